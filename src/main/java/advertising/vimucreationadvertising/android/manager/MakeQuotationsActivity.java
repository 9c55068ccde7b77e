/*
 * Collects up to twenty item rows on one screen and renders them into a PdfDocument of up to seven
 * pages, which is saved to external storage. The PDF holds a letterhead, the Quote To address, the
 * item table, a grand total and terms. onCreate binds every view, wires add-item, the sixty layout
 * buttons and Make, and packs each row's seventeen inputs into RowViews. Make calls makeQuotation,
 * which snapshots the shape flags into RowShapes and draws page 1 through drawQuotation; the
 * drawing reads the row-1 names, and useRow points them at each row in turn. When content would
 * pass y 813, a drawer calls makeQuotation again with the row or end part to resume from, which
 * finishes the full page and starts the next, so the calls nest page by page. GrandTotalOfRows,
 * openPage, the preference cursor and resultCount are shared by these nested calls, and only the
 * outermost call raises the counters, names the file and writes it.
 */
package advertising.vimucreationadvertising.android.manager;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Quotation entry screen with up to twenty item rows. Tapping add-item reveals the rows in order.
 * Each row has three option buttons, and each button shows one of three alternative input layouts
 * and records the choice in that row's ll flags.
 * <p>
 * Each family of fields is numbered 1 to 20. A twenty-first index would need a new field in every
 * family and in every place that handles the fields one by one.
 * <p>
 * Screen that collects the quotation data and draws it onto a PdfDocument page. The ll1_ flags
 * decide which item kinds are drawn, and their field values are read only while drawing.
 * <p>
 * makeQuotation builds the quotation PDF page by page and names the file from a running count
 * stored in shared preferences.
 * <p>
 * Activity that renders quotation rows onto a PDF page. The EditText fields are the input boxes
 * read while drawing, and the String and double fields hold the last text and parsed value taken
 * from them.
 */
public class MakeQuotationsActivity extends AppCompatActivity {

    /**
     * QUOTATION_COUNT_PREF is the name of the shared-preferences file that holds both running
     * counters. The other Strings keep the trimmed text last read from an input box while drawing.
     * Drawing writes the index-1 names, and useRow points the row-1 views at each row in turn, so
     * after a Make they hold the text of the last row drawn.
     */
    private String  QUOTATION_COUNT_PREF="quotations_counter",qtyS1,qtyS2,qtyS3,qtyS4,qtyS5,qtyS6,qtyS7,qtyS8,qtyS9,qtyS10,qtyS11,qtyS12,qtyS13,qtyS14,qtyS15,qtyS16,qtyS17,qtyS18,qtyS19,qtyS20,mDes2,mDes3,mDes4,mDes5,mDes6,mDes7,mDes8,mDes9,mDes10,mDes11,mDes12,mDes13,mDes14,mDes15,mDes16,mDes17,mDes18,mDes19,mDes20,
            des2,des3,des4,des5,des6,des7,des8,des9,des10,des11,des12,des13,des14,des15,des16,des17,des18,des19,des20,mDesDes2,mDesDes3,mDesDes4,mDesDes5,mDesDes6,mDesDes7,mDesDes8,mDesDes9,mDesDes10,mDesDes11,mDesDes12,
            mDesDes13,mDesDes14,mDesDes15,mDesDes16,mDesDes17,mDesDes18,mDesDes19,mDesDes20,mDes1,mDesDes1,rateS1,rateS2,rateS3,rateS4,rateS5,rateS6,rateS7,rateS8,rateS9,rateS10,rateS11,rateS12,rateS13,rateS14,rateS15,rateS16,rateS17,
            rateS18,rateS19,rateS20,des1,RCHS1,RCHS2,RCHS3,RCHS4,RCHS5,RCHS6,RCHS7,RCHS8,RCHS9,RCHS10,
            RCHS11,RCHS12,RCHS13,RCHS14,RCHS15,RCHS16,RCHS17,RCHS18,RCHS19,RCHS20,choice1,RCHCHS2,RCHCHS3,RCHCHS4,RCHCHS5,RCHCHS6,RCHCHS7,RCHCHS8,RCHCHS9,
            RCHCHS19,RCHCHS20,chooseChoose1,RCS1,RCS2,RCS3,RCS4,RCS5,RCS6,RCS7,RCS8,RCS9,RCS10,RCS11,RCS12,
            RCS13,RCS14,RCS15,RCS16,RCS17,RCS18,RCS19,RCS20,choice2,choice3,choice4,choice5,choice6,choice7,choice8,choice9,choice10,choice11,choice12,choice13,choice14,choice15,choice16,choice17,choice18,choice19,choice20,
            choiceChoice1,choiceChoice2,choiceChoice3,choiceChoice4,choiceChoice5,choiceChoice6,choiceChoice7,choiceChoice8,choiceChoice9,choiceChoice10,choiceChoice11,choiceChoice12,choiceChoice13,choiceChoice14,choiceChoice15,choiceChoice16,choiceChoice17,
            choiceChoice18,choiceChoice19,choiceChoice20,choose1,choose2,choose3,choose4,choose5,choose6,choose7,choose8,choose9,choose10,choose11,choose12,choose13,choose14,choose15,choose16,choose17,choose18,choose19,choose20,
            chooseChoose2,chooseChoose3,chooseChoose4,chooseChoose5,chooseChoose6,chooseChoose7,chooseChoose8,chooseChoose9,chooseChoose10,chooseChoose11,chooseChoose12,chooseChoose13,chooseChoose14,chooseChoose15,chooseChoose16,chooseChoose17,chooseChoose18,chooseChoose19,
            chooseChoose20,chooseChooseChoose1,chooseChooseChoose2,chooseChooseChoose3,chooseChooseChoose4,chooseChooseChoose5,chooseChooseChoose6,chooseChooseChoose7,chooseChooseChoose8,chooseChooseChoose9,chooseChooseChoose10,
            chooseChooseChoose11,chooseChooseChoose12,chooseChooseChoose13,chooseChooseChoose14,chooseChooseChoose15,chooseChooseChoose16,chooseChooseChoose17,chooseChooseChoose18,chooseChooseChoose19,chooseChooseChoose20;

    /**
     * Numbers parsed from those boxes with Double.parseDouble. An empty or non-numeric quantity or
     * rate therefore throws NumberFormatException out of the drawing, and the Make button catches
     * it. amu1 is rate times quantity of the single-line row last drawn, for example 3 × 250 =
     * 750.0. The choice layouts compute their amounts into locals instead.
     */
    private double qty1,qty2,qty3,qty4,qty5,qty6,qty7,qty8,qty9,qty10,qty11,qty12,qty13,qty14,qty15,qty16,qty17,qty18,qty19,qty20,
            rate1,rate2,rate3,rate4,rate5,rate6,rate7,rate8,rate9,rate10,rate11,rate12,rate13,rate14,rate15,rate16,rate17,rate18,rate19,rate20,
            amu1,amu2,amu3,amu4,amu5,amu6,amu7,amu8,amu9,amu10,amu11,amu12,amu13,amu14,amu15,amu16,amu17,amu18,amu19,amu20,
            qtyChoice1,qtyChoice2,qtyChoice3,qtyChoice4,qtyChoice5,qtyChoice6,qtyChoice7,qtyChoice8,qtyChoice9,qtyChoice10,qtyChoice11,qtyChoice12,qtyChoice13,qtyChoice14,qtyChoice15,qtyChoice16,qtyChoice17,qtyChoice18,qtyChoice19,qtyChoice20,
            rateChoice1,rateChoice2,rateChoice3,rateChoice4,rateChoice5,rateChoice6,rateChoice7,rateChoice8,rateChoice9,rateChoice10,rateChoice11,rateChoice12,rateChoice13,rateChoice14,rateChoice15,rateChoice16,rateChoice17,rateChoice18,rateChoice19,rateChoice20,
            qtyChoose1,qtyChoose2,qtyChoose3,qtyChoose4,qtyChoose5,qtyChoose6,qtyChoose7,qtyChoose8,qtyChoose9,qtyChoose10,qtyChoose11,qtyChoose12,qtyChoose13,qtyChoose14,qtyChoose15,qtyChoose16,qtyChoose17,qtyChoose18,qtyChoose19,qtyChoose20,rateChoose1,rateChoose2,rateChoose3,rateChoose4,rateChoose5,rateChoose6,rateChoose7,rateChoose8,rateChoose9,rateChoose10,rateChoose11,rateChoose12,rateChoose13,rateChoose14,rateChoose15,rateChoose16,rateChoose17,rateChoose18,rateChoose19,rateChoose20,
            rateChoiceChoice1,rateChoiceChoice2,
    rateChoiceChoice3,rateChoiceChoice4,rateChoiceChoice5,rateChoiceChoice6,rateChoiceChoice7,rateChoiceChoice8,rateChoiceChoice9,rateChoiceChoice10,rateChoiceChoice11,rateChoiceChoice12,rateChoiceChoice13,rateChoiceChoice14,rateChoiceChoice15,rateChoiceChoice16,rateChoiceChoice17,rateChoiceChoice18,rateChoiceChoice19,rateChoiceChoice20,rateChooseChoose1,rateChooseChoose2,rateChooseChoose3,rateChooseChoose4,rateChooseChoose5,rateChooseChoose6,rateChooseChoose7,rateChooseChoose8,rateChooseChoose9,rateChooseChoose10,
            rateChooseChoose11,rateChooseChoose12,rateChooseChoose13,rateChooseChoose14,rateChooseChoose15,rateChooseChoose16,rateChooseChoose17,rateChooseChoose18,rateChooseChoose19,
            rateChooseChoose20,rateChooseChooseChoose1,rateChooseChooseChoose2,rateChooseChooseChoose3,rateChooseChooseChoose4,rateChooseChooseChoose5,rateChooseChooseChoose6,rateChooseChooseChoose7,rateChooseChooseChoose8,rateChooseChooseChoose9,rateChooseChooseChoose10,
            rateChooseChooseChoose11,rateChooseChooseChoose12,rateChooseChooseChoose13,rateChooseChooseChoose14,rateChooseChooseChoose15,rateChooseChooseChoose16,rateChooseChooseChoose17,rateChooseChooseChoose18,rateChooseChooseChoose19,rateChooseChooseChoose20;


    /**
     * Number of revealed item rows, starting at 1 for the row present from the start. Add-item
     * raises it with no upper bound, so every drawing loop also stops at row 20.
     */
    private int ItemCount=1;

    /**
     * P_andS_Quotation_Number and OtherCustomerQuotation_Number are set by Q_No_Chooser and pick
     * the file-name pattern. llN_1, llN_2 and llN_3 record which of row N's three layouts was last
     * chosen; each button sets its own flag and clears the other two. All start false, so a row
     * whose buttons were never tapped draws no block and adds nothing to the total.
     */
    private boolean P_andS_Quotation_Number=false,OtherCustomerQuotation_Number=false,ll1_1=false,ll1_2=false,ll1_3=false,ll2_1=false,ll2_2=false,ll2_3=false,ll3_1=false,ll3_2=false,
            ll3_3=false,ll4_1=false,ll4_2=false,ll4_3=false,ll5_1=false,ll5_2=false,ll5_3=false,ll6_1=false,ll6_2=false,
            ll6_3=false,ll7_1=false,ll7_2=false,ll7_3=false,ll8_1=false,ll8_2=false,ll8_3=false,ll9_1=false,ll9_2=false,
            ll9_3=false,ll10_1=false,ll10_2=false,ll10_3=false,ll11_1=false,ll11_2=false,ll11_3=false,ll12_1=false,ll12_2=false,
            ll12_3=false,ll13_1=false,ll13_2=false,ll13_3=false,ll14_1=false,ll14_2=false,ll14_3=false,ll15_1=false,ll15_2=false,
            ll15_3=false,ll16_1=false,ll16_2=false,ll16_3=false,ll17_1=false,ll17_2=false,ll17_3=false,ll18_1=false,ll18_2=false,
            ll18_3=false,ll19_1=false,ll19_2=false,ll19_3=false,ll20_1=false,ll20_2=false,ll20_3=false;

