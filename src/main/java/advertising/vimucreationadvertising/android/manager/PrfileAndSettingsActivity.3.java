package advertising.vimucreationadvertising.android.manager;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

/**
 * Screen for the default work on and off times and the font size of each section.
 * settingsPreference must be assigned before either dialog opens, because both read and write it.
 */
public class PrfileAndSettingsActivity extends AppCompatActivity {

    private TextView  DefaultOnTimeTextView;
    private TextView  DefaultOffTimeTextView;
    /**
     * Saved times as "HH:mm" text, as shown in the two time TextViews.
     */
    public  String    DefaultOnTimeValue;
    public  String    DefaultOffTimeValue;
    /**
     * Hours run 0 to 23, because the picker is shown in 24-hour view.
     */
    public  int       OnTimeHour;
    public  int       OffTimeHour;
    public  int       OnTimeMinute;
    public  int       OffTimeMinute;
    private TimePicker           mTimePicker;
    public  SharedPreferences    settingsPreference;

    private TextView MainHeadingFontSize;
    private TextView CompanyNameFontSize;
    private TextView CompanyInformationFontSize;
    private TextView OtherHeadingsFontSize;
    private TextView ContentFontSize;
    private TextView TableHeaderFontSize;
    /**
     * Working size while the font size dialog is open. The button handlers keep it between 1 and
     * 100, and OK saves it.
     */
    private int TheFontSize;


