/*
 * Fetches three home-screen lists from the server: hot news, hot videos and hot topics. Each
 * method builds its own RequestAction, then starts one coroutine in viewModelScope. That coroutine
 * may serve cached data and stop. Otherwise it reports a start status, calls the server, maps the
 * reply's code to a ResultData, and finally reports a completion status. Results reach the caller
 * through onSuccess, and BaseViewModel's onLoadSuccess/onLoadError record load state. The three
 * methods share no state, and any of them may call onSuccess more than once per request, once for
 * each reported status that is SUCCESS.
 */
package com.ralnenor.module_main.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralnenor.lib_base.utils.toastShort
import com.ralnenor.lib_base.viewmodel.BaseViewModel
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
import com.ralnenor.module_main.model.HomeHotNewsModel
import com.ralnenor.module_main.model.HomeNewsBean
import com.ralnenor.module_main.model.HotTopicModel
import com.ralnenor.module_main.net.myApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.shouheng.utils.ktx.toast
import me.shouheng.utils.stability.L

/**
 * Holds no fields of its own, so every call starts from a fresh RequestAction and the results of
 * one call cannot leak into another.
 */
class DDHomeHotListVM(application: Application):BaseViewModel(application){
      /**热点新闻
       * 执行网络请求
       */
      fun getNewsHot( pagetSize:Int, onSuccess: (List<HomeHotNewsModel>?) -> Unit){
          // A new RequestAction per call means two overlapping calls never share api, transformer
          // or cache hooks.
          val requestAction=RequestAction<List<HomeHotNewsModel>>()
          // The api lambda is only registered here. It is invoked later inside the try block in
          // the coroutine, so anything it throws is caught there rather than here.
          requestAction.api { myApiService().getNewsHotList(pagetSize) }
          // Runs in viewModelScope, so the whole sequence, including pending callbacks, is
          // cancelled when this ViewModel is cleared.
          viewModelScope.launch {
              //执行loadCache方法
              requestAction.mLoadCache?.let {
                  //执行loadCache方法获取数据
                  val newsResult =it.invoke()
                  //判断是否为null
                  if(newsResult!=null){
                      // The cached resultData is wrapped with true as the second argument of
                      // ResultData.success. The server result further down passes false, so the
                      // two sources produce distinguishable ResultData.
                      val map =MutableLiveData(ResultData.success(newsResult.value!!.resultData, true))
                      //判断是否有缓存数据
                      if (map.value!=null){
                          when(map.value?.requestStatus){
                              //成功===>返回处理后的缓存数据
                              RequestStatus.SUCCESS -> {
                                  // Cached data goes to the caller straight away, without touching
                                  // the network.
                                  onSuccess.invoke(map.value?.data)
                                  onLoadSuccess()
                              }
                              //失败===>返回null
                              RequestStatus.ERROR -> {
                                  onSuccess.invoke(null)
                                  onLoadError(map.value?.error?.errCode, map.value?.error?.errorMsg)
                                  toastShort( map.value?.error?.errorMsg)
                              }
                              else -> {}
                          }
                          // Ends the coroutine once cached data was handled. On a cache hit, no
                          // start status, server request or completion status is ever reported.
                          return@launch
                      }
                  }
              }
              //开始处理请求
              val requestStart =ResultData.start<List<HomeHotNewsModel>>()
              // Whatever status ResultData.start produces picks the branch. If it is SUCCESS,
              // onSuccess runs with the start data before any request is made.
              when(requestStart.requestStatus){
                  RequestStatus.SUCCESS -> {
                      onSuccess.invoke(requestStart.data)
                      onLoadSuccess()
                  }
                  //失败===>返回null
                  RequestStatus.ERROR -> {
                      onSuccess.invoke(null)
                      onLoadError(requestStart.error?.errCode, requestStart.error?.errorMsg)
                      toastShort( requestStart.error?.errorMsg)
                  }
                  else -> {}
              }
              //执行开始请求===》去服务器请求数据
              val dataResponse= try {
                  //执行请求
                  ApiResponse.create(action = requestAction.api?.invoke())
              }catch (e: Throwable){
                  //返回异常
                  ApiResponse.create(ExceptionHandle.handleException(e))
              }
                 //实体类
                  var value: AppResult<List<HomeHotNewsModel>>? = null
                  // ExceptionHandle has already turned any Throwable from the api call into an
                  // error ApiResponse. A failing request therefore reaches the ApiErrorResponse
                  // branch instead of escaping the coroutine.
                  when (dataResponse) {
                      is ApiSuccessResponse -> {
                          // If no transformer was set, value stays null. value?.code is then null,
                          // so the else branch below yields an error with code -100.
                          value = requestAction.transformer?.invoke(dataResponse.body)
                          value?.let { result ->
                              requestAction.mSaveCache?.let {
                                  // The cache is written on Dispatchers.IO, and the coroutine
                                  // waits for the write before mapping the code. This write
                                  // happens for any non-null result, including ones whose code
                                  // later maps to an error.
                                  withContext(Dispatchers.IO) {
                                      it.invoke(result)
                                  }
                              }
                          }
                          // Maps value.code to a ResultData. Code 0 becomes success with
                          // resultData. Codes -1 and 488888888 both become AppException(-1,
                          // resultMessage). Any other code uses the separate resultCode field,
                          // falling back to -100. For example, code 7 with resultCode 7 gives
                          // errCode 7, and a null value gives errCode -100.
                          val mapSuccess = when (value?.code) {
                              0 -> {
                                  ResultData.success(value?.resultData, false)
                              }
                              -1, 488888888 -> {
                                  ResultData.error(
                                      AppException(
                                          -1,
                                          value?.resultMessage
                                      )
                                  )
                              }
                              else -> {
                                  ResultData.error(
                                      AppException(
                                          value?.resultCode ?: -100,
                                          value?.resultMessage
                                      )
                                  )
                              }
                          }
                          // SUCCESS hands the list to the caller. ERROR sends null to onSuccess,
                          // records the error code and message through onLoadError, and shows the
                          // message as a short toast.
                          when (mapSuccess.requestStatus) {
                              RequestStatus.SUCCESS -> {
                                  onSuccess.invoke(mapSuccess.data)
                                  onLoadSuccess()
                              }
                              RequestStatus.ERROR -> {
                                  onSuccess.invoke(null)
                                  onLoadError(mapSuccess.error?.errCode, mapSuccess.error?.errorMsg)
                                  toastShort( mapSuccess.error?.errorMsg)
                              }
                              else -> {}
                          }
                      }
                      is ApiErrorResponse -> {
                          // Logs the full error response before it is turned into a ResultData.
                          L.e("出错数据", dataResponse.toString())
                          // The exception carried by the error response becomes the ResultData
                          // error, so its errCode and errorMsg are what onLoadError and the toast
                          // receive.
                          val mapError = ResultData.error<List<HomeHotNewsModel>>(dataResponse.exception)
                          when (mapError.requestStatus) {
                              RequestStatus.SUCCESS -> {
                                  onSuccess.invoke(mapError.data)
                                  onLoadSuccess()
                              }
                              RequestStatus.ERROR -> {
                                  onSuccess.invoke(null)
                                  onLoadError(mapError.error?.errCode, mapError.error?.errorMsg)
                                  toastShort( mapError.error?.errorMsg)
                              }
                              else -> {}
                          }
                      }
                      is ApiEmptyResponse -> {
                          // An empty response reports nothing here. Only the completion step below
                          // runs, and it receives null data.
                          value=null
                      }
                  }
              //请求完成
              val requestComplete =ResultData.complete(value?.resultData)
              // The completion step gets value?.resultData. That is null after an error or empty
              // response, or when the transformer returned null. Its status decides one more
              // callback, even though a result may already have been delivered above.
              when(requestComplete.requestStatus){
                  RequestStatus.SUCCESS -> {
                      onSuccess.invoke(requestComplete.data)
                      onLoadSuccess()
                  }
                  //失败===>返回null
                  RequestStatus.ERROR -> {
                      onSuccess.invoke(null)
                      onLoadError(requestComplete.error?.errCode, requestComplete.error?.errorMsg)
                       toastShort( requestComplete.error?.errorMsg)
                  }
                  else -> {}
              }
          }
      }


