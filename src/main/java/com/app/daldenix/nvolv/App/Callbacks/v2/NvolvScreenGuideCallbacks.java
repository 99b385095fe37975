package com.app.daldenix.nvolv.App.Callbacks.v2;

/**
 * A screen finds its views in setUpViewReferences and wires their listeners in setUpViewListeners.
 */
public interface NvolvScreenGuideCallbacks {

    void setUpViewReferences();

    void setUpViewListeners();
}
