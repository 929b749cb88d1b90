/*
 * Holds view references for one fragment_yulu page, looked up once in the constructor, so
 * FavoredYuluAdapter can switch between the quote and placeholder states on each bind without
 * searching the view tree again.
 */
package com.melbetia.yiyu.fragment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.melbetia.yiyu.R;

public class YuLuHolder extends RecyclerView.ViewHolder {
    public TextView yulu;
    public TextView auth;
    public ConstraintLayout yuluCl;
    public ConstraintLayout yuluTomorrCl;
    public ConstraintLayout yuluSevenCl;
    public TextView tomorrText1;
    public TextView tommorText2;
    public TextView sevenText;
    public ConstraintLayout yuluLurkCl;
    public ShadowLayout shadowLayout;
    public ImageView linkTo;
    public ImageView imageView;
    public TextView noMore1;
    public TextView noMore2;


    public YuLuHolder(@NonNull View view) {
        super(view);
        yulu = view.findViewById(R.id.yulu);
        auth = view.findViewById(R.id.auth);
        yuluCl = view.findViewById(R.id.yulu_cl);
        yuluTomorrCl = view.findViewById(R.id.yulu_tomorr);
        yuluSevenCl = view.findViewById(R.id.yulu_seven);
        tomorrText1 = view.findViewById(R.id.tomorr_text1);
        tommorText2 = view.findViewById(R.id.tomorr_text2);
        sevenText = view.findViewById(R.id.sevenday_text);

        // The placeholder container, the shadow layout and the two placeholder texts are toggled
        // against yuluCl, so all must exist in the layout: findViewById returns null for a missing
        // id, and binding would then throw.
        yuluLurkCl = view.findViewById(R.id.yulu_lurk);
        shadowLayout = view.findViewById(R.id.shadowlayout);
        linkTo = view.findViewById(R.id.linkTo);
        imageView = view.findViewById(R.id.imageView4);
        noMore1 = view.findViewById(R.id.nomore1);
        noMore2 = view.findViewById(R.id.nomore2);
    }
}
