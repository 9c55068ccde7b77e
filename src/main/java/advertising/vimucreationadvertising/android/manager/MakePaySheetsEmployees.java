/*
 * Builds a PDF pay sheet for one employee from that employee's day records that are not yet on a
 * sheet, saves it to a folder on external storage and offers to open it. A click checks the bonus
 * fields, raises PageCounterCount and calls CreateThePaySheet, which starts the page for that
 * number and hands its canvas to drawPage. Page 1 gets the company header, the employee details
 * and the table head. Day rows follow until the requested number of days is used up, then the
 * totals and a signature block. When a block would pass y 814, drawPage raises PageCounterCount
 * and calls CreateThePaySheet again from inside itself, so later pages come from nested calls that
 * share one set of fields: StartY, CountDown, currentPosition, MainCursor, TotalAmountValue and
 * the page flags. The innermost call writes the file and sets TheLastRound, and each outer
 * CreateThePaySheet frame then returns without touching the closed document.
 */
package advertising.vimucreationadvertising.android.manager;

import advertising.vimucreationadvertising.android.manager.data.LabourContracts;
import advertising.vimucreationadvertising.android.manager.data.LabourInfoContracts;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Everything is kept in instance fields because drawPage and CreateThePaySheet call each other
 * once for each extra page, and they must share the drawing position, the open cursor, the running
 * total and the page flags. recreate() builds a new instance, and that is the one way the code
 * returns all of these to their starting values. It does so after Create New and after a failed
 * save.
 */
public class MakePaySheetsEmployees extends AppCompatActivity {

    /**
     * Set once the PDF has been written. From then on CreateThePaySheet shows a notice instead of
     * building another sheet, and Create New restarts the screen without asking first.
     */
    private boolean thisIsSaved = false;
    /**
     * Y just below the company address on page 1, recorded only when an address setting is
     * present.
     */
    private int AddressEndY;
    /**
     * Running y position, in page points from the top, of the next thing to draw on the current
     * page. drawPage resets it to 28 for each page, and every drawn block adds its own height to
     * it, so blocks stack downward in the order they are drawn.
     */
    private int StartY;
    /**
     * Predicted bottom y of the block that is about to be drawn. A block is drawn only when this
     * value is at most 814; otherwise the block moves to a new page. The same field is reused for
     * the signature block, each table row and the summary.
     */
    private int EndY;
    /**
     * Left edge of all content, set to 57 in drawPage. The right edge is fixed at 567 in the
     * drawLine and drawRect calls, which leaves the 510-point width given to the full-width
     * layouts.
     */
    private int LeftMarginX;
    /**
     * Left x of each table column. Each value equals the previous column's x plus that column's
     * width. With OT pay on, the date column starts at 57 + 21 = 78, the present column at 78 + 80
     * = 158, and so on up to 503 + 64 = 567 at the right edge.
     */
    private int noWidthX;
    private int dateWidthX;
    private int presentWidthX;
    private int valueWidthX;
    private int bonusWidthX;
    private int offTimeWidthX;
    private int otValWidthX;
    private int advanceWidthX;
    private int totalWidthX;
    /**
     * Column widths in points, chosen in drawPage by the OT pay setting. They are also the wrap
     * widths of the StaticLayouts in each column, so a long cell grows taller rather than wider,
     * and row height follows the tallest cell.
     */
    private int noWidth;
    private int dateWidth;
    private int presentWidth;
    private int valueWidth;
    private int bonusWidth;
    private int offTimeWidth;
    private int otValWidth;
    private int advanceWidth;
    private int totalWidth;
    /**
     * Gap in points above and below text blocks. A table row is its tallest cell plus 2 * Pad
     * high, so a 14-point cell gives a 20-point row.
     */
    private int Pad = 3;


    /**
     * The PDF being built. Only the page 1 call creates it. Later nested page calls add to the
     * same object, and it is closed after writing, after a write failure, or when page 1 stops
     * because no day count was given.
     */
    private PdfDocument document;
    /**
     * One field per page: page holds page 1 and is reused for every page from 22 on, and page1 to
     * page19 hold pages 2 to 20. PdfDocument allows one open page at a time, so each page is
     * finished either by the call that starts the next page or by its own call just before saving.
     */
    private PdfDocument.Page page;
    private PdfDocument.Page page1;
    private PdfDocument.Page page2;
    private PdfDocument.Page page3;
    private PdfDocument.Page page4;
    private PdfDocument.Page page5;
    private PdfDocument.Page page6;
    private PdfDocument.Page page7;
    private PdfDocument.Page page8;
    private PdfDocument.Page page9;
    private PdfDocument.Page page10;
    private PdfDocument.Page page11;
    private PdfDocument.Page page12;
    private PdfDocument.Page page13;
    private PdfDocument.Page page14;
    private PdfDocument.Page page15;
    private PdfDocument.Page page16;
    private PdfDocument.Page page17;
    private PdfDocument.Page page18;
    private PdfDocument.Page page19;

    /**
     * Typeface last chosen for each text role: main header, company name, company information,
     * other headings, content and table header. The values carry over between drawPage calls, so a
     * font setting outside 1 to 20 keeps the face from an earlier call, or null on the first call.
     */
    private Typeface FontFace1;
    private Typeface FontFace2;
    private Typeface FontFace3;
    private Typeface FontFace4;
    private Typeface FontFace5;
    private Typeface FontFace6;
    /**
     * Text paints for each text role. They are rebuilt from the settings at the start of every
     * drawPage call, so each page draws with the settings read for that page.
     */
    private TextPaint MainHead;
    private TextPaint CompanyHead;
    private TextPaint InformationPaint;
    private TextPaint OtherHead;
    private TextPaint ContentPaint;
    private TextPaint TableHeaderPaint;
    /**
     * Fill paint for the band behind the column titles.
     */
    private Paint TableHeadPaint;
    /**
     * Paint for the line under each table row, the rules around the remaining value, and the
     * signature line.
     */
    private Paint TableLinesPaint;
    /**
     * Paint for the separator under the company contact details on page 1.
     */
    private Paint OtherLinesPaint;
    /**
     * Set true once the document has been written, or closed after a write failure.
     * CreateThePaySheet frames that are unwinding from a nested page call test it and return at
     * once, because the page they would finish belongs to a document that is already closed.
     */
    private boolean TheLastRound = false;
    /**
     * Tell the summary which optional rows it includes. They are set to true and never set back to
     * false, so a summary carried to a new page keeps the same rows.
     */
    private boolean EpfEnabledStatic = false;
    private boolean Bonus1EnabledStatic = false;
    private boolean Bonus2EnabledStatic = false;
    private boolean Bonus3EnabledStatic = false;
    /**
     * Deduction amount worked out from TotalAmountValue and the percentage setting. It stays 0
     * when the deduction is off, so the remaining-value formula can subtract it without a branch.
     */
    private double EpfValue = 0;
    /**
     * Label and value layouts for the summary rows. Labels are 300 points wide at x 57. Values are
     * 210 points wide at x 357 and aligned to the right, so they end at 567.
     */
    private StaticLayout TotalEarnings;
    private StaticLayout TotalEarningsValue;
    private StaticLayout EPF_Deduction;
    private StaticLayout EPF_DeductionValue;
    private StaticLayout Bonus1Description;
    private StaticLayout Bonus1Value;
    private StaticLayout Bonus2Description;
    private StaticLayout Bonus2Value;
    private StaticLayout Bonus3Description;
    private StaticLayout Bonus3Value;
    private StaticLayout RemainingValueDes;
    private StaticLayout RemainingValueValue;
    /**
     * Heights of the summary rows: HH1 total earnings, HH2 deduction, HH3 to HH5 the three
     * bonuses, HH6 remaining value. Each one is the taller of its label and value plus 2 * Pad.
     * Rows that are switched off keep 0, so they add nothing to the summary height.
     */
    private int HH1 = 0;
    private int HH2 = 0;
    private int HH3 = 0;
    private int HH4 = 0;
    private int HH5 = 0;
    private int HH6 = 0;
    private int HH7 = 0;
    /**
     * Row number printed in the No. column. It is raised before each row is tried and lowered
     * again when that row moves to the next page, so each row is printed once and keeps its
     * number.
     */
    private int itemCount = 0;
    /**
     * Cursor position of the next day row to draw. It rises only when a row is drawn and marked
     * paid, so it also equals the number of rows marked paid so far. The write-failure path uses
     * that count to set those rows back.
     */
    private int currentPosition = 0;
    /**
     * Unpaid day rows for this employee. The cursor is opened while page 1 is drawn, read by later
     * pages through currentPosition, and closed after the save or in the failure path.
     */
    private Cursor MainCursor;
    /**
     * Values of the day row currently being tried, read fresh from MainCursor for each row.
     */
    private String Date;
    private double ValueOfDay;
    /**
     * Printed presence value: a stored 1 prints as 0 and a stored 2 prints as 1.
     */
    private int PresentState;
    private int curvedPresentState;
    private double BonusValue;
    private double AdvanceValue;
    private double AmountValue;
    private String OffTime;
    private double OtValue;
    private int DayRowId;
    /**
     * Column title and cell layouts. They are rebuilt on page 1 and for every row, and kept in
     * fields only so that later drawing code can reach them.
     */
    private StaticLayout valueDateColumn;
    private StaticLayout noColumn;
    private StaticLayout DateStaticLayout;
    private StaticLayout PresentStateStaticLayout;
    private StaticLayout ValueOfDayStaticLayout;
    private StaticLayout BonusStaticLayout;
    private StaticLayout AdvanceValueLayout;
    private StaticLayout AmountValueLayout;
    private StaticLayout OffTimeLayout;
    private StaticLayout OtValueLayout;
    private StaticLayout advanceColumn;
    private StaticLayout totalColumn;
    private StaticLayout dateColumn;
    private StaticLayout bonusColumn;
    private StaticLayout presentColumn;
    private StaticLayout otValColumn;
    private StaticLayout offTimeColumn;
    /**
     * Page number passed to drawPage. Only 1 draws the header, the employee details and the table
     * head, and opens MainCursor. Because it is a field, a nested drawPage call overwrites it.
     */
    private int count;
    /**
     * Canvas of the page currently being drawn, taken from the page object at the start of each
     * drawPage call.
     */
    private Canvas canvas;
    /**
     * Number of days typed by the user. 0 when the field is empty; a value of 0 or less stops the
     * sheet on page 1.
     */
    private int NumDays;
    private int HH8;
    private int HH9;
    public String WebAddressValue;
    public String EmailAddressValue;
    private StaticLayout AddressLine1;
    private StaticLayout AddressLine2;
    private StaticLayout AddressLine3;
    private StaticLayout AddressLine4;
    private StaticLayout AddressLine5;
    private StaticLayout AddressLine6;
    private StaticLayout AddressLine7;
    private StaticLayout AddressLine8;
    /**
     * Layouts for up to six address lines. Each drawPage call builds a layout only for a line that
     * is not empty.
     */
    private StaticLayout line1xx;
    private StaticLayout line2xx;
    private StaticLayout line3xx;
    private StaticLayout line4xx;
    private StaticLayout line5xx;
    private StaticLayout line6xx;
    private StaticLayout NoStaticLayout;
    /**
     * Paint variants with the same font, size and colour as their base paints. All of them use
     * LEFT text alignment except CompanyHeadCenter, which uses CENTER. Placement inside a column
     * comes from the Layout.Alignment given to each StaticLayout.
     */
    private TextPaint CompanyHeadRight;
    private TextPaint InformationPaintRight;
    private TextPaint ContentPaintRight;
    private TextPaint TableHeaderPaintRight;
    private TextPaint CompanyHeadCenter;
    private TextPaint InformationPaintCenter;
    private TextPaint ContentPaintCenter;
    private TextPaint TableHeaderPaintCenter;
    private TextPaint OtherHeadRight;
    private TextPaint OtherHeadCenter;
    /**
     * The _id of the info row found for LBN, printed as the employee number.
     */
    private int LabourNumber;
    /**
     * Employee name from that info row. The save step puts it in the file name, so the save relies
     * on page 1 having been drawn first in the same run.
     */
    private String LBNA;
    /**
     * Day rows still to draw. It starts at the smaller of the days typed and the unpaid rows
     * found, and drops by one for each drawn row. A row carried to the next page is not counted
     * down, so the nested page draws it.
     */
    private int CountDown;
    /**
     * Tells the next page's drawPage to start with the signature block, because the signature did
     * not fit under the totals.
     */
    private boolean signSignSign = false;
    /**
     * Set when the totals fit but the signature did not. The next page then skips the totals and
     * draws only the carried signature.
     */
    private boolean theEndEnd = false;
    /**
     * Number of the page being built. It is raised before each CreateThePaySheet call: by the
     * button for page 1 and by drawPage for each later page. drawPage sets it back to 0 when no
     * day count was given.
     */
    private int PageCounterCount = 0;
    /**
     * PDF file of the last save attempt in this activity instance, opened by Open Recent and by
     * the Yes choice after saving. null until a save is attempted.
     */
    private File OpeningFile;
    /**
     * Bonus descriptions shown in the summary. An empty description field gives the word Bonus.
     */
    private String BonusDes1;
    private String BonusDes2;
    private String BonusDes3;
    /**
     * Bonus amounts added to the remaining value. They stay 0 when a row is off or its value field
     * is empty.
     */
    private double BonusVal1 = 0;
    private double BonusVal2 = 0;
    private double BonusVal3 = 0;
    /**
     * Sum of the total column over every drawn row on all pages. An amount is added only when its
     * row is drawn, so a row moved to a new page is counted once.
     */
    private double TotalAmountValue;
    /**
     * Sheet count for this employee, read from preferences and raised by one at each save, then
     * put in the file name. It keeps its current value, 0 in a new instance, for an employee
     * number outside 1 to 40.
     */
    private int PSC;
    /**
     * Employee number from the launching intent. It selects the info row, the day rows and the
     * preference key.
     */
    private long LBN;
    /**
     * Decoded signature image drawn in the signature block. The company logo uses a local bitmap
     * instead.
     */
    private Bitmap logoBitmap;
    /**
     * Input fields read when the sheet is drawn: the number of days, and three bonus rows each
     * with a description and an amount.
     */
    private EditText NumberOfDaysEdit;
    private EditText Bonus1DesEdit;
    private EditText Bonus2DesEdit;
    private EditText Bonus3DesEdit;
    private EditText Bonus1ValEdit;
    private EditText Bonus2ValEdit;
    private EditText Bonus3ValEdit;
    private Button MakeThePaySheet;


    //Color black for default color black
    String BlackColor = "#000000";
    /**
     * Fallback for every font, fill and line colour setting read in drawPage.
     */
    private int ColorBlack = Color.parseColor(BlackColor);

    //String for shared preferences name
    private String PAY_SHEET_COUNTING_PREF_1 = "pay_sheet_number_counter_1";
    /**
     * Settings copied from the settings_preference file. drawPage reloads the font, colour,
     * signing, company and currency values for every page, and the OT and deduction values are
     * read in onCreate and again on page 1. Font size settings are used directly as text sizes in
     * points.
     */
    public int MainHeaderFontValue;
    public int MainHeaderFontSizeValue;
    public int MainHeaderFontColorValue;
    public int CompanyNameFontValue;
    public int CompanyNameFontSizeValue;
    public int CompanyNameFontColorValue;
    public int CompanyInformationFontValue;
    public int CompanyInformationFontSizeValue;
    public int CompanyInformationFontColorValue;
    public int OtherHeaderFontValue;
    public int OtherHeaderFontSizeValue;
    public int OtherHeaderFontColorValue;
    public int ContentFontValue;
    public int ContentFontSizeValue;
    public int ContentFontColorValue;
    public int TableHeaderFontValue;
    public int TableHeaderFontSizeValue;
    public int TableHeaderFontColorValue;
    public int TableHeaderBackColorValue;
    public int TableLinesColorValue;
    public int OtherLinesColorValue;
    public int SigningOptionsValue;
    public int PdfFormatValue;
    public int DocxValueValue;
    public String CurrencySymbolValue;
    public String CurrencyNameValue;
    public String PasswordValue;
    public String AddressValue;
    public String ContactNumberValue;
    public String FaxNumberValue;
    public String CompanyNameValue;
    public Float LogoWidthValue;
    public Float LogoHeightValue;
    public String UserNameValue;
    public String CountryNameValue;
    public int DiscountEnabledValue;
    public int TaxesEnabledValue;
    public String DefaultOnTimeValue;
    public String DefaultOffTimeValue;
    public String OwnersNameValue;
    public int UploadToGoogleValue;
    public int AddTaxOnValue;
    public int AddDiscountOnValue;
    public Float MultiplyingConstantValue;
    public int NormalRowUseValue;
    public int Sub2RowUseValue;
    public int OffTimeMinute;
    public int OnTimeMinute;
    public int OffTimeHour;
    public int OnTimeHour;
    public int AllowNotificationsValue;
    public float NumberOfHoursValue;
    public float EpfDeductionValue;
    public int EnableOtPayValue;
    public int EnableEpfDeductionValue;
    public int Sub3RowUseValueValue;
    public int Sub4RowUseValue;
    public int Sub5RowUseValue;
    public int BusinessTypeValue;
    public int OtSameAsSalaryOrMultiplyValue;
    /**
     * Preferences file shared by onCreate and drawPage. Both open it by the same name, so they see
     * the same stored values.
     */
    public SharedPreferences settingsPreference;


