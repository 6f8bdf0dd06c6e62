/*
 * Shows a paged list of comments with nested replies inside a load-more layout, and runs the like,
 * pin, delete, report and paging requests behind its rows. Top-level comments live in mList, and
 * each one holds its loaded replies in children. handleData flattens them into mShowList, the list
 * the adapter draws, so adapter positions index mShowList while section lookups use mList. Callers
 * start with initParamsAndRequest, plus initLikeParams for the like and report payloads; later
 * pages come from load-more, and more replies come from a row's show-more button. Each request
 * launches in a fresh main-thread scope whose job replaces commentJob, and its outcome goes to a
 * request helper together with this view.
 */
package com.ralnenor.module_main.view.comment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ralnenor.lib_base.ext.isVisible
import com.ralnenor.lib_base.ext.toJsonStr
import com.ralnenor.lib_base.ext.visible
import com.ralnenor.lib_base.utils.toastShort
import com.ralnenor.lib_common.dialog.bottomlist.BottomListDialog
import com.ralnenor.lib_common.dialog.bottomlist.DefaultBottomListDialog
import com.ralnenor.lib_network.request.NewRetrofitHelper
import com.ralnenor.lib_network.request.RequestAction
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.module_main.R
import com.ralnenor.module_main.body.NewsLikeModel
import com.ralnenor.module_main.dialog.CommonDialogUtils
import com.ralnenor.module_main.manager.checkLogin
import com.ralnenor.module_main.manager.getUserInfo
import com.ralnenor.module_main.manager.isLogin
import com.ralnenor.module_main.model.AtCommentModel
import com.ralnenor.module_main.model.DeleteCommentModel
import com.ralnenor.module_main.net.CommentApiService
import com.ralnenor.module_main.net.commentApiService
import com.ralnenor.module_main.utils.showConfirmDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.shouheng.utils.ktx.gone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 评论列表view
 */
open class AtCommentListView : LinearLayout {

    /**
     * This is the only constructor, so the view is meant to be inflated from layout XML; it builds
     * the children and listeners at once, so every lateinit field below is set before any caller
     * can touch it.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    /**
     * These are replaced by every request method, so they only ever refer to the most recent
     * request's job and scope.
     */
    var commentJob: Job? = null
    var commentScope: CoroutineScope? = null

    /**
     * The setter forwards the callback to the adapter so that rows can call back as well; mAdapter
     * already exists because the constructor has run initView.
     */
    var mInterface: AtCommentListViewInterface? = null
        set(value) {
            field = value
            mAdapter.setMInterface(value)
        }
    /**
     * The content type sent in the like and report payloads; set by initLikeParams, with null
     * mapped to 0.
     */
    var n_type = 0

    //评论列表
    lateinit var mCommentRecycle: RecyclerView
    lateinit var noCommentRl: RelativeLayout
    lateinit var refreshLayout: SmartRefreshLayout
    lateinit var mAdapter: AtCommentListAdapter
    /**
     * This is the flat list handed to the adapter, with every section followed by its replies. It
     * is rebuilt in place by handleData, so adapter positions and findItemPositionById both index
     * this list.
     */
    var mShowList = mutableListOf<AtCommentModel>()
    /**
     * Holds the top-level comments only; each one carries its own replies in children together
     * with replyNum and currentReplyPage.
     */
    var mList = mutableListOf<AtCommentModel>()
    /**
     * In the shown code this service is used only for posting reports; the other requests go
     * through commentApiService().
     */
    val apiService: CommentApiService = NewRetrofitHelper.getService(CommentApiService::class.java)
    /**
     * The id of the commented item; requestCommentList does nothing while it is empty.
     */
    var n_id = ""

    //bizType 1：普通评论  其他：AT评论
    var bizType = 1

    var comment_type = 1
    var n_title = ""
    var n_cover_url = arrayListOf<String>()
    /**
     * The next top-level page to fetch. It is reset to 1 on a first request and raised only after
     * a page that came back non-empty.
     */
    var currentPage = 1

