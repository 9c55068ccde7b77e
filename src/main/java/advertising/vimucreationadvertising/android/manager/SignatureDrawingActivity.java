/*
 * Lets the user draw a signature and store it as an image. onCreate adds a MyDrawView into the
 * layout. The OK button captures the layout's drawing cache as a bitmap and writes it as a JPEG
 * into the app-private profileImageDir folder, then opens PrfileAndSettingsActivity and finishes.
 * Clear recreates the activity so a fresh MyDrawView replaces the old one, and Cancel finishes
 * without saving.
 */
package advertising.vimucreationadvertising.android.manager;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class SignatureDrawingActivity extends AppCompatActivity {

    /**
     * The activity itself, used as the Context for the drawing view.
     */
    private final Context context = this;
    private View myDrawView;
    private Button CreateImage;
    private Button ClearDrawn;
    private Button CancelSignature;
    private RelativeLayout parent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signature_drawing);
        parent = findViewById(R.id.sign_draw_relative_layout);
        // Created in code and added last, so it is drawn above the layout's earlier children.
        myDrawView = new MyDrawView(context);
        parent.addView(myDrawView);
        CreateImage = findViewById(R.id.sign_draw_ok);
        ClearDrawn = findViewById(R.id.sign_draw_clear);
        CancelSignature = findViewById(R.id.sign_draw_cancel);
        CreateImage.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // The cache covers the whole layout, so the image holds every child view drawn
                // inside it.
                parent.setDrawingCacheEnabled(true);
                Bitmap signBitmap = parent.getDrawingCache();
                ContextWrapper cw = new ContextWrapper(getApplicationContext());
                File directory = cw.getDir("profileImageDir", Context.MODE_PRIVATE); // app-private directory for the profile images
                // A fixed file name, so each save replaces the previous signature.
                File myPath = new File(directory, "signature.jpg");

                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(myPath);
                    // Use the compress method on the BitMap object to write image to the OutputStream
                    signBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    // Quality 100 is the highest JPEG setting; the toast is shown only if the
                    // output stream opened.
                    Toaster();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            // Finishing after starting the profile screen removes this screen from the back stack.
            Intent profile = new Intent(SignatureDrawingActivity.this, PrfileAndSettingsActivity.class);
            startActivity(profile);
            SignatureDrawingActivity.this.finish();
            }
        });

        ClearDrawn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // recreate rebuilds the activity through onCreate, dropping the current drawing.
                SignatureDrawingActivity.this.recreate();
            }
        });

        CancelSignature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void Toaster(){
        Toast.makeText(this, "The signature saved successfully", Toast.LENGTH_SHORT).show();
    }
}
