/*
 * Shows a dialog pinned to the bottom of the screen with one wheel over the given strings,
 * starting at the first one. On confirm it passes the selected index and its text to
 * SelectDefineInterface, then closes. Cancel and a touch on the outer area only close it.
 */
package com.bravatro.mall.weight.wheelview;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravatro.mall.R;

/**
 * 单列选择弹框：从给定的文字中选一项，确定时回传下标和文字。
 */
public class SelectDefineDialog {
    private Activity context;
    private SelectDefineInterface selectAdd;
    private String[] datas;

    public SelectDefineDialog(Activity context, SelectDefineInterface mSelectAdd, String[] datas) {
        this.context = context;
        this.selectAdd = mSelectAdd;
        this.datas = datas;
    }

    public void showDialog() {
        final AlertDialog mAlertDialog = new AlertDialog.Builder(context, R.style.dialog_progress).create();
        mAlertDialog.show();
        Window window = mAlertDialog.getWindow();
        window.setContentView(R.layout.dialog_select_define);

        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.mystyle);
        window.setGravity(Gravity.BOTTOM);

        WheelView wheel = window.findViewById(R.id.id_define);
        // The array is both the wheel's content and the lookup on confirm, so its order sets the
        // indexes that are reported.
        wheel.setViewAdapter(new ArrayWheelAdapter(context, datas));
        wheel.setVisibleItems(5);
        // With an empty array this call returns without effect.
        wheel.setCurrentItem(0);

        TextView btn_confirm = window.findViewById(R.id.btn_confirm);
        TextView btn_cancel = window.findViewById(R.id.btn_cancel);
        btn_confirm.setOnClickListener(v -> {
            // With an empty array there is nothing to index, so the dialog closes without calling
            // back.
            if (datas.length > 0) {
                int index = wheel.getCurrentItem();
                selectAdd.selectedResult(index, datas[index]);
            }
            mAlertDialog.cancel();
        });
        btn_cancel.setOnClickListener(v -> mAlertDialog.cancel());
        LinearLayout view_none = window.findViewById(R.id.view_none);
        view_none.setOnTouchListener((v, event) -> {
            mAlertDialog.cancel();
            return false;
        });
    }
}
