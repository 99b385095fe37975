/*
 * Profile data not tied to an event: a list of topic strings, with no setter here.
 */
package com.daldenix.user.profile.data.v2;

import java.util.ArrayList;

public class UserProfileGlobalData {

    private ArrayList<String> topics;

    public ArrayList<String> getTopics() {
        return topics;
    }
}
