/*
 * Binds each event of the given list to a row with its title and short description, and sends a
 * row tap to openEvent. openEvent stores the tapped event in AppController and then takes one of
 * three paths. A downloaded event is read from local data, with its id, navigation, theme and
 * unread count set. A downloadable event is requested from the server, and any other event gets a
 * toast. The host must be an EventListActivity_v2.
 */
package com.app.daldenix.nvolv.App.Activities.EventList.v2.Adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.app.daldenix.nvolv.App.Activities.EventDetail.v2.Networking.EventDataAPIs;
import com.app.daldenix.nvolv.App.Activities.EventList.v2.Activities.EventListActivity_v2;
import com.app.daldenix.nvolv.App.Controllers.AppController;
import com.app.daldenix.nvolv.App.Utils.v2.GCMUtils;
import com.app.daldenix.nvolv.Event.Tabs.Notification.Utils.NotificationsUtils;
import com.app.daldenix.nvolv.Event.Utils.TextUtils;
import com.app.daldenix.nvolv.R;
import com.daldenix.managers.DALDENIXDataManager;
import com.daldenix.managers.DALDENIXNetworkingManager;
import com.daldenix.model.appdata.AppConfigEvent;
import com.daldenix.model.eventdata.EventData;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Event rows of the event list. A tap on a downloaded event opens it at its landing screen; an
 * event not downloaded yet is fetched first, and the event list (the fetch's callback, called on
 * the main thread) saves and opens it.
 */
public class EventsListAdapter extends RecyclerView.Adapter<EventsListAdapter.MyViewHolder> {

    /**
     * Cast to EventListActivity_v2 in both openEvent paths, so any other activity throws
     * ClassCastException on a tap.
     */
    private Activity activity;
    private ArrayList<AppConfigEvent> events;

    public EventsListAdapter(Activity activity, ArrayList<AppConfigEvent> events) {
        this.activity = activity;
        this.events = events;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.event_list_row, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final AppConfigEvent event = events.get(position);
        // The defaults are the event id as title and an empty description, and only the first
        // multilingual entry can replace them, field by field. For example, id "e1" with an entry
        // whose title is null and whose short description is "Talks" shows "e1" over "Talks".
        String title = event.getId();
        String description = "";
        // Each check guards the next call: a null or empty list, or a null first entry, keeps both
        // defaults.
        if (event.getMultiLingual() != null && !event.getMultiLingual().isEmpty() && event.getMultiLingual().get(0) != null) {
            if (event.getMultiLingual().get(0).getTitle() != null) {
                title = event.getMultiLingual().get(0).getTitle();
            }
            if (event.getMultiLingual().get(0).getDescriptionShort() != null) {
                description = event.getMultiLingual().get(0).getDescriptionShort();
            }
        }
        holder.event_title.setText(title);
        holder.event_description.setText(description);
        // Set anew on every bind, replacing the listener of the row's previous event.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openEvent(event);
            }
        });
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    private void openEvent(AppConfigEvent event) {
        // Stored before branching, so the tapped event stays selected even when it is unavailable;
        // AppController.getOrganizerId reads its organizer from it.
        AppController.setSelected_event(event);
        if (DALDENIXDataManager.getDALDENIXManager().isEventDownloaded(event.getId())) {
            // Relies on local data being present whenever isEventDownloaded is true.
            EventData ed = DALDENIXDataManager.getDALDENIXManager().getEventData(event.getId());
            AppController.setEventId(ed.getId());
            TextUtils.genericNavigation(ed);
            String landingTab = "";
            if (ed.getEventConfiguration() != null) {
                // A null or empty theme id leaves the theme of any earlier event in place.
                if (ed.getEventConfiguration().getThemeId() != null && !ed.getEventConfiguration().getThemeId().equals("")) {
                    AppController.setEventTheme(ed.getEventConfiguration().getThemeId());
                }
                // Without a configuration or a landing screen, landingTabFlow gets an empty
                // string.
                if (ed.getEventConfiguration().getLanding_screen() != null) {
                    landingTab = ed.getEventConfiguration().getLanding_screen();
                }
            }
            // Set before landingTabFlow, so the count is already in AppController when the event's
            // screens start.
            AppController.setUnReadAlerts(NotificationsUtils.getUnreadNotificationCount(activity, ed));
            ((EventListActivity_v2) activity).landingTabFlow(ed, landingTab);
        } else if (event.isDownloadable()) {
            String deviceToken = GCMUtils.getRegistrationId(activity);
            DALDENIXDataManager.getDALDENIXManager().setDeviceToken(deviceToken);
            // Stays empty unless a profile with an id exists; each link of the chain is checked
            // for null.
            String attendeeId = "";
            if (DALDENIXNetworkingManager.getDALDENIXNetworkingManager().getMyProfile() != null
                    && DALDENIXNetworkingManager.getDALDENIXNetworkingManager().getMyProfile().getProfile() != null
                    && DALDENIXNetworkingManager.getDALDENIXNetworkingManager().getMyProfile().getProfile().getId() != null) {
                attendeeId = DALDENIXNetworkingManager.getDALDENIXNetworkingManager().getMyProfile().getProfile().getId();
            }
            // Lenient Gson accepts JSON that strict parsing rejects, such as unquoted names.
            Retrofit retrofit = new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                    .baseUrl(DALDENIXDataManager.getDALDENIXManager().getBaseUrl())
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable command) {
                            // Retrofit delivers callbacks through this executor, so the activity's
                            // response and failure handlers run on the main thread.
                            new Handler(Looper.getMainLooper()).post(command);
                        }
                    })
                    .build();
            // Asynchronous. The language is fixed to EN and the platform to Android, and the
            // activity, acting as the Callback, gets the EventData or the failure.
            retrofit.create(EventDataAPIs.class)
                    .fetchEventDataFromServer(DALDENIXDataManager.getDALDENIXManager().getAppId(), event.getOrganizerId(), event.getId(), "EN", deviceToken, "Android", attendeeId)
                    .enqueue((EventListActivity_v2) activity);
        } else {
            Toast.makeText(activity, "This event is not available yet.", Toast.LENGTH_SHORT).show();
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView event_title, event_description;

        public MyViewHolder(View view) {
            super(view);
            event_title = (TextView) view.findViewById(R.id.event_title);
            event_description = (TextView) view.findViewById(R.id.event_description);
        }
    }
}
