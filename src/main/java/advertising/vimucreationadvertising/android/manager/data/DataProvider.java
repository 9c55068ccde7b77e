package advertising.vimucreationadvertising.android.manager.data;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/**
 * The app's one ContentProvider. Every contract shares the authority
 * {@link DataContract#CONTENT_AUTHORITY}, so the table is found from the path; "path" is the whole
 * table and "path/#" one row of it, picked by _id. All tables live in {@link DataDbHelper}.
 */
public class DataProvider extends ContentProvider {

    /** The paths served; each is also the table's name. */
    private static final String[] TABLES = {
            DataContract.PATH_DATA,
            ClientContracts.PATH_CLIENTS,
            LabourContracts.PATH_LABOUR,
            LabourInfoContracts.PATH_LABOUR_INFO,
            "preferences"
    };

    /** Matches "path" to an even code (2 x table index) and "path/#" to the odd code after it. */
    private static final UriMatcher sUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        for (int i = 0; i < TABLES.length; i++) {
            sUriMatcher.addURI(DataContract.CONTENT_AUTHORITY, TABLES[i], 2 * i);
            sUriMatcher.addURI(DataContract.CONTENT_AUTHORITY, TABLES[i] + "/#", 2 * i + 1);
        }
    }

    private DataDbHelper mDbHelper;

    @Override
    public boolean onCreate() {
        mDbHelper = new DataDbHelper(getContext());
        return true;
    }

    /** The table's index in TABLES, or an IllegalArgumentException for a path that is not served. */
    private static int match(Uri uri) {
        int code = sUriMatcher.match(uri);
        if (code == UriMatcher.NO_MATCH) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return code;
    }

    /** Narrows the selection to the row of an item URI; a list URI keeps it as it is. */
    private static String selectionFor(int code, String selection) {
        if (code % 2 == 0) {
            return selection;
        }
        return selection == null || selection.isEmpty() ? "_id=?" : "_id=? AND (" + selection + ")";
    }

    private static String[] argsFor(int code, Uri uri, String[] selectionArgs) {
        if (code % 2 == 0) {
            return selectionArgs;
        }
        int n = selectionArgs == null ? 0 : selectionArgs.length;
        String[] args = new String[n + 1];
        args[0] = String.valueOf(ContentUris.parseId(uri));
        if (n > 0) {
            System.arraycopy(selectionArgs, 0, args, 1, n);
        }
        return args;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        int code = match(uri);
        SQLiteDatabase database = mDbHelper.getReadableDatabase();
        Cursor cursor = database.query(TABLES[code / 2], projection, selectionFor(code, selection),
                argsFor(code, uri, selectionArgs), null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        int code = match(uri);
        String base = code % 2 == 0 ? ContentResolver.CURSOR_DIR_BASE_TYPE : ContentResolver.CURSOR_ITEM_BASE_TYPE;
        return base + "/" + DataContract.CONTENT_AUTHORITY + "/" + TABLES[code / 2];
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int code = match(uri);
        if (code % 2 != 0) {
            throw new IllegalArgumentException("Insertion is not supported for " + uri);
        }
        long id = mDbHelper.getWritableDatabase().insert(TABLES[code / 2], null, values);
        if (id == -1) {
            return null;
        }
        getContext().getContentResolver().notifyChange(uri, null);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int code = match(uri);
        int rows = mDbHelper.getWritableDatabase().delete(TABLES[code / 2], selectionFor(code, selection),
                argsFor(code, uri, selectionArgs));
        if (rows != 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return rows;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int code = match(uri);
        if (values == null || values.size() == 0) {
            return 0;
        }
        int rows = mDbHelper.getWritableDatabase().update(TABLES[code / 2], values,
                selectionFor(code, selection), argsFor(code, uri, selectionArgs));
        if (rows != 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return rows;
    }
}
