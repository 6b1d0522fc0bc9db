/*
 * Shows a swipe-refreshable list built from three network requests: a banner, a set of editable
 * modules and a set of book modules. Each fetchData call clears the cached results and starts all
 * three requests on the IO scheduler, with results delivered on the main thread. The banner
 * replaces list slot 0 when it arrives. Whichever of the editable or book responses lands second
 * triggers rebuildItems, which lays out editable entries, then books, then a trailing "foot"
 * string after the banner. A refresh click on a book row reloads book data and swaps only that
 * module in place.
 */
package com.ixvirex.mjpet.ui.activity

import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ixvirex.mjpet.interfaces.ItemActionListener
import com.ixvirex.mjpet.model.bean.BannerBean
import com.ixvirex.mjpet.model.bean.BookItem
import com.ixvirex.mjpet.model.bean.EditableItem
import com.ixvirex.mjpet.model.bean.ExcellentChanel
import com.ixvirex.mjpet.model.remote.ApiService
import com.ixvirex.mjpet.ui.base.BaseFragment
import com.ixvirex.mjpet.utils.ToastUtils
import com.ixvirex.mjpet.vm.binder.BannerBinder
import com.ixvirex.mjpet.vm.binder.BookItemBinder
import com.ixvirex.mjpet.vm.binder.BannerItemBinder
import com.ixvirex.mjpet.vm.binder.DefaultTypeBinder
import com.ixvirex.mjpet.vm.binder.DoubleBookItemBinder
import com.ixvirex.mjpet.vm.binder.EditableCountdownBinder
import com.ixvirex.mjpet.vm.binder.EditableGridBinder
import com.ixvirex.mjpet.vm.binder.BookListItemBinder
import com.ixvirex.mjpet.vm.binder.ImageTitleItemBinder
import com.ixvirex.mjpet.vm.binder.TitleDescItemBinder
import com.ixvirex.mjpet.vm.binder.TextBinder
import com.ixvirex.mjpet.vm.binder.ExcellentBookBinder
import com.rlxs.android.reader.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

class FiveFragment : BaseFragment(), ItemActionListener {

    private var recyclerView: RecyclerView? = null
    private var refreshLayout: SwipeRefreshLayout? = null
    private var editableItem: EditableItem? = null
    private var bookItem: BookItem? = null
    private var items: Items? = null
    /**
     * Starts as an empty BannerBean that initViews adds as the first list entry, so slot 0 exists
     * for onBannerLoaded to replace; fetchData later nulls this field, but the list keeps its
     * entry.
     */
    private var banner: BannerBean? = BannerBean()

    /**
     * Holds the same Items instance as the items field after initViews, so edits to items followed
     * by a notify call are what the RecyclerView shows.
     */
    private val adapter = MultiTypeAdapter()

    /**
     * Looks up moduleId in the freshly fetched data and then in the held bookItem, placing the new
     * bean at banner slot + editable count + index; e.g. 3 editable entries and a match at index 2
     * give position 1 + 3 + 2 = 6.
     */
    private fun applyVipBook(moduleId: Int, fragment: FiveFragment, item: BookItem?) {
        var vipBook: BookItem.DataBean? = null
        val dataSize = item!!.data.size
        if (dataSize > 0) {
            for (index in 0 until dataSize) {
                // Like the second loop, this keeps the last matching entry; empty or non-matching
                // data leaves vipBook null and ends in the toast.
                if (moduleId == item.data[index].id) {
                    vipBook = item.data[index]
                }
            }
        }

        // Falls back to index 1 when moduleId is not in the current bookItem list, so an unknown id
        // replaces the second module.
        var targetIndex = 1
        // Indexes into the previously loaded bookItem, so the position is only right while items
        // still holds editable entries before books as rebuildItems laid them out; this offset
        // adds the editable entries that precede the books.
        val maxId = fragment.bookItem!!.data.size
        if (maxId > 0) {
            // The loop keeps the last match, not the first, if moduleId occurs more than once.
            for (index in 0 until maxId) {
                if (moduleId == fragment.bookItem!!.data[index].id) {
                    targetIndex = index
                }
            }
        }
        if (vipBook != null) {
            // the first list entry is the banner
            val position = targetIndex + 1 + (fragment.editableItem?.data?.size ?: 0)
            fragment.items!!.removeAt(position)
            // Sets the same channel rebuildItems gives every book, so the swapped row binds like
            // its neighbours.
            vipBook.chanel = ExcellentChanel.VIP
            fragment.items!!.add(position, vipBook)
            // Only the one replaced row is rebound, which keeps scroll position and the other rows
            // untouched.
            fragment.adapter.notifyItemChanged(position)
        } else {
            ToastUtils.showToast(fragment.context, "网络异常！", Toast.LENGTH_SHORT)
        }
    }

