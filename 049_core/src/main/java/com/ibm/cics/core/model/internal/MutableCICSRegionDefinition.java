/*
 * Wraps an existing region definition and lets callers stage changes to it. Each setter compares
 * the new value with the wrapped object's current value. An equal value puts null under the field
 * key in the pending record. A different value is validated and stored there in the external
 * string form its attribute produces. Each getter reads the pending record first, decoding a
 * staged string through the same attribute and normalizers, and otherwise returns the wrapped
 * object's value. getRecord hands out a new record built from the pending one, and
 * getAttributeValue routes attribute constants through the getters so staged values win there too.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSRegionDefinitionType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICICSRegionDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableCICSRegionDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Objects;
import com.ibm.cics.model.*;

/**
 * Editable CICSRegionDefinition: changed values are kept, in their external form, in a pending CSYSDEF record until it
 * is sent; the others are read from the wrapped object.
 */
public class MutableCICSRegionDefinition extends MutableCPSMDefinition implements IMutableCICSRegionDefinition {

	/**
	 * The wrapped object is the source of every value that has no pending entry, and the baseline
	 * each setter compares against. This class only reads it and never writes to it.
	 */
	private final ICICSRegionDefinition delegate;

	/**
	 * Holds pending changes keyed by field name as external strings. It is created for CSYSDEF in
	 * the constructor and afterwards written only by the setters.
	 */
	private final MutableSMRecord record;

	public MutableCICSRegionDefinition(ICPSM cpsm, IContext context, ICICSRegionDefinition delegate) {
		// The superclass also receives the wrapped object, and this class keeps its own reference
		// for the getters and setters.
		super(cpsm, context, delegate);
		this.delegate = delegate;
		this.record = new MutableSMRecord("CSYSDEF");
	}

	public SMConnectionRecord getRecord() {
		// A new record is built from the pending one, and setKeyValueFrom fills in identifying
		// values from this object on that new record rather than on the field.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	public boolean isDirty() {
		// True as soon as the pending record reports a non-zero size.
		return record.size() != 0;
	}

	public String getName() {
		// There is no pending lookup and no setter for the name, so it always comes from the
		// wrapped object.
		return delegate.getName();
	}

	/**
	 * This is the getter pattern used throughout. A non-null pending string wins and is decoded by
	 * the attribute with the pending record's normalizers. A null sends the read to the wrapped
	 * object, so nothing staged means the original value is returned.
	 */
	public ICICSRegionDefinition.DynrouteValue getDynroute() {
		String result = record.get("DYNROUTE");
		if (result == null) {
			return delegate.getDynroute();
		}
		return ((CICSAttribute<ICICSRegionDefinition.DynrouteValue>) CICSRegionDefinitionType.DYNROUTE).get(result, record.getNormalizers());
	}

	/**
	 * Worked example: the wrapped retention is 5 and setRetention(7) has run, so the pending entry
	 * is the attribute's string for 7 and this returns the decoded 7. After setRetention(5), the
	 * entry is null and 5 comes from the wrapped object.
	 */
	public Long getRetention() {
		String result = record.get("RETENTION");
		if (result == null) {
			return delegate.getRetention();
		}
		// The cast to CICSAttribute<Long> is unchecked. If the attribute decoded to another class,
		// the failure would surface where the Long is used.
		return ((CICSAttribute<Long>) CICSRegionDefinitionType.RETENTION).get(result, record.getNormalizers());
	}

	public Long getCicssamp() {
		String result = record.get("CICSSAMP");
		if (result == null) {
			return delegate.getCicssamp();
		}
		return ((CICSAttribute<Long>) CICSRegionDefinitionType.CICSSAMP).get(result, record.getNormalizers());
	}

	public Long getGlblsamp() {
		String result = record.get("GLBLSAMP");
		if (result == null) {
			return delegate.getGlblsamp();
		}
		return ((CICSAttribute<Long>) CICSRegionDefinitionType.GLBLSAMP).get(result, record.getNormalizers());
	}

	public Long getDbxsamp() {
		String result = record.get("DBXSAMP");
		if (result == null) {
			return delegate.getDbxsamp();
		}
		return ((CICSAttribute<Long>) CICSRegionDefinitionType.DBXSAMP).get(result, record.getNormalizers());
	}

	public Long getConnsamp() {
		String result = record.get("CONNSAMP");
		if (result == null) {
			return delegate.getConnsamp();
		}
		return ((CICSAttribute<Long>) CICSRegionDefinitionType.CONNSAMP).get(result, record.getNormalizers());
	}

	public Long getFilesamp() {
		String result = record.get("FILESAMP");
		if (result == null) {
			return delegate.getFilesamp();
		}
		return ((CICSAttribute<Long>) CICSRegionDefinitionType.FILESAMP).get(result, record.getNormalizers());
	}

	public Long getJrnlsamp() {
		String result = record.get("JRNLSAMP");
		if (result == null) {
			return delegate.getJrnlsamp();
		}
		return ((CICSAttribute<Long>) CICSRegionDefinitionType.JRNLSAMP).get(result, record.getNormalizers());
	}

	public Long getProgsamp() {
		String result = record.get("PROGSAMP");
		if (result == null) {
			return delegate.getProgsamp();
		}
		return ((CICSAttribute<Long>) CICSRegionDefinitionType.PROGSAMP).get(result, record.getNormalizers());
	}

	public Long getTermsamp() {
		String result = record.get("TERMSAMP");
		if (result == null) {
			return delegate.getTermsamp();
		}
		return ((CICSAttribute<Long>) CICSRegionDefinitionType.TERMSAMP).get(result, record.getNormalizers());
	}

	public Long getTdqsamp() {
		String result = record.get("TDQSAMP");
		if (result == null) {
			return delegate.getTdqsamp();
		}
		return ((CICSAttribute<Long>) CICSRegionDefinitionType.TDQSAMP).get(result, record.getNormalizers());
	}

	public Long getTransamp() {
		String result = record.get("TRANSAMP");
		if (result == null) {
			return delegate.getTransamp();
		}
		return ((CICSAttribute<Long>) CICSRegionDefinitionType.TRANSAMP).get(result, record.getNormalizers());
	}

