/*
 * Feeds a ViewPager with fragments and tab titles from two parallel lists indexed alike. Because
 * getItemPosition always returns POSITION_NONE, swapping the lists through the setters and then
 * calling notifyDataSetChanged rebuilds every page from the new fragments.
 */
package com.tf.normeno.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public final class TabAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> mFragments;
    private List<String> mTitleList;

    public TabAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.mFragments = fragments;
        this.mTitleList = titles;
    }


    public void setmFragments(List<Fragment> mFragments) {
        this.mFragments = mFragments;
    }

    public void setmTitleList(List<String> mTitleList) {
        this.mTitleList = mTitleList;
    }

    @Override
    public int getCount() {
        // A null fragment list gives zero pages, so no position is requested from getItem.
        return null == mFragments ? 0 : mFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return null != mFragments ? mFragments.get(position) : null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are read at the same index as fragments, so the title list needs at least as many
        // entries as the fragment list.
        return mTitleList.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public int getItemPosition(Object object) {
        //返回POSITION_NONE，notifyDataSetChanged时重建所有页面
        return PagerAdapter.POSITION_NONE;
    }

}
