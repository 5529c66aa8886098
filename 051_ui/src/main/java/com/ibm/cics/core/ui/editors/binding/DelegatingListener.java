/*
 * Forwards each focus, traverse and undoable-operation event to one wrapped listener, and drops
 * the event when that listener is null. The delegate is set only in the constructor, so a holder
 * can register this wrapper with controls whether or not a real handler is supplied.
 */
package com.ibm.cics.core.ui.editors.binding;

import com.ibm.cics.core.ui.editors.behaviour.UndoableControlEvent;
import com.ibm.cics.core.ui.editors.behaviour.UndoableControlListener;

import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.TraverseEvent;

public class DelegatingListener implements UndoableControlListener {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * May be null; every forwarding method checks it before calling.
	 */
	private UndoableControlListener delegate;

	public DelegatingListener(UndoableControlListener listener) {
		delegate = listener;
	}
	
	public void focusGained(FocusEvent e) {
		if (delegate != null) {
			delegate.focusGained(e);
		}
	}

	public void focusLost(FocusEvent e) {
		if (delegate != null) {
			delegate.focusLost(e);
		}
	}

	public void operationPerformed(UndoableControlEvent e) {
		if (delegate != null) {
			delegate.operationPerformed(e);
		}
	}

	public void traverseEvent(TraverseEvent e) {
		if (delegate != null) {
			delegate.traverseEvent(e);
		}
	}

}
