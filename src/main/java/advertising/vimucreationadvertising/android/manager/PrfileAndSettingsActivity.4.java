package advertising.vimucreationadvertising.android.manager;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

/**
 * Lets the user pick one of twenty bundled typefaces for each of six text roles. A pick is stored
 * in settingsPreference as an int from 1 to 20 under a key for its role. It is also mirrored in an
 * int field and on a label TextView for that role.
 */
public class PrfileAndSettingsActivity extends AppCompatActivity {

    /**
     * Must be set before showFontChooserDialog runs. It is read as the dialog opens and written on
     * ok, with no null check either time.
     */
    public SharedPreferences settingsPreference;
    /**
     * One label per role, showing the chosen font's fName text drawn in that typeface. On ok only
     * the label for the role being edited is touched, with no null check, so that one must be
     * assigned before ok is pressed.
     */
    private TextView MainHeadingFont, CompanyNameFont, CompanyInformationFont, OtherHeadingsFont, ContentFont, TableHeaderFont;
    /**
     * In-memory copies of the six stored font numbers. Each changes only when ok is pressed, in
     * the same step as the preference write, so after ok it equals the stored int for its role.
     */
    public int MainHeaderFontValue, CompanyNameFontValue, CompanyInformationFontValue, OtherHeaderFontValue, ContentFontValue, TableHeaderFontValue;
    /**
     * Font number read from preferences for the role being edited. It is used only to preset the
     * preview and the highlighted row. As a field it keeps the previous call's value when
     * ChangeWhatText is outside 1 to 6.
     */
    int f1 = 1;
    /**
     * Selection flags for the twenty rows, read only by the ok handler. Each row's click handler
     * sets its own flag and clears the other nineteen, so at most one is true once any row has
     * been tapped. They are fields and are not cleared when a dialog opens, so a new dialog starts
     * with whatever flag the last tap left set, even from a dialog that was cancelled.
     */
    private boolean Font1 = false, Font2 = false, Font3 = false, Font4 = false,  Font5 = false, Font6 = false, Font7 = false, Font8 = false, Font9 = false, Font10 = false;
    private boolean Font11 = false, Font12 = false, Font13 = false, Font14 = false,  Font15 = false, Font16 = false, Font17 = false, Font18 = false, Font19 = false, Font20 = false;
    /**
     * Label text for each choice. fNameN goes with font number N, so a role's label reads "Font1"
     * to "Font20", not the asset file name.
     */
    private String fName1 = "Font1", fName2 = "Font2", fName3 = "Font3", fName4 = "Font4",  fName5 = "Font5", fName6 = "Font6", fName7 = "Font7", fName8 = "Font8", fName9 = "Font9", fName10 = "Font10";
    private String fName11 = "Font11", fName12 = "Font12", fName13 = "Font13", fName14 = "Font14",  fName15 = "Font15", fName16 = "Font16", fName17 = "Font17", fName18 = "Font18", fName19 = "Font19", fName20 = "Font20";

