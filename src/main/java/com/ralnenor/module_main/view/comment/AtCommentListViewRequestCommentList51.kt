/*
 * Wraps one suspend request that fetches at-comments from the comment API with a parameter map,
 * returning them inside an AppListResult.
 */
package com.ralnenor.module_main.view.comment

import com.ralnenor.lib_network.base.AppListResult
import com.ralnenor.lib_network.base.AppResult
import com.ralnenor.module_main.model.AtCommentModel
import com.ralnenor.module_main.net.commentApiService

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
internal class AtCommentListViewRequestCommentList51(
    private val params: Map<String, Any?>

) {
    suspend operator fun invoke(): AppResult<AppListResult<AtCommentModel>> {
        // The map, nullable values included, is passed on as given.
        return commentApiService().getCommentList(params)
    }
}
