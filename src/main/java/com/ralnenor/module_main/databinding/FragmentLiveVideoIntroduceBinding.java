/*
 * Declares typed handles for the title and introduction TextViews of
 * fragment_live_video_introduce, plus the static entry points that create them. inflate builds the
 * view tree and the binding together, while bind wraps a tree that already exists. Both paths use
 * DataBindingUtil's default component, and the concrete subclass supplies the two views it found.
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

import com.ralnenor.module_main.R;

/**
 * Binding for the fragment_live_video_introduce layout: title and introduction.
 */
public abstract class FragmentLiveVideoIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvTitle;

  protected FragmentLiveVideoIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvIntroduce, TextView tvTitle) {
    // _localFieldCount is the number of observables the subclass watches, passed on unchanged;
    // here it is 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIntroduce = tvIntroduce;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentLiveVideoIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<FragmentLiveVideoIntroduceBinding>inflateInternal(inflater, R.layout.fragment_live_video_introduce, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveVideoIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached root, which the caller must add to a container
    // through getRoot().
    return inflate(inflater, null, false);
  }

  public static FragmentLiveVideoIntroduceBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_live_video_introduce tree, since the
    // lookup is keyed by this layout id and the result is cast to this type.
    return (FragmentLiveVideoIntroduceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_live_video_introduce);
  }
}
