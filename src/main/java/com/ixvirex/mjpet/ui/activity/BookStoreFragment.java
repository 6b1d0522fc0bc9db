/*
 * Runs the book store screen. It shows a pager of five category pages under custom tabs, a
 * collapsible header that holds the user's recommended books, a rotating search hint bar and a
 * draggable floating buoy. initViews calls initLayoutViews, which stops at a lazily built retry
 * view when offline. Otherwise it binds the views, refills the parallel fragments and tabTitles
 * lists, wires the pager and tabs, and subscribes to RecoBooksViewModel LiveData for books and the
 * buoy. Tab selection sets the status bar color, the header gradients and the app bar scroll
 * flags, while app bar offset changes switch those flags back and forth. EventBus string events,
 * registered in onCreate, trigger delayed book reloads and member info requests, and search words
 * come from ApiService through RxJava.
 */
package com.ixvirex.mjpet.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.app.hubert.guide.util.b;
import com.ixvirex.mjpet.analytics.ClickTracker;
import com.ixvirex.mjpet.advert.gromore.GroMoreAdManager;
import com.ixvirex.mjpet.model.bean.BottomAdInfo;
import com.ixvirex.mjpet.model.bean.CollBookBean;
import com.ixvirex.mjpet.model.bean.CommonBean;
import com.ixvirex.mjpet.model.bean.RecoBooksBean;
import com.ixvirex.mjpet.model.bean.SmallBuoy;
import com.ixvirex.mjpet.model.remote.ApiService;
import com.ixvirex.mjpet.model.RecoBooksViewModel;
import com.ixvirex.mjpet.ui.adapter.RecoBannerAdapter;
import com.ixvirex.mjpet.ui.base.BaseFragment;
import com.ixvirex.mjpet.ui.view.DragView;
import com.ixvirex.mjpet.ui.view.BookCoverHelper;
import com.ixvirex.mjpet.ui.view.ImageMarkView;
import com.ixvirex.mjpet.ui.view.NoScrollViewPager;
import com.ixvirex.mjpet.utils.NetworkUtils;
import com.ixvirex.mjpet.utils.Callback2;
import com.ixvirex.mjpet.utils.PrefsUtils;
import com.ixvirex.mjpet.utils.ThemeUtils;
import com.ixvirex.mjpet.utils.StatusBarUtils;
import com.ixvirex.mjpet.utils.TextFormatUtils;
import com.ixvirex.mjpet.utils.CommonUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.noober.background.drawable.DrawableCreator;
import com.noober.background.view.BLView;
import com.rlxs.android.reader.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RoundLinesIndicator;
import com.zyp.cardview.YcCardView;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own View.OnClickListener for the bot_layout and refresh_layout ids handled in
 * onClick.
 */
