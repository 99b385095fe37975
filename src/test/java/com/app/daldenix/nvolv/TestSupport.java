package com.app.daldenix.nvolv;

import com.app.daldenix.nvolv.App.Controllers.AppController;
import com.daldenix.managers.DALDENIXDataManager;
import com.daldenix.model.eventdata.EventData;
import com.google.gson.Gson;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import stub.server.BackendServer;

/**
 * What the app's tests share: the backend stand-in with its seed data, the seed event opened as
 * the event list leaves it, waiting for answers that arrive on request threads, and singletons
 * cleared between tests (Robolectric keeps static state from one test to the next).
 */
public final class TestSupport {

    public static final String EVENT_ID = "aiworld-2026";
    public static final File DATA = new File("stubs/server/data");

    private static final String[] SINGLETONS = {
            "com.daldenix.analytics.manager.DALDENIXAnalyticsManager",
            "com.daldenix.managers.DALDENIXDataManager",
            "com.daldenix.managers.DALDENIXNetworkingManager",
            "com.daldenix.managers.DALDENIXSyncManager",
            "com.daldenix.managers.DALDENIXFeedManager",
            "com.daldenix.managers.DALDENIXLeaderBoardManager",
            "com.daldenix.managers.DALDENIXVendersQRCodeManager",
            "com.daldenix.user.profile.data.v2.UserProfileDataManager",
            "com.daldenix.attendi.v2.EventAttendeeDataManager",
            "com.apps.sinch.IMManager",
            "com.app.daldenix.nvolv.App.Activities.SuperBase.v2.FanOutService",
            "com.app.daldenix.nvolv.App.Activities.SuperBase.v2.FanOutServiceForActivityTab",
            "com.app.daldenix.nvolv.Event.Tabs.LeaderBoard.Activity.FanOutServiceForTeams"};

    private TestSupport() {
    }

    /** Starts the stand-in on a free port and points the app's HTTP clients at it, for http and https URLs. */
    public static BackendServer startServer() throws Exception {
        BackendServer server = BackendServer.start(DATA);
        server.useAsProxy();
        try {
            // The stand-in has no TLS: an https URL opens as the same http URL, so it goes through the proxy too
            URL.setURLStreamHandlerFactory(new URLStreamHandlerFactory() {
                public URLStreamHandler createURLStreamHandler(String protocol) {
                    return !"https".equals(protocol) ? null : new URLStreamHandler() {
                        protected URLConnection openConnection(URL url) throws IOException {
                            return new URL("http", url.getHost(), url.getPort(), url.getFile()).openConnection();
                        }
                    };
                }
            });
        } catch (Error alreadySet) {
            // set by an earlier test in this JVM
        }
        return server;
    }

    /** Saves the seed event as a download does and makes it the current event. */
    public static EventData openSeedEvent() throws Exception {
        String json = new String(Files.readAllBytes(new File(DATA, "events/" + EVENT_ID + ".json").toPath()), StandardCharsets.UTF_8);
        EventData eventData = new Gson().fromJson(json, EventData.class);
        DALDENIXDataManager.getDALDENIXManager().parseAndSaveEventData(eventData);
        AppController.setEventId(EVENT_ID);
        return DALDENIXDataManager.getDALDENIXManager().getEventData(EVENT_ID);
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    public static boolean waitUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.call()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /** Drops what the managers hold in memory, as a new start of the app does. */
    public static DALDENIXDataManager restart() throws Exception {
        reset();
        DALDENIXDataManager.getDALDENIXManager().setAppId(RuntimeEnvironment.getApplication().getString(R.string.app_id));
        return DALDENIXDataManager.getDALDENIXManager();
    }

    /** Clears the managers' singletons and a push's routing state; call it after each test. */
    public static void reset() throws Exception {
        AppController.setIsSNSPush(false);
        AppController.setSnsPushParser(null);
        AppController.isRestrictSchedule = false;
        for (String name : SINGLETONS) {
            Class<?> c = Class.forName(name);
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && f.getType() == c) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
    }
}
