/*
 * Builds a three-page wizard and launches it. main creates the window through WizardFactory,
 * registers the pages in the order they will be shown and calls start. Each ExamplePage shows a
 * label and, optionally, a text field, and its next answer decides whether the wizard may advance.
 * The middle page runs ExampleProcess behind a progress dialog when it loads, and that process
 * only moves two bars and a status label, pausing between updates so the progress can be seen.
 */
import br.tc.tceto.sicapmunicipal.wizard.controller.Wizard;
import br.tc.tceto.sicapmunicipal.wizard.controller.WizardFactory;
import br.tc.tceto.sicapmunicipal.wizard.controller.WizardPage;
import br.tc.tceto.sicapmunicipal.wizard.util.JDialogProgressBar;
import br.tc.tceto.sicapmunicipal.wizard.util.MyProcess;
import br.tc.tceto.sicapmunicipal.wizard.util.Validation;

import java.util.Arrays;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTextField;

/**
 * Exemplo de uso do Wizard, na parte que cabe a quem o chama: cria a janela, adiciona as páginas
 * e a lança. Executar com "java -cp target/classes example/WizardExample.java".
 */
public class WizardExample {

	public static void main(String[] args) {
		// No size is given, so the window takes the factory default, which WizardTest expects to
		// be 800 by 600 for both minimum and initial size.
		Wizard wizard = WizardFactory.createWizard("Exemplo de Wizard", true, true, null);
		// The type witness makes asList build a List<WizardPage> rather than a list of
		// ExamplePage; only the first page has a field and only the second runs a process.
		wizard.addAll(Arrays.<WizardPage>asList(
				new ExamplePage("Identificação", Validation.APPROVED, new JTextField(20), false),
				new ExamplePage("Processamento", Validation.WARNING, null, true),
				new ExamplePage("Conclusão", Validation.APPROVED, null, false)));
		// start puts its work on the event queue (see WizardTest), so main returns while the
		// window stays open.
		wizard.start();
	}

	/** Página do exemplo; o campo, quando existe, precisa ser preenchido para avançar. */
	static class ExamplePage extends JPanel implements WizardPage {

		private static final long serialVersionUID = 1L;

		private String title;
		private Validation result;
		private JTextField field;
		/**
		 * True only for the page that should open the progress dialog in onLoad.
		 */
		private boolean runsProcess;

		ExamplePage(String title, Validation result, JTextField field, boolean runsProcess) {
			this.title = title;
			this.result = result;
			this.field = field;
			this.runsProcess = runsProcess;
			add(new JLabel("Página: " + title));
			if (field != null) {
				add(field);
			}
		}

		public String getTitle() {
			return title;
		}

		/** Ao carregar, a página pode rodar um processo com a barra de progresso. */
		public Validation onLoad() {
			if (runsProcess) {
				JDialogProgressBar progress = new JDialogProgressBar(new ExampleProcess());
				// The bar panel is passed as its own dialog content, as JDialogProgressBarTest
				// expects; per that test the dialog is modal and the process runs off the event
				// thread.
				progress.start(progress, this);
			}
			return null;
		}

		public Validation next() {
			// trim makes a field holding only spaces count as empty, so "   " yields UNAPPROVED,
			// which WizardTest shows keeps the wizard on this page with its step marked red.
			if (field != null && field.getText().trim().isEmpty()) {
				return Validation.UNAPPROVED;
			}
			// With the field filled, the fixed answer is returned; WARNING on the second page
			// still advances, as WizardTest shows.
			return result;
		}

		public void back() {}

		public void help() {
			JOptionPane.showMessageDialog(this, "Ajuda da página " + title + ".");
		}
	}

	/** Processo de exemplo: quatro etapas de cerca de meio segundo. */
	static class ExampleProcess extends MyProcess {

		public void execute(JProgressBar progressBar, JProgressBar progressBarDetalhado, JLabel labelStatus) {
			// Each of the four steps raises the main bar by 25, reaching 100 at step 4; ten inner
			// ticks of 50 ms make each step about 500 ms, roughly 2 s in all.
			for (int step = 1; step <= 4; step++) {
				labelStatus.setText("Etapa " + step + " de 4");
				progressBar.setValue(step * 25);
				for (int detail = 1; detail <= 10; detail++) {
					progressBarDetalhado.setValue(detail * 10);
					try {
						Thread.sleep(50);
					} catch (InterruptedException e) {
						// An interrupt ends the process early, leaving both bars at their last
						// values.
						return;
					}
				}
			}
		}
	}
}
