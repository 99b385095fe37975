package com.app.daldenix.nvolv.Event.Tabs.Notification.Utils;

import android.content.Context;

import com.app.daldenix.nvolv.Event.Tabs.Program.Model.V2.ActivityListAdapterModel;
import com.app.daldenix.nvolv.Event.Tabs.Program.Utils.ScheduleDetailUtils;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.daldenix.managers.DALDENIXDataManager;
import com.daldenix.model.eventdata.EventData;
import com.daldenix.model.eventdata.EventDataActivities;
import com.daldenix.model.eventdata.EventDataAlerts;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The event's alerts: unread counts, read state, the alert that stands for unread chat messages,
 * and the badges of the bottom bar.
 */
public class NotificationsUtils {

    /**
     * Tabs from this index on sit behind the bar's last item, which then carries their badges.
     */
    private static final int MORE_TAB = 4;

    public static int getUnreadNotificationCount(Context context, EventData eventData) {
        int count = 0;
        if (eventData != null && eventData.getAlerts() != null) {
            for (EventDataAlerts alert : eventData.getAlerts()) {
                if (alert != null && !alert.isRead()) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Marks the alert read and saves the event.
     */
    public static void setIsRead(Context context, EventData eventData, String alertId) {
        if (eventData == null || eventData.getAlerts() == null || alertId == null) {
            return;
        }
        for (EventDataAlerts alert : eventData.getAlerts()) {
            if (alert != null && alertId.equalsIgnoreCase(alert.getId())) {
                alert.setRead(true);
                DALDENIXDataManager.getDALDENIXManager().parseAndSaveEventData(eventData);
                return;
            }
        }
    }

    /**
     * Keeps one alert of the given type in the current event for the unread chat messages: it is
     * unread while there are some, and is added when the first ones arrive.
     */
    public static void InsertUpdateMessageAlertfromEvent(int unreadCount, String type) {
        EventData eventData = DALDENIXDataManager.getDALDENIXManager().getEventData();
        if (eventData == null || eventData.getAlerts() == null) {
            return;
        }
        EventDataAlerts messageAlert = null;
        for (EventDataAlerts alert : eventData.getAlerts()) {
            if (alert != null && type.equalsIgnoreCase(alert.getType())) {
                messageAlert = alert;
                break;
            }
        }
        if (messageAlert == null) {
            if (unreadCount <= 0) {
                return;
            }
            messageAlert = new EventDataAlerts();
            messageAlert.setId(type);
            messageAlert.setType(type);
            messageAlert.setTitle("Messages");
            eventData.getAlerts().add(messageAlert);
        }
        messageAlert.setSummary("You have " + unreadCount + " unread message" + (unreadCount == 1 ? "" : "s"));
        messageAlert.setDescription(messageAlert.getSummary());
        messageAlert.setStartDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        messageAlert.setRead(unreadCount <= 0);
        DALDENIXDataManager.getDALDENIXManager().parseAndSaveEventData(eventData);
    }

    public static ActivityListAdapterModel getActivityListAdapterModel(EventDataActivities activity) {
        return ScheduleDetailUtils.getActivityListAdapterModel(null, DALDENIXDataManager.getDALDENIXManager().getEventData(), activity);
    }

    /**
     * Shows the unread alerts and chat messages on their tabs; counts of tabs behind the last item
     * are added up on it. A zero count clears a badge.
     */
    public static void setNotifications(int alertsTab, int messagesTab, AHBottomNavigation bottomNavigation, int unreadMessages, int unreadAlerts) {
        int moreCount = 0;
        if (alertsTab >= 0 && alertsTab < MORE_TAB) {
            setBadge(bottomNavigation, alertsTab, unreadAlerts);
        } else {
            moreCount += unreadAlerts;
        }
        if (messagesTab >= 0 && messagesTab < MORE_TAB) {
            setBadge(bottomNavigation, messagesTab, unreadMessages);
        } else {
            moreCount += unreadMessages;
        }
        setBadge(bottomNavigation, MORE_TAB, moreCount);
    }

    private static void setBadge(AHBottomNavigation bottomNavigation, int position, int count) {
        if (position < bottomNavigation.getItemsCount()) {
            bottomNavigation.setNotification(count > 0 ? String.valueOf(count) : "", position);
        }
    }
}