    /**
     * Sets up the screen: banner, employee number, input fields and button. Nothing is drawn until
     * the button is clicked.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_pay_sheets_employees);

        // Loads the banner ad with a default request. It plays no part in building the pay sheet.
        AdView BannerId24 = findViewById(R.id.banner24);
        AdRequest BannerRequest24 = new AdRequest.Builder().build();
        BannerId24.loadAd(BannerRequest24);


        //get labour number
        Bundle b = getIntent().getExtras();
        // Read once per instance. recreate() runs onCreate again with the same intent, so Create
        // New keeps the same employee. Bundle.getLong gives 0 when the key is absent.
        LBN = b.getLong("labour_number1");

        //get editTextViews
        NumberOfDaysEdit = findViewById(R.id.number_of_days_to_print);
        Bonus1DesEdit = findViewById(R.id.bonus_1_des);
        Bonus2DesEdit = findViewById(R.id.bonus_2_des);
        Bonus3DesEdit = findViewById(R.id.bonus_3_des);
        Bonus1ValEdit = findViewById(R.id.bonus_1_value);
        Bonus2ValEdit = findViewById(R.id.bonus_2_value);
        Bonus3ValEdit = findViewById(R.id.bonus_3_value);

        //Get button view
        MakeThePaySheet = findViewById(R.id.make_pay_sheet_pay_sheet);


        //Get settings values
        settingsPreference = getSharedPreferences("settings_preference", 0);
        // Read here for the screen's first state. Page 1 of drawPage reads these three keys again,
        // so the table layout and summary follow the values stored at drawing time.
        EnableOtPayValue = settingsPreference.getInt("enable_ot_paying", 1);
        EnableEpfDeductionValue = settingsPreference.getInt("enable_epf_deduction", 1);
        EpfDeductionValue = settingsPreference.getFloat("epf_deduction_percentage", 0);

        //On click listener for create pay sheet button
        MakeThePaySheet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A bonus value that is not a number stops the sheet before any day is marked paid.
                for (EditText bonus : new EditText[]{Bonus1ValEdit, Bonus2ValEdit, Bonus3ValEdit}) {
                    // Text is trimmed first, so a field with only spaces counts as empty and
                    // passes the check. The value is parsed again when the summary is drawn.
                    String bonusText = bonus.getText().toString().trim();
                    try {
                        if (!TextUtils.isEmpty(bonusText)) {
                            Double.parseDouble(bonusText);
                        }
                    } catch (NumberFormatException e) {
                        Toast.makeText(MakePaySheetsEmployees.this, "Please enter a valid bonus value", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // A first click moves the counter from 0 to 1, so CreateThePaySheet starts a new
                // document. After a day-count rejection drawPage has set it back to 0, so the next
                // click starts at page 1 again. After a save the counter still rises, but
                // CreateThePaySheet stops at its saved check.
                PageCounterCount = PageCounterCount + 1;
                CreateThePaySheet(PageCounterCount);
            }
        });
    }

    //Settings menu open recente document menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu options from the res/menu/open_recentes.xml file.
        // This adds menu items to the app bar.
        getMenuInflater().inflate(R.menu.open_recentes, menu);
        return true;
    }

    /**
     * Handles Create New and Open Recent. Any other item goes to the base class, and its result is
     * returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // User clicked on a menu option in the app bar overflow menu
        boolean boll = true;
        switch (item.getItemId()) {

            // Respond to a click on the "Create New" menu option
            case R.id.create_new_document:
                // go to create new document
                if (thisIsSaved == false) {
                    // No save yet, so the user is asked first. recreate() builds a new instance,
                    // so every counter, flag and typed value here starts over.
                    YourProgressWillBeLost();
                } else {
                    // The sheet is already on storage, so the screen restarts without asking.
                    recreate();
                }
                break;
            case R.id.open_recent_document:
                // OpeningFile is set only by the save step of this activity instance.
                if(OpeningFile != null){
                OpenCraetedDocument();
                }else{
                    // Shown when Open Recent is chosen before any save in this instance.
                    NoDocumentInformer();
                }
                break;
            default:
                boll = super.onOptionsItemSelected(item);
                break;
        }
        return boll;
    }

    private void YourProgressWillBeLost() {
        // Cancel does nothing beyond closing the dialog. ok rebuilds the activity and drops all
        // progress.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.LightDialogTheme);
        builder.setMessage("If you create a new document, all the progress until now will be lost")
                .setCancelable(true).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A new instance replaces this one. Day rows already marked paid stay marked,
                // because marking happens in the provider and not in this object.
                recreate();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void NoDocumentInformer() {
        // Single-button notice; ok only dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.LightDialogTheme);
        builder.setMessage("You haven't created document to open")
                .setCancelable(true).setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }



    //If the user click create pay sheet button when the document is saved
    private void AlreadySaveInfromer() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.LightDialogTheme);
        // Shown by CreateThePaySheet once thisIsSaved is true. Ok only dismisses it, and the saved
        // file and the state of this instance stay as they are.
        builder.setMessage("This document is already saved. If you want to create a new document you can start a new document by clicking 'Create New' on the app bar or if you want to view the saved document click the 'Open Recent' on the app bar.")
                .setCancelable(true).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();

    }


    /**
     * Starts page Pagecount, finishing the page before it, and lets drawPage fill the new page.
     * drawPage may call back in here for the next page before it returns, so after drawPage this
     * frame checks TheLastRound and returns if a deeper frame has already saved. The frame whose
     * drawPage returns without a nested save finishes its page and runs the save step. The
     * branches for each page number differ only in which page field they use.
     */
    private void CreateThePaySheet(int Pagecount) {

        // Once saved, this instance makes no more pages or files. Create New is the way to start
        // another sheet.
        if (thisIsSaved == true) {
            AlreadySaveInfromer();
            return;
        }

        //To Create Pdf
        if (Pagecount == 1) {
            // Only page 1 creates the document. Later page numbers add to the one created here.
            document = new PdfDocument();
        }


        if (Pagecount == 1) {
            int pgcount = 1;
            // PdfDocument sizes are in points of 1/72 inch. The 57, 567 and 814 limits used in
            // drawPage are in this 595 by 841 space.
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 841, pgcount).create();
            page = document.startPage(pageInfo);
            // Anything from a single page to the whole sheet can be drawn inside this call,
            // through nested calls for the later pages.
            drawPage(page, 1);
            // PageCounterCount is 0 here only when drawPage rejected the day count. In that case
            // the page is finished and the document closed, and no file is written. When
            // TheLastRound is true, a nested page call has already written and closed the
            // document, so nothing is left to do.
            if (TheLastRound == true || PageCounterCount == 0) {
                if (TheLastRound == false) {
                    document.finishPage(page);
                    document.close();
                }
                return;
            } else {

            }
            // Page 1 held the whole sheet: finish it, then fall through to the save step.
            document.finishPage(page);
        }
        if (Pagecount == 2) {
            // Page numbers above 1 pass the saved check only when they come from drawPage's nested
            // calls, so page 1 is still open here. Its own frame is waiting inside drawPage and
            // has not finished it, and PdfDocument needs it finished before page 2 starts.
            document.finishPage(page);
            int pgcount = 2;
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 841, pgcount).create();
            page1 = document.startPage(pageInfo);
            drawPage(page1, 2);
            // A deeper page has already saved and closed the document, so page1 must not be
            // finished here.
            if (TheLastRound == true) {
                return;
            } else {

            }
            // This is the last page of the sheet: finish it, then go on to the save step.
            document.finishPage(page1);
        }
        if (Pagecount == 3) {
            document.finishPage(page1);
            int pgcount = 3;
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 841, pgcount).create();
            page2 = document.startPage(pageInfo);
            drawPage(page2, 3);
            if (TheLastRound == true) {
                return;
            } else {

            }
            document.finishPage(page2);
        }
        if (Pagecount == 4) {
            document.finishPage(page2);
            int pgcount = 4;
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 841, pgcount).create();
            page3 = document.startPage(pageInfo);
            drawPage(page3, 4);
            if (TheLastRound == true) {
                return;
            } else {
                // Same pattern as the branches above, with the finish placed in the else: reached
                // only when no deeper page saved first.
                document.finishPage(page3);

            }

        }
        if (Pagecount == 5) {
            document.finishPage(page3);
            int pgcount = 5;
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 841, pgcount).create();
            page4 = document.startPage(pageInfo);
            drawPage(page4, 5);
            if (TheLastRound == true) {
                return;
            } else {
                document.finishPage(page4);

            }

        }
        if (Pagecount == 6) {
            document.finishPage(page4);
            int pgcount = 6;
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 841, pgcount).create();
            page5 = document.startPage(pageInfo);
            drawPage(page5, 6);
            if (TheLastRound == true) {
                return;
            } else {
                document.finishPage(page5);

            }

        }
        if (Pagecount == 7) {
            document.finishPage(page5);
            int pgcount = 7;
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 841, pgcount).create();
            page6 = document.startPage(pageInfo);
            drawPage(page6, 7);
            if (TheLastRound == true) {
                return;
            } else {
                document.finishPage(page6);

            }

        }
        if (Pagecount == 8) {
            document.finishPage(page6);
            int pgcount = 8;
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 841, pgcount).create();
            page7 = document.startPage(pageInfo);
            drawPage(page7, 8);
            if (TheLastRound == true) {
                return;
            } else {
                document.finishPage(page7);

            }

        }
        if (Pagecount == 9) {
            document.finishPage(page7);
            int pgcount = 9;
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 841, pgcount).create();
            page8 = document.startPage(pageInfo);
            drawPage(page8, 9);
            if (TheLastRound == true) {
                return;
            } else {
                document.finishPage(page8);

            }

        }
        if (Pagecount == 10) {
            document.finishPage(page8);
            int pgcount = 10;
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 841, pgcount).create();
            page9 = document.startPage(pageInfo);
            drawPage(page9, 10);
            if (TheLastRound == true) {
                return;
            } else {
                document.finishPage(page9);

            }

        }
        if (Pagecount == 11) {
            document.finishPage(page9);
            int pgcount = 11;
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 841, pgcount).create();
            page10 = document.startPage(pageInfo);
            drawPage(page10, 11);
            if (TheLastRound == true) {
                return;
            } else {
                document.finishPage(page10);

            }

        }
        if (Pagecount == 12) {
            document.finishPage(page10);
            int pgcount = 12;
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 841, pgcount).create();
            page11 = document.startPage(pageInfo);
            drawPage(page11, 2);
            if (TheLastRound == true) {
                return;
            } else {
                document.finishPage(page11);

            }

        }
        if (Pagecount == 13) {
            document.finishPage(page11);
            int pgcount = 13;
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 841, pgcount).create();
            page12 = document.startPage(pageInfo);
            drawPage(page12, 13);
            if (TheLastRound == true) {
                return;
            } else {
                document.finishPage(page12);

            }

        }
        if (Pagecount == 14) {
            document.finishPage(page12);
            int pgcount = 14;
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 841, pgcount).create();
            page13 = document.startPage(pageInfo);
            drawPage(page13, 14);
            if (TheLastRound == true) {
                return;
            } else {
                document.finishPage(page13);

            }

        }
        if (Pagecount == 15) {
            document.finishPage(page13);
            int pgcount = 15;
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 841, pgcount).create();
            page14 = document.startPage(pageInfo);
            drawPage(page14, 15);
            if (TheLastRound == true) {
                return;
            } else {
                document.finishPage(page14);

            }

        }
        if (Pagecount == 16) {
            document.finishPage(page14);
            int pgcount = 16;
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 841, pgcount).create();
            page15 = document.startPage(pageInfo);
            drawPage(page15, 16);
            if (TheLastRound == true) {
                return;
            } else {
                document.finishPage(page15);

            }

        }
        if (Pagecount == 17) {
            document.finishPage(page15);
            int pgcount = 17;
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 841, pgcount).create();
            page16 = document.startPage(pageInfo);
            drawPage(page16, 17);
            if (TheLastRound == true) {
                return;
            } else {
                document.finishPage(page16);

            }

        }
        if (Pagecount == 18) {
            document.finishPage(page16);
            int pgcount = 18;
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 841, pgcount).create();
            page17 = document.startPage(pageInfo);
            drawPage(page17, 18);
            if (TheLastRound == true) {
                return;
            } else {
                document.finishPage(page17);

            }

        }
        if (Pagecount == 19) {
            document.finishPage(page17);
            int pgcount = 19;
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 841, pgcount).create();
            page18 = document.startPage(pageInfo);
            drawPage(page18, 19);
            if (TheLastRound == true) {
                return;
            } else {
                document.finishPage(page18);

            }

        }
        if (Pagecount == 20) {
            document.finishPage(page18);
            int pgcount = 20;
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 841, pgcount).create();
            page19 = document.startPage(pageInfo);
            drawPage(page19, 20);
            if (TheLastRound == true) {
                return;
            } else {
                document.finishPage(page19);

            }

        }
        // From page 21 on, one branch covers every count. Page 21 finishes page19, and later
        // counts finish the reused field page. The same field then holds the new page, and its
        // page number is Pagecount itself.
        if (Pagecount >= 21) {
            if (Pagecount == 21) {
                document.finishPage(page19);
            } else {
                document.finishPage(page);
            }
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 841, Pagecount).create();
            page = document.startPage(pageInfo);
            drawPage(page, Pagecount);
            if (TheLastRound == true) {
                return;
            } else {
                document.finishPage(page);

            }

        }


        // Only the frame whose drawing ended without a nested save reaches here with TheLastRound
        // false. It is the one that writes the file.
        if (TheLastRound == false) {


            //CREATING FOLDERS
            String MainFolder = "My Business";
            String QuoteFolder = "Quotations";
            String InvoiceFolder = "Invoices";
            String PaySheetsFolder = "Pay Sheets";

            // Creates the My Business folder and its three subfolders under external storage when
            // they are missing. Only Pay Sheets receives a file here. If a folder is still
            // missing, the file creation below fails with an IOException and the failure path
            // runs.
            File MainFolderFile = new File(Environment.getExternalStorageDirectory(), MainFolder);
            if (!MainFolderFile.exists()) {
                MainFolderFile.mkdirs();
            }
            File QuoteFolderFile = new File(Environment.getExternalStorageDirectory() + "/" + MainFolder, QuoteFolder);
            if (!QuoteFolderFile.exists()) {
                QuoteFolderFile.mkdirs();
            }
            File InvoiceFolderFile = new File(Environment.getExternalStorageDirectory() + "/" + MainFolder, InvoiceFolder);
            if (!InvoiceFolderFile.exists()) {
                InvoiceFolderFile.mkdirs();
            }
            File PaySheetsFolderFile = new File(Environment.getExternalStorageDirectory() + "/" + MainFolder, PaySheetsFolder);
            if (!PaySheetsFolderFile.exists()) {
                PaySheetsFolderFile.mkdirs();
            }


            //GETTING PAY SHEET COUNT
            //Labour number 1
            if (LBN == 1) {
                // Sheet counter per employee: each of the forty blocks reads key pay_sheet_count_N
                // from the same preferences file, adds one and commits. For example, a stored 4
                // for employee 7 becomes 5, and the file name then starts PaySheet:5.
                SharedPreferences LB_1_PAY_SHEET_PREF = getSharedPreferences(PAY_SHEET_COUNTING_PREF_1, 0);
                PSC = LB_1_PAY_SHEET_PREF.getInt("pay_sheet_count_1", 0);
                PSC = PSC + 1;
                SharedPreferences.Editor editor = LB_1_PAY_SHEET_PREF.edit();
                editor.putInt("pay_sheet_count_1", PSC);
                // commit writes before it returns, so the new count is stored even when the PDF
                // write below then fails.
                editor.commit();
            }

            //Labour number 2
            if (LBN == 2) {
                SharedPreferences LB_2_PAY_SHEET_PREF = getSharedPreferences(PAY_SHEET_COUNTING_PREF_1, 0);
                PSC = LB_2_PAY_SHEET_PREF.getInt("pay_sheet_count_2", 0);
                PSC = PSC + 1;
                SharedPreferences.Editor editor = LB_2_PAY_SHEET_PREF.edit();
                editor.putInt("pay_sheet_count_2", PSC);
                editor.commit();
            }

            //Labour number 3
            if (LBN == 3) {
                SharedPreferences LB_3_PAY_SHEET_PREF = getSharedPreferences(PAY_SHEET_COUNTING_PREF_1, 0);
                PSC = LB_3_PAY_SHEET_PREF.getInt("pay_sheet_count_3", 0);
                PSC = PSC + 1;
                SharedPreferences.Editor editor = LB_3_PAY_SHEET_PREF.edit();
                editor.putInt("pay_sheet_count_3", PSC);
                editor.commit();
            }

            //Labour number 4
            if (LBN == 4) {
                SharedPreferences LB_4_PAY_SHEET_PREF = getSharedPreferences(PAY_SHEET_COUNTING_PREF_1, 0);
                PSC = LB_4_PAY_SHEET_PREF.getInt("pay_sheet_count_4", 0);
                PSC = PSC + 1;
                SharedPreferences.Editor editor = LB_4_PAY_SHEET_PREF.edit();
                editor.putInt("pay_sheet_count_4", PSC);
                editor.commit();
            }

            //Labour number 5
            if (LBN == 5) {
                SharedPreferences LB_5_PAY_SHEET_PREF = getSharedPreferences(PAY_SHEET_COUNTING_PREF_1, 0);
                PSC = LB_5_PAY_SHEET_PREF.getInt("pay_sheet_count_5", 0);
                PSC = PSC + 1;
                SharedPreferences.Editor editor = LB_5_PAY_SHEET_PREF.edit();
                editor.putInt("pay_sheet_count_5", PSC);
                editor.commit();
            }

            //Labour number 6
            if (LBN == 6) {
                SharedPreferences LB_6_PAY_SHEET_PREF = getSharedPreferences(PAY_SHEET_COUNTING_PREF_1, 0);
                PSC = LB_6_PAY_SHEET_PREF.getInt("pay_sheet_count_6", 0);
                PSC = PSC + 1;
                SharedPreferences.Editor editor = LB_6_PAY_SHEET_PREF.edit();
                editor.putInt("pay_sheet_count_6", PSC);
                editor.commit();
            }

            //Labour number 7
            if (LBN == 7) {
                // From employee 7 on, the blocks reuse the local variable names of the first six.
                // Only the key string decides which counter changes.
                SharedPreferences LB_3_PAY_SHEET_PREF = getSharedPreferences(PAY_SHEET_COUNTING_PREF_1, 0);
                PSC = LB_3_PAY_SHEET_PREF.getInt("pay_sheet_count_7", 0);
                PSC = PSC + 1;
                SharedPreferences.Editor editor = LB_3_PAY_SHEET_PREF.edit();
                editor.putInt("pay_sheet_count_7", PSC);
                editor.commit();
            }

            //Labour number 8
            if (LBN == 8) {
                SharedPreferences LB_4_PAY_SHEET_PREF = getSharedPreferences(PAY_SHEET_COUNTING_PREF_1, 0);
                PSC = LB_4_PAY_SHEET_PREF.getInt("pay_sheet_count_8", 0);
                PSC = PSC + 1;
                SharedPreferences.Editor editor = LB_4_PAY_SHEET_PREF.edit();
                editor.putInt("pay_sheet_count_8", PSC);
                editor.commit();
            }

            //Labour number 9
            if (LBN == 9) {
                SharedPreferences LB_5_PAY_SHEET_PREF = getSharedPreferences(PAY_SHEET_COUNTING_PREF_1, 0);
                PSC = LB_5_PAY_SHEET_PREF.getInt("pay_sheet_count_9", 0);
                PSC = PSC + 1;
                SharedPreferences.Editor editor = LB_5_PAY_SHEET_PREF.edit();
                editor.putInt("pay_sheet_count_9", PSC);
                editor.commit();
            }

            //Labour number 10
            if (LBN == 10) {
                SharedPreferences LB_6_PAY_SHEET_PREF = getSharedPreferences(PAY_SHEET_COUNTING_PREF_1, 0);
                PSC = LB_6_PAY_SHEET_PREF.getInt("pay_sheet_count_10", 0);
                PSC = PSC + 1;
                SharedPreferences.Editor editor = LB_6_PAY_SHEET_PREF.edit();
                editor.putInt("pay_sheet_count_10", PSC);
                editor.commit();
            }

            //Labour number 11
            if (LBN == 11) {
                SharedPreferences LB_1_PAY_SHEET_PREF = getSharedPreferences(PAY_SHEET_COUNTING_PREF_1, 0);
                PSC = LB_1_PAY_SHEET_PREF.getInt("pay_sheet_count_11", 0);
                PSC = PSC + 1;
                SharedPreferences.Editor editor = LB_1_PAY_SHEET_PREF.edit();
                editor.putInt("pay_sheet_count_11", PSC);
                editor.commit();
            }

            //Labour number 12
            if (LBN == 12) {
                SharedPreferences LB_2_PAY_SHEET_PREF = getSharedPreferences(PAY_SHEET_COUNTING_PREF_1, 0);
                PSC = LB_2_PAY_SHEET_PREF.getInt("pay_sheet_count_12", 0);
                PSC = PSC + 1;
                SharedPreferences.Editor editor = LB_2_PAY_SHEET_PREF.edit();
                editor.putInt("pay_sheet_count_12", PSC);
                editor.commit();
            }

            //Labour number 13
            if (LBN == 13) {
                SharedPreferences LB_3_PAY_SHEET_PREF = getSharedPreferences(PAY_SHEET_COUNTING_PREF_1, 0);
                PSC = LB_3_PAY_SHEET_PREF.getInt("pay_sheet_count_13", 0);
                PSC = PSC + 1;
                SharedPreferences.Editor editor = LB_3_PAY_SHEET_PREF.edit();
                editor.putInt("pay_sheet_count_13", PSC);
                editor.commit();
            }


            //Labour number 14
            if (LBN == 14) {
                SharedPreferences LB_4_PAY_SHEET_PREF = getSharedPreferences(PAY_SHEET_COUNTING_PREF_1, 0);
                PSC = LB_4_PAY_SHEET_PREF.getInt("pay_sheet_count_14", 0);
                PSC = PSC + 1;
                SharedPreferences.Editor editor = LB_4_PAY_SHEET_PREF.edit();
                editor.putInt("pay_sheet_count_14", PSC);
                editor.commit();
            }

            //Labour number 15
            if (LBN == 15) {
                SharedPreferences LB_5_PAY_SHEET_PREF = getSharedPreferences(PAY_SHEET_COUNTING_PREF_1, 0);
                PSC = LB_5_PAY_SHEET_PREF.getInt("pay_sheet_count_15", 0);
                PSC = PSC + 1;
                SharedPreferences.Editor editor = LB_5_PAY_SHEET_PREF.edit();
                editor.putInt("pay_sheet_count_15", PSC);
                editor.commit();
            }

            //Labour number 16
            if (LBN == 16) {
                SharedPreferences LB_6_PAY_SHEET_PREF = getSharedPreferences(PAY_SHEET_COUNTING_PREF_1, 0);
                PSC = LB_6_PAY_SHEET_PREF.getInt("pay_sheet_count_16", 0);
                PSC = PSC + 1;
                SharedPreferences.Editor editor = LB_6_PAY_SHEET_PREF.edit();
                editor.putInt("pay_sheet_count_16", PSC);
                editor.commit();
            }

            //Labour number 17
            if (LBN == 17) {
                SharedPreferences LB_3_PAY_SHEET_PREF = getSharedPreferences(PAY_SHEET_COUNTING_PREF_1, 0);
                PSC = LB_3_PAY_SHEET_PREF.getInt("pay_sheet_count_17", 0);
                PSC = PSC + 1;
                SharedPreferences.Editor editor = LB_3_PAY_SHEET_PREF.edit();
                editor.putInt("pay_sheet_count_17", PSC);
                editor.commit();
            }

            //Labour number 18
            if (LBN == 18) {
                SharedPreferences LB_4_PAY_SHEET_PREF = getSharedPreferences(PAY_SHEET_COUNTING_PREF_1, 0);
                PSC = LB_4_PAY_SHEET_PREF.getInt("pay_sheet_count_18", 0);
                PSC = PSC + 1;
                SharedPreferences.Editor editor = LB_4_PAY_SHEET_PREF.edit();
                editor.putInt("pay_sheet_count_18", PSC);
                editor.commit();
            }

            //Labour number 19
            if (LBN == 19) {
                SharedPreferences LB_5_PAY_SHEET_PREF = getSharedPreferences(PAY_SHEET_COUNTING_PREF_1, 0);
                PSC = LB_5_PAY_SHEET_PREF.getInt("pay_sheet_count_19", 0);
                PSC = PSC + 1;
                SharedPreferences.Editor editor = LB_5_PAY_SHEET_PREF.edit();
                editor.putInt("pay_sheet_count_19", PSC);
                editor.commit();
            }

            //Labour number 20
            if (LBN == 20) {
                SharedPreferences LB_6_PAY_SHEET_PREF = getSharedPreferences(PAY_SHEET_COUNTING_PREF_1, 0);
                PSC = LB_6_PAY_SHEET_PREF.getInt("pay_sheet_count_20", 0);
                PSC = PSC + 1;
                SharedPreferences.Editor editor = LB_6_PAY_SHEET_PREF.edit();
                editor.putInt("pay_sheet_count_20", PSC);
                editor.commit();
            }

            //Labour number 21
            if (LBN == 21) {
                SharedPreferences LB_1_PAY_SHEET_PREF = getSharedPreferences(PAY_SHEET_COUNTING_PREF_1, 0);
                PSC = LB_1_PAY_SHEET_PREF.getInt("pay_sheet_count_21", 0);
                PSC = PSC + 1;
                SharedPreferences.Editor editor = LB_1_PAY_SHEET_PREF.edit();
                editor.putInt("pay_sheet_count_21", PSC);
                editor.commit();
            }


            //Labour number 22
            if (LBN == 22) {
                SharedPreferences LB_2_PAY_SHEET_PREF = getSharedPreferences(PAY_SHEET_COUNTING_PREF_1, 0);
                PSC = LB_2_PAY_SHEET_PREF.getInt("pay_sheet_count_22", 0);
                PSC = PSC + 1;
                SharedPreferences.Editor editor = LB_2_PAY_SHEET_PREF.edit();
                editor.putInt("pay_sheet_count_22", PSC);
                editor.commit();
            }

            //Labour number 23
            if (LBN == 23) {
                SharedPreferences LB_3_PAY_SHEET_PREF = getSharedPreferences(PAY_SHEET_COUNTING_PREF_1, 0);
                PSC = LB_3_PAY_SHEET_PREF.getInt("pay_sheet_count_23", 0);
                PSC = PSC + 1;
                SharedPreferences.Editor editor = LB_3_PAY_SHEET_PREF.edit();
                editor.putInt("pay_sheet_count_23", PSC);
                editor.commit();
            }

            //Labour number 24
            if (LBN == 24) {
                SharedPreferences LB_4_PAY_SHEET_PREF = getSharedPreferences(PAY_SHEET_COUNTING_PREF_1, 0);
                PSC = LB_4_PAY_SHEET_PREF.getInt("pay_sheet_count_24", 0);
                PSC = PSC + 1;
                SharedPreferences.Editor editor = LB_4_PAY_SHEET_PREF.edit();
                editor.putInt("pay_sheet_count_24", PSC);
                editor.commit();
            }

            //Labour number 25
            if (LBN == 25) {
                SharedPreferences LB_5_PAY_SHEET_PREF = getSharedPreferences(PAY_SHEET_COUNTING_PREF_1, 0);
                PSC = LB_5_PAY_SHEET_PREF.getInt("pay_sheet_count_25", 0);
                PSC = PSC + 1;
                SharedPreferences.Editor editor = LB_5_PAY_SHEET_PREF.edit();
                editor.putInt("pay_sheet_count_25", PSC);
                editor.commit();
            }

            //Labour number 26
            if (LBN == 26) {
                SharedPreferences LB_6_PAY_SHEET_PREF = getSharedPreferences(PAY_SHEET_COUNTING_PREF_1, 0);
                PSC = LB_6_PAY_SHEET_PREF.getInt("pay_sheet_count_26", 0);
                PSC = PSC + 1;
                SharedPreferences.Editor editor = LB_6_PAY_SHEET_PREF.edit();
                editor.putInt("pay_sheet_count_26", PSC);
                editor.commit();
            }

            //Labour number 27
            if (LBN == 27) {
                SharedPreferences LB_3_PAY_SHEET_PREF = getSharedPreferences(PAY_SHEET_COUNTING_PREF_1, 0);
                PSC = LB_3_PAY_SHEET_PREF.getInt("pay_sheet_count_27", 0);
                PSC = PSC + 1;
                SharedPreferences.Editor editor = LB_3_PAY_SHEET_PREF.edit();
                editor.putInt("pay_sheet_count_27", PSC);
                editor.commit();
            }

            //Labour number 28
            if (LBN == 28) {
                SharedPreferences LB_4_PAY_SHEET_PREF = getSharedPreferences(PAY_SHEET_COUNTING_PREF_1, 0);
                PSC = LB_4_PAY_SHEET_PREF.getInt("pay_sheet_count_28", 0);
                PSC = PSC + 1;
                SharedPreferences.Editor editor = LB_4_PAY_SHEET_PREF.edit();
                editor.putInt("pay_sheet_count_28", PSC);
                editor.commit();
            }

            //Labour number 29
            if (LBN == 29) {
                SharedPreferences LB_5_PAY_SHEET_PREF = getSharedPreferences(PAY_SHEET_COUNTING_PREF_1, 0);
                PSC = LB_5_PAY_SHEET_PREF.getInt("pay_sheet_count_29", 0);
                PSC = PSC + 1;
                SharedPreferences.Editor editor = LB_5_PAY_SHEET_PREF.edit();
                editor.putInt("pay_sheet_count_29", PSC);
                editor.commit();
            }


            //Labour number 30
            if (LBN == 30) {
                SharedPreferences LB_6_PAY_SHEET_PREF = getSharedPreferences(PAY_SHEET_COUNTING_PREF_1, 0);
                PSC = LB_6_PAY_SHEET_PREF.getInt("pay_sheet_count_30", 0);
                PSC = PSC + 1;
                SharedPreferences.Editor editor = LB_6_PAY_SHEET_PREF.edit();
                editor.putInt("pay_sheet_count_30", PSC);
                editor.commit();
            }

            //Labour number 31
            if (LBN == 31) {
                SharedPreferences LB_1_PAY_SHEET_PREF = getSharedPreferences(PAY_SHEET_COUNTING_PREF_1, 0);
                PSC = LB_1_PAY_SHEET_PREF.getInt("pay_sheet_count_31", 0);
                PSC = PSC + 1;
                SharedPreferences.Editor editor = LB_1_PAY_SHEET_PREF.edit();
                editor.putInt("pay_sheet_count_31", PSC);
                editor.commit();
            }


            //Labour number 32
            if (LBN == 32) {
                SharedPreferences LB_2_PAY_SHEET_PREF = getSharedPreferences(PAY_SHEET_COUNTING_PREF_1, 0);
                PSC = LB_2_PAY_SHEET_PREF.getInt("pay_sheet_count_32", 0);
                PSC = PSC + 1;
                SharedPreferences.Editor editor = LB_2_PAY_SHEET_PREF.edit();
                editor.putInt("pay_sheet_count_32", PSC);
                editor.commit();
            }

            //Labour number 33
            if (LBN == 33) {
                SharedPreferences LB_3_PAY_SHEET_PREF = getSharedPreferences(PAY_SHEET_COUNTING_PREF_1, 0);
                PSC = LB_3_PAY_SHEET_PREF.getInt("pay_sheet_count_33", 0);
                PSC = PSC + 1;
                SharedPreferences.Editor editor = LB_3_PAY_SHEET_PREF.edit();
                editor.putInt("pay_sheet_count_33", PSC);
                editor.commit();
            }

            //Labour number 34
            if (LBN == 34) {
                SharedPreferences LB_4_PAY_SHEET_PREF = getSharedPreferences(PAY_SHEET_COUNTING_PREF_1, 0);
                PSC = LB_4_PAY_SHEET_PREF.getInt("pay_sheet_count_34", 0);
                PSC = PSC + 1;
                SharedPreferences.Editor editor = LB_4_PAY_SHEET_PREF.edit();
                editor.putInt("pay_sheet_count_34", PSC);
                editor.commit();
            }

            //Labour number 35
            if (LBN == 35) {
                SharedPreferences LB_5_PAY_SHEET_PREF = getSharedPreferences(PAY_SHEET_COUNTING_PREF_1, 0);
                PSC = LB_5_PAY_SHEET_PREF.getInt("pay_sheet_count_35", 0);
                PSC = PSC + 1;
                SharedPreferences.Editor editor = LB_5_PAY_SHEET_PREF.edit();
                editor.putInt("pay_sheet_count_35", PSC);
                editor.commit();
            }

            //Labour number 36
            if (LBN == 36) {
                SharedPreferences LB_6_PAY_SHEET_PREF = getSharedPreferences(PAY_SHEET_COUNTING_PREF_1, 0);
                PSC = LB_6_PAY_SHEET_PREF.getInt("pay_sheet_count_36", 0);
                PSC = PSC + 1;
                SharedPreferences.Editor editor = LB_6_PAY_SHEET_PREF.edit();
                editor.putInt("pay_sheet_count_36", PSC);
                editor.commit();
            }

            //Labour number 37
            if (LBN == 37) {
                SharedPreferences LB_3_PAY_SHEET_PREF = getSharedPreferences(PAY_SHEET_COUNTING_PREF_1, 0);
                PSC = LB_3_PAY_SHEET_PREF.getInt("pay_sheet_count_37", 0);
                PSC = PSC + 1;
                SharedPreferences.Editor editor = LB_3_PAY_SHEET_PREF.edit();
                editor.putInt("pay_sheet_count_37", PSC);
                editor.commit();
            }

            //Labour number 38
            if (LBN == 38) {
                SharedPreferences LB_4_PAY_SHEET_PREF = getSharedPreferences(PAY_SHEET_COUNTING_PREF_1, 0);
                PSC = LB_4_PAY_SHEET_PREF.getInt("pay_sheet_count_38", 0);
                PSC = PSC + 1;
                SharedPreferences.Editor editor = LB_4_PAY_SHEET_PREF.edit();
                editor.putInt("pay_sheet_count_38", PSC);
                editor.commit();
            }

            //Labour number 39
            if (LBN == 39) {
                SharedPreferences LB_5_PAY_SHEET_PREF = getSharedPreferences(PAY_SHEET_COUNTING_PREF_1, 0);
                PSC = LB_5_PAY_SHEET_PREF.getInt("pay_sheet_count_39", 0);
                PSC = PSC + 1;
                SharedPreferences.Editor editor = LB_5_PAY_SHEET_PREF.edit();
                editor.putInt("pay_sheet_count_39", PSC);
                editor.commit();
            }


            //Labour number 40
            if (LBN == 40) {
                SharedPreferences LB_6_PAY_SHEET_PREF = getSharedPreferences(PAY_SHEET_COUNTING_PREF_1, 0);
                PSC = LB_6_PAY_SHEET_PREF.getInt("pay_sheet_count_40", 0);
                PSC = PSC + 1;
                SharedPreferences.Editor editor = LB_6_PAY_SHEET_PREF.edit();
                editor.putInt("pay_sheet_count_40", PSC);
                editor.commit();
            }

            //GETTING PAY SHEET COUNT

            DateFormat fileNameFormat = new SimpleDateFormat("ddMMMyyyy");
            // File name made from PSC, the name read on page 1, LBN, and today's date as
            // ddMMMyyyy: two-digit day, month abbreviation in the default locale, four-digit year.
            // With PSC 5 and LBN 7 it starts PaySheet:5_%_Employee_Name: and later contains
            // _%_Employee_No:7.
            String PaySheetName = "PaySheet:" + PSC + "_%_Employee_Name:" + LBNA + "_%_Employee_No:" + LBN + "_%_Date:" + fileNameFormat.format(Calendar.getInstance().getTime()) + ".pdf";

            File PathPaySheets = new File(Environment.getExternalStorageDirectory() + "/" + MainFolder, PaySheetsFolder);
            File OutPutPaySheetFile = new File(PathPaySheets, PaySheetName);

            // Recorded before writing. The failure path recreates the activity, which drops this
            // value again.
            OpeningFile = OutPutPaySheetFile;
            OutputStream out = null;


            try {

                // createNewFile returns false when the file already exists, and the stream opened
                // next then replaces its content.
                OutPutPaySheetFile.createNewFile();

                out = new FileOutputStream(OutPutPaySheetFile);

                // The document is written and closed before the flags are set. TheLastRound then
                // tells the waiting outer frames to return without touching it.
                document.writeTo(out);
                document.close();
                thisIsSaved = true;
                TheLastRound = true;
                out.close();
            } catch (IOException e) {
                // Any IOException from creating, writing or closing ends up here.
                e.printStackTrace();
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException closeError) {
                        closeError.printStackTrace();
                    }
                }
                // If the failure came after TheLastRound was set, the document is already closed.
                // Otherwise it is closed now, and the flag is set so the unwinding frames return.
                if (TheLastRound == false) {
                    document.close();
                    TheLastRound = true;
                }
                // Left false so that Create New in a restored state would still ask first;
                // recreate() below replaces the instance anyway.
                thisIsSaved = false;
                // Rows drawn on this sheet go back to unpaid, so a later sheet includes them.
                ContentValues resetValues = new ContentValues();
                resetValues.put("pay_sheet_state", 0);
                // Positions 0 to currentPosition - 1 are exactly the rows drawn and marked paid,
                // so 12 drawn rows give 12 updates back to state 0. Each update matches the row by
                // its _id.
                for (int i = 0; i < currentPosition; i++) {
                    MainCursor.moveToPosition(i);
                    getContentResolver().update(LabourContracts.LabourEntry.CONTENT_URI_LABOUR, resetValues, "_id=?", new String[]{String.valueOf(MainCursor.getInt(MainCursor.getColumnIndex("_id")))});
                }
                MainCursor.close();
                Toast.makeText(this, "The pay sheet could not be saved", Toast.LENGTH_LONG).show();
                // A new instance gives an empty form, so the user can try again from the start.
                recreate();
                return;
            }

            // The cursor stays open across all pages and is closed only here or in the failure
            // path.
            MainCursor.close();
            // Runs only after a successful write, while OpeningFile points at the new file.
            DoYouWantToOpen();
        }
    }

    /**
     * Asked after each successful save. Yes opens OpeningFile; No only closes the dialog.
     */
    private void DoYouWantToOpen() {
        AlertDialog.Builder buider = new AlertDialog.Builder(this, R.style.LightDialogTheme);
        buider.setMessage("Do you want to open the created document?")
                .setCancelable(true).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                OpenCraetedDocument();

            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        AlertDialog dialog = buider.create();
        dialog.show();
    }

    /**
     * Opens OpeningFile in a viewer app chosen by the user. Callers either check that OpeningFile
     * is not null or have just set it.
     */
    private void OpenCraetedDocument() {

            Intent target = new Intent(Intent.ACTION_VIEW);

            // The file path goes into the intent as a file Uri, with the PDF MIME type so that
            // only apps that accept PDF are offered.
            target.setDataAndType(Uri.fromFile(OpeningFile), "application/pdf");
            // NO_HISTORY keeps the viewer activity out of the back stack once the user leaves it.
            target.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

            // A chooser is shown every time, even when one app is set as the default.
            Intent intent = Intent.createChooser(target, "Open File Using");
            try {
                // When no app can take the intent, the exception below turns into a notice instead
                // of a crash.
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // Instruct the user to install a PDF reader
                Toast.makeText(this, "Currently you don't have any software that can open pdf files and please install a pdf reader software to open pdf files", Toast.LENGTH_LONG).show();

            }

    }

    /**
     * Opens the file, decodes it and closes the stream in every case. A FileNotFoundException from
     * opening goes to the caller, and an error while closing is only printed. BitmapFactory
     * returns null for data it cannot decode.
     */
    private Bitmap decodeImageFile(File imageFile) throws FileNotFoundException {
        FileInputStream imageStream = new FileInputStream(imageFile);
        try {
            return BitmapFactory.decodeStream(imageStream);
        } finally {
            try {
                imageStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    //Builds the paints from the font, size and colour settings in shared preferences, then draws the page.
    private void drawPage(PdfDocument.Page pageForDrawing, int cent) {

        // Draws one page. First comes a signature block carried from the page before. On page 1
        // the header, employee details, table head and the opening of MainCursor follow. Then day
        // rows are drawn while CountDown is above 0, and then, unless theEndEnd is set, the totals
        // and signature. Whenever a block would pass y 814, CreateThePaySheet is called for the
        // next page, and it draws the rest before this call returns.
        count = cent;
        // All twenty faces are loaded from assets on every call. Setting values 1 to 20 pick font1
        // to font20 in the order listed.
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


        //Get settings values
        settingsPreference = getSharedPreferences("settings_preference", 0);
        MainHeaderFontValue = settingsPreference.getInt("main_header_font", 1);
        MainHeaderFontSizeValue = settingsPreference.getInt("main_header_font_size", 1);
        MainHeaderFontColorValue = settingsPreference.getInt("main_header_font_color", ColorBlack);
        CompanyNameFontValue = settingsPreference.getInt("company_name_font", 1);
        CompanyNameFontSizeValue = settingsPreference.getInt("company_name_font_size", 1);
        CompanyNameFontColorValue = settingsPreference.getInt("company_name_font_color", ColorBlack);
        CompanyInformationFontValue = settingsPreference.getInt("company_information_font", 1);
        CompanyInformationFontSizeValue = settingsPreference.getInt("company_information_font_size", 1);
        CompanyInformationFontColorValue = settingsPreference.getInt("company_information_font_color", ColorBlack);
        OtherHeaderFontValue = settingsPreference.getInt("other_headings_font", 1);
        OtherHeaderFontSizeValue = settingsPreference.getInt("other_headings_font_size", 1);
        OtherHeaderFontColorValue = settingsPreference.getInt("other_headings_font_color", ColorBlack);
        ContentFontValue = settingsPreference.getInt("content_font", 1);
        ContentFontSizeValue = settingsPreference.getInt("content_font_size", 1);
        ContentFontColorValue = settingsPreference.getInt("content_font_color", ColorBlack);
        TableHeaderFontValue = settingsPreference.getInt("table_header_font", 1);
        TableHeaderFontSizeValue = settingsPreference.getInt("table_header_font_size", 1);
        TableHeaderFontColorValue = settingsPreference.getInt("table_header_font_color", ColorBlack);
        TableHeaderBackColorValue = settingsPreference.getInt("table_header_background_color", ColorBlack);
        TableLinesColorValue = settingsPreference.getInt("table_lines_color", ColorBlack);
        OtherLinesColorValue = settingsPreference.getInt("other_lines_color", ColorBlack);
        SigningOptionsValue = settingsPreference.getInt("sign_options_document", 1);
        PdfFormatValue = settingsPreference.getInt("pdf_format", 1);
        DocxValueValue = settingsPreference.getInt("docx_format", 1);
        CurrencySymbolValue = settingsPreference.getString("currency_symbol", null);
        CompanyNameValue = settingsPreference.getString("company_name", null);
        AddressValue = settingsPreference.getString("address_company", null);
        ContactNumberValue = settingsPreference.getString("contact_no_string", null);
        FaxNumberValue = settingsPreference.getString("fax_num_company", null);
        EmailAddressValue = settingsPreference.getString("email_address", null);
        WebAddressValue = settingsPreference.getString("web_site_url", null);
        // Logo size is stored in centimetres, 4 high and 5 wide when unset. Page 1 converts it to
        // points.
        LogoHeightValue = settingsPreference.getFloat("logo_height_set", 4.0f);
        LogoWidthValue = settingsPreference.getFloat("logo_width_set", 5.0f);
        OwnersNameValue = settingsPreference.getString("owner_name", null);
        CurrencySymbolValue = settingsPreference.getString("currency_symbol", null);

        // Each paint takes its size, colour and face from its settings. The size setting is used
        // directly as points, so an unset size gives 1-point text.
        MainHead = new TextPaint();
        MainHead.setColor(MainHeaderFontColorValue);
        MainHead.setTextSize(MainHeaderFontSizeValue);

        //Changing font
        if (MainHeaderFontValue == 1) {
            FontFace1 = font1;
        }
        if (MainHeaderFontValue == 2) {
            FontFace1 = font2;
        }
        if (MainHeaderFontValue == 3) {
            FontFace1 = font3;
        }
        if (MainHeaderFontValue == 4) {
            FontFace1 = font4;
        }
        if (MainHeaderFontValue == 5) {
            FontFace1 = font5;
        }
        if (MainHeaderFontValue == 6) {
            FontFace1 = font6;
        }
        if (MainHeaderFontValue == 7) {
            FontFace1 = font7;
        }
        if (MainHeaderFontValue == 8) {
            FontFace1 = font8;
        }
        if (MainHeaderFontValue == 9) {
            FontFace1 = font9;
        }
        if (MainHeaderFontValue == 10) {
            FontFace1 = font10;
        }
        if (MainHeaderFontValue == 11) {
            FontFace1 = font11;
        }
        if (MainHeaderFontValue == 12) {
            FontFace1 = font12;
        }
        if (MainHeaderFontValue == 13) {
            FontFace1 = font13;
        }
        if (MainHeaderFontValue == 14) {
            FontFace1 = font14;
        }
        if (MainHeaderFontValue == 15) {
            FontFace1 = font15;
        }
        if (MainHeaderFontValue == 16) {
            FontFace1 = font16;
        }
        if (MainHeaderFontValue == 17) {
            FontFace1 = font17;
        }
        if (MainHeaderFontValue == 18) {
            FontFace1 = font18;
        }
        if (MainHeaderFontValue == 19) {
            FontFace1 = font19;
        }
        if (MainHeaderFontValue == 20) {
            FontFace1 = font20;
        }


        // setTypeface(null) clears the face back to the default. This is what a setting outside 1
        // to 20 gives on the first call.
        MainHead.setTypeface(FontFace1);
        MainHead.setAntiAlias(true);
        MainHead.setTextAlign(Paint.Align.LEFT);


        // Paint for the company name and the Pay Sheet title.
        CompanyHead = new TextPaint();
        CompanyHead.setTextSize(CompanyNameFontSizeValue);
        CompanyHead.setColor(CompanyNameFontColorValue);

        //Changing font
        if (CompanyNameFontValue == 1) {
            FontFace2 = font1;
        }
        if (CompanyNameFontValue == 2) {
            FontFace2 = font2;
        }
        if (CompanyNameFontValue == 3) {
            FontFace2 = font3;
        }
        if (CompanyNameFontValue == 4) {
            FontFace2 = font4;
        }
        if (CompanyNameFontValue == 5) {
            FontFace2 = font5;
        }
        if (CompanyNameFontValue == 6) {
            FontFace2 = font6;
        }
        if (CompanyNameFontValue == 7) {
            FontFace2 = font7;
        }
        if (CompanyNameFontValue == 8) {
            FontFace2 = font8;
        }
        if (CompanyNameFontValue == 9) {
            FontFace2 = font9;
        }
        if (CompanyNameFontValue == 10) {
            FontFace2 = font10;
        }
        if (CompanyNameFontValue == 11) {
            FontFace2 = font11;
        }
        if (CompanyNameFontValue == 12) {
            FontFace2 = font12;
        }
        if (CompanyNameFontValue == 13) {
            FontFace2 = font13;
        }
        if (CompanyNameFontValue == 14) {
            FontFace2 = font14;
        }
        if (CompanyNameFontValue == 15) {
            FontFace2 = font15;
        }
        if (CompanyNameFontValue == 16) {
            FontFace2 = font16;
        }
        if (CompanyNameFontValue == 17) {
            FontFace2 = font17;
        }
        if (CompanyNameFontValue == 18) {
            FontFace2 = font18;
        }
        if (CompanyNameFontValue == 19) {
            FontFace2 = font19;
        }
        if (CompanyNameFontValue == 20) {
            FontFace2 = font20;
        }


        CompanyHead.setTypeface(FontFace2);
        CompanyHead.setTextAlign(Paint.Align.LEFT);
        CompanyHead.setAntiAlias(true);


        // Same face, size and colour as CompanyHead. The chain below picks the same face again
        // from the same setting.
        CompanyHeadRight = new TextPaint();
        CompanyHeadRight.setTextSize(CompanyNameFontSizeValue);
        CompanyHeadRight.setColor(CompanyNameFontColorValue);

        //Changing font
        if (CompanyNameFontValue == 1) {
            FontFace2 = font1;
        }
        if (CompanyNameFontValue == 2) {
            FontFace2 = font2;
        }
        if (CompanyNameFontValue == 3) {
            FontFace2 = font3;
        }
        if (CompanyNameFontValue == 4) {
            FontFace2 = font4;
        }
        if (CompanyNameFontValue == 5) {
            FontFace2 = font5;
        }
        if (CompanyNameFontValue == 6) {
            FontFace2 = font6;
        }
        if (CompanyNameFontValue == 7) {
            FontFace2 = font7;
        }
        if (CompanyNameFontValue == 8) {
            FontFace2 = font8;
        }
        if (CompanyNameFontValue == 9) {
            FontFace2 = font9;
        }
        if (CompanyNameFontValue == 10) {
            FontFace2 = font10;
        }
        if (CompanyNameFontValue == 11) {
            FontFace2 = font11;
        }
        if (CompanyNameFontValue == 12) {
            FontFace2 = font12;
        }
        if (CompanyNameFontValue == 13) {
            FontFace2 = font13;
        }
        if (CompanyNameFontValue == 14) {
            FontFace2 = font14;
        }
        if (CompanyNameFontValue == 15) {
            FontFace2 = font15;
        }
        if (CompanyNameFontValue == 16) {
            FontFace2 = font16;
        }
        if (CompanyNameFontValue == 17) {
            FontFace2 = font17;
        }
        if (CompanyNameFontValue == 18) {
            FontFace2 = font18;
        }
        if (CompanyNameFontValue == 19) {
            FontFace2 = font19;
        }
        if (CompanyNameFontValue == 20) {
            FontFace2 = font20;
        }


        CompanyHeadRight.setTypeface(FontFace2);
        CompanyHeadRight.setTextAlign(Paint.Align.LEFT);
        CompanyHeadRight.setAntiAlias(true);


        // Same face, size and colour again, but with CENTER text alignment; it is the only paint
        // here set that way.
        CompanyHeadCenter = new TextPaint();
        CompanyHeadCenter.setTextSize(CompanyNameFontSizeValue);
        CompanyHeadCenter.setColor(CompanyNameFontColorValue);

        //Changing font
        if (CompanyNameFontValue == 1) {
            FontFace2 = font1;
        }
        if (CompanyNameFontValue == 2) {
            FontFace2 = font2;
        }
        if (CompanyNameFontValue == 3) {
            FontFace2 = font3;
        }
        if (CompanyNameFontValue == 4) {
            FontFace2 = font4;
        }
        if (CompanyNameFontValue == 5) {
            FontFace2 = font5;
        }
        if (CompanyNameFontValue == 6) {
            FontFace2 = font6;
        }
        if (CompanyNameFontValue == 7) {
            FontFace2 = font7;
        }
        if (CompanyNameFontValue == 8) {
            FontFace2 = font8;
        }
        if (CompanyNameFontValue == 9) {
            FontFace2 = font9;
        }
        if (CompanyNameFontValue == 10) {
            FontFace2 = font10;
        }
        if (CompanyNameFontValue == 11) {
            FontFace2 = font11;
        }
        if (CompanyNameFontValue == 12) {
            FontFace2 = font12;
        }
        if (CompanyNameFontValue == 13) {
            FontFace2 = font13;
        }
        if (CompanyNameFontValue == 14) {
            FontFace2 = font14;
        }
        if (CompanyNameFontValue == 15) {
            FontFace2 = font15;
        }
        if (CompanyNameFontValue == 16) {
            FontFace2 = font16;
        }
        if (CompanyNameFontValue == 17) {
            FontFace2 = font17;
        }
        if (CompanyNameFontValue == 18) {
            FontFace2 = font18;
        }
        if (CompanyNameFontValue == 19) {
            FontFace2 = font19;
        }
        if (CompanyNameFontValue == 20) {
            FontFace2 = font20;
        }


        CompanyHeadCenter.setTypeface(FontFace2);
        CompanyHeadCenter.setTextAlign(Paint.Align.CENTER);
        CompanyHeadCenter.setAntiAlias(true);


        // Paint for the address lines and the Tel, Fax, Email and Web lines on page 1.
        InformationPaint = new TextPaint();
        InformationPaint.setColor(CompanyInformationFontColorValue);
        InformationPaint.setTextSize(CompanyInformationFontSizeValue);


        //Changing font
        if (CompanyInformationFontValue == 1) {
            FontFace3 = font1;
        }
        if (CompanyInformationFontValue == 2) {
            FontFace3 = font2;
        }
        if (CompanyInformationFontValue == 3) {
            FontFace3 = font3;
        }
        if (CompanyInformationFontValue == 4) {
            FontFace3 = font4;
        }
        if (CompanyInformationFontValue == 5) {
            FontFace3 = font5;
        }
        if (CompanyInformationFontValue == 6) {
            FontFace3 = font6;
        }
        if (CompanyInformationFontValue == 7) {
            FontFace3 = font7;
        }
        if (CompanyInformationFontValue == 8) {
            FontFace3 = font8;
        }
        if (CompanyInformationFontValue == 9) {
            FontFace3 = font9;
        }
        if (CompanyInformationFontValue == 10) {
            FontFace3 = font10;
        }
        if (CompanyInformationFontValue == 11) {
            FontFace3 = font11;
        }
        if (CompanyInformationFontValue == 12) {
            FontFace3 = font12;
        }
        if (CompanyInformationFontValue == 13) {
            FontFace3 = font13;
        }
        if (CompanyInformationFontValue == 14) {
            FontFace3 = font14;
        }
        if (CompanyInformationFontValue == 15) {
            FontFace3 = font15;
        }
        if (CompanyInformationFontValue == 16) {
            FontFace3 = font16;
        }
        if (CompanyInformationFontValue == 17) {
            FontFace3 = font17;
        }
        if (CompanyInformationFontValue == 18) {
            FontFace3 = font18;
        }
        if (CompanyInformationFontValue == 19) {
            FontFace3 = font19;
        }
        if (CompanyInformationFontValue == 20) {
            FontFace3 = font20;
        }


        InformationPaint.setTypeface(FontFace3);
        InformationPaint.setTextAlign(Paint.Align.LEFT);
        InformationPaint.setAntiAlias(true);

        // Copy of InformationPaint with the same face chosen again from the same setting.
        InformationPaintRight = new TextPaint();
        InformationPaintRight.setColor(CompanyInformationFontColorValue);
        InformationPaintRight.setTextSize(CompanyInformationFontSizeValue);


        //Changing font
        if (CompanyInformationFontValue == 1) {
            FontFace3 = font1;
        }
        if (CompanyInformationFontValue == 2) {
            FontFace3 = font2;
        }
        if (CompanyInformationFontValue == 3) {
            FontFace3 = font3;
        }
        if (CompanyInformationFontValue == 4) {
            FontFace3 = font4;
        }
        if (CompanyInformationFontValue == 5) {
            FontFace3 = font5;
        }
        if (CompanyInformationFontValue == 6) {
            FontFace3 = font6;
        }
        if (CompanyInformationFontValue == 7) {
            FontFace3 = font7;
        }
        if (CompanyInformationFontValue == 8) {
            FontFace3 = font8;
        }
        if (CompanyInformationFontValue == 9) {
            FontFace3 = font9;
        }
        if (CompanyInformationFontValue == 10) {
            FontFace3 = font10;
        }
        if (CompanyInformationFontValue == 11) {
            FontFace3 = font11;
        }
        if (CompanyInformationFontValue == 12) {
            FontFace3 = font12;
        }
        if (CompanyInformationFontValue == 13) {
            FontFace3 = font13;
        }
        if (CompanyInformationFontValue == 14) {
            FontFace3 = font14;
        }
        if (CompanyInformationFontValue == 15) {
            FontFace3 = font15;
        }
        if (CompanyInformationFontValue == 16) {
            FontFace3 = font16;
        }
        if (CompanyInformationFontValue == 17) {
            FontFace3 = font17;
        }
        if (CompanyInformationFontValue == 18) {
            FontFace3 = font18;
        }
        if (CompanyInformationFontValue == 19) {
            FontFace3 = font19;
        }
        if (CompanyInformationFontValue == 20) {
            FontFace3 = font20;
        }


        InformationPaintRight.setTypeface(FontFace3);
        InformationPaintRight.setTextAlign(Paint.Align.LEFT);
        InformationPaintRight.setAntiAlias(true);

        // Another copy with LEFT alignment, built the same way.
        InformationPaintCenter = new TextPaint();
        InformationPaintCenter.setColor(CompanyInformationFontColorValue);
        InformationPaintCenter.setTextSize(CompanyInformationFontSizeValue);


        //Changing font
        if (CompanyInformationFontValue == 1) {
            FontFace3 = font1;
        }
        if (CompanyInformationFontValue == 2) {
            FontFace3 = font2;
        }
        if (CompanyInformationFontValue == 3) {
            FontFace3 = font3;
        }
        if (CompanyInformationFontValue == 4) {
            FontFace3 = font4;
        }
        if (CompanyInformationFontValue == 5) {
            FontFace3 = font5;
        }
        if (CompanyInformationFontValue == 6) {
            FontFace3 = font6;
        }
        if (CompanyInformationFontValue == 7) {
            FontFace3 = font7;
        }
        if (CompanyInformationFontValue == 8) {
            FontFace3 = font8;
        }
        if (CompanyInformationFontValue == 9) {
            FontFace3 = font9;
        }
        if (CompanyInformationFontValue == 10) {
            FontFace3 = font10;
        }
        if (CompanyInformationFontValue == 11) {
            FontFace3 = font11;
        }
        if (CompanyInformationFontValue == 12) {
            FontFace3 = font12;
        }
        if (CompanyInformationFontValue == 13) {
            FontFace3 = font13;
        }
        if (CompanyInformationFontValue == 14) {
            FontFace3 = font14;
        }
        if (CompanyInformationFontValue == 15) {
            FontFace3 = font15;
        }
        if (CompanyInformationFontValue == 16) {
            FontFace3 = font16;
        }
        if (CompanyInformationFontValue == 17) {
            FontFace3 = font17;
        }
        if (CompanyInformationFontValue == 18) {
            FontFace3 = font18;
        }
        if (CompanyInformationFontValue == 19) {
            FontFace3 = font19;
        }
        if (CompanyInformationFontValue == 20) {
            FontFace3 = font20;
        }


        InformationPaintCenter.setTypeface(FontFace3);
        InformationPaintCenter.setTextAlign(Paint.Align.LEFT);
        InformationPaintCenter.setAntiAlias(true);


        // Paint for other headings, set up like the paints above from its own three settings.
        OtherHead = new TextPaint();
        OtherHead.setColor(OtherHeaderFontColorValue);
        OtherHead.setTextSize(OtherHeaderFontSizeValue);

        //Changing font
        if (OtherHeaderFontValue == 1) {
            FontFace4 = font1;
        }
        if (OtherHeaderFontValue == 2) {
            FontFace4 = font2;
        }
        if (OtherHeaderFontValue == 3) {
            FontFace4 = font3;
        }
        if (OtherHeaderFontValue == 4) {
            FontFace4 = font4;
        }
        if (OtherHeaderFontValue == 5) {
            FontFace4 = font5;
        }
        if (OtherHeaderFontValue == 6) {
            FontFace4 = font6;
        }
        if (OtherHeaderFontValue == 7) {
            FontFace4 = font7;
        }
        if (OtherHeaderFontValue == 8) {
            FontFace4 = font8;
        }
        if (OtherHeaderFontValue == 9) {
            FontFace4 = font9;
        }
        if (OtherHeaderFontValue == 10) {
            FontFace4 = font10;
        }
        if (OtherHeaderFontValue == 11) {
            FontFace4 = font11;
        }
        if (OtherHeaderFontValue == 12) {
            FontFace4 = font12;
        }
        if (OtherHeaderFontValue == 13) {
            FontFace4 = font13;
        }
        if (OtherHeaderFontValue == 14) {
            FontFace4 = font14;
        }
        if (OtherHeaderFontValue == 15) {
            FontFace4 = font15;
        }
        if (OtherHeaderFontValue == 16) {
            FontFace4 = font16;
        }
        if (OtherHeaderFontValue == 17) {
            FontFace4 = font17;
        }
        if (OtherHeaderFontValue == 18) {
            FontFace4 = font18;
        }
        if (OtherHeaderFontValue == 19) {
            FontFace4 = font19;
        }
        if (OtherHeaderFontValue == 20) {
            FontFace4 = font20;
        }


        OtherHead.setTypeface(FontFace4);
        OtherHead.setTextAlign(Paint.Align.LEFT);
        OtherHead.setAntiAlias(true);


        // Copy of OtherHead; its face is chosen again from the same setting.
        OtherHeadRight = new TextPaint();
        OtherHeadRight.setColor(OtherHeaderFontColorValue);
        OtherHeadRight.setTextSize(OtherHeaderFontSizeValue);

        //Changing font
        if (OtherHeaderFontValue == 1) {
            FontFace4 = font1;
        }
        if (OtherHeaderFontValue == 2) {
            FontFace4 = font2;
        }
        if (OtherHeaderFontValue == 3) {
            FontFace4 = font3;
        }
        if (OtherHeaderFontValue == 4) {
            FontFace4 = font4;
        }
        if (OtherHeaderFontValue == 5) {
            FontFace4 = font5;
        }
        if (OtherHeaderFontValue == 6) {
            FontFace4 = font6;
        }
        if (OtherHeaderFontValue == 7) {
            FontFace4 = font7;
        }
        if (OtherHeaderFontValue == 8) {
            FontFace4 = font8;
        }
        if (OtherHeaderFontValue == 9) {
            FontFace4 = font9;
        }
        if (OtherHeaderFontValue == 10) {
            FontFace4 = font10;
        }
        if (OtherHeaderFontValue == 11) {
            FontFace4 = font11;
        }
        if (OtherHeaderFontValue == 12) {
            FontFace4 = font12;
        }
        if (OtherHeaderFontValue == 13) {
            FontFace4 = font13;
        }
        if (OtherHeaderFontValue == 14) {
            FontFace4 = font14;
        }
        if (OtherHeaderFontValue == 15) {
            FontFace4 = font15;
        }
        if (OtherHeaderFontValue == 16) {
            FontFace4 = font16;
        }
        if (OtherHeaderFontValue == 17) {
            FontFace4 = font17;
        }
        if (OtherHeaderFontValue == 18) {
            FontFace4 = font18;
        }
        if (OtherHeaderFontValue == 19) {
            FontFace4 = font19;
        }
        if (OtherHeaderFontValue == 20) {
            FontFace4 = font20;
        }


        OtherHeadRight.setTypeface(FontFace4);
        OtherHeadRight.setTextAlign(Paint.Align.LEFT);
        OtherHeadRight.setAntiAlias(true);


        // Another copy of OtherHead, also LEFT aligned.
        OtherHeadCenter = new TextPaint();
        OtherHeadCenter.setColor(OtherHeaderFontColorValue);
        OtherHeadCenter.setTextSize(OtherHeaderFontSizeValue);

        //Changing font
        if (OtherHeaderFontValue == 1) {
            FontFace4 = font1;
        }
        if (OtherHeaderFontValue == 2) {
            FontFace4 = font2;
        }
        if (OtherHeaderFontValue == 3) {
            FontFace4 = font3;
        }
        if (OtherHeaderFontValue == 4) {
            FontFace4 = font4;
        }
        if (OtherHeaderFontValue == 5) {
            FontFace4 = font5;
        }
        if (OtherHeaderFontValue == 6) {
            FontFace4 = font6;
        }
        if (OtherHeaderFontValue == 7) {
            FontFace4 = font7;
        }
        if (OtherHeaderFontValue == 8) {
            FontFace4 = font8;
        }
        if (OtherHeaderFontValue == 9) {
            FontFace4 = font9;
        }
        if (OtherHeaderFontValue == 10) {
            FontFace4 = font10;
        }
        if (OtherHeaderFontValue == 11) {
            FontFace4 = font11;
        }
        if (OtherHeaderFontValue == 12) {
            FontFace4 = font12;
        }
        if (OtherHeaderFontValue == 13) {
            FontFace4 = font13;
        }
        if (OtherHeaderFontValue == 14) {
            FontFace4 = font14;
        }
        if (OtherHeaderFontValue == 15) {
            FontFace4 = font15;
        }
        if (OtherHeaderFontValue == 16) {
            FontFace4 = font16;
        }
        if (OtherHeaderFontValue == 17) {
            FontFace4 = font17;
        }
        if (OtherHeaderFontValue == 18) {
            FontFace4 = font18;
        }
        if (OtherHeaderFontValue == 19) {
            FontFace4 = font19;
        }
        if (OtherHeaderFontValue == 20) {
            FontFace4 = font20;
        }


        OtherHeadCenter.setTypeface(FontFace4);
        OtherHeadCenter.setTextAlign(Paint.Align.LEFT);
        OtherHeadCenter.setAntiAlias(true);


        // Paint for the employee details, the cells aligned to the right in the table, and every
        // summary and signature line.
        ContentPaint = new TextPaint();
        ContentPaint.setColor(ContentFontColorValue);
        ContentPaint.setTextSize(ContentFontSizeValue);


        //Changing font
        if (ContentFontValue == 1) {
            FontFace5 = font1;
        }
        if (ContentFontValue == 2) {
            FontFace5 = font2;
        }
        if (ContentFontValue == 3) {
            FontFace5 = font3;
        }
        if (ContentFontValue == 4) {
            FontFace5 = font4;
        }
        if (ContentFontValue == 5) {
            FontFace5 = font5;
        }
        if (ContentFontValue == 6) {
            FontFace5 = font6;
        }
        if (ContentFontValue == 7) {
            FontFace5 = font7;
        }
        if (ContentFontValue == 8) {
            FontFace5 = font8;
        }
        if (ContentFontValue == 9) {
            FontFace5 = font9;
        }
        if (ContentFontValue == 10) {
            FontFace5 = font10;
        }
        if (ContentFontValue == 11) {
            FontFace5 = font11;
        }
        if (ContentFontValue == 12) {
            FontFace5 = font12;
        }
        if (ContentFontValue == 13) {
            FontFace5 = font13;
        }
        if (ContentFontValue == 14) {
            FontFace5 = font14;
        }
        if (ContentFontValue == 15) {
            FontFace5 = font15;
        }
        if (ContentFontValue == 16) {
            FontFace5 = font16;
        }
        if (ContentFontValue == 17) {
            FontFace5 = font17;
        }
        if (ContentFontValue == 18) {
            FontFace5 = font18;
        }
        if (ContentFontValue == 19) {
            FontFace5 = font19;
        }
        if (ContentFontValue == 20) {
            FontFace5 = font20;
        }


        ContentPaint.setTypeface(FontFace5);
        ContentPaint.setAntiAlias(true);
        ContentPaint.setTextAlign(Paint.Align.LEFT);


        // Copy of ContentPaint with the same face, size and colour.
        ContentPaintRight = new TextPaint();
        ContentPaintRight.setColor(ContentFontColorValue);
        ContentPaintRight.setTextSize(ContentFontSizeValue);


        //Changing font
        if (ContentFontValue == 1) {
            FontFace5 = font1;
        }
        if (ContentFontValue == 2) {
            FontFace5 = font2;
        }
        if (ContentFontValue == 3) {
            FontFace5 = font3;
        }
        if (ContentFontValue == 4) {
            FontFace5 = font4;
        }
        if (ContentFontValue == 5) {
            FontFace5 = font5;
        }
        if (ContentFontValue == 6) {
            FontFace5 = font6;
        }
        if (ContentFontValue == 7) {
            FontFace5 = font7;
        }
        if (ContentFontValue == 8) {
            FontFace5 = font8;
        }
        if (ContentFontValue == 9) {
            FontFace5 = font9;
        }
        if (ContentFontValue == 10) {
            FontFace5 = font10;
        }
        if (ContentFontValue == 11) {
            FontFace5 = font11;
        }
        if (ContentFontValue == 12) {
            FontFace5 = font12;
        }
        if (ContentFontValue == 13) {
            FontFace5 = font13;
        }
        if (ContentFontValue == 14) {
            FontFace5 = font14;
        }
        if (ContentFontValue == 15) {
            FontFace5 = font15;
        }
        if (ContentFontValue == 16) {
            FontFace5 = font16;
        }
        if (ContentFontValue == 17) {
            FontFace5 = font17;
        }
        if (ContentFontValue == 18) {
            FontFace5 = font18;
        }
        if (ContentFontValue == 19) {
            FontFace5 = font19;
        }
        if (ContentFontValue == 20) {
            FontFace5 = font20;
        }


        ContentPaintRight.setTypeface(FontFace5);
        ContentPaintRight.setAntiAlias(true);
        ContentPaintRight.setTextAlign(Paint.Align.LEFT);


        // Paint for the column titles and the centred cells. Its own text alignment is LEFT; the
        // centring comes from each StaticLayout's ALIGN_CENTER.
        ContentPaintCenter = new TextPaint();
        ContentPaintCenter.setColor(ContentFontColorValue);
        ContentPaintCenter.setTextSize(ContentFontSizeValue);


        //Changing font
        if (ContentFontValue == 1) {
            FontFace5 = font1;
        }
        if (ContentFontValue == 2) {
            FontFace5 = font2;
        }
        if (ContentFontValue == 3) {
            FontFace5 = font3;
        }
        if (ContentFontValue == 4) {
            FontFace5 = font4;
        }
        if (ContentFontValue == 5) {
            FontFace5 = font5;
        }
        if (ContentFontValue == 6) {
            FontFace5 = font6;
        }
        if (ContentFontValue == 7) {
            FontFace5 = font7;
        }
        if (ContentFontValue == 8) {
            FontFace5 = font8;
        }
        if (ContentFontValue == 9) {
            FontFace5 = font9;
        }
        if (ContentFontValue == 10) {
            FontFace5 = font10;
        }
        if (ContentFontValue == 11) {
            FontFace5 = font11;
        }
        if (ContentFontValue == 12) {
            FontFace5 = font12;
        }
        if (ContentFontValue == 13) {
            FontFace5 = font13;
        }
        if (ContentFontValue == 14) {
            FontFace5 = font14;
        }
        if (ContentFontValue == 15) {
            FontFace5 = font15;
        }
        if (ContentFontValue == 16) {
            FontFace5 = font16;
        }
        if (ContentFontValue == 17) {
            FontFace5 = font17;
        }
        if (ContentFontValue == 18) {
            FontFace5 = font18;
        }
        if (ContentFontValue == 19) {
            FontFace5 = font19;
        }
        if (ContentFontValue == 20) {
            FontFace5 = font20;
        }


        ContentPaintCenter.setTypeface(FontFace5);
        ContentPaintCenter.setAntiAlias(true);
        ContentPaintCenter.setTextAlign(Paint.Align.LEFT);


        // Table header text paint, built from the table header font, size and colour settings.
        TableHeaderPaint = new TextPaint();
        TableHeaderPaint.setTextSize(TableHeaderFontSizeValue);
        TableHeaderPaint.setColor(TableHeaderFontColorValue);


        //Changing font
        if (TableHeaderFontValue == 1) {
            FontFace6 = font1;
        }
        if (TableHeaderFontValue == 2) {
            FontFace6 = font2;
        }
        if (TableHeaderFontValue == 3) {
            FontFace6 = font3;
        }
        if (TableHeaderFontValue == 4) {
            FontFace6 = font4;
        }
        if (TableHeaderFontValue == 5) {
            FontFace6 = font5;
        }
        if (TableHeaderFontValue == 6) {
            FontFace6 = font6;
        }
        if (TableHeaderFontValue == 7) {
            FontFace6 = font7;
        }
        if (TableHeaderFontValue == 8) {
            FontFace6 = font8;
        }
        if (TableHeaderFontValue == 9) {
            FontFace6 = font9;
        }
        if (TableHeaderFontValue == 10) {
            FontFace6 = font10;
        }
        if (TableHeaderFontValue == 11) {
            FontFace6 = font11;
        }
        if (TableHeaderFontValue == 12) {
            FontFace6 = font12;
        }
        if (TableHeaderFontValue == 13) {
            FontFace6 = font13;
        }
        if (TableHeaderFontValue == 14) {
            FontFace6 = font14;
        }
        if (TableHeaderFontValue == 15) {
            FontFace6 = font15;
        }
        if (TableHeaderFontValue == 16) {
            FontFace6 = font16;
        }
        if (TableHeaderFontValue == 17) {
            FontFace6 = font17;
        }
        if (TableHeaderFontValue == 18) {
            FontFace6 = font18;
        }
        if (TableHeaderFontValue == 19) {
            FontFace6 = font19;
        }
        if (TableHeaderFontValue == 20) {
            FontFace6 = font20;
        }


        TableHeaderPaint.setTypeface(FontFace6);
        TableHeaderPaint.setTextAlign(Paint.Align.LEFT);
        TableHeaderPaint.setAntiAlias(true);


        // Copy of TableHeaderPaint with the same settings.
        TableHeaderPaintRight = new TextPaint();
        TableHeaderPaintRight.setTextSize(TableHeaderFontSizeValue);
        TableHeaderPaintRight.setColor(TableHeaderFontColorValue);


        //Changing font
        if (TableHeaderFontValue == 1) {
            FontFace6 = font1;
        }
        if (TableHeaderFontValue == 2) {
            FontFace6 = font2;
        }
        if (TableHeaderFontValue == 3) {
            FontFace6 = font3;
        }
        if (TableHeaderFontValue == 4) {
            FontFace6 = font4;
        }
        if (TableHeaderFontValue == 5) {
            FontFace6 = font5;
        }
        if (TableHeaderFontValue == 6) {
            FontFace6 = font6;
        }
        if (TableHeaderFontValue == 7) {
            FontFace6 = font7;
        }
        if (TableHeaderFontValue == 8) {
            FontFace6 = font8;
        }
        if (TableHeaderFontValue == 9) {
            FontFace6 = font9;
        }
        if (TableHeaderFontValue == 10) {
            FontFace6 = font10;
        }
        if (TableHeaderFontValue == 11) {
            FontFace6 = font11;
        }
        if (TableHeaderFontValue == 12) {
            FontFace6 = font12;
        }
        if (TableHeaderFontValue == 13) {
            FontFace6 = font13;
        }
        if (TableHeaderFontValue == 14) {
            FontFace6 = font14;
        }
        if (TableHeaderFontValue == 15) {
            FontFace6 = font15;
        }
        if (TableHeaderFontValue == 16) {
            FontFace6 = font16;
        }
        if (TableHeaderFontValue == 17) {
            FontFace6 = font17;
        }
        if (TableHeaderFontValue == 18) {
            FontFace6 = font18;
        }
        if (TableHeaderFontValue == 19) {
            FontFace6 = font19;
        }
        if (TableHeaderFontValue == 20) {
            FontFace6 = font20;
        }


        TableHeaderPaintRight.setTypeface(FontFace6);
        TableHeaderPaintRight.setTextAlign(Paint.Align.LEFT);
        TableHeaderPaintRight.setAntiAlias(true);


        // Another copy of TableHeaderPaint, also LEFT aligned.
        TableHeaderPaintCenter = new TextPaint();
        TableHeaderPaintCenter.setTextSize(TableHeaderFontSizeValue);
        TableHeaderPaintCenter.setColor(TableHeaderFontColorValue);


        //Changing font
        if (TableHeaderFontValue == 1) {
            FontFace6 = font1;
        }
        if (TableHeaderFontValue == 2) {
            FontFace6 = font2;
        }
        if (TableHeaderFontValue == 3) {
            FontFace6 = font3;
        }
        if (TableHeaderFontValue == 4) {
            FontFace6 = font4;
        }
        if (TableHeaderFontValue == 5) {
            FontFace6 = font5;
        }
        if (TableHeaderFontValue == 6) {
            FontFace6 = font6;
        }
        if (TableHeaderFontValue == 7) {
            FontFace6 = font7;
        }
        if (TableHeaderFontValue == 8) {
            FontFace6 = font8;
        }
        if (TableHeaderFontValue == 9) {
            FontFace6 = font9;
        }
        if (TableHeaderFontValue == 10) {
            FontFace6 = font10;
        }
        if (TableHeaderFontValue == 11) {
            FontFace6 = font11;
        }
        if (TableHeaderFontValue == 12) {
            FontFace6 = font12;
        }
        if (TableHeaderFontValue == 13) {
            FontFace6 = font13;
        }
        if (TableHeaderFontValue == 14) {
            FontFace6 = font14;
        }
        if (TableHeaderFontValue == 15) {
            FontFace6 = font15;
        }
        if (TableHeaderFontValue == 16) {
            FontFace6 = font16;
        }
        if (TableHeaderFontValue == 17) {
            FontFace6 = font17;
        }
        if (TableHeaderFontValue == 18) {
            FontFace6 = font18;
        }
        if (TableHeaderFontValue == 19) {
            FontFace6 = font19;
        }
        if (TableHeaderFontValue == 20) {
            FontFace6 = font20;
        }


        TableHeaderPaintCenter.setTypeface(FontFace6);
        TableHeaderPaintCenter.setTextAlign(Paint.Align.LEFT);
        TableHeaderPaintCenter.setAntiAlias(true);

        // Colour of the band behind the column titles, from the table header background setting.
        TableHeadPaint = new Paint();
        TableHeadPaint.setColor(TableHeaderBackColorValue);

        // Colour of the row lines, the rules around the remaining value and the signature line.
        TableLinesPaint = new Paint();
        TableLinesPaint.setColor(TableLinesColorValue);


        // Colour of the separator under the company contact details.
        OtherLinesPaint = new Paint();
        OtherLinesPaint.setColor(OtherLinesColorValue);

        // Every page starts at y 28 and x 57. With the 814 limit used below, content ends at least
        // 27 points above the bottom edge at 841.
        StartY = 28;
        LeftMarginX = 57;
        // A StaticLayout draws at the canvas origin, so each block translates the canvas to its x
        // and y, draws, and then translates back by exactly the negative amounts. A missed undo
        // would shift everything drawn later on the page.
        canvas = pageForDrawing.getCanvas();

        //Signature block carried over from the previous page
        if (signSignSign == true) {
            // Set by the page before when the signature did not fit under the totals. The 14-point
            // gap that would have followed the totals is kept here at the top.
            StartY = StartY + 14;

            StaticLayout SignTopic = new StaticLayout("Prepared by,",
                    ContentPaint, 510, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);

            // The signature image is looked for in the app's private profileImageDir directory. If
            // it is absent, option 3 still reserves its space but draws no image.
            ContextWrapper contextWrapper1 = new ContextWrapper(getApplicationContext());
            File directory1 = contextWrapper1.getDir("profileImageDir", Context.MODE_PRIVATE);
            File fileForCheck1 = new File(directory1,
                    "signature.jpg");
            boolean logoExist = fileForCheck1.exists();
            // Signature box of 56.69 by 113.39 points, which is 2 by 4 centimetres at 72 points
            // per inch: 2 / 2.54 * 72 = 56.69.
            double logoHeightForRect = 56.69291338582677;
            double logoWidthForRect = 113.38582677165354;
            Rect logoImageRect = new Rect();
            logoImageRect.set(0, 0, (int) logoWidthForRect, (int) logoHeightForRect);

            // Owner line printed under the signature line; its text comes from the owner_name
            // setting.
            StaticLayout STT1 = new StaticLayout("The owner," + OwnersNameValue + ".",
                    ContentPaint, 510, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);

            // Option 3 leaves room for the signature image, and options 1 and 2 leave a fixed
            // 35-point blank. For any other option value EndY keeps its earlier value.
            if (SigningOptionsValue == 3) {
                // Height check for the whole carried block: title, Pad, image box, owner line and
                // Pad. With 14-point lines at StartY 42 that is 42 + 14 + 3 + 56.69 + 14 + 3 =
                // 132.69, cast to 132.
                EndY = (int) (StartY + SignTopic.getHeight() + Pad + logoHeightForRect + STT1.getHeight() + Pad * 1);
            }

            if (SigningOptionsValue == 2 || SigningOptionsValue == 1) {
                EndY = (StartY + SignTopic.getHeight() + Pad + 35 + STT1.getHeight() + Pad * 1);
            }

            // The block is drawn only when the whole of it fits, so the title and the owner line
            // are never split across pages.
            if (EndY <= 814) {
                canvas.translate(LeftMarginX, StartY);
                SignTopic.draw(canvas);
                canvas.translate(-LeftMarginX, -StartY);
                StartY = StartY + SignTopic.getHeight() + Pad;

                //Draw signature
                if (SigningOptionsValue == 3) {
                    // Space for the image is added only when the file exists, so without a file
                    // the owner line moves up by the box height.
                    if (logoExist == true) {
                        ContextWrapper contextWrapper = new ContextWrapper(getApplicationContext());
                        File directory = contextWrapper.getDir("profileImageDir", Context.MODE_PRIVATE);
                        File destinationFile = new File(directory,
                                "signature.jpg");
                        try {
                            logoBitmap = decodeImageFile(destinationFile);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }

                        // The image is stretched into the 2 by 4 cm box at the left margin. StartY
                        // then moves down by the whole-point box height, 56.
                        logoImageRect.offsetTo(LeftMarginX, StartY);
                        canvas.drawBitmap(logoBitmap, null, logoImageRect, null);
                        StartY = (int) (logoHeightForRect) + StartY;
                    }


                }
                // Options 1 and 2 add the same 35-point blank that the height check counted.
                if (SigningOptionsValue == 1) {
                    StartY = StartY + 35;

                }
                if (SigningOptionsValue == 2) {
                    StartY = StartY + 35;

                }

                // Line across the content width, with the owner line Pad below it.
                canvas.drawLine(LeftMarginX, StartY, 567, StartY, TableLinesPaint);

                canvas.translate(LeftMarginX, StartY + Pad);
                STT1.draw(canvas);
                canvas.translate(-LeftMarginX, -(StartY + Pad));
                canvas.save();
                // StartY ends below the owner line, where the rest of this page would continue.
                StartY = StartY + Pad + STT1.getHeight();

            }

            // Reached only when the block cannot fit even from the top of a page. The block is
            // passed on with signSignSign still true.
            if (EndY > 814) {
                signSignSign = true;
                PageCounterCount = PageCounterCount + 1;
                CreateThePaySheet(PageCounterCount);
            }
        }

        // Page 1 only: logo, company details, title, employee details, table head and the day-row
        // query. Later pages start straight with day rows and repeat no header or column titles.
        if (count == 1) {

            ContextWrapper contextWrapper1 = new ContextWrapper(getApplicationContext());
            File directory1 = contextWrapper1.getDir("profileImageDir", Context.MODE_PRIVATE);
            //Check if the file is there
            File fileForCheck1 = new File(directory1,
                    "logo.jpg");

            // The logo is optional; without the file the company name starts at y 28 + 14 = 42.
            boolean logoExist = fileForCheck1.exists();

            // Centimetres to points: cm / 2.54 * 72. The default 4 cm height gives 113.39 points,
            // and the default 5 cm width gives 141.73.
            double logoHeightForRect = LogoHeightValue / 2.54 * 72.0;
            double logoWidthForRect = LogoWidthValue / 2.54 * 72.0;
            Rect logoImageRect = new Rect();
            // Rect holds whole points, so 113.39 becomes 113. drawBitmap stretches the logo to
            // this box whatever its own shape.
            logoImageRect.set(0, 0, (int) logoWidthForRect, (int) logoHeightForRect);

            if (logoExist == true) {
                //load logo image
                ContextWrapper contextWrapper = new ContextWrapper(getApplicationContext());
                File directory = contextWrapper.getDir("profileImageDir", Context.MODE_PRIVATE);
                File destinationFile = new File(directory,
                        "logo.jpg");

                Bitmap logologoBitmap;

                try {
                    // If the file cannot be opened, the logo and its space are both skipped and
                    // drawing goes on.
                    logologoBitmap = decodeImageFile(destinationFile);

                    //Add logo image
                    logoImageRect.offsetTo(LeftMarginX, StartY);
                    canvas.drawBitmap(logologoBitmap, null, logoImageRect, null);
                    StartY = (int) (logoHeightForRect) + StartY;
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

            }
            // Gap after the logo, or at the top of the page when there is none.
            StartY = StartY + 14;

            //Company Name

            if (!TextUtils.isEmpty(CompanyNameValue)) {
                // The company name wraps at 510 points, and StartY moves down by however many
                // lines it takes.
                StaticLayout CompanyNameStatic = new StaticLayout(CompanyNameValue, CompanyHead, 510, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                canvas.translate(LeftMarginX, StartY);
                CompanyNameStatic.draw(canvas);
                canvas.translate(-LeftMarginX, -StartY);
                StartY = StartY + CompanyNameStatic.getHeight();
            }

            //Address
            StartY = StartY + 8;
            // An address with line breaks is split on \n or \r\n into at most six lines; further
            // lines are left out and empty lines draw nothing. Without a break the address is one
            // layout, wrapped at 510 points.
            if (!TextUtils.isEmpty(AddressValue)) {


                if (AddressValue.contains("\n")) {

                    // For example, street, blank line, city, country gives SpliteSize 4 with
                    // string2 empty, so three layouts are drawn and no gap is left for the blank
                    // line.
                    String[] AddressSplite = AddressValue.split("\\r?\\n");
                    int SpliteSize;
                    SpliteSize = AddressSplite.length;
                    String string1 = null;
                    String string2 = null;
                    String string3 = null;
                    String string4 = null;
                    String string5 = null;
                    String string6 = null;

                    // Each slot is filled only when the split produced that many parts, and
                    // unfilled slots stay null.
                    if (SpliteSize >= 1) {
                        string1 = AddressSplite[0];
                    }
                    if (SpliteSize >= 2) {
                        string2 = AddressSplite[1];
                    }
                    if (SpliteSize >= 3) {
                        string3 = AddressSplite[2];
                    }
                    if (SpliteSize >= 4) {
                        string4 = AddressSplite[3];
                    }
                    if (SpliteSize >= 5) {
                        string5 = AddressSplite[4];
                    }
                    if (SpliteSize >= 6) {
                        string6 = AddressSplite[5];
                    }

                    // The layouts are fields that survive from earlier calls, so each one is drawn
                    // only under the same not-empty test that rebuilt it on this call.
                    if (!TextUtils.isEmpty(string1)) {
                        line1xx = new StaticLayout(string1, InformationPaint, 510, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                    }

                    if (!TextUtils.isEmpty(string2)) {
                        line2xx = new StaticLayout(string2, InformationPaint, 510, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                    }
                    if (!TextUtils.isEmpty(string3)) {
                        line3xx = new StaticLayout(string3, InformationPaint, 510, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                    }
                    if (!TextUtils.isEmpty(string4)) {
                        line4xx = new StaticLayout(string4, InformationPaint, 510, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                    }
                    if (!TextUtils.isEmpty(string5)) {
                        line5xx = new StaticLayout(string5, InformationPaint, 510, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                    }
                    if (!TextUtils.isEmpty(string6)) {
                        line6xx = new StaticLayout(string6, InformationPaint, 500, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                    }

                    if (!TextUtils.isEmpty(string1)) {
                        canvas.translate(LeftMarginX, StartY);
                        line1xx.draw(canvas);
                        canvas.translate(-LeftMarginX, -StartY);
                        StartY = StartY + line1xx.getHeight();
                    }
                    if (!TextUtils.isEmpty(string2)) {
                        canvas.translate(LeftMarginX, StartY);
                        line2xx.draw(canvas);
                        canvas.translate(-LeftMarginX, -StartY);
                        StartY = StartY + line2xx.getHeight();
                    }
                    if (!TextUtils.isEmpty(string3)) {
                        canvas.translate(LeftMarginX, StartY);
                        line3xx.draw(canvas);
                        canvas.translate(-LeftMarginX, -StartY);
                        StartY = StartY + line3xx.getHeight();
                    }
                    if (!TextUtils.isEmpty(string4)) {
                        canvas.translate(LeftMarginX, StartY);
                        line4xx.draw(canvas);
                        canvas.translate(-LeftMarginX, -StartY);
                        StartY = StartY + line4xx.getHeight();
                    }
                    if (!TextUtils.isEmpty(string5)) {
                        canvas.translate(LeftMarginX, StartY);
                        line5xx.draw(canvas);
                        canvas.translate(-LeftMarginX, -StartY);
                        StartY = StartY + line5xx.getHeight();
                    }

                    if (!TextUtils.isEmpty(string6)) {
                        canvas.translate(LeftMarginX, StartY);
                        line6xx.draw(canvas);
                        canvas.translate(-LeftMarginX, -StartY);
                        StartY = StartY + line6xx.getHeight();
                    }


                } else {
                    // Single-line address, wrapped at the content width like the company name.
                    StaticLayout AddressStatic = new StaticLayout(AddressValue, InformationPaint, 510, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                    canvas.translate(LeftMarginX, StartY);
                    AddressStatic.draw(canvas);
                    canvas.translate(-LeftMarginX, -StartY);
                    StartY = StartY + AddressStatic.getHeight();
                }

                //Remember where the address ends
                AddressEndY = StartY;
            }

            //Contact number
            if (!TextUtils.isEmpty(ContactNumberValue)) {

                // Contact lines are 255 points wide, half the content width, each with Pad above
                // it. Values that are absent take no space.
                StartY = StartY + Pad;
                StaticLayout ContactNumberStatic = new StaticLayout("Tel : " + ContactNumberValue, InformationPaint, 255, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                canvas.translate(LeftMarginX, StartY);
                ContactNumberStatic.draw(canvas);
                canvas.translate(-LeftMarginX, -StartY);
                StartY = StartY + ContactNumberStatic.getHeight();

            }

            // Fax, email and web follow the same pattern: Pad, a prefixed label, then StartY moves
            // past the wrapped text.
            if (!TextUtils.isEmpty(FaxNumberValue)) {

                //Fax number
                StartY = StartY + Pad;
                StaticLayout FaxNumberStatic = new StaticLayout("Fax : " + FaxNumberValue, InformationPaint, 255, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                canvas.translate(LeftMarginX, StartY);
                FaxNumberStatic.draw(canvas);
                canvas.translate(-LeftMarginX, -StartY);
                StartY = StartY + FaxNumberStatic.getHeight();
            }

            if (!TextUtils.isEmpty(EmailAddressValue)) {

                //Email Address
                StartY = StartY + Pad;
                StaticLayout EmailAddressStatic = new StaticLayout("Email : " + EmailAddressValue, InformationPaint, 255, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                canvas.translate(LeftMarginX, StartY);
                EmailAddressStatic.draw(canvas);
                canvas.translate(-LeftMarginX, -StartY);
                StartY = StartY + EmailAddressStatic.getHeight();
            }

            if (!TextUtils.isEmpty(WebAddressValue)) {

//Web address
                StartY = StartY + Pad;
                StaticLayout WebAddressStatic = new StaticLayout("Web : " + WebAddressValue, InformationPaint, 255, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                canvas.translate(LeftMarginX, StartY);
                WebAddressStatic.draw(canvas);
                canvas.translate(-LeftMarginX, -StartY);
                StartY = StartY + WebAddressStatic.getHeight();
            }


            // Separator Pad below the last contact line, then a 14-point gap before the title.
            canvas.drawLine(LeftMarginX, StartY + Pad, 567, StartY + Pad, OtherLinesPaint);
            StartY = StartY + Pad + 14;
            // Title in the company-name paint, at full content width.
            StaticLayout HeaderPaySheet = new StaticLayout("Pay Sheet",
                    CompanyHead, 510, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                canvas.translate(LeftMarginX, StartY);
                HeaderPaySheet.draw(canvas);
                canvas.translate(-LeftMarginX, -StartY);
                StartY = StartY + HeaderPaySheet.getHeight();

            String[] projection1 = {
                    "name",
                    "_id"

            };
            // The info row with _id equal to LBN has to exist. The name and _id are read from the
            // first row found.
            Cursor cursor1 = getContentResolver().query(LabourInfoContracts.LabourInfoEntry.CONTENT_URI_LABOUR_INFO, projection1, "_id=?", new String[]{String.valueOf(LBN)}, null);
            cursor1.moveToFirst();
            int LabourNameColumnIndex = cursor1.getColumnIndex("name");
            LBNA = cursor1.getString(LabourNameColumnIndex);
            LabourNumber = cursor1.getInt(cursor1.getColumnIndex("_id"));
            cursor1.close();

            // Number is drawn first, then the name under it with Pad between them.
            StaticLayout EmpName = new StaticLayout("Employee's Name : " + LBNA,
                    ContentPaint, 510, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
            StaticLayout EmpNum = new StaticLayout("Employee's Number : " + LabourNumber,
                    ContentPaint, 510, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);

            StartY = StartY + 14;

            canvas.translate(LeftMarginX, StartY);
            EmpNum.draw(canvas);
            canvas.translate(-LeftMarginX, -StartY);
            StartY = StartY + EmpNum.getHeight() + Pad;

            canvas.translate(LeftMarginX, StartY);
            EmpName.draw(canvas);
            canvas.translate(-LeftMarginX, -StartY);
            StartY = StartY + EmpName.getHeight();

            //Get settings values
            EnableOtPayValue = settingsPreference.getInt("enable_ot_paying", 1);
            EnableEpfDeductionValue = settingsPreference.getInt("enable_epf_deduction", 1);
            EpfDeductionValue = settingsPreference.getFloat("epf_deduction_percentage", 0);

            //Place and width of table
            if (EnableOtPayValue == 1) {
                // OT pay on gives nine columns that add up to the 510-point width: 21 + 80 + 21 +
                // 49 + 128 + 49 + 49 + 49 + 64.
                noWidth = 21;
                dateWidth = 80;
                presentWidth = 21;
                valueWidth = 49;
                offTimeWidth = 128;
                otValWidth = 49;
                bonusWidth = 49;
                advanceWidth = 49;
                totalWidth = 64;
                // Positions run left to right as No., Date, Present state, Value of a day, Off
                // time, O.T. value, Bonus, Advance, Total.
                noWidthX = 57;
                dateWidthX = 78;
                presentWidthX = 158;
                valueWidthX = 179;
                offTimeWidthX = 228;
                otValWidthX = 356;
                bonusWidthX = 405;
                advanceWidthX = 454;
                totalWidthX = 503;


                // Titles wrap inside their own column width, so a narrow column such as Present
                // state at 21 points may take several lines.
                noColumn = new StaticLayout("No.", ContentPaintCenter, noWidth, Layout.Alignment.ALIGN_CENTER, 1, 0, false);
                dateColumn = new StaticLayout("Date", ContentPaintCenter, dateWidth, Layout.Alignment.ALIGN_CENTER, 1, 0, false);
                presentColumn = new StaticLayout("Present state", ContentPaintCenter, presentWidth, Layout.Alignment.ALIGN_CENTER, 1, 0, false);
                valueDateColumn = new StaticLayout("Value of a day(" + CurrencySymbolValue + ")", ContentPaintCenter, valueWidth, Layout.Alignment.ALIGN_CENTER, 1, 0, false);
                offTimeColumn = new StaticLayout("Off time", ContentPaintCenter, offTimeWidth, Layout.Alignment.ALIGN_CENTER, 1, 0, false);
                otValColumn = new StaticLayout("O.T. value", ContentPaintCenter, otValWidth, Layout.Alignment.ALIGN_CENTER, 1, 0, false);
                bonusColumn = new StaticLayout("Bonus(" + CurrencySymbolValue + ")", ContentPaintCenter, bonusWidth, Layout.Alignment.ALIGN_CENTER, 1, 0, false);
                advanceColumn = new StaticLayout("Advance(" + CurrencySymbolValue + ")", ContentPaintCenter, advanceWidth, Layout.Alignment.ALIGN_CENTER, 1, 0, false);
                totalColumn = new StaticLayout("Total(" + CurrencySymbolValue + ")", ContentPaintCenter, totalWidth, Layout.Alignment.ALIGN_CENTER, 1, 0, false);

                // Leaves Pad of space above the title text inside the band, which starts at StartY
                // - Pad.
                StartY = StartY + 14 + Pad;

                // The band height comes from the Present state title alone, running from Pad above
                // it to Pad below it.
                canvas.drawRect(LeftMarginX, StartY - Pad, 567, StartY + presentColumn.getHeight() + Pad, TableHeadPaint);
                canvas.translate(noWidthX, StartY);
                noColumn.draw(canvas);
                canvas.translate(-noWidthX, -StartY);

                canvas.translate(dateWidthX, StartY);
                dateColumn.draw(canvas);
                canvas.translate(-dateWidthX, -StartY);

                canvas.translate(presentWidthX, StartY);
                presentColumn.draw(canvas);
                canvas.translate(-presentWidthX, -StartY);

                canvas.translate(valueWidthX, StartY);
                valueDateColumn.draw(canvas);
                canvas.translate(-valueWidthX, -StartY);

                canvas.translate(offTimeWidthX, StartY);
                offTimeColumn.draw(canvas);
                canvas.translate(-offTimeWidthX, -StartY);

                canvas.translate(otValWidthX, StartY);
                otValColumn.draw(canvas);
                canvas.translate(-otValWidthX, -StartY);

                canvas.translate(bonusWidthX, StartY);
                bonusColumn.draw(canvas);
                canvas.translate(-bonusWidthX, -StartY);

                canvas.translate(advanceWidthX, StartY);
                advanceColumn.draw(canvas);
                canvas.translate(-advanceWidthX, -StartY);

                canvas.translate(totalWidthX, StartY);
                totalColumn.draw(canvas);
                canvas.translate(-totalWidthX, -StartY);

                // Rows begin right under the title text; the Pad each row adds before drawing puts
                // the first row's text at the band's bottom edge.
                StartY = StartY + presentColumn.getHeight();
            }

            if (EnableOtPayValue == 2) {
                // OT pay off gives seven columns over the same 510 points: 25 + 127 + 25 + 77 + 77
                // + 77 + 102.
                noWidth = 25;
                dateWidth = 127;
                presentWidth = 25;
                valueWidth = 77;
                bonusWidth = 77;
                advanceWidth = 77;
                totalWidth = 102;
                offTimeWidth = 0;
                otValWidth = 0;
                noWidthX = 57;
                dateWidthX = 82;
                presentWidthX = 209;
                valueWidthX = 234;
                bonusWidthX = 311;
                advanceWidthX = 388;
                totalWidthX = 465;
                // The off-time and OT columns sit at the right edge with zero width, and this mode
                // does not draw them.
                offTimeWidthX = 567;
                otValWidthX = 567;


                noColumn = new StaticLayout("No.", ContentPaintCenter, noWidth, Layout.Alignment.ALIGN_CENTER, 1, 0, false);
                dateColumn = new StaticLayout("Date", ContentPaintCenter, dateWidth, Layout.Alignment.ALIGN_CENTER, 1, 0, false);
                presentColumn = new StaticLayout("Present state", ContentPaintCenter, presentWidth, Layout.Alignment.ALIGN_CENTER, 1, 0, false);
                valueDateColumn = new StaticLayout("Value of a day(" + CurrencySymbolValue + ")", ContentPaintCenter, valueWidth, Layout.Alignment.ALIGN_CENTER, 1, 0, false);
                bonusColumn = new StaticLayout("Bonus(" + CurrencySymbolValue + ")", ContentPaintCenter, bonusWidth, Layout.Alignment.ALIGN_CENTER, 1, 0, false);
                advanceColumn = new StaticLayout("Advance(" + CurrencySymbolValue + ")", ContentPaintCenter, advanceWidth, Layout.Alignment.ALIGN_CENTER, 1, 0, false);
                totalColumn = new StaticLayout("Total(" + CurrencySymbolValue + ")", ContentPaintCenter, totalWidth, Layout.Alignment.ALIGN_CENTER, 1, 0, false);

                StartY = StartY + 14 + Pad;

                canvas.drawRect(LeftMarginX, StartY - Pad, 567, StartY + presentColumn.getHeight() + Pad, TableHeadPaint);
                canvas.translate(noWidthX, StartY);
                noColumn.draw(canvas);
                canvas.translate(-noWidthX, -StartY);

                canvas.translate(dateWidthX, StartY);
                dateColumn.draw(canvas);
                canvas.translate(-dateWidthX, -StartY);

                canvas.translate(presentWidthX, StartY);
                presentColumn.draw(canvas);
                canvas.translate(-presentWidthX, -StartY);

                canvas.translate(valueWidthX, StartY);
                valueDateColumn.draw(canvas);
                canvas.translate(-valueWidthX, -StartY);

                canvas.translate(bonusWidthX, StartY);
                bonusColumn.draw(canvas);
                canvas.translate(-bonusWidthX, -StartY);

                canvas.translate(advanceWidthX, StartY);
                advanceColumn.draw(canvas);
                canvas.translate(-advanceWidthX, -StartY);

                canvas.translate(totalWidthX, StartY);
                totalColumn.draw(canvas);
                canvas.translate(-totalWidthX, -StartY);

                // Pad is added here as well, so the first row's text sits Pad below the band's
                // bottom edge.
                StartY = StartY + presentColumn.getHeight() + Pad;
            }

            // Text is trimmed and then parsed as a whole number. Empty text counts as 0.
            String NumberOfDaysText = NumberOfDaysEdit.getText().toString().trim();
            NumDays = 0;
            if (!(TextUtils.isEmpty(NumberOfDaysText))) {
                NumDays = Integer.parseInt(NumberOfDaysText);
            }
            // PageCounterCount back at 0 tells CreateThePaySheet to stop without saving, and lets
            // the next click start again at page 1.
            if (NumDays <= 0) {
                Toast.makeText(this, "Please set the number of days you want to make the paysheet", Toast.LENGTH_SHORT).show();
                PageCounterCount = 0;
                return;
            }


            //Cursor for the labour information
            // Projection (info/column) we will getting. Otherwise every thing from every table is included in the cursor and just become messy
            String[] projection = {
                    "date",
                    "daily_salary",
                    "presentation_state",
                    "off_time",
                    "ot_value",
                    "advance",
                    "bonus",
                    "total",
                    "_id",
                    "pay_sheet_state"

            };


            // Unpaid day rows of this employee, with LBN written straight into the selection. No
            // sort order is passed, so rows come in the provider's default order.
            MainCursor = getContentResolver().query(LabourContracts.LabourEntry.CONTENT_URI_LABOUR,
                    projection,
                    "labour_number=" + LBN + " AND pay_sheet_state= 0",
                    null,
                    null);
            // Row count of the snapshot the loop reads from; later updates to pay_sheet_state do
            // not change which positions the loop visits.
            int CursorCount = MainCursor.getCount();


            // CountDown becomes the smaller of the days asked for and the rows found: 30 asked
            // with 12 found gives 12 and a notice, and 10 asked with 12 found gives 10. With no
            // rows found it is 0, and the sheet holds only the header and a zero summary.
            if (NumDays > CursorCount) {
                CountDown = CursorCount;

                Toast.makeText(this, "There are no much records of employee to match the number of days you entered and the paysheet will be created covering all the record of employee until now", Toast.LENGTH_LONG).show();
            }
            if (CursorCount >= NumDays) {
                CountDown = NumDays;
            }
        }


        // This block runs on every page, not only the first. On a continuation page it picks up at
        // currentPosition in the cursor opened on page 1, with CountDown rows still to draw.
        if (CountDown > 0) {

            while (CountDown > 0) {
                // On a continuation page this picks up at the row that did not fit on the page
                // before.
                MainCursor.moveToPosition(currentPosition);
                itemCount = itemCount + 1;
                // Columns are looked up by name for each row, so the projection order above does
                // not matter.
                Date = MainCursor.getString(MainCursor.getColumnIndex("date"));
                curvedPresentState = MainCursor.getInt(MainCursor.getColumnIndex("presentation_state"));
                ValueOfDay = MainCursor.getDouble(MainCursor.getColumnIndex("daily_salary"));
                BonusValue = MainCursor.getDouble(MainCursor.getColumnIndex("bonus"));
                AdvanceValue = MainCursor.getDouble(MainCursor.getColumnIndex("advance"));
                AmountValue = MainCursor.getDouble(MainCursor.getColumnIndex("total"));
                OffTime = MainCursor.getString(MainCursor.getColumnIndex("off_time"));
                OtValue = MainCursor.getDouble(MainCursor.getColumnIndex("ot_value"));
                DayRowId = MainCursor.getInt(MainCursor.getColumnIndex("_id"));

                // A stored 1 prints 0 and a stored 2 prints 1. Any other stored value keeps the
                // printed value of the row before, which is 0 for the first row.
                if (curvedPresentState == 1) {
                    PresentState = 0;
                }
                if (curvedPresentState == 2) {
                    PresentState = 1;
                }

                // Each cell is a StaticLayout wrapped to its column width. Doubles print through
                // String.valueOf, so 1500 shows as 1500.0.
                NoStaticLayout = new StaticLayout(String.valueOf(itemCount), ContentPaintCenter, noWidth, Layout.Alignment.ALIGN_CENTER, 1, 0, false);
                DateStaticLayout = new StaticLayout(Date, ContentPaintCenter, dateWidth, Layout.Alignment.ALIGN_CENTER, 1, 0, false);
                PresentStateStaticLayout = new StaticLayout(String.valueOf(PresentState), ContentPaintCenter, presentWidth, Layout.Alignment.ALIGN_CENTER, 1, 0, false);
                // ALIGN_OPPOSITE puts the amounts against the right edge of their columns.
                ValueOfDayStaticLayout = new StaticLayout(String.valueOf(ValueOfDay), ContentPaint, valueWidth, Layout.Alignment.ALIGN_OPPOSITE, 1, 0, false);
                BonusStaticLayout = new StaticLayout(String.valueOf(BonusValue), ContentPaint, bonusWidth, Layout.Alignment.ALIGN_OPPOSITE, 1, 0, false);
                AdvanceValueLayout = new StaticLayout(String.valueOf(AdvanceValue), ContentPaint, advanceWidth, Layout.Alignment.ALIGN_OPPOSITE, 1, 0, false);
                AmountValueLayout = new StaticLayout(String.valueOf(AmountValue), ContentPaint, totalWidth, Layout.Alignment.ALIGN_OPPOSITE, 1, 0, false);
                // In OT-off mode these two are built with zero width, but they are neither
                // measured nor drawn.
                OffTimeLayout = new StaticLayout(String.valueOf(OffTime), ContentPaintCenter, offTimeWidth, Layout.Alignment.ALIGN_CENTER, 1, 0, false);
                OtValueLayout = new StaticLayout(String.valueOf(OtValue), ContentPaint, otValWidth, Layout.Alignment.ALIGN_OPPOSITE, 1, 0, false);


                // Row height is the tallest cell plus 2 * Pad. Each if sets EndY when its cell is
                // at least as tall as all the others, so ties set the same value. For example,
                // cells of 14 and 28 at StartY 300 give EndY 300 + 28 + 6 = 334.
                if (EnableOtPayValue == 1) {
                    int h1 = NoStaticLayout.getHeight();
                    int h2 = DateStaticLayout.getHeight();
                    int h3 = PresentStateStaticLayout.getHeight();
                    int h4 = ValueOfDayStaticLayout.getHeight();
                    int h5 = BonusStaticLayout.getHeight();
                    int h6 = AdvanceValueLayout.getHeight();
                    int h7 = AmountValueLayout.getHeight();
                    int h8 = OffTimeLayout.getHeight();
                    int h9 = OtValueLayout.getHeight();


                    if (h1 >= h2 && h1 >= h3 && h1 >= h4 && h1 >= h5 && h1 >= h6 && h1 >= h7 && h1 >= h8 && h1 >= h9) {
                        EndY = StartY + h1 + Pad * 2;
                    }
                    if (h2 >= h1 && h2 >= h3 && h2 >= h4 && h2 >= h5 && h2 >= h6 && h2 >= h7 && h2 >= h8 && h2 >= h9) {
                        EndY = StartY + h2 + Pad * 2;
                    }
                    if (h3 >= h2 && h3 >= h1 && h3 >= h4 && h3 >= h5 && h3 >= h6 && h3 >= h7 && h3 >= h8 && h3 >= h9) {
                        EndY = StartY + h3 + Pad * 2;
                    }
                    if (h4 >= h2 && h4 >= h3 && h4 >= h1 && h4 >= h5 && h4 >= h6 && h4 >= h7 && h4 >= h8 && h4 >= h9) {
                        EndY = StartY + h4 + Pad * 2;
                    }
                    if (h5 >= h2 && h5 >= h3 && h5 >= h4 && h5 >= h1 && h5 >= h6 && h5 >= h7 && h5 >= h8 && h5 >= h9) {
                        EndY = StartY + h5 + Pad * 2;
                    }
                    if (h6 >= h2 && h6 >= h3 && h6 >= h4 && h6 >= h5 && h6 >= h1 && h6 >= h7 && h6 >= h8 && h6 >= h9) {
                        EndY = StartY + h6 + Pad * 2;
                    }
                    if (h7 >= h2 && h7 >= h3 && h7 >= h4 && h7 >= h5 && h7 >= h6 && h7 >= h1 && h7 >= h8 && h7 >= h9) {
                        EndY = StartY + h7 + Pad * 2;
                    }
                    if (h8 >= h2 && h8 >= h3 && h8 >= h4 && h8 >= h5 && h8 >= h6 && h8 >= h7 && h8 >= h1 && h8 >= h9) {
                        EndY = StartY + h8 + Pad * 2;
                    }
                    if (h9 >= h2 && h9 >= h3 && h9 >= h4 && h9 >= h5 && h9 >= h6 && h9 >= h7 && h9 >= h8 && h9 >= h1) {
                        EndY = StartY + h9 + Pad * 2;
                    }
                }
                // The same maximum over the seven columns drawn when OT pay is off.
                if (EnableOtPayValue == 2) {
                    int h1 = NoStaticLayout.getHeight();
                    int h2 = DateStaticLayout.getHeight();
                    int h3 = PresentStateStaticLayout.getHeight();
                    int h4 = ValueOfDayStaticLayout.getHeight();
                    int h5 = BonusStaticLayout.getHeight();
                    int h6 = AdvanceValueLayout.getHeight();
                    int h7 = AmountValueLayout.getHeight();

                    if (h1 >= h2 && h1 >= h3 && h1 >= h4 && h1 >= h5 && h1 >= h6 && h1 >= h7) {
                        EndY = StartY + h1 + Pad * 2;
                    }
                    if (h2 >= h1 && h2 >= h3 && h2 >= h4 && h2 >= h5 && h2 >= h6 && h2 >= h7) {
                        EndY = StartY + h2 + Pad * 2;
                    }
                    if (h3 >= h2 && h3 >= h1 && h3 >= h4 && h3 >= h5 && h3 >= h6 && h3 >= h7) {
                        EndY = StartY + h3 + Pad * 2;
                    }
                    if (h4 >= h2 && h4 >= h3 && h4 >= h1 && h4 >= h5 && h4 >= h6 && h4 >= h7) {
                        EndY = StartY + h4 + Pad * 2;
                    }
                    if (h5 >= h2 && h5 >= h3 && h5 >= h4 && h5 >= h1 && h5 >= h6 && h5 >= h7) {
                        EndY = StartY + h5 + Pad * 2;
                    }
                    if (h6 >= h2 && h6 >= h3 && h6 >= h4 && h6 >= h5 && h6 >= h1 && h6 >= h7) {
                        EndY = StartY + h6 + Pad * 2;
                    }
                    if (h7 >= h2 && h7 >= h3 && h7 >= h4 && h7 >= h5 && h7 >= h6 && h7 >= h1) {
                        EndY = StartY + h7 + Pad * 2;
                    }
                }


                // The row fits on this page; everything below commits it.
                if (EndY <= 814) {
                    // Raised only here, so the next row is read from the following position and
                    // the failure path knows how many rows to undo.
                    currentPosition = currentPosition + 1;

                    // Added only once the row is certain to be drawn, so a row moved to the next
                    // page is summed once.
                    TotalAmountValue = TotalAmountValue + AmountValue;

                    if (EnableOtPayValue == 1) {
                        // Text starts Pad below the previous line. The row line goes at EndY,
                        // which is Pad below the tallest cell, and becomes the new StartY.
                        StartY = StartY + Pad;
                        canvas.translate(noWidthX, StartY);
                        NoStaticLayout.draw(canvas);
                        canvas.translate(-noWidthX, -StartY);

                        canvas.translate(dateWidthX, StartY);
                        DateStaticLayout.draw(canvas);
                        canvas.translate(-dateWidthX, -StartY);

                        canvas.translate(presentWidthX, StartY);
                        PresentStateStaticLayout.draw(canvas);
                        canvas.translate(-presentWidthX, -StartY);

                        canvas.translate(valueWidthX, StartY);
                        ValueOfDayStaticLayout.draw(canvas);
                        canvas.translate(-valueWidthX, -StartY);

                        canvas.translate(bonusWidthX, StartY);
                        BonusStaticLayout.draw(canvas);
                        canvas.translate(-bonusWidthX, -StartY);

                        canvas.translate(advanceWidthX, StartY);
                        AdvanceValueLayout.draw(canvas);
                        canvas.translate(-advanceWidthX, -StartY);

                        canvas.translate(totalWidthX, StartY);
                        AmountValueLayout.draw(canvas);
                        canvas.translate(-totalWidthX, -StartY);

                        canvas.translate(offTimeWidthX, StartY);
                        OffTimeLayout.draw(canvas);
                        canvas.translate(-offTimeWidthX, -StartY);

                        canvas.translate(otValWidthX, StartY);
                        OtValueLayout.draw(canvas);
                        canvas.translate(-otValWidthX, -StartY);

                        // Full-width line under the row, shared as the top edge of the next row.
                        canvas.drawLine(LeftMarginX, EndY, 567, EndY, TableLinesPaint);
                        StartY = EndY;
                    }

                    if (EnableOtPayValue == 2) {
                        // Same drawing as above, without the off-time and OT cells.
                        StartY = StartY + Pad;
                        canvas.translate(noWidthX, StartY);
                        NoStaticLayout.draw(canvas);
                        canvas.translate(-noWidthX, -StartY);

                        canvas.translate(dateWidthX, StartY);
                        DateStaticLayout.draw(canvas);
                        canvas.translate(-dateWidthX, -StartY);

                        canvas.translate(presentWidthX, StartY);
                        PresentStateStaticLayout.draw(canvas);
                        canvas.translate(-presentWidthX, -StartY);

                        canvas.translate(valueWidthX, StartY);
                        ValueOfDayStaticLayout.draw(canvas);
                        canvas.translate(-valueWidthX, -StartY);

                        canvas.translate(bonusWidthX, StartY);
                        BonusStaticLayout.draw(canvas);
                        canvas.translate(-bonusWidthX, -StartY);

                        canvas.translate(advanceWidthX, StartY);
                        AdvanceValueLayout.draw(canvas);
                        canvas.translate(-advanceWidthX, -StartY);

                        canvas.translate(totalWidthX, StartY);
                        AmountValueLayout.draw(canvas);
                        canvas.translate(-totalWidthX, -StartY);

                        canvas.drawLine(LeftMarginX, EndY, 567, EndY, TableLinesPaint);
                        StartY = EndY;
                    }

                    // The day row is marked paid as soon as it is drawn, before the PDF is saved.
                    // The next sheet's query skips it, and the catch in CreateThePaySheet sets
                    // these rows back to 0 if the write fails.
                    ContentValues updateVaules = new ContentValues();
                    updateVaules.put("pay_sheet_state", 1);
                    getContentResolver().update(LabourContracts.LabourEntry.CONTENT_URI_LABOUR, updateVaules, "_id=?", new String[]{String.valueOf(DayRowId)});

                }
                // The row does not fit above 814. The row number is taken back, the page counter
                // is raised and CreateThePaySheet is called. That call finishes this page, starts
                // the next one and runs drawPage on it. CountDown, currentPosition and itemCount
                // are fields, so the nested call carries on with this same loop, starting from the
                // row that did not fit, and finishes the sheet; this finished page draws no more.
                if (EndY > 814) {
                    // With 24 rows drawn, the 25th raised itemCount to 25. It goes back to 24 here
                    // and becomes 25 again when the next page draws that row.
                    itemCount = itemCount - 1;
                    PageCounterCount = PageCounterCount + 1;
                    CreateThePaySheet(PageCounterCount);
                    return;
                }

                // Counts down only rows drawn on this page; the page-break path returns before it
                // gets here.
                CountDown = CountDown - 1;

            }
        }

        // Skipped only on a page that carries nothing but the signature.
        if (theEndEnd == false) {
            TotalEarnings = new StaticLayout("Total Earnings",
                    ContentPaint, 300, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
            // Currency symbol followed by the running total as a double, for example the symbol
            // then 12000.0.
            TotalEarningsValue = new StaticLayout(CurrencySymbolValue + String.valueOf(TotalAmountValue),
                    ContentPaint, 210, Layout.Alignment.ALIGN_OPPOSITE, 1, 0, false);

            // The deduction row appears only when the setting is 1.
            if (EnableEpfDeductionValue == 1) {
                EPF_Deduction = new StaticLayout("Employees Provident Fund Deductions",
                        ContentPaint, 300, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                // A percentage of the earnings total: 12000 earned at 8 percent gives 12000 / 100
                // * 8 = 960.
                EpfValue = (TotalAmountValue / 100) * EpfDeductionValue;
                EPF_DeductionValue = new StaticLayout(CurrencySymbolValue + String.valueOf(EpfValue),
                        ContentPaint, 210, Layout.Alignment.ALIGN_OPPOSITE, 1, 0, false);

                EpfEnabledStatic = true;
            }

            // A bonus row appears when either its description or its value is filled in. An empty
            // description prints as Bonus, and an empty value as 0.
            if (!(TextUtils.isEmpty(Bonus1DesEdit.getText().toString().trim())) || !(TextUtils.isEmpty(Bonus1ValEdit.getText().toString().trim()))) {

                //if Bonus Des 1
                if (!(TextUtils.isEmpty(Bonus1DesEdit.getText().toString().trim()))) {
                    BonusDes1 = Bonus1DesEdit.getText().toString().trim();
                }
                if (TextUtils.isEmpty(Bonus1DesEdit.getText().toString().trim())) {
                    BonusDes1 = "Bonus";
                }
                // if Bonus value 1
                BonusVal1 = 0;
                // Reset to 0 just above, so an empty value field leaves this bonus at 0 even when
                // a carried page runs the block again.
                if (!(TextUtils.isEmpty(Bonus1ValEdit.getText().toString().trim()))) {

                    // The make button has already refused text that is not a number.
                    BonusVal1 = Double.parseDouble(Bonus1ValEdit.getText().toString().trim());
                }
                Bonus1Description = new StaticLayout(BonusDes1,
                        ContentPaint, 300, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                Bonus1Value = new StaticLayout(CurrencySymbolValue + String.valueOf(BonusVal1),
                        ContentPaint, 210, Layout.Alignment.ALIGN_OPPOSITE, 1, 0, false);
                Bonus1EnabledStatic = true;
            }
            // Second bonus row, chosen and filled the same way as the first.
            if (!(TextUtils.isEmpty(Bonus2DesEdit.getText().toString().trim())) || !(TextUtils.isEmpty(Bonus2ValEdit.getText().toString().trim()))) {

                //if Bonus Des 2
                if (!(TextUtils.isEmpty(Bonus2DesEdit.getText().toString().trim()))) {
                    BonusDes2 = Bonus2DesEdit.getText().toString().trim();
                }
                if (TextUtils.isEmpty(Bonus2DesEdit.getText().toString().trim())) {
                    BonusDes2 = "Bonus";
                }
                // if Bonus value 2
                BonusVal2 = 0;
                if (!(TextUtils.isEmpty(Bonus2ValEdit.getText().toString().trim()))) {

                    BonusVal2 = Double.parseDouble(Bonus2ValEdit.getText().toString().trim());
                }
                Bonus2Description = new StaticLayout(BonusDes2,
                        ContentPaint, 300, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                Bonus2Value = new StaticLayout(CurrencySymbolValue + String.valueOf(BonusVal2),
                        ContentPaint, 210, Layout.Alignment.ALIGN_OPPOSITE, 1, 0, false);
                Bonus2EnabledStatic = true;
            }
            // Third bonus row, chosen and filled the same way as the first.
            if (!(TextUtils.isEmpty(Bonus3DesEdit.getText().toString().trim())) || !(TextUtils.isEmpty(Bonus3ValEdit.getText().toString().trim()))) {

                //if Bonus Des 3
                if (!(TextUtils.isEmpty(Bonus3DesEdit.getText().toString().trim()))) {
                    BonusDes3 = Bonus3DesEdit.getText().toString().trim();
                }
                if (TextUtils.isEmpty(Bonus3DesEdit.getText().toString().trim())) {
                    BonusDes3 = "Bonus";
                }
                // if Bonus value 3
                BonusVal3 = 0;
                if (!(TextUtils.isEmpty(Bonus3ValEdit.getText().toString().trim()))) {

                    BonusVal3 = Double.parseDouble(Bonus3ValEdit.getText().toString().trim());
                }
                Bonus3Description = new StaticLayout(BonusDes3,
                        ContentPaint, 300, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                Bonus3Value = new StaticLayout(CurrencySymbolValue + String.valueOf(BonusVal3),
                        ContentPaint, 210, Layout.Alignment.ALIGN_OPPOSITE, 1, 0, false);
                Bonus3EnabledStatic = true;
            }
            // Net pay is earnings minus the deduction plus the three bonuses, and rows that are
            // off contribute 0. For example, 12000 - 960 + 500 = 11540.
            double remainingValue = TotalAmountValue - EpfValue + BonusVal1 + BonusVal2 + BonusVal3;
            RemainingValueDes = new StaticLayout("Remaining Value",
                    ContentPaint, 300, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
            // Printed the same way as the other amounts: symbol, then the double's String.valueOf
            // text.
            RemainingValueValue = new StaticLayout(CurrencySymbolValue + remainingValue,
                    ContentPaint, 210, Layout.Alignment.ALIGN_OPPOSITE, 1, 0, false);


            //TOTAL EARNINGS HEIGHT
            if (TotalEarnings.getHeight() >= TotalEarningsValue.getHeight()) {
                HH1 = TotalEarnings.getHeight() + Pad * 2;
            }
            if (TotalEarnings.getHeight() <= TotalEarningsValue.getHeight()) {
                HH1 = TotalEarningsValue.getHeight() + Pad * 2;
            }


            //EPF HEIGHT
            if (EpfEnabledStatic) {
                // Measured only when its layouts were built on this call; otherwise HH2 keeps its
                // earlier value, 0 unless set before.
                if (EPF_Deduction.getHeight() >= EPF_DeductionValue.getHeight()) {
                    HH2 = EPF_Deduction.getHeight() + Pad * 2;
                }
                if (EPF_Deduction.getHeight() <= EPF_DeductionValue.getHeight()) {
                    HH2 = EPF_DeductionValue.getHeight() + Pad * 2;
                }
            }

            //BONUS 1
            if (Bonus1EnabledStatic) {
                if (Bonus1Description.getHeight() >= Bonus1Value.getHeight()) {
                    HH3 = Bonus1Description.getHeight() + Pad * 2;
                }
                if (Bonus1Description.getHeight() <= Bonus1Value.getHeight()) {
                    HH3 = Bonus1Value.getHeight() + Pad * 2;
                }
            }

            //BONUS 2
            if (Bonus2EnabledStatic) {
                if (Bonus2Description.getHeight() >= Bonus2Value.getHeight()) {
                    HH4 = Bonus2Description.getHeight() + Pad * 2;
                }
                if (Bonus2Description.getHeight() <= Bonus2Value.getHeight()) {
                    HH4 = Bonus2Value.getHeight() + Pad * 2;
                }
            }

            //BONUS 3
            if (Bonus3EnabledStatic) {
                if (Bonus3Description.getHeight() >= Bonus3Value.getHeight()) {
                    HH5 = Bonus3Description.getHeight() + Pad * 2;
                }
                if (Bonus3Description.getHeight() <= Bonus3Value.getHeight()) {
                    HH5 = Bonus3Value.getHeight() + Pad * 2;
                }
            }

            //REMAINING VAALUE
            if (RemainingValueDes.getHeight() >= RemainingValueValue.getHeight()) {
                HH6 = RemainingValueDes.getHeight() + Pad * 2;
            }
            if (RemainingValueDes.getHeight() <= RemainingValueValue.getHeight()) {
                HH6 = RemainingValueValue.getHeight() + Pad * 2;
            }

            // Total height of the summary. If it does not fit, the whole summary moves to the next
            // page, and nothing of it is drawn here.
            EndY = StartY + HH1 + HH2 + HH3 + HH4 + HH5 + HH6;
            // The summary fits; its rows are drawn and the signature is checked next.
            if (EndY <= 814) {
                //Total Earnings

                canvas.translate(LeftMarginX, StartY + Pad);
                // Labels go at x 57, 300 points wide. Values go at x 357, 210 points wide and
                // aligned right, so both end by 567.
                TotalEarnings.draw(canvas);
                canvas.translate(-LeftMarginX, -(StartY + Pad));
                //Total Earnings value

                canvas.translate(LeftMarginX + 300, StartY + Pad);
                TotalEarningsValue.draw(canvas);
                canvas.translate(-(LeftMarginX + 300), -(StartY + Pad));
                // Each row moves StartY by its own HH value, which already includes Pad above and
                // below.
                StartY = StartY + HH1;
                // The drawing order is total, bonuses, deduction, remaining value. EndY summed the
                // same heights, so the order does not change the fit check.
                if (Bonus1EnabledStatic) {
                    //Bonus Des_1
                    canvas.translate(LeftMarginX, StartY + Pad);
                    Bonus1Description.draw(canvas);
                    canvas.translate(-LeftMarginX, -(StartY + Pad));
                    //Bonus value 1

                    canvas.translate(LeftMarginX + 300, StartY + Pad);
                    Bonus1Value.draw(canvas);
                    canvas.translate(-(LeftMarginX + 300), -(StartY + Pad));
                    StartY = StartY + HH3;
                }

                if (Bonus2EnabledStatic) {
                    //Bonus Des_2
                    canvas.translate(LeftMarginX, StartY + Pad);
                    Bonus2Description.draw(canvas);
                    canvas.translate(-LeftMarginX, -(StartY + Pad));
                    //Bonus value 2

                    canvas.translate(LeftMarginX + 300, StartY + Pad);
                    Bonus2Value.draw(canvas);
                    canvas.translate(-(LeftMarginX + 300), -(StartY + Pad));
                    StartY = StartY + HH4;
                }
                if (Bonus3EnabledStatic) {
                    //Bonus Des_3
                    canvas.translate(LeftMarginX, StartY + Pad);
                    Bonus3Description.draw(canvas);
                    canvas.translate(-LeftMarginX, -(StartY + Pad));
                    //Bonus value 3

                    canvas.translate(LeftMarginX + 300, StartY + Pad);
                    Bonus3Value.draw(canvas);
                    canvas.translate(-(LeftMarginX + 300), -(StartY + Pad));
                    StartY = StartY + HH5;
                }
                // The deduction is drawn after the bonuses, just above the remaining value.
                if (EpfEnabledStatic) {
                    //EPF
                    canvas.translate(LeftMarginX, StartY + Pad);
                    EPF_Deduction.draw(canvas);
                    canvas.translate(-LeftMarginX, -(StartY + Pad));
                    //EPF value

                    canvas.translate(LeftMarginX + 300, StartY + Pad);
                    EPF_DeductionValue.draw(canvas);
                    canvas.translate(-(LeftMarginX + 300), -(StartY + Pad));
                    StartY = StartY + HH2;
                }

                //Remaining value
                canvas.drawLine(LeftMarginX, StartY - Pad, 567, StartY - Pad, TableLinesPaint);
                // A rule Pad above the remaining-value row separates it from the rows above.
                canvas.translate(LeftMarginX, StartY + Pad);
                RemainingValueDes.draw(canvas);
                canvas.translate(-LeftMarginX, -(StartY + Pad));
                //Remaining value amount

                canvas.translate(LeftMarginX + 300, StartY + Pad);
                RemainingValueValue.draw(canvas);
                canvas.translate(-(LeftMarginX + 300), -(StartY + Pad));
                StartY = StartY + HH6;

                // Closing rule under the remaining value, across the content width.
                canvas.drawLine(LeftMarginX, StartY, 567, StartY, TableLinesPaint);

                // Signature block below the summary, sized the same way as the carried block at
                // the top of drawPage.
                StartY = StartY + 14;

                StaticLayout SignTopic = new StaticLayout("Prepared by,",
                        ContentPaint, 510, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);

                ContextWrapper contextWrapper1 = new ContextWrapper(getApplicationContext());
                File directory1 = contextWrapper1.getDir("profileImageDir", Context.MODE_PRIVATE);
                File fileForCheck1 = new File(directory1,
                        "signature.jpg");
                // If no signature file exists, option 3 still counts the box height in the check
                // below but draws no image.
                boolean logoExist = fileForCheck1.exists();
                double logoHeightForRect = 56.69291338582677;
                double logoWidthForRect = 113.38582677165354;
                Rect logoImageRect = new Rect();
                logoImageRect.set(0, 0, (int) logoWidthForRect, (int) logoHeightForRect);

                StaticLayout STT1 = new StaticLayout("The owner," + OwnersNameValue + ".",
                        ContentPaint, 510, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);

                // Same height formula as the carried block: title, Pad, image box or 35-point
                // blank, owner line and Pad.
                if (SigningOptionsValue == 3) {
                    EndY = (int) (StartY + SignTopic.getHeight() + Pad + logoHeightForRect + STT1.getHeight() + Pad * 1);
                }

                if (SigningOptionsValue == 2 || SigningOptionsValue == 1) {
                    EndY = (StartY + SignTopic.getHeight() + Pad + 35 + STT1.getHeight() + Pad * 1);
                }

                // The summary is drawn but the signature does not fit. theEndEnd makes the next
                // page skip the summary, and signSignSign makes it draw the signature first; this
                // page draws nothing more.
                if (EndY > 814) {
                    signSignSign = true;
                    theEndEnd = true;
                    PageCounterCount = PageCounterCount + 1;
                    CreateThePaySheet(PageCounterCount);
                    return;
                }

                // Both the summary and the signature fit on this page, so this page ends the
                // sheet.
                if (EndY <= 814) {
                    canvas.translate(LeftMarginX, StartY);
                    SignTopic.draw(canvas);
                    canvas.translate(-LeftMarginX, -StartY);
                    StartY = StartY + SignTopic.getHeight() + Pad;
                    //Draw signature
                    if (SigningOptionsValue == 3) {
                        // The image is stretched into the 2 by 4 cm box at the left margin, as in
                        // the carried block.
                        if (logoExist == true) {
                            ContextWrapper contextWrapper = new ContextWrapper(getApplicationContext());
                            File directory = contextWrapper.getDir("profileImageDir", Context.MODE_PRIVATE);
                            File destinationFile = new File(directory,
                                    "signature.jpg");
                            try {
                                logoBitmap = decodeImageFile(destinationFile);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }

                            logoImageRect.offsetTo(LeftMarginX, StartY);
                            canvas.drawBitmap(logoBitmap, null, logoImageRect, null);

                            StartY = (int) (logoHeightForRect) + StartY;
                        }


                    }
                    // Options 1 and 2 leave the same 35-point blank that the height check counted.
                    if (SigningOptionsValue == 1) {
                        StartY = StartY + 35;


                    }
                    if (SigningOptionsValue == 2) {
                        StartY = StartY + 35;

                    }

                    // Line across the content width, with the owner line Pad below it.
                    canvas.drawLine(LeftMarginX, StartY, 567, StartY, TableLinesPaint);

                    canvas.translate(LeftMarginX, StartY + Pad);
                    STT1.draw(canvas);
                    canvas.translate(-LeftMarginX, -(StartY + Pad));
                    canvas.save();
                    // StartY ends below the owner line, the lowest thing drawn on the sheet.
                    StartY = StartY + Pad + STT1.getHeight();


                }
            }

            // Reached only when the summary did not fit. Both flags go false, so the next page
            // skips the signature-first block and, with CountDown at 0, draws the whole summary
            // from its top.
            if (EndY > 814) {
                theEndEnd = false;
                signSignSign = false;
                PageCounterCount = PageCounterCount + 1;
                CreateThePaySheet(PageCounterCount);
            }
        }
    }


}
