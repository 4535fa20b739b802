/*
 * Declares insert, clear-all and an observed list for search history records. getAll returns
 * LiveData, so observers are told of each change.
 */
package dao;

import androidx.lifecycle.LiveData;

import app.model.LogRecord;

import java.util.List;

/** The search history (SearchBean) DAO; app.db.dao.SearchDao runs its SQL. */
public abstract class SearchBeanDao {
    public abstract void insert(LogRecord... records);

    public abstract void clearAll();

    public abstract LiveData<List<LogRecord>> getAll();
}
