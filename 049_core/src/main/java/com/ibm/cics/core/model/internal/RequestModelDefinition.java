/*
 * Builds a typed definition object from one SMConnectionRecord. CICSDefinition receives the record
 * first. The constructor then passes 14 raw values, each fetched by a key equal to its field name
 * in upper case, together with the record's normalizer map, through their
 * RequestModelDefinitionType attributes into private fields. The getters return those
 * construction-time values. getAttributeValue reaches them by attribute identity before falling
 * back to CICSDefinition. getCICSObjectReference builds a generic CICSDefinitionReference from the
 * object type, the inherited context and this object.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.RequestModelDefinitionType;
import com.ibm.cics.model.IRequestModelDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * RequestModelDefinition read from one record; each field is converted through its attribute in RequestModelDefinitionType.
 */
public class RequestModelDefinition extends CICSDefinition implements IRequestModelDefinition {

	/**
	 * Every field is assigned only in the constructor and read only through its getter.
	 */
	private String _omgmodule;
	private String _omginterface;
	private String _omgoperation;
	private String _transid;
	private String _userdata1;
	private String _userdata2;
	private String _userdata3;
	private String _corbaserver;
	/**
	 * The only two non-String fields. The constructor casts to these exact types, so any other
	 * conversion result fails construction with a ClassCastException.
	 */
	private RtypeValue _rtype;
	private IntfacetypeValue _intfacetype;
	private String _beanname;
	private String _module;
	private String _interface;
	private String _operation;

	/**
	 * No name field is read here. The 14 values come after CICSDefinition has handled the record.
	 */
	public RequestModelDefinition(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		// The normalizer map is fetched once and shared by all 14 conversions.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// The raw CICSAttribute cast drops the generic type, so the String cast is checked at run
		// time. A null value passes the cast, and a value of another type throws.
		_omgmodule = (String) ((CICSAttribute) RequestModelDefinitionType.OMGMODULE).get(record.get("OMGMODULE"), normalizers);
		_omginterface = (String) ((CICSAttribute) RequestModelDefinitionType.OMGINTERFACE).get(record.get("OMGINTERFACE"), normalizers);
		_omgoperation = (String) ((CICSAttribute) RequestModelDefinitionType.OMGOPERATION).get(record.get("OMGOPERATION"), normalizers);
		_transid = (String) ((CICSAttribute) RequestModelDefinitionType.TRANSID).get(record.get("TRANSID"), normalizers);
		_userdata1 = (String) ((CICSAttribute) RequestModelDefinitionType.USERDATA_1).get(record.get("USERDATA1"), normalizers);
		_userdata2 = (String) ((CICSAttribute) RequestModelDefinitionType.USERDATA_2).get(record.get("USERDATA2"), normalizers);
		_userdata3 = (String) ((CICSAttribute) RequestModelDefinitionType.USERDATA_3).get(record.get("USERDATA3"), normalizers);
		_corbaserver = (String) ((CICSAttribute) RequestModelDefinitionType.CORBASERVER).get(record.get("CORBASERVER"), normalizers);
		// RTYPE and INTFACETYPE feed the two value-typed fields, and all other keys in this
		// constructor yield Strings.
		_rtype = (RtypeValue) ((CICSAttribute) RequestModelDefinitionType.RTYPE).get(record.get("RTYPE"), normalizers);
		_intfacetype = (IntfacetypeValue) ((CICSAttribute) RequestModelDefinitionType.INTFACETYPE).get(record.get("INTFACETYPE"), normalizers);
		_beanname = (String) ((CICSAttribute) RequestModelDefinitionType.BEANNAME).get(record.get("BEANNAME"), normalizers);
		_module = (String) ((CICSAttribute) RequestModelDefinitionType.MODULE).get(record.get("MODULE"), normalizers);
		_interface = (String) ((CICSAttribute) RequestModelDefinitionType.INTERFACE).get(record.get("INTERFACE"), normalizers);
		_operation = (String) ((CICSAttribute) RequestModelDefinitionType.OPERATION).get(record.get("OPERATION"), normalizers);
	}

	/**
	 * The getters return the stored fields unchanged, so null from the conversion reaches the
	 * caller as null.
	 */
	public String getOmgmodule() {
		return _omgmodule;
	}

	public String getOmginterface() {
		return _omginterface;
	}

	public String getOmgoperation() {
		return _omgoperation;
	}

	public String getTransid() {
		return _transid;
	}

	public String getUserdata1() {
		return _userdata1;
	}

	public String getUserdata2() {
		return _userdata2;
	}

	public String getUserdata3() {
		return _userdata3;
	}

	public String getCorbaserver() {
		return _corbaserver;
	}

	public RtypeValue getRtype() {
		return _rtype;
	}

	public IntfacetypeValue getIntfacetype() {
		return _intfacetype;
	}

	public String getBeanname() {
		return _beanname;
	}

	public String getModule() {
		return _module;
	}

	public String getInterface() {
		return _interface;
	}

	public String getOperation() {
		return _operation;
	}

	/**
	 * Returns the shared RequestModelDefinitionType instance. getCICSObjectReference also uses it
	 * as the reference's type.
	 */
	public RequestModelDefinitionType getObjectType() {
		return RequestModelDefinitionType.getInstance();
	}

	/**
	 * Unlike the resource classes, which use their container, this reference is built from the
	 * object type and the inherited context field. A new instance is created on each call.
	 */
	public CICSDefinitionReference<IRequestModelDefinition> getCICSObjectReference() {
		return new CICSDefinitionReference<IRequestModelDefinition>(getObjectType(), context, this);
	}

	/**
	 * Tests the 14 RequestModelDefinitionType constants by reference in field order. The first hit
	 * returns its getter's value, even null, and the unchecked (V) cast relies on the constant's
	 * declared type.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == RequestModelDefinitionType.OMGMODULE) {
			return (V) getOmgmodule();
		}
		if (attribute == RequestModelDefinitionType.OMGINTERFACE) {
			return (V) getOmginterface();
		}
		if (attribute == RequestModelDefinitionType.OMGOPERATION) {
			return (V) getOmgoperation();
		}
		if (attribute == RequestModelDefinitionType.TRANSID) {
			return (V) getTransid();
		}
		if (attribute == RequestModelDefinitionType.USERDATA_1) {
			return (V) getUserdata1();
		}
		if (attribute == RequestModelDefinitionType.USERDATA_2) {
			return (V) getUserdata2();
		}
		if (attribute == RequestModelDefinitionType.USERDATA_3) {
			return (V) getUserdata3();
		}
		if (attribute == RequestModelDefinitionType.CORBASERVER) {
			return (V) getCorbaserver();
		}
		if (attribute == RequestModelDefinitionType.RTYPE) {
			return (V) getRtype();
		}
		if (attribute == RequestModelDefinitionType.INTFACETYPE) {
			return (V) getIntfacetype();
		}
		if (attribute == RequestModelDefinitionType.BEANNAME) {
			return (V) getBeanname();
		}
		if (attribute == RequestModelDefinitionType.MODULE) {
			return (V) getModule();
		}
		if (attribute == RequestModelDefinitionType.INTERFACE) {
			return (V) getInterface();
		}
		if (attribute == RequestModelDefinitionType.OPERATION) {
			return (V) getOperation();
		}
		// Only attributes that match none of the 14 branches reach CICSDefinition, and its answer
		// is returned when not null.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		// Thrown for attributes foreign to this type and also for superclass attributes whose
		// value is null, since the check above treats both alike.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + RequestModelDefinitionType.getInstance());
	}
}
