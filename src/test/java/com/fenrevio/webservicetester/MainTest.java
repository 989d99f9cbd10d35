/*
 * End-to-end tests for Main. Before each test, a JDK HttpServer starts on a free local port, and a
 * UTF-8 file holding one JSON record is written to a temporary folder. A test sets the reply with
 * responder, then runs Main.executar through executar or rodar while System.out is captured. It
 * then checks the method, raw path and body the handler recorded, plus the printed text and exit
 * status. The handler fields are shared state that every request overwrites, so assertions see
 * only the latest request.
 */
package com.fenrevio.webservicetester;

import com.fenrevio.webservicetester.model.WebServiceDataInput;
import com.fenrevio.webservicetester.model.WebServiceDataOutput;
import com.fenrevio.webservicetester.util.ToolHexString;
import com.fenrevio.webservicetester.util.ToolJson;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs the program's own main entry against a local HTTP server that records the request and
 * answers the WebServiceDataOutput the test sets.
 */
public class MainTest {

    private static final String RAIZ = "/mentor/rest/integracao/";
    /**
     * The record contains a non-ASCII letter, so hex encoding and UTF-8 decoding of multibyte
     * characters are exercised.
     */
    private static final String ARQUIVO = "[{\"nome\":\"Jo\u00e3o\"}]";

    @Rule
    public TemporaryFolder pasta = new TemporaryFolder();

    private HttpServer server;
    /**
     * Written by the server's handler thread and read by the test after executar returns, which
     * happens only once the response has been received.
     */
    private String metodo, caminho, corpo, resposta;
    /**
     * Default 200; errosSaemComStatusEMensagem raises it to 500 to make the tester fail.
     */
    private int status = 200;
    private File arquivo;

    @Before
    public void iniciar() throws IOException {
        // Port 0 lets the system pick a free port, which executar later reads back through
        // getAddress().getPort().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The raw path keeps characters such as '&' unescaped for comparison. resposta must have
        // been set through responder before any request arrives.
        server.createContext("/", troca -> {
            metodo = troca.getRequestMethod();
            caminho = troca.getRequestURI().getRawPath();
            corpo = ler(troca.getRequestBody());
            byte[] b = resposta.getBytes();
            // The exact byte length is announced, so the body is sent with a fixed length rather
            // than chunked.
            troca.sendResponseHeaders(status, b.length);
            troca.getResponseBody().write(b);
            troca.close();
        });
        server.start();
        arquivo = pasta.newFile("envio.json");
        Files.write(arquivo.toPath(), ARQUIVO.getBytes(StandardCharsets.UTF_8));
    }

    @After
    public void parar() {
        server.stop(0);
    }

