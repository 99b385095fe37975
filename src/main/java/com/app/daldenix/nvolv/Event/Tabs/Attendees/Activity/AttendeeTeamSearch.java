/*
 * Shows a search screen over the members of one leaderboard team, identified by the "teamId"
 * intent extra. onCreate resolves the team from the data manager's event data, wires the views and
 * registers the activity as the networking manager's profile listener. Typing or pressing the
 * keyboard search action sends the text to the team attendee search. Results delivered to
 * attendSearch fill the list and the count label. The sessionAttendees field is shared by the
 * search calls, the callback and showEmptyList, which toggles the empty-list label from it.
 */
package com.app.daldenix.nvolv.Event.Tabs.Attendees.Activity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.app.daldenix.nvolv.Analytics.AnalyticsUtils;
import com.app.daldenix.nvolv.App.Activities.SuperBase.v2.FanOutServiceForActivityTab;
import com.app.daldenix.nvolv.App.Controllers.AppController;
import com.app.daldenix.nvolv.App.Utils.v2.FontUtils;
import com.app.daldenix.nvolv.Event.Constants.EventConstants;
import com.app.daldenix.nvolv.Event.Tabs.Attendees.Adapter.SearchAttendeeAdapter;
import com.app.daldenix.nvolv.Event.Tabs.Attendees.Adapter.SearchEventAttendeeAdapter;
import com.app.daldenix.nvolv.Event.Tabs.Attendees.utils.AttendeesUtils;
import com.app.daldenix.nvolv.Event.Tabs.LeaderBoard.Utils.LeaderBoardUtility;
import com.app.daldenix.nvolv.Event.Utils.TextUtils;
import com.app.daldenix.nvolv.R;
import com.daldenix.attendi.profile.AttendiList;
import com.daldenix.attendi.profile.AttendiProfileResponse;
import com.daldenix.attendi.profile.IAttendiProfileListener;
import com.daldenix.attendi.profile.SingleAttendiDetail;
import com.daldenix.attendi.profile.v2.MyProfileResponse;
import com.daldenix.attendi.search.AttendiSearch;
import com.daldenix.leaderboard.LeaderBoardTeams;
import com.daldenix.managers.DALDENIXDataManager;
import com.daldenix.managers.DALDENIXNetworkingManager;
import com.daldenix.model.eventdata.EventData;
import com.daldenix.model.eventdata.v2.ParticipantDetail;

import java.util.ArrayList;
import java.util.List;

public class AttendeeTeamSearch extends AppCompatActivity implements IAttendiProfileListener {

    ProgressDialog dialog;
    private TextView emptyList, count_tv;
    private EditText searchKeyword;
    private ListView search_results;
    private SearchAttendeeAdapter adapter;
    private SearchEventAttendeeAdapter adapter2;
    private AttendiSearch searchedArrayList;
    private TextView cancel;
    private EventData eventData;
    private List<ParticipantDetail> sessionParticipantDetails;
    private String teamId = "";
    private LeaderBoardTeams team;
    private ArrayList<ParticipantDetail> sessionParticipantDetailArrayList;
    private int attendeeCount = 0;
    String name = "", eventId = "";
    int count = 0;
    String type = "";
    String pageNumber = "";
    String popColor = TextUtils.getColor(AttendeeTeamSearch.this, EventConstants.THEME_POPUP_COLOR);
    String searchedText;

