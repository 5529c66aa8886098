package com.ibm.cics.core.model.context;

import com.ibm.cics.core.model.Context;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.AbstractFilteredContext;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IFilteredContext;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.context.IAssociationContext;

import java.util.HashMap;
import java.util.Set;

/**
 * A primary key for a named CPSM definition of a given type in a CICSPlex.
 */
public class CPSMDefinitionPrimaryKey extends AbstractFilteredContext implements IPrimaryKey {
	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y04 (c) Copyright Examplesoft 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$

	private final ICICSType<?> _type;
	private final String _cicsPlex;
	private final String _name;
	private final HashMap<String, String> _attributes = new HashMap<String, String>();
	
	/**
	 * Constructs a primary key from a type, a scope and a definition name.
	 * @param type the type of the definition
	 * @param scope the scope
	 * @param name the definition name
	 */
	public CPSMDefinitionPrimaryKey(ICICSType<?> type, IContext scope, String name) {
		// The parent is derived from the scope before any field is set, because the superclass
		// constructor must run first; it only uses the scope argument.
		super(getParentContextFor(scope));
		_type = type;
		_cicsPlex = scope.getContext();
		_name = name;
		// The key carries one attribute, the name under the type's name attribute, so
		// getAttributeNames always returns a single entry.
		_attributes.put(type.getNameAttribute(), name);
	}
	
	/**
	 * A filtered scope is unwrapped one level only. An association context is kept as is, and
	 * anything else is reduced to a plain Context holding just its context name, dropping other
	 * scope detail.
	 */
	private static IContext getParentContextFor(IContext scope) {
		if (scope instanceof IFilteredContext) scope = ((IFilteredContext)scope).getParentContext();
		if (scope instanceof IAssociationContext) return scope;
		return new Context(scope.getContext());
	}

	/**
	 * Will only match another context of the same type and the matching scope and parameters
	 */
	public boolean matches(IPrimaryKey that) {
		// Keys of different concrete classes never match, even when a subclass would compare equal
		// by type, plex and name.
		if(that != null && this.getClass().equals(that.getClass())) {
			return equals(that);
		}
		return false;		
	}

	/**
	 * Returns null for any name other than the type's name attribute.
	 */
	public String getAttributeValue(String name) {
		return _attributes.get(name);
	}

	public Set getAttributeNames() {
		return _attributes.keySet();
	}

	/**
	 * Checks if supplied primary key is equal to this one
	 * @param that the primary key
	 * @return boolean
	 */
	public boolean equals(Object that) {
		// Other objects fall back to the superclass equality, so a key equals a non-key only if
		// the superclass says so.
		if (that instanceof CPSMDefinitionPrimaryKey) return equals((CPSMDefinitionPrimaryKey)that);
		return super.equals(that);
	}

	/**
	 * Checks if supplied primary key is equal to this one
	 * @param that the primary key
	 * @return boolean
	 */
	public boolean equals(CPSMDefinitionPrimaryKey that) {
		// The parent context is not compared, so two keys with the same type, plex and name are
		// equal whatever parent scope they were built with.
		if (this._type.equals(that._type) &&
				this._cicsPlex.equals(that._cicsPlex) &&
				this._name.equals(that._name)) return true;
		return false;
	}

	/**
	 * Returns the hash code for this object
	 * @return the hashcode of the toString() method for this object
	 */
	public int hashCode() {
		// The hash depends on the class name, the context and the name value, while equals
		// compares type, plex and name. Changing either method needs care to keep equal keys
		// hashing alike.
		return toString().hashCode();
	}
	
	/**
	 * Prints out information about this model context
	 */
	public String toString() {
		return (new StringBuilder(getClass().getName()).append("[") //$NON-NLS-1$
				.append(getContext()).append("/")
				.append(_attributes.values()).append("]")).toString(); //$NON-NLS-1$
	}
}
