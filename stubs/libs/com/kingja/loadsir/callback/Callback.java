// Stands for com.kingja.loadsir (LoadSir, a load-state page switcher; not served by a registry):
// one load-state page (loading, empty, error...), shown by LoadService in place of the content.
package com.kingja.loadsir.callback;

import android.view.View;

public abstract class Callback {

    /** The page's layout. */
    public abstract int onCreateView();

    /** Whether a tap on the page asks the screen to load again. */
    public boolean reloadOnClick() {
        return true;
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
