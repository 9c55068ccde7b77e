package advertising.vimucreationadvertising.android.manager;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.support.v7.app.AppCompatActivity;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

/**
 * Screen that collects the quotation data and draws it onto a PdfDocument page. The ll1_ flags
 * decide which item kinds are drawn, and their field values are read only while drawing.
 */
public class MakeQuotationsActivity extends AppCompatActivity {

    // Declaring EditText for the alphanumeric variables
    private EditText QuoteToEditText;
    private EditText QuotationTitleEditText;
    // EditText fields for the item with a single description
    private EditText D1, Q1, R1;
    // EditText fields for the item with two choices
    private EditText MD1, C1, CC1, QL1, RC1, RCC1;
    // EditText fields for the item with three choices
    private EditText MDD1, CH1, CHCH1, CHCHCH1, QLL1, RCH1, RCHCH1, RCHCHCH1;

    // Declaring Strings for Alphanumeric Variables
    private String des1;
    private String qtyS1, rateS1;

    private String mDes1;
    private String choice1;
    private String choiceChoice1;
    private String QLS1;
    private String RCS1;
    private String RCCS1;

    private String mDesDes1;
    private String choose1;
    private String chooseChoose1;
    private String chooseChooseChoose1;
    private String QLLS1;
    private String RCHS1;
    private String RCHCHS1;
    private String RCHCHCHS1;

    // Declaring Int for ItemCount
    private int ItemCount = 1;

    // Declaring required variables for various Itemizations
    private double qty1, rate1, amu1;
    private double qtyChoice1;
    private double rateChoice1;
    private double rateChoiceChoice1;
    private double qtyChoose1;
    private double rateChoose1;
    private double rateChooseChoose1;
    private double rateChooseChooseChoose1;

    // Radio button Variables for P and S and Other Customer Quotation Number
    private boolean P_andS_Quotation_Number = false;
    private boolean OtherCustomerQuotation_Number = false;
    // Declaring boolean for checking whether a itemization is enabled
    private boolean ll1_1 = false;
    private boolean ll1_2 = false;
    private boolean ll1_3 = false;

