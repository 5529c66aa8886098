/*
 * Wraps one SMConnectionRecord as a read-only resource. The constructor converts eleven named
 * record values through the matching CaptureSpecificationInfoType attributes into private fields,
 * and the getters return those fields unchanged. getAttributeValue maps each attribute constant,
 * by identity, onto the same getters, so generic and typed callers see identical values.
 * Attributes it does not match go to the CICSResource superclass, and if that also yields null the
 * call ends in IllegalArgumentException. getName reads through the same path.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CaptureSpecificationInfoReference;
import com.ibm.cics.core.model.CaptureSpecificationInfoType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICaptureSpecificationInfo;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * CaptureSpecificationInfo read from one EVCSINFO record; each field is converted through its attribute in CaptureSpecificationInfoType.
 */
public class CaptureSpecificationInfo extends CICSResource implements ICaptureSpecificationInfo {

	/**
	 * Fields are set only in the constructor and never reassigned, so each instance is a fixed
	 * snapshot of one record.
	 */
	private String _capturespec;
	private String _eventbinding;
	private String _container;
	/**
	 * These are Long wrappers, so a conversion yielding null is held as null, and a caller
	 * unboxing to long would then get NullPointerException.
	 */
	private Long _fieldlength;
	private Long _fieldoffset;
	private String _filename;
	private String _location;
	private String _structname;
	private String _variablename;
	private String _itemname;
	private Long _seqnumber;

	public CaptureSpecificationInfo(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		// The superclass is set up first on the same record; the reads below use only the record
		// and its normalizers.
		super(cpsm, context, record);
		// One normalizer map, shared by every conversion below.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// Each line fetches the raw value under its CICS name, converts it through the attribute
		// with the normalizers, and casts it. The key must match the record's own name. A value of
		// the wrong type fails the cast with ClassCastException during construction.
		_capturespec = (String) ((CICSAttribute) CaptureSpecificationInfoType.CAPTURESPEC).get(record.get("CAPTURESPEC"), normalizers);
		_eventbinding = (String) ((CICSAttribute) CaptureSpecificationInfoType.EVENTBINDING).get(record.get("EVENTBINDING"), normalizers);
		_container = (String) ((CICSAttribute) CaptureSpecificationInfoType.CONTAINER).get(record.get("CONTAINER"), normalizers);
		// FIELDLENGTH and FIELDOFFSET are cast to Long, so their attributes must return Long and
		// not Integer.
		_fieldlength = (Long) ((CICSAttribute) CaptureSpecificationInfoType.FIELDLENGTH).get(record.get("FIELDLENGTH"), normalizers);
		_fieldoffset = (Long) ((CICSAttribute) CaptureSpecificationInfoType.FIELDOFFSET).get(record.get("FIELDOFFSET"), normalizers);
		_filename = (String) ((CICSAttribute) CaptureSpecificationInfoType.FILENAME).get(record.get("FILENAME"), normalizers);
		_location = (String) ((CICSAttribute) CaptureSpecificationInfoType.LOCATION).get(record.get("LOCATION"), normalizers);
		_structname = (String) ((CICSAttribute) CaptureSpecificationInfoType.STRUCTNAME).get(record.get("STRUCTNAME"), normalizers);
		_variablename = (String) ((CICSAttribute) CaptureSpecificationInfoType.VARIABLENAME).get(record.get("VARIABLENAME"), normalizers);
		// ITEMNAME is the value this type has in place of the operator and filter fields of the
		// data variant, and it is read as text.
		_itemname = (String) ((CICSAttribute) CaptureSpecificationInfoType.ITEMNAME).get(record.get("ITEMNAME"), normalizers);
		_seqnumber = (Long) ((CICSAttribute) CaptureSpecificationInfoType.SEQNUMBER).get(record.get("SEQNUMBER"), normalizers);
	}

	/**
	 * Getters return the stored field as is, and getAttributeValue calls these same methods, so
	 * both access paths agree.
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

	public String getItemname() {
		return _itemname;
	}

	public Long getSeqnumber() {
		return _seqnumber;
	}

	/**
	 * The value of the type's name attribute, as text.
	 */
	public String getName() {
		// Goes through getAttributeValue with the attribute the type finds for CAPTURESPEC, so the
		// CAPTURESPEC branch answers when the lookup returns that constant. String.valueOf turns a
		// null value into the text "null".
		return String.valueOf(getAttributeValue(CaptureSpecificationInfoType.getInstance().findAttributeByCicsName("CAPTURESPEC")));
	}

	public CaptureSpecificationInfoType getObjectType() {
		return CaptureSpecificationInfoType.getInstance();
	}

	public CaptureSpecificationInfoReference getCICSObjectReference() {
		// Builds a new reference on every call from getCICSContainer() and this object.
		return new CaptureSpecificationInfoReference(getCICSContainer(), this);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Tests are by identity (==): only the exact CaptureSpecificationInfoType constants match.
		// The unchecked cast to V is sound because each constant's value type matches its getter.
		if (attribute == CaptureSpecificationInfoType.CAPTURESPEC) {
			return (V) getCapturespec();
		}
		if (attribute == CaptureSpecificationInfoType.EVENTBINDING) {
			return (V) getEventbinding();
		}
		if (attribute == CaptureSpecificationInfoType.CONTAINER) {
			return (V) getContainer();
		}
		if (attribute == CaptureSpecificationInfoType.FIELDLENGTH) {
			return (V) getFieldlength();
		}
		if (attribute == CaptureSpecificationInfoType.FIELDOFFSET) {
			return (V) getFieldoffset();
		}
		if (attribute == CaptureSpecificationInfoType.FILENAME) {
			return (V) getFilename();
		}
		if (attribute == CaptureSpecificationInfoType.LOCATION) {
			return (V) getLocation();
		}
		if (attribute == CaptureSpecificationInfoType.STRUCTNAME) {
			return (V) getStructname();
		}
		if (attribute == CaptureSpecificationInfoType.VARIABLENAME) {
			return (V) getVariablename();
		}
		if (attribute == CaptureSpecificationInfoType.ITEMNAME) {
			return (V) getItemname();
		}
		if (attribute == CaptureSpecificationInfoType.SEQNUMBER) {
			return (V) getSeqnumber();
		}
		// Reached when no constant above matches; the superclass gets its chance to answer.
		V value = super.getAttributeValue(attribute);
		// A null from the superclass counts as not found, so an attribute it knows but whose value
		// is null still throws. A null field matched above is returned as null instead.
		if (value != null) {
			return value;
		}
		// The message quotes the attribute's text and names the instance getInstance returns.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + CaptureSpecificationInfoType.getInstance());
	}
}
