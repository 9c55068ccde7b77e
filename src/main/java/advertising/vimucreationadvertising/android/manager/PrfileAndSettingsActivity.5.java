package advertising.vimucreationadvertising.android.manager;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;

/**
 * Profile and settings screen: among others it holds the input dialog,
 * the per-field setters that save values to preferences and update the labels,
 * and the gallery picker that copies the chosen logo into app storage.
 */
public class PrfileAndSettingsActivity extends AppCompatActivity {

    public SharedPreferences settingsPreference;

    private TextView CountryNameTextView, CurrencyNameTextView, CurrencySymbolTextView, NumberOfWorkingHoursTextView, PercentageOfDeductionTextView;
    private TextView CompanyNameTextView, ContactNoTextView, FaxTextView, AddressTextView, EmailTextView, WebTextView, OwnerNameTextView;
    private TextView LogoHeightTextView, LogoWidthTextView, QuotePrefix, MultiplyingConstantTextView, InvoicePrefix;

    private ImageView CompanyLogo;

    String mSelectedImagePath;

    /**
     * Shows the single-line input dialog used by every editable setting. InputBefore pre-fills the
     * field, InputTypeOfEditText picks the keyboard, and ChangeWhat picks which setter receives
     * the text when Ok is pressed.
     */
    private void showInputDialogBox(final String Title, final String InputBefore, int InputTypeOfEditText, final int ChangeWhat){
        LayoutInflater li = LayoutInflater.from(PrfileAndSettingsActivity.this);
        View userInputDialog = li.inflate(R.layout.prompt_input_dialog, null);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PrfileAndSettingsActivity.this, R.style.DarkDialogTheme);
        alertDialogBuilder.setView(userInputDialog);

        final EditText userInput = (EditText)userInputDialog.findViewById(R.id.entered_information_prompt);
        userInput.setText(InputBefore);

