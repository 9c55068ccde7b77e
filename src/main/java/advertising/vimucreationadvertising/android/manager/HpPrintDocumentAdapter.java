/*
 * Subclass of the Android print framework's PrintDocumentAdapter. The framework calls onLayout
 * when print attributes change and onWrite to produce the requested page ranges into the given
 * file descriptor.
 */
package advertising.vimucreationadvertising.android.manager;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;

public class HpPrintDocumentAdapter extends PrintDocumentAdapter {
    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {

    }
    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, WriteResultCallback callback) {

    }

}
