/*
 * Keeps an event binding editor in step with workspace changes. Only POST_CHANGE events are
 * handled: their delta is visited by a new ResourceDeltaVisitor holding the editor. A
 * CoreException raised during the visit is logged at SEVERE with the editor class as source and
 * then dropped, so the listener never throws back to the workspace.
 */
package com.ibm.cics.ep.editor.listeners;

import com.ibm.cics.ep.editor.ResourceDeltaVisitor;
import com.ibm.cics.ep.editor.editors.EventBindingEditor;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.runtime.CoreException;

public class ResourceChangeListener implements IResourceChangeListener {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
			+ "5655-Y04 " //$NON-NLS-1$
			+ "(c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or " //$NON-NLS-1$
			+ "disclosure restricted by GSA ADP Schedule Contract with IBM " //$NON-NLS-1$
			+ "Corp."; //$NON-NLS-1$

	private final EventBindingEditor ebEditor;

	/**
	 * Shares the editor package's logger rather than one for this package.
	 */
	private static final Logger logger = Logger.getLogger(EventBindingEditor.class.getPackage().getName());

	public ResourceChangeListener(EventBindingEditor eventBindingEditor) {
		ebEditor = eventBindingEditor;
	}

	public void resourceChanged(IResourceChangeEvent event) {
		switch (event.getType()) {
		case IResourceChangeEvent.POST_CHANGE:
			try {
				event.getDelta().accept(new ResourceDeltaVisitor(ebEditor));
			} catch (CoreException e) {
				logger.logp(Level.SEVERE, EventBindingEditor.class.getName(), "resourceChanged", e.getLocalizedMessage(), e); //$NON-NLS-1$
			}
			break;

		}
	}
}
