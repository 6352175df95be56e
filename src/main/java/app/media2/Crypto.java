package app.media2;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import app.media.MediaBridge;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

public abstract class Crypto {
    public static final SecureRandom random = new SecureRandom();

    public static final byte[] deriveKey(int i, String str, byte[] bArr) {
        byte[] generateSecret;
        try {
            str.getClass();
            bArr.getClass();
            int i2 = 1;
            if (str.length() > 0) {
                boolean z = true;
                int i3 = 0;
                while (true) {
                    if (i3 >= str.length()) {
                        break;
                    }
                    if ('\u0001' > str.charAt(i3) || str.charAt(i3) >= 128) {
                        z = false;
                        break;
                    }
                    i3++;
                }
                if (z) {
                    generateSecret = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(new PBEKeySpec(str.toCharArray(), bArr, i, 256)).getEncoded();
                    generateSecret.getClass();
                    return generateSecret;
                }
            }
            // Passwords outside plain ASCII are stretched by hand with the same PBKDF2 scheme.
            Mac mac = Mac.getInstance("HmacSHA256");
            byte[] bytes = StringsKt.encodeToByteArray(str);
            if (bytes.length == 0) {
                bytes = new byte[1];
            }
            mac.init(new SecretKeySpec(bytes, "HmacSHA256"));
            byte[] bArr2 = new byte[32];
            int i4 = 0;
            while (true) {
                if (i4 >= 32) {
                    return bArr2;
                }
                mac.update(bArr);
                byte[] bArr3 = new byte[4];
                int i5 = 0;
                while (i5 < 4) {
                    bArr3[i5] = (byte) (i2 >>> (24 - (i5 * 8)));
                    i5++;
                }
                mac.update(bArr3);
                byte[] doFinal = mac.doFinal();
                doFinal.getClass();
                byte[] copyOf = Arrays.copyOf(doFinal, doFinal.length);
                int i6 = 1;
                while (i6 < i) {
                    doFinal = mac.doFinal(doFinal);
                    int length = copyOf.length;
                    for (int i7 = 0; i7 < length; i7++) {
                        copyOf[i7] = (byte) (copyOf[i7] ^ doFinal[i7]);
                    }
                    i6++;
                }
                ArraysKt.copyInto(copyOf, bArr2, i4, 0, Math.min(copyOf.length, 32 - i4));
                i4 += copyOf.length;
                i2++;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static final MediaBridge generateEcKeyPair() {
        try {
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("EC");
            keyPairGenerator.initialize(new ECGenParameterSpec("secp256r1"), random);
            KeyPair keyPairGenerateKeyPair = keyPairGenerator.generateKeyPair();
            byte[] encoded = keyPairGenerateKeyPair.getPrivate().getEncoded();
            encoded.getClass();
            byte[] encoded2 = keyPairGenerateKeyPair.getPublic().getEncoded();
            encoded2.getClass();
            return new MediaBridge(encoded, encoded2);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static final byte[] ecdhSecret(byte[] bArr, byte[] bArr2) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException {
        bArr.getClass();
        KeyFactory keyFactory = KeyFactory.getInstance("EC");
        PrivateKey privateKeyGeneratePrivate = keyFactory.generatePrivate(new PKCS8EncodedKeySpec(bArr));
        PublicKey publicKeyGeneratePublic = keyFactory.generatePublic(new X509EncodedKeySpec(bArr2));
        KeyAgreement keyAgreement = KeyAgreement.getInstance("ECDH");
        keyAgreement.init(privateKeyGeneratePrivate);
        keyAgreement.doPhase(publicKeyGeneratePublic, true);
        byte[] bArrGenerateSecret = keyAgreement.generateSecret();
        bArrGenerateSecret.getClass();
        return bArrGenerateSecret;
    }

    public static final byte[] aesCbc(boolean z, byte[] bArr, byte[] bArr2, byte[] bArr3) {
        try {
            bArr.getClass();
            bArr2.getClass();
            bArr3.getClass();
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            int i = 2;
            if (z) {
                i = 1;
            }
            cipher.init(i, new SecretKeySpec(bArr, "AES"), new IvParameterSpec(bArr2));
            byte[] bArrDoFinal = cipher.doFinal(bArr3);
            bArrDoFinal.getClass();
            return bArrDoFinal;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static final byte[] hmacSha256(byte[] bArr, byte[] bArr2) {
        try {
            bArr.getClass();
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(bArr, "HmacSHA256"));
            byte[] bArrDoFinal = mac.doFinal(bArr2);
            bArrDoFinal.getClass();
            return bArrDoFinal;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static final byte[] randomBytes(int i) {
        byte[] bArr = new byte[i];
        random.nextBytes(bArr);
        return bArr;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** deriveKey, under the name the backup codec calls. */
    public static final byte[] pbkdf2(int iterations, String password, byte[] salt) {
        return deriveKey(iterations, password, salt);
    }
}
