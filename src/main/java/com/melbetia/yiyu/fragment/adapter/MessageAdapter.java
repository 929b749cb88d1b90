/*
 * Shows a list of messages in a RecyclerView, binding each MessageData's title, content and date
 * into a MessageHolder built from message_item. A message with a URL shows a link row that opens
 * the URL through an ACTION_VIEW intent, and a message without one hides that row. Row backgrounds
 * and dividers follow position rules, so the rows read as one card.
 */
package com.melbetia.yiyu.fragment.adapter;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melbetia.yiyu.R;
import com.melbetia.yiyu.YiYuApplication;
import com.melbetia.yiyu.data.MessageData;

import java.util.ArrayList;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<MessageData> mDatas;
    private Fragment mFragment;

    public MessageAdapter(Fragment fragment, ArrayList<MessageData> datas) {
        mFragment = fragment;
        mDatas = datas;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mFragment.getContext()).inflate(R.layout.message_item, parent, false);
        return new MessageHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        MessageHolder holder = (MessageHolder) viewHolder;
        MessageData data = mDatas.get(position);
        holder.titleView.setText(data.getMessageTitle());
        // Bold is set on every bind, so the title is bold whatever style the layout gives it.
        holder.titleView.setTypeface(Typeface.DEFAULT_BOLD);
        holder.contentView.setText(data.getMessageContent());
        holder.dateView.setText(data.getMessageDate());
        if (TextUtils.isEmpty(data.getMessageUrl())) {
            // INVISIBLE keeps the space the link views take instead of collapsing it.
            holder.urlView.setVisibility(View.INVISIBLE);
            holder.goView.setVisibility(View.INVISIBLE);
        } else {
            holder.urlView.setVisibility(View.VISIBLE);
            holder.goView.setVisibility(View.VISIBLE);
            holder.urlView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Uri uri = Uri.parse(data.getMessageUrl());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // The intent is started from the application context, not from an activity, so
                    // it needs FLAG_ACTIVITY_NEW_TASK to launch.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    YiYuApplication.getAppContext().startActivity(intent);
                }
            });
        }
        // A lone row gets the fully rounded background with no divider. Otherwise the first row is
        // rounded at the top, the last row is rounded at the bottom with its divider hidden, and
        // the rest are square. Each branch sets both values because a holder may be reused for
        // another position.
        int count = mDatas.size();
        if (count == 1) {
            holder.ll.setBackgroundResource(R.drawable.yulu_back);
            holder.line.setVisibility(View.INVISIBLE);
        } else if (position == 0) {
            holder.ll.setBackgroundResource(R.drawable.yulu_back_radiustop);
            holder.line.setVisibility(View.VISIBLE);
        } else if (position == count - 1) {
            holder.ll.setBackgroundResource(R.drawable.yulu_back_radiusbottom);
            holder.line.setVisibility(View.INVISIBLE);
        } else {
            holder.ll.setBackgroundResource(R.drawable.yulu_back_noradius);
            holder.line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Holds the row's view lookups, done once when the holder is created so each bind can reuse
     * them.
     */
    public class MessageHolder extends RecyclerView.ViewHolder {
        public LinearLayout ll;
        public TextView titleView;
        public TextView contentView;
        public TextView dateView;
        public View line;
        public TextView urlView;
        public ImageView goView;

        public MessageHolder(View view) {
            super(view);
            ll = view.findViewById(R.id.item_ll_tv);
            titleView = view.findViewById(R.id.messageTitle);
            contentView = view.findViewById(R.id.messageContent);
            dateView = view.findViewById(R.id.messageDate);
            line = view.findViewById(R.id.grayline);
            urlView = view.findViewById(R.id.messageUrl);
            goView = view.findViewById(R.id.gomessage);
        }
    }
}
