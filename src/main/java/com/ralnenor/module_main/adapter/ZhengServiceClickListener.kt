/*
 * Handles a tap on a service item by opening its link in a web activity, or by showing a toast
 * when the item has no link. It implements (View) -> Unit so it can be passed straight to a click
 * listener, and it ignores the view argument.
 */
package com.ralnenor.module_main.adapter

import android.app.Activity
import android.view.View
import com.ralnenor.module_main.activity.startWebActivity
import com.ralnenor.module_main.model.ShareModel
import com.ralnenor.module_main.model.ZhengServiceItemModel
import me.shouheng.utils.ktx.toast

 /**
     * 自定义一个Item点击监听
     */
    internal class ZhengServiceClickListener(val item: ZhengServiceItemModel, val adapter: ZhengServiceAdapter) : (View) -> Unit {
        override fun invoke(it: View) {
            // isNullOrEmpty covers both a null link and an empty one, so neither reaches
            // startWebActivity.
            if(item.zal_link.isNullOrEmpty()){
                "此服务暂时不接受办理，请稍后再试。".toast()
            }
            else{
                // Built from the item's own fields and handed to startWebActivity together with
                // the item name and link.
                val shareModel = ShareModel(
                    item.share_title,
                    item.zal_description,
                    "",
                    item.zal_link,
                    item.zal_id
                )
                // The check above already rules out null, so let only unwraps the link. The
                // adapter's context is cast to Activity for the call.
                item.zal_link?.let { it1 ->
                    (adapter.context as Activity)
                        .startWebActivity(
                            item.zal_name.orEmpty(),
                            it1,
                            shareModel
                        )
                }
            }
        }
    }
