/*
 * Holds a read-only snapshot of one journal model definition record. The constructor reads six
 * keyed values, converts each through its JournalModelDefinitionType attribute with the record's
 * normalizers, and keeps the typed results; the getters return them unchanged. getAttributeValue
 * routes attribute constants to those getters and otherwise defers to CICSDefinition, throwing
 * IllegalArgumentException when neither side has a value.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.JournalModelDefinitionType;
import com.ibm.cics.model.IJournalModelDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * JournalModelDefinition read from one JRNMDEF record; each field is converted through its attribute in JournalModelDefinitionType.
 */
public class JournalModelDefinition extends CICSDefinition implements IJournalModelDefinition {

	private String _journalname;
	private StreamtypeValue _streamtype;
	private String _streamname;
	private String _userdata1;
	private String _userdata2;
	private String _userdata3;

	public JournalModelDefinition(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		// The same normalizer map from the record is passed to every attribute conversion that
		// follows.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		_journalname = (String) ((CICSAttribute) JournalModelDefinitionType.JOURNALNAME).get(record.get("JOURNALNAME"), normalizers);
		_streamtype = (StreamtypeValue) ((CICSAttribute) JournalModelDefinitionType.STREAMTYPE).get(record.get("STREAMTYPE"), normalizers);
		_streamname = (String) ((CICSAttribute) JournalModelDefinitionType.STREAMNAME).get(record.get("STREAMNAME"), normalizers);
		// The constants carry an underscore (USERDATA_1) but the record keys do not (USERDATA1);
		// keep the key strings exactly as the record names them when adding fields.
		_userdata1 = (String) ((CICSAttribute) JournalModelDefinitionType.USERDATA_1).get(record.get("USERDATA1"), normalizers);
		_userdata2 = (String) ((CICSAttribute) JournalModelDefinitionType.USERDATA_2).get(record.get("USERDATA2"), normalizers);
		_userdata3 = (String) ((CICSAttribute) JournalModelDefinitionType.USERDATA_3).get(record.get("USERDATA3"), normalizers);
	}

	public String getJournalname() {
		return _journalname;
	}

	public StreamtypeValue getStreamtype() {
		return _streamtype;
	}

	public String getStreamname() {
		return _streamname;
	}

	public String getUserdata1() {
		return _userdata1;
	}

	public String getUserdata2() {
		return _userdata2;
	}

	public String getUserdata3() {
		return _userdata3;
	}

	public JournalModelDefinitionType getObjectType() {
		return JournalModelDefinitionType.getInstance();
	}

	public CICSDefinitionReference<IJournalModelDefinition> getCICSObjectReference() {
		// Unlike resource classes that have a dedicated reference type, this builds the generic
		// CICSDefinitionReference, passing getObjectType() so the reference knows its type, plus
		// the container and this definition; a new object is made on each call.
		return new CICSDefinitionReference<IJournalModelDefinition>(getObjectType(), getCICSContainer(), this);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Matching is by object identity against the JournalModelDefinitionType constants, and the
		// first matching branch wins.
		if (attribute == JournalModelDefinitionType.JOURNALNAME) {
			return (V) getJournalname();
		}
		if (attribute == JournalModelDefinitionType.STREAMTYPE) {
			return (V) getStreamtype();
		}
		if (attribute == JournalModelDefinitionType.STREAMNAME) {
			return (V) getStreamname();
		}
		if (attribute == JournalModelDefinitionType.USERDATA_1) {
			return (V) getUserdata1();
		}
		if (attribute == JournalModelDefinitionType.USERDATA_2) {
			return (V) getUserdata2();
		}
		if (attribute == JournalModelDefinitionType.USERDATA_3) {
			return (V) getUserdata3();
		}
		// A null from the superclass, whether the attribute is unknown there or simply unset,
		// leads to the exception, whereas this class's own attributes return their possibly null
		// fields directly.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + JournalModelDefinitionType.getInstance());
	}
}
