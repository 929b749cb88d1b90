package com.melbetia.yiyu.net;

import java.io.Serializable;

/**
 * Description: 请求状态封装
 */
public class Response<T> implements Serializable {

    /**
     * -1 stays when the JSON has no "code" key.
     */
    public int code = -1;

    public Object msg;

    public T data;

    public int code() {
        return code;
    }

    public String getMsg() {
        // msg is an Object so that non-string values still parse; getMsg returns "" for null or
        // any non-string.
        if (null == msg) return "";
        if (msg instanceof String) return (String) msg;
        return "";
    }

    public Object data() {
        return data;
    }

}
