/*
 * Validates a region type ID typed into a wizard field. It runs the same two checks as the name
 * validator. The superclass checks the value against the model's ID attribute rules, then any
 * listed region type whose ID matches ignoring case makes it a duplicate. An exact match with
 * selectedValue is exempt, so an edited type can keep its ID. The error text joins the field name
 * and the supplied message.
 */
package com.ibm.cics.platform.ui.internal.wizard;

import com.ibm.cics.bundle.ui.AttributeValidator;
import com.ibm.cics.platform.model.regiontypes.RegionType;
import com.ibm.cics.platform.model.regiontypes.RegionTypesPackage;
import com.ibm.cics.platform.model.regiontypes.util.RegionTypesValidator;

import java.util.List;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;

class SystemGroupIDValidator extends AttributeValidator {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	private final List<RegionType> existingRegionTypes;
	private String fieldName;
	private String message;
	private String selectedValue;
	
	/**
	 * Delegates with a null selectedValue, meaning no ID is exempt.
	 */
	SystemGroupIDValidator(List<RegionType> existedRegionTypes, String fieldName, String message) {
		this(existedRegionTypes, fieldName, message, null);
	}
	
		
	SystemGroupIDValidator(List<RegionType> existingRegionTypes, String fieldName, String message, String selectedValue) {
		// The base checks use the EMF data type of the RegionType id attribute.
		super(RegionTypesValidator.INSTANCE, RegionTypesPackage.eINSTANCE.getRegionType_Id().getEAttributeType(), fieldName);
		
		this.existingRegionTypes = existingRegionTypes;
		this.fieldName = fieldName;
		this.message = message;
		this.selectedValue = selectedValue;
		
	}
	
	@Override
	public IStatus validate(Object value) {
		IStatus superValid = super.validate(value);
		// Returns the base error unchanged, so the duplicate scan sees only values of a valid
		// form.
		if (!superValid.isOK())
			return superValid;
		
		String fieldValue = (String) value;
		if(checkRegionTypeIdExistence(fieldValue)) {
			return ValidationStatus.error(fieldName + ": " + message);
		}
		return ValidationStatus.ok();
	}
	
	private boolean checkRegionTypeIdExistence(String name) {
		// A null list disables the duplicate check entirely.
		if(existingRegionTypes == null){
			return false;
		}
		// Exact, case-sensitive comparison: "R1" is exempt when selected, but "r1" is still
		// scanned.
		if(selectedValue != null && selectedValue.equals(name)){
			return false;
		}
		for (RegionType regionType : existingRegionTypes) {
			// Types with a null ID never count as duplicates.
			if(regionType.getId() != null && regionType.getId().equalsIgnoreCase(name)){
				return true;
			}			
		}
		return false;
	}
	
	
}
