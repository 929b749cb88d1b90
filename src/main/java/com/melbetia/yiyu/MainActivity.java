/*
 * Hosts the app's navigation screens and, while SystemInfoManager reports the agreement as not yet
 * accepted, shows a consent dialog at creation. The dialog's two links open
 * PrivacyProtocolActivity with a KEY extra of USER or PRIVACY. Accepting stores the flag so later
 * launches skip the dialog, and declining closes the whole task. On Honor devices it also requests
 * a push token, and permission results are passed to the navigation host's primary fragment.
 */
package com.melbetia.yiyu;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.melbetia.yiyu.databinding.ActivityMainBinding;
import com.melbetia.yiyu.databinding.PermisiondiaologlayoutBinding;
import com.melbetia.yiyu.manager.SystemInfoManager;
import com.melbetia.yiyu.util.HonorPushUtil;

/**
 * 主界面：导航宿主，首页为 HomeFragment；首次启动时弹出用户协议与隐私政策的同意框。
 */
public class MainActivity extends AppCompatActivity {

    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // This check runs on every onCreate, including recreation, so the dialog comes back until
        // the user accepts.
        if (!SystemInfoManager.getInstance().getHasRequestPermision()) {
            showPermissionDialog();
        }
        if (HonorPushUtil.isHonorDevice()) {
            HonorPushUtil.getPushToken(this);
        }
    }

    /**
     * 用户协议与隐私政策同意框：同意后记住，不同意则关闭应用。
     */
    private void showPermissionDialog() {
        PermisiondiaologlayoutBinding dialogBinding = PermisiondiaologlayoutBinding.inflate(getLayoutInflater());
        // setCancelable(false) stops back presses and outside taps from closing it, so only the
        // two buttons below can dismiss it; the dialog is kept in a local so their listeners can
        // reach it.
        AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogBinding.getRoot()).setCancelable(false).show();
        dialogBinding.textlike1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openProtocol("USER");
            }
        });
        dialogBinding.textlike2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openProtocol("PRIVACY");
            }
        });
        dialogBinding.succsebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is saved before dismissing, so the next launch skips the dialog.
                SystemInfoManager.getInstance().setHasRequestPermision(true);
                dialog.dismiss();
            }
        });
        dialogBinding.caclebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // finishAffinity closes this activity and every activity below it in the task, so
                // declining leaves the app with no screen.
                finishAffinity();
            }
        });
    }

    /**
     * 权限结果交给当前页面（ShareFragment 通过 Activity 申请存储权限）。
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The visible destination lives in the nav host's child manager, and its primary
        // navigation fragment receives the result. If no destination is primary, nothing is
        // forwarded.
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        if (current != null) {
            current.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void openProtocol(String key) {
        Intent intent = new Intent(this, PrivacyProtocolActivity.class);
        intent.putExtra("KEY", key);
        startActivity(intent);
    }
}
