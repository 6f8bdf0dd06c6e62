// Stands for com.kingja.loadsir (LoadSir, a load-state page switcher; not served by a registry):
// a hook that adjusts a load-state page's view (texts, images, clicks).
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

public interface Transport {
    void order(Context context, View view);
}
