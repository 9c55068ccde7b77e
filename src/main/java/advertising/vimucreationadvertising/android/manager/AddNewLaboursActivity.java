package advertising.vimucreationadvertising.android.manager;

import advertising.vimucreationadvertising.android.manager.data.LabourInfoContracts;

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
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Editor for one employee record. With no data URI on the launching intent it inserts a new row;
 * with one it loads that row and updates or deletes it.
 */
public class AddNewLaboursActivity extends AppCompatActivity
        implements LoaderManager.LoaderCallbacks<Cursor> {

    // Loader for the employee being edited
    private static final int LOADER = 55155;


    // corresponding employee to be edited

    private Uri mCurrentLabourUri;

    //Checks weather the adding of information was a success
    private boolean SavedSuccessfully = false;
    //Checks weather the Deletion of information was a success
    private boolean DeletedSuccessfully = false;
    // All the required fields for the Database

    private EditText mFullName, mName, mBirthDate, mAddress, mPhoneNumber, mNIC_Number, mNationality, mDailySalary, mPostedDate;
    /**
     * Which button is checked is copied into mCivilState and mGender by the click handlers below;
     * the stored values are these codes, not the buttons.
     */
    private RadioButton mMarried, mSingle, mMale, mFemale;

    /**
     * Stored codes: civil state 1 = married, 2 = single; gender 4 = male, 5 = female. The defaults
     * match single and male, the same buttons onLoaderReset selects.
     */
    private int mCivilState = 2, mGender = 4;

    /**
     * Set by any touch on a form field, even one that changes nothing; onBackPressed uses it to
     * decide whether to ask before leaving.
     */
    private boolean mLabourInformationHasChanged = false;
    //Long variable to save DOB and get age form it as automatic calculation
    private long birthDateInMilliSeconds;

    //On Touch Listener
    private View.OnTouchListener mTouchListener = new View.OnTouchListener() {
        // Touch listener for checking if the values in the form are altered
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // A touch counts as a change; a value set in code (onLoadFinished, the date picker)
            // does not set this flag.
            mLabourInformationHasChanged = true;
            // Returning false lets the view still handle the touch, so focus, typing and the click
            // listeners on the date fields keep working.
            return false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_labours);

        Intent intent = getIntent();
        mCurrentLabourUri = intent.getData();

        // Add mode and edit mode are told apart only by whether the URI is null, here and in
        // onPrepareOptionsMenu, saveLabourInformation and deleteLabour.
        if (mCurrentLabourUri == null) {
            // No URI means a new employee is being added, otherwise an existing one is edited
            setTitle("Add a Employee");
            // Forces onPrepareOptionsMenu to run again so the Delete item is hidden in add mode.
            invalidateOptionsMenu();
        } else {
            setTitle("Edit Employee Information");
            // Initializing the Cursor loader if the URI is not null and going to the currently selected
            getLoaderManager().initLoader(LOADER, null, this);
        }

        // Setting up the advert
        AdView mAdView = findViewById(R.id.banner19);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        // Find all relevant views that we will need to read user input from employee information
        mFullName = findViewById(R.id.full_name_labour);
        mFullName.setOnTouchListener(mTouchListener);

        mName = findViewById(R.id.name_labour);
        mName.setOnTouchListener(mTouchListener);

        mBirthDate = findViewById(R.id.birthday_labour);
        mBirthDate.setOnTouchListener(mTouchListener);

        mAddress = findViewById(R.id.address_labour);
        mAddress.setOnTouchListener(mTouchListener);

        mPhoneNumber = findViewById(R.id.phone_number_labour);
        mPhoneNumber.setOnTouchListener(mTouchListener);

        mNIC_Number = findViewById(R.id.nic_number_labour);
        mNIC_Number.setOnTouchListener(mTouchListener);

        mNationality = findViewById(R.id.nationality);
        mNationality.setOnTouchListener(mTouchListener);

        mDailySalary = findViewById(R.id.daily_salary);
        mDailySalary.setOnTouchListener(mTouchListener);

        mPostedDate = findViewById(R.id.posted_date);
        mPostedDate.setOnTouchListener(mTouchListener);

        mMarried = findViewById(R.id.married);
        mMarried.setOnTouchListener(mTouchListener);

        mSingle = findViewById(R.id.single);
        mSingle.setOnTouchListener(mTouchListener);

        mMale = findViewById(R.id.male_gender);
        mMale.setOnTouchListener(mTouchListener);

        mFemale = findViewById(R.id.female_gender);
        mFemale.setOnTouchListener(mTouchListener);

        // The birthday text set here must stay in "dd MMM yyyy" form, because
        // saveLabourInformation parses it with that pattern to compute the age.
        mBirthDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A Date Picker has to be shown
                DatePickerDialogBuilder(mBirthDate);

            }
        });

        mPostedDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A Date Picker has to be shown
                DatePickerDialogBuilder(mPostedDate);

            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu options from the res/menu/add_new_labour_menu.xml file.
        // This adds menu items to the app bar.
        getMenuInflater().inflate(R.menu.add_new_labour_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // If this is a new employee, hide the "Delete" menu item.
        if (mCurrentLabourUri == null) {
            MenuItem menuItem = menu.findItem(R.id.delete_labour_information);
            menuItem.setVisible(false);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // User clicked on a menu option in the app bar overflow menu
        switch (item.getItemId()) {
            // Respond to a click on the "Save" menu option
            case R.id.save_labour_information:
                // Save employee to database
                saveLabourInformation();
                // The activity closes only after a successful insert or update. A blank new form
                // or a failed save leaves it open.
                if (SavedSuccessfully) {
                    finish();
                }
                return true;
            // Respond to a click on the "Delete" menu option
            case R.id.delete_labour_information:
                // Pop up confirmation dialog for deletion
                showDeleteConfirmationDialog();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Click handler for the civil state radio buttons; it needs a public (View) signature to be
     * called from the layout. It only records a value when the clicked button ends up checked.
     */
    public void CivilStateOfLabour(View view) {
        boolean isActive = ((RadioButton) view).isChecked();
        // Check which radio button was clicked
        switch (view.getId()) {
            case R.id.married:
                if (isActive) {
                    mCivilState = 1;
                }
                break;
            case R.id.single:
                if (isActive) {
                    mCivilState = 2;
                }
                break;
        }
    }

    /**
     * Click handler for the gender radio buttons, same pattern as CivilStateOfLabour.
     */
    public void GenderOfLabour(View view) {
        boolean isActive = ((RadioButton) view).isChecked();
        // Check which radio button was clicked
        switch (view.getId()) {
            case R.id.male_gender:
                if (isActive) {
                    mGender = 4;
                }
                break;
            case R.id.female_gender:
                if (isActive) {
                    mGender = 5;
                }
                break;
        }
    }

    /**
     * Shows a date picker dialog and writes the chosen date into editText as "dd MMM yyyy". The
     * dialog cannot be dismissed by tapping outside it, only by Cancel or Ok.
     */
    private void DatePickerDialogBuilder(final EditText editText) {
        /*This is to convert the XML file into a View object as we want to use the resource file for
        our Date Picker Dialog*/
        LayoutInflater layoutInflater = LayoutInflater.from(AddNewLaboursActivity.this);
        final View DatePickerDialog = layoutInflater.inflate(R.layout.date_picker_dialog, null);
        // The current date is read here but not passed to the picker, which keeps its own initial
        // date.
        Calendar calendar = Calendar.getInstance();
        final int year = calendar.get(Calendar.YEAR);
        final int month = calendar.get(Calendar.MONTH);
        final int day = calendar.get(Calendar.DAY_OF_MONTH);
        //Instantiating a Date Picker
        final DatePicker datePicker = DatePickerDialog.findViewById(R.id.date_picker_picker_second_chance);
        //Creating the dialog box
        AlertDialog.Builder builder = new AlertDialog
                .Builder(AddNewLaboursActivity.this, R.style.LightDialogTheme);
        builder.setView(DatePickerDialog);
        //When cancel button is pressed
        builder.setCancelable(false)
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //Nothing happens on cancel
                    }
                })
                //When Ok button is pressed
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //Getting the Values and storing them
                        int year_chosen = datePicker.getYear();
                        // DatePicker months are zero based
                        int month_chosen = datePicker.getMonth() + 1;
                        int day_chosen = datePicker.getDayOfMonth();
                        String Month = null;
                        //Converting the integer into String to display
                        if (month_chosen == 1) {
                            Month = "Jan";
                        }
                        if (month_chosen == 2) {
                            Month = "Feb";
                        }
                        if (month_chosen == 3) {
                            Month = "Mar";
                        }
                        if (month_chosen == 4) {
                            Month = "Apr";
                        }
                        if (month_chosen == 5) {
                            Month = "May";
                        }
                        if (month_chosen == 6) {
                            Month = "Jun";
                        }
                        if (month_chosen == 7) {
                            Month = "Jul";
                        }
                        if (month_chosen == 8) {
                            Month = "Aug";
                        }
                        if (month_chosen == 9) {
                            Month = "Sep";
                        }
                        if (month_chosen == 10) {
                            Month = "Oct";
                        }
                        if (month_chosen == 11) {
                            Month = "Nov";
                        }
                        if (month_chosen == 12) {
                            Month = "Dec";
                        }
                        String Day = null;
                        // Pads the day to two digits so the text matches "dd". Day 5 of picker
                        // month index 2 gives "05 Mar" followed by the year.
                        if (day_chosen <= 9) {
                            Day = "0" + day_chosen;
                        }
                        if (day_chosen > 9) {
                            Day = String.valueOf(day_chosen);
                        }

                        // Final value to be displayed in the edittext
                        String SelectedDate = Day + " " + Month + " " + year_chosen;
                        // Setting the text from code does not mark the form as changed.
                        editText.setText(SelectedDate);

                    }
                });
        //Creating and showing the dialog from the above builder
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Reads all fields and inserts a new row or updates the current one. It sets SavedSuccessfully
     * only when the provider reports success.
     */
    private void saveLabourInformation() {


        // Reading information from all the fields
        String fullNameString = mFullName.getText().toString().trim();
        String nameString = mName.getText().toString().trim();
        String birthdayString = mBirthDate.getText().toString().trim();
        String addressString = mAddress.getText().toString().trim();
        String nic_number = mNIC_Number.getText().toString().trim();
        String phone_numberString = mPhoneNumber.getText().toString().trim();
        String nationalityString = mNationality.getText().toString().trim();
        String dailySalaryString = mDailySalary.getText().toString().trim();
        String postedDateString = mPostedDate.getText().toString().trim();

        // Only a brand-new form with every text field empty is skipped without a message. In edit
        // mode, empty fields are still written.
        if (mCurrentLabourUri == null &&
                TextUtils.isEmpty(fullNameString) && TextUtils.isEmpty(nameString)
                && TextUtils.isEmpty(birthdayString) && TextUtils.isEmpty(addressString) &&
                TextUtils.isEmpty(nic_number) && TextUtils.isEmpty(phone_numberString) &&
                TextUtils.isEmpty(nationalityString) && TextUtils.isEmpty(dailySalaryString)
                && TextUtils.isEmpty(postedDateString)) {
            return;
        } else {
            // Creating a default value for the daily salary in case of no data is accessible
            double dailySalaryDouble = 0;
            // An empty salary is stored as 0. Non-numeric text stops the save with a message.
            if (!TextUtils.isEmpty(dailySalaryString)) {
                try {
                    dailySalaryDouble = Double.parseDouble(dailySalaryString);
                } catch (NumberFormatException e) {
                    Toast.makeText(this, "Please enter a valid daily salary",
                            Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            // Get only new info

            if (mCurrentLabourUri == null) {

                // To get the current time in milli seconds
                long DateOfJoiningInMilliseconds = System.currentTimeMillis();
                //To convert the age from the DOB given
                SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                // The English locale keeps "MMM" matching the "Jan".."Dec" abbreviations the date
                // picker writes, whatever the device language.
                try {
                    Date d_birthday = format.parse(birthdayString);
                    birthDateInMilliSeconds = d_birthday.getTime();
                } catch (ParseException a) {
                    a.printStackTrace();
                    // An empty birthday gives an age of 0.
                    birthDateInMilliSeconds = DateOfJoiningInMilliseconds;
                }
                long age = ageInYears(birthDateInMilliSeconds, DateOfJoiningInMilliseconds);

                // Userdetails are saved in the value contained object.
                ContentValues values = new ContentValues();

                values.put("full_name", fullNameString);
                values.put("name", nameString);
                values.put("birthday", birthdayString);
                values.put("address", addressString);
                values.put("phone_number", phone_numberString);
                values.put("nic_number", nic_number);
                values.put("nationality", nationalityString);
                values.put("daily_salary", dailySalaryString);
                values.put("age", age);
                values.put("first_date", postedDateString);
                values.put("gender", mGender);
                values.put("civil_state", mCivilState);
                values.put("daily_salary", dailySalaryDouble);


                // This method will insert a new employee into the provider, returning the content URI
                // for the new employee.
                Uri newUri = getContentResolver().insert(LabourInfoContracts.LabourInfoEntry.CONTENT_URI_LABOUR_INFO, values);

                // A null URI from insert is treated as a failed save, so the activity stays open.
                if (newUri == null) {
                    // If the new content URI is null, then there was an error with insertion.
                    Toast.makeText(this, "Error with saving information",
                            Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // Otherwise, the employee was added to the table with the new uri
                    SavedSuccessfully = true;
                    Toast.makeText(this, "Information saved successfully",
                            Toast.LENGTH_SHORT).show();
                }

            }

            // Existing user can be edited
            if (mCurrentLabourUri != null) {

                // To get the current time in milli seconds
                long DateOfJoiningInMilliseconds = System.currentTimeMillis();
                //To convert the age from the DOB given
                SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                // Same birthday parsing as the insert path. The age is recomputed against the
                // current time on every update.
                try {
                    Date d_birthday = format.parse(birthdayString);
                    birthDateInMilliSeconds = d_birthday.getTime();
                } catch (ParseException a) {
                    a.printStackTrace();
                    birthDateInMilliSeconds = DateOfJoiningInMilliseconds;
                }
                long age = ageInYears(birthDateInMilliSeconds, DateOfJoiningInMilliseconds);

                // Userdetails are saved in the value contained object.
                ContentValues values = new ContentValues();

                values.put("full_name", fullNameString);
                values.put("name", nameString);
                values.put("birthday", birthdayString);
                values.put("address", addressString);
                values.put("phone_number", phone_numberString);
                values.put("nic_number", nic_number);
                values.put("nationality", nationalityString);
                values.put("daily_salary", dailySalaryString);
                values.put("age", age);
                values.put("first_date", postedDateString);
                values.put("gender", mGender);
                values.put("civil_state", mCivilState);
                values.put("daily_salary", dailySalaryDouble);

                // This is an existing employee, so update it with content URI: mCurrentLabourUri
                // and pass in the new ContentValues. Pass in null for the selection and selection args
                // because mCurrentLabourUri will already identify the correct row in the database that
                // we want to modify.
                int rowsAffected = getContentResolver().update(mCurrentLabourUri, values, null, null);

                // Show a toast message noting whether or not the update was successful.
                if (rowsAffected == 0) {
                    // Zero rows updated is reported as a failure, and SavedSuccessfully stays
                    // false so the activity stays open.
                    Toast.makeText(this, "Error with saving information.", Toast.LENGTH_SHORT).show();
                    // Otherwise, the update was successful and we can display a toast with a corresponding message
                } else {
                    // Marks the save as successful so the activity can be finished
                    SavedSuccessfully = true;
                    Toast.makeText(this, "Information updated successfully",
                            Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Age in whole years on the given day: the difference in years, less one if that year's
     * birthday has not been reached yet.
     */
    private static long ageInYears(long birthMillis, long dayMillis) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(dayMillis);
        Calendar birth = Calendar.getInstance();
        birth.setTimeInMillis(birthMillis);
        long age = day.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (day.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (day.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && day.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }

    /**
     * Used only in edit mode, since the loader is started only when mCurrentLabourUri is non-null.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Defining the columns we need for the editor
        String[] projection = {
                "_id",
                "full_name",
                "name",
                "birthday",
                "age",
                "address",
                "phone_number",
                "civil_state",
                "nic_number",
                "gender",
                "nationality",
                "daily_salary",
                "first_date"
        };
        return new CursorLoader(this,   // Parent activity context
                mCurrentLabourUri,     // Query the content URI for the current employee
                projection,             // Columns to include in the resulting Cursor
                null,                   // No selection clause
                null,                   // No selection arguments
                null);                  // Default sort order
    }

    /**
     * Fills the form from the single row for mCurrentLabourUri.
     */
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // Bail early if the cursor is null or there is less than 1 row in the cursor
        if (data == null || data.getCount() < 1) {
            return;
        }
        // Proceed with moving to the first row of the cursor and reading data from it
        // (This should be the only row in the cursor)
        if (data.moveToFirst()) {
            // Determine index of the data needed from the table
            int fullNameColumnIndex = data.getColumnIndex("full_name");
            int nameColumnIndex = data.getColumnIndex("name");
            int birthdayColumnIndex = data.getColumnIndex("birthday");
            int addressColumnIndex = data.getColumnIndex("address");
            int phone_numberColumnIndex = data.getColumnIndex("phone_number");
            int civilColumnIndex = data.getColumnIndex("civil_state");
            int nic_numberColumnIndex = data.getColumnIndex("nic_number");
            int genderColumnIndex = data.getColumnIndex("gender");
            int nationalityColumnIndex = data.getColumnIndex("nationality");
            int dailySalaryColumnIndex = data.getColumnIndex("daily_salary");
            int dateOfPostColumnIndex = data.getColumnIndex("first_date");

            // Extract the information from the cursor
            String fullName = data.getString(fullNameColumnIndex);
            String name = data.getString(nameColumnIndex);
            String birthDay = data.getString(birthdayColumnIndex);
            String address = data.getString(addressColumnIndex);
            String phone_number = data.getString(phone_numberColumnIndex);
            int civilState = data.getInt(civilColumnIndex);
            String nic_number = data.getString(nic_numberColumnIndex);
            int gender = data.getInt(genderColumnIndex);
            String nationality = data.getString(nationalityColumnIndex);
            double dailySalary = data.getDouble(dailySalaryColumnIndex);
            String dateOfPosting = data.getString(dateOfPostColumnIndex);

            // Set the information from the cursor to the views for the selected person
            mFullName.setText(fullName);
            mName.setText(name);
            mBirthDate.setText(birthDay);
            mAddress.setText(address);
            mPhoneNumber.setText(phone_number);
            if (civilState == 1) {
                // toggle() checks the button if it is not already checked. It does not call the
                // layout click handlers, so the stored codes are copied into mCivilState and
                // mGender below.
                mMarried.toggle();
            }
            if (civilState == 2) {
                mSingle.toggle();
            }
            mNIC_Number.setText(nic_number);
            if (gender == 4) {
                mMale.toggle();
            }
            if (gender == 5) {
                mFemale.toggle();
            }
            mCivilState = civilState;
            mGender = gender;
            mNationality.setText(nationality);
            // Read with getDouble, so the field shows the full stored salary.
            mDailySalary.setText(String.valueOf(dailySalary));
            mPostedDate.setText(dateOfPosting);

        }
    }

    /**
     * Empties the text fields and reselects single and male, the same choices as the field
     * defaults.
     */
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // If the loader is invalidated, clear out all the data from the input fields.
        // Clear the existing data (since the loader is invalidated and the cursor will be closed)
        mFullName.setText("");
        mName.setText("");
        mBirthDate.setText("");
        mAddress.setText("");
        mPhoneNumber.setText("");
        mSingle.toggle();
        mNIC_Number.setText("");
        mMale.toggle();
        mNationality.setText("");
        mDailySalary.setText("");
        mPostedDate.setText("");
    }

    /**
     * Leaves straight away if no field was touched; otherwise it asks before discarding.
     */
    @Override
    public void onBackPressed() {
        // If the employee hasn't changed, continue with handling back button press
        if (!mLabourInformationHasChanged) {
            super.onBackPressed();
            return;
        }
        // Otherwise if there are unsaved changes, setup a dialog to warn the user.
        // Create a click listener to handle the user confirming that changes should be discarded.
        DialogInterface.OnClickListener discardButtonClickListener =
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // User clicked "Discard" button, close the current activity.
                        finish();
                    }
                };
        // Show dialog that there are unsaved changes
        showUnsavedChangesDialog(discardButtonClickListener);
    }

    private void showUnsavedChangesDialog(
            DialogInterface.OnClickListener discardButtonClickListener) {
        // Create an AlertDialog.Builder and set the message, and click listeners
        // for the postivie and negative buttons on the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.LightDialogTheme);
        builder.setMessage("Are you sure you want to quit before saving the changes?");
        builder.setPositiveButton("Discard", discardButtonClickListener);
        builder.setNegativeButton("Keep Editing", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // User clicked the "Keep editing" button, so dismiss the dialog
                // and continue editing the employee.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        // Create and show the AlertDialog
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Delete is only reachable in edit mode because onPrepareOptionsMenu hides it for a new
     * employee.
     */
    private void showDeleteConfirmationDialog() {
        // Create an AlertDialog.Builder and set the message, and click listeners
        // for the postivie and negative buttons on the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.LightDialogTheme);
        builder.setMessage("Are you sure you want to delete this employee?");
        builder.setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // User clicked the "Delete" button, so delete the employee.
                deleteLabour();
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // User clicked the "Cancel" button, so dismiss the dialog
                // and continue editing the employee.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        // Create and show the AlertDialog
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }

    /**
     * Deletes the current employee row. The activity closes only if at least one row was removed;
     * otherwise it stays open with an error toast.
     */
    private void deleteLabour() {
        // Only perform the delete if this is an existing employee.
        if (mCurrentLabourUri != null) {
            // Call the ContentResolver to delete the employee at the given content URI.
            // Pass in null for the selection and selection args because the mCurrentLabourUri
            // content URI already identifies the employee that we want.
            int rowsDeleted = getContentResolver().delete(mCurrentLabourUri, null, null);

            // Show a toast message depending on whether or not the delete was successful.
            if (rowsDeleted == 0) {
                // If no rows were deleted, then there was an error with the delete.
                Toast.makeText(this, "Error while deleting the employee",
                        Toast.LENGTH_SHORT).show();
            } else {
                // Otherwise, the delete was successful and we can display a toast.
                DeletedSuccessfully = true;
                Toast.makeText(this, "Employee deleted successfully",
                        Toast.LENGTH_SHORT).show();
            }
        }
        if (DeletedSuccessfully) {
            // Close the activity
            finish();

        }
    }
}
