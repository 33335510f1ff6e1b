/*
 * Holds one student's name, sex, document number, temperature and other symptoms, all as strings.
 */
package com.zy.zh.zyzh.school.Item;

/**
 * One student with abnormal health data.
 */
public class AbnormalDetailItem {
    private String studentName;
    private String sex;
    private String documentNo;
    //体温
    private String animalHeat;
    private String otherSymptoms;

    public String getStudentName() {
        return studentName;
    }

    public String getSex() {
        return sex;
    }

    public String getDocumentNo() {
        return documentNo;
    }

    public String getAnimalHeat() {
        return animalHeat;
    }

    /**
     * This is the only setter. StudentAddActivity.saveEditData writes the typed temperature text
     * here unchanged.
     */
    public void setAnimalHeat(String animalHeat) {
        this.animalHeat = animalHeat;
    }

    public String getOtherSymptoms() {
        return otherSymptoms;
    }
}
