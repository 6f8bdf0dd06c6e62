// Replacement for me.shouheng utils' EncodeUtils: URL encoding in UTF-8.
package me.shouheng.utils.data

import java.net.URLEncoder

object EncodeUtils {

    @JvmStatic
    fun urlEncode(input: String): String = URLEncoder.encode(input, "UTF-8")
}
