/*
 * Runs the phone screen where the user enters a number, requests an SMS code and submits it.
 * Submitting either logs in or, when the screen was opened from the safety screens, binds or
 * changes the account's phone number. onCreate turns the NAV_FROM argument into two mode flags;
 * onCreateView uses them for the labels and onClick uses them to choose between login and bind. In
 * the bind modes, requesting a code first asks the server whether the number already belongs to a
 * user. A Timer created in onResume and cancelled in onPause drives a 60-second countdown after a
 * code is sent, sharing the index field with the UI thread.
 */
package com.melbetia.yiyu.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.melbetia.yiyu.R;
import com.melbetia.yiyu.data.UserResponse;
import com.melbetia.yiyu.databinding.FragmentLoginphoneBinding;
import com.melbetia.yiyu.listener.NavControllerListener;
import com.melbetia.yiyu.listener.OnNextListener;
import com.melbetia.yiyu.manager.UserManager;
import com.melbetia.yiyu.net.Response;
import com.melbetia.yiyu.net.interfacepkg.OnNext;
import com.melbetia.yiyu.util.Constants;
import com.melbetia.yiyu.util.Utils;
import com.umeng.sms.UMSMS;
import com.umeng.sms.listener.UMSMSCheckListener;
import com.umeng.sms.listener.UMSMSCodeListener;

import java.util.Timer;
import java.util.TimerTask;

public class LoginPhoneFragment extends Fragment implements View.OnClickListener {
    private FragmentLoginphoneBinding binding;
    private Timer timer;
    /**
     * Passed to loginByPhone as its navigation callback; when invoked it pops the back stack up to
     * and including MyFragment.
     */
    NavControllerListener navController = new NavControllerListener() {
        @Override
        public void navController() {
            // Nothing to leave when the user has already left this screen.
            if (binding == null) return;
            NavHostFragment.findNavController(LoginPhoneFragment.this).popBackStack(R.id.MyFragment, true);
        }
    };

    private int num = 1000;
    /**
     * Both flags false means plain login mode; onCreate sets at most one of them to true, and
     * nothing else changes them.
     */
    private boolean isUnbindPhone = false;
    private boolean isChangePhone = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the fragment stays in login mode.
        if (this.getArguments() == null) {
            return;
        }

