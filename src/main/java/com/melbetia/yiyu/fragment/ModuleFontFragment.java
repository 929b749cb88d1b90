/*
 * Lets the user pick one of three font sizes: 15 small, 16 default and 17 big, stored through
 * SystemInfoManager. The fragment keeps the current size in fontSize and marks the matching button
 * with the model_fontsize_bg drawable. changeFontSize moves that mark from the old button to the
 * new one, saves the size and asks AppWidgetUtil to update the widget with YuluManager's widget
 * content.
 */
package com.melbetia.yiyu.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.melbetia.yiyu.R;
import com.melbetia.yiyu.YiYuApplication;
import com.melbetia.yiyu.databinding.FragmentModuleBinding;
import com.melbetia.yiyu.manager.SystemInfoManager;
import com.melbetia.yiyu.manager.YuluManager;
import com.melbetia.yiyu.util.AppWidgetUtil;

public class ModuleFontFragment extends Fragment implements View.OnClickListener{
    private FragmentModuleBinding binding;
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
       binding = FragmentModuleBinding.inflate(inflater, container, false);

       binding.myBack.setOnClickListener(this);
       binding.bigFont.setOnClickListener(this);
       binding.smallFont.setOnClickListener(this);
       binding.defaultFont.setOnClickListener(this);
       // The stored size is read each time the view is created; a value other than 15, 16 or 17
       // highlights no button.
       fontSize = SystemInfoManager.getInstance().getFontSize();
       if (fontSize == 16) {
           binding.defaultFont.setBackground(getResources().getDrawable(R.drawable.model_fontsize_bg));
       } else if (fontSize == 15) {
           binding.smallFont.setBackground(getResources().getDrawable(R.drawable.model_fontsize_bg));
       } else if (fontSize == 17) {
           binding.bigFont.setBackground(getResources().getDrawable(R.drawable.model_fontsize_bg));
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
        binding = null;
    }
    /**
     * Starts at 16 until onCreateView loads the stored value; onClick compares against it to skip
     * choosing the current size again.
     */
    private int fontSize = 16;
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.myBack:
                NavHostFragment.findNavController(this).popBackStack();
                break;
            case R.id.big_font:
                // Tapping the size already chosen does nothing, so there is no save and no widget
                // refresh.
                if (this.fontSize != 17) {
                    changeFontSize(17);
                }
                break;
            case R.id.small_font:
                if (this.fontSize != 15) {
                    changeFontSize(15);
                }
                break;
            case R.id.default_font:
                if (this.fontSize != 16) {
                    changeFontSize(16);
                }
                break;
        }
    }

    private void changeFontSize(int size) {
        // The old button is reset to remind_time_bg before the new one is marked; for example,
        // going from 16 to 17 resets the default button, marks the big button, and fontSize
        // becomes 17.
        if (fontSize == 16) {
            binding.defaultFont.setBackground(getResources().getDrawable(R.drawable.remind_time_bg));
        } else if (fontSize == 15) {
            binding.smallFont.setBackground(getResources().getDrawable(R.drawable.remind_time_bg));
        } else if (fontSize == 17) {
            binding.bigFont.setBackground(getResources().getDrawable(R.drawable.remind_time_bg));
        }
        if (size == 16) {
            binding.defaultFont.setBackground(getResources().getDrawable(R.drawable.model_fontsize_bg));
        } else if (size == 15) {
            binding.smallFont.setBackground(getResources().getDrawable(R.drawable.model_fontsize_bg));
        } else if (size == 17) {
            binding.bigFont.setBackground(getResources().getDrawable(R.drawable.model_fontsize_bg));
        }
        // Assigned only after both background changes, because the first block must read the old
        // value.
        fontSize = size;
        SystemInfoManager.getInstance().setFontSize(size);
        // Refreshes the widget so it shows the new size without waiting for its next update.
        AppWidgetUtil.updateWidget(YiYuApplication.getAppContext(), YuluManager.getInstance().getYuluForWidget());
    }
}
