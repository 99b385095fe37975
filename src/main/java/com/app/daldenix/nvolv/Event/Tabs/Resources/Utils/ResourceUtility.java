package com.app.daldenix.nvolv.Event.Tabs.Resources.Utils;

import com.daldenix.model.eventdata.EventDataResource;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ResourceUtility {

    /**
     * Sorts the given list in place by the first MultiLingual entry's title, ignoring case, and
     * returns that same list.
     */
    public static List<EventDataResource> Sortlist(List<EventDataResource> resourceList){
        Collections.sort(resourceList, new Comparator<EventDataResource>() {
            @Override
            public int compare(EventDataResource obj1, EventDataResource obj2) {
                int i = 0;
                // If either side lacks a first entry or title, the pair compares as equal.
                if(obj1.getMultiLingual()!=null && obj1.getMultiLingual().get(0)!=null&&obj1.getMultiLingual().get(0).getTitle()!=null &&
                        obj2.getMultiLingual()!=null &&obj2.getMultiLingual().get(0)!=null&&obj2.getMultiLingual().get(0).getTitle()!=null){
                    i= obj1.getMultiLingual().get(0).getTitle().compareToIgnoreCase(obj2.getMultiLingual().get(0).getTitle());
                }
                return  i;
            }
        });
        return resourceList;
    }
}
