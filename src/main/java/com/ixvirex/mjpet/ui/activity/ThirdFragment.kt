/*
 * Builds a scrolling feed in a RecyclerView from four independent network requests: a banner, an
 * icon row, editable modules and book modules. The list keeps the banner at index 0 and the icons
 * at index 1, and replaces each in place when its response arrives. Everything from index 2 on is
 * rebuilt only once both the editable and the book responses are present. A MultiTypeAdapter picks
 * a binder for each item, using class linkers that read an item's type code or name.
 * Pull-to-refresh reruns all four requests, and a book module's click asks the server for a
 * replacement module that is swapped into the same row.
 */
package com.ixvirex.mjpet.ui.activity

import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ixvirex.mjpet.MyApplication
import com.ixvirex.mjpet.interfaces.ItemActionListener
import com.ixvirex.mjpet.model.bean.BannerBean
import com.ixvirex.mjpet.model.bean.BookItem
import com.ixvirex.mjpet.model.bean.CommonBean
import com.ixvirex.mjpet.model.bean.EditableItem
import com.ixvirex.mjpet.model.bean.ExcellentChanel
import com.ixvirex.mjpet.model.bean.IconBean
import com.ixvirex.mjpet.model.remote.ApiService
import com.ixvirex.mjpet.ui.base.BaseFragment
import com.ixvirex.mjpet.utils.PrefsUtils
import com.ixvirex.mjpet.utils.ToastUtils
import com.ixvirex.mjpet.utils.CommonUtils
import com.ixvirex.mjpet.vm.binder.BannerBinder
import com.ixvirex.mjpet.vm.binder.IconBinder
import com.ixvirex.mjpet.vm.binder.BookItemBinder
import com.ixvirex.mjpet.vm.binder.ExcellentBookBinder
import com.ixvirex.mjpet.vm.binder.EditableCountdownBinder
import com.ixvirex.mjpet.vm.binder.EditableGridBinder
import com.ixvirex.mjpet.vm.binder.BookListItemBinder
import com.ixvirex.mjpet.vm.binder.BannerItemBinder
import com.ixvirex.mjpet.vm.binder.ImageTitleItemBinder
import com.ixvirex.mjpet.vm.binder.DoubleBookItemBinder
import com.ixvirex.mjpet.vm.binder.TitleDescItemBinder
import com.ixvirex.mjpet.vm.binder.DefaultTypeBinder
import com.ixvirex.mjpet.vm.binder.TextBinder
import com.rlxs.android.reader.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

/**
 * Implements ItemActionListener, whose onRefresh(moduleId) is the entry point for swapping one
 * book module. Every response handler dereferences items and refreshLayout with !!, so initViews
 * must have run before any response arrives.
 */
class ThirdFragment : BaseFragment(), ItemActionListener {
    private var recyclerView: RecyclerView? = null
    private var refreshLayout: SwipeRefreshLayout? = null
    /**
     * editableItem and bookItem also act as readiness flags. loadData clears both, and whichever
     * of the two responses lands second triggers rebuildList.
     */
    private var editableItem: EditableItem? = null
    private var bookItem: BookItem? = null
    private var items: Items? = null
    /**
     * These start as empty instances so initViews can put placeholders at indices 0 and 1.
     * loadData later nulls the fields, but the list keeps the placeholders until the real
     * responses replace them.
     */
    private var iconBean: IconBean? = IconBean()
    private var bannerBean: BannerBean? = BannerBean()
    private val adapter= MultiTypeAdapter()

    /**
     * Swaps in the server's copy of a module with the same id, keeping the old title. For example,
     * if module id 7 sits at index 5, the new bean is inserted at index 5 and only row 5 is
     * redrawn.
     */
    private fun onBookChannelResult(bean: CommonBean<BookItem.DataBean>?) {
        if (bean != null) {
            // Index 0 holds the banner and index 1 the icon row, so the search for the returned
            // module starts at 2.
            val n = items!!.size
            for (i in 2 until n) {
                val item = items!![i]
                if (item is BookItem.DataBean) {
                    val tmp = items!![i] as BookItem.DataBean
                    if (tmp.id == bean.data.id) {
                        // Copying the old name keeps resolveBookBinder choosing the same binder
                        // for the replacement row.
                        bean.data.name = tmp.name
                        bean.data.right=2
                        // Removing and then inserting at i leaves the list size unchanged, so no
                        // other row shifts.
                        items!!.remove(tmp)
                        bean.data.chanel = ExcellentChanel.FEMALE
                        items!!.add(i, bean.data)
                        adapter.notifyItemChanged(i)
                        break
                    }
                }
            }
        }else{
            // A null result here is treated as a network failure rather than an absent module.
            ToastUtils.showToast(context, "网络异常！", Toast.LENGTH_SHORT)
        }
    }

    private fun printError(e1: Throwable) {
        e1.printStackTrace()
    }

