/*
 * Binds an event feed into a RecyclerView: an optional header row holding a ViewPager of the
 * sessions that are live now, then one row per FeedsListModel. Each feed row inflates one shared
 * layout and shows one of three sections in it: a plain post, a trending session card or a brand
 * ambassador promotion. The header exists when isEvent is set and liveActivities is non-empty.
 * getItemCount, getItemViewType, onBindViewHolder and insert all apply this test, and when it
 * holds, feed indices sit one below adapter positions. Track, location, sponsor and speaker
 * lookups read the EventData taken from the data manager at construction. A QR promotion requests
 * the camera through permissionStatus and starts the scanner with request code 0, and the host
 * must pass the result on to onActivityResult, which submits the scan.
 */
package com.app.daldenix.nvolv.Event.Tabs.Feed.Adapter.v2;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.app.daldenix.nvolv.App.Activities.Scanner.ZBarScannerActivity;
import com.app.daldenix.nvolv.App.Controllers.AppController;
import com.app.daldenix.nvolv.App.Utils.UtilDataTime;
import com.app.daldenix.nvolv.App.Utils.v2.FontUtils;
import com.app.daldenix.nvolv.App.Utils.v2.IntelligentScheduler;
import com.app.daldenix.nvolv.CustomViews.v2.RoundNetworkImageView;
import com.app.daldenix.nvolv.Event.Constants.EventConstants;
import com.app.daldenix.nvolv.Event.Tabs.Attendees.Activity.AttendeeDetailV2;
import com.app.daldenix.nvolv.Event.Tabs.Discover.Utils.Constants;
import com.app.daldenix.nvolv.Event.Tabs.Expo.v2.ExibitorSponsorDetails;
import com.app.daldenix.nvolv.Event.Tabs.Feed.Activity.v2.FeedImageFullScreen;
import com.app.daldenix.nvolv.Event.Tabs.Feed.Activity.v2.FeedResponseActivity;
import com.app.daldenix.nvolv.Event.Tabs.Feed.Activity.v2.SessionFeedListActivity;
import com.app.daldenix.nvolv.Event.Tabs.Feed.Callbacks.FeedLoadMoreCallback;
import com.app.daldenix.nvolv.Event.Tabs.Feed.Model.v2.FeedsListModel;
import com.app.daldenix.nvolv.Event.Tabs.Feed.utils.v2.FeedController;
import com.app.daldenix.nvolv.Event.Tabs.Map.Activity.V2.MapDetail;
import com.app.daldenix.nvolv.Event.Tabs.Program.Activity.V2.ScheduleDetail;
import com.app.daldenix.nvolv.Event.Tabs.Program.Activity.V2.SessionSpeakersListActivity;
import com.app.daldenix.nvolv.Event.Tabs.Program.Model.V2.ActivityListAdapterModel;
import com.app.daldenix.nvolv.Event.Tabs.Program.Utils.ScheduleDetailUtils;
import com.app.daldenix.nvolv.Event.Utils.NVOLVSnackBar;
import com.app.daldenix.nvolv.Event.Utils.TextUtils;
import com.app.daldenix.nvolv.R;
import com.app.daldenix.nvolv.Utils.PermissionsUtils.PermissionCallback;
import com.app.daldenix.nvolv.Utils.PermissionsUtils.Permissions;
import com.daldenix.attendi.profile.v2.MyProfileDetail;
import com.daldenix.listeners.VendersQRSubmissionListener;
import com.daldenix.managers.DALDENIXDataManager;
import com.daldenix.managers.DALDENIXFeedManager;
import com.daldenix.managers.DALDENIXNetworkingManager;
import com.daldenix.managers.DALDENIXVendersQRCodeManager;
import com.daldenix.model.appdata.AppConfigEventsTracks;
import com.daldenix.model.eventdata.EventData;
import com.daldenix.model.eventdata.EventDataActivities;
import com.daldenix.model.eventdata.EventDataLocations;
import com.daldenix.model.eventdata.EventPersonals;
import com.daldenix.model.eventdata.EventSponsers;
import com.daldenix.model.eventdata.EventevntPersonnelsList;
import com.daldenix.postfeed.FavouritePostModel;
import com.daldenix.user.profile.data.v2.UserProfileData;
import com.daldenix.user.profile.data.v2.UserProfileDataManager;
import com.daldenix.user.profile.data.v2.UserProfileEventData;
import com.daldenix.user.profile.data.v2.UserProfileGlobalData;
import com.merhold.extensiblepageindicator.ExtensiblePageIndicator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Implements PermissionCallback so the permission helper can call back into permissionStatus.
 * Every navigation and inflation path casts context to Activity, so the adapter must be built with
 * an Activity context.
 */
public class FeedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements PermissionCallback {
    /**
     * View type ids returned by getItemViewType. LIVE_SESSION (0) is only given to adapter
     * position 0, and every other position gets FEED_ITEMS.
     */
    private final int LIVE_SESSION = 0;
    private final int FEED_ITEMS = 1;
    /**
     * Optional pull-to-refresh container. When it is present, the live pager turns it off during a
     * horizontal page swipe and back on when the pager is idle. It stays null after the
     * three-argument constructor until setSwipe_refresh_layout is called.
     */
    private SwipeRefreshLayout swipe_refresh_layout;
    /**
     * Backing list, held by reference. setFeedList refills this same list in place, while
     * setFeedlist swaps in a different list object.
     */
    private ArrayList<FeedsListModel> feedlist;
    private FeedLoadMoreCallback onLoadMoreListener;
    private Context context;
    private ImageLoader image_loader;
    /**
     * Theme popup colour as a string, later fed to Color.parseColor for button and indicator text.
     * An empty or unparseable value leaves the layout's default colour.
     */
    private String popColor;
    /**
     * Same theme colour as an int, falling back to the themer_v2_orange_color_default resource.
     * Only the unlike icon tint uses it.
     */
    private int popColorN;
    /**
     * Event snapshot taken at construction. getActvityColor, getTrackName, getLocation and the
     * personnel helpers read its lists directly.
     */
    private EventData eventData;
    /**
     * Sessions shown in the header pager. Null or empty means no header row, and feed items then
     * start at adapter position 0.
     */
    private ArrayList<EventDataActivities> liveActivities;

    /**
     * Defaults to true. When false there is no header, and setFeedItems draws only attendee posts,
     * leaving trending and ambassador rows blank.
     */
    private boolean isEvent = true;
    private Permissions pm;
    /**
     * A single pager adapter shared by every bind of the header, so pages built once stay in place
     * until the number of live sessions changes.
     */
    private LiveSessionSectionAdapter liveSessionSectionAdapter;
    private int positionUpdated;
    /**
     * Scratch result of getEventSponsor. It is overwritten on each call and read straight
     * afterwards by setBrandambassadorFeedItem.
     */
    EventSponsers eventSponser;

    /**
     * Three-argument form with no swipe layout, so enableDisableSwipeRefresh does nothing until
     * setSwipe_refresh_layout supplies one. Colours, image loader and event data are resolved
     * here, once per adapter.
     */
    public FeedListAdapter(final Context c, ArrayList<FeedsListModel> feedlist, final RecyclerView feed_list) {
        context = c;
        popColor = TextUtils.getColor(context, EventConstants.THEME_POPUP_COLOR);
        popColorN = TextUtils.getColorFrom(context, EventConstants.THEME_POPUP_COLOR, R.color.themer_v2_orange_color_default);
        this.feedlist = feedlist;
        image_loader = AppController.getInstance().getImageLoader();
        eventData = DALDENIXDataManager.getDALDENIXManager().getEventData();
        if (eventData != null && !isEvent) {
            liveActivities = ScheduleDetailUtils.getLiveActivities(c, eventData);
        }
        pm = new Permissions();
        liveSessionSectionAdapter = new LiveSessionSectionAdapter();
    }

    /**
     * Four-argument form. It loads the live sessions from the event data straight away, so a
     * header row appears at position 0 whenever at least one session is live and isEvent is still
     * true.
     */
    public FeedListAdapter(final Context c, ArrayList<FeedsListModel> feedlist, final RecyclerView feed_list, SwipeRefreshLayout swipe_refresh_layout) {
        context = c;
        popColor = TextUtils.getColor(context, EventConstants.THEME_POPUP_COLOR);
        popColorN = TextUtils.getColorFrom(context, EventConstants.THEME_POPUP_COLOR, R.color.themer_v2_orange_color_default);
        this.feedlist = feedlist;
        image_loader = AppController.getInstance().getImageLoader();
        eventData = DALDENIXDataManager.getDALDENIXManager().getEventData();
        if (eventData != null) {
            liveActivities = ScheduleDetailUtils.getLiveActivities(c, eventData);
        }
        this.swipe_refresh_layout = swipe_refresh_layout;
        pm = new Permissions();
        liveSessionSectionAdapter = new LiveSessionSectionAdapter();
    }

