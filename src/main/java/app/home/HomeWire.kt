/*
 * Declares the request and answer bodies of the home service as kotlinx.serialization classes,
 * each marked with @Keep so code shrinking keeps it. Most use the plugin-generated serializer.
 * LicenseGrant has a hand-written one with a single optional, nullable "license" element that
 * wraps LicenseInfoSerializer.
 */
package app.home

import androidx.annotation.Keep
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

// Wire models of the home service requests and answers that HomeClient names.

/** The error text Home sends with 404 and 409. */
@Keep @Serializable
internal class ErrorBody(val message: String? = null)

@Keep @Serializable
internal class CodeRequest(val allow: Boolean)

@Keep @Serializable
internal class JoinRequest(val code: String, val token: String)

@Keep @Serializable
internal class StateRequest(val id: String)

@Keep @Serializable
internal class LicenseJoinRequest(val code: String)

/** Its serializer is written out: the plugin can't take the Java LicenseInfoSerializer in `with`. */
@Keep
internal class LicenseGrant(val license: LicenseInfo?) {
    companion object {
        @Suppress("UNCHECKED_CAST")
        private val licenseSerializer = (LicenseInfoSerializer.INSTANCE as KSerializer<LicenseInfo>).nullable

        fun serializer(): KSerializer<LicenseGrant> = object : KSerializer<LicenseGrant> {
            override val descriptor: SerialDescriptor = buildClassSerialDescriptor("LicenseGrant") {
                element("license", licenseSerializer.descriptor, isOptional = true)
            }

            override fun deserialize(decoder: Decoder): LicenseGrant = decoder.decodeStructure(descriptor) {
                var license: LicenseInfo? = null
                while (true) {
                    // Reads until DECODE_DONE; a repeated license key overwrites the earlier
                    // value, and any other index throws.
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> license = decodeNullableSerializableElement(descriptor, 0, licenseSerializer, null)
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw SerializationException("Unknown index $index")
                    }
                }
                LicenseGrant(license)
            }

            override fun serialize(encoder: Encoder, value: LicenseGrant) = encoder.encodeStructure(descriptor) {
                // There is no shouldEncodeElementDefault check here, so the element goes to the
                // encoder on every call, a null license included.
                encodeNullableSerializableElement(descriptor, 0, licenseSerializer, value.license)
            }
        }
    }
}

@Keep @Serializable
internal class CertificateResponse(val certificate: String)

@Keep @Serializable
internal class PassResponse(val pass: String)
