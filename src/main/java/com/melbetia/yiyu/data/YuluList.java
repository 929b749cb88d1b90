/*
 * Wraps a sorted TreeSet of YuluBean quotes; the field is null until setYuluList assigns one.
 */
package com.melbetia.yiyu.data;

import java.util.TreeSet;

public class YuluList {
    public TreeSet<YuluBean> yuluList = null;

    public TreeSet<YuluBean> getYuluList() {
        return yuluList;
    }

    public void setYuluList(TreeSet<YuluBean> yuluList) {
        this.yuluList = yuluList;
    }
}
