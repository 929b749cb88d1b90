/*
 * Shows a swipeable pager of daily quotes running from ten days back to one day ahead, with a date
 * header, a share button, a back-to-today button and a favourite toggle with its count.
 * onCreateView builds the page list and onViewCreated wires the banner and the listeners. Every
 * page change then goes through updateYulu, which redraws the header from moveIndex and, on pages
 * that carry a quote, loads its favourite data from the server. moveIndex is the shared state, and
 * the handlers here look up the quote on screen with YuluManager.getYuluByDate(11 - moveIndex), so
 * page 11 is today. Network replies and the delayed refresh check binding before touching views,
 * because onDestroyView sets it to null.
 */
package com.melbetia.yiyu.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.like.LikeButton;
import com.like.OnLikeListener;
import com.melbetia.yiyu.R;
import com.melbetia.yiyu.YiYuApplication;
import com.melbetia.yiyu.data.YuluBean;
import com.melbetia.yiyu.databinding.FragmentHomeBinding;
import com.melbetia.yiyu.fragment.adapter.YuluAdapter;
import com.melbetia.yiyu.manager.UserManager;
import com.melbetia.yiyu.manager.YuluManager;
import com.melbetia.yiyu.net.Response;
import com.melbetia.yiyu.net.RxUtils;
import com.melbetia.yiyu.net.interfacepkg.OnNext;
import com.melbetia.yiyu.net.interfacepkg.OnNextOnError;
import com.melbetia.yiyu.net.service.YuluApi;
import com.melbetia.yiyu.util.AnimationUtils;
import com.melbetia.yiyu.util.CalendarUtil;
import com.melbetia.yiyu.util.Constants;
import com.melbetia.yiyu.util.ExecutorManager;
import com.melbetia.yiyu.util.GregorianUtil;
import com.melbetia.yiyu.util.SolarTermsUtil;
import com.melbetia.yiyu.util.Utils;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.transformer.ZoomOutPageTransformer;
import com.yy.mobile.rollingtextview.strategy.Strategy;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class HomeFragment extends Fragment {

    private static final String TAG = "HomeFragment";

    private FragmentHomeBinding binding;

    /**
     * Loaded once per fragment instance from the application context's assets, so it exists before
     * any view does; the date texts and the back-to-today label all share it.
     */
    Typeface typeface = Typeface.createFromAsset(YiYuApplication.getAppContext().getAssets(), "font/SourceHanSerifForYuYan-Bold.ttf");


    /**
     * Favourite count of the quote on screen. initQuoteFavorData sets it from the server, and each
     * successful favour or unfavour moves it by one, so setFavorNum can show the new value without
     * refetching.
     */
    private int favorNum = 0;

    private final int maxday = 10;//最多可以往前或者往后读多少天的每日一语

    // 默认今天对应索引11
    private int moveIndex = 11;//当前的每日一语 (viewpager索引)

    /**
     * Page data handed to YuluAdapter: entry p holds 11 - p, the number of days before today.
     * Position 0 holds 11 and position 13 holds -2. Like moveIndex, it lives in the fragment
     * instance and so outlives view recreation.
     */
    private List<Integer> datas = new ArrayList<>();

    /**
     * Direction flag passed as the third setText argument of the rolling date texts. It is true
     * when the newly selected page index is not lower than the previous one.
     */
    private boolean pre = false;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        Log.d(TAG, "onCreateView");
        binding = FragmentHomeBinding.inflate(inflater, container, false);

        // The list is a field, and onCreateView runs again whenever the view is recreated, for
        // example on return from the back stack, so without this clear the pages would be added
        // twice.
        datas.clear();
        // The resulting order is 11, 10, 9 … 0, -1, -2, which makes fourteen pages with today at
        // position 11. Positions 0 and 13 are bounce pages, and positions 1 and 12 show only a
        // date.
        datas.add(11);
        datas.add(10);

        for(int i = maxday - 1;i >= 0;i--){
            datas.add(i);
        }

        datas.add(-1);
        datas.add(-2);

        return binding.getRoot();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onCreate");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        Log.d(TAG, "onResume");
        // The week is refetched without waiting for a reply. After a fixed one-second delay the
        // pager is reloaded from whatever YuluManager holds by then and jumps back to today at
        // page 11.
        if(!YuluManager.getInstance().hasTodayYulu()){//没有今天的语录，需要从后台重新请求
            //后台重新请求
            YuluManager.getInstance().getYuluWeek();
            ExecutorManager.runDelay(new Runnable() {
                @Override
                public void run() {//延迟1秒后刷新界面
                    // The delayed task runs off the UI thread, so view changes are posted back,
                    // and skipped once the fragment is detached or its view destroyed.
                    if (getActivity() == null) {
                        return;
                    }
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if(binding!=null && binding.banner!=null && binding.banner.getAdapter()!=null){
                                binding.banner.getAdapter().notifyDataSetChanged();
                                moveIndex = 11;
                                binding.banner.setCurrentItem(moveIndex,false);
                                updateYulu();
                            }
                        }
                    });
                }
            },1000);
        }
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Log.d(TAG, "onViewCreated");
        // The same serif typeface goes on every date and label text below, before the rolling
        // animation settings are applied.
        binding.week.setTypeface(typeface);
        binding.day.setTypeface(typeface);
        binding.week1.setTypeface(typeface);
        binding.dayRi.setTypeface(typeface);

        binding.mouth.setTypeface(typeface);
        binding.chdayAndsolar.setTypeface(typeface);
        binding.holidays.setTypeface(typeface);
        binding.mouthYue.setTypeface(typeface);


        binding.week.setAnimationDuration(500);
        binding.day.setAnimationDuration(500);
        binding.mouth.setAnimationDuration(500);

        // Each rolling text animates through the characters in its char order, so the day and
        // month digits and the week-day names each get their own sequence.
        binding.day.addCharOrder("0123456789");
        binding.day.setCharStrategy(Strategy.NormalAnimation());

        binding.mouth.addCharOrder("0123456789");
        binding.mouth.setCharStrategy(Strategy.NormalAnimation());

        binding.week.addCharOrder("一二三四五六日");
        binding.week.setCharStrategy(Strategy.NormalAnimation());


        binding.backtoday.setTypeface(typeface);

        // Both callbacks check the network first and then the login state. A failed check shows a
        // toast and returns false, and a missing login also opens the login screen. Only when both
        // checks pass does onFavor send the request.
        binding.favorImg.setOnLikeListener(new OnLikeListener() {
            @Override
            public boolean liked(LikeButton LikeButton) {
                if (!Utils.isNetSystemUsable(getContext())) {
                    Utils.showToast("当前网络不可用，请检查网络后重试", Toast.LENGTH_LONG);
                    return false;
                }

                if (!UserManager.getInstance().isLogin()) {
                    Utils.showToast("您还未登录，请先进行登录", Toast.LENGTH_LONG);
                    NavHostFragment.findNavController(HomeFragment.this)
                            .navigate(R.id.action_HomeFragment_to_LoginFragment);
                    return false;
                }
                onFavor(true);
                return true;
            }

            @Override
            public boolean unLiked(LikeButton LikeButton) {
                if (!Utils.isNetSystemUsable(getContext())) {
                    Utils.showToast("当前网络不可用，请检查网络后重试", Toast.LENGTH_LONG);
                    return false;
                }

                if (!UserManager.getInstance().isLogin()) {
                    Utils.showToast("您还未登录，请先进行登录", Toast.LENGTH_LONG);
                    NavHostFragment.findNavController(HomeFragment.this)
                            .navigate(R.id.action_HomeFragment_to_LoginFragment);
                    return false;
                }

                onFavor(false);
                return true;
            }
        });

        binding.backtodayLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backToToday();
            }
        });

        binding.shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Reads the quote for the page on screen. For example, moveIndex 9 gives
                // getYuluByDate(2), the quote from two days before today.
                YuluBean yuluBean = YuluManager.getInstance().getYuluByDate(11 - moveIndex);
                if(yuluBean.getId() == 0){//语录加载失败
                    Utils.showToast("当天语录加载失败，无法分享。",Toast.LENGTH_SHORT);
                } else {
                    bundle.putString(Constants.YULU_KEY, yuluBean.getYulu());
                    bundle.putString(Constants.AUTH_KEY, yuluBean.getAuth());
                    NavHostFragment.findNavController(HomeFragment.this)
                            .navigate(R.id.action_HomeFragment_to_ShareFragment, bundle);
                }
            }
        });

        binding.userLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NavController.navigate throws IllegalArgumentException when the action is not
                // reachable from the current destination, such as after a fast double tap has
                // already left this screen. The exception is only printed.
                try {
                    NavHostFragment.findNavController(HomeFragment.this)
                            .navigate(R.id.action_HomeFragment_to_MyFragment);
                } catch (IllegalArgumentException ex) {
                    ex.printStackTrace();
                }
            }
        });

        YuluAdapter yuluAdapter = new YuluAdapter(this, datas);
        // Looping is off, so banner positions equal indices in datas and updateYulu can treat 0
        // and 13 as the real ends.
        binding.banner.setAdapter(yuluAdapter, false);
        // Restores the page kept in moveIndex, which is today on first creation.
        binding.banner.setCurrentItem(moveIndex,false);
        binding.banner.setBannerGalleryMZ(20);
        binding.banner.setPageTransformer(new ZoomOutPageTransformer());

        binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.d("TTTTT", "onPageSelected: " + position);
                if(moveIndex > position){//说明是往前滑动的
                    pre = false;
                } else {//说明是往后滑动的
                    pre = true;
                }
                // The comparison above must use the old value, and updateYulu reads the new one,
                // so this assignment sits between them.
                moveIndex = position;
                updateYulu();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The current item was set before the page listener was added, so no selection event draws
        // the first page; this call draws it instead.
        updateYulu();
    }

    /**
     * Redraws the date header for moveIndex and loads favourite data for pages 2 to 11. Pages 1
     * and 12 show a date only, with the quote bar hidden: page 1 is maxday days ago and page 12 is
     * tomorrow. Pages 0 and 13 draw nothing here and scroll back to 1 or 12. That scroll fires
     * onPageSelected, which calls this method again for the neighbouring page. The method ends by
     * syncing the back-to-today button.
     */
    private void updateYulu() {

        //默认显示的是今天的。今天moveIndex=11
        //moveIndex=1 | moveIndex在1,12之间 | moveIndex=12 时更新显示
        //moveIndex=0、moveIndex=13 时回退到相邻页

        switch (moveIndex) {
            case 1:
            case 12: {
                binding.bottomCl.setVisibility(View.INVISIBLE);
                String res = "";

                Date datecurrent = new Date();//当前时间
                Calendar calendar = Calendar.getInstance();
                Date datetmp = null;
                if (moveIndex == 1) {//左滑
                    calendar.setTime(datecurrent);
                    calendar.add(Calendar.DATE, -maxday);
                    datetmp = calendar.getTime();
                } else {//右滑
                    calendar.setTime(datecurrent);
                    calendar.add(Calendar.DATE, 1);
                    datetmp = calendar.getTime();
                }

                // The three calendar helpers are built from the calendar after it has been
                // shifted, so the lunar day, solar term and holiday all refer to the date being
                // shown.
                GregorianUtil gregorianUtil = new GregorianUtil(calendar);
                CalendarUtil calendarUtil = new CalendarUtil(calendar);
                SolarTermsUtil solarTermsUtil = new SolarTermsUtil(calendar);
                String solarTermsMsg = solarTermsUtil.getSolartermsMsg();
                String strday = calendarUtil.getDay();
                // With a solar term the label reads 农历 + day + · + term. Without one, the empty
                // res is appended, leaving just 农历 + day.
                res = "农历" + strday + (TextUtils.isEmpty(solarTermsMsg) ? res : "·" + solarTermsMsg);
                binding.chdayAndsolar.setText(res);
                binding.holidays.setText(gregorianUtil.getGremessage());


                binding.week.setText(Utils.getWeekOfDate(datetmp), true,pre);
                binding.day.setText(Utils.getDayofDate(datetmp), true,pre);

                binding.mouth.setText(Utils.getMonthDate(datetmp), true,pre);
            }

            break;
            default: {
                if (moveIndex > 1 && moveIndex < 12) {
                    Date datecurrent = new Date();//当前时间
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(datecurrent);
                    // The offset is moveIndex - 11: page 2 gives -9 days and page 11 gives 0,
                    // which matches getYuluByDate(11 - moveIndex) below.
                    calendar.add(Calendar.DATE, moveIndex - maxday - 1);
                    Date datetmp = calendar.getTime();

                    binding.bottomCl.setVisibility(View.VISIBLE);

                    GregorianUtil gregorianUtil = new GregorianUtil(calendar);
                    CalendarUtil calendarUtil = new CalendarUtil(calendar);
                    SolarTermsUtil solarTermsUtil = new SolarTermsUtil(calendar);
                    String solarTermsMsg = solarTermsUtil.getSolartermsMsg();

                    String res = "";
                    String strday = calendarUtil.getDay();
                    res = "农历" + strday + (TextUtils.isEmpty(solarTermsMsg) ? res : "·" + solarTermsMsg);
                    binding.chdayAndsolar.setText(res);
                    binding.holidays.setText(gregorianUtil.getGremessage());

                    binding.week.setText(Utils.getWeekOfDate(datetmp), true,pre);
                    binding.day.setText(Utils.getDayofDate(datetmp), true,pre);

                    binding.mouth.setText(Utils.getMonthDate(datetmp), true,pre);

                    // Favourite count and liked state are fetched again on every visit to a quote
                    // page.
                    initQuoteFavorData(YuluManager.getInstance().getYuluByDate(11 - moveIndex));
                }
            }
        }

        if (moveIndex == 0) {//往左边已经滑到最左了
            // The animated scroll back to page 1 fires onPageSelected, which redraws page 1 as a
            // date-only page.
            binding.banner.setCurrentItem(1,true);
        }

        if (moveIndex == 13) {//往右边已经滑到最右了
            binding.banner.setCurrentItem(moveIndex - 1,true);
        }
        setBackToTodayVisible();
    }

    /**
     * Animates only when the state actually changes. The button is hidden when on today and
     * currently visible, and shown when elsewhere and currently gone, so calling this on every
     * page change does not replay the animation.
     */
    public void setBackToTodayVisible() {
        if (moveIndex == 11) {
            if (binding.backtodayLay.getVisibility() == View.VISIBLE) {
                AnimationUtils.showAndHiddenAnimation(binding.backtodayLay, AnimationUtils.AnimationState.STATE_HIDDEN, 300);
            }
        } else {
            if (binding.backtodayLay.getVisibility() == View.GONE) {
                AnimationUtils.showAndHiddenAnimation(binding.backtodayLay, AnimationUtils.AnimationState.STATE_SHOW, 300);
            }
        }
    }

    private void backToToday() {
        // Shortens the banner scroll to 200 ms before the animated jump to today's page.
        binding.banner.setScrollTime(200);
        binding.banner.setCurrentItem(11,true);
        updateYulu();
    }

    /**
     * Returns without change when offline, or when the quote id is not positive (0 marks a failed
     * load, as in the share handler). In those cases the previous count and liked state stay on
     * screen.
     */
    private void initQuoteFavorData(YuluBean yuluBean) {
        if (!Utils.isNetSystemUsable(getContext())) {
            return;
        }
        if (yuluBean.getId() > 0) {
            // 加载语录收藏数
            HashMap<String, String> map = new HashMap<>();
            map.put(Constants.YULU_ID, yuluBean.getId() + "");
            RxUtils.rx(YuluApi.getInstance().getService().getFavoredNum(map), new OnNext<Response>() {
                @Override
                public void onNext(Response response) {
                    // response.data is cast to String and parsed, so a reply of "12" sets favorNum
                    // to 12 and shows 12.
                    favorNum = Integer.parseInt((String) response.data);
                    setFavorNum(favorNum);
                }
            });

            // 加载语录当前账号是否收藏
            if (UserManager.getInstance().isLogin()) {
                HashMap<String, String> map1 = new HashMap<>();
                map1.put(Constants.YULU_ID, yuluBean.getId() + "");
                map1.put(Constants.SP_ACCOUNT_ID, UserManager.getInstance().getId() + "");
                RxUtils.rx(YuluApi.getInstance().getService().isFavored(map1), new OnNext<Response>() {
                    @Override
                    public void onNext(Response response) {
                        if (binding != null && binding.favorImg != null) {
                            // Only the exact string "true" marks the quote as liked; any other
                            // value, including null, clears the button.
                            if ("true".equals(response.data)) {
                                binding.favorImg.setLiked(true);
                            } else {
                                binding.favorImg.setLiked(false);
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views must not be touched after this point; every late callback above checks binding
        // first.
        binding = null;
    }


    /**
     * Sends a favour or unfavour request for the quote on the current page, together with the
     * logged-in account id. On success it sets the button and shifts favorNum by one. On failure
     * it shows a toast and puts the button back.
     */
    public void onFavor(boolean favor) {
        HashMap<String, String> map = new HashMap<>();
        YuluBean yuluBean = YuluManager.getInstance().getYuluByDate(11 - moveIndex);
        map.put(Constants.YULU_ID, yuluBean.getId() + "");
        map.put(Constants.SP_ACCOUNT_ID, UserManager.getInstance().getId() + "");
        if (!favor) {
            RxUtils.rx(YuluApi.getInstance().getService().cancleFavorQuote(map), new OnNextOnError<Response>() {
                @Override
                public void onError(Response errorResponse) {
                    Utils.showToast("取消收藏失败", Toast.LENGTH_LONG);
                    // On failure the button goes back to the earlier state; the view may be gone
                    // by the time a reply arrives.
                    if (binding != null) binding.favorImg.setLiked(true);
                }

                @Override
                public void onNext(Response response) {
                    if (binding != null) binding.favorImg.setLiked(false);
                    // The pre-decrement makes the label show the new value, so 5 becomes 4.
                    setFavorNum(--favorNum);
                }
            });
        } else {
            RxUtils.rx(YuluApi.getInstance().getService().favorQuote(map), new OnNextOnError<Response>() {
                @Override
                public void onError(Response errorResponse) {
                    Utils.showToast("收藏失败", Toast.LENGTH_LONG);
                    if (binding != null) binding.favorImg.setLiked(false);
                }

                @Override
                public void onNext(Response response) {
                    if (binding != null) binding.favorImg.setLiked(true);
                    setFavorNum(++favorNum);
                }
            });
        }
    }

    /**
     * Zero or less shows an empty label, 1 to 999 show the number, and 1000 or more show the cap.
     * For example, 1234 shows 999+.
     */
    public void setFavorNum(int num) {
        if(binding == null || binding.favorText == null ){
            return;
        }
        if (num > 0) {
            if (num < 1000) {
                binding.favorText.setText(Integer.toString(num));
            } else {
                binding.favorText.setText("999+");
            }
        } else {
            binding.favorText.setText("");
        }
    }
}
