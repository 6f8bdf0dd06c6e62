/*
 * Abstract holder for fragment_at_message_reply_list: a SmartRefreshLayout and a RecyclerView,
 * each a public final field assigned once in the constructor. inflate and bind produce the
 * concrete subclass through the library's default component, keyed by that layout id.
 */
package com.ralnenor.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ralnenor.module_main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.fragment_at_message_reply_list: the pull-to-refresh list of replies.
 */
public abstract class FragmentAtMessageReplyListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  protected FragmentAtMessageReplyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentAtMessageReplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only shapes its
    // layout params.
    return ViewDataBinding.<FragmentAtMessageReplyListBinding>inflateInternal(inflater, R.layout.fragment_at_message_reply_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAtMessageReplyListBinding bind(@NonNull View view) {
    // Works only on the root view of fragment_at_message_reply_list, whose layout id decides the
    // binding class to create.
    return (FragmentAtMessageReplyListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_at_message_reply_list);
  }
}
