package com.app.daldenix.nvolv.Event.Tabs.Resources.Callbacks;

/**
 * Callback type of the resources screen's listener field; the screen declares it and calls nothing on it.
 */
public interface ResourcesFragmentCommunication {
}