    /**
     * Keeps indices 0 and 1, then appends all editable modules, then all book modules, then a
     * "foot" marker. For example, 3 editable and 4 book modules give 2 + 3 + 4 + 1 = 10 items. The
     * whole tail changes, so the full data set is re-notified, and the spinner stops here on
     * success.
     */
    private fun rebuildList() {
        if (items!!.size > 2) {
            items!!.subList(2, items!!.size).clear()
        }
        for (i in 0 until editableItem!!.data.size) {
            items!!.add(editableItem!!.data[i])
        }
        for (i in 0 until bookItem!!.data.size) {
            val dataBean = bookItem!!.data[i]
            dataBean.chanel = ExcellentChanel.FEMALE
            items!!.add(dataBean)
        }
        // The footer is added only when at least one module was appended; two empty responses
        // leave just the banner and the icons.
        if (items!!.size > 2) { // Add footer
            items!!.add("foot")
        }
        adapter.notifyDataSetChanged()
        refreshLayout!!.isRefreshing = false
    }

    private fun onRefreshRequested() {
        refresh()
    }

    /**
     * Maps type codes 1 to 7 onto binders in the order they are registered in initViews. Any other
     * code, such as 0 or 9, falls back to DefaultTypeBinder. Each returned class is one of the
     * binders registered for EditableItem.DataBean.
     */
    private fun resolveEditableBinder(i: Int, dataBean: EditableItem.DataBean): Class<out ItemViewBinder<EditableItem.DataBean, *>> {
        return when (dataBean.type) {
            1 -> {
                EditableCountdownBinder::class.java
            }
            2 -> {
                EditableGridBinder::class.java
            }
            3 -> {
                BookListItemBinder::class.java
            }
            4 -> {
                BannerItemBinder::class.java
            }
            5 -> {
                ImageTitleItemBinder::class.java
            }
            6 -> {
                DoubleBookItemBinder::class.java
            }
            7 -> {
                TitleDescItemBinder::class.java
            }
            else -> {
                DefaultTypeBinder::class.java
            }
        }
    }

    private fun onChannelAddClick(moduleId: Int) {
        onRefresh(moduleId)
    }

    private fun onChannelRemoveClick(moduleId: Int) {
        onRefresh(moduleId)
    }

    /**
     * An exact match on the fixed title string selects ExcellentBookBinder. Any other name,
     * including null, selects BookItemBinder.
     */
    private fun resolveBookBinder(i: Int, dataBean: BookItem.DataBean): Class<out ItemViewBinder<BookItem.DataBean, *>> {
        return if ("主编力荐" == dataBean.name) {
            ExcellentBookBinder::class.java
        } else {
            BookItemBinder::class.java
        }
    }

