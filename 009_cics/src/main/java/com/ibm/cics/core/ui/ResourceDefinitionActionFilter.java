package com.ibm.cics.core.ui;

import java.lang.reflect.Method;

import org.eclipse.ui.IActionFilter;

/**
 * Lets plugin XML test an attribute by name, for example name "Status" calls getStatus() on the
 * selected object.
 */
public class ResourceDefinitionActionFilter implements IActionFilter
{
	static final String COPYRIGHT = 
		"Licensed Materials - Property of Sample Vendor 5655-Y04 (c) Copyright Sample Vendor 2009, 2011 All Rights Reserved. US Government Users Restricted " + //$NON-NLS-1$ 
		"Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$ 

	/**
	 * Constructor
	 * 
	 * @param adaptableObject not used
	 */
	public ResourceDefinitionActionFilter(Object adaptableObject)
	{		
	}

	public ResourceDefinitionActionFilter()
	{
	}

	/**
	 * Calls the target's "get" + name method and compares its result with the value.
	 */
	@Override
	public boolean testAttribute(Object target, String name, String value)
	{
		// The name is appended exactly as given, so its case must match the getter's.
		String getMethodName = "get" + name; //$NON-NLS-1$

		try {
			// Only public no-argument methods are found, including inherited ones.
			Method getMethod = target.getClass().getMethod(getMethodName);
			Object methodResult = getMethod.invoke(target);
			// The comparison is string equality, so a getter returning a non-String result never
			// matches.
			return value.equals(methodResult);
		} catch (Exception e) {
			// A missing method, an access failure or an exception thrown by the getter all count
			// as a non-match.
			return false;
		}
	}
}
