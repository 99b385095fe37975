/*
 * Robolectric tests of EventAttendeeDataManager against the stub backend: paging event
 * participants, caching the joined list to a file, reading it back after TestSupport.restart,
 * filtering by session, and adding a participant. manager() installs a listener and clears answer
 * on every call. Each listener callback stores its argument in answer, and await polls through
 * TestSupport.waitUntil until a value arrives. An exception passed to attendeeDataError is stored
 * as well, so a failed request shows up as a ClassCastException at the cast rather than as a
 * timeout.
 */
package com.daldenix.attendi.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.app.daldenix.nvolv.TestSupport;
import com.daldenix.managers.DALDENIXDataManager;
import com.daldenix.model.eventdata.v2.ParticipantData;
import com.daldenix.utils.PreferenceUtils;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import stub.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class EventAttendeeDataManagerTest {

    private static final String EVENT = TestSupport.EVENT_ID;
    private BackendServer server;
    /**
     * Holds the last value any listener callback delivered; null means nothing has arrived yet.
     */
    private final AtomicReference<Object> answer = new AtomicReference<Object>();

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        TestSupport.reset();
    }

    private EventAttendeeDataManager manager() {
        EventAttendeeDataManager manager = EventAttendeeDataManager.getUserProfileDataManager();
        manager.setIeventAttendeeDataListener(new iEventAttendeeDataListener() {
            public void attendeeDataError(Exception exp) {
                answer.set(exp);
            }

            public void attendeeDataSucess(String sucess) {
                answer.set(sucess);
            }

            public void attendeeDataRecieved(ParticipantData participantData) {
                answer.set(participantData);
            }

            public void attendeeFirstDataRecieved(ParticipantData participantData) {
                answer.set(participantData);
            }
        });
        // Cleared after the listener is set, so await only sees the answer to the call made on the
        // returned manager.
        answer.set(null);
        return manager;
    }

    private Object await() throws Exception {
        assertTrue(TestSupport.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return answer.get() != null;
            }
        }));
        // The value is not cleared here; the next manager() call resets it.
        return answer.get();
    }

    /**
     * Requests one page of event participants and returns how many the answer holds. In the
     * assertions below, page 2 with count 4 answers with 6: the 4 from page 1 plus 2 more. So
     * pages are joined, not replaced.
     */
    private int fetched(String page, String count) throws Exception {
        manager().getEventParticipants(EVENT, page, count, "EVENT");
        return ((ParticipantData) await()).getData().size();
    }

    @Test
    public void pagesAreJoinedCachedAndReadBack() throws Exception {
        assertFalse(manager().isEventAttendeeAvailabaleOnLocal(EVENT));
        assertEquals(4, fetched("1", "4"));
        assertEquals(6, fetched("2", "4"));
        // The cache path is the files dir, app id, "/", event id and attendeeData.iqs
        // concatenated. Its createdDate must be within 60000 ms of now.
        String cached = PreferenceUtils.readAnyDataFromFile(RuntimeEnvironment.getApplication().getFilesDir()
                + DALDENIXDataManager.getDALDENIXManager().getAppId() + "/" + EVENT + "attendeeData.iqs");
        assertEquals(System.currentTimeMillis(), JsonParser.parseString(cached).getAsJsonObject().get("createdDate").getAsDouble(), 60000);
        // restart comes before the local read, so that read must come from the cached file rather
        // than from state held before it.
        TestSupport.restart();

        assertTrue(manager().isEventAttendeeAvailabaleOnLocal(EVENT));
        manager().getEventAttendeeFromLocal(EVENT);
        ParticipantData local = (ParticipantData) await();
        assertEquals(6, local.getData().size());
        assertEquals("Ada Example", local.getData().get(0).getName());
        assertEquals(40, local.getData().get(0).getPoints());
    }

    @Test
    public void anotherSessionOrEventHoldsNoneOfTheListLoadedBefore() throws Exception {
        assertEquals(4, fetched("1", "4"));
        // The session filter is expected to return 2 participants for act-llm-workshop.
        manager().getSessionParticipants("act-llm-workshop", "1", "20", "SESSION");
        assertEquals(2, ((ParticipantData) await()).getData().size());

        assertFalse(manager().isEventAttendeeAvailabaleOnLocal("other-event"));
        manager().getEventAttendeeFromLocal(EVENT);
        manager().getEventAttendeeFromLocal("other-event");
        // Neither local read may reach the listener. After the session fetch, no cached list is
        // returned for EVENT or for other-event. Each manager() call above cleared answer first.
        assertNull(answer.get());
    }

    @Test
    public void addedParticipantIsListedAndItsProfileSavedInTheEvent() throws Exception {
        TestSupport.openSeedEvent();
        manager().addParticipantOnServer(EVENT, "att-tess", "{\"email\":\"tess@aiworld.example\"}");
        // A successful add answers attendeeDataSucess with an empty string.
        assertEquals("", await());
        TestSupport.restart();

        assertNotNull(DALDENIXDataManager.getDALDENIXManager().getEventData(EVENT).getLeaderprofiledetail());
        manager().getEventParticipants(EVENT, "", "20", "EVENT");
        ParticipantData all = (ParticipantData) await();
        // An empty page with count 20 returns every participant: the 6 seeded plus the added one
        // at index 6, named by its email.
        assertEquals(7, all.getData().size());
        assertEquals("tess@aiworld.example", all.getData().get(6).getName());
    }
}
