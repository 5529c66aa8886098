package com.ibm.cics.eclipse.common.ui.fieldassist;

import org.eclipse.jface.fieldassist.ContentProposalAdapter;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.IContentProposalProvider;
import org.eclipse.jface.fieldassist.IControlContentAdapter;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Control;

/**
 * Content proposals from a history, opened by typing or by clicking the history image shown in
 * the decoration of the control.
 */
public class HistoryProposalAdapter extends ContentProposalAdapter {

	private final String id;

	public HistoryProposalAdapter(Control control, IControlContentAdapter controlContentAdapter,
			IContentProposalProvider proposalProvider, ControlDecoration decoration, String id) {
		// No key stroke and no auto-activation characters are given to the adapter.
		super(control, controlContentAdapter, proposalProvider, null, null);
		this.id = id;
		// The image marks the control as having a history.
		decoration.setImage(HistoryDropDown.getImage());
		decoration.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The control takes the focus first, so the popup belongs to a focused control and
				// key input reaches it.
				getControl().setFocus();
				openProposalPopup();
			}
		});
	}

	/**
	 * @return the id of the history the proposals come from
	 */
	public String getId() {
		return id;
	}
}
