/*
 * Fills the contact page with fixed contact and feedback-hour text and goes back to the previous
 * screen when the back area is tapped.
 */
package com.melbetia.yiyu.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.melbetia.yiyu.databinding.FragmentContactusBinding;

/**
 * Contact page opened from the about screen: the contact mail and feedback hours.
 */
public class ContactusFragment extends Fragment {

    private FragmentContactusBinding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Passing false leaves attaching to the fragment system, which adds the returned root to
        // the container itself.
        binding = FragmentContactusBinding.inflate(inflater, container, false);
        binding.textView8.setText("联系邮箱：support@yiyu.example");
        binding.textView9.setText("意见反馈工作日 9:00-18:00 处理，我们会尽快回复");
        binding.myBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // popBackStack removes only this destination, returning to the screen that
                // navigated here.
                NavHostFragment.findNavController(ContactusFragment.this).popBackStack();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared because the views are gone while the fragment may stay on the back stack;
        // keeping the binding would hold the destroyed view tree.
        binding = null;
    }
}
