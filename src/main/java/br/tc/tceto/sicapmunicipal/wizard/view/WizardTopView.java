/*
 * Builds the wizard's header panel: a logo on the left, and beside it a row with a left arrow,
 * five numbered step labels and a right arrow pushed to the east, over a white strip holding the
 * page title. Every step label starts as a gray JLabelImage, each in its own BorderLayout panel,
 * so the protected setters can swap one by removing the old label from that panel and adding the
 * new one to its center. The title label can be edited in place through getLabelTitle or replaced
 * the same way through setLabelTitle.
 */
package br.tc.tceto.sicapmunicipal.wizard.view;

import br.tc.tceto.sicapmunicipal.wizard.application.ImageConfig;
import br.tc.tceto.sicapmunicipal.wizard.util.JLabelImage;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class WizardTopView extends JPanel {

	private static final long serialVersionUID = 1896256584037447624L;

	private JPanel panelCenter;
	private JPanel panel1;
	private JPanel panel2;
	private JPanel panel3;
	private JPanel panel4;
	private JPanel panel5;
	private JPanel panelBottom;
	private JLabel labelTitle;

	/**
	 * Numbered step labels, gray until a setter replaces them; their text is drawn above the icon.
	 */
	private JLabelImage labelImage1 = new JLabelImage("01");
	private JLabelImage labelImage2 = new JLabelImage("02");
	private JLabelImage labelImage3 = new JLabelImage("03");
	private JLabelImage labelImage4 = new JLabelImage("04");
	private JLabelImage labelImage5 = new JLabelImage("05");
	private JLabel labelImageLogoTCE;
	private JPanel panelSteps;
	private JPanel panelStepsAndTitle;
	private JLabel leftArrow;
	private JLabel rightArrow;
	private JPanel panelTitle;
	private JPanel panelStepsRow;

	/**
	 * Create the panel.
	 */
	public WizardTopView() {
		setBackground(new Color(255, 250, 250));
		setLayout(new BorderLayout(0, 0));

		panelCenter = new JPanel();
		panelCenter.setBackground(new Color(242, 242, 242));
		add(panelCenter, BorderLayout.CENTER);
		// X_AXIS places the logo and the steps-and-title block side by side.
		panelCenter.setLayout(new BoxLayout(panelCenter, BoxLayout.X_AXIS));

		labelImageLogoTCE = new JLabel();
		labelImageLogoTCE.setIcon(new ImageIcon(WizardTopView.class.getResource(ImageConfig.logoTCE)));
		panelCenter.add(labelImageLogoTCE);

		panelStepsAndTitle = new JPanel();
		panelStepsAndTitle.setBackground(new Color(242, 242, 242));
		panelCenter.add(panelStepsAndTitle);
		panelStepsAndTitle.setLayout(new BorderLayout(0, 0));

		panelStepsRow = new JPanel();
		panelStepsRow.setBackground(new Color(242, 242, 242));
		// The steps sit in the north of the block and the white title strip fills the rest.
		panelStepsAndTitle.add(panelStepsRow, BorderLayout.NORTH);
		panelStepsRow.setLayout(new BorderLayout(0, 0));

		panelSteps = new JPanel();
		panelSteps.setBackground(new Color(242, 242, 242));
		panelSteps.setLayout(new BoxLayout(panelSteps, BoxLayout.X_AXIS));

		leftArrow = new JLabel();
		leftArrow.setIcon(new ImageIcon(WizardTopView.class.getResource(
				ImageConfig.arrowLeft)));
		panelSteps.add(leftArrow);

		panel1 = new JPanel();
		panelSteps.add(panel1);
		panel1.setBackground(new Color(242, 242, 242));
		panel1.setLayout(new BorderLayout(0, 0));
		panel1.add(labelImage1);

		panel2 = new JPanel();
		panelSteps.add(panel2);
		panel2.setBackground(new Color(242, 242, 242));
		panel2.setLayout(new BorderLayout(0, 0));
		panel2.add(labelImage2);

		panel3 = new JPanel();
		panelSteps.add(panel3);
		panel3.setBackground(new Color(242, 242, 242));
		panel3.setLayout(new BorderLayout(0, 0));
		panel3.add(labelImage3);

		panel4 = new JPanel();
		panelSteps.add(panel4);
		panel4.setBackground(new Color(242, 242, 242));
		panel4.setLayout(new BorderLayout(0, 0));
		panel4.add(labelImage4);

		panel5 = new JPanel();
		panelSteps.add(panel5);
		panel5.setBackground(new Color(242, 242, 242));
		panel5.setLayout(new BorderLayout(0, 0));
		panel5.add(labelImage5);

		rightArrow = new JLabel();
		rightArrow.setIcon(new ImageIcon(WizardTopView.class.getResource(
				ImageConfig.arrowRight)));
		panelSteps.add(rightArrow);
		// EAST keeps the arrows and steps at their preferred width against the right edge of the
		// row.
		panelStepsRow.add(panelSteps, BorderLayout.EAST);

		panelBottom = new JPanel();
		// Added without a constraint, so it takes the CENTER and gets all the height below the
		// steps row.
		panelStepsAndTitle.add(panelBottom);
		panelBottom.setBackground(Color.WHITE);
		panelBottom.setLayout(new BorderLayout(0, 0));

		panelTitle = new JPanel();
		panelTitle.setBackground(Color.WHITE);
		// WEST keeps the title left-aligned at its preferred width.
		panelBottom.add(panelTitle, BorderLayout.WEST);
		panelTitle.setLayout(new BorderLayout(0, 0));

		labelTitle = new JLabel("T\u2019tulo da p\u2021gina!");
		panelTitle.add(labelTitle);
		labelTitle.setForeground(new Color(0, 102, 175));
		labelTitle.setFont(new Font("Arial", Font.BOLD, 20));
	}

	protected final void setLabelImage1(JLabelImage labelImage1) {
		// Removing the current label first keeps one child in the CENTER slot; the new one goes to
		// the same spot, and passing the current label again just re-adds it.
		panel1.remove(this.labelImage1);
		this.labelImage1 = labelImage1;
		panel1.add(labelImage1);
	}

	protected final void setLabelImage2(JLabelImage labelImage2) {
		panel2.remove(this.labelImage2);
		this.labelImage2 = labelImage2;
		panel2.add(labelImage2);
	}

	protected final void setLabelImage3(JLabelImage labelImage3) {
		panel3.remove(this.labelImage3);
		this.labelImage3 = labelImage3;
		panel3.add(labelImage3);
	}

	protected final void setLabelImage4(JLabelImage labelImage4) {
		panel4.remove(this.labelImage4);
		this.labelImage4 = labelImage4;
		panel4.add(labelImage4);
	}

	protected final void setLabelImage5(JLabelImage labelImage5) {
		panel5.remove(this.labelImage5);
		this.labelImage5 = labelImage5;
		panel5.add(labelImage5);
	}

	/**
	 * Returns the live label, so setting its text changes the header directly.
	 */
	public JLabel getLabelTitle() {
		return labelTitle;
	}

	public void setLabelTitle(JLabel labelTitle) {
		// Same remove-then-add swap as the step setters, so the new title takes the old one's
		// place in panelTitle.
		panelTitle.remove(this.labelTitle);
		this.labelTitle = labelTitle;
		panelTitle.add(labelTitle);
	}

}
