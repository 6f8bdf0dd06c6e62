/*
 * Runs one leader board request through up to four stages (cache, start, network result and
 * completion) and sends each stage's ResultData through the same dispatch. That dispatch acts only
 * on SUCCESS or ERROR. On SUCCESS it runs checkLeaderBoardNewsImageType on every returned model,
 * sets flags 3 and 6 of the vm's observableResult and passes the list to onSuccess. On ERROR it
 * passes null and sets flag 6 false. When the action supplies a cache LiveData, the function
 * answers from it and returns before any network call. Otherwise the api lambda is invoked, and
 * its result is transformed, saved to cache and classified by code.
 */
package com.ralnenor.module_main.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralnenor.lib_network.base.AppResult
import com.ralnenor.lib_network.request.ApiEmptyResponse
import com.ralnenor.lib_network.request.ApiErrorResponse
import com.ralnenor.lib_network.request.ApiResponse
import com.ralnenor.lib_network.request.ApiSuccessResponse
import com.ralnenor.lib_network.request.AppException
import com.ralnenor.lib_network.request.ExceptionHandle
import com.ralnenor.lib_network.request.RequestAction
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.lib_network.request.ResultData
import com.ralnenor.module_main.model.HotReportModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.shouheng.utils.stability.L

/**
 * Loads the leader board news shown on the home page.
 * Keys 3 and 6 of the observable result mark that the leader board has loaded and whether it has data.
 */
