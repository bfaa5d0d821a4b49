/*
 * Static helpers for a binary packet format and for device storage. Integers and shorts are read
 * and written little-endian at a byte offset, and makePackage writes a 6-byte header in front of a
 * payload the caller has already placed. Other helpers convert bytes to and from hex text, take an
 * MD5 digest, encrypt with a shared static Cipher and SecretKey, and convert dotted IP strings and
 * ints. The rest delete or create folders and find a storage root from Environment or from the
 * output of the mount command.
 */
package cn.cyrelio.tool.utils;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.InvalidKeyException;
import java.security.MessageDigest;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.SecretKey;

/**
 * 协议处理、算法处理类
 */
public class AlgorithmClass {
    private static final byte bDefaultYTSpeed = 0x30;
    private static final int iDefaultDBID = 0x07750000;
    public static final int iMaxBufferLength = 3 * 1024;
    private static final int iProtocolHeadLength = 6;
    private static final int iMaxPacketCount = 500;

    private static SecretKey secretKey;
    private static Cipher cipher;
    public static byte[] createEncryptor(String charSeq) {
        byte[] encrypt = null;
        try {
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            // Re-initialises the shared cipher in encrypt mode on every call, then encrypts the
            // platform-default-charset bytes of charSeq; on key, padding or block-size errors it
            // prints the trace and returns null.
            encrypt = cipher.doFinal(charSeq.getBytes());
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }
        return encrypt;
    }

