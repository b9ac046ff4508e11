/*
 * Stand-in for LitePal's DataSupport (see org.litepal.LitePal): each subclass maps to a table named
 * after it; its plain fields are the columns, and "id" is the row's primary key.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.async.FindMultiExecutor;
import org.litepal.tablemanager.Connector;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public class DataSupport {
    private long baseObjId;

    /** Inserts this object as a new row and sets its id, or updates its row when it has one. */
    public boolean save() {
        SQLiteDatabase db = Connector.getDatabase();
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(getClass())) {
                put(values, field.getName(), field.get(this));
            }
        } catch (IllegalAccessException e) {
            // LitePal's save() returns false when saving fails. Here a reflection failure throws
            // instead, and only an insert that returns -1 gives false.
            throw new IllegalStateException(e);
        }
        String table = tableName(getClass());
        if (baseObjId > 0 && db.update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0) {
            return true;
        }
        long id = db.insert(table, null, values);
        if (id == -1) {
            return false;
        }
        setId(this, id);
        return true;
    }

    /** Deletes this object's row; returns the number of rows deleted. */
    public int delete() {
        if (baseObjId <= 0) {
            return 0;
        }
        int count = Connector.getDatabase().delete(tableName(getClass()), "id = ?", new String[]{String.valueOf(baseObjId)});
        setId(this, 0);
        return count;
    }

    public static <T> T find(Class<T> modelClass, long id) {
        List<T> rows = query(modelClass, "id = ?", String.valueOf(id));
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Every row, in id order. */
    public static <T> List<T> findAll(Class<T> modelClass) {
        return query(modelClass, null);
    }

    public static <T> FindMultiExecutor findAllAsync(final Class<T> modelClass) {
        return new FindMultiExecutor(new Callable<List<T>>() {
            @Override
            public List<T> call() {
                return findAll(modelClass);
            }
        });
    }

    /** Rows matching conditions[0], a where clause whose ? take the values that follow it. */
    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery(conditions);
    }

    static <T> List<T> query(Class<T> modelClass, String where, String... args) {
        List<T> rows = new ArrayList<>();
        List<Field> fields = columns(modelClass);
        try (Cursor cursor = Connector.getDatabase().query(tableName(modelClass), null, where,
                args.length == 0 ? null : args, null, null, "id")) {
            while (cursor.moveToNext()) {
                T row = newInstance(modelClass);
                for (Field field : fields) {
                    int index = cursor.getColumnIndex(field.getName());
                    if (index >= 0 && !cursor.isNull(index)) {
                        field.set(row, read(cursor, index, field.getType()));
                    }
                }
                setId(row, cursor.getLong(cursor.getColumnIndex("id")));
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read " + modelClass.getName(), e);
        }
        return rows;
    }

    /** The CREATE TABLE IF NOT EXISTS statement for a mapped class. */
    public static String createTableSql(Class<?> modelClass) {
        StringBuilder sql = new StringBuilder("create table if not exists ")
                .append(tableName(modelClass)).append(" (id integer primary key autoincrement");
        for (Field field : columns(modelClass)) {
            Class<?> type = field.getType();
            String sqlType = type == String.class || type == char.class ? "text"
                    : type == float.class || type == double.class || type == Float.class || type == Double.class ? "real"
                    : "integer";
            sql.append(", ").append(field.getName()).append(' ').append(sqlType);
        }
        return sql.append(')').toString();
    }

    private static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase();
    }

    /** The mapped fields of a class and its superclasses below DataSupport, the id left out. */
    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != DataSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)
                        || field.isSynthetic() || "id".equalsIgnoreCase(field.getName()) || !isColumnType(field.getType())) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static boolean isColumnType(Class<?> type) {
        return type.isPrimitive() || type == String.class || type == Date.class || type == Integer.class
                || type == Long.class || type == Float.class || type == Double.class || type == Boolean.class;
    }

    private static void put(ContentValues values, String column, Object value) {
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof Boolean) {
            values.put(column, (Boolean) value ? 1 : 0);
        } else if (value instanceof Date) {
            values.put(column, ((Date) value).getTime());
        } else if (value instanceof Character) {
            values.put(column, value.toString());
        } else if (value instanceof Float || value instanceof Double) {
            values.put(column, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            values.put(column, ((Number) value).longValue());
        } else {
            values.put(column, value.toString());
        }
    }

    private static Object read(Cursor cursor, int index, Class<?> type) {
        if (type == String.class) return cursor.getString(index);
        if (type == int.class || type == Integer.class) return cursor.getInt(index);
        if (type == long.class || type == Long.class) return cursor.getLong(index);
        if (type == double.class || type == Double.class) return cursor.getDouble(index);
        if (type == float.class || type == Float.class) return cursor.getFloat(index);
        if (type == boolean.class || type == Boolean.class) return cursor.getInt(index) != 0;
        if (type == short.class) return cursor.getShort(index);
        if (type == byte.class) return (byte) cursor.getInt(index);
        if (type == char.class) return cursor.getString(index).charAt(0);
        return new Date(cursor.getLong(index));
    }

    /** Sets the row id, and the class's own id field when it has one. */
    private static void setId(Object row, long id) {
        ((DataSupport) row).baseObjId = id;
        for (Class<?> c = row.getClass(); c != DataSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!"id".equalsIgnoreCase(field.getName()) || Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    if (field.getType() == int.class) {
                        field.setInt(row, (int) id);
                    } else if (field.getType() == long.class) {
                        field.setLong(row, id);
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
                return;
            }
        }
    }

    /** Builds a row object: its no-argument constructor, else the shortest one with default values. */
    private static <T> T newInstance(Class<T> modelClass) throws ReflectiveOperationException {
        Constructor<?> shortest = null;
        for (Constructor<?> constructor : modelClass.getDeclaredConstructors()) {
            if (shortest == null || constructor.getParameterTypes().length < shortest.getParameterTypes().length) {
                shortest = constructor;
            }
        }
        Class<?>[] types = shortest.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            args[i] = types[i].isPrimitive() ? Array.get(Array.newInstance(types[i], 1), 0) : null;
        }
        shortest.setAccessible(true);
        return modelClass.cast(shortest.newInstance(args));
    }
}
