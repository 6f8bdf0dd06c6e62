/*
 * Hosts the home channel tabs: a TabLayout tied to a ViewPager whose pages are built per channel
 * from channelList. getChannelData picks the list. A guest who has chosen a city gets the saved
 * list; otherwise the list comes from HomeViewModel.loadChannelInfo, with four built-in channels
 * as a fallback. setTabView then rebuilds titles, fragments and tab views in step with it. The
 * city channel is renamed by updateLocateChannel, either from the device location or after a city
 * choice. The fragment also runs the search hot-word switcher, publishing, the channel manager and
 * the EventBus gray-mode events.
 */
package com.ralnenor.module_main.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.config.FragmentConfiguration
import com.ralnenor.lib_base.event.SetChannelGrayColorEvent
import com.ralnenor.lib_base.event.SetHomeGrayColorEvent
import com.ralnenor.lib_base.ext.load
import com.ralnenor.lib_base.ext.dp
import com.ralnenor.lib_base.ext.toBundle
import com.ralnenor.lib_base.ext.tryGet
import com.ralnenor.lib_base.fragment.BaseFragment
import com.ralnenor.lib_base.utils.getPreferencesBoolean
import com.ralnenor.lib_base.utils.getPreferencesString
import com.ralnenor.lib_base.utils.putPreferencesBoolean
import com.ralnenor.lib_base.utils.setChannelViewGray
import com.ralnenor.lib_base.utils.setHomeViewGray
import com.ralnenor.module_main.R
import com.ralnenor.module_main.activity.AIAssistantActivity
import com.ralnenor.module_main.activity.ChannelManageActivity
import com.ralnenor.module_main.activity.SearchActivity
import com.ralnenor.module_main.activity.parseLoginResult
import com.ralnenor.module_main.adapter.NormalFragmentAdapter
import com.ralnenor.module_main.databinding.FragmentHomeBinding
import com.ralnenor.module_main.event.RequestLocationPermissionEvent
import com.ralnenor.module_main.manager.checkLogin
import com.ralnenor.module_main.manager.getMyChannelList
import com.ralnenor.module_main.manager.isLogin
import com.ralnenor.module_main.manager.updateMyChannelList
import com.ralnenor.module_main.model.ChannelItem
import com.ralnenor.module_main.utils.ChannelUtils
import com.ralnenor.module_main.utils.location.LocationCacheUtil
import com.ralnenor.module_main.utils.logChannelClick
import com.ralnenor.module_main.utils.setCurrentSortId
import com.ralnenor.module_main.utils.setCurrentSortName
import com.ralnenor.module_main.view.HomeWebFragment
import com.ralnenor.module_main.vm.HomeViewModel
import com.ralnenor.module_main.widget.PublishDialogHelper
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.tencent.map.geolocation.TencentLocation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.shouheng.utils.ktx.onDebouncedClick
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 主Tab页容器
 */
@FragmentConfiguration(useEventBus = true)
class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>() {

