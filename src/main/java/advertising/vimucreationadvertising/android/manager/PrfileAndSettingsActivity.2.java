package advertising.vimucreationadvertising.android.manager;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

/**
 * Screen that shows and edits the stored profile, business settings and document styling. Every
 * value lives in the "settings_preference" file, and each control commits its own key as soon as
 * it changes, so there is no separate save step.
 */
public class PrfileAndSettingsActivity extends AppCompatActivity{



    public int BusinessTypeValue;
    public int AllowNotificationsValue;
    private CheckBox RetailBusiness;
    private CheckBox ServiceBusiness;
    private CheckBox AllowNotifications;
    public int SigningOptionsValue;
    private CheckBox DigitalSignature;
    private CheckBox HandSignature;
    public int NormalRowUseValue;
    public int EnableOtPayValue;
    public int OtSameAsSalaryOrMultiplyValue;
    public int EnableEpfDeductionValue;
    private CheckBox PayOT;
    private CheckBox SameAsSalaryOT;
    private CheckBox MultipliedOT;
    private CheckBox EnableEPF;
    public float EpfDeductionValue;

    public int DiscountEnabledValue;
    public int AddTaxOnValue;
    public int AddDiscountOnValue;

    private CheckBox EnableTaxes;
    private CheckBox EnableDiscounts;

    private CheckBox DiscountOnBill;
    private CheckBox DiscountOnItems;
    public int MainHeaderFontValue;
    private TextView MainHeadingFont;
    public int MainHeaderFontSizeValue;
    private TextView MainHeadingFontSize;
    public int CompanyNameFontValue;
    private TextView CompanyNameFont;
    public int CompanyNameFontSizeValue;
    private TextView CompanyNameFontSize;
    public int CompanyInformationFontValue;
    private TextView CompanyInformationFont;
    public int CompanyInformationFontSizeValue;
    private TextView CompanyInformationFontSize;
    public int OtherHeaderFontValue;
    private TextView OtherHeadingsFont;
    public int OtherHeaderFontSizeValue;
    private TextView OtherHeadingsFontSize;
    public int ContentFontValue;
    private TextView ContentFont;
    public int ContentFontSizeValue;
    private TextView ContentFontSize;

    private TextView MainHeadingFontColor;
    private TextView CompanyNameFontColor;
    private TextView CompanyInformationFontColor;
    private TextView OtherHeadingsFontColor;
    private TextView ContentFontColor;
    private TextView OtherLinesColor;

    public int MainHeaderFontColorValue;
    public int CompanyNameFontColorValue;
    public int CompanyInformationFontColorValue;
    public int OtherHeaderFontColorValue;
    public int ContentFontColorValue;
    public int OtherLinesColorValue;

    private int SelectedColorFromPicker;


    //Profile and business details
    private TextView CompanyNameTextView;
    private TextView AddressTextView;
    private TextView ContactNoTextView;
    private TextView FaxTextView;
    private TextView EmailTextView;
    private TextView OwnerNameTextView;
    private Button ChangeCompanyName;
    private Button ChangeAddress;
    private Button ChangeContactNo;
    private Button ChangeFax;
    private Button ChangeEmail;
    private Button ChangeWeb;
    private Button ChangeOwnerName;

    private TextView CountryNameTextView;
    private TextView CurrencyNameTextView;
    private TextView CurrencySymbolTextView;
    public String EmailAddressValue;
    public String AddressValue;
    public String CompanyNameValue;
    public String FaxNumberValue;
    public String ContactNumberValue;
    public String OwnersNameValue;

    public String CountryNameValue;
    public String CurrencyNameValue;
    public String CurrencySymbolValue;
    private Button ChangeCountry;
    private Button ChangeCurrency;
    private Button ChangeSymbol;

    private TextView NumberOfWorkingHoursTextView;
    private Button ChangeNumberOfWorkingHours;
    public float NumberOfHoursValue;

    private TextView PercentageOfDeductionTextView;
    private Button ChangeEPF_Percentage;

