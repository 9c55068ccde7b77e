/*
 * Shows thirty tappable labels and a confirm button. The user picks one label, and its fixed
 * integer code is saved to private shared preferences. onCreate inflates the layout, looks up each
 * label and the confirm container, and attaches one click listener to each. A label's listener
 * writes its code into the ManualTime field and recolors all thirty labels so only the tapped one
 * is blue. ManualTime is the only state the listeners share, so the last tap before confirming
 * wins. The confirm listener stores ManualTime under time_code_number in the selection preferences
 * file and closes the activity, so nothing is stored unless the user confirms.
 */
package advertising.vimucreationadvertising.android.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ManualSelectTimeActivity extends AppCompatActivity{

    /**
     * Name of the SharedPreferences file that the confirm handler writes to. It is public so other
     * code can open the same file through this constant instead of repeating the string. Changing
     * it changes where the selection is stored.
     */
    public static final String MANUAL_SELECTION = "selection";
    /**
     * Clickable container used as the confirm button; any View accepts a click listener, so a
     * LinearLayout works. It is bound to R.id.ok in onCreate.
     */
    private LinearLayout OK;
    /**
     * The thirty selectable labels, bound in onCreate to R.id.t1 through R.id.t30 with matching
     * numbers. Every click handler names all thirty of them, so adding or removing a label means
     * editing each handler as well as this list.
     */
    private TextView T1,T2,T3,T4,T5,T6,T7, T8, T9, T10, T11, T12, T13, T14, T15, T16, T17, T18, T19, T20,
            T21, T22, T23, T24, T25, T26, T27, T28, T29, T30;
    /**
     * ManualTime holds the code that the confirm handler will save. It starts at 1, so confirming
     * without any tap saves 1, the same code that tapping T2 produces. The two colors are ARGB
     * ints parsed once per instance; Color.parseColor reads a six-digit #RRGGBB string as fully
     * opaque, so "#000000" becomes 0xFF000000.
     */
    private int ManualTime = 1, BlackColor = Color.parseColor("#000000"), BlueColor = Color.parseColor("#18ffff");

    /**
     * Runs once per activity instance, including when the system recreates the activity.
     * ManualTime returns to 1 each time, because nothing here writes it to or reads it from the
     * saved-state Bundle.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first so that AppCompat sets up its delegate before the layout
        // is inflated.
        super.onCreate(savedInstanceState);
        // Inflates the layout, which must contain views with ids t1 to t30 and ok. The lookups
        // below must follow this call, because findViewById only searches the inflated hierarchy.
        setContentView(R.layout.activity_manual_select_time);

        // findViewById returns null when an id is not in the layout. That would show up as a
        // NullPointerException at the matching setOnClickListener call below. The type of the
        // assigned field fixes the generic return type, so no cast is needed.
        T1 = findViewById(R.id.t1);
        T2 = findViewById(R.id.t2);
        T3 = findViewById(R.id.t3);
        T4 = findViewById(R.id.t4);
        T5 = findViewById(R.id.t5);
        T6 = findViewById(R.id.t6);
        T7 = findViewById(R.id.t7);
        T8 = findViewById(R.id.t8);
        T9 = findViewById(R.id.t9);
        T10 = findViewById(R.id.t10);
        T11 = findViewById(R.id.t11);
        T12 = findViewById(R.id.t12);
        T13 = findViewById(R.id.t13);
        T14 = findViewById(R.id.t14);
        T15 = findViewById(R.id.t15);
        T16 = findViewById(R.id.t16);
        T17 = findViewById(R.id.t17);
        T18 = findViewById(R.id.t18);
        T19 = findViewById(R.id.t19);
        T20 = findViewById(R.id.t20);
        T21 = findViewById(R.id.t21);
        T22 = findViewById(R.id.t22);
        T23 = findViewById(R.id.t23);
        T24 = findViewById(R.id.t24);
        T25 = findViewById(R.id.t25);
        T26 = findViewById(R.id.t26);
        T27 = findViewById(R.id.t27);
        T28 = findViewById(R.id.t28);
        T29 = findViewById(R.id.t29);
        // Last label lookup. Its handler is the only one that ends the color sequence with a blue
        // call.
        T30 = findViewById(R.id.t30);
        // The confirm container is looked up after the labels. The order of lookups and listener
        // registration has no effect on behavior, because listeners run only on later taps.
        OK = findViewById(R.id.ok);

        // Each label gets its own anonymous listener. As inner classes they read and write the
        // activity's fields directly. Click callbacks are delivered on the main thread, so the
        // handlers never race on ManualTime and need no locking.
        T1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // T1 is the one label whose code differs from the rest: it stores 100, while T2
                // through T30 store their own number minus one. Tapping T1 and then OK writes 100
                // under time_code_number.
                ManualTime = 100;

                // Highlighting the tapped label and resetting every other label in the same
                // handler keeps exactly one label blue after any tap, whichever was blue before.
                // setTextColor(int) replaces any color state list the layout gave the view with
                // this single color.
                T1.setTextColor(BlueColor);
                // The remaining twenty-nine labels are set black even if they were already black.
                // Setting an unchanged color is harmless and spares the handler from tracking
                // which label was highlighted last.
                T2.setTextColor(BlackColor);
                T3.setTextColor(BlackColor);
                T4.setTextColor(BlackColor);
                T5.setTextColor(BlackColor);
                T6.setTextColor(BlackColor);
                T7.setTextColor(BlackColor);
                T8.setTextColor(BlackColor);
                T9.setTextColor(BlackColor);
                T10.setTextColor(BlackColor);
                T11.setTextColor(BlackColor);
                T12.setTextColor(BlackColor);
                T13.setTextColor(BlackColor);
                T14.setTextColor(BlackColor);
                T15.setTextColor(BlackColor);
                T16.setTextColor(BlackColor);
                T17.setTextColor(BlackColor);
                T18.setTextColor(BlackColor);
                T19.setTextColor(BlackColor);
                T20.setTextColor(BlackColor);
                T21.setTextColor(BlackColor);
                T22.setTextColor(BlackColor);
                T23.setTextColor(BlackColor);
                T24.setTextColor(BlackColor);
                T25.setTextColor(BlackColor);
                T26.setTextColor(BlackColor);
                T27.setTextColor(BlackColor);
                T28.setTextColor(BlackColor);
                T29.setTextColor(BlackColor);
                T30.setTextColor(BlackColor);
            }
        });
        // T2's listener has the same shape as T1's and differs only in the stored code and in
        // which label turns blue.
        T2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // T2 stores 1, the same value ManualTime starts with. Confirming after this tap
                // therefore saves the same result as confirming with no tap at all; the only
                // visible difference is that T2 is now shown highlighted.
                ManualTime = 1;

                T1.setTextColor(BlackColor);
                // Only T2 turns blue. Each label receives exactly one color call per tap, so the
                // order of these thirty calls does not matter.
                T2.setTextColor(BlueColor);
                T3.setTextColor(BlackColor);
                T4.setTextColor(BlackColor);
                T5.setTextColor(BlackColor);
                T6.setTextColor(BlackColor);
                T7.setTextColor(BlackColor);
                T8.setTextColor(BlackColor);
                T9.setTextColor(BlackColor);
                T10.setTextColor(BlackColor);
                T11.setTextColor(BlackColor);
                T12.setTextColor(BlackColor);
                T13.setTextColor(BlackColor);
                T14.setTextColor(BlackColor);
                T15.setTextColor(BlackColor);
                T16.setTextColor(BlackColor);
                T17.setTextColor(BlackColor);
                T18.setTextColor(BlackColor);
                T19.setTextColor(BlackColor);
                T20.setTextColor(BlackColor);
                T21.setTextColor(BlackColor);
                T22.setTextColor(BlackColor);
                T23.setTextColor(BlackColor);
                T24.setTextColor(BlackColor);
                T25.setTextColor(BlackColor);
                T26.setTextColor(BlackColor);
                T27.setTextColor(BlackColor);
                T28.setTextColor(BlackColor);
                T29.setTextColor(BlackColor);
                T30.setTextColor(BlackColor);
            }
        });
        // T3's listener follows the number-minus-one rule that holds for every label from T2 to
        // T30.
        T3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Label number 3 minus one gives 2, so confirming right after this tap stores 2.
                ManualTime = 2;

                T1.setTextColor(BlackColor);
                T2.setTextColor(BlackColor);
                // T3 is the third call in the list and the only blue one. The other twenty-nine
                // labels go black, including whichever label was blue before.
                T3.setTextColor(BlueColor);
                T4.setTextColor(BlackColor);
                T5.setTextColor(BlackColor);
                T6.setTextColor(BlackColor);
                T7.setTextColor(BlackColor);
                T8.setTextColor(BlackColor);
                T9.setTextColor(BlackColor);
                T10.setTextColor(BlackColor);
                T11.setTextColor(BlackColor);
                T12.setTextColor(BlackColor);
                T13.setTextColor(BlackColor);
                T14.setTextColor(BlackColor);
                T15.setTextColor(BlackColor);
                T16.setTextColor(BlackColor);
                T17.setTextColor(BlackColor);
                T18.setTextColor(BlackColor);
                T19.setTextColor(BlackColor);
                T20.setTextColor(BlackColor);
                T21.setTextColor(BlackColor);
                T22.setTextColor(BlackColor);
                T23.setTextColor(BlackColor);
                T24.setTextColor(BlackColor);
                T25.setTextColor(BlackColor);
                T26.setTextColor(BlackColor);
                T27.setTextColor(BlackColor);
                T28.setTextColor(BlackColor);
                T29.setTextColor(BlackColor);
                T30.setTextColor(BlackColor);
            }
        });
        // T4's listener. A second tap on the same label assigns the same code and the same colors
        // again, so repeated taps leave the state unchanged.
        T4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 4 − 1 = 3 is stored in ManualTime. Nothing reaches preferences yet; only the
                // confirm handler writes.
                ManualTime = 3;

                T1.setTextColor(BlackColor);
                T2.setTextColor(BlackColor);
                T3.setTextColor(BlackColor);
                // The fourth label turns blue. If T1 was highlighted before this tap, the call
                // above resets it, so two blue labels never appear together.
                T4.setTextColor(BlueColor);
                T5.setTextColor(BlackColor);
                T6.setTextColor(BlackColor);
                T7.setTextColor(BlackColor);
                T8.setTextColor(BlackColor);
                T9.setTextColor(BlackColor);
                T10.setTextColor(BlackColor);
                T11.setTextColor(BlackColor);
                T12.setTextColor(BlackColor);
                T13.setTextColor(BlackColor);
                T14.setTextColor(BlackColor);
                T15.setTextColor(BlackColor);
                T16.setTextColor(BlackColor);
                T17.setTextColor(BlackColor);
                T18.setTextColor(BlackColor);
                T19.setTextColor(BlackColor);
                T20.setTextColor(BlackColor);
                T21.setTextColor(BlackColor);
                T22.setTextColor(BlackColor);
                T23.setTextColor(BlackColor);
                T24.setTextColor(BlackColor);
                T25.setTextColor(BlackColor);
                T26.setTextColor(BlackColor);
                T27.setTextColor(BlackColor);
                T28.setTextColor(BlackColor);
                T29.setTextColor(BlackColor);
                T30.setTextColor(BlackColor);
            }
        });
        // T5's listener. Like every label handler, it changes only ManualTime and text colors and
        // touches no preferences or other activity state.
        T5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 5 − 1 = 4. If the user taps T5 and then T9 before confirming, the later
                // assignment of 8 overwrites this 4, and 8 is what gets saved.
                ManualTime = 4;

                T1.setTextColor(BlackColor);
                T2.setTextColor(BlackColor);
                T3.setTextColor(BlackColor);
                T4.setTextColor(BlackColor);
                // The fifth position in the list carries BlueColor; every other position carries
                // BlackColor.
                T5.setTextColor(BlueColor);
                T6.setTextColor(BlackColor);
                T7.setTextColor(BlackColor);
                T8.setTextColor(BlackColor);
                T9.setTextColor(BlackColor);
                T10.setTextColor(BlackColor);
                T11.setTextColor(BlackColor);
                T12.setTextColor(BlackColor);
                T13.setTextColor(BlackColor);
                T14.setTextColor(BlackColor);
                T15.setTextColor(BlackColor);
                T16.setTextColor(BlackColor);
                T17.setTextColor(BlackColor);
                T18.setTextColor(BlackColor);
                T19.setTextColor(BlackColor);
                T20.setTextColor(BlackColor);
                T21.setTextColor(BlackColor);
                T22.setTextColor(BlackColor);
                T23.setTextColor(BlackColor);
                T24.setTextColor(BlackColor);
                T25.setTextColor(BlackColor);
                T26.setTextColor(BlackColor);
                T27.setTextColor(BlackColor);
                T28.setTextColor(BlackColor);
                T29.setTextColor(BlackColor);
                T30.setTextColor(BlackColor);
            }
        });
        // T6's listener. Leaving the screen with Back instead of OK skips the confirm handler, so
        // this tap changes nothing stored.
        T6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 6 − 1 = 5 is held only in memory until OK is pressed.
                ManualTime = 5;

                T1.setTextColor(BlackColor);
                T2.setTextColor(BlackColor);
                T3.setTextColor(BlackColor);
                T4.setTextColor(BlackColor);
                T5.setTextColor(BlackColor);
                // T6 is highlighted, and the twenty-nine other labels are reset so the blue color
                // follows the most recent tap.
                T6.setTextColor(BlueColor);
                T7.setTextColor(BlackColor);
                T8.setTextColor(BlackColor);
                T9.setTextColor(BlackColor);
                T10.setTextColor(BlackColor);
                T11.setTextColor(BlackColor);
                T12.setTextColor(BlackColor);
                T13.setTextColor(BlackColor);
                T14.setTextColor(BlackColor);
                T15.setTextColor(BlackColor);
                T16.setTextColor(BlackColor);
                T17.setTextColor(BlackColor);
                T18.setTextColor(BlackColor);
                T19.setTextColor(BlackColor);
                T20.setTextColor(BlackColor);
                T21.setTextColor(BlackColor);
                T22.setTextColor(BlackColor);
                T23.setTextColor(BlackColor);
                T24.setTextColor(BlackColor);
                T25.setTextColor(BlackColor);
                T26.setTextColor(BlackColor);
                T27.setTextColor(BlackColor);
                T28.setTextColor(BlackColor);
                T29.setTextColor(BlackColor);
                T30.setTextColor(BlackColor);
            }
        });
        // T7's listener. Its index in the field list, its view id t7 and the code 6 below must
        // stay in step when the layout is edited.
        T7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 7 − 1 = 6. Confirming now writes 6 under time_code_number in the selection file.
                ManualTime = 6;

                T1.setTextColor(BlackColor);
                T2.setTextColor(BlackColor);
                T3.setTextColor(BlackColor);
                T4.setTextColor(BlackColor);
                T5.setTextColor(BlackColor);
                T6.setTextColor(BlackColor);
                // Blue goes to the seventh label, the one this listener is attached to.
                T7.setTextColor(BlueColor);
                T8.setTextColor(BlackColor);
                T9.setTextColor(BlackColor);
                T10.setTextColor(BlackColor);
                T11.setTextColor(BlackColor);
                T12.setTextColor(BlackColor);
                T13.setTextColor(BlackColor);
                T14.setTextColor(BlackColor);
                T15.setTextColor(BlackColor);
                T16.setTextColor(BlackColor);
                T17.setTextColor(BlackColor);
                T18.setTextColor(BlackColor);
                T19.setTextColor(BlackColor);
                T20.setTextColor(BlackColor);
                T21.setTextColor(BlackColor);
                T22.setTextColor(BlackColor);
                T23.setTextColor(BlackColor);
                T24.setTextColor(BlackColor);
                T25.setTextColor(BlackColor);
                T26.setTextColor(BlackColor);
                T27.setTextColor(BlackColor);
                T28.setTextColor(BlackColor);
                T29.setTextColor(BlackColor);
                T30.setTextColor(BlackColor);
            }
        });
        // T8's listener. Like the others, it is created once in onCreate and lives as long as the
        // view it is attached to.
        T8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 8 − 1 = 7. The value is a plain int with no bounds check; codes from this
                // activity are 1 to 29 plus T1's 100.
                ManualTime = 7;

                T1.setTextColor(BlackColor);
                T2.setTextColor(BlackColor);
                T3.setTextColor(BlackColor);
                T4.setTextColor(BlackColor);
                T5.setTextColor(BlackColor);
                T6.setTextColor(BlackColor);
                T7.setTextColor(BlackColor);
                // The eighth call is the blue one. Calls before and after it reset the other
                // labels.
                T8.setTextColor(BlueColor);
                T9.setTextColor(BlackColor);
                T10.setTextColor(BlackColor);
                T11.setTextColor(BlackColor);
                T12.setTextColor(BlackColor);
                T13.setTextColor(BlackColor);
                T14.setTextColor(BlackColor);
                T15.setTextColor(BlackColor);
                T16.setTextColor(BlackColor);
                T17.setTextColor(BlackColor);
                T18.setTextColor(BlackColor);
                T19.setTextColor(BlackColor);
                T20.setTextColor(BlackColor);
                T21.setTextColor(BlackColor);
                T22.setTextColor(BlackColor);
                T23.setTextColor(BlackColor);
                T24.setTextColor(BlackColor);
                T25.setTextColor(BlackColor);
                T26.setTextColor(BlackColor);
                T27.setTextColor(BlackColor);
                T28.setTextColor(BlackColor);
                T29.setTextColor(BlackColor);
                T30.setTextColor(BlackColor);
            }
        });
        // T9's listener, the second tap in the T5-then-T9 example above; its code is the one that
        // survives to the confirm step.
        T9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 9 − 1 = 8 is stored, and any earlier selection is discarded.
                ManualTime = 8;

                T1.setTextColor(BlackColor);
                T2.setTextColor(BlackColor);
                T3.setTextColor(BlackColor);
                T4.setTextColor(BlackColor);
                T5.setTextColor(BlackColor);
                T6.setTextColor(BlackColor);
                T7.setTextColor(BlackColor);
                T8.setTextColor(BlackColor);
                // T9 turns blue while T5, highlighted in that example, is set back to black by the
                // call above.
                T9.setTextColor(BlueColor);
                T10.setTextColor(BlackColor);
                T11.setTextColor(BlackColor);
                T12.setTextColor(BlackColor);
                T13.setTextColor(BlackColor);
                T14.setTextColor(BlackColor);
                T15.setTextColor(BlackColor);
                T16.setTextColor(BlackColor);
                T17.setTextColor(BlackColor);
                T18.setTextColor(BlackColor);
                T19.setTextColor(BlackColor);
                T20.setTextColor(BlackColor);
                T21.setTextColor(BlackColor);
                T22.setTextColor(BlackColor);
                T23.setTextColor(BlackColor);
                T24.setTextColor(BlackColor);
                T25.setTextColor(BlackColor);
                T26.setTextColor(BlackColor);
                T27.setTextColor(BlackColor);
                T28.setTextColor(BlackColor);
                T29.setTextColor(BlackColor);
                T30.setTextColor(BlackColor);
            }
        });
        // T10's listener. The code it stores is the first two-digit code among these handlers.
        T10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 10 − 1 = 9. Confirming right after this tap writes 9.
                ManualTime = 9;

                T1.setTextColor(BlackColor);
                T2.setTextColor(BlackColor);
                T3.setTextColor(BlackColor);
                T4.setTextColor(BlackColor);
                T5.setTextColor(BlackColor);
                T6.setTextColor(BlackColor);
                T7.setTextColor(BlackColor);
                T8.setTextColor(BlackColor);
                T9.setTextColor(BlackColor);
                // The tenth label is highlighted, and the rest are reset to black.
                T10.setTextColor(BlueColor);
                T11.setTextColor(BlackColor);
                T12.setTextColor(BlackColor);
                T13.setTextColor(BlackColor);
                T14.setTextColor(BlackColor);
                T15.setTextColor(BlackColor);
                T16.setTextColor(BlackColor);
                T17.setTextColor(BlackColor);
                T18.setTextColor(BlackColor);
                T19.setTextColor(BlackColor);
                T20.setTextColor(BlackColor);
                T21.setTextColor(BlackColor);
                T22.setTextColor(BlackColor);
                T23.setTextColor(BlackColor);
                T24.setTextColor(BlackColor);
                T25.setTextColor(BlackColor);
                T26.setTextColor(BlackColor);
                T27.setTextColor(BlackColor);
                T28.setTextColor(BlackColor);
                T29.setTextColor(BlackColor);
                T30.setTextColor(BlackColor);
            }
        });
        // T11's listener. Tapping it twice in a row stores 10 both times and leaves T11 blue.
        T11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 11 − 1 = 10. T1's code of 100 cannot be produced by this rule, so it is the only
                // code above 29 that this activity writes.
                ManualTime = 10;

                T1.setTextColor(BlackColor);
                T2.setTextColor(BlackColor);
                T3.setTextColor(BlackColor);
                T4.setTextColor(BlackColor);
                T5.setTextColor(BlackColor);
                T6.setTextColor(BlackColor);
                T7.setTextColor(BlackColor);
                T8.setTextColor(BlackColor);
                T9.setTextColor(BlackColor);
                T10.setTextColor(BlackColor);
                // T11 is blue. Each handler repeats all thirty calls, so a tap costs thirty
                // setTextColor calls whatever the previous state was.
                T11.setTextColor(BlueColor);
                T12.setTextColor(BlackColor);
                T13.setTextColor(BlackColor);
                T14.setTextColor(BlackColor);
                T15.setTextColor(BlackColor);
                T16.setTextColor(BlackColor);
                T17.setTextColor(BlackColor);
                T18.setTextColor(BlackColor);
                T19.setTextColor(BlackColor);
                T20.setTextColor(BlackColor);
                T21.setTextColor(BlackColor);
                T22.setTextColor(BlackColor);
                T23.setTextColor(BlackColor);
                T24.setTextColor(BlackColor);
                T25.setTextColor(BlackColor);
                T26.setTextColor(BlackColor);
                T27.setTextColor(BlackColor);
                T28.setTextColor(BlackColor);
                T29.setTextColor(BlackColor);
                T30.setTextColor(BlackColor);
            }
        });
        // T12's listener.
        T12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 12 − 1 = 11 replaces whatever code an earlier tap left in ManualTime.
                ManualTime = 11;

                T1.setTextColor(BlackColor);
                T2.setTextColor(BlackColor);
                T3.setTextColor(BlackColor);
                T4.setTextColor(BlackColor);
                T5.setTextColor(BlackColor);
                T6.setTextColor(BlackColor);
                T7.setTextColor(BlackColor);
                T8.setTextColor(BlackColor);
                T9.setTextColor(BlackColor);
                T10.setTextColor(BlackColor);
                T11.setTextColor(BlackColor);
                // Highlight moves to the twelfth label. All other labels, including T1 through
                // T11, are set black.
                T12.setTextColor(BlueColor);
                T13.setTextColor(BlackColor);
                T14.setTextColor(BlackColor);
                T15.setTextColor(BlackColor);
                T16.setTextColor(BlackColor);
                T17.setTextColor(BlackColor);
                T18.setTextColor(BlackColor);
                T19.setTextColor(BlackColor);
                T20.setTextColor(BlackColor);
                T21.setTextColor(BlackColor);
                T22.setTextColor(BlackColor);
                T23.setTextColor(BlackColor);
                T24.setTextColor(BlackColor);
                T25.setTextColor(BlackColor);
                T26.setTextColor(BlackColor);
                T27.setTextColor(BlackColor);
                T28.setTextColor(BlackColor);
                T29.setTextColor(BlackColor);
                T30.setTextColor(BlackColor);
            }
        });
        // T13's listener. The selection only reaches storage when the OK listener runs; if the
        // process ends before that, the previously stored code stays.
        T13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 13 − 1 = 12.
                ManualTime = 12;

                T1.setTextColor(BlackColor);
                T2.setTextColor(BlackColor);
                T3.setTextColor(BlackColor);
                T4.setTextColor(BlackColor);
                T5.setTextColor(BlackColor);
                T6.setTextColor(BlackColor);
                T7.setTextColor(BlackColor);
                T8.setTextColor(BlackColor);
                T9.setTextColor(BlackColor);
                T10.setTextColor(BlackColor);
                T11.setTextColor(BlackColor);
                T12.setTextColor(BlackColor);
                // Thirteenth call turns T13 blue; the other calls keep the single-highlight rule.
                T13.setTextColor(BlueColor);
                T14.setTextColor(BlackColor);
                T15.setTextColor(BlackColor);
                T16.setTextColor(BlackColor);
                T17.setTextColor(BlackColor);
                T18.setTextColor(BlackColor);
                T19.setTextColor(BlackColor);
                T20.setTextColor(BlackColor);
                T21.setTextColor(BlackColor);
                T22.setTextColor(BlackColor);
                T23.setTextColor(BlackColor);
                T24.setTextColor(BlackColor);
                T25.setTextColor(BlackColor);
                T26.setTextColor(BlackColor);
                T27.setTextColor(BlackColor);
                T28.setTextColor(BlackColor);
                T29.setTextColor(BlackColor);
                T30.setTextColor(BlackColor);
            }
        });
        // T14's listener.
        T14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 14 − 1 = 13. Tapping T14 and then OK leaves 13 in the preferences file, and a
                // later getInt on that key returns 13.
                ManualTime = 13;

                T1.setTextColor(BlackColor);
                T2.setTextColor(BlackColor);
                T3.setTextColor(BlackColor);
                T4.setTextColor(BlackColor);
                T5.setTextColor(BlackColor);
                T6.setTextColor(BlackColor);
                T7.setTextColor(BlackColor);
                T8.setTextColor(BlackColor);
                T9.setTextColor(BlackColor);
                T10.setTextColor(BlackColor);
                T11.setTextColor(BlackColor);
                T12.setTextColor(BlackColor);
                T13.setTextColor(BlackColor);
                // T14 takes the blue color, and every other label is black after this handler
                // finishes.
                T14.setTextColor(BlueColor);
                T15.setTextColor(BlackColor);
                T16.setTextColor(BlackColor);
                T17.setTextColor(BlackColor);
                T18.setTextColor(BlackColor);
                T19.setTextColor(BlackColor);
                T20.setTextColor(BlackColor);
                T21.setTextColor(BlackColor);
                T22.setTextColor(BlackColor);
                T23.setTextColor(BlackColor);
                T24.setTextColor(BlackColor);
                T25.setTextColor(BlackColor);
                T26.setTextColor(BlackColor);
                T27.setTextColor(BlackColor);
                T28.setTextColor(BlackColor);
                T29.setTextColor(BlackColor);
                T30.setTextColor(BlackColor);
            }
        });
        // T15's listener, the middle label of the thirty. Its code is 14, not 15, because of the
        // minus-one rule.
        T15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 15 − 1 = 14.
                ManualTime = 14;

                T1.setTextColor(BlackColor);
                T2.setTextColor(BlackColor);
                T3.setTextColor(BlackColor);
                T4.setTextColor(BlackColor);
                T5.setTextColor(BlackColor);
                T6.setTextColor(BlackColor);
                T7.setTextColor(BlackColor);
                T8.setTextColor(BlackColor);
                T9.setTextColor(BlackColor);
                T10.setTextColor(BlackColor);
                T11.setTextColor(BlackColor);
                T12.setTextColor(BlackColor);
                T13.setTextColor(BlackColor);
                T14.setTextColor(BlackColor);
                // Only the fifteenth label is blue after this tap.
                T15.setTextColor(BlueColor);
                T16.setTextColor(BlackColor);
                T17.setTextColor(BlackColor);
                T18.setTextColor(BlackColor);
                T19.setTextColor(BlackColor);
                T20.setTextColor(BlackColor);
                T21.setTextColor(BlackColor);
                T22.setTextColor(BlackColor);
                T23.setTextColor(BlackColor);
                T24.setTextColor(BlackColor);
                T25.setTextColor(BlackColor);
                T26.setTextColor(BlackColor);
                T27.setTextColor(BlackColor);
                T28.setTextColor(BlackColor);
                T29.setTextColor(BlackColor);
                T30.setTextColor(BlackColor);
            }
        });
        // T16's listener.
        T16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 16 − 1 = 15. If a maintainer wants T16 to store 16 instead, every handler from
                // T2 to T30 follows the same offset, so changing only this one would break the
                // pattern.
                ManualTime = 15;

                T1.setTextColor(BlackColor);
                T2.setTextColor(BlackColor);
                T3.setTextColor(BlackColor);
                T4.setTextColor(BlackColor);
                T5.setTextColor(BlackColor);
                T6.setTextColor(BlackColor);
                T7.setTextColor(BlackColor);
                T8.setTextColor(BlackColor);
                T9.setTextColor(BlackColor);
                T10.setTextColor(BlackColor);
                T11.setTextColor(BlackColor);
                T12.setTextColor(BlackColor);
                T13.setTextColor(BlackColor);
                T14.setTextColor(BlackColor);
                T15.setTextColor(BlackColor);
                // Sixteenth position turns blue, and the list resets the other twenty-nine labels.
                T16.setTextColor(BlueColor);
                T17.setTextColor(BlackColor);
                T18.setTextColor(BlackColor);
                T19.setTextColor(BlackColor);
                T20.setTextColor(BlackColor);
                T21.setTextColor(BlackColor);
                T22.setTextColor(BlackColor);
                T23.setTextColor(BlackColor);
                T24.setTextColor(BlackColor);
                T25.setTextColor(BlackColor);
                T26.setTextColor(BlackColor);
                T27.setTextColor(BlackColor);
                T28.setTextColor(BlackColor);
                T29.setTextColor(BlackColor);
                T30.setTextColor(BlackColor);
            }
        });
        // T17's listener. Like the others, it is independent of the click order; only the last
        // handler to run decides the saved code.
        T17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 17 − 1 = 16.
                ManualTime = 16;

                T1.setTextColor(BlackColor);
                T2.setTextColor(BlackColor);
                T3.setTextColor(BlackColor);
                T4.setTextColor(BlackColor);
                T5.setTextColor(BlackColor);
                T6.setTextColor(BlackColor);
                T7.setTextColor(BlackColor);
                T8.setTextColor(BlackColor);
                T9.setTextColor(BlackColor);
                T10.setTextColor(BlackColor);
                T11.setTextColor(BlackColor);
                T12.setTextColor(BlackColor);
                T13.setTextColor(BlackColor);
                T14.setTextColor(BlackColor);
                T15.setTextColor(BlackColor);
                T16.setTextColor(BlackColor);
                // T17 is highlighted. A label highlighted before this tap, for example T3, is
                // reset by its own black call in this list.
                T17.setTextColor(BlueColor);
                T18.setTextColor(BlackColor);
                T19.setTextColor(BlackColor);
                T20.setTextColor(BlackColor);
                T21.setTextColor(BlackColor);
                T22.setTextColor(BlackColor);
                T23.setTextColor(BlackColor);
                T24.setTextColor(BlackColor);
                T25.setTextColor(BlackColor);
                T26.setTextColor(BlackColor);
                T27.setTextColor(BlackColor);
                T28.setTextColor(BlackColor);
                T29.setTextColor(BlackColor);
                T30.setTextColor(BlackColor);
            }
        });
        // T18's listener.
        T18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 18 − 1 = 17. Confirming now stores 17.
                ManualTime = 17;

                T1.setTextColor(BlackColor);
                T2.setTextColor(BlackColor);
                T3.setTextColor(BlackColor);
                T4.setTextColor(BlackColor);
                T5.setTextColor(BlackColor);
                T6.setTextColor(BlackColor);
                T7.setTextColor(BlackColor);
                T8.setTextColor(BlackColor);
                T9.setTextColor(BlackColor);
                T10.setTextColor(BlackColor);
                T11.setTextColor(BlackColor);
                T12.setTextColor(BlackColor);
                T13.setTextColor(BlackColor);
                T14.setTextColor(BlackColor);
                T15.setTextColor(BlackColor);
                T16.setTextColor(BlackColor);
                T17.setTextColor(BlackColor);
                // Eighteenth call is blue, and the calls around it reset the others.
                T18.setTextColor(BlueColor);
                T19.setTextColor(BlackColor);
                T20.setTextColor(BlackColor);
                T21.setTextColor(BlackColor);
                T22.setTextColor(BlackColor);
                T23.setTextColor(BlackColor);
                T24.setTextColor(BlackColor);
                T25.setTextColor(BlackColor);
                T26.setTextColor(BlackColor);
                T27.setTextColor(BlackColor);
                T28.setTextColor(BlackColor);
                T29.setTextColor(BlackColor);
                T30.setTextColor(BlackColor);
            }
        });
        // T19's listener.
        T19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 19 − 1 = 18 overwrites any earlier code, including T1's 100 if T1 was tapped
                // first.
                ManualTime = 18;

                T1.setTextColor(BlackColor);
                T2.setTextColor(BlackColor);
                T3.setTextColor(BlackColor);
                T4.setTextColor(BlackColor);
                T5.setTextColor(BlackColor);
                T6.setTextColor(BlackColor);
                T7.setTextColor(BlackColor);
                T8.setTextColor(BlackColor);
                T9.setTextColor(BlackColor);
                T10.setTextColor(BlackColor);
                T11.setTextColor(BlackColor);
                T12.setTextColor(BlackColor);
                T13.setTextColor(BlackColor);
                T14.setTextColor(BlackColor);
                T15.setTextColor(BlackColor);
                T16.setTextColor(BlackColor);
                T17.setTextColor(BlackColor);
                T18.setTextColor(BlackColor);
                // T19 turns blue, and T1 through T18 and T20 through T30 are set black.
                T19.setTextColor(BlueColor);
                T20.setTextColor(BlackColor);
                T21.setTextColor(BlackColor);
                T22.setTextColor(BlackColor);
                T23.setTextColor(BlackColor);
                T24.setTextColor(BlackColor);
                T25.setTextColor(BlackColor);
                T26.setTextColor(BlackColor);
                T27.setTextColor(BlackColor);
                T28.setTextColor(BlackColor);
                T29.setTextColor(BlackColor);
                T30.setTextColor(BlackColor);
            }
        });
        // T20's listener.
        T20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 20 − 1 = 19. Confirming after tapping T20 writes 19.
                ManualTime = 19;

                T1.setTextColor(BlackColor);
                T2.setTextColor(BlackColor);
                T3.setTextColor(BlackColor);
                T4.setTextColor(BlackColor);
                T5.setTextColor(BlackColor);
                T6.setTextColor(BlackColor);
                T7.setTextColor(BlackColor);
                T8.setTextColor(BlackColor);
                T9.setTextColor(BlackColor);
                T10.setTextColor(BlackColor);
                T11.setTextColor(BlackColor);
                T12.setTextColor(BlackColor);
                T13.setTextColor(BlackColor);
                T14.setTextColor(BlackColor);
                T15.setTextColor(BlackColor);
                T16.setTextColor(BlackColor);
                T17.setTextColor(BlackColor);
                T18.setTextColor(BlackColor);
                T19.setTextColor(BlackColor);
                // Highlight on the twentieth label, with every other label black.
                T20.setTextColor(BlueColor);
                T21.setTextColor(BlackColor);
                T22.setTextColor(BlackColor);
                T23.setTextColor(BlackColor);
                T24.setTextColor(BlackColor);
                T25.setTextColor(BlackColor);
                T26.setTextColor(BlackColor);
                T27.setTextColor(BlackColor);
                T28.setTextColor(BlackColor);
                T29.setTextColor(BlackColor);
                T30.setTextColor(BlackColor);
            }
        });
        // T21's listener. If the activity is recreated after this tap, ManualTime is back to 1 and
        // the highlight comes from the freshly inflated layout, since onCreate restores neither.
        T21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 21 − 1 = 20.
                ManualTime = 20;

                T1.setTextColor(BlackColor);
                T2.setTextColor(BlackColor);
                T3.setTextColor(BlackColor);
                T4.setTextColor(BlackColor);
                T5.setTextColor(BlackColor);
                T6.setTextColor(BlackColor);
                T7.setTextColor(BlackColor);
                T8.setTextColor(BlackColor);
                T9.setTextColor(BlackColor);
                T10.setTextColor(BlackColor);
                T11.setTextColor(BlackColor);
                T12.setTextColor(BlackColor);
                T13.setTextColor(BlackColor);
                T14.setTextColor(BlackColor);
                T15.setTextColor(BlackColor);
                T16.setTextColor(BlackColor);
                T17.setTextColor(BlackColor);
                T18.setTextColor(BlackColor);
                T19.setTextColor(BlackColor);
                T20.setTextColor(BlackColor);
                // T21 becomes the single blue label.
                T21.setTextColor(BlueColor);
                T22.setTextColor(BlackColor);
                T23.setTextColor(BlackColor);
                T24.setTextColor(BlackColor);
                T25.setTextColor(BlackColor);
                T26.setTextColor(BlackColor);
                T27.setTextColor(BlackColor);
                T28.setTextColor(BlackColor);
                T29.setTextColor(BlackColor);
                T30.setTextColor(BlackColor);
            }
        });
        // T22's listener.
        T22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 22 − 1 = 21. This value survives only while this activity instance is alive,
                // until OK copies it into preferences.
                ManualTime = 21;

                T1.setTextColor(BlackColor);
                T2.setTextColor(BlackColor);
                T3.setTextColor(BlackColor);
                T4.setTextColor(BlackColor);
                T5.setTextColor(BlackColor);
                T6.setTextColor(BlackColor);
                T7.setTextColor(BlackColor);
                T8.setTextColor(BlackColor);
                T9.setTextColor(BlackColor);
                T10.setTextColor(BlackColor);
                T11.setTextColor(BlackColor);
                T12.setTextColor(BlackColor);
                T13.setTextColor(BlackColor);
                T14.setTextColor(BlackColor);
                T15.setTextColor(BlackColor);
                T16.setTextColor(BlackColor);
                T17.setTextColor(BlackColor);
                T18.setTextColor(BlackColor);
                T19.setTextColor(BlackColor);
                T20.setTextColor(BlackColor);
                T21.setTextColor(BlackColor);
                // Twenty-second call is blue; the other twenty-nine keep the single-highlight
                // rule.
                T22.setTextColor(BlueColor);
                T23.setTextColor(BlackColor);
                T24.setTextColor(BlackColor);
                T25.setTextColor(BlackColor);
                T26.setTextColor(BlackColor);
                T27.setTextColor(BlackColor);
                T28.setTextColor(BlackColor);
                T29.setTextColor(BlackColor);
                T30.setTextColor(BlackColor);
            }
        });
        // T23's listener.
        T23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 23 − 1 = 22.
                ManualTime = 22;

                T1.setTextColor(BlackColor);
                T2.setTextColor(BlackColor);
                T3.setTextColor(BlackColor);
                T4.setTextColor(BlackColor);
                T5.setTextColor(BlackColor);
                T6.setTextColor(BlackColor);
                T7.setTextColor(BlackColor);
                T8.setTextColor(BlackColor);
                T9.setTextColor(BlackColor);
                T10.setTextColor(BlackColor);
                T11.setTextColor(BlackColor);
                T12.setTextColor(BlackColor);
                T13.setTextColor(BlackColor);
                T14.setTextColor(BlackColor);
                T15.setTextColor(BlackColor);
                T16.setTextColor(BlackColor);
                T17.setTextColor(BlackColor);
                T18.setTextColor(BlackColor);
                T19.setTextColor(BlackColor);
                T20.setTextColor(BlackColor);
                T21.setTextColor(BlackColor);
                T22.setTextColor(BlackColor);
                // T23 is highlighted, and the labels before and after it in the list are reset.
                T23.setTextColor(BlueColor);
                T24.setTextColor(BlackColor);
                T25.setTextColor(BlackColor);
                T26.setTextColor(BlackColor);
                T27.setTextColor(BlackColor);
                T28.setTextColor(BlackColor);
                T29.setTextColor(BlackColor);
                T30.setTextColor(BlackColor);
            }
        });
        // T24's listener.
        T24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 24 − 1 = 23. A tap on T24 followed by OK stores 23, and tapping T24 again before
                // OK changes nothing.
                ManualTime = 23;

                T1.setTextColor(BlackColor);
                T2.setTextColor(BlackColor);
                T3.setTextColor(BlackColor);
                T4.setTextColor(BlackColor);
                T5.setTextColor(BlackColor);
                T6.setTextColor(BlackColor);
                T7.setTextColor(BlackColor);
                T8.setTextColor(BlackColor);
                T9.setTextColor(BlackColor);
                T10.setTextColor(BlackColor);
                T11.setTextColor(BlackColor);
                T12.setTextColor(BlackColor);
                T13.setTextColor(BlackColor);
                T14.setTextColor(BlackColor);
                T15.setTextColor(BlackColor);
                T16.setTextColor(BlackColor);
                T17.setTextColor(BlackColor);
                T18.setTextColor(BlackColor);
                T19.setTextColor(BlackColor);
                T20.setTextColor(BlackColor);
                T21.setTextColor(BlackColor);
                T22.setTextColor(BlackColor);
                T23.setTextColor(BlackColor);
                // Blue on the twenty-fourth label, black on the rest.
                T24.setTextColor(BlueColor);
                T25.setTextColor(BlackColor);
                T26.setTextColor(BlackColor);
                T27.setTextColor(BlackColor);
                T28.setTextColor(BlackColor);
                T29.setTextColor(BlackColor);
                T30.setTextColor(BlackColor);
            }
        });
        // T25's listener.
        T25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 25 − 1 = 24 is held until confirmation.
                ManualTime = 24;

                T1.setTextColor(BlackColor);
                T2.setTextColor(BlackColor);
                T3.setTextColor(BlackColor);
                T4.setTextColor(BlackColor);
                T5.setTextColor(BlackColor);
                T6.setTextColor(BlackColor);
                T7.setTextColor(BlackColor);
                T8.setTextColor(BlackColor);
                T9.setTextColor(BlackColor);
                T10.setTextColor(BlackColor);
                T11.setTextColor(BlackColor);
                T12.setTextColor(BlackColor);
                T13.setTextColor(BlackColor);
                T14.setTextColor(BlackColor);
                T15.setTextColor(BlackColor);
                T16.setTextColor(BlackColor);
                T17.setTextColor(BlackColor);
                T18.setTextColor(BlackColor);
                T19.setTextColor(BlackColor);
                T20.setTextColor(BlackColor);
                T21.setTextColor(BlackColor);
                T22.setTextColor(BlackColor);
                T23.setTextColor(BlackColor);
                T24.setTextColor(BlackColor);
                // T25 turns blue. This is the twenty-fifth of the thirty calls in the list.
                T25.setTextColor(BlueColor);
                T26.setTextColor(BlackColor);
                T27.setTextColor(BlackColor);
                T28.setTextColor(BlackColor);
                T29.setTextColor(BlackColor);
                T30.setTextColor(BlackColor);
            }
        });
        // T26's listener.
        T26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 26 − 1 = 25. Confirming writes 25, replacing whatever code an earlier session
                // stored.
                ManualTime = 25;

                T1.setTextColor(BlackColor);
                T2.setTextColor(BlackColor);
                T3.setTextColor(BlackColor);
                T4.setTextColor(BlackColor);
                T5.setTextColor(BlackColor);
                T6.setTextColor(BlackColor);
                T7.setTextColor(BlackColor);
                T8.setTextColor(BlackColor);
                T9.setTextColor(BlackColor);
                T10.setTextColor(BlackColor);
                T11.setTextColor(BlackColor);
                T12.setTextColor(BlackColor);
                T13.setTextColor(BlackColor);
                T14.setTextColor(BlackColor);
                T15.setTextColor(BlackColor);
                T16.setTextColor(BlackColor);
                T17.setTextColor(BlackColor);
                T18.setTextColor(BlackColor);
                T19.setTextColor(BlackColor);
                T20.setTextColor(BlackColor);
                T21.setTextColor(BlackColor);
                T22.setTextColor(BlackColor);
                T23.setTextColor(BlackColor);
                T24.setTextColor(BlackColor);
                T25.setTextColor(BlackColor);
                // Highlight moves to T26, and every other label is set black.
                T26.setTextColor(BlueColor);
                T27.setTextColor(BlackColor);
                T28.setTextColor(BlackColor);
                T29.setTextColor(BlackColor);
                T30.setTextColor(BlackColor);
            }
        });
        // T27's listener.
        T27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 27 − 1 = 26.
                ManualTime = 26;

                T1.setTextColor(BlackColor);
                T2.setTextColor(BlackColor);
                T3.setTextColor(BlackColor);
                T4.setTextColor(BlackColor);
                T5.setTextColor(BlackColor);
                T6.setTextColor(BlackColor);
                T7.setTextColor(BlackColor);
                T8.setTextColor(BlackColor);
                T9.setTextColor(BlackColor);
                T10.setTextColor(BlackColor);
                T11.setTextColor(BlackColor);
                T12.setTextColor(BlackColor);
                T13.setTextColor(BlackColor);
                T14.setTextColor(BlackColor);
                T15.setTextColor(BlackColor);
                T16.setTextColor(BlackColor);
                T17.setTextColor(BlackColor);
                T18.setTextColor(BlackColor);
                T19.setTextColor(BlackColor);
                T20.setTextColor(BlackColor);
                T21.setTextColor(BlackColor);
                T22.setTextColor(BlackColor);
                T23.setTextColor(BlackColor);
                T24.setTextColor(BlackColor);
                T25.setTextColor(BlackColor);
                T26.setTextColor(BlackColor);
                // T27 is the only label that receives BlueColor in this handler.
                T27.setTextColor(BlueColor);
                T28.setTextColor(BlackColor);
                T29.setTextColor(BlackColor);
                T30.setTextColor(BlackColor);
            }
        });
        // T28's listener.
        T28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 28 − 1 = 27. As with every label, no preferences write happens here.
                ManualTime = 27;

                T1.setTextColor(BlackColor);
                T2.setTextColor(BlackColor);
                T3.setTextColor(BlackColor);
                T4.setTextColor(BlackColor);
                T5.setTextColor(BlackColor);
                T6.setTextColor(BlackColor);
                T7.setTextColor(BlackColor);
                T8.setTextColor(BlackColor);
                T9.setTextColor(BlackColor);
                T10.setTextColor(BlackColor);
                T11.setTextColor(BlackColor);
                T12.setTextColor(BlackColor);
                T13.setTextColor(BlackColor);
                T14.setTextColor(BlackColor);
                T15.setTextColor(BlackColor);
                T16.setTextColor(BlackColor);
                T17.setTextColor(BlackColor);
                T18.setTextColor(BlackColor);
                T19.setTextColor(BlackColor);
                T20.setTextColor(BlackColor);
                T21.setTextColor(BlackColor);
                T22.setTextColor(BlackColor);
                T23.setTextColor(BlackColor);
                T24.setTextColor(BlackColor);
                T25.setTextColor(BlackColor);
                T26.setTextColor(BlackColor);
                T27.setTextColor(BlackColor);
                // Twenty-eighth call is blue, so T28 stands out and the others are reset.
                T28.setTextColor(BlueColor);
                T29.setTextColor(BlackColor);
                T30.setTextColor(BlackColor);
            }
        });
        // T29's listener.
        T29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 29 − 1 = 28. Tapping T29 and then T30 before OK leaves 29, from the T30 handler,
                // as the saved code.
                ManualTime = 28;

                T1.setTextColor(BlackColor);
                T2.setTextColor(BlackColor);
                T3.setTextColor(BlackColor);
                T4.setTextColor(BlackColor);
                T5.setTextColor(BlackColor);
                T6.setTextColor(BlackColor);
                T7.setTextColor(BlackColor);
                T8.setTextColor(BlackColor);
                T9.setTextColor(BlackColor);
                T10.setTextColor(BlackColor);
                T11.setTextColor(BlackColor);
                T12.setTextColor(BlackColor);
                T13.setTextColor(BlackColor);
                T14.setTextColor(BlackColor);
                T15.setTextColor(BlackColor);
                T16.setTextColor(BlackColor);
                T17.setTextColor(BlackColor);
                T18.setTextColor(BlackColor);
                T19.setTextColor(BlackColor);
                T20.setTextColor(BlackColor);
                T21.setTextColor(BlackColor);
                T22.setTextColor(BlackColor);
                T23.setTextColor(BlackColor);
                T24.setTextColor(BlackColor);
                T25.setTextColor(BlackColor);
                T26.setTextColor(BlackColor);
                T27.setTextColor(BlackColor);
                T28.setTextColor(BlackColor);
                // T29 turns blue; T30 and the other labels go black.
                T29.setTextColor(BlueColor);
                T30.setTextColor(BlackColor);
            }
        });
        // T30's listener, the last label. It produces the largest code of the number-minus-one
        // series.
        T30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 30 − 1 = 29. Together with T2's 1, this bounds the series at 1 to 29; T1's 100
                // lies outside it.
                ManualTime = 29;

                T1.setTextColor(BlackColor);
                T2.setTextColor(BlackColor);
                T3.setTextColor(BlackColor);
                T4.setTextColor(BlackColor);
                T5.setTextColor(BlackColor);
                T6.setTextColor(BlackColor);
                T7.setTextColor(BlackColor);
                T8.setTextColor(BlackColor);
                T9.setTextColor(BlackColor);
                T10.setTextColor(BlackColor);
                T11.setTextColor(BlackColor);
                T12.setTextColor(BlackColor);
                T13.setTextColor(BlackColor);
                T14.setTextColor(BlackColor);
                T15.setTextColor(BlackColor);
                T16.setTextColor(BlackColor);
                T17.setTextColor(BlackColor);
                T18.setTextColor(BlackColor);
                T19.setTextColor(BlackColor);
                T20.setTextColor(BlackColor);
                T21.setTextColor(BlackColor);
                T22.setTextColor(BlackColor);
                T23.setTextColor(BlackColor);
                T24.setTextColor(BlackColor);
                T25.setTextColor(BlackColor);
                T26.setTextColor(BlackColor);
                T27.setTextColor(BlackColor);
                T28.setTextColor(BlackColor);
                T29.setTextColor(BlackColor);
                // The highlight lands on the last label, with all twenty-nine before it reset to
                // black.
                T30.setTextColor(BlueColor);
            }
        });
        // The confirm listener is the only place the selection is persisted and the only place
        // this activity closes itself. It reads ManualTime as the label handlers last left it, or
        // 1 if no label was tapped.
        OK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the app-private preferences file named by MANUAL_SELECTION. Android
                // returns the same shared instance for the same name, so other code opening
                // "selection" sees this write.
                SharedPreferences timeCodePref = getSharedPreferences(MANUAL_SELECTION, Context.MODE_PRIVATE);
                // getInt returns the default 0 when the key has never been written, for example on
                // a first run; that 0 is never stored by this activity.
                int TimeCodeNew = timeCodePref.getInt("time_code_number", 0);

                // Changes go through an Editor and become visible only when committed below.
                SharedPreferences.Editor editor = timeCodePref.edit();
                // Overwrites any previous code under time_code_number with the current ManualTime.
                // Example: after tapping T5 then OK, the key holds 4.
                editor.putInt("time_code_number", ManualTime);
                // commit writes synchronously on the main thread and returns whether the write
                // succeeded, so the value is in place before finish runs.
                editor.commit();
                // Closes the activity after the value has been written. Pressing Back instead
                // skips this handler, and the stored code keeps its previous value.
                finish();
            }
        });
    }
}
