/*
 * Lets the user create or edit one preference row (client name, client business, preference name,
 * quote-to text and four terms) through a content provider. The intent's data URI picks the mode:
 * without it the screen starts empty so a new row can be inserted, with it a loader reads that row
 * and fills the fields for an update or a delete. The save menu item runs savePreference, the
 * delete item goes through a confirmation dialog, and a back press asks before discarding once a
 * tracked field was touched. mCurrentPreferenceUri is set once in onCreate and then read by the
 * menu, loader, save and delete steps.
 */
package advertising.vimucreationadvertising.android.manager;

import android.app.AlertDialog;
import android.app.LoaderManager;
import android.content.ContentValues;
import android.content.CursorLoader;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.Loader;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

public class MakePreferenceActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks<Cursor>{

    /**
     * Id of the only loader this activity starts; it just has to be unique within this activity's
     * LoaderManager.
     */
    private static final int LOADER=55155;

    /**
     * Null in add mode, otherwise the URI of the row being edited; taken from the intent in
     * onCreate and never reassigned.
     */
    private Uri mCurrentPreferenceUri;
    private EditText mQuoteTo;
    private EditText mClientName;
    private EditText mClientBusinessName;
    private EditText mTerm1;
    private EditText mTerm2;
    private EditText mTerm3;
    private EditText mTerm4;
    private EditText mPreferenceName;

    /**
     * Set true by mTouchListener on a field's first touch and never reset; onBackPressed reads it
     * to decide whether to confirm leaving.
     */
    private boolean mLabourInformationHasChanged=false;

    private View.OnTouchListener mTouchListener=new View.OnTouchListener(){

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            mLabourInformationHasChanged=true;
            // Returning false leaves the touch unconsumed, so the EditText still handles it
            // (focus, cursor) after the flag is set.
            return false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_preference);

        Intent intent=getIntent();
        mCurrentPreferenceUri=intent.getData();

        // No data URI means a new preference; invalidateOptionsMenu makes onPrepareOptionsMenu run
        // again so the delete item is hidden.
        if(mCurrentPreferenceUri==null){
            setTitle("ADD A PREFERENCE");
            invalidateOptionsMenu();
        }

        else{
            setTitle("EDIT PREFERENCE");
            // Loads the row asynchronously; onLoadFinished fills the fields when the cursor
            // arrives.
            getLoaderManager().initLoader(LOADER,null,this);
        }



        mClientName=findViewById(R.id.client_name_edit);
        mClientName.setOnTouchListener(mTouchListener);

        mClientBusinessName=findViewById(R.id.client_business_edit);
        mClientBusinessName.setOnTouchListener(mTouchListener);


        mPreferenceName=findViewById(R.id.pref_name);
        mPreferenceName.setOnTouchListener(mTouchListener);


        mQuoteTo=findViewById(R.id.quote_to_edit);
        mQuoteTo.setOnTouchListener(mTouchListener);

        // The four term fields get no touch listener, so editing only them does not set
        // mLabourInformationHasChanged and back leaves without a prompt.
        mTerm1=findViewById(R.id.termPref1);

        mTerm2=findViewById(R.id.termPref2);

        mTerm3=findViewById(R.id.termPref3);

        mTerm4=findViewById(R.id.termPref4);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu options from the res/menu/make_preference_menu.xml file.
        // This adds menu items to the app bar.

