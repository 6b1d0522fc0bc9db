/*
 * Lists a book's chapters by title. For readers who are not members, chapters past the first five
 * of a VIP book are marked as locked. Membership is read once in the constructor from the JSON
 * under KEY_MEMBER_INFO, so a later change shows only in a new adapter. reverseOrder flips the
 * list in place, and the lock rule then applies by position in the new order.
 */
package com.ixvirex.mjpet.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvirex.mjpet.member.centre.bean.MemberInfoBean;
import com.ixvirex.mjpet.model.bean.BookInfoBean;
import com.ixvirex.mjpet.model.bean.CataLogBean;
import com.ixvirex.mjpet.utils.PrefsUtils;
import com.ixvirex.mjpet.utils.ThemeUtils;
import com.google.gson.Gson;
import com.rlxs.android.reader.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CatalogAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<CataLogBean.DataBean> chapters;
	private BookInfoBean bookInfo;
	/**
	 * Starts true, and each reverseOrder call flips it.
	 */
	public boolean ascending = true;

	private boolean isVip = false;
	private Context context;

	public CatalogAdapter(Context context, List<CataLogBean.DataBean> chapters,
			BookInfoBean bookInfo) {
		this.context = context;
		this.chapters = chapters;
		this.bookInfo = bookInfo;
		// A null list becomes an empty one, so getCount and getItem need no null check.
		if (this.chapters == null) {
			this.chapters = new ArrayList<CataLogBean.DataBean>();
		}
		this.inflater = LayoutInflater.from(context);

		// Any parse failure is printed and leaves isVip false, so the reader is then treated as a
		// non-member.
		try {
			String memberInfo = PrefsUtils.getInstance().getString("KEY_MEMBER_INFO");
			Gson gson = new Gson();
			MemberInfoBean infoBean = gson.fromJson(memberInfo,
					MemberInfoBean.class);
			if (infoBean != null) {
				isVip = infoBean.is_vip() > 0;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public CataLogBean.DataBean getItem(int position) {
		return chapters.get(position);
	}

	public void reverseOrder() {
		// Reverses the list the caller passed in, since the constructor keeps that reference.
		Collections.reverse(chapters);
		ascending = !ascending;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return chapters.size();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		CataLogBean.DataBean chapter = getItem(position);

		CatalogViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.catalog_item, null);
			holder = new CatalogViewHolder();
			holder.name = (TextView) convertView.findViewById(R.id.catalog_name);
			holder.lockIcon = (ImageView) convertView.findViewById(R.id.iv_vip_lock);
			convertView.setTag(holder);
		} else {
			holder = (CatalogViewHolder) convertView.getTag();
		}
		holder.name.setText(chapter.getTitle());
		// In night mode this block is skipped, so the text color and lock icon stay as inflated or
		// as last set on the recycled view.
		if (!ThemeUtils.isNightMode(context)) {
			// 非会员阅读 VIP 书籍时，前 5 章之后的章节显示为锁定
			if (isVip || bookInfo.getData().getIsvip() != 1 || position < 5) {
				holder.name.setTextColor(Color.parseColor("#2C2C2C"));
				holder.lockIcon.setVisibility(View.GONE);
			} else {
				holder.name.setTextColor(Color.parseColor("#BBBBC3"));
				holder.lockIcon.setVisibility(View.VISIBLE);
			}
		}


		return convertView;
	}

	static class CatalogViewHolder {
		public TextView name;
		public ImageView lockIcon;
	}
}
