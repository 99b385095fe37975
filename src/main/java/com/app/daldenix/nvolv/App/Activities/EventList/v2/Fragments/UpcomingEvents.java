/*
 * Lists the events that pass isListed in a RecyclerView and shows an empty label when none do. The
 * source is the search result held by EventListUtils when it is set, and otherwise the app data's
 * events. Subclasses narrow the tab by overriding isListed, and each refresh builds a new adapter.
 */
package com.app.daldenix.nvolv.App.Activities.EventList.v2.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.daldenix.nvolv.App.Activities.EventList.v2.Adapter.EventsListAdapter;
import com.app.daldenix.nvolv.App.Activities.EventList.v2.utils.EventListUtils;
import com.app.daldenix.nvolv.R;
import com.daldenix.managers.DALDENIXDataManager;
import com.daldenix.model.appdata.AppConfigEvent;

import java.util.ArrayList;

/**
 * The events tab: the app's events, or the searched events while a search is shown. The list is
 * read again on every resume and whenever the tab is selected.
 */
public class UpcomingEvents extends Fragment {

    private RecyclerView recycler_events;
    private TextView empty_events;

    public UpcomingEvents() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_event_list, container, false);
        recycler_events = (RecyclerView) rootView.findViewById(R.id.recycler_events);
        recycler_events.setLayoutManager(new LinearLayoutManager(getActivity()));
        empty_events = (TextView) rootView.findViewById(R.id.empty_events);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        showEvents();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // getView() is null until onCreateView has run, and a pager can send this hint earlier;
        // showEvents needs the views that onCreateView sets.
        if (isVisibleToUser && getView() != null) {
            showEvents();
        }
    }

    private void showEvents() {
        ArrayList<AppConfigEvent> all = EventListUtils.getSearchedEvents();
        // A non-null search result wins even when it is empty, so an empty search shows the empty
        // label rather than every event. With neither source, the list is empty.
        if (all == null && DALDENIXDataManager.getDALDENIXManager().getAppData() != null) {
            all = DALDENIXDataManager.getDALDENIXManager().getAppData().getEvents_list();
        }
        ArrayList<AppConfigEvent> events = new ArrayList<>();
        if (all != null) {
            for (AppConfigEvent event : all) {
                // Null entries are dropped before isListed, so overrides never see null.
                if (event != null && isListed(event)) {
                    events.add(event);
                }
            }
        }
        recycler_events.setAdapter(new EventsListAdapter(getActivity(), events));
        empty_events.setVisibility(events.isEmpty() ? View.VISIBLE : View.GONE);
    }

    protected boolean isListed(AppConfigEvent event) {
        // The default keeps every event.
        return true;
    }
}
