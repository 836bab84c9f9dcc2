/*
 * Shows a dialog pinned to the bottom of the screen with year, month and day wheels that start at
 * today's date, and reports the chosen date as text. The year and month adapters are fixed;
 * initDay rebuilds the day adapter whenever the year or month wheel changes, through this class's
 * own onChanged. Confirm turns the three wheel indexes back into a date string and passes it to
 * SelectInterface.
 */
package com.bravatro.mall.weight.wheelview;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravatro.mall.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * 年月日选择弹框，确定时回传 "yyyy-MM-dd"。日的数目随年、月变化。
 */
public class SelectDateDialog implements OnWheelChangedListener {

    /**
     * 起始年份, 结束年份
     */
    public static final int START_YEAR = 1900, END_YEAR = 2100;

    private SelectInterface selectAdd;
    /**
     * Set in showDateDialog and read by initDay to build the day adapter, so initDay must run only
     * after that.
     */
    private Context context;

    private WheelView year;
    private WheelView month;
    private WheelView day;

    public SelectDateDialog(SelectInterface mSelectAdd) {
        this.selectAdd = mSelectAdd;
    }

    public void showDateDialog(Context mContext) {
        context = mContext;
        final AlertDialog mAlertDialog = new AlertDialog.Builder(mContext, R.style.dialog_progress).create();
        mAlertDialog.show();
        Window window = mAlertDialog.getWindow();
        window.setContentView(R.layout.dialog_select_date);

        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.mystyle);
        window.setGravity(Gravity.BOTTOM);

        Calendar c = Calendar.getInstance();

        year = (WheelView) window.findViewById(R.id.id_year);
        month = (WheelView) window.findViewById(R.id.id_month);
        day = (WheelView) window.findViewById(R.id.id_day);

        // Item i stands for year START_YEAR + i; the conversions below and the confirm step rely
        // on this.
        NumericWheelAdapter yearAdapter = new NumericWheelAdapter(mContext, START_YEAR, END_YEAR);
        yearAdapter.setLabel(" 年");
        year.setViewAdapter(yearAdapter);
        // A cyclic wheel wraps past the last item back to the first, in both directions.
        year.setCyclic(true);
        NumericWheelAdapter monthAdapter = new NumericWheelAdapter(mContext, 1, 12, "%02d");
        monthAdapter.setLabel(" 月");
        month.setViewAdapter(monthAdapter);
        month.setCyclic(true);
        day.setCyclic(true);

        year.setCurrentItem(c.get(Calendar.YEAR) - START_YEAR);
        month.setCurrentItem(c.get(Calendar.MONTH));//Calendar的月从0开始，正好是下标
        // initDay has to run before the day is chosen so the day adapter has this month's length.
        // The day index is still 0 at this point, so initDay keeps it, and the next line selects
        // today.
        initDay();
        day.setCurrentItem(c.get(Calendar.DAY_OF_MONTH) - 1);

        year.setVisibleItems(6);
        month.setVisibleItems(6);
        day.setVisibleItems(6);

        // Registered after the starting position is set, so setting today's year and month does
        // not rebuild the days again; the day wheel needs no listener.
        year.addChangingListener(this);
        month.addChangingListener(this);

        TextView btn_confirm = window.findViewById(R.id.btn_confirm);
        TextView btn_cancel = window.findViewById(R.id.btn_cancel);
        btn_confirm.setOnClickListener(v -> {
            // Each index is converted back by adding START_YEAR, 1 and 1, so indexes 0, 0, 0 give
            // "1900-01-01". Locale.US keeps the digits ASCII whatever the device locale.
            String date = String.format(Locale.US, "%d-%02d-%02d", year.getCurrentItem() + START_YEAR, month.getCurrentItem() + 1, day.getCurrentItem() + 1);
            selectAdd.selectedResult(date);
            mAlertDialog.cancel();
        });
        btn_cancel.setOnClickListener(v -> mAlertDialog.cancel());
        LinearLayout view_none = window.findViewById(R.id.view_none);
        view_none.setOnTouchListener((v, event) -> {
            mAlertDialog.cancel();
            return false;
        });
    }

    /**
     * 按当前年、月设置日的数目；原来选的日超出时改为该月最后一天
     */
    private void initDay() {
        Calendar c = Calendar.getInstance();
        // clear() drops the current time fields that getInstance filled in, so only the year, the
        // 0-based month (which equals the month index) and day 1 are set.
        c.clear();
        c.set(year.getCurrentItem() + START_YEAR, month.getCurrentItem(), 1);
        // getActualMaximum accounts for leap years: month index 1 gives 29 in a leap year and 28
        // otherwise.
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Keeps the chosen day within the new month: day index 30 (the 31st) moving into a 30-day
        // month becomes 29.
        int current = Math.min(day.getCurrentItem(), days - 1);
        NumericWheelAdapter dayAdapter = new NumericWheelAdapter(context, 1, days, "%02d");
        dayAdapter.setLabel(" 日");
        day.setViewAdapter(dayAdapter);
        day.setCurrentItem(current);
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Either wheel can change the month's length; changes of the day wheel itself need no
        // rebuild.
        if (wheel == year || wheel == month) {
            initDay();
        }
    }
}
