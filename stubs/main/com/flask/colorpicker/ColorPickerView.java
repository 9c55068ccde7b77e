// Stand-in for the colour-picker library (com.flask.colorpicker, not served by the registries):
// a palette of colour cells, hues across and lightness down, "density" cells a side. A touch
// picks the cell under the finger; lifting the finger selects it.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public class ColorPickerView extends View {

    public enum WHEEL_TYPE {
        FLOWER, CIRCLE
    }

    private final Paint mPaint = new Paint();
    private int mDensity = 10;
    private int mSelectedColor;
    private OnColorChangedListener mChangedListener;
    private OnColorSelectedListener mSelectedListener;

    public ColorPickerView(Context context) {
        super(context);
    }

    public void setDensity(int density) {
        mDensity = Math.max(2, density);
        invalidate();
    }

    public void setInitialColor(int color) {
        mSelectedColor = color;
    }

    public int getSelectedColor() {
        return mSelectedColor;
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        mChangedListener = listener;
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        mSelectedListener = listener;
    }

    /** The colour of the cell in column {@code column} and row {@code row}; the last row is greys. */
    public int colorAt(int column, int row) {
        if (row == mDensity - 1) {
            int grey = 255 * column / (mDensity - 1);
            return Color.rgb(grey, grey, grey);
        }
        float hue = 360f * column / mDensity;
        float value = 1f - 0.8f * row / (mDensity - 1);
        return Color.HSVToColor(new float[]{hue, 1f, value});
    }

    /** Sets the colour as if picked, telling the change listener. */
    public void setSelectedColor(int color) {
        mSelectedColor = color;
        if (mChangedListener != null) {
            mChangedListener.onColorChanged(color);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, width);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = (float) getWidth() / mDensity;
        float cellHeight = (float) getHeight() / mDensity;
        for (int row = 0; row < mDensity; row++) {
            for (int column = 0; column < mDensity; column++) {
                mPaint.setColor(colorAt(column, row));
                canvas.drawRect(column * cellWidth, row * cellHeight, (column + 1) * cellWidth,
                        (row + 1) * cellHeight, mPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        int column = Math.min(mDensity - 1, Math.max(0, (int) (event.getX() * mDensity / getWidth())));
        int row = Math.min(mDensity - 1, Math.max(0, (int) (event.getY() * mDensity / getHeight())));
        setSelectedColor(colorAt(column, row));
        if (event.getAction() == MotionEvent.ACTION_UP && mSelectedListener != null) {
            mSelectedListener.onColorSelected(mSelectedColor);
        }
        return true;
    }
}
