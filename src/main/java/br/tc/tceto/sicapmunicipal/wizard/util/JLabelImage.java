/*
 * A JLabel that shows one of four status icons with its number or text centered above it, in gray
 * bold Arial 16. setImage loads the enum's resource path through this class, sets a matching
 * tooltip for each of the four constants and remembers the choice for getImage.
 */
package br.tc.tceto.sicapmunicipal.wizard.util;

import br.tc.tceto.sicapmunicipal.wizard.application.ImageConfig;

import java.awt.Color;
import java.awt.Font;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class JLabelImage extends JLabel {

	private static final long serialVersionUID = -2052446946293566553L;

	/**
	 * Prints the GRAY path; the nested enum's private field is readable here.
	 */
	public static void main(String[] args) {
		System.out.println(Image.GRAY.path);
	}

	private Image image;

	public JLabelImage() {
		// Constructors without an Image start in the GRAY state.
		init(Image.GRAY);
	}

	public JLabelImage(String text) {
		super(text);
		init(Image.GRAY);
	}

	public JLabelImage(String text, Image image) {
		super(text);
		init(image);
	}

	private void init(Image image) {
		setForeground(new Color(119, 119, 119));
		setFont(new Font("Arial", Font.BOLD, 16));
		setImage(image);
		setHorizontalAlignment(SwingConstants.CENTER);
		setVerticalTextPosition(SwingConstants.TOP);
		setHorizontalTextPosition(SwingConstants.CENTER);
		setVerticalAlignment(SwingConstants.BOTTOM);
	}

	public void setImage(Image image) {
		// path is an absolute classpath resource, looked up through this class.
		setIcon(new ImageIcon(getClass().getResource(image.path)));
		if (image == Image.GRAY) {
			setToolTipText("Inativo!");
		} else if (image == Image.GREEN) {
			setToolTipText("Válido!");
		} else if (image == Image.RED) {
			setToolTipText("Formulario inválido!");
		} else if (image == Image.BLUE) {
			setToolTipText("Em edição!");
		}
		// Stored last, so getImage still returns the old value if the icon lookup above throws.
		this.image = image;
	}

	public Image getImage() {
		return image;
	}

	public enum Image {

		GRAY(ImageConfig.lineGray), GREEN(ImageConfig.lineGreen), RED(ImageConfig.lineRed), BLUE(ImageConfig.lineBlue);

		private Image(String path) {
			this.path = path;
		}

		private String path;
	}

}
