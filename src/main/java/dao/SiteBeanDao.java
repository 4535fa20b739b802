/*
 * Declares the bookmark operations, with lookup by url and an observed full list. saveRecord is a
 * one-record shortcut to the varargs insert.
 */
package dao;

import androidx.lifecycle.LiveData;

import app.model.FileRecord;

import java.util.List;

/** The bookmark (SiteBean) DAO; app.db.dao.SiteDao runs its SQL. */
public abstract class SiteBeanDao {
    public abstract void insert(FileRecord... records);

    public abstract void clearBookmarks();

    public abstract void delete(FileRecord... records);

    public abstract LiveData<List<FileRecord>> getAll();

    /**
     * Returns one record for the url, not a list.
     */
    public abstract FileRecord getByUrl(String url);

    public void saveRecord(FileRecord record) {
        insert(record);
    }
}
