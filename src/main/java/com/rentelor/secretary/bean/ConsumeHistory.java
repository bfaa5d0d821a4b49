/*
 * Plain holder for one consumption history line: a project's name, price and date plus four
 * employee number slots, all kept as text.
 */
package com.rentelor.secretary.bean;

public class ConsumeHistory {
    private String projectName;
    /**
     * Price and date are Strings, so no parsing, format check or arithmetic happens here; callers
     * that compare or sum them must convert them themselves.
     */
    private String projectPrice;
    private String consumeDate;
    /**
     * The four employee slots are independent and each stays null until set, so a line may carry
     * anywhere from none to four of them.
     */
    private String empNoOne;
    private String empNoTwo;
    private String empNoThree;
    private String empNoFour;

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectPrice() {
        return projectPrice;
    }

    public void setProjectPrice(String projectPrice) {
        this.projectPrice = projectPrice;
    }

    public String getConsumeDate() {
        return consumeDate;
    }

    public void setConsumeDate(String consumeDate) {
        this.consumeDate = consumeDate;
    }

    public String getEmpNoOne() {
        return empNoOne;
    }

    public void setEmpNoOne(String empNoOne) {
        this.empNoOne = empNoOne;
    }

    public String getEmpNoTwo() {
        return empNoTwo;
    }

    public void setEmpNoTwo(String empNoTwo) {
        this.empNoTwo = empNoTwo;
    }

    public String getEmpNoThree() {
        return empNoThree;
    }

    public void setEmpNoThree(String empNoThree) {
        this.empNoThree = empNoThree;
    }

    public String getEmpNoFour() {
        return empNoFour;
    }

    public void setEmpNoFour(String empNoFour) {
        this.empNoFour = empNoFour;
    }
}
