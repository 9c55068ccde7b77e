/*
 * Holds the content URI, MIME types, column names and integer status codes for the job table,
 * which records a job from quotation through acceptance, advance, completion and invoice payment.
 * DataDbHelper builds its data table from these names, so renaming a column here changes only
 * databases created afterwards; an installed database keeps its old columns.
 */
package advertising.vimucreationadvertising.android.manager.data;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.BaseColumns;

public class DataContract {

    public static final String CONTENT_AUTHORITY = "advertising.vimucreationadvertising.android.manager";
    public static final Uri BASE_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY);
    public static final String PATH_DATA = "data";

    private DataContract() {
        // do nothing
    }

    public static final class DataEntry implements BaseColumns {

        public static final Uri CONTENT_URI = Uri.withAppendedPath(BASE_CONTENT_URI, PATH_DATA);

        /**
         * Same as BaseColumns._ID, the autoincrement key column of the created data table.
         */
        public static final String _ID = BaseColumns._ID;
        public static final String TABLE_NAME = "data";
        public static final String COLUMN_MAIN_DATA_JOB_NUMBER = "job_number";
        public static final String COLUMN_MAIN_DATA_CLIENT_NAME = "client_name";
        public static final String COLUMN_MAIN_DATA_CLIENT_BUSINESS_NAME = "client_business_name";
        public static final String COLUMN_MAIN_DATA_JOB_DESCRIPTION = "description";
        public static final String COLUMN_MAIN_DATA_QUOTATION_DATE = "quotation_date";
        public static final String COLUMN_MAIN_DATA_VALUE_OF_JOB = "value_of_job";
        public static final String COLUMN_MAIN_DATA_NET_PROFIT = "net_profit";
        public static final String COLUMN_MAIN_DATA_ACCEPTED_OR_DECLINED_QUOTATION = "accepted_declined";
        public static final String COLUMN_MAIN_DATA_ADVANCE = "advance";
        public static final String COLUMN_MAIN_DATA_ADVANCED_DATE = "advance_date";
        public static final String COLUMN_MAIN_DATA_ACCEPTED_DATE = "accepted_date";
        public static final String COLUMN_MAIN_DATA_JOB_STATUS = "job_status";
        public static final String COLUMN_MAIN_DATA_FINAL_DATE_TO_FINISH_JOB = "final_date";
        public static final String COLUMN_MAIN_DATA_INVOICE_DATE = "invoice_date";
        public static final String COLUMN_MAIN_DATA_REST_VALUE_FROM_THE_JOB_VALUE = "rest_of_the_job_value";
        public static final String COLUMN_MAIN_DATA_PAID_NOTPAID_STATUS_INVOICE = "invoice_paid_status";
        public static final String COLUMN_MAIN_DATA_INVOICE_PAID_DATE = "invoice_paid_date";
        public static final String COLUMN_MAIN_DATA_DOCUMENT_NUMBER = "document_number_for_later_use";
        public static final String COLUMN_MAIN_DATA_DOCUMENT_NUMBER_INV =
                "document_number_for_later_use_invoice_invoice";
        public static final String COLUMN_MAIN_DATA_JOB_FINISHED_DATE = "finished_date";


        /**
         * Job status codes; the created table gives job_status DEFAULT 0, so a row inserted
         * without a status reads 0, which is none of these three.
         */
        public static final int PENDING = 1;
        public static final int STARTED = 2;
        public static final int FINISHED = 3;

        /**
         * Invoice payment codes; invoice_paid_status also defaults to 0, outside this pair. The
         * values 1 and 2 recur in every group, so a code means something only together with the
         * column it is stored in.
         */
        public static final int PAID = 1;
        public static final int NOT_PAID = 2;

        /**
         * Quotation response codes; accepted_declined has no default in the created table, so an
         * insert that omits it stores NULL rather than NO_RESPONSE.
         */
        public static final int ACCEPTED = 1;
        public static final int DECLINED = 2;
        public static final int NO_RESPONSE = 3;


        /**
         * The list type is vnd.android.cursor.dir followed by the authority and data path; the
         * item type below differs only by its cursor.item prefix.
         */
        public static final String CONTENT_LIST_TYPE =
                ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_DATA;
        public static final String CONTENT_ITEM_TYPE =
                ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_DATA;

    }

}
