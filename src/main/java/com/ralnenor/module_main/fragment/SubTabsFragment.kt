/*
 * Builds a ViewPager of child fragments from the channel list passed through getInstance, one page
 * per channel, with the channel name as the tab title. Each channel's uuid picks the fragment
 * type, and any uuid that is not listed gets a NormalFeedFragment. Whenever the adapter sets its
 * primary item, it hands that channel's uuid and fragment to setChannelViewGray, except on
 * FollowFragment pages.
 */
package com.ralnenor.module_main.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.fragment.BaseFragment
import com.ralnenor.lib_base.utils.setChannelViewGray
import com.ralnenor.lib_base.viewmodel.EmptyViewModel
import com.ralnenor.module_main.R
import com.ralnenor.module_main.adapter.NormalFragmentAdapter
import com.ralnenor.module_main.databinding.FragmentSubTabsBinding
import com.ralnenor.module_main.model.ChannelSubsItem
import com.ralnenor.module_main.view.HomeWebFragment

/*
子频道标签页，频道列表由参数 subTabs 传入
 */
class SubTabsFragment:BaseFragment<EmptyViewModel,FragmentSubTabsBinding>() {

    companion object{
        fun getInstance(tabs:ArrayList<ChannelSubsItem>):SubTabsFragment{
            val subTabsFragment = SubTabsFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList("subTabs",tabs)
            subTabsFragment.arguments = bundle
            return subTabsFragment
        }
    }

     /**
      * Read once, on first access. With no arguments or no stored list it is empty, which gives an
      * empty pager.
      */
     internal val subChannels by lazy {
         arguments?.getParcelableArrayList<ChannelSubsItem>("subTabs") ?: arrayListOf()
     }
    private val titles = arrayListOf<String>()
     internal  val fragments = arrayListOf<Fragment>()

    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig(R.layout.fragment_sub_tabs)

    override fun initView(view: View) {
        (mBinding.viewPager.adapter as NormalFragmentAdapter?)?.clear(mBinding.viewPager)
        // The lists and tabs are emptied first so that a repeated initView does not append a
        // second set of pages.
        titles.clear()
        fragments.clear()
        mBinding.tabLayout.removeAllTabs()
        // The TabLayout is linked before the adapter exists. With autoRefresh true, the tabs are
        // filled when the adapter is assigned below.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager,true)

        // titles and fragments each gain one entry per channel, so every index lines up with
        // subChannels.
        subChannels.forEach {
            titles.add(it.name)
            when(it.uuid){
                "-2" -> fragments.add(RecommendFeedFragment(it.toChannelItem()))
                "-4" -> fragments.add(LiveVideoFragment())
                "-3" -> fragments.add(ShortVideoFragment(it.toChannelItem(),true))
                "-5" -> fragments.add(TopicFeedFragment())
                "-10"->fragments.add(FollowFragment())
                "10264"-> fragments.add(HomeWebFragment().build(it.linkUrl))
                "10000"->fragments.add(HomeWebFragment().build("https://m.news-portal.example/newlist.html?channelId=90"))
                "10001"->fragments.add(HomeWebFragment().build("https://news.news-portal.example/home.html"))
                else->{
                    fragments.add(NormalFeedFragment(it.toChannelItem()))
                }
            }
        }


        val adapter = object : NormalFragmentAdapter(childFragmentManager, fragments, titles) {
            override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
                super.setPrimaryItem(container, position, `object`)
                // Checks that the position is inside both lists before indexing either one.
                if(position in 0 until fragments.size && position < subChannels.size){
                    val fragment = fragments[position]
                    // The type check uses the fragments list, while the fragment passed on is the
                    // object the pager reports.
                    if(fragment !is FollowFragment && `object` is Fragment){
                        setChannelViewGray(subChannels[position].uuid,`object`)
                    }
                }
            }
        }
        mBinding.viewPager.adapter = adapter

    }


}
