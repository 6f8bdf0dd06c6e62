/*
 * Shows search-result news and topic entries with a highlighted title, a subtitle of author, time
 * and comment count, and the first cover as a thumbnail. main_type 4 marks a topic: it takes its
 * cover and title from the t_ fields, gets a leading topic icon and never shows a comment count.
 * Highlighting turns the <em> tags in the title into red font tags before the text is parsed as
 * HTML. onItemClick is a settable property that does nothing until assigned, and it is called with
 * the clicked position.
 */
package com.ralnenor.module_main.adapter

import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralnenor.lib_base.ext.dp
import com.ralnenor.lib_base.ext.loadDefault
import com.ralnenor.lib_base.utils.CenterSpaceImageSpan
import com.ralnenor.module_main.R
import com.ralnenor.module_main.databinding.ItemResultVideoBinding
import com.ralnenor.module_main.model.HomeNewsBean
import com.ralnenor.module_main.utils.transformNumForW
import me.shouheng.utils.ktx.onDebouncedClick

class ResultVideoAdapter(private val list: List<HomeNewsBean>,val keyWord:String) : RecyclerView.Adapter<CommonVH<ItemResultVideoBinding>>() {

    var onItemClick: (Int) -> Unit = {}
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonVH<ItemResultVideoBinding> {
        return CommonVH(LayoutInflater.from(parent.context).inflate(R.layout.item_result_video,parent,false))
    }

    override fun onBindViewHolder(holder: CommonVH<ItemResultVideoBinding>, position: Int) {
        val binding = holder.binding ?: return
        val bean = list[position]
        val nickname = bean.u_nickname
        val displayTime = bean.display_time
        // topic items (main_type 4) use the topic cover list
        val covers = if (bean.main_type != 4) bean.n_cover_url else bean.t_cover_url

        //设置标题
        if (bean.main_type != 4 && bean.n_type != 4) {
            // The text is cleared first because the title is built with append and the view may be
            // recycled.
            binding.newsTitle.text = ""
            binding.newsTitle.append(Html.fromHtml(bean.highlight?.n_title?.replace("<em>",
                "<font color='#D80C18'>",false)?.replace("</em>","</font>",false) ?: "" ))
        } else {
            // Topics and n_type 4 items get an icon. The image span covers all four placeholder
            // characters (0 to 4), and a space follows it before the title.
            val imageSpan = CenterSpaceImageSpan(binding.newsTitle.context, R.drawable.icon_topic, 0, 3.dp)
            val ss = SpannableString("abcd")
            ss.setSpan(imageSpan,0,4,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.newsTitle.text = ss
            binding.newsTitle.append(" ")
            // An n_type 4 item that is not a topic uses the highlighted news title. A missing
            // title appends an empty string.
            binding.newsTitle.append(Html.fromHtml((if (bean.main_type != 4) bean.highlight?.n_title else bean.t_title)?.replace("<em>",
                "<font color='#D80C18'>",false)?.replace("</em>","</font>",false) ?: "" ))
        }
        //设置子标题
        val infoList = mutableListOf<String>()
        nickname.takeIf { !it.isNullOrEmpty() }?.let {
            infoList.add(it)
        }
        displayTime.takeIf { !it.isNullOrEmpty() }?.let {
            infoList.add(it)
        }
        // This follows getSubTitle: the count is skipped for topics and for a zero count, so a
        // news item with nickname "a", time "b" and 0 comments shows "a · b".
        if (bean.main_type != 4 && bean.comment_num > 0) {
            infoList.add("${transformNumForW(bean.comment_num)}评论")
        }
        infoList.let { info ->
            info.joinToString(" · ")
        }?.also {
            binding.newsSubtitle.text = it
        }
        //设置小图片
        covers.takeIf { !it.isNullOrEmpty() }?.let { binding.newsPic.loadDefault(it[0]) }
            ?: run { binding.newsPic.setImageResource(R.drawable.loading) }
        binding.root.onDebouncedClick {
            onItemClick.invoke(position)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
