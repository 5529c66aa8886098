/*
 * Shows a placeholder preference page that holds no settings. Subclasses supply three strings: the
 * "page moved" message, the link label and the help context ID. The workbench calls init first,
 * which removes the Restore Defaults and Apply buttons. It then calls createContents, which builds
 * a read-only message and a hyperlink. Clicking the link asks the plugin's connection user
 * interface service to manage connections.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.core.connections.ConnectionsPlugin;

import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Hyperlink;

/**
 * Preference page that holds no settings; it shows a message that the page has moved and a link that opens the
 * connection management view.
 */
public abstract class AbstractConnectionPreferencePage extends PreferencePage implements IWorkbenchPreferencePage {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM CSZE (c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	/**
	 * Outer container built and returned by createContents; it is assigned nowhere else.
	 */
	private Composite composite;

	public AbstractConnectionPreferencePage() {
	}

	public void init(IWorkbench workbench) {
		// No default or apply buttons as the page holds no settings
		noDefaultAndApplyButton();
	}
	
	protected abstract String getOpenViewHyperlinkMessage();
	
	protected abstract String getPreferencePageMovedMessage();
	
	protected abstract String getHelpContextID();

	/**
	 * Registers the subclass help context on the parent, then builds a one-column outer composite.
	 * That composite holds a nested message composite, which carries both the text and the
	 * hyperlink, followed by an empty label.
	 */
	protected Control createContents(Composite parent) {

		// Set help context
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, getHelpContextID());

		composite = new Composite(parent, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, true));
		composite.setLayout(new GridLayout(1, false));

		// Message text
		Composite messageComposite = new Composite(composite, SWT.NONE);
		messageComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, true));
		messageComposite.setLayout(new GridLayout(1, false));

		Text messageText = new Text(messageComposite, SWT.MULTI | SWT.READ_ONLY);
		messageText.setText(getPreferencePageMovedMessage());

		GridData data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		data.horizontalSpan = 200;
		messageText.setLayoutData(data);
		
		// Fill the rest of the screen space
		new Label(composite, SWT.NONE);
		
		// The toolkit creates a forms-style hyperlink, and its background is copied from the
		// message composite so it matches the surrounding dialog rather than the toolkit's own
		// colours.
		FormToolkit formToolkit = new FormToolkit(parent.getDisplay());
		final Hyperlink hyperlink = formToolkit.createHyperlink(messageComposite, getOpenViewHyperlinkMessage(), SWT.NONE);
		hyperlink.setBackground(messageComposite.getBackground());
		
		hyperlink.setText(getOpenViewHyperlinkMessage());
		hyperlink.addHyperlinkListener(new HyperlinkAdapter() {
			public void linkActivated(HyperlinkEvent e) {
				// Activating the link only delegates to manageConnections; the preference page
				// itself stays open and stores nothing.
				ConnectionsPlugin.getDefault().getConnectionUserInterfaceService().manageConnections();
			}
		});
		
		// Align the link at the middle of the page
		data = new GridData(SWT.FILL, SWT.CENTER,true,false);
		hyperlink.setLayoutData(data);

		return composite;
	}
}
