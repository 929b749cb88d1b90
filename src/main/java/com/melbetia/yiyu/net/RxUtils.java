/*
 * Subscribes a request Flowable on the IO scheduler and delivers its results on the Android main
 * thread to a QuietSubscriber wrapping the given listener. rx returns at once and does not return
 * the subscription.
 */
package com.melbetia.yiyu.net;

import com.melbetia.yiyu.net.interfacepkg.OnNext;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Description: 请求在 IO 线程执行，结果回到主线程交给 QuietSubscriber
 */
public class RxUtils {

    public static <T> void rx(Flowable<T> flowable, OnNext<T> nextListener) {
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new QuietSubscriber<>(nextListener));
    }

}
