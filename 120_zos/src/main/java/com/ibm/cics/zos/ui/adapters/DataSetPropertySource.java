/*
 * Presents a single data set as a read-only property-sheet source. getPropertyDescriptors lists
 * eleven fields keyed by PropertyDescriptorID constants, and getPropertyValue maps each constant
 * to a getter on the wrapped data set. The methods that reset or set values do nothing.
 */
package com.ibm.cics.zos.ui.adapters;

import com.ibm.cics.zos.comm.IZOSConstants;
import com.ibm.cics.zos.model.DataSet;
import com.ibm.cics.zos.ui.ZOSCoreUIMessages;
import com.ibm.cics.zos.ui.ZOSUIUtilities;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.PropertyDescriptor;

public class DataSetPropertySource implements IPropertySource, IZOSConstants {
		
	static final String COPYRIGHT = "Licensed Materials - Property of ExampleCo 5655-S97 (c) Copyright ExampleCo 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with ExampleCo."; //$NON-NLS-1$

	/**
	 * Values are read from this data set each time the sheet asks for them, so they reflect its
	 * current state rather than a copy taken at construction.
	 */
	private DataSet mvsDataSet;

	public DataSetPropertySource(DataSet anMVSDataSet) {
		this.mvsDataSet = anMVSDataSet;
	}

	@Override
	public Object getEditableValue() {
		// Returning null means there is no separate editable value for the property sheet to use.
		return null;
	}

	@Override
	public IPropertyDescriptor[] getPropertyDescriptors() {
		// Each id here must have a matching case in getPropertyValue, which casts the id back to
		// PropertyDescriptorID. Note the labels: Name is shown as the low-level qualifier, Path as
		// the data set name and Allocated as tracks allocated. Plain PropertyDescriptor instances
		// have no cell editor, so the sheet shows these fields read-only.
		return new IPropertyDescriptor[] {
				new PropertyDescriptor(PropertyDescriptorID.Organization, ZOSCoreUIMessages.DataSetPropertySource_propertyOrganization),
				new PropertyDescriptor(PropertyDescriptorID.Volume, ZOSCoreUIMessages.DataSetPropertySource_propertyVolume),
				new PropertyDescriptor(PropertyDescriptorID.DeviceType,ZOSCoreUIMessages.DataSetPropertySource_propertyDeviceType ),
				new PropertyDescriptor(PropertyDescriptorID.NumberOfExtends, ZOSCoreUIMessages.DataSetPropertySource_propertyNumberOfExtents),
				new PropertyDescriptor(PropertyDescriptorID.ReferencedDate, ZOSCoreUIMessages.DataSetPropertySource_propertyReferencedDate),
				new PropertyDescriptor(PropertyDescriptorID.RecordFormat, ZOSCoreUIMessages.DataSetPropertySource_propertyRecordFormat),
				new PropertyDescriptor(PropertyDescriptorID.BlockSize, ZOSCoreUIMessages.DataSetPropertySource_propertyBlockSize),
				new PropertyDescriptor(PropertyDescriptorID.RecordLength, ZOSCoreUIMessages.DataSetPropertySource_propertyRecordLength),
				new PropertyDescriptor(PropertyDescriptorID.Name, ZOSCoreUIMessages.DataSetPropertySource_propertyLowLevelQualifier),
				new PropertyDescriptor(PropertyDescriptorID.Allocated, ZOSCoreUIMessages.DataSetPropertySource_propertyTracksAllocated),
				new PropertyDescriptor(PropertyDescriptorID.Path, ZOSCoreUIMessages.DataSetPropertySource_propertyDataSetName)
		};
	}

	@Override
	public Object getPropertyValue(Object id) {
		// An id of any other type throws ClassCastException, and a null id fails at the switch.
		PropertyDescriptorID propertyDescriptorID = (PropertyDescriptorID) id;
		switch (propertyDescriptorID) {
		case Organization:
			// Organization and record format are converted to display names, and the referenced
			// date to a display string; the other values are returned as the getters give them.
			return ZOSCoreUIMessages.toDisplayName(mvsDataSet.getOrganization());
		case Volume:
			return mvsDataSet.getVolumeName();
		case DeviceType:
			return mvsDataSet.getUnit();
		case NumberOfExtends:
			return mvsDataSet.getNumberOfExtents();
		case ReferencedDate:
			return ZOSUIUtilities.toDisplayString(mvsDataSet.getLastUsedDate());
		case RecordFormat:
			return ZOSCoreUIMessages.toDisplayName(mvsDataSet.getRecordFormat());
		case BlockSize:
			return mvsDataSet.getBlockSize();
		case RecordLength:
			return mvsDataSet.getRecordLength();
		case Name:
			return mvsDataSet.getName();
		case Allocated:
			return mvsDataSet.getAllocated();
		case Path:
			return mvsDataSet.getFullPath();
		}
		// Reached only by an enum constant that has no case above, which shows as an empty value.
		return null;
	}

	@Override
	public boolean isPropertySet(Object id) {
		// Every property reports as set, regardless of its value.
		return true;
	}

	@Override
	public void resetPropertyValue(Object id) {
		// Not implemented

	}

	@Override
	public void setPropertyValue(Object id, Object value) {
		// Not implemented
	}

}
