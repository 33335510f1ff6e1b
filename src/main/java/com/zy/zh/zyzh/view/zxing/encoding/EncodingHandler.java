/*
 * Turns text into a QR code bitmap: zxing encodes the content into a bit matrix scaled to the
 * requested size, each set module becomes a black pixel and the rest white, and an optional logo
 * is then drawn over the centre. Level H, the highest error correction, tolerates the most covered
 * modules, which matters once the logo hides the middle.
 */
package com.zy.zh.zyzh.view.zxing.encoding;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * 生成二维码
 */
public class EncodingHandler {

    /**
     * @param content   二维码内容
     * @param widthPix  宽
     * @param heightPix 高
     * @param logoBm    中间的logo，为 null 时不加
     * @return 二维码图片，失败返回 null
     */
    public static Bitmap createQRCode(String content, int widthPix, int heightPix, Bitmap logoBm) {
        if (content == null || content.length() == 0 || widthPix <= 0 || heightPix <= 0) {
            return null;
        }
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // A margin of 1 leaves a one-module quiet zone instead of zxing's default of 4.
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
            // Pixels are stored row by row at index y * width + x; in a 200 by 200 code, point (3,
            // 2) lands at 403.
            int[] pixels = new int[widthPix * heightPix];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    pixels[y * widthPix + x] = bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            if (logoBm != null) {
                addLogo(bitmap, logoBm);
            }
            return bitmap;
        } catch (WriterException e) {
            // An encoding failure, such as content too long for a QR code, ends in the null return
            // below.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * logo 画在中间，边长为二维码的 1/5
     */
    private static void addLogo(Bitmap src, Bitmap logo) {
        // For a 500 by 500 code the logo is scaled into a 100 by 100 square at (200, 200); integer
        // division rounds down.
        int logoW = src.getWidth() / 5;
        int logoH = src.getHeight() / 5;
        int left = (src.getWidth() - logoW) / 2;
        int top = (src.getHeight() - logoH) / 2;
        Canvas canvas = new Canvas(src);
        canvas.drawBitmap(logo, null, new Rect(left, top, left + logoW, top + logoH), null);
    }
}
