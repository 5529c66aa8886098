/*
 * Turns one CPLEXDEF record into a CICSplexDefinition snapshot. One constructor takes the context
 * from the record's base context and delegates to the other. That constructor lets
 * CPSMConfigurationDefinition read its part, then converts seventeen fields through
 * CICSplexDefinitionType attributes and the record's normalizers. getAttributeValue maps each
 * attribute to its getter by identity, and getName reuses that lookup instead of reading a field
 * directly.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSplexDefinitionReference;
import com.ibm.cics.core.model.CICSplexDefinitionType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICICSplexDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * CICSplexDefinition read from one CPLEXDEF record; each field is converted through its attribute in CICSplexDefinitionType.
 */
public class CICSplexDefinition extends CPSMConfigurationDefinition implements ICICSplexDefinition {

	private String _cicsplex;
	private CommandSecurityCheckingValue _commandsecuritychecking;
	private ResourceSecurityCheckingValue _resourcesecuritychecking;
	private String _description;
	private Long _interval;
	private SecurityExemptionValue _securityexemption;
	private Long _status;
	private Long _timezoneoffset;
	private String _timezone;
	private DaylightSavingValue _daylightsaving;
	private RSFacilityPopulationValue _rsfacilitypopulation;
	private StateValue _state;
	private Long _readrs;
	private Long _updaters;
	private Long _toprsupd;
	private Long _botrsupd;
	private String _rspoolid;

	/**
	 * A CICSplex definition read in the context its record names.
	 */
	public CICSplexDefinition(ICPSM cpsm, SMConnectionRecord record) {
		// The record's own base context becomes the object's context; everything else is as in the
		// three-argument constructor.
		this(cpsm, record.getBaseContext(), record);
	}

	public CICSplexDefinition(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		// CPSMConfigurationDefinition reads its part of the same record first.
		super(cpsm, context, record);
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// CICSPLEX is read from the key of the same name; getName looks its attribute up by that
		// same CICS name.
		_cicsplex = (String) ((CICSAttribute) CICSplexDefinitionType.CICSPLEX).get(record.get("CICSPLEX"), normalizers);
		// From here the raw keys often differ from the constant names: COMMAND_SECURITY_CHECKING
		// reads "SECCMDCHK", RESOURCE_SECURITY_CHECKING "SECRESCHK", DESCRIPTION "DESC", INTERVAL
		// "INTVL" and SECURITY_EXEMPTION "SECBYPASS". Further down, TIMEZONE_OFFSET reads
		// "TMEZONEO", TIMEZONE "TMEZONE", DAYLIGHT_SAVING "DAYLGHTSV" and RS_FACILITY_POPULATION
		// "RODMPOP". Changing either side alone breaks the read.
		_commandsecuritychecking = (CommandSecurityCheckingValue) ((CICSAttribute) CICSplexDefinitionType.COMMAND_SECURITY_CHECKING).get(record.get("SECCMDCHK"), normalizers);
		_resourcesecuritychecking = (ResourceSecurityCheckingValue) ((CICSAttribute) CICSplexDefinitionType.RESOURCE_SECURITY_CHECKING).get(record.get("SECRESCHK"), normalizers);
		_description = (String) ((CICSAttribute) CICSplexDefinitionType.DESCRIPTION).get(record.get("DESC"), normalizers);
		_interval = (Long) ((CICSAttribute) CICSplexDefinitionType.INTERVAL).get(record.get("INTVL"), normalizers);
		_securityexemption = (SecurityExemptionValue) ((CICSAttribute) CICSplexDefinitionType.SECURITY_EXEMPTION).get(record.get("SECBYPASS"), normalizers);
		// STATUS stays a plain Long, while STATE below becomes a StateValue; the two come from
		// separate raw fields.
		_status = (Long) ((CICSAttribute) CICSplexDefinitionType.STATUS).get(record.get("STATUS"), normalizers);
		// TIMEZONE_OFFSET and TIMEZONE are converted independently, as a Long and a String, with
		// no check that they agree.
		_timezoneoffset = (Long) ((CICSAttribute) CICSplexDefinitionType.TIMEZONE_OFFSET).get(record.get("TMEZONEO"), normalizers);
		_timezone = (String) ((CICSAttribute) CICSplexDefinitionType.TIMEZONE).get(record.get("TMEZONE"), normalizers);
		_daylightsaving = (DaylightSavingValue) ((CICSAttribute) CICSplexDefinitionType.DAYLIGHT_SAVING).get(record.get("DAYLGHTSV"), normalizers);
		_rsfacilitypopulation = (RSFacilityPopulationValue) ((CICSAttribute) CICSplexDefinitionType.RS_FACILITY_POPULATION).get(record.get("RODMPOP"), normalizers);
		_state = (StateValue) ((CICSAttribute) CICSplexDefinitionType.STATE).get(record.get("STATE"), normalizers);
		_readrs = (Long) ((CICSAttribute) CICSplexDefinitionType.READRS).get(record.get("READRS"), normalizers);
		_updaters = (Long) ((CICSAttribute) CICSplexDefinitionType.UPDATERS).get(record.get("UPDATERS"), normalizers);
		_toprsupd = (Long) ((CICSAttribute) CICSplexDefinitionType.TOPRSUPD).get(record.get("TOPRSUPD"), normalizers);
		_botrsupd = (Long) ((CICSAttribute) CICSplexDefinitionType.BOTRSUPD).get(record.get("BOTRSUPD"), normalizers);
		_rspoolid = (String) ((CICSAttribute) CICSplexDefinitionType.RSPOOLID).get(record.get("RSPOOLID"), normalizers);
	}

