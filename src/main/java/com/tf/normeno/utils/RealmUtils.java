/*
 * Owns one lazily built RealmConfiguration and hands out Realm instances opened from it, plus
 * write helpers that each wrap a single transaction. getInstance builds the configuration on first
 * use and also makes it Realm's default, so Realm.getDefaultInstance() elsewhere opens the same
 * file; every instance it returns has to be closed by whoever opened it.
 */
package com.tf.normeno.utils;

import io.realm.DynamicRealm;
import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;
import io.realm.RealmModel;
import io.realm.RealmSchema;

import java.util.Collection;

public class RealmUtils {

    private static RealmConfiguration config = null;

    private static final String REALM_NAME = "tf_mall.realm";

    public static void initRealmConfig() {
        if (config != null) {
            Realm realm = getInstance();
            if (realm != null) {
                realm.close();
                config = null;
            }
        }
        // Schema version 1 with deleteRealmIfMigrationNeeded: if the stored schema differs, Realm
        // deletes the file and its data instead of running a migration.
        config = new RealmConfiguration.Builder()
                .name(REALM_NAME)
                .schemaVersion(1)
                .deleteRealmIfMigrationNeeded() //找不到旧模型时删除数据库
                .build();
        Realm.setDefaultConfiguration(config);
    }

    public static Realm getInstance() {
        if (config == null) {
            initRealmConfig();
        }
        // Each call opens a new reference-counted instance on the calling thread, which must be
        // closed on that same thread.
        return Realm.getInstance(config);
    }

    /**
     * Each method opens one Realm, and closes it when done; a write that throws cancels its
     * transaction first.
     */
    public static void insertOrUpdate(Collection<? extends RealmModel> collection) {
        Realm realm = getInstance();
        try {
            realm.beginTransaction();
            realm.insertOrUpdate(collection);
            realm.commitTransaction();
        } catch (RuntimeException e) {
            if (realm.isInTransaction()) realm.cancelTransaction();
            throw e;
        } finally {
            realm.close();
        }
    }

    /**
     * CHECK_SAME_VALUES_BEFORE_SET makes Realm skip fields whose stored value already equals the
     * new one, so unchanged objects raise no change notifications; insertOrUpdate instead writes
     * every field.
     */
    public static void copyToRealmOrUpdate(Collection<? extends RealmModel> collection) {
        Realm realm = getInstance();
        try {
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(collection, ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
            realm.commitTransaction();
        } catch (RuntimeException e) {
            if (realm.isInTransaction()) realm.cancelTransaction();
            throw e;
        } finally {
            realm.close();
        }
    }

    public static void insertOrUpdate(RealmModel realmModel) {
        Realm realm = getInstance();
        try {
            realm.beginTransaction();
            realm.insertOrUpdate(realmModel);
            realm.commitTransaction();
        } catch (RuntimeException e) {
            if (realm.isInTransaction()) realm.cancelTransaction();
            throw e;
        } finally {
            realm.close();
        }
    }

    public static void executeTransaction(Realm.Transaction transaction) {
        Realm realm = getInstance();
        try {
            // executeTransaction cancels the transaction itself if the block throws, so only
            // closing is left to finally.
            realm.executeTransaction(transaction);
        } finally {
            realm.close();
        }
    }

    private static class Migration implements RealmMigration {
        @Override
        public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
            RealmSchema schema = realm.getSchema();
            if (oldVersion == 0) {
                oldVersion++;
            }
        }
    }
}
