package cn.cyrelio.common.conf;

import android.os.Environment;

/**
 * 文件保存路径
 */
public class SavePath {

    /**
     * 录音文件目录，与录音配置的默认目录相同（CommonController 默认值）
     */
    public static String InStoragePath1 = Environment.getExternalStorageDirectory() + "/Records";
}
