/*
 * Checks that each JLabelImage state selects its icon and tooltip. A new label starts GRAY, and
 * each table row pairs a state with the icon file its description must end with and the tooltip it
 * must show.
 */
package br.tc.tceto.sicapmunicipal.wizard.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.ImageIcon;

import org.junit.Test;

public class JLabelImageTest {

	@Test
	public void eachStateShowsItsLineAndTooltip() {
		JLabelImage label = new JLabelImage("1");
		assertEquals(JLabelImage.Image.GRAY, label.getImage());

		// GRAY comes last, so setting back the starting state must also update icon and tooltip.
		Object[][] states = {
				{JLabelImage.Image.GREEN, "greenLine.png", "Válido!"},
				{JLabelImage.Image.RED, "redLine.png", "Formulario inválido!"},
				{JLabelImage.Image.BLUE, "blueLine.png", "Em edição!"},
				{JLabelImage.Image.GRAY, "grayLine.png", "Inativo!"}};
		for (Object[] state : states) {
			label.setImage((JLabelImage.Image) state[0]);
			assertEquals(state[0], label.getImage());
			// endsWith keeps the check independent of where the resource folder sits on the
			// classpath.
			assertTrue(((ImageIcon) label.getIcon()).getDescription().endsWith("/resourceLayout/" + state[1]));
			assertEquals(state[2], label.getToolTipText());
		}
	}
}
