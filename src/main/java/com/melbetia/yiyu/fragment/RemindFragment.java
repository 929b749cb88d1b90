/*
 * Lets the user switch a daily reminder on or off and pick its time. onCreateView reads the saved
 * hour, minute and on/off flag from SystemInfoManager. The reminder counts as on only if the app
 * may also post notifications, and the button image and time color follow that state. Toggling
 * updates the local flag, the UI and the saved flag together. It also registers or removes the
 * push token with the server through HonorPushUtil. When turning on without notification
 * permission, a dialog first sends the user to the system settings page for the app.
 */
package com.melbetia.yiyu.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.melbetia.yiyu.R;
import com.melbetia.yiyu.YiYuApplication;
import com.melbetia.yiyu.databinding.FragmentRemindBinding;
import com.melbetia.yiyu.listener.DateTimeSetListener;
import com.melbetia.yiyu.manager.SystemInfoManager;
import com.melbetia.yiyu.util.HonorPushUtil;
import com.melbetia.yiyu.util.Utils;

public class RemindFragment extends Fragment implements View.OnClickListener {

    private FragmentRemindBinding binding;
    /**
     * Tracks what is shown on screen. It is true only when the saved flag is on and notifications
     * are allowed, or after the user turns the reminder on here.
     */
    private boolean remindStatus = false;

    private String remindHour;
    private String remindMin;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentRemindBinding.inflate(inflater, container, false);

        remindHour = SystemInfoManager.getInstance().getRemindTimeHour();
        remindMin = SystemInfoManager.getInstance().getRemindTimeMin();
        // Joins the saved strings as hour, "点", minutes, "分". For example, hour "8" and minute
        // "30" show as "8点30分".
        String temindPeriod = remindHour + "点" + remindMin + "分";
        binding.temindTime.setText(temindPeriod);
        // A saved "on" flag still shows as off when notifications are turned off for the app,
        // because both conditions must hold.
        if (SystemInfoManager.getInstance().getRemindStatus() && NotificationManagerCompat.from(YiYuApplication.getAppContext()).areNotificationsEnabled()){
            remindStatus = true;
        } else {
            remindStatus = false;
        }
        if (remindStatus){
            // The open and close states differ in the button drawable and in the time text's color
            // resource.
            binding.remindImg.setImageResource(R.drawable.remind_open_btn);
            binding.temindTime.setTextColor(getResources().getColor(R.color.remind_open));
        } else {
            binding.remindImg.setImageResource(R.drawable.remind_close_btn);
            binding.temindTime.setTextColor(getResources().getColor(R.color.remind_close));
        }

        binding.remindImg.setOnClickListener(this);
        binding.temindTime.setOnClickListener(this);
        binding.myBack.setOnClickListener(this);


        return binding.getRoot();

    }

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
        switch (view.getId()){
            case R.id.remindImg:
                // Turning off updates the field, the image and the color, persists false, and
                // removes the push token from the server. No permission is needed for this.
                if (remindStatus){
                    remindStatus = false;
                    binding.remindImg.setImageResource(R.drawable.remind_close_btn);
                    binding.temindTime.setTextColor(getResources().getColor(R.color.remind_close));
                    SystemInfoManager.getInstance().setRemindStatus(false);
                    HonorPushUtil.deletePushTokenServer(getContext());
                } else {
                    // Turning on goes through the dialog only when notifications are blocked.
                    // Otherwise the else branch switches the reminder on directly.
                    if (!NotificationManagerCompat.from(YiYuApplication.getAppContext()).areNotificationsEnabled()) {
                        Utils.showPageDialog(getActivity(),"需要您授予通知权限", "同意",new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent localIntent = new Intent();
                                localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // From GINGERBREAD (API 9) up, the standard app-details settings
                                // action is used with a package URI. The FROYO branch covers API 8
                                // and below. Both name the hard-coded package "com.melbetia.yiyu".
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                                    localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                    localIntent.setData(Uri.fromParts("package", "com.melbetia.yiyu", null));
                                } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                                    localIntent.setAction(Intent.ACTION_VIEW);
                                    localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                                    localIntent.putExtra("com.android.settings.ApplicationPkgName", "com.melbetia.yiyu");
                                }
                                startActivity(localIntent);
                                // After launching the settings screen, the same on-steps as the
                                // else branch run at once: set the flag, the open image and the
                                // open color, save true, and send the push token.
                                remindStatus = true;
                                binding.remindImg.setImageResource(R.drawable.remind_open_btn);
                                binding.temindTime.setTextColor(getResources().getColor(R.color.remind_open));
                                SystemInfoManager.getInstance().setRemindStatus(true);
                                HonorPushUtil.sendPushTokenToServer(getContext());
                            }
                        },true);
                    } else {
                        remindStatus = true;
                        binding.remindImg.setImageResource(R.drawable.remind_open_btn);
                        binding.temindTime.setTextColor(getResources().getColor(R.color.remind_open));
                        SystemInfoManager.getInstance().setRemindStatus(true);
                        HonorPushUtil.sendPushTokenToServer(getContext());
                    }
                }
                break;
            case R.id.temind_time://提醒时间
                // Taps on the time are ignored while the reminder is off, so the picker opens only
                // in the on state.
                if (!remindStatus) return;
                    Utils.showTimerPickerDialog(getActivity(), new DateTimeSetListener() {
                        @Override
                        public void dateTimeSet(String value) {
                            // The picker's formatted string replaces the label text as it is.
                            binding.temindTime.setText(value);
                        }
                    });
                break;
            case R.id.myBack:
                // Returns to the previous destination, such as the "My" page, which navigates
                // here.
                NavHostFragment.findNavController(RemindFragment.this).popBackStack();
                break;
        }
    }

}
