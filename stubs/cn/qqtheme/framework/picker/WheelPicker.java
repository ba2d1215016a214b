/* Stand-in for AndroidPicker (cn.qqtheme.framework 1.5, not served by any registry): only the members the app uses. */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.List;

/**
 * A picker: a dialog at the bottom of the screen with a cancel / submit bar over a row of wheels
 * (NumberPickers). Submit hands the wheels' values to the picker's listener.
 */
public abstract class WheelPicker {
    private static final float TEXT_SIZE_SP = 16;
    protected final Activity activity;
    private boolean canceledOnTouchOutside;
    private boolean useWeight;
    private int topPadding;
    private int offset = 3;
    private int textColor;
    private float lineSpaceMultiplier = 2.0f;

    protected WheelPicker(Activity activity) {
        this.activity = activity;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    /** The wheels share the width equally (else each is as wide as its text, centred). */
    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    /** Padding of the cancel / submit bar, in px. */
    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    /** How many items show on each side of the selected one: sets the wheels' height. */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    /** Colour of the wheels' text. */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /** Line height as a multiple of the text size: sets the wheels' height. */
    public void setLineSpaceMultiplier(float lineSpaceMultiplier) {
        this.lineSpaceMultiplier = lineSpaceMultiplier;
    }

    /** A new row of wheels showing the current selection, which they change as they turn. */
    public View getContentView() {
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        for (View wheel : makeWheels()) {
            row.addView(wheel, useWeight ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return row;
    }

    /** The wheels (and their labels) of this picker, left to right. */
    protected abstract List<View> makeWheels();

    /** Hands the selection to the listener. */
    protected abstract void onSubmit();

    protected NumberPicker wheel(int min, int max, int value) {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        setRange(wheel, min, max, value);
        float lineHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP,
                activity.getResources().getDisplayMetrics()) * lineSpaceMultiplier;
        wheel.setMinimumHeight((int) (lineHeight * (2 * offset + 1)));
        // The colour applies only from Android 10, where NumberPicker gained setTextColor, and 0
        // keeps the default. AndroidPicker draws its own wheel text in this colour on any version.
        if (textColor != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextColor(textColor);
        }
        return wheel;
    }

    protected static void setRange(NumberPicker wheel, int min, int max, int value) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(value);
    }

    protected TextView label(String text) {
        TextView label = new TextView(activity);
        label.setText(text);
        label.setGravity(Gravity.CENTER);
        return label;
    }

    public void show() {
        final Dialog dialog = new Dialog(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        LinearLayout bar = new LinearLayout(activity);
        bar.setPadding(topPadding, topPadding, topPadding, topPadding);
        TextView cancel = label("取消");
        cancel.setOnClickListener(v -> dialog.dismiss());
        TextView submit = label("确定");
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            onSubmit();
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);
        root.addView(getContentView());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }
}
