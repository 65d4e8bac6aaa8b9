// Stands in for the BGAQRCode library's QRCodeEncoder (package renamed com.zxing in this code): QR codes and
// linear barcodes drawn into Bitmaps with zxing core. Returns null when the content can't be encoded.
package com.zxing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

public class QRCodeEncoder {

    /** A square QR code of side {@code size} pixels (UTF-8 content, error correction H). */
    public static Bitmap syncEncodeQRCode(String content, int size) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 0);
        try {
            BitMatrix matrix = new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            return toBitmap(matrix);
        } catch (Exception e) {
            return null;
        }
    }

    /** A CODE_128 barcode; {@code textSize} > 0 writes the content under it in that size. */
    public static Bitmap syncEncodeBarcode(String content, int width, int height, int textSize) {
        return syncEncodeBarcode(content, width, height, textSize, BarcodeFormat.CODE_128);
    }

    /** A linear barcode in the given format; {@code textSize} > 0 writes the content under it in that size. */
    public static Bitmap syncEncodeBarcode(String content, int width, int height, int textSize, BarcodeFormat format) {
        if (content == null || content.isEmpty()) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 0);
        try {
            BitMatrix matrix = new MultiFormatWriter().encode(content, format, width, height, hints);
            Bitmap barcode = toBitmap(matrix);
            if (textSize <= 0) {
                return barcode;
            }
            Bitmap withText = Bitmap.createBitmap(barcode.getWidth(), barcode.getHeight() + textSize * 2, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(withText);
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(barcode, 0, 0, null);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.BLACK);
            paint.setTextSize(textSize);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(content, barcode.getWidth() / 2f, barcode.getHeight() + textSize * 1.5f, paint);
            return withText;
        } catch (Exception e) {
            return null;
        }
    }

    static Bitmap toBitmap(BitMatrix matrix) {
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            int offset = y * w;
            for (int x = 0; x < w; x++) {
                pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }
}
