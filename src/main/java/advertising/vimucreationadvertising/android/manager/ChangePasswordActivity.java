/*
 * Lets the user replace the stored password. A click on the save button reads two text fields and
 * checks the length and equality of the values. On failure it shows an error and clears both
 * fields. On success it writes the new value to the "settings_preference" store and closes the
 * screen. The key it writes is the same one FinalHomeActivity reads when checking a login.
 */
package advertising.vimucreationadvertising.android.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class ChangePasswordActivity extends AppCompatActivity {
    SharedPreferences settingsPreference;
    private EditText createPassword;
    private Button savePassword;
    private String PasswordValue;
    private TextView wrongMessageCreate;
    private EditText Retype;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);

        createPassword = findViewById(R.id.create_password_first_timexx);
        savePassword = findViewById(R.id.store_password_first_timexx);
        wrongMessageCreate = findViewById(R.id.wrong_password_messages_createxx);
        Retype = findViewById(R.id.retype_created_passwordxx);

            // Save the new password
            savePassword.setOnClickListener(new View.OnClickListener() {
                @Override

                public void onClick(View v) {

                    // Both inputs are trimmed before the checks, so leading and trailing spaces
                    // neither count toward the length nor break the match; for example "  abcdefgh
                    // " becomes "abcdefgh" with count 8.
                    String createdPassword = createPassword.getText().toString().trim();
                    String retype = Retype.getText().toString().trim();
                    int count = createdPassword.length();
                    boolean matches = createdPassword.equals(retype);


                    // The four conditions split on count < 8 and matches, so exactly one branch
                    // runs per click; "abc" typed twice gives count 3 with matches true and lands
                    // here.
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
                    // Only the first field's length is tested, so "abc" and "abd" report both
                    // problems together in this branch.
                    if (count < 8 && matches == false) {
                        wrongMessageCreate.setVisibility(View.VISIBLE);
                        wrongMessageCreate.setText("The password must contain at least 8 characters and the passwords must match.");
                        createPassword.setText("");
                        Retype.setText("");

                    }
                    // commit() writes synchronously before the toast and finish(), so the new
                    // value is already stored when this screen closes.
                    if (count >= 8 && matches == true) {

                        settingsPreference = getSharedPreferences("settings_preference", Context.MODE_PRIVATE);
                        PasswordValue = settingsPreference.getString("password_manager_change_username_change_vimu_creation_advertising_password", null);
                        SharedPreferences.Editor editor1 = settingsPreference.edit();
                        editor1.putString("password_manager_change_username_change_vimu_creation_advertising_password", createdPassword);
                        editor1.commit();

                        // show toast
                        ShowToast();
                        finish();


                    }


                }


            });
    }

    private void ShowToast() {

        Toast.makeText(this, "Password is saved successfully", Toast.LENGTH_SHORT).show();
    }
}
