/*
 * Plain row data for the filter screen. Only the selected flag can change after construction, and
 * FilterActivityAdapter flips it in place on shared objects. Items with equal parentHeader strings
 * form one selection group.
 */
package com.app.daldenix.nvolv.Event.Tabs.Filter.Model;

/**
 * One row of the filter screen: a "header" or an "item" under the header named parentHeader.
 */
public class FilterModel {
    private String id;
    private String type;
    private String name;
    private boolean selected;
    private String parentHeader;

    public FilterModel(String id, String type, String name, boolean selected, String parentHeader) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.selected = selected;
        this.parentHeader = parentHeader;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getParentHeader() {
        return parentHeader;
    }
}
