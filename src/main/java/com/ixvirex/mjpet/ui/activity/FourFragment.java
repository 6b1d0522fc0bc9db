package com.ixvirex.mjpet.ui.activity;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixvirex.mjpet.MyApplication;
import com.ixvirex.mjpet.interfaces.ItemActionListener;
import com.ixvirex.mjpet.model.bean.BannerBean;
import com.ixvirex.mjpet.model.bean.BookItem;
import com.ixvirex.mjpet.model.bean.EditableItem;
import com.ixvirex.mjpet.model.bean.ExcellentChanel;
import com.ixvirex.mjpet.model.bean.IconBean;
import com.ixvirex.mjpet.model.remote.ApiService;
import com.ixvirex.mjpet.ui.base.BaseFragment;
import com.ixvirex.mjpet.utils.CommonUtils;
import com.ixvirex.mjpet.utils.PrefsUtils;
import com.ixvirex.mjpet.utils.ToastUtils;
import com.ixvirex.mjpet.vm.binder.BannerBinder;
import com.ixvirex.mjpet.vm.binder.BannerItemBinder;
import com.ixvirex.mjpet.vm.binder.BookItemBinder;
import com.ixvirex.mjpet.vm.binder.BookListItemBinder;
import com.ixvirex.mjpet.vm.binder.DefaultTypeBinder;
import com.ixvirex.mjpet.vm.binder.DoubleBookItemBinder;
import com.ixvirex.mjpet.vm.binder.EditableCountdownBinder;
import com.ixvirex.mjpet.vm.binder.EditableGridBinder;
import com.ixvirex.mjpet.vm.binder.ExcellentBookBinder;
import com.ixvirex.mjpet.vm.binder.IconBinder;
import com.ixvirex.mjpet.vm.binder.ImageTitleItemBinder;
import com.ixvirex.mjpet.vm.binder.TextBinder;
import com.ixvirex.mjpet.vm.binder.TitleDescItemBinder;
import com.rlxs.android.reader.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The 图书 (book library) channel of the book store, built like the other channel pages: slot 0
 * the banner, slot 1 the icon row, then the editable blocks, the book modules and a "foot" row.
 * Its slots on the server are banner "6" and channel "4" for icons, editable blocks and modules.
 */
public class FourFragment extends BaseFragment implements ItemActionListener {
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private final MultiTypeAdapter adapter = new MultiTypeAdapter();
    private Items items;

    private EditableItem editableItem;
    private BookItem bookItem;

    @Override
    protected int getLayoutId() {
        return R.layout.four_fragment;
    }

