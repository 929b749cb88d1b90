/*
 * Holds one favored quote: its text, author, date, author link, a favor timestamp string and an
 * id. compareTo orders records by that timestamp with the newest first, so a TreeSet of them (as
 * FavoredYuluResponse holds) iterates from the latest favor down. Two records with equal
 * timestamps compare as 0, so such a set keeps only one of them.
 */
package com.melbetia.yiyu.data;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FavoredYuluData implements Comparable<FavoredYuluData>{
    public String yulu;
    public String auth;
    public Date date;
    public String authurl;

    /**
     * Expected as yyyyMMddHHmmss text; compareTo parses it in that pattern.
     */
    public String favorDate;
    public int id;

    /**
     * Leaves favorDate null and id 0, and stores auth as given without the empty-name fallback
     * that setAuth applies.
     */
    public FavoredYuluData(String yulu, String auth, Date date, String authurl) {
        this.yulu = yulu;
        this.auth = auth;
        this.date = date;
        this.authurl = authurl;
    }

    public FavoredYuluData(){

    }

    public String getAuthurl() {
        return authurl;
    }

    public void setAuthurl(String authurl) {
        this.authurl = authurl;
    }

    public String getFavorDate() {
        return favorDate;
    }

    public void setFavorDate(String favorDate) {
        this.favorDate = favorDate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    /**
     * A null or zero-length author is replaced by the fixed string 佚名 before it is stored.
     */
    public void setAuth(String auth) {
        if (auth == null || auth.length() <= 0){
            auth = "佚名";
        }
        this.auth = auth;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    @Override
    public int compareTo(FavoredYuluData data1) {
        SimpleDateFormat formator = new SimpleDateFormat("yyyyMMddHHmmss");

        try {
            Date thisDate = formator.parse(this.favorDate);
            Date anotherDate = formator.parse(data1.getFavorDate());

            return anotherDate.compareTo(thisDate);
        } catch (ParseException e) {
            e.printStackTrace();
            // If either string fails to parse, falls back to the same reversed order on the raw
            // strings, which matches the date order for equal-width digit strings.
            return data1.getFavorDate().compareTo(this.favorDate);
        }
    }
}
