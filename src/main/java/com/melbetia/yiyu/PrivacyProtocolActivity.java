/*
 * Shows a scrollable agreement or policy page chosen by the "KEY" string extra of the intent that
 * started it. onCreate inflates the view binding, draws the window under the status bar through
 * fullScreen, and sets the title from the key. It then builds a vertical list with image header
 * and footer and hands the key to PrivacyAdapter as its only item. The back control finishes the
 * activity.
 */
package com.melbetia.yiyu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melbetia.yiyu.databinding.FragmentPrivacyBinding;
import com.melbetia.yiyu.fragment.adapter.PrivacyAdapter;

import java.util.ArrayList;

public class PrivacyProtocolActivity extends AppCompatActivity {
    /**
     * Shorthand so both header and footer params size each image to its drawable.
     */
    private static final int WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT;
    private FragmentPrivacyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before its root becomes the content view; fullScreen only changes
        // window flags, so it can run before setContentView.
        binding = FragmentPrivacyBinding.inflate(getLayoutInflater());
        fullScreen(this);
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        String key = intent.getStringExtra("KEY");

        // Only the exact string "USER" selects the first title; any other key value gets the
        // second.
        if (key.equals("USER")){
            binding.myText.setText("用户协议");
        }else {
            binding.myText.setText("隐私政策");
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.messages.setLayoutManager(linearLayoutManager);
        // Turns off the glow or stretch effect when scrolling past either end of the list.
        binding.messages.setOverScrollMode(View.OVER_SCROLL_NEVER);
        //添加头部
        ViewGroup.LayoutParams header = new ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.header_bg);
        imageView.setLayoutParams(header);
        binding.messages.addHeaderView(imageView);
        //添加尾部
        ViewGroup.LayoutParams footer = new ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        ImageView imageView1 = new ImageView(this);
        imageView1.setImageResource(R.drawable.footer_bg);
        imageView1.setLayoutParams(footer);
        binding.messages.addFooterView(imageView1);

        // The list holds just the key, so the adapter gets one item and works out from it which
        // text to show.
        ArrayList<String> dataList = new ArrayList<>();
        dataList.add(key);
        PrivacyAdapter mAdapter = new PrivacyAdapter(this, dataList);
        binding.messages.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        binding.myBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    /**
     * Below API 19 nothing changes. API 21 and up lays content out under a transparent status bar
     * with dark status icons. API 19 and 20 fall back to a translucent status bar.
     */
    private void fullScreen(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                View decorView = activity.getWindow().getDecorView();
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                decorView.setSystemUiVisibility(option);
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = activity.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                // OR-ing keeps the window's existing flags, and setAttributes is what applies the
                // change.
                attributes.flags |= flagTranslucentStatus;
                window.setAttributes(attributes);
            }
        }
    }
}
