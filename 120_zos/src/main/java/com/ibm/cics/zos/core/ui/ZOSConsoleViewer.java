package com.ibm.cics.zos.core.ui;

import org.eclipse.jface.text.DocumentEvent;
import org.eclipse.jface.text.IDocumentListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.console.IConsoleView;
import org.eclipse.ui.console.TextConsole;
import org.eclipse.ui.console.TextConsoleViewer;

/**
 * The custom viewer for the z/OS console. This adds listeners to scroll correctly on various actions.
 *
 */
public class ZOSConsoleViewer extends TextConsoleViewer {

	
	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Kept so the scroll lock state can be read on every document change.
	 */
	private final IConsoleView consoleView;
	
	/**
     * Constructs a text viewer on the given console.
     *
     * @param parent
     *            the parent composite
     * @param console
     *            the console to display
     * @param view
     *            the <code>IConsoleView</code> that will display this console
     */
	public ZOSConsoleViewer(Composite parent, TextConsole console, IConsoleView view) {
		super(parent, console);
		consoleView = view;
		// After each change to the console document, scroll to the end unless the user has turned
		// scroll lock on.
		getDocument().addDocumentListener(new IDocumentListener() {

			public void documentChanged(DocumentEvent event) {
				if (!consoleView.getScrollLock()) {
					revealEndOfDocument();
				}
			}

			public void documentAboutToBeChanged(DocumentEvent event) {
				// Nothing to do
			}
		});

	}

}
