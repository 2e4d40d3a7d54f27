/*
 * Shows one message list per tab, the tab, the pager page and the index into pages always being
 * the same number. setUpView builds the tabs and their empty row lists and ties tab selection to
 * page changes, so every page change ends in load. load, loaded, onDataBack and onFailed keep at
 * most one request 175 in flight; a tab chosen meanwhile is remembered and sent once the running
 * answer arrives. onDataBack refills that page's row list from the answer's records and asks the
 * pager to rebind the page, which hands a copy of the rows to a fresh Messages adapter.
 */
package com.calmeto.smartvalue.mine.notification;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.databinding.ActivityMessageNotificationBinding;
import com.calmeto.smartvalue.databinding.ItemMessageNotificationBinding;
import com.calmeto.smartvalue.model.MessageNotificationModel;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's messages, one tab a message type (system messages, announcements). A tab's list is
 * loaded (request 175, first page) each time the tab is shown.
 */
public class MessageNotificationActivity extends BaseMvpActivity<MessageNotificationModel> {
    /**
     * The message type sent for each tab; the names array in setUpView must have as many entries,
     * since both are indexed by the same loop.
     */
    private static final int[] MSG_TYPES = {1, 2};
    /**
     * Only page 1 is ever requested, so a tab shows just the first rows of this size that the
     * server returns.
     */
    private static final int PAGE_SIZE = 50;

    private ActivityMessageNotificationBinding binding;
    /**
     * One row list per tab, indexed like MSG_TYPES; onDataBack replaces a list's contents in place
     * and Pages reads it on each bind.
     */
    private final List<List<JsonObject>> pages = new ArrayList<>();
    private final Pages pagesAdapter = new Pages();

    public static void start(Context context) {
        context.startActivity(new Intent(context, MessageNotificationActivity.class));
    }

    @Override
    public int setLayout() {
        return R.layout.activity_message_notification;
    }

    @Override
    public void setUpView() {
        binding = ActivityMessageNotificationBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.messageNotificationTitle.setTitle(getString(R.string.mine_messages_title));
        int[] names = {R.string.mine_message_system, R.string.mine_message_notice};
        for (int i = 0; i < MSG_TYPES.length; i++) {
            pages.add(new ArrayList<>());
            binding.tabMessageNotification.addTab(binding.tabMessageNotification.newTab().setText(names[i]));
        }
        binding.vpMessageNotification.setAdapter(pagesAdapter);
        // A tap moves the pager without animation; the pager's callback below then selects the tab
        // and loads the page.
        binding.tabMessageNotification.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.vpMessageNotification.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Fires for swipes and for tab taps alike, so this is the one place a load starts.
        binding.vpMessageNotification.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                binding.tabMessageNotification.selectTab(binding.tabMessageNotification.getTabAt(position));
                load(position);
            }
        });
    }

    /**
     * Page of the request in flight, or -1 when none is running.
     */
    private int loading = -1;
    /**
     * Last page asked for; loaded compares it with the page that just answered to decide whether
     * another request is needed.
     */
    private int wanted = -1;

    /**
     * While a request runs, only wanted moves. Example: tab 0 is loading and the user picks tab 1;
     * wanted becomes 1 and nothing is sent until tab 0 answers, then loaded sends tab 1.
     */
    private void load(int page) {
        wanted = page;
        if (loading >= 0) {
            return;
        }
        loading = page;
        mPresenter.getData(this, 175, 1, PAGE_SIZE, MSG_TYPES[page]);
    }

    @Override
    public void setUpData() {
    }

    @Override
    public MessageNotificationModel setModel() {
        return new MessageNotificationModel();
    }

    @Override
    public void onFailed(int action, Throwable throwable) {
        super.onFailed(action, throwable);
        // A failure also has to end the request, otherwise loading would stay set and no later tab
        // would ever load; the loading check skips failures that arrive with nothing in flight.
        if (action == 175 && loading >= 0) {
            loaded();
        }
    }

    /** Ends the request in flight and sends the one for the tab chosen meanwhile; returns the page it was for. */
    private int loaded() {
        int page = loading;
        loading = -1;
        if (wanted != page) {
            load(wanted);
        }
        return page;
    }

    @Override
    public void onDataBack(int action, Object... objects) {
        // Ignores answers of other requests and answers arriving when nothing is in flight.
        if (action != 175 || loading < 0) {
            return;
        }
        // loaded runs before the answer is checked, so the next wanted tab is sent even when this
        // answer carries an error code.
        int page = loaded();
        V2BaseInfo<?> info = (V2BaseInfo<?>) objects[0];
        // On an error code the page keeps the rows it had.
        if (info.code != 0) {
            if (info.message != null) {
                showToast(info.message);
            }
            return;
        }
        Gson gson = new Gson();
        // Re-serialises data into a JSON tree so records can be read without a typed class; a null
        // data gives a JSON null, which isJsonObject rejects, leaving the page empty.
        JsonElement data = gson.toJsonTree(info.data);
        List<JsonObject> rows = pages.get(page);
        // Clearing first means a tab loaded twice shows only the latest answer.
        rows.clear();
        if (data != null && data.isJsonObject() && data.getAsJsonObject().has("records")) {
            JsonArray records = data.getAsJsonObject().getAsJsonArray("records");
            for (JsonElement e : records) {
                // Each record must be a JSON object; getAsJsonObject throws otherwise.
                rows.add(e.getAsJsonObject());
            }
        }
        // Rebinding this page creates a new Messages holding a copy of the refilled rows.
        pagesAdapter.notifyItemChanged(page);
    }

    /**
     * A missing field or a JSON null shows as an empty string.
     */
    private static String text(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : "";
    }

    /** The pages of the pager: a message list for each type. */
    private class Pages extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The page is built in code; ViewPager2 requires its pages to fill it, hence
            // match_parent on both axes.
            RecyclerView list = new RecyclerView(parent.getContext());
            list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            list.setLayoutManager(new LinearLayoutManager(parent.getContext()));
            return new RecyclerView.ViewHolder(list) {
            };
        }

        /**
         * A new Messages is set on each bind, which is how notifyItemChanged in onDataBack brings
         * the refreshed rows on screen.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((RecyclerView) holder.itemView).setAdapter(new Messages(pages.get(position)));
        }

        @Override
        public int getItemCount() {
            return pages.size();
        }
    }

    private static class Messages extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<JsonObject> rows;

        Messages(List<JsonObject> rows) {
            // The copy keeps the shown rows fixed while onDataBack clears and refills the shared
            // list; they change only when the page is rebound.
            this.rows = new ArrayList<>(rows);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemMessageNotificationBinding item = ItemMessageNotificationBinding.inflate(
                    android.view.LayoutInflater.from(parent.getContext()), parent, false);
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(item.getRoot()) {
            };
            // The binding travels in the tag so onBindViewHolder reuses it instead of looking the
            // views up again.
            holder.itemView.setTag(item);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ItemMessageNotificationBinding item = (ItemMessageNotificationBinding) holder.itemView.getTag();
            JsonObject row = rows.get(position);
            item.tvMessageTitle.setText(text(row, "title"));
            item.tvMessageContent.setText(text(row, "content"));
            item.tvMessageTime.setText(text(row, "createTime"));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
