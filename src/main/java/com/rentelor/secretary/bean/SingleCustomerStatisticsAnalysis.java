package com.rentelor.secretary.bean;

import java.io.Serializable;

/**
 * 单个顾客的统计分析（Staff_task.completeAnalysis）。No caller reads a field of it; it is
 * Serializable because Staff_task travels in Intents.
 */
public class SingleCustomerStatisticsAnalysis implements Serializable {
}
