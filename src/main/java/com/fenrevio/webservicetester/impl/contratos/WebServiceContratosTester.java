/*
 * Queries the company contracts endpoint with a GET whose path ends in the version and the cnpj
 * parameter, joined by '&'. testar requires HTTP 200 and parses the reply as WebServiceDataOutput.
 * It returns the detalhes decoded from hex, or an empty string when detalhes is absent. Unlike the
 * upload testers, nothing is checked first: isValidParams always returns true.
 */
package com.fenrevio.webservicetester.impl.contratos;

import com.fenrevio.webservicetester.BaseWebServiceTester;
import com.fenrevio.webservicetester.model.WebServiceDataOutput;
import com.fenrevio.webservicetester.util.ToolJson;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;

public class WebServiceContratosTester extends BaseWebServiceTester {

    private final String URL = "http://@host@:@porta@/mentor/rest/integracao/getContratosEmpresa/";
    private final Integer VERSAO = 1;
    private final String CNPJ = "cnpj";

    @Override
    protected Integer getVersao() {
        return this.VERSAO;
    }

    @Override
    public String testar(Map<String, String> args) {
        String host = args.get("host");
        String porta = args.get("porta");
        String cnpj = args.get(this.CNPJ);

        try {
            // The suffix is appended after buildDefURL returns. With VERSAO 1 and cnpj "123", the
            // path ends in getContratosEmpresa/1&123, and a missing cnpj is concatenated as the
            // text null.
            String uri = buildDefURL(URL, host, porta) + this.VERSAO + "&" + cnpj;
            System.out.println("Consumindo " + uri);
            HttpURLConnection conn = initConnectionGET(uri);
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new Exception("Failed : HTTP error code : "
                        + conn.getResponseCode() + ": " + conn.getResponseMessage());
            }
            // getResult is reached only after the status check, so a non-200 reply never gets to
            // JSON parsing.
            String ret = this.getResult(conn);            
            System.out.println("Retorno " + ret);
            WebServiceDataOutput r= ToolJson.readJson(ret,WebServiceDataOutput.class);
            String detalhes = "";
            if (r.getDetalhes() != null) {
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
        return true;
    }    

    @Override
    protected Map<String, String> getParams() {
        // Declares cnpj as the one extra parameter, with an empty default.
        HashMap h=new HashMap<>();
        h.put(CNPJ,"");
        return h;
    }
    

}
