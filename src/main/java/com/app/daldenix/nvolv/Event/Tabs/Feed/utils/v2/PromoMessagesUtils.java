/*
 * Flattens sponsors, their brand ambassadors and each ambassador's messages into one list, in that
 * nesting order, then hands the messages out round-robin through a cursor. Both methods lock the
 * instance, so a rebuild never interleaves with a read.
 */
package com.app.daldenix.nvolv.Event.Tabs.Feed.utils.v2;

import com.app.daldenix.nvolv.Event.Tabs.Feed.Model.v2.PromotionalMessagesModel;
import com.daldenix.model.eventdata.EventBrandAmbassador;
import com.daldenix.model.eventdata.EventPromotionalMessage;
import com.daldenix.model.eventdata.EventSponsers;

import java.util.ArrayList;

/**
 * Collects the promotional messages of every sponsor's brand ambassadors and hands them out one
 * after the other, starting again from the first after the last.
 */
public class PromoMessagesUtils {
    private ArrayList<PromotionalMessagesModel> messages = new ArrayList<PromotionalMessagesModel>();
    /**
     * Index of the next message to hand out; it stays below messages.size() whenever the list is
     * non-empty.
     */
    private int current = 0;

    public synchronized void initialize(ArrayList<EventSponsers> sponsors) {
        messages.clear();
        // Reset because the old index could point past the end of the rebuilt list.
        current = 0;
        for (EventSponsers sponsor : sponsors) {
            // Null sponsors, ambassador lists, ambassadors, message lists and messages are skipped
            // instead of failing the whole build.
            if (sponsor == null || sponsor.getBrandAmbassadors() == null) {
                continue;
            }
            for (EventBrandAmbassador ambassador : sponsor.getBrandAmbassadors()) {
                if (ambassador == null || ambassador.getPromotionalMessages() == null) {
                    continue;
                }
                String pictureThumb = ambassador.getPicture() != null ? ambassador.getPicture().getUrlThumb() : null;
                for (EventPromotionalMessage message : ambassador.getPromotionalMessages()) {
                    if (message != null) {
                        messages.add(new PromotionalMessagesModel(ambassador.getAttendeeId(), sponsor.getId(), ambassador.getName(),
                                ambassador.getTitle(), sponsor.getName(), pictureThumb, message));
                    }
                }
            }
        }
    }

    public synchronized PromotionalMessagesModel getCurrentMessage() {
        // Returns null when no sponsor has any message.
        if (messages.isEmpty()) {
            return null;
        }
        PromotionalMessagesModel message = messages.get(current);
        // Wraps around: with three messages and current at 2, the third is returned and current
        // becomes (2 + 1) % 3 = 0.
        current = (current + 1) % messages.size();
        return message;
    }
}
