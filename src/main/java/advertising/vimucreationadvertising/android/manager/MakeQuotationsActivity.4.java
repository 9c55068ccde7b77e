package advertising.vimucreationadvertising.android.manager;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.support.v7.app.AppCompatActivity;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.EditText;

/**
 * Activity that renders quotation rows onto a PDF page. The EditText fields are the input boxes
 * read while drawing, and the String and double fields hold the last text and parsed value taken
 * from them.
 */
public class MakeQuotationsActivity extends AppCompatActivity {

    private EditText C1;
    private EditText CC1;
    private EditText CH1;
    private EditText CHCH1;
    private EditText CHCHCH1;
    private EditText D1;
    private EditText MD1;
    private EditText MDD1;
    private EditText Q1;
    private EditText QL1;
    private EditText QLL1;
    private String QLLS1;
    private String QLS1;
    private EditText R1;
    private EditText RC1;
    private EditText RCC1;
    private String RCCS1;
    private EditText RCH1;
    private EditText RCHCH1;
    private EditText RCHCHCH1;
    private String RCHCHCHS1;
    private String RCHCHS1;
    private String RCHS1;
    private String RCS1;

    /**
     * One amount slot per row. Only amu1 is assigned in this method.
     */
    private double amu1;
    private double amu10;
    private double amu11;
    private double amu12;
    private double amu13;
    private double amu14;
    private double amu15;
    private double amu16;
    private double amu17;
    private double amu18;
    private double amu19;
    private double amu2;
    private double amu20;
    private double amu3;
    private double amu4;
    private double amu5;
    private double amu6;
    private double amu7;
    private double amu8;
    private double amu9;

    private String choice1;
    private String choiceChoice1;
    private String choose1;
    private String chooseChoose1;
    private String chooseChooseChoose1;
    private String des1;
    private String mDes1;
    private String mDesDes1;

    private double qty1;
    private double qtyChoice1;
    private double qtyChoose1;
    private String qtyS1;
    private double rate1;
    private double rateChoice1;
    private double rateChoiceChoice1;
    private double rateChoose1;
    private double rateChooseChoose1;
    private double rateChooseChooseChoose1;
    private String rateS1;


    /**
     * Starts at 1. The single-line row compares against it to decide whether to draw the grand
     * total right after itself.
     */
    private int ItemCount = 1;


    /**
     * These flags choose which row shapes are drawn: a single line, a main description with two
     * choices, or one with three choices. All start false.
     */
    private boolean ll1_1 = false;
    private boolean ll1_2 = false;
    private boolean ll1_3 = false;

