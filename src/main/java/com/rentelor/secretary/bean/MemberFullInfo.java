/*
 * Wrapper for the member detail response that holds only the consumption history list, which stays
 * null when the response lacks it.
 */
package com.rentelor.secretary.bean;

import java.util.List;

/**
 * 会员完整信息；only the consumption history is read.
 */
public class MemberFullInfo {
    private List<MemberConsumeHistory> consumeHistory;//消费历史

    public List<MemberConsumeHistory> getConsumeHistory() {
        return consumeHistory;
    }

    public void setConsumeHistory(List<MemberConsumeHistory> consumeHistory) {
        this.consumeHistory = consumeHistory;
    }
}
