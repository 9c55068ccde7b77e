package advertising.vimucreationadvertising.android.manager.data;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.BaseColumns;

public class ClientContracts {

    public static final String CONTENT_AUTHORITY_CLIENTS = "advertising.vimucreationadvertising.android.manager";
    public static final Uri BASE_CONTENT_URI_CLIENTS = Uri.parse("content://"
            + CONTENT_AUTHORITY_CLIENTS);
    public static final String PATH_CLIENTS = "clients_information";

    /**
     * Private, so this holder of constants is never instantiated.
     */
    private ClientContracts(){

    }

    public static final class ClientEntry implements BaseColumns {

        public static final Uri CONTENT_URI_CLIENTS = Uri.withAppendedPath(BASE_CONTENT_URI_CLIENTS,
                PATH_CLIENTS);


        public static final String _ID_CLIENTS = BaseColumns._ID;
        public static final String TABLE_NAME_CLIENTS = "clients_information";
        public static final String CLIENT_NAME = "clients_name";
        public static final String CLIENT_BUSINESS = "clients_business";
        public static final String CLIENT_TEL = "client_tel";
        public static final String CLIENT_EMAIL = "client_email";
        public static final String CLIENT_WEB = "client_web";
        public static final String CLIENT_FAX = "client_fax";
        public static final String CLIENT_POST = "clients_post_on_business";
        public static final String BUSINESS_ADDRESS = "business_address";
        /**
         * Created as TEXT in DataDbHelper like every other client column, so its values compare as
         * strings, not numbers.
         */
        public static final String CUSTOMER_ID = "customer_client_id";

        /**
         * The dir base type marks a many-row result and the item base type a single row; each is
         * followed by the authority and clients path.
         */
        public static final String CONTENT_LIST_TYPE_CLIENTS =
                ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + CONTENT_AUTHORITY_CLIENTS + "/" + PATH_CLIENTS;
        public static final String CONTENT_ITEM_TYPE_CLIENTS =
                ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + CONTENT_AUTHORITY_CLIENTS + "/" + PATH_CLIENTS;
    }

}
