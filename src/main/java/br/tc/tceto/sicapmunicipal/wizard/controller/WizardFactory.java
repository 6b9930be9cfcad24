/*
 * Builds a WizardController frame with a title, sizes, resizability and an optional icon, and can
 * switch Swing to Nimbus with custom colors first. The three overloads differ only in sizing: the
 * first fixes 800x600 as both minimum and initial size and opens maximized, the second takes a
 * minimum but always uses 1024x600, and the third takes both sizes. The look and feel is set
 * before the controller is built, so its components are created under Nimbus.
 */
package br.tc.tceto.sicapmunicipal.wizard.controller;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;

import javax.swing.JFrame;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.plaf.nimbus.NimbusLookAndFeel;

public class WizardFactory {

	public static Wizard createWizard(String title, Boolean resizable,
			Boolean usesLookAndFeel, Image iconImage) {
		
		// usesLookAndFeel is a Boolean, so a null value throws NullPointerException on unboxing.
		if (usesLookAndFeel) {
			configLookAndFeel();
		}
		
		WizardController wizard = new WizardController();
		wizard.setTitle(title);
		wizard.setMinimumSize(new Dimension(800, 600));
		wizard.setSize(800, 600);
		wizard.setResizable(resizable);
		// The frame opens filling the screen; 800x600 applies only once it is restored.
		wizard.setExtendedState(JFrame.MAXIMIZED_BOTH);
		
		if (iconImage != null) {
			wizard.setIconImage(iconImage);
		}

		return wizard;
	}
	
	public static Wizard createWizard(String title, Dimension minimumSize,
			Boolean resizable, Boolean usesLookAndFeel, Image iconImage) {
		
		if (usesLookAndFeel) {
			configLookAndFeel();
		}
		
		WizardController wizard = new WizardController();
		wizard.setTitle(title);
		wizard.setMinimumSize(minimumSize);
		wizard.setSize(1024, 600);
		wizard.setResizable(resizable);
		
		if (iconImage != null) {
			wizard.setIconImage(iconImage);
		}

		return wizard;
	}
	
	public static Wizard createWizard(String title, Dimension minimumSize,
			Dimension defaultSize, Boolean resizable, Boolean usesLookAndFeel,
			Image iconImage) {
		
		if (usesLookAndFeel) {
			configLookAndFeel();
		}
		
		WizardController wizard = new WizardController();
		wizard.setTitle(title);
		wizard.setMinimumSize(minimumSize);
		wizard.setSize(defaultSize);
		wizard.setResizable(resizable);
		
		if (iconImage != null) {
			wizard.setIconImage(iconImage);
		}
		
		return wizard;
	}

	/** Configura as cores e ativa o look and feel Nimbus. */
	private static void configLookAndFeel() {
		UIManager.put("control", Color.WHITE);
		UIManager.put("nimbusFocus", new Color(186,190,198));
	    UIManager.put("nimbusSelectionBackground", new Color(0, 102, 175));
	    UIManager.put("nimbusSelection", new Color(169, 46, 34));
		// Enabled buttons reuse Nimbus's tooltip background painter.
		UIManager.put("Button[Enabled].backgroundPainter", new NimbusLookAndFeel().getDefaults().get("ToolTip[Enabled].backgroundPainter"));
		
		// If Nimbus is not installed, the current look and feel stays, but the colors above remain
		// in UIManager.
		for (UIManager.LookAndFeelInfo laf : UIManager.getInstalledLookAndFeels()) {
			if ("Nimbus".equals(laf.getName())) {
				try {
					UIManager.setLookAndFeel(laf.getClassName());

				} catch (ClassNotFoundException e) {
					// Any failure is only printed, and the wizard is still built.
					e.printStackTrace();

				} catch (InstantiationException e) {
					e.printStackTrace();

				} catch (IllegalAccessException e) {
					e.printStackTrace();

				} catch (UnsupportedLookAndFeelException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
