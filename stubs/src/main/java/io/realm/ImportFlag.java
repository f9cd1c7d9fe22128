// Stand-in for Realm: copy options (the in-memory copy writes every field, which gives the same stored values).
package io.realm;

public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
