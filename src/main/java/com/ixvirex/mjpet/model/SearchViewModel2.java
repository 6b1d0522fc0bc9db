/*
 * Runs book searches from four public string inputs (keyword, category, word range and state)
 * through three cached switchMap chains, each calling a different ApiService search. Each chain
 * starts from a private trigger set once to false. After the first get call it waits only until
 * every search input holds a value. Any later change to one of them sends a new request and yields
 * a new result LiveData. getBooks picks between the first two chains by pageType, and the third
 * reports the end of results through hasNoMore.
 */
package com.ixvirex.mjpet.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.ixvirex.mjpet.model.bean.SearchBookBean;
import com.ixvirex.mjpet.model.remote.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SearchViewModel2 extends ViewModel {

    public MutableLiveData<String> searchKeyword = new MutableLiveData<>();
    public MutableLiveData<String> searchCategory = new MutableLiveData<>();
    public MutableLiveData<String> searchWordsRange = new MutableLiveData<>();
    public MutableLiveData<String> searchState = new MutableLiveData<>();
    private MutableLiveData<Boolean> pageTrigger = new MutableLiveData<>();
    public MutableLiveData<Boolean> hasNoMore = new MutableLiveData<>();
    private MutableLiveData<Boolean> firstPageTrigger = new MutableLiveData<>();
    private LiveData<List<SearchBookBean>> firstPageResults;
    private MutableLiveData<Boolean> noMoreFlag = new MutableLiveData<>();

    private MutableLiveData<Boolean> secondPageTrigger = new MutableLiveData<>();
    private LiveData<List<SearchBookBean>> secondPageResults;
    private LiveData<List<SearchBookBean>> sexResults;

    public MutableLiveData<Integer> pageType = new MutableLiveData<>();


    /**
     * Built once and cached. The trigger's setValue means the first call must happen on the main
     * thread.
     */
    public LiveData<List<SearchBookBean>> getFirstPageBooks() {
            if (firstPageResults == null) {
                firstPageTrigger.setValue(false);
                firstPageResults = Transformations.switchMap(firstPageTrigger, trigger ->
                        Transformations.switchMap(searchKeyword, keyword ->
                                Transformations.switchMap(searchCategory, category ->
                                        Transformations.switchMap(searchWordsRange, wordsRange ->
                                                Transformations.switchMap(searchState, searchState -> {
                                                    MutableLiveData<List<SearchBookBean>> result = new MutableLiveData<>();
                                                    // Category sits in the chain only as a trigger: it
                                                    // is not sent here, but changing it still repeats
                                                    // the keyword search.
                                                    ApiService.getInstance().searchBooks(keyword, wordsRange, searchState).subscribeOn(Schedulers.io())
                                                            .observeOn(AndroidSchedulers.mainThread())
                                                            .subscribe(data -> {
                                                                // Any hasMore other than true raises noMoreFlag,
                                                                // which getNoMore exposes.
                                                                if (data.data.hasMore != true){
                                                                    if (noMoreFlag == null)noMoreFlag = new MutableLiveData<>();
                                                                    noMoreFlag.setValue(true);
                                                                }
                                                                result.setValue(data.data.list);
                                                            }, error -> {

                                                            });
                                                    return result;
                                                })))));
            }
            return firstPageResults;
    }

    public LiveData<List<SearchBookBean>> getSecondPageBooks() {
        if (secondPageResults == null) {
            secondPageTrigger.setValue(false);
            secondPageResults = Transformations.switchMap(secondPageTrigger, trigger ->
                    Transformations.switchMap(searchKeyword, keyword ->
                            Transformations.switchMap(searchCategory, category ->
                                    Transformations.switchMap(searchWordsRange, wordsRange ->
                                            Transformations.switchMap(searchState, searchState2 -> {
                                                MutableLiveData<List<SearchBookBean>> result = new MutableLiveData<>();
                                                // Also sends the category, and reports no paging
                                                // state.
                                                ApiService.getInstance().searchCategoryBooks(keyword, category, wordsRange, searchState2).subscribeOn(Schedulers.io())
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .subscribe(data -> {
                                                            result.setValue(data.data.list);
                                                        }, error -> {

                                                        });
                                                return result;
                                            })))));
        }
        return secondPageResults;
    }

    public LiveData<List<SearchBookBean>> getSexBooks() {
        if (sexResults == null) {
            pageTrigger.setValue(false);
            // Uses searchMoreBooks and records in hasNoMore whether the server has more; for
            // example, hasMore false gives hasNoMore true.
            sexResults = Transformations.switchMap(pageTrigger, trigger ->
                    Transformations.switchMap(searchKeyword, keyword ->
                            Transformations.switchMap(searchCategory, category ->
                                    Transformations.switchMap(searchWordsRange, wordsRange ->
                                            Transformations.switchMap(searchState, searchState3 -> {
                                                MutableLiveData<List<SearchBookBean>> result = new MutableLiveData<>();
                                                ApiService.getInstance().searchMoreBooks(keyword, category, wordsRange, searchState3).subscribeOn(Schedulers.io())
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .subscribe(data -> {
                                                            hasNoMore.setValue(data.data.hasMore != true);
                                                            result.setValue(data.data.list);
                                                        }, error -> {

                                                        });
                                                return result;
                                            })))));
        }
        return sexResults;
    }

    /**
     * Each call builds a new switchMap over pageType, but the chains it switches between are the
     * cached ones. pageType 1 selects the keyword search, and any other value selects the category
     * search.
     */
    public LiveData<List<SearchBookBean>> getBooks() {
        return Transformations.switchMap(pageType, type -> {
            if (type == 1) {
                return getFirstPageBooks();
            } else {
                return getSecondPageBooks();
            }
        });
    }

    /**
     * Exposes noMoreFlag as read-only LiveData; the keyword search chain is what raises it.
     */
    public LiveData<Boolean> getNoMore() {
        return noMoreFlag;
    }

}
