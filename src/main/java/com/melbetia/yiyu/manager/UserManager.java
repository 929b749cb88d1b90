/*
 * Keeps the signed-in account's profile in the shared-preferences store named by
 * Constants.SP_ACCOUNT and wraps the user service calls that create, query, update, bind and
 * unbind that account. A phone or WeChat login builds a parameter map tagged with a login type
 * ("1" for phone, "0" for WeChat) and sends it through insertUser. On success it writes the
 * returned user's fields and a login flag in one put, then tells the listener to navigate. The
 * getters read single keys back with fixed defaults and the setters write them. updateToNet, bind
 * and unBind build requests from those stored values, and bind and unBind pass their outcome to an
 * OnNextListener.
 */
package com.melbetia.yiyu.manager;

import android.text.TextUtils;
import android.util.Log;

import com.melbetia.yiyu.data.UserBean;
import com.melbetia.yiyu.data.UserResponse;
import com.melbetia.yiyu.listener.NavControllerListener;
import com.melbetia.yiyu.listener.OnNextListener;
import com.melbetia.yiyu.net.Response;
import com.melbetia.yiyu.net.RxUtils;
import com.melbetia.yiyu.net.interfacepkg.OnNext;
import com.melbetia.yiyu.net.interfacepkg.OnNextOnError;
import com.melbetia.yiyu.net.service.UserApi;
import com.melbetia.yiyu.util.Constants;
import com.melbetia.yiyu.util.SharedPreferencesUtil;
import com.melbetia.yiyu.util.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class UserManager {
    /**
     * Created eagerly when the class loads, so getInstance always returns this same object without
     * any locking.
     */
    private static UserManager mInstance = new UserManager();
    /**
     * Account state is not held in fields: every read and write in this class goes through this
     * one store.
     */
    private SharedPreferencesUtil sharedPreferencesHelper = new SharedPreferencesUtil(Constants.SP_ACCOUNT);

    private UserManager() {

    }

    public static UserManager getInstance() {
        return mInstance;
    }


    /**
     * Only the phone number and login type "1" are sent; the server's response supplies the rest
     * of the profile that login stores.
     */
    public void loginByPhone(String phoneNum, NavControllerListener listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put(Constants.USER_PHONENUM, phoneNum);
        params.put(Constants.USER_LOGINTYPE, "1");

        login(params, listener);
    }

    /**
     * The caller's map is changed in place and then sent as the request body.
     */
    public void loginByWeixin(Map<String, String> params, NavControllerListener listener) {
        params.put(Constants.USER_LOGINTYPE, "0");
        // Utils.getRandomNickName(8) runs on every call because the argument is evaluated before
        // the lookup, but its result is used only when the map has no nickname key.
        String nickName = params.getOrDefault(Constants.USER_NICKNAME, Utils.getRandomNickName(8));
        // replace writes only when the key already exists, so when no nickname was passed, the
        // random name reaches the request solely through the SP_ACCOUNT_WXNAME entry put below.
        params.replace(Constants.USER_NICKNAME, Utils.chToUtf(nickName));
        // Same rule as above: "screen_name" is rewritten in encoded form only if the caller
        // supplied it.
        params.replace("screen_name", Utils.chToUtf(nickName));

        params.put(Constants.SP_ACCOUNT_WXNAME, Utils.chToUtf(nickName));
        login(params, listener);
    }

    /**
     * 登录
     *
     * @param params
     * @param listener
     */
    private void login(Map<String, String> params, NavControllerListener listener) {
        // Sends the login map to insertUser; navigation happens only in onNext, so a failed
        // request leaves the stored account and the current screen unchanged.
        RxUtils.rx(UserApi.getInstance().getService().insertUser(params), new OnNextOnError<Response<UserResponse>>() {
            @Override
            public void onError(Response errorData) {
                Log.d("", "");
            }

            @Override
            public void onNext(Response<UserResponse> response) {
                UserBean userBean = response.data.getUser();
                //保存账号信息

                HashMap<String, Object> params = new HashMap<>();
                // All returned fields go into one map so that sharedPreferencesHelper.put(Map)
                // stores them together, including the is-login flag set to true.
                params.put(Constants.SP_ACCOUNT_OPENID, userBean.getOpenId());
                params.put(Constants.SP_ACCOUNT_GENERD, userBean.getGender());
                params.put(Constants.SP_ACCOUNT_HEADIMG, userBean.getHeadImg());
                params.put(Constants.SP_ACCOUNT_ID, userBean.getId());
                params.put(Constants.SP_ACCOUNT_ISLOGIN, true);
                params.put(Constants.SP_ACCOUNT_WXNAME, userBean.getWxName());
                String nickName = userBean.getNickName();
                params.put(Constants.SP_ACCOUNT_NICKNAME, nickName);

                // When the server gives no nickname, a random fallback is stored under a separate
                // key that getViewNickName reads; when a nickname exists, any earlier fallback is
                // left as it was.
                if (TextUtils.isEmpty(nickName)) {
                    params.put(Constants.SP_ACCOUNT_NICKNAMEDEF, Utils.getRandomNickName(8));
                }

                params.put(Constants.SP_ACCOUNT_PHONENUM, userBean.getPhoneNum());
                params.put(Constants.SP_ACCOUNT_LOGINTYPE, userBean.getLoginType());
                params.put(Constants.SP_ACCOUNT_BIRTHDAY, userBean.getBirthDay());
                sharedPreferencesHelper.put(params);
                // Called only after the preferences are written, so the next screen already sees
                // the new account.
                listener.navController();
            }
        });
    }

    /**
     * Only the login flag is cleared; the other profile keys stay, so the getters still return the
     * last account's data after logout.
     */
    public void logout() {
        sharedPreferencesHelper.put(Constants.SP_ACCOUNT_ISLOGIN, false);
    }

    /**
     * 当前用户是否登录
     *
     * @return
     */
    public boolean isLogin() {

        // The cast expects a Boolean under this key; false is returned when no login was ever
        // stored.
        return (boolean) sharedPreferencesHelper.getSharedPreference(Constants.SP_ACCOUNT_ISLOGIN, false);
    }


    /**
     * 获取用户昵称
     *
     * @return
     */
    public String getNickName() {
        // The stored value is decoded with Utils.utfToCh, matching the chToUtf encoding applied to
        // nicknames on the login and update paths.
        return Utils.utfToCh((String) sharedPreferencesHelper.getSharedPreference(Constants.SP_ACCOUNT_NICKNAME, ""));
    }

    /**
     * Null becomes an empty string, and an empty nickname makes getViewNickName fall back to the
     * stored random name.
     */
    public void setNickName(String nickName) {
        if (nickName == null) {
            nickName = "";
        }

        sharedPreferencesHelper.put(Constants.SP_ACCOUNT_NICKNAME, nickName);
    }

    /**
     * 获取微信昵称
     *
     * @return
     */
    public String getWxName() {
        return Utils.utfToCh((String) sharedPreferencesHelper.getSharedPreference(Constants.SP_ACCOUNT_WXNAME, ""));
    }

    public void setWxName(String wxName) {
        if (wxName == null) {
            wxName = "";
        }
        sharedPreferencesHelper.put(Constants.SP_ACCOUNT_WXNAME, wxName);
    }

    /**
     * 只获取显示的名称
     *
     * @return
     */
    public String getViewNickName() {
        // Returns the real nickname when one is set and otherwise the random name saved at login,
        // which is itself empty if none was saved.
        String nickName = UserManager.getInstance().getNickName();
        if (TextUtils.isEmpty(nickName)) {
            nickName = Utils.utfToCh((String) sharedPreferencesHelper.getSharedPreference(Constants.SP_ACCOUNT_NICKNAMEDEF, ""));
        }
        return nickName;
    }

    /**
     * 获取头像
     *
     * @return
     */
    public String getHeadImg() {
        return (String) sharedPreferencesHelper.getSharedPreference(Constants.SP_ACCOUNT_HEADIMG, "");
    }

    public void setHeadImg(String headImg) {
        if (headImg == null) {
            headImg = "";
        }

        sharedPreferencesHelper.put(Constants.SP_ACCOUNT_HEADIMG, headImg);
    }

    /**
     * 获取性别
     *
     * @return
     */
    public String getGender() {
        // Defaults to "0" when no gender is stored; setGender below stores its argument unchanged,
        // null included.
        return (String) sharedPreferencesHelper.getSharedPreference(Constants.SP_ACCOUNT_GENERD, "0");
    }

    public void setGender(String gender) {
        sharedPreferencesHelper.put(Constants.SP_ACCOUNT_GENERD, gender);
    }

    /**
     * 获取生日
     *
     * @return
     */
    public String getBirthDay() {
        // The default "保密" is not in the yyyy年MM月dd日 form that updateToNet parses, so an account
        // without a birthday is sent with an empty birthday.
        return (String) sharedPreferencesHelper.getSharedPreference(Constants.SP_ACCOUNT_BIRTHDAY, "保密");
    }

    public void setBirthDay(String birthDay) {
        if (birthDay == null) {
            birthDay = "";
        }

        sharedPreferencesHelper.put(Constants.SP_ACCOUNT_BIRTHDAY, birthDay);
    }

    /**
     * 获取手机号
     *
     * @return
     */
    public String getPhoneNum() {
        return (String) sharedPreferencesHelper.getSharedPreference(Constants.SP_ACCOUNT_PHONENUM, "");
    }

    public void setPhoneNum(String phoneNum) {
        if (phoneNum == null) {
            phoneNum = "";
        }
        sharedPreferencesHelper.put(Constants.SP_ACCOUNT_PHONENUM, phoneNum);
    }

    /**
     * 获取微信openid
     *
     * @return
     */
    public String getOpenId() {
        return (String) sharedPreferencesHelper.getSharedPreference(Constants.SP_ACCOUNT_OPENID, "");
    }

    /**
     * The value is stored as given; unBindWeiXin passes "" here to clear the local openid.
     */
    public void setOpenId(String openid) {
        sharedPreferencesHelper.put(Constants.SP_ACCOUNT_OPENID, openid);
    }

    /**
     * 获取登录类型
     *
     * @return
     */
    public String getLoginType() {
        // Defaults to "0", the same code the WeChat login paths send.
        return (String) sharedPreferencesHelper.getSharedPreference(Constants.SP_ACCOUNT_LOGINTYPE, "0");
    }


    /**
     * 获取当前用户id
     *
     * @return
     */
    public int getId() {
        // The cast expects an Integer; 0 is returned when no account id has been stored, and that
        // 0 then goes into bind and unbind requests.
        return (int) sharedPreferencesHelper.getSharedPreference(Constants.SP_ACCOUNT_ID, 0);
    }

    public void setId(int id) {
        sharedPreferencesHelper.put(Constants.SP_ACCOUNT_ID, id);
    }

    /**
     * 更新到当前账号
     */
    public void updateToNet() {
        // Builds a full profile update from the stored values and sends it to updateUser; the
        // response is not written back, because the store already holds these values.
        HashMap<String, String> params = new HashMap<>();

        String strBirthday = getInstance().getBirthDay();
        // A stored birthday in the yyyy年MM月dd日 form is reformatted to yyyy-MM-dd; any other text
        // fails to parse, the exception is printed, and an empty birthday is sent.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Date birthDate = null;
        try {
            birthDate = sdf.parse(strBirthday);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (birthDate != null) {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            strBirthday = df.format(birthDate);
            params.put(Constants.USER_BIRTHDAY, strBirthday);
        } else {
            params.put(Constants.USER_BIRTHDAY, "");
        }

        params.put(Constants.USER_GENDER, getInstance().getGender());
        params.put(Constants.USER_HEADIMG, getInstance().getHeadImg());
        params.put(Constants.USER_OPENID, getInstance().getOpenId());
        params.put(Constants.USER_LOGINTYPE, getInstance().getLoginType());
        // Reads the same key as getPhoneNum, defaulting to an empty string.
        String phoneNum = (String) sharedPreferencesHelper.getSharedPreference(Constants.SP_ACCOUNT_PHONENUM, "");
        params.put(Constants.USER_PHONENUM, phoneNum);
        // The decoded nickname is re-encoded with chToUtf, the same form the login path sends.
        params.put(Constants.USER_NICKNAME, Utils.chToUtf(UserManager.getInstance().getNickName()));
        // The id is sent as a decimal string under the SP_ACCOUNT_ID key.
        params.put(Constants.SP_ACCOUNT_ID, getId() + "");

        Log.d("TAG", "");
        RxUtils.rx(UserApi.getInstance().getService().updateUser(params), new OnNextOnError<Response>() {
            @Override
            public void onError(Response errorData) {
                Log.d("", "");
            }

            @Override
            public void onNext(Response data) {
                Log.d("", "");
            }
        });
    }


    /**
     * 通过微信openid查询是否已经注册
     *
     * @param wechatId :微信id
     * @param listener :监听器
     */
    public void weixinIsRegister(String wechatId, OnNext<Response<UserResponse>> listener) {
        // Queries registration by WeChat openid with login type "0".
        HashMap<String, String> params = new HashMap<>();
        params.put(Constants.USER_OPENID, wechatId);
        params.put(Constants.USER_LOGINTYPE, "0");

        isRegister(params, listener);
    }

    /**
     * 通过电话号码查询是否已经注册
     *
     * @param phoneNum :电话号码
     * @param listener :监听器
     */
    public void phoneIsRegister(String phoneNum, OnNext<Response<UserResponse>> listener) {
        // Queries registration by phone number with login type "1".
        HashMap<String, String> params = new HashMap<>();
        params.put(Constants.USER_PHONENUM, phoneNum);
        params.put(Constants.USER_LOGINTYPE, "1");

        isRegister(params, listener);
    }

    /**
     * 是否已注册
     *
     * @param params
     * @param listener
     */
    private void isRegister(HashMap<String, String> params, OnNext listener) {
        // Only a successful response reaches the caller's OnNext; on error the caller is never
        // called back.
        RxUtils.rx(UserApi.getInstance().getService().isRegister(params), new OnNextOnError<Response<UserResponse>>() {
            @Override
            public void onError(Response errorData) {
                Log.d("", "");
            }

            @Override
            public void onNext(Response<UserResponse> response) {
                listener.onNext(response);
            }
        });
    }

    /**
     * 绑定手机号
     *
     * @param phoneNum
     * @param onNextListener
     */
    public void bindPhone(String phoneNum, OnNextListener onNextListener) {
        // Binds the phone to the current account id; the local phone key is not changed here.
        HashMap<String, String> params = new HashMap<>();

        params.put(Constants.USER_PHONENUM, phoneNum);
        params.put(Constants.USER_LOGINTYPE, "1");
        params.put(Constants.SP_ACCOUNT_ID, getInstance().getId() + "");

        bind(params, onNextListener);
    }

    /**
     * 绑定微信号
     *
     * @param wxInfos
     * @param onNextListener
     */
    public void bindWeiXin(Map<String, String> wxInfos, OnNextListener onNextListener) {
        // Local nickname and head image are filled from the WeChat info only when they are empty,
        // and those local writes happen before the request, so they stay even if the bind fails.
        HashMap<String, String> params = new HashMap<>();

        String nickName = getInstance().getNickName();
        String headimg = getInstance().getHeadImg();

        if (TextUtils.isEmpty(nickName)) {
            params.put(Constants.USER_NICKNAME, Utils.chToUtf(wxInfos.get(Constants.USER_NICKNAME)));
            // The request carries the chToUtf-encoded nickname, while the local store receives the
            // nickname as given.
            getInstance().setNickName(wxInfos.get(Constants.USER_NICKNAME));
        }

        if (TextUtils.isEmpty(headimg)) {
            params.put(Constants.USER_HEADIMG, wxInfos.get(Constants.USER_HEADIMG));
            getInstance().setHeadImg(wxInfos.get(Constants.USER_HEADIMG));
        }

        params.put(Constants.USER_OPENID, wxInfos.get(Constants.USER_OPENID));
        params.put(Constants.USER_LOGINTYPE, "0");
        params.put(Constants.SP_ACCOUNT_ID, getInstance().getId() + "");
        // The WeChat name is always sent encoded, even when the account's own nickname was kept.
        params.put(Constants.SP_ACCOUNT_WXNAME, Utils.chToUtf(wxInfos.get(Constants.USER_NICKNAME)));

        bind(params, onNextListener);
    }

    /**
     * 绑定
     *
     * @param params
     * @param onNextListener
     */
    private void bind(HashMap<String, String> params, OnNextListener onNextListener) {
        // Passes success or failure on to the OnNextListener without any response data.
        RxUtils.rx(UserApi.getInstance().getService().bind(params), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                onNextListener.onError();
            }

            @Override
            public void onNext(Response response) {
                onNextListener.onNext();
            }
        });
    }

    /**
     * 解绑电话号码
     *
     * @param phoneNum
     */
    public void unBindPhone(String phoneNum, OnNextListener onNextListener) {
        // Unbinds the phone from the current account id with login type "1"; the local phone key
        // is left as it is.
        HashMap<String, String> params = new HashMap<>();
        params.put(Constants.USER_PHONENUM, phoneNum);
        params.put(Constants.USER_LOGINTYPE, "1");
        params.put(Constants.SP_ACCOUNT_ID, getInstance().getId() + "");

        unBind(params, onNextListener);
    }

    /**
     * 解绑微信号
     */
    public void unBindWeiXin(String openid, OnNextListener onNextListener) {
        HashMap<String, String> params = new HashMap<>();

        params.put(Constants.SP_ACCOUNT_OPENID, openid);
        params.put(Constants.USER_LOGINTYPE, "0");
        params.put(Constants.SP_ACCOUNT_ID, getInstance().getId() + "");
        // The local openid is cleared before the request is sent, so it stays cleared even when
        // onError fires.
        getInstance().setOpenId("");

        unBind(params, onNextListener);
    }

    public void unBindAll(OnNextListener onNextListener) {
        HashMap<String, String> params = new HashMap<>();
        // Login type "-1" is sent with only the account id, unlike the "0" and "1" codes used for
        // single bindings.
        params.put(Constants.USER_LOGINTYPE, "-1");
        params.put(Constants.SP_ACCOUNT_ID, getInstance().getId() + "");

        unBind(params, onNextListener);
    }

    /**
     * 解绑用户
     *
     * @param params
     */
    private void unBind(HashMap<String, String> params, OnNextListener onNextListener) {
        // Same callback pattern as bind: failure goes to onError and success to onNext, neither
        // with data.
        RxUtils.rx(UserApi.getInstance().getService().unBind(params), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                onNextListener.onError();
            }

            @Override
            public void onNext(Response response) {
                onNextListener.onNext();
            }
        });
    }
}
