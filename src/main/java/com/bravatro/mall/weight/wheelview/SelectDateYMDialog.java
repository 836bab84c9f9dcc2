/*
 * Shows a bottom-anchored dialog with two cyclic wheels for picking a year (START_YEAR..END_YEAR)
 * and a month (1..12), preselected to today, and hands the pick to a SelectInterfaceYM callback.
 * The callback comes from the constructor. showDateDialog builds the window, finds the wheels,
 * gives them adapters and start positions, then wires the buttons. The wheels live in fields so
 * that initYear, initMonth, onChanged and the confirm handler all read the same views.
 */
package com.bravatro.mall.weight.wheelview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravatro.mall.R;

import java.util.Calendar;

public class SelectDateYMDialog implements OnWheelChangedListener {
    /**
     * Assigned in showDateDialog from the Context passed there, so that Context must be an
     * Activity.
     */
    private Activity context;

    /**
     * 起始年份, 结束年份
     */
    public static final int START_YEAR = 1900, END_YEAR = 2100;

    private SelectInterfaceYM selectAdd;

    private WheelView year;
    private WheelView month;

    public SelectDateYMDialog(SelectInterfaceYM mSelectAdd) {
        this.selectAdd = mSelectAdd;
    }

    @SuppressLint("CutPasteId")
    public void showDateDialog(Context mContext) {
        // Throws ClassCastException if given a non-Activity Context, such as the application
        // context.
        context = (Activity) mContext;
        final AlertDialog mAlertDialog = new AlertDialog.Builder(mContext, R.style.dialog_progress).create();
        mAlertDialog.show();
        Window window = mAlertDialog.getWindow();
        // The custom layout is set after show() so it replaces the content AlertDialog installs
        // when first shown; the findViewById calls below depend on it.
        window.setContentView(R.layout.dialog_select_date_ym);

        // Zero padding plus MATCH_PARENT width lets the bottom sheet span the full screen width.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.mystyle);
        window.setGravity(Gravity.BOTTOM);

        Calendar c = Calendar.getInstance();

        int curYear = c.get(Calendar.YEAR);
        int curMonth = c.get(Calendar.MONTH) + 1;//通过Calendar算出的月数要+1

        year = (WheelView) window.findViewById(R.id.id_province);
        // initYear and initMonth configure the year and month fields, so each must run after its
        // findViewById assignment.
        initYear(mContext);
        month = (WheelView) window.findViewById(R.id.id_city);
        initMonth(mContext);

        // Position is the offset from START_YEAR; a current year of START_YEAR + 124 lands on
        // index 124.
        year.setCurrentItem(curYear - START_YEAR);
        // Calendar months are 0-based: March gives MONTH 2, curMonth 3, and index 2 here.
        month.setCurrentItem(curMonth - 1);

        //设置可见条目数量
        year.setVisibleItems(6);
        month.setVisibleItems(6);

        setDateUpListener();

        TextView btn_confirm = window.findViewById(R.id.btn_confirm);
        TextView btn_cancel = window.findViewById(R.id.btn_cancel);
        btn_confirm.setOnClickListener(v -> {
            // Positions convert back to numbers: year index 0 gives "1900", month index 2 gives
            // "3". The month string is unpadded even though the wheel shows "03".
            selectAdd.selectedResult((year.getCurrentItem() + START_YEAR) + "", (month.getCurrentItem() + 1) + "");
            mAlertDialog.cancel();
        });
        btn_cancel.setOnClickListener(v -> mAlertDialog.cancel());
        LinearLayout view_none = window.findViewById(R.id.view_none);
        view_none.setOnTouchListener((v, event) -> {
            mAlertDialog.cancel();
            // Returning false leaves the event unconsumed. The first touch event on this area
            // already cancels the dialog.
            return false;
        });
    }

    /**
     * 监听change
     */
    private void setDateUpListener() {
        year.addChangingListener(this);
        month.addChangingListener(this);
        year.addChangingListener(this);

    }

    /**
     * 初始化年
     */
    private void initYear(Context mContext) {
        NumericWheelAdapter yearAdapter = new NumericWheelAdapter(mContext, START_YEAR, END_YEAR);
        yearAdapter.setLabel(" 年");
        year.setViewAdapter(yearAdapter);
        // Cyclic, so scrolling past 2100 wraps round to 1900.
        year.setCyclic(true);
    }

    /**
     * 初始化月
     */
    private void initMonth(Context mContext) {
        // "%02d" affects only the displayed text, e.g. 3 shows as "03".
        NumericWheelAdapter monthAdapter = new NumericWheelAdapter(mContext, 1, 12, "%02d");
        monthAdapter.setLabel(" 月");
        month.setViewAdapter(monthAdapter);
        month.setCyclic(true);
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Only changes from this dialog's two wheels are considered. m_pos is the 1-based month
        // number, y_pos the raw year index.
        if (wheel == year || wheel == month) {
            int y_pos = year.getCurrentItem();
            int m_pos = month.getCurrentItem() + 1;

            if (wheel == year) {
                if (m_pos != 2) {
                }
            }
        }
    }
}
