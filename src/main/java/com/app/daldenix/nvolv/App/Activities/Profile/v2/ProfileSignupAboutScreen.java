package com.app.daldenix.nvolv.App.Activities.Profile.v2;

import android.support.v7.app.AppCompatActivity;

/**
 * Profile completion.
 */
public class ProfileSignupAboutScreen extends AppCompatActivity {
}
