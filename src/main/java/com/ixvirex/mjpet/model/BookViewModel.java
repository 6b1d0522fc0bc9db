/*
 * Keeps book records in LiveData and fills them from two sources: a local BookDatabase for stored
 * records, and ApiService for submitting books and fetching completion and record pages. Each
 * network method first checks connectivity. When offline it shows a toast and returns. Otherwise
 * it builds a JSON body holding the token, runs the request on the io scheduler and handles the
 * single reply on the main thread. Status 200 pushes the payload into the matching LiveData, and
 * any other status shows the server's message as a toast.
 */
package com.ixvirex.mjpet.model;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixvirex.mjpet.MyApplication;
import com.ixvirex.mjpet.model.bean.BaseBean;
import com.ixvirex.mjpet.model.bean.BookCompleteInfo;
import com.ixvirex.mjpet.model.bean.BookRecordBean;
import com.ixvirex.mjpet.model.bean.BookRecordInfo;
import com.ixvirex.mjpet.model.bean.CommonBean;
import com.ixvirex.mjpet.model.local.BookDatabase;
import com.ixvirex.mjpet.model.remote.ApiService;
import com.ixvirex.mjpet.utils.NetworkUtils;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BookViewModel extends ViewModel {
    /**
     * Set to true only after a 200 reply to submitBooks, and to false on a request error. A
     * non-200 reply leaves it unchanged and only shows a toast.
     */
    public MutableLiveData<Boolean> saveResult = new MutableLiveData<>();
    public MutableLiveData<BookRecordInfo> bookRecord = new MutableLiveData<>();
    public MutableLiveData<BookCompleteInfo> bookComplete = new MutableLiveData<>();
    public MutableLiveData<List<BookRecordBean>> bookRecords = new MutableLiveData<>();

    /**
     * Deletes synchronously on the calling thread. Nothing here refreshes bookRecords, so call
     * loadBookRecords afterward to see the change.
     */
    public void deleteRecord(Context context, long id){
        BookDatabase.getInstance(context).deleteBookRecord(id);
    }

    /**
     * Sends {"token": token, "book_ids": bookArray} in one request, with bookArray embedded as
     * given.
     */
    public void submitBooks(String token, JSONArray bookArray){
        if (!NetworkUtils.isNetworkAvailable(MyApplication.getInstance())) {
            Toast.makeText(MyApplication.getInstance(), "当前无网络，请稍后再试!", Toast.LENGTH_SHORT).show();
            return;
        }
        JSONObject rootInfo = new JSONObject();
        // The keys are fixed non-null strings and the values are not numbers, so an exception here
        // is only logged and the body is still sent.
        try {
            rootInfo.put("token", token);
            rootInfo.put("book_ids", bookArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                rootInfo.toString());

        ApiService.getInstance().submitBooks(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<BaseBean>() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.disposable = d;
                    }

                    @Override
                    public void onSuccess(BaseBean info) {
                        if (info.getStatus() == 200) {
                            saveResult.postValue(true);
                        } else {
                            Toast.makeText(MyApplication.getInstance(), info.message, Toast.LENGTH_SHORT).show();
                        }
                        disposable.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures post false, and this is the only place
                        // saveResult becomes false.
                        disposable.dispose();
                        saveResult.postValue(false);
                    }
                });
    }

    /**
     * Reads the database on the calling thread and uses setValue, so this must run on the main
     * thread.
     */
    public void loadBookRecords(Context context){
        bookRecords.setValue(BookDatabase.getInstance(context).getBookRecords());
    }

    public void loadBookComplete(String token, int pageNumber, int pageSize) {
        if (!NetworkUtils.isNetworkAvailable(MyApplication.getInstance())) {
            Toast.makeText(MyApplication.getInstance(), "当前无网络，请稍后再试!", Toast.LENGTH_SHORT).show();
            return;
        }
        JSONObject rootInfo = new JSONObject();
        try {
            rootInfo.put("token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                rootInfo.toString());

        // Page size goes before page number here, the reverse of this method's parameter order.
        // For page 2 with size 10, the call is getBookComplete(10, 2, body).
        ApiService.getInstance().getBookComplete(pageSize, pageNumber, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommonBean<BookCompleteInfo>>() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.disposable = d;
                    }

                    @Override
                    public void onSuccess(CommonBean<BookCompleteInfo> info) {
                        if (info.getStatus() == 200) {
                            bookComplete.postValue(info.data);
                        } else {
                            Toast.makeText(MyApplication.getInstance(), info.message, Toast.LENGTH_SHORT).show();
                        }
                        disposable.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are silent: bookComplete keeps its previous value and no toast
                        // is shown.
                        disposable.dispose();
                    }
                });
    }

    public void loadBookRecord(String token, int pageNumber, int pageSize) {
        if (!NetworkUtils.isNetworkAvailable(MyApplication.getInstance())) {
            Toast.makeText(MyApplication.getInstance(), "当前无网络，请稍后再试!", Toast.LENGTH_SHORT).show();
            return;
        }
        JSONObject rootInfo = new JSONObject();
        try {
            rootInfo.put("token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                rootInfo.toString());

        // Same argument order as in loadBookComplete: size first, then number.
        ApiService.getInstance().getBookRecord(pageSize, pageNumber, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommonBean<BookRecordInfo>>() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.disposable = d;
                    }

                    @Override
                    public void onSuccess(CommonBean<BookRecordInfo> info) {
                        if (info.getStatus() == 200) {
                            bookRecord.postValue(info.data);
                        } else {
                            Toast.makeText(MyApplication.getInstance(), info.message, Toast.LENGTH_SHORT).show();
                        }
                        disposable.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in loadBookComplete, an error leaves bookRecord unchanged.
                        disposable.dispose();
                    }
                });
    }
}
