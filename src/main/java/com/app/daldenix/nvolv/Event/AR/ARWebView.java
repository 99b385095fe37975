package com.app.daldenix.nvolv.Event.AR;

import com.app.daldenix.nvolv.Event.Tabs.Map.Activity.V2.MapDetail;

/**
 * The web page of an AR marker: loads the "url" extra.
 */
public class ARWebView extends MapDetail {
}
