/*
 * Identifies a region group definition by its GROUP value alone and navigates from it to related
 * group entries. Both constructors store only that key value, one taking it directly and one
 * copying it from a loaded definition. The three navigation methods each pass this reference to a
 * static link attribute on CICSRegionGroupDefinitionType.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSObjectSet;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.ICICSRegionGroupDefinitionReference;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.IGroupSystemGroupEntry;
import com.ibm.cics.model.ISystemSystemGroupEntry;

/**
 * Reference object for a CICS region group definition. For more information
 * about this object type, see {@link CICSRegionGroupDefinitionType}
 */

public class CICSRegionGroupDefinitionReference extends CPSMDefinitionReference<ICICSRegionGroupDefinition> implements
		ICICSRegionGroupDefinitionReference {

		public CICSRegionGroupDefinitionReference(ICPSMDefinitionContainer container,
				String _group) {
			// The group name becomes the single key value, and nothing here checks that such a
			// group exists.
			super(CICSRegionGroupDefinitionType.getInstance(), container, AttributeValue.av(CICSRegionGroupDefinitionType.GROUP, _group));
		}
	
		public CICSRegionGroupDefinitionReference(ICPSMDefinitionContainer container,
				ICICSRegionGroupDefinition cicsObject) {
			// Only GROUP is copied from the loaded object, so its other attribute values are not
			// kept in the reference.
			super(CICSRegionGroupDefinitionType.getInstance(), container, AttributeValue.av(CICSRegionGroupDefinitionType.GROUP,
					cicsObject.getAttributeValue(CICSRegionGroupDefinitionType.GROUP)));
		}
		
		@Override
		public CICSRegionGroupDefinitionType getObjectType() {
			return CICSRegionGroupDefinitionType.getInstance();
		}

		@Override
		public String getGroup()
		{
			return getAttributeValue(CICSRegionGroupDefinitionType.GROUP);
		}
		
		public ICICSObjectSet<IGroupSystemGroupEntry> getGroupsInGroup() {
			// Each navigation method delegates to a link attribute of the type, which builds the
			// set from this reference. GROUP_MEMBERSHIPS and SYSTEMS_IN_GROUP below follow the
			// same pattern.
			return CICSRegionGroupDefinitionType.GROUPS_IN_GROUP.getFrom(this);
		}

		public ICICSObjectSet<IGroupSystemGroupEntry> getGroupMemberships() {
			return CICSRegionGroupDefinitionType.GROUP_MEMBERSHIPS.getFrom(this);
		}
		
		public ICICSObjectSet<ISystemSystemGroupEntry> getSystemsInGroup() {
			return CICSRegionGroupDefinitionType.SYSTEMS_IN_GROUP.getFrom(this);
		}
}
