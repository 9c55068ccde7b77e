/*
 * Gathers the URI, MIME types, table name and column names for per-worker profile records, along
 * with integer codes for gender and civil state. It follows the same layout as the labour contract
 * and shares its authority, differing only in path and columns.
 */
package advertising.vimucreationadvertising.android.manager.data;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.BaseColumns;

public class LabourInfoContracts {

    public static final String CONTENT_AUTHORITY_LABOUR_INFO = "advertising.vimucreationadvertising.android.manager";
    public static final Uri BASE_CONTENT_URI_LABOUR_INFO = Uri.parse("content://" + CONTENT_AUTHORITY_LABOUR_INFO);
    /**
     * Kept identical to TABLE_NAME_LABOUR_INFO, so the URI path and the table it points to read
     * the same.
     */
    public static final String PATH_LABOUR_INFO = "labour_info_database";

    private LabourInfoContracts() {
    }

    public static final class LabourInfoEntry implements BaseColumns {

        public static final Uri CONTENT_URI_LABOUR_INFO = Uri.withAppendedPath(BASE_CONTENT_URI_LABOUR_INFO,
                PATH_LABOUR_INFO);

        /**
         * Built from CURSOR_DIR_BASE_TYPE, giving
         * vnd.android.cursor.dir/<authority>/labour_info_database for a set of rows. The item type
         * below differs only in its cursor.item prefix.
         */
        public static final String CONTENT_LIST_TYPE_LABOUR_INFO =
                ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + CONTENT_AUTHORITY_LABOUR_INFO + "/" + PATH_LABOUR_INFO;

        public static final String CONTENT_ITEM_TYPE_LABOUR_INFO =
                ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + CONTENT_AUTHORITY_LABOUR_INFO + "/" + PATH_LABOUR_INFO;

        public static final String TABLE_NAME_LABOUR_INFO = "labour_info_database";

        public static final String COLUMN_LABOUR_INFO_ID = BaseColumns._ID;

        public static final String COLUMN_LABOUR_INFO_FULL_NAME = "full_name";

        public static final String COLUMN_LABOUR_INFO_NAME = "name";

        public static final String COLUMN_LABOUR_INFO_NATIONALITY = "nationality";

        public static final String COLUMN_LABOUR_INFO_GENDER = "gender";

        public static final String COLUMN_LABOUR_INFO_CIVIL_STATE = "civil_state";

        /**
         * Has the same column name as in the labour table, but the two columns live in separate
         * tables, so they do not clash.
         */
        public static final String COLUMN_LABOUR_INFO_DAILY_SALARY = "daily_salary";

        public static final String COLUMN_LABOUR_INFO_BIRTHDAY = "birthday";

        public static final String COLUMN_LABOUR_INFO_AGE = "age";

        public static final String COLUMN_LABOUR_INFO_FIRST_DAY_CAME = "first_date";

        public static final String COLUMN_LABOUR_INFO_ADDRESS = "address";

        public static final String COLUMN_LABOUR_INFO_NIC_NO = "nic_number";

        public static final String COLUMN_LABOUR_INFO_PHONE_NUMBER = "phone_number";

        /**
         * Gender codes 4 and 5 sit apart from the civil-state codes 1 and 2, so a value on its own
         * shows which set it belongs to.
         */
        public static final int MALE = 4;

        public static final int FEMALE = 5;

        public static final int MARRIED = 1;

        public static final int SINGLE = 2;
    }



}
