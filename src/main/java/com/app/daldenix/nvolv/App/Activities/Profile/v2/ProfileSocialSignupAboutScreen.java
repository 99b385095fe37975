package com.app.daldenix.nvolv.App.Activities.Profile.v2;

import android.support.v7.app.AppCompatActivity;

/**
 * Profile completion after a social sign-in.
 */
public class ProfileSocialSignupAboutScreen extends AppCompatActivity {
}
