/*
 * Runs an account screen with a back button and two actions: sign out and delete the account. Both
 * actions first remove the WEIXIN authorization through UMShareAPI. Sign-out then clears the local
 * user through UserManager.logout and goes to MyFragment at once. Deletion waits for the result of
 * unBindAll and logs out and navigates only when it succeeds.
 */
package com.melbetia.yiyu.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.melbetia.yiyu.R;
import com.melbetia.yiyu.databinding.FragmentLogoutBinding;
import com.melbetia.yiyu.listener.OnNextListener;
import com.melbetia.yiyu.manager.UserManager;
import com.melbetia.yiyu.util.Utils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class LogoutFragment extends Fragment implements View.OnClickListener{
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private FragmentLogoutBinding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentLogoutBinding.inflate(inflater, container, false);

        binding.myBack.setOnClickListener(this);
        binding.logoutText.setOnClickListener(this);
        binding.logoutText2.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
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
            case R.id.myBack:
                NavHostFragment.findNavController(this).popBackStack();
            break;
            case R.id.logout_text:
                // The null listener means the result of removing the authorization is not
                // observed; logout goes ahead either way.
                UMShareAPI.get(getContext()).deleteOauth(getActivity(), SHARE_MEDIA.WEIXIN, null);
                UserManager.getInstance().logout();
                NavHostFragment.findNavController(LogoutFragment.this).navigate(R.id.action_LogoutFragment_to_MyFragment);
                Utils.showToast("您已退出登录",Toast.LENGTH_SHORT);
            break;
            case R.id.logout_text2:
                UMShareAPI.get(getContext()).deleteOauth(getActivity(), SHARE_MEDIA.WEIXIN, null);
                // The WEIXIN authorization has already been removed by this point, whatever the
                // server answers; on error the user stays on this screen, still logged in, with
                // only a toast.
                UserManager.getInstance().unBindAll(new OnNextListener() {
                    @Override
                    public void onNext() {
                        Utils.showToast("您的账号已被注销", Toast.LENGTH_SHORT);
                        UserManager.getInstance().logout();
                        NavHostFragment.findNavController(LogoutFragment.this).navigate(R.id.action_LogoutFragment_to_MyFragment);
                    }

                    @Override
                    public void onError() {
                        Utils.showToast("账号注销失败", Toast.LENGTH_SHORT);
                    }
                });
            break;
        }
    }
}
