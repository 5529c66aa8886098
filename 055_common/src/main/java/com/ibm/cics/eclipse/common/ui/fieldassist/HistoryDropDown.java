/*
 * Attaches a history-backed content-assist drop-down to a text control and routes accepted
 * proposals into the control's own default-selection handling. attachContentAssist builds the
 * proposal provider and a label provider, pre-fills the text with the latest history value, and
 * wires up the adapter. addValue records a value in the registry under the same id.
 */
package com.ibm.cics.eclipse.common.ui.fieldassist;

import com.ibm.cics.eclipse.common.Activator;

import org.eclipse.jface.fieldassist.ContentProposalAdapter;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.IContentProposal;
import org.eclipse.jface.fieldassist.IContentProposalListener;
import org.eclipse.jface.fieldassist.TextContentAdapter;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Text;

/**
 * Content assist on a text box which shows a history of selections as a drop down.
 *
 */
public class HistoryDropDown {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EX1 (c) Copyright IBM Corp. 2010, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private HistoryProposalAdapter contentProposalAdapter;
	private String id;

	public static HistoryDropDown attachContentAssist(final Text text, final String id) {
		HistoryContentProposalProvider historyProposalProvider = new HistoryContentProposalProvider(id);

		LabelProvider labelProvider = new LabelProvider() {
			public String getText(Object element) {
				if (element instanceof HistoryContentProposal) {
					return ((HistoryContentProposal) element).getContent();
				}
				return element.toString();
			}

			public Image getImage(Object element) {
				return null;
			}
		};
		
		// When the id has no history yet, this clears the text, since getLastValue returns an
		// empty string.
		text.setText(HistoryContentProposalRegistry.getLastValue(id)); 
		
		return new HistoryDropDown(text, labelProvider, historyProposalProvider, id);
	}

	public HistoryDropDown(final Control control, ILabelProvider labelProvider, HistoryContentProposalProvider historyProposalProvider,
			String id) {
		this.id = id;
		ControlDecoration decoration = new ControlDecoration(control, SWT.RIGHT);
		contentProposalAdapter = new HistoryProposalAdapter(control, new TextContentAdapter(), historyProposalProvider, decoration, id);
		// An accepted proposal replaces the whole field rather than being inserted at the caret.
		// The adapter does no filtering of its own, since the provider already matches by prefix.
		contentProposalAdapter.setProposalAcceptanceStyle(ContentProposalAdapter.PROPOSAL_REPLACE);
		contentProposalAdapter.setLabelProvider(labelProvider);
		contentProposalAdapter.setFilterStyle(ContentProposalAdapter.FILTER_NONE);
		contentProposalAdapter.addContentProposalListener(new IContentProposalListener() {
			public void proposalAccepted(IContentProposal proposal) {
				// Posting SWT.DefaultSelection makes accepting a proposal behave like pressing
				// Enter, so listeners such as the find box's add the value to history and run the
				// search.
				control.notifyListeners(SWT.DefaultSelection, new Event());
			}
		});
	}

	/**
	 * @return the history filter image
	 */
	public static Image getImage() {
		return Activator.getImage("IMG_HISTORY_FILTER");
	}

	public static int getIndentSpace() {
		return 0;
	}

	public void addValue(String value) {
		HistoryContentProposalRegistry.addValue(value, id);
	}

}
