/*
 * Property source for a CICS object whose attributes may hold bundle variable text instead of a
 * concrete value. The variable text for each attribute is kept in a map taken from the bundle's
 * variable information. Reads return that text in preference to the object's own value. A write
 * containing a variable stores the text in the map and hands the attribute's unexpected value to
 * the parent. createHelper makes the descriptors variable-aware, so the editors accept such text.
 */
package com.ibm.cics.core.ui.properties;

import com.ibm.cics.bundle.core.BundleVariableRegistry;
import com.ibm.cics.bundle.core.VariableResolver;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.meta.IType;

import java.util.Map;

public class VariableCICSObjectPropertySource extends MutableCICSObjectPropertySource {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	private Map<ICICSAttribute<?>, String> variables;

	public VariableCICSObjectPropertySource(ICICSObject cicsObject, BundleVariableRegistry.BundleVariableInformation variableInformation) {
		super(cicsObject);
		variables = variableInformation.getStoredVariables();
	}
	
	/**
	 * Scans the map, comparing each attribute's property id with id; null means no variable is
	 * stored for that property.
	 */
	private String getVariableIfAvailable(Object id) {
		for (ICICSAttribute<?> attribute : variables.keySet()) {
			if (attribute.getPropertyId().equals(id)) {
				return variables.get(attribute);
			}
		}
		return null;
	}
	
	public Object getPropertyValue(Object id) {
		String variable = getVariableIfAvailable(id);
		return variable != null ? variable : super.getPropertyValue(id);
	}

	/**
	 * Updates the variable entry before delegating, so the map and the object stay in step. A
	 * plain value removes any earlier variable, which would otherwise keep overriding reads of
	 * that property.
	 */
	public void setPropertyValue(Object id, Object value) {
		ICICSAttribute attribute = getObjectType().findAttributeByID((String)id);
		if (value != null && value instanceof String && VariableResolver.containsVariable((String) value)) {
			variables.put(attribute, (String) value);
			value = attribute.getUnexpectedValue();
		} else {
			variables.remove(attribute);
		}
		super.setPropertyValue(id, value);
	}

	@Override
	protected AttributePropertyHelper createHelper(IType<?> objectType, Class<?> interfaceType) {
		return new CICSTypePropertySource((ICICSType<?>) objectType, interfaceType) {
			protected ICICSObjectPropertyDescriptor createPropertyDescriptor(IType<?> cicsType, IAttribute<?> cicsAttribute, String simpleClassName, boolean mutable) {
				return new VariableCICSObjectPropertyDescriptor((ICICSType<?>) cicsType, (ICICSAttribute<?>) cicsAttribute, simpleClassName, getDescriptionProvider(),
						mutable);
			}
		};
	}

}
