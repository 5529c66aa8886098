/*
 * Presents a VSAM data set as six read-only properties in the Eclipse property sheet.
 * getPropertyDescriptors lists the six ids with their labels, and the view then asks
 * getPropertyValue for each id, which reads the matching value from the wrapped VSAMData. The
 * editing methods are empty, so values cannot be changed through this source.
 */
package com.ibm.cics.zos.ui.adapters;

import com.ibm.cics.zos.model.VSAMData;
import com.ibm.cics.zos.ui.ZOSCoreUIMessages;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.PropertyDescriptor;

public class VSAMPropertySource implements IPropertySource {

	static final String COPYRIGHT = "Licensed Materials - Property of ExampleCo 5655EXP (c) Copyright ExampleCo Corp. 2011, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with ExampleCo Corp.";

	/**
	 * Held for the life of the source and read on every getPropertyValue call, so each value comes
	 * from the model at the time it is asked for.
	 */
	private VSAMData vsamData;

	public VSAMPropertySource(VSAMData vsamData){
		this.vsamData = vsamData;
	}

	public Object getEditableValue() {
		return null;
	}

	public IPropertyDescriptor[] getPropertyDescriptors() {
		return new IPropertyDescriptor[] {
				new PropertyDescriptor(PropertyDescriptorID.Organization, ZOSCoreUIMessages.VSAMPropertySource_organization),
				new PropertyDescriptor(PropertyDescriptorID.DeviceType, ZOSCoreUIMessages.VSAMPropertySource_deviceType),
				new PropertyDescriptor(PropertyDescriptorID.Volume, ZOSCoreUIMessages.VSAMPropertySource_volume),
				new PropertyDescriptor(PropertyDescriptorID.Name, ZOSCoreUIMessages.VSAMPropertySource_dataSetName),
				new PropertyDescriptor(PropertyDescriptorID.VSAMData, ZOSCoreUIMessages.VSAMPropertySource_data),
				new PropertyDescriptor(PropertyDescriptorID.VSAMIndex, ZOSCoreUIMessages.VSAMPropertySource_index)
		};
	}

	public Object getPropertyValue(Object id) {

		// The cast requires ids to be PropertyDescriptorID values such as those from
		// getPropertyDescriptors; another type fails with ClassCastException, and a null id fails
		// at the switch.
		PropertyDescriptorID propertyDescriptorID = (PropertyDescriptorID)id;

		switch (propertyDescriptorID){
		case Organization: return ZOSCoreUIMessages.toDisplayName(vsamData.getOrganization());
		case Volume: return vsamData.getVolumeName();
		case DeviceType: return vsamData.getUnit();
		case Name: return vsamData.toDisplayName();
		case VSAMData: return vsamData.getDataPath();
		case VSAMIndex: return vsamData.getIndexPath();
		default: return null;
		}
	}
	public boolean isPropertySet(Object id) { return true; }

	public void resetPropertyValue(Object id) { }

	public void setPropertyValue(Object id, Object value) { }

}
