/*
 * Turns the shared sign-in layout into a one-field password-reset form. It hides the password row
 * and forgot link, relabels the texts and tints borders and the status bar with the theme popup
 * color. Typing switches the submit button between the theme color and grey. Tapping submit shows
 * a blocking progress dialog and registers an anonymous profile listener on the networking
 * singleton. It then sends the typed email to the reset request. The reset, error and
 * attendee-error callbacks post to the UI thread, where a top-anchored snackbar or a cleared field
 * reports the outcome and the dialog is dismissed.
 */
package com.app.daldenix.nvolv.App.Activities.Profile.v2;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.daldenix.nvolv.Analytics.AnalyticsUtils;
import com.app.daldenix.nvolv.App.Callbacks.v2.NvolvScreenGuideCallbacks;
import com.app.daldenix.nvolv.App.Constants.AppConstants;
import com.app.daldenix.nvolv.App.Utils.v2.AppTextUtils;
import com.app.daldenix.nvolv.App.Utils.v2.FontUtils;
import com.app.daldenix.nvolv.R;
import com.daldenix.attendi.profile.AttendiList;
import com.daldenix.attendi.profile.AttendiProfileResponse;
import com.daldenix.attendi.profile.IAttendiProfileListener;
import com.daldenix.attendi.profile.SingleAttendiDetail;
import com.daldenix.attendi.profile.v2.MyProfileResponse;
import com.daldenix.attendi.search.AttendiSearch;
import com.daldenix.managers.DALDENIXDataManager;
import com.daldenix.managers.DALDENIXNetworkingManager;
import com.daldenix.model.appdata.AppData;
import com.daldenix.model.eventdata.v2.ParticipantDetail;

public class ProfileForgotPasswordNvolvScreen extends AppCompatActivity implements NvolvScreenGuideCallbacks {

    /**
     * View references are filled in setUpViewReferences; onCreate casts their backgrounds and
     * setUpViewListeners attaches to them, so both must run after it.
     */
    LinearLayout signUpBtn, email_view, password_view;
    TextView rect_child,tv_if,tv_sign,forgotPassword,headerTitle;
    /**
     * Created once in onCreate as non-cancelable, so the user cannot back out of it; only the
     * response callbacks dismiss it.
     */
    ProgressDialog dialog;
    RelativeLayout email_sign_in_button;
    /**
     * Resolved when the field is initialised and parsed with Color.parseColor for the status bar,
     * the focused email border, the active submit fill and the snackbar background.
     */
    String popColor = AppTextUtils.getColor(this,"THEME_POPUP_COLOR");

     ImageView image_ev;
     EditText et_ev;
    /**
     * Reassigned by each callback that shows a message, so it always holds the most recent
     * snackbar.
     */
    private Snackbar snack;

    public ProfileForgotPasswordNvolvScreen() {
        super();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window.setStatusBarColor exists only from API 21, so older devices keep the default
        // status bar.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            Window window = getWindow();
            window.setStatusBarColor(Color.parseColor(popColor));
        }
        // This layout also serves the sign-in screen, so the steps below hide and relabel the
        // parts this screen does not use.
        setContentView(R.layout.activity_profile_login);

        // Built before any click can happen, because the submit handler and every callback call
        // isShowing on it.
        dialog = new ProgressDialog(ProfileForgotPasswordNvolvScreen.this);
        dialog.setMessage("Please wait!!!");
        dialog.setCancelable(false);

        // References must be resolved before the listeners are attached and before the background
        // casts below, or those calls would hit null fields.
        setUpViewReferences();
        setUpViewListeners();

        // The cast assumes the layout gives each box a shape (GradientDrawable) background. The
        // email box starts with a 1-pixel theme-colored border and the password box with a grey
        // one.
        GradientDrawable emailback = (GradientDrawable) email_view.getBackground();
        emailback.setStroke(1, Color.parseColor(popColor));

        GradientDrawable passwordback = (GradientDrawable) password_view.getBackground();
        passwordback.setStroke(1, Color.parseColor("#cccccc"));

        // Submit starts grey and the TextWatcher recolors it. The color is only a cue: the click
        // handler sends the request whatever the field holds.
        GradientDrawable rectBack = (GradientDrawable) rect_child.getBackground();
        rectBack.setColor(Color.parseColor("#cccccc"));
        rectBack.setStroke(1, Color.parseColor("#cccccc"));

        // Only the email row stays visible, so the form needs a single input.
        password_view.setVisibility(View.GONE);
        forgotPassword.setVisibility(View.GONE);
        rect_child.setText("Submit");
        tv_if.setText("Already have an account?");
        tv_sign.setText("Sign In");
        headerTitle.setText("Forgot Password");
        headerTitle.setTypeface(FontUtils.khulaBoldFont(this));
        headerTitle.setTextColor(Color.parseColor(popColor));

