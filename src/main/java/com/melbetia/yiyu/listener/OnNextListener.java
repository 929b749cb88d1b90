/*
 * Callback pair with no arguments, one for success and one for error.
 */
package com.melbetia.yiyu.listener;

public interface OnNextListener {
    public void onNext();
    public void onError();
}
