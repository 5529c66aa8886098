package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICMASInCICSplexDefinition;
import com.ibm.cics.model.ICMASInCICSplexDefinitionReference;
import com.ibm.cics.model.ICPSMConfigurationDefinitionContainer;

/**
 * Information about a CMAS or maintenance point that is associated with a local or remote CICSplex
 */
public class CMASInCICSplexDefinitionReference extends CPSMConfigurationDefinitionReference<ICMASInCICSplexDefinition> implements ICMASInCICSplexDefinitionReference {

	/**
	 * The two key values are passed in the order CMASNAME then CICSPLEX. Together they identify
	 * the CMAS-to-CICSplex association within the container.
	 */
	public CMASInCICSplexDefinitionReference(ICPSMConfigurationDefinitionContainer container, String _cmasname, String _cicsplex) {
		super(CMASInCICSplexDefinitionType.getInstance(), container, 
				AttributeValue.av(CMASInCICSplexDefinitionType.CMASNAME, _cmasname),
				AttributeValue.av(CMASInCICSplexDefinitionType.CICSPLEX, _cicsplex));
	}
	
	public CMASInCICSplexDefinitionReference(ICPSMConfigurationDefinitionContainer container, ICMASInCICSplexDefinition cicsObject) {
		// The keys are read from the given object and cast to String. A null cicsObject throws a
		// NullPointerException before the superclass constructor runs.
		super(CMASInCICSplexDefinitionType.getInstance(), container, 
				AttributeValue.av(CMASInCICSplexDefinitionType.CMASNAME, cicsObject.getAttributeValue(CMASInCICSplexDefinitionType.CMASNAME)),
				AttributeValue.av(CMASInCICSplexDefinitionType.CICSPLEX, cicsObject.getAttributeValue(CMASInCICSplexDefinitionType.CICSPLEX)));
	}
	
	@Override
	public CMASInCICSplexDefinitionType getObjectType() {
		// Returns the shared type instance, the same one handed to the superclass in both
		// constructors.
		return CMASInCICSplexDefinitionType.getInstance();
	}
	
	/**
	 * The name of the manager to which the CICSplex belongs. 
	 */
	public String getCmasname() {
		// Reads the key value stored at construction, not a value fetched from the live object.
		return getAttributeValue(CMASInCICSplexDefinitionType.CMASNAME);
	}    
	/**
	 * The name of the CICSplex that this manager is responsible for. 
	 */
	public String getCicsplex() {
		return getAttributeValue(CMASInCICSplexDefinitionType.CICSPLEX);
	}    
}
