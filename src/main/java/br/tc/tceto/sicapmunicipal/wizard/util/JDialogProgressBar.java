/*
 * Shows a modal progress dialog while a MyProcess runs on a SwingWorker thread, then closes it
 * once execute returns. The constructor builds the panel tree, two progress bars above a status
 * line with the buttons to the right, and those widgets are handed to the process to update. start
 * queues building the dialog on the event thread and launches the worker; when the process
 * returns, the worker queues a click on a hidden button whose handler sets the process's cancel
 * flag and disposes the dialog. Closing the window or pressing Cancelar instead asks for
 * confirmation and, on yes, exits the JVM.
 */
package br.tc.tceto.sicapmunicipal.wizard.util;

import br.tc.tceto.sicapmunicipal.wizard.controller.WizardPage;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.border.MatteBorder;

public class JDialogProgressBar extends JPanel {

	private static final long serialVersionUID = -8205107368682867074L;

	private JButton buttonCancel;

	private JButton buttonClose;

	private JProgressBar progressBar;

	private JProgressBar progressBarDetalhado;

	private MyProcess myProcess;

	private JDialog dialog;
	
	private SwingWorker<Object, String> swingWorker;
	
	private JLabel labelStatus = new JLabel("");
	
	private JPanel panelContent;
	
	private JPanel panelStatus;
	
	private JPanel panelButtons;
	
	private JPanel panelProgressBar;
	
	private JLabel labelStatusCaption;

	public JDialogProgressBar(MyProcess myProcess) {
		this.myProcess = myProcess;
		setLayout(new BorderLayout(0, 0));
		add(getPanelContent());
	}

	public JButton getButtonCancel() {
		if (buttonCancel == null) {
			buttonCancel = new JButton("Cancelar");
			buttonCancel.setHorizontalAlignment(SwingConstants.RIGHT);
			buttonCancel.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					// Uses no parent, so the confirmation is centered on screen; answering yes
					// ends the JVM with status 55, and any other answer leaves the dialog and
					// process running.
					int result = JOptionPane.showConfirmDialog(null, "Deseja cancelar? Esta ação ira fechar o analisador!", "Atenção", JOptionPane.YES_NO_OPTION);
					if (result == JOptionPane.YES_OPTION) {
						System.exit(55);
					}
				}
			});

		}
		return buttonCancel;
	}

	private JButton getButtonClose() {
		if (buttonClose == null) {
			// Hidden button that executeAndClose clicks once the process returns.
			buttonClose = new JButton("Cancelar");
			buttonClose.setVisible(false);
			buttonClose.setHorizontalAlignment(SwingConstants.LEFT);
			buttonClose.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					finalizarDialog();
				}     
			});
		}
		return buttonClose;
	}

	public JProgressBar getProgressBar() {
		if (progressBar == null) {
			progressBar = new JProgressBar();
			progressBar.setStringPainted(true);
		}
		return progressBar;
	}

	public JProgressBar getProgressBarDetalhado() {
		if (progressBarDetalhado == null) {
			progressBarDetalhado = new JProgressBar();
			progressBarDetalhado.setStringPainted(true);
		}
		return progressBarDetalhado;
	}

	private void finalizarDialog() {
		// Sets the cancel flag even after a normal finish, then drops the dialog reference; a
		// failure while disposing is printed and otherwise ignored.
		myProcess.setCancel(true);
		try {
			dialog.dispose();
			dialog = null;
		} catch (Exception e) {
			e.printStackTrace();
		}	
	}

	/**
	 * Runs on the SwingWorker thread and blocks until the process returns. It then closes the
	 * dialog on the event thread, queued behind the task of start that builds and shows it.
	 */
	private void executeAndClose(){
		// Reads the fields directly; they are non-null because the constructor already built them.
		// If execute throws, the close step below is never queued and the exception stays inside
		// the worker.
		myProcess.execute(progressBar, progressBarDetalhado, labelStatus);
		// chamada para finalizar dialog
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				getButtonClose().doClick();
			}
		});
	}

	
	public void setStatus(String status) {
		labelStatus.setText(status);
	}
	
	public void start(JDialogProgressBar content, WizardPage wizardPageParent) {

		Runnable run = new Runnable() {
			@Override
			public void run() {
				dialog = new JDialog();
				dialog.getContentPane().setLayout(null);

				// The 6, 6 position is replaced by setLocationRelativeTo below, so only the 500 by
				// 120 size takes effect.
				dialog.setBounds(6, 6,500,120);
				dialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
				// With closing disabled, the window's close box routes to the Cancelar
				// confirmation instead of just hiding the dialog.
				dialog.addWindowListener(new WindowAdapter() {
					public void windowClosing(WindowEvent e) {
						getButtonCancel().doClick();
					}
				});
				dialog.setContentPane(content);
				dialog.setResizable(false);
				// wizardPageParent must be a Component at runtime, or this cast throws inside the
				// event-thread task.
				dialog.setLocationRelativeTo((Component) wizardPageParent);
				dialog.setModal(true);
				// As the dialog is modal, this call blocks this task but keeps dispatching events,
				// which lets the queued close click run while it waits.
				dialog.setVisible(true);
			}
		};
		
		// The dialog is built later on the event thread while the worker may already be running.
		// The process can therefore start before the dialog appears; executeAndClose queues the
		// close behind this task.
		SwingUtilities.invokeLater(run);
		
		swingWorker = new SwingWorker<Object, String>() {
			@Override
			public Object doInBackground() {
				executeAndClose();
				return null;
			}
		};

		// execute returns at once; the process runs on a worker thread, so start does not block
		// its caller.
		swingWorker.execute();

	}
	private JPanel getPanelContent() {
		if (panelContent == null) {
			panelContent = new JPanel();
			panelContent.setBorder(new MatteBorder(3, 3, 3, 3, Color.WHITE));
			// Progress bars go to the top, the status line fills the center and the buttons sit to
			// the right.
			panelContent.setLayout(new BorderLayout(0, 0));
			panelContent.add(getPanelProgressBar(), BorderLayout.NORTH);
			panelContent.add(getPanelStatus(), BorderLayout.CENTER);
			panelContent.add(getPanelButtons(), BorderLayout.EAST);
		}
		return panelContent;
	}
	private JPanel getPanelProgressBar() {
		if (panelProgressBar == null) {
			panelProgressBar = new JPanel();
			panelProgressBar.setLayout(new BorderLayout(0, 0));
			panelProgressBar.add(getProgressBar(), BorderLayout.NORTH);
			panelProgressBar.add(getProgressBarDetalhado(), BorderLayout.SOUTH);
		}
		return panelProgressBar;
	}
	private JPanel getPanelStatus() {
		if (panelStatus == null) {
			panelStatus = new JPanel();
			panelStatus.setLayout(null);
			panelStatus.add(getLabelStatusCaption());
			labelStatus.setBounds(53, 5, 330, 16);
			panelStatus.add(labelStatus);
		}
		return panelStatus;
	}
	private JPanel getPanelButtons() {
		if (panelButtons == null) {
			panelButtons = new JPanel();
			panelButtons.add(getButtonCancel());
			panelButtons.add(getButtonClose());
		}
		return panelButtons;
	}
	private JLabel getLabelStatusCaption() {
		if (labelStatusCaption == null) {
			labelStatusCaption = new JLabel("Status:");
			labelStatusCaption.setBounds(5, 5, 43, 16);
		}
		return labelStatusCaption;
	}
}
