package com.ralnenor.module_main.net

import com.ralnenor.lib_network.base.AppResult
import com.ralnenor.module_main.model.LoginResult

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Login and SMS calls. All of them are form-encoded POSTs, so the phone, password and captcha
 * travel in the body rather than the URL. devToken is sent with every request.
 */
interface CommonNewApiService {

    // 验证码登录
    @FormUrlEncoded
    @POST("/user/risk/captchaLogin")
    suspend fun smsCodeLogin(
        @Field("u_cellphone") cellphone: String,
        @Field("captchaType") type: String,
        @Field("captcha") captcha: String,
        @Field("devToken") token: String
    ): AppResult<LoginResult>

    // 获取验证码
    @FormUrlEncoded
    @POST("/user/risk/sms/sendCode")
    suspend fun sendSms(
        @Field("u_cellphone") cellphone: String,
        @Field("captchaType") type: String,
        @Field("devToken") token: String
    ): AppResult<Any>

    // 密码登录
    @FormUrlEncoded
    @POST("/user/risk/passwordLogin")
    suspend fun passwordLogin(
        @Field("u_cellphone") cellphone: String,
        @Field("password") password: String,
        @Field("devToken") token: String
    ): AppResult<LoginResult>


}
