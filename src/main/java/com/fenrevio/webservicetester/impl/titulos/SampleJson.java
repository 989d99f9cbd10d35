/*
 * Builds one sample record with a single nested entry and prints its JSON. It then hex-encodes
 * that JSON and prints it inside a WebServiceDataInput envelope with solicitacao "titulos" and
 * versao 1. This is the envelope shape WebServiceTitulosTester posts, although there the message
 * comes from a file through getContent.
 */
package com.fenrevio.webservicetester.impl.titulos;

import com.fenrevio.webservicetester.model.WebServiceDataInput;
import com.fenrevio.webservicetester.util.ToolHexString;
import com.fenrevio.webservicetester.util.ToolJson;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class SampleJson {

    public static void sample() throws IOException {
	List<PERSTitulo> titulos = SampleJson.getTitulos();
	String temp = ToolJson.toJson(titulos);
	System.out.println(temp);
	// The hex text, not the raw JSON, becomes the envelope's mensagem.
	temp = ToolHexString.toHex(temp);
	WebServiceDataInput input = new WebServiceDataInput();
	input.setSolicitacao("titulos");
	input.setVersao(1);
	input.setMensagem(temp);
	System.out.println(ToolJson.toJson(input));
    }

    private static List<PERSTitulo> getTitulos() {
	PERSTitulo p = new PERSTitulo();
	p.setAntecipado((short) 0);
	p.setCarteiraCobranca(Long.valueOf(1));
	p.setDataCadastro("10/08/2018");
	p.setDataCompetencia("10/08/2018");
	p.setDataEmissao("10/08/2018");
	p.setDataVencimento("10/08/2018");
	p.setDataVencimentoBase("10/08/2018");
	p.setEmpresa("08491163000126");
	p.setNumParcTituloEstnota((short) 1);
	p.setNumeroParcelas((short) 1);
	p.setObservacao("Titulo pagamento referente limpeza.");
	p.setPagRec((short) 0);
	p.setPessoa("08491163000126");
	p.setPlanoConta("1111000171");
	p.setProvisao((short) 1);
	p.setTipoDoc(Long.valueOf(1));
	p.setTipoPessoa(8);
	p.setValor(100.0);

	PERSTitulo.PERSLancGerencial lanc = new PERSTitulo.PERSLancGerencial();
	lanc.setCentroCusto("001001001");
	lanc.setPlanoContaGerencial("010101010100001");
	lanc.setValor(100.0);
	p.getLancamentos().add(lanc);
	// Arrays.asList returns a fixed-size list, so callers cannot add further records to it.
	return Arrays.asList(p);
    }
}