    /**
     * Draws onto page2's canvas. With theEnd set, only the grand-total box is drawn near the top.
     * Otherwise the enabled ll1_1, ll1_2 and ll1_3 blocks are drawn in that order, each starting 3
     * below the previous endY. With every flag false and theEnd unset, nothing is drawn.
     */
    private void drawQuotationPage2(PdfDocument.Page page2, int ItemCounted, boolean theEnd) {

        // Each font asset must be present. Typeface.createFromAsset throws if the file cannot be
        // loaded, before anything is drawn.
        Typeface quoteHeadline = Typeface.createFromAsset(getAssets(), "fonts/times.ttf");
        Typeface creatorName = Typeface.createFromAsset(getAssets(), "fonts/timesbd.ttf");
        Typeface.createFromAsset(getAssets(), "fonts/timesbi.ttf");
        Typeface.createFromAsset(getAssets(), "fonts/timesi.ttf");
        Typeface.createFromAsset(getAssets(), "fonts/MyriadPro-Cond.otf");
        Typeface.createFromAsset(getAssets(), "fonts/SourceSansPro-Light.otf");
        Typeface.createFromAsset(getAssets(), "fonts/micross.ttf");
        Typeface.createFromAsset(getAssets(), "fonts/SourceSansPro-Regular.otf");

        Canvas canvas = page2.getCanvas();
        Paint paint5 = new Paint();
        paint5.setColor(Color.BLACK);

        Paint paint6 = new Paint();
        paint6.setColor(Color.BLACK);
        // Row text throughout uses size 8. The total box and its label use size 12 in the bold
        // face.
        int TextSize = 8;
        paint6.setTextSize(TextSize);
        paint6.setTypeface(quoteHeadline);

        int endY = 28;

        if (theEnd) {
            TextPaint tp10 = new TextPaint();
            // A RIGHT-aligned paint makes StaticLayout text end at the translated x. The total
            // therefore ends at 562, 5 inside the box edge at 567, and the label drawn at 476 ends
            // 8 left of the box edge at 484.
            tp10.setTextAlign(Paint.Align.RIGHT);
            tp10.setTypeface(creatorName);
            tp10.setAntiAlias(true);
            tp10.setTextSize(12);
            tp10.setColor(Color.BLACK);
            double grandTotal = 0;
            if (ItemCounted == 1) {
                grandTotal = amu1;
            }
            if (ItemCounted == 1) {
                grandTotal = amu1 + amu2;
            }
            if (ItemCounted == 1) {
                grandTotal = amu1 + amu2 + amu3;
            }
            if (ItemCounted == 1) {
                grandTotal = amu1 + amu2 + amu3 + amu4;
            }
            if (ItemCounted == 1) {
                grandTotal = amu1 + amu2 + amu3 + amu4 + amu5;
            }
            if (ItemCounted == 1) {
                grandTotal = amu1 + amu2 + amu3 + amu4 + amu5 + amu6;
            }
            if (ItemCounted == 1) {
                grandTotal = amu1 + amu2 + amu3 + amu4 + amu5 + amu6 + amu7;
            }
            if (ItemCounted == 1) {
                grandTotal = amu1 + amu2 + amu3 + amu4 + amu5 + amu6 + amu7 + amu8;
            }
            if (ItemCounted == 1) {
                grandTotal = amu1 + amu2 + amu3 + amu4 + amu5 + amu6 + amu7 + amu8 + amu9;
            }
            if (ItemCounted == 1) {
                grandTotal = amu1 + amu2 + amu3 + amu4 + amu5 + amu6 + amu7 + amu8 + amu9 + amu10;
            }
            if (ItemCounted == 1) {
                grandTotal = amu1 + amu2 + amu3 + amu4 + amu5 + amu6 + amu7 + amu8 + amu9 + amu10 + amu11;
            }
            if (ItemCounted == 1) {
                grandTotal = amu1 + amu2 + amu3 + amu4 + amu5 + amu6 + amu7 + amu8 + amu9 + amu10 + amu11 + amu12;
            }
            if (ItemCounted == 1) {
                grandTotal = amu1 + amu2 + amu3 + amu4 + amu5 + amu6 + amu7 + amu8 + amu9 + amu10 + amu11 + amu12 + amu13;
            }
            if (ItemCounted == 1) {
                grandTotal = amu1 + amu2 + amu3 + amu4 + amu5 + amu6 + amu7 + amu8 + amu9 + amu10 + amu11 + amu12 + amu13 + amu14;
            }
            if (ItemCounted == 1) {
                grandTotal = amu1 + amu2 + amu3 + amu4 + amu5 + amu6 + amu7 + amu8 + amu9 + amu10 + amu11 + amu12 + amu13 + amu14 + amu15;
            }
            if (ItemCounted == 1) {
                grandTotal = amu1 + amu2 + amu3 + amu4 + amu5 + amu6 + amu7 + amu8 + amu9 + amu10 + amu11 + amu12 + amu13 + amu14 + amu15 + amu16;
            }
            if (ItemCounted == 1) {
                grandTotal = amu1 + amu2 + amu3 + amu4 + amu5 + amu6 + amu7 + amu8 + amu9 + amu10 + amu11 + amu12 + amu13 + amu14 + amu15 + amu16 + amu17;
            }
            if (ItemCounted == 1) {
                grandTotal = amu1 + amu2 + amu3 + amu4 + amu5 + amu6 + amu7 + amu8 + amu9 + amu10 + amu11 + amu12 + amu13 + amu14 + amu15 + amu16 + amu17 + amu18;
            }
            if (ItemCounted == 1) {
                grandTotal = amu1 + amu2 + amu3 + amu4 + amu5 + amu6 + amu7 + amu8 + amu9 + amu10 + amu11 + amu12 + amu13 + amu14 + amu15 + amu16 + amu17 + amu18 + amu19;
            }
            if (ItemCounted == 1) {
                grandTotal = amu1 + amu2 + amu3 + amu4 + amu5 + amu6 + amu7 + amu8 + amu9 + amu10 + amu11 + amu12 + amu13 + amu14 + amu15 + amu16 + amu17 + amu18 + amu19 + amu20;
            }
            String grandTotalS = String.valueOf(grandTotal);
            StaticLayout stl1_10 = new StaticLayout(grandTotalS, tp10, 83, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
            int heigth1;
            // On the total-only page the box starts at 33, and its side lines reach up to 28, the
            // starting endY. Example: total height 14 gives endY 52.
            int StartY = 28;
            StartY += 5;
            {
                heigth1 = stl1_10.getHeight();
                endY = StartY + heigth1 + 5;
            }
            //before grand total make a quotation page
            ItemCounted = 1;
            makeQuotation(ItemCounted, true, 2);

            // Every translate is undone right after its draw so later coordinates stay in page
            // space. A missing reversal would shift every line and layout drawn after it.
            canvas.translate(562, StartY);
            stl1_10.draw(canvas);
            canvas.translate(-562, -StartY);
            canvas.drawLine(484, endY, 567, endY, paint5);
            canvas.drawLine(484, 28, 484, endY, paint5);
            canvas.drawLine(567, 28, 567, endY, paint5);
            StaticLayout stl1_11 = new StaticLayout("Grand Total", tp10, 83, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
            canvas.translate(476, StartY);
            stl1_11.draw(canvas);
            canvas.translate(-476, -StartY);
        }
        // The !theEnd test matters because the branch above reassigns ItemCounted to 1. Without
        // it, the rows would also be drawn on the page that holds only the grand total.
        if (ItemCounted == 1&&!theEnd) {

            if (ll1_1) {
                endY += 3;
                int heightCheck;
                int heigth1;
                int checkEndY = endY;
                TextPaint tp1 = new TextPaint();
                tp1.setColor(Color.BLACK);
                tp1.setTextSize(8);
                tp1.setTypeface(quoteHeadline);
                tp1.setTextAlign(Paint.Align.LEFT);
                tp1.setAntiAlias(true);

                // Only the description is read before the fit check. The quantity and rate fields
                // are parsed only when the row is actually drawn.
                des1 = D1.getText().toString().trim();
                // A width of 300 drawn at x 79 keeps the description between 79 and 379, inside
                // the column bordered at 74 and 385.
                StaticLayout stl1 = new StaticLayout(des1, tp1, 300, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);

                heightCheck = stl1.getHeight();
                checkEndY = checkEndY + heightCheck + 6;

                // A row is drawn only if its bottom plus margin stays below y 813. Otherwise
                // makeQuotation is called and endY is left unchanged, so any later block is
                // measured from the same position.
                if (checkEndY >= 813) {
                    makeQuotation(ItemCounted,false,2);
                }

                // The check adds 6 but drawing advances endY by only 3, leaving 3 of slack.
                // Example: endY 31 and description height 20 give checkEndY 57, and after drawing
                // endY becomes 54.
                if (checkEndY < 813) {
                    canvas.translate(79, endY);
                    stl1.draw(canvas);
                    canvas.translate(-79, -endY);

                    TextPaint tp3 = new TextPaint();
                    tp3.setColor(Color.BLACK);
                    tp3.setTextSize(8);
                    tp3.setTypeface(quoteHeadline);
                    tp3.setTextAlign(Paint.Align.CENTER);
                    tp3.setAntiAlias(true);

                    // The CENTER paint centers the "1" on x 65, midway between the column borders
                    // at 56 and 74.
                    StaticLayout stl1_2 = new StaticLayout("1", tp3, 18, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                    canvas.translate(65, endY);
                    stl1_2.draw(canvas);
                    canvas.translate(-65, -endY);

                    TextPaint tp2 = new TextPaint();
                    tp2.setColor(Color.BLACK);
                    tp2.setTextSize(8);
                    tp2.setTypeface(quoteHeadline);
                    tp2.setTextAlign(Paint.Align.CENTER);
                    tp2.setAntiAlias(true);

                    qtyS1 = Q1.getText().toString().trim();
                    // Q1 must hold text Double.parseDouble accepts. Empty or non-numeric text
                    // throws NumberFormatException, and the lines already drawn stay on the
                    // canvas.
                    qty1 = Double.parseDouble(qtyS1);
                    StaticLayout stl1_1 = new StaticLayout(qtyS1, tp2, 31, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                    // The quantity is centered on x 401, inside the column between 385 and 416.
                    canvas.translate(401, endY);
                    stl1_1.draw(canvas);
                    canvas.translate(-401, -endY);

                    TextPaint tp4 = new TextPaint();
                    tp4.setColor(Color.BLACK);
                    tp4.setTextSize(8);
                    tp4.setTypeface(quoteHeadline);
                    tp4.setTextAlign(Paint.Align.RIGHT);
                    tp4.setAntiAlias(true);

                    rateS1 = R1.getText().toString().trim();
                    rate1 = Double.parseDouble(rateS1);
                    StaticLayout stl1_3 = new StaticLayout(rateS1, tp4, 68, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                    // The rate is right-aligned to end at 479, inside the column between 416 and
                    // 484. The amount below it ends at 562, inside the column between 484 and 567.
                    canvas.translate(479, endY);
                    stl1_3.draw(canvas);
                    canvas.translate(-479, -endY);

                    // amu1 keeps this row's amount after drawing, and the theEnd branch reads it
                    // for the grand total. If the row was not drawn, amu1 keeps its earlier value.
                    amu1 = rate1 * qty1;
                    // String.valueOf prints a double in Java's default form, so 12 becomes "12.0"
                    // and 15000000 becomes "1.5E7".
                    String amountS = String.valueOf(amu1);
                    StaticLayout stl1_4 = new StaticLayout(amountS, tp4, 83, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                    canvas.translate(562, endY);
                    stl1_4.draw(canvas);
                    canvas.translate(-562, -endY);

                    heigth1 = stl1.getHeight();
                    // StartY is 3 above the text, which is the previous row's bottom line, so each
                    // row's vertical borders join the line above.
                    int StartY = endY - 3;
                    endY += heigth1 + 3;

                    canvas.drawLine(56, endY, 567, endY, paint5);
                    canvas.drawLine(56, StartY, 56, endY, paint5);
                    canvas.drawLine(74, StartY, 74, endY, paint5);
                    canvas.drawLine(385, StartY, 385, endY, paint5);
                    canvas.drawLine(416, StartY, 416, endY, paint5);
                    canvas.drawLine(484, StartY, 484, endY, paint5);
                    canvas.drawLine(567, StartY, 567, endY, paint5);

                    // ItemCount starts at 1, so a single-line row is followed directly by its
                    // grand-total box when it fits.
                    if (ItemCount == 1) {
                        TextPaint tp10 = new TextPaint();
                        tp10.setTextAlign(Paint.Align.RIGHT);
                        tp10.setTypeface(creatorName);
                        tp10.setAntiAlias(true);
                        tp10.setTextSize(12);
                        tp10.setColor(Color.BLACK);
                        double grandTotal = 0;
                        if (ItemCount == 1) {
                            grandTotal = amu1;
                        }
                        String grandTotalS = String.valueOf(grandTotal);
                        StaticLayout stl1_10 = new StaticLayout(grandTotalS, tp10, 83, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                        // The box starts 5 below the row and ends 5 below the text. Example: row
                        // bottom 54 and total height 14 give StartY 59 and endY 78. The side lines
                        // start at StartY - 5 so they meet the row's bottom line.
                        StartY = endY + 5;
                        {
                            heigth1 = stl1_10.getHeight();
                            endY = StartY + heigth1 + 5;
                            checkEndY = endY;
                        }
                        //before grand total make a quotation page
                        if (checkEndY >= 813) {
                            makeQuotation(ItemCounted,true,2);
                        }
                        if (checkEndY < 813) {

                            canvas.translate(562, StartY);
                            stl1_10.draw(canvas);
                            canvas.translate(-562, -StartY);
                            canvas.drawLine(484, endY, 567, endY, paint5);
                            canvas.drawLine(484, StartY - 5, 484, endY, paint5);
                            canvas.drawLine(567, StartY - 5, 567, endY, paint5);
                            StaticLayout stl1_11 = new StaticLayout("Grand Total", tp10, 83, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                            canvas.translate(476, StartY);
                            stl1_11.draw(canvas);
                            canvas.translate(-476, -StartY);
                        }
                    }
                }
            }
            if (ll1_2) {
                // From here on, makeQuotation receives 2 if this block does not fit.
                ItemCounted = 2;
                endY += 3;
                int heightMain;
                int totalHeightOfChoices;
                int checkEndY = endY;
                int heightDifference;
                int heightChoice1;
                int heightChoice2;

                //first drawing main description

                //main description is 150 wide
                int StartY = endY - 3;
                TextPaint tp1 = new TextPaint();
                tp1.setColor(Color.BLACK);
                tp1.setTextSize(8);
                tp1.setTypeface(quoteHeadline);
                tp1.setTextAlign(Paint.Align.LEFT);
                tp1.setAntiAlias(true);
                mDes1 = MD1.getText().toString().trim();
                int mainDescriptionWidth = 150;
                StaticLayout stl1 = new StaticLayout(mDes1, tp1, mainDescriptionWidth, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);

                choice1 = C1.getText().toString().trim();
                // Choices are 140 wide and drawn at x 240, filling 240 to 380 between the divider
                // at 235 and the quantity column at 385.
                StaticLayout stl100 = new StaticLayout(choice1, tp1, 140, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);

                choiceChoice1 = CC1.getText().toString().trim();
                StaticLayout stl101 = new StaticLayout(choiceChoice1, tp1, 140, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);

                {
                    // The main description gets 6 of padding and each choice gets 6, and the
                    // taller side decides the row height. Example: main height 40 gives 46, and
                    // choices of 10 and 10 give 32, so checkEndY = endY + 43.
                    heightMain = stl1.getHeight() + 6;
                    heightChoice1 = stl100.getHeight();
                    heightChoice2 = stl101.getHeight();
                    totalHeightOfChoices = heightChoice1 + heightChoice2 + 12;
                    if (heightMain >= totalHeightOfChoices) {
                        checkEndY = endY + heightMain - 3;
                    }
                    if (heightMain < totalHeightOfChoices) {
                        checkEndY = endY + totalHeightOfChoices - 3;
                    }
                }
                if (checkEndY >= 813) {
                    makeQuotation(ItemCounted,false,2);
                }
                if (checkEndY < 813) {
                    canvas.translate(79, endY);
                    stl1.draw(canvas);
                    canvas.translate(-79, -endY);

                    canvas.translate(240, endY);
                    stl100.draw(canvas);
                    canvas.translate(-240, -endY);

                    TextPaint tp3 = new TextPaint();
                    tp3.setColor(Color.BLACK);
                    tp3.setTextSize(8);
                    tp3.setTypeface(quoteHeadline);
                    tp3.setTextAlign(Paint.Align.CENTER);
                    tp3.setAntiAlias(true);

                    StaticLayout stl1_2 = new StaticLayout("1", tp3, 18, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                    canvas.translate(65, endY);
                    stl1_2.draw(canvas);
                    canvas.translate(-65, -endY);

                    TextPaint tp2 = new TextPaint();
                    tp2.setColor(Color.BLACK);
                    tp2.setTextSize(8);
                    tp2.setTypeface(quoteHeadline);
                    tp2.setTextAlign(Paint.Align.CENTER);
                    tp2.setAntiAlias(true);

                    QLS1 = QL1.getText().toString().trim();
                    qtyChoice1 = Double.parseDouble(QLS1);
                    StaticLayout stl1_1 = new StaticLayout(QLS1, tp2, 31, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                    canvas.translate(401, endY);
                    stl1_1.draw(canvas);
                    canvas.translate(-401, -endY);

                    TextPaint tp41 = new TextPaint();
                    tp41.setColor(Color.BLACK);
                    tp41.setTextSize(8);
                    tp41.setTypeface(quoteHeadline);
                    tp41.setTextAlign(Paint.Align.RIGHT);
                    tp41.setAntiAlias(true);

                    RCS1 = RC1.getText().toString().trim();
                    rateChoice1 = Double.parseDouble(RCS1);
                    StaticLayout stl1_3 = new StaticLayout(RCS1, tp41, 68, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                    canvas.translate(479, endY);
                    stl1_3.draw(canvas);
                    canvas.translate(-479, -endY);

                    double amountStart = rateChoice1 * qtyChoice1;
                    String amountS = String.valueOf(amountStart);
                    StaticLayout stl1_4 = new StaticLayout(amountS, tp41, 83, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                    canvas.translate(562, endY);
                    stl1_4.draw(canvas);
                    canvas.translate(-562, -endY);

                    // The second choice starts 6 below the first choice's text. The separator line
                    // sits 3 above it, halfway into that gap.
                    int yChoice2 = endY + heightChoice1 + 6;
                    if (heightMain < totalHeightOfChoices) {
                        // The separator runs only from the divider at 235 to the right edge. The
                        // main description and number cells stay undivided across both choices.
                        canvas.drawLine(235, yChoice2 - 3, 567, yChoice2 - 3, paint5);

                        canvas.translate(240, yChoice2);
                        stl101.draw(canvas);
                        canvas.translate(-240, -yChoice2);

                        RCCS1 = RCC1.getText().toString().trim();
                        rateChoiceChoice1 = Double.parseDouble(RCCS1);
                        StaticLayout stl1_31 = new StaticLayout(RCCS1, tp41, 68, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                        canvas.translate(479, yChoice2);
                        stl1_31.draw(canvas);
                        canvas.translate(-479, -yChoice2);

                        // The second choice reuses QL1's quantity, so its amount differs from the
                        // first only through RCC1's rate.
                        QLS1 = QL1.getText().toString().trim();
                        qtyChoice1 = Double.parseDouble(QLS1);
                        StaticLayout stl1_11 = new StaticLayout(QLS1, tp2, 31, Layout.Alignment.ALIGN_CENTER, 1, 0, false);
                        canvas.translate(385, yChoice2);
                        stl1_11.draw(canvas);
                        canvas.translate(-385, -yChoice2);

                        double amountStart1 = rateChoiceChoice1 * qtyChoice1;
                        String amountS1 = String.valueOf(amountStart1);
                        StaticLayout stl1_41 = new StaticLayout(amountS1, tp41, 83, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                        canvas.translate(562, yChoice2);
                        stl1_41.draw(canvas);
                        canvas.translate(-562, -yChoice2);

                        // The vertical divider at 235 separates the main description from the
                        // choices. It spans the full row from StartY to the row's bottom.
                        canvas.drawLine(235, StartY, 235, yChoice2 + heightChoice2 + 3, paint5);

                        endY = yChoice2 + heightChoice2 + 3;
                        canvas.drawLine(56, endY, 567, endY, paint5);
                        canvas.drawLine(56, StartY, 56, endY, paint5);
                        canvas.drawLine(74, StartY, 74, endY, paint5);
                        canvas.drawLine(385, StartY, 385, endY, paint5);
                        canvas.drawLine(416, StartY, 416, endY, paint5);
                        canvas.drawLine(484, StartY, 484, endY, paint5);
                        canvas.drawLine(567, StartY, 567, endY, paint5);
                    }
                    if (heightMain > totalHeightOfChoices) {
                        // Half the spare height is added before the second choice, shifting it
                        // down. Integer division drops the remainder. Example: heightMain 46 and
                        // choices 32 give 7.
                        heightDifference = (heightMain - totalHeightOfChoices) / 2;
                        yChoice2 = endY + heightChoice1 + 6 + heightDifference;
                        canvas.drawLine(235, yChoice2 - 3, 567, yChoice2 - 3, paint5);

                        canvas.translate(240, yChoice2);
                        stl101.draw(canvas);
                        canvas.translate(-240, -yChoice2);

                        RCCS1 = RCC1.getText().toString().trim();
                        rateChoiceChoice1 = Double.parseDouble(RCCS1);
                        StaticLayout stl1_31 = new StaticLayout(RCCS1, tp41, 68, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                        canvas.translate(479, yChoice2);
                        stl1_31.draw(canvas);
                        canvas.translate(-479, -yChoice2);

                        QLS1 = QL1.getText().toString().trim();
                        qtyChoice1 = Double.parseDouble(QLS1);
                        StaticLayout stl1_11 = new StaticLayout(QLS1, tp2, 31, Layout.Alignment.ALIGN_CENTER, 1, 0, false);
                        canvas.translate(385, yChoice2);
                        stl1_11.draw(canvas);
                        canvas.translate(-385, -yChoice2);

                        double amountStart1 = rateChoiceChoice1 * qtyChoice1;
                        String amountS1 = String.valueOf(amountStart1);
                        StaticLayout stl1_41 = new StaticLayout(amountS1, tp41, 83, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                        canvas.translate(562, yChoice2);
                        stl1_41.draw(canvas);
                        canvas.translate(-562, -yChoice2);

                        // When the main description is taller, the row ends at StartY + heightMain
                        // rather than below the last choice.
                        canvas.drawLine(235, StartY, 235, StartY + heightMain, paint5);

                        endY = StartY + heightMain;
                        canvas.drawLine(56, endY, 567, endY, paint5);
                        canvas.drawLine(56, StartY, 56, endY, paint5);
                        canvas.drawLine(74, StartY, 74, endY, paint5);
                        canvas.drawLine(385, StartY, 385, endY, paint5);
                        canvas.drawLine(416, StartY, 416, endY, paint5);
                        canvas.drawLine(484, StartY, 484, endY, paint5);
                        canvas.drawLine(567, StartY, 567, endY, paint5);

                    }
                }
            }
            if (ll1_3) {
                endY += 3;
                int heightMain;
                int totalHeightOfChoices;
                int checkEndY = endY;
                int heightDifference;
                int heightChoose1;
                int heightChoose2;
                int heightChoose3;

                //first drawing main description

                //main description is 150 wide
                int StartY = endY - 3;
                TextPaint tp1 = new TextPaint();
                tp1.setColor(Color.BLACK);
                tp1.setTextSize(8);
                tp1.setTypeface(quoteHeadline);
                tp1.setTextAlign(Paint.Align.LEFT);
                tp1.setAntiAlias(true);
                mDesDes1 = MDD1.getText().toString().trim();
                int mainDescriptionWidth = 150;
                StaticLayout stl1 = new StaticLayout(mDesDes1, tp1, mainDescriptionWidth, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);

                choose1 = CH1.getText().toString().trim();
                StaticLayout stl100 = new StaticLayout(choose1, tp1, 140, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);

                chooseChoose1 = CHCH1.getText().toString().trim();
                StaticLayout stl101 = new StaticLayout(chooseChoose1, tp1, 140, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);

                chooseChooseChoose1 = CHCHCH1.getText().toString().trim();
                StaticLayout stl1011 = new StaticLayout(chooseChooseChoose1, tp1, 140, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);

                {
                    heightMain = stl1.getHeight() + 6;
                    heightChoose1 = stl100.getHeight();
                    heightChoose2 = stl101.getHeight();
                    heightChoose3 = stl1011.getHeight();
                    // Three choices, each with 6 of padding, are compared against the main
                    // description. Example: choice heights 10, 10 and 10 give 48.
                    totalHeightOfChoices = heightChoose1 + heightChoose2 + heightChoose3 + 18;
                    if (heightMain >= totalHeightOfChoices) {
                        checkEndY = endY + heightMain - 3;
                    }
                    if (heightMain < totalHeightOfChoices) {
                        checkEndY = endY + totalHeightOfChoices - 3;
                    }
                }
                if (checkEndY >= 813) {
                    makeQuotation(ItemCounted,false,2);
                }
                if (checkEndY < 813) {
                    canvas.translate(79, endY);
                    stl1.draw(canvas);
                    canvas.translate(-79, -endY);

                    canvas.translate(240, endY);
                    stl100.draw(canvas);
                    canvas.translate(-240, -endY);

                    TextPaint tp3 = new TextPaint();
                    tp3.setColor(Color.BLACK);
                    tp3.setTextSize(8);
                    tp3.setTypeface(quoteHeadline);
                    tp3.setTextAlign(Paint.Align.CENTER);
                    tp3.setAntiAlias(true);

                    StaticLayout stl1_2 = new StaticLayout("1", tp3, 18, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                    canvas.translate(65, endY);
                    stl1_2.draw(canvas);
                    canvas.translate(-65, -endY);

                    TextPaint tp2 = new TextPaint();
                    tp2.setColor(Color.BLACK);
                    tp2.setTextSize(8);
                    tp2.setTypeface(quoteHeadline);
                    tp2.setTextAlign(Paint.Align.CENTER);
                    tp2.setAntiAlias(true);

                    QLLS1 = QLL1.getText().toString().trim();
                    qtyChoose1 = Double.parseDouble(QLLS1);
                    StaticLayout stl1_1 = new StaticLayout(QLLS1, tp2, 31, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                    canvas.translate(401, endY);
                    stl1_1.draw(canvas);
                    canvas.translate(-401, -endY);

                    TextPaint tp41 = new TextPaint();
                    tp41.setColor(Color.BLACK);
                    tp41.setTextSize(8);
                    tp41.setTypeface(quoteHeadline);
                    tp41.setTextAlign(Paint.Align.RIGHT);
                    tp41.setAntiAlias(true);

                    RCHS1 = RCH1.getText().toString().trim();
                    rateChoose1 = Double.parseDouble(RCHS1);
                    StaticLayout stl1_3 = new StaticLayout(RCHS1, tp41, 68, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                    canvas.translate(479, endY);
                    stl1_3.draw(canvas);
                    canvas.translate(-479, -endY);

                    double amountStart = rateChoose1 * qtyChoose1;
                    String amountS = String.valueOf(amountStart);
                    StaticLayout stl1_4 = new StaticLayout(amountS, tp41, 83, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                    canvas.translate(562, endY);
                    stl1_4.draw(canvas);
                    canvas.translate(-562, -endY);

                    // yChoice2 first marks the second choice, then advances by that choice's
                    // height plus 6 to place the third, with a separator 3 above each.
                    int yChoice2 = endY + heightChoose1 + 6;
                    if (heightMain < totalHeightOfChoices) {
                        canvas.drawLine(235, yChoice2 - 3, 567, yChoice2 - 3, paint5);

                        canvas.translate(240, yChoice2);
                        stl101.draw(canvas);
                        canvas.translate(-240, -yChoice2);

                        RCHCHS1 = RCHCH1.getText().toString().trim();
                        rateChooseChoose1 = Double.parseDouble(RCHCHS1);
                        StaticLayout stl1_31 = new StaticLayout(RCHCHS1, tp41, 68, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                        canvas.translate(479, yChoice2);
                        stl1_31.draw(canvas);
                        canvas.translate(-479, -yChoice2);

                        // The second and third choices reuse QLL1's quantity, so only RCHCH1 and
                        // RCHCHCH1 change their amounts.
                        QLLS1 = QLL1.getText().toString().trim();
                        qtyChoose1 = Double.parseDouble(QLLS1);
                        StaticLayout stl1_11 = new StaticLayout(QLLS1, tp2, 31, Layout.Alignment.ALIGN_CENTER, 1, 0, false);
                        canvas.translate(385, yChoice2);
                        stl1_11.draw(canvas);
                        canvas.translate(-385, -yChoice2);

                        double amountStart1 = rateChooseChoose1 * qtyChoose1;
                        String amountS1 = String.valueOf(amountStart1);
                        StaticLayout stl1_41 = new StaticLayout(amountS1, tp41, 83, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                        canvas.translate(562, yChoice2);
                        stl1_41.draw(canvas);
                        canvas.translate(-562, -yChoice2);

                        yChoice2 += heightChoose2 + 6;
                        canvas.drawLine(235, yChoice2 - 3, 567, yChoice2 - 3, paint5);

                        canvas.translate(240, yChoice2);
                        stl1011.draw(canvas);
                        canvas.translate(-240, -yChoice2);

                        RCHCHCHS1 = RCHCHCH1.getText().toString().trim();
                        rateChooseChooseChoose1 = Double.parseDouble(RCHCHCHS1);
                        StaticLayout stl1_31CC = new StaticLayout(RCHCHCHS1, tp41, 68, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                        canvas.translate(479, yChoice2);
                        stl1_31CC.draw(canvas);
                        canvas.translate(-479, -yChoice2);

                        QLLS1 = QLL1.getText().toString().trim();
                        qtyChoose1 = Double.parseDouble(QLLS1);
                        StaticLayout stl1_11CC = new StaticLayout(QLLS1, tp2, 31, Layout.Alignment.ALIGN_CENTER, 1, 0, false);
                        canvas.translate(385, yChoice2);
                        stl1_11CC.draw(canvas);
                        canvas.translate(-385, -yChoice2);

                        double amountStart111 = rateChooseChooseChoose1 * qtyChoose1;
                        String amountS111 = String.valueOf(amountStart111);
                        StaticLayout stl1_411 = new StaticLayout(amountS111, tp41, 83, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                        canvas.translate(562, yChoice2);
                        stl1_411.draw(canvas);
                        canvas.translate(-562, -yChoice2);

                        canvas.drawLine(235, StartY, 235, yChoice2 + heightChoose3 + 3, paint5);

                        endY = yChoice2 + heightChoose3 + 3;
                        canvas.drawLine(56, endY, 567, endY, paint5);
                        canvas.drawLine(56, StartY, 56, endY, paint5);
                        canvas.drawLine(74, StartY, 74, endY, paint5);
                        canvas.drawLine(385, StartY, 385, endY, paint5);
                        canvas.drawLine(416, StartY, 416, endY, paint5);
                        canvas.drawLine(484, StartY, 484, endY, paint5);
                        canvas.drawLine(567, StartY, 567, endY, paint5);
                    }
                    if (heightMain > totalHeightOfChoices) {
                        // A third of the spare height is added once, before the second choice. The
                        // third choice then follows at the normal 6 spacing. Example: heightMain
                        // 60 and choices 48 give 4.
                        heightDifference = (heightMain - totalHeightOfChoices) / 3;
                        yChoice2 = endY + heightChoose1 + 6 + heightDifference;
                        canvas.drawLine(235, yChoice2 - 3, 567, yChoice2 - 3, paint5);

                        canvas.translate(240, yChoice2);
                        stl101.draw(canvas);
                        canvas.translate(-240, -yChoice2);

                        RCHCHS1 = RCHCH1.getText().toString().trim();
                        rateChooseChoose1 = Double.parseDouble(RCHCHS1);
                        StaticLayout stl1_31 = new StaticLayout(RCHCHS1, tp41, 68, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                        canvas.translate(479, yChoice2);
                        stl1_31.draw(canvas);
                        canvas.translate(-479, -yChoice2);

                        QLLS1 = QLL1.getText().toString().trim();
                        qtyChoose1 = Double.parseDouble(QLLS1);
                        StaticLayout stl1_11 = new StaticLayout(QLLS1, tp2, 31, Layout.Alignment.ALIGN_CENTER, 1, 0, false);
                        canvas.translate(385, yChoice2);
                        stl1_11.draw(canvas);
                        canvas.translate(-385, -yChoice2);

                        double amountStart1 = rateChooseChoose1 * qtyChoose1;
                        String amountS1 = String.valueOf(amountStart1);
                        StaticLayout stl1_41 = new StaticLayout(amountS1, tp41, 83, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                        canvas.translate(562, yChoice2);
                        stl1_41.draw(canvas);
                        canvas.translate(-562, -yChoice2);

                        yChoice2 += heightChoose2 + 6;
                        canvas.drawLine(235, yChoice2 - 3, 567, yChoice2 - 3, paint5);

                        canvas.translate(240, yChoice2);
                        stl1011.draw(canvas);
                        canvas.translate(-240, -yChoice2);

                        RCHCHCHS1 = RCHCHCH1.getText().toString().trim();
                        rateChooseChooseChoose1 = Double.parseDouble(RCHCHCHS1);
                        StaticLayout stl1_31CC = new StaticLayout(RCHCHCHS1, tp41, 68, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                        canvas.translate(479, yChoice2);
                        stl1_31CC.draw(canvas);
                        canvas.translate(-479, -yChoice2);

                        QLLS1 = QLL1.getText().toString().trim();
                        qtyChoose1 = Double.parseDouble(QLLS1);
                        StaticLayout stl1_11CC = new StaticLayout(QLLS1, tp2, 31, Layout.Alignment.ALIGN_CENTER, 1, 0, false);
                        canvas.translate(385, yChoice2);
                        stl1_11CC.draw(canvas);
                        canvas.translate(-385, -yChoice2);

                        double amountStart111 = rateChooseChooseChoose1 * qtyChoose1;
                        String amountS111 = String.valueOf(amountStart111);
                        StaticLayout stl1_411 = new StaticLayout(amountS111, tp41, 83, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                        canvas.translate(562, yChoice2);
                        stl1_411.draw(canvas);
                        canvas.translate(-562, -yChoice2);

                        canvas.drawLine(235, StartY, 235, yChoice2 + heightChoose3 + 3, paint5);

                        // The bottom border is placed 3 below the third choice. The outer borders
                        // run from StartY down to it.
                        endY = yChoice2 + heightChoose3 + 3;
                        canvas.drawLine(56, endY, 567, endY, paint5);
                        canvas.drawLine(56, StartY, 56, endY, paint5);
                        canvas.drawLine(74, StartY, 74, endY, paint5);
                        canvas.drawLine(385, StartY, 385, endY, paint5);
                        canvas.drawLine(416, StartY, 416, endY, paint5);
                        canvas.drawLine(484, StartY, 484, endY, paint5);
                        canvas.drawLine(567, StartY, 567, endY, paint5);

                    }
                }
            }
        }
    }

}
