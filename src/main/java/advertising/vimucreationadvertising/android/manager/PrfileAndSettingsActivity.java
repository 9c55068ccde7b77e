/*
 * Loads every stored profile, business, payroll and document-style value from one
 * SharedPreferences file in onCreate, shows each value on a label, checkbox or colored swatch, and
 * then attaches a click listener to each control. Checkbox listeners commit their key as soon as
 * they run, and color pickers commit on OK. Text, number, font, size and time edits go through
 * showInputDialogBox, showFontChooserDialog, showFontSizeSelector or timePickerDialog, whose ok
 * handlers write the key and refresh the matching label. Those dialogs share fields such as
 * TheFontSize, f1, the twenty FontN flags and mTimePicker, so each dialog reloads or resets them
 * when it opens. The logo is picked through the system document picker, copied into the app's
 * private profileImageDir as logo.jpg, and read back from that file for display.
 */
package advertising.vimucreationadvertising.android.manager;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorChangedListener;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;

/**
 * Profile and settings screen. Holds the preference keys and the view, state and value fields
 * for the profile and settings tabs.
 *
 * Screen that shows and edits the stored profile, business settings and document styling. Every
 * value lives in the "settings_preference" file, and each control commits its own key as soon as
 * it changes, so there is no separate save step.
 *
 * Screen for the default work on and off times and the font size of each section.
 * settingsPreference must be assigned before either dialog opens, because both read and write it.
 *
 * Lets the user pick one of twenty bundled typefaces for each of six text roles. A pick is stored
 * in settingsPreference as an int from 1 to 20 under a key for its role. It is also mirrored in an
 * int field and on a label TextView for that role.
 *
 * Profile and settings screen: among others it holds the input dialog,
 * the per-field setters that save values to preferences and update the labels,
 * and the gallery picker that copies the chosen logo into app storage.
 */
public class PrfileAndSettingsActivity extends AppCompatActivity {
    /**
     * Key names for the settings file, public so that other classes can refer to them. The reads
     * and writes in this class spell the same text as string literals instead of using these
     * constants. Changing a key's text here therefore does not change what this screen reads or
     * writes; each literal below must change with it.
     */
    public static final String ContactNoString = "contact_no_string";
    public static final String CompanyNameString = "company_name";
    public static final String OwnerNameString = "owner_name";
    public static final String AddressString = "address_company";
    public static final String EmailString = "email_address";
    public static final String faxString = "fax_num_company";
    public static final String WebString = "web_site_url";
    public static final String ClientNumberString = "client_number_string";
    public static final String CountryNameString = "country_name";
    public static final String CurrencySymbolString = "currency_symbol";
    public static final String CurrencyNameString = "currency_name";
    /**
     * Both hold 1 when the feature is on and 2 when it is off, written by the EnableTaxes and
     * EnableDiscounts handlers. Both read as 1 when the key is absent, so taxes and discounts
     * start enabled.
     */
    public static final String EnabledTaxesString = "tax_enabled_or_disabled";
    public static final String EnabledDiscountString = "discount_enabled_or_disabled";
    /**
     * Both hold 1 for on the bill and 2 for on items. Every read and write of the discount choice
     * in this class uses the exact key text given here, so any other reader must use that same
     * text.
     */
    public static final String TaxOnBillOrItem = "tax_on_bill_or_items";
    public static final String DiscountOnBillOrItem = "dicount_on_bill_or_items";
    public static final String AllowNotificationsString = "allow_notifications";
    /**
     * Business type holds 1 for service and 2 for retail. The notifications key holds 1 when
     * allowed and 2 when not; both default to 1.
     */
    public static final String ServiceOrRetailTypeString = "service_or_retail";
    public static final String QuotePrefixString = "quote_prefix";
    public static final String QuotationNumberString = "quotation_number_for_quotations";
    public static final String InvoicePrefixString = "invoice_prefix";
    public static final String InvoiceNumberString = "invoice_number_for_invoice";
    public static final String UseSubRowsAsPartsOrChoicesString = "use_sub_as_parts_or_choices";
    /**
     * Stored as a float, so a typed value such as 7.5 keeps its fraction.
     */
    public static final String NumberOfWorkingHoursString = "number_of_working_hours";
    public static final String EnableOtString = "enable_ot_paying";
    /**
     * Holds 1 for the SameAsSalaryOT choice and 2 for the MultipliedOT choice; the multiplier
     * itself is a separate float under MultiplyingConstantString.
     */
    public static final String OtSameAsValueOrMultiplyString = "ot_value_same_as_salary_or_multiply";
    public static final String MultiplyingConstantString = "multiplying_constant_value";
    /**
     * Holds 1 when EPF deduction is on and 2 when it is off. While it is 2 the percentage button
     * is disabled, so no percentage can be entered. The percentage itself is a float under
     * EpfDeductionPercentageString.
     */
    public static final String EnableEpfString = "enable_epf_deduction";
    public static final String EpfDeductionPercentageString = "epf_deduction_percentage";
    /**
     * Hold the on and off times as display text such as "08:05", built by timePickerDialog from
     * the hour and minute. The separate hour and minute ints further down seed the picker.
     */
    public static final String DefaultOnTimeString = "default_on_time_for_work";
    public static final String DefaultOffTimeString = "default_off_time_from_work";
    /**
     * Read into UserNameValue and PasswordValue in onCreate with a null default; changePassword
     * writes the password key.
     */
    public static final String ChangeUsernameString = "username_manager_change_username_change_vimu_creation_advertising_username";
    public static final String ChangePasswordString = "password_manager_change_username_change_vimu_creation_advertising_password";
    /**
     * Name of the preference file; onCreate opens the same name, written there as a literal.
     */
    public static final String settingPreferenceForStorage = "settings_preference";
    public static final String UploadToGoogleDriveString = "upload_to_drive";
    /**
     * Color keys such as this one hold a packed ARGB int from the color picker and default to
     * opaque black. Font keys hold a number from 1 to 20 chosen in the font chooser. Font size
     * keys hold a point size from 1 to 100 once set through the size dialog, and default to 1.
     */
    public static final String TableHeaderBackColorString = "table_header_background_color";
    public static final String TableHeaderFontString = "table_header_font";
    public static final String TableHeaderFontSizeString = "table_header_font_size";
    public static final String TableHeaderFontColorString = "table_header_font_color";
    public static final String TableLinesColorString = "table_lines_color";
    public static final String OtherLinesColorString = "other_lines_color";
    public static final String MainHeaderFontString = "main_header_font";
    public static final String MainHeaderFontSizeString = "main_header_font_size";
    public static final String MainHeaderFontColorString = "main_header_font_color";
    public static final String CompanyNameFontString = "company_name_font";
    public static final String CompanyNameFontSizeString = "company_name_font_size";
    public static final String CompanyNameFontColorString = "company_name_font_color";
    public static final String CompanyInformationFontString = "company_information_font";
    public static final String CompanyInformationFontSizeString = "company_information_font_size";
    public static final String CompanyInformationFontColorString = "company_information_font_color";
    public static final String OtherHeadingsFontString = "other_headings_font";
    public static final String OtherHeadingsFontSizeString = "other_headings_font_size";
    public static final String OtherHeadingsFontColorString = "other_headings_font_color";
    public static final String ContentFontString = "content_font";
    public static final String ContentFontSizeString = "content_font_size";
    public static final String ContentFontColorString = "content_font_color";
    /**
     * Row switches hold 1 when that row type is used and 2 when it is not. They are mirrored on
     * the SingleRow and Sub2 to Sub5 checkboxes, and each switch is independent of the others.
     */
    public static final String NormalRowActivatedString = "use_normal_row";
    public static final String Sub2RowActivatedString = "use_sub2_row";
    public static final String Sub3RowActivatedString = "use_sub3_row";
    public static final String Sub4RowActivatedString = "use_sub4_row";
    public static final String Sub5RowActivatedString = "use_sub5_row";
    public static final String PDF_FormatString = "pdf_format";
    public static final String DOCX_FormatString = "docx_format";
    /**
     * Holds 1 for digital signing, 2 for hand signing and 3 for the drawn signature, matching the
     * three signature checkboxes.
     */
    public static final String SigningDocumentNowDigitallyOrHandString = "sign_options_document";
    /**
     * Picker seeds in 24-hour form. When absent, the on time reads as hour 8 and the off time as
     * hour 18, each with minute 0.
     */
    public static final String OnTimeCurrentHour = "on_time_current_hour";
    public static final String OnTimeCurrentMinute = "on_time_default_current_minute";
    public static final String OffTimeCurrentHour = "off_time_default_current_hour";
    public static final String OffTimeCurrentMinute = "off_time_default_current_minute";
    /**
     * Logo size in centimetres as floats. Absent keys give a width of 5 and a height of 4, which
     * the labels show as "5.0 cm" and "4.0 cm".
     */
    public static final String LogoWidthString = "logo_width_set";
    public static final String LogoHeightString = "logo_height_set";

    /**
     * This stays null until assigned, and reading any setting through it before then throws
     * NullPointerException. It must be set before showFontChooserDialog runs. It is read as the
     * dialog opens and written on ok, with no null check either time.
     */
    public SharedPreferences settingsPreference;
    /**
     * Filesystem path of the last picked image as resolved by getPath, or null when it could not
     * be resolved. In onActivityResult a null value selects the direct copy from the content URI.
     */
    String mSelectedImagePath;

    /**
     * Collapsible sections of the screen; both start hidden in onCreate and are toggled by tapping
     * their header labels.
     */
    private LinearLayout ProfileTab;
    private LinearLayout SettingsTab;
    private TextView ProfileTextView;
    private TextView SettingsTextView;
    /**
     * Toggle state for each section: 0 while hidden and 1 while shown. The value 2 exists only
     * inside a single click, so that the show step and the hide step cannot both run during that
     * click.
     */
    private int profileActs = 0;
    private int settingActs = 0;

    /**
     * Both images are filled from files in the private profileImageDir at the end of onCreate; the
     * logo is filled again each time the picker returns.
     */
    private ImageView CompanyLogo;
    private ImageView Signature;
    /**
     * Path of signature.jpg inside profileImageDir, set in onCreate just before the signature
     * image is read from it.
     */
    private File signaturePath;

    private Button ChangeLogo;
    private Button ChangeSignature;
    private Button ChangeLogoWidth;
    private Button ChangeLogoHeight;
    private TextView LogoWidthTextView;
    private TextView LogoHeightTextView;

    private Button ChangeUsername;
    private Button ChangePassword;
    private TextView CompanyNameTextView;
    private TextView OwnerNameTextView;
    private TextView AddressTextView;
    private TextView EmailTextView;
    private TextView FaxTextView;
    private TextView WebTextView;
    private TextView ContactNoTextView;
    private Button ChangeCompanyName;
    private Button ChangeOwnerName;
    private Button ChangeAddress;
    private Button ChangeEmail;
    private Button ChangeFax;
    private Button ChangeWeb;
    private Button ChangeContactNo;
    private TextView CountryNameTextView;
    private TextView CurrencySymbolTextView;
    private TextView CurrencyNameTextView;
    private Button ChangeCountry;
    private Button ChangeCurrency;
    private Button ChangeSymbol;

    private CheckBox EnableTaxes;
    private CheckBox EnableDiscounts;

    /**
     * Each bill-or-items pair acts as a two-way choice. The chosen box is checked and enabled and
     * the other is unchecked and disabled, so only the chosen box can be tapped, and tapping it
     * moves the choice to its partner.
     */
    private CheckBox TaxOnBill;
    private CheckBox TaxOnItem;
    private CheckBox DiscountOnBill;
    private CheckBox DiscountOnItems;

    private CheckBox AllowNotifications;
    private CheckBox UseDrawnSignature;
    private CheckBox HandSignature;
    private CheckBox DigitalSignature;
    private CheckBox UploadGoogleDrive;

    /**
     * Service and retail form the same kind of pair, stored under service_or_retail.
     */
    private CheckBox ServiceBusiness;
    private CheckBox RetailBusiness;

    private TextView QuotePrefix;
    private TextView InvoicePrefix;
    private Button ChangeQuotePrefix;
    private Button ChangeInvoicePrefix;

    /**
     * Prefix text read in onCreate and read again from preferences each time its change button is
     * tapped.
     */
    private String QuotePrefixValue;
    private String InvoicePrefixValue;

    /**
     * Five independent row switches, each stored on its own key, so no switch changes another.
     */
    private CheckBox SingleRow;
    private CheckBox Sub2;
    private CheckBox Sub3;
    private CheckBox Sub4;
    private CheckBox Sub5;

    private TextView NumberOfWorkingHoursTextView;
    private Button ChangeNumberOfWorkingHours;

    private TextView MultiplyingConstantTextView;
    private Button ChangeMultiplyingConstant;
    private TextView PercentageOfDeductionTextView;
    private Button ChangeEPF_Percentage;

    private TextView DefaultOnTimeTextView;
    private TextView DefaultOffTimeTextView;
    private Button ChangeDefaultOnTime;
    private Button ChangeDefaultOffTime;

    /**
     * One label per font role, showing the chosen font's fName text drawn in that typeface. On ok
     * only the label for the role being edited is touched, with no null check, so that one must
     * be assigned before ok is pressed.
     */
    private TextView TableHeaderBackColor;
    private TextView TableHeaderFont;
    private TextView TableHeaderFontSize;
    private TextView TableHeaderFontColor;
    private TextView TableLinesColor;
    private TextView OtherLinesColor;
    private TextView MainHeadingFont;
    private TextView MainHeadingFontSize;
    private TextView MainHeadingFontColor;
    private TextView CompanyNameFont;
    private TextView CompanyNameFontSize;
    private TextView CompanyNameFontColor;
    private TextView CompanyInformationFont;
    private TextView CompanyInformationFontSize;
    private TextView CompanyInformationFontColor;
    private TextView OtherHeadingsFont;
    private TextView OtherHeadingsFontSize;
    private TextView OtherHeadingsFontColor;
    private TextView ContentFont;
    private TextView ContentFontSize;
    private TextView ContentFontColor;

    /**
     * Public copies of stored values, loaded in onCreate. Some handlers reload a field from
     * preferences just before opening a dialog, but the setters that save edits write only the
     * preference and the label. The preference, not these fields, therefore holds the current
     * value.
     */
    public String CompanyNameValue;
    public String ContactNumberValue;
    public String CurrencyNameValue;
    public String CurrencySymbolValue;
    public String CountryNameValue;
    public String OwnersNameValue;
    public String AddressValue;
    public String EmailAddressValue;
    public String FaxNumberValue;
    public String WebAddressValue;
    public String DefaultOnTimeValue;
    public String DefaultOffTimeValue;
    /**
     * Two-way choices stored as 1 or 2. The tax and discount handlers reload the bill-or-items
     * values from preferences before using them.
     */
    public int AddTaxOnValue;
    public int DiscountEnabledValue;
    public int TaxesEnabledValue;
    public int AddDiscountOnValue;
    public int AllowNotificationsValue;
    public int BusinessTypeValue;
    public int UseAsPartsOrChoicesValue;
    public int SigningOptionsValue;
    /**
     * NumberOfHoursValue and EpfDeductionValue are primitive floats, while
     * MultiplyingConstantValue and the logo sizes are boxed Float. String.valueOf gives text such
     * as "0.0" for either kind.
     */
    public float NumberOfHoursValue;
    public int EnableOtPayValue;
    public int OtSameAsSalaryOrMultiplyValue;
    public Float MultiplyingConstantValue;
    public int EnableEpfDeductionValue;
    public float EpfDeductionValue;
    /**
     * Picker seeds for the time dialog; timePickerDialog reloads all four from preferences every
     * time it opens.
     */
    public int OnTimeHour;
    public int OnTimeMinute;
    public int OffTimeHour;
    public int OffTimeMinute;
    /**
     * Row switch values, 1 for used and 2 for unused. Any other stored number leaves the checkbox
     * as the layout set it.
     */
    public int NormalRowUseValue;
    public int Sub2RowUseValue;
    public int Sub3RowUseValueValue;
    public int Sub4RowUseValue;
    public int Sub5RowUseValue;
    public int PdfFormatValue;
    public int DocxValueValue;
    public int UploadToGoogleValue;
    /**
     * The six font values are in-memory copies of the six stored font numbers. Each changes only
     * when ok is pressed, in the same step as the preference write, so after ok it equals the
     * stored int for its role.
     */
    public int TableHeaderBackColorValue;
    public int TableHeaderFontValue;
    public int TableHeaderFontSizeValue;
    public int TableHeaderFontColorValue;
    public int OtherLinesColorValue;
    public int TableLinesColorValue;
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
    /**
     * Read from client_number_string with a default of 0.
     */
    private int ClientNumber;
    public String UserNameValue;
    public String PasswordValue;
    public Float LogoWidthValue;
    public Float LogoHeightValue;

    /**
     * Last color confirmed with OK in any of the nine color pickers. Each OK handler sets it and
     * then writes it at once, so no picker relies on a value left by another.
     */
    private int SelectedColorFromPicker;
    /**
     * Working size while a size dialog is open. It is set from the stored size when the dialog
     * opens, moved by the plus and minus buttons, and written to the role's key only on ok. After
     * Cancel it keeps the last shown number, but the next dialog sets it again before using it.
     */
    private int TheFontSize;

    //information received from alerts and dialog buttons
    private String InformationEnteredToDialog;
    /**
     * Picker of the most recently built time dialog. The ok handler reads hour and minute through
     * this field rather than through a local.
     */
    private TimePicker mTimePicker;

