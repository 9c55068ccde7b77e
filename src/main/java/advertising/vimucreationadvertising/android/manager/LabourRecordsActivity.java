/*
 * Shows the activity_labour_records layout only; it has no listeners, loader or data of its own.
 */
package advertising.vimucreationadvertising.android.manager;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class LabourRecordsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_labour_records);
    }
}