    // ChangeWhatText: 1 main header, 2 company name, 3 company information, 4 other headings, 5 content, 6 table header
    private void showFontChooserDialog(final int ChangeWhatText) {
        // Builds and shows the chooser for one role, ChangeWhatText 1 to 6. The stored font for
        // that role is previewed and its row highlighted. Ok stores the last tapped font for that
        // role and updates its label and mirror field; Cancel or dismissal changes nothing stored.
        // All twenty typefaces load from assets on every call, before the dialog is built, and a
        // missing asset makes createFromAsset throw, so the dialog never opens. Position N in this
        // list is the number saved in preferences. Reordering or inserting an entry changes which
        // typeface every saved number selects.
        Typeface font1 = Typeface.createFromAsset(getAssets(), "fonts1/micross.ttf");
        Typeface font2 = Typeface.createFromAsset(getAssets(), "fonts1/MinionPro-Regular.otf");
        Typeface font3 = Typeface.createFromAsset(getAssets(), "fonts1/MinionPro-Bold.otf");
        Typeface font4 = Typeface.createFromAsset(getAssets(), "fonts1/MinionPro-It.otf");
        Typeface font5 = Typeface.createFromAsset(getAssets(), "fonts1/MinionPro-BoldIt.otf");
        Typeface font6 = Typeface.createFromAsset(getAssets(), "fonts1/MyriadPro-Regular.otf");
        Typeface font7 = Typeface.createFromAsset(getAssets(), "fonts1/MyriadPro-Bold.otf");
        Typeface font8 = Typeface.createFromAsset(getAssets(), "fonts1/MyriadPro-It.otf");
        Typeface font9 = Typeface.createFromAsset(getAssets(), "fonts1/MyriadPro-BoldIt.otf");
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

        // Inflated with a null parent because the view is handed to the dialog through setView
        // below, so no parent layout params apply at inflate time.
        LayoutInflater inflater = LayoutInflater.from(PrfileAndSettingsActivity.this);
        final View fontChooser = inflater.inflate(R.layout.font_chooser_dialog, null);
        // Row font_N stands for font number N. These twenty lookups must stay in step with the
        // typeface list above and with the FontN flags and fNameN names. They are final so the
        // click handlers below can capture them.
        final TextView FONT1 = (TextView) fontChooser.findViewById(R.id.font_1);
        final TextView FONT2 = (TextView) fontChooser.findViewById(R.id.font_2);
        final TextView FONT3 = (TextView) fontChooser.findViewById(R.id.font_3);
        final TextView FONT4 = (TextView) fontChooser.findViewById(R.id.font_4);
        final TextView FONT5 = (TextView) fontChooser.findViewById(R.id.font_5);
        final TextView FONT6 = (TextView) fontChooser.findViewById(R.id.font_6);
        final TextView FONT7 = (TextView) fontChooser.findViewById(R.id.font_7);
        final TextView FONT8 = (TextView) fontChooser.findViewById(R.id.font_8);
        final TextView FONT9 = (TextView) fontChooser.findViewById(R.id.font_9);
        final TextView FONT10 = (TextView) fontChooser.findViewById(R.id.font_10);
        final TextView FONT11 = (TextView) fontChooser.findViewById(R.id.font_11);
        final TextView FONT12 = (TextView) fontChooser.findViewById(R.id.font_12);
        final TextView FONT13 = (TextView) fontChooser.findViewById(R.id.font_13);
        final TextView FONT14 = (TextView) fontChooser.findViewById(R.id.font_14);
        final TextView FONT15 = (TextView) fontChooser.findViewById(R.id.font_15);
        final TextView FONT16 = (TextView) fontChooser.findViewById(R.id.font_16);
        final TextView FONT17 = (TextView) fontChooser.findViewById(R.id.font_17);
        final TextView FONT18 = (TextView) fontChooser.findViewById(R.id.font_18);
        final TextView FONT19 = (TextView) fontChooser.findViewById(R.id.font_19);
        final TextView FONT20 = (TextView) fontChooser.findViewById(R.id.font_20);
        // Normal row background. clickBack marks the single selected row; both are parsed once per
        // call and captured by every handler.
        final int defaultBack = Color.parseColor("#5a595b");
        final int clickBack = Color.parseColor("#999999");
        // Both preview lines follow every tap, but nothing is saved until ok.
        final TextView CapitalPreview = (TextView) fontChooser.findViewById(R.id.text_preview_capital);
        final TextView SimplePreview = (TextView) fontChooser.findViewById(R.id.text_preview_simple);

        // A default of 1 means a role with nothing stored opens with the first typeface previewed
        // and row 1 highlighted. Each key here must match the key written on ok for the same role,
        // or the dialog would preset a different number than the one saved.
        if(ChangeWhatText == 1){
            f1 = settingsPreference.getInt("main_header_font", 1);
        }
        // Company name role, key company_name_font.
        if(ChangeWhatText == 2){
            f1 = settingsPreference.getInt("company_name_font", 1);
        }
        // Company information role, key company_information_font.
        if(ChangeWhatText == 3){
            f1 = settingsPreference.getInt("company_information_font", 1);
        }
        // Other headings role, key other_headings_font.
        if(ChangeWhatText == 4){
            f1 = settingsPreference.getInt("other_headings_font", 1);
        }
        // Content role, key content_font.
        if(ChangeWhatText == 5){
            f1 = settingsPreference.getInt("content_font", 1);
        }
        // Table header role, key table_header_font.
        if(ChangeWhatText == 6){
            f1 = settingsPreference.getInt("table_header_font", 1);
        }

        // Presets the preview and highlight from the stored number but sets no FontN flag. So ok
        // without a tap does not re-save this font: it applies whatever flag an earlier tap left
        // true, or nothing on a first open. A stored number outside 1 to 20 matches no branch,
        // leaving both previews in their layout typeface and no row highlighted.
        if(f1 == 1){
            CapitalPreview.setTypeface(font1);
            SimplePreview.setTypeface(font1);
            FONT1.setBackgroundColor(clickBack);
        }
        if(f1 == 2){
            CapitalPreview.setTypeface(font2);
            SimplePreview.setTypeface(font2);
            FONT2.setBackgroundColor(clickBack);
        }
        if(f1 == 3){
            CapitalPreview.setTypeface(font3);
            SimplePreview.setTypeface(font3);
            FONT3.setBackgroundColor(clickBack);
        }
        if(f1 == 4){
            CapitalPreview.setTypeface(font4);
            SimplePreview.setTypeface(font4);
            FONT4.setBackgroundColor(clickBack);
        }
        if(f1 == 5){
            CapitalPreview.setTypeface(font5);
            SimplePreview.setTypeface(font5);
            FONT5.setBackgroundColor(clickBack);
        }
        if(f1 == 6){
            CapitalPreview.setTypeface(font6);
            SimplePreview.setTypeface(font6);
            FONT6.setBackgroundColor(clickBack);
        }
        if(f1 == 7){
            CapitalPreview.setTypeface(font7);
            SimplePreview.setTypeface(font7);
            FONT7.setBackgroundColor(clickBack);
        }
        if(f1 == 8){
            CapitalPreview.setTypeface(font8);
            SimplePreview.setTypeface(font8);
            FONT8.setBackgroundColor(clickBack);
        }
        if(f1 == 9){
            CapitalPreview.setTypeface(font9);
            SimplePreview.setTypeface(font9);
            FONT9.setBackgroundColor(clickBack);
        }
        if(f1 == 10){
            CapitalPreview.setTypeface(font10);
            SimplePreview.setTypeface(font10);
            FONT10.setBackgroundColor(clickBack);
        }
        if(f1 == 11){
            CapitalPreview.setTypeface(font11);
            SimplePreview.setTypeface(font11);
            FONT11.setBackgroundColor(clickBack);
        }
        if(f1 == 12){
            CapitalPreview.setTypeface(font12);
            SimplePreview.setTypeface(font12);
            FONT12.setBackgroundColor(clickBack);
        }
        if(f1 == 13){
            CapitalPreview.setTypeface(font13);
            SimplePreview.setTypeface(font13);
            FONT13.setBackgroundColor(clickBack);
        }
        if(f1 == 14){
            CapitalPreview.setTypeface(font14);
            SimplePreview.setTypeface(font14);
            FONT14.setBackgroundColor(clickBack);
        }
        if(f1 == 15){
            CapitalPreview.setTypeface(font15);
            SimplePreview.setTypeface(font15);
            FONT15.setBackgroundColor(clickBack);
        }
        if(f1 == 16){
            CapitalPreview.setTypeface(font16);
            SimplePreview.setTypeface(font16);
            FONT16.setBackgroundColor(clickBack);
        }
        if(f1 == 17){
            CapitalPreview.setTypeface(font17);
            SimplePreview.setTypeface(font17);
            FONT17.setBackgroundColor(clickBack);
        }
        if(f1 == 18){
            CapitalPreview.setTypeface(font18);
            SimplePreview.setTypeface(font18);
            FONT18.setBackgroundColor(clickBack);
        }
        if(f1 == 19){
            CapitalPreview.setTypeface(font19);
            SimplePreview.setTypeface(font19);
            FONT19.setBackgroundColor(clickBack);
        }
        // 20 is the highest number handled. When adding a font, this chain, the asset list, the
        // row lookups, the flags, the names and the ok branches must all grow together.
        if(f1 == 20){
            CapitalPreview.setTypeface(font20);
            SimplePreview.setTypeface(font20);
            FONT20.setBackgroundColor(clickBack);
        }

        // Every row handler does four things for its own index. It highlights its row and resets
        // the other nineteen to defaultBack, which also clears the preset highlight. It shows its
        // typeface in both previews and makes its flag the only true one. Tapping the same row
        // twice just repeats this, and nothing is written until ok.
        FONT1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FONT1.setBackgroundColor(clickBack);
                // Each reset list names every row except the tapped one. A row missing from a list
                // would stay highlighted next to the new choice.
                FONT2.setBackgroundColor(defaultBack); FONT3.setBackgroundColor(defaultBack); FONT4.setBackgroundColor(defaultBack); FONT5.setBackgroundColor(defaultBack);
                FONT6.setBackgroundColor(defaultBack); FONT7.setBackgroundColor(defaultBack); FONT8.setBackgroundColor(defaultBack); FONT9.setBackgroundColor(defaultBack);
                FONT10.setBackgroundColor(defaultBack); FONT11.setBackgroundColor(defaultBack); FONT12.setBackgroundColor(defaultBack); FONT13.setBackgroundColor(defaultBack);
                FONT14.setBackgroundColor(defaultBack); FONT15.setBackgroundColor(defaultBack); FONT16.setBackgroundColor(defaultBack); FONT17.setBackgroundColor(defaultBack);
                FONT18.setBackgroundColor(defaultBack); FONT19.setBackgroundColor(defaultBack); FONT20.setBackgroundColor(defaultBack);
                CapitalPreview.setTypeface(font1);
                SimplePreview.setTypeface(font1);
                // Only the ok handler reads the flags, after this handler has returned on the same
                // thread, so the order of setting and clearing here does not matter.
                Font1 = true;
                Font2 = false; Font3 = false; Font4 = false; Font5 = false; Font6 = false; Font7 = false; Font8 = false; Font9 = false; Font10 = false;
                Font11 = false; Font12 = false; Font13 = false; Font14 = false; Font15 = false; Font16 = false; Font17 = false; Font18 = false; Font19 = false; Font20 = false;
            }
        });

        // Row 2 selects font number 2 (font2, fName2); the reset list now includes row 1 in its
        // place.
        FONT2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FONT2.setBackgroundColor(clickBack);
                FONT1.setBackgroundColor(defaultBack); FONT3.setBackgroundColor(defaultBack); FONT4.setBackgroundColor(defaultBack); FONT5.setBackgroundColor(defaultBack);
                FONT6.setBackgroundColor(defaultBack); FONT7.setBackgroundColor(defaultBack); FONT8.setBackgroundColor(defaultBack); FONT9.setBackgroundColor(defaultBack);
                FONT10.setBackgroundColor(defaultBack); FONT11.setBackgroundColor(defaultBack); FONT12.setBackgroundColor(defaultBack); FONT13.setBackgroundColor(defaultBack);
                FONT14.setBackgroundColor(defaultBack); FONT15.setBackgroundColor(defaultBack); FONT16.setBackgroundColor(defaultBack); FONT17.setBackgroundColor(defaultBack);
                FONT18.setBackgroundColor(defaultBack); FONT19.setBackgroundColor(defaultBack); FONT20.setBackgroundColor(defaultBack);
                CapitalPreview.setTypeface(font2);
                SimplePreview.setTypeface(font2);
                Font2 = true;
                Font1 = false; Font3 = false; Font4 = false; Font5 = false; Font6 = false; Font7 = false; Font8 = false; Font9 = false; Font10 = false;
                Font11 = false; Font12 = false; Font13 = false; Font14 = false; Font15 = false; Font16 = false; Font17 = false; Font18 = false; Font19 = false; Font20 = false;
            }
        });

        // Row 3 selects font number 3; the handler has the same shape as row 1's, with 3 swapped
        // into the highlight, preview and flag lines.
        FONT3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FONT3.setBackgroundColor(clickBack);
                FONT2.setBackgroundColor(defaultBack); FONT1.setBackgroundColor(defaultBack); FONT4.setBackgroundColor(defaultBack); FONT5.setBackgroundColor(defaultBack);
                FONT6.setBackgroundColor(defaultBack); FONT7.setBackgroundColor(defaultBack); FONT8.setBackgroundColor(defaultBack); FONT9.setBackgroundColor(defaultBack);
                FONT10.setBackgroundColor(defaultBack); FONT11.setBackgroundColor(defaultBack); FONT12.setBackgroundColor(defaultBack); FONT13.setBackgroundColor(defaultBack);
                FONT14.setBackgroundColor(defaultBack); FONT15.setBackgroundColor(defaultBack); FONT16.setBackgroundColor(defaultBack); FONT17.setBackgroundColor(defaultBack);
                FONT18.setBackgroundColor(defaultBack); FONT19.setBackgroundColor(defaultBack); FONT20.setBackgroundColor(defaultBack);
                CapitalPreview.setTypeface(font3);
                SimplePreview.setTypeface(font3);
                Font3 = true;
                Font2 = false; Font1 = false; Font4 = false; Font5 = false; Font6 = false; Font7 = false; Font8 = false; Font9 = false; Font10 = false;
                Font11 = false; Font12 = false; Font13 = false; Font14 = false; Font15 = false; Font16 = false; Font17 = false; Font18 = false; Font19 = false; Font20 = false;
            }
        });

        // Row 4 selects font number 4. The lists that reset backgrounds and clear flags are
        // written out by hand, so a change to one handler has to be copied into all twenty.
        FONT4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FONT4.setBackgroundColor(clickBack);
                FONT2.setBackgroundColor(defaultBack); FONT3.setBackgroundColor(defaultBack); FONT1.setBackgroundColor(defaultBack); FONT5.setBackgroundColor(defaultBack);
                FONT6.setBackgroundColor(defaultBack); FONT7.setBackgroundColor(defaultBack); FONT8.setBackgroundColor(defaultBack); FONT9.setBackgroundColor(defaultBack);
                FONT10.setBackgroundColor(defaultBack); FONT11.setBackgroundColor(defaultBack); FONT12.setBackgroundColor(defaultBack); FONT13.setBackgroundColor(defaultBack);
                FONT14.setBackgroundColor(defaultBack); FONT15.setBackgroundColor(defaultBack); FONT16.setBackgroundColor(defaultBack); FONT17.setBackgroundColor(defaultBack);
                FONT18.setBackgroundColor(defaultBack); FONT19.setBackgroundColor(defaultBack); FONT20.setBackgroundColor(defaultBack);
                CapitalPreview.setTypeface(font4);
                SimplePreview.setTypeface(font4);
                Font4 = true;
                Font2 = false; Font3 = false; Font1 = false; Font5 = false; Font6 = false; Font7 = false; Font8 = false; Font9 = false; Font10 = false;
                Font11 = false; Font12 = false; Font13 = false; Font14 = false; Font15 = false; Font16 = false; Font17 = false; Font18 = false; Font19 = false; Font20 = false;
            }
        });

        // Row 5 selects font number 5; rows 1 to 4 are reset along with rows 6 to 20.
        FONT5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FONT5.setBackgroundColor(clickBack);
                FONT2.setBackgroundColor(defaultBack); FONT3.setBackgroundColor(defaultBack); FONT4.setBackgroundColor(defaultBack); FONT1.setBackgroundColor(defaultBack);
                FONT6.setBackgroundColor(defaultBack); FONT7.setBackgroundColor(defaultBack); FONT8.setBackgroundColor(defaultBack); FONT9.setBackgroundColor(defaultBack);
                FONT10.setBackgroundColor(defaultBack); FONT11.setBackgroundColor(defaultBack); FONT12.setBackgroundColor(defaultBack); FONT13.setBackgroundColor(defaultBack);
                FONT14.setBackgroundColor(defaultBack); FONT15.setBackgroundColor(defaultBack); FONT16.setBackgroundColor(defaultBack); FONT17.setBackgroundColor(defaultBack);
                FONT18.setBackgroundColor(defaultBack); FONT19.setBackgroundColor(defaultBack); FONT20.setBackgroundColor(defaultBack);
                CapitalPreview.setTypeface(font5);
                SimplePreview.setTypeface(font5);
                Font5 = true;
                Font2 = false; Font3 = false; Font4 = false; Font1 = false; Font6 = false; Font7 = false; Font8 = false; Font9 = false; Font10 = false;
                Font11 = false; Font12 = false; Font13 = false; Font14 = false; Font15 = false; Font16 = false; Font17 = false; Font18 = false; Font19 = false; Font20 = false;
            }
        });

        // Row 6 selects font number 6.
        FONT6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FONT6.setBackgroundColor(clickBack);
                FONT2.setBackgroundColor(defaultBack); FONT3.setBackgroundColor(defaultBack); FONT4.setBackgroundColor(defaultBack); FONT5.setBackgroundColor(defaultBack);
                FONT1.setBackgroundColor(defaultBack); FONT7.setBackgroundColor(defaultBack); FONT8.setBackgroundColor(defaultBack); FONT9.setBackgroundColor(defaultBack);
                FONT10.setBackgroundColor(defaultBack); FONT11.setBackgroundColor(defaultBack); FONT12.setBackgroundColor(defaultBack); FONT13.setBackgroundColor(defaultBack);
                FONT14.setBackgroundColor(defaultBack); FONT15.setBackgroundColor(defaultBack); FONT16.setBackgroundColor(defaultBack); FONT17.setBackgroundColor(defaultBack);
                FONT18.setBackgroundColor(defaultBack); FONT19.setBackgroundColor(defaultBack); FONT20.setBackgroundColor(defaultBack);
                CapitalPreview.setTypeface(font6);
                SimplePreview.setTypeface(font6);
                Font6 = true;
                Font2 = false; Font3 = false; Font4 = false; Font5 = false; Font1 = false; Font7 = false; Font8 = false; Font9 = false; Font10 = false;
                Font11 = false; Font12 = false; Font13 = false; Font14 = false; Font15 = false; Font16 = false; Font17 = false; Font18 = false; Font19 = false; Font20 = false;
            }
        });

        // Row 7 selects font number 7. On ok with, say, the table header role, this becomes
        // TableHeaderFontValue = 7 and table_header_font = 7.
        FONT7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FONT7.setBackgroundColor(clickBack);
                FONT2.setBackgroundColor(defaultBack); FONT3.setBackgroundColor(defaultBack); FONT4.setBackgroundColor(defaultBack); FONT5.setBackgroundColor(defaultBack);
                FONT6.setBackgroundColor(defaultBack); FONT1.setBackgroundColor(defaultBack); FONT8.setBackgroundColor(defaultBack); FONT9.setBackgroundColor(defaultBack);
                FONT10.setBackgroundColor(defaultBack); FONT11.setBackgroundColor(defaultBack); FONT12.setBackgroundColor(defaultBack); FONT13.setBackgroundColor(defaultBack);
                FONT14.setBackgroundColor(defaultBack); FONT15.setBackgroundColor(defaultBack); FONT16.setBackgroundColor(defaultBack); FONT17.setBackgroundColor(defaultBack);
                FONT18.setBackgroundColor(defaultBack); FONT19.setBackgroundColor(defaultBack); FONT20.setBackgroundColor(defaultBack);
                CapitalPreview.setTypeface(font7);
                SimplePreview.setTypeface(font7);
                Font7 = true;
                Font2 = false; Font3 = false; Font4 = false; Font5 = false; Font6 = false; Font1 = false; Font8 = false; Font9 = false; Font10 = false;
                Font11 = false; Font12 = false; Font13 = false; Font14 = false; Font15 = false; Font16 = false; Font17 = false; Font18 = false; Font19 = false; Font20 = false;
            }
        });

        // Row 8 selects font number 8.
        FONT8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FONT8.setBackgroundColor(clickBack);
                FONT2.setBackgroundColor(defaultBack); FONT3.setBackgroundColor(defaultBack); FONT4.setBackgroundColor(defaultBack); FONT5.setBackgroundColor(defaultBack);
                FONT6.setBackgroundColor(defaultBack); FONT7.setBackgroundColor(defaultBack); FONT1.setBackgroundColor(defaultBack); FONT9.setBackgroundColor(defaultBack);
                FONT10.setBackgroundColor(defaultBack); FONT11.setBackgroundColor(defaultBack); FONT12.setBackgroundColor(defaultBack); FONT13.setBackgroundColor(defaultBack);
                FONT14.setBackgroundColor(defaultBack); FONT15.setBackgroundColor(defaultBack); FONT16.setBackgroundColor(defaultBack); FONT17.setBackgroundColor(defaultBack);
                FONT18.setBackgroundColor(defaultBack); FONT19.setBackgroundColor(defaultBack); FONT20.setBackgroundColor(defaultBack);
                CapitalPreview.setTypeface(font8);
                SimplePreview.setTypeface(font8);
                Font8 = true;
                Font2 = false; Font3 = false; Font4 = false; Font5 = false; Font6 = false; Font7 = false; Font1 = false; Font9 = false; Font10 = false;
                Font11 = false; Font12 = false; Font13 = false; Font14 = false; Font15 = false; Font16 = false; Font17 = false; Font18 = false; Font19 = false; Font20 = false;
            }
        });

        // Row 9 selects font number 9, the last single-digit number stored.
        FONT9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FONT9.setBackgroundColor(clickBack);
                FONT2.setBackgroundColor(defaultBack); FONT3.setBackgroundColor(defaultBack); FONT4.setBackgroundColor(defaultBack); FONT5.setBackgroundColor(defaultBack);
                FONT6.setBackgroundColor(defaultBack); FONT7.setBackgroundColor(defaultBack); FONT8.setBackgroundColor(defaultBack); FONT1.setBackgroundColor(defaultBack);
                FONT10.setBackgroundColor(defaultBack); FONT11.setBackgroundColor(defaultBack); FONT12.setBackgroundColor(defaultBack); FONT13.setBackgroundColor(defaultBack);
                FONT14.setBackgroundColor(defaultBack); FONT15.setBackgroundColor(defaultBack); FONT16.setBackgroundColor(defaultBack); FONT17.setBackgroundColor(defaultBack);
                FONT18.setBackgroundColor(defaultBack); FONT19.setBackgroundColor(defaultBack); FONT20.setBackgroundColor(defaultBack);
                CapitalPreview.setTypeface(font9);
                SimplePreview.setTypeface(font9);
                Font9 = true;
                Font2 = false; Font3 = false; Font4 = false; Font5 = false; Font6 = false; Font7 = false; Font8 = false; Font1 = false; Font10 = false;
                Font11 = false; Font12 = false; Font13 = false; Font14 = false; Font15 = false; Font16 = false; Font17 = false; Font18 = false; Font19 = false; Font20 = false;
            }
        });

        // Row 10 selects font number 10; rows 1 to 9 and 11 to 20 are reset.
        FONT10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FONT10.setBackgroundColor(clickBack);
                FONT2.setBackgroundColor(defaultBack); FONT3.setBackgroundColor(defaultBack); FONT4.setBackgroundColor(defaultBack); FONT5.setBackgroundColor(defaultBack);
                FONT6.setBackgroundColor(defaultBack); FONT7.setBackgroundColor(defaultBack); FONT8.setBackgroundColor(defaultBack); FONT9.setBackgroundColor(defaultBack);
                FONT1.setBackgroundColor(defaultBack); FONT11.setBackgroundColor(defaultBack); FONT12.setBackgroundColor(defaultBack); FONT13.setBackgroundColor(defaultBack);
                FONT14.setBackgroundColor(defaultBack); FONT15.setBackgroundColor(defaultBack); FONT16.setBackgroundColor(defaultBack); FONT17.setBackgroundColor(defaultBack);
                FONT18.setBackgroundColor(defaultBack); FONT19.setBackgroundColor(defaultBack); FONT20.setBackgroundColor(defaultBack);
                CapitalPreview.setTypeface(font10);
                SimplePreview.setTypeface(font10);
                Font10 = true;
                Font2 = false; Font3 = false; Font4 = false; Font5 = false; Font6 = false; Font7 = false; Font8 = false; Font9 = false; Font1 = false;
                Font11 = false; Font12 = false; Font13 = false; Font14 = false; Font15 = false; Font16 = false; Font17 = false; Font18 = false; Font19 = false; Font20 = false;
            }
        });

        // Row 11 selects font number 11.
        FONT11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FONT11.setBackgroundColor(clickBack);
                FONT2.setBackgroundColor(defaultBack); FONT3.setBackgroundColor(defaultBack); FONT4.setBackgroundColor(defaultBack); FONT5.setBackgroundColor(defaultBack);
                FONT6.setBackgroundColor(defaultBack); FONT7.setBackgroundColor(defaultBack); FONT8.setBackgroundColor(defaultBack); FONT9.setBackgroundColor(defaultBack);
                FONT10.setBackgroundColor(defaultBack); FONT1.setBackgroundColor(defaultBack); FONT12.setBackgroundColor(defaultBack); FONT13.setBackgroundColor(defaultBack);
                FONT14.setBackgroundColor(defaultBack); FONT15.setBackgroundColor(defaultBack); FONT16.setBackgroundColor(defaultBack); FONT17.setBackgroundColor(defaultBack);
                FONT18.setBackgroundColor(defaultBack); FONT19.setBackgroundColor(defaultBack); FONT20.setBackgroundColor(defaultBack);
                CapitalPreview.setTypeface(font11);
                SimplePreview.setTypeface(font11);
                Font11 = true;
                Font2 = false; Font3 = false; Font4 = false; Font5 = false; Font6 = false; Font7 = false; Font8 = false; Font9 = false; Font10 = false;
                Font1 = false; Font12 = false; Font13 = false; Font14 = false; Font15 = false; Font16 = false; Font17 = false; Font18 = false; Font19 = false; Font20 = false;
            }
        });

        // Row 12 selects font number 12.
        FONT12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FONT12.setBackgroundColor(clickBack);
                FONT2.setBackgroundColor(defaultBack); FONT3.setBackgroundColor(defaultBack); FONT4.setBackgroundColor(defaultBack); FONT5.setBackgroundColor(defaultBack);
                FONT6.setBackgroundColor(defaultBack); FONT7.setBackgroundColor(defaultBack); FONT8.setBackgroundColor(defaultBack); FONT9.setBackgroundColor(defaultBack);
                FONT10.setBackgroundColor(defaultBack); FONT11.setBackgroundColor(defaultBack); FONT1.setBackgroundColor(defaultBack); FONT13.setBackgroundColor(defaultBack);
                FONT14.setBackgroundColor(defaultBack); FONT15.setBackgroundColor(defaultBack); FONT16.setBackgroundColor(defaultBack); FONT17.setBackgroundColor(defaultBack);
                FONT18.setBackgroundColor(defaultBack); FONT19.setBackgroundColor(defaultBack); FONT20.setBackgroundColor(defaultBack);
                CapitalPreview.setTypeface(font12);
                SimplePreview.setTypeface(font12);
                Font12 = true;
                Font2 = false; Font3 = false; Font4 = false; Font5 = false; Font6 = false; Font7 = false; Font8 = false; Font9 = false; Font10 = false;
                Font11 = false; Font1 = false; Font13 = false; Font14 = false; Font15 = false; Font16 = false; Font17 = false; Font18 = false; Font19 = false; Font20 = false;
            }
        });

        // Row 13 selects font number 13.
        FONT13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FONT13.setBackgroundColor(clickBack);
                FONT2.setBackgroundColor(defaultBack); FONT3.setBackgroundColor(defaultBack); FONT4.setBackgroundColor(defaultBack); FONT5.setBackgroundColor(defaultBack);
                FONT6.setBackgroundColor(defaultBack); FONT7.setBackgroundColor(defaultBack); FONT8.setBackgroundColor(defaultBack); FONT9.setBackgroundColor(defaultBack);
                FONT10.setBackgroundColor(defaultBack); FONT11.setBackgroundColor(defaultBack); FONT12.setBackgroundColor(defaultBack); FONT1.setBackgroundColor(defaultBack);
                FONT14.setBackgroundColor(defaultBack); FONT15.setBackgroundColor(defaultBack); FONT16.setBackgroundColor(defaultBack); FONT17.setBackgroundColor(defaultBack);
                FONT18.setBackgroundColor(defaultBack); FONT19.setBackgroundColor(defaultBack); FONT20.setBackgroundColor(defaultBack);
                CapitalPreview.setTypeface(font13);
                SimplePreview.setTypeface(font13);
                Font13 = true;
                Font2 = false; Font3 = false; Font4 = false; Font5 = false; Font6 = false; Font7 = false; Font8 = false; Font9 = false; Font10 = false;
                Font11 = false; Font12 = false; Font1 = false; Font14 = false; Font15 = false; Font16 = false; Font17 = false; Font18 = false; Font19 = false; Font20 = false;
            }
        });

        // Row 14 selects font number 14.
        FONT14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FONT14.setBackgroundColor(clickBack);
                FONT2.setBackgroundColor(defaultBack); FONT3.setBackgroundColor(defaultBack); FONT4.setBackgroundColor(defaultBack); FONT5.setBackgroundColor(defaultBack);
                FONT6.setBackgroundColor(defaultBack); FONT7.setBackgroundColor(defaultBack); FONT8.setBackgroundColor(defaultBack); FONT9.setBackgroundColor(defaultBack);
                FONT10.setBackgroundColor(defaultBack); FONT11.setBackgroundColor(defaultBack); FONT12.setBackgroundColor(defaultBack); FONT13.setBackgroundColor(defaultBack);
                FONT1.setBackgroundColor(defaultBack); FONT15.setBackgroundColor(defaultBack); FONT16.setBackgroundColor(defaultBack); FONT17.setBackgroundColor(defaultBack);
                FONT18.setBackgroundColor(defaultBack); FONT19.setBackgroundColor(defaultBack); FONT20.setBackgroundColor(defaultBack);
                CapitalPreview.setTypeface(font14);
                SimplePreview.setTypeface(font14);
                Font14 = true;
                Font2 = false; Font3 = false; Font4 = false; Font5 = false; Font6 = false; Font7 = false; Font8 = false; Font9 = false; Font10 = false;
                Font11 = false; Font12 = false; Font13 = false; Font1 = false; Font15 = false; Font16 = false; Font17 = false; Font18 = false; Font19 = false; Font20 = false;
            }
        });

        // Row 15 selects font number 15.
        FONT15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FONT15.setBackgroundColor(clickBack);
                FONT2.setBackgroundColor(defaultBack); FONT3.setBackgroundColor(defaultBack); FONT4.setBackgroundColor(defaultBack); FONT5.setBackgroundColor(defaultBack);
                FONT6.setBackgroundColor(defaultBack); FONT7.setBackgroundColor(defaultBack); FONT8.setBackgroundColor(defaultBack); FONT9.setBackgroundColor(defaultBack);
                FONT10.setBackgroundColor(defaultBack); FONT11.setBackgroundColor(defaultBack); FONT12.setBackgroundColor(defaultBack); FONT13.setBackgroundColor(defaultBack);
                FONT14.setBackgroundColor(defaultBack); FONT1.setBackgroundColor(defaultBack); FONT16.setBackgroundColor(defaultBack); FONT17.setBackgroundColor(defaultBack);
                FONT18.setBackgroundColor(defaultBack); FONT19.setBackgroundColor(defaultBack); FONT20.setBackgroundColor(defaultBack);
                CapitalPreview.setTypeface(font15);
                SimplePreview.setTypeface(font15);
                Font15 = true;
                Font2 = false; Font3 = false; Font4 = false; Font5 = false; Font6 = false; Font7 = false; Font8 = false; Font9 = false; Font10 = false;
                Font11 = false; Font12 = false; Font13 = false; Font14 = false; Font1 = false; Font16 = false; Font17 = false; Font18 = false; Font19 = false; Font20 = false;
            }
        });

        // Row 16 selects font number 16.
        FONT16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FONT16.setBackgroundColor(clickBack);
                FONT2.setBackgroundColor(defaultBack); FONT3.setBackgroundColor(defaultBack); FONT4.setBackgroundColor(defaultBack); FONT5.setBackgroundColor(defaultBack);
                FONT6.setBackgroundColor(defaultBack); FONT7.setBackgroundColor(defaultBack); FONT8.setBackgroundColor(defaultBack); FONT9.setBackgroundColor(defaultBack);
                FONT10.setBackgroundColor(defaultBack); FONT11.setBackgroundColor(defaultBack); FONT12.setBackgroundColor(defaultBack); FONT13.setBackgroundColor(defaultBack);
                FONT14.setBackgroundColor(defaultBack); FONT15.setBackgroundColor(defaultBack); FONT1.setBackgroundColor(defaultBack); FONT17.setBackgroundColor(defaultBack);
                FONT18.setBackgroundColor(defaultBack); FONT19.setBackgroundColor(defaultBack); FONT20.setBackgroundColor(defaultBack);
                CapitalPreview.setTypeface(font16);
                SimplePreview.setTypeface(font16);
                Font16 = true;
                Font2 = false; Font3 = false; Font4 = false; Font5 = false; Font6 = false; Font7 = false; Font8 = false; Font9 = false; Font10 = false;
                Font11 = false; Font12 = false; Font13 = false; Font14 = false; Font15 = false; Font1 = false; Font17 = false; Font18 = false; Font19 = false; Font20 = false;
            }
        });

        // Row 17 selects font number 17.
        FONT17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FONT17.setBackgroundColor(clickBack);
                FONT2.setBackgroundColor(defaultBack); FONT3.setBackgroundColor(defaultBack); FONT4.setBackgroundColor(defaultBack); FONT5.setBackgroundColor(defaultBack);
                FONT6.setBackgroundColor(defaultBack); FONT7.setBackgroundColor(defaultBack); FONT8.setBackgroundColor(defaultBack); FONT9.setBackgroundColor(defaultBack);
                FONT10.setBackgroundColor(defaultBack); FONT11.setBackgroundColor(defaultBack); FONT12.setBackgroundColor(defaultBack); FONT13.setBackgroundColor(defaultBack);
                FONT14.setBackgroundColor(defaultBack); FONT15.setBackgroundColor(defaultBack); FONT16.setBackgroundColor(defaultBack); FONT1.setBackgroundColor(defaultBack);
                FONT18.setBackgroundColor(defaultBack); FONT19.setBackgroundColor(defaultBack); FONT20.setBackgroundColor(defaultBack);
                CapitalPreview.setTypeface(font17);
                SimplePreview.setTypeface(font17);
                Font17 = true;
                Font2 = false; Font3 = false; Font4 = false; Font5 = false; Font6 = false; Font7 = false; Font8 = false; Font9 = false; Font10 = false;
                Font11 = false; Font12 = false; Font13 = false; Font14 = false; Font15 = false; Font16 = false; Font1 = false; Font18 = false; Font19 = false; Font20 = false;
            }
        });

        // Row 18 selects font number 18.
        FONT18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FONT18.setBackgroundColor(clickBack);
                FONT2.setBackgroundColor(defaultBack); FONT3.setBackgroundColor(defaultBack); FONT4.setBackgroundColor(defaultBack); FONT5.setBackgroundColor(defaultBack);
                FONT6.setBackgroundColor(defaultBack); FONT7.setBackgroundColor(defaultBack); FONT8.setBackgroundColor(defaultBack); FONT9.setBackgroundColor(defaultBack);
                FONT10.setBackgroundColor(defaultBack); FONT11.setBackgroundColor(defaultBack); FONT12.setBackgroundColor(defaultBack); FONT13.setBackgroundColor(defaultBack);
                FONT14.setBackgroundColor(defaultBack); FONT15.setBackgroundColor(defaultBack); FONT16.setBackgroundColor(defaultBack); FONT17.setBackgroundColor(defaultBack);
                FONT1.setBackgroundColor(defaultBack); FONT19.setBackgroundColor(defaultBack); FONT20.setBackgroundColor(defaultBack);
                CapitalPreview.setTypeface(font18);
                SimplePreview.setTypeface(font18);
                Font18 = true;
                Font2 = false; Font3 = false; Font4 = false; Font5 = false; Font6 = false; Font7 = false; Font8 = false; Font9 = false; Font10 = false;
                Font11 = false; Font12 = false; Font13 = false; Font14 = false; Font15 = false; Font16 = false; Font17 = false; Font1 = false; Font19 = false; Font20 = false;
            }
        });

        // Row 19 selects font number 19.
        FONT19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FONT19.setBackgroundColor(clickBack);
                FONT2.setBackgroundColor(defaultBack); FONT3.setBackgroundColor(defaultBack); FONT4.setBackgroundColor(defaultBack); FONT5.setBackgroundColor(defaultBack);
                FONT6.setBackgroundColor(defaultBack); FONT7.setBackgroundColor(defaultBack); FONT8.setBackgroundColor(defaultBack); FONT9.setBackgroundColor(defaultBack);
                FONT10.setBackgroundColor(defaultBack); FONT11.setBackgroundColor(defaultBack); FONT12.setBackgroundColor(defaultBack); FONT13.setBackgroundColor(defaultBack);
                FONT14.setBackgroundColor(defaultBack); FONT15.setBackgroundColor(defaultBack); FONT16.setBackgroundColor(defaultBack); FONT17.setBackgroundColor(defaultBack);
                FONT18.setBackgroundColor(defaultBack); FONT1.setBackgroundColor(defaultBack); FONT20.setBackgroundColor(defaultBack);
                CapitalPreview.setTypeface(font19);
                SimplePreview.setTypeface(font19);
                Font19 = true;
                Font2 = false; Font3 = false; Font4 = false; Font5 = false; Font6 = false; Font7 = false; Font8 = false; Font9 = false; Font10 = false;
                Font11 = false; Font12 = false; Font13 = false; Font14 = false; Font15 = false; Font16 = false; Font17 = false; Font18 = false; Font1 = false; Font20 = false;
            }
        });

        // Row 20 selects font number 20, the highest number the preset chain and the ok handler
        // recognize.
        FONT20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FONT20.setBackgroundColor(clickBack);
                FONT2.setBackgroundColor(defaultBack); FONT3.setBackgroundColor(defaultBack); FONT4.setBackgroundColor(defaultBack); FONT5.setBackgroundColor(defaultBack);
                FONT6.setBackgroundColor(defaultBack); FONT7.setBackgroundColor(defaultBack); FONT8.setBackgroundColor(defaultBack); FONT9.setBackgroundColor(defaultBack);
                FONT10.setBackgroundColor(defaultBack); FONT11.setBackgroundColor(defaultBack); FONT12.setBackgroundColor(defaultBack); FONT13.setBackgroundColor(defaultBack);
                FONT14.setBackgroundColor(defaultBack); FONT15.setBackgroundColor(defaultBack); FONT16.setBackgroundColor(defaultBack); FONT17.setBackgroundColor(defaultBack);
                FONT18.setBackgroundColor(defaultBack); FONT19.setBackgroundColor(defaultBack); FONT1.setBackgroundColor(defaultBack);
                CapitalPreview.setTypeface(font20);
                SimplePreview.setTypeface(font20);
                Font20 = true;
                Font2 = false; Font3 = false; Font4 = false; Font5 = false; Font6 = false; Font7 = false; Font8 = false; Font9 = false; Font10 = false;
                Font11 = false; Font12 = false; Font13 = false; Font14 = false; Font15 = false; Font16 = false; Font17 = false; Font18 = false; Font19 = false; Font1 = false;
            }
        });

        // The dialog is styled by DarkDialogTheme. setCancelable(true) lets back or an outside tap
        // dismiss it, which saves nothing, like Cancel. A flag set by a tap before dismissal is
        // still set when the next dialog opens.
        AlertDialog.Builder builder = new AlertDialog.Builder(PrfileAndSettingsActivity.this, R.style.DarkDialogTheme);
        builder.setView(fontChooser);
        // Ok handler. For example, with ChangeWhatText 3 and row 7 tapped:
        // CompanyInformationFontValue becomes 7, CompanyInformationFont shows "Font7" in font7,
        // and company_information_font = 7 is committed. With no flag true, nothing changes.
        builder.setCancelable(true).setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // These are separate ifs, not else-ifs, so this relies on the click handlers
                // leaving at most one flag true. If two were true, each block would run in turn
                // and the higher number would be the one left stored and shown.
                if(Font1){
                    // Within a font block only the branch matching ChangeWhatText acts. A value
                    // outside 1 to 6 saves nothing and updates no label.
                    if(ChangeWhatText == 1){
                        // The mirror field is set first so putInt stores the same number the label
                        // is about to show.
                        MainHeaderFontValue = 1;
                        MainHeadingFont.setText(fName1);
                        MainHeadingFont.setTypeface(font1);
                        // commit() writes synchronously on the UI thread and its boolean result is
                        // ignored, so a failed disk write goes unreported while the label already
                        // shows the new font.
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("main_header_font", MainHeaderFontValue);
                        editor.commit();
                    }
                    // Key company_name_font is the same key read when the dialog opens for role 2.
                    if(ChangeWhatText == 2){
                        CompanyNameFontValue = 1;
                        CompanyNameFont.setText(fName1);
                        CompanyNameFont.setTypeface(font1);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("company_name_font", CompanyNameFontValue);
                        editor.commit();
                    }
                    // Key company_information_font, paired with the role 3 read above.
                    if(ChangeWhatText == 3){
                        CompanyInformationFontValue = 1;
                        CompanyInformationFont.setText(fName1);
                        CompanyInformationFont.setTypeface(font1);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("company_information_font", CompanyInformationFontValue);
                        editor.commit();
                    }
                    // Role 4 pairs OtherHeadingsFont with OtherHeaderFontValue and key
                    // other_headings_font.
                    if(ChangeWhatText == 4){
                        OtherHeaderFontValue = 1;
                        OtherHeadingsFont.setText(fName1);
                        OtherHeadingsFont.setTypeface(font1);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("other_headings_font", OtherHeaderFontValue);
                        editor.commit();
                    }
                    // Role 5 pairs ContentFont with ContentFontValue and key content_font.
                    if(ChangeWhatText == 5){
                        ContentFontValue = 1;
                        ContentFont.setText(fName1);
                        ContentFont.setTypeface(font1);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("content_font", ContentFontValue);
                        editor.commit();
                    }
                    // Role 6 pairs TableHeaderFont with TableHeaderFontValue and key
                    // table_header_font.
                    if(ChangeWhatText == 6){
                        TableHeaderFontValue = 1;
                        TableHeaderFont.setText(fName1);
                        TableHeaderFont.setTypeface(font1);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("table_header_font", TableHeaderFontValue);
                        editor.commit();
                    }
                }

                // Font number 2: the same six role branches as font 1, storing 2 and showing
                // fName2 in font2.
                if(Font2){
                    if(ChangeWhatText == 1){
                        MainHeaderFontValue = 2;
                        MainHeadingFont.setText(fName2);
                        MainHeadingFont.setTypeface(font2);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("main_header_font", MainHeaderFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 2){
                        CompanyNameFontValue = 2;
                        CompanyNameFont.setText(fName2);
                        CompanyNameFont.setTypeface(font2);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("company_name_font", CompanyNameFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 3){
                        CompanyInformationFontValue = 2;
                        CompanyInformationFont.setText(fName2);
                        CompanyInformationFont.setTypeface(font2);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("company_information_font", CompanyInformationFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 4){
                        OtherHeaderFontValue = 2;
                        OtherHeadingsFont.setText(fName2);
                        OtherHeadingsFont.setTypeface(font2);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("other_headings_font", OtherHeaderFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 5){
                        ContentFontValue = 2;
                        ContentFont.setText(fName2);
                        ContentFont.setTypeface(font2);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("content_font", ContentFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 6){
                        TableHeaderFontValue = 2;
                        TableHeaderFont.setText(fName2);
                        TableHeaderFont.setTypeface(font2);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("table_header_font", TableHeaderFontValue);
                        editor.commit();
                    }
                }
                // Font number 3: stores 3 and shows fName3 in font3 for the chosen role.
                if(Font3){
                    if(ChangeWhatText == 1){
                        MainHeaderFontValue = 3;
                        MainHeadingFont.setText(fName3);
                        MainHeadingFont.setTypeface(font3);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("main_header_font", MainHeaderFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 2){
                        CompanyNameFontValue = 3;
                        CompanyNameFont.setText(fName3);
                        CompanyNameFont.setTypeface(font3);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("company_name_font", CompanyNameFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 3){
                        CompanyInformationFontValue = 3;
                        CompanyInformationFont.setText(fName3);
                        CompanyInformationFont.setTypeface(font3);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("company_information_font", CompanyInformationFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 4){
                        OtherHeaderFontValue = 3;
                        OtherHeadingsFont.setText(fName3);
                        OtherHeadingsFont.setTypeface(font3);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("other_headings_font", OtherHeaderFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 5){
                        ContentFontValue = 3;
                        ContentFont.setText(fName3);
                        ContentFont.setTypeface(font3);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("content_font", ContentFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 6){
                        TableHeaderFontValue = 3;
                        TableHeaderFont.setText(fName3);
                        TableHeaderFont.setTypeface(font3);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("table_header_font", TableHeaderFontValue);
                        editor.commit();
                    }
                }
                // Font number 4.
                if(Font4){
                    if(ChangeWhatText == 1){
                        MainHeaderFontValue = 4;
                        MainHeadingFont.setText(fName4);
                        MainHeadingFont.setTypeface(font4);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("main_header_font", MainHeaderFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 2){
                        CompanyNameFontValue = 4;
                        CompanyNameFont.setText(fName4);
                        CompanyNameFont.setTypeface(font4);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("company_name_font", CompanyNameFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 3){
                        CompanyInformationFontValue = 4;
                        CompanyInformationFont.setText(fName4);
                        CompanyInformationFont.setTypeface(font4);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("company_information_font", CompanyInformationFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 4){
                        OtherHeaderFontValue = 4;
                        OtherHeadingsFont.setText(fName4);
                        OtherHeadingsFont.setTypeface(font4);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("other_headings_font", OtherHeaderFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 5){
                        ContentFontValue = 4;
                        ContentFont.setText(fName4);
                        ContentFont.setTypeface(font4);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("content_font", ContentFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 6){
                        TableHeaderFontValue = 4;
                        TableHeaderFont.setText(fName4);
                        TableHeaderFont.setTypeface(font4);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("table_header_font", TableHeaderFontValue);
                        editor.commit();
                    }
                }
                // Font number 5.
                if(Font5){
                    if(ChangeWhatText == 1){
                        MainHeaderFontValue = 5;
                        MainHeadingFont.setText(fName5);
                        MainHeadingFont.setTypeface(font5);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("main_header_font", MainHeaderFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 2){
                        CompanyNameFontValue = 5;
                        CompanyNameFont.setText(fName5);
                        CompanyNameFont.setTypeface(font5);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("company_name_font", CompanyNameFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 3){
                        CompanyInformationFontValue = 5;
                        CompanyInformationFont.setText(fName5);
                        CompanyInformationFont.setTypeface(font5);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("company_information_font", CompanyInformationFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 4){
                        OtherHeaderFontValue = 5;
                        OtherHeadingsFont.setText(fName5);
                        OtherHeadingsFont.setTypeface(font5);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("other_headings_font", OtherHeaderFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 5){
                        ContentFontValue = 5;
                        ContentFont.setText(fName5);
                        ContentFont.setTypeface(font5);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("content_font", ContentFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 6){
                        TableHeaderFontValue = 5;
                        TableHeaderFont.setText(fName5);
                        TableHeaderFont.setTypeface(font5);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("table_header_font", TableHeaderFontValue);
                        editor.commit();
                    }
                }
                // Font number 6.
                if(Font6){
                    if(ChangeWhatText == 1){
                        MainHeaderFontValue = 6;
                        MainHeadingFont.setText(fName6);
                        MainHeadingFont.setTypeface(font6);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("main_header_font", MainHeaderFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 2){
                        CompanyNameFontValue = 6;
                        CompanyNameFont.setText(fName6);
                        CompanyNameFont.setTypeface(font6);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("company_name_font", CompanyNameFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 3){
                        CompanyInformationFontValue = 6;
                        CompanyInformationFont.setText(fName6);
                        CompanyInformationFont.setTypeface(font6);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("company_information_font", CompanyInformationFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 4){
                        OtherHeaderFontValue = 6;
                        OtherHeadingsFont.setText(fName6);
                        OtherHeadingsFont.setTypeface(font6);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("other_headings_font", OtherHeaderFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 5){
                        ContentFontValue = 6;
                        ContentFont.setText(fName6);
                        ContentFont.setTypeface(font6);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("content_font", ContentFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 6){
                        TableHeaderFontValue = 6;
                        TableHeaderFont.setText(fName6);
                        TableHeaderFont.setTypeface(font6);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("table_header_font", TableHeaderFontValue);
                        editor.commit();
                    }
                }
                // Font number 7.
                if(Font7){
                    if(ChangeWhatText == 1){
                        MainHeaderFontValue = 7;
                        MainHeadingFont.setText(fName7);
                        MainHeadingFont.setTypeface(font7);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("main_header_font", MainHeaderFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 2){
                        CompanyNameFontValue = 7;
                        CompanyNameFont.setText(fName7);
                        CompanyNameFont.setTypeface(font7);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("company_name_font", CompanyNameFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 3){
                        CompanyInformationFontValue = 7;
                        CompanyInformationFont.setText(fName7);
                        CompanyInformationFont.setTypeface(font7);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("company_information_font", CompanyInformationFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 4){
                        OtherHeaderFontValue = 7;
                        OtherHeadingsFont.setText(fName7);
                        OtherHeadingsFont.setTypeface(font7);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("other_headings_font", OtherHeaderFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 5){
                        ContentFontValue = 7;
                        ContentFont.setText(fName7);
                        ContentFont.setTypeface(font7);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("content_font", ContentFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 6){
                        TableHeaderFontValue = 7;
                        TableHeaderFont.setText(fName7);
                        TableHeaderFont.setTypeface(font7);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("table_header_font", TableHeaderFontValue);
                        editor.commit();
                    }
                }
                // Font number 8.
                if(Font8){
                    if(ChangeWhatText == 1){
                        MainHeaderFontValue = 8;
                        MainHeadingFont.setText(fName8);
                        MainHeadingFont.setTypeface(font8);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("main_header_font", MainHeaderFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 2){
                        CompanyNameFontValue = 8;
                        CompanyNameFont.setText(fName8);
                        CompanyNameFont.setTypeface(font8);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("company_name_font", CompanyNameFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 3){
                        CompanyInformationFontValue = 8;
                        CompanyInformationFont.setText(fName8);
                        CompanyInformationFont.setTypeface(font8);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("company_information_font", CompanyInformationFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 4){
                        OtherHeaderFontValue = 8;
                        OtherHeadingsFont.setText(fName8);
                        OtherHeadingsFont.setTypeface(font8);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("other_headings_font", OtherHeaderFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 5){
                        ContentFontValue = 8;
                        ContentFont.setText(fName8);
                        ContentFont.setTypeface(font8);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("content_font", ContentFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 6){
                        TableHeaderFontValue = 8;
                        TableHeaderFont.setText(fName8);
                        TableHeaderFont.setTypeface(font8);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("table_header_font", TableHeaderFontValue);
                        editor.commit();
                    }
                }
                // Font number 9.
                if(Font9){
                    if(ChangeWhatText == 1){
                        MainHeaderFontValue = 9;
                        MainHeadingFont.setText(fName9);
                        MainHeadingFont.setTypeface(font9);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("main_header_font", MainHeaderFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 2){
                        CompanyNameFontValue = 9;
                        CompanyNameFont.setText(fName9);
                        CompanyNameFont.setTypeface(font9);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("company_name_font", CompanyNameFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 3){
                        CompanyInformationFontValue = 9;
                        CompanyInformationFont.setText(fName9);
                        CompanyInformationFont.setTypeface(font9);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("company_information_font", CompanyInformationFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 4){
                        OtherHeaderFontValue = 9;
                        OtherHeadingsFont.setText(fName9);
                        OtherHeadingsFont.setTypeface(font9);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("other_headings_font", OtherHeaderFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 5){
                        ContentFontValue = 9;
                        ContentFont.setText(fName9);
                        ContentFont.setTypeface(font9);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("content_font", ContentFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 6){
                        TableHeaderFontValue = 9;
                        TableHeaderFont.setText(fName9);
                        TableHeaderFont.setTypeface(font9);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("table_header_font", TableHeaderFontValue);
                        editor.commit();
                    }
                }
                // Font number 10: the stored int and the fName suffix are both 10. The saved
                // number is always the same as the suffix of the flag that led here.
                if(Font10){
                    if(ChangeWhatText == 1){
                        MainHeaderFontValue = 10;
                        MainHeadingFont.setText(fName10);
                        MainHeadingFont.setTypeface(font10);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("main_header_font", MainHeaderFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 2){
                        CompanyNameFontValue = 10;
                        CompanyNameFont.setText(fName10);
                        CompanyNameFont.setTypeface(font10);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("company_name_font", CompanyNameFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 3){
                        CompanyInformationFontValue = 10;
                        CompanyInformationFont.setText(fName10);
                        CompanyInformationFont.setTypeface(font10);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("company_information_font", CompanyInformationFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 4){
                        OtherHeaderFontValue = 10;
                        OtherHeadingsFont.setText(fName10);
                        OtherHeadingsFont.setTypeface(font10);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("other_headings_font", OtherHeaderFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 5){
                        ContentFontValue = 10;
                        ContentFont.setText(fName10);
                        ContentFont.setTypeface(font10);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("content_font", ContentFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 6){
                        TableHeaderFontValue = 10;
                        TableHeaderFont.setText(fName10);
                        TableHeaderFont.setTypeface(font10);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("table_header_font", TableHeaderFontValue);
                        editor.commit();
                    }
                }
                // Font number 11.
                if(Font11){
                    if(ChangeWhatText == 1){
                        MainHeaderFontValue = 11;
                        MainHeadingFont.setText(fName11);
                        MainHeadingFont.setTypeface(font11);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("main_header_font", MainHeaderFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 2){
                        CompanyNameFontValue = 11;
                        CompanyNameFont.setText(fName11);
                        CompanyNameFont.setTypeface(font11);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("company_name_font", CompanyNameFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 3){
                        CompanyInformationFontValue = 11;
                        CompanyInformationFont.setText(fName11);
                        CompanyInformationFont.setTypeface(font11);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("company_information_font", CompanyInformationFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 4){
                        OtherHeaderFontValue = 11;
                        OtherHeadingsFont.setText(fName11);
                        OtherHeadingsFont.setTypeface(font11);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("other_headings_font", OtherHeaderFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 5){
                        ContentFontValue = 11;
                        ContentFont.setText(fName11);
                        ContentFont.setTypeface(font11);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("content_font", ContentFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 6){
                        TableHeaderFontValue = 11;
                        TableHeaderFont.setText(fName11);
                        TableHeaderFont.setTypeface(font11);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("table_header_font", TableHeaderFontValue);
                        editor.commit();
                    }
                }
                // Font number 12.
                if(Font12){
                    if(ChangeWhatText == 1){
                        MainHeaderFontValue = 12;
                        MainHeadingFont.setText(fName12);
                        MainHeadingFont.setTypeface(font12);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("main_header_font", MainHeaderFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 2){
                        CompanyNameFontValue = 12;
                        CompanyNameFont.setText(fName12);
                        CompanyNameFont.setTypeface(font12);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("company_name_font", CompanyNameFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 3){
                        CompanyInformationFontValue = 12;
                        CompanyInformationFont.setText(fName12);
                        CompanyInformationFont.setTypeface(font12);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("company_information_font", CompanyInformationFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 4){
                        OtherHeaderFontValue = 12;
                        OtherHeadingsFont.setText(fName12);
                        OtherHeadingsFont.setTypeface(font12);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("other_headings_font", OtherHeaderFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 5){
                        ContentFontValue = 12;
                        ContentFont.setText(fName12);
                        ContentFont.setTypeface(font12);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("content_font", ContentFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 6){
                        TableHeaderFontValue = 12;
                        TableHeaderFont.setText(fName12);
                        TableHeaderFont.setTypeface(font12);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("table_header_font", TableHeaderFontValue);
                        editor.commit();
                    }
                }
                // Font number 13.
                if(Font13){
                    if(ChangeWhatText == 1){
                        MainHeaderFontValue = 13;
                        MainHeadingFont.setText(fName13);
                        MainHeadingFont.setTypeface(font13);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("main_header_font", MainHeaderFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 2){
                        CompanyNameFontValue = 13;
                        CompanyNameFont.setText(fName13);
                        CompanyNameFont.setTypeface(font13);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("company_name_font", CompanyNameFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 3){
                        CompanyInformationFontValue = 13;
                        CompanyInformationFont.setText(fName13);
                        CompanyInformationFont.setTypeface(font13);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("company_information_font", CompanyInformationFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 4){
                        OtherHeaderFontValue = 13;
                        OtherHeadingsFont.setText(fName13);
                        OtherHeadingsFont.setTypeface(font13);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("other_headings_font", OtherHeaderFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 5){
                        ContentFontValue = 13;
                        ContentFont.setText(fName13);
                        ContentFont.setTypeface(font13);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("content_font", ContentFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 6){
                        TableHeaderFontValue = 13;
                        TableHeaderFont.setText(fName13);
                        TableHeaderFont.setTypeface(font13);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("table_header_font", TableHeaderFontValue);
                        editor.commit();
                    }
                }
                // Font number 14.
                if(Font14){
                    if(ChangeWhatText == 1){
                        MainHeaderFontValue = 14;
                        MainHeadingFont.setText(fName14);
                        MainHeadingFont.setTypeface(font14);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("main_header_font", MainHeaderFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 2){
                        CompanyNameFontValue = 14;
                        CompanyNameFont.setText(fName14);
                        CompanyNameFont.setTypeface(font14);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("company_name_font", CompanyNameFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 3){
                        CompanyInformationFontValue = 14;
                        CompanyInformationFont.setText(fName14);
                        CompanyInformationFont.setTypeface(font14);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("company_information_font", CompanyInformationFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 4){
                        OtherHeaderFontValue = 14;
                        OtherHeadingsFont.setText(fName14);
                        OtherHeadingsFont.setTypeface(font14);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("other_headings_font", OtherHeaderFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 5){
                        ContentFontValue = 14;
                        ContentFont.setText(fName14);
                        ContentFont.setTypeface(font14);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("content_font", ContentFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 6){
                        TableHeaderFontValue = 14;
                        TableHeaderFont.setText(fName14);
                        TableHeaderFont.setTypeface(font14);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("table_header_font", TableHeaderFontValue);
                        editor.commit();
                    }
                }
                // Font number 15.
                if(Font15){
                    if(ChangeWhatText == 1){
                        MainHeaderFontValue = 15;
                        MainHeadingFont.setText(fName15);
                        MainHeadingFont.setTypeface(font15);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("main_header_font", MainHeaderFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 2){
                        CompanyNameFontValue = 15;
                        CompanyNameFont.setText(fName15);
                        CompanyNameFont.setTypeface(font15);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("company_name_font", CompanyNameFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 3){
                        CompanyInformationFontValue = 15;
                        CompanyInformationFont.setText(fName15);
                        CompanyInformationFont.setTypeface(font15);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("company_information_font", CompanyInformationFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 4){
                        OtherHeaderFontValue = 15;
                        OtherHeadingsFont.setText(fName15);
                        OtherHeadingsFont.setTypeface(font15);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("other_headings_font", OtherHeaderFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 5){
                        ContentFontValue = 15;
                        ContentFont.setText(fName15);
                        ContentFont.setTypeface(font15);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("content_font", ContentFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 6){
                        TableHeaderFontValue = 15;
                        TableHeaderFont.setText(fName15);
                        TableHeaderFont.setTypeface(font15);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("table_header_font", TableHeaderFontValue);
                        editor.commit();
                    }
                }
                // Font number 16.
                if(Font16){
                    if(ChangeWhatText == 1){
                        MainHeaderFontValue = 16;
                        MainHeadingFont.setText(fName16);
                        MainHeadingFont.setTypeface(font16);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("main_header_font", MainHeaderFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 2){
                        CompanyNameFontValue = 16;
                        CompanyNameFont.setText(fName16);
                        CompanyNameFont.setTypeface(font16);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("company_name_font", CompanyNameFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 3){
                        CompanyInformationFontValue = 16;
                        CompanyInformationFont.setText(fName16);
                        CompanyInformationFont.setTypeface(font16);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("company_information_font", CompanyInformationFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 4){
                        OtherHeaderFontValue = 16;
                        OtherHeadingsFont.setText(fName16);
                        OtherHeadingsFont.setTypeface(font16);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("other_headings_font", OtherHeaderFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 5){
                        ContentFontValue = 16;
                        ContentFont.setText(fName16);
                        ContentFont.setTypeface(font16);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("content_font", ContentFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 6){
                        TableHeaderFontValue = 16;
                        TableHeaderFont.setText(fName16);
                        TableHeaderFont.setTypeface(font16);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("table_header_font", TableHeaderFontValue);
                        editor.commit();
                    }
                }
                // Font number 17.
                if(Font17){
                    if(ChangeWhatText == 1){
                        MainHeaderFontValue = 17;
                        MainHeadingFont.setText(fName17);
                        MainHeadingFont.setTypeface(font17);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("main_header_font", MainHeaderFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 2){
                        CompanyNameFontValue = 17;
                        CompanyNameFont.setText(fName17);
                        CompanyNameFont.setTypeface(font17);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("company_name_font", CompanyNameFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 3){
                        CompanyInformationFontValue = 17;
                        CompanyInformationFont.setText(fName17);
                        CompanyInformationFont.setTypeface(font17);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("company_information_font", CompanyInformationFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 4){
                        OtherHeaderFontValue = 17;
                        OtherHeadingsFont.setText(fName17);
                        OtherHeadingsFont.setTypeface(font17);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("other_headings_font", OtherHeaderFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 5){
                        ContentFontValue = 17;
                        ContentFont.setText(fName17);
                        ContentFont.setTypeface(font17);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("content_font", ContentFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 6){
                        TableHeaderFontValue = 17;
                        TableHeaderFont.setText(fName17);
                        TableHeaderFont.setTypeface(font17);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("table_header_font", TableHeaderFontValue);
                        editor.commit();
                    }
                }
                // Font number 18.
                if(Font18){
                    if(ChangeWhatText == 1){
                        MainHeaderFontValue = 18;
                        MainHeadingFont.setText(fName18);
                        MainHeadingFont.setTypeface(font18);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("main_header_font", MainHeaderFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 2){
                        CompanyNameFontValue = 18;
                        CompanyNameFont.setText(fName18);
                        CompanyNameFont.setTypeface(font18);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("company_name_font", CompanyNameFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 3){
                        CompanyInformationFontValue = 18;
                        CompanyInformationFont.setText(fName18);
                        CompanyInformationFont.setTypeface(font18);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("company_information_font", CompanyInformationFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 4){
                        OtherHeaderFontValue = 18;
                        OtherHeadingsFont.setText(fName18);
                        OtherHeadingsFont.setTypeface(font18);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("other_headings_font", OtherHeaderFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 5){
                        ContentFontValue = 18;
                        ContentFont.setText(fName18);
                        ContentFont.setTypeface(font18);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("content_font", ContentFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 6){
                        TableHeaderFontValue = 18;
                        TableHeaderFont.setText(fName18);
                        TableHeaderFont.setTypeface(font18);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("table_header_font", TableHeaderFontValue);
                        editor.commit();
                    }
                }
                // Font number 19.
                if(Font19){
                    if(ChangeWhatText == 1){
                        MainHeaderFontValue = 19;
                        MainHeadingFont.setText(fName19);
                        MainHeadingFont.setTypeface(font19);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("main_header_font", MainHeaderFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 2){
                        CompanyNameFontValue = 19;
                        CompanyNameFont.setText(fName19);
                        CompanyNameFont.setTypeface(font19);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("company_name_font", CompanyNameFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 3){
                        CompanyInformationFontValue = 19;
                        CompanyInformationFont.setText(fName19);
                        CompanyInformationFont.setTypeface(font19);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("company_information_font", CompanyInformationFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 4){
                        OtherHeaderFontValue = 19;
                        OtherHeadingsFont.setText(fName19);
                        OtherHeadingsFont.setTypeface(font19);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("other_headings_font", OtherHeaderFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 5){
                        ContentFontValue = 19;
                        ContentFont.setText(fName19);
                        ContentFont.setTypeface(font19);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("content_font", ContentFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 6){
                        TableHeaderFontValue = 19;
                        TableHeaderFont.setText(fName19);
                        TableHeaderFont.setTypeface(font19);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("table_header_font", TableHeaderFontValue);
                        editor.commit();
                    }
                }
                // Font number 20, the last block. A new font needs a block here with the same six
                // role branches.
                if(Font20){
                    if(ChangeWhatText == 1){
                        MainHeaderFontValue = 20;
                        MainHeadingFont.setText(fName20);
                        MainHeadingFont.setTypeface(font20);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("main_header_font", MainHeaderFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 2){
                        CompanyNameFontValue = 20;
                        CompanyNameFont.setText(fName20);
                        CompanyNameFont.setTypeface(font20);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("company_name_font", CompanyNameFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 3){
                        CompanyInformationFontValue = 20;
                        CompanyInformationFont.setText(fName20);
                        CompanyInformationFont.setTypeface(font20);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("company_information_font", CompanyInformationFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 4){
                        OtherHeaderFontValue = 20;
                        OtherHeadingsFont.setText(fName20);
                        OtherHeadingsFont.setTypeface(font20);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("other_headings_font", OtherHeaderFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 5){
                        ContentFontValue = 20;
                        ContentFont.setText(fName20);
                        ContentFont.setTypeface(font20);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("content_font", ContentFontValue);
                        editor.commit();
                    }
                    if(ChangeWhatText == 6){
                        TableHeaderFontValue = 20;
                        TableHeaderFont.setText(fName20);
                        TableHeaderFont.setTypeface(font20);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("table_header_font", TableHeaderFontValue);
                        editor.commit();
                    }
                }
            }
        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            // Cancel only closes the dialog, which AlertDialog does for any button. Stored
            // numbers, labels and mirror fields stay as they were, but flags set by taps remain
            // set.
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        // A new dialog is built on every call and not kept. Two open at once would share the same
        // flag fields and f1.
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

}
