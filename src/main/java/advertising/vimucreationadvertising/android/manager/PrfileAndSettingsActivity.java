package advertising.vimucreationadvertising.android.manager;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import java.io.File;

/**
 * Profile and settings screen. Holds the preference keys and the view, state and value fields
 * for the profile and settings tabs.
 */
public class PrfileAndSettingsActivity extends AppCompatActivity {
    /**
     * These quoted texts are the keys that saved values are stored under. Renaming a constant
     * changes nothing that is stored, but changing the quoted text leaves earlier saved entries
     * unreachable, and two constants with the same text would overwrite each other's values.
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
    public static final String EnabledTaxesString = "tax_enabled_or_disabled";
    public static final String EnabledDiscountString = "discount_enabled_or_disabled";
    public static final String TaxOnBillOrItem = "tax_on_bill_or_items";
    /**
     * The quoted text must stay exactly as written, spelling included, because saved values are
     * found by this string.
     */
    public static final String DiscountOnBillOrItem = "dicount_on_bill_or_items";
    public static final String AllowNotificationsString = "allow_notifications";
    public static final String ServiceOrRetailTypeString = "service_or_retail";
    public static final String QuotePrefixString = "quote_prefix";
    public static final String QuotationNumberString = "quotation_number_for_quotations";
    public static final String InvoicePrefixString = "invoice_prefix";
    public static final String InvoiceNumberString = "invoice_number_for_invoice";
    public static final String UseSubRowsAsPartsOrChoicesString = "use_sub_as_parts_or_choices";
    public static final String NumberOfWorkingHoursString = "number_of_working_hours";
    public static final String EnableOtString = "enable_ot_paying";
    public static final String OtSameAsValueOrMultiplyString = "ot_value_same_as_salary_or_multiply";
    public static final String MultiplyingConstantString = "multiplying_constant_value";
    public static final String EnableEpfString = "enable_epf_deduction";
    public static final String EpfDeductionPercentageString = "epf_deduction_percentage";
    public static final String DefaultOnTimeString = "default_on_time_for_work";
    public static final String DefaultOffTimeString = "default_off_time_from_work";
    public static final String ChangeUsernameString = "username_manager_change_username_change_vimu_creation_advertising_username";
    public static final String ChangePasswordString = "password_manager_change_username_change_vimu_creation_advertising_password";
    public static final String settingPreferenceForStorage = "settings_preference";
    public static final String UploadToGoogleDriveString = "upload_to_drive";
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
    public static final String NormalRowActivatedString = "use_normal_row";
    public static final String Sub2RowActivatedString = "use_sub2_row";
    public static final String Sub3RowActivatedString = "use_sub3_row";
    public static final String Sub4RowActivatedString = "use_sub4_row";
    public static final String Sub5RowActivatedString = "use_sub5_row";
    public static final String PDF_FormatString = "pdf_format";
    public static final String DOCX_FormatString = "docx_format";
    public static final String SigningDocumentNowDigitallyOrHandString = "sign_options_document";
    /**
     * Hour and minute get their own keys, apart from the time texts under DefaultOnTimeString and
     * DefaultOffTimeString. The first key's text lacks the word "default" that the other three
     * contain, and it must stay that way to keep finding saved values.
     */
    public static final String OnTimeCurrentHour = "on_time_current_hour";
    public static final String OnTimeCurrentMinute = "on_time_default_current_minute";
    public static final String OffTimeCurrentHour = "off_time_default_current_hour";
    public static final String OffTimeCurrentMinute = "off_time_default_current_minute";
    public static final String LogoWidthString = "logo_width_set";
    public static final String LogoHeightString = "logo_height_set";

    /**
     * This stays null until assigned, and reading any setting through it before then throws
     * NullPointerException.
     */
    public SharedPreferences settingsPreference;
    String mSelectedImagePath;

    private LinearLayout ProfileTab;
    private LinearLayout SettingsTab;
    private TextView ProfileTextView;
    private TextView SettingsTextView;
    private int profileActs = 0;
    private int settingActs = 0;

    private ImageView CompanyLogo;
    private ImageView Signature;
    /**
     * This starts as null and stays null until assigned.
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

    private CheckBox TaxOnBill;
    private CheckBox TaxOnItem;
    private CheckBox DiscountOnBill;
    private CheckBox DiscountOnItems;

    private CheckBox AllowNotifications;
    private CheckBox UseDrawnSignature;
    private CheckBox HandSignature;
    private CheckBox DigitalSignature;
    private CheckBox UploadGoogleDrive;

    private CheckBox ServiceBusiness;
    private CheckBox RetailBusiness;

    private TextView QuotePrefix;
    private TextView InvoicePrefix;
    private Button ChangeQuotePrefix;
    private Button ChangeInvoicePrefix;

    private String QuotePrefixValue;
    private String InvoicePrefixValue;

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
     * These String fields start as null, not empty, until a value is assigned.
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
    public int AddTaxOnValue;
    public int DiscountEnabledValue;
    public int TaxesEnabledValue;
    public int AddDiscountOnValue;
    public int AllowNotificationsValue;
    public int BusinessTypeValue;
    public int UseAsPartsOrChoicesValue;
    public int SigningOptionsValue;
    public float NumberOfHoursValue;
    public int EnableOtPayValue;
    public int OtSameAsSalaryOrMultiplyValue;
    /**
     * This is a boxed Float, so it starts as null rather than 0, and unboxing it in arithmetic
     * before assignment throws NullPointerException. NumberOfHoursValue and EpfDeductionValue are
     * primitives and read as 0 instead.
     */
    public Float MultiplyingConstantValue;
    public int EnableEpfDeductionValue;
    public float EpfDeductionValue;
    public int OnTimeHour;
    public int OnTimeMinute;
    public int OffTimeHour;
    public int OffTimeMinute;
    public int NormalRowUseValue;
    public int Sub2RowUseValue;
    public int Sub3RowUseValueValue;
    public int Sub4RowUseValue;
    public int Sub5RowUseValue;
    public int PdfFormatValue;
    public int DocxValueValue;
    public int UploadToGoogleValue;
    /**
     * Like every int field here, these start at 0 until a value is assigned; for the color fields
     * 0 means transparent, so an unset color will not show as black.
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
    private int ClientNumber;
    public String UserNameValue;
    public String PasswordValue;
    /**
     * Like MultiplyingConstantValue, these are boxed: both start as null, and unboxing either
     * before assignment throws NullPointerException.
     */
    public Float LogoWidthValue;
    public Float LogoHeightValue;

    /**
     * Until assigned this is 0, which as an ARGB color is fully transparent rather than black;
     * compare ColorBlack, which is -16777216.
     */
    private int SelectedColorFromPicker;
    private int TheFontSize;

    //information received from alerts and dialog buttons
    private String InformationEnteredToDialog;
    private TimePicker mTimePicker;

    int f1 = 1;
    /**
     * All twenty flags start false. Each fNameN below holds the text "FontN" for the flag with the
     * same number.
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

    private static final int SELECT_IMAGE = 1;

    private CheckBox PayOT;
    private CheckBox SameAsSalaryOT;
    private CheckBox MultipliedOT;
    private CheckBox EnableEPF;
    String BlackColor = "#000000";
    /**
     * Field initializers run in textual order, so BlackColor must stay declared above this line;
     * using it before its declaration will not compile. parseColor adds a full alpha byte to the
     * six-digit form: "#000000" becomes 0xFF000000, which is -16777216 as an int.
     */
    private int ColorBlack = Color.parseColor(BlackColor);
}
