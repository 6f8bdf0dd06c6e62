/*
 * Gives typed access to the cover image and its label, and offers two ways to get the binding.
 * inflate builds the layout and its binding together, while bind wraps a view already inflated
 * from that layout. Both pass DataBindingUtil's default binding component.
 */
package com.ralnenor.module_main.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralnenor.module_main.R;

/**
 * Binding for R.layout.item_article_cover: a cover slot with its label.
 */
public abstract class ItemArticleCoverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tv;

  protected ItemArticleCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tv = tv;
  }

  @NonNull
  public static ItemArticleCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemArticleCoverBinding>inflateInternal(inflater, R.layout.item_article_cover, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemArticleCoverBinding bind(@NonNull View view) {
    // The cast assumes the view is the root of item_article_cover.
    return (ItemArticleCoverBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_article_cover);
  }
}
