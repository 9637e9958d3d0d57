// Stands in for the media the app's backend hosts (avatars, thumbnails, button, quiz and video
// images, game and teaching videos, the new-version apk): plain placeholders made here in code.
package stubs

import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.imageio.ImageIO
import kotlin.random.Random

object StandInMedia {
    /** A solid square image in a colour taken from seed, as "png" or "jpg". */
    fun image(seed: String, format: String, size: Int = 64): ByteArray {
        val image = BufferedImage(size, size, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until size) for (y in 0 until size) image.setRGB(x, y, seed.hashCode())
        return ByteArrayOutputStream().also { ImageIO.write(image, format, it) }.toByteArray()
    }

    /** A solid square lossless WebP: every prefix code has one symbol, so pixels take no bits. */
    fun webp(seed: String, size: Int = 32): ByteArray {
        val rgb = seed.hashCode()
        var acc = 0L
        var n = 0
        val out = ByteArrayOutputStream()
        fun put(value: Int, bits: Int) {
            acc = acc or ((value.toLong() and ((1L shl bits) - 1)) shl n)
            n += bits
            while (n >= 8) { out.write((acc and 255).toInt()); acc = acc ushr 8; n -= 8 }
        }
        put(0x2f, 8); put(size - 1, 14); put(size - 1, 14); put(0, 1); put(0, 3)
        put(0, 1); put(0, 1); put(0, 1) // no transform, no colour cache, no meta prefix codes
        for (symbol in listOf(rgb shr 8 and 255, rgb shr 16 and 255, rgb and 255, 255, 0)) {
            put(1, 1); put(0, 1); put(1, 1); put(symbol, 8) // simple code: one 8-bit symbol
        }
        if (n > 0) put(0, 8 - n)
        val data = out.toByteArray()
        val pad = data.size % 2
        return bytes {
            writeBytes("RIFF"); writeIntLe(12 + data.size + pad); writeBytes("WEBPVP8L"); writeIntLe(data.size)
            write(data); repeat(pad) { write(0) }
        }
    }

    /**
     * A playable MP4 of seconds length: H.264 Baseline, 16×16, one frame a second; the first frame
     * is an IDR of one I_PCM macroblock, the others P frames that skip it.
     */
    fun mp4(seconds: Int): ByteArray {
        val sps = nal(0x67) { u(8, 66); u(8, 0xC0); u(8, 10); ue(0); ue(0); ue(2); ue(1); u(1, 0); ue(0); ue(0); u(1, 1); u(1, 1); u(1, 0); u(1, 0) }
        val pps = nal(0x68) { ue(0); ue(0); u(1, 0); u(1, 0); ue(0); ue(0); ue(0); u(1, 0); u(2, 0); se(0); se(0); se(0); u(1, 1); u(1, 0); u(1, 0) }
        val samples = List(seconds) { i ->
            if (i == 0) nal(0x65) {
                ue(0); ue(7); ue(0); u(4, 0); ue(0); u(1, 0); u(1, 0); se(0); ue(1); ue(25); align()
                repeat(256) { u(8, 16 + it % 16 * 12) }
                repeat(128) { u(8, if (it < 64) 90 else 160) }
            } else nal(0x41) { ue(0); ue(5); ue(0); u(4, i % 16); u(1, 0); u(1, 0); u(1, 0); se(0); ue(1); ue(1) }
        }
        val ms = seconds * 1000
        val matrix = intArrayOf(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000)
        val mvhd = box("mvhd", bytes {
            writeInt(0); writeInt(0); writeInt(0); writeInt(1000); writeInt(ms); writeInt(0x10000); writeShort(0x100)
            repeat(10) { write(0) }; matrix.forEach(::writeInt); repeat(6) { writeInt(0) }; writeInt(2)
        })
        val tkhd = box("tkhd", bytes {
            writeInt(3); writeInt(0); writeInt(0); writeInt(1); writeInt(0); writeInt(ms); writeInt(0); writeInt(0)
            writeShort(0); writeShort(0); writeShort(0); writeShort(0); matrix.forEach(::writeInt); writeInt(16 shl 16); writeInt(16 shl 16)
        })
        val mdhd = box("mdhd", bytes { writeInt(0); writeInt(0); writeInt(0); writeInt(1000); writeInt(ms); writeShort(0x55C4); writeShort(0) })
        val hdlr = box("hdlr", bytes { writeInt(0); writeInt(0); writeBytes("vide"); repeat(3) { writeInt(0) }; writeBytes("VideoHandler"); write(0) })
        val vmhd = box("vmhd", bytes { writeInt(1); repeat(4) { writeShort(0) } })
        val dinf = box("dinf", box("dref", bytes { writeInt(0); writeInt(1) }, box("url ", bytes { writeInt(1) })))
        val avcC = box("avcC", bytes {
            write(1); write(66); write(0xC0); write(10); write(0xFF); write(0xE1); writeShort(sps.size); write(sps)
            write(1); writeShort(pps.size); write(pps)
        })
        val avc1 = box("avc1", bytes {
            repeat(6) { write(0) }; writeShort(1); writeShort(0); writeShort(0); repeat(3) { writeInt(0) }
            writeShort(16); writeShort(16); writeInt(0x480000); writeInt(0x480000); writeInt(0); writeShort(1)
            repeat(32) { write(0) }; writeShort(0x18); writeShort(-1)
        }, avcC)
        fun moov(offset: Int) = box("moov", mvhd, box("trak", tkhd, box("mdia", mdhd, hdlr, box("minf", vmhd, dinf, box("stbl",
            box("stsd", bytes { writeInt(0); writeInt(1) }, avc1),
            box("stts", bytes { writeInt(0); writeInt(1); writeInt(seconds); writeInt(1000) }),
            box("stss", bytes { writeInt(0); writeInt(1); writeInt(1) }),
            box("stsc", bytes { writeInt(0); writeInt(1); writeInt(1); writeInt(seconds); writeInt(1) }),
            box("stsz", bytes { writeInt(0); writeInt(0); writeInt(seconds); samples.forEach { writeInt(4 + it.size) } }),
            box("stco", bytes { writeInt(0); writeInt(1); writeInt(offset) })
        )))))
        val ftyp = box("ftyp", bytes { writeBytes("isom"); writeInt(512); writeBytes("isomiso2avc1mp41") })
        val mdat = box("mdat", bytes { samples.forEach { writeInt(it.size); write(it) } })
        return ftyp + moov(ftyp.size + moov(0).size + 8) + mdat
    }

