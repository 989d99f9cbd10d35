/*
 * Runs one GET request against the getProdutos REST endpoint and returns the decoded detail text
 * of its reply. testar fills the URL template, requires HTTP 200, reads the body with getResult,
 * parses it as WebServiceDataOutput and Base64-decodes its detalhes field. isValidParams and
 * getParams tell the base tester which argument is needed and give a default for it.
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

public class WebServiceSigafranProdutosTester extends BaseWebServiceTester {

    private final String URL = "http://@host@:@porta@/mentor/rest/integracao/sigafran/getProdutos/1&@ultDataSinc@";
    private final Integer VERSAO = 1;
    private final String DATA_ULT_SINC = "dataUltSinc";

    @Override
    protected Integer getVersao() {
	return VERSAO;
    }

    @Override
    public String testar(Map<String, String> args) {
	String host = args.get("host");
	String porta = args.get("porta");
	String ultDataSinc = args.get(DATA_ULT_SINC);
	try {

	    String uri = super.buildDefURL(URL, host, porta);
	    // replaceAll treats its first argument as a regex and gives $ and \ special meaning in the
	    // replacement, so a value containing them is not inserted literally.
	    uri = uri.replaceAll("@ultDataSinc@", ultDataSinc);
	    System.out.println("Consumindo " + uri);
	    HttpURLConnection conn = super.initConnectionGET(uri);
	    if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
		throw new Exception("Failed : HTTP error code : "
			+ conn.getResponseCode() + ": " + conn.getResponseMessage());
	    }
	    String ret = getResult(conn);
	    System.out.println("Retorno " + ret);
	    WebServiceDataOutput r = ToolJson.readJson(ret, WebServiceDataOutput.class);
	    String detalhes = "";
	    if (r.getDetalhes() != null) {
		// Uses the platform default charset, and an absent detalhes gives an empty string rather
		// than null.
		detalhes = new String(ToolBase64.decodeBase64(r.getDetalhes()));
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
	// Only the presence of the key is checked, not the format of its value.
	String ultDataSinc = args.get(DATA_ULT_SINC);
	if (ultDataSinc == null) {
	    throw new RuntimeException("Parametros invalidos. Esperados: ultDataSinc.");
	}
	return true;
    }

    @Override
    protected Map<String, String> getParams() {
	HashMap h = new HashMap();
	h.put(DATA_ULT_SINC, "01012000000000");
	return h;
    }

}
