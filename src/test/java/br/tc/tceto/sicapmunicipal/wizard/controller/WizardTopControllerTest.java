/*
 * Checks where WizardTopController places step labels in the header strip. A helper wraps each
 * JLabelImage in an ImageSelectionPage, using the label's text as the second argument. The test
 * then walks the Swing parents to see which slot each label landed in. A second, shorter call
 * shows that only the leading slots are replaced.
 */
package br.tc.tceto.sicapmunicipal.wizard.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import br.tc.tceto.sicapmunicipal.wizard.util.ImageSelectionPage;
import br.tc.tceto.sicapmunicipal.wizard.util.JLabelImage;

import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class WizardTopControllerTest {

	/**
	 * Labels keep the order given, so the list order is the slot order expected below.
	 */
	private static List<ImageSelectionPage> selection(JLabelImage... labels) {
		List<ImageSelectionPage> list = new ArrayList<ImageSelectionPage>();
		for (JLabelImage label : labels) {
			list.add(new ImageSelectionPage(label, label.getText()));
		}
		return list;
	}

	@Test
	public void labelsFillTheFiveSlotsInOrderAndFewerKeepTheRest() {
		WizardTopController top = new WizardTopController();
		JLabelImage[] labels = new JLabelImage[5];
		for (int i = 0; i < labels.length; i++) {
			labels[i] = new JLabelImage(Integer.toString(i + 1));
		}
		top.organizingWizardTop(selection(labels));

		// Each label sits in its own wrapper panel; the wrapper's parent is the strip shared by
		// all five.
		Container strip = labels[0].getParent().getParent();
		for (int i = 0; i < labels.length; i++) {
			// O primeiro componente da faixa é a seta da esquerda.
			assertSame(strip, labels[i].getParent().getParent());
			// Z-order counts from 0, which is the left arrow, so label i is at i + 1: label "1" at
			// 1 and label "5" at 5.
			assertEquals(i + 1, strip.getComponentZOrder(labels[i].getParent()));
			// The wrapper holds the label and nothing else.
			assertEquals(1, labels[i].getParent().getComponentCount());
		}

		JLabelImage one = new JLabelImage("A");
		JLabelImage two = new JLabelImage("B");
		// Two labels take slots 1 and 2 and the replaced ones are detached (null parent), while
		// slot 3 still holds label "3" from the first call.
		top.organizingWizardTop(selection(one, two));
		assertNull(labels[0].getParent());
		assertNull(labels[1].getParent());
		assertEquals(1, strip.getComponentZOrder(one.getParent()));
		assertEquals(2, strip.getComponentZOrder(two.getParent()));
		assertEquals(3, strip.getComponentZOrder(labels[2].getParent()));
	}
}
