/*
 * Builds a TSModelDefinition object from one management record and answers attribute lookups for
 * its 14 values. The constructor looks up each raw value by key and converts it through the
 * matching TSModelDefinitionType attribute with the record's normalizers. It keeps the typed
 * results in private fields that the getters return unchanged. getAttributeValue checks the type's
 * own constants by identity and passes anything else to CICSDefinition.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.TSModelDefinitionType;
import com.ibm.cics.model.ITSModelDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * TSModelDefinition read from one TSMDEF record; each field is converted through its attribute in TSModelDefinitionType.
 */
public class TSModelDefinition extends CICSDefinition implements ITSModelDefinition {

	private String _prefix;
	private ITSModelDefinition.LocationValue _location;
	/**
	 * Recovery and security are held as the YesNoValue type from ICICSEnums, named in full on each
	 * use.
	 */
	private com.ibm.cics.model.ICICSEnums.YesNoValue _recovery;
	private com.ibm.cics.model.ICICSEnums.YesNoValue _security;
	private String _poolname;
	private String _remotesystem;
	private String _remoteprefix;
	private String _userdata1;
	private String _userdata2;
	private String _userdata3;
	private String _xprefix;
	private String _xremotepfx;
	/**
	 * The expiry values are boxed Long, so unboxing a null one throws NullPointerException.
	 */
	private Long _expiryint;
	private Long _expiryintmin;

	/**
	 * The superclass constructor runs first, then the fields are converted in declaration order; a
	 * failing conversion or cast stops construction.
	 */
	public TSModelDefinition(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		// The single normalizer map from the record is shared by every conversion below.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// The constant is cast to raw CICSAttribute so get takes the untyped value, and the result
		// is cast to the field's type, where a mismatch throws ClassCastException. Keys equal the
		// constant names except USERDATA_1 to USERDATA_3, which read "USERDATA1" to "USERDATA3".
		_prefix = (String) ((CICSAttribute) TSModelDefinitionType.PREFIX).get(record.get("PREFIX"), normalizers);
		_location = (ITSModelDefinition.LocationValue) ((CICSAttribute) TSModelDefinitionType.LOCATION).get(record.get("LOCATION"), normalizers);
		_recovery = (com.ibm.cics.model.ICICSEnums.YesNoValue) ((CICSAttribute) TSModelDefinitionType.RECOVERY).get(record.get("RECOVERY"), normalizers);
		_security = (com.ibm.cics.model.ICICSEnums.YesNoValue) ((CICSAttribute) TSModelDefinitionType.SECURITY).get(record.get("SECURITY"), normalizers);
		_poolname = (String) ((CICSAttribute) TSModelDefinitionType.POOLNAME).get(record.get("POOLNAME"), normalizers);
		_remotesystem = (String) ((CICSAttribute) TSModelDefinitionType.REMOTESYSTEM).get(record.get("REMOTESYSTEM"), normalizers);
		_remoteprefix = (String) ((CICSAttribute) TSModelDefinitionType.REMOTEPREFIX).get(record.get("REMOTEPREFIX"), normalizers);
		_userdata1 = (String) ((CICSAttribute) TSModelDefinitionType.USERDATA_1).get(record.get("USERDATA1"), normalizers);
		_userdata2 = (String) ((CICSAttribute) TSModelDefinitionType.USERDATA_2).get(record.get("USERDATA2"), normalizers);
		_userdata3 = (String) ((CICSAttribute) TSModelDefinitionType.USERDATA_3).get(record.get("USERDATA3"), normalizers);
		_xprefix = (String) ((CICSAttribute) TSModelDefinitionType.XPREFIX).get(record.get("XPREFIX"), normalizers);
		_xremotepfx = (String) ((CICSAttribute) TSModelDefinitionType.XREMOTEPFX).get(record.get("XREMOTEPFX"), normalizers);
		_expiryint = (Long) ((CICSAttribute) TSModelDefinitionType.EXPIRYINT).get(record.get("EXPIRYINT"), normalizers);
		_expiryintmin = (Long) ((CICSAttribute) TSModelDefinitionType.EXPIRYINTMIN).get(record.get("EXPIRYINTMIN"), normalizers);
	}

