package br.tc.tceto.sicapmunicipal.wizard.application;

/**
 * Classe com as configurações de imagem da aplicação.
 *
 */
public class ImageConfig {

	/** Imagem com o Logo do Tribunal de Contas do Estado do Tocantins. */
	public static String logoTCE = "/resourceLayout/topWave2.png";
	
	/** Imagem da seta para esquerda. */
	public static String arrowLeft = "/resourceLayout/arrowLeftGrayTwo.png";
	
	/** Imagem da seta para direita. */
	public static String arrowRight = "/resourceLayout/arrowRightGrayTwo.png";
	
	/** Imagem da linha azul. */
	public static String lineBlue = "/resourceLayout/blueLine.png";
	/**
	 * Images of the green, red and gray lines, kept in the same resource folder as the blue line.
	 */
	public static String lineGreen = "/resourceLayout/greenLine.png";
	public static String lineRed = "/resourceLayout/redLine.png";
	public static String lineGray = "/resourceLayout/grayLine.png";
	
	/** Imagem da logo na panel lateral. */
	public static String logoLateral = "/resourceLayout/logoTitle3.png";
	
	/** Imagem de ajuda. */
	public static String help = "/resourceLayout/help.png";
	
	/** Construtor da classe com as configurações. */
	private ImageConfig() {}
}
