package br.tc.tceto.sicapmunicipal.wizard.application;

import java.awt.Color;

/**
 * Classe com as configurações de cor da aplicação.
 *
 */
public class ColorConfig {

	/** Fundo da parte superior da janela. */
	public static Color topBackground;
	
	/** Fundo do titulo da parte superior da janela. */
	public static Color titleBackground;
	
	/** Fundo das paginas da aplicação. */
	public static Color pageBackground = Color.WHITE;
	
	/** Fundo da parte inferior da aplicação. */
	public static Color bottomBackground = new Color(242,242,242);
	
	/** Construtor da classe com as configurações. */
	private ColorConfig() {}
}
