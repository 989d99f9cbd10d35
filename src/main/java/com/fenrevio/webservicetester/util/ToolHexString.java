package com.fenrevio.webservicetester.util;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Hex;

public class ToolHexString {

    /**
     * Converte String Para Hexadecimal
     *
     * @param str
     * @return
     */
    public static String toHex(String str) {
        // getBytes uses the platform default charset, so the hex for non-ASCII text varies by
        // platform.
        return toHex(str.getBytes());
    }

    public static String toHex(byte[] str) {
        return String.valueOf(Hex.encodeHex(str));
    }

    /**
     * Converte Hexadecimal Para String
     *
     * @param hexEncode
     * @return
     * @throws org.apache.commons.codec.DecoderException
     */
    public static byte[] toStr(String hexEncode) throws DecoderException {
        // Throws DecoderException for an odd number of characters or a non-hex character.
        return Hex.decodeHex(hexEncode.toCharArray());
    }
}
