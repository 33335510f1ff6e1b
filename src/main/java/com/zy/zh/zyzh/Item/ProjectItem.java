/*
 * Holds one financing project row: project name, company name, financing amount, interest rate and
 * application period. All are strings, so any sum, sort or range check must parse them first.
 */
package com.zy.zh.zyzh.Item;

/**
 * One financing project of the project list.
 */
public class ProjectItem {
    private String theProjectNeme;
    //万元
    private String theFinancingAmount;
    private String theInterestRate;
    //月
    private String applicationPeriod;
    private String qyName;

    public String getTheProjectNeme() {
        return theProjectNeme;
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

    public String getQyName() {
        return qyName;
    }
}
