/*
 * Collects pending new values keyed by attribute in two independent maps, one for typed values and
 * one for externally formatted strings. Adding a value for an attribute that is already present
 * replaces the earlier value, and neither map ever consults the other.
 */
package com.ibm.cics.core.ui.editors.binding;

import com.ibm.cics.model.ICICSAttribute;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * A collection of changes made to different attributes.
 */
public class Changes {
	
	private static Logger logger = Logger.getLogger("com.ibm.cics.core.ui");
	
	private Map<ICICSAttribute<?>, Object> changes = new HashMap<ICICSAttribute<?>, Object>();
	private Map<ICICSAttribute<?>, String> externalChanges = new HashMap<ICICSAttribute<?>, String>();
	
	public <T> void addChange(ICICSAttribute<T> attribute, T toValue) {
		changes.put(attribute, toValue);
	}
	
	public void addExternalChange(ICICSAttribute<?> attribute, String toValue) {
		externalChanges.put(attribute, toValue);
	}
	
	/**
	 * The cast is unchecked, but addChange ties the stored value's type to the attribute's T. A
	 * null result means either no change or a change to null; containsChangeForAttribute tells the
	 * two apart.
	 */
	public <T> T getValue(ICICSAttribute<T> attribute) {
		return (T) changes.get(attribute);
	}
	
	public String getExternalValue(ICICSAttribute<?> attribute) {
		return externalChanges.get(attribute);
	}
	
	public boolean containsChangeForAttribute(ICICSAttribute<?> attribute) {
		return changes.containsKey(attribute);
	}
	
	public boolean containsExternalChangeForAttribute(ICICSAttribute<?> attribute) {
		return externalChanges.containsKey(attribute);
	}
}
