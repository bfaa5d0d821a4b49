package cn.cyrelio.callmodule.properties;

/**
 * calltype 设定值
 */

public class CallTypeProperties {
    //非蜂窝网络类型（包括wifi卫星，蓝牙等）
    public static final int WIRELESS = 0;
    //电话网络
    public static final int PSTN = 1;
    //蓝牙
    public static final int BLE = 2;
    //通用对象
    public static final int COMMON = 3;
}
