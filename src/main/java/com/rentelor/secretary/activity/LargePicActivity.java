/*
 * Full-screen image browser that pages either through a list of image URLs or through an array of
 * drawable resource ids. The "typ" extra chooses the source, and the "page" extra gives the
 * starting page. onCreate reads the extras through initData before calling super.onCreate.
 * bindDataToView then installs the matching adapter, keeps currentPageIndex in step with swipes
 * and writes the "n/size" hint. The more button gets this listener, but onClick reacts only to
 * back.
 */
package com.rentelor.secretary.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.rentelor.secretary.R;
import com.rentelor.secretary.adapter.PhotoPagerAdapter;
import com.rentelor.secretary.util.LogUtils;

import java.util.ArrayList;

public class LargePicActivity extends BaseActivity implements View.OnClickListener {
    private int currentPageIndex = 0;
    TextView pageNumHint;
    ViewPager viewPager;
    private ArrayList<String> imageUrls;
    // 0显示url(默认)，其他显示资源图片
    private int typ = 0;
    private int[] imageUrls2;
    /**
     * Number of images in whichever source typ selects; used as the denominator of the page hint.
     */
    private int size = 0;
    ImageButton backBtn;
    ImageButton moreBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        initData();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_browse);
    }

    @Override
    public void initData() {
        super.initData();

        // 当前图片页码
        currentPageIndex = getIntent().getIntExtra("page", 0);
        // 区别显示url还是显示资源图片
        typ = getIntent().getIntExtra("typ", 0);
        // Any non-zero typ means resource ids, which are read as an int array under the same
        // "imageUrls" key. Either way the extra must be present, because its size is read straight
        // away.
        if (typ == 0) {
            //显示url
            imageUrls = getIntent().getStringArrayListExtra("imageUrls");
            LogUtils.d("******* " + JSON.toJSONString(imageUrls));
            size = imageUrls.size();
        } else {
            //显示资源图片
            imageUrls2 = getIntent().getIntArrayExtra("imageUrls");
            size = imageUrls2.length;
        }


    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void bindDataToView() {
        super.bindDataToView();
        backBtn.setOnClickListener(this);
        moreBtn.setOnClickListener(this);
        //设置适配器
        if (typ == 0) {
            viewPager.setAdapter(new PhotoPagerAdapter(this, imageUrls));
        } else {
            viewPager.setAdapter(new PhotoPagerAdapter(this, imageUrls2, 2));
        }
        //viewpager状态监听
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPageIndex = position;
                // Passing 0 only rewrites the hint, because the pager is already on the selected
                // page.
                changePageNumHint(0);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Passing 1 writes the hint and also jumps, without animation, to the page taken from the
        // intent, so the browser opens on the requested image.
        changePageNumHint(1);
    }

    /**
     * 修改当前页码提示
     *
     * @param setCurrent 若为1就设置当前页面
     */
    private void changePageNumHint(int setCurrent) {
        //修改当前页码提示
        pageNumHint.setText(currentPageIndex + 1 + "/" + size);
        if (setCurrent == 1) {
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
