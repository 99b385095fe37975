/*
 * Both methods copy the input into a new ArrayList before sorting, so the input list must not be
 * null. Collections.sort is stable, so names that are equal ignoring case keep their input order.
 */
package com.app.daldenix.nvolv.Event.Tabs.Topics.TopicUtils;

import com.daldenix.model.eventdata.v2.EventTopics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Sorts topics by name, ignoring case; the lists given are left as they are.
 */
public class TopicUtility {

    public static List<String> SortAlphabetically(List<String> topics) {
        List<String> sorted = new ArrayList<>(topics);
        Collections.sort(sorted, String.CASE_INSENSITIVE_ORDER);
        return sorted;
    }

    public static List<EventTopics> SortlistTopic(List<EventTopics> topics) {
        List<EventTopics> sorted = new ArrayList<>(topics);
        Collections.sort(sorted, new Comparator<EventTopics>() {
            @Override
            public int compare(EventTopics lhs, EventTopics rhs) {
                // Null topics and null names sort as the empty string, so they come first; for
                // example, "beta", null, "Alpha" sorts to null, "Alpha", "beta".
                String lhsName = lhs == null || lhs.getName() == null ? "" : lhs.getName();
                String rhsName = rhs == null || rhs.getName() == null ? "" : rhs.getName();
                return lhsName.compareToIgnoreCase(rhsName);
            }
        });
        return sorted;
    }
}
