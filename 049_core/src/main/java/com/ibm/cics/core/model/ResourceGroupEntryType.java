package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.ResourceGroupEntry;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IResourceGroupDefinition;
import com.ibm.cics.model.IResourceGroupDefinitionReference;
import com.ibm.cics.model.IResourceGroupEntry;
import com.ibm.cics.model.IToReferenceAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

/**
 * Type object for <i>Resource Group Entry</i> objects
 * Name of an RDO definition that is a member of a resource group
 */
public class ResourceGroupEntryType extends AbstractCPSMDefinitionType<IResourceGroupEntry> {
	
	/**
	 * <i>resgroup</i>: Name of the resource group to which the entry refers
	 */
	public static final ICICSAttribute<String> RESGROUP = CICSAttribute.create("resgroup", "default", "RESGROUP", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
    
    /**
     * <i>deftype</i>: Definition type of the CSD resource to be included in the resource group
     */
    public static final ICICSAttribute<String> DEFTYPE = CICSAttribute.create("deftype", "default", "DEFTYPE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
    
    /**
     * <i>defname</i>: Definition name of the CSD resource to be included in the resource group
     */
    public static final ICICSAttribute<String> DEFNAME = CICSAttribute.create("defname", "default", "DEFNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
    
    /**
     * <i>defver</i>: Definition version of the CSD resource to be included in the resource group
     */
    public static final ICICSAttribute<Long> DEFVER = CICSAttribute.create("defver", "default", "DEFVER", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(0L, 15L)), 0L, null, null);
    
    /**
     * <i>defdesc</i>: Written description of the resource definition
     */
    public static final ICICSAttribute<String> DEFDESC = CICSAttribute.create("defdesc", "default", "DEFDESC", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(58)), null, null, null);
    
    /**
     * <i>deftypex</i>: Extended type information of the CSD resource
     */
    public static final ICICSAttribute<String> DEFTYPEX = CICSAttribute.create("deftypex", "default", "DEFTYPEX", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
    
    /**
     * <i>ingptype</i>: Name of the RDO Intersystem Group pair of resource definitions that is used by the linked-to system to
     *  identify the highest common subset of Intersystem Communication session definitions.
     */
    public static final ICICSAttribute<String> INGPTYPE = CICSAttribute.create("ingptype", "default", "INGPTYPE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
    

    
    /**
     * <i>ingptypx</i>: Extended type information of ingptype
     */
    public static final ICICSAttribute<String> INGPTYPX = CICSAttribute.create("ingptypx", "default", "INGPTYPX", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
    
    

	
	/**
	 * Created after the attribute constants above, which the constructor reads; moving this field
	 * above them would pass null key attributes to the superclass.
	 */
	private static final ResourceGroupEntryType instance = new ResourceGroupEntryType();
	
	/**
	 * Obtain the Type object.
	 * @return the instance.
	 */
	public static ResourceGroupEntryType getInstance() {
		return instance;
	}
	
	/**
	 * To-reference attribute <i>group</i> referencing resource group definition
	 */
	public static final IToReferenceAttribute<IResourceGroupEntry, IResourceGroupDefinition, IResourceGroupDefinitionReference> GROUP = new ToReferenceAttribute<IResourceGroupEntry, IResourceGroupDefinition, IResourceGroupDefinitionReference>("group", ResourceGroupDefinitionType.getInstance()) { //$NON-NLS-1$
		@Override
		public IResourceGroupDefinitionReference getTo(IResourceGroupEntry from) {
			// The entry's resgroup value names its parent group, so a group reference is built
			// from it in the same container.
			return new ResourceGroupDefinitionReference(from.getCICSContainer(), from.getResgroup());
		}
	}; 
	
	
	private ResourceGroupEntryType() {
		// Only resgroup, deftype, defname and defver form the key, in this order; getPrimaryKey
		// and ResourceGroupEntryReference supply values in the same order. DEFDESC and the other
		// attributes are not part of it.
		super(ResourceGroupEntry.class, IResourceGroupEntry.class, "RESINGRP", "DEFNAME", new ICICSAttribute[] { RESGROUP, DEFTYPE, DEFNAME, DEFVER}, null, null); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Complex primary key constructor for Resource Group Entry
	 * @param context CPSM context
	 *@param _resgroup the key attribute value
	 *@param _deftype the key attribute value
	 *@param _defname the key attribute value
	 *@param _defver the key attribute value
	 * @return an IPrimaryKey object 
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String _resgroup, String _deftype, String _defname, Long _defver)  {
		// Values must follow the key order RESGROUP, DEFTYPE, DEFNAME, DEFVER; defver is validated
		// to the range 0 to 15 and defaults to 0.
		return getInstance().constructPrimaryKey(context, new Object[] { _resgroup, _deftype, _defname, _defver });
	}

}
