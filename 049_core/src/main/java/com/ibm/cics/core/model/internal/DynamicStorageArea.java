/*
 * Wraps one connection record describing a dynamic storage area as a read-only model object with
 * 52 typed values. The constructor passes each raw record field, with the record's normalizer map,
 * to the attribute constant of the same name in DynamicStorageAreaType and casts the result to the
 * field's type. The getters return those stored values unchanged. getAttributeValue routes an
 * attribute constant to its getter, falls back to CICSResource, and throws
 * IllegalArgumentException when that also yields nothing. getObjectType and getCICSObjectReference
 * link the object to its type instance and to a DynamicStorageAreaReference on its container.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.DynamicStorageAreaReference;
import com.ibm.cics.core.model.DynamicStorageAreaType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.IDynamicStorageArea;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * DynamicStorageArea read from one CICSDSA record; each field is converted through its attribute in DynamicStorageAreaType.
 */
public class DynamicStorageArea extends CICSResource implements IDynamicStorageArea {

	/**
	 * All 52 fields are set once in the constructor and never reassigned in this class, so an
	 * instance is a snapshot of the record it was built from; newer data needs a new instance.
	 */
	private String _name;
	/**
	 * Most values are boxed Long objects, so each can be null; a caller that unboxes one into a
	 * long gets a NullPointerException in that case.
	 */
	private Long _size;
	private Long _cushion;
	private Long _pgmoniu;
	private Long _getmtotl;
	private Long _fremtotl;
	private Long _asubtotl;
	private Long _dsubtotl;
	private Long _nstgtotl;
	private Long _stgstotl;
	private Long _nstgcurr;
	private Long _stgshwm;
	private Long _stgpwcnt;
	private Long _stgcrelc;
	private Long _stgsosc;
	/**
	 * _stgsost is a String, not a Long, because that is the type it is cast to in the constructor;
	 * changing its type means changing the cast and the getter return type together.
	 */
	private String _stgsost;
	private Long _stgnsubp;
	private Long _stgfsize;
	private Long _stglsize;
	private Long _stgvtotl;
	/**
	 * _location and _accesstype, like _stgprotect, _rntpgprotect and _trnisolation below, hold
	 * model value types rather than raw text; if a conversion returns any other type, the
	 * constructor throws ClassCastException.
	 */
	private LocationValue _location;
	private AccesstypeValue _accesstype;
	private Long _stghwm;
	private Long _limit;
	/**
	 * _poolpctfree and _pctfree are Strings, so callers get the attribute's text form and must
	 * parse it before any arithmetic.
	 */
	private String _poolpctfree;
	private String _pctfree;
	private StgprotectValue _stgprotect;
	private RntpgprotectValue _rntpgprotect;
	private TrnisolationValue _trnisolation;
	private Long _hwmfree;
	private Long _lwmfree;
	private Long _curunqssusrs;
	private Long _cumunqssusrs;
	private Long _hwmunqssusrs;
	private Long _curcmnssusrs;
	private Long _cumcmnssusrs;
	private Long _hwmcmnssusrs;
	private Long _curralloc;
	private Long _hwmalloc;
	private Long _extentscurr;
	private Long _extentsadded;
	private Long _extentsdeltd;
	/**
	 * _timewaitmvs is a String among Long fields, so comparing it with its neighbours needs a
	 * parse first.
	 */
	private String _timewaitmvs;
	private Long _reqswaitmvs;
	private Long _memlimit;
	private Long _getstorsize;
	private Long _asactive;
	private Long _hwmasactive;
	private Long _gdsaactive;
	private Long _hwmgdsaactiv;
	private Long _atbcushrels;
	private Long _atbcushlimit;

