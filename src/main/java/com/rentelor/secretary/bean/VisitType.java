/*
 * Serializable visit entry holding an int type code, display text, content, a core note and a
 * target date, plus a client-only selection flag. Because type is primitive, an absent value reads
 * as 0, which the class comment lists as the birthday type. selected likewise starts false.
 */
package com.rentelor.secretary.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 客服回访的一项内容（CustomerVisit.info 的元素），也用作回访状态筛选项。
 * type: 0 会员生日 … 10 消费提醒；筛选项用 -1 全部, 1 待回访, 2 已回访。
 */
public class VisitType implements Serializable {
    private int type;
    private String typeText;//类型名称
    private String content;//内容
    private String returnCore;//回访核心
    private Date targetTime;//目标日期
    private boolean selected;//界面上是否选中（客户端标记）

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeText() {
        return typeText;
    }

    public void setTypeText(String typeText) {
        this.typeText = typeText;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReturnCore() {
        return returnCore;
    }

    public void setReturnCore(String returnCore) {
        this.returnCore = returnCore;
    }

    public Date getTargetTime() {
        return targetTime;
    }

    public void setTargetTime(Date targetTime) {
        this.targetTime = targetTime;
    }

    /**
     * Uses the get prefix on a primitive boolean, unlike Tag.isSel, so callers read this flag
     * through getSelected.
     */
    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
