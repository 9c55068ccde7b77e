/*
 * Activity that only inflates activity_scan_document; it wires no listeners and holds no state.
 */
package advertising.vimucreationadvertising.android.manager;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class ScanDocument extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_document);
    }
}
