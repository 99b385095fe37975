/*
 * Robolectric tests of the forgot-password screen against the stub backend, with the seed event
 * opened before each test. A known e-mail gets the magic-link message in a snackbar, while an
 * unknown or empty e-mail gets ERROR !. The screen must also still open with empty app data.
 * submit drives a new screen through one submission and returns the snackbar text.
 */
package com.app.daldenix.nvolv.App.Activities.Profile.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.app.daldenix.nvolv.R;
import com.app.daldenix.nvolv.TestSupport;
import com.daldenix.managers.DALDENIXDataManager;
import com.daldenix.model.appdata.AppData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import stub.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ProfileForgotPasswordNvolvScreenTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        TestSupport.openSeedEvent();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        TestSupport.reset();
    }

    /**
     * A new activity per call, so the two submissions in the error test share no screen state.
     */
    private static String submit(String email) throws Exception {
        final ProfileForgotPasswordNvolvScreen screen = Robolectric.buildActivity(ProfileForgotPasswordNvolvScreen.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_ev)).setText(email);
        screen.findViewById(R.id.email_sign_in_button).performClick();
        assertTrue(TestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Any snackbar text view appearing in the screen's views counts as the answer. If
                // none appears, the assertion fails.
                return screen.findViewById(R.id.snackbar_text) != null;
            }
        }));
        return ((TextView) screen.findViewById(R.id.snackbar_text)).getText().toString();
    }

    @Test
    public void knownEmailGetsTheMagicLinkMessage() throws Exception {
        assertEquals("An email with magic link has been sent to you. Please open that link", submit("ada@aiworld.example"));
    }

    @Test
    public void unknownOrEmptyEmailShowsTheError() throws Exception {
        assertEquals("ERROR !", submit("nobody@nowhere.example"));
        // An empty field must end in the same snackbar text as an unknown address.
        assertEquals("ERROR !", submit(""));
    }

    @Test
    public void opensWhenTheAppDataHasNoConfig() {
        // A blank AppData replaces the parsed app data, so the screen is built without any config
        // and must still show its default header title.
        DALDENIXDataManager.getDALDENIXManager().parseAndSaveAppData(new AppData());
        ProfileForgotPasswordNvolvScreen screen = Robolectric.buildActivity(ProfileForgotPasswordNvolvScreen.class).setup().get();
        assertEquals("Forgot Password", ((TextView) screen.findViewById(R.id.headerTitle)).getText().toString());
    }
}