    /**热点视频
     * 执行网络请求
     */
    fun getVideoHot(pagetSize:Int,onSuccess: (List<HomeNewsBean>?) -> Unit){
        // Each call gets its own RequestAction, exactly as in getNewsHot.
        val requestAction=RequestAction<List<HomeNewsBean>>()
        // Passes the constant 1 before pagetSize, so only the second argument varies between
        // calls.
        requestAction.api { myApiService().getVideoHotList(1,pagetSize) }
        // The flow below matches getNewsHot step for step, only with HomeNewsBean items. A change
        // to one method's status handling is not picked up by the other.
        viewModelScope.launch {
            //执行loadCache方法
            requestAction.mLoadCache?.let {
                //执行loadCache方法获取数据
                val newsResult =it.invoke()
                //判断是否为null
                if(newsResult!=null){
                    // Cached data is marked with true here, against false for the server result
                    // below.
                    val map =MutableLiveData(ResultData.success(newsResult.value!!.resultData, true))
                    //判断是否有缓存数据
                    if (map.value!=null){
                        when(map.value?.requestStatus){
                            //成功===>返回处理后的缓存数据
                            RequestStatus.SUCCESS -> {
                                onSuccess.invoke(map.value?.data)
                                onLoadSuccess()
                            }
                            //失败===>返回null
                            RequestStatus.ERROR -> {
                                onSuccess.invoke(null)
                                onLoadError(map.value?.error?.errCode, map.value?.error?.errorMsg)
                                toastShort( map.value?.error?.errorMsg)
                            }
                            else -> {}
                        }
                        // A cache hit ends the coroutine before the start status, the request and
                        // the completion status.
                        return@launch
                    }
                }
            }
            //开始处理请求
            val requestStart =ResultData.start<List<HomeNewsBean>>()
            // A SUCCESS start status delivers requestStart.data before the server is called.
            when(requestStart.requestStatus){
                RequestStatus.SUCCESS -> {
                    onSuccess.invoke(requestStart.data)
                    onLoadSuccess()
                }
                //失败===>返回null
                RequestStatus.ERROR -> {
                    onSuccess.invoke(null)
                    onLoadError(requestStart.error?.errCode, requestStart.error?.errorMsg)
                    toastShort( requestStart.error?.errorMsg)
                }
                else -> {}
            }
            //执行开始请求===》去服务器请求数据
            val dataResponse= try {
                //执行请求
                ApiResponse.create(action = requestAction.api?.invoke())
            }catch (e: Throwable){
                //返回异常
                ApiResponse.create(ExceptionHandle.handleException(e))
            }
            //实体类
            var value: AppResult<List<HomeNewsBean>>? = null
            // Thrown failures were already converted into ApiErrorResponse by the try/catch above.
            when (dataResponse) {
                is ApiSuccessResponse -> {
                    // A missing transformer leaves value null, which the code mapping below turns
                    // into errCode -100.
                    value = requestAction.transformer?.invoke(dataResponse.body)
                    value?.let { result ->
                        requestAction.mSaveCache?.let {
                            // The cache write runs on Dispatchers.IO and finishes before the code
                            // is checked.
                            withContext(Dispatchers.IO) {
                                it.invoke(result)
                            }
                        }
                    }
                    // 0 means success. -1 and 488888888 collapse to errCode -1. Anything else uses
                    // resultCode, or -100 when it is null.
                    val mapSuccess = when (value?.code) {
                        0 -> {
                            ResultData.success(value?.resultData, false)
                        }
                        -1, 488888888 -> {
                            ResultData.error(
                                AppException(
                                    -1,
                                    value?.resultMessage
                                )
                            )
                        }
                        else -> {
                            ResultData.error(
                                AppException(
                                    value?.resultCode ?: -100,
                                    value?.resultMessage
                                )
                            )
                        }
                    }
                    // An error sends null to onSuccess, then reports the failure to onLoadError
                    // and a toast.
                    when (mapSuccess.requestStatus) {
                        RequestStatus.SUCCESS -> {
                            onSuccess.invoke(mapSuccess.data)
                            onLoadSuccess()
                        }
                        RequestStatus.ERROR -> {
                            onSuccess.invoke(null)
                            onLoadError(mapSuccess.error?.errCode, mapSuccess.error?.errorMsg)
                            toastShort( mapSuccess.error?.errorMsg)
                        }
                        else -> {}
                    }
                }
                is ApiErrorResponse -> {
                    L.e("出错数据", dataResponse.toString())
                    // The response's exception supplies the errCode and errorMsg passed on below.
                    val mapError = ResultData.error<List<HomeNewsBean>>(dataResponse.exception)
                    when (mapError.requestStatus) {
                        RequestStatus.SUCCESS -> {
                            onSuccess.invoke(mapError.data)
                            onLoadSuccess()
                        }
                        RequestStatus.ERROR -> {
                            onSuccess.invoke(null)
                            onLoadError(mapError.error?.errCode, mapError.error?.errorMsg)
                            toastShort( mapError.error?.errorMsg)
                        }
                        else -> {}
                    }
                }
                is ApiEmptyResponse -> {
                    // Nothing is reported for an empty response until the completion step.
                    value=null
                }
            }
            //请求完成
            val requestComplete =ResultData.complete(value?.resultData)
            // The completion status may call onSuccess again, with null data when no result was
            // produced.
            when(requestComplete.requestStatus){
                RequestStatus.SUCCESS -> {
                    onSuccess.invoke(requestComplete.data)
                    onLoadSuccess()
                }
                //失败===>返回null
                RequestStatus.ERROR -> {
                    onSuccess.invoke(null)
                    onLoadError(requestComplete.error?.errCode, requestComplete.error?.errorMsg)
                    toastShort( requestComplete.error?.errorMsg)
                }
                else -> {}
            }
        }
    }

