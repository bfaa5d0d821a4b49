/*
 * Wraps the cards found for one phone number; the field is typed ArrayList, which is Serializable,
 * so the list can be passed whole.
 */
package com.rentelor.secretary.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The member cards found for a phone number.
 */
public class CardStatisticsTo {
    private ArrayList<CardStatistics> statisticsList;

    public ArrayList<CardStatistics> getStatisticsList() {
        return statisticsList;
    }

    public void setStatisticsList(ArrayList<CardStatistics> statisticsList) {
        this.statisticsList = statisticsList;
    }
}
