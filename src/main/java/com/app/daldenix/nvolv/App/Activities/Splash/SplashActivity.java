/*
 * Registers itself for the app data, requests it for the configured app and organizer, and then
 * waits. When the data arrives, the activity opens the event list or shows an error toast, and it
 * finishes either way. openEventList passes the launch extras on and maps notification flags to
 * extras or AppController fields. On a launch without extras, it picks the saved event if that
 * event is still downloaded.
 */
package com.app.daldenix.nvolv.App.Activities.Splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.app.daldenix.nvolv.App.Activities.EventList.v2.Activities.EventListActivity_v2;
import com.app.daldenix.nvolv.App.Controllers.AppController;
import com.app.daldenix.nvolv.R;
import com.daldenix.eventsearch.SearchEvent;
import com.daldenix.listeners.AppDataListener;
import com.daldenix.managers.DALDENIXDataManager;
import com.daldenix.model.appdata.AppData;
import com.daldenix.model.eventdata.EventData;

/**
 * Launcher and notification target: loads the app data, then opens the event list with the
 * notification's routing extras under the names the event list reads (the poll routes go
 * through AppController), or reopens the last opened event.
 */
public class SplashActivity extends Activity implements AppDataListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before fetchAppData, so an answer that comes at once still reaches
        // appDataArrived.
        DALDENIXDataManager.getDALDENIXManager().setAppDataListener(this);
        DALDENIXDataManager.getDALDENIXManager().fetchAppData(getString(R.string.app_id), getString(R.string.organizer_id));
    }

    @Override
    public void appDataArrived(final AppData appData) {
        // The toast, startActivity and finish run on the UI thread, whatever thread delivers the
        // data.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (appData == null || appData.getApp_config() == null) {
                    Toast.makeText(SplashActivity.this, "The events could not be loaded.", Toast.LENGTH_LONG).show();
                } else {
                    openEventList();
                }
                finish();
            }
        });
    }

    private void openEventList() {
        Intent intent = new Intent(SplashActivity.this, EventListActivity_v2.class);
        // If an event list is already in the task, it and the activities above it are replaced by
        // the new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle extras = getIntent().getExtras();
        // A launcher start usually has no extras. The empty Bundle keeps the lookups below from
        // hitting null and marks a plain launch for the check at the end.
        if (extras == null) {
            extras = new Bundle();
        }
        intent.putExtras(extras);
        String eventId = extras.getString("eventId");
        boolean isDownloaded = DALDENIXDataManager.getDALDENIXManager().isEventDownloaded(eventId);

        // Incoming names differ from outgoing ones: IsBeacon becomes isBeacon and
        // IsLocalCheckInNotification becomes isCheckIn, each with the string "true".
        if (isTrue(extras.getString("IsBeacon"))) {
            intent.putExtra("isBeacon", "true");
        }
        if (isTrue(extras.getString("IsLocalCheckInNotification"))) {
            intent.putExtra("isCheckIn", "true");
        }
        // Without this flag, the session fields keep whatever values they held before.
        if (isTrue(extras.getString("isSession"))) {
            AppController.setAlertNotification(extras.getString("alertNotification"));
            AppController.setActivityId(extras.getString("ActivityId"));
            AppController.setIsLocalNotification(extras.getString("IsLocalNotification"));
            AppController.setSessionId(extras.getString("sessionId"));
        }
        // Both poll flags are reassigned on every launch, so a launch without them clears an
        // earlier poll route. Their detail fields are only written when the flag is set.
        AppController.setIsSessionPoll(isTrue(extras.getString("isSessionPoll")));
        if (AppController.isSessionPoll()) {
            AppController.setEventId(eventId);
            AppController.setQuestionId(extras.getString("questionId"));
            AppController.setSessionId(extras.getString("sessionId"));
            AppController.setSessionName(extras.getString("sessionTitle"));
        }
        AppController.setIsEventPoll(isTrue(extras.getString("isEventPoll")));
        if (AppController.isEventPoll()) {
            AppController.setEventId(eventId);
            AppController.setQuestionId(extras.getString("questionId"));
            AppController.setStatus(extras.getString("status"));
            AppController.setIsAttempt(extras.getString("isAttempt"));
            AppController.setEventpollType(extras.getString("EventPollType"));
            AppController.setQuestionTitle(extras.getString("questionTitle"));
        }
        // getBoolean gives false when SNSPush is absent or not a boolean, and a push only counts
        // for an event already on the device.
        AppController.isLaunchedBypush = extras.getBoolean("SNSPush") && isDownloaded;
        if (AppController.isLaunchedBypush) {
            AppController.setEventId(eventId);
        }

        // Reset on each launch, and set again only when no extras at all came in and the saved
        // event is still downloaded.
        AppController.isLastOpendEvent = false;
        if (extras.isEmpty()) {
            String lastOpenedEventId = getSharedPreferences("NVOLV_PREFERENCES", MODE_PRIVATE).getString("lastOpenedEventId", "");
            if (DALDENIXDataManager.getDALDENIXManager().isEventDownloaded(lastOpenedEventId)) {
                AppController.setEventId(lastOpenedEventId);
                AppController.isLastOpendEvent = true;
            }
        }
        startActivity(intent);
    }

    private static boolean isTrue(String value) {
        // Accepts "true" in any case; null, "1" and "yes" give false.
        return value != null && value.equalsIgnoreCase("true");
    }

    @Override
    public void eventDataDownloaded(EventData eventData) {

    }

    @Override
    public void searchedEvents(SearchEvent searchEvent) {

    }

    @Override
    public void searchedEventsError(Exception e) {

    }
}
