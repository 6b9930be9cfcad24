package br.tc.tceto.sicapmunicipal.wizard.controller;

import br.tc.tceto.sicapmunicipal.wizard.application.ColorConfig;
import br.tc.tceto.sicapmunicipal.wizard.util.CircleLinkedList;
import br.tc.tceto.sicapmunicipal.wizard.util.ImageSelectionPage;
import br.tc.tceto.sicapmunicipal.wizard.util.JLabelImage;
import br.tc.tceto.sicapmunicipal.wizard.util.Validation;
import br.tc.tceto.sicapmunicipal.wizard.view.WizardView;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * Classe com as principais construções do Wizard.
 *
 */
public class WizardController extends WizardView implements Wizard {

	/** Gerado automaticamente seu serialVersionUID para continuidade da classe. */
	private static final long serialVersionUID = -7345226816925604997L;

	/** Lista com as páginas do Wizard. */
	private CircleLinkedList<WizardPage> circleListWizardPage;
	
	/** Lista com os labels das páginas do Wizard. */
	private CircleLinkedList<JLabelImage> circleListLabelImage;

	/** Controle da página em que o Wizard está. */
	private Integer currentPage = -1;
	
	
	/**
	 * Construtora do Wizard. 
	 */
	protected WizardController() {
		btnBack.addActionListener(new ActionListener() {
			/** Ao apertar no botão voltar. */
			public void actionPerformed(ActionEvent arg0) {
				backPage();
			}
		});

		btnNext.addActionListener(new ActionListener() {
			/** Ao apertar no botão avançar. */
			public void actionPerformed(ActionEvent event) {
				nextPage();
			}
		});
		
		// Only a full click opens the page help. The other mouse events are ignored.
		labelHelp.addMouseListener(new MouseListener(){

			public void mouseReleased(MouseEvent e) {}
			public void mousePressed(MouseEvent event) {}
			public void mouseExited(MouseEvent event) {}
			public void mouseEntered(MouseEvent event) {}
			public void mouseClicked(MouseEvent event) { helpPage(); }
		});
		
	}
	
