/*
 * Presents a DummyTaskWithAssociation as a read-only property source. The descriptors come from a
 * single shared task-type property source. Each value is answered by matching the requested id
 * against TaskAssociationType property IDs. Setting and resetting do nothing, and no property is
 * ever reported as set.
 */
package com.ibm.cics.sm.tt.ui.internal;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.TaskAssociationType;
import com.ibm.cics.core.model.TaskType;
import com.ibm.cics.core.ui.properties.CICSTypePropertySource;
import com.ibm.cics.model.ITaskAssociation;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * Property source for a {@link DummyTaskWithAssociation}
 *
 */
public class DummyTaskWithAssociationTaskPropertySource implements IPropertySource {

	private static final Debug DEBUG = new Debug(DummyTaskWithAssociationTaskPropertySource.class);
	/**
	 * Static and shared, so every instance offers the same task-type descriptor list.
	 */
	private final static CICSTypePropertySource taskTypePropertySource=new CICSTypePropertySource(
	        TaskType.getInstance());
	
	private final DummyTaskWithAssociation dummy;

	public DummyTaskWithAssociationTaskPropertySource(final DummyTaskWithAssociation dummy) {

		this.dummy = dummy;
	}

	@Override
	public Object getEditableValue() {
		return null;
	}

	@Override
	public IPropertyDescriptor[] getPropertyDescriptors() {
		return taskTypePropertySource.getPropertyDescriptors();
	}

	/**
	 * Converts between the two enums by constant name; a null input yields null, and a name with
	 * no FacilityTypeValue counterpart logs a warning and yields null.
	 */
	private ITaskAssociation.FacilityTypeValue adapt(final ITaskAssociation.OriginFacilityTypeValue originFacilityTypeValue) {
		
		try {
			return originFacilityTypeValue != null ? ITaskAssociation.FacilityTypeValue.valueOf(originFacilityTypeValue.name()) : null;
		} catch (IllegalArgumentException ex) {
			DEBUG.warning("adapt", "Couldn't find a FacilityTypeValue for OriginFacilityTypeValue: " + originFacilityTypeValue, ex);
			return null;
		}
	}
	

	@Override
	public Object getPropertyValue(final Object id) {
		
		// Each branch returns the placeholder's stored value, which may be null; an id that
		// matches no branch also yields null.
		if (id.equals(TaskAssociationType.TASK_ID.getPropertyId())) {
			return dummy.getTaskID();
		}	
		else if (id.equals(TaskAssociationType.APPL_ID.getPropertyId())){
			return dummy.getApplID();
		}
		else if (id.equals(TaskAssociationType.START_DATE.getPropertyId())) {				
			return dummy.getStartDate();
		}
		else if (id.equals(TaskAssociationType.START_TIME.getPropertyId())) {				
			return dummy.getStartTime();
		}
		else if (id.equals(TaskAssociationType.FACILITY_NAME.getPropertyId())) {				
			return dummy.getFacilityName();
		}
		else if (id.equals(TaskAssociationType.FACILITY_TYPE.getPropertyId())) {				
			// Goes through adapt because the placeholder stores the origin variant of the facility
			// type.
			return adapt(dummy.getFacilityTypeValue());
		}
		else if (id.equals(TaskAssociationType.CLIENT_IP_ADDRESS.getPropertyId())) {				
			return dummy.getIpAddress();
		}
		else if (id.equals(TaskAssociationType.CLIENT_PORT.getPropertyId())) {				
			return dummy.getPort();
		}
		else if (id.equals(TaskAssociationType.TRANS_ID.getPropertyId())) {				
			return dummy.getTransactionID();
		}	
		else if (id.equals(TaskAssociationType.USER_ID.getPropertyId())) {				
			return dummy.getUserID();
		}
		else if (id.equals(TaskAssociationType.VTAMLU_NAME.getPropertyId())) {				
			return dummy.getVtamLUName();
		}
		else {
			return null;
		}
	
	}

	@Override
	public boolean isPropertySet(final Object id) {
		// Always false; together with the empty reset and set methods below, this keeps every
		// property read-only.
		return false;
	}

	@Override
	public void resetPropertyValue(final Object id) {

	}

	@Override
	public void setPropertyValue(final Object id, final Object value) {

	}

}
