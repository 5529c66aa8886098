/*
 * Plugs into the workbench as a source provider that exposes nothing: no source names, an empty
 * state map and no resources to release on dispose.
 */
package com.ibm.cics.cda.ui;

import java.util.Collections;
import java.util.Map;

import org.eclipse.ui.AbstractSourceProvider;

/**
 * Source provider that currently provides no sources.
 */
public class SourceProvider extends AbstractSourceProvider {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2010 "+ //$NON-NLS-1$
	 																"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.services.IDisposable#dispose()
	 */
	@Override
	public void dispose() {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.ISourceProvider#getCurrentState()
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public Map getCurrentState() {
		// Collections.EMPTY_MAP is a shared immutable instance, so callers cannot add entries to
		// this state.
		return Collections.EMPTY_MAP;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.ISourceProvider#getProvidedSourceNames()
	 */
	@Override
	public String[] getProvidedSourceNames() {
		// A new zero-length array is returned on each call.
		return new String[0];
	}

}