	/**
	 * Enum-like getters decode to the nested Value class of the interface. The string stored by
	 * the matching setter must be one the attribute can read back.
	 */
	public ICICSRegionDefinition.MonstatusValue getMonstatus() {
		String result = record.get("MONSTATUS");
		if (result == null) {
			return delegate.getMonstatus();
		}
		return ((CICSAttribute<ICICSRegionDefinition.MonstatusValue>) CICSRegionDefinitionType.MONSTATUS).get(result, record.getNormalizers());
	}

	public ICICSRegionDefinition.RtastatusValue getRtastatus() {
		String result = record.get("RTASTATUS");
		if (result == null) {
			return delegate.getRtastatus();
		}
		return ((CICSAttribute<ICICSRegionDefinition.RtastatusValue>) CICSRegionDefinitionType.RTASTATUS).get(result, record.getNormalizers());
	}

	public ICICSRegionDefinition.WlmstatusValue getWlmstatus() {
		String result = record.get("WLMSTATUS");
		if (result == null) {
			return delegate.getWlmstatus();
		}
		return ((CICSAttribute<ICICSRegionDefinition.WlmstatusValue>) CICSRegionDefinitionType.WLMSTATUS).get(result, record.getNormalizers());
	}

	public ICICSRegionDefinition.SeccmdchkValue getSeccmdchk() {
		String result = record.get("SECCMDCHK");
		if (result == null) {
			return delegate.getSeccmdchk();
		}
		return ((CICSAttribute<ICICSRegionDefinition.SeccmdchkValue>) CICSRegionDefinitionType.SECCMDCHK).get(result, record.getNormalizers());
	}

	public ICICSRegionDefinition.SamsevValue getSamsev() {
		String result = record.get("SAMSEV");
		if (result == null) {
			return delegate.getSamsev();
		}
		return ((CICSAttribute<ICICSRegionDefinition.SamsevValue>) CICSRegionDefinitionType.SAMSEV).get(result, record.getNormalizers());
	}

	public ICICSRegionDefinition.SossevValue getSossev() {
		String result = record.get("SOSSEV");
		if (result == null) {
			return delegate.getSossev();
		}
		return ((CICSAttribute<ICICSRegionDefinition.SossevValue>) CICSRegionDefinitionType.SOSSEV).get(result, record.getNormalizers());
	}

	public ICICSRegionDefinition.SecbypassValue getSecbypass() {
		String result = record.get("SECBYPASS");
		if (result == null) {
			return delegate.getSecbypass();
		}
		return ((CICSAttribute<ICICSRegionDefinition.SecbypassValue>) CICSRegionDefinitionType.SECBYPASS).get(result, record.getNormalizers());
	}

	public ICICSRegionDefinition.SecreschkValue getSecreschk() {
		String result = record.get("SECRESCHK");
		if (result == null) {
			return delegate.getSecreschk();
		}
		return ((CICSAttribute<ICICSRegionDefinition.SecreschkValue>) CICSRegionDefinitionType.SECRESCHK).get(result, record.getNormalizers());
	}

	public ICICSRegionDefinition.SdmsevValue getSdmsev() {
		String result = record.get("SDMSEV");
		if (result == null) {
			return delegate.getSdmsev();
		}
		return ((CICSAttribute<ICICSRegionDefinition.SdmsevValue>) CICSRegionDefinitionType.SDMSEV).get(result, record.getNormalizers());
	}

	public ICICSRegionDefinition.TdmsevValue getTdmsev() {
		String result = record.get("TDMSEV");
		if (result == null) {
			return delegate.getTdmsev();
		}
		return ((CICSAttribute<ICICSRegionDefinition.TdmsevValue>) CICSRegionDefinitionType.TDMSEV).get(result, record.getNormalizers());
	}

	public ICICSRegionDefinition.MxtsevValue getMxtsev() {
		String result = record.get("MXTSEV");
		if (result == null) {
			return delegate.getMxtsev();
		}
		return ((CICSAttribute<ICICSRegionDefinition.MxtsevValue>) CICSRegionDefinitionType.MXTSEV).get(result, record.getNormalizers());
	}

	public ICICSRegionDefinition.StlsevValue getStlsev() {
		String result = record.get("STLSEV");
		if (result == null) {
			return delegate.getStlsev();
		}
		return ((CICSAttribute<ICICSRegionDefinition.StlsevValue>) CICSRegionDefinitionType.STLSEV).get(result, record.getNormalizers());
	}

	/**
	 * The action getters stage and return plain strings. Any check on their content is done by
	 * validate in the setters, not here.
	 */
	public String getSamaction() {
		String result = record.get("SAMACTION");
		if (result == null) {
			return delegate.getSamaction();
		}
		return ((CICSAttribute<String>) CICSRegionDefinitionType.SAMACTION).get(result, record.getNormalizers());
	}

	public String getSosaction() {
		String result = record.get("SOSACTION");
		if (result == null) {
			return delegate.getSosaction();
		}
		return ((CICSAttribute<String>) CICSRegionDefinitionType.SOSACTION).get(result, record.getNormalizers());
	}

	public String getSdmaction() {
		String result = record.get("SDMACTION");
		if (result == null) {
			return delegate.getSdmaction();
		}
		return ((CICSAttribute<String>) CICSRegionDefinitionType.SDMACTION).get(result, record.getNormalizers());
	}

	public String getTdmaction() {
		String result = record.get("TDMACTION");
		if (result == null) {
			return delegate.getTdmaction();
		}
		return ((CICSAttribute<String>) CICSRegionDefinitionType.TDMACTION).get(result, record.getNormalizers());
	}

	public String getMxtaction() {
		String result = record.get("MXTACTION");
		if (result == null) {
			return delegate.getMxtaction();
		}
		return ((CICSAttribute<String>) CICSRegionDefinitionType.MXTACTION).get(result, record.getNormalizers());
	}

	public String getStlaction() {
		String result = record.get("STLACTION");
		if (result == null) {
			return delegate.getStlaction();
		}
		return ((CICSAttribute<String>) CICSRegionDefinitionType.STLACTION).get(result, record.getNormalizers());
	}

	public String getPricmas() {
		String result = record.get("PRICMAS");
		if (result == null) {
			return delegate.getPricmas();
		}
		return ((CICSAttribute<String>) CICSRegionDefinitionType.PRICMAS).get(result, record.getNormalizers());
	}

