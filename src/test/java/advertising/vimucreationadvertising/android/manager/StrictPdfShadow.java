package advertising.vimucreationadvertising.android.manager;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;

import advertising.vimucreationadvertising.android.manager.host.ShadowPdfDocument;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

/**
 * Test helper: the shared PdfDocument stand-in, held to the device's rules. One page is open at
 * a time, a page is finished once, the document is written with no page open, and a finished
 * page's canvas takes no more drawing (on a device it is released).
 */
@Implements(PdfDocument.class)
public class StrictPdfShadow extends ShadowPdfDocument {

    private PdfDocument.Page open;

    @Implementation
    @Override
    protected PdfDocument.Page startPage(PdfDocument.PageInfo pageInfo) {
        if (open != null) {
            throw new IllegalStateException("current page not finished");
        }
        final PdfDocument.Page page = super.startPage(pageInfo);
        List<Bitmap> bitmaps = ReflectionHelpers.getField(this, "mPages");
        Canvas canvas = new Canvas(bitmaps.get(bitmaps.size() - 1)) {
            @Override
            public void translate(float dx, float dy) {
                if (open != page) {
                    throw new IllegalStateException("drawing on a finished page");
                }
                super.translate(dx, dy);
            }
        };
        ReflectionHelpers.setField(page, "mCanvas", canvas);
        return open = page;
    }

    @Implementation
    @Override
    protected void finishPage(PdfDocument.Page page) {
        if (page != open) {
            throw new IllegalStateException("page is not the open page");
        }
        open = null;
    }

    @Implementation
    @Override
    protected void writeTo(OutputStream out) throws IOException {
        if (open != null) {
            throw new IllegalStateException("current page not finished");
        }
        super.writeTo(out);
    }
}
