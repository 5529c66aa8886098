/*
 * Turns one link record from an SMConnectionRecord into a typed model object. The superclass takes
 * the record first. The constructor then converts seven record fields once into private fields,
 * through the SystemLinkType attributes and one shared normalizer map. getAttributeValue maps
 * those seven constants to their getters and passes any other attribute to the superclass, and
 * getName reads FROMCSYS back through that lookup.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.SystemLinkReference;
import com.ibm.cics.core.model.SystemLinkType;
import com.ibm.cics.model.ISystemLink;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * SystemLink read from one SYSLINK record; each field is converted through its attribute in SystemLinkType.
 */
public class SystemLink extends CPSMDefinition implements ISystemLink {

	private String _fromcsys;
	private String _tocsys;
	private String _conndef;
	private String _sessdef;
	private Long _conndefver;
	private Long _sessdefver;
	private LinktypeValue _linktype;

	public SystemLink(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		// Each key read below is the same text as its attribute constant's name. Each result is
		// cast at run time, so a conversion that returns another class throws ClassCastException
		// here and the object is never built.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		_fromcsys = (String) ((CICSAttribute) SystemLinkType.FROMCSYS).get(record.get("FROMCSYS"), normalizers);
		_tocsys = (String) ((CICSAttribute) SystemLinkType.TOCSYS).get(record.get("TOCSYS"), normalizers);
		_conndef = (String) ((CICSAttribute) SystemLinkType.CONNDEF).get(record.get("CONNDEF"), normalizers);
		_sessdef = (String) ((CICSAttribute) SystemLinkType.SESSDEF).get(record.get("SESSDEF"), normalizers);
		_conndefver = (Long) ((CICSAttribute) SystemLinkType.CONNDEFVER).get(record.get("CONNDEFVER"), normalizers);
		_sessdefver = (Long) ((CICSAttribute) SystemLinkType.SESSDEFVER).get(record.get("SESSDEFVER"), normalizers);
		_linktype = (LinktypeValue) ((CICSAttribute) SystemLinkType.LINKTYPE).get(record.get("LINKTYPE"), normalizers);
	}

	public String getFromcsys() {
		return _fromcsys;
	}

	public String getTocsys() {
		return _tocsys;
	}

	public String getConndef() {
		return _conndef;
	}

	public String getSessdef() {
		return _sessdef;
	}

	public Long getConndefver() {
		return _conndefver;
	}

	public Long getSessdefver() {
		return _sessdefver;
	}

	public LinktypeValue getLinktype() {
		return _linktype;
	}

	/**
	 * The value of the type's name attribute, as text.
	 */
	public String getName() {
		// Reads the FROMCSYS attribute back through getAttributeValue, so a null value comes out
		// as the text "null". If the attribute found is not matched there and the superclass gives
		// null for it, this throws IllegalArgumentException.
		return String.valueOf(getAttributeValue(SystemLinkType.getInstance().findAttributeByCicsName("FROMCSYS")));
	}

	public SystemLinkType getObjectType() {
		return SystemLinkType.getInstance();
	}

	public SystemLinkReference getCICSObjectReference() {
		return new SystemLinkReference(getCICSContainer(), this);
	}

	/**
	 * Compares by identity, so only the SystemLinkType constants themselves match. A match returns
	 * the stored field even if it is null. Anything else is tried on the superclass and, if that
	 * gives null, is rejected with IllegalArgumentException.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == SystemLinkType.FROMCSYS) {
			return (V) getFromcsys();
		}
		if (attribute == SystemLinkType.TOCSYS) {
			return (V) getTocsys();
		}
		if (attribute == SystemLinkType.CONNDEF) {
			return (V) getConndef();
		}
		if (attribute == SystemLinkType.SESSDEF) {
			return (V) getSessdef();
		}
		if (attribute == SystemLinkType.CONNDEFVER) {
			return (V) getConndefver();
		}
		if (attribute == SystemLinkType.SESSDEFVER) {
			return (V) getSessdefver();
		}
		if (attribute == SystemLinkType.LINKTYPE) {
			return (V) getLinktype();
		}
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + SystemLinkType.getInstance());
	}
}
