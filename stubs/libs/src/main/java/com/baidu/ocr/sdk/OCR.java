// Stand-in for com.baidu.ocr.sdk.OCR (Baidu OCR SDK): its recognition service is not reachable
// here, so every recognition fails with an OCRError saying so.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

public class OCR {
    private static OCR instance;

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    /** Calls listener.onError on the main thread. */
    public void recognizeIDCard(IDCardParams params, final OnResultListener<IDCardResult> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(new OCRError("身份证识别服务不可用")));
    }
}
