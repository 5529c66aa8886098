package com.ibm.cics.core.ui.editors;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.runtime.CoreException;

/**
 * A resource change listener which passes post-change resource deltas to a
 * ResourceDeltaVisitor for the AtomConfigurationEditor.
 */
public class ResourceChangeListener implements IResourceChangeListener {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	private final AtomConfigurationEditor atomEditor;
	private static final Logger logger = Logger.getLogger(ResourceChangeListener.class
			.getPackage().getName());
	
	/**
	 * Constructs a new resource change listener.
	 * 
	 * @param atomConfigEditor
	 *            The editor to notify with changes.
	 */
	public ResourceChangeListener(AtomConfigurationEditor atomConfigEditor) {
		this.atomEditor = atomConfigEditor;
	}

	/**
	 * @see org.eclipse.core.resources.IResourceChangeListener#resourceChanged(IResourceChangeEvent)
	 */
	public void resourceChanged(IResourceChangeEvent event) {
		// Only post-change events are acted on; every other event type is ignored.
		switch (event.getType()) {
		case IResourceChangeEvent.POST_CHANGE:
			try {
				// A new visitor is made for each event, and it gets the editor this listener was
				// built with.
				event.getDelta().accept(new ResourceDeltaVisitor(atomEditor));
			} catch (CoreException e) {
				// A failed visit is logged as severe rather than rethrown, so one bad delta does
				// not stop later notifications.
				logger.logp(Level.SEVERE, ResourceChangeListener.class.getName(), "resourceChanged", e //$NON-NLS-1$
						.getLocalizedMessage(), e);
			}
			break;
		default:
			break;
		}
	}
}
