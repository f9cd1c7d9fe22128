/*
 * Realm model for one stored record whose label is its primary key, so a write with an existing
 * label replaces that record; it holds an ordered list of ValueRealm rows.
 */
package com.tf.normeno.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class AddressRealm extends RealmObject {

    @PrimaryKey
    private String label;

    private RealmList<ValueRealm> ActivityList;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public RealmList<ValueRealm> getActivityList() {
        return ActivityList;
    }

    public void setActivityList(RealmList<ValueRealm> activityList) {
        ActivityList = activityList;
    }
}
