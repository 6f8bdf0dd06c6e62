/*
 * Binds one search-result row without a picture. The title is colored by matching the plain
 * n_title against the search keyword, while the body comes from the server highlight markup. The
 * two text-helper calls then run on the subtitle and failure-reason views.
 */
package com.ralnenor.module_main.adapter.provider

import android.text.Html
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnenor.lib_base.ext.highlightColorSpan
import com.ralnenor.module_main.R
import com.ralnenor.module_main.model.HomeNewsBean
import com.ralnenor.module_main.model.HomeNewsType

class ResultNewsNoImageProvider(private val keyword: String) : BaseItemProvider<HomeNewsBean>() {
    override val itemViewType: Int get() {
        return HomeNewsType.NoImage.value
    }

    override val layoutId: Int get() {
        return R.layout.item_result_news_pic_0
    }

    override fun convert(helper: BaseViewHolder, item: HomeNewsBean) {
        // Unlike the body, the title ignores the highlight field and uses highlightColorSpan with
        // the provider's keyword and the color_primary color.
        helper.getView<TextView>(R.id.news_title).highlightColorSpan(
            keyword,
            item.n_title,
            context.resources.getColor(R.color.color_primary)
        )
        helper.getView<TextView>(R.id.news_content).text =
            Html.fromHtml(item.highlight?.n_content?.replace("<em>","<font color='#D80C18'>")?.replace("</em>","</font>")?:"")

        //处理内容动态文本
        setSubText(helper.getView(R.id.news_subtitle), item)

        //处理失败理由文本
        setFailedReasonText(helper.getView(R.id.tvFailedReason), item)
    }
}
