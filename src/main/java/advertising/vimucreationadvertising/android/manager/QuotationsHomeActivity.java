/*
 * Home screen for quotations, where three text views act as buttons. They open the saved quotation
 * list, MakeQuotationsActivity and the add-new form. Only the make-quotations intent carries an
 * extra, under the shared key stringOfRecognizingQuoteAndBill.
 */
package advertising.vimucreationadvertising.android.manager;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class QuotationsHomeActivity extends AppCompatActivity {


    /**
     * Intent extra key shared with MakeQuotationsActivity. This screen sends the int 1 under
     * it.
     */
    public static final String stringOfRecognizingQuoteAndBill = "recognize_this_is_quote_or_bill";




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quotations_home);

        // A fresh AdRequest loads the banner each time the screen is created.
        AdView adView2 = findViewById(R.id.banner2);
        AdRequest request2 = new AdRequest.Builder().build();
        adView2.loadAd(request2);



        TextView viewQuotations = findViewById(R.id.view_quotations);

        viewQuotations.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // No extras are sent; the list screen fetches its rows itself through its loader.
                Intent ShowQuotations  = new Intent(QuotationsHomeActivity.this,
                        QuotationsActivity.class);

                startActivity(ShowQuotations);
            }
        });


        TextView makeQuotations = findViewById(R.id.make_quotations);

        makeQuotations.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent makeQuotes  = new Intent(QuotationsHomeActivity.this,
                        MakeQuotationsActivity.class);


                // putExtra with an int stores an Integer, so the receiver must read it with
                // getIntExtra, whose default value covers a start without the key.
                makeQuotes.putExtra(stringOfRecognizingQuoteAndBill,1);
                startActivity(makeQuotes);

            }
        });




        TextView addQuotes = findViewById(R.id.add_quotations);

        addQuotes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Opens the add form directly, the same target as the list screen's add menu item.
                Intent addQuotation = new Intent(QuotationsHomeActivity.this,
                        QuotationAddNewActivity.class);

                startActivity(addQuotation);
            }
        });


    }
}
