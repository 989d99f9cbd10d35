/*
 * Plain mutable bean: each private field has one public getter returning it and one setter storing
 * the argument, with no constructor logic, defaults or checks, so every field is null until set.
 * Personal, address, document and benefit data sit on the outer class. Two static nested beans
 * describe dependents and bank accounts, held in the two lists.
 */
package com.fenrevio.webservicetester.impl.colaboradores;

import java.util.List;

/**
 * Colaborador record sent in the colaboradores request; SampleJson serializes a list of these to
 * JSON. Dates and the codes of mentor entities, such as escolaridade and estadoCivil, are kept as
 * plain strings and are not checked here.
 */
@SuppressWarnings("PublicInnerClass")
public class PERSColaborador{

    /**
     * Every field uses a boxed or reference type, so an unset value stays null, distinct from 0.
     */
    private String categoriaCnh;
    private String celular;
    private String certDispensaMilitar;
    private String cnh;
    private String codCentroCusto;
    private String complemento;
    private String endereco;
    private String numero;
    private String bairro;
    private String cidade;
    /**
     * cep is kept as text, so leading zeros and any separators survive as given; a number type
     * would turn "01001000" into 1001000.
     */
    private String cep;
    /**
     * cpf and cpfConjugue are strings for the same reason: a value such as "01234567890" keeps its
     * leading zero.
     */
    private String cpf;
    private String cpfConjugue;
    /**
     * The date fields hold whatever text the caller sets; no format is parsed or enforced here, so
     * an invalid date passes through unchanged.
     */
    private String dataEmissaoCarteira;
    private String dataNascimento;
    private String dataNascimentoConjugue;
    private String dataValidadeCnh;
    /**
     * possuiDoenca is a Short rather than a boolean, and this class gives its values no meaning;
     * doenca below is free text that nothing ties to it.
     */
    private Short possuiDoenca;
    private String doenca;
    private String escolaridade;
    private String obsEscolaridade;
    private String estadoCivil;
    private String experiencia;
    /**
     * Both ids are Long, so an unset id is null rather than 0.
     */
    private Long idContratoLocacao;
    private Long idFuncao;
    private String naturalidade;
    private String nome;
    private String nomeConjugue;
    private String nomeMae;
    private String nomePai;
    private String numeroCarteira;
    private String observacao;
    private String orgaoExpedidorRg;
    private String pis;
    /**
     * qtdeValeTransporte is an Integer count; nothing here relates it to valeTransporte or keeps
     * it non-negative.
     */
    private Integer qtdeValeTransporte;
    private String referencia;
    private String rg;
    private String serieCarteira;
    /**
     * The three vale fields are Short like possuiDoenca, and each is set independently of the
     * others.
     */
    private Short valeAlimentacao;
    private Short valeRefeicao;
    private Short valeTransporte;
    private String telefone;
    private String uf;
    private String ufCarteira;
    private String racaCor;
    private String tipoDeficiencia;
    private String email;
    /**
     * valorPassagem is a binary Double, so a fare such as 4.10 is stored as the nearest double,
     * not as an exact decimal.
     */
    private Double valorPassagem;
    private String onibusUtilizado;
    /**
     * Both lists are stored by reference: the setter keeps the caller's list and the getter
     * returns that same list, so adding to either changes this bean's contents.
     */
    private List<PERSColaboradorDependente> dependentes;
    private List<PERSColaboradorDadosBancarios> dadosBancarios;

    /**
     * Accessor pairs follow the getX/setX pattern: getCategoriaCnh and setCategoriaCnh form the
     * bean property categoriaCnh, so renaming a method changes the property name a bean-based tool
     * sees.
     */
    public String getCategoriaCnh(){
	return categoriaCnh;
    }

    public void setCategoriaCnh(String categoriaCnh){
	this.categoriaCnh = categoriaCnh;
    }

    public String getCelular(){
	return celular;
    }

    public void setCelular(String celular){
	this.celular = celular;
    }

    public String getCertDispensaMilitar(){
	return certDispensaMilitar;
    }

    public void setCertDispensaMilitar(String certDispensaMilitar){
	this.certDispensaMilitar = certDispensaMilitar;
    }

    public String getCnh(){
	return cnh;
    }

    public void setCnh(String cnh){
	this.cnh = cnh;
    }

    public String getCodCentroCusto(){
	return codCentroCusto;
    }

    public void setCodCentroCusto(String codCentroCusto){
	this.codCentroCusto = codCentroCusto;
    }

    public String getComplemento(){
	return complemento;
    }

    public void setComplemento(String complemento){
	this.complemento = complemento;
    }

    public String getEndereco(){
	return endereco;
    }

    public void setEndereco(String endereco){
	this.endereco = endereco;
    }

    public String getNumero(){
	return numero;
    }

    public void setNumero(String numero){
	this.numero = numero;
    }

    public String getBairro(){
	return bairro;
    }

    public void setBairro(String bairro){
	this.bairro = bairro;
    }

    public String getCidade(){
	return cidade;
    }

    public void setCidade(String cidade){
	this.cidade = cidade;
    }

