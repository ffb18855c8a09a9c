/*
 * Wraps native NativeClassMfd routines as encrypt/decrypt helpers. The whole-array forms size
 * their output to the input length rounded up to a multiple of 8. The len forms copy the first len
 * bytes first, and the dst forms copy the result into a caller buffer.
 */
package com.dorvafen.ypossdk.misc;

import com.dorvafen.emv.NativeClassMfd;

public class mfdes {
    /**
     * Encrypts one fixed block, logs the result and decrypts it, discarding the output.
     */
    public static void test()
    {
        byte[] datakey = new byte[]{0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
        byte[] data = new byte[]{1,2,3,4,5,6,7,8};
        byte[] result = encrypt(data, datakey);
        Misc.traceHex("test", "result:",result);
        try {
            decrypt(result, datakey);
        } catch (Exception e1)
        {
            e1.printStackTrace();
        }
    }

    // 根据密钥对数据进行加密
    public static byte[] encrypt(byte[] datasource, int len,  byte[] datakey)
    {
        byte[] buff = new byte[len];
        System.arraycopy(datasource,0,buff,0,len);
        return encrypt(buff,datakey);
    }

    // 根据密钥对数据进行加密
    public static void encrypt(byte[] src, int len,  byte[] datakey,  byte[] dst)
    {
        byte[] ret = encrypt(src,len,datakey);
        if( ret != null )
        {
            // Copies dst.length bytes, so dst must not be longer than the rounded result: len 8
            // yields 8 bytes, and a 16-byte dst throws IndexOutOfBoundsException.
            System.arraycopy(ret,0,dst,0,dst.length);
        }
    }

    // 根据密钥对数据进行加密
    public static byte[] encrypt(byte[] datasource, byte[] datakey)
    {
        byte[] dst;
        // For example, 10 input bytes give a 16-byte output buffer.
        int size = (datasource.length + 7) / 8 * 8;
        dst = new byte[size];
        NativeClassMfd.mfs_get_3des(datasource, dst, datasource.length, datakey, datakey.length);
        return dst;
    }
    // 根据密钥对数据进行解密
    public static byte[] decrypt(byte[] src, byte[] datakey) throws Exception
    {
        byte[] dst;
        int size = (src.length + 7) / 8 * 8;
        dst = new byte[size];
        NativeClassMfd.mfs_set_3des(src, dst, src.length, datakey, datakey.length);
        return dst;
    }

    // 根据密钥对数据进行解密
    public static byte[] decrypt(byte[] src, int len, byte[] datakey)
    {
        byte[] buff = new byte[len];
        byte[] ret = null;
        System.arraycopy(src,0,buff,0,len);
        try {
            ret = decrypt(buff,datakey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    // 根据密钥对数据进行解密
    public static void decrypt(byte[] src, int len, byte[] datakey, byte[] dst)
    {
        byte[] ret = decrypt(src,len,datakey);
        if( ret != null )
        {
            System.arraycopy(ret,0,dst,0,dst.length);
        }
    }
}
