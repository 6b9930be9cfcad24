/*
 * Drives whole wizards built by WizardFactory through clicks on the event thread and checks pages,
 * header steps and buttons. RecordingPage logs every callback and answers next with a settable
 * Validation, so tests can see which page was called and steer navigation. Helpers create and
 * start wizards, wait for the event queue, click buttons and collect the numbered step labels from
 * the header, and every wizard made is disposed after each test. The tests fix the step colors:
 * blue for the current page, green after an accepted next, red after a refused one, and gray when
 * unvisited or left with back.
 */
package br.tc.tceto.sicapmunicipal.wizard.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import br.tc.tceto.sicapmunicipal.wizard.application.ColorConfig;
import br.tc.tceto.sicapmunicipal.wizard.controller.Wizard;
import br.tc.tceto.sicapmunicipal.wizard.controller.WizardController;
import br.tc.tceto.sicapmunicipal.wizard.controller.WizardFactory;
import br.tc.tceto.sicapmunicipal.wizard.controller.WizardPage;
import br.tc.tceto.sicapmunicipal.wizard.util.JLabelImage;
import br.tc.tceto.sicapmunicipal.wizard.util.Validation;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.UIManager;

import org.junit.After;
import org.junit.Test;

/**
 * Testes do Wizard montado pela WizardFactory. Fica no pacote da view para alcançar os botões e
 * painéis protegidos que a WizardView declara.
 */
public class WizardTest {

	/** Página que registra as chamadas recebidas e responde ao avançar com answer. */
	static class RecordingPage extends JPanel implements WizardPage {

		private static final long serialVersionUID = 1L;

		/**
		 * Callback names in the order received.
		 */
		final List<String> calls = new ArrayList<String>();
		final String title;
		/**
		 * APPROVED by default, so the wizard advances unless a test sets another answer.
		 */
		Validation answer = Validation.APPROVED;

		RecordingPage(String title) {
			this.title = title;
		}

		public String getTitle() { return title; }
		public Validation onLoad() { calls.add("onLoad"); return null; }
		public Validation next() { calls.add("next"); return answer; }
		public void back() { calls.add("back"); }
		public void help() { calls.add("help"); }
	}

	private final List<WizardController> wizards = new ArrayList<WizardController>();

	@After
	public void disposeWizards() throws Exception {
		// Disposal runs on the event thread, like every other Swing call in these tests.
		onEdt(new Runnable() {
			public void run() {
				for (WizardController wizard : wizards) {
					wizard.dispose();
				}
			}
		});
	}

	private static void onEdt(Runnable runnable) throws Exception {
		// invokeAndWait blocks until the runnable has run on the event thread, so its effects are
		// visible to the assertions that follow.
		EventQueue.invokeAndWait(runnable);
	}

	private WizardController create(RecordingPage... pages) {
		// The cast to WizardController gives access to the protected buttons and panels through
		// this package.
		WizardController wizard = (WizardController) WizardFactory.createWizard("Teste", true, false, null);
		wizard.addAll(Arrays.<WizardPage>asList(pages));
		wizards.add(wizard);
		return wizard;
	}

	/** Lança o Wizard e espera a tarefa que start() põe na fila de eventos. */
	private static WizardController start(Wizard wizard) throws Exception {
		wizard.start();
		// The empty task runs only after the work start queued, so the first page is shown by the
		// time this returns.
		onEdt(new Runnable() { public void run() {} });
		return (WizardController) wizard;
	}

	private WizardController started(RecordingPage... pages) throws Exception {
		return start(create(pages));
	}

	private static void next(final WizardController wizard) throws Exception {
		// doClick fires the button's listeners as a user click would.
		onEdt(new Runnable() { public void run() { wizard.btnNext.doClick(); } });
	}

	private static void back(final WizardController wizard) throws Exception {
		onEdt(new Runnable() { public void run() { wizard.btnBack.doClick(); } });
	}

	/** Labels de etapa do cabeçalho, da esquerda para a direita. */
	private static List<JLabelImage> steps(Container container, List<JLabelImage> found) {
		for (Component component : container.getComponents()) {
			if (component instanceof JLabelImage) {
				found.add((JLabelImage) component);
			} else if (component instanceof Container) {
				steps((Container) component, found);
			}
		}
		return found;
	}

	/**
	 * Steps are found by their text, numbered from "1"; a missing step fails the test.
	 */
	private static JLabelImage step(WizardController wizard, String number) {
		for (JLabelImage label : steps(wizard.panelTop, new ArrayList<JLabelImage>())) {
			if (label.getText().equals(number)) {
				return label;
			}
		}
		throw new AssertionError("no step " + number);
	}

