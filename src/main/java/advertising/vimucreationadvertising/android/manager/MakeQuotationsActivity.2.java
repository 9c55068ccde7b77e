package advertising.vimucreationadvertising.android.manager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Quotation entry screen with up to twenty item rows. Tapping add-item reveals the rows in order.
 * Each row has three option buttons, and each button shows one of three alternative input layouts
 * and records the choice in that row's ll flags.
 */
public class MakeQuotationsActivity extends AppCompatActivity {
    /**
     * Each family of fields below holds twenty views, one per item row. The trailing number is the
     * row, from 1 to 20.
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
     * Layout containers per row. The ids each family reads are listed where onCreate binds them.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before any findViewById below. Until it runs the activity has no
        // view tree, and every lookup returns null.
        setContentView(R.layout.activity_make_quotations);
        // Every lookup must name an id that exists in activity_make_quotations and matches the
        // cast type. A missing id leaves the field null, which fails with NullPointerException at
        // its first use. A view of another type throws ClassCastException right here.
        D1 = ((EditText) findViewById(R.id.d1));
        D2 = ((EditText) findViewById(R.id.d2));
        D3 = ((EditText) findViewById(R.id.d3));
        D4 = ((EditText) findViewById(R.id.d4));
        D5 = ((EditText) findViewById(R.id.d5));
        D6 = ((EditText) findViewById(R.id.d6));
        D7 = ((EditText) findViewById(R.id.d7));
        D8 = ((EditText) findViewById(R.id.d8));
        D9 = ((EditText) findViewById(R.id.d9));
        D10 = ((EditText) findViewById(R.id.d10));
        D11 = ((EditText) findViewById(R.id.d11));
        D12 = ((EditText) findViewById(R.id.d12));
        D13 = ((EditText) findViewById(R.id.d13));
        D14 = ((EditText) findViewById(R.id.d14));
        D15 = ((EditText) findViewById(R.id.d15));
        D16 = ((EditText) findViewById(R.id.d16));
        D17 = ((EditText) findViewById(R.id.d17));
        D18 = ((EditText) findViewById(R.id.d18));
        D19 = ((EditText) findViewById(R.id.d19));
        D20 = ((EditText) findViewById(R.id.d20));
        // Fields and ids follow one scheme: the first number in an id is the item row, 1 to 20,
        // matching the field's trailing number. Q<n> reads q<n>, QL<n> reads q<n>_2 and QLL<n>
        // reads q<n>_3.
        Q1 = ((EditText) findViewById(R.id.q1));
        Q2 = ((EditText) findViewById(R.id.q2));
        Q3 = ((EditText) findViewById(R.id.q3));
        Q4 = ((EditText) findViewById(R.id.q4));
        Q5 = ((EditText) findViewById(R.id.q5));
        Q6 = ((EditText) findViewById(R.id.q6));
        Q7 = ((EditText) findViewById(R.id.q7));
        Q8 = ((EditText) findViewById(R.id.q8));
        Q9 = ((EditText) findViewById(R.id.q9));
        Q10 = ((EditText) findViewById(R.id.q10));
        Q11 = ((EditText) findViewById(R.id.q11));
        Q12 = ((EditText) findViewById(R.id.q12));
        Q13 = ((EditText) findViewById(R.id.q13));
        Q14 = ((EditText) findViewById(R.id.q14));
        Q15 = ((EditText) findViewById(R.id.q15));
        Q16 = ((EditText) findViewById(R.id.q16));
        Q17 = ((EditText) findViewById(R.id.q17));
        Q18 = ((EditText) findViewById(R.id.q18));
        Q19 = ((EditText) findViewById(R.id.q19));
        Q20 = ((EditText) findViewById(R.id.q20));
        R1 = ((EditText) findViewById(R.id.r1));
        R2 = ((EditText) findViewById(R.id.r2));
        R3 = ((EditText) findViewById(R.id.r3));
        R4 = ((EditText) findViewById(R.id.r4));
        R5 = ((EditText) findViewById(R.id.r5));
        R6 = ((EditText) findViewById(R.id.r6));
        R7 = ((EditText) findViewById(R.id.r7));
        R8 = ((EditText) findViewById(R.id.r8));
        R9 = ((EditText) findViewById(R.id.r9));
        R10 = ((EditText) findViewById(R.id.r10));
        R11 = ((EditText) findViewById(R.id.r11));
        R12 = ((EditText) findViewById(R.id.r12));
        R13 = ((EditText) findViewById(R.id.r13));
        R14 = ((EditText) findViewById(R.id.r14));
        R15 = ((EditText) findViewById(R.id.r15));
        R16 = ((EditText) findViewById(R.id.r16));
        R17 = ((EditText) findViewById(R.id.r17));
        R18 = ((EditText) findViewById(R.id.r18));
        R19 = ((EditText) findViewById(R.id.r19));
        R20 = ((EditText) findViewById(R.id.r20));
        // MD<n> reads md<n>_1 and MDD<n> reads md<n>_2, for the same row n.
        MD1 = ((EditText) findViewById(R.id.md1_1));
        MD2 = ((EditText) findViewById(R.id.md2_1));
        MD3 = ((EditText) findViewById(R.id.md3_1));
        MD4 = ((EditText) findViewById(R.id.md4_1));
        MD5 = ((EditText) findViewById(R.id.md5_1));
        MD6 = ((EditText) findViewById(R.id.md6_1));
        MD7 = ((EditText) findViewById(R.id.md7_1));
        MD8 = ((EditText) findViewById(R.id.md8_1));
        MD9 = ((EditText) findViewById(R.id.md9_1));
        MD10 = ((EditText) findViewById(R.id.md10_1));
        MD11 = ((EditText) findViewById(R.id.md11_1));
        MD12 = ((EditText) findViewById(R.id.md12_1));
        MD13 = ((EditText) findViewById(R.id.md13_1));
        MD14 = ((EditText) findViewById(R.id.md14_1));
        MD15 = ((EditText) findViewById(R.id.md15_1));
        MD16 = ((EditText) findViewById(R.id.md16_1));
        MD17 = ((EditText) findViewById(R.id.md17_1));
        MD18 = ((EditText) findViewById(R.id.md18_1));
        MD19 = ((EditText) findViewById(R.id.md19_1));
        MD20 = ((EditText) findViewById(R.id.md20_1));
        // The ids' suffixes decide the fields: c<n>_1_1 goes to C<n> and c<n>_1_2 to CC<n>.
        // Further down, c<n>_2_1, c<n>_2_2 and c<n>_2_3 go to CH<n>, CHCH<n> and CHCHCH<n>. The r
        // ids follow the same suffixes into RC, RCC, RCH, RCHCH and RCHCHCH.
        C1 = ((EditText) findViewById(R.id.c1_1_1));
        C2 = ((EditText) findViewById(R.id.c2_1_1));
        C3 = ((EditText) findViewById(R.id.c3_1_1));
        C4 = ((EditText) findViewById(R.id.c4_1_1));
        C5 = ((EditText) findViewById(R.id.c5_1_1));
        C6 = ((EditText) findViewById(R.id.c6_1_1));
        C7 = ((EditText) findViewById(R.id.c7_1_1));
        C8 = ((EditText) findViewById(R.id.c8_1_1));
        C9 = ((EditText) findViewById(R.id.c9_1_1));
        C10 = ((EditText) findViewById(R.id.c10_1_1));
        C11 = ((EditText) findViewById(R.id.c11_1_1));
        C12 = ((EditText) findViewById(R.id.c12_1_1));
        C13 = ((EditText) findViewById(R.id.c13_1_1));
        C14 = ((EditText) findViewById(R.id.c14_1_1));
        C15 = ((EditText) findViewById(R.id.c15_1_1));
        C16 = ((EditText) findViewById(R.id.c16_1_1));
        C17 = ((EditText) findViewById(R.id.c17_1_1));
        C18 = ((EditText) findViewById(R.id.c18_1_1));
        C19 = ((EditText) findViewById(R.id.c19_1_1));
        C20 = ((EditText) findViewById(R.id.c20_1_1));
        CC1 = ((EditText) findViewById(R.id.c1_1_2));
        CC2 = ((EditText) findViewById(R.id.c2_1_2));
        CC3 = ((EditText) findViewById(R.id.c3_1_2));
        CC4 = ((EditText) findViewById(R.id.c4_1_2));
        CC5 = ((EditText) findViewById(R.id.c5_1_2));
        CC6 = ((EditText) findViewById(R.id.c6_1_2));
        CC7 = ((EditText) findViewById(R.id.c7_1_2));
        CC8 = ((EditText) findViewById(R.id.c8_1_2));
        CC9 = ((EditText) findViewById(R.id.c9_1_2));
        CC10 = ((EditText) findViewById(R.id.c10_1_2));
        CC11 = ((EditText) findViewById(R.id.c11_1_2));
        CC12 = ((EditText) findViewById(R.id.c12_1_2));
        CC13 = ((EditText) findViewById(R.id.c13_1_2));
        CC14 = ((EditText) findViewById(R.id.c14_1_2));
        CC15 = ((EditText) findViewById(R.id.c15_1_2));
        CC16 = ((EditText) findViewById(R.id.c16_1_2));
        CC17 = ((EditText) findViewById(R.id.c17_1_2));
        CC18 = ((EditText) findViewById(R.id.c18_1_2));
        CC19 = ((EditText) findViewById(R.id.c19_1_2));
        CC20 = ((EditText) findViewById(R.id.c20_1_2));
        RC1 = ((EditText) findViewById(R.id.r1_1_1));
        RC2 = ((EditText) findViewById(R.id.r2_1_1));
        RC3 = ((EditText) findViewById(R.id.r3_1_1));
        RC4 = ((EditText) findViewById(R.id.r4_1_1));
        RC5 = ((EditText) findViewById(R.id.r5_1_1));
        RC6 = ((EditText) findViewById(R.id.r6_1_1));
        RC7 = ((EditText) findViewById(R.id.r7_1_1));
        RC8 = ((EditText) findViewById(R.id.r8_1_1));
        RC9 = ((EditText) findViewById(R.id.r9_1_1));
        RC10 = ((EditText) findViewById(R.id.r10_1_1));
        RC11 = ((EditText) findViewById(R.id.r11_1_1));
        RC12 = ((EditText) findViewById(R.id.r12_1_1));
        RC13 = ((EditText) findViewById(R.id.r13_1_1));
        RC14 = ((EditText) findViewById(R.id.r14_1_1));
        RC15 = ((EditText) findViewById(R.id.r15_1_1));
        RC16 = ((EditText) findViewById(R.id.r16_1_1));
        RC17 = ((EditText) findViewById(R.id.r17_1_1));
        RC18 = ((EditText) findViewById(R.id.r18_1_1));
        RC19 = ((EditText) findViewById(R.id.r19_1_1));
        RC20 = ((EditText) findViewById(R.id.r20_1_1));
        RCC1 = ((EditText) findViewById(R.id.r1_1_2));
        RCC2 = ((EditText) findViewById(R.id.r2_1_2));
        RCC3 = ((EditText) findViewById(R.id.r3_1_2));
        RCC4 = ((EditText) findViewById(R.id.r4_1_2));
        RCC5 = ((EditText) findViewById(R.id.r5_1_2));
        RCC6 = ((EditText) findViewById(R.id.r6_1_2));
        RCC7 = ((EditText) findViewById(R.id.r7_1_2));
        RCC8 = ((EditText) findViewById(R.id.r8_1_2));
        RCC9 = ((EditText) findViewById(R.id.r9_1_2));
        RCC10 = ((EditText) findViewById(R.id.r10_1_2));
        RCC11 = ((EditText) findViewById(R.id.r11_1_2));
        RCC12 = ((EditText) findViewById(R.id.r12_1_2));
        RCC13 = ((EditText) findViewById(R.id.r13_1_2));
        RCC14 = ((EditText) findViewById(R.id.r14_1_2));
        RCC15 = ((EditText) findViewById(R.id.r15_1_2));
        RCC16 = ((EditText) findViewById(R.id.r16_1_2));
        RCC17 = ((EditText) findViewById(R.id.r17_1_2));
        RCC18 = ((EditText) findViewById(R.id.r18_1_2));
        RCC19 = ((EditText) findViewById(R.id.r19_1_2));
        RCC20 = ((EditText) findViewById(R.id.r20_1_2));
        QL1 = ((EditText) findViewById(R.id.q1_2));
        QL2 = ((EditText) findViewById(R.id.q2_2));
        QL3 = ((EditText) findViewById(R.id.q3_2));
        QL4 = ((EditText) findViewById(R.id.q4_2));
        QL5 = ((EditText) findViewById(R.id.q5_2));
        QL6 = ((EditText) findViewById(R.id.q6_2));
        QL7 = ((EditText) findViewById(R.id.q7_2));
        QL8 = ((EditText) findViewById(R.id.q8_2));
        QL9 = ((EditText) findViewById(R.id.q9_2));
        QL10 = ((EditText) findViewById(R.id.q10_2));
        QL11 = ((EditText) findViewById(R.id.q11_2));
        QL12 = ((EditText) findViewById(R.id.q12_2));
        QL13 = ((EditText) findViewById(R.id.q13_2));
        QL14 = ((EditText) findViewById(R.id.q14_2));
        QL15 = ((EditText) findViewById(R.id.q15_2));
        QL16 = ((EditText) findViewById(R.id.q16_2));
        QL17 = ((EditText) findViewById(R.id.q17_2));
        QL18 = ((EditText) findViewById(R.id.q18_2));
        QL19 = ((EditText) findViewById(R.id.q19_2));
        QL20 = ((EditText) findViewById(R.id.q20_2));
        MDD1 = ((EditText) findViewById(R.id.md1_2));
        MDD2 = ((EditText) findViewById(R.id.md2_2));
        MDD3 = ((EditText) findViewById(R.id.md3_2));
        MDD4 = ((EditText) findViewById(R.id.md4_2));
        MDD5 = ((EditText) findViewById(R.id.md5_2));
        MDD6 = ((EditText) findViewById(R.id.md6_2));
        MDD7 = ((EditText) findViewById(R.id.md7_2));
        MDD8 = ((EditText) findViewById(R.id.md8_2));
        MDD9 = ((EditText) findViewById(R.id.md9_2));
        MDD10 = ((EditText) findViewById(R.id.md10_2));
        MDD11 = ((EditText) findViewById(R.id.md11_2));
        MDD12 = ((EditText) findViewById(R.id.md12_2));
        MDD13 = ((EditText) findViewById(R.id.md13_2));
        MDD14 = ((EditText) findViewById(R.id.md14_2));
        MDD15 = ((EditText) findViewById(R.id.md15_2));
        MDD16 = ((EditText) findViewById(R.id.md16_2));
        MDD17 = ((EditText) findViewById(R.id.md17_2));
        MDD18 = ((EditText) findViewById(R.id.md18_2));
        MDD19 = ((EditText) findViewById(R.id.md19_2));
        MDD20 = ((EditText) findViewById(R.id.md20_2));
        CH1 = ((EditText) findViewById(R.id.c1_2_1));
        CH2 = ((EditText) findViewById(R.id.c2_2_1));
        CH3 = ((EditText) findViewById(R.id.c3_2_1));
        CH4 = ((EditText) findViewById(R.id.c4_2_1));
        CH5 = ((EditText) findViewById(R.id.c5_2_1));
        CH6 = ((EditText) findViewById(R.id.c6_2_1));
        CH7 = ((EditText) findViewById(R.id.c7_2_1));
        CH8 = ((EditText) findViewById(R.id.c8_2_1));
        CH9 = ((EditText) findViewById(R.id.c9_2_1));
        CH10 = ((EditText) findViewById(R.id.c10_2_1));
        CH11 = ((EditText) findViewById(R.id.c11_2_1));
        CH12 = ((EditText) findViewById(R.id.c12_2_1));
        CH13 = ((EditText) findViewById(R.id.c13_2_1));
        CH14 = ((EditText) findViewById(R.id.c14_2_1));
        CH15 = ((EditText) findViewById(R.id.c15_2_1));
        CH16 = ((EditText) findViewById(R.id.c16_2_1));
        CH17 = ((EditText) findViewById(R.id.c17_2_1));
        CH18 = ((EditText) findViewById(R.id.c18_2_1));
        CH19 = ((EditText) findViewById(R.id.c19_2_1));
        CH20 = ((EditText) findViewById(R.id.c20_2_1));
        CHCH1 = ((EditText) findViewById(R.id.c1_2_2));
        CHCH2 = ((EditText) findViewById(R.id.c2_2_2));
        CHCH3 = ((EditText) findViewById(R.id.c3_2_2));
        CHCH4 = ((EditText) findViewById(R.id.c4_2_2));
        CHCH5 = ((EditText) findViewById(R.id.c5_2_2));
        CHCH6 = ((EditText) findViewById(R.id.c6_2_2));
        CHCH7 = ((EditText) findViewById(R.id.c7_2_2));
        CHCH8 = ((EditText) findViewById(R.id.c8_2_2));
        CHCH9 = ((EditText) findViewById(R.id.c9_2_2));
        CHCH10 = ((EditText) findViewById(R.id.c10_2_2));
        CHCH11 = ((EditText) findViewById(R.id.c11_2_2));
        CHCH12 = ((EditText) findViewById(R.id.c12_2_2));
        CHCH13 = ((EditText) findViewById(R.id.c13_2_2));
        CHCH14 = ((EditText) findViewById(R.id.c14_2_2));
        CHCH15 = ((EditText) findViewById(R.id.c15_2_2));
        CHCH16 = ((EditText) findViewById(R.id.c16_2_2));
        CHCH17 = ((EditText) findViewById(R.id.c17_2_2));
        CHCH18 = ((EditText) findViewById(R.id.c18_2_2));
        CHCH19 = ((EditText) findViewById(R.id.c19_2_2));
        CHCH20 = ((EditText) findViewById(R.id.c20_2_2));
        CHCHCH1 = ((EditText) findViewById(R.id.c1_2_3));
        CHCHCH2 = ((EditText) findViewById(R.id.c2_2_3));
        CHCHCH3 = ((EditText) findViewById(R.id.c3_2_3));
        CHCHCH4 = ((EditText) findViewById(R.id.c4_2_3));
        CHCHCH5 = ((EditText) findViewById(R.id.c5_2_3));
        CHCHCH6 = ((EditText) findViewById(R.id.c6_2_3));
        CHCHCH7 = ((EditText) findViewById(R.id.c7_2_3));
        CHCHCH8 = ((EditText) findViewById(R.id.c8_2_3));
        CHCHCH9 = ((EditText) findViewById(R.id.c9_2_3));
        CHCHCH10 = ((EditText) findViewById(R.id.c10_2_3));
        CHCHCH11 = ((EditText) findViewById(R.id.c11_2_3));
        CHCHCH12 = ((EditText) findViewById(R.id.c12_2_3));
        CHCHCH13 = ((EditText) findViewById(R.id.c13_2_3));
        CHCHCH14 = ((EditText) findViewById(R.id.c14_2_3));
        CHCHCH15 = ((EditText) findViewById(R.id.c15_2_3));
        CHCHCH16 = ((EditText) findViewById(R.id.c16_2_3));
        CHCHCH17 = ((EditText) findViewById(R.id.c17_2_3));
        CHCHCH18 = ((EditText) findViewById(R.id.c18_2_3));
        CHCHCH19 = ((EditText) findViewById(R.id.c19_2_3));
        CHCHCH20 = ((EditText) findViewById(R.id.c20_2_3));
        RCH1 = ((EditText) findViewById(R.id.r1_2_1));
        RCH2 = ((EditText) findViewById(R.id.r2_2_1));
        RCH3 = ((EditText) findViewById(R.id.r3_2_1));
        RCH4 = ((EditText) findViewById(R.id.r4_2_1));
        RCH5 = ((EditText) findViewById(R.id.r5_2_1));
        RCH6 = ((EditText) findViewById(R.id.r6_2_1));
        RCH7 = ((EditText) findViewById(R.id.r7_2_1));
        RCH8 = ((EditText) findViewById(R.id.r8_2_1));
        RCH9 = ((EditText) findViewById(R.id.r9_2_1));
        RCH10 = ((EditText) findViewById(R.id.r10_2_1));
        RCH11 = ((EditText) findViewById(R.id.r11_2_1));
        RCH12 = ((EditText) findViewById(R.id.r12_2_1));
        RCH13 = ((EditText) findViewById(R.id.r13_2_1));
        RCH14 = ((EditText) findViewById(R.id.r14_2_1));
        RCH15 = ((EditText) findViewById(R.id.r15_2_1));
        RCH16 = ((EditText) findViewById(R.id.r16_2_1));
        RCH17 = ((EditText) findViewById(R.id.r17_2_1));
        RCH18 = ((EditText) findViewById(R.id.r18_2_1));
        RCH19 = ((EditText) findViewById(R.id.r19_2_1));
        RCH20 = ((EditText) findViewById(R.id.r20_2_1));
        RCHCH1 = ((EditText) findViewById(R.id.r1_2_2));
        RCHCH2 = ((EditText) findViewById(R.id.r2_2_2));
        RCHCH3 = ((EditText) findViewById(R.id.r3_2_2));
        RCHCH4 = ((EditText) findViewById(R.id.r4_2_2));
        RCHCH5 = ((EditText) findViewById(R.id.r5_2_2));
        RCHCH6 = ((EditText) findViewById(R.id.r6_2_2));
        RCHCH7 = ((EditText) findViewById(R.id.r7_2_2));
        RCHCH8 = ((EditText) findViewById(R.id.r8_2_2));
        RCHCH9 = ((EditText) findViewById(R.id.r9_2_2));
        RCHCH10 = ((EditText) findViewById(R.id.r10_2_2));
        RCHCH11 = ((EditText) findViewById(R.id.r11_2_2));
        RCHCH12 = ((EditText) findViewById(R.id.r12_2_2));
        RCHCH13 = ((EditText) findViewById(R.id.r13_2_2));
        RCHCH14 = ((EditText) findViewById(R.id.r14_2_2));
        RCHCH15 = ((EditText) findViewById(R.id.r15_2_2));
        RCHCH16 = ((EditText) findViewById(R.id.r16_2_2));
        RCHCH17 = ((EditText) findViewById(R.id.r17_2_2));
        RCHCH18 = ((EditText) findViewById(R.id.r18_2_2));
        RCHCH19 = ((EditText) findViewById(R.id.r19_2_2));
        RCHCH20 = ((EditText) findViewById(R.id.r20_2_2));
        RCHCHCH1 = ((EditText) findViewById(R.id.r1_2_3));
        RCHCHCH2 = ((EditText) findViewById(R.id.r2_2_3));
        RCHCHCH3 = ((EditText) findViewById(R.id.r3_2_3));
        RCHCHCH4 = ((EditText) findViewById(R.id.r4_2_3));
        RCHCHCH5 = ((EditText) findViewById(R.id.r5_2_3));
        RCHCHCH6 = ((EditText) findViewById(R.id.r6_2_3));
        RCHCHCH7 = ((EditText) findViewById(R.id.r7_2_3));
        RCHCHCH8 = ((EditText) findViewById(R.id.r8_2_3));
        RCHCHCH9 = ((EditText) findViewById(R.id.r9_2_3));
        RCHCHCH10 = ((EditText) findViewById(R.id.r10_2_3));
        RCHCHCH11 = ((EditText) findViewById(R.id.r11_2_3));
        RCHCHCH12 = ((EditText) findViewById(R.id.r12_2_3));
        RCHCHCH13 = ((EditText) findViewById(R.id.r13_2_3));
        RCHCHCH14 = ((EditText) findViewById(R.id.r14_2_3));
        RCHCHCH15 = ((EditText) findViewById(R.id.r15_2_3));
        RCHCHCH16 = ((EditText) findViewById(R.id.r16_2_3));
        RCHCHCH17 = ((EditText) findViewById(R.id.r17_2_3));
        RCHCHCH18 = ((EditText) findViewById(R.id.r18_2_3));
        RCHCHCH19 = ((EditText) findViewById(R.id.r19_2_3));
        RCHCHCH20 = ((EditText) findViewById(R.id.r20_2_3));
        QLL1 = ((EditText) findViewById(R.id.q1_3));
        QLL2 = ((EditText) findViewById(R.id.q2_3));
        QLL3 = ((EditText) findViewById(R.id.q3_3));
        QLL4 = ((EditText) findViewById(R.id.q4_3));
        QLL5 = ((EditText) findViewById(R.id.q5_3));
        QLL6 = ((EditText) findViewById(R.id.q6_3));
        QLL7 = ((EditText) findViewById(R.id.q7_3));
        QLL8 = ((EditText) findViewById(R.id.q8_3));
        QLL9 = ((EditText) findViewById(R.id.q9_3));
        QLL10 = ((EditText) findViewById(R.id.q10_3));
        QLL11 = ((EditText) findViewById(R.id.q11_3));
        QLL12 = ((EditText) findViewById(R.id.q12_3));
        QLL13 = ((EditText) findViewById(R.id.q13_3));
        QLL14 = ((EditText) findViewById(R.id.q14_3));
        QLL15 = ((EditText) findViewById(R.id.q15_3));
        QLL16 = ((EditText) findViewById(R.id.q16_3));
        QLL17 = ((EditText) findViewById(R.id.q17_3));
        QLL18 = ((EditText) findViewById(R.id.q18_3));
        QLL19 = ((EditText) findViewById(R.id.q19_3));
        QLL20 = ((EditText) findViewById(R.id.q20_3));

        // L<n> is the whole container for item row n. The add-item button is the only code in this
        // class that makes it visible, one row per tap.
        L1 = ((LinearLayout) findViewById(R.id.l1));
        L2 = ((LinearLayout) findViewById(R.id.l2));
        L3 = ((LinearLayout) findViewById(R.id.l3));
        L4 = ((LinearLayout) findViewById(R.id.l4));
        L5 = ((LinearLayout) findViewById(R.id.l5));
        L6 = ((LinearLayout) findViewById(R.id.l6));
        L7 = ((LinearLayout) findViewById(R.id.l7));
        L8 = ((LinearLayout) findViewById(R.id.l8));
        L9 = ((LinearLayout) findViewById(R.id.l9));
        L10 = ((LinearLayout) findViewById(R.id.l10));
        L11 = ((LinearLayout) findViewById(R.id.l11));
        L12 = ((LinearLayout) findViewById(R.id.l12));
        L13 = ((LinearLayout) findViewById(R.id.l13));
        L14 = ((LinearLayout) findViewById(R.id.l14));
        L15 = ((LinearLayout) findViewById(R.id.l15));
        L16 = ((LinearLayout) findViewById(R.id.l16));
        L17 = ((LinearLayout) findViewById(R.id.l17));
        L18 = ((LinearLayout) findViewById(R.id.l18));
        L19 = ((LinearLayout) findViewById(R.id.l19));
        L20 = ((LinearLayout) findViewById(R.id.l20));

        // LL<n>, LLL<n> and LLLL<n> are the three alternative layouts of row n. The row's buttons
        // b<n>_1, b<n>_2 and b<n>_3 each show one of them and set the other two to GONE, so at
        // most one is visible after any tap.
        LL1 = ((LinearLayout) findViewById(R.id.l1_1));
        LL2 = ((LinearLayout) findViewById(R.id.l2_1));
        LL3 = ((LinearLayout) findViewById(R.id.l3_1));
        LL4 = ((LinearLayout) findViewById(R.id.l4_1));
        LL5 = ((LinearLayout) findViewById(R.id.l5_1));
        LL6 = ((LinearLayout) findViewById(R.id.l6_1));
        LL7 = ((LinearLayout) findViewById(R.id.l7_1));
        LL8 = ((LinearLayout) findViewById(R.id.l8_1));
        LL9 = ((LinearLayout) findViewById(R.id.l9_1));
        LL10 = ((LinearLayout) findViewById(R.id.l10_1));
        LL11 = ((LinearLayout) findViewById(R.id.l11_1));
        LL12 = ((LinearLayout) findViewById(R.id.l12_1));
        LL13 = ((LinearLayout) findViewById(R.id.l13_1));
        LL14 = ((LinearLayout) findViewById(R.id.l14_1));
        LL15 = ((LinearLayout) findViewById(R.id.l15_1));
        LL16 = ((LinearLayout) findViewById(R.id.l16_1));
        LL17 = ((LinearLayout) findViewById(R.id.l17_1));
        LL18 = ((LinearLayout) findViewById(R.id.l18_1));
        LL19 = ((LinearLayout) findViewById(R.id.l19_1));
        LL20 = ((LinearLayout) findViewById(R.id.l20_1));

        // LLL<n>, read from l<n>_2, is the layout shown by the row's second button.
        LLL1 = ((LinearLayout) findViewById(R.id.l1_2));
        LLL2 = ((LinearLayout) findViewById(R.id.l2_2));
        LLL3 = ((LinearLayout) findViewById(R.id.l3_2));
        LLL4 = ((LinearLayout) findViewById(R.id.l4_2));
        LLL5 = ((LinearLayout) findViewById(R.id.l5_2));
        LLL6 = ((LinearLayout) findViewById(R.id.l6_2));
        LLL7 = ((LinearLayout) findViewById(R.id.l7_2));
        LLL8 = ((LinearLayout) findViewById(R.id.l8_2));
        LLL9 = ((LinearLayout) findViewById(R.id.l9_2));
        LLL10 = ((LinearLayout) findViewById(R.id.l10_2));
        LLL11 = ((LinearLayout) findViewById(R.id.l11_2));
        LLL12 = ((LinearLayout) findViewById(R.id.l12_2));
        LLL13 = ((LinearLayout) findViewById(R.id.l13_2));
        LLL14 = ((LinearLayout) findViewById(R.id.l14_2));
        LLL15 = ((LinearLayout) findViewById(R.id.l15_2));
        LLL16 = ((LinearLayout) findViewById(R.id.l16_2));
        LLL17 = ((LinearLayout) findViewById(R.id.l17_2));
        LLL18 = ((LinearLayout) findViewById(R.id.l18_2));
        LLL19 = ((LinearLayout) findViewById(R.id.l19_2));
        LLL20 = ((LinearLayout) findViewById(R.id.l20_2));

        // LLLL<n>, read from l<n>_3, is the layout shown by the row's third button.
        LLLL1 = ((LinearLayout) findViewById(R.id.l1_3));
        LLLL2 = ((LinearLayout) findViewById(R.id.l2_3));
        LLLL3 = ((LinearLayout) findViewById(R.id.l3_3));
        LLLL4 = ((LinearLayout) findViewById(R.id.l4_3));
        LLLL5 = ((LinearLayout) findViewById(R.id.l5_3));
        LLLL6 = ((LinearLayout) findViewById(R.id.l6_3));
        LLLL7 = ((LinearLayout) findViewById(R.id.l7_3));
        LLLL8 = ((LinearLayout) findViewById(R.id.l8_3));
        LLLL9 = ((LinearLayout) findViewById(R.id.l9_3));
        LLLL10 = ((LinearLayout) findViewById(R.id.l10_3));
        LLLL11 = ((LinearLayout) findViewById(R.id.l11_3));
        LLLL12 = ((LinearLayout) findViewById(R.id.l12_3));
        LLLL13 = ((LinearLayout) findViewById(R.id.l13_3));
        LLLL14 = ((LinearLayout) findViewById(R.id.l14_3));
        LLLL15 = ((LinearLayout) findViewById(R.id.l15_3));
        LLLL16 = ((LinearLayout) findViewById(R.id.l16_3));
        LLLL17 = ((LinearLayout) findViewById(R.id.l17_3));
        LLLL18 = ((LinearLayout) findViewById(R.id.l18_3));
        LLLL19 = ((LinearLayout) findViewById(R.id.l19_3));
        LLLL20 = ((LinearLayout) findViewById(R.id.l20_3));


        // Item rows are revealed strictly in order from 1 to 20. A later row cannot be revealed
        // here without all earlier ones being shown first.
        Button addItem = (Button) findViewById(R.id.add_item);
        addItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ItemCount only ever grows here, and each tap reveals one more row up to L20.
                // After the twentieth tap the count keeps rising, but there is no further row to
                // show, and nothing on this button hides a row again.
                ItemCount++;
                // L1 is set visible only on the first tap and stays visible because this listener
                // never hides it. The other rows use >=, so every tap re-applies VISIBLE to all
                // rows up to the count; that changes nothing for rows already shown.
                if (ItemCount == 1) {
                    L1.setVisibility(View.VISIBLE);
                }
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
        // Pink marks the chosen option and Blue the others. Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse, so an edited colour value fails
        // as soon as onCreate runs.
        final int Blue = Color.parseColor("#2196f3");
        // The buttons are final locals because the anonymous listeners below capture them. Each
        // listener recolours its two sibling buttons through these references.
        final Button L1_1 = (Button) findViewById(R.id.b1_1);
        final Button L1_2 = (Button) findViewById(R.id.b1_2);
        final Button L1_3 = (Button) findViewById(R.id.b1_3);
        // The starting colours mark option 1 as chosen. Neither the ll flags nor the sub-layouts'
        // visibility are set here; they change only when a button of the row is tapped. The same
        // holds for every row below.
        L1_1.setBackgroundColor(Pink);
        L1_2.setBackgroundColor(Blue);
        L1_3.setBackgroundColor(Blue);
        // Option 1 of row 1. Each of a row's three listeners writes all three flags, so exactly
        // one is true afterwards. It paints its own button Pink and the other two Blue, and shows
        // only its own sub-layout. Because every listener sets the full state, the result depends
        // only on the last button tapped in the row.
        L1_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll1_1 = true;
                ll1_2 = false;
                ll1_3 = false;

                L1_1.setBackgroundColor(Pink);
                L1_2.setBackgroundColor(Blue);
                L1_3.setBackgroundColor(Blue);

                if (LLLL1.isShown()) {

                }
                // The two unchosen layouts are set to GONE rather than INVISIBLE, so they take no
                // space in the row.
                LL1.setVisibility(View.VISIBLE);
                LLL1.setVisibility(View.GONE);
                LLLL1.setVisibility(View.GONE);
            }
        });
        // Option 2 of row 1 shows LLL1 and hides LL1 and LLLL1.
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
        // Option 3 of row 1 shows LLLL1 and hides LL1 and LLL1.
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
        // Row 2 repeats row 1's three-way toggle with the ll2_ flags and LL2, LLL2 and LLLL2. Rows
        // 3 to 20 below do the same with their own index, so a change to the toggle must be made
        // in all twenty blocks.
        final Button L2_1 = (Button) findViewById(R.id.b2_1);
        final Button L2_2 = (Button) findViewById(R.id.b2_2);
        final Button L2_3 = (Button) findViewById(R.id.b2_3);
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
        final Button L3_1 = (Button) findViewById(R.id.b3_1);
        final Button L3_2 = (Button) findViewById(R.id.b3_2);
        final Button L3_3 = (Button) findViewById(R.id.b3_3);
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
        final Button L4_1 = (Button) findViewById(R.id.b4_1);
        final Button L4_2 = (Button) findViewById(R.id.b4_2);
        final Button L4_3 = (Button) findViewById(R.id.b4_3);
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
        final Button L5_1 = (Button) findViewById(R.id.b5_1);
        final Button L5_2 = (Button) findViewById(R.id.b5_2);
        final Button L5_3 = (Button) findViewById(R.id.b5_3);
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
        final Button L6_1 = (Button) findViewById(R.id.b6_1);
        final Button L6_2 = (Button) findViewById(R.id.b6_2);
        final Button L6_3 = (Button) findViewById(R.id.b6_3);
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
        final Button L7_1 = (Button) findViewById(R.id.b7_1);
        final Button L7_2 = (Button) findViewById(R.id.b7_2);
        final Button L7_3 = (Button) findViewById(R.id.b7_3);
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
        final Button L8_1 = (Button) findViewById(R.id.b8_1);
        final Button L8_2 = (Button) findViewById(R.id.b8_2);
        final Button L8_3 = (Button) findViewById(R.id.b8_3);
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
        final Button L9_1 = (Button) findViewById(R.id.b9_1);
        final Button L9_2 = (Button) findViewById(R.id.b9_2);
        final Button L9_3 = (Button) findViewById(R.id.b9_3);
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

        final Button L10_1 = (Button) findViewById(R.id.b10_1);
        final Button L10_2 = (Button) findViewById(R.id.b10_2);
        final Button L10_3 = (Button) findViewById(R.id.b10_3);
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

        final Button L11_1 = (Button) findViewById(R.id.b11_1);
        final Button L11_2 = (Button) findViewById(R.id.b11_2);
        final Button L11_3 = (Button) findViewById(R.id.b11_3);
        L11_1.setBackgroundColor(Pink);
        L11_2.setBackgroundColor(Blue);
        L11_3.setBackgroundColor(Blue);
        L11_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll11_1 = true;
                ll11_2 = false;
                ll12_3 = false;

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
                ll12_3 = false;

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
                ll12_3 = true;

                L11_3.setBackgroundColor(Pink);
                L11_1.setBackgroundColor(Blue);
                L11_2.setBackgroundColor(Blue);
                LL11.setVisibility(View.GONE);
                LLL11.setVisibility(View.GONE);
                LLLL11.setVisibility(View.VISIBLE);
            }
        });

        final Button L12_1 = (Button) findViewById(R.id.b12_1);
        final Button L12_2 = (Button) findViewById(R.id.b12_2);
        final Button L12_3 = (Button) findViewById(R.id.b12_3);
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

        // Row 13's buttons use the ids bbb131, bbb132 and bbb133 rather than the b<row>_<option>
        // pattern of the other rows, and its third button is held in L1313. Renaming the layout
        // ids must keep these three lookups matched.
        final Button L13_1 = (Button) findViewById(R.id.bbb131);
        final Button L13_2 = (Button) findViewById(R.id.bbb132);
        final Button L1313 = (Button) findViewById(R.id.bbb133);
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
        // Row 13 registers its option 3 listener before option 2. The order makes no difference,
        // because each listener sets all three flags, all three colours and all three layouts
        // itself.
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
        final Button L14_1 = (Button) findViewById(R.id.b14_1);
        final Button L14_2 = (Button) findViewById(R.id.b14_2);
        final Button L14_3 = (Button) findViewById(R.id.b14_3);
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

        final Button L15_1 = (Button) findViewById(R.id.b15_1);
        final Button L15_2 = (Button) findViewById(R.id.b15_2);
        final Button L15_3 = (Button) findViewById(R.id.b15_3);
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
        final Button L16_1 = (Button) findViewById(R.id.b16_1);
        final Button L16_2 = (Button) findViewById(R.id.b16_2);
        final Button L16_3 = (Button) findViewById(R.id.b16_3);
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
        final Button L17_1 = (Button) findViewById(R.id.b17_1);
        final Button L17_2 = (Button) findViewById(R.id.b17_2);
        final Button L17_3 = (Button) findViewById(R.id.b17_3);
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
        final Button L18_1 = (Button) findViewById(R.id.b18_1);
        final Button L18_2 = (Button) findViewById(R.id.b18_2);
        final Button L18_3 = (Button) findViewById(R.id.b18_3);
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
        final Button L19_1 = (Button) findViewById(R.id.b19_1);
        final Button L19_2 = (Button) findViewById(R.id.b19_2);
        final Button L19_3 = (Button) findViewById(R.id.b19_3);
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
        final Button L20_1 = (Button) findViewById(R.id.b20_1);
        final Button L20_2 = (Button) findViewById(R.id.b20_2);
        final Button L20_3 = (Button) findViewById(R.id.b20_3);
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


        // The quotation is built from the views bound in onCreate, and every tap calls
        // makeQuotation with the same fixed arguments.
        Button make = (Button) findViewById(R.id.make_q);
        make.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                makeQuotation(0, false, 0);
            }
        });

        // These two fields are bound after the make button's listener is registered. That works
        // because no click can be delivered before onCreate returns, so every lookup here has run
        // by the time makeQuotation is called. Keep them inside onCreate.
        QuoteToEditText = (EditText) findViewById(R.id.quote_to_description);
        QuotationTitleEditText = (EditText) findViewById(R.id.title_quotation);
    }
}
