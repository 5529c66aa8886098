/*
 * Turns one CPSM connection record into a workload object. The constructor reads each raw field by
 * its record key and passes the string, with the record's normalizer map, to the matching
 * WLMActiveWorkloadType attribute. It casts the converted result into a typed field. The getters
 * return those stored values without further work, so each instance reflects the record as it was
 * when built. The workload name also keys the reference that getCICSObjectReference builds,
 * together with the type object and the inherited container.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CPSMManagerReference;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.WLMActiveWorkloadType;
import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICPSMManagerReference;
import com.ibm.cics.model.IWLMActiveWorkload;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Map;

/**
 * Representation of an active workload.
 *
 */
public class WLMActiveWorkload extends CPSMManager implements IWLMActiveWorkload {
	
	/* WLM active workload fields */
	private String _workload;
	/**
	 * Each field is assigned only in the constructor, from one record key, and has no setter here.
	 * Enumerated fields hold the value types named in IWLMActiveWorkload, and counts and
	 * thresholds hold Long.
	 */
	private DefaultAffinityTypeValue _affinity;
	private DefaultAffinityLifetimeValue _afflife;
	private Long _torcnt;
	private Long _aorcnt;
	private String _aorscope;
	private String _desc;
	private WorkloadStatusValue _status;
	private AlgorithmTypeValue _algtype;
	private Long _abendcrit;
	private Long _abendthresh;
	private String _eventname;
	private String _wrklowner;
	private AutomaticAffinityCreationValue _affauto;
	private SharedValue _shared;
	private OptimizationStatusValue _owstate;
	private Long _wdefcnt;
	private Long _wtrncnt;
	private Long _wtgpcnt;
	private Long _waffcnt;

	/**
	 * Construct the workload
	 * @param wrapper connector wrapper
	 * @param context context
	 * @param rec CPSM connection record
	 */
	public WLMActiveWorkload(ICPSM wrapper, IContext context, SMConnectionRecord rec) {
		// Java requires the superclass constructor to run first. It gets the wrapper and context,
		// while the record itself is used only inside this constructor.
		super(wrapper, context);
		
		// One normalizer map is fetched once and reused for every attribute conversion below, so
		// all fields are read with the same set.
		Map<String, INormalizer> normalisers = rec.getNormalizers();
		String val;

		/* WLM active workload fields */
		val = rec.get("WORKLOAD");
		// This pattern repeats for each field. rec.get takes the record key and the attribute
		// constant converts the raw string. The cast must match the type that attribute yields, or
		// a ClassCastException ends construction. The key and attribute names can differ, e.g.
		// WORKLOAD feeds NAME.
		_workload = (String)((CICSAttribute)WLMActiveWorkloadType.NAME).get(val, normalisers);

		val = rec.get("AFFINITY");
		_affinity = (DefaultAffinityTypeValue)((CICSAttribute)WLMActiveWorkloadType.DEFAULT_AFFINITY_TYPE).get(val, normalisers);

		val = rec.get("AFFLIFE");
		_afflife = (DefaultAffinityLifetimeValue)((CICSAttribute)WLMActiveWorkloadType.DEFAULT_AFFINITY_LIFETIME).get(val, normalisers);

		val = rec.get("TORCNT");
		// TORCNT is stored as the active routing region count and AORCNT as the active target
		// region count, which are the names the getters use.
		_torcnt = (Long)((CICSAttribute)WLMActiveWorkloadType.ACTIVE_ROUTING_REGIONS).get(val, normalisers);

		val = rec.get("AORCNT");
		_aorcnt = (Long)((CICSAttribute)WLMActiveWorkloadType.ACTIVE_TARGET_REGIONS).get(val, normalisers);

		val = rec.get("AORSCOPE");
		_aorscope = (String)((CICSAttribute)WLMActiveWorkloadType.DEFAULT_TARGET_SCOPE).get(val, normalisers);

		val = rec.get("DESC");
		_desc = (String)((CICSAttribute)WLMActiveWorkloadType.DESCRIPTION).get(val, normalisers);

		val = rec.get("STATUS");
		_status = (WorkloadStatusValue)((CICSAttribute)WLMActiveWorkloadType.WORKLOAD_STATUS).get(val, normalisers);

		val = rec.get("ALGTYPE");
		_algtype = (AlgorithmTypeValue)((CICSAttribute)WLMActiveWorkloadType.ALGORITHM_TYPE).get(val, normalisers);

		val = rec.get("ABENDCRIT");
		_abendcrit = (Long)((CICSAttribute)WLMActiveWorkloadType.ABENDCRIT).get(val, normalisers);

		val = rec.get("ABENDTHRESH");
		_abendthresh = (Long)((CICSAttribute)WLMActiveWorkloadType.ABENDTHRESH).get(val, normalisers);

		val = rec.get("EVENTNAME");
		_eventname = (String)((CICSAttribute)WLMActiveWorkloadType.EVENT_NAME).get(val, normalisers);

		val = rec.get("WRKLOWNER");
		// The WRKLOWNER key maps to OWNING_SYSTEM_ID, so getOwningsystemid returns this value.
		_wrklowner = (String)((CICSAttribute)WLMActiveWorkloadType.OWNING_SYSTEM_ID).get(val, normalisers);

		val = rec.get("AFFAUTO");
		_affauto = (AutomaticAffinityCreationValue)((CICSAttribute)WLMActiveWorkloadType.AUTOMATIC_AFFINITY_CREATION).get(val, normalisers);

		val = rec.get("SHARED");
		_shared = (SharedValue)((CICSAttribute)WLMActiveWorkloadType.SHARED).get(val, normalisers);

		val = rec.get("OWSTATE");
		_owstate = (OptimizationStatusValue)((CICSAttribute)WLMActiveWorkloadType.OPTIMIZATION_STATUS).get(val, normalisers);

		val = rec.get("WDEFCNT");
		_wdefcnt = (Long)((CICSAttribute)WLMActiveWorkloadType.WDEFCNT).get(val, normalisers);

		val = rec.get("WTRNCNT");
		_wtrncnt = (Long)((CICSAttribute)WLMActiveWorkloadType.WTRNCNT).get(val, normalisers);

		val = rec.get("WTGPCNT");
		_wtgpcnt = (Long)((CICSAttribute)WLMActiveWorkloadType.WTGPCNT).get(val, normalisers);

		val = rec.get("WAFFCNT");
		_waffcnt = (Long)((CICSAttribute)WLMActiveWorkloadType.WAFFCNT).get(val, normalisers);
	}

