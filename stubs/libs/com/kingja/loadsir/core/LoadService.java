// Stands for com.kingja.loadsir (LoadSir, a load-state page switcher; not served by a registry):
// wraps the target view in a frame that shows either the target or one load-state page.
package com.kingja.loadsir.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.Map;

public class LoadService {
    private final View target;
    private final FrameLayout layout;
    private final Callback.OnReloadListener onReloadListener;
    private final Map<Class<? extends Callback>, View> pages = new HashMap<>();
    private final Map<Class<? extends Callback>, Transport> transports = new HashMap<>();
    private View currentPage;

    LoadService(View target, Callback.OnReloadListener onReloadListener) {
        this.target = target;
        this.onReloadListener = onReloadListener;
        layout = new FrameLayout(target.getContext());
        ViewGroup parent = (ViewGroup) target.getParent();
        ViewGroup.LayoutParams lp = target.getLayoutParams();
        if (parent instanceof RefreshLayout) {
            // A pull-to-refresh layout keeps its own reference to its content view, so the frame
            // is given to it as the new content.
            if (lp != null) layout.setLayoutParams(lp);
            ((RefreshLayout) parent).setRefreshContent(layout);
        } else if (parent != null) {
            int index = parent.indexOfChild(target);
            parent.removeView(target);
            if (lp != null) parent.addView(layout, index, lp);
            else parent.addView(layout, index);
        }
        layout.addView(target, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Shows the content. */
    public void showSuccess() {
        if (currentPage != null) {
            layout.removeView(currentPage);
            currentPage = null;
        }
        target.setVisibility(View.VISIBLE);
    }

    /** Shows the page of callback over a hidden content. */
    public void showCallback(Class<? extends Callback> callback) {
        View page = pageOf(callback);
        if (page != currentPage) {
            if (currentPage != null) layout.removeView(currentPage);
            layout.addView(page, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            currentPage = page;
        }
        target.setVisibility(View.INVISIBLE);
        Transport transport = transports.get(callback);
        if (transport != null) transport.order(page.getContext(), page);
    }

    /** Sets the hook that adjusts the page of callback each time it is shown. */
    public LoadService setCallBack(Class<? extends Callback> callback, Transport transport) {
        transports.put(callback, transport);
        // The hook runs now only if its page is showing, and runs again on every showCallback,
        // where LoadSir runs it once, at the time it is set.
        if (pages.get(callback) == currentPage && currentPage != null) {
            transport.order(currentPage.getContext(), currentPage);
        }
        return this;
    }

    /**
     * A page is made on first use from any Callback class, where LoadSir throws for a class that
     * was not registered with it beforehand.
     */
    private View pageOf(Class<? extends Callback> type) {
        View page = pages.get(type);
        if (page != null) return page;
        Callback callback;
        try {
            callback = type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Callback needs a no-argument constructor: " + type, e);
        }
        page = LayoutInflater.from(target.getContext()).inflate(callback.onCreateView(), layout, false);
        if (callback.reloadOnClick() && onReloadListener != null) {
            page.setOnClickListener(onReloadListener::onReload);
        }
        pages.put(type, page);
        return page;
    }
}
