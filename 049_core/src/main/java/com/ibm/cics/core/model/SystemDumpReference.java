package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.ISystemDump;
import com.ibm.cics.model.ISystemDumpReference;

/**
 * Reference for a SystemDump object, identified by its system dump code
 * within a CICSResourceContainer.
 */
public class SystemDumpReference extends CICSResourceReference<ISystemDump> implements ISystemDumpReference {

	/**
	 * Construct a Reference to a SystemDump in the given 
	 * CICSResourceContainer.
     *
	 * @param container the container that will holds the primary key fields
	 * @param _sysdumpcode Primary key field - Provides the sysdumpcode attribute
	 */
    public SystemDumpReference(ICICSResourceContainer container, String _sysdumpcode) {
		// The system dump code alone forms the key of the reference.
		super(SystemDumpType.getInstance(), container, AttributeValue.av(SystemDumpType.SYSTEM_DUMP_CODE,
				_sysdumpcode));
	}

	/**
	 * Construct a SystemDumpReference from a CICSObject.
	 * 
	 * @param container
	 * @param cicsObject the object to construct a reference from
	 */
	public SystemDumpReference(ICICSResourceContainer container, ISystemDump cicsObject) {
		// Copies the dump code out of the given object, so the reference keeps only the key and
		// not the object itself.
		super(SystemDumpType.getInstance(), container, AttributeValue.av(SystemDumpType.SYSTEM_DUMP_CODE, 
				cicsObject.getAttributeValue(SystemDumpType.SYSTEM_DUMP_CODE)));
	}
	
	/**
	 * @return the type of the target object
	 */
	public SystemDumpType getObjectType() {
		return SystemDumpType.getInstance();
	}

	/**
	 * Provides the sysdumpcode attribute
	 * @return the system dump code
	 */
	public String getSystemDumpCode() {
		// Returns the key value held by this reference, not the live value from the object.
		return getAttributeValue(SystemDumpType.SYSTEM_DUMP_CODE);
	}
	

}