	public DynamicStorageArea(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		// CICSResource receives the same cpsm, context and record before any field here is filled.
		super(cpsm, context, record);
		// One normalizer map from the record serves all 52 conversions below.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// Every key here equals the name of its attribute constant, for example NAME reads "NAME"
		// and ATBCUSHLIMIT reads "ATBCUSHLIMIT". A new field is added by repeating this pattern,
		// keeping its constant, key, cast and field type in step.
		_name = (String) ((CICSAttribute) DynamicStorageAreaType.NAME).get(record.get("NAME"), normalizers);
		// The cast must match the type the attribute returns: SIZE is cast to Long here, and a
		// mismatch would surface as a ClassCastException while the object is being built, not
		// later when the value is read.
		_size = (Long) ((CICSAttribute) DynamicStorageAreaType.SIZE).get(record.get("SIZE"), normalizers);
		_cushion = (Long) ((CICSAttribute) DynamicStorageAreaType.CUSHION).get(record.get("CUSHION"), normalizers);
		_pgmoniu = (Long) ((CICSAttribute) DynamicStorageAreaType.PGMONIU).get(record.get("PGMONIU"), normalizers);
		_getmtotl = (Long) ((CICSAttribute) DynamicStorageAreaType.GETMTOTL).get(record.get("GETMTOTL"), normalizers);
		_fremtotl = (Long) ((CICSAttribute) DynamicStorageAreaType.FREMTOTL).get(record.get("FREMTOTL"), normalizers);
		_asubtotl = (Long) ((CICSAttribute) DynamicStorageAreaType.ASUBTOTL).get(record.get("ASUBTOTL"), normalizers);
		_dsubtotl = (Long) ((CICSAttribute) DynamicStorageAreaType.DSUBTOTL).get(record.get("DSUBTOTL"), normalizers);
		_nstgtotl = (Long) ((CICSAttribute) DynamicStorageAreaType.NSTGTOTL).get(record.get("NSTGTOTL"), normalizers);
		_stgstotl = (Long) ((CICSAttribute) DynamicStorageAreaType.STGSTOTL).get(record.get("STGSTOTL"), normalizers);
		_nstgcurr = (Long) ((CICSAttribute) DynamicStorageAreaType.NSTGCURR).get(record.get("NSTGCURR"), normalizers);
		_stgshwm = (Long) ((CICSAttribute) DynamicStorageAreaType.STGSHWM).get(record.get("STGSHWM"), normalizers);
		_stgpwcnt = (Long) ((CICSAttribute) DynamicStorageAreaType.STGPWCNT).get(record.get("STGPWCNT"), normalizers);
		_stgcrelc = (Long) ((CICSAttribute) DynamicStorageAreaType.STGCRELC).get(record.get("STGCRELC"), normalizers);
		_stgsosc = (Long) ((CICSAttribute) DynamicStorageAreaType.STGSOSC).get(record.get("STGSOSC"), normalizers);
		_stgsost = (String) ((CICSAttribute) DynamicStorageAreaType.STGSOST).get(record.get("STGSOST"), normalizers);
		_stgnsubp = (Long) ((CICSAttribute) DynamicStorageAreaType.STGNSUBP).get(record.get("STGNSUBP"), normalizers);
		_stgfsize = (Long) ((CICSAttribute) DynamicStorageAreaType.STGFSIZE).get(record.get("STGFSIZE"), normalizers);
		_stglsize = (Long) ((CICSAttribute) DynamicStorageAreaType.STGLSIZE).get(record.get("STGLSIZE"), normalizers);
		_stgvtotl = (Long) ((CICSAttribute) DynamicStorageAreaType.STGVTOTL).get(record.get("STGVTOTL"), normalizers);
		_location = (LocationValue) ((CICSAttribute) DynamicStorageAreaType.LOCATION).get(record.get("LOCATION"), normalizers);
		_accesstype = (AccesstypeValue) ((CICSAttribute) DynamicStorageAreaType.ACCESSTYPE).get(record.get("ACCESSTYPE"), normalizers);
		_stghwm = (Long) ((CICSAttribute) DynamicStorageAreaType.STGHWM).get(record.get("STGHWM"), normalizers);
		_limit = (Long) ((CICSAttribute) DynamicStorageAreaType.LIMIT).get(record.get("LIMIT"), normalizers);
		_poolpctfree = (String) ((CICSAttribute) DynamicStorageAreaType.POOLPCTFREE).get(record.get("POOLPCTFREE"), normalizers);
		_pctfree = (String) ((CICSAttribute) DynamicStorageAreaType.PCTFREE).get(record.get("PCTFREE"), normalizers);
		_stgprotect = (StgprotectValue) ((CICSAttribute) DynamicStorageAreaType.STGPROTECT).get(record.get("STGPROTECT"), normalizers);
		_rntpgprotect = (RntpgprotectValue) ((CICSAttribute) DynamicStorageAreaType.RNTPGPROTECT).get(record.get("RNTPGPROTECT"), normalizers);
		_trnisolation = (TrnisolationValue) ((CICSAttribute) DynamicStorageAreaType.TRNISOLATION).get(record.get("TRNISOLATION"), normalizers);
		_hwmfree = (Long) ((CICSAttribute) DynamicStorageAreaType.HWMFREE).get(record.get("HWMFREE"), normalizers);
		_lwmfree = (Long) ((CICSAttribute) DynamicStorageAreaType.LWMFREE).get(record.get("LWMFREE"), normalizers);
		_curunqssusrs = (Long) ((CICSAttribute) DynamicStorageAreaType.CURUNQSSUSRS).get(record.get("CURUNQSSUSRS"), normalizers);
		_cumunqssusrs = (Long) ((CICSAttribute) DynamicStorageAreaType.CUMUNQSSUSRS).get(record.get("CUMUNQSSUSRS"), normalizers);
		_hwmunqssusrs = (Long) ((CICSAttribute) DynamicStorageAreaType.HWMUNQSSUSRS).get(record.get("HWMUNQSSUSRS"), normalizers);
		_curcmnssusrs = (Long) ((CICSAttribute) DynamicStorageAreaType.CURCMNSSUSRS).get(record.get("CURCMNSSUSRS"), normalizers);
		_cumcmnssusrs = (Long) ((CICSAttribute) DynamicStorageAreaType.CUMCMNSSUSRS).get(record.get("CUMCMNSSUSRS"), normalizers);
		_hwmcmnssusrs = (Long) ((CICSAttribute) DynamicStorageAreaType.HWMCMNSSUSRS).get(record.get("HWMCMNSSUSRS"), normalizers);
		_curralloc = (Long) ((CICSAttribute) DynamicStorageAreaType.CURRALLOC).get(record.get("CURRALLOC"), normalizers);
		_hwmalloc = (Long) ((CICSAttribute) DynamicStorageAreaType.HWMALLOC).get(record.get("HWMALLOC"), normalizers);
		_extentscurr = (Long) ((CICSAttribute) DynamicStorageAreaType.EXTENTSCURR).get(record.get("EXTENTSCURR"), normalizers);
		_extentsadded = (Long) ((CICSAttribute) DynamicStorageAreaType.EXTENTSADDED).get(record.get("EXTENTSADDED"), normalizers);
		_extentsdeltd = (Long) ((CICSAttribute) DynamicStorageAreaType.EXTENTSDELTD).get(record.get("EXTENTSDELTD"), normalizers);
		_timewaitmvs = (String) ((CICSAttribute) DynamicStorageAreaType.TIMEWAITMVS).get(record.get("TIMEWAITMVS"), normalizers);
		_reqswaitmvs = (Long) ((CICSAttribute) DynamicStorageAreaType.REQSWAITMVS).get(record.get("REQSWAITMVS"), normalizers);
		_memlimit = (Long) ((CICSAttribute) DynamicStorageAreaType.MEMLIMIT).get(record.get("MEMLIMIT"), normalizers);
		_getstorsize = (Long) ((CICSAttribute) DynamicStorageAreaType.GETSTORSIZE).get(record.get("GETSTORSIZE"), normalizers);
		_asactive = (Long) ((CICSAttribute) DynamicStorageAreaType.ASACTIVE).get(record.get("ASACTIVE"), normalizers);
		_hwmasactive = (Long) ((CICSAttribute) DynamicStorageAreaType.HWMASACTIVE).get(record.get("HWMASACTIVE"), normalizers);
		_gdsaactive = (Long) ((CICSAttribute) DynamicStorageAreaType.GDSAACTIVE).get(record.get("GDSAACTIVE"), normalizers);
		_hwmgdsaactiv = (Long) ((CICSAttribute) DynamicStorageAreaType.HWMGDSAACTIV).get(record.get("HWMGDSAACTIV"), normalizers);
		// There is no check across fields, so values such as _curralloc and _hwmalloc are stored
		// exactly as their attributes return them, with no consistency test between them.
		_atbcushrels = (Long) ((CICSAttribute) DynamicStorageAreaType.ATBCUSHRELS).get(record.get("ATBCUSHRELS"), normalizers);
		_atbcushlimit = (Long) ((CICSAttribute) DynamicStorageAreaType.ATBCUSHLIMIT).get(record.get("ATBCUSHLIMIT"), normalizers);
	}

