package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.ISystemParameter;
import com.ibm.cics.model.ISystemParameterReference;

/**
 * Meta data for ISystemParameterReference
 * 
 *
 * |==========================================================================
 * | Supported Contexts: SCOPE
 * |==========================================================================
 */
public class SystemParameterReference extends CICSResourceReference<ISystemParameter> implements ISystemParameterReference  {
	/**
	 * Construct a ISystemParameterReference directly from the attributes of the primary key
	 */
	public SystemParameterReference(ICICSResourceContainer container, String _keyword, Long _segnum){
		// A parameter is keyed by keyword plus segment number, so each segment of one keyword is a
		// separate object.
		super(SystemParameterType.getInstance(),
				container, AttributeValue.av(SystemParameterType.KEYWORD, _keyword), AttributeValue.av(SystemParameterType.SEGNUM, _segnum));
		
	}
	
	/**
	 * Construct a ISystemParameterReference from an existing ISystemParameter
	 * 
	 * @param container the container in which this object exists
	 * @param cicsObject the CICS object from which to make a reference
	 */
	public SystemParameterReference(ICICSResourceContainer container, ISystemParameter cicsObject)  {
		
		// Both key values are copied from the existing parameter so the reference resolves to that
		// same segment.
		super(SystemParameterType.getInstance(), container,
				AttributeValue.av(SystemParameterType.KEYWORD, cicsObject.getAttributeValue(SystemParameterType.KEYWORD)),
				AttributeValue.av(SystemParameterType.SEGNUM, cicsObject.getAttributeValue(SystemParameterType.SEGNUM)));
	}
	
	@Override
	public SystemParameterType getObjectType() {
		return SystemParameterType.getInstance();
	}

	public String getKeyword() { return getAttributeValue(SystemParameterType.KEYWORD); }
	public Long getSegnum() { return getAttributeValue(SystemParameterType.SEGNUM); }
}