	/* WLM active workload */
	
	public String getName() {
		// Returns the value converted from the WORKLOAD key, the same one getCICSObjectReference
		// uses as the NAME key.
		return _workload;
	}
	
	public DefaultAffinityTypeValue getDefaultaffinitytype() {
		return _affinity;
	}

	public DefaultAffinityLifetimeValue getDefaultaffinitylifetime() {
		return _afflife;
	}

	public Long getActiveroutingregions() {
		return _torcnt;
	}

	public Long getActivetargetregions() {
		return _aorcnt;
	}

	public String getDefaulttargetscope() {
		return _aorscope;
	}

	public String getDescription() {
		return _desc;
	}

	public WorkloadStatusValue getWorkloadstatus() {
		return _status;
	}

	public AlgorithmTypeValue getAlgorithmtype() {
		return _algtype;
	}

	public Long getAbendcrit() {
		return _abendcrit;
	}

	public Long getAbendthresh() {
		return _abendthresh;
	}

	public String getEventname() {
		return _eventname;
	}

	public String getOwningsystemid() {
		return _wrklowner;
	}

	public AutomaticAffinityCreationValue getAutomaticaffinitycreation() {
		return _affauto;
	}

	public SharedValue getShared() {
		return _shared;
	}

	public OptimizationStatusValue getOptimizationstatus() {
		return _owstate;
	}

	public Long getWdefcnt() {
		return _wdefcnt;
	}

	public Long getWtrncnt() {
		return _wtrncnt;
	}

	public Long getWtgpcnt() {
		return _wtgpcnt;
	}

	public Long getWaffcnt() {
		return _waffcnt;
	}

	public WLMActiveWorkloadType getObjectType() {
		// The type object is fetched on each call rather than kept in a field.
		return WLMActiveWorkloadType.getInstance();
	}

	public ICPSMManagerReference<IWLMActiveWorkload> getCICSObjectReference() {
		// Builds a new reference on every call from three parts: the type, the container inherited
		// from CPSMManager, and the workload name as the NAME attribute value. The trailing braces
		// create an anonymous subclass of CPSMManagerReference.
		return new CPSMManagerReference<IWLMActiveWorkload>(getObjectType(), getCICSContainer(), AttributeValue.av(WLMActiveWorkloadType.NAME, _workload)) {};
	}
	
}
