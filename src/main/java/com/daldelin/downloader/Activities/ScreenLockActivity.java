/*
 * Runs a four-digit PIN pad in one of two modes, chosen once in onCreate from the "IsPasswordOn"
 * preference. In verify mode each press goes to verifyDigit, which compares a complete entry with
 * the stored "password". In setup mode setupDigit takes the PIN twice and, when both entries
 * match, opens EmailVerificationActivity with both copies. Digits build up in enteredDigits and
 * enteredPassword together and are shown in passwordField; the delete button trims both. Because
 * the listeners are set only once, changing the preference has no effect until the activity is
 * recreated.
 */
package com.daldelin.downloader.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import androidx.appcompat.app.AppCompatActivity;

import app.PasswordPrefs;
import app.listeners.EmailVerificationOpenListener;
import app.video.downloader.settings.ui.SettingsFragment;

import com.daldelin.downloader.R;

import java.util.ArrayList;

public class ScreenLockActivity extends AppCompatActivity {
    public AppCompatButton buttonNine;
    public AppCompatButton buttonOne;
    public AppCompatButton buttonSeven;
    public AppCompatButton buttonSix;
    public AppCompatButton buttonEight;
    public AppCompatButton buttonThree;
    public AppCompatButton buttonTwo;
    public AppCompatButton buttonZero;
    public AppCompatButton buttonFive;
    public AppCompatButton buttonFour;
    public String confirmPassword;
    public TextView cancelText,passwordLabel;
    public ImageView deleteButton;
    /**
     * Always the concatenation of enteredDigits; the delete handler relies on their lengths
     * matching.
     */
    public String enteredPassword = "";
    public ArrayList<String> enteredDigits;
    public EditText passwordField;
    /**
     * A snapshot of enteredDigits' size taken before each new digit, so 3 means the press just
     * made was the fourth.
     */
    public int digitCount;
    public TextView forgotPasswordText;
    public View rootView;
    public PasswordPrefs prefs;
    /**
     * Empty until the first full entry in setup mode; its emptiness decides whether the next four
     * digits are the first entry or the confirmation.
     */
    public String firstPassword = "";
    /**
     * Counts failed entries for this activity instance only, and resets when the activity is
     * recreated.
     */
    public int wrongAttempts = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_lock);
        rootView = findViewById(android.R.id.content);

        buttonOne =  findViewById(R.id.id_one);
        buttonTwo =  findViewById(R.id.id_two);
        buttonThree =  findViewById(R.id.id_three);
        buttonFour =  findViewById(R.id.id_four);
        buttonFive =  findViewById(R.id.id_five);
        buttonSix =  findViewById(R.id.id_six);
        buttonSeven =  findViewById(R.id.id_seven);
        buttonEight =  findViewById(R.id.id_eight);
        buttonNine =  findViewById(R.id.id_nine);
        buttonZero =  findViewById(R.id.id_zero);
        cancelText = findViewById(R.id.id_cancel);
        deleteButton = findViewById(R.id.id_delete);

        passwordField = findViewById(R.id.id_password);

        forgotPasswordText = findViewById(R.id.tv_forgetPassword);
        passwordLabel = findViewById(R.id.id_lbl_password);

        this.enteredDigits = new ArrayList<>();
        // Stays hidden until verifyDigit reveals it after a wrong entry.
        forgotPasswordText.setVisibility(View.GONE);
        prefs = new PasswordPrefs(getApplicationContext());
        // Mode check: listeners bound here call verifyDigit, while those in the else branch call
        // setupDigit.
        if (prefs.sharedPreferences.getBoolean("IsPasswordOn", false)) {
            buttonOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    verifyDigit(ScreenLockActivity.this, "1");
                }
            });
            buttonTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    verifyDigit(ScreenLockActivity.this, "2");
                }
            });
            buttonThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    verifyDigit(ScreenLockActivity.this, "3");
                }
            });
            buttonFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    verifyDigit(ScreenLockActivity.this, "4");
                }
            });
            buttonFive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    verifyDigit(ScreenLockActivity.this, "5");
                }
            });
            buttonSix.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    verifyDigit(ScreenLockActivity.this, "6");
                }
            });
            buttonSeven.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    verifyDigit(ScreenLockActivity.this, "7");
                }
            });
            buttonEight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    verifyDigit(ScreenLockActivity.this, "8");
                }
            });
            buttonNine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    verifyDigit(ScreenLockActivity.this, "9");
                }
            });
            this.buttonZero.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    verifyDigit(ScreenLockActivity.this, "0");
                }
            });
        } else {
            buttonOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setupDigit(ScreenLockActivity.this,"1");
                }
            });
            buttonTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setupDigit(ScreenLockActivity.this,"2");
                }
            });
            buttonThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setupDigit(ScreenLockActivity.this,"3");
                }
            });
            buttonFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setupDigit(ScreenLockActivity.this,"4");
                }
            });
            buttonFive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setupDigit(ScreenLockActivity.this,"5");
                }
            });
            buttonSix.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setupDigit(ScreenLockActivity.this,"6");
                }
            });
            buttonSeven.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setupDigit(ScreenLockActivity.this,"7");
                }
            });
            buttonEight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setupDigit(ScreenLockActivity.this,"8");
                }
            });
            buttonNine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setupDigit(ScreenLockActivity.this,"9");
                }
            });
            this.buttonZero.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setupDigit(ScreenLockActivity.this,"0");
                }
            });
        }

        // Leaves without saving or verifying anything.
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Removes the last digit from both the list and the string. Example: "123" becomes "12".
        // With nothing entered, nothing happens.
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                digitCount =  enteredDigits.size();
                Log.d("psw length", "" + digitCount);
                if (digitCount > 0) {
                    enteredDigits.remove(digitCount-1);
                    enteredPassword = enteredPassword.substring(0, digitCount - 1);
                    passwordField.setText(enteredPassword);
                }
            }
        });
    }

    /**
     * Example: pressing 1, 2, 3, 4 gives digitCount 0, 1, 2, 3, so "1234" is compared on the
     * fourth press. A missing stored password defaults to "" and can never equal a four-digit
     * entry. On success the activity finishes with the list still full, so any further presses
     * fail the size check and are ignored.
     */
    public static void verifyDigit(ScreenLockActivity activity, String digit) {
        activity.digitCount =  activity.enteredDigits.size();
        if ( activity.digitCount < 4) {
             activity.enteredDigits.add( activity.digitCount, digit);
             activity.enteredPassword += ( activity.enteredDigits.get( activity.digitCount));
             activity.passwordField.setText( activity.enteredPassword);
        }
        if ( activity.digitCount == 3) {
            String savedPassword = activity.prefs.sharedPreferences.getString("password", "");
            if ( activity.enteredPassword.equals(savedPassword)) {
                Toast.makeText(activity, "Successfully Entered Correct Password", Toast.LENGTH_SHORT).show();
                activity.finish();
            } else {
                 activity.wrongAttempts = activity.wrongAttempts + 1;
                // True on the 2nd, 6th, 10th failure and so on; once shown, the link stays visible
                // and keeps its EmailVerificationOpenListener.
                if ( activity.wrongAttempts % 4 == 2) {
                    activity.forgotPasswordText.setVisibility(View.VISIBLE);
                    activity.forgotPasswordText.setOnClickListener(new EmailVerificationOpenListener(activity));
                }
                Toast.makeText(activity, " Entered Wrong Password", Toast.LENGTH_SHORT).show();
                // Clearing string, field and list together keeps the next entry starting from zero
                // digits.
                activity.enteredPassword = "";
                activity.passwordField.setText("");
                activity.enteredDigits.clear();
            }
        }
    }

    /**
     * Collects the PIN twice. The fourth digit of the first round is stored in firstPassword and
     * the label switches to "Re-enter password". The fourth digit of the second round is compared
     * with it. The PIN is not saved here; it is only passed on through the two intent extras.
     */
    public static void setupDigit(ScreenLockActivity activity,String digit) {
        activity.digitCount = activity.enteredDigits.size();
        if (activity.digitCount < 4) {
            activity.enteredDigits.add(activity.digitCount, digit);
            activity.enteredPassword += activity.enteredDigits.get(activity.digitCount);
            activity.passwordField.setText(activity.enteredPassword);
        }
        if (activity.digitCount == 3) {
            if (activity.firstPassword.length() == 0) {
                activity.passwordLabel.setText("Re-enter password");
                activity.firstPassword = activity.enteredPassword;
                activity.passwordField.setText("");
                activity.enteredPassword = "";
            } else {
                activity.confirmPassword = activity.enteredPassword;
                if (activity.firstPassword.equals(activity.confirmPassword)) {
                    Intent intent = new Intent(activity, EmailVerificationActivity.class);
                    intent.putExtra("password_1", activity.firstPassword);
                    intent.putExtra("password_2", activity.confirmPassword);
                    activity.startActivity(intent);
                    Toast.makeText(activity.getApplicationContext(), "Success", Toast.LENGTH_SHORT).show();
                    // Returning skips the reset below, so the list stays full and later presses
                    // are ignored; this activity also stays open behind EmailVerificationActivity.
                    return;
                }
                Toast.makeText(activity.getApplicationContext(), "Miss Match Password", Toast.LENGTH_SHORT).show();
                // firstPassword is kept, so after a mismatch the user retypes only the
                // confirmation, not both entries.
                activity.confirmPassword = "";
                activity.enteredPassword = "";
                activity.passwordField.setText("");
            }
            // Clears the list after either round so the next four presses start a fresh entry.
            activity.digitCount = 0;
            activity.enteredDigits.clear();
        }
    }

}
