/*
 * Lets a CICSplex definition be edited field by field: sixteen values have setters, while the
 * CICSplex and object names always come from the wrapped definition. Each editable value has a
 * getter and a setter that share one key in the private CPLEXDEF record. The setter turns a typed
 * value into its string form through the matching CICSplexDefinitionType attribute. The getter
 * turns it back, or uses the delegate when the key holds nothing. isDirty and getRecord expose the
 * record, and getAttributeValue routes lookups through the getters, so pending edits show there
 * too.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSplexDefinitionType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICICSplexDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableCICSplexDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Objects;
import com.ibm.cics.model.*;

/**
 * Editable CICSplexDefinition: changed values are kept, in their external form, in a pending CPLEXDEF record until it
 * is sent; the others are read from the wrapped object.
 */
public class MutableCICSplexDefinition extends MutableCPSMConfigurationDefinition implements IMutableCICSplexDefinition {

	/**
	 * Baseline for every field: getters fall back to it and setters compare with it, and this
	 * class only reads from it.
	 */
	private final ICICSplexDefinition delegate;

	/**
	 * Maps CPLEXDEF field names such as INTVL or TMEZONE to pending values in string form; a key
	 * gets a non-null string when a setter is given a value that differs from the delegate's.
	 */
	private final MutableSMRecord record;

	public MutableCICSplexDefinition(ICPSM cpsm, IContext context, ICICSplexDefinition delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		this.record = new MutableSMRecord("CPLEXDEF");
	}

	public SMConnectionRecord getRecord() {
		// setKeyValueFrom is applied to the new record only, so the record sent out carries this
		// object's key values along with the changes, while the field keeps changes alone for
		// later setters.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	public boolean isDirty() {
		// Depends only on the record's size; no value is compared with the delegate here.
		return record.size() != 0;
	}

	/**
	 * Not editable: there is no setter and no record key for it, so every call reads the delegate.
	 */
	public String getCicsplex() {
		return delegate.getCicsplex();
	}

	public CommandSecurityCheckingValue getCommandSecurityChecking() {
		// Every editable getter below follows this shape: a null from the record means no pending
		// change and the delegate answers, otherwise the stored string is turned back into the
		// typed value by the attribute's get with the record's normalizers.
		String result = record.get("SECCMDCHK");
		if (result == null) {
			return delegate.getCommandSecurityChecking();
		}
		return ((CICSAttribute<CommandSecurityCheckingValue>) CICSplexDefinitionType.COMMAND_SECURITY_CHECKING).get(result, record.getNormalizers());
	}

	public ResourceSecurityCheckingValue getResourceSecurityChecking() {
		String result = record.get("SECRESCHK");
		if (result == null) {
			return delegate.getResourceSecurityChecking();
		}
		return ((CICSAttribute<ResourceSecurityCheckingValue>) CICSplexDefinitionType.RESOURCE_SECURITY_CHECKING).get(result, record.getNormalizers());
	}

	public String getDescription() {
		String result = record.get("DESC");
		if (result == null) {
			return delegate.getDescription();
		}
		return ((CICSAttribute<String>) CICSplexDefinitionType.DESCRIPTION).get(result, record.getNormalizers());
	}

	public Long getInterval() {
		// Worked case: with the delegate's interval at 480, setInterval(600) stores the converted
		// form of 600 under INTVL, and this returns the value converted back from it; a later
		// setInterval(480) writes null for INTVL, and this returns the delegate's 480.
		String result = record.get("INTVL");
		if (result == null) {
			return delegate.getInterval();
		}
		return ((CICSAttribute<Long>) CICSplexDefinitionType.INTERVAL).get(result, record.getNormalizers());
	}

	public SecurityExemptionValue getSecurityExemption() {
		String result = record.get("SECBYPASS");
		if (result == null) {
			return delegate.getSecurityExemption();
		}
		return ((CICSAttribute<SecurityExemptionValue>) CICSplexDefinitionType.SECURITY_EXEMPTION).get(result, record.getNormalizers());
	}

	public Long getStatus() {
		String result = record.get("STATUS");
		if (result == null) {
			return delegate.getStatus();
		}
		return ((CICSAttribute<Long>) CICSplexDefinitionType.STATUS).get(result, record.getNormalizers());
	}

