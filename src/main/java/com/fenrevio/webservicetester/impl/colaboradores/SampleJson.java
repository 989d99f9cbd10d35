/*
 * Builds one hard-coded collaborator record and prints it twice to standard output. The record has
 * one dependent and one bank-account entry nested inside it. sample() first serializes the list
 * with ToolJson and prints that JSON. It then hex-encodes the same text, wraps it as the mensagem
 * of a WebServiceDataInput whose solicitacao is "colaboradores" and versao is 1, and prints that
 * envelope as JSON as well. The two private list builders are called only from getColaborador,
 * which attaches their lists before returning.
 */
package com.fenrevio.webservicetester.impl.colaboradores;

import com.fenrevio.webservicetester.model.WebServiceDataInput;
import com.fenrevio.webservicetester.util.ToolHexString;
import com.fenrevio.webservicetester.util.ToolJson;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class SampleJson {

    /**
     * The order matters: the hex step takes the already serialized JSON text, so mensagem carries
     * the list's JSON rather than the objects themselves. These are the same three envelope fields
     * that WebServiceColaboradoresTester.getJson fills from a file.
     */
    public static void sample() throws IOException {
        List<PERSColaborador> colab = getColaborador();
        String temp = ToolJson.toJson(colab);
        System.out.println(temp);
        temp = ToolHexString.toHex(temp);
        WebServiceDataInput input = new WebServiceDataInput();
        input.setSolicitacao("colaboradores");
        input.setVersao(1);
        input.setMensagem(temp);
        System.out.println(ToolJson.toJson(input));
    }

    /**
     * Returns a one-element list from Arrays.asList. That list is fixed-size, so callers cannot
     * add further collaborators to it.
     */
    private static List<PERSColaborador> getColaborador() {
        PERSColaborador p = new PERSColaborador();
        p.setCategoriaCnh("A");
        p.setCelular("37900000000");
        p.setCertDispensaMilitar("A12354443");
        p.setCnh("123456");
        p.setCodCentroCusto("001001001");
        p.setComplemento("2 andar"); //2 andar
        p.setEndereco("Rua Exemplo");
        p.setNumero("100");
        p.setBairro("Centro");
        p.setCidade("Itauna");//Itauna
        p.setCep("12345678");
        p.setCpf("11111111111");
        // The spouse fields are set to null here but set again at the end of the method. The later
        // calls win, so the serialized record carries the name, CPF and birth date given there.
        p.setCpfConjugue(null);
        p.setDadosBancarios(getDadosBancarios());
        p.setDataEmissaoCarteira("01/01/2015");//Data em String de 8 digitos dd/MM/yyyy
        p.setDataNascimento("01/01/2000");//Data em String de 8 digitos dd/MM/yyyy
        p.setDataNascimentoConjugue(null);
        p.setDataValidadeCnh("31/12/2018");//Data em String de 8 digitos dd/MM/yyyy
        p.setDependentes(getDependentes());
        // Several options here, including the voucher fields below, take short values, and this
        // sample uses only 0 and 1 for them.
        p.setPossuiDoenca((short) 0);
        p.setDoenca("nenhuma");
        p.setEscolaridade("10");//ID da entidade escolaridade no mentor.
        p.setObsEscolaridade("Puc Minas");
        p.setEstadoCivil("1");//ID da entidade estado civil no mentor.
        p.setExperiencia("Primeiro emprego");
        p.setIdContratoLocacao(1l);//ID da entidade contrato locacao no mentor.
        p.setIdFuncao(1l);//ID da entidade funcao no mentor.
        p.setNaturalidade("Itauna");
        p.setNome("Fulano de Tal");
        p.setNomeConjugue(null);
        p.setNomeMae("Maria");
        p.setNomePai("Joao");
        p.setNumeroCarteira("12312312312");//Deve ter 11 dígitos.
        p.setObservacao("Nenhuma");
        p.setOrgaoExpedidorRg("SSPMG");
        p.setPis("123132123");
        p.setQtdeValeTransporte(2);
        p.setReferencia("Nenhuma");
        p.setRg("MG00000000");
        p.setSerieCarteira("A");
        p.setValeAlimentacao((short) 0);
        p.setValeRefeicao((short) 1);
        p.setValeTransporte((short) 1);
        p.setTelefone("3730000000");
        p.setUf("MG");//UF no mentor
        p.setUfCarteira("MG");
        p.setRacaCor("1");
        p.setTipoDeficiencia("1");//Deficiencia
        p.setEmail("suporte@empresa.example");
        // valorPassagem is a double, unlike most fields here. Digit-only values such as CPF, CEP
        // and phone numbers are held as strings, which keeps any leading zeros.
        p.setValorPassagem(10.0);
        p.setOnibusUtilizado("Linha 1030");
        p.setNomeConjugue("Fernanda");
        p.setCpfConjugue("11111111111");
        p.setDataNascimentoConjugue("01/01/2000");        
        return Arrays.asList(p);
    }

    /**
     * Builds the single dependent attached to the collaborator. Its birth date uses the same
     * dd/MM/yyyy text form as the collaborator's dates, and the returned list is fixed-size.
     */
    private static List<PERSColaborador.PERSColaboradorDependente> getDependentes() {
        PERSColaborador.PERSColaboradorDependente d = new PERSColaborador.PERSColaboradorDependente();
        d.setCpf("22222222222");
        d.setDataNascimento("01/01/2016");
        d.setDeclaraIrrf((short) 0);
        d.setGrauParentesco("1");//Grau do mentor
        d.setNome("Filho da silva");
        return Arrays.asList(d);
    }

    /**
     * Builds the single bank-account entry. contaConjunta is 1 here and a joint holder name is
     * filled in alongside it. tipoConta is passed as a short and the bank number as a digit
     * string.
     */
    private static List<PERSColaborador.PERSColaboradorDadosBancarios> getDadosBancarios() {
        PERSColaborador.PERSColaboradorDadosBancarios d = new PERSColaborador.PERSColaboradorDadosBancarios();
        d.setAgencia("1889");
        d.setConta("102030");
        d.setContaConjunta((short) 1);
        d.setNumeroBanco("737");
        d.setTipoConta((short) 1);
        d.setNomeTitularConjunto("Fernanda");
        d.setOutros("Banco Bradesco");
        return Arrays.asList(d);
    }
}
