package com.melbetia.yiyu.net;

import com.melbetia.yiyu.net.interfacepkg.IFDialog;
import com.melbetia.yiyu.net.interfacepkg.OnNext;

/**
 * Description: 带进度框的订阅者
 */
public class ProgressSubscriber<T> extends QuietSubscriber<T> {

    private IFDialog dialogImp;

    /**
     * dialogImp must be non-null, since onStart calls it before any item arrives.
     */
    public ProgressSubscriber(IFDialog dialogImp, OnNext<T> nextListener) {
        super(nextListener);
        this.dialogImp = dialogImp;
    }

    @Override
    public void onStart() {
        // Shows the dialog before asking for one item, so a response delivered during the request
        // dismisses it; each subscriber takes a single response.
        dialogImp.showLoading();
        request(1);
    }

    @Override
    public void onError(Throwable e) {
        // Closes the dialog before error mapping, so it shuts even if the listener has no onError.
        dialogImp.dismissLoading();
        super.onError(e);
    }

    @Override
    public void onNext(T t) {
        dialogImp.dismissLoading();
        handle(t);
    }

}
