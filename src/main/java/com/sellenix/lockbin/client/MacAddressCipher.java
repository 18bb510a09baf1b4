package com.sellenix.lockbin.client;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES for the stored settings, keyed by this machine's hardware address. The
 * input must already be padded to whole blocks (see Padding).
 */
public class MacAddressCipher {

    public static byte[] encrypt(byte[] input) throws SocketException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
    {
        return cipher(Cipher.ENCRYPT_MODE).doFinal(input);
    }

    public static byte[] decrypt(byte[] input) throws SocketException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
    {
        return cipher(Cipher.DECRYPT_MODE).doFinal(input);
    }

    /**
     * The key is the MD5 digest (16 bytes) of the hardware address of the first
     * interface that is up and not loopback.
     */
    private static Cipher cipher(int mode) throws SocketException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException
    {
        for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            byte[] address = networkInterface.getHardwareAddress();
            if (networkInterface.isUp() && !networkInterface.isLoopback() && address != null) {
                Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
                cipher.init(mode, new SecretKeySpec(MessageDigest.getInstance("MD5").digest(address), "AES"));
                return cipher;
            }
        }
        throw new SocketException("No network interface with a hardware address is up.");
    }
}
