/*
 * Runs a three-page intro in a ViewPager whose selected page drives a step indicator and a start
 * button. The back key does nothing here, so the finish text or the start button is the only
 * in-app way onward. Either one stores the app's version name under itself as key in SPUtils and
 * moves on to LoginContainerActivity.
 */
package com.quavibex.business.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenberex.base.baselibs.base.BaseActivity;
import com.fenberex.base.baselibs.utils.AndroidUtil;
import com.fenberex.base.baselibs.utils.SPUtils;
import com.quavibex.business.R;
import com.quavibex.business.ui.adapter.WelPageAdapter;

public class WelcomePageActivity extends BaseActivity {

    public ViewPager viewPager;
    public RadioGroup stepIndicator;
    public TextView finishTxt;
    public TextView startBtn;
    /**
     * Three image resource ids, in page order.
     */
    public static int srcIds[] = new int[]{R.mipmap.wel_1,R.mipmap.wel_2,R.mipmap.wel_3};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_page);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    public void onBackPressed() {

    }

    public void initView() {
        // Step one is checked up front, because onPageSelected does not fire for the initial page.
        stepIndicator.check(R.id.step_1);
        viewPager.setAdapter(new WelPageAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pages 0 and 1 show the indicator and hide the start button; page 2, the last,
                // swaps them so only the start button shows. Any other position changes nothing.
                switch (position){
                    case 0:
                        stepIndicator.check(R.id.step_1);
                        startBtn.setVisibility(View.GONE);
                        stepIndicator.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        stepIndicator.check(R.id.step_2);
                        startBtn.setVisibility(View.GONE);
                        stepIndicator.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        stepIndicator.check(R.id.step_3);
                        startBtn.setVisibility(View.VISIBLE);
                        stepIndicator.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    public void initData() {

    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finishTxt:
            case R.id.startBtn:
                // The version name is written as both key and value; for example, a version name
                // 2.1 is stored as key 2.1 with value 2.1.
                String version = AndroidUtil.getVerName(this);
                SPUtils.put(WelcomePageActivity.this,version,version);
                Intent intent = new Intent(WelcomePageActivity.this,LoginContainerActivity.class);
                startActivity(intent);
                // finish removes the intro, so going back from the login screen does not return
                // here.
                finish();
                break;
        }
    }
}
