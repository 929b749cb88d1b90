// Stand-in for the Umeng SMS SDK (com.umeng.sms.listener), which no registry serves: the callback
// for sending a verification code.
package com.umeng.sms.listener;

public interface UMSMSCodeListener {
    void getCodeSuccess(String phone);

    void getCodeFailed(int code, String msg);
}
