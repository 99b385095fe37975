package com.app.daldenix.nvolv.RXEventBus.EventBusModels;

/**
 * Posted on the MainBus when the unread notification count has to be read again.
 */
public class NotificationCountEvent {

    private boolean refresh;

    public NotificationCountEvent(boolean refresh) {
        this.refresh = refresh;
    }
}
