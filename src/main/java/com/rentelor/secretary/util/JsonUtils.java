/*
 * Holds the Gson instances the app shares: a plain one used by every fromJson and toJson helper,
 * one that reads and writes Date as epoch milliseconds, and one that writes Date as a formatted
 * string but reads it from milliseconds. init() builds each of them once under the class lock and
 * must run before the parsing helpers, which read commonGson directly. The date pattern is read
 * when init() builds dateFormatGson, so a later setCommonDateFormat changes only the per-call
 * toJsonUserDataFormat(T).
 */
package com.rentelor.secretary.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

public class JsonUtils {
    /** 使用谷歌Json解析Json */
    private static volatile Gson commonGson;
    /** 时间格式化 */
    private static volatile Gson dateFormatGson;
    /** 时间格式化,都是变成毫秒数 */
    public static Gson dateFormatGson2;
    /** 普通时间格式化样式 */
    private static String commonDateFormat = "yyyy-MM-dd HH:mm:ss";

    public static void init() {
        // The outer lock already serialises the whole method, so each null check runs once per
        // field, and repeated calls leave the existing instances untouched.
        synchronized (JsonUtils.class) {
            /** 双重检查锁模式（DCL） */
            if (commonGson == null) {
                synchronized (JsonUtils.class) {
                    if (commonGson == null) {
                        commonGson = new Gson();
                    }
                }
            }

            //带时间格式化
            if (dateFormatGson2 == null) {
                synchronized (JsonUtils.class) {
                    if (dateFormatGson2 == null) {
                        GsonBuilder commonGsonBuilder = new GsonBuilder();
                        // A serializer and a deserializer are registered for Date separately; Gson
                        // keeps both, so writing goes through DateSerializer2 and reading through
                        // DateDeserializer2.
                        commonGsonBuilder.registerTypeAdapter(Date.class,
                                new DateSerializer2()).setDateFormat(DateFormat.LONG);
                        commonGsonBuilder.registerTypeAdapter(Date.class,
                                new DateDeserializer2()).setDateFormat(DateFormat.LONG);
                        dateFormatGson2 = commonGsonBuilder.create();
                    }
                }
            }

            if (dateFormatGson == null) {
                synchronized (JsonUtils.class) {
                    if (dateFormatGson == null) {
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        // The pattern is read now, so changing commonDateFormat later does not
                        // reach this Gson.
                        final DateSerializer dateSerializer = new DateSerializer(commonDateFormat);
                        gsonBuilder.registerTypeAdapter(Date.class, new JsonSerializer<Date>() {
                            @Override
                            public JsonElement serialize(Date src, Type typeOfSrc,
                                                         JsonSerializationContext context) {
                                // Turns the Date into its millisecond value and formats that
                                // through DateSerializer with the pattern read above.
                                return dateSerializer.serialize(src.getTime(), typeOfSrc, context);
                            }
                        }).setDateFormat(DateFormat.LONG);
                        gsonBuilder.registerTypeAdapter(Date.class,
                                new DateDeserializer()).setDateFormat(DateFormat.LONG);
                        dateFormatGson = gsonBuilder.create();
                    }
                }
            }
        }
    }

    /** 日期格式的序列化 */
    public static class DateSerializer implements JsonSerializer<Long> {
        /**
         * Pattern handed to DateUtils.formatDate for every value written.
         */
        String dateFormatString;

        DateSerializer(String dateFormatString) {
            this.dateFormatString = dateFormatString;
        }
        @Override
        public JsonElement serialize(Long src, Type typeOfSrc,
                                     JsonSerializationContext context) {
            return new JsonPrimitive(DateUtils.formatDate(new Date(src),
                    dateFormatString));
        }
    }

    /** 日期格式的序列化 */
    public static class DateSerializer2 implements JsonSerializer<Date> {

        @Override
        public JsonElement serialize(Date src, Type typeOfSrc,
                                     JsonSerializationContext context) {
            // Writes the raw millisecond count; for example, a Date 1500 ms after the epoch
            // becomes 1500.
            return new JsonPrimitive(src.getTime());
        }
    }

    /** 日期的反序列化 */
    public static class DateDeserializer implements JsonDeserializer<Date> {
        @Override
        public Date deserialize(JsonElement json, Type typeOfT,
                                JsonDeserializationContext context) throws JsonParseException {
            // Expects a JSON number of milliseconds; an element that is not a primitive makes
            // getAsJsonPrimitive throw.
            return new Date(json.getAsJsonPrimitive().getAsLong());
        }
    }

    /** 日期的反序列化 */
    public static class DateDeserializer2 implements JsonDeserializer<Date> {
        @Override
        public Date deserialize(JsonElement json, Type typeOfT,
                                JsonDeserializationContext context) throws JsonParseException {
            return new Date(json.getAsJsonPrimitive().getAsLong());
        }
    }

    /**
     * 解析成List
     * @param json
     * @param typeOfT  targetType 目标对象的类类[不是Account.class]
     * 调用：List<Purchase> purchases = (List<Purchase>)fromJson(tt,new TypeToken<List<Purchase>>(){}.getType());
     * @return
     */
    public static <T> ArrayList<T> fromJsonToList(String json, Type typeOfT) {
        // Returns whatever Gson builds for typeOfT; this fits the ArrayList return type when
        // typeOfT is a List or ArrayList type, because Gson fills those with an ArrayList.
        return commonGson.fromJson(json, typeOfT);
    }

    /**
     * 将json数据解析成相应的映射对象
     */
    public static <T> T fromJson(String json, Class<T> classOfT) {
        // Uses the plain Gson, so Date fields get Gson's default date handling, not the adapters
        // above.
        return commonGson.fromJson(json, classOfT);
    }

    /**
     * 将json数据解析成都相应的映射对象
     * @return
     */
    public static <T> T fromJson(String json, Type typeOfT) {
        return commonGson.fromJson(json, typeOfT);
    }

    /**
     * 将对象转换成json格式
     *
     * @param srcObject
     * @return String
     */
    public static <T> String toJson(T srcObject) {
        return commonGson.toJson(srcObject);
    }

    /**
     * 将Object转成json格式化,可以定义日期的格式 方法重载
     * @param srcObject
     * @return
     */
    public static <T> String toJsonUserDataFormat(T srcObject, String dateFormat) {
        // A new Gson is built on each call, and dateFormat applies to its Date fields.
        Gson gson = new GsonBuilder().setDateFormat(dateFormat).create();
        return gson.toJson(srcObject);
    }

    /**
     * 统一格式的json
     * @param srcObject
     * @return
     */
    public static <T> String toJsonUserDataFormat(T srcObject) {
        // Reads commonDateFormat at call time, so setCommonDateFormat takes effect here at once.
        Gson gson = new GsonBuilder().setDateFormat(commonDateFormat).create();
        return gson.toJson(srcObject);
    }

    /** 获取到gson */
    public static Gson getCommonGson() {
        return commonGson;
    }

    /** 获取到gson,此gson支持了时间的序列化与反序列化 */
    public static Gson getDateFormatGson() {
        // Null until init() has run.
        return dateFormatGson;
    }

    public static String getCommonDateFormat() {
        return commonDateFormat;
    }

    /** 设置全局统一的日期格式 */
    public static void setCommonDateFormat(String commonDateFormat) {
        JsonUtils.commonDateFormat = commonDateFormat;
    }
}
