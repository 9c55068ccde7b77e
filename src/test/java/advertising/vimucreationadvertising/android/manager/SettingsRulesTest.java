/*
 * Tests the rules the settings jobs rely on: passwords need at least 8 characters and must match,
 * number fields accept only numbers, font sizes stay between 1 and 100, and a logo picked from a
 * document provider with no file path is still copied. Each test drives the screens through the
 * static helpers of SettingsJobsTest and checks the stored preferences, toasts and labels.
 * Documents reuses Gallery's static path but offers the file only through openFile.
 */
package advertising.vimucreationadvertising.android.manager;

import static advertising.vimucreationadvertising.android.manager.SettingsJobsTest.dialog;
import static advertising.vimucreationadvertising.android.manager.SettingsJobsTest.imageDir;
import static advertising.vimucreationadvertising.android.manager.SettingsJobsTest.ok;
import static advertising.vimucreationadvertising.android.manager.SettingsJobsTest.open;
import static advertising.vimucreationadvertising.android.manager.SettingsJobsTest.prefs;
import static advertising.vimucreationadvertising.android.manager.SettingsJobsTest.tap;
import static advertising.vimucreationadvertising.android.manager.SettingsJobsTest.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** The rules the settings jobs rest on: password checks, number input, the size bounds and a picked logo. */
@RunWith(RobolectricTestRunner.class)
public class SettingsRulesTest {

    /**
     * The change-password screen's storage key; a null value proves no refused password was
     * stored.
     */
    private static final String PASSWORD_KEY = "password_manager_change_username_change_vimu_creation_advertising_password";

    @Test
    public void shortOrUnmatchedPasswordsAreRefusedAndNothingIsStored() {
        ChangePasswordActivity a = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        EditText first = a.findViewById(R.id.create_password_first_timexx);
        EditText again = a.findViewById(R.id.retype_created_passwordxx);
        TextView message = a.findViewById(R.id.wrong_password_messages_createxx);
        // Each case holds the first entry, the retyped entry and the expected message. "short12"
        // has 7 characters, so it fails the length rule; "longenough1" and "longenough2" have 11
        // characters each but differ; the last case breaks both rules and gets the combined
        // message.
        String[][] cases = {
                {"short12", "short12", "The password must contain at least 8 characters"},
                {"longenough1", "longenough2", "The passwords doesn't match"},
                {"short12", "other", "The password must contain at least 8 characters and the passwords must match."},
        };
        for (String[] c : cases) {
            first.setText(c[0]);
            again.setText(c[1]);
            tap(a, R.id.store_password_first_timexx);
            assertEquals(View.VISIBLE, message.getVisibility());
            assertEquals(c[2], message.getText().toString());
            // Both fields are emptied after every refusal, so each case types its own text again.
            assertEquals("", first.getText().toString());
            assertEquals("", again.getText().toString());
        }
        assertFalse(a.isFinishing());
        assertNull(prefs(a).getString(PASSWORD_KEY, null));
    }

    @Test
    public void numberSettingsTakeNumbersAndOtherTextChangesNothing() {
        PrfileAndSettingsActivity a = open();
        // Pairs of the button that opens the number dialog and the label that shows the value.
        int[][] numberButtons = {
                {R.id.change_number_of_working_hours, R.id.number_of_working_hours_text_view},
                {R.id.change_deduction_percentage, R.id.deduction_percentage_text_view},
                {R.id.change_multiplying_constant, R.id.multiply_constant_text_view},
                {R.id.change_logo_height, R.id.logo_height_text_view},
                {R.id.change_logo_width, R.id.logo_width_text_view},
        };
        for (int[] b : numberButtons) {
            String before = text(a, b[1]);
            tap(a, b[0]);
            EditText input = dialog().findViewById(R.id.entered_information_prompt);
            // Compares only the input class bits, so flags such as decimal do not matter.
            assertEquals(InputType.TYPE_CLASS_NUMBER, input.getInputType() & InputType.TYPE_MASK_CLASS);
            // Non-numeric text must bring the "Enter a number" toast and leave the label as it
            // was.
            input.setText("eight");
            ok();
            assertEquals("Enter a number", ShadowToast.getTextOfLatestToast());
            assertEquals(before, text(a, b[1]));
        }
        // No key of any kind is written by opening the screen or by any refused entry.
        assertEquals(0, prefs(a).getAll().size());
    }

    @Test
    public void fontSizeStaysWithinOneToHundred() {
        PrfileAndSettingsActivity a = open();
        tap(a, R.id.main_header_font_size);
        TextView size = dialog().findViewById(R.id.font_size_edit_text);
        View plus = dialog().findViewById(R.id.plus_font_size);
        View minus = dialog().findViewById(R.id.minus_font_size);
        // With nothing stored, the size dialog starts at 1.
        assertEquals("1", size.getText().toString());
        // Minus at 1 is refused, and the toast names the size it would have reached, 0.
        minus.performClick();
        assertEquals("1", size.getText().toString());
        assertEquals("You cannot have a font size of 0", ShadowToast.getTextOfLatestToast());
        // A long press on plus jumps straight to the upper bound of 100; plus at 100 is then
        // refused with a toast naming 101.
        plus.performLongClick();
        assertEquals("100", size.getText().toString());
        plus.performClick();
        assertEquals("100", size.getText().toString());
        assertEquals("You cannot have a font size of 101", ShadowToast.getTextOfLatestToast());
        ok();
        // The default of 1 differs from 100, so a missing key fails.
        assertEquals(100, prefs(a).getInt("main_header_font_size", 1));
        assertEquals("100", text(a, R.id.main_header_font_size));

        tap(a, R.id.main_header_font_size);
        size = dialog().findViewById(R.id.font_size_edit_text);
        // The dialog opens at the stored size, and a long press on minus jumps to 1. The later
        // default of 0 makes a missing key fail.
        assertEquals("100", size.getText().toString());
        dialog().findViewById(R.id.minus_font_size).performLongClick();
        assertEquals("1", size.getText().toString());
        ok();
        assertEquals(1, prefs(a).getInt("main_header_font_size", 0));
    }

    /** A document provider: it gives the picked file's content but no file path. */
    public static class Documents extends SettingsJobsTest.Gallery {
        /**
         * The cursor has only a _display_name column and no rows, so no file path can be read from
         * it.
         */
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            return new MatrixCursor(new String[]{"_display_name"});
        }
        @Override public ParcelFileDescriptor openFile(Uri u, String mode) throws java.io.FileNotFoundException {
            // The content comes from the file named by the inherited static path, opened
            // read-only.
            return ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }

    @Test
    public void aLogoPickedFromADocumentWithoutAFilePathIsCopied() throws Exception {
        File picked = File.createTempFile("picked", ".jpg");
        // A few bytes are enough, because only the bytes are compared and nothing is decoded.
        Files.write(picked.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        Documents.path = picked.getAbsolutePath();
        // Registers Documents under test.documents, so the result URI below resolves to it.
        Robolectric.setupContentProvider(Documents.class, "test.documents");
        PrfileAndSettingsActivity a = open();
        tap(a, R.id.add_logo);
        Intent chooser = shadowOf(a).getNextStartedActivityForResult().intent;
        // The result URI leads to a provider that gives no file path, so the screen must read the
        // content through openFile.
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://test.documents/document/1")));
        // The copy in logo.jpg must match the picked bytes exactly.
        assertArrayEquals(Files.readAllBytes(picked.toPath()), Files.readAllBytes(new File(imageDir(a), "logo.jpg").toPath()));
    }
}
