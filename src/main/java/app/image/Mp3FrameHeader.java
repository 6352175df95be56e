/*
 * Decodes a 32-bit MPEG audio frame header into public fields. decodeHeader checks the sync,
 * version, layer, bitrate and sample-rate fields in turn and returns false at the first invalid
 * one before assigning anything, so a failed call leaves earlier values in place. On success it
 * fills every field from the Mp3Tables lookups and derives the frame length in bytes from bitrate,
 * sample rate and the padding bit.
 */
package app.image;

import mp3.Mp3Tables;

import java.io.Serializable;

public final class Mp3FrameHeader {
    public int bitrate;
    public int channels;
    public int frameSize;
    public Serializable layer;
    public int sampleRate;
    public int samplesPerFrame;
    /**
     * Raw two-bit version index: 3 is MPEG-1, 2 is MPEG-2 and 0 is MPEG-2.5.
     */
    public int version;

    // Parses a 32-bit MPEG audio frame header; returns false if it is not a valid one.
    public boolean decodeHeader(int header) {
        boolean mono = false;
        boolean valid = true;
        int value = -2097152;
        // The mask keeps the top 11 bits, which must all be set to form the frame sync word.
        if ((header & value) == value) {
            int versionIndex = header >>> 19 & 3;
            // Each reserved or unusable index is rejected: version 1, layer 0, bitrate 0 and 15,
            // and sample rate 3.
            if (versionIndex != 1) {
                int layerIndex = header >>> 17 & 3;
                if (layerIndex != 0) {
                    int bitrateIndex = header >>> 12 & 15;
                    if (bitrateIndex != 0) {
                        if (bitrateIndex != 15) {
                            int sampleRateIndex = header >>> 10 & 3;
                            if (sampleRateIndex != 3) {
                                this.version = versionIndex;
                                // Layer index 3 is Layer I, so 3 - layerIndex maps Layers I, II
                                // and III to table slots 0, 1 and 2.
                                this.layer = Mp3Tables.LAYER_TYPES[3 - layerIndex];
                                int[] sampleRateArray = Mp3Tables.SAMPLE_RATES;
                                this.sampleRate = sampleRateArray[sampleRateIndex];
                                // MPEG-2 halves the table rate and MPEG-2.5 quarters it, so a
                                // table entry of 44100 becomes 22050 or 11025.
                                if (versionIndex == 2) {
                                    this.sampleRate /= 2;
                                } else if (versionIndex == 0) {
                                    this.sampleRate /= 4;
                                }

                                int padding = header >>> 9 & 1;
                                if (layerIndex != 1) {
                                    if (layerIndex != 2) {
                                        if (layerIndex == 3) {
                                            this.samplesPerFrame = 384;
                                        } else {
                                            IllegalArgumentException exception = new IllegalArgumentException();
                                            throw exception;
                                        }
                                    } else {
                                        this.samplesPerFrame = 1152;
                                    }
                                } else if (versionIndex == 3) {
                                    this.samplesPerFrame = 1152;
                                } else {
                                    this.samplesPerFrame = 576;
                                }

                                if (layerIndex == 3) {
                                    if (versionIndex == 3) {
                                        this.bitrate = Mp3Tables.BITRATES_V1_L1[bitrateIndex - 1];
                                    } else {
                                        this.bitrate = Mp3Tables.BITRATES_V2_L1[bitrateIndex - 1];
                                    }

                                    this.frameSize = (this.bitrate * 12 / this.sampleRate + padding) * 4;
                                } else if (versionIndex == 3) {
                                    if (layerIndex == 2) {
                                        this.bitrate = Mp3Tables.BITRATES_V1_L2[bitrateIndex - 1];
                                    } else {
                                        this.bitrate = Mp3Tables.BITRATES_V1_L3[bitrateIndex - 1];
                                    }

                                    // For example, a bitrate of 128000 at 44100 gives 128000 * 144
                                    // / 44100 = 417 by integer division, plus one byte when the
                                    // padding bit is set.
                                    this.frameSize = this.bitrate * 144 / this.sampleRate + padding;
                                } else {
                                    if (layerIndex == 1) {
                                        // value is reused here as the coefficient. MPEG-2 and 2.5
                                        // Layer III frames carry 576 samples, half of Layer II's
                                        // 1152, so the factor is 72 instead of 144.
                                        value = 72;
                                    } else {
                                        value = 144;
                                    }

                                    this.bitrate = Mp3Tables.BITRATES_V2_L23[bitrateIndex - 1];
                                    this.frameSize = this.bitrate * value / this.sampleRate + padding;
                                }

                                int channelMode = header >> 6 & 3;
                                // Channel mode 3 is single channel; every other mode counts as two
                                // channels.
                                if (channelMode == 3) {
                                    mono = true;
                                }

                                if (mono) {
                                    value = 1;
                                } else {
                                    value = 2;
                                }

                                this.channels = value;
                                return valid;
                            }
                        }
                    }
                }
            }
        }

        return false;
    }
}
