package advertising.vimucreationadvertising.android.manager;

import advertising.vimucreationadvertising.android.manager.data.ClientContracts;

import android.app.AlertDialog;
import android.app.LoaderManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.CursorLoader;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.Loader;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Adds a new client when started without a data URI, and edits the client at that URI otherwise.
 * mCurrentClientUri decides the mode for saving, the menu and loading.
 */
public class AddClientsActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks<Cursor>
{
    private Uri mCurrentClientUri;

    private int ClientNumber;

    private SharedPreferences settingsPreference;


    private TextView CustomerId;
    private String  CustomerID;

    /**
     * Loader ID. It only has to differ from other loaders started by this activity.
     */
    private static final int INFORMATION_EDITOR = 25544548;

    private EditText ClientNameEdit;
    private EditText ClientPostEdit;
    private EditText ClientBusinessEdit;
    private EditText BusinessAddressEdit;
    private EditText TelephoneEdit;
    private EditText FaxEdit;
    private EditText EmailEdit;
    private EditText WebEdit;

    private String ClientName;
    private String ClientPost;
    private String ClientBusiness;
    private String BusinessAddress;
    private String Telephone;
    private String Fax;
    private String Email;
    private String Web;

    private Button AddClient;

    private boolean DeletedSuccessfully = false;
    private boolean SaveSuccessfully = false;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_clients);

        Intent intent = getIntent();
        mCurrentClientUri = intent.getData();

        AdView mAdView = findViewById(R.id.banner17);
        AdRequest mAdRequest = new AdRequest.Builder().build();
        mAdView.loadAd(mAdRequest);

        settingsPreference = getSharedPreferences("settings_preference", Context.MODE_PRIVATE);
        // The last customer number handed out, or 0 when none has been saved yet. It is advanced
        // only in SaveClientOnDataBase.
        ClientNumber = settingsPreference.getInt("client_number_string", 0);

        // mCurrentClientUri is already read at this point, so the rebuilt menu shows or hides
        // Delete for the right mode.
        invalidateOptionsMenu();

        ClientNameEdit = findViewById(R.id.client_name_edit_text);
        ClientPostEdit = findViewById(R.id.post_of_client_editText);
        ClientBusinessEdit = findViewById(R.id.business_company_of_client);
        BusinessAddressEdit = findViewById(R.id.address_of_business);
        TelephoneEdit = findViewById(R.id.telephone_of_client_edit_text);
        FaxEdit = findViewById(R.id.fax_number_of_client_edit_text);
        EmailEdit = findViewById(R.id.email_address_of_client);
        WebEdit = findViewById(R.id.web_address_of_client);

        CustomerId = findViewById(R.id.customer_id_text_view);

        AddClient = findViewById(R.id.add_this_client_to_database);
        AddClient.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // On blank required fields the save returns early with a toast and
                // SaveSuccessfully stays false, so the screen stays open.
                SaveClientOnDataBase();

                if(SaveSuccessfully)
                {
                    finish();
                }

            }
        });


          // This is only a preview of the ID the next new client would get; nothing is reserved
          // here. In edit mode the loader later replaces it with the stored ID.
          int NextCustomerId = (ClientNumber + 1);
          String NextID = "";

          // Pads to five digits. Each later check overrides the earlier ones, so the checks must
          // stay in ascending order: 7 gives "00007", 42 gives "00042", 12345 gives "12345".
          // Numbers above 99999 are shown unpadded and longer.
          if(NextCustomerId <= 9)
          {
               NextID = "0000"+NextCustomerId;

          }//if ends here

         if(NextCustomerId >= 10)
         {
             NextID = "000"+NextCustomerId;
         }//if

         if(NextCustomerId >= 100)
         {
             NextID = "00"+NextCustomerId;
         }

         if(NextCustomerId >= 1000)
         {
             NextID = "0"+NextCustomerId;
         }

          if(NextCustomerId >= 10000)
          {
              NextID = ""+NextCustomerId;
          }//if ends here


          CustomerId.setText("Customer ID : "+NextID);


        // Only an existing client has a row to load. A new client keeps the empty form and the
        // preview ID.
        if(mCurrentClientUri != null)
        {
            getLoaderManager().initLoader(INFORMATION_EDITOR,null,this);

        }//If ends here


    }//On create ends here

    /**
     * Inserts a new client or updates the one at mCurrentClientUri. Name, business, post and
     * address must be non-empty after trimming; telephone, fax, email and web may be empty.
     */
    private void SaveClientOnDataBase()
    {
        if(mCurrentClientUri == null)
        {
            ClientName = ClientNameEdit.getText().toString().trim();
            ClientBusiness = ClientBusinessEdit.getText().toString().trim();
            ClientPost = ClientPostEdit.getText().toString().trim();
            BusinessAddress = BusinessAddressEdit.getText().toString().trim();
            Telephone = TelephoneEdit.getText().toString().trim();
            Fax = FaxEdit.getText().toString().trim();
            Email = EmailEdit.getText().toString().trim();
            Web = WebEdit.getText().toString().trim();

            // Check whether any of the required fields is blank
            if (TextUtils.isEmpty(ClientName) || TextUtils.isEmpty(ClientBusiness) || TextUtils.isEmpty(ClientPost)
                    || TextUtils.isEmpty(BusinessAddress) )
            {
                // A required field is missing, so return without creating a new client.
                Toast.makeText(this,"The important fields are empty.Check whether if client name, client business, client post or business address is empty.",Toast.LENGTH_LONG).show();
                return;
            }//If ends here

            // The counter is read again rather than reusing the value from onCreate, then advanced
            // and committed before the insert. commit() writes synchronously, so the new number
            // stays stored even if the insert below fails, and that number is not handed out
            // again.
            ClientNumber = settingsPreference.getInt("client_number_string", 0);
            ClientNumber = ClientNumber + 1;

            SharedPreferences.Editor editor = settingsPreference.edit();
            editor.putInt("client_number_string", ClientNumber);
            editor.commit();

            // Same five-digit padding as in onCreate. The ascending order of the checks matters
            // here too.
            if (ClientNumber <= 9)
            {
                CustomerID = ""+"0000"+ClientNumber;

            }//if ends here

            if(ClientNumber >= 10)
            {
                CustomerID = ""+"000"+ClientNumber;
            }//if

            if(ClientNumber >= 100)
            {
                CustomerID = ""+"00"+ClientNumber;
            }

            if(ClientNumber >= 1000)
            {
                CustomerID = ""+"0"+ClientNumber;
            }

            if(ClientNumber >= 10000)
            {
                CustomerID = ""+ClientNumber;
            }


            // Create a ContentValues object where column names are the keys,
            // and client attributes from the editor are the values.
            ContentValues values = new ContentValues();
            values.put("clients_name", ClientName);
            values.put("clients_business", ClientBusiness);
            values.put("clients_post_on_business", ClientPost);
            values.put("business_address", BusinessAddress);
            values.put("client_tel", Telephone);
            values.put("client_fax", Fax);
            values.put("client_email", Email);
            values.put("client_web", Web);
            // The padded string, not the counter, is what the edit screen later shows as the
            // customer ID.
            values.put("customer_client_id", CustomerID);



            // Insert a new client into the provider, returning the content URI for the new client.
            Uri newUri = getContentResolver().insert(ClientContracts.ClientEntry.CONTENT_URI_CLIENTS,values);

            // Show a toast message depending on whether or not the insertion was successful
            if (newUri == null)
            {
                Toast.makeText(this, "Error while saving the client", Toast.LENGTH_SHORT).show();

            }
            else
            {
                SaveSuccessfully = true;
                Toast.makeText(this, "Client saved successfully",Toast.LENGTH_SHORT).show();

            }



        }//If ends here


        // Edit mode. The counter is not advanced here, and the values below carry no customer ID,
        // so the update does not send one.
        if(mCurrentClientUri != null)
        {
            ClientName = ClientNameEdit.getText().toString().trim();
            ClientBusiness = ClientBusinessEdit.getText().toString().trim();
            ClientPost = ClientPostEdit.getText().toString().trim();
            BusinessAddress = BusinessAddressEdit.getText().toString().trim();
            Telephone = TelephoneEdit.getText().toString().trim();
            Fax = FaxEdit.getText().toString().trim();
            Email = EmailEdit.getText().toString().trim();
            Web = WebEdit.getText().toString().trim();

            // Check whether any of the required fields is blank
            if (TextUtils.isEmpty(ClientName) || TextUtils.isEmpty(ClientBusiness) || TextUtils.isEmpty(ClientPost)
                    || TextUtils.isEmpty(BusinessAddress) )
            {
                // A required field is missing, so return without updating the client.
                Toast.makeText(this,"The important fields are empty.Check whether if client name, client business, client post or business address is empty",Toast.LENGTH_LONG).show();
                return;
            }//If ends here

            if (ClientNumber <= 9)
            {
                CustomerID = ""+"000"+ClientNumber;

            }//if ends here

            if(ClientNumber >= 10)
            {
                CustomerID = ""+"000"+ClientNumber;
            }//if

            if(ClientNumber >= 100)
            {
                CustomerID = ""+"00"+ClientNumber;
            }

            if(ClientNumber >= 1000)
            {
                CustomerID = ""+"0"+ClientNumber;
            }

            if(ClientNumber >= 10000)
            {
                CustomerID = ""+ClientNumber;
            }


            // Create a ContentValues object where column names are the keys,
            // and client attributes from the editor are the values.
            ContentValues values = new ContentValues();
            values.put("clients_name", ClientName);
            values.put("clients_business", ClientBusiness);
            values.put("clients_post_on_business", ClientPost);
            values.put("business_address", BusinessAddress);
            values.put("client_tel", Telephone);
            values.put("client_fax", Fax);
            values.put("client_email", Email);
            values.put("client_web", Web);

            // Update the client through the content resolver
            int rowsUpdated = getContentResolver().update(mCurrentClientUri,values,null,null);


            // Show a toast message depending on whether or not the update was successful
            if (rowsUpdated == 0)
            {
                Toast.makeText(this, "Error while saving the client", Toast.LENGTH_SHORT).show();

            }
            else
            {
                SaveSuccessfully = true;
                Toast.makeText(this, "Client saved successfully",Toast.LENGTH_SHORT).show();

            }



        }//If ends here


    }//Save client on data base ends here

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu options from the res/menu/add_new_labour_menu.xml file.
        // This adds menu items to the app bar.
        getMenuInflater().inflate(R.menu.add_new_labour_menu, menu);
        return true;
    }//On create options menu ends here

    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        super.onPrepareOptionsMenu(menu);
        // Save is always hidden. Saving goes only through the AddClient button.
        MenuItem item = menu.findItem(R.id.save_labour_information);
        item.setVisible(false);



        // A new client has no row yet, so there is nothing to delete.
        if(mCurrentClientUri == null)
        {
            MenuItem menuItem = menu.findItem(R.id.delete_labour_information);
            menuItem.setVisible(false);
        }
        return true;
    }//On prepare options menu ends here

    /**
     * Perform the deletion of the client in the database.
     */
    private void deleteClient()
    {
        // Only perform the delete if this is an existing client.
        if (mCurrentClientUri != null)
        {
            // Call the ContentResolver to delete the client at the given content URI.
            // Pass in null for the selection and selection args because the mCurrentClientUri
            // content URI already identifies the client that we want.
            int rowsDeleted = getContentResolver().delete(mCurrentClientUri, null, null);


            // Show a toast message depending on whether or not the delete was successful.
            if (rowsDeleted == 0)
            {
                // If no rows were deleted, then there was an error with the delete.
                Toast.makeText(this, "Error while deleting the client", Toast.LENGTH_SHORT).show();
            }
            else
            {
                // Otherwise, the delete was successful and we can display a toast.
                DeletedSuccessfully = true;
                Toast.makeText(this, "Client deleted successfully",Toast.LENGTH_SHORT).show();
            }
        }

        // Close only after a successful delete. On failure the editor stays open with its data.
        if(DeletedSuccessfully)
        {
            finish();
        }


    }

    /**
     * The delete runs only after the user confirms in this dialog; Cancel just dismisses it.
     */
    private void showDeleteConfirmationDialog()
    {
        // Create an AlertDialog.Builder and set the message, and click listeners
        // for the positive and negative buttons on the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.LightDialogTheme);
        builder.setMessage("Are you sure you want to delete this client");
        builder.setPositiveButton(R.string.delete, new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int id)
            {
                // User clicked the "Delete" button, so delete the client.
                deleteClient();
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int id)
            {
                // User clicked the "Cancel" button, so dismiss the dialog
                // and continue editing the client.
                if (dialog != null)
                {
                    dialog.dismiss();
                }
            }
        });

        // Create and show the AlertDialog
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }//Show delete confirmation dialog ends here

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {

        // User clicked on a menu option in the app bar overflow menu
        switch (item.getItemId())
        {
            // The "Save" menu option is hidden and does nothing
            case R.id.save_labour_information:
                return true;
            case R.id.delete_labour_information:
                // Pop up confirmation dialog for deletion
                showDeleteConfirmationDialog();
                return true;
        }//Switch ends here
        return super.onOptionsItemSelected(item);

    }//On options item selected ends here


    /**
     * Only reached in edit mode, because the loader is started only when mCurrentClientUri is
     * non-null. "_id" is listed first with the other columns read in onLoadFinished.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle)
    {

        // Since the editor shows all client attributes, define a projection that contains
        // all columns from the client table
        String[] projection = {
                "_id",
                "clients_name",
                "clients_business",
                "business_address",
                "clients_post_on_business",
                "client_tel",
                "client_fax",
                "client_email",
                "client_web",
                "customer_client_id"
        };

        // This loader will execute the content provider's query method on the background thread

        return new CursorLoader(this,mCurrentClientUri,projection,null,null,null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor)
    {

        // Proceed with moving to the first row of the cursor and reading data from it
        // (at this point the cursor contains data from just one row)

        if (cursor != null && cursor.getCount() >= 1)
        {
            // Reached only for a non-null, non-empty cursor. Otherwise the form keeps whatever it
            // already shows.
            if (cursor.moveToFirst())
            {
                // Find the columns of client attributes that we are interested in
                int nameColumnIndex = cursor.getColumnIndex("clients_name");
                int businessColumnIndex = cursor.getColumnIndex("clients_business");
                int breedColumnIndex = cursor.getColumnIndex("business_address");
                int postColumnIndex = cursor.getColumnIndex("clients_post_on_business");
                int teltColumnIndex = cursor.getColumnIndex("client_tel");
                int faxColumnIndex = cursor.getColumnIndex("client_fax");
                int emailColumnIndex = cursor.getColumnIndex("client_email");
                int webColumnIndex = cursor.getColumnIndex("client_web");

                int customerIdColumnIndex = cursor.getColumnIndex("customer_client_id");

                // Extract out the value from the Cursor for the given column index
                String name = cursor.getString(nameColumnIndex);
                String business = cursor.getString(businessColumnIndex);
                String address = cursor.getString(breedColumnIndex);
                String post = cursor.getString(postColumnIndex);
                String tel = cursor.getString(teltColumnIndex);
                String fax = cursor.getString(faxColumnIndex);
                String email = cursor.getString(emailColumnIndex);
                String web = cursor.getString(webColumnIndex);

                String customerIDForClient = cursor.getString(customerIdColumnIndex);

                // Update the views on the screen with the values from the database
                ClientNameEdit.setText(name);
                ClientBusinessEdit.setText(business);
                ClientPostEdit.setText(post);
                BusinessAddressEdit.setText(address);
                TelephoneEdit.setText(tel);
                FaxEdit.setText(fax);
                EmailEdit.setText(email);
                WebEdit.setText(web);

                // Replaces the preview set in onCreate with the stored ID, shown without the
                // "Customer ID : " prefix.
                CustomerId.setText(customerIDForClient);

            }

        }


    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader)
    {
        // If the loader is invalidated, clear out all the data from the input fields.

        ClientNameEdit.setText("");
        ClientBusinessEdit.setText("");
        ClientPostEdit.setText("");
        BusinessAddressEdit.setText("");
        TelephoneEdit.setText("");
        FaxEdit.setText("");
        EmailEdit.setText("");
        WebEdit.setText("");

        // The customer ID is cleared together with the input fields.
        CustomerId.setText("");


    }//On loader reset ends here


}
