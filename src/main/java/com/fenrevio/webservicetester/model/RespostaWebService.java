/*
 * Bean that XStream maps to and from a respostaWebService XML element carrying a version, message,
 * details, a status code and a response timestamp string. It follows the same pattern as
 * RequicaoWebservice, so its aliases also apply only after the class's annotations are processed.
 */
package com.fenrevio.webservicetester.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("respostaWebService") // Nome do elemento no XML
public class RespostaWebService {

    @XStreamAlias("versao")
    private Integer versao;

    @XStreamAlias("mensagem")
    private String mensagem;

    @XStreamAlias("detalhes")
    private String detalhes;

    /**
     * Primitive, so it reads 0 when never set, unlike the nullable Integer versao.
     */
    @XStreamAlias("codStatus")
    private int codStatus;

    /**
     * Has no alias, so XStream uses the field name dataHoraResp as its element name.
     */
    private String dataHoraResp;

    public String getMensagem() {
        return mensagem;
    }

    public void setMensagem(String mensagem) {
        this.mensagem = mensagem;
    }

    public int getCodStatus() {
        return codStatus;
    }

    public void setCodStatus(int codStatus) {
        this.codStatus = codStatus;
    }

    public Integer getVersao() {
        return versao;
    }

    public void setVersao(Integer versaoWebService) {
        this.versao = versaoWebService;
    }

    public String getDetalhes() {
        return detalhes;
    }

    public void setDetalhes(String detalhes) {
        this.detalhes = detalhes;
    }

    public String getDataHoraResp() {
        return dataHoraResp;
    }

    public void setDataHoraResp(String dataHoraResp) {
        this.dataHoraResp = dataHoraResp;
    }

}
