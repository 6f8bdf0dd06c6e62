/*
 * Pages come from FragmentStatePagerAdapter, which removes the state of pages that move off
 * screen.
 */
package com.ralnenor.module_main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * 搜索结果各 tab 的页面：每次搜索换一个新的适配器，旧的结果页随旧适配器移除、不被复用；
 * 只有当前页进入 resumed，所以一个 tab 在第一次显示时才加载
 */
class SearchFragmentAdapter(fm: FragmentManager, private val fragments: List<Fragment>, private val titles: List<String>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = fragments.size

    override fun getItem(position: Int) = fragments[position]

    /**
     * Indexes titles directly, so titles needs at least as many entries as fragments.
     */
    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