        String from = this.getArguments().getString(Constants.NAV_FROM);
        // FROM_SAFE_BIND selects bind mode and FROM_SAFE_CHANGEPHONE selects change mode; a
        // missing or different value keeps login mode, and the isEmpty test keeps a null value
        // away from equals.
        if (!TextUtils.isEmpty(from) && from.equals(Constants.FROM_SAFE_BIND)) {
            isUnbindPhone = true;
            isChangePhone = false;
        }
        if (!TextUtils.isEmpty(from) && from.equals(Constants.FROM_SAFE_CHANGEPHONE)) {
            isUnbindPhone = false;
            isChangePhone = true;
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentLoginphoneBinding.inflate(inflater, container, false);
        binding.myBack.setOnClickListener(this);
        binding.getVeriry.setOnClickListener(this);
        //设置 获取验证码 字体颜色变化
        binding.phoneText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only the length is checked here, not the format, so a single typed digit already
                // switches the button to the active colour.
                if (charSequence.length() == 0) {
                    binding.getVeriry.setTextColor(getResources().getColor(R.color.hint));
                } else {
                    binding.getVeriry.setTextColor(getResources().getColor(R.color.versyic));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.login.setOnClickListener(this);
        // Both bind modes share the button label and differ only in the title text.
        if (isUnbindPhone) {
            binding.login.setText("绑定");
            binding.myText.setText("绑定手机号");
        }
        if (isChangePhone) {
            binding.login.setText("绑定");
            binding.myText.setText("更换手机号");
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the view can be collected; async callbacks arriving after this point check it.
        binding = null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.login:
                // Only emptiness is checked locally; the SMS service decides whether the code
                // matches the number.
                String code = binding.veriryText.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    Utils.showToast("请输入验证码",Toast.LENGTH_SHORT);
                    return;
                }
                if (!Utils.isNetSystemUsable(getContext())) {
                    Utils.showToast("当前网络不可用，请检查网络后重试", Toast.LENGTH_LONG);
                    return;
                }
                // The number is read from the field again at submit time, so editing it after
                // requesting a code submits the edited number.
                UMSMS.commitVerificationCode(binding.phoneText.getText().toString().trim(), code, new UMSMSCheckListener() {
                    @Override
                    public void checkCodeSuccess(String phone) {
                        //提交验证码成功（在线程中）
                        if (getActivity() == null) return;
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (binding == null) return;
                                // The else branch serves both bind and change modes through the
                                // same bindPhone call.
                                if (!isUnbindPhone && !isChangePhone) {
                                    UserManager.getInstance().loginByPhone(binding.phoneText.getText().toString(), navController);
                                } else {
                                    UserManager.getInstance().bindPhone(binding.phoneText.getText().toString(), new OnNextListener() {
                                        @Override
                                        public void onNext() {
                                            // The local phone number is updated only after the
                                            // server bind succeeds, even if the user has left.
                                            UserManager.getInstance().setPhoneNum(phone);
                                            if (binding == null) return;
                                            NavHostFragment.findNavController(LoginPhoneFragment.this).popBackStack();
                                            Utils.showToast("手机号绑定成功", Toast.LENGTH_SHORT);
                                        }

                                        @Override
                                        public void onError() {
                                            Utils.showToast("手机号绑定失败", Toast.LENGTH_SHORT);
                                        }
                                    });
                                }
                            }
                        });
                    }

                    @Override
                    public void checkCodeFailed(int errCode, String phone) {
                        //提交验证码失败（在线程中）
                        if (getActivity() == null) return;
                        // errCode is ignored, so every kind of failure shows the same wrong-code
                        // message.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Utils.showToast("验证码错误，请重新输入",Toast.LENGTH_SHORT);
                            }
                        });
                    }
                });
                break;
            case R.id.myBack:
                NavHostFragment.findNavController(LoginPhoneFragment.this)
                        .popBackStack();
                break;
            case R.id.getVeriry:
                // The format is checked before any network call; for example "12345678901" is
                // rejected because its second digit is 2.
                String phoneNum = binding.phoneText.getText().toString().trim();
                if (!isPhoneNum(phoneNum)) {
                    Utils.showToast("手机号格式有误，请检查", Toast.LENGTH_SHORT);
                    return;
                }
                // Login mode sends the code at once; the bind modes first ask whether the number
                // is already registered.
                if (!isUnbindPhone && !isChangePhone) {
                    verifyCode(phoneNum);
                } else {
                    UserManager.getInstance().phoneIsRegister(phoneNum, new OnNext<Response<UserResponse>>() {
                        @Override
                        public void onNext(Response<UserResponse> response) {
                            if (binding == null) return;
                            // A null response, null data or missing user all count as a free
                            // number, so the code is sent; a user present means the number is
                            // taken and only a dialog is shown.
                            if (response == null || response.data == null || response.data.getUser() == null) {
                                verifyCode(phoneNum);
                            } else {
                                Utils.showOnlyConfirBtnDialog(getActivity(), "此手机号码已绑定到另一个账户，如果都是您注册的，请注销一个账号，再尝试绑定。");
                            }
                        }
                    });
                }
                break;
        }
    }

    /**
     * Seconds left in the countdown, reset to 60 when a code is sent, when the countdown ends and
     * in onPause.
     */
    private int index = 60;
    private void verifyCode(String phoneNum) {
        // The countdown starts only after the service reports the code as sent; a failure leaves
        // the button usable for another try.
        UMSMS.getVerificationCode(phoneNum, "SMS_242707768", new UMSMSCodeListener() {
            @Override
            public void getCodeSuccess(String phone) {
                // The Timer created in onResume, or by an earlier request, is cancelled before a
                // new one replaces it.
                timer.cancel();
                timer = new Timer();
                index = 60;
                // With delay 0 and period 1000 ms, the first tick runs at once and shows 59; the
                // 60th tick brings index to 0, which restores the label, re-enables the button and
                // cancels the timer.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                index--;
                                binding.getVeriry.setText("获取验证码("+index+")");
                                // Repeated on every tick, so the button stays unclickable for the
                                // whole countdown.
                                binding.getVeriry.setClickable(false);
                                if (index <= 0) {
                                    binding.getVeriry.setText("获取验证码");
                                    binding.getVeriry.setClickable(true);
                                    timer.cancel();
                                    index = 60;
                                }
                            }
                        });
                    }
                }, 0, 1000);
            }

            @Override
            public void getCodeFailed(int code, String msg) {
                //发送验证码失败  注意此回调处于非主线程中
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //更新UI（弹吐司等）
                        Utils.showToast("验证码发送失败，点击重新发送", Toast.LENGTH_SHORT);
                    }
                });
            }
        });
    }

    private boolean isPhoneNum(String phone) {
        // Accepts 11 digits starting with 1 and a second digit of 3, 4, 5, 7, 8 or 9.
        String regex = "^[1][345789][0-9]{9}$";
        // matches needs the whole string to fit the pattern; for example "13800138000" passes,
        // while the 10-digit "1380013800" fails.
        if (phone.matches(regex)) {
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new Timer is needed on each resume because a cancelled java.util.Timer throws
        // IllegalStateException when asked to schedule again.
        timer = new Timer();
        // The countdown cancelled in onPause is over, so the code button can be used again.
        binding.getVeriry.setText("获取验证码");
        binding.getVeriry.setClickable(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the countdown while the screen is hidden, and resets index so the next countdown
        // starts from 60.
        timer.cancel();
        index = 60;
    }
}
