/*
 * Shared HTTP plumbing for the service testers. A subclass fills a URL template with host and
 * porta, opens a GET or POST connection preset for JSON, and reads the whole reply body as a
 * String. Main merges getParams defaults with the command line, then calls isValidParams and then
 * testar.
 */
package com.fenrevio.webservicetester;

import com.fenrevio.webservicetester.util.ToolHexString;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Map;

/**
 * Base of every service tester: builds the URL, opens the connection and reads the answer.
 */
public abstract class BaseWebServiceTester {

    protected abstract Integer getVersao();

    public abstract String testar(Map<String, String> args);

    protected abstract boolean isValidParams(Map<String, String> args);

    /**
     * The extra arguments of the tester with their defaults.
     */
    protected abstract Map<String, String> getParams();

    protected String buildDefURL(String url, String host, String porta) {
        return url.replace("@host@", host).replace("@porta@", porta);
    }

    protected HttpURLConnection initConnectionGET(String uri) throws IOException {
        // openConnection does not contact the server; the request goes out when the caller first
        // reads the response, for example through getResult.
        HttpURLConnection conn = (HttpURLConnection) new URL(uri).openConnection();
        conn.setRequestMethod("GET");
        conn.setRequestProperty("Accept", "application/json");
        return conn;
    }

    protected HttpURLConnection initConnectionPOST(String uri) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(uri).openConnection();
        conn.setRequestMethod("POST");
        // Without setDoOutput(true), getOutputStream throws a ProtocolException and no JSON body
        // could be written.
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/json");
        return conn;
    }

    protected String getResult(HttpURLConnection conn) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // getInputStream throws an IOException when the server answers with an error status, so
        // failures reach callers as exceptions rather than as a body.
        try (InputStream in = conn.getInputStream()) {
            byte[] buffer = new byte[4096];
            int lidos;
            while ((lidos = in.read(buffer)) != -1) {
                out.write(buffer, 0, lidos);
            }
        }
        // Bytes are decoded with the platform default charset, not with a charset taken from the
        // response headers.
        return new String(out.toByteArray());
    }

    /**
     * The mensagem of the envelope: the file's bytes, hex-encoded.
     */
    protected String getContent(File f) throws IOException {
        return ToolHexString.toHex(Files.readAllBytes(f.toPath()));
    }

}
