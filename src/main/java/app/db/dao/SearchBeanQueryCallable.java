package app.db.dao;

import OooOO0o.OooOo00_2;

import OoooOoO.o0_2;

import android.database.Cursor;

import app.model.SearchBean;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Reads every SearchBean row returned by the bound query. A query with no rows gives an empty
 * list.
 */
public final class SearchBeanQueryCallable implements Callable {
    public final o0_2 query;
    public final SearchDao owner;

    public SearchBeanQueryCallable(SearchDao owner, o0_2 query) {
        this.owner = owner;
        this.query = query;
    }

    // Reads every SearchBean row returned by the bound query
    @Override
    public final Object call() throws Exception {
        // The query is not released after use, so call() can run repeatedly on the same bound
        // query. It is released only in finalize.
        Cursor cursor = this.owner.database.OooO0oo(this.query);
        ArrayList list;
        try {
            int urlIndex = OooOo00_2.OooOOO0(cursor, "url");
            int titleIndex = OooOo00_2.OooOOO0(cursor, "title");
            int timeIndex = OooOo00_2.OooOOO0(cursor, "time");
            int searchTypeIndex = OooOo00_2.OooOOO0(cursor, "searchType");
            list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                SearchBean item = new SearchBean();
                item.url = cursor.getString(urlIndex);
                // title is the only nullable column in the SearchBean schema, so it may be null.
                item.title = cursor.getString(titleIndex);
                item.time = cursor.getLong(timeIndex);
                item.searchType = cursor.getInt(searchTypeIndex);
                list.add(item);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    @Override
    public final void finalize() {
        this.query.OooOO0();
    }
}
