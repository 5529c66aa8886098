/*
 * Turns one system-dump record from an SMConnectionRecord into a typed model object. The
 * superclass takes the record first. The constructor then converts nine record fields once into
 * private fields, through the matching SystemDumpType attributes and one shared normalizer map. No
 * code shown here changes those fields afterwards. getAttributeValue maps each of the nine
 * constants to its getter and passes any other attribute to the superclass, and getName reads the
 * dump code back through that lookup.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.SystemDumpReference;
import com.ibm.cics.core.model.SystemDumpType;
import com.ibm.cics.model.ISystemDump;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * SystemDump read from one SYSDUMP record; each field is converted through its attribute in SystemDumpType.
 */
public class SystemDump extends CICSResource implements ISystemDump {

	/**
	 * Assigned only in the constructor, each field holds whatever its attribute's conversion
	 * returned, null included, and its getter returns it unchanged.
	 */
	private String _systemdumpcode;
	private Long _systemdumpssincereset;
	private Long _maximumsystemdumps;
	private ShutdownOptionValue _shutdownoption;
	private SystemDumpOptionValue _systemdumpoption;
	private Long _systemdumpstaken;
	private Long _systemdumpssuppressed;
	private SystemDumpScopeValue _systemdumpscope;
	private DAEOptionValue _daeoption;

	public SystemDump(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		// Read once and passed to every conversion below, so all nine values are normalized with
		// the same map.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		_systemdumpcode = (String) ((CICSAttribute) SystemDumpType.SYSTEM_DUMP_CODE).get(record.get("SYSDUMPCODE"), normalizers);
		// Record keys follow the record layout, not the constant names: SYSTEM_DUMPS_SINCE_RESET
		// reads CURRENT, SYSTEM_DUMPS_TAKEN reads SDMPTOTL and SYSTEM_DUMPS_SUPPRESSED reads
		// SDMPSUPP. Each cast is checked at run time, so a conversion that returns another class
		// throws ClassCastException here.
		_systemdumpssincereset = (Long) ((CICSAttribute) SystemDumpType.SYSTEM_DUMPS_SINCE_RESET).get(record.get("CURRENT"), normalizers);
		_maximumsystemdumps = (Long) ((CICSAttribute) SystemDumpType.MAXIMUM_SYSTEM_DUMPS).get(record.get("MAXIMUM"), normalizers);
		_shutdownoption = (ShutdownOptionValue) ((CICSAttribute) SystemDumpType.SHUTDOWN_OPTION).get(record.get("SHUTOPTION"), normalizers);
		_systemdumpoption = (SystemDumpOptionValue) ((CICSAttribute) SystemDumpType.SYSTEM_DUMP_OPTION).get(record.get("SYSDUMPING"), normalizers);
		_systemdumpstaken = (Long) ((CICSAttribute) SystemDumpType.SYSTEM_DUMPS_TAKEN).get(record.get("SDMPTOTL"), normalizers);
		_systemdumpssuppressed = (Long) ((CICSAttribute) SystemDumpType.SYSTEM_DUMPS_SUPPRESSED).get(record.get("SDMPSUPP"), normalizers);
		_systemdumpscope = (SystemDumpScopeValue) ((CICSAttribute) SystemDumpType.SYSTEM_DUMP_SCOPE).get(record.get("SDUMPSCOPE"), normalizers);
		_daeoption = (DAEOptionValue) ((CICSAttribute) SystemDumpType.DAE_OPTION).get(record.get("DAEOPTION"), normalizers);
	}

	public String getSystemDumpCode() {
		return _systemdumpcode;
	}

	public Long getSystemDumpsSinceReset() {
		return _systemdumpssincereset;
	}

	public Long getMaximumSystemDumps() {
		return _maximumsystemdumps;
	}

	public ShutdownOptionValue getShutdownOption() {
		return _shutdownoption;
	}

	public SystemDumpOptionValue getSystemDumpOption() {
		return _systemdumpoption;
	}

	public Long getSystemDumpsTaken() {
		return _systemdumpstaken;
	}

	public Long getSystemDumpsSuppressed() {
		return _systemdumpssuppressed;
	}

	public SystemDumpScopeValue getSystemDumpScope() {
		return _systemdumpscope;
	}

	public DAEOptionValue getDAEOption() {
		return _daeoption;
	}

	/**
	 * The value of the type's name attribute, as text.
	 */
	public String getName() {
		// Looks the attribute up by its CICS name and reads it through getAttributeValue. If that
		// attribute is SYSTEM_DUMP_CODE and the code is null, String.valueOf gives the text "null"
		// rather than a null reference.
		return String.valueOf(getAttributeValue(SystemDumpType.getInstance().findAttributeByCicsName("SYSDUMPCODE")));
	}

	public SystemDumpType getObjectType() {
		return SystemDumpType.getInstance();
	}

	public SystemDumpReference getCICSObjectReference() {
		// Builds a new reference from the container and this object on every call; nothing is
		// cached.
		return new SystemDumpReference(getCICSContainer(), this);
	}

	/**
	 * Matches by identity (==), so only the SystemDumpType constants themselves hit the checks
	 * below. DAE_OPTION, for example, returns _daeoption even when it is null. The casts to V are
	 * unchecked and do not test the value against the attribute's type.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == SystemDumpType.SYSTEM_DUMP_CODE) {
			return (V) getSystemDumpCode();
		}
		if (attribute == SystemDumpType.SYSTEM_DUMPS_SINCE_RESET) {
			return (V) getSystemDumpsSinceReset();
		}
		if (attribute == SystemDumpType.MAXIMUM_SYSTEM_DUMPS) {
			return (V) getMaximumSystemDumps();
		}
		if (attribute == SystemDumpType.SHUTDOWN_OPTION) {
			return (V) getShutdownOption();
		}
		if (attribute == SystemDumpType.SYSTEM_DUMP_OPTION) {
			return (V) getSystemDumpOption();
		}
		if (attribute == SystemDumpType.SYSTEM_DUMPS_TAKEN) {
			return (V) getSystemDumpsTaken();
		}
		if (attribute == SystemDumpType.SYSTEM_DUMPS_SUPPRESSED) {
			return (V) getSystemDumpsSuppressed();
		}
		if (attribute == SystemDumpType.SYSTEM_DUMP_SCOPE) {
			return (V) getSystemDumpScope();
		}
		if (attribute == SystemDumpType.DAE_OPTION) {
			return (V) getDAEOption();
		}
		// Any other attribute goes to the superclass; a null from it is handled like an unknown
		// attribute and ends in the IllegalArgumentException below.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + SystemDumpType.getInstance());
	}
}
