/*
 * Adds a failure callback; QuietSubscriber reports errors only to listeners implementing it.
 */
package com.melbetia.yiyu.net.interfacepkg;

import com.melbetia.yiyu.net.Response;

/**
 * Description: 处理失败事件接口
 */
public interface OnNextOnError<T> extends OnNext<T> {

    void onError(Response response);
}
