/*
 * Describes the table that stores quotations and invoices: the URI and MIME types used to reach
 * it, and the names of its columns. Each record carries header fields (addressee, number, title,
 * tax and discount settings) followed by item blocks of growing width. The blocks range from a
 * single line up to a main description with five sub-lines, and each sub-line is a description,
 * quantity and rate. Small integer constants name paired choices such as bill versus items and
 * quote versus invoice.
 */
package advertising.vimucreationadvertising.android.manager.data;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.BaseColumns;

public class QuotationDataBaseContracts {

    /**
     * Uses the same authority as the other contracts, so these rows reach the same provider under
     * the quotation_storage path.
     */
    public static final String CONTENT_AUTHORITY_QUOTATIONS = "advertising.vimucreationadvertising.android.manager";

    public static final String PATH_QUOTATIONS = "quotation_storage";
    public static final Uri BASE_CONTENT_URI_QUOTATIONS = Uri.parse("content://" + CONTENT_AUTHORITY_QUOTATIONS);

    private QuotationDataBaseContracts() {
    }

    public static final class QuotationEntry implements BaseColumns {
        public static final Uri CONTENT_URI_QUOTATIONS = Uri.withAppendedPath(BASE_CONTENT_URI_QUOTATIONS,
                PATH_QUOTATIONS);

        public static final String CONTENT_LIST_TYPE_QUOTATIONS =
                ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + CONTENT_AUTHORITY_QUOTATIONS + "/" + PATH_QUOTATIONS;

        public static final String CONTENT_ITEM_TYPE_QUOTATIONS =
                ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + CONTENT_AUTHORITY_QUOTATIONS + "/" + PATH_QUOTATIONS;

        /**
         * Equal to PATH_QUOTATIONS, so the URI segment and the SQLite table carry the same name.
         */
        public static final String TABLE_NAME_QUOTATIONS = "quotation_storage";

        /**
         * Aliases BaseColumns._ID, the "_id" key that cursor adapters look for.
         */
        public static final String _ID_QUOTATION_ITEM = BaseColumns._ID;

        public static final String QUOTE_OR_BILL_TO = "quote_or_billed_to";

        public static final String ROW_TYPE = "row_type";

        public static final String QUOTE_OR_INVOICE = "quote_or_invoice";

        /**
         * ON_BILL is 1 and ON_ITEMS is 2. ENABLED/DISABLED, AS_PARTS/AS_CHOICES and
         * A_QUOTE/A_INVOICE reuse the same 1 and 2, so a stored number only makes sense alongside
         * the column it came from.
         */
        public static final int ON_BILL = 1;

        public static final String Q_NO = "quotation_number";

        public static final int ON_ITEMS = 2;

        public static final String TAX_ON_WHAT = "tax_on_bill_or_items";

        /**
         * The mixed case in this name causes no mismatch, because SQLite compares column names
         * without regard to case.
         */
        public static final String DISCOUNT_ON_WHAT = "discount_on_billOR_item";

        public static final String TAX_ENABLED = "enabled_taxes";

        public static final String TAX_RATES = "tax_rates_of_quote";

        public static final String DISCOUNT_ENABLED = "discount_enabled";

        public static final String DISCOUNT_RATES = "discount_rates";

        public static final String USE_OF_ROWS = "row_usage";

        //Single Row Quotes
        public static final String S_DES = "single_row_description";
        /**
         * A single-row item keeps one description with its quantity and rate. Each wider block
         * below adds a main description over two to five such triplets.
         */
        public static final String S_QTY = "single_row_quantity";
        public static final String S_RATE = "single_row_rate";

        //Double Row Quotes
        public static final String D_M_DES = "double_row_main_description";
        public static final String D_DES1 = "double_row_sub_description_one";
        public static final String D_QTY1 = "double_row_quantity_one";
        public static final String D_RATE1 = "double_row_rate_one";
        public static final String D_DES2 = "double_row_sub_description_two";
        public static final String D_QTY2 = "double_row_quantity_two";
        public static final String D_RATE2 = "double_row_rate_two";


