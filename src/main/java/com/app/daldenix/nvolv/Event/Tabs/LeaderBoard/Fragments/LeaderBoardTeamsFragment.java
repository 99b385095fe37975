/*
 * Builds the teams page of the leaderboard from the event data that the shared data manager holds
 * for the current event id. It copies the stored teams, sorts them by points with the highest
 * first, and turns each one into a row with a rank, the name, a member count and the points, which
 * a SimpleAdapter binds to the row layout. SetLeaderBoardTeamData runs when the view is created
 * and can be called again to rebuild the list; the empty text shows whenever there are no teams.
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
import com.daldenix.leaderboard.LeaderBoardTeams;
import com.daldenix.managers.DALDENIXDataManager;
import com.daldenix.model.eventdata.EventData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Teams page of the leaderboard: the event's teams ranked by points with their member counts, from
 * the leaderboard stored in the event data.
 */
public class LeaderBoardTeamsFragment extends Fragment {

    private ListView listView;
    private TextView empty;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_leader_board, container, false);
        listView = (ListView) view.findViewById(R.id.lb_list_view);
        empty = (TextView) view.findViewById(R.id.lb_empty);
        TextUtils.SetTexts(EventConstants.TL_NO_TEAM_TEXT, EventConstants.TL_NO_TEAM_TEXT_VAL, empty);
        SetLeaderBoardTeamData();
        return view;
    }

    public void SetLeaderBoardTeamData() {
        // Returns early when the view does not exist yet or the fragment is detached, since the
        // adapter needs both.
        if (listView == null || getActivity() == null) {
            return;
        }
        // A fresh list is sorted, so the stored leaderboard keeps its own order.
        ArrayList<LeaderBoardTeams> teams = new ArrayList<>();
        EventData eventData = DALDENIXDataManager.getDALDENIXManager().getEventData(AppController.getEventId());
        if (eventData != null && eventData.getEventLeaderTeams() != null && eventData.getEventLeaderTeams().getTeams() != null) {
            teams.addAll(eventData.getEventLeaderTeams().getTeams());
        }
        // Highest points first; Collections.sort is stable, so teams with equal points keep their
        // stored order.
        Collections.sort(teams, new Comparator<LeaderBoardTeams>() {
            @Override
            public int compare(LeaderBoardTeams a, LeaderBoardTeams b) {
                return b.getPoints() - a.getPoints();
            }
        });
        String pointsText = TextUtils.getValuebyKey(EventConstants.TL_OTHER_POINTS_TEXT, EventConstants.TL_OTHER_POINTS_TEXT_VAL);
        List<Map<String, String>> rows = new ArrayList<>();
        for (int i = 0; i < teams.size(); i++) {
            LeaderBoardTeams team = teams.get(i);
            // A team without attendee data counts as having zero members.
            int members = 0;
            if (team.getTeamAttendees() != null && team.getTeamAttendees().getData() != null) {
                members = team.getTeamAttendees().getData().size();
            }
            // Only exactly one member takes the singular text; 0 and 2 or more take the plural, so
            // three members give "3 " followed by the members text.
            String membersText = members == 1
                    ? TextUtils.getValuebyKey(EventConstants.TL_TEAM_ONE_MEMBER_TEXT, EventConstants.TL_TEAM_ONE_MEMBER_TEXT_VAL)
                    : TextUtils.getValuebyKey(EventConstants.TL_TEAM_MEMBERS_TEXT, EventConstants.TL_TEAM_MEMBERS_TEXT_VAL);
            Map<String, String> row = new HashMap<>();
            // Rank is the 1-based position, so ties still get distinct ranks: points 80, 80 and 40
            // give ranks 1, 2 and 3.
            row.put("rank", "" + (i + 1));
            row.put("name", team.getName());
            row.put("detail", members + " " + membersText);
            row.put("points", team.getPoints() + " " + pointsText);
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
