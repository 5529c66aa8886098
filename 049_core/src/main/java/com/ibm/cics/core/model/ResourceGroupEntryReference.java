package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.IResourceGroupEntry;
import com.ibm.cics.model.IResourceGroupEntryReference;

/**
 * Model object for <i>Resource Group Entry</i> references
 */
public class ResourceGroupEntryReference extends CPSMDefinitionReference<IResourceGroupEntry> implements IResourceGroupEntryReference {
	

	/**
	 * Constructor.
	 *@param container the CPSM object that contains resource definitions
     *@param _resgroup the attribute value
     *@param _deftype the attribute value
     *@param _defname the attribute value
     *@param _defver the attribute value
	 */
	public ResourceGroupEntryReference(ICPSMDefinitionContainer container, String _resgroup, String _deftype, String _defname, Long _defver) {
		// The four values form the primary key in the order resgroup, deftype, defname, defver,
		// which must match the key attribute order declared by ResourceGroupEntryType.
		super(ResourceGroupEntryType.getInstance(), container, AttributeValue.av(ResourceGroupEntryType.RESGROUP, _resgroup), AttributeValue.av(ResourceGroupEntryType.DEFTYPE, _deftype), AttributeValue.av(ResourceGroupEntryType.DEFNAME, _defname), AttributeValue.av(ResourceGroupEntryType.DEFVER, _defver));
	}

	/**
	 * Construct a reference object from an CICS object from whom the primary key will be
	 * extracted.
	 * @param container the container.
	 * @param cicsObject the CICS object from which the Resource Group Entry reference will be 
	 * constructed. 
	 */
	public ResourceGroupEntryReference(ICPSMDefinitionContainer container, IResourceGroupEntry cicsObject) {
		// Copies only the four key attributes out of the given object, so the reference keeps no
		// link to it; the casts assume the attribute values carry the declared String and Long
		// types.
		super(ResourceGroupEntryType.getInstance(), container, AttributeValue.av(ResourceGroupEntryType.RESGROUP, cicsObject.getAttributeValue(ResourceGroupEntryType.RESGROUP)), AttributeValue.av(ResourceGroupEntryType.DEFTYPE, cicsObject.getAttributeValue(ResourceGroupEntryType.DEFTYPE)), AttributeValue.av(ResourceGroupEntryType.DEFNAME, cicsObject.getAttributeValue(ResourceGroupEntryType.DEFNAME)), AttributeValue.av(ResourceGroupEntryType.DEFVER, cicsObject.getAttributeValue(ResourceGroupEntryType.DEFVER)));
	}
	
	/**
	 * Narrows the return type so callers get the resource group entry type without a cast.
	 */
	@Override
	public ResourceGroupEntryType getObjectType() {
		return ResourceGroupEntryType.getInstance();
	}

    
    /**
     * @return the <i>resgroup</i> attribute value. Name of the resource group to which the entry refers
     */
    public String getResgroup() {
		// Reads the key value stored at construction rather than asking the container.
		return getAttributeValue(ResourceGroupEntryType.RESGROUP);
    }
    
    
    /**
     * @return the <i>deftype</i> attribute value. Definition type of the CSD resource to be included in the resource group
     */
    public String getDeftype() {
		return getAttributeValue(ResourceGroupEntryType.DEFTYPE);
    }
    
    
    /**
     * @return the <i>defname</i> attribute value. Definition name of the CSD resource to be included in the resource group
     */
    public String getDefname() {
		return getAttributeValue(ResourceGroupEntryType.DEFNAME);
    }
    
    
    /**
     * @return the <i>defver</i> attribute value. Definition version of the CSD resource to be included in the resource group
     */
    public Long getDefver() {
		// Definition version as given at construction; when built from a CICS object this is
		// whatever that object held, possibly null.
		return getAttributeValue(ResourceGroupEntryType.DEFVER);
    }
    
}
