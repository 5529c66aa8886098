/*
 * Turns one record from an SMConnectionRecord into a typed model object holding three converted
 * values. The superclass takes the record first, and the constructor then converts the three
 * values once through the SystemSystemGroupEntryType attributes. getAttributeValue maps the three
 * constants to getters and passes other attributes to the superclass, and getName reads GROUP back
 * through it.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.SystemSystemGroupEntryReference;
import com.ibm.cics.core.model.SystemSystemGroupEntryType;
import com.ibm.cics.model.ISystemSystemGroupEntry;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * SystemSystemGroupEntry read from one CSGLCGCS record; each field is converted through its attribute in SystemSystemGroupEntryType.
 */
public class SystemSystemGroupEntry extends CPSMDefinition implements ISystemSystemGroupEntry {

	private String _group;
	private String _systemname;
	private CreateOriginValue _createorigin;

	public SystemSystemGroupEntry(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		Map<String, INormalizer> normalizers = record.getNormalizers();
		_group = (String) ((CICSAttribute) SystemSystemGroupEntryType.GROUP).get(record.get("GROUP"), normalizers);
		// The record key differs from the constant here: SYSTEM_NAME is read from CICSNAME, so
		// renaming either side must keep this pairing.
		_systemname = (String) ((CICSAttribute) SystemSystemGroupEntryType.SYSTEM_NAME).get(record.get("CICSNAME"), normalizers);
		_createorigin = (CreateOriginValue) ((CICSAttribute) SystemSystemGroupEntryType.CREATE_ORIGIN).get(record.get("CREATEORIGIN"), normalizers);
	}

	public String getGroup() {
		return _group;
	}

	public String getSystemName() {
		return _systemname;
	}

	public CreateOriginValue getCreateOrigin() {
		return _createorigin;
	}

	/**
	 * The value of the type's name attribute, as text.
	 */
	public String getName() {
		// Goes through getAttributeValue rather than returning _group. When the lookup resolves to
		// GROUP, a null group gives the text "null".
		return String.valueOf(getAttributeValue(SystemSystemGroupEntryType.getInstance().findAttributeByCicsName("GROUP")));
	}

	public SystemSystemGroupEntryType getObjectType() {
		return SystemSystemGroupEntryType.getInstance();
	}

	public SystemSystemGroupEntryReference getCICSObjectReference() {
		return new SystemSystemGroupEntryReference(getCICSContainer(), this);
	}

	/**
	 * Only the three constants themselves match by ==. Anything else reaches the superclass, and a
	 * null from it raises IllegalArgumentException.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == SystemSystemGroupEntryType.GROUP) {
			return (V) getGroup();
		}
		if (attribute == SystemSystemGroupEntryType.SYSTEM_NAME) {
			return (V) getSystemName();
		}
		if (attribute == SystemSystemGroupEntryType.CREATE_ORIGIN) {
			return (V) getCreateOrigin();
		}
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + SystemSystemGroupEntryType.getInstance());
	}
}
