/*
 * Click handler that, when the item has a link URL, builds a share model from the item's fields
 * and opens that URL in the web activity, titled with the item's name.
 */
package com.ralnenor.module_main.activity

import android.view.View
import com.ralnenor.lib_base.ext.tryToInt
import com.ralnenor.module_main.model.OneStepServiceHallModel
import com.ralnenor.module_main.model.ShareModel

internal class LinkItemClick(
    private val item: OneStepServiceHallModel,
    private val activity: OneStepServiceSubListActivity
) : (View) -> Unit {

    override fun invoke(it: View) {
        // Items without a link URL do nothing on click. Inside this block, `it` is the URL, not
        // the clicked view.
        item.linkUrl?.let {
            val model = ShareModel(
                item.shareTitle,
                item.descript,
                "",
                item.linkUrl,
                item.uuid.tryToInt()
            )
            activity.startWebActivity(item.name ?: "", it, model)
        }
    }
}
