/*
 * Turns one record received over an SM connection into a read-only JVM profile resource. After
 * CICSResource handles the record, the constructor converts twenty-six raw values, each through
 * its JVMProfileType attribute and the record's normalizers, and stores the typed results; nothing
 * in this class changes them later. From CPROFILEREQS on, fields come in pairs whose names differ
 * only in a leading C or U, each read from the record key of the same spelling. Getters return the
 * stored values, and getAttributeValue maps every JVMProfileType constant to its getter, leaving
 * other attributes to CICSResource.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.JVMProfileReference;
import com.ibm.cics.core.model.JVMProfileType;
import com.ibm.cics.model.IJVMProfile;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * JVMProfile read from one JVMPROF record; each field is converted through its attribute in JVMProfileType.
 */
public class JVMProfile extends CICSResource implements IJVMProfile {

	/**
	 * The name is stored like any other field, read from the NAME key, so getName returns it
	 * without any attribute lookup.
	 */
	private String _name;
	private String _hfsname;
	/**
	 * For enum-typed fields the attribute's conversion chooses the constant, and the cast in the
	 * constructor requires that it return exactly this enum type.
	 */
	private ClassCacheStatusValue _classcachestatus;
	private ReusestValue _reusest;
	private Long _cprofilereqs;
	private Long _uprofilereqs;
	private Long _ccurprofuse;
	private Long _ucurprofuse;
	private Long _cpeakprofuse;
	private Long _upeakprofuse;
	private Long _cnewjvmscrt;
	private Long _unewjvmscrt;
	private Long _cjvmsunreset;
	private Long _ujvmsunreset;
	private Long _cmismstealer;
	private Long _umismstealer;
	private Long _cmismavictim;
	private Long _umismavictim;
	private Long _cleheaphwm;
	private Long _uleheaphwm;
	private Long _cjvmheaphwm;
	private Long _ujvmheaphwm;
	private Long _cjvmdestrsos;
	private Long _ujvmdestrsos;
	private String _cprofxmxvalu;
	private String _uprofxmxvalu;

