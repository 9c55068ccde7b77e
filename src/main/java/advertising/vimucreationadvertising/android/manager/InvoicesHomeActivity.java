package advertising.vimucreationadvertising.android.manager;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Entry screen that routes to the quotation and invoice screens. The four TextViews from the
 * layout act as buttons.
 */
public class InvoicesHomeActivity extends AppCompatActivity {

    /**
     *  This activity is for giving to the user four different types of actions
     *  First make new Quotation passing the value 2 to the MakeQuotationTheFullActivity
     *  to recognize if we are making a quote or bill
     *  Second action is to make a Invoice for existing quote with passing two different
     *  values for MakeQuotationTheFullActivity that activity to recognize
     *  what actions must be performed after the quote field
     *  Third is to view the all Invoices and the forth is to add new Invoice
     */
    private TextView makeNewQuotation;
    private TextView makeInvoiceForExisting;
    private TextView viewInvoices;
    private TextView addInvoices;
    //Declare the special checking value that will pass to the full make quote activity
    private String theSpecialCheckingValueForInvoices = "special_checking_checking_existing_quote_value";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoices_home);

        //Load the AD
        AdView adView = findViewById(R.id.banner4);
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);

        //Indicate the buttons
        makeNewQuotation = findViewById(R.id.button_make_new_quotation);
        makeInvoiceForExisting = findViewById(R.id.existing_quote_make_quotation);
        viewInvoices = findViewById(R.id.view_invice);
        addInvoices =findViewById(R.id.add_invice);

        makeNewQuotation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Lunch the MakeQuotationTheFullActivity
                //With default value 2 for making new Quotation
                Intent intent = new Intent(InvoicesHomeActivity.this,
                        MakeQuotationsActivity.class);

                // The existing-quote button below passes the same 2. The two intents differ only
                // by the extra it adds.
                intent.putExtra("recognize_this_is_quote_or_bill",
                        2);

                startActivity(intent);
            }
        });

        makeInvoiceForExisting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Lunch the MakeQuotationTheFullActivity
                //With value 2 and the special checking value 10 for making Invoice for existing Quotation
                Intent intent = new Intent(InvoicesHomeActivity.this,
                        MakeQuotationsActivity.class);

                intent.putExtra("recognize_this_is_quote_or_bill",
                        2);
                // This extra is the only thing that tells the receiving activity this path from
                // the new quotation one, so the key and the value 10 must stay in step with the
                // reader.
                intent.putExtra(theSpecialCheckingValueForInvoices,
                        10);

                startActivity(intent);

            }
        });

        viewInvoices.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Lunch the InvoicesActivity to view all Invoices
                Intent intent = new Intent(InvoicesHomeActivity.this,
                        InvoicesActivity.class);

                startActivity(intent);
            }
        });
        addInvoices.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Lunch the InvoicesAddNewActivity to add a new Invoice
                Intent intent = new Intent(InvoicesHomeActivity.this,
                        InvoicesAddNewActivity.class);
                // No data Uri is set, so InvoicesAddNewActivity opens in its add mode with Delete
                // hidden.
                startActivity(intent);
            }
        });
    }
}
