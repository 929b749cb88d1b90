/*
 * Shows the account-security screen, where the user can bind or change a phone number, bind or
 * unbind the WEIXIN login, log out, or go back. onCreateView reads the phone number, openId and
 * WEIXIN name from the UserManager singleton to fill two labels, then sends every row click to
 * onClick. onClick chooses a branch from whether each of the two identifiers is empty: the phone
 * can be changed only once WEIXIN is bound, and WEIXIN can be unbound only while a phone is bound.
 * Binding WEIXIN runs through authListener in four steps: SDK authorisation, profile fetch, a
 * server registration check, then the bind request.
 */
package com.melbetia.yiyu.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.melbetia.yiyu.R;
import com.melbetia.yiyu.YiYuApplication;
import com.melbetia.yiyu.data.UserResponse;
import com.melbetia.yiyu.databinding.FragmentSafeBinding;
import com.melbetia.yiyu.listener.OnNextListener;
import com.melbetia.yiyu.manager.UserManager;
import com.melbetia.yiyu.net.Response;
import com.melbetia.yiyu.net.interfacepkg.OnNext;
import com.melbetia.yiyu.util.Constants;
import com.melbetia.yiyu.util.Utils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class SafeFragment extends Fragment implements View.OnClickListener{

    /**
     * Non-null only between onCreateView and onDestroyView; the asynchronous callbacks below check
     * it for null before touching any label.
     */
    private FragmentSafeBinding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // Passing false for attachToParent leaves adding the root to the container to the fragment
        // framework.
        binding = FragmentSafeBinding.inflate(inflater, container, false);

        // TextUtils.isEmpty treats null and "" alike, so a missing number shows the unbound label,
        // and any other value goes through Utils.phoneHide before display.
        String phoneNum = UserManager.getInstance().getPhoneNum();
        if(TextUtils.isEmpty(phoneNum)){
            binding.phonenum.setText("未绑定");
        }else{
            binding.phonenum.setText(Utils.phoneHide(phoneNum));
        }
        // The WEIXIN row is judged by openId rather than by the stored name, so a bound account
        // with an empty name shows an empty label, not the unbound text.
        if(TextUtils.isEmpty(UserManager.getInstance().getOpenId())){
            binding.nickname.setText("未绑定");
        }else{
            binding.nickname.setText(UserManager.getInstance().getWxName());
        }

        // One listener serves all four rows; onClick tells them apart by view id.
        binding.weixinLay.setOnClickListener(this);
        binding.phoneLay.setOnClickListener(this);
        binding.myBack.setOnClickListener(this);
        binding.logoutText.setOnClickListener(this);

        return binding.getRoot();

    }

    /**
     * Only calls the superclass; all view setup is done in onCreateView.
     */
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the view tree be collected while the fragment stays on the
        // back stack; callbacks that arrive later find null and skip their label updates.
        binding = null;
    }

    @Override
    public void onClick(View v) {
        // Both identifiers are read again on every click, so a bind completed through
        // authListener, which stores the new openId, decides the next click. openId is final
        // because the unbind listener below captures it.
        String phoneNum = UserManager.getInstance().getPhoneNum();
        final String openId = UserManager.getInstance().getOpenId();
        switch (v.getId()){
            case R.id.logout_text:
                NavHostFragment.findNavController(SafeFragment.this)
                        .navigate(R.id.action_SafeFragment_to_LogoutFragment);
                break;
            case R.id.myBack:
                NavHostFragment.findNavController(SafeFragment.this)
                        .popBackStack();
                break;
            // Three cases: a phone without WEIXIN is asked to bind WEIXIN first, a phone with
            // WEIXIN confirms and then opens the phone screen in change mode, and no phone opens
            // that screen in bind mode at once.
            case R.id.phone_lay:
                if(!TextUtils.isEmpty(phoneNum)){
                    if(TextUtils.isEmpty(openId)){
                        // The dialog button starts the same authorisation as tapping an unbound
                        // WEIXIN row, including the network check.
                        Utils.showPageDialog(getActivity(), "更换手机号之前请先绑定微信。", "去绑定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // When offline the flow stops here with a long toast, before any
                                // SDK call.
                                if (!Utils.isNetSystemUsable(getContext())){
                                    Utils.showToast("当前网络不可用，请检查网络后重试",Toast.LENGTH_LONG);
                                    return;
                                }
                                UMShareAPI.get(getContext())
                                        .doOauthVerify(getActivity(), SHARE_MEDIA.WEIXIN, authListener);
                            }
                        }, true);
                    }else{
                        Utils.showPageDialog(getActivity(), "是否要更换手机号", "是的", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle map = new Bundle();
                                // NAV_FROM tells the shared phone screen which flow opened it;
                                // this branch passes the change-phone value.
                                map.putString(Constants.NAV_FROM, Constants.FROM_SAFE_CHANGEPHONE);
                                NavHostFragment.findNavController(SafeFragment.this)
                                        .navigate(R.id.action_SafeFragment_to_LoginPhoneFragment, map);
                            }
                        }, true);
                    }
                }else{
                    Bundle map = new Bundle();
                    // Same destination as the change case, opened with the bind value instead.
                    map.putString(Constants.NAV_FROM, Constants.FROM_SAFE_BIND);
                    NavHostFragment.findNavController(SafeFragment.this)
                            .navigate(R.id.action_SafeFragment_to_LoginPhoneFragment, map);
                }
                break;
            // Bound WEIXIN with no phone only shows an information dialog, because WEIXIN is then
            // the sole login; bound with a phone asks before unbinding; unbound starts
            // authorisation.
            case R.id.weixin_lay:
                if(!TextUtils.isEmpty(openId)){
                    if(TextUtils.isEmpty(phoneNum)){
                        Utils.showOnlyConfirBtnDialog(getActivity(), "微信是当前唯一登录方式，所以无法解绑，请绑定手机号后再试。");
                    }else{
                        Utils.showPageDialog(getActivity(), "是否要解绑微信", "是的", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The SDK's stored authorisation is deleted first, and the server
                                // unbind is sent only from this call's onComplete, so an SDK error
                                // or cancel changes nothing and shows no message.
                                UMShareAPI.get(getContext())
                                        .deleteOauth(getActivity(), SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                                            @Override
                                            public void onStart(SHARE_MEDIA platform) {

                                            }

                                            @Override
                                            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                                                // Sends the openId captured when the row was
                                                // clicked.
                                                UserManager.getInstance().unBindWeiXin(openId, new OnNextListener() {
                                                    @Override
                                                    public void onNext() {
                                                        // The label is updated only after the server
                                                        // confirms the unbind, if the view still exists.
                                                        if (binding != null) binding.nickname.setText("未绑定");
                                                        Utils.showToast("微信解绑成功", Toast.LENGTH_SHORT);
                                                    }

                                                    @Override
                                                    public void onError() {
                                                        Utils.showToast("微信解绑失败", Toast.LENGTH_SHORT);
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onError(SHARE_MEDIA platform, int action, Throwable t) {

                                            }

                                            @Override
                                            public void onCancel(SHARE_MEDIA platform, int action) {

                                            }
                                        });

                            }
                        }, true);
                    }
                }else{
                    // An offline device gets a long toast and the SDK is never called.
                    if (!Utils.isNetSystemUsable(YiYuApplication.getAppContext())){
                        Utils.showToast("当前网络不可用，请检查网络后重试",Toast.LENGTH_LONG);
                        return;
                    }
                    UMShareAPI.get(getContext())
                            .doOauthVerify(getActivity(), SHARE_MEDIA.WEIXIN, authListener);
                }
                break;
        }

    }

    /**
     * 授权监听器
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        // Shared by both ways of starting a WEIXIN bind. The chain is authorise, fetch the
        // platform profile, ask the server whether that openId already belongs to an account, and
        // bind only if it does not.
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Profile data is fetched only when the completed action is the authorise one. Any
            // other action code ends the flow silently, and so do the empty onError and onCancel.
            if(action == UMAuthListener.ACTION_AUTHORIZE){
                // 授权完成后获取用户资料
                UMShareAPI.get(getContext())
                        .getPlatformInfo(getActivity(), platform, new UMAuthListener() {
                            @Override
                            public void onStart(SHARE_MEDIA platform) {
                            }
                            /**
                             * @desc 获取用户资料成功的回调
                             * @param platform 平台名称
                             * @param action 行为序号，开发者用不上
                             * @param data 用户资料返回
                             */
                            @Override
                            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                                // 先检查用户是否已注册
                                UserManager.getInstance().weixinIsRegister(data.get(Constants.USER_OPENID), new OnNext<Response<UserResponse>>() {
                                    // A null response, null data or null user all count as not
                                    // registered and lead to the bind; a found user stops the
                                    // flow.
                                    @Override
                                    public void onNext(Response<UserResponse> response) {
                                        if(response == null || response.data  == null || response.data.getUser()  == null) {
                                            // A profile without a nickname uses "". The name is
                                            // converted with Utils.chToUtf and put back into the
                                            // same map under SP_ACCOUNT_WXNAME, so the bind
                                            // request and the later label both read the converted
                                            // value.
                                            String nickname = data.getOrDefault(Constants.USER_NICKNAME, "");
                                            data.put(Constants.SP_ACCOUNT_WXNAME, Utils.chToUtf(nickname));
                                            // Sends the whole SDK profile map, including the added
                                            // name key.
                                            UserManager.getInstance().bindWeiXin(data, new OnNextListener() {
                                                @Override
                                                public void onNext() {
                                                    Utils.showToast("微信绑定成功", Toast.LENGTH_SHORT);
                                                    // Local state changes only after the server accepts
                                                    // the bind, so a failed bind leaves openId empty and
                                                    // the next tap on the row starts authorisation
                                                    // again.
                                                    UserManager.getInstance().setOpenId(data.get(Constants.USER_OPENID));
                                                    UserManager.getInstance().setWxName(data.get(Constants.SP_ACCOUNT_WXNAME));
                                                    // The label shows the stored name passed through
                                                    // Utils.utfToCh, while UserManager keeps the chToUtf
                                                    // form.
                                                    if (binding != null) binding.nickname.setText(Utils.utfToCh(data.get(Constants.SP_ACCOUNT_WXNAME)));

                                                }
                                                @Override
                                                public void onError() {
                                                    Utils.showToast("微信绑定失败", Toast.LENGTH_SHORT);
                                                }
                                            });
                                        }else if (getActivity() != null) {
                                            // Reached when the lookup found a user for this
                                            // openId; the dialog is shown only while the fragment
                                            // is still attached, because getActivity returns null
                                            // after detach.
                                            Utils.showOnlyConfirBtnDialog(getActivity(), "您的微信号已绑定到另一个账户，如果都是您注册的，请注销一个账号，再尝试绑定。");
                                        }
                                    }
                                });

                            }
                            @Override
                            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                            }
                            @Override
                            public void onCancel(SHARE_MEDIA platform, int action) {
                            }
                        });
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {

        }
    };
}
