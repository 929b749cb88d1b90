package com.melbetia.yiyu.data;

import java.util.Date;

/**
 * One daily quote. Instances order by date, oldest first, so a TreeSet's last() is the newest.
 */
public class YuluBean implements Comparable<YuluBean> {
    public int id;
    public String yulu;
    public String auth;
    public Date date;
    public String authurl;

    public int getId() {
        return id;
    }

    public String getYulu() {
        return yulu;
    }

    public void setYulu(String yulu) {
        this.yulu = yulu;
    }

    public String getAuth() {
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public Date getDate() {
        return date;
    }

    public String getAuthUrl() {
        return authurl;
    }

    /**
     * Only date is compared, to the millisecond, so two quotes with the same date compare equal
     * and a TreeSet keeps just one. A null date throws.
     */
    @Override
    public int compareTo(YuluBean yuluBean) {
        return date.compareTo(yuluBean.getDate());
    }
}
