package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.ISystemSystemGroupEntry;
import com.ibm.cics.model.ISystemSystemGroupEntryReference;

/**
 * Meta data for ISystemSystemGroupEntryReference
 * 
 *
 * |==========================================================================
 * | Supported Contexts: CICSPLEX
 * |==========================================================================
 */
public class SystemSystemGroupEntryReference extends CPSMDefinitionReference<ISystemSystemGroupEntry> implements ISystemSystemGroupEntryReference  {
	/**
	 * Construct a ISystemSystemGroupEntryReference directly from the attributes of the primary key
	 */
	public SystemSystemGroupEntryReference(ICPSMDefinitionContainer container, String _group, String _cicsname){
		// The cicsname argument is stored under SYSTEM_NAME; together with GROUP it forms the key.
		super(SystemSystemGroupEntryType.getInstance(),
				container, AttributeValue.av(SystemSystemGroupEntryType.GROUP, _group), AttributeValue.av(SystemSystemGroupEntryType.SYSTEM_NAME, _cicsname));
		
	}
	
	/**
	 * Construct a ISystemSystemGroupEntryReference from an existing ISystemSystemGroupEntry
	 * 
	 * @param container the container in which this object exists
	 * @param cicsObject the CICS object from which to make a reference
	 */
	public SystemSystemGroupEntryReference(ICPSMDefinitionContainer container, ISystemSystemGroupEntry cicsObject)  {
		
		// Both key values are copied from the existing entry, so the reference resolves to the
		// same group membership.
		super(SystemSystemGroupEntryType.getInstance(), container,
				AttributeValue.av(SystemSystemGroupEntryType.GROUP, cicsObject.getAttributeValue(SystemSystemGroupEntryType.GROUP)),
				AttributeValue.av(SystemSystemGroupEntryType.SYSTEM_NAME, cicsObject.getAttributeValue(SystemSystemGroupEntryType.SYSTEM_NAME)));
	}
	
	/**
	 * The return type is narrowed so callers get the typed singleton without a cast.
	 */
	@Override
	public SystemSystemGroupEntryType getObjectType() {
		return SystemSystemGroupEntryType.getInstance();
	}

	public String getGroup() { return getAttributeValue(SystemSystemGroupEntryType.GROUP); }
	public String getSystemName() { return getAttributeValue(SystemSystemGroupEntryType.SYSTEM_NAME); }
}
