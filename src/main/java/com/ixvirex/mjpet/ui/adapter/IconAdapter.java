package com.ixvirex.mjpet.ui.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixvirex.mjpet.model.bean.IconBean;
import com.ixvirex.mjpet.utils.DensityUtils;
import com.rlxs.android.reader.R;

import java.util.List;

/**
 * Icon row of a book-store channel: one grid cell per icon, its image above its name. Taps are
 * handled by the grid's item click listener.
 */
public class IconAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Used as given, not copied. getCount reads its size on every call, so it must not be null.
     */
    private final List<IconBean.DataBean> icons;

    public IconAdapter(Context context, List<IconBean.DataBean> icons) {
        this.context = context;
        this.icons = icons;
    }

    @Override
    public int getCount() {
        return icons.size();
    }

    @Override
    public IconBean.DataBean getItem(int position) {
        return icons.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IconViewHolder holder;
        if (convertView == null) {
            // The cell is built in code: a centred column with a 40 dp image and the name below.
            LinearLayout cell = new LinearLayout(context);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            holder = new IconViewHolder();
            holder.icon = new ImageView(context);
            // 40 dp in pixels for the current screen density.
            int size = DensityUtils.dpToPx(40);
            cell.addView(holder.icon, new LinearLayout.LayoutParams(size, size));
            holder.name = new TextView(context);
            holder.name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            holder.name.setTextColor(context.getResources().getColor(R.color.gray_333333));
            holder.name.setPadding(0, DensityUtils.dpToPx(6), 0, 0);
            cell.addView(holder.name);
            cell.setTag(holder);
            convertView = cell;
        } else {
            // A recycled cell carries the holder set as its tag when it was built.
            holder = (IconViewHolder) convertView.getTag();
        }
        IconBean.DataBean icon = getItem(position);
        holder.name.setText(icon.getName());
        // Loaded on every bind, so a reused cell shows this icon and not the previous one's.
        Glide.with(context).load(icon.getImage()).into(holder.icon);
        return convertView;
    }

    private static class IconViewHolder {
        private ImageView icon;
        private TextView name;
    }
}
