package br.tc.tceto.sicapmunicipal.wizard.controller;

import br.tc.tceto.sicapmunicipal.wizard.util.ImageSelectionPage;
import br.tc.tceto.sicapmunicipal.wizard.view.WizardTopView;

import java.util.List;

/**
 * Classe do operador do WizardTopView.
 * 
 *
 */
public class WizardTopController extends WizardTopView {

	/** Gerado automaticamente a serialVersionUID para continuidade da classe. */
	private static final long serialVersionUID = -7097885321402241237L;

	/** Lista com as seleções de imagens. */
	private List<ImageSelectionPage> listImageSelection;

	/** Organização dos elementos dos labels da classe WizardTopView. */
	public void organizingWizardTop(List<ImageSelectionPage> listImageSelection) {
		this.listImageSelection = listImageSelection;

		// Only the first five entries fill slots. Extra entries are ignored, and with fewer
		// entries the remaining slots keep their previous labels.
		for (int i = 0; i < this.listImageSelection.size(); i++) {
			switch (i) {
				case 0:	super.setLabelImage1(this.listImageSelection.get(i).getLabelImage()); break;
				case 1:	super.setLabelImage2(this.listImageSelection.get(i).getLabelImage()); break;
				case 2:	super.setLabelImage3(this.listImageSelection.get(i).getLabelImage()); break;
				case 3:	super.setLabelImage4(this.listImageSelection.get(i).getLabelImage()); break;
				case 4:	super.setLabelImage5(this.listImageSelection.get(i).getLabelImage()); break;
				default: break;
			}
		}
		
		// The labels are replaced after layout, so validate and repaint are needed for them to
		// appear.
		validate();
		repaint();
	}
}
