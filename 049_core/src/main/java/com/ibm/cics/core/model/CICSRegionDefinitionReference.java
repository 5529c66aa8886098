package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSObjectSet;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.ICICSRegionDefinition;
import com.ibm.cics.model.ISystemSystemGroupEntry;
import com.ibm.cics.model.ICICSRegionDefinitionReference;

/**
 * Reference to one region definition, identified by its name alone.
 */
public class CICSRegionDefinitionReference extends CPSMDefinitionReference<ICICSRegionDefinition> implements ICICSRegionDefinitionReference{
	
	/**
	 * NAME is the only key attribute, so this gives the same reference as the other constructor
	 * for a definition with this name.
	 */
	public CICSRegionDefinitionReference(ICPSMDefinitionContainer container, String _name) {
		super(CICSRegionDefinitionType.getInstance(), container, AttributeValue.av(CICSRegionDefinitionType.NAME, _name));
	}

	/**
	 * Takes only the NAME attribute from the given definition; no other attribute is kept.
	 */
	public CICSRegionDefinitionReference(ICPSMDefinitionContainer container, ICICSRegionDefinition cicsObject) {
		super(CICSRegionDefinitionType.getInstance(), container, 
				AttributeValue.av(CICSRegionDefinitionType.NAME, cicsObject.getAttributeValue(CICSRegionDefinitionType.NAME)));
	}

	/**
	 * The covariant return type lets callers use the concrete type without a cast.
	 */
	@Override
	public CICSRegionDefinitionType getObjectType() {
			return CICSRegionDefinitionType.getInstance();
	}

	/**
	 * Returns the name held by this reference, not a value read again from the server.
	 */
	public String getName() {
		return getAttributeValue(CICSRegionDefinitionType.NAME);
	}
	
	/**
	 * Each call builds a new object set of system group entries filtered to this definition's name, through
	 * GROUP_MEMBERSHIPS.
	 */
	public ICICSObjectSet<ISystemSystemGroupEntry> getGroupMemberships() {
		return CICSRegionDefinitionType.GROUP_MEMBERSHIPS.getFrom(this);
	}
}
