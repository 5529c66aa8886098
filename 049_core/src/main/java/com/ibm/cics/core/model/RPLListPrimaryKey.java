/*
 * Primary key that identifies an RPL list entry by its RPL number within a scoped context. It
 * exposes the number as a one-entry attribute map for lookup and matching.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.IRPLList;
import com.ibm.cics.sm.comm.AbstractFilteredContext;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.IScopedContext;

import java.util.HashMap;
import java.util.Set;

public class RPLListPrimaryKey extends AbstractFilteredContext implements IPrimaryKey {
	
	private final HashMap<String, String> attributes = new HashMap<String, String>();
        
    public RPLListPrimaryKey(IScopedContext scopedContext, IRPLList rplList) {
        super(scopedContext);
        // The number is stored as a string under the RPL_NUMBER attribute name, so RPL number 3
        // gives the single entry "3".
        attributes.put(RPLListType.RPL_NUMBER.getCicsName(), String.valueOf(rplList.getRPLNumber()));
    }
	
	public String getAttributeValue(String attributeName) {
		return attributes.get(attributeName);
	}

	public Set getAttributeNames() {
		// Returns the map's live key set, which holds just that one name.
		return attributes.keySet();
	}

	/**
	 * Matches another RPL list key with the same RPL number; the scopes are not compared.
	 */
	public boolean matches(IPrimaryKey other) {
		return other instanceof RPLListPrimaryKey && attributes.equals(((RPLListPrimaryKey) other).attributes);
	}
	
    @Override
     public String toString(){
        // For RPL number 3 the text ends in /[3]], because the value collection prints inside
        // brackets.
        return new StringBuilder(getClass().getName())
        .append("[") //$NON-NLS-1$
        .append(getContext())
        .append("/") //$NON-NLS-1$
        .append(getScope())
        .append("/") //$NON-NLS-1$
        .append(attributes.values())
        .append("]") //$NON-NLS-1$
        .toString();
    } 

}