	public String getCicsplex() {
		return _cicsplex;
	}

	public CommandSecurityCheckingValue getCommandSecurityChecking() {
		return _commandsecuritychecking;
	}

	public ResourceSecurityCheckingValue getResourceSecurityChecking() {
		return _resourcesecuritychecking;
	}

	public String getDescription() {
		return _description;
	}

	public Long getInterval() {
		return _interval;
	}

	public SecurityExemptionValue getSecurityExemption() {
		return _securityexemption;
	}

	public Long getStatus() {
		return _status;
	}

	public Long getTimezoneOffset() {
		return _timezoneoffset;
	}

	public String getTimezone() {
		return _timezone;
	}

	public DaylightSavingValue getDaylightSaving() {
		return _daylightsaving;
	}

	public RSFacilityPopulationValue getRSFacilityPopulation() {
		return _rsfacilitypopulation;
	}

	public StateValue getState() {
		return _state;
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

	/**
	 * The value of the type's name attribute, as text.
	 */
	public String getName() {
		// Looks up the attribute whose CICS name is "CICSPLEX", the same raw key the constructor
		// reads into _cicsplex, and runs it through getAttributeValue. String.valueOf turns a null
		// value into the text "null" rather than returning null.
		return String.valueOf(getAttributeValue(CICSplexDefinitionType.getInstance().findAttributeByCicsName("CICSPLEX")));
	}

	public CICSplexDefinitionType getObjectType() {
		return CICSplexDefinitionType.getInstance();
	}

	public CICSplexDefinitionReference getCICSObjectReference() {
		// Built from a fresh container over this definition's context together with this object.
		return new CICSplexDefinitionReference(getCICSContainer(), this);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Identity comparison against CICSplexDefinitionType constants; a match returns the stored
		// field, null included, through an unchecked cast to V.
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
		// Attributes that CPSMConfigurationDefinition declares are answered by super, and only a
		// non-null result is returned.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		// Unknown attributes, and inherited ones whose value is null, end here with an exception
		// naming the attribute and CICSplexDefinitionType.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + CICSplexDefinitionType.getInstance());
	}
}
