/*
 * Puts images into ImageViews and builds QR code bitmaps. Remote images go through the Volley
 * request queue in HttpUtils: the bitmap is set on the view in the success callback, and failures
 * are only logged. Resource images are set directly. QR codes are encoded with ZXing and painted
 * pixel by pixel into a bitmap.
 */
package com.rentelor.secretary.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * 图片工具：网络图片经 HttpUtils 的 Volley 队列加载，本地资源直接显示，以及生成二维码。
 */
public class ImageUtil {

    /**
     * Serves both as the log tag and as the Volley request tag passed to HttpUtils.loadImage.
     */
    private static final String TAG = "ImageUtil";

    /**
     * Loads the image at url into the view, decoded at most width x height. An empty url or a
     * failed load leaves the view's current image.
     */
    public static void loadImage(Context context, String url, final ImageView imageView, int width, int height) {
        if (CommonUtil.isNull(url) || imageView == null) {
            return;
        }
        HttpUtils httpUtils = HttpUtils.getHttpUtilsInstance();
        // A missing queue means HttpUtils has not been set up, so the load is dropped with a log
        // line.
        if (httpUtils == null || httpUtils.getmQueue() == null) {
            LogUtils.e(TAG, "HttpUtils is not initialised, image not loaded: " + url);
            return;
        }
        HttpUtils.loadImage(url, new Response.Listener<Bitmap>() {
            @Override
            public void onResponse(Bitmap bitmap) {
                // The view is set whenever the response arrives, so a view reused for another url
                // can still receive this url's image.
                imageView.setImageBitmap(bitmap);
            }
        }, width, height, ImageView.ScaleType.CENTER_CROP, Bitmap.Config.ARGB_8888, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.e(TAG, "图片加载失败 " + url + " : " + error);
            }
        }, TAG, 0, false);
    }

    public static void loadImage(Context context, int resId, ImageView imageView) {
        if (imageView != null) {
            imageView.setImageResource(resId);
        }
    }

    /**
     * 生成二维码：a black-on-white QR code of the text, width x height pixels; null for empty text
     * or a size of 0.
     */
    public static Bitmap createQRImage(String text, int width, int height) {
        if (CommonUtil.isNull(text) || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // UTF-8 lets non-ASCII text such as Chinese be encoded. MARGIN 1 keeps a one-module quiet
        // zone instead of ZXing's wider default.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // The fill is row-major at index y * width + x; for example, with width 200,
                    // pixel (5, 2) lands at 405. Note that matrix.get takes x first.
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            LogUtils.e("createQRImage", e);
            return null;
        }
    }
}
