// Stand-in for MagicIndicator: the mark under the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.ViewGroup;

public interface IPagerIndicator {
    /** The row of title views the indicator marks. */
    void onPositionDataProvide(ViewGroup titles);

    void onPageSelected(int position);
}
