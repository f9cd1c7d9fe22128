package com.tf.normeno.bean;

import com.chad.library.adapter.base.entity.JSectionEntity;

/**
 * Row of a section list: a header (object is its title) or an item (object is its bean).
 */
public class SelectBean extends JSectionEntity {
    private final boolean isHeader;
    private final Object object;

    public SelectBean(boolean isHeader, Object object) {
        this.isHeader = isHeader;
        this.object = object;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }

    public Object getObject() {
        return object;
    }
}
