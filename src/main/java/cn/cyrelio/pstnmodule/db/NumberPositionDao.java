/*
 * Copies a bundled PhoneNumber.sqlite asset to PhoneNumber.db in the app's databases folder and
 * looks up numbers and regions in it. Number lookups join tbl_Mobile, tbl_Area and tbl_Card,
 * matching the integer value of the seven-digit prefix, to get the area name and card name.
 * Province and city lists come from getProvincesAndCities, which reads every tbl_Area name, and
 * callers split each name on a space into province and city. If that table reads as empty, the
 * asset is copied again once. The singleton's database handle and recopying flag are shared across
 * calls.
 */
package cn.cyrelio.pstnmodule.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class NumberPositionDao {
    private Context context = null;
    private SQLiteDatabase sqLiteDatabase = null;
    /**
     * The asset keeps this name, while the copy on disk is named PhoneNumber.db by the
     * constructor.
     */
    private String SQLiteName = "PhoneNumber.sqlite";
    private String PhoneNumberDB;
    private static NumberPositionDao instance;
    private static final String TAG = "NumberPosition";
    /**
     * Limits the retry in getProvincesAndCities to one nested call.
     */
    private boolean recopying = false;

    private NumberPositionDao(Context context) {
        this.context = context;
        // the app's databases folder (/data/data/<package>/databases on a device)
        String destPath = context.getDatabasePath(SQLiteName).getParent() + "/";
        File file = new File(destPath);
        if(!file.exists()) {
            file.mkdir();
        }
        PhoneNumberDB = destPath + "PhoneNumber.db";
    }

    public static NumberPositionDao getInstance(Context context) {
        if(instance == null) {
            instance = new NumberPositionDao(context);
        }
        return instance;
    }

    /**
     * 将assets中的db文件复制到应用缓存目录中去
     * 1.如果存在就不需要复制
     * 2.先新建一个文件
     * 3.开流
     * 4.输入输出流copy
     * 5.关流
     */
    public void copyAssertsFileToCache() {

        // An existing file is never replaced here, whatever its size; getProvincesAndCities
        // handles an empty table by deleting the file before calling this.
        if(!new File(PhoneNumberDB).exists()) {
            try {
                FileOutputStream outputStream = new FileOutputStream(PhoneNumberDB);
                InputStream inputStream = context.getAssets().open(SQLiteName);
                byte[] buffer = new byte[1024];
                int len;
                while ((len = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, len);
                }
                inputStream.close();
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
                new File(PhoneNumberDB).delete();
            }
        }

    }

    /**
     * 拨出  查询拨出电话归属地
     */
    public String getPhoneNumberPosition(String phoneNumber) {

        // Returns null for a null number or one shorter than 7 characters, and "" when no row
        // matches or the query throws.
        if (phoneNumber == null || (phoneNumber != null && phoneNumber.length() < 7)) {
            return null;
        }
        String number = phoneNumber.substring(0, 7);
        sqLiteDatabase = SQLiteDatabase.openOrCreateDatabase(PhoneNumberDB, null);
        // CAST turns the string prefix into an integer so it compares with MobileNum, for example
        // "1381234" becomes 1381234; column 1 is the area name.
        String sqlnumber = "select tbl_mobile.MobileNum, tbl_area.Name, tbl_Card.CardName from tbl_Mobile, tbl_Area, tbl_Card where tbl_Mobile.MobileNum = CAST(? AS INTEGER) and tbl_Area.id = tbl_Mobile.AreaCode and tbl_Card.CardType = tbl_Mobile.CardType;";
        String result = "";
        Cursor cursor = null;
        try {
            cursor = sqLiteDatabase.rawQuery(sqlnumber, new String[]{number});

            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                result = cursor.getString(1);
                Log.d("NumberPosition", "号码归属地: " + result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
            sqLiteDatabase.close();
        }
        return result;
    }


    /**
     * 归属地
     * 返回 号码前7位、归属地、服务商
     */
    public List<String> getPhoneNumberDetail(String phoneNumber) {
        // Returns null for short input; otherwise the list holds prefix, formatted area name and
        // card name, or is empty when nothing matches.
        if (phoneNumber == null || (phoneNumber != null && phoneNumber.length() < 7)) {
            return null;
        }

        List<String> list = new ArrayList<>();
        String number = phoneNumber.substring(0, 7);
        sqLiteDatabase = SQLiteDatabase.openOrCreateDatabase(PhoneNumberDB, null);
        String sqlnumber = "select tbl_mobile.MobileNum, tbl_area.Name, tbl_Card.CardName from tbl_Mobile, tbl_Area, tbl_Card where tbl_Mobile.MobileNum = CAST(? AS INTEGER) and tbl_Area.Id = tbl_Mobile.AreaCode and tbl_Card.CardType = tbl_Mobile.CardType;";
        Cursor cursor = null;
        try {
            cursor = sqLiteDatabase.rawQuery(sqlnumber, new String[]{number});

            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                //手机号
                list.add(cursor.getString(0));
                //手机归属地
                list.add(cityStringFormat(cursor.getString(1)));
                //服务商
                list.add(cursor.getString(2));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
            sqLiteDatabase.close();
        }
        return list;
    }

    /**
     * Returns the first token when the first two space-separated tokens are equal, otherwise the
     * input unchanged.
     */
    public String cityStringFormat(String str) {
        String[] strings = str.split(" ");
        if(strings.length >= 2){
            if(strings[0].equals(strings[1])) {
                return strings[0];
            } else {
                return str;
            }
        } else {
            return str;
        }
    }

    /**
     * 从SQLite数据库中获取省市
     *
     */
    private List<String> getProvincesAndCities() {

        // 判断在不在，如果不在就重新copy一份
        copyAssertsFileToCache();
        List<String> list = new ArrayList<>();
        sqLiteDatabase = SQLiteDatabase.openOrCreateDatabase(PhoneNumberDB, null);
        String sqlnumber = "select * from tbl_Area";

        // Stays 0 when the query throws, which also triggers the re-copy below.
        int size = 0;
        Cursor cursor = null;
        try {
            cursor = sqLiteDatabase.rawQuery(sqlnumber, null);
            size = cursor.getCount();
            while (cursor.moveToNext()) {
                String provinces = cursor.getString(cursor.getColumnIndex("Name"));
                list.add(provinces);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
            sqLiteDatabase.close();
        }

        // 如果没有取到数据，那么重新copy一份
        if (size == 0 && !recopying) {
            // Deleting the file makes the nested call's copyAssertsFileToCache write a fresh copy,
            // and recopying stops that call from retrying again. Its list replaces this one, which
            // is still empty if the fresh copy has no rows.
            Log.d("numberPositionTag", "没有找到省市数据，重新copy一份");
            new File(PhoneNumberDB).delete();
            recopying = true;
            list = getProvincesAndCities();
            recopying = false;
        }
        return list;
    }

    /**
     * 获取省（去重）
     */
    public List<String> getProvinces() {
        // Keeps the trimmed text before the first space of each area name; going through the
        // HashSet removes duplicates, so the order follows the set rather than the table.
        List<String> list1 = getProvincesAndCities();
        List<String> list2 = new ArrayList<>();
        int length = list1.size();
        for (int i = 0; i < length; i++) {
            String s = list1.get(i);
            String[] s1 = s.split(" ");
            String province = s1[0];
            list2.add(province.trim());
        }
        HashSet<String> provinces_set = new HashSet<>(list2);
        list2.clear();
        list2.addAll(provinces_set);

        return list2;
    }

    /**
     * 获取城市列表
     */
    public List<String> getCitiesByProvinceName(String province) {
        // Keeps the second token of each area name whose first token equals the given province
        // exactly, for example "X Y" gives "Y" for province "X".
        List<String> list1 = getProvincesAndCities();
        List<String> list2 = new ArrayList<>();
        int length = list1.size();
        for (int i = 0; i < length; i++) {
            String s = list1.get(i);
            String[] s1 = s.split(" ");
            if (s1[0].equals(province)) {
                list2.add(s1[1].trim());
            }
        }
        return list2;
    }


}
