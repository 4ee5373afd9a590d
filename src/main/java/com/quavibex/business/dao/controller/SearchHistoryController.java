/*
 * Static helpers that store, read and wipe search history rows through the session from
 * DaoManager.getInstance(). Each call fetches the session again.
 */
package com.quavibex.business.dao.controller;

import com.quavibex.business.dao.SearchHistory;
import com.quavibex.business.dao.SearchHistoryDao;

import java.util.List;

public class SearchHistoryController {

    public static void insertEntity(SearchHistory searchHistory) {
        DaoManager.getInstance().getDaoSession().getSearchHistoryDao().insert(searchHistory);
    }

    /**
     * Filters by type, sorts by descending id and caps the result at 10 rows, so it returns the
     * ten highest-id entries of that type.
     */
    public static List<SearchHistory> queryByType(int type) {
        return DaoManager.getInstance().getDaoSession()
                .queryBuilder(SearchHistory.class)
                .orderDesc(SearchHistoryDao.Properties.Id)
                .limit(10).where(SearchHistoryDao.Properties.Type.eq(type)).build().list();
    }

    /**
     * Removes every SearchHistory row of every type, not just one type.
     */
    public static void clearDB() {
        DaoManager.getInstance().getDaoSession().deleteAll(SearchHistory.class);
    }
}
