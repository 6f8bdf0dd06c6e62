/*
 * Binds one search-result row in the large video layout, with the same title, body and meta-line
 * steps as the large-picture row. The live badge here is a container holding a separate icon view
 * and label. Items with main_type 4 take their cover from t_cover_url. The play marker follows a
 * wider type rule. All views are reassigned on each convert call so recycled rows carry nothing
 * over.
 */
package com.ralnenor.module_main.adapter.provider

import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnenor.lib_base.ext.getDp
import com.ralnenor.lib_base.ext.gone
import com.ralnenor.lib_base.ext.load
import com.ralnenor.lib_base.ext.visible
import com.ralnenor.lib_base.utils.CenterSpaceImageSpan
import com.ralnenor.module_main.R
import com.ralnenor.module_main.model.HomeNewsBean
import com.ralnenor.module_main.model.HomeNewsType
import com.ralnenor.module_main.model.getSubtitleFirst
import com.ralnenor.module_main.utils.transformNumForW

class ResultNewsBigVideoProvider : BaseItemProvider<HomeNewsBean>() {
    /**
     * This value decides which items the adapter sends to this provider and must match the type
     * those items report.
     */
    override val itemViewType: Int get() {
        return HomeNewsType.BigImageVideo.value
    }

    override val layoutId: Int get() {
        return R.layout.item_result_news_video_big
    }

    override fun convert(helper: BaseViewHolder, item: HomeNewsBean) {
        val nType = item.n_type
        if (nType == 4) {
            //专题标题前用图标替换占位文字
            val textView = helper.getView<TextView>(R.id.news_title)
            val imageSpan = CenterSpaceImageSpan(context, R.drawable.icon_topic, 0, 3.getDp())
            // The four placeholder characters are fully covered by the span (0 to 4), and the
            // highlighted title is appended after a space outside that range.
            val string = SpannableString("abcd")
            string.setSpan(imageSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = string
            textView.append(" ")
            textView.append(Html.fromHtml(item.highlight?.n_title?.replace("<em>","<font color='#D80C18'>")?.replace("</em>","</font>")?:""))
        } else {
            helper.getView<TextView>(R.id.news_title).text =
                Html.fromHtml(item.highlight?.n_title?.replace("<em>","<font color='#D80C18'>")?.replace("</em>","</font>")?:"")
        }
        helper.getView<TextView>(R.id.news_content).text =
            Html.fromHtml(item.highlight?.n_content?.replace("<em>","<font color='#D80C18'>")?.replace("</em>","</font>")?:"")

        // Each non-empty part joins the list in order, so " · " appears only between parts that
        // exist. With only a display time, for example, the line has no separator.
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

        // No count is shown when main_type is 4. For n_type 5, watch_num is appended only when
        // positive, with null read as 0 before the !!.
        if (item.main_type != 4) {
            if (item.n_type == 5) {
                if ((item.watch_num ?: 0) > 0) {
                    list.add(transformNumForW(item.watch_num!!) + if (item.liveStatus == 1) "参与" else "观看")
                }
            } else {
                if (item.comment_num > 0) {
                    list.add(transformNumForW(item.comment_num)+ "评论")
                }
            }
        }

        helper.setText(R.id.news_subtitle, list.joinToString(" · "))

        //处理内容动态文本
        setSubText(helper.getView(R.id.news_subtitle), item)

        //处理失败理由文本
        setFailedReasonText(helper.getView(R.id.tvFailedReason), item)

        // The whole container is shown or hidden, while its label and icon views are only
        // rewritten for liveStatus 1 to 4.
        val llLiveStatus = helper.getView<View>(R.id.llLiveStatus)
        val ivLiveStatus = helper.getView<ImageView>(R.id.ivLiveStatus)
        val tvLiveStatus = helper.getView<TextView>(R.id.tvLiveStatus)
        if (item.n_type == 5) {
            // The container is shown again on each n_type 5 bind because a recycled row may have
            // hidden it, and any other liveStatus hides it once more.
            llLiveStatus.visible()
            when(item.liveStatus) {
                1 -> {
                    tvLiveStatus.text = "预告"
                    ivLiveStatus.load(R.drawable.ic_live_time)
                }
                2 -> {
                    tvLiveStatus.text = "直播中"
                    ivLiveStatus.load(R.drawable.ic_live_ing)
                }
                3 -> {
                    tvLiveStatus.text = "已结束"
                    ivLiveStatus.load(R.drawable.ic_live_over)
                }
                4 -> {
                    tvLiveStatus.text = "回放"
                    ivLiveStatus.load(R.drawable.ic_live_replay)
                }
                else -> {
                    llLiveStatus.gone()
                }
            }
        } else {
            llLiveStatus.gone()
        }

        var picUrl: List<String>? = null
        var isCenterCrop: Boolean
        val imageView = helper.getView<ImageView>(R.id.news_pic)
        if (item.n_type == 2) {
            // Both branches choose the cover the same way, by main_type, and differ only in fit.
            // For example, n_type 2 with main_type 4 shows the first t_cover_url fitted and
            // uncropped.
            picUrl = if (item.main_type == 4) item.t_cover_url else item.n_cover_url
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            isCenterCrop = false
        } else {
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            isCenterCrop = true
            picUrl = if (item.main_type == 4) item.t_cover_url else item.n_cover_url
        }
        if (!picUrl.isNullOrEmpty()) {
            imageView.load(picUrl = picUrl[0],
                loadPlaceHolder = R.drawable.ic_loading_big_16_9,
                isCenterCrop = isCenterCrop,
                cornerRadius = 4.getDp())
        } else {
            helper.setImageDrawable(R.id.news_pic, context.getDrawable(R.drawable.ic_loading_big_16_9))
        }
        // The play marker stays visible only when n_type is 2 or 6.
        helper.setGone(R.id.news_play, item.n_type != 2 && item.n_type != 6)
    }
}
