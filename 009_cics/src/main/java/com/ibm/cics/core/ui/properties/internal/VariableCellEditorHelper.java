package com.ibm.cics.core.ui.properties.internal;

import com.ibm.cics.bundle.core.VariableResolver;

import org.eclipse.jface.fieldassist.ContentProposalAdapter;
import org.eclipse.jface.fieldassist.IContentProposal;
import org.eclipse.jface.fieldassist.IContentProposalProvider;
import org.eclipse.jface.fieldassist.IControlContentAdapter;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.fieldassist.ContentAssistCommandAdapter;

public class VariableCellEditorHelper {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.";

	public static boolean valueContainsValidVariable(Object value) {
		// Only strings are checked; null and other types never count as variables.
		if (value != null && value instanceof String) {
			if (VariableResolver.containsVariable((String) value)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Creates a new ContentAssistCommandAdapter using the provided
	 * control adapter and proposal provider.
	 * 
	 * @param proposalProvider
	 *            A IContentProposalProvider for providing content assistance
	 * @param control
	 *            the control on which to install a ContentAssistCommandAdapter
	 * @param contentAdapter
	 *            the ContentAdapter for retrieving and setting the value to display
	 * @return the ContentAssistCommandAdapter
	 */
	public static ContentAssistCommandAdapter getContentAssistCommandAdapter(Control control,
			IControlContentAdapter contentAdapter, IContentProposalProvider proposalProvider) {

		// The trailing true installs a decoration on the control to show that assist is available.
		ContentAssistCommandAdapter contentProposalAdapter = new ContentAssistCommandAdapter(control, contentAdapter,
				proposalProvider, null, null, true);

		// Proposals are inserted at the cursor by default; callers may switch to replace.
		contentProposalAdapter.setProposalAcceptanceStyle(ContentProposalAdapter.PROPOSAL_INSERT);
		contentProposalAdapter.setEnabled(true);
		contentProposalAdapter.setLabelProvider(new LabelProvider() {

			@Override
			public String getText(Object element) {
				if (element instanceof IContentProposal) {
					return ((IContentProposal) element).getLabel();
				} else {
					// Elements that are not proposals show as blank instead of failing.
					return "";
				}
			}

			@Override
			public Image getImage(Object element) {
				return null;
			}

		});

		return contentProposalAdapter;
	}

}
