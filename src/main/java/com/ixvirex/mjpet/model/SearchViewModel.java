/*
 * Holds search, category and paging state for a book search screen, exposing each result stream as
 * lazily built LiveData driven by a Boolean trigger. Each getter wraps its trigger in
 * Transformations.switchMap and seeds it with false, so the first observer gets one load. Every
 * later emission builds a fresh MutableLiveData and fills it from an asynchronous ApiService call
 * delivered on the main thread. setSearchKeyword stores the keyword and flips searchTrigger. The
 * search reply records hasMoreResults, which the load-more stream checks, and it may send its
 * books to the category stream instead. getSearchResults must run before toggleSearch, which
 * negates the Boolean that getter seeds.
 */
package com.ixvirex.mjpet.model;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.ixvirex.mjpet.model.bean.SearchBookBean;
import com.ixvirex.mjpet.model.bean.SearchBookData;
import com.ixvirex.mjpet.model.remote.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜索图书
 */

public class SearchViewModel extends ViewModel {

    public static final String TAG = SearchViewModel.class.getSimpleName();

    /**
     * Built once by getSearchResults from searchTrigger; null until that getter is first called.
     */
    private LiveData<List<SearchBookBean>> searchResults;
    /**
     * Null until getMoreSearchResults runs; getSearchResults checks for that before clearing it on
     * a new search.
     */
    private LiveData<List<SearchBookBean>> moreSearchResults;
    /**
     * Fed both by its own switchMap and directly by getSearchResults when a search reply is not of
     * type 1.
     */
    private LiveData<List<SearchBookBean>> categoryBooks;

    private LiveData<List<SearchBookBean>> categories;

    /**
     * Plain copy of the current keyword, read inside the switchMap lambdas; it starts empty, so a
     * search pass before any keyword returns an empty LiveData without sending a request.
     */
    private String searchKeyword = "";
    private MutableLiveData<String> searchKeywordLive = new MutableLiveData<>();
    private MutableLiveData<Boolean> searchTrigger = new MutableLiveData<>();
    /**
     * Paging offset passed to the load-more request; this class resets it to 0 on each new search
     * and otherwise only reads it, so advancing it is up to whoever holds this public field.
     */
    public  MutableLiveData<Integer> searchOffset = new MutableLiveData<>();

    public MutableLiveData<Boolean> moreTrigger = new MutableLiveData<>();
    /**
     * Last hasMore flag from either search request; it is null until the first reply, and the
     * load-more step treats null as permission to fetch.
     */
    public MutableLiveData<Boolean> hasMoreResults = new MutableLiveData<>();


    private MutableLiveData<Boolean> categoryTrigger = new MutableLiveData<>();
    /**
     * Set to true only when a search reply carries a type other than 1, at the same moment its
     * books are pushed into categoryBooks.
     */
    private MutableLiveData<Boolean> typeFlag = new MutableLiveData<>();
    private MutableLiveData<Boolean> categoryLoadTrigger = new MutableLiveData<>();

    /**
     * Category key read when category books load; a null value falls back to "3".
     */
    public MutableLiveData<String> categoryType = new MutableLiveData<>();

