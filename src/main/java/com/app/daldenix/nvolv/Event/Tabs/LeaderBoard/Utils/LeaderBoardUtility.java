package com.app.daldenix.nvolv.Event.Tabs.LeaderBoard.Utils;

import com.daldenix.attendi.profile.v2.MyProfileDetail;
import com.daldenix.leaderboard.LeaderBoardTeams;
import com.daldenix.managers.DALDENIXLeaderBoardManager;
import com.daldenix.managers.DALDENIXNetworkingManager;
import com.daldenix.model.eventdata.EventData;
import com.daldenix.model.eventdata.MyPointsSubSections;

/**
 * The event's gamification: the points an action earns and the teams of the leaderboard.
 */
public class LeaderBoardUtility {

    /**
     * Awards the user the points the event's MyPoints configuration gives the action; an action
     * the event gives no points for is not sent.
     */
    public static void submitAction(String action, EventData eventData) {
        if (eventData == null || eventData.getEventConfiguration() == null || eventData.getEventConfiguration().getMyPoints() == null
                || eventData.getEventConfiguration().getMyPoints().getSubSections() == null) {
            return;
        }
        for (MyPointsSubSections subSection : eventData.getEventConfiguration().getMyPoints().getSubSections()) {
            if (subSection != null && subSection.getName() != null && subSection.getName().equalsIgnoreCase(action)) {
                submitActionProfile(action, eventData, subSection.getPoints());
                return;
            }
        }
    }

    /**
     * Sends the action with the given points for the user in the event.
     */
    public static void submitActionProfile(String action, EventData eventData, int points) {
        MyProfileDetail profile = null;
        if (DALDENIXNetworkingManager.getDALDENIXNetworkingManager().getMyProfile() != null) {
            profile = DALDENIXNetworkingManager.getDALDENIXNetworkingManager().getMyProfile().getProfile();
        }
        if (profile == null && eventData != null) {
            profile = eventData.getProfile();
        }
        if (eventData == null || profile == null || profile.getId() == null) {
            return;
        }
        DALDENIXLeaderBoardManager.getDALDENIXManager().submitPoints(eventData.getOrganizerId(), eventData.getId(), profile.getId(), action, points);
    }

    /**
     * The team with the id in the event's leaderboard, or null.
     */
    public static LeaderBoardTeams GetTeamById(EventData eventData, String teamId) {
        if (eventData == null || teamId == null || eventData.getEventLeaderTeams() == null || eventData.getEventLeaderTeams().getTeams() == null) {
            return null;
        }
        for (LeaderBoardTeams team : eventData.getEventLeaderTeams().getTeams()) {
            if (team != null && teamId.equalsIgnoreCase(team.getId())) {
                return team;
            }
        }
        return null;
    }
}
