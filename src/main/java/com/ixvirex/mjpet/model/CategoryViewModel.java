/*
 * Drives category browsing by turning filter LiveData fields into server requests. Views set
 * categoryId, sex, tagId, composite, state and words. Chains of Transformations.switchMap then
 * send a new request whenever any of them changes and hand back a new LiveData for that request's
 * result. A second list path reads all filters on demand when refreshFlag flips and sends the
 * offset held in pageStart, so it can load later pages. Both list paths write the server's hasMore
 * into the shared hasMore field.
 */
package com.ixvirex.mjpet.model;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.ixvirex.mjpet.model.bean.CategoryConfigBean;
import com.ixvirex.mjpet.model.bean.SearchBookBean;
import com.ixvirex.mjpet.model.remote.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CategoryViewModel extends ViewModel {
    public static final String TAG = "p2";
    /**
     * Created lazily on the first getCategoryConfig call and reused, so all callers observe the
     * same chain.
     */
    private LiveData<CategoryConfigBean> categoryConfig;
    private MutableLiveData<Boolean> categoryTrigger;
    private LiveData<List<SearchBookBean>> bookList;
    private MutableLiveData<Boolean> sexTrigger = new MutableLiveData<>();
    public MutableLiveData<Boolean> hasMore = new MutableLiveData<>();
    public MutableLiveData<Integer> tagId = new MutableLiveData<>();
    public MutableLiveData<Integer> composite = new MutableLiveData<>();
    public MutableLiveData<Integer> state = new MutableLiveData<>();
    public MutableLiveData<Integer> words = new MutableLiveData<>();
    public MutableLiveData<Integer> sex = new MutableLiveData<>();

    public MutableLiveData<Integer> categoryId = new MutableLiveData<>();
    private LiveData<List<SearchBookBean>> bookListPage2;
    public MutableLiveData<Integer> pageStart = new MutableLiveData<>();

    public MutableLiveData<Boolean> refreshFlag = new MutableLiveData<>();

    public CategoryViewModel() {
        categoryTrigger = new MutableLiveData<>();
    }

    /**
     * Sets categoryTrigger to false once so the outer switchMap has a value, which needs the main
     * thread. After that, each new categoryId starts a new config request, and switchMap stops
     * forwarding the previous one. Nothing is requested until categoryId has a value and the
     * returned LiveData is observed.
     */
    public LiveData<CategoryConfigBean> getCategoryConfig() {
        if (categoryConfig == null) {
            categoryTrigger.setValue(false);
            categoryConfig = Transformations.switchMap(categoryTrigger, trigger ->
                    Transformations.switchMap(categoryId, id -> {
                        MutableLiveData<CategoryConfigBean> result = new MutableLiveData<>();
                        Log.d(TAG, "getCategory: ");
                        // The id becomes a string path argument; for example 7 gives "7", and a
                        // null id gives "null".
                        ApiService.getInstance().getCategoryConfig("" + String.valueOf(id)).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(data -> {
                                    result.setValue(data.data);
                                }, error -> {

                                });
                        return result;
                    }));
        }
        return categoryConfig;
    }

    public LiveData<List<SearchBookBean>> getBookList() {
        Log.e("--", "sexSwitch: "+ String.valueOf(sex.getValue()));
        // Seven nested switchMaps mean the request runs only once sex, categoryId, tagId,
        // composite, state and words all hold a value. A change to any one of them rebuilds the
        // chain from that level and sends a new first-page request.
        if (bookList == null) {
            sexTrigger.setValue(false);
            bookList = Transformations.switchMap(sexTrigger, sextrigger ->
                Transformations.switchMap(sex, sex ->
                Transformations.switchMap(categoryId, id ->
                Transformations.switchMap(tagId, t ->
                Transformations.switchMap(composite, c ->
                Transformations.switchMap(state, s ->
                Transformations.switchMap(words, w -> {
                    MutableLiveData<List<SearchBookBean>> result = new MutableLiveData<>();

                    // 构建请求的 JSON 对象
                    JSONObject root = new JSONObject();
                    try {
                        root.put("tag_id", t);
                        root.put("composite", c);
                        root.put("state", s);
                        root.put("words", w);
                        // Always the first page: 10 items from offset 0. Later pages go through
                        // getBookListPage2.
                        root.put("size", 10);
                        root.put("start", 0);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Log.i(TAG, "getCategoryBookList root=" + root);

                    // 创建请求体
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), root.toString());

                        // Here sex is the lambda parameter, which shadows the field, so it is the
                        // current Integer value turned into a string.
                        ApiService.getInstance().getCategoryBooks(""+ sex, ""+String.valueOf(id), requestBody).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(data -> {
                                    // A null response or null payload leaves result and hasMore
                                    // untouched.
                                    if (data != null && data.data != null){
                                        hasMore.setValue(data.data.hasMore);
                                        result.setValue(data.data.list);
                                    }
                                }, error -> {

                                });
                        return result;
                })))))));
        }
        return bookList;
    }

    public LiveData<List<SearchBookBean>> getBookListPage2() {
        if (bookListPage2 == null) {
            // Reacts only to refreshFlag. The filter values are read with getValue when the flag
            // changes, so they must be set before toggleRefresh is called.
            bookListPage2 = Transformations.switchMap(refreshFlag, refreshFlag ->{

                Integer tId = tagId.getValue();
                Integer c = composite.getValue();
                Integer s = state.getValue();
                Integer w = words.getValue();
                Integer sex_v = sex.getValue();
                Integer id = categoryId.getValue();
                Log.i(TAG, "getCategoryBookListPage2 root words =" + w);
                MutableLiveData<List<SearchBookBean>> result = new MutableLiveData<>();
                int startv;
                // A missing offset is stored as 0 first, so this request and later reads of
                // pageStart agree.
                if (pageStart.getValue() == null ) {
                    pageStart.setValue(0);
                }
                startv = pageStart.getValue();
                // 构建请求的 JSON 对象
                JSONObject root = new JSONObject();
                try {
                    root.put("tag_id", tId);
                    root.put("composite", c);
                    root.put("state", s);
                    root.put("words", w);
                    root.put("size", 10);
                    // With pageStart at 20, the body carries "start":20 and "size":10; moving
                    // pageStart on is left to the caller.
                    root.put("start", startv);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.i(TAG, "getCategoryBookListPage2 root=" + root);

                // 创建请求体
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), root.toString());

                ApiService.getInstance().getCategoryBooks(""+sex_v, ""+String.valueOf(id), requestBody).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(data -> {
                            if (data != null && data.data != null){
                                hasMore.setValue(data.data.hasMore);
                                result.setValue(data.data.list);
                            }
                        }, error -> {

                        });
                return result;
            });
        }
        return bookListPage2;
    }

    /**
     * Flips refreshFlag so every call gives a new value; null counts as false, so the first call
     * posts true. Two calls made before the posted value lands both read the old value and post
     * the same one.
     */
    public void toggleRefresh() {
        Boolean current = refreshFlag.getValue();
        if (current == null) {
            current = false;
        }
        refreshFlag.postValue(!current);
    }

}
