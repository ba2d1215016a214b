/*
 * Provides a stateless singleton of file helpers for an Android app: saving an HTTP response body
 * to disk, creating, deleting, copying, moving and renaming files and folders, reading and writing
 * text and bytes, and sizing and sorting files. It also extracts video frames, converts bitmaps
 * and Base64-encodes images. The higher-level operations are built on the lower ones. Moves copy
 * and then delete, directory copies and moves recurse through copyFile and moveFile, and the write
 * helpers call createFile first. copyFile and readFileBytes release their streams through
 * closeQuietly, and no state is kept between calls.
 */
package com.evnotor.commonsdk.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.os.Environment
import android.util.Base64
import okhttp3.ResponseBody
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.text.DecimalFormat

/**
 *   describe: 文件工具类
 */
object FileUtil {

    /**
     * 下載保存到SD卡
     * @param body Response Body
     * @param filePath 保存到SD卡的文件路徑
     * @return File
     */
    fun saveBody(filePath: String, body: ResponseBody): File? {
        // Both streams are declared outside the try so the finally block can close whichever of
        // them was opened.
        var outFile: FileOutputStream? = null
        var iStream: InputStream? = null
        // The File is built before the try; it is returned only after a successful write, and
        // null is returned when the download or write fails.
        val file = File(filePath)
        try {
            val direct = file.parentFile
            // parentFile is null for a bare file name, so a path without a directory part throws
            // here, is caught below, and null is returned.
            if (!direct.exists()) {
                direct.mkdirs()
            }
            // Copies in 4 KB chunks, and count is the number of bytes actually read, so a short
            // final read of 1000 bytes writes only those 1000.
            val data = ByteArray(4096)
            var count: Int
            iStream = body.byteStream()
            outFile = FileOutputStream(file)
            while (iStream.read(data).also { count = it } != -1) {
                outFile.write(data, 0, count)
            }
            outFile.flush()
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        } finally {
            try {
                iStream?.close()
                outFile?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return file
    }

    /**
     * 格式化文件大小
     * @param file 文件
     * @return 大小的字符串表示
     */
    fun formatFileSize(file: File): String {
        var inputStream: FileInputStream? = null;
        try {
            var fileSize: Long = 0
            file.also {
                if (!file.exists()) {
                    fileSize = 0
                } else {
                    inputStream = FileInputStream(file)
                    fileSize = inputStream!!.available().toLong()
                }
            }
            // The pattern "#.00" always prints two decimals: 1536 bytes becomes 1536 / 1024 = 1.5,
            // shown as "1.50KB", and 500 bytes shows as "500.00B".
            var df: DecimalFormat = DecimalFormat("#.00");
            return when {
                // Zero covers both a missing file and an empty one. The thresholds are 1024, 1024²
                // and 1024³, so exactly 1048576 bytes lands in the MB branch as "1.00MB".
                fileSize == 0.toLong() -> "0B";
                fileSize < 1024 -> "${df.format(fileSize.toDouble())}B"
                fileSize < 1048576 -> "${df.format(fileSize.toDouble() / 1024)}KB"
                fileSize < 1073741824 -> "${df.format(fileSize.toDouble() / 1048576)}MB"
                else -> "${df.format(fileSize.toDouble() / 1073741824)}GB"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            inputStream?.close()
        }
        // Reached only after a caught exception, so any failure also reports "0B".
        return "0B";
    }

    /**
     * 獲取本地文件類型
     * @param path 檔案路徑
     */
    fun getMimeType(path: String?): String {
        val mmr = MediaMetadataRetriever()
        return try {
            mmr.setDataSource(path
                ?: return "*/*")
            mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE)
                ?: return "*/*"
        } catch (e: IllegalStateException) {
            "*/*"
        } catch (e: IllegalArgumentException) {
            "*/*"
        } catch (e: RuntimeException) {
            "*/*"
        }
    }

    /**
     * 獲取外部存儲目錄路徑
     * @return 路徑名
     */
    fun getExternalStoragePath(): String {

        // Stays empty unless the storage state is exactly MEDIA_MOUNTED, so a read-only mount also
        // yields an empty result.
        var sdDir: String = ""

        // 判斷sd卡是否存在
        var sdCardExists = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)

        if (sdCardExists) {
            sdDir = Environment.getExternalStorageDirectory().absolutePath
        }
        return sdDir;
    }


    /**
     * 创建多级文件夹
     *
     * @param dirPath  路径 如:/mnt/sdcard/a/b/c/d/e/f
     */
    fun createDirs(dirPath: String) {
        // Splitting "/mnt/sdcard/a" on "/" gives ["", "mnt", "sdcard", "a"]. paths[0] is kept as a
        // prefix, so the loop checks "/mnt", then "/mnt/sdcard", then "/mnt/sdcard/a". Each
        // missing level is made with mkdir, which means a parent always exists before its child.
        var paths = dirPath.split("/".toRegex())
        var root = ""
        for (index in 1 until paths.size) {
            root += "/${paths[index]}"
            val file = File("${paths[0]}${root}")
            if (!file.exists()) {
                val mkdir = file.mkdir()
                // Prints each mkdir result to standard output.
                println(mkdir)
            }
        }
    }


    /**
     * 新建文件
     * @param dirPath 文件路径
     * @param fileName 文件名字
     */
    fun createFile(dirPath: String = getExternalStoragePath(), fileName: String) {
        // dirPath defaults to getExternalStoragePath(). createNewFile does not create missing
        // parents, so dirPath must already exist or an IOException is thrown.
        val file = File("$dirPath/$fileName")
        if (!file.exists()) {
            file.createNewFile()
        }
    }

    /**
     * 新建文件
     * @param filePath 文件路径
     */
    fun createFile(filePath: String) {
        // An existing file is left untouched, contents included, and the parent directory must
        // already exist.
        val file = File(filePath)
        if (!file.exists()) {
            file.createNewFile()
        }
    }

    fun createFile(filePath: File) {
        if (!filePath.exists()) {
            filePath.createNewFile()
        }
    }

    /**
     * 刪除文件
     * @param dirpath 文件夾路徑
     * @param fileName 文件名字
     * @return 刪除結果
     */
    fun deleteFile(dirpath: String = getExternalStoragePath(), fileName: String): Boolean {
        val file = File("$dirpath/$fileName")

        // A missing file yields false without any delete attempt. Otherwise the result of
        // File.delete is returned, which is also false for a non-empty directory.
        if (!file.exists()) return false

        return file.delete()
    }

    /**
     * 刪除文件
     * @param filepath 文件路径
     */
    fun deleteFile(filepath: File): Boolean {
        if (!filepath.exists()) return false
        return filepath.delete()
    }

    /**
     * 刪除文件
     * @param filepath 文件路径
     */
    fun deleteFile(filepath: String): Boolean {
        val file = File(filepath)
        if (!file.exists()) return false
        return file.delete()
    }

    /**
     * 刪除文件夾
     * @param dirpath 文件夾路徑
     */
    fun deleteDirectory(dirpath: String) {
        deleteDirectory(File(dirpath))
    }

    /**
     * 刪除文件夾
     * @param file 文件夾路徑
     */
    fun deleteDirectory(file: File?) {
        // A null argument throws at the !!, and a path that is missing or is a plain file returns
        // without deleting anything.
        if (isNotDirectory(file!!)) return

        val dirFiles = file.listFiles()
        // Works depth-first: files are removed and subfolders are recursed into before the folder
        // itself, because File.delete only removes empty directories.
        dirFiles.forEach {
            if (it.isFile) {
                it.delete()
            } else if (it.isDirectory) {
                deleteDirectory(it)
            }
        }
        file.delete()
    }

    /**
     * 是否不存在或不是目錄
     * @param file 文件
     * @return true or false
     */
    private fun isNotDirectory(file: File): Boolean {
        return !file.exists() || !file.isDirectory
    }

    /**
     * 重命名
     * @param oldFilePath filepath
     * @param newFilePath newpath
     * @return true or false
     */
    fun renameFile(oldFilePath: String, newFilePath: String): Boolean {
        val oldFile = File(oldFilePath)
        val newFile = File(newFilePath)
        // Returns the result of renameTo, which can be false, for example across file systems,
        // where moveFile's copy-then-delete still works.
        return oldFile.renameTo(newFile)
    }

    /**
     * 複製文件
     * @param srcFile 源文件
     * @param destFile 目標文件
     */
    fun copyFile(srcFile: File, destFile: File): Boolean {
        // Directories are rejected up front. destFile is created or overwritten, and a missing
        // source throws FileNotFoundException to the caller.
        if (srcFile.isDirectory || destFile.isDirectory) return false

        val inp = FileInputStream(srcFile)
        val out = FileOutputStream(destFile)
        inp.copyTo(out)
        out.flush()
        // closeQuietly closes the output and then the input, logging any IOException instead of
        // throwing it.
        closeQuietly(out, inp)
        return true
    }

    /**
     * 複製文件夾
     * @param srcDir 源文件夾
     * @param destDir 目標文件夾
     */
    fun copyDirectory(srcDir: File, destDir: File):Boolean{
        // Both arguments must be existing directories, because isDirectory is false for a missing
        // path, and the destination is not created here.
        if (!srcDir.isDirectory || !destDir.isDirectory)return false
        if (!destDir.exists())return false
        val srcFiles = srcDir.listFiles()
        for (file in srcFiles){
            if (file.isFile){
                // Each file keeps its name under destDir and overwrites any file of the same name
                // there.
                val destFile = File("${destDir.path}/${file.name}")
                copyFile(file, destFile)
            }else{
                val destFile = File("${destDir.path}/${file.name}")
                // The subfolder is created before recursing so that the recursive call passes its
                // own isDirectory check on destFile.
                destFile.mkdirs()
                copyDirectory(file, destFile)
            }
        }
        // true means the walk finished, and results from the nested copyFile calls are not
        // collected.
        return true
    }

    /**
     * 移動文件
     * @param srcFile 源文件
     * @param destFile 目標文件
     */
    fun moveFile(srcFile: File, destFile: File): Boolean {
        if (srcFile.isDirectory || destFile.isDirectory) return false
        // The source is deleted only after copyFile returned true, so no rename is involved.
        if (copyFile(srcFile, destFile)) {
            deleteFile(srcFile)
            return true
        }
        return false
    }
    /**
     * 移動文件夾
     * @param srcDir 源文件夾
     * @param destDir 目標文件夾
     */
    fun moveDirectory(srcDir: File, destDir: File):Boolean{
        if (!srcDir.isDirectory || !destDir.isDirectory)return false
        // Contents are moved one entry at a time, and srcDir itself stays in place, emptied, after
        // the loop.
        val srcDirFiles = srcDir.listFiles()
        for (file in srcDirFiles){
            if (file.isFile){
                val destFile = File("${destDir.path}/${file.name}")
                if (moveFile(file, destFile)) {
                    deleteFile(file)
                }
            }else{
                val destFile = File("${destDir.path}//${file.name}")
                // As in copyDirectory, the destination subfolder is created first so the recursive
                // call accepts it.
                destFile.mkdirs()
                if (moveDirectory(file, destFile)) {
                    // Once a subfolder's contents have moved, the emptied source subfolder is
                    // removed.
                    deleteDirectory(file.absolutePath)
                }
            }
        }
        return true
    }

    /**
     * 讀取文件字節
     * @param file 文件
     * @return byte[]
     */
    fun readFileBytes(file: File): ByteArray? {
        val inputStream = FileInputStream(file)
        if (file.length().toInt() > Int.MAX_VALUE) {
            inputStream.close()
            return null
        }
        // Loads the whole file into memory as one array.
        val bytes = inputStream.readBytes()
        closeQuietly(inputStream)
        return bytes
    }

    /**
     * 讀取文件文本
     * @param file 文件
     * @return String?
     */
    fun readFileText(file: File): String? {
        // Returns null for a missing path or a directory. Otherwise readText reads the whole file
        // as UTF-8.
        if (!file.isFile) return null
        return file.readText()
    }

    /**
     * 讀取文件地址文本
     * @param strPath 文件地址
     * @return String?
     */
    fun readFileText(strPath: String): String? {
        return readFileText(File(strPath))
    }

    /**
     * 讀取Stream文本
     * @param inp InputStream
     * @return String?
     */
    fun readStreamText(inp: InputStream): String? {
        // Reads the stream to its end and decodes it as UTF-8. The stream is not closed, so the
        // caller keeps ownership.
        val bytes = inp.readBytes()
        return String(bytes)
    }

    /**
     * 讀取BufferReader文本
     * @param buff BufferReader
     * @return String?
     */
    fun readReaderText(buff: BufferedReader): String? {
        // Reads until the end of input and leaves the reader open.
        return buff.readText()
    }

    /**
     * 添加文件內容
     *
     */
    fun appendText(filePath: File, content: String) {
        // createFile makes sure the file exists first, which needs an existing parent directory,
        // and the content is then added at the end.
        createFile(filePath)
        filePath.appendText(content)
    }

    /**
     * 写入文件内容
     *
     */
    fun writeText(filePath: File, content: String) {
        createFile(filePath)
        // Replaces any existing content.
        filePath.writeText(content)

    }


    /**
     * 写入文件内容
     *
     */
    fun writeBytes(filePath: File, array: ByteArray) {
        createFile(filePath)
        filePath.writeBytes(array)
    }


    /**
     * 获取文件大小 byte
     *
     * @param filePath
     * @return file Length
     */
    fun getFileSize(filePath: File): Long {
        // -1 marks a missing file so it can be told apart from an empty file, whose length is 0.
        if (!filePath.exists()) {
            return -1L
        } else {
            return filePath.length()
        }
    }


    /**
     * 获取指定文件夹的文件 按时间排序
     *
     */
    fun sortByTime(filePath: File): Array<File>? {
        // A missing path or an empty folder returns null.
        if (!filePath.exists()) return null
        val arrays: Array<File> = filePath.listFiles()
        if (arrays.isEmpty())return null

        if (arrays.size > 1) {
            // Sorts ascending by lastModified, and the reverse below makes the newest file come
            // first: times 10, 30, 20 end as 30, 20, 10.
            arrays.sortWith(Comparator { o1: File, o2: File ->
                o1.lastModified().compareTo(other = o2.lastModified())
            })
        }
        arrays.reverse()
        return arrays
    }



    /**
     * 关闭流
     * @param closeables varargs
     */
    fun closeQuietly(vararg closeables: Closeable) {
        // Every closeable is tried even if an earlier one fails, and only IOException is caught
        // and logged.
        closeables.forEach {
            try {
                it.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }


    /*************************** 视频文件处理 ***************************/


    /**
     * 获取视频的一帧
     * @param filePath 视频路径
     */
    fun getVideoFrame(filePath: String): Bitmap? {
        val mmr = MediaMetadataRetriever()
        var bitmap: Bitmap? = null
        try {
            // Any caught failure leaves bitmap null, so null means no frame could be read.
            mmr.setDataSource(filePath)
            bitmap = mmr.frameAtTime
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        } finally {
            try {
                // The retriever is released on every path, and a failure to release is only
                // logged.
                mmr.release()
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
        }
        return bitmap
    }

    fun bitmapToBytes(bitmap: Bitmap): ByteArray {
        val baos = ByteArrayOutputStream()
        // JPEG at quality 80 is lossy and drops any alpha channel.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos)
        return  baos.toByteArray()
    }
    fun bytesToBitmap(bitMapData:ByteArray):Bitmap{
        // Expects encoded image data such as bitmapToBytes produces, not raw pixels.
        return BitmapFactory.decodeByteArray(bitMapData,0, bitMapData.size)
    }
    fun rawBytesToBitmap(byteArray: ByteArray, width:Int, height:Int, type:Bitmap.Config = Bitmap.Config.ARGB_8888):Bitmap{
        // Takes raw pixels, so byteArray must hold width × height × bytes per pixel: a 2×2
        // ARGB_8888 bitmap needs 2 × 2 × 4 = 16 bytes, and copyPixelsFromBuffer throws if the
        // buffer is shorter.
        val stitchBmp = Bitmap.createBitmap(width
            , height
            , type);
        stitchBmp.copyPixelsFromBuffer(ByteBuffer.wrap(byteArray));
        return stitchBmp
    }

    /*************************** 图片编码 ***************************/


    /**
     * 编码图片为Base64
     * @param imgFile 图片
     */
    fun encodeImageToBase64(imgFile: String): String? {
        // An empty path returns null without touching the file system.
        if (imgFile.isEmpty()) return null
        var inputStream: InputStream? = null
        try {
            inputStream = FileInputStream(imgFile)
            // The buffer is sized from available() and filled by a single read call.
            val bytes = ByteArray(inputStream.available())
            inputStream.read(bytes)
            // Base64.DEFAULT inserts line breaks into the output.
            return Base64.encodeToString(bytes, Base64.DEFAULT)
        } catch (e: Exception) {
            // Any failure, such as a missing file, ends in the null return below.
            e.printStackTrace()
        } finally {
            inputStream?.close()
        }
        return null;
    }

}
