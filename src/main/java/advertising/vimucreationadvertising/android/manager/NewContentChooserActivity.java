/*
 * Only shows the activity_new_content_chooser layout; it keeps no state and starts no loader or
 * listener.
 */
package advertising.vimucreationadvertising.android.manager;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class NewContentChooserActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_content_chooser);
    }
}
