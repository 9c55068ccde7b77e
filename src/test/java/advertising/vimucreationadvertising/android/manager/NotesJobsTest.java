/*
 * Drives MakeNotesActivity through real touch events and dialog buttons, then checks the rendered
 * page pixels, the saved PDF and the intents the screen starts. The helpers chain together:
 * click() taps a button, idles the main looper and returns the newest dialog, press() taps one of
 * its buttons and idles again, and pickColor(), setSize() and save() build on those two. Drawing
 * goes through stroke() on the page's first child. screen() renders the page into a bitmap that
 * thickness() and getPixel() inspect. Saved files are looked for in My Business/Notes on external
 * storage.
 */
package advertising.vimucreationadvertising.android.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.flask.colorpicker.ColorPickerView;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;

/** The notes screen's jobs, run as a user would: draw, save under a tag, open/share, new page. */
@RunWith(RobolectricTestRunner.class)
public class NotesJobsTest {

    /**
     * Opaque ARGB values. The tests expect cell (0, 0) of the pen palette to give RED and cell (2,
     * 0) of the background palette to give YELLOW.
     */
    static final int RED = 0xffff0000;
    static final int YELLOW = 0xffffff00;

    /** Opens the screen as MainActivity does: a plain intent. */
    static ActivityController<MakeNotesActivity> open() {
        // visible() attaches the window so the views are measured and laid out; screen() needs a
        // non-zero page size.
        return Robolectric.buildActivity(MakeNotesActivity.class,
                new Intent(Intent.ACTION_MAIN)).setup().visible();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles after the tap so that the dialog the button opens exists before it is fetched as the
     * latest one.
     */
    static AlertDialog click(MakeNotesActivity activity, int buttonId) {
        activity.findViewById(buttonId).performClick();
        idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Idles so that work a dialog button posts, such as a follow-up dialog, has run before the
     * next check.
     */
    static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        idle();
    }

    static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** The page the user draws on: the layout note_draw_view, holding the note view. */
    static ViewGroup page(MakeNotesActivity activity) {
        return activity.findViewById(R.id.note_draw_view);
    }

    /** A finger drawn from one point to another on the view. */
    static void stroke(View view, float x0, float y0, float x1, float y1) {
        // All events share one timestamp, and their coordinates are relative to the view they are
        // dispatched to.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        // Ten evenly spaced moves follow the down event. For example, from x 20 to x 300 each step
        // adds 28 px, and the last move lands exactly on the end point.
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    /** A line across the page at height y. */
    static void line(MakeNotesActivity activity, float y) {
        // The drawing surface is the page's first child, so strokes go there, always from x 20 to
        // x 300.
        stroke(page(activity).getChildAt(0), 20, y, 300, y);
    }

    /** What the page shows, as a bitmap. */
    static Bitmap screen(MakeNotesActivity activity) {
        View page = page(activity);
        // ARGB_8888 keeps exact colours, so pixels can be compared with whole colour ints.
        Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
        // draw() renders the page with its background and children.
        page.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** How many pixels of the colour the column x shows around height y. */
    static int thickness(Bitmap bitmap, int x, int y, int color) {
        int count = 0;
        // Scans rows y-100 up to y+99, clipped to the bitmap; for example, y 40 scans rows 0 to
        // 139. Every matching pixel counts, not only one joined run, so same-coloured lines close
        // together would add up.
        for (int row = Math.max(0, y - 100); row < Math.min(bitmap.getHeight(), y + 100); row++) {
            if (bitmap.getPixel(x, row) == color) {
                count++;
            }
        }
        return count;
    }

    /**
     * Depth-first search of a view tree for the colour picker; returns null when none is found.
     */
    static ColorPickerView picker(View view) {
        if (view instanceof ColorPickerView) {
            return (ColorPickerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ColorPickerView found = picker(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps a palette cell (density 12, as the screen sets it) and presses OK; returns the colour the picker opened at. */
    static int pickColor(MakeNotesActivity activity, int buttonId, int column, int row) {
        AlertDialog dialog = click(activity, buttonId);
        ColorPickerView palette = picker(dialog.getWindow().getDecorView());
        // Read before the tap, so it is the colour the dialog opened with.
        int opened = palette.getSelectedColor();
        // Twelve equal cells span the palette width. For example, a 600 px palette gives 50 px
        // cells, and column 2, row 0 is tapped at (125, 25).
        float cell = palette.getWidth() / 12f;
        // A stroke whose start and end points are equal acts as a tap at the cell centre.
        stroke(palette, (column + .5f) * cell, (row + .5f) * cell, (column + .5f) * cell, (row + .5f) * cell);
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        return opened;
    }

    /**
     * Sets the pen size through the dialog's seek bar and confirms with OK.
     */
    static void setSize(MakeNotesActivity activity, int buttonId, int size) {
        AlertDialog dialog = click(activity, buttonId);
        ((SeekBar) dialog.findViewById(R.id.change_pen_size_bar)).setProgress(size);
        press(dialog, AlertDialog.BUTTON_POSITIVE);
    }

    /** Save button, tag typed, OK; returns the save dialog's instructions. */
    static String save(MakeNotesActivity activity, String tag) {
        AlertDialog dialog = click(activity, R.id.save_the_note);
        // Read before the tag is typed; it states the file name the note will get.
        String instructions = ((TextView) dialog.findViewById(R.id.instructions_file_name)).getText().toString();
        ((TextView) dialog.findViewById(R.id.file_name_entered_entered_entered_entered)).setText(tag);
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        return instructions;
    }

    /**
     * Folder where saved notes are expected as PDF files.
     */
    static File notesFolder() {
        return new File(Environment.getExternalStorageDirectory(), "My Business/Notes");
    }

    @Test
    public void drawWithPenSizeColoursAndEraseAll() {
        MakeNotesActivity activity = open().get();
        // Pen size 12 and a black line at y 40. The pen dialog must open at black, and the line at
        // y 120 uses the colour picked from cell (0, 0).
        setSize(activity, R.id.choose_pen_size, 12);
        line(activity, 40);
        assertEquals(Color.BLACK, pickColor(activity, R.id.choose_stroke_color, 0, 0));
        line(activity, 120);

        Bitmap shown = screen(activity);
        int black = thickness(shown, 160, 40, Color.BLACK);
        // A range of 9 to 13 pixels is accepted around the 12 px pen size.
        assertTrue("pen size 12 gives a 12 px line, not " + black, black >= 9 && black <= 13);
        assertTrue(thickness(shown, 160, 120, RED) >= 9);

        // The background picker opens at the background colour (white), not the pen's red.
        assertEquals(Color.WHITE, pickColor(activity, R.id.choose_back_color, 2, 0));
        // The chosen background goes onto the page layout as a ColorDrawable.
        assertEquals(YELLOW, ((ColorDrawable) page(activity).getBackground()).getColor());
        line(activity, 200);
        shown = screen(activity);
        // After the background change, the earlier black line no longer shows at (160, 40), while
        // the new line at y 200 still uses the red pen.
        assertEquals(YELLOW, shown.getPixel(160, 40));
        assertEquals(RED, shown.getPixel(160, 200));

        // Erase all clears the strokes but keeps the yellow background.
        activity.findViewById(R.id.eraser_all_tool).performClick();
        shown = screen(activity);
        assertEquals(YELLOW, shown.getPixel(160, 200));
        assertEquals(YELLOW, shown.getPixel(100, 100));
    }

    @Test
    public void savesTheDrawingAsAOnePagePdfUnderTheTag() throws Exception {
        MakeNotesActivity activity = open().get();
        setSize(activity, R.id.choose_pen_size, 12);
        line(activity, 40);
        pickColor(activity, R.id.choose_stroke_color, 0, 0);
        // A slope from (20, 200) to (300, 150). At x 160 it is halfway along the 280 px, so y is
        // 200 - 25 = 175, where the PDF must show red.
        stroke(page(activity).getChildAt(0), 20, 200, 300, 150);

        // The first saved note is numbered 1, and the typed tag follows an underscore in the file
        // name.
        assertTrue(save(activity, "shop plan").startsWith("The file name will be \"Note:1\""));
        File pdf = new File(notesFolder(), "Note:1_shop plan.pdf");
        assertTrue(pdf.isFile());
        try (PDDocument document = Loader.loadPDF(pdf)) {
            assertEquals(1, document.getNumberOfPages());
            // At 72 DPI one PDF point renders as one pixel, so image coordinates can be compared
            // with view pixels.
            BufferedImage image = new PDFRenderer(document).renderImageWithDPI(0, 72);
            // The rendered page is 28 px wider than the view.
            assertEquals(page(activity).getWidth() + 28, image.getWidth());
            assertEquals(Color.BLACK, image.getRGB(160, 40));
            assertEquals(RED, image.getRGB(160, 175));
            // At x 160, row 100 lies between the two strokes, so it shows the white background.
            assertEquals(Color.WHITE, image.getRGB(160, 100));
        }
        // After saving, the upload question; No leads on to the open question.
        AlertDialog upload = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to upload this document to google drive?", message(upload));
        press(upload, AlertDialog.BUTTON_NEGATIVE);
        assertEquals("Do you want to open the created document?", message((AlertDialog) ShadowDialog.getLatestDialog()));
    }

    @Test
    public void opensOrSharesTheSavedNoteAndStartsNewPages() {
        ActivityController<MakeNotesActivity> controller = open();
        MakeNotesActivity activity = controller.get();
        shadowOf(activity).clickMenuItem(R.id.open_recent_document);
        idle();
        // Before any save, opening the recent document only explains that there is none.
        assertEquals("You haven't created document to open", message((AlertDialog) ShadowDialog.getLatestDialog()));

        // New paper on an unsaved note asks first; No keeps the drawing.
        line(activity, 40);
        AlertDialog question = click(activity, R.id.get_a_new_paper);
        assertTrue(message(question).contains("will loss your current progress"));
        press(question, AlertDialog.BUTTON_NEGATIVE);
        // The controller still holds the same instance, so No did not restart the screen.
        assertSame(activity, controller.get());
        assertEquals(Color.BLACK, screen(activity).getPixel(160, 40));

        save(activity, "plan");
        Uri file = Uri.fromFile(new File(notesFolder(), "Note:1_plan.pdf"));
        // After saving, the latest dialog is the upload question, and Yes sends the file as a
        // share intent.
        press((AlertDialog) ShadowDialog.getLatestDialog(), AlertDialog.BUTTON_POSITIVE);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.google.android.apps.docs", share.getPackage());
        assertEquals("application/pdf", share.getType());
        assertEquals(file, share.getParcelableExtra(Intent.EXTRA_STREAM));

        shadowOf(activity).clickMenuItem(R.id.open_recent_document);
        idle();
        // The open request is wrapped in the started intent's EXTRA_INTENT extra, and the inner
        // intent views the saved file.
        Intent view = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(file, view.getData());
        assertEquals("application/pdf", view.getType());

        // A saved note is not written again.
        save(activity, "plan again");
        // A second save of the same note is refused, and no second file is written.
        assertTrue(message((AlertDialog) ShadowDialog.getLatestDialog()).startsWith("This document is already saved."));
        assertEquals(1, notesFolder().list().length);

        // Once saved, new paper starts a blank page without asking.
        android.app.Dialog last = ShadowDialog.getLatestDialog();
        activity.findViewById(R.id.get_a_new_paper).performClick();
        idle();
        // The same dialog is still the latest one, so no question was asked.
        assertSame(last, ShadowDialog.getLatestDialog());
        MakeNotesActivity fresh = controller.get();
        // The controller now holds a new activity instance, and its page is blank at (160, 40).
        assertNotSame(activity, fresh);
        assertEquals(Color.WHITE, screen(fresh).getPixel(160, 40));

        // Yes on the question for an unsaved page starts a blank one too.
        line(fresh, 40);
        // Yes on the question also swaps in a new, blank instance.
        press(click(fresh, R.id.get_a_new_paper), AlertDialog.BUTTON_POSITIVE);
        assertFalse(fresh == controller.get());
        assertEquals(Color.WHITE, screen(controller.get()).getPixel(160, 40));
    }
}
