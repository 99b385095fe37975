/*
 * Shows one feed post with its comment thread, lets the user add a comment and like or unlike the
 * post, and keeps the screen current as server and push callbacks arrive. onCreate reads the post
 * id from the intent, loads the post from the local feed store through FeedListUtils.getFeedItem,
 * draws it with setSimpleFeedItem and the comment list with setComments, then asks
 * DALDENIXFeedManager for fresh comments. The activity registers itself as the PostFeedListener of
 * the feed manager and as the fan-out listener of the super base activity. Through these,
 * commentsRecieved, commentPostedSucess, likePostSucess and feedReceived reload the post from the
 * local store and refresh the header and list on the UI thread. The fields eventFeedItem,
 * comments, feedCommentListAdapter and likesCount are shared by these paths. On exit,
 * newCommentCount decides whether FeedListUtils.isNeededToRefresh is raised for the feed list.
 */
package com.app.daldenix.nvolv.Event.Tabs.Feed.Activity.v2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.app.daldenix.nvolv.App.Activities.SuperBase.v2.FanOutServiceForActivityTab;
import com.app.daldenix.nvolv.App.Callbacks.v2.FanOutFeedListener;
import com.app.daldenix.nvolv.App.Controllers.AppController;
import com.app.daldenix.nvolv.App.Utils.UtilDataTime;
import com.app.daldenix.nvolv.App.Utils.v2.FontUtils;
import com.app.daldenix.nvolv.CustomViews.v2.RoundNetworkImageView;
import com.app.daldenix.nvolv.Event.Constants.EventConstants;
import com.app.daldenix.nvolv.Event.Tabs.Attendees.Activity.AttendeeDetailV2;
import com.app.daldenix.nvolv.Event.Tabs.Feed.Adapter.v2.FeedResponseCommentsAdapter;
import com.app.daldenix.nvolv.Event.Tabs.Feed.utils.v2.FeedController;
import com.app.daldenix.nvolv.Event.Tabs.Feed.utils.v2.FeedListUtils;
import com.app.daldenix.nvolv.Event.Tabs.LeaderBoard.Utils.LeaderBoardUtility;
import com.app.daldenix.nvolv.Event.Utils.NVOLVSnackBar;
import com.app.daldenix.nvolv.Event.Utils.TextUtils;
import com.app.daldenix.nvolv.R;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.daldenix.attendi.profile.v2.MyProfileDetail;
import com.daldenix.attendi.profile.v2.MyProfileResponse;
import com.daldenix.listeners.PostFeedListener;
import com.daldenix.managers.DALDENIXDataManager;
import com.daldenix.managers.DALDENIXFeedManager;
import com.daldenix.managers.DALDENIXNetworkingManager;
import com.daldenix.model.eventdata.EventData;
import com.daldenix.model.eventdata.EventFeedComments;
import com.daldenix.model.eventdata.EventFeedItem;
import com.daldenix.model.sync.SyncFeedResponse;
import com.daldenix.postfeed.FavouritePostModel;
import com.daldenix.postfeed.LikeFeedResponse;
import com.daldenix.postfeed.PostFeedComment;
import com.daldenix.postfeed.PostFeedResponse;
import com.daldenix.user.profile.data.v2.UserProfileData;
import com.daldenix.user.profile.data.v2.UserProfileDataManager;
import com.daldenix.user.profile.data.v2.UserProfileEventData;
import com.daldenix.user.profile.data.v2.iUserProfileDataListener;

import java.util.ArrayList;

/**
 * Implements both callback interfaces so the feed manager and the push channel can deliver results
 * straight to this screen; each callback that changes views posts that work with runOnUiThread.
 */
public class FeedResponseActivity extends AppCompatActivity implements PostFeedListener, FanOutFeedListener {

    private Toolbar toolbar;
    private TextView app_bar_title;
    private ImageView back;

    /**
     * Volley image loader from AppController, used for both the profile picture and the post
     * image; it is set in onCreate before setSimpleFeedItem first runs.
     */
    private ImageLoader image_loader;

    /**
     * Comments shown in the list; setComments and the callbacks replace it with the sorted
     * comments of eventFeedItem, and a new comment is put at index 0 before a refresh.
     */
    private ArrayList<EventFeedComments> comments;

    private RecyclerView comment_list;
    /**
     * Created by the first setComments call that finds comments; once it exists, most refreshes
     * call updateComments on it instead of building a new one.
     */
    private FeedResponseCommentsAdapter feedCommentListAdapter;