    private fun logVipError(e1: Throwable) {
        e1.printStackTrace()
    }

    /**
     * Keeps index 0 (the banner) and rebuilds everything after it; e.g. 2 editable entries and 3
     * books give 1 + 2 + 3 + 1 = 7 items, including the trailing "foot".
     */
    private fun rebuildItems() {
        if (items!!.size > 1) {
            // Clearing the subList view removes every entry after the banner from the backing list
            // in one call.
            items!!.subList(1, items!!.size).clear()
        }
        val base = editableItem!!.data.size - 1
        if (base >= 0) {
            for (value in 0..base) {
                items!!.add(editableItem!!.data[value])
            }
        }
        val count = bookItem!!.data.size - 1
        if (count >= 0) {
            for (base2 in 0..count) {
                val bookBean = bookItem!!.data[base2]
                bookBean.chanel = ExcellentChanel.VIP
                items!!.add(bookBean)
            }
        }
        // The footer is added only when something besides the banner was appended, so an empty
        // result shows the banner alone.
        if (items!!.size > 1) {
            items!!.add("foot")
        }
        // A full data-set notify is used because the whole tail may change in length and content.
        adapter.notifyDataSetChanged()
        refreshLayout!!.isRefreshing = false
    }

    private fun onRefreshAction(fragment: FiveFragment) {
        fragment.refresh()
    }

    /**
     * Chooses the binder for an editable bean from its numeric type; types 1 to 7 map to dedicated
     * binders and any other value falls back to DefaultTypeBinder.
     */
    private fun chooseEditableType(position: Int, dataBean: EditableItem.DataBean): Class<out ItemViewBinder<EditableItem.DataBean, *>> {
        return when (dataBean.type) {
            1 -> EditableCountdownBinder::class.java
            2 -> EditableGridBinder::class.java
            3 -> BookListItemBinder::class.java
            4 -> BannerItemBinder::class.java
            5 -> ImageTitleItemBinder::class.java
            6 -> DoubleBookItemBinder::class.java
            7 -> TitleDescItemBinder::class.java
            else -> DefaultTypeBinder::class.java
        }
    }

    private fun onEditableClick(fragment: FiveFragment, moduleId: Int) {
        fragment.onRefresh(moduleId)
    }

    private fun onBookClick(fragment: FiveFragment, moduleId: Int) {
        fragment.onRefresh(moduleId)
    }

    /**
     * Uses ExcellentBookBinder only when the name equals the literal exactly; any other name,
     * including null, gets BookItemBinder.
     */
    private fun chooseBookType(position: Int, dataBean: BookItem.DataBean): Class<out ItemViewBinder<BookItem.DataBean, *>> {
        return if ("主编力荐" == dataBean.name) {
            ExcellentBookBinder::class.java
        } else {
            BookItemBinder::class.java
        }
    }

