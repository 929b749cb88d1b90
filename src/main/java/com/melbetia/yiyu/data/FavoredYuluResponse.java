/*
 * Wraps the favored-quote list as a TreeSet, ordered newest favor first by
 * FavoredYuluData.compareTo; it stays null until set.
 */
package com.melbetia.yiyu.data;

import java.util.TreeSet;

public class FavoredYuluResponse {
    public TreeSet<FavoredYuluData> yuluList = null;

    public TreeSet<FavoredYuluData> getYuluList() {
        return yuluList;
    }

    public void setYuluList(TreeSet<FavoredYuluData> yuluList) {
        this.yuluList = yuluList;
    }
}
