/*
 * Gathers device facts: hardware and build strings from Build, screen metrics, memory and storage
 * sizes as readable text, CPU details from /proc/cpuinfo, and phone and network identifiers.
 * getDeviceId is the main identifier path. It returns the value cached in SharedConfig under
 * UNIQUE_DEVICE_ID if there is one. Otherwise it tries getImeiOrMeid for an IMEI, then for a MEID,
 * then the Ethernet MAC from getMac, then a MAC read from a config file by readFileTxt, and caches
 * the result. getImeiOrMeid picks its source by SDK level and uses getMinOne to choose one value
 * when two SIM slots or two property entries report. Every member is static and the private
 * constructor prevents instances.
 */
package cn.cyrelio.tool.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.util.Log;

import cn.cyrelio.tool.log.LogUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.RandomAccessFile;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

/**
 * 设备相关信息获取
 */
public class DeviceInfoUtils {

    private DeviceInfoUtils() {
    }

    /**
     * Maps null to the empty string, so the Build getters that use it never return null.
     */
    private static String trim(String src) {
        if (src == null) {
            return "";
        } else {
            return src.trim();
        }
    }

    /**
     * Subcription IMEI
     *
     * @return Subcription IMEI
     */
    public static String getImei(Context context) {
        // If the model name contains either of two specific model substrings, the ID comes from
        // the eth0 MAC instead of telephony. On other devices READ_PHONE_STATE must be granted; if
        // it is not, the method returns null rather than an empty string.
        String str = android.os.Build.MODEL;
        String devicesid = "";//imei
        if (!TextUtils.isEmpty(str) && (str.contains("HCD979TSD-M") || str.contains("HCD978"))) {
            devicesid = getMac();
        } else {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
            devicesid = telephonyManager.getDeviceId();
        }
        Log.v("==DeviceInfo", "区分HCD979TSD-M和HCD979TSD、HCD978 devicesid:" + devicesid);
        return devicesid;
    }

