/*
 * Full-screen pager for a set of images, given either as URL strings or as drawable resource ids
 * depending on the typ extra. initData reads the start page, typ and images from the intent and
 * stores their count. bindDataToView gives the pager a PhotoPagerAdapter built for that kind of
 * source, jumps to the start page, and keeps a one-based page label in step as the user swipes.
 */
package com.rentelor.secretary.act;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.rentelor.secretary.R;
import com.rentelor.secretary.activity.BaseTelephoneActivity;
import com.rentelor.secretary.adapter.PhotoPagerAdapter;
import com.rentelor.secretary.util.LogUtils;

import java.util.ArrayList;

/**
 * 大图展示
 */
public class LargePicActivity extends BaseTelephoneActivity implements View.OnClickListener {

    /**
     * Package-visible so the ViewBinder in this package can assign them.
     */
    TextView pageNumHint;
    ViewPager viewPager;
    ImageButton backBtn;
    ImageButton moreBtn;

    private ArrayList<String> imageUrls;
    private int[] intImageUrls;
    /**
     * 当前显示的图片下标
     */
    private int currentPageIndex = 0;

    private int typ = 0;//0 url  1 drawable

    /**
     * Number of images, used as the denominator of the page label.
     */
    private int size = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initData is called before super.onCreate and before the layout is set.
        initData();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_browse);
    }

    public void initData() {
        super.initData();
        // page and typ both default to 0. Both kinds of images share the key imageUrls, read as a
        // string list or as an int array depending on typ.
        currentPageIndex = getIntent().getIntExtra("page", 0);
        typ = getIntent().getIntExtra("typ", 0);
        if (typ == 0) {
            imageUrls = getIntent().getStringArrayListExtra("imageUrls");
            LogUtils.d("******* " + JSON.toJSONString(imageUrls));

            size = imageUrls.size();
        } else {
            intImageUrls = getIntent().getIntArrayExtra("imageUrls");
            size = intImageUrls.length;
        }
    }

    public void initView() {
        super.initView();
    }

    public void bindDataToView() {
        super.bindDataToView();

        backBtn.setOnClickListener(this);
        moreBtn.setOnClickListener(this);

        if (typ == 0) {
            viewPager.setAdapter(new PhotoPagerAdapter(this, imageUrls));
        } else {
            viewPager.setAdapter(new PhotoPagerAdapter(this, intImageUrls, 2));
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int arg0) {
                currentPageIndex = arg0;
                changePageNumHint(0);
            }
        });

        // The first call uses state 1, so it sets the label and also moves the pager to the start
        // page.
        changePageNumHint(1);

    }

    /**
     * state==0 是操作ViewPage滑动    state==1 是第一次初始化
     *
     * @param state
     */
    private void changePageNumHint(int state) {

        // Shows the one-based position over the total; for example, index 2 of 5 images reads 3/5.
        // With state 1 it also jumps to that page without animation.
        pageNumHint.setText((currentPageIndex + 1) + "/" + size);

        if (state == 1) {
            viewPager.setCurrentItem(currentPageIndex, false);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            onBackPressed();
        }
    }

}
