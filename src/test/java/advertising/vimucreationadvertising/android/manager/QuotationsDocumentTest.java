/*
 * Builds quotations and invoices through MakeQuotationsActivity, reaching its views by resource
 * name, then opens the PDF it writes with PDFBox and checks on which page each text lands. pages()
 * pulls one image out of each PDF page. pageShowing() draws the expected text with the app's font,
 * size and alignment, takes the bounding box of its ink, and searches the pages for a pixel match.
 * row, grandTotal and term fix the font, size, alignment and wrap width for each kind of text. The
 * tests cover row shapes, page breaks, refused input and the invoice folder.
 */
package advertising.vimucreationadvertising.android.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Environment;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.EditText;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The quotation document, its rows, grand total, terms and pages. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StrictPdfShadow.class)
public class QuotationsDocumentTest {

    /**
     * The tests below show that 1 opens the maker for a quotation and 2 for an invoice; setup()
     * takes the activity through create, start and resume so its views exist.
     */
    static MakeQuotationsActivity maker(int quoteOrBill) {
        Intent intent = new Intent().putExtra("recognize_this_is_quote_or_bill", quoteOrBill);
        return Robolectric.buildActivity(MakeQuotationsActivity.class, intent).setup().get();
    }

    /**
     * getIdentifier returns 0 for an unknown name, so a misspelt id leads to a
     * NullPointerException in the caller's findViewById use.
     */
    private static int id(Activity a, String name) {
        return a.getResources().getIdentifier(name, "id", a.getPackageName());
    }

    static void type(Activity a, String id, String text) {
        ((EditText) a.findViewById(id(a, id))).setText(text);
    }

    static void tap(Activity a, String id) {
        a.findViewById(id(a, id)).performClick();
    }

    /** Row n as a single line: taps its first button (row 13's has its own id) and types it. */
    static void single(Activity a, int n, String description, String qty, String rate) {
        // Rows are addressed by number: b<n>_1 makes row n a single line, and d<n>, q<n> and r<n>
        // hold its description, quantity and rate.
        tap(a, n == 13 ? "bbb131" : "b" + n + "_1");
        type(a, "d" + n, description);
        type(a, "q" + n, qty);
        type(a, "r" + n, rate);
    }

    static File[] made(File folder) {
        // listFiles returns null while the folder does not exist yet; an empty array lets the
        // tests count zero files instead.
        File[] files = folder.listFiles();
        return files == null ? new File[0] : files;
    }

    static File quotations() {
        return Environment.getExternalStoragePublicDirectory("Quotations");
    }

    static List<BufferedImage> pages(File pdf) throws Exception {
        List<BufferedImage> pages = new ArrayList<>();
        try (PDDocument document = Loader.loadPDF(pdf)) {
            for (PDPage page : document.getPages()) {
                // Takes the first XObject on each page as that page's image; a page with no
                // XObject fails here with NoSuchElementException, and one whose XObject is not an
                // image fails with ClassCastException.
                COSName name = page.getResources().getXObjectNames().iterator().next();
                pages.add(((PDImageXObject) page.getResources().getXObject(name)).getImage());
            }
        }
        return pages;
    }

