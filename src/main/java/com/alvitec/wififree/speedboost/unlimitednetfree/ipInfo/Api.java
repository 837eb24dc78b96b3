/*
 * Declares the Retrofit endpoint for IP information and computes a base URL when the interface
 * loads by AES-decrypting a hex constant with a fixed key set on CryptoUtil. getIPINFO takes the
 * full request URL on each call and returns a Call that yields an IPINFO body.
 */
package com.alvitec.wififree.speedboost.unlimitednetfree.ipInfo;

import crypto.CryptoUtil;

import retrofit2.http.GET;
import retrofit2.http.Url;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import retrofit2.Call;

public interface Api {
    /**
     * Interface fields are implicitly public static final, so decryptBaseUrl runs once, when Api
     * is initialised.
     */
    static String BASE_URL = decryptBaseUrl();

    // Decrypts the hex-encoded, AES-encrypted base URL
    static String decryptBaseUrl() {
        // Overwrites the shared static CryptoUtil.keyBytes before the key spec is built from it.
        CryptoUtil.keyBytes = "AES_KEY_HERE_16B".getBytes();
        byte[] encrypted = CryptoUtil.hexToBytes("89C35770EB0CD695FB6F8D87A5B6556C2888A0D9A861DE47416F1DAB48264F83");
        SecretKeySpec keySpec = new SecretKeySpec(CryptoUtil.keyBytes, "AES");
        Cipher cipher;
        try {
            // Plain "AES" uses the provider's default mode and padding.
            cipher = Cipher.getInstance("AES");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            cipher = null;
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
            cipher = null;
        }
        try {
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }
        byte[] decrypted = new byte[0];
        try {
            decrypted = cipher.doFinal(encrypted);
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }
        // The bytes are decoded with the platform default charset.
        return new String(decrypted);
    }

    @GET

    Call<IPINFO> getIPINFO(@Url String str);
}