    /**
     * C and CC hold the first and second choice texts of each row's two-choice layout (ids cN_1_1
     * and cN_1_2). Each is wrapped 140 wide at x 240, right of the divider at 235.
     */
    private EditText C1;
    private EditText C10;
    private EditText C11;
    private EditText C12;
    private EditText C13;
    private EditText C14;
    private EditText C15;
    private EditText C16;
    private EditText C17;
    private EditText C18;
    private EditText C19;
    private EditText C2;
    private EditText C20;
    private EditText C3;
    private EditText C4;
    private EditText C5;
    private EditText C6;
    private EditText C7;
    private EditText C8;
    private EditText C9;
    private EditText CC1;
    private EditText CC10;
    private EditText CC11;
    private EditText CC12;
    private EditText CC13;
    private EditText CC14;
    private EditText CC15;
    private EditText CC16;
    private EditText CC17;
    private EditText CC18;
    private EditText CC19;
    private EditText CC2;
    private EditText CC20;
    private EditText CC3;
    private EditText CC4;
    private EditText CC5;
    private EditText CC6;
    private EditText CC7;
    private EditText CC8;
    private EditText CC9;
    /**
     * CH holds the first of the three choice texts of each row's three-choice layout (ids cN_2_1);
     * it is laid out like the two-choice texts.
     */
    private EditText CH1;
    private EditText CH10;
    private EditText CH11;
    private EditText CH12;
    private EditText CH13;
    private EditText CH14;
    private EditText CH15;
    private EditText CH16;
    private EditText CH17;
    private EditText CH18;
    private EditText CH19;
    private EditText CH2;
    private EditText CH20;
    private EditText CH3;
    private EditText CH4;
    private EditText CH5;
    private EditText CH6;
    private EditText CH7;
    private EditText CH8;
    private EditText CH9;
    private EditText CHCH1;
    private EditText CHCH10;
    private EditText CHCH11;
    private EditText CHCH12;
    private EditText CHCH13;
    private EditText CHCH14;
    private EditText CHCH15;
    private EditText CHCH16;
    private EditText CHCH17;
    private EditText CHCH18;
    private EditText CHCH19;
    private EditText CHCH2;
    private EditText CHCH20;
    private EditText CHCH3;
    private EditText CHCH4;
    private EditText CHCH5;
    private EditText CHCH6;
    private EditText CHCH7;
    private EditText CHCH8;
    private EditText CHCH9;
    /**
     * CHCHCH holds the third of three choices. It is drawn below the second in the same way, and
     * its height also counts toward the row height.
     */
    private EditText CHCHCH1;
    private EditText CHCHCH10;
    private EditText CHCHCH11;
    private EditText CHCHCH12;
    private EditText CHCHCH13;
    private EditText CHCHCH14;
    private EditText CHCHCH15;
    private EditText CHCHCH16;
    private EditText CHCHCH17;
    private EditText CHCHCH18;
    private EditText CHCHCH19;
    private EditText CHCHCH2;
    private EditText CHCHCH20;
    private EditText CHCHCH3;
    private EditText CHCHCH4;
    private EditText CHCHCH5;
    private EditText CHCHCH6;
    private EditText CHCHCH7;
    private EditText CHCHCH8;
    private EditText CHCHCH9;
    /**
     * D holds each row's single-line description. It wraps at 300 wide from x 79, so a long text
     * makes the row taller, never wider.
     */
    private EditText D1;
    private EditText D10;
    private EditText D11;
    private EditText D12;
    private EditText D13;
    private EditText D14;
    private EditText D15;
    private EditText D16;
    private EditText D17;
    private EditText D18;
    private EditText D19;
    private EditText D2;
    private EditText D20;
    private EditText D3;
    private EditText D4;
    private EditText D5;
    private EditText D6;
    private EditText D7;
    private EditText D8;
    private EditText D9;
    /**
     * L is each whole row container. Add-item makes rows 2 to 20 visible in order; row 1 is never
     * hidden here.
     */
    private LinearLayout L1;
    private LinearLayout L10;
    private LinearLayout L11;
    private LinearLayout L12;
    private LinearLayout L13;
    private LinearLayout L14;
    private LinearLayout L15;
    private LinearLayout L16;
    private LinearLayout L17;
    private LinearLayout L18;
    private LinearLayout L19;
    private LinearLayout L2;
    private LinearLayout L20;
    private LinearLayout L3;
    private LinearLayout L4;
    private LinearLayout L5;
    private LinearLayout L6;
    private LinearLayout L7;
    private LinearLayout L8;
    private LinearLayout L9;
    /**
     * LL is the layout shown by a row's first button. That button's flag selects the single-line
     * drawing with D, Q and R.
     */
    private LinearLayout LL1;
    private LinearLayout LL10;
    private LinearLayout LL11;
    private LinearLayout LL12;
    private LinearLayout LL13;
    private LinearLayout LL14;
    private LinearLayout LL15;
    private LinearLayout LL16;
    private LinearLayout LL17;
    private LinearLayout LL18;
    private LinearLayout LL19;
    private LinearLayout LL2;
    private LinearLayout LL20;
    private LinearLayout LL3;
    private LinearLayout LL4;
    private LinearLayout LL5;
    private LinearLayout LL6;
    private LinearLayout LL7;
    private LinearLayout LL8;
    private LinearLayout LL9;
    /**
     * LLL is shown by the second button. Its flag selects the two-choice drawing with MD, C, CC,
     * QL, RC and RCC.
     */
    private LinearLayout LLL1;
    private LinearLayout LLL10;
    private LinearLayout LLL11;
    private LinearLayout LLL12;
    private LinearLayout LLL13;
    private LinearLayout LLL14;
    private LinearLayout LLL15;
    private LinearLayout LLL16;
    private LinearLayout LLL17;
    private LinearLayout LLL18;
    private LinearLayout LLL19;
    private LinearLayout LLL2;
    private LinearLayout LLL20;
    private LinearLayout LLL3;
    private LinearLayout LLL4;
    private LinearLayout LLL5;
    private LinearLayout LLL6;
    private LinearLayout LLL7;
    private LinearLayout LLL8;
    private LinearLayout LLL9;
    /**
     * LLLL is shown by the third button. Its flag selects the three-choice drawing with MDD, CH to
     * CHCHCH, QLL and RCH to RCHCHCH.
     */
    private LinearLayout LLLL1;
    private LinearLayout LLLL2;
    private LinearLayout LLLL3;
    private LinearLayout LLLL4;
    private LinearLayout LLLL5;
    private LinearLayout LLLL6;
    private LinearLayout LLLL7;
    private LinearLayout LLLL8;
    private LinearLayout LLLL9;
    private LinearLayout LLLL10;
    private LinearLayout LLLL11;
    private LinearLayout LLLL12;
    private LinearLayout LLLL13;
    private LinearLayout LLLL14;
    private LinearLayout LLLL15;
    private LinearLayout LLLL16;
    private LinearLayout LLLL17;
    private LinearLayout LLLL18;
    private LinearLayout LLLL19;
    private LinearLayout LLLL20;
    /**
     * MD holds the main description of the two-choice layout, wrapped at 150 wide from x 79. Its
     * height plus 6 is compared with the stacked choices to set the row's height.
     */
    private EditText MD1;
    private EditText MD2;
    private EditText MD3;
    private EditText MD4;
    private EditText MD5;
    private EditText MD6;
    private EditText MD7;
    private EditText MD8;
    private EditText MD9;
    private EditText MD10;
    private EditText MD11;
    private EditText MD12;
    private EditText MD13;
    private EditText MD14;
    private EditText MD15;
    private EditText MD16;
    private EditText MD17;
    private EditText MD18;
    private EditText MD19;
    private EditText MD20;
    /**
     * MDD holds the main description of the three-choice layout. It is measured the same way,
     * against three stacked choices.
     */
    private EditText MDD1;
    private EditText MDD2;
    private EditText MDD3;
    private EditText MDD4;
    private EditText MDD5;
    private EditText MDD6;
    private EditText MDD7;
    private EditText MDD8;
    private EditText MDD9;
    private EditText MDD10;
    private EditText MDD11;
    private EditText MDD12;
    private EditText MDD13;
    private EditText MDD14;
    private EditText MDD15;
    private EditText MDD16;
    private EditText MDD17;
    private EditText MDD18;
    private EditText MDD19;
    private EditText MDD20;
    /**
     * Q holds the single-line quantity. The text is drawn exactly as typed and also parsed for the
     * amount.
     */
    private EditText Q1;
    private EditText Q2;
    private EditText Q3;
    private EditText Q4;
    private EditText Q5;
    private EditText Q6;
    private EditText Q7;
    private EditText Q8;
    private EditText Q9;
    private EditText Q10;
    private EditText Q11;
    private EditText Q12;
    private EditText Q13;
    private EditText Q14;
    private EditText Q15;
    private EditText Q16;
    private EditText Q17;
    private EditText Q18;
    private EditText Q19;
    private EditText Q20;
    /**
     * QL holds one quantity shared by both choices of the two-choice layout. It is drawn on each
     * choice line and multiplies each choice's own rate.
     */
    private EditText QL1;
    private EditText QL2;
    private EditText QL3;
    private EditText QL4;
    private EditText QL5;
    private EditText QL6;
    private EditText QL7;
    private EditText QL8;
    private EditText QL9;
    private EditText QL10;
    private EditText QL11;
    private EditText QL12;
    private EditText QL13;
    private EditText QL14;
    private EditText QL15;
    private EditText QL16;
    private EditText QL17;
    private EditText QL18;
    private EditText QL19;
    private EditText QL20;
    /**
     * QLL holds one quantity shared by all three choices of the three-choice layout.
     */
    private EditText QLL1;
    private EditText QLL2;
    private EditText QLL3;
    private EditText QLL4;
    private EditText QLL5;
    private EditText QLL6;
    private EditText QLL7;
    private EditText QLL8;
    private EditText QLL9;
    private EditText QLL10;
    private EditText QLL11;
    private EditText QLL12;
    private EditText QLL13;
    private EditText QLL14;
    private EditText QLL15;
    private EditText QLL16;
    private EditText QLL17;
    private EditText QLL18;
    private EditText QLL19;
    private EditText QLL20;
    /**
     * R holds the single-line rate. It is drawn right-aligned so that it ends at x 479, inside the
     * Rate column.
     */
    private EditText R1;
    private EditText R2;
    private EditText R3;
    private EditText R4;
    private EditText R5;
    private EditText R6;
    private EditText R7;
    private EditText R8;
    private EditText R9;
    private EditText R10;
    private EditText R11;
    private EditText R12;
    private EditText R13;
    private EditText R14;
    private EditText R15;
    private EditText R16;
    private EditText R17;
    private EditText R18;
    private EditText R19;
    private EditText R20;
    /**
     * RC holds the rate of the first choice in the two-choice layout; its amount is drawn on the
     * first choice line.
     */
    private EditText RC1;
    private EditText RC2;
    private EditText RC3;
    private EditText RC4;
    private EditText RC5;
    private EditText RC6;
    private EditText RC7;
    private EditText RC8;
    private EditText RC9;
    private EditText RC10;
    private EditText RC11;
    private EditText RC12;
    private EditText RC13;
    private EditText RC14;
    private EditText RC15;
    private EditText RC16;
    private EditText RC17;
    private EditText RC18;
    private EditText RC19;
    private EditText RC20;
    /**
     * RCC holds the rate of the second choice. It is parsed where that choice's line is drawn.
     */
    private EditText RCC1;
    private EditText RCC2;
    private EditText RCC3;
    private EditText RCC4;
    private EditText RCC5;
    private EditText RCC6;
    private EditText RCC7;
    private EditText RCC8;
    private EditText RCC9;
    private EditText RCC10;
    private EditText RCC11;
    private EditText RCC12;
    private EditText RCC13;
    private EditText RCC14;
    private EditText RCC15;
    private EditText RCC16;
    private EditText RCC17;
    private EditText RCC18;
    private EditText RCC19;
    private EditText RCC20;
    /**
     * RCH holds the rate of the first of three choices.
     */
    private EditText RCH1;
    private EditText RCH2;
    private EditText RCH3;
    private EditText RCH4;
    private EditText RCH5;
    private EditText RCH6;
    private EditText RCH7;
    private EditText RCH8;
    private EditText RCH9;
    private EditText RCH10;
    private EditText RCH11;
    private EditText RCH12;
    private EditText RCH13;
    private EditText RCH14;
    private EditText RCH15;
    private EditText RCH16;
    private EditText RCH17;
    private EditText RCH18;
    private EditText RCH19;
    private EditText RCH20;
    /**
     * RCHCH holds the rate of the second of three choices.
     */
    private EditText RCHCH1;
    private EditText RCHCH2;
    private EditText RCHCH3;
    private EditText RCHCH4;
    private EditText RCHCH5;
    private EditText RCHCH6;
    private EditText RCHCH7;
    private EditText RCHCH8;
    private EditText RCHCH9;
    private EditText RCHCH10;
    private EditText RCHCH11;
    private EditText RCHCH12;
    private EditText RCHCH13;
    private EditText RCHCH14;
    private EditText RCHCH15;
    private EditText RCHCH16;
    private EditText RCHCH17;
    private EditText RCHCH18;
    private EditText RCHCH19;
    private EditText RCHCH20;
    /**
     * RCHCHCH holds the rate of the third of three choices.
     */
    private EditText RCHCHCH1;
    private EditText RCHCHCH2;
    private EditText RCHCHCH3;
    private EditText RCHCHCH4;
    private EditText RCHCHCH5;
    private EditText RCHCHCH6;
    private EditText RCHCHCH7;
    private EditText RCHCHCH8;
    private EditText RCHCHCH9;
    private EditText RCHCHCH10;
    private EditText RCHCHCH11;
    private EditText RCHCHCH12;
    private EditText RCHCHCH13;
    private EditText RCHCHCH14;
    private EditText RCHCHCH15;
    private EditText RCHCHCH16;
    private EditText RCHCHCH17;
    private EditText RCHCHCH18;
    private EditText RCHCHCH19;
    private EditText RCHCHCH20;


    /**
     * The Quote To and title boxes. A Make is refused when Quote To is empty, and both texts feed
     * the page and the file name.
     */
    private EditText QuotationTitleEditText, QuoteToEditText;
    /**
     * Holds the counter value that ends up in the file name. makeQuotation sets it twice, and the
     * second value, quotation_count_other, is the one used.
     */
    private int QC;

    /**
     * Text of the current row's choice quantity and choice rate boxes, written the same way as the
     * Strings above while drawing.
     */
    private String QLLS1;
    private String QLS1;
    private String RCCS1;
    private String RCHCHCHS1;
    private String RCHCHS1;

    /**
     * 1 makes a quotation and 2 an invoice, as the starting screen sends under
     * recognize_this_is_quote_or_bill.
     */
    private int QuoteOrBill;

    /**
     * One document per Make: its page being drawn, the total of the single-line rows drawn so far,
     * and the saved preference that the typed Quote To names (resultCount 0 when none does).
     */
    private PdfDocument quotationPdf;
    private PdfDocument.Page openPage;
    private double GrandTotalOfRows;
    /**
     * The result of the preference query in drawQuotation. It is left open and on its first row so
     * that drawQuotationEnd can read the terms on whichever page they land. It is closed before
     * the next query replaces it.
     */
    private Cursor cursor;
    private int resultCount;

    /**
     * Each row's views, and (taken at each Make) each row's shape flags, in the order useRow
     * hands them to the row-1 names.
     */
    private EditText[][] RowViews;
    /**
     * A snapshot rather than the live flags, because useRow overwrites ll1_1 to ll1_3 while
     * drawing. Without it, row 1's own shape would be lost once row 2 had been drawn.
     */
    private boolean[][] RowShapes;

