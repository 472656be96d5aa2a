/*
 * Checks under Robolectric that HeaderFooterAdapter, wrapping a three-row content adapter with one
 * header and one footer, yields five positions in order. Content and Wrapper each log every bind
 * into the shared calls list, tagged with the position their own bind method receives. The test
 * creates and binds each wrapper position in turn, compares the log, then compares the view types
 * of the three kinds.
 */
package com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The wrapper's position rule: headers first, content at its own positions, footers last. */
@RunWith(RobolectricTestRunner.class)
public class HeaderFooterAdapterTest {
    /**
     * Both adapters write here, so one list records the order of every header, content and footer
     * bind.
     */
    private final List<String> calls = new ArrayList<>();

    private class Content extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new View(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            calls.add("content " + position);
        }

        @Override
        public int getItemCount() {
            // Three content rows plus one header and one footer give the expected count of 5.
            return 3;
        }
    }

    private class Wrapper extends HeaderFooterAdapter<Content> {
        Wrapper() {
            super(new Content());
        }

        @Override
        public RecyclerView.ViewHolder onCreateHeaderHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new View(parent.getContext())) {
            };
        }

        @Override
        public RecyclerView.ViewHolder onCreateFooterHolder(ViewGroup parent, int viewType) {
            // Footers reuse the header's plain holder; only the bind methods tell the two kinds
            // apart.
            return onCreateHeaderHolder(parent, viewType);
        }

        @Override
        public void onBindHeaderHolder(RecyclerView.ViewHolder holder, int position) {
            calls.add("header " + position);
        }

        @Override
        public void onBindFooterHolder(RecyclerView.ViewHolder holder, int position) {
            calls.add("footer " + position);
        }

        @Override
        public int getHeaderCount() {
            return 1;
        }

        @Override
        public int getFooterCount() {
            return 1;
        }
    }

    @Test
    public void positionsMapToHeaderContentAndFooter() {
        Wrapper wrapper = new Wrapper();
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        assertEquals(5, wrapper.getItemCount());
        for (int i = 0; i < wrapper.getItemCount(); i++) {
            // Creates the holder with the type the wrapper reports for the position, as
            // RecyclerView does, before binding that same position.
            RecyclerView.ViewHolder holder = wrapper.onCreateViewHolder(parent, wrapper.getItemViewType(i));
            wrapper.onBindViewHolder(holder, i);
        }
        // Wrapper position 1 binds content 0 (1 minus one header), and position 4 binds footer 0
        // (4 minus one header minus three rows).
        assertEquals(List.of("header 0", "content 0", "content 1", "content 2", "footer 0"), calls);
        // Together the three checks require header, content and footer types to differ pairwise.
        assertNotEquals(wrapper.getItemViewType(0), wrapper.getItemViewType(1));
        assertNotEquals(wrapper.getItemViewType(4), wrapper.getItemViewType(1));
        assertNotEquals(wrapper.getItemViewType(0), wrapper.getItemViewType(4));
    }
}
