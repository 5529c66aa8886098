/*
 * Wraps a four-character text field with content assist whose proposals are CSD connections looked
 * up through a CSD configuration. The constructor creates the proposal provider and a lazily
 * driven assist adapter, adds an accessibility listener, and finishes with assist disabled.
 * setCSDConfiguration hands a configuration to the provider and enables assist only when that
 * configuration is non-null. A flag stored as widget data mirrors the enabled state for the
 * accessible name.
 */
package com.ibm.cics.cm.ui.widgets;

import com.ibm.cics.cm.model.CSDConfiguration;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.utilities.CSDConnectionsForConfigurationContentProposalProvider;
import com.ibm.cics.core.ui.editors.wizards.LazyContentAssistCommandAdapter;
import com.ibm.cics.eclipse.common.ui.TextInput;

import org.eclipse.jface.fieldassist.ContentProposalAdapter;
import org.eclipse.jface.fieldassist.IContentProposal;
import org.eclipse.jface.fieldassist.TextContentAdapter;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;

public class CSDConnectionsForConfigurationTextInput extends TextInput {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	/**
	 * Widget data key for the assist-enabled flag, written by setContentProposalActive and read by
	 * the accessible listener.
	 */
	private static final String HAS_CONTENT_ASSIST = "HAS_CONTENT_ASSIST";
	
	private LazyContentAssistCommandAdapter contentProposalAdapter;
	private CSDConnectionsForConfigurationContentProposalProvider contentProposalProvider;
	
	public CSDConnectionsForConfigurationTextInput(final Composite parent, Label anAccessibleLabel) {
		super(parent, anAccessibleLabel);
		setNumberOfCharacters(4); 
		// The text limit matches the visible width, so at most four characters can be typed or
		// inserted.
		text.setTextLimit(4);
		// Appends the content-assist hint to the accessible name only while the flag is true. The
		// cast depends on the flag already being stored, which the final call in this constructor
		// does.
		text.getAccessible().addAccessibleListener(new AccessibleAdapter() {
			public void getName(AccessibleEvent e) {
				if (((Boolean)text.getData(HAS_CONTENT_ASSIST)).booleanValue()) {
					super.getName(e);
					e.result += Messages.getString("ACCESSIBILITY.fieldHasContentAssist");
				}			
			}
		} );
		
		contentProposalProvider = new CSDConnectionsForConfigurationContentProposalProvider();
		TextContentAdapter controlContentAdapter = new TextContentAdapter() {
			public void insertControlContents(Control control, String text,
					int cursorPosition) {
				super.insertControlContents(control, text, cursorPosition);
			}
		};
		
		ILabelProvider scopeLabelProvider = new LabelProvider() {
			public String getText(Object element) {
				return ((IContentProposal)element).getLabel();
			}
		};
		
		contentProposalAdapter = new LazyContentAssistCommandAdapter(text, controlContentAdapter, contentProposalProvider, null, null,
				true);
		// With PROPOSAL_REPLACE, choosing a proposal overwrites the whole field instead of
		// inserting at the cursor.
		contentProposalAdapter.setProposalAcceptanceStyle(ContentProposalAdapter.PROPOSAL_REPLACE);
		
		contentProposalProvider.addListener(new CSDConnectionsForConfigurationContentProposalProvider.Listener() {
			public void dataAvailable() {
				// The refresh is posted with asyncExec so the popup is updated on the display's
				// thread, where SWT widgets may be touched.
				parent.getDisplay().asyncExec(new Runnable() {
					public void run() {
						contentProposalAdapter.updatePopupContents();
					}
				});
			}
		});
		
		contentProposalAdapter.setLabelProvider(scopeLabelProvider);
		setContentProposalActive(false);
	}
	
	/**
	 * Sets the adapter's enablement and the accessibility flag together so they never disagree.
	 */
	private void setContentProposalActive(boolean active) {
		if(contentProposalAdapter!=null) {
			contentProposalAdapter.setEnabled(active);
		}
		if (text!=null) {
			text.setData(HAS_CONTENT_ASSIST, new Boolean(active));
		}
	}
	
	/**
	 * Sets the CSD configuration used to look up the connections offered as proposals
	 * 
	 * @param configuration the {@link CSDConfiguration}, or null to disable content assist
	 */
	public void setCSDConfiguration(CSDConfiguration configuration) {
		if (contentProposalProvider!=null) {
			contentProposalProvider.setConfiguration(configuration);
		}
		// Null turns assist off; any other configuration turns it on after the provider has been
		// given it.
		setContentProposalActive(configuration != null);
	}
	
	
}