        // Analytics are sent only when app data with its config is loaded.
        AppData appData= DALDENIXDataManager.getDALDENIXManager().getAppData();
        if(appData!=null && appData.getApp_config()!=null)
            AnalyticsUtils.ScreenOpenAnalytics(getApplicationContext(),"FORGOT_PASSWORD",appData.getApp_config().getId(),appData.getApp_config().getOrganizerId(),"","");

    }

    @Override
    public void setUpViewReferences() {
        signUpBtn = (LinearLayout) findViewById(R.id.signUpBtn);
        email_view = (LinearLayout) findViewById(R.id.email_view);
        password_view = (LinearLayout) findViewById(R.id.password_view);
        rect_child = (TextView) findViewById(R.id.rect_child);
        tv_sign = (TextView) findViewById(R.id.tv_sign);
        forgotPassword = (TextView) findViewById(R.id.forgotPassword);
        tv_if = (TextView) findViewById(R.id.tv_if);
        headerTitle = (TextView) findViewById(R.id.headerTitle);

        image_ev = (ImageView) findViewById(R.id.image_ev);
        et_ev = (EditText) findViewById(R.id.et_ev);

        email_sign_in_button = (RelativeLayout) findViewById(R.id.email_sign_in_button);

    }

    /**
     * Each call passes a key, a literal text and a target view, covering the header, both halves
     * of the bottom sign-in prompt, the email hint and the submit label.
     */
    public void setUpDynamicTexts() {
        com.app.daldenix.nvolv.App.Utils.v2.AppTextUtils.SetTexts(AppConstants.PROFILE_FORGOT_PASSWORD_HEADING, AppConstants.PROFILE_FORGOT_PASSWORD_HEADING_VAL, headerTitle);
        com.app.daldenix.nvolv.App.Utils.v2.AppTextUtils.SetTexts("PROFILE_SIGN_IN_BOTTOM_BUTTON_FIRST_PART", "Already have an account?", tv_if);
        com.app.daldenix.nvolv.App.Utils.v2.AppTextUtils.SetTexts("PROFILE_SIGN_IN_BOTTOM_BUTTON_SECOND_PART", "Sign In." , tv_sign);
        com.app.daldenix.nvolv.App.Utils.v2.AppTextUtils.SetTextsEdit("HINT_TEXT_USEREMAIL", "Email", et_ev);
        com.app.daldenix.nvolv.App.Utils.v2.AppTextUtils.SetTexts(AppConstants.PROFILE_FORGOT_PASSWORD_BUTTON, AppConstants.PROFILE_FORGOT_PASSWORD_BUTTON_VAL, rect_child);


    }

    @Override
    public void setUpViewListeners() {
        //Change border of email field to theme color on focus
        et_ev.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // The email border follows focus: theme color while editing, grey otherwise,
                // always 1 pixel wide.
                if (hasFocus) {
                        GradientDrawable emailback = (GradientDrawable) email_view.getBackground();
                        emailback.setStroke(1, Color.parseColor(popColor));
                } else {
                        GradientDrawable emailback = (GradientDrawable) email_view.getBackground();
                        emailback.setStroke(1, Color.parseColor("#cccccc"));
                }

            }
        });

        //Text Watcher Listener
        et_ev.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (et_ev.getText() != null) {
                    String temp = et_ev.getText().toString().trim();
                    if (temp != null && !temp.equalsIgnoreCase("")) {
                        GradientDrawable rectBack = (GradientDrawable) rect_child.getBackground();
                        rectBack.setColor(Color.parseColor(popColor));
                    }else
                    {
                        GradientDrawable rectBack = (GradientDrawable) rect_child.getBackground();
                        rectBack.setColor(Color.parseColor("#cccccc"));
                    }
                }
            }
        });

        // Finishing returns to whichever screen started this one.
        signUpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
        email_sign_in_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Guards against calling show on a dialog that is already up when submit is tapped
                // repeatedly.
                if(!dialog.isShowing()) {
                    dialog.show();
                }
                if (et_ev != null && et_ev.getText() != null) {
                    try {
                        // The untrimmed text is sent, unlike the trimmed value the watcher tests,
                        // so leading or trailing spaces reach the request.
                        final String emailText = et_ev.getText().toString();

                        // The singleton holds one listener, so this replaces any previous one. It
                        // is set before the request on the next call so the response reaches this
                        // screen, and each tap installs a fresh listener.
                        DALDENIXNetworkingManager.getDALDENIXNetworkingManager().setiAttendiProfileListener(new IAttendiProfileListener() {
                            @Override
                            public void myProfileCreated(MyProfileResponse myProfileResponse) {

                                // Views and the dialog are touched only inside runOnUiThread, so a
                                // callback delivered on another thread still updates the UI
                                // correctly.
                                ProfileForgotPasswordNvolvScreen.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        snack = Snackbar.make(findViewById(android.R.id.content), "An email with magic link has been sent to you. Please open that link", Snackbar.LENGTH_LONG).setActionTextColor(getResources().getColor(R.color.white));
                                        View view = snack.getView();
                                        // Looks up the snackbar's message TextView by id to change
                                        // its font and centre it.
                                        TextView tv = (TextView) view.findViewById(R.id.snackbar_text);
                                        tv.setTypeface(FontUtils.khulaSemiBoldFont(ProfileForgotPasswordNvolvScreen.this));
                                        // setTextAlignment needs API 17, so older devices keep the
                                        // default alignment.
                                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1)
                                            tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

                                        view.setBackgroundColor(Color.parseColor(popColor));

                                        // After showing, the snackbar view's params are cast to
                                        // FrameLayout.LayoutParams and moved to the top. The top
                                        // margin is 60 raw pixels on API 21 and later, and 0
                                        // below.
                                        snack.show();
                                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)view.getLayoutParams();
                                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                            params.setMargins(0, 60, 0, 0);
                                        }else {
                                            params.setMargins(0, 0, 0, 0);
                                        }
                                        params.gravity=Gravity.TOP;
                                        view.setLayoutParams(params);
                                        // Dismissing last means the spinner stays visible until
                                        // the message is laid out.
                                        if(dialog.isShowing()) {
                                            dialog.dismiss();
                                        }
                                    }
                                });
                            }

                            @Override
                            public void myProfileError(String error) {
                                ProfileForgotPasswordNvolvScreen.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        snack = Snackbar.make(findViewById(android.R.id.content), "ERROR !", Snackbar.LENGTH_LONG).setActionTextColor(getResources().getColor(R.color.white));
                                        View view = snack.getView();
                                        TextView tv = (TextView) view.findViewById(R.id.snackbar_text);
                                        tv.setTypeface(FontUtils.khulaSemiBoldFont(ProfileForgotPasswordNvolvScreen.this));
                                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1)
                                            tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                                        view.setBackgroundColor(Color.parseColor(popColor));

                                        snack.show();
                                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)view.getLayoutParams();
                                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                            params.setMargins(0, 60, 0, 0);
                                        }else {
                                            params.setMargins(0, 0, 0, 0);
                                        }
                                        params.gravity=Gravity.TOP;
                                        view.setLayoutParams(params);
                                        if(dialog.isShowing()) {
                                            dialog.dismiss();
                                        }
                                    }
                                });
                            }

                            @Override
                            public void myProfileUpdated(MyProfileResponse myProfileResponse) {
                                ProfileForgotPasswordNvolvScreen.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        snack = Snackbar.make(findViewById(android.R.id.content), "An email with magic link has been sent to you. Please open that link", Snackbar.LENGTH_LONG).setActionTextColor(getResources().getColor(R.color.white));
                                        View view = snack.getView();
                                        TextView tv = (TextView) view.findViewById(R.id.snackbar_text);
                                        tv.setTypeface(FontUtils.khulaSemiBoldFont(ProfileForgotPasswordNvolvScreen.this));
                                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1)
                                            tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                                        view.setBackgroundColor(Color.parseColor(popColor));

                                        snack.show();
                                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)view.getLayoutParams();
                                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                            params.setMargins(0, 60, 0, 0);
                                        }else {
                                            params.setMargins(0, 0, 0, 0);
                                        }
                                        params.gravity=Gravity.TOP;
                                        view.setLayoutParams(params);
                                        if(dialog.isShowing()) {
                                            dialog.dismiss();
                                        }
                                    }
                                });
                            }

                            // Attendee callbacks other than attendProfileError are empty here, so
                            // those events change nothing on this screen.
                            @Override
                            public void attendProfileUpdated(AttendiProfileResponse attendiProfileResponse) {
                            }

                            @Override
                            public void attendProfileCreated(AttendiProfileResponse attendiProfileResponse) {

                            }

                            @Override
                            public void attendProfileJoined(AttendiProfileResponse attendiProfileResponse) {

                            }
                            @Override
                            public void attendList(AttendiList attendiList) {

                            }

                            @Override
                            public void attendSearch(AttendiSearch attendiSearch) {

                            }

                            @Override
                            public void attendeeById(ParticipantDetail participantDetail) {

                            }

                            @Override
                            public void singleAttendiDetail(SingleAttendiDetail singleAttendiDetail) {

                            }

                            // No snackbar here. The dialog is closed and the field cleared, and
                            // the clear fires the TextWatcher, which sets the submit fill back to
                            // grey.
                            @Override
                            public void attendProfileError(String error) {
                                ProfileForgotPasswordNvolvScreen.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if(dialog.isShowing()) {
                                            dialog.dismiss();
                                        }
                                        et_ev.setText("");
                                    }
                                });
                            }
                        });
                        // The reset request call: the listener registered just above is the one
                        // that receives its callbacks, and any exception thrown while setting up
                        // or sending is caught and printed.
                        DALDENIXNetworkingManager.getDALDENIXNetworkingManager().forgotPasswordApiForAuthentication(emailText);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    // The shared networking manager would otherwise keep this finished screen as its listener.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        DALDENIXNetworkingManager.getDALDENIXNetworkingManager().setiAttendiProfileListener(null);
    }

}
