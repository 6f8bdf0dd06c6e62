/*
 * Reacts to share SDK callbacks by sending one collectionPoint event when a type-0 share completes
 * for a post with publish status "1"; errors and cancels do nothing.
 */
package com.ralnenor.module_community.util

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.ralnenor.module_main.utils.collectionPoint

// Reports a points event when a published post has been shared successfully.
class ShareClickListener(
    private val nType: Int,
    private val util: CommunityShareUtil
) : PlatformActionListener {
    override fun onComplete(platform: Platform?, action: Int, result: HashMap<String, Any>?) {
        if (nType == 0) {
            if (util.postModel?.publishStatus == "1") {
                // postModel is non-null here because the status check passed, so relationCode
                // holds the real post id, not "null".
                collectionPoint(mutableMapOf(
                    "eventCode" to "UE0008",
                    "bizCode" to "EB1006",
                    "relationCode" to util.postModel?.postId.toString()
                ));
            }
        }
    }

    override fun onError(platform: Platform?, action: Int, throwable: Throwable?) {}

    override fun onCancel(platform: Platform?, action: Int) {}
}
