/*
 * Wraps one SMConnectionRecord as a read-only resource. The constructor converts twelve named
 * record values through the matching CaptureSpecificationDataType attributes and stores them in
 * private fields. The getters return those fields unchanged. getAttributeValue maps each attribute
 * constant, by identity, onto the same getters, so generic callers and typed callers see the same
 * values. Anything it does not match goes to the CICSResource superclass, and an attribute still
 * unanswered ends in IllegalArgumentException; getName reads through that same path.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CaptureSpecificationDataReference;
import com.ibm.cics.core.model.CaptureSpecificationDataType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICaptureSpecificationData;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * CaptureSpecificationData read from one EVCSDATA record; each field is converted through its attribute in CaptureSpecificationDataType.
 */
public class CaptureSpecificationData extends CICSResource implements ICaptureSpecificationData {

	/**
	 * Fields are set only in the constructor and never reassigned, so each instance is a fixed
	 * snapshot of one record.
	 */
	private String _capturespec;
	private String _eventbinding;
	private String _container;
	/**
	 * The Long fields are wrapper types, so a conversion that yields null is stored as null. A
	 * caller that unboxes such a value to long then gets NullPointerException.
	 */
	private Long _fieldlength;
	private Long _fieldoffset;
	private String _filename;
	private String _location;
	private String _structname;
	private String _variablename;
	private OperatorValue _operator;
	private Long _seqnumber;
	private String _filtervalue;

	public CaptureSpecificationData(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		// The superclass is set up first with the same record; the reads below use only the record
		// and its normalizer map.
		super(cpsm, context, record);
		// The normalizer map is fetched once and shared by every conversion below.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// Each line fetches the raw value under its CICS name, passes it with the normalizers to
		// the attribute's get, and casts the result. The key must match the record's own name. A
		// result of the wrong type fails the cast with ClassCastException while the object is
		// being built, not later in a getter.
		_capturespec = (String) ((CICSAttribute) CaptureSpecificationDataType.CAPTURESPEC).get(record.get("CAPTURESPEC"), normalizers);
		_eventbinding = (String) ((CICSAttribute) CaptureSpecificationDataType.EVENTBINDING).get(record.get("EVENTBINDING"), normalizers);
		_container = (String) ((CICSAttribute) CaptureSpecificationDataType.CONTAINER).get(record.get("CONTAINER"), normalizers);
		// FIELDLENGTH, FIELDOFFSET and SEQNUMBER are cast to Long, so their attributes must yield
		// Long. An Integer would fail the cast even for a small number.
		_fieldlength = (Long) ((CICSAttribute) CaptureSpecificationDataType.FIELDLENGTH).get(record.get("FIELDLENGTH"), normalizers);
		_fieldoffset = (Long) ((CICSAttribute) CaptureSpecificationDataType.FIELDOFFSET).get(record.get("FIELDOFFSET"), normalizers);
		_filename = (String) ((CICSAttribute) CaptureSpecificationDataType.FILENAME).get(record.get("FILENAME"), normalizers);
		_location = (String) ((CICSAttribute) CaptureSpecificationDataType.LOCATION).get(record.get("LOCATION"), normalizers);
		_structname = (String) ((CICSAttribute) CaptureSpecificationDataType.STRUCTNAME).get(record.get("STRUCTNAME"), normalizers);
		_variablename = (String) ((CICSAttribute) CaptureSpecificationDataType.VARIABLENAME).get(record.get("VARIABLENAME"), normalizers);
		// OPERATOR is the one value cast to an enum-like OperatorValue rather than to text or a
		// number.
		_operator = (OperatorValue) ((CICSAttribute) CaptureSpecificationDataType.OPERATOR).get(record.get("OPERATOR"), normalizers);
		_seqnumber = (Long) ((CICSAttribute) CaptureSpecificationDataType.SEQNUMBER).get(record.get("SEQNUMBER"), normalizers);
		_filtervalue = (String) ((CICSAttribute) CaptureSpecificationDataType.FILTERVALUE).get(record.get("FILTERVALUE"), normalizers);
	}