    /**
     * Refills the held list in place and does not notify, so the caller must trigger a refresh.
     * feeds must be a different list from the one held, because clear runs before addAll.
     */
    public void setFeedList(ArrayList<FeedsListModel> feeds) {
        if (feedlist == null) {
            feedlist = new ArrayList<>();
        }
        feedlist.clear();
        feedlist.addAll(feeds);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case LIVE_SESSION:
                View v1 = inflater.inflate(R.layout.feed_live_session, parent, false);
                viewHolder = new LiveSessionViewHolder(v1);
                break;
            default:

                View v = inflater.inflate(R.layout.feed_list_item, parent, false);
                viewHolder = new MyViewHolder(v);
                break;


        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case LIVE_SESSION:
                LiveSessionViewHolder vh1 = (LiveSessionViewHolder) holder;
                setLiveSession(vh1, position);
                break;
            case FEED_ITEMS:
                MyViewHolder vh2 = (MyViewHolder) holder;
                // Resets the placeholder on every bind, because recycled holders may still carry
                // settings from an earlier row.
                vh2.feed_item_profile_pic.setDefaultImageResId(R.drawable.photo_placeholder_big);
                // The header takes adapter position 0 whenever isEvent is set and liveActivities is
                // non-empty, so feed rows are read one index lower; adapter position 2 binds
                // feedlist[1]. This test mirrors getItemCount and must stay in step with it.
                if (isEvent && liveActivities != null && !liveActivities.isEmpty()) {
                    setFeedItems(vh2, position - 1);
                } else {
                    setFeedItems(vh2, position);
                }

                break;

            default:
                break;
        }
    }

    /**
     * Only reached for the LIVE_SESSION type, which getItemViewType gives only while
     * liveActivities is non-empty, so the size check below always sees a list. It attaches the
     * shared pager adapter, colours the indicator, links pager drags to the refresh layout and
     * then builds the pages.
     */
    private void setLiveSession(LiveSessionViewHolder holder, int position) {
        holder.live_session_section_pager.setAdapter(liveSessionSectionAdapter);

        // The indicator keeps its default active colour when the theme colour is null or empty.
        if (popColor != null && !popColor.equalsIgnoreCase("")) {
            holder.flexibleIndicator.setActiveColor(popColor);
        }
        holder.live_session_section_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Refresh is enabled only in SCROLL_STATE_IDLE. During dragging or settling it is
                // off, so a sideways swipe that drifts downward doesn't start a feed reload.
                enableDisableSwipeRefresh(state == ViewPager.SCROLL_STATE_IDLE);
            }
        });
        setLiveSessionLayout(liveActivities);
        // The indicator is wired to the pager only when there are at least two pages. With a
        // single live session it is hidden, since one dot would carry no information.
        if (liveActivities.size() > 1) {
            holder.flexibleIndicator.initViewPager(holder.live_session_section_pager);
        } else {
            holder.flexibleIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing when no swipe layout has been given.
     */
    private void enableDisableSwipeRefresh(boolean enable) {
        if (swipe_refresh_layout != null) {
            swipe_refresh_layout.setEnabled(enable);
        }
    }

    public SwipeRefreshLayout getSwipe_refresh_layout() {
        return swipe_refresh_layout;
    }

    public void setSwipe_refresh_layout(SwipeRefreshLayout swipe_refresh_layout) {
        this.swipe_refresh_layout = swipe_refresh_layout;
    }

    /**
     * position is already a feedlist index: onBindViewHolder subtracted the header before calling.
     * Row kinds are picked by type string, compared case-insensitively, and the first matching
     * branch sets which of the three sections is visible.
     */
    private void setFeedItems(MyViewHolder holder, int position) {
        FeedsListModel rowItem = getItemAt(position);
        if (rowItem != null) {
            // Attendee posts and comments share the plain layout. The literal "attendeePost" is
            // accepted in addition to the two constants.
            if (rowItem.getType().equalsIgnoreCase(EventConstants.ATTENDEE_POST) || rowItem.getType().equalsIgnoreCase(EventConstants.ATTENDEE_COMMENT) || rowItem.getType().equalsIgnoreCase("attendeePost")) {
                setSimpleFeedItem(holder, rowItem,position);
            } else if (rowItem.getEventFeedItem() != null && rowItem.getEventFeedItem().getRequestType() == null && rowItem.getType().equalsIgnoreCase(EventConstants.TRENDING_ACTIVITY) && isEvent()) {
                //Activity Feed...
                if (AppController.isRestrictSchedule) {
                    // With isRestrictSchedule set, only activities the user marked as favourite
                    // are drawn. They go through the overload that takes the activity already
                    // found; any other row is left blank, not showing a recycled row's content.
                    holder.feed_item.setVisibility(View.GONE);
                    holder.brandambassador_item.setVisibility(View.GONE);
                    holder.trending_item.setVisibility(View.GONE);
                    if (rowItem != null && rowItem.getEventFeedItem() != null && rowItem.getEventFeedItem().getTypeId() != null && !rowItem.getEventFeedItem().getTypeId().equalsIgnoreCase("")) {
                        EventDataActivities eventDataActivity = ScheduleDetailUtils.getActivity(context, eventData, rowItem.getEventFeedItem().getTypeId());
                        if (eventDataActivity != null && eventDataActivity.isFavourite()) {
                            setTrendingFeedItem(holder, rowItem, eventDataActivity);
                        }
                    }
                } else {
                    setTrendingFeedItem(holder, rowItem);
                }
            } else if (rowItem.getType().equalsIgnoreCase(EventConstants.AMBASSADOR_POST)&&isEvent()) {
                //Brand ambassadore Item ....
                setBrandambassadorFeedItem(holder, rowItem);
            } else {
                // Any row of an unhandled type, or an event-only type while isEvent is false, gets
                // all three sections hidden. A recycled holder therefore shows an empty row rather
                // than stale content.
                holder.feed_item.setVisibility(View.GONE);
                holder.brandambassador_item.setVisibility(View.GONE);
                holder.trending_item.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Builds one pager page per non-null live activity from filtered_feedlive_session_section and
     * adds it to the shared pager adapter. Each page shows the first speaker's picture or the
     * event banner, the session name, its first track's name and colour, and a view link to the
     * session detail. The cast to Activity throws ClassCastException for any other Context.
     */
    private void setLiveSessionLayout(ArrayList<EventDataActivities> liveActivities) {
        final LayoutInflater inflaterr = ((Activity) context).getLayoutInflater();
        // Pages are built only when the pager's page count differs from the number of live
        // activities, so rebinding the header with unchanged data does not add pages again. The
        // old pages are removed before the current sessions' pages are added.
        if (liveSessionSectionAdapter != null && liveSessionSectionAdapter.getCount() != liveActivities.size()) {
            liveSessionSectionAdapter.removeView();
            for (int i = 0; i < liveActivities.size(); i++) {
                if (liveActivities.get(i) != null) {
                    final LinearLayout ll = (LinearLayout) inflaterr.inflate(R.layout.filtered_feedlive_session_section, null);
                    EventPersonals speaker = null;
                    ArrayList<EventevntPersonnelsList> personnelList = null;
                    if (liveActivities.get(i).getPersonnelsList() != null) {
                        // Only the first personnel group's first id is used. It is resolved to a
                        // speaker so the page can show that speaker's picture.
                        personnelList = new ArrayList<>(liveActivities.get(i).getPersonnelsList());
                        if (personnelList != null && !personnelList.isEmpty() && personnelList.get(0) != null && personnelList.get(0).getPersonnels() != null && !personnelList.get(0).getPersonnels().isEmpty()) {
                            speaker = ScheduleDetailUtils.getSpeakerFromId(context, eventData, personnelList.get(0).getPersonnels().get(0));
                        }
                    }
                    NetworkImageView speaker_img = (NetworkImageView) ll.findViewById(R.id.speaker_img);
                    // Falls back to the event banner when the speaker has no large picture. With
                    // neither available, the image view is left without a URL.
                    if (speaker != null && speaker.getPicture() != null && speaker.getPicture().getUrlLarge() != null && !speaker.getPicture().getUrlLarge().equalsIgnoreCase("")) {
                        speaker_img.setImageUrl(speaker.getPicture().getUrlLarge(), image_loader);
                    } else {
                        if (DALDENIXDataManager.getDALDENIXManager() != null && DALDENIXDataManager.getDALDENIXManager().getEventData() != null && DALDENIXDataManager.getDALDENIXManager().getEventData().getBanner() != null && DALDENIXDataManager.getDALDENIXManager().getEventData().getBanner().getUrlLarge() != null) {
                            speaker_img.setImageUrl(DALDENIXDataManager.getDALDENIXManager().getEventData().getBanner().getUrlLarge(), image_loader);
                        }
                    }

                    TextView session_title = (TextView) ll.findViewById(R.id.session_title);
                    session_title.setTypeface(FontUtils.khulaRegularFont(context));
                    TextView track_name = (TextView) ll.findViewById(R.id.track_name);
                    track_name.setTypeface(FontUtils.khulaRegularFont(context));
                    TextView view_session = (TextView) ll.findViewById(R.id.view_session);
                    view_session.setTypeface(FontUtils.khulaRegularFont(context));
                    ImageView track_color = (ImageView) ll.findViewById(R.id.track_color);

                    if (liveActivities.get(i).getName() != null && !liveActivities.get(i).getName().equalsIgnoreCase("")) {
                        session_title.setText(liveActivities.get(i).getName());
                    }
                    // The track label stays visible with the layout's own text when the activity
                    // has no tracks. It is hidden only when the first track resolves to an empty
                    // name.
                    if (liveActivities.get(i).getTracks() != null && !liveActivities.get(i).getTracks().isEmpty()) {
                        String trackName = getTrackName(liveActivities.get(i).getTracks().get(0));
                        if (trackName != null && !trackName.equalsIgnoreCase("")) {
                            track_name.setText(trackName);
                            track_name.setTypeface(FontUtils.khulaSemiBoldFont(context));
                        } else {
                            track_name.setVisibility(View.GONE);
                        }
                    }
                    if (liveActivities.get(i) != null) {
                        // getActvityColor returns an empty string when no track colour is found,
                        // and an empty result hides the swatch instead of tinting it.
                        String trackColor = getActvityColor(liveActivities.get(i));
                        if (trackColor != null && !trackColor.equalsIgnoreCase("")) {
                            track_color.setColorFilter(Color.parseColor(trackColor));
                        } else {
                            track_color.setVisibility(View.GONE);
                        }
                    }
                    // An unparseable theme colour is logged and leaves the link's default text
                    // colour.
                    try {
                        view_session.setTextColor(Color.parseColor(popColor));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The activity travels on the view's tag, so the click handler reads the
                    // activity for its own page and not a loop variable.
                    view_session.setTag(liveActivities.get(i));
                    view_session.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            EventDataActivities activity = (EventDataActivities) view.getTag();
                            if (activity != null) {
                                // The list model is placed in AppController before ScheduleDetail
                                // starts. sessionId falls back to an empty string when the model
                                // or its id is missing.
                                ActivityListAdapterModel model = ScheduleDetailUtils.getActivityListAdapterModel(context, eventData, activity);
                                AppController.setCurrentActivityModel(model);
                                Intent i = new Intent(context, ScheduleDetail.class);
                                if (model != null && model.getEventDataActivities() != null && model.getEventDataActivities().getId() != null) {
                                    i.putExtra("sessionId", model.getEventDataActivities().getId());
                                } else {
                                    i.putExtra("sessionId", "");
                                }
                                context.startActivity(i);
                            }
                        }
                    });
                    liveSessionSectionAdapter.addView(ll);
                }

            }
            // Notified once after all pages are added, rather than once per page.
            liveSessionSectionAdapter.notifyDataSetChanged();
        }


    }

    public ArrayList<EventDataActivities> getLiveActivities() {
        return liveActivities;
    }

    /**
     * Replacing the sessions changes getItemCount and the header test but notifies nothing. The
     * caller must refresh the adapter, and the pager pages are rebuilt on the header's next bind
     * if the count differs.
     */
    public void setLiveActivities(ArrayList<EventDataActivities> liveActivities) {
        this.liveActivities = liveActivities;
    }

    /**
     * With a live header and at least one feed item, the item goes in at list index position and
     * the notification uses position + 1, the header taking adapter position 0. Into an empty feed,
     * or with no live header, position is used unchanged.
     */
    public void insert(int position, FeedsListModel data) {
        if (isEvent && liveActivities != null && !liveActivities.isEmpty()) {
            if (feedlist != null && !feedlist.isEmpty()) {
                // position is a feedlist index from 0 to size. For example, with a header and 3
                // items, insert(0, x) stores x at feedlist[0] and notifies adapter position 1.
                // ArrayList.add throws IndexOutOfBoundsException for a position outside that
                // range.
                feedlist.add(position, data);
                notifyItemInserted(position + 1);
            } else if (feedlist != null) {
                feedlist.add(position, data);
                notifyItemInserted(position);
            }
        } else {
            feedlist.add(position, data);
            notifyItemInserted(position);
        }
    }

    /**
     * Position 0 is the header only while the header condition holds, so toggling isEvent or
     * liveActivities changes the type of row 0.
     */
    @Override
    public int getItemViewType(int position) {
        return (position == 0 && isEvent && liveActivities != null && !liveActivities.isEmpty()) ? LIVE_SESSION : FEED_ITEMS;
    }

    /**
     * Appends without notifying, and does nothing when no list is held.
     */
    public void addItems(FeedsListModel feedItem) {
        if (feedlist != null) {
            feedlist.add(feedItem);
        }
    }

    /**
     * Shows only the plain post section, then fills the author name, text, like count, profile
     * picture, time, response count and attached image. It wires the click targets and sets the
     * like or unlike icon from the user's stored liked posts. Click handlers read the row from
     * view tags that are set further down in this method.
     */
    private void setSimpleFeedItem(final MyViewHolder holder, FeedsListModel rowItem, int position) {
        holder.feed_item.setVisibility(View.VISIBLE);
        holder.brandambassador_item.setVisibility(View.GONE);
        holder.trending_item.setVisibility(View.GONE);
        if (rowItem != null) {
            if (rowItem.getEventFeedItem() != null) {
                if (rowItem.getEventFeedItem().getCreatedByname() != null) {
                    holder.simple_name.setText(rowItem.getEventFeedItem().getCreatedByname());
                    holder.simple_name.setTypeface(FontUtils.khulaSemiBoldFont(context));
                }
                if (rowItem.getEventFeedItem().getText() != null) {
                    holder.feed_item_message.setText(rowItem.getEventFeedItem().getText());
                    holder.feed_item_message.setTypeface(FontUtils.khulaRegularFont(context));
                }
                // Only non-negative like counts are written to the label.
                if (rowItem.getEventFeedItem().getLikes() >= 0) {
                    holder.likeCount_tv.setText("" + rowItem.getEventFeedItem().getLikes());
                }
                // Clears the previous request first, so a recycled row does not keep showing
                // another author's picture while the new one loads.
                holder.feed_item_profile_pic.setImageUrl("", image_loader);

                if (rowItem.getEventFeedItem().getDp() != null && !rowItem.getEventFeedItem().getDp().equalsIgnoreCase("")) {
                    holder.feed_item_profile_pic.setImageUrl(rowItem.getEventFeedItem().getDp(), image_loader);

                } else {
                    holder.feed_item_profile_pic.setImageDrawable(null);
                    holder.feed_item_profile_pic.setDefaultImageResId(R.drawable.photo_placeholder_big);
                }


                // A row without a created date is treated as a pending post. It shows the
                // localised FEED_POST_PENDING_TEXT, or FEED_POST_PENDING_TEXT_VAL when the lookup
                // returns nothing.
                if (rowItem.getEventFeedItem().getCreatedDate() != null && !rowItem.getEventFeedItem().getCreatedDate().equalsIgnoreCase("")) {
                    String time = UtilDataTime.timeAgoFeed(rowItem.getEventFeedItem().getCreatedDate(), eventData.getEventTimeZone());
                    holder.feed_time.setText(time);
                    holder.feed_time.setTypeface(FontUtils.khulaRegularFont(context));
                } else {
                    String posting = TextUtils.getEventStringsFromKey(EventConstants.FEED_POST_PENDING_TEXT);
                    if (posting == null || posting.equalsIgnoreCase("")) {
                        posting = EventConstants.FEED_POST_PENDING_TEXT_VAL;
                    }
                    holder.feed_time.setText(posting);
                }

                if (rowItem.getEventFeedItem() != null) {
                    // The count is joined with a fixed English word, for example 4 comments gives
                    // "4 Responses".
                    holder.responses.setText(rowItem.getEventFeedItem().getCommentsCount() + " " + "Responses");
                    holder.responses.setTypeface(FontUtils.khulaBoldFont(context));
                }
                // Opens the responses screen for the tapped post, passing its id and, when
                // present, its large logo URL under "tag". The row is read from the tag set on
                // feed_item below.
                holder.feed_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FeedsListModel rowItem = (FeedsListModel) view.getTag();
                        if (rowItem != null && rowItem.getEventFeedItem() != null) {
                            Intent intent = new Intent(context, FeedResponseActivity.class);
                            intent.putExtra("feedId", rowItem.getEventFeedItem().getId());
                            if (rowItem.getEventFeedItem().getLogo() != null && (rowItem.getEventFeedItem().getLogo().getUrlLarge() != null && !rowItem.getEventFeedItem().getLogo().getUrlLarge().equalsIgnoreCase(""))) {
                                intent.putExtra("tag", rowItem.getEventFeedItem().getLogo().getUrlLarge().toString());
                            }
                            FeedController.setIsFeedImage(true);
                            context.startActivity(intent);
                        }
                    }
                });

                // A row carrying an in-memory bitmap shows it in the local image view instead of
                // the network image. Its item click is removed, so tapping it opens nothing.
                if (rowItem.getEventFeedItem() != null && rowItem.getEventFeedItem().getBitmap() != null) {
                    holder.feed_item_post_image.setVisibility(View.GONE);
                    holder.feed_item_posting_image.setVisibility(View.VISIBLE);
                    holder.feed_item_posting_image.setImageBitmap(rowItem.getEventFeedItem().getBitmap());
                    holder.feed_item.setOnClickListener(null);
                } else if (rowItem.getEventFeedItem() != null && rowItem.getEventFeedItem().getLogo() != null && rowItem.getEventFeedItem().getLogo().getUrlLarge() != null) {
                    holder.feed_item_posting_image.setVisibility(View.GONE);
                    holder.feed_item_post_image.setVisibility(View.VISIBLE);
                    holder.feed_item_post_image.setImageUrl(rowItem.getEventFeedItem().getLogo().getUrlLarge(), image_loader);
                    holder.feed_item_post_image.setTag(rowItem.getEventFeedItem().getLogo().getUrlLarge());
                    holder.feed_item_post_image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (view.getTag() != null) {
                                String image_url = (String) view.getTag();
                                Intent i = new Intent(context, FeedImageFullScreen.class);
                                FeedController.setIsFeedImage(true);
                                i.putExtra("url", image_url);
                                if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)) {
                                    context.startActivity(i, ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context, holder.feed_item_post_image, holder.feed_item_post_image.getTransitionName()).toBundle());
                                } else {
                                    context.startActivity(i);
                                }
                            }
                        }
                    });
                } else {
                    // With no image of either kind, both image views are hidden and the image
                    // click is removed.
                    holder.feed_item_post_image.setVisibility(View.GONE);
                    holder.feed_item_posting_image.setVisibility(View.GONE);
                    holder.feed_item_post_image.setOnClickListener(null);
                }
                holder.feed_item.setTag(rowItem);
                holder.feed_item_profile_pic.setTag(rowItem);

                holder.likeIcon.setTag(rowItem);
                holder.unlikeIcon.setTag(rowItem);
                holder.feed_item_profile_pic.setTag(rowItem);
                holder.feed_item_profile_pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FeedsListModel rowItem = (FeedsListModel) view.getTag();
                        if (rowItem != null && rowItem.getEventFeedItem() != null && rowItem.getEventFeedItem().getAttendeeId() != null && !rowItem.getEventFeedItem().getAttendeeId().equalsIgnoreCase("")) {
                            Intent intent = new Intent(context, AttendeeDetailV2.class);
                            FeedController.setIsFeedImage(true);
                            intent.putExtra("id", rowItem.getEventFeedItem().getAttendeeId());
                            intent.putExtra("isFeedAttendee", "yes");
                            context.startActivity(intent);
                        }
                    }
                });
                // This has to follow the listener setup above. A row with a null attendee id loses
                // all three click targets, overriding the handlers just attached.
                if (rowItem != null && rowItem.getEventFeedItem() != null && rowItem.getEventFeedItem().getAttendeeId() == null) {
                    holder.feed_item_profile_pic.setOnClickListener(null);
                    holder.feed_item.setOnClickListener(null);
                    holder.feed_item_post_image.setOnClickListener(null);
                }


                // Twitter-sourced posts show the Twitter badge, drop the profile and item clicks,
                // and hide the response count and icon, since responses are not offered for them.
                if (rowItem.getEventFeedItem().getSource() != null && rowItem.getEventFeedItem().getSource().equalsIgnoreCase("twitter")) {
                    holder.feed_item_twitter_image.setVisibility(View.VISIBLE);
                    holder.feed_item_profile_pic.setOnClickListener(null);
                    holder.feed_item.setOnClickListener(null);
                    holder.responses.setVisibility(View.GONE);
                    holder.feed_item_response_img.setVisibility(View.GONE);
                } else {
                    holder.feed_item_twitter_image.setVisibility(View.GONE);
                    holder.responses.setVisibility(View.VISIBLE);
                    holder.feed_item_response_img.setVisibility(View.VISIBLE);
                }
                // Logged only. The icons below take the liked state from the stored profile, not
                // from this flag.
                boolean islike = rowItem.getEventFeedItem().isLiked();
                Log.e("", "is liked status:" + islike);


                // Finds the profile entry whose id equals the event's id. If its liked posts
                // contain this post id, the unlike icon shows, otherwise the like icon does. With
                // no profile, no matching entry or no event data, both icons keep whatever state
                // the holder had.
                UserProfileData userProfileData = UserProfileDataManager.getUserProfileDataManager().getUserProfileData();
                if (userProfileData != null && userProfileData.getEventData() != null) {
                    for (int i = 0; i < userProfileData.getEventData().size(); i++) {
                        if (userProfileData.getEventData().get(i).getId().equalsIgnoreCase(eventData.getId())) {
                            UserProfileEventData userProfileEventData = userProfileData.getEventData().get(i);
                            if (userProfileEventData != null && userProfileEventData.getLikedPosts() != null && userProfileEventData.getLikedPosts().size() > 0) {

                                for (int j = 0; j < userProfileEventData.getLikedPosts().size(); j++) {
                                    if (userProfileEventData.getLikedPosts().contains(rowItem.getEventFeedItem().getId())) {
                                        holder.unlikeIcon.setVisibility(View.VISIBLE);
                                        holder.likeIcon.setVisibility(View.GONE);
                                        holder.unlikeIcon.setEnabled(true);
                                    } else {
                                        holder.likeIcon.setVisibility(View.VISIBLE);
                                        holder.unlikeIcon.setVisibility(View.GONE);
                                        holder.likeIcon.setEnabled(true);

                                    }

                                }
                            } else {
                                holder.likeIcon.setVisibility(View.VISIBLE);
                                holder.unlikeIcon.setVisibility(View.GONE);
                                holder.likeIcon.setEnabled(true);
                            }
                        }
                    }
                }


                // Like tap. The icon is disabled at once so repeat taps send nothing, and only a
                // later rebind re-enables it. The post is sent with like 1 through the feed
                // manager, with attendee fields set only when id, name and email are all present.
                // The label is then reset to the row's stored count, not incremented, and a
                // negative count shows as "0".
                holder.likeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.likeIcon.setEnabled(false);
                        FeedsListModel rowItem = (FeedsListModel) v.getTag();
                        if (rowItem != null && rowItem.getEventFeedItem() != null && rowItem.getEventFeedItem().getId() != null) {
                            FavouritePostModel favouritePostModel = new FavouritePostModel();
                            MyProfileDetail userProfile = DALDENIXNetworkingManager.getDALDENIXNetworkingManager().getMyProfile().getProfile();
                            if (userProfile != null && userProfile.getId() != null && userProfile.getName() != null && userProfile.getEmail() != null) {
                                favouritePostModel.setAttendeeId(userProfile.getId());
                                favouritePostModel.setEmail(userProfile.getEmail());
                                favouritePostModel.setName(userProfile.getName());
                                favouritePostModel.setLike(1);
                            }
                            EventData eventData = DALDENIXDataManager.getDALDENIXManager().getEventData();
                            if (eventData != null && eventData.getId() != null && eventData.getOrganizerId() != null) {
                                DALDENIXFeedManager.getDALDENIXManager().favouriteThePost(favouritePostModel, DALDENIXDataManager.getDALDENIXManager().getAppId(),
                                        eventData.getOrganizerId(), eventData.getId(), rowItem.getEventFeedItem().getId());
                                int likesCount = rowItem.getEventFeedItem().getLikes();
                                if (likesCount < 0) {
                                    holder.likeCount_tv.setText("0");
                                } else {
                                    holder.likeCount_tv.setText("" + likesCount);
                                }
                            }
                        }
                    }
                });
                // Unlike tap. It mirrors the like handler but sends like 0. The icon stays
                // disabled until the row is bound again.
                holder.unlikeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.unlikeIcon.setEnabled(false);
                        FeedsListModel rowItem = (FeedsListModel) v.getTag();
                        if (rowItem != null && rowItem.getEventFeedItem() != null && rowItem.getEventFeedItem().getId() != null) {
                            FavouritePostModel favouritePostModel = new FavouritePostModel();
                            MyProfileDetail userProfile = DALDENIXNetworkingManager.getDALDENIXNetworkingManager().getMyProfile().getProfile();
                            if (userProfile != null && userProfile.getId() != null && userProfile.getName() != null && userProfile.getEmail() != null) {
                                favouritePostModel.setAttendeeId(userProfile.getId());
                                favouritePostModel.setEmail(userProfile.getEmail());
                                favouritePostModel.setName(userProfile.getName());
                                favouritePostModel.setLike(0);
                            }
                            EventData eventData = DALDENIXDataManager.getDALDENIXManager().getEventData();
                            if (eventData != null && eventData.getId() != null && eventData.getOrganizerId() != null) {
                                DALDENIXFeedManager.getDALDENIXManager().favouriteThePost(favouritePostModel, DALDENIXDataManager.getDALDENIXManager().getAppId(),
                                        eventData.getOrganizerId(), eventData.getId(), rowItem.getEventFeedItem().getId());
                                int likesCount = rowItem.getEventFeedItem().getLikes();
                                if (likesCount < 0) {
                                    holder.likeCount_tv.setText("0");
                                } else {
                                    holder.likeCount_tv.setText("" + likesCount);
                                }
                            }
                        }
                    }
                });

            }
        }
    }

    private void setTwitterFeedItem(FeedsListModel rowItem) {

    }

    /**
     * Shows only the ambassador section and fills the name or email, message, time, profile or
     * sponsor picture and promo image. It then sets the action button from the promo type. The
     * profile picture opens an attendee or a sponsor, and the promo image opens a link or a
     * full-screen image.
     */
    private void setBrandambassadorFeedItem(MyViewHolder holder, FeedsListModel rowItem) {
        holder.feed_item.setVisibility(View.GONE);
        holder.brandambassador_item.setVisibility(View.VISIBLE);
        holder.trending_item.setVisibility(View.GONE);
        Log.d("in brandamb...>>>>", "true");
        if (rowItem != null) {
            if (rowItem.getEventFeedItem() != null) {

                // Falls back to the creator's email when the name is null or empty.
                if (rowItem.getEventFeedItem().getCreatedByname() != null && !rowItem.getEventFeedItem().getCreatedByname().equalsIgnoreCase("")) {
                    holder.brandambassador_name.setText(rowItem.getEventFeedItem().getCreatedByname());
                    Log.d("brandamb name ...>>>>", rowItem.getEventFeedItem().getCreatedByname());
                } else if (rowItem.getEventFeedItem().getCreatedByEmail() != null) {
                    holder.brandambassador_name.setText(rowItem.getEventFeedItem().getCreatedByEmail());
                }
                if (rowItem.getEventFeedItem().getText() != null) {
                    holder.brandambassador_message.setText(rowItem.getEventFeedItem().getText());
                    Log.d("brandamb msg ...>>>>", rowItem.getEventFeedItem().getText());
                }

                if (rowItem.getEventFeedItem().getCreatedByEmail() != null) {
                    holder.brandambassador_designation.setText(rowItem.getEventFeedItem().getCreatedByEmail());
                }
                // With an email but no name, the name and designation lines are hidden and the
                // email is shown alone in the centred label. Otherwise the two-line layout is
                // restored, which a recycled holder needs.
                if (rowItem.getEventFeedItem().getCreatedByEmail() != null && (rowItem.getEventFeedItem().getCreatedByname() == null || rowItem.getEventFeedItem().getCreatedByname().equalsIgnoreCase(""))) {
                    holder.brandambassador_name.setVisibility(View.GONE);
                    holder.brandambassador_designation.setVisibility(View.GONE);
                    holder.brandambassador_center.setText(rowItem.getEventFeedItem().getCreatedByEmail());
                    holder.brandambassador_center.setVisibility(View.VISIBLE);
                } else {
                    holder.brandambassador_name.setVisibility(View.VISIBLE);
                    holder.brandambassador_designation.setVisibility(View.VISIBLE);
                    holder.brandambassador_center.setVisibility(View.GONE);
                }

                String sponsordId = rowItem.getEventFeedItem().getSponsorId();
                String sponsorImageUrl = "";
                // Looks up the sponsor by the row's sponsor id into eventSponser. Its banner
                // thumbnail is the picture fallback when the row has no dp.
                getEventSponsor(sponsordId);
                if (eventSponser != null && eventSponser.getBanner() != null && eventSponser.getBanner().getUrlThumb() != null) {
                    sponsorImageUrl = eventSponser.getBanner().getUrlThumb();
                }

                // Cleared first so a recycled row never shows another post's picture. The final
                // else leaves it cleared when neither dp nor sponsor image exists.
                holder.brandambassador_profile_pic.setImageUrl("", image_loader);
                if (rowItem.getEventFeedItem().getDp() != null && !rowItem.getEventFeedItem().getDp().equalsIgnoreCase("")) {
                    holder.brandambassador_profile_pic.setImageUrl(rowItem.getEventFeedItem().getDp(), image_loader);
                } else if (sponsorImageUrl != null && !sponsorImageUrl.equalsIgnoreCase("")) {
                    holder.brandambassador_profile_pic.setImageUrl(sponsorImageUrl, image_loader);
                } else {
                    holder.brandambassador_profile_pic.setImageUrl("", image_loader);
                }
                holder.brandambassador_profile_pic.setTag(rowItem);
                // The promo image is visible only when a promo picture URL exists.
                if (rowItem.getEventFeedItem().getPromoPicture() != null && !rowItem.getEventFeedItem().getPromoPicture().equalsIgnoreCase("")) {
                    Log.d("brandamb pictire..>>", rowItem.getEventFeedItem().getPromoPicture());
                    holder.brandambassador_promo_image.setVisibility(View.VISIBLE);
                    holder.brandambassador_promo_image.setImageUrl(rowItem.getEventFeedItem().getPromoPicture(), image_loader);
                } else {
                    Log.d("brandamb pictire..>>", "Noo");
                    holder.brandambassador_promo_image.setVisibility(View.GONE);
                }
                holder.brandambassador_promo_image.setTag(rowItem);
                final MyViewHolder brandHolder = holder;
                // A promo with both a picture and a link opens the link in MapDetail. A promo with
                // only a picture opens it full-screen, with a shared-element transition on
                // Lollipop and later. Without a picture the tap does nothing.
                holder.brandambassador_promo_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FeedsListModel rowItem = (FeedsListModel) view.getTag();
                        if (rowItem != null && rowItem.getEventFeedItem() != null && rowItem.getEventFeedItem().getPromoPicture() != null && !rowItem.getEventFeedItem().getPromoPicture().equalsIgnoreCase("") && rowItem.getEventFeedItem().getPromoUrl() != null && !rowItem.getEventFeedItem().getPromoUrl().equalsIgnoreCase("")) {
                            Intent intent = new Intent(context, MapDetail.class);
                            intent.putExtra("url", rowItem.getEventFeedItem().getPromoUrl());
                            context.startActivity(intent);
                        } else if (rowItem != null && rowItem.getEventFeedItem() != null && rowItem.getEventFeedItem().getPromoPicture() != null && !rowItem.getEventFeedItem().getPromoPicture().equalsIgnoreCase("")) {
                            String image_url = rowItem.getEventFeedItem().getPromoPicture();
                            Intent i = new Intent(context, FeedImageFullScreen.class);
                            FeedController.setIsFeedImage(true);
                            i.putExtra("url", image_url);
                            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)) {
                                context.startActivity(i, ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context, brandHolder.brandambassador_promo_image, brandHolder.brandambassador_promo_image.getTransitionName()).toBundle());
                            } else {
                                context.startActivity(i);
                            }
                        }
                    }
                });
                holder.brandambassador_profile_pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FeedsListModel rowItem = (FeedsListModel) view.getTag();
                        // An attendee id opens the attendee profile. Otherwise the item's sponsor
                        // id is passed as expoId to the sponsor details screen.
                        if (rowItem != null && rowItem.getEventFeedItem() != null && rowItem.getEventFeedItem().getAttendeeId() != null && !rowItem.getEventFeedItem().getAttendeeId().equalsIgnoreCase("")) {
                            Intent intent = new Intent(context, AttendeeDetailV2.class);
                            intent.putExtra("id", rowItem.getEventFeedItem().getAttendeeId());
                            intent.putExtra("isFeedAttendee", "yes");
                            context.startActivity(intent);
                        } else if (rowItem != null && rowItem.getEventFeedItem() != null && rowItem.getEventFeedItem().getSponsorId() != null && !rowItem.getEventFeedItem().getSponsorId().equalsIgnoreCase("")) {
                            Intent i = new Intent(context, ExibitorSponsorDetails.class);
                            i.putExtra("expoId", rowItem.getEventFeedItem().getSponsorId());
                            i.putExtra("expoControl", Constants.DICOVER_SPONSOR_TAG);
                            context.startActivity(i);
                        }


                    }
                });

                // Builds the device's UTC offset in ±HH:MM form for getTimeAgo. The "Z" pattern
                // formats in the formatter's default zone, so an offset of "+0530" becomes
                // "+05:30" and "-0400" becomes "-04:00". The Calendar's GMT zone does not change
                // this result.
                if (rowItem.getEventFeedItem().getCreatedDate() != null && !rowItem.getEventFeedItem().getCreatedDate().equalsIgnoreCase("")) {
                    Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault());
                    SimpleDateFormat sdf = new SimpleDateFormat("Z");
                    String time = sdf.format(c.getTime());
                    String localTime = time.substring(0, 3) + ":" + time.substring(3, 5);
                    time  = UtilDataTime.getTimeAgo(rowItem.getEventFeedItem().getCreatedDate(),localTime);

                    holder.brandambassador_time.setText(time);
                    holder.brandambassador_time.setTypeface(FontUtils.khulaRegularFont(context));
                }
                // The promo type decides the action button. QRCODE shows it and opens the scanner,
                // TEXT hides it, and CONNECT sets its text and then hides it as well.
                if (rowItem.getEventFeedItem() != null && rowItem.getEventFeedItem().getPromoType() != null && rowItem.getEventFeedItem().getPromoType().equalsIgnoreCase("QRCODE")) {
                    holder.brandambassador_discussion_btn.setVisibility(View.VISIBLE);
                    holder.brandambassador_discussion_btn.setTypeface(FontUtils.khulaRegularFont(context));
                    try {
                        holder.brandambassador_discussion_btn.setTextColor(Color.parseColor(popColor));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    holder.brandambassador_discussion_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The camera is requested only when the signed-in profile has a
                            // non-empty email.
                            if (DALDENIXNetworkingManager.getDALDENIXNetworkingManager() != null && DALDENIXNetworkingManager.getDALDENIXNetworkingManager().getMyProfile() != null && DALDENIXNetworkingManager.getDALDENIXNetworkingManager().getMyProfile().getProfile() != null && DALDENIXNetworkingManager.getDALDENIXNetworkingManager().getMyProfile().getProfile().getEmail() != null && !DALDENIXNetworkingManager.getDALDENIXNetworkingManager().getMyProfile().getProfile().getEmail().equalsIgnoreCase("")) {
                                permissionStatus(Manifest.permission.CAMERA);
                            }

                        }
                    });
                } else if (rowItem.getEventFeedItem() != null && rowItem.getEventFeedItem().getPromoType() != null && rowItem.getEventFeedItem().getPromoType().equalsIgnoreCase("TEXT")) {
                    holder.brandambassador_discussion_btn.setVisibility(View.GONE);
                } else if (rowItem.getEventFeedItem() != null && rowItem.getEventFeedItem().getPromoType() != null && rowItem.getEventFeedItem().getPromoType().equalsIgnoreCase("CONNECT")) {
                    holder.brandambassador_discussion_btn.setTypeface(FontUtils.khulaRegularFont(context));
                    holder.brandambassador_discussion_btn.setText("CONNECT");
                    try {
                        holder.brandambassador_discussion_btn.setTextColor(Color.parseColor(popColor));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    holder.brandambassador_discussion_btn.setVisibility(View.GONE);

                }

            }
        }
    }

    /**
     * Called with a permission name. For CAMERA, when pm.requestPermission returns true, the QR
     * scanner starts for result with request code 0, the code onActivityResult handles.
     */
    @Override
    public void permissionStatus(String type) {
        if (type.equalsIgnoreCase(Manifest.permission.CAMERA) && pm.requestPermission(type, (Activity) context)) {
            Intent i = new Intent(context, ZBarScannerActivity.class);
            ((Activity) context).startActivityForResult(i, 0);
        }
    }

    /**
     * Looks up the session named by the row's typeId and fills the trending card: track, colour,
     * title, time range, post age, location, "talking about" count and up to three speaker names.
     * A null lookup result skips most of these fields but the card stays visible.
     */
    private void setTrendingFeedItem(MyViewHolder holder, FeedsListModel rowItem) {

        String Loc = null;
        holder.feed_item.setVisibility(View.GONE);
        holder.brandambassador_item.setVisibility(View.GONE);
        holder.trending_item.setVisibility(View.VISIBLE);

        if (rowItem != null && rowItem.getEventFeedItem() != null && rowItem.getEventFeedItem().getTypeId() != null && !rowItem.getEventFeedItem().getTypeId().equalsIgnoreCase("")) {
            EventDataActivities eventDataActivity = ScheduleDetailUtils.getActivity(context, eventData, rowItem.getEventFeedItem().getTypeId());
            holder.trending_item.setVisibility(View.VISIBLE);
            if (eventDataActivity != null && eventDataActivity.getTracks() != null && !eventDataActivity.getTracks().isEmpty()) {
                String trackName = getTrackName(eventDataActivity.getTracks().get(0));
                holder.trending_item_track_name.setVisibility(View.VISIBLE);
                holder.trending_item_track_color.setVisibility(View.VISIBLE);
                holder.trending_item_track_name.setText(trackName);
            } else {
                holder.trending_item_track_color.setVisibility(View.GONE);
                holder.trending_item_track_name.setVisibility(View.GONE);
            }
            if (eventDataActivity != null && eventDataActivity.getLocationId() != null) {
                Loc = getLocation(eventDataActivity.getLocationId());
            }
            if (eventDataActivity != null) {
                String activityColor = getActvityColor(eventDataActivity);
                if (activityColor != null) {
                    try {
                        if (!activityColor.equalsIgnoreCase(""))
                            holder.trending_item_track_color.setColorFilter(Color.parseColor(activityColor));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Number of posts on the session, shown as for example "12 people are talking about".
            int count = rowItem.getEventFeedItem().getPostCount();
            if (eventDataActivity != null && eventDataActivity.getName() != null) {
                holder.trending_item_session_title.setText(eventDataActivity.getName());
            }

            // With both start and end it shows a range, for example "2:30 pm - 4:00 pm". With
            // start only it shows one time. With neither the time label and separator are hidden.
            // getTime reads the part after the first space in each string.
            if (eventDataActivity != null && eventDataActivity.getStartTime() != null && !eventDataActivity.getStartTime().equalsIgnoreCase("") && eventDataActivity.getEndTime() != null && !eventDataActivity.getEndTime().equalsIgnoreCase("")) {
                holder.trending_item_activity_time.setVisibility(View.VISIBLE);
                holder.trending_item_activity_time.setText(getTime(eventDataActivity.getStartTime()) + " - " + getTime(eventDataActivity.getEndTime()));
            } else if (eventDataActivity != null && eventDataActivity.getStartTime() != null && !eventDataActivity.getStartTime().equalsIgnoreCase("")) {
                holder.trending_item_activity_time.setVisibility(View.VISIBLE);
                holder.trending_item_vertical_separator.setVisibility(View.VISIBLE);
                holder.trending_item_activity_time.setText(getTime(eventDataActivity.getStartTime()));
            } else {
                holder.trending_item_activity_time.setVisibility(View.GONE);
                holder.trending_item_vertical_separator.setVisibility(View.GONE);
            }
            if (rowItem.getEventFeedItem() != null && rowItem.getEventFeedItem().getCreatedDate() != null && !rowItem.getEventFeedItem().getCreatedDate().equalsIgnoreCase("")) {
                String time = UtilDataTime.timeAgoFeed(rowItem.getEventFeedItem().getCreatedDate(), eventData.getEventTimeZone());
                holder.trending_item_session_time.setVisibility(View.VISIBLE);
                holder.trending_item_session_time.setText(time);
                holder.trending_item_session_time.setTypeface(FontUtils.khulaRegularFont(context));
            } else {
                holder.trending_item_session_time.setVisibility(View.GONE);
            }

            // The location label and separator depend on getLocation. An unknown location id, or
            // one without a title, hides both.
            if (Loc != null && !Loc.equalsIgnoreCase("")) {
                holder.trending_item_location.setVisibility(View.VISIBLE);
                holder.trending_item_vertical_separator.setVisibility(View.VISIBLE);
                holder.trending_item_location.setText(Loc);
            } else {
                holder.trending_item_location.setVisibility(View.GONE);
                holder.trending_item_vertical_separator.setVisibility(View.GONE);
            }

            holder.trending_item_talking_about.setText(count + " people are talking about");
            holder.trending_item_talking_about.setTypeface(FontUtils.khulaSemiBoldFont(context));
            // The button's tag carries the session, which may be null when the lookup failed. The
            // handler below returns early in that case.
            holder.trending_item_discussion_btn.setTag(eventDataActivity);
            if (popColor != null && !popColor.equalsIgnoreCase("")) {
                holder.trending_item_discussion_btn.setTextColor(Color.parseColor(popColor));
            }
            holder.trending_item_discussion_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    EventDataActivities rowItem = (EventDataActivities) view.getTag();
                    // A row whose activity is not in the event data has no session feed to open.
                    if (rowItem == null) {
                        return;
                    }
                    // The live flag is passed to the session feed screen as the string "true" or
                    // "false", not as a boolean extra.
                    boolean isALiveSession = IntelligentScheduler.intelligentScheduler(context, rowItem);
                    Intent intent = new Intent(context, SessionFeedListActivity.class);
                    //Pass the first speaker of this activity on to the session feed.
                    if (rowItem.getPersonnelsList() != null && !rowItem.getPersonnelsList().isEmpty() && rowItem.getPersonnelsList().get(0) != null && rowItem.getPersonnelsList().get(0).getPersonnels() != null && !rowItem.getPersonnelsList().get(0).getPersonnels().isEmpty() && rowItem.getPersonnelsList().get(0).getPersonnels().get(0) != null) {
                        intent.putExtra("speaker", rowItem.getPersonnelsList().get(0).getPersonnels().get(0));
                    }
                    intent.putExtra("sessionId", rowItem.getId());
                    intent.putExtra("sessionName", rowItem.getName());
                    if (isALiveSession) {
                        intent.putExtra("isALiveSession", "true");
                    } else {
                        intent.putExtra("isALiveSession", "false");
                    }
                    context.startActivity(intent);
                }
            });
            holder.trending_item.setTag(eventDataActivity);
            // Tapping the card opens the schedule detail for the session, after placing its list
            // model in AppController.
            holder.trending_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventDataActivities rowItem = (EventDataActivities) view.getTag();
                    if (rowItem != null) {
                        ActivityListAdapterModel model = ScheduleDetailUtils.getActivityListAdapterModel(context, eventData, rowItem);
                        AppController.setCurrentActivityModel(model);
                        Intent i = new Intent(context, ScheduleDetail.class);
                        if (rowItem != null && rowItem.getId() != null) {
                            i.putExtra("sessionId", rowItem.getId());
                        } else {
                            i.putExtra("sessionId", "");
                        }
                        context.startActivity(i);
                    }
                }
            });
            // Each of the three speaker slots is made visible even when its name is empty. The
            // container, with all three slots, is hidden only when none of them has a name.
            if (eventDataActivity != null) {

                ActivityListAdapterModel model = ScheduleDetailUtils.getActivityListAdapterModel(context, eventData, eventDataActivity);
                holder.trending_item_speakers_container.setVisibility(View.VISIBLE);
                boolean isAnyPersonnel = false;
                if (model.getPersonnelOne() != null && !model.getPersonnelOne().equalsIgnoreCase("")) {
                    holder.trending_item_personnel1.setVisibility(View.VISIBLE);
                    holder.trending_item_personnel1.setText(model.getPersonnelOne());
                    isAnyPersonnel = true;
                } else {
                    holder.trending_item_personnel1.setVisibility(View.VISIBLE);
                    holder.trending_item_personnel1.setText(model.getPersonnelOne());
                }
                if (model.getPersonnelTwo() != null && !model.getPersonnelTwo().equalsIgnoreCase("")) {
                    holder.trending_item_personnel2.setVisibility(View.VISIBLE);
                    holder.trending_item_personnel2.setText(model.getPersonnelTwo());
                    isAnyPersonnel = true;
                } else {
                    holder.trending_item_personnel2.setVisibility(View.VISIBLE);
                    holder.trending_item_personnel2.setText(model.getPersonnelTwo());
                }
                if (model.getPersonnelThree() != null && !model.getPersonnelThree().equalsIgnoreCase("")) {
                    holder.trending_item_personnel3.setVisibility(View.VISIBLE);
                    holder.trending_item_personnel3.setText(model.getPersonnelThree());
                    isAnyPersonnel = true;
                } else {
                    holder.trending_item_personnel3.setVisibility(View.VISIBLE);
                    holder.trending_item_personnel3.setText(model.getPersonnelThree());
                }
                if (!isAnyPersonnel) {
                    holder.trending_item_personnel1.setVisibility(View.GONE);
                    holder.trending_item_personnel2.setVisibility(View.GONE);
                    holder.trending_item_personnel3.setVisibility(View.GONE);
                    holder.trending_item_speakers_container.setVisibility(View.GONE);
                }


                // Counts speakers over all personnel groups. For example, groups of 2 and 2 give
                // 4, which is more than 3, so the container opens the full speaker list. With 3 or
                // fewer, the tag and click are cleared.
                if (eventDataActivity != null && eventDataActivity.getPersonnelsList() != null && !eventDataActivity.getPersonnelsList().isEmpty()) {
                    int counts = 0;
                    for (EventevntPersonnelsList per : eventDataActivity.getPersonnelsList()) {
                        counts += per.getPersonnels().size();
                    }

                    if (counts > 3) {
                        holder.trending_item_speakers_container.setTag(eventDataActivity);
                        holder.trending_item_speakers_container.setOnClickListener(SESSION_SPEAKER_VIEW_ALL_CLICK_LISTENER);
                    } else {
                        holder.trending_item_speakers_container.setTag(null);
                        holder.trending_item_speakers_container.setOnClickListener(null);
                    }
                }

            }
        }
    }

    /**
     * Same card as the overload above, but the session is passed in by the restricted-schedule
     * path, which calls this only with a non-null favourite activity. The time fields and the
     * discussion handler rely on that and do not check for null.
     */
    private void setTrendingFeedItem(MyViewHolder holder, FeedsListModel rowItem, EventDataActivities eventDataActivity) {
        String Loc = null;
        holder.feed_item.setVisibility(View.GONE);
        holder.brandambassador_item.setVisibility(View.GONE);
        holder.trending_item.setVisibility(View.VISIBLE);

        if (rowItem != null && rowItem.getEventFeedItem() != null && rowItem.getEventFeedItem().getTypeId() != null && !rowItem.getEventFeedItem().getTypeId().equalsIgnoreCase("")) {
            holder.trending_item.setVisibility(View.VISIBLE);
            if (eventDataActivity != null && eventDataActivity.getTracks() != null && !eventDataActivity.getTracks().isEmpty()) {
                String trackName = getTrackName(eventDataActivity.getTracks().get(0));
                holder.trending_item_track_name.setVisibility(View.VISIBLE);
                holder.trending_item_track_color.setVisibility(View.VISIBLE);
                holder.trending_item_track_name.setText(trackName);
            } else {
                holder.trending_item_track_color.setVisibility(View.GONE);
                holder.trending_item_track_name.setVisibility(View.GONE);
            }
            if (eventDataActivity != null && eventDataActivity.getLocationId() != null) {
                Loc = getLocation(eventDataActivity.getLocationId());
            }
            if (eventDataActivity != null) {
                String activityColor = getActvityColor(eventDataActivity);
                if (activityColor != null) {
                    try {
                        if (!activityColor.equalsIgnoreCase(""))
                            holder.trending_item_track_color.setColorFilter(Color.parseColor(activityColor));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            int count = rowItem.getEventFeedItem().getPostCount();
            if (eventDataActivity != null && eventDataActivity.getName() != null) {
                holder.trending_item_session_title.setText(eventDataActivity.getName());
            }

            if (eventDataActivity.getStartTime() != null && !eventDataActivity.getStartTime().equalsIgnoreCase("") && eventDataActivity.getEndTime() != null && !eventDataActivity.getEndTime().equalsIgnoreCase("")) {
                holder.trending_item_activity_time.setVisibility(View.VISIBLE);
                holder.trending_item_activity_time.setText(getTime(eventDataActivity.getStartTime()) + " - " + getTime(eventDataActivity.getEndTime()));
            } else if (eventDataActivity.getStartTime() != null && !eventDataActivity.getStartTime().equalsIgnoreCase("")) {
                holder.trending_item_activity_time.setVisibility(View.VISIBLE);
                holder.trending_item_vertical_separator.setVisibility(View.VISIBLE);
                holder.trending_item_activity_time.setText(getTime(eventDataActivity.getStartTime()));
            } else {
                holder.trending_item_activity_time.setVisibility(View.GONE);
                holder.trending_item_vertical_separator.setVisibility(View.GONE);
            }
            if (rowItem.getEventFeedItem() != null && rowItem.getEventFeedItem().getCreatedDate() != null && !rowItem.getEventFeedItem().getCreatedDate().equalsIgnoreCase("")) {
                String time = UtilDataTime.timeAgoFeed(rowItem.getEventFeedItem().getCreatedDate(), eventData.getEventTimeZone());
                holder.trending_item_session_time.setVisibility(View.VISIBLE);
                holder.trending_item_session_time.setText(time);
                holder.trending_item_session_time.setTypeface(FontUtils.khulaRegularFont(context));
            } else {
                holder.trending_item_session_time.setVisibility(View.GONE);
            }

            if (Loc != null && !Loc.equalsIgnoreCase("")) {
                holder.trending_item_location.setVisibility(View.VISIBLE);
                holder.trending_item_vertical_separator.setVisibility(View.VISIBLE);
                holder.trending_item_location.setText(Loc);
            } else {
                holder.trending_item_location.setVisibility(View.GONE);
                holder.trending_item_vertical_separator.setVisibility(View.GONE);
            }

            holder.trending_item_talking_about.setText(count + " people are talking about");
            holder.trending_item_talking_about.setTypeface(FontUtils.khulaSemiBoldFont(context));
            holder.trending_item_discussion_btn.setTag(eventDataActivity);
            if (popColor != null && !popColor.equalsIgnoreCase("")) {
                holder.trending_item_discussion_btn.setTextColor(Color.parseColor(popColor));
            }
            holder.trending_item_discussion_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    EventDataActivities rowItem = (EventDataActivities) view.getTag();
                    boolean isALiveSession = IntelligentScheduler.intelligentScheduler(context, rowItem);
                    Intent intent = new Intent(context, SessionFeedListActivity.class);
                    //Pass the first speaker of this activity on to the session feed.
                    if (rowItem.getPersonnelsList() != null && !rowItem.getPersonnelsList().isEmpty() && rowItem.getPersonnelsList().get(0) != null && rowItem.getPersonnelsList().get(0).getPersonnels() != null && !rowItem.getPersonnelsList().get(0).getPersonnels().isEmpty() && rowItem.getPersonnelsList().get(0).getPersonnels().get(0) != null) {
                        intent.putExtra("speaker", rowItem.getPersonnelsList().get(0).getPersonnels().get(0));
                    }
                    intent.putExtra("sessionId", rowItem.getId());
                    intent.putExtra("sessionName", rowItem.getName());
                    if (isALiveSession) {
                        intent.putExtra("isALiveSession", "true");
                    } else {
                        intent.putExtra("isALiveSession", "false");
                    }
                    context.startActivity(intent);
                }
            });
            holder.trending_item.setTag(eventDataActivity);
            holder.trending_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventDataActivities rowItem = (EventDataActivities) view.getTag();
                    if (rowItem != null) {
                        ActivityListAdapterModel model = ScheduleDetailUtils.getActivityListAdapterModel(context, eventData, rowItem);
                        AppController.setCurrentActivityModel(model);
                        Intent i = new Intent(context, ScheduleDetail.class);
                        if (rowItem != null && rowItem.getId() != null) {
                            i.putExtra("sessionId", rowItem.getId());
                        } else {
                            i.putExtra("sessionId", "");
                        }
                        context.startActivity(i);
                    }
                }
            });
            if (eventDataActivity != null) {

                ActivityListAdapterModel model = ScheduleDetailUtils.getActivityListAdapterModel(context, eventData, eventDataActivity);
                holder.trending_item_speakers_container.setVisibility(View.VISIBLE);
                boolean isAnyPersonnel = false;
                if (model.getPersonnelOne() != null && !model.getPersonnelOne().equalsIgnoreCase("")) {
                    holder.trending_item_personnel1.setVisibility(View.VISIBLE);
                    holder.trending_item_personnel1.setText(model.getPersonnelOne());
                    isAnyPersonnel = true;
                } else {
                    holder.trending_item_personnel1.setVisibility(View.VISIBLE);
                    holder.trending_item_personnel1.setText(model.getPersonnelOne());
                }
                if (model.getPersonnelTwo() != null && !model.getPersonnelTwo().equalsIgnoreCase("")) {
                    holder.trending_item_personnel2.setVisibility(View.VISIBLE);
                    holder.trending_item_personnel2.setText(model.getPersonnelTwo());
                    isAnyPersonnel = true;
                } else {
                    holder.trending_item_personnel2.setVisibility(View.VISIBLE);
                    holder.trending_item_personnel2.setText(model.getPersonnelTwo());
                }
                if (model.getPersonnelThree() != null && !model.getPersonnelThree().equalsIgnoreCase("")) {
                    holder.trending_item_personnel3.setVisibility(View.VISIBLE);
                    holder.trending_item_personnel3.setText(model.getPersonnelThree());
                    isAnyPersonnel = true;
                } else {
                    holder.trending_item_personnel3.setVisibility(View.VISIBLE);
                    holder.trending_item_personnel3.setText(model.getPersonnelThree());
                }
                if (!isAnyPersonnel) {
                    holder.trending_item_personnel1.setVisibility(View.GONE);
                    holder.trending_item_personnel2.setVisibility(View.GONE);
                    holder.trending_item_personnel3.setVisibility(View.GONE);
                    holder.trending_item_speakers_container.setVisibility(View.GONE);
                }


                if (eventDataActivity != null && eventDataActivity.getPersonnelsList() != null && !eventDataActivity.getPersonnelsList().isEmpty()) {
                    int counts = 0;
                    for (EventevntPersonnelsList per : eventDataActivity.getPersonnelsList()) {
                        counts += per.getPersonnels().size();
                    }

                    if (counts > 3) {
                        holder.trending_item_speakers_container.setTag(eventDataActivity);
                        holder.trending_item_speakers_container.setOnClickListener(SESSION_SPEAKER_VIEW_ALL_CLICK_LISTENER);
                    } else {
                        holder.trending_item_speakers_container.setTag(null);
                        holder.trending_item_speakers_container.setOnClickListener(null);
                    }
                }

            }
        }
    }

    /**
     * Returns the colour code of the event track that matches the activity's first track id,
     * comparing case-sensitively. It returns an empty string when the activity has no id or
     * tracks, or when no track matches or has a colour.
     */
    private String getActvityColor(EventDataActivities activity) {
        ArrayList<AppConfigEventsTracks> track_list = eventData.getTracks();
        if (activity != null && activity.getId() != null) {
            List<String> tracks = activity.getTracks();
            if (tracks != null && !tracks.isEmpty()) {
                String track = tracks.get(0);
                for (AppConfigEventsTracks acet : track_list) {
                    if (acet != null && acet.getId().equals(track) && acet.getColorCode() != null) {
                        return acet.getColorCode();
                    }
                }
            }
        }
        return "";
    }


    /**
     * Turns a "date time" string into a 12-hour label from its second space-separated part. For
     * example, "X 14:30:00" gives hour 14, 14 % 12 = 2, and "2:30 pm". An hour of 00 or 12 gives
     * 12 because the remainder 0 is replaced. A null or empty input returns an empty string.
     */
    private String getTime(String time) {

        String[] start_time = null;
        if (time != null && !time.equals(""))
            start_time = time.split(" ");

        String s_time = "";

        if (start_time != null && !start_time.equals("")) {
            String[] s_t_hour = start_time[1].split(":");

            String formatted_start_time = time_slot_am_pm(s_t_hour[0]);
            if (Integer.parseInt(s_t_hour[0]) % 12 == 0) {
                s_time = 12 + ":" + s_t_hour[1] + " " + formatted_start_time;
            } else {
                s_time = Integer.parseInt(s_t_hour[0]) % 12 + ":" + s_t_hour[1] + " " + formatted_start_time;
            }
        }
        return s_time;
    }

    /**
     * Hours below 12 are "am", so "0" is am and "12" is pm. Integer.parseInt throws
     * NumberFormatException for non-numeric input.
     */
    public String time_slot_am_pm(String time) {
        String am_pm;
        if (Integer.parseInt(time) < 12)
            am_pm = "am";
        else
            am_pm = "pm";
        return am_pm;
    }

    /**
     * Matches the track id case-insensitively and returns the first match's name, or an empty
     * string when nothing matches or the name is null.
     */
    public String getTrackName(String trackId) {
        ArrayList<AppConfigEventsTracks> eventTracks = eventData.getTracks();
        for (AppConfigEventsTracks track : eventTracks) {
            if (track != null && track.getId() != null && track.getId().equalsIgnoreCase(trackId)) {
                return track.getName() != null ? track.getName() : "";
            }
        }
        return "";
    }

    /**
     * Returns the first multilingual title of the location whose id matches case-insensitively. An
     * empty string means no match or no usable title.
     */
    public String getLocation(String locationId) {
        ArrayList<EventDataLocations> locations = eventData.getLocations();
        for (EventDataLocations location : locations) {
            if (location != null && location.getId().equalsIgnoreCase(locationId) && location.getMultilingual() != null && location.getMultilingual().get(0) != null && location.getMultilingual().get(0).getTitle() != null) {
                return location.getMultilingual().get(0).getTitle() != null && !location.getMultilingual().get(0).getTitle().equalsIgnoreCase("") ? location.getMultilingual().get(0).getTitle() : "";
            }
        }

        return "";
    }

    /**
     * Flattens every personnel group into a list of names in order. Ids that don't resolve add an
     * empty string, so the list length equals the total number of ids.
     */
    private ArrayList<String> getPersonnelNames(ArrayList<EventevntPersonnelsList> personnels) {
        ArrayList<String> personneslNames = new ArrayList<>();
        for (EventevntPersonnelsList personnel : personnels) {
            if (personnel != null && personnel.getPersonnels() != null && !personnel.getPersonnels().isEmpty()) {
                for (int i = 0; i < personnel.getPersonnels().size(); i++)
                    personneslNames.add(getPersonnelNameFromId(personnel.getPersonnels().get(i)));
            }
        }
        return personneslNames;
    }

    /**
     * Looks up a personnel record by id, case-insensitively, and returns its first multilingual
     * title, or an empty string when none is found.
     */
    private String getPersonnelNameFromId(String perosnnelId) {
        ArrayList<EventPersonals> eventPersonnel = eventData.getPersonnels();
        for (int i = 0; i < eventPersonnel.size(); i++) {
            if (eventPersonnel != null && eventPersonnel.get(i) != null && eventPersonnel.get(i).getId() != null && eventPersonnel.get(i).getId().equalsIgnoreCase(perosnnelId)) {
                if (eventPersonnel.get(i).getMultiLingual() != null && !eventPersonnel.get(i).getMultiLingual().isEmpty() && eventPersonnel.get(i).getMultiLingual().get(0) != null) {
                    if (eventPersonnel.get(i).getMultiLingual().get(0).getTitle() != null) {
                        return eventPersonnel.get(i).getMultiLingual().get(0).getTitle();
                    }
                }
            }
        }
        return "";
    }

    public boolean isEvent() {
        return isEvent;
    }

    /**
     * Changing this flag switches the header row on or off and changes how trending and ambassador
     * rows are drawn, but notifies nothing. The caller must refresh the adapter.
     */
    public void setIsEvent(boolean isEvent) {
        this.isEvent = isEvent;
    }

    /**
     * No bounds check. The index must already be adjusted for the header.
     */
    private FeedsListModel getItemAt(int position) {
        return feedlist.get(position);
    }

    @Override
    public int getItemCount() {
        // Row count is the feed size plus one header row whenever isEvent is set and
        // liveActivities is non-empty, so an empty feed with live sessions still shows one row.
        // For example, 3 feed items and 2 live sessions give 4 rows: the pager at position 0 and
        // feedlist[0..2] at positions 1 to 3. onBindViewHolder and getItemViewType use the same
        // test, so the conditions must change together.
        if (feedlist != null && (feedlist.isEmpty() && isEvent && liveActivities != null && !liveActivities.isEmpty())) {
            return 1;
        } else if (feedlist != null && !feedlist.isEmpty() && isEvent && liveActivities != null && !liveActivities.isEmpty()) {
            return feedlist.size() + 1;
        } else if (feedlist != null) {
            return feedlist.size();
        } else {
            return 0;
        }
    }

    public ArrayList<FeedsListModel> getFeedlist() {
        return feedlist;
    }

    /**
     * Replaces the held list reference without notifying, unlike setFeedList, which keeps the same
     * list object.
     */
    public void setFeedlist(ArrayList<FeedsListModel> feedlist) {
        this.feedlist = feedlist;
    }

    public FeedLoadMoreCallback getOnLoadMoreListener() {
        return onLoadMoreListener;
    }

    public void setOnLoadMoreListener(FeedLoadMoreCallback onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * Handles the scanner result forwarded by the host for request code 0. It registers the
     * success and error listener before submitting, so the reply has a receiver, then sends the
     * scanned text with the attendee id and environment. Any exception, including a null data
     * intent, is caught and logged.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 0) {
            try {
                String scanningResult = data.getStringExtra("SCAN_RESULT");
                DALDENIXVendersQRCodeManager.getDALDENIXManager().setVendersQRSubmissionListener(new VendersQRSubmissionListener() {
                    @Override
                    public void sucess(final String sucessMessage, String s2) {

                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The outcome is chosen by comparing the server's message text. A
                                // saved submission syncs the profile, creating empty global and
                                // event data if missing, and shows a check-in snack bar. A
                                // duplicate shows the same message. Any other text shows nothing.
                                if (sucessMessage.equalsIgnoreCase("QR submission saved successfully")) {
                                    if (UserProfileDataManager.getUserProfileDataManager() != null && UserProfileDataManager.getUserProfileDataManager().getiD() != null) {
                                        UserProfileData userProfileData = UserProfileDataManager.getUserProfileDataManager().getUserProfileData();
                                        if (userProfileData == null) {
                                            userProfileData = new UserProfileData();
                                        }
                                        UserProfileGlobalData globalData = userProfileData.getGlobalData();
                                        if (globalData == null) {
                                            globalData = new UserProfileGlobalData();
                                        }
                                        userProfileData.setGlobalData(globalData);
                                        ArrayList<UserProfileEventData> userProfileEventDataList = userProfileData.getEventData();
                                        if (userProfileEventDataList == null) {
                                            userProfileEventDataList = new ArrayList<>();
                                        }
                                        if (userProfileEventDataList != null && !userProfileEventDataList.isEmpty()) {
                                        }
                                        userProfileData.setEventData(userProfileEventDataList);


                                        UserProfileDataManager.getUserProfileDataManager().syncProfileWithServer(userProfileData);
                                    }
                                    NVOLVSnackBar.getNVOLVSnackBar().setCustomMessage(context, popColor, "You have successfully checked in.");
                                } else if (sucessMessage.equalsIgnoreCase("Duplicate qr submission")) {
                                    NVOLVSnackBar.getNVOLVSnackBar().setCustomMessage(context, popColor, "You have successfully checked in.");
                                }
                            }
                        });


                    }

                    @Override
                    public void error() {
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                NVOLVSnackBar.getNVOLVSnackBar().setCustomMessage(context, popColor, "There is some problem checking in right now. Please try again later.");
                            }
                        });

                    }
                });
                // The environment string is "prod" when AppController.isProduction is set and
                // "DEV" otherwise. Nothing is sent when the profile has no attendee id.
                String attendeeId = DALDENIXNetworkingManager.getDALDENIXNetworkingManager().getMyProfile().getProfile().getId();
                if (attendeeId != null) {
                    if (AppController.isProduction) {
                        DALDENIXVendersQRCodeManager.getDALDENIXManager().submitVenderQR(AppController.getEventId(), scanningResult, attendeeId, "prod", AppController.getOrganizerId());
                    } else {
                        DALDENIXVendersQRCodeManager.getDALDENIXManager().submitVenderQR(AppController.getEventId(), scanningResult, attendeeId, "DEV", AppController.getOrganizerId());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Resets eventSponser to null first, so a failed lookup never leaves the previous row's
     * sponsor in place. The first sponsor whose id matches case-insensitively wins.
     */
    public void getEventSponsor(String id) {
        eventSponser = null;
        EventData eventData = DALDENIXDataManager.getDALDENIXManager().getEventData();
        if (eventData != null && eventData.getSponsors() != null && !eventData.getSponsors().isEmpty()) {
            for (EventSponsers spon : eventData.getSponsors()) {
                if (id != null && spon != null && id.equalsIgnoreCase(spon.getId())) {
                    eventSponser = spon;
                    break;
                }
            }
        }
    }


    /**
     * Holds all three feed sections of feed_list_item. The bind methods decide per row which
     * section is visible, and each one resets the other two to GONE.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout feed_item;
        RoundNetworkImageView feed_item_profile_pic;
        TextView feed_item_message;
        ImageView feed_item_twitter_image;
        TextView feed_time;
        ImageView feed_item_response_img;
        TextView simple_name;
        TextView responses;
        NetworkImageView feed_item_post_image;
        ImageView feed_item_posting_image;

        TextView likeCount_tv;
        ImageView likeIcon;
        ImageView unlikeIcon;
        RelativeLayout rl_footer;

        LinearLayout trending_item;
        TextView trending_item_talking_about;
        TextView trending_item_session_time;
        TextView trending_item_session_title;
        ImageView trending_item_track_color;
        TextView trending_item_track_name;
        TextView trending_item_activity_time;
        TextView trending_item_vertical_separator;
        TextView trending_item_location;
        TextView trending_item_discussion_btn;
        RelativeLayout trending_item_speakers_container;
        TextView trending_item_personnel1;
        TextView trending_item_personnel2;
        TextView trending_item_personnel3;

        LinearLayout brandambassador_item;
        TextView brandambassador_name;
        RoundNetworkImageView brandambassador_profile_pic;
        TextView brandambassador_designation;
        TextView brandambassador_center;
        NetworkImageView brandambassador_promo_image;
        TextView brandambassador_time;
        TextView brandambassador_discussion_btn;
        TextView brandambassador_message;


        public MyViewHolder(View view) {
            super(view);
            feed_item = (LinearLayout) view.findViewById(R.id.feed_item);
            feed_item_profile_pic = (RoundNetworkImageView) view.findViewById(R.id.profile_pic);
            feed_item_message = (TextView) view.findViewById(R.id.message);
            feed_item_twitter_image = (ImageView) view.findViewById(R.id.twitter_image);
            feed_time = (TextView) view.findViewById(R.id.time);
            feed_item_response_img = (ImageView) view.findViewById(R.id.response_img);
            simple_name = (TextView) view.findViewById(R.id.simple_name);
            responses = (TextView) view.findViewById(R.id.response_txt);
            feed_item_post_image = (NetworkImageView) view.findViewById(R.id.post_image);
            feed_item_posting_image = (ImageView) view.findViewById(R.id.posting_image);
            likeCount_tv = (TextView) view.findViewById(R.id.likeCount_tv);
            likeIcon = (ImageView) view.findViewById(R.id.like_icon);
            unlikeIcon = (ImageView) view.findViewById(R.id.unlike_icon);
            rl_footer = (RelativeLayout) view.findViewById(R.id.rl_footer);

            trending_item = (LinearLayout) view.findViewById(R.id.trending_item);
            trending_item_talking_about = (TextView) trending_item.findViewById(R.id.talking_about);
            trending_item_session_time = (TextView) trending_item.findViewById(R.id.session_time);
            trending_item_session_title = (TextView) trending_item.findViewById(R.id.session_title);
            trending_item_track_color = (ImageView) trending_item.findViewById(R.id.track_color);
            trending_item_track_name = (TextView) trending_item.findViewById(R.id.track_name);
            trending_item_activity_time = (TextView) trending_item.findViewById(R.id.activity_time);
            trending_item_vertical_separator = (TextView) trending_item.findViewById(R.id.vertical_separator);
            trending_item_location = (TextView) trending_item.findViewById(R.id.location);
            trending_item_discussion_btn = (TextView) trending_item.findViewById(R.id.discussion_btn);
            trending_item_speakers_container = (RelativeLayout) trending_item.findViewById(R.id.speakers_container);
            trending_item_personnel1 = (TextView) trending_item.findViewById(R.id.personnel1);
            trending_item_personnel2 = (TextView) trending_item.findViewById(R.id.personnel2);
            trending_item_personnel3 = (TextView) trending_item.findViewById(R.id.personnel3);


            brandambassador_item = (LinearLayout) view.findViewById(R.id.brandambassador_item);
            brandambassador_name = (TextView) brandambassador_item.findViewById(R.id.brandambassador_name);
            brandambassador_profile_pic = (RoundNetworkImageView) brandambassador_item.findViewById(R.id.brandambassador_profile_pic);
            brandambassador_designation = (TextView) brandambassador_item.findViewById(R.id.brandambassador_designation);
            brandambassador_center = (TextView) brandambassador_item.findViewById(R.id.brandambassador_center);
            // Looked up from the whole item view, while the other ambassador views are looked up
            // from brandambassador_item.
            brandambassador_promo_image = (NetworkImageView) view.findViewById(R.id.brandambassador_image);
            brandambassador_time = (TextView) brandambassador_item.findViewById(R.id.brandambassador_time);
            brandambassador_discussion_btn = (TextView) brandambassador_item.findViewById(R.id.brandambassador_discussion_btn);
            brandambassador_message = (TextView) brandambassador_item.findViewById(R.id.brandambassador_message);
            // Uses the enclosing adapter's context and popColorN, so holders can only be created
            // by an adapter whose constructor has already set them.
            likeCount_tv.setTypeface(FontUtils.khulaBoldFont(context));
            unlikeIcon.setColorFilter(popColorN);

        }
    }

    /**
     * Header row: a ViewPager filled by the shared pager adapter, and a page indicator shown only
     * for two or more sessions.
     */
    public class LiveSessionViewHolder extends RecyclerView.ViewHolder {
        ViewPager live_session_section_pager;
        ExtensiblePageIndicator flexibleIndicator;

        public LiveSessionViewHolder(View itemView) {
            super(itemView);
            live_session_section_pager = (ViewPager) itemView.findViewById(R.id.live_session_section_pager);
            flexibleIndicator = (ExtensiblePageIndicator) itemView.findViewById(R.id.flexibleIndicator);
        }
    }

    /**
     * Shared listener for speaker containers with more than three speakers. The session's
     * personnel list is handed over through AppController and its name goes as the "activityName"
     * extra, empty when the view has no tag. Any exception while starting the screen is logged and
     * ignored.
     */
    private View.OnClickListener SESSION_SPEAKER_VIEW_ALL_CLICK_LISTENER = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                String activityName = "";
                if (view.getTag() != null) {
                    EventDataActivities activity = (EventDataActivities) view.getTag();
                    ArrayList<EventevntPersonnelsList> eventPersonnels = activity.getPersonnelsList();
                    AppController.setPersonnelsList(eventPersonnels);
                    activityName = activity.getName();
                }
                Intent intent = new Intent(context, SessionSpeakersListActivity.class);
                intent.putExtra("activityName", activityName);
                if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)) {
                    context.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context).toBundle());
                } else {
                    context.startActivity(intent);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };


}
