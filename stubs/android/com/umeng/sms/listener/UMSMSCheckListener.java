// Stand-in for the Umeng SMS SDK (com.umeng.sms.listener), which no registry serves: the callback
// for checking a verification code.
package com.umeng.sms.listener;

public interface UMSMSCheckListener {
    void checkCodeSuccess(String phone);

    void checkCodeFailed(int errCode, String phone);
}
