/*
 * Builds WrapMyRecyclerView lists with tagged plain views as headers and footers around a
 * three-item adapter, lays them out at a fixed size and reads back the row order. The main test
 * checks positions, the wrapped adapter's count and view types, and that an insertion in the inner
 * adapter is reported shifted past the headers. The second list shows that a header added after
 * the adapter is set still comes first.
 */
package com.melbetia.yiyu.fragment.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melbetia.yiyu.AppTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.IntStream;

/** Headers and footers added as the lists of the app add them, around a wrapped adapter. */
public class WrapMyRecyclerViewTest extends AppTestBase {

    private static class Items extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The list is mutable so the test can insert a row and notify the change.
         */
        final List<String> texts = new ArrayList<>(Arrays.asList("a", "b", "c"));

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // An anonymous subclass is used because ViewHolder is abstract.
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(texts.get(position));
        }

        @Override
        public int getItemCount() {
            return texts.size();
        }
    }

    private static String shown(RecyclerView list) {
        // Exact bounds of 1000x5000 give room for every row, so layout creates all the children
        // and the child order matches the row order.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // Headers and the footer are plain Views identified by their tag, while items are
            // identified by their text.
            rows.append(child instanceof TextView ? ((TextView) child).getText() : child.getTag());
        }
        return rows.toString();
    }

    @Test
    public void headersFirstItemsShiftedFootersLastAndChangesPassedOn() {
        Context context = RuntimeEnvironment.getApplication();
        WrapMyRecyclerView list = new WrapMyRecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        for (String tag : new String[]{"H", "h"}) {
            View header = new View(context);
            header.setTag(tag);
            list.addHeaderView(header);
        }
        View footer = new View(context);
        footer.setTag("F");
        list.addFooterView(footer);
        Items items = new Items();
        list.setAdapter(items);
        assertEquals("HhabcF", shown(list));
        RecyclerView.Adapter<?> wrapper = list.getAdapter();
        // Two headers, three items and one footer make 6.
        assertEquals(6, wrapper.getItemCount());
        // The six positions use four distinct view types.
        assertEquals(4, IntStream.range(0, 6).map(wrapper::getItemViewType).distinct().count());
        int[] inserted = new int[2];
        wrapper.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted[0] = positionStart;
                inserted[1] = itemCount;
            }
        });
        items.texts.add(1, "x");
        items.notifyItemInserted(1);
        // Inner position 1 reaches the outer observers as 3, which is 1 plus the two headers, with
        // a count of 1.
        assertEquals("[3, 1]", Arrays.toString(inserted));
        assertEquals("HhaxbcF", shown(list));
        // The footer stays last after the insert: with seven rows it sits at index 6.
        assertSame(footer, list.getChildAt(6));

        WrapMyRecyclerView later = new WrapMyRecyclerView(context);
        later.setLayoutManager(new LinearLayoutManager(context));
        later.setAdapter(new Items());
        View header = new View(context);
        header.setTag("H");
        // This header is added after setAdapter and still lands before the items.
        later.addHeaderView(header);
        assertEquals("Habc", shown(later));
    }
}
