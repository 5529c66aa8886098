package com.ibm.cics.core.model.context;

import com.ibm.cics.core.model.AbstractCICSDefinitionType;
import com.ibm.cics.core.model.CICSObjectPrimaryKey;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IFilteredContext;
import com.ibm.cics.sm.comm.IOrderedContext;

import java.util.HashMap;
import java.util.Map;

/**
 * A primary key for a CSD definition object, keyed by its name.
 */
public class CSDDefinitionPrimaryKey extends CICSObjectPrimaryKey {
	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y04 (c) Copyright Examplesoft 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$


	/**
	 * Constructs a primary key from a context and a definition name.
	 * 
	 * @param context the context; filtered and ordered contexts are unwrapped to their parent
	 * @param name - the definition name
	 */
	public CSDDefinitionPrimaryKey(IContext context, String name) {
		// The key map holds only the definition name, so two keys with the same root context and
		// name describe the same definition.
		super(getParentContextFor(context), createKeyMap(name));
	}
	
	private static IContext getParentContextFor(IContext context) {
		// Unwrapping is recursive, so chains of filtered and ordered contexts in any mix are
		// peeled down to the first context that is neither.
		if (context instanceof IFilteredContext) context = getParentContextFor(((IFilteredContext)context).getParentContext());
		else if (context instanceof IOrderedContext) context = getParentContextFor(((IOrderedContext)context).getParentContext());
		return context;
	}
	
	private static Map<ICICSAttribute<?>, Object> createKeyMap(String name) {
		Map<ICICSAttribute<?>, Object> keyMap = new HashMap<ICICSAttribute<?>, Object>(1);
		keyMap.put(AbstractCICSDefinitionType.NAME, name);
		return keyMap;
	}
}
