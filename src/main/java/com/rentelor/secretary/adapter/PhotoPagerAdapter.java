/*
 * Supplies a ViewPager with one full-page ImageView per picture. The constructor used fixes typ,
 * and typ decides which source getCount and instantiateItem read. instantiateItem creates each
 * view, adds it to the container and returns it as the page key. isViewFromObject matches that key
 * by identity, and destroyItem removes the same view.
 */
package com.rentelor.secretary.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.rentelor.secretary.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of LargePicActivity: one picture a page, loaded from its URL, or a bundled drawable
 * when the activity's typ is not 0.
 */
public class PhotoPagerAdapter extends PagerAdapter {

    private Context context;
    private List<String> imageUrls;
    /**
     * Set only by the resource-id constructor; the URL constructor leaves it null.
     */
    private int[] imageResIds;
    /** LargePicActivity's typ: 0 URLs, any other value drawable resource ids. */
    private int typ;

    public PhotoPagerAdapter(Context context, ArrayList<String> imageUrls) {
        this.context = context;
        // A null list becomes an empty one, so getCount returns 0.
        this.imageUrls = imageUrls == null ? new ArrayList<String>() : imageUrls;
        this.typ = 0;
    }

    public PhotoPagerAdapter(Context context, int[] imageResIds, int typ) {
        this.context = context;
        this.imageResIds = imageResIds == null ? new int[0] : imageResIds;
        this.typ = typ;
    }

    @Override
    public int getCount() {
        // With typ 0 the count is the URL list's size; any other typ uses the resource array's
        // length.
        return typ == 0 ? imageUrls.size() : imageResIds.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the view itself, so an identity check is the
        // match.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setBackgroundColor(Color.BLACK);
        if (typ == 0) {
            // Decoded at most screen size.
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            ImageUtil.loadImage(context, imageUrls.get(position), imageView, metrics.widthPixels, metrics.heightPixels);
        } else {
            ImageUtil.loadImage(context, imageResIds[position], imageView);
        }
        // Added as MATCH_PARENT both ways so each picture fills the page, and FIT_CENTER then
        // scales it inside.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the ImageView that instantiateItem returned for this position.
        container.removeView((View) object);
    }
}