    public static String getMac() {
        String str;
        String macSerial = null;
        try {
            // Runs cat in a child process to read the eth0 hardware address. The first output line
            // is returned trimmed; the result is null when there is no output or an IOException
            // occurs.
            Process pp = Runtime.getRuntime().exec(
                    "cat /sys/class/net/eth0/address ");
            InputStreamReader ir = new InputStreamReader(pp.getInputStream());
            LineNumberReader input = new LineNumberReader(ir);

            try {
                for (str = ""; str != null; str = input.readLine()) {
                    str = input.readLine();
                    if (str != null) {
                        macSerial = str.trim();// 去空格
                        break;
                    }
                }
            } finally {
                // Runs even when reading throws, so the child process is destroyed and the reader
                // closed on every path.
                pp.destroy();
                input.close();
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return macSerial;
    }

    /**
     * Subcription Screen
     *
     * @return Subcription Screen
     */
    public static int[] getScreenSize(Context context) {
        // Both values come from the resource display metrics in pixels, and the array is always
        // {width, height}.
        DisplayMetrics dm = new DisplayMetrics();
        dm = context.getResources().getDisplayMetrics();
        int w_screen = dm.widthPixels;
        int h_screen = dm.heightPixels;
        return new int[]{w_screen, h_screen};
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        dm = context.getResources().getDisplayMetrics();

        return dm.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        dm = context.getResources().getDisplayMetrics();

        return dm.widthPixels;
    }

    public static float getScreenDensity(Context context) {
        DisplayMetrics dm =
                context.getApplicationContext().getResources().getDisplayMetrics();
        // density is the scale factor relative to 160 dpi; for example, a 480 dpi screen reports
        // 3.0.
        return dm.density;
    }

    public static boolean isPad(Context context) {
        // Keeps only the size bits of screenLayout. LARGE and XLARGE count as a pad; SMALL and
        // NORMAL do not.
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * 屏幕对角线物理尺寸，单位：英寸
     */
    public static double getScreenPhysicalSize(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The pixel diagonal is divided by an approximate dpi of 160 × density. Example: 1080×1920
        // at density 3.0 gives sqrt(1080²+1920²) ≈ 2202.9 px, and 2202.9 / 480 ≈ 4.59 inches.
        double diagonalPixels = Math.sqrt(Math.pow(dm.widthPixels, 2) + Math.pow(dm.heightPixels, 2));
        return diagonalPixels / (160 * dm.density);
    }

    /**
     * Subcription zhuban
     *
     * @return Subcription zhuban
     */
    public static String getDeviceModel() {
        return trim(Build.MODEL);
    }

    /**
     * 获取制造商
     */
    public static String getManufacturer() {
        return trim(Build.MANUFACTURER);
    }

    /**
     * 是否有root权限
     */
    public static boolean isRoot() {
        boolean bool = false;

        try {
            // Reports root when a su binary exists at either of two system paths. The binary is
            // only checked for, never run.
            if ((!new File("/system/bin/su").exists()) && (!new File("/system/xbin/su").exists())) {
                bool = false;
            } else {
                bool = true;
            }

        } catch (Exception e) {

        }

        return bool;
    }

    /**
     * Subcription cunchu
     *
     * @return Subcription cunchu
     */
    public static String getAvailMemory(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        // availMem is in bytes. formatFileSize turns it into a localized size string, so callers
        // receive text, not a number.
        am.getMemoryInfo(mi);
        return Formatter.formatFileSize(context, mi.availMem);// 将获取的内存大小规格化
    }

    /**
     * 获得系统总内存
     */
    public static String getTotalMemory(Context context) {
        long totalMemorySize = 0;
        String dir = "/proc/meminfo";
        try {
            FileReader fr = new FileReader(dir);
            BufferedReader br = new BufferedReader(fr);
            // Only the first line of /proc/meminfo is read, expected in the form "MemTotal:
            // 4096000 kB".
            String memoryLine = br.readLine();
            br.close();
            // Splitting on ':' and then on a space leaves 4096000, which is multiplied by 1024L to
            // get bytes. The long multiplier matters because 4096000 × 1024 = 4194304000 exceeds
            // the int range. If reading throws an IOException, the size stays 0.
            totalMemorySize = Integer.valueOf(memoryLine.split(":")[1].trim().split(" ")[0].trim()).intValue() * 1024L;
        } catch (IOException e) {
        }
        return Formatter.formatFileSize(context, totalMemorySize);
    }

    /**
     * 获取手机内部总的可用空间大小
     *
     * @return 可用空间 / 总容量（较小值在前）
     */
    public static String getCapacity(Context context) {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long a = stat.getAvailableBlocks();
        long b = stat.getBlockCount();
        long c = stat.getBlockSize();
        // Both sizes are block counts multiplied by the block size in bytes, for the data
        // partition.
        long blockSize = b * c;// 总容量
        long availableBlocks = a * c;// 可用空间
        // When available ≤ total (the usual case), the two values swap, so the smaller figure
        // always prints first. Example: 2 GB free of 16 GB prints the 2 GB figure, then " / ",
        // then 16 GB.
        if (availableBlocks <= blockSize) {
            long m = blockSize;
            blockSize = availableBlocks;
            availableBlocks = m;
        }
        return Formatter.formatFileSize(context, blockSize)
                + " / " + Formatter.formatFileSize(context, availableBlocks);
    }

    public static boolean hasSDcard() {
        String status = Environment.getExternalStorageState();
        // Only MEDIA_MOUNTED counts. A read-only mount or any other state returns false.
        return status.equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 获取sd卡容量
     *
     * @return 可用空间 / 总容量（较小值在前）
     */
    public static String getSDcardCapacity(Context context) {
        File path = Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(path.getPath());
        long a = stat.getAvailableBlocks();
        long b = stat.getBlockCount();
        long c = stat.getBlockSize();
        long blockSize = b * c;// 总容量
        long availableBlocks = a * c;// 可用空间
        // Uses the same smaller-first formatting as getCapacity, applied to the external storage
        // directory.
        if (availableBlocks <= blockSize) {
            long m = blockSize;
            blockSize = availableBlocks;
            availableBlocks = m;
        }
        return Formatter.formatFileSize(context, blockSize)
                + " / " + Formatter.formatFileSize(context, availableBlocks);
    }

    /**
     * Subcription CPU
     *
     * @return Subcription CPU xinxi
     */
    public static String getCpuInfos() {
        // An x86 ABI skips the file and returns "Intel", which getCpuType then matches to report
        // x86.
        if (Build.CPU_ABI.equalsIgnoreCase("x86")) {
            return "Intel";
        }
        String str = "";
        try {
            // Only the first 1024 bytes of /proc/cpuinfo are read. The unused tail of the buffer
            // stays zero, so the text is cut at the first NUL character. On IOException the result
            // is the empty string.
            byte[] bytes = new byte[1024];
            RandomAccessFile rdf = new RandomAccessFile("/proc/cpuinfo", "r");
            try {
                rdf.read(bytes);
            } finally {
                rdf.close();
            }
            str = new String(bytes);
            int index = str.indexOf(0);
            if (index != -1) {
                str = str.substring(0, index);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Subcription CPU
     *
     * @return Subcription CPU
     */
    public static String getCpuType() {
        String cpuinfo = getCpuInfos();
        String info = "unknown";
        // The architecture is matched in the order ARMv5, ARMv6, ARMv7, Intel. Anything else
        // returns "unknown" with no suffix.
        if (cpuinfo.contains("ARMv5")) {
            info = "armv5";
        } else if (cpuinfo.contains("ARMv6")) {
            info = "armv6";
        } else if (cpuinfo.contains("ARMv7")) {
            info = "armv7";
        } else if (cpuinfo.contains("Intel")) {
            info = "x86";
        } else {
            return "unknown";
        }
        // One floating-point suffix is appended, with neon taking precedence over vfpv3 and vfpv3
        // over vfp. For example, cpuinfo containing "ARMv7" and "neon" yields "armv7_neon", and no
        // match appends "_none".
        if (cpuinfo.contains("neon")) {
            info += "_neon";
        } else if (cpuinfo.contains("vfpv3")) {
            info += "_vfpv3";
        } else if (cpuinfo.contains(" vfp")) {
            info += "_vfp";
        } else {
            info += "_none";
        }
        return info;
    }

    /**
     * 获取ABI
     */
    public static String getCPU_ABI() {
        return Build.CPU_ABI;//获取设备指令集名称（CPU的类型）
    }

    /**
     * 获取设备SDK版本
     */
    public static String getSDK() {
        return Build.VERSION.SDK;// 获取设备SDK版本
    }

    /**
     * Subcription xitong
     *
     * @return Subcription xitong
     */
    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 获得设备名
     */
    public static String getDeviceName() {
        return Build.DEVICE;// 获取设备驱动名称
    }

    /**
     * 获得系统名字
     */
    public static String getOSName() {
        return Build.DISPLAY;// 获取系统显示名称
    }


    //====================================================================

    /**
     * 获取设备的 IMEI/MEID
     *
     * @param _isImei true 获取 IMEI，false 获取 MEID
     */
    @SuppressLint({"MissingPermission", "NewApi"})
    public static String getImeiOrMeid(Context context, boolean _isImei) {

        // On Android 10 (API 29) and later, the method returns the empty string at once without
        // querying telephony.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return "";
        }

        String id = "";
        TelephonyManager telephonyManager = getTelephonyManager(context);
        // Android 8.0 及以上可直接通过 API 按卡槽获取
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id_1 = "";
            String id_2 = "";
            if (_isImei) {
                // 获取 IMEI
                id_1 = telephonyManager.getImei(0);
                id_2 = telephonyManager.getImei(1);
            } else {
                id_1 = telephonyManager.getMeid(0);
                id_2 = telephonyManager.getMeid(1);
            }
            id = getMinOne(id_1, id_2);
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // API 21 to 25 first try a system property, which may hold two comma-separated IDs.
            // For "111,222" the smaller, "111", is returned; with any other count the first entry
            // is returned.
            String id_1 = getSystemPropertyByReflect(_isImei ? "ril.gsm.imei" : "ril.cdma.meid");
            if (!TextUtils.isEmpty(id_1)) {
                String[] ids = id_1.split(",");
                if (2 == ids.length) {
                    return getMinOne(ids[0], ids[1]);
                } else {
                    return ids[0];
                }
            }

            // As a fallback, the default device ID is combined with getDeviceId(int) called by
            // reflection, using index 1 for IMEI and 2 for MEID. Reflection failures are printed
            // and leave id_3 empty.
            String id_2 = telephonyManager.getDeviceId();
            String id_3 = "";

            try {
                // 根据方法，获取指定角标的 IMEI
                Method method = telephonyManager.getClass().getMethod(
                        "getDeviceId", int.class);
                id_3 = (String) method.invoke(telephonyManager,
                        _isImei ? 1 : 2);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }

            if (_isImei) {
                // IMEI candidates shorter than 15 characters are blanked so getMinOne ignores
                // them.
                if (null != id_2 && 15 > id_2.length()) {
                    id_2 = "";
                }
                if (null != id_3 && 15 > id_3.length()) {
                    id_3 = "";
                }
            } else {
                // 14 位为不含校验码的 MEID
                if (null != id_2 && 14 == id_2.length()) {
                    id_2 = "";
                }

                if (null != id_3 && 14 == id_3.length()) {
                    id_3 = "";
                }

            }

            id = getMinOne(id_2, id_3);
        } else {
            // Below API 21 only the default device ID is used. It is accepted as an IMEI when it
            // has at least 15 characters, and as a MEID only when it has exactly 14; otherwise the
            // result is the empty string.
            String id_1 = telephonyManager.getDeviceId();
            if (_isImei) {
                if (null != id_1 && 15 <= id_1.length()) {
                    id = id_1;
                }
            } else {
                if (null != id_1 && 14 == id_1.length()) {
                    id = id_1;
                }
            }
        }

        return id;
    }

    private static String getSystemPropertyByReflect(String key) {
        try {
            // Calls the hidden SystemProperties.get(key, "") through reflection. Passing the class
            // as the receiver works because the method is static. Any failure yields the empty
            // string, so callers only test for emptiness.
            @SuppressLint("PrivateApi") Class clz = Class.forName("android.os.SystemProperties");
            Method getMethod = clz.getMethod("get", String.class, String.class);
            return (String) getMethod.invoke(clz, key, "");
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * 比较两个字符串，返回较小的那个字符串<br>
     * 只有一个非空时返回非空的那个，都为空时返回空字符串
     */
    private static String getMinOne(String _id_1, String _id_2) {

        boolean nullOrEmpty_1 = TextUtils.isEmpty(_id_1);
        boolean nullOrEmpty_2 = TextUtils.isEmpty(_id_2);

        if (nullOrEmpty_1 && nullOrEmpty_2) {
            return "";
        }

        if (!nullOrEmpty_1 && !nullOrEmpty_2) {

            //此方法实现了Comparable接口的类有一个compareTo方法。它用来与另一个实例做比较，如果相等 则返回0，如果在顺序上（在正在排序的对象的集合内）该实例小于另一个对象返回一个小于0的整数。如果大于某一个对象，则返回一个大于0的整数。
            if (0 >= _id_1.compareTo(_id_2)) {
                return _id_1;
            } else {
                return _id_2;
            }
        }

        if (!nullOrEmpty_1) {
            return _id_1;
        }

        if (!nullOrEmpty_2) {
            return _id_2;
        }

        return "";
    }

    private static TelephonyManager getTelephonyManager(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm;
    }

    private static String getMacAddressByFile() {
        // Asks getprop for the Wi-Fi interface name, then reads that interface's address file
        // through ShellUtils. A result code other than 0, null output or an empty address falls
        // through to the fixed fallback string.
        ShellUtils.CommandResult result = ShellUtils.execCmd("getprop wifi.interface", false);
        if (result.result == 0) {
            String name = result.successMsg;
            if (name != null) {
                result = ShellUtils.execCmd("cat /sys/class/net/" + name + "/address", false);
                if (result.result == 0) {
                    String Mac = result.successMsg;
                    if (Mac != null && Mac.length() > 0) {
                        return Mac;
                    }
                }
            }
        }
        return "02:00:00:00:00:00";
    }

    /**
     * Finds the interface that holds the address chosen by getInetAddress and formats its hardware
     * address as lowercase hex pairs joined by colons. Returns the empty string if no address,
     * interface or hardware address is found.
     */
    private static String getMacAddressByInetAddress() {
        String macAddress = "";
        try {
            InetAddress inetAddress = getInetAddress();
            if (inetAddress != null) {
                NetworkInterface network = NetworkInterface.getByInetAddress(inetAddress);
                if (network != null) {
                    byte[] mac = network.getHardwareAddress();
                    if (mac != null && mac.length > 0) {
                        StringBuilder buf = new StringBuilder();
                        for (byte aMac : mac) {
                            // Each byte becomes two hex digits plus a colon; for example, bytes
                            // 0x0A and 0x1B build "0a:1b:".
                            buf.append(String.format("%02x:", aMac));
                        }
                        // Drops the trailing colon left by the last byte.
                        macAddress = buf.substring(0, buf.length() - 1);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return macAddress;
    }

    private static InetAddress getInetAddress() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
                 en.hasMoreElements(); ) {
                NetworkInterface networkInterface = en.nextElement();
                // Skips interfaces that are down. An address whose text contains ':' is IPv6 and
                // is passed over, so the first non-loopback IPv4 address on an up interface is
                // returned. Returns null when there is none or on SocketException.
                if (!networkInterface.isUp()) {
                    continue;
                }
                for (Enumeration<InetAddress> addresses = networkInterface.getInetAddresses();
                     addresses.hasMoreElements(); ) {
                    InetAddress inetAddress = addresses.nextElement();
                    if (!inetAddress.isLoopbackAddress() && inetAddress.getHostAddress().indexOf(':') < 0) {
                        return inetAddress;
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 通过 wifi 信息获取 MAC 地址
     */
    private static String getMacAddressByWifiInfo(Context context) {
        // Returns whatever WifiInfo reports, which may itself be null. The fixed fallback string
        // is returned only when the manager or the connection info is missing, or an exception is
        // thrown.
        try {
            final WifiManager wifi = (WifiManager) context.getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
            if (null != wifi) {
                final WifiInfo info = wifi.getConnectionInfo();
                if (null != info) {
                    return info.getMacAddress();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "02:00:00:00:00:00";
    }

    /**
     * 获取唯一设备ID。
     *
     * @return 唯一设备ID。
     */
    public static String getDeviceId(Context context) {

        String id = "";
        SharedConfig sharedConfig = SharedConfig.getInstance(context);
        String tempID = sharedConfig.readString("UNIQUE_DEVICE_ID", "");
        // A non-empty cached value is returned immediately, so the lookup chain runs only while
        // nothing usable is stored.
        if (!TextUtils.isEmpty(tempID)) {

            return tempID;
        } else {
            id = getImeiOrMeid(context, true);
            // IDs shorter than 10 characters count as unusable, so the next source is tried: MEID,
            // then the MAC.
            if (TextUtils.isEmpty(id) || id.length() < 10) {
                id = getImeiOrMeid(context, false);
                if (TextUtils.isEmpty(id) || id.length() < 10) {
                    String mac = getMac();
                    if (TextUtils.isEmpty(mac)) {
                        mac = getMacFromFile();
                    }
                    LogUtil.error("vlan MAC", mac);
                    // The MAC loses its colons, so "aa:bb:cc:dd:ee:ff" becomes "aabbccddeeff".
                    // With no MAC, id takes the empty cached value.
                    if (!TextUtils.isEmpty(mac))
                        id = mac.replace(":", "");
                    else
                        id = tempID;
                }
            }
            // The result is written even when it is empty. Because empty cached values are ignored
            // on read, a later call repeats the lookup.
            sharedConfig.writeData("UNIQUE_DEVICE_ID", id);
        }

        return id;
    }

    private static String getMacFromFile() {
        // Reads a MAC stored in ethmac.config; readFileTxt makes the result the empty string when
        // the file cannot be read.
        String url = "sdcard/Android/ethmac.config";
        File file = new File(url);
        String content = readFileTxt(file);
        Log.e("ContentValues", "ethmac.config:" + content);
        return content;

    }

    /**
     * 读出txt文件的内容
     *
     * @param file txt文件
     * @return 去掉空格后的文件内容，读取失败返回空字符串
     */
    public static String readFileTxt(File file) {
        // 读取文本文件
        BufferedReader br = null;
        try {
            String line; // 用来保存每行读取的内容
            br = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
            StringBuilder sb = new StringBuilder();
            // Lines are joined with no separator and every space is removed, so the lines "aa:bb "
            // and "cc" give "aa:bbcc".
            while ((line = br.readLine()) != null)
            {
                sb.append(line);
            }
            return sb.toString().replace(" ", "");

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including a missing file, returns the empty string rather than null.
            return "";
        } finally {
            try {
                br.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


}