    private ArrayList<String> results;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStatusBarColor exists only from API 21, so older devices keep the default status bar
        // colour.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor(popColor));
        }

        // Window features must be requested before setContentView, or the framework throws, so
        // this call has to stay above the layout inflation.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);

        setContentView(R.layout.activity_attendee_search);


        if (getIntent() != null){
            // getStringExtra returns null when the extra is absent, replacing the "" default; the
            // search code therefore checks teamId for null as well as for empty.
            teamId = getIntent().getStringExtra("teamId");
        }

        TextView heading = (TextView) findViewById(R.id.attendee_tv);
        String deadingtext = TextUtils.getValuebyKey(EventConstants.TL_TEAM_SEARCH_MEMBERS_SECTION_HEADING,EventConstants.TL_TEAM_SEARCH_MEMBERS_SECTION_HEADING_VAL);
        heading.setText(deadingtext);
        // The team is looked up only when event data has a non-empty activity list; otherwise
        // eventData stays null.
        if (DALDENIXDataManager.getDALDENIXManager() !=null && DALDENIXDataManager.getDALDENIXManager().getEventData() !=null && DALDENIXDataManager.getDALDENIXManager().getEventData() !=null && DALDENIXDataManager.getDALDENIXManager().getEventData().getActivities() !=null &&!DALDENIXDataManager.getDALDENIXManager().getEventData().getActivities().isEmpty()){
            eventData = DALDENIXDataManager.getDALDENIXManager().getEventData();
            team = LeaderBoardUtility.GetTeamById(eventData,teamId);

            // The team's member list is kept only when it has at least one entry; otherwise
            // sessionParticipantDetailArrayList stays null.
            if (team!=null && team.getTeamAttendees()!=null && team.getTeamAttendees().getData() !=null && !team.getTeamAttendees().getData().isEmpty()){
                sessionParticipantDetailArrayList = team.getTeamAttendees().getData();
            }

            // With a live super base activity, the feed web view is started for the current
            // event's id.
            if (FanOutServiceForActivityTab.getSuperBaseActivity() !=null && eventData !=null){
                FanOutServiceForActivityTab.getSuperBaseActivity().initiateWebViewForFeed(eventData.getId());
            }
        }

        // Registers this activity so that search results arrive through attendSearch; onDestroy
        // clears the registration.
        DALDENIXNetworkingManager.getDALDENIXNetworkingManager().setiAttendiProfileListener(this);

        // The dialog cannot be dismissed by the user; its loading text is set later in
        // setUpDynamicTexts.
        dialog = new ProgressDialog(AttendeeTeamSearch.this);
        dialog.setCancelable(false);
        emptyList = (TextView)findViewById(R.id.empty_list);
        count_tv = (TextView)findViewById(R.id.count_tv);
        searchKeyword = (EditText)findViewById(R.id.search);
        search_results = (ListView)findViewById(R.id.search_results);
        sessionParticipantDetails = new ArrayList<>();
        searchedArrayList = new AttendiSearch();
        cancel = (TextView)findViewById(R.id.cancel);
        cancel.setTypeface(FontUtils.khulaSemiBoldFont(AttendeeTeamSearch.this));
        results = new ArrayList<>();
        // The empty label starts visible because no results exist until the first search callback.
        emptyList.setVisibility(View.VISIBLE);
        cancel.setTextColor(TextUtils.getColorFrom(AttendeeTeamSearch.this,EventConstants.THEME_POPUP_COLOR,R.color.pop_color));

      // Must run after the views and dialog above are assigned, since it writes texts into each of
      // them.
      setUpDynamicTexts();
        searchKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the keyboard search action is consumed; any other action returns false so
                // the system handles it.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    searchedText = searchKeyword.getText().toString();
                    try {
                        name = searchKeyword.getText().toString();
                        eventId = AppController.eventId;
                        type = "TEAM";
                        // Every search asks for up to 1000 results of type "TEAM" with an empty
                        // page number.
                        count = 1000;
                        // No request is made without both a team id and non-empty text; any
                        // exception is printed and swallowed, and the action still counts as
                        // handled.
                        if (teamId != null && !teamId.equalsIgnoreCase("") && name != null && !name.equalsIgnoreCase("")) {
                            sessionAttendees = DALDENIXNetworkingManager.getDALDENIXNetworkingManager().getTeamAttendiSearch(name, teamId, type, count, pageNumber).getData();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    handled = true;
                }
                return handled;
            }
        });
        searchKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                // Before and during each edit the label reflects whatever results are currently
                // held, before a new search runs.
                showEmptyList(sessionAttendees);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                showEmptyList(sessionAttendees);

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    name = s.toString();
                    eventId = AppController.eventId;
                    type = "TEAM";
                    count = 1000;
                    // Unlike the keyboard action path, each text change resets the page number to
                    // "" before searching.
                    pageNumber = "";
                    // When the text is cleared, no search runs and sessionAttendees keeps the
                    // previous results, so the label below is based on the last list.
                    if (teamId != null && !teamId.equalsIgnoreCase("") && name != null && !name.equalsIgnoreCase("")) {
                        sessionAttendees = DALDENIXNetworkingManager.getDALDENIXNetworkingManager().getTeamAttendiSearch(name, teamId, type, count, pageNumber).getData();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                showEmptyList(sessionAttendees);

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAfterTransition, available from API 21, plays the exit transition before
                // closing; older versions just finish.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    finishAfterTransition();
                } else {
                    finish();
                }
            }
        });
        search_results.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });





        // Runs whenever the data manager holds event data, reading it again from there.
        if (DALDENIXDataManager.getDALDENIXManager().getEventData()!=null){
            EventData eventData= DALDENIXDataManager.getDALDENIXManager().getEventData();
            // Logs the screen opening with the event id, organizer id, the current attendee's id
            // and the team id.
            AnalyticsUtils.ScreenOpenAnalytics(getApplicationContext(),"LEADERBOARD_TEAM_ATTENDEES_SEARCH", eventData.getId(),eventData.getOrganizerId(), AttendeesUtils.getAttendeeId(getApplicationContext()),teamId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The networking manager outlives this screen, so it lets go of the listener set in
        // onCreate.
        DALDENIXNetworkingManager.getDALDENIXNetworkingManager().setiAttendiProfileListener(null);
    }


    /**
     * Sets the empty label, the search hint, the cancel text and the dialog message, each from its
     * pair of EventConstants keys through TextUtils.
     */
    public void setUpDynamicTexts(){
        TextUtils.SetTexts(EventConstants.ATENDEE_SEARCH_HINT,EventConstants.ATENDEE_SEARCH_HINT_VAL,emptyList);
        TextUtils.SetTextsEdit(EventConstants.DISCOVER_VIEW_ATTENDEE_SEARCH_HINT,EventConstants.DISCOVER_VIEW_ATTENDEE_SEARCH_HINT_VAL,searchKeyword);
        TextUtils.SetTexts(EventConstants.SEARCH_SESSION_CANCEL,EventConstants.SEARCH_SESSION_CANCEL_VAL,cancel);
        TextUtils.SetProgressDilogues(EventConstants.DISCOVER_VIEW_ATTENDEE_SCREEN_LOADING_TEXT,EventConstants.DISCOVER_VIEW_ATTENDEE_SCREEN_LOADING_TEXT_VAL,dialog);

    }


    public void setSessionParticipantDetails(){
    }

    //filter team members whose name contains the search text
    private ArrayList<ParticipantDetail> searchAttendee(String searchText)       {
        ArrayList<ParticipantDetail> results=new ArrayList<>();
        for(ParticipantDetail c :sessionParticipantDetailArrayList )
        {
            if (c !=null && c.getName()!=null && !c.getName().equalsIgnoreCase("")){
                if (c.getName().toLowerCase().contains(searchText.toLowerCase())){
                    results.add(c);
                }
            }
        }
        return results;
    }

    /**
     * Apart from attendSearch, every profile callback in this activity is empty, so search results
     * are the only updates that change this screen.
     */
    @Override
    public void myProfileCreated(MyProfileResponse myProfileResponse) {

    }

    @Override
    public void myProfileError(String error) {

    }

    @Override
    public void myProfileUpdated(MyProfileResponse myProfileResponse) {

    }

    @Override
    public void attendProfileUpdated(AttendiProfileResponse attendiProfileResponse) {

    }

    @Override
    public void attendProfileCreated(AttendiProfileResponse attendiProfileResponse) {

    }

    @Override
    public void attendProfileJoined(AttendiProfileResponse attendiProfileResponse) {

    }

    @Override
    public void attendList(AttendiList attendiList) {

    }

    /**
     * Holds the latest team search results; it is null until a search result is assigned, which
     * showEmptyList treats as an empty list.
     */
    private ArrayList<com.daldenix.attendi.profile.AttendeeDetail> sessionAttendees;
    @Override
    public void attendSearch(final AttendiSearch attendiSearch) {
                // runOnUiThread posts the view updates to the UI thread, since Android views may
                // only be changed from there.
                runOnUiThread(new Runnable() {
                    public void run()
                    {
                        // A null response leaves the list, the count and the empty label
                        // unchanged.
                        if(attendiSearch!=null)
                        {
                            // A new adapter replaces the old one on each result, so the list shows
                            // only the latest search.
                            adapter2 = new SearchEventAttendeeAdapter(AttendeeTeamSearch.this, attendiSearch.getData());
                            search_results.setAdapter(adapter2);
                            attendeeCount = attendiSearch.getData().size();
                            sessionAttendees = attendiSearch.getData();
                            // The count is shown in parentheses, so three results display as
                            // "(3)".
                            count_tv.setText("(" + attendeeCount + ")");
                            showEmptyList(sessionAttendees);


                        }
                    }
                });

            }

    /**
     * Shows the empty label when the list is null or has no entries and hides it otherwise; for
     * example, two results hide it.
     */
    public void showEmptyList(ArrayList<com.daldenix.attendi.profile.AttendeeDetail> eventAttendees){
        if (eventAttendees ==null || eventAttendees.isEmpty()){
            emptyList.setVisibility(View.VISIBLE);
        }else {
            emptyList.setVisibility(View.GONE);
        }
    }


    @Override

    public void attendeeById(ParticipantDetail participantDetail) {

    }

    @Override
    public void singleAttendiDetail(SingleAttendiDetail singleAttendiDetail) {

    }

    @Override
    public void attendProfileError(String error) {

    }
}