    /**
     * Reads byte by byte and decodes only at the end, so a multibyte UTF-8 character is never
     * split.
     */
    private static String ler(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1) {
            out.write(c);
        }
        return out.toString("UTF-8");
    }

    /**
     * Builds the JSON the server answers with: codStatus 7, mensagem "ok" and the given detalhes,
     * which each test encodes the way its tester expects.
     */
    private void responder(String detalhes) throws IOException {
        WebServiceDataOutput r = new WebServiceDataOutput();
        r.setVersao(1);
        r.setCodStatus(7);
        r.setMensagem("ok");
        r.setDetalhes(detalhes);
        resposta = ToolJson.toJson(r);
    }

    /**
     * Runs the program with host and porta of the local server and returns what it printed.
     */
    private String executar(int saida, String... args) throws IOException {
        String[] todos = new String[args.length + 2];
        System.arraycopy(args, 0, todos, 0, args.length);
        todos[args.length] = "host=127.0.0.1";
        todos[args.length + 1] = "porta=" + server.getAddress().getPort();
        return rodar(saida, todos);
    }

    private String rodar(int saida, String... args) throws IOException {
        // System.out is swapped and restored in finally, so a failing assertion does not leave the
        // capture stream installed for later tests.
        PrintStream antes = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            assertEquals(saida, Main.executar(args));
        } finally {
            System.setOut(antes);
        }
        // trim drops the trailing newline of the last println, so endsWith checks can match the
        // final line exactly.
        return out.toString().trim();
    }

    @Test
    public void titulosEColaboradoresEnviamOArquivoEmHexNoEnvelope() throws IOException {
        for (String[] servico : new String[][]{{"titulos", "putData/"}, {"colaboradores", "putColaboradores/"}}) {
            responder(ToolHexString.toHex("gravado " + servico[0]));
            String saida = executar(0, servico[0], "arquivo_envio=" + arquivo);
            assertEquals("POST", metodo);
            assertEquals(RAIZ + servico[1], caminho);
            WebServiceDataInput envelope = ToolJson.readJson(corpo, WebServiceDataInput.class);
            assertEquals(servico[0], envelope.getSolicitacao());
            assertEquals(Integer.valueOf(1), envelope.getVersao());
            // The envelope's mensagem must be the hex of the file's text, including the non-ASCII
            // letter.
            assertEquals(ToolHexString.toHex(ARQUIVO), envelope.getMensagem());
            assertTrue(saida, saida.endsWith("\ngravado " + servico[0]));
        }
    }

    @Test
    public void contratosBuscaPorCnpj() throws IOException {
        responder(ToolHexString.toHex("[{\"id\":1}]"));
        String saida = executar(0, "contratos", "cnpj=08491163000126");
        assertEquals("GET", metodo);
        // The raw path carries the number 1 and the cnpj joined by '&', with no query string.
        assertEquals(RAIZ + "getContratosEmpresa/1&08491163000126", caminho);
        assertTrue(saida, saida.endsWith("\n[{\"id\":1}]"));
    }

    @Test
    public void sigafranBuscaDesdeADataEmBase64() throws IOException {
        String[][] servicos = {{"clientes", "Clientes"}, {"formulacoes", "Formulacoes"},
            {"fornecedores", "Fornecedores"}, {"ordensProducao", "OrdensProducao"},
            {"produtos", "Produtos"}, {"recebimentos", "Recebimentos"}};
        for (String[] servico : servicos) {
            // These services answer with Base64 rather than hex in detalhes, and the tester prints
            // it decoded.
            responder(Base64.getEncoder().encodeToString(("lista " + servico[0]).getBytes()));
            String saida = executar(0, servico[0]);
            assertEquals("GET", metodo);
            // 01012000000000 is the dataUltSinc default, since no argument overrides it.
            assertEquals(RAIZ + "sigafran/get" + servico[1] + "/1&01012000000000", caminho);
            assertTrue(saida, saida.endsWith("\nlista " + servico[0]));
        }
    }

    @Test
    public void producoesEnviaOArquivoComoEsta() throws IOException {
        responder(ToolHexString.toHex(" gravadas"));
        String saida = executar(0, "producoes", "arquivo_envio=" + arquivo);
        assertEquals("POST", metodo);
        assertEquals(RAIZ + "sigafran/putProducoes/1", caminho);
        // Here the body is the file itself, not an envelope.
        assertEquals(ARQUIVO, corpo);
        // The printed status line joins mensagem "ok" with the decoded detalhes " gravadas", whose
        // leading space gives "ok gravadas".
        assertTrue(saida, saida.endsWith("\nStatus: 7\nStatus: ok gravadas"));
    }

    @Test
    public void exemploImprimeAListaEOEnvelopeComElaEmHex() throws Exception {
        for (String exemplo : new String[]{"titulos", "colaboradores"}) {
            String[] linhas = rodar(0, "exemplo", exemplo).split("\n");
            WebServiceDataInput envelope = ToolJson.readJson(linhas[1], WebServiceDataInput.class);
            assertEquals(exemplo, envelope.getSolicitacao());
            assertEquals(linhas[0], new String(ToolHexString.toStr(envelope.getMensagem())));
        }
        assertEquals("[\"Ita\u00fana\"]", ToolJson.toJson(Collections.singletonList("Ita\u00fana")));
    }

    @Test
    public void errosSaemComStatusEMensagem() throws IOException {
        responder(null);
        status = 500;
        // A 500 reply ends with status 1 and the HTTP error text in the message.
        assertTrue(executar(1, "contratos").endsWith("\nErro: java.lang.Exception: Failed : HTTP error code : 500: Internal Server Error"));
        // Cleared so the final assertEquals proves that neither missing-file case sent a request.
        metodo = null;
        assertTrue(executar(1, "titulos").startsWith("Erro: Arquivo nao existe ou e diretorio"));
        // A directory counts as a missing file and is rejected before any request is sent.
        assertTrue(executar(1, "colaboradores", "arquivo_envio=" + pasta.getRoot()).startsWith("Erro: Arquivo nao existe"));
        assertEquals(null, metodo);
        // An unknown service returns 2 and lists every service with its defaults.
        assertTrue(executar(2, "desconhecido").contains("clientes {dataUltSinc=01012000000000}"));
    }
}
