/*
 * Declares the Retrofit contract for user-account endpoints: login and binding, SMS captcha,
 * real-name verification, interest tags, password and phone changes, and account removal.
 * ServiceHelper builds it through userApiService() or ddUserApiService(), so the same methods may
 * hit either base URL. Every method is a suspend call whose payload comes back wrapped in
 * AppResult.
 */
package com.ralnenor.module_main.net

import com.ralnenor.lib_network.base.AppResult
import com.ralnenor.module_main.body.ChangPsdServiceModel
import com.ralnenor.module_main.body.IDIdentifiServiceModel
import com.ralnenor.module_main.model.AllTagModel
import com.ralnenor.module_main.model.AppInfoModel
import com.ralnenor.module_main.model.DDIdentifyModel
import com.ralnenor.module_main.model.IdIdentifyModel
import com.ralnenor.module_main.model.LoginResult
import com.ralnenor.module_main.model.MediaListModel
import com.ralnenor.module_main.model.ProfessionModel
import com.ralnenor.module_main.model.TagStatusModel

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 用户接口服务
 */
@JvmSuppressWildcards
interface UserApiService {


    @FormUrlEncoded
    @POST("/login/user/appAuthLogin")
    suspend fun appAuthLogin(
        @Field("open_id") open_id: String,
        @Field("type") type: String
    ): AppResult<LoginResult>

    @FormUrlEncoded
    @POST("/login/user/cellphoneAuthLogin")
    suspend fun cellphoneAuthLogin(
        @Field("token") token: String
    ): AppResult<LoginResult>

    @GET("/user/user/checkTag")
    suspend fun checkTag(): AppResult<TagStatusModel>

    @FormUrlEncoded
    @POST("/user/user/bind")
    suspend fun bind(
        @Field("open_id") open_id: String,
        @Field("type") type: String,
        @Field("nickname") nickname: String,
        @Field("avatar") avatar: String,
        @Field("cellphone") cellphone: String,
        @Field("captcha") captcha: String? = null
    ): AppResult<LoginResult>

    @FormUrlEncoded
    @POST("/user/sms/verifyCaptcha")
    suspend fun verifyCaptcha(
        @Field("u_cellphone") cellphone: String,
        @Field("captcha") captcha: String
    ): AppResult<Any>

    /**
     * Overloaded with the next method. This one sends number and name as form fields. The other
     * posts an IDIdentifiServiceModel body to a different path. Kotlin picks between them by
     * argument type.
     */
    @FormUrlEncoded
    @POST("/user/realname/verifyWithIdNumber")
    suspend fun verifyIDIdentify(
        @Field("idcard_number") number: String,
        @Field("idcard_name") name: String
    ): AppResult<Any>

    @POST("/api/user/realName/registration")
    suspend fun verifyIDIdentify(@Body body: IDIdentifiServiceModel): AppResult<Any>

    @GET("/user/realname/mediaList")
    suspend fun getMediaList(): AppResult<List<MediaListModel>>

    @FormUrlEncoded
    @POST("/user/realname/addPic")
    suspend fun addPic(
        @Field("f_pic") f_pic: String,
        @Field("b_pic") b_pic: String
    ): AppResult<Any>

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path rather
     * than the host root; postCertInfo behaves the same way.
     */
    @GET("user/realname/checkPic")
    suspend fun checkIDPic(): AppResult<IdIdentifyModel>

    @GET("/user/realname/professionList")
    suspend fun getProfessionList(
        @Query("type") type: Int
    ): AppResult<List<ProfessionModel>>

    @GET("/user/api/appManageInfo")
    suspend fun getAppManagerInfo(): AppResult<AppInfoModel>

    @GET("/user/realname/getUserCertification")
    suspend fun getUserCertification(): AppResult<DDIdentifyModel>

    /**
     * When u_id is null, Retrofit drops the query parameter, so the request carries no u_id at
     * all.
     */
    @GET("/user/realname/getUserCertInfo")
    suspend fun getUserCertificationById(
        @Query("u_id") u_id: String?
    ): AppResult<DDIdentifyModel>

    @FormUrlEncoded
    @POST("user/realname/authentication")
    suspend fun postCertInfo(
        @FieldMap map: Map<String, Any>
    ): AppResult<Any>

    @FormUrlEncoded
    @POST("/user/realname/reset")
    suspend fun resetUserCert(
        @FieldMap map: Map<String, Any>
    ): AppResult<Any>

    @GET("/user/realname/detail")
    suspend fun getIdVerifyInfo(): AppResult<IdIdentifyModel>


    @FormUrlEncoded
    @POST("/user/user/submitTag")
    suspend fun submitTag(
        @Field("sex") sex: Int,
        @Field("age") age: Int,
        @Field("interest") interest: String
    ): AppResult<Any>

    @FormUrlEncoded
    @POST("/login/admin/scan")
    suspend fun scanLogin(
        @Field("key") key: String
    ): AppResult<Any>

    @GET("/user/user/selectTag")
    suspend fun selectTag(): AppResult<AllTagModel>


    @FormUrlEncoded
    @POST("/user/user/pwdSet")
    suspend fun pwdSet(
        @Field("password") password: String,
        @Field("again_password") again_password: String
    ): AppResult<Any>

    /**
     * The field-map overload of pwdUpdate. The next one instead posts a ChangPsdServiceModel body
     * to /api/user/changePassword.
     */
    @FormUrlEncoded
    @POST("/user/user/pwdUpdate")
    suspend fun pwdUpdate(
        @FieldMap map: Map<String, Any>
    ): AppResult<Any>


    @POST("/api/user/changePassword")
    suspend fun pwdUpdate(
        @Body body: ChangPsdServiceModel
    ): AppResult<Any>

    /**
     * The old number, the new number and the captcha all travel in one form request.
     */
    @FormUrlEncoded
    @POST("/user/user/cellPhoneChange")
    suspend fun cellPhoneChange(
        @Field("old_u_cellphone") oldCellphone: String,
        @Field("u_cellphone") cellphone: String,
        @Field("captcha") captcha: String
    ): AppResult<Any>

    @FormUrlEncoded
    @POST("/user/user/delAppUser")
    suspend fun delAppUser(
        @FieldMap map: Map<String, Any>
    ): AppResult<Any>

    @FormUrlEncoded
    @POST("/user/user/unbind")
    suspend fun unbind(
        @Field("type") type: String
    ): AppResult<Any>

}
