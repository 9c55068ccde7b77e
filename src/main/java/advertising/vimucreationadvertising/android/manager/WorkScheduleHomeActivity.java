/*
 * Shows the work schedule home screen, loads a banner ad into it, and sends the user to either the
 * add-job screen or the job list through two tap targets. Each tap starts a new activity on top of
 * this one, so pressing back returns here.
 */
package advertising.vimucreationadvertising.android.manager;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class WorkScheduleHomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_schedule_home);
        // The ad request is built with no targeting and fires on every onCreate, including after
        // rotation.
        AdView mAdView3 = findViewById(R.id.banner3);
        AdRequest adRequest3 = new AdRequest.Builder().build();
        mAdView3.loadAd(adRequest3);
        TextView add = findViewById(R.id.work_home_add_works);
        // Opens the screen for entering a new job.
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WorkScheduleHomeActivity.this, WorkScheduleAddNewActivity.class);
                startActivity(intent);
            }
        });
        TextView view = findViewById(R.id.work_home_view_works);
        // Opens the screen that lists the stored jobs.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WorkScheduleHomeActivity.this, WorkScheduleActivity.class);
                startActivity(intent);
            }
        });
    }
}
