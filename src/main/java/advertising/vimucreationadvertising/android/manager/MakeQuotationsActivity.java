package advertising.vimucreationadvertising.android.manager;
import android.support.v7.app.AppCompatActivity;

/**
 * Each family of fields is numbered 1 to 20. A twenty-first index would need a new field in every
 * family and in every place that handles the fields one by one.
 */
public class MakeQuotationsActivity extends AppCompatActivity {

    /**
     * QUOTATION_COUNT_PREF shares this declaration with the per-row strings, so it is a mutable
     * instance field rather than a constant. It is the only string here with an initial value.
     * Every other string stays null until assigned, so reading one before it is set needs a null
     * check.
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
     * None of these doubles has an initializer, so each starts at 0.0. An unassigned value
     * therefore counts as zero in any sum or product rather than causing an error.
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
     * ItemCount starts at 1, not 0, unlike every numeric field below. Code that treats it as a
     * count or index must allow for this starting value.
     */
    private int ItemCount=1;

    /**
     * Every flag is explicitly set to false, which is also Java's default for boolean fields, so
     * removing the initializers changes nothing. Apart from the first two, the flags come in
     * groups of three for each index from 1 to 20, giving 60 flags in all.
     */
    private boolean P_andS_Quotation_Number=false,OtherCustomerQuotation_Number=false,ll1_1=false,ll1_2=false,ll1_3=false,ll2_1=false,ll2_2=false,ll2_3=false,ll3_1=false,ll3_2=false,
            ll3_3=false,ll4_1=false,ll4_2=false,ll4_3=false,ll5_1=false,ll5_2=false,ll5_3=false,ll6_1=false,ll6_2=false,
            ll6_3=false,ll7_1=false,ll7_2=false,ll7_3=false,ll8_1=false,ll8_2=false,ll8_3=false,ll9_1=false,ll9_2=false,
            ll9_3=false,ll10_1=false,ll10_2=false,ll10_3=false,ll11_1=false,ll11_2=false,ll11_3=false,ll12_1=false,ll12_2=false,
            ll12_3=false,ll13_1=false,ll13_2=false,ll13_3=false,ll14_1=false,ll14_2=false,ll14_3=false,ll15_1=false,ll15_2=false,
            ll15_3=false,ll16_1=false,ll16_2=false,ll16_3=false,ll17_1=false,ll17_2=false,ll17_3=false,ll18_1=false,ll18_2=false,
            ll18_3=false,ll19_1=false,ll19_2=false,ll19_3=false,ll20_1=false,ll20_2=false,ll20_3=false;
}
