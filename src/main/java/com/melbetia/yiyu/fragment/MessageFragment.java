/*
 * Shows the messages held by SystemInfoManager in a vertical list, or an empty-state panel when
 * there are none. The TreeSet is copied into a list in its sorted order and given to
 * MessageAdapter. Every message is then marked read and the set is written back to file, so
 * opening the screen once clears the unread state. The empty branch returns early and neither
 * marks nor writes anything.
 */
package com.melbetia.yiyu.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melbetia.yiyu.R;
import com.melbetia.yiyu.data.MessageData;
import com.melbetia.yiyu.databinding.FragmentMessageBinding;
import com.melbetia.yiyu.fragment.adapter.MessageAdapter;
import com.melbetia.yiyu.manager.SystemInfoManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;

public class MessageFragment extends Fragment implements View.OnClickListener{

    private FragmentMessageBinding binding;

    private static final String TAG = "FavoredFragment";
    private static final int WC = ViewGroup.LayoutParams.WRAP_CONTENT;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        Log.d(TAG, "onCreateView");
        binding = FragmentMessageBinding.inflate(inflater, container, false);

        // The set may be null or empty; both cases lead to the empty-state panel.
        TreeSet<MessageData> messages = SystemInfoManager.getInstance().getMessages();
        ArrayList<MessageData> list;

        if (messages != null && messages.size() > 0) {
            // The copy keeps the set's sorted order and holds the same MessageData objects, so
            // marking them read below also affects what the adapter holds.
            list = new ArrayList<>(messages);
        } else {
            list = new ArrayList<>();
        }

        if (list.size() == 0) {
            binding.messageCl.setVisibility(View.GONE);
            binding.nomessagecl.setVisibility(View.VISIBLE);

            // The custom font is loaded from assets only on the empty path, for the yulu and auth
            // texts.
            final Typeface font1 =  Typeface.createFromAsset(getActivity().getAssets(), "font/SourceHanSerifForYuYan-Bold.ttf");
            binding.yulu.setTypeface(font1);
            binding.auth.setTypeface(font1);

            // The back button is wired in both branches because this branch returns before the
            // shared wiring at the end.
            binding.myBack.setOnClickListener(this::onClick);
            return binding.getRoot();
        } else {
            binding.nomessagecl.setVisibility(View.GONE);
            binding.messageCl.setVisibility(View.VISIBLE);
        }

        LinearLayoutManager cardLayoutManager = new LinearLayoutManager(getContext());
        cardLayoutManager.setOrientation(RecyclerView.VERTICAL);//垂直
        binding.messages.setLayoutManager(cardLayoutManager);
        binding.messages.setOverScrollMode(View.OVER_SCROLL_NEVER);//去除滚动时的阴影;

        // The header and footer images wrap their content and are attached before the adapter is
        // set.
        ViewGroup.LayoutParams headerParamsForMessage = new  ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView header = new ImageView(getContext());
        header.setImageResource(R.drawable.header_bg);
        header.setLayoutParams(headerParamsForMessage);
        binding.messages.addHeaderView(header);

        ViewGroup.LayoutParams footerParams = new  ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView footer = new ImageView(getContext());
        footer.setImageResource(R.drawable.footer_bg);
        footer.setLayoutParams(footerParams);
        binding.messages.addFooterView(footer);


        MessageAdapter adapter = new MessageAdapter(this,list);

        binding.messages.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Reached only with a non-empty list, so messages is not null here; the iteration
        // direction does not matter because every element is marked.
        Iterator<MessageData> iterator = messages.descendingIterator();
        while (iterator.hasNext()) {
            iterator.next().setReaded(true);
        }

        // Writes the new read flags to file so they last beyond this screen.
        SystemInfoManager.getInstance().writeMessageToFile();
        binding.myBack.setOnClickListener(this::onClick);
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
        if (view.getId() == R.id.myBack) {
            NavHostFragment.findNavController(this).popBackStack();
        }
    }
}
