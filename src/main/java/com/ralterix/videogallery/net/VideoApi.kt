package com.ralterix.videogallery.net

import com.ralterix.videogallery.net.bean.ApiAdOpenBean
import com.ralterix.videogallery.net.bean.BannerResp
import com.ralterix.videogallery.net.bean.BaseResponse
import com.ralterix.videogallery.net.bean.CollectResp
import com.ralterix.videogallery.net.bean.HappyHomeMovieResp
import com.ralterix.videogallery.net.bean.HomeBannerResp
import com.ralterix.videogallery.net.bean.HomeHeadMovieResp
import com.ralterix.videogallery.net.bean.HomeMovieResp
import com.ralterix.videogallery.net.bean.HomeTabResp
import com.ralterix.videogallery.net.bean.HotMovieResp
import com.ralterix.videogallery.net.bean.IsCollectResp
import com.ralterix.videogallery.net.bean.LoginResp
import com.ralterix.videogallery.net.bean.MovieDetailResp
import com.ralterix.videogallery.net.bean.MovieResp
import com.ralterix.videogallery.net.bean.MovieTypeResp
import com.ralterix.videogallery.net.bean.RankMovieResp
import com.ralterix.videogallery.net.bean.RatingBean
import com.ralterix.videogallery.net.bean.UserInfoResp
import com.ralterix.videogallery.net.bean.VideoTypeResp
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The server's calls as the app makes them. Every answer is the {code, msg, data} envelope; reads
 * send their parameters in the query, writes as a form.
 */
interface VideoApi {

    // ---- start, ads, device ----

    @GET("api/ad/open")
    suspend fun getAdOpen(
        @Query("splashTag") splashTag: String?,
        @Query("appId") appId: String?,
        @Query("channel") channel: String?
    ): BaseResponse<ApiAdOpenBean>

    /**
     * Answers the same ApiAdOpenBean as getAdOpen, but is asked by session, platform tag and app
     * key instead of splash tag and channel.
     */
    @GET("api/ad/status")
    suspend fun fetchAdStatus(
        @Query("sessionId") sessionId: String?,
        @Query("platformTag") platformTag: String?,
        @Query("appKey") appKey: String?,
        @Query("sessionToken") sessionToken: String?
    ): BaseResponse<ApiAdOpenBean>

    /**
     * Unlike the status read, this is sent as a form. Its data is left untyped as Any?, so only
     * the envelope's code and msg are typed.
     */
    @FormUrlEncoded
    @POST("api/ad/config")
    suspend fun fetchConfig(
        @Field("sessionId") sessionId: String?,
        @Field("platformTag") platformTag: String?,
        @Field("appKey") appKey: String?,
        @Field("sessionToken") sessionToken: String?,
        @Field("source") source: String?,
        @Field("userAgent") userAgent: String?
    ): BaseResponse<Any?>

