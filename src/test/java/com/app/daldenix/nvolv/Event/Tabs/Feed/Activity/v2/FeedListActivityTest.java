/*
 * Robolectric tests for FeedListActivity and the screens reached from it, run against the server
 * TestSupport starts and the event FeedScreens.openEvent loads. A test may first change event, or
 * the server's JSON copy of it. It then opens the feed through FeedScreens.startFeed and reads
 * rows with the FeedScreens helpers, where find gives -1 for text that no row shows. Posting,
 * likes, refresh and paging go through the server, so results are polled with
 * TestSupport.waitUntil, and serverFeeds reads back what the server holds. Some tests bind adapter
 * rows by hand into a single holder to check that a reused row keeps nothing from an earlier one.
 */
package com.app.daldenix.nvolv.Event.Tabs.Feed.Activity.v2;

import static com.app.daldenix.nvolv.Event.Tabs.Feed.Activity.v2.FeedScreens.find;
import static com.app.daldenix.nvolv.Event.Tabs.Feed.Activity.v2.FeedScreens.list;
import static com.app.daldenix.nvolv.Event.Tabs.Feed.Activity.v2.FeedScreens.row;
import static com.app.daldenix.nvolv.Event.Tabs.Feed.Activity.v2.FeedScreens.text;
import static com.app.daldenix.nvolv.Event.Tabs.Feed.Activity.v2.FeedScreens.waitForRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.EditText;
import android.widget.TextView;

