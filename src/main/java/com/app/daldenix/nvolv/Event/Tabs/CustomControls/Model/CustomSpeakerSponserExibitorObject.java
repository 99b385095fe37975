/*
 * Carries one listing row for the adapter; every field is fixed at construction except isScanned,
 * which the adapter sets after a QR scan.
 */
package com.app.daldenix.nvolv.Event.Tabs.CustomControls.Model;

/**
 * One row of a speaker, exhibitor or sponsor listing: a section header or an item.
 */
public class CustomSpeakerSponserExibitorObject {
    private String objectId;
    /**
     * When true, the adapter binds the header layout and uses only the title.
     */
    private boolean isHeader;
    private String objectType;
    private String title;
    private String subTitle;
    private String imageUrl;
    /**
     * A string flag: the adapter treats a row as QR-enabled only when it equals "true" ignoring
     * case, so null or anything else means off.
     */
    private String enableQR;
    /**
     * Drives the row's scanned icon and the header's scanned count.
     */
    private boolean isScanned;

    public CustomSpeakerSponserExibitorObject(String objectId, boolean isHeader, String objectType, String title, String subTitle, String imageUrl, String enableQR, boolean isScanned) {
        this.objectId = objectId;
        this.isHeader = isHeader;
        this.objectType = objectType;
        this.title = title;
        this.subTitle = subTitle;
        this.imageUrl = imageUrl;
        this.enableQR = enableQR;
        this.isScanned = isScanned;
    }

    public String getObjectId() {
        return objectId;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public String getObjectType() {
        return objectType;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getEnableQR() {
        return enableQR;
    }

    public boolean isScanned() {
        return isScanned;
    }

    public void setScanned(boolean scanned) {
        isScanned = scanned;
    }
}
