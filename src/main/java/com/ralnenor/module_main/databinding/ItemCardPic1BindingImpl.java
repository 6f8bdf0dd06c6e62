/*
 * Concrete binding for item_card_pic_1, whose root is a CardView. A static table gives each of the
 * seventeen id-bearing views a slot from 1 to 17, and the public constructor fills an 18-slot
 * array through mapBindings. The private constructor casts the slots and passes them upward. With
 * no variables declared, invalidateAll, hasPendingBindings and executeBindings only manage one
 * dirty bit.
 */
package com.ralnenor.module_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnenor.module_main.R;

public class ItemCardPic1BindingImpl extends ItemCardPic1Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers come from this table and slot 0 is the root, hence the array size of 18 = 17 +
    // 1 below; adding an id means adding a slot and growing that size.
    sViewsWithIds.put(R.id.news_pic, 1);
    sViewsWithIds.put(R.id.ivPlay, 2);
    sViewsWithIds.put(R.id.news_title, 3);
    sViewsWithIds.put(R.id.clInfo, 4);
    sViewsWithIds.put(R.id.tvBottomViewAttention, 5);
    sViewsWithIds.put(R.id.tvBottomViewTag1, 6);
    sViewsWithIds.put(R.id.tvBottomViewTag2, 7);
    sViewsWithIds.put(R.id.tvBottomViewTag3, 8);
    sViewsWithIds.put(R.id.ivBottomViewClose, 9);
    sViewsWithIds.put(R.id.clHotDiscuss, 10);
    sViewsWithIds.put(R.id.ivHotDiscuss, 11);
    sViewsWithIds.put(R.id.lineHotDiscuss, 12);
    sViewsWithIds.put(R.id.banner, 13);
    sViewsWithIds.put(R.id.avatarHotDiscuss, 14);
    sViewsWithIds.put(R.id.icAvatar1, 15);
    sViewsWithIds.put(R.id.icAvatar2, 16);
    sViewsWithIds.put(R.id.icAvatar3, 17);
  }
  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  public ItemCardPic1BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ItemCardPic1BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the superclass parameters, not slot numbers: avatarHotDiscuss is slot
    // 14 but goes first, and newsPic, slot 1, is the twelfth argument.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[14]
        , (com.youth.banner.Banner) bindings[13]
        , (android.widget.LinearLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[17]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[12]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    // Clears the root's tag, then setRootTag stores this binding on the root so a later bind on
    // the same view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first binding pass is requested right after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered (local field count 0), so no field change ever triggers a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
