/*
 * Opens or creates the app's SQLite file big_data.db and, on first creation, builds every table:
 * jobs and clients from the two contract classes, plus labour attendance, labour details,
 * preferences, quotation lines and terms whose names are written as literals. SQLiteOpenHelper
 * calls onCreate only when the file has no stored version yet, so the statements below take effect
 * on fresh databases alone. Callers reach the database through the inherited getReadableDatabase
 * or getWritableDatabase, which trigger creation on first use.
 */
package advertising.vimucreationadvertising.android.manager.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

//////// P U B L I C  C L A S S //////////////////

public class DataDbHelper extends SQLiteOpenHelper {

    /**
     * File name in the app's database directory; changing it makes the helper open a different,
     * empty database.
     */
    public static final String DATABASE_NAME = "big_data.db";
    /**
     * Compared by SQLiteOpenHelper with the version recorded in an existing file to decide whether
     * onUpgrade runs.
     */
    public static final int DATABASE_VERSION = 1;

    public DataDbHelper(Context context) {
        // A null CursorFactory makes queries return the platform's default cursors.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * SQLiteOpenHelper runs this inside a transaction, so if any statement below throws, no table
     * is kept, the version stays unset and creation is attempted again on the next open.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Date columns are TEXT, so comparisons and sorting on them are string comparisons and
        // follow time order only if the stored format does. job_status, rest_of_the_job_value and
        // invoice_paid_status default to 0 when an insert omits them; every other column defaults
        // to NULL.
        String SQL_CREATE_DATA_TABLE = "CREATE TABLE " + DataContract.DataEntry.TABLE_NAME + " ("
                + DataContract.DataEntry._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + DataContract.DataEntry.COLUMN_MAIN_DATA_JOB_NUMBER +
                " INTEGER, " + DataContract.DataEntry.COLUMN_MAIN_DATA_CLIENT_NAME + " TEXT, "
                + DataContract.DataEntry.COLUMN_MAIN_DATA_CLIENT_BUSINESS_NAME + " TEXT, "
                + DataContract.DataEntry.COLUMN_MAIN_DATA_JOB_DESCRIPTION + " TEXT, "
                + DataContract.DataEntry.COLUMN_MAIN_DATA_QUOTATION_DATE + " TEXT, "
                + DataContract.DataEntry.COLUMN_MAIN_DATA_VALUE_OF_JOB + " INTEGER, "
                + DataContract.DataEntry.COLUMN_MAIN_DATA_NET_PROFIT + " INTEGER, "
                + DataContract.DataEntry.COLUMN_MAIN_DATA_ACCEPTED_OR_DECLINED_QUOTATION + " INTEGER, "
                + DataContract.DataEntry.COLUMN_MAIN_DATA_ADVANCE + " INTEGER, "
                + DataContract.DataEntry.COLUMN_MAIN_DATA_ADVANCED_DATE + " TEXT, "
                + DataContract.DataEntry.COLUMN_MAIN_DATA_ACCEPTED_DATE + " TEXT, "
                + DataContract.DataEntry.COLUMN_MAIN_DATA_FINAL_DATE_TO_FINISH_JOB + " TEXT, "
                + DataContract.DataEntry.COLUMN_MAIN_DATA_JOB_STATUS + " INTEGER DEFAULT 0, "
                + DataContract.DataEntry.COLUMN_MAIN_DATA_INVOICE_DATE + " TEXT, "
                + DataContract.DataEntry.COLUMN_MAIN_DATA_REST_VALUE_FROM_THE_JOB_VALUE + " INTEGER DEFAULT 0, "
                + DataContract.DataEntry.COLUMN_MAIN_DATA_PAID_NOTPAID_STATUS_INVOICE + " INTEGER DEFAULT 0, "
                + DataContract.DataEntry.COLUMN_MAIN_DATA_INVOICE_PAID_DATE + " TEXT, "
                + DataContract.DataEntry.COLUMN_MAIN_DATA_DOCUMENT_NUMBER + " INTEGER, "
                + DataContract.DataEntry.COLUMN_MAIN_DATA_DOCUMENT_NUMBER_INV + " INTEGER, "
                + DataContract.DataEntry.COLUMN_MAIN_DATA_JOB_FINISHED_DATE + " TEXT"
                + ");";
        // execSQL runs a single statement, so each table gets its own call.
        db.execSQL(SQL_CREATE_DATA_TABLE);


        // Attendance and pay columns for labour; these names are literals not shared through a
        // contract class, so any code reading them must repeat the exact spellings.
        String CREATE_TABLE_LABOUR = "CREATE TABLE labour_database ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "labour_number INTEGER, "
                + "labour_name TEXT, "
                + "date TEXT, "
                + "presentation_state INTEGER, "
                + "on_time TEXT, "
                + "off_time TEXT, "
                + "ot_hours INTEGER, "
                + "ot_value INTEGER, "
                + "advance INTEGER, "
                + "bonus INTEGER, "
                + "daily_salary INTEGER, "
                + "total INTEGER, "
                + "date_count INTEGER, "
                + "pay_sheet_state INTEGER"
                + ");";
        db.execSQL(CREATE_TABLE_LABOUR);

        // Personal details for labourers; daily_salary also appears in labour_database, and this
        // schema declares no key linking the two tables.
        String LABOUR_INFO_TABLE_CREATE = "CREATE TABLE labour_info_database ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "full_name TEXT, "
                + "name TEXT, "
                + "birthday TEXT, "
                + "age INTEGER, "
                + "phone_number TEXT, "
                + "nic_number TEXT, "
                + "civil_state INTEGER, "
                + "gender INTEGER, "
                + "nationality TEXT, "
                + "daily_salary INTEGER, "
                + "address TEXT, "
                + "first_date TEXT"
                + ");";
        db.execSQL(LABOUR_INFO_TABLE_CREATE);

        //create preferences table
        String PREFERENCES_TABLE = "CREATE TABLE preferences ( "
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "client_name TEXT, "
                + "client_business TEXT, "
                + "quote_to TEXT, "
                + "preference_name TEXT, "
                + "term_1 TEXT, "
                + "term_2 TEXT, "
                + "term_3 TEXT, "
                + "term_4 TEXT "
                + ");";
        // Stores named sets of client, recipient and up to four terms in the fixed term_1 to
        // term_4 columns; a fifth term has no column to go in.
        db.execSQL(PREFERENCES_TABLE);

        // Quotation and invoice lines with column groups for rows of one to five sub-lines, each
        // group holding descriptions, quantities and rates, and the multi-line groups a public_qty
        // value. Group spellings vary, for example five_five_row_main_description beside
        // fifth_fifth_row_quantity_one and five_fifth_row_rate_one, and must be matched exactly.
        String CREATE_QUOTATIONS_TABLE = "CREATE TABLE quotation_storage"
                + " (" + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "quotation_number INTEGER, "
                + "quote_or_invoice INTEGER, "
                + "quote_or_billed_to TEXT, "
                + "title_quote_or_invoice TEXT, "
                + "row_type INTEGER, "
                + "row_usage INTEGER, "
                + "tax_on_bill_or_items INTEGER, "
                + "tax_rates_of_quote INTEGER, "
                + "enabled_taxes INTEGER, "
                + "discount_on_billOR_item INTEGER, "
                + "discount_enabled INTEGER, "
                + "discount_rates INTEGER, "
                + "single_row_description TEXT, "
                + "single_row_quantity INTEGER, "
                + "single_row_rate INTEGER, "
                + "double_row_main_description TEXT, "
                + "double_row_sub_description_one TEXT, "
                + "double_row_sub_description_two TEXT, "
                + "double_row_quantity_one INTEGER, "
                + "double_row_quantity_two INTEGER, "
                + "double_row_rate_one INTEGER, "
                + "double_row_rate_two INTEGER, "
                + "public_qty_double_row INTEGER, "
                + "third_row_main_description TEXT, "
                + "third_row_sub_description_one TEXT, "
                + "third_row_sub_description_two TEXT, "
                + "third_row_sub_description_three TEXT, "
                + "third_row_quantity_one INTEGER, "
                + "third_row_quantity_two INTEGER, "
                + "third_row_quantity_three INTEGER, "
                + "third_row_rate_one INTEGER, "
                + "third_row_rate_two INTEGER, "
                + "third_row_rate_three INTEGER, "
                + "public_qty_third_row INTEGER, "
                + "forth_row_main_description TEXT, "
                + "forth_row_sub_description_one TEXT, "
                + "forth_row_sub_description_two TEXT, "
                + "forth_row_sub_description_three TEXT, "
                + "forth_row_sub_description_four TEXT, "
                + "forth_row_quantity_one INTEGER, "
                + "forth_row_quantity_two INTEGER, "
                + "forth_row_quantity_three INTEGER, "
                + "forth_row_quantity_four INTEGER, "
                + "forth_row_rate_one INTEGER, "
                + "forth_row_rate_two INTEGER, "
                + "forth_row_rate_three INTEGER, "
                + "forth_row_rate_four INTEGER, "
                + "public_qty_forth_row INTEGER, "
                + "five_five_row_main_description TEXT, "
                + "five_five_row_sub_description_one TEXT, "
                + "five_five_row_sub_description_two TEXT, "
                + "five_five_row_sub_description_three TEXT, "
                + "five_five_row_sub_description_four TEXT, "
                + "five_five_row_sub_description_five TEXT, "
                + "fifth_fifth_row_quantity_one INTEGER, "
                + "fifth_fifth_row_quantity_two INTEGER, "
                + "fifth_fifth_row_quantity_three INTEGER, "
                + "fifth_fifth_row_quantity_four INTEGER, "
                + "fifth_fifth_row_quantity_five INTEGER, "
                + "five_fifth_row_rate_one INTEGER, "
                + "five_fifth_row_rate_two INTEGER, "
                + "five_fifth_row_rate_three INTEGER, "
                + "five_fifth_row_rate_four INTEGER, "
                + "five_fifth_row_rate_five INTEGER, "
                + "public_qty_fifth_row INTEGER"
                + ");";
        db.execSQL(CREATE_QUOTATIONS_TABLE);

        // Built from ClientContracts names, so this table stays in step with the client URI and
        // columns; every column besides _id, including customer_client_id, is TEXT.
        String CreateClientsTable = "CREATE TABLE " + ClientContracts.ClientEntry.TABLE_NAME_CLIENTS + " ("
                + ClientContracts.ClientEntry._ID_CLIENTS + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + ClientContracts.ClientEntry.CLIENT_NAME + " TEXT, "
                + ClientContracts.ClientEntry.CLIENT_BUSINESS + " TEXT, "
                + ClientContracts.ClientEntry.CLIENT_TEL + " TEXT, "
                + ClientContracts.ClientEntry.CLIENT_EMAIL + " TEXT, "
                + ClientContracts.ClientEntry.CLIENT_WEB + " TEXT, "
                + ClientContracts.ClientEntry.CLIENT_FAX + " TEXT, "
                + ClientContracts.ClientEntry.CLIENT_POST + " TEXT, "
                + ClientContracts.ClientEntry.BUSINESS_ADDRESS + " TEXT, "
                + ClientContracts.ClientEntry.CUSTOMER_ID + " TEXT"
                + ");";
        db.execSQL(CreateClientsTable);

        // One term per row, so the number of stored terms is unbounded, unlike the four fixed
        // slots in preferences.
        String CreateTermsAndConditions = "CREATE TABLE terms_and_conditions_table ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "term_and_condition TEXT"
                + ");";
        db.execSQL(CreateTermsAndConditions);

    }

    /**
     * Called by SQLiteOpenHelper instead of onCreate when DATABASE_VERSION exceeds the version
     * recorded in an existing database file.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
