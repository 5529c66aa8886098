package com.ibm.cics.core.ui;

import org.eclipse.core.runtime.CoreException;

/**
 * Connection Customizer Descriptor
 * 
 * Describes a connection customizer and creates it on demand through
 * {@link #createConnectionCustomizer()}.
 */
public interface IConnectionCustomizerDescriptor {

	
	
	/**
	 * The id of the connection customizer.
	 * 
	 * @return the id of the connection customizer
	 */
	String getId();
	
	/**
	 * The name of the connection customizer.
	 * 
	 * @return the name of the connection customizer
	 */
	String getName();
	
	/**
	 * The id of the connection associated customizer
	 * 
	 * @return the id of the connection
	 */
	String getConnectionId();
	
	/**
	 * Creates the backing {@link IConnectionCustomizer} for this descriptor.
	 * 
	 * @return the connection customizer defined in this descriptor.
	 * @throws CoreException
	 */
	IConnectionCustomizer createConnectionCustomizer() throws CoreException;
}
