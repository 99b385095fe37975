/*
 * Sorts event resources in place, ignoring case, by the title of each resource's first
 * multilingual entry, and returns the same list object it was given.
 */
package com.app.daldenix.nvolv.Event.Tabs.Resources.Utils;

import com.daldenix.model.eventdata.EventDataResource;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ResourceUtility {

    /**
     * The caller's list is reordered directly, so the returned reference is only a convenience.
     * For example, titles "beta", a missing title and "Alpha" end up as missing, "Alpha", "beta".
     */
    public static List<EventDataResource> Sortlist(List<EventDataResource> resourceList){
        Collections.sort(resourceList, new Comparator<EventDataResource>() {
            @Override
            public int compare(EventDataResource resource1, EventDataResource resource2) {
                String title1 = "", title2 = "";
                // A side without a first entry or title sorts as an empty title, so before the
                // titled ones.
                if(resource1.getMultiLingual()!=null && !resource1.getMultiLingual().isEmpty() && resource1.getMultiLingual().get(0)!=null&&resource1.getMultiLingual().get(0).getTitle()!=null){
                    title1 = resource1.getMultiLingual().get(0).getTitle();
                }
                if(resource2.getMultiLingual()!=null && !resource2.getMultiLingual().isEmpty() && resource2.getMultiLingual().get(0)!=null&&resource2.getMultiLingual().get(0).getTitle()!=null){
                    title2 = resource2.getMultiLingual().get(0).getTitle();
                }
                return title1.compareToIgnoreCase(title2);
            }
        });
        return resourceList;
    }
}