	/**
	 * The superclass constructor runs first, as Java requires; the record is then read again for
	 * the profile keys, every one converted with the record's normalizers.
	 */
	public JVMProfile(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		// One map serves all twenty-six conversions, so each field of this object is normalized
		// against the same record data.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		_name = (String) ((CICSAttribute) JVMProfileType.NAME).get(record.get("NAME"), normalizers);
		_hfsname = (String) ((CICSAttribute) JVMProfileType.HFSNAME).get(record.get("HFSNAME"), normalizers);
		// Attribute and key names differ here: CLASS_CACHE_STATUS is read from the CLASSCACHEST
		// key.
		_classcachestatus = (ClassCacheStatusValue) ((CICSAttribute) JVMProfileType.CLASS_CACHE_STATUS).get(record.get("CLASSCACHEST"), normalizers);
		_reusest = (ReusestValue) ((CICSAttribute) JVMProfileType.REUSEST).get(record.get("REUSEST"), normalizers);
		// From here each C-prefixed key is followed by its U-prefixed twin, each through its own
		// attribute. Adding a stem therefore means a field, a conversion, a getter and a dispatch
		// branch for both the C and the U form.
		_cprofilereqs = (Long) ((CICSAttribute) JVMProfileType.CPROFILEREQS).get(record.get("CPROFILEREQS"), normalizers);
		_uprofilereqs = (Long) ((CICSAttribute) JVMProfileType.UPROFILEREQS).get(record.get("UPROFILEREQS"), normalizers);
		_ccurprofuse = (Long) ((CICSAttribute) JVMProfileType.CCURPROFUSE).get(record.get("CCURPROFUSE"), normalizers);
		_ucurprofuse = (Long) ((CICSAttribute) JVMProfileType.UCURPROFUSE).get(record.get("UCURPROFUSE"), normalizers);
		_cpeakprofuse = (Long) ((CICSAttribute) JVMProfileType.CPEAKPROFUSE).get(record.get("CPEAKPROFUSE"), normalizers);
		_upeakprofuse = (Long) ((CICSAttribute) JVMProfileType.UPEAKPROFUSE).get(record.get("UPEAKPROFUSE"), normalizers);
		_cnewjvmscrt = (Long) ((CICSAttribute) JVMProfileType.CNEWJVMSCRT).get(record.get("CNEWJVMSCRT"), normalizers);
		_unewjvmscrt = (Long) ((CICSAttribute) JVMProfileType.UNEWJVMSCRT).get(record.get("UNEWJVMSCRT"), normalizers);
		_cjvmsunreset = (Long) ((CICSAttribute) JVMProfileType.CJVMSUNRESET).get(record.get("CJVMSUNRESET"), normalizers);
		_ujvmsunreset = (Long) ((CICSAttribute) JVMProfileType.UJVMSUNRESET).get(record.get("UJVMSUNRESET"), normalizers);
		_cmismstealer = (Long) ((CICSAttribute) JVMProfileType.CMISMSTEALER).get(record.get("CMISMSTEALER"), normalizers);
		_umismstealer = (Long) ((CICSAttribute) JVMProfileType.UMISMSTEALER).get(record.get("UMISMSTEALER"), normalizers);
		_cmismavictim = (Long) ((CICSAttribute) JVMProfileType.CMISMAVICTIM).get(record.get("CMISMAVICTIM"), normalizers);
		_umismavictim = (Long) ((CICSAttribute) JVMProfileType.UMISMAVICTIM).get(record.get("UMISMAVICTIM"), normalizers);
		_cleheaphwm = (Long) ((CICSAttribute) JVMProfileType.CLEHEAPHWM).get(record.get("CLEHEAPHWM"), normalizers);
		_uleheaphwm = (Long) ((CICSAttribute) JVMProfileType.ULEHEAPHWM).get(record.get("ULEHEAPHWM"), normalizers);
		_cjvmheaphwm = (Long) ((CICSAttribute) JVMProfileType.CJVMHEAPHWM).get(record.get("CJVMHEAPHWM"), normalizers);
		_ujvmheaphwm = (Long) ((CICSAttribute) JVMProfileType.UJVMHEAPHWM).get(record.get("UJVMHEAPHWM"), normalizers);
		_cjvmdestrsos = (Long) ((CICSAttribute) JVMProfileType.CJVMDESTRSOS).get(record.get("CJVMDESTRSOS"), normalizers);
		_ujvmdestrsos = (Long) ((CICSAttribute) JVMProfileType.UJVMDESTRSOS).get(record.get("UJVMDESTRSOS"), normalizers);
		// These two are stored as String rather than Long, so the cast requires their attributes
		// to produce text.
		_cprofxmxvalu = (String) ((CICSAttribute) JVMProfileType.CPROFXMXVALU).get(record.get("CPROFXMXVALU"), normalizers);
		_uprofxmxvalu = (String) ((CICSAttribute) JVMProfileType.UPROFXMXVALU).get(record.get("UPROFXMXVALU"), normalizers);
	}

	public String getName() {
		return _name;
	}

	public String getHfsname() {
		return _hfsname;
	}

	public ClassCacheStatusValue getClassCacheStatus() {
		return _classcachestatus;
	}

	public ReusestValue getReusest() {
		return _reusest;
	}

	public Long getCprofilereqs() {
		return _cprofilereqs;
	}

	public Long getUprofilereqs() {
		return _uprofilereqs;
	}

	public Long getCcurprofuse() {
		return _ccurprofuse;
	}

	public Long getUcurprofuse() {
		return _ucurprofuse;
	}

	public Long getCpeakprofuse() {
		return _cpeakprofuse;
	}

	public Long getUpeakprofuse() {
		return _upeakprofuse;
	}

	public Long getCnewjvmscrt() {
		return _cnewjvmscrt;
	}

	public Long getUnewjvmscrt() {
		return _unewjvmscrt;
	}

	public Long getCjvmsunreset() {
		return _cjvmsunreset;
	}

	public Long getUjvmsunreset() {
		return _ujvmsunreset;
	}

	public Long getCmismstealer() {
		return _cmismstealer;
	}

	public Long getUmismstealer() {
		return _umismstealer;
	}

	public Long getCmismavictim() {
		return _cmismavictim;
	}

	public Long getUmismavictim() {
		return _umismavictim;
	}

	public Long getCleheaphwm() {
		return _cleheaphwm;
	}

	public Long getUleheaphwm() {
		return _uleheaphwm;
	}

	public Long getCjvmheaphwm() {
		return _cjvmheaphwm;
	}

