/*
 * Serves a fixed list of fragments and optional titles to a ViewPager through
 * FragmentPagerAdapter. FragmentPagerAdapter keeps added pages in the FragmentManager under tags
 * built from the pager id and position. clear removes exactly those pages and detaches the
 * adapter, which must happen before a new adapter is set on the same pager.
 */
package com.ralnenor.module_main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager 的页面适配器：页面和标题由调用方给出，只有当前页进入 resumed。
 * 页面以 makeFragmentName 的 tag 加入 FragmentManager；换新适配器前先 clear，旧页面才不会被复用。
 */
open class NormalFragmentAdapter(
    private val fm: FragmentManager,
    private val fragments: List<Fragment>,
    private val titles: List<String>? = null
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = fragments.size

    override fun getItem(position: Int) = fragments[position]

    /**
     * getOrNull gives a null title when titles is missing or shorter than fragments.
     */
    override fun getPageTitle(position: Int): CharSequence? = titles?.getOrNull(position)

    /**
     * Produces the tag format FragmentPagerAdapter uses for its pages, assuming item ids equal
     * positions.
     */
    fun makeFragmentName(viewId: Int, position: Int) = "android:switcher:$viewId:$position"

    /** 移除此 ViewPager 已加入 FragmentManager 的页面，并从 ViewPager 取下本适配器 */
    fun clear(viewPager: ViewPager) {
        // The trailing colon keeps pager id 12 from matching the pages of pager 123.
        val prefix = "android:switcher:${viewPager.id}:"
        val transaction = fm.beginTransaction()
        fm.fragments.filter { it.tag?.startsWith(prefix) == true }.forEach { transaction.remove(it) }
        // Commits right away, so the pages are gone before the adapter is detached. Allowing state
        // loss lets this run even after the host state has been saved.
        transaction.commitNowAllowingStateLoss()
        viewPager.adapter = null
    }
}
