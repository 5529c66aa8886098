package com.ibm.cics.cm.model.definitions;

import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.Constants;
import com.ibm.cics.cm.model.ICMObject;
import com.ibm.cics.core.model.AbstractCICSDefinitionType;
import com.ibm.cics.core.model.ApplicationDefinitionType;
import com.ibm.cics.core.model.CICSRegionDefinitionType;
import com.ibm.cics.core.model.CICSRegionGroupDefinitionType;
import com.ibm.cics.core.model.CICSTypes;
import com.ibm.cics.core.model.CSDListDefinitionType;
import com.ibm.cics.core.model.PlatformDefinitionType;
import com.ibm.cics.core.model.ResourceDescriptionDefinitionType;
import com.ibm.cics.core.model.ResourceGroupDefinitionType;
import com.ibm.cics.core.model.TransactionGroupType;
import com.ibm.cics.core.model.WorkloadDefinitionType;
import com.ibm.cics.core.model.WorkloadGroupType;
import com.ibm.cics.core.model.WorkloadSpecificationType;
import com.ibm.cics.model.ICICSType;

import java.util.Map;

/**
 * A factory for creating ResourceDefinitions
 */
public class ResourceDefinitionFactory implements Constants {
	
	/***
	 * Obtains an object from an attribute map and a configuration. Assumes skinny by default
	 * @param configuration the configuration holding the object
	 * @param attributes the attributes of this object
	 * @return the new definition
	 */
	public static ICMObject getObject(Configuration configuration, Map<String, String> attributes) {
		// Skinny by default: only the identifying attributes are expected until getAttributes
		// triggers a full inquiry.
		return getObject(configuration, attributes, true);
	}
	
	/***
	 * Obtains an object from an attribute map and a configuration. Must supply skinny flag.
	 * For efficiency, if an ICMObject is only going to be inspected for the name, type, and/or resource group then a skinny
	 * definition is sufficient. If any other information is needed, consider setting skinny false
	 * @param configuration the configuration holding the object
	 * @param attributes the attributes of this object
	 * @param skinny whether the definition holds only its identifying attributes
	 * @return the new definition
	 */
	public static ICMObject getObject(Configuration configuration, Map<String, String> attributes, boolean skinny) {
		// A null or unrecognised TYPE falls through to a plain ResourceDefinition, never an error.
		String type = attributes.get("TYPE"); //$NON-NLS-1$
		
		if("APPLDEF".equals(type)){ //$NON-NLS-1$
			return new ApplicationDefinition(configuration, attributes, skinny);
		} else if("PLATDEF".equals(type)){ //$NON-NLS-1$
			return new PlatformDefinition(configuration, attributes, skinny);
		} else if("CSYSDEF".equals(type)){ //$NON-NLS-1$
			return new CICSRegionDefinition(configuration, attributes, skinny);
		} else if("CSYSGRP".equals(type)){ //$NON-NLS-1$
			return new CICSRegionGroupDefinition(configuration, attributes, skinny);
		} else if("CSGLCGCS".equals(type) || //$NON-NLS-1$
				"CSGLCGCG".equals(type)){ //$NON-NLS-1$
			return new CICSRegionGroupMember(configuration, attributes, skinny, type);
		} else if("WLMSPEC".equals(type)){ //$NON-NLS-1$
			return new WorkloadSpecificationDefinition(configuration, attributes, skinny);
		} else {
			return new ResourceDefinition(configuration, attributes, skinny);
		}
	}
	
	/***
	 * Tests if a type is relevant to Configuration Manager.
	 * @param resourceType the resource type to test
	 * @return true if this type is relevant to Configuration Manager
	 */
	public static boolean isCMResourceType(String resourceType){
		// Returns false when the resource table name has no known type, including for null input
		// if the lookup returns null.
		ICICSType cicsType = CICSTypes.findForResourceTableName(resourceType);
		if (cicsType != null && 
			(cicsType instanceof AbstractCICSDefinitionType ||
					cicsType instanceof ResourceGroupDefinitionType || 
					cicsType instanceof CSDListDefinitionType || 
					cicsType instanceof ResourceDescriptionDefinitionType || 
					cicsType instanceof ApplicationDefinitionType || 
					cicsType instanceof PlatformDefinitionType || 
					cicsType instanceof CICSRegionDefinitionType || 
					cicsType instanceof CICSRegionGroupDefinitionType || 
					cicsType instanceof WorkloadSpecificationType || 
					cicsType instanceof WorkloadGroupType || 
					cicsType instanceof WorkloadDefinitionType || 
					cicsType instanceof TransactionGroupType)){
			return true;
		}
		return false;
	}
	
	/***
	 * Tests if a type is a CPSM type. This is used by several methods to segregate CPSM types from other EXTSYS types
	 * @param resourceType the type to test
	 * @return true if a type is a CPSM type
	 */
	public static boolean isCMCPSMResourceDefinitionType(String resourceType) {
		// A narrower set than isCMResourceType: only the CPSM definition types, excluding resource
		// groups, lists, descriptions and the abstract definition types.
		ICICSType cicsType = CICSTypes.findForResourceTableName(resourceType);
		if (cicsType != null && 
			(cicsType instanceof ApplicationDefinitionType || 
						cicsType instanceof PlatformDefinitionType || 
						cicsType instanceof CICSRegionDefinitionType || 
						cicsType instanceof CICSRegionGroupDefinitionType || 
						cicsType instanceof WorkloadSpecificationType || 
						cicsType instanceof WorkloadGroupType || 
						cicsType instanceof WorkloadDefinitionType || 
						cicsType instanceof TransactionGroupType)){
			return true;
		}
		return false;
	}
	
	/***
	 * Tests if a type is a CPSM Association type. This is used by several methods to obtain associations for
	 * CPSM types.
	 * @param resourceType the type to test
	 * @return true if a type is a CPSM association type
	 */
	public static boolean isCMCPSMResourceAssociationType(String resourceType) {
		// Matches fixed table names rather than looking up a type; null yields false.
		if (resourceType != null &&
			(resourceType.equals("CSGLCGCS") || //$NON-NLS-1$
					resourceType.equals("CSGLCGCG") || //$NON-NLS-1$
					resourceType.equals("LNKSWSCS") || //$NON-NLS-1$
					resourceType.equals("LNKSWSCG") || //$NON-NLS-1$
					resourceType.equals("WLMINSPC") || //$NON-NLS-1$
					resourceType.equals("WLMINGRP") || //$NON-NLS-1$
					resourceType.equals("DTRINGRP"))){ //$NON-NLS-1$
			return true;
		}
		return false;
	}

	

}
