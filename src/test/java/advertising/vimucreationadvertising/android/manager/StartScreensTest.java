/*
 * Starts the screens around the app's start, each from its own intent, and checks what they hand
 * on: the scan screen's camera intent and returned picture, the manifest entries of eight start
 * activities, the document picker that SeeCreatedDocuments opens, and the help and emails screens.
 * Where the app relies on the platform, a provider registered for the media store authority and a
 * documents-picker activity with a matching filter are added, so its calls resolve as on a device.
 */
package advertising.vimucreationadvertising.android.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The document scan, the start screens and those MainActivity opens directly (help, emails), each started as the app starts it. */
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The device's media store, which the platform asks for a URI of a camera intent's file. */
    public static class MediaStoreStandIn extends ContentProvider {
        /**
         * Answers any call by wrapping the path argument as a file URI under Intent.EXTRA_STREAM;
         * the method name and extras are ignored.
         */
        @Override public Bundle call(String method, String path, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
            return out;
        }
        /**
         * onCreate returns true so the provider counts as loaded; the remaining operations return
         * null or zero.
         */
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void photographADocumentSavesUnderScannedPhotosAndShowsIt() throws Exception {
        // Registered before the scan screen is built and the camera started, so media store calls
        // reach the provider's call method.
        Robolectric.buildContentProvider(MediaStoreStandIn.class).create(MediaStore.AUTHORITY);
        ScanTheDocumentActivity scan = Robolectric.buildActivity(ScanTheDocumentActivity.class,
                new Intent(app, ScanTheDocumentActivity.class)).setup().get();
        scan.findViewById(R.id.take_picture).performClick();

        Intent camera = shadowOf(scan).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The output URI the app gives the camera is a file URI; its parent must be My
        // Business/Scanned Photos on external storage and must already exist as a directory before
        // the camera runs.
        File photo = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        assertEquals(new File(Environment.getExternalStorageDirectory(), "My Business/Scanned Photos"),
                photo.getParentFile());
        assertTrue(photo.getParentFile().isDirectory());

        ImageView picture = (ImageView) scan.findViewById(R.id.picture_taken);
        // No picture is set before the camera result, so the drawable checked afterwards can only
        // come from handling that result.
        assertNull(picture.getDrawable());
        // the camera returns; Robolectric's MediaStore.getBitmap stands in for reading the photo file
        shadowOf(scan).receiveResult(camera, Activity.RESULT_OK, null);

        // Handling RESULT_OK sets a bitmap drawable of nonzero width and confirms with a toast.
        assertTrue(((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth() > 0);
        assertEquals("Picture taken successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void startScreensAreRegisteredAndSeeCreatedDocumentsOpensThePicker() throws Exception {
        for (String name : new String[]{"FinalHomeActivity", "MainActivity", "HelpActivity", "EmailsActivity",
                "ScanTheDocumentActivity", "SeeCreatedDocuments", "NewContentChooserActivity", "ScanDocument"}) {
            // The names are joined to the test class's package, which is the app's; a null resolve
            // means the activity is missing from the manifest.
            Intent explicit = new Intent().setComponent(new ComponentName(app, getClass().getPackage().getName() + "." + name));
            assertNotNull(name, app.getPackageManager().resolveActivity(explicit, 0));
        }
        // These two are only set up; the test needs them to start without throwing.
        Robolectric.buildActivity(NewContentChooserActivity.class, new Intent(app, NewContentChooserActivity.class)).setup();
        Robolectric.buildActivity(ScanDocument.class, new Intent(app, ScanDocument.class)).setup();

        // a documents app that answers the picker as the device's does; starting an intent no app
        // takes fails, as on a device
        ComponentName picker = new ComponentName("com.android.documentsui", "Picker");
        IntentFilter filter = new IntentFilter(Intent.ACTION_OPEN_DOCUMENT);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(Intent.CATEGORY_OPENABLE);
        // An implicit start resolves only when the filter holds the DEFAULT category and every
        // category and type the intent carries, so all are declared.
        filter.addDataType("*/*");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(picker);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(picker, filter);
        // Enabled only after the picker is registered and before SeeCreatedDocuments is built,
        // since that screen starts the picker during setup.
        shadowOf(app).checkActivities(true);

        SeeCreatedDocuments see = Robolectric.buildActivity(SeeCreatedDocuments.class,
                new Intent(app, SeeCreatedDocuments.class)).setup().get();
        Intent open = shadowOf(see).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.getAction());
    }

    @Test
    public void helpShowsTheInstructionsAndEmailsHandsOnToTheMailApp() {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, new Intent(app, HelpActivity.class)).setup().get();
        ViewGroup instructions = (ViewGroup) help.findViewById(R.id.instructions_layout);
        // The first child of the instructions layout carries the start_instructions string
        // resource.
        assertEquals(help.getString(R.string.start_instructions), ((TextView) instructions.getChildAt(0)).getText().toString());
        help.findViewById(R.id.exit_instructions).performClick();
        assertTrue(help.isFinishing());

        EmailsActivity emails = Robolectric.buildActivity(EmailsActivity.class, new Intent(app, EmailsActivity.class)).setup().get();
        // Building EmailsActivity is enough: during setup it starts a chooser wrapping a mailto
        // SENDTO intent and finishes itself.
        Intent chooser = shadowOf(emails).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertTrue(emails.isFinishing());
    }
}
