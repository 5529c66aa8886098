package com.ibm.cics.core.ui.editors.commands;

import com.ibm.cics.core.ui.editors.TypedObjectExplorerEditorInput;
import com.ibm.cics.core.ui.editors.actions.EditCICSObjectException;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;

/**
 * Gives the editor input of the first of its helpers that can give one; when that helper fails,
 * the next enabled one is tried, and when all fail their statuses are reported together.
 */
public class DelegatingEditorInputHelper extends AbstractEditorInputHelper {

	private final IEditorInputHelper[] helpers;

	public DelegatingEditorInputHelper(IEditorInputHelper[] helpers) {
		this.helpers = helpers;
	}

	public boolean canGetEditorInput() {
		// True when at least one helper can give an input.
		for (IEditorInputHelper helper : helpers) {
			if (helper.canGetEditorInput()) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected TypedObjectExplorerEditorInput doGetEditorInput() throws EditCICSObjectException {
		// Collects the statuses of failing helpers. When no helper can give an input, it stays
		// empty and is thrown as it is.
		MultiStatus status = new MultiStatus("com.ibm.cics.core.ui.editors", IStatus.OK, "", null); //$NON-NLS-1$ //$NON-NLS-2$
		for (IEditorInputHelper helper : helpers) {
			if (helper.canGetEditorInput()) {
				try {
					// The first helper that succeeds wins; the helpers after it are not asked.
					return helper.getEditorInput();
				} catch (EditCICSObjectException e) {
					status.merge(e.getStatus());
				}
			}
		}
		throw new EditCICSObjectException(status);
	}
}
