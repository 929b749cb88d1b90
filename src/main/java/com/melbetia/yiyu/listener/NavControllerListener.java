/*
 * Callback with a single no-argument method for implementers to react to.
 */
package com.melbetia.yiyu.listener;

public interface NavControllerListener {
    void navController();
}
