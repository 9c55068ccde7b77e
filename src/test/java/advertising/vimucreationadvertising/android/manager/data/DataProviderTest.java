/*
 * Tests the app's content provider through the Robolectric resolver. Each of five list URIs takes
 * an insert, then reads, updates and deletes through the returned item URI, and an item URI
 * narrows any selection to its own row. getType returns the contract's list and item types. An
 * unknown path, or an insert on an item URI, throws IllegalArgumentException.
 */
package advertising.vimucreationadvertising.android.manager.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class DataProviderTest {

    /**
     * Reaches the provider through the authority it is registered under in the test application.
     */
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    /**
     * Runs parallel to TEXT_COLUMNS: the column at each index is the one written and read for the
     * list URI at that index. The preferences path is built by hand from the base URI.
     */
    private static final Uri[] LISTS = {
            DataContract.DataEntry.CONTENT_URI,
            ClientContracts.ClientEntry.CONTENT_URI_CLIENTS,
            LabourContracts.LabourEntry.CONTENT_URI_LABOUR,
            LabourInfoContracts.LabourInfoEntry.CONTENT_URI_LABOUR_INFO,
            Uri.withAppendedPath(DataContract.BASE_CONTENT_URI, "preferences"),
    };
    private static final String[] TEXT_COLUMNS = {"client_name", "clients_name", "labour_name", "name", "quote_to"};

    @Test
    public void eachPathInsertsReadsUpdatesAndDeletesThroughItsItemUri() {
        // Two rows go into each list, so an update or delete through one item URI can be shown to
        // leave the other row alone.
        for (int i = 0; i < LISTS.length; i++) {
            ContentValues values = new ContentValues();
            values.put(TEXT_COLUMNS[i], "first " + i);
            Uri item = resolver.insert(LISTS[i], values);
            // The same ContentValues is reused, so this overwrites the text column before the
            // second insert.
            values.put(TEXT_COLUMNS[i], "second " + i);
            Uri other = resolver.insert(LISTS[i], values);

            assertEquals("first " + i, readText(item, TEXT_COLUMNS[i]));

            values.put(TEXT_COLUMNS[i], "changed " + i);
            // An update through an item URI reports exactly one row changed.
            assertEquals(1, resolver.update(item, values, null, null));
            assertEquals("changed " + i, readText(item, TEXT_COLUMNS[i]));
            assertEquals("second " + i, readText(other, TEXT_COLUMNS[i]));

            assertEquals(1, resolver.delete(item, null, null));
            // After the item is deleted, the list URI returns only the other row.
            try (Cursor left = resolver.query(LISTS[i], null, null, null, null)) {
                assertEquals(1, left.getCount());
            }
            // A delete through the list URI with a selection removes the second row, leaving that
            // table empty.
            assertEquals(1, resolver.delete(LISTS[i], TEXT_COLUMNS[i] + "=?", new String[]{"second " + i}));
        }
    }

    @Test
    public void itemUriNarrowsASelectionToItsRow() {
        ContentValues values = new ContentValues();
        values.put(ClientContracts.ClientEntry.CLIENT_NAME, "Ann");
        Uri ann = resolver.insert(ClientContracts.ClientEntry.CONTENT_URI_CLIENTS, values);
        // Both rows are named Ann, so the selection alone would match two; only the item URI cuts
        // the result to one.
        resolver.insert(ClientContracts.ClientEntry.CONTENT_URI_CLIENTS, values);
        try (Cursor cursor = resolver.query(ann, null, "clients_name=?", new String[]{"Ann"}, null)) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals(ContentUris.parseId(ann), cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
        }
        // When the selection and the item id match nothing together, the result is an empty
        // cursor, not an error.
        try (Cursor none = resolver.query(ann, null, "clients_name=?", new String[]{"Bob"}, null)) {
            assertFalse(none.moveToFirst());
        }
    }

    @Test
    public void typesAreTheContractsListAndItemTypes() {
        // Takes the local provider instance so that getType can be called on it directly.
        ContentProvider provider = resolver.acquireContentProviderClient(DataContract.CONTENT_AUTHORITY)
                .getLocalContentProvider();
        assertEquals(DataContract.DataEntry.CONTENT_LIST_TYPE, provider.getType(DataContract.DataEntry.CONTENT_URI));
        assertEquals(ClientContracts.ClientEntry.CONTENT_ITEM_TYPE_CLIENTS,
                provider.getType(ContentUris.withAppendedId(ClientContracts.ClientEntry.CONTENT_URI_CLIENTS, 3)));
    }

    @Test(expected = IllegalArgumentException.class)
    public void unknownPathIsRefused() {
        resolver.query(Uri.withAppendedPath(DataContract.BASE_CONTENT_URI, "no_such_table"), null, null, null, null);
    }

    @Test(expected = IllegalArgumentException.class)
    public void insertOnAnItemUriIsRefused() {
        resolver.insert(ContentUris.withAppendedId(DataContract.DataEntry.CONTENT_URI, 1), new ContentValues());
    }

    /**
     * Asks for just the one column, asserts that the row exists, and returns the text at index 0.
     */
    private String readText(Uri item, String column) {
        try (Cursor cursor = resolver.query(item, new String[]{column}, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            return cursor.getString(0);
        }
    }
}