    /**
     * The first page that shows the text as the app draws it (-1: none): a StaticLayout of the
     * width with an anti-aliased paint, or with width 0 a plain Paint's drawText. The pages are
     * images, so the text is drawn here alike and looked for pixel by pixel.
     */
    static int pageShowing(List<BufferedImage> pages, String text, String font, int size, Paint.Align align, int width) {
        // TextPaint(new Paint()) starts from a plain Paint's flags, like the app's drawText path;
        // the StaticLayout path uses a fresh TextPaint and turns anti-aliasing on below.
        TextPaint paint = width > 0 ? new TextPaint() : new TextPaint(new Paint());
        paint.setColor(Color.BLACK);
        paint.setTypeface(Typeface.createFromAsset(RuntimeEnvironment.getApplication().getAssets(), font));
        paint.setTextSize(size);
        paint.setTextAlign(align);
        // With width 0 the paint keeps the anti-aliasing setting it was created with.
        paint.setAntiAlias(width > 0 || paint.isAntiAlias());
        // The stamp is 1200 px wide with its anchor at x 600, so left- or right-aligned text has
        // room on its side; its height of 4 × size + 40 (72 px at size 8) leaves space around the
        // baseline at 2 × size.
        Bitmap stamp = Bitmap.createBitmap(1200, 4 * size + 40, Bitmap.Config.ARGB_8888);
        stamp.eraseColor(Color.WHITE);
        Canvas canvas = new Canvas(stamp);
        if (width > 0) {
            canvas.translate(600, 10);
            new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, 1, 0, false).draw(canvas);
        } else {
            canvas.drawText(text, 600, 2 * size, paint);
        }
        // x0 and y0 start beyond the far edges and x1 and y1 start at -1, so the first non-white
        // pixel sets all four and the loop ends with the tight box around the ink.
        int w = stamp.getWidth(), h = stamp.getHeight(), x0 = w, y0 = h, x1 = -1, y1 = -1;
        int[] px = new int[w * h];
        stamp.getPixels(px, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (px[y * w + x] != Color.WHITE) {
                    x0 = Math.min(x0, x); x1 = Math.max(x1, x); y0 = Math.min(y0, y); y1 = Math.max(y1, y);
                }
            }
        }
        // Tries every placement of the box that stays inside the page, page by page in order, and
        // returns the first page index that matches; the work grows with page area times box area.
        for (int p = 0; p < pages.size(); p++) {
            BufferedImage page = pages.get(p);
            for (int top = 0; top + y1 - y0 < page.getHeight(); top++) {
                for (int left = 0; left + x1 - x0 < page.getWidth(); left++) {
                    if (matches(page, left, top, px, w, x0, y0, x1, y1)) {
                        return p;
                    }
                }
            }
        }
        return -1;
    }

    private static boolean matches(BufferedImage page, int left, int top, int[] px, int w, int x0, int y0, int x1, int y1) {
        for (int y = y0; y <= y1; y++) {
            for (int x = x0; x <= x1; x++) {
                // Every pixel in the box is compared, white ones included, so the page must also
                // be blank wherever the stamp is blank.
                int a = page.getRGB(left + x - x0, top + y - y0), b = px[y * w + x];
                // Shifts 0, 8 and 16 pick out blue, green and red, and alpha is not compared. Each
                // channel may differ by up to 40: stamp 0xFF000000 against page 0xFF282828 passes,
                // while 0xFF292929 fails.
                for (int shift = 0; shift < 24; shift += 8) {
                    if (Math.abs((a >> shift & 0xFF) - (b >> shift & 0xFF)) > 40) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /** Row text and amounts: Times 8 (descriptions left from 79, amounts right-aligned). */
    static int row(List<BufferedImage> pages, String text, int width) {
        // Width 83 marks the amount column, the only one drawn right-aligned; the tests use 300
        // for descriptions and 140 for choice lines.
        return pageShowing(pages, text, "fonts/times.ttf", 8, width == 83 ? Paint.Align.RIGHT : Paint.Align.LEFT, width);
    }

    static int grandTotal(List<BufferedImage> pages, String total) {
        // The grand total uses bold Times at 12, right-aligned within the same 83 px amount width.
        return pageShowing(pages, total, "fonts/timesbd.ttf", 12, Paint.Align.RIGHT, 83);
    }

    static int term(List<BufferedImage> pages, String text) {
        // Terms wrap at 511 px in Times 10 and are searched for with their number prefix, as in 1)
        // Half in advance.
        return pageShowing(pages, text, "fonts/times.ttf", 10, Paint.Align.LEFT, 511);
    }

    @Test
    public void rowsOfEveryShapeComeOutInOnePdfWithTheGrandTotalAndTheTerms() throws Exception {
        MakeQuotationsActivity a = maker(1);
        type(a, "quote_to_description", "Mr A\nStreet 1");
        // This numbering puts P&S after the counter in the file name.
        tap(a, "p_and_s");
        single(a, 1, "Sign board", "2", "50");
        tap(a, "add_item");
        // b2_2 turns row 2 into two choices under one main description md2_1; each choice has its
        // own c and r fields, and the row shares one quantity q2_2.
        tap(a, "b2_2");
        type(a, "md2_1", "Banner"); type(a, "c2_1_1", "Vinyl"); type(a, "r2_1_1", "10");
        type(a, "c2_1_2", "Cloth"); type(a, "r2_1_2", "12"); type(a, "q2_2", "3");
        tap(a, "add_item");
        tap(a, "b3_3");
        type(a, "md3_2", "Letters"); type(a, "c3_2_1", "Steel"); type(a, "r3_2_1", "5");
        type(a, "c3_2_2", "Brass"); type(a, "r3_2_2", "7"); type(a, "c3_2_3", "Wood"); type(a, "r3_2_3", "3");
        type(a, "q3_3", "4");
        tap(a, "add_item");
        single(a, 4, "Fixing", "1", "25");
        type(a, "term_1", "Half in advance");
        type(a, "term_3", "Valid for 30 days");
        tap(a, "make_q");

        File[] files = made(quotations());
        assertEquals(1, files.length);
        assertTrue(files[0].getName().startsWith("Quotation:1_P&S-"));
        List<BufferedImage> pages = pages(files[0]);
        assertEquals(1, pages.size());
        for (String text : new String[]{"Sign board", "Fixing"}) {
            assertEquals(text, 0, row(pages, text, 300));
        }
        for (String text : new String[]{"Cloth", "Wood"}) {
            assertEquals(text, 0, row(pages, text, 140));
        }
        // Each amount is quantity × rate: 2 × 50 = 100, Cloth 3 × 12 = 36, Wood 4 × 3 = 12, Fixing
        // 1 × 25 = 25.
        for (String amount : new String[]{"100.0", "36.0", "12.0", "25.0"}) {
            assertEquals(amount, 0, row(pages, amount, 83));
        }
        // The choices are alternatives: only the single-line rows add up.
        assertEquals(0, grandTotal(pages, "125.0"));
        // Term 3 keeps its own number even though term 2 is left empty.
        assertEquals(0, term(pages, "1) Half in advance"));
        assertEquals(0, term(pages, "3) Valid for 30 days"));
    }

    @Test
    public void twentyLongRowsGoOnOverSeveralPagesOfOnePdf() throws Exception {
        MakeQuotationsActivity a = maker(1);
        type(a, "quote_to_description", "Mr B");
        // This numbering leaves out P&S, so the name goes straight from the counter to a dash and
        // the Quote To text.
        tap(a, "other");
        // new char[60] holds sixty NUL characters, so the replace yields "long words " sixty
        // times, 660 characters of wrapping text per row.
        String words = new String(new char[60]).replace("\0", "long words ");
        for (int n = 1; n <= 20; n++) {
            if (n > 1) {
                tap(a, "add_item");
            }
            if (n == 11) {
                tap(a, "b11_3");
                type(a, "md11_2", "Row eleven " + words); type(a, "c11_2_1", "Gold"); type(a, "r11_2_1", "9");
                type(a, "c11_2_2", "Silver"); type(a, "r11_2_2", "8"); type(a, "c11_2_3", "Tin"); type(a, "r11_2_3", "7");
                type(a, "q11_3", "1");
            } else {
                single(a, n, "Item " + n + " " + words, "1", String.valueOf(n));
            }
        }
        type(a, "term_1", "Half in advance");
        tap(a, "make_q");

        File[] files = made(quotations());
        assertEquals(1, files.length);
        assertTrue(files[0].getName().startsWith("Quotation:1-Mr B"));
        List<BufferedImage> pages = pages(files[0]);
        // Twenty rows of about 660 characters fill four pages: row 1's amount is on page 0, row
        // 11's last choice on page 1, row 12 on page 2, and row 20 with the total and terms on
        // page 3.
        assertEquals(4, pages.size());
        assertEquals(0, row(pages, "1.0", 83));
        assertEquals(1, row(pages, "Tin", 140));
        // Row 12 starts below row 11's taller description, so it shows whole.
        assertEquals(2, row(pages, "Item 12 " + words, 300));
        assertEquals(3, row(pages, "20.0", 83));
        // 1 + 2 + ... + 20 without row 11, which offers choices
        assertEquals(3, grandTotal(pages, "199.0"));
        assertEquals(3, term(pages, "1) Half in advance"));
    }

    @Test
    public void aGrandTotalThatDoesNotFitGoesOnWithTheTermsToTheNextPage() throws Exception {
        MakeQuotationsActivity a = maker(1);
        type(a, "quote_to_description", "Mr B");
        tap(a, "other");
        // Only row 1 is long, "word " repeated 350 times (1750 characters), so rows 2 to 20 still
        // fit on page 0 but the total does not.
        String words = new String(new char[350]).replace("\0", "word ");
        for (int n = 1; n <= 20; n++) {
            if (n > 1) {
                tap(a, "add_item");
            }
            single(a, n, n == 1 ? "Item " + words : "Item " + n, "1", String.valueOf(n));
        }
        type(a, "term_1", "Half in advance");
        tap(a, "make_q");

        List<BufferedImage> pages = pages(made(quotations())[0]);
        assertEquals(2, pages.size());
        assertEquals(0, row(pages, "20.0", 83));
        // All twenty rows are single lines, so the total is 1 + 2 + ... + 20 = 210, and it moves
        // to page 1 together with the terms.
        assertEquals(1, grandTotal(pages, "210.0"));
        assertEquals(1, term(pages, "1) Half in advance"));
    }

    @Test
    public void anEmptyFirstRowOrQuoteToIsRefusedAndNothingIsWritten() {
        MakeQuotationsActivity a = maker(1);
        type(a, "quote_to_description", "Mr A");
        tap(a, "p_and_s");
        // Tapping b1_1 with nothing typed makes row 1 an empty single line, which counts as no
        // items.
        tap(a, "b1_1");
        tap(a, "make_q");
        assertEquals("There are no items added to make the quotation", ShadowToast.getTextOfLatestToast());
        type(a, "quote_to_description", "");
        single(a, 1, "Sign board", "2", "50");
        tap(a, "make_q");
        assertEquals("Enter 'Quote To' Description", ShadowToast.getTextOfLatestToast());
        // Neither refused attempt writes a file.
        assertEquals(0, made(quotations()).length);
    }

    @Test
    public void aRowWithoutAQuantityIsRefusedAndNoNumberingChosenGivesTheFirstPattern() {
        MakeQuotationsActivity a = maker(1);
        type(a, "quote_to_description", "Mr A");
        // No numbering button is tapped, and the quantity is left empty.
        single(a, 1, "Sign board", "", "50");
        tap(a, "make_q");
        assertEquals("Enter a number for every quantity and rate", ShadowToast.getTextOfLatestToast());
        assertEquals(0, made(quotations()).length);
        // Once the quantity is filled in, the same activity makes the quotation, and with no
        // numbering chosen the name still carries P&S.
        type(a, "q1", "2");
        tap(a, "make_q");
        File[] files = made(quotations());
        assertEquals(1, files.length);
        assertTrue(files[0].getName().startsWith("Quotation:1_P&S-"));
    }

    @Test
    public void anInvoiceSaysInvoiceAndGoesWithTheInvoices() throws Exception {
        MakeQuotationsActivity a = maker(2);
        type(a, "quote_to_description", "Mr A");
        tap(a, "p_and_s");
        single(a, 1, "Sign board", "2", "50");
        tap(a, "make_q");

        // Invoices are written to My Business/Invoices under external storage, and the Quotations
        // folder stays empty.
        File[] files = made(new File(Environment.getExternalStorageDirectory(), "My Business/Invoices"));
        assertEquals(1, files.length);
        assertTrue(files[0].getName().startsWith("Invoice:1_P&S-"));
        assertEquals(0, made(quotations()).length);
        List<BufferedImage> pages = pages(files[0]);
        // Width 0 takes the plain drawText path for the 40 px title; the last check only requires
        // that QUOTATION is not found on page 0.
        assertEquals(0, pageShowing(pages, "INVOICE", "fonts/SourceSansPro-Regular.otf", 40, Paint.Align.LEFT, 0));
        assertFalse(pageShowing(pages, "QUOTATION", "fonts/SourceSansPro-Regular.otf", 40, Paint.Align.LEFT, 0) == 0);
    }
}
