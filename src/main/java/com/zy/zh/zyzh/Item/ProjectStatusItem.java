/*
 * Holds one financing application as shown in the status list: project name, start date, company
 * name, financing amount, interest rate and period. All are strings, so the date and numbers must
 * be parsed before they are compared or added.
 */
package com.zy.zh.zyzh.Item;

/**
 * One financing application and its state.
 */
public class ProjectStatusItem {
    private String projectName;
    private String startDate;
    private String qyName;
    //万元
    private String theFinancingAmount;
    private String theInterestRate;
    //月
    private String applicationPeriod;

    public String getProjectName() {
        return projectName;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getQyName() {
        return qyName;
    }

    public String getTheFinancingAmount() {
        return theFinancingAmount;
    }

    public String getTheInterestRate() {
        return theInterestRate;
    }

    public String getApplicationPeriod() {
        return applicationPeriod;
    }
}