        getMenuInflater().inflate(R.menu.make_preference_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // In add mode there is no row to delete, so the delete item is hidden; the menu resource
        // must hold an item with id delete_preference or findItem returns null.
        if(mCurrentPreferenceUri==null){
            MenuItem menuItem=menu.findItem(R.id.delete_preference);
            menuItem.setVisible(false);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){

        switch(item.getItemId()){

            // A save refused by the checks in savePreference leaves the activity open with what was
            // typed.
            case R.id.save_preference:
                if (savePreference()) {
                    finish();
                }
                break;

            case R.id.delete_preference:
                showDeleteConfirmationDialog();
                break;

            default:
                return super.onOptionsItemSelected(item);


        }

        return true;
    }

    /**
     * Reads all eight fields, validates them, then inserts or updates one row. Each outcome is
     * reported by a Toast. Returns false when the checks refuse the save.
     */
    private boolean savePreference(){

        String ClientName=mClientName.getText().toString().trim();


        String ClientBusiness=mClientBusinessName.getText().toString().trim();

        String Preference_Name=mPreferenceName.getText().toString().trim();

        String Quote_To_Des=mQuoteTo.getText().toString().trim();

        String term1=mTerm1.getText().toString().trim();

        String term2=mTerm2.getText().toString().trim();


        String term3=mTerm3.getText().toString().trim();

        String term4=mTerm4.getText().toString().trim();

        // Only a new preference must have all four of these fields filled, and this refusal
        // returns false without any Toast. In edit mode blank values pass here and are written by
        // the update.
        if(mCurrentPreferenceUri == null && (TextUtils.isEmpty(ClientName)||TextUtils.isEmpty(ClientBusiness)||TextUtils.isEmpty(Preference_Name)||TextUtils.isEmpty(Quote_To_Des))){
            return false;
        }

        // Applies in both modes, after trimming: "Main Street" (11 characters) passes, while "Main
        // St" (7) is refused with a Toast.
        int numberOFLetters=Quote_To_Des.length();

        if(numberOFLetters<10){
            Toast.makeText(this,"Please Enter a Valid 'Quote To' Description.",Toast.LENGTH_SHORT).show();
            return false;
        }

        // The insert branch does not assign mCurrentPreferenceUri, so of the two checks on it
        // below exactly one runs.
        if(mCurrentPreferenceUri==null) {

            ContentValues values = new ContentValues();
            values.put("client_name", ClientName);

            values.put("client_business", ClientBusiness);

            values.put("quote_to", Quote_To_Des);

            values.put("preference_name", Preference_Name);

            values.put("term_1", term1);

            values.put("term_2", term2);

            values.put("term_3", term3);

            values.put("term_4", term4);

            // The provider returns the new row's URI, or null when the insert fails; that outcome
            // only picks the Toast, and savePreference still returns true so the activity closes.
            Uri newUri = getContentResolver().insert(AddA_PreferenceActivity.CONTENT_URI_PREFERENCES, values);

            if (newUri == null) {
                Toast.makeText(this, "Error with saving information", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Information saved sucessesfully", Toast.LENGTH_SHORT).show();
            }
        }

        if(mCurrentPreferenceUri!=null){
            ContentValues values=new ContentValues();
            values.put("client_name",ClientName);

            values.put("client_business",ClientBusiness);

            values.put("quote_to",Quote_To_Des);

            values.put("preference_name",Preference_Name);

            values.put("term_1",term1);

            values.put("term_2",term2);

            values.put("term_3",term3);

            values.put("term_4",term4);

            // No selection arguments are passed, so the URI alone decides which row is updated.
            // Zero rows updated shows an error Toast, but savePreference still returns true.
            int rowsUpdated=getContentResolver().update(mCurrentPreferenceUri,values,null,null);

            if(rowsUpdated==0){
                Toast.makeText(this,"Error with saving information.",Toast.LENGTH_SHORT).show();
            }

            else{
                Toast.makeText(this,"Information updated successfully",Toast.LENGTH_SHORT).show();
            }

        }

        return true;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {

        // _id is projected alongside the eight fields, though onLoadFinished reads only the eight,
        // each by column name.
        String[] projection = {

                "_id",
                "quote_to",
                "client_name",
                "client_business",
                "preference_name",
                "term_1",
                "term_2",
                "term_3",
                "term_4",

        };

        // Reached only in edit mode, because initLoader is only called when the intent carried a
        // URI.
        return new CursorLoader(this,mCurrentPreferenceUri,projection,null,null,null);

    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {

        // A null or empty cursor leaves the fields exactly as they are.
        if(cursor==null||cursor.getCount()<1){
            return;
        }

        // Only the first row is read; getString gives null for a NULL column, and setText(null)
        // shows an empty field.
        if(cursor.moveToFirst()){
            int quoteToColumnIndex=cursor.getColumnIndex("quote_to");
            int clientNameColumnIndex=cursor.getColumnIndex("client_name");
            int clientBusinessColumnIndex=cursor.getColumnIndex("client_business");
            int preferenceNameColumnIndex=cursor.getColumnIndex("preference_name");
            int term1ColumnIndex=cursor.getColumnIndex("term_1");
            int term2ColumnIndex=cursor.getColumnIndex("term_2");
            int term3ColumnIndex=cursor.getColumnIndex("term_3");
            int term4ColumnIndex=cursor.getColumnIndex("term_4");

            String  quote=cursor.getString(quoteToColumnIndex);
            String  name=cursor.getString(clientNameColumnIndex);
            String b_name=cursor.getString(clientBusinessColumnIndex);
            String p_name=cursor.getString(preferenceNameColumnIndex);
            String term1=cursor.getString(term1ColumnIndex);
            String term2=cursor.getString(term2ColumnIndex);
            String term3=cursor.getString(term3ColumnIndex);
            String term4=cursor.getString(term4ColumnIndex);


            mQuoteTo.setText(quote);
            mClientName.setText(name);
            mClientBusinessName.setText(b_name);
            mPreferenceName.setText(p_name);
            mTerm1.setText(term1);
            mTerm2.setText(term2);
            mTerm3.setText(term3);
            mTerm4.setText(term4);


        }

    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

        // Clears the fields when the loader's cursor is released, so they never show data from a
        // cursor that is gone.
        mQuoteTo.setText("");
        mClientName.setText("");
        mClientBusinessName.setText("");
        mPreferenceName.setText("");
        mTerm1.setText("");
        mTerm2.setText("");
        mTerm3.setText("");
        mTerm4.setText("");

    }

    @Override
    public void onBackPressed(){

        // Without a recorded touch the back press proceeds normally; otherwise finishing waits for
        // the dialog's discard button.
        if(!mLabourInformationHasChanged){
            super.onBackPressed();

        }

        else {
            DialogInterface.OnClickListener discardButtonClickListener = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {

                    finish();

                }
            };
            showUnsavedChangesDialog(discardButtonClickListener);
        }
    }

    /**
     * The caller supplies the discard action; keep editing only dismisses the dialog, leaving the
     * activity and its field contents as they were.
     */
    private void showUnsavedChangesDialog(DialogInterface.OnClickListener discardButtonClickListener){
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setMessage(R.string.unsaved_changes_dialog_msg);
        builder.setPositiveButton(R.string.discard,discardButtonClickListener);
        builder.setNegativeButton(R.string.keep_editing, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,int id){

                if(dialog!=null){
                    dialog.dismiss();
                }
            }
        });

        AlertDialog alertDialog=builder.create();
        alertDialog.show();
    }

    /**
     * Deletion happens only from the positive button; cancel dismisses the dialog and changes
     * nothing.
     */
    private void showDeleteConfirmationDialog(){
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setMessage(R.string.delete_dialog_msg);
        builder.setPositiveButton(R.string.delete, new DialogInterface.OnClickListener(){
            public void onClick(DialogInterface dialog,int id){

                deletePreference();
            }
        });

        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener(){
            public void onClick(DialogInterface dialog,int id){

                if(dialog!=null){
                    dialog.dismiss();
                }
            }
        });

        AlertDialog alertDialog=builder.create();
        alertDialog.show();
    }

    private void deletePreference(){

        // Skips the provider call in add mode, where no row exists; the row URI with no selection
        // is all that tells the provider what to delete.
        if(mCurrentPreferenceUri!=null){
            int rowsDeleted=getContentResolver().delete(mCurrentPreferenceUri,null,null);

            if(rowsDeleted==0){
                Toast.makeText(this,getString(R.string.editor_delete_failed),Toast.LENGTH_SHORT).show();
            }
            else{
                Toast.makeText(this,getString(R.string.editor_delete_successful),Toast.LENGTH_SHORT).show();

            }
        }

        // Finishes in every case, including add mode and a failed delete, so the screen always
        // closes after the dialog's delete button.
        finish();

    }


}