	public String getActvtime() {
		String result = record.get("ACTVTIME");
		if (result == null) {
			return delegate.getActvtime();
		}
		return ((CICSAttribute<String>) CICSRegionDefinitionType.ACTVTIME).get(result, record.getNormalizers());
	}

	public String getDescription() {
		// The record key is DESC, not DESCRIPTION. It must match the key used in setDescription,
		// or staged text would never be read back.
		String result = record.get("DESC");
		if (result == null) {
			return delegate.getDescription();
		}
		return ((CICSAttribute<String>) CICSRegionDefinitionType.DESCRIPTION).get(result, record.getNormalizers());
	}

	public Long getTmezoneo() {
		// TMEZONEO is decoded as Long and TMEZONE as String. Each has its own key, so staging one
		// leaves the other on the wrapped value.
		String result = record.get("TMEZONEO");
		if (result == null) {
			return delegate.getTmezoneo();
		}
		return ((CICSAttribute<Long>) CICSRegionDefinitionType.TMEZONEO).get(result, record.getNormalizers());
	}

	public String getTmezone() {
		String result = record.get("TMEZONE");
		if (result == null) {
			return delegate.getTmezone();
		}
		return ((CICSAttribute<String>) CICSRegionDefinitionType.TMEZONE).get(result, record.getNormalizers());
	}

	public ICICSRegionDefinition.DaylghtsvValue getDaylghtsv() {
		String result = record.get("DAYLGHTSV");
		if (result == null) {
			return delegate.getDaylghtsv();
		}
		return ((CICSAttribute<ICICSRegionDefinition.DaylghtsvValue>) CICSRegionDefinitionType.DAYLGHTSV).get(result, record.getNormalizers());
	}

	public String getApplID() {
		// The key APPLID pairs with the constant APPL_ID, and the same key appears in setApplID.
		String result = record.get("APPLID");
		if (result == null) {
			return delegate.getApplID();
		}
		return ((CICSAttribute<String>) CICSRegionDefinitionType.APPL_ID).get(result, record.getNormalizers());
	}

	public ICICSRegionDefinition.AutoinstValue getAutoinst() {
		String result = record.get("AUTOINST");
		if (result == null) {
			return delegate.getAutoinst();
		}
		return ((CICSAttribute<ICICSRegionDefinition.AutoinstValue>) CICSRegionDefinitionType.AUTOINST).get(result, record.getNormalizers());
	}

	public ICICSRegionDefinition.AinsfailValue getAinsfail() {
		String result = record.get("AINSFAIL");
		if (result == null) {
			return delegate.getAinsfail();
		}
		return ((CICSAttribute<ICICSRegionDefinition.AinsfailValue>) CICSRegionDefinitionType.AINSFAIL).get(result, record.getNormalizers());
	}

	public String getSysID() {
		String result = record.get("SYSID");
		if (result == null) {
			return delegate.getSysID();
		}
		return ((CICSAttribute<String>) CICSRegionDefinitionType.SYS_ID).get(result, record.getNormalizers());
	}

	public String getNetworkID() {
		String result = record.get("NETWORKID");
		if (result == null) {
			return delegate.getNetworkID();
		}
		return ((CICSAttribute<String>) CICSRegionDefinitionType.NETWORK_ID).get(result, record.getNormalizers());
	}

	public String getHost() {
		// Host has no pending lookup and no setter, so it is read from the wrapped object every
		// time even if the port is staged.
		return delegate.getHost();
	}

	public Long getPort() {
		String result = record.get("PORT");
		if (result == null) {
			return delegate.getPort();
		}
		return ((CICSAttribute<Long>) CICSRegionDefinitionType.PORT).get(result, record.getNormalizers());
	}

	public Long getReadrs() {
		String result = record.get("READRS");
		if (result == null) {
			return delegate.getReadrs();
		}
		return ((CICSAttribute<Long>) CICSRegionDefinitionType.READRS).get(result, record.getNormalizers());
	}

	public Long getUpdaters() {
		String result = record.get("UPDATERS");
		if (result == null) {
			return delegate.getUpdaters();
		}
		return ((CICSAttribute<Long>) CICSRegionDefinitionType.UPDATERS).get(result, record.getNormalizers());
	}

	public String getMpcmasid() {
		String result = record.get("MPCMASID");
		if (result == null) {
			return delegate.getMpcmasid();
		}
		return ((CICSAttribute<String>) CICSRegionDefinitionType.MPCMASID).get(result, record.getNormalizers());
	}

	public String getContext() {
		String result = record.get("CONTEXT");
		if (result == null) {
			return delegate.getContext();
		}
		return ((CICSAttribute<String>) CICSRegionDefinitionType.CONTEXT).get(result, record.getNormalizers());
	}

	/**
	 * TOPRSUPD and BOTRSUPD are staged independently. No check here relates one to the other.
	 */
	public Long getToprsupd() {
		String result = record.get("TOPRSUPD");
		if (result == null) {
			return delegate.getToprsupd();
		}
		return ((CICSAttribute<Long>) CICSRegionDefinitionType.TOPRSUPD).get(result, record.getNormalizers());
	}

	public Long getBotrsupd() {
		String result = record.get("BOTRSUPD");
		if (result == null) {
			return delegate.getBotrsupd();
		}
		return ((CICSAttribute<Long>) CICSRegionDefinitionType.BOTRSUPD).get(result, record.getNormalizers());
	}

	public Long getWlmthrsh() {
		String result = record.get("WLMTHRSH");
		if (result == null) {
			return delegate.getWlmthrsh();
		}
		return ((CICSAttribute<Long>) CICSRegionDefinitionType.WLMTHRSH).get(result, record.getNormalizers());
	}

	public ICICSRegionDefinition.WlmqmodeValue getWlmqmode() {
		String result = record.get("WLMQMODE");
		if (result == null) {
			return delegate.getWlmqmode();
		}
		return ((CICSAttribute<ICICSRegionDefinition.WlmqmodeValue>) CICSRegionDefinitionType.WLMQMODE).get(result, record.getNormalizers());
	}

