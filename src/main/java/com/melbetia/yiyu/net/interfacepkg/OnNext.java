package com.melbetia.yiyu.net.interfacepkg;

/**
 * Description: 处理请求成功的 data 数据
 */
public interface OnNext<T> {

    /**
     * Receives each item; ProgressSubscriber and QuietSubscriber take one.
     */
    void onNext(T data);
}
