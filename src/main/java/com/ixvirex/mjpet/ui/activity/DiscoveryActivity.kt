/*
 * Shows a list of discovery entries fetched from the API. onCreate inflates the binding, sets a
 * white status bar, wires the back button and the RecyclerView adapter, and then starts the load.
 * Without connectivity a toast appears and no request is made. Otherwise the request runs on the
 * io scheduler and delivers its result on the main thread. A 200 status hands the list to the
 * adapter, and any other status shows a network-error toast.
 */
package com.ixvirex.mjpet.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvirex.mjpet.MyApplication
import com.ixvirex.mjpet.databinding.DiscoveryActivityBinding
import com.ixvirex.mjpet.model.bean.CommonBean
import com.ixvirex.mjpet.model.bean.DiscoveryBean
import com.ixvirex.mjpet.model.remote.ApiService
import com.ixvirex.mjpet.ui.adapter.DiscoveryAdapter
import com.ixvirex.mjpet.utils.NetworkUtils
import com.ixvirex.mjpet.utils.StatusBarUtils
import com.ixvirex.mjpet.utils.ToastUtils
import com.rlxs.android.reader.R
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class DiscoveryActivity : androidx.appcompat.app.AppCompatActivity() {

    /**
     * Assigned in onCreate before any view access; reading it earlier throws.
     */
    private lateinit var mBinding: DiscoveryActivityBinding
    private var adapter: DiscoveryAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DiscoveryActivityBinding.inflate(layoutInflater)
        val view = mBinding.root
        setContentView(view)
        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#FFFFFF"))

        // Must precede loadDiscoveries so the adapter exists; otherwise the null-safe adapter call
        // would silently drop arriving results.
        initViews()
        loadDiscoveries()
    }

    private fun initViews() {
        mBinding.ivBack.setOnClickListener { view ->
            onBackClick(view)
        }

        adapter = DiscoveryAdapter()
        mBinding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
    }

    private fun onBackClick(view: View) {
        this@DiscoveryActivity.finish()
    }

    private fun loadDiscoveries() {
        val isNetworkConnected =
            NetworkUtils.isNetworkConnected(MyApplication.getInstance())
        if (!isNetworkConnected) {
            Toast.makeText(MyApplication.getInstance(), "当前无网络，请稍后再试!", Toast.LENGTH_SHORT).show()
            return
        } else {
            ApiService.getInstance().getDiscoveries()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : SingleObserver<CommonBean<List<DiscoveryBean>>> {

                        // Kept so the subscription is disposed once either a result or an error
                        // arrives.
                        private var disposable: Disposable? = null

                        override fun onSubscribe(d: Disposable) {
                            disposable = d
                        }

                        override fun onSuccess(bean: CommonBean<List<DiscoveryBean>>) {
                            // Only status 200 counts as success, and even then data may be null.
                            if (bean.status == 200) {
                                try {
                                    val data = bean.data
                                    // Null data leaves the current list unchanged.
                                    data?.let {
                                        adapter?.replaceData(it)
                                    }
                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                }
                            } else {
                                ToastUtils.showToast(MyApplication.getInstance(), getText(R.string.tip_net_error).toString(), Toast.LENGTH_SHORT)
                            }
                            disposable!!.dispose()
                        }

                        // A failed request ends without any message to the user.
                        override fun onError(e: Throwable) {
                            disposable!!.dispose()
                        }
                    })
        }
    }
}
