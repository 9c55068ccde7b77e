/*
 * Opens a chooser for apps that handle an empty mailto: address, then closes itself, so pressing
 * back from the mail app skips this blank screen.
 */
package advertising.vimucreationadvertising.android.manager;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Hands the user to the device's mail app and closes.
 */
public class EmailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        startActivity(Intent.createChooser(intent, "Send an email"));
        finish();
    }
}
