/*
 * Backs the bookshelf screen: loads the user's shelf, chapter-update info and recommendation lists
 * from the server, and copies recommended books into the local book database. The ApiService calls
 * send JSON bodies built from a JSONObject. They run on the io scheduler and deliver on the main
 * thread, where each observer turns the status field into a LiveData value or a Toast.
 * Recommendation lists come instead through GetDataAsyncTask callbacks and are parsed with Gson.
 * Adding and deleting both end by setting addSuccess to true, so one observer sees both kinds of
 * shelf change.
 */
package com.ixvirex.mjpet.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixvirex.mjpet.MyApplication;
import com.ixvirex.mjpet.interfaces.CatalogCallback;
import com.ixvirex.mjpet.model.bean.BaseBean;
import com.ixvirex.mjpet.model.bean.BookSelfBean;
import com.ixvirex.mjpet.model.bean.BookShelfUpdBean;
import com.ixvirex.mjpet.model.bean.CollBookBean;
import com.ixvirex.mjpet.model.bean.CommonBean;
import com.ixvirex.mjpet.model.bean.MsgErrorData;
import com.ixvirex.mjpet.model.bean.RecoBooksBean;
import com.ixvirex.mjpet.model.local.BookDatabase;
import com.ixvirex.mjpet.model.remote.ApiService;
import com.ixvirex.mjpet.utils.NetworkUtils;
import com.ixvirex.mjpet.utils.PrefsUtils;
import com.ixvirex.mjpet.utils.SingleLiveEvent;
import com.ixvirex.mjpet.utils.TextFormatUtils;
import com.ixvirex.mjpet.utils.GetDataAsyncTask;
import com.ixvirex.mjpet.utils.BookBeanMapper;
import com.ixvirex.mjpet.utils.CommonUtils;
import com.google.gson.Gson;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps all state in public LiveData fields that views observe directly; values posted from
 * callbacks reach observers on the main thread.
 */
public class BookShelfViewModel extends ViewModel {

    /**
     * 书架
     */
    public MutableLiveData<BookSelfBean> bookSelf = new MutableLiveData<>();

    /**
     * sex类别推荐书籍
     */
    public MutableLiveData<List<RecoBooksBean.DataBean>> sexRecommendBooks = new SingleLiveEvent<>();

    /**
     * 书籍更新数据
     */
    public MutableLiveData<List<BookShelfUpdBean>> shelfUpdates = new SingleLiveEvent<>();

    /**
     * Set to true after a successful server add and after a local delete, so it signals any shelf
     * change rather than only additions.
     */
    public MutableLiveData<Boolean> addSuccess = new MutableLiveData<>();

    /**
     * 通用错误数据
     */
    public MutableLiveData<MsgErrorData> errorMessage = new MutableLiveData<>();


    /**
     * Requests the shelf with the token stored under KEY_TOKEN. On status 200 it posts the
     * returned BookSelfBean to bookSelf, even when that data is null. Any other status shows the
     * server message as a Toast, and a failed request changes nothing. The local collection read
     * at the end runs at once and does not wait for the request.
     */
    public void loadBookShelf(String token, Context context) {
        String storedToken = PrefsUtils.getInstance().getString("KEY_TOKEN");
        final String userId = PrefsUtils.getInstance().getString("KEY_USER_ID");
        // 构建请求的 JSON 对象
        JSONObject root = new JSONObject();
        try {
            // JSONObject.put only throws for a null key or a non-finite number. If it did throw
            // here, the body would be sent without the token.
            root.put("token", storedToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 创建请求体
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), root.toString());
        ApiService.getInstance()
                .getBookShelf(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommonBean<BookSelfBean>>() {
                    // Kept so the subscription can be disposed once a result or error arrives;
                    // onSubscribe runs before either, so it is set by then.
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(CommonBean<BookSelfBean> results) {
                        if (results.getStatus() == 200) {
                            bookSelf.postValue(results.data);
                        } else {
                            // The observeOn above puts this on the main thread, which Toast needs.
                            Toast.makeText(context, results.message, Toast.LENGTH_SHORT).show();
                        }
                        disposable.dispose();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        disposable.dispose();
                    }
                });

        loadCollBooks(context, userId);
    }