    /**
     * Binds every view by id, then wires add-item, the sixty row buttons and Make. RowViews is
     * built last because its rows copy field values that must already be bound.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first; a findViewById before it would find no views.
        setContentView(R.layout.activity_make_quotations);
        // Ids follow the row number: d1 to d20 are the single-line descriptions.
        D1 = findViewById(R.id.d1);
        D2 = findViewById(R.id.d2);
        D3 = findViewById(R.id.d3);
        D4 = findViewById(R.id.d4);
        D5 = findViewById(R.id.d5);
        D6 = findViewById(R.id.d6);
        D7 = findViewById(R.id.d7);
        D8 = findViewById(R.id.d8);
        D9 = findViewById(R.id.d9);
        D10 = findViewById(R.id.d10);
        D11 = findViewById(R.id.d11);
        D12 = findViewById(R.id.d12);
        D13 = findViewById(R.id.d13);
        D14 = findViewById(R.id.d14);
        D15 = findViewById(R.id.d15);
        D16 = findViewById(R.id.d16);
        D17 = findViewById(R.id.d17);
        D18 = findViewById(R.id.d18);
        D19 = findViewById(R.id.d19);
        D20 = findViewById(R.id.d20);
        // q1 to q20 are the single-line quantities.
        Q1 = findViewById(R.id.q1);
        Q2 = findViewById(R.id.q2);
        Q3 = findViewById(R.id.q3);
        Q4 = findViewById(R.id.q4);
        Q5 = findViewById(R.id.q5);
        Q6 = findViewById(R.id.q6);
        Q7 = findViewById(R.id.q7);
        Q8 = findViewById(R.id.q8);
        Q9 = findViewById(R.id.q9);
        Q10 = findViewById(R.id.q10);
        Q11 = findViewById(R.id.q11);
        Q12 = findViewById(R.id.q12);
        Q13 = findViewById(R.id.q13);
        Q14 = findViewById(R.id.q14);
        Q15 = findViewById(R.id.q15);
        Q16 = findViewById(R.id.q16);
        Q17 = findViewById(R.id.q17);
        Q18 = findViewById(R.id.q18);
        Q19 = findViewById(R.id.q19);
        Q20 = findViewById(R.id.q20);
        // r1 to r20 are the single-line rates.
        R1 = findViewById(R.id.r1);
        R2 = findViewById(R.id.r2);
        R3 = findViewById(R.id.r3);
        R4 = findViewById(R.id.r4);
        R5 = findViewById(R.id.r5);
        R6 = findViewById(R.id.r6);
        R7 = findViewById(R.id.r7);
        R8 = findViewById(R.id.r8);
        R9 = findViewById(R.id.r9);
        R10 = findViewById(R.id.r10);
        R11 = findViewById(R.id.r11);
        R12 = findViewById(R.id.r12);
        R13 = findViewById(R.id.r13);
        R14 = findViewById(R.id.r14);
        R15 = findViewById(R.id.r15);
        R16 = findViewById(R.id.r16);
        R17 = findViewById(R.id.r17);
        R18 = findViewById(R.id.r18);
        R19 = findViewById(R.id.r19);
        R20 = findViewById(R.id.r20);
        // mdN_1 is the two-choice main description; mdN_2, bound further down, is the three-choice
        // one.
        MD1 = findViewById(R.id.md1_1);
        MD2 = findViewById(R.id.md2_1);
        MD3 = findViewById(R.id.md3_1);
        MD4 = findViewById(R.id.md4_1);
        MD5 = findViewById(R.id.md5_1);
        MD6 = findViewById(R.id.md6_1);
        MD7 = findViewById(R.id.md7_1);
        MD8 = findViewById(R.id.md8_1);
        MD9 = findViewById(R.id.md9_1);
        MD10 = findViewById(R.id.md10_1);
        MD11 = findViewById(R.id.md11_1);
        MD12 = findViewById(R.id.md12_1);
        MD13 = findViewById(R.id.md13_1);
        MD14 = findViewById(R.id.md14_1);
        MD15 = findViewById(R.id.md15_1);
        MD16 = findViewById(R.id.md16_1);
        MD17 = findViewById(R.id.md17_1);
        MD18 = findViewById(R.id.md18_1);
        MD19 = findViewById(R.id.md19_1);
        MD20 = findViewById(R.id.md20_1);
        // cN_1_1 and cN_1_2 are the two-choice texts. The middle digit 1 marks the two-choice
        // layout and the last digit marks the choice.
        C1 = findViewById(R.id.c1_1_1);
        C2 = findViewById(R.id.c2_1_1);
        C3 = findViewById(R.id.c3_1_1);
        C4 = findViewById(R.id.c4_1_1);
        C5 = findViewById(R.id.c5_1_1);
        C6 = findViewById(R.id.c6_1_1);
        C7 = findViewById(R.id.c7_1_1);
        C8 = findViewById(R.id.c8_1_1);
        C9 = findViewById(R.id.c9_1_1);
        C10 = findViewById(R.id.c10_1_1);
        C11 = findViewById(R.id.c11_1_1);
        C12 = findViewById(R.id.c12_1_1);
        C13 = findViewById(R.id.c13_1_1);
        C14 = findViewById(R.id.c14_1_1);
        C15 = findViewById(R.id.c15_1_1);
        C16 = findViewById(R.id.c16_1_1);
        C17 = findViewById(R.id.c17_1_1);
        C18 = findViewById(R.id.c18_1_1);
        C19 = findViewById(R.id.c19_1_1);
        C20 = findViewById(R.id.c20_1_1);
        CC1 = findViewById(R.id.c1_1_2);
        CC2 = findViewById(R.id.c2_1_2);
        CC3 = findViewById(R.id.c3_1_2);
        CC4 = findViewById(R.id.c4_1_2);
        CC5 = findViewById(R.id.c5_1_2);
        CC6 = findViewById(R.id.c6_1_2);
        CC7 = findViewById(R.id.c7_1_2);
        CC8 = findViewById(R.id.c8_1_2);
        CC9 = findViewById(R.id.c9_1_2);
        CC10 = findViewById(R.id.c10_1_2);
        CC11 = findViewById(R.id.c11_1_2);
        CC12 = findViewById(R.id.c12_1_2);
        CC13 = findViewById(R.id.c13_1_2);
        CC14 = findViewById(R.id.c14_1_2);
        CC15 = findViewById(R.id.c15_1_2);
        CC16 = findViewById(R.id.c16_1_2);
        CC17 = findViewById(R.id.c17_1_2);
        CC18 = findViewById(R.id.c18_1_2);
        CC19 = findViewById(R.id.c19_1_2);
        CC20 = findViewById(R.id.c20_1_2);
        // rN_1_1 and rN_1_2 are the two-choice rates; their last digit matches the choice text
        // above.
        RC1 = findViewById(R.id.r1_1_1);
        RC2 = findViewById(R.id.r2_1_1);
        RC3 = findViewById(R.id.r3_1_1);
        RC4 = findViewById(R.id.r4_1_1);
        RC5 = findViewById(R.id.r5_1_1);
        RC6 = findViewById(R.id.r6_1_1);
        RC7 = findViewById(R.id.r7_1_1);
        RC8 = findViewById(R.id.r8_1_1);
        RC9 = findViewById(R.id.r9_1_1);
        RC10 = findViewById(R.id.r10_1_1);
        RC11 = findViewById(R.id.r11_1_1);
        RC12 = findViewById(R.id.r12_1_1);
        RC13 = findViewById(R.id.r13_1_1);
        RC14 = findViewById(R.id.r14_1_1);
        RC15 = findViewById(R.id.r15_1_1);
        RC16 = findViewById(R.id.r16_1_1);
        RC17 = findViewById(R.id.r17_1_1);
        RC18 = findViewById(R.id.r18_1_1);
        RC19 = findViewById(R.id.r19_1_1);
        RC20 = findViewById(R.id.r20_1_1);
        RCC1 = findViewById(R.id.r1_1_2);
        RCC2 = findViewById(R.id.r2_1_2);
        RCC3 = findViewById(R.id.r3_1_2);
        RCC4 = findViewById(R.id.r4_1_2);
        RCC5 = findViewById(R.id.r5_1_2);
        RCC6 = findViewById(R.id.r6_1_2);
        RCC7 = findViewById(R.id.r7_1_2);
        RCC8 = findViewById(R.id.r8_1_2);
        RCC9 = findViewById(R.id.r9_1_2);
        RCC10 = findViewById(R.id.r10_1_2);
        RCC11 = findViewById(R.id.r11_1_2);
        RCC12 = findViewById(R.id.r12_1_2);
        RCC13 = findViewById(R.id.r13_1_2);
        RCC14 = findViewById(R.id.r14_1_2);
        RCC15 = findViewById(R.id.r15_1_2);
        RCC16 = findViewById(R.id.r16_1_2);
        RCC17 = findViewById(R.id.r17_1_2);
        RCC18 = findViewById(R.id.r18_1_2);
        RCC19 = findViewById(R.id.r19_1_2);
        RCC20 = findViewById(R.id.r20_1_2);
        // qN_2 is the shared quantity of the two-choice layout; qN_3, further down, is that of the
        // three-choice layout.
        QL1 = findViewById(R.id.q1_2);
        QL2 = findViewById(R.id.q2_2);
        QL3 = findViewById(R.id.q3_2);
        QL4 = findViewById(R.id.q4_2);
        QL5 = findViewById(R.id.q5_2);
        QL6 = findViewById(R.id.q6_2);
        QL7 = findViewById(R.id.q7_2);
        QL8 = findViewById(R.id.q8_2);
        QL9 = findViewById(R.id.q9_2);
        QL10 = findViewById(R.id.q10_2);
        QL11 = findViewById(R.id.q11_2);
        QL12 = findViewById(R.id.q12_2);
        QL13 = findViewById(R.id.q13_2);
        QL14 = findViewById(R.id.q14_2);
        QL15 = findViewById(R.id.q15_2);
        QL16 = findViewById(R.id.q16_2);
        QL17 = findViewById(R.id.q17_2);
        QL18 = findViewById(R.id.q18_2);
        QL19 = findViewById(R.id.q19_2);
        QL20 = findViewById(R.id.q20_2);
        MDD1 = findViewById(R.id.md1_2);
        MDD2 = findViewById(R.id.md2_2);
        MDD3 = findViewById(R.id.md3_2);
        MDD4 = findViewById(R.id.md4_2);
        MDD5 = findViewById(R.id.md5_2);
        MDD6 = findViewById(R.id.md6_2);
        MDD7 = findViewById(R.id.md7_2);
        MDD8 = findViewById(R.id.md8_2);
        MDD9 = findViewById(R.id.md9_2);
        MDD10 = findViewById(R.id.md10_2);
        MDD11 = findViewById(R.id.md11_2);
        MDD12 = findViewById(R.id.md12_2);
        MDD13 = findViewById(R.id.md13_2);
        MDD14 = findViewById(R.id.md14_2);
        MDD15 = findViewById(R.id.md15_2);
        MDD16 = findViewById(R.id.md16_2);
        MDD17 = findViewById(R.id.md17_2);
        MDD18 = findViewById(R.id.md18_2);
        MDD19 = findViewById(R.id.md19_2);
        MDD20 = findViewById(R.id.md20_2);
        // cN_2_1 to cN_2_3 are the three-choice texts, bound family by family for all twenty rows.
        CH1 = findViewById(R.id.c1_2_1);
        CH2 = findViewById(R.id.c2_2_1);
        CH3 = findViewById(R.id.c3_2_1);
        CH4 = findViewById(R.id.c4_2_1);
        CH5 = findViewById(R.id.c5_2_1);
        CH6 = findViewById(R.id.c6_2_1);
        CH7 = findViewById(R.id.c7_2_1);
        CH8 = findViewById(R.id.c8_2_1);
        CH9 = findViewById(R.id.c9_2_1);
        CH10 = findViewById(R.id.c10_2_1);
        CH11 = findViewById(R.id.c11_2_1);
        CH12 = findViewById(R.id.c12_2_1);
        CH13 = findViewById(R.id.c13_2_1);
        CH14 = findViewById(R.id.c14_2_1);
        CH15 = findViewById(R.id.c15_2_1);
        CH16 = findViewById(R.id.c16_2_1);
        CH17 = findViewById(R.id.c17_2_1);
        CH18 = findViewById(R.id.c18_2_1);
        CH19 = findViewById(R.id.c19_2_1);
        CH20 = findViewById(R.id.c20_2_1);
        CHCH1 = findViewById(R.id.c1_2_2);
        CHCH2 = findViewById(R.id.c2_2_2);
        CHCH3 = findViewById(R.id.c3_2_2);
        CHCH4 = findViewById(R.id.c4_2_2);
        CHCH5 = findViewById(R.id.c5_2_2);
        CHCH6 = findViewById(R.id.c6_2_2);
        CHCH7 = findViewById(R.id.c7_2_2);
        CHCH8 = findViewById(R.id.c8_2_2);
        CHCH9 = findViewById(R.id.c9_2_2);
        CHCH10 = findViewById(R.id.c10_2_2);
        CHCH11 = findViewById(R.id.c11_2_2);
        CHCH12 = findViewById(R.id.c12_2_2);
        CHCH13 = findViewById(R.id.c13_2_2);
        CHCH14 = findViewById(R.id.c14_2_2);
        CHCH15 = findViewById(R.id.c15_2_2);
        CHCH16 = findViewById(R.id.c16_2_2);
        CHCH17 = findViewById(R.id.c17_2_2);
        CHCH18 = findViewById(R.id.c18_2_2);
        CHCH19 = findViewById(R.id.c19_2_2);
        CHCH20 = findViewById(R.id.c20_2_2);
        CHCHCH1 = findViewById(R.id.c1_2_3);
        CHCHCH2 = findViewById(R.id.c2_2_3);
        CHCHCH3 = findViewById(R.id.c3_2_3);
        CHCHCH4 = findViewById(R.id.c4_2_3);
        CHCHCH5 = findViewById(R.id.c5_2_3);
        CHCHCH6 = findViewById(R.id.c6_2_3);
        CHCHCH7 = findViewById(R.id.c7_2_3);
        CHCHCH8 = findViewById(R.id.c8_2_3);
        CHCHCH9 = findViewById(R.id.c9_2_3);
        CHCHCH10 = findViewById(R.id.c10_2_3);
        CHCHCH11 = findViewById(R.id.c11_2_3);
        CHCHCH12 = findViewById(R.id.c12_2_3);
        CHCHCH13 = findViewById(R.id.c13_2_3);
        CHCHCH14 = findViewById(R.id.c14_2_3);
        CHCHCH15 = findViewById(R.id.c15_2_3);
        CHCHCH16 = findViewById(R.id.c16_2_3);
        CHCHCH17 = findViewById(R.id.c17_2_3);
        CHCHCH18 = findViewById(R.id.c18_2_3);
        CHCHCH19 = findViewById(R.id.c19_2_3);
        CHCHCH20 = findViewById(R.id.c20_2_3);
        // rN_2_1 to rN_2_3 are the three-choice rates; their last digit matches the choice text.
        RCH1 = findViewById(R.id.r1_2_1);
        RCH2 = findViewById(R.id.r2_2_1);
        RCH3 = findViewById(R.id.r3_2_1);
        RCH4 = findViewById(R.id.r4_2_1);
        RCH5 = findViewById(R.id.r5_2_1);
        RCH6 = findViewById(R.id.r6_2_1);
        RCH7 = findViewById(R.id.r7_2_1);
        RCH8 = findViewById(R.id.r8_2_1);
        RCH9 = findViewById(R.id.r9_2_1);
        RCH10 = findViewById(R.id.r10_2_1);
        RCH11 = findViewById(R.id.r11_2_1);
        RCH12 = findViewById(R.id.r12_2_1);
        RCH13 = findViewById(R.id.r13_2_1);
        RCH14 = findViewById(R.id.r14_2_1);
        RCH15 = findViewById(R.id.r15_2_1);
        RCH16 = findViewById(R.id.r16_2_1);
        RCH17 = findViewById(R.id.r17_2_1);
        RCH18 = findViewById(R.id.r18_2_1);
        RCH19 = findViewById(R.id.r19_2_1);
        RCH20 = findViewById(R.id.r20_2_1);
        RCHCH1 = findViewById(R.id.r1_2_2);
        RCHCH2 = findViewById(R.id.r2_2_2);
        RCHCH3 = findViewById(R.id.r3_2_2);
        RCHCH4 = findViewById(R.id.r4_2_2);
        RCHCH5 = findViewById(R.id.r5_2_2);
        RCHCH6 = findViewById(R.id.r6_2_2);
        RCHCH7 = findViewById(R.id.r7_2_2);
        RCHCH8 = findViewById(R.id.r8_2_2);
        RCHCH9 = findViewById(R.id.r9_2_2);
        RCHCH10 = findViewById(R.id.r10_2_2);
        RCHCH11 = findViewById(R.id.r11_2_2);
        RCHCH12 = findViewById(R.id.r12_2_2);
        RCHCH13 = findViewById(R.id.r13_2_2);
        RCHCH14 = findViewById(R.id.r14_2_2);
        RCHCH15 = findViewById(R.id.r15_2_2);
        RCHCH16 = findViewById(R.id.r16_2_2);
        RCHCH17 = findViewById(R.id.r17_2_2);
        RCHCH18 = findViewById(R.id.r18_2_2);
        RCHCH19 = findViewById(R.id.r19_2_2);
        RCHCH20 = findViewById(R.id.r20_2_2);
        RCHCHCH1 = findViewById(R.id.r1_2_3);
        RCHCHCH2 = findViewById(R.id.r2_2_3);
        RCHCHCH3 = findViewById(R.id.r3_2_3);
        RCHCHCH4 = findViewById(R.id.r4_2_3);
        RCHCHCH5 = findViewById(R.id.r5_2_3);
        RCHCHCH6 = findViewById(R.id.r6_2_3);
        RCHCHCH7 = findViewById(R.id.r7_2_3);
        RCHCHCH8 = findViewById(R.id.r8_2_3);
        RCHCHCH9 = findViewById(R.id.r9_2_3);
        RCHCHCH10 = findViewById(R.id.r10_2_3);
        RCHCHCH11 = findViewById(R.id.r11_2_3);
        RCHCHCH12 = findViewById(R.id.r12_2_3);
        RCHCHCH13 = findViewById(R.id.r13_2_3);
        RCHCHCH14 = findViewById(R.id.r14_2_3);
        RCHCHCH15 = findViewById(R.id.r15_2_3);
        RCHCHCH16 = findViewById(R.id.r16_2_3);
        RCHCHCH17 = findViewById(R.id.r17_2_3);
        RCHCHCH18 = findViewById(R.id.r18_2_3);
        RCHCHCH19 = findViewById(R.id.r19_2_3);
        RCHCHCH20 = findViewById(R.id.r20_2_3);
        QLL1 = findViewById(R.id.q1_3);
        QLL2 = findViewById(R.id.q2_3);
        QLL3 = findViewById(R.id.q3_3);
        QLL4 = findViewById(R.id.q4_3);
        QLL5 = findViewById(R.id.q5_3);
        QLL6 = findViewById(R.id.q6_3);
        QLL7 = findViewById(R.id.q7_3);
        QLL8 = findViewById(R.id.q8_3);
        QLL9 = findViewById(R.id.q9_3);
        QLL10 = findViewById(R.id.q10_3);
        QLL11 = findViewById(R.id.q11_3);
        QLL12 = findViewById(R.id.q12_3);
        QLL13 = findViewById(R.id.q13_3);
        QLL14 = findViewById(R.id.q14_3);
        QLL15 = findViewById(R.id.q15_3);
        QLL16 = findViewById(R.id.q16_3);
        QLL17 = findViewById(R.id.q17_3);
        QLL18 = findViewById(R.id.q18_3);
        QLL19 = findViewById(R.id.q19_3);
        QLL20 = findViewById(R.id.q20_3);

        // lN are the row containers that add-item reveals.
        L1 = findViewById(R.id.l1);
        L2 = findViewById(R.id.l2);
        L3 = findViewById(R.id.l3);
        L4 = findViewById(R.id.l4);
        L5 = findViewById(R.id.l5);
        L6 = findViewById(R.id.l6);
        L7 = findViewById(R.id.l7);
        L8 = findViewById(R.id.l8);
        L9 = findViewById(R.id.l9);
        L10 = findViewById(R.id.l10);
        L11 = findViewById(R.id.l11);
        L12 = findViewById(R.id.l12);
        L13 = findViewById(R.id.l13);
        L14 = findViewById(R.id.l14);
        L15 = findViewById(R.id.l15);
        L16 = findViewById(R.id.l16);
        L17 = findViewById(R.id.l17);
        L18 = findViewById(R.id.l18);
        L19 = findViewById(R.id.l19);
        L20 = findViewById(R.id.l20);

        // lN_1, lN_2 and lN_3 are each row's three alternative layouts. Each tap on one of the
        // row's buttons leaves exactly one of them visible.
        LL1 = findViewById(R.id.l1_1);
        LL2 = findViewById(R.id.l2_1);
        LL3 = findViewById(R.id.l3_1);
        LL4 = findViewById(R.id.l4_1);
        LL5 = findViewById(R.id.l5_1);
        LL6 = findViewById(R.id.l6_1);
        LL7 = findViewById(R.id.l7_1);
        LL8 = findViewById(R.id.l8_1);
        LL9 = findViewById(R.id.l9_1);
        LL10 = findViewById(R.id.l10_1);
        LL11 = findViewById(R.id.l11_1);
        LL12 = findViewById(R.id.l12_1);
        LL13 = findViewById(R.id.l13_1);
        LL14 = findViewById(R.id.l14_1);
        LL15 = findViewById(R.id.l15_1);
        LL16 = findViewById(R.id.l16_1);
        LL17 = findViewById(R.id.l17_1);
        LL18 = findViewById(R.id.l18_1);
        LL19 = findViewById(R.id.l19_1);
        LL20 = findViewById(R.id.l20_1);

        LLL1 = findViewById(R.id.l1_2);
        LLL2 = findViewById(R.id.l2_2);
        LLL3 = findViewById(R.id.l3_2);
        LLL4 = findViewById(R.id.l4_2);
        LLL5 = findViewById(R.id.l5_2);
        LLL6 = findViewById(R.id.l6_2);
        LLL7 = findViewById(R.id.l7_2);
        LLL8 = findViewById(R.id.l8_2);
        LLL9 = findViewById(R.id.l9_2);
        LLL10 = findViewById(R.id.l10_2);
        LLL11 = findViewById(R.id.l11_2);
        LLL12 = findViewById(R.id.l12_2);
        LLL13 = findViewById(R.id.l13_2);
        LLL14 = findViewById(R.id.l14_2);
        LLL15 = findViewById(R.id.l15_2);
        LLL16 = findViewById(R.id.l16_2);
        LLL17 = findViewById(R.id.l17_2);
        LLL18 = findViewById(R.id.l18_2);
        LLL19 = findViewById(R.id.l19_2);
        LLL20 = findViewById(R.id.l20_2);

        LLLL1 = findViewById(R.id.l1_3);
        LLLL2 = findViewById(R.id.l2_3);
        LLLL3 = findViewById(R.id.l3_3);
        LLLL4 = findViewById(R.id.l4_3);
        LLLL5 = findViewById(R.id.l5_3);
        LLLL6 = findViewById(R.id.l6_3);
        LLLL7 = findViewById(R.id.l7_3);
        LLLL8 = findViewById(R.id.l8_3);
        LLLL9 = findViewById(R.id.l9_3);
        LLLL10 = findViewById(R.id.l10_3);
        LLLL11 = findViewById(R.id.l11_3);
        LLLL12 = findViewById(R.id.l12_3);
        LLLL13 = findViewById(R.id.l13_3);
        LLLL14 = findViewById(R.id.l14_3);
        LLLL15 = findViewById(R.id.l15_3);
        LLLL16 = findViewById(R.id.l16_3);
        LLLL17 = findViewById(R.id.l17_3);
        LLLL18 = findViewById(R.id.l18_3);
        LLLL19 = findViewById(R.id.l19_3);
        LLLL20 = findViewById(R.id.l20_3);


        // Reveals the next row. ItemCount also bounds every drawing loop, so a row is drawn only
        // once it has been revealed.
        Button addItem = findViewById(R.id.add_item);
        addItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Raised before the checks. Starting from 1, the first tap makes 2 and shows row
                // 2, and the second makes 3 and shows row 3.
                ItemCount++;
                if (ItemCount == 1) {
                    L1.setVisibility(View.VISIBLE);
                }
                // The checks are cumulative, so each tap sets every row up to ItemCount visible
                // again; with ItemCount 5, rows 2 to 5 are set. Taps past 20 still raise ItemCount
                // but show nothing new, and the drawing loops stop at row 20.
                if (ItemCount >= 2) {
                    L2.setVisibility(View.VISIBLE);
                }

                if (ItemCount >= 3) {
                    L3.setVisibility(View.VISIBLE);
                }
                if (ItemCount >= 4) {
                    L4.setVisibility(View.VISIBLE);
                }

                if (ItemCount >= 5) {
                    L5.setVisibility(View.VISIBLE);
                }
                if (ItemCount >= 6) {
                    L6.setVisibility(View.VISIBLE);
                }

                if (ItemCount >= 7) {
                    L7.setVisibility(View.VISIBLE);
                }
                if (ItemCount >= 8) {
                    L8.setVisibility(View.VISIBLE);
                }
                if (ItemCount >= 9) {
                    L9.setVisibility(View.VISIBLE);
                }
                if (ItemCount >= 10) {
                    L10.setVisibility(View.VISIBLE);
                }
                if (ItemCount >= 11) {
                    L11.setVisibility(View.VISIBLE);
                }

                if (ItemCount >= 12) {
                    L12.setVisibility(View.VISIBLE);
                }
                if (ItemCount >= 13) {
                    L13.setVisibility(View.VISIBLE);
                }
                if (ItemCount >= 14) {
                    L14.setVisibility(View.VISIBLE);
                }
                if (ItemCount >= 15) {
                    L15.setVisibility(View.VISIBLE);
                }
                if (ItemCount >= 16) {
                    L16.setVisibility(View.VISIBLE);
                }
                if (ItemCount >= 17) {
                    L17.setVisibility(View.VISIBLE);
                }

                if (ItemCount >= 18) {
                    L18.setVisibility(View.VISIBLE);
                }
                if (ItemCount >= 19) {
                    L19.setVisibility(View.VISIBLE);
                }
                if (ItemCount >= 20) {
                    L20.setVisibility(View.VISIBLE);
                }
            }
        });

        // Each item row has three option buttons: the selected one turns pink
        // and only its matching layout is shown.
        final int Pink = Color.parseColor("#e91e63");
        // Blue marks the buttons not chosen. Each row's first button starts pink, the other two
        // blue.
        final int Blue = Color.parseColor("#2196f3");
        // Row 1's buttons b1_1 to b1_3 are final locals because the anonymous listeners below
        // capture them to recolor each other.
        final Button L1_1 = findViewById(R.id.b1_1);
        final Button L1_2 = findViewById(R.id.b1_2);
        final Button L1_3 = findViewById(R.id.b1_3);
        L1_1.setBackgroundColor(Pink);
        L1_2.setBackgroundColor(Blue);
        L1_3.setBackgroundColor(Blue);
        // First button: the single-line layout.
        L1_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the tapped button's flag stays true. The drawing checks the three flags in
                // turn and draws each true one, so clearing the other two keeps the row to one
                // block.
                ll1_1 = true;
                ll1_2 = false;
                ll1_3 = false;

                // The colors follow the flags: pink for the chosen button, blue for the other two.
                L1_1.setBackgroundColor(Pink);
                L1_2.setBackgroundColor(Blue);
                L1_3.setBackgroundColor(Blue);

                if (LLLL1.isShown()) {

                }
                // GONE, unlike INVISIBLE, also frees the hidden layouts' space, so only the chosen
                // layout takes room in the row.
                LL1.setVisibility(View.VISIBLE);
                LLL1.setVisibility(View.GONE);
                LLLL1.setVisibility(View.GONE);
            }
        });
        // Second button: the two-choice layout, with the same flag, color and visibility steps.
        L1_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll1_1 = false;
                ll1_2 = true;
                ll1_3 = false;

                L1_2.setBackgroundColor(Pink);
                L1_1.setBackgroundColor(Blue);
                L1_3.setBackgroundColor(Blue);
                LL1.setVisibility(View.GONE);
                LLL1.setVisibility(View.VISIBLE);
                LLLL1.setVisibility(View.GONE);
            }
        });
        // Third button: the three-choice layout.
        L1_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll1_1 = false;
                ll1_2 = false;
                ll1_3 = true;

                L1_3.setBackgroundColor(Pink);
                L1_1.setBackgroundColor(Blue);
                L1_2.setBackgroundColor(Blue);
                LL1.setVisibility(View.GONE);
                LLL1.setVisibility(View.GONE);
                LLLL1.setVisibility(View.VISIBLE);
            }
        });
        // Row 2 repeats row 1's wiring with ll2_1 to ll2_3 and LL2 to LLLL2. A Make copies these
        // flags into RowShapes[1].
        final Button L2_1 = findViewById(R.id.b2_1);
        final Button L2_2 = findViewById(R.id.b2_2);
        final Button L2_3 = findViewById(R.id.b2_3);
        L2_1.setBackgroundColor(Pink);
        L2_2.setBackgroundColor(Blue);
        L2_3.setBackgroundColor(Blue);
        L2_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               ll2_1 = true;
               ll2_2 = false;
               ll2_3 = false;

                L2_1.setBackgroundColor(Pink);
                L2_2.setBackgroundColor(Blue);
                L2_3.setBackgroundColor(Blue);
                LL2.setVisibility(View.VISIBLE);
                LLL2.setVisibility(View.GONE);
                LLLL2.setVisibility(View.GONE);
            }
        });
        L2_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll2_1 = false;
                ll2_2 = true;
                ll2_3 = false;

                L2_2.setBackgroundColor(Pink);
                L2_1.setBackgroundColor(Blue);
                L2_3.setBackgroundColor(Blue);
                LL2.setVisibility(View.GONE);
                LLL2.setVisibility(View.VISIBLE);
                LLLL2.setVisibility(View.GONE);
            }
        });
        L2_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll2_1 = false;
                ll2_2 = false;
                ll2_3 = true;

                L2_3.setBackgroundColor(Pink);
                L2_1.setBackgroundColor(Blue);
                L2_2.setBackgroundColor(Blue);
                LL2.setVisibility(View.GONE);
                LLL2.setVisibility(View.GONE);
                LLLL2.setVisibility(View.VISIBLE);
            }
        });
        // Row 3. Changing its flags does not affect a Make already running, which works from its
        // RowShapes snapshot.
        final Button L3_1 = findViewById(R.id.b3_1);
        final Button L3_2 = findViewById(R.id.b3_2);
        final Button L3_3 = findViewById(R.id.b3_3);
        L3_1.setBackgroundColor(Pink);
        L3_2.setBackgroundColor(Blue);
        L3_3.setBackgroundColor(Blue);
        L3_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll3_1 = true;
                ll3_2 = false;
                ll3_3 = false;

                L3_1.setBackgroundColor(Pink);
                L3_2.setBackgroundColor(Blue);
                L3_3.setBackgroundColor(Blue);
                LL3.setVisibility(View.VISIBLE);
                LLL3.setVisibility(View.GONE);
                LLLL3.setVisibility(View.GONE);
            }
        });
        L3_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll3_1 = false;
                ll3_2 = true;
                ll3_3 = false;

                L3_2.setBackgroundColor(Pink);
                L3_1.setBackgroundColor(Blue);
                L3_3.setBackgroundColor(Blue);
                LL3.setVisibility(View.GONE);
                LLL3.setVisibility(View.VISIBLE);
                LLLL3.setVisibility(View.GONE);
            }
        });
        L3_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll3_1 = false;
                ll3_2 = false;
                ll3_3 = true;

                L3_3.setBackgroundColor(Pink);
                L3_1.setBackgroundColor(Blue);
                L3_2.setBackgroundColor(Blue);
                LL3.setVisibility(View.GONE);
                LLL3.setVisibility(View.GONE);
                LLLL3.setVisibility(View.VISIBLE);
            }
        });
        // Row 4. Switching layouts keeps the text typed into a hidden layout; that text is simply
        // not drawn while its flag is false.
        final Button L4_1 = findViewById(R.id.b4_1);
        final Button L4_2 = findViewById(R.id.b4_2);
        final Button L4_3 = findViewById(R.id.b4_3);
        L4_1.setBackgroundColor(Pink);
        L4_2.setBackgroundColor(Blue);
        L4_3.setBackgroundColor(Blue);
        L4_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll4_1 = true;
                ll4_2 = false;
                ll4_3 = false;

                L4_1.setBackgroundColor(Pink);
                L4_2.setBackgroundColor(Blue);
                L4_3.setBackgroundColor(Blue);
                LL4.setVisibility(View.VISIBLE);
                LLL4.setVisibility(View.GONE);
                LLLL4.setVisibility(View.GONE);
            }
        });
        L4_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll4_1 = false;
                ll4_2 = true;
                ll4_3 = false;

                L4_2.setBackgroundColor(Pink);
                L4_1.setBackgroundColor(Blue);
                L4_3.setBackgroundColor(Blue);
                LL4.setVisibility(View.GONE);
                LLL4.setVisibility(View.VISIBLE);
                LLLL4.setVisibility(View.GONE);
            }
        });
        L4_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll4_1 = false;
                ll4_2 = false;
                ll4_3 = true;

                L4_3.setBackgroundColor(Pink);
                L4_1.setBackgroundColor(Blue);
                L4_2.setBackgroundColor(Blue);
                LL4.setVisibility(View.GONE);
                LLL4.setVisibility(View.GONE);
                LLLL4.setVisibility(View.VISIBLE);
            }
        });
        // Row 5. The button colors are for the screen only; what gets drawn follows ll5_1 to
        // ll5_3.
        final Button L5_1 = findViewById(R.id.b5_1);
        final Button L5_2 = findViewById(R.id.b5_2);
        final Button L5_3 = findViewById(R.id.b5_3);
        L5_1.setBackgroundColor(Pink);
        L5_2.setBackgroundColor(Blue);
        L5_3.setBackgroundColor(Blue);
        L5_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll5_1 = true;
                ll5_2 = false;
                ll5_3 = false;

                L5_1.setBackgroundColor(Pink);
                L5_2.setBackgroundColor(Blue);
                L5_3.setBackgroundColor(Blue);
                LL5.setVisibility(View.VISIBLE);
                LLL5.setVisibility(View.GONE);
                LLLL5.setVisibility(View.GONE);
            }
        });
        L5_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll5_1 = false;
                ll5_2 = true;
                ll5_3 = false;

                L5_2.setBackgroundColor(Pink);
                L5_1.setBackgroundColor(Blue);
                L5_3.setBackgroundColor(Blue);
                LL5.setVisibility(View.GONE);
                LLL5.setVisibility(View.VISIBLE);
                LLLL5.setVisibility(View.GONE);
            }
        });
        L5_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll5_1 = false;
                ll5_2 = false;
                ll5_3 = true;

                L5_3.setBackgroundColor(Pink);
                L5_1.setBackgroundColor(Blue);
                L5_2.setBackgroundColor(Blue);
                LL5.setVisibility(View.GONE);
                LLL5.setVisibility(View.GONE);
                LLLL5.setVisibility(View.VISIBLE);
            }
        });
        // Row 6. Tapping the chosen button again re-applies the same flags, colors and visibility,
        // so nothing changes.
        final Button L6_1 = findViewById(R.id.b6_1);
        final Button L6_2 = findViewById(R.id.b6_2);
        final Button L6_3 = findViewById(R.id.b6_3);
        L6_1.setBackgroundColor(Pink);
        L6_2.setBackgroundColor(Blue);
        L6_3.setBackgroundColor(Blue);
        L6_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll6_1 = true;
                ll6_2 = false;
                ll6_3 = false;

                L6_1.setBackgroundColor(Pink);
                L6_2.setBackgroundColor(Blue);
                L6_3.setBackgroundColor(Blue);
                LL6.setVisibility(View.VISIBLE);
                LLL6.setVisibility(View.GONE);
                LLLL6.setVisibility(View.GONE);
            }
        });
        L6_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll6_1 = false;
                ll6_2 = true;
                ll6_3 = false;

                L6_2.setBackgroundColor(Pink);
                L6_1.setBackgroundColor(Blue);
                L6_3.setBackgroundColor(Blue);
                LL6.setVisibility(View.GONE);
                LLL6.setVisibility(View.VISIBLE);
                LLLL6.setVisibility(View.GONE);
            }
        });
        L6_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll6_1 = false;
                ll6_2 = false;
                ll6_3 = true;

                L6_3.setBackgroundColor(Pink);
                L6_1.setBackgroundColor(Blue);
                L6_2.setBackgroundColor(Blue);
                LL6.setVisibility(View.GONE);
                LLL6.setVisibility(View.GONE);
                LLLL6.setVisibility(View.VISIBLE);
            }
        });
        // Row 7. Its flags matter only once ItemCount reaches 7, since every drawing loop stops at
        // ItemCount.
        final Button L7_1 = findViewById(R.id.b7_1);
        final Button L7_2 = findViewById(R.id.b7_2);
        final Button L7_3 = findViewById(R.id.b7_3);
        L7_1.setBackgroundColor(Pink);
        L7_2.setBackgroundColor(Blue);
        L7_3.setBackgroundColor(Blue);
        L7_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll7_1 = true;
                ll7_2 = false;
                ll7_3 = false;

                L7_1.setBackgroundColor(Pink);
                L7_2.setBackgroundColor(Blue);
                L7_3.setBackgroundColor(Blue);
                LL7.setVisibility(View.VISIBLE);
                LLL7.setVisibility(View.GONE);
                LLLL7.setVisibility(View.GONE);
            }
        });
        L7_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll7_1 = false;
                ll7_2 = true;
                ll7_3 = false;

                L7_2.setBackgroundColor(Pink);
                L7_1.setBackgroundColor(Blue);
                L7_3.setBackgroundColor(Blue);
                LL7.setVisibility(View.GONE);
                LLL7.setVisibility(View.VISIBLE);
                LLLL7.setVisibility(View.GONE);
            }
        });
        L7_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll7_1 = false;
                ll7_2 = false;
                ll7_3 = true;

                L7_3.setBackgroundColor(Pink);
                L7_1.setBackgroundColor(Blue);
                L7_2.setBackgroundColor(Blue);
                LL7.setVisibility(View.GONE);
                LLL7.setVisibility(View.GONE);
                LLLL7.setVisibility(View.VISIBLE);
            }
        });
        // Row 8. With the two-choice layout, the drawing parses QL8 and RC8, so both must hold
        // numbers or the Make stops with the number toast.
        final Button L8_1 = findViewById(R.id.b8_1);
        final Button L8_2 = findViewById(R.id.b8_2);
        final Button L8_3 = findViewById(R.id.b8_3);
        L8_1.setBackgroundColor(Pink);
        L8_2.setBackgroundColor(Blue);
        L8_3.setBackgroundColor(Blue);
        L8_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll8_1 = true;
                ll8_2 = false;
                ll8_3 = false;

                L8_1.setBackgroundColor(Pink);
                L8_2.setBackgroundColor(Blue);
                L8_3.setBackgroundColor(Blue);
                LL8.setVisibility(View.VISIBLE);
                LLL8.setVisibility(View.GONE);
                LLLL8.setVisibility(View.GONE);
            }
        });
        L8_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll8_1 = false;
                ll8_2 = true;
                ll8_3 = false;

                L8_2.setBackgroundColor(Pink);
                L8_1.setBackgroundColor(Blue);
                L8_3.setBackgroundColor(Blue);
                LL8.setVisibility(View.GONE);
                LLL8.setVisibility(View.VISIBLE);
                LLLL8.setVisibility(View.GONE);
            }
        });
        L8_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll8_1 = false;
                ll8_2 = false;
                ll8_3 = true;

                L8_3.setBackgroundColor(Pink);
                L8_1.setBackgroundColor(Blue);
                L8_2.setBackgroundColor(Blue);
                LL8.setVisibility(View.GONE);
                LLL8.setVisibility(View.GONE);
                LLLL8.setVisibility(View.VISIBLE);
            }
        });
        // Row 9. With the three-choice layout, the drawing parses QLL9 and RCH9, and the other two
        // rates as their lines are drawn.
        final Button L9_1 = findViewById(R.id.b9_1);
        final Button L9_2 = findViewById(R.id.b9_2);
        final Button L9_3 = findViewById(R.id.b9_3);
        L9_1.setBackgroundColor(Pink);
        L9_2.setBackgroundColor(Blue);
        L9_3.setBackgroundColor(Blue);
        L9_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll9_1 = true;
                ll9_2 = false;
                ll9_3 = false;

                L9_1.setBackgroundColor(Pink);
                L9_2.setBackgroundColor(Blue);
                L9_3.setBackgroundColor(Blue);
                LL9.setVisibility(View.VISIBLE);
                LLL9.setVisibility(View.GONE);
                LLLL9.setVisibility(View.GONE);
            }
        });
        L9_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll9_1 = false;
                ll9_2 = true;
                ll9_3 = false;

                L9_2.setBackgroundColor(Pink);
                L9_1.setBackgroundColor(Blue);
                L9_3.setBackgroundColor(Blue);
                LL9.setVisibility(View.GONE);
                LLL9.setVisibility(View.VISIBLE);
                LLLL9.setVisibility(View.GONE);
            }
        });
        L9_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll9_1 = false;
                ll9_2 = false;
                ll9_3 = true;

                L9_3.setBackgroundColor(Pink);
                L9_1.setBackgroundColor(Blue);
                L9_2.setBackgroundColor(Blue);
                LL9.setVisibility(View.GONE);
                LLL9.setVisibility(View.GONE);
                LLLL9.setVisibility(View.VISIBLE);
            }
        });

        // Row 10. From here on the item number in the first column has two digits, centred on x 65
        // like the others.
        final Button L10_1 = findViewById(R.id.b10_1);
        final Button L10_2 = findViewById(R.id.b10_2);
        final Button L10_3 = findViewById(R.id.b10_3);
        L10_1.setBackgroundColor(Pink);
        L10_2.setBackgroundColor(Blue);
        L10_3.setBackgroundColor(Blue);
        L10_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll10_1 = true;
                ll10_2 = false;
                ll10_3 = false;

                L10_1.setBackgroundColor(Pink);
                L10_2.setBackgroundColor(Blue);
                L10_3.setBackgroundColor(Blue);
                LL10.setVisibility(View.VISIBLE);
                LLL10.setVisibility(View.GONE);
                LLLL10.setVisibility(View.GONE);
            }
        });
        L10_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll10_1 = false;
                ll10_2 = true;
                ll10_3 = false;

                L10_2.setBackgroundColor(Pink);
                L10_1.setBackgroundColor(Blue);
                L10_3.setBackgroundColor(Blue);
                LL10.setVisibility(View.GONE);
                LLL10.setVisibility(View.VISIBLE);
                LLLL10.setVisibility(View.GONE);
            }
        });
        L10_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll10_1 = false;
                ll10_2 = false;
                ll10_3 = true;

                L10_3.setBackgroundColor(Pink);
                L10_1.setBackgroundColor(Blue);
                L10_2.setBackgroundColor(Blue);
                LL10.setVisibility(View.GONE);
                LLL10.setVisibility(View.GONE);
                LLLL10.setVisibility(View.VISIBLE);
            }
        });

        // Row 11. Its flags enter the snapshot at RowShapes[10] and its views at RowViews[10]; the
        // two indexes must stay in step for useRow.
        final Button L11_1 = findViewById(R.id.b11_1);
        final Button L11_2 = findViewById(R.id.b11_2);
        final Button L11_3 = findViewById(R.id.b11_3);
        L11_1.setBackgroundColor(Pink);
        L11_2.setBackgroundColor(Blue);
        L11_3.setBackgroundColor(Blue);
        L11_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll11_1 = true;
                ll11_2 = false;
                ll11_3 = false;

                L11_1.setBackgroundColor(Pink);
                L11_2.setBackgroundColor(Blue);
                L11_3.setBackgroundColor(Blue);
                LL11.setVisibility(View.VISIBLE);
                LLL11.setVisibility(View.GONE);
                LLLL11.setVisibility(View.GONE);
            }
        });
        L11_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll11_1 = false;
                ll11_2 = true;
                ll11_3 = false;

                L11_2.setBackgroundColor(Pink);
                L11_1.setBackgroundColor(Blue);
                L11_3.setBackgroundColor(Blue);
                LL11.setVisibility(View.GONE);
                LLL11.setVisibility(View.VISIBLE);
                LLLL11.setVisibility(View.GONE);
            }
        });
        L11_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll11_1 = false;
                ll11_2 = false;
                ll11_3 = true;

                L11_3.setBackgroundColor(Pink);
                L11_1.setBackgroundColor(Blue);
                L11_2.setBackgroundColor(Blue);
                LL11.setVisibility(View.GONE);
                LLL11.setVisibility(View.GONE);
                LLLL11.setVisibility(View.VISIBLE);
            }
        });

        // Row 12. A single-line choice adds its amount to the grand total; the other two layouts
        // only show their alternatives' amounts.
        final Button L12_1 = findViewById(R.id.b12_1);
        final Button L12_2 = findViewById(R.id.b12_2);
        final Button L12_3 = findViewById(R.id.b12_3);
        L12_1.setBackgroundColor(Pink);
        L12_2.setBackgroundColor(Blue);
        L12_3.setBackgroundColor(Blue);
        L12_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll12_1 = true;
                ll12_2 = false;
                ll12_3 = false;

                L12_1.setBackgroundColor(Pink);
                L12_2.setBackgroundColor(Blue);
                L12_3.setBackgroundColor(Blue);
                LL12.setVisibility(View.VISIBLE);
                LLL12.setVisibility(View.GONE);
                LLLL12.setVisibility(View.GONE);
            }
        });
        L12_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll12_1 = false;
                ll12_2 = true;
                ll12_3 = false;

                L12_2.setBackgroundColor(Pink);
                L12_1.setBackgroundColor(Blue);
                L12_3.setBackgroundColor(Blue);
                LL12.setVisibility(View.GONE);
                LLL12.setVisibility(View.VISIBLE);
                LLLL12.setVisibility(View.GONE);
            }
        });
        L12_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll12_1 = false;
                ll12_2 = false;
                ll12_3 = true;

                L12_3.setBackgroundColor(Pink);
                L12_1.setBackgroundColor(Blue);
                L12_2.setBackgroundColor(Blue);
                LL12.setVisibility(View.GONE);
                LLL12.setVisibility(View.GONE);
                LLLL12.setVisibility(View.VISIBLE);
            }
        });

        // Row 13's buttons use the ids bbb131 to bbb133, and the third button's listener is set
        // before the second's. The flags, colors and visibility each button sets match the other
        // rows.
        final Button L13_1 = findViewById(R.id.bbb131);
        final Button L13_2 = findViewById(R.id.bbb132);
        final Button L1313 = findViewById(R.id.bbb133);
        L13_1.setBackgroundColor(Pink);
        L13_2.setBackgroundColor(Blue);
        L1313.setBackgroundColor(Blue);
        L13_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll13_1 = true;
                ll13_2 = false;
                ll13_3 = false;

                L13_1.setBackgroundColor(Pink);
                L13_2.setBackgroundColor(Blue);
                L1313.setBackgroundColor(Blue);
                LL13.setVisibility(View.VISIBLE);
                LLL13.setVisibility(View.GONE);
                LLLL13.setVisibility(View.GONE);
            }
        });
        L1313.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll13_1 = false;
                ll13_2 = false;
                ll13_3 = true;

                L13_2.setBackgroundColor(Blue);
                L13_1.setBackgroundColor(Blue);
                L1313.setBackgroundColor(Pink);
                LL13.setVisibility(View.GONE);
                LLL13.setVisibility(View.GONE);
                LLLL13.setVisibility(View.VISIBLE);
            }
        });
        L13_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll13_1 = false;
                ll13_2 = true;
                ll13_3 = false;

                L13_2.setBackgroundColor(Pink);
                L13_1.setBackgroundColor(Blue);
                L1313.setBackgroundColor(Blue);
                LL13.setVisibility(View.GONE);
                LLL13.setVisibility(View.VISIBLE);
                LLLL13.setVisibility(View.GONE);
            }
        });
        // Row 14. Each listener sets all three flags, all three colors and all three visibilities,
        // so the row never ends with two layouts chosen.
        final Button L14_1 = findViewById(R.id.b14_1);
        final Button L14_2 = findViewById(R.id.b14_2);
        final Button L14_3 = findViewById(R.id.b14_3);
        L14_1.setBackgroundColor(Pink);
        L14_2.setBackgroundColor(Blue);
        L14_3.setBackgroundColor(Blue);
        L14_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll14_1 = true;
                ll14_2 = false;
                ll14_3 = false;

                L14_1.setBackgroundColor(Pink);
                L14_2.setBackgroundColor(Blue);
                L14_3.setBackgroundColor(Blue);
                LL14.setVisibility(View.VISIBLE);
                LLL14.setVisibility(View.GONE);
                LLLL14.setVisibility(View.GONE);
            }
        });
        L14_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll14_1 = false;
                ll14_2 = true;
                ll14_3 = false;

                L14_2.setBackgroundColor(Pink);
                L14_1.setBackgroundColor(Blue);
                L14_3.setBackgroundColor(Blue);
                LL14.setVisibility(View.GONE);
                LLL14.setVisibility(View.VISIBLE);
                LLLL14.setVisibility(View.GONE);
            }
        });
        L14_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll14_1 = false;
                ll14_2 = false;
                ll14_3 = true;

                L14_3.setBackgroundColor(Pink);
                L14_1.setBackgroundColor(Blue);
                L14_2.setBackgroundColor(Blue);
                LL14.setVisibility(View.GONE);
                LLL14.setVisibility(View.GONE);
                LLLL14.setVisibility(View.VISIBLE);
            }
        });

        // Row 15. Rows are drawn in number order, so a row 15 too tall for the page moves itself
        // and rows 16 to 20 to the next page.
        final Button L15_1 = findViewById(R.id.b15_1);
        final Button L15_2 = findViewById(R.id.b15_2);
        final Button L15_3 = findViewById(R.id.b15_3);
        L15_1.setBackgroundColor(Pink);
        L15_2.setBackgroundColor(Blue);
        L15_3.setBackgroundColor(Blue);
        L15_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll15_1 = true;
                ll15_2 = false;
                ll15_3 = false;

                L15_1.setBackgroundColor(Pink);
                L15_2.setBackgroundColor(Blue);
                L15_3.setBackgroundColor(Blue);
                LL15.setVisibility(View.VISIBLE);
                LLL15.setVisibility(View.GONE);
                LLLL15.setVisibility(View.GONE);
            }
        });
        L15_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll15_1 = false;
                ll15_2 = true;
                ll15_3 = false;

                L15_2.setBackgroundColor(Pink);
                L15_1.setBackgroundColor(Blue);
                L15_3.setBackgroundColor(Blue);
                LL15.setVisibility(View.GONE);
                LLL15.setVisibility(View.VISIBLE);
                LLLL15.setVisibility(View.GONE);
            }
        });
        L15_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll15_1 = false;
                ll15_2 = false;
                ll15_3 = true;

                L15_3.setBackgroundColor(Pink);
                L15_1.setBackgroundColor(Blue);
                L15_2.setBackgroundColor(Blue);
                LL15.setVisibility(View.GONE);
                LLL15.setVisibility(View.GONE);
                LLLL15.setVisibility(View.VISIBLE);
            }
        });
        // Row 16. Layouts 2 and 3 have separate main description boxes, MD16 and MDD16, so
        // switching between them keeps each one's text.
        final Button L16_1 = findViewById(R.id.b16_1);
        final Button L16_2 = findViewById(R.id.b16_2);
        final Button L16_3 = findViewById(R.id.b16_3);
        L16_1.setBackgroundColor(Pink);
        L16_2.setBackgroundColor(Blue);
        L16_3.setBackgroundColor(Blue);
        L16_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll16_1 = true;
                ll16_2 = false;
                ll16_3 = false;

                L16_1.setBackgroundColor(Pink);
                L16_2.setBackgroundColor(Blue);
                L16_3.setBackgroundColor(Blue);
                LL16.setVisibility(View.VISIBLE);
                LLL16.setVisibility(View.GONE);
                LLLL16.setVisibility(View.GONE);
            }
        });
        L16_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll16_1 = false;
                ll16_2 = true;
                ll16_3 = false;

                L16_2.setBackgroundColor(Pink);
                L16_1.setBackgroundColor(Blue);
                L16_3.setBackgroundColor(Blue);
                LL16.setVisibility(View.GONE);
                LLL16.setVisibility(View.VISIBLE);
                LLLL16.setVisibility(View.GONE);
            }
        });
        L16_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll16_1 = false;
                ll16_2 = false;
                ll16_3 = true;

                L16_3.setBackgroundColor(Pink);
                L16_1.setBackgroundColor(Blue);
                L16_2.setBackgroundColor(Blue);
                LL16.setVisibility(View.GONE);
                LLL16.setVisibility(View.GONE);
                LLLL16.setVisibility(View.VISIBLE);
            }
        });
        // Row 17, wired the same way. The buttons are final locals so the anonymous listeners can
        // capture them.
        final Button L17_1 = findViewById(R.id.b17_1);
        final Button L17_2 = findViewById(R.id.b17_2);
        final Button L17_3 = findViewById(R.id.b17_3);
        L17_1.setBackgroundColor(Pink);
        L17_2.setBackgroundColor(Blue);
        L17_3.setBackgroundColor(Blue);
        L17_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll17_1 = true;
                ll17_2 = false;
                ll17_3 = false;

                L17_1.setBackgroundColor(Pink);
                L17_2.setBackgroundColor(Blue);
                L17_3.setBackgroundColor(Blue);
                LL17.setVisibility(View.VISIBLE);
                LLL17.setVisibility(View.GONE);
                LLLL17.setVisibility(View.GONE);
            }
        });
        L17_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll17_1 = false;
                ll17_2 = true;
                ll17_3 = false;

                L17_2.setBackgroundColor(Pink);
                L17_1.setBackgroundColor(Blue);
                L17_3.setBackgroundColor(Blue);
                LL17.setVisibility(View.GONE);
                LLL17.setVisibility(View.VISIBLE);
                LLLL17.setVisibility(View.GONE);
            }
        });
        L17_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll17_1 = false;
                ll17_2 = false;
                ll17_3 = true;

                L17_3.setBackgroundColor(Pink);
                L17_1.setBackgroundColor(Blue);
                L17_2.setBackgroundColor(Blue);
                LL17.setVisibility(View.GONE);
                LLL17.setVisibility(View.GONE);
                LLLL17.setVisibility(View.VISIBLE);
            }
        });
        // Row 18. Its number in the PDF is 18 on whichever page it lands, because the loop counter
        // supplies it.
        final Button L18_1 = findViewById(R.id.b18_1);
        final Button L18_2 = findViewById(R.id.b18_2);
        final Button L18_3 = findViewById(R.id.b18_3);
        L18_1.setBackgroundColor(Pink);
        L18_2.setBackgroundColor(Blue);
        L18_3.setBackgroundColor(Blue);
        L18_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll18_1 = true;
                ll18_2 = false;
                ll18_3 = false;

                L18_1.setBackgroundColor(Pink);
                L18_2.setBackgroundColor(Blue);
                L18_3.setBackgroundColor(Blue);
                LL18.setVisibility(View.VISIBLE);
                LLL18.setVisibility(View.GONE);
                LLLL18.setVisibility(View.GONE);
            }
        });
        L18_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll18_1 = false;
                ll18_2 = true;
                ll18_3 = false;

                L18_2.setBackgroundColor(Pink);
                L18_1.setBackgroundColor(Blue);
                L18_3.setBackgroundColor(Blue);
                LL18.setVisibility(View.GONE);
                LLL18.setVisibility(View.VISIBLE);
                LLLL18.setVisibility(View.GONE);
            }
        });
        L18_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll18_1 = false;
                ll18_2 = false;
                ll18_3 = true;

                L18_3.setBackgroundColor(Pink);
                L18_1.setBackgroundColor(Blue);
                L18_2.setBackgroundColor(Blue);
                LL18.setVisibility(View.GONE);
                LLL18.setVisibility(View.GONE);
                LLLL18.setVisibility(View.VISIBLE);
            }
        });
        // Row 19, wired the same way with the flags ll19_1 to ll19_3.
        final Button L19_1 = findViewById(R.id.b19_1);
        final Button L19_2 = findViewById(R.id.b19_2);
        final Button L19_3 = findViewById(R.id.b19_3);
        L19_1.setBackgroundColor(Pink);
        L19_2.setBackgroundColor(Blue);
        L19_3.setBackgroundColor(Blue);
        L19_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll19_1 = true;
                ll19_2 = false;
                ll19_3 = false;

                L19_1.setBackgroundColor(Pink);
                L19_2.setBackgroundColor(Blue);
                L19_3.setBackgroundColor(Blue);
                LL19.setVisibility(View.VISIBLE);
                LLL19.setVisibility(View.GONE);
                LLLL19.setVisibility(View.GONE);
            }
        });
        L19_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll19_1 = false;
                ll19_2 = true;
                ll19_3 = false;

                L19_2.setBackgroundColor(Pink);
                L19_1.setBackgroundColor(Blue);
                L19_3.setBackgroundColor(Blue);
                LL19.setVisibility(View.GONE);
                LLL19.setVisibility(View.VISIBLE);
                LLLL19.setVisibility(View.GONE);
            }
        });
        L19_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll19_1 = false;
                ll19_2 = false;
                ll19_3 = true;

                L19_3.setBackgroundColor(Pink);
                L19_1.setBackgroundColor(Blue);
                L19_2.setBackgroundColor(Blue);
                LL19.setVisibility(View.GONE);
                LLL19.setVisibility(View.GONE);
                LLLL19.setVisibility(View.VISIBLE);
            }
        });
        // Row 20 is the last row. Later add-item taps reveal nothing more, and the drawing loops
        // stop here too.
        final Button L20_1 = findViewById(R.id.b20_1);
        final Button L20_2 = findViewById(R.id.b20_2);
        final Button L20_3 = findViewById(R.id.b20_3);
        L20_1.setBackgroundColor(Pink);
        L20_2.setBackgroundColor(Blue);
        L20_3.setBackgroundColor(Blue);
        L20_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll20_1 = true;
                ll20_2 = false;
                ll20_3 = false;

                L20_1.setBackgroundColor(Pink);
                L20_2.setBackgroundColor(Blue);
                L20_3.setBackgroundColor(Blue);
                LL20.setVisibility(View.VISIBLE);
                LLL20.setVisibility(View.GONE);
                LLLL20.setVisibility(View.GONE);
            }
        });
        L20_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll20_1 = false;
                ll20_2 = true;
                ll20_3 = false;

                L20_2.setBackgroundColor(Pink);
                L20_1.setBackgroundColor(Blue);
                L20_3.setBackgroundColor(Blue);
                LL20.setVisibility(View.GONE);
                LLL20.setVisibility(View.VISIBLE);
                LLLL20.setVisibility(View.GONE);
            }
        });
        L20_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll20_1 = false;
                ll20_2 = false;
                ll20_3 = true;

                L20_3.setBackgroundColor(Pink);
                L20_1.setBackgroundColor(Blue);
                L20_2.setBackgroundColor(Blue);
                LL20.setVisibility(View.GONE);
                LLL20.setVisibility(View.GONE);
                LLLL20.setVisibility(View.VISIBLE);
            }
        });


        // Make builds a new document from the current inputs each time it is tapped. It raises the
        // counters unless the Make is refused or a number fails to parse.
        Button make = findViewById(R.id.make_q);
        make.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // makeQuotation(0, false, 0) is the first call: 0 asks for a new document and page
                // 1, and the page number 0 is not used on that path.
                try {
                    makeQuotation(0, false, 0);
                } catch (NumberFormatException e) {
                    // Any quantity or rate that Double.parseDouble cannot read, an empty box
                    // included, lands here from whichever page was being drawn. The counters are
                    // not touched and no file is written.
                    Toast.makeText(MakeQuotationsActivity.this, "Enter a number for every quantity and rate", Toast.LENGTH_SHORT).show();
                    // The failing row left the row-1 names pointing at its own views and shape;
                    // useRow(1) points them back before anything else reads them.
                    useRow(1);
                    // openPage is the page started last, the one being drawn when parsing failed.
                    // It is finished before the document is closed.
                    quotationPdf.finishPage(openPage);
                    quotationPdf.close();
                }
            }
        });

        // Bound here, after the listeners, which read these boxes only when tapped.
        QuoteToEditText = findViewById(R.id.quote_to_description);
        QuotationTitleEditText = findViewById(R.id.title_quotation);

        // Without the extra, the value falls back to 1, a quotation.
        QuoteOrBill = getIntent().getIntExtra(QuotationsHomeActivity.stringOfRecognizingQuoteAndBill, 1);
        // Each row lists its seventeen inputs in the order useRow unpacks them: single-line at 0
        // to 2, two-choice at 3 to 9, three-choice at 10 to 16. Any change to this order must be
        // matched in useRow.
        RowViews = new EditText[][]{
                {D1, Q1, R1, MD1, C1, CC1, QL1, RC1, RCC1, MDD1, CH1, CHCH1, CHCHCH1, QLL1, RCH1, RCHCH1, RCHCHCH1},
                {D2, Q2, R2, MD2, C2, CC2, QL2, RC2, RCC2, MDD2, CH2, CHCH2, CHCHCH2, QLL2, RCH2, RCHCH2, RCHCHCH2},
                {D3, Q3, R3, MD3, C3, CC3, QL3, RC3, RCC3, MDD3, CH3, CHCH3, CHCHCH3, QLL3, RCH3, RCHCH3, RCHCHCH3},
                {D4, Q4, R4, MD4, C4, CC4, QL4, RC4, RCC4, MDD4, CH4, CHCH4, CHCHCH4, QLL4, RCH4, RCHCH4, RCHCHCH4},
                {D5, Q5, R5, MD5, C5, CC5, QL5, RC5, RCC5, MDD5, CH5, CHCH5, CHCHCH5, QLL5, RCH5, RCHCH5, RCHCHCH5},
                {D6, Q6, R6, MD6, C6, CC6, QL6, RC6, RCC6, MDD6, CH6, CHCH6, CHCHCH6, QLL6, RCH6, RCHCH6, RCHCHCH6},
                {D7, Q7, R7, MD7, C7, CC7, QL7, RC7, RCC7, MDD7, CH7, CHCH7, CHCHCH7, QLL7, RCH7, RCHCH7, RCHCHCH7},
                {D8, Q8, R8, MD8, C8, CC8, QL8, RC8, RCC8, MDD8, CH8, CHCH8, CHCHCH8, QLL8, RCH8, RCHCH8, RCHCHCH8},
                {D9, Q9, R9, MD9, C9, CC9, QL9, RC9, RCC9, MDD9, CH9, CHCH9, CHCHCH9, QLL9, RCH9, RCHCH9, RCHCHCH9},
                {D10, Q10, R10, MD10, C10, CC10, QL10, RC10, RCC10, MDD10, CH10, CHCH10, CHCHCH10, QLL10, RCH10, RCHCH10, RCHCHCH10},
                {D11, Q11, R11, MD11, C11, CC11, QL11, RC11, RCC11, MDD11, CH11, CHCH11, CHCHCH11, QLL11, RCH11, RCHCH11, RCHCHCH11},
                {D12, Q12, R12, MD12, C12, CC12, QL12, RC12, RCC12, MDD12, CH12, CHCH12, CHCHCH12, QLL12, RCH12, RCHCH12, RCHCHCH12},
                {D13, Q13, R13, MD13, C13, CC13, QL13, RC13, RCC13, MDD13, CH13, CHCH13, CHCHCH13, QLL13, RCH13, RCHCH13, RCHCHCH13},
                {D14, Q14, R14, MD14, C14, CC14, QL14, RC14, RCC14, MDD14, CH14, CHCH14, CHCHCH14, QLL14, RCH14, RCHCH14, RCHCHCH14},
                {D15, Q15, R15, MD15, C15, CC15, QL15, RC15, RCC15, MDD15, CH15, CHCH15, CHCHCH15, QLL15, RCH15, RCHCH15, RCHCHCH15},
                {D16, Q16, R16, MD16, C16, CC16, QL16, RC16, RCC16, MDD16, CH16, CHCH16, CHCHCH16, QLL16, RCH16, RCHCH16, RCHCHCH16},
                {D17, Q17, R17, MD17, C17, CC17, QL17, RC17, RCC17, MDD17, CH17, CHCH17, CHCHCH17, QLL17, RCH17, RCHCH17, RCHCHCH17},
                {D18, Q18, R18, MD18, C18, CC18, QL18, RC18, RCC18, MDD18, CH18, CHCH18, CHCHCH18, QLL18, RCH18, RCHCH18, RCHCHCH18},
                {D19, Q19, R19, MD19, C19, CC19, QL19, RC19, RCC19, MDD19, CH19, CHCH19, CHCHCH19, QLL19, RCH19, RCHCH19, RCHCHCH19},
                {D20, Q20, R20, MD20, C20, CC20, QL20, RC20, RCC20, MDD20, CH20, CHCH20, CHCHCH20, QLL20, RCH20, RCHCH20, RCHCHCH20}
        };
    }

    /**
     * The row drawing reads row 1's names (D1, Q1, R1 ... RCHCHCH1 and ll1_1 to ll1_3). This
     * points them at row n's views and shape, so the same drawing serves every row; a Make puts
     * row 1's back when it ends.
     */
    private void useRow(int n) {
        // n is the 1-based row number, 1 to 20. RowShapes must already hold this Make's snapshot,
        // which is taken at the start of makeQuotation.
        EditText[] v = RowViews[n - 1];
        D1 = v[0]; Q1 = v[1]; R1 = v[2];
        MD1 = v[3]; C1 = v[4]; CC1 = v[5]; QL1 = v[6]; RC1 = v[7]; RCC1 = v[8];
        MDD1 = v[9]; CH1 = v[10]; CHCH1 = v[11]; CHCHCH1 = v[12]; QLL1 = v[13]; RCH1 = v[14]; RCHCH1 = v[15]; RCHCHCH1 = v[16];
        // The shape comes from the snapshot, not from the llN flags. Row 1's snapshot entry is not
        // overwritten during a Make, so useRow(1) brings back row 1's own flags.
        ll1_1 = RowShapes[n - 1][0]; ll1_2 = RowShapes[n - 1][1]; ll1_3 = RowShapes[n - 1][2];
    }