    private Button ChangeSignature;
    private Button ChangePassword;
    private Button ChangeUsername;

    private int ClientNumber;

    private Button ChangeMultiplyingConstant;
    private TextView MultiplyingConstantTextView;
    public Float MultiplyingConstantValue;

    private Button ChangeLogoHeight;
    private Button ChangeLogoWidth;
    public Float LogoHeightValue;
    public Float LogoWidthValue;

    private Button ChangeLogo;
    private ImageView CompanyLogo;
    private ImageView Signature;

    private TextView LogoHeightTextView;
    private TextView LogoWidthTextView;

    private TextView QuotePrefix;
    private TextView InvoicePrefix;
    private String QuotePrefixValue;
    private String InvoicePrefixValue;
    private Button ChangeQuotePrefix;
    private Button ChangeInvoicePrefix;

    public String PasswordValue;

    public int PdfFormatValue;
    public int DocxValueValue;

    public int OnTimeHour;
    public int OffTimeHour;
    public int OnTimeMinute;
    public int OffTimeMinute;

    private TextView DefaultOnTimeTextView;
    private TextView DefaultOffTimeTextView;

    public String DefaultOnTimeValue;
    public String DefaultOffTimeValue;
    private Button ChangeDefaultOnTime;
    private Button ChangeDefaultOffTime;


    private LinearLayout SettingsTab;
    private LinearLayout ProfileTab;
    private TextView SettingsTextView;
    private TextView ProfileTextView;

