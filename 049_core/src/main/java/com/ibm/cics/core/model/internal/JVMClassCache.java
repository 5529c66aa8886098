/*
 * Holds one JVMClassCache record as a Java object of twelve private fields, each decoded in the
 * constructor and not reassigned afterwards. Unlike the queue classes, it has no name field, so
 * getName derives a name from the PROFILE attribute through the generic lookup. Typed getters
 * return the stored values, and getAttributeValue maps JVMClassCacheType constants to them before
 * falling back to CICSResource.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.JVMClassCacheReference;
import com.ibm.cics.core.model.JVMClassCacheType;
import com.ibm.cics.model.IJVMClassCache;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * JVMClassCache read from one CLCACHE record; each field is converted through its attribute in JVMClassCacheType.
 */
public class JVMClassCache extends CICSResource implements IJVMClassCache {

	private Long _phasingout;
	/**
	 * Typed as the EnablementValue nested in ICICSEnums, written with its outer name, unlike the
	 * other value types here.
	 */
	private ICICSEnums.EnablementValue _autostartst;
	private Long _oldcaches;
	private String _profile;
	/**
	 * Cache size and free amount are stored separately as decoded; no used amount or ratio is
	 * computed here.
	 */
	private Long _cachesize;
	private Long _cachefree;
	private StatusValue _status;
	private Date _starttime;
	private Long _totaljvms;
	private ReusestValue _reusest;
	private Long _peakcachejvm;
	private Long _jvmreqscache;

	/**
	 * After the superclass is built from the same record, each line decodes one raw value by its
	 * key through the matching JVMClassCacheType attribute and the record's normalizers, then
	 * casts it. A type mismatch throws ClassCastException during construction.
	 */
	public JVMClassCache(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		Map<String, INormalizer> normalizers = record.getNormalizers();
		_phasingout = (Long) ((CICSAttribute) JVMClassCacheType.PHASING_OUT).get(record.get("PHASINGOUT"), normalizers);
		_autostartst = (ICICSEnums.EnablementValue) ((CICSAttribute) JVMClassCacheType.AUTOSTARTST).get(record.get("AUTOSTARTST"), normalizers);
		_oldcaches = (Long) ((CICSAttribute) JVMClassCacheType.OLDCACHES).get(record.get("OLDCACHES"), normalizers);
		_profile = (String) ((CICSAttribute) JVMClassCacheType.PROFILE).get(record.get("PROFILE"), normalizers);
		_cachesize = (Long) ((CICSAttribute) JVMClassCacheType.CACHESIZE).get(record.get("CACHESIZE"), normalizers);
		_cachefree = (Long) ((CICSAttribute) JVMClassCacheType.CACHEFREE).get(record.get("CACHEFREE"), normalizers);
		_status = (StatusValue) ((CICSAttribute) JVMClassCacheType.STATUS).get(record.get("STATUS"), normalizers);
		_starttime = (Date) ((CICSAttribute) JVMClassCacheType.STARTTIME).get(record.get("STARTTIME"), normalizers);
		_totaljvms = (Long) ((CICSAttribute) JVMClassCacheType.TOTALJVMS).get(record.get("TOTALJVMS"), normalizers);
		_reusest = (ReusestValue) ((CICSAttribute) JVMClassCacheType.REUSEST).get(record.get("REUSEST"), normalizers);
		_peakcachejvm = (Long) ((CICSAttribute) JVMClassCacheType.PEAKCACHEJVM).get(record.get("PEAKCACHEJVM"), normalizers);
		_jvmreqscache = (Long) ((CICSAttribute) JVMClassCacheType.JVMREQSCACHE).get(record.get("JVMREQSCACHE"), normalizers);
	}

	public Long getPhasingOut() {
		return _phasingout;
	}

	public ICICSEnums.EnablementValue getAutostartst() {
		return _autostartst;
	}

	public Long getOldcaches() {
		return _oldcaches;
	}

	public String getProfile() {
		return _profile;
	}

	public Long getCachesize() {
		return _cachesize;
	}

	public Long getCachefree() {
		return _cachefree;
	}

	public StatusValue getStatus() {
		return _status;
	}

	public Date getStarttime() {
		return _starttime;
	}

	public Long getTotaljvms() {
		return _totaljvms;
	}

	public ReusestValue getReusest() {
		return _reusest;
	}

	public Long getPeakcachejvm() {
		return _peakcachejvm;
	}

	public Long getJvmreqscache() {
		return _jvmreqscache;
	}

	/**
	 * The value of the type's name attribute, as text.
	 */
	public String getName() {
		// The PROFILE attribute is looked up by its CICS name, then read through
		// getAttributeValue. Because matching there is by identity, that returns the profile only
		// if the lookup yields the same instance as JVMClassCacheType.PROFILE; any other result is
		// answered by the superclass or ends in IllegalArgumentException. String.valueOf then
		// turns the value into text.
		return String.valueOf(getAttributeValue(JVMClassCacheType.getInstance().findAttributeByCicsName("PROFILE")));
	}

	public JVMClassCacheType getObjectType() {
		return JVMClassCacheType.getInstance();
	}

	/**
	 * A new reference per call, from the container and this object.
	 */
	public JVMClassCacheReference getCICSObjectReference() {
		return new JVMClassCacheReference(getCICSContainer(), this);
	}

	/**
	 * Matching is by == against each JVMClassCacheType constant. A matched attribute returns its
	 * stored field, null included, cast to V unchecked. For example, PROFILE yields the String
	 * decoded from the PROFILE key, which getName relies on.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == JVMClassCacheType.PHASING_OUT) {
			return (V) getPhasingOut();
		}
		if (attribute == JVMClassCacheType.AUTOSTARTST) {
			return (V) getAutostartst();
		}
		if (attribute == JVMClassCacheType.OLDCACHES) {
			return (V) getOldcaches();
		}
		if (attribute == JVMClassCacheType.PROFILE) {
			return (V) getProfile();
		}
		if (attribute == JVMClassCacheType.CACHESIZE) {
			return (V) getCachesize();
		}
		if (attribute == JVMClassCacheType.CACHEFREE) {
			return (V) getCachefree();
		}
		if (attribute == JVMClassCacheType.STATUS) {
			return (V) getStatus();
		}
		if (attribute == JVMClassCacheType.STARTTIME) {
			return (V) getStarttime();
		}
		if (attribute == JVMClassCacheType.TOTALJVMS) {
			return (V) getTotaljvms();
		}
		if (attribute == JVMClassCacheType.REUSEST) {
			return (V) getReusest();
		}
		if (attribute == JVMClassCacheType.PEAKCACHEJVM) {
			return (V) getPeakcachejvm();
		}
		if (attribute == JVMClassCacheType.JVMREQSCACHE) {
			return (V) getJvmreqscache();
		}
		// A null answer from CICSResource is treated as unknown, so superclass attributes with
		// null values also reach the exception below.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + JVMClassCacheType.getInstance());
	}
}
