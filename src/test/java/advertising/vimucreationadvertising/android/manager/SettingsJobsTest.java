/*
 * Tests that drive the profile and settings screen, the change-password screen and the signature
 * drawing screen through taps, dialogs and touch events. Each value entered must be stored in the
 * "settings_preference" shared preferences and shown again by a freshly opened settings screen.
 * The static helpers (open, tap, enter, ok, dialog, text, checked, background, prefs, imageDir)
 * build each user action from clicks and looper idling, and SettingsRulesTest imports them.
 * Gallery is a content provider that answers queries with a file path, so a picked logo can be
 * followed from the chooser result to the copied logo.jpg.
 */
package advertising.vimucreationadvertising.android.manager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.flask.colorpicker.ColorPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

/** The jobs of the profile, settings, password and signature screens, driven as a user would. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    static SharedPreferences prefs(Context c) {
        // These tests read and write the same preference file and mode as the screens under test;
        // any other name would only ever hold defaults.
        return c.getSharedPreferences("settings_preference", Context.MODE_PRIVATE);
    }

    static File imageDir(Context c) {
        // getDir opens the private directory "profileImageDir" and creates it if needed; logo.jpg
        // and signature.jpg are looked for there.
        return c.getDir("profileImageDir", Context.MODE_PRIVATE);
    }

    static PrfileAndSettingsActivity open() {
        return Robolectric.buildActivity(PrfileAndSettingsActivity.class).setup().get();
    }

    /** Clicks a view the way a finger can: only when it is enabled. */
    static void tap(Activity a, int id) {
        View v = a.findViewById(id);
        // Fails with the resource entry name when the view is disabled, so a tap can never succeed
        // on a control the user could not press. Idling then runs the dialogs and results the
        // click posted.
        assertTrue("enabled: " + a.getResources().getResourceEntryName(id), v.isEnabled());
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static AlertDialog dialog() {
        // The screens show appcompat dialogs, so the latest dialog is cast to the support
        // AlertDialog; a platform dialog would fail the cast.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void ok() {
        // Presses the latest dialog's Ok, then idles so the screen's handler stores and shows the
        // value.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the input dialog with the button, types the text and presses Ok. */
    static void enter(Activity a, int button, String text) {
        // The dialog must be open before its prompt field can be found, hence tap before setText
        // and ok.
        tap(a, button);
        ((EditText) dialog().findViewById(R.id.entered_information_prompt)).setText(text);
        ok();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static boolean checked(Activity a, int id) {
        return ((CheckBox) a.findViewById(id)).isChecked();
    }

    static int background(Activity a, int id) {
        // Works only for views whose background is a ColorDrawable; any other background throws
        // ClassCastException.
        return ((ColorDrawable) a.findViewById(id).getBackground()).getColor();
    }

    /** Serves a picked image the way the gallery did: a content URI whose _data is a file path. */
    public static class Gallery extends ContentProvider {
        /**
         * Static so the test can set it before the provider is queried; the Documents subclass in
         * SettingsRulesTest reads it too.
         */
        static String path;
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the URI, projection and selection and always answers with one _data row holding
         * path.
         */
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{"_data"});
            c.addRow(new Object[]{path});
            return c;
        }
        /**
         * Every URI reports image/jpeg; the insert, delete and update methods below change
         * nothing.
         */
        @Override public String getType(Uri u) { return "image/jpeg"; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void profileFieldsLogoAndItsSizeAreStoredAndShownAgain() throws Exception {
        PrfileAndSettingsActivity a = open();
        tap(a, R.id.profile_text_view);
        assertEquals(View.VISIBLE, a.findViewById(R.id.profile_tab).getVisibility());
        // Each row holds the change button, the text typed, the label that shows it and the
        // preference key it is stored under. The same rows drive the entries, the preference
        // checks and the reopened-screen checks.
        Object[][] fields = {
                {R.id.change_company_name, "Vimu Works", R.id.company_name_text_view, "company_name"},
                {R.id.change_company_owners_name, "Nimal Perera", R.id.company_owners_name_text_view, "owner_name"},
                {R.id.change_company_address, "12 Lake Road, Kandy", R.id.company_address_text_view, "address_company"},
                {R.id.change_company_telephone, "0812345678", R.id.company_telephone_text_view, "contact_no_string"},
                {R.id.change_company_fax, "0812345679", R.id.company_fax_text_view, "fax_num_company"},
                {R.id.change_company_e_mail, "info@vimu.lk", R.id.company_e_mail_text_view, "email_address"},
                {R.id.change_company_web, "www.vimu.lk", R.id.company_web_text_view, "web_site_url"},
                {R.id.change_country_name, "Sri Lanka", R.id.county_name_text_view, "country_name"},
                {R.id.currency_country_name, "Rupee", R.id.currency_name_text_view, "currency_name"},
                {R.id.change_currency_symbol, "Rs", R.id.currency_symbol_text_view, "currency_symbol"},
                {R.id.change_quote_prefix, "QT-", R.id.quote_prefix_text_view, "quote_prefix"},
                {R.id.change_invoice_prefix, "INV-", R.id.invoice_prefix_text_view, "invoice_prefix"},
        };
        for (Object[] f : fields) {
            enter(a, (Integer) f[0], (String) f[1]);
            assertEquals(f[1], text(a, (Integer) f[2]));
        }
        // Sizes are typed as plain numbers and the labels add " cm". The width typed as "6" comes
        // back as "6.0 cm" after reopening because it is stored as a float.
        enter(a, R.id.change_logo_height, "3.5");
        enter(a, R.id.change_logo_width, "6");
        assertEquals("3.5 cm", text(a, R.id.logo_height_text_view));

        // The logo: the chooser opens, the picked image is copied to logo.jpg and shown.
        File picked = File.createTempFile("picked", ".jpg");
        // A real 40 by 30 JPEG is written to a temp file so the copied logo can be compared with
        // it byte for byte and decoded for display.
        Bitmap image = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            image.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Gallery.path = picked.getAbsolutePath();
        // Registers Gallery under the authority test.gallery, so the content URI below resolves to
        // it.
        Robolectric.setupContentProvider(Gallery.class, "test.gallery");
        tap(a, R.id.add_logo);
        // The logo button starts a chooser for a result, with the ACTION_OPEN_DOCUMENT intent
        // wrapped in EXTRA_INTENT.
        Intent chooser = shadowOf(a).getNextStartedActivityForResult().intent;
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        // Delivers the pick to the activity's result handler as if the user had chosen an image.
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://test.gallery/images/1")));
        File logo = new File(imageDir(a), "logo.jpg");
        // The picked file must be copied unchanged into logo.jpg.
        assertArrayEquals(Files.readAllBytes(picked.toPath()), Files.readAllBytes(logo.toPath()));
        assertNotNull(((ImageView) a.findViewById(R.id.company_logo)).getDrawable());

        // The business letter and pay sheets read these keys with these getters.
        SharedPreferences p = prefs(a);
        for (Object[] f : fields) {
            assertEquals(f[1], p.getString((String) f[3], null));
        }
        // The defaults of 4 and 5 differ from the entered 3.5 and 6, so a missing key fails.
        assertEquals(3.5f, p.getFloat("logo_height_set", 4), 0);
        assertEquals(6f, p.getFloat("logo_width_set", 5), 0);

        // A second, new instance must read everything back from the preferences.
        PrfileAndSettingsActivity again = open();
        for (Object[] f : fields) {
            assertEquals(f[1], text(again, (Integer) f[2]));
        }
        assertEquals("3.5 cm", text(again, R.id.logo_height_text_view));
        assertEquals("6.0 cm", text(again, R.id.logo_width_text_view));
        assertNotNull(((ImageView) again.findViewById(R.id.company_logo)).getDrawable());
    }

    /** Width of a text drawn in the given face: two faces that measure alike are the same font. */
    static float width(Typeface face) {
        Paint paint = new Paint();
        // Text size 40 and a fixed string make widths from two faces comparable.
        paint.setTextSize(40);
        paint.setTypeface(face);
        return paint.measureText("Font14 Wide Mmm iii 0123");
    }

    @Test
    public void settingsChoicesAreStoredUnderTheReadersKeysAndShownAgain() {
        PrfileAndSettingsActivity a = open();
        tap(a, R.id.settings_text_view);
        tap(a, R.id.type_business_service);
        assertTrue(checked(a, R.id.type_business_retail));
        tap(a, R.id.digitally_sign_later);
        tap(a, R.id.drawn_sign);
        tap(a, R.id.always_allow_notifications);
        tap(a, R.id.upload_to_google_drive);
        tap(a, R.id.tax_on_bill_check_box);
        tap(a, R.id.discount_on_bill_check_box);
        tap(a, R.id.sub_rows_3);
        // The hours are typed as "7.5", stored as a float and shown again as "7.5".
        enter(a, R.id.change_number_of_working_hours, "7.5");
        tap(a, R.id.ot_same_as_value);
        assertTrue(checked(a, R.id.ot_multiplication));
        enter(a, R.id.change_multiplying_constant, "1.5");
        enter(a, R.id.change_deduction_percentage, "8");
        tap(a, R.id.epf_enabled);

        // The time dialog holds a TimePicker. Setting 7 and 5 must give "07:05", with the hour and
        // minute both zero-padded.
        tap(a, R.id.change_default_on_time);
        TimePicker picker = dialog().findViewById(R.id.time_picker_settings);
        picker.setHour(7);
        picker.setMinute(5);
        ok();
        tap(a, R.id.change_default_off_time);
        picker = dialog().findViewById(R.id.time_picker_settings);
        picker.setHour(17);
        picker.setMinute(30);
        ok();
        assertEquals("07:05", text(a, R.id.default_on_time_text_view));

        tap(a, R.id.main_header_font);
        // Choosing font_14 stores 14 under main_header_font, and the label reads "Font14".
        dialog().findViewById(R.id.font_14).performClick();
        ok();
        assertEquals("Font14", text(a, R.id.main_header_font));

        tap(a, R.id.company_name_font_size);
        // The size starts at 1, so three presses of plus give 4.
        for (int i = 0; i < 3; i++) {
            dialog().findViewById(R.id.plus_font_size).performClick();
        }
        ok();
        assertEquals("4", text(a, R.id.company_name_font_size));

        // Full-alpha ARGB values, so the stored int and the background colour compare exactly.
        int green = 0xFF2E7D32, brown = 0xFF6D4C41;
        tap(a, R.id.main_header_font_color);
        pickColour(green);
        tap(a, R.id.table_lines_color);
        pickColour(brown);
        assertEquals(green, background(a, R.id.main_header_font_color));

        // Read back as MainActivity, InvoicesAddNewActivity, MakeBusinessLetterActivity,
        // MakePaySheetsEmployees and MarkThePresentationActivity read them.
        SharedPreferences p = prefs(a);
        // Most defaults here differ from the expected value, so a missing key fails.
        // enable_ot_paying expects 1, which is also its default.
        assertEquals(2, p.getInt("service_or_retail", 1));
        assertEquals(3, p.getInt("sign_options_document", 1));
        assertEquals(2, p.getInt("allow_notifications", 1));
        assertEquals(2, p.getInt("upload_to_drive", 1));
        assertEquals(2, p.getInt("tax_on_bill_or_items", 1));
        assertEquals(2, p.getInt("dicount_on_bill_or_items", 1));
        assertEquals(2, p.getInt("use_sub3_row", 1));
        assertEquals(7.5f, p.getFloat("number_of_working_hours", 0), 0);
        assertEquals(1, p.getInt("enable_ot_paying", 1));
        assertEquals(2, p.getInt("ot_value_same_as_salary_or_multiply", 1));
        assertEquals(1.5f, p.getFloat("multiplying_constant_value", 0), 0);
        assertEquals(8f, p.getFloat("epf_deduction_percentage", 0), 0);
        assertEquals(2, p.getInt("enable_epf_deduction", 1));
        assertEquals("07:05", p.getString("default_on_time_for_work", null));
        assertEquals("17:30", p.getString("default_off_time_from_work", null));
        assertEquals(14, p.getInt("main_header_font", 1));
        assertEquals(4, p.getInt("company_name_font_size", 1));
        assertEquals(green, p.getInt("main_header_font_color", 0));
        assertEquals(brown, p.getInt("table_lines_color", 0));

        PrfileAndSettingsActivity again = open();
        assertTrue(checked(again, R.id.type_business_retail));
        assertFalse(checked(again, R.id.type_business_service));
        assertTrue(checked(again, R.id.drawn_sign));
        assertFalse(checked(again, R.id.always_allow_notifications));
        assertFalse(checked(again, R.id.upload_to_google_drive));
        assertTrue(checked(again, R.id.tax_on_item_check_box));
        assertTrue(checked(again, R.id.discount_on_item_check_box));
        assertFalse(checked(again, R.id.sub_rows_3));
        assertTrue(checked(again, R.id.ot_multiplication));
        assertFalse(checked(again, R.id.epf_enabled));
        // With EPF deduction turned off (stored as 2), the percentage button is disabled on
        // reopening.
        assertFalse(again.findViewById(R.id.change_deduction_percentage).isEnabled());
        assertEquals("7.5", text(again, R.id.number_of_working_hours_text_view));
        assertEquals("1.5", text(again, R.id.multiply_constant_text_view));
        // The 8 typed is stored as a float and shown as "8.0".
        assertEquals("8.0", text(again, R.id.deduction_percentage_text_view));
        assertEquals("07:05", text(again, R.id.default_on_time_text_view));
        assertEquals("17:30", text(again, R.id.default_off_time_text_view));
        assertEquals("4", text(again, R.id.company_name_font_size));
        assertEquals(green, background(again, R.id.main_header_font_color));
        assertEquals(brown, background(again, R.id.table_lines_color));
        // The label shows the chosen font in the face the chooser and the documents use.
        TextView font = again.findViewById(R.id.main_header_font);
        assertEquals("Font14", font.getText().toString());
        // The asset the documents use for font 14. The faces are compared by the width they give
        // the same text, within 0.01.
        Typeface chosen = Typeface.createFromAsset(a.getAssets(), "fonts1/university_roman.ttf");
        assertEquals(width(chosen), width(font.getTypeface()), 0.01);
    }

    static void pickColour(int colour) {
        // The palette is found by walking the dialog's view tree; ok() then confirms the set
        // colour.
        ColorPickerView palette = find(dialog().getWindow().getDecorView());
        palette.setSelectedColor(colour);
        ok();
    }

    static ColorPickerView find(View v) {
        // Depth-first search: returns the first ColorPickerView found, or null when the tree has
        // none.
        if (v instanceof ColorPickerView) return (ColorPickerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ColorPickerView found = find(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void passwordChangedFromSettingsLogsIn() {
        PrfileAndSettingsActivity settings = open();
        tap(settings, R.id.change_password);
        // The change-password button starts the password screen, and its intent is used to build
        // that screen.
        Intent next = shadowOf(settings).getNextStartedActivity();
        ChangePasswordActivity a = Robolectric.buildActivity(ChangePasswordActivity.class, next).setup().get();
        ((EditText) a.findViewById(R.id.create_password_first_timexx)).setText("kandy2024");
        ((EditText) a.findViewById(R.id.retype_created_passwordxx)).setText("kandy2024");
        // Both entries match and have 9 characters, so the password is stored and the screen
        // finishes.
        tap(a, R.id.store_password_first_timexx);
        assertTrue(a.isFinishing());
        // A fresh login screen must accept the new password and start MainActivity.
        FinalHomeActivity login = Robolectric.buildActivity(FinalHomeActivity.class).setup().get();
        StartJobsTest.type(login, R.id.enter_pre_set_password, "kandy2024");
        login.findViewById(R.id.check_password_correct).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    static void stroke(View v, float... xy) {
        // Takes x,y pairs: the first pair is the down point, each later pair a move, and the last
        // pair is repeated as the up point. For 40,40,120,80 that is down at (40,40), a move to
        // (120,80) and up at (120,80). At least one pair is needed.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, xy[0], xy[1], 0));
        for (int i = 2; i < xy.length; i += 2) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, xy[i], xy[i + 1], 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, xy[xy.length - 2], xy[xy.length - 1], 0));
    }

    static ViewGroup pad(Activity a) {
        // Child 0 of this layout is the view that receives the strokes.
        return a.findViewById(R.id.sign_draw_relative_layout);
    }

    static int darkPixels(Bitmap b) {
        int n = 0;
        // Samples every second pixel in both directions and counts those whose red channel is
        // below 100. A 40 by 40 image gives 400 samples.
        for (int x = 0; x < b.getWidth(); x += 2) {
            for (int y = 0; y < b.getHeight(); y += 2) {
                if (Color.red(b.getPixel(x, y)) < 100) n++;
            }
        }
        return n;
    }

    @Test
    public void drawnSignatureIsSavedAndShownClearStartsOverCancelLeaves() throws Exception {
        PrfileAndSettingsActivity settings = open();
        tap(settings, R.id.draw_signature);
        Intent next = shadowOf(settings).getNextStartedActivity();
        // Settings finishes when it opens the drawing screen, and returns later through a new
        // intent.
        assertTrue(settings.isFinishing());

        ActivityController<SignatureDrawingActivity> c = Robolectric.buildActivity(SignatureDrawingActivity.class, next).setup();
        stroke(pad(c.get()).getChildAt(0), 40, 40, 120, 80, 200, 60, 280, 120);
        // Clear wipes the stroke before anything is saved, so no signature.jpg exists yet.
        tap(c.get(), R.id.sign_draw_clear);
        File saved = new File(imageDir(c.get()), "signature.jpg");
        assertFalse(saved.exists());
        SignatureDrawingActivity a = c.get();
        stroke(pad(a).getChildAt(0), 40, 40, 120, 80, 200, 60, 280, 120);
        // Ok saves the drawing as signature.jpg and finishes the screen.
        tap(a, R.id.sign_draw_ok);
        assertTrue(a.isFinishing());
        byte[] jpeg = Files.readAllBytes(saved.toPath());
        Bitmap signature = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // More than 10 dark samples shows that the stroke reached the saved image.
        assertTrue(darkPixels(signature) > 10);
        Intent back = shadowOf(a).getNextStartedActivity();
        assertEquals(PrfileAndSettingsActivity.class.getName(), back.getComponent().getClassName());
        // The intent the drawing screen started brings settings back with the signature shown.
        PrfileAndSettingsActivity shown = Robolectric.buildActivity(PrfileAndSettingsActivity.class, back).setup().get();
        assertNotNull(((ImageView) shown.findViewById(R.id.signature_image)).getDrawable());

        SignatureDrawingActivity cancelled = Robolectric.buildActivity(SignatureDrawingActivity.class).setup().get();
        // The earlier file is deleted so that the check below can show cancel writes none.
        saved.delete();
        stroke(pad(cancelled).getChildAt(0), 10, 10, 90, 90);
        tap(cancelled, R.id.sign_draw_cancel);
        assertTrue(cancelled.isFinishing());
        assertFalse(saved.exists());
    }
}