    private EditText edit_txt_message;
    private ImageView add_comment;

    /**
     * Id of the post to show, taken from the "feedId" intent extra; every reload looks the post up
     * by this id.
     */
    private String feedId;
    private EventData eventData;
    /**
     * Post currently drawn, reloaded from the local store on each callback; the add-comment and
     * like paths do nothing without it.
     */
    private EventFeedItem eventFeedItem;


    private LinearLayout feed_item;
    private RoundNetworkImageView feed_item_profile_pic;
    private TextView feed_item_message;
    private ImageView feed_item_twitter_image;
    private ImageView like_icon, unlike_icon;
    private TextView simple_name;
    private TextView feed_time;
    private NetworkImageView feed_item_post_image;
    private TextView likeCount;
    private TextView responses;

    /**
     * Initialised when the instance is constructed, before onCreate runs, and passed to
     * Color.parseColor for the status bar, so it has to be a parseable color string.
     */
    private String popColor = TextUtils.getColor(this, EventConstants.THEME_POPUP_COLOR);
    /**
     * Number of comments sent from this screen; any value above zero makes both exit paths flag
     * the feed list for a refresh.
     */
    private int newCommentCount = 0;

    //dynamic theming variables
    private AHBottomNavigation bottomNavigation;
    Context selfContext;
    /**
     * Colors resolved from theme keys, each with a bundled resource as fallback; popColorN tints
     * the toolbar and the unlike icon, inactiveColor the title and the back arrow.
     */
    int popColorN, activeColor, inactiveColor;
    /**
     * Like count of the post as last drawn, written back to the label by the like and unlike
     * handlers.
     */
    int likesCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStatusBarColor exists only from API 21, so older devices keep the default status bar.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(Color.parseColor(popColor));
        }
        setContentView(R.layout.activity_feed_response);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        selfContext = this;
        popColorN = TextUtils.getColorFrom(selfContext, EventConstants.THEME_POPUP_COLOR, R.color.themer_v2_orange_color_default);
        activeColor = TextUtils.getColorFrom(selfContext, EventConstants.HEADER_ITEM_ACTIVE, R.color.white);
        inactiveColor = TextUtils.getColorFrom(selfContext, EventConstants.HEADER_ITEM_INACTIVE, R.color.white);
        //changing toolbar color
        toolbar.setBackgroundColor(popColorN);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        LayoutInflater mInflater = LayoutInflater.from(this);
        // Inflated without a root because setCustomView attaches it to the action bar, whose
        // Toolbar becomes its parent.
        View mCustomView = mInflater.inflate(R.layout.custom_feedlist_action_bar, null);
        getSupportActionBar().setCustomView(mCustomView);
        // Clearing the Toolbar's content insets lets the custom bar, with its back icon, start at
        // the left edge.
        Toolbar parent = (Toolbar) mCustomView.getParent();
        parent.setContentInsetsAbsolute(0, 0);

        back = (ImageView) mCustomView.findViewById(R.id.icon);
        app_bar_title = (TextView) mCustomView.findViewById(R.id.app_bar_title);
        app_bar_title.setTypeface(FontUtils.khulaBoldFont(FeedResponseActivity.this));
        app_bar_title.setTextColor(inactiveColor);

        back.setImageDrawable(getResources().getDrawable(R.drawable.ic_menu_arrow_left));
        back.setColorFilter(inactiveColor);


        comment_list = (RecyclerView) findViewById(R.id.comment_list);

        edit_txt_message = (EditText) findViewById(R.id.edit_txt_message);
        add_comment = (ImageView) findViewById(R.id.camera_btn);

        eventData = DALDENIXDataManager.getDALDENIXManager().getEventData();

        // The tag extra is read only when a feedId extra exists; otherwise tag keeps its field
        // initialiser.
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().getString("feedId") != null) {
                feedId = getIntent().getExtras().getString("feedId");
                tag = getIntent().getStringExtra("tag");
            }
        }

        image_loader = AppController.getInstance().getImageLoader();
        // Binds the post header views; the post image listener just below and setSimpleFeedItem
        // both need these references, and the unlike tint needs popColorN, which is already set.
        setFeedItemRefrences();

        feed_item_post_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view's tag is overwritten with the intent's tag extra on each click, so the
                // full-screen image URL comes from the caller, not from the URL loaded into the
                // view; a null extra means the click does nothing.
                v.setTag(tag);
                if (v.getTag() != null) {
                    String image_url = (String) v.getTag();
                    Intent i = new Intent(FeedResponseActivity.this, FeedImageFullScreen.class);
                    // Sets the shared FeedController flag before opening the full-screen view; the
                    // comment and like actions set it back to false.
                    FeedController.setIsFeedImage(true);
                    i.putExtra("url", image_url);

                    // The scene transition needs API 21; older devices get a plain start.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        startActivity(i, ActivityOptionsCompat.makeSceneTransitionAnimation(FeedResponseActivity.this).toBundle());
                    } else {
                        startActivity(i);
                    }

                }
            }
        });
        // Applies the configurable title and input hint once the custom bar and the input field
        // are bound.
        setUpDynamicTexts();


        // Registers this screen for pushed feed updates, which arrive in feedReceived. This is
        // skipped when no super base activity or no event data exists.
        if (FanOutServiceForActivityTab.getSuperBaseActivity() != null && eventData != null) {
            FanOutServiceForActivityTab.getSuperBaseActivity().initiateWebViewForFeed(eventData.getId());
            FanOutServiceForActivityTab.getSuperBaseActivity().setFanOutListener(this);
        }

        // Turns the input into a scrollable field that shows at most three lines and scrolls
        // vertically for longer text.
        edit_txt_message.setScroller(new Scroller(FeedResponseActivity.this));
        edit_txt_message.setMaxLines(3);
        edit_txt_message.setVerticalScrollBarEnabled(true);
        edit_txt_message.setMovementMethod(new ScrollingMovementMethod());

        //getting feeed from database
        if (feedId != null && eventData != null) {
            // Local lookup only; the header and list start from stored data, and later server
            // replies redraw them.
            eventFeedItem = FeedListUtils.getFeedItem(FeedResponseActivity.this, feedId, eventData, "FeedType");

        }

        if (eventFeedItem != null) {
            setSimpleFeedItem(eventFeedItem);
        }

        // Does nothing when the loaded post has no comments, so the list stays without an adapter
        // until a callback finds some.
        setComments();
        //getting latest comments from server
        if (eventData != null) {
            // Sent whenever event data exists, even if feedId is null; the reply comes back
            // through commentsRecieved.
            DALDENIXFeedManager.getDALDENIXManager().getComments(eventData.getId(), feedId, "20", false);
        }
        // From here on the feed manager reports comment, like and post results to this activity.
        DALDENIXFeedManager.getDALDENIXManager().setFeedPostListener(FeedResponseActivity.this);


        // Final so the add-comment listener can capture it; it is resolved once, so that listener
        // does not see later profile changes.
        final MyProfileDetail myprofile;

        // Prefers the profile held by the networking manager and falls back to the profile stored
        // in the event data, or null when neither exists.
        if (DALDENIXNetworkingManager.getDALDENIXNetworkingManager() != null &&
                DALDENIXNetworkingManager.getDALDENIXNetworkingManager().getMyProfile() != null &&
                DALDENIXNetworkingManager.getDALDENIXNetworkingManager().getMyProfile().getProfile() != null) {
            myprofile = DALDENIXNetworkingManager.getDALDENIXNetworkingManager().getMyProfile().getProfile();
        } else {
            myprofile = eventData != null ? eventData.getProfile() : null;
        }

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The feed list is flagged for refresh only when at least one comment was sent, so
                // a read-only visit causes no reload.
                if (newCommentCount > 0) {
                    FeedListUtils.isNeededToRefresh = true;
                }
                TextUtils.hideKeyboard(FeedResponseActivity.this);
                finish();
            }
        });

        add_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty string is rejected; text made of spaces passes and is sent.
                if (edit_txt_message.getText() == null || edit_txt_message.getText().toString().equalsIgnoreCase("")) {
                    NVOLVSnackBar.getNVOLVSnackBar().setCustomMessage(FeedResponseActivity.this, TextUtils.getColor(FeedResponseActivity.this, EventConstants.THEME_POPUP_COLOR), "Please write comment!");
                    NVOLVSnackBar.getNVOLVSnackBar().showSnackBar();
                } else {
                    TextUtils.hideKeyboard(FeedResponseActivity.this);
                    PostFeedComment comment = new PostFeedComment();
                    //add comment in the list to be displayed and make api call to server
                    if (eventFeedItem == null || myprofile == null || myprofile.getName() == null || myprofile.getEmail() == null) {
                        return;
                    }

                    // The server payload carries the attendee id; the local list entry built below
                    // has only name, email and text.
                    comment.setText(edit_txt_message.getText().toString());
                    comment.setCreatedByname(myprofile.getName());
                    comment.setCreatedByEmail(myprofile.getEmail());
                    comment.setAttendeeId(myprofile.getId());

                    EventFeedComments eventFeedComments = new EventFeedComments();
                    eventFeedComments.setCreatedByEmail(myprofile.getEmail());
                    eventFeedComments.setCreatedByname(myprofile.getName());
                    eventFeedComments.setText(edit_txt_message.getText().toString());

                    if (comments == null) {
                        comments = new ArrayList<>();
                    }
                    // Inserts the comment at the head of the list before the server replies.
                    comments.add(0, eventFeedComments);
                    // setComments reloads the list from eventFeedItem's own comments and returns
                    // without change when those are empty, so the inserted entry is displayed only
                    // if it is part of that list.
                    setComments();

                    edit_txt_message.setText("");
                    // Replaces the hint set by setUpDynamicTexts with a fixed one.
                    edit_txt_message.setHint("What is on your mind?");

                    // eventFeedItem is set only when feedId and eventData were present and the
                    // local lookup found the item; without it nothing is sent (checked above).
                    DALDENIXFeedManager.getDALDENIXManager().addComment(eventData.getId(), eventFeedItem.getId(), comment);
                    // Counted as soon as the request is issued, whatever the server later answers.
                    newCommentCount++;
                    FeedController.setIsFeedImage(false);
                }
            }
        });
    }


    /**
     * onBackPressed will terminate the activity
     */
    @Override
    public void onBackPressed() {
        // Same refresh rule as the back icon; this path does not hide the keyboard and does not
        // call the superclass.
        if (newCommentCount > 0) {
            FeedListUtils.isNeededToRefresh = true;
        }
        finish();
    }

    /**
     * Binds the post header views by id and themes the unlike icon and the like count; it must run
     * before setSimpleFeedItem or any listener on these views.
     */
    private void setFeedItemRefrences() {
        feed_item = (LinearLayout) findViewById(R.id.feed_item);
        feed_item_profile_pic = (RoundNetworkImageView) findViewById(R.id.profile_pic);
        feed_item_message = (TextView) findViewById(R.id.message);
        feed_item_twitter_image = (ImageView) findViewById(R.id.twitter_image);
        like_icon = (ImageView) findViewById(R.id.like_icon);
        unlike_icon = (ImageView) findViewById(R.id.unlike_icon);
        feed_time = (TextView) findViewById(R.id.time);
        simple_name = (TextView) findViewById(R.id.simple_name);
        responses = (TextView) findViewById(R.id.response_txt);
        feed_item_post_image = (NetworkImageView) findViewById(R.id.post_image);
        likeCount = (TextView) findViewById(R.id.likeCount_tv);
        unlike_icon.setColorFilter(popColorN);
        likeCount.setTypeface(FontUtils.khulaBoldFont(FeedResponseActivity.this));

    }

    /**
     * Each label is looked up by its key, with the paired _VAL constant passed alongside; the
     * title goes to the bar and the text field gets its hint.
     */
    public void setUpDynamicTexts() {

        //assign labels
        TextUtils.SetTexts(EventConstants.FEED_COMMENT_SCREEN_TITLE, EventConstants.FEED_COMMENT_SCREEN_TITLE_VAL, app_bar_title);
        TextUtils.SetTextsEdit(EventConstants.FEED_COMMENT_SCREEN_TEXTFIELD, EventConstants.FEED_COMMENT_SCREEN_TEXTFIELD_VAL, edit_txt_message);
    }

    /**
     * Sets up the comment list of the feed item.
     */
    private void setComments() {
        // Works only when the loaded post has at least one comment; otherwise comments and the
        // list are left unchanged.
        if (eventFeedItem != null && eventFeedItem.getComments() != null && !eventFeedItem.getComments().isEmpty()) {
            if (eventFeedItem.getComments() != null) {
                comments = eventFeedItem.getComments();
            } else {
                comments = new ArrayList<EventFeedComments>();
            }
            // The sorted list replaces comments before it reaches the adapter, so the field and
            // the adapter hold the same ordering.
            comments = FeedListUtils.sortFeedComments(this, comments);
            // An existing adapter gets the new list and the view jumps to position 0, the head of
            // the sorted list; the first call builds a vertical LinearLayoutManager list with
            // nested scrolling off.
            if(feedCommentListAdapter != null){
                feedCommentListAdapter.updateComments(comments);
                feedCommentListAdapter.notifyDataSetChanged();
                comment_list.getLayoutManager().scrollToPosition(0);
            } else {
                feedCommentListAdapter = new FeedResponseCommentsAdapter(this, comments);
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                comment_list.setLayoutManager(mLayoutManager);
                comment_list.setNestedScrollingEnabled(false);
                comment_list.setItemAnimator(new DefaultItemAnimator());
                comment_list.setAdapter(feedCommentListAdapter);
            }
        }
    }

    /**
     * Feed Item is set up here.
     *
     * @param eventFeedItem
     */
    private void setSimpleFeedItem(EventFeedItem eventFeedItem) {
        // The header is made visible before any field is filled; a field whose value is null or
        // empty keeps whatever an earlier call wrote.
        feed_item.setVisibility(View.VISIBLE);
        if (eventFeedItem != null) {

            if (eventFeedItem.getCreatedByname() != null) {
                simple_name.setText(eventFeedItem.getCreatedByname());
                simple_name.setTypeface(FontUtils.khulaSemiBoldFont(FeedResponseActivity.this));
            }
            if (eventFeedItem.getText() != null) {
                feed_item_message.setText(eventFeedItem.getText());
                feed_item_message.setTypeface(FontUtils.khulaRegularFont(FeedResponseActivity.this));

            }

            if (eventFeedItem.getDp() != null && !eventFeedItem.getDp().equalsIgnoreCase("")) {
                feed_item_profile_pic.setImageUrl(eventFeedItem.getDp(), image_loader);
            }
            // Inside this method eventFeedItem is the parameter, which shadows the field, so the
            // click opens the author of the post drawn by this call.
            feed_item_profile_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (eventFeedItem == null)
                        return;
                    Intent intent = new Intent(FeedResponseActivity.this, AttendeeDetailV2.class);
                    intent.putExtra("id", eventFeedItem.getAttendeeId());
                    intent.putExtra("isFeedAttendee", "yes");
                    startActivity(intent);
                    return;
                }
            });
            if (eventFeedItem.getCreatedDate() != null && !eventFeedItem.getCreatedDate().equalsIgnoreCase("")) {

                // Formats the creation date relative to now in the event's time zone, read from
                // the eventData field.
                String time = UtilDataTime.timeAgoFeed(eventFeedItem.getCreatedDate(), eventData.getEventTimeZone());
                feed_time.setText(time);
                feed_time.setTypeface(FontUtils.khulaRegularFont(FeedResponseActivity.this));
            }
            if (eventFeedItem != null&&eventFeedItem.getComments()!=null){
                // Size of the post's comments list, e.g. three comments give "3 Responses".
                responses.setText(eventFeedItem.getComments().size()+" Responses");
                   responses.setTypeface(FontUtils.khulaBoldFont(FeedResponseActivity.this));
            }

            // The Twitter badge shows only for source "twitter", compared case-insensitively; any
            // other or null source hides it.
            if (eventFeedItem.getSource() != null && eventFeedItem.getSource().equalsIgnoreCase("twitter")) {
                feed_item_twitter_image.setVisibility(View.VISIBLE);
            } else {
                feed_item_twitter_image.setVisibility(View.GONE);
            }
            // The post image is shown only when the logo has a large URL; otherwise it is removed
            // from layout with GONE.
            if (eventFeedItem != null && eventFeedItem.getLogo() != null && eventFeedItem.getLogo().getUrlLarge() != null) {
                feed_item_post_image.setVisibility(View.VISIBLE);
                feed_item_post_image.setImageUrl(eventFeedItem.getLogo().getUrlLarge(), image_loader);
            } else {
                feed_item_post_image.setVisibility(View.GONE);
            }
            // Negative counts display as "0": -1 gives "0", while 5 gives "5".
            if(eventFeedItem != null && eventFeedItem.getLikes() < 0){
                likeCount.setText("0");
            } else {
                likeCount.setText(""+eventFeedItem.getLikes());
            }
            //set if already like the comment
            UserProfileData userProfileData = UserProfileDataManager.getUserProfileDataManager().getUserProfileData();
            if (userProfileData != null && userProfileData.getEventData() != null) {
                for (int i = 0; i < userProfileData.getEventData().size(); i++) {
                    if (userProfileData.getEventData().get(i).getId().equalsIgnoreCase(eventData.getId())) {
                        UserProfileEventData data = userProfileData.getEventData().get(i);
                        if (data != null && data.getLikedPosts() != null && data.getLikedPosts().size() > 0) {
                            // The loop body always ends with break, so contains is checked once
                            // over the whole liked list.
                            for (int j = 0; j < data.getLikedPosts().size(); j++) {
                                //mark liked items
                                if (data.getLikedPosts().contains(eventFeedItem.getId())) {
                                    unlike_icon.setVisibility(View.VISIBLE);
                                    like_icon.setVisibility(View.GONE);
                                    // Re-enabling here undoes the disable done by a click handler
                                    // when the header is redrawn after a like reply.
                                    unlike_icon.setEnabled(true);
                                } else {
                                    like_icon.setVisibility(View.VISIBLE);
                                    unlike_icon.setVisibility(View.GONE);
                                    like_icon.setEnabled(true);
                                }
                                break;
                            }
                        } else {
                            // An entry with no liked posts means nothing is liked, so the like
                            // icon is shown.
                            like_icon.setVisibility(View.VISIBLE);
                            unlike_icon.setVisibility(View.GONE);
                            like_icon.setEnabled(true);
                        }
                        break;
                    }
                }
            }
            // Snapshot of the drawn count; the handlers below write it back unchanged, so the
            // label changes only when likePostSucess redraws from the server's post data.
            likesCount = eventFeedItem.getLikes();
            like_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Disabled at once so repeated taps send no extra requests; a later redraw of
                    // the header enables the icon it shows.
                    like_icon.setEnabled(false);
                    FeedController.setIsFeedImage(false);
                    if(eventFeedItem != null && eventFeedItem.getId() != null){
                        // If the profile lacks id, name or email, the model is sent with none of
                        // these fields and no like value set.
                        FavouritePostModel favouritePostModel = new FavouritePostModel();
                        MyProfileResponse myProfile = DALDENIXNetworkingManager.getDALDENIXNetworkingManager().getMyProfile();
                        MyProfileDetail userProfile = myProfile != null ? myProfile.getProfile() : null;
                        if(userProfile != null && userProfile.getId() != null && userProfile.getName() != null && userProfile.getEmail() != null){
                            favouritePostModel.setAttendeeId(userProfile.getId());
                            favouritePostModel.setEmail(userProfile.getEmail());
                            favouritePostModel.setName(userProfile.getName());
                            // 1 marks a like; the unlike handler sends 0 through the same call.
                            favouritePostModel.setLike(1);
                        }
                        // A fresh read that shadows the eventData field; the request is skipped
                        // unless id and organizer id are present.
                        EventData eventData = DALDENIXDataManager.getDALDENIXManager().getEventData();
                        if(eventData != null && eventData.getId() != null && eventData.getOrganizerId() != null){
                            // The reply arrives in likePostSucess, which toggles the id in the
                            // user's liked posts and redraws the header.
                            DALDENIXFeedManager.getDALDENIXManager().favouriteThePost(favouritePostModel,
                                    DALDENIXDataManager.getDALDENIXManager().getAppId(),
                                    eventData.getOrganizerId(), eventData.getId(),
                                    eventFeedItem.getId());
                            if(likesCount < 0){
                                likeCount.setText("0");
                            }else{
                                likeCount.setText(""+likesCount);
                            }
                        }
                    }
                }
            });

            unlike_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Mirrors the like handler, with a like value of 0.
                    unlike_icon.setEnabled(false);
                    FeedController.setIsFeedImage(false);
                    if(eventFeedItem != null && eventFeedItem.getId() != null){
                        FavouritePostModel favouritePostModel = new FavouritePostModel();
                        MyProfileResponse myProfile = DALDENIXNetworkingManager.getDALDENIXNetworkingManager().getMyProfile();
                        MyProfileDetail userProfile = myProfile != null ? myProfile.getProfile() : null;
                        if(userProfile != null && userProfile.getId() != null && userProfile.getName() != null && userProfile.getEmail() != null){
                            favouritePostModel.setAttendeeId(userProfile.getId());
                            favouritePostModel.setEmail(userProfile.getEmail());
                            favouritePostModel.setName(userProfile.getName());
                            favouritePostModel.setLike(0);
                        }
                        EventData eventData = DALDENIXDataManager.getDALDENIXManager().getEventData();
                        if(eventData != null && eventData.getId() != null && eventData.getOrganizerId() != null){
                            DALDENIXFeedManager.getDALDENIXManager().favouriteThePost(favouritePostModel,
                                    DALDENIXDataManager.getDALDENIXManager().getAppId(),
                                    eventData.getOrganizerId(), eventData.getId(),
                                    eventFeedItem.getId());
                            if(likesCount < 0){
                                likeCount.setText("0");
                            }else{
                                likeCount.setText(""+likesCount);
                            }
                        }
                    }

                }
            });

        }
    }


    /**
     * comment get from api or webview refresh the feed item info and comment list here.
     *
     * @param postFeedResponse
     */
    @Override
    public void commentsRecieved(PostFeedResponse postFeedResponse) {
        // Posted to the UI thread because it touches views. The response object is not read; the
        // post and its comments are reloaded from the local store by feedId.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                eventData = DALDENIXDataManager.getDALDENIXManager().getEventData();
                //getting feeed from database
                if (feedId != null && eventData != null) {
                    eventFeedItem = FeedListUtils.getFeedItem(FeedResponseActivity.this, feedId, eventData, "FeedType");
                }
                if (eventFeedItem != null) {
                    setSimpleFeedItem(eventFeedItem);
                }
                // An existing adapter is updated in place and scrolled to the top; before one
                // exists, setComments decides whether to build it.
                if (feedCommentListAdapter != null) {
                    comments = eventFeedItem.getComments();
                    comments = FeedListUtils.sortFeedComments(FeedResponseActivity.this, comments);
                    feedCommentListAdapter.updateComments(comments);
                    feedCommentListAdapter.notifyDataSetChanged();
                    comment_list.getLayoutManager().scrollToPosition(0);
                }else{
                    setComments();
                }

            }
        });
    }

    @Override
    public void commentPostedSucess(final PostFeedResponse postFeedResponse) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Refreshes only when the response carries a non-empty comments list.
                if (postFeedResponse != null && postFeedResponse.getData().getComments() != null && !postFeedResponse.getData().getComments().isEmpty()) {
                    eventData = DALDENIXDataManager.getDALDENIXManager().getEventData();
                    //getting feeed from database
                    if (feedId != null && eventData != null) {
                        eventFeedItem = FeedListUtils.getFeedItem(FeedResponseActivity.this, feedId, eventData, "FeedType");
                    }
                    if (eventFeedItem != null) {
                        setSimpleFeedItem(eventFeedItem);
                    }
                    if (feedCommentListAdapter != null) {
                        comments = eventFeedItem.getComments();
                        comments = FeedListUtils.sortFeedComments(FeedResponseActivity.this, comments);
                        feedCommentListAdapter.updateComments(comments);
                        feedCommentListAdapter.notifyDataSetChanged();
                        comment_list.getLayoutManager().scrollToPosition(0);
                    }else{
                        setComments();
                    }
                }
            }
        });

        //leader board action submit
        EventData eventData = DALDENIXDataManager.getDALDENIXManager().getEventData();
        if (eventData != null) {
            // Records the reply action with the leaderboard for the current event.
            LeaderBoardUtility.submitAction(EventConstants.MY_POINTS_ACTIVITY_FEED_POST_REPLY, eventData);
        }

    }

    @Override
    public void likePostSucess(final LikeFeedResponse likeFeedResponse) {
        // A list without an entry for the current event gets one before searching. The loop below
        // toggles the first entry whose id matches and syncs the profile with the server.
        UserProfileData userProfileData = UserProfileDataManager.getUserProfileDataManager().getUserProfileData();
        if(userProfileData == null){
            userProfileData = new UserProfileData();
        }
        if(userProfileData.getEventData() == null){
            userProfileData.setEventData(new ArrayList<UserProfileEventData>());
        }
        boolean hasEventEntry = false;
        for (UserProfileEventData data : userProfileData.getEventData()) {
            // Becomes true once any entry's id matches the current event, ignoring case.
            hasEventEntry = hasEventEntry || data.getId().equalsIgnoreCase(eventData.getId());
        }
        if(userProfileData != null && !hasEventEntry){
            UserProfileEventData eventDataToBeInserted = new UserProfileEventData();
            eventDataToBeInserted.setId(eventData.getId());
            userProfileData.getEventData().add(eventDataToBeInserted);
        }
        ArrayList<UserProfileEventData> userProfileEventDatas = userProfileData.getEventData();
        if(userProfileEventDatas != null) {
            for (int i = 0; i < userProfileEventDatas.size(); i++) {
                UserProfileEventData data = userProfileEventDatas.get(i);
                // Toggles the post id in this event's liked posts: with ["42"] and a reply for
                // post 42 the id is removed, otherwise it is added. The id is turned into a string
                // because the list holds strings.
                if(data.getId().equalsIgnoreCase(eventData.getId())){
                    if(userProfileEventDatas.get(i).getLikedPosts() == null){
                        userProfileEventDatas.get(i).setLikedPosts(new ArrayList<String>());
                    }
                    if(userProfileEventDatas.get(i)!= null
                            && userProfileEventDatas.get(i).getLikedPosts() != null
                            && userProfileEventDatas.get(i).getLikedPosts().contains("" + likeFeedResponse.getData().getId())){
                        userProfileEventDatas.get(i).getLikedPosts().remove("" + likeFeedResponse.getData().getId());
                    } else {
                        userProfileEventDatas.get(i).getLikedPosts().add("" + likeFeedResponse.getData().getId());
                    }
                    // Sends the whole updated profile to the server, then stops after the first
                    // matching entry.
                    UserProfileDataManager.getUserProfileDataManager().syncProfileWithServer(userProfileData);
                    break;
                }
            }
        }

            //tracking like
            UserProfileDataManager.getUserProfileDataManager().setIuserProfileDataListener(new iUserProfileDataListener() {
                @Override
                public void userProfileDataRecieved(UserProfileData userProfileData) {

                }

                @Override
                public void userProfileDataError(Exception e) {
                    Log.e("", ""+e);
                }
            });

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The header is drawn from the response's post, which carries the server's like
                // count, but only when the local lookup also found the post.
                if(likeFeedResponse != null && likeFeedResponse.getData() != null){
                    eventData = DALDENIXDataManager.getDALDENIXManager().getEventData();
                    //getting feeed from database
                    if (feedId != null && eventData != null) {
                        eventFeedItem = FeedListUtils.getFeedItem(FeedResponseActivity.this, feedId, eventData, "FeedType");
                    }
                    if (eventFeedItem != null) {
                        setSimpleFeedItem(likeFeedResponse.getData());
                    }
                    // Unlike the other callbacks, this one builds a fresh adapter and attaches it;
                    // comments keeps its previous list when the post has none.
                    if (feedCommentListAdapter != null) {
                        if(eventFeedItem.getComments() != null){
                            comments = eventFeedItem.getComments();
                        }
                        comments = FeedListUtils.sortFeedComments(FeedResponseActivity.this, comments);
                        feedCommentListAdapter = new FeedResponseCommentsAdapter(FeedResponseActivity.this, comments);
                        comment_list.setAdapter(feedCommentListAdapter);
                    }else{
                        setComments();
                    }
                }
            }
        });
        // Logs the like total from the server's reply.
        Log.e("", "total likes: "+likeFeedResponse.getData().getLikes());
    }

    /**
     * Whole-feed posting and syncing are not handled on this screen, so these callbacks are left
     * empty.
     */
    @Override
    public void feedPostedSucess(PostFeedResponse postFeedResponse) {

    }

    @Override
    public void feedSyncSucess(SyncFeedResponse syncFeedResponse) {

    }

    /**
     * Failures are dropped without a message to the user.
     */
    @Override
    public void feedPostError(String reason) {

    }

    /**
     * Image URL passed by the caller in the "tag" extra, read in onCreate and put on the post
     * image view when it is clicked.
     */
    Object tag = "";

    /**
     * Push callback from the super base activity. Only ATTENDEE_COMMENT pushes cause a refresh,
     * and the pushed item is not compared with feedId, so a comment on any post reloads this
     * screen's post from the local store.
     */
    @Override
    public void feedReceived(EventFeedItem response) {
        if (response != null && response.getRequestType() != null && !response.getRequestType().equalsIgnoreCase("")) {
            if (response.getRequestType().equalsIgnoreCase(EventConstants.ATTENDEE_COMMENT)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        eventData = DALDENIXDataManager.getDALDENIXManager().getEventData();
                        //getting feeed from database
                        if (feedId != null && eventData != null) {
                            eventFeedItem = FeedListUtils.getFeedItem(FeedResponseActivity.this, feedId, eventData, "FeedType");
                        }
                        if (eventFeedItem != null) {
                            setSimpleFeedItem(eventFeedItem);
                        }
                        if (feedCommentListAdapter != null) {
                            comments = eventFeedItem.getComments();
                            comments = FeedListUtils.sortFeedComments(FeedResponseActivity.this, comments);
                            feedCommentListAdapter.updateComments(comments);
                            feedCommentListAdapter.notifyDataSetChanged();
                            comment_list.getLayoutManager().scrollToPosition(0);
                        }else{
                            setComments();
                        }

                    }
                });
            }

        }
    }
}
