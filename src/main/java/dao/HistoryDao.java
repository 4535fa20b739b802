/*
 * Declares clear, insert, delete and an observed list for web history entries. saveEntry is a
 * one-entry shortcut to the varargs insert.
 */
package dao;

import androidx.lifecycle.LiveData;

import app.model.TimestampedEntry;

import java.util.List;

/** The web history (HistoryBean) DAO; app.db.dao.HistoryDaoImpl runs its SQL. */
public abstract class HistoryDao {
    public abstract void clearHistory();

    public abstract void insert(TimestampedEntry... entries);

    public abstract void delete(TimestampedEntry... entries);

    public abstract LiveData<List<TimestampedEntry>> getSiteHistory();

    public void saveEntry(TimestampedEntry entry) {
        // A single entry is passed as a one-element varargs array.
        insert(entry);
    }
}
