/*
 * Models an application, identified by name and description, under the resource type
 * IA_APPLICATION. Instead of querying for its data, it builds its single property row in memory
 * from these two fields. It adapts to an ApplicationPropertySource for the property sheet.
 */
package com.ibm.cics.ia.model;

import com.ibm.cics.common.util.Debug;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.ui.views.properties.IPropertySource;

public class IAApplication extends CICSResource {
	
	static final String COPYRIGHT = 
		 "Licensed Materials - Property of Example Corp 5655-Y22 (c) Copyright Example Corp. 2009, 2012"+ //$NON-NLS-1$
		 " All Rights Reserved. "+ //$NON-NLS-1$
		 "US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
		 "restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(IAApplication.class.getPackage().getName());

	private static final long serialVersionUID = 9058246018029955635L;

	private static final String APPL_CODE_EMPTY = "        ";

	/**
	 * Set only in the constructor. Whatever the caller passes, including null, becomes the
	 * APPLICATION_DESCRIPTION value in the property row.
	 */
	private final String applicationDescription;

	private List properties;

	
	public String getApplicationDescription()
	{
		return this.applicationDescription;
	}
	
	public IAApplication(String applicationName,String applicationDescription)
	{
		super("IA_APPLICATION",applicationName);
		this.applicationDescription = applicationDescription;
	}
	
	
	/**
	 * The ApplicationPropertySource is created on the first request and reused on later requests.
	 */
	public Object getAdapter(Class adapterType) {
		if (adapterType == IPropertySource.class) {
			if (propertySource == null) {
				propertySource = new ApplicationPropertySource(this);
			}
			return propertySource;
		}
		return super.getAdapter(adapterType);
	}
	
	/**
	 * Builds the list once, on the first call, as a single map holding APPLICATION_NAME and
	 * APPLICATION_DESCRIPTION. Later calls return that same list object without rebuilding it.
	 */
	public List getProperties() {
		Debug.enter(logger, IAApplication.class.getName(), "getProperties", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		if (properties == null) {
			properties = new ArrayList();
			Map hm = new HashMap();
			hm.put("APPLICATION_NAME", getName());
			hm.put("APPLICATION_DESCRIPTION", getApplicationDescription());
			properties.add(hm);
		}
		Debug.exit(logger, IAApplication.class.getName(), "getProperties"); //$NON-NLS-1$
		return properties;
	}
	
}
