package com.tf.normeno.interfacs;

import com.tf.normeno.adapter.entity.City;

/**
 * Taps of the city list: a city was chosen, or the failed location row asks to locate again.
 */
public interface InnerListener {
    void onLocate(int position, City city);

    void onRelocate();
}
