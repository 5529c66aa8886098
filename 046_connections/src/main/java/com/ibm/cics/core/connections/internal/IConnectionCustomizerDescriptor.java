package com.ibm.cics.core.connections.internal;

import com.ibm.cics.core.connections.IConnectionCustomizer;

import org.eclipse.core.runtime.CoreException;

/**
 * A connection customizer contributed for one connection type.
 */
public interface IConnectionCustomizerDescriptor {

	String getId();

	String getName();

	/**
	 * @return the ID of the connection type the customizer edits
	 */
	String getConnectionId();

	/**
	 * Throws CoreException when the contributed class cannot be created.
	 */
	IConnectionCustomizer createConnectionCustomizer() throws CoreException;
}