    /**
     * The Make button calls this with ItemCount 0: it creates the document, draws page 1 and,
     * unless page 1 refused the Make, numbers, names and writes the whole document to one file.
     * A page that runs out of room calls it again with the row (or the part of the end, see
     * drawQuotationEnd) to go on from and its own page number; that call finishes the full page
     * and adds the next page to the same document.
     */
    @SuppressWarnings("deprecation")
    private void makeQuotation(int ItemCount, boolean theEnd, int NewPageCount){

        // create a new document, one per Make
        if (ItemCount == 0) {
            quotationPdf = new PdfDocument();
            // The total is rebuilt on every Make from the rows actually drawn.
            GrandTotalOfRows = 0;
            // Snapshot of the flags, taken before any useRow call overwrites ll1_1 to ll1_3. It is
            // taken only on the first call, so later pages read the same shapes.
            RowShapes = new boolean[][]{
                    {ll1_1, ll1_2, ll1_3}, {ll2_1, ll2_2, ll2_3}, {ll3_1, ll3_2, ll3_3}, {ll4_1, ll4_2, ll4_3},
                    {ll5_1, ll5_2, ll5_3}, {ll6_1, ll6_2, ll6_3}, {ll7_1, ll7_2, ll7_3}, {ll8_1, ll8_2, ll8_3},
                    {ll9_1, ll9_2, ll9_3}, {ll10_1, ll10_2, ll10_3}, {ll11_1, ll11_2, ll11_3}, {ll12_1, ll12_2, ll12_3},
                    {ll13_1, ll13_2, ll13_3}, {ll14_1, ll14_2, ll14_3}, {ll15_1, ll15_2, ll15_3}, {ll16_1, ll16_2, ll16_3},
                    {ll17_1, ll17_2, ll17_3}, {ll18_1, ll18_2, ll18_3}, {ll19_1, ll19_2, ll19_3}, {ll20_1, ll20_2, ll20_3}};
        } else if (NewPageCount <= 6) {
            // the full page; after page 7 no page is added, and the first call finishes page 7
            quotationPdf.finishPage(openPage);
        }
        // Stays true unless page 1 refuses the Make. In nested calls it stays true, and those
        // calls return before it is checked.
        boolean drawn = true;

        if (ItemCount == 0) {
            // create a page description
            int pageNymber = 1;
            // Pages are 595 by 841 units of 1/72 inch, about A4. The drawing keeps content between
            // y 28 and 813, leaving 28 at the bottom as at the top.
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 841, pageNymber).create();

            // start a page
            PdfDocument.Page page = openPage = quotationPdf.startPage(pageInfo);

            // drawQuotation may itself call makeQuotation for page 2, and so on down, before it
            // returns. By the time it returns, every page has been drawn.
            drawn = drawQuotation(page);
            // Drawing leaves the row-1 names on the last row drawn. Restoring them keeps the row-1
            // views and flags right for the screen and for the next Make's snapshot.
            useRow(1);

            // finish the page, or the last one when the rows went on to more pages
            quotationPdf.finishPage(openPage);
        }