    @Override
    protected void initViews() {
        recyclerView = rootView.findViewById(R.id.bookRecyclerView);
        refreshLayout = rootView.findViewById(R.id.bookSwipeLayout);
        // The spinner runs from the start; only rebuildList or an error stops it.
        refreshLayout.setRefreshing(true);
        refreshLayout.setOnRefreshListener(this::refresh);
        items = new Items();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.register(BannerBean.class, new BannerBinder());
        adapter.register(IconBean.class, new IconBinder());
        // Blocks are bound by their type: 1 to 7 each have a binder, and any other type falls to
        // DefaultTypeBinder instead of failing.
        adapter.register(EditableItem.DataBean.class)
                .to(
                        new EditableCountdownBinder(),
                        new EditableGridBinder(),
                        new BookListItemBinder(),
                        new BannerItemBinder(),
                        new ImageTitleItemBinder(),
                        new DoubleBookItemBinder(),
                        new TitleDescItemBinder(),
                        new DefaultTypeBinder()
                )
                .withClassLinker((index, bean) -> {
                    switch (bean.getType()) {
                        case 1:
                            return EditableCountdownBinder.class;
                        case 2:
                            return EditableGridBinder.class;
                        case 3:
                            return BookListItemBinder.class;
                        case 4:
                            return BannerItemBinder.class;
                        case 5:
                            return ImageTitleItemBinder.class;
                        case 6:
                            return DoubleBookItemBinder.class;
                        case 7:
                            return TitleDescItemBinder.class;
                        default:
                            return DefaultTypeBinder.class;
                    }
                });
        // Both binders pass a module's "换一换" to onRefresh with the module's id.
        adapter.register(BookItem.DataBean.class)
                .to(new ExcellentBookBinder(this::onRefresh), new BookItemBinder(this::onRefresh))
                .withClassLinker((index, bean) ->
                        "主编力荐".equals(bean.getName()) ? ExcellentBookBinder.class : BookItemBinder.class);
        // String items are the "foot" row added by rebuildList.
        adapter.register(String.class, new TextBinder());
        // Slots 0 and 1 hold placeholders until the banner and icon replies replace them.
        items.add(new BannerBean());
        items.add(new IconBean());
        adapter.setItems(items);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void lazyLoad() {
        loadData();
    }

    /** Reloads the whole page; the book store calls it when the network comes back. */
    public void refresh() {
        // items is null until initViews has run; before that a refresh does nothing.
        if (items != null) {
            loadData();
        }
    }

    /**
     * Banner and icons replace their slots as they arrive; the editable blocks and modules are
     * laid out once both replies of this round are in.
     */
    private void loadData() {
        // Cleared so this round's list is built only once both of its own replies are in.
        editableItem = null;
        bookItem = null;
        // Catches only what is thrown while setting up the requests; request failures go to
        // onLoadError.
        try {
            ApiService.getInstance().getBanner("6")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bean -> {
                        bean.setChanel(ExcellentChanel.BOOK);
                        // Replaces rather than adds. Slots 0 and 1 exist from initViews, so the
                        // banner and icons land in place whatever order they arrive in.
                        items.set(0, bean);
                        adapter.notifyItemChanged(0, -1);
                    }, this::onLoadError);
            ApiService.getInstance().getIcons("4")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bean -> {
                        bean.setChanel(ExcellentChanel.BOOK);
                        items.set(1, bean);
                        adapter.notifyItemChanged(1, -1);
                    }, this::onLoadError);
            ApiService.getInstance().getEditableItems("4")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bean -> {
                        editableItem = bean;
                        // Whichever of the two replies arrives second builds the list. If either
                        // fails, nothing is rebuilt this round and the old rows stay.
                        if (bookItem != null) {
                            rebuildList();
                        }
                    }, this::onLoadError);
            ApiService.getInstance().getBookItems("4")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bean -> {
                        bookItem = bean;
                        if (editableItem != null) {
                            rebuildList();
                        }
                    }, this::onLoadError);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onLoadError(Throwable e) {
        // Any one of the four requests failing stops the spinner, even while the others are still
        // pending.
        refreshLayout.setRefreshing(false);
        e.printStackTrace();
    }

    /** Keeps the two header slots and lays out the editable blocks, the modules and the footer. */
    private void rebuildList() {
        // Drops everything after the two header slots so a refresh does not stack a second copy.
        if (items.size() > 2) {
            items.subList(2, items.size()).clear();
        }
        if (editableItem.getData() != null) {
            items.addAll(editableItem.getData());
        }
        if (bookItem.getData() != null) {
            for (BookItem.DataBean dataBean : bookItem.getData()) {
                dataBean.setChanel(ExcellentChanel.BOOK);
                items.add(dataBean);
            }
        }
        // The footer is added only when at least one block or module was added.
        if (items.size() > 2) {
            items.add("foot");
        }
        adapter.notifyDataSetChanged();
        refreshLayout.setRefreshing(false);
    }

    /**
     * "换一换" of a module: fetches another set of the module's books and puts it in the module's
     * place, keeping its name so that it stays on the same binder.
     */
    @Override
    public void onRefresh(int id) {
        try {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("token", PrefsUtils.getInstance().getString("KEY_TOKEN"));
                // A non-numeric "user_sex" makes Integer.valueOf throw NumberFormatException. The
                // outer catch takes it, and no request is sent.
                jsonObject.put("sex", Integer.valueOf(CommonUtils.getBookPref(MyApplication.getInstance(), "user_sex")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            ApiService.getInstance().changeBook(id, requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bean -> {
                        // Without a book list the module stays unchanged.
                        if (bean.data == null || bean.data.getList() == null) {
                            ToastUtils.showToast(getContext(), "网络异常！", Toast.LENGTH_SHORT);
                            return;
                        }
                        // Starts at 2 to skip the header slots and replaces only the first module
                        // whose id matches the reply's id.
                        for (int i = 2; i < items.size(); i++) {
                            if (items.get(i) instanceof BookItem.DataBean
                                    && ((BookItem.DataBean) items.get(i)).getId() == bean.data.getId()) {
                                bean.data.setName(((BookItem.DataBean) items.get(i)).getName());
                                // The replacement takes over the old name, right 2 and the BOOK
                                // channel before filling the module's slot.
                                bean.data.setRight(2);
                                bean.data.setChanel(ExcellentChanel.BOOK);
                                items.set(i, bean.data);
                                adapter.notifyItemChanged(i);
                                break;
                            }
                        }
                    }, Throwable::printStackTrace);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
