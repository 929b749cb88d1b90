/*
 * Shows an about screen whose rows lead to other navigation destinations. onCreateView inflates
 * the binding, registers this fragment as the one click listener for five rows, applies a bundled
 * serif font to one label and fills in the app version. onClick switches on the clicked view id to
 * pop back, to open the contact or help screens, or to open one shared protocol screen with a
 * "KEY" argument.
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
import com.melbetia.yiyu.YiYuApplication;
import com.melbetia.yiyu.databinding.FragmentAboutusBinding;
import com.melbetia.yiyu.util.Utils;

public class AboutusFragment extends Fragment implements View.OnClickListener {

    /**
     * Loaded from the application's assets each time an instance is constructed, not once per
     * view. Typeface.createFromAsset throws if the font file is missing from assets/font.
     */
    Typeface typeface = Typeface.createFromAsset(YiYuApplication.getAppContext().getAssets(), "font/SourceHanSerifForYuYan-Bold.ttf");
    private FragmentAboutusBinding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentAboutusBinding.inflate(inflater, container, false);
        binding.myBack.setOnClickListener(this);
        binding.teamintro.setOnClickListener(this);
        binding.option.setOnClickListener(this);
        binding.userprotocol.setOnClickListener(this);
        binding.privacy.setOnClickListener(this);
        binding.zixing.setTypeface(typeface);
        binding.version.setText(Utils.getVerisonName(YiYuApplication.getAppContext()));
        return binding.getRoot();

    }

    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the fragment does not keep the destroyed view tree alive while it sits on the
        // back stack. binding is non-null again only after the next onCreateView.
        binding = null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.myBack:
                NavHostFragment.findNavController(this).popBackStack();
                break;
            case R.id.privacy:
                // Privacy and user protocol use the same action and destination. The "KEY" value,
                // PRIVACY here and USER below, is the only thing that differs between the two
                // navigations.
                Bundle bundle = new Bundle();
                bundle.putString("KEY", "PRIVACY");
                NavHostFragment.findNavController(AboutusFragment.this).navigate(R.id.action_AboutusFragment_to_PrivacyProtocolFragment, bundle);
                break;
            case R.id.teamintro:
                NavHostFragment.findNavController(this).navigate(R.id.action_AboutusFragment_to_ContactusFragment);
                break;
            case R.id.userprotocol:
                Bundle bundle1 = new Bundle();
                bundle1.putString("KEY", "USER");
                NavHostFragment.findNavController(AboutusFragment.this).navigate(R.id.action_AboutusFragment_to_PrivacyProtocolFragment, bundle1);
                break;
            case R.id.option:
                // When the network check fails, a long toast is shown and the method returns
                // before navigating to help.
                if (!Utils.isNetSystemUsable(YiYuApplication.getAppContext())) {
                    Utils.showToast("当前网络不可用，请检查网络后重试", Toast.LENGTH_LONG);
                    return;
                }
                NavHostFragment.findNavController(AboutusFragment.this).navigate(R.id.action_AboutusFragment_to_HelpFragment);
                break;
        }

    }
}
