/*
 * Lists favored quotes in a RecyclerView, one row per FavoredYuluData, with favor_item inflated
 * into a NormalHolder for each row. Binding sets the quote text, picks a rounded or square
 * background by row position so the rows read as one card, and installs a click handler on the
 * text. Tapping an entry whose id is -1 navigates to the home screen. Any other tap serializes the
 * whole list to JSON and opens the detail screen at the tapped index.
 */
package com.melbetia.yiyu.fragment.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melbetia.yiyu.R;
import com.melbetia.yiyu.data.FavoredYuluData;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class FavorQuoteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<FavoredYuluData> mDatas;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    /**
     * Supplies the context for inflation and the navigation controller for clicks, so both depend
     * on this fragment being attached.
     */
    private Fragment mFragment;

    public FavorQuoteAdapter(Fragment fragment, ArrayList<FavoredYuluData> datas) {
        mFragment = fragment;
        mDatas = datas;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mFragment.getContext()).inflate(R.layout.favor_item, parent, false);
        return new NormalHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NormalHolder normalHolder = (NormalHolder) holder;
        // The listener set here replaces the empty one installed by NormalHolder, and it reads the
        // position captured at bind time.
        normalHolder.mTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = mDatas.get(position).getId();
                // An id of -1 marks an entry that leads back to the home screen instead of to a
                // detail page.
                if (id == -1) {
                    NavHostFragment.findNavController(mFragment).navigate(R.id.action_FavoredFragment_to_HomeFragment);
                    return;
                }
                Bundle bundle = new Bundle();
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the generic ArrayList<FavoredYuluData>
                // type, so Gson serializes the list with its element type.
                Type type = new TypeToken<ArrayList<FavoredYuluData>>() {
                }.getType();
                String json = gson.toJson(mDatas, type);
                bundle.putString("FAVORED", json);
                // The receiver gets the entire list plus the tapped index; for example, tapping
                // the third of five entries sends all five with INDEX 2.
                bundle.putInt("INDEX", position);
                NavHostFragment.findNavController(mFragment).navigate(R.id.action_FavoredFragment_to_DetailFragment, bundle);
            }
        });
        // With count 3, rows 0, 1 and 2 get top-rounded, square and bottom-rounded backgrounds,
        // and the divider shows under rows 0 and 1 only.
        int count = mDatas.size();
        if (count == 1) {
            normalHolder.ll.setBackgroundResource(R.drawable.yulu_back);
            // The divider is hidden under the only row and under the last row, and shown again on
            // the other rows, since a holder can be recycled.
            normalHolder.line.setVisibility(View.INVISIBLE);
        } else if (position == 0) {
            normalHolder.ll.setBackgroundResource(R.drawable.yulu_back_radiustop);
            normalHolder.line.setVisibility(View.VISIBLE);
        } else if (position == count - 1) {
            normalHolder.ll.setBackgroundResource(R.drawable.yulu_back_radiusbottom);
            normalHolder.line.setVisibility(View.INVISIBLE);
        } else {
            normalHolder.ll.setBackgroundResource(R.drawable.yulu_back_noradius);
            normalHolder.line.setVisibility(View.VISIBLE);
        }
        normalHolder.mTV.setText(mDatas.get(position).getYulu());
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
