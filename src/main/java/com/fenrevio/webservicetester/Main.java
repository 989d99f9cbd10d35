/*
 * Command-line entry point: the first argument picks a tester from a fixed registry, and the
 * remaining chave=valor pairs are laid over that tester's defaults. The merged map goes to
 * isValidParams and then to testar, and the text testar returns is printed. "exemplo titulos" or
 * "exemplo colaboradores" prints a sample instead. Anything unrecognised prints the usage with
 * every service's defaults. executar returns the exit status, and only main passes it to
 * System.exit.
 */
package com.fenrevio.webservicetester;

import com.fenrevio.webservicetester.impl.colaboradores.WebServiceColaboradoresTester;
import com.fenrevio.webservicetester.impl.contratos.WebServiceContratosTester;
import com.fenrevio.webservicetester.impl.sigafran.WebServiceSigafranClientesTester;
import com.fenrevio.webservicetester.impl.sigafran.WebServiceSigafranFormulacoesTester;
import com.fenrevio.webservicetester.impl.sigafran.WebServiceSigafranFornecedoresTester;
import com.fenrevio.webservicetester.impl.sigafran.WebServiceSigafranOrdensProducaoTester;
import com.fenrevio.webservicetester.impl.sigafran.WebServiceSigafranProducoes;
import com.fenrevio.webservicetester.impl.sigafran.WebServiceSigafranProdutosTester;
import com.fenrevio.webservicetester.impl.sigafran.WebServiceSigafranRecebimentosTester;
import com.fenrevio.webservicetester.impl.titulos.WebServiceTitulosTester;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Runs one service tester with the chave=valor arguments given, or prints one of the samples.
 */
public class Main {

    public static void main(String[] args) throws IOException {
        // Only this line ends the JVM; executar just returns the status, so MainTest can call it
        // in-process and compare the number.
        System.exit(executar(args));
    }

    static Map<String, BaseWebServiceTester> getServicos() {
        // LinkedHashMap keeps insertion order, so the usage text lists services in this order;
        // each call builds fresh tester instances.
        Map<String, BaseWebServiceTester> s = new LinkedHashMap<>();
        s.put("titulos", new WebServiceTitulosTester());
        s.put("colaboradores", new WebServiceColaboradoresTester());
        s.put("contratos", new WebServiceContratosTester());
        s.put("clientes", new WebServiceSigafranClientesTester());
        s.put("formulacoes", new WebServiceSigafranFormulacoesTester());
        s.put("fornecedores", new WebServiceSigafranFornecedoresTester());
        s.put("ordensProducao", new WebServiceSigafranOrdensProducaoTester());
        s.put("produtos", new WebServiceSigafranProdutosTester());
        s.put("recebimentos", new WebServiceSigafranRecebimentosTester());
        s.put("producoes", new WebServiceSigafranProducoes());
        return s;
    }

    /**
     * Returns the exit status: 0 when done, 1 when the tester fails, 2 for the usage.
     */
    static int executar(String[] args) throws IOException {
        // Needs exactly two arguments. "exemplo" with any other second word falls through to the
        // lookup below, finds no service named "exemplo" and returns 2 with the usage.
        if (args.length == 2 && args[0].equals("exemplo")) {
            if (args[1].equals("titulos")) {
                com.fenrevio.webservicetester.impl.titulos.SampleJson.sample();
                return 0;
            }
            if (args[1].equals("colaboradores")) {
                com.fenrevio.webservicetester.impl.colaboradores.SampleJson.sample();
                return 0;
            }
        }
        Map<String, BaseWebServiceTester> servicos = getServicos();
        // With no arguments there is no service name, which takes the same usage path as an
        // unknown name.
        BaseWebServiceTester tester = args.length == 0 ? null : servicos.get(args[0]);
        if (tester == null) {
            System.out.println("Uso:");
            System.out.println("  java -jar target/webservicetester.jar <servico> host=<host> porta=<porta> [chave=valor ...]");
            System.out.println("  java -jar target/webservicetester.jar exemplo titulos|colaboradores");
            System.out.println("Servicos e parametros (com o valor padrao):");
            // Each line shows the defaults map's toString, for example "  clientes
            // {dataUltSinc=01012000000000}".
            servicos.forEach((nome, t) -> System.out.println("  " + nome + " " + t.getParams()));
            return 2;
        }
        // Pairs are written into a fresh HashMap, so the map getParams returns is never changed. A
        // later pair overwrites an earlier pair with the same key and any default.
        Map<String, String> params = new HashMap<>(tester.getParams());
        for (int i = 1; i < args.length; i++) {
            // Limit 2 splits only at the first '=': "a=b=c" gives key "a" and value "b=c", while
            // "flag" with no '=' gives value "".
            String[] chaveValor = args[i].split("=", 2);
            params.put(chaveValor[0], chaveValor.length > 1 ? chaveValor[1] : "");
        }
        try {
            // The boolean is not read; only a RuntimeException thrown here stops the run before
            // testar.
            tester.isValidParams(params);
            System.out.println(tester.testar(params));
            return 0;
        } catch (RuntimeException e) {
            System.out.println("Erro: " + e.getMessage());
            return 1;
        }
    }
}
