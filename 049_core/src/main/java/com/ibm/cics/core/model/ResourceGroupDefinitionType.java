/*
 * Describes the resource group definition type: a NAME key attribute of up to 8 characters, a
 * description of up to 58, one shared instance, and a derived attribute that leads from a group to
 * its entries. References supply a group name, RESOURCES_IN_GROUP turns it into a filtered set of
 * ResourceGroupEntry objects, and getPrimaryKey builds the matching one-part key.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableResourceGroupDefinition;
import com.ibm.cics.core.model.internal.ResourceGroupDefinition;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.FilterExpression;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSObjectSet;
import com.ibm.cics.model.IFromReferenceAttribute;
import com.ibm.cics.model.IResourceGroupDefinition;
import com.ibm.cics.model.IResourceGroupDefinitionReference;
import com.ibm.cics.model.IResourceGroupEntry;
import com.ibm.cics.model.mutable.IMutableResourceGroupDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

public class ResourceGroupDefinitionType extends AbstractCPSMDefinitionType<IResourceGroupDefinition> {

	public static final ICICSAttribute<String> NAME = com.ibm.cics.core.model.CICSAttribute.create("name", "default", "RESGROUP", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	public static final ICICSAttribute<String> DESCRIPTION = com.ibm.cics.core.model.CICSAttribute.create("description", "default", "DESCRIPTION", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(58)), null, null, null);

	/**
	 * Placed after NAME because static fields initialize in textual order, so the constructor's
	 * key array sees NAME already set.
	 */
	private static final ResourceGroupDefinitionType instance = new ResourceGroupDefinitionType();

	public static final IFromReferenceAttribute<IResourceGroupDefinition, IResourceGroupEntry, IResourceGroupDefinitionReference> RESOURCES_IN_GROUP = new FromReferenceAttribute<IResourceGroupDefinition, IResourceGroupEntry, IResourceGroupDefinitionReference> ("resourcesInGroup", ResourceGroupEntryType.getInstance()) {
		@Override
		public ICICSObjectSet<IResourceGroupEntry>  getFrom(IResourceGroupDefinitionReference to) {
			// Takes the object set for the entry type from the reference's own container, then
			// narrows it. For a group named GRP1, only entries whose RESGROUP is GRP1 remain.
			ICICSObjectSet<IResourceGroupEntry> objectSet = to.getCICSContainer().getCICSObjectSet(getFromType());
			objectSet.setFilter(FilterExpression.is(ResourceGroupEntryType.RESGROUP, to.getName()));
			return objectSet;
		}
	};

	public static ResourceGroupDefinitionType getInstance() {
		return instance;
	}

	private ResourceGroupDefinitionType() {
		super(ResourceGroupDefinition.class, IResourceGroupDefinition.class, "RESGROUP", MutableResourceGroupDefinition.class, IMutableResourceGroupDefinition.class, "RESGROUP", new ICICSAttribute<?>[]{NAME}, null, null);
	}

	/**
	 * Delegates to the shared instance with one group name per key, matching the one-element NAME
	 * key array.
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String _resgroup){
		return getInstance().constructPrimaryKey(context, _resgroup);
	}
}
