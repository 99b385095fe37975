package com.app.daldenix.nvolv.Event.Tabs.Feed.Activity.v2;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.daldenix.nvolv.App.Controllers.AppController;
import com.app.daldenix.nvolv.Event.Utils.TextUtils;
import com.app.daldenix.nvolv.TestSupport;
import com.daldenix.managers.DALDENIXDataManager;
import com.daldenix.model.eventdata.EventData;
import com.daldenix.model.eventdata.EventDataActivities;
import com.daldenix.model.eventdata.EventScreenConfigFeeds;
import com.daldenix.utils.PreferenceUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.Callable;

/**
 * What the feed screens' tests share: the seed event opened as the event list leaves it (bottom bar
 * built, feed tab selected), its all-day hackathon running today whatever the date, its sponsor
 * promotions off (their timer thread reads the list while onResume rebuilds it, so they come or
 * fail at random), Ada signed in; the feed tab started; the rows of a list as its adapter draws them.
 */
final class FeedScreens {

    private FeedScreens() {
    }

    static EventData openEvent() throws Exception {
        EventData event = TestSupport.openSeedEvent();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        Gson gson = new Gson();
        for (int i = 0; i < event.getActivities().size(); i++) {
            if (event.getActivities().get(i).getId().equals("act-hackathon")) {
                JsonObject a = gson.toJsonTree(event.getActivities().get(i)).getAsJsonObject();
                a.addProperty("eventDate", today);
                a.addProperty("startTime", today + " 00:00:00");
                a.addProperty("endTime", today + " 23:59:59");
                event.getActivities().set(i, gson.fromJson(a, EventDataActivities.class));
            }
        }
        event.getEventConfiguration().getScreensConfiguration().setFEEDS(gson.fromJson("{showFilter:true}", EventScreenConfigFeeds.class));
        PreferenceUtils.writeAnyDataToFile(RuntimeEnvironment.getApplication().getFilesDir() + DALDENIXDataManager.getDALDENIXManager().getAppId(),
                "/myProfile.iqs", "{\"profile\":{\"id\":\"att-ada\",\"name\":\"Ada Example\",\"email\":\"ada@aiworld.example\"}}", false);
        TextUtils.genericNavigation(event);
        AppController.setTabPosition(1);
        FeedListActivity.isMyPost = false;
        return event;
    }

    static ActivityController<FeedListActivity> startFeed() {
        return Robolectric.buildActivity(FeedListActivity.class, new Intent()).setup();
    }

    static RecyclerView list(android.app.Activity screen) {
        return (RecyclerView) screen.findViewById(com.app.daldenix.nvolv.R.id.feed_list);
    }

    static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The visible texts of a view, each followed by "|". */
    static String text(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    /** The first row showing this text, or -1. */
    static int find(RecyclerView list, String part) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            if (text(row(list, i)).contains(part)) {
                return i;
            }
        }
        return -1;
    }

    static int waitForRow(final RecyclerView list, final String part) throws Exception {
        if (!TestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return find(list, part) >= 0;
            }
        })) {
            throw new AssertionError("no row shows " + part);
        }
        return find(list, part);
    }
}
