// Stand-in for Realm: the type of objects Realm stores.
package io.realm;

public interface RealmModel {
}
