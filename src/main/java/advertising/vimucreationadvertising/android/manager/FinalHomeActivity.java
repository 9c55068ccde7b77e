/*
 * Gates entry to MainActivity behind a password. It uses three panels (create password,
 * instructions, log in), and onCreate shows one of them based on the "launch_state" flag. On a
 * first launch the create panel validates and saves a password, clears the flag and switches to
 * instructions, whose exit button opens MainActivity. On later launches the login panel compares
 * the trimmed input with the stored password and opens MainActivity on a match. The password lives
 * in "settings_preference" and the flag in "Launch_Counter_Preference".
 */
package advertising.vimucreationadvertising.android.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class FinalHomeActivity extends Activity {
    private EditText createPassword;
    private Button savePassword;
    private EditText enterPassword;
    private Button checkPassword;
    private String PasswordValue;
    private TextView wrongMessage;
    private TextView wrongMessageCreate;
    private EditText Retype;
    private Button exitInstructions;
    /**
     * Holds the "launch_state" flag; true, which is also the default when the flag is absent,
     * means no password has been created yet.
     */
    SharedPreferences launchCount;
    SharedPreferences settingsPreference;
    private LinearLayout linearLayout1;
    private LinearLayout linearLayout2;
    private LinearLayout linearLayout3;
    private ImageView BackImg;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final_home);

        linearLayout1 = findViewById(R.id.create_password_layout);
        linearLayout2 =  findViewById(R.id.instructions_layout);
        linearLayout3 = findViewById(R.id.log_in_layout);
        createPassword = findViewById(R.id.create_password_first_time);
        savePassword = findViewById(R.id.store_password_first_time);
        exitInstructions = findViewById(R.id.exit_instructions);
        enterPassword = findViewById(R.id.enter_pre_set_password);
        checkPassword = findViewById(R.id.check_password_correct);
        wrongMessage = findViewById(R.id.wrong_password_messages);
        wrongMessageCreate = findViewById(R.id.wrong_password_messages_create);
        Retype = findViewById(R.id.retype_created_password);

        // Finishing after starting MainActivity keeps Back from returning to the instructions.
        exitInstructions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FinalHomeActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });


        // All panels start hidden so that the launch_state checks below reveal only the one that
        // applies.
        linearLayout1.setVisibility(View.GONE);
        linearLayout2.setVisibility(View.GONE);
        linearLayout3.setVisibility(View.GONE);

        // enable or disable the layout if it the first time or not
        launchCount = getSharedPreferences("Launch_Counter_Preference", MODE_PRIVATE);
        // The default of true sends a fresh install, with no stored flag, down the first-launch
        // path.
        boolean lunchType   = launchCount.getBoolean("launch_state", true);
        if (lunchType == true){
            linearLayout1.setVisibility(View.VISIBLE);
            linearLayout2.setVisibility(View.GONE);
            linearLayout3.setVisibility(View.GONE);
        }


           // Save the password generated for the first time
           savePassword.setOnClickListener(new View.OnClickListener() {
               @Override

               public void onClick(View v) {

                   String createdPassword = createPassword.getText().toString().trim();
                   String retype = Retype.getText().toString().trim();
                   int count = createdPassword.length();
                   boolean matches = createdPassword.equals(retype);


                   // Four mutually exclusive branches on length and match; "password1" and
                   // "password2" give count 9 with matches false, so only the mismatch branch
                   // runs.
                   if (count < 8 && matches) {
                       wrongMessageCreate.setVisibility(View.VISIBLE);
                       wrongMessageCreate.setText("The password must contain at least 8 characters");
                       createPassword.setText("");
                       Retype.setText("");


                   }
                   if (matches == false && count >= 8) {
                       wrongMessageCreate.setVisibility(View.VISIBLE);
                       wrongMessageCreate.setText("The passwords doesn't match");
                       createPassword.setText("");
                       Retype.setText("");

                   }
                   if (count < 8 && matches == false) {
                       wrongMessageCreate.setVisibility(View.VISIBLE);
                       wrongMessageCreate.setText("The password must contain at least 8 characters and the passwords must match.");
                       createPassword.setText("");
                       Retype.setText("");

                   }
                   if (count >= 8 && matches == true) {

                       // The password is committed before launch_state is set to false, so the
                       // login panel shown on the next launch has a stored value to compare
                       // against.
                       settingsPreference = getSharedPreferences("settings_preference", Context.MODE_PRIVATE);
                       PasswordValue = settingsPreference.getString("password_manager_change_username_change_vimu_creation_advertising_password", null);
                       SharedPreferences.Editor editor1 = settingsPreference.edit();
                       editor1.putString("password_manager_change_username_change_vimu_creation_advertising_password", createdPassword);
                       editor1.commit();

                       // turn off the first boolean
                       SharedPreferences.Editor editor11 = launchCount.edit();
                       editor11.putBoolean("launch_state", false);
                       editor11.commit();
                       // show toast
                       ShowToast();
                       // After a save the instructions panel appears instead of the login panel;
                       // login is shown only on a later launch, once the flag is read as false.
                       linearLayout1.setVisibility(View.GONE);
                       linearLayout2.setVisibility(View.VISIBLE);
                       linearLayout3.setVisibility(View.GONE);


                   }


               }


           });
           // lunchType was read once at the start of onCreate, so this test uses the value from
           // creation time, not the one the save listener may write later.
           if (lunchType == false)

           {

               linearLayout1.setVisibility(View.GONE);
               linearLayout2.setVisibility(View.GONE);
               linearLayout3.setVisibility(View.VISIBLE);
           }

                checkPassword.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The stored password is reread on every click, so it reflects the latest
                        // save, including one made by ChangePasswordActivity; if none exists
                        // getString returns null and equals(null) is false, so the attempt is
                        // rejected. With "abcdefgh" stored, input " abcdefgh " trims to a match.
                        String enterPasswordWord = enterPassword.getText().toString().trim();
                        settingsPreference = getSharedPreferences("settings_preference", Context.MODE_PRIVATE);
                        PasswordValue = settingsPreference.getString("password_manager_change_username_change_vimu_creation_advertising_password", null);

                        if (enterPasswordWord.equals(PasswordValue)) {
                            Intent intent = new Intent(FinalHomeActivity.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            // A wrong entry clears only the input field, and the login panel stays
                            // visible for another try.
                            wrongMessage.setVisibility(View.VISIBLE);
                            wrongMessage.setText("The password you entered is wrong. Try again.");
                            enterPassword.setText("");
                        }

                    }

                });


            }


    /**
     * Short confirmation shown after the first password is saved.
     */
    private void ShowToast() {
        Toast.makeText(this, "Password is saved successfully", Toast.LENGTH_SHORT).show();
    }


}
