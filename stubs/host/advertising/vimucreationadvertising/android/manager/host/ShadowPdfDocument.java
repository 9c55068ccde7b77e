// Host stand-in: the device's PDF renderer (android.graphics.pdf.PdfDocument), which Robolectric
// does not implement. Each page is a white bitmap the app draws on through the page's Canvas;
// writeTo saves every page as one full-page image of a real PDF file (Apache PDFBox).
// Registered for every Robolectric run in src/test/resources/robolectric.properties.
package advertising.vimucreationadvertising.android.manager.host;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

@Implements(PdfDocument.class)
public class ShadowPdfDocument {

    private final List<Bitmap> mPages = new ArrayList<>();

    @Implementation
    protected void __constructor__() {
    }

    /**
     * Starts a new page even while the previous one is unfinished, unlike the platform class,
     * which throws IllegalStateException.
     */
    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo pageInfo) {
        Bitmap bitmap = Bitmap.createBitmap(pageInfo.getPageWidth(), pageInfo.getPageHeight(),
                Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        mPages.add(bitmap);
        return ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                ClassParameter.from(Canvas.class, new Canvas(bitmap)),
                ClassParameter.from(PdfDocument.PageInfo.class, pageInfo));
    }

    /**
     * Checks nothing about the page, unlike the platform class, which rejects a page that is not
     * its current one.
     */
    @Implementation
    protected void finishPage(PdfDocument.Page page) {
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        try (PDDocument document = new PDDocument()) {
            for (Bitmap bitmap : mPages) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                int[] pixels = new int[width * height];
                bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
                image.setRGB(0, 0, width, height, pixels, 0, width);
                PDPage page = new PDPage(new PDRectangle(width, height));
                document.addPage(page);
                PDImageXObject pdImage = LosslessFactory.createFromImage(document, image);
                try (PDPageContentStream stream = new PDPageContentStream(document, page)) {
                    stream.drawImage(pdImage, 0, 0, width, height);
                }
            }
            document.save(out);
        }
    }

    /**
     * Leaves the document usable, unlike the platform class, which throws on later calls after
     * close.
     */
    @Implementation
    protected void close() {
    }
}
