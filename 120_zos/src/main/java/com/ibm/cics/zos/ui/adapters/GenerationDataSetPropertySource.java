/*
 * Exposes a generation data group to the Eclipse Properties view as two read-only rows: a fixed
 * organization label and the group's path. The view gets the rows from getPropertyDescriptors and
 * then calls getPropertyValue with each descriptor's id. Edits and resets are ignored.
 */
package com.ibm.cics.zos.ui.adapters;

import com.ibm.cics.zos.comm.IZOSConstants;
import com.ibm.cics.zos.model.GenerationDataGroup;
import com.ibm.cics.zos.ui.ZOSCoreUIMessages;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.PropertyDescriptor;

public class GenerationDataSetPropertySource implements IPropertySource {
	static final String COPYRIGHT =
			"Licensed Materials - Property of Example Corp. 5655-S97 (c) Copyright Example Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * The path is read from this group on every lookup, and it is not null-checked, so a Path
	 * lookup needs a non-null group.
	 */
	private GenerationDataGroup generationDataGroup;

	public GenerationDataSetPropertySource(GenerationDataGroup aGenerationDataGroup){
		super();
		this.generationDataGroup = aGenerationDataGroup;
	}	

	public Object getEditableValue() {
		return null;
	}

	public IPropertyDescriptor[] getPropertyDescriptors() {
		return new IPropertyDescriptor[]{	
								new PropertyDescriptor(IZOSConstants.PropertyDescriptorID.Organization, 
										ZOSCoreUIMessages.MigratedDataSetPropertySource_organization),		
								new PropertyDescriptor(IZOSConstants.PropertyDescriptorID.Path, 
										ZOSCoreUIMessages.DataSetPropertySource_propertyDataSetName)
		};
	}

	public Object getPropertyValue(Object id) {
		// Ids must be PropertyDescriptorID constants, as issued by getPropertyDescriptors. Any
		// other object fails the cast with ClassCastException.
		IZOSConstants.PropertyDescriptorID propertyDescriptorID = (IZOSConstants.PropertyDescriptorID)id;
		switch (propertyDescriptorID){
			case Organization:{
				// This is a constant label and does not depend on the wrapped group.
				return ZOSCoreUIMessages.Generation_Data_Group_name;
			}
			case Path:{
				return this.generationDataGroup.getPath();
			}
			
		}
		return null;
	}

	public boolean isPropertySet(Object id) {
		return true;
	}

	public void resetPropertyValue(Object id) {
		
	}

	public void setPropertyValue(Object id, Object value) {
		
	}

}