	public Long getTimezoneOffset() {
		// TMEZONEO and TMEZONE are separate keys, so the Long offset and the String time zone can
		// be pending independently, and changing one leaves the other's entry alone.
		String result = record.get("TMEZONEO");
		if (result == null) {
			return delegate.getTimezoneOffset();
		}
		return ((CICSAttribute<Long>) CICSplexDefinitionType.TIMEZONE_OFFSET).get(result, record.getNormalizers());
	}

	public String getTimezone() {
		String result = record.get("TMEZONE");
		if (result == null) {
			return delegate.getTimezone();
		}
		return ((CICSAttribute<String>) CICSplexDefinitionType.TIMEZONE).get(result, record.getNormalizers());
	}

	public DaylightSavingValue getDaylightSaving() {
		String result = record.get("DAYLGHTSV");
		if (result == null) {
			return delegate.getDaylightSaving();
		}
		return ((CICSAttribute<DaylightSavingValue>) CICSplexDefinitionType.DAYLIGHT_SAVING).get(result, record.getNormalizers());
	}

	public RSFacilityPopulationValue getRSFacilityPopulation() {
		String result = record.get("RODMPOP");
		if (result == null) {
			return delegate.getRSFacilityPopulation();
		}
		return ((CICSAttribute<RSFacilityPopulationValue>) CICSplexDefinitionType.RS_FACILITY_POPULATION).get(result, record.getNormalizers());
	}

	public StateValue getState() {
		// STATE is kept apart from STATUS, with its own key and its own attribute conversion; a
		// pending Long status has no effect on the StateValue returned here.
		String result = record.get("STATE");
		if (result == null) {
			return delegate.getState();
		}
		return ((CICSAttribute<StateValue>) CICSplexDefinitionType.STATE).get(result, record.getNormalizers());
	}

	public Long getReadrs() {
		// The four Long getters from here to getBotrsupd, and getRspoolid after them, work like
		// the others, each with a key named after its field.
		String result = record.get("READRS");
		if (result == null) {
			return delegate.getReadrs();
		}
		return ((CICSAttribute<Long>) CICSplexDefinitionType.READRS).get(result, record.getNormalizers());
	}

	public Long getUpdaters() {
		String result = record.get("UPDATERS");
		if (result == null) {
			return delegate.getUpdaters();
		}
		return ((CICSAttribute<Long>) CICSplexDefinitionType.UPDATERS).get(result, record.getNormalizers());
	}

	public Long getToprsupd() {
		String result = record.get("TOPRSUPD");
		if (result == null) {
			return delegate.getToprsupd();
		}
		return ((CICSAttribute<Long>) CICSplexDefinitionType.TOPRSUPD).get(result, record.getNormalizers());
	}

	public Long getBotrsupd() {
		String result = record.get("BOTRSUPD");
		if (result == null) {
			return delegate.getBotrsupd();
		}
		return ((CICSAttribute<Long>) CICSplexDefinitionType.BOTRSUPD).get(result, record.getNormalizers());
	}

	public String getRspoolid() {
		String result = record.get("RSPOOLID");
		if (result == null) {
			return delegate.getRspoolid();
		}
		return ((CICSAttribute<String>) CICSplexDefinitionType.RSPOOLID).get(result, record.getNormalizers());
	}

	/**
	 * Read from the delegate on every call and backed by no record key, so the name can never be
	 * pending.
	 */
	public String getName() {
		return delegate.getName();
	}

	public void setCommandSecurityChecking(CommandSecurityCheckingValue value) {
		// Every setter below follows this shape: the new value is compared with the delegate's
		// current value, not with a pending one, so going back to the original writes null for the
		// key rather than a change, and Objects.equals treats two nulls as equal.
		if (Objects.equals(value, delegate.getCommandSecurityChecking())) {
			record.set("SECCMDCHK", null);
		} else {
			// Validation comes before the store; if it throws, whatever SECCMDCHK held before this
			// call is kept.
			CICSplexDefinitionType.COMMAND_SECURITY_CHECKING.validate(value);
			record.set("SECCMDCHK", ((CICSAttribute<CommandSecurityCheckingValue>) CICSplexDefinitionType.COMMAND_SECURITY_CHECKING).set(value, record.getNormalizers()));
		}
	}

	public void setResourceSecurityChecking(ResourceSecurityCheckingValue value) {
		if (Objects.equals(value, delegate.getResourceSecurityChecking())) {
			record.set("SECRESCHK", null);
		} else {
			CICSplexDefinitionType.RESOURCE_SECURITY_CHECKING.validate(value);
			record.set("SECRESCHK", ((CICSAttribute<ResourceSecurityCheckingValue>) CICSplexDefinitionType.RESOURCE_SECURITY_CHECKING).set(value, record.getNormalizers()));
		}
	}

