/*
 * Builds the welcome screen: a banner title above a two-column grid of clickable images, each
 * paired with wrapped text. One image opens the connection preferences and the other closes the
 * intro so that the workbench behind it is shown. The colour and the two fonts created here belong
 * to this part and are released by a dispose listener on the top-level container c. A resize
 * listener on the parent narrows the shared text width hint when the parent gets narrower than 600
 * pixels.
 */
package com.ibm.cics.ia.ui;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.IntroPart;

public class IAIntroPart extends IntroPart {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-YB1 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Top-level composite created in createPartControl; setFocus delegates to it, and its disposal
	 * frees the colour and fonts.
	 */
	private Composite c;

	public IAIntroPart() {
		// Empty constructor.
	}

	public void createPartControl(final Composite parent) {
		//Container
		c = new Composite(parent, SWT.NONE);

		// The colour is an operating-system resource shared as the background of every widget
		// here, and it is freed only by the dispose listener at the end.
		final Color backgroundColor = new Color(parent.getDisplay(), 211, 230, 235);

		c.setBackground(backgroundColor);
		c.setLayout(new GridLayout(1, false));

		// Banner text
		final Label titleLabel = new Label(c, SWT.WRAP);
		titleLabel.setBackground(backgroundColor);
		titleLabel.setText(Messages.getString("Welcome.banner.text")); //$NON-NLS-1$

		// Allocated here and disposed together with c; the labels only borrow it.
		final Font titleFont = new Font(parent.getDisplay(), "Verdana", 24, SWT.BOLD); //$NON-NLS-1$
		GridData data = new GridData(SWT.CENTER, SWT.NONE, true, false);
		data.verticalIndent = 10;
		titleLabel.setLayoutData(data);
		titleLabel.setFont(titleFont);

		//Bottom area composite
		final Composite bottomComposite = new Composite(c, SWT.NONE);
		bottomComposite.setBackground(backgroundColor);
		final GridLayout bottomCompositeLayout = new GridLayout(2, false);
		// Puts 40 pixels of space between the connection row and the explorer row.
		bottomCompositeLayout.verticalSpacing = 40;
		bottomComposite.setLayout(bottomCompositeLayout);

		// Centred and grabbing space in both directions, so the two rows float in the middle of
		// the area below the banner.
		final GridData bottomCompositeData = new GridData(SWT.CENTER, SWT.CENTER, true, true);
		bottomComposite.setLayoutData(bottomCompositeData);

		//Image
		final Label connectionLabel = new Label(bottomComposite, 1048576);
		
		connectionLabel.setToolTipText(Messages.getString("Welcome.connection.tooltip"));  //$NON-NLS-1$

		connectionLabel.setCursor(parent.getDisplay().getSystemCursor(SWT.CURSOR_HAND));
		connectionLabel.setBackground(backgroundColor);
		final Image welcomeOpenConnectionsImage = ImageFactory.getWelcomeOpenConnectionsImage();

		// The picture is drawn at 0,0 by a paint listener rather than set on the label, so the
		// label's size comes from the width and height hints taken from the image bounds below.
		connectionLabel.addPaintListener(new PaintListener() {
			public void paintControl(PaintEvent e) {
				(e.gc).drawImage(welcomeOpenConnectionsImage, 0, 0);
			}
		});
		connectionLabel.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				UIUtilities.openConnectionPreferences();
			}

		});

		GridData connectionLabelData = new GridData(SWT.FILL, SWT.FILL, false, false);
		// The hints match the image exactly, so the whole picture fits in the label without
		// clipping or padding.
		connectionLabelData.widthHint = welcomeOpenConnectionsImage.getBounds().width;
		connectionLabelData.heightHint = welcomeOpenConnectionsImage.getBounds().height;

		connectionLabel.setLayoutData(connectionLabelData);

		//Text Label
		final Label connectionText = new Label(bottomComposite, SWT.WRAP);
		connectionText.setBackground(backgroundColor);
		final GridData textData = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		// A 450-pixel hint makes the wrapped text break at that width; this same GridData object
		// is also given to explorerText, so one change to widthHint affects both labels.
		textData.widthHint = 450;
		connectionText.setLayoutData(textData);
		final Font labelFont = new Font(parent.getDisplay(), "Verdana", 12, SWT.NORMAL); //$NON-NLS-1$

		connectionText.setFont(labelFont);
		connectionText.setText(Messages.getString("Welcome.connection.text")); //$NON-NLS-1$

		//Launch Explorer image
		final Label explorerLabel = new Label(bottomComposite, 1048576);
		explorerLabel.setToolTipText(Messages.getString("Welcome.startexplorer.tooltip")); //$NON-NLS-1$
		explorerLabel.setBackground(backgroundColor);
		final Image welcomeLaunchExplorerImage = ImageFactory.getWelcomeLaunchExplorerImage();
		explorerLabel.addPaintListener(new PaintListener() {
			public void paintControl(PaintEvent e) {
				(e.gc).drawImage(welcomeLaunchExplorerImage, 0, 0);
			}
		});
		explorerLabel.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				// Closing the intro part through the intro manager shows the workbench behind
				// it.
				IWorkbenchPage welcomePage = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();				
				// Closing through the intro manager, with this part as the argument, removes the
				// welcome screen and shows the workbench.
				PlatformUI.getWorkbench().getIntroManager().closeIntro(IAIntroPart.this);
			}

		});

		explorerLabel.setCursor(parent.getDisplay().getSystemCursor(SWT.CURSOR_HAND));
		GridData launchExplorerLabelData = new GridData(SWT.FILL, SWT.FILL, false, false);
		launchExplorerLabelData.widthHint = welcomeLaunchExplorerImage.getBounds().width;
		launchExplorerLabelData.heightHint = welcomeLaunchExplorerImage.getBounds().height;
		explorerLabel.setLayoutData(launchExplorerLabelData);

		//Explorer Text
		final Label explorerText = new Label(bottomComposite, SWT.WRAP);
		explorerText.setFont(labelFont);

		// Sharing textData is what lets the resize listener resize both text labels by changing a
		// single hint.
		explorerText.setLayoutData(textData);
		explorerText.setBackground(backgroundColor);
		explorerText.setText(Messages.getString("Welcome.startexplorer.text")); //$NON-NLS-1$

		// Keeps the text readable in narrow windows by resizing its wrap width.
		parent.addControlListener(new ControlListener() {

			public void controlMoved(ControlEvent e) {
				// do nothing.
			}

			public void controlResized(ControlEvent e) {
				final int totalWidth = parent.getBounds().width;
				// Below 600 pixels the hint becomes the width minus 150, so a 500-pixel parent
				// gives 350; at 600 or more it goes back to 450. Because both labels share
				// textData, the new hint applies to both, and layout with the two controls lays
				// them out again.
				if (totalWidth < 600) {
					textData.widthHint = totalWidth - 150;
					connectionText.setLayoutData(textData);
					explorerText.setLayoutData(textData);
					parent.layout(new Control[] { connectionText, explorerText });
				} else {
					textData.widthHint = 450;
					explorerText.setLayoutData(textData);
					parent.layout(new Control[] { connectionText, explorerText });
				}

			}

		});

		// Disposing c releases the colour and both fonts, which would otherwise stay allocated
		// after the intro closes.
		c.addDisposeListener(new DisposeListener() {

			public void widgetDisposed(DisposeEvent e) {
				backgroundColor.dispose();
				titleFont.dispose();
				labelFont.dispose();
				
			}
		});
		
	}

	/**
	 * Depends on createPartControl having run, since c is assigned there.
	 */
	public void setFocus() {
		c.setFocus();
	}

	public void standbyStateChanged(boolean standby) {
	}

}
