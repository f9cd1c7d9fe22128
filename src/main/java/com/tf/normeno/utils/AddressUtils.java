/*
 * Reads the tree of ValueRealm rows to list the children of a node and to turn a set of selected
 * values into one display string. Each public method opens its own Realm through RealmUtils and
 * closes it before returning, so callers get plain strings and maps rather than live Realm
 * objects.
 */
package com.tf.normeno.utils;

import com.tf.normeno.realm.ValueRealm;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AddressUtils {

    /**
     * 获取省份
     *
     * @return
     */
    public static List<Map<String, String>> getProvinces() {
        // Top-level rows are the ones whose parent is the literal "root".
        return queryResultForCode("root");
    }


    /**
     * 获取指定城市的子城市
     *
     * @param parentValue
     * @return
     */
    public static List<Map<String, String>> getAreaChildrens(String parentValue) {
        return queryResultForCode(parentValue);
    }


    /*
     * 获取格式化的地址
     *
     * @return
     */
    public static String getFormatAddress(String province, String city,
                                          String area, String street) {
        Realm realm = RealmUtils.getInstance();
        // One query matches any of the four values; rows come back sorted by value as strings and
        // their labels are joined in that order with no separator. A value matching nothing adds
        // nothing, equal arguments give one row, a null street is matched against the empty
        // string, and no match at all returns the empty string.
        RealmResults<ValueRealm> results = realm.where(ValueRealm.class)
                .equalTo("value", province)
                .or()
                .equalTo("value", city)
                .or()
                .equalTo("value", area)
                .or()
                .equalTo("value", street == null ? "" : street)
                .sort("value", Sort.ASCENDING)
                .findAll();
        String result = "";
        if (results != null && results.size() > 0) {
            for (ValueRealm realmResult : results) {
                result += realmResult.getLabel();
            }
        }
        realm.close();
        return result;
    }

    private static List<Map<String, String>> queryResultForCode(String parentValue) {
        Realm realm = RealmUtils.getInstance();
        // Each row is copied into a map keyed "value", "label" and "parent" so the data stays
        // readable after realm.close() invalidates the managed objects; no children yields an
        // empty list, not null.
        RealmResults<ValueRealm> childResults = realm.where(ValueRealm.class)
                .equalTo("parent", parentValue)
                .sort("value", Sort.ASCENDING)
                .findAll();
        List<Map<String, String>> children = new ArrayList<>();

        if (childResults != null && childResults.size() > 0) {
            for (ValueRealm realmChild : childResults) {
                Map<String, String> child = new HashMap<>();
                child.put("value", realmChild.getValue());
                child.put("label", realmChild.getLabel());
                child.put("parent", realmChild.getParent());
                children.add(child);
            }
        }
        realm.close();
        return children;
    }

}
