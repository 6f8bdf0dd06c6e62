/*
 * Gives typed access to the image-editing pager, the page index label and the done label. inflate
 * creates the tree from activity_vp_imgedit and binds it, while bind attaches to an existing tree.
 * Both use the default binding component, and ActivityVpImgeditBindingImpl supplies the three
 * views after finding them by id.
 */
package com.ralnenor.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.ralnenor.module_main.R;

/**
 * Binding for R.layout.activity_vp_imgedit: the picked images in a pager with the page number and a done button.
 */
public abstract class ActivityVpImgeditBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The views arrive in the parameter order shown here: tvDone, then tvIndex, then viewPager. Each
   * is kept in a final field. ActivityVpImgeditBindingImpl passes 0 for _localFieldCount.
   */
  protected ActivityVpImgeditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDone, TextView tvIndex, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDone = tvDone;
    this.tvIndex = tvIndex;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityVpImgeditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null. When attachToRoot is true, the new tree is added to root.
    return ViewDataBinding.<ActivityVpImgeditBinding>inflateInternal(inflater, R.layout.activity_vp_imgedit, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVpImgeditBinding bind(@NonNull View view) {
    // Binds an already-inflated activity_vp_imgedit tree with the default component.
    return (ActivityVpImgeditBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_vp_imgedit);
  }
}
