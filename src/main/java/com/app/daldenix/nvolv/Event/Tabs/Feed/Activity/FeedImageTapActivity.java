/*
 * Shows one feed item's large logo image full screen with its text, its like count and its comment
 * count, taking the item from AppController's shared feed item at creation and logging a
 * screen-show analytics event for it. Tapping the background, the image, the text or the done
 * label closes the screen. The like icon toggles the item's id in AppController's shared like
 * list, swaps the icon and sends the new like state to the feed manager. The comment controls
 * store the item and a comment flag in AppController and then close, so the calling screen can
 * read them. Share opens a plain-text chooser.
 */
package com.app.daldenix.nvolv.Event.Tabs.Feed.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.app.daldenix.nvolv.App.Controllers.AppController;
import com.app.daldenix.nvolv.App.Utils.GlobalAnalytics;
import com.app.daldenix.nvolv.App.Utils.TextFont;
import com.app.daldenix.nvolv.Event.Tabs.Feed.Analytics.FeedAnalytics;
import com.app.daldenix.nvolv.R;
import com.daldenix.analytics.manager.DALDENIXAnalyticsManager;
import com.daldenix.managers.DALDENIXFeedManager;
import com.daldenix.model.eventdata.EventFeedItem;
import com.daldenix.postfeed.FeedLikeJsonObj;
import com.daldenix.postfeed.FeedListener;