    @SuppressLint("CheckResult")
    public void fetchShelfUpdates(List<Integer> booksId) {
        if (!NetworkUtils.isNetworkAvailable(MyApplication.getInstance())) {
            Toast.makeText(MyApplication.getInstance(), "当前无网络，请稍后再试!", Toast.LENGTH_SHORT).show();
            return;
        }
        // 构建请求的 JSON 对象
        JSONArray bookIdsArray = new JSONArray();
        for (Integer bookId : booksId) {
            bookIdsArray.put(bookId);
        }
        JSONObject root = new JSONObject();
        try {
            root.put("book_ids", bookIdsArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 创建请求体
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), root.toString());
        ApiService.getInstance()
                .getShelfUpdates(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommonBean<List<BookShelfUpdBean>>>() {
                    private Disposable disposable;
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(CommonBean<List<BookShelfUpdBean>> results) {

                        // A 200 with null data counts as failure, so shelfUpdates never receives
                        // null. Both failure paths post the same MsgErrorData with code 1001.
                        if (results.getStatus() == 200 && results.data != null) {
                            shelfUpdates.postValue(results.data);
                        }else {
                            errorMessage.postValue(new MsgErrorData(1001, "获取书籍更新信息失败"));
                        }
                        disposable.dispose();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        errorMessage.postValue(new MsgErrorData(1001, "获取书籍更新信息失败"));
                        disposable.dispose();
                    }
                });
    }

    /**
     * Reads the books stored under the empty user id, the id fetchRecommendBySex saves
     * recommendations with, and maps them to recommendation beans without any network call.
     */
    public List<RecoBooksBean.DataBean> loadLocalRecommend(Context context) {
        List<CollBookBean> collBookBeans = BookDatabase.getInstance(context).getCollBooks("");
        return BookBeanMapper.INSTANCE.toRecoBooks(collBookBeans);
    }

    /**
     * Filled by fetchRecommend; unlike sexRecommendBooks it is declared as a plain
     * MutableLiveData.
     */
    public MutableLiveData<List<RecoBooksBean.DataBean>> recommendBooks = new MutableLiveData<>();

