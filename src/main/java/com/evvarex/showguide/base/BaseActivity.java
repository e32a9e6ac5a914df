/*
 * Gives each screen a fixed lifecycle order. The layout is set before initView, so views can be
 * looked up there, and loadData comes after initView.
 */
package com.evvarex.showguide.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Sets the content view from getLayoutId, then calls initView and loadData when created, and
 * cancelRequest when destroyed.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void loadData();

    public abstract void cancelRequest();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run first: initView and loadData in subclasses can only find their views once
        // the content view is set.
        setContentView(getLayoutId());
        initView();
        loadData();
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy, while the activity's state is still intact.
        cancelRequest();
        super.onDestroy();
    }
}