	/**
	 * The getters return the stored fields without copying or converting, and getAttributeValue
	 * goes through them.
	 */
	public String getPrefix() {
		return _prefix;
	}

	public ITSModelDefinition.LocationValue getLocation() {
		return _location;
	}

	public com.ibm.cics.model.ICICSEnums.YesNoValue getRecovery() {
		return _recovery;
	}

	public com.ibm.cics.model.ICICSEnums.YesNoValue getSecurity() {
		return _security;
	}

	public String getPoolname() {
		return _poolname;
	}

	public String getRemotesystem() {
		return _remotesystem;
	}

	public String getRemoteprefix() {
		return _remoteprefix;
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

	public String getXprefix() {
		return _xprefix;
	}

	public String getXremotepfx() {
		return _xremotepfx;
	}

	public Long getExpiryint() {
		return _expiryint;
	}

	public Long getExpiryintmin() {
		return _expiryintmin;
	}

	public TSModelDefinitionType getObjectType() {
		return TSModelDefinitionType.getInstance();
	}

	/**
	 * Each call builds a new CICSDefinitionReference from this object's type, its container and
	 * this object itself.
	 */
	public CICSDefinitionReference<ITSModelDefinition> getCICSObjectReference() {
		return new CICSDefinitionReference<ITSModelDefinition>(getObjectType(), getCICSContainer(), this);
	}

	/**
	 * Compares the argument with the 14 TSModelDefinitionType constants using ==, so only those
	 * exact objects match. The (V) casts are unchecked because of erasure.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Example: TSModelDefinitionType.XPREFIX fails ten checks and matches the eleventh,
		// returning getXprefix(). A match returns even a null field.
		if (attribute == TSModelDefinitionType.PREFIX) {
			return (V) getPrefix();
		}
		if (attribute == TSModelDefinitionType.LOCATION) {
			return (V) getLocation();
		}
		if (attribute == TSModelDefinitionType.RECOVERY) {
			return (V) getRecovery();
		}
		if (attribute == TSModelDefinitionType.SECURITY) {
			return (V) getSecurity();
		}
		if (attribute == TSModelDefinitionType.POOLNAME) {
			return (V) getPoolname();
		}
		if (attribute == TSModelDefinitionType.REMOTESYSTEM) {
			return (V) getRemotesystem();
		}
		if (attribute == TSModelDefinitionType.REMOTEPREFIX) {
			return (V) getRemoteprefix();
		}
		if (attribute == TSModelDefinitionType.USERDATA_1) {
			return (V) getUserdata1();
		}
		if (attribute == TSModelDefinitionType.USERDATA_2) {
			return (V) getUserdata2();
		}
		if (attribute == TSModelDefinitionType.USERDATA_3) {
			return (V) getUserdata3();
		}
		if (attribute == TSModelDefinitionType.XPREFIX) {
			return (V) getXprefix();
		}
		if (attribute == TSModelDefinitionType.XREMOTEPFX) {
			return (V) getXremotepfx();
		}
		if (attribute == TSModelDefinitionType.EXPIRYINT) {
			return (V) getExpiryint();
		}
		if (attribute == TSModelDefinitionType.EXPIRYINTMIN) {
			return (V) getExpiryintmin();
		}
		// Unmatched attributes are looked up by CICSDefinition's getAttributeValue.
		V value = super.getAttributeValue(attribute);
		// Only a non-null superclass result is returned; null falls through to the exception.
		if (value != null) {
			return value;
		}
		// The message quotes the attribute and the TSModelDefinitionType instance through their
		// string forms.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + TSModelDefinitionType.getInstance());
	}
}
