/*
 * Defines a fragment that inflates the customer layout, then sets its title and triggers the
 * inherited lazy loading once setup finishes.
 */
package com.rentelor.secretary.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rentelor.secretary.R;

public class CustomerFragment extends BaseFragment {
    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_customer, null);
    }

    @Override
    public void initView() {
        super.initView();
        setTitle("我的客勤");
        // Set before lazyLoad so the prepared flag is already true when that call runs.
        isPrepared = true;
        lazyLoad();
    }
}
