package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.DefinitionBuilder;
import com.ibm.cics.core.model.WorkloadGroupType;
import com.ibm.cics.core.model.internal.MutableSMRecord;
import com.ibm.cics.model.ICICSObjectSet;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.IWorkloadDefinitionInWorkloadGroup;
import com.ibm.cics.model.IWorkloadGroup;
import com.ibm.cics.model.IWorkloadGroupInWorkloadSpecification;
import com.ibm.cics.model.IWorkloadGroupReference;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableWorkloadGroup;
import com.ibm.cics.sm.comm.SMConnectionRecord;

/**
 * Builder object for creating a WorkloadGroup definition.
 */
public class WorkloadGroupBuilder extends DefinitionBuilder implements IMutableWorkloadGroup {

	/**
	 * Stored under record type "WLMGROUP"; DESCRIPTION is kept under the shorter key "DESC".
	 */
	private MutableSMRecord record = new MutableSMRecord("WLMGROUP"); //$NON-NLS-1$
	
	/**
	 * Constructs a definition builder for a new WorkloadGroup object with the
	 * supplied attributes.
	 */
	public WorkloadGroupBuilder(
			String _name) {
		// NAME is validated here, so an invalid non-null name makes construction throw; a null
		// name is stored as null.
		setName(_name);
	}
	
	/**
	 * Constructs a definition builder for a new WorkloadGroup object
	 * that uses another definition object as its initial state.
	 */
	public WorkloadGroupBuilder(
			String _name,
			IWorkloadGroup anotherDef) throws Exception {
		this(_name);
		// Copying runs after setName, so anotherDef's attributes can replace the supplied name.
		BuilderHelper.copyAttributes(anotherDef, this);
	}
	
	@Override
	public ICPSMDefinitionContainer getCICSContainer() {
		throw new UnsupportedOperationException();
	}

	public SMConnectionRecord getRecord() {
		return record;
	}

	@Override
	public String toString() {
		return getClass().getName() + "[" + getRecord() + "]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ 
	}
	
		/**
	 * Sets the NAME attribute.
	 *
	 * @param _name the NAME attribute
	 */
	public void setName(java.lang.String _name)  {

		String connectionSpecificExternalValue = null;
		if (_name != null) {
			WorkloadGroupType.NAME.validate(_name);
			connectionSpecificExternalValue = ((CICSAttribute)WorkloadGroupType.NAME).set(_name, record.getNormalizers());
		}
		// The normalized external form, or null, is stored; getName converts it back through the
		// same normalizers.
		record.set("NAME", connectionSpecificExternalValue);
	}

	/**
	 * Sets the DESCRIPTION attribute.
	 *
	 * @param _description the DESCRIPTION attribute
	 */
	public void setDescription(java.lang.String _description)  {

		String connectionSpecificExternalValue = null;
		if (_description != null) {
			WorkloadGroupType.DESCRIPTION.validate(_description);
			connectionSpecificExternalValue = ((CICSAttribute)WorkloadGroupType.DESCRIPTION).set(_description, record.getNormalizers());
		}
		// The key "DESC" must match the one read in getDescription.
		record.set("DESC", connectionSpecificExternalValue);
	}


	/**
	 * Gets the NAME attribute.
	 *
	 * @return the NAME attribute
	 */
	public java.lang.String getName()  {

		String result = record.get("NAME");
		return result == null ? null : (java.lang.String)((CICSAttribute)WorkloadGroupType.NAME).get(result, record.getNormalizers());
	}

	/**
	 * Gets the DESCRIPTION attribute.
	 *
	 * @return the DESCRIPTION attribute
	 */
	public java.lang.String getDescription()  {

		String result = record.get("DESC");
		return result == null ? null : (java.lang.String)((CICSAttribute)WorkloadGroupType.DESCRIPTION).get(result, record.getNormalizers());
	}


	/**
	 * Gets the value of an attribute, given the attribute's meta-data.
	 *
	 * @param <V> the type of the value held by the attribute
	 * @param attribute the attribute to fetch
	 * @return the value of the attribute
	 */
	@SuppressWarnings("unchecked")
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == WorkloadGroupType.NAME) {
			return (V) getName();
		} else if (attribute == WorkloadGroupType.DESCRIPTION) {
			return (V) getDescription();
		} else {
			// Only NAME and DESCRIPTION are handled; any other attribute throws
			// IllegalArgumentException.
			throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + WorkloadGroupType.getInstance());
		}
	}
	
	/**
	 * Sets the value of an attribute, given the attribute's meta-data.
	 * 
	 * @param <V> the type of the value held by the attribute
	 * @param attribute the attribute to set
	 * @param value the value to set the attribute to
	 */
	public <V> void setAttributeValue(IAttribute<V> attribute, V value) {
		if (attribute == WorkloadGroupType.NAME) {
				// Class.cast throws ClassCastException when value is not of the attribute's type;
				// a null value passes through and clears the field.
				setName (WorkloadGroupType.NAME.getType().cast(value));
		} else if (attribute == WorkloadGroupType.DESCRIPTION) {
				setDescription (WorkloadGroupType.DESCRIPTION.getType().cast(value));
		} else {
			throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not settable for type " + WorkloadGroupType.getInstance());
		}
	}
	
	/**
	 * Gets the type of this object.
	 *
	 * @return the type
	 */
	@Override
	public WorkloadGroupType getObjectType() {
		return WorkloadGroupType.getInstance();
	}
	
	@Override
	public IWorkloadGroupReference  getCICSObjectReference() {
		return null;
	}
	

	public ICICSObjectSet<IWorkloadDefinitionInWorkloadGroup> getDefinitionMembers() {
		// Member sets exist only for live objects, so a builder always throws here.
		throw new UnsupportedOperationException();
	}

	public ICICSObjectSet<IWorkloadGroupInWorkloadSpecification> getSpecMemberships() {
		throw new UnsupportedOperationException();
	}

	
}
