/*
 * Builds a mixed-type home feed in one RecyclerView and fills it from four independent requests.
 * The items list has a fixed layout: positions 0 and 1 hold header entries that start as empty
 * placeholders and are replaced by the first two responses. From position 2 on, updateItems
 * rebuilds the list from the editable modules, then the book modules, then a "foot" text row.
 * updateItems runs only after both the editable and the book responses of the current load have
 * arrived, in whichever order they come. Tapping a book module calls onRefresh, which swaps in
 * fresh content for just that row, and both pull-to-refresh and lazyLoad run the same loadData.
 */
package com.ixvirex.mjpet.ui.activity;

import android.util.Log;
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
import com.ixvirex.mjpet.utils.PrefsUtils;
import com.ixvirex.mjpet.utils.ToastUtils;
import com.ixvirex.mjpet.utils.CommonUtils;
import com.ixvirex.mjpet.vm.binder.BannerBinder;
import com.ixvirex.mjpet.vm.binder.IconBinder;
import com.ixvirex.mjpet.vm.binder.BookItemBinder;
import com.ixvirex.mjpet.vm.binder.ExcellentBookBinder;
import com.ixvirex.mjpet.vm.binder.EditableCountdownBinder;
import com.ixvirex.mjpet.vm.binder.EditableGridBinder;
import com.ixvirex.mjpet.vm.binder.BookListItemBinder;
import com.ixvirex.mjpet.vm.binder.BannerItemBinder;
import com.ixvirex.mjpet.vm.binder.ImageTitleItemBinder;
import com.ixvirex.mjpet.vm.binder.DoubleBookItemBinder;
import com.ixvirex.mjpet.vm.binder.TitleDescItemBinder;
import com.ixvirex.mjpet.vm.binder.DefaultTypeBinder;
import com.ixvirex.mjpet.vm.binder.TextBinder;
import com.rlxs.android.reader.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ExcellentFragment extends BaseFragment implements ItemActionListener {
    private RecyclerView recyclerView;

    /**
     * Adapter data, created in initViews. Indices 0 and 1 are reserved for the header entries, and
     * every success callback below assumes those two entries exist.
     */
    private Items items;

    private MultiTypeAdapter adapter;

    private SwipeRefreshLayout refreshLayout;

    /**
     * Empty placeholders that fill positions 0 and 1 until the first responses replace them.
     */
    private IconBean iconBean ;
    private BannerBean bannerBean ;
    /**
     * Latest editable and book responses of the current load. Each stays null until its request
     * succeeds, and updateItems needs both.
     */
    private EditableItem editableItem =null;
    private BookItem bookItem =null;



    /**
     * Creates the placeholders and the adapter once per fragment instance, and initViews registers
     * the binders on the adapter later.
     */
    public ExcellentFragment() {
        iconBean=new IconBean();
        bannerBean=new BannerBean();
        adapter = new MultiTypeAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.first_fragment;
    }


    private void loadData(){
        // Resetting the stored responses makes updateItems wait for both fresh responses of this
        // load, rather than pairing one fresh response with one left over from the previous load.
        iconBean=null;
        bannerBean=null;
        editableItem=null;
        bookItem=null;
        try {
            ApiService.getService().fetchExcellent("1")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            bean -> {
                                if (bean != null) {

                                    // Replaces the entry at position 0 with the response, after
                                    // marking it with the EXCELLENT channel, and redraws only that
                                    // row with -1 as payload. A successful response here does not
                                    // stop the refresh spinner, since only the error paths and
                                    // updateItems do that.
                                    items.remove(0);
                                    bean.setChanel(ExcellentChanel.EXCELLENT);
                                    items.add(0, bean);
                                    adapter.notifyItemChanged(0, -1);
                                } else {
                                    // An empty response stops the spinner and shows the network
                                    // error toast, leaving the row unchanged.
                                    refreshLayout.setRefreshing(false);
                                    ToastUtils.showToast(getActivity(),getText(R.string.tip_net_error).toString(), Toast.LENGTH_SHORT);
                                }

                            },
                            e -> {
                                refreshLayout.setRefreshing(false);
                                e.printStackTrace();
                            }
                    );
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            ApiService.getService().fetchChannelIcons("3")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            bean -> {
                                if (bean != null) {

                                    // Applies the same replacement to position 1, which holds the
                                    // icon entry.
                                    items.remove(1);
                                    bean.setChanel(ExcellentChanel.EXCELLENT);
                                    items.add(1, bean);
                                    adapter.notifyItemChanged(1, -1);
                                } else {
                                    refreshLayout.setRefreshing(false);
                                    ToastUtils.showToast(getActivity(),getText(R.string.tip_net_error).toString(), Toast.LENGTH_SHORT);
                                }

                            },
                            e -> {
                                refreshLayout.setRefreshing(false);
                                e.printStackTrace();
                            }
                    );
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            ApiService.getService().fetchEditableItem("3")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            h2 -> {
                                if (h2 != null) {

                                    // Whichever of the editable and book responses arrives second
                                    // triggers updateItems, while the first only stores its
                                    // result.
                                    editableItem = h2;
                                    // 两个请求都返回后才刷新列表
                                    if (editableItem != null&&bookItem!=null) {
                                        updateItems();
                                    }
                                } else {
                                    refreshLayout.setRefreshing(false);
                                    ToastUtils.showToast(getActivity(),getText(R.string.tip_net_error).toString(), Toast.LENGTH_SHORT);
                                }

                            },
                            e -> {
                                refreshLayout.setRefreshing(false);
                                e.printStackTrace();
                            }
                    );
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.i("txhlog", "initData()");

        try {
            ApiService.getService().fetchBookItems("3")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            i -> {
                                if (i != null) {
                                    try {
                                        // Stores the book response. If the editable response is
                                        // already here, this call builds the list; otherwise the
                                        // editable callback will.
                                        bookItem = i;
                                        if (editableItem!=null&&i != null){
                                            updateItems();
                                        }

                                    } catch (Exception e) {

                                        e.printStackTrace();
                                    }
                                } else {
                                    refreshLayout.setRefreshing(false);
                                    ToastUtils.showToast(getActivity(),getText(R.string.tip_net_error).toString(), Toast.LENGTH_SHORT);
                                }

                            },
                            e -> {
                                refreshLayout.setRefreshing(false);
                                e.printStackTrace();
                            }
                    );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateItems(){
        // Drops everything after the two header entries, so a reload does not pile rows onto the
        // previous ones.
        if (items.size() > 2) {
            items.subList(2, items.size()).clear();
        }
        // Editable modules come first, in response order, and initViews routes each one to a
        // binder by its type.
        for (int i=0;i<editableItem.getData().size();i++){
            items.add(editableItem.getData().get(i));
        }
        for (int i=0;i<bookItem.getData().size();i++){
            BookItem.DataBean dataBean =bookItem.getData().get(i);
            // Marks each book module with the EXCELLENT channel before adding it.
            dataBean.setChanel(ExcellentChanel.EXCELLENT);
            items.add(dataBean);
        }
        // Adds the footer text only when at least one module was added. For example, 3 editable
        // and 4 book modules give 2 + 3 + 4 + 1 = 10 entries, while two empty responses leave just
        // the 2 header entries and no footer.
        if (items.size()>2){
            items.add("foot");
        }
        // Redraws the whole list because the number of rows can change, and ends the spinner
        // started in initViews or by a swipe.
        adapter.notifyDataSetChanged();
        refreshLayout.setRefreshing(false);
    }

    /**
     * Fetches fresh content for one module and swaps it into that module's position, keeping the
     * locally shown name.
     */
    @Override
    public void onRefresh(int id) {
        try {
            // The request body is JSON with the stored token and the user_sex preference as an
            // integer. If that preference is null or not a number, Integer.valueOf throws
            // NumberFormatException. The inner catch for JSONException does not take it, so the
            // outer catch ends the call before any request is sent.
            String token = PrefsUtils.getInstance().getString("KEY_TOKEN");
            String sex = CommonUtils.getBookPref(MyApplication.getInstance(), "user_sex");
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("token", token);
                jsonObject.put("sex", Integer.valueOf(sex));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody requestBody =
                    RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            ApiService.getService().fetchRecommend(id, requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            bean -> {
                                if (bean != null) {
                                    try {
                                        // A response without a list leaves the row unchanged.
                                        if (bean.data.getList() == null) {
                                            return;
                                        }
                                        // Searches only from position 2, where the book modules
                                        // live, and stops at the first one whose id matches the
                                        // response.
                                        for (int i = 2; i < items.size(); i++) {
                                            if (items.get(i) instanceof BookItem.DataBean) {

                                                BookItem.DataBean dataBean = (BookItem.DataBean) items.get(i);
                                                if (dataBean.getId() == bean.data.getId()) {
                                                    // Keeping the old name also keeps the binder choice
                                                    // made in initViews, which depends on the name, so a
                                                    // row named 主编力荐 stays on the featured binder.
                                                    bean.data.setName(dataBean.getName());
                                                    bean.data.setRight(2);
                                                    // Removing and re-inserting at the same index keeps
                                                    // the row in place, so notifying index i alone is
                                                    // enough.
                                                    items.remove(dataBean);
                                                    bean.data.setChanel(ExcellentChanel.EXCELLENT);
                                                    items.add(i, bean.data);
                                                    adapter.notifyItemChanged(i);
                                                    break;
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                } else {
                                    // Unlike the loadData paths, a null response here shows the
                                    // toast without touching the spinner.
                                    ToastUtils.showToast(getContext(), "网络异常！", Toast.LENGTH_SHORT);
                                }
                            },
                            e -> {
                                refreshLayout.setRefreshing(false);
                                e.printStackTrace();
                            }
                    );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void initViews() {
        recyclerView = rootView.findViewById(R.id.firstRecyclerView);
        refreshLayout = rootView.findViewById(R.id.firstSwipeLayout);
        // Shows the spinner from the start, and updateItems or an error path turns it off.
        refreshLayout.setRefreshing(true);
        refreshLayout.setOnRefreshListener
                (new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // A swipe runs the same full reload as lazyLoad.
                        refreshData();
                    }
                });
        items = new Items();

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.register(BannerBean.class, new BannerBinder());
        adapter.register(IconBean.class, new IconBinder());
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
                .withClassLinker((index, editableItem) -> {
                    // Maps module types 1 to 7 to their binders; for example, type 3 uses
                    // BookListItemBinder. Any other value, such as 0 or 9, falls back to
                    // DefaultTypeBinder.
                    int type = editableItem.getType();
                    if (1 == type) {
                        return EditableCountdownBinder.class;
                    }
                    if (2 == type) {
                        return EditableGridBinder.class;
                    }
                    if (3 == type) {
                        return BookListItemBinder.class;
                    }
                    if (4 == type) {
                        return BannerItemBinder.class;
                    }
                    if (5 == type) {
                        return ImageTitleItemBinder.class;
                    }
                    if (6 == type) {
                        return DoubleBookItemBinder.class;
                    }
                    if (7 == type) {
                        return TitleDescItemBinder.class;
                    }
                    return DefaultTypeBinder.class;
                });
        // Book rows named exactly "主编力荐" use the featured binder, and all other book rows use the
        // plain list binder. Both route taps back to onRefresh.
        adapter.register(BookItem.DataBean.class)
                .to(new ExcellentBookBinder(this::onRefresh), new BookItemBinder(this::onRefresh))
                .withClassLinker((index, bookItem) -> {
                    if ("主编力荐".equals(bookItem.getName())) {
                        return ExcellentBookBinder.class;
                    }
                    return BookItemBinder.class;
                });

        // Renders the plain String "foot" row that updateItems appends.
        adapter.register(String.class, new TextBinder());
        // The placeholders go in first so that loadData can remove and re-insert at indices 0 and
        // 1. Their order decides that position 0 takes the fetchExcellent result and position 1
        // the icon result.
        items.add(bannerBean);
        items.add(iconBean);
        adapter.setItems(items);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void lazyLoad() {
        // Runs the full four-request load.
        loadData();
    }

    public void refreshData() {
        Log.i("txhlog", "refreshData");
        loadData();
    }
}
