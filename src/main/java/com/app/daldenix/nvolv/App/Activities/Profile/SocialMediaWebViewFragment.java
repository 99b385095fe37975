/*
 * Loads the sign-in URL from AppController into a JavaScript-enabled WebView and checks each
 * navigation the page starts. Without a callback nothing is caught and every page simply loads, so
 * setCallback must run before the sign-in ends.
 */
package com.app.daldenix.nvolv.App.Activities.Profile;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.app.daldenix.nvolv.App.Activities.Profile.v2.callbacks.SocialMediaFragmentCallback;
import com.app.daldenix.nvolv.App.Controllers.AppController;

/**
 * Runs a social connector's sign-in (AppController's social media URL) in a web view. The sign-in
 * ends on the first page whose query carries "accessToken" (the profile, one parameter per
 * moveToNext argument, same names), or "error" (refused or cancelled: finishActivity).
 */
public class SocialMediaWebViewFragment extends Fragment {

    private SocialMediaFragmentCallback callback;

    public void setCallback(SocialMediaFragmentCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(getActivity());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading the URL, and false lets it load.
                // The first load through loadUrl does not pass through here.
                return signInEnded(Uri.parse(url));
            }
        });
        webView.loadUrl(AppController.getSocialMediaURL());
        return webView;
    }

    private boolean signInEnded(Uri uri) {
        // Opaque URIs such as mailto: are let through, since getQueryParameter throws
        // UnsupportedOperationException on them.
        if (callback == null || uri.isOpaque()) {
            return false;
        }
        // Checked first, so a URL with both error and accessToken counts as a failure.
        if (uri.getQueryParameter("error") != null) {
            callback.finishActivity();
            return true;
        }
        if (uri.getQueryParameter("accessToken") == null) {
            return false;
        }
        // getQueryParameter decodes each value and gives null for a missing name; for example,
        // with no twitterHandle parameter the last argument is null.
        callback.moveToNext(uri.getQueryParameter("id"), uri.getQueryParameter("name"), uri.getQueryParameter("title"),
                uri.getQueryParameter("socialNetwork"), uri.getQueryParameter("email"), uri.getQueryParameter("organization"),
                uri.getQueryParameter("bio"), uri.getQueryParameter("imageUrl"), uri.getQueryParameter("profileUrl"),
                uri.getQueryParameter("accessToken"), uri.getQueryParameter("secretToken"), uri.getQueryParameter("twitterHandle"));
        return true;
    }
}
