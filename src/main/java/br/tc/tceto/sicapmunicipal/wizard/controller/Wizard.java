package br.tc.tceto.sicapmunicipal.wizard.controller;

import java.util.List;

/**
 * Interface com as funcionalidades que o Wizard deve ter.
 *
 */
public interface Wizard {

	/** Lança o Wizard. */
	public void start();
	
	/**
	 * Adiciona uma WizardPage na Wizard.
	 * 
	 * @param WizardPage
	 */
	public void add(WizardPage wizardPage);
	
	/**
	 * Adiciona uma lista de WizardPage na Wizard.
	 * 
	 * @param List<WizardPage>
	 */
	public void addAll(List<WizardPage> wizardPages);
	
	/**
	 * Retorna uma WizardPage da Wizard.
	 *
	 * @param Integer
	 * @return WizardPage
	 */
	public WizardPage getWizardPage(int index);
	
	/** Remove todas as WizardPage das Wizard. */
	public void removeAllWizardPages();
}
