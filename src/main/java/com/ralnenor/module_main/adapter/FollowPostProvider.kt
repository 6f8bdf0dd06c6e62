/*
 * Binds a post row with up to three picture slots, for the PostMultiImage type. It uses the same
 * title, info line and bottom bar logic as the big-image post row. In between, it lays out the
 * pictures by how many cover URLs the item has: one rounded picture, two pictures with the second
 * rounded on its right corners, or the three-slot path through threeImageLoad. A badge counts the
 * pictures beyond the third.
 */
package com.ralnenor.module_main.adapter

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnenor.lib_base.ext.dp
import com.ralnenor.lib_base.ext.dpf
import com.ralnenor.lib_base.ext.gone
import com.ralnenor.lib_base.ext.load
import com.ralnenor.lib_base.ext.tryGet
import com.ralnenor.lib_base.ext.visible
import com.ralnenor.lib_base.utils.invisible
import com.ralnenor.lib_base.utils.visible as showView
import com.ralnenor.module_main.R
import com.ralnenor.module_main.model.HomeNewsBean
import com.ralnenor.module_main.model.HomeNewsType
import com.ralnenor.module_main.utils.transformNumForW
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel

import me.shouheng.utils.app.ResUtils

class FollowPostProvider  : BaseItemProvider<HomeNewsBean>() {

    override val itemViewType: Int
        get() = HomeNewsType.PostMultiImage.value

    override val layoutId: Int
        get() = R.layout.item_follow_post_image

    override fun convert(helper: BaseViewHolder, item: HomeNewsBean) {
        initUserInfo(helper, item)
        //内容
        val tvContent = helper.getView<TextView>(R.id.tvContent)
        if (item.n_title.isNullOrEmpty()) {
            tvContent.gone()
        } else {
            tvContent.visible()
            // Highlighted title text, when present, replaces the plain title. Its em tags are
            // turned into coloured font tags for Html.fromHtml.
            if (item.highlight?.n_title.isNullOrEmpty()) {
                tvContent.text = item.n_title ?: ""
            } else {
                tvContent.text = Html.fromHtml(item.highlight?.n_title?.replace("<em>", "<font color='#D80C18'>")?.replace("</em>","</font>"))
            }
        }

        //用户信息
        val tvPostInfo = helper.getView<TextView>(R.id.tvPostInfo)
        tvPostInfo.text = (item.u_nickname ?: "") + "   " + item.display_time

        // Show type 5 drops the picture area entirely, so neither the badge nor any slot is
        // updated for such items.
        if (item.n_cover_show_type == 5) {
            helper.getView<View>(R.id.clImg).gone()
        } else {
            helper.getView<View>(R.id.clImg).visible()

            val tvMoreNum = helper.getView<TextView>(R.id.tvMoreNum)
            // A null cover list counts as zero. For example, five URLs show the badge as "+2", and
            // three or fewer hide it.
            val picSize = item.n_cover_url?.size ?: 0
            if (picSize > 3) {
                tvMoreNum.visible()
                tvMoreNum.text = "+${picSize - 3}"
            } else {
                tvMoreNum.gone()
            }

            val ivPic1 = helper.getView<ShapeableImageView>(R.id.ivPic1)
            val ivPic2 = helper.getView<ShapeableImageView>(R.id.ivPic2)
            val ivPic3 = helper.getView<ShapeableImageView>(R.id.ivPic3)

            // With one picture, only the first slot is loaded, with 8 dp corners. The other two
            // slots are made invisible rather than gone, so they still take up their space in the
            // row.
            if (item.n_cover_url?.size == 1) {
                ivPic1.load(
                    picUrl = item.n_cover_url.tryGet(0),
                    loadPlaceHolder = R.drawable.loading,
                    cornerRadius = 8.dp
                )
                // showView is the lib_base utils visible imported under another name, because the
                // ext visible is imported too.
                ivPic1.showView()
                ivPic2.invisible()
                ivPic3.invisible()
            } else if (item.n_cover_url?.size == 2) {
                ivPic1.load(
                    picUrl = item.n_cover_url.tryGet(0),
                    loadPlaceHolder = R.drawable.loading
                )
                // With two pictures, the second slot is the last one shown, so its right corners
                // are rounded here.
                ivPic2.shapeAppearanceModel = ShapeAppearanceModel.builder()
                    .setTopRightCorner(CornerFamily.ROUNDED, 8.dpf)
                    .setBottomRightCorner(CornerFamily.ROUNDED, 8.dpf)
                    .build()
                ivPic2.load(
                    picUrl = item.n_cover_url.tryGet(1),
                    loadPlaceHolder = R.drawable.loading
                )
                ivPic1.showView()
                ivPic2.showView()
                ivPic3.invisible()
            } else {
                // On a recycled view, the rounded corners set in the two-picture case would
                // remain, so they are reset to square before the three-slot path. This branch also
                // gets null, empty and longer lists, because only sizes 1 and 2 are matched above.
                ivPic2.shapeAppearanceModel = ShapeAppearanceModel.builder()
                    .setTopRightCorner(CornerFamily.ROUNDED, 0.dpf)
                    .setBottomRightCorner(CornerFamily.ROUNDED, 0.dpf)
                    .build()
                threeImageLoad(
                    item.n_cover_url, helper.getView(R.id.ivPic1),
                    helper.getView(R.id.ivPic2), helper.getView(R.id.ivPic3)
                )
            }
        }
        // The bottom bar works as in the big-image post row: the circle block is hidden, the user
        // info and time tag are shown, and the comment count appears only when it is above zero.
        helper.setGone(R.id.layoutCircle,true)
        helper.setGone(R.id.userInfo,false)
        helper.setGone(R.id.tvBottomViewTag2,false)

        helper.setText(R.id.tvBottomViewTag2, item.display_time)
        val tvBottomViewTag3 = helper.getView<TextView>(R.id.tvBottomViewTag3)
        tvBottomViewTag3.setTextColor(ResUtils.getColor(R.color.common_999))
        if (item.comment_num > 0) {
            tvBottomViewTag3.visibility = View.VISIBLE
            tvBottomViewTag3.text = item.comment_num.transformNumForW() +"评论"
        } else {
            tvBottomViewTag3.visibility = View.GONE
        }
    }
}
