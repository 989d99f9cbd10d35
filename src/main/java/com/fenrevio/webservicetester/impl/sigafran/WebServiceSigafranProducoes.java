/*
 * Uploads production data by POSTing the raw bytes of the file named in arquivo_envio to the
 * putProducoes endpoint. Unlike the collaborators tester, the body has no JSON envelope and no hex
 * encoding. testar fills the @versao@ placeholder from VERSAO after buildDefURL has handled host
 * and port. On HTTP 200 the reply is parsed as WebServiceDataOutput, and testar returns a summary
 * of its status code, message and hex-decoded detalhes. isValidParams checks that the file exists
 * and is not a directory before testar reads it.
 */
package com.fenrevio.webservicetester.impl.sigafran;

import com.fenrevio.webservicetester.BaseWebServiceTester;
import com.fenrevio.webservicetester.model.WebServiceDataOutput;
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

public class WebServiceSigafranProducoes extends BaseWebServiceTester {

    private final String URL = "http://@host@:@porta@/mentor/rest/integracao/sigafran/putProducoes/@versao@";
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
            // String.valueOf(1) yields "1", so the path ends in putProducoes/1.
            uri = uri.replaceAll("@versao@", String.valueOf(this.VERSAO));
            System.out.println("Consumindo " + uri);
            HttpURLConnection conn = initConnectionPOST(uri);
            // The whole file is loaded into memory and sent unchanged, so its contents must
            // already be in the form the endpoint expects.
            byte[] content = Files.readAllBytes(f.toPath());
            System.out.println("Dados: " + new String(content));
            OutputStream os = conn.getOutputStream();
            // Writing must precede getResponseCode, because that call sends the request.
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
            // For codStatus 0 and mensagem OK, the result is "Status: 0", a newline, then "Status:
            // OK". Decoded detalhes follow the message directly, with no separator, and absent
            // status or message values appear as the text null.
            detalhes += "Status: " + r.getCodStatus();
            detalhes += "\nStatus: " + r.getMensagem();
            if (r.getDetalhes() != null) {
                detalhes += new String(Hex.decodeHex(r.getDetalhes()));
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
        if (!f.exists() || f.isDirectory()) {
            throw new RuntimeException("Arquivo nao existe ou e diretorio: " + f.getAbsolutePath());
        }
        return true;
    }

    /**
     * Returns HashMap, which is narrower than the Map declared by the overridden method.
     * arquivo_envio defaults to empty here.
     */
    @Override
    protected HashMap<String, String> getParams() {
        HashMap h = new HashMap();
        h.put(this.ARQUIVO_ENVIO, "");
        return h;
    }

}
