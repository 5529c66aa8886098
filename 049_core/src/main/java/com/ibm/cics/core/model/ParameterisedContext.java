/*
 * Wraps a base context, which goes to the superclass, with a map of named string parameters that
 * callers set and read back by name; setting the same name twice keeps only the latest value.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.sm.comm.AbstractParameterisedContext;
import com.ibm.cics.sm.comm.IContext;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ParameterisedContext extends AbstractParameterisedContext {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	private Map<String,String> parameters=new HashMap<String, String>();
	
	public ParameterisedContext(IContext baseContext) {
		super(baseContext);
	}

	public <T> void setParameterValue(String parameterName,
			String parameterValue) {
		parameters.put(parameterName, parameterValue);
	}
	
	public String getParameterValue(String parameterName){
		// Gives null for a name that was never set.
		return parameters.get(parameterName);
	}

	public Set<String> getParameterNames() {
		// The set is a view of the map's keys, so later calls to setParameterValue show up in it.
		return parameters.keySet();
	}

}
