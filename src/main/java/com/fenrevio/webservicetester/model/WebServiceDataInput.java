/*
 * Plain bean holding one web-service request as solicitacao, versao and mensagem. It carries no
 * XStream annotations, and solicitacao is a String here while RequicaoWebservice holds it as an
 * Integer.
 */
package com.fenrevio.webservicetester.model;

public class WebServiceDataInput {

    private String solicitacao;
    private Integer versao;
    private String mensagem;

    public WebServiceDataInput() {
    }

    public String getSolicitacao() {
        return solicitacao;
    }

    public void setSolicitacao(String solicitacao) {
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
