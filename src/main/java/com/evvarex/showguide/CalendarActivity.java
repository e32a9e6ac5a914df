/*
 * Runs a two-mode schedule screen: tapping the title label opens a popup menu that chooses between
 * a calendar fragment and an upcoming-list fragment, and the choice is shown in the content frame.
 * Setup is split across the base-class hooks. getLayoutId supplies the layout, initView binds the
 * title and back views, and loadData installs the first calendar fragment and attaches the click
 * listeners. loadData uses tvTitleTab, so initView must run before it. Every fragment switch goes
 * through createFragmentCalendar, and each switch also sets the title text to match.
 */
package com.evvarex.showguide;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evvarex.showguide.base.BaseActivity;
import com.evvarex.showguide.commons.Constants;
import com.evvarex.showguide.fragment.CalendarFragment;
import com.evvarex.showguide.fragment.UpcomingFragment;

public class CalendarActivity extends BaseActivity {
    private TextView tvTitleTab;
    private ImageView imgBack;
    /**
     * Title labels: index 0 goes with the calendar fragment and index 1 with the upcoming one, and
     * the popup keeps the label in step with its choice.
     */
    private String[] tabs = {"Today", "Upcoming"};
    private Fragment activeFragment;

    @Override
    public int getLayoutId() {
        return R.layout.calendar_activity;
    }

    @Override
    public void initView() {
        tvTitleTab = findViewById(R.id.tvTitleTab);
        imgBack = findViewById(R.id.imgBack);
        tvTitleTab.setText(tabs[0]);
    }

    @Override
    public void loadData() {
        // These are the same arguments the popup's today branch builds, so opening the screen and
        // picking the first menu entry give the same fragment setup.
        Fragment fragment = CalendarFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putInt(Constants.MOVIE_TYPE, 1);
        bundle.putBoolean("isUp", false);
        fragment.setArguments(bundle);
        createFragmentCalendar(fragment);
        tvTitleTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupCalendar();
            }
        });
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void cancelRequest() {

    }

    private void showPopupCalendar() {
        PopupMenu popupMenu = new PopupMenu(CalendarActivity.this, tvTitleTab);
        Menu menu = popupMenu.getMenu();
        MenuInflater inflater = popupMenu.getMenuInflater();
        inflater.inflate(R.menu.popup_calendar, menu);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Any item other than R.id.today falls to the upcoming branch, and that fragment
                // gets only the movie type, with no "isUp" flag.
                if (menuItem.getItemId() == R.id.today) {
                    Fragment fragment = CalendarFragment.newInstance();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isUp", false);
                    bundle.putInt(Constants.MOVIE_TYPE, 1);
                    fragment.setArguments(bundle);
                    createFragmentCalendar(fragment);
                    tvTitleTab.setText(tabs[0]);
                } else {
                    Fragment fragment = UpcomingFragment.newInstance();
                    Bundle bundle = new Bundle();
                    bundle.putInt(Constants.MOVIE_TYPE, 1);
                    fragment.setArguments(bundle);
                    createFragmentCalendar(fragment);
                    tvTitleTab.setText(tabs[1]);
                }
                return false;
            }
        });
        popupMenu.show();
    }

    /**
     * Replaces whatever fragment is in content_frame and records the transaction on the back
     * stack, so each tab switch adds one back-stack entry.
     */
    private void createFragmentCalendar(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.content_frame, fragment);
        transaction.addToBackStack(null);
        activeFragment = fragment;
        transaction.commit();
    }

}
