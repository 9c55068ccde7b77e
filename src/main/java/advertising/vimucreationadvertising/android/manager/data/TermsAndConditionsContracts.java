/*
 * Gives the URI, MIME types, table name and single text column for stored terms and conditions,
 * under the same authority as the other contracts. Each row holds one term beside its _id.
 */
package advertising.vimucreationadvertising.android.manager.data;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.BaseColumns;

public class TermsAndConditionsContracts {

    public static final String CONTENT_AUTHORITY_TERMS = "advertising.vimucreationadvertising.android.manager";
    public static final Uri BASE_CONTENT_URI_TERMS = Uri.parse("content://" + CONTENT_AUTHORITY_TERMS);
    public static final String PATH_TERMS = "terms_and_conditions_table";

    private TermsAndConditionsContracts() {
    }

    public static final class TermsEntry implements BaseColumns {

        /**
         * Resolves to the shared authority followed by /terms_and_conditions_table, which matches
         * TABLE_NAME_TERMS.
         */
        public static final Uri CONTENT_URI_TERMS = Uri.withAppendedPath(BASE_CONTENT_URI_TERMS,
                PATH_TERMS);

        public static final String CONTENT_LIST_TYPE_TERM =
                ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + CONTENT_AUTHORITY_TERMS + "/" + PATH_TERMS;

        public static final String CONTENT_ITEM_TYPE_TERM =
                ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + CONTENT_AUTHORITY_TERMS + "/" + PATH_TERMS;

        public static final String TABLE_NAME_TERMS = "terms_and_conditions_table";

        public static final String _ID_TERMS = BaseColumns._ID;

        /**
         * This is the only data column, so each term takes its own row rather than sharing one
         * text field with others.
         */
        public static final String TERM_CONDITION = "term_and_condition";
    }


}
