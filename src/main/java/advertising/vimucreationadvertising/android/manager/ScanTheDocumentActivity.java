/*
 * Takes a photo with the system camera and shows it. takePictureFromCamera creates the My Business
 * folder tree on external storage and names a file in Scanned Photos after the current time. It
 * passes that file's URI to the camera as EXTRA_OUTPUT and keeps it in imageUri. onActivityResult
 * then reads the full image back from that URI into the ImageView. imageUri is saved and restored
 * across recreation because the activity may be destroyed while the camera is in front.
 * CreateDocument scans the first pixel row of the photo at imageUri using the processing fields.
 */
package advertising.vimucreationadvertising.android.manager;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ScanTheDocumentActivity extends AppCompatActivity {

    /**
     * Request code matched in onActivityResult to recognise the camera result.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 1;

    private TextView takePic;
    private TextView scanPic;
    private ImageView takenPic;

    /**
     * Target of the current capture: the camera writes there and onActivityResult reads from
     * there, since the result intent is not consulted.
     */
    private Uri imageUri;

    private Bitmap processingBitmap;
    private Bitmap creatingBitmap;


    /**
     * Scan state written by CreateDocument: the pixel row it checks and the x bounds it records in
     * that row.
     */
    private int checkingY;
    private int boundStartX;
    private int boundEndX;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_the_document);

        if (savedInstanceState != null) {
            // Restores the pending capture URI under the same key that onSaveInstanceState writes.
            imageUri = savedInstanceState.getParcelable("imageUri");
        }

        takePic = findViewById(R.id.take_picture);
        scanPic = findViewById(R.id.scan_document);
        takenPic = findViewById(R.id.picture_taken);

        takePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePictureFromCamera();
            }
        });

        scanPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("imageUri", imageUri);
    }

    private void takePictureFromCamera() {

        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Uses the default locale, so the month abbreviation in file names follows the device
        // language.
        DateFormat fileNameFormat = new SimpleDateFormat("ddMMMyyyy_hh:mm:ss");

        String MainFolder = "My Business";
        String QuoteFolder = "Quotations";
        String InvoiceFolder = "Invoices";
        String PaySheetsFolder = "Pay Sheets";
        String ScanPhotoFolder = "Scanned Photos";
        String ScanDocuments = "Scanned Documents";


        // mkdirs also creates missing parents, and its result is not checked. Every folder in the
        // tree is ensured on each capture, though only Scanned Photos receives this photo.
        File MainFolderFile = new File(Environment.getExternalStorageDirectory(), MainFolder);
        if (!MainFolderFile.exists()) {
            MainFolderFile.mkdirs();
        }


        File QuoteFolderFile = new File(Environment.getExternalStorageDirectory() + "/" + MainFolder, QuoteFolder);
        if (!QuoteFolderFile.exists()) {
            QuoteFolderFile.mkdirs();

        }
        File ScanPhotoFile = new File(Environment.getExternalStorageDirectory() + "/" + MainFolder, ScanPhotoFolder);
        if (!ScanPhotoFile.exists()) {
            ScanPhotoFile.mkdirs();

        }
        File ScanDocumentFile = new File(Environment.getExternalStorageDirectory() + "/" + MainFolder, ScanDocuments);
        if (!ScanDocumentFile.exists()) {
            ScanDocumentFile.mkdirs();

        }
        File InvoiceFolderFile = new File(Environment.getExternalStorageDirectory() + "/" + MainFolder, InvoiceFolder);
        if (!InvoiceFolderFile.exists()) {
            InvoiceFolderFile.mkdirs();

        }
        File PaySheetsFolderFile = new File(Environment.getExternalStorageDirectory() + "/" + MainFolder, PaySheetsFolder);
        if (!PaySheetsFolderFile.exists()) {
            PaySheetsFolderFile.mkdirs();

        }

        // The name holds the capture time to the second, so captures in different seconds get
        // different files.
        String PhotoName = "Scan_Photo:" + fileNameFormat.format(Calendar.getInstance().getTime());
        File photo = new File(ScanPhotoFile, PhotoName);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                Uri.fromFile(photo));
        // Stored before the camera starts because, when EXTRA_OUTPUT is given, the result intent
        // may carry no path.
        imageUri = Uri.fromFile(photo);
        startActivityForResult(cameraIntent, REQUEST_IMAGE_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_IMAGE_CAPTURE:
                // A cancelled capture leaves the ImageView unchanged.
                if (resultCode == RESULT_OK) {
                    Uri selectedImage = imageUri;
                    getContentResolver().notifyChange(selectedImage, null);
                    ContentResolver cr = getContentResolver();
                    Bitmap bitmap;
                    try {
                        // Decodes the whole image at full resolution from the file URI. An
                        // IOException reports failure with a toast and leaves the previous picture
                        // in place.
                        bitmap = android.provider.MediaStore.Images.Media.getBitmap(cr, selectedImage);
                        takenPic.setImageBitmap(bitmap);
                        Toast.makeText(this, "Picture taken successfully", Toast.LENGTH_SHORT).show();
                    } catch (IOException e) {
                        Toast.makeText(this, "Failed to load", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                }
        }
    }

    private void CreateDocument() {
        ContentResolver contentResolver = getContentResolver();
        try {
            // If loading fails, the stack trace is printed and the scan is skipped.
            processingBitmap = MediaStore.Images.Media.getBitmap(contentResolver, imageUri);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        int width = processingBitmap.getWidth();
        processingBitmap.getHeight();

        // Both loops below examine only pixel row 0.
        checkingY = 0;

        for (int countX = 0; countX < width; countX++) {
            int whiteMeetCount = 0;
            int colorOfPixel = processingBitmap.getPixel(countX, checkingY);
            // Masking drops the alpha byte so only the 24 RGB bits are compared. For example,
            // 0xFFC8C8C8 becomes 0xC8C8C8, which passes.
            if ((colorOfPixel & 0xFFFFFF) >= 0xBEBEBE) {
                whiteMeetCount++;
                if (whiteMeetCount == 1) {
                    boundStartX = countX;
                }

            }

        }


        // Walks the same row from the right edge, width - 1, down to 0.
        for (int countX = width - 1; countX >= 0; countX--) {
            int whiteMeetCount = 0;
            int colorOfPixel = processingBitmap.getPixel(countX, checkingY);
            if ((colorOfPixel & 0xFFFFFF) >= 0xBEBEBE) {
                whiteMeetCount++;
                if (whiteMeetCount == 1) {
                    boundEndX = countX;
                }

            }

        }

        while(boundStartX <= boundEndX){
            boundStartX++;
        }
    }


    class ProduceDocumentTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }
    }
}
