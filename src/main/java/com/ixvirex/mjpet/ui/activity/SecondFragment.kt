/*
 * Builds a scrolling feed in a RecyclerView through a MultiTypeAdapter whose shared Items list
 * starts with a banner row at index 0 and an icon row at index 1. loadAllData fires four
 * independent requests. The banner and icon replies each replace their fixed slot in place. The
 * editable-module and book replies are held in fields and merged by rebuildList only once both
 * have arrived. Class linkers pick a binder per row from each bean's type or name, and the book
 * binders call onRefresh with a module id so the reply can replace the matching row in place.
 */
package com.ixvirex.mjpet.ui.activity

import android.annotation.SuppressLint
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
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
import com.ixvirex.mjpet.model.RecoBooksViewModel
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

class SecondFragment : BaseFragment(), ItemActionListener {
    private var refreshLayout: SwipeRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private val adapter = MultiTypeAdapter()
    /**
     * Backing list shared with the adapter; it is created in initViews, so every handler that
     * touches it assumes initViews has already run.
     */
    private var items: Items? = null

    /**
     * Placeholders that make indexes 0 and 1 exist before any response arrives, so onBannerLoaded
     * and onIconLoaded can removeAt those slots without going out of range.
     */
    private var bannerBean: BannerBean? = BannerBean()
    private var iconBean: IconBean? = IconBean()
    /**
     * Held replies of the two list requests; rebuildList needs both, so each success handler
     * checks the other field before rebuilding.
     */
    private var editableItem: EditableItem? = null
    private var bookItem: BookItem? = null

    override fun getLayoutId() = R.layout.second_fragment

    override fun initViews() {
        val model = ViewModelProvider(requireParentFragment()).get(RecoBooksViewModel::class.java)

        recyclerView = rootView.findViewById(R.id.secondRecyclerView)
        refreshLayout = rootView.findViewById(R.id.secondSwipeLayout)
        refreshLayout?.run {
            // The spinner starts on to cover the first load; rebuildList, an error handler or an
            // empty-reply handler turns it off.
            isRefreshing = true
            setOnRefreshListener { reload() }
        }
        items = Items()
        recyclerView!!.layoutManager = LinearLayoutManager(context)
        adapter.register(BannerBean::class.java, BannerBinder())
        adapter.register(IconBean::class.java,IconBinder())
        // Each editable module is drawn by one of eight binders; resolveEditableBinder picks one
        // per row, and every class it can return must appear in this to() list.
        adapter.register(EditableItem.DataBean::class.java)
            .to(
                EditableCountdownBinder(),
                EditableGridBinder(),
                BookListItemBinder(),
                BannerItemBinder(),
                ImageTitleItemBinder(),
                DoubleBookItemBinder(),
                TitleDescItemBinder(),
                DefaultTypeBinder()
            )
            .withClassLinker { position, dataBean ->
                resolveEditableBinder(position, dataBean)
            }
        // Both binders call onRefresh with the tapped module's id. The reply is handled in
        // handleBookAddResult, which finds the row to replace by that id.
        adapter.register(BookItem.DataBean::class.java)
            .to(
                ExcellentBookBinder(
                    mCallback = { moduleId -> onRefresh(moduleId) }),
                BookItemBinder(
                    callback = { moduleId -> onRefresh(moduleId) })
            )
            .withClassLinker { position, dataBean -> resolveBookBinder(position, dataBean) }
        // Draws the trailing "foot" string that rebuildList appends.
        adapter.register(String::class.java, TextBinder())
        items!!.add(bannerBean)
        items!!.add(iconBean)
        adapter.setItems(items!!)
        recyclerView!!.adapter = adapter
    }

