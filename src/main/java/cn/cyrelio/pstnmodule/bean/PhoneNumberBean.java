/*
 * Holds a dialed number with three optional prefixes: the out-of-area, add-zero and area-number
 * strings. Each prefix has two flags. Its setter derives the show flag from whether the string is
 * empty, while callers set the need flag independently.
 */
package cn.cyrelio.pstnmodule.bean;

import cn.cyrelio.tool.utils.StringUtils;

public class PhoneNumberBean {
    private String realnumber = "";
    private String pri_outofarea = "";
    private String pri_addzero = "";
    private String pri_areanumber = "";
    private boolean show_outofarea = false;
    private boolean show_addzero = false;
    private boolean show_areanumber = false;
    private boolean need_outofarea = false;
    private boolean need_addzero = false;
    private boolean neet_areanumber = false;

    public String getRealnumber() {
        return realnumber;
    }

    public void setRealnumber(String realnumber) {
        this.realnumber = realnumber;
    }

    public String getPri_outofarea() {
        return pri_outofarea;
    }

    public void setPri_outofarea(String pri_outofarea) {
        // The show flag follows the last value set. A non-empty prefix turns it on and a later
        // empty one turns it off, as judged by StringUtils.isEmpty; the other two prefix setters
        // behave the same way.
        if(StringUtils.isEmpty(pri_outofarea)){
            this.show_outofarea = false;
        }else{
            this.show_outofarea = true;
        }
        this.pri_outofarea = pri_outofarea;
    }

    public String getPri_addzero() {
        return pri_addzero;
    }

    public void setPri_addzero(String pri_addzero) {
        if(StringUtils.isEmpty(pri_addzero)){
            this.show_addzero = false;
        }else{
            this.show_addzero = true;
        }
        this.pri_addzero = pri_addzero;
    }

    public String getPri_areanumber() {
        return pri_areanumber;
    }

    public void setPri_areanumber(String pri_areanumber) {
        if(StringUtils.isEmpty(pri_areanumber)){
            this.show_areanumber = false;
        }else{
            this.show_areanumber = true;
        }
        this.pri_areanumber = pri_areanumber;
    }

    /**
     * Need flags are independent of the prefixes. Setting a prefix never changes them, so a need
     * flag can be true while its prefix is empty.
     */
    public boolean isNeed_outofarea() {
        return need_outofarea;
    }

    public void setNeed_outofarea(boolean need_outofarea) {
        this.need_outofarea = need_outofarea;
    }

    public boolean isNeed_addzero() {
        return need_addzero;
    }

    public void setNeed_addzero(boolean need_addzero) {
        this.need_addzero = need_addzero;
    }

    public boolean isNeet_areanumber() {
        return neet_areanumber;
    }

    public void setNeet_areanumber(boolean neet_areanumber) {
        this.neet_areanumber = neet_areanumber;
    }

    /**
     * The show flags have no setters and change only through the matching pri_ setters, so they
     * stay false until a non-empty prefix is stored.
     */
    public boolean isShow_outofarea() {
        return show_outofarea;
    }

    public boolean isShow_addzero() {
        return show_addzero;
    }

    public boolean isShow_areanumber() {
        return show_areanumber;
    }
}