suspend fun requestLeaderBoardHomeNewsData(
    action: RequestAction<ArrayList<HotReportModel>>, vm: AtHomeSeriesVM, onSuccess: (observer: ArrayList<HotReportModel>
    ?) -> Unit
    ) {
        //first loading return cache data
        val loadCache = action.mLoadCache?.invoke() as LiveData<AppResult<ArrayList<HotReportModel>>>?
        if (loadCache != null) {
            // The cache LiveData must already hold a value here, because !! throws on null; its
            // resultData is rewrapped as a success marked isCache = true.
            val mutableData = MutableLiveData(ResultData.success(loadCache.value!!.resultData, isCache = true))
            val resultData = mutableData.value
            // If the wrapper has no value, the code falls through to the network path instead of
            // returning.
            if (resultData != null) {
                // Only SUCCESS and ERROR are handled; any other status skips the flags and
                // callback but still returns at the end of this block.
                when {
                    resultData.requestStatus == RequestStatus.SUCCESS -> {
                        resultData.data?.let { leaderBoardData ->
                            for (model in leaderBoardData) {
                                checkLeaderBoardNewsImageType(model)
                            }
                        }
                        vm.observableResult[3] = true
                        vm.observableResult[6] = true
                        onSuccess.invoke(resultData.data)
                    }
                    // On ERROR the callback runs before the flags change, so it sees the previous
                    // values of 3 and 6, while the SUCCESS branch sets them first.
                    resultData.requestStatus == RequestStatus.ERROR -> {
                        onSuccess.invoke(null)
                        vm.observableResult[3] = true
                        vm.observableResult[6] = false
                    }
                }
                // Returning here makes the cache answer exclusive: no api call, transformer, cache
                // save or completion stage runs.
                return
            }
        }
        // The start stage goes through the same dispatch, so it touches the flags and calls
        // onSuccess only if start() reports SUCCESS or ERROR.
        ResultData.start<ArrayList<HotReportModel>>().let {
            when {
                it.requestStatus == RequestStatus.SUCCESS -> {
                    it.data?.let { leaderBoardData ->
                        for (model in leaderBoardData) {
                            checkLeaderBoardNewsImageType(model)
                        }
                    }
                    vm.observableResult[3] = true
                    vm.observableResult[6] = true
                    onSuccess.invoke(it.data)
                }
                it.requestStatus == RequestStatus.ERROR -> {
                    onSuccess.invoke(null)
                    vm.observableResult[3] = true
                    vm.observableResult[6] = false
                }
            }
        }
        // Both the api lambda and its result are nullable; the result is cast and wrapped by
        // ApiResponse.create into one of the empty, success or error responses matched below.
        val response = try {
            ApiResponse.create(action.api?.invoke() as AppResult<ArrayList<HotReportModel>>?)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {// if exception
            ApiResponse.create(
                ExceptionHandle
                    .handleException(e)
            )
        }
        // data holds the transformed AppResult only for a success response and is null for empty
        // and error responses; it feeds the completion stage.
        val data = when (response) {
            is ApiEmptyResponse -> null
            is ApiSuccessResponse -> {
                //transformer the data
                val invoke = action.transformer?.invoke(response.body) as AppResult<ArrayList<HotReportModel>>?
                //if the result is null it is null other wise save it to cache
                invoke?.run {
                    // Saving runs only when the transformer returned a non-null result, and it
                    // runs on the IO dispatcher with that result as its argument; without an
                    // mSaveCache lambda nothing is stored.
                    action.mSaveCache?.apply {
                        withContext(Dispatchers.IO) {
                            invoke(this@run) // second loading save cache data
                        }
                    }
                }
                // The result code picks the outcome: 0 is success, -1 and 488888888 become an
                // error with errCode -1, and anything else keeps its resultCode. For example, with
                // no transformer, invoke is null, so the else branch builds an error with errCode
                // -100 and no message.
                when (invoke?.code) {
                    0 -> {
                        // The second argument false marks this success as coming from the network
                        // rather than the cache.
                        ResultData.success(invoke.resultData, false)
                            .let {
                                when {
                                    it.requestStatus == RequestStatus.SUCCESS -> {
                                        it.data?.let { leaderBoardData ->
                                            for (model in leaderBoardData) {
                                                checkLeaderBoardNewsImageType(model)
                                            }
                                        }
                                        vm.observableResult[3] = true
                                        vm.observableResult[6] = true
                                        onSuccess.invoke(it.data)
                                    }
                                    it.requestStatus == RequestStatus.ERROR -> {
                                        onSuccess.invoke(null)
                                        vm.observableResult[3] = true
                                        vm.observableResult[6] = false
                                    }
                                }
                            }
                    }
                    -1, 488888888 -> {
                        // Both codes are reported with errCode -1 and the resultMessage from the
                        // response, whatever the original code was.
                        ResultData
                            .error<ArrayList<HotReportModel>>(
                                AppException(
                                    errCode = -1,
                                    errMsg = invoke?.resultMessage
                                )
                            )
                            .let {
                                when {
                                    it.requestStatus == RequestStatus.SUCCESS -> {
                                        it.data?.let { leaderBoardData ->
                                            for (model in leaderBoardData) {
                                                checkLeaderBoardNewsImageType(model)
                                            }
                                        }
                                        vm.observableResult[3] = true
                                        vm.observableResult[6] = true
                                        onSuccess.invoke(it.data)
                                    }
                                    it.requestStatus == RequestStatus.ERROR -> {
                                        onSuccess.invoke(null)
                                        vm.observableResult[3] = true
                                        vm.observableResult[6] = false
                                    }
                                }
                            }
                    }
                    else -> {
                        // An unrecognised code is passed through as the error code, falling back
                        // to -100 only when there is no transformed result at all.
                        ResultData
                            .error<ArrayList<HotReportModel>>(
                                AppException(
                                    errCode = invoke?.resultCode ?: -100,
                                    errMsg = invoke?.resultMessage
                                )
                            )
                            .let {
                                when {
                                    it.requestStatus == RequestStatus.SUCCESS -> {
                                        it.data?.let { leaderBoardData ->
                                            for (model in leaderBoardData) {
                                                checkLeaderBoardNewsImageType(model)
                                            }
                                        }
                                        vm.observableResult[3] = true
                                        vm.observableResult[6] = true
                                        onSuccess.invoke(it.data)
                                    }
                                    it.requestStatus == RequestStatus.ERROR -> {
                                        onSuccess.invoke(null)
                                        vm.observableResult[3] = true
                                        vm.observableResult[6] = false
                                    }
                                }
                            }
                    }
                }
                // The transformed result is returned even for error codes, so the completion stage
                // still receives its resultData.
                invoke
            }
            is ApiErrorResponse -> {
                // The error response is logged before being dispatched as an ERROR result.
                L.e("出错数据", response.toString())
                ResultData
                    .error<ArrayList<HotReportModel>>(response.exception)
                    .let {
                        when {
                            it.requestStatus == RequestStatus.SUCCESS -> {
                                it.data?.let { leaderBoardData ->
                                    for (model in leaderBoardData) {
                                        checkLeaderBoardNewsImageType(model)
                                    }
                                }
                                vm.observableResult[3] = true
                                vm.observableResult[6] = true
                                onSuccess.invoke(it.data)
                            }
                            it.requestStatus == RequestStatus.ERROR -> {
                                onSuccess.invoke(null)
                                vm.observableResult[3] = true
                                vm.observableResult[6] = false
                            }
                        }
                    }
                // After an error nothing is passed on, so completion runs with null data.
                null
            }
        }
        // Completion runs for every network outcome, so onSuccess can be invoked again after the
        // result stage, and the flags end in whatever state the last matching stage set.
        ResultData
            .complete(data?.resultData)
            .let {
                when {
                    it.requestStatus == RequestStatus.SUCCESS -> {
                        it.data?.let { leaderBoardData ->
                            for (model in leaderBoardData) {
                                checkLeaderBoardNewsImageType(model)
                            }
                        }
                        vm.observableResult[3] = true
                        vm.observableResult[6] = true
                        onSuccess.invoke(it.data)
                    }
                    it.requestStatus == RequestStatus.ERROR -> {
                        onSuccess.invoke(null)
                        vm.observableResult[3] = true
                        vm.observableResult[6] = false
                    }
                }
            }
    }
