/*
 * Turns one CICSPLEX record into a CICSplex snapshot: CPSMManager takes its part of the record,
 * then thirteen fields are converted through CICSplexType attributes. Beyond getters and attribute
 * lookup, the object acts as a parent and context provider, and its name becomes the Context in
 * which the ICPSM is asked for children. Managed regions and regions have dedicated ICPSM calls.
 * Every other child type goes through the generic definition or model query for that context.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSplexReference;
import com.ibm.cics.core.model.CICSplexType;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.IContextProvider;
import com.ibm.cics.core.model.IParent;
import com.ibm.cics.core.model.ManagedRegionType;
import com.ibm.cics.core.model.RegionType;
import com.ibm.cics.core.model.ResourcesModel;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * CICSplex read from one CICSPLEX record; each field is converted through its attribute in CICSplexType.
 */
public class CICSplex extends CPSMManager implements ICICSplex, IParent, IContextProvider {

	private String _name;
	private String _cmasname;
	private String _transitcmas;
	private CMASStatusValue _cmasstatus;
	private AccessTypeValue _accesstype;
	private ICICSEnums.YesNoValue _mpstatus;
	private Long _transitcmascount;
	private String _cmassystemid;
	private Long _readrs;
	private Long _updaters;
	private Long _toprsupd;
	private Long _botrsupd;
	private String _rspoolid;

	public CICSplex(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		// CPSMManager handles its part of the same record before the fields below are read.
		super(cpsm, context, record);
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// The name comes from raw key "PLEXNAME", not "NAME". getIContext and both child lookups
		// build their Context from this value.
		_name = (String) ((CICSAttribute) CICSplexType.NAME).get(record.get("PLEXNAME"), normalizers);
		_cmasname = (String) ((CICSAttribute) CICSplexType.CMAS_NAME).get(record.get("CMASNAME"), normalizers);
		_transitcmas = (String) ((CICSAttribute) CICSplexType.TRANSIT_CMAS).get(record.get("TRANSITCMAS"), normalizers);
		// Three keys here differ from their constants: CMAS_STATUS reads "STATUS",
		// TRANSIT_CMAS_COUNT reads "TRANSITCNT" and CMAS_SYSTEM_ID reads "SYSID".
		_cmasstatus = (CMASStatusValue) ((CICSAttribute) CICSplexType.CMAS_STATUS).get(record.get("STATUS"), normalizers);
		_accesstype = (AccessTypeValue) ((CICSAttribute) CICSplexType.ACCESS_TYPE).get(record.get("ACCESSTYPE"), normalizers);
		// MP_STATUS uses the shared ICICSEnums.YesNoValue type rather than a type of its own.
		_mpstatus = (ICICSEnums.YesNoValue) ((CICSAttribute) CICSplexType.MP_STATUS).get(record.get("MPSTATUS"), normalizers);
		_transitcmascount = (Long) ((CICSAttribute) CICSplexType.TRANSIT_CMAS_COUNT).get(record.get("TRANSITCNT"), normalizers);
		_cmassystemid = (String) ((CICSAttribute) CICSplexType.CMAS_SYSTEM_ID).get(record.get("SYSID"), normalizers);
		_readrs = (Long) ((CICSAttribute) CICSplexType.READRS).get(record.get("READRS"), normalizers);
		_updaters = (Long) ((CICSAttribute) CICSplexType.UPDATERS).get(record.get("UPDATERS"), normalizers);
		_toprsupd = (Long) ((CICSAttribute) CICSplexType.TOPRSUPD).get(record.get("TOPRSUPD"), normalizers);
		_botrsupd = (Long) ((CICSAttribute) CICSplexType.BOTRSUPD).get(record.get("BOTRSUPD"), normalizers);
		_rspoolid = (String) ((CICSAttribute) CICSplexType.RSPOOLID).get(record.get("RSPOOLID"), normalizers);
	}

	public String getName() {
		return _name;
	}

	public String getCMASName() {
		return _cmasname;
	}

	public String getTransitCMAS() {
		return _transitcmas;
	}

	public CMASStatusValue getCMASStatus() {
		return _cmasstatus;
	}

