package cn.cyrelio.common;

import android.os.Environment;

/**
 * 网络配置相关常量
 */
public class NetKey {

    /**
     * 服务器配置文件存放目录（FileHelper.writeSetIpFile 写入）
     */
    public static String SeverPath = Environment.getExternalStorageDirectory() + "/kaer/server/";
}
