/*
 * Shows a dialog pinned to the bottom of the screen with three linked wheels for province, city
 * and area, filled from the ProvinceBean list passed in. Opening the dialog fills the province
 * wheel and calls updateCities, which refills the city wheel and then calls updateAreas. The
 * dialog listens to the province and city wheels, so moving either one rebuilds the levels below
 * it and puts them back on their first item. Confirm reads the three current indexes, turns levels
 * with no data into -1 and "", and passes them to SelectAddressInterface before closing.
 */
package com.bravatro.mall.weight.wheelview;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravatro.mall.R;
import com.bravatro.mall.bean.mine.ProvinceBean;

import java.util.Collections;
import java.util.List;

/**
 * 省市区三级选择弹框：换省时市、区回到第一项，换市时区回到第一项。
 */
public class SelectAddressDialog implements OnWheelChangedListener {
    private Activity context;
    private SelectAddressInterface selectAdd;
    /**
     * Indexed by the province wheel's current item in getCities and when confirming.
     */
    private List<ProvinceBean> provinceBeans;

    /**
     * Set only in showDialog; the helper methods read these wheels, so showDialog must run before
     * any of them.
     */
    private WheelView province;
    private WheelView city;
    private WheelView area;

    public SelectAddressDialog(Activity context, SelectAddressInterface mSelectAdd, List<ProvinceBean> provinceBeans) {
        this.context = context;
        this.selectAdd = mSelectAdd;
        this.provinceBeans = provinceBeans;
    }

    public void showDialog() {
        final AlertDialog mAlertDialog = new AlertDialog.Builder(context, R.style.dialog_progress).create();
        // The dialog is shown before setContentView so its own content setup has already run and
        // does not replace the custom layout.
        mAlertDialog.show();
        Window window = mAlertDialog.getWindow();
        window.setContentView(R.layout.dialog_select_address);

        // Zero padding and MATCH_PARENT width let the sheet span the full screen width; BOTTOM
        // gravity keeps it at the bottom edge.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.mystyle);
        window.setGravity(Gravity.BOTTOM);

        province = (WheelView) window.findViewById(R.id.id_province);
        city = (WheelView) window.findViewById(R.id.id_city);
        area = (WheelView) window.findViewById(R.id.id_area);

        String[] provinceNames = new String[provinceBeans.size()];
        for (int i = 0; i < provinceNames.length; i++) {
            // A null bean or an empty name is shown as "" instead of failing.
            provinceNames[i] = name(provinceBeans.get(i) == null ? null : provinceBeans.get(i).getName());
        }
        province.setViewAdapter(new ArrayWheelAdapter(context, provinceNames));
        province.setVisibleItems(6);
        city.setVisibleItems(6);
        area.setVisibleItems(6);
        // Fills city and area for the first province before any listener is attached, so this
        // first fill calls nothing back into this dialog.
        updateCities();

        province.addChangingListener(this);
        // The area wheel gets no listener because no other level depends on it.
        city.addChangingListener(this);

        TextView btn_confirm = window.findViewById(R.id.btn_confirm);
        TextView btn_cancel = window.findViewById(R.id.btn_cancel);
        btn_confirm.setOnClickListener(v -> {
            int p = province.getCurrentItem();
            List<ProvinceBean.CityBean> cities = getCities();
            // With no cities, the city wheel's index is left over from an earlier list and means
            // nothing, so -1 is reported, as SelectAddressInterface documents.
            int c = cities.isEmpty() ? -1 : city.getCurrentItem();
            List<ProvinceBean.AreaBean> areas = getAreas();
            int a = areas.isEmpty() ? -1 : area.getCurrentItem();
            // For example, province 2 with no cities gives (2, name, -1, "", -1, ""), because
            // getAreas also returns an empty list when there are no cities.
            selectAdd.selectedResult(p, name(provinceBeans.get(p).getName()),
                    c, c < 0 ? "" : name(cities.get(c).getName()),
                    a, a < 0 ? "" : name(areas.get(a).getName()));
            mAlertDialog.cancel();
        });
        btn_cancel.setOnClickListener(v -> mAlertDialog.cancel());
        LinearLayout view_none = window.findViewById(R.id.view_none);
        // A touch on the area outside the sheet closes the dialog; returning false leaves the
        // event unconsumed.
        view_none.setOnTouchListener((v, event) -> {
            mAlertDialog.cancel();
            return false;
        });
    }

    /**
     * Maps both null and empty to "", so callers never get null.
     */
    private static String name(String name) {
        return TextUtils.isEmpty(name) ? "" : name;
    }

    private List<ProvinceBean.CityBean> getCities() {
        ProvinceBean bean = provinceBeans.get(province.getCurrentItem());
        // A null province bean or a null city list becomes an empty list, so callers test isEmpty
        // instead of checking for null.
        return bean == null || bean.getCity() == null ? Collections.emptyList() : bean.getCity();
    }

    private List<ProvinceBean.AreaBean> getAreas() {
        List<ProvinceBean.CityBean> cities = getCities();
        // Returns early so that an empty city list is never indexed with the city wheel's stale
        // current item.
        if (cities.isEmpty()) {
            return Collections.emptyList();
        }
        ProvinceBean.CityBean bean = cities.get(city.getCurrentItem());
        return bean == null || bean.getArea() == null ? Collections.emptyList() : bean.getArea();
    }

    /**
     * 按当前省份填充市，并回到第一项
     */
    private void updateCities() {
        List<ProvinceBean.CityBean> cities = getCities();
        String[] names = new String[cities.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = cities.get(i) == null ? "" : name(cities.get(i).getName());
        }
        // The adapter must be set before setCurrentItem, which checks bounds against the adapter
        // in place. On an empty list setCurrentItem returns without touching the index, which is
        // why other code tests for an empty list instead of trusting the index.
        city.setViewAdapter(new ArrayWheelAdapter(context, names));
        city.setCurrentItem(0);
        // Called directly because setCurrentItem(0) notifies listeners only when the index
        // changes. If the city wheel was already at 0, the areas of the previous province would
        // otherwise stay on screen.
        updateAreas();
    }

    /**
     * 按当前城市填充区县，并回到第一项
     */
    private void updateAreas() {
        List<ProvinceBean.AreaBean> areas = getAreas();
        String[] names = new String[areas.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = areas.get(i) == null ? "" : name(areas.get(i).getName());
        }
        area.setViewAdapter(new ArrayWheelAdapter(context, names));
        area.setCurrentItem(0);
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Compared by identity because one listener serves both wheels; a province change reaches
        // the areas through updateCities.
        if (wheel == province) {
            updateCities();
        } else if (wheel == city) {
            updateAreas();
        }
    }
}