    /**
     * Stored font number for the role being edited, loaded when showFontChooserDialog opens and
     * used only to preset the preview and the row highlight. Because it is a field, a role number
     * outside 1 to 6 would leave the number from the previous opening.
     */
    int f1 = 1;
    /**
     * All twenty flags start false. Each fNameN below holds the text "FontN" for the flag with the
     * same number.
     * Selection flags for the twenty rows, read only by the ok handler. Each row's click handler
     * sets its own flag and clears the other nineteen, so at most one is true once any row has
     * been tapped. They are fields, cleared each time a dialog opens, so a new dialog starts with
     * no flag set.
     */
    private boolean Font1 = false;
    private boolean Font2 = false;
    private boolean Font3 = false;
    private boolean Font4 = false;
    private boolean Font5 = false;
    private boolean Font6 = false;
    private boolean Font7 = false;
    private boolean Font8 = false;
    private boolean Font9 = false;
    private boolean Font10 = false;
    private boolean Font11 = false;
    private boolean Font12 = false;
    private boolean Font13 = false;
    private boolean Font14 = false;
    private boolean Font15 = false;
    private boolean Font16 = false;
    private boolean Font17 = false;
    private boolean Font18 = false;
    private boolean Font19 = false;
    private boolean Font20 = false;

    /**
     * Label text for each font number. onCreate and the chooser's ok handler put fNameN on a
     * role's label together with typeface N, so a stored 7 shows as "Font7" drawn in face 7.
     */
    private String fName1 = "Font1";
    private String fName2 = "Font2";
    private String fName3 = "Font3";
    private String fName4 = "Font4";
    private String fName5 = "Font5";
    private String fName6 = "Font6";
    private String fName7 = "Font7";
    private String fName8 = "Font8";
    private String fName9 = "Font9";
    private String fName10 = "Font10";
    private String fName11 = "Font11";
    private String fName12 = "Font12";
    private String fName13 = "Font13";
    private String fName14 = "Font14";
    private String fName15 = "Font15";
    private String fName16 = "Font16";
    private String fName17 = "Font17";
    private String fName18 = "Font18";
    private String fName19 = "Font19";
    private String fName20 = "Font20";

    /**
     * Has the value 1, the same number imageFromGallery passes as the request code and
     * onActivityResult matches as case 1.
     */
    private static final int SELECT_IMAGE = 1;

    private CheckBox PayOT;
    private CheckBox SameAsSalaryOT;
    private CheckBox MultipliedOT;
    private CheckBox EnableEPF;
    /**
     * "#000000" parses to 0xFF000000, opaque black with full alpha. That value is the default for
     * every color key when it is absent.
     */
    String BlackColor = "#000000";
    private int ColorBlack = Color.parseColor(BlackColor);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById below, because each lookup searches the
        // content view set here.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prfile_and_settings);

        // Loads a banner ad into the view banner8, using a request built with no extra options.
        AdView adView = this.findViewById(R.id.banner8);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        // All views are bound first, because the later steps that apply stored values and attach
        // listeners call methods on them, and a view left null would throw.
        RetailBusiness = findViewById(R.id.type_business_retail);
        ServiceBusiness = findViewById(R.id.type_business_service);
        AllowNotifications = findViewById(R.id.always_allow_notifications);
        UseDrawnSignature = findViewById(R.id.drawn_sign);
        DigitalSignature = findViewById(R.id.digitally_sign_later);
        HandSignature = findViewById(R.id.hand_sign_later);
        UploadGoogleDrive = findViewById(R.id.upload_to_google_drive);
        Sub2 = findViewById(R.id.sub_rows_2);
        Sub3 = findViewById(R.id.sub_rows_3);
        Sub4 = findViewById(R.id.sub_rows_4);
        Sub5 = findViewById(R.id.sub_rows_5);
        SingleRow = findViewById(R.id.normal_row);
        PayOT = findViewById(R.id.ot_enabled);
        SameAsSalaryOT = findViewById(R.id.ot_same_as_value);
        MultipliedOT = findViewById(R.id.ot_multiplication);
        EnableEPF = findViewById(R.id.epf_enabled);

        EnableTaxes = findViewById(R.id.enable_taxes);
        EnableDiscounts = findViewById(R.id.enable_discounts);
        TaxOnBill = findViewById(R.id.tax_on_bill_check_box);
        TaxOnItem = findViewById(R.id.tax_on_item_check_box);
        DiscountOnBill = findViewById(R.id.discount_on_bill_check_box);
        DiscountOnItems = findViewById(R.id.discount_on_item_check_box);



        // Each font role has three views: a font label that opens the font chooser, a size label
        // that opens the size dialog, and a color swatch that opens the color picker.
        MainHeadingFont = findViewById(R.id.main_header_font);
        MainHeadingFontSize = findViewById(R.id.main_header_font_size);
        MainHeadingFontColor = findViewById(R.id.main_header_font_color);

        CompanyNameFont = findViewById(R.id.company_name_font);
        CompanyNameFontSize = findViewById(R.id.company_name_font_size);
        CompanyNameFontColor = findViewById(R.id.company_name_font_color);

        CompanyInformationFont = findViewById(R.id.company_information_font);
        CompanyInformationFontSize = findViewById(R.id.company_information_font_size);
        CompanyInformationFontColor = findViewById(R.id.company_information_font_color);

        OtherHeadingsFont = findViewById(R.id.other_headings_font);
        OtherHeadingsFontColor = findViewById(R.id.thrererrhhgbfhbvhbfhvbfhh);
        OtherHeadingsFontSize = findViewById(R.id.other_headings_font_size);

        ContentFont = findViewById(R.id.content_font);
        ContentFontSize = findViewById(R.id.content_font_size);
        ContentFontColor = findViewById(R.id.content_font_color);

        TableHeaderFont = findViewById(R.id.table_header_font);
        TableHeaderFontSize = findViewById(R.id.table_header_font_size);
        TableHeaderFontColor = findViewById(R.id.table_header_font_color);
        TableHeaderBackColor = findViewById(R.id.table_header_background_color);
        TableLinesColor = findViewById(R.id.table_lines_color);
        OtherLinesColor = findViewById(R.id.other_lines_color);

        // Profile labels that show stored strings; each has a matching Change button bound further
        // down.
        CompanyNameTextView = findViewById(R.id.company_name_text_view);
        AddressTextView = findViewById(R.id.company_address_text_view);
        ContactNoTextView  = findViewById(R.id.company_telephone_text_view);
        FaxTextView = findViewById(R.id.company_fax_text_view);
        EmailTextView = findViewById(R.id.company_e_mail_text_view);
        WebTextView = findViewById(R.id.company_web_text_view);
        OwnerNameTextView = findViewById(R.id.company_owners_name_text_view);

        CountryNameTextView = findViewById(R.id.county_name_text_view);
        CurrencyNameTextView = findViewById(R.id.currency_name_text_view);
        CurrencySymbolTextView = findViewById(R.id.currency_symbol_text_view);
        DefaultOnTimeTextView = findViewById(R.id.default_on_time_text_view);
        DefaultOffTimeTextView = findViewById(R.id.default_off_time_text_view);

        NumberOfWorkingHoursTextView = findViewById(R.id.number_of_working_hours_text_view);
        PercentageOfDeductionTextView = findViewById(R.id.deduction_percentage_text_view);

        MultiplyingConstantTextView = findViewById(R.id.multiply_constant_text_view);

        LogoHeightTextView = findViewById(R.id.logo_height_text_view);
        LogoWidthTextView = findViewById(R.id.logo_width_text_view);

        ChangeMultiplyingConstant = findViewById(R.id.change_multiplying_constant);

        // Buttons bound here get their listeners later in onCreate, after the stored values are
        // shown.
        ChangeLogo  = findViewById(R.id.add_logo);
        ChangeCompanyName = findViewById(R.id.change_company_name);
        ChangeAddress = findViewById(R.id.change_company_address);
        ChangeContactNo = findViewById(R.id.change_company_telephone);
        ChangeFax = findViewById(R.id.change_company_fax);
        ChangeEmail = findViewById(R.id.change_company_e_mail);
        ChangeWeb = findViewById(R.id.change_company_web);
        ChangeOwnerName = findViewById(R.id.change_company_owners_name);
        ChangeSignature = findViewById(R.id.draw_signature);

        ChangeCountry = findViewById(R.id.change_country_name);
        ChangeCurrency = findViewById(R.id.currency_country_name);
        ChangeSymbol = findViewById(R.id.change_currency_symbol);

        ChangeDefaultOnTime = findViewById(R.id.change_default_on_time);
        ChangeDefaultOffTime = findViewById(R.id.change_default_off_time);

        ChangeNumberOfWorkingHours = findViewById(R.id.change_number_of_working_hours);
        ChangeEPF_Percentage = findViewById(R.id.change_deduction_percentage);

        ChangePassword = findViewById(R.id.change_password);
        ChangeUsername = findViewById(R.id.change_username);

        ChangeLogoHeight = findViewById(R.id.change_logo_height);
        ChangeLogoWidth = findViewById(R.id.change_logo_width);

        ChangeInvoicePrefix= findViewById(R.id.change_invoice_prefix);
        ChangeQuotePrefix= findViewById(R.id.change_quote_prefix);
        InvoicePrefix = findViewById(R.id.invoice_prefix_text_view);
        QuotePrefix = findViewById(R.id.quote_prefix_text_view);

        // Filled at the end of onCreate from logo.jpg and signature.jpg in profileImageDir.
        CompanyLogo = findViewById(R.id.company_logo);
        Signature = findViewById(R.id.signature_image);

        // Both sections start hidden, which matches profileActs and settingActs starting at 0.
        SettingsTab = findViewById(R.id.settings_tab);
        SettingsTab.setVisibility(View.GONE);
        ProfileTab = findViewById(R.id.profile_tab);
        ProfileTab.setVisibility(View.GONE);
        ProfileTextView = findViewById(R.id.profile_text_view);
        // Toggles the profile section. From 0, the first test shows it and sets 2, the nested test
        // is skipped, and the last test turns 2 into 1, so one tap ends at 1 with the section
        // shown. From 1, the nested test hides it and sets 0, and the later tests see 0 and do
        // nothing, so the next tap ends at 0 with the section hidden.
        ProfileTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(profileActs == 0) {
                    ProfileTab.setVisibility(View.VISIBLE);
                    profileActs = 2;
                }
                // Entered only when the state was 1 at the start of the click, because a state
                // just set to 2 above fails the outer test.
                if(profileActs <2) {
                    if(profileActs ==1) {
                        ProfileTab.setVisibility(View.GONE);
                        profileActs = 0;
                    }
                }

