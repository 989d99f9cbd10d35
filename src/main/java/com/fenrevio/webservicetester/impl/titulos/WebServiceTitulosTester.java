/*
 * Posts a JSON request envelope to the putData endpoint and returns the hex-decoded detail text of
 * the reply. testar takes a file path from args, and getJson wraps the file's content from
 * getContent in a WebServiceDataInput with this tester's version and solicitacao "titulos". The
 * serialized bytes are written as the POST body. The reply must be HTTP 200 and is parsed as
 * WebServiceDataOutput. isValidParams checks that the path names an existing file that is not a
 * directory.
 */
package com.fenrevio.webservicetester.impl.titulos;

import com.fenrevio.webservicetester.BaseWebServiceTester;
import com.fenrevio.webservicetester.model.WebServiceDataInput;
import com.fenrevio.webservicetester.model.WebServiceDataOutput;
import com.fenrevio.webservicetester.util.ToolJson;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;

public class WebServiceTitulosTester extends BaseWebServiceTester {

    private final String URL = "http://@host@:@porta@/mentor/rest/integracao/putData/";
    private final Integer VERSAO = 1;
    private final String ARQUIVO_ENVIO = "arquivo_envio";

    @Override
    protected Integer getVersao() {
	return VERSAO;
    }

    @Override
    public String testar(Map<String, String> args) {
	String host = args.get("host");
	String porta = args.get("porta");
	String arquivoEnvio = args.get(ARQUIVO_ENVIO);
	// This runs before the try, so a missing arquivo_envio key surfaces as a NullPointerException
	// from the File constructor, not as a wrapped RuntimeException.
	File f = new File(arquivoEnvio);
	try {

	    String uri = super.buildDefURL(URL, host, porta);
	    System.out.println("Consumindo " + uri);
	    HttpURLConnection conn = super.initConnectionPOST(uri);
	    byte[] content = getJson(f);
	    System.out.println("Dados: " + new String(content));
	    OutputStream os = conn.getOutputStream();
	    os.write(content);
	    // The body has to be fully written before getResponseCode, which completes the request and
	    // reads the status.
	    os.flush();
	    if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
		throw new Exception("Failed : HTTP error code : "
			+ conn.getResponseCode() + ": " + conn.getResponseMessage());
	    }
	    String ret = getResult(conn);
	    WebServiceDataOutput r = ToolJson.readJson(ret, WebServiceDataOutput.class);
	    System.out.println("Retorno " + ret);
	    String detalhes = "";
	    if (r.getDetalhes() != null) {
		// Unlike the Base64 used by the sigafran testers, detalhes is hex here. Invalid hex makes
		// decodeHex throw, and the catch below wraps that.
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
	String arquivoEnvio = args.get(ARQUIVO_ENVIO);
	if (arquivoEnvio == null) {
	    throw new RuntimeException("Arquivo nao informado");
	}
	File f = new File(arquivoEnvio);
	if (!f.exists() || f.isDirectory()) {
	    throw new RuntimeException("Arquivo nao existe ou e diretorio: " + f.getAbsolutePath());
	}
	return true;
    }

    protected byte[] getJson(File f) throws IOException {
	WebServiceDataInput r = new WebServiceDataInput();
	r.setMensagem(getContent(f));
	r.setVersao(getVersao());
	r.setSolicitacao("titulos");
	// getBytes encodes with the platform default charset.
	return ToolJson.toJson(r).getBytes();
    }

    @Override
    protected HashMap<String, String> getParams() {
	HashMap h = new HashMap();
	// Names arquivo_envio as the expected key, with an empty default for the caller to replace.
	h.put(ARQUIVO_ENVIO, "");
	return h;
    }

}
