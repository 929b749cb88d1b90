// Stand-in for the Umeng push SDK (com.umeng.message.api), which no registry serves: the
// registration callback the app implements.
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