        // A nested call from a full page numbered NewPageCount starts page NewPageCount + 1, here
        // page 2. openPage now refers to it, so the next finish reaches it.
        if (ItemCount > 0 && NewPageCount == 1) {
            // create a page description
            int pageNymber = 2;
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 841, pageNymber).create();

            // start a page
            PdfDocument.Page page2 = openPage = quotationPdf.startPage(pageInfo);

            // theEnd tells the drawer whether ItemCount is a row to resume from (false) or an
            // end-part code from 100 to 350 (true).
            drawQuotationPage2(page2, ItemCount, theEnd);
        }

        // Page 3 follows a full page 2. Pages 3 to 7 are drawn by drawQuotationPage2, called
        // through their own drawer methods.
        if (ItemCount > 0 && NewPageCount == 2) {
            // create a page description
            int pageNymber = 3;
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 841, pageNymber).create();

            // start a page
            PdfDocument.Page page3 = openPage = quotationPdf.startPage(pageInfo);

            drawQuotationPage3(page3, ItemCount, theEnd);
        }

        // Page 4 follows a full page 3 and keeps the same row or end-part code.
        if (ItemCount > 0 && NewPageCount == 3) {
            // create a page description
            int pageNymber = 4;
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 841, pageNymber).create();

            // start a page
            PdfDocument.Page page4 = openPage = quotationPdf.startPage(pageInfo);

            drawQuotationPage4(page4, ItemCount, theEnd);
        }

        // Page 5 follows a full page 4.
        if (ItemCount > 0 && NewPageCount == 4) {
            // create a page description
            int pageNymber = 5;
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 841, pageNymber).create();

            // start a page
            PdfDocument.Page page5 = openPage = quotationPdf.startPage(pageInfo);

            drawQuotationPage5(page5, ItemCount, theEnd);
        }

        // Page 6 follows a full page 5.
        if (ItemCount > 0 && NewPageCount == 5) {
            // create a page description
            int pageNymber = 6;
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 841, pageNymber).create();

            // start a page
            PdfDocument.Page page6 = openPage = quotationPdf.startPage(pageInfo);

            drawQuotationPage6(page6, ItemCount, theEnd);
        }

        // Page 7 is the last page created. A full page 7 calls with NewPageCount 7, which matches
        // no branch.
        if (ItemCount > 0 && NewPageCount == 6) {
            // create a page description
            int pageNymber = 7;
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 841, pageNymber).create();

            // start a page
            PdfDocument.Page page7 = openPage = quotationPdf.startPage(pageInfo);

            drawQuotationPage7(page7, ItemCount, theEnd);
        }

        // Only the first call writes the document, and a refused Make writes nothing.
        if (ItemCount > 0) {
            // A nested call ends here once its page and any later pages are drawn. The outermost
            // call finishes the last page and writes the document once.
            return;
        }
        if (!drawn) {
            // Page 1 refused the Make, so the document is discarded and the counters stay as they
            // were.
            quotationPdf.close();
            return;
        }

        // Each Make raises the stored count by one and keeps it across app restarts; a missing key
        // counts from 0, so the first quotation gets 1.
        SharedPreferences QUOTE_COUNT_PREF = getSharedPreferences(QUOTATION_COUNT_PREF, 0); // 0 - for private mode
        QC = QUOTE_COUNT_PREF.getInt("quotation_count", 0); // getting Integer
        // A stored 4 becomes 5.
        QC = QC + 1; // incrementing the count by 1
        SharedPreferences.Editor editor = QUOTE_COUNT_PREF.edit();

        editor.putInt("quotation_count", QC); // Storing integer
        // commit writes to storage before returning, so the new count survives even if the app
        // stops right after.
        editor.commit(); // commit changes


        // A second counter in the same file, under quotation_count_other. Both counters rise by
        // one per Make that gets this far, but QC ends with the second value, which numbers the
        // file. Stored 4 and 9 become 5 and 10, and the name carries 10.
        SharedPreferences QUOTE_COUNT_PREF1 = getSharedPreferences(QUOTATION_COUNT_PREF, 0);
        QC = QUOTE_COUNT_PREF1.getInt("quotation_count_other", 0);
        QC = QC + 1;
        QUOTE_COUNT_PREF.edit();

        // Stored through the same editor and committed again.
        editor.putInt("quotation_count_other", QC); // Storing integer
        editor.commit();

        // Both texts are trimmed. An empty title leaves an empty segment in the name.
        String Quote_title = QuotationTitleEditText.getText().toString().trim();
        String Quote_to = QuoteToEditText.getText().toString().trim();

        // Line breaks in the typed Quote To, not in the stored address, become semicolons so the
        // name stays on one line: lines A and B give A;B. Runs of breaks collapse into a single
        // semicolon.
        String NewLineReplacement= Quote_to.replaceAll("[\r\n]+", ";");

        // One of the two patterns below always applies: the first unless only
        // OtherCustomerQuotation_Number is set, the second whenever it is set.
        String pdfName="";
        // An invoice (QuoteOrBill 2) is named and filed as one.
        String docWord = QuoteOrBill == 2 ? "Invoice:" : "Quotation:";

        // Two-digit day, abbreviated month name in the default locale, four-digit year, hour from
        // 1 to 24 (kk), minutes and seconds, with no separators.
        @SuppressLint("SimpleDateFormat") DateFormat format1 = new SimpleDateFormat("ddMMMyyyykkmmss");

        // When both flags are set this name is replaced below, so the other-customer pattern wins;
        // with neither set the P&S pattern is used.
        if (P_andS_Quotation_Number || !OtherCustomerQuotation_Number){
            // Quotation number 5 titled Board gives Quotation:5_P&S-Board_ followed by the
            // timestamp and .pdf.
            pdfName = docWord + QC + "_P&S-" + Quote_title +"_"+ format1.format(Calendar.getInstance().getTime())+ ".pdf";
        }

        if (OtherCustomerQuotation_Number){
            // Here the title, the semicolon-joined Quote To and the timestamp are joined with no
            // separator between them.
            pdfName = docWord + QC + "-" + Quote_title + NewLineReplacement + format1.format(Calendar.getInstance().getTime())+ ".pdf";
        }

        // The folder is created when it does not exist yet; invoices go with the invoices.
        File pdfFolder = Environment.getExternalStoragePublicDirectory("Quotations");
        // Quotations go to a top-level public folder named Quotations; invoices go to My
        // Business/Invoices under the external storage root.
        if (QuoteOrBill == 2) {
            pdfFolder = new File(Environment.getExternalStorageDirectory() + "/My Business", "Invoices");
        }
        // mkdirs also creates any missing parent folder, and leaves a folder that already exists
        // as it is.
        pdfFolder.mkdirs();

        // A slash from the title or the Quote To would be read as a folder separator in the path,
        // so each becomes a dash.
        pdfName = pdfName.replace('/', '-');
        File myFile = new File(pdfFolder, pdfName);

        OutputStream out = null;
        try {
            // createNewFile makes an empty file when none exists; the stream then writes over the
            // file either way.
            myFile.createNewFile();
            out = new FileOutputStream(myFile);
            // Writes every page. All pages were finished before this point, by the nested calls
            // and by the finish after drawQuotation.
            quotationPdf.writeTo(out);
            out.close();
        } catch (IOException e) {
            // A write failure shows a toast; the document is still closed below.
            e.printStackTrace();
            Toast.makeText(this, "The file could not be saved", Toast.LENGTH_SHORT).show();
        } finally {
            // The document is closed whether or not the write succeeded, and the next Make creates
            // a new one.
            quotationPdf.close();
            if (out != null) {
                try {
                    // The stream may already have been closed in the try block; closing a
                    // FileOutputStream again has no effect.
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Loads the page fonts from the app assets and takes the canvas of a page that makeQuotation
     * has already started, then draws it as drawQuotationPage2 draws every page after the first.
     */
    private void drawQuotationPage7(PdfDocument.Page page7, int ItemCounted, boolean theEnd) {

        // These typefaces and this canvas stay local. drawQuotationPage2 loads its own fonts and
        // takes the canvas again from the same page.
        Typeface timesRoman = Typeface.createFromAsset(getAssets(), "fonts/times.ttf");
        Typeface timesBd = Typeface.createFromAsset(getAssets(), "fonts/timesbd.ttf");
        Typeface timesBi = Typeface.createFromAsset(getAssets(), "fonts/timesbi.ttf");
        Typeface timesI = Typeface.createFromAsset(getAssets(), "fonts/timesi.ttf");
        Typeface myriadProCond = Typeface.createFromAsset(getAssets(), "fonts/MyriadPro-Cond.otf");
        Typeface sourcePro = Typeface.createFromAsset(getAssets(), "fonts/SourceSansPro-Light.otf");
        Typeface microSFT = Typeface.createFromAsset(getAssets(), "fonts/micross.ttf");
        Typeface sourceProReg = Typeface.createFromAsset(getAssets(), "fonts/SourceSansPro-Regular.otf");

        Canvas canvas = page7.getCanvas();
        // page7 keeps its own page number, so an overflow here calls makeQuotation with 7, where
        // no further page is started.
        drawQuotationPage2(page7, ItemCounted, theEnd);
    }

    /**
     * The same delegation for page 6; an overflow here asks makeQuotation for page 7.
     */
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
        drawQuotationPage2(page6, ItemCounted, theEnd);
    }

    /**
     * The same delegation for page 5, which overflows into page 6.
     */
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
        drawQuotationPage2(page5, ItemCounted, theEnd);
    }

    /**
     * The same delegation for page 4, which overflows into page 5.
     */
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
        drawQuotationPage2(page4, ItemCounted, theEnd);
    }

    /**
     * The same delegation for page 3, which overflows into page 4.
     */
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
        drawQuotationPage2(page3, ItemCounted, theEnd);
    }

    /**
     * Draws onto page2's canvas, and onto each later page's. Unless theEnd is set, the rows from
     * ItemCounted on: each row's enabled ll1_1, ll1_2 and ll1_3 blocks in that order, each starting
     * 3 below the previous endY. Then the grand total and terms, or with theEnd set only the part
     * of them that ItemCounted names (see drawQuotationEnd).
     */
    private void drawQuotationPage2(PdfDocument.Page page2, int ItemCounted, boolean theEnd) {

        // quoteHeadline sets every row text on the continuation pages, loaded from the app's asset
        // fonts.
        Typeface quoteHeadline = Typeface.createFromAsset(getAssets(), "fonts/times.ttf");
        Typeface creatorName = Typeface.createFromAsset(getAssets(), "fonts/timesbd.ttf");
        Typeface.createFromAsset(getAssets(), "fonts/timesbi.ttf");
        Typeface.createFromAsset(getAssets(), "fonts/timesi.ttf");
        Typeface.createFromAsset(getAssets(), "fonts/MyriadPro-Cond.otf");
        Typeface.createFromAsset(getAssets(), "fonts/SourceSansPro-Light.otf");
        Typeface.createFromAsset(getAssets(), "fonts/micross.ttf");
        Typeface.createFromAsset(getAssets(), "fonts/SourceSansPro-Regular.otf");

        // The canvas can be drawn on until makeQuotation finishes this page.
        Canvas canvas = page2.getCanvas();
        // paint5 draws every table line. A new Paint is black with hairline strokes by default.
        Paint paint5 = new Paint();
        paint5.setColor(Color.BLACK);

        Paint paint6 = new Paint();
        paint6.setColor(Color.BLACK);
        // Row text throughout uses size 8.
        int TextSize = 8;
        paint6.setTextSize(TextSize);
        paint6.setTypeface(quoteHeadline);

        // Continuation pages have no letterhead, so rows start 28 from the top, matching the 28
        // left below the 813 limit.
        int endY = 28;

        // The rows from ItemCounted on, none on a page that only goes on with the end. The
        // table's top edge comes first, as the header row gives it on page 1.
        if (!theEnd) {
            canvas.drawLine(56, endY, 567, endY, paint5);
        }
        // The field ItemCount, not the parameter, bounds the loop: rows from ItemCounted to the
        // last revealed row, capped at 20. With theEnd set, the body never runs.
        for (int row = ItemCounted; row <= ItemCount && row <= 20 && !theEnd; row++) {
            // Points the row-1 names at this row's views and snapshot shape.
            useRow(row);

            // Single-line block: description, number, quantity, rate and amount on one band.
            if (ll1_1) {
                // 3 of padding above the text. The row's top edge is at endY - 3, where the
                // previous row's bottom line already lies.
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

                des1 = D1.getText().toString().trim();
                // Width 300 from x 79 ends at 379, 6 left of the Qty border at 385.
                StaticLayout stl1 = new StaticLayout(des1, tp1, 300, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);

                heightCheck = stl1.getHeight();
                // Projected bottom: the text height plus 3 above and 3 to spare below. With endY
                // 780 after the padding and a 30-high description, it is 816, which is not below
                // 813, so the row moves.
                checkEndY = checkEndY + heightCheck + 6;

                // A row is drawn only if its bottom plus margin stays below y 813. Otherwise
                // makeQuotation goes on with this row on the next page.
                if (checkEndY >= 813) {
                    // This page is full. makeQuotation finishes it and starts the next page, which
                    // draws this same row first, so the row is drawn once and its amount added
                    // once.
                    makeQuotation(row, false, page2.getInfo().getPageNumber());
                    // The page was finished by that call, so nothing more may be drawn on it. The
                    // rest, total and terms included, went to the later pages.
                    return;
                }

                if (checkEndY < 813) {
                    // StaticLayout draws at the canvas origin, so the canvas is moved to the
                    // text's top-left and moved back by the same amounts. Leaving it moved would
                    // shift everything drawn after.
                    canvas.translate(79, endY);
                    stl1.draw(canvas);
                    canvas.translate(-79, -endY);

                    TextPaint tp3 = new TextPaint();
                    tp3.setColor(Color.BLACK);
                    tp3.setTextSize(8);
                    tp3.setTypeface(quoteHeadline);
                    tp3.setTextAlign(Paint.Align.CENTER);
                    tp3.setAntiAlias(true);

                    // The CENTER paint centers the row number on x 65, midway between the column
                    // borders at 56 and 74.
                    StaticLayout stl1_2 = new StaticLayout(String.valueOf(row), tp3, 18, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                    canvas.translate(65, endY);
                    stl1_2.draw(canvas);
                    canvas.translate(-65, -endY);

                    TextPaint tp2 = new TextPaint();
                    tp2.setColor(Color.BLACK);
                    tp2.setTextSize(8);
                    tp2.setTypeface(quoteHeadline);
                    tp2.setTextAlign(Paint.Align.CENTER);
                    tp2.setAntiAlias(true);

                    // Drawn as typed, so 2.50 stays 2.50 on the page, while the parsed value feeds
                    // the amount.
                    qtyS1 = Q1.getText().toString().trim();
                    qty1 = Double.parseDouble(qtyS1);
                    // Width 31 matches the Qty column from 385 to 416; the CENTER paint centres
                    // the text on x 401, its middle.
                    StaticLayout stl1_1 = new StaticLayout(qtyS1, tp2, 31, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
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
                    // Width 68 matches the Rate column from 416 to 484; the RIGHT paint ends the
                    // text at x 479, 5 inside the border.
                    StaticLayout stl1_3 = new StaticLayout(rateS1, tp4, 68, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                    canvas.translate(479, endY);
                    stl1_3.draw(canvas);
                    canvas.translate(-479, -endY);

                    // amu1 keeps this row's amount after drawing, and the grand total adds it.
                    amu1 = rate1 * qty1;
                    GrandTotalOfRows += amu1;
                    // String.valueOf prints doubles in Java's default form: 750.0, and from ten
                    // million up in scientific notation, such as 1.25E7.
                    String amountS = String.valueOf(amu1);
                    // Width 83 matches the Amount column from 484 to 567, and x 562 ends the text
                    // 5 inside it.
                    StaticLayout stl1_4 = new StaticLayout(amountS, tp4, 83, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                    canvas.translate(562, endY);
                    stl1_4.draw(canvas);
                    canvas.translate(-562, -endY);

                    heigth1 = stl1.getHeight();
                    // StartY is the row's top edge, where the previous row's bottom line lies.
                    int StartY = endY - 3;
                    // The bottom line is 3 below the text, so the row spans the text height plus
                    // 6.
                    endY += heigth1 + 3;

                    canvas.drawLine(56, endY, 567, endY, paint5);
                    // Six verticals give the outer borders and the dividers after No.,
                    // Description, Qty and Rate.
                    canvas.drawLine(56, StartY, 56, endY, paint5);
                    canvas.drawLine(74, StartY, 74, endY, paint5);
                    canvas.drawLine(385, StartY, 385, endY, paint5);
                    canvas.drawLine(416, StartY, 416, endY, paint5);
                    canvas.drawLine(484, StartY, 484, endY, paint5);
                    canvas.drawLine(567, StartY, 567, endY, paint5);

                }
            }
            // Two-choice block: one main description left of x 235, with two alternative choice
            // lines stacked to its right. Each choice has its own rate and amount over the shared
            // quantity.
            if (ll1_2) {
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
                // Width 150 from x 79 ends at 229, 6 left of the divider at 235.
                StaticLayout stl1 = new StaticLayout(mDes1, tp1, mainDescriptionWidth, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);

                choice1 = C1.getText().toString().trim();
                // Choices are 140 wide from x 240, ending 5 left of the Qty border.
                StaticLayout stl100 = new StaticLayout(choice1, tp1, 140, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);

                choiceChoice1 = CC1.getText().toString().trim();
                StaticLayout stl101 = new StaticLayout(choiceChoice1, tp1, 140, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);

                {
                    // heightMain counts 3 of padding above and below the main text. Each choice
                    // also takes 3 above and 3 below, hence 12 for two.
                    heightMain = stl1.getHeight() + 6;
                    heightChoice1 = stl100.getHeight();
                    heightChoice2 = stl101.getHeight();
                    totalHeightOfChoices = heightChoice1 + heightChoice2 + 12;
                    if (heightMain >= totalHeightOfChoices) {
                        // Main text taller: the bottom is StartY + heightMain. A 30-high main text
                        // gives heightMain 36; with two 10-high choices (total 32) the check is
                        // endY + 33.
                        checkEndY = endY + heightMain - 3;
                    }
                    if (heightMain < totalHeightOfChoices) {
                        // Choices taller: the bottom is endY + h1 + 6 + h2 + 3, which equals endY
                        // + total - 3, the value checked here.
                        checkEndY = endY + totalHeightOfChoices - 3;
                    }
                }
                // The whole row, choices included, moves to the next page; it is not split.
                if (checkEndY >= 813) {
                    makeQuotation(row, false, page2.getInfo().getPageNumber());
                    return;
                }
                if (checkEndY < 813) {
                    canvas.translate(79, endY);
                    stl1.draw(canvas);
                    canvas.translate(-79, -endY);

                    // The first choice shares the row's top line with the main description, the
                    // quantity and the rate.
                    canvas.translate(240, endY);
                    stl100.draw(canvas);
                    canvas.translate(-240, -endY);

                    TextPaint tp3 = new TextPaint();
                    tp3.setColor(Color.BLACK);
                    tp3.setTextSize(8);
                    tp3.setTypeface(quoteHeadline);
                    tp3.setTextAlign(Paint.Align.CENTER);
                    tp3.setAntiAlias(true);

                    StaticLayout stl1_2 = new StaticLayout(String.valueOf(row), tp3, 18, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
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

                    // Choice amounts are shown for each alternative but are not added to
                    // GrandTotalOfRows.
                    double amountStart = rateChoice1 * qtyChoice1;
                    String amountS = String.valueOf(amountStart);
                    StaticLayout stl1_4 = new StaticLayout(amountS, tp41, 83, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                    canvas.translate(562, endY);
                    stl1_4.draw(canvas);
                    canvas.translate(-562, -endY);

                    // The second choice starts 6 below the first choice's text: 3 of padding, the
                    // separator, then 3 above the next text.
                    int yChoice2 = endY + heightChoice1 + 6;
                    // Choices taller: they set the row height, and the second choice follows
                    // straight after the first.
                    if (heightMain < totalHeightOfChoices) {
                        // Separator between the two choices, from the divider at 235 to the right
                        // border only.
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

                        // The same quantity is read again and drawn on the second choice's line.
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

                        // Divider between the main description and the choices, running the full
                        // height of the row.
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
                    // Main description taller: half the spare height pushes the second choice
                    // down, so the choices spread over the row.
                    if (heightMain > totalHeightOfChoices) {
                        // Integer division: a main of 46 against choices of 32 gives (46 - 32) / 2
                        // = 7, so the second choice starts 7 lower.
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

                        canvas.drawLine(235, StartY, 235, StartY + heightMain, paint5);

                        // The row ends where the taller main description's band ends.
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
            // Three-choice block: like the two-choice block, with a third alternative below the
            // second, all sharing one quantity.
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
                // The third choice text is measured for the row height before any of it is drawn.
                StaticLayout stl1011 = new StaticLayout(chooseChooseChoose1, tp1, 140, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);

                {
                    heightMain = stl1.getHeight() + 6;
                    heightChoose1 = stl100.getHeight();
                    heightChoose2 = stl101.getHeight();
                    heightChoose3 = stl1011.getHeight();
                    // Three choices take 3 above and 3 below each, hence 18.
                    totalHeightOfChoices = heightChoose1 + heightChoose2 + heightChoose3 + 18;
                    if (heightMain >= totalHeightOfChoices) {
                        checkEndY = endY + heightMain - 3;
                    }
                    if (heightMain < totalHeightOfChoices) {
                        // Choices taller: the bottom is endY + h1 + 6 + h2 + 6 + h3 + 3, which
                        // equals endY + total - 3.
                        checkEndY = endY + totalHeightOfChoices - 3;
                    }
                }
                if (checkEndY >= 813) {
                    makeQuotation(row, false, page2.getInfo().getPageNumber());
                    return;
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

                    StaticLayout stl1_2 = new StaticLayout(String.valueOf(row), tp3, 18, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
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

                    // The second choice starts 6 below the first choice's text; the third follows
                    // 6 below the second's.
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

                        // The third choice's line starts 6 below the second choice's text, with
                        // its own separator.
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

                        // The third amount is the third rate times the shared quantity, shown but
                        // not totalled.
                        double amountStart111 = rateChooseChooseChoose1 * qtyChoose1;
                        String amountS111 = String.valueOf(amountStart111);
                        StaticLayout stl1_411 = new StaticLayout(amountS111, tp41, 83, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                        canvas.translate(562, yChoice2);
                        stl1_411.draw(canvas);
                        canvas.translate(-562, -yChoice2);

                        canvas.drawLine(235, StartY, 235, yChoice2 + heightChoose3 + 3, paint5);

                        // The row ends 3 below the third choice's text.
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
                        // A third of the spare height pushes the second choice down, and the third
                        // keeps that offset because it follows the second. A main of 60 against
                        // choices of 42 gives (60 - 42) / 3 = 6.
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

                        // The third choice follows 6 below the shifted second choice.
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

                        canvas.drawLine(235, StartY, 235, StartY + heightMain, paint5);

                        // The taller main description decides the row's end, StartY + heightMain, as
                        // in the two-choice row. The outer borders run from StartY down to it.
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
        }
        // Reached only when every remaining row fit. A row page passes 100 for the full end; an
        // end-only page passes on the part code it was given.
        drawQuotationEnd(page2, endY, theEnd ? ItemCounted : 100);
    }

    // Generating Quotation with the inputted data; false when the Make is refused
    private boolean drawQuotation(PdfDocument.Page page)
    {

        // Holds the current baseline or row top while page 1 is laid out from top to bottom.
        int rateYaxis;

        // Columns read from the preference provider: the stored address and four terms.
        String[] projection = {"quote_to", "term_1", "term_2", "term_3", "term_4"};

        // Page 1's canvas, which can be drawn on until makeQuotation finishes the page.
        Canvas canvas = page.getCanvas();
        // Typefaces from the app's asset font files; times sets the rows and header, the others
        // the letterhead.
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

        // headerText, at 8 points, sets the letterhead contact lines and the address lines.
        Paint headerText = new Paint();
        headerText.setColor(Color.BLACK);
        headerText.setTextSize(8);
        headerText.setTypeface(source_sans_pro_light);

        Paint logoPic = new Paint();
        Bitmap logoQuotation = BitmapFactory.decodeResource(getResources(),R.drawable.vimu_creation_logo);
        logoQuotation.setDensity(700);
        logoQuotation.getHeight();
        // The logo's top-left is at x 56, y 28, the left and top margins used throughout.
        canvas.drawBitmap(logoQuotation, 56, 28, logoPic);
        Paint Q = new Paint();
        Q.setColor(Color.BLACK);
        Q.setTypeface(source_sans_pro_regular);
        int textSize = 40;
        // The 40-point document word has its baseline at y 60, starting at x 365.
        Q.setTextSize(textSize);
        // An invoice (QuoteOrBill 2) says so
        canvas.drawText(QuoteOrBill == 2 ? "INVOICE" : "QUOTATION", 365, 60, Q);
        Paint header1 = new Paint();
        header1.setColor(Color.BLACK);
        header1.setTextSize(14);
        header1.setTypeface(times);
        // The business name is 14 points with its baseline at y 100; the contact lines follow from
        // 114 in steps of 10.
        canvas.drawText("SAMPLE SIGN STUDIO", 56, 100, header1);

        Paint Address = new Paint();
        Address.setColor(Color.BLACK);
        Address.setTextSize(8);
        Address.setTypeface(times_bold);

        // Fixed contact lines in the 8-point letterhead paint.
        canvas.drawText("1 Sample Street, Sampletown.", 56, 114, headerText);
        canvas.drawText("Tel: 000 000 0000", 56, 124, headerText);
        canvas.drawText("Mobile: 000 000 0001 / 000 000 0002", 56, 134, headerText);
        canvas.drawText("E-mail: office@signstudio.example", 56, 144, headerText);

        // paint7, at 12 points, sets the Quote To: label with its baseline at 164.
        Paint paint7 = new Paint();
        paint7.setTextSize(12);
        paint7.setColor(Color.BLACK);
        paint7.setTypeface(times);

        // Declaring and Initializing required variables for Quotation To: Field
        String quoteTo;

        // quote_To first holds the typed text, then the stored address when a preference with that
        // name exists.
        String quote_To;
        // Quote To: field
        canvas.drawText("Quote To:", 56, 164, paint7);

        // Getting the information from the field
        String quoteToDescription = QuoteToEditText.getText().toString().trim();
        // An empty Quote To refuses the Make with a toast.
        if (TextUtils.isEmpty(quoteToDescription)) {
            // Refusing here returns false before any row is drawn; makeQuotation then closes the
            // document without writing it.
            Toast.makeText(this, "Enter 'Quote To' Description", Toast.LENGTH_SHORT).show();
            return false;
        }
        else
        {
            quote_To = quoteToDescription;
            // Querying the preference table by the inputted preference name
            if (cursor != null) cursor.close();
            // Looks up a saved preference whose name equals the typed Quote To. The ? placeholder
            // passes the text as an argument, so quotes in it need no escaping.
            cursor = getContentResolver().query(AddA_PreferenceActivity.CONTENT_URI_PREFERENCES, projection,
                    "preference_name=?",
                    new String[]{quote_To},
                    null);

            // resultCount also tells drawQuotationEnd where the terms come from.
            resultCount = cursor.getCount();
            // Baseline of the Quote To: label; the address lines start 14 below it.
            rateYaxis = 164;
            if (resultCount > 0) {
                // using split() to split the stored address into lines
                cursor.moveToFirst();

                // The stored address replaces the typed name on the page. The cursor stays on this
                // first row for the terms.
                quote_To = cursor.getString(cursor.getColumnIndex("quote_to"));

                // Splits on both \n and \r\n. Up to six lines are drawn, and any further lines are
                // left off.
                String[] quote_To_Splites = quote_To.split("\\r?\\n");

                int length = quote_To_Splites.length;
                // The first baseline is 178 and the next ones are 10 apart, so three lines end at
                // 198.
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
            } else {

                // With no match, the typed Quote To itself is drawn, split into lines the same
                // way.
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

            // The title baseline sits 20 below the last address line, for example 218 after three
            // lines. The space is kept even without a title.
            rateYaxis = rateYaxis + 20;
            // Adding the Title for the Quotation
            String quotationTitle = QuotationTitleEditText.getText().toString().trim();
            // The title is drawn only when present, in 10-point underlined text.
            if (!(TextUtils.isEmpty(quotationTitle))) {

                Paint quotationTitlePaint = new Paint();
                quotationTitlePaint.setTypeface(source_sans_pro_regular);
                quotationTitlePaint.setTextSize(10);
                quotationTitlePaint.setColor(Color.BLACK);
                quotationTitlePaint.setUnderlineText(true);

                canvas.drawText(quotationTitle, 56, rateYaxis, quotationTitlePaint);
            }

            Paint paint5 = new Paint();
            header.setColor(Color.BLACK);
            Paint paint6 = new Paint();
            paint6.setColor(Color.BLACK);
            // setting Text Size
            int textSize1 = 8;
            // paint6, at 8 points, sets the header labels.
            paint6.setTextSize(textSize1);
            paint6.setTypeface(times);
            // The header row's top is 20 below the title line, for example 238, with its bottom 17
            // lower at 255.
            rateYaxis = rateYaxis + 20;
            int yPosition = rateYaxis;
            // Putting the Lines to separate the field and the table
            int yEnd = rateYaxis + 17;
            // Top and bottom lines of the header row, full width from 56 to 567.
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
            // Header labels sit on a baseline 4 above the header's bottom line, each 5 right of
            // its column's border: 79, 390, 421 and 489.
            canvas.drawText("Qty.", 390, yEnd - 4, paint6);
            canvas.drawText("Rate", 421, yEnd - 4, paint6);
            canvas.drawText("Amount", 489, yEnd - 4, paint6);

            // Checks that the first row is added, whatever the item count
            useRow(1);
            // Only row 1 is checked: an empty description in the layout that row 1 has chosen
            // refuses the Make. Later rows may have an empty description.
            if (ItemCount >= 1) {

                if (ll1_1 == true) {
                    des1 = D1.getText().toString().trim();

                    // Checks if the first item is empty
                    if (TextUtils.isEmpty(des1)) {
                        // Returning false makes makeQuotation close the document without a file.
                        Toast.makeText(this, "There are no items added to make the quotation", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }

                if(ll1_2 == true){
                    mDes1 = MD1.getText().toString().trim();

                    if (TextUtils.isEmpty(mDes1)) {
                        Toast.makeText(this, "There are no items added to make the quotation", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }

                if(ll1_3 == true){
                    mDesDes1 = MDD1.getText().toString().trim();

                    if (TextUtils.isEmpty(mDesDes1)) {
                        Toast.makeText(this, "There are no items added to make the quotation", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }
            }

            // Putting Items into the Itemized charts, row by row (ItemCount goes on past 20 when
            // add-item is tapped more often)
            for (int row = 1; row <= ItemCount && row <= 20; row++) {
                // Each row starts 3 below the previous bottom line; the header's bottom line comes
                // first.
                useRow(row);
                int ItemCounted;

                if (ll1_1 == true) {
                    // Initializing required variables for Itemization
                    yEnd = yEnd + 3;
                    // yAxisCheck projects the row's bottom, plus 3 to spare, before anything is
                    // drawn.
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

                    // Wraps the description 300 wide, ending 6 left of the Qty border.
                    StaticLayout descriptionLayout = new StaticLayout(des1, textPaint, MaxWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);

                    int heightCheck = descriptionLayout.getHeight();
                    yAxisCheck = yAxisCheck + heightCheck + 6;

                    // Continues on a new page when the item does not fit below 813
                    if (yAxisCheck >= 813) {
                        // Page 1 is full. ItemCounted carries this row's number, and the 1 is this
                        // page's number, so page 2 starts with this row.
                        ItemCounted = row;
                        makeQuotation(ItemCounted, false, 1);
                        // true lets makeQuotation go on to write the file; the later pages already
                        // hold the remaining rows, the total and the terms.
                        return true;
                    }

                    // This is the complement of the check above, so exactly one of the two runs.
                    // When makeQuotation ran, the next page holds this row and the rest.
                    if (yAxisCheck < 813) {
                        // Moving to the text's corner and back, as on later pages, keeps the
                        // canvas origin unchanged for the next drawing.
                        canvas.translate((float) xpoint, (float) yEnd);
                        descriptionLayout.draw(canvas);
                        canvas.translate((float) (-xpoint), (float) (-yEnd));

                        TextPaint textPaint4 = new TextPaint();
                        textPaint4.setColor(Color.BLACK);
                        textPaint4.setTextSize(8);
                        textPaint4.setTypeface(times);
                        textPaint4.setTextAlign(Paint.Align.CENTER);
                        textPaint4.setAntiAlias(true);

                        String number = String.valueOf(row);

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
                        // A value that cannot be parsed throws here, before the row's amount is
                        // added.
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

                        // Only single-line amounts go into the grand total.
                        amu1 = rate1 * qty1;
                        GrandTotalOfRows += amu1;

                        String amount = String.valueOf(amu1);
                        int amountWidth = 83;
                        StaticLayout total_amount = new StaticLayout(amount, textPaint5, amountWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
                        // Adding Amount to the PDF
                        int positionOfTotalAmount = 562;
                        canvas.translate((float) positionOfTotalAmount, (float) yEnd);
                        total_amount.draw(canvas);
                        canvas.translate((float) (-positionOfTotalAmount), (float) (-yEnd));

                        int h1 = descriptionLayout.getHeight();
                        // rateYaxis is reused as the row's top edge for the verticals.
                        rateYaxis = yEnd - 3;
                        // The bottom line is 3 below the text.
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
                    }
                }

                if (ll1_2 == true) {
                    //  Initializing required variables for Itemization
                    yEnd = yEnd + 3;
                    // The row's top edge, 3 above the text.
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
                    // The main description is wrapped 150 wide and the choices below 140 wide.
                    StaticLayout main_description = new StaticLayout(mDes1, textPaintParent, choiceWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);

                    choice1 = C1.getText().toString().trim();
                    StaticLayout choiceLayout1 = new StaticLayout(choice1, textPaintParent, MaxWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);

                    choiceChoice1 = CC1.getText().toString().trim();
                    StaticLayout choiceLayout2 = new StaticLayout(choiceChoice1, textPaintParent, MaxWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);

                    int paddingParent = 6;
                    int paddingChoice = 6;

                    // Padding is 3 above and 3 below the main text, and 6 for each choice.
                    int parentDescriptionHeight = main_description.getHeight() + paddingParent;
                    int firstChoiceHeight = choiceLayout1.getHeight();
                    int secondChoiceHeight = choiceLayout2.getHeight();

                    int totalHeightOfChoice = firstChoiceHeight + secondChoiceHeight + (paddingChoice * 2);

                    // The projected bottom is the row's real bottom: endY +
                    // parentDescriptionHeight - 3 = rateYaxis + parentDescriptionHeight.
                    if (parentDescriptionHeight >= totalHeightOfChoice) {
                        yAxisCheck = yAxisCheck + parentDescriptionHeight - 3;
                    }
                    if (parentDescriptionHeight < totalHeightOfChoice) {
                        yAxisCheck = yAxisCheck + totalHeightOfChoice - 3;
                    }

                    if (yAxisCheck >= 813) {
                        ItemCounted = row;
                        // The whole two-choice row moves to page 2.
                        makeQuotation(ItemCounted, false, 1);
                        return true;
                    }

                    if (yAxisCheck < 813) {

                        canvas.translate((float) xpoint, (float) yEnd);
                        main_description.draw(canvas);
                        canvas.translate((float) (-xpoint), (float) (-yEnd));

                        // 79 + 161 = 240, the choice column just right of the divider at 235.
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

                        String noOfItemsText = String.valueOf(row);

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

                        // The first choice's amount is shown but stays out of GrandTotalOfRows.
                        String amountString = String.valueOf(rateChoice1 * qtyChoice1);
                        StaticLayout amountStringOutput = new StaticLayout(amountString, textPaint5, 83, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
                        // Adding Amount to the PDF
                        int positionOfAmountString = xpoint + 483;
                        canvas.translate((float) positionOfAmountString, (float) yEnd);
                        amountStringOutput.draw(canvas);
                        canvas.translate((float) (-positionOfAmountString), (float) (-yEnd));

                        int positionOfCentredQTY = 385;
                        // The second choice starts 6 below the first choice's text.
                        int choiceY = yEnd + firstChoiceHeight + paddingChoice;

                        // Checking whether the parentDescriptionHeight is less than the total height of the choices
                        if (parentDescriptionHeight < totalHeightOfChoice) {

                            // Separator between the choices, from the divider to the right border.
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

                            // The divider runs from the row's top edge to 3 below the second
                            // choice.
                            canvas.drawLine(235, rateYaxis, 235, choiceY + secondChoiceHeight + 3, paint5);

                            // The row bottom is 3 below the second choice's text.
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

                            // Spare height of the taller main description; half of it shifts the
                            // second choice down.
                            int extraSpaceParentChoice = parentDescriptionHeight - totalHeightOfChoice;
                            int extraSpaceEachForTwoChoices = extraSpaceParentChoice / 2;

                            // A spare of 14 gives 7, so the second choice starts 7 lower than
                            // straight after the first.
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

                            // The row ends with the main description's band.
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

                // Three-choice block on page 1, laid out as on later pages.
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

                    // 18 units of padding for three choices.
                    int totalHeightOfChoice = firstChoiceHeight + secondChoiceHeight + thirdChoiceHeight + (paddingChoice * 3);

                    if (parentDescriptionHeight >= totalHeightOfChoice) {
                        yAxisCheck = yAxisCheck + parentDescriptionHeight - 3;
                    }
                    if (parentDescriptionHeight < totalHeightOfChoice) {
                        yAxisCheck = yAxisCheck + totalHeightOfChoice - 3;
                    }

                    // The whole three-choice row moves to page 2.
                    if (yAxisCheck >= 813) {
                        ItemCounted = row;
                        makeQuotation(ItemCounted, false, 1);
                        return true;
                    }

                    if (yAxisCheck < 813) {
                        canvas.translate((float) xpoint, (float) yEnd);
                        main_description.draw(canvas);
                        canvas.translate((float) (-xpoint), (float) (-yEnd));

                        // Choices start at 79 + 161 = 240.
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

                        String numberItem = String.valueOf(row);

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

                        // The first choice's amount is shown but not totalled.
                        String amount1String = String.valueOf(rateChoose1 * qtyChoose1);
                        StaticLayout amount_1 = new StaticLayout(amount1String, textPaint5, 83, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
                        // Adding Amount to the table
                        int positionOfTotalAmount = 562;
                        canvas.translate((float) positionOfTotalAmount, (float) yEnd);
                        amount_1.draw(canvas);
                        canvas.translate((float) (-positionOfTotalAmount), (float) (-yEnd));

                        int positionOfCentredQTY = 385;
                        // The second choice starts 6 below the first choice's text.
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
                            // The third choice starts 6 below the second choice's text, with its
                            // own separator.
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

                            // The divider runs down to 3 below the third choice.
                            canvas.drawLine(235, rateYaxis, 235, chooseY + thirdChoiceHeight + 3, paint5);

                            // The row ends 3 below the third choice.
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
                            // An integer third of the spare height; the third choice takes the
                            // same shift through the second.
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

                            canvas.drawLine(235, rateYaxis, 235, rateYaxis + parentDescriptionHeight, paint5);

                            // The row ends with the main description's band.
                            yEnd = rateYaxis + parentDescriptionHeight;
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
            // Reached only when every row fit on page 1; 100 draws the total and all the terms
            // below the last row.
            drawQuotationEnd(page, yEnd, 100);
        }
        // Also true when a later page took over; the outermost makeQuotation writes the document
        // in both cases.
        return true;
    }

    /**
     * Draws below yEnd on the page the grand total of the rows and the terms: those of the saved
     * preference that the Quote To names, or else the four term fields. The grand total adds the
     * single-line rows' amounts; a row of choices offers alternatives and adds none. A page that
     * goes on with them passes from: 100 the grand total, 150 the terms heading, 200, 250, 300 or
     * 350 the terms 1 to 4 (the heading comes again above the terms that go on). Whatever does not
     * fit goes on to the next page from the part that did not fit.
     */
    private void drawQuotationEnd(PdfDocument.Page page, int yEnd, int from) {
        // Draws on the page passed in, page 1 or a later one.
        Canvas canvas = page.getCanvas();
        Typeface times = Typeface.createFromAsset(getAssets(), "fonts/times.ttf");
        Typeface times_bold = Typeface.createFromAsset(getAssets(), "fonts/timesbd.ttf");
        Paint paint5 = new Paint();
        // An overflow passes this number to makeQuotation, which finishes this page and starts the
        // next with the part code.
        int pageNumber = page.getInfo().getPageNumber();
        int rateYaxis;
        int yAxisCheck;
        int ItemCounted;

        // A from of 100 or less draws the total box; 150 and up skip it because it is already on
        // an earlier page.
        if (from <= 100) {
            // Calculating the Grand total of all rows
            TextPaint grandTotalValue = new TextPaint();
            grandTotalValue.setTextAlign(Paint.Align.RIGHT);
            grandTotalValue.setTypeface(times_bold);
            grandTotalValue.setAntiAlias(true);
            grandTotalValue.setTextSize(12);
            grandTotalValue.setColor(Color.BLACK);

            // Sum of the single-line amounts drawn on every page of this Make, reset to 0 at each
            // Make.
            double grandTotal = GrandTotalOfRows;

            // Printed in Java's default double form, for example 1250.0.
            String grandTotal_String = String.valueOf(grandTotal);
            StaticLayout grandTotal_output = new StaticLayout(grandTotal_String, grandTotalValue, 83, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);

            // Adding the Grand Total Value to the right side
            int positionGrandTotal = 567 - 5;
            // The total sits 5 below the last row line. With yEnd 500 and a 14-high value,
            // rateYaxis is 505 and the box bottom 524.
            rateYaxis = yEnd + 5;
            int grandTotalHeight = grandTotal_output.getHeight();
            yEnd = grandTotalHeight + rateYaxis + 5;
            yAxisCheck = yEnd;

            // Checks whether its exceed the page
            if (yAxisCheck >= 813) {
                // The total box does not fit, so the next page begins its end part with the total
                // (100) and no rows.
                ItemCounted = 100;
                makeQuotation(ItemCounted, true, pageNumber);
                return;
            }
            if (yAxisCheck < 813) {
                // Adding the grand total output
                canvas.translate((float) positionGrandTotal, (float) rateYaxis);
                grandTotal_output.draw(canvas);
                canvas.translate((float) (-positionGrandTotal), (float) (-rateYaxis));

                // Adding the Lines to the table
                canvas.drawLine(484, yEnd, 567, yEnd, paint5);
                // The box sides run from the last row's bottom line (rateYaxis - 5) down, under
                // the Amount column only.
                canvas.drawLine(484, rateYaxis - 5, 484, yEnd, paint5);
                canvas.drawLine(567, rateYaxis - 5, 567, yEnd, paint5);

                // Adding Grand Total label to the left side
                StaticLayout grand_total_label = new StaticLayout("Grand Total", grandTotalValue, 83, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
                // The label uses the same right-aligned paint, so it ends near x 476, left of the
                // box at 484.
                int positionGrandTotalLabel = 476;
                canvas.translate((float) positionGrandTotalLabel, (float) rateYaxis);
                grand_total_label.draw(canvas);
                canvas.translate((float) (-positionGrandTotalLabel), (float) (-rateYaxis));
            }
        }

        // Adding the Terms to the PDF
        rateYaxis = yEnd + 10;

        // The heading and the terms share the 10-point regular face.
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
        // 511 = 567 - 56, so the terms span the full table width and wrap within it.
        int TermWidth = 511;

        StaticLayout terms_header = new StaticLayout("Terms & Conditions", term_header, TermWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);

        // The terms start 10 below the total box, or below the top of a page that goes on
        // with them. The heading needs its height plus 5 to stay above 813.
        int adjustValueY = terms_header.getHeight() + rateYaxis + 5;

        // The heading does not fit, so the next page starts the end with it (150).
        if (adjustValueY >= 813) {
            ItemCounted = 150;
            makeQuotation(ItemCounted, true, pageNumber);
            return;
        }
        if (adjustValueY < 813) {
            canvas.translate((float) TermPositionX, (float) rateYaxis);
            terms_header.draw(canvas);
            canvas.translate((float) (-TermPositionX), (float) (-rateYaxis));
        }

        // The cursor moves past the heading.
        rateYaxis = terms_header.getHeight() + rateYaxis + 5;

        // Terms come from the stored preference, or else from the term fields
        String term1 = "";
        // Terms default to empty, so a term with no source is skipped.
        String term2 = "";
        String term3 = "";
        String term4 = "";
        // With a matched preference, the four terms come from its stored row, read where
        // drawQuotation left the cursor on its first row; the term boxes on screen are ignored.
        if (resultCount > 0) {

            int column2 = cursor.getColumnIndex("term_1");
            int column3 = cursor.getColumnIndex("term_2");
            int column4 = cursor.getColumnIndex("term_3");
            int column5 = cursor.getColumnIndex("term_4");

            // A NULL column gives null, which TextUtils.isEmpty below treats as empty, so that
            // term is left out.
            term1 = cursor.getString(column2);
            term2 = cursor.getString(column3);
            term3 = cursor.getString(column4);
            term4 = cursor.getString(column5);
        }
        if (resultCount <= 0) {
            // With no match, the four term boxes on the screen supply the terms.
            EditText getTerm1 = findViewById(R.id.term_1);
            EditText getTerm2 = findViewById(R.id.term_2);
            EditText getTerm3 = findViewById(R.id.term_3);
            EditText getTerm4 = findViewById(R.id.term_4);

            term1 = getTerm1.getText().toString().trim();
            term2 = getTerm2.getText().toString().trim();
            term3 = getTerm3.getText().toString().trim();
            term4 = getTerm4.getText().toString().trim();
        }
        // A term is drawn when it is not empty and the page's part code has not passed it. With
        // from 250, term 1 was drawn on the earlier page and is skipped here.
        if (!(TextUtils.isEmpty(term1)) && from <= 200) {
            // Numbered by position, so an empty term 1 still leaves term 2 numbered 2).
            String terms_1 = "1) " + term1;
            StaticLayout terms_one_output = new StaticLayout(terms_1, termPaint, TermWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);

            // Each term needs its height plus 3 of spacing to stay above 813,
            // and the cursor advances by the same amount.
            adjustValueY = terms_one_output.getHeight() + rateYaxis + 3;
            // Term 1 does not fit, so the next page resumes at it (200), heading first.
            if (adjustValueY >= 813) {
                ItemCounted = 200;
                makeQuotation(ItemCounted, true, pageNumber);
                return;
            }
            if (adjustValueY < 813) {
                canvas.translate((float) TermPositionX, (float) rateYaxis);
                terms_one_output.draw(canvas);
                canvas.translate((float) (-TermPositionX), (float) (-rateYaxis));
            }
            // The cursor moves past the term by its height plus 3 of spacing.
            rateYaxis = terms_one_output.getHeight() + rateYaxis + 3;
        }

        // Term 2 resumes at code 250 when it overflows.
        if (!(TextUtils.isEmpty(term2)) && from <= 250) {
            String terms_2 = "2) " + term2;
            StaticLayout terms_two_output = new StaticLayout(terms_2, termPaint, TermWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);

            adjustValueY = terms_two_output.getHeight() + rateYaxis + 3;
            if (adjustValueY >= 813) {
                ItemCounted = 250;
                makeQuotation(ItemCounted, true, pageNumber);
                return;
            }
            if (adjustValueY < 813) {
                canvas.translate((float) TermPositionX, (float) rateYaxis);
                terms_two_output.draw(canvas);
                canvas.translate((float) (-TermPositionX), (float) (-rateYaxis));
            }
            rateYaxis = terms_two_output.getHeight() + rateYaxis + 3;
        }

        // Term 3 resumes at code 300 when it overflows.
        if (!(TextUtils.isEmpty(term3)) && from <= 300) {
            String terms_3 = "3) " + term3;
            StaticLayout terms_three_output = new StaticLayout(terms_3, termPaint, TermWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);

            adjustValueY = terms_three_output.getHeight() + rateYaxis + 3;
            if (adjustValueY >= 813) {
                ItemCounted = 300;
                makeQuotation(ItemCounted, true, pageNumber);
                return;
            }
            if (adjustValueY < 813) {
                canvas.translate((float) TermPositionX, (float) rateYaxis);
                terms_three_output.draw(canvas);
                canvas.translate((float) (-TermPositionX), (float) (-rateYaxis));
            }
            rateYaxis = terms_three_output.getHeight() + rateYaxis + 3;
        }

        // Term 4 resumes at code 350 when it overflows.
        if (!(TextUtils.isEmpty(term4)) && from <= 350) {
            String terms_4 = "4) " + term4;
            StaticLayout terms_four_output = new StaticLayout(terms_4, termPaint, TermWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);

            adjustValueY = terms_four_output.getHeight() + rateYaxis + 3;
            if (adjustValueY >= 813) {
                ItemCounted = 350;
                makeQuotation(ItemCounted, true, pageNumber);
                return;
            }
            if (adjustValueY < 813) {
                canvas.translate((float) TermPositionX, (float) rateYaxis);
                terms_four_output.draw(canvas);
                canvas.translate((float) (-TermPositionX), (float) (-rateYaxis));
            }
            // The last term moves the cursor on without the 3 of spacing; nothing is drawn after
            // it.
            rateYaxis = rateYaxis + terms_four_output.getHeight();
        }
        int moveDownForGettingBottomLastPosition = rateYaxis + 80;
    }

    /**
     * Adds the settings menu to the action bar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.setting_menu_for_make_quotation, menu);
        // Returning true makes the menu show.
        return true;
    }

    /**
     * Opens the preference screen from the settings item; other items fall through to the default
     * handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {

            case R.id.settings_preferences:
                // AddA_PreferenceActivity also supplies the content URI that drawQuotation
                // queries, so preferences saved there feed the address and the terms.
                Intent openAddNewQuotationActivity = new Intent(this, AddA_PreferenceActivity.class);
                startActivity(openAddNewQuotationActivity);
                break;
            default:
                break;
        }
        // The superclass call runs for every item, the handled one included.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Click handler for the two file-name radio buttons. The view must be a RadioButton or the
     * cast throws, and after any call at most one of the two flags is true.
     */
    public void Q_No_Chooser(View view) {

        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();

        // Check which radio button was clicked
        switch (view.getId()) {
            // P&S sets its flag when checked and always clears the other one, so the P&S pattern
            // names the file.
            case R.id.p_and_s:
                if (checked) {
                    P_andS_Quotation_Number = true;
                }
                OtherCustomerQuotation_Number = false;
                break;
            // Other sets its flag when checked and clears P&S, so the pattern with the title and
            // the Quote To names the file.
            case R.id.other:
                if (checked) {
                    OtherCustomerQuotation_Number = true;
                }
                P_andS_Quotation_Number = false;
                break;
        }
    }

}
