package ir.taldalia.zibaziteacher

import android.media.MediaCodecInfo.CodecCapabilities
import android.media.MediaCodecInfo.CodecProfileLevel
import android.media.MediaFormat
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList

/**
 * The device's media codecs are the host's part: under Robolectric the codec list is empty. This
 * lists one software H.264 decoder that turns each sample of the served video into a blank frame.
 */
object HostCodecs {
    private const val NAME = "host.avc.decoder"

    fun install() {
        val caps = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
            .setMediaFormat(MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1920, 1080))
            .setProfileLevels(arrayOf(CodecProfileLevel().apply { profile = CodecProfileLevel.AVCProfileBaseline; level = CodecProfileLevel.AVCLevel4 }))
            .setColorFormats(intArrayOf(CodecCapabilities.COLOR_FormatYUV420Flexible))
            .build()
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(NAME).setIsSoftwareOnly(true).setCapabilities(caps).build())
        ShadowMediaCodec.addDecoder(NAME, ShadowMediaCodec.CodecConfig(64 * 1024, 16 * 16 * 3 / 2) { input, output ->
            input.position(input.limit())
            output.put(ByteArray(output.remaining()))
        })
    }
}
