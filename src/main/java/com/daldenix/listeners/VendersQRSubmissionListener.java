/*
 * QR submission callbacks: a message and result code on success, or an error.
 */
package com.daldenix.listeners;

public interface VendersQRSubmissionListener {

    void sucess(String message, String resultCode);
    void error();
}
