/*
 * Shows a horizontally paged "King Kong" shortcut area on the home screen, where each page of the
 * outer RecyclerView holds its own four-column grid of shortcut icons. The outer adapter gets one
 * list of models per page, and onBindViewHolder builds a fresh inner adapter for that page's list.
 * Tapping an icon branches on the model's linkType, and sometimes on its cmamount, to open a
 * router page, a web view, the group detail screen or a popup window.
 */
package com.ralnenor.module_community.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnenor.lib_base.ext.getAdapter
import com.ralnenor.lib_base.ext.load
import com.ralnenor.lib_base.ext.startActivity
import com.ralnenor.module_community.Constant
import com.ralnenor.module_community.util.ShowWindowUtil
import com.ralnenor.module_main.R
import com.ralnenor.module_main.adapter.CommonVH
import com.ralnenor.module_main.adapter.OnMultiItemClick
import com.ralnenor.module_main.databinding.HomeKingkongTagBinding
import com.ralnenor.module_main.model.HomeKingKongModel
import com.ralnenor.module_main.utils.setCurrentSortId
import me.shouheng.utils.ktx.onDebouncedClick

/**
 * Each entry in data is one page of items, so getItemCount counts pages, not icons;
 * onClickListener is stored but not called in this class.
 */
class HomeKingKongAdapter(
    var context : Context,
    val onClickListener: (OnMultiItemClick) -> Unit,
    val data: List<List<HomeKingKongModel>>
) :
    RecyclerView.Adapter<CommonVH<HomeKingkongTagBinding>>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CommonVH<HomeKingkongTagBinding> {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.home_kingkong_tag, parent, false)
        return CommonVH(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: CommonVH<HomeKingkongTagBinding>, position: Int) {
        // With no binding on the holder, the method returns and that page is left blank.
        val binding = holder.binding?:return
        val dataX = data[position]
        // A new inner adapter is built on every bind, backed by a mutable copy of the page's list,
        // so edits in the inner adapter never reach data.
        val czbjTagAdapter = getAdapter<HomeKingKongModel>(R.layout.item_home_kingkong_tag_list,
            { helper: BaseViewHolder, item: HomeKingKongModel ->
                helper.getView<ImageView>(R.id.ivIcon).load(item.diamondImg, R.drawable.loading_1_1)
                helper.setText(R.id.tvName, item.diamondName)
                // A debounced click keeps a quick double tap from opening the target twice.
                helper.itemView.onDebouncedClick {
                    // Any linkType besides 0, 1, 2, 3, 10 and 11 leaves the tap with no effect.
                    when (item.linkType){
                        0 -> {
                            // cmamount is compared as a string, so only "0" and "1" are special;
                            // null or any other value goes to the common browser.
                            val cmamount = item.cmamount
                            if (cmamount == "0") {  // 跳转盯团页面
                                // The environment check chooses which router target is opened: one
                                // for release builds and another for every other environment.
                                if (ProjectSettings.ENVIRONMENT == ProjectSettings.ENVIRONMENT_RELEASE){
                                    RouterUtils.openApp("indexpage", "indexpage")
                                }else {
                                    RouterUtils.openApp("bjlh", "bjlh")
                                }
                            } else if (cmamount == "1") { // 跳内部商城
                                // A null linkUrl is passed on as an empty string rather than
                                // skipping the navigation.
                                startShopWebViewActivity(context, item.linkUrl ?: "")
                            } else { // 其他类型aps
                                startCommonBrowserActivity(context,  item.linkUrl ?: "")
                            }
                        }
                        1 -> {
                            startCommonBrowserActivity(context,  item.linkUrl ?: "")
                        }
                        2 -> {
                            // The sort id is set from wesopCoin before the activity starts, so the
                            // detail screen can read it.
                            setCurrentSortId(item.wesopCoin)
                            context.startActivity<CommunityGroupDetailActivity>()
                        }
                        3 -> {
                            ShowWindowUtil.show(Constant.ShowWindow.JINRI_REMEN_BANK)
                        }
                        10 -> {
                            AlertWebUtil.startAlertWebActivity(context, item.wesopCoin, item.linkUrl)
                        }
                        11 -> {
                            startShopWebViewActivity(context, item.linkUrl ?: "", context.getString(R.string.exchange_record),
                                MineProjectSettings.getUrlExchangeRecord())
                        }
                    }
                }
            }, dataX.toMutableList())
        // The layout manager is replaced on each bind with 4 columns; for example, 6 items fill
        // one full row and two cells of a second row.
        binding.rv.layoutManager = GridLayoutManager(context, 4)
        binding.rv.adapter = czbjTagAdapter
    }
}
