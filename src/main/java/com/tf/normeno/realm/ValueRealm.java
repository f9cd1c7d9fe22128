/*
 * Realm model for one node of a parent-linked tree: value is the unique key, label the display
 * text, and parent the enclosing node's value, "root" for top-level nodes as AddressUtils queries
 * them.
 */
package com.tf.normeno.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ValueRealm extends RealmObject {


    @PrimaryKey
    private String value;

    private String label;

    private String parent;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
