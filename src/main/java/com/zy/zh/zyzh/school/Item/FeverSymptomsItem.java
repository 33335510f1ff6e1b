package com.zy.zh.zyzh.school.Item;

/**
 * One fever symptom (/antiepidemic/feverCommon/queryFeverSymptoms). bo is the local
 * selection state.
 */
public class FeverSymptomsItem {
    private String name;
    private boolean bo;

    public String getName() {
        return name;
    }

    public boolean isBo() {
        return bo;
    }

    public void setBo(boolean bo) {
        this.bo = bo;
    }
}
