/*
 * Login screen offering WeChat sign-in and a route to phone login, both gated on a terms checkbox
 * and on network availability, plus links to the privacy and user agreements. onClick dispatches
 * every tap by view id. WeChat sign-in takes two UMShareAPI steps: authListener receives the
 * authorisation result, then a platform-info request hands the profile map to
 * UserManager.loginByWeixin. That call gets navController, which pops this screen when login is
 * done.
 */
package com.melbetia.yiyu.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.melbetia.yiyu.R;
import com.melbetia.yiyu.databinding.FragmentLoginBinding;
import com.melbetia.yiyu.listener.NavControllerListener;
import com.melbetia.yiyu.manager.UserManager;
import com.melbetia.yiyu.util.Utils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class LoginFragment extends Fragment implements View.OnClickListener,NavControllerListener {

    private static final String TAG = "LoginFragment";
    private FragmentLoginBinding binding;

    /**
     * Set before OAuth starts and cleared in every authListener callback, including onStart. It
     * therefore blocks repeat taps only until the SDK reports the start or an outcome.
     */
    private boolean logining = false;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentLoginBinding.inflate(inflater, container, false);

        // Loaded from the activity's assets each time the view is created, and used only for the
        // two title texts.
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "font/SourceHanSerifForYuYan-Bold.ttf");

        binding.zixing.setTypeface(typeface);
        binding.zixingcon.setTypeface(typeface);
        // 微信登录
        binding.weixinLogin.setOnClickListener(this);

        // 登录返回
        binding.loginBack.setOnClickListener(this);

        binding.checkBtn.setOnClickListener(this);

        binding.onekeylogin.setOnClickListener(this);

        binding.textView4.setOnClickListener(this);

        binding.textView.setOnClickListener(this);
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.weixin_login:
                // The checkbox's selected state serves as the terms agreement flag. It is toggled
                // in the checkBtn case, and both login buttons read it.
                if (binding.checkBtn.isSelected()) {
                    if (!Utils.isNetSystemUsable(getContext())) {
                        Utils.showToast("当前网络不可用，请检查网络后重试", Toast.LENGTH_LONG);
                        return;
                    }
                    if(!logining){
                        logining = true;
                        UMShareAPI.get(getContext()).doOauthVerify(getActivity(), SHARE_MEDIA.WEIXIN, authListener);
                    } else {
                        Utils.showToast("登录中，请稍等", Toast.LENGTH_LONG);
                    }
                } else {
                    Utils.showToast("请阅读并同意条款", Toast.LENGTH_LONG);
                }
                break;
            case R.id.loginBack:
                NavHostFragment.findNavController(LoginFragment.this)
                        .popBackStack();
                break;
            case R.id.checkBtn:
                // The selected state and the background drawable change together, so the image
                // shown matches the flag the login buttons read.
                if (binding.checkBtn.isSelected()) {
                    binding.checkBtn.setSelected(false);
                    binding.checkBtn.setBackground(getResources().getDrawable(R.drawable.checkout));
                } else {
                    binding.checkBtn.setSelected(true);
                    binding.checkBtn.setBackground(getResources().getDrawable(R.drawable.checkon));
                }
                break;
            case R.id.onekeylogin:
                if (binding.checkBtn.isSelected()) {
                    if (!Utils.isNetSystemUsable(getContext())) {
                        Utils.showToast("当前网络不可用，请检查网络后重试", Toast.LENGTH_LONG);
                        return;
                    }
                    NavHostFragment.findNavController(LoginFragment.this)
                            .navigate(R.id.action_LoginFragment_to_LoginPhoneFragment);
                } else {
                    Utils.showToast("请阅读并同意条款", Toast.LENGTH_LONG);
                }
                break;
            case R.id.textView:
                Bundle bundle = new Bundle();
                // Both agreement links open the same fragment and differ only in the KEY value
                // they pass.
                bundle.putString("KEY", "PROCIAY");
                NavHostFragment.findNavController(LoginFragment.this)
                        .navigate(R.id.action_LoginFragment_to_PrivacyProtocolFragment, bundle);
                break;
            case R.id.textView4:
                // bundle is in scope for the whole switch, so the variable declared in the case
                // above is reused here.
                bundle = new Bundle();
                bundle.putString("KEY", "USER");
                NavHostFragment.findNavController(LoginFragment.this)
                        .navigate(R.id.action_LoginFragment_to_PrivacyProtocolFragment,bundle);
                break;
            default:
                break;
        }
    }

    /**
     * Posted to the UI thread so the back-stack pop runs there, whatever thread loginByWeixin
     * calls back on. It is skipped once the fragment is no longer attached to an activity.
     */
    @Override
    public void navController() {
        if(getActivity() != null){
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    NavHostFragment.findNavController(LoginFragment.this).popBackStack();
                }
            });
        }
    }

    /**
     * Receives the OAuth result from UMShareAPI, and every outcome clears logining.
     */
    UMAuthListener authListener = new UMAuthListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {
            logining = false;
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            logining = false;
            // Only the authorise action goes on to fetch the WeChat profile. Any other code
            // silently ends the attempt.
            if (i == UMAuthListener.ACTION_AUTHORIZE) {
                // Second step: requests the WeChat profile and passes its map to UserManager with
                // navController as the completion callback. Errors and cancels in this step end
                // without any message.
                UMShareAPI.get(getContext()).getPlatformInfo(getActivity(), share_media, new UMAuthListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                        UserManager.getInstance().loginByWeixin(map, LoginFragment.this::navController);

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media, int i) {

                    }
                });

            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            logining = false;
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            logining = false;
        }
    };
}