    override fun lazyLoad() {
        loadAllData()
    }
    private fun resolveBookBinder(
        position: Int,
        bean: BookItem.DataBean
    ): Class<out ItemViewBinder<BookItem.DataBean, *>> {
        // Only a row whose name equals this literal exactly gets ExcellentBookBinder; any other
        // name falls to BookItemBinder. handleBookAddResult copies the old name onto a reloaded
        // row, so that row keeps the same binder.
        when (bean.name) {
            "主编力荐" -> {
                return ExcellentBookBinder::class.java
            }
            else -> {
                return BookItemBinder::class.java
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun loadAllData() {
        // Clearing these fields before the requests makes rebuildList wait for a fresh editable
        // reply and a fresh book reply instead of mixing one new reply with a stale one. The
        // placeholder or previous beans already in items stay, so slots 0 and 1 still exist.
        iconBean = null
        bannerBean = null
        editableItem = null
        bookItem = null
        try {
            // The four requests run on the io scheduler and report on the main thread, so replies
            // can land in any order. Each try only catches errors thrown while building the chain;
            // request failures go to the error lambdas.
            ApiService.getInstance().getBanner("4")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ bean ->
                    onBannerLoaded(bean)
                }, { throwable ->
                    onBannerError(throwable)
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            ApiService.getInstance().getIcons("1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ bean ->
                    onIconLoaded(bean)
                }, { throwable ->
                    onIconError(throwable)
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            ApiService.getInstance().getEditableItems("1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ bean ->
                    onEditableLoaded(bean)
                }, { throwable ->
                    onEditableError(throwable)
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            ApiService.getInstance().getBookItems("1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ bean ->
                    onBookLoaded(bean)
                }, { throwable ->
                    onBookError(throwable)
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onEditableLoaded(bean: EditableItem?) {
        if (bean != null) {
            this.editableItem = bean
            // Whichever of this and onBookLoaded arrives second triggers the rebuild. For example,
            // if books come first, bookItem is already set when this runs, so this call rebuilds.
            if (this.bookItem != null) {
                rebuildList()
            }
        } else {
            // A null reply stops the spinner and warns the user, but editableItem stays null, so
            // no rebuild happens until the next load.
            refreshLayout!!.isRefreshing = false
            ToastUtils.showToast(
                activity,
                getText(R.string.tip_net_error).toString(),
                Toast.LENGTH_SHORT
            )
        }
    }

    /**
     * The icon error path leaves the spinner alone. The editable, book and banner errors
     * stop it here.
     */
    private fun onEditableError(throwable: Throwable) {
        refreshLayout!!.isRefreshing = false
        throwable.printStackTrace()
    }

    private fun onBookLoaded(bean: BookItem?) {
        if (bean != null) {
            // The catch also covers exceptions thrown inside rebuildList, which runs within this
            // block.
            try {
                this.bookItem = bean
                if (this.editableItem != null) {
                    rebuildList()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            refreshLayout!!.isRefreshing = false
            ToastUtils.showToast(
                activity,
                getText(R.string.tip_net_error).toString(),
                Toast.LENGTH_SHORT
            )
        }
    }

    private fun onBookError(throwable: Throwable) {
        refreshLayout!!.isRefreshing = false
        throwable.printStackTrace()
    }

    private fun onBannerLoaded(bean: BannerBean?) {
        if (bean != null) {
            // Removing and reinserting at index 0 keeps the banner in its slot without changing
            // the row count; the -1 is delivered as a payload with the change notification.
            items!!.removeAt(0)
            bean.chanel = ExcellentChanel.MALE
            items!!.add(0, bean)
            adapter.notifyItemChanged(0, -1)
        } else {
            refreshLayout!!.isRefreshing = false
            ToastUtils.showToast(
                activity,
                getText(R.string.tip_net_error).toString(),
                Toast.LENGTH_SHORT
            )
        }
    }

    private fun onBannerError(throwable: Throwable) {
        refreshLayout!!.isRefreshing = false
        throwable.printStackTrace()
    }


    private fun onIconLoaded(bean: IconBean?) {
        if (bean != null) {
            // Same slot replacement as the banner, applied to index 1.
            items!!.removeAt(1)
            bean.chanel = ExcellentChanel.MALE
            items!!.add(1, bean)
            adapter.notifyItemChanged(1, -1)
        } else {
            refreshLayout!!.isRefreshing = false
            ToastUtils.showToast(
                activity,
                getText(R.string.tip_net_error).toString(),
                Toast.LENGTH_SHORT
            )
        }
    }

    private fun onIconError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    override fun onRefresh(moduleId: Int) {
        try {
            // Sends the stored token and the saved sex preference as a JSON body for the given
            // module id; the reply goes to handleBookAddResult.
            val token = PrefsUtils.getInstance().getString("KEY_TOKEN")
            val sex = CommonUtils.getBookPref(MyApplication.getInstance(), "user_sex")
            val jsonObject = JSONObject()
            try {
                jsonObject.put("token", token)
                // toInt throws NumberFormatException rather than JSONException for a non-numeric
                // value. That escapes this inner catch and is logged by the outer one, so no
                // request is sent.
                jsonObject.put("sex", sex.toInt())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val jsonBody = jsonObject.toString()
            val requestBody = jsonBody.toRequestBody(
                "application/json;charset=utf-8".toMediaTypeOrNull()
            )

            ApiService.getInstance().loadBookItem(moduleId, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ bean ->
                    handleBookAddResult(bean)
                }, { throwable ->
                    onLoadMoreError(throwable)
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun onLoadMoreError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    /**
     * Bound to swipe-to-refresh in initViews; it runs the same full load as lazyLoad.
     */
    fun reload() {
        loadAllData()
    }

    private fun handleBookAddResult(bean: CommonBean<BookItem.DataBean>?) {
        if (bean != null) {
            // Starts at 2 to skip the banner and icon slots. Only the first row whose id matches
            // is replaced, and with no match the list is left unchanged. Example: if the book row
            // with that id sits at index 5, the new bean takes its name, gets right = 2 and is put
            // back at index 5.
            for (i in 2 until items!!.size) {
                if (items!![i] is BookItem.DataBean) {
                    val oldItem = items!![i] as BookItem.DataBean
                    val index = i
                    if (oldItem.id == bean.data.id) {
                        bean.data.name = oldItem.name
                        bean.data.right = 2
                        // Removing and then adding at the saved index keeps the row count and
                        // position, so a single notifyItemChanged is enough.
                        items!!.remove(oldItem)
                        bean.data.chanel = ExcellentChanel.MALE
                        items!!.add(index, bean.data)
                        adapter.notifyItemChanged(index)
                        break
                    }
                }
            }
        } else {
            ToastUtils
                .showToast(
                    context, "网络异常！",
                    Toast.LENGTH_SHORT
                )
        }
    }

    private fun resolveEditableBinder(
        position: Int,
        bean: EditableItem.DataBean
    ): Class<out ItemViewBinder<EditableItem.DataBean, *>> {
        // Maps types 1 to 7 onto one binder each; for example, type 4 draws with BannerItemBinder,
        // while 0, 8 or any other value falls back to DefaultTypeBinder.
        when (bean.type) {
            1 -> {
                return EditableCountdownBinder::class.java
            }
            2 -> {
                return EditableGridBinder::class.java
            }
            3 -> {
                return BookListItemBinder::class.java
            }
            4 -> {
                return BannerItemBinder::class.java
            }
            5 -> {
                return ImageTitleItemBinder::class.java
            }
            6 -> {
                return DoubleBookItemBinder::class.java
            }
            7 -> {
                return TitleDescItemBinder::class.java
            }
            else -> {
                return DefaultTypeBinder::class.java
            }
        }
    }

    private fun rebuildList() {
        //保留前两项（Banner/Icon），其余重新填充
        if (items!!.size > 2) {
            // Clearing the sublist keeps the banner and icon slots and drops the rows of the
            // previous build, so a reload does not duplicate modules.
            items!!.subList(2, items!!.size).clear()
        }
        // Editable modules come first, then book rows, each in the order its response lists them.
        for (i in 0..editableItem!!.data.size - 1) {
            items!!.add(editableItem!!.data[i])
        }

        for (i in 0..bookItem!!.data.size - 1) {
            val data = bookItem!!.data[i]
            data.chanel = ExcellentChanel.MALE
            items!!.add(data)
        }
        // The footer is added only when at least one row follows the two fixed slots. For example,
        // 3 modules plus 2 books give size 7 and "foot" makes 8, while two empty lists leave size
        // 2 and no footer.
        if (items!!.size > 2) {
            items!!.add("foot")
        }
        // A full notify is used because the count and kinds of every row after index 1 can change.
        adapter.notifyDataSetChanged()
        refreshLayout!!.isRefreshing = false
    }

}