public class FeedImageTapActivity extends Activity {
  RelativeLayout layout_image_tap_container;
  RelativeLayout layout_image_tap;
  TextView tv_image_tap_done;
  NetworkImageView iv_feed_image_with_image_tap;
  RelativeLayout layout_image_tap_bottom_like_comment_share;
  RelativeLayout layout_image_tap_comment;
  ImageView iv_image_tap_comment;
  TextView tv_image_tap_comment;
  RelativeLayout layout_image_tap_like;
  ImageView iv_image_tap_like;
  RelativeLayout layout_image_tap_share;
  ImageView iv_image_tap_share;
  TextView tv_image_tap_like;
  TextView tv_image_tap_text;
  /**
   * Starts as an empty item so that the getId, getText and getLikes calls below have an object
   * even when AppController holds no feed item.
   */
  EventFeedItem feed = new EventFeedItem();
  /**
   * Stays 0 unless the item reports a nonzero count; the like handler changes only the icon, so
   * this number stays as it was loaded.
   */
  int likes_count;
  int comments_count;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.feed_image_tap_activity);
    layout_image_tap_container = (RelativeLayout)findViewById(R.id.layout_image_tap_container);
    layout_image_tap = (RelativeLayout)findViewById(R.id.layout_image_tap);
    tv_image_tap_done = (TextView)findViewById(R.id.tv_image_tap_done);
    iv_feed_image_with_image_tap = (NetworkImageView)findViewById(R.id.iv_feed_image_with_image_tap);
    layout_image_tap_bottom_like_comment_share = (RelativeLayout)findViewById(R.id.layout_image_tap_bottom_like_comment_share);
    layout_image_tap_comment = (RelativeLayout)findViewById(R.id.layout_image_tap_comment);
    iv_image_tap_comment = (ImageView)findViewById(R.id.iv_image_tap_comment);
    tv_image_tap_comment = (TextView)findViewById(R.id.tv_image_tap_comment);
    layout_image_tap_like = (RelativeLayout)findViewById(R.id.layout_image_tap_like);
    iv_image_tap_like = (ImageView)findViewById(R.id.iv_image_tap_like);
    tv_image_tap_like = (TextView)findViewById(R.id.tv_image_tap_like);

    layout_image_tap_share = (RelativeLayout)findViewById(R.id.layout_image_tap_share);
    iv_image_tap_share = (ImageView)findViewById(R.id.iv_image_tap_share);
    tv_image_tap_text = (TextView)findViewById(R.id.tv_image_tap_text);
    tv_image_tap_done.setTypeface(TextFont.helveticaRegularFont(FeedImageTapActivity.this));
    tv_image_tap_comment.setTypeface(TextFont.helveticaRegularFont(FeedImageTapActivity.this));
    tv_image_tap_like.setTypeface(TextFont.helveticaRegularFont(FeedImageTapActivity.this));
    tv_image_tap_text  .setTypeface(TextFont.helveticaRegularFont(FeedImageTapActivity.this));
    if (AppController.getFeedItem() != null){
      // The item shown is whatever AppController holds when this screen is created; without one
      // the empty item stays.
      feed = AppController.getFeedItem();
    }
    // init analytics
    GlobalAnalytics.init(getApplicationContext());

    // The event is tagged as a system-generated SHOW_SCREEN for this screen and carries the event
    // id and the feed id, so it must be built after the feed is assigned above.
    FeedAnalytics feedAnalytics = new FeedAnalytics();

    feedAnalytics.setGenerator("SYSTEM");
    feedAnalytics.setAction("SHOW_SCREEN");
    feedAnalytics.setScreenName("FEED_IMG_FULLSCREEEN");

    feedAnalytics.setEventId(AppController.getEventId());
    feedAnalytics.setFeedId(feed.getId());

    DALDENIXAnalyticsManager.getDALDENIXAnalyticsManager().logEvent(feedAnalytics,AppController.getLatitude(), AppController.getLongitude());

    // A zero count leaves the field at its default 0, so the result is the same whether or not the
    // check passes.
    if (feed != null && feed.getLikes() != 0) {
      likes_count = feed.getLikes();
    }
    if (feed != null && feed.getCommentsCount() != 0){
      comments_count = feed.getCommentsCount();
    }
    tv_image_tap_text.setText(feed.getText());
    // Items whose source is exactly "Twitter" hide both the comment and the like controls; the
    // empty-string check cannot change the outcome, because "" never equals "Twitter".
    if (feed != null && feed.getSource() != null && !feed.getSource().equals("") && feed.getSource().equals("Twitter")) {
      layout_image_tap_comment.setVisibility(View.GONE);
      layout_image_tap_like.setVisibility(View.GONE);
    } else{
      layout_image_tap_comment.setVisibility(View.VISIBLE);
      layout_image_tap_like.setVisibility(View.VISIBLE);
    }
    if (feed.getLogo() != null && feed.getLogo().getUrlLarge() != null && !feed.getLogo().getUrlLarge().equals("")) {
      // Spaces are escaped so the URL can be requested, for example "a b.png" becomes "a%20b.png";
      // with no large logo URL the view keeps its layout default.
      String banner = feed.getLogo().getUrlLarge().replace(" ", "%20");
      ImageLoader image = AppController.getInstance().getImageLoader();
      iv_feed_image_with_image_tap.setImageUrl(banner,image);
    }
    // All four tap targets simply close the screen.
    layout_image_tap.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });
    iv_feed_image_with_image_tap.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();

      }
    });
    tv_image_tap_done.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });
    tv_image_tap_text.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            finish();
        }
    });
    // The icon is green when the feed id is already in AppController's like list and white
    // otherwise; both branches show the same count.
    if (AppController.getAlLikes().contains(feed.getId())) {
      tv_image_tap_like.setText(""+likes_count);
      iv_image_tap_like.setImageResource(R.drawable.ic_thumb_up_green_44);
    } else{
      tv_image_tap_like.setText(""+likes_count);
      iv_image_tap_like.setImageResource(R.drawable.ic_thumb_up_white_44);
    }
    tv_image_tap_comment.setText(""+comments_count);
    iv_image_tap_like.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Records the feed type in AppController only for EVENT_FEED and ACTIVITY_FEED; any other
        // type leaves the previously stored value in place.
        if(feed.getType().equals("EVENT_FEED")){
          AppController.setCreateFeedType("EVENT_FEED");
        }
        else if (feed.getType().equals("ACTIVITY_FEED")){
          AppController.setCreateFeedType("ACTIVITY_FEED");
        }
        FeedLikeJsonObj feedLikeJsonObj = new FeedLikeJsonObj();
        feedLikeJsonObj.setCreatedByEmail("sample.user@mail.example");
        feedLikeJsonObj.setCreatedByname("Sample User");
        final String feedId = feed.getId();
        // There are three paths: a non-empty list that contains the id unlikes, sending "false"
        // and removing the id; a non-empty list without the id likes; a null or empty list also
        // likes. For example, with the list [a], tapping item a sends "false" and empties the
        // list, and a second tap takes the last branch and sends "true".
        if (AppController.getAlLikes() != null && AppController.getAlLikes().size() > 0) {
          if (AppController.getAlLikes().contains(feed.getId())) {
            feedLikeJsonObj.setLiked("false");
            AppController.alLikes.remove(feedId);
            // The click already runs on the UI thread, so this icon swap runs at once, before the
            // request is sent.
            runOnUiThread(new Runnable() {
              @Override
              public void run() {
                iv_image_tap_like.setImageResource(R.drawable.ic_thumb_up_white_44);
              }
            });
            // Every listener callback is empty, so the server result is ignored, and the list and
            // icon changes made above stay even if the request fails.
            DALDENIXFeedManager.getDALDENIXManager().feedItemLike(feed.getId(), feedLikeJsonObj,new FeedListener() {
              @Override
              public void feedError() {
              }

              @Override
              public void commentSucess(boolean commentStatus) {
              }

              @Override
              public void likeUnLikeSucess(boolean likeUnlikeStatus) {
              }
            });
          } else {
            // The id is added before the request, so the next tap on this item takes the unlike
            // path.
            feedLikeJsonObj.setLiked("true");
            AppController.alLikes.add(feedId);
            runOnUiThread(new Runnable() {
              @Override
              public void run() {
                  iv_image_tap_like.setImageResource(R.drawable.ic_thumb_up_green_44);
              }
            });
            DALDENIXFeedManager.getDALDENIXManager().feedItemLike(feed.getId(), feedLikeJsonObj,new FeedListener() {
              @Override
              public void feedError() {
              }

              @Override
              public void commentSucess(boolean commentStatus) {
              }

              @Override
              public void likeUnLikeSucess(boolean likeUnlikeStatus) {
              }
            });
          }
        } else {
          feedLikeJsonObj.setLiked("true");
          AppController.alLikes.add(feedId);
          runOnUiThread(new Runnable() {
            @Override
            public void run() {
                iv_image_tap_like.setImageResource(R.drawable.ic_thumb_up_green_44);
            }
          });
          DALDENIXFeedManager.getDALDENIXManager().feedItemLike(feed.getId(), feedLikeJsonObj,new FeedListener() {
            @Override
            public void feedError() {
            }

            @Override
            public void commentSucess(boolean commentStatus) {
            }

            @Override
            public void likeUnLikeSucess(boolean likeUnlikeStatus) {
            }
          });
        }
      }
    });
    iv_image_tap_comment.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Hands the item and the comment flag back through AppController instead of opening a
        // comment screen here; the screen that resumes after this finish is left to act on them.
        AppController.setFeedItem(feed);
        AppController.setFeedImageTapComment(true);
        finish();
      }
    });
    tv_image_tap_comment.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        AppController.setFeedItem(feed);
        AppController.setFeedImageTapComment(true);
        finish();
      }
    });
    iv_image_tap_share.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Shares a fixed subject and body through the system chooser, not the feed item's own text
        // or image.
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBody = "Here is the share content body";
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Subject Here");
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
      }
    });
  }
}
