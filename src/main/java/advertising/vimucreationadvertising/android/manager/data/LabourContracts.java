/*
 * Defines the content URI, MIME types, table name and column names for the labour attendance and
 * pay records. The table-creating helper and any querying code both take these strings from here,
 * so they always use the same names. The nested entry class holds everything specific to the
 * table, and the outer class supplies only the shared authority and path.
 */
package advertising.vimucreationadvertising.android.manager.data;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.BaseColumns;

public class LabourContracts {



    /**
     * The same authority string appears in every contract in this package, so one content provider
     * answers for all of them and only the path segment tells the tables apart.
     */
    public static final String CONTENT_AUTHORITY_LABOUR = "advertising.vimucreationadvertising.android.manager";
    public static final Uri BASE_CONTENT_URI_LABOUR = Uri.parse("content://" + CONTENT_AUTHORITY_LABOUR);
    public static final String PATH_LABOUR = "labour_database";

    /**
     * Private so the class only holds constants and is never instantiated.
     */
    private LabourContracts() {
    }

    public static final class LabourEntry implements BaseColumns {
        public static final Uri CONTENT_URI_LABOUR = Uri.withAppendedPath(BASE_CONTENT_URI_LABOUR,
                PATH_LABOUR);

        public static final String CONTENT_LIST_TYPE_LABOUR =
                ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + CONTENT_AUTHORITY_LABOUR + "/" + PATH_LABOUR;

        public static final String CONTENT_ITEM_TYPE_LABOUR =
                ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + CONTENT_AUTHORITY_LABOUR + "/" + PATH_LABOUR;


        public static final String TABLE_NAME_LABOUR = "labour_database";

        public static final String COLUMN_LABOUR_NUMBER = "labour_number";

        public static final String COLUMN_LABOUR_NAME = "labour_name";

        public static final String COLUMN_LABOUR_DATE = "date";

        public static final String COLUMN_LABOUR_PRESENTATION_STATE = "presentation_state";

        public static final String COLUMN_LABOUR_ON_TIME = "on_time";

        public static final String COLUMN_LABOUR_OFF_TIME = "off_time";

        public static final String COLUMN_LABOUR_OT_HOURS = "ot_hours";

        public static final String COLUMN_LABOUR_OT_VALUE = "ot_value";

        public static final String COLUMN_LABOUR_DAILY_SALARY = "daily_salary";

        public static final String COLUMN_LABOUR_BONUS = "bonus";

        public static final String COLUMN_LABOUR_ADVANCE = "advance";

        public static final String COLUMN_LABOUR_TOTAL = "total";

        public static final String COLUMN_LABOUR_DAY_COUNT = "date_count";

        public static final String COLUMN_LABOUR_PAY_SHEET_STATE = "pay_sheet_state";

        /**
         * Maps to the standard "_id" column, which Android's CursorAdapter requires in any cursor
         * it binds.
         */
        public static final String _ID_LABOUR = BaseColumns._ID;


    }


}
