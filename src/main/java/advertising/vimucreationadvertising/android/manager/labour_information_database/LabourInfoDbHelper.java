/*
 * Opens the app's SQLite database of labour records and creates its only table the first time the
 * file is opened. Android calls onCreate only when the database does not yet exist, and onUpgrade
 * when the stored version is lower than the version passed to super.
 */
package advertising.vimucreationadvertising.android.manager.labour_information_database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class LabourInfoDbHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME_LABOUR_INFO = "labour_information_data.db";
    /**
     * Raising this number makes Android call onUpgrade on existing installs, and that method
     * currently runs no statements.
     */
    public static final int DATABASE_VERSION_LABOUR_INFO = 1;

    public LabourInfoDbHelper(Context context) {
        super(context, DATABASE_NAME_LABOUR_INFO, null, DATABASE_VERSION_LABOUR_INFO);
    }

    public void onCreate(SQLiteDatabase db) {
        // The _id column is filled in automatically, and AUTOINCREMENT keeps SQLite from reusing
        // ids of deleted rows; civil_state and gender are stored as integers.
        String LABOUR_INFO_TABLE_CREATE = "CREATE TABLE " + "labour_info_database" + " (" +
                "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "full_name" + " TEXT, " +
                "name" + " TEXT, " +
                "birthday" + " TEXT, " +
                "age" + " INTEGER, " +
                "address" + " TEXT, " +
                "phone_number" + " TEXT, " +
                "nic_number" + " TEXT, " +
                "civil_state" + " INTEGER, " +
                "gender" + " INTEGER, " +
                "nationality" + " TEXT, " +
                "daily_salary" + " INTEGER, " +
                "first_date" + " TEXT);";

        db.execSQL(LABOUR_INFO_TABLE_CREATE);
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // No actualizable en esta versión
    }
}
