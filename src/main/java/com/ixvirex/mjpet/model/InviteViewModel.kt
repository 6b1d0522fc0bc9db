/*
 * Sends two JSON requests with RxJava: one submits an invite code and publishes the parsed reply
 * through inviteLiveData, the other claims a hot-bean reward and shows a toast on success. Each
 * request builds its body from a JSONObject, runs the call on the IO scheduler and delivers the
 * result on the main thread. Each observer keeps the Disposable from onSubscribe and disposes it
 * once a result or an error arrives. Errors are only logged or dropped, so inviteLiveData gets no
 * value when a request fails.
 */
package com.ixvirex.mjpet.model

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixvirex.mjpet.model.bean.CommonBean
import com.ixvirex.mjpet.model.bean.HotbeanRsp
import com.ixvirex.mjpet.model.bean.InviteFillinBean
import com.ixvirex.mjpet.model.remote.ApiService
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

class InviteViewModel : ViewModel() {
    private val tag: String = InviteViewModel::class.java.simpleName
    val inviteLiveData = MutableLiveData<InviteFillinBean>()

    fun getLogTag(): String {
        return tag
    }

    /**
     * Puts token, code and device_id into the body; if building it throws a JSONException, the
     * trace is printed and the request still goes out with whatever keys were already put.
     */
    fun requestInvite(
        token: String, inviteCode: String,
        deviceId: String
    ) {
        val json = JSONObject()
        try {
            json.put("token", token)
            json.put("code", inviteCode)
            json.put("device_id", deviceId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val requestBody = json.toString().toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        ApiService.getInstance().fillInviteCode(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<InviteFillinBean> {
                private var disposable: Disposable? = null
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onSuccess(value: InviteFillinBean) {
                    // Assigning value directly is allowed here because observeOn delivers this
                    // callback on the main thread.
                    inviteLiveData.value = value
                    disposable!!.dispose()
                }

                override fun onError(e: Throwable) {
                    Log.d(getLogTag(), "onError: " + Log.getStackTraceString(e))
                    disposable!!.dispose()
                }
            })
    }

    /**
     * 请求邀请奖励热豆
     * @param token token
     */

    fun requestHotbeanReward(token: String, context: Context) {
        val json = JSONObject()
        try {
            json.put("token", token)
            json.put("hotbeans_type", 52)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val requestBody = json.toString().toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        ApiService.getInstance()
            .getHotbeanReward(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(HotbeanRewardObserver(context))
    }

    /**
     * Nested rather than inner, so it holds only the Context it is given and not the view model;
     * the toast is shown with that context.
     */
    class HotbeanRewardObserver(private val context: Context) : SingleObserver<CommonBean<HotbeanRsp>> {
        private var disposable: Disposable? = null
        override fun onSubscribe(d: Disposable) {
            disposable = d
        }

        override fun onSuccess(value: CommonBean<HotbeanRsp>) {
            // Only status 200 shows the toast, and value.data is read only in that branch; any
            // other status is ignored silently.
            if (value.status == 200) {
                Toast.makeText(
                    context, "恭喜获得" + value.data.hotbeansNum + "热豆！",
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
            disposable!!.dispose()
        }

        override fun onError(e: Throwable) {
            disposable!!.dispose()
        }

    }
}
