/*
 * Turns the presenter's MenuData into one flat list for a three-column grid. initData asks
 * ClassifyPresenter for the menu, and getClassifyList flattens each section into a header item
 * followed by its categories before giving the list to the adapter. Whether the fragment sits
 * inside an activity comes from the arguments, read in onParseArguments. initView uses it to
 * decide whether the search bar is hidden or opens SearchActivity.
 */
package com.tf.normeno.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.normeno.api.bean.CategoryBean;
import com.normeno.api.bean.MenuData;
import com.normeno.base.base.BaseFragment;
import com.tf.normeno.R;
import com.tf.normeno.activity.CategoryProductsActivity;
import com.tf.normeno.activity.SearchActivity;
import com.tf.normeno.adapter.ClassifyAdapter;
import com.tf.normeno.bean.SelectBean;
import com.tf.normeno.databinding.FragmentClassifyBinding;
import com.tf.normeno.mvp.contract.ClassifyContract;
import com.tf.normeno.mvp.presenter.ClassifyPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Category tree: one titled section per menu group, its categories in three columns; a tap lists
 * the category's goods. Inside an activity the activity's own search bar is used instead of ours.
 */
public class ClassifyFragment extends BaseFragment<ClassifyContract.View, ClassifyContract.Presenter, FragmentClassifyBinding> implements ClassifyContract.View {
    private static final String KEY_IN_ACTIVITY = "in_activity";
    private boolean inActivity;
    /**
     * First layout for category items, second for section headers.
     */
    private final ClassifyAdapter adapter = new ClassifyAdapter(R.layout.item_classify, R.layout.item_normal_section_head);

    public static ClassifyFragment newInstance(boolean inActivity) {
        ClassifyFragment fragment = new ClassifyFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_IN_ACTIVITY, inActivity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onParseArguments(Bundle arguments) {
        // Without arguments inActivity stays false and the search bar is shown.
        if (arguments != null) {
            inActivity = arguments.getBoolean(KEY_IN_ACTIVITY);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_IN_ACTIVITY, inActivity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classify;
    }

    @Override
    public void initView(View view) {
        if (inActivity) {
            mBinding.layoutHomeSearch.setVisibility(View.GONE);
        } else {
            addClick(mBinding.layoutHomeSearch, v -> SearchActivity.start(requireContext()));
        }
        mBinding.rv.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        mBinding.rv.setAdapter(adapter);
        // Only non-header items hold a CategoryBean in getObject; a header holds the section name,
        // so the header check must come before the cast.
        adapter.setOnItemClickListener((a, v, position) -> {
            SelectBean item = adapter.getData().get(position);
            if (!item.isHeader()) {
                CategoryBean bean = (CategoryBean) item.getObject();
                CategoryProductsActivity.startBySortId(requireContext(), bean.getName(), bean.getSortid());
            }
        });
    }

    @Override
    public void initData() {
        // The answer arrives in getClassifyList.
        mPresenter.getClassifyList();
    }

    @Override
    public void getClassifyList(MenuData data) {
        List<SelectBean> list = new ArrayList<>();
        // A null list yields an empty list, which clears the grid. Example: section A with
        // children x and y, then section B with null children, gives [header A, x, y, header B].
        if (data.getList() != null) {
            for (MenuData.Section section : data.getList()) {
                list.add(new SelectBean(true, section.getName()));
                if (section.getChildren() != null) {
                    for (CategoryBean child : section.getChildren()) {
                        list.add(new SelectBean(false, child));
                    }
                }
            }
        }
        adapter.setList(list);
    }

    @Override
    protected ClassifyContract.Presenter createPresenter() {
        return new ClassifyPresenter();
    }
}
