/*
 * Holds the two values of a CSD group remove action, a name and a list-remove flag, and exposes
 * them both through typed getters and through getAttributeValue keyed by the constants of
 * CSDGroupDefinitionRemoveType.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.CSDGroupDefinitionRemoveType;
import com.ibm.cics.model.actions.ICSDGroupDefinitionRemove;
import com.ibm.cics.model.meta.IAttribute;

public class CSDGroupDefinitionRemove implements ICSDGroupDefinitionRemove {

	/**
	 * Boxed Boolean, so it starts as null rather than false, and both getListremove and
	 * getAttributeValue return that null until a value is set.
	 */
	public Boolean _listremove;
	public String _name;

	public Boolean getListremove(){
		return _listremove;
	}

	public String getName(){
		return _name;
	}

	public void setListremove(final Boolean value){
		_listremove = value;
	}

	public void setName(final String value){
		_name = value;
	}


	@Override
	public CSDGroupDefinitionRemoveType getObjectType(){
		return CSDGroupDefinitionRemoveType.getInstance();
	}

	/**
	 * Compares by reference; any attribute other than LISTREMOVE or NAME reaches the throw.
	 */
	public <T> T getAttributeValue(final IAttribute<T> attribute){
		if (CSDGroupDefinitionRemoveType.LISTREMOVE == attribute){
			return (T) _listremove;
		}

		if (CSDGroupDefinitionRemoveType.NAME == attribute){
			return (T) _name;
		}

		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
