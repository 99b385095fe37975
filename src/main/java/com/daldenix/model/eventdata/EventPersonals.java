/*
 * One person entry: an id, a type, an int sort order, keynote and header flags, a picture, and
 * MultilingualPersonnel entries with title, designation and organization. Only type and header can
 * be changed after the object is filled.
 */
package com.daldenix.model.eventdata;

import java.io.Serializable;
import java.util.ArrayList;

public class EventPersonals implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String type;
    private int sortOrder;
    private boolean keynote;
    /**
     * Defaults to false, and it is the only flag with a setter, so code can switch it after
     * filling.
     */
    private boolean header;
    private EventDataImage picture;
    private ArrayList<MultilingualPersonnel> multiLingual;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public boolean isKeynote() {
        return keynote;
    }

    public boolean isHeader() {
        return header;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }

    public EventDataImage getPicture() {
        return picture;
    }

    public ArrayList<MultilingualPersonnel> getMultiLingual() {
        return multiLingual;
    }
}
