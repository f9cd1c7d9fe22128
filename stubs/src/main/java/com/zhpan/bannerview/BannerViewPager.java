// Stand-in for zhpan BannerViewPager: a ViewPager2 paging through its adapter's data, with autoplay and an indicator.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import java.util.List;

/**
 * Autoplay here keeps running while the user touches the banner and after the banner leaves the
 * window, whereas the library stops the loop on touch down and on detach.
 */
public class BannerViewPager<T, VH extends BaseViewHolder<T>> extends FrameLayout {
    private static final long INTERVAL = 3000;

    private final ViewPager2 pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable next = this::showNext;
    private BaseBannerAdapter<T, VH> adapter;
    private IndicatorView indicator;
    private OnPageClickListener pageClickListener;
    private int indicatorStyle;
    private int indicatorVisibility = VISIBLE;
    private int normalColor = 0xFFCCCCCC;
    private int checkedColor = 0xFF666666;
    private int sliderWidth = -1;
    private int sliderGap = -1;
    private boolean autoPlay;
    private boolean canLoop;
    private boolean resumed = true;
    private int pageStyle;
    private int revealWidth;
    private int pageMargin;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) indicator.setCurrentPosition(position);
            }
        });
    }

    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    public BannerViewPager<T, VH> setAdapter(BaseBannerAdapter<T, VH> adapter) {
        this.adapter = adapter;
        return this;
    }

    /** Autoplay runs while the owner is resumed. */
    public BannerViewPager<T, VH> setLifecycleRegistry(Lifecycle lifecycle) {
        resumed = lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME || event == Lifecycle.Event.ON_PAUSE) {
                resumed = event == Lifecycle.Event.ON_RESUME;
                restartLoop();
            }
        });
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorView(IndicatorView indicator) {
        this.indicator = indicator;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorStyle(int style) {
        indicatorStyle = style;
        return this;
    }

    /** The sliders move without animation here, so every mode looks the same. */
    public BannerViewPager<T, VH> setIndicatorSlideMode(int mode) {
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderWidth(int width) {
        sliderWidth = width;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderGap(int gap) {
        sliderGap = gap;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorVisibility(int visibility) {
        indicatorVisibility = visibility;
        return this;
    }

    public BannerViewPager<T, VH> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public BannerViewPager<T, VH> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    /** 0 shows one page; any other style also shows revealWidth of the neighbouring pages. */
    public BannerViewPager<T, VH> setPageStyle(int pageStyle) {
        this.pageStyle = pageStyle;
        return this;
    }

    public BannerViewPager<T, VH> setRevealWidth(int revealWidth) {
        this.revealWidth = revealWidth;
        return this;
    }

    public BannerViewPager<T, VH> setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
        return this;
    }

    public BannerViewPager<T, VH> setOnPageClickListener(OnPageClickListener listener) {
        pageClickListener = listener;
        return this;
    }

    public BannerViewPager<T, VH> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        pager.registerOnPageChangeCallback(callback);
        return this;
    }

    /** Sets the pager up with the settings made so far, without pages. */
    public void create() {
        if (pager.getAdapter() == null) {
            pager.setPageTransformer(new MarginPageTransformer(pageMargin));
            if (pageStyle != 0) {
                RecyclerView inner = (RecyclerView) pager.getChildAt(0);
                int padding = revealWidth + pageMargin;
                inner.setPadding(padding, 0, padding, 0);
                inner.setClipToPadding(false);
            }
            if (indicator == null) {
                indicator = new IndicatorView(getContext());
                addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
            }
            indicator.setIndicatorStyle(indicatorStyle);
            indicator.setSliderColor(normalColor, checkedColor);
            if (sliderWidth >= 0) indicator.setSliderWidth(sliderWidth);
            if (sliderGap >= 0) indicator.setSliderGap(sliderGap);
            indicator.setVisibility(indicatorVisibility);
            adapter.pageClickListener = pageClickListener;
            pager.setAdapter(adapter);
        }
        refreshData(getData());
    }

    public void create(List<T> data) {
        create();
        refreshData(data);
    }

    public void refreshData(List<T> data) {
        if (data != adapter.data) {
            adapter.data.clear();
            if (data != null) adapter.data.addAll(data);
            adapter.notifyDataSetChanged();
        }
        indicator.setPageSize(adapter.data.size());
        indicator.setCurrentPosition(pager.getCurrentItem());
        restartLoop();
    }

    public List<T> getData() {
        return adapter.data;
    }

    private void restartLoop() {
        handler.removeCallbacks(next);
        if (autoPlay && resumed && adapter != null && adapter.data.size() > 1) {
            handler.postDelayed(next, INTERVAL);
        }
    }

    private void showNext() {
        int following = pager.getCurrentItem() + 1;
        if (following < adapter.data.size()) {
            pager.setCurrentItem(following);
        } else if (canLoop) {
            // With canLoop the pager jumps back to the first page here, whereas the library loops
            // by giving its adapter a very large item count, so paging keeps moving forward.
            pager.setCurrentItem(0);
        } else {
            return;
        }
        handler.postDelayed(next, INTERVAL);
    }
}
