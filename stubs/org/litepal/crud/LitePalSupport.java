/*
 * Stand-in for LitePal (org.litepal, not served by Maven Central), written from the app's calls:
 * the base of a model class whose objects are rows of its table.
 */
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {

    /**
     * Updates the rows matching conditions ("where clause", values...) with this object's values,
     * or, when none match (or no conditions are given), saves it as a new row.
     */
    public boolean saveOrUpdate(String... conditions) {
        return LitePal.saveOrUpdate(this, conditions);
    }
}
