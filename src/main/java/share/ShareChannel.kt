/*
 * Declares the operations each share destination provides; implementations decide how sharing and
 * the install check are carried out.
 */
package share

import java.io.File

/**
 * One share destination (WeChat chat, WeChat Moments): shares a titled file or an image and tells
 * whether its app is installed.
 */
interface ShareChannel {
    fun shareFile(title: String, file: File)

    fun shareImage(file: File)

    fun isInstalled(): Boolean
}
