/*
 * Shows favored quotes one per page in a swipeable banner, with rolling weekday, day and month
 * labels, a favor count and a heart that cancels a favorite on the server. onCreate turns the JSON
 * argument into a reversed list with an empty entry added at each end, then maps the incoming
 * index into that list. Each page selection updates index, yuluBean and the roll direction;
 * updateYulu then either moves off a padding page or refreshes the labels and asks the server for
 * the count. Unliking goes through onFavor, which removes the entry, or leaves the screen when it
 * was the last one.
 */
package com.melbetia.yiyu.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.like.LikeButton;
import com.like.OnLikeListener;
import com.melbetia.yiyu.R;
import com.melbetia.yiyu.data.FavoredYuluData;
import com.melbetia.yiyu.databinding.FragmentFavordetailBinding;
import com.melbetia.yiyu.fragment.adapter.FavoredYuluAdapter;
import com.melbetia.yiyu.manager.UserManager;
import com.melbetia.yiyu.net.Response;
import com.melbetia.yiyu.net.RxUtils;
import com.melbetia.yiyu.net.interfacepkg.OnNext;
import com.melbetia.yiyu.net.interfacepkg.OnNextOnError;
import com.melbetia.yiyu.net.service.YuluApi;
import com.melbetia.yiyu.util.Constants;
import com.melbetia.yiyu.util.Utils;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.transformer.ZoomOutPageTransformer;
import com.yy.mobile.rollingtextview.strategy.Strategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FavorDetailFragment extends Fragment implements View.OnClickListener {
    private FragmentFavordetailBinding binding;
    /**
     * Last favor count parsed from a server reply; setFavorNum shows it only when it is above
     * zero.
     */
    private int favorNum = 0;
    /**
     * Entry on the current page. Count replies are checked against it by identity, and the heart
     * cancels this entry.
     */
    private FavoredYuluData yuluBean;

    /**
     * Favored entries in reverse argument order, with an empty entry at position 0 and another at
     * the end, so real entries sit at positions 1 to size-2.
     */
    private ArrayList<FavoredYuluData> yuluBeans = new ArrayList<>();
    /**
     * Current banner position within yuluBeans, counting the padding entries.
     */
    private int index = 0;
    private FavoredYuluAdapter adapter;
    /**
     * True when the last page change moved to an entry whose date sorts later than the previous
     * one. It is passed as the third argument of every label setText call.
     */
    private boolean pre = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, the list stays empty and yuluBean stays null.
        if (getArguments() == null) {
            return;
        }
        String favored = getArguments().getString("FAVORED");
        // INDEX is a position in the list as passed in. It is turned into a yuluBeans position
        // below.
        index = getArguments().getInt("INDEX");
        if (TextUtils.isEmpty(favored)) {
            return;
        }
        Gson gson = new Gson();
        ArrayList<FavoredYuluData> tmp = gson.fromJson(favored, new TypeToken<ArrayList<FavoredYuluData>>() {
        }.getType());
        // Reversing puts argument entry i at padded position size - i. For 5 entries and INDEX 1,
        // index becomes 4, and positions 1 to 5 hold tmp[4] down to tmp[0], so yuluBeans[4] is
        // tmp[1].
        index = tmp.size() - index;
        // Leading padding entry. The trailing one is added after the loop.
        yuluBeans.add(new FavoredYuluData());
        for (int i = tmp.size() - 1; i >= 0; i--) {
            yuluBeans.add(tmp.get(i));
        }
        yuluBeans.add(new FavoredYuluData());
        yuluBean = yuluBeans.get(index);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentFavordetailBinding.inflate(inflater, container, false);
        //设置字体
        Typeface fontType = Typeface.createFromAsset(getActivity().getAssets(), "font/SourceHanSerifForYuYan-Bold.ttf");
        binding.week.setTypeface(fontType);
        binding.week1.setTypeface(fontType);
        binding.day.setTypeface(fontType);
        binding.dayRi.setTypeface(fontType);
        binding.mouth.setTypeface(fontType);
        binding.mouthYue.setTypeface(fontType);

        //动画时间
        binding.week.setAnimationDuration(500);
        binding.day.setAnimationDuration(500);
        binding.mouth.setAnimationDuration(500);
        //字符范围

        binding.day.addCharOrder("0123456789");
        binding.day.setCharStrategy(Strategy.NormalAnimation());
        binding.mouth.addCharOrder("0123456789");
        binding.mouth.setCharStrategy(Strategy.NormalAnimation());
        binding.week.addCharOrder("一二三四五六日");
        binding.week.setCharStrategy(Strategy.NormalAnimation());

        binding.favorImg.setOnLikeListener(new OnLikeListener() {
            @Override
            public boolean liked(LikeButton likeButton) {
                // Liking again is accepted without any request.
                return true;
            }

            @Override
            public boolean unLiked(LikeButton likeButton) {
                // Returning false keeps the heart liked. Without network, only a toast is shown.
                // When logged out, the user is sent to login. True is returned only once a cancel
                // request has been sent.
                boolean result = false;
                if (!Utils.isNetSystemUsable(getContext())) {
                    Utils.showToast("当前网络不可用，请检查网络后重试", Toast.LENGTH_LONG);
                } else if (!UserManager.getInstance().isLogin()) {
                    Utils.showToast("您还未登录，请先进行登录", Toast.LENGTH_LONG);
                    NavHostFragment.findNavController(FavorDetailFragment.this)
                            .navigate(R.id.action_HomeFragment_to_LoginFragment);
                } else {
                    onFavor(false);
                    result = true;
                }
                return result;
            }
        });

        binding.loginBack.setOnClickListener(this::onClick);

        // Labels are filled for the starting entry before the adapter is attached.
        updateYulu(yuluBean);

        adapter = new FavoredYuluAdapter(this, yuluBeans);
        binding.banner.setAdapter(adapter, false);

        // Opens on the entry chosen by INDEX, without animation.
        binding.banner.setCurrentItem(index, false);

        binding.banner.setBannerGalleryMZ(20);
        binding.banner.setPageTransformer(new ZoomOutPageTransformer());
        //添加切换监听
        binding.banner.addOnPageChangeListener(new OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                index = position;
                // Padding entries have a null date, so they skip the comparison and pre keeps its
                // previous value.
                if (yuluBeans.get(index) != null && yuluBean != null && yuluBeans.get(index).getDate() != null) {
                    if (yuluBean != null && yuluBean.getDate() != null) {
                        pre = checkIsOld(yuluBean, yuluBeans.get(index));
                    }
                }
                yuluBean = yuluBeans.get(index);
                updateYulu(yuluBean);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        return binding.getRoot();
    }

    /**
     * True when the selected entry's date sorts after the current entry's date by compareTo.
     */
    private boolean checkIsOld(FavoredYuluData current, FavoredYuluData selected) {
        return selected.getDate().compareTo(current.getDate()) > 0;

    }

    private void updateYulu(FavoredYuluData yulu) {
        // The first and last pages are empty placeholders; bounce back to a real page
        if (index == 0 || index == yuluBeans.size() - 1) {
            // Position 0 moves to 1, and the last position moves to the one before it. The labels
            // are left untouched on a padding page.
            if (index == 0) {
                binding.banner.setCurrentItem(1, true);
            }
            if (index == yuluBeans.size() - 1) {
                binding.banner.setCurrentItem(index - 1, true);
            }
            return;
        }
        if (index > 0 && index < yuluBeans.size() - 1) {
            // Labels roll to the entry's date in the direction held in pre, then the favor count
            // is requested.
            binding.week.setText(Utils.getWeekOfDate(yulu.getDate()),true,pre);
            binding.day.setText(Utils.getDayofDate(yulu.getDate()),true,pre);
            binding.mouth.setText(Utils.getMonthDate(yulu.getDate()),true,pre);
            initQuoteFavorData(yulu);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Shares the text and author of the entry at the current position.
                bundle.putString(Constants.YULU_KEY, yuluBeans.get(index).getYulu());
                bundle.putString(Constants.AUTH_KEY, yuluBeans.get(index).getAuth());
                NavHostFragment.findNavController(FavorDetailFragment.this)
                        .navigate(R.id.action_DetailFragment_to_ShareFragment, bundle);
            }
        });
        binding.userLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavHostFragment.findNavController(FavorDetailFragment.this)
                        .navigate(R.id.action_FavorDetailFragment_to_MyFragment);
            }
        });


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.loginBack) {
            // Back pops this screen off the navigation stack.
            NavHostFragment.findNavController(this).popBackStack();
        }
    }

    private void onFavor(boolean isAdd) {

        // Captured so the reply removes the entry shown when the request was sent, even if the
        // user has swiped since then.
        final FavoredYuluData cancelled = yuluBean;
        Map<String, String> map = new HashMap<>();
        map.put(Constants.YULU_ID, "" + yuluBean.getId());
        map.put(Constants.SP_ACCOUNT_ID, "" + UserManager.getInstance().getId());

            RxUtils.rx(YuluApi.getInstance().getService().cancleFavorQuote(map),
                    new OnNextOnError<Response>() {

                        @Override
                        public void onError(Response response) {
                            Utils.showToast("取消收藏失败",Toast.LENGTH_LONG);
                            // Restores the heart so the view matches the server after a failed
                            // cancel, unless the view is gone by then.
                            if (binding != null) binding.favorImg.setLiked(true);
                        }

                        @Override
                        public void onNext(Response response) {
                            // The reply can arrive after the view is destroyed.
                            if (binding == null) return;
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Three or fewer items means both padding entries plus at most
                                    // one real entry. Cancelling that entry leaves nothing to
                                    // show, so the screen closes.
                                    if (yuluBeans.size() <= 3) {
                                        NavHostFragment.findNavController(FavorDetailFragment.this).popBackStack();
                                        return;
                                    }
                                    // Removal is by object and index is unchanged. The slot then
                                    // holds the next entry, or the trailing padding if the last
                                    // real entry was removed. Example: with 4 real entries,
                                    // viewing position 4 and removing it leaves size 5, so
                                    // position 4 is padding and updateYulu moves to 3.
                                    yuluBeans.remove(cancelled);
                                    adapter.notifyDataSetChanged();
                                    yuluBean = yuluBeans.get(index);
                                    updateYulu(yuluBean);
                                }
                            });
                        }
                    });

    }


    private void initQuoteFavorData(FavoredYuluData yuluData) {
        // Without network, no request is sent and the previous count stays on screen.
        if (!Utils.isNetSystemUsable(getContext())) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put(Constants.YULU_ID, "" + yuluData.getId());
        RxUtils.rx(YuluApi.getInstance().getService().getFavoredNum(map),
                new OnNext<Response>() {
                    @Override
                    public void onNext(Response response) {
                        // A late reply for a page that is no longer shown is dropped.
                        if (yuluData != yuluBean) return;
                        // The count arrives as a string in data and is parsed to an int.
                        favorNum = Integer.parseInt((String) response.data);
                        setFavorNum(favorNum);
                    }
                });
        // Every entry on this screen is a favorite, so the heart is set to liked on each page
        // update, without waiting for the reply.
        binding.favorImg.setLiked(true);

    }


    /**
     * A count of zero or below clears the text instead of showing a number.
     */
    public void setFavorNum(final int favorNum) {
        if (binding == null || binding.favorText == null) {
            return;
        }
        if (favorNum > 0) {
            binding.favorText.setText(Integer.toString(favorNum));
        } else {
            binding.favorText.setText("");
        }
    }


}