	/** Lança o Wizard. */
	public void start(){
		// Swing components are built and shown on the event dispatch thread. The top panel is
		// replaced with a WizardTopController before nextPage, which writes its title and its five
		// step slots. Any exception is only printed, and the window may then stay hidden.
		EventQueue.invokeLater(new Runnable() {
		/** É executado o Wizard. */
			public void run() {
				try {
					contentPane.remove(panelTop);
					panelTop = new WizardTopController();
					contentPane.add(panelTop, BorderLayout.NORTH);
					nextPage();
					setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	/** Ações após o carregamento completo da página. */
	public void onLoadCompleteOfPage(){
		getCircleListWizardPage().getElement().getItem().onLoad();
	}
	
	/** Avança uma página do Wizard. */
	public void nextPage() {
		// currentPage starts at -1, so the first call, made from start(), only shows the first
		// page. Later calls first ask the current page to validate its data.
		if (currentPage >= 0) {
			Validation validation = getCircleListWizardPage().getElement().getItem().next();
			
			// WARNING is treated like APPROVED: the step label turns green and the wizard moves
			// on. Any other result, null included, also moves on and leaves the label as it was.
			if (validation == Validation.APPROVED) {
				getCircleListLabelImage().getElement().getItem().setImage(JLabelImage.Image.GREEN);
			} else if (validation == Validation.WARNING) {
				getCircleListLabelImage().getElement().getItem().setImage(JLabelImage.Image.GREEN);
			} else if (validation == Validation.UNAPPROVED) {
				getCircleListLabelImage().getElement().getItem().setImage(JLabelImage.Image.RED);
				// A rejected page keeps the wizard where it is, with its step label red.
				return;
			}
			
			// Both lists always move together, so the label at each position stays paired with the
			// page at the same position.
			getCircleListWizardPage().forward();
			getCircleListLabelImage().forward();
		}

		getCircleListLabelImage().getElement().getItem().setImage(JLabelImage.Image.BLUE);
		
		// Reached only after the last page has passed validation. With 4 pages, currentPage is 3
		// here, and the application exits instead of showing another page.
		if (currentPage == circleListWizardPage.getSize()-1) {
			System.exit(0);
		}

		// The old page panel must leave the CENTER region before the new one is added. validate
		// and repaint then lay out and draw the swap.
		contentPane.remove(panelCentral);
		currentPage++;
		
		// Every page must be a JPanel, as this cast and the one in add() require.
		panelCentral = (JPanel) getCircleListWizardPage().getElement().getItem();
		contentPane.add(panelCentral, BorderLayout.CENTER);
		contentPane.validate();
		contentPane.repaint();
		
		panelTop.getLabelTitle().setText(getCircleListWizardPage().getElement().getItem().getTitle());
				
		// realiza as atualizações necessárias dos botões e do painel superior.
		updatingButtons();
		updatingPanelTop();
		
		// executa o método onload.
		// Runs after the page is on screen and the buttons and top panel are updated. The
		// Validation returned by onLoad is ignored.
		onLoadCompleteOfPage();
		
	}

	/** Circula para página anterior do Wizard. */
	public void backPage() {
		
		getCircleListWizardPage().getElement().getItem().back();
		getCircleListLabelImage().getElement().getItem().setImage(JLabelImage.Image.GRAY);
		
		// Going back runs no validation. The page being left gets back() and a gray label. The
		// back button is disabled on the first page, so the button never reaches this from there.
		getCircleListWizardPage().backward();
		getCircleListLabelImage().backward();
		getCircleListLabelImage().getElement().getItem().setImage(JLabelImage.Image.BLUE);
		
		contentPane.remove(panelCentral);
		currentPage--;
		
		panelCentral = (JPanel) getCircleListWizardPage().getElement().getItem();
		contentPane.add(panelCentral, BorderLayout.CENTER);
		contentPane.validate();
		contentPane.repaint();
		
		panelTop.getLabelTitle().setText(getCircleListWizardPage().getElement().getItem().getTitle());
				
		// realiza as atualizações necessárias dos botões e do painel superior.
		updatingButtons();
		updatingPanelTop();
	}
	
	/** Circula para a página passada. */
	public void setPage(WizardPage wizardPage, JLabelImage labelImage){
		getCircleListWizardPage().getElement(wizardPage);
		getCircleListLabelImage().getElement(labelImage);
		
		contentPane.remove(panelCentral);
		currentPage = getCircleListWizardPage().getElement().getIndex();
		
		panelCentral = (JPanel) getCircleListWizardPage().getElement().getItem();
		contentPane.add(panelCentral, BorderLayout.CENTER);
		contentPane.validate();
		contentPane.repaint();
		
		panelTop.getLabelTitle().setText(getCircleListWizardPage().getElement().getItem().getTitle());
				
		// realiza as atualizações necessárias dos botões e do painel superior.
		updatingButtons();
		updatingPanelTop();
	}
	
	/** Chama a ajuda da página atual, o help() da WizardPage. */
	public void helpPage(){
		getCircleListWizardPage().getElement().getItem().help();
	}

	/** Atualiza o estado dos botões(habilitados ou não) dependendo da página atual. */
	private void updatingButtons() {
		
		// Caso não seja a primeira página o botão voltar fica habilitado.
		btnBack.setEnabled(currentPage > 0);

		// Caso seja a ultima página o botão avançar fica como "Concluir".
		if (currentPage == circleListWizardPage.getSize()-1) {
			// On the last page the next button reads "Concluir", because pressing it there ends
			// the application in nextPage.
			btnNext.setText("Concluir");

		} else {
			btnNext.setText("Avan\u00E7ar");
		}
	}

	/** Organiza os labels do painel superior do Wizard. */
	private void updatingPanelTop() {
		// Five slots centred on the current page: the two pages before it, the page itself in the
		// middle slot, and the two pages after it, as linked in both lists.
		List<ImageSelectionPage> listImageSelection = new ArrayList<ImageSelectionPage>();
		
		// Primeira página.
		ImageSelectionPage imageSelectionPageOne = new ImageSelectionPage();
		imageSelectionPageOne.setLabelImage(getCircleListLabelImage().getElement().getPrevious().getPrevious().getItem());
		imageSelectionPageOne.setTitle(getCircleListWizardPage().getElement().getPrevious().getPrevious().getItem().getTitle());
		listImageSelection.add(imageSelectionPageOne);

		// Segunda página.
		ImageSelectionPage imageSelectionPageTwo = new ImageSelectionPage();
		imageSelectionPageTwo.setLabelImage(getCircleListLabelImage().getElement().getPrevious().getItem());
		imageSelectionPageTwo.setTitle(getCircleListWizardPage().getElement().getPrevious().getItem().getTitle());
		listImageSelection.add(imageSelectionPageTwo);

		// Terceira página.
		ImageSelectionPage imageSelectionPageThree = new ImageSelectionPage();
		imageSelectionPageThree.setLabelImage(getCircleListLabelImage().getElement().getItem());
		imageSelectionPageThree.setTitle(getCircleListWizardPage().getElement().getItem().getTitle());
		listImageSelection.add(imageSelectionPageThree);

		// Quarta página.
		ImageSelectionPage imageSelectionPageFour = new ImageSelectionPage();
		imageSelectionPageFour.setLabelImage(getCircleListLabelImage().getElement().getNext().getItem());
		imageSelectionPageFour.setTitle(getCircleListWizardPage().getElement().getNext().getItem().getTitle());
		listImageSelection.add(imageSelectionPageFour);

		// Quinta página.
		ImageSelectionPage imageSelectionPageFive = new ImageSelectionPage();
		imageSelectionPageFive.setLabelImage(getCircleListLabelImage().getElement().getNext().getNext().getItem());
		imageSelectionPageFive.setTitle(getCircleListWizardPage().getElement().getNext().getNext().getItem().getTitle());
		listImageSelection.add(imageSelectionPageFive);

		// Método que organiza as imagens no painel superior.
		panelTop.organizingWizardTop(listImageSelection);
	}
	
	/**
	 * Retorna a lista de páginas do Wizard, criando-a se necessário.
	 * 
	 * @return CircleLinkedList
	 */
	private CircleLinkedList<WizardPage> getCircleListWizardPage() {
		// Created on first use, so pages can be added right after construction and again after
		// removeAllWizardPages.
		if (this.circleListWizardPage == null) {
			this.circleListWizardPage = new CircleLinkedList<WizardPage>();
		}
		return this.circleListWizardPage;
	}
	
	/**
	 * Retorna a lista de labels das páginas, criando-a se necessário.
	 * 
	 * @return CircleLinkedList
	 */
	private CircleLinkedList<JLabelImage> getCircleListLabelImage() {
		if (this.circleListLabelImage == null) {
			this.circleListLabelImage = new CircleLinkedList<JLabelImage>();
		}
		return this.circleListLabelImage;
	}

	/**
	 * Adiciona uma WizardPage na Wizard.
	 * 
	 * @param WizardPage
	 */
	public void add(WizardPage wizardPage) {
		((JPanel) wizardPage).setBackground(ColorConfig.pageBackground);
		
		getCircleListWizardPage().add(wizardPage);
		
		// Step numbers start at 1 and follow the order of adding: the third page added gets the
		// label "3".
		JLabelImage labelImage = new JLabelImage(Integer.toString(getCircleListLabelImage().getSize()+1), JLabelImage.Image.GRAY);
		getCircleListLabelImage().add(labelImage);
	}

	/**
	 * Adiciona uma lista de WizardPage na Wizard.
	 * 
	 * @param List<WizardPage>
	 */
	public void addAll(List<WizardPage> wizardPages) {
		// Pages are added in list order, which is the order the wizard shows them.
		for (WizardPage wizardPage : wizardPages) {
			add(wizardPage);
		}
	}

	/**
	 * Retorna uma WizardPage da Wizard.
	 *
	 * @param Integer
	 * @return WizardPage
	 */
	public WizardPage getWizardPage(int index) {
		// A busca move o cursor da lista; ele volta para a página atual antes do retorno.
		int indexCurrent = getCircleListWizardPage().getElement().getIndex();
		WizardPage wizardPage = getCircleListWizardPage().getElement(index).getItem();
		getCircleListWizardPage().getElement(indexCurrent);
		return wizardPage;
	}

	/** Remove todas as WizardPage das Wizard. */
	public void removeAllWizardPages() {
		// Both lists are dropped together and recreated empty by the getters on next use.
		// currentPage returns to -1, so the next start() shows the first page added.
		currentPage = -1;
		circleListLabelImage = null;
		circleListWizardPage = null;
		
	}
	
}
