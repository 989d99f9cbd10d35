/*
 * Runs one GET request against the getRecebimentos REST endpoint and returns the decoded detail
 * text of the reply. testar builds the URL from host, port and the last-sync argument, fails on
 * any status but 200, parses the body as WebServiceDataOutput and Base64-decodes detalhes.
 * isValidParams requires dataUltSinc, and getParams supplies a default value for it.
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

public class WebServiceSigafranRecebimentosTester extends BaseWebServiceTester {

    private final String URL = "http://@host@:@porta@/mentor/rest/integracao/sigafran/getRecebimentos/1&@ultDataSinc@";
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
	    // The replacement goes through regex replaceAll, so $ or \ in the value are interpreted
	    // rather than copied.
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
		// A null detalhes leaves the empty string, and decoding uses the platform default charset.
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
	String ultDataSinc = args.get(DATA_ULT_SINC);
	// A present but empty value passes, and only null is rejected.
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
