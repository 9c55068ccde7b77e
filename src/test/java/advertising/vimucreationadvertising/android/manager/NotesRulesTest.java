/*
 * Drives the notes drawing screen under Robolectric and checks three rules against the rendered
 * bitmap and the saved files, using helpers shared from NotesJobsTest such as open, line, setSize,
 * pickColor, save, screen and thickness. The first test switches between pen and eraser and reads
 * single pixels off the screen. The second reopens the size dialogs and then measures a drawn
 * stroke. The third saves two notes and lists the notes folder. Each test begins with its own
 * activity from open().
 */
package advertising.vimucreationadvertising.android.manager;

import static advertising.vimucreationadvertising.android.manager.NotesJobsTest.YELLOW;
import static advertising.vimucreationadvertising.android.manager.NotesJobsTest.click;
import static advertising.vimucreationadvertising.android.manager.NotesJobsTest.line;
import static advertising.vimucreationadvertising.android.manager.NotesJobsTest.notesFolder;
import static advertising.vimucreationadvertising.android.manager.NotesJobsTest.open;
import static advertising.vimucreationadvertising.android.manager.NotesJobsTest.pickColor;
import static advertising.vimucreationadvertising.android.manager.NotesJobsTest.press;
import static advertising.vimucreationadvertising.android.manager.NotesJobsTest.save;
import static advertising.vimucreationadvertising.android.manager.NotesJobsTest.screen;
import static advertising.vimucreationadvertising.android.manager.NotesJobsTest.setSize;
import static advertising.vimucreationadvertising.android.manager.NotesJobsTest.thickness;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.util.TypedValue;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

/** The rules the notes jobs rest on: pen vs eraser, the size dialog, the tag in the file name. */
@RunWith(RobolectricTestRunner.class)
public class NotesRulesTest {

    /**
     * Reads a tool button's colour from its background; the cast throws ClassCastException if that
     * background is not a ColorDrawable.
     */
    static int buttonColor(MakeNotesActivity activity, int id) {
        return ((ColorDrawable) activity.findViewById(id).getBackground()).getColor();
    }

    @Test
    public void eraserPaintsTheBackgroundAtItsOwnSizeAndThePenDrawsAgain() {
        MakeNotesActivity activity = open().get();
        // The selected tool's button carries 0xffE91E63 and the other carries 0xff424242, so these
        // checks show which tool is active.
        assertEquals(0xffE91E63, buttonColor(activity, R.id.pen_tool));
        // Sets the background colour that the eraser paints with; the later pixel checks expect
        // YELLOW, so the picked swatch and that constant must agree.
        pickColor(activity, R.id.choose_back_color, 2, 0);
        // Two black pen strokes, at y 100 and y 200, for the eraser passes below to remove.
        line(activity, 100);
        line(activity, 200);

        activity.findViewById(R.id.eraser_tool).performClick();
        assertEquals(0xffE91E63, buttonColor(activity, R.id.eraser_tool));
        assertEquals(0xff424242, buttonColor(activity, R.id.pen_tool));
        // An eraser pass along the same y clears the first stroke back to the background.
        line(activity, 100);
        // The default eraser (28) drawn 20 px off the line leaves it; a 60 px eraser takes it.
        line(activity, 220);
        assertEquals(YELLOW, screen(activity).getPixel(160, 100));
        assertEquals(Color.BLACK, screen(activity).getPixel(160, 200));
        // At 60 px the eraser reaches 30 px either side of its path, so a pass at y 220 covers y
        // 200.
        setSize(activity, R.id.choose_eraser_size, 60);
        line(activity, 220);
        assertEquals(YELLOW, screen(activity).getPixel(160, 200));

        // The eraser's new size must not carry over to the pen: the stroke measured at x 160, y
        // 300 has to keep the pen's small default width.
        activity.findViewById(R.id.pen_tool).performClick();
        assertEquals(0xff424242, buttonColor(activity, R.id.eraser_tool));
        line(activity, 300);
        int pen = thickness(screen(activity), 160, 300, Color.BLACK);
        assertTrue("the pen keeps its own size (2), not " + pen, pen >= 1 && pen <= 3);
    }

    @Test
    public void sizeDialogShowsTheStoredSizeAndOkWithoutMovingKeepsIt() {
        MakeNotesActivity activity = open().get();
        // Stores pen 150 and eraser 50 through their dialogs, then presses OK on the pen dialog
        // without moving the bar, which must leave 150 in place.
        setSize(activity, R.id.choose_pen_size, 150);
        setSize(activity, R.id.choose_eraser_size, 50);
        press(click(activity, R.id.choose_pen_size), AlertDialog.BUTTON_POSITIVE);

        // On reopening, the bar sits at 150 out of 200, the label reads the value in pt, and the
        // preview text is sized to 150 pt converted to pixels for the display density, within half
        // a pixel.
        AlertDialog dialog = click(activity, R.id.choose_pen_size);
        SeekBar bar = dialog.findViewById(R.id.change_pen_size_bar);
        assertEquals(150, bar.getProgress());
        assertEquals(200, bar.getMax());
        assertEquals("150 pt", ((TextView) dialog.findViewById(R.id.pen_size_in_text)).getText().toString());
        float pt150 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, 150,
                activity.getResources().getDisplayMetrics());
        assertEquals(pt150, ((TextView) dialog.findViewById(R.id.preview_pen_size)).getTextSize(), 0.5f);
        press(dialog, AlertDialog.BUTTON_NEGATIVE);

        // The eraser dialog reuses the pen dialog's bar and label ids but its bar goes up to 400.
        dialog = click(activity, R.id.choose_eraser_size);
        assertEquals(400, ((SeekBar) dialog.findViewById(R.id.change_pen_size_bar)).getMax());
        assertEquals("50 pt", ((TextView) dialog.findViewById(R.id.pen_size_in_text)).getText().toString());
        press(dialog, AlertDialog.BUTTON_NEGATIVE);

        // Though the label says pt, the stroke is about 150 px thick (140 to 152), which shows the
        // stored 150 survived both cancelled dialogs.
        line(activity, 150);
        int pen = thickness(screen(activity), 160, 150, Color.BLACK);
        assertTrue("pen stroke 150 px wide, not " + pen, pen >= 140 && pen <= 152);
    }

    @Test
    public void fileNameIsTheCounterThenTheTrimmedTag() {
        // The controller is kept so the same activity can still be reached after the new-paper
        // button.
        ActivityController<MakeNotesActivity> controller = open();
        line(controller.get(), 40);
        // Leading and trailing spaces are dropped from the tag, which gives Note:1_my tag.pdf; the
        // text that save returns must quote the name Note:1.
        assertTrue(save(controller.get(), "  my tag  ").contains("\"Note:1\""));
        // Starts a new paper, and idle() lets its queued work run before the second note is drawn;
        // the counter then moves to 2.
        controller.get().findViewById(R.id.get_a_new_paper).performClick();
        NotesJobsTest.idle();

        line(controller.get(), 80);
        // A tag made only of spaces trims to nothing, so the underscore ends the name.
        assertTrue(save(controller.get(), "   ").contains("\"Note:2\""));
        String[] names = notesFolder().list();
        // File.list returns names in no fixed order, so they are sorted before the exact
        // comparison.
        Arrays.sort(names);
        assertArrayEquals(new String[]{"Note:1_my tag.pdf", "Note:2_.pdf"}, names);
    }
}
