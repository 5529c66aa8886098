/*
 * Holds one global user exit entry as a read-only set of values: the constructor converts nine
 * record columns through the attribute constants of GlobalUserExitType, using the record's
 * normalizers, and the getters return the stored results. getAttributeValue lets generic code read
 * any of these values through its attribute constant. It falls back to CICSResource and throws
 * IllegalArgumentException when neither class yields a value. This class is concrete and can be
 * built directly from a record.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.GlobalUserExitReference;
import com.ibm.cics.core.model.GlobalUserExitType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.IGlobalUserExit;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * GlobalUserExit read from one EXITGLUE record; each field is converted through its attribute in GlobalUserExitType.
 */
public class GlobalUserExit extends CICSResource implements IGlobalUserExit {

	private java.lang.String _programname;
	private java.lang.String _exitpoint;
	private java.lang.String _entryname;
	private java.lang.String _gaentryname;
	/**
	 * The start status is held as the StartStatusValue type declared on IGlobalUserExit, not as
	 * raw text, so the conversion of the STARTSTATUS column must yield that type or the cast in
	 * the constructor throws.
	 */
	private IGlobalUserExit.StartStatusValue _startstatus;
	private java.lang.Long _gausercount;
	private java.lang.Long _galength;
	private java.lang.Long _numberofenabledexits;
	private java.lang.String _entryaddress;

	public GlobalUserExit(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// Record keys do not always match the attribute names. PROGRAM feeds PROGRAM_NAME,
		// GAUSECOUNT feeds GA_USER_COUNT, NUMEXITS feeds NUMBER_OF_ENABLED_EXITS and ENTRY feeds
		// ENTRY_ADDRESS, so renaming a constant or a key must keep these pairs together.
		_programname = (java.lang.String) ((CICSAttribute) GlobalUserExitType.PROGRAM_NAME).get(record.get("PROGRAM"), normalizers);
		_exitpoint = (java.lang.String) ((CICSAttribute) GlobalUserExitType.EXIT_POINT).get(record.get("EXITPOINT"), normalizers);
		_entryname = (java.lang.String) ((CICSAttribute) GlobalUserExitType.ENTRY_NAME).get(record.get("ENTRYNAME"), normalizers);
		_gaentryname = (java.lang.String) ((CICSAttribute) GlobalUserExitType.GA_ENTRY_NAME).get(record.get("GAENTRYNAME"), normalizers);
		_startstatus = (IGlobalUserExit.StartStatusValue) ((CICSAttribute) GlobalUserExitType.START_STATUS).get(record.get("STARTSTATUS"), normalizers);
		_gausercount = (java.lang.Long) ((CICSAttribute) GlobalUserExitType.GA_USER_COUNT).get(record.get("GAUSECOUNT"), normalizers);
		_galength = (java.lang.Long) ((CICSAttribute) GlobalUserExitType.GA_LENGTH).get(record.get("GALENGTH"), normalizers);
		_numberofenabledexits = (java.lang.Long) ((CICSAttribute) GlobalUserExitType.NUMBER_OF_ENABLED_EXITS).get(record.get("NUMEXITS"), normalizers);
		_entryaddress = (java.lang.String) ((CICSAttribute) GlobalUserExitType.ENTRY_ADDRESS).get(record.get("ENTRY"), normalizers);
	}

	public java.lang.String getProgramName() {
		return _programname;
	}

	public java.lang.String getExitPoint() {
		return _exitpoint;
	}

	public java.lang.String getEntryName() {
		return _entryname;
	}

	public java.lang.String getGAEntryName() {
		return _gaentryname;
	}

	public IGlobalUserExit.StartStatusValue getStartStatus() {
		return _startstatus;
	}

	public java.lang.Long getGAUserCount() {
		return _gausercount;
	}

	public java.lang.Long getGALength() {
		return _galength;
	}

	public java.lang.Long getNumberOfEnabledExits() {
		return _numberofenabledexits;
	}

	public java.lang.String getEntryAddress() {
		return _entryaddress;
	}

	/**
	 * The value of the type's name attribute, as text.
	 */
	public String getName() {
		// The attribute is looked up by the CICS name PROGRAM, the same column read into
		// _programname. If that lookup returns PROGRAM_NAME and the program is PROG1, the result
		// is "PROG1".
		return String.valueOf(getAttributeValue(GlobalUserExitType.getInstance().findAttributeByCicsName("PROGRAM")));
	}

	public GlobalUserExitType getObjectType() {
		return GlobalUserExitType.getInstance();
	}

	public GlobalUserExitReference getCICSObjectReference() {
		return new GlobalUserExitReference(getCICSContainer(), this);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Attributes are matched by reference with ==, and a match returns its field even when
		// that field is null. An unmatched attribute goes to the superclass, and a null answer
		// there leads to the exception below.
		if (attribute == GlobalUserExitType.PROGRAM_NAME) {
			return (V) getProgramName();
		}
		if (attribute == GlobalUserExitType.EXIT_POINT) {
			return (V) getExitPoint();
		}
		if (attribute == GlobalUserExitType.ENTRY_NAME) {
			return (V) getEntryName();
		}
		if (attribute == GlobalUserExitType.GA_ENTRY_NAME) {
			return (V) getGAEntryName();
		}
		if (attribute == GlobalUserExitType.START_STATUS) {
			return (V) getStartStatus();
		}
		if (attribute == GlobalUserExitType.GA_USER_COUNT) {
			return (V) getGAUserCount();
		}
		if (attribute == GlobalUserExitType.GA_LENGTH) {
			return (V) getGALength();
		}
		if (attribute == GlobalUserExitType.NUMBER_OF_ENABLED_EXITS) {
			return (V) getNumberOfEnabledExits();
		}
		if (attribute == GlobalUserExitType.ENTRY_ADDRESS) {
			return (V) getEntryAddress();
		}
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + GlobalUserExitType.getInstance());
	}
}
