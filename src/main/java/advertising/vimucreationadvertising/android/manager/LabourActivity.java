/*
 * Menu screen for labour tasks: it loads a banner ad and wires six text views, each opening one
 * other activity through an explicit intent that carries no data or extras.
 */
package advertising.vimucreationadvertising.android.manager;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class LabourActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_labour);

        // The ad request uses default options; banner7 must exist in activity_labour, or
        // findViewById returns null and loadAd throws.
        AdView mAdView7 = findViewById(R.id.banner7);
        AdRequest adRequest7 = new AdRequest.Builder().build();
        mAdView7.loadAd(adRequest7);

        // Opens AddNewLaboursActivity with nothing attached.
        TextView add_labours =findViewById(R.id.add_labour);
        add_labours.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent addNewLabourIntent = new Intent(LabourActivity.this,AddNewLaboursActivity.class);
                startActivity(addNewLabourIntent);
            }
        });

        // Opens AddNewLaboursViewerActivity; no row is chosen here.
        TextView view_labours = findViewById(R.id.view_labour);
        view_labours.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent viewLabourIntent = new Intent(LabourActivity.this,AddNewLaboursViewerActivity.class);
                startActivity(viewLabourIntent);
            }});

        // Opens MarkPresentationOfLaboursActivity with no extras.
        TextView mark_presentation = findViewById(R.id.mark_presentation);
        mark_presentation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent markPresentationIntent = new Intent(LabourActivity.this,MarkPresentationOfLaboursActivity.class);
                startActivity(markPresentationIntent);
            }});


        // Opens ViewLabourPresentationActivity with no extras.
        TextView view_presentation = findViewById(R.id.view_presentation);
        view_presentation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent viewLabourPresentationIntent = new Intent(LabourActivity.this,ViewLabourPresentationActivity.class);
                startActivity(viewLabourPresentationIntent);

            }
        });

        // Opens LabourRecordsActivity, which only shows its layout.
        TextView labour_records = findViewById(R.id.labour_records);
        labour_records.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent labourRecordsIntent = new Intent(LabourActivity.this,LabourRecordsActivity.class);
                startActivity(labourRecordsIntent);
            }
        });

        // Opens MakePaySheetsActivity, where the user picks a labour row.
        TextView make_pay_sheet = findViewById(R.id.make_pay_sheet);
        make_pay_sheet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent MakePaySheetIntent = new Intent(LabourActivity.this,MakePaySheetsActivity.class);
                startActivity(MakePaySheetIntent);
            }
        });

 }

}
