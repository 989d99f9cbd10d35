package com.fenrevio.webservicetester.util;

import org.apache.commons.codec.binary.Base64;

public class ToolBase64 {

    /**
     * Converte Base64 Para bytes
     *
     * @param base64
     * @return
     */
    public static byte[] decodeBase64(String base64) {
        return Base64.decodeBase64(base64);
    }
}