        //Third Row Quotes
        public static final String T_M_DES = "third_row_main_description";
        public static final String T_DES1 = "third_row_sub_description_one";
        public static final String T_QTY1 = "third_row_quantity_one";
        public static final String T_RATE1 = "third_row_rate_one";
        public static final String T_DES2 = "third_row_sub_description_two";
        public static final String T_QTY2 = "third_row_quantity_two";
        public static final String T_RATE2 = "third_row_rate_two";
        public static final String T_DES3 = "third_row_sub_description_three";
        public static final String T_QTY3 = "third_row_quantity_three";
        public static final String T_RATE3 = "third_row_rate_three";

        //Forth Row Quotes
        public static final String F_M_DES = "forth_row_main_description";
        public static final String F_DES1 = "forth_row_sub_description_one";
        public static final String F_QTY1 = "forth_row_quantity_one";
        public static final String F_RATE1 = "forth_row_rate_one";
        public static final String F_DES2 = "forth_row_sub_description_two";
        public static final String F_QTY2 = "forth_row_quantity_two";
        public static final String F_RATE2 = "forth_row_rate_two";
        public static final String F_DES3 = "forth_row_sub_description_three";
        public static final String F_QTY3 = "forth_row_quantity_three";
        public static final String F_RATE3 = "forth_row_rate_three";
        public static final String F_DES4 = "forth_row_sub_description_four";
        public static final String F_QTY4 = "forth_row_quantity_four";
        public static final String F_RATE4 = "forth_row_rate_four";

        //Fifth Row Quotes
        public static final String FF_M_DES = "five_five_row_main_description";
        /**
         * The string values in this block mix the five_five, fifth_fifth and five_fifth prefixes,
         * so refer to these columns only through the constants and never retype the strings.
         */
        public static final String FF_DES1 = "five_five_row_sub_description_one";
        public static final String FF_QTY1 = "fifth_fifth_row_quantity_one";
        public static final String FF_RATE1 = "five_fifth_row_rate_one";
        public static final String FF_DES2 = "five_five_row_sub_description_two";
        public static final String FF_QTY2 = "fifth_fifth_row_quantity_two";

        public static final String FF_RATE2 = "five_fifth_row_rate_two";
        public static final String FF_DES3 = "five_five_row_sub_description_three";
        public static final String FF_QTY3 = "fifth_fifth_row_quantity_three";
        public static final String FF_RATE3 = "five_fifth_row_rate_three";
        public static final String FF_DES4 = "five_five_row_sub_description_four";
        public static final String FF_QTY4 = "fifth_fifth_row_quantity_four";
        public static final String FF_RATE4 = "five_fifth_row_rate_four";
        public static final String FF_DES5 = "five_five_row_sub_description_five";
        public static final String FF_QTY5 = "fifth_fifth_row_quantity_five";
        public static final String FF_RATE5 = "five_fifth_row_rate_five";


        public static final String TITLE_QUOTE_OR_INVOICE = "title_quote_or_invoice";

        /**
         * DISABLED is 2 rather than 0, so a zero or unset value matches neither ENABLED nor
         * DISABLED.
         */
        public static final int ENABLED = 1;
        public static final int DISABLED = 2;


        //Public Col
        public static final String F_PUBLIC_QTY = "public_qty_forth_row";
        public static final String T_PUBLIC_QTY = "public_qty_third_row";
        public static final String D_PUBLIC_QTY = "public_qty_double_row";
        public static final String FF_PUBLIC_QTY = "public_qty_fifth_row";

        public static final int AS_PARTS = 1;

        public static final int AS_CHOICES = 2;

        /**
         * A_QUOTE and A_INVOICE share their numbers with the other pairs, so compare against the
         * named constant for the field being read rather than a bare literal.
         */
        public static final int A_QUOTE = 1;

        public static final int A_INVOICE = 2;
    }



}
