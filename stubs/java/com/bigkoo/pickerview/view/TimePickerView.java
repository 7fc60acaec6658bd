// Stand-in for Android-PickerView 4.x's TimePickerView (not served): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

/**
 * A dialog at the bottom with a wheel for each shown field, starting at now; 确定 hands the chosen Date to the
 * listener, 取消 closes.
 */
public class TimePickerView extends Dialog {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] MIN = {1900, 1, 1, 0, 0, 0};
    private static final int[] MAX = {2100, 12, 31, 23, 59, 59};

    private final NumberPicker[] mPickers = new NumberPicker[FIELDS.length];

    /**
     * Unlike the library, whose TimePickerView builds on its own BasePickerView rather than
     * Dialog, this is a Dialog whose wheels are platform NumberPickers.
     */
    public TimePickerView(Context context, final OnTimeSelectListener listener, boolean[] type, String[] labels) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        Calendar now = Calendar.getInstance();
        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            mPickers[i] = new NumberPicker(context);
            mPickers[i].setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            mPickers[i].setMinValue(MIN[i]);
            mPickers[i].setMaxValue(MAX[i]);
            // Calendar counts months from 0.
            mPickers[i].setValue(now.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0));
            TextView label = new TextView(context);
            label.setText(labels[i]);
            LinearLayout field = new LinearLayout(context);
            field.setGravity(Gravity.CENTER_VERTICAL);
            field.setVisibility(type[i] ? View.VISIBLE : View.GONE);
            field.addView(mPickers[i]);
            field.addView(label);
            wheels.addView(field);
        }
        NumberPicker.OnValueChangeListener monthChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDayMax();
            }
        };
        mPickers[0].setOnValueChangedListener(monthChange);
        mPickers[1].setOnValueChangedListener(monthChange);
        updateDayMax();

        TextView cancel = new TextView(context);
        cancel.setPadding(padding, padding, padding, padding);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView confirm = new TextView(context);
        confirm.setPadding(padding, padding, padding, padding);
        confirm.setTextColor(0xFF2D7FE0);
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Always passes null as the view. The library passes the view given to show(View),
                // or null when show() had none.
                listener.onTimeSelect(chosenDate(), null);
                dismiss();
            }
        });
        LinearLayout bar = new LinearLayout(context);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(bar);
        root.addView(wheels);
        setContentView(root);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private Date chosenDate() {
        Calendar time = Calendar.getInstance();
        time.clear();
        time.set(mPickers[0].getValue(), mPickers[1].getValue() - 1, mPickers[2].getValue(),
                mPickers[3].getValue(), mPickers[4].getValue(), mPickers[5].getValue());
        return time.getTime();
    }

    private void updateDayMax() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(mPickers[0].getValue(), mPickers[1].getValue() - 1, 1);
        mPickers[2].setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }
}
