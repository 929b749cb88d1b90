/*
 * Shows one of two documents, a user agreement or a privacy policy, picked by the "KEY" string
 * argument passed to the fragment. onCreateView reads the key, sets the title, and builds a
 * vertical list with a decorative header and footer image. It then hands the adapter a single-item
 * list that holds only the key. The back button pops the navigation stack.
 */
package com.melbetia.yiyu.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melbetia.yiyu.R;
import com.melbetia.yiyu.databinding.FragmentPrivacyBinding;
import com.melbetia.yiyu.fragment.adapter.PrivacyAdapter;

import java.util.ArrayList;
import java.util.List;

public class PrivacyProtocolFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = "FavoredFragment";
    /**
     * Static, so one value is shared by all instances. Each onCreateView overwrites it from the
     * arguments.
     */
    private static String USER_OR_PRIVACY = "USER";


    private FragmentPrivacyBinding binding;
    /**
     * Shorthand for WRAP_CONTENT, used for both dimensions of the header and footer images.
     */
    private static final int WC = ViewGroup.LayoutParams.WRAP_CONTENT;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        Log.d(TAG,"onCreateView");
        binding = FragmentPrivacyBinding.inflate(inflater, container, false);

        // Requires an arguments bundle that holds a "KEY" string. "USER" selects the
        // user-agreement title, and any other value selects the privacy-policy title.
        USER_OR_PRIVACY = getArguments().getString("KEY");
        if (USER_OR_PRIVACY.equals("USER"))
            binding.myText.setText("用户协议");
        else
            binding.myText.setText("隐私政策");

        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        binding.messages.setLayoutManager(lm);
        // OVER_SCROLL_NEVER turns off the overscroll glow at the list's ends.
        binding.messages.setOverScrollMode(View.OVER_SCROLL_NEVER);
        ViewGroup.LayoutParams cp = new ViewGroup.LayoutParams(WC, WC);
        ImageView header = new ImageView(getContext());
        header.setImageResource(R.drawable.header_bg);
        header.setLayoutParams(cp);
        // The header and footer are plain wrap-content ImageViews, so their size follows the
        // drawables header_bg and footer_bg.
        binding.messages.addHeaderView(header);
        ViewGroup.LayoutParams cp1 = new ViewGroup.LayoutParams(WC, WC);
        ImageView footer = new ImageView(getContext());
        footer.setImageResource(R.drawable.footer_bg);
        footer.setLayoutParams(cp1);
        binding.messages.addFooterView(footer);

        //创建适配器
        List<String> dataList = new ArrayList<>();
        // The list has exactly one element, the key string, so the adapter gets one item that
        // stands for the chosen document.
        dataList.add(USER_OR_PRIVACY);
        PrivacyAdapter adpater = new PrivacyAdapter(getContext(), dataList);
        binding.messages.setAdapter(adpater);
        adpater.notifyDataSetChanged();

        // The back button is the only view wired to onClick, so the switch below needs only the
        // myBack case.
        binding.myBack.setOnClickListener(this::onClick);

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
            case R.id.myBack:
                NavHostFragment.findNavController(PrivacyProtocolFragment.this).popBackStack();
                break;
        }
    }
}