import com.app.daldenix.nvolv.App.Activities.SuperBase.v2.FanOutServiceForActivityTab;
import com.app.daldenix.nvolv.App.Controllers.AppController;
import com.app.daldenix.nvolv.Event.Tabs.Expo.v2.ExibitorSponsorDetails;
import com.app.daldenix.nvolv.Event.Tabs.Feed.Adapter.v2.FeedListAdapter;
import com.app.daldenix.nvolv.Event.Tabs.Filter.Activity.FilterActivity;
import com.app.daldenix.nvolv.Event.Tabs.Program.Activity.V2.ScheduleDetail;
import com.app.daldenix.nvolv.Event.Tabs.Program.Utils.ScheduleDetailUtils;
import com.app.daldenix.nvolv.Event.Utils.TextUtils;
import com.app.daldenix.nvolv.R;
import com.app.daldenix.nvolv.RXEventBus.EventBusModels.NotificationCountEvent;
import com.app.daldenix.nvolv.RXEventBus.MainBus.MainBus;
import com.app.daldenix.nvolv.TestSupport;
import com.daldenix.managers.DALDENIXDataManager;
import com.daldenix.model.eventdata.EventData;
import com.daldenix.model.eventdata.EventDataActivities;
import com.daldenix.model.eventdata.EventDataAlerts;
import com.daldenix.model.eventdata.EventFeedItem;
import com.daldenix.model.eventdata.EventScreenConfigFeeds;
import com.daldenix.model.eventdata.EventevntConfigTabs;
import com.daldenix.user.profile.data.v2.UserProfileData;
import com.daldenix.user.profile.data.v2.UserProfileDataManager;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import stub.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class FeedListActivityTest {

    /**
     * Started anew in each setUp; the last test stops it so that a refresh fails.
     */
    private BackendServer server;
    /**
     * The event from FeedScreens.openEvent; tests change its feeds, activities and configuration
     * before starting the feed, which then shows those changes.
     */
    private EventData event;
    /**
     * Null until a test starts the feed; tearDown pauses the feed only when it was started, before
     * the server stops.
     */
    private ActivityController<FeedListActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        event = FeedScreens.openEvent();
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.pause();
        }
        server.stop();
        TestSupport.reset();
    }

    /**
     * Read from the server on each call, so a poll sees posts as they arrive; adding to the
     * returned array changes what the server answers, as the refresh test does.
     */
    private JsonArray serverFeeds() {
        return server.getEvent(TestSupport.EVENT_ID).getAsJsonObject("eventFeeds").getAsJsonArray("feeds");
    }

    private void addFeed(String json) {
        // Changes only the locally loaded event, not the server's copy, so the post shows when the
        // feed is started afterwards.
        event.getEventFeeds().getFeeds().add(new Gson().fromJson(json, EventFeedItem.class));
    }

    /** The texts of the sponsors' promotions in the current event's feeds (a promotion's id is its sponsor's). */
    private static String promotions() {
        // Texts are joined in feed order, each followed by '|', so two promotions A and B give
        // "A|B|". The result changes when a promotion is added, dropped or reordered, and null
        // items or items without an id are skipped.
        StringBuilder texts = new StringBuilder();
        for (EventFeedItem item : DALDENIXDataManager.getDALDENIXManager().getEventData().getEventFeeds().getFeeds()) {
            if (item != null && item.getId() != null && item.getId().equals(item.getSponsorId())) {
                texts.append(item.getText()).append('|');
            }
        }
        return texts.toString();
    }

    private static void pullToRefresh(SwipeRefreshLayout swipe) throws Exception {
        // No touch gesture reaches the layout here, so the spinner is switched on and the private
        // mListener is called as a pull would call it; getDeclaredField throws
        // NoSuchFieldException if the support library names the field differently.
        swipe.setRefreshing(true);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    @Test
    public void eachKindOfPostIsShownAndTheLiveSessionOpens() throws Exception {
        controller = FeedScreens.startFeed();
        FeedListActivity feed = controller.get();
        RecyclerView list = list(feed);
        // Several kinds of post each show their own parts: a question, a reply, a post with
        // twitter_image, a trending activity and an ambassador post. A trailing '|' in an expected
        // string marks where one text ends.
        assertTrue(text(row(list, find(list, "robot grasping"))).contains("Ben Sample|"));
        assertTrue(text(row(list, find(list, "Replying to the welcome post"))).contains("Ada Example|"));
        assertEquals(View.VISIBLE, row(list, find(list, "Day 2 of #AIWorld2026")).findViewById(R.id.twitter_image).getVisibility());
        assertTrue(text(row(list, find(list, "4 people are talking about"))).contains("Open hackathon (all day)|"));
        assertTrue(text(row(list, find(list, "GPU credits for your hackathon team"))).contains("Lena Brandt|"));
        // A post the feed leaves out appears in no row, so find returns -1.
        assertEquals(-1, find(list, "rare defects"));

        // Row 0 is the live-session header; each pager page is instantiated through its adapter so
        // that any page can be searched, and view_session is clicked on the page showing the
        // hackathon session.
        ViewPager pager = (ViewPager) row(list, 0).findViewById(R.id.live_session_section_pager);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            View page = (View) pager.getAdapter().instantiateItem(pager, i);
            if (text(page).contains("Open hackathon (all day)|")) {
                page.findViewById(R.id.view_session).performClick();
            }
        }
        Intent session = shadowOf(feed).getNextStartedActivity();
        assertEquals(ScheduleDetail.class.getName(), session.getComponent().getClassName());
        assertEquals("act-hackathon", session.getStringExtra("sessionId"));
    }

    @Test
    public void refreshPagingAndThePushChannelBringNewPosts() throws Exception {
        // Dropping the first local post keeps it off the first page, so when it appears after
        // scrolling, paging has fetched it from the server.
        event.getEventFeeds().getFeeds().remove(0);
        controller = FeedScreens.startFeed();
        final FeedListActivity feed = controller.get();
        RecyclerView list = list(feed);
        assertEquals(-1, find(list, "Welcome to AI World"));

        // The new post is added only on the server, so the refresh has to fetch it; it lands at
        // position 1, just below the live header.
        serverFeeds().add(JsonParser.parseString("{id:'feed-coffee',type:'EVENT',sortOrder:'50',requestType:'ATTENDEE_POST',"
                + "text:'Coffee is back in the lobby',createdByname:'Ben Sample',createdDate:'2026-12-17 11:00:00'}"));
        final SwipeRefreshLayout swipe = (SwipeRefreshLayout) feed.findViewById(R.id.swipe_refresh_layout);
        pullToRefresh(swipe);
        assertEquals(1, waitForRow(list, "Coffee is back in the lobby"));
        assertTrue(!swipe.isRefreshing());

        // Scrolling far past the end loads the next page, which brings back the post removed
        // locally.
        list.scrollBy(0, 100000);
        waitForRow(list, "Welcome to AI World");

        // A post pushed through the activity that FanOutServiceForActivityTab holds also goes to
        // position 1 and shows the txt_new_feed notice.
        FanOutServiceForActivityTab.getSuperBaseActivity().feedReceived("{id:'feed-live',type:'EVENT',sortOrder:'60',"
                + "requestType:'ATTENDEE_POST',text:'The keynote room is full',createdByname:'Chen Demo'}");
        assertEquals(1, waitForRow(list, "The keynote room is full"));
        assertEquals(View.VISIBLE, feed.findViewById(R.id.txt_new_feed).getVisibility());
        // the rows on screen, laid out again, show the rebuilt list
        list.measure(MeasureSpec.makeMeasureSpec(list.getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(list.getHeight(), MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        assertTrue(list.getChildCount() > 0);
        // Each child on screen has to show the same text as the row FeedScreens.row gives for its
        // adapter position, so no child keeps content from the old list.
        for (int i = 0; i < list.getChildCount(); i++) {
            assertEquals(text(row(list, list.getChildAdapterPosition(list.getChildAt(i)))), text(list.getChildAt(i)));
        }
    }

    @Test
    public void aTextPostAndALikeReachTheStandInAndShow() throws Exception {
        controller = FeedScreens.startFeed();
        final RecyclerView list = list(controller.get());
        ((EditText) controller.get().findViewById(R.id.edit_txt_message)).setText("Who is going to the vision panel?");
        // The post shows at once in row 1 with the user's name and "posting..." before the server
        // answers, and the earlier top post moves down to row 2.
        controller.get().findViewById(R.id.post_message).performClick();
        assertTrue(text(row(list, 1)).contains("Ada Example|posting...|Who is going to the vision panel?|"));
        assertTrue(text(row(list, 2)).contains("Say hello at booth A10"));
        // Polled until the server has answered and the marker is gone; the server's feeds then
        // hold the text as an EVENT post, and the rows keep their order.
        assertTrue(TestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !text(row(list, 1)).contains("posting...");
            }
        }));
        assertTrue(serverFeeds().toString().contains("\"text\":\"Who is going to the vision panel?\",\"type\":\"EVENT\""));
        assertTrue(text(row(list, 1)).contains("Who is going to the vision panel?|"));
        assertTrue(text(row(list, 2)).contains("Say hello at booth A10"));

        // The like goes to the server; the count is polled until it reads "2", and the like icon
        // then gives way to unlike_icon.
        final int question = find(list, "robot grasping");
        row(list, question).findViewById(R.id.like_icon).performClick();
        assertTrue(TestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((TextView) row(list, question).findViewById(R.id.likeCount_tv)).getText().toString().equals("2");
            }
        }));
        assertEquals(View.VISIBLE, row(list, question).findViewById(R.id.unlike_icon).getVisibility());
    }

    @Test
    public void aPhotoPostPickedFromTheGalleryShowsOnceAtTheTopAndReachesTheStandIn() throws Exception {
        controller = FeedScreens.startFeed();
        final RecyclerView list = list(controller.get());
        // upload_photo starts FeedPostingPhoto for a result; that screen is built from the same
        // intent, asks for an image in turn, and receives a file under TestSupport.DATA as the
        // picked image.
        controller.get().findViewById(R.id.upload_photo).performClick();
        Intent posting = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        FeedPostingPhoto photo = Robolectric.buildActivity(FeedPostingPhoto.class, posting).setup().get();
        shadowOf(photo).receiveResult(shadowOf(photo).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File(TestSupport.DATA, "images/feed-photo-hackathon.jpg"))));
        ((EditText) photo.findViewById(R.id.posting_caption)).setText("Our team at the hackathon");
        photo.findViewById(R.id.posting_post).performClick();
        // The posting screen's result is handed back to the feed under the original request
        // intent, which is how the feed receives the new photo post.
        shadowOf(controller.get()).receiveResult(posting, Activity.RESULT_OK, shadowOf(photo).getResultIntent());

        // The new post is at row 1 and the previous top post at row 2, so it was not added twice;
        // the upload is then polled until the server's feeds hold the caption.
        assertTrue(text(row(list, 1)).contains("Our team at the hackathon|"));
        assertTrue(text(row(list, 2)).contains("Say hello at booth A10"));
        assertTrue(TestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return serverFeeds().toString().contains("Our team at the hackathon");
            }
        }));
    }

    @Test
    public void trendingRowsOfAnUnknownOrTracklessActivityBindAndAReusedRowShowsOnlyItsOwnParts() throws Exception {
        Gson gson = new Gson();
        // act-lunch is rebuilt through JSON with no tracks and empty start and end times, to check
        // a trending row for an activity without times.
        for (int i = 0; i < event.getActivities().size(); i++) {
            if (event.getActivities().get(i).getId().equals("act-lunch")) {
                JsonObject a = gson.toJsonTree(event.getActivities().get(i)).getAsJsonObject();
                a.add("tracks", new JsonArray());
                a.addProperty("startTime", "");
                a.addProperty("endTime", "");
                event.getActivities().set(i, gson.fromJson(a, EventDataActivities.class));
            }
        }
        // Two trending posts: one for act-lunch and one for act-gone, an id that none of the
        // event's activities has.
        addFeed("{id:'feed-trend-lunch',type:'ACTIVITY',sortOrder:'20',typeId:'act-lunch',activityRequestType:'TRENDING_ACTIVITY',postCount:3}");
        addFeed("{id:'feed-trend-gone',type:'ACTIVITY',sortOrder:'21',typeId:'act-gone',activityRequestType:'TRENDING_ACTIVITY',postCount:7}");
        controller = FeedScreens.startFeed();
        RecyclerView list = list(controller.get());
        int unknown = find(list, "7 people are talking about");
        int lunch = find(list, "3 people are talking about");
        int hackathon = find(list, "4 people are talking about");
        int post = find(list, "robot grasping");
        RecyclerView.Adapter adapter = list.getAdapter();
        // One holder is created and bound in turn to several positions, as a RecyclerView does
        // when it reuses a row; binding the unknown activity must not throw.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(post));
        adapter.bindViewHolder(holder, unknown);
        adapter.bindViewHolder(holder, lunch);
        // The lunch row hides activity_time because it has no times. Binding the hackathon row
        // afterwards shows it again, so the visibility is set on every bind.
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.activity_time).getVisibility());
        adapter.bindViewHolder(holder, hackathon);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.activity_time).getVisibility());

        // With isRestrictSchedule set, a plain post is bound and then the hackathon trending row;
        // the holder is left with no text at all, so neither the post's texts nor the session's
        // stay behind.
        AppController.isRestrictSchedule = true; // no session of these is planned
        adapter.bindViewHolder(holder, post);
        adapter.bindViewHolder(holder, hackathon);
        assertEquals("", text(holder.itemView));
    }

    @Test
    public void ambassadorRowsShowTheirOwnNameAndButtonInAReusedRowAndOpenTheirSponsor() throws Exception {
        // One ambassador post has no createdByname and only createdByEmail text; the other has a
        // name, an attendee and a QRCODE promotion, and both belong to the same sponsor.
        addFeed("{id:'feed-amb-nameless',type:'EVENT',sortOrder:'20',text:'Cloud credits at the booth',createdByEmail:'Booth team',"
                + "requestType:'AMBASSADOR_POST',activityRequestType:'AMBASSADOR_POST',sponsorId:'sponsor-cloud',promoType:'TEXT'}");
        addFeed("{id:'feed-amb-qr',type:'EVENT',sortOrder:'21',text:'Scan to join the research programme',createdByname:'Lena Brandt',"
                + "createdByEmail:'Developer Advocate',requestType:'AMBASSADOR_POST',activityRequestType:'AMBASSADOR_POST',"
                + "attendeeId:'att-lena',sponsorId:'sponsor-cloud',promoType:'QRCODE'}");
        controller = FeedScreens.startFeed();
        RecyclerView list = list(controller.get());
        int nameless = find(list, "Cloud credits at the booth");
        int named = find(list, "Scan to join the research programme");
        RecyclerView.Adapter adapter = list.getAdapter();
        // A single holder is bound first to the nameless post and then to the named one, so each
        // bind has to set its own parts.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(nameless));
        adapter.bindViewHolder(holder, nameless);
        // Without a name, the name view is hidden and createdByEmail shows in
        // brandambassador_center; the profile picture opens ExibitorSponsorDetails for the post's
        // sponsorId.
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.brandambassador_name).getVisibility());
        assertEquals("Booth team|", text(holder.itemView.findViewById(R.id.brandambassador_center)));
        holder.itemView.findViewById(R.id.brandambassador_profile_pic).performClick();
        Intent sponsor = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(ExibitorSponsorDetails.class.getName(), sponsor.getComponent().getClassName());
        assertEquals("sponsor-cloud", sponsor.getStringExtra("expoId"));

        // Rebinding to the named post shows the name and the designation, hides the center text
        // again and shows the discussion button.
        adapter.bindViewHolder(holder, named);
        assertEquals("Lena Brandt|", text(holder.itemView.findViewById(R.id.brandambassador_name)));
        assertEquals("Developer Advocate|", text(holder.itemView.findViewById(R.id.brandambassador_designation)));
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.brandambassador_center).getVisibility());
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.brandambassador_discussion_btn).getVisibility());
    }

    @Test
    public void theLiveHeaderShowsTheGivenSessionsOnceAndGoesWhenTheListIsNoEventFeed() throws Exception {
        controller = FeedScreens.startFeed();
        RecyclerView list = list(controller.get());
        FeedListAdapter adapter = (FeedListAdapter) list.getAdapter();
        ArrayList<EventDataActivities> live = new ArrayList<EventDataActivities>();
        // One real session and a null are passed in; the header pager ends up with one page, so
        // the null entry is skipped.
        live.add(ScheduleDetailUtils.getActivity(controller.get(), event, "act-vision-panel"));
        live.add(null);
        adapter.setLiveActivities(live);
        row(list, 0); // the header is bound again below
        ViewPager pager = (ViewPager) row(list, 0).findViewById(R.id.live_session_section_pager);
        assertEquals(1, pager.getAdapter().getCount());
        assertTrue(text((View) pager.getAdapter().instantiateItem(pager, 0)).contains("Panel: computer vision in the field|"));

        // With setIsEvent(false) the live header goes away, so a feed of N posts gives N rows
        // instead of N + 1. A position from find then indexes getFeedlist directly.
        adapter.setIsEvent(false);
        assertEquals(adapter.getFeedlist().size(), adapter.getItemCount());
        assertEquals("feed-photo", adapter.getFeedlist().get(find(list, "The hackathon room at dawn")).getEventFeedItem().getId());
    }

    @Test
    public void afterAPauseTheAlertsBadgeFollowsTheCountAndSponsorPromotionsGoOn() throws Exception {
        ArrayList<EventevntConfigTabs> tabs = event.getEventConfiguration().getTabs();
        tabs.add(2, tabs.remove(TextUtils.getIndexByTabname("ALERTS", tabs))); // a tab the bar shows with a badge
        // The FEEDS screen config turns on the filter and sets promoFrequency before the feed
        // starts.
        event.getEventConfiguration().getScreensConfiguration().setFEEDS(
                new Gson().fromJson("{showFilter:true,promoFrequency:'3600'}", EventScreenConfigFeeds.class));
        controller = FeedScreens.startFeed();
        // A second of real time and an idle main looper let the first promotions load before their
        // texts are recorded.
        Thread.sleep(1000);
        ShadowLooper.idleMainLooper();
        final String promotions = promotions();
        // After pause and resume, the promotion texts are polled until they differ from those
        // recorded, so resuming brings in promotions again.
        controller.pause().resume();
        assertTrue(TestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !promotions().equals(promotions);
            }
        }));

        // With every alert marked unread the badge should read 3; the count event is posted again
        // on each poll until the bar's text shows it.
        for (EventDataAlerts alert : DALDENIXDataManager.getDALDENIXManager().getEventData().getAlerts()) {
            alert.setRead(false); // the third alert too
        }
        final View bar = controller.get().findViewById(R.id.bottom_navigation);
        assertTrue(TestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                MainBus.getInstance().post(new NotificationCountEvent(true));
                return text(bar).contains("3|");
            }
        }));
    }

    @Test
    public void aFollowerOfTopicsOpensTheFeedOfAnEventWithoutTopics() throws Exception {
        // The profile follows a topic while the event's JSON loses its topics key, so the event is
        // rebuilt the way Gson treats a missing key. The feed still has to open, with the filter
        // icon hidden.
        UserProfileDataManager.getUserProfileDataManager().syncProfileWithServer(
                new Gson().fromJson("{globalData:{topics:['Robotics']}}", UserProfileData.class));
        JsonObject tree = new Gson().toJsonTree(event).getAsJsonObject();
        tree.remove("topics");
        DALDENIXDataManager.getDALDENIXManager().setEventData(new Gson().fromJson(tree, EventData.class));
        controller = FeedScreens.startFeed();
        assertEquals(View.GONE, controller.get().findViewById(R.id.icon).getVisibility());
    }

    @Test
    public void aLikeIsKeptInAProfileThatHoldsOnlyAnotherEvent() throws Exception {
        // The synced profile holds liked posts only for another event id; a like here still has to
        // go through and show unlike_icon.
        UserProfileDataManager.getUserProfileDataManager().syncProfileWithServer(
                new Gson().fromJson("{eventData:[{id:'another-event',likedPosts:['feed-elsewhere']}]}", UserProfileData.class));
        controller = FeedScreens.startFeed();
        final RecyclerView list = list(controller.get());
        final int question = find(list, "robot grasping");
        row(list, question).findViewById(R.id.like_icon).performClick();
        assertTrue(TestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return row(list, question).findViewById(R.id.unlike_icon).getVisibility() == View.VISIBLE;
            }
        }));
    }

    @Test
    public void theFilterOffersTheTopicsAndAChoiceShowsThatTopicsPosts() throws Exception {
        controller = FeedScreens.startFeed();
        // The filter icon starts FilterActivity with isFromFeed as the string "true", not as a
        // boolean extra.
        controller.get().findViewById(R.id.icon).performClick();
        Intent filterIntent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(FilterActivity.class.getName(), filterIntent.getComponent().getClassName());
        assertEquals("true", filterIntent.getStringExtra("isFromFeed"));

        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, filterIntent).setup().get();
        RecyclerView topics = (RecyclerView) filter.findViewById(R.id.header_list_view);
        // Choosing the Robotics topic starts the filtered feed with "topic" set; built from that
        // intent, the filtered feed lists the single post on that topic.
        row(topics, find(topics, "Robotics")).performClick();
        Intent topicIntent = shadowOf(filter).getNextStartedActivity();
        assertEquals("Robotics", topicIntent.getStringExtra("topic"));

        RecyclerView posts = list(Robolectric.buildActivity(FilteredFeedListActivity.class, topicIntent).setup().get());
        assertEquals(1, posts.getAdapter().getItemCount());
        assertTrue(text(row(posts, 0)).contains("robot grasping"));
    }

    @Test
    public void anEmptyFeedShowsItsEmptyTextAndABlankPostIsNotSent() throws Exception {
        // Feeds are emptied both locally and on the server, so neither the first load nor any
        // later fetch brings posts.
        event.getEventFeeds().getFeeds().clear();
        server.getEvent(TestSupport.EVENT_ID).getAsJsonObject("eventFeeds").add("feeds", new JsonArray());
        controller = FeedScreens.startFeed();
        // Half a second of real time and an idle main looper let the first load settle before the
        // empty text is checked.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        TextView empty = (TextView) controller.get().findViewById(R.id.empty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("Be the first to post something", empty.getText().toString());
        assertEquals(1, list(controller.get()).getAdapter().getItemCount()); // the live-session row alone

        ((EditText) controller.get().findViewById(R.id.edit_txt_message)).setText("   ");
        controller.get().findViewById(R.id.post_message).performClick();
        Thread.sleep(300);
        assertEquals(0, serverFeeds().size());
        assertEquals(1, list(controller.get()).getAdapter().getItemCount());
    }

    @Test
    public void aServerErrorStopsTheSpinnerAndLeavesTheListAsItIs() throws Exception {
        controller = FeedScreens.startFeed();
        RecyclerView list = list(controller.get());
        // Row count taken before the failed refresh, to compare with the count once the spinner
        // stops.
        int rows = list.getAdapter().getItemCount();
        // With the server stopped the refresh fails; the spinner still has to go off, and the list
        // keeps the rows it had.
        server.stop();
        final SwipeRefreshLayout swipe = (SwipeRefreshLayout) controller.get().findViewById(R.id.swipe_refresh_layout);
        pullToRefresh(swipe);
        assertTrue(TestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !swipe.isRefreshing();
            }
        }));
        assertEquals(rows, list.getAdapter().getItemCount());
    }
}
