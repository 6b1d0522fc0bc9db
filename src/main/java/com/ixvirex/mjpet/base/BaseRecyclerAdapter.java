package com.ixvirex.mjpet.base;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter base in the style of BaseRecyclerViewAdapterHelper 2.x: one item layout bound in
 * {@link #convert} with the row's data position, an optional header, footer and empty view, item
 * and item-child click listeners, and a load-more row after the footer. Positions given to the
 * listeners and to convert are data positions, without the header.
 */
public abstract class BaseRecyclerAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Kept clear of 0, the type every data row gets from super.getItemViewType; a subclass with
     * its own row types must avoid these four.
     */
    private static final int HEADER_VIEW = 0x111;
    private static final int LOADING_VIEW = 0x222;
    private static final int FOOTER_VIEW = 0x333;
    private static final int EMPTY_VIEW = 0x555;

    /** The RecyclerView's context, set when the first holder is made. */
    protected Context mContext;
    protected int mLayoutResId;
    protected List<T> mData;

    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;
    private FrameLayout mEmptyLayout;
    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private boolean mLoadMoreEnable;
    private boolean mLoading;
    private boolean mLoadMoreEnd;
    private boolean mLoadMoreEndGone;

    public BaseRecyclerAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    /** The list is kept, not copied; null starts empty. */
    public BaseRecyclerAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        // The caller's list is shared, so a change made to it outside the adapter needs a notify
        // call.
        mData = data == null ? new ArrayList<>() : data;
    }

    protected abstract void convert(VH helper, T item, int position);

    /** Makes the holder of a data row; the default inflates the item layout. */
    @SuppressWarnings("unchecked")
    protected VH onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Right only when VH is BaseViewHolder itself; a subclass with its own holder type must
        // override this, or its convert fails with ClassCastException.
        return (VH) new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(mLayoutResId, parent, false));
    }

    public Context getContext() {
        return mContext;
    }

    public List<T> getData() {
        return mData;
    }

    /** Shows the given list (kept, not copied) and lets load-more start again. */
    public void setNewData(List<T> data) {
        // Also clears the load-more state, so an earlier loadMoreEnd no longer hides or freezes
        // the load-more row.
        mData = data == null ? new ArrayList<>() : data;
        mLoading = false;
        mLoadMoreEnd = false;
        notifyDataSetChanged();
    }

    public void setList(List<T> data) {
        setNewData(data);
    }

    public void setData(List<T> data) {
        setNewData(data);
    }

    public void addData(List<T> newData) {
        int oldSize = mData.size();
        // newData must not be null.
        mData.addAll(newData);
        // From empty, the empty view goes and the load-more row appears, so only a full refresh
        // fits. Otherwise rows go in after the header, e.g. a header and 10 rows plus 5 new rows
        // inserts at positions 11 to 15.
        if (oldSize == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(getHeaderLayoutCount() + oldSize, newData.size());
        }
    }

    public void remove(int position) {
        // Takes a data position; one out of range throws.
        mData.remove(position);
        // Emptying the list can bring in the empty view and drops the load-more row, which a
        // single removal notice would not cover.
        if (mData.isEmpty()) {
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(getHeaderLayoutCount() + position);
        }
    }

    public void addHeaderView(View header) {
        // All headers stack in one vertical layout, so they take one adapter row together.
        if (mHeaderLayout == null) {
            mHeaderLayout = newWrapLayout(header.getContext());
        }
        mHeaderLayout.addView(header);
        notifyDataSetChanged();
    }

    public void addFooterView(View footer) {
        if (mFooterLayout == null) {
            mFooterLayout = newWrapLayout(footer.getContext());
        }
        mFooterLayout.addView(footer);
        notifyDataSetChanged();
    }

    /** Shown alone, instead of header, rows and footer, while the list is empty. */
    public void setEmptyView(View emptyView) {
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            // RecyclerView params, since the frame itself becomes the item view, filling the list.
            mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // One empty view at a time: a new one replaces the last.
        mEmptyLayout.removeAllViews();
        mEmptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    public int getHeaderLayoutCount() {
        // The header row exists only while its layout holds a child; there is never more than one.
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    private int getFooterLayoutCount() {
        return mFooterLayout == null || mFooterLayout.getChildCount() == 0 ? 0 : 1;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    /**
     * Package-private, for the holders' child views.
     */
    OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    /** When the load-more row comes into view, the listener is called once until the load ends. */
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        // Refreshes, because the listener decides whether the load-more row exists.
        mOnLoadMoreListener = listener;
        notifyDataSetChanged();
    }

    public void setEnableLoadMore(boolean enable) {
        mLoadMoreEnable = enable;
        notifyDataSetChanged();
    }

    public void setLoadMoreEnabled(boolean enable) {
        setEnableLoadMore(enable);
    }

    /** A page has arrived and more may follow: the next sight of the load-more row loads again. */
    public void loadMoreComplete() {
        mLoading = false;
        mLoadMoreEnd = false;
        notifyDataSetChanged();
    }

    public void showLoadMore() {
        loadMoreComplete();
    }

    /** No more pages: the load-more row says so, or with gone true is removed. */
    public void loadMoreEnd(boolean gone) {
        mLoading = false;
        mLoadMoreEnd = true;
        mLoadMoreEndGone = gone;
        notifyDataSetChanged();
    }

    public void showNoMoreData() {
        loadMoreEnd(false);
    }

    private int getLoadMoreViewCount() {
        // The row needs a listener, load-more on and at least one data row. After
        // loadMoreEnd(false) it stays and shows the end text; after loadMoreEnd(true) it is
        // removed.
        return mOnLoadMoreListener != null && mLoadMoreEnable && !mData.isEmpty()
                && !(mLoadMoreEnd && mLoadMoreEndGone) ? 1 : 0;
    }

    private boolean isEmptyShown() {
        // Without an empty view set, an empty list still shows its header, footer and no rows.
        return mEmptyLayout != null && mData.isEmpty();
    }

    @Override
    public int getItemCount() {
        if (isEmptyShown()) {
            return 1;
        }
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isEmptyShown()) {
            return EMPTY_VIEW;
        }
        // Order is header, rows, footer, load-more. E.g. with a header, 3 rows and a footer: 0
        // header, 1 to 3 rows, 4 footer, 5 load-more.
        int index = position - getHeaderLayoutCount();
        if (index < 0) {
            return HEADER_VIEW;
        }
        if (index < mData.size()) {
            // Every data row gets the default type unless a subclass overrides getItemViewType.
            return super.getItemViewType(index);
        }
        return index - mData.size() < getFooterLayoutCount() ? FOOTER_VIEW : LOADING_VIEW;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Updated by every new holder, so it follows the RecyclerView the adapter is attached to.
        mContext = parent.getContext();
        final BaseViewHolder holder;
        if (viewType == HEADER_VIEW) {
            // The same wrap layout serves every holder of its type, so it is first taken from any
            // earlier holder.
            holder = new BaseViewHolder(detach(mHeaderLayout));
        } else if (viewType == FOOTER_VIEW) {
            holder = new BaseViewHolder(detach(mFooterLayout));
        } else if (viewType == EMPTY_VIEW) {
            holder = new BaseViewHolder(detach(mEmptyLayout));
        } else if (viewType == LOADING_VIEW) {
            TextView loadMoreView = new TextView(mContext);
            // 12dp top and bottom, e.g. 36px at density 3.
            int padding = (int) (12 * mContext.getResources().getDisplayMetrics().density);
            loadMoreView.setPadding(0, padding, 0, padding);
            loadMoreView.setGravity(Gravity.CENTER);
            loadMoreView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            holder = new BaseViewHolder(loadMoreView);
        } else {
            holder = onCreateDefViewHolder(parent, viewType);
            // The listener is read only when the holder is made: one set later misses existing
            // rows, and rows made while it was null never get a click handler.
            if (mOnItemClickListener != null) {
                // The position is read at click time, so it stays right after inserts and removals
                // above the row.
                holder.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(this, v,
                        holder.getLayoutPosition() - getHeaderLayoutCount()));
            }
        }
        holder.adapter = this;
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case HEADER_VIEW:
            case FOOTER_VIEW:
            case EMPTY_VIEW:
                break;
            case LOADING_VIEW:
                ((TextView) holder.itemView).setText(mLoadMoreEnd ? "没有更多了" : "正在加载");
                // mLoading makes repeated binds call the listener once; loadMoreComplete,
                // loadMoreEnd or setNewData clear it.
                if (!mLoadMoreEnd && !mLoading) {
                    mLoading = true;
                    // Posted, because the listener changes the data and binding runs inside layout.
                    holder.itemView.post(mOnLoadMoreListener::onLoadMore);
                }
                break;
            default:
                int index = position - getHeaderLayoutCount();
                // convert gets the data position, without the header.
                convert((VH) holder, mData.get(index), index);
        }
    }

    /** A wrap view is held by one holder at a time: a new holder takes it from the old one. */
    private static View detach(View view) {
        // A view can have only one parent, so adding it to a new holder while still inside the old
        // one would throw.
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        return view;
    }

    private static LinearLayout newWrapLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // RecyclerView params, since this layout itself becomes the item view.
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    public interface OnItemClickListener {
        void onItemClick(BaseRecyclerAdapter<?, ?> adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseRecyclerAdapter<?, ?> adapter, View view, int position);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
