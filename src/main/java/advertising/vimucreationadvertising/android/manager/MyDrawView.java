/*
 * Records finger strokes as a signature. The stroke in progress lives in mPath and is drawn over
 * the bitmap on each onDraw. When the finger lifts, the stroke is painted into mBitmap through
 * mCanvas and the path is cleared, so finished strokes persist while mPath holds only the current
 * one. onSizeChanged must run before any touch or draw, because it creates the bitmap and canvas.
 */
package advertising.vimucreationadvertising.android.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

/**
 * Signature pad view: draws the finger's strokes on its own bitmap, so the parent's drawing
 * cache captures them (SignatureDrawingActivity saves that cache).
 */
public class MyDrawView extends View {

    /**
     * Recreated empty at each size change, so strokes drawn earlier are lost if the view is
     * resized.
     */
    private Bitmap mBitmap;
    private Canvas mCanvas;
    private final Path mPath = new Path();
    private final Paint mBitmapPaint = new Paint(Paint.DITHER_FLAG);
    private final Paint mPaint = new Paint();
    private float mX, mY;
    /**
     * Minimum movement in pixels on either axis before a move extends the path; smaller jitter is
     * ignored.
     */
    private static final float TOUCH_TOLERANCE = 4;

    public MyDrawView(Context c) {
        super(c);
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(6);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas(mBitmap);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(mBitmap, 0, 0, mBitmapPaint);
        canvas.drawPath(mPath, mPaint);
    }

    private void touch_start(float x, float y) {
        mPath.reset();
        mPath.moveTo(x, y);
        mX = x;
        mY = y;
    }

    private void touch_move(float x, float y) {
        float dx = Math.abs(x - mX);
        float dy = Math.abs(y - mY);
        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            // Curves through the previous point to the midpoint of the old and new points; e.g.
            // moving from (10,10) to (20,14) ends the curve at (15,12) with control point (10,10).
            mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
            mX = x;
            mY = y;
        }
    }

    private void touch_up() {
        mPath.lineTo(mX, mY);
        mCanvas.drawPath(mPath, mPaint);
        mPath.reset();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touch_start(x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                touch_move(x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                touch_up();
                invalidate();
                break;
        }
        return true;
    }
}
