/*
 * Shows a banner ad and two text views that act as buttons. One opens AddClientsActivity and the
 * other opens ViewClientsActivity.
 */
package advertising.vimucreationadvertising.android.manager;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ClientsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clients);

        // The ad request uses the default builder with no extra options set.
        AdView adView = this.findViewById(R.id.banner6);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        TextView AddClient = findViewById(R.id.add_a_client_button);
        TextView ViewClients = findViewById(R.id.view_clients_button);

        // This activity is not finished when a target opens, so pressing Back in either target
        // returns here.
        AddClient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ClientsActivity.this, AddClientsActivity.class);
                startActivity(intent);
            }
        });

        ViewClients.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(ClientsActivity.this, ViewClientsActivity.class);
                startActivity(intent1);
            }
        });
    }
}
