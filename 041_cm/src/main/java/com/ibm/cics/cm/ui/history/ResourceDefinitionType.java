package com.ibm.cics.cm.ui.history;

import com.ibm.cics.cm.model.HistoryEntry;
import com.ibm.cics.core.model.CICSTypes;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSType;

import java.util.Map;

/**
 * A resource definition type, used to determine the restorable status of
 * historical changes and the names of changed attributes relative to the
 * resource type.
 */
public class ResourceDefinitionType {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. (c) Copyright Example Corp. 2018 All Rights Reserved."; //$NON-NLS-1$

	private final ICICSType<?> underlyingResourceType;

	/**
	 * Construct a new resource definition type from an underlying CICSPlex SM
	 * resource type.
	 * 
	 * @param resourceType
	 *            the resource type
	 */
	public ResourceDefinitionType(ICICSType<?> resourceType) {
		underlyingResourceType = resourceType;
	}

	/**
	 * @param type
	 *            the undelying resource type
	 * @return a {@link ResourceDefinitionType} for a given resource type
	 */
	public static ResourceDefinitionType getResourceDefinitionType(String type) {
		// ZFSFILE needs a special case because no table type is found for it, and
		// ZfsDefinitionType supplies its own names and columns.
		ICICSType<?> resourceType = CICSTypes.findForResourceTableName(type);
		if (resourceType == null) {
			if (type.equals("ZFSFILE")) { //$NON-NLS-1$
				return new ZfsDefinitionType();
			}
		}

		// Any other unknown name still returns a type, but one with a null underlying type, so it
		// is not restorable and attribute names are passed through unchanged.
		return new ResourceDefinitionType(resourceType);
	}

	/**
	 * @param attribute
	 *            the name of an attribute on this resource type as used by
	 *            CICSPlex SM
	 * @return the friendly name of the supplied attribute on this resource
	 *         type, the same as the attribute if it could not be translated
	 */
	public String getAttributeName(String attribute) {
		if (underlyingResourceType != null) {
			ICICSAttribute<?> cicsAttribute = underlyingResourceType.findAttributeByCicsName(attribute);
			if (cicsAttribute != null) {
				return cicsAttribute.getPropertyId();
			}
		}

		return attribute;
	}

	/**
	 * @param changes
	 *            the changes returned from a history inquiry for the resource
	 *            type involved
	 * @return the sorted attributes to make up the grid columns for the changed
	 *         history entries
	 */
	public String[] getOrderedAttributeNames(Map<String, HistoryEntry.Change> changes) {
		// The columns follow the iteration order of the supplied map, so they are sorted only if
		// that map keeps its keys sorted.
		return changes.keySet().toArray(new String[0]);
	}

	/**
	 * @return true if this resource type may be restored
	 */
	public boolean isRestorable() {
		if (underlyingResourceType != null) {
			return true;
		}

		return false;
	}
}
