package advertising.vimucreationadvertising.android.manager;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Builds quotation PDFs page by page and names each file from a running count stored in shared
 * preferences.
 */
public class MakeQuotationsActivity extends AppCompatActivity {

    private EditText QuotationTitleEditText, QuoteToEditText;
    private int QC;
    private String QUOTATION_COUNT_PREF = "quotations_counter"; // preferences file name

    /**
     * These flags choose which file name pattern makeQuotation uses.
     */
    private boolean OtherCustomerQuotation_Number=false;
    private boolean P_andS_Quotation_Number =false;

    /**
     * Each call creates its own PdfDocument, draws at most one page into it and writes that page
     * to its own file.
     */
    @SuppressWarnings("deprecation")
    private void makeQuotation(int ItemCount, boolean theEnd, int NewPageCount){

        // create a new document
        PdfDocument quotationPdf = new PdfDocument();

        // Only one of these branches runs per call: ItemCount 0 draws the first page, and
        // otherwise NewPageCount n draws page n+1. A NewPageCount outside 1 to 6, or a negative
        // ItemCount, adds no page.
        if (ItemCount == 0) {
            // create a page description
            int pageNymber = 1;
            // Page width and height are in PostScript points (1/72 inch), so 595 x 841 is about
            // 8.26 x 11.68 inches.
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 841, pageNymber).create();

            // start a page
            PdfDocument.Page page = quotationPdf.startPage(pageInfo);

            drawQuotation(page);

            // finish the page
            quotationPdf.finishPage(page);
        }

        if (ItemCount > 0 && NewPageCount == 1) {
            // create a page description
            int pageNymber = 2;
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 841, pageNymber).create();

            // start a page
            PdfDocument.Page page2 = quotationPdf.startPage(pageInfo);

            drawQuotationPage2(page2, ItemCount, theEnd);

