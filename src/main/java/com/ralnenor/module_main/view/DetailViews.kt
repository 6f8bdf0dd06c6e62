/*
 * Three detail-page sections built in code. RewardInfoView shows a reward button above a line with
 * the reward count. DetailAdView starts hidden, fetches an ad for an article in its context's
 * lifecycle scope, and becomes visible only when an ad with an image arrives.
 * RelationRecommendView lists related articles through RelationRecommendAdapter, stays hidden
 * while the list is empty, and opens a detail page on tap.
 */
package com.ralnenor.module_main.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnenor.lib_base.ext.dp
import com.ralnenor.lib_base.ext.gone
import com.ralnenor.lib_base.ext.load
import com.ralnenor.lib_base.ext.visible
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.lib_network.request.simpleRequestData
import com.ralnenor.module_main.adapter.RelationRecommendAdapter
import com.ralnenor.module_main.model.AdvertModel
import com.ralnenor.module_main.model.HomeNewsBean
import com.ralnenor.module_main.model.RewardInfoModel
import com.ralnenor.module_main.net.adService
import com.ralnenor.module_main.utils.jumpDetail
import com.ralnenor.module_main.utils.startDetailActivity
import me.shouheng.utils.ktx.onDebouncedClick

/** 详情页的赞赏：赞赏人数和“赞赏”按钮 */
class RewardInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val tvNum = TextView(context).apply {
        setTextColor(Color.parseColor("#999999"))
        textSize = 13f
    }
    private val tvReward = TextView(context).apply {
        text = "赞赏"
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.parseColor("#D7000F"))
        setPadding(28.dp, 8.dp, 28.dp, 8.dp)
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        setPadding(0, 16.dp, 0, 16.dp)
        addView(tvReward)
        // The count line is added after the button, so it sits 8dp below it.
        addView(tvNum, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { topMargin = 8.dp })
    }

    fun setData(model: RewardInfoModel?) {
        val num = model?.rewardNum ?: 0
        // A null model or a count of 0 shows the invitation text, while a count of 3 shows 已有3人赞赏.
        tvNum.text = if (num > 0) "已有${num}人赞赏" else "喜欢作者，就赞赏一下吧"
    }

    fun setOnRewardClick(block: () -> Unit) = tvReward.onDebouncedClick { block() }
}

/** 详情页的广告：有广告时显示图片和标题，点击按广告的跳转方式打开 */
class DetailAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val ivAd = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private val tvTitle = TextView(context).apply {
        setTextColor(Color.parseColor("#333333"))
        textSize = 14f
    }

    init {
        orientation = VERTICAL
        setPadding(0, 12.dp, 0, 12.dp)
        addView(ivAd, LayoutParams(LayoutParams.MATCH_PARENT, 160.dp))
        addView(tvTitle)
        gone()
    }

    fun loadAd(nId: String) {
        // When the context is not a LifecycleOwner, no request is made and the view stays hidden.
        val scope = (context as? LifecycleOwner)?.lifecycleScope ?: return
        scope.simpleRequestData<AdvertModel>({ api { adService().getDetailAdvert(nId) } }) {
            val ad = it.data
            // Failed requests and ads without an image leave the view hidden.
            if (it.requestStatus == RequestStatus.SUCCESS && ad?.img != null) show(ad)
        }
    }

    private fun show(ad: AdvertModel) {
        visible()
        ivAd.load(ad.img)
        tvTitle.text = ad.title
        // The whole view is the click target. A missing jump type or link becomes 0 or an empty
        // string, and nothing opens when the context is not an Activity.
        onDebouncedClick { (context as? Activity)?.jumpDetail(ad.jump_type ?: 0, ad.jumpLink ?: "", ad.title) }
    }
}

/** 相关推荐：点击打开稿件详情，没有推荐时隐藏 */
class RelationRecommendView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val adapter = RelationRecommendAdapter()

    init {
        orientation = VERTICAL
        addView(TextView(context).apply {
            text = "相关推荐"
            setTextColor(Color.parseColor("#333333"))
            textSize = 17f
            setPadding(0, 16.dp, 0, 8.dp)
        })
        addView(RecyclerView(context).also {
            it.layoutManager = LinearLayoutManager(context)
            // Nested scrolling is off, so the list moves with the enclosing page instead of
            // scrolling on its own.
            it.isNestedScrollingEnabled = false
            it.adapter = adapter
        })
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            context.startDetailActivity(item.n_type, item.n_id, "相关推荐")
        }
        // Stays hidden until showData receives a non-empty list.
        gone()
    }

    fun showData(list: ArrayList<HomeNewsBean>?) {
        // Null and empty lists both hide the section and leave the adapter's previous items in
        // place.
        if (list.isNullOrEmpty()) return gone()
        visible()
        adapter.setList(list)
    }
}