    /**
     * Downloads the general recommendation list on a thread-pool AsyncTask and parses it with
     * Gson. Status 200 with non-null data is posted to recommendBooks, and any other status shows
     * a Toast. A null parse result or a parse exception leaves recommendBooks unchanged.
     */
    public void fetchRecommend(Context context) {
        new GetDataAsyncTask(new CatalogCallback() {

            @Override
            public void onSuccess(String data) {
                try {
                    RecoBooksBean result = new Gson().fromJson(data, RecoBooksBean.class);
                    if (result != null) {
                        if (result.getStatus() == 200 && result.getData() != null) {
                            recommendBooks.postValue(result.getData());
                        } else {
                            Toast.makeText(context, "网络异常！", Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {

            }
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, CommonUtils.baseUrl + CommonUtils.searchPath + "/3");
    }

    /**
     * Fetches recommendations for the user_sex preference, which is appended directly to the path.
     * It then saves them to the database, posts them, and sets the history pref to false, in that
     * order.
     */
    public void fetchRecommendBySex(final Context context) {
        String searchSex = CommonUtils.getBookPref(context, "user_sex");
        new GetDataAsyncTask(new CatalogCallback() {
            @Override
            public void onSuccess(String data) {
                try {
                    RecoBooksBean result = new Gson().fromJson(data, RecoBooksBean.class);

                    if (result != null && result.getStatus() == 200) {
                        // If the data list is null, the loop in saveRecommendBooks throws. The
                        // catch below swallows it, so nothing is posted and the pref is not reset.
                        saveRecommendBooks(context, result.getData(), "");
                        sexRecommendBooks.postValue(result.getData());
                        CommonUtils.putBooleanPref(context, false, CommonUtils.historyKey);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {

            }
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, CommonUtils.baseUrl + CommonUtils.bookrackRecommendPath + searchSex);
    }

    /**
     * Reads the books saved for userId and converts them to recommendation beans.
     */
    public List<RecoBooksBean.DataBean> loadCollBooks(Context context, String userId) {
        List<CollBookBean> result = BookDatabase.getInstance(context).getCollBooks(userId);
        List<RecoBooksBean.DataBean> data = BookBeanMapper.INSTANCE.toRecoBooks(result);
        return data;
    }


    /**
     * Copies each recommendation into a new CollBookBean and saves it on its own. A few fields
     * change name on the way: chapter_id becomes current_chapter_id and last_read_ts becomes
     * lastRead. chapter_update_ts is turned into a string by concatenation. A null list throws
     * before anything is saved.
     */
    public void saveRecommendBooks(Context context, List<RecoBooksBean.DataBean> recommendBooks, String userId) {
        for (RecoBooksBean.DataBean data : recommendBooks) {
            CollBookBean collBookBean = new CollBookBean();
            collBookBean.setId(data.getId());
            collBookBean.setName(data.getName());
            collBookBean.setAuthor(data.getAuthor());
            collBookBean.setCover(data.getCover());
            collBookBean.setBrief(data.getBrief());
            collBookBean.setCategory_name(data.getCategory_name());
            collBookBean.setCreate_time(data.getCreate_time());
            collBookBean.setIsvip(data.getIsvip());
            collBookBean.setScore(data.getScore());
            collBookBean.setChapter_sort(data.getChapter_sort());
            collBookBean.setCurrent_chapter_id(data.getChapter_id());
            collBookBean.setIcon_status(TextFormatUtils.parseIntSafe(data.getIcon_status()));
            collBookBean.setUserId(userId);
            collBookBean.setStart_ad_ts(data.getStart_ad_ts());
            collBookBean.setEnd_ad_ts(data.getEnd_ad_ts());
            collBookBean.setStart_vip_ts(data.getStart_vip_ts());
            collBookBean.setEnd_vip_ts(data.getEnd_vip_ts());
            collBookBean.setLastRead(data.getLast_read_ts());
            collBookBean.setIs_exclusive(data.getIs_exclusive());
            collBookBean.setUpdate_ts(data.getChapter_update_ts() + "");
            BookDatabase.getInstance(context).saveCollBook(collBookBean);
        }
    }

    /**
     * Looks up each id under the empty user id and deletes that book. It then posts the string
     * "refresh" on the default EventBus so subscribers reload. It uses setValue, so it must be
     * called on the main thread.
     */
    public void deleteBooks(Context context, Set<Integer> items) {
        for (int item : items) {
            BookDatabase.getInstance(context).deleteCollBook(BookDatabase.getInstance(context).getCollBook(String.valueOf(item), ""));
        }
        EventBus.getDefault().post("refresh");
        addSuccess.setValue(true);
    }

    @SuppressLint("CheckResult")
    public void addBooksToShelf(final Context context, String token, JSONArray idsArray) {
        if (!NetworkUtils.isNetworkAvailable(MyApplication.getInstance())) {
            Toast.makeText(MyApplication.getInstance(), "当前无网络，请稍后再试!", Toast.LENGTH_SHORT).show();
            return;
        }
        // 构建请求的 JSON 对象
        JSONObject root = new JSONObject();
        try {
            root.put("token", token);
            root.put("book_ids", idsArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 创建请求体
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), root.toString());
        ApiService.getInstance()
                .addBooksToShelf(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<BaseBean>() {
                    private Disposable disposable;
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(BaseBean results) {
                        if (results.getStatus() == 200) {
                            addSuccess.postValue(true);
                        } else {
                            Toast.makeText(context, results.message, Toast.LENGTH_SHORT).show();
                        }
                        disposable.dispose();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        disposable.dispose();
                    }
                });
    }
}
