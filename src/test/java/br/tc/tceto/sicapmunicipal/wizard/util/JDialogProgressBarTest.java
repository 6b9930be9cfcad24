/*
 * Tests JDialogProgressBar.start, which shows the panel in a dialog and runs a MyProcess alongside
 * it. The first process records what it sees in an array. The test thread polls isCancel until the
 * run is reported finished, then drains the event queue so the dialog's closing has been handled
 * before asserting. The second test starts from the event thread and keeps that thread busy while
 * an empty process ends at once, checking that the dialog is closed all the same.
 */
package br.tc.tceto.sicapmunicipal.wizard.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class JDialogProgressBarTest {

	@Test(timeout = 10000)
	public void processRunsOffTheEventThreadWhileTheDialogShowsAndClosesIt() throws Exception {
		// Slots: 0 whether execute ran on the event thread, 1 the dialog window, 2 its modality, 3
		// whether the label is inside the panel, 4 isCancel during the run.
		final Object[] seen = new Object[5];
		// The array lets the anonymous process reach the panel, which is created after it.
		final JDialogProgressBar[] holder = new JDialogProgressBar[1];
		MyProcess process = new MyProcess() {
			public void execute(JProgressBar progressBar, JProgressBar progressBarDetalhado, JLabel labelStatus) {
				Window dialog;
				// Spins until the panel is inside a showing window, so the checks see the open
				// dialog rather than running before it exists.
				while ((dialog = SwingUtilities.getWindowAncestor(holder[0])) == null || !dialog.isShowing()) {
					Thread.yield();
				}
				progressBar.setValue(40);
				progressBarDetalhado.setValue(70);
				labelStatus.setText("Lendo");
				seen[0] = EventQueue.isDispatchThread();
				seen[1] = dialog;
				seen[2] = ((JDialog) dialog).isModal();
				seen[3] = SwingUtilities.isDescendingFrom(labelStatus, holder[0]);
				seen[4] = isCancel();
			}
		};
		holder[0] = new JDialogProgressBar(process);
		holder[0].start(holder[0], null);

		// isCancel is false during execute (seen[4]) and true afterwards, so polling it waits for
		// the process to end.
		while (!process.isCancel()) {
			Thread.sleep(10);
		}
		// An empty task returns only after events queued before it, such as the dialog close, have
		// run.
		EventQueue.invokeAndWait(new Runnable() { public void run() {} });

		assertEquals(false, seen[0]);
		assertEquals(true, seen[2]);
		assertEquals(true, seen[3]);
		assertEquals(false, seen[4]);
		assertSame(holder[0], ((JDialog) seen[1]).getContentPane());
		// A closed dialog is no longer displayable.
		assertFalse(((Window) seen[1]).isDisplayable());
		// The values the process set stay on the bars after the dialog closes.
		assertEquals(40, holder[0].getProgressBar().getValue());
		assertEquals(70, holder[0].getProgressBarDetalhado().getValue());
		assertTrue(process.isCancel());
	}

	@Test(timeout = 10000)
	public void processThatEndsBeforeTheDialogShowsStillClosesIt() throws Exception {
		final MyProcess process = new MyProcess() {
			public void execute(JProgressBar progressBar, JProgressBar progressBarDetalhado, JLabel labelStatus) {}
		};
		final JDialogProgressBar[] holder = new JDialogProgressBar[1];
		// Lançado na thread de eventos, como no onLoad de uma página, que segue ocupada enquanto o
		// processo já termina.
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				holder[0] = new JDialogProgressBar(process);
				holder[0].start(holder[0], null);
				try {
					Thread.sleep(500);
				} catch (InterruptedException e) {
					throw new IllegalStateException(e);
				}
			}
		});

		while (!process.isCancel()) {
			Thread.sleep(10);
		}
		EventQueue.invokeAndWait(new Runnable() { public void run() {} });
		// The panel still has its window ancestor, but that window must no longer be displayable.
		assertFalse(SwingUtilities.getWindowAncestor(holder[0]).isDisplayable());
	}
}