    /**
     * 获取热点话题列表
     */
    fun getTopic(pageSize:Int,onSuccess:(List<HotTopicModel>?) -> Unit) {
        // Builds a separate RequestAction for the topic list, so it shares nothing with the news
        // and video requests.
        val requestAction=RequestAction<List<HotTopicModel>>()
        // Like the video request, passes 1 as the first argument and the caller's pageSize as the
        // second.
        requestAction.api { myApiService().getHotTopicNew(1,pageSize) }
        // Follows the same sequence as the other two methods, with one difference on error. Every
        // ERROR branch here only shows a toast: onSuccess is not called with null and onLoadError
        // is not called. A caller waiting on onSuccess hears nothing when the topic list fails.
        viewModelScope.launch {
            //执行loadCache方法
            requestAction.mLoadCache?.let {
                //执行loadCache方法获取数据
                val newsResult =it.invoke()
                //判断是否为null
                if(newsResult!=null){
                    // Cached topics are wrapped with true as the second argument, against false
                    // for the server result.
                    val map =MutableLiveData(ResultData.success(newsResult.value!!.resultData, true))
                    //判断是否有缓存数据
                    if (map.value!=null){
                        when(map.value?.requestStatus){
                            //成功===>返回处理后的缓存数据
                            RequestStatus.SUCCESS -> {
                                onSuccess.invoke(map.value?.data)
                                onLoadSuccess()
                            }
                            //失败===>提示错误信息
                            RequestStatus.ERROR -> {
                                // Shows the error message, or the fixed topic-list fallback text
                                // when errorMsg is null.
                                toast(msg = map.value?.error?.errorMsg ?: "话题热榜获取失败")
                            }
                            else -> {}
                        }
                        // A cache hit stops the coroutine here, skipping the start, request and
                        // completion steps.
                        return@launch
                    }
                }
            }
            //开始处理请求
            val requestStart =ResultData.start<List<HotTopicModel>>()
            // On SUCCESS the start data is delivered before the request. On ERROR only a toast
            // appears.
            when(requestStart.requestStatus){
                RequestStatus.SUCCESS -> {
                    onSuccess.invoke(requestStart.data)
                    onLoadSuccess()
                }
                //失败===>提示错误信息
                RequestStatus.ERROR -> {
                    toast(msg = requestStart.error?.errorMsg ?: "话题热榜获取失败")
                }
                else -> {}
            }
            //执行开始请求===》去服务器请求数据
            val dataResponse= try {
                //执行请求
                ApiResponse.create(action = requestAction.api?.invoke())
            }catch (e: Throwable){
                //返回异常
                ApiResponse.create(ExceptionHandle.handleException(e))
            }
            //实体类
            var value: AppResult<List<HotTopicModel>>? = null
            // Exceptions from the api call arrive here already converted into ApiErrorResponse.
            when (dataResponse) {
                is ApiSuccessResponse -> {
                    // With no transformer, value stays null and the mapping below reports errCode
                    // -100.
                    value = requestAction.transformer?.invoke(dataResponse.body)
                    value?.let { result ->
                        requestAction.mSaveCache?.let {
                            // The transformed result is cached on Dispatchers.IO before its code
                            // is examined.
                            withContext(Dispatchers.IO) {
                                it.invoke(result)
                            }
                        }
                    }
                    // Uses the same code mapping as the other methods: 0 is success, -1 and
                    // 488888888 give -1, and any other code gives resultCode or -100.
                    val mapSuccess = when (value?.code) {
                        0 -> {
                            ResultData.success(value?.resultData, false)
                        }
                        -1, 488888888 -> {
                            ResultData.error(
                                AppException(
                                    -1,
                                    value?.resultMessage
                                )
                            )
                        }
                        else -> {
                            ResultData.error(
                                AppException(
                                    value?.resultCode ?: -100,
                                    value?.resultMessage
                                )
                            )
                        }
                    }
                    when (mapSuccess.requestStatus) {
                        RequestStatus.SUCCESS -> {
                            onSuccess.invoke(mapSuccess.data)
                            onLoadSuccess()
                        }
                        RequestStatus.ERROR -> {
                            // Only a toast reports the failure. The caller's callback and
                            // onLoadError are not called.
                            toast(msg = mapSuccess.error?.errorMsg ?: "话题热榜获取失败")
                        }
                        else -> {}
                    }
                }
                is ApiErrorResponse -> {
                    // Logs the raw error response for debugging before converting it.
                    L.e("出错数据", dataResponse.toString())
                    val mapError = ResultData.error<List<HotTopicModel>>(dataResponse.exception)
                    when (mapError.requestStatus) {
                        RequestStatus.SUCCESS -> {
                            onSuccess.invoke(mapError.data)
                            onLoadSuccess()
                        }
                        RequestStatus.ERROR -> {
                            // The message comes from the exception mapped by ExceptionHandle, with
                            // the fallback text when it is null.
                            toast(msg = mapError.error?.errorMsg ?: "话题热榜获取失败")
                        }
                        else -> {}
                    }
                }
                is ApiEmptyResponse -> {
                    // An empty response leaves value null, so completion receives null data.
                    value=null
                }
            }
            //请求完成
            val requestComplete =ResultData.complete(value?.resultData)
            // The completion status decides a final callback or toast. It can repeat a delivery
            // already made after a successful response.
            when(requestComplete.requestStatus){
                RequestStatus.SUCCESS -> {
                    onSuccess.invoke(requestComplete.data)
                    onLoadSuccess()
                }
                //失败===>提示错误信息
                RequestStatus.ERROR -> {
                    toast(msg = requestComplete.error?.errorMsg ?: "话题热榜获取失败")
                }
                else -> {}
            }
        }
    }
}
