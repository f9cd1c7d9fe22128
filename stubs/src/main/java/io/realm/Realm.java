// Stand-in for Realm (its native library can't load here): stores model objects in memory, one store per configuration file.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Any thread may use an instance here, unlike Realm, which throws when an instance is used off the
 * thread that opened it.
 */
public class Realm {
    static Context context;
    private static RealmConfiguration defaultConfiguration;
    /** Stores by file path: they live as long as the process, as the files would on the device. */
    private static final Map<String, Store> STORES = new HashMap<>();
    /** Instances opened and not yet closed on this thread, by file path. */
    private static final ThreadLocal<Map<String, Integer>> OPEN = ThreadLocal.withInitial(HashMap::new);

    private final Store store;
    private final String path;
    private boolean closed;

    private Realm(Store store, String path) {
        this.store = store;
        this.path = path;
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    /** The objects of one store, by class and primary key, and its write state. */
    static final class Store {
        long schemaVersion;
        Map<Class<?>, Map<Object, RealmModel>> tables = new HashMap<>();
        Map<Class<?>, Map<Object, RealmModel>> beforeTransaction;

        Store(long schemaVersion) {
            this.schemaVersion = schemaVersion;
        }

        Map<Object, RealmModel> table(Class<?> type) {
            return tables.computeIfAbsent(type, t -> new LinkedHashMap<>());
        }
    }

    public static void init(Context context) {
        Realm.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static int getLocalInstanceCount(RealmConfiguration configuration) {
        return OPEN.get().getOrDefault(new File(context.getFilesDir(), configuration.name).getPath(), 0);
    }

    public static Realm getDefaultInstance() {
        if (defaultConfiguration == null) defaultConfiguration = new RealmConfiguration.Builder().build();
        return getInstance(defaultConfiguration);
    }

    /** Opens the configuration's store; a new schema version wipes it or runs the migration. */
    public static Realm getInstance(RealmConfiguration configuration) {
        String path = new File(context.getFilesDir(), configuration.name).getPath();
        synchronized (STORES) {
            Store store = STORES.get(path);
            if (store == null) {
                store = new Store(configuration.schemaVersion);
                STORES.put(path, store);
            } else if (store.schemaVersion != configuration.schemaVersion) {
                if (configuration.deleteRealmIfMigrationNeeded) {
                    store.tables.clear();
                } else if (configuration.migration != null) {
                    // The migration gets an empty DynamicRealm that is not linked to the store, so
                    // its schema changes touch no stored object, unlike Realm's.
                    configuration.migration.migrate(new DynamicRealm(), store.schemaVersion, configuration.schemaVersion);
                } else {
                    throw new IllegalStateException("Migration is required: schema version "
                            + store.schemaVersion + " -> " + configuration.schemaVersion);
                }
                store.schemaVersion = configuration.schemaVersion;
            }
            OPEN.get().merge(path, 1, Integer::sum);
            return new Realm(store, path);
        }
    }

    Store store() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed");
        return store;
    }

    public void close() {
        if (!closed) OPEN.get().merge(path, -1, Integer::sum);
        closed = true;
    }

    public boolean isInTransaction() {
        return store().beforeTransaction != null;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> type) {
        return new RealmQuery<>(store(), type);
    }

    public void beginTransaction() {
        Store s = store();
        synchronized (s) {
            if (s.beforeTransaction != null) throw new IllegalStateException("The Realm is already in a write transaction");
            s.beforeTransaction = new HashMap<>();
            s.tables.forEach((type, table) -> s.beforeTransaction.put(type, new LinkedHashMap<>(table)));
        }
    }

    public void commitTransaction() {
        Store s = store();
        synchronized (s) {
            if (s.beforeTransaction == null) throw new IllegalStateException("Not in a write transaction");
            s.beforeTransaction = null;
        }
    }

    /** Drops the objects the transaction added (fields it updated in place keep their new values). */
    public void cancelTransaction() {
        Store s = store();
        synchronized (s) {
            if (s.beforeTransaction == null) throw new IllegalStateException("Not in a write transaction");
            s.tables = s.beforeTransaction;
            s.beforeTransaction = null;
        }
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (store().beforeTransaction != null) cancelTransaction();
            throw e;
        }
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        return put(object);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects, ImportFlag... flags) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) copies.add(put(object));
        return copies;
    }

    public void insertOrUpdate(RealmModel object) {
        put(object);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) put(object);
    }

    /**
     * Copies the object (and the objects it holds) into the store; an object with the same
     * primary key is updated in place.
     */
    @SuppressWarnings("unchecked")
    private <E extends RealmModel> E put(E object) {
        Store s = store();
        synchronized (s) {
            if (s.beforeTransaction == null) {
                throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
            }
            try {
                Object key = object;
                List<Field> fields = fields(object.getClass());
                for (Field field : fields) {
                    if (field.isAnnotationPresent(PrimaryKey.class)) key = field.get(object);
                }
                Map<Object, RealmModel> table = s.table(object.getClass());
                RealmModel stored = table.get(key);
                if (stored == null) stored = object.getClass().getDeclaredConstructor().newInstance();
                for (Field field : fields) {
                    Object value = field.get(object);
                    if (value instanceof RealmModel) {
                        value = put((RealmModel) value);
                    } else if (value instanceof RealmList) {
                        RealmList<Object> list = new RealmList<>();
                        for (Object item : (RealmList<?>) value) {
                            list.add(item instanceof RealmModel ? put((RealmModel) item) : item);
                        }
                        value = list;
                    }
                    field.set(stored, value);
                }
                // A class without @PrimaryKey is keyed by its new copy, so each call adds another
                // object, whereas Realm's copyToRealmOrUpdate throws IllegalArgumentException for
                // such a class.
                table.put(key == object ? stored : key, stored);
                // This is a plain object that can be changed outside a transaction, where Realm
                // returns a managed proxy that throws.
                return (E) stored;
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(e);
            }
        }
    }

    /** The stored fields of a model class: its instance fields and those of its model superclasses. */
    static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Fields marked @Ignore are stored here, unlike in Realm.
                if (Modifier.isStatic(field.getModifiers()) || Modifier.isTransient(field.getModifiers())) continue;
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }
}
