/*
 * Shows a fixed placeholder layout with no data, requests or click handling; it only inflates the
 * view and binds it.
 */
package com.bravatro.mall.ui.fragment.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.bravatro.mall.R;
import com.bravatro.mall.base.BaseFragment;

public class EmptyFragment extends BaseFragment {
    private Activity activity;
    private View viewParent;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the layout parameters on the root of fragment_empty are not applied.
        viewParent = layoutInflater.inflate(R.layout.fragment_empty, null);
        activity = getActivity();

        ButterKnife.bind(this, viewParent);
        return viewParent;
    }
}