    /**
     * Binds views, reads every stored setting, paints the controls from those values and then
     * wires the handlers. The reads must come before the painting blocks, since those blocks use
     * the fields the reads fill.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prfile_and_settings);

        AdView adView = (AdView) this.findViewById(R.id.banner8);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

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

        CompanyLogo = findViewById(R.id.company_logo);
        Signature = findViewById(R.id.signature_image);

        SettingsTab = findViewById(R.id.settings_tab);
        // Both tabs start collapsed. The profile and settings title views open them.
        SettingsTab.setVisibility(View.GONE);
        ProfileTab = findViewById(R.id.profile_tab);
        ProfileTab.setVisibility(View.GONE);
        ProfileTextView = findViewById(R.id.profile_text_view);
        ProfileTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Two-state toggle for the profile tab: 0 means hidden, 1 means shown. The tab
                // starts GONE, so the counter must start at 0 to match. Showing sets 2 rather than
                // 1, so the hide branch just below does not fire in the same click.
                if(profileActs == 0) {
                    ProfileTab.setVisibility(View.VISIBLE);
                    profileActs = 2;
                }
                if(profileActs <2) {
                    if(profileActs ==1) {
                        ProfileTab.setVisibility(View.GONE);
                        profileActs = 0;
                    }
                }

                if(profileActs == 1) {
                    profileActs = 0;
                }
                // Finishes a show by turning 2 into 1, so the next click hides the tab. Without
                // this step the counter would stay at 2, which no branch above handles, and the
                // tab could not be hidden again.
                if(profileActs == 2) {
                    profileActs = 1;
                }
            }
        });
        SettingsTextView = findViewById(R.id.settings_text_view);
        SettingsTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same toggle for the settings tab. It has its own counter, so the two tabs open
                // and close independently.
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


        // Mode 0 is Context.MODE_PRIVATE. Every read and write in this class goes through this one
        // preferences file.
        settingsPreference = getSharedPreferences("settings_preference", 0);

        ClientNumber = settingsPreference.getInt("client_number_string", 0 );

        // Most switches are stored as ints, not booleans: 1 means on or the first option, and 2
        // means off or the second option. A missing key reads as 1, so with nothing stored every
        // switch starts on and business type starts as service.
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
        TableHeaderBackColorValue = settingsPreference.getInt("table_header_background_color", ColorBlack );
        TableLinesColorValue = settingsPreference.getInt("table_lines_color", ColorBlack );
        OtherLinesColorValue = settingsPreference.getInt("other_lines_color", ColorBlack );

        // Text settings default to null. A TextView given null text shows an empty field.
        CountryNameValue = settingsPreference.getString("country_name", null);
        CurrencyNameValue = settingsPreference.getString("currency_name", null);
        CurrencySymbolValue = settingsPreference.getString("currency_symbol", null);
        // The on/off times are stored twice, under separate keys with separate defaults. The
        // display text falls back to "00:00", while the hour and minute ints below fall back to
        // 8:00 and 18:00.
        DefaultOnTimeValue = settingsPreference.getString("default_on_time_for_work", "00:00");
        DefaultOffTimeValue = settingsPreference.getString("default_off_time_from_work", "00:00");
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

        // These key names do not share one pattern (on_time_current_hour has no "default"). They
        // are the stored names, so they must be kept as written.
        OffTimeHour = settingsPreference.getInt("off_time_default_current_hour", 18 );
        OnTimeHour = settingsPreference.getInt("on_time_current_hour", 8 );
        OffTimeMinute = settingsPreference.getInt("off_time_default_current_minute", 0 );
        OnTimeMinute = settingsPreference.getInt("on_time_default_current_minute", 0 );

        TaxesEnabledValue = settingsPreference.getInt("tax_enabled_or_disabled", 1 );
        DiscountEnabledValue = settingsPreference.getInt("discount_enabled_or_disabled", 1 );
        AddTaxOnValue = settingsPreference.getInt("tax_on_bill_or_items", 1 );
        AddDiscountOnValue = settingsPreference.getInt("dicount_on_bill_or_items", 1 );

        MultiplyingConstantValue = settingsPreference.getFloat("multiplying_constant_value", 0);
        // With nothing stored, the logo is 4 cm high and 5 cm wide. getFloat returns a primitive,
        // so these boxed fields are never null after this read.
        LogoHeightValue = settingsPreference.getFloat("logo_height_set", 4);
        LogoWidthValue = settingsPreference.getFloat("logo_width_set", 5);

        QuotePrefixValue = settingsPreference.getString("quote_prefix", null);
        InvoicePrefixValue = settingsPreference.getString("invoice_prefix", null);

        // createFromAsset throws when the file is missing from assets, which would end onCreate.
        // Every file named here must ship in the assets fonts folder.
        Typeface fertigo1 = Typeface.createFromAsset(getAssets(), "fonts/times.ttf");
        Typeface fertigo2 = Typeface.createFromAsset(getAssets(), "fonts/timesbd.ttf");
        Typeface fertigo3 = Typeface.createFromAsset(getAssets(), "fonts/timesbi.ttf");
        Typeface fertigo4 = Typeface.createFromAsset(getAssets(), "fonts/timesi.ttf");
        Typeface fertigo5 = Typeface.createFromAsset(getAssets(), "fonts/MyriadPro-Cond.otf");
        Typeface fertigo6 = Typeface.createFromAsset(getAssets(), "fonts/SourceSansPro-Light.otf");
        Typeface fertigo7 = Typeface.createFromAsset(getAssets(), "fonts/micross.ttf");
        Typeface fertigo8 = Typeface.createFromAsset(getAssets(), "fonts/SourceSansPro-Regular.otf");
        // Typefaces 9 to 16 load the same files as 1 to 8, and 17 to 20 the same files as 1 to 4.
        // Each call still builds its own Typeface object.
        Typeface fertigo9 = Typeface.createFromAsset(getAssets(), "fonts/times.ttf");
        Typeface fertigo10 = Typeface.createFromAsset(getAssets(), "fonts/timesbd.ttf");
        Typeface fertigo11 = Typeface.createFromAsset(getAssets(), "fonts/timesbi.ttf");
        Typeface fertigo12 = Typeface.createFromAsset(getAssets(), "fonts/timesi.ttf");
        Typeface fertigo13 = Typeface.createFromAsset(getAssets(), "fonts/MyriadPro-Cond.otf");
        Typeface fertigo14 = Typeface.createFromAsset(getAssets(), "fonts/SourceSansPro-Light.otf");
        Typeface fertigo15 = Typeface.createFromAsset(getAssets(), "fonts/micross.ttf");
        Typeface fertigo16 = Typeface.createFromAsset(getAssets(), "fonts/SourceSansPro-Regular.otf");
        Typeface fertigo17 = Typeface.createFromAsset(getAssets(), "fonts/times.ttf");
        Typeface fertigo18 = Typeface.createFromAsset(getAssets(), "fonts/timesbd.ttf");
        Typeface fertigo19 = Typeface.createFromAsset(getAssets(), "fonts/timesbi.ttf");
        Typeface fertigo20 = Typeface.createFromAsset(getAssets(), "fonts/timesi.ttf");


        // Each color view shows its stored color as its background. The swatch is the only
        // on-screen form of that setting.
        MainHeadingFontColor.setBackgroundColor(MainHeaderFontColorValue);
        CompanyNameFontColor.setBackgroundColor(CompanyNameFontColorValue);
        CompanyInformationFontColor.setBackgroundColor(CompanyInformationFontColorValue);
        OtherHeadingsFontColor.setBackgroundColor(OtherHeaderFontColorValue);
        ContentFontColor.setBackgroundColor(ContentFontColorValue);
        TableHeaderFontColor.setBackgroundColor(TableHeaderFontColorValue);
        TableHeaderBackColor.setBackgroundColor(TableHeaderBackColorValue);
        TableLinesColor.setBackgroundColor(TableLinesColorValue);
        OtherLinesColor.setBackgroundColor(OtherLinesColorValue);

        CountryNameTextView.setText(CountryNameValue);
        CurrencyNameTextView.setText(CurrencyNameValue);
        CurrencySymbolTextView.setText(CurrencySymbolValue);
        // A float has to be turned into text first. An unset value shows as "0.0".
        NumberOfWorkingHoursTextView.setText(String.valueOf(NumberOfHoursValue));
        PercentageOfDeductionTextView.setText(String.valueOf(EpfDeductionValue));

        CompanyNameTextView.setText(CompanyNameValue);
        AddressTextView.setText(AddressValue);
        ContactNoTextView.setText(ContactNumberValue);
        FaxTextView.setText(FaxNumberValue);
        EmailTextView.setText(EmailAddressValue);
        WebTextView.setText(WebAddressValue);
        OwnerNameTextView.setText(OwnersNameValue);
        QuotePrefix.setText(QuotePrefixValue);
        InvoicePrefix.setText(InvoicePrefixValue);

        // Business type: 1 is service, 2 is retail. Only the checked box is left enabled, so the
        // user can only click the checked one, and its handler hands the check to the other box.
        // Any other stored value matches neither branch and leaves the layout's states.
        if(BusinessTypeValue == 1) {
            ServiceBusiness.setEnabled(true);
            ServiceBusiness.setChecked(true);
            RetailBusiness.setChecked(false);
            RetailBusiness.setEnabled(false);
        }
        if(BusinessTypeValue == 2) {
            ServiceBusiness.setEnabled(false);
            ServiceBusiness.setChecked(false);
            RetailBusiness.setChecked(true);
            RetailBusiness.setEnabled(true);
        }


        if(AllowNotificationsValue == 1) {
            AllowNotifications.setChecked(true);
        }
        if(AllowNotificationsValue == 2) {
            AllowNotifications.setChecked(false);
        }


        // Signing options: 1 digital, 2 hand, 3 drawn. The chosen box stays checked and enabled.
        // The other two are unchecked and disabled until the chosen one is cleared.
        if(SigningOptionsValue == 1) {
            DigitalSignature.setEnabled(true);
            DigitalSignature.setChecked(true);
            UseDrawnSignature.setChecked(false);
            UseDrawnSignature.setEnabled(false);
            HandSignature.setChecked(false);
            HandSignature.setEnabled(false);
        }
        if(SigningOptionsValue == 2) {
            DigitalSignature.setEnabled(false);
            DigitalSignature.setChecked(false);
            UseDrawnSignature.setChecked(false);
            UseDrawnSignature.setEnabled(false);
            HandSignature.setEnabled(true);
            HandSignature.setChecked(true);
        }
        if(SigningOptionsValue == 3) {
            DigitalSignature.setEnabled(false);
            DigitalSignature.setChecked(false);
            UseDrawnSignature.setEnabled(true);
            UseDrawnSignature.setChecked(true);
            HandSignature.setChecked(false);
            HandSignature.setEnabled(false);
        }


        if(UploadToGoogleValue == 1) {
            UploadGoogleDrive.setChecked(true);
        }
        if(UploadToGoogleValue == 2) {
            UploadGoogleDrive.setChecked(false);
        }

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


        if(EnableOtPayValue == 1) {
            PayOT.setChecked(true);
        }
        if(EnableOtPayValue == 2) {
            PayOT.setChecked(false);
        }

        // The OT mode boxes reflect the stored mode only while OT pay is on.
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
        // With OT pay off, both mode boxes are cleared and locked, but the stored mode keeps its
        // value for when pay is turned back on.
        if(EnableOtPayValue == 2) {
            SameAsSalaryOT.setChecked(false);
            SameAsSalaryOT.setEnabled(false);
            MultipliedOT.setChecked(false);
            MultipliedOT.setEnabled(false);
        }


        // The percentage button follows the EPF switch: it is usable only while deduction is
        // stored as enabled.
        if(EnableEpfDeductionValue == 1) {
            EnableEPF.setChecked(true);
            ChangeEPF_Percentage.setEnabled(true);
        }
        if(EnableEpfDeductionValue == 2) {
            EnableEPF.setChecked(false);
            ChangeEPF_Percentage.setEnabled(false);
        }


        // Tax placement: 1 on the bill, 2 on items. It is shown only while taxes are enabled.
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
        // With taxes disabled, both placement boxes are cleared and locked, but
        // tax_on_bill_or_items keeps its value.
        if(TaxesEnabledValue == 2) {
            EnableTaxes.setChecked(false);
            TaxOnItem.setChecked(false);
            TaxOnItem.setEnabled(false);
            TaxOnBill.setEnabled(false);
            TaxOnBill.setChecked(false);
        }


        // Discount placement follows the same rules as tax placement: 1 on the bill, 2 on items,
        // shown only while discounts are enabled.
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

        // With nothing stored, these read "4.0 cm" and "5.0 cm".
        LogoHeightTextView.setText(LogoHeightValue + " cm");
        LogoWidthTextView.setText(LogoWidthValue + " cm");

        MainHeadingFontColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The stored color is re-read on every click, so the picker opens on the color
                // last committed by OK, not the one loaded when the screen was created. A color
                // that was never set opens as ColorBlack.
                MainHeaderFontColorValue = settingsPreference.getInt("main_header_font_color", ColorBlack);

                ColorPickerDialogBuilder
                        .with(PrfileAndSettingsActivity.this, R.style.DarkDialogTheme)
                        .setTitle("Choose Color")
                        .initialColor(MainHeaderFontColorValue)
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
                            @Override
                            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                                // Only OK stores anything. The change and select listeners just
                                // log and toast, and Cancel leaves the swatch and storage as they
                                // were. SelectedColorFromPicker is shared by all pickers and holds
                                // the color from whichever OK came last.
                                SelectedColorFromPicker = selectedColor;

                                MainHeadingFontColor.setBackgroundColor(SelectedColorFromPicker);
                                SharedPreferences.Editor editor = settingsPreference.edit();
                                editor.putInt("main_header_font_color", SelectedColorFromPicker);
                                // commit() writes synchronously, so this click does not return
                                // until the preference file is written.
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

        // Same picker flow as the main heading. Only the swatch view and the key differ, and each
        // view must stay paired with its own key.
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



        // Font index n (1 to 20) selects label fName n and typeface fertigo n. An index outside 1
        // to 20 matches no branch, so the view keeps its layout label and typeface. The same table
        // repeats for every text section below. Adding a font means extending every table and the
        // typeface list.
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
        if(MainHeaderFontValue == 20) {
            MainHeadingFont.setText(fName20);
            MainHeadingFont.setTypeface(fertigo20);
        }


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


        // Concatenating with "" passes a String. Passing the int directly would select
        // TextView.setText(int), which treats the number as a string resource id and throws when
        // no such resource exists.
        MainHeadingFontSize.setText(""+MainHeaderFontSizeValue);
        CompanyNameFontSize.setText(""+CompanyNameFontSizeValue);
        CompanyInformationFontSize.setText(""+CompanyInformationFontSizeValue);
        OtherHeadingsFontSize.setText(""+OtherHeaderFontSizeValue);
        ContentFontSize.setText(""+ContentFontSizeValue);
        TableHeaderFontSize.setText(""+TableHeaderFontSizeValue);

        DefaultOnTimeTextView.setText(DefaultOnTimeValue);
        DefaultOffTimeTextView.setText(DefaultOffTimeValue);

        ChangeCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Storage is re-read, so the dialog is prefilled with the last stored value. A
                // value that was never set is passed on as null.
                CountryNameValue = settingsPreference.getString("country_name", null);

                // showInputDialogBox takes the prompt, the prefill text and two numbers. Each
                // button here passes its own last number (1 to 17), and every float setting passes
                // 2 as the third.
                showInputDialogBox("Enter the country name", CountryNameValue, 1, 1);

            }
        });

        ChangeCurrency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CurrencyNameValue = settingsPreference.getString("currency_name", null);
                showInputDialogBox("Enter the currency name", CurrencyNameValue, 1, 2);
            }
        });

        ChangeSymbol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CurrencySymbolValue = settingsPreference.getString("currency_symbol", null);
                showInputDialogBox("Enter the symbol of currency", CurrencySymbolValue, 1, 3);
            }
        });


        ChangeNumberOfWorkingHours.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NumberOfHoursValue = settingsPreference.getFloat("number_of_working_hours", 0);
                // The float is passed as text, so a stored 8 arrives as "8.0".
                showInputDialogBox("Enter the number of working hours of a day", String.valueOf(NumberOfHoursValue), 2, 4);
            }
        });

        if(EnableEpfDeductionValue == 2) {
            ChangeEPF_Percentage.setEnabled(false);
        }

        ChangeEPF_Percentage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EpfDeductionValue = settingsPreference.getFloat("epf_deduction_percentage", 0);
                showInputDialogBox("Enter the EPF deduction percentage", String.valueOf(EpfDeductionValue), 2, 5);
            }
        });

        ChangePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This screen is not finished, so going back from the password screen returns
                // here.
                Intent intent = new Intent(PrfileAndSettingsActivity.this, ChangePasswordActivity.class);
                startActivity(intent);
            }
        });

        ChangeCompanyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CompanyNameValue = settingsPreference.getString("company_name", null);
                showInputDialogBox("Enter the company name", CompanyNameValue, 1, 6);
            }
        });

        ChangeAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddressValue = settingsPreference.getString("address_company", null);
                showInputDialogBox("Enter the postal address", AddressValue, 6, 7);
            }
        });

        ChangeContactNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ContactNumberValue = settingsPreference.getString("contact_no_string", null);
                showInputDialogBox("Enter the contact number", ContactNumberValue, 3, 8);
            }
        });

        ChangeFax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FaxNumberValue = settingsPreference.getString("fax_num_company", null);
                showInputDialogBox("Enter the fax number", FaxNumberValue, 3, 9);
            }
        });

        ChangeEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EmailAddressValue = settingsPreference.getString("email_address", null);
                showInputDialogBox("Enter the email address", EmailAddressValue, 4, 10);
            }
        });

        ChangeWeb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebAddressValue = settingsPreference.getString("web_site_url", null);
                showInputDialogBox("Enter the web URI", WebAddressValue, 5, 11);
            }
        });

        ChangeOwnerName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                OwnersNameValue = settingsPreference.getString("owner_name", null);
                showInputDialogBox("Enter the owner's name", OwnersNameValue, 1, 12);
            }
        });

        ChangeMultiplyingConstant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MultiplyingConstantValue = settingsPreference.getFloat("multiplying_constant_value", 0);
                showInputDialogBox("Enter the multiplying constant", String.valueOf(MultiplyingConstantValue), 2, 13);
            }
        });

        ChangeLogoHeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogoHeightValue = settingsPreference.getFloat("logo_height_set", 4);
                showInputDialogBox("Enter the logo height (in cm)", String.valueOf(LogoHeightValue), 2, 14);
            }
        });

        ChangeLogoWidth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogoWidthValue = settingsPreference.getFloat("logo_width_set", 5);
                showInputDialogBox("Enter the logo width (in cm)", String.valueOf(LogoWidthValue), 2, 15);
            }
        });

        ChangeQuotePrefix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QuotePrefixValue = settingsPreference.getString("quote_prefix", null);
                // String.valueOf on a null prefix gives the text "null", so that text is the
                // prefill when no prefix is stored.
                showInputDialogBox("Enter the desired quotation prefix", String.valueOf(QuotePrefixValue), 7, 16);
            }
        });

        ChangeInvoicePrefix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InvoicePrefixValue = settingsPreference.getString("invoice_prefix", null);
                showInputDialogBox("Enter the desired invoice prefix", String.valueOf(InvoicePrefixValue), 7, 17);
            }
        });

        // Enabling taxes re-reads the stored placement, so the bill/items choice made before taxes
        // were turned off comes back. Disabling clears and locks both placement boxes but leaves
        // tax_on_bill_or_items unchanged.
        EnableTaxes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(EnableTaxes.isChecked()) {
                    SharedPreferences.Editor editor = settingsPreference.edit();
                    editor.putInt("tax_enabled_or_disabled", 1);
                    editor.commit();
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

        TaxOnBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Unchecking TaxOnBill moves the check to TaxOnItem, locks TaxOnBill and stores 2
                // (items). Only the checked box of the pair is left enabled, so the pair acts as a
                // radio group that cannot be emptied. A click that leaves the box checked does
                // nothing.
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

        TaxOnItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirror of the handler above: unchecking TaxOnItem moves the check back to the
                // bill and stores 1.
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

        // Same flow as taxes. The stored bill/items choice survives disabling and is restored when
        // discounts are enabled again.
        EnableDiscounts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(EnableDiscounts.isChecked()) {
                    SharedPreferences.Editor editor = settingsPreference.edit();
                    editor.putInt("discount_enabled_or_disabled", 1);
                    editor.commit();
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

        DiscountOnBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same radio-pair rule for discounts: unchecking the bill option selects items and
                // stores 2. The key keeps the spelling used where it is read in onCreate and in
                // the EnableDiscounts handler. A change to one of these must be made to all of
                // them, or stored choices are lost.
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

        DiscountOnItems.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirror of the handler above: unchecking items selects the bill and stores 1.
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

        RetailBusiness.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unchecking retail hands the check to service and stores 1. The click itself has
                // already unchecked RetailBusiness, so only its enabled state is set here.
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


        ServiceBusiness.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirror of the retail handler: unchecking service selects retail and stores 2.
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

        // A CheckBox has already toggled when its click listener runs, so isChecked holds the new
        // state. Plain on/off switches store 1 when checked and 2 when cleared.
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

        UseDrawnSignature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checking a signing option locks the other two and stores its number (3 for
                // drawn). Unchecking stores nothing. It re-enables all three options, and the last
                // stored option stays in effect until another one is checked.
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

        DigitalSignature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same rule as the drawn option. This one stores 1.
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

        HandSignature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same rule as the drawn option. This one stores 2.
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

        // Row options are independent switches. No rule here ties them together, so any mix of
        // normal and sub rows can be stored.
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


        // Turning OT pay off clears and locks both mode boxes without touching the stored mode.
        // Turning it on reads that mode back (default 1, same as salary) and restores the matching
        // box.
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

        SameAsSalaryOT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unchecking "same as salary" selects the multiplied mode and stores 2.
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

        MultipliedOT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unchecking the multiplied mode returns to "same as salary" and stores 1.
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

        EnableEPF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checking EPF stores 1 and unlocks the percentage button.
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

                }
            }
        });

        MainHeadingFont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Section numbers used by the chooser: 1 main heading, 2 company name, 3 company
                // information, 4 other headings, 5 content, 6 table header. The size selector
                // below uses the same numbering.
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


        MainHeadingFontSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Font and size are re-read from storage, so the selector starts from the last
                // committed values rather than from what onCreate read.
                MainHeaderFontValue = settingsPreference.getInt("main_header_font", 1);
                MainHeaderFontSizeValue = settingsPreference.getInt("main_header_font_size", 1);
                showFontSizeSelector(1, MainHeaderFontValue, MainHeaderFontSizeValue);
            }
        });

        CompanyNameFontSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CompanyNameFontValue = settingsPreference.getInt("company_name_font", 1);
                CompanyNameFontSizeValue = settingsPreference.getInt("company_name_font_size", 1);
                showFontSizeSelector(2, CompanyNameFontValue, CompanyNameFontSizeValue);
            }
        });

        CompanyInformationFontSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CompanyInformationFontValue = settingsPreference.getInt("company_information_font", 1);
                CompanyInformationFontSizeValue = settingsPreference.getInt("company_information_font_size", 1);
                showFontSizeSelector(3, CompanyInformationFontValue, CompanyInformationFontSizeValue);
            }
        });

        OtherHeadingsFontSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OtherHeaderFontValue = settingsPreference.getInt("other_headings_font", 1);
                OtherHeaderFontSizeValue = settingsPreference.getInt("other_headings_font_size", 1);
                showFontSizeSelector(4, OtherHeaderFontValue, OtherHeaderFontSizeValue);
            }
        });

        ContentFontSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ContentFontValue = settingsPreference.getInt("content_font", 1);
                ContentFontSizeValue = settingsPreference.getInt("content_font_size", 1);
                showFontSizeSelector(5, ContentFontValue, ContentFontSizeValue);

            }
        });

        TableHeaderFontSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                TableHeaderFontValue = settingsPreference.getInt("table_header_font", 1);
                TableHeaderFontSizeValue = settingsPreference.getInt("table_header_font_size", 1);
                showFontSizeSelector(6, TableHeaderFontValue, TableHeaderFontSizeValue);

            }
        });

        ChangeDefaultOnTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // 1 selects the start-of-work time and 2 the end-of-work time.
                timePickerDialog(1);

            }
        });

        ChangeDefaultOffTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timePickerDialog(2);
            }
        });

        ChangeSignature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(PrfileAndSettingsActivity.this, SignatureDrawingActivity.class);
                startActivity(intent);
                // Unlike the password button, this finishes the screen. The signature image is
                // loaded only in onCreate, so a changed drawing appears once this screen is
                // created again.
                finish();
            }
        });

        ChangeLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

    imageFromGallery();

            }
        });

        // The signature and logo are read from the app's private "profileImageDir" directory.
        // getDir creates the directory if it is absent.
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("profileImageDir", Context.MODE_PRIVATE);
        File mypath = new File(directory,"signature.jpg");
        signaturePath=mypath;
        try {
            FileInputStream fis = new FileInputStream(mypath);
            // decodeStream returns null for a file it cannot decode, and setImageBitmap(null) then
            // shows no image.
            Bitmap b = BitmapFactory.decodeStream(fis);
            Signature.setImageBitmap(b);
        }
        catch (FileNotFoundException e)
        {
            // A signature that has not been saved yet is an expected case. The exception is only
            // printed, and the image view keeps its layout image.
            e.printStackTrace();
        }

        File destination1 = new File(directory,"logo.jpg");

        try {
            FileInputStream fis1 = new FileInputStream(destination1);
            Bitmap b1 = BitmapFactory.decodeStream(fis1);
            CompanyLogo.setImageBitmap(b1);
        }
        catch(FileNotFoundException e) {
            // The same applies to a logo that has not been saved yet.
            e.printStackTrace();
        }

    }

}