    /** A small zip standing for the new version's apk. */
    fun apk(): ByteArray = ByteArrayOutputStream().also { out ->
        ZipOutputStream(out).use { zip ->
            zip.putNextEntry(ZipEntry("AndroidManifest.xml")); zip.write("stand-in apk".toByteArray())
            // The entry named AndroidManifest.xml holds plain text, not the binary XML of a real
            // apk, and the zip carries no signature, so Android's package installer would refuse
            // this file. It only gives the download a name and about 300 KB of random bytes, which
            // are the same on every run because Random is seeded with 7.
            zip.putNextEntry(ZipEntry("assets/filler.bin")); zip.write(Random(7).nextBytes(300_000))
        }
    }.toByteArray()

    private fun bytes(block: DataOutputStream.() -> Unit): ByteArray = ByteArrayOutputStream().also { DataOutputStream(it).block() }.toByteArray()
    private fun DataOutputStream.writeIntLe(v: Int) = writeInt(Integer.reverseBytes(v))
    private fun box(type: String, vararg parts: ByteArray) = bytes { writeInt(8 + parts.sumOf { it.size }); writeBytes(type); parts.forEach(::write) }

    /** Exp-Golomb bit writer for H.264 syntax, most significant bit first. */
    private class Bits {
        val out = ByteArrayOutputStream()
        var cur = 0
        var n = 0
        fun u(bits: Int, v: Int) = (bits - 1 downTo 0).forEach { i ->
            cur = cur shl 1 or (v shr i and 1)
            if (++n == 8) { out.write(cur); cur = 0; n = 0 }
        }
        fun ue(v: Int) { val len = 32 - Integer.numberOfLeadingZeros(v + 1); u(len - 1, 0); u(len, v + 1) }
        fun se(v: Int) = ue(if (v > 0) 2 * v - 1 else -2 * v)
        fun align() { while (n != 0) u(1, 0) }
    }

    /** A NAL unit: header byte, then the RBSP with its stop bit and emulation prevention bytes. */
    private fun nal(header: Int, rbsp: Bits.() -> Unit): ByteArray {
        val bits = Bits().apply { rbsp(); u(1, 1); align() }
        val out = ByteArrayOutputStream().apply { write(header) }
        var zeros = 0
        for (b in bits.out.toByteArray()) {
            val v = b.toInt() and 255
            if (zeros >= 2 && v <= 3) { out.write(3); zeros = 0 }
            out.write(v)
            zeros = if (v == 0) zeros + 1 else 0
        }
        return out.toByteArray()
    }
}
