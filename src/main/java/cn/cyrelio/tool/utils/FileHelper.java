/*
 * Reads and writes small text files for notices, advertisements and server settings under one
 * folder on external storage. The readers locate or create a file, join its lines with no
 * separator, and return null when no file is found or an IO error occurs. The writers add the
 * message plus CRLF, either by appending or by deleting and recreating the file. Folders are
 * created on demand inside each method, and the static File fields for the recorder, notice and
 * advertisement folders are shared by all methods. Write failures are only logged, so callers
 * receive no error signal.
 */
package cn.cyrelio.tool.utils;

import android.os.Environment;

import cn.cyrelio.common.NetKey;
import cn.cyrelio.tool.log.LogUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;

/**
 * 文本文件操作工具类.
 */
public class FileHelper {
    /**
     * The root is computed once at class load from the external storage directory. Every path
     * below is a subfolder ending in a slash, so a file name can be appended directly.
     */
    public static final String FilePath = Environment
            .getExternalStorageDirectory() + "/kaer/";
    public static final String NoticeFilePath = FileHelper.FilePath + "Notice/";
    public static final String AdverFilePath = FileHelper.FilePath + "Adver/";
    public final static String NewFilePath = FileHelper.FilePath + "News/";
    public static final String RecoderFilePath = FileHelper.FilePath + "Recoder/";

    private static String TAG = "FileHelper";
    public static String noticeFileName = "notice.txt";
    /**
     * User notices are looked up in the recorder folder, not in the notice folder.
     */
    private static File localNotice = new File(FileHelper.RecoderFilePath);
    private static File terminalNotice = new File(FileHelper.NoticeFilePath);
    private static File terminalAdver = new File(FileHelper.AdverFilePath);

    /**
     * 用户通知文件是否存在
     */
    public static boolean isUserNoticeExists() {
        // Creating the folder first makes listFiles return an array instead of null. The method
        // returns true when the folder holds any entry, file or directory.
        if (!localNotice.exists()) localNotice.mkdirs();
        File[] files = new File(localNotice.getPath()).listFiles();
        return files != null && files.length != 0;
    }

    /**
     * 读取用户通知文件
     */
    public static String readUserNotice() {
        if (!localNotice.exists()) localNotice.mkdirs();
        File[] pathFiles = (new File(localNotice.getPath())).listFiles();
        if (pathFiles == null) return null;
        File noticeFile = null;
        // When several .txt files exist, the one listed last is used, and listFiles does not
        // guarantee any order.
        for (int i = 0; i < pathFiles.length; i++) {
            if (pathFiles[i].getName().endsWith(".txt")) noticeFile = pathFiles[i];
        }
        if (noticeFile == null || !noticeFile.exists()) return null;

        InputStreamReader inputStreamReader = null;
        try {
            // User notices are decoded as GBK, while the other readers use UTF-8.
            inputStreamReader = new InputStreamReader(new FileInputStream(noticeFile), "GBK");
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            StringBuffer sb = new StringBuffer();
            String mimeTypeLine = null;
            // Lines are concatenated without separators, so "a" and "b" on two lines become "ab".
            while ((mimeTypeLine = bufferedReader.readLine()) != null) {
                sb.append(mimeTypeLine);
            }
            LogUtil.debug(TAG, "[devuser]UserNotice is " + sb);
            bufferedReader.close();
            return sb.toString();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            closeReader(inputStreamReader);
        }

    }

    /**
     * 系统通知文件是否存在
     */
    public static boolean isTerminalNoticeExists() {
        if (!terminalNotice.exists()) terminalNotice.mkdirs();
        File[] files = new File(terminalNotice.getPath()).listFiles();
        return files != null && files.length != 0;
    }

    public static String readTerminalNotice(String noticeName, String dir) {
        File file = new File(dir);
        if (!file.exists()) file.mkdirs();
        File[] pathFiles = (new File(file.getPath())).listFiles();
        if (pathFiles == null) return null;
        File noticeFile = null;
        for (int i = 0; i < pathFiles.length; i++) {
            // A file qualifies when its name contains noticeName and ends with .txt; for example,
            // noticeName "top" matches "top_1.txt".
            if (pathFiles[i].getName().contains(noticeName) && pathFiles[i].getName().endsWith(".txt"))
                noticeFile = pathFiles[i];
        }
        if (noticeFile == null || !noticeFile.exists()) return null;

        InputStreamReader inputStreamReader = null;
        try {
            LogUtil.debug("====noticeFile", noticeFile.getAbsolutePath());
            LogUtil.debug("====noticeFile", noticeFile.getAbsolutePath());
            LogUtil.debug("====noticeFile", noticeFile.getAbsolutePath());
            inputStreamReader = new InputStreamReader(new FileInputStream(noticeFile), "UTF-8");
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            StringBuffer sb = new StringBuffer();
            String mimeTypeLine = null;
            while ((mimeTypeLine = bufferedReader.readLine()) != null) {
                sb.append(mimeTypeLine);
            }
            LogUtil.debug(TAG, "[devuser]TerminalNotice is " + sb);
            bufferedReader.close();
            return sb.toString();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            closeReader(inputStreamReader);
        }

    }

