package com.ixvirex.mjpet.model.remote;

import com.ixvirex.mjpet.member.centre.bean.MemberInfoBean;
import com.ixvirex.mjpet.member.centre.bean.PayRecordListBean;
import com.ixvirex.mjpet.model.bean.ADSlotConfigBean;
import com.ixvirex.mjpet.model.bean.AppData;
import com.ixvirex.mjpet.model.bean.BannerBean;
import com.ixvirex.mjpet.model.bean.BaseBean;
import com.ixvirex.mjpet.model.bean.BookCompleteInfo;
import com.ixvirex.mjpet.model.bean.BookInfoBean;
import com.ixvirex.mjpet.model.bean.BookItem;
import com.ixvirex.mjpet.model.bean.BookRecordInfo;
import com.ixvirex.mjpet.model.bean.BookSelfBean;
import com.ixvirex.mjpet.model.bean.BookSelfInfo;
import com.ixvirex.mjpet.model.bean.BookShelfUpdBean;
import com.ixvirex.mjpet.model.bean.CataLogBean;
import com.ixvirex.mjpet.model.bean.CategoryConfigBean;
import com.ixvirex.mjpet.model.bean.CategoryInfo;
import com.ixvirex.mjpet.model.bean.ChapterInfoBean;
import com.ixvirex.mjpet.model.bean.CommonBean;
import com.ixvirex.mjpet.model.bean.DiscoveryBean;
import com.ixvirex.mjpet.model.bean.DiscoveryRecommendItem;
import com.ixvirex.mjpet.model.bean.EditableItem;
import com.ixvirex.mjpet.model.bean.HotBeanHistoryInfo;
import com.ixvirex.mjpet.model.bean.HotBeansInfo;
import com.ixvirex.mjpet.model.bean.HotbeanRsp;
import com.ixvirex.mjpet.model.bean.IconBean;
import com.ixvirex.mjpet.model.bean.InviteFillinBean;
import com.ixvirex.mjpet.model.bean.MoreListBean;
import com.ixvirex.mjpet.model.bean.ReadPreferenceInfo;
import com.ixvirex.mjpet.model.bean.ReadTimeInfo;
import com.ixvirex.mjpet.model.bean.RecoBooksBean;
import com.ixvirex.mjpet.model.bean.SearchBookBean;
import com.ixvirex.mjpet.model.bean.SearchBookData;
import com.ixvirex.mjpet.model.bean.SmallBuoy;
import com.ixvirex.mjpet.model.bean.TaskData;
import com.ixvirex.mjpet.model.bean.packages.UserInfoPackage;
import com.ixvirex.mjpet.utils.ApiConfig;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The app server's API, relative to ApiConfig.baseUrl. Bodies are JSON and carry the login token
 * as "token". getInstance(), getService() and get() return the one service.
 */
public interface ApiService {

    /**
     * Holder is initialised on first call. JVM class initialisation makes this one instance
     * thread-safe without locking.
     */
    static ApiService getInstance() {
        return Holder.SERVICE;
    }

    /**
     * Alias of getInstance; all three names return the same object.
     */
    static ApiService getService() {
        return getInstance();
    }

    static ApiService get() {
        return getInstance();
    }

    /**
     * Builds the service on first use: OkHttp, Gson and RxJava 2 over ApiConfig.baseUrl.
     */
    final class Holder {
        /**
         * Relative paths below resolve against baseUrl, and Retrofit throws unless baseUrl ends
         * with "/". The bare OkHttpClient has no interceptors, so the token travels in each body.
         */
        static final ApiService SERVICE = new Retrofit.Builder()
                .baseUrl(ApiConfig.baseUrl)
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);