    /**
     * Clearing the four fields makes rebuildList wait for fresh editable and book responses. The
     * four requests run on the io scheduler and deliver on the main thread in no fixed order. Each
     * one is wrapped separately, so a throw while setting up one request does not stop the rest.
     */
    private fun loadData(){
        iconBean=null
        bannerBean=null
        editableItem=null
        bookItem=null
        try {
            ApiService.getInstance().getBanner("5").subscribeOn(
                Schedulers.io()
            ).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe({ bannerBean: BannerBean? ->
                onBannerLoaded(
                    bannerBean
                )
            }) { throwable: Throwable -> onBannerError(throwable) }
        }catch (e: Exception){
            e.printStackTrace()
        }
        try {
            ApiService.getInstance().getIcons("2").subscribeOn(
                Schedulers.io()
            ).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe({ iconItem: IconBean? ->
                onIconLoaded(
                    iconItem
                )
            }) { throwable: Throwable -> onIconError(throwable) }
        }catch (e: Exception){
            e.printStackTrace()
        }
        try {
            ApiService.getInstance().getEditableItems("2").subscribeOn(
                Schedulers.io()
            ).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe({ h: EditableItem ->
                onEditableLoaded(
                    h
                )
            }) { throwable: Throwable ->
                onEditableError(
                    throwable
                )
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
        try {
            ApiService.getInstance().getBookItems("2").subscribeOn(
                Schedulers.io()
            ).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe({ i: BookItem ->
                onBookLoaded(
                    i
                )
            }) { throwable: Throwable ->
                onBookError(
                    throwable
                )
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * On success, stores the response and rebuilds the list only if the book response is already
     * in; otherwise onBookLoaded rebuilds later. A null response stops the spinner and shows the
     * network-error tip.
     */
    private fun onEditableLoaded(h: EditableItem?) {
        if (h != null) {
            editableItem = h
            if (editableItem != null && bookItem != null) {
                rebuildList()
            }
        }else{
            refreshLayout!!.isRefreshing = false
            ToastUtils.showToast(activity, getText(R.string.tip_net_error).toString(), Toast.LENGTH_SHORT)
        }
    }

    /**
     * Only stops the spinner and logs the error. editableItem stays null, so a later book response
     * will not rebuild the list.
     */
    private fun onEditableError(throwable: Throwable) {
        refreshLayout!!.isRefreshing = false
        throwable.printStackTrace()
    }

    /**
     * Mirrors onEditableLoaded for the book modules, except that any exception thrown during the
     * rebuild is caught and logged.
     */
    private fun onBookLoaded(i: BookItem?) {
        if (i != null) {
            try {
                bookItem = i
                if (editableItem != null && i != null) {
                    rebuildList()
                }
            }catch (e: Exception){
                e.printStackTrace()
            }
        }else{
            refreshLayout!!.isRefreshing = false
            ToastUtils.showToast(activity, getText(R.string.tip_net_error).toString(), Toast.LENGTH_SHORT)
        }
    }

    /**
     * Stops the spinner and logs the error. bookItem stays null, so an editable response alone
     * will not rebuild the list.
     */
    private fun onBookError(e1: Throwable) {
        refreshLayout!!.isRefreshing = false
        e1.printStackTrace()
    }

    /**
     * Replaces the placeholder at index 0, then notifies only that row with -1 as a change
     * payload.
     */
    private fun onBannerLoaded(bean: BannerBean?) {
        if (bean != null) {
            items!!.removeAt(0)
            bean.chanel = ExcellentChanel.FEMALE
            items!!.add(0, bean)
            adapter.notifyItemChanged(0, -1)
        }else{
            refreshLayout!!.isRefreshing = false
            ToastUtils.showToast(activity, getText(R.string.tip_net_error).toString(), Toast.LENGTH_SHORT)
        }
    }

    /**
     * A banner failure only logs. The spinner is left to the editable and book handlers.
     */
    private fun onBannerError(e1: Throwable) {
        e1.printStackTrace()
    }

    /**
     * Same in-place swap as the banner, at index 1.
     */
    private fun onIconLoaded(bean: IconBean?) {
        if (bean != null) {
            items!!.removeAt(1)
            bean.chanel = ExcellentChanel.FEMALE
            items!!.add(1, bean)
            adapter.notifyItemChanged(1, -1)
        }else{
            refreshLayout!!.isRefreshing = false
            ToastUtils.showToast(activity, getText(R.string.tip_net_error).toString(), Toast.LENGTH_SHORT)
        }
    }

    private fun onIconError(e1: Throwable) {
        e1.printStackTrace()
    }

    /**
     * Reloads every section through the same path as the first load.
     */
    fun refresh() {
        loadData()
    }

    override fun getLayoutId(): Int {
        return R.layout.tird_fragment
    }

    /**
     * Posts a JSON body with the stored token and the sex preference as an int. A non-numeric sex
     * value throws NumberFormatException, which the inner JSONException catch does not handle. The
     * outer catch swallows it, so no request is sent. A successful response goes to
     * onBookChannelResult, and failures are only logged.
     */
    override fun onRefresh(moduleId: Int) {
        try {
            val token = PrefsUtils.getInstance().getString("KEY_TOKEN")
            val sex = CommonUtils.getBookPref(MyApplication.getInstance(), "user_sex")
            val obj = JSONObject()
            try {
                obj.put("token", token)
                obj.put("sex", sex.toInt())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val json = obj.toString()
            // The JSON body carries only token and sex; moduleId travels as a separate argument to
            // changeBook.
            val body = json.toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
            ApiService.getInstance().changeBook(moduleId,body).subscribeOn(
                Schedulers.io()
            ).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe(
                { onBookChannelResult(it) }
            ) { printError(it) }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Shows the spinner at once. It ends in rebuildList on success, or in a null or error handler
     * for the editable or book requests.
     */
    override fun initViews() {
        recyclerView = rootView.findViewById(R.id.tirdRecyclerView)
        refreshLayout = rootView.findViewById(R.id.tirdSwipeLayout)
        refreshLayout?.let {
            it.isRefreshing = true
            it.setOnRefreshListener { onRefreshRequested() }
        }
        items= Items()
        recyclerView!!.layoutManager= LinearLayoutManager(context)
        adapter.register(BannerBean::class.java, BannerBinder())
        adapter.register(IconBean::class.java, IconBinder())
        // Registers one item class to eight binders, and the linker selects one binder per item.
        adapter.register(EditableItem.DataBean::class.java)
            .to(
                EditableCountdownBinder(),
                EditableGridBinder(),
                BookListItemBinder(),
                BannerItemBinder(),
                ImageTitleItemBinder(),
                DoubleBookItemBinder(),
                TitleDescItemBinder(),
                DefaultTypeBinder())
            .withClassLinker { position: Int, item: EditableItem.DataBean -> resolveEditableBinder(position,item) }
        // Both click callbacks end in onRefresh with the same module id.
        adapter.register(BookItem.DataBean::class.java)
            .to(ExcellentBookBinder { moduleId -> onChannelAddClick(moduleId) },
                BookItemBinder { moduleId -> onChannelRemoveClick(moduleId)
                })
            .withClassLinker { position: Int, item: BookItem.DataBean -> resolveBookBinder(position,item) }
        // Renders the "foot" marker string that rebuildList appends.
        adapter.register(String::class.java, TextBinder())
        // The two placeholders must exist before any response arrives, because onBannerLoaded and
        // onIconLoaded call removeAt(0) and removeAt(1).
        items?.let { it.add(bannerBean) }
        items?.let { it.add(iconBean) }
        adapter.setItems(items!!)
        recyclerView?.let { it.adapter= adapter }
    }

    /**
     * Triggers the first load of the four sections.
     */
    override fun lazyLoad() {
        loadData()
    }
}