	/**
	 * Getters hand back the stored field with no conversion or default, and getAttributeValue
	 * calls these same methods, so both access paths always agree.
	 */
	public String getCapturespec() {
		return _capturespec;
	}

	public String getEventbinding() {
		return _eventbinding;
	}

	public String getContainer() {
		return _container;
	}

	public Long getFieldlength() {
		return _fieldlength;
	}

	public Long getFieldoffset() {
		return _fieldoffset;
	}

	public String getFilename() {
		return _filename;
	}

	public String getLocation() {
		return _location;
	}

	public String getStructname() {
		return _structname;
	}

	public String getVariablename() {
		return _variablename;
	}

	public OperatorValue getOperator() {
		return _operator;
	}

	public Long getSeqnumber() {
		return _seqnumber;
	}

	public String getFiltervalue() {
		return _filtervalue;
	}

	/**
	 * The value of the type's name attribute, as text.
	 */
	public String getName() {
		// Resolves the attribute the type finds for CAPTURESPEC and sends it through
		// getAttributeValue, so the CAPTURESPEC branch answers when the lookup returns that
		// constant. A null value becomes the text "null" through String.valueOf.
		return String.valueOf(getAttributeValue(CaptureSpecificationDataType.getInstance().findAttributeByCicsName("CAPTURESPEC")));
	}

	public CaptureSpecificationDataType getObjectType() {
		// The same instance getInstance returns is named in the exception message of
		// getAttributeValue.
		return CaptureSpecificationDataType.getInstance();
	}

	public CaptureSpecificationDataReference getCICSObjectReference() {
		// A new reference is built on every call from getCICSContainer() and this object; nothing
		// is cached.
		return new CaptureSpecificationDataReference(getCICSContainer(), this);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Tests are by identity (==), so only the exact constants of CaptureSpecificationDataType
		// match. An equal but distinct object falls through to the superclass. The unchecked cast
		// to V holds because each constant's value type matches its getter's return type.
		if (attribute == CaptureSpecificationDataType.CAPTURESPEC) {
			return (V) getCapturespec();
		}
		if (attribute == CaptureSpecificationDataType.EVENTBINDING) {
			return (V) getEventbinding();
		}
		if (attribute == CaptureSpecificationDataType.CONTAINER) {
			return (V) getContainer();
		}
		if (attribute == CaptureSpecificationDataType.FIELDLENGTH) {
			return (V) getFieldlength();
		}
		if (attribute == CaptureSpecificationDataType.FIELDOFFSET) {
			return (V) getFieldoffset();
		}
		if (attribute == CaptureSpecificationDataType.FILENAME) {
			return (V) getFilename();
		}
		if (attribute == CaptureSpecificationDataType.LOCATION) {
			return (V) getLocation();
		}
		if (attribute == CaptureSpecificationDataType.STRUCTNAME) {
			return (V) getStructname();
		}
		if (attribute == CaptureSpecificationDataType.VARIABLENAME) {
			return (V) getVariablename();
		}
		if (attribute == CaptureSpecificationDataType.OPERATOR) {
			return (V) getOperator();
		}
		if (attribute == CaptureSpecificationDataType.SEQNUMBER) {
			return (V) getSeqnumber();
		}
		if (attribute == CaptureSpecificationDataType.FILTERVALUE) {
			return (V) getFiltervalue();
		}
		// Reached when none of the twelve constants matched; the superclass gets its chance to
		// answer.
		V value = super.getAttributeValue(attribute);
		// A null from the superclass counts as not found, so even an attribute it knows but whose
		// value is null throws below. By contrast, a null field matched above is returned as null.
		if (value != null) {
			return value;
		}
		// For an attribute whose text is X, the message reads: Supplied attribute "X" was not a
		// valid attribute for type, followed by the type's text.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + CaptureSpecificationDataType.getInstance());
	}
}