        /**
         * Never instantiated; it exists only to delay building SERVICE.
         */
        private Holder() {
        }
    }

    // Session and device

    @POST("user/login/auto")
    Single<BaseBean> loginAuto(@Body RequestBody body);

    /**
     * Retrofit leaves a null imei or oaid out of the query. os and event_type are always sent, 0
     * included.
     */
    @GET("ad/active")
    Single<BaseBean> adActive(@Query("imei") String imei, @Query("oaid") String oaid,
                              @Query("os") int os, @Query("event_type") int eventType);

    @GET("ad/slot/config")
    Single<CommonBean<ADSlotConfigBean>> getAdSlotConfig();

    /**
     * The reply's data is a UserInfoBean; the sign-in calls below return the same type.
     */
    @POST("user/info")
    Single<UserInfoPackage> getUserInfo(@Body RequestBody body);

    @POST("member/info")
    Single<CommonBean<MemberInfoBean>> getMemberInfo(@Body RequestBody body);

    // Sign-in and profile; a sign-in replies with the UserInfoBean {token, user} of getUserInfo

    @POST("user/sms/send")
    Single<BaseBean> sendSmsCode(@Body RequestBody body);

    @POST("user/login/phone")
    Single<UserInfoPackage> loginByPhone(@Body RequestBody body);

    @POST("user/login/qq")
    Single<UserInfoPackage> loginByQq(@Body RequestBody body);

    @POST("user/login/onekey")
    Single<UserInfoPackage> loginOneKey(@Body RequestBody body);

    @POST("user/login/wechat")
    Single<UserInfoPackage> loginByWechat(@Body RequestBody body);

    @POST("user/update")
    Single<BaseBean> updateUserInfo(@Body RequestBody body);

    @POST("user/cancel")
    Single<BaseBean> cancelAccount(@Body RequestBody body);

    @POST("user/feedback")
    Single<BaseBean> sendFeedback(@Body RequestBody body);

    // Book store channel pages; position and channel are the page's slot numbers

    @GET("banner/{position}")
    Single<BannerBean> fetchExcellent(@Path("position") String position);

    /**
     * Same endpoint as fetchExcellent and getBannerData; the names differ only for their callers.
     */
    @GET("banner/{position}")
    Single<BannerBean> getBanner(@Path("position") String position);

    @GET("banner/{position}")
    Single<BannerBean> getBannerData(@Path("position") String position);

    @GET("icon/{channel}")
    Single<IconBean> fetchChannelIcons(@Path("channel") String channel);

    /**
     * Same endpoint as fetchChannelIcons.
     */
    @GET("icon/{channel}")
    Single<IconBean> getIcons(@Path("channel") String channel);

    @GET("editable/{channel}")
    Single<EditableItem> fetchEditableItem(@Path("channel") String channel);

    /**
     * getEditableItems and getEditableData hit the same endpoint as fetchEditableItem.
     */
    @GET("editable/{channel}")
    Single<EditableItem> getEditableItems(@Path("channel") String channel);

    @GET("editable/{channel}")
    Single<EditableItem> getEditableData(@Path("channel") String channel);

    @GET("module/{channel}")
    Single<BookItem> fetchBookItems(@Path("channel") String channel);

    /**
     * getBookItems and getBookData hit the same endpoint as fetchBookItems.
     */
    @GET("module/{channel}")
    Single<BookItem> getBookItems(@Path("channel") String channel);

    @GET("module/{channel}")
    Single<BookItem> getBookData(@Path("channel") String channel);

    /**
     * fetchRecommend, loadBookItem and changeBook all POST to this path with the same reply type.
     */
    @POST("module/change/{moduleId}")
    Single<CommonBean<BookItem.DataBean>> fetchRecommend(@Path("moduleId") int moduleId, @Body RequestBody body);

    @POST("module/change/{moduleId}")
    Single<CommonBean<BookItem.DataBean>> loadBookItem(@Path("moduleId") int moduleId, @Body RequestBody body);

    @POST("module/change/{moduleId}")
    Single<CommonBean<BookItem.DataBean>> changeBook(@Path("moduleId") int moduleId, @Body RequestBody body);

    // Book store shell, shelf and recommendations

    @GET("search/words")
    Single<CommonBean<List<String>>> getSearchWords();

    @GET("buoy/{channel}/{position}")
    Single<SmallBuoy> getSmallBuoy(@Path("channel") String channel, @Path("position") String position);

    @GET("book/bookrack/recommend/{sex}")
    Single<CommonBean<List<RecoBooksBean.DataBean>>> getDefaultBooks(@Path("sex") String sex);

    /**
     * Same path as getDefaultBooks, but sent as a POST with a body.
     */
    @POST("book/bookrack/recommend/{sex}")
    Single<CommonBean<List<RecoBooksBean.DataBean>>> getBooksBySex(@Path("sex") String sex, @Body RequestBody body);

    @POST("book/bookrack")
    Single<CommonBean<BookSelfBean>> getBookShelf(@Body RequestBody body);

    @POST("book/bookrack/list")
    Single<CommonBean<BookSelfInfo>> getBookShelfList(@Body RequestBody body);

    @POST("book/bookrack/update")
    Single<CommonBean<List<BookShelfUpdBean>>> getShelfUpdates(@Body RequestBody body);

    @POST("book/bookrack/books")
    Single<BaseBean> addBooksToShelf(@Body RequestBody body);

    @POST("book/bookrack/add")
    Single<BaseBean> addBookToShelf(@Body RequestBody body);

    @POST("book/bookrack/submit")
    Single<BaseBean> submitBooks(@Body RequestBody body);

    // Search, categories and lists

    @POST("search/{size}/{start}")
    Single<CommonBean<List<SearchBookData>>> searchBooks(@Body RequestBody body, @Path("size") int size,
                                                         @Path("start") int start);

    /**
     * This overload takes strings and has three segments after book/list. searchMoreBooks uses the
     * same prefix with four.
     */
    @GET("book/list/{type}/{size}/{start}")
    Single<CommonBean<SearchBookData>> searchBooks(@Path("type") String type, @Path("size") String size,
                                                   @Path("start") String start);

    /**
     * Every filter is an int and always sent, so "no filter" must be a value the server accepts,
     * such as 0.
     */
    @GET("category/books/{sex}/{categoryId}")
    Single<CommonBean<SearchBookData>> searchBooks(@Path("sex") int sex, @Path("categoryId") int categoryId,
                                                   @Query("tag_id") int tagId, @Query("composite") int composite,
                                                   @Query("state") int state, @Query("words") int words,
                                                   @Query("size") int size, @Query("start") int start);

    @GET("book/rank/{type}/{sort}/{size}/{start}")
    Single<CommonBean<SearchBookData>> searchCategoryBooks(@Path("type") String type, @Path("sort") String sort,
                                                           @Path("size") String size, @Path("start") String start);

    @GET("book/list/{type}/{sort}/{size}/{start}")
    Single<CommonBean<SearchBookData>> searchMoreBooks(@Path("type") String type, @Path("sort") String sort,
                                                       @Path("size") String size, @Path("start") String start);

    @GET("category/list")
    Single<CommonBean<List<SearchBookBean>>> getCategories();

    @GET("category/books/{type}")
    Single<CommonBean<List<SearchBookBean>>> getCategoryBooks(@Path("type") String type);

    /**
     * Same path as the GET searchBooks overload, but filters travel in the body.
     */
    @POST("category/books/{sex}/{categoryId}")
    Single<CommonBean<SearchBookData>> getCategoryBooks(@Path("sex") String sex, @Path("categoryId") String categoryId,
                                                        @Body RequestBody body);

    @GET("category/config/{categoryId}")
    Single<CommonBean<CategoryConfigBean>> getCategoryConfig(@Path("categoryId") String categoryId);

    @GET("discovery/list")
    Single<CommonBean<List<DiscoveryBean>>> getDiscoveries();

    @POST("event/report")
    Single<BaseBean> reportEvent(@Body RequestBody body);

    @GET("category/info")
    Single<CommonBean<List<CategoryInfo>>> getCategoryInfos();

    /** The reader groups' categories as the reading-preference choices. */
    @GET("category/info")
    Single<CommonBean<List<ReadPreferenceInfo>>> getReadPreferences();

    @GET("discovery/books/{type}/{id}")
    Single<DiscoveryRecommendItem> getDiscoveryBooks(@Path("type") int type, @Path("id") int id);

    @GET("module/list/{moduleId}")
    Single<CommonBean<BookItem.DataBean>> getModuleList(@Path("moduleId") int moduleId, @Query("type") int type,
                                                        @Query("sex") String sex);

    // Book detail

    @GET("book/{bookId}")
    Single<BookInfoBean> getBookInfo(@Path("bookId") String bookId);

    /** The chapters of a book in reading order. */
    @GET("book/chapter/list/{bookId}")
    Single<CataLogBean> getChapterList(@Path("bookId") String bookId);

    @GET("book/related/{bookId}")
    Single<RecoBooksBean> getRelatedBooks(@Path("bookId") String bookId);

    // Reading data

    /** One chapter's text; body {token, book_id, chapter_id}. */
    @POST("book/chapter/content")
    Single<CommonBean<ChapterInfoBean>> getChapterContent(@Body RequestBody body);

    /**
     * This overload posts to read/time. The paged one below uses read/time/list and a different
     * reply type.
     */
    @POST("read/time")
    Single<CommonBean<BookSelfBean>> getReadTime(@Body RequestBody body);

    /** Reading-time statistics and the per-day list; body {token}. */
    @POST("read/time/list/{size}/{start}")
    Single<CommonBean<ReadTimeInfo>> getReadTime(@Path("size") int size, @Path("start") int start,
                                                 @Body RequestBody body);

    @POST("read/complete/{size}/{start}")
    Single<CommonBean<BookCompleteInfo>> getBookComplete(@Path("size") int size, @Path("start") int start,
                                                         @Body RequestBody body);

    @POST("read/record/{size}/{start}")
    Single<CommonBean<BookRecordInfo>> getBookRecord(@Path("size") int size, @Path("start") int start,
                                                     @Body RequestBody body);

    @POST("read/record/upload")
    Single<BaseBean> uploadReadRecord(@Body RequestBody body);

    @POST("read/progress")
    Single<BaseBean> uploadReadProgress(@Body RequestBody body);

    @POST("read/chapter")
    Single<BaseBean> uploadReadChapter(@Body RequestBody body);

    // Tasks and hot beans

    @POST("task/list")
    Single<CommonBean<TaskData>> getTaskList(@Body RequestBody body);

    @POST("task/list")
    Single<CommonBean<TaskData>> getTasks(@Body RequestBody body);

    /**
     * Observable rather than Single. claimHotBeans posts to the same endpoint.
     */
    @POST("task/reward")
    Observable<CommonBean<HotbeanRsp>> rewardTask(@Body RequestBody body);

    @POST("task/reward")
    Observable<CommonBean<HotbeanRsp>> claimHotBeans(@Body RequestBody body);

    /**
     * Despite its name, this asks for the sign-in state; requestHotbeans performs the sign-in.
     */
    @POST("hotbeans/sign/state")
    Single<CommonBean<HotbeanRsp>> rewardHotbeans(@Body RequestBody body);

    @POST("hotbeans/sign")
    Observable<CommonBean<HotbeanRsp>> requestHotbeans(@Body RequestBody body);

    @POST("hotbeans/reward")
    Single<CommonBean<HotbeanRsp>> getHotbeanReward(@Body RequestBody body);

    @POST("hotbeans/info")
    Single<CommonBean<HotBeansInfo>> getHotBeansInfo(@Body RequestBody body);

    @POST("hotbeans/history")
    Single<CommonBean<List<HotBeanHistoryInfo>>> getHotBeanHistory(@Body RequestBody body);

    /**
     * Null arguments are omitted from the query.
     */
    @GET("app/list")
    Single<CommonBean<AppData>> getAppList(@Query("imei") String imeiMd5, @Query("oaid") String oaidMd5,
                                           @Query("chip_id") String chipIdMd5);

    // Invite, VIP and update

    @POST("invite/fill")
    Single<InviteFillinBean> fillInviteCode(@Body RequestBody body);

    @POST("vip/order")
    Single<CommonBean<String>> createVipOrder(@Body RequestBody body);

    @POST("vip/exchange")
    Single<CommonBean<String>> openVip(@Body RequestBody body);

    /**
     * Paged like the other list calls: size, then start.
     */
    @POST("vip/records/{size}/{start}")
    Single<CommonBean<MoreListBean<PayRecordListBean>>> getPayRecordList(@Path("size") int size, @Path("start") int start,
                                                                         @Body RequestBody body);

    @POST("app/download/report")
    Single<BaseBean> reportDownload(@Body RequestBody body);
}
