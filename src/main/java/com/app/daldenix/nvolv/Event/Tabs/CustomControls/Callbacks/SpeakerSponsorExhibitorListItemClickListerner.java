/*
 * Lets the listing adapter report the tapped row object, header or item, to its host screen.
 */
package com.app.daldenix.nvolv.Event.Tabs.CustomControls.Callbacks;

import com.app.daldenix.nvolv.Event.Tabs.CustomControls.Model.CustomSpeakerSponserExibitorObject;

public interface SpeakerSponsorExhibitorListItemClickListerner {

    void onCustomSpeakerSponsorExhibitorItemClick(CustomSpeakerSponserExibitorObject object);
}
