// Stands for com.kingja.loadsir (LoadSir, a load-state page switcher; not served by a registry):
// the entry point that registers a view to be switched between its content and load-state pages.
package com.kingja.loadsir.core;

import android.view.View;

import com.kingja.loadsir.callback.Callback;

public class LoadSir {
    private static final LoadSir DEFAULT = new LoadSir();

    public static LoadSir getDefault() {
        return DEFAULT;
    }

    /** Wraps target so its load-state pages can be shown in its place. */
    public LoadService register(View target, Callback.OnReloadListener onReloadListener) {
        return new LoadService(target, onReloadListener);
    }
}
