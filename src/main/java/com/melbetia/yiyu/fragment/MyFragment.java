/*
 * Shows the user's "My" page and sends each tap to an account action, another screen, the app
 * store or a share dialog. onCreateView builds the view through view binding, routes every
 * clickable view to the single onClick switch, and sets the message icon and login-dependent
 * widgets from UserManager and SystemInfoManager. onViewCreated then shows or hides the points row
 * by device brand. Logging out clears the third-party OAuth grant and the local session, then
 * resets the same widgets to their logged-out look. The binding field is only usable between
 * onCreateView and onDestroyView, which nulls it.
 */
package com.melbetia.yiyu.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.melbetia.yiyu.R;
import com.melbetia.yiyu.YiYuApplication;
import com.melbetia.yiyu.databinding.FragmentMyBinding;
import com.melbetia.yiyu.manager.SystemInfoManager;
import com.melbetia.yiyu.manager.UserManager;
import com.melbetia.yiyu.util.Utils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class MyFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = "MyFragment";
    /**
     * Holds the inflated views. It is non-null only from onCreateView until onDestroyView, so any
     * callback that runs outside that window would find it null.
     */
    private FragmentMyBinding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        Log.d(TAG,"onCreateView");
        // attachToRoot is false because the fragment returns the root view and the container
        // attaches it.
        binding = FragmentMyBinding.inflate(inflater, container, false);
        // Every tappable view shares this fragment as its listener, and onClick tells them apart
        // by view id.
        binding.myBack.setOnClickListener(this);
        binding.accountInfoLay.setOnClickListener(this);
        binding.accountSafe.setOnClickListener(this);
        binding.myfavorLay.setOnClickListener(this);
        binding.mypointLay.setOnClickListener(this);
        binding.mymoduleLay.setOnClickListener(this);
        binding.myshareLay.setOnClickListener(this);
        binding.myaboutusLay.setOnClickListener(this);
        binding.logoutText.setOnClickListener(this);
        binding.messageImg.setOnClickListener(this);
        binding.iphone.setOnClickListener(this);
        // The message icon is chosen only here, when the view is built, from SystemInfoManager's
        // unread flag.
        if (SystemInfoManager.getInstance().hasUnReadMessage()) {
            binding.messageImg.setImageResource(R.drawable.message_new);
        } else {
            binding.messageImg.setImageResource(R.drawable.message);
        }

        // When logged out, the head image and name keep the defaults from the layout, and only the
        // logout link is changed.
        if (UserManager.getInstance().isLogin()){
            String headImg = UserManager.getInstance().getHeadImg();
            // A null or empty URL skips Glide, so the layout's default head image stays in place.
            if (!TextUtils.isEmpty(headImg)) {
                // CircleCrop turns the loaded bitmap into a circle before it is put into headImg.
                Glide.with(getActivity()).load(headImg).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.headImg);
            }
            binding.nameText.setText(UserManager.getInstance().getViewNickName());

            binding.logoutText.setVisibility(View.VISIBLE);
        }
        else{
            // INVISIBLE rather than GONE keeps the link's space in the layout, so the surrounding
            // views do not shift when the login state changes.
            binding.logoutText.setVisibility(View.INVISIBLE);
        }
        return binding.getRoot();

    }

    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The brand is compared case-insensitively against five fixed brand names. The points row
        // is visible only on a match, and GONE removes it from the layout otherwise.
        if (Build.BRAND.equalsIgnoreCase("vivo") || Build.BRAND.equalsIgnoreCase("OPPO") || Build.BRAND.equalsIgnoreCase("OnePlus") ||
            Build.BRAND.equalsIgnoreCase("Xiaomi") || Build.BRAND.equalsIgnoreCase("Redmi"))
            binding.mypointLay.setVisibility(View.VISIBLE);
        else
            binding.mypointLay.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so that the fragment does not hold destroyed views while it
        // sits on the back stack.
        binding = null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.logout_text:
                // The listener runs only when the user confirms in the dialog, so cancelling
                // leaves the session untouched.
                Utils.showPageDialog(getActivity(),"是否要退出登录？", "是的",new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //微信退出登录
                        UMShareAPI.get(getContext()).deleteOauth(getActivity(), SHARE_MEDIA.WEIXIN, null);
                        // After the OAuth grant is deleted, the local session is cleared and the
                        // UI is reset to match onCreateView's logged-out state: default head
                        // image, the login label and a hidden logout link.
                        UserManager.getInstance().logout();
                        binding.headImg.setImageResource(R.drawable.headimg);
                        binding.nameText.setText("登录");
                        binding.logoutText.setVisibility(View.INVISIBLE);
                    }
                },true);
                break;
            case R.id.messageImg:
                NavHostFragment.findNavController(MyFragment.this).navigate(R.id.action_MyFragment_to_MessageFragment);
                break;
            case R.id.mymodule_lay:
                NavHostFragment.findNavController(MyFragment.this).navigate(R.id.action_MyFragment_to_ModuleFragment);
                break;
            case R.id.iphone:
                NavHostFragment.findNavController(MyFragment.this).navigate(R.id.action_MyFragment_to_RemindFragment);
                break;
            case R.id.myaboutus_lay:
                NavHostFragment.findNavController(MyFragment.this).navigate(R.id.action_MyFragment_to_AboutusFragment);
                break;
            case R.id.myBack:
                // Returns to the previous destination instead of navigating to a fixed screen.
                NavHostFragment.findNavController(MyFragment.this).popBackStack();
                break;
            case R.id.account_safe:
                // The account-safety screen needs a session, so a logged-out user is sent to the
                // login screen instead.
                if (UserManager.getInstance().isLogin())
                    NavHostFragment.findNavController(MyFragment.this).navigate(R.id.action_MyFragment_to_SafeFragment);
                else
                    NavHostFragment.findNavController(MyFragment.this).navigate(R.id.action_MyFragment_to_LoginFragment);
                break;
            case R.id.accountInfo_lay:
                if (!UserManager.getInstance().isLogin())
                    NavHostFragment.findNavController(MyFragment.this).navigate(R.id.action_MyFragment_to_LoginFragment);
                else
                    NavHostFragment.findNavController(MyFragment.this).navigate(R.id.action_MyFragment_to_AccountInfoFragment);
                break;
            case R.id.myfavor_lay:
                // The login check runs before the network check. Each failure shows a toast and
                // returns without navigating.
                if (!UserManager.getInstance().isLogin()) {
                    Utils.showToast("您还未登录，请登录后查看我的收藏", Toast.LENGTH_SHORT);
                    return;
                }
                if (!Utils.isNetSystemUsable(this.getContext())) {
                    Utils.showToast("当前网络不可用，请检查网络后重试", Toast.LENGTH_LONG);
                    return;
                }
                NavHostFragment.findNavController(MyFragment.this).navigate(R.id.action_MyFragment_to_FavoredFragment);
                break;
            case R.id.mypoint_lay:
                // The points row opens the app's store page, not an in-app screen.
                toMarket();
                break;
            case R.id.myshare_lay:
                // Sharing needs a usable network, and a failed check returns before the dialog is
                // shown.
                if (!Utils.isNetSystemUsable(getActivity())) {
                    Utils.showToast("当前网络不可用，请检查网络后重试", Toast.LENGTH_LONG);
                    return;
                }
                // The cancel listener is empty, so tapping cancel does nothing beyond what
                // showShareDialog does itself.
                Utils.showShareDialog(getActivity(), "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                break;
        }

    }

    /**
     * These lifecycle overrides only log under TAG and then call the superclass.
     */
    @Override
    public void onResume() {
        Log.d(TAG,"onResume");
        super.onResume();
    }

    @Override
    public void onPause() {
        Log.d(TAG,"onPause");
        super.onPause();
    }

    @Override
    public void onStop() {
        Log.d(TAG,"onStop");
        super.onStop();
    }

    @Override
    public void onDestroy() {
        Log.d(TAG,"onDestroy");
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d(TAG,"onCreate");
        super.onCreate(savedInstanceState);
    }

    /*
    * 功能：跳转到应用市场
    */
    public void toMarket() {
        Uri uri = Uri.parse(
                "market://details?id=" + YiYuApplication.getApplication().getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NEW_TASK starts the store in its own task rather than on top of this activity's back
        // stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
