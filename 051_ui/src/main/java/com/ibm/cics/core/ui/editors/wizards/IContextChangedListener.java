package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.sm.comm.IContext;

import java.util.EventListener;

/**
 * Simple listener and callback so that we can be notified of a context change
 */
public interface IContextChangedListener extends EventListener {

	static final String COPYRIGHT =
	"Licensed Materials - Property of IBM 5655-Y04 " +
			"(c) Copyright IBM Corp. 2013 " +
			"All Rights Reserved. US Government Users Restricted Rights - " +
			"Use, duplication or disclosure restricted by " +
			"GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	/**
	 * A notification that the context has changed to something new
	 * @param newContext the new context
	 */
	public void contextChanged(IContext newContext);
}
