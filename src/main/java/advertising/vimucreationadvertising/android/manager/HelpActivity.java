/*
 * Displays the instructions layout and closes when its exit button is pressed, returning to
 * whichever screen started it.
 */
package advertising.vimucreationadvertising.android.manager;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Shows again the instructions that FinalHomeActivity shows once after the password is created.
 */
public class HelpActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instructions_layout);

        Button exitInstructions = findViewById(R.id.exit_instructions);
        exitInstructions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() removes this screen, so the user goes back to the caller rather than to
                // a new screen.
                finish();
            }
        });
    }
}
