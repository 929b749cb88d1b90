/*
 * Lists the current account's favored quotes in a vertical list framed by a header image and a
 * footer image. Each onCreateView sends a request carrying the account id, and the reply installs
 * a new adapter. The adapter holds the favored entries in the set's order, or a single message
 * entry with id -1 when there are none. When the request fails, it holds a single failure-message
 * entry instead. onDestroyView clears the binding, and both reply handlers check it before
 * touching the views.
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
import com.melbetia.yiyu.data.FavoredYuluData;
import com.melbetia.yiyu.data.FavoredYuluResponse;
import com.melbetia.yiyu.databinding.FragmentMyfavorBinding;
import com.melbetia.yiyu.fragment.adapter.FavorQuoteAdapter;
import com.melbetia.yiyu.manager.UserManager;
import com.melbetia.yiyu.net.Response;
import com.melbetia.yiyu.net.RxUtils;
import com.melbetia.yiyu.net.interfacepkg.OnNextOnError;
import com.melbetia.yiyu.net.service.YuluApi;
import com.melbetia.yiyu.util.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public class FavoredFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = "FavoredFragment";
    /**
     * Used for both the width and the height of the header and footer images.
     */
    private static final int WC = ViewGroup.LayoutParams.WRAP_CONTENT;
    private FragmentMyfavorBinding binding;
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        //设置layout
        Log.d(TAG,"onCreateView");
        binding = FragmentMyfavorBinding.inflate(inflater, container, false);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.favors.setLayoutManager(linearLayoutManager);
        // Disables the overscroll effect at the list's ends.
        binding.favors.setOverScrollMode(View.OVER_SCROLL_NEVER);
        ViewGroup.LayoutParams params=new ViewGroup.LayoutParams(WC,WC);
        ImageView imageView=new ImageView(getContext());
        imageView.setImageResource(R.drawable.header_bg);
        imageView.setLayoutParams(params);
        // Header and footer images frame the entries at the top and bottom of the list.
        binding.favors.addHeaderView(imageView);
        ViewGroup.LayoutParams params1=new ViewGroup.LayoutParams(WC,WC);
        ImageView imageView2=new ImageView(getContext());
        imageView2.setImageResource(R.drawable.footer_bg);
        imageView2.setLayoutParams(params1);
        binding.favors.addFooterView(imageView2);
        // The request is sent on each view creation, so returning to this screen loads the list
        // again.
        Map<String, String> map = new HashMap<>();
        map.put(Constants.SP_ACCOUNT_ID, "" + UserManager.getInstance().getId());
        RxUtils.rx(YuluApi.getInstance().getService().getAllFavored(map),
                new OnNextOnError<Response<FavoredYuluResponse>>() {

                    @Override
                    public void onError(Response response) {
                        // The reply can arrive after the view is destroyed.
                        if (binding == null) return;
                        List<FavoredYuluData> data=new ArrayList<>();
                        // The failure message is shown as a one-item list. Id -1 is given to both
                        // message entries built in this file.
                        FavoredYuluData yuluBean=new FavoredYuluData();
                        yuluBean.setYulu("抱歉，语录获取失败");
                        yuluBean.setId(-1);
                        data.add(yuluBean);
                        FavorQuoteAdapter adapter=new FavorQuoteAdapter(FavoredFragment.this,new ArrayList<>(data));
                        binding.favors.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onNext(Response<FavoredYuluResponse> response) {
                        // A reply with no data leaves the list without an adapter, showing only an
                        // empty list; a reply after the view is destroyed is dropped.
                        if(binding==null||response==null||response.data==null||response.data.getYuluList()==null){
                            return;
                        }
                        // The reply holds a TreeSet, so entries reach the adapter in its sorted
                        // order, with no duplicates as judged by that ordering.
                        TreeSet<FavoredYuluData> yuluList=response.data.getYuluList();
                       ArrayList<FavoredYuluData> data;
                       // An empty set is shown as a single message entry rather than a blank list.
                       if(yuluList.size()==0){
                           data=new ArrayList<>();
                           FavoredYuluData yuluBean=new FavoredYuluData();
                           yuluBean.setYulu("您还没有收藏任何语录。");
                           yuluBean.setId(-1);
                           data.add(yuluBean);
                       }else{
                            // The set is copied into an ArrayList to build the adapter.
                            data=new ArrayList<>(yuluList);
                       }

                        FavorQuoteAdapter adapter=new FavorQuoteAdapter(FavoredFragment.this,data);
                        binding.favors.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                });

        binding.myBack.setOnClickListener(this::onClick);

        return binding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that replies arriving later see null and stop.
        binding = null;
    }

    @Override
    public void onClick(View v) {
        // Back pops this screen off the navigation stack.
        if (v.getId() == R.id.myBack) {
            NavHostFragment.findNavController(FavoredFragment.this)
                    .popBackStack();
        }
    }



}