    /**
     * The author's user id, given to initParamsAndRequest. It decides whether the pin options
     * appear and, when isShowAuthor is true, it is also passed to the adapter.
     */
    private var u_id: String? = null

    fun initView() {
        LayoutInflater.from(context).inflate(R.layout.common_view_comment_list, this, true)
        mCommentRecycle = findViewById(R.id.rv_comment_list)
        noCommentRl = findViewById(R.id.rl_no_comment)
        refreshLayout = findViewById(R.id.refresh)
        // Row like callback: the row's current like state is passed along, so requestCommentLike
        // sends the opposite action.
        mAdapter = AtCommentListAdapter(mShowList) { position, commentType ->
            val model = mAdapter.data[position] as AtCommentModel
            requestCommentLike(
                model.id,
                position,
                commentType,
                model.like,
                model.content
            )
        }

        //取消默认动画,防止刷新闪烁
        (mCommentRecycle.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mCommentRecycle.adapter = mAdapter
        // The child clicks below all read the row model at the tapped adapter position, that is,
        // from the flat list.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val model = mAdapter.data[position] as AtCommentModel
            when (view.id) {
                // This row carries isShowMore; its commentId names its section and its id is used
                // as c_id, so loadData can show the loading state on that exact row.
                R.id.tv_show_more -> {
                    //展开更多评论 找到评论所在的section
                    val sectionPosition =
                        findSectionPositionById(model.commentId ?: "")
                    // A section that has not paged its replies yet holds 0 and is treated as page
                    // 1. insetComments then replaces its preview children with the first page
                    // instead of appending to them.
                    if (mList[sectionPosition].currentReplyPage == 0)
                        mList[sectionPosition].currentReplyPage = 1
                    // Replies that were only marked as deleted by handleDelete are dropped here,
                    // and the section's count is lowered, before the next page is fetched.
                    val replies = mList[sectionPosition].children
                    replies?.iterator()?.let {
                        while (it.hasNext()) {
                            val reply = it.next()
                            if (reply.isDeleteReply) {
                                mList[sectionPosition].replyNum -= 1
                                it.remove()
                            }
                        }
                    }
                    // type 2 asks for a section's replies, and the page is the section's own reply
                    // page rather than currentPage.
                    requestCommentList(
                        isFirst = false,
                        isReply = true,
                        n_id = n_id,
                        type = 2,
                        currentReplyPage = mList[sectionPosition].currentReplyPage,
                        c_id = model.id,
                        commentRootId = model.commentId
                    )
                }
                //回复评论
                R.id.tv_item_reply, R.id.tv_section_reply -> mInterface?.onClickCommentReply(
                    2,
                    model.commentId ?: "",
                    model.id ?: "",
                    model.userId,
                    model.nickname ?: ""
                )
                // Section rows delete with type 1 and reply rows with type 2; the type is only
                // sent when bizType is not 1.
                R.id.tvSectionDelete -> {
                    val commentType = 1
                    showDeleteDialog(model.id, commentType)
                }
                R.id.tvItemDelete -> {
                    val commentType = 2
                    showDeleteDialog(model.id, commentType)
                }
                R.id.img_header -> {
                    mInterface?.onClickImageHeader(model.userId)
                }
            }
        }

        // Load-more fetches the next top-level page; loadData later moves currentPage forward on
        // success.
        refreshLayout.setOnLoadMoreListener {
            requestCommentList(isFirst = false, isReply = false, n_id = n_id, type = 1)
        }

        // A row with no commentId is a top-level comment (type 1); otherwise it is a reply (type
        // 2).
        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            //长按评论 弹出操作菜单
            val model = mAdapter.data[position] as AtCommentModel
            val commentType = if (model.commentId.isNullOrEmpty()) 1 else 2
            showCommentLongClickDialog(commentType, model)
            true
        }
    }


    /**
     * Builds the option labels from the row's state, and the click handler then matches on the
     * same label strings. "Reply" appears only while display is set. "Copy" always appears. Pin or
     * unpin appears only for a displayed top-level row while the current user is the author.
     * "Delete" appears only for a logged-in user's own comment.
     */
    private fun showCommentLongClickDialog(type: Int, model: AtCommentModel) {
        val list = mutableListOf<String>().apply {
            if (model.display) {
                add("回复")
            }
            add("复制")
            //当前用户为作者时可置顶首评
            if (model.display && u_id == getUserInfo().u_id && model.isHeader) {
                if (model.top) {
                    add("取消置顶")
                } else {
                    add("置顶")
                }
            }
            if (isLogin() && model.userId == getUserInfo().u_id) {
                add("删除")
            }
        }
        val bldi = object : BottomListDialog.BottomListDialogInterface {
            override fun onClick(text: String) {
                when (text) {
                    "回复" -> {
                        mInterface?.onClickCommentReply(
                            type,
                            model.commentId ?: "",
                            model.id ?: "",
                            model.userId,
                            model.nickname ?: ""
                        )
                    }
                    "复制" -> {
                        // The text is copied with a null label; a null content becomes an empty
                        // string.
                        val clipboardManager = context.getSystemService(
                            Context.CLIPBOARD_SERVICE
                        ) as ClipboardManager
                        clipboardManager.setPrimaryClip(
                            ClipData.newPlainText(
                                null, model.content ?: ""
                            )
                        )
                        toastShort("复制成功")
                    }
                    "删除" -> {
                        showDeleteDialog(model.id, type)
                    }
                    "举报" -> {
                        if (!context.checkLogin()) return
                        showReportDialog(model.id)
                    }
                    "置顶" -> {
                        onOperateTop(type, model, "add")
                    }
                    "取消置顶" -> {
                        onOperateTop(type, model, "remove")
                    }
                }
            }
        }
        // The dialog header shows "nickname:content", where a missing part becomes empty.
        CommonDialogUtils.showCommentBottomListDialog(
            context,
            list,
            bldi,
            content = "${(model.nickname ?: "")}:${model.content ?: ""}"
        )
    }

    /**
     * Returns without a request when the model has no id or its row is no longer in the flat list.
     * isTopAction is "add" or "remove".
     */
    private fun onOperateTop(type: Int, model: AtCommentModel, isTopAction: String) {
        val id = model.id ?: return
        val itemPosition = findItemPositionById(id).takeIf { it != -1 } ?: return
        commentJob = Job()
        commentScope = CoroutineScope(Dispatchers.Main + commentJob!!)
        commentScope?.launch {
            val action = RequestAction<Any>()
            action.api {
                // Normal comments send a boolean is_top, true unless the action is "remove". The
                // other bizType sends the row type and the action string instead.
                if (bizType == 1) {
                    commentApiService().topAtComment(mutableMapOf("id" to id, "is_top" to (isTopAction != "remove")))
                } else {
                    commentApiService().topAtComment(
                        mutableMapOf(
                            "id" to id,
                            "type" to type,
                            "action" to isTopAction
                        )
                    )
                }
            }
            simpleRequestDataOperateTop(action, this@AtCommentListView, id, model)
        }
    }

    private fun showDeleteDialog(cId: String?, type: Int) {
        // The delete request starts only after the user confirms.
        showConfirmDialog(context, "确定删除此评论", {
            deleteComment(cId, type)
        })
    }

    /**
     * The reason code is the picked index plus one, so the first reason sends 1 and the last of
     * the seven sends 7.
     */
    private fun showReportDialog(cId: String?) {
        cId ?: return
        val list = mutableListOf(
            "广告内容",
            "色情低俗",
            "反动",
            "谣言",
            "欺诈或恶意营销",
            "谩骂",
            "其他"
        )
        CommonDialogUtils.showCommentDefaultBottomListDialog(context, list, "举报评论", object :
            DefaultBottomListDialog.DefaultBottomListDialogInterface {
            override fun onClick(text: String, position: Int) {
                reportComment(cId, position + 1)
            }
        })
    }


    //滑动recycleView到第一个位置
    fun scrollToTop() {
        (mCommentRecycle.layoutManager as LinearLayoutManager?)?.scrollToPosition(0)
    }

    /**
     * Resets the view for a new item and loads page 1. Old comments are cleared and pushed to the
     * adapter first, so the previous item's rows do not stay on screen during the request.
     * Re-enabling the layout and resetting no-more-data undo what the last page of a previous load
     * switched off.
     */
    fun initParamsAndRequest(
        n_id: String,
        u_id: String?,
        comment_type: Int = 1,
        isShowAuthor: Boolean = true,
        bizType: Int = 1
    ) {
        this.n_id = n_id
        this.u_id = u_id
        this.comment_type = comment_type
        this.bizType = bizType
        if (mList.size > 0) {
            mList.clear()
            handleData(mList)
        }
        //展示作者标识
        if (isShowAuthor) {
            mAdapter.setU_id(u_id)
        }
        refreshLayout.resetNoMoreData()
        refreshLayout.isEnabled = true
        requestCommentList(
            isFirst = true,
            isReply = false,
            n_id = n_id,
            type = 1
        )
    }

    /**
     * The payload fields used by likes and reports; nulls become 0, "" or an empty list. The cover
     * list is refilled in place rather than replaced.
     */
    fun initLikeParams(n_type: Int?, n_title: String?, n_cover_url: List<String>?) {
        this.n_type = n_type ?: 0
        this.n_title = n_title ?: ""
        this.n_cover_url.clear()
        if (n_cover_url != null)
            this.n_cover_url.addAll(n_cover_url)
    }

    /**
     * Returns without a request when the comment is no longer shown. The reported content and
     * author are read from the row in mShowList, and the cover list is sent as a JSON string.
     */
    fun reportComment(c_id: String?, reportIndex: Int) {
        c_id ?: return
        val itemPosition = findItemPositionById(c_id).takeIf { it != -1 } ?: return
        val map = mutableMapOf<String, Any>()
        map["type"] = 2
        map["n_id"] = n_id
        map["n_type"] = n_type
        map["n_title"] = n_title
        map["n_cover_url"] = n_cover_url.toJsonStr()
        map["c_id"] = c_id
        map["c_content"] = mShowList[itemPosition].content ?: ""
        map["to_u_id"] = mShowList[itemPosition].userId
        map["r_reason"] = reportIndex
        commentJob = Job()
        commentScope = CoroutineScope(Dispatchers.Main + commentJob!!)
        commentScope?.launch {
            val action = RequestAction<Any>()
            action.api { apiService.postReport(map) }
            simpleRequestDataReport(action, this@AtCommentListView)
        }
    }

    /**
     * Normal comments are deleted by id alone; the other bizType also sends the row type (1 for a
     * section, 2 for a reply).
     */
    open fun deleteComment(c_id: String?, type: Int) {
        c_id ?: return
        commentJob = Job()
        commentScope = CoroutineScope(Dispatchers.Main + commentJob!!)
        commentScope?.launch {
            val action = RequestAction<DeleteCommentModel>()
            action.api {
                if (bizType == 1) {
                    commentApiService().deleteComment(mutableMapOf("id" to c_id))
                } else {
                    commentApiService().deleteAtComment(mutableMapOf("id" to c_id, "type" to type))
                }
            }
            simpleRequestDataDelete(action, this@AtCommentListView, c_id)
        }
    }

    /**
     * Removes a comment from mList and redraws. A matching section is removed with its replies;
     * the break stops iteration right after that removal. A matching reply is normally removed and
     * its section's replyNum is lowered by one. If it is the row carrying show-more and more than
     * one reply is counted, it is only marked isDeleteReply and stays, so the show-more row and
     * the ids it carries remain. deleteIndex and replyIndex track the current section and reply.
     */
    fun handleDelete(
        c_id: String?,
        numChanged: Boolean = true,
        totalNum: DeleteCommentModel? = null
    ) {
        var deleteIndex = 0
        mList.iterator().let {
            while (it.hasNext()) {
                val model = it.next()
                if (model.id == c_id) {
                    mList.remove(model)
                    break
                } else {
                    val replies = model.children
                    var replyIndex = 0
                    replies?.iterator()?.let { reply ->
                        while (reply.hasNext()) {
                            val sectionModel = reply.next()
                            if (sectionModel.id == c_id) {
                                if (sectionModel.isShowMore && model.replyNum > 1) {
                                    val deleteModel: AtCommentModel =
                                        mList[deleteIndex].children?.get(
                                            replyIndex
                                        ) ?: break
                                    deleteModel.isDeleteReply = true
                                } else {
                                    model.display = false
                                    model.replyNum -= 1
                                    replies.remove(sectionModel)
                                }
                                break
                            }
                            replyIndex++
                        }
                    }
                }
                deleteIndex++
            }
        }
        handleData(mList)
        // The total reported to the listener is the replyNum of the delete response, or 0 when no
        // response is given.
        if (numChanged)
            mInterface?.onNumChanged(totalNum?.replyNum ?: 0)
    }

    /**
     * bizType 1 sends the typed CommentListVO; the other bizType sends the map, which also carries
     * a page size of 20. For replies (type 2) both use the section's reply page and its root
     * comment id; for top-level pages they use currentPage.
     */
    fun requestCommentList(
        isFirst: Boolean,
        isReply: Boolean,
        n_id: String,
        type: Int,
        currentReplyPage: Int = 1,
        c_id: String? = null,
        commentRootId: String? = null
    ) {
        if (TextUtils.isEmpty(n_id)) return
        if (isFirst) {
            currentPage = 1
        }
        val map = LinkedHashMap<String, Any?>()
        map["bizId"] = n_id
        //bizType 为1时传入空字符串
        map["bizType"] = if (bizType == 1) "" else "MSGBOARD"
        //type 值1 普通获取评论 2 获取评论的回复
        map["type"] = type
        if (isReply) {
            map["page"] = currentReplyPage
            commentRootId?.let { map["commentId"] = it }
        } else {
            map["page"] = currentPage
        }
        map["size"] = 20

        val listVo = CommentListVO()
        listVo.bizId = n_id
        if (isReply) {
            listVo.page = currentReplyPage
            commentRootId?.let { listVo.commentId = it }
        } else {
            listVo.page = currentPage
        }
        listVo.type = type
        listVo.comment_type = bizType

        commentJob = Job()
        commentScope = CoroutineScope(Dispatchers.Main + commentJob!!)
        if (bizType == 1) {
            commentScope?.launch {
                val action = RequestAction<ArrayList<AtCommentModel>>()
                action.api { commentApiService().getCommentList(listVo) }
                requestCommentListData(action, this@AtCommentListView, isReply, c_id, isFirst, commentRootId)
            }
        } else {
            //AT活动评论列表接口
            commentScope?.launch {
                val action = RequestAction<Any>()
                action.api { commentApiService().getCommentList(map) }
                AtCommentListRequest(action, this@AtCommentListView, isReply, c_id, isFirst, commentRootId)()
            }
        }
    }

    /**
     * Applies a list request's status. START and COMPLETE toggle the loading flag of the show-more
     * row named by c_id, if it is still shown. ERROR on a top-level page stops the load-more
     * spinner and picks the list or the empty view; on a reply page it shows a toast. SUCCESS
     * either inserts replies into their section or appends a top-level page.
     */
    fun loadData(
        data: ArrayList<AtCommentModel>?,
        requestStatus: RequestStatus,
        isReply: Boolean,
        c_id: String?,
        isFirst: Boolean,
        commentRootId: String?,
        errorMsg: String?
    ) {
        when (requestStatus) {
            RequestStatus.START -> {
                if (isReply && c_id != null && findItemPositionById(c_id).takeIf { it != -1 } != null) {
                    val itemPosition = findItemPositionById(c_id).takeIf { it != -1 } ?: return
                    mShowList[itemPosition].isMoreLoading = true
                    mAdapter.notifyItemChanged(itemPosition)
                }
            }

            RequestStatus.COMPLETE -> {
                if (isReply && c_id != null && findItemPositionById(c_id).takeIf { it != -1 } != null) {
                    val itemPosition = findItemPositionById(c_id).takeIf { it != -1 } ?: return
                    mShowList[itemPosition].isMoreLoading = false
                    mAdapter.notifyItemChanged(itemPosition)
                }
            }

            RequestStatus.ERROR -> {
                if (!isReply) {
                    refreshLayout.finishLoadMore()
                    // currentPage is raised only on a successful non-empty page, so a failed
                    // request leaves it at the page to retry.
                    if (mList.size > 0) {
                        mCommentRecycle.visible()
                        noCommentRl.gone()
                    } else {
                        mCommentRecycle.gone()
                        noCommentRl.visible()
                    }
                } else {
                    toastShort(errorMsg ?: "请求失败")
                }
            }

            RequestStatus.SUCCESS -> {
                // A first load replaces everything, so a refresh does not duplicate comments.
                if (isFirst) mList.clear()
                if (isReply) {
                    //点击查看更多后，将该条的展开状态更新
                    if (isReply && c_id != null && findItemPositionById(c_id).takeIf { it != -1 } != null) {
                        mShowList[findItemPositionById(c_id)].isShowMore = false
                    }
                    insetComments(
                        data,
                        findSectionPositionById(commentRootId ?: "")
                    )
                } else {
                    refreshLayout.finishLoadMore()
                    if ((data?.size ?: 0) > 0) {
                        mList.addAll(data ?: arrayListOf())
                        currentPage++
                    }
                    if (mList.size > 0) {
                        mCommentRecycle.visible()
                        noCommentRl.gone()
                    } else {
                        mCommentRecycle.gone()
                        noCommentRl.visible()
                    }
                    handleData(mList)
                    // A page with fewer than 10 items counts as the last one. For example, 20
                    // items keep load-more on, while 7 items end paging and turn off the layout
                    // and overscroll.
                    if ((data?.size ?: 0) < 10) {
                        refreshLayout.finishLoadMoreWithNoMoreData()
                        refreshLayout.isEnabled = false
                        mCommentRecycle.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * action is the current like state: true sends "remove" and false sends "add". The map is used
     * only when bizType is not 1. bizType 1 sends a NewsLikeModel built from the item fields and
     * the liked row's author, read by position from the flat list.
     */
    fun requestCommentLike(
        commentId: String?,
        position: Int,
        commentType: Int,
        action: Boolean,
        c_content: String?
    ) {
        commentId ?: return
        val map = mutableMapOf<String, Any>()
        map["type"] = commentType
        map["id"] = commentId
        map["action"] = if (action) "remove" else "add"
        commentJob = Job()
        commentScope = CoroutineScope(Dispatchers.Main + commentJob!!)
        //点赞 传入commentType
        commentScope?.launch {
            val actionResult = RequestAction<Any>()
            actionResult.api {
                if (bizType == 1) {
                    val mapParams = NewsLikeModel(
                        2, n_id, n_type, n_title, n_cover_url.toJsonStr(),
                        if (action) 1 else 0, mShowList[position].userId, commentId, c_content
                    )
                    commentApiService().likeComment(mapParams)
                } else
                    commentApiService().likeAtComment(map)
            }
            simpleRequestDataLike(actionResult, this@AtCommentListView, position, action, commentId)
        }
    }

    /**
     * Returns the index in mList of the section with this id, or -1 when there is none.
     */
    private fun findSectionPositionById(s: String?): Int {
        synchronized(this) {
            mList.forEachIndexed { index: Int, model: AtCommentModel ->
                if (model.id == s) {
                    return index
                }
            }
            return -1
        }
    }

    /**
     * Returns the index in the flat mShowList, which is the adapter position, or -1 when there is
     * none.
     */
    private fun findItemPositionById(s: String?): Int {
        synchronized(this) {
            mShowList.forEachIndexed { index: Int, model: AtCommentModel ->
                if (model.id == s) {
                    return index
                }
            }
            return -1
        }
    }

    /**
     * Merges a fetched reply page into the section at the given mList index; an empty page changes
     * nothing. Page 1 replaces the children and later pages append to them, and either way the
     * reply page moves forward. A section with no children list just gets a copy of the data.
     */
    private fun insetComments(data: ArrayList<AtCommentModel>?, position: Int) {
        if (data.isNullOrEmpty()) {
            return
        }
        val sectionModel = mList[position]
        if (sectionModel.children != null) {
            if (sectionModel.currentReplyPage == 1) {
                sectionModel.children = data
            } else {
                sectionModel.children?.addAll(data)
            }
            sectionModel.apply {
                currentReplyPage += 1
            }
        } else {
            val replies = ArrayList<AtCommentModel>()
            replies.addAll(data)
            sectionModel.children = replies
        }
        // The last fetched reply carries the show-more state. For example, if replyNum is 12 and 5
        // replies are loaded, it shows more with moreNumber 7; at 12 of 12 the button is hidden.
        val itemModel = data.last()
        if (sectionModel.replyNum <= (sectionModel.children?.size ?: 0)) {
            itemModel.isShowMore = false
        } else {
            itemModel.isShowMore = true
            itemModel.moreNumber = sectionModel.replyNum - sectionModel.children!!.size
        }
        handleData(mList)
    }

    /**
     * Adds a locally posted comment without a request. If the list was hidden as empty, it is
     * shown and load-more is turned off.
     */
    fun insetComment(model: AtCommentModel) {
        if (!mCommentRecycle.isVisible()) {
            mCommentRecycle.visible()
            noCommentRl.gone()
            refreshLayout.isEnabled = false
            mCommentRecycle.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }
        // A commentReplyUserId of 0 marks a top-level comment, which goes first; otherwise the
        // reply is put first in the section whose id equals its commentId, and that section's
        // count goes up.
        if (model.commentReplyUserId == 0) {
            mList.add(0, model)
        } else {
            mList.forEach {
                if (it.id == model.commentId) {
                    it.replyNum += 1
                    if (it.children == null) {
                        val list = ArrayList<AtCommentModel>()
                        list.add(model)
                        it.children = list
                    } else {
                        it.children?.add(0, model)
                    }
                }
            }
        }
        handleData(mList)
    }

    /**
     * Rebuilds the flat list from sections: each section is marked as a header and followed by its
     * replies, and each reply learns its section index. The last reply gets show-more and the
     * hidden count when replyNum exceeds the loaded replies, for example 8 counted and 3 loaded
     * gives moreNumber 5. This method never clears isShowMore, so other code must do that. The
     * whole adapter is then redrawn.
     */
    fun handleData(list: List<AtCommentModel>) {
        mShowList.clear()
        for (i in list.indices) {
            list[i].isHeader = true
            mShowList.add(list[i])
            if (list[i].children?.isNotEmpty() == true) {
                for (j in list[i].children!!.indices) {
                    list[i].children!![j].sectionIndex = i
                    if (list[i].replyNum > list[i].children!!.size && j == list[i].children!!.size - 1) {
                        list[i].children!![j].isShowMore = true
                        list[i].children!![j].moreNumber =
                            list[i].replyNum - list[i].children!!.size
                    }
                    mShowList.add(list[i].children!![j])
                }
            }
        }
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Only the job of the most recent request is cancelled, because every request replaces
     * commentJob.
     */
    fun clear() {
        commentJob?.cancel()
    }

    /**
     * Callbacks to the host screen: reply taps, avatar taps, loading display and changes to the
     * comment count.
     */
    interface AtCommentListViewInterface {
        /**
         * type is 1 for a section and 2 for a reply. parentCId is the row's root comment id, and
         * c_id is the row's own id.
         */
        fun onClickCommentReply(
            type: Int,
            parentCId: String,
            c_id: String,
            to_u_id: String,
            nike_name: String
        )

        fun onClickImageHeader(u_id: String)

        fun showCommentLoading()

        fun hiddenCommentLoading()

        fun onNumChanged(changed: Int)
    }
}
