/*
 * Plain bean for a web-service result: the response-level version, message, details, status code
 * and timestamp, plus a list of per-item DataOutputInfo entries. It mirrors RespostaWebService and
 * adds that list, and it carries no XStream annotations.
 */
package com.fenrevio.webservicetester.model;

import java.util.LinkedList;
import java.util.List;

public class WebServiceDataOutput {

    private Integer versao;
    private String mensagem;
    private String detalhes;
    private int codStatus;
    /**
     * Starts as an empty LinkedList, so getInfo returns a usable list before any setInfo call; it
     * is null only if setInfo(null) is called.
     */
    private List<DataOutputInfo> info = new LinkedList<>();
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

    /**
     * Returns the stored list itself, so adding to it changes this object.
     */
    public List<DataOutputInfo> getInfo() {
        return info;
    }

    public void setInfo(List<DataOutputInfo> info) {
        this.info = info;
    }

    /**
     * Static nested type, so entries can be created without an enclosing WebServiceDataOutput;
     * each one pairs a status code and message with an input and an output identifier.
     */
    public static class DataOutputInfo {

        private int codStatus;
        private String idInput;
        private String idOutput;
        private String mensagem;

        public int getCodStatus() {
            return codStatus;
        }

        public void setCodStatus(int codStatus) {
            this.codStatus = codStatus;
        }

        public String getIdInput() {
            return idInput;
        }

        public void setIdInput(String idInput) {
            this.idInput = idInput;
        }

        public String getIdOutput() {
            return idOutput;
        }

        public void setIdOutput(String idOutput) {
            this.idOutput = idOutput;
        }

        public String getMensagem() {
            return mensagem;
        }

        public void setMensagem(String mensagem) {
            this.mensagem = mensagem;
        }

    }

    public String getDataHoraResp() {
        return dataHoraResp;
    }

    public void setDataHoraResp(String dataHoraResp) {
        this.dataHoraResp = dataHoraResp;
    }

}