    /** The start-up guest login: every install gets a user and a token. */
    @FormUrlEncoded
    @POST("api/user/guestLogin")
    suspend fun guestLogin(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<LoginResp>

    /** The startover library's answer for this device (AdInit): isCompliant, isBlack and blackType. */
    @GET("api/device/compliance")
    suspend fun getCompliance(): BaseResponse<Map<String, String>>

    /**
     * Three functions post to api/device/report. This one and reportDevice send the same four form
     * fields; reportDevice sends its platformTag as packageName. The map overload sends whatever
     * keys its caller puts in.
     */
    @FormUrlEncoded
    @POST("api/device/report")
    suspend fun reportOaid(
        @Field("deviceId") deviceId: String?,
        @Field("packageName") packageName: String?,
        @Field("appKey") appKey: String?,
        @Field("channelId") channelId: String?
    ): BaseResponse<Any?>

    /** The startover library's device report (OaidReportRoutine): oaid, businessId, black-list fields, app and channel. */
    @FormUrlEncoded
    @POST("api/device/report")
    suspend fun reportOaid(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any?>

    /** Called with (oaid, platformTag, appKey, channel): the same device report as reportOaid. */
    @FormUrlEncoded
    @POST("api/device/report")
    suspend fun reportDevice(
        @Field("deviceId") oaid: String?,
        @Field("packageName") platformTag: String?,
        @Field("appKey") appKey: String?,
        @Field("channelId") channel: String?
    ): BaseResponse<Any?>

    @GET
    suspend fun getCurrentTime(
        @Url url: String,
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<String>

    // ---- account ----

    @FormUrlEncoded
    @POST("api/user/sendSmsCode")
    suspend fun sendSmsCode(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any?>

    /**
     * Answers a LoginResp, the same shape as guestLogin. The parameters go as a free form map, so
     * key names are up to the caller.
     */
    @FormUrlEncoded
    @POST("api/user/loginByCode")
    suspend fun loginByCode(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<LoginResp>

    /**
     * Also answers a LoginResp, the same shape as the logins, so callers can treat the result as a
     * sign-in.
     */
    @FormUrlEncoded
    @POST("api/user/bindPhone")
    suspend fun bindPhone(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<LoginResp>

    /** Log out: the server answers a fresh guest user. */
    @FormUrlEncoded
    @POST("api/user/logout")
    suspend fun logout(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<LoginResp>

    /** Cancel the account (personal and security pages): the server answers a fresh guest user. */
    @FormUrlEncoded
    @POST("api/user/cancel")
    suspend fun cancelAccount(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<LoginResp>

    /**
     * Answers the updated profile as UserInfoResp, the same type loadUserInfo reads.
     */
    @FormUrlEncoded
    @POST("api/user/update")
    suspend fun updateUserProfile(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<UserInfoResp>

    /** The signed-in user's profile. */
    @GET("api/user/info")
    suspend fun loadUserInfo(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<UserInfoResp>

    /** WeChat sign-in with the authorisation code WeChat gave ("code"): the server answers the user. */
    @FormUrlEncoded
    @POST("api/user/wxLogin")
    suspend fun wxLogin(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<LoginResp>

    // ---- catalogue ----

    @GET("api/video/types")
    suspend fun getVideoTypes(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<VideoTypeResp>

    /**
     * Movie types come from their own path, separate from api/video/types, and are parsed as
     * MovieTypeResp.
     */
    @GET("api/movie/types")
    suspend fun getMovieTypes(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<MovieTypeResp>

    /**
     * Answers one MovieResp page, and an empty list marks the end of the data.
     */
    @GET("api/movie/list")
    suspend fun getMovieList(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<MovieResp>

    /** The restricted film list shown while teenage mode is on. */
    @GET("api/movie/teenage")
    suspend fun getTeenageMovies(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<MovieResp>

    /**
     * Search results come one MovieResp page at a time, and an empty list ends them.
     */
    @GET("api/movie/search")
    suspend fun searchMovies(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<MovieResp>

    /** The hot-search list of the search page ("videoTypeId" narrows it). */
    @GET("api/movie/hot")
    suspend fun getHotSearch(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<MovieResp>

    /**
     * Shares its path with getRatingList, and only the parse type differs. A change to this list's
     * body affects both.
     */
    @GET("api/video/list")
    suspend fun getVideoList(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<MovieResp>

    /** The video list read as rating rows (the rating tab). */
    @GET("api/video/list")
    suspend fun getRatingList(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<RatingBean>

    /**
     * Reads api/rank/movies, parsed as RankMovieResp.
     */
    @GET("api/rank/movies")
    suspend fun getCategoryMovies(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<RankMovieResp>

    /**
     * The home tab list. getTabBanners and getPersonalRecommend take one tab's "tabId".
     */
    @GET("api/home/tabs")
    suspend fun getHomeTabNew(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<HomeTabResp>

    /**
     * One tab's content, parsed as HomeMovieResp.
     */
    @GET("api/home/tabContent")
    suspend fun getTabContent(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<HomeMovieResp>

    /**
     * getVideoDetail and getMovieDetail read the same path into the same type and differ only by
     * name.
     */
    @GET("api/movie/detail")
    suspend fun getVideoDetail(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<MovieDetailResp>

    /**
     * Identical to getVideoDetail.
     */
    @GET("api/movie/detail")
    suspend fun getMovieDetail(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<MovieDetailResp>

    /**
     * Reads api/movie/position, parsed as HappyHomeMovieResp.
     */
    @GET("api/movie/position")
    suspend fun getPositionMovies(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<HappyHomeMovieResp>

    /** The recommended groups of the first home page ("tid" narrows them). */
    @GET("api/home/selected")
    suspend fun getHotMovies(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<HotMovieResp>

    /** The banners of the happy home page. */
    @GET("api/home/banners")
    suspend fun getBanners(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<BannerResp>

    /** The banners of one home tab ("tabId"). */
    @GET("api/home/banners")
    suspend fun getTabBanners(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<HomeBannerResp>

    /** The head group of one home tab ("tabId"). */
    @GET("api/home/recommend")
    suspend fun getPersonalRecommend(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<HomeHeadMovieResp>

    // ---- favourites ----

    @GET("api/collect/check")
    suspend fun checkCollect(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<IsCollectResp>

    /** Adds the movie "id" to the user's favourites. */
    @FormUrlEncoded
    @POST("api/collect/add")
    suspend fun addCollect(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any?>

    /** Removes the favourites whose ids "id" (or "idStr") holds, comma-joined. */
    @FormUrlEncoded
    @POST("api/collect/remove")
    suspend fun removeCollect(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any?>

    /**
     * Pages of favourites. removeCollect takes their ids comma-joined.
     */
    @GET("api/collect/list")
    suspend fun getCollectList(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<CollectResp>
}
