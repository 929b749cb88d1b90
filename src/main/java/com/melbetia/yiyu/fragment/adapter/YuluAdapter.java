/*
 * Shows a banner of pages keyed by Integer dates, each inflated from the fragment_yulu layout.
 * onBindView picks one panel for each page from its position alone. The first and last pages are
 * blank, and position 1 and position size - 2 show fixed panels. Pages between them show the entry
 * that YuluManager returns for their date, with an asynchronous lookup when that entry is missing.
 * updateYulu fills a holder from an entry, choosing fonts and wiring author links that navigate
 * through the hosting fragment. The holder's view tag holds its current date so late results can
 * be matched to it.
 */
package com.melbetia.yiyu.fragment.adapter;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.melbetia.yiyu.R;
import com.melbetia.yiyu.YiYuApplication;
import com.melbetia.yiyu.data.YuluBean;
import com.melbetia.yiyu.manager.YuluManager;
import com.melbetia.yiyu.net.interfacepkg.OnNext;
import com.melbetia.yiyu.util.Constants;
import com.melbetia.yiyu.util.Utils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class YuluAdapter extends BannerAdapter<Integer, YuLuHolder> {

    /**
     * Loaded once per adapter from the app's assets and shared by every holder; used for the panel
     * headings and for entry or author text that Utils.checkChinese accepts.
     */
    Typeface typeface = Typeface.createFromAsset(YiYuApplication.getAppContext().getAssets(), "font/SourceHanSerifForYuYan-Bold.ttf");
    /**
     * Font for entry and author text that Utils.checkChinese rejects.
     */
    Typeface engTypeface = Typeface.createFromAsset(YiYuApplication.getAppContext().getAssets(), "font/CreteRound-Regular.ttf");

    /**
     * Supplies the activity for posting to the UI thread and the NavController used by the author
     * links.
     */
    private Fragment mFragment;
    /**
     * The same list object that is handed to the banner base class.
     */
    public List<Integer> datas;

    public YuluAdapter(Fragment fragment, List<Integer> list) {
        super(list);
        this.mFragment = fragment;
        this.datas = list;
    }

    @Override
    public YuLuHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the banner's RecyclerView attaches the item view itself.
        return new YuLuHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_yulu, parent, false));
    }

    @Override
    public void onBindView(YuLuHolder yuLuHolder, Integer date, int position, final int size) {
        Log.d("TTTTT", "YuLuHolder onBindView " + position);
        Log.d("TTTTT", "YuLuHolder onBindView " + size);
        // The date the holder now shows, checked by the fallback lookup below.
        yuLuHolder.itemView.setTag(date);
        // The branches are tested top to bottom, so their order matters. With size 5, positions 0
        // and 4 are blank, 1 shows the seven panel, 3 the tomorrow panel, and only 2 shows an
        // entry. With size 3, position 1 matches position == 1 before size - 2, so no tomorrow
        // panel appears.
        if (position == 0 ||  position == size -1) {
            yuLuHolder.yuluSevenCl.setVisibility(View.GONE);
            yuLuHolder.yuluCl.setVisibility(View.GONE);
            yuLuHolder.yuluTomorrCl.setVisibility(View.GONE);
            yuLuHolder.sevenText.setTypeface(typeface);
            // INVISIBLE rather than GONE keeps the shadow's space in the layout of these edge
            // pages.
            yuLuHolder.shadowLayout.setVisibility(View.INVISIBLE);
        } else if (position == 1) {
            yuLuHolder.yuluLurkCl.setVisibility(View.GONE);
            yuLuHolder.yuluSevenCl.setVisibility(View.VISIBLE);
            yuLuHolder.yuluCl.setVisibility(View.GONE);
            yuLuHolder.yuluTomorrCl.setVisibility(View.GONE);
            yuLuHolder.sevenText.setTypeface(typeface);
            yuLuHolder.shadowLayout.setVisibility(View.VISIBLE);

        } else if (position == size - 2) {
            yuLuHolder.yuluTomorrCl.setVisibility(View.VISIBLE);
            yuLuHolder.yuluLurkCl.setVisibility(View.GONE);
            yuLuHolder.yuluSevenCl.setVisibility(View.GONE);
            yuLuHolder.yuluCl.setVisibility(View.GONE);
            yuLuHolder.tomorrText1.setTypeface(typeface);
            yuLuHolder.tommorText2.setTypeface(typeface);
            yuLuHolder.shadowLayout.setVisibility(View.VISIBLE);

        } else if (position > 1 && position < size - 2){
            yuLuHolder.yuluLurkCl.setVisibility(View.GONE);
            yuLuHolder.yuluSevenCl.setVisibility(View.GONE);
            yuLuHolder.yuluCl.setVisibility(View.VISIBLE);
            yuLuHolder.yuluTomorrCl.setVisibility(View.GONE);
            yuLuHolder.shadowLayout.setVisibility(View.VISIBLE);
            // getYuluByDate must return a non-null bean, since updateYulu and the id check below
            // dereference it; the holder shows that bean at once, whatever it holds.
            YuluBean yuluBean = YuluManager.getInstance().getYuluByDate(date);
            updateYulu(yuLuHolder, yuluBean);
            // An id of zero or less marks a bean with no stored entry for this date. In that case
            // a second lookup starts through getYuluByMoveDay, and its result, if still relevant,
            // replaces what was just shown.
            if (yuluBean.getId() <= 0){
                YuluManager.getInstance().getYuluByMoveDay(date, new OnNext<YuluBean>(){
                    @Override
                    public void onNext(YuluBean yuluBean) {
                        // The callback may arrive off the main thread, so the view update is
                        // posted to the UI thread; it is dropped once the fragment is detached or
                        // the holder has been rebound to another date.
                        if (mFragment.getActivity() == null) return;
                        mFragment.getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Integer.equals compares values: if this holder was bound to date
                                // 5 and rebound to 6 before the result came, the tag is 6 and the
                                // result for 5 is dropped.
                                if (!date.equals(yuLuHolder.itemView.getTag())) return;
                                updateYulu(yuLuHolder, yuluBean);
                            }
                        });

                    }
                });
            }
        }
    }
    /**
     * Fills the text views from the bean, picks fonts for the author and entry text separately,
     * and wires or removes the author link; called on bind and from the async fallback.
     */
    private void updateYulu(YuLuHolder yuLuHolder, YuluBean yuluBean) {
        yuLuHolder.yulu.setText(yuluBean.getYulu());
        yuLuHolder.auth.setText(yuluBean.getAuth());

        String authorStr = yuluBean.getAuth();
        if (Utils.checkChinese(authorStr)) {
            yuLuHolder.auth.setTypeface(typeface);
        } else {
            yuLuHolder.auth.setTypeface(engTypeface);
        }
        yuLuHolder.auth.setText(authorStr);

        // A non-empty author URL turns on the link view, hides the image, and makes both the link
        // and the author name open the page.
        if (!TextUtils.isEmpty(yuluBean.getAuthUrl())) {
            yuLuHolder.linkTo.setVisibility(View.VISIBLE);
            yuLuHolder.imageView.setVisibility(View.GONE);
            yuLuHolder.linkTo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Network state is checked at tap time; with no network a long toast is shown
                    // and navigation is skipped.
                    if (!Utils.isNetSystemUsable(YiYuApplication.getAppContext())) {
                        Utils.showToast("当前网络不可用，请检查网络后重试", Toast.LENGTH_LONG);
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString(Constants.TITLE_KEY, "关于作者");
                    bundle.putString(Constants.URL_KEY, yuluBean.getAuthUrl());
                    // Opens the help screen with a fixed title and the author URL under the keys
                    // from Constants.
                    NavHostFragment.findNavController(mFragment).navigate(R.id.action_HomeFragment_to_HelpFragment, bundle);
                }
            });
            // Same handler as the link view, so tapping the author name does the same thing.
            yuLuHolder.auth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!Utils.isNetSystemUsable(YiYuApplication.getAppContext())) {
                        Utils.showToast("当前网络不可用，请检查网络后重试", Toast.LENGTH_LONG);
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString(Constants.TITLE_KEY, "关于作者");
                    bundle.putString(Constants.URL_KEY, yuluBean.getAuthUrl());
                    NavHostFragment.findNavController(mFragment).navigate(R.id.action_HomeFragment_to_HelpFragment, bundle);
                }
            });
        } else {
            yuLuHolder.linkTo.setVisibility(View.GONE);
            yuLuHolder.imageView.setVisibility(View.VISIBLE);
            // A recycled holder must not keep the author link of its earlier entry.
            yuLuHolder.auth.setOnClickListener(null);
        }

        // The font is chosen from the entry text itself, independent of the author's font, so an
        // author and entry pair can use two different fonts.
        String yuluContent = yuluBean.getYulu();

        if (Utils.checkChinese(yuluContent)) {
            yuLuHolder.yulu.setTypeface(typeface);
        } else {
            yuLuHolder.yulu.setTypeface(engTypeface);
        }

        yuLuHolder.yulu.setText(yuluContent);
    }
}