    public static String toHexString(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < b.length; i++) {
            // Masking with 0xFF turns a negative byte into 0..255 before formatting, and one-digit
            // values get a leading zero: {0x0A, (byte)0xFF} gives "0aff".
            String hex = Integer.toHexString(b[i] & 0xFF);
            if (hex.length() < 2) {
                hex = '0'+hex;
            }
            sb.append(hex);
        }
        return sb.toString();
    }

    public static byte[] convertHexString(String ss) {
        // Two hex characters per byte: "0aff" gives {0x0A, (byte)0xFF}. An odd trailing character
        // is dropped, and a non-hex pair throws NumberFormatException.
        byte digest[] = new byte[ss.length() / 2];
        for (int i = 0; i < digest.length; i++) {
            String byteString = ss.substring(2 * i, 2 * i + 2);
            int byteValue = Integer.parseInt(byteString, 16);
            digest[i] = (byte) byteValue;
        }
        return digest;
    }

    public static String encode(String charSeq) {
        byte[] encrypt = createEncryptor(charSeq);
        return toHexString(encrypt);
    }


    public static byte[] getMinMD5(byte[] buffer, byte[] dataBuffer)
    {
        // Replaces buffer with the 16-byte MD5 of dataBuffer; the caller's own array only comes
        // back if getInstance or update throws.
        try{
            //获得MD5摘要算法的messageDigest对象
            MessageDigest messageDigest=MessageDigest.getInstance("MD5");
            //使用指定的字节更新摘要
            messageDigest.update(dataBuffer);
            //获得摘要
            buffer=messageDigest.digest();
        }catch(Exception e){
            return buffer;
        }

        return buffer;
    }

    /**
     * @param ip IP地址字符串
     * 将IP转成int类型，例如 192.168.1.35 . 转换成int的3232235811（按无符号看）
     * @return
     */
    public static int ipToInt(String ip)
    {
        String[] ss = ip.split("\\.");
        int temp = 0;
        for(int i=0;i<ss.length;i++)
        {
            // 先按long累加再截断，避免大于int上限的值被截成Integer.MAX_VALUE
            temp = (int) (temp + (long) (Integer.parseInt(ss[i])%256*Math.pow(256, 3-i)));
        }

        return temp;
    }

    /**
     * 反解出IP地址
     * 将 int 转成ip
     * @param Ip
     * @return
     */
    public static String intToIp(int Ip)
    {
        int      intd  = Ip&0xFF;
        int     intct  = (Ip>>8)&0xFF;
        int     intb     = (Ip>>16)&0xFF;
        int     inta     = (Ip>>24)&0xFF;

        return (intd + "." + intct + "." + intb +"." + inta);
    }

    public static int reverseIntValue(int X)
    {
        int temp;

        // Swaps byte order, so 0x11223344 becomes 0x44332211; each shifted term is masked to its
        // own byte, so the sign-extending >> cannot leak into the result.
        temp = (X<<24) & 0xff000000;
        temp += (X<<8) & 0x00ff0000;
        temp += (X>>8) & 0x0000ff00;
        temp += (X>>24) & 0x000000ff;

        return temp;
    }

    /**
     * 获取指定位置、指定有符号整数的值.
     * @param buffer
     * @param Pos
     * @return
     */
    public static int getIntValue(final byte[] buffer,int Pos)
    {
        int temp;
        // Little-endian, with buffer[Pos] as the low byte: {0x01,0x00,0x00,0x00} reads as 1 and
        // four 0xFF bytes read as -1; Pos+3 must lie inside the array.
        temp = (buffer [Pos] & 0xff);
        temp += (buffer [Pos + 1] & 0xff) << 8;
        temp += (buffer [Pos + 2] & 0xff) << 16;
        temp += (buffer [Pos + 3] & 0xff) << 24;

        return temp;
    }

    /**
     * 设置指定位置、指定有符号整数的值.
     * @param buffer
     * @param Pos
     * @param Value
     */
    public static void setIntValue(byte[] buffer, int Pos, int Value)
    {
        buffer[Pos]=(byte)(Value&0xff);
        buffer[Pos+1]=(byte)((Value&0xff00)>>8);
        buffer[Pos+2]=(byte)((Value&0xff0000)>>16);
        buffer[Pos+3]=(byte)((Value&0xff000000)>>24);
    }

    /**
     * 设置指定位置、指定有符号短整数的值.
     * @param buffer
     * @param Pos
     * @param Value
     */
    public static void setWordValue(byte[] buffer, int Pos, short Value)
    {
        buffer [Pos] = (byte)(Value & 0xff);
        buffer [Pos + 1] = (byte)((Value & 0xff00) >> 8);
    }

    /**
     * 获取指定位置、指定有符号短整数的值.
     * @param buffer
     * @param Pos
     * @return
     */
    public static short getWordValue(byte[] buffer, int Pos)
    {
        short temp;
        // buffer[Pos+1] is the high byte, so {0x34, 0x12} reads as 0x1234 and {0xFF, 0xFF} as -1.
        temp = (short)(byte)(buffer [Pos + 1] & 0xff);
        return (short)((short)(temp << 8 & 0xff00) + (short)(buffer [Pos] & 0xff));
    }


    /**
     * 将Buf的前count个字节复制到Buffer.
     */
    public static void copyArray(byte[] Buffer, final byte[] Buf, int count){
        try{
            // Bounds or null failures are caught and printed, and the call returns normally with
            // nothing copied.
            System.arraycopy(Buf, 0, Buffer, 0, count);
        }catch(Exception e){
            System.out.println("AlgorithmClass------copyArray---------ArrayIdxOutOfBounds");
            e.printStackTrace();
        }
    }

    public static void copyArray(byte[] dst, int dstPos, final byte[] src, int srcPos, int count){
        try{
            System.arraycopy(src, srcPos, dst, dstPos, count);
        }catch(Exception e){
            System.out.println("AlgorithmClass------copyArray()---------ArrayIdxOutOfBounds");
            e.printStackTrace();
        }
    }

    /**
     * 字符串复制到Buffer指定起始地址.
     * @param Buffer
     * @param Pos
     * @param str
     * @param count
     */
    public static void copyString(byte[] Buffer,int Pos,String str,int count)
    {
        // Copies at most count bytes of str in the platform default charset and stops early if the
        // string is shorter. No terminator is written, and if Pos plus the copied length runs past
        // Buffer, ArrayIndexOutOfBoundsException is thrown.
        byte[] strBytes = str.getBytes();
        for (int i = 0; i < count; i++)
        {
            if (i < strBytes.length)
                Buffer[Pos + i] = strBytes[i];
            else
                break;
        }
    }


    public static void memSet(byte[] Buffer,byte setvalue,int count)
    {
        for (int i = 0; i < count; i++)
            Buffer[i] = setvalue;
    }


    /**
     * 填写协议包头（0xff、协议类型、包总长度），返回包总长度
     */
    public static int makePackage(byte[] bCharArray,byte protocolType,int bLenght)
    {
        // The total length counts the 6-byte header, so a 10-byte payload yields 16, stored
        // little-endian at bytes 2..5; bCharArray needs at least 6 bytes.
        int iTemp = AlgorithmClass.getDefaultProtocolHeadLength() + bLenght;

        bCharArray[0] = (byte) (0xff);
        bCharArray[1] = protocolType;
        AlgorithmClass.setIntValue(bCharArray, 2, iTemp);

        return iTemp;
    }


    public static int getDefaultBufferSize() {
        return iMaxBufferLength;
    }

    /**
     * 删除一个文件夹及文件夹内所有文件
     *
     * @param dir 将要删除的文件目录
     * @return boolean 子项删除失败时停止删除并返回false
     */
    public static boolean deleteFolder(File dir)
    {
        try {
            String[] filePaths = dir.list();
            boolean isDeleteSuccess = true;

            if (null != filePaths && filePaths.length > 0) {
                // With children present, the flag is reset to false and set true only after a
                // child is removed; a failed file or subfolder stops the loop with false. An entry
                // that is neither a file nor a directory leaves the flag unchanged.
                isDeleteSuccess = false;
                for (int i = 0; i < filePaths.length; i++) {
                    String currentFilePath = filePaths[i];
                    File currentFileObject = new File(dir.getPath() + File.separator + currentFilePath);

                    if (currentFileObject.exists() && currentFileObject.isFile()) {
                        if (!currentFileObject.delete()) {
                            isDeleteSuccess = false;
                            break;
                        }
                        isDeleteSuccess = true;
                    }
                    else if (currentFileObject.exists() && currentFileObject.isDirectory()){
                        if (!deleteFolder(currentFileObject)) {
                            isDeleteSuccess = false;
                            break;
                        }
                        isDeleteSuccess = true;
                    }
                }
            } else if (!dir.delete()) {
                isDeleteSuccess = false;
            }

            // Deletes the now-emptied folder. When there were children, its result is not part of
            // the return value, which then reflects only the children.
            dir.delete();
            return isDeleteSuccess;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * 创建目录
     *  @param dir 创建的目录
     *
     * @return boolean 目录已存在或创建成功返回true，否则返回false
     */
    public static boolean createFolder(String dir) {
        File destDir;
        boolean isCreateSuccess = false;

        try {
            destDir = new File(dir);
            // Any existing path counts as success, whether it is a file or a directory; otherwise
            // mkdirs also creates missing parents.
            if (destDir.exists() || destDir.isDirectory()) {
                isCreateSuccess = true;
            } else {
                isCreateSuccess = destDir.mkdirs();
            }

            return isCreateSuccess;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return isCreateSuccess;
    }

    public static String findOtherCard(){
        String other_path = "";
        try {
            // 运行mount命令，获取命令的输出，得到系统中挂载的所有目录
            Process process = Runtime.getRuntime().exec("mount");
            InputStream inputStream = process.getInputStream();

            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader reader = new BufferedReader(inputStreamReader);
            String line = "";
            // The loop ends as soon as other_path is non-empty, so only the first matching mount
            // line is used.
            while (other_path.isEmpty() && (line = reader.readLine()) != null) {
                if (line.contains("secure"))
                    continue;
                if (line.contains("asec"))
                    continue;

                // Checked before fuse, so a line containing both takes this branch. Both branches
                // keep the second space-separated column: "dev /mnt/ext vfat rw" gives "/mnt/ext".
                if (line.contains("fat")) {
                    // 将mount命令获取的列表分割，columns[0]为设备名，columns[1]为挂载路径
                    String columns[] = line.split(" ");
                    if (columns != null && columns.length > 1) {
                        other_path = other_path.concat("*" + columns[1] + "\n");
                    }
                } else if (line.contains("fuse")) {
                    // 分割
                    String columns[] = line.split(" ");
                    if (columns != null && columns.length > 1) {
                        other_path = other_path
                                .concat(columns[1] + "\n");
                    }
                }
            }
            reader.close();
            process.destroy();

            // Strips the * marker and newline added above, leaving a bare path, or "" when nothing
            // matched.
            other_path = other_path.replace("*", "").replace("\n","");
            return other_path;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return "";
    }

    public static String getSDPath() {
        File sdDir = null;
        // Uses primary external storage when its state is MEDIA_MOUNTED; otherwise it falls back
        // to the mount scan, which can return "".
        boolean sdCardExist = Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
        //判断sd卡是否存在
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();//获取根目录
            return sdDir.toString();
        } else {
            return findOtherCard();
        }
    }


    public static byte getDefaultYTSpeed() {
        return bDefaultYTSpeed;
    }

    public static int getDefaultDBID() {
        return iDefaultDBID;
    }

    public static int getDefaultProtocolHeadLength() {
        return iProtocolHeadLength;
    }

    public static int getMaxPacketCount() {
        return iMaxPacketCount;
    }
}
