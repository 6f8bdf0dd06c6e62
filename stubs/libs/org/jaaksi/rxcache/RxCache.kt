// Replacement for org.jaaksi RxCache: the app only initialises it, which sets up its disk directory
// under the app's cache folder.
package org.jaaksi.rxcache

import android.content.Context
import java.io.File

object RxCache {

    @JvmStatic
    fun initialize(context: Context) {
        File(context.applicationContext.cacheDir, "rxcache").mkdirs()
    }
}
