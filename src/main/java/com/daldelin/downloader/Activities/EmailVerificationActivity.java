/*
 * Binds the e-mail field, the PIN info area and the PIN text, creates PasswordPrefs, and then
 * picks one of two click listeners for the submit button based on the launching intent. Both
 * listeners receive the activity itself and work through its public fields. That is why the views,
 * the preferences and the password are fields rather than locals.
 */
package com.daldelin.downloader.Activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.PasswordPrefs;
import app.listeners.RequestPinClickListener;
import app.listeners.VerifyPinClickListener;

import com.daldelin.downloader.R;

/**
 * With a new PIN ("password_1") the e-mail is saved with it; otherwise the e-mail is checked and the PIN shown.
 */
public class EmailVerificationActivity extends AppCompatActivity {
    public EditText emailInput;
    public PasswordPrefs passwordPrefs;
    public String password;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public LinearLayout pinInfoLayout;
    public TextView passwordText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_verification);

        emailInput = findViewById(R.id.et_email);
        pinInfoLayout = findViewById(R.id.ll_pin_info);
        passwordText = findViewById(R.id.tv_pin);
        Button submit = findViewById(R.id.btn_submit);

        passwordPrefs = new PasswordPrefs(getApplicationContext());
        // Null when the intent lacks the extra, which selects the verification listener; any
        // non-null value selects the listener that saves the e-mail.
        password = getIntent().getStringExtra("password_1");
        if (password != null) {
            submit.setOnClickListener(new RequestPinClickListener(this));
        } else {
            submit.setOnClickListener(new VerifyPinClickListener(this));
        }
    }
}
