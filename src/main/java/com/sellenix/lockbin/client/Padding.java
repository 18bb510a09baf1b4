/*
 * Zero-pads byte arrays up to a multiple of 16 and cuts them back to a stored length, so padded
 * data can be restored exactly.
 */
package com.sellenix.lockbin.client;

public class Padding {

    public static byte[] padToBlockSize(byte[] input)
    {
        // Always adds 1 to 16 bytes: a 20-byte input becomes 32, and a 16-byte input also becomes
        // 32.
        byte[] output = new byte[input.length + (16 - (input.length % 16))];
        System.arraycopy(input, 0, output, 0, input.length);
        return output;
    }

    public static byte[] truncateTo(byte[] input, int len)
    {
        byte[] output = new byte[len];
        System.arraycopy(input, 0, output, 0, len);
        return output;
    }
}
