/*
 * Backs the membership purchase screens by filling LiveData with fixed local plan lists and
 * sending three JSON POST requests through ApiService: create an order, fetch payment records, and
 * open a membership. Each network method first checks connectivity and shows a toast instead of
 * calling when offline. Requests run on the IO scheduler and report on the main thread. A status
 * of 200 writes the response into a LiveData field; any other status shows the server message as a
 * toast. onError only disposes the subscription, so observers see no change on failure.
 * loadPriceList and loadContinuousList both write continuousList, so the later call replaces the
 * earlier list.
 */
package com.ixvirex.mjpet.member.centre

import android.annotation.SuppressLint
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ixvirex.mjpet.MyApplication
import com.ixvirex.mjpet.member.centre.bean.PayListBean
import com.ixvirex.mjpet.member.centre.bean.PayRecordListBean
import com.ixvirex.mjpet.model.bean.CommonBean
import com.ixvirex.mjpet.model.bean.MoreListBean
import com.ixvirex.mjpet.model.remote.ApiService
import com.ixvirex.mjpet.utils.NetworkUtils
import com.ixvirex.mjpet.utils.ToastUtils

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

class PayViewModel : ViewModel() {
    /**
     * Filled synchronously by loadVipList.
     */
    val vipList = MutableLiveData<List<PayListBean>>()
    /**
     * Shared by loadPriceList and loadContinuousList; it holds whichever list was written last.
     */
    val continuousList = MutableLiveData<List<PayListBean>>()
    /**
     * Holds the single page returned by the last successful loadPayRecords call.
     */
    val payRecords = MutableLiveData<MoreListBean<PayRecordListBean>>()
    /**
     * Receives the data string of a successful createVipOrder response.
     */
    val orderInfo = MutableLiveData<String>()
    /**
     * Set to true only after a successful openVip; nothing here ever resets it to false.
     */
    val vipOpened = MutableLiveData<Boolean>()
    /**
     * On status 200, orderInfo receives the returned string. JSONObject.put throws JSONException
     * for a NaN or infinite total_amount; the trace is printed, and the request is still sent
     * without that key.
     */
    fun createOrder(token: String, subject:String,vip_type:Int,total_amount:Double) {
        if (NetworkUtils.isNetworkAvailable(MyApplication.getInstance())){
            val jsonObj = JSONObject()
            try {
                jsonObj.put("token", token)
                jsonObj.put("subject", subject)
                jsonObj.put("vip_type", vip_type)
                jsonObj.put("total_amount", total_amount)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // Every request in this class is the JSONObject text sent as an application/json body.
            val body = jsonObj.toString().toRequestBody("application/json".toMediaTypeOrNull())
            ApiService.getInstance().createVipOrder(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<CommonBean<String>> {
                    // onSubscribe always runs before onSuccess or onError, so the non-null
                    // assertions in those callbacks rely on this field already being set.
                    private var disposable: Disposable? = null
                    override fun onSubscribe(d: Disposable) {
                        disposable = d
                    }
                    override fun onSuccess(indexBean: CommonBean<String>) {
                        if (indexBean.status == 200) {
                            // postValue queues the update to the main thread, so observers see it
                            // on a later pass rather than within this callback.
                            orderInfo.postValue(indexBean.data)
                        } else {
                            ToastUtils.showToast(MyApplication.getInstance(), indexBean.message, Toast.LENGTH_SHORT)
                        }
                        disposable!!.dispose()
                    }
                    override fun onError(e: Throwable) {
                        disposable!!.dispose()
                    }
                })
        }else{
            // The offline case only shows this hard-coded toast; no LiveData is touched.
            Toast.makeText(MyApplication.getInstance(), "当前无网络，请稍后再试!", Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Assigns with value, so it must be called on the main thread. For index 0 the trial entry is
     * placed first, giving four entries; any other index gives three. The last argument is true
     * only for the trial entry, so for other indexes every entry has it false.
     */
    fun loadVipList(index: Int) {
        val list: MutableList<PayListBean> = ArrayList<PayListBean>()
        // The trial entry is only listed for index 0
        if (index === 0) {
            list.add(PayListBean("体验", "会员（3天）", 1, 990 * 10L, true))
        }
        list.add(PayListBean("", "年卡", 4, 94990 * 10L, false))
        list.add(PayListBean("", "季卡", 3, 24990 * 10L, false))
        list.add(PayListBean("", "月卡", 2, 9900 * 10L, false))
        vipList.value = list
    }

    /**
     * Same pattern as loadVipList, but writes continuousList. In each entry the seventh argument
     * equals the sixth minus the fifth; for example, 215.0 − 188.0 = 27.
     */
    fun loadPriceList(index: Int) {
        val list: MutableList<PayListBean> = ArrayList<PayListBean>()
        if (index === 0) {
            list.add(PayListBean(0.0, "体验", "会员（3天）", 1, 1.0, 6.0, 5.0, true))
        }
        list.add(PayListBean(0.0, "", "年卡", 4, 188.0, 215.0, 27, false))
        list.add(PayListBean(0.0, "", "季卡", 3, 60.0, 75.0, 15, false))
        list.add(PayListBean(0.0, "", "月卡", 2, 25.0, 30.0, 5, false))
        continuousList.value = list
    }
    @SuppressLint("CheckResult")
    fun loadPayRecords(token:String,page:Int){
        if (NetworkUtils.isNetworkAvailable(MyApplication.getInstance())) {
            val jsonObj = JSONObject()
            try {
                jsonObj.put("token", token)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val body = jsonObj.toString().toRequestBody("application/json".toMediaTypeOrNull())
            ApiService.getInstance().getPayRecordList(10,page, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<CommonBean<MoreListBean<PayRecordListBean>>> {
                    private var disposable: Disposable? = null
                    override fun onSubscribe(d: Disposable) {
                        disposable = d
                    }

                    override fun onSuccess(indexBean: CommonBean<MoreListBean<PayRecordListBean>>) {
                        if (indexBean.status == 200) {
                            // observeOn already delivers on the main thread, so the value is set
                            // directly here, unlike the postValue calls in the other callbacks.
                            payRecords.value = indexBean.data
                        } else {
                            ToastUtils.showToast(MyApplication.getInstance(), indexBean.message, Toast.LENGTH_SHORT)
                        }
                        disposable!!.dispose()
                    }

                    override fun onError(e: Throwable) {
                        disposable!!.dispose()
                    }
                })
        } else {
            Toast.makeText(MyApplication.getInstance(), "当前无网络，请稍后再试!", Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Replaces continuousList with three renewal plans, with the first entry flagged true. The
     * seventh argument again equals the sixth minus the fifth; for example, 219.99 − 79.99 = 140.
     * Only the monthly entry has a nonzero first argument (5.50).
     */
    fun loadContinuousList() {
        val list: MutableList<PayListBean> = ArrayList<PayListBean>()
        list.add(PayListBean(0.0, "", "连续包年", 4, 79.99, 219.99, 140, true))
        list.add(PayListBean(0.0, "", "连续包季", 3, 22.50, 75.99, 53.49, false))
        list.add(PayListBean(5.50, "", "连续包月", 2, 8.50,29.99, 21.49, false))
        continuousList.value = list
    }
    /**
     * On status 200 this sets vipOpened and posts the plain String "vipIsOpen" on the default
     * EventBus. Any subscriber must match that exact string.
     */
    fun openVip(token:String,vip_type:Int){
        if (NetworkUtils.isNetworkAvailable(MyApplication.getInstance())) {
            val jsonObj = JSONObject()
            try {
                jsonObj.put("token", token)
                jsonObj.put("vip_type", vip_type)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val body = jsonObj.toString().toRequestBody("application/json".toMediaTypeOrNull())
            ApiService.getInstance().openVip(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<CommonBean<String>>{
                    private var disposable: Disposable? = null
                    override fun onSubscribe(d: Disposable) {
                        disposable = d
                    }
                    override fun onSuccess(indexBean: CommonBean<String>) {
                        if (indexBean.status == 200) {
                            vipOpened.postValue(true)
                            EventBus.getDefault().post("vipIsOpen")
                        } else {
                            ToastUtils.showToast(MyApplication.getInstance(), indexBean.message, Toast.LENGTH_SHORT)
                        }
                        disposable!!.dispose()
                    }
                    override fun onError(e: Throwable) {
                        disposable!!.dispose()
                    }
                })
        }else{
            Toast.makeText(MyApplication.getInstance(), "当前无网络，请稍后再试!", Toast.LENGTH_SHORT).show()
        }
    }
}