	public Long getUjvmheaphwm() {
		return _ujvmheaphwm;
	}

	public Long getCjvmdestrsos() {
		return _cjvmdestrsos;
	}

	public Long getUjvmdestrsos() {
		return _ujvmdestrsos;
	}

	public String getCprofxmxvalu() {
		return _cprofxmxvalu;
	}

	public String getUprofxmxvalu() {
		return _uprofxmxvalu;
	}

	public JVMProfileType getObjectType() {
		return JVMProfileType.getInstance();
	}

	public JVMProfileReference getCICSObjectReference() {
		// Builds a fresh reference from the current container and this object on each call, so two
		// calls do not return the same instance.
		return new JVMProfileReference(getCICSContainer(), this);
	}

	/**
	 * Attributes match by identity with ==, so callers must pass the constants from
	 * JVMProfileType. Example: JVMProfileType.UPEAKPROFUSE returns getUpeakprofuse(), and a null
	 * stored value is returned as null without reaching the superclass. The (V) casts are
	 * unchecked because V is erased at run time.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == JVMProfileType.NAME) {
			return (V) getName();
		}
		if (attribute == JVMProfileType.HFSNAME) {
			return (V) getHfsname();
		}
		if (attribute == JVMProfileType.CLASS_CACHE_STATUS) {
			return (V) getClassCacheStatus();
		}
		if (attribute == JVMProfileType.REUSEST) {
			return (V) getReusest();
		}
		if (attribute == JVMProfileType.CPROFILEREQS) {
			return (V) getCprofilereqs();
		}
		if (attribute == JVMProfileType.UPROFILEREQS) {
			return (V) getUprofilereqs();
		}
		if (attribute == JVMProfileType.CCURPROFUSE) {
			return (V) getCcurprofuse();
		}
		if (attribute == JVMProfileType.UCURPROFUSE) {
			return (V) getUcurprofuse();
		}
		if (attribute == JVMProfileType.CPEAKPROFUSE) {
			return (V) getCpeakprofuse();
		}
		if (attribute == JVMProfileType.UPEAKPROFUSE) {
			return (V) getUpeakprofuse();
		}
		if (attribute == JVMProfileType.CNEWJVMSCRT) {
			return (V) getCnewjvmscrt();
		}
		if (attribute == JVMProfileType.UNEWJVMSCRT) {
			return (V) getUnewjvmscrt();
		}
		if (attribute == JVMProfileType.CJVMSUNRESET) {
			return (V) getCjvmsunreset();
		}
		if (attribute == JVMProfileType.UJVMSUNRESET) {
			return (V) getUjvmsunreset();
		}
		if (attribute == JVMProfileType.CMISMSTEALER) {
			return (V) getCmismstealer();
		}
		if (attribute == JVMProfileType.UMISMSTEALER) {
			return (V) getUmismstealer();
		}
		if (attribute == JVMProfileType.CMISMAVICTIM) {
			return (V) getCmismavictim();
		}
		if (attribute == JVMProfileType.UMISMAVICTIM) {
			return (V) getUmismavictim();
		}
		if (attribute == JVMProfileType.CLEHEAPHWM) {
			return (V) getCleheaphwm();
		}
		if (attribute == JVMProfileType.ULEHEAPHWM) {
			return (V) getUleheaphwm();
		}
		if (attribute == JVMProfileType.CJVMHEAPHWM) {
			return (V) getCjvmheaphwm();
		}
		if (attribute == JVMProfileType.UJVMHEAPHWM) {
			return (V) getUjvmheaphwm();
		}
		if (attribute == JVMProfileType.CJVMDESTRSOS) {
			return (V) getCjvmdestrsos();
		}
		if (attribute == JVMProfileType.UJVMDESTRSOS) {
			return (V) getUjvmdestrsos();
		}
		if (attribute == JVMProfileType.CPROFXMXVALU) {
			return (V) getCprofxmxvalu();
		}
		if (attribute == JVMProfileType.UPROFXMXVALU) {
			return (V) getUprofxmxvalu();
		}
		// Only attributes that none of the twenty-six branches own reach the superclass, whose
		// non-null answer is passed through.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		// Unknown attributes, and inherited ones whose superclass value is null, both end in this
		// IllegalArgumentException naming JVMProfileType.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + JVMProfileType.getInstance());
	}
}
