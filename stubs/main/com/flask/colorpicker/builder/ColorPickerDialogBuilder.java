// Stand-in for the colour-picker library (com.flask.colorpicker, not served by the registries):
// builds a dialog holding a ColorPickerView and, when asked, a text field for the colour's hex
// code. The positive button hands the picked colour to its listener.
package com.flask.colorpicker.builder;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorChangedListener;
import com.flask.colorpicker.OnColorSelectedListener;

public class ColorPickerDialogBuilder {

    private final AlertDialog.Builder mBuilder;
    private final ColorPickerView mPicker;
    private final EditText mColorEdit;
    private boolean mShowColorEdit;
    private OnColorChangedListener mChangedListener;

    private ColorPickerDialogBuilder(Context context, int theme) {
        mBuilder = new AlertDialog.Builder(context, theme);
        mPicker = new ColorPickerView(context);
        mColorEdit = new EditText(context);
        mColorEdit.setSingleLine(true);
    }

    public static ColorPickerDialogBuilder with(Context context, int theme) {
        return new ColorPickerDialogBuilder(context, theme);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        mBuilder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int color) {
        mPicker.setInitialColor(color);
        return this;
    }

    /**
     * Ignores the wheel type, so the stub view always draws its grid of cells, unlike the library,
     * where the type chooses how the picker is drawn.
     */
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE type) {
        return this;
    }

    public ColorPickerDialogBuilder density(int density) {
        mPicker.setDensity(density);
        return this;
    }

    public ColorPickerDialogBuilder setOnColorChangedListener(OnColorChangedListener listener) {
        mChangedListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        mPicker.setOnColorSelectedListener(listener);
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, final ColorPickerClickListener onClickListener) {
        mBuilder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // allColors holds only the selected colour here, unlike the library, which passes
                // the colours of all its picker slots.
                onClickListener.onClick(dialog, mPicker.getSelectedColor(), new Integer[]{mPicker.getSelectedColor()});
            }
        });
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener onClickListener) {
        mBuilder.setNegativeButton(text, onClickListener);
        return this;
    }

    public ColorPickerDialogBuilder showColorEdit(boolean showEdit) {
        mShowColorEdit = showEdit;
        return this;
    }

    public ColorPickerDialogBuilder setColorEditTextColor(int color) {
        mColorEdit.setTextColor(color);
        return this;
    }

    public AlertDialog build() {
        LinearLayout layout = new LinearLayout(mBuilder.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(mPicker);
        mColorEdit.setText(hex(mPicker.getSelectedColor()));
        // The picker tells the text field and the caller's listener of each new colour; a valid
        // hex code typed in the field becomes the picked colour.
        mPicker.setOnColorChangedListener(new OnColorChangedListener() {
            @Override
            public void onColorChanged(int selectedColor) {
                if (!mColorEdit.hasFocus()) {
                    mColorEdit.setText(hex(selectedColor));
                }
                if (mChangedListener != null) {
                    mChangedListener.onColorChanged(selectedColor);
                }
            }
        });
        mColorEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!mColorEdit.hasFocus()) {
                    return;
                }
                try {
                    mPicker.setSelectedColor(Color.parseColor("#" + s.toString().replace("#", "")));
                } catch (IllegalArgumentException notAColor) {
                    // Half-typed codes are no colour yet.
                }
            }
        });
        if (mShowColorEdit) {
            layout.addView(mColorEdit);
        }
        mBuilder.setView(layout);
        return mBuilder.create();
    }

    private static String hex(int color) {
        return String.format("%08X", color);
    }
}