	/**
	 * A shown page is the central panel, sits in the content pane and has its title in the header.
	 */
	private static void assertShown(WizardController wizard, RecordingPage page) {
		assertSame(page, wizard.panelCentral);
		assertSame(wizard.contentPane, page.getParent());
		assertEquals(page.title, wizard.panelTop.getLabelTitle().getText());
	}

	@Test
	public void factoryFormsSetTitleSizesResizableAndIcon() {
		BufferedImage icon = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);

		// The short form gives 800 by 600 for both minimum and initial size.
		WizardController first = (WizardController) WizardFactory.createWizard("Um", true, true, icon);
		wizards.add(first);
		assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
		assertEquals("Um", first.getTitle());
		assertEquals(new Dimension(800, 600), first.getMinimumSize());
		assertEquals(new Dimension(800, 600), first.getSize());
		assertTrue(first.isResizable());
		assertSame(icon, first.getIconImage());

		WizardController second = (WizardController) WizardFactory.createWizard("Dois", new Dimension(1200, 500), false, false, null);
		wizards.add(second);
		assertEquals(new Dimension(1200, 500), second.getMinimumSize());
		// With a minimum of 1200 by 500 the test expects 1200 by 600: the width comes from the
		// minimum and the default height of 600 stays, since 500 is smaller.
		assertEquals(new Dimension(1200, 600), second.getSize());
		assertFalse(second.isResizable());

