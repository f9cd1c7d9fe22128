// Stand-in for Realm: query sort order.
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