	public AccessTypeValue getAccessType() {
		return _accesstype;
	}

	public ICICSEnums.YesNoValue getMPStatus() {
		return _mpstatus;
	}

	public Long getTransitCMASCount() {
		return _transitcmascount;
	}

	public String getCMASSystemID() {
		return _cmassystemid;
	}

	public Long getReadrs() {
		return _readrs;
	}

	public Long getUpdaters() {
		return _updaters;
	}

	public Long getToprsupd() {
		return _toprsupd;
	}

	public Long getBotrsupd() {
		return _botrsupd;
	}

	public String getRspoolid() {
		return _rspoolid;
	}

	public CICSplexType getObjectType() {
		return CICSplexType.getInstance();
	}

	/**
	 * The CICSplex's own context, the one its regions and resources are read in.
	 */
	public IContext getIContext() {
		// A new Context is made from the name on each call, the same kind of context the child
		// lookups below pass to the ICPSM.
		return new Context(getName());
	}

	public CICSplexReference getCICSObjectReference() {
		// Built from a fresh container over this CICSplex's context together with this object.
		return new CICSplexReference(getCICSContainer(), this);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Identity comparison against CICSplexType constants; each match returns the stored field,
		// null included, through an unchecked cast.
		if (attribute == CICSplexType.NAME) {
			return (V) getName();
		}
		if (attribute == CICSplexType.CMAS_NAME) {
			return (V) getCMASName();
		}
		if (attribute == CICSplexType.TRANSIT_CMAS) {
			return (V) getTransitCMAS();
		}
		if (attribute == CICSplexType.CMAS_STATUS) {
			return (V) getCMASStatus();
		}
		if (attribute == CICSplexType.ACCESS_TYPE) {
			return (V) getAccessType();
		}
		if (attribute == CICSplexType.MP_STATUS) {
			return (V) getMPStatus();
		}
		if (attribute == CICSplexType.TRANSIT_CMAS_COUNT) {
			return (V) getTransitCMASCount();
		}
		if (attribute == CICSplexType.CMAS_SYSTEM_ID) {
			return (V) getCMASSystemID();
		}
		if (attribute == CICSplexType.READRS) {
			return (V) getReadrs();
		}
		if (attribute == CICSplexType.UPDATERS) {
			return (V) getUpdaters();
		}
		if (attribute == CICSplexType.TOPRSUPD) {
			return (V) getToprsupd();
		}
		if (attribute == CICSplexType.BOTRSUPD) {
			return (V) getBotrsupd();
		}
		if (attribute == CICSplexType.RSPOOLID) {
			return (V) getRspoolid();
		}
		// Attributes that CPSMManager declares are answered there, and only a non-null answer is
		// returned.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		// Reached for an unknown attribute, and also when CPSMManager returns null for an
		// attribute it knows.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + CICSplexType.getInstance());
	}

	/** Children are read as an array or a model, in the context of this CICSplex. */
	public IList getChildren(ICICSType childType) {
		return null;
	}

	public ICICSObject[] getChildrenAsArray(ICICSType childType) {
		// Managed regions are picked by identity with the type singleton and fetched for this
		// CICSplex object itself, not through a Context.
		if (childType == ManagedRegionType.getInstance()) {
			// the managed regions with this CICSplex as their parent
			return getCPSM().getManagedRegions(this);
		}
		// Any other type is read as definitions in this CICSplex's context. For example, with a
		// plex named "P", childType X becomes getDefinitions(X, new Context("P")).
		return getCPSM().getDefinitions(childType, new Context(getName()));
	}

	public ResourcesModel getChildrenAsModel(ICICSType childType) {
		// Regions come from a dedicated model keyed by the plain name rather than a Context.
		if (childType == RegionType.getInstance()) {
			// the regions model, which finds a region by name (ModelUtilities.findRegion)
			return getCPSM().getRegions(getName());
		}
		// Other types use the generic model lookup in this CICSplex's context. The result is cast
		// to ResourcesModel, so a model of any other kind fails here with ClassCastException.
		return (ResourcesModel) getCPSM().getModel(childType, new Context(getName()));
	}
}