    /**
     * Sends the keyword as a tracking event with a fixed type of "8"; the outcome is only logged
     * and any error is dropped, so callers get no feedback.
     */
    public void reportSearchKeyword(String searchKeyword) {

        JSONObject jsonObject = new JSONObject();
        try{
            jsonObject.put("search_content",searchKeyword);
            jsonObject.put("type","8");
        }catch (JSONException e) {
            // A JSONException only prints a trace; the request still goes out with whatever keys
            // were already added.
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        ApiService.getInstance().reportEvent(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(tBaseResp -> {
            if(tBaseResp.status == 200){
                Log.d(TAG,"埋点上报成功");
            }else{
                Log.d(TAG,"埋点上报失败");
            }
        },throwable -> {});

    }

    public MutableLiveData<Boolean> getTypeFlag() {
        return typeFlag;
    }

    public LiveData<List<SearchBookBean>> getCategories() {
        if(categories == null){
            // Seeding false makes switchMap run once when the result is first observed; this
            // private trigger is set only here, so the category list loads a single time per
            // ViewModel.
            categoryLoadTrigger.setValue(false);
            categories = Transformations.switchMap(categoryLoadTrigger, result -> {
                MutableLiveData<List<SearchBookBean>> listData = new MutableLiveData<>();
                Log.d(TAG, "getCategory: ");
                ApiService.getInstance().getCategories().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(tBaseResp -> {
                            List<SearchBookBean> list = tBaseResp.data;
                            // A null or empty list leaves listData unset, so observers see no
                            // value rather than an empty list.
                            if(null != list && list.size() > 0){
                                listData.setValue(list);
                            }
                        }, throwable -> {
                            //获取失败
                        });
                return listData;
            });
        }

        return categories;
    }

    public LiveData<List<SearchBookBean>> getCategoryBooks(){
        if(categoryBooks == null){
            // Same single-load seeding as the categories trigger; this trigger is also set nowhere
            // else.
            categoryTrigger.setValue(false);

            categoryBooks = Transformations.switchMap(categoryTrigger, result -> {
                MutableLiveData<List<SearchBookBean>> listData = new MutableLiveData<>();
                Log.d(TAG, "getCategory: ");
                // The type is read at load time, so changing categoryType afterwards does not by
                // itself reload the books.
                String type = categoryType.getValue() == null?"3":categoryType.getValue();
                ApiService.getInstance().getCategoryBooks(type).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(tBaseResp -> {
                            List<SearchBookBean> list = tBaseResp.data;
                            if(null != list && list.size() > 0){
                                listData.setValue(list);
                            }
                        }, throwable -> {
                            //获取失败
                        });
                return listData;
            });
        }

        return categoryBooks;
    }

    public LiveData<List<SearchBookBean>> getSearchResults() {
        if(searchResults == null){
            // Seeds the trigger so toggleSearch has a Boolean to negate; the first pass, with the
            // keyword still empty, returns without a request.
            searchTrigger.setValue(false);
            searchResults = Transformations.switchMap(searchTrigger, result -> {
                MutableLiveData<List<SearchBookBean>> listData = new MutableLiveData<>();
                Log.d(TAG, "searchResultList: ");

                // A new search empties the load-more stream so pages fetched for the previous
                // keyword are cleared.
                if(moreSearchResults != null)
                    ((MutableLiveData<List<SearchBookBean>>) moreSearchResults).setValue(new ArrayList<>());

                if (TextUtils.isEmpty(searchKeyword)) {
                    return listData;
                }

                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("txt",searchKeyword);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
                // Restarts paging: the first page is requested at offset 0 with a page size of 10.
                searchOffset.setValue(0);

                ApiService.getInstance().searchBooks(requestBody, 10, 0)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(baseBeanCommonBean -> {
                            if(baseBeanCommonBean.status == 200){
                                List<SearchBookData> dataList = baseBeanCommonBean.data;
                                if(null != dataList) {
                                    // Only the first SearchBookData of the reply is used; its
                                    // hasMore flag gates later load-more calls.
                                    SearchBookData searchBookData = dataList.get(0);
                                    hasMoreResults.setValue(searchBookData.hasMore);
                                    List<SearchBookBean> bookList = searchBookData.list;
                                    // Type 1 replies fill this search list; any other type sets
                                    // typeFlag and pushes the books into the category stream,
                                    // leaving the search list unset.
                                    if(searchBookData.type == 1){
                                        listData.setValue(bookList);
                                    }else{
                                        typeFlag.setValue(true);
                                        ((MutableLiveData<List<SearchBookBean>>) categoryBooks).setValue(bookList);
                                    }
                                }

                            }
                        },throwable -> {});

                    // switchMap follows only the latest returned LiveData, so a late reply to an
                    // earlier search sets a detached object that no observer sees.
                    return listData;
                });
        }

        return searchResults;
    }

    public LiveData<List<SearchBookBean>> getMoreSearchResults() {
        if(moreSearchResults == null){
            moreTrigger.setValue(false);
            moreSearchResults = Transformations.switchMap(moreTrigger, result -> {
                MutableLiveData<List<SearchBookBean>> listData = new MutableLiveData<>();
                Log.d(TAG, "searchResultList: ");

                // Fetches unless the last search reported hasMore as false; a null flag, as before
                // any reply, still allows the request.
                if(hasMoreResults.getValue() != null && !hasMoreResults.getValue()){
                    return listData;
                }

                if (TextUtils.isEmpty(searchKeyword)) {
                    return listData;
                }

                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("txt",searchKeyword);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());

                // A null offset, for example when no search has run yet, falls back to 0.
                Integer offset = searchOffset.getValue();
                if(offset == null)
                    offset = 0;

                ApiService.getInstance().searchBooks(requestBody, 10, offset)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(baseBeanCommonBean -> {
                            if(baseBeanCommonBean.status == 200){
                                List<SearchBookData> dataList = baseBeanCommonBean.data;
                                if(null != dataList) {
                                    SearchBookData searchBookData = dataList.get(0);
                                    hasMoreResults.setValue(searchBookData.hasMore);
                                    List<SearchBookBean> bookList = searchBookData.list;
                                    // Pages of any type other than 1 are dropped here, unlike the
                                    // first search, which reroutes them to categoryBooks.
                                    if(searchBookData.type == 1){
                                        listData.setValue(bookList);
                                    }
                                }

                            }
                        },throwable -> {});

                return listData;
            });
        }

        return moreSearchResults;
    }

    public LiveData<String> getSearchKeyword() {
        return searchKeywordLive;
    }

    /**
     * Flips the trigger so switchMap runs a new search pass; getSearchResults must have seeded a
     * value first, since negating null unboxes it and throws.
     */
    public void toggleSearch() {
        Boolean value = searchTrigger.getValue();
        searchTrigger.setValue(!value);
    }

    /**
     * The field has to be set before toggling because the switchMap lambda reads searchKeyword,
     * not the LiveData copy.
     */
    public void setSearchKeyword(String keyword) {
        this.searchKeyword = keyword;
        searchKeywordLive.setValue(keyword);
        toggleSearch();
    }

}
