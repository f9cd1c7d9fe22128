/*
 * Backs the city picker with one list of City rows, each typed by its runtime class: a LocatedCity
 * row, a HotCity row hosting a 3-column grid of mHotData, and plain city rows. Taps go to the
 * InnerListener: onLocate for a chosen city, or onRelocate to ask for locating again.
 * updateLocateState sets a pending flag, and refreshLocationItem redraws row 0 only while it is
 * the first visible row. Otherwise the redraw waits for a later call made with row 0 in view.
 * scrollToSection and refreshLocationItem do nothing until setLayoutManager is called.
 */
package com.tf.normeno.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tf.normeno.R;
import com.tf.normeno.adapter.base.RecyclerAdapter;
import com.tf.normeno.adapter.base.RvViewHolder;
import com.tf.normeno.adapter.entity.City;
import com.tf.normeno.adapter.entity.HotCity;
import com.tf.normeno.adapter.entity.LocateState;
import com.tf.normeno.adapter.entity.LocatedCity;
import com.tf.normeno.interfacs.InnerListener;

import java.util.List;

/**
 * City picker list: the located-city row, the hot-city grid row, then one row per city. Section
 * headers are drawn by SectionItemDecoration from the same list.
 */
public class CityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_LOCATION = 10;
    private static final int TYPE_HOT = 11;
    private static final int TYPE_DEFAULT = 12;

    private final Context mContext;
    private List<City> mData;
    private final List<HotCity> mHotData;
    /**
     * Compared against LocateState.SUCCESS and FAILURE in onRowClick to decide what a tap on the
     * located row does.
     */
    private int locateState;
    /**
     * True while the locate state has changed but row 0 has not yet been redrawn for it.
     */
    private boolean stateChanged;
    /** True when the caller locates by itself; otherwise a tap on the locating row asks for it. */
    private boolean autoLocate;
    private InnerListener mInnerListener;
    /**
     * Null until setLayoutManager; both scrolling and the located-row redraw depend on it.
     */
    private LinearLayoutManager mLayoutManager;

    public CityListAdapter(Context context, List<City> data, List<HotCity> hotData, int state) {
        mContext = context;
        mData = data;
        mHotData = hotData;
        locateState = state;
    }

    public void autoLocate(boolean auto) {
        autoLocate = auto;
    }

    public void setLayoutManager(LinearLayoutManager manager) {
        mLayoutManager = manager;
    }

    public void setInnerListener(InnerListener listener) {
        mInnerListener = listener;
    }

    /**
     * The list is kept by reference, and updateLocateState writes into index 0, so the list must
     * allow set when it starts with a LocatedCity.
     */
    public void updateData(List<City> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /** Puts the location result into the located row; it is redrawn now if on screen, else on idle. */
    public void updateLocateState(LocatedCity city, int state) {
        // Row 0 is replaced only if it already is a located row; otherwise the city is dropped,
        // but the state is still recorded.
        if (!mData.isEmpty() && mData.get(0) instanceof LocatedCity) {
            mData.set(0, city);
        }
        // The OR keeps an earlier pending change. If the state changes A→B while row 0 is off
        // screen, the flag is set; a later B→B update leaves it set, so the redraw still happens.
        stateChanged = locateState != state || stateChanged;
        locateState = state;
        refreshLocationItem();
    }

    public void refreshLocationItem() {
        // The flag is cleared only together with an actual redraw of row 0.
        if (stateChanged && mLayoutManager != null && mLayoutManager.findFirstVisibleItemPosition() == 0) {
            stateChanged = false;
            notifyItemChanged(0);
        }
    }

    /** Scrolls the first row of the section that index names ("定位", "热门", a letter) to the top. */
    public void scrollToSection(String index) {
        // Guards the charAt(0) calls below and the missing layout manager.
        if (index == null || index.isEmpty() || mLayoutManager == null) return;
        for (int i = 0; i < mData.size(); i++) {
            String section = mData.get(i).getSection();
            // Only first characters are compared, so a section starting with the same character as
            // index counts as a match. The earliest matching row wins, and with no match nothing
            // scrolls.
            if (section != null && section.charAt(0) == index.charAt(0)) {
                // Offset 0 puts the row at the very top, not merely somewhere on screen.
                mLayoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        City city = mData.get(position);
        if (city instanceof LocatedCity) return TYPE_LOCATION;
        if (city instanceof HotCity) return TYPE_HOT;
        return TYPE_DEFAULT;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == TYPE_LOCATION) {
            return new RvViewHolder(inflater.inflate(R.layout.cp_list_item_location_layout, parent, false));
        }
        if (viewType == TYPE_HOT) {
            RvViewHolder holder = new RvViewHolder(inflater.inflate(R.layout.cp_list_item_hot_layout, parent, false));
            RecyclerView grid = holder.getView(R.id.cp_hot_list);
            // The grid is built once, when the holder is created; onBindViewHolder returns early
            // for this type and never rebinds it.
            grid.setLayoutManager(new GridLayoutManager(mContext, 3));
            // Nested scrolling is turned off so the grid does not scroll by itself inside the
            // outer list.
            grid.setNestedScrollingEnabled(false);
            grid.setAdapter(new RecyclerAdapter<HotCity>(mContext, R.layout.cp_grid_item_layout, mHotData) {
                @Override
                public void convert(RvViewHolder h, HotCity item, int position) {
                    h.setText(R.id.cp_gird_item_name, item.getName());
                    h.getConvertView().setOnClickListener(v -> {
                        // The position here is the index in the grid, not in the outer list.
                        if (mInnerListener != null) mInnerListener.onLocate(position, item);
                    });
                }
            });
            return holder;
        }
        return new RvViewHolder(inflater.inflate(R.layout.cp_list_item_default_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RvViewHolder h = (RvViewHolder) holder;
        City city = mData.get(position);
        int type = getItemViewType(position);
        if (type == TYPE_HOT) return;
        TextView name = h.getView(type == TYPE_LOCATION ? R.id.cp_list_item_location : R.id.cp_list_item_name);
        name.setText(city.getName());
        // getAdapterPosition is read at tap time, so the position stays right if rows moved after
        // binding. During removal it is negative, and onRowClick drops the tap.
        h.getConvertView().setOnClickListener(v -> onRowClick(h.getAdapterPosition(), type));
    }

    private void onRowClick(int position, int type) {
        if (mInnerListener == null || position < 0) return;
        // A plain city is always chosen. The located row is chosen only after locating succeeded.
        // On failure, or when the caller does not locate by itself, a tap asks to relocate; while
        // locating is still running with autoLocate on, the tap does nothing.
        if (type == TYPE_DEFAULT || locateState == LocateState.SUCCESS) {
            mInnerListener.onLocate(position, mData.get(position));
        } else if (locateState == LocateState.FAILURE || !autoLocate) {
            mInnerListener.onRelocate();
        }
    }
}
