/*
 * Provides lazily created, process-wide Retrofit service instances for the main module. Each
 * accessor returns its cached field if set. Otherwise it asks a helper to build the interface
 * against a server function's base URL, stores the result and returns it: AtRetrofitHelper or
 * LogRetrofitHelper for two accessors, NewRetrofitHelper for the rest. The private nullable fields
 * are the only shared state, so each base URL and isDev are read only on the first call.
 * communityServer() and activityServer() are asserted with !!, so a null there throws, nothing is
 * stored, and the next call tries again.
 */
package com.ralnenor.module_main.net

import com.ralnenor.lib_network.nmServer
import com.ralnenor.lib_network.ddSwApiServer
import com.ralnenor.lib_network.accountServer
import com.ralnenor.lib_network.pointServer
import com.ralnenor.lib_network.communityServer
import com.ralnenor.lib_network.activityServer
import com.ralnenor.lib_network.atMessageServer
import com.ralnenor.lib_network.dingLogServer
import com.ralnenor.lib_network.isDev
import com.ralnenor.lib_network.request.AtRetrofitHelper
import com.ralnenor.lib_network.request.LogRetrofitHelper
import com.ralnenor.lib_network.request.NewRetrofitHelper
import com.ralnenor.module_community.net.CommunityApiService

/**
 * 各服务实例在首次使用时创建并缓存
 */
private var commonApiService: CommonApiService? = null
private var swApiService: SWApiService? = null
/**
 * Same interface type as swApiService but a separate cache, because it is built against
 * ddSwApiServer() instead of nmServer().
 */
private var ddSwApiService: SWApiService? = null
private var apiService: NewsApiService? = null
private var myApiService: ApiService? = null
private var userApiService: UserApiService? = null
private var accountApiService: AccountApiService? = null
private var searchRecService: SearchRecService? = null
private var locationRecService: LocationRecService? = null
private var tencentService: TencentService? = null
private var adService: AdApiService? = null
private var pointService: PointApiService? = null
private var communityApiService: CommunityApiService? = null
private var activityApiService: ActivityApiService? = null
private var commentApiService: CommentApiService? = null
private var atMessageApiService: AtMessageApiService? = null
/**
 * Backs logApiService(); the field and the accessor have different names.
 */
private var logService: LogApiService? = null
/**
 * Second UserApiService cache, bound to ddUserServer(), kept apart from userApiService so the two
 * base URLs never share an instance.
 */
private var ddUserApiService: UserApiService? = null
/**
 * Backs ddCommonNewService() and holds a CommonNewApiService, unlike commonApiService, which holds
 * a CommonApiService.
 */
private var commonService: CommonNewApiService? = null
private var aiApiService: AiApiService? = null

/**
 * Pattern shared by every accessor below: the elvis returns the cached instance, and only when it
 * is null is a service built. also{} stores it before it is returned, so later calls skip the
 * helper.
 */
fun commonApiService(): CommonApiService =
    commonApiService ?: NewRetrofitHelper.getService(CommonApiService::class.java, nmServer())
        .also { commonApiService = it }

fun swApiService(): SWApiService =
    swApiService ?: NewRetrofitHelper.getService(SWApiService::class.java, nmServer())
        .also { swApiService = it }

fun ddSwApiService(): SWApiService =
    ddSwApiService ?: NewRetrofitHelper.getService(SWApiService::class.java, ddSwApiServer())
        .also { ddSwApiService = it }

fun apiService(): NewsApiService =
    apiService ?: NewRetrofitHelper.getService(NewsApiService::class.java, nmServer())
        .also { apiService = it }

fun myApiService(): ApiService =
    myApiService ?: NewRetrofitHelper.getService(ApiService::class.java, nmServer())
        .also { myApiService = it }

fun userApiService(): UserApiService =
    userApiService ?: NewRetrofitHelper.getService(UserApiService::class.java, nmServer())
        .also { userApiService = it }

fun accountApiService(): AccountApiService =
    accountApiService ?: NewRetrofitHelper.getService(AccountApiService::class.java, accountServer())
        .also { accountApiService = it }

/**
 * These three stand for third-party services and do not depend on isDev; the configured server
 * (lib_network's setting) answers them.
 */
fun searchRecService(): SearchRecService =
    searchRecService ?: NewRetrofitHelper.getService(SearchRecService::class.java, nmServer())
        .also { searchRecService = it }

fun locationRecService(): LocationRecService =
    locationRecService ?: NewRetrofitHelper.getService(LocationRecService::class.java, nmServer())
        .also { locationRecService = it }

fun tencentService(): TencentService =
    tencentService ?: NewRetrofitHelper.getService(TencentService::class.java, nmServer())
        .also { tencentService = it }

fun adService(): AdApiService =
    adService ?: NewRetrofitHelper.getService(AdApiService::class.java, nmServer())
        .also { adService = it }

fun pointService(): PointApiService =
    pointService ?: NewRetrofitHelper.getService(PointApiService::class.java, pointServer())
        .also { pointService = it }

//Community
fun communityApiService(): CommunityApiService =
    communityApiService ?: NewRetrofitHelper.getService(CommunityApiService::class.java, communityServer()!!)
        .also { communityApiService = it }

//Activity
fun activityApiService(): ActivityApiService =
    activityApiService ?: NewRetrofitHelper.getService(ActivityApiService::class.java, activityServer()!!)
        .also { activityApiService = it }

//评论服务
fun commentApiService(): CommentApiService =
    commentApiService ?: NewRetrofitHelper.getService(CommentApiService::class.java, nmServer())
        .also { commentApiService = it }

//AtMessage服务
fun atMessageApiService(): AtMessageApiService =
    atMessageApiService ?: AtRetrofitHelper.getService(AtMessageApiService::class.java, atMessageServer())
        .also { atMessageApiService = it }

//Log服务
fun logApiService(): LogApiService =
    logService ?: LogRetrofitHelper.getService(LogApiService::class.java, dingLogServer())
        .also { logService = it }

/**
 * 新版UserService
 */
fun ddUserServer() = if (isDev)
    "https://user.dev.example"
else
    nmServer()

/**
 * ddUserServer() returns the fixed dev host when isDev is true, otherwise nmServer(). Outside dev
 * this gives a second instance against the same server as userApiService().
 */
fun ddUserApiService(): UserApiService =
    ddUserApiService ?: NewRetrofitHelper.getService(UserApiService::class.java, ddUserServer())
        .also { ddUserApiService = it }


/**
 * 新版CommonService
 */
private fun commonNewServer() = if (isDev)
    "https://common.dev.example"
else
    nmServer()

/**
 * Named ddCommonNewService but caches into commonService; the base URL comes from
 * commonNewServer(), which chooses by isDev.
 */
fun ddCommonNewService(): CommonNewApiService =
    commonService ?: NewRetrofitHelper.getService(CommonNewApiService::class.java, commonNewServer())
        .also { commonService = it }

/**
 * AI
 */
private fun aiApiServer() = if (isDev)
    "https://robot-api.dev.example"
else
    nmServer()

/**
 * Same isDev switch as ddUserApiService(), through aiApiServer(); once built, the instance keeps
 * that URL.
 */
fun aiApiService(): AiApiService =
    aiApiService ?: NewRetrofitHelper.getService(AiApiService::class.java, aiApiServer())
        .also { aiApiService = it }
