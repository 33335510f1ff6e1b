// Stand-in for com.baidu.ocr.sdk.model.IDCardResult (Baidu OCR SDK): the fields read from an
// identity card, front (name, gender, ethnic, birthday, address, id number) or back (issuing
// authority, sign and expiry dates); null when not read.
package com.baidu.ocr.sdk.model;

public class IDCardResult {
    private String name;
    private String gender;
    private String ethnic;
    private String birthday;
    private String address;
    private String idNumber;
    private String issueAuthority;
    private String signDate;
    private String expiryDate;

    /** The side's fields from the stub.ocr.* system properties; null when none is set. */
    public static IDCardResult read(String side) {
        IDCardResult r = new IDCardResult();
        if ("back".equals(side)) {
            r.issueAuthority = System.getProperty("stub.ocr.issueAuthority");
            r.signDate = System.getProperty("stub.ocr.signDate");
            r.expiryDate = System.getProperty("stub.ocr.expiryDate");
            return r.issueAuthority == null && r.signDate == null && r.expiryDate == null ? null : r;
        }
        r.name = System.getProperty("stub.ocr.name");
        r.gender = System.getProperty("stub.ocr.gender");
        r.ethnic = System.getProperty("stub.ocr.ethnic");
        r.birthday = System.getProperty("stub.ocr.birthday");
        r.address = System.getProperty("stub.ocr.address");
        r.idNumber = System.getProperty("stub.ocr.idNumber");
        return r.name == null && r.gender == null && r.ethnic == null && r.birthday == null
                && r.address == null && r.idNumber == null ? null : r;
    }

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public String getEthnic() {
        return ethnic;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getAddress() {
        return address;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getIssueAuthority() {
        return issueAuthority;
    }

    public String getSignDate() {
        return signDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }
}
