/*
 * Puts SubscribeKeywordAdapter in a real RecyclerView and fills its data list directly with three
 * keywords. Each check first measures and lays out the list so rows are bound, then reads a row's
 * name view. Text colour shows selection: selected rows are white and the others dark. Choosing a
 * keyword moves the selection to it, and choosing the selected one again clears every selection.
 */
package com.evnevo.happygo.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.SubscribeKeyword;

import org.junit.Test;
import org.junit.runner.RunWith;
import standin.HostTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The keyword list of the subscription search: rows bound from keywords, one selected at a time. */
@RunWith(HostTestRunner.class)
public class SubscribeKeywordAdapterTest {

    @Test
    public void bindsKeywordsAndSelectsOneAtATime() {
        Context context = RuntimeEnvironment.getApplication();
        SubscribeKeywordAdapter adapter = new SubscribeKeywordAdapter();
        adapter.mDataList.add(new SubscribeKeyword(1, "咖啡"));
        adapter.mDataList.add(new SubscribeKeyword(2, "電影"));
        adapter.mDataList.add(new SubscribeKeyword(3, "超商"));
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        // A RecyclerView creates and binds no view holders until it is measured and laid out, and
        // nameAt would find no holder for a position.
        layOut(list);
        assertEquals("電影", nameAt(list, 1).getText().toString());

        int white = context.getResources().getColor(R.color.White);
        int dark = context.getResources().getColor(R.color.Black33);
        adapter.singleChoose(0);
        // Choosing 0 and then 1 checks that the selection moves: row 0 goes back to dark while row
        // 1 turns white.
        adapter.singleChoose(1);
        // The list is laid out again so the rows are rebound with the colours the new selection
        // gives them.
        layOut(list);
        assertEquals(dark, nameAt(list, 0).getCurrentTextColor());
        assertEquals(white, nameAt(list, 1).getCurrentTextColor());

        // Choosing the selected keyword again leaves none selected.
        adapter.singleChoose(1);
        layOut(list);
        assertEquals(dark, nameAt(list, 1).getCurrentTextColor());
        // The flags on the items are checked as well as the colours, so a clear is shown in the
        // data and not only in the drawing.
        assertFalse(adapter.getItem(0).isSelected || adapter.getItem(1).isSelected);
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
    }

    private static android.widget.TextView nameAt(RecyclerView list, int position) {
        // Only positions that are laid out have a holder; the cast to the adapter's own ViewHolder
        // reaches its tvName field.
        return ((SubscribeKeywordAdapter.ViewHolder) list.findViewHolderForAdapterPosition(position)).tvName;
    }
}
