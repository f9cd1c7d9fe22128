// Stand-in for majiajie pager-bottom-tab-strip: keeps the checked tab and a ViewPager's page in step.
package me.majiajie.pagerbottomtabstrip;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class NavigationController {
    private final List<BaseTabItem> items;

    NavigationController(List<BaseTabItem> items) {
        this.items = items;
        select(0);
    }

    private void select(int index) {
        for (int i = 0; i < items.size(); i++) items.get(i).setChecked(i == index);
    }

    /** A tab click turns the pager to its page; a page change checks its tab. */
    public void setupWithViewPager(ViewPager viewPager) {
        for (int i = 0; i < items.size(); i++) {
            int index = i;
            items.get(i).setOnClickListener(v -> viewPager.setCurrentItem(index, false));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(viewPager.getCurrentItem());
    }
}