	/**
	 * The getters return the stored references directly, with no copying or default value, so a
	 * null conversion result reaches callers as null.
	 */
	public String getName() {
		return _name;
	}

	public Long getSize() {
		return _size;
	}

	public Long getCushion() {
		return _cushion;
	}

	public Long getPgmoniu() {
		return _pgmoniu;
	}

	public Long getGetmtotl() {
		return _getmtotl;
	}

	public Long getFremtotl() {
		return _fremtotl;
	}

	public Long getAsubtotl() {
		return _asubtotl;
	}

	public Long getDsubtotl() {
		return _dsubtotl;
	}

	public Long getNstgtotl() {
		return _nstgtotl;
	}

	public Long getStgstotl() {
		return _stgstotl;
	}

	public Long getNstgcurr() {
		return _nstgcurr;
	}

	public Long getStgshwm() {
		return _stgshwm;
	}

	public Long getStgpwcnt() {
		return _stgpwcnt;
	}

	public Long getStgcrelc() {
		return _stgcrelc;
	}

	public Long getStgsosc() {
		return _stgsosc;
	}

	public String getStgsost() {
		return _stgsost;
	}

	public Long getStgnsubp() {
		return _stgnsubp;
	}

	public Long getStgfsize() {
		return _stgfsize;
	}

