/*
 * A greenDAO entity for one search term; type stores a HistoryType id, for example 1 for TASK.
 */
package com.quavibex.business.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 搜索历史：name 为搜索词，type 为 HistoryType 的 id。
 */
@Entity
public class SearchHistory {

    /**
     * Leaving id null on insert lets the database assign the next key.
     */
    @Id(autoincrement = true)
    private Long id;
    private String name;
    private int type;

    public SearchHistory(Long id, String name, int type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }

    /**
     * The empty constructor lets a row be built first and its fields set one by one through the
     * setters.
     */
    public SearchHistory() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
