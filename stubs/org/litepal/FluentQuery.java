/*
 * Stand-in for LitePal (org.litepal, not served by Maven Central), written from the app's calls:
 * a query built in steps, then run on a model class's table.
 */
package org.litepal;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class FluentQuery {
    private String order;
    private String limit;

    FluentQuery order(String column) {
        order = column;
        return this;
    }

    public FluentQuery limit(int count) {
        limit = String.valueOf(count);
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        List<T> models = new ArrayList<>();
        try (Cursor cursor = LitePal.db(modelClass).query(modelClass.getSimpleName(), null, null, null, null, null, order, limit)) {
            while (cursor.moveToNext()) {
                models.add(LitePal.read(modelClass, cursor));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make a " + modelClass.getName(), e);
        }
        return models;
    }
}
