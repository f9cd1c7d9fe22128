/*
 * Shows one home-page tab: a row of tag chips above a product list, both built from a HomeTabBean
 * that the presenter delivers to showData. initView reads the id and type that newInstance stored
 * in the arguments and asks for the list with an empty tag id. showData then rebuilds the chips,
 * picks a grid or a linear adapter from the bean's style, fills it, and after layout reports the
 * measured heights to the listener. Clicking a chip requests the tab again with that tag's id, and
 * clicking a product opens its detail page.
 */
package com.tf.normeno.fragment;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.idl.face.platform.utils.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tf.normeno.R;
import com.tf.normeno.adapter.TfTagGirdAdapter;
import com.tf.normeno.adapter.TfTagListAdapter;
import com.tf.normeno.databinding.FragmentHomeTabBinding;
import com.tf.normeno.mvp.contract.HomeTabContract;
import com.tf.normeno.mvp.presenter.HomeTabPresenter;
import com.normeno.api.bean.GoodsList;
import com.normeno.api.bean.GoodsTag;
import com.normeno.api.bean.HomeTabBean;
import com.normeno.base.base.BaseFragment;
import com.normeno.base.router.RouterUtils;

import java.util.List;

public class HomeTabFragment extends BaseFragment<HomeTabContract.View, HomeTabContract.Presenter, FragmentHomeTabBinding> implements HomeTabContract.View {
    private Activity activity;
    private String id;
    private String type;
    /**
     * Set only through newInstance or setOnHeightListener and null-checked before use; it is not
     * kept in the arguments bundle, so it lives only as long as this instance.
     */
    OnHeightLayoutListener onHeightLayoutListener;

    /**
     * Raw type because it holds either a TfTagGirdAdapter or a TfTagListAdapter; initAdapter
     * replaces it on every showData call.
     */
    private BaseQuickAdapter listAdapter;

    public static HomeTabFragment newInstance(String id, String type, OnHeightLayoutListener listener) {
        Bundle bundle = new Bundle();
        HomeTabFragment fragment = new HomeTabFragment();
        fragment.setOnHeightListener(listener);
        bundle.putString("type", type);
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setOnHeightListener(OnHeightLayoutListener onHeightLayoutListener) {
        this.onHeightLayoutListener = onHeightLayoutListener;
    }

    @Override
    public void initView(View view) {
        // Returning here means no request is made and no empty view is shown.
        if (getActivity() == null) {
            return;
        }
        activity = getActivity();
        // Assumes arguments exist, which holds when the fragment comes from newInstance.
        id = getArguments().getString("id", "");
        type = getArguments().getString("type", "");
        // The list does not scroll by itself; its measured height is what showData reports to the
        // listener.
        mBinding.rvList.setNestedScrollingEnabled(false);


        if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(type)) {
            // An empty tag id means no tag is chosen yet, so showData selects the first chip.
            mPresenter.getHomeTabList(id, "", type);
        } else {
            showEmptyView("无数据");
        }
    }

    private void initAdapter(String style) {
        // Only the exact style "footer-2" gives a two-column grid; any other value, including
        // null, gives a single vertical column.
        if ("footer-2".equals(style)) {
            listAdapter = new TfTagGirdAdapter();
            mBinding.rvList.setLayoutManager(new GridLayoutManager(activity,2, LinearLayoutManager.VERTICAL,false));
        }else{
            listAdapter = new TfTagListAdapter();
            mBinding.rvList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL,false));
        }
        mBinding.rvList.setAdapter(listAdapter);

        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Items are cast to GoodsList; a null item is ignored instead of opening a detail
                // page.
                GoodsList bean = (GoodsList) listAdapter.getData().get(position);
                if(bean != null){
                    RouterUtils.INSTANCE.toProductDetail(getContext(), bean.getId());
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    protected HomeTabContract.Presenter createPresenter() {
        return new HomeTabPresenter();
    }


    @Override
    public void showData(HomeTabBean data, String tagId) {
        // Skips the response if the host activity is finishing or destroyed, or if data is null,
        // leaving the current views as they are.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed() && data != null) {
            List<GoodsTag> tags = data.getTags();
            if (tags != null) {
                // Clears the chips from an earlier response so that clicking a tag rebuilds the
                // row instead of adding a second copy.
                mBinding.flContainer.removeAllViews();
                // One LayoutParams object with a 6dp margin on every side is shared by all chips.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                final int margin = DensityUtils.dip2px(getContext(), 6);
                params.setMargins(margin, margin, margin, margin);

                final int paddingH = DensityUtils.dip2px(getContext(), 12);
                final int paddingV = DensityUtils.dip2px(getContext(), 3);
                ColorStateList colorStateList = AppCompatResources.getColorStateList(getActivity(), R.color.tag_text_color);

                for (int i = 0; i < tags.size(); i++) {
                    GoodsTag tag = tags.get(i);
                    TextView tv = new TextView(getContext());
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                    tv.setPadding(paddingH, paddingV, paddingH, paddingV);
                    tv.setSingleLine();
                    tv.setBackgroundResource(R.drawable.selector_text_tag);
                    tv.setTextColor(colorStateList);
                    tv.setText(tag.getName());
                    tv.setLayoutParams(params);
                    // Example: with tags A (id "5") and B (id "7"), an empty tagId selects A;
                    // tagId "7" selects only B; a tag with an empty id is never selected once
                    // tagId is set.
                    if (TextUtils.isEmpty(tagId) && i == 0) {
                        tv.setSelected(true);
                    }else{
                        tv.setSelected(!TextUtils.isEmpty(tag.getId()) && tag.getId().equals(tagId));
                    }
                    mBinding.flContainer.addView(tv,params);

                    // Each lambda captures its own tag, so the request carries that chip's id
                    // along with the fragment's id and type.
                    tv.setOnClickListener(v->{ mPresenter.getHomeTabList(id,tag.getId(),type); });
                }
            }
            // A new adapter and layout manager are created on every response, so the old list is
            // dropped; if getList() is null, the new list stays empty.
            initAdapter(data.getStyle());
            if (data.getList() != null) {
                listAdapter.setNewInstance(data.getList());
            }
            // Posted so that the measuring runs after the chips and adapter set above have been
            // added; measure(0, 0) uses UNSPECIFIED specs, giving each view its natural height,
            // and the tag height is halved before it is passed on.
            mBinding.flContainer.post(new Runnable() {
                @Override
                public void run() {
                    mBinding.rvList.measure(0, 0);
                    mBinding.flContainer.measure(0,0);
                    int tagHeight = mBinding.flContainer.getMeasuredHeight();
                    int listHeight = mBinding.rvList.getMeasuredHeight();

                    if(onHeightLayoutListener != null) onHeightLayoutListener.onLayout(listHeight,tagHeight / 2);
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_tab;
    }

    /**
     * The receiver gets the list height and half of the tag container height, in pixels.
     */
    public interface OnHeightLayoutListener{
        void onLayout(int listHeight,int tagHeight);
    }
}
