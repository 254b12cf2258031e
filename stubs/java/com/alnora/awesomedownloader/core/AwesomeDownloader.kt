// Replacement for AwesomeDownloader (com.alnora.awesomedownloader), which no registry serves:
// written from this app's callers. Downloads each enqueued URL into a file, one after another on a
// background thread, and reports progress, the end of the download, an HTTP refusal (stop) or an
// exception to the listeners on the main thread.
package com.alnora.awesomedownloader.core

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object AwesomeDownloader {
    private var executor: ExecutorService? = null
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    private val progressListeners = CopyOnWriteArrayList<(Int) -> Unit>()
    private val stopListeners = CopyOnWriteArrayList<(Int, String) -> Unit>()
    private val finishedListeners = CopyOnWriteArrayList<(String, String) -> Unit>()
    private val errorListeners = CopyOnWriteArrayList<(Exception) -> Unit>()

    /** The default mode downloads in this process; the context is not needed for it. */
    @Suppress("UNUSED_PARAMETER")
    fun initWithDefaultMode(context: Context) {
        if (executor == null) executor = Executors.newSingleThreadExecutor()
    }

    /** Downloads [url] into the file [fileName] in the directory [dirPath]. */
    fun enqueue(url: String, dirPath: String, fileName: String) {
        val queue = checkNotNull(executor) { "AwesomeDownloader.initWithDefaultMode was not called" }
        queue.execute { download(url, dirPath, fileName) }
    }

    /** Progress in percent, reported when it changes (100 at the end if the size was unknown). */
    fun addOnProgressChangeListener(listener: (progress: Int) -> Unit) = apply { progressListeners += listener }

    /** The server refused the download: its HTTP status and message. */
    fun addOnStopListener(listener: (status: Int, errMsg: String) -> Unit) = apply { stopListeners += listener }

    /** The file is complete: the directory and file name as enqueued. */
    fun addOnFinishedListener(listener: (filePath: String, fileName: String) -> Unit) =
        apply { finishedListeners += listener }

    fun addOnErrorListener(listener: (exception: Exception) -> Unit) = apply { errorListeners += listener }

    private fun download(url: String, dirPath: String, fileName: String) {
        val file = File(dirPath, fileName)
        var connection: HttpURLConnection? = null
        try {
            connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = 15_000
            connection.readTimeout = 30_000
            val status = connection.responseCode
            if (status !in 200..299) {
                val message = connection.responseMessage ?: "HTTP $status"
                mainHandler.post { stopListeners.forEach { it(status, message) } }
                return
            }
            val total = connection.contentLengthLong
            file.parentFile?.mkdirs()
            var done = 0L
            var lastPercent = -1
            connection.inputStream.use { input ->
                FileOutputStream(file).use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        done += read
                        if (total > 0) {
                            val percent = (done * 100 / total).toInt()
                            if (percent != lastPercent) {
                                lastPercent = percent
                                mainHandler.post { progressListeners.forEach { it(percent) } }
                            }
                        }
                    }
                }
            }
            if (lastPercent != 100) mainHandler.post { progressListeners.forEach { it(100) } }
            mainHandler.post { finishedListeners.forEach { it(dirPath, fileName) } }
        } catch (e: Exception) {
            file.delete()
            mainHandler.post { errorListeners.forEach { it(e) } }
        } finally {
            connection?.disconnect()
        }
    }
}
