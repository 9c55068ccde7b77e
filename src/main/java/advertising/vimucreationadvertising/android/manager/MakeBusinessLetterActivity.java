/*
 * Builds a business letter from a form and writes it as a multi-page PDF on external storage. The
 * form has a recipient field with a client-picking dialog fed by a CursorLoader over the clients
 * content provider, plus subject, title and six paragraph boxes whose sections open and close when
 * their headers are tapped. The make-letter button calls CreateTheLetter for page 1. That method
 * starts a page and calls drawPage, which lays out the header, recipient, paragraphs and signature
 * with StaticLayout and a StartY cursor. Whenever a block would pass y 814, drawPage calls
 * CreateTheLetter again with the next page number. The innermost call writes the file, and the
 * shared flags TheLastRound, theEndEnd, signSignSign and the per-paragraph drawn flags stop outer
 * frames from drawing or saving again; after saving, dialogs offer a Google Drive upload or
 * opening the PDF in a viewer.
 */
package advertising.vimucreationadvertising.android.manager;

import advertising.vimucreationadvertising.android.manager.data.ClientContracts.ClientEntry;

import android.app.LoaderManager;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.ContextWrapper;
import android.content.CursorLoader;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.Loader;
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
import android.support.v4.app.ShareCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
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
 * The activity is its own LoaderCallbacks, so the single clients loader delivers its cursors to
 * whatever adapter mClientSearchAdapter holds at that moment. That is the adapter made by the most
 * recently opened recipient dialog. Nearly all drawing state lives in fields because drawPage and
 * CreateTheLetter call each other recursively. They must share the cursor position, the page
 * canvas and the progress flags across several stack frames, so locals would not survive the
 * hand-over from one page to the next.
 */
