/*
 * Validates application configuration for CICS TS: each entry of type "list" with a "name"
 * constraint must use a fixed value, and that value must not be DFHLIST. Entries of other types
 * and lists without a name constraint produce no errors. Resource definitions are not checked;
 * that method returns an empty list.
 */
package com.ibm.cics.resourcebuilder.provider.cicsts;

import com.ibm.cics.resourcebuilder.provider.ValidationError;
import com.ibm.cics.resourcebuilder.provider.ValidationProvider;
import com.ibm.cics.resourcebuilder.resource.ApplicationConfiguration;
import com.ibm.cics.resourcebuilder.resource.AttributeConstraint;
import com.ibm.cics.resourcebuilder.resource.AttributeConstraintType;
import com.ibm.cics.resourcebuilder.resource.ResourceDefinition;

import java.util.ArrayList;
import java.util.List;

public class CicstsValidationProvider implements ValidationProvider {
	static final String COPYRIGHT = "Copyright IBM Corp. 2022."; //$NON-NLS-1$

	private static final String CONFIG_ENTRY_TYPE_LIST = "list";

	private static final String CONFIG_ENTRY_ATTR_NAME = "name";
	private static final String CONFIG_ENTRY_NAME_RESTRICTED_DFHLIST = "DFHLIST";

	@Override
	public List<ValidationError> validateApplicationConfiguration(
			List<ApplicationConfiguration> configuration) {
		List<ValidationError> errors = new ArrayList<>();

		// A null configuration yields an empty list rather than an exception.
		if (configuration == null) {
			return errors;
		}

		for (ApplicationConfiguration configurationEntry : configuration) {

			if (configurationEntry.getType().equals(CONFIG_ENTRY_TYPE_LIST)) {
				AttributeConstraint nameConstraint = configurationEntry.getAttributes().get(CONFIG_ENTRY_ATTR_NAME);

				if (nameConstraint == null) {
					continue;
				} else {
					// A name given by any other kind of constraint is reported as an invalid
					// constraint and its value is not examined.
					if (nameConstraint.getType() != AttributeConstraintType.VALUE) {
						ValidationError validationError = new ValidationError();

						validationError.setInvalidConfigurationAttributeConstraint(CONFIG_ENTRY_ATTR_NAME,
								nameConstraint);

						errors.add(validationError);
					} else if (nameConstraint.getValue().equals(CONFIG_ENTRY_NAME_RESTRICTED_DFHLIST)) {
						ValidationError validationError = new ValidationError();

						validationError.setInvalidConfigurationAttributeValue(CONFIG_ENTRY_ATTR_NAME, nameConstraint);

						errors.add(validationError);
					}
				}
			}

		}

		return errors;
	}

	@Override
	public List<ValidationError> validateResourceDefinitions(List<ApplicationConfiguration> configuration,
			List<ResourceDefinition> definitions) {
		// A new empty list on each call, whatever the arguments.
		return new ArrayList<>();
	}
}
