/*
 * Checks the save rules of InvoicesAddNewActivity: which jobs may take invoice data, how the
 * stored service_or_retail value changes that, and how the paid status and paid date are kept.
 * Each test seeds rows with InvoicesTestData, saves through attachNotPaid() or through an edit
 * screen opened on a row URI, and reads the columns back with read().
 */
package advertising.vimucreationadvertising.android.manager;

import static advertising.vimucreationadvertising.android.manager.InvoicesTestData.idle;
import static advertising.vimucreationadvertising.android.manager.InvoicesTestData.invoice;
import static advertising.vimucreationadvertising.android.manager.InvoicesTestData.read;
import static advertising.vimucreationadvertising.android.manager.InvoicesTestData.record;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.RadioButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InvoicesRulesTest {

    @Before
    public void setUp() {
        InvoicesTestData.loadersInline();
    }

    /** The add screen as the invoices list opens it (no URI): job number, any buttons tapped first, Not paid, save. */
    private static InvoicesAddNewActivity attachNotPaid(String jobNumber, int... tappedFirst) {
        // A plain Intent with no data gives the new-invoice path.
        InvoicesAddNewActivity add = Robolectric.buildActivity(InvoicesAddNewActivity.class, new Intent()).setup().get();
        ((EditText) add.findViewById(R.id.job_number_for_invoices)).setText(jobNumber);
        // Buttons in tappedFirst are tapped in order before Not paid, which is always the last
        // choice before save.
        for (int button : tappedFirst) {
            add.findViewById(button).performClick();
        }
        add.findViewById(R.id.invoice_not_paid_status).performClick();
        shadowOf(add).clickMenuItem(R.id.save_invoice_information);
        return add;
    }

    /**
     * commit() makes the value readable before the next screen is built. These tests store 1 or 2.
     */
    private static void businessType(int serviceOrRetail) {
        RuntimeEnvironment.getApplication().getSharedPreferences("settings_preference", Context.MODE_PRIVATE)
                .edit().putInt("service_or_retail", serviceOrRetail).commit();
    }

    @Test
    public void serviceBusinessTakesInvoicesForFinishedJobsOnlyAndRefusesUnknownJobs() {
        Uri started = record(1, "Anna", 500, 0, 2);

        // No service_or_retail value is stored yet, and a job at status 2 is refused with a toast.
        InvoicesAddNewActivity add = attachNotPaid("1");
        assertFalse(add.isFinishing());
        assertEquals("The job isn't finished yet", ShadowToast.getTextOfLatestToast());
        // Nothing is written when the save is refused: the status stays 0 and there is no invoice
        // date.
        assertEquals("0", read(started, "invoice_paid_status"));
        assertNull(read(started, "invoice_date"));

        businessType(1);
        // Job 7 has no record at all, so saving must fail and leave the screen open.
        add = attachNotPaid("7");
        assertFalse(add.isFinishing());
        assertEquals("0", read(started, "invoice_paid_status"));
    }

    @Test
    public void retailBusinessFinishesTheJobAtOnce() {
        businessType(2);
        // With service_or_retail set to 2, a job at status 1 can take an invoice straight away.
        Uri pending = record(1, "Anna", 500, 0, 1);

        assertTrue(attachNotPaid("1").isFinishing());
        assertEquals("2", read(pending, "invoice_paid_status"));
        assertNotNull(read(pending, "invoice_date"));
        // Saving also moves the job to status 3 and fills both finished_date and final_date.
        assertEquals("3", read(pending, "job_status"));
        assertNotNull(read(pending, "finished_date"));
        assertNotNull(read(pending, "final_date"));
    }

    @Test
    public void notPaidAfterPaidLeavesNoPaidDate() {
        Uri finished = record(2, "Anna", 500, 0, 3);
        // Paid is tapped and then Not paid, so only the last choice should count.
        attachNotPaid("2", R.id.invoice_paid_status);
        assertEquals("2", read(finished, "invoice_paid_status"));
        assertNull(read(finished, "invoice_paid_date"));
    }

    @Test
    public void aPaidInvoiceStaysPaidWithItsPaidDate() {
        Uri paid = invoice(1, "Anna", 500, 150, 1, "2 Mar 2024");

        InvoicesAddNewActivity edit = Robolectric.buildActivity(InvoicesAddNewActivity.class,
                new Intent().setData(paid)).setup().get();
        idle();
        RadioButton paidButton = edit.findViewById(R.id.invoice_paid_status);
        assertTrue(paidButton.isChecked());

        // Choosing Not paid on an invoice that is already paid must not undo the payment.
        edit.findViewById(R.id.invoice_not_paid_status).performClick();
        shadowOf(edit).clickMenuItem(R.id.save_invoice_information);
        assertTrue(edit.isFinishing());
        assertEquals("1", read(paid, "invoice_paid_status"));
        // The original paid date string is kept unchanged.
        assertEquals("2 Mar 2024", read(paid, "invoice_paid_date"));
    }
}
