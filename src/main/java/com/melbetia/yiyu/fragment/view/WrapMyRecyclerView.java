/*
 * Extends RecyclerView with header and footer views: whenever any are registered, the adapter
 * actually shown is a RecyclerHeaderViewListAdapter built around the caller's adapter and the two
 * view lists. Headers and footers may be added before or after setAdapter. If they come first,
 * setAdapter does the wrapping; if they come after, addHeaderView or addFooterView wraps the
 * stored adapter once.
 */
package com.melbetia.yiyu.fragment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melbetia.yiyu.fragment.adapter.RecyclerHeaderViewListAdapter;

import java.util.ArrayList;

public class WrapMyRecyclerView extends RecyclerView {
    /**
     * The same list objects are handed to each wrapper built here.
     */
    private ArrayList<View> mHeaderViewInfos = new ArrayList();
    private ArrayList<View> mFooterViewInfos = new ArrayList();
    /**
     * Whatever was last given to super.setAdapter: either the caller's adapter or its wrapper.
     */
    private Adapter mAdapter;
    public WrapMyRecyclerView(Context context) {
        super(context);
    }

    public WrapMyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapMyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void addHeaderView(View v) {
        this.mHeaderViewInfos.add(v);
        // Once the adapter is wrapped, further additions only extend the lists and do not wrap
        // again; with no adapter yet, wrapping waits for setAdapter.
        if (this.mAdapter != null && !(this.mAdapter instanceof RecyclerHeaderViewListAdapter)) {
            this.wrapHeaderListAdapterInternal();
        }

    }

    public void addFooterView(View v) {
        this.mFooterViewInfos.add(v);
        if (this.mAdapter != null && !(this.mAdapter instanceof RecyclerHeaderViewListAdapter)) {
            this.wrapHeaderListAdapterInternal();
        }

    }

    public void setAdapter(Adapter adapter) {
        // With no headers or footers the caller's adapter is shown unwrapped.
        if (this.mHeaderViewInfos.size() > 0 || this.mFooterViewInfos.size() > 0) {
            this.mAdapter = this.wrapHeaderListAdapterInternal(this.mHeaderViewInfos, this.mFooterViewInfos, adapter);
        } else {
            this.mAdapter = adapter;
        }

        super.setAdapter(this.mAdapter);
    }

    /**
     * Replaces the stored adapter with a wrapper and shows the wrapper in its place.
     */
    private void wrapHeaderListAdapterInternal() {
        this.mAdapter = this.wrapHeaderListAdapterInternal(this.mHeaderViewInfos, this.mFooterViewInfos, this.mAdapter);
        super.setAdapter(this.mAdapter);
    }

    /**
     * Subclasses can override this to supply another RecyclerHeaderViewListAdapter.
     */
    protected RecyclerHeaderViewListAdapter wrapHeaderListAdapterInternal(ArrayList<View> mHeaderViewInfos, ArrayList<View> mFooterViewInfos, Adapter mAdapter) {
        return new RecyclerHeaderViewListAdapter(mHeaderViewInfos, mFooterViewInfos, mAdapter);
    }
}
