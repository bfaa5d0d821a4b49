/*
 * Wraps one shared Volley RequestQueue behind static helpers that build GET, form POST, raw-body
 * POST and DELETE string requests, load images and cancel requests. Call getInstance() first and
 * then init(context), because every static helper reads httpUtilsInstance.mQueue. Each send helper
 * tags its request with a new one-entry map {tag: intTag}. The cancel methods find requests by
 * that map's String key, by its int value or by its contents. The retry policies allow zero
 * retries, so each request is tried once within its timeout.
 */
package com.rentelor.secretary.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v4.util.LruCache;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class HttpUtils {
    /**
     * Volley queue used by every static send, image and cancel helper; it stays null until
     * init(context) runs.
     */
    private volatile RequestQueue mQueue;
    /**
     * Requests walked by the non-cancel-all branches of cancelAll(boolean, Objects) and
     * cancelAll(String, boolean, Object); clean() empties it without cancelling anything.
     */
    private volatile List<Request> httpRequestQueue;
    private static volatile HttpUtils httpUtilsInstance;

    /**
     * 单例模式创建对象(双重锁)
     * @return
     */
    public static synchronized HttpUtils getInstance() {
        // The object is created at most once, but only init(context) gives it a queue, so init
        // must follow before any request is sent.
        if (httpUtilsInstance == null) {
            synchronized (HttpUtils.class) {
                if (httpUtilsInstance == null) {
                    httpUtilsInstance = new HttpUtils();
                }
            }
        }
        return httpUtilsInstance;
    }

    /**
     *
     * @param url
     * @param listener
     * @param errorListener
     * @param header 请求头
     * @param params get请求参数
     * @param tag tagKey:用于取消对应的单次操作。
     * @param intTag intTag:用于取消一组操作。
     * @param isShouldCache
     */
    public static void httpGet(String url, Response.Listener<String> listener, Response.ErrorListener errorListener, Map<String, String> header, Map<String, String> params, String tag, int intTag, boolean isShouldCache) {
        // Long-timeout variant: it passes isShortTimeOut as false, which gives a single 15 s
        // attempt.
        httpGetEx(url, listener, errorListener, header, params, tag, intTag, isShouldCache, false);
    }

    /**
     *
     * @param url
     * @param listener
     * @param errorListener
     * @param header 请求头
     * @param params get请求参数
     * @param tag tagKey:用于取消对应的单次操作。
     * @param intTag intTag:用于取消一组操作。
     * @param isShouldCache
     * @param isShortTimeOut:true使用5秒超时，false则使用15秒超时
     */
    public static void httpGetEx(String url, Response.Listener<String> listener, Response.ErrorListener errorListener, final Map<String, String> header, Map<String, String> params, String tag, int intTag, boolean isShouldCache, boolean isShortTimeOut) {
        LogUtils.i(intTag + " 调取的接口地址是:" + url + "，String TAG:-->" + tag + "int tag:-->" + intTag);
        LogUtils.d(intTag + " 请求方式是Get,请求地址:" + HttpUtils.getUrlWithParams(url, params));
        // Query parameters are folded into the URL by getUrlWithParams; the GET carries no body.
        StringRequest request = new StringRequest(com.android.volley.Request.Method.GET, HttpUtils.getUrlWithParams(url, params), listener, errorListener) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Without caller headers Volley's default header map is used; a non-null map
                // replaces it entirely and is not merged with it.
                if (header == null){
                    return super.getHeaders();
                }
                return header;
            }
        };
        // 数据标识 数字标识
        Map<String, Integer> map = new HashMap<>(16);
        // cancel(int) matches requests by this map's value, and the String-key cancel methods
        // match them by its key.
        map.put(tag, intTag);
        request.setTag(map);
        request.setShouldCache(isShouldCache);
        // 设置请求过期时间 还有请求重试次数
        if (isShortTimeOut) {
            // 5000 ms timeout and 0 retries means one attempt, and the backoff multiplier is never
            // applied.
            request.setRetryPolicy(new DefaultRetryPolicy(5000, 0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy(15000, 0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        }
        // Throws NullPointerException if getInstance() and init(context) have not run first.
        httpUtilsInstance.mQueue.add(request);
    }

    public static void httpPost(String url, Response.Listener<String> listener, Response.ErrorListener errorListener, final Map<String, String> params, final Map<String, String> header, String tag, int intTag, boolean isShouldCache) {
        // Form POST: Volley's default body encodes the map from getParams() as
        // application/x-www-form-urlencoded, and the getBody override below just returns that
        // default.
        StringRequest request = new StringRequest(Request.Method.POST, url, listener, errorListener) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                if (header == null) {
                    return super.getHeaders();
                } else {
                    return header;
                }
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // A null map falls back to Volley's default, which gives a request with no body.
                if (params == null) {
                    return super.getParams();
                } else {
                    return params;
                }
            }

            @Override
            public byte[] getBody() throws AuthFailureError {
                return super.getBody();
            }
        };
        // 数据标识 数字标识
        Map<String, Integer> map = new HashMap<>(16);
        map.put(tag, intTag);
        request.setTag(map);
        request.setShouldCache(isShouldCache);
        // 设置请求过期时间 还有请求重试次数
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        httpUtilsInstance.mQueue.add(request);
    }

    /**
     * Sends a caller-built string body, usually JSON, after logging the URL, the headers (through
     * fastjson) and the body.
     */
    public static void postBodyData(String url, Response.Listener<String> listener, Response.ErrorListener errorListener,
                                    final String bodyData, final Map<String, String> header, final String bodyContentType, String tag, int intTag, boolean isShouldCache) {
        LogUtils.d("调取的接口地址是:" + url + "，String TAG:-->" + tag + ", int tag:-->" + intTag);
        LogUtils.i("请求方式是 Post,请求header:" + JSON.toJSONString(header));
        LogUtils.i("请求方式是 Post,请求Body:" + bodyData);
        StringRequest request = new StringRequest(Request.Method.POST, url, listener, errorListener) {
            @Override
            public String getBodyContentType() {
                // A content type that CommonUtil.isNull treats as present replaces Volley's
                // default form content type.
                if (!CommonUtil.isNull(bodyContentType)) {
                    return bodyContentType;
                } else {
                    return super.getBodyContentType();
                }
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Without caller headers a JSON default set is sent, with LinkedHashMap keeping
                // the order Charset, Accept-Encoding, Content-Type; a supplied map is sent as it
                // is, with none of these added.
                if (header == null) {
                    Map<String, String> params = new LinkedHashMap<String, String>();
                    params.put("Charset", "UTF-8");
                    params.put("Accept-Encoding", "gzip,deflate");
                    params.put("Content-Type", "application/json");
                    return params;
                } else {
                    return header;
                }
            }

            // bodyData.getBytes() uses the platform default charset, which is UTF-8 on Android; an
            // empty body falls back to Volley's form encoding of getParams(), which this class
            // does not override, so no body is sent.
            @Override
            public byte[] getBody() throws AuthFailureError {
                //由于使用null,后期有可能导致空指针,所以需要进行非空判断
                return CommonUtil.isNull(bodyData) ? super.getBody() : bodyData.getBytes();
            }
        };
        // 数据标识 数字标识
        Map<String, Integer> map = new HashMap<>(16);
        map.put(tag, intTag);
        request.setTag(map);
        request.setShouldCache(isShouldCache);
        // 设置请求过期时间 还有请求重试次数
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        httpUtilsInstance.mQueue.add(request);
    }

    public static void httpDelete(String url, Response.Listener<String> listener, Response.ErrorListener errorListener, Map<String, String> params, final Map<String, String> header, String tag, int intTag, boolean isShouldCache) {
        // DELETE puts its params in the query string, as GET does, not in a body.
        StringRequest request = new StringRequest(Request.Method.DELETE, HttpUtils.getUrlWithParams(url, params), listener, errorListener) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                if (header == null) {
                    return super.getHeaders();
                }
                return header;
            }
        };
        // 数据标识 数字标识
        Map<String, Integer> map = new HashMap<>(16);
        map.put(tag, intTag);
        request.setTag(map);
        request.setShouldCache(isShouldCache);
        // 设置请求过期时间 还有请求重试次数
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        httpUtilsInstance.mQueue.add(request);
    }

    /**
     * 封装get参数
     * @param url
     * @param map
     * @return
     */
    public static String getUrlWithParams(String url, Map<String, String> map) {
        // A null or empty map returns the URL unchanged, with no trailing '?'.
        if (map == null || map.size() == 0) {
            return url;
        }
        // Builds "&key=value" pairs in map iteration order; only values are URL-encoded, so spaces
        // become '+', and keys are appended raw.
        StringBuilder sb = new StringBuilder();
        Iterator<String> iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            try {
                sb.append("&").append(key).append("=")
                        .append(URLEncoder.encode((String) map.get(key), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                LogUtils.e(e.toString());
                return url;
            } catch (Exception e) {
                // Any failure, including a null value reaching URLEncoder.encode, drops every
                // parameter and returns the bare URL.
                LogUtils.e(e.toString());
                return url;
            }
        }
        if (url.contains("?")) {
            url += sb.toString();
        } else {
            url += sb.replace(0, 1, "?").toString();
        }

        return url;
    }

    /**
     * 取消对应的单次操作。
     * @param tag
     */
    public static void cancel(final int tag) {
        // Requests whose tag is this exact object are cancelled, and so are requests whose
        // {tag: intTag} map holds this int tag.
        httpUtilsInstance.mQueue.cancelAll(tag);
        httpUtilsInstance.mQueue.cancelAll(new RequestQueue.RequestFilter() {
            @Override
            public boolean apply(Request<?> request) {
                // Example: cancel(3) matches {list=3} and {detail=3} but not {list=4}, because
                // containsValue compares the boxed Integer with equals.
                return request.getTag() instanceof Map && ((Map) request.getTag()).containsValue(tag);
            }
        });
    }

    /**
     * 根据request tag 批量取消请求队列
     * @param tag
     */
    public static void cancel(Objects tag) {
        // Volley cancels the queued requests whose tag is this same object, compared by identity.
        httpUtilsInstance.mQueue.cancelAll(tag);
    }

    /**
     * 全部取消
     * @param activity
     */
    public static void cancelAll(Activity activity) {
        // Matches only requests tagged with this exact Activity instance, compared by identity.
        httpUtilsInstance.mQueue.cancelAll(activity);
    }

    /**
     * 全部取消
     * @param fragment
     */
    public static void cancelAll(Fragment fragment) {
        // Matches only requests tagged with this exact Fragment instance, compared by identity.
        httpUtilsInstance.mQueue.cancelAll(fragment);
    }

    /**
     * 取消一组操作。
     * @param isCancelAll
     * @param tag
     */
    public static void cancelAll(boolean isCancelAll, Objects tag) {
        // true cancels by identity with tag; false cancels every request in the tracked list
        // whatever its tag.
        if (isCancelAll) {
            httpUtilsInstance.mQueue.cancelAll(tag);
        } else {
            if (httpUtilsInstance != null && httpUtilsInstance.httpRequestQueue.size() > 0) {
                for (Request request : httpUtilsInstance.httpRequestQueue) {
                    request.cancel();
                }
            }
        }
    }

    /**
     * 取消对应的单次操作。
     * @param queue
     * @param requestQueue
     * @param tag
     * @param isCancelAll
     * @param object
     */
    public static void cancel(RequestQueue queue, List<Request> requestQueue, String tag, boolean isCancelAll, Object object) {
        // With isCancelAll the object is the identity tag to cancel and requestQueue is ignored;
        // otherwise the tag map of each listed request is searched for the String key tag.
        if (isCancelAll) {
            queue.cancelAll(object);
        } else {
            if (httpUtilsInstance != null && requestQueue.size() > 0) {
                for (Request request : requestQueue) {
                    // 增加在同一个页面多次进接口的情况也能单独取消
                    if (request != null) {
                        // Each listed request must carry a HashMap tag, as the send helpers set;
                        // any other tag type throws ClassCastException here.
                        final HashMap tagMap = (HashMap) request.getTag();
                        Set set = tagMap.keySet();
                        for (String key : (Set<String>) set) {
                            if (key.equals(tag)) {
                                // 取消同一Tag标识的请求
                                queue.cancelAll(tagMap);
                                // The filter compares with equals, so it matches maps that are
                                // different objects but hold the same content. Example: two calls
                                // tagged "list"/1 each get their own {list=1}. The identity cancel
                                // above reaches one of them; this filter reaches both. A {list=2}
                                // request is left alone. A queued request with a null tag is
                                // never matched.
                                queue.cancelAll(new RequestQueue.RequestFilter() {
                                    @Override
                                    public boolean apply(Request<?> request) {
                                        if (!request.isCanceled() && tagMap.equals(request.getTag())) {
                                            return true;
                                        }
                                        return false;
                                    }
                                });
                                // Also cancels the listed request object itself, which covers a
                                // request the queue-wide matches did not reach.
                                if (request != null && !request.isCanceled()) {
                                    request.cancel();
                                }
                                // This only clears the loop variable; the list still holds the
                                // request.
                                request = null;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 取消对应的单次操作。
     * @param tag
     * @param isCancelAll
     * @param object
     */
    public static void cancelAll(String tag, boolean isCancelAll, Object object) {
        // Same search as cancel(RequestQueue, List, ...), but over the singleton's queue and its
        // tracked list.
        if (isCancelAll) {
            httpUtilsInstance.mQueue.cancelAll(object);
        } else {
            if (httpUtilsInstance != null && httpUtilsInstance.httpRequestQueue.size() > 0) {
                for (Request request : httpUtilsInstance.httpRequestQueue) {
                    // 增加在同一个页面多次进接口的情况也能单独取消
                    if (request != null) {
                        final HashMap tagMap = (HashMap) request.getTag();
                        Set set = tagMap.keySet();
                        for (String key : (Set<String>) set) {
                            if (key.equals(tag)) {
                                // 取消同一Tag标识的请求
                                httpUtilsInstance.mQueue.cancelAll(tagMap);
                                httpUtilsInstance.mQueue.cancelAll(new RequestQueue.RequestFilter() {
                                    @Override
                                    public boolean apply(Request<?> request) {
                                        if (!request.isCanceled() && tagMap.equals(request.getTag())) {
                                            return true;
                                        }
                                        return false;
                                    }
                                });
                                if (!request.isCanceled()) {
                                    request.cancel();
                                }
                                request = null;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Must run once, after getInstance() and before any static helper; Volley.newRequestQueue
     * creates and starts the queue, and the tracked list starts empty.
     */
    public void init(Context context) {
        mQueue = Volley.newRequestQueue(context);
        httpRequestQueue = new ArrayList<>();
    }

    public static HttpUtils getHttpUtilsInstance() {
        return httpUtilsInstance;
    }

    /**
     * Replaces the singleton that every static helper uses, so the replacement must already hold
     * its own mQueue.
     */
    public static void setHttpUtilsInstance(HttpUtils httpUtilsInstance) {
        HttpUtils.httpUtilsInstance = httpUtilsInstance;
    }

    public RequestQueue getmQueue() {
        return mQueue;
    }

    public void setmQueue(RequestQueue mQueue) {
        this.mQueue = mQueue;
    }

    public List<Request> getHttpRequestQueue() {
        return httpRequestQueue;
    }

    public void setHttpRequestQueue(List<Request> httpRequestQueue) {
        this.httpRequestQueue = httpRequestQueue;
    }

    public static void loadImage(String url, ImageLoader.ImageListener listener, int maxWidth, int maxHeight) {
        // Each call builds a new ImageLoader with a new BitmapCache, so the memory cache belongs
        // to this loader only.
        ImageLoader imageLoader = new ImageLoader(httpUtilsInstance.mQueue,
                new BitmapCache());
        // Both limits at zero means no size limit; otherwise the bitmap is decoded to fit within
        // the given bounds.
        if (maxWidth == 0 && maxHeight == 0) {
            imageLoader.get(url, listener);
        } else {
            imageLoader.get(url, listener, maxWidth, maxHeight);
        }
    }

    public static void loadImage(String url, Response.Listener<Bitmap> listener, int maxWidth,
                                 int maxHeight, ImageView.ScaleType scaleType, Bitmap.Config decodeConfig, Response.ErrorListener listener2, String tag, int tagInt, boolean bl) {
        // The ImageRequest goes straight to the queue, skipping BitmapCache, and is tagged like
        // the string requests so the cancel helpers can reach it.
        ImageRequest request = new ImageRequest(url, listener, maxWidth, maxHeight, scaleType,
                decodeConfig, listener2);
        Map<String, Integer> map = new HashMap<>(16);
        map.put(tag, tagInt);
        request.setTag(map);
        httpUtilsInstance.mQueue.add(request);
    }

    /**
     * Memory cache for ImageLoader that evicts the least recently used bitmaps once their total
     * size passes the limit.
     */
    private static class BitmapCache implements ImageLoader.ImageCache {
        private LruCache<String, Bitmap> cache;

        public BitmapCache() {
            // 8 * 1024 * 1024 = 8,388,608 bytes. A 1080x1920 ARGB_8888 bitmap has 4320 row bytes *
            // 1920 rows = 8,294,400 bytes, so about one image of that size fits.
            int maxSize = 8 * 1024 * 1024;
            cache = new LruCache<String, Bitmap>(maxSize) {
                @Override
                protected int sizeOf(String key, Bitmap bitmap) {
                    // Sizes entries in bytes to match maxSize; without this override LruCache
                    // would count each entry as one unit.
                    return bitmap.getRowBytes() * bitmap.getHeight();
                }
            };
        }

        @Override
        public Bitmap getBitmap(String url) {
            return cache.get(url);
        }

        @Override
        public void putBitmap(String url, Bitmap bitmap) {
            cache.put(url, bitmap);
        }
    }

    public static void clean() {
        // Empties the tracked list only; requests already in mQueue keep running.
        httpUtilsInstance.httpRequestQueue.clear();
    }
}