    // Generating Quotation with the inputted data
    private void drawQuotation(PdfDocument.Page page)
    {

        int rateYaxis;

        // These are the columns read from a preference row: the address text and four terms.
        String[] projection = {"quote_to", "term_1", "term_2", "term_3", "term_4"};

        Canvas canvas = page.getCanvas();
        // Fonts are loaded from assets on every call, and a missing file makes createFromAsset
        // throw.
        Typeface times = Typeface.createFromAsset(getAssets(), "fonts/times.ttf");
        Typeface times_bold = Typeface.createFromAsset(getAssets(), "fonts/timesbd.ttf");
        Typeface times_bold_italic = Typeface.createFromAsset(getAssets(), "fonts/timesbi.ttf");
        Typeface times_italic = Typeface.createFromAsset(getAssets(), "fonts/timesi.ttf");
        Typeface myriad_pro = Typeface.createFromAsset(getAssets(), "fonts/MyriadPro-Cond.otf");
        Typeface source_sans_pro_light = Typeface.createFromAsset(getAssets(), "fonts/SourceSansPro-Light.otf");
        Typeface micross = Typeface.createFromAsset(getAssets(), "fonts/micross.ttf");
        Typeface source_sans_pro_regular = Typeface.createFromAsset(getAssets(), "fonts/SourceSansPro-Regular.otf");

        Paint header = new Paint();
        header.setColor(Color.BLACK);
        header.setTextSize(18);
        header.setTypeface(times_bold);

        Paint headerText = new Paint();
        headerText.setColor(Color.BLACK);
        headerText.setTextSize(8);
        headerText.setTypeface(source_sans_pro_light);

        Paint logoPic = new Paint();
        Bitmap logoQuotation = BitmapFactory.decodeResource(getResources(),R.drawable.vimu_creation_logo);
        logoQuotation.setDensity(700);
        logoQuotation.getHeight();
        // The logo sits at 56, 28; 56 is the left margin that every later block aligns to.
        canvas.drawBitmap(logoQuotation, 56, 28, logoPic);
        Paint Q = new Paint();
        Q.setColor(Color.BLACK);
        Q.setTypeface(source_sans_pro_regular);
        int textSize = 40;
        Q.setTextSize(textSize);
        canvas.drawText("QUOTATION", 365, 60, Q);
        Paint header1 = new Paint();
        header1.setColor(Color.BLACK);
        header1.setTextSize(14);
        header1.setTypeface(times);
        canvas.drawText("SAMPLE SIGN STUDIO", 56, 100, header1);

        Paint Address = new Paint();
        Address.setColor(Color.BLACK);
        Address.setTextSize(8);
        Address.setTypeface(times_bold);

        canvas.drawText("1 Sample Street, Sampletown.", 56, 114, headerText);
        canvas.drawText("Tel: 000 000 0000", 56, 124, headerText);
        canvas.drawText("Mobile: 000 000 0001 / 000 000 0002", 56, 134, headerText);
        canvas.drawText("E-mail: office@signstudio.example", 56, 144, headerText);

        Paint paint7 = new Paint();
        paint7.setTextSize(12);
        paint7.setColor(Color.BLACK);
        paint7.setTypeface(times);

        // Declaring and Initializing required variables for Quotation To: Field
        String quoteTo;

        String quote_To;
        // Quote To: field
        canvas.drawText("Quote To:", 56, 164, paint7);

        // Getting the information from the field
        String quoteToDescription = QuoteToEditText.getText().toString().trim();
        // An empty Quote To only shows a toast, so nothing beyond the fixed letterhead is drawn on
        // the page.
        if (TextUtils.isEmpty(quoteToDescription)) {
            Toast.makeText(this, "Enter 'Quote To' Description", Toast.LENGTH_SHORT).show();
        }
        else
        {
            quote_To = quoteToDescription;
            // Querying the preference table by the inputted preference name
            Cursor cursor = getContentResolver().query(AddA_PreferenceActivity.CONTENT_URI_PREFERENCES, projection,
                    "preference_name=?",
                    new String[]{quote_To},
                    null);

            // The typed text is matched exactly against preference_name, and only the first
            // matching row is read. The terms further down are read from this same cursor
            // position, so it must stay on that row until then.
            int resultCount = cursor.getCount();
            rateYaxis = 164;
            if (resultCount > 0) {
                // using split() to split the stored address into lines
                cursor.moveToFirst();

                // With a match, the stored quote_to text replaces what was typed; the typed text
                // was only the lookup key.
                quote_To = cursor.getString(cursor.getColumnIndex("quote_to"));

                // This splits on LF or CRLF, and only the first six lines are drawn. Even an empty
                // string splits into one element, so the first-line position is always set.
                String[] quote_To_Splites = quote_To.split("\\r?\\n");

                int length = quote_To_Splites.length;
                if (length >= 1) {
                    // The first line sits 14 below the label baseline at 164 and later lines are
                    // 10 apart, so three lines land at 178, 188 and 198.
                    rateYaxis = 164 + 14;
                    quoteTo = quote_To_Splites[0];
                    canvas.drawText(quoteTo, 56, rateYaxis, headerText);
                }

                if (length >= 2) {
                    rateYaxis = rateYaxis + 10;
                    quoteTo = quote_To_Splites[1];
                    canvas.drawText(quoteTo, 56, rateYaxis, headerText);
                }

                if (length >= 3) {
                    rateYaxis = rateYaxis + 10;
                    quoteTo = quote_To_Splites[2];
                    canvas.drawText(quoteTo, 56, rateYaxis, headerText);
                }

                if (length >= 4) {
                    rateYaxis = rateYaxis + 10;
                    quoteTo = quote_To_Splites[3];
                    canvas.drawText(quoteTo, 56, rateYaxis, headerText);
                }

                if (length >= 5) {
                    rateYaxis = rateYaxis + 10;
                    quoteTo = quote_To_Splites[4];
                    canvas.drawText(quoteTo, 56, rateYaxis, headerText);
                }

                if (length >= 6) {
                    rateYaxis = rateYaxis + 10;
                    quoteTo = quote_To_Splites[5];
                    canvas.drawText(quoteTo, 56, rateYaxis, headerText);
                }
            } else {

                // Without a match, the typed text itself is printed, laid out the same way.
                String[] quote_To_Splites = quote_To.split("\\r?\\n");

                int length = quote_To_Splites.length;

                if (length >= 1) {
                    rateYaxis = 164 + 14;
                    quoteTo = quote_To_Splites[0];
                    canvas.drawText(quoteTo, 56, rateYaxis, headerText);
                }

                if (length >= 2) {
                    rateYaxis = rateYaxis + 10;
                    quoteTo = quote_To_Splites[1];
                    canvas.drawText(quoteTo, 56, rateYaxis, headerText);
                }

                if (length >= 3) {
                    rateYaxis = rateYaxis + 10;
                    quoteTo = quote_To_Splites[2];
                    canvas.drawText(quoteTo, 56, rateYaxis, headerText);
                }

                if (length >= 4) {
                    rateYaxis = rateYaxis + 10;
                    quoteTo = quote_To_Splites[3];
                    canvas.drawText(quoteTo, 56, rateYaxis, headerText);
                }

                if (length >= 5) {
                    rateYaxis = rateYaxis + 10;
                    quoteTo = quote_To_Splites[4];
                    canvas.drawText(quoteTo, 56, rateYaxis, headerText);
                }

                if (length >= 6) {
                    rateYaxis = rateYaxis + 10;
                    quoteTo = quote_To_Splites[5];
                    canvas.drawText(quoteTo, 56, rateYaxis, headerText);
                }

            }

            // The title baseline is 20 below the last address line, so in the example above 198 +
            // 20 = 218. The gap stays even when the title is empty.
            rateYaxis = rateYaxis + 20;
            // Adding the Title for the Quotation
            String quotationTitle = QuotationTitleEditText.getText().toString().trim();
            if (!(TextUtils.isEmpty(quotationTitle))) {

                Paint quotationTitlePaint = new Paint();
                quotationTitlePaint.setTypeface(source_sans_pro_regular);
                quotationTitlePaint.setTextSize(10);
                quotationTitlePaint.setColor(Color.BLACK);
                quotationTitlePaint.setUnderlineText(true);

                canvas.drawText(quotationTitle, 56, rateYaxis, quotationTitlePaint);
            }

            // A default Paint draws black hairlines, and every table border below uses it.
            Paint paint5 = new Paint();
            header.setColor(Color.BLACK);
            Paint paint6 = new Paint();
            paint6.setColor(Color.BLACK);
            // setting Text Size
            int textSize1 = 8;
            paint6.setTextSize(textSize1);
            paint6.setTypeface(times);
            // The table top is another 20 lower, 238 in the example.
            rateYaxis = rateYaxis + 20;
            int yPosition = rateYaxis;
            // Putting the Lines to separate the field and the table
            int yEnd = rateYaxis + 17;
            // The borders at x 56, 74, 385, 416, 484 and 567 give columns 18 (number), 311
            // (description), 31 (Qty), 68 (Rate) and 83 (Amount) wide. The StaticLayout widths
            // below reuse these numbers, and every item row redraws these same verticals.
            canvas.drawLine(56, yPosition, 567, yPosition, paint5);
            canvas.drawLine(56, yEnd, 567, yEnd, paint5);
            canvas.drawLine(56, rateYaxis, 56, yEnd, paint5);
            canvas.drawLine(74, yPosition, 74, yEnd, paint5);
            canvas.drawLine(385, yPosition, 385, yEnd, paint5);
            canvas.drawLine(416, yPosition, 416, yEnd, paint5);
            canvas.drawLine(484, yPosition, 484, yEnd, paint5);
            canvas.drawLine(567, yPosition, 567, yEnd, paint5);
            // Putting the header inside the table
            canvas.drawText("Description", 79, yEnd - 4, paint6);
            canvas.drawText("Qty.", 390, yEnd - 4, paint6);
            canvas.drawText("Rate", 421, yEnd - 4, paint6);
            canvas.drawText("Amount", 489, yEnd - 4, paint6);

            // Checks the current item count and if the base items are added
            if (ItemCount == 1) {

                if (ll1_1 == true) {
                    des1 = D1.getText().toString().trim();

                    // Checks if the first item is empty
                    if (TextUtils.isEmpty(des1)) {
                        Toast.makeText(this, "There are no items added to make the quotation", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                if(ll1_2 == true){
                    mDes1 = MD1.getText().toString().trim();

                    if (TextUtils.isEmpty(mDes1)) {
                        Toast.makeText(this, "There are no items added to make the quotation", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                if(ll1_3 == true){
                    mDesDes1 = MDD1.getText().toString().trim();

                    if (TextUtils.isEmpty(mDesDes1)) {
                        Toast.makeText(this, "There are no items added to make the quotation", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }

            // Putting Items into the Itemized charts
            if (ItemCount >= 1) {
                int ItemCounted;

                // The three item kinds can be combined. Each enabled one adds a row under the
                // previous one in the fixed order single, two-choice, three-choice, and yEnd
                // carries the running bottom edge between them.
                if (ll1_1 == true) {
                    // Initializing required variables for Itemization
                    yEnd = yEnd + 3;
                    // The projected bottom is the text height plus 6, which is 3 more than the
                    // row's real bottom, and it is checked against 813.
                    int yAxisCheck = yEnd;
                    int xpoint = 79;
                    int MaxWidth = 300;
                    TextPaint textPaint = new TextPaint();
                    textPaint.setColor(Color.BLACK);
                    textPaint.setTextSize(8);
                    textPaint.setTypeface(times);
                    textPaint.setTextAlign(Paint.Align.LEFT);
                    textPaint.setAntiAlias(true);

                    des1 = D1.getText().toString().trim();

                    // The description wraps at 300, so it ends by 379, inside the description
                    // column that closes at 385.
                    StaticLayout descriptionLayout = new StaticLayout(des1, textPaint, MaxWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);

                    int heightCheck = descriptionLayout.getHeight();
                    yAxisCheck = yAxisCheck + heightCheck + 6;

                    // Continues on a new page when the item does not fit below 813
                    if (yAxisCheck >= 813) {
                        ItemCounted = 1;
                        makeQuotation(ItemCounted, false, 1);
                    }

                    // This is the complement of the check above, so exactly one of the two runs.
                    // After makeQuotation returns, the two-choice and three-choice blocks below
                    // still run with the same yEnd.
                    if (yAxisCheck < 813) {
                        // StaticLayout always draws at the canvas origin, so the canvas is moved
                        // to the cell and then moved back. Without the reverse translate, every
                        // later absolute coordinate on this page would be offset.
                        canvas.translate((float) xpoint, (float) yEnd);
                        descriptionLayout.draw(canvas);
                        canvas.translate((float) (-xpoint), (float) (-yEnd));

                        TextPaint textPaint4 = new TextPaint();
                        textPaint4.setColor(Color.BLACK);
                        textPaint4.setTextSize(8);
                        textPaint4.setTypeface(times);
                        textPaint4.setTextAlign(Paint.Align.CENTER);
                        textPaint4.setAntiAlias(true);

                        String number = "1";

                        StaticLayout no_of_items = new StaticLayout(number, textPaint4, 18, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);

                        // Adding the item number to the PDF
                        int positionOfItemNumber = 65;
                        canvas.translate((float) positionOfItemNumber, (float) yEnd);
                        no_of_items.draw(canvas);
                        canvas.translate((float) (-positionOfItemNumber), (float) (-yEnd));

                        TextPaint textPaint3 = new TextPaint();
                        textPaint3.setColor(Color.BLACK);
                        textPaint3.setTextSize(8);
                        textPaint3.setTypeface(times);
                        textPaint3.setTextAlign(Paint.Align.CENTER);
                        textPaint3.setAntiAlias(true);

                        qtyS1 = Q1.getText().toString().trim();
                        // parseDouble accepts text such as "3", "2.5" or "1e2" and throws
                        // NumberFormatException on empty or non-numeric text. The Qty cell shows
                        // qtyS1 as typed, not the parsed number.
                        qty1 = Double.parseDouble(qtyS1);

                        StaticLayout qty = new StaticLayout(qtyS1, textPaint3, 31, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);

                        // Adding QTY to the PDF
                        int positionOfQTY = 401;
                        canvas.translate((float) positionOfQTY, (float) yEnd);
                        qty.draw(canvas);
                        canvas.translate((float) (-positionOfQTY), (float) (-yEnd));

                        TextPaint textPaint5 = new TextPaint();
                        textPaint5.setColor(Color.BLACK);
                        textPaint5.setTextSize(8);
                        textPaint5.setTypeface(times);
                        textPaint5.setTextAlign(Paint.Align.RIGHT);
                        textPaint5.setAntiAlias(true);

                        rateS1 = R1.getText().toString().trim();
                        rate1 = Double.parseDouble(rateS1);

                        StaticLayout rate = new StaticLayout(rateS1, textPaint5, 68, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
                        // Adding Rate to the PDF
                        int positionOfRate = 479;
                        canvas.translate((float) positionOfRate, (float) yEnd);
                        rate.draw(canvas);
                        canvas.translate((float) (-positionOfRate), (float) (-yEnd));

                        // The amount is printed through String.valueOf(double), so 4 × 2.5 shows
                        // as "10.0". Values of 10^7 or more switch to a form like "1.0E7".
                        amu1 = rate1 * qty1;

                        String amount = String.valueOf(amu1);
                        int amountWidth = 83;
                        StaticLayout total_amount = new StaticLayout(amount, textPaint5, amountWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
                        // Adding Amount to the PDF
                        int positionOfTotalAmount = 562;
                        canvas.translate((float) positionOfTotalAmount, (float) yEnd);
                        total_amount.draw(canvas);
                        canvas.translate((float) (-positionOfTotalAmount), (float) (-yEnd));

                        int h1 = descriptionLayout.getHeight();
                        // The row runs from the previous border, 3 above the text, to 3 below the
                        // text. For example, text top 240 with height 20 gives a row from 237 to
                        // 263.
                        rateYaxis = yEnd - 3;
                        yEnd = h1 + yEnd + 3;
                        canvas.drawLine(56, yEnd, 567, yEnd, paint5);
                        canvas.drawLine(56, rateYaxis, 56, yEnd, paint5);

                        // Adding a vertical line after the item number
                        canvas.drawLine(74, rateYaxis, 74, yEnd, paint5);
                        canvas.drawLine(385, rateYaxis, 385, yEnd, paint5);
                        // Adding a vertical line after the Qty
                        canvas.drawLine(416, rateYaxis, 416, yEnd, paint5);
                        canvas.drawLine(484, rateYaxis, 484, yEnd, paint5);
                        // Adding a vertical line after the rate
                        canvas.drawLine(567, rateYaxis, 567, yEnd, paint5);

                        // Checks the ItemCount
                        if (ItemCount == 1) {

                            // Calculating the Grand total for one item only
                            TextPaint grandTotalValue = new TextPaint();
                            grandTotalValue.setTextAlign(Paint.Align.RIGHT);
                            grandTotalValue.setTypeface(times_bold);
                            grandTotalValue.setAntiAlias(true);
                            grandTotalValue.setTextSize(12);
                            grandTotalValue.setColor(Color.BLACK);

                            double grandTotal = amu1;

                            String grandTotal_String = String.valueOf(grandTotal);
                            StaticLayout grandTotal_output = new StaticLayout(grandTotal_String, grandTotalValue, 83, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);

                            // Adding the Grand Total Value to the right side
                            int positionGrandTotal = 567 - 5;
                            rateYaxis = yEnd + 5;
                            int grandTotalHeight = grandTotal_output.getHeight();
                            yEnd = grandTotalHeight + rateYaxis + 5;
                            // The total box is the text height plus 5 above and 5 below.
                            yAxisCheck = yEnd;

                            // Checks whether its exceed the page
                            if (yAxisCheck >= 813) {
                                ItemCounted = 100;
                                makeQuotation(ItemCounted, true, 1);
                            }
                            if (yAxisCheck < 813) {
                                // Adding the grand total output
                                canvas.translate((float) positionGrandTotal, (float) rateYaxis);
                                grandTotal_output.draw(canvas);
                                canvas.translate((float) (-positionGrandTotal), (float) (-rateYaxis));

                                // Adding the Lines to the table
                                canvas.drawLine(484, yEnd, 567, yEnd, paint5);
                                // The box sides start 5 above the text, on the last row's bottom
                                // border, so the total hangs under the Amount column only.
                                canvas.drawLine(484, rateYaxis - 5, 484, yEnd, paint5);
                                canvas.drawLine(567, rateYaxis - 5, 567, yEnd, paint5);

                                // Adding Grand Total label to the left side
                                StaticLayout grand_total_label = new StaticLayout("Grand Total", grandTotalValue, 83, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
                                // The label is right-aligned too, so it ends at 476, just left of
                                // the box that starts at 484.
                                int positionGrandTotalLabel = 476;
                                canvas.translate((float) positionGrandTotalLabel, (float) rateYaxis);
                                grand_total_label.draw(canvas);
                                canvas.translate((float) (-positionGrandTotalLabel), (float) (-rateYaxis));
                            }

                            // Adding the Terms to the PDF
                            rateYaxis = yEnd + 10;

                            TextPaint term_header = new TextPaint();
                            term_header.setTextAlign(Paint.Align.LEFT);
                            term_header.setTypeface(times);
                            term_header.setAntiAlias(true);
                            term_header.setTextSize(10);
                            term_header.setColor(Color.BLACK);

                            TextPaint termPaint = new TextPaint();
                            termPaint.setTextAlign(Paint.Align.LEFT);
                            termPaint.setTypeface(times);
                            termPaint.setAntiAlias(true);
                            termPaint.setTextSize(10);
                            termPaint.setColor(Color.BLACK);

                            int TermPositionX = 56;
                            // 511 is the full table width, 567 - 56.
                            int TermWidth = 511;

                            StaticLayout terms_header = new StaticLayout("Terms & Conditions", term_header, TermWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);

                            // The terms start 10 below the total box even when the box itself was
                            // not drawn. The heading needs its height plus 5 to stay above 813.
                            int adjustValueY = terms_header.getHeight() + rateYaxis + 5;

                            if (adjustValueY >= 813) {
                                ItemCounted = 150;
                                makeQuotation(ItemCounted, true, 1);
                            }
                            if (adjustValueY < 813) {
                                canvas.translate((float) TermPositionX, (float) rateYaxis);
                                terms_header.draw(canvas);
                                canvas.translate((float) (-TermPositionX), (float) (-rateYaxis));
                            }

                            // The cursor moves past the heading whether or not the heading was
                            // drawn.
                            rateYaxis = terms_header.getHeight() + rateYaxis + 5;

                            // Terms come from the stored preference, or else from the term fields
                            String term1 = "";
                            String term2 = "";
                            String term3 = "";
                            String term4 = "";
                            if (resultCount > 0) {

                                int column2 = cursor.getColumnIndex("term_1");
                                int column3 = cursor.getColumnIndex("term_2");
                                int column4 = cursor.getColumnIndex("term_3");
                                int column5 = cursor.getColumnIndex("term_4");

                                term1 = cursor.getString(column2);
                                term2 = cursor.getString(column3);
                                term3 = cursor.getString(column4);
                                term4 = cursor.getString(column5);
                            }
                            // This is the complement of the check above, so exactly one source
                            // fills the four terms.
                            if (resultCount <= 0) {
                                EditText getTerm1 = (EditText) findViewById(R.id.term_1);
                                EditText getTerm2 = (EditText) findViewById(R.id.term_2);
                                EditText getTerm3 = (EditText) findViewById(R.id.term_3);
                                EditText getTerm4 = (EditText) findViewById(R.id.term_4);

                                term1 = getTerm1.getText().toString().trim();
                                term2 = getTerm2.getText().toString().trim();
                                term3 = getTerm3.getText().toString().trim();
                                term4 = getTerm4.getText().toString().trim();
                            }
                            // Empty terms are skipped, but the number follows the slot and not the
                            // count of printed terms. With term 2 empty the list reads 1), 3), 4).
                            if (!(TextUtils.isEmpty(term1))) {
                                String terms_1 = "1) " + term1;
                                StaticLayout terms_one_output = new StaticLayout(terms_1, termPaint, TermWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);

                                // Each term needs its height plus 3 of spacing to stay above 813,
                                // and the cursor advances by the same amount either way.
                                adjustValueY = terms_one_output.getHeight() + rateYaxis + 3;
                                if (adjustValueY >= 813) {
                                    ItemCounted = 200;
                                    makeQuotation(ItemCounted, true, 1);
                                }
                                if (adjustValueY < 813) {
                                    canvas.translate((float) TermPositionX, (float) rateYaxis);
                                    terms_one_output.draw(canvas);
                                    canvas.translate((float) (-TermPositionX), (float) (-rateYaxis));
                                }
                                rateYaxis = terms_one_output.getHeight() + rateYaxis + 3;
                            }

                            if (!(TextUtils.isEmpty(term2))) {
                                String terms_2 = "2) " + term2;
                                StaticLayout terms_two_output = new StaticLayout(terms_2, termPaint, TermWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);

                                adjustValueY = terms_two_output.getHeight() + rateYaxis + 3;
                                if (adjustValueY >= 813) {
                                    ItemCounted = 250;
                                    makeQuotation(ItemCounted, true, 1);
                                }
                                if (adjustValueY < 813) {
                                    canvas.translate((float) TermPositionX, (float) rateYaxis);
                                    terms_two_output.draw(canvas);
                                    canvas.translate((float) (-TermPositionX), (float) (-rateYaxis));
                                }
                                rateYaxis = terms_two_output.getHeight() + rateYaxis + 3;
                            }

                            if (!(TextUtils.isEmpty(term3))) {
                                String terms_3 = "3) " + term3;
                                StaticLayout terms_three_output = new StaticLayout(terms_3, termPaint, TermWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);

                                adjustValueY = terms_three_output.getHeight() + rateYaxis + 3;
                                if (adjustValueY >= 813) {
                                    ItemCounted = 300;
                                    makeQuotation(ItemCounted, true, 1);
                                }
                                if (adjustValueY < 813) {
                                    canvas.translate((float) TermPositionX, (float) rateYaxis);
                                    terms_three_output.draw(canvas);
                                    canvas.translate((float) (-TermPositionX), (float) (-rateYaxis));
                                }
                                rateYaxis = terms_three_output.getHeight() + rateYaxis + 3;
                            }

                            if (!(TextUtils.isEmpty(term4))) {
                                String terms_4 = "4) " + term4;
                                StaticLayout terms_four_output = new StaticLayout(terms_4, termPaint, TermWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);

                                adjustValueY = terms_four_output.getHeight() + rateYaxis + 3;
                                if (adjustValueY >= 813) {
                                    ItemCounted = 350;
                                    makeQuotation(ItemCounted, true, 1);
                                }
                                if (adjustValueY < 813) {
                                    canvas.translate((float) TermPositionX, (float) rateYaxis);
                                    terms_four_output.draw(canvas);
                                    canvas.translate((float) (-TermPositionX), (float) (-rateYaxis));
                                }
                                rateYaxis = rateYaxis + terms_four_output.getHeight();
                            }
                            int moveDownForGettingBottomLastPosition = rateYaxis + 80;
                        }
                    }
                }

                if (ll1_2 == true) {
                    //  Initializing required variables for Itemization
                    yEnd = yEnd + 3;
                    // rateYaxis becomes this row's top border, the start point for every vertical
                    // line of the row.
                    rateYaxis = yEnd - 3;
                    int yAxisCheck = yEnd;
                    int xpoint = 79;
                    int MaxWidth = 140;
                    int choiceWidth = 150;

                    TextPaint textPaintParent = new TextPaint();
                    textPaintParent.setColor(Color.BLACK);
                    textPaintParent.setTextSize(8);
                    textPaintParent.setTypeface(times);
                    textPaintParent.setTextAlign(Paint.Align.LEFT);
                    textPaintParent.setAntiAlias(true);

                    mDes1 = MD1.getText().toString().trim();
                    // The description column is split for this kind: 150 for the description, a
                    // divider at 235, then 140 for each choice.
                    StaticLayout main_description = new StaticLayout(mDes1, textPaintParent, choiceWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);

                    choice1 = C1.getText().toString().trim();
                    StaticLayout choiceLayout1 = new StaticLayout(choice1, textPaintParent, MaxWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);

                    choiceChoice1 = CC1.getText().toString().trim();
                    StaticLayout choiceLayout2 = new StaticLayout(choiceChoice1, textPaintParent, MaxWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);

                    int paddingParent = 6;
                    int paddingChoice = 6;

                    int parentDescriptionHeight = main_description.getHeight() + paddingParent;
                    int firstChoiceHeight = choiceLayout1.getHeight();
                    int secondChoiceHeight = choiceLayout2.getHeight();

                    int totalHeightOfChoice = firstChoiceHeight + secondChoiceHeight + (paddingChoice * 2);

                    // Row height is the taller of the description cell and the stacked choices.
                    // For example, a 30-unit description gives 36 with its 6 padding, and two
                    // 10-unit choices give 10 + 10 + 12 = 32, so the row is sized from 36. The 3
                    // is taken off because yEnd already sits 3 below the row's top border.
                    if (parentDescriptionHeight >= totalHeightOfChoice) {
                        yAxisCheck = yAxisCheck + parentDescriptionHeight - 3;
                    }
                    if (parentDescriptionHeight < totalHeightOfChoice) {
                        yAxisCheck = yAxisCheck + totalHeightOfChoice - 3;
                    }

                    if (yAxisCheck >= 813) {
                        ItemCounted = 1;
                        makeQuotation(ItemCounted, false, 1);
                    }

                    if (yAxisCheck < 813) {

                        canvas.translate((float) xpoint, (float) yEnd);
                        main_description.draw(canvas);
                        canvas.translate((float) (-xpoint), (float) (-yEnd));

                        // 79 + 161 = 240, which is 5 right of the description/choice divider at
                        // 235. At width 140 the choice text ends by 380, before the Qty column at
                        // 385; the 150-wide description ends at 229.
                        int xPosition = xpoint + 161;
                        canvas.translate((float) xPosition, (float) yEnd);
                        choiceLayout1.draw(canvas);
                        canvas.translate((float) (-xPosition), (float) (-yEnd));

                        TextPaint textPaint4 = new TextPaint();
                        textPaint4.setColor(Color.BLACK);
                        textPaint4.setTextSize(8);
                        textPaint4.setTypeface(times);
                        textPaint4.setTextAlign(Paint.Align.CENTER);
                        textPaint4.setAntiAlias(true);

                        String noOfItemsText = "1";

                        StaticLayout no_of_items = new StaticLayout(noOfItemsText, textPaint4, 18, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
                        // Adding the item number to the PDF
                        int positionOfItemNumber = 65;
                        canvas.translate((float) positionOfItemNumber, (float) yEnd);
                        no_of_items.draw(canvas);
                        canvas.translate((float) (-positionOfItemNumber), (float) (-yEnd));

                        TextPaint textPaint3 = new TextPaint();
                        textPaint3.setColor(Color.BLACK);
                        textPaint3.setTextSize(8);
                        textPaint3.setTypeface(times);
                        textPaint3.setTextAlign(Paint.Align.CENTER);
                        textPaint3.setAntiAlias(true);

                        // One quantity field serves both choices, while each choice has its own
                        // rate. Each amount is therefore that choice's rate times the shared Qty,
                        // and the printed Qty is the raw text rather than the parsed value.
                        QLS1 = QL1.getText().toString().trim();
                        qtyChoice1 = Double.parseDouble(QLS1);
                        StaticLayout qty = new StaticLayout(QLS1, textPaint3, 31, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);

                        // Adding QTY to the PDF
                        int positionOfQTY = xpoint + 322;
                        canvas.translate((float) positionOfQTY, (float) yEnd);
                        qty.draw(canvas);
                        canvas.translate((float) (-positionOfQTY), (float) (-yEnd));

                        TextPaint textPaint5 = new TextPaint();
                        textPaint5.setColor(Color.BLACK);
                        textPaint5.setTextSize(8);
                        textPaint5.setTypeface(times);
                        textPaint5.setTextAlign(Paint.Align.RIGHT);
                        textPaint5.setAntiAlias(true);

                        RCS1 = RC1.getText().toString().trim();
                        rateChoice1 = Double.parseDouble(RCS1);
                        StaticLayout rate = new StaticLayout(RCS1, textPaint5, 68, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
                        // Adding Rate to the PDF
                        int positionOfRate = xpoint + 400;
                        canvas.translate((float) positionOfRate, (float) yEnd);
                        rate.draw(canvas);
                        canvas.translate((float) (-positionOfRate), (float) (-yEnd));

                        String amountString = String.valueOf(rateChoice1 * qtyChoice1);
                        StaticLayout amountStringOutput = new StaticLayout(amountString, textPaint5, 83, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
                        // Adding Amount to the PDF
                        int positionOfAmountString = xpoint + 483;
                        canvas.translate((float) positionOfAmountString, (float) yEnd);
                        amountStringOutput.draw(canvas);
                        canvas.translate((float) (-positionOfAmountString), (float) (-yEnd));

                        int positionOfCentredQTY = 385;
                        // The second choice starts one choice height plus 6 below the first. Its
                        // separator is drawn 3 above, in the middle of that padding.
                        int choiceY = yEnd + firstChoiceHeight + paddingChoice;

                        // Checking whether the parentDescriptionHeight is less than the total height of the choices
                        if (parentDescriptionHeight < totalHeightOfChoice) {

                            // The separator runs only from the divider at 235 to the right border,
                            // so the description stays one merged cell across both choices.
                            canvas.drawLine(235, choiceY - 3, 567, choiceY - 3, paint5);

                            canvas.translate((float) xPosition, (float) choiceY);
                            choiceLayout2.draw(canvas);
                            canvas.translate((float) (-xPosition), (float) (-choiceY));

                            // Gets the price per single article
                            RCCS1 = RCC1.getText().toString().trim();
                            rateChoiceChoice1 = Double.parseDouble(RCCS1);

                            StaticLayout secondRate = new StaticLayout(RCCS1, textPaint5, 68, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
                            canvas.translate((float) positionOfRate, (float) choiceY);
                            secondRate.draw(canvas);
                            canvas.translate((float) (-positionOfRate), (float) (-choiceY));

                            QLS1 = QL1.getText().toString().trim();
                            qtyChoice1 = Double.parseDouble(QLS1);

                            StaticLayout secondQty = new StaticLayout(QLS1, textPaint3, 31, Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, false);
                            canvas.translate((float) positionOfCentredQTY, (float) choiceY);
                            secondQty.draw(canvas);
                            canvas.translate((float) (-positionOfCentredQTY), (float) (-choiceY));

                            String amount1String = String.valueOf(rateChoiceChoice1 * qtyChoice1);
                            StaticLayout amount_1 = new StaticLayout(amount1String, textPaint5, 83, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
                            canvas.translate((float) positionOfAmountString, (float) choiceY);
                            amount_1.draw(canvas);
                            canvas.translate((float) (-positionOfAmountString), (float) (-choiceY));

                            canvas.drawLine(235, rateYaxis, 235, choiceY + secondChoiceHeight + 3, paint5);

                            // The row ends 3 below the second choice. For example, text top 240
                            // with a 10-high first choice gives choiceY = 256, and a 10-high
                            // second choice gives yEnd = 269.
                            yEnd = choiceY + secondChoiceHeight + 3;
                            canvas.drawLine(56, yEnd, 567, yEnd, paint5);

                            // Adds the vertical lines onto the page
                            int verticalLineOne = 56;
                            canvas.drawLine(verticalLineOne, rateYaxis, verticalLineOne, yEnd, paint5);
                            int verticalLineTwo = 74;
                            canvas.drawLine(verticalLineTwo, rateYaxis, verticalLineTwo, yEnd, paint5);
                            int verticalLineThird = 385;
                            canvas.drawLine(verticalLineThird, rateYaxis, verticalLineThird, yEnd, paint5);
                            int verticalLineFour = 416;
                            canvas.drawLine(verticalLineFour, rateYaxis, verticalLineFour, yEnd, paint5);
                            int verticalLineFifth = 484;
                            canvas.drawLine(verticalLineFifth, rateYaxis, verticalLineFifth, yEnd, paint5);
                            int verticalLineSixth = 567;
                            canvas.drawLine(verticalLineSixth, rateYaxis, verticalLineSixth, yEnd, paint5);

                        }

                        // Checking whether the parentDescriptionHeight is more than the total height of the choices
                        if (parentDescriptionHeight > totalHeightOfChoice) {

                            // Any extra height of the description goes in only once, ahead of the
                            // second choice, and integer division drops the remainder. For
                            // example, 36 - 32 = 4 puts 2 extra units above the second choice,
                            // while the row still ends at rateYaxis + 36.
                            int extraSpaceParentChoice = parentDescriptionHeight - totalHeightOfChoice;
                            int extraSpaceEachForTwoChoices = extraSpaceParentChoice / 2;

                            choiceY = yEnd + firstChoiceHeight + paddingChoice + extraSpaceEachForTwoChoices;

                            canvas.drawLine(235, choiceY - 3, 567, choiceY - 3, paint5);

                            canvas.translate((float) xPosition, (float) choiceY);
                            choiceLayout2.draw(canvas);
                            canvas.translate((float) (-xPosition), (float) (-choiceY));

                            // Gets the price per single article
                            RCCS1 = RCC1.getText().toString().trim();
                            rateChoiceChoice1 = Double.parseDouble(RCCS1);

                            StaticLayout secondRate = new StaticLayout(RCCS1, textPaint5, 68, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
                            canvas.translate((float) positionOfRate, (float) choiceY);
                            secondRate.draw(canvas);
                            canvas.translate((float) (-positionOfRate), (float) (-choiceY));

                            QLS1 = QL1.getText().toString().trim();
                            qtyChoice1 = Double.parseDouble(QLS1);

                            StaticLayout secondQty = new StaticLayout(QLS1, textPaint3, 31, Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, false);
                            canvas.translate((float) positionOfCentredQTY, (float) choiceY);
                            secondQty.draw(canvas);
                            canvas.translate((float) (-positionOfCentredQTY), (float) (-choiceY));

                            String amount1String = String.valueOf(rateChoiceChoice1 * qtyChoice1);
                            StaticLayout amount_1 = new StaticLayout(amount1String, textPaint5, 83, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
                            canvas.translate((float) positionOfAmountString, (float) choiceY);
                            amount_1.draw(canvas);
                            canvas.translate((float) (-positionOfAmountString), (float) (-choiceY));

                            // Draws the vertical line for this
                            canvas.drawLine(235, rateYaxis, 235, rateYaxis + parentDescriptionHeight, paint5);

                            // Here the row height comes from the description alone, so the row is
                            // exactly parentDescriptionHeight tall from its top border.
                            yEnd = rateYaxis + parentDescriptionHeight;
                            canvas.drawLine(56, yEnd, 567, yEnd, paint5);

                            // Adds the vertical lines onto the page
                            int verticalLineOne = 56;
                            canvas.drawLine(verticalLineOne, rateYaxis, verticalLineOne, yEnd, paint5);
                            int verticalLineTwo = 74;
                            canvas.drawLine(verticalLineTwo, rateYaxis, verticalLineTwo, yEnd, paint5);
                            int verticalLineThird = 385;
                            canvas.drawLine(verticalLineThird, rateYaxis, verticalLineThird, yEnd, paint5);
                            int verticalLineFour = 416;
                            canvas.drawLine(verticalLineFour, rateYaxis, verticalLineFour, yEnd, paint5);
                            int verticalLineFifth = 484;
                            canvas.drawLine(verticalLineFifth, rateYaxis, verticalLineFifth, yEnd, paint5);
                            int verticalLineSixth = 567;
                            canvas.drawLine(verticalLineSixth, rateYaxis, verticalLineSixth, yEnd, paint5);
                        }
                    }
                }

                if (ll1_3 == true) {

                    // Initializing required variables for Itemization
                    yEnd = yEnd + 3;
                    rateYaxis = yEnd - 3;
                    int yAxisCheck = yEnd;
                    int xpoint = 79;
                    int MaxWidth = 140;
                    int choiceWidth = 150;

                    TextPaint textPaintParent = new TextPaint();
                    textPaintParent.setColor(Color.BLACK);
                    textPaintParent.setTextSize(8);
                    textPaintParent.setTypeface(times);
                    textPaintParent.setTextAlign(Paint.Align.LEFT);
                    textPaintParent.setAntiAlias(true);

                    mDesDes1 = MDD1.getText().toString().trim();

                    StaticLayout main_description = new StaticLayout(mDesDes1, textPaintParent, choiceWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);

                    choose1 = CH1.getText().toString().trim();
                    StaticLayout chooseLayout1 = new StaticLayout(choose1, textPaintParent, MaxWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);

                    chooseChoose1 = CHCH1.getText().toString().trim();
                    StaticLayout chooseLayout2 = new StaticLayout(chooseChoose1, textPaintParent, MaxWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);

                    chooseChooseChoose1 = CHCHCH1.getText().toString().trim();
                    StaticLayout chooseLayout3 = new StaticLayout(chooseChooseChoose1, textPaintParent, MaxWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);

                    int paddingParent = 6;
                    int paddingChoice = 6;

                    int parentDescriptionHeight = main_description.getHeight() + paddingParent;
                    int firstChoiceHeight = chooseLayout1.getHeight();
                    int secondChoiceHeight = chooseLayout2.getHeight();
                    int thirdChoiceHeight = chooseLayout3.getHeight();

                    // Three choices add 6 of padding each, 18 in total.
                    int totalHeightOfChoice = firstChoiceHeight + secondChoiceHeight + thirdChoiceHeight + (paddingChoice * 3);

                    if (parentDescriptionHeight >= totalHeightOfChoice) {
                        yAxisCheck = yAxisCheck + parentDescriptionHeight - 3;
                    }
                    if (parentDescriptionHeight < totalHeightOfChoice) {
                        yAxisCheck = yAxisCheck + totalHeightOfChoice - 3;
                    }

                    if (yAxisCheck >= 813) {
                        ItemCounted = 1;
                        makeQuotation(ItemCounted, false, 1);
                    }

                    if (yAxisCheck < 813) {
                        canvas.translate((float) xpoint, (float) yEnd);
                        main_description.draw(canvas);
                        canvas.translate((float) (-xpoint), (float) (-yEnd));

                        int xPosition = xpoint + 161;
                        canvas.translate((float) xPosition, (float) yEnd);
                        chooseLayout1.draw(canvas);
                        canvas.translate((float) (-xPosition), (float) (-yEnd));

                        TextPaint textPaint4 = new TextPaint();
                        textPaint4.setColor(Color.BLACK);
                        textPaint4.setTextSize(8);
                        textPaint4.setTypeface(times);
                        textPaint4.setTextAlign(Paint.Align.CENTER);
                        textPaint4.setAntiAlias(true);

                        String numberItem = "1";

                        StaticLayout no_of_items = new StaticLayout(numberItem, textPaint4, 18, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
                        // Adding the item number to the PDF
                        int positionOfItemNumber = 65;
                        canvas.translate((float) positionOfItemNumber, (float) yEnd);
                        no_of_items.draw(canvas);
                        canvas.translate((float) (-positionOfItemNumber), (float) (-yEnd));

                        TextPaint textPaint3 = new TextPaint();
                        textPaint3.setColor(Color.BLACK);
                        textPaint3.setTextSize(8);
                        textPaint3.setTypeface(times);
                        textPaint3.setTextAlign(Paint.Align.CENTER);
                        textPaint3.setAntiAlias(true);

                        // One quantity field serves all three choices; each amount is its own rate
                        // times this shared Qty.
                        QLLS1 = QLL1.getText().toString().trim();
                        qtyChoose1 = Double.parseDouble(QLLS1);
                        StaticLayout qty = new StaticLayout(QLLS1, textPaint3, 31, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);

                        // Adding QTY to the PDF
                        int positionOfQTY = xpoint + 322;
                        canvas.translate((float) positionOfQTY, (float) yEnd);
                        qty.draw(canvas);
                        canvas.translate((float) (-positionOfQTY), (float) (-yEnd));

                        TextPaint textPaint5 = new TextPaint();
                        textPaint5.setColor(Color.BLACK);
                        textPaint5.setTextSize(8);
                        textPaint5.setTypeface(times);
                        textPaint5.setTextAlign(Paint.Align.RIGHT);
                        textPaint5.setAntiAlias(true);

                        RCHS1 = RCH1.getText().toString().trim();
                        rateChoose1 = Double.parseDouble(RCHS1);
                        StaticLayout rate = new StaticLayout(RCHS1, textPaint5, 68, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
                        // Adding Rate to the PDF
                        int positionOfRate = xpoint + 400;
                        canvas.translate((float) positionOfRate, (float) yEnd);
                        rate.draw(canvas);
                        canvas.translate((float) (-positionOfRate), (float) (-yEnd));

                        String amount1String = String.valueOf(rateChoose1 * qtyChoose1);
                        StaticLayout amount_1 = new StaticLayout(amount1String, textPaint5, 83, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
                        // Adding Amount to the table
                        int positionOfTotalAmount = 562;
                        canvas.translate((float) positionOfTotalAmount, (float) yEnd);
                        amount_1.draw(canvas);
                        canvas.translate((float) (-positionOfTotalAmount), (float) (-yEnd));

                        int positionOfCentredQTY = 385;
                        // As in the two-choice row, the second choice starts one choice height
                        // plus 6 below the first.
                        int chooseY = yEnd + firstChoiceHeight + paddingChoice;

                        if (parentDescriptionHeight < totalHeightOfChoice) {

                            // Adding the second choice
                            canvas.drawLine(235, chooseY - 3, 567, chooseY - 3, paint5);

                            canvas.translate((float) xPosition, (float) chooseY);
                            chooseLayout2.draw(canvas);
                            canvas.translate((float) (-xPosition), (float) (-chooseY));

                            RCHCHS1 = RCHCH1.getText().toString().trim();
                            rateChooseChoose1 = Double.parseDouble(RCHCHS1);

                            StaticLayout rate2nd = new StaticLayout(RCHCHS1, textPaint5, 68, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
                            canvas.translate((float) positionOfRate, (float) chooseY);
                            rate2nd.draw(canvas);
                            canvas.translate((float) (-positionOfRate), (float) (-chooseY));

                            QLLS1 = QLL1.getText().toString().trim();
                            qtyChoose1 = Double.parseDouble(QLLS1);

                            StaticLayout qty1 = new StaticLayout(QLLS1, textPaint3, 31, Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, false);
                            canvas.translate((float) positionOfCentredQTY, (float) chooseY);
                            qty1.draw(canvas);
                            canvas.translate((float) (-positionOfCentredQTY), (float) (-chooseY));

                            String amount2String = String.valueOf(rateChooseChoose1 * qtyChoose1);
                            StaticLayout amount_2 = new StaticLayout(amount2String, textPaint5, 83, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
                            canvas.translate((float) positionOfTotalAmount, (float) chooseY);
                            amount_2.draw(canvas);
                            canvas.translate((float) (-positionOfTotalAmount), (float) (-chooseY));

                            // Adding the third choice
                            chooseY = chooseY + secondChoiceHeight + paddingChoice;
                            // The third choice follows the second by the second's height plus 6,
                            // and its separator again sits 3 above it.
                            canvas.drawLine(235, chooseY - 3, 567, chooseY - 3, paint5);

                            canvas.translate((float) xPosition, (float) chooseY);
                            chooseLayout3.draw(canvas);
                            canvas.translate((float) (-xPosition), (float) (-chooseY));

                            RCHCHCHS1 = RCHCHCH1.getText().toString().trim();
                            rateChooseChooseChoose1 = Double.parseDouble(RCHCHCHS1);

                            StaticLayout rate3rd = new StaticLayout(RCHCHCHS1, textPaint5, 68, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
                            canvas.translate((float) positionOfRate, (float) chooseY);
                            rate3rd.draw(canvas);
                            canvas.translate((float) (-positionOfRate), (float) (-chooseY));

                            QLLS1 = QLL1.getText().toString().trim();
                            qtyChoose1 = Double.parseDouble(QLLS1);

                            StaticLayout qty2 = new StaticLayout(QLLS1, textPaint3, 31, Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, false);
                            canvas.translate((float) positionOfCentredQTY, (float) chooseY);
                            qty1.draw(canvas);
                            canvas.translate((float) (-positionOfCentredQTY), (float) (-chooseY));

                            String amount2ChooseString = String.valueOf(rateChooseChooseChoose1 * qtyChoose1);
                            StaticLayout amount_2Choose = new StaticLayout(amount2ChooseString, textPaint5, 83, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
                            canvas.translate((float) positionOfTotalAmount, (float) chooseY);
                            amount_2Choose.draw(canvas);
                            canvas.translate((float) (-positionOfTotalAmount), (float) (-chooseY));

                            // The description/choice divider spans the whole row, from its top
                            // border to 3 below the third choice.
                            canvas.drawLine(235, rateYaxis, 235, chooseY + thirdChoiceHeight + 3, paint5);

                            yEnd = chooseY + thirdChoiceHeight + 3;
                            canvas.drawLine(56, yEnd, 567, yEnd, paint5);
                            canvas.drawLine(56, rateYaxis, 56, yEnd, paint5);
                            canvas.drawLine(74, rateYaxis, 74, yEnd, paint5);
                            canvas.drawLine(385, rateYaxis, 385, yEnd, paint5);
                            canvas.drawLine(416, rateYaxis, 416, yEnd, paint5);
                            canvas.drawLine(484, rateYaxis, 484, yEnd, paint5);
                            canvas.drawLine(567, rateYaxis, 567, yEnd, paint5);

                        }
                        // Checking whether the parent description height is more than the total height of the choices
                        if (parentDescriptionHeight > totalHeightOfChoice) {
                            int extraSpaceParentChoice = parentDescriptionHeight - totalHeightOfChoice;
                            // Only a third of the extra height is added, and only ahead of the
                            // second choice; the third choice follows the second directly. For
                            // example, an extra 10 gives 3, and the remainder is dropped.
                            int extraSpaceEachForThreeChoices = extraSpaceParentChoice / 3;

                            // Adding the second choice
                            chooseY = yEnd + firstChoiceHeight + paddingChoice + extraSpaceEachForThreeChoices;

                            canvas.drawLine(235, chooseY - 3, 567, chooseY - 3, paint5);

                            canvas.translate((float) xPosition, (float) chooseY);
                            chooseLayout2.draw(canvas);
                            canvas.translate((float) (-xPosition), (float) (-chooseY));

                            RCHCHS1 = RCHCH1.getText().toString().trim();
                            rateChooseChoose1 = Double.parseDouble(RCHCHS1);

                            StaticLayout rate2nd = new StaticLayout(RCHCHS1, textPaint5, 68, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
                            canvas.translate((float) positionOfRate, (float) chooseY);
                            rate2nd.draw(canvas);
                            canvas.translate((float) (-positionOfRate), (float) (-chooseY));

                            QLLS1 = QLL1.getText().toString().trim();
                            qtyChoose1 = Double.parseDouble(QLLS1);

                            StaticLayout qty1 = new StaticLayout(QLLS1, textPaint3, 31, Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, false);
                            canvas.translate((float) positionOfCentredQTY, (float) chooseY);
                            qty1.draw(canvas);
                            canvas.translate((float) (-positionOfCentredQTY), (float) (-chooseY));

                            String amount2String = String.valueOf(rateChooseChoose1 * qtyChoose1);
                            StaticLayout amount_2 = new StaticLayout(amount2String, textPaint5, 83, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
                            canvas.translate((float) positionOfTotalAmount, (float) chooseY);
                            amount_2.draw(canvas);
                            canvas.translate((float) (-positionOfTotalAmount), (float) (-chooseY));

                            // Adding the third choice
                            chooseY = chooseY + secondChoiceHeight + paddingChoice;
                            canvas.drawLine(235, chooseY - 3, 567, chooseY - 3, paint5);

                            canvas.translate((float) xPosition, (float) chooseY);
                            chooseLayout3.draw(canvas);
                            canvas.translate((float) (-xPosition), (float) (-chooseY));

                            RCHCHCHS1 = RCHCHCH1.getText().toString().trim();
                            rateChooseChooseChoose1 = Double.parseDouble(RCHCHCHS1);

                            StaticLayout rate3rd = new StaticLayout(RCHCHCHS1, textPaint5, 68, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
                            canvas.translate((float) positionOfRate, (float) chooseY);
                            rate3rd.draw(canvas);
                            canvas.translate((float) (-positionOfRate), (float) (-chooseY));

                            QLLS1 = QLL1.getText().toString().trim();
                            qtyChoose1 = Double.parseDouble(QLLS1);

                            StaticLayout qty2 = new StaticLayout(QLLS1, textPaint3, 31, Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, false);
                            canvas.translate((float) positionOfCentredQTY, (float) chooseY);
                            qty1.draw(canvas);
                            canvas.translate((float) (-positionOfCentredQTY), (float) (-chooseY));

                            String amount2ChooseString = String.valueOf(rateChooseChooseChoose1 * qtyChoose1);
                            StaticLayout amount_2Choose = new StaticLayout(amount2ChooseString, textPaint5, 83, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
                            canvas.translate((float) positionOfTotalAmount, (float) chooseY);
                            amount_2Choose.draw(canvas);
                            canvas.translate((float) (-positionOfTotalAmount), (float) (-chooseY));

                            canvas.drawLine(235, rateYaxis, 235, chooseY + thirdChoiceHeight + 3, paint5);

                            yEnd = chooseY + thirdChoiceHeight + 3;
                            canvas.drawLine(56, yEnd, 567, yEnd, paint5);
                            canvas.drawLine(56, rateYaxis, 56, yEnd, paint5);
                            canvas.drawLine(74, rateYaxis, 74, yEnd, paint5);
                            canvas.drawLine(385, rateYaxis, 385, yEnd, paint5);
                            canvas.drawLine(416, rateYaxis, 416, yEnd, paint5);
                            canvas.drawLine(484, rateYaxis, 484, yEnd, paint5);
                            canvas.drawLine(567, rateYaxis, 567, yEnd, paint5);

                        }
                    }
                }
            }
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.setting_menu_for_make_quotation, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {

            case R.id.settings_preferences:
                // Opens the preference screen whose rows are looked up by name when drawing.
                Intent openAddNewQuotationActivity = new Intent(this, AddA_PreferenceActivity.class);
                startActivity(openAddNewQuotationActivity);
                break;
            default:
                break;
        }
        // The superclass result is returned for every item, including the preferences one.
        return super.onOptionsItemSelected(item);
    }

    /**
     * onClick handler for the two quotation-number radio buttons. A checked button sets its own
     * flag and either click clears the other flag; other view ids change nothing.
     */
    public void Q_No_Chooser(View view) {

        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();

        // Check which radio button was clicked
        switch (view.getId()) {
            case R.id.p_and_s:
                if (checked) {
                    P_andS_Quotation_Number = true;
                }
                OtherCustomerQuotation_Number = false;
                break;
            case R.id.other:
                if (checked) {
                    OtherCustomerQuotation_Number = true;
                }
                P_andS_Quotation_Number = false;
                break;
        }
    }

}
