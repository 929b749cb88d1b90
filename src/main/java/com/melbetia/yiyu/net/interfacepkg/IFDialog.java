/*
 * Shows and hides a loading indicator around a request for ProgressSubscriber.
 */
package com.melbetia.yiyu.net.interfacepkg;

/**
 * Description: 进度框事件接口
 */
public interface IFDialog {

    void showLoading();

    void dismissLoading();

}
