/*
 * Feeds favored quotes to a banner pager, with fragment_yulu inflated into a YuLuHolder for each
 * page. The first and last pages are placeholders that show a "no more" message, and every page
 * between them shows one quote and its author. Each text is set in a serif font when
 * Utils.checkChinese accepts it and in a second font otherwise. When a quote carries an author
 * URL, tapping the link icon or the author name first checks that the network is usable, then
 * opens the help screen with that URL.
 */
package com.melbetia.yiyu.fragment.adapter;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.melbetia.yiyu.R;
import com.melbetia.yiyu.YiYuApplication;
import com.melbetia.yiyu.data.FavoredYuluData;
import com.melbetia.yiyu.util.Constants;
import com.melbetia.yiyu.util.Utils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class FavoredYuluAdapter extends BannerAdapter<FavoredYuluData, YuLuHolder> {
    /**
     * Both fonts are loaded from the app's assets once per adapter instance, when it is
     * constructed, and every page it binds shares them.
     */
    Typeface typeface = Typeface.createFromAsset(YiYuApplication.getAppContext().getAssets(), "font/SourceHanSerifForYuYan-Bold.ttf");
    Typeface engTypeface = Typeface.createFromAsset(YiYuApplication.getAppContext().getAssets(), "font/CreteRound-Regular.ttf");
    private Fragment mFragment;

    public FavoredYuluAdapter(Fragment fragment, List<FavoredYuluData> datas) {
        super(datas);
        mFragment = fragment;
    }

    @Override
    public YuLuHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new YuLuHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_yulu, parent, false));
    }

    @Override
    public void onBindView(YuLuHolder holder, final FavoredYuluData yuluBean, int position, int size) {
        // First and last pages show the "no more" placeholder instead of a quote
        if (position != 0 && position != size - 1) {
            if (position>0 && position<size - 1) {
                // Hides the placeholder and shows the quote views, which undoes any placeholder
                // state left on this holder by an earlier bind.
                holder.yuluLurkCl.setVisibility(View.GONE);
                holder.shadowLayout.setVisibility(View.VISIBLE);
                holder.yuluCl.setVisibility(View.VISIBLE);
                holder.yulu.setText(yuluBean.getYulu());
                holder.auth.setText(yuluBean.getAuth());

//                    绑定数据
                String text = yuluBean.getAuth();
                if (Utils.checkChinese(text)) {
                    holder.auth.setTypeface(typeface);
                } else {
                    holder.auth.setTypeface(engTypeface);
                }
                holder.auth.setText(text);
                if (!TextUtils.isEmpty(yuluBean.authurl)) {
                    holder.linkTo.setVisibility(View.VISIBLE);
                    holder.imageView.setVisibility(View.GONE);
                    // The link icon and the author name share the same navigation: with no usable
                    // network a long toast is shown and nothing else happens; otherwise the help
                    // screen opens with a fixed title and the author URL.
                    holder.linkTo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!Utils.isNetSystemUsable(YiYuApplication.getAppContext())) {
                                Utils.showToast("当前网络不可用，请检查网络后重试", Toast.LENGTH_LONG);
                                return;
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString(Constants.TITLE_KEY, "关于作者");
                            bundle.putString(Constants.URL_KEY, yuluBean.getAuthurl());
                            NavHostFragment.findNavController(mFragment)
                                    .navigate(R.id.action_FavorDetailFragment_to_HelpFragment, bundle);
                        }
                    });
                    holder.auth.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!Utils.isNetSystemUsable(YiYuApplication.getAppContext())) {
                                Utils.showToast("当前网络不可用，请检查网络后重试", Toast.LENGTH_LONG);
                                return;
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString(Constants.TITLE_KEY, "关于作者");
                            bundle.putString(Constants.URL_KEY, yuluBean.getAuthurl());
                            NavHostFragment.findNavController(mFragment)
                                    .navigate(R.id.action_FavorDetailFragment_to_HelpFragment, bundle);
                        }
                    });
                } else {
                    // Without a URL, the link icon gives way to imageView4 and both listeners are
                    // cleared, so a recycled holder does not keep a previous quote's link.
                    holder.linkTo.setVisibility(View.GONE);
                    holder.imageView.setVisibility(View.VISIBLE);
                    holder.linkTo.setOnClickListener(null);
                    holder.auth.setOnClickListener(null);
                }
                text = yuluBean.getYulu();
                if (Utils.checkChinese(text)) {
                    holder.yulu.setTypeface(typeface);
                } else {
                    holder.yulu.setTypeface(engTypeface);
                }
                holder.yulu.setText(text);
            }
        } else {
            holder.yuluCl.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the space the shadow layout takes in the page.
            holder.shadowLayout.setVisibility(View.INVISIBLE);
            holder.yuluLurkCl.setVisibility(View.VISIBLE);
            if(position == 0) {
                // The first page shows noMore2 and the last page shows noMore1; with size 5, pages
                // 0 and 4 are placeholders and pages 1 to 3 hold quotes.
                holder.noMore1.setVisibility(View.GONE);
                holder.noMore2.setVisibility(View.VISIBLE);
            }
            // When size is 1 the single page is both first and last, and because this check runs
            // second, noMore1 ends up visible and noMore2 hidden.
            if(position == size - 1) {
                holder.noMore1.setVisibility(View.VISIBLE);
                holder.noMore2.setVisibility(View.GONE);
            }
        }
    }

}
