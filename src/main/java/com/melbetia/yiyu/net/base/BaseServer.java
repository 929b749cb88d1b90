package com.melbetia.yiyu.net.base;

/**
 * Description: 总的服务器地址，设置 BaseApi 的 host
 */
public abstract class BaseServer {

    /**
     * Types 1 and 2 both map to card(); any other type gives "".
     */
    public String getUrl(int type) {
        if (type == 1 || type == 2) {
            return card();
        }
        return "";
    }

    protected abstract String card();
}