        // The type codes used are 20 for plain text, 1, 2 and 7 for sentence capitalisation, 3 for
        // phone, 4 for email and 5 for URL. Any other code leaves the input type that the layout
        // gives the field.
        if(InputTypeOfEditText == 20){//normal text
            userInput.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        if(InputTypeOfEditText == 1){//paragalu 1
            userInput.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        }
        if(InputTypeOfEditText == 2){//paragalu 2
            userInput.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        }
        if(InputTypeOfEditText == 3){//contact no
            userInput.setInputType(InputType.TYPE_CLASS_PHONE);
        }
        if(InputTypeOfEditText == 4){//email address
            userInput.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        }
        if(InputTypeOfEditText == 5){//url
            userInput.setInputType(InputType.TYPE_TEXT_VARIATION_URI);
        }

        if(InputTypeOfEditText == 7){//paragalu 3
            userInput.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        }

        TextView TitleTextView = (TextView) userInputDialog.findViewById(R.id.prompt_dialog_title);
        TitleTextView.setText(Title);

        // Because the dialog is not cancelable, back and outside taps do not dismiss it. Only Ok
        // or Cancel closes it.
        alertDialogBuilder
                .setCancelable(false)
                .setPositiveButton("Ok",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int id) {
                                // The text is trimmed before saving, so " 8 " is stored as "8" and
                                // an all-space entry is stored as an empty string.
                                String WhatUserHas =  userInput.getText().toString().trim();
                                // ChangeWhat codes 1 to 18 each map to exactly one setter. Any
                                // other code makes Ok close the dialog without saving anything.
                                if(ChangeWhat == 1){
                                    changeCountry(WhatUserHas);
                                }
                                if(ChangeWhat == 2){
                                    changeCurrency(WhatUserHas);
                                }
                                if(ChangeWhat == 3){
                                    changeCurrencySymbol(WhatUserHas);
                                }
                                if(ChangeWhat == 4){
                                    changeWorkingHoursNumber(WhatUserHas);
                                }
                                if(ChangeWhat == 5){
                                    changeEpfPercentage(WhatUserHas);
                                }
                                if(ChangeWhat == 6){
                                    changeCompanyName(WhatUserHas);
                                }
                                if(ChangeWhat == 7){
                                    changeCompanyAddress(WhatUserHas);
                                }
                                if(ChangeWhat == 8){
                                    changeCompanyContactNo(WhatUserHas);
                                }
                                if(ChangeWhat == 9){
                                    changeCompanyFax(WhatUserHas);
                                }
                                if(ChangeWhat == 10){
                                    changeCompanyEmail(WhatUserHas);
                                }
                                if(ChangeWhat == 11){
                                    changeCompanyWeb(WhatUserHas);
                                }
                                if(ChangeWhat == 12){
                                    changeCompanyOwnerName(WhatUserHas);
                                }
                                if(ChangeWhat == 13){
                                    changeMultiplyingConstant(WhatUserHas);
                                }
                                if(ChangeWhat == 14){
                                    changeHeightLogo(WhatUserHas);
                                }
                                if(ChangeWhat == 15){
                                    changeWidthLogo(WhatUserHas);
                                }
                                if(ChangeWhat == 16){
                                    changeQuotePrefix(WhatUserHas);
                                }
                                if(ChangeWhat == 17){
                                    changeInvoicePrifix(WhatUserHas);
                                }
                                if(ChangeWhat == 18){
                                    changePassword(WhatUserHas);
                                }
                            }
                        })
                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int id) {
                            }
                        });

        AlertDialog alertDialog = alertDialogBuilder.create();

        alertDialog.show();
    }

    /**
     * Only the stored value changes. No label on this screen shows it.
     */
    private void changePassword(String newPass) {
        SharedPreferences.Editor editor = settingsPreference.edit();
        editor.putString("password_manager_change_username_change_vimu_creation_advertising_password", newPass);
        // commit() writes synchronously, so the new value is on disk before this method returns.
        editor.commit();
    }

    private void changeQuotePrefix(String newPrefix) {
        SharedPreferences.Editor editor = settingsPreference.edit();
        editor.putString("quote_prefix", newPrefix);
        editor.commit();
        QuotePrefix.setText(newPrefix);
    }

    private void changeInvoicePrifix(String newPrefix) {
        SharedPreferences.Editor editor = settingsPreference.edit();
        editor.putString("invoice_prefix", newPrefix);
        editor.commit();
        InvoicePrefix.setText(newPrefix);
    }

    /**
     * Preferences keep the parsed number, but the label shows the typed text. For example, "2.50"
     * is saved as 2.5 and shown as "2.50 cm".
     */
    private void changeHeightLogo(String heightOfLogo){
        SharedPreferences.Editor editor = settingsPreference.edit();
        // Float.valueOf throws NumberFormatException on empty or non-numeric text. When that
        // happens, nothing is committed and the label keeps its old value. The same applies to the
        // width, multiplying constant, working hours and EPF setters.
        editor.putFloat("logo_height_set", Float.valueOf(heightOfLogo));
        editor.commit();
        LogoHeightTextView.setText(heightOfLogo + " cm");
    }

    private void changeWidthLogo(String widthOfLogo){
        SharedPreferences.Editor editor = settingsPreference.edit();
        editor.putFloat("logo_width_set", Float.valueOf(widthOfLogo));
        editor.commit();
        LogoWidthTextView.setText(widthOfLogo + " cm");
    }

    /**
     * The value is stored as a float under "multiplying_constant_value", and the label shows the
     * typed text unchanged.
     */
    private void changeMultiplyingConstant(String multiplyingConstant){
        SharedPreferences.Editor editor = settingsPreference.edit();
        editor.putFloat("multiplying_constant_value", Float.valueOf(multiplyingConstant));
        editor.commit();
        MultiplyingConstantTextView.setText(multiplyingConstant);
    }

    private void changeCountry(String country){
        SharedPreferences.Editor editor = settingsPreference.edit();
        editor.putString("country_name", country);
        editor.commit();
        CountryNameTextView.setText(country);
    }

    private void changeCurrency(String currency){
        SharedPreferences.Editor editor = settingsPreference.edit();
        editor.putString("currency_name", currency);
        editor.commit();
        CurrencyNameTextView.setText(currency);
    }

    private void changeCurrencySymbol(String currencySymbol){
        SharedPreferences.Editor editor = settingsPreference.edit();
        editor.putString("currency_symbol", currencySymbol);
        editor.commit();
        CurrencySymbolTextView.setText(currencySymbol);
    }

    /**
     * Working hours are stored as a float, so "7.5" is kept as 7.5 rather than being rounded to a
     * whole number.
     */
    private void changeWorkingHoursNumber(String workingHours){
        SharedPreferences.Editor editor = settingsPreference.edit();
        editor.putFloat("number_of_working_hours", Float.valueOf(workingHours));
        editor.commit();
        NumberOfWorkingHoursTextView.setText(workingHours);
    }

    /**
     * The percentage is stored as typed, so "8" is saved as 8.0, not 0.08.
     */
    private void changeEpfPercentage(String epfPercentage){
        SharedPreferences.Editor editor = settingsPreference.edit();
        editor.putFloat("epf_deduction_percentage", Float.valueOf(epfPercentage));
        editor.commit();
        PercentageOfDeductionTextView.setText(epfPercentage);
    }

    private void changeCompanyName(String companyName){
        SharedPreferences.Editor editor = settingsPreference.edit();
        editor.putString("company_name", companyName);
        editor.commit();
        CompanyNameTextView.setText(companyName);
    }

    private void changeCompanyAddress(String companyAddress){
        SharedPreferences.Editor editor = settingsPreference.edit();
        editor.putString("address_company", companyAddress);
        editor.commit();
        AddressTextView.setText(companyAddress);
    }

    private void changeCompanyContactNo(String companyContactNo){
        SharedPreferences.Editor editor = settingsPreference.edit();
        editor.putString("contact_no_string", companyContactNo);
        editor.commit();
        ContactNoTextView.setText(companyContactNo);
    }

    private void changeCompanyFax(String companyFaxNo){
        SharedPreferences.Editor editor = settingsPreference.edit();
        editor.putString("fax_num_company", companyFaxNo);
        editor.commit();
        FaxTextView.setText(companyFaxNo);
    }

    private void changeCompanyEmail(String companyEmail){
        SharedPreferences.Editor editor = settingsPreference.edit();
        editor.putString("email_address", companyEmail);
        editor.commit();
        EmailTextView.setText(companyEmail);
    }

    private void changeCompanyWeb(String companyWebSite){
        SharedPreferences.Editor editor = settingsPreference.edit();
        editor.putString("web_site_url", companyWebSite);
        editor.commit();
        WebTextView.setText(companyWebSite);
    }

    private void changeCompanyOwnerName(String ownerName){
        SharedPreferences.Editor editor = settingsPreference.edit();
        editor.putString("owner_name", ownerName);
        editor.commit();
        OwnerNameTextView.setText(ownerName);
    }

    private void toast(String showText){
        Toast.makeText(PrfileAndSettingsActivity.this, showText, Toast.LENGTH_SHORT).show();
    }

    /**
     * Request code 1 must stay in step with case 1 in onActivityResult, or the picked image is
     * never copied.
     */
    public void imageFromGallery() {

        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The copy runs only for RESULT_OK. A cancelled pick skips straight to reloading the
        // existing logo.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1: // Picture was selected
                    Uri selectedImageUri = data.getData();
                    // The chosen document is turned into a file path through the MediaStore DATA
                    // column, and the copy is read from that path.
                    mSelectedImagePath = getPath(selectedImageUri);

                    System.out.println("mSelectedImagePath : " + mSelectedImagePath);

                    try {


                        //FOR COPY FILE
                        ContextWrapper cw = new ContextWrapper(getApplicationContext());
                        // getDir returns a private app directory and creates it if it does not
                        // already exist.
                        File directory = cw.getDir("profileImageDir", Context.MODE_PRIVATE);

                        if (directory.canWrite()) {
                            System.out.println("(sd.canWrite()) = " + directory.canWrite());

                            String fileSource = mSelectedImagePath;
                            // The logo is always saved under the same name, so each new pick
                            // overwrites the previous logo.
                            String fileDestination = "logo.jpg";

                            File source = new File(fileSource);
                            File destination = new File(directory, fileDestination);

                            // When the path does not point to an existing file, nothing is copied
                            // and the old logo stays.
                            if (source.exists()) {
                                FileChannel src = new FileInputStream(source).getChannel();
                                FileChannel dst = new FileOutputStream(destination).getChannel();
                                // The whole source is copied from position 0, so the destination
                                // ends up the same size as the picked file.
                                dst.transferFrom(src, 0, src.size());
                                src.close();
                                dst.close();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "SDCARD Not writable.", Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        System.out.println("Error :" + e.getMessage());
                    }
                    break;
            }
        }



        //here to show picture on the profile avatar ImageView
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        // This block runs for every result, including a cancelled pick, so the image view always
        // shows the stored logo.jpg.
        File directory = cw.getDir("profileImageDir", Context.MODE_PRIVATE);
        File destination = new File(directory, "logo.jpg");

        FileInputStream imageStream = null;
        try {
            // When no logo has been saved yet, FileNotFoundException is caught and printed, and
            // the image view keeps its current image.
            imageStream = new FileInputStream(destination);

            // get bitmap kiyala balana eka load karanawa mehema
            Bitmap bitmap = BitmapFactory.decodeStream(imageStream);
            CompanyLogo.setImageBitmap(bitmap);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * helper to retrieve the path of an image URI
     */
    public String getPath(Uri uri) {
        // Only the DATA column is requested, because the caller needs nothing but the file path.
        String[] projection = { MediaStore.Images.Media.DATA };
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        // The activity manages the cursor's lifecycle, and this method never closes it itself.
        startManagingCursor(cursor);
        int column_index = cursor
                .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        // Only the first row is read, since a single picked URI resolves to one row.
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

}
