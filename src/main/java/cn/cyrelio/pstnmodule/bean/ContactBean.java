/*
 * Plain holder for one contact: name, number, number type, origin, avatar bitmap and id. It has
 * getters, setters and a toString for logging.
 */
package cn.cyrelio.pstnmodule.bean;

import android.graphics.Bitmap;

/**
 * PSTN联系人信息实体类
 */
public class ContactBean {
    //联系人名称
    private String cName = "";
    //联系人号码
    private String cPhoneNumber = "";
    //联系人电话号码类型
    private String cPhoneType = "";
    //记录联系人来自本地还是企业通讯录
    public static int CFROM_LOCAL = 0;
    /**
     * Origin values for cFrom. cFrom starts at 0, so a contact whose origin is never set counts as
     * CFROM_LOCAL.
     */
    public static int CFROM_QYTXL = 1;
    //联系人来自
    private int cFrom ;
    //联系人头像
    private Bitmap cImg = null;
    //联系人ID
    private int  contactID;

    public String getcName() {
        return cName;
    }

    public void setcName(String cName) {
        this.cName = cName;
    }

    public String getcPhoneNumber() {
        return cPhoneNumber;
    }

    public void setcPhoneNumber(String cPhoneNumber) {
        this.cPhoneNumber = cPhoneNumber;
    }

    public Bitmap getcImg() {
        return cImg;
    }

    public void setcImg(Bitmap cImg) {
        this.cImg = cImg;
    }

    public String getcPhoneType() {
        return cPhoneType;
    }

    public void setcPhoneType(String cPhoneType) {
        this.cPhoneType = cPhoneType;
    }

    public int getcFrom() {
        return cFrom;
    }

    public void setcFrom(int cFrom) {
        this.cFrom = cFrom;
    }

    public int getContactID() {
        return contactID;
    }

    public void setContactID(int contactID) {
        this.contactID = contactID;
    }

    /**
     * The avatar prints through Bitmap's own toString, not its pixels. The string fields start
     * empty, so they print as '' unless set to null.
     */
    @Override
    public String toString() {
        return "ContactBean{" +
                "cName='" + cName + '\'' +
                ", cPhoneNumber='" + cPhoneNumber + '\'' +
                ", cPhoneType='" + cPhoneType + '\'' +
                ", cFrom=" + cFrom +
                ", cImg=" + cImg +
                ", contactID=" + contactID +
                '}';
    }
}
