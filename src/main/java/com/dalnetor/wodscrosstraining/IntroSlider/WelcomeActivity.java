/*
 * Shows a four-page intro slider on first run, then hands off to SplashActivity. A ViewPager shows
 * the slide layouts through SliderPagerAdapter. Its page listener redraws the dot indicator and,
 * on the last page, swaps Next to Start and hides Skip. Skip, or Next on the last page, goes
 * through launchSplash, which clears the first-launch flag in WelcomePrefs so later starts go
 * straight to the splash.
 */
package com.dalnetor.wodscrosstraining.IntroSlider;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.SplashActivity;

public class WelcomeActivity extends AppCompatActivity {

    private ViewPager viewPager;
    private int[]layouts;
    private TextView[] dotViews;
    private LinearLayout dotsLayout;
    private SliderPagerAdapter pagerAdapter;
    private Button skipButton;
    private Button nextButton;
    private WelcomePrefs prefs;

    /**
     * This fires only on page changes, so the first page's dots come from the addDots(0) call in
     * onCreate.
     */
    ViewPager.OnPageChangeListener pageChangeListener =new ViewPager.OnPageChangeListener(){

        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            addDots(i);
            // With four layouts the last index is 3, so only that page shows Start and hides Skip.
            if(i==layouts.length-1){
                nextButton.setText(getString(R.string.Start));
                skipButton.setVisibility(View.GONE);
            }
            else{
                nextButton.setText(getString(R.string.Next));
                skipButton.setVisibility(View.VISIBLE);

            }

        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    /**
     * Every dot is rebuilt on each call. All dots take the inactive colour for the current page,
     * then the dot at pos takes the active one; for example, pos 2 paints each dot
     * colorsInactive[2] and dot 2 colorsActive[2]. Both colour arrays therefore need at least one
     * entry per layout.
     */
    private void addDots(int pos){
        dotViews=new TextView[layouts.length];
        int[] colorsActive =getResources().getIntArray(R.array.array_dot_active);
        int[] colorsInactive =getResources().getIntArray(R.array.array_dot_inactive);
        dotsLayout.removeAllViews();
        for (int i=0;i<dotViews.length;i++){
            dotViews[i]=new TextView(this);
            dotViews[i].setText(Html.fromHtml("&#8226;" ));
            dotViews[i].setTextSize(35);
            dotViews[i].setTextColor(colorsInactive[pos]);
            dotsLayout.addView(dotViews[i]);
        }
        if (dotViews.length>0){
            dotViews[pos].setTextColor(colorsActive[pos]);
        }
    }
    private void makeStatusBarTransparent(){
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.LOLLIPOP){
            Window window=getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Inflates slide layouts by position from the outer activity's layouts array and returns each
     * inflated view as its own page key.
     */
    public class SliderPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
        private LayoutInflater inflater;

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the inflated view itself as the page object, so identity
            // comparison is enough.
            return view==o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View v=(View) object;
            container.removeView(v);
        }

        @Override
        public int getCount() {
            return layouts.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            inflater=(LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View view=inflater.inflate(layouts[position],container,false);
            container.addView(view);
            return view;
        }
    }
    private int getItemOffset(int i){
        return viewPager.getCurrentItem()+i;
    }
    private void launchSplash(){
        // The flag is cleared before leaving so the next launch skips the slider.
        prefs.setFirstTimeLaunch(false);
        startActivity(new Intent(WelcomeActivity.this, SplashActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs=new WelcomePrefs(this);
        // Returning users are sent on to the splash screen.
        if (!prefs.isFirstTimeLaunch()){
            launchSplash();
            finish();
        }
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.LOLLIPOP){
            // Lets content lay out behind the status bar, which makeStatusBarTransparent then
            // makes see-through.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        setContentView(R.layout.activity_welcome);
        viewPager=(ViewPager)findViewById(R.id.view_pager);
        dotsLayout=(LinearLayout)findViewById(R.id.layoutDots);
        skipButton=(Button)findViewById(R.id.btn_skip);
        nextButton=(Button)findViewById(R.id.btn_next);
        layouts=new int[]{
                R.layout.welcome_slide1,
                R.layout.welcome_slide2,
                R.layout.welcome_slide3,
                R.layout.welcome_slide4
        };
        addDots(0);
        makeStatusBarTransparent();
        pagerAdapter=new SliderPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(pageChangeListener);
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchSplash();
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves one page forward. On the last page (index 3), next is 4, which is not
                // below the length, so the slider ends.
                int next=getItemOffset(1);
                if (next<layouts.length){
                    viewPager.setCurrentItem(next);
                }
                else {
                    launchSplash();
                }
            }
        });
    }

}