	public void setDescription(String value) {
		if (Objects.equals(value, delegate.getDescription())) {
			record.set("DESC", null);
		} else {
			CICSplexDefinitionType.DESCRIPTION.validate(value);
			record.set("DESC", ((CICSAttribute<String>) CICSplexDefinitionType.DESCRIPTION).set(value, record.getNormalizers()));
		}
	}

	public void setInterval(Long value) {
		// A null value against a non-null original fails the equals check and reaches validate,
		// which decides whether null is accepted before anything is stored.
		if (Objects.equals(value, delegate.getInterval())) {
			record.set("INTVL", null);
		} else {
			CICSplexDefinitionType.INTERVAL.validate(value);
			record.set("INTVL", ((CICSAttribute<Long>) CICSplexDefinitionType.INTERVAL).set(value, record.getNormalizers()));
		}
	}

	public void setSecurityExemption(SecurityExemptionValue value) {
		if (Objects.equals(value, delegate.getSecurityExemption())) {
			record.set("SECBYPASS", null);
		} else {
			CICSplexDefinitionType.SECURITY_EXEMPTION.validate(value);
			record.set("SECBYPASS", ((CICSAttribute<SecurityExemptionValue>) CICSplexDefinitionType.SECURITY_EXEMPTION).set(value, record.getNormalizers()));
		}
	}

	public void setStatus(Long value) {
		if (Objects.equals(value, delegate.getStatus())) {
			record.set("STATUS", null);
		} else {
			CICSplexDefinitionType.STATUS.validate(value);
			record.set("STATUS", ((CICSAttribute<Long>) CICSplexDefinitionType.STATUS).set(value, record.getNormalizers()));
		}
	}

	public void setTimezoneOffset(Long value) {
		// The offset is compared and stored as a Long; validate sees the exact Long passed in,
		// before the normalizers shape its string form.
		if (Objects.equals(value, delegate.getTimezoneOffset())) {
			record.set("TMEZONEO", null);
		} else {
			CICSplexDefinitionType.TIMEZONE_OFFSET.validate(value);
			record.set("TMEZONEO", ((CICSAttribute<Long>) CICSplexDefinitionType.TIMEZONE_OFFSET).set(value, record.getNormalizers()));
		}
	}

	public void setTimezone(String value) {
		if (Objects.equals(value, delegate.getTimezone())) {
			record.set("TMEZONE", null);
		} else {
			CICSplexDefinitionType.TIMEZONE.validate(value);
			record.set("TMEZONE", ((CICSAttribute<String>) CICSplexDefinitionType.TIMEZONE).set(value, record.getNormalizers()));
		}
	}

	public void setDaylightSaving(DaylightSavingValue value) {
		if (Objects.equals(value, delegate.getDaylightSaving())) {
			record.set("DAYLGHTSV", null);
		} else {
			CICSplexDefinitionType.DAYLIGHT_SAVING.validate(value);
			record.set("DAYLGHTSV", ((CICSAttribute<DaylightSavingValue>) CICSplexDefinitionType.DAYLIGHT_SAVING).set(value, record.getNormalizers()));
		}
	}

	public void setRSFacilityPopulation(RSFacilityPopulationValue value) {
		// RODMPOP receives whatever string the attribute's set conversion produces with the
		// record's normalizers, and getRSFacilityPopulation decodes it with the same normalizers.
		if (Objects.equals(value, delegate.getRSFacilityPopulation())) {
			record.set("RODMPOP", null);
		} else {
			CICSplexDefinitionType.RS_FACILITY_POPULATION.validate(value);
			record.set("RODMPOP", ((CICSAttribute<RSFacilityPopulationValue>) CICSplexDefinitionType.RS_FACILITY_POPULATION).set(value, record.getNormalizers()));
		}
	}

	public void setState(StateValue value) {
		// Setting STATE does not check or change STATUS; the two fields are validated and stored
		// independently.
		if (Objects.equals(value, delegate.getState())) {
			record.set("STATE", null);
		} else {
			CICSplexDefinitionType.STATE.validate(value);
			record.set("STATE", ((CICSAttribute<StateValue>) CICSplexDefinitionType.STATE).set(value, record.getNormalizers()));
		}
	}

	public void setReadrs(Long value) {
		if (Objects.equals(value, delegate.getReadrs())) {
			record.set("READRS", null);
		} else {
			CICSplexDefinitionType.READRS.validate(value);
			record.set("READRS", ((CICSAttribute<Long>) CICSplexDefinitionType.READRS).set(value, record.getNormalizers()));
		}
	}

