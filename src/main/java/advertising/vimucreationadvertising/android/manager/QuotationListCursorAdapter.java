/*
 * Fills each item of a quotation or invoice list from one database row, using Android's
 * CursorAdapter. newView inflates one item layout that holds five alternative row layouts.
 * bindView is called with the cursor already on the row to show; it reads that row's columns,
 * makes only the layout chosen by row_type visible and fills that layout's one to five sub-rows.
 * Each sub-row shows quantity times rate, an optional tax line and discount line worked out as
 * percentages of that amount, and a total. No state is kept between calls apart from what the
 * recycled views themselves still display.
 */
package advertising.vimucreationadvertising.android.manager;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Adapter whose items are built from the cursor passed in; every row of that cursor becomes one
 * list item, drawn by newView and bindView.
 */
public class QuotationListCursorAdapter extends CursorAdapter
{

	/**
	 * The cursor given here is the one whose rows are listed; its columns must include every name
	 * read in bindView.
	 */
	public QuotationListCursorAdapter(Context context, Cursor c)
	{
		// Flags of 0 mean no auto-requery and no content observer, so the list only changes when
		// the caller swaps or changes the cursor.
		super(context, c, 0);
		
	}

	/**
	 * Called by CursorAdapter only when no recycled view is available; the returned view is then
	 * passed to bindView, so all row-specific content is set there, not here.
	 */
	@Override
	public View newView(Context context, Cursor cursor,
			ViewGroup parent) {
		
		// Passing the parent with attachToRoot false gives the item the parent's layout params
		// without adding it, since the list adds the returned view itself.
		return LayoutInflater.from(context).inflate(R.layout.quote_and_invoice_list_items, parent,
				false);
	}