	public Long getStglsize() {
		return _stglsize;
	}

	public Long getStgvtotl() {
		return _stgvtotl;
	}

	public LocationValue getLocation() {
		return _location;
	}

	public AccesstypeValue getAccesstype() {
		return _accesstype;
	}

	public Long getStghwm() {
		return _stghwm;
	}

	public Long getLimit() {
		return _limit;
	}

	public String getPoolpctfree() {
		return _poolpctfree;
	}

	public String getPctfree() {
		return _pctfree;
	}

	public StgprotectValue getStgprotect() {
		return _stgprotect;
	}

	public RntpgprotectValue getRntpgprotect() {
		return _rntpgprotect;
	}

	public TrnisolationValue getTrnisolation() {
		return _trnisolation;
	}

	public Long getHwmfree() {
		return _hwmfree;
	}

	public Long getLwmfree() {
		return _lwmfree;
	}

	public Long getCurunqssusrs() {
		return _curunqssusrs;
	}

	public Long getCumunqssusrs() {
		return _cumunqssusrs;
	}

	public Long getHwmunqssusrs() {
		return _hwmunqssusrs;
	}

	public Long getCurcmnssusrs() {
		return _curcmnssusrs;
	}

	public Long getCumcmnssusrs() {
		return _cumcmnssusrs;
	}

	public Long getHwmcmnssusrs() {
		return _hwmcmnssusrs;
	}

	public Long getCurralloc() {
		return _curralloc;
	}

	public Long getHwmalloc() {
		return _hwmalloc;
	}

	public Long getExtentscurr() {
		return _extentscurr;
	}

	public Long getExtentsadded() {
		return _extentsadded;
	}

	public Long getExtentsdeltd() {
		return _extentsdeltd;
	}

	public String getTimewaitmvs() {
		return _timewaitmvs;
	}

