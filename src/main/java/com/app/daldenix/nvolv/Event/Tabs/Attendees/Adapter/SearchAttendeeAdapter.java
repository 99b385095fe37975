package com.app.daldenix.nvolv.Event.Tabs.Attendees.Adapter;

/**
 * Type of the team search screen's adapter field; the screen declares it and calls nothing on it.
 */
public class SearchAttendeeAdapter {
}
