package com.ibm.cics.sm.comm;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Implementation of IContext which is initialised with a "parent" context,
 * delegates all of the context and scope management to that "parent" but
 * also keeps it's own list of context-dependent parameters.
 * 
 * See IParameterisedContext for a more detailed explanation
 *
 */
public class ParameterisedContext implements IParameterisedContext{

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	private IContext parent;
	
	private Map<String, String> parameters = new HashMap<String, String>();
	
	public ParameterisedContext(IContext context) {
		this.parent = context;
	}

	@Override
	public String getContext() {
		return parent.getContext();
	}

	@Override
	public String getScope() {
		// Only a parent that implements IScopedContext supplies a scope. Any other parent gives
		// null.
		if (parent instanceof IScopedContext){
			IScopedContext scopedContext = (IScopedContext) parent;
			return scopedContext.getScope();
		}
		return null;
	}
	
	@Override
	public IContext getParentContext() {
		return parent;
	}
	
	/**
	 * The type parameter T is unused. Setting a name again replaces its earlier value.
	 */
	public <T> void setParameterValue(String parameterName, String parameterValue){
		parameters.put(parameterName, parameterValue);
	}
	
	@Override
	public String getParameterValue(String parameterName){
		return parameters.get(parameterName);
	}

	@Override
	public Set<String> getParameterNames() {
		// This is a live view of the map, so later calls to setParameterValue show through it.
		return parameters.keySet();
	}
}
