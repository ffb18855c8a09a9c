package com.dorvafen.stubs;

import com.dorvafen.emv.NativeClassMfd;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the terminal's EMV and security library libmfemv.so: the natives of NativeClassMfd
 * that the SDK calls. DES and 3DES run in ECB through javax.crypto; an 8-byte key is single DES,
 * a 16-byte key 3DES K1K2K1. Input is padded with zeros to whole blocks.
 */
@Implements(NativeClassMfd.class)
public class ShadowNativeClassMfd {

    @Implementation
    protected static int mfs_security_init() {
        return 0;
    }

    /** Encrypts in[0..inLen) with key into out. */
    @Implementation
    protected static int mfs_get_3des(byte[] in, byte[] out, int inLen, byte[] key, int keyLen) {
        return run(Cipher.ENCRYPT_MODE, in, out, inLen, key, keyLen);
    }

    /** Decrypts in[0..inLen) with key into out. */
    @Implementation
    protected static int mfs_set_3des(byte[] in, byte[] out, int inLen, byte[] key, int keyLen) {
        return run(Cipher.DECRYPT_MODE, in, out, inLen, key, keyLen);
    }

    private static int run(int mode, byte[] in, byte[] out, int inLen, byte[] key, int keyLen) {
        if (key == null || (keyLen != 8 && keyLen != 16)) {
            return -1;
        }
        byte[] data = new byte[(inLen + 7) / 8 * 8];
        System.arraycopy(in, 0, data, 0, inLen);
        byte[] result = des(mode, Arrays.copyOf(key, keyLen), data);
        System.arraycopy(result, 0, out, 0, Math.min(out.length, result.length));
        return 0;
    }

    /** DES or 3DES in ECB over whole blocks, by the key's length. */
    public static byte[] des(int mode, byte[] key, byte[] data) {
        try {
            Cipher cipher;
            if (key.length == 8) {
                cipher = Cipher.getInstance("DES/ECB/NoPadding");
                cipher.init(mode, new SecretKeySpec(key, "DES"));
            } else {
                byte[] k = new byte[24];
                System.arraycopy(key, 0, k, 0, 16);
                System.arraycopy(key, 0, k, 16, 8);
                cipher = Cipher.getInstance("DESede/ECB/NoPadding");
                cipher.init(mode, new SecretKeySpec(k, "DESede"));
            }
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