		// The longest form takes the minimum and the initial size separately.
		WizardController third = (WizardController) WizardFactory.createWizard("Três", new Dimension(640, 480), new Dimension(900, 700), true, false, null);
		wizards.add(third);
		assertEquals("Três", third.getTitle());
		assertEquals(new Dimension(640, 480), third.getMinimumSize());
		assertEquals(new Dimension(900, 700), third.getSize());
	}

	@Test
	public void addedPagesTakeTheBackgroundAndNumberedStepsAroundTheCurrentPage() throws Exception {
		RecordingPage[] pages = new RecordingPage[5];
		for (int i = 0; i < pages.length; i++) {
			pages[i] = new RecordingPage("P" + i);
			// The red background is expected to be replaced by ColorConfig.pageBackground once the
			// page is added.
			pages[i].setBackground(Color.RED);
		}
		// Starts with no pages so that add and addAll are both exercised.
		Wizard wizard = create();
		wizard.add(pages[0]);
		wizard.addAll(Arrays.<WizardPage>asList(pages[1], pages[2], pages[3], pages[4]));
		start(wizard);

		for (RecordingPage page : pages) {
			assertEquals(ColorConfig.pageBackground, page.getBackground());
		}
		// Os cinco espaços: as duas páginas antes da atual, a atual no meio e as duas seguintes.
		List<String> numbers = new ArrayList<String>();
		for (JLabelImage label : steps(((WizardController) wizard).panelTop, new ArrayList<JLabelImage>())) {
			numbers.add(label.getText());
		}
		// With page 1 current, the two slots before it wrap to pages 4 and 5, then come 1, 2 and
		// 3.
		assertEquals(Arrays.asList("4", "5", "1", "2", "3"), numbers);
	}

	@Test
	public void startShowsTheFirstPage() throws Exception {
		RecordingPage a = new RecordingPage("A");
		WizardController wizard = started(a, new RecordingPage("B"));

		assertShown(wizard, a);
		assertTrue(wizard.isVisible());
		assertEquals(JLabelImage.Image.BLUE, step(wizard, "1").getImage());
		assertEquals(JLabelImage.Image.GRAY, step(wizard, "2").getImage());
		assertFalse(wizard.btnBack.isEnabled());
		assertEquals("Avan\u00E7ar", wizard.btnNext.getText());
		// Starting only loads the first page; no other callback runs.
		assertEquals(Arrays.asList("onLoad"), a.calls);
	}

	@Test
	public void nextFollowsThePageValidation() throws Exception {
		RecordingPage a = new RecordingPage("A");
		RecordingPage b = new RecordingPage("B");
		RecordingPage c = new RecordingPage("C");
		RecordingPage d = new RecordingPage("D");
		// b answers WARNING and c UNAPPROVED, while a and d keep APPROVED.
		b.answer = Validation.WARNING;
		c.answer = Validation.UNAPPROVED;
		WizardController wizard = started(a, b, c, d);

		// APPROVED turns step 1 green and moves to b, which receives only onLoad.
		next(wizard);
		assertEquals(Arrays.asList("onLoad", "next"), a.calls);
		assertEquals(JLabelImage.Image.GREEN, step(wizard, "1").getImage());
		assertShown(wizard, b);
		assertEquals(JLabelImage.Image.BLUE, step(wizard, "2").getImage());
		assertEquals(Arrays.asList("onLoad"), b.calls);
		assertTrue(wizard.btnBack.isEnabled());

		// WARNING also advances and turns its step green.
		next(wizard);
		assertEquals(JLabelImage.Image.GREEN, step(wizard, "2").getImage());
		assertShown(wizard, c);

		// UNAPPROVED turns step 3 red and stays on c, which gets next but no second onLoad.
		next(wizard);
		assertEquals(JLabelImage.Image.RED, step(wizard, "3").getImage());
		assertShown(wizard, c);
		assertEquals(Arrays.asList("onLoad", "next"), c.calls);

		// A null answer advances, yet step 3 keeps its red; reaching the last page turns the
		// button into "Concluir".
		c.answer = null;
		next(wizard);
		assertEquals(JLabelImage.Image.RED, step(wizard, "3").getImage());
		assertShown(wizard, d);
		assertEquals(JLabelImage.Image.BLUE, step(wizard, "4").getImage());
		assertEquals("Concluir", wizard.btnNext.getText());
	}

	@Test
	public void backLeavesThePageGrayAndShowsThePreviousOne() throws Exception {
		RecordingPage a = new RecordingPage("A");
		RecordingPage b = new RecordingPage("B");
		WizardController wizard = started(a, b);
		next(wizard);
		assertEquals("Concluir", wizard.btnNext.getText());

		// back calls the page's back, turns its step gray, makes step 1 blue again, disables back
		// and restores "Avançar".
		back(wizard);
		assertEquals(Arrays.asList("onLoad", "back"), b.calls);
		assertEquals(JLabelImage.Image.GRAY, step(wizard, "2").getImage());
		assertShown(wizard, a);
		assertEquals(JLabelImage.Image.BLUE, step(wizard, "1").getImage());
		assertFalse(wizard.btnBack.isEnabled());
		assertEquals("Avan\u00E7ar", wizard.btnNext.getText());
	}

	@Test
	public void helpIconCallsTheShownPage() throws Exception {
		RecordingPage a = new RecordingPage("A");
		RecordingPage b = new RecordingPage("B");
		final WizardController wizard = started(a, b, new RecordingPage("C"));
		next(wizard);

		onEdt(new Runnable() {
			public void run() {
				// A synthetic single click on the help label must reach only the shown page b.
				wizard.labelHelp.dispatchEvent(new MouseEvent(wizard.labelHelp, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
			}
		});
		assertEquals(Arrays.asList("onLoad", "help"), b.calls);
		assertFalse(a.calls.contains("help"));
	}

	@Test
	public void getWizardPageLeavesTheWizardWhereItIs() throws Exception {
		RecordingPage a = new RecordingPage("A");
		RecordingPage b = new RecordingPage("B");
		RecordingPage c = new RecordingPage("C");
		WizardController wizard = started(a, b, c, new RecordingPage("D"));

		// Index 2 is the third page, counted from zero; the lookup does not move the wizard, so
		// next still acts on a.
		assertSame(c, wizard.getWizardPage(2));
		next(wizard);
		assertTrue(a.calls.contains("next"));
		assertFalse(c.calls.contains("next"));
		assertShown(wizard, b);
	}

	@Test
	public void setPageMovesTheWizardToThatPage() throws Exception {
		final RecordingPage a = new RecordingPage("A");
		RecordingPage b = new RecordingPage("B");
		final WizardController wizard = started(a, b, new RecordingPage("C"), new RecordingPage("D"));
		next(wizard);
		next(wizard);

		final JLabelImage first = step(wizard, "1");
		// Jumps from C back to A using A's step label; next then goes from A to B and, with two of
		// four pages left, the button still reads "Avançar".
		onEdt(new Runnable() { public void run() { wizard.setPage(a, first); } });
		assertShown(wizard, a);
		assertFalse(wizard.btnBack.isEnabled());

		next(wizard);
		assertShown(wizard, b);
		assertEquals("Avan\u00E7ar", wizard.btnNext.getText());
	}

	@Test
	public void removeAllWizardPagesLetsTheWizardStartAgain() throws Exception {
		WizardController wizard = started(new RecordingPage("A"), new RecordingPage("B"), new RecordingPage("C"));
		next(wizard);

		RecordingPage x = new RecordingPage("X");
		// After clearing the pages and adding new ones, start shows X fresh with back disabled,
		// although the wizard had been on its second page.
		wizard.removeAllWizardPages();
		wizard.addAll(Arrays.<WizardPage>asList(x, new RecordingPage("Y"), new RecordingPage("Z")));
		start(wizard);

		assertShown(wizard, x);
		assertEquals(Arrays.asList("onLoad"), x.calls);
		assertFalse(wizard.btnBack.isEnabled());
		assertEquals("Avan\u00E7ar", wizard.btnNext.getText());
	}
}
