package com.melbetia.yiyu.net.base;

import com.melbetia.yiyu.net.Constant;

/**
 * Description: 总的服务器地址，设置 BaseApi 的 host
 */
public abstract class BaseServer {

    /**
     * The CARD and CURRYULU types both map to card(); any other type gives "".
     */
    public String getUrl(int type) {
        if (type == Constant.Request.CARD || type == Constant.Request.CURRYULU) {
            return card();
        }
        return "";
    }

    protected abstract String card();
}
