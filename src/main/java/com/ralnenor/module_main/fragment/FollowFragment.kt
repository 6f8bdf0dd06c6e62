/*
 * Shows the follow tab: a horizontal strip of followed accounts above a paged news list, both fed
 * by FollowViewModel. Pull-to-refresh goes through lazyLoadData and load-more goes to
 * tryToNextPage. New pages arrive in onListItemInserted, which empties the news adapter first when
 * the page is a refresh. Login gates the whole tab: a logged-out user gets the view model's empty
 * state, both gestures switched off and a login button on the empty page. Like and follow taps
 * change the bean in place once the view model's callback reports back, and video playback is
 * released when the view or the fragment is destroyed.
 */
package com.ralnenor.module_main.fragment

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ObservableList
import androidx.lifecycle.Observer

import com.blankj.utilcode.util.ToastUtils
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.ext.getDp
import com.ralnenor.lib_base.ext.visible
import com.ralnenor.lib_base.ext.gone
import com.ralnenor.lib_base.fragment.BaseListFragment
import com.ralnenor.lib_base.loadsir.EmptyCallback
import com.ralnenor.lib_base.viewmodel.ViewStatus
import com.ralnenor.module_main.R
import com.ralnenor.module_main.activity.MyFollowActivity
import com.ralnenor.module_main.activity.startPersonalPageActivity
import com.ralnenor.module_main.adapter.HomeFollowNewsAdapter
import com.ralnenor.module_main.adapter.HomeFollowTopAdapter
import com.ralnenor.module_main.databinding.FragmentFollowBinding
import com.ralnenor.module_main.manager.checkLogin
import com.ralnenor.module_main.manager.isLogin
import com.ralnenor.module_main.model.FollowModel
import com.ralnenor.module_main.model.FollowNewsType
import com.ralnenor.module_main.model.HomeNewsBean
import com.ralnenor.module_main.utils.collectionPoint
import com.ralnenor.module_main.utils.getNewsPointCode
import com.ralnenor.module_main.utils.startDetail
import com.ralnenor.module_main.vm.FollowViewModel
import com.kingja.loadsir.core.Transport
import com.lxj.androidktx.core.divider
import com.lxj.androidktx.core.horizontal
import com.shuyu.gsyvideoplayer.GSYVideoManager

import me.shouheng.utils.app.ResUtils
import me.shouheng.utils.ktx.onDebouncedClick

