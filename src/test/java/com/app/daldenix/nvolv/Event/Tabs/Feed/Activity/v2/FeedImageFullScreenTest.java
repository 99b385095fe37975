/*
 * Robolectric tests for FeedImageFullScreen, which shows the image named by the "url" extra and
 * offers share and save in a dialog opened from img_options. One test opens it directly and checks
 * that when the media store can't take the image, both attempts are undone and nothing follows.
 * The other reaches it from the feed list through FeedScreens, waits for the image, and checks
 * that a save inserts one entry and writes bytes to it. Each test starts its own server, and
 * tearDown pauses the feed when a test started one.
 */
package com.app.daldenix.nvolv.Event.Tabs.Feed.Activity.v2;

import static com.app.daldenix.nvolv.Event.Tabs.Feed.Activity.v2.FeedScreens.find;
import static com.app.daldenix.nvolv.Event.Tabs.Feed.Activity.v2.FeedScreens.list;
import static com.app.daldenix.nvolv.Event.Tabs.Feed.Activity.v2.FeedScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.app.daldenix.nvolv.R;
import com.app.daldenix.nvolv.TestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import stub.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class FeedImageFullScreenTest {

    private BackendServer server;
    /**
     * Set only by the test that goes through the feed list.
     */
    private ActivityController<FeedListActivity> feed;

    @After
    public void tearDown() throws Exception {
        // The null check covers the test that never opens the feed.
        if (feed != null) {
            feed.pause();
        }
        server.stop();
        TestSupport.reset();
    }

    @Test
    public void anImageTheMediaStoreCannotTakeIsNeitherSharedNorReportedSaved() throws Exception {
        server = TestSupport.startServer();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedImageFullScreen.class)
                .putExtra("url", "http://api.backend.example/v2/mobile/feeds/images/feed-photo-hackathon.jpg");
        FeedImageFullScreen screen = Robolectric.buildActivity(FeedImageFullScreen.class, intent).setup().get();
        // no stream stands behind the store's entries, so each write fails and is taken back
        screen.findViewById(R.id.img_options).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.share_img_tv).performClick();
        screen.findViewById(R.id.img_options).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.save_img_tv).performClick();
        // Two deleted URIs: one for the share attempt and one for the save attempt.
        assertEquals(2, shadowOf(screen.getContentResolver()).getDeletedUris().size());
        // After the failed writes no activity is started, and once the looper has idled no
        // snackbar shows.
        assertNull(shadowOf(screen).getNextStartedActivity());
        ShadowLooper.idleMainLooper();
        assertNull(screen.findViewById(R.id.snackbar_text));
    }

    @Test
    public void showsThePostsImageAndSavesItToTheMediaStore() throws Exception {
        server = TestSupport.startServer();
        FeedScreens.openEvent();
        feed = FeedScreens.startFeed();
        RecyclerView posts = list(feed.get());
        // Tapping a post's image in the feed starts the full-screen screen; the same intent is
        // used to build it, so its url comes from the feed item.
        row(posts, find(posts, "The hackathon room at dawn")).findViewById(R.id.post_image).performClick();
        Intent intent = shadowOf(feed.get()).getNextStartedActivity();
        assertEquals("http://api.backend.example/v2/mobile/feeds/images/feed-photo-hackathon.jpg", intent.getStringExtra("url"));

        FeedImageFullScreen screen = Robolectric.buildActivity(FeedImageFullScreen.class, intent).setup().get();
        final ImageView image = (ImageView) screen.findViewById(R.id.feed_image);
        // The main looper idles 100 ms on each poll until a 64-pixel-wide bitmap is in place.
        assertTrue(TestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                return image.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 64;
            }
        }));

        ShadowContentResolver media = shadowOf(screen.getContentResolver());
        // the store's first image, written here: its own file descriptors can't close under Java 17's module rules
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // Bytes written to that URI land in saved, which the check below expects to be non-empty.
        media.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), saved);
        screen.findViewById(R.id.img_options).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.save_img_tv).performClick();
        // A save makes one insert into EXTERNAL_CONTENT_URI with the image url itself as
        // DISPLAY_NAME, and nothing is deleted because the write succeeded.
        List<ShadowContentResolver.InsertStatement> inserts = media.getInsertStatements();
        assertEquals(1, inserts.size());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, inserts.get(0).getUri());
        assertEquals(intent.getStringExtra("url"), inserts.get(0).getContentValues().getAsString(MediaStore.Images.Media.DISPLAY_NAME));
        assertTrue(saved.size() > 0);
        assertTrue(media.getDeletedUris().isEmpty());
    }
}
