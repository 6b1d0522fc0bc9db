/*
 * Supplies the bookshelf screen with its book list, a floating buoy and member info. Books come
 * either from the local BookDatabase, keyed by user id ("" when logged out), or from the server,
 * and are published through recoBooks. Server results are also written locally through
 * saveBooksLocally. loadLocalBooksForUser reads the local shelf and falls back to loadHomeBooks
 * when it is empty. loadHomeBooks uses the default-books call when logged out; when logged in it
 * uses the shelf list, then local books, then fetchBooksBySex.
 */
package com.ixvirex.mjpet.model

import android.annotation.SuppressLint
import android.app.Application
import android.text.TextUtils
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ixvirex.mjpet.MyApplication
import com.ixvirex.mjpet.advert.gromore.GroMoreAdManager
import com.ixvirex.mjpet.db.BookDbHelper
import com.ixvirex.mjpet.member.centre.bean.MemberInfoBean
import com.ixvirex.mjpet.model.bean.BaseBean
import com.ixvirex.mjpet.model.bean.BookSelfInfo
import com.ixvirex.mjpet.model.bean.CollBookBean
import com.ixvirex.mjpet.model.bean.CommonBean
import com.ixvirex.mjpet.model.bean.RecoBooksBean.DataBean
import com.ixvirex.mjpet.model.bean.SmallBuoy
import com.ixvirex.mjpet.model.local.BookDatabase
import com.ixvirex.mjpet.model.remote.ApiService
import com.ixvirex.mjpet.utils.BookBeanMapper
import com.ixvirex.mjpet.utils.CommonUtils
import com.ixvirex.mjpet.utils.NetworkUtils
import com.ixvirex.mjpet.utils.PrefsUtils
import com.ixvirex.mjpet.utils.SingleLiveEvent
import com.ixvirex.mjpet.utils.TextFormatUtils
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

/**
 * 书架页
 */
class RecoBooksViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Set by loadLocalBooksForUser and loadHomeBooks. requestChapterInfo reads it, and it is only
     * reached along the loadHomeBooks path after the token has been assigned.
     */
    private lateinit var token: String
    /**
     * Holds the shelf list as a single event. A null post means the server call failed or returned
     * a non-200 status.
     */
    private val recoBooks = SingleLiveEvent<List<DataBean>>()
    private val buoyLiveData = SingleLiveEvent<SmallBuoy?>()
    val buoy: SingleLiveEvent<SmallBuoy?>
        get() = buoyLiveData

    /**
     * Posts the user's saved books mapped to DataBean, or defers to loadHomeBooks when none are
     * stored. This cannot loop back, because loadHomeBooks calls this method only when the local
     * count is above zero.
     */
    private fun loadLocalBooks(userId: String) {
        val books = BookDatabase.getInstance(getApplication()).getCollBooks(userId)
        val recoBooks = BookBeanMapper.toRecoBooks(books)
        if (books.size == 0) { //如果本地数据库没有书籍，则加载默认书籍
            loadHomeBooks()
        } else {
            // The qualified name is needed because the local recoBooks list shadows the field of
            // the same name.
            this@RecoBooksViewModel.recoBooks.postValue(recoBooks)
        }
    }

    /**
     * A blank token means logged out, so books stored under the empty user id are used; otherwise
     * the KEY_USER_ID preference picks the user's rows.
     */
    fun loadLocalBooksForUser() {
        token = PrefsUtils.getInstance().getString("KEY_TOKEN")
        if (!TextUtils.isEmpty(token)) {   //登录情况下,查询当前用户的书籍
            val userId = PrefsUtils.getInstance().getString("KEY_USER_ID")
            loadLocalBooks(userId)
        } else {  //未登录,查询默认用户(未登录时)的书籍
            loadLocalBooks("")
        }
    }

    fun getRecoBooksList(): SingleLiveEvent<List<DataBean>> {
        return recoBooks
    }

    /**
     * Requests the buoy with the fixed arguments "3" and "1". It posts the buoy only when the
     * reply is non-null with status 200; other replies and errors leave buoyLiveData unchanged.
     */
    fun loadBuoy() {
        try {
            ApiService.getInstance().getSmallBuoy("3", "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ smallBuoy: SmallBuoy? ->
                    if (smallBuoy != null) {
                        if (smallBuoy.status == 200) {
                            buoyLiveData.postValue(smallBuoy)
                        }
                    }
                }) { throwable: Throwable -> throwable.printStackTrace() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unless skipChapterUpload is true, every saved book also sends its chapter to the server, one
     * request per book. Both callers in loadHomeBooks pass true, so only fetchBooksBySex uploads.
     */
    private fun saveBooksLocally(list: List<DataBean>, skipChapterUpload: Boolean, userId: String) {
        // Each DataBean becomes a new CollBookBean tagged with userId. icon_status is parsed from
        // text by parseIntSafe, and chapter_update_ts is turned into a string for update_ts.
        for (b in list) {
            val collBook = CollBookBean()
            collBook.id = b.id
            collBook.name = b.name
            collBook.author = b.author
            collBook.cover = b.cover
            collBook.brief = b.brief
            collBook.category_name = b.category_name
            collBook.create_time = b.create_time
            collBook.isvip = b.isvip
            collBook.score = b.score
            collBook.chapter_sort = b.chapter_sort
            collBook.chapter_page = b.chapter_page
            collBook.current_chapter_id = b.chapter_id
            collBook.userId = userId
            collBook.icon_status = TextFormatUtils.parseIntSafe(b.icon_status)
            collBook.start_ad_ts = b.start_ad_ts
            collBook.end_ad_ts = b.end_ad_ts
            collBook.start_vip_ts = b.start_vip_ts
            collBook.end_vip_ts = b.end_vip_ts
            collBook.is_exclusive = b.is_exclusive
            collBook.update_ts = "" + b.chapter_update_ts
            collBook.lastRead = b.last_read_ts
            BookDatabase.getInstance(getApplication()).saveCollBook(collBook)
            //上报当前阅读章节信息
            if (!skipChapterUpload) {
                requestChapterInfo(b.id, b.chapter_id, b.chapter_sort)
            }
        }
    }

    /**
     * 上报当前阅读章节信息
     */
    private fun requestChapterInfo(bookId: Int, chapterId: Int, chapterSort: Int) {
        // Reports one book's reading position. chapter_page and icon_status are always sent as the
        // strings "0" and "1", whatever the book holds. The reply is ignored and errors are only
        // printed.
        val json = JSONObject()
        try {
            json.put("token", token)
            json.put("book_id", bookId)
            json.put("chapter_id", chapterId)
            json.put("chapter_sort", chapterSort)
            json.put("chapter_page", "0")
            json.put("icon_status", "1")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val requestBody = json.toString()
            .toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        ApiService.getInstance().uploadReadChapter(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ baseBean: BaseBean? -> }) { throwable: Throwable -> throwable.printStackTrace() }
    }

    @SuppressLint("CheckResult")
    fun loadHomeBooks() {
        try {
            // Both token and sex are read fresh on each call; sex selects which books the server
            // returns for the default and fallback requests.
            token = PrefsUtils.getInstance().getString("KEY_TOKEN")
            val sex = CommonUtils.getBookPref(getApplication(), "user_sex")
            //如果未登录
            if (TextUtils.isEmpty(token)) {
                // When shouldLoadDefaultBooks is false, the logged-out shelf comes straight from
                // the local rows under the empty user id, with no request.
                if (BookDbHelper.shouldLoadDefaultBooks(getApplication())) {
                    ApiService.getInstance().getDefaultBooks(sex).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ commonBean: CommonBean<List<DataBean>> ->
                            if (commonBean.status == 200) {
                                val data = commonBean.data
                                // Saved with skipChapterUpload true and an empty user id, so no
                                // chapter reports are sent for default books.
                                saveBooksLocally(data, true, "")
                                recoBooks.postValue(commonBean.data)
                            } else {
                                recoBooks.postValue(null)
                            }
                        }) { throwable: Throwable? -> recoBooks.postValue(null) }
                } else {
                    recoBooks.postValue(
                        BookBeanMapper.toRecoBooks(
                            BookDatabase.getInstance(getApplication()).getCollBooks("")
                        )
                    )
                }
            } else { //已登陆
                val json = JSONObject()
                try {
                    json.put("token", token)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                val requestBody = json.toString()
                    .toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
                ApiService.getInstance().getBookShelfList(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ commonBean: CommonBean<BookSelfInfo> ->
                        if (commonBean.status == 200
                            && commonBean.data.list != null && commonBean.data.list.size != 0
                        ) {
                            // A 200 reply with a non-empty list is posted first and then saved
                            // locally without chapter uploads.
                            recoBooks.postValue(commonBean.data.list)
                            val userId = PrefsUtils.getInstance().getString("KEY_USER_ID")
                            val list = commonBean.data.list
                            saveBooksLocally(list, true, userId)
                        } else {
                            // On a non-200 status or an empty list, the local shelf is used if it
                            // holds any books. Only an empty local shelf triggers fetchBooksBySex,
                            // which reuses the same token body.
                            val bookSize =
                                BookDatabase.getInstance(getApplication()).getCollBooks(
                                    PrefsUtils.getInstance().getString(
                                        "KEY_USER_ID"
                                    )
                                ).size
                            if (bookSize > 0) {
                                val userId = PrefsUtils.getInstance().getString("KEY_USER_ID")
                                loadLocalBooks(userId)
                            } else {  //若返回为空且本地无书籍，则根据性别请求数据
                                fetchBooksBySex(sex, requestBody)
                            }
                        }
                    }) { throwable: Throwable? -> recoBooks.postValue(null) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This is the last resort for a logged-in user with no books on the server or locally. It
     * saves the books with uploads enabled, so each book fires one requestChapterInfo call, and
     * then posts the list. A non-200 status or an error posts nothing, so recoBooks keeps whatever
     * it held before.
     */
    private fun fetchBooksBySex(sex: String, requestBody: RequestBody) {
        ApiService.getInstance().getBooksBySex(sex, requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ commonBean: CommonBean<List<DataBean>> ->
                if (commonBean.status == 200) {
                    val list = commonBean.data
                    val userId = PrefsUtils.getInstance().getString("KEY_USER_ID")
                    saveBooksLocally(list, false, userId)
                    recoBooks.postValue(commonBean.data)
                }
            }) { obj: Throwable -> obj.printStackTrace() }
    }

    /**
     * Checks for a network first; with none, it only shows a toast and returns without sending a
     * request.
     */
    fun requestMemberInfo(token: String) {
        if (!NetworkUtils.isNetworkAvailable(MyApplication.getInstance())) {
            Toast.makeText(
                MyApplication.getInstance(),
                "当前无网络，请稍后再试!", Toast.LENGTH_SHORT
            ).show()
            return
        }
        val json = JSONObject()
        try {
            json.put("token", token)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val requestBody = json.toString().toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        ApiService.getInstance().getMemberInfo(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<CommonBean<MemberInfoBean?>> {
                private var disposable: Disposable? = null
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onSuccess(value: CommonBean<MemberInfoBean?>) {
                    // Only a 200 reply with non-null data updates anything. In that case the ad
                    // SDK is marked banned when is_vip is above zero, the bean's Gson JSON is
                    // stored under KEY_MEMBER_INFO, memberInfo is posted and the bean is broadcast
                    // on EventBus.
                    if (value.status == 200) {
                        val info = value.data
                        if (info != null) {
                            // 设置SDK是否禁用
                            GroMoreAdManager.setSdkBanned(info.is_vip > 0)
                            PrefsUtils.getInstance().putString(
                                "KEY_MEMBER_INFO",
                                value.data.toString()
                            )
                            memberInfo.postValue(info)
                            // 广播
                            EventBus.getDefault().post(info)
                        }
                    }
                    disposable!!.dispose()
                }

                // Errors are dropped with no log or toast; only the disposable is released.
                override fun onError(e: Throwable) {
                    disposable!!.dispose()
                }
            })
    }

    val memberInfo = MutableLiveData<MemberInfoBean>()
}