	public ICICSRegionDefinition.WlmoptenValue getWlmopten() {
		String result = record.get("WLMOPTEN");
		if (result == null) {
			return delegate.getWlmopten();
		}
		return ((CICSAttribute<ICICSRegionDefinition.WlmoptenValue>) CICSRegionDefinitionType.WLMOPTEN).get(result, record.getNormalizers());
	}

	public ICICSRegionDefinition.NrmsevValue getNrmsev() {
		String result = record.get("NRMSEV");
		if (result == null) {
			return delegate.getNrmsev();
		}
		return ((CICSAttribute<ICICSRegionDefinition.NrmsevValue>) CICSRegionDefinitionType.NRMSEV).get(result, record.getNormalizers());
	}

	public String getNrmaction() {
		String result = record.get("NRMACTION");
		if (result == null) {
			return delegate.getNrmaction();
		}
		return ((CICSAttribute<String>) CICSRegionDefinitionType.NRMACTION).get(result, record.getNormalizers());
	}

	public ICICSRegionDefinition.CreateOriginValue getCreateOrigin() {
		// Create origin has no setter and is always taken from the wrapped object.
		return delegate.getCreateOrigin();
	}

	public ICICSObjectSet<ISystemSystemGroupEntry> getGroupMemberships() {
		// The membership set comes straight from the wrapped object, and staged changes do not
		// touch it.
		return delegate.getGroupMemberships();
	}

