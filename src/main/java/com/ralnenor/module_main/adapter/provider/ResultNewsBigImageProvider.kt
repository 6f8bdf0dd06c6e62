/*
 * Binds one search-result news row in the large-picture layout: it fills the title and body from
 * highlight markup, builds a meta line, shows a live badge for n_type 5 items and loads the first
 * cover URL. The multi-provider adapter calls convert for each item whose type equals
 * itemViewType. Every view is set or reset on each call because row views are recycled between
 * items.
 */
package com.ralnenor.module_main.adapter.provider

import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnenor.lib_base.ext.getDp
import com.ralnenor.lib_base.ext.gone
import com.ralnenor.lib_base.ext.load
import com.ralnenor.lib_base.ext.setDrawableLeft
import com.ralnenor.lib_base.ext.visible
import com.ralnenor.lib_base.utils.CenterSpaceImageSpan
import com.ralnenor.module_main.R
import com.ralnenor.module_main.model.HomeNewsBean
import com.ralnenor.module_main.model.HomeNewsType
import com.ralnenor.module_main.model.getSubtitleFirst
import com.ralnenor.module_main.utils.transformNumForW

class ResultNewsBigImageProvider(private val keyword: String) : BaseItemProvider<HomeNewsBean>() {
    /**
     * The adapter picks this provider only for items whose type equals this value.
     */
    override val itemViewType: Int get() {
        return HomeNewsType.BigImage.value
    }

    override val layoutId: Int get() {
        return R.layout.item_result_news_pic_big
    }

    override fun convert(helper: BaseViewHolder, item: HomeNewsBean) {
        val nType = item.n_type
        if (nType == 4) {
            //专题标题前用图标替换占位文字
            val textView = helper.getView<TextView>(R.id.news_title)
            val imageSpan = CenterSpaceImageSpan(context, R.drawable.icon_topic, 0, 3.getDp())
            // The span covers all four placeholder characters (0 to 4), and EXCLUSIVE_EXCLUSIVE
            // keeps it from spreading. The highlighted title is appended after a space, so it
            // stays outside the spanned range.
            val string = SpannableString("abcd")
            string.setSpan(imageSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = string
            textView.append(" ")
            // Html.fromHtml renders em as italics, so each em pair is rewritten into a font color
            // tag to tint the matched words. A null highlight or title gives empty text.
            textView.append(Html.fromHtml(item.highlight?.n_title?.replace("<em>","<font color='#D80C18'>")?.replace("</em>","</font>")?:""))
        } else {
            helper.getView<TextView>(R.id.news_title).text =
                Html.fromHtml(item.highlight?.n_title?.replace("<em>","<font color='#D80C18'>")?.replace("</em>","</font>")?:"")
        }
        helper.getView<TextView>(R.id.news_content).text =
            Html.fromHtml(item.highlight?.n_content?.replace("<em>","<font color='#D80C18'>")?.replace("</em>","</font>")?:"")

        // Parts are added in order and joined with " · ", and empty parts are skipped. For
        // example, a subtitle, no display time and comment_num 12 give two parts with one
        // separator.
        val list = ArrayList<String>()
        val subtitleFirst = item.getSubtitleFirst()
        if (!subtitleFirst.isNullOrEmpty()) {
            list.add(subtitleFirst)
        }
        item.display_time.run {
            if (!isNullOrEmpty()) {
                list.add(this)
            }
        }

        // Items with main_type 4 get no count. For n_type 5, watch_num is shown with 参与 when
        // liveStatus is 1 and 观看 otherwise. A null watch_num counts as 0, so the !! runs only
        // after a positive value.
        if (item.main_type != 4) {
            if (item.n_type == 5) {
                if ((item.watch_num ?: 0) > 0) {
                    list.add(transformNumForW(item.watch_num!!) + if (item.liveStatus == 1) "参与" else "观看")
                }
            } else {
                if (item.comment_num > 0) {
                    list.add(transformNumForW(item.comment_num) + "评论")
                }
            }
        }

        helper.setText(R.id.news_subtitle, list.joinToString(" · "))

        //处理内容动态文本
        setSubText(helper.getView(R.id.news_subtitle), item)

        //处理失败理由文本
        setFailedReasonText(helper.getView(R.id.tvFailedReason), item)

        val tvLiveStatus = helper.getView<TextView>(R.id.tvLiveStatus)
        // The badge is made visible on every n_type 5 bind because a recycled view may still be
        // gone; a liveStatus outside 1 to 4 hides it again.
        if (item.n_type == 5) {
            tvLiveStatus.visible()
            when(item.liveStatus) {
                1 -> {
                    tvLiveStatus.text = "预告"
                    tvLiveStatus.setDrawableLeft(R.drawable.ic_live_time)
                }
                2 -> {
                    tvLiveStatus.text = "直播中"
                    tvLiveStatus.setDrawableLeft(R.drawable.ic_live_ing)
                }
                3 -> {
                    tvLiveStatus.text = "已结束"
                    tvLiveStatus.setDrawableLeft(R.drawable.ic_live_over)
                }
                4 -> {
                    tvLiveStatus.text = "回放"
                    tvLiveStatus.setDrawableLeft(R.drawable.ic_live_replay)
                }
                else -> {
                    tvLiveStatus.gone()
                }
            }
        } else {
            tvLiveStatus.gone()
        }

        var picUrl: List<String>? = null
        var isCenterCrop: Boolean
        val imageView = helper.getView<ImageView>(R.id.news_pic)
        // Both branches read n_cover_url, and only the fit differs: n_type 2 shows the whole
        // picture uncropped, while other types crop to fill.
        if (item.n_type == 2) {
            picUrl = item.n_cover_url
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            isCenterCrop = false
        } else {
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            isCenterCrop = true
            picUrl = item.n_cover_url
        }
        if (!picUrl.isNullOrEmpty()) {
            imageView.load(picUrl = picUrl[0],
                loadPlaceHolder = R.drawable.ic_loading_big_16_9,
                isCenterCrop = isCenterCrop,
                cornerRadius = 4.getDp())
        } else {
            // Setting the placeholder when there is no URL keeps a recycled row from showing the
            // previous item's picture.
            helper.setImageDrawable(R.id.news_pic, context.getDrawable(R.drawable.ic_loading_big_16_9))
        }
        helper.setGone(R.id.news_play, item.n_type != 2)
    }
}
