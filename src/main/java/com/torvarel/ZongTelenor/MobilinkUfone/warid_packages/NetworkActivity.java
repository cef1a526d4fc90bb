package com.torvarel.ZongTelenor.MobilinkUfone.warid_packages;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.animation.AnimationUtils;
import android.view.animation.GridLayoutAnimationController;
import android.widget.GridView;

/**
 * One network's screen: a toolbar with the network's name over a ViewPager whose tabs are the
 * network's fragments. Each network names its tabs and creates the fragment of each.
 */
public abstract class NetworkActivity extends AppCompatActivity {
    private final String name;
    private final String[] tabs;

    protected NetworkActivity(String name, String... tabs) {
        this.name = name;
        this.tabs = tabs;
    }

    /**
     * Creates the fragment of the tab at position.
     */
    protected abstract Fragment getTab(int position);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(name);

        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return getTab(position);
            }

            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs[position];
            }
        });
    }

    /**
     * Lets a grid's cells fade in one after another. Every grid fragment calls it right after
     * setAdapter.
     */
    public void gridAnimation(GridView grid) {
        grid.setLayoutAnimation(new GridLayoutAnimationController(
                AnimationUtils.loadAnimation(this, android.R.anim.fade_in)));
    }
}
