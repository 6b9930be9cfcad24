package br.tc.tceto.sicapmunicipal.wizard.controller;

import br.tc.tceto.sicapmunicipal.wizard.util.Validation;

/**
 * Interface preenchida quando um JPanel realizar funcionalidades do Wizard.
 * 
 *
 */
public interface WizardPage {
	
	/** Retorna o titulo da WizardPage. */
	public String getTitle();
	
	/** Ação quando esta carregando a página. */
	public Validation onLoad();
	
	/** Ação quando avançar a página. */
	public Validation next();
	
	/** Ação quando voltar a página. */
	public void back();
	
	/** Ajuda a página. */
	public void help();
}
