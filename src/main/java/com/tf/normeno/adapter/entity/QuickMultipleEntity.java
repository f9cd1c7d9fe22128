package com.tf.normeno.adapter.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Row of MultipleItemQuickAdapter: its type, the grid columns it spans and the bean it shows.
 */
public class QuickMultipleEntity implements MultiItemEntity {
    private final int itemType;
    private final int spanSize;
    private final Object bean;

    public QuickMultipleEntity(int itemType, int spanSize, Object bean) {
        this.itemType = itemType;
        this.spanSize = spanSize;
        this.bean = bean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public Object getBean() {
        return bean;
    }
}