    public static void writeTerminalAdverToFile(String mes, String name) {
        // mkdir creates only the last level; the getParentFile().mkdirs() call below covers any
        // missing parents.
        if (!terminalAdver.exists()) terminalAdver.mkdir();
        LogUtil.debug("==" + TAG, terminalAdver.getAbsolutePath());
        LogUtil.debug("==" + TAG, terminalAdver.getAbsolutePath());

        String fileName = mes + "\r\n";
        try {
            File noticeFile = new File(terminalAdver, name);
            LogUtil.debug("==" + TAG, noticeFile.getAbsolutePath());
            LogUtil.debug("==" + TAG, noticeFile.getAbsolutePath());
            if (!noticeFile.exists()) {
                noticeFile.getParentFile().mkdirs();
                noticeFile.createNewFile();
            }
            RandomAccessFile randomFile = new RandomAccessFile(noticeFile, "rwd");
            try {
                // Seeking to the current length appends, so repeated calls accumulate lines. The
                // "rwd" mode makes each content write reach storage before it returns, and
                // getBytes uses the platform default charset.
                randomFile.seek(noticeFile.length());
                randomFile.write(fileName.getBytes());
            } finally {
                randomFile.close();
            }
        } catch (Exception e) {
            LogUtil.debug(TAG, "Error on write File:" + e);
        }

    }

    /**
     * 读取指定目录下的文本文件，文件不存在时先创建
     **/
    public static String readTerminalFile(String fileName, String path) {
        File file = new File(path);
        if (!file.exists() || !file.isDirectory()) file.mkdirs();

        // path and fileName are joined by plain concatenation, so path must end with a separator:
        // "/x/" and "ip.txt" give "/x/ip.txt". A missing file is created empty, so the first read
        // returns the empty string rather than null.
        File ipTextFile = new File(path + fileName);
        if (!ipTextFile.exists()) {
            try {
                ipTextFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (!ipTextFile.exists()) return null;

        InputStreamReader inputStreamReader = null;
        try {
            LogUtil.debug("====ipTextFile", ipTextFile.getAbsolutePath());
            inputStreamReader = new InputStreamReader(new FileInputStream(ipTextFile), "UTF-8");
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            StringBuffer sb = new StringBuffer();
            String mimeTypeLine = null;
            while ((mimeTypeLine = bufferedReader.readLine()) != null) {
                sb.append(mimeTypeLine);
            }
            LogUtil.debug(TAG, "[devuser]TerminalNotice is " + sb);
            bufferedReader.close();
            return sb.toString();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            closeReader(inputStreamReader);
        }

    }

    /**
     * 可变化的文件名称，
     **/
    public static void writeSetIpFile(String mes, String fileName) {
        String str = mes + "\r\n";
        File file = new File(NetKey.SeverPath);
        if (!file.exists() || !file.isDirectory()) file.mkdirs();
        try {
            File setFile = new File(NetKey.SeverPath, fileName);
            if (!setFile.exists()) {
                setFile.createNewFile();
            } else {
                // Deleting and recreating empties the file, so the seek below lands at 0 and the
                // file ends up holding only this message.
                setFile.delete();
                setFile.createNewFile();
            }
            RandomAccessFile randomFile = new RandomAccessFile(setFile, "rwd");
            try {
                randomFile.seek(setFile.length());
                randomFile.write(str.getBytes());
            } finally {
                randomFile.close();
            }
        } catch (Exception e) {
            LogUtil.debug(TAG, "Error on write File:" + e);
        }
    }

    public static void writeTerminalNoticeToFile(String mes, String name, int type) {
        if (!terminalNotice.exists()) terminalNotice.mkdir();
        if (!terminalAdver.exists()) terminalAdver.mkdir();
        File notCv = null;

        String fileName = mes + "\r\n";
        // Type 0 targets the notice folder and type 1 the advertisement folder. Any other value
        // leaves notCv null; the call on it then throws inside the try, the failure is only
        // logged, and nothing is written.
        if (type == 0) {
            notCv = new File(terminalNotice, name);
        } else if (1 == type) {
            notCv = new File(terminalAdver, name);
        }
        try {

            // An existing file is replaced rather than appended to, so each call leaves exactly
            // one message in it.
            if (!notCv.exists()) {
                notCv.getParentFile().mkdirs();
                notCv.createNewFile();
            } else {
                notCv.delete();
                notCv.getParentFile().mkdirs();
                notCv.createNewFile();
            }
            RandomAccessFile randomFile = new RandomAccessFile(notCv, "rwd");
            try {
                randomFile.seek(notCv.length());
                randomFile.write(fileName.getBytes());
            } finally {
                randomFile.close();
            }
        } catch (Exception e) {
            LogUtil.debug(TAG, "Error on write File:" + e);
        }
    }

    private static void closeReader(InputStreamReader reader) {
        // Null is accepted for the case where opening the stream failed before the reader was
        // assigned. Closing the reader also closes its FileInputStream.
        if (reader == null) return;
        try {
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除系统通知文件
     */
    public static boolean deleteTerminalNoticeFile() {
        // Only a file named exactly noticeFileName is removed. The method returns true once that
        // file is found and delete is called, whatever delete returns; it returns false if the
        // folder or file is absent.
        if (terminalNotice.exists()) {
            File file = null;
            File[] files = terminalNotice.listFiles();
            for (int i = 0; i < files.length; i++) {
                file = files[i];
                if (file.getName().equals(noticeFileName)) {
                    file.delete();
                    return true;
                }
            }
        }
        return false;
    }
}
