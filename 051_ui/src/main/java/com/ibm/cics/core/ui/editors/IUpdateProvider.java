package com.ibm.cics.core.ui.editors;

import org.eclipse.ui.views.properties.IPropertySource;

/**
 * An object that can update or refresh its contents, providing it with a new IPropertySource.
 */
public interface IUpdateProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-S97 (c) Copyright Example Vendor 2010, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	/**
	 * @return true if this object can be updated
	 */
	boolean isUpdateable(); 
	
	/**
	 * @return a Property Source that represents the updated contents, or null if no update should take place
	 * @throws UpdateException
	 */
	IPropertySource update() throws UpdateException;
	
	/**
	 * @return a Property Source read anew from where the contents come from, or null when this
	 *         provider cannot read them again (the contents are kept)
	 * @throws UpdateException
	 */
	default IPropertySource refresh() throws UpdateException {
		return null;
	}

	/**
	 * @return the name that describes this update provider
	 */
	String getName();
	
	/**
	 * @return a more detailed message describing this update provider
	 */
	String getTooltip();
	
	/**
	 * Returns true if this update provider matches another IUpdateProvider
	 * 
	 * @param other
	 * @return true if this update provider matches the specified other update provider
	 */
	public boolean matches(final IUpdateProvider other);

	/**
	 * @return the help context id of the object's type.
	 */
	String getTypeHelpContextId();

}
