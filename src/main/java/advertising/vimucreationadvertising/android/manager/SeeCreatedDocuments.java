/*
 * Opens the system document picker as soon as the screen is created. It points the picker at the
 * Notes folder under My Business on external storage and accepts any openable file of any MIME
 * type. The picker's answer comes back with request code 5600 and is passed straight to the
 * superclass.
 */
package advertising.vimucreationadvertising.android.manager;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;

import java.io.File;

public class SeeCreatedDocuments extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_see_created_documents);

        String MainFolder = "My Business";
        String NotesFolder = "Notes";

        File NotesFileFolder = new File(Environment.getExternalStorageDirectory() + "/" + MainFolder, NotesFolder);


        Uri uri = Uri.fromFile(NotesFileFolder);
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.setDataAndType(uri, "*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, 5600);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
    }


}
