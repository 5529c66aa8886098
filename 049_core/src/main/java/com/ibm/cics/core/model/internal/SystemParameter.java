/*
 * Turns one system-parameter record from an SMConnectionRecord into a typed model object. After
 * the superclass takes the record, the constructor converts eight record fields once into private
 * fields, through the SystemParameterType attributes and the record's normalizer map.
 * getAttributeValue maps those eight constants to the getters and passes any other attribute to
 * the superclass. getName is the KEYWORD value read back through that lookup.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.SystemParameterReference;
import com.ibm.cics.core.model.SystemParameterType;
import com.ibm.cics.model.ISystemParameter;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * SystemParameter read from one SYSPARM record; each field is converted through its attribute in SystemParameterType.
 */
public class SystemParameter extends CICSResource implements ISystemParameter {

	/**
	 * Filled only by the constructor; the four Long fields and the rest keep whatever their
	 * conversion returned, null included.
	 */
	private String _keyword;
	private TypeValue _type;
	private SourceValue _source;
	private Long _valuelen;
	private Long _segnum;
	private Long _segtot;
	private Long _totallen;
	private String _value;

	public SystemParameter(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		// One map, read once, normalizes all eight values. Each record key below equals its
		// constant's name, and each cast is checked at run time, so a wrong class throws
		// ClassCastException during construction.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		_keyword = (String) ((CICSAttribute) SystemParameterType.KEYWORD).get(record.get("KEYWORD"), normalizers);
		_type = (TypeValue) ((CICSAttribute) SystemParameterType.TYPE).get(record.get("TYPE"), normalizers);
		_source = (SourceValue) ((CICSAttribute) SystemParameterType.SOURCE).get(record.get("SOURCE"), normalizers);
		_valuelen = (Long) ((CICSAttribute) SystemParameterType.VALUELEN).get(record.get("VALUELEN"), normalizers);
		_segnum = (Long) ((CICSAttribute) SystemParameterType.SEGNUM).get(record.get("SEGNUM"), normalizers);
		_segtot = (Long) ((CICSAttribute) SystemParameterType.SEGTOT).get(record.get("SEGTOT"), normalizers);
		_totallen = (Long) ((CICSAttribute) SystemParameterType.TOTALLEN).get(record.get("TOTALLEN"), normalizers);
		_value = (String) ((CICSAttribute) SystemParameterType.VALUE).get(record.get("VALUE"), normalizers);
	}

	public String getKeyword() {
		return _keyword;
	}

	public TypeValue getType() {
		return _type;
	}

	public SourceValue getSource() {
		return _source;
	}

	public Long getValuelen() {
		return _valuelen;
	}

	public Long getSegnum() {
		return _segnum;
	}

	public Long getSegtot() {
		return _segtot;
	}

	public Long getTotallen() {
		return _totallen;
	}

	public String getValue() {
		return _value;
	}

	/**
	 * The value of the type's name attribute, as text.
	 */
	public String getName() {
		// If the attribute found for KEYWORD is the KEYWORD constant itself and the keyword is
		// null, String.valueOf turns it into the text "null".
		return String.valueOf(getAttributeValue(SystemParameterType.getInstance().findAttributeByCicsName("KEYWORD")));
	}

	public SystemParameterType getObjectType() {
		return SystemParameterType.getInstance();
	}

	public SystemParameterReference getCICSObjectReference() {
		return new SystemParameterReference(getCICSContainer(), this);
	}

	/**
	 * Identity checks, so only the SystemParameterType constants match, and each returns its field
	 * as stored, even null. Any other attribute is asked of the superclass; a null from it is
	 * treated as unknown and leads to IllegalArgumentException. The V casts are unchecked.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == SystemParameterType.KEYWORD) {
			return (V) getKeyword();
		}
		if (attribute == SystemParameterType.TYPE) {
			return (V) getType();
		}
		if (attribute == SystemParameterType.SOURCE) {
			return (V) getSource();
		}
		if (attribute == SystemParameterType.VALUELEN) {
			return (V) getValuelen();
		}
		if (attribute == SystemParameterType.SEGNUM) {
			return (V) getSegnum();
		}
		if (attribute == SystemParameterType.SEGTOT) {
			return (V) getSegtot();
		}
		if (attribute == SystemParameterType.TOTALLEN) {
			return (V) getTotallen();
		}
		if (attribute == SystemParameterType.VALUE) {
			return (V) getValue();
		}
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + SystemParameterType.getInstance());
	}
}
