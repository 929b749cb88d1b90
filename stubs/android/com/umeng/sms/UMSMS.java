// Stand-in for the Umeng SMS verification SDK (com.umeng.sms), which no registry serves. No SMS is
// sent: the 6-digit code is logged under the tag "UMSMS" and kept in memory for its phone.
package com.umeng.sms;

import android.util.Log;

import com.umeng.sms.listener.UMSMSCheckListener;
import com.umeng.sms.listener.UMSMSCodeListener;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class UMSMS {
    private static final String TAG = "UMSMS";
    private static final int ERROR_WRONG_CODE = 1;
    private static final SecureRandom random = new SecureRandom();
    private static final Map<String, String> codes = new HashMap<>();

    public static void getVerificationCode(String phone, String templateId, UMSMSCodeListener listener) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        codes.put(phone, code);
        Log.i(TAG, "验证码 " + code + " 已发送至 " + phone);
        listener.getCodeSuccess(phone);
    }

    /** Only the last code sent to the phone passes, and only once. */
    public static void commitVerificationCode(String phone, String code, UMSMSCheckListener listener) {
        if (code.equals(codes.get(phone))) {
            codes.remove(phone);
            listener.checkCodeSuccess(phone);
        } else {
            listener.checkCodeFailed(ERROR_WRONG_CODE, phone);
        }
    }
}