    private fun fetchData() {
        var fragment = this
        // Nulling editableItem and bookItem makes rebuildItems wait for both new responses;
        // otherwise a stale half from the previous fetch could trigger a rebuild alongside only
        // one fresh half.
        banner = null
        editableItem = null
        bookItem = null
        // The try guards only building and subscribing to the request; request failures arrive in
        // the error lambda instead.
        try {
            ApiService.getInstance().getBannerData("13").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ item ->
                    run {
                        onBannerLoaded(fragment, item)
                    }
                }, { e1 ->
                    run {
                        onBannerError(fragment, e1)
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            ApiService.getInstance().getEditableData("5").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ item ->
                    run {
                        onEditableLoaded(fragment, item)
                    }
                }, { e1 ->
                    run {
                        onEditableError(fragment, e1)
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            ApiService.getInstance().getBookData("5").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ item ->
                    run {
                        onBookLoaded(fragment, item)
                    }
                }, { e1 ->
                    run {
                        // Book, banner and editable failures all stop the refresh spinner, so a
                        // failed request does not leave it spinning.
                        fragment.refreshLayout!!.isRefreshing = false
                        logBookError(e1)
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onEditableError(fragment: FiveFragment, throwable: Throwable) {
        fragment.refreshLayout!!.isRefreshing = false
        throwable.printStackTrace()
    }

    /**
     * Stores the books and rebuilds only if the editable data is already held; otherwise
     * onEditableLoaded does the rebuild when it arrives.
     */
    private fun onBookLoaded(fragment: FiveFragment, bookItem: BookItem?) {
        if (bookItem != null) {
            fragment.bookItem = bookItem
            try {
                fragment.bookItem = bookItem
                if (fragment.editableItem != null && bookItem != null) {
                    fragment.rebuildItems()
                }
            } catch (fe: Exception) {
                fe.printStackTrace()
            }
        } else {
            fragment.refreshLayout!!.isRefreshing = false
            ToastUtils.showToast(fragment.activity, fragment.getText(R.string.tip_net_error).toString(), Toast.LENGTH_SHORT)
        }
    }

    private fun logBookError(e1: Throwable) {
        e1.printStackTrace()
    }

    /**
     * Works independently of rebuildItems, which never touches index 0, so the banner can arrive
     * before or after the lists.
     */
    private fun onBannerLoaded(fragment: FiveFragment, bannerBean: BannerBean?) {
        if (bannerBean != null) {
            fragment.items!!.removeAt(0)
            bannerBean.chanel = ExcellentChanel.VIP
            fragment.items!!.add(0, bannerBean)
            // Passes -1 as the change payload to the banner row's rebind.
            fragment.adapter.notifyItemChanged(0, -1)
        } else {
            fragment.refreshLayout!!.isRefreshing = false
            ToastUtils.showToast(fragment.activity, fragment.getText(R.string.tip_net_error).toString(), Toast.LENGTH_SHORT)
        }
    }

    private fun onBannerError(fragment: FiveFragment, e1: Throwable) {
        fragment.refreshLayout!!.isRefreshing = false
        e1.printStackTrace()
    }

    /**
     * Mirror of onBookLoaded: rebuilds only once the books are also held.
     */
    private fun onEditableLoaded(fragment: FiveFragment, editableItem: EditableItem?) {
        if (editableItem != null) {
            fragment.editableItem = editableItem
            if (editableItem != null && fragment.bookItem != null) {
                fragment.rebuildItems()
            }
        } else {
            fragment.refreshLayout!!.isRefreshing = false
            ToastUtils.showToast(fragment.activity, fragment.getText(R.string.tip_net_error).toString(), Toast.LENGTH_SHORT)
        }
    }

    /**
     * Public entry point that the swipe listener reaches through onRefreshAction.
     */
    fun refresh() {
        fetchData()
    }

    /**
     * Reloads the full module list and swaps in only the module whose id matches moduleId.
     */
    override fun onRefresh(moduleId: Int) {
        try {
            // Issues the same book request as fetchData, but the result goes only to applyVipBook
            // and the bookItem field is not updated, so later position lookups still use the
            // earlier list.
            ApiService.getInstance().getBookData("5").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ item ->
                    run {
                        applyVipBook(moduleId, this, item)
                    }
                }, { e1 ->
                    run {
                        // Errors here are only logged; no toast is shown and the spinner state is
                        // left as is.
                        logVipError(e1)
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.five_fragment
    }

    override fun initViews() {
        recyclerView = rootView.findViewById(R.id.fourRecyclerView)
        refreshLayout = (rootView.findViewById(R.id.fourSwipeLayout) as SwipeRefreshLayout?)
        refreshLayout?.let {
            // The spinner is shown at once because a fetch is expected to follow.
            it.isRefreshing = true
            it.setOnRefreshListener { onRefreshAction(this) }
        }
        items = Items()
        recyclerView!!.layoutManager = LinearLayoutManager(context)
        adapter.register(BannerBean::class.java, BannerBinder())
        // Editable beans share one class, so the class linker picks among these eight binders per
        // item via chooseEditableType.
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
                    chooseEditableType(position, dataBean)
                }
        var fragment = this
        // Both book binders route refresh clicks to onRefresh with the tapped module's id.
        adapter.register(BookItem.DataBean::class.java)
                .to(
                        ExcellentBookBinder { onEditableClick(fragment, it) },
                        BookItemBinder { onBookClick(fragment, it) }
                )
                .withClassLinker { position, dataBean ->
                    chooseBookType(position, dataBean)
                }
        // Binds the plain "foot" string that rebuildItems appends.
        adapter.register(String::class.java, TextBinder())
        // The banner placeholder must be added before any fetch result arrives, since
        // onBannerLoaded removes index 0 and rebuildItems keeps it.
        items!!.add(banner)
        adapter.setItems(items!!)
        recyclerView!!.adapter = adapter
    }
    /**
     * Every time the fragment becomes visible, a full fetch runs and the cached editable and book
     * data are discarded first.
     */
    override fun onVisible() {
        fetchData()
    }


}
