/*
 * Stand-in for LitePal (org.litepal, not served by Maven Central), written from the app's calls: a
 * small object store on Android's SQLite. Each model class (a LitePalSupport) is a table named after
 * the class, with a column per field and "id" as the primary key; tables are made on first use, so
 * nothing needs initialising. Values always go to SQLite as parameters.
 */
package org.litepal;

import android.app.ActivityThread;
import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class LitePal {
    private static Application openedFor;
    private static SQLiteDatabase database;

    private LitePal() {
    }

    /** Rows in ascending or descending order of a column, e.g. "id desc". */
    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    /** Deletes the rows matching conditions ("where clause", values...), or all rows without any. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return db(modelClass).delete(modelClass.getSimpleName(), where(conditions), args(conditions));
    }

    /** LitePalSupport.saveOrUpdate's work (see there). */
    public static boolean saveOrUpdate(Object model, String... conditions) {
        Class<?> modelClass = model.getClass();
        SQLiteDatabase db = db(modelClass);
        String table = modelClass.getSimpleName();
        try {
            ContentValues values = values(model);
            if (where(conditions) != null && db.update(table, values, where(conditions), args(conditions)) > 0) {
                return true;
            }
            long id = db.insert(table, null, values);
            for (Field field : fields(modelClass)) {
                if (field.getName().equals("id")) {
                    field.set(model, field.getType() == long.class ? (Object) id : (Object) (int) id);
                }
            }
            return id != -1;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static String where(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    static String[] args(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    /** The app's database, with the model class's table made if it isn't there yet. */
    static synchronized SQLiteDatabase db(Class<?> modelClass) {
        Application app = ActivityThread.currentApplication();
        if (openedFor != app) {
            // The file name is fixed as litepal.db in this stub, whereas LitePal takes the
            // database name from the dbname entry in its litepal.xml configuration.
            database = app.openOrCreateDatabase("litepal.db", 0, null);
            openedFor = app;
        }
        // The statement only makes a table that is missing, so a field added to a model after its
        // table exists gets no column in this stub; LitePal instead alters existing tables when
        // the version in litepal.xml is raised.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + modelClass.getSimpleName() + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields(modelClass)) {
            if (!field.getName().equals("id")) {
                sql.append(", ").append(field.getName()).append(field.getType() == String.class ? " TEXT" : " NUMERIC");
            }
        }
        database.execSQL(sql.append(")").toString());
        return database;
    }

    /** The stored fields: every instance field of the class and its superclasses below LitePalSupport. */
    static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (!Modifier.isStatic(mod) && !Modifier.isTransient(mod) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    static ContentValues values(Object model) throws IllegalAccessException {
        ContentValues values = new ContentValues();
        for (Field field : fields(model.getClass())) {
            if (!field.getName().equals("id")) {
                Object value = field.get(model);
                if (value instanceof Boolean) {
                    value = (Boolean) value ? 1 : 0;
                }
                values.put(field.getName(), value == null ? null : value.toString());
            }
        }
        return values;
    }

    static <T> T read(Class<T> modelClass, Cursor cursor) throws ReflectiveOperationException {
        Constructor<?> fewest = null;
        for (Constructor<?> c : modelClass.getDeclaredConstructors()) {
            if (fewest == null || c.getParameterCount() < fewest.getParameterCount()) {
                fewest = c;
            }
        }
        Object[] params = new Object[fewest.getParameterCount()];
        for (int i = 0; i < params.length; i++) {
            params[i] = defaultValue(fewest.getParameterTypes()[i]);
        }
        fewest.setAccessible(true);
        T model = modelClass.cast(fewest.newInstance(params));
        for (Field field : fields(modelClass)) {
            int column = cursor.getColumnIndex(field.getName());
            if (column < 0 || cursor.isNull(column)) {
                continue;
            }
            Class<?> type = field.getType();
            if (type == String.class) {
                field.set(model, cursor.getString(column));
            } else if (type == int.class || type == Integer.class) {
                field.set(model, cursor.getInt(column));
            } else if (type == long.class || type == Long.class) {
                field.set(model, cursor.getLong(column));
            } else if (type == double.class || type == Double.class) {
                field.set(model, cursor.getDouble(column));
            } else if (type == float.class || type == Float.class) {
                field.set(model, cursor.getFloat(column));
            } else if (type == boolean.class || type == Boolean.class) {
                field.set(model, cursor.getInt(column) != 0);
            }
        }
        return model;
    }

    private static Object defaultValue(Class<?> type) {
        if (type == boolean.class) {
            return false;
        }
        if (type == char.class) {
            return '\0';
        }
        if (!type.isPrimitive()) {
            return null;
        }
        return type == long.class ? 0L : type == double.class ? 0d : type == float.class ? 0f
                : type == short.class ? (short) 0 : type == byte.class ? (byte) 0 : 0;
    }
}
