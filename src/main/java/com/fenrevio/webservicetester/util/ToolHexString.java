package com.fenrevio.webservicetester.util;

import java.nio.charset.StandardCharsets;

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
        // The text is encoded as UTF-8, so the hex for non-ASCII text is the same on every platform.
        return toHex(str.getBytes(StandardCharsets.UTF_8));
    }

    public static String toHex(byte[] bytes) {
        return String.valueOf(Hex.encodeHex(bytes));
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
