// Stand-in for com.baidu.ocr.sdk.exception.OCRError (Baidu OCR SDK): why a recognition failed,
// in getMessage().
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {
    public OCRError(String message) {
        super(message);
    }
}
