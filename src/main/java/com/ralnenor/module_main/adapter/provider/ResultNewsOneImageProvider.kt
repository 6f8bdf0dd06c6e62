/*
 * Binds one search-result row with a single small picture. The title and body come from highlight
 * markup with match tags recolored, the first cover URL is loaded with a loading placeholder, and
 * a play icon shows only for n_type 2.
 */
package com.ralnenor.module_main.adapter.provider

import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnenor.lib_base.ext.load
import com.ralnenor.module_main.R
import com.ralnenor.module_main.model.HomeNewsBean
import com.ralnenor.module_main.model.HomeNewsType

class ResultNewsOneImageProvider(private val keyword: String) : BaseItemProvider<HomeNewsBean>() {
    override val itemViewType: Int get() {
        return HomeNewsType.OneImage.value
    }

    override val layoutId: Int get() {
        return R.layout.item_result_news_pic_1
    }

    override fun convert(helper: BaseViewHolder, item: HomeNewsBean) {
        // Replacing em with a font color tag tints matches rather than italicising them, and a
        // null highlight gives empty text.
        helper.getView<TextView>(R.id.news_title).text =
            Html.fromHtml(item.highlight?.n_title?.replace("<em>","<font color='#D80C18'>")?.replace("</em>","</font>")?:"")
        helper.getView<TextView>(R.id.news_content).text =
            Html.fromHtml(item.highlight?.n_content?.replace("<em>","<font color='#D80C18'>")?.replace("</em>","</font>")?:"")

        //处理内容动态文本
        setSubText(helper.getView(R.id.news_subtitle), item)

        //处理失败理由文本
        setFailedReasonText(helper.getView(R.id.tvFailedReason), item)

        // Only the first URL is loaded, with no crop or corner options passed. An empty or null
        // list sets the placeholder directly so a recycled row drops its old picture.
        if (item.n_cover_url != null && item.n_cover_url!!.size > 0) {
            helper.getView<ImageView>(R.id.news_pic)
                .load(picUrl = item.n_cover_url!![0],
                    loadPlaceHolder = R.drawable.loading)
        } else {
            helper.setImageDrawable(R.id.news_pic, context.getDrawable(R.drawable.loading))
        }
        // The play icon is set explicitly in both branches so a recycled row never keeps it from a
        // previous n_type 2 item.
        if (item.n_type == 2) {
            helper.setVisible(R.id.ivPlay, true)
        } else {
            helper.setVisible(R.id.ivPlay, false)
        }
    }
}