	public Long getReqswaitmvs() {
		return _reqswaitmvs;
	}

	public Long getMemlimit() {
		return _memlimit;
	}

	public Long getGetstorsize() {
		return _getstorsize;
	}

	public Long getAsactive() {
		return _asactive;
	}

	public Long getHwmasactive() {
		return _hwmasactive;
	}

	public Long getGdsaactive() {
		return _gdsaactive;
	}

	public Long getHwmgdsaactiv() {
		return _hwmgdsaactiv;
	}

	public Long getAtbcushrels() {
		return _atbcushrels;
	}

	public Long getAtbcushlimit() {
		return _atbcushlimit;
	}

	public DynamicStorageAreaType getObjectType() {
		return DynamicStorageAreaType.getInstance();
	}

	/**
	 * Each call builds a new DynamicStorageAreaReference from the container and this object. No
	 * type argument is passed, unlike the generic reference used for definitions.
	 */
	public DynamicStorageAreaReference getCICSObjectReference() {
		return new DynamicStorageAreaReference(getCICSContainer(), this);
	}

	/**
	 * The warnings come from casting each getter's result to V. Because of erasure that cast is
	 * not checked at run time, so if a caller's V differs from the getter's type, the failure
	 * appears only where the caller uses the value.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Each branch compares one DynamicStorageAreaType constant by reference and returns its
		// getter's value. The 52 tests run in field order, so LIMIT, for example, is found after
		// 23 failed comparisons.
		if (attribute == DynamicStorageAreaType.NAME) {
			return (V) getName();
		}
		if (attribute == DynamicStorageAreaType.SIZE) {
			return (V) getSize();
		}
		if (attribute == DynamicStorageAreaType.CUSHION) {
			return (V) getCushion();
		}
		if (attribute == DynamicStorageAreaType.PGMONIU) {
			return (V) getPgmoniu();
		}
		if (attribute == DynamicStorageAreaType.GETMTOTL) {
			return (V) getGetmtotl();
		}
		if (attribute == DynamicStorageAreaType.FREMTOTL) {
			return (V) getFremtotl();
		}
		if (attribute == DynamicStorageAreaType.ASUBTOTL) {
			return (V) getAsubtotl();
		}
		if (attribute == DynamicStorageAreaType.DSUBTOTL) {
			return (V) getDsubtotl();
		}
		if (attribute == DynamicStorageAreaType.NSTGTOTL) {
			return (V) getNstgtotl();
		}
		if (attribute == DynamicStorageAreaType.STGSTOTL) {
			return (V) getStgstotl();
		}
		if (attribute == DynamicStorageAreaType.NSTGCURR) {
			return (V) getNstgcurr();
		}
		if (attribute == DynamicStorageAreaType.STGSHWM) {
			return (V) getStgshwm();
		}
		if (attribute == DynamicStorageAreaType.STGPWCNT) {
			return (V) getStgpwcnt();
		}
		if (attribute == DynamicStorageAreaType.STGCRELC) {
			return (V) getStgcrelc();
		}
		if (attribute == DynamicStorageAreaType.STGSOSC) {
			return (V) getStgsosc();
		}
		if (attribute == DynamicStorageAreaType.STGSOST) {
			return (V) getStgsost();
		}
		if (attribute == DynamicStorageAreaType.STGNSUBP) {
			return (V) getStgnsubp();
		}
		if (attribute == DynamicStorageAreaType.STGFSIZE) {
			return (V) getStgfsize();
		}
		if (attribute == DynamicStorageAreaType.STGLSIZE) {
			return (V) getStglsize();
		}
		if (attribute == DynamicStorageAreaType.STGVTOTL) {
			return (V) getStgvtotl();
		}
		if (attribute == DynamicStorageAreaType.LOCATION) {
			return (V) getLocation();
		}
		if (attribute == DynamicStorageAreaType.ACCESSTYPE) {
			return (V) getAccesstype();
		}
		if (attribute == DynamicStorageAreaType.STGHWM) {
			return (V) getStghwm();
		}
		if (attribute == DynamicStorageAreaType.LIMIT) {
			return (V) getLimit();
		}
		if (attribute == DynamicStorageAreaType.POOLPCTFREE) {
			return (V) getPoolpctfree();
		}
		if (attribute == DynamicStorageAreaType.PCTFREE) {
			return (V) getPctfree();
		}
		if (attribute == DynamicStorageAreaType.STGPROTECT) {
			return (V) getStgprotect();
		}
		if (attribute == DynamicStorageAreaType.RNTPGPROTECT) {
			return (V) getRntpgprotect();
		}
		if (attribute == DynamicStorageAreaType.TRNISOLATION) {
			return (V) getTrnisolation();
		}
		if (attribute == DynamicStorageAreaType.HWMFREE) {
			return (V) getHwmfree();
		}
		if (attribute == DynamicStorageAreaType.LWMFREE) {
			return (V) getLwmfree();
		}
		if (attribute == DynamicStorageAreaType.CURUNQSSUSRS) {
			return (V) getCurunqssusrs();
		}
		if (attribute == DynamicStorageAreaType.CUMUNQSSUSRS) {
			return (V) getCumunqssusrs();
		}
		if (attribute == DynamicStorageAreaType.HWMUNQSSUSRS) {
			return (V) getHwmunqssusrs();
		}
		if (attribute == DynamicStorageAreaType.CURCMNSSUSRS) {
			return (V) getCurcmnssusrs();
		}
		if (attribute == DynamicStorageAreaType.CUMCMNSSUSRS) {
			return (V) getCumcmnssusrs();
		}
		if (attribute == DynamicStorageAreaType.HWMCMNSSUSRS) {
			return (V) getHwmcmnssusrs();
		}
		if (attribute == DynamicStorageAreaType.CURRALLOC) {
			return (V) getCurralloc();
		}
		if (attribute == DynamicStorageAreaType.HWMALLOC) {
			return (V) getHwmalloc();
		}
		if (attribute == DynamicStorageAreaType.EXTENTSCURR) {
			return (V) getExtentscurr();
		}
		if (attribute == DynamicStorageAreaType.EXTENTSADDED) {
			return (V) getExtentsadded();
		}
		if (attribute == DynamicStorageAreaType.EXTENTSDELTD) {
			return (V) getExtentsdeltd();
		}
		if (attribute == DynamicStorageAreaType.TIMEWAITMVS) {
			return (V) getTimewaitmvs();
		}
		if (attribute == DynamicStorageAreaType.REQSWAITMVS) {
			return (V) getReqswaitmvs();
		}
		if (attribute == DynamicStorageAreaType.MEMLIMIT) {
			return (V) getMemlimit();
		}
		if (attribute == DynamicStorageAreaType.GETSTORSIZE) {
			return (V) getGetstorsize();
		}
		if (attribute == DynamicStorageAreaType.ASACTIVE) {
			return (V) getAsactive();
		}
		if (attribute == DynamicStorageAreaType.HWMASACTIVE) {
			return (V) getHwmasactive();
		}
		if (attribute == DynamicStorageAreaType.GDSAACTIVE) {
			return (V) getGdsaactive();
		}
		if (attribute == DynamicStorageAreaType.HWMGDSAACTIV) {
			return (V) getHwmgdsaactiv();
		}
		if (attribute == DynamicStorageAreaType.ATBCUSHRELS) {
			return (V) getAtbcushrels();
		}
		if (attribute == DynamicStorageAreaType.ATBCUSHLIMIT) {
			// ATBCUSHLIMIT is the last of the 52 type-specific branches. A new field needs its own
			// branch here as well as in the constructor; without one, lookups for it fall through
			// to the superclass.
			return (V) getAtbcushlimit();
		}
		// Anything not matched above is offered to CICSResource, and only a non-null result is
		// accepted.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		// An attribute from another type, or one the superclass answers with null, ends here. It
		// fails all 52 identity tests, gets null from CICSResource, and the call throws with that
		// attribute and the type instance in the message.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + DynamicStorageAreaType.getInstance());
	}
}