	/**
	 * Looks up every child view, reads every column of the current row, then shows one of five
	 * layouts by row_type and fills its sub-rows. The view may be a recycled one that was last
	 * bound to a different row, so each shown tax, discount and total view is explicitly set
	 * visible or gone rather than left as it was.
	 */
	@Override
	public void bindView(View view, Context context, Cursor MainCursor)
	{
		/*=====================================
		          Find the views to bind
		 =====================================*/
		
		TextView des1 = view.findViewById(R.id.normal_row_description_bind);
		// Views with an N_M suffix belong to the layout shown for row type N, and M is the sub-row
		// within it; type N has N sub-rows, each with a description, rate, discount, tax and total
		// view.
		TextView des2_1 = view.findViewById(R.id.des_2_1_bind);
		TextView des2_2 = view.findViewById(R.id.des_2_2_bind);
		TextView des3_1 = view.findViewById(R.id.des_3_1_bind);
		TextView des3_2 = view.findViewById(R.id.des_3_2_bind);
		TextView des3_3 = view.findViewById(R.id.des_3_3_bind);
		TextView des4_1 = view.findViewById(R.id.des_4_1_bind);
		TextView des4_2 = view.findViewById(R.id.des_4_2_bind);
		TextView des4_3 = view.findViewById(R.id.des_4_3_bind);
		TextView des4_4 = view.findViewById(R.id.des_4_4_bind);
		TextView des5_1 = view.findViewById(R.id.des_5_1_bind);
		TextView des5_2 = view.findViewById(R.id.des_5_2_bind);
		TextView des5_3 = view.findViewById(R.id.des_5_3_bind);
		TextView des5_4 = view.findViewById(R.id.des_5_4_bind);
		TextView des5_5 = view.findViewById(R.id.des_5_5_bind);
		
		// Header texts for the grouped layouts; only types 2 to 5 have one, and type 1 uses des1
		// alone.
		TextView desm2 = view.findViewById(R.id.main_des_2_bind);
		TextView desm3 = view.findViewById(R.id.main_des_3_bind);
		TextView desm4 = view.findViewById(R.id.main_des_4_bind);
		TextView desm5 = view.findViewById(R.id.main_des_5_bind);
		
		// Rate views show the quantity and rate side by side as text rather than their product;
		// the product goes into the total view.
		TextView rate1 = view.findViewById(R.id.rate_qty_multiply_bind);
		TextView rate2_1 = view.findViewById(R.id.rate_2_1_bind);
		TextView rate2_2 = view.findViewById(R.id.rate_2_2_bind);
		TextView rate3_1 = view.findViewById(R.id.rate_3_1_bind);
		TextView rate3_2 = view.findViewById(R.id.rate_3_2_bind);
		TextView rate3_3 = view.findViewById(R.id.rate_3_3_bind);
		TextView rate4_1 = view.findViewById(R.id.rate_4_1_bind);
		TextView rate4_2 = view.findViewById(R.id.rate_4_2_bind);
		TextView rate4_3 = view.findViewById(R.id.rate_4_3_bind);
		TextView rate4_4 = view.findViewById(R.id.rate_4_4_bind);
		TextView rate5_1 = view.findViewById(R.id.rate_5_1_bind);
		TextView rate5_2 = view.findViewById(R.id.rate_5_2_bind);
		TextView rate5_3 = view.findViewById(R.id.rate_5_3_bind);
		TextView rate5_4 = view.findViewById(R.id.rate_5_4_bind);
		TextView rate5_5 = view.findViewById(R.id.rate_5_5_bind);
		
		// Discount views are shown only when discount is enabled for items, and hidden otherwise.
		TextView dis1 = view.findViewById(R.id.discount_calculate_bind);
		TextView dis2_1 = view.findViewById(R.id.discount_2_1_bind);
		TextView dis2_2 = view.findViewById(R.id.discount_2_2_bind);
		TextView dis3_1 = view.findViewById(R.id.discount_3_1_bind);
		TextView dis3_2 = view.findViewById(R.id.discount_3_2_bind);
		TextView dis3_3 = view.findViewById(R.id.discount_3_3_bind);
		TextView dis4_1 = view.findViewById(R.id.discount_4_1_bind);
		TextView dis4_2 = view.findViewById(R.id.discount_4_2_bind);
		TextView dis4_3 = view.findViewById(R.id.discount_4_3_bind);
		TextView dis4_4 = view.findViewById(R.id.discount_4_4_bind);
		TextView dis5_1 = view.findViewById(R.id.discount_5_1_bind);
		TextView dis5_2 = view.findViewById(R.id.discount_5_2_bind);
		TextView dis5_3 = view.findViewById(R.id.discount_5_3_bind);
		TextView dis5_4 = view.findViewById(R.id.discount_5_4_bind);
		TextView dis5_5 = view.findViewById(R.id.discount_5_5_bind);
		
		// Tax views follow the same rule as the discount views, using the tax columns.
		TextView tax1 = view.findViewById(R.id.tax_calculate_bind);
		TextView tax2_1 = view.findViewById(R.id.tax_2_1_bind);
		TextView tax2_2 = view.findViewById(R.id.tax_2_2_bind);
		TextView tax3_1 = view.findViewById(R.id.tax_3_1_bind);
		TextView tax3_2 = view.findViewById(R.id.tax_3_2_bind);
		TextView tax3_3 = view.findViewById(R.id.tax_3_3_bind);
		TextView tax4_1 = view.findViewById(R.id.tax_4_1_bind);
		TextView tax4_2 = view.findViewById(R.id.tax_4_2_bind);
		TextView tax4_3 = view.findViewById(R.id.tax_4_3_bind);
		TextView tax4_4 = view.findViewById(R.id.tax_4_4_bind);
		TextView tax5_1 = view.findViewById(R.id.tax_5_1_bind);
		TextView tax5_2 = view.findViewById(R.id.tax_5_2_bind);
		TextView tax5_3 = view.findViewById(R.id.tax_5_3_bind);
		TextView tax5_4 = view.findViewById(R.id.tax_5_4_bind);
		TextView tax5_5 = view.findViewById(R.id.tax_5_5_bind);
		
		// The total view of each sub-row receives exactly one of four formulas, chosen by which of
		// tax and discount apply.
		TextView total1 = view.findViewById(R.id.total_bind);
		TextView total2_1 = view.findViewById(R.id.total_2_1_bind);
		TextView total2_2 = view.findViewById(R.id.total_2_2_bind);
		TextView total3_1 = view.findViewById(R.id.total_3_1_bind);
		TextView total3_2 = view.findViewById(R.id.total_3_2_bind);
		TextView total3_3 = view.findViewById(R.id.total_3_3_bind);
		TextView total4_1 = view.findViewById(R.id.total_4_1_bind);
		TextView total4_2 = view.findViewById(R.id.total_4_2_bind);
		TextView total4_3 = view.findViewById(R.id.total_4_3_bind);
		TextView total4_4 = view.findViewById(R.id.total_4_4_bind);
		TextView total5_1 = view.findViewById(R.id.total_5_1_bind);
		TextView total5_2 = view.findViewById(R.id.total_5_2_bind);
		TextView total5_3 = view.findViewById(R.id.total_5_3_bind);
		TextView total5_4 = view.findViewById(R.id.total_5_4_bind);
		TextView total5_5 = view.findViewById(R.id.total_5_5_bind);
		
		
		
		
		// The five alternative containers; the visibility block below shows the one matching
		// row_type and hides the other four.
		LinearLayout row1 = view.findViewById(R.id.normal_row_bind_layout);
		LinearLayout row2 = view.findViewById(R.id.sub_2_row_bind_layout);
		LinearLayout row3 = view.findViewById(R.id.sub_3_row_bind_view);
		LinearLayout row4 = view.findViewById(R.id.sub_4_row_bind_view);
		LinearLayout row5 = view.findViewById(R.id.sub_5_row_bind_view);
		
		/*=====================================
		             Getting Value
		 =====================================*/
		
		int rowID = MainCursor.getInt(MainCursor.getColumnIndex("_id"));
		// CursorAdapter has already moved the cursor to the row being bound, so each get call
		// reads that row. getColumnIndex returns -1 for a name that is not in the cursor's
		// columns.
		int quoteNumber = MainCursor.getInt(MainCursor.getColumnIndex("quotation_number"));
		int quoteOrInvoice = MainCursor.getInt(MainCursor.getColumnIndex("quote_or_invoice"));
		// row_type decides which layout is shown and which sub-row columns are used. For type 3,
		// only the third_row_* columns are displayed.
		int ArowType = MainCursor.getInt(MainCursor.getColumnIndex("row_type"));
		int billedTo = MainCursor.getInt(MainCursor.getColumnIndex("quote_or_billed_to"));
		int titleOfBill = MainCursor.getInt(MainCursor.getColumnIndex("title_quote_or_invoice"));
		int rowUsage = MainCursor.getInt(MainCursor.getColumnIndex("row_usage"));
		// Tax lines appear only when this is 1 and tax_on_bill_or_items is 2. The discount pair
		// follows the same 1 and 2 test.
		int EnabledOrDisabledTaxes = MainCursor.getInt(MainCursor.getColumnIndex("enabled_taxes"));
		int EnabledOrDisabledDiscount = MainCursor.getInt(MainCursor.getColumnIndex("discount_enabled"));
		int TaxOnWhatBillOrItem = MainCursor.getInt(MainCursor.getColumnIndex("tax_on_bill_or_items"));
		int DiscountOnWhatBillOrItem = MainCursor.getInt(MainCursor.getColumnIndex("discount_on_billOR_item"));
		// The tax and discount rates are percentages, and each one is applied to every displayed
		// sub-row's own amount, not to a summed bill amount.
		double BtaxRate = MainCursor.getDouble(MainCursor.getColumnIndex("tax_rates_of_quote"));
		double BdiscountRate = MainCursor.getDouble(MainCursor.getColumnIndex("discount_rates"));
		
		// Rates and quantities are read as doubles, so the rate text prints them with a decimal
		// point. A quantity of 2 shows as "2.0".
		double Crate1 = MainCursor.getDouble(MainCursor.getColumnIndex("single_row_rate"));
		double Crate2_1 = MainCursor.getDouble(MainCursor.getColumnIndex("double_row_rate_one"));
		double Crate2_2 = MainCursor.getDouble(MainCursor.getColumnIndex("double_row_rate_two"));
		double Crate3_1 = MainCursor.getDouble(MainCursor.getColumnIndex("third_row_rate_one"));
		double Crate3_2 = MainCursor.getDouble(MainCursor.getColumnIndex("third_row_rate_two"));
		double Crate3_3 = MainCursor.getDouble(MainCursor.getColumnIndex("third_row_rate_three"));
		double Crate4_1 = MainCursor.getDouble(MainCursor.getColumnIndex("forth_row_rate_one"));
		double Crate4_2 = MainCursor.getDouble(MainCursor.getColumnIndex("forth_row_rate_two"));
		double Crate4_3 = MainCursor.getDouble(MainCursor.getColumnIndex("forth_row_rate_three"));
		double Crate4_4 = MainCursor.getDouble(MainCursor.getColumnIndex("forth_row_rate_four"));
		double Crate5_1 = MainCursor.getDouble(MainCursor.getColumnIndex("five_fifth_row_rate_one"));
		double Crate5_2 = MainCursor.getDouble(MainCursor.getColumnIndex("five_fifth_row_rate_two"));
		double Crate5_3 = MainCursor.getDouble(MainCursor.getColumnIndex("five_fifth_row_rate_three"));
		double Crate5_4 = MainCursor.getDouble(MainCursor.getColumnIndex("five_fifth_row_rate_four"));
		double Crate5_5 = MainCursor.getDouble(MainCursor.getColumnIndex("five_fifth_row_rate_five"));
		
		double Dqty1 = MainCursor.getDouble(MainCursor.getColumnIndex("single_row_quantity"));
		double Dqty2_1 = MainCursor.getDouble(MainCursor.getColumnIndex("double_row_quantity_one"));
		double Dqty2_2 = MainCursor.getDouble(MainCursor.getColumnIndex("double_row_quantity_two"));
		double Dqty3_1 = MainCursor.getDouble(MainCursor.getColumnIndex("third_row_quantity_one"));
		double Dqty3_2 = MainCursor.getDouble(MainCursor.getColumnIndex("third_row_quantity_two"));
		double Dqty3_3 = MainCursor.getDouble(MainCursor.getColumnIndex("third_row_quantity_three"));
		double Dqty4_1 = MainCursor.getDouble(MainCursor.getColumnIndex("forth_row_quantity_one"));
		double Dqty4_2 = MainCursor.getDouble(MainCursor.getColumnIndex("forth_row_quantity_two"));
		double Dqty4_3 = MainCursor.getDouble(MainCursor.getColumnIndex("forth_row_quantity_three"));
		double Dqty4_4 = MainCursor.getDouble(MainCursor.getColumnIndex("forth_row_quantity_four"));
		double Dqty5_1 = MainCursor.getDouble(MainCursor.getColumnIndex("fifth_fifth_row_quantity_one"));
		double Dqty5_2 = MainCursor.getDouble(MainCursor.getColumnIndex("fifth_fifth_row_quantity_two"));
		double Dqty5_3 = MainCursor.getDouble(MainCursor.getColumnIndex("fifth_fifth_row_quantity_three"));
		double Dqty5_4 = MainCursor.getDouble(MainCursor.getColumnIndex("fifth_fifth_row_quantity_four"));
		double Dqty5_5 = MainCursor.getDouble(MainCursor.getColumnIndex("fifth_fifth_row_quantity_five"));
		
		// Per-sub-row descriptions are read for all five layouts, although only the group matching
		// row_type is displayed.
		String Edes1 = MainCursor.getString(MainCursor.getColumnIndex("single_row_description"));
		String Edes2_1 = MainCursor.getString(MainCursor.getColumnIndex("double_row_sub_description_one"));
		String Edes2_2 = MainCursor.getString(MainCursor.getColumnIndex("double_row_sub_description_two"));
		String Edes3_1 = MainCursor.getString(MainCursor.getColumnIndex("third_row_sub_description_one"));
		String Edes3_2 = MainCursor.getString(MainCursor.getColumnIndex("third_row_sub_description_two"));
		String Edes3_3 = MainCursor.getString(MainCursor.getColumnIndex("third_row_sub_description_three"));
		String Edes4_1 = MainCursor.getString(MainCursor.getColumnIndex("forth_row_sub_description_one"));
		String Edes4_2 = MainCursor.getString(MainCursor.getColumnIndex("forth_row_sub_description_two"));
		String Edes4_3 = MainCursor.getString(MainCursor.getColumnIndex("forth_row_sub_description_three"));
		String Edes4_4 = MainCursor.getString(MainCursor.getColumnIndex("forth_row_sub_description_four"));
		String Edes5_1 = MainCursor.getString(MainCursor.getColumnIndex("five_five_row_sub_description_one"));
		String Edes5_2 = MainCursor.getString(MainCursor.getColumnIndex("five_five_row_sub_description_two"));
		String Edes5_3 = MainCursor.getString(MainCursor.getColumnIndex("five_five_row_sub_description_three"));
		String Edes5_4 = MainCursor.getString(MainCursor.getColumnIndex("five_five_row_sub_description_four"));
		String Edes5_5 = MainCursor.getString(MainCursor.getColumnIndex("five_five_row_sub_description_five"));
		
		// Main descriptions exist only for the grouped layouts 2 to 5.
		String FmDes2 = MainCursor.getString(MainCursor.getColumnIndex("double_row_main_description"));
		String FmDes3 = MainCursor.getString(MainCursor.getColumnIndex("third_row_main_description"));
		String FmDes4 = MainCursor.getString(MainCursor.getColumnIndex("forth_row_main_description"));
		String FmDes5 = MainCursor.getString(MainCursor.getColumnIndex("five_five_row_main_description"));
		
		// bA is reassigned for each sub-row before use. disA and taxA start at 0 and are
		// overwritten in a sub-row only when its discount or tax applies; they are read only in
		// that case.
		double bA,disA = 0,taxA = 0;
		
	
		
	/*=====================================
	       Decide which row to show
	 =====================================*/
		
		
		if( ArowType == 1)
		{
			// Each of the five blocks hides the four other containers because views are recycled.
			// For a row_type outside 1 to 5 none of these blocks run, so the view keeps whatever
			// visibility it was last given.
			row1.setVisibility(View.VISIBLE);
			row2.setVisibility(View.GONE);
			row3.setVisibility(View.GONE);
			row4.setVisibility(View.GONE);
			row5.setVisibility(View.GONE);
		}
		
		// Without hiding row1 here, a view last bound to a type 1 row would show both layouts at
		// once.
		if( ArowType == 2)
		{
			row1.setVisibility(View.GONE);
			row2.setVisibility(View.VISIBLE);
			row3.setVisibility(View.GONE);
			row4.setVisibility(View.GONE);
			row5.setVisibility(View.GONE);
		}
		
		if( ArowType == 3)
		{
			row1.setVisibility(View.GONE);
			row2.setVisibility(View.GONE);
			row3.setVisibility(View.VISIBLE);
			row4.setVisibility(View.GONE);
			row5.setVisibility(View.GONE);
		}
		
		if( ArowType == 4)
		{
			row1.setVisibility(View.GONE);
			row2.setVisibility(View.GONE);
			row3.setVisibility(View.GONE);
			row4.setVisibility(View.VISIBLE);
			row5.setVisibility(View.GONE);
		}
		
		if( ArowType == 5)
		{
			row1.setVisibility(View.GONE);
			row2.setVisibility(View.GONE);
			row3.setVisibility(View.GONE);
			row4.setVisibility(View.GONE);
			row5.setVisibility(View.VISIBLE);
		}
		
	/*=====================================
	         Which row is the first
	 =====================================*/
		
		if( ArowType == 1)
		{
			// ta and di record whether a tax or discount line was shown for this sub-row; the four
			// tests further down use them to pick the total formula.
			boolean ta = false,di = false;
			des1.setText(Edes1);
			// Quantity 2 and rate 50 display as "2.0 * 50.0".
			rate1.setText(Dqty1 + " * " +Crate1);
			// Base amount for this sub-row; with the numbers above it is 100.0.
			bA = Dqty1 * Crate1;
			// Both conditions must hold; an enabled tax with any other value of the bill-or-items
			// column still hides the tax line.
			if(EnabledOrDisabledTaxes == 1 && TaxOnWhatBillOrItem == 2)
			{
				// The product is divided by 100 before multiplying by the rate. Quantity 2, rate
				// 50 and tax 18 give (100/100)*18 = 18.0, shown as "(+)Tax (18.0%) 18.0".
				taxA = (Dqty1 * Crate1/100)*BtaxRate;
				tax1.setText("(+)Tax (" + BtaxRate + "%) " + (taxA));
				tax1.setVisibility(View.VISIBLE);
				ta = true;
			}
			else
			{
				// Hiding is needed because a recycled view may still show a tax line from an
				// earlier row.
				tax1.setVisibility(View.GONE);
			}
			if(EnabledOrDisabledDiscount == 1 && DiscountOnWhatBillOrItem == 2)
			{
				// Same percentage rule as tax: base 100.0 with a 10 percent discount gives 10.0.
				disA = (Dqty1 * Crate1/100)*BdiscountRate;
				dis1.setText("(+)Discount (" + BdiscountRate + "%) " + disA);
				dis1.setVisibility(View.VISIBLE);
				di = true;
			}
			else 
			{
				dis1.setVisibility(View.GONE);
			}
			// The four tests cover every combination of ta and di, so exactly one of them sets the
			// total. Tax only: 100.0 + 18.0 = 118.0.
			if(ta == true && di == false)
			{
				total1.setText(String.valueOf(bA+ taxA));
			}
			if(ta == false &&  di == false)
			{
				// Neither applies, so the total equals the base amount, such as 100.0.
				total1.setText(String.valueOf(bA));
			}
			if(ta == false && di == true)
			{
				// Discount only: 100.0 - 10.0 = 90.0.
				total1.setText(String.valueOf(bA - disA));
			}
			if(ta == true && di == true)
			{
				// Both tax and discount are computed from the same base, so the discount does not
				// lower the taxed amount: 100.0 - 10.0 + 18.0 = 108.0, shown as "108.0".
				total1.setText(String.valueOf(bA - disA+taxA));
			}
		}
		
	/*=====================================
	        Which row is second
	 =====================================*/
		if(ArowType == 2)
		{
			// The grouped layouts show a header description above their sub-rows; type 2 has two
			// sub-rows below it.
			desm2.setText(FmDes2);					
			
			/*===================================================
			      Calculate two sub rows each time
			 ===================================================*/
			
			//**************FIRST SUB ROW ***************//
			
			boolean ta = false,di = false;
			// Each sub-row repeats the type 1 steps with its own quantity, rate, description and
			// views.
			des2_1.setText(Edes2_1);
			rate2_1.setText(Dqty2_1 + " * " +Crate2_1);
			bA = Dqty2_1 * Crate2_1;
			
			if(EnabledOrDisabledTaxes == 1 && TaxOnWhatBillOrItem == 2)
			{
				// The same percentage rule as type 1, applied to this sub-row's own quantity and
				// rate.
				taxA = (Dqty2_1 * Crate2_1/100)*BtaxRate;
				tax2_1.setText("(+)Tax (" + BtaxRate + "%) " + (taxA));
				tax2_1.setVisibility(View.VISIBLE);
				ta = true;
			}
			else
			{
				tax2_1.setVisibility(View.GONE);
			}
			if(EnabledOrDisabledDiscount == 1 && DiscountOnWhatBillOrItem == 2)
			{
				disA = (Dqty2_1 * Crate2_1/100)*BdiscountRate;
				dis2_1.setText("(+)Discount (" + BdiscountRate + "%) " + disA);
				dis2_1.setVisibility(View.VISIBLE);
				di = true;
			}
			else 
			{
				dis2_1.setVisibility(View.GONE);
			}
			// As in type 1, exactly one of the four total formulas runs for this sub-row.
			if(ta == true && di == false)
			{
				total2_1.setText(String.valueOf(bA+ taxA));
			}
			if(ta == false &&  di == false)
			{
				total2_1.setText(String.valueOf(bA));
			}
			if(ta == false && di == true)
			{
				total2_1.setText(String.valueOf(bA - disA));
			}
			if(ta == true && di == true)
			{
				total2_1.setText(String.valueOf(bA - disA+taxA));
			}
			
			//**************SECOND SUB ROW ***************//
			
			ta = false;
			// Both flags are reset before the next sub-row so a tax or discount shown above cannot
			// select the formula here; taxA and disA still hold the earlier values but are read
			// only after being recomputed.
			di = false;
			des2_2.setText(Edes2_2);
			rate2_2.setText(Dqty2_2 + " * " +Crate2_2);
			// Overwrites the base amount of the previous sub-row; every formula below uses only
			// this sub-row's values.
			bA = Dqty2_2 * Crate2_2;
			if(EnabledOrDisabledTaxes == 1 && TaxOnWhatBillOrItem == 2)
			{
				taxA = (Dqty2_2 * Crate2_2/100)*BtaxRate;
				tax2_2.setText("(+)Tax (" + BtaxRate + "%) " + (taxA));
				tax2_2.setVisibility(View.VISIBLE);
				ta = true;
			}
			else
			{
				tax2_2.setVisibility(View.GONE);
			}
			if(EnabledOrDisabledDiscount == 1 && DiscountOnWhatBillOrItem == 2)
			{
				// Quantity 4, rate 25 and a 5 percent discount give (100/100)*5 = 5.0, so with no
				// tax the total is 95.0.
				disA = (Dqty2_2 * Crate2_2/100)*BdiscountRate;
				dis2_2.setText("(+)Discount (" + BdiscountRate + "%) " + disA);
				dis2_2.setVisibility(View.VISIBLE);
				di = true;
			}
			else 
			{
				dis2_2.setVisibility(View.GONE);
			}
			if(ta == true && di == false)
			{
				total2_2.setText(String.valueOf(bA+ taxA));
			}
			if(ta == false &&  di == false)
			{
				total2_2.setText(String.valueOf(bA));
			}
			if(ta == false && di == true)
			{
				total2_2.setText(String.valueOf(bA - disA));
			}
			if(ta == true && di == true)
			{
				total2_2.setText(String.valueOf(bA - disA+taxA));
			}
		}
		
	/*=====================================
	       Which row is third
	 =====================================*/
		
		if(ArowType == 3)
		{
			// Type 3 fills three sub-rows under its header using the third_row_* columns read
			// above.
			desm3.setText(FmDes3);
			
			/*===================================================
		              Calculate three sub rows each time
			 ===================================================*/
			
			//**************FIRST SUB ROW ***************//
			
			boolean ta = false,di = false;
			// First of three sub-rows; the flags start false for it.
			des3_1.setText(Edes3_1);
			rate3_1.setText(Dqty3_1 + " * " +Crate3_1);
			bA = Dqty3_1 * Crate3_1;
			
			if(EnabledOrDisabledTaxes == 1 && TaxOnWhatBillOrItem == 2)
			{
				taxA = (Dqty3_1 * Crate3_1/100)*BtaxRate;
				tax3_1.setText("(+)Tax (" + BtaxRate + "%) " + (taxA));
				tax3_1.setVisibility(View.VISIBLE);
				ta = true;
			}
			else
			{
				tax3_1.setVisibility(View.GONE);
			}
			if(EnabledOrDisabledDiscount == 1 && DiscountOnWhatBillOrItem == 2)
			{
				disA = (Dqty3_1 * Crate3_1/100)*BdiscountRate;
				dis3_1.setText("(+)Discount (" + BdiscountRate + "%) " + disA);
				dis3_1.setVisibility(View.VISIBLE);
				di = true;
			}
			else 
			{
				dis3_1.setVisibility(View.GONE);
			}
			if(ta == true && di == false)
			{
				total3_1.setText(String.valueOf(bA+ taxA));
			}
			if(ta == false &&  di == false)
			{
				total3_1.setText(String.valueOf(bA));
			}
			if(ta == false && di == true)
			{
				total3_1.setText(String.valueOf(bA - disA));
			}
			if(ta == true && di == true)
			{
				total3_1.setText(String.valueOf(bA - disA+taxA));
			}
			
			//**************SECOND SUB ROW ***************//
			
			ta = false;
			// Reset again so the second sub-row chooses its total independently of the first.
			di = false;
			des3_2.setText(Edes3_2);
			rate3_2.setText(Dqty3_2 + " * " +Crate3_2);
			bA = Dqty3_2 * Crate3_2;
			if(EnabledOrDisabledTaxes == 1 && TaxOnWhatBillOrItem == 2)
			{
				taxA = (Dqty3_2 * Crate3_2/100)*BtaxRate;
				tax3_2.setText("(+)Tax (" + BtaxRate + "%) " + (taxA));
				tax3_2.setVisibility(View.VISIBLE);
				ta = true;
			}
			else
			{
				tax3_2.setVisibility(View.GONE);
			}
			if(EnabledOrDisabledDiscount == 1 && DiscountOnWhatBillOrItem == 2)
			{
				disA = (Dqty3_2 * Crate3_2/100)*BdiscountRate;
				dis3_2.setText("(+)Discount (" + BdiscountRate + "%) " + disA);
				dis3_2.setVisibility(View.VISIBLE);
				di = true;
			}
			else 
			{
				dis3_2.setVisibility(View.GONE);
			}
			if(ta == true && di == false)
			{
				total3_2.setText(String.valueOf(bA+ taxA));
			}
			if(ta == false &&  di == false)
			{
				total3_2.setText(String.valueOf(bA));
			}
			if(ta == false && di == true)
			{
				total3_2.setText(String.valueOf(bA - disA));
			}
			if(ta == true && di == true)
			{
				total3_2.setText(String.valueOf(bA - disA+taxA));
			}
			
			//**************THIRD SUB ROW ***************//
			
			ta = false;
			// Reset before the third sub-row for the same reason.
			di = false;
			des3_3.setText(Edes3_3);
			rate3_3.setText(Dqty3_3 + " * " +Crate3_3);
			bA = Dqty3_3 * Crate3_3;
			if(EnabledOrDisabledTaxes == 1 && TaxOnWhatBillOrItem == 2)
			{
				taxA = (Dqty3_3 * Crate3_3/100)*BtaxRate;
				tax3_3.setText("(+)Tax (" + BtaxRate + "%) " + (taxA));
				tax3_3.setVisibility(View.VISIBLE);
				ta = true;
			}
			else
			{
				tax3_3.setVisibility(View.GONE);
			}
			if(EnabledOrDisabledDiscount == 1 && DiscountOnWhatBillOrItem == 2)
			{
				disA = (Dqty3_3 * Crate3_3/100)*BdiscountRate;
				dis3_3.setText("(+)Discount (" + BdiscountRate + "%) " + disA);
				dis3_3.setVisibility(View.VISIBLE);
				di = true;
			}
			else 
			{
				dis3_3.setVisibility(View.GONE);
			}
			if(ta == true && di == false)
			{
				total3_3.setText(String.valueOf(bA+ taxA));
			}
			if(ta == false &&  di == false)
			{
				total3_3.setText(String.valueOf(bA));
			}
			if(ta == false && di == true)
			{
				total3_3.setText(String.valueOf(bA - disA));
			}
			if(ta == true && di == true)
			{
				// Last total for type 3; its other layouts stay hidden from the visibility block
				// above.
				total3_3.setText(String.valueOf(bA - disA+taxA));
			}
		}
		
	/*=====================================
	       Which row is Forth
	 =====================================*/
		
		if(ArowType == 4)
		{
			// Type 4 fills four sub-rows using the forth_row_* columns.
			desm4.setText(FmDes4);
			
			/*===================================================
		                 Calculate four sub rows each time
			 ===================================================*/
			
			//**************FIRST SUB ROW ***************//
			
			boolean ta = false,di = false;
			// The same quantity-times-rate base and percentage lines as the other layouts.
			des4_1.setText(Edes4_1);
			rate4_1.setText(Dqty4_1 + " * " +Crate4_1);
			bA = Dqty4_1 * Crate4_1;
			
			if(EnabledOrDisabledTaxes == 1 && TaxOnWhatBillOrItem == 2)
			{
				taxA = (Dqty4_1 * Crate4_1/100)*BtaxRate;
				tax4_1.setText("(+)Tax (" + BtaxRate + "%) " + (taxA));
				tax4_1.setVisibility(View.VISIBLE);
				ta = true;
			}
			else
			{
				tax4_1.setVisibility(View.GONE);
			}
			if(EnabledOrDisabledDiscount == 1 && DiscountOnWhatBillOrItem == 2)
			{
				disA = (Dqty4_1 * Crate4_1/100)*BdiscountRate;
				dis4_1.setText("(+)Discount (" + BdiscountRate + "%) " + disA);
				dis4_1.setVisibility(View.VISIBLE);
				di = true;
			}
			else 
			{
				dis4_1.setVisibility(View.GONE);
			}
			if(ta == true && di == false)
			{
				total4_1.setText(String.valueOf(bA+ taxA));
			}
			if(ta == false &&  di == false)
			{
				total4_1.setText(String.valueOf(bA));
			}
			if(ta == false && di == true)
			{
				total4_1.setText(String.valueOf(bA - disA));
			}
			if(ta == true && di == true)
			{
				total4_1.setText(String.valueOf(bA - disA+taxA));
			}
			
			//**************SECOND SUB ROW ***************//
			
			ta = false;
			// Flags reset before each sub-row, so every sub-row decides its tax and discount lines
			// alone.
			di = false;
			des4_2.setText(Edes4_2);
			rate4_2.setText(Dqty4_2 + " * " +Crate4_2);
			bA = Dqty4_2 * Crate4_2;
			if(EnabledOrDisabledTaxes == 1 && TaxOnWhatBillOrItem == 2)
			{
				taxA = (Dqty4_2 * Crate4_2/100)*BtaxRate;
				tax4_2.setText("(+)Tax (" + BtaxRate + "%) " + (taxA));
				tax4_2.setVisibility(View.VISIBLE);
				ta = true;
			}
			else
			{
				tax4_2.setVisibility(View.GONE);
			}
			if(EnabledOrDisabledDiscount == 1 && DiscountOnWhatBillOrItem == 2)
			{
				disA = (Dqty4_2 * Crate4_2/100)*BdiscountRate;
				dis4_2.setText("(+)Discount (" + BdiscountRate + "%) " + disA);
				dis4_2.setVisibility(View.VISIBLE);
				di = true;
			}
			else 
			{
				dis4_2.setVisibility(View.GONE);
			}
			if(ta == true && di == false)
			{
				total4_2.setText(String.valueOf(bA+ taxA));
			}
			if(ta == false &&  di == false)
			{
				total4_2.setText(String.valueOf(bA));
			}
			if(ta == false && di == true)
			{
				total4_2.setText(String.valueOf(bA - disA));
			}
			if(ta == true && di == true)
			{
				total4_2.setText(String.valueOf(bA - disA+taxA));
			}
			
			//**************THIRD SUB ROW ***************//
			
			ta = false;
			// Third sub-row of type 4; tax and discount use the same row-wide rates as every other
			// sub-row.
			di = false;
			des4_3.setText(Edes4_3);
			rate4_3.setText(Dqty4_3 + " * " +Crate4_3);
			bA = Dqty4_3 * Crate4_3;
			if(EnabledOrDisabledTaxes == 1 && TaxOnWhatBillOrItem == 2)
			{
				taxA = (Dqty4_3 * Crate4_3/100)*BtaxRate;
				tax4_3.setText("(+)Tax (" + BtaxRate + "%) " + (taxA));
				tax4_3.setVisibility(View.VISIBLE);
				ta = true;
			}
			else
			{
				tax4_3.setVisibility(View.GONE);
			}
			if(EnabledOrDisabledDiscount == 1 && DiscountOnWhatBillOrItem == 2)
			{
				disA = (Dqty4_3 * Crate4_3/100)*BdiscountRate;
				dis4_3.setText("(+)Discount (" + BdiscountRate + "%) " + disA);
				dis4_3.setVisibility(View.VISIBLE);
				di = true;
			}
			else 
			{
				dis4_3.setVisibility(View.GONE);
			}
			if(ta == true && di == false)
			{
				total4_3.setText(String.valueOf(bA+ taxA));
			}
			if(ta == false &&  di == false)
			{
				total4_3.setText(String.valueOf(bA));
			}
			if(ta == false && di == true)
			{
				total4_3.setText(String.valueOf(bA - disA));
			}
			if(ta == true && di == true)
			{
				total4_3.setText(String.valueOf(bA - disA+taxA));
			}
			
			//**************FORTH SUB ROW ***************//
			
			ta = false;
			// Fourth and last sub-row of type 4.
			di = false;
			des4_4.setText(Edes4_4);
			rate4_4.setText(Dqty4_4 + " * " +Crate4_4);
			bA = Dqty4_4 * Crate4_4;
			if(EnabledOrDisabledTaxes == 1 && TaxOnWhatBillOrItem == 2)
			{
				taxA = (Dqty4_4 * Crate4_4/100)*BtaxRate;
				tax4_4.setText("(+)Tax (" + BtaxRate + "%) " + (taxA));
				tax4_4.setVisibility(View.VISIBLE);
				ta = true;
			}
			else
			{
				tax4_4.setVisibility(View.GONE);
			}
			if(EnabledOrDisabledDiscount == 1 && DiscountOnWhatBillOrItem == 2)
			{
				disA = (Dqty4_4 * Crate4_4/100)*BdiscountRate;
				dis4_4.setText("(+)Discount (" + BdiscountRate + "%) " + disA);
				dis4_4.setVisibility(View.VISIBLE);
				di = true;
			}
			else 
			{
				dis4_4.setVisibility(View.GONE);
			}
			if(ta == true && di == false)
			{
				total4_4.setText(String.valueOf(bA+ taxA));
			}
			if(ta == false &&  di == false)
			{
				total4_4.setText(String.valueOf(bA));
			}
			if(ta == false && di == true)
			{
				total4_4.setText(String.valueOf(bA - disA));
			}
			if(ta == true && di == true)
			{
				// Last total of type 4, produced by the same formula as every other sub-row.
				total4_4.setText(String.valueOf(bA - disA+taxA));
			}
		
		}
		
		/*=====================================
		            Which row is Fifth
		 =====================================*/
		
		if(ArowType == 5)
		{
			// Type 5 fills five sub-rows; its rates come from five_fifth_row_*, quantities from
			// fifth_fifth_row_* and descriptions from five_five_row_* columns.
			desm5.setText(FmDes5);
			
			/*===================================================
		                 Calculate five sub rows each time
			 ===================================================*/
			
			//**************FIRST SUB ROW ***************//
			
			boolean ta = false,di = false;
			// First of five sub-rows, starting with both flags false.
			des5_1.setText(Edes5_1);
			rate5_1.setText(Dqty5_1 + " * " +Crate5_1);
			bA = Dqty5_1 * Crate5_1;
			
			if(EnabledOrDisabledTaxes == 1 && TaxOnWhatBillOrItem == 2)
			{
				taxA = (Dqty5_1 * Crate5_1/100)*BtaxRate;
				tax5_1.setText("(+)Tax (" + BtaxRate + "%) " + (taxA));
				tax5_1.setVisibility(View.VISIBLE);
				ta = true;
			}
			else
			{
				tax5_1.setVisibility(View.GONE);
			}
			if(EnabledOrDisabledDiscount == 1 && DiscountOnWhatBillOrItem == 2)
			{
				disA = (Dqty5_1 * Crate5_1/100)*BdiscountRate;
				dis5_1.setText("(+)Discount (" + BdiscountRate + "%) " + disA);
				dis5_1.setVisibility(View.VISIBLE);
				di = true;
			}
			else 
			{
				dis5_1.setVisibility(View.GONE);
			}
			if(ta == true && di == false)
			{
				total5_1.setText(String.valueOf(bA+ taxA));
			}
			if(ta == false &&  di == false)
			{
				total5_1.setText(String.valueOf(bA));
			}
			if(ta == false && di == true)
			{
				total5_1.setText(String.valueOf(bA - disA));
			}
			if(ta == true && di == true)
			{
				total5_1.setText(String.valueOf(bA - disA+taxA));
			}
			
			//**************SECOND SUB ROW ***************//
			
			ta = false;
			// Second sub-row; the flags and base amount are replaced, not added to the first.
			di = false;
			des5_2.setText(Edes5_2);
			rate5_2.setText(Dqty5_2 + " * " +Crate5_2);
			bA = Dqty5_2 * Crate5_2;
			if(EnabledOrDisabledTaxes == 1 && TaxOnWhatBillOrItem == 2)
			{
				taxA = (Dqty5_2 * Crate5_2/100)*BtaxRate;
				tax5_2.setText("(+)Tax (" + BtaxRate + "%) " + (taxA));
				tax5_2.setVisibility(View.VISIBLE);
				ta = true;
			}
			else
			{
				tax5_2.setVisibility(View.GONE);
			}
			if(EnabledOrDisabledDiscount == 1 && DiscountOnWhatBillOrItem == 2)
			{
				disA = (Dqty5_2 * Crate5_2/100)*BdiscountRate;
				dis5_2.setText("(+)Discount (" + BdiscountRate + "%) " + disA);
				dis5_2.setVisibility(View.VISIBLE);
				di = true;
			}
			else 
			{
				dis5_2.setVisibility(View.GONE);
			}
			if(ta == true && di == false)
			{
				total5_2.setText(String.valueOf(bA+ taxA));
			}
			if(ta == false &&  di == false)
			{
				total5_2.setText(String.valueOf(bA));
			}
			if(ta == false && di == true)
			{
				total5_2.setText(String.valueOf(bA - disA));
			}
			if(ta == true && di == true)
			{
				total5_2.setText(String.valueOf(bA - disA+taxA));
			}
			
			//**************THIRD SUB ROW ***************//
			
			ta = false;
			// Third sub-row of type 5, worked out the same way.
			di = false;
			des5_3.setText(Edes5_3);
			rate5_3.setText(Dqty5_3 + " * " +Crate5_3);
			bA = Dqty5_3 * Crate5_3;
			if(EnabledOrDisabledTaxes == 1 && TaxOnWhatBillOrItem == 2)
			{
				taxA = (Dqty5_3 * Crate5_3/100)*BtaxRate;
				tax5_3.setText("(+)Tax (" + BtaxRate + "%) " + (taxA));
				tax5_3.setVisibility(View.VISIBLE);
				ta = true;
			}
			else
			{
				tax5_3.setVisibility(View.GONE);
			}
			if(EnabledOrDisabledDiscount == 1 && DiscountOnWhatBillOrItem == 2)
			{
				disA = (Dqty5_3 * Crate5_3/100)*BdiscountRate;
				dis5_3.setText("(+)Discount (" + BdiscountRate + "%) " + disA);
				dis5_3.setVisibility(View.VISIBLE);
				di = true;
			}
			else 
			{
				dis5_3.setVisibility(View.GONE);
			}
			if(ta == true && di == false)
			{
				total5_3.setText(String.valueOf(bA+ taxA));
			}
			if(ta == false &&  di == false)
			{
				total5_3.setText(String.valueOf(bA));
			}
			if(ta == false && di == true)
			{
				total5_3.setText(String.valueOf(bA - disA));
			}
			if(ta == true && di == true)
			{
				total5_3.setText(String.valueOf(bA - disA+taxA));
			}
			
			//**************FORTH SUB ROW ***************//
			
			ta = false;
			// Fourth sub-row of type 5.
			di = false;
			des5_4.setText(Edes5_4);
			rate5_4.setText(Dqty5_4 + " * " +Crate5_4);
			bA = Dqty5_4 * Crate5_4;
			if(EnabledOrDisabledTaxes == 1 && TaxOnWhatBillOrItem == 2)
			{
				taxA = (Dqty5_4 * Crate5_4/100)*BtaxRate;
				tax5_4.setText("(+)Tax (" + BtaxRate + "%) " + (taxA));
				tax5_4.setVisibility(View.VISIBLE);
				ta = true;
			}
			else
			{
				tax5_4.setVisibility(View.GONE);
			}
			if(EnabledOrDisabledDiscount == 1 && DiscountOnWhatBillOrItem == 2)
			{
				disA = (Dqty5_4 * Crate5_4/100)*BdiscountRate;
				dis5_4.setText("(+)Discount (" + BdiscountRate + "%) " + disA);
				dis5_4.setVisibility(View.VISIBLE);
				di = true;
			}
			else 
			{
				dis5_4.setVisibility(View.GONE);
			}
			if(ta == true && di == false)
			{
				total5_4.setText(String.valueOf(bA+ taxA));
			}
			if(ta == false &&  di == false)
			{
				total5_4.setText(String.valueOf(bA));
			}
			if(ta == false && di == true)
			{
				total5_4.setText(String.valueOf(bA - disA));
			}
			if(ta == true && di == true)
			{
				total5_4.setText(String.valueOf(bA - disA+taxA));
			}
			
			//**************FIFTH SUB ROW ***************//
			
			ta = false;
			// Fifth and last sub-row; after it bindView returns, with the layouts for types 1 to 4
			// hidden.
			di = false;
			des5_5.setText(Edes5_5);
			rate5_5.setText(Dqty5_5 + " * " +Crate5_5);
			bA = Dqty5_5 * Crate5_5;
			if(EnabledOrDisabledTaxes == 1 && TaxOnWhatBillOrItem == 2)
			{
				taxA = (Dqty5_5 * Crate5_5/100)*BtaxRate;
				tax5_5.setText("(+)Tax (" + BtaxRate + "%) " + (taxA));
				tax5_5.setVisibility(View.VISIBLE);
				ta = true;
			}
			else
			{
				tax5_5.setVisibility(View.GONE);
			}
			if(EnabledOrDisabledDiscount == 1 && DiscountOnWhatBillOrItem == 2)
			{
				disA = (Dqty5_5 * Crate5_5/100)*BdiscountRate;
				dis5_5.setText("(+)Discount (" + BdiscountRate + "%) " + disA);
				dis5_5.setVisibility(View.VISIBLE);
				di = true;
			}
			else 
			{
				dis5_5.setVisibility(View.GONE);
			}
			if(ta == true && di == false)
			{
				total5_5.setText(String.valueOf(bA+ taxA));
			}
			if(ta == false &&  di == false)
			{
				total5_5.setText(String.valueOf(bA));
			}
			if(ta == false && di == true)
			{
				total5_5.setText(String.valueOf(bA - disA));
			}
			if(ta == true && di == true)
			{
				// Final total of the type 5 layout; with tax and discount both shown, it is base
				// minus discount plus tax, as in every other sub-row.
				total5_5.setText(String.valueOf(bA - disA+taxA));
			}
		
		}
		
		
	}

}
