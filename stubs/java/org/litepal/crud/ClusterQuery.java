/*
 * Stand-in for LitePal's ClusterQuery (see org.litepal.LitePal): the rows that a where clause picks.
 */
package org.litepal.crud;

import java.util.Arrays;
import java.util.List;

public class ClusterQuery {
    private final String[] conditions;

    ClusterQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public <T> List<T> find(Class<T> modelClass) {
        if (conditions.length == 0) {
            return DataSupport.query(modelClass, null);
        }
        return DataSupport.query(modelClass, conditions[0], Arrays.copyOfRange(conditions, 1, conditions.length));
    }
}
