/*
 * Pairs a URL with a target folder and name; a parentless File throws.
 */
package ir.taldalia.zibaziteacher.model

import java.io.File

class DownloadableFile(val savingDirectory: File, val fileName: String, val url: String) {
    constructor(file: File, url: String) : this(file.parentFile!!, file.name, url)
}
