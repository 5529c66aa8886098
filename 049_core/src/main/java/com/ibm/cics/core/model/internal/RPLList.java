/*
 * Holds one RPL list entry taken from a connection record. The constructor converts the RPLNUM and
 * DSNAME columns through RPLListType attributes. The name is derived from the stored number rather
 * than read as a column.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.RPLListReference;
import com.ibm.cics.core.model.RPLListType;
import com.ibm.cics.model.IRPLList;
import com.ibm.cics.model.IllegalCICSAttributeException;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Map;

public class RPLList extends CICSResource implements IRPLList {
	
	private Long _rplnum;
	private String _dsname;

	public RPLList(ICPSM cpsm, IContext context, SMConnectionRecord record) { 
		super(cpsm, context, record);

		Map<String, INormalizer> normalizers = record.getNormalizers();
		String stringValue;

		stringValue = record.get("RPLNUM");	 
		_rplnum = (Long) ((CICSAttribute<?>)RPLListType.RPL_NUMBER).get(stringValue, normalizers);
		stringValue = record.get("DSNAME");	 
		_dsname = (String) ((CICSAttribute<?>)RPLListType.DS_NAME).get(stringValue, normalizers);

	}

	/**
	 * Formats the stored RPL number with the attribute's internal-to-external conversion. If that
	 * conversion rejects the value, an empty string is returned instead of letting the exception
	 * propagate. Because the method is final, subclasses cannot change this naming.
	 */
	public final String getName() { 
		// Virtual name based on the dynamic key
		try {
			return RPLListType.RPL_NUMBER.internalToExternal(getRPLNumber());
		} catch (IllegalCICSAttributeException e) {
			return "";
		}
	}
	public Long getRPLNumber() { return _rplnum; }
	public String getDSName() { return _dsname; }

	public RPLListType getObjectType() { return RPLListType.getInstance(); }
	public RPLListReference getCICSObjectReference() { return new RPLListReference(getCICSContainer(), this); }

	@SuppressWarnings("unchecked")
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == RPLListType.RPL_NUMBER) {
			return (V) getRPLNumber();
		}	
		if (attribute == RPLListType.DS_NAME) {
			return (V) getDSName();
		}	
		// Any attribute other than the two RPL attributes is resolved by CICSResource. A null
		// result there raises IllegalArgumentException.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + RPLListType.getInstance());
	}
}
