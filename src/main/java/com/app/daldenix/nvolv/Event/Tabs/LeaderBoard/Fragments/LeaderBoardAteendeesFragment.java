/*
 * Builds the attendees page of the leaderboard from the event data that the shared data manager
 * holds for the current event id. It copies the stored attendees, sorts them by points with the
 * highest first, and turns each one into a row of four strings that a SimpleAdapter binds to the
 * row layout. SetLeaderBoardAttendeeData runs when the view is created and can be called again to
 * rebuild the list; the empty text shows whenever there are no rows.
 */
package com.app.daldenix.nvolv.Event.Tabs.LeaderBoard.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.app.daldenix.nvolv.App.Controllers.AppController;
import com.app.daldenix.nvolv.Event.Constants.EventConstants;
import com.app.daldenix.nvolv.Event.Utils.TextUtils;
import com.app.daldenix.nvolv.R;
import com.daldenix.managers.DALDENIXDataManager;
import com.daldenix.model.eventdata.EventData;
import com.daldenix.model.eventdata.v2.ParticipantDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Attendees page of the leaderboard: the event's attendees ranked by points, from the leaderboard
 * stored in the event data.
 */
public class LeaderBoardAteendeesFragment extends Fragment {

    private ListView listView;
    private TextView empty;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_leader_board, container, false);
        listView = (ListView) view.findViewById(R.id.lb_list_view);
        empty = (TextView) view.findViewById(R.id.lb_empty);
        TextUtils.SetTexts(EventConstants.TL_NO_ATTENDEE_TEXT, EventConstants.TL_NO_ATTENDEE_TEXT_VAL, empty);
        SetLeaderBoardAttendeeData();
        return view;
    }

    public void SetLeaderBoardAttendeeData() {
        // Returns early when the view does not exist yet or the fragment is detached, since the
        // adapter needs both.
        if (listView == null || getActivity() == null) {
            return;
        }
        // A fresh list is sorted, so the stored leaderboard keeps its own order.
        ArrayList<ParticipantDetail> attendees = new ArrayList<>();
        EventData eventData = DALDENIXDataManager.getDALDENIXManager().getEventData(AppController.getEventId());
        if (eventData != null && eventData.getEventLeaderTeams() != null && eventData.getEventLeaderTeams().getAttendees() != null) {
            attendees.addAll(eventData.getEventLeaderTeams().getAttendees());
        }
        // Highest points first; Collections.sort is stable, so attendees with equal points keep
        // their stored order.
        Collections.sort(attendees, new Comparator<ParticipantDetail>() {
            @Override
            public int compare(ParticipantDetail a, ParticipantDetail b) {
                return b.getPoints() - a.getPoints();
            }
        });
        String pointsText = TextUtils.getValuebyKey(EventConstants.TL_OTHER_POINTS_TEXT, EventConstants.TL_OTHER_POINTS_TEXT_VAL);
        List<Map<String, String>> rows = new ArrayList<>();
        for (int i = 0; i < attendees.size(); i++) {
            Map<String, String> row = new HashMap<>();
            // Rank is the 1-based position, so ties still get distinct ranks: points 50, 50 and 30
            // give ranks 1, 2 and 3.
            row.put("rank", "" + (i + 1));
            row.put("name", attendees.get(i).getName());
            // Attendees have no second line, but the key must exist for the shared row layout.
            row.put("detail", "");
            // For example, 120 points give "120 " followed by the configured points word.
            row.put("points", attendees.get(i).getPoints() + " " + pointsText);
            rows.add(row);
        }
        // Keys and view ids pair up by position: rank to lb_rank, name to lb_name, detail to
        // lb_detail and points to lb_points.
        listView.setAdapter(new SimpleAdapter(getActivity(), rows, R.layout.leader_board_list_row,
                new String[]{"rank", "name", "detail", "points"},
                new int[]{R.id.lb_rank, R.id.lb_name, R.id.lb_detail, R.id.lb_points}));
        empty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