class FollowFragment :
    BaseListFragment<FollowViewModel, FragmentFollowBinding, HomeNewsBean>() {
    /**
     * Top strip adapter. Every followList emission rebuilds it and adds a trailing entry with an
     * empty a_to_u_id, which the click handler treats as the entry that opens MyFollowActivity.
     */
    private val followAdapter: HomeFollowTopAdapter by lazy { HomeFollowTopAdapter() }
    private val newsAdapter: HomeFollowNewsAdapter by lazy { HomeFollowNewsAdapter() }


    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_follow)
    }

    override fun initView(view: View) {
        setLoadSir(mBinding.rvMainList)
        setRefreshLayout(mBinding.refresh)

        // The refresh listener reruns the login check in lazyLoadData, so logging in or out takes
        // effect on the next pull.
        mBinding.refresh.setOnRefreshListener {
            lazyLoadData()
        }
        mBinding.refresh.setOnLoadMoreListener {
            mViewModel.tryToNextPage()
        }

        mBinding.rvFollowList.horizontal()

        mBinding.rvFollowList.adapter = followAdapter
        mBinding.rvMainList.adapter = newsAdapter

        // 8.getDp() converts 8 dp to pixels for the gap between news rows.
        mBinding.rvMainList.divider(0, 8.getDp())

        //自定义空页面
        mLoadService?.setCallBack(EmptyCallback::class.java, Transport { _, view ->
            view?.findViewById<TextView>(R.id.text_empty)?.text =
                "暂无内容"
            view?.findViewById<ImageView>(R.id.img_empty)
                ?.setImageDrawable(ResUtils.getDrawable(R.drawable.base_no_data))
            // The login button is shown only to logged-out users, because an empty page means
            // something else once the user is logged in. Its visibility is set when this Transport
            // runs.
            view?.findViewById<View>(R.id.img_login)?.visibility =
                if (isLogin()) View.GONE else View.VISIBLE
            // Tapping runs checkLogin on the host activity. If the fragment has no activity, the
            // tap does nothing.
            view?.findViewById<View>(R.id.img_login)?.onDebouncedClick {
                activity?.let { it1 ->
                    it1.checkLogin()
                }
            }
        })
    }

    /**
     * Runs both on the first lazy load and on every pull, so each pull decides again between
     * loading and the empty state.
     */
    override fun lazyLoadData() {
        if (isLogin()) {
            mViewModel.tryToRefresh()
            mBinding.refresh.setEnableRefresh(true)
            mBinding.refresh.setEnableLoadMore(true)
        } else {
            // Logged out: the view model is put into its empty state and both refresh and
            // load-more are disabled, so there is no feed to pull.
            mViewModel.onLoadEmpty()
            mBinding.refresh.setEnableRefresh(false)
            mBinding.refresh.setEnableLoadMore(false)
        }
    }

    /**
     * HomeFragment calls this when the current tab is tapped again. It is skipped while
     * listViewStatus is LOADING, so a second load is not stacked on a running one.
     */
    fun topToRefresh() {
        if (mViewModel.listViewStatus.value != ViewStatus.LOADING)
            mBinding.refresh.autoRefresh()
    }
    override fun initViewObservable() {
        mViewModel.followList.observe(this, Observer {
            if (it.size > 0) {
                mBinding.rvFollowList.visible()
                // The old entries are removed with a range notification before the new list is
                // added, so each emission replaces the strip instead of appending to it.
                val size = followAdapter.data.size
                if (size > 0) {
                    followAdapter.data.clear()
                    followAdapter.notifyItemRangeRemoved(0, size)
                }
                followAdapter.addData(it)
                // For example, three followed users give four items, and tapping the fourth opens
                // MyFollowActivity because its a_to_u_id is empty.
                val model = FollowModel(
                    a_to_u_id = "",
                    content = "全部关注",
                )
                followAdapter.addData(model)
            } else {
                // An empty list hides the strip, so the trailing entry never appears on its own.
                mBinding.rvFollowList.gone()
            }
        })
        followAdapter.setOnItemClickListener { adapter, view, position ->
            val follow = followAdapter.data[position]
            if (follow.a_to_u_id == "") {
                startActivity(Intent(activity,MyFollowActivity::class.java))
            } else {
                requireActivity().startPersonalPageActivity(follow.a_to_u_id)
            }
        }
        newsAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = newsAdapter.data[position]
            if (view.id == R.id.ivAvatar) {
                requireActivity().startPersonalPageActivity(bean.u_id)
            } else if (view.id == R.id.tvLikes) {
                // Missing fields fall back to an empty id, type 1, an empty title and an empty
                // cover list. The callback reports success, the action taken and a message; on
                // failure the message is shown as a toast.
                mViewModel.postLike(
                    1,
                    bean.n_id ?: "",
                    bean.n_type ?: 1,
                    bean.n_title ?: "",
                    bean.n_cover_url ?: arrayListOf<String>(),
                    bean.is_like,bean.u_id
                ) { isSuccess, action, msg ->
                    if (isSuccess) {
                        initLikeStatus(action, bean, position)
                    } else {
                        ToastUtils.showShort(msg)
                    }
                }
            } else if (view.id == R.id.tvAttention) {
                // Following needs login. The request asks for the opposite of the current state,
                // so is_attention 1 asks to unfollow.
                if (requireActivity().checkLogin()) {
                    mViewModel.followUser(
                        bean.u_id,
                        if (bean.is_attention == 1) false else true
                    ) {
                        // The callback's boolean becomes the new is_attention. The tapped button
                        // is restyled directly and the adapter is not notified.
                        bean.is_attention = if (it) 1 else 0
                        changeViewAttentionState(view, bean.is_attention == 1)
                    }
                }
            }
        }
        newsAdapter.setOnItemClickListener { adapter, view, position ->
            val itemType = newsAdapter.getItemViewType(position)
            if (itemType != FollowNewsType.Multiple.type) {
                //卡片类型有自己的点击效果，其余列表样式文字设置点击效果
                val textView = view.findViewById<TextView>(R.id.tvNewsContent)
                // Only the bound view is recoloured and the bean is not changed, so the colour is
                // not kept when the row is rebound.
                textView?.setTextColor(ResUtils.getColor(R.color.common_999))
            }
            jumpToDetail(position)
        }
    }

    /**
     * Restyles only when the tapped child is a TextView; any other view is left untouched.
     */
    private fun changeViewAttentionState(view: View, isAttention: Boolean) {
        if (view is TextView) {
            if (isAttention) {
                view.text="已关注"
                view.setTextColor(ResUtils.getColor(R.color.common_ccc))
            } else {
                view.text="关注"
                view.setTextColor(ResUtils.getColor(R.color.common_333))
            }
        }
    }

    private fun jumpToDetail(position: Int) {
        val bean = newsAdapter.data[position]
        requireActivity().startDetail(bean)
    }

    override fun onListItemInserted(
        totalData: ObservableList<HomeNewsBean>,
        nowData: ArrayList<HomeNewsBean>,
        isRefresh: Boolean
    ) {
        // On a refresh the adapter is emptied first, so the new first page replaces the old list;
        // any other page is appended.
        if (isRefresh) {
            val size = newsAdapter.data.size
            if (size > 0) {
                newsAdapter.data.clear()
                newsAdapter.notifyItemRangeRemoved(0, size)
            }
        }
        newsAdapter.addData(nowData)
    }

    /**
     * Action 1 means the like was removed, so the count drops and is_like becomes 0. Any other
     * action counts as a new like and also sends a UE0007 collection point carrying the news point
     * code and n_id. For example, like_num 5 with action 0 becomes 6.
     */
    private fun initLikeStatus(action: Int, bean: HomeNewsBean, position: Int) {
        if (action == 1) {
            bean.like_num -= 1
            bean.is_like = 0
        } else {
            bean.like_num += 1
            bean.is_like = 1
            collectionPoint(mutableMapOf<String, String>().apply {
                put("eventCode", "UE0007")
                put("bizCode", bean.getNewsPointCode())
                put("relationCode", bean.n_id.toString())
            })
        }
        // Only the affected row is redrawn.
        newsAdapter.notifyItemChanged(position)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Videos are released both here and in onDestroy, because the view can be destroyed while
        // the fragment instance is kept by the pager.
        GSYVideoManager.releaseAllVideos()
    }

    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
    }
}
