/*
 * An abstract frame that lays out the shared wizard shell: the header controller on top, a blue
 * strip with a logo on the left, panelCentral in the middle for subclass content and a bottom bar
 * with a help icon on the left and Voltar and Avançar buttons on the right. The buttons and labels
 * are protected and get no listeners here, so subclasses wire the behavior.
 */
package br.tc.tceto.sicapmunicipal.wizard.view;

import br.tc.tceto.sicapmunicipal.wizard.application.ColorConfig;
import br.tc.tceto.sicapmunicipal.wizard.application.ImageConfig;
import br.tc.tceto.sicapmunicipal.wizard.controller.WizardTopController;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.MatteBorder;

public abstract class WizardView extends JFrame {

	private static final long serialVersionUID = 7111457058841518271L;

	protected JPanel contentPane;

	/**
	 * Created at declaration, so it already exists when the constructor adds it to the CENTER of
	 * contentPane.
	 */
	protected JPanel panelCentral = new JPanel();

	private JPanel panelBottom;

	protected JButton btnNext;

	protected JButton btnBack;

	protected JLabel labelHelp;

	private JPanel panelBottomLeft;

	private JPanel panelBottomRight;

	protected WizardTopController panelTop;

	private JPanel panelLeft;

	private JLabel labelIconAndTitle;
	private JPanel panelLogoLateral;
	
	
	public WizardView() {
		// Closing this frame ends the JVM.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 711, 507);

		contentPane = new JPanel();
		contentPane.setBackground(Color.WHITE);
		setContentPane(contentPane);
		contentPane.setLayout(new BorderLayout(0, 0));

		contentPane.add(panelCentral);

		panelBottom = new JPanel();
		panelBottom.setBorder(new MatteBorder(3, 0, 0, 0, new Color(0,102,175)));
		panelBottom.setBackground(ColorConfig.bottomBackground);
		contentPane.add(panelBottom, BorderLayout.SOUTH);
		// X_AXIS splits the bar into left and right halves side by side.
		panelBottom.setLayout(new BoxLayout(panelBottom, BoxLayout.X_AXIS));

		panelBottomLeft = new JPanel();
		// A new JPanel's default layout is FlowLayout, which is why the cast that follows holds;
		// it left-aligns the help icon.
		panelBottomLeft.setBackground(ColorConfig.bottomBackground);
		((FlowLayout) panelBottomLeft.getLayout()).setAlignment(FlowLayout.LEFT);
		panelBottom.add(panelBottomLeft);

		// Prints the classpath root and the help icon URL to standard output; either prints null
		// when the resource is not found.
		System.out.println(WizardView.class
				.getResource("/"));
		
		System.out.println(WizardView.class
				.getResource(ImageConfig.help));
		
		labelHelp = new JLabel("");
		labelHelp.setIcon(new ImageIcon(getClass().getResource(ImageConfig.help)));
		labelHelp.setBackground(Color.WHITE);
		panelBottomLeft.add(labelHelp);

		panelBottomRight = new JPanel();
		panelBottomRight.setBackground(ColorConfig.bottomBackground);
		((FlowLayout) panelBottomRight.getLayout()).setAlignment(FlowLayout.RIGHT);
		panelBottom.add(panelBottomRight);

		btnBack = new JButton("Voltar");
		panelBottomRight.add(btnBack);

		btnNext = new JButton("Avançar");
		panelBottomRight.add(btnNext);

		panelTop = new WizardTopController();
		contentPane.add(panelTop, BorderLayout.NORTH);

		panelLeft = new JPanel();
		panelLeft.setBackground(new Color(0, 102, 175));
		contentPane.add(panelLeft, BorderLayout.WEST);
		panelLeft.setLayout(new BoxLayout(panelLeft, BoxLayout.X_AXIS));
		
		// Baseline alignment is set on this panel's default FlowLayout, and its 5-pixel left
		// border shows the header gray beside the blue strip.
		panelLogoLateral = new JPanel();
		((FlowLayout) panelLogoLateral.getLayout()).setAlignOnBaseline(true);
		panelLogoLateral.setBorder(new MatteBorder(0, 5, 0, 0, new Color(242, 242, 242)));
		panelLogoLateral.setBackground(new Color(0, 102, 175));
		panelLeft.add(panelLogoLateral);
		
		labelIconAndTitle = new JLabel("");

		panelLogoLateral.add(labelIconAndTitle);
		labelIconAndTitle.setIcon(new ImageIcon(getClass().getResource(ImageConfig.logoLateral)));
		labelIconAndTitle.setForeground(Color.WHITE);
		labelIconAndTitle.setFont(new Font("Arial", Font.BOLD, 20));
	
	}
}
