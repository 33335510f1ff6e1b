// Stand-in for com.baidu.ocr.sdk.model.IDCardParams (Baidu OCR SDK): what to recognise, a photo of
// one side ("front" or "back") of an identity card.
package com.baidu.ocr.sdk.model;

import java.io.File;

public class IDCardParams {
    private File imageFile;
    private String idCardSide;
    private boolean detectDirection;
    private int imageQuality;

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public void setIdCardSide(String idCardSide) {
        this.idCardSide = idCardSide;
    }

    public String getIdCardSide() {
        return idCardSide;
    }

    /** Whether a rotated photo is turned upright first. */
    public void setDetectDirection(boolean detectDirection) {
        this.detectDirection = detectDirection;
    }

    /** JPEG quality (0-100) the photo is sent with. */
    public void setImageQuality(int imageQuality) {
        this.imageQuality = imageQuality;
    }
}
