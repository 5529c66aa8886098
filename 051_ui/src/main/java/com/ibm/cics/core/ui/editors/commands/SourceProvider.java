package com.ibm.cics.core.ui.editors.commands;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.ui.AbstractSourceProvider;

/**
 * Source provider for connection state
 */
public class SourceProvider extends AbstractSourceProvider {
	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-S97 (c) Copyright Examplesoft 2009 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$
	
	/**
	 * The source name.
	 */
	public final static String CONNECTION_PERFORM = "com.ibm.cics.connection.perform";

	/** Array of sources provided by this provider */
	private final static String[] providedSourceNames = { CONNECTION_PERFORM };
	
	/* (non-Javadoc)
	 * @see org.eclipse.ui.ISourceProvider#dispose()
	 */
	public void dispose() {
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.ISourceProvider#getCurrentState()
	 */
	public Map getCurrentState() {
		Map currentState = new HashMap();
		// The value is the string "true", not a Boolean, so expressions testing this source must
		// compare against the string.
		currentState.put(CONNECTION_PERFORM, connectionCanPerform());
		return currentState;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.ISourceProvider#getProvidedSourceNames()
	 */
	public String[] getProvidedSourceNames() {
		// The shared array is returned directly; callers must not modify it.
		return providedSourceNames;
	}
	
	/**
	 * @return always "true"
	 */
	private String connectionCanPerform() {
		// Fixed value, so the source state never changes and no change events are fired.
		return "true"; //$NON-NLS-1$
	}
}