    /**
     * Set once the location permission is granted; until then the channel request passes null
     * longitude and latitude.
     */
    protected var tencentLocation: TencentLocation? = null
    /**
     * The list order sets the tab order: after setTabView, index i here matches titles[i],
     * fragments[i] and tab i. getChannelData replaces this list with getMyChannelList().
     */
    internal var channelList = ArrayList<ChannelItem>() // 频道列表
    private val titles = ArrayList<String>()
    internal val fragments = ArrayList<Fragment>()
    private var lastSelectPosition: Int = -1
    /**
     * The most recent city channel, set by setTabView and updateLocateChannel. Its uuid and name
     * are passed to the channel manager.
     */
    private var cityChannelItem: ChannelItem? = null
    /**
     * Registered in initViewObservable. When a login started from the publish button returns, the
     * publish dialog opens through parseLoginResult's callback.
     */
    private var loginActivityResult: ActivityResultLauncher<Intent>? = null
    /**
     * Created on first use; the cast requires the host activity to be an AppCompatActivity.
     */
    internal val publishDialogHelper by lazy { PublishDialogHelper(requireActivity() as AppCompatActivity) }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_home)
    }

    override fun onResume() {
        super.onResume()
        val channelItem = channelList.tryGet(mBinding.viewPager.currentItem)
        // The current sort is reported only when the channel under the current page exists and has
        // a uuid.
        channelItem?.uuid?.let {
            setCurrentSortId(channelItem.uuid)
            setCurrentSortName(channelList.tryGet(mBinding.viewPager.currentItem)?.name.toString())
        }

        // This flag defers a channel reload to resume: initView skips getChannelData while it is
        // set. It is cleared before the reload, so the reload runs once.
        if (getPreferencesBoolean("home_need_update_channel", false)) {
            putPreferencesBoolean("home_need_update_channel", false)
            getChannelData()
        }

        // Posted to the main looper, so the user info load runs after the current resume pass.
        Handler().post {
            mViewModel.loadUserInfo()
        }
    }

    override fun lazyLoadData() {
        //查询搜索栏热词
        Handler().post { setSearchInfo() }
    }

    override fun initView(view: View) {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(true).statusBarView(mBinding.viewStatus).init()

        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Page 0 is always reported as the follow channel with the fixed id 110, whatever
            // channel sits there. Other pages report their own channel, but only when the index is
            // inside channelList.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    setCurrentSortId("110")
                    setCurrentSortName("关注")
                    logChannelClick("关注")
                } else if (position < channelList.size){
                    setCurrentSortId(channelList[position].uuid)
                    setCurrentSortName(channelList[position].name)
                    logChannelClick(channelList[position].name)
                }
                val pagerAdapter =
                    mBinding.viewPager.adapter as NormalFragmentAdapter?

                childFragmentManager.findFragmentByTag(
                    (pagerAdapter?.makeFragmentName(
                        mBinding.viewPager.id,
                        position
                    ))
                )

                lastSelectPosition = position
            }
        })

        // Runs before getChannelData, so a granted location's coordinates go into the first
        // channel request.
        requestLocation()

        // Skipped while a reload is pending, because onResume will run it.
        if(!getPreferencesBoolean("home_need_update_channel", false)) {
            getChannelData()
        }

        // Closing the floating ad records the current channel's uuid in widgetClosed; an index
        // outside channelList records nothing.
        mBinding.viewAdFloat.setOnClosed {
            val position=mBinding.viewPager.currentItem
            if(position in 0..< channelList.size){
                widgetClosed[channelList.get(position).uuid]=true
            }
        }

        setHomeViewGray(mBinding.llTop)
        setHomeViewGray(mBinding.llTab)


        // The saved top background is fetched on the IO dispatcher because submit().get() blocks.
        // A failed load returns early and leaves the default background. The drawable is applied
        // on the main thread.
        getPreferencesString("dd_top_bg_url", "")?.let {
            if (it.isNotEmpty()){
                lifecycleScope.launch(Dispatchers.IO) {
                    val drawable = try {
                        Glide.with(requireContext()).load(it)
                            .submit().get()
                    } catch (e: Exception) {
                        null
                    } ?: return@launch
                    withContext(Dispatchers.Main){
                        drawable.applyTopBackground(this@HomeFragment)
                    }
                }

            }
        }

        // The animated entry appears only when either ChannelUtils check passes. A tap needs login
        // and passes the AI assistant target page to checkLogin.
        if (ChannelUtils.isKaifeng()||ChannelUtils.isSuiyang()) {
            mBinding.aiHomeLogo.visibility=View.VISIBLE
            mBinding.aiHomeLogo.load(R.drawable.ai_assistant_entrance_anim)
            mBinding.aiHomeLogo.onDebouncedClick {
                val activity = this.activity
                if (activity != null && activity.checkLogin(targetPage = "loginTargetPageAiAssistant")) {
                    this.activity?.startActivity(Intent(activity, AIAssistantActivity::class.java))
                }
            }
        }
    }

    /**
     * Closed state of the floating ad, keyed by channel uuid.
     */
    private val widgetClosed=HashMap<String,Boolean>()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setHomeGrayColor(event: SetHomeGrayColorEvent) {
        setHomeViewGray(mBinding.llTop)
        setHomeViewGray(mBinding.llTab)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setChannelGrayColor(event: SetChannelGrayColorEvent) {
        // Only the channel and page currently shown in the pager get the gray treatment.
        val currentItem = mBinding.viewPager.currentItem
        setChannelViewGray(channelList.tryGet(currentItem)?.uuid, fragments.tryGet(currentItem))
    }

    /**
     * Uuid of the channel shown before the last reload, "-2" by default. setTitle compares it with
     * the new first channel.
     */
    private var lastChannelId = "-2"
    /**
     * update and updatePos come from the channel manager's result. update switches the request to
     * city mode and reselects updatePos afterwards.
     */
    private fun getChannelData(update: Boolean = false, updatePos: Int = 0) {
        lastChannelId = channelList.tryGet(mBinding.viewPager.currentItem)?.uuid ?: "-2"
        channelList = getMyChannelList()

        // A guest who has chosen a city keeps the saved list as is, with no server call and no
        // city check.
        if (channelList.isNotEmpty() && !isLogin() && getPreferencesBoolean(
                "has_select_city",
                false
            )){
            //游客已选择城市时，直接使用本地保存的频道列表
            setTitle(false)
            if (update && updatePos in 0..<channelList.size) {
                mBinding.viewPager.currentItem = updatePos
            }
            return
        }

        // The first argument is 1 after a city choice or a manager update, and null otherwise. The
        // coordinates stay null until a location has been obtained.
        val isCitySelectBack = update || getPreferencesBoolean("has_select_city", false)
        mViewModel.loadChannelInfo(
            if (isCitySelectBack) 1 else null,
            tencentLocation?.longitude?.toString(),
            tencentLocation?.latitude?.toString()
        ) {
            // The reply is async, so it is dropped once the fragment is detached.
            if (isDetached) return@loadChannelInfo
            // Guest with a saved list: the saved list stays, and only its city channels take the
            // server's city. For example, a saved city A with a server city B copies B's name and
            // uuid into the saved item, and the list is persisted.
            if (!isLogin() && getMyChannelList().isNotEmpty()) {
                val hasChannelChanged = it?.let {
                    var hasChannelChanged = false
                    for (channel1 in it) {
                        if (channel1.isCityChannel()) {
                            for (channel2 in channelList) {
                                if (channel2.isCityChannel() && channel2.name != channel1.name) {
                                    channel2.name = channel1.name
                                    channel2.uuid = channel1.uuid
                                    hasChannelChanged = true
                                }
                            }
                        }
                    }
                    hasChannelChanged
                } ?: false
                if (hasChannelChanged) {
                    updateMyChannelList(channelList)
                }
                setTitle()
                /** 将频道切换传送过来的栏目优先让它选中 */
                if (update) {
                    if (updatePos in 0..<channelList.size) {
                        mBinding.viewPager.currentItem = updatePos
                    }
                }
            } else {
                // Otherwise, a manager update with a non-empty reply replaces the tabs and selects
                // updatePos through updateTitle.
                if (update && !it.isNullOrEmpty()) {
                    updateTitle(it, updatePos)
                    return@loadChannelInfo
                }

                //首页频道信息
                if (!it.isNullOrEmpty()) {
                    channelList.clear()
                    channelList.addAll(it)
                    setTitle(!isCitySelectBack)
                    updateChannelInfo()
                } else if (it.isNullOrEmpty() && channelList.isEmpty()) {
                    channelList.add(ChannelItem("-2", "推荐"))
                    channelList.add(ChannelItem("-1", "时政"))
                    channelList.add(ChannelItem("-3", "视频"))
                    channelList.add(ChannelItem("-4", "直播"))
                    setTitle()
                }
            }
        }
    }

    /**
     * Hot words fill the search switcher. No words show the placeholder, one word is shown still,
     * and two or more scroll with a 400 ms animation, each held 3000 ms. A null success reply
     * changes nothing, and the error callback shows the placeholder.
     */
    private fun setSearchInfo() {
        mBinding.switcherSearch.setText(
            14.dp,
            0,
            resources.getColor(R.color.common_999)
        )
        mBinding.switcherSearch.setTextStillTime(3000L)
        mViewModel.loadSearchHot({
            it?.let { it2 ->
                val sList = ArrayList<String>()
                for (it1 in it2) {
                    sList.add(it1.hotword)
                }
                when {
                    sList.isEmpty() -> {
                        mBinding.switcherSearch.setCurrentText("请输入关键字")
                    }
                    sList.size == 1 -> {
                        mBinding.switcherSearch.setCurrentText(sList[0])
                    }
                    else -> {
                        mBinding.switcherSearch.setAnimTime(400)
                        mBinding.switcherSearch.setTextList(sList)
                        mBinding.switcherSearch.startAutoScroll()
                    }
                }
            }
        },
            {
                mBinding.switcherSearch.setCurrentText("请输入关键字")
            }
        )
    }

    override fun initViewObservable() {
        // Any word tapped opens SearchActivity; the index is ignored.
        mBinding.switcherSearch.setOnItemClickListener { _: Int ->
            startActivity(Intent(activity, SearchActivity::class.java))
        }

        // Request code 1 matches onActivityResult. selectId is the current channel's uuid, or
        // empty when the pager index has no channel.
        mBinding.ivChannelManage.setOnClickListener {
            val channelId = if (mBinding.viewPager.currentItem in 0..< channelList.size){
                channelList[mBinding.viewPager.currentItem].uuid
            }else{""}
            val extras = arrayOf<Pair<String, Any?>>(
                "selectId" to channelId,
                "cityId" to cityChannelItem?.uuid,
                "cityName" to cityChannelItem?.name,
            )
            startActivityForResult(Intent(activity, ChannelManageActivity::class.java).apply {
                putExtras(extras.toBundle()!!)
            }, 1)
        }

        loginActivityResult = this.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            result.data?.let { intent ->
                parseLoginResult(intent, result.resultCode) {
                    publishDialogHelper.showAddNewsDialog()
                }
            }
        }

        mBinding.tvPublish.onDebouncedClick {
            val context = requireContext()
            // The launcher is passed so a login started here comes back through
            // loginActivityResult and opens the dialog there; without login, nothing more happens
            // now.
            if (!context.checkLogin(
                    activityResult = loginActivityResult
                )
            ) {
                return@onDebouncedClick
            }
            publishDialogHelper.showAddNewsDialog()
        }
    }

    /**
     * Rebuilds the tabs, then selects the recommend channel (uuid "-2"); if that uuid appears
     * twice, the last one wins. Next it optionally runs the city check. Finally, it gives the
     * first tab the selected look when that channel was the one shown before the reload.
     */
    private fun setTitle(needCheckCity: Boolean = true) {
        setTabView(channelList)

        //设置默认页面
        channelList.forEachIndexed { index, channelItem ->
            if (channelItem.uuid == "-2") {
                mBinding.viewPager.setCurrentItem(index)
            }
        }
        if (needCheckCity) checkToUpdateCity()
        if (lastChannelId == channelList.tryGet(0)?.uuid) {
            val tabView = mBinding.tabLayout.getTabAt(0)?.customView
            tabView?.findViewById<View>(R.id.tvSelect)?.visibility = View.VISIBLE
            tabView?.findViewById<View>(R.id.tvUnselect)?.visibility = View.INVISIBLE
        }
    }

    /**
     * Used after a channel-manager change: it replaces the list and selects the manager's position
     * directly, instead of setTitle's default of the recommend channel.
     */
    private fun updateTitle(newChannelList: List<ChannelItem>, selectPosition: Int) {
        val pagerAdapter = mBinding.viewPager.adapter as NormalFragmentAdapter?
        pagerAdapter?.clear(mBinding.viewPager)
        channelList.clear()
        channelList.addAll(newChannelList)
        setTabView(channelList)
        mBinding.viewPager.currentItem = selectPosition
        checkToUpdateCity()
    }

    /**
     * Everything tied to the old list is cleared first (adapter pages, titles, fragments, tabs) so
     * the indexes line up again. The listener is removed before it is added, so repeated rebuilds
     * do not stack listeners.
     */
    private fun setTabView(channelList: MutableList<ChannelItem>) {
        val pagerAdapter = mBinding.viewPager.adapter as NormalFragmentAdapter?

        pagerAdapter?.clear(mBinding.viewPager)
        titles.clear()
        fragments.clear()
        mBinding.tabLayout.removeAllTabs()

        mBinding.tabLayout.removeOnTabSelectedListener(onTabSelect)
        mBinding.tabLayout.addOnTabSelectedListener(onTabSelect)
        /** 将viewPager跟tabLayout用Indicator联系上 */
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager, true)

        val size = channelList.size
        for (index in 0 until size) {
            titles.add(channelList[index].name)
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(channelList[index].name))

            //天气频道添加
            if (channelList[index].isCityChannel()) {
                fragments.add(LocateWeatherFragment(channelList[index]))
                cityChannelItem = channelList[index]
                continue
            }
            // Reserved uuids get dedicated pages, and each continue skips the generic feed below.
            // "10264" opens the channel's own linkUrl, or an empty one if it has none.
            when (channelList[index].uuid) {
                "-2" -> {
                    fragments.add(RecommendFeedFragment(channelList[index]))
                    continue
                }
                "-3" -> {
                    fragments.add(ShortVideoFragment(channelList[index], true))
                    continue
                }
                "-4" -> {
                    fragments.add(LiveVideoFragment())
                    continue
                }
                "-5" -> {
                    fragments.add(TopicFeedFragment())
                    continue
                }
                "-10" -> {
                    fragments.add(FollowFragment())
                    continue
                }
                "-11" -> {
                    fragments.add(DDHomeHotFragment())
                    continue
                }
                "10000" -> {
                    fragments.add(HomeWebFragment().build ("https://m.news-portal.example/newlist.html?channelId=90"))
                    continue
                }
                "10001" -> {
                    fragments.add(HomeWebFragment().build ("https://news.news-portal.example/home.html"))
                    continue
                }
                "10264"->{
                    fragments.add(HomeWebFragment().build (channelList[index].linkUrl?:""))
                    continue
                }
            }

            // Any other channel gets a sub-tab container when isSubTabChannel holds (missing
            // children become an empty list), and a plain feed otherwise.
            if (channelList[index].isSubTabChannel()){
                fragments.add(SubTabsFragment.getInstance(channelList[index].children?: ArrayList()))
            }else {
                fragments.add(NormalFeedFragment(channelList[index]))
            }
        }
        // A new adapter is set only after fragments and titles are complete.
        mBinding.viewPager.adapter =
            object : NormalFragmentAdapter(
                childFragmentManager,
                fragments,
                titles
            ) {}
        //修改tabWidth
        modifyTabWidth()

        // With autoRefresh, setupWithViewPager rebuilds the tabs from the adapter's titles when
        // the adapter is set. For that reason the custom views are attached only afterwards, one
        // per tab.
        for (i in 0 until mBinding.tabLayout.tabCount) {
            val tabView = LayoutInflater.from(context)
                .inflate(R.layout.tablayout_home_custom_text, mBinding.tabLayout, false)

            val tvSelect = tabView.findViewById<TextView>(R.id.tvSelect)
            val tvUnselect = tabView.findViewById<TextView>(R.id.tvUnselect)
            val ivSelect = tabView.findViewById<ImageView>(R.id.ivSelect)
            tvSelect?.text = titles[i]
            tvUnselect?.text = titles[i]
            mBinding.tabLayout.getTabAt(i)?.customView = tabView
            // The icon is shown over the titles; once it loads, both title texts are hidden.
            if (channelList[i].isShowImage()) {
                ivSelect.visibility = View.VISIBLE
                ivSelect.load(
                    channelList[i].icon,
                    isDisplayFirst = false,
                    cornerRadius = 26.dp,
                    callback = { result ->
                        // 图标加载成功后隐藏文字标题
                        if (result != null) {
                            tvSelect?.visibility = View.INVISIBLE
                            tvUnselect?.visibility = View.INVISIBLE
                        }
                    },
                    isCircle = false
                )
            }
        }
    }

    /**
     * Finds the current page by the tag the adapter derives from the pager id and position, then
     * forwards the refresh to any page type that has topToRefresh. It returns early when there is
     * no adapter.
     */
    fun topToRefreshRecommend() {
        val currentItem = mBinding.viewPager.currentItem
        val pagerAdapter =mBinding.viewPager.adapter as NormalFragmentAdapter? ?: return
        val fg = childFragmentManager.findFragmentByTag(
            (pagerAdapter.makeFragmentName(
                mBinding.viewPager.id,
                currentItem
            ))
        )
        if (fg is RecommendFeedFragment) {
            fg.topToRefresh()
        } else if (fg is LocateWeatherFragment) {
            fg.topToRefresh()
        }else if (fg is TopicFeedFragment){
            fg.topToRefresh()
        }else if(fg is NormalFeedFragment){
            fg.topToRefresh()
        }else if(fg is FollowFragment){
            fg.topToRefresh()
        }else if(fg is LiveVideoFragment){
            fg.topToRefresh()
        }else if(fg is ShortVideoFragment){
            fg.topToRefresh()
        }
    }

    /**
     * 更新全局地址
     */
    fun updateLocateChannel(
        locate: String,
        locateId: String,
        isManual: Boolean = false
    ) {
        // Stays -1 when no city channel exists; getTabAt then returns null and no tab text
        // changes, but updateChannelInfo still runs. With several city channels, the last index is
        // used for the tab text.
        var index = -1
        channelList.forEachIndexed { i, channelItem ->
            if (channelItem.isCityChannel()) {
                channelItem.name = locate
                channelItem.uuid = locateId
                cityChannelItem = channelItem
                titles[i] = locate
                index = i
            }
        }

        val customView = mBinding.tabLayout.getTabAt(index)?.customView
        customView?.findViewById<TextView>(R.id.tvSelect)?.text = locate
        customView?.findViewById<TextView>(R.id.tvUnselect)?.text = locate
        updateChannelInfo()

        // A guest's saved list is persisted so the new city survives a reload.
        if (!isLogin() && getMyChannelList().isNotEmpty()) {
            updateMyChannelList(channelList)
        }

        // has_select_city stops checkToUpdateCity from following the location, and makes
        // getChannelData use the saved list or city mode.
        if (isManual) {
            putPreferencesBoolean("has_select_city", true)
        }
    }

    /**
     * Only a logged-in user's list is synced: the uuids of the editable channels, in tab order.
     */
    private fun updateChannelInfo() {
        if (isLogin()) {
            val list = ArrayList<String>()
            for (index in 0 until channelList.size) {
                if (channelList[index].canEdit()) {
                    list.add(channelList[index].uuid)
                }
            }
            mViewModel.updateChannelInfo(list)
        }
    }

    /**
     * The minimum tab width is 17 dp per title character; for example, a two-character title gets
     * at least 34 dp.
     */
    private fun modifyTabWidth() {
        for (i in 0 until titles.size) {
            mBinding.tabLayout.getTabAt(i)?.view
                ?.setMinimumWidth(17.dp * titles[i].length)
        }
    }

    /**
     * Handles the channel manager result (request 1). A changed list reloads and selects
     * selectPosition; otherwise the pager just moves there. When selectPosition is missing, the
     * current page is kept.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        data ?: return
        when (requestCode) {
            1 -> {
                data.run {
                    val selectId =
                        getIntExtra("selectPosition", mBinding.viewPager.currentItem)
                    if (getBooleanExtra("isChannelChanged", false)) {
                        getChannelData(true, selectId)
                    } else {
                        mBinding.viewPager.currentItem = selectId
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetPermissionMessage(event: RequestLocationPermissionEvent) {
        // A permission answer triggers the city check, which returns at once when the permission
        // is still missing.
        checkToUpdateCity()
    }

    override fun onDestroy() {
        super.onDestroy()

        //停止搜索框热词滚动动画
        mBinding.switcherSearch.stopAutoScroll()
    }

    /**
     * Locates when the permission is granted; otherwise asks for it unless it was refused before.
     * MainActivity.onRequestPermissionsResult hands the answer on to checkToUpdateCity.
     */
    private fun requestLocation() {
        if (LocationCacheUtil.hasPermission()) {
            tencentLocation = LocationCacheUtil.locate()
        } else if (!getPreferencesBoolean(IS_LOCATION_PERMISSION_REJECT, false)) {
            // Request code 2; the answer does not come back to this fragment.
            ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 2)
        }
    }

    /**
     * Swaps the two title views of the custom tab view, so only the selected tab shows tvSelect.
     */
    private val onTabSelect: TabLayout.OnTabSelectedListener =
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<View>(R.id.tvSelect)?.visibility = View.VISIBLE
                tab.customView?.findViewById<View>(R.id.tvUnselect)?.visibility = View.INVISIBLE
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<View>(R.id.tvSelect)?.visibility = View.INVISIBLE
                tab.customView?.findViewById<View>(R.id.tvUnselect)?.visibility = View.VISIBLE
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        }

    /**
     * With a location and no city of the user's own choosing, the city channel follows the city
     * that the server gives for the location.
     */
    private fun checkToUpdateCity() {
        if (!LocationCacheUtil.hasPermission()) return
        val location = LocationCacheUtil.locate()
        tencentLocation = location
        if (getPreferencesBoolean("has_select_city", false)) return
        mViewModel.loadChannelInfo(null, location.longitude.toString(), location.latitude.toString()) { list ->
            val city = list?.firstOrNull { it.isCityChannel() } ?: return@loadChannelInfo
            // Updates the city only when a local city channel's uuid differs from the server's,
            // and only while the fragment is attached, since the reply is async.
            if (!isDetached && channelList.any { it.isCityChannel() && it.uuid != city.uuid }) {
                updateLocateChannel(city.name, city.uuid, false)
            }
        }
    }

    fun forceRefreshWidget() {
    }
}