    // This method holds the code to create a TimePicker AlertDialog. The "Purpose" parameter
    // is used to tell us whether it's the default on or off time we have clicked on.
    private void timePickerDialog(final int Purpose) {

        // We inflate the layout for the dialog.
        LayoutInflater mInflater = LayoutInflater.from(this);
        View v = mInflater.inflate(R.layout.time_chooser_dialog, null);

        // Here we reference the title of the picker.
        final TextView title = (TextView) v.findViewById(R.id.time_chooser_title);

        //Then we reference the TimePicker.
        mTimePicker = (TimePicker) v.findViewById(R.id.time_picker_settings);
        // This is set before the hour is loaded, so a saved 18 shows as 18 with no AM/PM. Hours
        // read back on OK are 0 to 23, which the padding below relies on.
        mTimePicker.setIs24HourView(true);


        // Here we use the "Purpose" parameter to find out if we want the time picker to
        // set a default on or off time as we will use different variables for each.
        if (Purpose == 1) {
            title.setText("Set default on time");
        }

        // Any Purpose other than 1 or 2 keeps the layout's own title and the picker's initial
        // time, and OK then saves nothing. If nothing is saved yet, the reads below fall back to
        // 08:00 for on time and 18:00 for off time.
        if (Purpose == 2) {
            title.setText("Set default off time");
        }

        // Set off time hour
        OffTimeHour    = settingsPreference.getInt("off_time_default_current_hour",  18);
        // Set on time hour
        OnTimeHour     = settingsPreference.getInt("on_time_current_hour",            8);

        // Set off time minutes
        OffTimeMinute  = settingsPreference.getInt("off_time_default_current_minute", 0);
        // Set on time minutes
        OnTimeMinute   = settingsPreference.getInt("on_time_default_current_minute",  0);



        // Then we use the "Purpose" parameter to find out if we want to set the on time or
        // the off time as we will be using different variables to hold these times.
        if (Purpose == 1) {
            // Set the current hour and minute to what was saved for the default on time.
            mTimePicker.setCurrentHour(OnTimeHour);
            mTimePicker.setCurrentMinute(OnTimeMinute);
        }

        if (Purpose == 2) {
            // Set the current hour and minute to what was saved for the default off time.
            mTimePicker.setCurrentHour(OffTimeHour);
            mTimePicker.setCurrentMinute(OffTimeMinute);
        }


        // Then we use the AlertDialog Builder class to create the dialog using the time
        // picker we created earlier on.
        AlertDialog.Builder increaseTimeAlert = new AlertDialog.Builder(this, R.style.DarkDialogTheme);

        increaseTimeAlert.setView(v);
        // Cancelable, so back or an outside tap closes the dialog like Cancel, saving nothing.
        increaseTimeAlert.setCancelable(true).setPositiveButton("ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int id) {

                // The picker is read only when OK is pressed, so scrolling and then cancelling
                // leaves the saved time unchanged.
                final int Hour = mTimePicker.getCurrentHour();
                final int Minute = mTimePicker.getCurrentMinute();



                // Here we use the "Purpose" parameter to find out if we set a default on or
                // off time for work. If we set a default on time, we save the chosen time into
                // "default_on_time_for_work" in "settingsPreference" and show it in a
                // textview. If we set a default off time, we do the exact same.
                if (Purpose == 1) {
                    SharedPreferences.Editor editor = settingsPreference.edit();
                    // These keys match the ones read when the dialog opens, so the next open
                    // starts at this time.
                    editor.putInt   ("on_time_current_hour", Hour);
                    editor.commit();
                    editor.putInt   ("on_time_default_current_minute", Minute);
                    editor.commit();
                    // Exactly one of these four branches runs. Each pads a single-digit hour or
                    // minute with "0" to give a fixed HH:mm, e.g. 8 and 5 give "08:05", 9 and 45
                    // give "09:45", 14 and 30 give "14:30".
                    if (Hour < 10 && Minute < 10) {
                        editor.putString("default_on_time_for_work", "0" + Hour + ":0" + Minute);
                        editor.commit();
                    }
                    if (Hour < 10 && Minute >= 10) {
                        editor.putString("default_on_time_for_work", "0" + Hour + ":" + Minute);
                        editor.commit();
                    }
                    if (Hour >= 10 && Minute < 10) {
                        // The leading unary plus leaves Hour an int. Concatenation starts at the
                        // ":0" string, so 12 and 5 give "12:05" with no arithmetic.
                        editor.putString("default_on_time_for_work", +Hour + ":0" + Minute);
                        editor.commit();
                    }
                    if (Hour >= 10 && Minute >= 10) {
                        editor.putString("default_on_time_for_work", +Hour + ":" + Minute);
                        editor.commit();
                    }

                    // commit writes before returning, so this reads back the string just put.
                    // "00:00" appears only if nothing was stored.
                    DefaultOnTimeValue = settingsPreference.getString("default_on_time_for_work", "00:00");
                    DefaultOnTimeTextView.setText(DefaultOnTimeValue);
                }


                if (Purpose == 2) {
                    SharedPreferences.Editor editor = settingsPreference.edit();
                    // Same keys as the reads at the top of this method, so the off time reopens
                    // where it was left.
                    editor.putInt   ("off_time_default_current_hour", Hour);
                    editor.commit();
                    editor.putInt   ("off_time_default_current_minute", Minute);
                    editor.commit();
                    if (Hour < 10 && Minute < 10) {
                        editor.putString("default_off_time_from_work", "0" + Hour + ":0" + Minute);
                        editor.commit();
                    }
                    if (Hour < 10 && Minute >= 10) {
                        editor.putString("default_off_time_from_work", "0" + Hour + ":" + Minute);
                        editor.commit();
                    }
                    if (Hour >= 10 && Minute < 10) {
                        editor.putString("default_off_time_from_work", +Hour + ":0" + Minute);
                        editor.commit();
                    }
                    if (Hour >= 10 && Minute >= 10) {
                        editor.putString("default_off_time_from_work", +Hour + ":" + Minute);
                        editor.commit();
                    }

                    // Read back after commit, as for the on time.
                    DefaultOffTimeValue = settingsPreference.getString("default_off_time_from_work",
                            "00:00");
                    DefaultOffTimeTextView.setText(DefaultOffTimeValue);
                }
            }
        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });

        AlertDialog alertDialog = increaseTimeAlert.create();

        alertDialog.show();

    }


    /**
     * ChangeWhatTextSize 1 to 6 picks which section's size is saved. InWhatFont 1 to 20 picks the
     * preview typeface. WhatFontSize is the starting size.
     */
    private void showFontSizeSelector(final int ChangeWhatTextSize, final int InWhatFont, final int WhatFontSize) {

        // We use the AssetManager class to access the fonts that are in the main assets folder of our project.
        Typeface font1  = Typeface.createFromAsset(getAssets(), "fonts1/micross.ttf");
        // All twenty fonts are loaded on every call, whatever InWhatFont is. Each file must exist
        // under assets, since createFromAsset fails on a missing asset.
        Typeface font2  = Typeface.createFromAsset(getAssets(), "fonts1/MinionPro-Regular.otf");
        Typeface font3  = Typeface.createFromAsset(getAssets(), "fonts1/MinionPro-Bold.otf");
        Typeface font4  = Typeface.createFromAsset(getAssets(), "fonts1/MinionPro-It.otf");
        Typeface font5  = Typeface.createFromAsset(getAssets(), "fonts1/MinionPro-BoldIt.otf");
        Typeface font6  = Typeface.createFromAsset(getAssets(), "fonts1/MyriadPro-Regular.otf");
        Typeface font7  = Typeface.createFromAsset(getAssets(), "fonts1/MyriadPro-Bold.otf");
        Typeface font8  = Typeface.createFromAsset(getAssets(), "fonts1/MyriadPro-It.otf");
        Typeface font9  = Typeface.createFromAsset(getAssets(), "fonts1/MyriadPro-BoldIt.otf");
        Typeface font10 = Typeface.createFromAsset(getAssets(), "fonts1/times.ttf");
        Typeface font11 = Typeface.createFromAsset(getAssets(), "fonts1/timesbd.ttf");
        Typeface font12 = Typeface.createFromAsset(getAssets(), "fonts1/timesi.ttf");
        Typeface font13 = Typeface.createFromAsset(getAssets(), "fonts1/timesbi.ttf");
        Typeface font14 = Typeface.createFromAsset(getAssets(), "fonts1/university_roman.ttf");
        Typeface font15 = Typeface.createFromAsset(getAssets(), "fonts1/AdobeMingStd-Light.otf");
        Typeface font16 = Typeface.createFromAsset(getAssets(), "fonts1/AdobeMyungjoStd-Medium.otf");
        Typeface font17 = Typeface.createFromAsset(getAssets(), "fonts1/AdobeSongStd-Light.otf");
        Typeface font18 = Typeface.createFromAsset(getAssets(), "fonts1/LetterGothicStd.otf");
        Typeface font19 = Typeface.createFromAsset(getAssets(), "fonts1/LetterGothicStd-Bold.otf");
        Typeface font20 = Typeface.createFromAsset(getAssets(), "fonts1/LetterGothicStd-Slanted.otf");

        LayoutInflater inflater = LayoutInflater.from(this);
        final View v = inflater.inflate(R.layout.font_size_chooser_dialog, null);
        final TextView fontSize              = (TextView) v.findViewById(R.id.font_size_edit_text);
        final TextView plusButton            = (TextView) v.findViewById(R.id.plus_font_size);
        final TextView minusButton           = (TextView) v.findViewById(R.id.minus_font_size);
        final TextView fontPreviewCapital    = (TextView) v.findViewById(R.id.text_preview_capital_size);
        final TextView fontPreviewSimple     = (TextView) v.findViewById(R.id.text_preview_simple_size);



        // Set up font preview.
        fontSize.setText(String.valueOf(WhatFontSize));
        // TheFontSize is a field shared by every font dialog, so it is reset here. Each dialog
        // then starts from the size passed in, not from the last dialog's value.
        TheFontSize = WhatFontSize;
        // Points are 1/72 inch, so the preview shows the size at its physical scale rather than
        // scaled by the user's text setting.
        fontPreviewCapital.setTextSize(TypedValue.COMPLEX_UNIT_PT,  WhatFontSize);
        fontPreviewSimple.setTextSize(TypedValue.COMPLEX_UNIT_PT,   WhatFontSize);

        // An InWhatFont outside 1 to 20 leaves the preview in the layout's typeface.
        if (InWhatFont == 1) {
            fontPreviewCapital.setTypeface(font1);
            fontPreviewSimple.setTypeface(font1);
        }
        if (InWhatFont == 2) {
            fontPreviewCapital.setTypeface(font2);
            fontPreviewSimple.setTypeface(font2);
        }
        if (InWhatFont == 3) {
            fontPreviewCapital.setTypeface(font3);
            fontPreviewSimple.setTypeface(font3);
        }
        if (InWhatFont == 4) {
            fontPreviewCapital.setTypeface(font4);
            fontPreviewSimple.setTypeface(font4);
        }
        if (InWhatFont == 5) {
            fontPreviewCapital.setTypeface(font5);
            fontPreviewSimple.setTypeface(font5);
        }
        if (InWhatFont == 6) {
            fontPreviewCapital.setTypeface(font6);
            fontPreviewSimple.setTypeface(font6);
        }
        if (InWhatFont == 7) {
            fontPreviewCapital.setTypeface(font7);
            fontPreviewSimple.setTypeface(font7);
        }
        if (InWhatFont == 8) {
            fontPreviewCapital.setTypeface(font8);
            fontPreviewSimple.setTypeface(font8);
        }
        if (InWhatFont == 9) {
            fontPreviewCapital.setTypeface(font9);
            fontPreviewSimple.setTypeface(font9);
        }
        if (InWhatFont == 10) {
            fontPreviewCapital.setTypeface(font10);
            fontPreviewSimple.setTypeface(font10);
        }
        if (InWhatFont == 11) {
            fontPreviewCapital.setTypeface(font11);
            fontPreviewSimple.setTypeface(font11);
        }
        if (InWhatFont == 12) {
            fontPreviewCapital.setTypeface(font12);
            fontPreviewSimple.setTypeface(font12);
        }
        if (InWhatFont == 13) {
            fontPreviewCapital.setTypeface(font13);
            fontPreviewSimple.setTypeface(font13);
        }
        if (InWhatFont == 14) {
            fontPreviewCapital.setTypeface(font14);
            fontPreviewSimple.setTypeface(font14);
        }
        if (InWhatFont == 15) {
            fontPreviewCapital.setTypeface(font15);
            fontPreviewSimple.setTypeface(font15);
        }
        if (InWhatFont == 16) {
            fontPreviewCapital.setTypeface(font16);
            fontPreviewSimple.setTypeface(font16);
        }
        if (InWhatFont == 17) {
            fontPreviewCapital.setTypeface(font17);
            fontPreviewSimple.setTypeface(font17);
        }

        if (InWhatFont == 18) {
            fontPreviewCapital.setTypeface(font18);
            fontPreviewSimple.setTypeface(font18);
        }
        if (InWhatFont == 19) {
            fontPreviewCapital.setTypeface(font19);
            fontPreviewSimple.setTypeface(font19);
        }
        if (InWhatFont == 20) {
            fontPreviewCapital.setTypeface(font20);
            fontPreviewSimple.setTypeface(font20);
        }



        plusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Steps the size down by one. A result of 0 is undone at once, so the size never
                // drops below 1.
                TheFontSize = TheFontSize - 1;

                // Forbid user from having a font size of 0 or less.
                if (TheFontSize <= 0) {
                    // Fix font size.
                    TheFontSize = TheFontSize + 1;
                    // Tell user a font size of 0 is not permitted.
                    minusToast();
                }

                fontSize.setText(null);
                fontSize.setText("" + TheFontSize);

                fontPreviewCapital.setTextSize(TypedValue.COMPLEX_UNIT_PT,  TheFontSize);
                fontPreviewSimple.setTextSize(TypedValue.COMPLEX_UNIT_PT,   TheFontSize);

            }
        });

        minusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Steps the size up by one. A result of 101 is undone at once, so the size never
                // goes above 100.
                TheFontSize = TheFontSize + 1;

                // Forbid user from having a font size of 101 or more.
                if (TheFontSize >= 101) {
                    // Fix font size.
                    TheFontSize = TheFontSize - 1;
                    // Tell user a font size of 101 is not permitted.
                    plusToast();
                }

                fontSize.setText(null);
                fontSize.setText("" + TheFontSize);

                fontPreviewCapital.setTextSize(TypedValue.COMPLEX_UNIT_PT,  TheFontSize);
                fontPreviewSimple.setTextSize(TypedValue.COMPLEX_UNIT_PT,   TheFontSize);

            }
        });


        plusButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long press jumps straight to the lower bound 1, with no toast. Returning true
                // consumes the press, so the click listener does not also step the size.
                TheFontSize = 1;

                fontSize.setText(null);
                fontSize.setText("" + TheFontSize);

                fontPreviewCapital.setTextSize(TypedValue.COMPLEX_UNIT_PT,  TheFontSize);
                fontPreviewSimple.setTextSize(TypedValue.COMPLEX_UNIT_PT,   TheFontSize);
                return true;
            }
        });

        minusButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                // A long press jumps straight to the upper bound 100, with no toast.
                TheFontSize = 100;

                fontSize.setText(null);
                fontSize.setText("" + TheFontSize);

                fontPreviewCapital.setTextSize(TypedValue.COMPLEX_UNIT_PT,  TheFontSize);
                fontPreviewSimple.setTextSize(TypedValue.COMPLEX_UNIT_PT,   TheFontSize);
                return true;
            }
        });


        AlertDialog.Builder fontSizeDialog = new AlertDialog.Builder(this, R.style.DarkDialogTheme);
        fontSizeDialog.setView(v);
        fontSizeDialog.setCancelable(true).setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Each branch updates one label and its matching preference key with the same
                // value. Any other ChangeWhatTextSize closes the dialog without saving.
                if (ChangeWhatTextSize == 1) {
                    MainHeadingFontSize.setText(String.valueOf(TheFontSize));
                    SharedPreferences.Editor editor = settingsPreference.edit();
                    editor.putInt   ("main_header_font_size", TheFontSize);
                    editor.commit();
                }

                if (ChangeWhatTextSize == 2) {
                    CompanyNameFontSize.setText(String.valueOf(TheFontSize));
                    SharedPreferences.Editor editor = settingsPreference.edit();
                    editor.putInt   ("company_name_font_size", TheFontSize);
                    editor.commit();
                }

                if (ChangeWhatTextSize == 3) {
                    CompanyInformationFontSize.setText(String.valueOf(TheFontSize));
                    SharedPreferences.Editor editor = settingsPreference.edit();
                    editor.putInt   ("company_information_font_size", TheFontSize);
                    editor.commit();
                }

                if (ChangeWhatTextSize == 4) {
                    OtherHeadingsFontSize.setText(String.valueOf(TheFontSize));
                    SharedPreferences.Editor editor = settingsPreference.edit();
                    editor.putInt   ("other_headings_font_size", TheFontSize);
                    editor.commit();
                }

                if (ChangeWhatTextSize == 5) {
                    ContentFontSize.setText(String.valueOf(TheFontSize));
                    SharedPreferences.Editor editor = settingsPreference.edit();
                    editor.putInt   ("content_font_size", TheFontSize);
                    editor.commit();
                }

                if (ChangeWhatTextSize == 6) {
                    TableHeaderFontSize.setText(String.valueOf(TheFontSize));
                    SharedPreferences.Editor editor = settingsPreference.edit();
                    editor.putInt   ("table_header_font_size", TheFontSize);
                    editor.commit();
                }

            }
        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });

        AlertDialog alertDialog = fontSizeDialog.create();

        alertDialog.show();

    }


    // This method shows a toast if lowering the font size
    // would bring it to 0.
    private void minusToast() {
        // Shown when a step would take the size to 0. The value has already been put back to 1.
        Toast.makeText(this, "You cannot have a font size of 0", Toast.LENGTH_SHORT).show();
    }

    // This method shows a toast if raising the font size
    // would bring it to 101.
    private void plusToast() {
        // Shown when a step would take the size to 101. The value has already been put back to
        // 100.
        Toast.makeText(this, "You cannot have a font size of 101", Toast.LENGTH_SHORT).show();
    }

}
