/*
 * Binds a post row with one large cover, for the PostBigImage type. After user info it fills the
 * title, a line with the nickname and time, the cover block and the bottom bar. Each branch sets
 * both the shown and the hidden state, because rows are recycled and would otherwise keep the
 * previous item's state.
 */
package com.ralnenor.module_main.adapter

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnenor.lib_base.ext.gone
import com.ralnenor.lib_base.ext.load
import com.ralnenor.lib_base.ext.tryGet
import com.ralnenor.lib_base.ext.visible
import com.ralnenor.module_main.R
import com.ralnenor.module_main.model.HomeNewsBean
import com.ralnenor.module_main.model.HomeNewsType
import com.ralnenor.module_main.utils.transformNumForW

import me.shouheng.utils.app.ResUtils

class FollowPostBigImageProvider : BaseItemProvider<HomeNewsBean>() {

    override val itemViewType: Int
        get() = HomeNewsType.PostBigImage.value

    override val layoutId: Int
        get() = R.layout.item_follow_post_big_image

    override fun convert(helper: BaseViewHolder, item: HomeNewsBean) {

        initUserInfo(helper, item)
        //标题
        val tvContent = helper.getView<TextView>(R.id.tvContent)
        if (item.n_title.isNullOrEmpty()) {
            tvContent.gone()
        } else {
            tvContent.visible()
            // A non-empty search highlight replaces the plain title. Its em tags are rewritten as
            // font tags with a fixed colour, so Html.fromHtml colours the matched words.
            if (item.highlight?.n_title.isNullOrEmpty()) {
                tvContent.text = item.n_title ?: ""
            } else {
                tvContent.text = Html.fromHtml(item.highlight?.n_title?.replace("<em>", "<font color='#D80C18'>")?.replace("</em>","</font>"))
            }
        }

        //用户信息
        val tvPostInfo = helper.getView<TextView>(R.id.tvPostInfo)
        // A null nickname becomes an empty string, so the line then starts with the three spaces.
        // For example, a null nickname with time "2h" gives "   2h".
        tvPostInfo.text = (item.u_nickname ?: "") + "   " + item.display_time

        // Cover show type 5 removes the whole picture block. Any other value loads the first cover
        // URL, using the same drawable while loading and on error.
        if (item.n_cover_show_type == 5) {
            helper.getView<View>(R.id.layoutPic).gone()
        } else {
            helper.getView<View>(R.id.layoutPic).visible()
            helper.getView<ImageView>(R.id.ivPicBig)
                .load(
                    picUrl = item.n_cover_url.tryGet(0),
                    loadPlaceHolder = R.drawable.ic_loading_big_16_9,
                    errorPlaceHolder = R.drawable.ic_loading_big_16_9
                )
        }
        // Cleared on purpose, so a recycled view does not show a time left over from another row.
        helper.getView<TextView>(R.id.tvTime).text = ""
        // Hides the circle block and shows the user info and the second tag, which carries
        // display_time.
        helper.setGone(R.id.layoutCircle,true)
        helper.setGone(R.id.userInfo,false)
        helper.setGone(R.id.tvBottomViewTag2,false)
        helper.setText(R.id.tvBottomViewTag2, item.display_time)
        val tvBottomViewTag3 = helper.getView<TextView>(R.id.tvBottomViewTag3)
        tvBottomViewTag3.setTextColor(ResUtils.getColor(R.color.common_999))
        // The comment tag appears only for a count above zero. Zero or a negative count removes it
        // from the layout.
        if (item.comment_num > 0) {
            tvBottomViewTag3.visibility = View.VISIBLE
            tvBottomViewTag3.text = item.comment_num.transformNumForW() +"评论"
        } else {
            tvBottomViewTag3.visibility = View.GONE
        }

    }
}