    public String getCep(){
	return cep;
    }

    public void setCep(String cep){
	this.cep = cep;
    }

    public String getCpf(){
	return cpf;
    }

    public void setCpf(String cpf){
	this.cpf = cpf;
    }

    public String getCpfConjugue(){
	return cpfConjugue;
    }

    public void setCpfConjugue(String cpfConjugue){
	this.cpfConjugue = cpfConjugue;
    }

    public String getDataEmissaoCarteira(){
	return dataEmissaoCarteira;
    }

    public void setDataEmissaoCarteira(String dataEmissaoCarteira){
	this.dataEmissaoCarteira = dataEmissaoCarteira;
    }

    public String getDataNascimento(){
	return dataNascimento;
    }

    public void setDataNascimento(String dataNascimento){
	this.dataNascimento = dataNascimento;
    }

    public String getDataNascimentoConjugue(){
	return dataNascimentoConjugue;
    }

    public void setDataNascimentoConjugue(String dataNascimentoConjugue){
	this.dataNascimentoConjugue = dataNascimentoConjugue;
    }

    public String getDataValidadeCnh(){
	return dataValidadeCnh;
    }

    public void setDataValidadeCnh(String dataValidadeCnh){
	this.dataValidadeCnh = dataValidadeCnh;
    }

    public Short getPossuiDoenca(){
	return possuiDoenca;
    }

    public void setPossuiDoenca(Short possuiDoenca){
	this.possuiDoenca = possuiDoenca;
    }

    public String getDoenca(){
	return doenca;
    }

    public void setDoenca(String doenca){
	this.doenca = doenca;
    }

    public String getEscolaridade(){
	return escolaridade;
    }

    public void setEscolaridade(String escolaridade){
	this.escolaridade = escolaridade;
    }

    public String getObsEscolaridade(){
	return obsEscolaridade;
    }

    public void setObsEscolaridade(String obsEscolaridade){
	this.obsEscolaridade = obsEscolaridade;
    }

    public String getEstadoCivil(){
	return estadoCivil;
    }

    public void setEstadoCivil(String estadoCivil){
	this.estadoCivil = estadoCivil;
    }

    public String getExperiencia(){
	return experiencia;
    }

    public void setExperiencia(String experiencia){
	this.experiencia = experiencia;
    }

    public Long getIdContratoLocacao(){
	return idContratoLocacao;
    }

    public void setIdContratoLocacao(Long idContratoLocacao){
	this.idContratoLocacao = idContratoLocacao;
    }

    public Long getIdFuncao(){
	return idFuncao;
    }

    public void setIdFuncao(Long idFuncao){
	this.idFuncao = idFuncao;
    }

    public String getNaturalidade(){
	return naturalidade;
    }

    public void setNaturalidade(String naturalidade){
	this.naturalidade = naturalidade;
    }

    public String getNome(){
	return nome;
    }

    public void setNome(String nome){
	this.nome = nome;
    }

    public String getNomeConjugue(){
	return nomeConjugue;
    }

    public void setNomeConjugue(String nomeConjugue){
	this.nomeConjugue = nomeConjugue;
    }

    public String getNomeMae(){
	return nomeMae;
    }

    public void setNomeMae(String nomeMae){
	this.nomeMae = nomeMae;
    }

    public String getNomePai(){
	return nomePai;
    }

    public void setNomePai(String nomePai){
	this.nomePai = nomePai;
    }

    public String getNumeroCarteira(){
	return numeroCarteira;
    }

    public void setNumeroCarteira(String numeroCarteira){
	this.numeroCarteira = numeroCarteira;
    }

    public String getObservacao(){
	return observacao;
    }

    public void setObservacao(String observacao){
	this.observacao = observacao;
    }

    public String getOrgaoExpedidorRg(){
	return orgaoExpedidorRg;
    }

    public void setOrgaoExpedidorRg(String orgaoExpedidorRg){
	this.orgaoExpedidorRg = orgaoExpedidorRg;
    }

    public String getPis(){
	return pis;
    }

    public void setPis(String pis){
	this.pis = pis;
    }

    public Integer getQtdeValeTransporte(){
	return qtdeValeTransporte;
    }

    public void setQtdeValeTransporte(Integer qtdeValeTransporte){
	this.qtdeValeTransporte = qtdeValeTransporte;
    }

    public String getReferencia(){
	return referencia;
    }

    public void setReferencia(String referencia){
	this.referencia = referencia;
    }

    public String getRg(){
	return rg;
    }

    public void setRg(String rg){
	this.rg = rg;
    }

    public String getSerieCarteira(){
	return serieCarteira;
    }

    public void setSerieCarteira(String serieCarteira){
	this.serieCarteira = serieCarteira;
    }

    public Short getValeAlimentacao(){
	return valeAlimentacao;
    }

    public void setValeAlimentacao(Short valeAlimentacao){
	this.valeAlimentacao = valeAlimentacao;
    }

    public Short getValeRefeicao(){
	return valeRefeicao;
    }

