/*
 * Carries a single YuluBean quote through a private field with a getter and setter.
 */
package com.melbetia.yiyu.data;

public class QuoteResponse {
    private YuluBean yulu;

    public YuluBean getYulu() {
        return yulu;
    }
    public void setYulu(YuluBean yulu) {
        this.yulu = yulu;
    }
}