	/**
	 * This is the setter pattern used throughout. The comparison is against the wrapped object's
	 * value, not against any staged value, so setting back the original stores null under the key.
	 * Other values are validated first. If validate throws, nothing is written and any earlier
	 * staged value stays.
	 */
	public void setDynroute(DynrouteValue value) {
		// Objects.equals treats two nulls as equal. A null argument for a field the wrapped object
		// also reports as null stores null and never reaches validate.
		if (Objects.equals(value, delegate.getDynroute())) {
			record.set("DYNROUTE", null);
		} else {
			CICSRegionDefinitionType.DYNROUTE.validate(value);
			// The attribute's set turns the typed value into the external string kept in the
			// pending record. The getter reverses this with get and the same normalizers.
			record.set("DYNROUTE", ((CICSAttribute<DynrouteValue>) CICSRegionDefinitionType.DYNROUTE).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Example: the wrapped retention is 5. setRetention(5) stores null, and setRetention(9)
	 * validates 9 and then stores its encoded form. A later setRetention(5) replaces that form
	 * with null, so getRetention returns 5 again.
	 */
	public void setRetention(Long value) {
		if (Objects.equals(value, delegate.getRetention())) {
			record.set("RETENTION", null);
		} else {
			CICSRegionDefinitionType.RETENTION.validate(value);
			record.set("RETENTION", ((CICSAttribute<Long>) CICSRegionDefinitionType.RETENTION).set(value, record.getNormalizers()));
		}
	}

	public void setCicssamp(Long value) {
		if (Objects.equals(value, delegate.getCicssamp())) {
			record.set("CICSSAMP", null);
		} else {
			CICSRegionDefinitionType.CICSSAMP.validate(value);
			record.set("CICSSAMP", ((CICSAttribute<Long>) CICSRegionDefinitionType.CICSSAMP).set(value, record.getNormalizers()));
		}
	}

	public void setGlblsamp(Long value) {
		if (Objects.equals(value, delegate.getGlblsamp())) {
			record.set("GLBLSAMP", null);
		} else {
			CICSRegionDefinitionType.GLBLSAMP.validate(value);
			record.set("GLBLSAMP", ((CICSAttribute<Long>) CICSRegionDefinitionType.GLBLSAMP).set(value, record.getNormalizers()));
		}
	}

	public void setDbxsamp(Long value) {
		if (Objects.equals(value, delegate.getDbxsamp())) {
			record.set("DBXSAMP", null);
		} else {
			CICSRegionDefinitionType.DBXSAMP.validate(value);
			record.set("DBXSAMP", ((CICSAttribute<Long>) CICSRegionDefinitionType.DBXSAMP).set(value, record.getNormalizers()));
		}
	}

	public void setConnsamp(Long value) {
		if (Objects.equals(value, delegate.getConnsamp())) {
			record.set("CONNSAMP", null);
		} else {
			CICSRegionDefinitionType.CONNSAMP.validate(value);
			record.set("CONNSAMP", ((CICSAttribute<Long>) CICSRegionDefinitionType.CONNSAMP).set(value, record.getNormalizers()));
		}
	}

	public void setFilesamp(Long value) {
		if (Objects.equals(value, delegate.getFilesamp())) {
			record.set("FILESAMP", null);
		} else {
			CICSRegionDefinitionType.FILESAMP.validate(value);
			record.set("FILESAMP", ((CICSAttribute<Long>) CICSRegionDefinitionType.FILESAMP).set(value, record.getNormalizers()));
		}
	}

	public void setJrnlsamp(Long value) {
		if (Objects.equals(value, delegate.getJrnlsamp())) {
			record.set("JRNLSAMP", null);
		} else {
			CICSRegionDefinitionType.JRNLSAMP.validate(value);
			record.set("JRNLSAMP", ((CICSAttribute<Long>) CICSRegionDefinitionType.JRNLSAMP).set(value, record.getNormalizers()));
		}
	}

	public void setProgsamp(Long value) {
		if (Objects.equals(value, delegate.getProgsamp())) {
			record.set("PROGSAMP", null);
		} else {
			CICSRegionDefinitionType.PROGSAMP.validate(value);
			record.set("PROGSAMP", ((CICSAttribute<Long>) CICSRegionDefinitionType.PROGSAMP).set(value, record.getNormalizers()));
		}
	}

	public void setTermsamp(Long value) {
		if (Objects.equals(value, delegate.getTermsamp())) {
			record.set("TERMSAMP", null);
		} else {
			CICSRegionDefinitionType.TERMSAMP.validate(value);
			record.set("TERMSAMP", ((CICSAttribute<Long>) CICSRegionDefinitionType.TERMSAMP).set(value, record.getNormalizers()));
		}
	}

	public void setTdqsamp(Long value) {
		if (Objects.equals(value, delegate.getTdqsamp())) {
			record.set("TDQSAMP", null);
		} else {
			CICSRegionDefinitionType.TDQSAMP.validate(value);
			record.set("TDQSAMP", ((CICSAttribute<Long>) CICSRegionDefinitionType.TDQSAMP).set(value, record.getNormalizers()));
		}
	}

	public void setTransamp(Long value) {
		if (Objects.equals(value, delegate.getTransamp())) {
			record.set("TRANSAMP", null);
		} else {
			CICSRegionDefinitionType.TRANSAMP.validate(value);
			record.set("TRANSAMP", ((CICSAttribute<Long>) CICSRegionDefinitionType.TRANSAMP).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Enum-like setters validate and encode the Value object the same way the numeric ones do.
	 * Only the generic type of the cast changes.
	 */
	public void setMonstatus(MonstatusValue value) {
		if (Objects.equals(value, delegate.getMonstatus())) {
			record.set("MONSTATUS", null);
		} else {
			CICSRegionDefinitionType.MONSTATUS.validate(value);
			record.set("MONSTATUS", ((CICSAttribute<MonstatusValue>) CICSRegionDefinitionType.MONSTATUS).set(value, record.getNormalizers()));
		}
	}

	public void setRtastatus(RtastatusValue value) {
		if (Objects.equals(value, delegate.getRtastatus())) {
			record.set("RTASTATUS", null);
		} else {
			CICSRegionDefinitionType.RTASTATUS.validate(value);
			record.set("RTASTATUS", ((CICSAttribute<RtastatusValue>) CICSRegionDefinitionType.RTASTATUS).set(value, record.getNormalizers()));
		}
	}

	public void setWlmstatus(WlmstatusValue value) {
		if (Objects.equals(value, delegate.getWlmstatus())) {
			record.set("WLMSTATUS", null);
		} else {
			CICSRegionDefinitionType.WLMSTATUS.validate(value);
			record.set("WLMSTATUS", ((CICSAttribute<WlmstatusValue>) CICSRegionDefinitionType.WLMSTATUS).set(value, record.getNormalizers()));
		}
	}

	public void setSeccmdchk(SeccmdchkValue value) {
		if (Objects.equals(value, delegate.getSeccmdchk())) {
			record.set("SECCMDCHK", null);
		} else {
			CICSRegionDefinitionType.SECCMDCHK.validate(value);
			record.set("SECCMDCHK", ((CICSAttribute<SeccmdchkValue>) CICSRegionDefinitionType.SECCMDCHK).set(value, record.getNormalizers()));
		}
	}

	public void setSamsev(SamsevValue value) {
		if (Objects.equals(value, delegate.getSamsev())) {
			record.set("SAMSEV", null);
		} else {
			CICSRegionDefinitionType.SAMSEV.validate(value);
			record.set("SAMSEV", ((CICSAttribute<SamsevValue>) CICSRegionDefinitionType.SAMSEV).set(value, record.getNormalizers()));
		}
	}

	public void setSossev(SossevValue value) {
		if (Objects.equals(value, delegate.getSossev())) {
			record.set("SOSSEV", null);
		} else {
			CICSRegionDefinitionType.SOSSEV.validate(value);
			record.set("SOSSEV", ((CICSAttribute<SossevValue>) CICSRegionDefinitionType.SOSSEV).set(value, record.getNormalizers()));
		}
	}

	public void setSecbypass(SecbypassValue value) {
		if (Objects.equals(value, delegate.getSecbypass())) {
			record.set("SECBYPASS", null);
		} else {
			CICSRegionDefinitionType.SECBYPASS.validate(value);
			record.set("SECBYPASS", ((CICSAttribute<SecbypassValue>) CICSRegionDefinitionType.SECBYPASS).set(value, record.getNormalizers()));
		}
	}

	public void setSecreschk(SecreschkValue value) {
		if (Objects.equals(value, delegate.getSecreschk())) {
			record.set("SECRESCHK", null);
		} else {
			CICSRegionDefinitionType.SECRESCHK.validate(value);
			record.set("SECRESCHK", ((CICSAttribute<SecreschkValue>) CICSRegionDefinitionType.SECRESCHK).set(value, record.getNormalizers()));
		}
	}

	public void setSdmsev(SdmsevValue value) {
		if (Objects.equals(value, delegate.getSdmsev())) {
			record.set("SDMSEV", null);
		} else {
			CICSRegionDefinitionType.SDMSEV.validate(value);
			record.set("SDMSEV", ((CICSAttribute<SdmsevValue>) CICSRegionDefinitionType.SDMSEV).set(value, record.getNormalizers()));
		}
	}

	public void setTdmsev(TdmsevValue value) {
		if (Objects.equals(value, delegate.getTdmsev())) {
			record.set("TDMSEV", null);
		} else {
			CICSRegionDefinitionType.TDMSEV.validate(value);
			record.set("TDMSEV", ((CICSAttribute<TdmsevValue>) CICSRegionDefinitionType.TDMSEV).set(value, record.getNormalizers()));
		}
	}

	public void setMxtsev(MxtsevValue value) {
		if (Objects.equals(value, delegate.getMxtsev())) {
			record.set("MXTSEV", null);
		} else {
			CICSRegionDefinitionType.MXTSEV.validate(value);
			record.set("MXTSEV", ((CICSAttribute<MxtsevValue>) CICSRegionDefinitionType.MXTSEV).set(value, record.getNormalizers()));
		}
	}

	public void setStlsev(StlsevValue value) {
		if (Objects.equals(value, delegate.getStlsev())) {
			record.set("STLSEV", null);
		} else {
			CICSRegionDefinitionType.STLSEV.validate(value);
			record.set("STLSEV", ((CICSAttribute<StlsevValue>) CICSRegionDefinitionType.STLSEV).set(value, record.getNormalizers()));
		}
	}

	/**
	 * The action strings go through validate like every other value before they are encoded.
	 */
	public void setSamaction(String value) {
		if (Objects.equals(value, delegate.getSamaction())) {
			record.set("SAMACTION", null);
		} else {
			CICSRegionDefinitionType.SAMACTION.validate(value);
			record.set("SAMACTION", ((CICSAttribute<String>) CICSRegionDefinitionType.SAMACTION).set(value, record.getNormalizers()));
		}
	}

	public void setSosaction(String value) {
		if (Objects.equals(value, delegate.getSosaction())) {
			record.set("SOSACTION", null);
		} else {
			CICSRegionDefinitionType.SOSACTION.validate(value);
			record.set("SOSACTION", ((CICSAttribute<String>) CICSRegionDefinitionType.SOSACTION).set(value, record.getNormalizers()));
		}
	}

	public void setSdmaction(String value) {
		if (Objects.equals(value, delegate.getSdmaction())) {
			record.set("SDMACTION", null);
		} else {
			CICSRegionDefinitionType.SDMACTION.validate(value);
			record.set("SDMACTION", ((CICSAttribute<String>) CICSRegionDefinitionType.SDMACTION).set(value, record.getNormalizers()));
		}
	}

	public void setTdmaction(String value) {
		if (Objects.equals(value, delegate.getTdmaction())) {
			record.set("TDMACTION", null);
		} else {
			CICSRegionDefinitionType.TDMACTION.validate(value);
			record.set("TDMACTION", ((CICSAttribute<String>) CICSRegionDefinitionType.TDMACTION).set(value, record.getNormalizers()));
		}
	}

	public void setMxtaction(String value) {
		if (Objects.equals(value, delegate.getMxtaction())) {
			record.set("MXTACTION", null);
		} else {
			CICSRegionDefinitionType.MXTACTION.validate(value);
			record.set("MXTACTION", ((CICSAttribute<String>) CICSRegionDefinitionType.MXTACTION).set(value, record.getNormalizers()));
		}
	}

	public void setStlaction(String value) {
		if (Objects.equals(value, delegate.getStlaction())) {
			record.set("STLACTION", null);
		} else {
			CICSRegionDefinitionType.STLACTION.validate(value);
			record.set("STLACTION", ((CICSAttribute<String>) CICSRegionDefinitionType.STLACTION).set(value, record.getNormalizers()));
		}
	}

	public void setPricmas(String value) {
		if (Objects.equals(value, delegate.getPricmas())) {
			record.set("PRICMAS", null);
		} else {
			CICSRegionDefinitionType.PRICMAS.validate(value);
			record.set("PRICMAS", ((CICSAttribute<String>) CICSRegionDefinitionType.PRICMAS).set(value, record.getNormalizers()));
		}
	}

	public void setActvtime(String value) {
		if (Objects.equals(value, delegate.getActvtime())) {
			record.set("ACTVTIME", null);
		} else {
			CICSRegionDefinitionType.ACTVTIME.validate(value);
			record.set("ACTVTIME", ((CICSAttribute<String>) CICSRegionDefinitionType.ACTVTIME).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Staged under DESC, the key getDescription reads, even though the attribute constant is
	 * DESCRIPTION.
	 */
	public void setDescription(String value) {
		if (Objects.equals(value, delegate.getDescription())) {
			record.set("DESC", null);
		} else {
			CICSRegionDefinitionType.DESCRIPTION.validate(value);
			record.set("DESC", ((CICSAttribute<String>) CICSRegionDefinitionType.DESCRIPTION).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Staging TMEZONEO does not touch TMEZONE. The two keys are independent.
	 */
	public void setTmezoneo(Long value) {
		if (Objects.equals(value, delegate.getTmezoneo())) {
			record.set("TMEZONEO", null);
		} else {
			CICSRegionDefinitionType.TMEZONEO.validate(value);
			record.set("TMEZONEO", ((CICSAttribute<Long>) CICSRegionDefinitionType.TMEZONEO).set(value, record.getNormalizers()));
		}
	}

	public void setTmezone(String value) {
		if (Objects.equals(value, delegate.getTmezone())) {
			record.set("TMEZONE", null);
		} else {
			CICSRegionDefinitionType.TMEZONE.validate(value);
			record.set("TMEZONE", ((CICSAttribute<String>) CICSRegionDefinitionType.TMEZONE).set(value, record.getNormalizers()));
		}
	}

	public void setDaylghtsv(DaylghtsvValue value) {
		if (Objects.equals(value, delegate.getDaylghtsv())) {
			record.set("DAYLGHTSV", null);
		} else {
			CICSRegionDefinitionType.DAYLGHTSV.validate(value);
			record.set("DAYLGHTSV", ((CICSAttribute<DaylghtsvValue>) CICSRegionDefinitionType.DAYLGHTSV).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Uses the key APPLID to match getApplID. A different key here would make staged values
	 * invisible to the getter.
	 */
	public void setApplID(String value) {
		if (Objects.equals(value, delegate.getApplID())) {
			record.set("APPLID", null);
		} else {
			CICSRegionDefinitionType.APPL_ID.validate(value);
			record.set("APPLID", ((CICSAttribute<String>) CICSRegionDefinitionType.APPL_ID).set(value, record.getNormalizers()));
		}
	}

	public void setAutoinst(AutoinstValue value) {
		if (Objects.equals(value, delegate.getAutoinst())) {
			record.set("AUTOINST", null);
		} else {
			CICSRegionDefinitionType.AUTOINST.validate(value);
			record.set("AUTOINST", ((CICSAttribute<AutoinstValue>) CICSRegionDefinitionType.AUTOINST).set(value, record.getNormalizers()));
		}
	}

	public void setAinsfail(AinsfailValue value) {
		if (Objects.equals(value, delegate.getAinsfail())) {
			record.set("AINSFAIL", null);
		} else {
			CICSRegionDefinitionType.AINSFAIL.validate(value);
			record.set("AINSFAIL", ((CICSAttribute<AinsfailValue>) CICSRegionDefinitionType.AINSFAIL).set(value, record.getNormalizers()));
		}
	}

	public void setSysID(String value) {
		if (Objects.equals(value, delegate.getSysID())) {
			record.set("SYSID", null);
		} else {
			CICSRegionDefinitionType.SYS_ID.validate(value);
			record.set("SYSID", ((CICSAttribute<String>) CICSRegionDefinitionType.SYS_ID).set(value, record.getNormalizers()));
		}
	}

	public void setNetworkID(String value) {
		if (Objects.equals(value, delegate.getNetworkID())) {
			record.set("NETWORKID", null);
		} else {
			CICSRegionDefinitionType.NETWORK_ID.validate(value);
			record.set("NETWORKID", ((CICSAttribute<String>) CICSRegionDefinitionType.NETWORK_ID).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Port can be staged, but host cannot, so changing only the port leaves the wrapped host in
	 * place.
	 */
	public void setPort(Long value) {
		if (Objects.equals(value, delegate.getPort())) {
			record.set("PORT", null);
		} else {
			CICSRegionDefinitionType.PORT.validate(value);
			record.set("PORT", ((CICSAttribute<Long>) CICSRegionDefinitionType.PORT).set(value, record.getNormalizers()));
		}
	}

	public void setReadrs(Long value) {
		if (Objects.equals(value, delegate.getReadrs())) {
			record.set("READRS", null);
		} else {
			CICSRegionDefinitionType.READRS.validate(value);
			record.set("READRS", ((CICSAttribute<Long>) CICSRegionDefinitionType.READRS).set(value, record.getNormalizers()));
		}
	}

	public void setUpdaters(Long value) {
		if (Objects.equals(value, delegate.getUpdaters())) {
			record.set("UPDATERS", null);
		} else {
			CICSRegionDefinitionType.UPDATERS.validate(value);
			record.set("UPDATERS", ((CICSAttribute<Long>) CICSRegionDefinitionType.UPDATERS).set(value, record.getNormalizers()));
		}
	}

	public void setMpcmasid(String value) {
		if (Objects.equals(value, delegate.getMpcmasid())) {
			record.set("MPCMASID", null);
		} else {
			CICSRegionDefinitionType.MPCMASID.validate(value);
			record.set("MPCMASID", ((CICSAttribute<String>) CICSRegionDefinitionType.MPCMASID).set(value, record.getNormalizers()));
		}
	}

	/**
	 * CONTEXT is staged like any other attribute and uses the same key as getContext.
	 */
	public void setContext(String value) {
		if (Objects.equals(value, delegate.getContext())) {
			record.set("CONTEXT", null);
		} else {
			CICSRegionDefinitionType.CONTEXT.validate(value);
			record.set("CONTEXT", ((CICSAttribute<String>) CICSRegionDefinitionType.CONTEXT).set(value, record.getNormalizers()));
		}
	}

	public void setToprsupd(Long value) {
		if (Objects.equals(value, delegate.getToprsupd())) {
			record.set("TOPRSUPD", null);
		} else {
			CICSRegionDefinitionType.TOPRSUPD.validate(value);
			record.set("TOPRSUPD", ((CICSAttribute<Long>) CICSRegionDefinitionType.TOPRSUPD).set(value, record.getNormalizers()));
		}
	}

	public void setBotrsupd(Long value) {
		if (Objects.equals(value, delegate.getBotrsupd())) {
			record.set("BOTRSUPD", null);
		} else {
			CICSRegionDefinitionType.BOTRSUPD.validate(value);
			record.set("BOTRSUPD", ((CICSAttribute<Long>) CICSRegionDefinitionType.BOTRSUPD).set(value, record.getNormalizers()));
		}
	}

	public void setWlmthrsh(Long value) {
		if (Objects.equals(value, delegate.getWlmthrsh())) {
			record.set("WLMTHRSH", null);
		} else {
			CICSRegionDefinitionType.WLMTHRSH.validate(value);
			record.set("WLMTHRSH", ((CICSAttribute<Long>) CICSRegionDefinitionType.WLMTHRSH).set(value, record.getNormalizers()));
		}
	}

	public void setWlmqmode(WlmqmodeValue value) {
		if (Objects.equals(value, delegate.getWlmqmode())) {
			record.set("WLMQMODE", null);
		} else {
			CICSRegionDefinitionType.WLMQMODE.validate(value);
			record.set("WLMQMODE", ((CICSAttribute<WlmqmodeValue>) CICSRegionDefinitionType.WLMQMODE).set(value, record.getNormalizers()));
		}
	}

	public void setWlmopten(WlmoptenValue value) {
		if (Objects.equals(value, delegate.getWlmopten())) {
			record.set("WLMOPTEN", null);
		} else {
			CICSRegionDefinitionType.WLMOPTEN.validate(value);
			record.set("WLMOPTEN", ((CICSAttribute<WlmoptenValue>) CICSRegionDefinitionType.WLMOPTEN).set(value, record.getNormalizers()));
		}
	}

	public void setNrmsev(NrmsevValue value) {
		if (Objects.equals(value, delegate.getNrmsev())) {
			record.set("NRMSEV", null);
		} else {
			CICSRegionDefinitionType.NRMSEV.validate(value);
			record.set("NRMSEV", ((CICSAttribute<NrmsevValue>) CICSRegionDefinitionType.NRMSEV).set(value, record.getNormalizers()));
		}
	}

	/**
	 * The last setter. Each setter writes only its own key, so the order of setter calls does not
	 * change the final pending record.
	 */
	public void setNrmaction(String value) {
		if (Objects.equals(value, delegate.getNrmaction())) {
			record.set("NRMACTION", null);
		} else {
			CICSRegionDefinitionType.NRMACTION.validate(value);
			record.set("NRMACTION", ((CICSAttribute<String>) CICSRegionDefinitionType.NRMACTION).set(value, record.getNormalizers()));
		}
	}

	public CICSRegionDefinitionType getObjectType() {
		return CICSRegionDefinitionType.getInstance();
	}

	/**
	 * Unlike the read-only classes, the reference is the wrapped object's own, not a new one built
	 * from this object.
	 */
	public ICICSRegionDefinitionReference getCICSObjectReference() {
		return delegate.getCICSObjectReference();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// NAME is matched here as well, so a generic lookup of NAME returns the wrapped object's
		// name.
		if (attribute == CICSRegionDefinitionType.NAME) {
			return (V) getName();
		}
		// Each branch goes through a getter, so a staged value wins over the wrapped one in
		// generic lookups as well.
		if (attribute == CICSRegionDefinitionType.DYNROUTE) {
			return (V) getDynroute();
		}
		if (attribute == CICSRegionDefinitionType.RETENTION) {
			return (V) getRetention();
		}
		if (attribute == CICSRegionDefinitionType.CICSSAMP) {
			return (V) getCicssamp();
		}
		if (attribute == CICSRegionDefinitionType.GLBLSAMP) {
			return (V) getGlblsamp();
		}
		if (attribute == CICSRegionDefinitionType.DBXSAMP) {
			return (V) getDbxsamp();
		}
		if (attribute == CICSRegionDefinitionType.CONNSAMP) {
			return (V) getConnsamp();
		}
		if (attribute == CICSRegionDefinitionType.FILESAMP) {
			return (V) getFilesamp();
		}
		if (attribute == CICSRegionDefinitionType.JRNLSAMP) {
			return (V) getJrnlsamp();
		}
		if (attribute == CICSRegionDefinitionType.PROGSAMP) {
			return (V) getProgsamp();
		}
		if (attribute == CICSRegionDefinitionType.TERMSAMP) {
			return (V) getTermsamp();
		}
		if (attribute == CICSRegionDefinitionType.TDQSAMP) {
			return (V) getTdqsamp();
		}
		if (attribute == CICSRegionDefinitionType.TRANSAMP) {
			return (V) getTransamp();
		}
		if (attribute == CICSRegionDefinitionType.MONSTATUS) {
			return (V) getMonstatus();
		}
		if (attribute == CICSRegionDefinitionType.RTASTATUS) {
			return (V) getRtastatus();
		}
		if (attribute == CICSRegionDefinitionType.WLMSTATUS) {
			return (V) getWlmstatus();
		}
		if (attribute == CICSRegionDefinitionType.SECCMDCHK) {
			return (V) getSeccmdchk();
		}
		if (attribute == CICSRegionDefinitionType.SAMSEV) {
			return (V) getSamsev();
		}
		if (attribute == CICSRegionDefinitionType.SOSSEV) {
			return (V) getSossev();
		}
		if (attribute == CICSRegionDefinitionType.SECBYPASS) {
			return (V) getSecbypass();
		}
		if (attribute == CICSRegionDefinitionType.SECRESCHK) {
			return (V) getSecreschk();
		}
		if (attribute == CICSRegionDefinitionType.SDMSEV) {
			return (V) getSdmsev();
		}
		if (attribute == CICSRegionDefinitionType.TDMSEV) {
			return (V) getTdmsev();
		}
		if (attribute == CICSRegionDefinitionType.MXTSEV) {
			return (V) getMxtsev();
		}
		if (attribute == CICSRegionDefinitionType.STLSEV) {
			return (V) getStlsev();
		}
		if (attribute == CICSRegionDefinitionType.SAMACTION) {
			return (V) getSamaction();
		}
		if (attribute == CICSRegionDefinitionType.SOSACTION) {
			return (V) getSosaction();
		}
		if (attribute == CICSRegionDefinitionType.SDMACTION) {
			return (V) getSdmaction();
		}
		if (attribute == CICSRegionDefinitionType.TDMACTION) {
			return (V) getTdmaction();
		}
		if (attribute == CICSRegionDefinitionType.MXTACTION) {
			return (V) getMxtaction();
		}
		if (attribute == CICSRegionDefinitionType.STLACTION) {
			return (V) getStlaction();
		}
		if (attribute == CICSRegionDefinitionType.PRICMAS) {
			return (V) getPricmas();
		}
		if (attribute == CICSRegionDefinitionType.ACTVTIME) {
			return (V) getActvtime();
		}
		if (attribute == CICSRegionDefinitionType.DESCRIPTION) {
			return (V) getDescription();
		}
		if (attribute == CICSRegionDefinitionType.TMEZONEO) {
			return (V) getTmezoneo();
		}
		if (attribute == CICSRegionDefinitionType.TMEZONE) {
			return (V) getTmezone();
		}
		if (attribute == CICSRegionDefinitionType.DAYLGHTSV) {
			return (V) getDaylghtsv();
		}
		if (attribute == CICSRegionDefinitionType.APPL_ID) {
			return (V) getApplID();
		}
		if (attribute == CICSRegionDefinitionType.AUTOINST) {
			return (V) getAutoinst();
		}
		if (attribute == CICSRegionDefinitionType.AINSFAIL) {
			return (V) getAinsfail();
		}
		if (attribute == CICSRegionDefinitionType.SYS_ID) {
			return (V) getSysID();
		}
		if (attribute == CICSRegionDefinitionType.NETWORK_ID) {
			return (V) getNetworkID();
		}
		// HOST resolves to the wrapped object's value because it has no pending entry.
		if (attribute == CICSRegionDefinitionType.HOST) {
			return (V) getHost();
		}
		if (attribute == CICSRegionDefinitionType.PORT) {
			return (V) getPort();
		}
		if (attribute == CICSRegionDefinitionType.READRS) {
			return (V) getReadrs();
		}
		if (attribute == CICSRegionDefinitionType.UPDATERS) {
			return (V) getUpdaters();
		}
		if (attribute == CICSRegionDefinitionType.MPCMASID) {
			return (V) getMpcmasid();
		}
		if (attribute == CICSRegionDefinitionType.CONTEXT) {
			return (V) getContext();
		}
		if (attribute == CICSRegionDefinitionType.TOPRSUPD) {
			return (V) getToprsupd();
		}
		if (attribute == CICSRegionDefinitionType.BOTRSUPD) {
			return (V) getBotrsupd();
		}
		if (attribute == CICSRegionDefinitionType.WLMTHRSH) {
			return (V) getWlmthrsh();
		}
		if (attribute == CICSRegionDefinitionType.WLMQMODE) {
			return (V) getWlmqmode();
		}
		if (attribute == CICSRegionDefinitionType.WLMOPTEN) {
			return (V) getWlmopten();
		}
		if (attribute == CICSRegionDefinitionType.NRMSEV) {
			return (V) getNrmsev();
		}
		if (attribute == CICSRegionDefinitionType.NRMACTION) {
			return (V) getNrmaction();
		}
		// Like HOST, CREATE_ORIGIN can only return the wrapped object's value.
		if (attribute == CICSRegionDefinitionType.CREATE_ORIGIN) {
			return (V) getCreateOrigin();
		}
		// Whatever the superclass returns for an unlisted attribute, null included, is passed
		// back. This class raises no exception of its own here.
		return super.getAttributeValue(attribute);
	}
}
