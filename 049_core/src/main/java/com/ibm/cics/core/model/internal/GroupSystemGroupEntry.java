/*
 * Wraps one CPSM record as a group entry. The constructor first hands the record to
 * CPSMDefinition, then converts the GROUP and TOGROUP values with the record's own normalizers and
 * keeps the results. getAttributeValue serves those two attributes from the stored fields and
 * passes every other attribute to the superclass. getName reads its text through that same
 * dispatch. No shown method changes the fields after construction.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.GroupSystemGroupEntryReference;
import com.ibm.cics.core.model.GroupSystemGroupEntryType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.IGroupSystemGroupEntry;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * GroupSystemGroupEntry read from one CSGLCGCG record; each field is converted through its attribute in GroupSystemGroupEntryType.
 */
public class GroupSystemGroupEntry extends CPSMDefinition implements IGroupSystemGroupEntry {

	private String _groupname;
	private String _togroup;

	public GroupSystemGroupEntry(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		// Taken from the record itself and passed to both conversions below.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// Record key GROUP feeds the GROUP_NAME attribute. The raw cast to CICSAttribute exposes
		// get(value, normalizers), and the String cast throws ClassCastException if the conversion
		// yields another type.
		_groupname = (String) ((CICSAttribute) GroupSystemGroupEntryType.GROUP_NAME).get(record.get("GROUP"), normalizers);
		_togroup = (String) ((CICSAttribute) GroupSystemGroupEntryType.TOGROUP).get(record.get("TOGROUP"), normalizers);
	}

	public String getGroupName() {
		return _groupname;
	}

	public String getTogroup() {
		return _togroup;
	}

	/**
	 * The value of the type's name attribute, as text.
	 */
	public String getName() {
		// When the lookup returns the TOGROUP constant, the identity check in getAttributeValue
		// yields _togroup. String.valueOf then renders a null as the text "null".
		return String.valueOf(getAttributeValue(GroupSystemGroupEntryType.getInstance().findAttributeByCicsName("TOGROUP")));
	}

	public GroupSystemGroupEntryType getObjectType() {
		return GroupSystemGroupEntryType.getInstance();
	}

	public GroupSystemGroupEntryReference getCICSObjectReference() {
		return new GroupSystemGroupEntryReference(getCICSContainer(), this);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// The comparison uses reference identity, so only the exact constant objects from
		// GroupSystemGroupEntryType match.
		if (attribute == GroupSystemGroupEntryType.GROUP_NAME) {
			return (V) getGroupName();
		}
		if (attribute == GroupSystemGroupEntryType.TOGROUP) {
			return (V) getTogroup();
		}
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		// Reached both for attributes of other types and for superclass attributes whose value is
		// null.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + GroupSystemGroupEntryType.getInstance());
	}
}
