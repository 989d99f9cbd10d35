/*
 * Bean that XStream maps to and from a requisicaoWebService XML element, with solicitacao, versao
 * and mensagem as child elements. The aliases take effect only once the class's annotations are
 * processed, as ToolXtreamXML does for a class-only Pair.
 */
package com.fenrevio.webservicetester.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("requisicaoWebService")
public class RequicaoWebservice {

    @XStreamAlias("solicitacao")
    private Integer solicitacao;

    @XStreamAlias("versao")
    private Integer versao;

    @XStreamAlias("mensagem")
    private String mensagem;

    public Integer getSolicitacao() {
        return solicitacao;
    }

    public void setSolicitacao(Integer solicitacao) {
        this.solicitacao = solicitacao;
    }

    public Integer getVersao() {
        return versao;
    }

    public void setVersao(Integer versao) {
        this.versao = versao;
    }

    public String getMensagem() {
        return mensagem;
    }

    public void setMensagem(String mensagem) {
        this.mensagem = mensagem;
    }

}
