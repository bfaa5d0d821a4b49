/*
 * Copies a bundled SQLite database from the app's assets into the app's databases folder, then
 * answers lookups against its tbl_numberlocation table. It can find the region for the first seven
 * digits of a phone number, and it can list the provinces and the cities of a province.
 * getInstance keeps one instance per process. Callers run copyAssertsFileToCache before querying,
 * because each query opens the file with openOrCreateDatabase and would otherwise get a new empty
 * database. Each query opens the database, reads through a cursor and closes it again, reusing one
 * shared handle field. A fixed province array gives a list that needs no database.
 */
package cn.cyrelio.pstnmodule.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import cn.cyrelio.tool.log.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NewNumberPositionDao {
    /**
     * Used only to open the asset; the singleton keeps the first Context it was built with.
     */
    private Context context = null;
    private SQLiteDatabase sqLiteDatabase = null;
    /**
     * Serves both as the asset name and as the file name of the copy in the databases folder.
     */
    private String SQLiteName = "numlocation.db";
    private String PhoneNumberDB;
    private static NewNumberPositionDao instance;
    private String PhoneNumberOldDB;
    private static final String TAG = "NewNumberPosition";

    private NewNumberPositionDao(Context context) {
        this.context = context;
        // the app's databases folder (/data/data/<package>/databases on a device)
        String destPath = context.getDatabasePath(SQLiteName).getParent() + "/";
        File file = new File(destPath);
        if(!file.exists()) {
            file.mkdir();
        }
        PhoneNumberDB = destPath + SQLiteName;
        // Path of an earlier database file name, which copyAssertsFileToCache deletes before
        // copying.
        PhoneNumberOldDB = destPath + "numberlocation.db";

    }

    /**
     * There is no synchronization, and any Context passed after the first call is ignored.
     */
    public static NewNumberPositionDao getInstance(Context context) {
        if(instance == null) {
            instance = new NewNumberPositionDao(context);
        }
        return instance;
    }

    /**
     * 将assets中的db文件复制到应用缓存目录中去
     * 1.删除旧的db文件，过小的db文件也删除
     * 2.如果存在就不需要复制
     * 3.开流
     * 4.输入输出流copy
     * 5.关流
     */
    public void copyAssertsFileToCache() {
        File oldFile = new File(PhoneNumberOldDB);
        if(oldFile.exists()){
            oldFile.delete();
        }
        File file = new File(PhoneNumberDB);
        if(file.exists()) {
            long fileLength = file.length();
            // A copy under 1000 bytes is treated as incomplete and removed, so the existence check
            // below copies the asset again.
            if(fileLength<1000){
                LogUtil.debug("dbfiledebug","fileLength<1000");
                file.delete();
            }
        }

        // A new File is checked here because the delete above may have just removed the file.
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
                // On a read or write failure the partial file is removed, so the next call starts
                // the copy over.
                new File(PhoneNumberDB).delete();
            }
        }

    }


    /**
     * Compares only the first two space-separated tokens: "X X" gives "X", "X X Y" gives "X", and
     * "X Y" or a string with no space comes back unchanged.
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
     * 服务商  查询电话归属地
     * 返回 省、市、服务商
     */
    public List<String> getPhoneNumberDetailwithServiceProvicer(String phoneNumber) {

        // Returns null for a null number or one shorter than 7 characters, and an empty list when
        // no row matches or the query throws.
        if (phoneNumber == null || (phoneNumber != null && phoneNumber.length() < 7)) {
            return null;
        }
        List<String> list = new ArrayList<>();
        // Only the seven-digit prefix is the key, so "13812345678" is looked up as "1381234".
        String number = phoneNumber.substring(0, 7);
        sqLiteDatabase = SQLiteDatabase.openOrCreateDatabase(PhoneNumberDB, null);
        String sqlnumber = "select phone,province,city,service_provider from tbl_numberlocation where phone=?";
        Log.d("NewNumberPosition", "sqlnumber:" + sqlnumber);
        Cursor cursor = null;
        try {
            cursor = sqLiteDatabase.rawQuery(sqlnumber, new String[]{number});

            // On a match the list holds exactly three entries: province, city, service provider.
            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                //省
                list.add(cursor.getString(1));
                //市
                list.add(cursor.getString(2));
                //服务商
                list.add(cursor.getString(3));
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
     * 归属地
     * 返回 省、市、号码前7位
     */
    public List<String> getPhoneNumberDetail(String phoneNumber) {
        if (phoneNumber == null || (phoneNumber != null && phoneNumber.length() < 7)) {
            return null;
        }

        List<String> list = new ArrayList<>();
        // Returns province and city, then the matched prefix from column 0, which is the reverse
        // of the select order.
        String number = phoneNumber.substring(0, 7);
        sqLiteDatabase = SQLiteDatabase.openOrCreateDatabase(PhoneNumberDB, null);
        String sqlnumber = "select phone,province,city from tbl_numberlocation where phone=?";
        Log.d("NewNumberPosition", "sqlnumber:" + sqlnumber);
        Cursor cursor = null;
        try {
            cursor = sqLiteDatabase.rawQuery(sqlnumber, new String[]{number});

            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                //省
                list.add(cursor.getString(1));
                //市
                list.add(cursor.getString(2));
                //手机号
                list.add(cursor.getString(0));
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
     * Static list in a fixed order, independent of the database contents.
     */
    static String[] provinces = {
            "北京", "上海", "天津", "重庆", "湖北", "河北", "山西", "河南", "辽宁",
            "吉林", "黑龙江", "内蒙古", "江苏", "安徽", "浙江", "福建", "山东",
            "湖南", "广东", "广西", "江西", "四川", "贵州", "云南", "西藏", "海南", "陕西", "甘肃",
            "宁夏", "青海","新疆"
    };

    public List<String> getProvincesListFixed(){
        // Arrays.asList gives a fixed-size view of the static array, so add and remove throw
        // UnsupportedOperationException.
        return Arrays.asList(provinces);
    }

    public List<String> getProvincesList(){
        List<String> list = new ArrayList<>();
        sqLiteDatabase = SQLiteDatabase.openOrCreateDatabase(PhoneNumberDB, null);
        // The group by yields one row per distinct province name.
        String sqlnumber = "select province from tbl_numberlocation group by province order by city_code";
        Cursor cursor = sqLiteDatabase.rawQuery(sqlnumber, null);
        if(cursor == null){
            return list;
        }
        LogUtil.error(TAG,"cursor:" + cursor.getCount());
        if(cursor.getCount()>0){
            // A fresh cursor sits before the first row, so moveToNext visits every row, starting
            // with the first.
            while (cursor.moveToNext()){
                String provinces = cursor.getString(cursor.getColumnIndex("province"));
                LogUtil.error(TAG,"provinces:" + provinces);
                list.add(provinces);
            }
        }
        cursor.close();
        sqLiteDatabase.close();
        return list;

    }

    public List<String> getCitiesByProvinceName(String provincesName){
        List<String> list = new ArrayList<>();
        sqLiteDatabase = SQLiteDatabase.openOrCreateDatabase(PhoneNumberDB, null);
        // Gives one entry per distinct city of the given province; an unknown province yields an
        // empty list.
        String sqlnumber = "select city from tbl_numberlocation where province = ? group by city order by city_code asc";
        Cursor cursor = null;
        cursor = sqLiteDatabase.rawQuery(sqlnumber, new String[]{provincesName});
        if(cursor == null){
            return list;
        }
        if(cursor.getCount()>0){
            while (cursor.moveToNext()){
                String city = cursor.getString(cursor.getColumnIndex("city"));
                LogUtil.error(TAG,"city:" + city);
                list.add(city);
            }
        }
        cursor.close();
        sqLiteDatabase.close();
        return list;
    }

}
