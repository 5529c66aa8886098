/*
 * Handle to a process-type resource in a given container, identified only by its NAME attribute
 * value, built either from a plain name or from the name of an already loaded object.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.IProcessType;
import com.ibm.cics.model.IProcessTypeReference;

public class ProcessTypeReference extends CICSResourceReference<IProcessType> implements IProcessTypeReference {

	public ProcessTypeReference(ICICSResourceContainer container, String _name) {
		super(ProcessTypeType.getInstance(), container, AttributeValue.av(ProcessTypeType.NAME, _name));
	}
	
	public ProcessTypeReference(ICICSResourceContainer container, IProcessType cicsObject) {
		// Calls getAttributeValue on cicsObject, so a null object throws before the superclass
		// constructor runs; only the name is kept.
		super(ProcessTypeType.getInstance(), container, AttributeValue.av(ProcessTypeType.NAME, cicsObject.getAttributeValue(ProcessTypeType.NAME)));
	}

	@Override
	public ProcessTypeType getObjectType()
	{
		return ProcessTypeType.getInstance();
	}
	
	public String getName() {
		return getAttributeValue (ProcessTypeType.NAME);
	}

}
