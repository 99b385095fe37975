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
                String title1 = "", title2 = "";
                // A side without a first entry or title sorts as an empty title, so before the
                // titled ones.
                if(obj1.getMultiLingual()!=null && !obj1.getMultiLingual().isEmpty() && obj1.getMultiLingual().get(0)!=null&&obj1.getMultiLingual().get(0).getTitle()!=null){
                    title1 = obj1.getMultiLingual().get(0).getTitle();
                }
                if(obj2.getMultiLingual()!=null && !obj2.getMultiLingual().isEmpty() && obj2.getMultiLingual().get(0)!=null&&obj2.getMultiLingual().get(0).getTitle()!=null){
                    title2 = obj2.getMultiLingual().get(0).getTitle();
                }
                return title1.compareToIgnoreCase(title2);
            }
        });
        return resourceList;
    }
}
