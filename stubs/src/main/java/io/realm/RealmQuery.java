// Stand-in for Realm: a query over one stored class (AND within a group, OR between groups).
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class RealmQuery<E extends RealmModel> {
    private final Realm.Store store;
    private final Class<E> type;
    private final List<Field> fields;
    private final List<List<Object[]>> groups = new ArrayList<>();
    private Comparator<E> order;

    RealmQuery(Realm.Store store, Class<E> type) {
        this.store = store;
        this.type = type;
        this.fields = Realm.fields(type);
        groups.add(new ArrayList<>());
    }

    private Field field(String name) {
        for (Field field : fields) {
            if (field.getName().equals(name)) return field;
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + type.getSimpleName());
    }

    private static Object value(Object object, Field field) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Only checks that the field exists; a field that is not a String compares through
     * Objects.equals and never matches, where Realm throws on the type mismatch.
     */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        groups.get(groups.size() - 1).add(new Object[]{field(fieldName), value});
        return this;
    }

    public RealmQuery<E> or() {
        groups.add(new ArrayList<>());
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Field field = field(fieldName);
        Comparator<E> byField = Comparator.comparing(o -> (Comparable) value(o, field),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        order = sortOrder == Sort.DESCENDING ? byField.reversed() : byField;
        return this;
    }

    private boolean matches(Object object) {
        for (List<Object[]> group : groups) {
            boolean all = true;
            for (Object[] condition : group) {
                all &= Objects.equals(value(object, (Field) condition[0]), condition[1]);
            }
            if (all) return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        synchronized (store) {
            Map<Object, RealmModel> table = store.table(type);
            for (RealmModel object : table.values()) {
                if (matches(object)) found.add((E) object);
            }
        }
        if (order != null) found.sort(order);
        return new RealmResults<>(found);
    }

    public E findFirst() {
        RealmResults<E> found = findAll();
        return found.isEmpty() ? null : found.get(0);
    }
}
