package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.IIPICConnection;
import com.ibm.cics.model.IIPICConnectionReference;

/**
 *  A reference to a ICICSResource of type IPICConnection
 */
public class IPICConnectionReference extends CICSResourceReference<IIPICConnection> implements IIPICConnectionReference {

	/**
	 * Construct a reference from constituent parts
	 * @param container the container in which this resource resides.
	 * @param _name the name of the IPIC connection
	 */
	public IPICConnectionReference(ICICSResourceContainer container, String _name){
		// The reference holds only the NAME attribute value. Two references with the same
		// container and name therefore identify the same connection.
		super(IPICConnectionType.getInstance(), container, AttributeValue.av(IPICConnectionType.NAME, _name));
	}

	/**
	 * Construct a reference from another instance of IPICConnection
	 * @param container the container in which this resource resides.
	 * @param cicsObject the IPICConnection object to build the reference to
	 */
	public IPICConnectionReference(ICICSResourceContainer container, IIPICConnection cicsObject){
		// Only the name is copied out of cicsObject, and cicsObject must not be null. Any later
		// change to the object's other attributes does not affect this reference.
		super(IPICConnectionType.getInstance(), container, AttributeValue.av(IPICConnectionType.NAME, cicsObject.getAttributeValue(IPICConnectionType.NAME)));
	}

	/**
	 * The override narrows the return type so callers get IPICConnectionType without casting.
	 */
	@Override
	public IPICConnectionType getObjectType() {
		return IPICConnectionType.getInstance();
	}

	/**
	 * This reads back the name value stored by the constructor.
	 */
	public String getName() { 
		return getAttributeValue(IPICConnectionType.NAME);
	}



}
