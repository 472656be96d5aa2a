/*
 * AES/CBC/PKCS7Padding encryption and decryption through the BouncyCastle provider, held in one
 * process-wide instance. Each encrypt or decrypt call first rebuilds the key and Cipher from the
 * ivtext bytes via initKey, so that argument serves as key material. It then initialises the
 * cipher with the fixed iv set in the constructor and runs doFinal. The key, cipher and iv are
 * instance state shared by every caller of getInstance.
 */
package com.prinetra.university.util;

import java.io.UnsupportedEncodingException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Security;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * AES加密解密
 *
 */
public class AesCipher {

    final String algorithm = "AES";
    /// AES是加密方式 CBC是工作模式 PKCS7Padding是填充模式
    final String transformation = "AES/CBC/PKCS7Padding";

    /**
     * AES对称密钥
     */
    private Key secretKey;
    /**
     * AES支持的运算单位
     */
    private Cipher cipher;

    /**
     * 向量
     */
    byte[] iv ;

    boolean initialized = false;

    private static AesCipher instance;

    //////////////////////////////单例（共用一个解密实例）////////////////////////////

    private AesCipher() {
        try {
            // UTF-8 is always supported by the platform, so this catch is not expected to run; if
            // it did, iv would stay null.
            iv = "HTJYPO8765990811".getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * The instance is created lazily; synchronized makes concurrent first calls share one
     * instance.
     */
    public synchronized static AesCipher getInstance() {
        if (instance == null) {
            instance = new AesCipher();
        }
        return instance;
    }


    /**
     * 使用密钥对密文进行解密
     */
    public byte[] decrypt(byte[] cipherText, byte[] ivtext) {
        initKey(ivtext);
        System.out.println("IV：" + new String(iv));
        try {
            // Any failure during init or doFinal, such as a rejected key length or bad padding, is
            // printed and turned into a null return, so callers must check for null.
            cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(iv));
            return cipher.doFinal(cipherText);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 使用密钥对报文进行加密
     */
    public byte[] encrypt(byte[] text, byte[] ivtext) {
        initKey(ivtext);
        System.out.println("IV：" + new String(iv));
        try {
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(iv));
            return cipher.doFinal(text);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 根据字节数组生成AES密钥，长度不足16的整数倍时补0。
     */
    public void initKey(byte[] aesKey) {
        // Rounds the key length up to the next multiple of 16 and leaves the unused tail as zero
        // bytes. For example, a 20-byte input gives 16*(1+1)=32 bytes and a 16-byte input stays at
        // 16.
        byte[] key = new byte[16 * (aesKey.length / 16 + (aesKey.length % 16 == 0 ? 0 : 1))];
        Arrays.fill(key, (byte) 0x00);
        System.arraycopy(aesKey, 0, key, 0, aesKey.length);


        // Security.addProvider does not add a second copy when a provider of the same name is
        // already installed, so repeating this on every call leaves one BC entry.
        Security.addProvider(new BouncyCastleProvider());
        secretKey = new SecretKeySpec(key, algorithm);
        try {
            // Lookup failures are only printed, and cipher then keeps whatever it held before this
            // call.
            cipher = Cipher.getInstance(transformation, "BC");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchProviderException e) {
            e.printStackTrace();
        }
    }
}