            // finish the page
            quotationPdf.finishPage(page2);
        }

        if (ItemCount > 0 && NewPageCount == 2) {
            // create a page description
            int pageNymber = 3;
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 841, pageNymber).create();

            // start a page
            PdfDocument.Page page3 = quotationPdf.startPage(pageInfo);

            drawQuotationPage3(page3, ItemCount, theEnd);

            // finish the page
            quotationPdf.finishPage(page3);
        }

        if (ItemCount > 0 && NewPageCount == 3) {
            // create a page description
            int pageNymber = 4;
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 841, pageNymber).create();

            // start a page
            PdfDocument.Page page4 = quotationPdf.startPage(pageInfo);

            drawQuotationPage4(page4, ItemCount, theEnd);

            // finish the page
            quotationPdf.finishPage(page4);
        }

        if (ItemCount > 0 && NewPageCount == 4) {
            // create a page description
            int pageNymber = 5;
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 841, pageNymber).create();

            // start a page
            PdfDocument.Page page5 = quotationPdf.startPage(pageInfo);

            drawQuotationPage5(page5, ItemCount, theEnd);

            // finish the page
            quotationPdf.finishPage(page5);
        }

        if (ItemCount > 0 && NewPageCount == 5) {
            // create a page description
            int pageNymber = 6;
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 841, pageNymber).create();

            // start a page
            PdfDocument.Page page6 = quotationPdf.startPage(pageInfo);

            drawQuotationPage6(page6, ItemCount, theEnd);

            // finish the page
            quotationPdf.finishPage(page6);
        }

        if (ItemCount > 0 && NewPageCount == 6) {
            // create a page description
            int pageNymber = 7;
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 841, pageNymber).create();

            // start a page
            PdfDocument.Page page7 = quotationPdf.startPage(pageInfo);

            drawQuotationPage7(page7, ItemCount, theEnd);

            // finish the page
            quotationPdf.finishPage(page7);
        }


        // Each call raises the stored count by one and keeps it across app restarts; a missing key
        // counts from 0, so the first quotation gets 1.
        SharedPreferences QUOTE_COUNT_PREF = getSharedPreferences(QUOTATION_COUNT_PREF, 0); // 0 - for private mode
        QC = QUOTE_COUNT_PREF.getInt("quotation_count", 0); // getting Integer
        QC = QC + 1; // incrementing the count by 1
        SharedPreferences.Editor editor = QUOTE_COUNT_PREF.edit();

        editor.putInt("quotation_count", QC); // Storing integer
        // commit writes synchronously before the next read of the same file.
        editor.commit(); // commit changes


        // The number placed in the file name is this second counter, "quotation_count_other", not
        // "quotation_count".
        SharedPreferences QUOTE_COUNT_PREF1 = getSharedPreferences(QUOTATION_COUNT_PREF, 0);
        QC = QUOTE_COUNT_PREF1.getInt("quotation_count_other", 0);
        QC = QC + 1;
        QUOTE_COUNT_PREF.edit();

        editor.putInt("quotation_count_other", QC); // Storing integer
        editor.commit();

        String Quote_title = QuotationTitleEditText.getText().toString().trim();
        String Quote_to = QuoteToEditText.getText().toString().trim();

        // Runs of carriage returns and line feeds collapse into one semicolon, so "A\r\nB" becomes
        // "A;B" and the file name stays on one line.
        String NewLineReplacement= Quote_to.replaceAll("[\r\n]+", ";");

        String pdfName="";

        // "kk" gives hours 1 to 24, so midnight prints as 24; the month abbreviation follows the
        // device's default locale.
        @SuppressLint("SimpleDateFormat") DateFormat format1 = new SimpleDateFormat("ddMMMyyyykkmmss");

        // When both flags are set this name is replaced below, so the other-customer pattern wins;
        // with neither set the name stays empty.
        if (P_andS_Quotation_Number){
            pdfName = "Quotation:" + QC + "_P&S-" + Quote_title +"_"+ format1.format(Calendar.getInstance().getTime())+ ".pdf";
        }

        if (OtherCustomerQuotation_Number){
            pdfName = "Quotation:" + QC + "-" + Quote_title + NewLineReplacement + format1.format(Calendar.getInstance().getTime())+ ".pdf";
        }

        // This folder is not created here; if it does not exist, createNewFile throws an
        // IOException, which is caught below and no file is written.
        File pdfFolder = Environment.getExternalStoragePublicDirectory("Quotations");

        File myFile = new File(pdfFolder, pdfName);

        try {
            // If the file already exists this returns false, and the stream below truncates and
            // overwrites it.
            myFile.createNewFile();
            OutputStream out = new FileOutputStream(myFile);
            // writeTo has to come before close, because a closed PdfDocument can no longer be
            // written.
            quotationPdf.writeTo(out);
            quotationPdf.close();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the page fonts from the app assets and takes the canvas of a page that makeQuotation
     * has already started; the page is finished by the caller.
     */
    private void drawQuotationPage7(PdfDocument.Page page7, int ItemCounted, boolean theEnd) {

        Typeface timesRoman = Typeface.createFromAsset(getAssets(), "fonts/times.ttf");
        Typeface timesBd = Typeface.createFromAsset(getAssets(), "fonts/timesbd.ttf");
        Typeface timesBi = Typeface.createFromAsset(getAssets(), "fonts/timesbi.ttf");
        Typeface timesI = Typeface.createFromAsset(getAssets(), "fonts/timesi.ttf");
        Typeface myriadProCond = Typeface.createFromAsset(getAssets(), "fonts/MyriadPro-Cond.otf");
        Typeface sourcePro = Typeface.createFromAsset(getAssets(), "fonts/SourceSansPro-Light.otf");
        Typeface microSFT = Typeface.createFromAsset(getAssets(), "fonts/micross.ttf");
        Typeface sourceProReg = Typeface.createFromAsset(getAssets(), "fonts/SourceSansPro-Regular.otf");

        Canvas canvas = page7.getCanvas();
    }

    private void drawQuotationPage6(PdfDocument.Page page6, int ItemCounted, boolean theEnd) {

        Typeface timesRoman = Typeface.createFromAsset(getAssets(), "fonts/times.ttf");
        Typeface timesBd = Typeface.createFromAsset(getAssets(), "fonts/timesbd.ttf");
        Typeface timesBi = Typeface.createFromAsset(getAssets(), "fonts/timesbi.ttf");
        Typeface timesI = Typeface.createFromAsset(getAssets(), "fonts/timesi.ttf");
        Typeface myriadProCond = Typeface.createFromAsset(getAssets(), "fonts/MyriadPro-Cond.otf");
        Typeface sourcePro = Typeface.createFromAsset(getAssets(), "fonts/SourceSansPro-Light.otf");
        Typeface microSFT = Typeface.createFromAsset(getAssets(), "fonts/micross.ttf");
        Typeface sourceProReg = Typeface.createFromAsset(getAssets(), "fonts/SourceSansPro-Regular.otf");

        Canvas canvas = page6.getCanvas();
    }

    private void drawQuotationPage5(PdfDocument.Page page5, int ItemCounted, boolean theEnd) {

        Typeface timesRoman = Typeface.createFromAsset(getAssets(), "fonts/times.ttf");
        Typeface timesBd = Typeface.createFromAsset(getAssets(), "fonts/timesbd.ttf");
        Typeface timesBi = Typeface.createFromAsset(getAssets(), "fonts/timesbi.ttf");
        Typeface timesI = Typeface.createFromAsset(getAssets(), "fonts/timesi.ttf");
        Typeface myriadProCond = Typeface.createFromAsset(getAssets(), "fonts/MyriadPro-Cond.otf");
        Typeface sourcePro = Typeface.createFromAsset(getAssets(), "fonts/SourceSansPro-Light.otf");
        Typeface microSFT = Typeface.createFromAsset(getAssets(), "fonts/micross.ttf");
        Typeface sourceProReg = Typeface.createFromAsset(getAssets(), "fonts/SourceSansPro-Regular.otf");

        Canvas canvas = page5.getCanvas();
    }

    private void drawQuotationPage4(PdfDocument.Page page4, int ItemCounted, boolean theEnd) {

        Typeface timesRoman = Typeface.createFromAsset(getAssets(), "fonts/times.ttf");
        Typeface timesBd = Typeface.createFromAsset(getAssets(), "fonts/timesbd.ttf");
        Typeface timesBi = Typeface.createFromAsset(getAssets(), "fonts/timesbi.ttf");
        Typeface timesI = Typeface.createFromAsset(getAssets(), "fonts/timesi.ttf");
        Typeface myriadProCond = Typeface.createFromAsset(getAssets(), "fonts/MyriadPro-Cond.otf");
        Typeface sourcePro = Typeface.createFromAsset(getAssets(), "fonts/SourceSansPro-Light.otf");
        Typeface microSFT = Typeface.createFromAsset(getAssets(), "fonts/micross.ttf");
        Typeface sourceProReg = Typeface.createFromAsset(getAssets(), "fonts/SourceSansPro-Regular.otf");

        Canvas canvas = page4.getCanvas();
    }

    private void drawQuotationPage3(PdfDocument.Page page3, int ItemCounted, boolean theEnd) {

        Typeface timesRoman = Typeface.createFromAsset(getAssets(), "fonts/times.ttf");
        Typeface timesBd = Typeface.createFromAsset(getAssets(), "fonts/timesbd.ttf");
        Typeface timesBi = Typeface.createFromAsset(getAssets(), "fonts/timesbi.ttf");
        Typeface timesI = Typeface.createFromAsset(getAssets(), "fonts/timesi.ttf");
        Typeface myriadProCond = Typeface.createFromAsset(getAssets(), "fonts/MyriadPro-Cond.otf");
        Typeface sourcePro = Typeface.createFromAsset(getAssets(), "fonts/SourceSansPro-Light.otf");
        Typeface microSFT = Typeface.createFromAsset(getAssets(), "fonts/micross.ttf");
        Typeface sourceProReg = Typeface.createFromAsset(getAssets(), "fonts/SourceSansPro-Regular.otf");

        Canvas canvas = page3.getCanvas();
    }
}