public class BookStoreFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG = BookStoreFragment.class.getSimpleName();
    /**
     * Built in setupViewPager over the fragments list and replaced on every setup pass that gets
     * past the network check.
     */
    FragmentPagerAdapter pagerAdapter = null;
    TabLayout tabLayout;
    NoScrollViewPager viewPager;
    /**
     * fragments and tabTitles are parallel lists indexed by tab position. Both are cleared and
     * refilled on each initLayoutViews pass, so they must keep the same length and order for the
     * tab loop in setupViewPager.
     */
    List<Fragment> fragments = new ArrayList<>();
    List<String> tabTitles = new ArrayList<>();
    /**
     * Set to the host activity in initViews. initLayoutViews reads resources and b.d through it,
     * so it must be set before any layout setup runs.
     */
    public Context context;
    private ViewFlipper searchFlipper;
    /**
     * onClick's bot_layout case does nothing while this is null.
     */
    private BottomAdInfo bottomAdInfo;
    private RelativeLayout refreshLayout;
    private DragView dragView;

    // 网络判断和处理
    private RelativeLayout networkErrorView = null;

    // 书架模块
    private Banner banner;
    /**
     * Holds the latest list delivered by the ViewModel. updateBookShelf and openRecoBook both
     * index into it, so a tap resolves against whichever list arrived last.
     */
    List<RecoBooksBean.DataBean> recoBooks;
    private RoundLinesIndicator bannerIndicator;
    private RelativeLayout bookShelfBannerLayout;
    private LinearLayout smallBannerLayout;
    private ImageMarkView bookIcon1;
    private ImageMarkView bookIcon2;
    private ImageMarkView bookIcon3;
    private TextView bookName1;
    private TextView bookName2;
    private TextView bookName3;
    private YcCardView bookShelfCard;

    // 滚动的布局
    private AppBarLayout appBarLayout;
    private LinearLayout tabLayoutContainer;
    /**
     * Distance from the app bar top to the tab container, captured from the first offset callback
     * where that top is nonzero. A vertical offset equal to minus this value means the header has
     * scrolled fully out of view.
     */
    private int appBarOffset;
    /**
     * Stays true until appBarOffset has been captured, so the capture happens at most once per
     * fragment instance.
     */
    private boolean firstScroll = true;

    private RecoBooksViewModel viewModel;

    /**
     * Read from prefs in onCreate and again on login or vipIsOpen events. When it is empty at
     * creation, no member info request is made.
     */
    private String token;

    /**
     * Collects the search word subscription so onDestroyView can cancel a request still in flight.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    private BLView shadowSmall;
    private BLView shadowCategory;
    /**
     * Last buoy data from the ViewModel. The drag view's image tap reads its type and URL from
     * here.
     */
    private SmallBuoy smallBuoy;

    /**
     * The gradient drawables are created lazily the first time their tab group is selected in day
     * mode, then reused, so each is built at most once per fragment instance.
     */
    private Drawable defaultGradientTop;
    private Drawable defaultGradientBottom;
    private Drawable pinkGradientTop;

    private Drawable pinkGradientBottom;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_book_store2;
    }

    @Override
    protected void initData() {
        Log.d(TAG, "BaseFragment init: Novel");
    }

    @Override
    protected void initViews() {
        // context must be assigned before initLayoutViews, which uses it for dimensions and b.d.
        context = getActivity();
        // The value from b.d becomes the root view's top padding, so the content starts below that
        // inset.
        int statusBarHeight = b.d(context);
        rootView.setPadding(0, statusBarHeight, 0, 0);
        // This must run before initSearchFlipper because it is where searchFlipper gets looked up.
        // When offline it returns early, leaving searchFlipper null, and the flipper setup below
        // then does nothing.
        initLayoutViews(rootView);
        StatusBarUtils.setStatusBarColor(getActivity(), Color.parseColor("#E7EDF2"));
        initSearchFlipper();
        // Fetches the server search words asynchronously. When they arrive, they replace the
        // default hint entry.
        loadSearchWords();
    }

    @Override
    public void onVisible() {
        // Reapplies the status bar color for the current tab when the fragment becomes visible
        // again. Positions 0, 2 and 3 share one color and 1 has its own. Position 4 leaves the bar
        // as the previous screen set it. Any exception is printed and swallowed.
        try {
            if (tabLayout != null) {
                switch (tabLayout.getSelectedTabPosition()) {
                    case 0:
                    case 2:
                    case 3:
                        StatusBarUtils.setStatusBarColor(getActivity(), Color.parseColor("#E7EDF2"));
                        break;
                    case 1:
                        StatusBarUtils.setStatusBarColor(getActivity(), Color.parseColor("#FFF7F7"));
                        break;
                    case 4:
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupViewPager() {
        // Pages come straight from the fragments list, so the page count always follows that
        // list's size.
        pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // getItem runs when the adapter instantiates a page, not on each tab tap, so
                // trackTab fires once per created page. A page the FragmentManager already holds
                // is not requested again and is not tracked again.
                trackTab(position);
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        viewPager.setAdapter(pagerAdapter);
        // An offscreen limit equal to the page count keeps all five pages alive once they are
        // created, so switching tabs does not destroy and rebuild them.
        viewPager.setOffscreenPageLimit(fragments.size());
        // setupWithViewPager creates one tab per adapter page. That is why getTabAt(i) in the loop
        // below is expected to return a tab for every title.
        tabLayout.setupWithViewPager(viewPager);

        for (int i = 0; i < tabTitles.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);//初始化tab
            tab.setCustomView(R.layout.tab_item_layout); //item的布局
            updateTabView(tab);//更新数据
        }
        Log.e("NovelSDK", " main setup pager: ");
        // The first tab is selected before the listener is added, so the gradient and status bar
        // logic below does not run for the initial selection. initViews sets the initial status
        // bar color instead.
        tabLayout.selectTab(tabLayout.getTabAt(0)); // 选中第一个tab
        // A transparent ripple color removes the touch highlight on the tabs.
        tabLayout.setTabRippleColor(ColorStateList.valueOf(getContext().getResources().getColor(R.color.transparent)));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.e("NovelSDK", " main table selected: " + tab.getPosition());
                // Position 0 is skipped for the bold and selected state, and onTabUnselected skips
                // it the same way, so its view is never restyled here.
                if (tab.getPosition() != 0) {
                    ((TextView) tab.getCustomView().findViewById(R.id.tab_item_text)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    ((TextView) tab.getCustomView().findViewById(R.id.tab_item_text)).setSelected(true);
                }
                // Each case sets the header gradients (in day mode only), the status bar color and
                // the app bar scroll flag. In night mode, whatever backgrounds the views already
                // have are kept.
                switch (tab.getPosition()) {
                    case 0:
                    case 2:
                    case 3:
                    case 4:
                        if (!ThemeUtils.isNightMode(getActivity())) {
                            // Built on the first selection of this tab group in day mode, then
                            // reused for later selections.
                            if (defaultGradientTop == null)
                                defaultGradientTop = new DrawableCreator.Builder()
                                        .setGradientAngle(270)
                                        .setGradientColor(Color.parseColor("#E7EDF2"), Color.parseColor("#FAFAFB"))
                                        .build();
                            if (defaultGradientBottom == null)
                                defaultGradientBottom = new DrawableCreator.Builder()
                                        .setGradientAngle(270)
                                        .setGradientColor(Color.parseColor("#FAFAFB"), Color.parseColor("#F1F1F6"))
                                        .build();
                            shadowSmall.setBackground(defaultGradientTop);
                            shadowCategory.setBackground(defaultGradientBottom);
                        }
                        StatusBarUtils.setStatusBarColor(getActivity(), Color.parseColor("#E7EDF2"));
                        // Selecting a tab restores the enter-always scroll flag, which the offset
                        // listener may have removed while the header was fully hidden.
                        setAppBarScrollable(true);
                        break;
                    case 1:
                        if (!ThemeUtils.isNightMode(getActivity())) {
                            if (pinkGradientTop == null)
                                pinkGradientTop = new DrawableCreator.Builder()
                                        .setGradientAngle(270)
                                        .setGradientColor(Color.parseColor("#FFF7F7"), Color.parseColor("#FAF6F6"))
                                        .build();
                            if (pinkGradientBottom == null)
                                pinkGradientBottom = new DrawableCreator.Builder()
                                        .setGradientAngle(270)
                                        .setGradientColor(Color.parseColor("#FAF6F6"), Color.parseColor("#F1F1F6"))
                                        .build();
                            shadowSmall.setBackground(pinkGradientTop);
                            shadowCategory.setBackground(pinkGradientBottom);
                        }
                        StatusBarUtils.setStatusBarColor(getActivity(), Color.parseColor("#FFF7F7"));
                        setAppBarScrollable(true);
                        break;
                    default:
                        setAppBarScrollable(true);
                        break;

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getPosition() != 0)
                    ((TextView) tab.getCustomView().findViewById(R.id.tab_item_text)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // 重新选择了某一个tab
            }
        });
    }

    private void trackEvent(int idRes) {
        // The text of the given string resource is used as the tracked label.
        ClickTracker.trackBookshelfClick(getActivity(), getString(idRes));
    }

    private void trackTab(int position) {
        // Only positions 0 to 4 are tracked. Any other position is ignored.
        if (position == 0) {
            ClickTracker.trackMainTab(getContext(), getString(R.string.excellent_main));
        } else if (position == 1) {
            ClickTracker.trackFemaleTab(getContext(), getString(R.string.excellent_female));
        } else if (position == 2) {
            ClickTracker.trackMaleTab(getContext(), getString(R.string.excellent_male));
        } else if (position == 3) {
            ClickTracker.trackBookTab(getContext(), getString(R.string.excellent_book));
        } else if (position == 4) {
            ClickTracker.trackVipTab(getContext(), getString(R.string.excellent_vip));
        }
    }

    private void setAppBarVisible(boolean visible) {
        // Hiding gives the app bar zero height and GONE, and removes ScrollingViewBehavior from
        // the tab container so it is no longer positioned under the app bar. Showing restores
        // WRAP_CONTENT and the behavior.
        ViewGroup.LayoutParams layoutParams = appBarLayout.getLayoutParams();
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) tabLayoutContainer.getLayoutParams();
        if (visible) {
            layoutParams.height = CoordinatorLayout.LayoutParams.WRAP_CONTENT;
            lp.setBehavior(new AppBarLayout.ScrollingViewBehavior());
            tabLayoutContainer.setLayoutParams(lp);
        } else {
            layoutParams.height = 0;
            lp.setBehavior(null);
            tabLayoutContainer.setLayoutParams(lp);
        }
        appBarLayout.setLayoutParams(layoutParams);
        appBarLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void updateTabView(TabLayout.Tab tab) {
        // The tab views come from tab_item_layout, set in setupViewPager, so this must run after
        // setCustomView or getCustomView returns null.
        TextView tabTextView = tab.getCustomView().findViewById(R.id.tab_item_text);
        // A title equal to the literal in this check shows the image and hides the text. The image
        // is made non-clickable so taps fall through to the tab itself.
        if (TextUtils.equals(tabTitles.get(tab.getPosition()), "精选")) {
            tab.getCustomView().findViewById(R.id.tab_item_jixuan_img).setVisibility(View.VISIBLE);
            tab.getCustomView().findViewById(R.id.tab_item_jixuan_img).setClickable(false);
            tabTextView.setVisibility(View.GONE);
        } else {
            tab.getCustomView().findViewById(R.id.tab_item_jixuan_img).setVisibility(View.GONE);
            tabTextView.setVisibility(View.VISIBLE);
            tabTextView.setText(tabTitles.get(tab.getPosition()));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events arrive for the fragment's whole
        // life, including while its view is torn down and rebuilt.
        EventBus.getDefault().register(this);
        // The ViewModel is scoped to this fragment, so it and its LiveData survive view recreation
        // within the same fragment instance.
        viewModel = new ViewModelProvider(this).get(RecoBooksViewModel.class);
        this.token = PrefsUtils.getInstance().getString("KEY_TOKEN");
        // The member info (VIP state) is asked for only when a token is stored.
        if (!TextUtils.isEmpty(token) && viewModel != null) {
            viewModel.requestMemberInfo(token);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void initSearchFlipper() {
        // searchFlipper is set only by initLayoutViews, so after an offline first setup this
        // returns without adding anything.
        if (searchFlipper == null) {
            return;
        }
        searchFlipper.removeAllViews();
        // One default hint entry. Its click opens search without search_text, unlike the server
        // words added in fillSearchFlipper.
        String[] defaultWords = new String[]{"搜索书籍、作者"};
        // 加载默认搜索词
        for (String word : defaultWords) {
            RelativeLayout searchItemView = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_search_autoscroll, null);
            TextView tv = searchItemView.findViewById(R.id.tv);
            tv.setText(word);
            searchItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), SearchBookActivity.class);
                    intent.putExtra("search_method", 1);
                    startActivity(intent);
                }
            });
            searchFlipper.addView(searchItemView);
        }
    }

    private void loadSearchWords() {
        // The request runs on the io scheduler and the result is delivered on the main thread,
        // where the flipper views can be touched.
        ApiService.getInstance().getSearchWords()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommonBean<List<String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the disposable to the composite lets onDestroyView cancel the
                        // request.
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(CommonBean<List<String>> listCommonBean) {
                        // Only status 200 with non-null data replaces the hints. Any other status,
                        // and any error, leave the default entry in place.
                        if (listCommonBean.getStatus() == 200) {
                            List<String> words = listCommonBean.data;
                            if (words != null) {
                                fillSearchFlipper(words);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    private void showNetworkError(View view) {
        // The error view is filled on the first offline call only. Later calls just make it
        // visible again, so the image and text are never added twice.
        if (networkErrorView == null) {
            networkErrorView = view.findViewById(R.id.fragment_book_network_error);
            networkErrorView.setBackgroundColor(getResources().getColor(R.color.white));

            RelativeLayout.LayoutParams errorTransLay = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            ImageView errorImg = new ImageView(getContext());
            // A generated id is needed so the text can be anchored BELOW the image.
            errorImg.setId(View.generateViewId());
            errorImg.setImageResource(R.drawable.no_network);
            RelativeLayout.LayoutParams errorImgLay = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            errorImgLay.addRule(RelativeLayout.CENTER_IN_PARENT);

            TextView errorText = new TextView(getContext());
            errorText.setText("重新点击试试");
            errorText.setGravity(Gravity.CENTER);
            errorText.setTextColor(getResources().getColor(R.color.network_failed));
            RelativeLayout.LayoutParams errorTextLay = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            errorTextLay.addRule(RelativeLayout.BELOW, errorImg.getId());
            errorTextLay.addRule(RelativeLayout.CENTER_HORIZONTAL);

            networkErrorView.addView(errorImg, errorImgLay);
            networkErrorView.addView(errorText, errorTextLay);
            networkErrorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap re-checks connectivity. While still offline it only shows a toast
                    // and leaves the error view up.
                    if (NetworkUtils.isNetworkAvailable(getContext())) {
                        // Retrying re-runs the whole view setup on the same root view. That rebuilds
                        // the lists of five pages and titles and registers the
                        // ViewModel observers again.
                        initLayoutViews(view);
                        // Posts hasNet on the bus. onBookShelfChange in this class does not match
                        // that string.
                        EventBus.getDefault().post("hasNet");
                    } else
                        Toast.makeText(getActivity(), "当前无网络", Toast.LENGTH_SHORT).show();
                }
            });// 点击后刷新
        }
        networkErrorView.setVisibility(View.VISIBLE);
    }

    private void initLayoutViews(View view) {
        Log.i(TAG, "BooksLayout-->init");
        // An offline setup stops here, so none of the views, lists, pager or observers below are
        // bound until a retry succeeds.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            showNetworkError(view);
            return;
        }
        if (networkErrorView != null) {
            networkErrorView.setVisibility(View.GONE);
        }

        /** Tab **/
        tabLayout = view.findViewById(R.id.fragment_book_tab_layout);
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.transparent));//将选中tab指示条颜色设置为透明

        ((TextView) view.findViewById(R.id.top_tv_kinds)).setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), CategoryActivity.class));
        });

        ((ImageView) view.findViewById(R.id.top_iv_welfare)).setOnClickListener(v -> {
            // The cast to MainActivity is wrapped so a different host activity only prints the
            // exception.
            try {
                ((MainActivity) getActivity()).selectTab(2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        ((TextView) view.findViewById(R.id.book_shelf_more)).setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), BookShelfActivity.class));
        });

        int topHeight = b.d(context);
        int headerHeight = context.getResources().getDimensionPixelOffset(R.dimen.top_stable_layout_height);
        if (networkErrorView != null) {
            networkErrorView.setVisibility(View.GONE);
        }
        smallBannerLayout = view.findViewById(R.id.book_shelf_banner_small_rl);

        searchFlipper = view.findViewById(R.id.view_flipper);
        appBarLayout = view.findViewById(R.id.fragment_book_app_bar);
        tabLayoutContainer = view.findViewById(R.id.ll_tab);

        bookShelfCard = view.findViewById(R.id.fragment_book_shelf);
        banner = view.findViewById(R.id.banner_book_shelf);
        bannerIndicator = view.findViewById(R.id.banner_book_shelf_rectangleIndicator);
        bookShelfBannerLayout = view.findViewById(R.id.book_shelf_banner_rl);

        bookIcon1 = view.findViewById(R.id.banner_book_icon1);
        bookIcon2 = view.findViewById(R.id.banner_book_icon2);
        bookIcon3 = view.findViewById(R.id.banner_book_icon3);
        bookName1 = view.findViewById(R.id.banner_book_name1);
        bookName2 = view.findViewById(R.id.banner_book_name2);
        bookName3 = view.findViewById(R.id.banner_book_name3);

        tabLayout = view.findViewById(R.id.fragment_book_tab_layout);
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.transparent));//将选中tab指示条颜色设置为透明

        BLView shadowBig = view.findViewById(R.id.main_bg_shadow_big);
        shadowSmall = view.findViewById(R.id.main_bg_shadow_small);
        BLView shadowNoShelf = view.findViewById(R.id.main_bg_shadow_no_shelf);
        shadowCategory = view.findViewById(R.id.main_bg_shadow_category);

        dragView = view.findViewById(R.id.drag_view);
        // The buoy stays hidden until observeBuoy receives data with a non-empty image.
        dragView.setVisibility(View.GONE);
        dragView.setCallback(new Callback2() {
            @Override
            public void onResult(String type, String msg) {
                // pic opens the buoy target: type 1 switches MainActivity to the welfare tab, and
                // any other type opens the buoy URL with ACTION_VIEW. delete hides the buoy until
                // the next observer update shows it again. A tap before any buoy data has arrived
                // does nothing.
                if (type.equals("pic")) {
                    if (smallBuoy != null) {
                        if (smallBuoy.getData().getType() == 1) {
                            try {
                                ((MainActivity) getActivity()).selectWelfareTab();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            Uri content_url = Uri.parse(smallBuoy.getData().getUrl());
                            intent.setData(content_url);
                            startActivity(intent);
                        }
                    }
                } else if (type.equals("delete")) {
                    dragView.setVisibility(View.GONE);
                }
            }
        });

        /** Body **/
        viewPager = view.findViewById(R.id.fragment_book_viewpager);
        // setNestedScrollingEnabled is available on View only from API 21, hence the version
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            viewPager.setNestedScrollingEnabled(true);
        }

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewPager.getLayoutParams();
        // The height is b.b(activity) minus the fragment_table_height, bottom_table_height and
        // top_stable_layout_height dimensions. For example, 2000 − 120 − 150 − 130 gives 1600
        // pixels.
        layoutParams.height = b.b(getActivity()) - context.getResources().getDimensionPixelOffset(R.dimen.fragment_table_height)
                - context.getResources().getDimensionPixelOffset(R.dimen.bottom_table_height)
                - context.getResources().getDimensionPixelOffset(R.dimen.top_stable_layout_height);
        viewPager.setLayoutParams(layoutParams);

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The first callback with a nonzero container top fixes appBarOffset. Until then
                // it is 0, so an offset of 0 is treated like the fully scrolled case below.
                if (firstScroll && tabLayoutContainer.getTop() != 0) {
                    appBarOffset = tabLayoutContainer.getTop();
                    firstScroll = false;
                }

                // Example: with appBarOffset 600, an offset of −600 means the header is fully
                // hidden, so scroll-only flags keep it from re-entering on each downward scroll.
                // Any other offset restores enter-always.
                if (verticalOffset == -appBarOffset) {
                    setAppBarScrollable(false);
                } else {
                    setAppBarScrollable(true);
                }
            }
        });

        // Pages are added in the order First, Third, Second, Four, Five. The tab titles below,
        // trackTab and onVisible all map positions by that order.
        fragments.clear();
        tabTitles.clear();
        fragments.add(new ExcellentFragment());
        fragments.add(new ThirdFragment());
        fragments.add(new SecondFragment());
        fragments.add(new FourFragment());
        fragments.add(new FiveFragment());

        tabTitles.add(getResources().getString(R.string.books_main_title));
        tabTitles.add(getResources().getString(R.string.books_woman_title));
        tabTitles.add(getResources().getString(R.string.books_man_title));
        tabTitles.add(getResources().getString(R.string.books_title));
        tabTitles.add("VIP");
        // setupViewPager reads both lists, so they must be complete before this call.
        setupViewPager();

        // These add observers with the fragment as lifecycle owner on every setup pass, including
        // retries from the error view.
        observeRecoBooks();
        observeBuoy();
    }

    private void observeBuoy() {
        // The lambda parameter shadows the field, hence this.smallBuoy when storing it for the tap
        // callback.
        viewModel.getBuoy().observe(this, smallBuoy -> {
            if (smallBuoy != null) {
                this.smallBuoy = smallBuoy;
                if (!TextUtils.isEmpty(smallBuoy.getData().getImage())) {
                    dragView.loadImage(getContext(), smallBuoy.getData().getImage());
                    // Placement needs the parent's measured size. With no parent, the image is
                    // loaded but the view stays hidden.
                    if (dragView.getParent() != null) {
                        ViewGroup parent = (ViewGroup) dragView.getParent();
                        int parentHeight = parent.getHeight();
                        int parentWidth = parent.getWidth();
                        // Example: a parent 1080 wide, with 80 converted to 240, gives x = 840. y
                        // is the parent height minus the converted 170, so the buoy sits near the
                        // bottom right corner.
                        dragView.setX(parentWidth - CommonUtils.dpToPx(getContext(), 80f));
                        dragView.setY(parentHeight - CommonUtils.dpToPx(getContext(), 170f));
                        dragView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Triggers the fetch whose result reaches the observer above.
        viewModel.loadBuoy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the pending search word request tied to this view.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    private void observeRecoBooks() {
        // Each new list replaces recoBooks and redraws the shelf header. loadLocalBooksForUser
        // below starts the first load, and onBookShelfChange repeats it on events.
        viewModel.getRecoBooksList().observe(this, recoBooks -> {
            this.recoBooks = recoBooks;
            updateBookShelf();
        });
        viewModel.loadLocalBooksForUser();
    }

    private void setAppBarScrollable(boolean scrollable) {
        // Only switches between SCROLL alone (1) and SCROLL with ENTER_ALWAYS (1 | 4 = 5). Layout
        // params are written only when the flags actually change, which avoids a relayout on every
        // offset callback. When enabling, flags with any other value are left as they are.
        View header = appBarLayout.getChildAt(0);
        AppBarLayout.LayoutParams lp = (AppBarLayout.LayoutParams) header.getLayoutParams();
        if (scrollable) {
            if (lp.getScrollFlags() == AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL) {
                lp.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
                header.setLayoutParams(lp);
            }
        } else {
            if (lp.getScrollFlags() != AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL) {
                lp.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
                header.setLayoutParams(lp);
            }
        }
    }

    private void updateBookShelf() {
        // A null or empty list hides the shelf card, collapses the app bar through
        // setAppBarVisible(false) and shows an error toast.
        if (recoBooks != null && recoBooks.size() != 0) {
            bookShelfCard.setVisibility(View.VISIBLE);
            setAppBarVisible(true);
            setAppBarScrollable(true);
            // One or two books use the banner carousel. Three or more fill the three fixed slots,
            // and any books past index 2 are not shown.
            if (recoBooks != null && recoBooks.size() <= 2) {
                bookShelfBannerLayout.setVisibility(View.VISIBLE);
                smallBannerLayout.setVisibility(View.GONE);
                banner.setVisibility(View.VISIBLE);
                bannerIndicator.setVisibility(View.VISIBLE);
                // A new adapter is built on each update, so the banner always reflects the latest
                // list.
                RecoBannerAdapter bannerAdapter = new RecoBannerAdapter(recoBooks);

                banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                        .setAdapter(bannerAdapter)//设置适配器
                        .setIndicator(bannerIndicator, false)//设置指示器
                        .setIndicatorNormalColor(Color.parseColor("#F1F1F6"))
                        .setIndicatorSelectedColor(Color.parseColor("#F6AEAE"))
                        .setIndicatorSelectedWidth(b.a(context, 16))
                        .setIndicatorHeight(b.a(context, 4))
                        .setIndicatorRadius(b.a(context, 2));
                // The banner position indexes recoBooks directly, so it matches the adapter built
                // from the same list.
                banner.setOnBannerListener((data, position) -> {
                    openRecoBook(position);
                });
            } else {
                bookShelfBannerLayout.setVisibility(View.GONE);
                smallBannerLayout.setVisibility(View.VISIBLE);

                // Each cover helper takes the exclusive flag, VIP flag and cover of one book
                // before drawing into its icon view.
                BookCoverHelper helper1 = BookCoverHelper.create();
                helper1.setExclusive(recoBooks.get(0).getIs_exclusive());
                helper1.setVip(recoBooks.get(0).getIsvip());
                helper1.setCover(recoBooks.get(0).getCover());
                helper1.into(bookIcon1);

                BookCoverHelper helper2 = BookCoverHelper.create();
                helper2.setExclusive(recoBooks.get(1).getIs_exclusive());
                helper2.setVip(recoBooks.get(1).getIsvip());
                helper2.setCover(recoBooks.get(1).getCover());
                helper2.into(bookIcon2);

                BookCoverHelper helper3 = BookCoverHelper.create();
                helper3.setExclusive(recoBooks.get(2).getIs_exclusive());
                helper3.setVip(recoBooks.get(2).getIsvip());
                helper3.setCover(recoBooks.get(2).getCover());
                helper3.into(bookIcon3);

                bookName1.setText(recoBooks.get(0).getName());
                bookName2.setText(recoBooks.get(1).getName());
                bookName3.setText(recoBooks.get(2).getName());

                // The slot views are looked up from rootView and bound to the fixed indices 0, 1
                // and 2.
                View item1 = rootView.findViewById(R.id.banner_book_small_ll_1);
                item1.setOnClickListener(iv -> {
                    openRecoBook(0);
                });

                View item2 = rootView.findViewById(R.id.banner_book_small_ll_2);
                item2.setOnClickListener(iv -> {
                    openRecoBook(1);
                });

                View item3 = rootView.findViewById(R.id.banner_book_small_ll_3);
                item3.setOnClickListener(iv -> {
                    openRecoBook(2);
                });
            }
        } else {
            bookShelfBannerLayout.setVisibility(View.GONE);
            smallBannerLayout.setVisibility(View.GONE);
            bookShelfCard.setVisibility(View.GONE);
            setAppBarVisible(false);
            Toast.makeText(getContext(), "请求异常，请稍后再试", Toast.LENGTH_SHORT).show();
        }
    }

    private void openRecoBook(int position) {
        try {
            // Index errors and any other exceptions in the copy or launch are printed and
            // swallowed, so a stale position just does nothing.
            RecoBooksBean.DataBean bookBean = recoBooks.get(position);
            if (bookBean != null) {
                trackEvent(R.string.bookshelf_book_clicked);
                // The reader receives a CollBookBean built field by field from the recommendation
                // entry.
                CollBookBean book = new CollBookBean();
                book.setId(bookBean.getId());
                book.setName(bookBean.getName());
                book.setAuthor(bookBean.getAuthor());
                book.setCover(bookBean.getCover());
                book.setBrief(bookBean.getBrief());
                book.setCategory_name(bookBean.getCategory_name());
                book.setCreate_time(bookBean.getCreate_time());
                book.setCurrent_chapter_id(bookBean.getChapter());
                // chapter_sort is stored one lower than the entry's value; for example, 5 becomes
                // 4.
                book.setChapter_sort(bookBean.getChapter_sort() - 1);
                book.setChapter_page(bookBean.getChapter_page());
                book.setScore(bookBean.getScore());
                book.setIsvip(bookBean.getIsvip());
                book.setStart_ad_ts(bookBean.getStart_ad_ts());
                book.setEnd_ad_ts(bookBean.getEnd_ad_ts());
                book.setStart_vip_ts(bookBean.getStart_vip_ts());
                book.setEnd_vip_ts(bookBean.getEnd_vip_ts());
                book.setIs_exclusive(bookBean.getIs_exclusive());
                // icon_status goes through parseIntSafe before it is stored as an int.
                book.setIcon_status(TextFormatUtils.parseIntSafe(bookBean.getIcon_status()));
                // The token is re-read from prefs at tap time rather than taken from the token
                // field.
                String token = PrefsUtils.getInstance().getString("KEY_TOKEN");
                Intent intent = new Intent();
                intent.setClass(getActivity(), ReadActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("extra_coll_book", book);
                intent.putExtra("extra_token", token);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void fillSearchFlipper(List<String> list) {
        Log.i("aa", "initSearchContentView-->activity=" + getActivity());
        // The response can arrive after the fragment detaches. With no activity, nothing is
        // inflated.
        if (getActivity() == null) {
            return;
        }

        // An empty list keeps the hints already in the flipper.
        if (list.size() > 0) {
            // 先移除所有，再加载列表中的搜索词
            searchFlipper.removeAllViews();
            int size = list.size();
            // The activity is re-checked on each iteration, so inflation stops if the fragment
            // detaches partway through the loop.
            for (int position = 0; position < size && getActivity() != null; position++) {
                RelativeLayout searchItemView = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(
                        R.layout.item_search_autoscroll, null);
                TextView tv = searchItemView.findViewById(R.id.tv);
                tv.setText(list.get(position));
                searchItemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), SearchBookActivity.class);
                        intent.putExtra("search_method", 1);
                        // Passes the shown word as search_text, unlike the default hint entry.
                        intent.putExtra("search_text", tv.getText());
                        startActivity(intent);
                    }
                });
                searchFlipper.addView(searchItemView);
            }
            // Flipping starts only when at least one entry was added.
            if (searchFlipper.getChildCount() > 0) {
                searchFlipper.startFlipping();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBookShelfChange(String event) {
        // login appears in both checks, so it reloads books and also re-requests member info.
        if (TextUtils.equals("refresh", event) || TextUtils.equals("login", event) || TextUtils.equals("loginOut", event)) {
            // This Handler is bound to the main looper, because ThreadMode.MAIN delivers the event
            // there. It delays the reload by 100 ms.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewModel.loadLocalBooksForUser();
                }
            }, 100);

            if (TextUtils.equals("loginOut", event)) {
                // Logging out clears the ad SDK banned flag.
                GroMoreAdManager.setSdkBanned(false);
            }
        }

        // On login or after VIP opens, the token is re-read from prefs and the member info (VIP
        // state) asked for again.
        if (TextUtils.equals("login", event) || TextUtils.equals("vipIsOpen", event)) {
            this.token = PrefsUtils.getInstance().getString("KEY_TOKEN");
            viewModel.requestMemberInfo(token);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bot_layout:
                // Type 1 opens src with ACTION_VIEW. Other types show the download message and
                // report the ad data.
                if (bottomAdInfo != null) {
                    if (bottomAdInfo.getData().getType() == 1) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri content_url = Uri.parse(bottomAdInfo.getData().getSrc());
                        intent.setData(content_url);
                        getContext().startActivity(intent);
                    } else {
                        Toast.makeText(getContext(), getResources().getString(R.string.download_msg), Toast.LENGTH_SHORT).show();
                        CommonUtils.reportEvent(bottomAdInfo.getData(), getContext());
                    }
                }
                break;
            case R.id.refresh_layout:
                if (NetworkUtils.isNetworkAvailable(getContext())) {
                    Log.i(TAG, "BooksLayout-->onClick refresh_layout");
                    refreshLayout.setVisibility(View.GONE);
                    ExcellentFragment fragment = (ExcellentFragment) fragments.get(0);
                    fragment.refreshData();
                    SecondFragment s2 = (SecondFragment) fragments.get(1);
                    s2.reload();
                    ThirdFragment s3 = (ThirdFragment) fragments.get(2);
                    s3.refresh();
                    FourFragment s4 = (FourFragment) fragments.get(3);
                    s4.refresh();
                    FiveFragment s5 = (FiveFragment) fragments.get(4);
                    s5.refresh();
                }
                break;
        }
    }

}
