/*
 * Builds a model object for one capture specification option from a single SMConnectionRecord. The
 * constructor reads six keys from the record and converts each raw string through the matching
 * CaptureSpecificationOptionsType attribute and the record's normalizers. The getters return those
 * stored values. getAttributeValue maps an attribute constant to its getter and defers to the
 * superclass for the rest. getName is derived from the capture specification value, since there is
 * no separate name field.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CaptureSpecificationOptionsReference;
import com.ibm.cics.core.model.CaptureSpecificationOptionsType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICaptureSpecificationOptions;
import com.ibm.cics.model.IllegalCICSAttributeException;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Map;

/**
 * Capture specification options resource model object
 */
public class CaptureSpecificationOptions extends CICSResource implements ICaptureSpecificationOptions {

	/**
	 * Each field is assigned once, in the constructor, and no setter is shown, so the values stay
	 * as read from the record.
	 */
	private String _capturespec;
	private String _eventbinding;
	private String _optionname;
	private OperatorValue _operator;
	private Long _seqnumber;
	private String _filtervalue;
	
	public CaptureSpecificationOptions(ICPSM icpsm, IContext context, SMConnectionRecord record) {
		super(icpsm, context, record);

		// The normalizers are fetched once and passed to every conversion, so each attribute is
		// converted with the same record's normalizers.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		String value;

		
		// The record key and the type constant must name the same attribute, and the cast must
		// match that attribute's value type; a mismatched cast fails with ClassCastException
		// during construction.
		value = record.get("CAPTURESPEC");
		_capturespec = (String) ((CICSAttribute) CaptureSpecificationOptionsType.CAPTURESPEC).get(value, normalizers);

		value = record.get("EVENTBINDING");
		_eventbinding = (String) ((CICSAttribute) CaptureSpecificationOptionsType.EVENTBINDING).get(value, normalizers);

		value = record.get("OPTIONNAME");
		_optionname = (String) ((CICSAttribute) CaptureSpecificationOptionsType.OPTIONNAME).get(value, normalizers);

		value = record.get("OPERATOR");
		_operator = (OperatorValue) ((CICSAttribute) CaptureSpecificationOptionsType.OPERATOR).get(value, normalizers);

		value = record.get("SEQNUMBER");
		_seqnumber = (Long) ((CICSAttribute) CaptureSpecificationOptionsType.SEQNUMBER).get(value, normalizers);

		value = record.get("FILTERVALUE");
		_filtervalue = (String) ((CICSAttribute) CaptureSpecificationOptionsType.FILTERVALUE).get(value, normalizers);

	}
	
	/**
	 * Converts the internal capture specification value to its external form. If the conversion
	 * throws IllegalCICSAttributeException, it returns an empty string instead, so callers never
	 * get that exception from getName.
	 */
	public final String getName() {		
		try {
			return CaptureSpecificationOptionsType.CAPTURESPEC.internalToExternal(this.getCapturespec());
		} catch (IllegalCICSAttributeException ex) {
			return "";
		}
	}

	/**
	 * <p>Linked capture specification</p>
	 */
	public String getCapturespec() {
		return _capturespec;
	}
	
	/**
	 * <p>Name of event binding associated with capture specification</p>
	 */
	public String getEventbinding() {
		return _eventbinding;
	}
	
	/**
	 * <p>Filter option name</p>
	 */
	public String getOptionname() {
		return _optionname;
	}
	
	/**
	 * <p>Operator applied to filter condition</p>
	 */
	public OperatorValue getOperator() {
		return _operator;
	}
	
	/**
	 * <p>Filter option sequence number</p>
	 */
	public Long getSeqnumber() {
		return _seqnumber;
	}
	
	/**
	 * <p>Comparison value for filter option</p>
	 */
	public String getFiltervalue() {
		return _filtervalue;
	}
	

	/**
	 * Get the type information for this object
	 */
	public CaptureSpecificationOptionsType getObjectType() {
		return CaptureSpecificationOptionsType.getInstance();
	}
	
	public CaptureSpecificationOptionsReference getCICSObjectReference() {
		return new CaptureSpecificationOptionsReference(getCICSContainer(), this);
	}


	/**
	 * Attributes are matched by identity (==), so only the constant instances from
	 * CaptureSpecificationOptionsType are recognised here. The (V) casts are unchecked and rely on
	 * each constant's declared type matching its getter.
	 */
	public <V> V getAttributeValue(IAttribute<V> attribute) {

		if (attribute == CaptureSpecificationOptionsType.CAPTURESPEC ) {
			return (V) getCapturespec();
		}
		if (attribute == CaptureSpecificationOptionsType.EVENTBINDING ) {
			return (V) getEventbinding();
		}
		if (attribute == CaptureSpecificationOptionsType.OPTIONNAME ) {
			return (V) getOptionname();
		}
		if (attribute == CaptureSpecificationOptionsType.OPERATOR ) {
			return (V) getOperator();
		}
		if (attribute == CaptureSpecificationOptionsType.SEQNUMBER ) {
			return (V) getSeqnumber();
		}
		if (attribute == CaptureSpecificationOptionsType.FILTERVALUE ) {
			return (V) getFiltervalue();
		}

		// A null result from the superclass is treated as "not an attribute of this type". A
		// shared attribute whose actual value is null therefore also ends in
		// IllegalArgumentException.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type "
				+ CaptureSpecificationOptionsType.getInstance());
	}
	
	
}
