package com.ibm.cics.cm.ui;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

/**
 * Provide a fixed minimum width to a text box.
 */
public class TextWithMinimumWidth extends Composite {

	final static String COPYRIGHT = 
		  "Licensed Materials - Property of Acme Software " //$NON-NLS-1$
		+ "5697-CIC " //$NON-NLS-1$
		+ "(c) Copyright Acme Software 2011 All Rights Reserved. " //$NON-NLS-1$
		+ "US Government Users Restricted Rights - " //$NON-NLS-1$
		+ "Use, duplication or disclosure restricted by GSA ADP " //$NON-NLS-1$
		+ "Schedule Contract with Acme Software."; //$NON-NLS-1$

	/**
	 * Text within this composite.
	 */
	public Text text;
	
	private int minX;
	private int minY;
	
	public TextWithMinimumWidth(Composite aComposite, int textStyleBits) {
		super(aComposite,SWT.NONE);
		// FillLayout makes the text fill this composite whatever size it is given.
		setLayout(new FillLayout());
		text = new Text(this,textStyleBits);
		Point textPreferredSize = text.computeSize(SWT.DEFAULT, SWT.DEFAULT);
		// 70 pixels wide; the height is measured once, so later font changes are not reflected.
		minX = 70; // fixed minimum width
		minY = textPreferredSize.y; // height taken from the text's preferred size
	}
	
	/**
	 * Always reports the fixed minimum size, ignoring the hints.
	 */
	@Override
	public Point computeSize(int wHint, int hHint) {
		// Hints are ignored, so layouts never grow this composite beyond 70 pixels from its
		// preferred size.
		return new Point(minX,minY);
	}

	@Override
	public Point computeSize(int wHint, int hHint, boolean changed) {
		return new Point(minX,minY);
	}
}
