// Stands in for the BarcodeBitmapGenerator helper of the QR code view package (com.zxing): member card barcodes,
// coupon and e-invoice barcodes and QR codes as Bitmaps, drawn with zxing core through QRCodeEncoder.
// The int after width and height is the size of the text written under the code (0 = none).
package com.zxing;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;

public class BarcodeBitmapGenerator {

    /** A CODE_128 barcode. */
    public static Bitmap createBarcode(String content, int width, int height, int textSize) {
        return QRCodeEncoder.syncEncodeBarcode(content, width, height, textSize);
    }

    /** A CODE_128 barcode. */
    public static Bitmap createBarcodeBitmap(String content, int width, int height, int textSize) {
        return QRCodeEncoder.syncEncodeBarcode(content, width, height, textSize);
    }

    /** A barcode in the given format; null when the format is null or can't hold the content. */
    public static Bitmap createBarCodeBitmap(String content, int width, int height, int textSize, BarcodeFormat format) {
        return QRCodeEncoder.syncEncodeBarcode(content, width, height, textSize, format);
    }

    /** A barcode in the given format; null when the format is null or can't hold the content. */
    public static Bitmap createFormattedBarcodeBitmap(String content, int width, int height, int textSize, BarcodeFormat format) {
        return QRCodeEncoder.syncEncodeBarcode(content, width, height, textSize, format);
    }

    /** A square QR code. */
    public static Bitmap createQrCodeBitmap(String content, int size) {
        return QRCodeEncoder.syncEncodeQRCode(content, size);
    }
}
