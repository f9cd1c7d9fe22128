// Stand-in for Realm: the schema a migration sees (the in-memory store's classes are the model classes themselves).
package io.realm;

public class RealmSchema {
}
