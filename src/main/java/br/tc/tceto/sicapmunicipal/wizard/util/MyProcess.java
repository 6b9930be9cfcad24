/*
 * Base for work run by JDialogProgressBar: execute receives its two progress bars and status
 * label, and the dialog sets cancel when closing.
 */
package br.tc.tceto.sicapmunicipal.wizard.util;

import javax.swing.JLabel;
import javax.swing.JProgressBar;

public abstract class MyProcess {

	private Boolean cancel = false;

	public abstract void execute(JProgressBar progressBar, JProgressBar progressBarDetalhado, JLabel labelStatus);
 
	public Boolean isCancel() {
		return cancel;
	}

	public void setCancel(Boolean cancel) {
		this.cancel = cancel;
	}

	public void finalizar(){
		
	}
	
	
}
