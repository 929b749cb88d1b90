/*
 * Presents headers, then the wrapped adapter's items, then footers as one list. Position p maps to
 * a header, to wrapped item p minus the header count, or to a footer. Each header and footer gets
 * a view type built from its index, which onCreateViewHolder maps back to the view. The view lists
 * are kept as passed, so changing them later changes the counts without any notification.
 */
package com.melbetia.yiyu.fragment.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Wraps an adapter with header views before its items and footer views after them. Each header
 * and footer has its own view type, far below any type the wrapped adapter uses.
 */
public class RecyclerHeaderViewListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Header types count up from Integer.MIN_VALUE and footer types from half of it. With fewer
     * than 2^30 headers the two ranges never overlap, and the wrapped adapter's own types must lie
     * outside both.
     */
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE / 2;

    private final ArrayList<View> mHeaderViewInfos;
    private final ArrayList<View> mFooterViewInfos;
    private final RecyclerView.Adapter mAdapter;

    public RecyclerHeaderViewListAdapter(ArrayList<View> headerViewInfos, ArrayList<View> footerViewInfos, RecyclerView.Adapter adapter) {
        mHeaderViewInfos = headerViewInfos;
        mFooterViewInfos = footerViewInfos;
        mAdapter = adapter;
        // Changes of the wrapped adapter are passed on, shifted past the headers.
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + mHeaderViewInfos.size(), itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + mHeaderViewInfos.size(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + mHeaderViewInfos.size(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // Both positions are shifted by the header count like the other callbacks;
                // itemCount is not passed on.
                notifyItemMoved(fromPosition + mHeaderViewInfos.size(), toPosition + mHeaderViewInfos.size());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mHeaderViewInfos.size() + mAdapter.getItemCount() + mFooterViewInfos.size();
    }

    @Override
    public int getItemViewType(int position) {
        int headers = mHeaderViewInfos.size();
        if (position < headers) {
            // Example: with 2 headers, position 1 gets TYPE_HEADER + 1, which onCreateViewHolder
            // maps back to mHeaderViewInfos.get(1).
            return TYPE_HEADER + position;
        }
        int items = mAdapter.getItemCount();
        if (position < headers + items) {
            return mAdapter.getItemViewType(position - headers);
        }
        // Example: with 2 headers and 5 items, position 8 is footer 8 - 2 - 5 = 1, type
        // TYPE_FOOTER + 1.
        return TYPE_FOOTER + position - headers - items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType >= TYPE_HEADER && viewType < TYPE_HEADER + mHeaderViewInfos.size()) {
            // ViewHolder is abstract, so an empty anonymous subclass wraps the existing header
            // view instead of inflating a new one.
            return new RecyclerView.ViewHolder(mHeaderViewInfos.get(viewType - TYPE_HEADER)) {
            };
        }
        if (viewType >= TYPE_FOOTER && viewType < TYPE_FOOTER + mFooterViewInfos.size()) {
            return new RecyclerView.ViewHolder(mFooterViewInfos.get(viewType - TYPE_FOOTER)) {
            };
        }
        // Any type outside both ranges belongs to the wrapped adapter.
        return mAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int headers = mHeaderViewInfos.size();
        // Headers and footers are shown as given and need no binding; only wrapped items are
        // bound, with the header offset removed.
        if (position >= headers && position < headers + mAdapter.getItemCount()) {
            mAdapter.onBindViewHolder(holder, position - headers);
        }
    }
}
