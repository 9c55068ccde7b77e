/*
 * Creates the SQLite file for labour records and its one table, taking column names from
 * LabourContracts so the schema and the queries use the same strings. SQLiteOpenHelper opens the
 * file on first access and calls onCreate only when the file does not yet exist.
 */
package advertising.vimucreationadvertising.android.manager.labour_database;

import advertising.vimucreationadvertising.android.manager.data.LabourContracts;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class LabourDbHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME_LABOUR = "labour_database.db";

    /**
     * SQLiteOpenHelper compares this number with the version stored in the file. Raising it makes
     * the helper call onUpgrade, not onCreate, on databases that already exist.
     */
    public static final int DATABASE_VERSION_LABOUR = 1;

    //Constructor
    public LabourDbHelper(Context context) {
        // Passing null as the factory selects the default cursor type.
        super(context, DATABASE_NAME_LABOUR, null, DATABASE_VERSION_LABOUR);
    }


    @Override
    public void onCreate(SQLiteDatabase db) {

        // The id column uses AUTOINCREMENT, so SQLite never hands out the id of a deleted row
        // again. Date and clock times are TEXT, while counts and amounts are INTEGER. Column order
        // here need not match the contract, since readers find columns by name.
        final String CREATE_TABLE_LABOUR = "CREATE TABLE "
                + LabourContracts.LabourEntry.TABLE_NAME_LABOUR
                + " ("
                + LabourContracts.LabourEntry._ID_LABOUR + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + LabourContracts.LabourEntry.COLUMN_LABOUR_NUMBER + " INTEGER, "
                + LabourContracts.LabourEntry.COLUMN_LABOUR_NAME + " TEXT, "
                + LabourContracts.LabourEntry.COLUMN_LABOUR_DATE + " TEXT, "
                + LabourContracts.LabourEntry.COLUMN_LABOUR_PRESENTATION_STATE + " INTEGER, "
                + LabourContracts.LabourEntry.COLUMN_LABOUR_ON_TIME + " TEXT, "
                + LabourContracts.LabourEntry.COLUMN_LABOUR_OFF_TIME + " TEXT, "
                + LabourContracts.LabourEntry.COLUMN_LABOUR_OT_HOURS + " INTEGER, "
                + LabourContracts.LabourEntry.COLUMN_LABOUR_OT_VALUE + " INTEGER, "
                + LabourContracts.LabourEntry.COLUMN_LABOUR_DAILY_SALARY
                + " INTEGER, " + LabourContracts.LabourEntry.COLUMN_LABOUR_ADVANCE + " INTEGER, "
                + LabourContracts.LabourEntry.COLUMN_LABOUR_BONUS + " INTEGER, "
                + LabourContracts.LabourEntry.COLUMN_LABOUR_TOTAL + " INTEGER, "
                + LabourContracts.LabourEntry.COLUMN_LABOUR_PAY_SHEET_STATE + " INTEGER);";

        // Runs inside the transaction that SQLiteOpenHelper opens around onCreate, so a failure
        // here leaves no half-made table.
        db.execSQL(CREATE_TABLE_LABOUR);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}
