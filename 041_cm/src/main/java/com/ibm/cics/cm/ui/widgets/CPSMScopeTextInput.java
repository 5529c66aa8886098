/*
 * Supplies an eight-character text field whose content assist takes its proposals from a provider
 * fed with a CPSM configuration. The constructor wires the provider, a lazy content assist adapter
 * and an accessibility listener, then leaves assist off. setCPSMConfiguration passes the
 * configuration to the provider and turns assist on only for a non-null value. When the provider
 * reports new data, the open proposal popup is refreshed.
 */
package com.ibm.cics.cm.ui.widgets;

import com.ibm.cics.cm.model.CPSMConfiguration;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.utilities.CICSPlexScopeContentProposalProvider;
import com.ibm.cics.core.ui.editors.wizards.LazyContentAssistCommandAdapter;
import com.ibm.cics.eclipse.common.ui.TextInput;

import org.eclipse.jface.fieldassist.IContentProposal;
import org.eclipse.jface.fieldassist.TextContentAdapter;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;

/**
 * A text input control with filtered text input that has Content Assist capabilities.
 *
 */
@SuppressWarnings("restriction")
public class CPSMScopeTextInput extends TextInput {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2013, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Key of a Boolean in the text widget's data that records whether content assist is enabled.
	 * setContentProposalActive writes it and the accessible name listener reads it.
	 */
	private static final String HAS_CONTENT_ASSIST = "HAS_CONTENT_ASSIST"; //$NON-NLS-1$

	private LazyContentAssistCommandAdapter contentProposalAdapter;
	private CICSPlexScopeContentProposalProvider contentProposalProvider;

	/**
	 * Create a CPSMScopeTextInput
	 *
	 * @param parent   parent composite
	 * @param anAccessibleLabel the label for this control
	 */
	public CPSMScopeTextInput(final Composite parent, Label anAccessibleLabel) {
		super(parent, anAccessibleLabel);

		// Sizes the field for eight characters, and the text limit stops the user typing a ninth.
		setNumberOfCharacters(8);
		text.setTextLimit(8);

		// Add an accessible listener that adds a suffix to the name of the control
		text.getAccessible().addAccessibleListener(new AccessibleAdapter() {
			@Override
			public void getName(AccessibleEvent e) {
				Boolean hasContentAssist = (Boolean)text.getData(HAS_CONTENT_ASSIST);
				// When the flag is false the event is left as it is, so the accessible name gets
				// no content-assist suffix.
				if (hasContentAssist) {
					super.getName(e);
					// Add a suffix to the name of this control to indicate that content assist is available
					e.result = new StringBuilder().append(e.result).append(Messages.getString("ACCESSIBILITY.fieldHasContentAssist")).toString(); //$NON-NLS-1$
				}
			}
		});

		contentProposalProvider = new CICSPlexScopeContentProposalProvider();

		TextContentAdapter textContentAdapter = new TextContentAdapter() {
			@Override
			public void insertControlContents(Control control, String text, int cursorPosition) {
				super.insertControlContents(control, text, cursorPosition);
			}
		};
		ILabelProvider scopeLabelProvider = new LabelProvider() {
			@Override
			public String getText(Object element) {
				return ((IContentProposal)element).getLabel();
			}
		};

		contentProposalAdapter = new LazyContentAssistCommandAdapter(text,
				textContentAdapter,
				contentProposalProvider,
				null,
				null,
				true);
		contentProposalAdapter.setProposalAcceptanceStyle(2);
		contentProposalProvider.addListener(new CICSPlexScopeContentProposalProvider.Listener() {
			@Override
			public void dataAvailable() {
				// asyncExec makes the adapter touch its popup on the display's UI thread, whatever
				// thread reported the data.
				parent.getDisplay().asyncExec(new Runnable() {
					@Override
					public void run() {
						contentProposalAdapter.updatePopupContents();
					}
				});

			}
		});

		contentProposalAdapter.setLabelProvider(scopeLabelProvider);

		// Assist stays disabled, and the accessibility flag false, until setCPSMConfiguration is
		// given a non-null configuration.
		setContentProposalActive(false);
	}

	private void setContentProposalActive(boolean active) {
		if(contentProposalAdapter != null){
			contentProposalAdapter.setEnabled(active);
		}
		if(text != null){
			text.setData(HAS_CONTENT_ASSIST, new Boolean(active));
		}
	}

	/**
	 * The CICS Plex configuration to use for content proposals.
	 *
	 * @param configuration
	 */
	public void setCPSMConfiguration(CPSMConfiguration configuration) {
		if (contentProposalProvider != null) {
			contentProposalProvider.setConfiguration(configuration);
		}
		// A null configuration turns assist off and drops the accessibility suffix; any other
		// value turns both on.
		setContentProposalActive(configuration != null);

	}

}
