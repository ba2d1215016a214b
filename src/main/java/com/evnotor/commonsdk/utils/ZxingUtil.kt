/*
 * Turns a string into a QR-code bitmap with ZXing, returning null instead of throwing when
 * encoding fails or the arguments are rejected.
 */
package com.evnotor.commonsdk.utils

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder

object ZxingUtil {

    fun generateQrCode(str: String, width: Int = 400, height: Int = 400): Bitmap? {
        try {
            val writer = MultiFormatWriter()
            val bitMatrix = writer.encode(str, BarcodeFormat.QR_CODE, width, height)
            val barcodeEncoder = BarcodeEncoder()
            return barcodeEncoder.createBitmap(bitMatrix)
        } catch (e: WriterException) {
            // A WriterException is printed and falls through to the final null, so both failure
            // paths return null.
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            return null
        }
        return null
    }
}