	public void setUpdaters(Long value) {
		if (Objects.equals(value, delegate.getUpdaters())) {
			record.set("UPDATERS", null);
		} else {
			CICSplexDefinitionType.UPDATERS.validate(value);
			record.set("UPDATERS", ((CICSAttribute<Long>) CICSplexDefinitionType.UPDATERS).set(value, record.getNormalizers()));
		}
	}

	public void setToprsupd(Long value) {
		if (Objects.equals(value, delegate.getToprsupd())) {
			record.set("TOPRSUPD", null);
		} else {
			CICSplexDefinitionType.TOPRSUPD.validate(value);
			record.set("TOPRSUPD", ((CICSAttribute<Long>) CICSplexDefinitionType.TOPRSUPD).set(value, record.getNormalizers()));
		}
	}

	public void setBotrsupd(Long value) {
		if (Objects.equals(value, delegate.getBotrsupd())) {
			record.set("BOTRSUPD", null);
		} else {
			CICSplexDefinitionType.BOTRSUPD.validate(value);
			record.set("BOTRSUPD", ((CICSAttribute<Long>) CICSplexDefinitionType.BOTRSUPD).set(value, record.getNormalizers()));
		}
	}

	public void setRspoolid(String value) {
		// Last editable field; a call whose value matches the delegate replaces any earlier
		// pending RSPOOLID value with null.
		if (Objects.equals(value, delegate.getRspoolid())) {
			record.set("RSPOOLID", null);
		} else {
			CICSplexDefinitionType.RSPOOLID.validate(value);
			record.set("RSPOOLID", ((CICSAttribute<String>) CICSplexDefinitionType.RSPOOLID).set(value, record.getNormalizers()));
		}
	}

	public CICSplexDefinitionType getObjectType() {
		return CICSplexDefinitionType.getInstance();
	}

	/**
	 * Comes from the delegate, which has no access to the private record, so pending changes play
	 * no part in the reference.
	 */
	public ICICSplexDefinitionReference getCICSObjectReference() {
		return delegate.getCICSObjectReference();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// The CICSplex name and the sixteen editable attributes map to their getters by identity,
		// so lookups here see pending values; anything else goes to
		// MutableCPSMConfigurationDefinition.
		if (attribute == CICSplexDefinitionType.CICSPLEX) {
			return (V) getCicsplex();
		}
		if (attribute == CICSplexDefinitionType.COMMAND_SECURITY_CHECKING) {
			return (V) getCommandSecurityChecking();
		}
		if (attribute == CICSplexDefinitionType.RESOURCE_SECURITY_CHECKING) {
			return (V) getResourceSecurityChecking();
		}
		if (attribute == CICSplexDefinitionType.DESCRIPTION) {
			return (V) getDescription();
		}
		if (attribute == CICSplexDefinitionType.INTERVAL) {
			return (V) getInterval();
		}
		if (attribute == CICSplexDefinitionType.SECURITY_EXEMPTION) {
			return (V) getSecurityExemption();
		}
		if (attribute == CICSplexDefinitionType.STATUS) {
			return (V) getStatus();
		}
		if (attribute == CICSplexDefinitionType.TIMEZONE_OFFSET) {
			return (V) getTimezoneOffset();
		}
		if (attribute == CICSplexDefinitionType.TIMEZONE) {
			return (V) getTimezone();
		}
		if (attribute == CICSplexDefinitionType.DAYLIGHT_SAVING) {
			return (V) getDaylightSaving();
		}
		if (attribute == CICSplexDefinitionType.RS_FACILITY_POPULATION) {
			return (V) getRSFacilityPopulation();
		}
		if (attribute == CICSplexDefinitionType.STATE) {
			return (V) getState();
		}
		if (attribute == CICSplexDefinitionType.READRS) {
			return (V) getReadrs();
		}
		if (attribute == CICSplexDefinitionType.UPDATERS) {
			return (V) getUpdaters();
		}
		if (attribute == CICSplexDefinitionType.TOPRSUPD) {
			return (V) getToprsupd();
		}
		if (attribute == CICSplexDefinitionType.BOTRSUPD) {
			return (V) getBotrsupd();
		}
		if (attribute == CICSplexDefinitionType.RSPOOLID) {
			return (V) getRspoolid();
		}
		return super.getAttributeValue(attribute);
	}
}
