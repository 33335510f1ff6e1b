// Stand-in for com.baidu.ocr.sdk.OCR (Baidu OCR SDK): its recognition service is not reachable
// here. What it would read from the card is taken from the system properties stub.ocr.<field>
// (front: name, gender, ethnic, birthday, address, idNumber; back: issueAuthority, signDate,
// expiryDate), as the location stand-in takes its fix; a side none of them is set for fails with
// an OCRError saying that recognition is unavailable.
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

    /** Calls the listener on the main thread. */
    public void recognizeIDCard(IDCardParams params, final OnResultListener<IDCardResult> listener) {
        final IDCardResult result = IDCardResult.read(params.getIdCardSide());
        new Handler(Looper.getMainLooper()).post(() -> {
            if (result == null) {
                listener.onError(new OCRError("身份证识别服务不可用"));
            } else {
                listener.onResult(result);
            }
        });
    }
}