public class MakeBusinessLetterActivity extends AppCompatActivity implements
        LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Tappable headers. Each one's click listener opens or closes the section or paragraph box it
     * belongs to, keeping that open or closed state in one of the ActAct counters.
     */
    private TextView toHider , subjectHider, titleHider,
            paraHider1,paraHider2,paraHider3, paraHider4,paraHider5,paraHider6;
    /**
     * Form inputs read by drawPage at draw time. The paragraph boxes are read once on page 1 to
     * decide which ones are non-empty. They are read again each time a paragraph is measured,
     * including on continuation pages, so the text is trimmed and indented afresh on every page.
     */
    private EditText toEdit, subjectEdit, titleEdit,
            paraEdit1,paraEdit2,paraEdit3,paraEdit4,paraEdit5,paraEdit6;
    /**
     * Collapsible containers for the recipient, subject and title inputs. Opening any one of them
     * through its header hides the other two.
     */
    private LinearLayout hiddenTo,hiddenSubject, hiddenTitle;
    /**
     * Starts the letter; its listener in onCreate seeds the page counter with page 1.
     */
    private Button makeLetter;

    private Cursor MainCursor;

    /**
     * StartY is the vertical drawing cursor in PDF points from the top of the current page.
     * drawPage resets it to 28 and every block adds its own height to it. LeftMarginX is the left
     * margin of 57; with the 510-point text width it leaves 595 - 567 = 28 points on the right of
     * the page.
     */
    private int PresentState,StartY,LeftMarginX;

    /**
     * Created in the page-1 branch of CreateTheLetter and closed in that method's finally block
     * after the write attempt, so one instance covers exactly one run of the letter.
     */
    private PdfDocument document;
    /**
     * One field per page. CreateTheLetter finishes page N-1 through these fields when it starts
     * page N, with branches for pages 1 to 20.
     */
    private PdfDocument.Page page,page1,page2,page3,page4,page5,page6,page7,page8,page9,page10,
            page11,page12,page13,page14,page15,page16,page17,page18,page19;
    /**
     * Canvas of the page that drawPage is filling. Each drawPage call replaces it, so after a
     * nested CreateTheLetter returns, this field points at a later page that has already been
     * finished. An outer frame must not draw on it after that point.
     */
    private Canvas canvas;
    /**
     * Page number handed to the running drawPage call. It is a field, so a nested drawPage
     * overwrites it. Any check of count placed after a nested CreateTheLetter call would see the
     * later page's number instead of this frame's number.
     */
    private int count;

    /**
     * Layouts kept as fields. pp1 to pp6 hold the paragraph being measured and drawn. AddressLine1
     * to AddressLine8 and the client layouts hold the matched recipient block, line1 to line10
     * hold the typed recipient lines, line1xx to line6xx hold the sender's address lines, and
     * TitleOfLetter holds the title.
     */
    private StaticLayout DateStaticLayout,PresentStateStaticLayout,ValueOfDayStaticLayout,AmountValueLayout,
            OtValueLayout,AdvanceValueLayout,RemainingValueDes,RemainingValueValue,Bonus1Description,Bonus2Description
            ,Bonus3Description,Bonus1Value,Bonus2Value,Bonus3Value,TotalEarnings,TotalEarningsValue,BonusStaticLayout,
            EPF_Deduction,EPF_DeductionValue, OffTimeLayout,ClientNameStatic,ClientPostStatic,BusinessNameStatic,
            AddressLine1,AddressLine2,AddressLine3,AddressLine4,AddressLine5,AddressLine6,AddressLine7,AddressLine8,
            pp1,pp2,pp3,pp4,pp5,pp6,line1,line2,line3,line4,line5,line6,line7,line8,line9,line10,
    line1xx,line2xx,line3xx,line4xx,line5xx,line6xx,noColumn,dateColumn,totalColumn,valueDateColumn,
            presentColumn,otValColumn,advanceColumn,bonusColumn,offTimeColumn,TitleOfLetter,NoStaticLayout;
    private double ValueOfDay, AmountValue, TotalAmountValue, OtValue, AdvanceValue, BonusValue, EpfValue = 0;
    private String FirstDayForPaySheet, LastDayForPaySheet, OffTime;
    private boolean EpfEnabledStatic = false, Bonus1EnabledStatic = false, Bonus2EnabledStatic=false, Bonus3EnabledStatic = false;

    public String CurrencySymbolValue;
    public int ContentFontSizeValue,ContentFontValue,ContentFontColorValue;

    //drawing typefaces
    private TextPaint MainHead,CompanyHead, InformationPaint,OtherHead,ContentPaint,TableHeaderPaint,
            CompanyHeadRight,InformationPaintRight, OtherHeadRight,ContentPaintRight,TableHeaderPaintRight,
            CompanyHeadCenter, InformationPaintCenter, OtherHeadCenter,ContentPaintCenter,TableHeaderPaintCenter;
    /**
     * Plain paints rebuilt with their colours from settings on every drawPage call.
     * TableLinesPaint is the one that draws the signature rule.
     */
    private Paint TableHeadPaint, TableLinesPaint, OtherLinesPaint;
    /**
     * Typeface picked for each text role by its font index from 1 to 20. These are fields and are
     * assigned only for an index in that range. An out-of-range index therefore keeps the typeface
     * picked by an earlier drawPage call, or null on the first call, which a Paint treats as the
     * default typeface.
     */
    private Typeface FontFace1,FontFace2,FontFace3,FontFace4,FontFace5,FontFace6;

    /**
     * Pad is the 3-point gap placed between stacked lines, such as the contact rows, the recipient
     * rows and the signature labels.
     */
    private int FirstDayCountForPaySheet, LastDayCountForPaySheet,Pad = 3;
    private int AddressEndY;
    /**
     * Holds the bitmap decoded from signature.jpg when the scanned-signature option is drawn. The
     * header logo is decoded into a local instead.
     */
    private Bitmap logoBitmap;

    //headers
    public int MainHeaderFontValue, MainHeaderFontSizeValue, MainHeaderFontColorValue;
    /**
     * Each text role has a font index, a size and a colour, all read from settings_preference at
     * the start of every drawPage call. The size defaults to 1 and goes straight to setTextSize,
     * so it is measured in PDF points.
     */
    public int CompanyNameFontValue, CompanyNameFontSizeValue, CompanyNameFontColorValue;
    public int CompanyInformationFontValue, CompanyInformationFontSizeValue, CompanyInformationFontColorValue;
    public int OtherHeaderFontValue, OtherHeaderFontSizeValue, OtherHeaderFontColorValue;
    //table details
    public int TableHeaderFontValue, TableHeaderFontSizeValue, TableHeaderFontColorValue;
    /**
     * Colours for the table header fill, the table lines and the other lines. Each one falls back
     * to ColorBlack when its preference is absent.
     */
    public int TableHeaderBackColorValue, TableLinesColorValue, OtherLinesColorValue;

    //other activity details
    public int SigningOptionsValue, PdfFormatValue, DocxValueValue;
    public int AddDiscountOnValue, AddTaxOnValue, AllowNotificationsValue, BusinessTypeValue, DiscountEnabledValue,
            EnableEpfDeductionValue, EnableOtPayValue, NormalRowUseValue, OtSameAsSalaryOrMultiplyValue,
            Sub2RowUseValue, Sub3RowUseValueValue, Sub4RowUseValue, Sub5RowUseValue, TaxesEnabledValue,
            UploadToGoogleValue;
    private boolean SignatureOnceDrawn = false;
    /**
     * Set once the file has been written, or once writing it has failed. It tells every frame
     * still on the call stack not to draw, finish its page or save again.
     */
    private boolean TheLastRound = false;

    //for getting saved info
    public String CurrencyNameValue, OwnersNameValue,FaxNumberValue,CompanyNameValue;
    private String LBNA;
    public String AddressValue, ContactNumberValue,EmailAddressValue,WebAddressValue;
    public String DefaultOnTimeValue,DefaultOffTimeValue, CountryNameValue,UserNameValue,PasswordValue;
    /**
     * Logo size in centimetres from settings, defaulting to 4 high and 5 wide. drawPage turns each
     * value into points by dividing by 2.54 and multiplying by 72.
     */
    public Float LogoHeightValue, LogoWidthValue;
    public Float MultiplyingConstantValue;
    public float NumberOfHoursValue, EpfDeductionValue;
    private int curvedPresentState;
    //on time off time
    public int OnTimeHour, OffTimeHour;
    public int OnTimeMinute, OffTimeMinute;
    private int HH1 = 0, HH2 = 0, HH3 = 0, HH4 = 0, HH5 = 0, HH6 = 0, HH7 = 0, HH8, HH9, PSC;
    private int DocumentNumber;
    /**
     * Becomes true only after document.writeTo succeeds. From then on the make-letter button only
     * shows AlreadySaveInfromer, and Create New restarts the activity without the progress
     * warning.
     */
    private boolean thisIsSaved = false;
    /**
     * Path of the PDF, assigned just before the write is attempted. Open Recent, the Drive upload
     * and the open prompt all use it, and Open Recent treats null as no document yet.
     */
    private File OpeningFile;

    private int NumDays;
    /**
     * p1d to p6d record that a paragraph has been drawn in full on some page. Both the outer frame
     * and any nested drawPage frame test them. A paragraph finished in a nested frame is therefore
     * skipped when control returns to the outer one.
     */
    private boolean p1d = false;
    private boolean p2d = false;
    private boolean p3d = false;
    private boolean p4d = false;
    private boolean p5d = false;
    private boolean p6d = false;
    /**
     * paraAct1 to paraAct6 are set on page 1 for each paragraph box whose trimmed text is
     * non-empty. A box left empty is never measured or drawn.
     */
    private boolean paraAct1 = false;
    private boolean paraAct2 = false;
    private boolean paraAct3 = false;
    private boolean paraAct4 = false;
    private boolean paraAct5 = false;
    private boolean paraAct6 = false;
    /**
     * Count of non-empty paragraphs not yet drawn. It goes up on page 1 and down as each paragraph
     * is drawn in full. The paragraph section of drawPage is entered only while the count is above
     * zero.
     */
    private int numberOfParagraphs = 0;
    /**
     * Characters of the paragraph being drawn that earlier pages already hold; 0 until a
     * paragraph taller than a page is split.
     */
    private int paragraphCharsShown = 0;
    private int itemCount = 0;
    private int currentPosition = 0;
    private String PAY_SHEET_COUNTING_PREF_1 = "pay_sheet_number_counter_1";
    /**
     * Loader id passed to both initLoader and restartLoader. Only one loader exists, so every call
     * either reuses or replaces that same loader.
     */
    private static final int CLIENTS_TABLE = 45451245;
    /**
     * Adapter of the list in the recipient dialog. Each opening of the dialog creates a new
     * adapter and stores it here, so the loader callbacks feed the newest dialog's list.
     */
    ClientsSearchCursorAdapter mClientSearchAdapter;
    private double BonusVal1 = 0, BonusVal2=0, BonusVal3=0;
    /**
     * Set when the signature block does not fit at the bottom of a page. The next drawPage then
     * draws the signature first, at the top of its page. Nothing in this class clears the flag, so
     * the end-of-letter signature block is skipped from then on and the signature is not drawn
     * twice.
     */
    private boolean signSignSign = false;
    /**
     * Raised together with signSignSign when the signature overflows. Later drawPage frames then
     * skip both the paragraph section and the end-of-letter signature block.
     */
    private boolean theEndEnd = false;
    /**
     * Number of the page most recently requested. The button and every overflow point add 1 before
     * calling CreateTheLetter, so the counter tracks pages across nested calls. Nothing in this
     * class resets it; only a fresh activity instance starts it again at 0.
     */
    private int PageCounterCount = 0;
    /**
     * Predicted bottom of the block about to be drawn. It is compared with 814, the lowest y any
     * block may reach on an 841-point page, which leaves a 27-point bottom margin. Because it is a
     * field, after a nested page returns it holds that frame's last measurement.
     */
    private int EndY;
    String BlackColor = "#" + "000000";
    /**
     * Opaque black parsed from #000000, used as the default of every colour preference.
     */
    private int ColorBlack = Color.parseColor(BlackColor);
    /**
     * Open or closed state of each collapsible section: 0 is closed, 1 is open, and 2 exists only
     * briefly inside a click handler. ActAct1 to ActAct3 belong to the recipient, subject and
     * title sections, and ActAct4 to ActAct9 belong to the six paragraph boxes.
     */
    private int ActAct1 = 0, ActAct2 = 0, ActAct3 = 0, ActAct4 = 0, ActAct5 = 0, ActAct6 = 0, ActAct7 = 0,
            ActAct8 = 0, ActAct9 = 0, ActAct10 = 0;
    /**
     * The loader most recently built by onCreateLoader.
     */
    private CursorLoader clientsInformationCursor;
    /**
     * Content URI of the client row tapped in the dialog list.
     */
    private Uri CurrentClientSearchUri;
    /**
     * Selection clause for the name search. It is set together with QueryQuoteToStringFromString
     * whenever the search text changes.
     */
    private String ClientsQueryingString;
    /**
     * Trimmed search text. When it is empty, onCreateLoader loads every client; otherwise it loads
     * only the names that start with this text.
     */
    private String QueryQuoteToStringFromString;
    /**
     * string1 to string10 hold the first ten typed recipient lines when no client row matches the
     * first line. BonusDes1 to BonusDes3 are declared alongside them.
     */
    private String string1, string2, string3, string4, string5, string6, string7, string8, string9, string10, BonusDes1, BonusDes2, BonusDes3;



    //sharedPreferences
    public SharedPreferences settingsPreference;

    /**
     * Binds the form views and installs the click handlers. Nothing is drawn until the make-letter
     * button is pressed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_business_letter);
        // Loads the banner ad with a default request; the ad takes no part in building the letter.
        AdView mAdView5 = findViewById(R.id.banner5);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView5.loadAd(adRequest);

        toHider = findViewById(R.id.letter_to_hider);
        hiddenTo  = findViewById(R.id.hidden_letter_to_layout);
        toEdit = findViewById(R.id.to_of_letter);

        subjectHider = findViewById(R.id.subject_letter_hider);
        hiddenSubject =findViewById(R.id.hidden_layout_subject);
        subjectEdit = findViewById(R.id.subject_of_letter);

        titleHider = findViewById(R.id.title_hider_letter);
        hiddenTitle = findViewById(R.id.hidden_layout_title);
        titleEdit = findViewById(R.id.title_of_letter);

        paraHider1 = findViewById(R.id.hider1);
        paraHider2 = findViewById(R.id.hider2);
        paraHider3 = findViewById(R.id.hider3);
        paraHider4 = findViewById(R.id.hider4);
        paraHider5 = findViewById(R.id.hider5);
        paraHider6 = findViewById(R.id.hider6);

        paraEdit1 = findViewById(R.id.para1);
        paraEdit2 = findViewById(R.id.para2);
        paraEdit3 = findViewById(R.id.para3);
        paraEdit4 = findViewById(R.id.para4);
        paraEdit5 = findViewById(R.id.para5);
        paraEdit6 = findViewById(R.id.para6);

        makeLetter = findViewById(R.id.make_the_letter_btn);

        // Tapping the recipient header runs a small state machine on ActAct1. From 0 it shows the
        // recipient box, hides the subject and title boxes and sets 2, which the last check turns
        // into 1. From 1 the middle check hides the box and sets 0. So one tap opens the box and
        // the next tap closes it. The counters of the two sections hidden here are left unchanged.
        toHider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ActAct1 == 0){
                    hiddenTo.setVisibility(View.VISIBLE);
                    hiddenSubject.setVisibility(View.GONE);
                    hiddenTitle.setVisibility(View.GONE);
                    ActAct1 = 2;
                }
                // Reached with 1 only when the tap started with the section open. The value 2 set
                // just above fails the less-than-2 test, so the box is not closed in the same tap
                // that opened it.
                if(ActAct1< 2) {
                    if(ActAct1 == 1){
                        hiddenTo.setVisibility(View.GONE);
                        ActAct1 = 0;
                    }
                }
                if(ActAct1 ==1 ) {
                            ActAct1 = 0;
                    }

                // Turns the transient 2 into the open state. It comes last so that none of the
                // earlier checks saw a 1 during the tap that opened the box.
                if(ActAct1 == 2){
                    ActAct1 = 1;
                }
            }
        });
        // Same open and close cycle as the recipient header, using ActAct2 for the subject box.
        subjectHider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ActAct2 == 0){
                    hiddenTo.setVisibility(View.GONE);
                    hiddenSubject.setVisibility(View.VISIBLE);
                    hiddenTitle.setVisibility(View.GONE);
                    ActAct2 = 2;
                }

                if(ActAct2< 2) {
                    if(ActAct2 == 1){
                        hiddenSubject.setVisibility(View.GONE);
                        ActAct2 = 0;
                    }
                }
                if(ActAct2 == 1 ) {
                        ActAct2 = 0;
                    }
                if(ActAct2 == 2){
                    ActAct2 = 1;
                }
            }
        });
        // Same cycle using ActAct3 for the title box; opening it hides the recipient and subject
        // boxes.
        titleHider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ActAct3 == 0){
                    hiddenTo.setVisibility(View.GONE);
                    hiddenSubject.setVisibility(View.GONE);
                    hiddenTitle.setVisibility(View.VISIBLE);
                    ActAct3 = 2;
                }
                if(ActAct3< 2) {
                    if(ActAct3 == 1){
                        hiddenTitle.setVisibility(View.GONE);
                        ActAct3 = 0;
                    }
                }
                if(ActAct3 ==1 ) {
                            ActAct3 = 0;
                    }

                if(ActAct3 == 2){
                    ActAct3 = 1;
                }
            }
        });

        // Paragraph headers toggle only their own box. ActAct4 to ActAct9 follow the same 0, 2, 1
        // cycle, and opening one paragraph box does not hide the others.
        paraHider1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ActAct4 == 0){
                    paraEdit1.setVisibility(View.VISIBLE);
                    ActAct4 = 2;
                }
                if(ActAct4< 2) {
                    if(ActAct4 == 1){
                        paraEdit1.setVisibility(View.GONE);
                        ActAct4 = 0;
                    }
                }
                if(ActAct4 ==1 ) {
                           ActAct4 = 0;
                        }

                if(ActAct4 == 2){
                    ActAct4 = 1;
                }
            }
        });
        // Second paragraph box, driven by ActAct5.
        paraHider2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ActAct5 == 0){
                    paraEdit2.setVisibility(View.VISIBLE);
                    ActAct5 = 2;
                }
                if(ActAct5< 2) {
                    if(ActAct5 == 1){
                        paraEdit2.setVisibility(View.GONE);
                        ActAct5 = 0;
                    }
                }
                if(ActAct5 ==1 ) {
                        ActAct5 = 0;
                    }
                if(ActAct5 == 2){
                    ActAct5 = 1;
                }
            }
        });
        // Third paragraph box, driven by ActAct6.
        paraHider3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ActAct6 == 0){
                    paraEdit3.setVisibility(View.VISIBLE);
                    ActAct6 = 2;
                }
                if(ActAct6< 2) {
                    if(ActAct6 == 1){
                        paraEdit3.setVisibility(View.GONE);
                        ActAct6 = 0;
                    }
                }
                if(ActAct6 ==1 ) {
                            ActAct6 = 0;
                    }
                if(ActAct6 == 2){
                    ActAct6 = 1;
                }
            }
        });
        paraHider4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ActAct7 == 0){
                    paraEdit4.setVisibility(View.VISIBLE);
                    ActAct7 = 2;
                }
                if(ActAct7< 2) {
                    if(ActAct7 == 1){
                        paraEdit4.setVisibility(View.GONE);
                        ActAct7 = 0;
                    }
                }
                if(ActAct7 ==1 ) {
                            ActAct7 = 0;
                    }

                if(ActAct7 == 2){
                    ActAct7 = 1;
                }
            }
        });
        paraHider5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ActAct8 == 0){
                    paraEdit5.setVisibility(View.VISIBLE);
                    ActAct8 = 2;
                }
                if(ActAct8< 2) {
                    if(ActAct8 == 1){
                        paraEdit5.setVisibility(View.GONE);
                        ActAct8 = 0;
                    }
                }
                if(ActAct8 ==1 ) {
                            ActAct8 = 0;
                    }

                if(ActAct8 == 2){
                    ActAct8 = 1;
                }
            }
        });
        paraHider6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ActAct9 == 0){
                    paraEdit6.setVisibility(View.VISIBLE);
                    ActAct9 = 2;
                }
                if(ActAct9< 2) {
                    if(ActAct9 == 1){
                        paraEdit6.setVisibility(View.GONE);
                        ActAct9 = 0;
                    }
                }
                if(ActAct9 ==1 ) {
                            ActAct9 = 0;
                    }

                if(ActAct9 == 2){
                    ActAct9 = 1;
                }
            }
        });
        // Tapping the recipient field opens the client picker, prefilled with the field's trimmed
        // text.
        toEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String quoteToString = toEdit.getText().toString().trim();
                QuoteToDialog(quoteToString);
            }
        });

        // PageCounterCount starts at 0, so the first press asks CreateTheLetter for page 1, which
        // creates the document. Presses after a successful save reach CreateTheLetter with a
        // higher number but stop at its thisIsSaved check.
        makeLetter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is the only place that asks for page 1. Later page numbers come from
                // drawPage's overflow points, which increment the same counter.
                PageCounterCount = PageCounterCount + 1;
                CreateTheLetter(PageCounterCount);
            }
        });

    }

    //option menu stuff for opening the document easily and creating a new document to start over
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu options from the open_recentes menu resource.
        // This adds menu items to the app bar.
        getMenuInflater().inflate(R.menu.open_recentes, menu);
        return true;
    }

    //this is to perform an action when a specific item in the list in app bar is clicked
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // User clicked on a menu option in the app bar overflow menu
        boolean OptionSelectedNow;
        // Create New and Open Recent are handled here. Any other item goes to the superclass, and
        // its result is returned unchanged.
        switch (item.getItemId()) {
            case R.id.create_new_document:
                // Once the letter is saved nothing can be lost, so a new instance of this activity
                // is started and the current one finished without asking. The new instance begins
                // with fresh fields.
                if(thisIsSaved) {
                    Intent intent = new Intent(MakeBusinessLetterActivity.this, MakeBusinessLetterActivity.class);
                    startActivity(intent);
                    finish();
                }
                else {
                    //pop up dialog
                    YourProgressWillBeLost();
                }
                break;

            case R.id.open_recent_document:
                //open the created document in a pdf viewer application
                if(OpeningFile != null) {
                    // OpeningFile becomes non-null once a write has been attempted, and the viewer
                    // intent is built from it.
                    OpenCraetedDocument();
                }else{
                    NoDocumentInformer();
                }
                break;

            default:
                OptionSelectedNow = super.onOptionsItemSelected(item);
                return OptionSelectedNow;
        }
        return true;
    }

    /**
     * Asks before discarding unsaved input. Ok starts a fresh instance of this activity and
     * finishes the current one, so every field, flag and the page counter begin again from their
     * initial values. Cancel leaves everything as it was.
     */
    private void YourProgressWillBeLost() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.LightDialogTheme);
        alertDialogBuilder.setMessage("If you create a new document, all the progress until now will be lost")
                .setCancelable(true)
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //nothing
                    }
                })
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(MakeBusinessLetterActivity.this, MakeBusinessLetterActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
        AlertDialog dialog = alertDialogBuilder.create();
        dialog.show();
    }

    /**
     * Shown by Open Recent while no write has been attempted yet.
     */
    private void NoDocumentInformer() {
        AlertDialog.Builder alertDialoge = new AlertDialog.Builder(this, R.style.LightDialogTheme);
        alertDialoge.setMessage("You haven't created document to open")
                .setCancelable(true)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog = alertDialoge.create();
        dialog.show();
    }

    /**
     * Shown when the make-letter button is pressed after the letter was saved. It points the user
     * to the app bar instead of drawing again.
     */
    private void AlreadySaveInfromer() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, R.style.LightDialogTheme);
        alertDialog.setMessage("This document is already saved. If you want to create a new document you can start a new " +
                "document by clicking 'Create New' on the app bar or if you want to view the saved document click the 'Open Recent'" +
                " on the app bar.")
                .setCancelable(true)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog = alertDialog.create();
        dialog.show();
    }

    /**
     * Starts page cent and draws it; a call for page 1 also creates the document. drawPage calls
     * back into this method whenever content overflows, so the pages come from recursion. The call
     * for page N finishes page N-1, starts page N and draws it. The innermost call, whose drawPage
     * made no further call, writes the file. Every outer call then finds TheLastRound set and
     * neither finishes its page nor writes.
     */
    private void CreateTheLetter(int cent) {
        if(thisIsSaved) {
            AlreadySaveInfromer();
        }else {
            // Page 1 begins a new document and clears the end flag left by any earlier run.
            if (cent == 1) {
                document = new PdfDocument();
                TheLastRound = false;
            }
            // Three-page example: the call for page 1 starts page and drawPage overflows, so the
            // call for page 2 finishes page, starts page1 and draws. That overflows too, so the
            // call for page 3 finishes page1, starts page2 and draws the rest. Then it finishes
            // page2 and writes, setting TheLastRound. Returning, the calls for pages 2 and 1 skip
            // their finishPage and their write.
            if (cent == 1) {
                int pageNumber = 1;
                // 595 by 841 points, close to A4. All the y limits in drawPage, the start at 28
                // and the bottom at 814, are measured against this height.
                PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 841, pageNumber).create();
                page = document.startPage(pageInfo);
                drawPage(page, 1);
                // TheLastRound is set only after the file has been written or has failed to be
                // written. If drawPage overflowed this page, a nested CreateTheLetter call has
                // already finished this page, drawn the rest on later pages and written the
                // document. So this frame must neither finish the page again nor write again.
                if (TheLastRound) {

                } else {
                    document.finishPage(page);
                }
            }
            // PdfDocument allows only one open page at a time, so the page started by the previous
            // call must be finished before this one starts. The outer frame that started it will
            // find TheLastRound set and will not finish it a second time.
            if (cent == 2) {
                document.finishPage(page);
                int pageNumber = cent;
                PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 841, pageNumber).create();
                page1 = document.startPage(pageInfo);
                drawPage(page1, 2);
                if (TheLastRound) {

                } else {
                    document.finishPage(page1);
                }
            }
            // Branches 3 to 20 repeat this pattern with one page field each. Each finishes the
            // previous field's page, starts the next one, draws it, and finishes it only if no
            // nested call has already written the document.
            if (cent == 3) {
                document.finishPage(page1);
                int pageNumber = cent;
                PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 841, pageNumber).create();
                page2 = document.startPage(pageInfo);
                drawPage(page2, 3);
                if (TheLastRound) {

                } else {
                    document.finishPage(page2);
                }
            }
            if (cent == 4) {
                document.finishPage(page2);
                int pageNumber = cent;
                PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 841, pageNumber).create();
                page3 = document.startPage(pageInfo);
                drawPage(page3, 4);
                if (TheLastRound) {

                } else {
                    document.finishPage(page3);
                }
            }
            if (cent == 5) {
                document.finishPage(page3);
                int pageNumber = cent;
                PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 841, pageNumber).create();
                page4 = document.startPage(pageInfo);
                drawPage(page4, 5);
                if (TheLastRound) {

                } else {
                    document.finishPage(page4);
                }
            }
            if (cent == 6) {
                document.finishPage(page4);
                int pageNumber = cent;
                PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 841, pageNumber).create();
                page5 = document.startPage(pageInfo);
                drawPage(page5, 6);
                if (TheLastRound) {

                } else {
                    document.finishPage(page5);
                }
            }
            if (cent == 7) {
                document.finishPage(page5);
                int pageNumber = cent;
                PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 841, pageNumber).create();
                page6 = document.startPage(pageInfo);
                drawPage(page6, 7);
                if (TheLastRound) {

                } else {
                    document.finishPage(page6);
                }
            }
            if (cent == 8) {
                document.finishPage(page6);
                int pageNumber = cent;
                PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 841, pageNumber).create();
                page7 = document.startPage(pageInfo);
                drawPage(page7, 8);
                if (TheLastRound) {

                } else {
                    document.finishPage(page7);
                }
            }
            if (cent == 9) {
                document.finishPage(page7);
                int pageNumber = cent;
                PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 841, pageNumber).create();
                page8 = document.startPage(pageInfo);
                drawPage(page8, 9);
                if (TheLastRound) {

                } else {
                    document.finishPage(page8);
                }
            }
            if (cent == 10) {
                document.finishPage(page8);
                int pageNumber = cent;
                PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 841, pageNumber).create();
                page9 = document.startPage(pageInfo);
                drawPage(page9, 10);
                if (TheLastRound) {

                } else {
                    document.finishPage(page9);
                }
            }
            if (cent == 11) {
                document.finishPage(page9);
                int pageNumber = cent;
                PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 841, pageNumber).create();
                page10 = document.startPage(pageInfo);
                drawPage(page10, 11);
                if (TheLastRound) {

                } else {
                    document.finishPage(page10);
                }
            }
            if (cent == 12) {
                document.finishPage(page10);
                int pageNumber = cent;
                PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 841, pageNumber).create();
                page11 = document.startPage(pageInfo);
                drawPage(page11, 2);
                if (TheLastRound) {

                } else {
                    document.finishPage(page11);
                }
            }
            if (cent == 13) {
                document.finishPage(page11);
                int pageNumber = cent;
                PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 841, pageNumber).create();
                page12 = document.startPage(pageInfo);
                if (TheLastRound) {

                } else {
                    drawPage(page12, 13);
                    document.finishPage(page12);
                }
            }
            if (cent == 14) {
                document.finishPage(page12);
                int pageNumber = cent;
                PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 841, pageNumber).create();
                page13 = document.startPage(pageInfo);
                drawPage(page13, 14);
                if (TheLastRound) {

                } else {
                    document.finishPage(page13);
                }
            }
            if (cent == 15) {
                document.finishPage(page13);
                int pageNumber = cent;
                PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 841, pageNumber).create();
                page14 = document.startPage(pageInfo);
                drawPage(page14, 15);
                if (TheLastRound) {

                } else {
                    document.finishPage(page14);
                }
            }
            if (cent == 16) {
                document.finishPage(page14);
                int pageNumber = cent;
                PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 841, pageNumber).create();
                page15 = document.startPage(pageInfo);
                drawPage(page15, 16);
                if (TheLastRound) {

                } else {
                    document.finishPage(page15);
                }
            }
            if (cent == 17) {
                document.finishPage(page15);
                int pageNumber = cent;
                PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 841, pageNumber).create();
                page16 = document.startPage(pageInfo);
                drawPage(page16, 17);
                if (TheLastRound) {

                } else {
                    document.finishPage(page16);
                }
            }
            if (cent == 18) {
                document.finishPage(page16);
                int pageNumber = cent;
                PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 841, pageNumber).create();
                page17 = document.startPage(pageInfo);
                drawPage(page17, 18);
                if (TheLastRound) {

                } else {
                    document.finishPage(page17);
                }
            }
            if (cent == 19) {
                document.finishPage(page17);
                int pageNumber = cent;
                PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 841, pageNumber).create();
                page18 = document.startPage(pageInfo);
                drawPage(page18, 19);
                if (TheLastRound) {

                } else {
                    document.finishPage(page18);
                }
            }
            if (cent == 20) {
                document.finishPage(page18);
                int pageNumber = cent;
                PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 841, pageNumber).create();
                page19 = document.startPage(pageInfo);
                drawPage(page19, 20);
                if (TheLastRound) {

                } else {
                    document.finishPage(page19);
                }
            }
            // Only the innermost call reaches this point with TheLastRound still false. It writes
            // the document that the outer calls started.
            if (TheLastRound) {

            } else {
                //finish the document
                final String MainFolder = "My Business";
                final String QuoteFolder = "Quotations";
                final String InvoiceFolder = "Invoices";
                final String PaySheetsFolder = "Pay Sheets";
                final String NotesFolder = "Notes";
                final String BusinessLettersFolder = "Business Letters";

                // Creates the My Business folder and all five of its subfolders on external
                // storage when they are missing, including the ones this activity does not write
                // to.
                File MainFolderFile = new File(Environment.getExternalStorageDirectory(), MainFolder);
                if (!MainFolderFile.exists()) {
                    MainFolderFile.mkdirs();
                }
                File QuoteFolderFile = new File(Environment.getExternalStorageDirectory() + "/" + MainFolder, QuoteFolder);
                if (!QuoteFolderFile.exists()) {
                    QuoteFolderFile.mkdirs();
                }
                File BusinessLettersFileFolder = new File(Environment.getExternalStorageDirectory() + "/" + MainFolder, BusinessLettersFolder);
                if (!BusinessLettersFileFolder.exists()) {
                    BusinessLettersFileFolder.mkdirs();
                }
                File NotesFileFolder = new File(Environment.getExternalStorageDirectory() + "/" + MainFolder, NotesFolder);
                if (!NotesFileFolder.exists()) {
                    NotesFileFolder.mkdirs();
                }
                File InvoiceFolderFile = new File(Environment.getExternalStorageDirectory() + "/" + MainFolder, InvoiceFolder);
                if (!InvoiceFolderFile.exists()) {
                    InvoiceFolderFile.mkdirs();
                }
                File PaySheetsFolderFile = new File(Environment.getExternalStorageDirectory() + "/" + MainFolder, PaySheetsFolder);
                if (!PaySheetsFolderFile.exists()) {
                    PaySheetsFolderFile.mkdirs();
                }


                // Day, abbreviated month name and four-digit year with no separators.
                // SimpleDateFormat without a Locale uses the device default, so the month
                // abbreviation follows the device language.
                DateFormat fileNameFormat = new SimpleDateFormat("ddMMMyyyy");
                // Running number for business letters, kept in its own preference file. It is
                // read, incremented and committed before the file is written, so a failed write
                // still uses up the number.
                SharedPreferences businessLetterNumber = getSharedPreferences("BusinessNumberCalculator", MODE_PRIVATE);
                int businessLetterNum = businessLetterNumber.getInt("number_business_business_business", 0);
                businessLetterNum++;

                SharedPreferences.Editor editorBl = businessLetterNumber.edit();
                editorBl.putInt("number_business_business_business", businessLetterNum);
                editorBl.commit();

                // Name pattern: BusinessLetter:, the running number, _%_Date:, the formatted day,
                // then .pdf. With 4 stored in the preference, this letter gets number 5 and 5 is
                // stored.
                String BusinessLetterName = ("BusinessLetter:" + businessLetterNum + "_" +
                        "%" + "_Date:" + fileNameFormat.format(Calendar.getInstance().getTime()) + ".pdf");
                File PathBusinessLetters = new File(Environment.getExternalStorageDirectory() + "/" + MainFolder, BusinessLettersFolder);
                File OutPutLetterFile = new File(PathBusinessLetters, BusinessLetterName);
                OpeningFile = OutPutLetterFile;
                OutputStream out = null;
                try {

                    // thisIsSaved is set only if writeTo succeeds. An IOException leaves it
                    // false, but still sets TheLastRound so the outer frames stop.
                    OutPutLetterFile.createNewFile();
                    // createNewFile above makes an empty file when none exists. The stream then
                    // truncates the file, and a single writeTo call writes the whole PDF.
                    out = new FileOutputStream(OutPutLetterFile);
                    document.writeTo(out);
                    // Raised before the upload prompt so that, once this call returns, each outer
                    // frame skips its finishPage and its write.
                    TheLastRound = true;

                    thisIsSaved = true;

                    //make a dialog pop up to ask the user whether to upload the created document to Google Drive
                    DoYouWantToUploadToDrive();
                } catch (IOException e) {
                    e.printStackTrace();
                    // Raised on failure as well; otherwise each outer frame would go on to finish
                    // pages and write the same document again.
                    TheLastRound = true;
                    Toast.makeText(this, "The document could not be saved", Toast.LENGTH_LONG).show();
                } finally {
                    // Closed on both outcomes. After close the document cannot take more pages, so
                    // a new run needs the page-1 branch, which builds a new document.
                    document.close();
                    // out stays null when the FileOutputStream could not be opened, hence the
                    // check.
                    if (out != null) {
                        try {
                            out.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * First prompt after a save. Yes shares the file to Google Drive. No moves on to the
     * open-document prompt. Choosing Yes does not ask about opening afterwards.
     */
    private void DoYouWantToUploadToDrive() {
        AlertDialog.Builder alertDialogUploader = new AlertDialog.Builder(this, R.style.LightDialogTheme);
        alertDialogUploader.setMessage("Do you want to upload this document to google drive?")
                .setCancelable(true)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //when clicked yes
                        UploadToGoogleDrive();
                    }


                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //when clicked no
                        DoYouWantToOpen();
                    }
                });
        AlertDialog dialog = alertDialogUploader.create();
        dialog.show();
    }

    private void UploadToGoogleDrive() {
        // A file URI of the saved PDF, built the same way as in OpenCraetedDocument.
        Uri uri = Uri.fromFile(OpeningFile);
        // ShareCompat builds an ACTION_SEND intent with the PDF as its stream and application/pdf
        // as its MIME type. setPackage limits delivery to the Google Drive app package.
        Intent send = ShareCompat.IntentBuilder.from(this)
                .setText("Upload to Google Drive")
                .setType("application/pdf")
                .setStream(uri).getIntent().setPackage("com.google.android.apps.docs");
        startActivity(send);
    }

    /**
     * Second prompt after a save, reached only by declining the Drive upload.
     */
    private void DoYouWantToOpen() {
        AlertDialog.Builder buider = new AlertDialog.Builder(this, R.style.LightDialogTheme);
        buider.setMessage("Do you want to open the created document?")
                .setCancelable(true)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //when clicked yes
                        OpenCraetedDocument();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //when clicked no
                    }
                });
        AlertDialog dialog = buider.create();
        dialog.show();
    }

    /**
     * Opens OpeningFile through an app chooser. The ActivityNotFoundException catch turns a
     * missing PDF viewer into a message instead of a crash.
     */
    private void OpenCraetedDocument() {
        //to open the pdf file that was created
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(OpeningFile), "application/pdf");
        // NO_HISTORY keeps the viewer out of the back stack, so leaving the viewer returns here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        Intent intent2 = Intent.createChooser(intent, "Open File Using");
        try {
            startActivity(intent2);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this,
                    "Currently you don't have any software that can open pdf files and please install a pdf reader software to open pdf files"
                    , Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds the recipient picker: a search box over a list of clients fed by the loader. Typing
     * filters the list by name prefix, and tapping a row copies that client's name into the search
     * box. Ok copies the search box into the recipient field; Cancel leaves the field untouched.
     */
    private void QuoteToDialog(final String PreClient) {
        // Inflated without a parent, since the AlertDialog supplies the window.
        View layoutDialog = LayoutInflater.from(this).inflate(R.layout.choose_client_from_cursor_dialog, null);

        final EditText SearchText = layoutDialog.findViewById(R.id.search_edit_on_quote_to_dialog);
        ListView itemsList = layoutDialog.findViewById(R.id.quote_des_list_view);
        // Starts with no cursor; rows appear when the loader delivers one to onLoadFinished.
        mClientSearchAdapter = new ClientsSearchCursorAdapter(this, null);
        itemsList.setAdapter(mClientSearchAdapter);
        // initLoader reuses the loader if it already exists. A reopened dialog therefore first
        // shows the result of the previous search, not a result for the prefilled text.
        getLoaderManager().initLoader(CLIENTS_TABLE, null, this);

        // Set before the TextWatcher is attached below, so this prefill does not restart the
        // loader.
        SearchText.setText(PreClient);

        itemsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row id from the adapter is the client's _id. It is appended to the clients
                // URI so the query returns that single row.
                CurrentClientSearchUri = ContentUris.withAppendedId(ClientEntry.CONTENT_URI_CLIENTS, id);
                // Only the name is needed to fill the search box.
                String[] projection = {"clients_name"};
                Cursor SearchedCursor = getContentResolver().query(CurrentClientSearchUri, projection, null, null, null);

                if (SearchedCursor.getCount() <= 0) {
                }

                // Setting the name in the search box fires the watcher, so the list reloads
                // filtered to names that start with the chosen name.
                if (SearchedCursor.getCount() > 0) {
                    SearchedCursor.moveToFirst();
                    int columnClientName = SearchedCursor.getColumnIndex("clients_name");
                    String ClientSelectedName = SearchedCursor.getString(columnClientName);
                    SearchText.setText(ClientSelectedName);
                }
                // Closed in every case, including when the query found no row.
                SearchedCursor.close();
            }
        });

        // The count parameter in these callbacks is the TextWatcher's own, not the page number
        // field of the same name.
        SearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count > 0 when characters were inserted and before > 0 when they were removed,
                // so either change updates the filter string. afterTextChanged restarts the loader
                // in both cases.
                if (count > 0 || before > 0) {
                    // Stored in a field because onCreateLoader, not this listener, builds the
                    // query.
                    QueryQuoteToStringFromString = SearchText.getText().toString().trim();
                    // Clearing the list at once keeps rows that may no longer match from showing
                    // while the loader runs again.
                    mClientSearchAdapter.swapCursor(null);
                    // the search text is passed as a selection argument
                    ClientsQueryingString = "clients_name" + " LIKE ?";
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, so each keystroke rebuilds the loader with the current text.
                RestartTheLoader();
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.LightDialogTheme);
        builder.setView(layoutDialog);
        builder.setCancelable(true)
                .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The trimmed search box text, whether typed or picked from the list,
                        // becomes the recipient field's text.
                        String UpdateEditText = SearchText.getText().toString().trim();
                        toEdit.setText(UpdateEditText);
                    }
                })
                .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * restartLoader discards the old loader and calls onCreateLoader again, which reads the
     * current search fields.
     */
    private void RestartTheLoader() {
        getLoaderManager().restartLoader(CLIENTS_TABLE, null, this);
    }

    /**
     * A paragraph that stands alone at the top of a page and is still taller than the page is
     * drawn line by line as far as the bottom limit of 814. Returns how many of its characters
     * were drawn, so that the next page goes on from there; 0 for any other paragraph, which
     * moves whole to the next page.
     */
    private int drawWhatFits(StaticLayout paragraph) {
        // 31 is the cursor a continuation page gives its first paragraph, because drawPage starts
        // each page at 28 and each paragraph adds 3. Page 1's header puts the cursor well below
        // 31, and a paragraph lower on any page returns 0 and moves whole.
        if (StartY != 28 + 3) {
            return 0;
        }
        int firstLineLeft = paragraph.getLineForVertical(814 - StartY);
        // save and restore bracket the translate and the clip, so the canvas is back in page
        // coordinates for whatever is drawn next.
        canvas.save();
        canvas.translate(LeftMarginX, StartY);
        canvas.clipRect(0, 0, 510, paragraph.getLineTop(firstLineLeft));
        paragraph.draw(canvas);
        canvas.restore();
        // The character offset where the first hidden line begins, counted in the text this layout
        // was built from. The caller adds it to paragraphCharsShown, so the offsets from
        // successive pages add up to an offset within the full indented paragraph.
        return paragraph.getLineStart(firstLineLeft);
    }

    /**
     * Opens the file, decodes it with BitmapFactory and closes the stream in finally, whatever the
     * decode does. decodeStream returns null for data it cannot decode. A missing file reaches the
     * caller as FileNotFoundException.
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

    /**
     * Builds the clients query from the current search state. Both branches use the same
     * projection, which includes _id, the column a cursor adapter requires.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {

        String[] projection = {
                "clients_name",
                "clients_business",
                "clients_post_on_business",
                "business_address",
                "customer_client_id",
                "client_email",
                "client_tel",
                "client_fax",
                "client_web",
                "_id"};

        // No search text: every client row, with no selection and the provider's default order.
        if (TextUtils.isEmpty(QueryQuoteToStringFromString)) {
            clientsInformationCursor = new CursorLoader(this, ClientEntry.CONTENT_URI_CLIENTS,
                    projection, null, null, null);
        }
        // Search text such as Ab becomes the argument Ab% for clients_name LIKE ?, so names
        // starting with Ab match. The text goes in as a selection argument, not into the SQL
        // string.
        if (!TextUtils.isEmpty(QueryQuoteToStringFromString)) {
            clientsInformationCursor = new CursorLoader(this, ClientEntry.CONTENT_URI_CLIENTS,
                    projection, ClientsQueryingString, new String[]{QueryQuoteToStringFromString + "%"}, null);
        }
        return clientsInformationCursor;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // Hands the new cursor to the current adapter. swapCursor does not close the old cursor;
        // the loader manages that.
        mClientSearchAdapter.swapCursor(cursor);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // The loader's cursor is about to be closed, so the adapter must drop its reference first.
        mClientSearchAdapter.swapCursor(null);
    }

    /**
     * Draws the letter on the given A4 page; cent is the number of the page being drawn.
     */
    private void drawPage(PdfDocument.Page tempPage, int cent) {
        // count tells the header and paragraph-setup sections below whether this is page 1; later
        // pages only receive content carried over from earlier pages.
        this.count = cent;
        //the paint typeface stuff is in here
        Typeface fonts1, fonts2, fonts3, fonts4, fonts5, fonts6, fonts7, fonts8, fonts9, fonts10,
                fonts11, fonts12, fonts13, fonts14, fonts15, fonts16, fonts17, fonts18, fonts19, fonts20;
        // All twenty asset fonts are loaded again on every page drawn, and the settings are read
        // again below, so each page uses the preferences as they are at that moment.
        fonts1 = Typeface.createFromAsset(getAssets(), "fonts1/micross.ttf");
        fonts2 = Typeface.createFromAsset(getAssets(), "fonts1/MinionPro-Regular.otf");
        fonts3 = Typeface.createFromAsset(getAssets(), "fonts1/MinionPro-Bold.otf");
        fonts4 = Typeface.createFromAsset(getAssets(), "fonts1/MinionPro-It.otf");
        fonts5 = Typeface.createFromAsset(getAssets(), "fonts1/MinionPro-BoldIt.otf");
        fonts6 = Typeface.createFromAsset(getAssets(), "fonts1/MyriadPro-Regular.otf");
        fonts7 = Typeface.createFromAsset(getAssets(), "fonts1/MyriadPro-Bold.otf");
        fonts8 = Typeface.createFromAsset(getAssets(), "fonts1/MyriadPro-It.otf");
        fonts9 = Typeface.createFromAsset(getAssets(), "fonts1/MyriadPro-BoldIt.otf");
        fonts10 = Typeface.createFromAsset(getAssets(), "fonts1/times.ttf");
        fonts11 = Typeface.createFromAsset(getAssets(), "fonts1/timesbd.ttf");
        fonts12 = Typeface.createFromAsset(getAssets(), "fonts1/timesi.ttf");
        fonts13 = Typeface.createFromAsset(getAssets(), "fonts1/timesbi.ttf");
        fonts14 = Typeface.createFromAsset(getAssets(), "fonts1/university_roman.ttf");
        fonts15 = Typeface.createFromAsset(getAssets(), "fonts1/AdobeMingStd-Light.otf");
        fonts16 = Typeface.createFromAsset(getAssets(), "fonts1/AdobeMyungjoStd-Medium.otf");
        fonts17 = Typeface.createFromAsset(getAssets(), "fonts1/AdobeSongStd-Light.otf");
        fonts18 = Typeface.createFromAsset(getAssets(), "fonts1/LetterGothicStd.otf");
        fonts19 = Typeface.createFromAsset(getAssets(), "fonts1/LetterGothicStd-Bold.otf");
        fonts20 = Typeface.createFromAsset(getAssets(), "fonts1/LetterGothicStd-Slanted.otf");

        settingsPreference = getSharedPreferences("settings_preference", MODE_PRIVATE);

        // Font indices default to 1, sizes default to 1 and colours default to ColorBlack when a
        // key is absent.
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
        // Signature style. 3 draws the scanned signature image when its file exists; 1 and 2 both
        // leave a 35-point blank above the signature line.
        SigningOptionsValue = settingsPreference.getInt("sign_options_document", 1);
        PdfFormatValue = settingsPreference.getInt("pdf_format", 1);
        DocxValueValue = settingsPreference.getInt("docx_format", 1);
        CurrencySymbolValue = settingsPreference.getString("currency_symbol", null);
        // The company name, address and contact strings default to null. Each is drawn only when
        // TextUtils.isEmpty, which treats null and empty alike, returns false.
        CompanyNameValue = settingsPreference.getString("company_name", null);
        AddressValue = settingsPreference.getString("address_company", null);
        ContactNumberValue = settingsPreference.getString("contact_no_string", null);
        FaxNumberValue = settingsPreference.getString("fax_num_company", null);
        EmailAddressValue = settingsPreference.getString("email_address", null);
        WebAddressValue = settingsPreference.getString("web_site_url", null);

        // With the defaults of 4 and 5 centimetres, the logo in the page-1 header comes out 113
        // points high and 141 wide after conversion.
        LogoHeightValue = settingsPreference.getFloat("logo_height_set", 4);
        LogoWidthValue = settingsPreference.getFloat("logo_width_set", 5);
        OwnersNameValue = settingsPreference.getString("owner_name", null);
        CurrencySymbolValue = settingsPreference.getString("currency_symbol", null);

        // MainHead takes its size, colour and the typeface selected by MainHeaderFontValue. Each
        // comparison below assigns for one index from 1 to 20, and an index outside that range
        // leaves FontFace1 as it was.
        MainHead = new TextPaint();
        MainHead.setColor(MainHeaderFontColorValue);
        MainHead.setTextSize(MainHeaderFontSizeValue);
        if (MainHeaderFontValue == 1) FontFace1 = fonts1;
        if (MainHeaderFontValue == 2) FontFace1 = fonts2;
        if (MainHeaderFontValue == 3) FontFace1 = fonts3;
        if (MainHeaderFontValue == 4) FontFace1 = fonts4;
        if (MainHeaderFontValue == 5) FontFace1 = fonts5;
        if (MainHeaderFontValue == 6) FontFace1 = fonts6;
        if (MainHeaderFontValue == 7) FontFace1 = fonts7;
        if (MainHeaderFontValue == 8) FontFace1 = fonts8;
        if (MainHeaderFontValue == 9) FontFace1 = fonts9;
        if (MainHeaderFontValue == 10) FontFace1 = fonts10;
        if (MainHeaderFontValue == 11) FontFace1 = fonts11;
        if (MainHeaderFontValue == 12) FontFace1 = fonts12;
        if (MainHeaderFontValue == 13) FontFace1 = fonts13;
        if (MainHeaderFontValue == 14) FontFace1 = fonts14;
        if (MainHeaderFontValue == 15) FontFace1 = fonts15;
        if (MainHeaderFontValue == 16) FontFace1 = fonts16;
        if (MainHeaderFontValue == 17) FontFace1 = fonts17;
        if (MainHeaderFontValue == 18) FontFace1 = fonts18;
        if (MainHeaderFontValue == 19) FontFace1 = fonts19;
        if (MainHeaderFontValue == 20) FontFace1 = fonts20;
        MainHead.setTypeface(FontFace1);
        MainHead.setAntiAlias(true);
        MainHead.setTextAlign(Paint.Align.LEFT);

        // The company name paint uses the same index-to-typeface mapping, driven by
        // CompanyNameFontValue.
        CompanyHead = new TextPaint();
        CompanyHead.setTextSize(CompanyNameFontSizeValue);
        CompanyHead.setColor(CompanyNameFontColorValue);
        if (CompanyNameFontValue == 1) FontFace2 = fonts1;
        if (CompanyNameFontValue == 2) FontFace2 = fonts2;
        if (CompanyNameFontValue == 3) FontFace2 = fonts3;
        if (CompanyNameFontValue == 4) FontFace2 = fonts4;
        if (CompanyNameFontValue == 5) FontFace2 = fonts5;
        if (CompanyNameFontValue == 6) FontFace2 = fonts6;
        if (CompanyNameFontValue == 7) FontFace2 = fonts7;
        if (CompanyNameFontValue == 8) FontFace2 = fonts8;
        if (CompanyNameFontValue == 9) FontFace2 = fonts9;
        if (CompanyNameFontValue == 10) FontFace2 = fonts10;
        if (CompanyNameFontValue == 11) FontFace2 = fonts11;
        if (CompanyNameFontValue == 12) FontFace2 = fonts12;
        if (CompanyNameFontValue == 13) FontFace2 = fonts13;
        if (CompanyNameFontValue == 14) FontFace2 = fonts14;
        if (CompanyNameFontValue == 15) FontFace2 = fonts15;
        if (CompanyNameFontValue == 16) FontFace2 = fonts16;
        if (CompanyNameFontValue == 17) FontFace2 = fonts17;
        if (CompanyNameFontValue == 18) FontFace2 = fonts18;
        if (CompanyNameFontValue == 19) FontFace2 = fonts19;
        if (CompanyNameFontValue == 20) FontFace2 = fonts20;
        CompanyHead.setTypeface(FontFace2);
        CompanyHead.setTextAlign(Paint.Align.LEFT);
        CompanyHead.setAntiAlias(true);

        // Same size, colour and typeface as CompanyHead, and also left-aligned.
        CompanyHeadRight = new TextPaint();
        CompanyHeadRight.setTextSize(CompanyNameFontSizeValue);
        CompanyHeadRight.setColor(CompanyNameFontColorValue);
        if (CompanyNameFontValue == 1) FontFace2 = fonts1;
        if (CompanyNameFontValue == 2) FontFace2 = fonts2;
        if (CompanyNameFontValue == 3) FontFace2 = fonts3;
        if (CompanyNameFontValue == 4) FontFace2 = fonts4;
        if (CompanyNameFontValue == 5) FontFace2 = fonts5;
        if (CompanyNameFontValue == 6) FontFace2 = fonts6;
        if (CompanyNameFontValue == 7) FontFace2 = fonts7;
        if (CompanyNameFontValue == 8) FontFace2 = fonts8;
        if (CompanyNameFontValue == 9) FontFace2 = fonts9;
        if (CompanyNameFontValue == 10) FontFace2 = fonts10;
        if (CompanyNameFontValue == 11) FontFace2 = fonts11;
        if (CompanyNameFontValue == 12) FontFace2 = fonts12;
        if (CompanyNameFontValue == 13) FontFace2 = fonts13;
        if (CompanyNameFontValue == 14) FontFace2 = fonts14;
        if (CompanyNameFontValue == 15) FontFace2 = fonts15;
        if (CompanyNameFontValue == 16) FontFace2 = fonts16;
        if (CompanyNameFontValue == 17) FontFace2 = fonts17;
        if (CompanyNameFontValue == 18) FontFace2 = fonts18;
        if (CompanyNameFontValue == 19) FontFace2 = fonts19;
        if (CompanyNameFontValue == 20) FontFace2 = fonts20;
        CompanyHeadRight.setTypeface(FontFace2);
        CompanyHeadRight.setTextAlign(Paint.Align.LEFT);
        CompanyHeadRight.setAntiAlias(true);

        // The only paint built here with centre alignment.
        CompanyHeadCenter = new TextPaint();
        CompanyHeadCenter.setTextSize(CompanyNameFontSizeValue);
        CompanyHeadCenter.setColor(CompanyNameFontColorValue);
        if (CompanyNameFontValue == 1) FontFace2 = fonts1;
        if (CompanyNameFontValue == 2) FontFace2 = fonts2;
        if (CompanyNameFontValue == 3) FontFace2 = fonts3;
        if (CompanyNameFontValue == 4) FontFace2 = fonts4;
        if (CompanyNameFontValue == 5) FontFace2 = fonts5;
        if (CompanyNameFontValue == 6) FontFace2 = fonts6;
        if (CompanyNameFontValue == 7) FontFace2 = fonts7;
        if (CompanyNameFontValue == 8) FontFace2 = fonts8;
        if (CompanyNameFontValue == 9) FontFace2 = fonts9;
        if (CompanyNameFontValue == 10) FontFace2 = fonts10;
        if (CompanyNameFontValue == 11) FontFace2 = fonts11;
        if (CompanyNameFontValue == 12) FontFace2 = fonts12;
        if (CompanyNameFontValue == 13) FontFace2 = fonts13;
        if (CompanyNameFontValue == 14) FontFace2 = fonts14;
        if (CompanyNameFontValue == 15) FontFace2 = fonts15;
        if (CompanyNameFontValue == 16) FontFace2 = fonts16;
        if (CompanyNameFontValue == 17) FontFace2 = fonts17;
        if (CompanyNameFontValue == 18) FontFace2 = fonts18;
        if (CompanyNameFontValue == 19) FontFace2 = fonts19;
        if (CompanyNameFontValue == 20) FontFace2 = fonts20;
        CompanyHeadCenter.setTypeface(FontFace2);
        CompanyHeadCenter.setTextAlign(Paint.Align.CENTER);
        CompanyHeadCenter.setAntiAlias(true);

        // Company information paint, used for the sender address, the contact rows, the date and
        // the whole recipient block.
        InformationPaint = new TextPaint();
        InformationPaint.setColor(CompanyInformationFontColorValue);
        InformationPaint.setTextSize(CompanyInformationFontSizeValue);
        if (CompanyInformationFontValue == 1) FontFace3 = fonts1;
        if (CompanyInformationFontValue == 2) FontFace3 = fonts2;
        if (CompanyInformationFontValue == 3) FontFace3 = fonts3;
        if (CompanyInformationFontValue == 4) FontFace3 = fonts4;
        if (CompanyInformationFontValue == 5) FontFace3 = fonts5;
        if (CompanyInformationFontValue == 6) FontFace3 = fonts6;
        if (CompanyInformationFontValue == 7) FontFace3 = fonts7;
        if (CompanyInformationFontValue == 8) FontFace3 = fonts8;
        if (CompanyInformationFontValue == 9) FontFace3 = fonts9;
        if (CompanyInformationFontValue == 10) FontFace3 = fonts10;
        if (CompanyInformationFontValue == 11) FontFace3 = fonts11;
        if (CompanyInformationFontValue == 12) FontFace3 = fonts12;
        if (CompanyInformationFontValue == 13) FontFace3 = fonts13;
        if (CompanyInformationFontValue == 14) FontFace3 = fonts14;
        if (CompanyInformationFontValue == 15) FontFace3 = fonts15;
        if (CompanyInformationFontValue == 16) FontFace3 = fonts16;
        if (CompanyInformationFontValue == 17) FontFace3 = fonts17;
        if (CompanyInformationFontValue == 18) FontFace3 = fonts18;
        if (CompanyInformationFontValue == 19) FontFace3 = fonts19;
        if (CompanyInformationFontValue == 20) FontFace3 = fonts20;
        InformationPaint.setTypeface(FontFace3);
        InformationPaint.setTextAlign(Paint.Align.LEFT);
        InformationPaint.setAntiAlias(true);

        // A copy of InformationPaint, also left-aligned.
        InformationPaintRight = new TextPaint();
        InformationPaintRight.setColor(CompanyInformationFontColorValue);
        InformationPaintRight.setTextSize(CompanyInformationFontSizeValue);
        if (CompanyInformationFontValue == 1) FontFace3 = fonts1;
        if (CompanyInformationFontValue == 2) FontFace3 = fonts2;
        if (CompanyInformationFontValue == 3) FontFace3 = fonts3;
        if (CompanyInformationFontValue == 4) FontFace3 = fonts4;
        if (CompanyInformationFontValue == 5) FontFace3 = fonts5;
        if (CompanyInformationFontValue == 6) FontFace3 = fonts6;
        if (CompanyInformationFontValue == 7) FontFace3 = fonts7;
        if (CompanyInformationFontValue == 8) FontFace3 = fonts8;
        if (CompanyInformationFontValue == 9) FontFace3 = fonts9;
        if (CompanyInformationFontValue == 10) FontFace3 = fonts10;
        if (CompanyInformationFontValue == 11) FontFace3 = fonts11;
        if (CompanyInformationFontValue == 12) FontFace3 = fonts12;
        if (CompanyInformationFontValue == 13) FontFace3 = fonts13;
        if (CompanyInformationFontValue == 14) FontFace3 = fonts14;
        if (CompanyInformationFontValue == 15) FontFace3 = fonts15;
        if (CompanyInformationFontValue == 16) FontFace3 = fonts16;
        if (CompanyInformationFontValue == 17) FontFace3 = fonts17;
        if (CompanyInformationFontValue == 18) FontFace3 = fonts18;
        if (CompanyInformationFontValue == 19) FontFace3 = fonts19;
        if (CompanyInformationFontValue == 20) FontFace3 = fonts20;
        InformationPaintRight.setTypeface(FontFace3);
        InformationPaintRight.setTextAlign(Paint.Align.LEFT);
        InformationPaintRight.setAntiAlias(true);

        // Another copy of InformationPaint, left-aligned as well.
        InformationPaintCenter = new TextPaint();
        InformationPaintCenter.setColor(CompanyInformationFontColorValue);
        InformationPaintCenter.setTextSize(CompanyInformationFontSizeValue);
        if (CompanyInformationFontValue == 1) FontFace3 = fonts1;
        if (CompanyInformationFontValue == 2) FontFace3 = fonts2;
        if (CompanyInformationFontValue == 3) FontFace3 = fonts3;
        if (CompanyInformationFontValue == 4) FontFace3 = fonts4;
        if (CompanyInformationFontValue == 5) FontFace3 = fonts5;
        if (CompanyInformationFontValue == 6) FontFace3 = fonts6;
        if (CompanyInformationFontValue == 7) FontFace3 = fonts7;
        if (CompanyInformationFontValue == 8) FontFace3 = fonts8;
        if (CompanyInformationFontValue == 9) FontFace3 = fonts9;
        if (CompanyInformationFontValue == 10) FontFace3 = fonts10;
        if (CompanyInformationFontValue == 11) FontFace3 = fonts11;
        if (CompanyInformationFontValue == 12) FontFace3 = fonts12;
        if (CompanyInformationFontValue == 13) FontFace3 = fonts13;
        if (CompanyInformationFontValue == 14) FontFace3 = fonts14;
        if (CompanyInformationFontValue == 15) FontFace3 = fonts15;
        if (CompanyInformationFontValue == 16) FontFace3 = fonts16;
        if (CompanyInformationFontValue == 17) FontFace3 = fonts17;
        if (CompanyInformationFontValue == 18) FontFace3 = fonts18;
        if (CompanyInformationFontValue == 19) FontFace3 = fonts19;
        if (CompanyInformationFontValue == 20) FontFace3 = fonts20;
        InformationPaintCenter.setTypeface(FontFace3);
        InformationPaintCenter.setTextAlign(Paint.Align.LEFT);
        InformationPaintCenter.setAntiAlias(true);

        // Used for the letter title, with underlining switched on only while the title is drawn.
        OtherHead = new TextPaint();
        OtherHead.setColor(OtherHeaderFontColorValue);
        OtherHead.setTextSize(OtherHeaderFontSizeValue);
        if (OtherHeaderFontValue == 1) FontFace4 = fonts1;
        if (OtherHeaderFontValue == 2) FontFace4 = fonts2;
        if (OtherHeaderFontValue == 3) FontFace4 = fonts3;
        if (OtherHeaderFontValue == 4) FontFace4 = fonts4;
        if (OtherHeaderFontValue == 5) FontFace4 = fonts5;
        if (OtherHeaderFontValue == 6) FontFace4 = fonts6;
        if (OtherHeaderFontValue == 7) FontFace4 = fonts7;
        if (OtherHeaderFontValue == 8) FontFace4 = fonts8;
        if (OtherHeaderFontValue == 9) FontFace4 = fonts9;
        if (OtherHeaderFontValue == 10) FontFace4 = fonts10;
        if (OtherHeaderFontValue == 11) FontFace4 = fonts11;
        if (OtherHeaderFontValue == 12) FontFace4 = fonts12;
        if (OtherHeaderFontValue == 13) FontFace4 = fonts13;
        if (OtherHeaderFontValue == 14) FontFace4 = fonts14;
        if (OtherHeaderFontValue == 15) FontFace4 = fonts15;
        if (OtherHeaderFontValue == 16) FontFace4 = fonts16;
        if (OtherHeaderFontValue == 17) FontFace4 = fonts17;
        if (OtherHeaderFontValue == 18) FontFace4 = fonts18;
        if (OtherHeaderFontValue == 19) FontFace4 = fonts19;
        if (OtherHeaderFontValue == 20) FontFace4 = fonts20;
        OtherHead.setTypeface(FontFace4);
        OtherHead.setTextAlign(Paint.Align.LEFT);
        OtherHead.setAntiAlias(true);

        // Same settings as OtherHead, left-aligned.
        OtherHeadRight = new TextPaint();
        OtherHeadRight.setColor(OtherHeaderFontColorValue);
        OtherHeadRight.setTextSize(OtherHeaderFontSizeValue);
        if (OtherHeaderFontValue == 1) FontFace4 = fonts1;
        if (OtherHeaderFontValue == 2) FontFace4 = fonts2;
        if (OtherHeaderFontValue == 3) FontFace4 = fonts3;
        if (OtherHeaderFontValue == 4) FontFace4 = fonts4;
        if (OtherHeaderFontValue == 5) FontFace4 = fonts5;
        if (OtherHeaderFontValue == 6) FontFace4 = fonts6;
        if (OtherHeaderFontValue == 7) FontFace4 = fonts7;
        if (OtherHeaderFontValue == 8) FontFace4 = fonts8;
        if (OtherHeaderFontValue == 9) FontFace4 = fonts9;
        if (OtherHeaderFontValue == 10) FontFace4 = fonts10;
        if (OtherHeaderFontValue == 11) FontFace4 = fonts11;
        if (OtherHeaderFontValue == 12) FontFace4 = fonts12;
        if (OtherHeaderFontValue == 13) FontFace4 = fonts13;
        if (OtherHeaderFontValue == 14) FontFace4 = fonts14;
        if (OtherHeaderFontValue == 15) FontFace4 = fonts15;
        if (OtherHeaderFontValue == 16) FontFace4 = fonts16;
        if (OtherHeaderFontValue == 17) FontFace4 = fonts17;
        if (OtherHeaderFontValue == 18) FontFace4 = fonts18;
        if (OtherHeaderFontValue == 19) FontFace4 = fonts19;
        if (OtherHeaderFontValue == 20) FontFace4 = fonts20;
        OtherHeadRight.setTypeface(FontFace4);
        OtherHeadRight.setTextAlign(Paint.Align.LEFT);
        OtherHeadRight.setAntiAlias(true);

        OtherHeadCenter = new TextPaint();
        OtherHeadCenter.setColor(OtherHeaderFontColorValue);
        OtherHeadCenter.setTextSize(OtherHeaderFontSizeValue);
        if (OtherHeaderFontValue == 1) FontFace4 = fonts1;
        if (OtherHeaderFontValue == 2) FontFace4 = fonts2;
        if (OtherHeaderFontValue == 3) FontFace4 = fonts3;
        if (OtherHeaderFontValue == 4) FontFace4 = fonts4;
        if (OtherHeaderFontValue == 5) FontFace4 = fonts5;
        if (OtherHeaderFontValue == 6) FontFace4 = fonts6;
        if (OtherHeaderFontValue == 7) FontFace4 = fonts7;
        if (OtherHeaderFontValue == 8) FontFace4 = fonts8;
        if (OtherHeaderFontValue == 9) FontFace4 = fonts9;
        if (OtherHeaderFontValue == 10) FontFace4 = fonts10;
        if (OtherHeaderFontValue == 11) FontFace4 = fonts11;
        if (OtherHeaderFontValue == 12) FontFace4 = fonts12;
        if (OtherHeaderFontValue == 13) FontFace4 = fonts13;
        if (OtherHeaderFontValue == 14) FontFace4 = fonts14;
        if (OtherHeaderFontValue == 15) FontFace4 = fonts15;
        if (OtherHeaderFontValue == 16) FontFace4 = fonts16;
        if (OtherHeaderFontValue == 17) FontFace4 = fonts17;
        if (OtherHeaderFontValue == 18) FontFace4 = fonts18;
        if (OtherHeaderFontValue == 19) FontFace4 = fonts19;
        if (OtherHeaderFontValue == 20) FontFace4 = fonts20;
        OtherHeadCenter.setTypeface(FontFace4);
        OtherHeadCenter.setTextAlign(Paint.Align.LEFT);
        OtherHeadCenter.setAntiAlias(true);

        // Body text paint for the subject, the paragraphs and the signature text.
        ContentPaint = new TextPaint();
        ContentPaint.setColor(ContentFontColorValue);
        ContentPaint.setTextSize(ContentFontSizeValue);
        if (ContentFontValue == 1) FontFace5 = fonts1;
        if (ContentFontValue == 2) FontFace5 = fonts2;
        if (ContentFontValue == 3) FontFace5 = fonts3;
        if (ContentFontValue == 4) FontFace5 = fonts4;
        if (ContentFontValue == 5) FontFace5 = fonts5;
        if (ContentFontValue == 6) FontFace5 = fonts6;
        if (ContentFontValue == 7) FontFace5 = fonts7;
        if (ContentFontValue == 8) FontFace5 = fonts8;
        if (ContentFontValue == 9) FontFace5 = fonts9;
        if (ContentFontValue == 10) FontFace5 = fonts10;
        if (ContentFontValue == 11) FontFace5 = fonts11;
        if (ContentFontValue == 12) FontFace5 = fonts12;
        if (ContentFontValue == 13) FontFace5 = fonts13;
        if (ContentFontValue == 14) FontFace5 = fonts14;
        if (ContentFontValue == 15) FontFace5 = fonts15;
        if (ContentFontValue == 16) FontFace5 = fonts16;
        if (ContentFontValue == 17) FontFace5 = fonts17;
        if (ContentFontValue == 18) FontFace5 = fonts18;
        if (ContentFontValue == 19) FontFace5 = fonts19;
        if (ContentFontValue == 20) FontFace5 = fonts20;
        ContentPaint.setTypeface(FontFace5);
        ContentPaint.setAntiAlias(true);
        ContentPaint.setTextAlign(Paint.Align.LEFT);

        // Copy of ContentPaint, left-aligned.
        ContentPaintRight = new TextPaint();
        ContentPaintRight.setColor(ContentFontColorValue);
        ContentPaintRight.setTextSize(ContentFontSizeValue);
        if (ContentFontValue == 1) FontFace5 = fonts1;
        if (ContentFontValue == 2) FontFace5 = fonts2;
        if (ContentFontValue == 3) FontFace5 = fonts3;
        if (ContentFontValue == 4) FontFace5 = fonts4;
        if (ContentFontValue == 5) FontFace5 = fonts5;
        if (ContentFontValue == 6) FontFace5 = fonts6;
        if (ContentFontValue == 7) FontFace5 = fonts7;
        if (ContentFontValue == 8) FontFace5 = fonts8;
        if (ContentFontValue == 9) FontFace5 = fonts9;
        if (ContentFontValue == 10) FontFace5 = fonts10;
        if (ContentFontValue == 11) FontFace5 = fonts11;
        if (ContentFontValue == 12) FontFace5 = fonts12;
        if (ContentFontValue == 13) FontFace5 = fonts13;
        if (ContentFontValue == 14) FontFace5 = fonts14;
        if (ContentFontValue == 15) FontFace5 = fonts15;
        if (ContentFontValue == 16) FontFace5 = fonts16;
        if (ContentFontValue == 17) FontFace5 = fonts17;
        if (ContentFontValue == 18) FontFace5 = fonts18;
        if (ContentFontValue == 19) FontFace5 = fonts19;
        if (ContentFontValue == 20) FontFace5 = fonts20;
        ContentPaintRight.setTypeface(FontFace5);
        ContentPaintRight.setAntiAlias(true);
        ContentPaintRight.setTextAlign(Paint.Align.LEFT);

        ContentPaintCenter = new TextPaint();
        ContentPaintCenter.setColor(ContentFontColorValue);
        ContentPaintCenter.setTextSize(ContentFontSizeValue);
        if (ContentFontValue == 1) FontFace5 = fonts1;
        if (ContentFontValue == 2) FontFace5 = fonts2;
        if (ContentFontValue == 3) FontFace5 = fonts3;
        if (ContentFontValue == 4) FontFace5 = fonts4;
        if (ContentFontValue == 5) FontFace5 = fonts5;
        if (ContentFontValue == 6) FontFace5 = fonts6;
        if (ContentFontValue == 7) FontFace5 = fonts7;
        if (ContentFontValue == 8) FontFace5 = fonts8;
        if (ContentFontValue == 9) FontFace5 = fonts9;
        if (ContentFontValue == 10) FontFace5 = fonts10;
        if (ContentFontValue == 11) FontFace5 = fonts11;
        if (ContentFontValue == 12) FontFace5 = fonts12;
        if (ContentFontValue == 13) FontFace5 = fonts13;
        if (ContentFontValue == 14) FontFace5 = fonts14;
        if (ContentFontValue == 15) FontFace5 = fonts15;
        if (ContentFontValue == 16) FontFace5 = fonts16;
        if (ContentFontValue == 17) FontFace5 = fonts17;
        if (ContentFontValue == 18) FontFace5 = fonts18;
        if (ContentFontValue == 19) FontFace5 = fonts19;
        if (ContentFontValue == 20) FontFace5 = fonts20;
        ContentPaintCenter.setTypeface(FontFace5);
        ContentPaintCenter.setAntiAlias(true);
        ContentPaintCenter.setTextAlign(Paint.Align.LEFT);

        // Table header text paints. The three variants differ only in name; all are left-aligned.
        TableHeaderPaint = new TextPaint();
        TableHeaderPaint.setTextSize(TableHeaderFontSizeValue);
        TableHeaderPaint.setColor(TableHeaderFontColorValue);
        if (TableHeaderFontValue == 1) FontFace6 = fonts1;
        if (TableHeaderFontValue == 2) FontFace6 = fonts2;
        if (TableHeaderFontValue == 3) FontFace6 = fonts3;
        if (TableHeaderFontValue == 4) FontFace6 = fonts4;
        if (TableHeaderFontValue == 5) FontFace6 = fonts5;
        if (TableHeaderFontValue == 6) FontFace6 = fonts6;
        if (TableHeaderFontValue == 7) FontFace6 = fonts7;
        if (TableHeaderFontValue == 8) FontFace6 = fonts8;
        if (TableHeaderFontValue == 9) FontFace6 = fonts9;
        if (TableHeaderFontValue == 10) FontFace6 = fonts10;
        if (TableHeaderFontValue == 11) FontFace6 = fonts11;
        if (TableHeaderFontValue == 12) FontFace6 = fonts12;
        if (TableHeaderFontValue == 13) FontFace6 = fonts13;
        if (TableHeaderFontValue == 14) FontFace6 = fonts14;
        if (TableHeaderFontValue == 15) FontFace6 = fonts15;
        if (TableHeaderFontValue == 16) FontFace6 = fonts16;
        if (TableHeaderFontValue == 17) FontFace6 = fonts17;
        if (TableHeaderFontValue == 18) FontFace6 = fonts18;
        if (TableHeaderFontValue == 19) FontFace6 = fonts19;
        if (TableHeaderFontValue == 20) FontFace6 = fonts20;
        TableHeaderPaint.setTypeface(FontFace6);
        TableHeaderPaint.setTextAlign(Paint.Align.LEFT);
        TableHeaderPaint.setAntiAlias(true);

        TableHeaderPaintRight = new TextPaint();
        TableHeaderPaintRight.setTextSize(TableHeaderFontSizeValue);
        TableHeaderPaintRight.setColor(TableHeaderFontColorValue);
        if (TableHeaderFontValue == 1) FontFace6 = fonts1;
        if (TableHeaderFontValue == 2) FontFace6 = fonts2;
        if (TableHeaderFontValue == 3) FontFace6 = fonts3;
        if (TableHeaderFontValue == 4) FontFace6 = fonts4;
        if (TableHeaderFontValue == 5) FontFace6 = fonts5;
        if (TableHeaderFontValue == 6) FontFace6 = fonts6;
        if (TableHeaderFontValue == 7) FontFace6 = fonts7;
        if (TableHeaderFontValue == 8) FontFace6 = fonts8;
        if (TableHeaderFontValue == 9) FontFace6 = fonts9;
        if (TableHeaderFontValue == 10) FontFace6 = fonts10;
        if (TableHeaderFontValue == 11) FontFace6 = fonts11;
        if (TableHeaderFontValue == 12) FontFace6 = fonts12;
        if (TableHeaderFontValue == 13) FontFace6 = fonts13;
        if (TableHeaderFontValue == 14) FontFace6 = fonts14;
        if (TableHeaderFontValue == 15) FontFace6 = fonts15;
        if (TableHeaderFontValue == 16) FontFace6 = fonts16;
        if (TableHeaderFontValue == 17) FontFace6 = fonts17;
        if (TableHeaderFontValue == 18) FontFace6 = fonts18;
        if (TableHeaderFontValue == 19) FontFace6 = fonts19;
        if (TableHeaderFontValue == 20) FontFace6 = fonts20;
        TableHeaderPaintRight.setTypeface(FontFace6);
        TableHeaderPaintRight.setTextAlign(Paint.Align.LEFT);
        TableHeaderPaintRight.setAntiAlias(true);

        TableHeaderPaintCenter = new TextPaint();
        TableHeaderPaintCenter.setTextSize(TableHeaderFontSizeValue);
        TableHeaderPaintCenter.setColor(TableHeaderFontColorValue);
        if (TableHeaderFontValue == 1) FontFace6 = fonts1;
        if (TableHeaderFontValue == 2) FontFace6 = fonts2;
        if (TableHeaderFontValue == 3) FontFace6 = fonts3;
        if (TableHeaderFontValue == 4) FontFace6 = fonts4;
        if (TableHeaderFontValue == 5) FontFace6 = fonts5;
        if (TableHeaderFontValue == 6) FontFace6 = fonts6;
        if (TableHeaderFontValue == 7) FontFace6 = fonts7;
        if (TableHeaderFontValue == 8) FontFace6 = fonts8;
        if (TableHeaderFontValue == 9) FontFace6 = fonts9;
        if (TableHeaderFontValue == 10) FontFace6 = fonts10;
        if (TableHeaderFontValue == 11) FontFace6 = fonts11;
        if (TableHeaderFontValue == 12) FontFace6 = fonts12;
        if (TableHeaderFontValue == 13) FontFace6 = fonts13;
        if (TableHeaderFontValue == 14) FontFace6 = fonts14;
        if (TableHeaderFontValue == 15) FontFace6 = fonts15;
        if (TableHeaderFontValue == 16) FontFace6 = fonts16;
        if (TableHeaderFontValue == 17) FontFace6 = fonts17;
        if (TableHeaderFontValue == 18) FontFace6 = fonts18;
        if (TableHeaderFontValue == 19) FontFace6 = fonts19;
        if (TableHeaderFontValue == 20) FontFace6 = fonts20;
        TableHeaderPaintCenter.setTypeface(FontFace6);
        TableHeaderPaintCenter.setTextAlign(Paint.Align.LEFT);
        TableHeaderPaintCenter.setAntiAlias(true);

        // Filled with the table header background colour from settings.
        TableHeadPaint = new Paint();
        TableHeadPaint.setColor(TableHeaderBackColorValue);

        // Draws the signature rule in the table-lines colour.
        TableLinesPaint = new Paint();
        TableLinesPaint.setColor(TableLinesColorValue);

        OtherLinesPaint = new Paint();
        OtherLinesPaint.setColor(OtherLinesColorValue);

        // Every page starts its cursor at 28 points from the top. With the 814 limit, that gives
        // each page 786 points of drawing room.
        this.StartY = 28;
        this.LeftMarginX = 57;
        // Each drawPage call draws on the canvas of the page it was handed. The field is replaced
        // on each call, so an outer frame's page can no longer be drawn on after a nested call.
        canvas = tempPage.getCanvas();

        //signature carried over from the previous page
        if (signSignSign) {
            // Signature carried over from the page before. It is built exactly like the
            // end-of-letter signature, so both are measured alike.
            StaticLayout SignTopic = new StaticLayout("Sincerely,", ContentPaint, 510,
                    Layout.Alignment.ALIGN_NORMAL, 1.0f
                    , 0.0f, false);
            //to display Signature if occurred
            ContextWrapper wrapper = new ContextWrapper(getApplicationContext());
            // The signature image lives in the app's private directory profileImageDir, the same
            // place the logo is read from.
            File SignatureDirectory = wrapper.getDir("profileImageDir", MODE_PRIVATE);
            File CheckingSignatureFileIn = new File(SignatureDirectory, "signature.jpg");
            boolean ExistBoolean = CheckingSignatureFileIn.exists();
            // 56.69 and 113.39 points are 2 cm and 4 cm at 72 points per inch (2 / 2.54 * 72 and 4
            // / 2.54 * 72). The rectangle uses their truncated values, 113 wide by 56 high.
            double HeightOfImageZ = 56.69291338582677;
            double WidthOfImageZ = 113.38582677165354;
            Rect TempSignRect = new Rect();
            TempSignRect.set(0, 0, (int) WidthOfImageZ, (int) HeightOfImageZ);
            StaticLayout STT1 = new StaticLayout("The owner,", ContentPaint, 510,
                    Layout.Alignment.ALIGN_NORMAL, 1.0f
                    , 0.0f, false);
            // The owner's name from settings, followed by a full stop.
            StaticLayout STT2 = new StaticLayout(OwnersNameValue + ".", ContentPaint, 510,
                    Layout.Alignment.ALIGN_NORMAL, 1.0f
                    , 0.0f, false);

            //for handling the breaking situation
            if (SigningOptionsValue == 3) {
                // Option 3 reserves the image height whether or not signature.jpg exists, while
                // the drawing below adds that height only when the file exists. Example with
                // StartY 28 and 14-point text lines: 28 + 14 + 3 + 56.69 + 14 + 3 + 14 + 3 =
                // 135.69, cast to 135.
                EndY = (int) (StartY + SignTopic.getHeight()
                        + Pad + HeightOfImageZ + STT1.getHeight()
                        + Pad + STT2.getHeight()
                        + Pad);
            }
            // Options 1 and 2 reserve a 35-point blank in place of the image. Any other option
            // value leaves EndY as it was before this block.
            if (SigningOptionsValue == 2 || SigningOptionsValue == 1) {
                EndY = (int) (StartY + SignTopic.getHeight()
                        + Pad + 35 + STT1.getHeight()
                        + Pad + STT2.getHeight()
                        + Pad);
            }
            // The whole block fits, so it is drawn from the cursor downward.
            if (EndY <= 814) {

                // StaticLayout draws at the canvas origin, so the canvas is moved to the margin
                // and cursor, then moved back by the same amounts after drawing. Every layout
                // drawn in this method follows this pattern.
                canvas.translate(LeftMarginX, StartY);
                SignTopic.draw(canvas);
                canvas.translate(-LeftMarginX, -StartY);

                StartY = (int) (StartY + SignTopic.getHeight() + Pad);

                //for the scanned signature
                if (SigningOptionsValue == 3 && ExistBoolean) {
                    ContextWrapper cw = new ContextWrapper(getApplicationContext());
                    File directory = cw.getDir("profileImageDir", MODE_PRIVATE);
                    File DesFile = new File(directory, "signature.jpg");
                    try {
                        logoBitmap = decodeImageFile(DesFile);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    TempSignRect.offsetTo(LeftMarginX, StartY);
                    // Scales the decoded bitmap into the 113 by 56 rectangle placed at the margin
                    // and the cursor. The null source rect means the whole bitmap is used.
                    canvas.drawBitmap(logoBitmap, null, TempSignRect, null);
                    StartY = (int) HeightOfImageZ + StartY;
                }
                if (SigningOptionsValue == 1) {
                    StartY = StartY + 35;
                }
                if (SigningOptionsValue == 2) {
                    StartY = StartY + 35;
                }

                // Signature rule from the left margin at x 57 to x 184, 127 points long, drawn at
                // the cursor just below the image or the blank.
                canvas.drawLine(LeftMarginX, StartY,
                        184.0f,
                        StartY, TableLinesPaint);

                // Both labels are offset by one Pad from the cursor, so the label starts 3 points
                // below the rule and the name follows directly beneath it. The final advance adds
                // that Pad back, leaving StartY at the name's bottom edge.
                canvas.translate(LeftMarginX, StartY + Pad);
                STT1.draw(canvas);
                canvas.translate(-LeftMarginX, -(StartY + Pad));

                StartY = StartY + STT1.getHeight();

                canvas.translate(LeftMarginX, StartY + Pad);
                STT2.draw(canvas);
                canvas.translate(-LeftMarginX, -(StartY + Pad));
                canvas.save();

                StartY = StartY + Pad + STT2.getHeight();
            }
            // Still too tall for a fresh page: signSignSign stays set and another page is
            // requested, which again begins with this block.
            if (EndY > 814) {
                signSignSign = true;
                PageCounterCount++;
                CreateTheLetter(PageCounterCount);
            }
        }
        // Page 1 only: logo, company name, address, contact rows, date, recipient block, subject
        // and title, in that order.
        if (count == 1) {
            ContextWrapper wrapperForLogo = new ContextWrapper(getApplicationContext());
            File DirectoryForLogo = wrapperForLogo.getDir("profileImageDir", MODE_PRIVATE);
            File CheckingLogoFileInteger = new File(DirectoryForLogo, "logo.jpg");
            // The logo is optional; without logo.jpg the header starts with the company name at
            // the top cursor.
            boolean ExistBoolean = CheckingLogoFileInteger.exists();
            // Centimetres to points: 4 cm gives 4 / 2.54 * 72 = 113.39, truncated to 113 for both
            // the rectangle and the cursor advance.
            double LogoHeightZ = LogoHeightValue / 2.54 * 72;
            double LogoWidthZ = LogoWidthValue / 2.54 * 72;
            Rect LogoRect = new Rect();
            LogoRect.set(0, 0, (int) LogoWidthZ, (int) LogoHeightZ);
            if (ExistBoolean) {
                ContextWrapper cw = new ContextWrapper(getApplicationContext());
                File directory = cw.getDir("profileImageDir", MODE_PRIVATE);
                File DesFile = new File(directory, "logo.jpg");
                try {
                    // The bitmap is scaled into the logo rectangle whatever its own pixel size, so
                    // the configured centimetres, not the image, set the printed size of the logo.
                    Bitmap Temp2 = decodeImageFile(DesFile);
                    LogoRect.offsetTo(LeftMarginX, StartY);
                    canvas.drawBitmap(Temp2, null, LogoRect, null);
                    StartY = (int) LogoHeightZ + StartY;
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
            // 8-point gaps above and below the company name. Both gaps are added even when the
            // name is empty.
            StartY = StartY + 8;
            // Wrapped at 510 points, the full text width from the margin, so a long name takes
            // several lines and pushes everything below it down by its height.
            if (!TextUtils.isEmpty(CompanyNameValue)) {
                //to allow the text to go on next line if it exceeds 510 position
                StaticLayout CompanyNameStatic = new StaticLayout(CompanyNameValue, CompanyHead, 510,
                        Layout.Alignment.ALIGN_NORMAL, 1.0f
                        , 0.0f, false);
                //and finally drawing it
                canvas.translate(LeftMarginX, StartY);
                CompanyNameStatic.draw(canvas);
                canvas.translate(-LeftMarginX, -StartY);

                StartY = StartY + CompanyNameStatic.getHeight();
            }
            StartY = StartY + 8;
            if (!TextUtils.isEmpty(AddressValue)) {
                // A multi-line address is drawn with one layout per line, so each line starts at
                // the margin. Only the first six lines are used; any further lines are dropped.
                if (AddressValue.contains("\n")) {
                    // Splits on LF or CRLF, so both line-ending styles break into the same lines.
                    // split drops trailing empty strings, so an address ending in a newline adds
                    // no empty last line.
                    String SplitedAddress[] = AddressValue.split("\\r?\\n");
                    int AddressValueSize = SplitedAddress.length;

                    // Blank lines within the address become empty strings, which the isEmpty
                    // checks below skip, so they take no vertical space.
                    String line1x = null, line2x = null, line3x = null, line4x = null,
                            line5x = null, line6x = null;
                    if (AddressValueSize >= 1) {
                        line1x = SplitedAddress[0];
                    }
                    if (AddressValueSize >= 2) {
                        line2x = SplitedAddress[1];
                    }
                    if (AddressValueSize >= 3) {
                        line3x = SplitedAddress[2];
                    }
                    if (AddressValueSize >= 4) {
                        line4x = SplitedAddress[3];
                    }
                    if (AddressValueSize >= 5) {
                        line5x = SplitedAddress[4];
                    }
                    if (AddressValueSize >= 6) {
                        line6x = SplitedAddress[5];
                    }
                    if (!TextUtils.isEmpty(line1x)) {
                        line1xx = new StaticLayout(line1x, InformationPaint, 510,
                                Layout.Alignment.ALIGN_NORMAL, 1.0f
                                , 0.0f, false);
                    }
                    if (!TextUtils.isEmpty(line2x)) {
                        line2xx = new StaticLayout(line2x, InformationPaint, 510,
                                Layout.Alignment.ALIGN_NORMAL, 1.0f
                                , 0.0f, false);
                    }
                    if (!TextUtils.isEmpty(line3x)) {
                        line3xx = new StaticLayout(line3x, InformationPaint, 510,
                                Layout.Alignment.ALIGN_NORMAL, 1.0f
                                , 0.0f, false);
                    }
                    if (!TextUtils.isEmpty(line4x)) {
                        line4xx = new StaticLayout(line4x, InformationPaint, 510,
                                Layout.Alignment.ALIGN_NORMAL, 1.0f
                                , 0.0f, false);
                    }
                    if (!TextUtils.isEmpty(line5x)) {
                        line5xx = new StaticLayout(line5x, InformationPaint, 510,
                                Layout.Alignment.ALIGN_NORMAL, 1.0f
                                , 0.0f, false);
                    }
                    if (!TextUtils.isEmpty(line6x)) {
                        // The sixth line wraps at 500 points rather than 510.
                        line6xx = new StaticLayout(line6x, InformationPaint, 500,
                                Layout.Alignment.ALIGN_NORMAL, 1.0f
                                , 0.0f, false);
                    }

                    //And finally drawing all of them
                    if (!TextUtils.isEmpty(line1x)) {
                        canvas.translate(LeftMarginX, StartY);
                        line1xx.draw(canvas);
                        canvas.translate(-LeftMarginX, -StartY);

                        // Each address line moves the cursor by its layout height with no extra
                        // gap, unlike the contact rows below, which each get Pad first.
                        StartY = StartY + line1xx.getHeight();
                    }
                    if (!TextUtils.isEmpty(line2x)) {
                        canvas.translate(LeftMarginX, StartY);
                        line2xx.draw(canvas);
                        canvas.translate(-LeftMarginX, -StartY);

                        StartY = StartY + line2xx.getHeight();
                    }
                    if (!TextUtils.isEmpty(line3x)) {
                        canvas.translate(LeftMarginX, StartY);
                        line3xx.draw(canvas);
                        canvas.translate(-LeftMarginX, -StartY);

                        StartY = StartY + line3xx.getHeight();
                    }
                    if (!TextUtils.isEmpty(line4x)) {
                        canvas.translate(LeftMarginX, StartY);
                        line4xx.draw(canvas);
                        canvas.translate(-LeftMarginX, -StartY);

                        StartY = StartY + line4xx.getHeight();
                    }
                    if (!TextUtils.isEmpty(line5x)) {
                        canvas.translate(LeftMarginX, StartY);
                        line5xx.draw(canvas);
                        canvas.translate(-LeftMarginX, -StartY);

                        StartY = StartY + line5xx.getHeight();
                    }
                    if (!TextUtils.isEmpty(line6x)) {
                        canvas.translate(LeftMarginX, StartY);
                        line6xx.draw(canvas);
                        canvas.translate(-LeftMarginX, -StartY);

                        StartY = StartY + line6xx.getHeight();
                    }
                } else {
                    //to allow the text to go on next line if it exceeds 510 position
                    StaticLayout AddressStatic = new StaticLayout(AddressValue, InformationPaint, 510,
                            Layout.Alignment.ALIGN_NORMAL, 1.0f
                            , 0.0f, false);
                    //and finally drawing it
                    canvas.translate(LeftMarginX, StartY);
                    AddressStatic.draw(canvas);
                    canvas.translate(-LeftMarginX, -StartY);

                    StartY = StartY + AddressStatic.getHeight();
                }
                // Cursor position just after the company address.
                AddressEndY = StartY;
            }
            // Contact, fax, email and web rows wrap at 255 points, half the text width. Each has a
            // label and a Pad above it, and an empty row is left out together with its gap.
            if (!TextUtils.isEmpty(ContactNumberValue)) {
                StartY = StartY + Pad;
                StaticLayout ContactNumberStatic = new StaticLayout("Tel : " + ContactNumberValue, InformationPaint, 255,
                        Layout.Alignment.ALIGN_NORMAL, 1.0f
                        , 0.0f, false);
                //and finally drawing it
                canvas.translate(LeftMarginX, StartY);
                ContactNumberStatic.draw(canvas);
                canvas.translate(-LeftMarginX, -StartY);

                StartY = StartY + ContactNumberStatic.getHeight();
            }
            if (!TextUtils.isEmpty(FaxNumberValue)) {
                StartY = StartY + Pad;
                StaticLayout FaxNumberStatic = new StaticLayout("Fax : " + FaxNumberValue, InformationPaint, 255,
                        Layout.Alignment.ALIGN_NORMAL, 1.0f
                        , 0.0f, false);
                //and finally drawing it
                canvas.translate(LeftMarginX, StartY);
                FaxNumberStatic.draw(canvas);
                canvas.translate(-LeftMarginX, -StartY);

                StartY = StartY + FaxNumberStatic.getHeight();
            }
            if (!TextUtils.isEmpty(EmailAddressValue)) {
                StartY = StartY + Pad;
                StaticLayout EmailAddressStatic = new StaticLayout("Email : " + EmailAddressValue, InformationPaint, 255,
                        Layout.Alignment.ALIGN_NORMAL, 1.0f
                        , 0.0f, false);
                //and finally drawing it
                canvas.translate(LeftMarginX, StartY);
                EmailAddressStatic.draw(canvas);
                canvas.translate(-LeftMarginX, -StartY);

                StartY = StartY + EmailAddressStatic.getHeight();
            }
            if (!TextUtils.isEmpty(WebAddressValue)) {
                StartY = StartY + Pad;
                StaticLayout WebAddressStatic = new StaticLayout("Web : " + WebAddressValue, InformationPaint, 255,
                        Layout.Alignment.ALIGN_NORMAL, 1.0f
                        , 0.0f, false);
                //and finally drawing it
                canvas.translate(LeftMarginX, StartY);
                WebAddressStatic.draw(canvas);
                canvas.translate(-LeftMarginX, -StartY);

                StartY = StartY + WebAddressStatic.getHeight();
            }
            // 14-point gap before the date.
            StartY = StartY + 14;

            // Today's date as two-digit day, abbreviated month and four-digit year, in the
            // device's default locale.
            SimpleDateFormat FDF = new SimpleDateFormat("dd MMM yyyy");
            String TodayString = FDF.format(Calendar.getInstance().getTime());
            StaticLayout date = new StaticLayout(TodayString, InformationPaint,
                    500, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f,
                    false);
            //and finally drawing it
            canvas.translate(LeftMarginX, StartY);
            date.draw(canvas);
            canvas.translate(-LeftMarginX, -StartY);

            StartY = StartY + date.getHeight();


            // The recipient field. Its first line is treated as a client name to look up; the
            // other lines are used only when no client matches.
            String QuoteSpliteDes = toEdit.getText().toString().trim();
            // split returns at least one element, so for an empty field the lookup below still
            // runs, with an empty name.
            String[] SplitedDescription = QuoteSpliteDes.split("\\r?\\n");
            int size = SplitedDescription.length;
            String[] projectionForQuery = new String[]{
                    "_id",
                    "clients_post_on_business",
                    "clients_name",
                    "clients_business",
                    "business_address",
                    "customer_client_id"
            };
            if (size >= 1) {
                String ClientNameFromQuery = SplitedDescription[0];
                // Exact match on clients_name. When several clients share the name, the first row
                // of the cursor is used.
                Cursor clientsCursor = getContentResolver().query(ClientEntry.CONTENT_URI_CLIENTS, projectionForQuery,
                        "clients_name" + "=?",
                        new String[]{ClientNameFromQuery}, null);
                if (clientsCursor.getCount() > 0) {
                    clientsCursor.moveToFirst();
                    String ClientPostFromQuery = clientsCursor.getString(clientsCursor.getColumnIndex("clients_post_on_business"));
                    String ClientNameFInal = clientsCursor.getString(clientsCursor.getColumnIndex("clients_name"));
                    String ClientBusinessName = clientsCursor.getString(clientsCursor.getColumnIndex("clients_business"));
                    String ClientBusinessAddllend = clientsCursor.getString(clientsCursor.getColumnIndex("business_address"));
                    clientsCursor.getString(clientsCursor.getColumnIndex("customer_client_id"));

                    // These local strings hide the StaticLayout fields line1 to line8 only inside
                    // this block. The no-match branch below assigns the fields of the same names.
                    String line1, line2, line3, line4, line5, line6, line7, line8;
                    line1 = null;
                    line2 = null;
                    line3 = null;
                    line4 = null;
                    line5 = null;
                    line6 = null;
                    line7 = null;
                    line8 = null;

                    // A null business address is treated as empty. That gives a single empty line,
                    // which the isEmpty checks skip.
                    String[] SplittedAddresss = (ClientBusinessAddllend == null ? "" : ClientBusinessAddllend).split("\\r?\\n");
                    // Up to eight address lines are kept; further lines are dropped.
                    int SplitSizes = SplittedAddresss.length;
                    if (SplitSizes >= 1) {
                        line1 = SplittedAddresss[0];
                    }
                    if (SplitSizes >= 2) {
                        line2 = SplittedAddresss[1];
                    }
                    if (SplitSizes >= 3) {
                        line3 = SplittedAddresss[2];
                    }
                    if (SplitSizes >= 4) {
                        line4 = SplittedAddresss[3];
                    }
                    if (SplitSizes >= 5) {
                        line5 = SplittedAddresss[4];
                    }
                    if (SplitSizes >= 6) {
                        line6 = SplittedAddresss[5];
                    }
                    if (SplitSizes >= 7) {
                        line7 = SplittedAddresss[6];
                    }
                    if (SplitSizes >= 8) {
                        line8 = SplittedAddresss[7];
                    }

                    //posts etc...
                    if (!TextUtils.isEmpty(ClientPostFromQuery)) {
                        //to allow the text to go on next line if it exceeds 255 position
                        ClientPostStatic = new StaticLayout(ClientPostFromQuery, InformationPaint, 255,
                                Layout.Alignment.ALIGN_NORMAL, 1.0f
                                , 0.0f, false);
                    }
                    if (!TextUtils.isEmpty(ClientNameFInal)) {
                        //to allow the text to go on next line if it exceeds 255 position
                        ClientNameStatic = new StaticLayout(ClientNameFInal, InformationPaint, 255,
                                Layout.Alignment.ALIGN_NORMAL, 1.0f
                                , 0.0f, false);
                    }
                    if (!TextUtils.isEmpty(ClientBusinessName)) {
                        //to allow the text to go on next line if it exceeds 255 position
                        BusinessNameStatic = new StaticLayout(ClientBusinessName, InformationPaint, 255,
                                Layout.Alignment.ALIGN_NORMAL, 1.0f
                                , 0.0f, false);
                    }
                    if (!TextUtils.isEmpty(line1)) {
                        //to allow the text to go on next line if it exceeds 255 position
                        AddressLine1 = new StaticLayout(line1, InformationPaint, 255,
                                Layout.Alignment.ALIGN_NORMAL, 1.0f
                                , 0.0f, false);
                    }
                    if (!TextUtils.isEmpty(line2)) {
                        //to allow the text to go on next line if it exceeds 255 position
                        AddressLine2 = new StaticLayout(line2, InformationPaint, 255,
                                Layout.Alignment.ALIGN_NORMAL, 1.0f
                                , 0.0f, false);
                    }
                    if (!TextUtils.isEmpty(line3)) {
                        //to allow the text to go on next line if it exceeds 255 position
                        AddressLine3 = new StaticLayout(line3, InformationPaint, 255,
                                Layout.Alignment.ALIGN_NORMAL, 1.0f
                                , 0.0f, false);
                    }
                    if (!TextUtils.isEmpty(line4)) {
                        //to allow the text to go on next line if it exceeds 255 position
                        AddressLine4 = new StaticLayout(line4, InformationPaint, 255,
                                Layout.Alignment.ALIGN_NORMAL, 1.0f
                                , 0.0f, false);
                    }
                    if (!TextUtils.isEmpty(line5)) {
                        //to allow the text to go on next line if it exceeds 255 position
                        AddressLine5 = new StaticLayout(line5, InformationPaint, 255,
                                Layout.Alignment.ALIGN_NORMAL, 1.0f
                                , 0.0f, false);
                    }
                    if (!TextUtils.isEmpty(line6)) {
                        //to allow the text to go on next line if it exceeds 255 position
                        AddressLine6 = new StaticLayout(line6, InformationPaint, 255,
                                Layout.Alignment.ALIGN_NORMAL, 1.0f
                                , 0.0f, false);
                    }
                    if (!TextUtils.isEmpty(line7)) {
                        //to allow the text to go on next line if it exceeds 255 position
                        AddressLine7 = new StaticLayout(line7, InformationPaint, 255,
                                Layout.Alignment.ALIGN_NORMAL, 1.0f
                                , 0.0f, false);
                    }
                    if (!TextUtils.isEmpty(line8)) {
                        //to allow the text to go on next line if it exceeds 255 position
                        AddressLine8 = new StaticLayout(line8, InformationPaint, 255,
                                Layout.Alignment.ALIGN_NORMAL, 1.0f
                                , 0.0f, false);
                    }

                    // 14-point gap between the date and the recipient block.
                    StartY = StartY + 14;

                    //And finally drawing all of them in here
                    if (!TextUtils.isEmpty(ClientPostFromQuery)) {
                        canvas.translate(LeftMarginX, StartY);
                        ClientPostStatic.draw(canvas);
                        canvas.translate(-LeftMarginX, -StartY);

                        // Each recipient row adds its height plus Pad. The Pad after the last row
                        // is taken back further down.
                        StartY = StartY + ClientPostStatic.getHeight() + Pad;
                    }
                    if (!TextUtils.isEmpty(ClientNameFInal)) {
                        canvas.translate(LeftMarginX, StartY);
                        ClientNameStatic.draw(canvas);
                        canvas.translate(-LeftMarginX, -StartY);

                        StartY = StartY + ClientNameStatic.getHeight() + Pad;
                    }
                    if (!TextUtils.isEmpty(ClientBusinessName)) {
                        canvas.translate(LeftMarginX, StartY);
                        BusinessNameStatic.draw(canvas);
                        canvas.translate(-LeftMarginX, -StartY);

                        StartY = StartY + BusinessNameStatic.getHeight() + Pad;
                    }
                    if (!TextUtils.isEmpty(line1)) {
                        canvas.translate(LeftMarginX, StartY);
                        AddressLine1.draw(canvas);
                        canvas.translate(-LeftMarginX, -StartY);

                        StartY = StartY + AddressLine1.getHeight() + Pad;
                    }
                    if (!TextUtils.isEmpty(line2)) {
                        canvas.translate(LeftMarginX, StartY);
                        AddressLine2.draw(canvas);
                        canvas.translate(-LeftMarginX, -StartY);

                        StartY = StartY + AddressLine2.getHeight() + Pad;
                    }
                    if (!TextUtils.isEmpty(line3)) {
                        canvas.translate(LeftMarginX, StartY);
                        AddressLine3.draw(canvas);
                        canvas.translate(-LeftMarginX, -StartY);

                        StartY = StartY + AddressLine3.getHeight() + Pad;
                    }
                    if (!TextUtils.isEmpty(line4)) {
                        canvas.translate(LeftMarginX, StartY);
                        AddressLine4.draw(canvas);
                        canvas.translate(-LeftMarginX, -StartY);

                        StartY = StartY + AddressLine4.getHeight() + Pad;
                    }
                    if (!TextUtils.isEmpty(line5)) {
                        canvas.translate(LeftMarginX, StartY);
                        AddressLine5.draw(canvas);
                        canvas.translate(-LeftMarginX, -StartY);

                        StartY = StartY + AddressLine5.getHeight() + Pad;
                    }
                    if (!TextUtils.isEmpty(line6)) {
                        canvas.translate(LeftMarginX, StartY);
                        AddressLine6.draw(canvas);
                        canvas.translate(-LeftMarginX, -StartY);

                        StartY = StartY + AddressLine6.getHeight() + Pad;
                    }
                    if (!TextUtils.isEmpty(line7)) {
                        canvas.translate(LeftMarginX, StartY);
                        AddressLine7.draw(canvas);
                        canvas.translate(-LeftMarginX, -StartY);

                        StartY = StartY + AddressLine7.getHeight() + Pad;
                    }
                    if (!TextUtils.isEmpty(line8)) {
                        canvas.translate(LeftMarginX, StartY);
                        AddressLine8.draw(canvas);
                        canvas.translate(-LeftMarginX, -StartY);

                        StartY = StartY + AddressLine8.getHeight() + Pad;
                    }
                    // Removes the trailing Pad. With three rows of height 14, the cursor moves 3 *
                    // (14 + 3) - 3 = 48 points in total.
                    StartY = StartY - Pad;

                }

                // No client of that name: the typed lines are drawn as they are, and a placeholder
                // client record is created.
                if (clientsCursor.getCount() <= 0) {

                    // At most ten typed lines are drawn; lines beyond the tenth are dropped.
                    if (size >= 1) {
                        string1 = SplitedDescription[0];
                    }
                    if (size >= 2) {
                        string2 = SplitedDescription[1];
                    }
                    if (size >= 3) {
                        string3 = SplitedDescription[2];
                    }
                    if (size >= 4) {
                        string4 = SplitedDescription[3];
                    }
                    if (size >= 5) {
                        string5 = SplitedDescription[4];
                    }
                    if (size >= 6) {
                        string6 = SplitedDescription[5];
                    }
                    if (size >= 7) {
                        string7 = SplitedDescription[6];
                    }
                    if (size >= 8) {
                        string8 = SplitedDescription[7];
                    }
                    if (size >= 9) {
                        string9 = SplitedDescription[8];
                    }
                    if (size >= 10) {
                        string10 = SplitedDescription[9];
                    }


                    // Here line1 to line10 are the StaticLayout fields, since the string locals of
                    // the other branch are out of scope.
                    if (!TextUtils.isEmpty(string1)) {
                        //to allow the text to go on next line if it exceeds 255 position
                        line1 = new StaticLayout(string1, InformationPaint, 255,
                                Layout.Alignment.ALIGN_NORMAL, 1.0f
                                , 0.0f, false);
                    }
                    if (!TextUtils.isEmpty(string2)) {
                        //to allow the text to go on next line if it exceeds 255 position
                        line2 = new StaticLayout(string2, InformationPaint, 255,
                                Layout.Alignment.ALIGN_NORMAL, 1.0f
                                , 0.0f, false);
                    }
                    if (!TextUtils.isEmpty(string3)) {
                        //to allow the text to go on next line if it exceeds 255 position
                        line3 = new StaticLayout(string3, InformationPaint, 255,
                                Layout.Alignment.ALIGN_NORMAL, 1.0f
                                , 0.0f, false);
                    }
                    if (!TextUtils.isEmpty(string4)) {
                        //to allow the text to go on next line if it exceeds 255 position
                        line4 = new StaticLayout(string4, InformationPaint, 255,
                                Layout.Alignment.ALIGN_NORMAL, 1.0f
                                , 0.0f, false);
                    }
                    if (!TextUtils.isEmpty(string5)) {
                        //to allow the text to go on next line if it exceeds 255 position
                        line5 = new StaticLayout(string5, InformationPaint, 255,
                                Layout.Alignment.ALIGN_NORMAL, 1.0f
                                , 0.0f, false);
                    }
                    if (!TextUtils.isEmpty(string6)) {
                        //to allow the text to go on next line if it exceeds 255 position
                        line6 = new StaticLayout(string6, InformationPaint, 255,
                                Layout.Alignment.ALIGN_NORMAL, 1.0f
                                , 0.0f, false);
                    }
                    if (!TextUtils.isEmpty(string7)) {
                        //to allow the text to go on next line if it exceeds 255 position
                        line7 = new StaticLayout(string7, InformationPaint, 255,
                                Layout.Alignment.ALIGN_NORMAL, 1.0f
                                , 0.0f, false);
                    }
                    if (!TextUtils.isEmpty(string8)) {
                        //to allow the text to go on next line if it exceeds 255 position
                        line8 = new StaticLayout(string8, InformationPaint, 255,
                                Layout.Alignment.ALIGN_NORMAL, 1.0f
                                , 0.0f, false);
                    }
                    if (!TextUtils.isEmpty(string9)) {
                        //to allow the text to go on next line if it exceeds 255 position
                        line9 = new StaticLayout(string9, InformationPaint, 255,
                                Layout.Alignment.ALIGN_NORMAL, 1.0f
                                , 0.0f, false);
                    }
                    if (!TextUtils.isEmpty(string10)) {
                        //to allow the text to go on next line if it exceeds 255 position
                        line10 = new StaticLayout(string10, InformationPaint, 255,
                                Layout.Alignment.ALIGN_NORMAL, 1.0f
                                , 0.0f, false);
                    }

                    // Same 14-point gap as in the matched-client branch.
                    StartY = StartY + 14;
                    if (!TextUtils.isEmpty(string1)) {
                        canvas.translate(LeftMarginX, StartY);
                        line1.draw(canvas);
                        canvas.translate(-LeftMarginX, -StartY);

                        // Typed lines also get Pad after each one, with the last Pad removed
                        // below, matching the layout of a matched client.
                        StartY = StartY + line1.getHeight() + Pad;
                    }
                    if (!TextUtils.isEmpty(string2)) {
                        canvas.translate(LeftMarginX, StartY);
                        line2.draw(canvas);
                        canvas.translate(-LeftMarginX, -StartY);

                        StartY = StartY + line2.getHeight() + Pad;
                    }
                    if (!TextUtils.isEmpty(string3)) {
                        canvas.translate(LeftMarginX, StartY);
                        line3.draw(canvas);
                        canvas.translate(-LeftMarginX, -StartY);

                        StartY = StartY + line3.getHeight() + Pad;
                    }
                    if (!TextUtils.isEmpty(string4)) {
                        canvas.translate(LeftMarginX, StartY);
                        line4.draw(canvas);
                        canvas.translate(-LeftMarginX, -StartY);

                        StartY = StartY + line4.getHeight() + Pad;
                    }
                    if (!TextUtils.isEmpty(string5)) {
                        canvas.translate(LeftMarginX, StartY);
                        line5.draw(canvas);
                        canvas.translate(-LeftMarginX, -StartY);

                        StartY = StartY + line5.getHeight() + Pad;
                    }
                    if (!TextUtils.isEmpty(string6)) {
                        canvas.translate(LeftMarginX, StartY);
                        line6.draw(canvas);
                        canvas.translate(-LeftMarginX, -StartY);

                        StartY = StartY + line6.getHeight() + Pad;
                    }
                    if (!TextUtils.isEmpty(string7)) {
                        canvas.translate(LeftMarginX, StartY);
                        line7.draw(canvas);
                        canvas.translate(-LeftMarginX, -StartY);

                        StartY = StartY + line7.getHeight() + Pad;
                    }
                    if (!TextUtils.isEmpty(string8)) {
                        canvas.translate(LeftMarginX, StartY);
                        line8.draw(canvas);
                        canvas.translate(-LeftMarginX, -StartY);

                        StartY = StartY + line8.getHeight() + Pad;
                    }
                    if (!TextUtils.isEmpty(string9)) {
                        canvas.translate(LeftMarginX, StartY);
                        line9.draw(canvas);
                        canvas.translate(-LeftMarginX, -StartY);

                        StartY = StartY + line9.getHeight() + Pad;
                    }
                    if (!TextUtils.isEmpty(string10)) {
                        canvas.translate(LeftMarginX, StartY);
                        line10.draw(canvas);
                        canvas.translate(-LeftMarginX, -StartY);

                        StartY = StartY + line10.getHeight() + Pad;
                    }
                    StartY = StartY - Pad;

                    // Customer numbers come from a counter in settings_preference. It is
                    // incremented and committed before the insert and stepped back below if the
                    // insert returns no URI.
                    int CustomerNumber = settingsPreference.getInt("client_number_string", 0);
                    CustomerNumber = CustomerNumber + 1;
                    SharedPreferences.Editor preferences = settingsPreference.edit();
                    preferences.putInt("client_number_string", CustomerNumber);
                    preferences.commit();
                    String cusNumX = "";
                    // Zero-padded to five digits by overriding in ascending order: 7 gives 00007,
                    // 42 gives 00042 and 1000 gives 01000. From 10000 upward the number is used as
                    // it is, so 123456 keeps all six digits.
                    if (CustomerNumber <= 9) {
                        cusNumX = "0000" + CustomerNumber;
                    }
                    if (CustomerNumber >= 10) {
                        cusNumX = "000" + CustomerNumber;
                    }
                    if (CustomerNumber >= 100) {
                        cusNumX = "00" + CustomerNumber;
                    }
                    if (CustomerNumber >= 1000) {
                        cusNumX = "0" + CustomerNumber;
                    }
                    if (CustomerNumber >= 10000) {
                        cusNumX = "" + CustomerNumber;
                    }
                    // The placeholder row carries only a fixed name and the new customer number;
                    // no other column is set.
                    ContentValues clientsValues = new ContentValues();
                    clientsValues.put("clients_name", "Set client name and other fields");
                    clientsValues.put("customer_client_id", cusNumX);
                    Uri uri = getContentResolver().insert(ClientEntry.CONTENT_URI_CLIENTS, clientsValues);
                    // A null URI means the provider did not insert the row. The counter is then
                    // stepped back, so the same number is handed out next time.
                    if (uri == null) {
                        int CusNum = settingsPreference.getInt("client_number_string", 0);
                        CusNum = CusNum - 1;
                        SharedPreferences.Editor preferences1 = settingsPreference.edit();
                        preferences1.putInt("client_number_string", CusNum);
                        preferences1.commit();
                    }
                }
                // Closed after either branch.
                clientsCursor.close();
            }
            // Subject line: 14 points below the previous block, with a comma appended, wrapped at
            // 510 points.
            String Subject = subjectEdit.getText().toString().trim();
            if (!TextUtils.isEmpty(Subject)) {
                StartY = StartY + 14;
                //to allow the text to go on next line if it exceeds 510 position
                StaticLayout SubjectLayout = new StaticLayout(Subject + ",", ContentPaint, 510,
                        Layout.Alignment.ALIGN_NORMAL, 1.0f
                        , 0.0f, false);
                //and finally drawing it
                canvas.translate(LeftMarginX, StartY);
                SubjectLayout.draw(canvas);
                canvas.translate(-LeftMarginX, -StartY);

                StartY = StartY + SubjectLayout.getHeight();
            }
            String Title = titleEdit.getText().toString().trim();
            if (!TextUtils.isEmpty(Title)) {
                StartY = StartY + 14;
                // Drawn with OtherHead at the full 510-point width.
                TitleOfLetter = new StaticLayout(Title, OtherHead,
                        510, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                // The title layout keeps a reference to OtherHead and reads the paint's state when
                // it draws. Underlining is therefore turned on just for this draw and turned off
                // again afterwards, so later uses of the paint are not underlined.
                OtherHead.setUnderlineText(true);
                canvas.translate(LeftMarginX, StartY);
                TitleOfLetter.draw(canvas);
                canvas.translate(-LeftMarginX, -StartY);
                OtherHead.setUnderlineText(false);

                int heightOfTitle = TitleOfLetter.getHeight();

                StartY = StartY + heightOfTitle;
            }
        }
        //content...
        //numberOfParagraphs for limiting the addition of the paragraphs
        if(count == 1){
                // Counting happens on page 1 only. Continuation pages rely on the flags and the
                // count set here.
                String PR_1_1 = paraEdit1.getText().toString().trim();
                if (!TextUtils.isEmpty(PR_1_1)) {
                    paraAct1 = true;
                    numberOfParagraphs++;
                }
                String PR_1_2 = paraEdit2.getText().toString().trim();
                if (!TextUtils.isEmpty(PR_1_2)) {
                    paraAct2 = true;
                    numberOfParagraphs++;
                }
                String PR_1_3 = paraEdit3.getText().toString().trim();
                if (!TextUtils.isEmpty(PR_1_3)) {
                    paraAct3 = true;
                    numberOfParagraphs++;
                }
                String PR_1_4 = paraEdit4.getText().toString().trim();
                if (!TextUtils.isEmpty(PR_1_4)) {
                    paraAct4 = true;
                    numberOfParagraphs++;
                }
                String PR_1_5 = paraEdit5.getText().toString().trim();
                if (!TextUtils.isEmpty(PR_1_5)) {
                    paraAct5 = true;
                    numberOfParagraphs++;
                }
                String PR_1_6 = paraEdit6.getText().toString().trim();
                if (!TextUtils.isEmpty(PR_1_6)) {
                    paraAct6 = true;
                    numberOfParagraphs++;
                }
        }
        //paragraph content drawing
        EndY = StartY;
        // Skipped once the signature has overflowed, or when every paragraph is already drawn.
        if (!theEndEnd && numberOfParagraphs > 0) {
            // On page 1, a 14-point gap separates the header from the first paragraph.
            // Continuation pages start their paragraphs at the top cursor.
            if (count == 1) {
                StartY = StartY + 14;
            }
            // Each paragraph is measured before it is drawn. If its bottom stays within 814 it is
            // drawn on this page; otherwise a new page is started through CreateTheLetter and
            // drawing goes on there. Only a paragraph taller than a whole page is split, by
            // drawWhatFits. EndY is a field, so the guard sees whatever the last measurement
            // left, whether it was made in this frame or in a nested one.
            if (!theEndEnd && EndY < 814 && paraAct1 && !p1d) {
                // This test repeats the outer one, so on this path the paragraph is always
                // measured here.
                if (paraAct1 && !p1d) {
                    // 3-point gap above each paragraph. On a continuation page it puts the first
                    // paragraph at 28 + 3 = 31, the value drawWhatFits looks for.
                    StartY = StartY + 3;
                    String PR_1_1 = paraEdit1.getText().toString().trim();

                    // Fifteen spaces act as the first-line indent. substring(paragraphCharsShown)
                    // resumes after the characters earlier pages drew, counted in this indented
                    // text. With 0 the whole paragraph is laid out; with 1200 the layout starts at
                    // the 1201st character, and the indent is not repeated.
                    PR_1_1 = ("               " + PR_1_1).substring(paragraphCharsShown);
                    // Wrapped at 510 points with no extra line spacing, the same width
                    // drawWhatFits uses for its clip.
                    pp1 = new StaticLayout(PR_1_1, ContentPaint,
                            510, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f,
                            false);

                    // The height is known only once the layout is built, so measuring means
                    // building the layout first. Example: StartY 700 and a height of 150 give EndY
                    // 850, which is over 814, so the paragraph does not fit on this page.
                    EndY = StartY + pp1.getHeight();
                }
                //to handle the breaking situation
                if (EndY <= 814) {
                    //and finally drawing it
                    canvas.translate(LeftMarginX, StartY);
                    pp1.draw(canvas);
                    canvas.translate(-LeftMarginX, -StartY);
                    // Bookkeeping after a full draw: one fewer paragraph left, this one marked as
                    // drawn, and no carried-over offset for the next paragraph.
                    numberOfParagraphs--;
                    p1d = true;
                    paragraphCharsShown = 0;
                    // The cursor moves to the bottom of the drawn paragraph, where the next
                    // paragraph's 3-point gap starts.
                    StartY = StartY + pp1.getHeight();
                }
                if (EndY > 814) {
                    // When the paragraph is not at the top of a page, drawWhatFits draws nothing
                    // and returns 0, so the paragraph is tried again whole on the next page. At
                    // the top of a page it draws what fits, and the offset grows by that many
                    // characters.
                    paragraphCharsShown += drawWhatFits(pp1);
                    PageCounterCount++;
                    // Draws the rest of the letter on the following pages and, through the
                    // innermost call, writes the file. On return, canvas, StartY, EndY and count
                    // belong to a later page, and the checks that follow skip everything that page
                    // already drew.
                    CreateTheLetter(PageCounterCount);
                }
            }
            // Same steps for the second paragraph. Its EndY test sees whatever the first paragraph
            // left: if the first one was drawn and ended above 814, this one is measured from
            // there.
            if (!theEndEnd && EndY < 814 && paraAct2 && !p2d) {
                if (paraAct2 && !p2d) {
                    StartY = StartY + 3;
                    String PR_1_2 = paraEdit2.getText().toString().trim();
                    // The offset is shared by all six paragraphs and is reset to 0 whenever a
                    // paragraph is drawn in full, so a non-zero offset applies to the paragraph
                    // that was split.
                    PR_1_2 = ("               " + PR_1_2).substring(paragraphCharsShown);
                    pp2 = new StaticLayout(PR_1_2, ContentPaint,
                            510, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f,
                            false);
                    EndY = StartY + pp2.getHeight();
                }
                //to handle the breaking
                if (EndY <= 814) {
                    //and finally drawing it
                    canvas.translate(LeftMarginX, StartY);
                    pp2.draw(canvas);
                    canvas.translate(-LeftMarginX, -StartY);
                    numberOfParagraphs--;
                    p2d = true;
                    paragraphCharsShown = 0;
                    StartY = StartY + pp2.getHeight();
                }
                if (EndY > 814) {
                    // A second paragraph that does not fit is carried to the next page the same
                    // way as the first.
                    paragraphCharsShown += drawWhatFits(pp2);
                    PageCounterCount++;
                    CreateTheLetter(PageCounterCount);
                }
            }
            // Third paragraph, following the same measure, draw or carry-over steps.
            if (!theEndEnd && EndY < 814 && paraAct3 && !p3d) {
                if (paraAct3 && !p3d) {
                    StartY = StartY + 3;
                    String PR_1_3 = paraEdit3.getText().toString().trim();
                    PR_1_3 = ("               " + PR_1_3).substring(paragraphCharsShown);
                    pp3 = new StaticLayout(PR_1_3, ContentPaint,
                            510, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f,
                            false);
                    EndY = StartY + pp3.getHeight();
                }
                //to handle breaking situation
                if (EndY <= 814) {
                    //and finally drawing it
                    canvas.translate(LeftMarginX, StartY);
                    pp3.draw(canvas);
                    canvas.translate(-LeftMarginX, -StartY);
                    numberOfParagraphs--;
                    p3d = true;
                    paragraphCharsShown = 0;
                    StartY = StartY + pp3.getHeight();
                }
                if (EndY > 814) {
                    // A split or moved third paragraph continues on the next page, with
                    // paragraphCharsShown holding any part already drawn.
                    paragraphCharsShown += drawWhatFits(pp3);
                    PageCounterCount++;
                    CreateTheLetter(PageCounterCount);
                }
            }
            // Fourth paragraph, same steps.
            if (!theEndEnd && EndY < 814 && paraAct4 && !p4d) {
                if (paraAct4 && !p4d) {
                    StartY = StartY + 3;
                    String PR_1_4 = paraEdit4.getText().toString().trim();
                    PR_1_4 = ("               " + PR_1_4).substring(paragraphCharsShown);
                    pp4 = new StaticLayout(PR_1_4, ContentPaint,
                            510, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f,
                            false);
                    EndY = StartY + pp4.getHeight();
                }
                //to handle breaking situation
                if (EndY <= 814) {
                    //and finally drawing it
                    canvas.translate(LeftMarginX, StartY);
                    pp4.draw(canvas);
                    canvas.translate(-LeftMarginX, -StartY);
                    numberOfParagraphs--;
                    p4d = true;
                    paragraphCharsShown = 0;
                    StartY = StartY + pp4.getHeight();
                }
                if (EndY > 814) {
                    paragraphCharsShown += drawWhatFits(pp4);
                    PageCounterCount++;
                    CreateTheLetter(PageCounterCount);
                }
            }
            // Fifth paragraph, same steps.
            if (!theEndEnd && EndY < 814 && paraAct5 && !p5d) {
                if (paraAct5 && !p5d) {
                    StartY = StartY + 3;
                    String PR_1_5 = paraEdit5.getText().toString().trim();
                    PR_1_5 = ("               " + PR_1_5).substring(paragraphCharsShown);
                    pp5 = new StaticLayout(PR_1_5, ContentPaint,
                            510, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f,
                            false);
                    EndY = StartY + pp5.getHeight();
                }
                //to handle the breaking
                if (EndY <= 814) {
                    //and finally drawing it
                    canvas.translate(LeftMarginX, StartY);
                    pp5.draw(canvas);
                    canvas.translate(-LeftMarginX, -StartY);
                    numberOfParagraphs--;
                    p5d = true;
                    paragraphCharsShown = 0;
                    StartY = StartY + pp5.getHeight();
                }
                if (EndY > 814) {
                    paragraphCharsShown += drawWhatFits(pp5);
                    PageCounterCount++;
                    CreateTheLetter(PageCounterCount);
                }
            }
            // Sixth and last paragraph. After it, the signature section runs only if no nested
            // call has written the file.
            if (!theEndEnd && EndY < 814 && paraAct6 && !p6d) {
                if (paraAct6 && !p6d) {
                    StartY = StartY + 3;
                    String PR_1_6 = paraEdit6.getText().toString().trim();
                    PR_1_6 = ("               " + PR_1_6).substring(paragraphCharsShown);
                    pp6 = new StaticLayout(PR_1_6, ContentPaint,
                            510, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f,
                            false);
                    EndY = StartY + pp6.getHeight();
                }
                //to handle the breaking from occurring
                if (EndY <= 814) {
                    //and finally drawing it
                    canvas.translate(LeftMarginX, StartY);
                    pp6.draw(canvas);
                    canvas.translate(-LeftMarginX, -StartY);
                    numberOfParagraphs--;
                    p6d = true;
                    paragraphCharsShown = 0;
                    StartY = StartY + pp6.getHeight();
                }
                if (EndY > 814) {
                    paragraphCharsShown += drawWhatFits(pp6);
                    PageCounterCount++;
                    CreateTheLetter(PageCounterCount);
                }
            }
        }
        //and finally drawing the signature
        if (!theEndEnd && !signSignSign && !TheLastRound) {
            // 42 points of space between the last paragraph and the signature block.
            StartY = StartY + 42;
            StaticLayout SignTopic = new StaticLayout("Sincerely,", ContentPaint, 510,
                    Layout.Alignment.ALIGN_NORMAL, 1.0f
                    , 0.0f, false);
            //to display Signature if occurred
            ContextWrapper wrapper = new ContextWrapper(getApplicationContext());
            File SignatureDirectory = wrapper.getDir("profileImageDir", MODE_PRIVATE);
            File CheckingSignatureFileIn = new File(SignatureDirectory, "signature.jpg");
            boolean ExistBoolean = CheckingSignatureFileIn.exists();
            double HeightOfImageZ = 56.69291338582677;
            double WidthOfImageZ = 113.38582677165354;
            Rect TempSignRect = new Rect();
            TempSignRect.set(0, 0, (int) WidthOfImageZ, (int) HeightOfImageZ);
            // The signature text lines, a label and the owner's name, are built before deciding
            // where the block goes, because their heights feed EndY.
            StaticLayout STT1 = new StaticLayout("The owner,", ContentPaint, 510,
                    Layout.Alignment.ALIGN_NORMAL, 1.0f
                    , 0.0f, false);
            StaticLayout STT2 = new StaticLayout(OwnersNameValue + ".", ContentPaint, 510,
                    Layout.Alignment.ALIGN_NORMAL, 1.0f
                    , 0.0f, false);

            //for handling the breaking situation
            if (SigningOptionsValue == 3) {
                // Same reservation as for the carried-over signature: text heights plus three
                // Pads, plus either the image height or a 35-point blank.
                EndY = (int) (StartY + SignTopic.getHeight()
                        + Pad + HeightOfImageZ + STT1.getHeight()
                        + Pad + STT2.getHeight()
                        + Pad);
            }
            if (SigningOptionsValue == 2 || SigningOptionsValue == 1) {
                EndY = (int) (StartY + SignTopic.getHeight()
                        + Pad + 35 + STT1.getHeight()
                        + Pad + STT2.getHeight()
                        + Pad);
            }
            // Example with option 1, StartY 600 and 14-point text lines: 600 + 14 + 3 + 35 + 14 +
            // 3 + 14 + 3 = 686, within 814, so the signature goes on this page.
            if (EndY <= 814) {

                canvas.translate(LeftMarginX, StartY);
                SignTopic.draw(canvas);
                canvas.translate(-LeftMarginX, -StartY);

                // The cursor moves below the closing line by its height plus Pad before the image
                // or blank is placed.
                StartY = (int) (StartY + SignTopic.getHeight() + Pad);

                //for the scanned signature
                if (SigningOptionsValue == 3 && ExistBoolean) {
                    ContextWrapper cw = new ContextWrapper(getApplicationContext());
                    File directory = cw.getDir("profileImageDir", MODE_PRIVATE);
                    File DesFile = new File(directory, "signature.jpg");
                    try {
                        logoBitmap = decodeImageFile(DesFile);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    TempSignRect.offsetTo(LeftMarginX, StartY);
                    // Drawn into the 113 by 56 rectangle at the margin and the cursor.
                    canvas.drawBitmap(logoBitmap, null, TempSignRect, null);
                    StartY = (int) HeightOfImageZ + StartY;
                }
                // Options 1 and 2 leave the 35-point blank that EndY reserved.
                if (SigningOptionsValue == 1) {
                    StartY = StartY + 35;
                }
                if (SigningOptionsValue == 2) {
                    StartY = StartY + 35;
                }

                // The same 127-point rule as on a carried-over signature.
                canvas.drawLine(LeftMarginX, StartY,
                        184.0f,
                        StartY, TableLinesPaint);

                canvas.translate(LeftMarginX, StartY + Pad);
                STT1.draw(canvas);
                canvas.translate(-LeftMarginX, -(StartY + Pad));

                StartY = StartY + STT1.getHeight();

                canvas.translate(LeftMarginX, StartY + Pad);
                STT2.draw(canvas);
                canvas.translate(-LeftMarginX, -(StartY + Pad));
                canvas.save();

                // The cursor ends at the bottom of the owner's name; nothing more is drawn on this
                // page after it.
                StartY = StartY + Pad + STT2.getHeight();
            }
            // The signature does not fit. Both flags are raised, so the next page draws only the
            // signature at its top and skips the paragraphs, and this frame has nothing left to
            // draw once the call returns.
            if (EndY > 814) {
                signSignSign = true;
                theEndEnd = true;
                PageCounterCount++;
                CreateTheLetter(PageCounterCount);
            }
        }
    }
}
