package com.ibm.cics.core.ui;

import com.ibm.cics.core.comm.ConnectionConfiguration;

import org.eclipse.core.runtime.IExecutableExtension;
import org.eclipse.swt.widgets.Composite;

/**
 * Devices who want to extend the connection page should implement this interface.
 * A device has the possibility to add attributes to the connection configuration and to
 * add controls to customize the connection page.
 */
@Deprecated
public interface IConnectionCustomizer extends IExecutableExtension {

	/**
	 * Implementations are also executable extensions, so they are set up from extension
	 * declarations.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	/**
	 * Initialise the controls with a connection configuration.
	 * @param configuration the connection configuration to show
	 */
	public void setConfiguration(ConnectionConfiguration configuration);
	
	/**
	 * Create the controls of this customizer.
	 * @param parent the composite that should include this control
	 */
	public void createControl(Composite parent);
	
	/**
	 * Set the values of the controls to the connection configuration.
	 * @return true if the ok operation succeeded
	 */
	public boolean performOk();
	
	/**
	 * Set the dirty state of the connections page.
	 * @param dirty	true if a property value was modified
	 */
	public void setDirty(boolean dirty);

}