                if(profileActs == 1) {
                    profileActs = 0;
                }
                // Turns the 2 set by the show step into the resting value 1, so the next tap takes
                // the hide branch.
                if(profileActs == 2) {
                    profileActs = 1;
                }
            }
        });
        SettingsTextView = findViewById(R.id.settings_text_view);
        // Same toggle as the profile header, driven by settingActs: the first tap shows the
        // settings section and ends at 1, the second hides it and ends at 0.
        SettingsTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(settingActs == 0) {
                    SettingsTab.setVisibility(View.VISIBLE);
                    settingActs = 2;
                }
                if(settingActs <2) {
                    if(settingActs ==1) {
                        SettingsTab.setVisibility(View.GONE);
                        settingActs = 0;
                    }
                }

                if(settingActs == 1) {
                    settingActs = 0;
                }
                if(settingActs == 2) {
                    settingActs = 1;
                }
            }
        });


        // Mode 0 is MODE_PRIVATE, and the file name is the same text as
        // settingPreferenceForStorage. Every read below and every listener uses this field.
        settingsPreference = getSharedPreferences("settings_preference", 0);

        // Client number, 0 when absent.
        ClientNumber = settingsPreference.getInt("client_number_string", 0 );

        // Absent keys read as 1. On first launch the screen therefore shows a service business,
        // notifications allowed, digital signing, upload on, all row types on, and both overtime
        // and EPF enabled.
        BusinessTypeValue = settingsPreference.getInt("service_or_retail", 1 );
        AllowNotificationsValue = settingsPreference.getInt("allow_notifications", 1 );

        SigningOptionsValue = settingsPreference.getInt("sign_options_document", 1 );
        UploadToGoogleValue = settingsPreference.getInt("upload_to_drive", 1 );
        NormalRowUseValue = settingsPreference.getInt("use_normal_row", 1 );
        Sub2RowUseValue = settingsPreference.getInt("use_sub2_row", 1 );
        Sub3RowUseValueValue = settingsPreference.getInt("use_sub3_row", 1 );
        Sub4RowUseValue = settingsPreference.getInt("use_sub4_row", 1 );
        Sub5RowUseValue = settingsPreference.getInt("use_sub5_row", 1 );
        UseAsPartsOrChoicesValue = settingsPreference.getInt("use_sub_as_parts_or_choices", 1 );
        PdfFormatValue = settingsPreference.getInt("pdf_format", 1 );
        DocxValueValue = settingsPreference.getInt("docx_format", 1 );

        EnableOtPayValue = settingsPreference.getInt("enable_ot_paying", 1 );
        OtSameAsSalaryOrMultiplyValue = settingsPreference.getInt("ot_value_same_as_salary_or_multiply", 1 );
        EnableEpfDeductionValue = settingsPreference.getInt("enable_epf_deduction", 1 );

        // Font numbers default to 1, font sizes to 1 and font colors to opaque black.
        MainHeaderFontValue = settingsPreference.getInt("main_header_font", 1 );
        MainHeaderFontSizeValue = settingsPreference.getInt("main_header_font_size", 1 );
        MainHeaderFontColorValue = settingsPreference.getInt("main_header_font_color", ColorBlack);

        CompanyNameFontValue = settingsPreference.getInt("company_name_font", 1 );
        CompanyNameFontSizeValue = settingsPreference.getInt("company_name_font_size", 1 );
        CompanyNameFontColorValue = settingsPreference.getInt("company_name_font_color", ColorBlack );

        CompanyInformationFontValue = settingsPreference.getInt("company_information_font", 1 );
        CompanyInformationFontSizeValue = settingsPreference.getInt("company_information_font_size", 1 );
        CompanyInformationFontColorValue = settingsPreference.getInt("company_information_font_color", ColorBlack );

        OtherHeaderFontValue = settingsPreference.getInt("other_headings_font", 1 );
        OtherHeaderFontSizeValue = settingsPreference.getInt("other_headings_font_size", 1 );
        OtherHeaderFontColorValue = settingsPreference.getInt("other_headings_font_color", ColorBlack );

        ContentFontValue = settingsPreference.getInt("content_font", 1 );
        ContentFontSizeValue = settingsPreference.getInt("content_font_size", 1 );
        ContentFontColorValue = settingsPreference.getInt("content_font_color", ColorBlack );

        TableHeaderFontValue = settingsPreference.getInt("table_header_font", 1 );
        TableHeaderFontSizeValue = settingsPreference.getInt("table_header_font_size", 1 );
        TableHeaderFontColorValue = settingsPreference.getInt("table_header_font_color", ColorBlack );
        // The table header background, table lines and other lines colors also default to opaque
        // black.
        TableHeaderBackColorValue = settingsPreference.getInt("table_header_background_color", ColorBlack );
        TableLinesColorValue = settingsPreference.getInt("table_lines_color", ColorBlack );
        OtherLinesColorValue = settingsPreference.getInt("other_lines_color", ColorBlack );

        // Absent strings come back null, and setText with null further down leaves the label
        // empty.
        CountryNameValue = settingsPreference.getString("country_name", null);
        CurrencyNameValue = settingsPreference.getString("currency_name", null);
        CurrencySymbolValue = settingsPreference.getString("currency_symbol", null);
        // The on and off text defaults to "00:00", while the picker seeds below default to 08:00
        // and 18:00. Until a time is first saved, the label and the picker's starting time
        // therefore differ.
        DefaultOnTimeValue = settingsPreference.getString("default_on_time_for_work", "00:00");
        DefaultOffTimeValue = settingsPreference.getString("default_off_time_from_work", "00:00");
        // A float default of 0 shows as "0.0" on its label.
        NumberOfHoursValue = settingsPreference.getFloat("number_of_working_hours", 0);

        CompanyNameValue = settingsPreference.getString("company_name", null);
        AddressValue = settingsPreference.getString("address_company", null);
        ContactNumberValue = settingsPreference.getString("contact_no_string", null);
        FaxNumberValue = settingsPreference.getString("fax_num_company", null);
        EmailAddressValue = settingsPreference.getString("email_address", null);
        WebAddressValue = settingsPreference.getString("web_site_url", null);
        OwnersNameValue = settingsPreference.getString("owner_name", null);

        UserNameValue = settingsPreference.getString("username_manager_change_username_change_vimu_creation_advertising_username", null);
        PasswordValue = settingsPreference.getString("password_manager_change_username_change_vimu_creation_advertising_password", null);

        EpfDeductionValue = settingsPreference.getFloat("epf_deduction_percentage", 0);

        // Read here and read again by timePickerDialog before each use.
        OffTimeHour = settingsPreference.getInt("off_time_default_current_hour", 18 );
        OnTimeHour = settingsPreference.getInt("on_time_current_hour", 8 );
        OffTimeMinute = settingsPreference.getInt("off_time_default_current_minute", 0 );
        OnTimeMinute = settingsPreference.getInt("on_time_default_current_minute", 0 );

        // Tax and discount state: an enabled flag and a bill-or-items choice for each, all 1 or 2
        // and all defaulting to 1.
        TaxesEnabledValue = settingsPreference.getInt("tax_enabled_or_disabled", 1 );
        DiscountEnabledValue = settingsPreference.getInt("discount_enabled_or_disabled", 1 );
        AddTaxOnValue = settingsPreference.getInt("tax_on_bill_or_items", 1 );
        AddDiscountOnValue = settingsPreference.getInt("dicount_on_bill_or_items", 1 );

        // The multiplying constant defaults to 0, the logo height to 4 and the logo width to 5.
        MultiplyingConstantValue = settingsPreference.getFloat("multiplying_constant_value", 0);
        LogoHeightValue = settingsPreference.getFloat("logo_height_set", 4);
        LogoWidthValue = settingsPreference.getFloat("logo_width_set", 5);

        // Prefixes default to null, which leaves their labels empty.
        QuotePrefixValue = settingsPreference.getString("quote_prefix", null);
        InvoicePrefixValue = settingsPreference.getString("invoice_prefix", null);

        // createFromAsset throws when the file is missing from assets, which would end onCreate.
        // Every file named here must ship in the assets fonts1 folder, in the chooser's order.
        Typeface fertigo1 = Typeface.createFromAsset(getAssets(), "fonts1/micross.ttf");
        // The number in each fertigoN name matches stored font number N. The two dialog methods
        // load the same twenty files in the same order under the names fontN, so a stored number
        // means the same face in all three places.
        Typeface fertigo2 = Typeface.createFromAsset(getAssets(), "fonts1/MinionPro-Regular.otf");
        Typeface fertigo3 = Typeface.createFromAsset(getAssets(), "fonts1/MinionPro-Bold.otf");
        Typeface fertigo4 = Typeface.createFromAsset(getAssets(), "fonts1/MinionPro-It.otf");
        Typeface fertigo5 = Typeface.createFromAsset(getAssets(), "fonts1/MinionPro-BoldIt.otf");
        Typeface fertigo6 = Typeface.createFromAsset(getAssets(), "fonts1/MyriadPro-Regular.otf");
        Typeface fertigo7 = Typeface.createFromAsset(getAssets(), "fonts1/MyriadPro-Bold.otf");
        Typeface fertigo8 = Typeface.createFromAsset(getAssets(), "fonts1/MyriadPro-It.otf");
        Typeface fertigo9 = Typeface.createFromAsset(getAssets(), "fonts1/MyriadPro-BoldIt.otf");
        Typeface fertigo10 = Typeface.createFromAsset(getAssets(), "fonts1/times.ttf");
        Typeface fertigo11 = Typeface.createFromAsset(getAssets(), "fonts1/timesbd.ttf");
        Typeface fertigo12 = Typeface.createFromAsset(getAssets(), "fonts1/timesi.ttf");
        Typeface fertigo13 = Typeface.createFromAsset(getAssets(), "fonts1/timesbi.ttf");
        Typeface fertigo14 = Typeface.createFromAsset(getAssets(), "fonts1/university_roman.ttf");
        Typeface fertigo15 = Typeface.createFromAsset(getAssets(), "fonts1/AdobeMingStd-Light.otf");
        Typeface fertigo16 = Typeface.createFromAsset(getAssets(), "fonts1/AdobeMyungjoStd-Medium.otf");
        Typeface fertigo17 = Typeface.createFromAsset(getAssets(), "fonts1/AdobeSongStd-Light.otf");
        Typeface fertigo18 = Typeface.createFromAsset(getAssets(), "fonts1/LetterGothicStd.otf");
        Typeface fertigo19 = Typeface.createFromAsset(getAssets(), "fonts1/LetterGothicStd-Bold.otf");
        Typeface fertigo20 = Typeface.createFromAsset(getAssets(), "fonts1/LetterGothicStd-Slanted.otf");


        // Each swatch shows its stored color as its background; the picker listeners below repaint
        // it when OK is pressed.
        MainHeadingFontColor.setBackgroundColor(MainHeaderFontColorValue);
        CompanyNameFontColor.setBackgroundColor(CompanyNameFontColorValue);
        CompanyInformationFontColor.setBackgroundColor(CompanyInformationFontColorValue);
        OtherHeadingsFontColor.setBackgroundColor(OtherHeaderFontColorValue);
        ContentFontColor.setBackgroundColor(ContentFontColorValue);
        TableHeaderFontColor.setBackgroundColor(TableHeaderFontColorValue);
        TableHeaderBackColor.setBackgroundColor(TableHeaderBackColorValue);
        TableLinesColor.setBackgroundColor(TableLinesColorValue);
        OtherLinesColor.setBackgroundColor(OtherLinesColorValue);

        // setText with a null string shows an empty label, which is what a first launch gives
        // here.
        CountryNameTextView.setText(CountryNameValue);
        CurrencyNameTextView.setText(CurrencyNameValue);
        CurrencySymbolTextView.setText(CurrencySymbolValue);
        // String.valueOf turns the float settings into text such as "7.5", or "0.0" by default.
        NumberOfWorkingHoursTextView.setText(String.valueOf(NumberOfHoursValue));
        PercentageOfDeductionTextView.setText(String.valueOf(EpfDeductionValue));
        MultiplyingConstantTextView.setText(String.valueOf(MultiplyingConstantValue));

        CompanyNameTextView.setText(CompanyNameValue);
        AddressTextView.setText(AddressValue);
        ContactNoTextView.setText(ContactNumberValue);
        FaxTextView.setText(FaxNumberValue);
        EmailTextView.setText(EmailAddressValue);
        WebTextView.setText(WebAddressValue);
        OwnerNameTextView.setText(OwnersNameValue);
        QuotePrefix.setText(QuotePrefixValue);
        InvoicePrefix.setText(InvoicePrefixValue);

        // Service and retail are shown as a pair: the chosen box checked and enabled, the other
        // unchecked and disabled. A stored value other than 1 or 2 matches neither branch and
        // leaves both boxes as the layout set them.
        if(BusinessTypeValue == 1) {
            ServiceBusiness.setEnabled(true);
            ServiceBusiness.setChecked(true);
            RetailBusiness.setChecked(false);
            RetailBusiness.setEnabled(false);
        }
        // Value 2, retail, is the mirror image of the service branch.
        if(BusinessTypeValue == 2) {
            ServiceBusiness.setEnabled(false);
            ServiceBusiness.setChecked(false);
            RetailBusiness.setChecked(true);
            RetailBusiness.setEnabled(true);
        }


        // A 1 checks the box and a 2 clears it; any other value leaves the layout's state.
        if(AllowNotificationsValue == 1) {
            AllowNotifications.setChecked(true);
        }
        if(AllowNotificationsValue == 2) {
            AllowNotifications.setChecked(false);
        }


        // Signing option 1, digital. The chosen box is checked and enabled and the other two are
        // unchecked and disabled, so only the chosen box can be tapped to release the choice.
        if(SigningOptionsValue == 1) {
            DigitalSignature.setEnabled(true);
            DigitalSignature.setChecked(true);
            UseDrawnSignature.setChecked(false);
            UseDrawnSignature.setEnabled(false);
            HandSignature.setChecked(false);
            HandSignature.setEnabled(false);
        }
        // Option 2, hand signing, is the only box left enabled.
        if(SigningOptionsValue == 2) {
            DigitalSignature.setEnabled(false);
            DigitalSignature.setChecked(false);
            UseDrawnSignature.setChecked(false);
            UseDrawnSignature.setEnabled(false);
            HandSignature.setEnabled(true);
            HandSignature.setChecked(true);
        }
        // Option 3, the drawn signature, is the only box left enabled.
        if(SigningOptionsValue == 3) {
            DigitalSignature.setEnabled(false);
            DigitalSignature.setChecked(false);
            UseDrawnSignature.setEnabled(true);
            UseDrawnSignature.setChecked(true);
            HandSignature.setChecked(false);
            HandSignature.setEnabled(false);
        }


        // Upload switch: 1 checked, 2 unchecked.
        if(UploadToGoogleValue == 1) {
            UploadGoogleDrive.setChecked(true);
        }
        if(UploadToGoogleValue == 2) {
            UploadGoogleDrive.setChecked(false);
        }

        // The five row switches follow the same rule of 1 checked and 2 unchecked, each on its own
        // key.
        if(NormalRowUseValue == 1) {
            SingleRow.setChecked(true);
        }
        if(NormalRowUseValue == 2) {
            SingleRow.setChecked(false);
        }

        if(Sub2RowUseValue == 1) {
            Sub2.setChecked(true);
        }
        if(Sub2RowUseValue == 2) {
            Sub2.setChecked(false);
        }

        if(Sub3RowUseValueValue == 1) {
            Sub3.setChecked(true);
        }
        if(Sub3RowUseValueValue == 2) {
            Sub3.setChecked(false);
        }

        if(Sub4RowUseValue == 1) {
            Sub4.setChecked(true);
        }
        if(Sub4RowUseValue == 2) {
            Sub4.setChecked(false);
        }

        if(Sub5RowUseValue == 1) {
            Sub5.setChecked(true);
        }
        if(Sub5RowUseValue == 2) {
            Sub5.setChecked(false);
        }


        // The overtime switch is applied first, and the two mode boxes are then set from it below.
        if(EnableOtPayValue == 1) {
            PayOT.setChecked(true);
        }
        if(EnableOtPayValue == 2) {
            PayOT.setChecked(false);
        }

        // With overtime on, the mode pair shows the stored mode. A 1 keeps SameAsSalaryOT checked
        // and enabled, a 2 keeps MultipliedOT checked and enabled, and the other box is disabled.
        if(EnableOtPayValue == 1) {
            if (OtSameAsSalaryOrMultiplyValue == 1) {
                SameAsSalaryOT.setEnabled(true);
                SameAsSalaryOT.setChecked(true);
                MultipliedOT.setChecked(false);
                MultipliedOT.setEnabled(false);
            }
            if (OtSameAsSalaryOrMultiplyValue == 2) {
                SameAsSalaryOT.setChecked(false);
                SameAsSalaryOT.setEnabled(false);
                MultipliedOT.setEnabled(true);
                MultipliedOT.setChecked(true);
            }
        }
        // With overtime off, both mode boxes are cleared and disabled whatever mode is stored. The
        // stored mode itself is kept for when overtime is turned on again.
        if(EnableOtPayValue == 2) {
            SameAsSalaryOT.setChecked(false);
            SameAsSalaryOT.setEnabled(false);
            MultipliedOT.setChecked(false);
            MultipliedOT.setEnabled(false);
        }


        // EPF on enables the percentage button; EPF off disables it, so no percentage can be
        // entered.
        if(EnableEpfDeductionValue == 1) {
            EnableEPF.setChecked(true);
            ChangeEPF_Percentage.setEnabled(true);
        }
        if(EnableEpfDeductionValue == 2) {
            EnableEPF.setChecked(false);
            ChangeEPF_Percentage.setEnabled(false);
        }


        // With taxes on, the bill-or-items pair shows the stored choice. With taxes off, both
        // boxes are cleared and disabled and the stored choice is left as it was.
        if(TaxesEnabledValue == 1) {
            EnableTaxes.setChecked(true);

            if (AddTaxOnValue == 1) {
                TaxOnBill.setEnabled(true);
                TaxOnBill.setChecked(true);
                TaxOnItem.setChecked(false);
                TaxOnItem.setEnabled(false);
            }
            if (AddTaxOnValue == 2) {
                TaxOnBill.setEnabled(false);
                TaxOnBill.setChecked(false);
                TaxOnItem.setChecked(true);
                TaxOnItem.setEnabled(true);
            }

        }
        if(TaxesEnabledValue == 2) {
            EnableTaxes.setChecked(false);
            TaxOnItem.setChecked(false);
            TaxOnItem.setEnabled(false);
            TaxOnBill.setEnabled(false);
            TaxOnBill.setChecked(false);
        }


        // Discounts follow the same pattern as taxes, on their own two keys.
        if(DiscountEnabledValue == 1) {
            EnableDiscounts.setChecked(true);

            if (AddDiscountOnValue == 1) {
                DiscountOnBill.setEnabled(true);
                DiscountOnBill.setChecked(true);
                DiscountOnItems.setChecked(false);
                DiscountOnItems.setEnabled(false);
            }
            if (AddDiscountOnValue == 2) {
                DiscountOnBill.setEnabled(false);
                DiscountOnBill.setChecked(false);
                DiscountOnItems.setChecked(true);
                DiscountOnItems.setEnabled(true);
            }
        }
        if(DiscountEnabledValue == 2) {
            EnableDiscounts.setChecked(false);
            DiscountOnBill.setEnabled(false);
            DiscountOnBill.setChecked(false);
            DiscountOnItems.setChecked(false);
            DiscountOnItems.setEnabled(false);
        }

        // The float is joined with " cm", so the default height of 4 shows as "4.0 cm".
        LogoHeightTextView.setText(LogoHeightValue + " cm");
        LogoWidthTextView.setText(LogoWidthValue + " cm");

        // Color picker for the main header font color. The stored color is read again on every
        // tap, so the picker opens on the last saved color even if it changed after onCreate.
        MainHeadingFontColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                MainHeaderFontColorValue = settingsPreference.getInt("main_header_font_color", ColorBlack);

                // Builds a color picker dialog with a flower-style wheel, seeded with the stored
                // color and showing a field where the color can be edited as text. Only the OK
                // button saves anything.
                ColorPickerDialogBuilder
                        .with(PrfileAndSettingsActivity.this, R.style.DarkDialogTheme)
                        .setTitle("Choose Color")
                        .initialColor(MainHeaderFontColorValue)
                        .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                        .density(12)
                        .setOnColorChangedListener(new OnColorChangedListener() {
                            // Runs while the color is being changed; it only logs the value in hex
                            // and saves nothing.
                            @Override
                            public void onColorChanged(int selectedColor) {
                                // Handle on color change
                                Log.d("ColorPicker", "onColorChanged: 0x" + Integer.toHexString(selectedColor));
                            }
                        })
                        .setOnColorSelectedListener(new OnColorSelectedListener() {
                            // Runs when a color is selected on the wheel; it shows a toast and
                            // saves nothing.
                            @Override
                            public void onColorSelected(int selectedColor) {
                                toast("Selected Color: 0x" + Integer.toHexString(selectedColor));
                            }
                        })
                        .setPositiveButton("OK", new ColorPickerClickListener() {
                            // OK passes the final color. The swatch is repainted and the int is
                            // committed under main_header_font_color. Integer.toHexString prints
                            // all eight digits for an opaque color, so black shows as "ff000000".
                            @Override
                            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                                SelectedColorFromPicker = selectedColor;

                                MainHeadingFontColor.setBackgroundColor(SelectedColorFromPicker);
                                SharedPreferences.Editor editor = settingsPreference.edit();
                                editor.putInt("main_header_font_color", SelectedColorFromPicker);
                                editor.commit();

                                toast("The selected color is " + Integer.toHexString(selectedColor) );
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            // Cancel closes the picker; the swatch and the stored color keep their
                            // old values.
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        })
                        .showColorEdit(true)
                        .setColorEditTextColor(ContextCompat.getColor(PrfileAndSettingsActivity.this, android.R.color.holo_blue_bright))
                        .build()
                        .show();

            }
        });

        // Same picker for the company name font color, stored under company_name_font_color and
        // seeded from it on each tap.
        CompanyNameFontColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                CompanyNameFontColorValue = settingsPreference.getInt("company_name_font_color", ColorBlack);

                ColorPickerDialogBuilder
                        .with(PrfileAndSettingsActivity.this, R.style.DarkDialogTheme)
                        .setTitle("Choose Color")
                        .initialColor(CompanyNameFontColorValue)
                        .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                        .density(12)
                        .setOnColorChangedListener(new OnColorChangedListener() {
                            @Override
                            public void onColorChanged(int selectedColor) {
                                // Handle on color change
                                Log.d("ColorPicker", "onColorChanged: 0x" + Integer.toHexString(selectedColor));
                            }
                        })
                        .setOnColorSelectedListener(new OnColorSelectedListener() {
                            @Override
                            public void onColorSelected(int selectedColor) {
                                toast("Selected Color: 0x" + Integer.toHexString(selectedColor));
                            }
                        })
                        .setPositiveButton("OK", new ColorPickerClickListener() {
                            // OK repaints CompanyNameFontColor and commits the chosen int; the
                            // toast then repeats the color in hex.
                            @Override
                            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                                SelectedColorFromPicker = selectedColor;

                                CompanyNameFontColor.setBackgroundColor(SelectedColorFromPicker);
                                SharedPreferences.Editor editor = settingsPreference.edit();
                                editor.putInt("company_name_font_color", SelectedColorFromPicker);
                                editor.commit();

                                toast("The selected color is " + Integer.toHexString(selectedColor) );
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        })
                        .showColorEdit(true)
                        .setColorEditTextColor(ContextCompat.getColor(PrfileAndSettingsActivity.this, android.R.color.holo_blue_bright))
                        .build()
                        .show();

            }
        });

        // Same picker for the company information font color, stored under
        // company_information_font_color.
        CompanyInformationFontColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                CompanyInformationFontColorValue = settingsPreference.getInt("company_information_font_color", ColorBlack);

                ColorPickerDialogBuilder
                        .with(PrfileAndSettingsActivity.this, R.style.DarkDialogTheme)
                        .setTitle("Choose Color")
                        .initialColor(CompanyInformationFontColorValue)
                        .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                        .density(12)
                        .setOnColorChangedListener(new OnColorChangedListener() {
                            @Override
                            public void onColorChanged(int selectedColor) {
                                // Handle on color change
                                Log.d("ColorPicker", "onColorChanged: 0x" + Integer.toHexString(selectedColor));
                            }
                        })
                        .setOnColorSelectedListener(new OnColorSelectedListener() {
                            @Override
                            public void onColorSelected(int selectedColor) {
                                toast("Selected Color: 0x" + Integer.toHexString(selectedColor));
                            }
                        })
                        .setPositiveButton("OK", new ColorPickerClickListener() {
                            // OK repaints the company information swatch and commits the chosen
                            // color.
                            @Override
                            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                                SelectedColorFromPicker = selectedColor;

                                CompanyInformationFontColor.setBackgroundColor(SelectedColorFromPicker);
                                SharedPreferences.Editor editor = settingsPreference.edit();
                                editor.putInt("company_information_font_color", SelectedColorFromPicker);
                                editor.commit();

                                toast("The selected color is " + Integer.toHexString(selectedColor) );
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        })
                        .showColorEdit(true)
                        .setColorEditTextColor(ContextCompat.getColor(PrfileAndSettingsActivity.this, android.R.color.holo_blue_bright))
                        .build()
                        .show();
            }
        });

        // Same picker for the other headings font color, stored under other_headings_font_color.
        OtherHeadingsFontColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                OtherHeaderFontColorValue = settingsPreference.getInt("other_headings_font_color", ColorBlack);

                ColorPickerDialogBuilder
                        .with(PrfileAndSettingsActivity.this, R.style.DarkDialogTheme)
                        .setTitle("Choose Color")
                        .initialColor(OtherHeaderFontColorValue)
                        .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                        .density(12)
                        .setOnColorChangedListener(new OnColorChangedListener() {
                            @Override
                            public void onColorChanged(int selectedColor) {
                                // Handle on color change
                                Log.d("ColorPicker", "onColorChanged: 0x" + Integer.toHexString(selectedColor));
                            }
                        })
                        .setOnColorSelectedListener(new OnColorSelectedListener() {
                            @Override
                            public void onColorSelected(int selectedColor) {
                                toast("Selected Color: 0x" + Integer.toHexString(selectedColor));
                            }
                        })
                        .setPositiveButton("OK", new ColorPickerClickListener() {
                            // OK repaints OtherHeadingsFontColor and commits under
                            // other_headings_font_color.
                            @Override
                            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                                SelectedColorFromPicker = selectedColor;

                                OtherHeadingsFontColor.setBackgroundColor(SelectedColorFromPicker);
                                SharedPreferences.Editor editor = settingsPreference.edit();
                                editor.putInt("other_headings_font_color", SelectedColorFromPicker);
                                editor.commit();

                                toast("The selected color is " + Integer.toHexString(selectedColor) );
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        })
                        .showColorEdit(true)
                        .setColorEditTextColor(ContextCompat.getColor(PrfileAndSettingsActivity.this, android.R.color.holo_blue_bright))
                        .build()
                        .show();

            }
        });

        // Same picker for the content font color, stored under content_font_color.
        ContentFontColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ContentFontColorValue = settingsPreference.getInt("content_font_color", ColorBlack);

                ColorPickerDialogBuilder
                        .with(PrfileAndSettingsActivity.this, R.style.DarkDialogTheme)
                        .setTitle("Choose Color")
                        .initialColor(ContentFontColorValue)
                        .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                        .density(12)
                        .setOnColorChangedListener(new OnColorChangedListener() {
                            @Override
                            public void onColorChanged(int selectedColor) {
                                // Handle on color change
                                Log.d("ColorPicker", "onColorChanged: 0x" + Integer.toHexString(selectedColor));
                            }
                        })
                        .setOnColorSelectedListener(new OnColorSelectedListener() {
                            @Override
                            public void onColorSelected(int selectedColor) {
                                toast("Selected Color: 0x" + Integer.toHexString(selectedColor));
                            }
                        })
                        .setPositiveButton("OK", new ColorPickerClickListener() {
                            // OK repaints ContentFontColor and commits the chosen color.
                            @Override
                            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                                SelectedColorFromPicker = selectedColor;

                                ContentFontColor.setBackgroundColor(SelectedColorFromPicker);
                                SharedPreferences.Editor editor = settingsPreference.edit();
                                editor.putInt("content_font_color", SelectedColorFromPicker);
                                editor.commit();
                                toast("The selected color is " + Integer.toHexString(selectedColor) );
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        })
                        .showColorEdit(true)
                        .setColorEditTextColor(ContextCompat.getColor(PrfileAndSettingsActivity.this, android.R.color.holo_blue_bright))
                        .build()
                        .show();

            }
        });

        // Same picker for the table header font color, stored under table_header_font_color.
        TableHeaderFontColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                TableHeaderFontColorValue = settingsPreference.getInt("table_header_font_color", ColorBlack);

                ColorPickerDialogBuilder
                        .with(PrfileAndSettingsActivity.this, R.style.DarkDialogTheme)
                        .setTitle("Choose Color")
                        .initialColor(TableHeaderFontColorValue)
                        .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                        .density(12)
                        .setOnColorChangedListener(new OnColorChangedListener() {
                            @Override
                            public void onColorChanged(int selectedColor) {
                                // Handle on color change
                                Log.d("ColorPicker", "onColorChanged: 0x" + Integer.toHexString(selectedColor));


                            }
                        })
                        .setOnColorSelectedListener(new OnColorSelectedListener() {
                            @Override
                            public void onColorSelected(int selectedColor) {
                                toast("Selected Color: 0x" + Integer.toHexString(selectedColor));

                            }
                        })
                        .setPositiveButton("OK", new ColorPickerClickListener() {
                            // OK repaints TableHeaderFontColor and commits the chosen color.
                            @Override
                            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                                SelectedColorFromPicker = selectedColor;

                                TableHeaderFontColor.setBackgroundColor(SelectedColorFromPicker);
                                SharedPreferences.Editor editor = settingsPreference.edit();
                                editor.putInt("table_header_font_color", SelectedColorFromPicker);
                                editor.commit();
                                toast("The selected color is " + Integer.toHexString(selectedColor) );
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        })
                        .showColorEdit(true)
                        .setColorEditTextColor(ContextCompat.getColor(PrfileAndSettingsActivity.this, android.R.color.holo_blue_bright))
                        .build()
                        .show();

            }
        });

        // Same picker for the table header background color, stored under
        // table_header_background_color.
        TableHeaderBackColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                TableHeaderBackColorValue = settingsPreference.getInt("table_header_background_color", ColorBlack);

                ColorPickerDialogBuilder
                        .with(PrfileAndSettingsActivity.this, R.style.DarkDialogTheme)
                        .setTitle("Choose Color")
                        .initialColor(TableHeaderBackColorValue)
                        .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                        .density(12)
                        .setOnColorChangedListener(new OnColorChangedListener() {
                            @Override
                            public void onColorChanged(int selectedColor) {
                                // Handle on color change
                                Log.d("ColorPicker", "onColorChanged: 0x" + Integer.toHexString(selectedColor));
                            }
                        })
                        .setOnColorSelectedListener(new OnColorSelectedListener() {
                            @Override
                            public void onColorSelected(int selectedColor) {
                                toast("Selected Color: 0x" + Integer.toHexString(selectedColor));
                            }
                        })
                        .setPositiveButton("OK", new ColorPickerClickListener() {
                            // OK repaints TableHeaderBackColor and commits the chosen color.
                            @Override
                            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                                SelectedColorFromPicker = selectedColor;

                                TableHeaderBackColor.setBackgroundColor(SelectedColorFromPicker);
                                SharedPreferences.Editor editor = settingsPreference.edit();
                                editor.putInt("table_header_background_color", SelectedColorFromPicker);
                                editor.commit();
                                toast("The selected color is " + Integer.toHexString(selectedColor) );
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        })
                        .showColorEdit(true)
                        .setColorEditTextColor(ContextCompat.getColor(PrfileAndSettingsActivity.this, android.R.color.holo_blue_bright))
                        .build()
                        .show();

            }
        });

        // Same picker for the table lines color, stored under table_lines_color.
        TableLinesColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                TableLinesColorValue = settingsPreference.getInt("table_lines_color", ColorBlack);
                ColorPickerDialogBuilder
                        .with(PrfileAndSettingsActivity.this, R.style.DarkDialogTheme)
                        .setTitle("Choose Color")
                        .initialColor(TableLinesColorValue)
                        .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                        .density(12)
                        .setOnColorChangedListener(new OnColorChangedListener() {
                            @Override
                            public void onColorChanged(int selectedColor) {
                                // Handle on color change
                                Log.d("ColorPicker", "onColorChanged: 0x" + Integer.toHexString(selectedColor));
                            }
                        })
                        .setOnColorSelectedListener(new OnColorSelectedListener() {
                            @Override
                            public void onColorSelected(int selectedColor) {
                                toast("Selected Color: 0x" + Integer.toHexString(selectedColor));
                            }
                        })
                        .setPositiveButton("OK", new ColorPickerClickListener() {
                            // OK repaints TableLinesColor and commits the chosen color.
                            @Override
                            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                                SelectedColorFromPicker = selectedColor;

                                TableLinesColor.setBackgroundColor(SelectedColorFromPicker);
                                SharedPreferences.Editor editor = settingsPreference.edit();
                                editor.putInt("table_lines_color", SelectedColorFromPicker);
                                editor.commit();
                                toast("The selected color is " + Integer.toHexString(selectedColor) );
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        })
                        .showColorEdit(true)
                        .setColorEditTextColor(ContextCompat.getColor(PrfileAndSettingsActivity.this, android.R.color.holo_blue_bright))
                        .build()
                        .show();

            }
        });

        // Same picker for the other lines color, stored under other_lines_color.
        OtherLinesColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                OtherLinesColorValue = settingsPreference.getInt("other_lines_color", ColorBlack);

                ColorPickerDialogBuilder
                        .with(PrfileAndSettingsActivity.this, R.style.DarkDialogTheme)
                        .setTitle("Choose Color")
                        .initialColor(OtherLinesColorValue)
                        .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                        .density(12)
                        .setOnColorChangedListener(new OnColorChangedListener() {
                            @Override
                            public void onColorChanged(int selectedColor) {
                                // Handle on color change
                                Log.d("ColorPicker", "onColorChanged: 0x" + Integer.toHexString(selectedColor));


                            }
                        })
                        .setOnColorSelectedListener(new OnColorSelectedListener() {
                            @Override
                            public void onColorSelected(int selectedColor) {
                                toast("Selected Color: 0x" + Integer.toHexString(selectedColor));

                            }
                        })
                        .setPositiveButton("OK", new ColorPickerClickListener() {
                            // OK repaints OtherLinesColor and commits the chosen color.
                            @Override
                            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                                SelectedColorFromPicker = selectedColor;

                                OtherLinesColor.setBackgroundColor(SelectedColorFromPicker);
                                SharedPreferences.Editor editor = settingsPreference.edit();
                                editor.putInt("other_lines_color", SelectedColorFromPicker);
                                editor.commit();
                                toast("The selected color is " + Integer.toHexString(selectedColor) );
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        })
                        .showColorEdit(true)
                        .setColorEditTextColor(ContextCompat.getColor(PrfileAndSettingsActivity.this, android.R.color.holo_blue_bright))
                        .build()
                        .show();

            }
        });



        // Shows the stored main header font. For stored number N the label gets the text "FontN"
        // and typeface fertigoN, and each number matches exactly one branch. A number outside 1 to
        // 20 matches none, and the label keeps its layout text and typeface. For example, a stored
        // 12 gives "Font12" drawn in the twelfth loaded face.
        if(MainHeaderFontValue == 1) {
            MainHeadingFont.setText(fName1);
            MainHeadingFont.setTypeface(fertigo1);
        }
        if(MainHeaderFontValue == 2) {
            MainHeadingFont.setText(fName2);
            MainHeadingFont.setTypeface(fertigo2);
        }
        if(MainHeaderFontValue == 3) {
            MainHeadingFont.setText(fName3);
            MainHeadingFont.setTypeface(fertigo3);
        }
        if(MainHeaderFontValue == 4) {
            MainHeadingFont.setText(fName4);
            MainHeadingFont.setTypeface(fertigo4);
        }
        if(MainHeaderFontValue == 5) {
            MainHeadingFont.setText(fName5);
            MainHeadingFont.setTypeface(fertigo5);
        }
        if(MainHeaderFontValue == 6) {
            MainHeadingFont.setText(fName6);
            MainHeadingFont.setTypeface(fertigo6);
        }
        if(MainHeaderFontValue == 7) {
            MainHeadingFont.setText(fName7);
            MainHeadingFont.setTypeface(fertigo7);
        }
        if(MainHeaderFontValue == 8) {
            MainHeadingFont.setText(fName8);
            MainHeadingFont.setTypeface(fertigo8);
        }
        if(MainHeaderFontValue == 9) {
            MainHeadingFont.setText(fName9);
            MainHeadingFont.setTypeface(fertigo9);
        }
        if(MainHeaderFontValue == 10) {
            MainHeadingFont.setText(fName10);
            MainHeadingFont.setTypeface(fertigo10);
        }
        if(MainHeaderFontValue == 11) {
            MainHeadingFont.setText(fName11);
            MainHeadingFont.setTypeface(fertigo11);
        }
        if(MainHeaderFontValue == 12) {
            MainHeadingFont.setText(fName12);
            MainHeadingFont.setTypeface(fertigo12);
        }
        if(MainHeaderFontValue == 13) {
            MainHeadingFont.setText(fName13);
            MainHeadingFont.setTypeface(fertigo13);
        }
        if(MainHeaderFontValue == 14) {
            MainHeadingFont.setText(fName14);
            MainHeadingFont.setTypeface(fertigo14);
        }
        if(MainHeaderFontValue == 15) {
            MainHeadingFont.setText(fName15);
            MainHeadingFont.setTypeface(fertigo15);
        }
        if(MainHeaderFontValue == 16) {
            MainHeadingFont.setText(fName16);
            MainHeadingFont.setTypeface(fertigo16);
        }
        if(MainHeaderFontValue == 17) {
            MainHeadingFont.setText(fName17);
            MainHeadingFont.setTypeface(fertigo17);
        }
        if(MainHeaderFontValue == 18) {
            MainHeadingFont.setText(fName18);
            MainHeadingFont.setTypeface(fertigo18);
        }
        if(MainHeaderFontValue == 19) {
            MainHeadingFont.setText(fName19);
            MainHeadingFont.setTypeface(fertigo19);
        }
        // 20 is the highest number the chooser can store, so this is the last branch a saved
        // choice can reach.
        if(MainHeaderFontValue == 20) {
            MainHeadingFont.setText(fName20);
            MainHeadingFont.setTypeface(fertigo20);
        }


        // Company name label, by the same rule. A stored 20 gives "Font20" in the last loaded
        // face; the default 1 gives "Font1" in the first.
        if(CompanyNameFontValue == 1) {
            CompanyNameFont.setText(fName1);
            CompanyNameFont.setTypeface(fertigo1);
        }
        if(CompanyNameFontValue == 2) {
            CompanyNameFont.setText(fName2);
            CompanyNameFont.setTypeface(fertigo2);
        }
        if(CompanyNameFontValue == 3) {
            CompanyNameFont.setText(fName3);
            CompanyNameFont.setTypeface(fertigo3);
        }
        if(CompanyNameFontValue == 4) {
            CompanyNameFont.setText(fName4);
            CompanyNameFont.setTypeface(fertigo4);
        }
        if(CompanyNameFontValue == 5) {
            CompanyNameFont.setText(fName5);
            CompanyNameFont.setTypeface(fertigo5);
        }
        if(CompanyNameFontValue == 6) {
            CompanyNameFont.setText(fName6);
            CompanyNameFont.setTypeface(fertigo6);
        }
        if(CompanyNameFontValue == 7) {
            CompanyNameFont.setText(fName7);
            CompanyNameFont.setTypeface(fertigo7);
        }
        if(CompanyNameFontValue == 8) {
            CompanyNameFont.setText(fName8);
            CompanyNameFont.setTypeface(fertigo8);
        }
        if(CompanyNameFontValue == 9) {
            CompanyNameFont.setText(fName9);
            CompanyNameFont.setTypeface(fertigo9);
        }
        if(CompanyNameFontValue == 10) {
            CompanyNameFont.setText(fName10);
            CompanyNameFont.setTypeface(fertigo10);
        }
        if(CompanyNameFontValue == 11) {
            CompanyNameFont.setText(fName11);
            CompanyNameFont.setTypeface(fertigo11);
        }
        if(CompanyNameFontValue == 12) {
            CompanyNameFont.setText(fName12);
            CompanyNameFont.setTypeface(fertigo12);
        }
        if(CompanyNameFontValue == 13) {
            CompanyNameFont.setText(fName13);
            CompanyNameFont.setTypeface(fertigo13);
        }
        if(CompanyNameFontValue == 14) {
            CompanyNameFont.setText(fName14);
            CompanyNameFont.setTypeface(fertigo14);
        }
        if(CompanyNameFontValue == 15) {
            CompanyNameFont.setText(fName15);
            CompanyNameFont.setTypeface(fertigo15);
        }
        if(CompanyNameFontValue == 16) {
            CompanyNameFont.setText(fName16);
            CompanyNameFont.setTypeface(fertigo16);
        }
        if(CompanyNameFontValue == 17) {
            CompanyNameFont.setText(fName17);
            CompanyNameFont.setTypeface(fertigo17);
        }
        if(CompanyNameFontValue == 18) {
            CompanyNameFont.setText(fName18);
            CompanyNameFont.setTypeface(fertigo18);
        }
        if(CompanyNameFontValue == 19) {
            CompanyNameFont.setText(fName19);
            CompanyNameFont.setTypeface(fertigo19);
        }
        if(CompanyNameFontValue == 20) {
            CompanyNameFont.setText(fName20);
            CompanyNameFont.setTypeface(fertigo20);
        }

        // Company information label, by the same rule, from company_information_font.
        if(CompanyInformationFontValue == 1) {
            CompanyInformationFont.setText(fName1);
            CompanyInformationFont.setTypeface(fertigo1);
        }
        if(CompanyInformationFontValue == 2) {
            CompanyInformationFont.setText(fName2);
            CompanyInformationFont.setTypeface(fertigo2);
        }
        if(CompanyInformationFontValue == 3) {
            CompanyInformationFont.setText(fName3);
            CompanyInformationFont.setTypeface(fertigo3);
        }
        if(CompanyInformationFontValue == 4) {
            CompanyInformationFont.setText(fName4);
            CompanyInformationFont.setTypeface(fertigo4);
        }
        if(CompanyInformationFontValue == 5) {
            CompanyInformationFont.setText(fName5);
            CompanyInformationFont.setTypeface(fertigo5);
        }
        if(CompanyInformationFontValue == 6) {
            CompanyInformationFont.setText(fName6);
            CompanyInformationFont.setTypeface(fertigo6);
        }
        if(CompanyInformationFontValue == 7) {
            CompanyInformationFont.setText(fName7);
            CompanyInformationFont.setTypeface(fertigo7);
        }
        if(CompanyInformationFontValue == 8) {
            CompanyInformationFont.setText(fName8);
            CompanyInformationFont.setTypeface(fertigo8);
        }
        if(CompanyInformationFontValue == 9) {
            CompanyInformationFont.setText(fName9);
            CompanyInformationFont.setTypeface(fertigo9);
        }
        if(CompanyInformationFontValue == 10) {
            CompanyInformationFont.setText(fName10);
            CompanyInformationFont.setTypeface(fertigo10);
        }
        if(CompanyInformationFontValue == 11) {
            CompanyInformationFont.setText(fName11);
            CompanyInformationFont.setTypeface(fertigo11);
        }
        if(CompanyInformationFontValue == 12) {
            CompanyInformationFont.setText(fName12);
            CompanyInformationFont.setTypeface(fertigo12);
        }
        if(CompanyInformationFontValue == 13) {
            CompanyInformationFont.setText(fName13);
            CompanyInformationFont.setTypeface(fertigo13);
        }
        if(CompanyInformationFontValue == 14) {
            CompanyInformationFont.setText(fName14);
            CompanyInformationFont.setTypeface(fertigo14);
        }
        if(CompanyInformationFontValue == 15) {
            CompanyInformationFont.setText(fName15);
            CompanyInformationFont.setTypeface(fertigo15);
        }
        if(CompanyInformationFontValue == 16) {
            CompanyInformationFont.setText(fName16);
            CompanyInformationFont.setTypeface(fertigo16);
        }
        if(CompanyInformationFontValue == 17) {
            CompanyInformationFont.setText(fName17);
            CompanyInformationFont.setTypeface(fertigo17);
        }
        if(CompanyInformationFontValue == 18) {
            CompanyInformationFont.setText(fName18);
            CompanyInformationFont.setTypeface(fertigo18);
        }
        if(CompanyInformationFontValue == 19) {
            CompanyInformationFont.setText(fName19);
            CompanyInformationFont.setTypeface(fertigo19);
        }
        if(CompanyInformationFontValue == 20) {
            CompanyInformationFont.setText(fName20);
            CompanyInformationFont.setTypeface(fertigo20);
        }

        // Other headings label, by the same rule. The value comes from OtherHeaderFontValue while
        // the view is OtherHeadingsFont.
        if(OtherHeaderFontValue == 1) {
            OtherHeadingsFont.setText(fName1);
            OtherHeadingsFont.setTypeface(fertigo1);
        }
        if(OtherHeaderFontValue == 2) {
            OtherHeadingsFont.setText(fName2);
            OtherHeadingsFont.setTypeface(fertigo2);
        }
        if(OtherHeaderFontValue == 3) {
            OtherHeadingsFont.setText(fName3);
            OtherHeadingsFont.setTypeface(fertigo3);
        }
        if(OtherHeaderFontValue == 4) {
            OtherHeadingsFont.setText(fName4);
            OtherHeadingsFont.setTypeface(fertigo4);
        }
        if(OtherHeaderFontValue == 5) {
            OtherHeadingsFont.setText(fName5);
            OtherHeadingsFont.setTypeface(fertigo5);
        }
        if(OtherHeaderFontValue == 6) {
            OtherHeadingsFont.setText(fName6);
            OtherHeadingsFont.setTypeface(fertigo6);
        }
        if(OtherHeaderFontValue == 7) {
            OtherHeadingsFont.setText(fName7);
            OtherHeadingsFont.setTypeface(fertigo7);
        }
        if(OtherHeaderFontValue == 8) {
            OtherHeadingsFont.setText(fName8);
            OtherHeadingsFont.setTypeface(fertigo8);
        }
        if(OtherHeaderFontValue == 9) {
            OtherHeadingsFont.setText(fName9);
            OtherHeadingsFont.setTypeface(fertigo9);
        }
        if(OtherHeaderFontValue == 10) {
            OtherHeadingsFont.setText(fName10);
            OtherHeadingsFont.setTypeface(fertigo10);
        }
        if(OtherHeaderFontValue == 11) {
            OtherHeadingsFont.setText(fName11);
            OtherHeadingsFont.setTypeface(fertigo11);
        }
        if(OtherHeaderFontValue == 12) {
            OtherHeadingsFont.setText(fName12);
            OtherHeadingsFont.setTypeface(fertigo12);
        }
        if(OtherHeaderFontValue == 13) {
            OtherHeadingsFont.setText(fName13);
            OtherHeadingsFont.setTypeface(fertigo13);
        }
        if(OtherHeaderFontValue == 14) {
            OtherHeadingsFont.setText(fName14);
            OtherHeadingsFont.setTypeface(fertigo14);
        }
        if(OtherHeaderFontValue == 15) {
            OtherHeadingsFont.setText(fName15);
            OtherHeadingsFont.setTypeface(fertigo15);
        }
        if(OtherHeaderFontValue == 16) {
            OtherHeadingsFont.setText(fName16);
            OtherHeadingsFont.setTypeface(fertigo16);
        }
        if(OtherHeaderFontValue == 17) {
            OtherHeadingsFont.setText(fName17);
            OtherHeadingsFont.setTypeface(fertigo17);
        }
        if(OtherHeaderFontValue == 18) {
            OtherHeadingsFont.setText(fName18);
            OtherHeadingsFont.setTypeface(fertigo18);
        }
        if(OtherHeaderFontValue == 19) {
            OtherHeadingsFont.setText(fName19);
            OtherHeadingsFont.setTypeface(fertigo19);
        }
        if(OtherHeaderFontValue == 20) {
            OtherHeadingsFont.setText(fName20);
            OtherHeadingsFont.setTypeface(fertigo20);
        }

        // Content label, by the same rule, from content_font.
        if(ContentFontValue == 1) {
            ContentFont.setText(fName1);
            ContentFont.setTypeface(fertigo1);
        }
        if(ContentFontValue == 2) {
            ContentFont.setText(fName2);
            ContentFont.setTypeface(fertigo2);
        }
        if(ContentFontValue == 3) {
            ContentFont.setText(fName3);
            ContentFont.setTypeface(fertigo3);
        }
        if(ContentFontValue == 4) {
            ContentFont.setText(fName4);
            ContentFont.setTypeface(fertigo4);
        }
        if(ContentFontValue == 5) {
            ContentFont.setText(fName5);
            ContentFont.setTypeface(fertigo5);
        }
        if(ContentFontValue == 6) {
            ContentFont.setText(fName6);
            ContentFont.setTypeface(fertigo6);
        }
        if(ContentFontValue == 7) {
            ContentFont.setText(fName7);
            ContentFont.setTypeface(fertigo7);
        }
        if(ContentFontValue == 8) {
            ContentFont.setText(fName8);
            ContentFont.setTypeface(fertigo8);
        }
        if(ContentFontValue == 9) {
            ContentFont.setText(fName9);
            ContentFont.setTypeface(fertigo9);
        }
        if(ContentFontValue == 10) {
            ContentFont.setText(fName10);
            ContentFont.setTypeface(fertigo10);
        }
        if(ContentFontValue == 11) {
            ContentFont.setText(fName11);
            ContentFont.setTypeface(fertigo11);
        }
        if(ContentFontValue == 12) {
            ContentFont.setText(fName12);
            ContentFont.setTypeface(fertigo12);
        }
        if(ContentFontValue == 13) {
            ContentFont.setText(fName13);
            ContentFont.setTypeface(fertigo13);
        }
        if(ContentFontValue == 14) {
            ContentFont.setText(fName14);
            ContentFont.setTypeface(fertigo14);
        }
        if(ContentFontValue == 15) {
            ContentFont.setText(fName15);
            ContentFont.setTypeface(fertigo15);
        }
        if(ContentFontValue == 16) {
            ContentFont.setText(fName16);
            ContentFont.setTypeface(fertigo16);
        }
        if(ContentFontValue == 17) {
            ContentFont.setText(fName17);
            ContentFont.setTypeface(fertigo17);
        }
        if(ContentFontValue == 18) {
            ContentFont.setText(fName18);
            ContentFont.setTypeface(fertigo18);
        }
        if(ContentFontValue == 19) {
            ContentFont.setText(fName19);
            ContentFont.setTypeface(fertigo19);
        }
        if(ContentFontValue == 20) {
            ContentFont.setText(fName20);
            ContentFont.setTypeface(fertigo20);
        }

        // Table header label, by the same rule, from table_header_font. This label opens the
        // chooser with role 6.
        if(TableHeaderFontValue == 1) {
            TableHeaderFont.setText(fName1);
            TableHeaderFont.setTypeface(fertigo1);
        }
        if(TableHeaderFontValue == 2) {
            TableHeaderFont.setText(fName2);
            TableHeaderFont.setTypeface(fertigo2);
        }
        if(TableHeaderFontValue == 3) {
            TableHeaderFont.setText(fName3);
            TableHeaderFont.setTypeface(fertigo3);
        }
        if(TableHeaderFontValue == 4) {
            TableHeaderFont.setText(fName4);
            TableHeaderFont.setTypeface(fertigo4);
        }
        if(TableHeaderFontValue == 5) {
            TableHeaderFont.setText(fName5);
            TableHeaderFont.setTypeface(fertigo5);
        }
        if(TableHeaderFontValue == 6) {
            TableHeaderFont.setText(fName6);
            TableHeaderFont.setTypeface(fertigo6);
        }
        if(TableHeaderFontValue == 7) {
            TableHeaderFont.setText(fName7);
            TableHeaderFont.setTypeface(fertigo7);
        }
        if(TableHeaderFontValue == 8) {
            TableHeaderFont.setText(fName8);
            TableHeaderFont.setTypeface(fertigo8);
        }
        if(TableHeaderFontValue == 9) {
            TableHeaderFont.setText(fName9);
            TableHeaderFont.setTypeface(fertigo9);
        }
        if(TableHeaderFontValue == 10) {
            TableHeaderFont.setText(fName10);
            TableHeaderFont.setTypeface(fertigo10);
        }
        if(TableHeaderFontValue == 11) {
            TableHeaderFont.setText(fName11);
            TableHeaderFont.setTypeface(fertigo11);
        }
        if(TableHeaderFontValue == 12) {
            TableHeaderFont.setText(fName12);
            TableHeaderFont.setTypeface(fertigo12);
        }
        if(TableHeaderFontValue == 13) {
            TableHeaderFont.setText(fName13);
            TableHeaderFont.setTypeface(fertigo13);
        }
        if(TableHeaderFontValue == 14) {
            TableHeaderFont.setText(fName14);
            TableHeaderFont.setTypeface(fertigo14);
        }
        if(TableHeaderFontValue == 15) {
            TableHeaderFont.setText(fName15);
            TableHeaderFont.setTypeface(fertigo15);
        }
        if(TableHeaderFontValue == 16) {
            TableHeaderFont.setText(fName16);
            TableHeaderFont.setTypeface(fertigo16);
        }
        if(TableHeaderFontValue == 17) {
            TableHeaderFont.setText(fName17);
            TableHeaderFont.setTypeface(fertigo17);
        }
        if(TableHeaderFontValue == 18) {
            TableHeaderFont.setText(fName18);
            TableHeaderFont.setTypeface(fertigo18);
        }
        if(TableHeaderFontValue == 19) {
            TableHeaderFont.setText(fName19);
            TableHeaderFont.setTypeface(fertigo19);
        }
        if(TableHeaderFontValue == 20) {
            TableHeaderFont.setText(fName20);
            TableHeaderFont.setTypeface(fertigo20);
        }


        // Sizes are turned into text by joining them with an empty string, so the default 1 shows
        // as "1".
        MainHeadingFontSize.setText(""+MainHeaderFontSizeValue);
        CompanyNameFontSize.setText(""+CompanyNameFontSizeValue);
        CompanyInformationFontSize.setText(""+CompanyInformationFontSizeValue);
        OtherHeadingsFontSize.setText(""+OtherHeaderFontSizeValue);
        ContentFontSize.setText(""+ContentFontSizeValue);
        TableHeaderFontSize.setText(""+TableHeaderFontSizeValue);

        // Shows the stored on and off text, "00:00" until a time is first saved.
        DefaultOnTimeTextView.setText(DefaultOnTimeValue);
        DefaultOffTimeTextView.setText(DefaultOffTimeValue);

        // Each Change button reloads its value from preferences so the dialog starts with the
        // saved text, then calls showInputDialogBox with an input type code and a target code.
        // Country uses input type 1, capitalised sentences, and target 1, which routes the result
        // to changeCountry.
        ChangeCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                CountryNameValue = settingsPreference.getString("country_name", null);

                showInputDialogBox("Enter the country name", CountryNameValue, 1, 1);

            }
        });

        // Currency name: input type 1, target 2, handled by changeCurrency.
        ChangeCurrency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CurrencyNameValue = settingsPreference.getString("currency_name", null);
                showInputDialogBox("Enter the currency name", CurrencyNameValue, 1, 2);
            }
        });

        // Currency symbol: input type 1, target 3.
        ChangeSymbol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CurrencySymbolValue = settingsPreference.getString("currency_symbol", null);
                showInputDialogBox("Enter the symbol of currency", CurrencySymbolValue, 1, 3);
            }
        });


        // Working hours: input type 2, decimal numbers, target 4. The float is turned back into
        // text, so a stored 8 starts the field as "8.0".
        ChangeNumberOfWorkingHours.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NumberOfHoursValue = settingsPreference.getFloat("number_of_working_hours", 0);
                showInputDialogBox("Enter the number of working hours of a day", String.valueOf(NumberOfHoursValue), 2, 4);
            }
        });

        if(EnableEpfDeductionValue == 2) {
            ChangeEPF_Percentage.setEnabled(false);
        }

        // EPF percentage: input type 2, target 5. The button is disabled while EPF is off, so this
        // runs only with EPF on.
        ChangeEPF_Percentage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EpfDeductionValue = settingsPreference.getFloat("epf_deduction_percentage", 0);
                showInputDialogBox("Enter the EPF deduction percentage", String.valueOf(EpfDeductionValue), 2, 5);
            }
        });

        // Opens the password screen on top of this one; this screen is not finished.
        ChangePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PrfileAndSettingsActivity.this, ChangePasswordActivity.class);
                startActivity(intent);
            }
        });

        // Company name: input type 1, target 6.
        ChangeCompanyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CompanyNameValue = settingsPreference.getString("company_name", null);
                showInputDialogBox("Enter the company name", CompanyNameValue, 1, 6);
            }
        });

        // Address: input type 6 has no branch in showInputDialogBox, so the field keeps the
        // layout's input type; target 7.
        ChangeAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddressValue = settingsPreference.getString("address_company", null);
                showInputDialogBox("Enter the postal address", AddressValue, 6, 7);
            }
        });

        // Contact number: input type 3, phone keyboard, target 8.
        ChangeContactNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ContactNumberValue = settingsPreference.getString("contact_no_string", null);
                showInputDialogBox("Enter the contact number", ContactNumberValue, 3, 8);
            }
        });

        // Fax: the same phone input type, target 9.
        ChangeFax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FaxNumberValue = settingsPreference.getString("fax_num_company", null);
                showInputDialogBox("Enter the fax number", FaxNumberValue, 3, 9);
            }
        });

        // Email: input type 4, target 10.
        ChangeEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EmailAddressValue = settingsPreference.getString("email_address", null);
                showInputDialogBox("Enter the email address", EmailAddressValue, 4, 10);
            }
        });

        // Web address: input type 5, URI text, target 11.
        ChangeWeb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebAddressValue = settingsPreference.getString("web_site_url", null);
                showInputDialogBox("Enter the web URI", WebAddressValue, 5, 11);
            }
        });

        // Owner's name: input type 1, target 12.
        ChangeOwnerName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                OwnersNameValue = settingsPreference.getString("owner_name", null);
                showInputDialogBox("Enter the owner's name", OwnersNameValue, 1, 12);
            }
        });

        // Multiplying constant: input type 2, target 13. A stored 1.5 starts the field as "1.5".
        ChangeMultiplyingConstant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MultiplyingConstantValue = settingsPreference.getFloat("multiplying_constant_value", 0);
                showInputDialogBox("Enter the multiplying constant", String.valueOf(MultiplyingConstantValue), 2, 13);
            }
        });

        // Logo height: input type 2, target 14. The field starts at the stored centimetres, "4.0"
        // by default.
        ChangeLogoHeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogoHeightValue = settingsPreference.getFloat("logo_height_set", 4);
                showInputDialogBox("Enter the logo height (in cm)", String.valueOf(LogoHeightValue), 2, 14);
            }
        });

        // Logo width: input type 2, target 15, "5.0" by default.
        ChangeLogoWidth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogoWidthValue = settingsPreference.getFloat("logo_width_set", 5);
                showInputDialogBox("Enter the logo width (in cm)", String.valueOf(LogoWidthValue), 2, 15);
            }
        });

        // Quote prefix: input type 7, capitalised sentences, target 16. String.valueOf turns the
        // stored text into the field's starting text.
        ChangeQuotePrefix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QuotePrefixValue = settingsPreference.getString("quote_prefix", null);
                showInputDialogBox("Enter the desired quotation prefix", String.valueOf(QuotePrefixValue), 7, 16);
            }
        });

        // Invoice prefix: input type 7, target 17.
        ChangeInvoicePrefix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InvoicePrefixValue = settingsPreference.getString("invoice_prefix", null);
                showInputDialogBox("Enter the desired invoice prefix", String.valueOf(InvoicePrefixValue), 7, 17);
            }
        });

        // Runs after the checkbox has flipped, so isChecked gives the new state. Turning taxes on
        // writes 1 and restores the pair from the stored bill-or-items choice. Turning them off
        // writes 2 and clears and disables both boxes, leaving the stored choice for the next time
        // taxes are turned on.
        EnableTaxes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(EnableTaxes.isChecked()) {
                    SharedPreferences.Editor editor = settingsPreference.edit();
                    editor.putInt("tax_enabled_or_disabled", 1);
                    editor.commit();
                    // Read from preferences here, because the pair handlers below write the key
                    // but not this field.
                    AddTaxOnValue = settingsPreference.getInt("tax_on_bill_or_items", 1);

                    if (AddTaxOnValue == 1) {
                        TaxOnBill.setEnabled(true);
                        TaxOnBill.setChecked(true);
                        TaxOnItem.setChecked(false);
                        TaxOnItem.setEnabled(false);
                    }
                    if (AddTaxOnValue == 2) {
                        TaxOnBill.setEnabled(false);
                        TaxOnBill.setChecked(false);
                        TaxOnItem.setChecked(true);
                        TaxOnItem.setEnabled(true);
                    }
                }

                if(!EnableTaxes.isChecked()) {

                    SharedPreferences.Editor editor = settingsPreference.edit();
                    editor.putInt("tax_enabled_or_disabled", 2);
                    editor.commit();

                        TaxOnBill.setEnabled(false);
                        TaxOnBill.setChecked(false);
                        TaxOnItem.setChecked(false);
                        TaxOnItem.setEnabled(false);
                    }
                }
        });

        // Only the enabled box of the pair can be tapped, and tapping the checked one unchecks it.
        // That case moves the choice to items: TaxOnBill is disabled, TaxOnItem is checked and
        // enabled, and 2 is committed. A tap that ends with the box checked writes nothing.
        TaxOnBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(!TaxOnBill.isChecked()) {
                    TaxOnBill.setChecked(false);
                    TaxOnBill.setEnabled(false);
                    TaxOnItem.setEnabled(true);
                    TaxOnItem.setChecked(true);
                    SharedPreferences.Editor editor = settingsPreference.edit();
                    editor.putInt("tax_on_bill_or_items", 2);
                    editor.commit();
                }
            }
        });

        // Mirror of the bill handler: unchecking TaxOnItem moves the choice back to the bill and
        // commits 1.
        TaxOnItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!TaxOnItem.isChecked()) {
                    TaxOnBill.setEnabled(true);
                    TaxOnBill.setChecked(true);
                    TaxOnItem.setChecked(false);
                    TaxOnItem.setEnabled(false);
                    SharedPreferences.Editor editor = settingsPreference.edit();
                    editor.putInt("tax_on_bill_or_items", 1);

                    editor.commit();
                }
            }
        });

        // Discounts work like taxes: on writes 1 and restores the pair from the stored choice, off
        // writes 2 and clears and disables both boxes.
        EnableDiscounts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(EnableDiscounts.isChecked()) {
                    SharedPreferences.Editor editor = settingsPreference.edit();
                    editor.putInt("discount_enabled_or_disabled", 1);
                    editor.commit();
                    // Read from preferences, because the pair handlers write only the key.
                    AddDiscountOnValue = settingsPreference.getInt("dicount_on_bill_or_items", 1);

                    if (AddDiscountOnValue == 1) {
                        DiscountOnBill.setEnabled(true);
                        DiscountOnBill.setChecked(true);
                        DiscountOnItems.setChecked(false);
                        DiscountOnItems.setEnabled(false);
                    }
                    if (AddDiscountOnValue == 2) {
                        DiscountOnBill.setEnabled(false);
                        DiscountOnBill.setChecked(false);
                        DiscountOnItems.setChecked(true);
                        DiscountOnItems.setEnabled(true);
                    }
                }

                if(!EnableDiscounts.isChecked()) {
                    SharedPreferences.Editor editor = settingsPreference.edit();
                    editor.putInt("discount_enabled_or_disabled", 2);
                    editor.commit();

                    DiscountOnBill.setEnabled(false);
                        DiscountOnBill.setChecked(false);
                        DiscountOnItems.setChecked(false);
                        DiscountOnItems.setEnabled(false);

                }
            }
        });

        // Unchecking DiscountOnBill moves the choice to items and commits 2.
        DiscountOnBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!DiscountOnBill.isChecked()) {
                    DiscountOnBill.setEnabled(false);
                    DiscountOnBill.setChecked(false);
                    DiscountOnItems.setEnabled(true);
                    DiscountOnItems.setChecked(true);
                    SharedPreferences.Editor editor = settingsPreference.edit();
                    editor.putInt("dicount_on_bill_or_items", 2);
                    editor.commit();
                }
            }
        });

        // Unchecking DiscountOnItems moves the choice back to the bill and commits 1.
        DiscountOnItems.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!DiscountOnItems.isChecked()) {
                    DiscountOnItems.setEnabled(false);
                    DiscountOnItems.setChecked(false);
                    DiscountOnBill.setEnabled(true);
                    DiscountOnBill.setChecked(true);
                    SharedPreferences.Editor editor = settingsPreference.edit();
                    editor.putInt("dicount_on_bill_or_items", 1);
                    editor.commit();
                }
            }
        });

        // Business type pair. Unchecking the enabled retail box switches to service and commits 1.
        // The tap has already unchecked the retail box, so only its enabled state is changed here.
        RetailBusiness.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!RetailBusiness.isChecked()) {
                    RetailBusiness.setEnabled(false);
                    ServiceBusiness.setEnabled(true);
                    ServiceBusiness.setChecked(true);
                    SharedPreferences.Editor editor = settingsPreference.edit();
                    editor.putInt("service_or_retail", 1);
                    editor.commit();
                }
            }
        });


        // Unchecking the service box switches to retail and commits 2.
        ServiceBusiness.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!ServiceBusiness.isChecked()) {
                    ServiceBusiness.setEnabled(false);
                    RetailBusiness.setEnabled(true);
                    RetailBusiness.setChecked(true);

                    SharedPreferences.Editor editor = settingsPreference.edit();
                    editor.putInt("service_or_retail", 2);
                    editor.commit();

                }
            }
        });

        // Writes 1 when checked and 2 when unchecked; no other control on this screen depends on
        // it.
        AllowNotifications.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(AllowNotifications.isChecked()) {

                    SharedPreferences.Editor editor = settingsPreference.edit();
                    editor.putInt("allow_notifications", 1);
                    editor.commit();
                }
                if(!AllowNotifications.isChecked()) {

                    SharedPreferences.Editor editor = settingsPreference.edit();
                    editor.putInt("allow_notifications", 2);
                    editor.commit();
                }
            }
        });

        // Checking the drawn signature disables the other two options and commits 3. Unchecking it
        // enables all three again but commits nothing, so the stored option stays 3 until another
        // box is checked.
        UseDrawnSignature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(UseDrawnSignature.isChecked()) {
                    DigitalSignature.setEnabled(false);
                    HandSignature.setEnabled(false);

                    SharedPreferences.Editor editor = settingsPreference.edit();
                    editor.putInt("sign_options_document", 3);
                    editor.commit();


                }
                if(!UseDrawnSignature.isChecked()) {

                    DigitalSignature.setEnabled(true);
                    HandSignature.setEnabled(true);
                    UseDrawnSignature.setEnabled(true);

                }
            }
        });

        // Checking digital signing commits 1 and disables the other two. Unchecking enables all
        // three and leaves the stored value as it was.
        DigitalSignature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(DigitalSignature.isChecked()) {
                    UseDrawnSignature.setEnabled(false);
                    HandSignature.setEnabled(false);

                    SharedPreferences.Editor editor = settingsPreference.edit();
                    editor.putInt("sign_options_document", 1);
                    editor.commit();


                }
                if(!DigitalSignature.isChecked()) {

                    DigitalSignature.setEnabled(true);
                    HandSignature.setEnabled(true);
                    UseDrawnSignature.setEnabled(true);

                }
            }
        });

        // Checking hand signing commits 2 and disables the other two. Unchecking works as in the
        // other two signature handlers.
        HandSignature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(HandSignature.isChecked()) {
                    DigitalSignature.setEnabled(false);
                    UseDrawnSignature.setEnabled(false);

                    SharedPreferences.Editor editor = settingsPreference.edit();
                    editor.putInt("sign_options_document", 2);
                    editor.commit();

                }
                if(!HandSignature.isChecked()) {

                    DigitalSignature.setEnabled(true);
                    HandSignature.setEnabled(true);
                    UseDrawnSignature.setEnabled(true);

                }
            }
        });

        // Upload switch: commits 1 when checked and 2 when not.
        UploadGoogleDrive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(UploadGoogleDrive.isChecked()) {

                    SharedPreferences.Editor editor = settingsPreference.edit();
                    editor.putInt("upload_to_drive", 1);
                    editor.commit();
                }
                if(!UploadGoogleDrive.isChecked()) {

                    SharedPreferences.Editor editor = settingsPreference.edit();
                    editor.putInt("upload_to_drive", 2);
                    editor.commit();
                }
            }
        });

        // Normal row switch, committed as 1 or 2 on its own key.
        SingleRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(SingleRow.isChecked()) {

                    SharedPreferences.Editor editor = settingsPreference.edit();
                    editor.putInt("use_normal_row", 1);
                    editor.commit();
                }
                if(!SingleRow.isChecked()) {

                    SharedPreferences.Editor editor = settingsPreference.edit();
                    editor.putInt("use_normal_row", 2);
                    editor.commit();
                }
            }
        });

        // Sub2 to Sub5 each write their own key in the same way. For example, unchecking Sub3
        // commits 2 under use_sub3_row and leaves the other switches as they are.
        Sub2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(Sub2.isChecked()) {

                    SharedPreferences.Editor editor = settingsPreference.edit();
                    editor.putInt("use_sub2_row", 1);
                    editor.commit();
                }
                if(!Sub2.isChecked()) {

                    SharedPreferences.Editor editor = settingsPreference.edit();
                    editor.putInt("use_sub2_row", 2);
                    editor.commit();
                }
            }
        });

        Sub3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(Sub3.isChecked()) {

                    SharedPreferences.Editor editor = settingsPreference.edit();
                    editor.putInt("use_sub3_row", 1);
                    editor.commit();
                }
                if(!Sub3.isChecked()) {

                    SharedPreferences.Editor editor = settingsPreference.edit();
                    editor.putInt("use_sub3_row", 2);
                    editor.commit();
                }
            }
        });

        Sub4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(Sub4.isChecked()) {

                    SharedPreferences.Editor editor = settingsPreference.edit();
                    editor.putInt("use_sub4_row", 1);
                    editor.commit();
                }
                if(!Sub4.isChecked()) {

                    SharedPreferences.Editor editor = settingsPreference.edit();
                    editor.putInt("use_sub4_row", 2);
                    editor.commit();
                }
            }
        });

        Sub5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(Sub5.isChecked()) {

                    SharedPreferences.Editor editor = settingsPreference.edit();
                    editor.putInt("use_sub5_row", 1);
                    editor.commit();
                }
                if(!Sub5.isChecked()) {

                    SharedPreferences.Editor editor = settingsPreference.edit();
                    editor.putInt("use_sub5_row", 2);
                    editor.commit();
                }
            }
        });


        // Turning overtime off commits 2 and clears and disables both mode boxes. Turning it on
        // commits 1 and then restores the mode pair from the stored mode, which defaults to 1, the
        // SameAsSalaryOT choice.
        PayOT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(!PayOT.isChecked()) {
                    SameAsSalaryOT.setChecked(false);
                    SameAsSalaryOT.setEnabled(false);
                    MultipliedOT.setChecked(false);
                    MultipliedOT.setEnabled(false);

                    SharedPreferences.Editor editor = settingsPreference.edit();
                    editor.putInt("enable_ot_paying", 2);
                    editor.commit();
                }

                if(PayOT.isChecked()) {

                    SharedPreferences.Editor editor = settingsPreference.edit();
                    editor.putInt("enable_ot_paying", 1);
                    editor.commit();

                    // Read from preferences here, because the mode handlers below write only the
                    // key.
                    OtSameAsSalaryOrMultiplyValue = settingsPreference.getInt("ot_value_same_as_salary_or_multiply", 1);

                    if (OtSameAsSalaryOrMultiplyValue == 1) {
                        SameAsSalaryOT.setEnabled(true);
                        SameAsSalaryOT.setChecked(true);
                        MultipliedOT.setEnabled(false);
                        MultipliedOT.setChecked(false);
                    }

                    if (OtSameAsSalaryOrMultiplyValue == 2) {
                        SameAsSalaryOT.setEnabled(false);
                        SameAsSalaryOT.setChecked(false);
                        MultipliedOT.setEnabled(true);
                        MultipliedOT.setChecked(true);
                    }
                }
            }
        });

        // Unchecking the enabled SameAsSalaryOT box moves the mode to MultipliedOT and commits 2.
        SameAsSalaryOT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!SameAsSalaryOT.isChecked()) {
                    MultipliedOT.setEnabled(true);
                    MultipliedOT.setChecked(true);
                    SameAsSalaryOT.setChecked(false);
                    SameAsSalaryOT.setEnabled(false);

                    SharedPreferences.Editor editor = settingsPreference.edit();
                    editor.putInt("ot_value_same_as_salary_or_multiply", 2);
                    editor.commit();
                }
            }
        });

        // Unchecking the enabled MultipliedOT box moves the mode back and commits 1.
        MultipliedOT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!MultipliedOT.isChecked()) {
                    MultipliedOT.setEnabled(false);
                    MultipliedOT.setChecked(false);
                    SameAsSalaryOT.setChecked(true);
                    SameAsSalaryOT.setEnabled(true);

                    SharedPreferences.Editor editor = settingsPreference.edit();
                    editor.putInt("ot_value_same_as_salary_or_multiply", 1);
                    editor.commit();
                }
            }
        });

        // Commits 1 or 2 and enables or disables the percentage button to match; the stored
        // percentage itself is not changed.
        EnableEPF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(EnableEPF.isChecked()) {

                    SharedPreferences.Editor editor = settingsPreference.edit();
                    editor.putInt("enable_epf_deduction", 1);
                    editor.commit();

                    ChangeEPF_Percentage.setEnabled(true);
                }
                if(!EnableEPF.isChecked()) {

                    SharedPreferences.Editor editor = settingsPreference.edit();
                    editor.putInt("enable_epf_deduction", 2);
                    editor.commit();

                    ChangeEPF_Percentage.setEnabled(false);
                }
            }
        });

        // Font labels pass only their role number to the chooser; the chooser reads the stored
        // font number for that role itself.
        MainHeadingFont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFontChooserDialog(1);
            }
        });

        CompanyNameFont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFontChooserDialog(2);
            }
        });

        CompanyInformationFont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFontChooserDialog(3);
            }
        });

        OtherHeadingsFont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFontChooserDialog(4);
            }
        });

        ContentFont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFontChooserDialog(5);
            }
        });

        TableHeaderFont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFontChooserDialog(6);
            }
        });


        // Size labels reload both the font number and the size for their role and pass them to the
        // size dialog. The font number only sets the preview typeface; the size is what the dialog
        // edits. Role 1 writes main_header_font_size on ok.
        MainHeadingFontSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                MainHeaderFontValue = settingsPreference.getInt("main_header_font", 1);
                MainHeaderFontSizeValue = settingsPreference.getInt("main_header_font_size", 1);
                showFontSizeSelector(1, MainHeaderFontValue, MainHeaderFontSizeValue);
            }
        });

        // Role 2, company name size, written under company_name_font_size.
        CompanyNameFontSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CompanyNameFontValue = settingsPreference.getInt("company_name_font", 1);
                CompanyNameFontSizeValue = settingsPreference.getInt("company_name_font_size", 1);
                showFontSizeSelector(2, CompanyNameFontValue, CompanyNameFontSizeValue);
            }
        });

        // Role 3, company information size.
        CompanyInformationFontSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CompanyInformationFontValue = settingsPreference.getInt("company_information_font", 1);
                CompanyInformationFontSizeValue = settingsPreference.getInt("company_information_font_size", 1);
                showFontSizeSelector(3, CompanyInformationFontValue, CompanyInformationFontSizeValue);
            }
        });

        // Role 4, other headings size.
        OtherHeadingsFontSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OtherHeaderFontValue = settingsPreference.getInt("other_headings_font", 1);
                OtherHeaderFontSizeValue = settingsPreference.getInt("other_headings_font_size", 1);
                showFontSizeSelector(4, OtherHeaderFontValue, OtherHeaderFontSizeValue);
            }
        });

        // Role 5, content size.
        ContentFontSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ContentFontValue = settingsPreference.getInt("content_font", 1);
                ContentFontSizeValue = settingsPreference.getInt("content_font_size", 1);
                showFontSizeSelector(5, ContentFontValue, ContentFontSizeValue);

            }
        });

        // Role 6, table header size.
        TableHeaderFontSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                TableHeaderFontValue = settingsPreference.getInt("table_header_font", 1);
                TableHeaderFontSizeValue = settingsPreference.getInt("table_header_font_size", 1);
                showFontSizeSelector(6, TableHeaderFontValue, TableHeaderFontSizeValue);

            }
        });

        // Opens the time dialog for the on time; the off time button passes 2 instead.
        ChangeDefaultOnTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                timePickerDialog(1);

            }
        });

        ChangeDefaultOffTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timePickerDialog(2);
            }
        });

        // Opens the signature drawing screen and closes this one, so the signature image shown
        // here is read again only by a fresh onCreate.
        ChangeSignature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(PrfileAndSettingsActivity.this, SignatureDrawingActivity.class);
                startActivity(intent);
                finish();
            }
        });

        // Opens the document picker; the answer arrives in onActivityResult with request code 1.
        ChangeLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

    imageFromGallery();

            }
        });

        // getDir returns the app's private directory named profileImageDir, creating it if needed.
        // The logo copy in onActivityResult writes into the same directory.
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("profileImageDir", Context.MODE_PRIVATE);
        File mypath = new File(directory,"signature.jpg");
        signaturePath=mypath;
        // An absent file throws FileNotFoundException, a kind of IOException, which is caught, so
        // a fresh install shows the layout's images. A file that exists but cannot be decoded
        // makes decodeStream return null, which clears the image view.
        try {
            FileInputStream fis = new FileInputStream(mypath);
            Bitmap b = BitmapFactory.decodeStream(fis);
            Signature.setImageBitmap(b);
            fis.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        // The logo is read the same way from logo.jpg.
        File destination1 = new File(directory,"logo.jpg");

        try {
            FileInputStream fis1 = new FileInputStream(destination1);
            Bitmap b1 = BitmapFactory.decodeStream(fis1);
            CompanyLogo.setImageBitmap(b1);
            fis1.close();
        }
        catch(IOException e) {
            e.printStackTrace();
        }

    }

    // This method holds the code to create a TimePicker AlertDialog. The "Purpose" parameter
    // is used to tell us whether it's the default on or off time we have clicked on.
    private void timePickerDialog(final int Purpose) {

        // We inflate the layout for the dialog.
        LayoutInflater mInflater = LayoutInflater.from(this);
        // A fresh view is inflated for each dialog with no parent; the builder attaches it below.
        View v = mInflater.inflate(R.layout.time_chooser_dialog, null);

        // Here we reference the title of the picker.
        final TextView title = v.findViewById(R.id.time_chooser_title);

        //Then we reference the TimePicker.
        mTimePicker = v.findViewById(R.id.time_picker_settings);
        // 24-hour mode, so getCurrentHour returns 0 to 23 and the stored hour stays in that range.
        mTimePicker.setIs24HourView(true);


        // Here we use the "Purpose" parameter to find out if we want the time picker to
        // set a default on or off time as we will use different variables for each.
        if (Purpose == 1) {
            title.setText("Set default on time");
        }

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
        // With setCancelable(true), back or an outside tap closes the dialog like Cancel; only ok
        // saves.
        increaseTimeAlert.setCancelable(true).setPositiveButton("ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int id) {

                // Read when ok is tapped, from the picker held in mTimePicker.
                final int Hour = mTimePicker.getCurrentHour();
                final int Minute = mTimePicker.getCurrentMinute();



                // Here we use the "Purpose" parameter to find out if we set a default on or
                // off time for work. If we set a default on time, we save the chosen time into
                // "default_on_time_for_work" in "settingsPreference" and show it in a
                // textview. If we set a default off time, we do the exact same.
                if (Purpose == 1) {
                    // Hour and minute are committed one after another, then the text form. The
                    // four tests cover each pair exactly once: hour 8 and minute 5 give "08:05", 8
                    // and 30 give "08:30", 14 and 5 give "14:05", and 14 and 30 give "14:30". The
                    // plus in +Hour is a unary plus on the int, so the expression is still an int
                    // joined to strings.
                    SharedPreferences.Editor editor = settingsPreference.edit();
                    editor.putInt   ("on_time_current_hour", Hour);
                    editor.commit();
                    editor.putInt   ("on_time_default_current_minute", Minute);
                    editor.commit();
                    // Both parts are below 10, so each gets a leading zero.
                    if (Hour < 10 && Minute < 10) {
                        editor.putString("default_on_time_for_work", "0" + Hour + ":0" + Minute);
                        editor.commit();
                    }
                    if (Hour < 10 && Minute >= 10) {
                        editor.putString("default_on_time_for_work", "0" + Hour + ":" + Minute);
                        editor.commit();
                    }
                    if (Hour >= 10 && Minute < 10) {
                        editor.putString("default_on_time_for_work", +Hour + ":0" + Minute);
                        editor.commit();
                    }
                    if (Hour >= 10 && Minute >= 10) {
                        editor.putString("default_on_time_for_work", +Hour + ":" + Minute);
                        editor.commit();
                    }

                    // The text is read back from preferences rather than rebuilt, so the label
                    // shows exactly what was stored.
                    DefaultOnTimeValue = settingsPreference.getString("default_on_time_for_work", "00:00");
                    DefaultOnTimeTextView.setText(DefaultOnTimeValue);
                }


                // The off time uses its own three keys in the same way; the default seeds 18 and 0
                // give "18:00".
                if (Purpose == 2) {
                    SharedPreferences.Editor editor = settingsPreference.edit();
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
     * Opens a dialog to edit the point size of one of six roles. ChangeWhatTextSize picks the
     * role, and with it the label and key written on ok, numbered as in the font chooser.
     * InWhatFont picks the preview typeface from 1 to 20, and WhatFontSize is the starting size.
     */
    private void showFontSizeSelector(final int ChangeWhatTextSize, final int InWhatFont, final int WhatFontSize) {

        // We use the AssetManager class to access the fonts that are in the main assets folder of our project.
        Typeface font1  = Typeface.createFromAsset(getAssets(), "fonts1/micross.ttf");
        // Loaded in the same order as in onCreate, so fontN here is the same face as fertigoN
        // there.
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
        // The layout supplies the size text, the plus and minus buttons and two preview lines.
        final View v = inflater.inflate(R.layout.font_size_chooser_dialog, null);
        final TextView fontSize              = v.findViewById(R.id.font_size_edit_text);
        final TextView plusButton            = v.findViewById(R.id.plus_font_size);
        final TextView minusButton           = v.findViewById(R.id.minus_font_size);
        final TextView fontPreviewCapital    = v.findViewById(R.id.text_preview_capital_size);
        final TextView fontPreviewSimple     = v.findViewById(R.id.text_preview_simple_size);



        // Set up font preview.
        fontSize.setText(String.valueOf(WhatFontSize));
        // Seeds the working size. For a stored 12 the text reads "12" and both previews draw at 12
        // points.
        TheFontSize = WhatFontSize;
        // COMPLEX_UNIT_PT sizes the preview in points, the same unit as the numbers the key
        // stores.
        fontPreviewCapital.setTextSize(TypedValue.COMPLEX_UNIT_PT,  WhatFontSize);
        fontPreviewSimple.setTextSize(TypedValue.COMPLEX_UNIT_PT,   WhatFontSize);

        // Picks the preview typeface from the stored font number; a number outside 1 to 20 leaves
        // the layout's typeface.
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



        // Steps down by one. At 1 the step gives 0, the test undoes it and a toast appears, so the
        // text stays "1". At 12 the size simply becomes 11.
        minusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TheFontSize = TheFontSize - 1;

                // Forbid user from having a font size of 0 or less.
                if (TheFontSize <= 0) {
                    // Fix font size.
                    TheFontSize = TheFontSize + 1;
                    // Tell user a font size of 0 is not permitted.
                    minusToast();
                }

                // Clearing with null first, then setting the new number, replaces the old text
                // completely.
                fontSize.setText(null);
                fontSize.setText("" + TheFontSize);

                fontPreviewCapital.setTextSize(TypedValue.COMPLEX_UNIT_PT,  TheFontSize);
                fontPreviewSimple.setTextSize(TypedValue.COMPLEX_UNIT_PT,   TheFontSize);

            }
        });

        // Steps up by one. At 100 the step gives 101, which is undone with a toast. At 12 the size
        // becomes 13.
        plusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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


        // A long press jumps straight to the lowest size, 1. Returning true consumes the press, so
        // the short click does not also run.
        minusButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                TheFontSize = 1;

                fontSize.setText(null);
                fontSize.setText("" + TheFontSize);

                fontPreviewCapital.setTextSize(TypedValue.COMPLEX_UNIT_PT,  TheFontSize);
                fontPreviewSimple.setTextSize(TypedValue.COMPLEX_UNIT_PT,   TheFontSize);
                return true;
            }
        });

        // A long press on plus jumps straight to the highest size, 100.
        plusButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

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
        // ok writes TheFontSize to the key for the chosen role and shows it on that role's size
        // label. Cancel or dismissal saves nothing. For a role from 1 to 6 exactly one of the six
        // tests matches.
        fontSizeDialog.setCancelable(true).setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                if (ChangeWhatTextSize == 1) {
                    // For example, role 1 with a working size of 14 shows "14" and commits 14
                    // under main_header_font_size.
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
        Toast.makeText(this, "You cannot have a font size of 0", Toast.LENGTH_SHORT).show();
    }

    // This method shows a toast if raising the font size
    // would bring it to 101.
    private void plusToast() {
        Toast.makeText(this, "You cannot have a font size of 101", Toast.LENGTH_SHORT).show();
    }

    // ChangeWhatText: 1 main header, 2 company name, 3 company information, 4 other headings, 5 content, 6 table header
    private void showFontChooserDialog(final int ChangeWhatText) {
        // The twenty faces are loaded again each time the dialog opens, in the same order as in
        // onCreate, so fontN here and fertigoN there come from the same file. They are locals
        // captured by the listeners below, so they must stay effectively final.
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

        LayoutInflater inflater = LayoutInflater.from(PrfileAndSettingsActivity.this);
        // Inflated for each dialog; the twenty rows FONT1 to FONT20 and the two previews are found
        // inside it.
        final View fontChooser = inflater.inflate(R.layout.font_chooser_dialog, null);
        final TextView FONT1 = fontChooser.findViewById(R.id.font_1);
        final TextView FONT2 = fontChooser.findViewById(R.id.font_2);
        final TextView FONT3 = fontChooser.findViewById(R.id.font_3);
        final TextView FONT4 = fontChooser.findViewById(R.id.font_4);
        final TextView FONT5 = fontChooser.findViewById(R.id.font_5);
        final TextView FONT6 = fontChooser.findViewById(R.id.font_6);
        final TextView FONT7 = fontChooser.findViewById(R.id.font_7);
        final TextView FONT8 = fontChooser.findViewById(R.id.font_8);
        final TextView FONT9 = fontChooser.findViewById(R.id.font_9);
        final TextView FONT10 = fontChooser.findViewById(R.id.font_10);
        final TextView FONT11 = fontChooser.findViewById(R.id.font_11);
        final TextView FONT12 = fontChooser.findViewById(R.id.font_12);
        final TextView FONT13 = fontChooser.findViewById(R.id.font_13);
        final TextView FONT14 = fontChooser.findViewById(R.id.font_14);
        final TextView FONT15 = fontChooser.findViewById(R.id.font_15);
        final TextView FONT16 = fontChooser.findViewById(R.id.font_16);
        final TextView FONT17 = fontChooser.findViewById(R.id.font_17);
        final TextView FONT18 = fontChooser.findViewById(R.id.font_18);
        final TextView FONT19 = fontChooser.findViewById(R.id.font_19);
        final TextView FONT20 = fontChooser.findViewById(R.id.font_20);
        // defaultBack is the unselected row color and clickBack the highlight. A tap paints its
        // own row with clickBack and the other nineteen rows with defaultBack.
        final int defaultBack = Color.parseColor("#5a595b");
        final int clickBack = Color.parseColor("#999999");
        final TextView CapitalPreview = fontChooser.findViewById(R.id.text_preview_capital);
        final TextView SimplePreview = fontChooser.findViewById(R.id.text_preview_simple);

        // Loads the stored font for the role into f1, 1 when absent, so the dialog opens on the
        // current choice.
        if(ChangeWhatText == 1){
            f1 = settingsPreference.getInt("main_header_font", 1);
        }
        if(ChangeWhatText == 2){
            f1 = settingsPreference.getInt("company_name_font", 1);
        }
        if(ChangeWhatText == 3){
            f1 = settingsPreference.getInt("company_information_font", 1);
        }
        if(ChangeWhatText == 4){
            f1 = settingsPreference.getInt("other_headings_font", 1);
        }
        if(ChangeWhatText == 5){
            f1 = settingsPreference.getInt("content_font", 1);
        }
        if(ChangeWhatText == 6){
            f1 = settingsPreference.getInt("table_header_font", 1);
        }
        Font1 = false; Font2 = false; Font3 = false; Font4 = false; Font5 = false; Font6 = false; Font7 = false; Font8 = false; Font9 = false; Font10 = false;
        Font11 = false; Font12 = false; Font13 = false; Font14 = false; Font15 = false; Font16 = false; Font17 = false; Font18 = false; Font19 = false; Font20 = false;

        // Presets the preview and highlight from the stored number but sets no FontN flag. So ok
        // without a tap does not re-save this font and changes nothing, since the flags were
        // cleared above. A stored number outside 1 to 20 matches no branch,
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
        if(f1 == 20){
            CapitalPreview.setTypeface(font20);
            SimplePreview.setTypeface(font20);
            FONT20.setBackgroundColor(clickBack);
        }

        // Worked example: tapping FONT1 after the dialog opened on face 5 repaints row 5 with
        // defaultBack, highlights row 1, draws both previews in the first loaded face, and leaves
        // Font1 as the only true flag.
        FONT1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FONT1.setBackgroundColor(clickBack);
                FONT2.setBackgroundColor(defaultBack); FONT3.setBackgroundColor(defaultBack); FONT4.setBackgroundColor(defaultBack); FONT5.setBackgroundColor(defaultBack);
                FONT6.setBackgroundColor(defaultBack); FONT7.setBackgroundColor(defaultBack); FONT8.setBackgroundColor(defaultBack); FONT9.setBackgroundColor(defaultBack);
                FONT10.setBackgroundColor(defaultBack); FONT11.setBackgroundColor(defaultBack); FONT12.setBackgroundColor(defaultBack); FONT13.setBackgroundColor(defaultBack);
                FONT14.setBackgroundColor(defaultBack); FONT15.setBackgroundColor(defaultBack); FONT16.setBackgroundColor(defaultBack); FONT17.setBackgroundColor(defaultBack);
                FONT18.setBackgroundColor(defaultBack); FONT19.setBackgroundColor(defaultBack); FONT20.setBackgroundColor(defaultBack);
                CapitalPreview.setTypeface(font1);
                SimplePreview.setTypeface(font1);
                Font1 = true;
                Font2 = false; Font3 = false; Font4 = false; Font5 = false; Font6 = false; Font7 = false; Font8 = false; Font9 = false; Font10 = false;
                Font11 = false; Font12 = false; Font13 = false; Font14 = false; Font15 = false; Font16 = false; Font17 = false; Font18 = false; Font19 = false; Font20 = false;
            }
        });

        // Rows 2 to 20 repeat the row 1 handler with their own number: their own highlight,
        // preview face N and flag FontN. Tapping two rows in turn leaves only the second flag set,
        // so ok saves the last row tapped.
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

        // Row 6 also clears row 1's highlight, so a dialog that opened on face 1 loses that
        // highlight as soon as any other row is tapped.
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

        // Row 10: after this tap, ok for role 5 would store 10 under content_font.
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

        // Row 15: tapping it twice in a row changes nothing further; the flag and highlight simply
        // stay set.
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

        // Row 20 is the last face. Tapping it and pressing ok for role 6 stores 20 under
        // table_header_font.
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
        // cleared when the next dialog opens.
        AlertDialog.Builder builder = new AlertDialog.Builder(PrfileAndSettingsActivity.this, R.style.DarkDialogTheme);
        builder.setView(fontChooser);
        // The twenty flag tests run in order. At most one flag is true, so at most one block runs,
        // and inside it the role test picks one field, label and key. With no flag set, ok changes
        // nothing.
        builder.setCancelable(true).setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Face 1 for the chosen role. For role 1 this sets MainHeaderFontValue to 1, shows
                // "Font1" in the first loaded face on MainHeadingFont, and commits 1 under
                // main_header_font.
                if(Font1){
                    if(ChangeWhatText == 1){
                        MainHeaderFontValue = 1;
                        MainHeadingFont.setText(fName1);
                        MainHeadingFont.setTypeface(font1);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("main_header_font", MainHeaderFontValue);
                        editor.commit();
                    }
                    // Role 2 writes company_name_font and updates CompanyNameFont.
                    if(ChangeWhatText == 2){
                        CompanyNameFontValue = 1;
                        CompanyNameFont.setText(fName1);
                        CompanyNameFont.setTypeface(font1);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("company_name_font", CompanyNameFontValue);
                        editor.commit();
                    }
                    // Role 3 writes company_information_font and updates CompanyInformationFont.
                    if(ChangeWhatText == 3){
                        CompanyInformationFontValue = 1;
                        CompanyInformationFont.setText(fName1);
                        CompanyInformationFont.setTypeface(font1);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("company_information_font", CompanyInformationFontValue);
                        editor.commit();
                    }
                    // Role 4 writes other_headings_font. The field is OtherHeaderFontValue while
                    // the label is OtherHeadingsFont.
                    if(ChangeWhatText == 4){
                        OtherHeaderFontValue = 1;
                        OtherHeadingsFont.setText(fName1);
                        OtherHeadingsFont.setTypeface(font1);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("other_headings_font", OtherHeaderFontValue);
                        editor.commit();
                    }
                    // Role 5 writes content_font and updates ContentFont.
                    if(ChangeWhatText == 5){
                        ContentFontValue = 1;
                        ContentFont.setText(fName1);
                        ContentFont.setTypeface(font1);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("content_font", ContentFontValue);
                        editor.commit();
                    }
                    // Role 6 writes table_header_font and updates TableHeaderFont.
                    if(ChangeWhatText == 6){
                        TableHeaderFontValue = 1;
                        TableHeaderFont.setText(fName1);
                        TableHeaderFont.setTypeface(font1);
                        SharedPreferences.Editor editor = settingsPreference.edit();
                        editor.putInt("table_header_font", TableHeaderFontValue);
                        editor.commit();
                    }
                }

                // Face 2 follows the same six-role pattern. For role 2 the company name label
                // becomes "Font2" in the second face and company_name_font becomes 2.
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
                // Face 3. For role 3 the company information label becomes "Font3" and
                // company_information_font becomes 3.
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
                // Face 4. For role 4 OtherHeaderFontValue becomes 4, the other headings label
                // reads "Font4", and other_headings_font becomes 4.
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
                // Face 5. For role 5 ContentFontValue becomes 5 and content_font becomes 5.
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
                // Face 6. For role 6 TableHeaderFontValue becomes 6 and table_header_font becomes
                // 6.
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
                // Face 7. For role 1 the main header label becomes "Font7" and main_header_font
                // becomes 7.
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
                // Face 8. For role 2 company_name_font becomes 8.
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
                // Face 9. For role 3 company_information_font becomes 9.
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
                // Face 10. For role 4 other_headings_font becomes 10.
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
                // Face 11. For role 5 content_font becomes 11.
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
                // Face 12. For role 6 table_header_font becomes 12.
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
                // Face 13. For role 1 the label reads "Font13" and main_header_font becomes 13.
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
                // Face 14. For role 2 the company name label reads "Font14".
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
                // Face 15. For role 3 company_information_font becomes 15.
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
                // Face 16. For role 4 other_headings_font becomes 16.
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
                // Face 17. For role 5 content_font becomes 17.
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
                // Face 18. For role 6 table_header_font becomes 18.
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
                // Face 19. For role 1 main_header_font becomes 19.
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
                // Face 20, the highest number stored. For role 2 company_name_font becomes 20.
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
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Opens a one-field text dialog. Title is the heading, InputBefore the starting text,
     * InputTypeOfEditText picks the keyboard, and ChangeWhat picks which setter receives the
     * trimmed text on Ok. Each setter except changePassword commits the value and also updates its
     * label, so the dialog keeps no state after it closes.
     */
    private void showInputDialogBox(final String Title, final String InputBefore, int InputTypeOfEditText, final int ChangeWhat){
        LayoutInflater li = LayoutInflater.from(PrfileAndSettingsActivity.this);
        // A fresh view for each dialog, attached to the builder by setView.
        View userInputDialog = li.inflate(R.layout.prompt_input_dialog, null);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PrfileAndSettingsActivity.this, R.style.DarkDialogTheme);
        alertDialogBuilder.setView(userInputDialog);

        final EditText userInput = userInputDialog.findViewById(R.id.entered_information_prompt);
        // A null starting text leaves the field empty.
        userInput.setText(InputBefore);

        // The type codes used are 20 for plain text, 1 and 7 for sentence capitalisation, 2 for
        // decimal numbers, 3 for phone, 4 for email and 5 for URL. Any other code leaves the input
        // type that the layout gives the field.
        if(InputTypeOfEditText == 20){//normal text
            userInput.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        if(InputTypeOfEditText == 1){//paragalu 1
            userInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        }
        if(InputTypeOfEditText == 2){//paragalu 2
            userInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        if(InputTypeOfEditText == 3){//contact no
            userInput.setInputType(InputType.TYPE_CLASS_PHONE);
        }
        if(InputTypeOfEditText == 4){//email address
            userInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        }
        if(InputTypeOfEditText == 5){//url
            userInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        }

        if(InputTypeOfEditText == 7){//paragalu 3
            userInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        }

        TextView TitleTextView = userInputDialog.findViewById(R.id.prompt_dialog_title);
        TitleTextView.setText(Title);

        // setCancelable(false) means back and outside taps do not close this dialog; only Ok or
        // Cancel does.
        alertDialogBuilder
                .setCancelable(false)
                .setPositiveButton("Ok",
                        new DialogInterface.OnClickListener() {
                            // The text is trimmed first, so " 7.5 " reaches the setter as "7.5",
                            // and a field of only spaces reaches it as an empty string.
                            public void onClick(DialogInterface dialog,int id) {
                                String WhatUserHas =  userInput.getText().toString().trim();
                                // ChangeWhat codes: 1 country, 2 currency name, 3 currency symbol,
                                // 4 working hours, 5 EPF percentage, 6 company name, 7 address, 8
                                // contact number, 9 fax, 10 email, 11 web, 12 owner, 13
                                // multiplying constant, 14 logo height, 15 logo width, 16 quote
                                // prefix, 17 invoice prefix, 18 password. A code outside 1 to 18
                                // does nothing.
                                try {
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
                                } catch (NumberFormatException e) {
                                    // Only the number setters for codes 4, 5, 13, 14 and 15 parse
                                    // text. For example, "7,5" fails Float.valueOf and shows this
                                    // toast, and nothing is stored.
                                    toast("Enter a number");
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
     * Writes the trimmed text under the password key; no label is updated because this screen
     * shows none for the password.
     */
    private void changePassword(String newPass) {
        SharedPreferences.Editor editor = settingsPreference.edit();
        editor.putString("password_manager_change_username_change_vimu_creation_advertising_password", newPass);
        editor.commit();
    }

    /**
     * Commits the prefix and shows it. An empty string is stored as an empty string, not removed.
     */
    private void changeQuotePrefix(String newPrefix) {
        SharedPreferences.Editor editor = settingsPreference.edit();
        editor.putString("quote_prefix", newPrefix);
        editor.commit();
        QuotePrefix.setText(newPrefix);
    }

    /**
     * Same as the quote prefix, for invoice_prefix and its label.
     */
    private void changeInvoicePrifix(String newPrefix) {
        SharedPreferences.Editor editor = settingsPreference.edit();
        editor.putString("invoice_prefix", newPrefix);
        editor.commit();
        InvoicePrefix.setText(newPrefix);
    }

    /**
     * The label shows the text as typed, so "3.50" is stored as 3.5 and shown as "3.50 cm" until
     * the next onCreate shows "3.5 cm".
     */
    private void changeHeightLogo(String heightOfLogo){
        SharedPreferences.Editor editor = settingsPreference.edit();
        // Float.valueOf throws NumberFormatException on empty or non-numeric text; the Ok handler
        // catches it, so nothing is committed and the label keeps its old value. The same applies to the
        // width, multiplying constant, working hours and EPF setters.
        editor.putFloat("logo_height_set", Float.valueOf(heightOfLogo));
        editor.commit();
        LogoHeightTextView.setText(heightOfLogo + " cm");
    }

    /**
     * Width works like height: a typed "6" shows "6 cm" now and "6.0 cm" after the screen is built
     * again.
     */
    private void changeWidthLogo(String widthOfLogo){
        SharedPreferences.Editor editor = settingsPreference.edit();
        editor.putFloat("logo_width_set", Float.valueOf(widthOfLogo));
        editor.commit();
        LogoWidthTextView.setText(widthOfLogo + " cm");
    }

    /**
     * The label shows the typed text; a stored 2 reads back as "2.0".
     */
    private void changeMultiplyingConstant(String multiplyingConstant){
        SharedPreferences.Editor editor = settingsPreference.edit();
        editor.putFloat("multiplying_constant_value", Float.valueOf(multiplyingConstant));
        editor.commit();
        MultiplyingConstantTextView.setText(multiplyingConstant);
    }

    /**
     * Country is stored as given, even when empty, and shown on its label.
     */
    private void changeCountry(String country){
        SharedPreferences.Editor editor = settingsPreference.edit();
        editor.putString("country_name", country);
        editor.commit();
        CountryNameTextView.setText(country);
    }

    /**
     * Currency name: commit, then label.
     */
    private void changeCurrency(String currency){
        SharedPreferences.Editor editor = settingsPreference.edit();
        editor.putString("currency_name", currency);
        editor.commit();
        CurrencyNameTextView.setText(currency);
    }

    /**
     * Currency symbol: commit, then label.
     */
    private void changeCurrencySymbol(String currencySymbol){
        SharedPreferences.Editor editor = settingsPreference.edit();
        editor.putString("currency_symbol", currencySymbol);
        editor.commit();
        CurrencySymbolTextView.setText(currencySymbol);
    }

    /**
     * Working hours as a float, so "8" is stored as 8.0 while the label shows "8".
     */
    private void changeWorkingHoursNumber(String workingHours){
        SharedPreferences.Editor editor = settingsPreference.edit();
        editor.putFloat("number_of_working_hours", Float.valueOf(workingHours));
        editor.commit();
        NumberOfWorkingHoursTextView.setText(workingHours);
    }

    /**
     * Any number that parses is accepted, including negative values or values over 100. "12.5" is
     * stored as 12.5 and shown as typed.
     */
    private void changeEpfPercentage(String epfPercentage){
        SharedPreferences.Editor editor = settingsPreference.edit();
        editor.putFloat("epf_deduction_percentage", Float.valueOf(epfPercentage));
        editor.commit();
        PercentageOfDeductionTextView.setText(epfPercentage);
    }

    /**
     * Company name: commit, then label.
     */
    private void changeCompanyName(String companyName){
        SharedPreferences.Editor editor = settingsPreference.edit();
        editor.putString("company_name", companyName);
        editor.commit();
        CompanyNameTextView.setText(companyName);
    }

    /**
     * Address: commit, then label.
     */
    private void changeCompanyAddress(String companyAddress){
        SharedPreferences.Editor editor = settingsPreference.edit();
        editor.putString("address_company", companyAddress);
        editor.commit();
        AddressTextView.setText(companyAddress);
    }

    /**
     * Contact number is kept as text, so leading zeros and signs stay as typed.
     */
    private void changeCompanyContactNo(String companyContactNo){
        SharedPreferences.Editor editor = settingsPreference.edit();
        editor.putString("contact_no_string", companyContactNo);
        editor.commit();
        ContactNoTextView.setText(companyContactNo);
    }

    /**
     * Fax is kept as text in the same way.
     */
    private void changeCompanyFax(String companyFaxNo){
        SharedPreferences.Editor editor = settingsPreference.edit();
        editor.putString("fax_num_company", companyFaxNo);
        editor.commit();
        FaxTextView.setText(companyFaxNo);
    }

    /**
     * Email is stored exactly as typed after trimming.
     */
    private void changeCompanyEmail(String companyEmail){
        SharedPreferences.Editor editor = settingsPreference.edit();
        editor.putString("email_address", companyEmail);
        editor.commit();
        EmailTextView.setText(companyEmail);
    }

    /**
     * Web address is stored exactly as typed after trimming.
     */
    private void changeCompanyWeb(String companyWebSite){
        SharedPreferences.Editor editor = settingsPreference.edit();
        editor.putString("web_site_url", companyWebSite);
        editor.commit();
        WebTextView.setText(companyWebSite);
    }

    /**
     * Owner's name: commit, then label.
     */
    private void changeCompanyOwnerName(String ownerName){
        SharedPreferences.Editor editor = settingsPreference.edit();
        editor.putString("owner_name", ownerName);
        editor.commit();
        OwnerNameTextView.setText(ownerName);
    }

    /**
     * Short toast helper used by the color pickers and by the input dialog's number error.
     */
    private void toast(String showText){
        Toast.makeText(PrfileAndSettingsActivity.this, showText, Toast.LENGTH_SHORT).show();
    }

    /**
     * Asks the system document picker for any image. The chooser is titled "Select Picture", and
     * request code 1 ties the answer to case 1 in onActivityResult.
     */
    public void imageFromGallery() {

        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1);
    }

    /**
     * Handles the picker's answer. On RESULT_OK with request code 1 it copies the chosen image
     * over logo.jpg in profileImageDir. Then, whatever the result, it reads logo.jpg again and
     * shows it, so a cancelled pick redisplays the current logo.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1: // Picture was selected
                    // Content URI of the chosen document.
                    Uri selectedImageUri = data.getData();
                    // The chosen document is turned into a file path through the MediaStore DATA
                    // column when it has one, and the copy is read from that path. Otherwise the
                    // copy is read from the document itself.
                    try {
                        // getPath throws when the provider has no DATA column or returns no row;
                        // the catch turns that into null, which selects the direct copy below.
                        mSelectedImagePath = getPath(selectedImageUri);
                    } catch (Exception e) {
                        mSelectedImagePath = null;
                    }

                    System.out.println("mSelectedImagePath : " + mSelectedImagePath);

                    try {


                        //FOR COPY FILE
                        ContextWrapper cw = new ContextWrapper(getApplicationContext());
                        // The same private directory that onCreate reads.
                        File directory = cw.getDir("profileImageDir", Context.MODE_PRIVATE);

                        // When the directory cannot be written, a toast is shown and the old logo
                        // stays.
                        if (directory.canWrite()) {
                            System.out.println("(sd.canWrite()) = " + directory.canWrite());

                            String fileSource = mSelectedImagePath;
                            String fileDestination = "logo.jpg";

                            File source = fileSource != null ? new File(fileSource) : null;
                            // The bytes are copied as they are, so an image of any format is
                            // stored under the name logo.jpg; BitmapFactory decodes by content,
                            // not by file name.
                            File destination = new File(directory, fileDestination);

                            // When there is no path, the document is copied directly. When the path
                            // does not point to an existing file, nothing is copied and the old logo stays.
                            if (source != null && source.exists()) {
                                // The FileOutputStream empties any existing logo.jpg, and
                                // transferFrom copies src.size() bytes from position 0, which is
                                // the whole source file.
                                FileChannel src = new FileInputStream(source).getChannel();
                                FileChannel dst = new FileOutputStream(destination).getChannel();
                                dst.transferFrom(src, 0, src.size());
                                src.close();
                                dst.close();
                            } else if (source == null) {
                                // Reads through the content resolver when no file path was found.
                                copyFromUri(selectedImageUri, destination);
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "SDCARD Not writable.", Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        // Any failure during the copy is printed and swallowed, and the reload
                        // below still runs.
                        System.out.println("Error :" + e.getMessage());
                    }
                    break;
            }
        }



        //here to show picture on the profile avatar ImageView
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        // Reads from the fixed path, so the view shows what is on disk rather than the picked
        // document itself.
        File directory = cw.getDir("profileImageDir", Context.MODE_PRIVATE);
        File destination = new File(directory, "logo.jpg");

        FileInputStream imageStream = null;
        try {
            // An absent file is caught and printed, and the view keeps its image.
            imageStream = new FileInputStream(destination);

            // get bitmap kiyala balana eka load karanawa mehema
            Bitmap bitmap = BitmapFactory.decodeStream(imageStream);
            // decodeStream returns null for data it cannot decode, which clears the view.
            CompanyLogo.setImageBitmap(bitmap);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            // The finally block closes the stream whether or not decoding worked.
            if (imageStream != null) {
                try {
                    imageStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Copies every byte from a content URI into destination. transferFrom with Long.MAX_VALUE
     * keeps reading until the input stream ends, so the size need not be known in advance. The
     * FileOutputStream empties any existing file first, and the finally block closes both streams
     * even when the copy throws.
     */
    private void copyFromUri(Uri uri, File destination) throws IOException {
        InputStream in = getContentResolver().openInputStream(uri);
        FileChannel dst = new FileOutputStream(destination).getChannel();
        try {
            dst.transferFrom(Channels.newChannel(in), 0, Long.MAX_VALUE);
        } finally {
            in.close();
            dst.close();
        }
    }

    /**
     * helper to retrieve the path of an image URI
     */
    public String getPath(Uri uri) {
        // Looks up the MediaStore DATA column for the URI and returns the first row's value, a
        // filesystem path, or null when that value is null. managedQuery ties the cursor to this
        // activity's lifecycle. A provider without the column makes getColumnIndexOrThrow throw,
        // and a null or empty cursor also throws; onActivityResult catches each case and falls
        // back to copying from the URI.
        String[] projection = { MediaStore.Images.Media.DATA };
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        startManagingCursor(cursor);
        int column_index = cursor
                .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }
}
