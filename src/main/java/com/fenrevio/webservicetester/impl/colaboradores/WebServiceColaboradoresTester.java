/*
 * Sends a collaborators upload. The file named by the arquivo_envio parameter is read as raw bytes
 * and hex-encoded by getContent. getJson wraps that in a JSON WebServiceDataInput with solicitacao
 * "colaboradores" and version 1, and testar POSTs it to the putColaboradores endpoint. testar then
 * requires HTTP 200, parses the reply as WebServiceDataOutput and returns its detalhes decoded
 * from hex. isValidParams checks the file before testar opens it, and getParams declares the one
 * extra key with an empty default.
 */
package com.fenrevio.webservicetester.impl.colaboradores;

import com.fenrevio.webservicetester.BaseWebServiceTester;
import com.fenrevio.webservicetester.model.WebServiceDataInput;
import com.fenrevio.webservicetester.model.WebServiceDataOutput;
import com.fenrevio.webservicetester.util.ToolHexString;
import com.fenrevio.webservicetester.util.ToolJson;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;

public class WebServiceColaboradoresTester extends BaseWebServiceTester {

    private final String URL = "http://@host@:@porta@/mentor/rest/integracao/putColaboradores/";
    private final Integer VERSAO = 1;
    private final String ARQUIVO_ENVIO = "arquivo_envio";

    @Override
    protected Integer getVersao() {
        return this.VERSAO;
    }

    @Override
    public String testar(Map<String, String> args) {
        String host = args.get("host");
        String porta = args.get("porta");
        String arquivoEnvio = args.get(this.ARQUIVO_ENVIO);
        File f = new File(arquivoEnvio);
        try {
            String uri = buildDefURL(URL, host, porta);
            System.out.println("Consumindo " + uri);
            HttpURLConnection conn = initConnectionPOST(uri);
            byte[] content = this.getJson(f);
            // new String(content) here and getBytes() in getJson both use the platform default
            // charset.
            System.out.println("Dados: " + new String(content));
            // The body must be written before getResponseCode, since asking for the response code
            // sends the request and commits the connection.
            OutputStream os = conn.getOutputStream();
            os.write(content);
            os.flush();
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new Exception("Failed : HTTP error code : "
                        + conn.getResponseCode() + ": " + conn.getResponseMessage());
            }
            String ret = this.getResult(conn);
            WebServiceDataOutput r = ToolJson.readJson(ret, WebServiceDataOutput.class);
            System.out.println("Retorno " + ret);
            String detalhes = "";
            if (r.getDetalhes() != null) {
                // Hex.decodeHex throws on odd-length or non-hex text. That exception lands in the
                // last catch and is rethrown wrapped in a RuntimeException, as is the non-200
                // failure above.
                detalhes = new String(Hex.decodeHex(r.getDetalhes()));
            }
            conn.disconnect();
            return detalhes;
        } catch (MalformedURLException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected boolean isValidParams(Map<String, String> args) {
        String arquivoEnvio = args.get(this.ARQUIVO_ENVIO);
        if (arquivoEnvio == null) {
            throw new RuntimeException("Arquivo nao informado");
        }
        File f = new File(arquivoEnvio);
        // Both problems throw rather than return false. The message shows the absolute path, so a
        // relative name can be traced back to the working directory.
        if (!f.exists() || f.isDirectory()) {
            throw new RuntimeException("Arquivo nao existe ou e diretorio: " + f.getAbsolutePath());
        }
        return true;
    }

    @Override
    protected String getContent(File f) throws IOException {
        byte[] data = Files.readAllBytes(f.toPath());
        return ToolHexString.toHex(data);
    }

    protected byte[] getJson(File f) throws IOException {
        WebServiceDataInput r = new WebServiceDataInput();
        r.setMensagem(this.getContent(f));
        r.setVersao(this.getVersao());
        r.setSolicitacao("colaboradores");
        return ToolJson.toJson(r).getBytes();
    }

    @Override
    protected Map<String, String> getParams() {
        // The empty string is only a placeholder default for the key. An empty path fails the
        // exists check in isValidParams, so a real file name must be supplied.
        HashMap h = new HashMap();
        h.put(ARQUIVO_ENVIO, "");
        return h;
    }

}
