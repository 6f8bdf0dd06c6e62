/*
 * Wraps one suspend request that fetches at-comments from the comment API, sending the
 * CommentListVO held in a shared reference.
 */
package com.ralnenor.module_main.view.comment

import com.ralnenor.lib_network.base.AppResult
import com.ralnenor.module_main.model.AtCommentModel
import com.ralnenor.module_main.net.commentApiService
import kotlin.jvm.internal.Ref

import java.util.ArrayList

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
internal class AtCommentListViewRequestCommentList31(
    private val vo: Ref.ObjectRef<CommentListVO>,

) {
    suspend operator fun invoke(): AppResult<ArrayList<AtCommentModel>> {
        // The element is read only when invoked, so later updates to the reference are sent.
        return commentApiService().getCommentList(vo.element)
    }
}
