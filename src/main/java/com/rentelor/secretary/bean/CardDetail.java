package com.rentelor.secretary.bean;

import java.io.Serializable;

/**
 * Result of the new-customer screen: the member card plus the chosen developer. Returned to the
 * caller as a Serializable extra.
 */
public class CardDetail implements Serializable {
    private CardStatistics cardStatistics;
    private String developer; // 开发人员id
    private String developerName; // 开发人员姓名

    public CardStatistics getCardStatistics() {
        return cardStatistics;
    }

    public void setCardStatistics(CardStatistics cardStatistics) {
        this.cardStatistics = cardStatistics;
    }

    public String getDeveloper() {
        return developer;
    }

    public void setDeveloper(String developer) {
        this.developer = developer;
    }

    public String getDeveloperName() {
        return developerName;
    }

    public void setDeveloperName(String developerName) {
        this.developerName = developerName;
    }
}
