/*
 * One vendor of an event: booth, category, QR setting, logo and banner images, topics, and scan
 * state. Only scanned and qrScannedDate have setters, so they are the only fields code can change
 * after the vendor is loaded.
 */
package com.daldenix.model.eventdata;

import java.io.Serializable;
import java.util.ArrayList;

public class AppEventVendors implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String name;
    private String boothNumber;
    private String vendorCategoryId;
    /**
     * A string rather than a boolean, so it holds whatever text value the data carries.
     */
    private String enableQR;
    private int sortOrder;
    private EventDataImage logo;
    private EventDataImage banner;
    /**
     * A primitive, so it starts false for a vendor whose data lacks it.
     */
    private boolean scanned;
    /**
     * Kept as a string; this class neither parses nor checks its format.
     */
    private String qrScannedDate;
    private ArrayList<String> topics;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBoothNumber() {
        return boothNumber;
    }

    public String getVendorCategoryId() {
        return vendorCategoryId;
    }

    public String getEnableQR() {
        return enableQR;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public EventDataImage getLogo() {
        return logo;
    }

    public EventDataImage getBanner() {
        return banner;
    }

    public boolean isScanned() {
        return scanned;
    }

    public void setScanned(boolean scanned) {
        this.scanned = scanned;
    }

    public String getQrScannedDate() {
        return qrScannedDate;
    }

    public void setQrScannedDate(String qrScannedDate) {
        this.qrScannedDate = qrScannedDate;
    }

    public ArrayList<String> getTopics() {
        return topics;
    }
}
