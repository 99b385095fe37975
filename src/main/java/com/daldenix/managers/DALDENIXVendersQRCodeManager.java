/*
 * Posts a vendor QR submission for an attendee and reports the backend's reply through one
 * listener. submitVenderQR sends attendee, organizer and environment as a JSON body to
 * events/{eventId}/vendors/{vendorId}/qr. The reply's message and code strings go to sucess, and a
 * request failure goes to error. The listener lives in the shared instance, so it must be set
 * before the reply arrives for anyone to be told.
 */
package com.daldenix.managers;

import com.daldenix.listeners.VendersQRSubmissionListener;
import com.daldenix.network.AndroidHTTP;
import com.daldenix.network.AndroidHttpListener;
import com.daldenix.network.HttpRequestType;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Sends an exhibitor's scanned QR code (an attendee's check-in at a vendor) to the backend.
 */
public class DALDENIXVendersQRCodeManager implements AndroidHttpListener {

    /**
     * The only request tag this class sends; dataRecieved does not check it.
     */
    private static final int SUBMIT_QR = 80;
    private static DALDENIXVendersQRCodeManager daldenixVendersQRCodeManager;

    private VendersQRSubmissionListener vendersQRSubmissionListener;

    public static synchronized DALDENIXVendersQRCodeManager getDALDENIXManager() {
        if (daldenixVendersQRCodeManager == null) {
            daldenixVendersQRCodeManager = new DALDENIXVendersQRCodeManager();
        }
        return daldenixVendersQRCodeManager;
    }

    public void setVendersQRSubmissionListener(VendersQRSubmissionListener vendersQRSubmissionListener) {
        this.vendersQRSubmissionListener = vendersQRSubmissionListener;
    }

    public void submitVenderQR(String eventId, String vendorId, String attendeeId, String environment, String organizerId) {
        JsonObject body = new JsonObject();
        body.addProperty("attendeeId", attendeeId);
        body.addProperty("organizerId", organizerId);
        body.addProperty("environment", environment);
        // Event and vendor ids are encoded into the path, while the organizer id travels in the
        // body.
        String url = DALDENIXDataManager.getDALDENIXManager().getBaseUrl() + "events/" + DALDENIXDataManager.encode(eventId)
                + "/vendors/" + DALDENIXDataManager.encode(vendorId) + "/qr";
        AndroidHTTP androidHttp = new AndroidHTTP(url, HttpRequestType.HTTPPost, this, SUBMIT_QR);
        androidHttp.setContentTypeJson(true, body.toString());
        androidHttp.start();
    }

    @Override
    public void dataRecieved(byte[] data) throws Exception {

    }

    @Override
    public void dataRecieved(byte[] data, int requesTag) throws Exception {
        // The reply must be a JSON object whose message and code hold primitives. A missing field
        // makes get return null, and getAsString then throws.
        JsonObject response = JsonParser.parseString(new String(data, "UTF-8")).getAsJsonObject();
        if (vendersQRSubmissionListener != null) {
            vendersQRSubmissionListener.sucess(response.get("message").getAsString(), response.get("code").getAsString());
        }
    }

    @Override
    public void exception(Exception exp, int requesTag) throws Exception {
        if (vendersQRSubmissionListener != null) {
            vendersQRSubmissionListener.error();
        }
    }
}
