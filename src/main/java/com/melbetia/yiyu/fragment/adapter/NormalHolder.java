/*
 * Caches the three views of a favor_item row so FavorQuoteAdapter can bind them without repeated
 * lookups.
 */
package com.melbetia.yiyu.fragment.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melbetia.yiyu.R;

public class NormalHolder extends RecyclerView.ViewHolder {
    public LinearLayout ll;
    public TextView mTV;
    public View line;

    public NormalHolder(View view) {
        super(view);
        ll = view.findViewById(R.id.item_ll_tv);
        mTV = view.findViewById(R.id.item_tv);
        line = view.findViewById(R.id.grayline);
        // This empty listener does nothing; FavorQuoteAdapter replaces it with its navigation
        // listener each time the row is bound.
        mTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
}
