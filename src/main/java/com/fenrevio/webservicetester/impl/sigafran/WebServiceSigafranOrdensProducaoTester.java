/*
 * Fetches production orders for a given last-synchronization value with a single GET and returns
 * the decoded detail text. buildDefURL fills host and port in the template, and testar then swaps
 * @ultDataSinc@ for the dataUltSinc argument. The 1 in the path stays literal. Only HTTP 200
 * proceeds. The reply is parsed as WebServiceDataOutput, and detalhes, when present, is
 * Base64-decoded. isValidParams throws unless dataUltSinc is supplied, and getParams offers a
 * default for it.
 */
package com.fenrevio.webservicetester.impl.sigafran;

import com.fenrevio.webservicetester.BaseWebServiceTester;
import com.fenrevio.webservicetester.model.WebServiceDataOutput;
import com.fenrevio.webservicetester.util.ToolBase64;
import com.fenrevio.webservicetester.util.ToolJson;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.Map;

public class WebServiceSigafranOrdensProducaoTester extends BaseWebServiceTester {

    /**
     * The 1 after getOrdensProducao is literal text, so VERSAO alone does not drive the version in
     * the path.
     */
    private final String URL = "http://@host@:@porta@/mentor/rest/integracao/sigafran/getOrdensProducao/1&@ultDataSinc@";
    private final Integer VERSAO = 1;
    private final String DATA_ULT_SINC = "dataUltSinc";

    @Override
    protected Integer getVersao() {
        return this.VERSAO;
    }

    @Override
    public String testar(Map<String, String> args) {
        String host = args.get("host");
        String porta = args.get("porta");
        String ultDataSinc = args.get(this.DATA_ULT_SINC);
        try {
            String uri = buildDefURL(URL, host, porta);
            // dataUltSinc must be non-null here, since replaceAll throws on a null replacement,
            // and isValidParams enforces this.
            uri = uri.replaceAll("@ultDataSinc@", ultDataSinc);
            System.out.println("Consumindo " + uri);
            HttpURLConnection conn = initConnectionGET(uri);
            // Non-200 replies throw with the code and message, and the catch blocks turn that into
            // a RuntimeException.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new Exception("Failed : HTTP error code : "
                        + conn.getResponseCode() + ": " + conn.getResponseMessage());
            }
            String ret = this.getResult(conn);
            System.out.println("Retorno " + ret);
            WebServiceDataOutput r = ToolJson.readJson(ret, WebServiceDataOutput.class);
            String detalhes = "";
            if (r.getDetalhes() != null) {
                detalhes = new String(ToolBase64.decodeBase64(r.getDetalhes()));
            }
            // Reached only on success. Without detalhes, the method returns the empty string.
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
        String ultDataSinc = args.get(this.DATA_ULT_SINC);
        if (ultDataSinc == null) {
            throw new RuntimeException("Parametros invalidos. Esperados: ultDataSinc.");
        }
        return true;
    }

    @Override
    protected Map<String, String> getParams() {
        HashMap h = new HashMap();
        // Default value for dataUltSinc, inserted into the URL without conversion.
        h.put(this.DATA_ULT_SINC, "01012000000000");
        return h;
    }

}
