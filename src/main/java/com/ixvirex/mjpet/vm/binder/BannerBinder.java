/*
 * Binds a BannerBean to an image carousel. When the bean's status is 200, it copies each entry's
 * image into a list and gives that list to the BGABanner. The banner's adapter loads each image
 * with Glide, and its delegate handles clicks: it first records an analytics event picked by the
 * bean's channel, then opens a screen picked by the clicked entry's type. The image and title
 * lists are fields of the binder, so every holder it binds shares them, and each bind clears and
 * refills them.
 */
package com.ixvirex.mjpet.vm.binder;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.ixvirex.mjpet.analytics.ClickTracker;
import com.ixvirex.mjpet.databinding.ItemBannerLayoutBinding;
import com.ixvirex.mjpet.model.bean.BannerBean;
import com.ixvirex.mjpet.model.bean.ExcellentChanel;
import com.ixvirex.mjpet.ui.activity.BookInfoActivity;
import com.ixvirex.mjpet.ui.activity.DiscoveryBookActivity;
import com.ixvirex.mjpet.ui.activity.WebActivity;
import com.ixvirex.mjpet.utils.CommonUtils;
import com.ixvirex.mjpet.utils.ImageOptions;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class BannerBinder extends ItemViewBinder<BannerBean,BannerBinder.BannerViewHolder> {
    static class BannerViewHolder extends RecyclerView.ViewHolder{
      ItemBannerLayoutBinding binding;
        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemBannerLayoutBinding.bind(itemView);
        }
    }
    /**
     * Shared by every holder this binder binds. It is cleared and rebuilt from the current item's
     * data on each successful bind, in the same order as that data, one image per entry.
     */
    private List<String> bannerImages = new ArrayList<>();
    /**
     * Cleared on each bind but never filled here, so setData always receives an empty title list
     * next to the images.
     */
    private List<String> titles = new ArrayList<>();
    @Override
    protected void onBindViewHolder(@NonNull BannerViewHolder viewHolder, @NonNull BannerBean item) {

        // Only a status of 200 touches the holder; any other status leaves the banner showing
        // whatever it was last bound with.
        if (item.getStatus() == 200) {
            List<BannerBean.DataBean> data = item.getData();
            bannerImages.clear();
            titles.clear();
            // With one entry the banner does not auto-scroll; with zero entries it does not
            // either, and the image list stays empty.
            viewHolder.binding.banner.setAutoPlayAble(data.size() > 1);//控制广告是否可以滚动
            for (int i = 0; i < data.size(); i++) {
                bannerImages.add(data.get(i).getImage());
            }
            // The banner passes each element of bannerImages to this adapter as model, so model is
            // the image string that Glide loads.
            viewHolder.binding.banner.setAdapter(new BGABanner.Adapter<View, Object>() {
                @Override
                public void fillBannerItem(BGABanner banner, View itemView, Object model, int position) {
                    viewHolder.binding.banner.setBackground(null);

                    // The cast requires the banner's item views to be ImageViews; FIT_XY stretches
                    // the image to fill the view exactly.
                    ImageView imageView = (ImageView)itemView;
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    Glide.with(itemView.getContext()).load(model).apply(ImageOptions.defaultOptions).into(imageView);
                }
            });
            // Called after setAdapter so the adapter is in place when the banner fills its items
            // from these lists.
            viewHolder.binding.banner.setData(bannerImages, titles);
            viewHolder.binding.banner.setDelegate(new BGABanner.Delegate<View, Object>() {
                @Override
                public void onBannerItemClick(BGABanner banner, View itemView, @Nullable Object model, int position) {
                        // Position indexes the bean's data list directly, which works because
                        // bannerImages was built from that same list, one entry per index, in
                        // order.
                        BannerBean.DataBean bannerBean = data.get(position);
                        CommonUtils.logInfo("####chanel#####"+item.getChanel()+"点击banner-" + bannerBean.getId());
                    String tag = "点击banner-" + bannerBean.getId();
                        // Exactly one tracking call runs for a matching channel; if the channel
                        // matches none of the five constants, no event is recorded, but the
                        // navigation below still runs.
                        if (item.getChanel().equals(ExcellentChanel.EXCELLENT)) {
                            ClickTracker.trackExcellentMainClick(itemView.getContext(),tag);
                        }else if (item.getChanel().equals(ExcellentChanel.FEMALE)) {
                            ClickTracker.trackExcellentFemaleClick(itemView.getContext(), tag);
                        }else if (item.getChanel().equals(ExcellentChanel.MALE)) {
                            ClickTracker.trackExcellentMaleClick(itemView.getContext(), tag);
                        }else if (item.getChanel().equals(ExcellentChanel.BOOK)) {
                            ClickTracker.trackExcellentBookClick(itemView.getContext(), tag);
                        }else if (item.getChanel().equals(ExcellentChanel.VIP)) {
                            ClickTracker.trackExcellentVipClick(itemView.getContext(), tag);
                        }
                        // The entry type picks the target screen. Type 1 opens the book detail
                        // screen with the entry's url sent as bookId. Type 2 opens the url in the
                        // web screen with title forcing and sharing off. Type 4 opens the
                        // discovery list with its type, title and id. Any other type only logs and
                        // tracks the click.
                        if (bannerBean.getType() == 1) {
                            Intent intent = new Intent(itemView.getContext(), BookInfoActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("bookId", bannerBean.getUrl());
                            intent.putExtras(bundle);
                            itemView.getContext().startActivity(intent);
                        } else if (bannerBean.getType() == 2) {
                            Intent intent = new Intent(itemView.getContext(), WebActivity.class);
                            intent.putExtra("url", bannerBean.getUrl());
                            intent.putExtra("forceTitle", false);//强制显示网页title
                            intent.putExtra("shareShow", false);
                            itemView.getContext().startActivity(intent);
                        } else if (bannerBean.getType() == 4) {
                            Intent intent = new Intent(itemView.getContext(), DiscoveryBookActivity.class);
                            intent.putExtra("type", bannerBean.getDiscovery_type());
                            intent.putExtra("title", bannerBean.getDiscovery_title());
                            intent.putExtra("id", bannerBean.getDiscovery_id());
                            itemView.getContext().startActivity(intent);
                        }

                };
            });
        }
    }

    @NonNull
    @Override
    protected BannerViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // Inflates with the parent's context and attachToRoot false; the RecyclerView attaches the
        // root view itself.
        return new BannerViewHolder(ItemBannerLayoutBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false).getRoot());
    }
}
