/*
 * Int view-type keys that providers return so a multi-type adapter picks the provider for each
 * row; the values must stay distinct.
 */
package com.tf.normeno.adapter.provider;

public interface IPageItemType {
    int TOP_MODEL_VIEW = 2;
    int NEW_PRODUCTS_VIEW = 3;
    int TITLE_VIEW = 4;
    int CONTENT_LIST_VIEW = 5;
    int GOOD_LIST_VIEW = 6;
    int THEME_CARD_VIEW = 7;
    int SHOP_INFO_VIEW = 8;
    int SHOP_CATEGORY_VIEW = 9;

    int HOME_AREA_VIEW = 10;
}