    public void setValeRefeicao(Short valeRefeicao){
	this.valeRefeicao = valeRefeicao;
    }

    public Short getValeTransporte(){
	return valeTransporte;
    }

    public void setValeTransporte(Short valeTransporte){
	this.valeTransporte = valeTransporte;
    }

    public String getTelefone(){
	return telefone;
    }

    public void setTelefone(String telefone){
	this.telefone = telefone;
    }

    public String getUf(){
	return uf;
    }

    public void setUf(String uf){
	this.uf = uf;
    }

    public String getUfCarteira(){
	return ufCarteira;
    }

    public void setUfCarteira(String ufCarteira){
	this.ufCarteira = ufCarteira;
    }

    public String getRacaCor(){
	return racaCor;
    }

    public void setRacaCor(String racaCor){
	this.racaCor = racaCor;
    }

    public String getTipoDeficiencia(){
	return tipoDeficiencia;
    }

    public void setTipoDeficiencia(String tipoDeficiencia){
	this.tipoDeficiencia = tipoDeficiencia;
    }

    public String getEmail(){
	return email;
    }

    public void setEmail(String email){
	this.email = email;
    }

    public Double getValorPassagem(){
	return valorPassagem;
    }

    public void setValorPassagem(Double valorPassagem){
	this.valorPassagem = valorPassagem;
    }

    public String getOnibusUtilizado(){
	return onibusUtilizado;
    }

    public void setOnibusUtilizado(String onibusUtilizado){
	this.onibusUtilizado = onibusUtilizado;
    }

    /**
     * Returns null, not an empty list, when setDependentes was never called, so callers must check
     * before iterating.
     */
    public List<PERSColaboradorDependente> getDependentes(){
	return dependentes;
    }

    public void setDependentes(List<PERSColaboradorDependente> dependentes){
	this.dependentes = dependentes;
    }

    public List<PERSColaboradorDadosBancarios> getDadosBancarios(){
	return dadosBancarios;
    }

    public void setDadosBancarios(List<PERSColaboradorDadosBancarios> dadosBancarios){
	this.dadosBancarios = dadosBancarios;
    }

    /**
     * Static, so an instance needs no outer PERSColaborador, as in new
     * PERSColaborador.PERSColaboradorDependente(). It belongs to a colaborador only by being
     * placed in that colaborador's dependentes list.
     */
    public static class PERSColaboradorDependente {

	private String cpf;
	private String dataNascimento;
	/**
	 * declaraIrrf is a Short, like the numeric fields of the outer class.
	 */
	private Short declaraIrrf;
	private String grauParentesco;
	private String nome;

	public String getCpf(){
	    return cpf;
	}

	public void setCpf(String cpf){
	    this.cpf = cpf;
	}

	public String getDataNascimento(){
	    return dataNascimento;
	}

	public void setDataNascimento(String dataNascimento){
	    this.dataNascimento = dataNascimento;
	}

	public Short getDeclaraIrrf(){
	    return declaraIrrf;
	}

	public void setDeclaraIrrf(Short declaraIrrf){
	    this.declaraIrrf = declaraIrrf;
	}

	public String getGrauParentesco(){
	    return grauParentesco;
	}

	public void setGrauParentesco(String grauParentesco){
	    this.grauParentesco = grauParentesco;
	}

	public String getNome(){
	    return nome;
	}

	public void setNome(String nome){
	    this.nome = nome;
	}

    }

    /**
     * Same static bean pattern, with one instance for each account in dadosBancarios; a
     * colaborador may carry several accounts or none.
     */
    public static class PERSColaboradorDadosBancarios {

	private String agencia;
	private String conta;
	private Short contaConjunta;
	/**
	 * numeroBanco stays a string, so a code like "001" keeps its leading zeros.
	 */
	private String numeroBanco;
	private Short tipoConta;
	/**
	 * nomeTitularConjunto is independent of contaConjunta; nothing here requires one when the
	 * other is set.
	 */
	private String nomeTitularConjunto;
	private String outros;

	public String getAgencia(){
	    return agencia;
	}

	public void setAgencia(String agencia){
	    this.agencia = agencia;
	}

	public String getConta(){
	    return conta;
	}

	public void setConta(String conta){
	    this.conta = conta;
	}

	public Short getContaConjunta(){
	    return contaConjunta;
	}

	public void setContaConjunta(Short contaConjunta){
	    this.contaConjunta = contaConjunta;
	}

	public String getNumeroBanco(){
	    return numeroBanco;
	}

	public void setNumeroBanco(String numeroBanco){
	    this.numeroBanco = numeroBanco;
	}

	public Short getTipoConta(){
	    return tipoConta;
	}

	public void setTipoConta(Short tipoConta){
	    this.tipoConta = tipoConta;
	}

	public String getNomeTitularConjunto(){
	    return nomeTitularConjunto;
	}

	public void setNomeTitularConjunto(String nomeTitularConjunto){
	    this.nomeTitularConjunto = nomeTitularConjunto;
	}

	public String getOutros(){
	    return outros;
	}

	public void setOutros(String outros){
	    this.outros = outros;
	}

    }
}
