/*
 * Shows a migrated data set in the Eclipse Properties view as two read-only entries, organization
 * and path. The view asks getPropertyDescriptors for the entries, then passes each descriptor's
 * PropertyDescriptorID back into getPropertyValue to fetch its value. Only the path is read from
 * the wrapped data set; the organization is a fixed migrated label. The setter and reset do
 * nothing, so no value can be changed here.
 */
package com.ibm.cics.zos.ui.adapters;

import com.ibm.cics.zos.comm.IZOSConstants;
import com.ibm.cics.zos.model.MigratedDataSet;
import com.ibm.cics.zos.ui.ZOSCoreUIMessages;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.PropertyDescriptor;

/**
 * Property source for a Migrated Data Set
 * 
 * @see IPropertySource
 */
public class MigratedDataSetPropertySource implements IPropertySource {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-S97 (c) Copyright Example Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Wrapped model object; only its path is read, when the Path property is asked for.
	 */
	private MigratedDataSet migratedDataSet;

	public MigratedDataSetPropertySource(MigratedDataSet migratedDataSet) {
		this.migratedDataSet = migratedDataSet;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.views.properties.IPropertySource#getEditableValue()
	 */
	public Object getEditableValue() {
		// Returning null means there is no separate editable value for this source.
		return null;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.views.properties.IPropertySource#getPropertyDescriptors()
	 */
	public IPropertyDescriptor[] getPropertyDescriptors() {
		return new IPropertyDescriptor[] {
				new PropertyDescriptor(IZOSConstants.PropertyDescriptorID.Organization, ZOSCoreUIMessages.MigratedDataSetPropertySource_organization),
				new PropertyDescriptor(IZOSConstants.PropertyDescriptorID.Path, ZOSCoreUIMessages.DataSetPropertySource_propertyDataSetName)
		};
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.views.properties.IPropertySource#getPropertyValue(java.lang.Object)
	 */
	public Object getPropertyValue(Object id) {
		// The id must be one of the PropertyDescriptorID values given by getPropertyDescriptors;
		// any other type throws ClassCastException, and a null id makes the switch throw
		// NullPointerException.
		IZOSConstants.PropertyDescriptorID propertyDescriptorID = (IZOSConstants.PropertyDescriptorID) id;
		switch (propertyDescriptorID) {
			case Organization:
				return ZOSCoreUIMessages.MigratedDataSetPropertySource_migrated;
			case Path:
				return migratedDataSet.getPath();
		}
		// Reached for any enum constant other than Organization or Path, so those show no value.
		return null;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.views.properties.IPropertySource#isPropertySet(java.lang.Object)
	 */
	public boolean isPropertySet(Object id) {
		// Reports every property as set, whatever the id.
		return true;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.views.properties.IPropertySource#resetPropertyValue(java.lang.Object)
	 */
	public void resetPropertyValue(Object id) {
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.views.properties.IPropertySource#setPropertyValue(java.lang.Object, java.lang.Object)
	 */
	public void setPropertyValue(Object id, Object value)
	{
	}

}
