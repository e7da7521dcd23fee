/*
 * Persists one search keyword as a database row through LitePalSupport, with id serving as the row
 * key.
 */
package me.jessyan.armscomponent.commonsdk.datastore.bean;

import org.litepal.crud.LitePalSupport;

/**
 * 搜索关键字持久类
 */
public class Search extends LitePalSupport {
    public int id; // 主键
    public String searchText; // 搜索关键字

    public Search(String searchText) {
        this.searchText = searchText;
    }
}
