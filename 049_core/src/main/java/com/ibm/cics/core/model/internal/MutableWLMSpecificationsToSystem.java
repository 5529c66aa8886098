/*
 * Lets a link between a WLM spec and a system be edited in two attributes, link and group, while
 * spec and system stay as read from the wrapped object. Edits are held as connection-specific
 * strings in a private change record. Getters decode an entry when one is present and otherwise
 * fall back to the original. Setters write null when the new value equals the original. The spec
 * and system pair identifies the object in its reference.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.WLMSpecificationsToSystemReference;
import com.ibm.cics.core.model.WLMSpecificationsToSystemType;
import com.ibm.cics.model.IWLMSpecificationsToSystem;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableWLMSpecificationsToSystem;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class MutableWLMSpecificationsToSystem extends MutableCPSMDefinition implements IMutableWLMSpecificationsToSystem {
	
	/**
	 * Original values, and also the baseline the setters compare against when deciding whether a
	 * value is an edit.
	 */
	private IWLMSpecificationsToSystem delegate;
	/**
	 * Pending edits under the LINK and GROUP keys; isDirty reports true once it holds any entry.
	 */
	private MutableSMRecord record;

	public MutableWLMSpecificationsToSystem(ICPSM cpsm, IContext context, IWLMSpecificationsToSystem cicsObject) {
		super(cpsm, context, cicsObject);
		delegate = cicsObject;
		record = new MutableSMRecord("LNKSWSCS");
	}

	public SMConnectionRecord getRecord() {
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}
	
	public boolean isDirty() {
		if (record.size() != 0) {
			return true;
		} else {
			return false;
		}
	}
	
	public String getSpec() {
		return delegate.getSpec();
	}
	
	public String getSystem() {
		return delegate.getSystem();
	}
	
	/**
	 * A non-null LINK entry is decoded to a LinkValue with the record's normalizers. A null entry
	 * means no edit, and the original is returned.
	 */
	public LinkValue getLink() {
		String result = record.get("LINK");
		if (result == null) {
			return delegate.getLink();
		} else {
			return (LinkValue) ((CICSAttribute) WLMSpecificationsToSystemType.LINK).get(result, record.getNormalizers());
		}
	}
	
	public String getGroup() {
		String result = record.get("GROUP");
		if (result == null) {
			return delegate.getGroup();
		} else {
			return (String) ((CICSAttribute) WLMSpecificationsToSystemType.GROUP).get(result, record.getNormalizers());
		}
	}
	
	/**
	 * The argument must be non-null, since equals is called on it. A value equal to the original
	 * writes null, so getLink falls back to the delegate. Because the comparison is with the
	 * original, setting the original value again undoes an earlier edit. Any other value is
	 * validated, converted to its external string and stored.
	 */
	public void setLink(LinkValue link) {
		if (link.equals(delegate.getLink())) {
			record.set("LINK", null);
		} else {
			WLMSpecificationsToSystemType.LINK.validate(link);
			String connectionSpecificExternalValue = ((CICSAttribute) WLMSpecificationsToSystemType.LINK).set(link, record.getNormalizers());
			record.set("LINK", connectionSpecificExternalValue);
		}
	}
	
	/**
	 * Same pattern under the GROUP key, with the group string validated and converted before it is
	 * stored.
	 */
	public void setGroup(String group) {
		if (group.equals(delegate.getGroup())) {
			record.set("GROUP", null);
		} else {
			WLMSpecificationsToSystemType.GROUP.validate(group);
			String connectionSpecificExternalValue = ((CICSAttribute) WLMSpecificationsToSystemType.GROUP).set(group, record.getNormalizers());
			record.set("GROUP", connectionSpecificExternalValue);
		}
	}
	
	/**
	 * Spec and system return original values, and link and group reflect pending edits. Anything
	 * else goes to the superclass.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <V extends Object> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == WLMSpecificationsToSystemType.SPEC) {
			return (V) getSpec();
		} else if (attribute == WLMSpecificationsToSystemType.SYSTEM) {
			return (V) getSystem();
		} else if (attribute == WLMSpecificationsToSystemType.LINK) {
			return (V) getLink();
		} else if (attribute == WLMSpecificationsToSystemType.GROUP) {
			return (V) getGroup();
		} else {
			return super.getAttributeValue(attribute);
		}
	}
	
	public WLMSpecificationsToSystemType getObjectType() {
		return WLMSpecificationsToSystemType.getInstance();
	}
	
	@Override
	public WLMSpecificationsToSystemReference getCICSObjectReference() {
		// Built from spec and system. Neither has a setter, so pending link or group edits never
		// change the reference.
		return new WLMSpecificationsToSystemReference(getCICSContainer(), getSpec(), getSystem());
	}
}
