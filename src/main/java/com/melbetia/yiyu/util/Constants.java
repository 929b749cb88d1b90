/*
 * Collects string constants shared across the app: vendor and channel names, SDK identifiers, and
 * key names for reminder, font-size, account, user, quote, install and system-info values. Only
 * the first group of constants and HONOR are final. The rest are public static fields that any
 * code can reassign at runtime, and every reader then sees the new text.
 */
package com.melbetia.yiyu.util;

public class Constants {

    public static final String UMENG = "Umeng";
    public static final String WEIXIN_APPID = "WEIXIN_APPID_PLACEHOLDER";
    public static final String WEIXIN_APPKEY = "WEIXIN_APPKEY_PLACEHOLDER";

    public static final String XIAOMI = "XIAOMI";
    public static final String OPPO = "OPPO";
    public static final String VIVO = "VIVO";
    public static final String HUAWEI = "HUAWEI";
    public static final String TENCENT = "TENCENT";

    public static final String UMENG_KEY = "UMENG_KEY_PLACEHOLDER";

    public static final String UPUSH_MESSAGE_SECRET = "UPUSH_MESSAGE_SECRET_PLACEHOLDER";

    /**
     * The text is identical to the "deviceToken" parameter name that HonorPushUtil sends to the
     * server, but HonorPushUtil writes that literal itself and does not use this field.
     */
    public static String SP_DEVICE_TOKEN = "deviceToken";
    public static String SP_REMIND_TIME = "remindTime";
    public static String SP_REMIND_TIME_HOUR = "remindTimeHour";
    public static String SP_REMIND_TIME_MIN = "remindTimeMin";
    public static String SP_REMIND_STATUS = "remindStatus";

    public static String URL_KEY = "URL";
    public static String TITLE_KEY = "TITLE";

    public static String SP_MODULE_FONT_SIZE = "fontSize";

    public static String MOVE_DAY_KEY = "moveDay";

    public static String SP_ACCOUNT = "accountInfo";
    public static String SP_ACCOUNT_ID = "id";
    public static String SP_ACCOUNT_LOGINTYPE = "loginType";
    public static String SP_ACCOUNT_OPENID = "openId";
    public static String SP_ACCOUNT_PHONENUM = "phoneNum";
    public static String SP_ACCOUNT_NICKNAME = "nickName";
    public static String SP_ACCOUNT_HEADIMG = "headImg";
    public static String SP_ACCOUNT_BIRTHDAY = "birthday";
    public static String SP_ACCOUNT_ISLOGIN = "islogin";
    public static String SP_ACCOUNT_WXNAME = "wxName";
    public static String SP_ACCOUNT_GENERD = "generd";
    public static String SP_ACCOUNT_NICKNAMEDEF = "nickNamedef";

    /**
     * These user field names differ in text from the matching account keys above (e.g. "name"
     * versus "nickName", "iconurl" versus "headImg"); only the birthday key is the same in both
     * sets.
     */
    public static String USER_OPENID = "openid";
    public static String USER_NICKNAME = "name";
    public static String USER_LOGINTYPE = "logintype";
    public static String USER_PHONENUM = "phonenum";
    public static String USER_HEADIMG = "iconurl";
    public static String USER_BIRTHDAY = "birthday";
    public static String USER_GENDER = "gender";

    public static String YULU_KEY = "YULU";
    public static String AUTH_KEY = "AUTH";
    public static String YULU_ID = "yuluId";

    public static String SP_INSTALL_VERSIONCODE = "versionCode";
    public static String SP_INSTALL_FILEPATH = "installFilePath";

    public static String NAV_FROM = "from";

    public static String FROM_SAFE_BIND = "safe_bind";
    public static String FROM_SAFE_CHANGEPHONE = "safe_change";

    public static String SP_SYSTEMINFO = "systemInfo";
    /**
     * Any lookup with this key matches on its exact text, spelling included, so changing the
     * string changes the key.
     */
    public static String SP_HASH_REQUESTPERMISSION = "requestperminsion";
    public static String YOUMENG_SDK = "sDJ+vUpBtU1jwa+LzCibyc7+j/xo/qd6O1HhxRPHfCVoICe/JbVOeIUICHvO6fSeVVbUKE9PjXqEc11WcgxI5E0GOXXQmJHGRz6oTgI/+otRR7wqQ3IiDuS0s4fpEApwFuOKrTOEibBCwrp1EFRvZcY6skXEBxr86HI8SqvS7cKfWP1vXuOIelrPPA5hrbkriGjHvQu+GeIuX3pBJb46y5iyl6qXWFSrotCYUmjybkwdg6IWKildv57+dG36aRJUXVSbG9aDJnkmtUI431LdjrHjewuYCtS1ZgboiMYoDn+S0ifc4IVeLw==";

    /**
     * HonorPushUtil.isHonorDevice compares Build.BRAND against its own "HONOR" literal rather than
     * this constant, so editing one does not change the other.
     */
    public static String SP_HONOR_DEVICE_TOKEN="deviceTokenHonor";
    public static final String HONOR="HONOR";
}
