/*
 * Robolectric tests for FeedImageTapActivity, which shows a single feed post held in
 * AppController's static feed item. setUp sets that item to the seed post "feed-photo" through
 * FeedListUtils.getFeedItem, and one test sets it to null to check the empty screen. The other
 * test checks the post's text and like count, the single analytics record naming the post and the
 * loaded image. It also checks that a like reaches the server's copy of the event.
 */
package com.app.daldenix.nvolv.Event.Tabs.Feed.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.daldenix.nvolv.App.Controllers.AppController;
import com.app.daldenix.nvolv.Event.Tabs.Feed.utils.v2.FeedListUtils;
import com.app.daldenix.nvolv.R;
import com.app.daldenix.nvolv.TestSupport;
import com.daldenix.analytics.db.AnalyticDbModel;
import com.daldenix.analytics.db.DatabaseHelper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import stub.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class FeedImageTapActivityTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // The seed event is opened and the post is looked up in it by id; the item is set before
        // any activity is built, since the tests build the screen without an intent.
        AppController.setFeedItem(FeedListUtils.getFeedItem(null, "feed-photo", TestSupport.openSeedEvent(), ""));
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        // AppController.alLikes is static, so the likes one test records are cleared before the
        // next test.
        AppController.alLikes.clear();
        TestSupport.reset();
    }

    @Test
    public void opensEmptyWithoutAFeedItem() throws Exception {
        // With no feed item the screen still opens, showing empty text and a like count of "0".
        AppController.setFeedItem(null);
        FeedImageTapActivity screen = Robolectric.buildActivity(FeedImageTapActivity.class).setup().get();
        assertEquals("", ((TextView) screen.findViewById(R.id.tv_image_tap_text)).getText().toString());
        assertEquals("0", ((TextView) screen.findViewById(R.id.tv_image_tap_like)).getText().toString());
    }

    @Test
    public void showsThePostsImageAndLikesIt() throws Exception {
        FeedImageTapActivity screen = Robolectric.buildActivity(FeedImageTapActivity.class).setup().get();
        final ImageView image = (ImageView) screen.findViewById(R.id.iv_feed_image_with_image_tap);
        assertEquals("The hackathon room at dawn - teams are already coding.", ((TextView) screen.findViewById(R.id.tv_image_tap_text)).getText().toString());
        assertEquals("2", ((TextView) screen.findViewById(R.id.tv_image_tap_like)).getText().toString());
        // Opening the screen writes exactly one analytics record, whose clientCollection carries
        // the post id as a JSON string, so the expected value keeps its quotes.
        List<AnalyticDbModel> logged = new DatabaseHelper(screen).getAnalyticDbModelDao().queryForAll();
        assertEquals(1, logged.size());
        assertEquals("\"feed-photo\"", String.valueOf(JsonParser.parseString(logged.get(0).getJsonObject()).getAsJsonObject().getAsJsonObject("clientCollection").get("feedId")));
        assertTrue(TestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Volley's ImageLoader hands answers over after a 100 ms batching delay
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                // The check passes only once the ImageView holds a BitmapDrawable whose bitmap is
                // 64 pixels wide; until then polling goes on.
                return image.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 64;
            }
        }));

        ImageView like = (ImageView) screen.findViewById(R.id.iv_image_tap_like);
        // The icon switches to the green thumb resource as soon as it is tapped; the server's copy
        // of the post is then polled until its likedBy array holds the expected user's email.
        like.performClick();
        assertEquals(R.drawable.ic_thumb_up_green_44, shadowOf(like.getDrawable()).getCreatedFromResId());
        assertTrue(TestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (JsonElement post : server.getEvent(TestSupport.EVENT_ID).getAsJsonObject("eventFeeds").getAsJsonArray("feeds")) {
                    JsonObject item = post.getAsJsonObject();
                    // A matching post without likedBy yet returns nothing here, so the loop ends
                    // with false and polling goes on.
                    if (item.get("id").getAsString().equals("feed-photo") && item.has("likedBy")) {
                        return item.getAsJsonArray("likedBy").contains(new JsonPrimitive("sample.user@mail.example"));
                    }
                }
                return false;
            }
        }));
    }
}
