/*
 * Binds a ranked list of leader-message items into RecyclerView rows, one row per list entry. Each
 * bind styles the rank badge by position and builds an "@"-prefixed leader line from several
 * nullable fields. It renders the question as an optional category name, a separator and the
 * title, with the category styled through a span. Tapping a row passes its bound position to the
 * onItemClick callback given at construction. The adapter keeps no state beyond the list and that
 * callback.
 */
package com.ralnenor.module_main.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralnenor.lib_base.ext.getSp
import com.ralnenor.module_main.R
import com.ralnenor.module_main.databinding.ItemDdHomeLeaderHotBinding
import com.ralnenor.module_main.manager.getFontScale
import com.ralnenor.module_main.model.LeaderMessageModel
import me.shouheng.utils.ktx.onDebouncedClick

class DDHomeLeaderHotAdapter(
    private val list: List<LeaderMessageModel>,
    private val onItemClick: (position: Int) -> Unit,
) :
    RecyclerView.Adapter<CommonVH<ItemDdHomeLeaderHotBinding>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonVH<ItemDdHomeLeaderHotBinding> {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_dd_home_leader_hot, parent, false)
        return CommonVH(itemView)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: CommonVH<ItemDdHomeLeaderHotBinding>, position: Int) {
        // The safe call skips all binding when the holder has no binding object.
        holder.binding?.apply {
            // 处理序号
            when (position) {
                0 -> {
                    tvIndex.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                    tvIndex.setTextColor(-0x1)
                    layoutIndex.setBackgroundResource(R.drawable.ic_news_hot_index_1)
                }
                1 -> {
                    tvIndex.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                    tvIndex.setTextColor(-0x1)
                    layoutIndex.setBackgroundResource(R.drawable.ic_news_hot_index_2)
                }
                2 -> {
                    tvIndex.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                    tvIndex.setTextColor(-0x1)
                    layoutIndex.setBackgroundResource(R.drawable.ic_news_hot_index_3)
                }
                else -> {
                    tvIndex.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                    tvIndex.setTextColor(Color.parseColor("#F32432"))
                    layoutIndex.setBackgroundResource(R.drawable.bg_white_corner_8)
                }
            }
            val model = list[position]
            // Ranks are shown one-based, so position 0 reads "1". The next statement puts "@"
            // before region, department and position, with each null read as empty, and appends
            // leader_name only when leader_is_show equals 0.
            tvIndex.text = "${position + 1}"
            // 处理领导
            tvLeader.text = "@${model.leader_region ?: ""}${model.department_name ?: ""}${model.leader_position ?: ""}${if (model.leader_is_show == 0) model.leader_name ?: "" else ""}"
            // 处理问题标题
            val classifyName = model.classify_name
            // With a category, question becomes, for example, "民生丨" plus the title; with none,
            // both prefix parts are empty and the title stands alone.
            val text1 = if (classifyName.isNullOrEmpty()) "" else classifyName
            val text2 = if (classifyName.isNullOrEmpty()) "" else "丨"
            val question = "$text1$text2${model.title}"
            val msp = SpannableStringBuilder(question)
            val textColor = tvQuestion.resources.getColor(R.color.color_primary)
            // The span covers only the category prefix, which starts at index 0, so for "民生丨路灯" it
            // spans 0 to 2 and leaves the separator and title in the view's own style. Its size is
            // 16 times the configured font scale, truncated: a scale of 1.15 gives 18 before getSp
            // converts it.
            msp.setSpan(
                TextAppearanceSpan(
                    null,
                    Typeface.NORMAL,
                    getSp((16 * getFontScale(tvQuestion.resources.configuration)).toInt()),
                    ColorStateList.valueOf(textColor),
                    ColorStateList.valueOf(Color.TRANSPARENT)
                ),
                question.indexOf(text1),
                question.indexOf(text1) + text1.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvQuestion.text = msp

            // 点击事件
            root.onDebouncedClick {
                // The callback receives the position captured at bind time, and the debounced
                // click ignores rapid repeat taps.
                onItemClick.invoke(position)
            }
        }
    }
}
