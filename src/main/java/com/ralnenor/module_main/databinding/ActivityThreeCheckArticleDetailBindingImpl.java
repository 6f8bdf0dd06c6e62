/*
 * Concrete binding for the article detail layout. One mapBindings pass over the view tree fills a
 * 17-slot array, and the private constructor casts each slot to the type the parent expects. Slots
 * 0 and 1 hold two LinearLayouts kept in private fields, and slots 2 to 16 come from the id table
 * sViewsWithIds. With no variables or observed fields, the dirty flag is the only mutable state;
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it, each under
 * the instance lock.
 */
package com.ralnenor.module_main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnenor.module_main.R;

public class ActivityThreeCheckArticleDetailBindingImpl extends ActivityThreeCheckArticleDetailBinding  {

    /**
     * Null because no included layouts are bound.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 2 because slots 0 and 1 belong to the two LinearLayouts, which have
        // no entry here and so are not matched by id.
        sViewsWithIds.put(R.id.view_status, 2);
        sViewsWithIds.put(R.id.ivCoverVideoCut, 3);
        sViewsWithIds.put(R.id.rcv, 4);
        sViewsWithIds.put(R.id.edit_name, 5);
        sViewsWithIds.put(R.id.edit_content, 6);
        sViewsWithIds.put(R.id.expande_tv, 7);
        sViewsWithIds.put(R.id.count_tv, 8);
        sViewsWithIds.put(R.id.id_flowlayout, 9);
        sViewsWithIds.put(R.id.btn_save, 10);
        sViewsWithIds.put(R.id.btn_publish, 11);
        sViewsWithIds.put(R.id.nsvBehavior, 12);
        sViewsWithIds.put(R.id.content, 13);
        sViewsWithIds.put(R.id.selectBar, 14);
        sViewsWithIds.put(R.id.cb_original, 15);
        sViewsWithIds.put(R.id.picture_tv_ok, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The second LinearLayout, at slot 1; no public field exposes it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityThreeCheckArticleDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than the largest index (16), so every view has a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityThreeCheckArticleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace for one view: R.id.cb_original maps to 15, so bindings[15] is cast to CheckBox and
        // passed third, into cbOriginal. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (com.ralnenor.module_main.view.TEditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (com.ralnenor.module_main.widget.expandabletextview.ExpandableTextView) bindings[7]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each LinearLayout's tag is cleared once it has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links root to this binding so a later bind on it returns this instance.
        setRootTag(root);
        // Leaves the binding dirty so a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because no expressions need separate tracking.
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts true, because the flag is initialised to all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire rebind; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
