/*
 * Mutable record with a get/set pair for each field, plus a list of nested PERSLancGerencial
 * entries. SampleJson fills one instance, adds one entry through getLancamentos and passes it to
 * ToolJson.toJson. No setter validates or converts its input.
 */
package com.fenrevio.webservicetester.impl.titulos;

import java.util.LinkedList;
import java.util.List;

@SuppressWarnings("PublicInnerClass")
public class PERSTitulo{
    
    
    private static final long serialVersionUID = -4934130106018020433L;

    /**
     * Every field uses a boxed type, so each stays null until set, and a serializer sees null
     * rather than zero.
     */
    private Long idTitulo;
    private Long idOrigem;
    private String pessoa;
    private Short pagRec;
    private Long tipoDoc;
    private Short provisao;
    /**
     * The date fields are plain strings, and no format is parsed or checked here. SampleJson sets
     * them as day/month/year text such as 10/08/2018.
     */
    private String dataEmissao;
    private String dataCompetencia;
    private String dataVencimento;
    private String dataVencimentoBase;
    private String dataCadastro;
    private String empresa;
    private Short numParcTituloEstnota;
    private Integer tipoPessoa;
    /**
     * Nothing here ties this value to the sum of the entries in lancamentos. SampleJson simply
     * sets both to 100.0.
     */
    private Double valor;
    private Short antecipado;
    private Short numeroParcelas;
    private Long carteiraCobranca;
    private String observacao;
    private String planoConta;
    /**
     * Starts as an empty LinkedList so callers can add entries through getLancamentos without
     * calling setLancamentos first.
     */
    private List<PERSLancGerencial> lancamentos = new LinkedList<PERSLancGerencial>();

    /**
     * Leaves every field null except lancamentos.
     */
    public PERSTitulo(){
    }

    public String getPessoa(){
	return pessoa;
    }

    public void setPessoa(String pessoa){
	this.pessoa = pessoa;
    }

    public Short getPagRec(){
	return pagRec;
    }

    public void setPagRec(Short pagRec){
	this.pagRec = pagRec;
    }

    public Long getTipoDoc(){
	return tipoDoc;
    }

    public void setTipoDoc(Long tipoDoc){
	this.tipoDoc = tipoDoc;
    }

    public Short getProvisao(){
	return provisao;
    }

    public void setProvisao(Short provisao){
	this.provisao = provisao;
    }

    public String getDataEmissao(){
	return dataEmissao;
    }

    public void setDataEmissao(String dataEmissao){
	this.dataEmissao = dataEmissao;
    }

    public String getDataCompetencia(){
	return dataCompetencia;
    }

    public void setDataCompetencia(String dataCompetencia){
	this.dataCompetencia = dataCompetencia;
    }

    public String getDataVencimento(){
	return dataVencimento;
    }

    public void setDataVencimento(String dataVencimento){
	this.dataVencimento = dataVencimento;
    }

    public String getDataVencimentoBase(){
	return dataVencimentoBase;
    }

    public void setDataVencimentoBase(String dataVencimentoBase){
	this.dataVencimentoBase = dataVencimentoBase;
    }

    public String getDataCadastro(){
	return dataCadastro;
    }

    public void setDataCadastro(String dataCadastro){
	this.dataCadastro = dataCadastro;
    }

    public String getEmpresa(){
	return empresa;
    }

    public void setEmpresa(String empresa){
	this.empresa = empresa;
    }

    public Short getNumParcTituloEstnota(){
	return numParcTituloEstnota;
    }

    public void setNumParcTituloEstnota(Short numParcTituloEstnota){
	this.numParcTituloEstnota = numParcTituloEstnota;
    }

    public Integer getTipoPessoa(){
	return tipoPessoa;
    }

    public void setTipoPessoa(Integer tipoPessoa){
	this.tipoPessoa = tipoPessoa;
    }

    public Double getValor(){
	return valor;
    }

    public void setValor(Double valor){
	this.valor = valor;
    }

    public Short getAntecipado(){
	return antecipado;
    }

    public void setAntecipado(Short antecipado){
	this.antecipado = antecipado;
    }

    public Short getNumeroParcelas(){
	return numeroParcelas;
    }

    public void setNumeroParcelas(Short numeroParcelas){
	this.numeroParcelas = numeroParcelas;
    }

    public Long getIdTitulo(){
	return idTitulo;
    }

    public void setIdTitulo(Long idTitulo){
	this.idTitulo = idTitulo;
    }

    public Long getCarteiraCobranca(){
	return carteiraCobranca;
    }

    public void setCarteiraCobranca(Long carteiraCobranca){
	this.carteiraCobranca = carteiraCobranca;
    }

    public String getObservacao(){
	return observacao;
    }

    public void setObservacao(String observacao){
	this.observacao = observacao;
    }

    public String getPlanoConta(){
	return planoConta;
    }

    public void setPlanoConta(String planoConta){
	this.planoConta = planoConta;
    }

    public Long getIdOrigem(){
	return idOrigem;
    }

    public void setIdOrigem(Long idOrigem){
	this.idOrigem = idOrigem;
    }

    /**
     * Returns the held list itself, not a copy, so adding to it changes this object.
     */
    public List<PERSLancGerencial> getLancamentos(){
	return lancamentos;
    }

    /**
     * Replaces the list reference outright. Passing null makes later getLancamentos().add calls
     * throw NullPointerException.
     */
    public void setLancamentos(List<PERSLancGerencial> lancamentos){
	this.lancamentos = lancamentos;
    }
    
    /**
     * Static nested type, so it can be built on its own as new PERSTitulo.PERSLancGerencial() and
     * attached through getLancamentos. It holds two strings and a Double, all null until set.
     */
    public static class PERSLancGerencial {
	
	private String centroCusto;
	private String planoContaGerencial;
	/**
	 * Boxed like the outer valor, so an unset entry amount is null, not 0.0.
	 */
	private Double valor;
	
	public PERSLancGerencial(){
	}

	public String getCentroCusto(){
	    return centroCusto;
	}

	public void setCentroCusto(String centroCusto){
	    this.centroCusto = centroCusto;
	}

	public String getPlanoContaGerencial(){
	    return planoContaGerencial;
	}

	public void setPlanoContaGerencial(String planoContaGerencial){
	    this.planoContaGerencial = planoContaGerencial;
	}

	public Double getValor(){
	    return valor;
	}

	public void setValor(Double valor){
	    this.valor = valor;
	}
	
    }
}
