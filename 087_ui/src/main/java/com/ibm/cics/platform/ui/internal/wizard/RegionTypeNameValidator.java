/*
 * Validates a region type name typed into a wizard field. The superclass first checks it against
 * the model's rules for the name attribute. Only if that passes is the name checked for uniqueness
 * against the given list of region types. A name clashes when any listed type has the same name
 * ignoring case, unless it equals selectedValue exactly. This lets an entry being edited keep its
 * own name.
 */
package com.ibm.cics.platform.ui.internal.wizard;

import com.ibm.cics.bundle.ui.AttributeValidator;
import com.ibm.cics.platform.model.regiontypes.RegionType;
import com.ibm.cics.platform.model.regiontypes.RegionTypesPackage;
import com.ibm.cics.platform.model.regiontypes.util.RegionTypesValidator;

import java.util.List;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;

class RegionTypeNameValidator extends AttributeValidator {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	private final List<RegionType> existingRegionTypes;
	private String fieldName;
	private String message;
	private String selectedValue;

	/**
	 * Passes a null selectedValue, so no name is exempt from the uniqueness check.
	 */
	RegionTypeNameValidator(List<RegionType> existedRegionTypes, String fieldName, String message) {
		this(existedRegionTypes, fieldName, message, null);
	}

	RegionTypeNameValidator(List<RegionType> existingRegionTypes, String fieldName, String message, String selectedValue) {
		// Ties the base checks to the EMF data type of the RegionType name attribute.
		super(RegionTypesValidator.INSTANCE, RegionTypesPackage.eINSTANCE.getRegionType_Name().getEAttributeType(), fieldName);

		this.existingRegionTypes = existingRegionTypes;
		this.fieldName = fieldName;
		this.message = message;
		this.selectedValue = selectedValue;

	}

	@Override
	public IStatus validate(Object value) {
		// Format errors win; the uniqueness scan runs only on values the model already accepts.
		IStatus superValid = super.validate(value);
		if (!superValid.isOK())
			return superValid;

		String fieldValue = (String) value;
		if(checkRegionTypeNameExistence(fieldValue)) {
			return ValidationStatus.error(fieldName + ": " + message);
		}
		return ValidationStatus.ok();
	}
	
	private boolean checkRegionTypeNameExistence(String name) {
		// With no list there is nothing to clash with, so every well-formed name is accepted.
		if(existingRegionTypes == null){
			return false;
		}
		// This exemption is case-sensitive while the scan below is not. With selectedValue "Abc",
		// typing "Abc" passes, but "ABC" still clashes with the listed "Abc".
		if(selectedValue != null && selectedValue.equals(name)){
			return false;
		}
		for (RegionType regionType : existingRegionTypes) {
			// Entries with no name are skipped rather than treated as a match.
			if(regionType.getName() != null && regionType.getName().equalsIgnoreCase(name)){
				return true;
			}			
		}
		return false;
	}
	
}
