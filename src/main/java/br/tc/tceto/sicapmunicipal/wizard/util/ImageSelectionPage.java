/*
 * Pairs a step image label with a title; the no-argument constructor starts with a gray, untitled
 * JLabelImage, and both values can be swapped later.
 */
package br.tc.tceto.sicapmunicipal.wizard.util;

public class ImageSelectionPage {

	private JLabelImage labelImage = new JLabelImage();
	private String title;

	public ImageSelectionPage() {
	}

	public ImageSelectionPage(JLabelImage labelImage, String title) {
		this.labelImage = labelImage;
		this.title = title;
	}

	public JLabelImage getLabelImage() {
		return labelImage;
	}

	public void setLabelImage(JLabelImage labelImage) {
		this.labelImage = labelImage;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
