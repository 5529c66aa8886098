/*
 * Lets the fields of a resource description definition be edited without changing the wrapped
 * object. Each getter first looks in a pending RESDESC record under its own key string, and falls
 * back to the wrapped object when get returns null. Each setter compares the new value with the
 * wrapped object's current value. An equal value stores null under the key, which undoes an edit.
 * A different value is validated, encoded to a string by the matching
 * ResourceDescriptionDefinitionType attribute with the record's normalizers, and stored.
 * getAttributeValue routes attribute constants through the getters, so pending edits show there
 * too, and isDirty and getRecord expose the pending record.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ResourceDescriptionDefinitionType;
import com.ibm.cics.model.IResourceDescriptionDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableResourceDescriptionDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Objects;
import com.ibm.cics.model.*;

/**
 * Editable ResourceDescriptionDefinition: changed values are kept, in their external form, in a pending RESDESC record until it
 * is sent; the others are read from the wrapped object.
 */
public class MutableResourceDescriptionDefinition extends MutableCPSMDefinition implements IMutableResourceDescriptionDefinition {

	/**
	 * The wrapped definition. It is the fallback for every getter whose key has no pending value,
	 * the only source of the name and the object reference, and the baseline each setter compares
	 * against.
	 */
	private final IResourceDescriptionDefinition delegate;

	/**
	 * Pending edits, keyed by strings such as LSCOPE or TRNDEFRG, with each value held in its
	 * encoded string form. A null from get means no edit is pending for that key.
	 */
	private final MutableSMRecord record;

	/**
	 * The same delegate is passed to the superclass and kept here for the getters and setters.
	 */
	public MutableResourceDescriptionDefinition(ICPSM cpsm, IContext context, IResourceDescriptionDefinition delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		this.record = new MutableSMRecord("RESDESC");
	}

	/**
	 * Returns a new record built from the pending one, with setKeyValueFrom adding key values
	 * taken from this object. A caller that sends the edits gets identifying keys with them, and
	 * is not handed the pending field.
	 */
	public SMConnectionRecord getRecord() {
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	/**
	 * True once the pending record has any entry. A revert stores null under its key, which makes
	 * the getter fall back to the delegate. Whether that entry stops counting toward size() is
	 * decided by MutableSMRecord, not here.
	 */
	public boolean isDirty() {
		return record.size() != 0;
	}

	/**
	 * Read only from the delegate. This class has no setter and no record key for the name, so the
	 * name cannot be edited through it.
	 */
	public String getName() {
		return delegate.getName();
	}

	/**
	 * Reads key LSCOPE. With nothing pending, get returns null and the delegate's scope comes back
	 * unchanged. After an edit, the stored string is decoded by LOGICAL_SCOPE with the record's
	 * normalizers. The result is the decoded form, which may differ from the exact object that was
	 * passed to the setter.
	 */
	public String getLogicalScope() {
		String result = record.get("LSCOPE");
		if (result == null) {
			return delegate.getLogicalScope();
		}
		// The cast to CICSAttribute exposes the decoding get(String, normalizers) that IAttribute
		// lacks. The class part of the cast is checked at run time, so a constant of another class
		// would throw ClassCastException here.
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.LOGICAL_SCOPE).get(result, record.getNormalizers());
	}

	/**
	 * Reads key RGSCOPE. Only a null from get falls back to the delegate, so an empty stored
	 * string still counts as a pending value and is decoded.
	 */
	public String getResourceGroupScope() {
		String result = record.get("RGSCOPE");
		if (result == null) {
			return delegate.getResourceGroupScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.RESOURCE_GROUP_SCOPE).get(result, record.getNormalizers());
	}

	/**
	 * Reads key LSREGSTR. The stored value is a string like every other entry, and
	 * LOGICAL_SCOPE_REGISTRATION turns it back into a LogicalScopeRegistrationValue.
	 */
	public LogicalScopeRegistrationValue getLogicalScopeRegistration() {
		String result = record.get("LSREGSTR");
		if (result == null) {
			return delegate.getLogicalScopeRegistration();
		}
		return ((CICSAttribute<LogicalScopeRegistrationValue>) ResourceDescriptionDefinitionType.LOGICAL_SCOPE_REGISTRATION).get(result, record.getNormalizers());
	}

	/**
	 * Reads key AUTOINST and decodes it to an AutoinstallValue through AUTOINSTALL. With no edit
	 * pending, the delegate's value is returned as is, including null.
	 */
	public AutoinstallValue getAutoinstall() {
		String result = record.get("AUTOINST");
		if (result == null) {
			return delegate.getAutoinstall();
		}
		return ((CICSAttribute<AutoinstallValue>) ResourceDescriptionDefinitionType.AUTOINSTALL).get(result, record.getNormalizers());
	}

	/**
	 * Reads key DESCRIPTION. For example, with delegate text T, setDescription("U") stores the
	 * encoded U, and this getter returns the decoded U until setDescription(T) reverts the edit.
	 */
	public String getDescription() {
		String result = record.get("DESCRIPTION");
		if (result == null) {
			return delegate.getDescription();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.DESCRIPTION).get(result, record.getNormalizers());
	}

	/**
	 * The definition fields below come in triples: resource group, target scope and related scope,
	 * each under its own key. This getter reads CONDEFRG. A getter and its setter must name the
	 * identical key, or a pending edit is never seen.
	 */
	public String getConndefResourceGroup() {
		String result = record.get("CONDEFRG");
		if (result == null) {
			return delegate.getConndefResourceGroup();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.CONNDEF_RESOURCE_GROUP).get(result, record.getNormalizers());
	}

	/**
	 * Reads CONDEFTS, which is separate from CONDEFRG. Editing the target scope therefore leaves
	 * the group and related scope reading from the delegate.
	 */
	public String getConndefTargetScope() {
		String result = record.get("CONDEFTS");
		if (result == null) {
			return delegate.getConndefTargetScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.CONNDEF_TARGET_SCOPE).get(result, record.getNormalizers());
	}

	/**
	 * Reads CONDEFRS, with the same rule as its two siblings: no pending entry means the delegate
	 * answers.
	 */
	public String getConndefRelatedScope() {
		String result = record.get("CONDEFRS");
		if (result == null) {
			return delegate.getConndefRelatedScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.CONNDEF_RELATED_SCOPE).get(result, record.getNormalizers());
	}

	/**
	 * Filedef triple, with keys FLEDEFRG, FLEDEFTS and FLEDEFRS. For example, with delegate group
	 * G1 and no edit this returns G1. After setFiledefResouceGroup("G2") it returns the decoded
	 * G2, and the delegate is not called.
	 */
	public String getFiledefResouceGroup() {
		String result = record.get("FLEDEFRG");
		if (result == null) {
			return delegate.getFiledefResouceGroup();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.FILEDEF_RESOUCE_GROUP).get(result, record.getNormalizers());
	}

	public String getFiledefTargetScope() {
		String result = record.get("FLEDEFTS");
		if (result == null) {
			return delegate.getFiledefTargetScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.FILEDEF_TARGET_SCOPE).get(result, record.getNormalizers());
	}

	/**
	 * Reads FLEDEFRS. The record is looked up afresh on every call, so an edit made after an
	 * earlier read shows on the next one.
	 */
	public String getFiledefRelatedScope() {
		String result = record.get("FLEDEFRS");
		if (result == null) {
			return delegate.getFiledefRelatedScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.FILEDEF_RELATED_SCOPE).get(result, record.getNormalizers());
	}

	/**
	 * Jrnldef triple, with keys JRLDEFRG, JRLDEFTS and JRLDEFRS. Each getter decodes through its
	 * own attribute constant. Pointing a method at another constant would decode with that
	 * attribute's rules.
	 */
	public String getJrnldefResouceGroup() {
		String result = record.get("JRLDEFRG");
		if (result == null) {
			return delegate.getJrnldefResouceGroup();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.JRNLDEF_RESOUCE_GROUP).get(result, record.getNormalizers());
	}

	public String getJrnldefTargetScope() {
		String result = record.get("JRLDEFTS");
		if (result == null) {
			return delegate.getJrnldefTargetScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.JRNLDEF_TARGET_SCOPE).get(result, record.getNormalizers());
	}

	public String getJrnldefRelatedScope() {
		String result = record.get("JRLDEFRS");
		if (result == null) {
			return delegate.getJrnldefRelatedScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.JRNLDEF_RELATED_SCOPE).get(result, record.getNormalizers());
	}

	/**
	 * Jrnmdef triple, with keys JRMDEFRG, JRMDEFTS and JRMDEFRS. These are distinct from the
	 * Jrnldef keys above, and their values are never shared.
	 */
	public String getJrnmdefResouceGroup() {
		String result = record.get("JRMDEFRG");
		if (result == null) {
			return delegate.getJrnmdefResouceGroup();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.JRNMDEF_RESOUCE_GROUP).get(result, record.getNormalizers());
	}

	public String getJrnmdefTargetScope() {
		String result = record.get("JRMDEFTS");
		if (result == null) {
			return delegate.getJrnmdefTargetScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.JRNMDEF_TARGET_SCOPE).get(result, record.getNormalizers());
	}

	public String getJrnmdefRelatedScope() {
		String result = record.get("JRMDEFRS");
		if (result == null) {
			return delegate.getJrnmdefRelatedScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.JRNMDEF_RELATED_SCOPE).get(result, record.getNormalizers());
	}

	/**
	 * Lsrdef triple, with keys LSRDEFRG, LSRDEFTS and LSRDEFRS. If the delegate returns null and
	 * nothing is pending, null is returned; decoding only happens for a stored string.
	 */
	public String getLsrdefResouceGroup() {
		String result = record.get("LSRDEFRG");
		if (result == null) {
			return delegate.getLsrdefResouceGroup();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.LSRDEF_RESOUCE_GROUP).get(result, record.getNormalizers());
	}

	public String getLsrdefTargetScope() {
		String result = record.get("LSRDEFTS");
		if (result == null) {
			return delegate.getLsrdefTargetScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.LSRDEF_TARGET_SCOPE).get(result, record.getNormalizers());
	}

	public String getLsrdefRelatedScope() {
		String result = record.get("LSRDEFRS");
		if (result == null) {
			return delegate.getLsrdefRelatedScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.LSRDEF_RELATED_SCOPE).get(result, record.getNormalizers());
	}

	/**
	 * Mapdef triple, with keys MAPDEFRG, MAPDEFTS and MAPDEFRS, decoded through the MAPDEF_
	 * constants. No validation happens on read; values are validated only when a setter stores
	 * them.
	 */
	public String getMapdefResouceGroup() {
		String result = record.get("MAPDEFRG");
		if (result == null) {
			return delegate.getMapdefResouceGroup();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.MAPDEF_RESOUCE_GROUP).get(result, record.getNormalizers());
	}

	public String getMapdefTargetScope() {
		String result = record.get("MAPDEFTS");
		if (result == null) {
			return delegate.getMapdefTargetScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.MAPDEF_TARGET_SCOPE).get(result, record.getNormalizers());
	}

	public String getMapdefRelatedScope() {
		String result = record.get("MAPDEFRS");
		if (result == null) {
			return delegate.getMapdefRelatedScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.MAPDEF_RELATED_SCOPE).get(result, record.getNormalizers());
	}

	/**
	 * Prtndef triple, which reads keys PARDEFRG, PARDEFTS and PARDEFRS. The setPrtndef setters
	 * further down write these same three strings, and the two sets must stay in step.
	 */
	public String getPrtndefResouceGroup() {
		String result = record.get("PARDEFRG");
		if (result == null) {
			return delegate.getPrtndefResouceGroup();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.PRTNDEF_RESOUCE_GROUP).get(result, record.getNormalizers());
	}

	public String getPrtndefTargetScope() {
		String result = record.get("PARDEFTS");
		if (result == null) {
			return delegate.getPrtndefTargetScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.PRTNDEF_TARGET_SCOPE).get(result, record.getNormalizers());
	}

	public String getPrtndefRelatedScope() {
		String result = record.get("PARDEFRS");
		if (result == null) {
			return delegate.getPrtndefRelatedScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.PRTNDEF_RELATED_SCOPE).get(result, record.getNormalizers());
	}

	/**
	 * Partdef triple, which reads keys PRTDEFRG, PRTDEFTS and PRTDEFRS. When changing either this
	 * triple or the Prtndef one above, keep the two groups of keys apart.
	 */
	public String getPartdefResouceGroup() {
		String result = record.get("PRTDEFRG");
		if (result == null) {
			return delegate.getPartdefResouceGroup();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.PARTDEF_RESOUCE_GROUP).get(result, record.getNormalizers());
	}

	public String getPartdefTargetScope() {
		String result = record.get("PRTDEFTS");
		if (result == null) {
			return delegate.getPartdefTargetScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.PARTDEF_TARGET_SCOPE).get(result, record.getNormalizers());
	}

	public String getPartdefRelatedScope() {
		String result = record.get("PRTDEFRS");
		if (result == null) {
			return delegate.getPartdefRelatedScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.PARTDEF_RELATED_SCOPE).get(result, record.getNormalizers());
	}

	/**
	 * Profdef triple, with keys PRODEFRG, PRODEFTS and PRODEFRS. For example, a pending PRODEFTS
	 * entry affects only getProfdefTargetScope, while the other two still come from the delegate.
	 */
	public String getProfdefResouceGroup() {
		String result = record.get("PRODEFRG");
		if (result == null) {
			return delegate.getProfdefResouceGroup();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.PROFDEF_RESOUCE_GROUP).get(result, record.getNormalizers());
	}

	public String getProfdefTargetScope() {
		String result = record.get("PRODEFTS");
		if (result == null) {
			return delegate.getProfdefTargetScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.PROFDEF_TARGET_SCOPE).get(result, record.getNormalizers());
	}

	public String getProfdefRelatedScope() {
		String result = record.get("PRODEFRS");
		if (result == null) {
			return delegate.getProfdefRelatedScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.PROFDEF_RELATED_SCOPE).get(result, record.getNormalizers());
	}

	/**
	 * Progdef triple, with keys PRGDEFRG, PRGDEFTS and PRGDEFRS. The delegate is asked only when
	 * no edit is pending, so a pending value hides the delegate's value entirely.
	 */
	public String getProgdefResouceGroup() {
		String result = record.get("PRGDEFRG");
		if (result == null) {
			return delegate.getProgdefResouceGroup();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.PROGDEF_RESOUCE_GROUP).get(result, record.getNormalizers());
	}

	public String getProgdefTargetScope() {
		String result = record.get("PRGDEFTS");
		if (result == null) {
			return delegate.getProgdefTargetScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.PROGDEF_TARGET_SCOPE).get(result, record.getNormalizers());
	}

	public String getProgdefRelatedScope() {
		String result = record.get("PRGDEFRS");
		if (result == null) {
			return delegate.getProgdefRelatedScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.PROGDEF_RELATED_SCOPE).get(result, record.getNormalizers());
	}

	/**
	 * Sessdef triple, with keys SESDEFRG, SESDEFTS and SESDEFRS. The normalizers are fetched from
	 * the record on each call rather than held by this class.
	 */
	public String getSessdefResouceGroup() {
		String result = record.get("SESDEFRG");
		if (result == null) {
			return delegate.getSessdefResouceGroup();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.SESSDEF_RESOUCE_GROUP).get(result, record.getNormalizers());
	}

	public String getSessdefTargetScope() {
		String result = record.get("SESDEFTS");
		if (result == null) {
			return delegate.getSessdefTargetScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.SESSDEF_TARGET_SCOPE).get(result, record.getNormalizers());
	}

	public String getSessdefRelatedScope() {
		String result = record.get("SESDEFRS");
		if (result == null) {
			return delegate.getSessdefRelatedScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.SESSDEF_RELATED_SCOPE).get(result, record.getNormalizers());
	}

	/**
	 * Tdqdef triple, with keys TDQDEFRG, TDQDEFTS and TDQDEFRS. For example, after
	 * setTdqdefRelatedScope("S2") over a delegate value of S1, this group getter still returns the
	 * delegate's group.
	 */
	public String getTdqdefResouceGroup() {
		String result = record.get("TDQDEFRG");
		if (result == null) {
			return delegate.getTdqdefResouceGroup();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.TDQDEF_RESOUCE_GROUP).get(result, record.getNormalizers());
	}

	public String getTdqdefTargetScope() {
		String result = record.get("TDQDEFTS");
		if (result == null) {
			return delegate.getTdqdefTargetScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.TDQDEF_TARGET_SCOPE).get(result, record.getNormalizers());
	}

	public String getTdqdefRelatedScope() {
		String result = record.get("TDQDEFRS");
		if (result == null) {
			return delegate.getTdqdefRelatedScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.TDQDEF_RELATED_SCOPE).get(result, record.getNormalizers());
	}

	/**
	 * Termdef triple, with keys TRMDEFRG, TRMDEFTS and TRMDEFRS. Same lookup-then-fallback rule as
	 * every triple.
	 */
	public String getTermdefResouceGroup() {
		String result = record.get("TRMDEFRG");
		if (result == null) {
			return delegate.getTermdefResouceGroup();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.TERMDEF_RESOUCE_GROUP).get(result, record.getNormalizers());
	}

	public String getTermdefTargetScope() {
		String result = record.get("TRMDEFTS");
		if (result == null) {
			return delegate.getTermdefTargetScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.TERMDEF_TARGET_SCOPE).get(result, record.getNormalizers());
	}

	public String getTermdefRelatedScope() {
		String result = record.get("TRMDEFRS");
		if (result == null) {
			return delegate.getTermdefRelatedScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.TERMDEF_RELATED_SCOPE).get(result, record.getNormalizers());
	}

	/**
	 * Trandef triple, with keys TRNDEFRG, TRNDEFTS and TRNDEFRS. For example, with only TRNDEFTS
	 * pending, just getTrandefTargetScope returns the edit and the other two read the delegate.
	 */
	public String getTrandefResouceGroup() {
		String result = record.get("TRNDEFRG");
		if (result == null) {
			return delegate.getTrandefResouceGroup();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.TRANDEF_RESOUCE_GROUP).get(result, record.getNormalizers());
	}

	public String getTrandefTargetScope() {
		String result = record.get("TRNDEFTS");
		if (result == null) {
			return delegate.getTrandefTargetScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.TRANDEF_TARGET_SCOPE).get(result, record.getNormalizers());
	}

	public String getTrandefRelatedScope() {
		String result = record.get("TRNDEFRS");
		if (result == null) {
			return delegate.getTrandefRelatedScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.TRANDEF_RELATED_SCOPE).get(result, record.getNormalizers());
	}

	/**
	 * Trncldef triple, with keys TCLDEFRG, TCLDEFTS and TCLDEFRS, decoded through the TRNCLDEF_
	 * constants.
	 */
	public String getTrncldefResouceGroup() {
		String result = record.get("TCLDEFRG");
		if (result == null) {
			return delegate.getTrncldefResouceGroup();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.TRNCLDEF_RESOUCE_GROUP).get(result, record.getNormalizers());
	}

	public String getTrncldefTargetScope() {
		String result = record.get("TCLDEFTS");
		if (result == null) {
			return delegate.getTrncldefTargetScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.TRNCLDEF_TARGET_SCOPE).get(result, record.getNormalizers());
	}

	public String getTrncldefRelatedScope() {
		String result = record.get("TCLDEFRS");
		if (result == null) {
			return delegate.getTrncldefRelatedScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.TRNCLDEF_RELATED_SCOPE).get(result, record.getNormalizers());
	}

	/**
	 * Typtmdef triple, with keys TYPDEFRG, TYPDEFTS and TYPDEFRS. A reverted key reads as null
	 * here and therefore falls back, whatever MutableSMRecord does with the null it was given.
	 */
	public String getTyptmdefResouceGroup() {
		String result = record.get("TYPDEFRG");
		if (result == null) {
			return delegate.getTyptmdefResouceGroup();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.TYPTMDEF_RESOUCE_GROUP).get(result, record.getNormalizers());
	}

	public String getTyptmdefTargetScope() {
		String result = record.get("TYPDEFTS");
		if (result == null) {
			return delegate.getTyptmdefTargetScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.TYPTMDEF_TARGET_SCOPE).get(result, record.getNormalizers());
	}

	public String getTyptmdefRelatedScope() {
		String result = record.get("TYPDEFRS");
		if (result == null) {
			return delegate.getTyptmdefRelatedScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.TYPTMDEF_RELATED_SCOPE).get(result, record.getNormalizers());
	}

	/**
	 * Db2cdef triple, with keys D2CDEFRG, D2CDEFTS and D2CDEFRS, decoded through the DB2_CDEF_
	 * constants. Callers must use these method names exactly as spelled.
	 */
	public String getDb2cdefResourceGroup() {
		String result = record.get("D2CDEFRG");
		if (result == null) {
			return delegate.getDb2cdefResourceGroup();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.DB2_CDEF_RESOURCE_GROUP).get(result, record.getNormalizers());
	}

	public String getDb2cdefTargetScope() {
		String result = record.get("D2CDEFTS");
		if (result == null) {
			return delegate.getDb2cdefTargetScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.DB2_CDEF_TARGET_SCOPE).get(result, record.getNormalizers());
	}

	public String getDb2cdefRelatedScope() {
		String result = record.get("D2CDEFRS");
		if (result == null) {
			return delegate.getDb2cdefRelatedScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.DB2_CDEF_RELATED_SCOPE).get(result, record.getNormalizers());
	}

	/**
	 * Db2edef triple, with keys D2EDEFRG, D2EDEFTS and D2EDEFRS, decoded through the DB2_EDEF_
	 * constants.
	 */
	public String getDb2edefResouceGroup() {
		String result = record.get("D2EDEFRG");
		if (result == null) {
			return delegate.getDb2edefResouceGroup();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.DB2_EDEF_RESOUCE_GROUP).get(result, record.getNormalizers());
	}

	public String getDb2edefTargetScope() {
		String result = record.get("D2EDEFTS");
		if (result == null) {
			return delegate.getDb2edefTargetScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.DB2_EDEF_TARGET_SCOPE).get(result, record.getNormalizers());
	}

	public String getDb2edefRelatedScope() {
		String result = record.get("D2EDEFRS");
		if (result == null) {
			return delegate.getDb2edefRelatedScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.DB2_EDEF_RELATED_SCOPE).get(result, record.getNormalizers());
	}

	/**
	 * Db2tdef triple, with keys D2TDEFRG, D2TDEFTS and D2TDEFRS. An empty pending string is
	 * decoded, not treated as missing.
	 */
	public String getDb2tdefResouceGroup() {
		String result = record.get("D2TDEFRG");
		if (result == null) {
			return delegate.getDb2tdefResouceGroup();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.DB2_TDEF_RESOUCE_GROUP).get(result, record.getNormalizers());
	}

	public String getDb2tdefTargetScope() {
		String result = record.get("D2TDEFTS");
		if (result == null) {
			return delegate.getDb2tdefTargetScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.DB2_TDEF_TARGET_SCOPE).get(result, record.getNormalizers());
	}

	public String getDb2tdefRelatedScope() {
		String result = record.get("D2TDEFRS");
		if (result == null) {
			return delegate.getDb2tdefRelatedScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.DB2_TDEF_RELATED_SCOPE).get(result, record.getNormalizers());
	}

	/**
	 * Fsegdef triple, with keys FSGDEFRG, FSGDEFTS and FSGDEFRS. The value comes either from the
	 * record or from the delegate, never a mix of the two.
	 */
	public String getFsegdefResouceGroup() {
		String result = record.get("FSGDEFRG");
		if (result == null) {
			return delegate.getFsegdefResouceGroup();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.FSEGDEF_RESOUCE_GROUP).get(result, record.getNormalizers());
	}

	public String getFsegdefTargetScope() {
		String result = record.get("FSGDEFTS");
		if (result == null) {
			return delegate.getFsegdefTargetScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.FSEGDEF_TARGET_SCOPE).get(result, record.getNormalizers());
	}

	public String getFsegdefRelatedScope() {
		String result = record.get("FSGDEFRS");
		if (result == null) {
			return delegate.getFsegdefRelatedScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.FSEGDEF_RELATED_SCOPE).get(result, record.getNormalizers());
	}

	/**
	 * Tsmdef triple, with keys TSMDEFRG, TSMDEFTS and TSMDEFRS. For example, with delegate scope X
	 * and pending Y, this triple's target scope getter returns the decoded Y.
	 */
	public String getTsmdefResouceGroup() {
		String result = record.get("TSMDEFRG");
		if (result == null) {
			return delegate.getTsmdefResouceGroup();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.TSMDEF_RESOUCE_GROUP).get(result, record.getNormalizers());
	}

	public String getTsmdefTargetScope() {
		String result = record.get("TSMDEFTS");
		if (result == null) {
			return delegate.getTsmdefTargetScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.TSMDEF_TARGET_SCOPE).get(result, record.getNormalizers());
	}

	public String getTsmdefRelatedScope() {
		String result = record.get("TSMDEFRS");
		if (result == null) {
			return delegate.getTsmdefRelatedScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.TSMDEF_RELATED_SCOPE).get(result, record.getNormalizers());
	}

	/**
	 * Enqmdef triple, with keys ENQDEFRG, ENQDEFTS and ENQDEFRS, decoded through the ENQMDEF_
	 * constants.
	 */
	public String getEnqmdefResouceGroup() {
		String result = record.get("ENQDEFRG");
		if (result == null) {
			return delegate.getEnqmdefResouceGroup();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.ENQMDEF_RESOUCE_GROUP).get(result, record.getNormalizers());
	}

	public String getEnqmdefTargetScope() {
		String result = record.get("ENQDEFTS");
		if (result == null) {
			return delegate.getEnqmdefTargetScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.ENQMDEF_TARGET_SCOPE).get(result, record.getNormalizers());
	}

	public String getEnqmdefRelatedScope() {
		String result = record.get("ENQDEFRS");
		if (result == null) {
			return delegate.getEnqmdefRelatedScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.ENQMDEF_RELATED_SCOPE).get(result, record.getNormalizers());
	}

	/**
	 * Tcpdef triple, with keys TCPDEFRG, TCPDEFTS and TCPDEFRS. Same pattern: a record lookup, a
	 * null check, then either delegate fallback or decoding.
	 */
	public String getTcpdefResouceGroup() {
		String result = record.get("TCPDEFRG");
		if (result == null) {
			return delegate.getTcpdefResouceGroup();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.TCPDEF_RESOUCE_GROUP).get(result, record.getNormalizers());
	}

	public String getTcpdefTargetScope() {
		String result = record.get("TCPDEFTS");
		if (result == null) {
			return delegate.getTcpdefTargetScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.TCPDEF_TARGET_SCOPE).get(result, record.getNormalizers());
	}

	public String getTcpdefRelatedScope() {
		String result = record.get("TCPDEFRS");
		if (result == null) {
			return delegate.getTcpdefRelatedScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.TCPDEF_RELATED_SCOPE).get(result, record.getNormalizers());
	}

	/**
	 * Docdef triple, with keys DOCDEFRG, DOCDEFTS and DOCDEFRS. These values are also what
	 * getAttributeValue returns for the DOCDEF_ constants.
	 */
	public String getDocdefResouceGroup() {
		String result = record.get("DOCDEFRG");
		if (result == null) {
			return delegate.getDocdefResouceGroup();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.DOCDEF_RESOUCE_GROUP).get(result, record.getNormalizers());
	}

	public String getDocdefTargetScope() {
		String result = record.get("DOCDEFTS");
		if (result == null) {
			return delegate.getDocdefTargetScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.DOCDEF_TARGET_SCOPE).get(result, record.getNormalizers());
	}

	public String getDocdefRelatedScope() {
		String result = record.get("DOCDEFRS");
		if (result == null) {
			return delegate.getDocdefRelatedScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.DOCDEF_RELATED_SCOPE).get(result, record.getNormalizers());
	}

	/**
	 * Procdef triple, with keys PRCDEFRG, PRCDEFTS and PRCDEFRS. A delegate exception surfaces
	 * only on fallback, because the delegate is not called while an edit is pending.
	 */
	public String getProcdefResouceGroup() {
		String result = record.get("PRCDEFRG");
		if (result == null) {
			return delegate.getProcdefResouceGroup();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.PROCDEF_RESOUCE_GROUP).get(result, record.getNormalizers());
	}

	public String getProcdefTargetScope() {
		String result = record.get("PRCDEFTS");
		if (result == null) {
			return delegate.getProcdefTargetScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.PROCDEF_TARGET_SCOPE).get(result, record.getNormalizers());
	}

	public String getProcdefRelatedScope() {
		String result = record.get("PRCDEFRS");
		if (result == null) {
			return delegate.getProcdefRelatedScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.PROCDEF_RELATED_SCOPE).get(result, record.getNormalizers());
	}

	/**
	 * Rqmdef triple, with keys RQMDEFRG, RQMDEFTS and RQMDEFRS, decoded through the RQMDEF_
	 * constants.
	 */
	public String getRqmdefResouceGroup() {
		String result = record.get("RQMDEFRG");
		if (result == null) {
			return delegate.getRqmdefResouceGroup();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.RQMDEF_RESOUCE_GROUP).get(result, record.getNormalizers());
	}

	public String getRqmdefTargetScope() {
		String result = record.get("RQMDEFTS");
		if (result == null) {
			return delegate.getRqmdefTargetScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.RQMDEF_TARGET_SCOPE).get(result, record.getNormalizers());
	}

	public String getRqmdefRelatedScope() {
		String result = record.get("RQMDEFRS");
		if (result == null) {
			return delegate.getRqmdefRelatedScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.RQMDEF_RELATED_SCOPE).get(result, record.getNormalizers());
	}

	/**
	 * Fepoodef triple, with keys FPODEFRG, FPODEFTS and FPODEFRS. For example, if nothing was set
	 * and the delegate holds G, G is returned without touching the normalizers.
	 */
	public String getFepoodefResouceGroup() {
		String result = record.get("FPODEFRG");
		if (result == null) {
			return delegate.getFepoodefResouceGroup();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.FEPOODEF_RESOUCE_GROUP).get(result, record.getNormalizers());
	}

	public String getFepoodefTargetScope() {
		String result = record.get("FPODEFTS");
		if (result == null) {
			return delegate.getFepoodefTargetScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.FEPOODEF_TARGET_SCOPE).get(result, record.getNormalizers());
	}

	public String getFepoodefRelatedScope() {
		String result = record.get("FPODEFRS");
		if (result == null) {
			return delegate.getFepoodefRelatedScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.FEPOODEF_RELATED_SCOPE).get(result, record.getNormalizers());
	}

	/**
	 * Fetrgdef triple, with keys FTRDEFRG, FTRDEFTS and FTRDEFRS.
	 */
	public String getFetrgdefResouceGroup() {
		String result = record.get("FTRDEFRG");
		if (result == null) {
			return delegate.getFetrgdefResouceGroup();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.FETRGDEF_RESOUCE_GROUP).get(result, record.getNormalizers());
	}

	public String getFetrgdefTargetScope() {
		String result = record.get("FTRDEFTS");
		if (result == null) {
			return delegate.getFetrgdefTargetScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.FETRGDEF_TARGET_SCOPE).get(result, record.getNormalizers());
	}

	public String getFetrgdefRelatedScope() {
		String result = record.get("FTRDEFRS");
		if (result == null) {
			return delegate.getFetrgdefRelatedScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.FETRGDEF_RELATED_SCOPE).get(result, record.getNormalizers());
	}

	/**
	 * Fenoddef triple, with keys FNODEFRG, FNODEFTS and FNODEFRS. Keys here and in their setters
	 * must match character for character.
	 */
	public String getFenoddefResouceGroup() {
		String result = record.get("FNODEFRG");
		if (result == null) {
			return delegate.getFenoddefResouceGroup();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.FENODDEF_RESOUCE_GROUP).get(result, record.getNormalizers());
	}

	public String getFenoddefTargetScope() {
		String result = record.get("FNODEFTS");
		if (result == null) {
			return delegate.getFenoddefTargetScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.FENODDEF_TARGET_SCOPE).get(result, record.getNormalizers());
	}

	public String getFenoddefRelatedScope() {
		String result = record.get("FNODEFRS");
		if (result == null) {
			return delegate.getFenoddefRelatedScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.FENODDEF_RELATED_SCOPE).get(result, record.getNormalizers());
	}

	/**
	 * Feprodef triple, with keys FPRDEFRG, FPRDEFTS and FPRDEFRS, decoded through the FEPRODEF_
	 * constants.
	 */
	public String getFeprodefResouceGroup() {
		String result = record.get("FPRDEFRG");
		if (result == null) {
			return delegate.getFeprodefResouceGroup();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.FEPRODEF_RESOUCE_GROUP).get(result, record.getNormalizers());
	}

	public String getFeprodefTargetScope() {
		String result = record.get("FPRDEFTS");
		if (result == null) {
			return delegate.getFeprodefTargetScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.FEPRODEF_TARGET_SCOPE).get(result, record.getNormalizers());
	}

	public String getFeprodefRelatedScope() {
		String result = record.get("FPRDEFRS");
		if (result == null) {
			return delegate.getFeprodefRelatedScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.FEPRODEF_RELATED_SCOPE).get(result, record.getNormalizers());
	}

	/**
	 * Ejcodef triple, with keys EJCDEFRG, EJCDEFTS and EJCDEFRS. Each getter is independent of the
	 * others, so reading one never alters the pending record.
	 */
	public String getEjcodefResouceGroup() {
		String result = record.get("EJCDEFRG");
		if (result == null) {
			return delegate.getEjcodefResouceGroup();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.EJCODEF_RESOUCE_GROUP).get(result, record.getNormalizers());
	}

	public String getEjcodefTargetScope() {
		String result = record.get("EJCDEFTS");
		if (result == null) {
			return delegate.getEjcodefTargetScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.EJCODEF_TARGET_SCOPE).get(result, record.getNormalizers());
	}

	public String getEjcodefRelatedScope() {
		String result = record.get("EJCDEFRS");
		if (result == null) {
			return delegate.getEjcodefRelatedScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.EJCODEF_RELATED_SCOPE).get(result, record.getNormalizers());
	}

	/**
	 * Ejdjdef triple, with keys EJDDEFRG, EJDDEFTS and EJDDEFRS.
	 */
	public String getEjdjdefResouceGroup() {
		String result = record.get("EJDDEFRG");
		if (result == null) {
			return delegate.getEjdjdefResouceGroup();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.EJDJDEF_RESOUCE_GROUP).get(result, record.getNormalizers());
	}

	public String getEjdjdefTargetScope() {
		String result = record.get("EJDDEFTS");
		if (result == null) {
			return delegate.getEjdjdefTargetScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.EJDJDEF_TARGET_SCOPE).get(result, record.getNormalizers());
	}

	public String getEjdjdefRelatedScope() {
		String result = record.get("EJDDEFRS");
		if (result == null) {
			return delegate.getEjdjdefRelatedScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.EJDJDEF_RELATED_SCOPE).get(result, record.getNormalizers());
	}

	/**
	 * Pipedef triple, with keys PIPDEFRG, PIPDEFTS and PIPDEFRS. For example, once
	 * setPipedefResouceGroup reverts to the delegate value, this returns the delegate's group
	 * again.
	 */
	public String getPipedefResouceGroup() {
		String result = record.get("PIPDEFRG");
		if (result == null) {
			return delegate.getPipedefResouceGroup();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.PIPEDEF_RESOUCE_GROUP).get(result, record.getNormalizers());
	}

	public String getPipedefTargetScope() {
		String result = record.get("PIPDEFTS");
		if (result == null) {
			return delegate.getPipedefTargetScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.PIPEDEF_TARGET_SCOPE).get(result, record.getNormalizers());
	}

	public String getPipedefRelatedScope() {
		String result = record.get("PIPDEFRS");
		if (result == null) {
			return delegate.getPipedefRelatedScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.PIPEDEF_RELATED_SCOPE).get(result, record.getNormalizers());
	}

	/**
	 * Urimpdef triple, with keys URIDEFRG, URIDEFTS and URIDEFRS, decoded through the URIMPDEF_
	 * constants.
	 */
	public String getUrimpdefResouceGroup() {
		String result = record.get("URIDEFRG");
		if (result == null) {
			return delegate.getUrimpdefResouceGroup();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.URIMPDEF_RESOUCE_GROUP).get(result, record.getNormalizers());
	}

	public String getUrimpdefTargetScope() {
		String result = record.get("URIDEFTS");
		if (result == null) {
			return delegate.getUrimpdefTargetScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.URIMPDEF_TARGET_SCOPE).get(result, record.getNormalizers());
	}

	public String getUrimpdefRelatedScope() {
		String result = record.get("URIDEFRS");
		if (result == null) {
			return delegate.getUrimpdefRelatedScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.URIMPDEF_RELATED_SCOPE).get(result, record.getNormalizers());
	}

	/**
	 * Websvdef triple, with keys WEBDEFRG, WEBDEFTS and WEBDEFRS.
	 */
	public String getWebsvdefResouceGroup() {
		String result = record.get("WEBDEFRG");
		if (result == null) {
			return delegate.getWebsvdefResouceGroup();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.WEBSVDEF_RESOUCE_GROUP).get(result, record.getNormalizers());
	}

	public String getWebsvdefTargetScope() {
		String result = record.get("WEBDEFTS");
		if (result == null) {
			return delegate.getWebsvdefTargetScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.WEBSVDEF_TARGET_SCOPE).get(result, record.getNormalizers());
	}

	public String getWebsvdefRelatedScope() {
		String result = record.get("WEBDEFRS");
		if (result == null) {
			return delegate.getWebsvdefRelatedScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.WEBSVDEF_RELATED_SCOPE).get(result, record.getNormalizers());
	}

	/**
	 * Ipcondef triple, with keys IPCDEFRG, IPCDEFTS and IPCDEFRS. The pending value wins over the
	 * delegate until the matching setter reverts it.
	 */
	public String getIpcondefResouceGroup() {
		String result = record.get("IPCDEFRG");
		if (result == null) {
			return delegate.getIpcondefResouceGroup();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.IPCONDEF_RESOUCE_GROUP).get(result, record.getNormalizers());
	}

	public String getIpcondefTargetScope() {
		String result = record.get("IPCDEFTS");
		if (result == null) {
			return delegate.getIpcondefTargetScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.IPCONDEF_TARGET_SCOPE).get(result, record.getNormalizers());
	}

	public String getIpcondefRelatedScope() {
		String result = record.get("IPCDEFRS");
		if (result == null) {
			return delegate.getIpcondefRelatedScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.IPCONDEF_RELATED_SCOPE).get(result, record.getNormalizers());
	}

	/**
	 * Libdef triple, with keys LIBDEFRG, LIBDEFTS and LIBDEFRS, decoded through the LIBDEF_
	 * constants.
	 */
	public String getLibdefResouceGroup() {
		String result = record.get("LIBDEFRG");
		if (result == null) {
			return delegate.getLibdefResouceGroup();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.LIBDEF_RESOUCE_GROUP).get(result, record.getNormalizers());
	}

	public String getLibdefTargetScope() {
		String result = record.get("LIBDEFTS");
		if (result == null) {
			return delegate.getLibdefTargetScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.LIBDEF_TARGET_SCOPE).get(result, record.getNormalizers());
	}

	public String getLibdefRelatedScope() {
		String result = record.get("LIBDEFRS");
		if (result == null) {
			return delegate.getLibdefRelatedScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.LIBDEF_RELATED_SCOPE).get(result, record.getNormalizers());
	}

	/**
	 * Atomdef triple, with keys ATMDEFRG, ATMDEFTS and ATMDEFRS. Callers must use the
	 * ResourceGroup spelling of this method name as written.
	 */
	public String getAtomdefResourceGroup() {
		String result = record.get("ATMDEFRG");
		if (result == null) {
			return delegate.getAtomdefResourceGroup();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.ATOMDEF_RESOURCE_GROUP).get(result, record.getNormalizers());
	}

	public String getAtomdefTargetScope() {
		String result = record.get("ATMDEFTS");
		if (result == null) {
			return delegate.getAtomdefTargetScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.ATOMDEF_TARGET_SCOPE).get(result, record.getNormalizers());
	}

	public String getAtomdefRelatedScope() {
		String result = record.get("ATMDEFRS");
		if (result == null) {
			return delegate.getAtomdefRelatedScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.ATOMDEF_RELATED_SCOPE).get(result, record.getNormalizers());
	}

	/**
	 * Bunddef triple, with keys BUNDEFRG, BUNDEFTS and BUNDEFRS.
	 */
	public String getBunddefResourceGroup() {
		String result = record.get("BUNDEFRG");
		if (result == null) {
			return delegate.getBunddefResourceGroup();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.BUNDDEF_RESOURCE_GROUP).get(result, record.getNormalizers());
	}

	public String getBunddefTargetScope() {
		String result = record.get("BUNDEFTS");
		if (result == null) {
			return delegate.getBunddefTargetScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.BUNDDEF_TARGET_SCOPE).get(result, record.getNormalizers());
	}

	public String getBunddefRelatedScope() {
		String result = record.get("BUNDEFRS");
		if (result == null) {
			return delegate.getBunddefRelatedScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.BUNDDEF_RELATED_SCOPE).get(result, record.getNormalizers());
	}

	/**
	 * Mqcondef triple, with keys MQCDEFRG, MQCDEFTS and MQCDEFRS, decoded through the MQCONDEF_
	 * constants.
	 */
	public String getMqcondefResouceGroup() {
		String result = record.get("MQCDEFRG");
		if (result == null) {
			return delegate.getMqcondefResouceGroup();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.MQCONDEF_RESOUCE_GROUP).get(result, record.getNormalizers());
	}

	public String getMqcondefTargetScope() {
		String result = record.get("MQCDEFTS");
		if (result == null) {
			return delegate.getMqcondefTargetScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.MQCONDEF_TARGET_SCOPE).get(result, record.getNormalizers());
	}

	public String getMqcondefRelatedScope() {
		String result = record.get("MQCDEFRS");
		if (result == null) {
			return delegate.getMqcondefRelatedScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.MQCONDEF_RELATED_SCOPE).get(result, record.getNormalizers());
	}

	/**
	 * Jvmsvdef triple, the last one, with keys JMSDEFRG, JMSDEFTS and JMSDEFRS. Its setters and
	 * dispatch entries come at the end of their sections.
	 */
	public String getJvmsvdefResouceGroup() {
		String result = record.get("JMSDEFRG");
		if (result == null) {
			return delegate.getJvmsvdefResouceGroup();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.JVMSVDEF_RESOUCE_GROUP).get(result, record.getNormalizers());
	}

	public String getJvmsvdefTargetScope() {
		String result = record.get("JMSDEFTS");
		if (result == null) {
			return delegate.getJvmsvdefTargetScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.JVMSVDEF_TARGET_SCOPE).get(result, record.getNormalizers());
	}

	/**
	 * Last getter: reads JMSDEFRS, falling back to the delegate's related scope when nothing is
	 * pending.
	 */
	public String getJvmsvdefRelatedScope() {
		String result = record.get("JMSDEFRS");
		if (result == null) {
			return delegate.getJvmsvdefRelatedScope();
		}
		return ((CICSAttribute<String>) ResourceDescriptionDefinitionType.JVMSVDEF_RELATED_SCOPE).get(result, record.getNormalizers());
	}

	/**
	 * Compares against the delegate's scope, not against any pending edit. For example, with
	 * delegate A, setLogicalScope("B") validates B and stores its encoded string under LSCOPE. A
	 * later setLogicalScope("A") stores null there, so getLogicalScope falls back to A.
	 * Objects.equals also counts null against a null delegate value as a revert.
	 */
	public void setLogicalScope(String value) {
		if (Objects.equals(value, delegate.getLogicalScope())) {
			// A revert skips validate, so passing the delegate's current value is accepted even if
			// validate would reject it.
			record.set("LSCOPE", null);
		} else {
			// Validation runs before the store, so if validate throws, the previous pending LSCOPE
			// entry stays in place.
			ResourceDescriptionDefinitionType.LOGICAL_SCOPE.validate(value);
			// set(value, normalizers) turns the value into the string kept in the record;
			// getLogicalScope reverses it with the same normalizers.
			record.set("LSCOPE", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.LOGICAL_SCOPE).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Key RGSCOPE, with the same revert rule. Passing the delegate's current group scope discards
	 * the pending edit instead of recording an identical value.
	 */
	public void setResourceGroupScope(String value) {
		if (Objects.equals(value, delegate.getResourceGroupScope())) {
			record.set("RGSCOPE", null);
		} else {
			ResourceDescriptionDefinitionType.RESOURCE_GROUP_SCOPE.validate(value);
			record.set("RGSCOPE", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.RESOURCE_GROUP_SCOPE).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Equality with the delegate's LogicalScopeRegistrationValue uses its equals. A different
	 * value is validated and encoded to a string under LSREGSTR.
	 */
	public void setLogicalScopeRegistration(LogicalScopeRegistrationValue value) {
		if (Objects.equals(value, delegate.getLogicalScopeRegistration())) {
			record.set("LSREGSTR", null);
		} else {
			ResourceDescriptionDefinitionType.LOGICAL_SCOPE_REGISTRATION.validate(value);
			record.set("LSREGSTR", ((CICSAttribute<LogicalScopeRegistrationValue>) ResourceDescriptionDefinitionType.LOGICAL_SCOPE_REGISTRATION).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Key AUTOINST. Passing null when the delegate's value is not null is not a revert, so null
	 * goes through validate and, if accepted, through set's encoding.
	 */
	public void setAutoinstall(AutoinstallValue value) {
		if (Objects.equals(value, delegate.getAutoinstall())) {
			record.set("AUTOINST", null);
		} else {
			ResourceDescriptionDefinitionType.AUTOINSTALL.validate(value);
			record.set("AUTOINST", ((CICSAttribute<AutoinstallValue>) ResourceDescriptionDefinitionType.AUTOINSTALL).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Key DESCRIPTION. For example, with delegate text T, setDescription("U") then
	 * setDescription("V") overwrites the one pending entry with V, and setDescription("T") clears
	 * it.
	 */
	public void setDescription(String value) {
		if (Objects.equals(value, delegate.getDescription())) {
			record.set("DESCRIPTION", null);
		} else {
			ResourceDescriptionDefinitionType.DESCRIPTION.validate(value);
			record.set("DESCRIPTION", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.DESCRIPTION).set(value, record.getNormalizers()));
		}
	}

	/**
	 * The setters below mirror the getter triples and write the same keys; this one writes
	 * CONDEFRG. A setter writing a key its getter does not read would leave the edit invisible to
	 * getters while the record still holds it.
	 */
	public void setConndefResourceGroup(String value) {
		if (Objects.equals(value, delegate.getConndefResourceGroup())) {
			record.set("CONDEFRG", null);
		} else {
			ResourceDescriptionDefinitionType.CONNDEF_RESOURCE_GROUP.validate(value);
			record.set("CONDEFRG", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.CONNDEF_RESOURCE_GROUP).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Writes CONDEFTS only; the group and related-scope entries are untouched. For example,
	 * delegate T1 and new value T2 give a pending T2; a later T1 clears it.
	 */
	public void setConndefTargetScope(String value) {
		if (Objects.equals(value, delegate.getConndefTargetScope())) {
			record.set("CONDEFTS", null);
		} else {
			ResourceDescriptionDefinitionType.CONNDEF_TARGET_SCOPE.validate(value);
			record.set("CONDEFTS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.CONNDEF_TARGET_SCOPE).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Writes CONDEFRS. The comparison uses the delegate's value at call time, so a delegate whose
	 * value has since changed decides what counts as a revert.
	 */
	public void setConndefRelatedScope(String value) {
		if (Objects.equals(value, delegate.getConndefRelatedScope())) {
			record.set("CONDEFRS", null);
		} else {
			ResourceDescriptionDefinitionType.CONNDEF_RELATED_SCOPE.validate(value);
			record.set("CONDEFRS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.CONNDEF_RELATED_SCOPE).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Filedef setters write FLEDEFRG, FLEDEFTS and FLEDEFRS. For example, with delegate group G1,
	 * setFiledefResouceGroup("G2") validates G2 with FILEDEF_RESOUCE_GROUP, encodes it, and stores
	 * it; setFiledefResouceGroup("G1") stores null instead.
	 */
	public void setFiledefResouceGroup(String value) {
		if (Objects.equals(value, delegate.getFiledefResouceGroup())) {
			record.set("FLEDEFRG", null);
		} else {
			ResourceDescriptionDefinitionType.FILEDEF_RESOUCE_GROUP.validate(value);
			record.set("FLEDEFRG", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.FILEDEF_RESOUCE_GROUP).set(value, record.getNormalizers()));
		}
	}

	public void setFiledefTargetScope(String value) {
		if (Objects.equals(value, delegate.getFiledefTargetScope())) {
			record.set("FLEDEFTS", null);
		} else {
			ResourceDescriptionDefinitionType.FILEDEF_TARGET_SCOPE.validate(value);
			record.set("FLEDEFTS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.FILEDEF_TARGET_SCOPE).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Writes FLEDEFRS. Setting the same new value twice re-validates and re-stores it; the entry
	 * is overwritten, not duplicated.
	 */
	public void setFiledefRelatedScope(String value) {
		if (Objects.equals(value, delegate.getFiledefRelatedScope())) {
			record.set("FLEDEFRS", null);
		} else {
			ResourceDescriptionDefinitionType.FILEDEF_RELATED_SCOPE.validate(value);
			record.set("FLEDEFRS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.FILEDEF_RELATED_SCOPE).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Jrnldef setters write JRLDEFRG, JRLDEFTS and JRLDEFRS, each validated by its own JRNLDEF_
	 * constant before encoding.
	 */
	public void setJrnldefResouceGroup(String value) {
		if (Objects.equals(value, delegate.getJrnldefResouceGroup())) {
			record.set("JRLDEFRG", null);
		} else {
			ResourceDescriptionDefinitionType.JRNLDEF_RESOUCE_GROUP.validate(value);
			record.set("JRLDEFRG", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.JRNLDEF_RESOUCE_GROUP).set(value, record.getNormalizers()));
		}
	}

	public void setJrnldefTargetScope(String value) {
		if (Objects.equals(value, delegate.getJrnldefTargetScope())) {
			record.set("JRLDEFTS", null);
		} else {
			ResourceDescriptionDefinitionType.JRNLDEF_TARGET_SCOPE.validate(value);
			record.set("JRLDEFTS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.JRNLDEF_TARGET_SCOPE).set(value, record.getNormalizers()));
		}
	}

	public void setJrnldefRelatedScope(String value) {
		if (Objects.equals(value, delegate.getJrnldefRelatedScope())) {
			record.set("JRLDEFRS", null);
		} else {
			ResourceDescriptionDefinitionType.JRNLDEF_RELATED_SCOPE.validate(value);
			record.set("JRLDEFRS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.JRNLDEF_RELATED_SCOPE).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Jrnmdef setters write JRMDEFRG, JRMDEFTS and JRMDEFRS. If validate throws, this key's
	 * earlier pending value remains.
	 */
	public void setJrnmdefResouceGroup(String value) {
		if (Objects.equals(value, delegate.getJrnmdefResouceGroup())) {
			record.set("JRMDEFRG", null);
		} else {
			ResourceDescriptionDefinitionType.JRNMDEF_RESOUCE_GROUP.validate(value);
			record.set("JRMDEFRG", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.JRNMDEF_RESOUCE_GROUP).set(value, record.getNormalizers()));
		}
	}

	public void setJrnmdefTargetScope(String value) {
		if (Objects.equals(value, delegate.getJrnmdefTargetScope())) {
			record.set("JRMDEFTS", null);
		} else {
			ResourceDescriptionDefinitionType.JRNMDEF_TARGET_SCOPE.validate(value);
			record.set("JRMDEFTS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.JRNMDEF_TARGET_SCOPE).set(value, record.getNormalizers()));
		}
	}

	public void setJrnmdefRelatedScope(String value) {
		if (Objects.equals(value, delegate.getJrnmdefRelatedScope())) {
			record.set("JRMDEFRS", null);
		} else {
			ResourceDescriptionDefinitionType.JRNMDEF_RELATED_SCOPE.validate(value);
			record.set("JRMDEFRS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.JRNMDEF_RELATED_SCOPE).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Lsrdef setters write LSRDEFRG, LSRDEFTS and LSRDEFRS. For example, with delegate null and
	 * value null, Objects.equals is true and the key is set to null without validation.
	 */
	public void setLsrdefResouceGroup(String value) {
		if (Objects.equals(value, delegate.getLsrdefResouceGroup())) {
			record.set("LSRDEFRG", null);
		} else {
			ResourceDescriptionDefinitionType.LSRDEF_RESOUCE_GROUP.validate(value);
			record.set("LSRDEFRG", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.LSRDEF_RESOUCE_GROUP).set(value, record.getNormalizers()));
		}
	}

	public void setLsrdefTargetScope(String value) {
		if (Objects.equals(value, delegate.getLsrdefTargetScope())) {
			record.set("LSRDEFTS", null);
		} else {
			ResourceDescriptionDefinitionType.LSRDEF_TARGET_SCOPE.validate(value);
			record.set("LSRDEFTS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.LSRDEF_TARGET_SCOPE).set(value, record.getNormalizers()));
		}
	}

	public void setLsrdefRelatedScope(String value) {
		if (Objects.equals(value, delegate.getLsrdefRelatedScope())) {
			record.set("LSRDEFRS", null);
		} else {
			ResourceDescriptionDefinitionType.LSRDEF_RELATED_SCOPE.validate(value);
			record.set("LSRDEFRS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.LSRDEF_RELATED_SCOPE).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Mapdef setters write MAPDEFRG, MAPDEFTS and MAPDEFRS. The raw value is what gets validated;
	 * encoding happens only after validation passes.
	 */
	public void setMapdefResouceGroup(String value) {
		if (Objects.equals(value, delegate.getMapdefResouceGroup())) {
			record.set("MAPDEFRG", null);
		} else {
			ResourceDescriptionDefinitionType.MAPDEF_RESOUCE_GROUP.validate(value);
			record.set("MAPDEFRG", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.MAPDEF_RESOUCE_GROUP).set(value, record.getNormalizers()));
		}
	}

	public void setMapdefTargetScope(String value) {
		if (Objects.equals(value, delegate.getMapdefTargetScope())) {
			record.set("MAPDEFTS", null);
		} else {
			ResourceDescriptionDefinitionType.MAPDEF_TARGET_SCOPE.validate(value);
			record.set("MAPDEFTS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.MAPDEF_TARGET_SCOPE).set(value, record.getNormalizers()));
		}
	}

	public void setMapdefRelatedScope(String value) {
		if (Objects.equals(value, delegate.getMapdefRelatedScope())) {
			record.set("MAPDEFRS", null);
		} else {
			ResourceDescriptionDefinitionType.MAPDEF_RELATED_SCOPE.validate(value);
			record.set("MAPDEFRS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.MAPDEF_RELATED_SCOPE).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Prtndef setters write PARDEFRG, PARDEFTS and PARDEFRS, the same keys getPrtndef reads above.
	 */
	public void setPrtndefResouceGroup(String value) {
		if (Objects.equals(value, delegate.getPrtndefResouceGroup())) {
			record.set("PARDEFRG", null);
		} else {
			ResourceDescriptionDefinitionType.PRTNDEF_RESOUCE_GROUP.validate(value);
			record.set("PARDEFRG", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.PRTNDEF_RESOUCE_GROUP).set(value, record.getNormalizers()));
		}
	}

	public void setPrtndefTargetScope(String value) {
		if (Objects.equals(value, delegate.getPrtndefTargetScope())) {
			record.set("PARDEFTS", null);
		} else {
			ResourceDescriptionDefinitionType.PRTNDEF_TARGET_SCOPE.validate(value);
			record.set("PARDEFTS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.PRTNDEF_TARGET_SCOPE).set(value, record.getNormalizers()));
		}
	}

	public void setPrtndefRelatedScope(String value) {
		if (Objects.equals(value, delegate.getPrtndefRelatedScope())) {
			record.set("PARDEFRS", null);
		} else {
			ResourceDescriptionDefinitionType.PRTNDEF_RELATED_SCOPE.validate(value);
			record.set("PARDEFRS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.PRTNDEF_RELATED_SCOPE).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Partdef setters write PRTDEFRG, PRTDEFTS and PRTDEFRS, the same keys getPartdef reads.
	 * Editing one triple's keys without the other's getters would desynchronise them.
	 */
	public void setPartdefResouceGroup(String value) {
		if (Objects.equals(value, delegate.getPartdefResouceGroup())) {
			record.set("PRTDEFRG", null);
		} else {
			ResourceDescriptionDefinitionType.PARTDEF_RESOUCE_GROUP.validate(value);
			record.set("PRTDEFRG", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.PARTDEF_RESOUCE_GROUP).set(value, record.getNormalizers()));
		}
	}

	public void setPartdefTargetScope(String value) {
		if (Objects.equals(value, delegate.getPartdefTargetScope())) {
			record.set("PRTDEFTS", null);
		} else {
			ResourceDescriptionDefinitionType.PARTDEF_TARGET_SCOPE.validate(value);
			record.set("PRTDEFTS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.PARTDEF_TARGET_SCOPE).set(value, record.getNormalizers()));
		}
	}

	public void setPartdefRelatedScope(String value) {
		if (Objects.equals(value, delegate.getPartdefRelatedScope())) {
			record.set("PRTDEFRS", null);
		} else {
			ResourceDescriptionDefinitionType.PARTDEF_RELATED_SCOPE.validate(value);
			record.set("PRTDEFRS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.PARTDEF_RELATED_SCOPE).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Profdef setters write PRODEFRG, PRODEFTS and PRODEFRS. For example, with delegate scope S1,
	 * setProfdefTargetScope("S1") is a revert, and setProfdefTargetScope("S3") stores the encoded
	 * S3.
	 */
	public void setProfdefResouceGroup(String value) {
		if (Objects.equals(value, delegate.getProfdefResouceGroup())) {
			record.set("PRODEFRG", null);
		} else {
			ResourceDescriptionDefinitionType.PROFDEF_RESOUCE_GROUP.validate(value);
			record.set("PRODEFRG", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.PROFDEF_RESOUCE_GROUP).set(value, record.getNormalizers()));
		}
	}

	public void setProfdefTargetScope(String value) {
		if (Objects.equals(value, delegate.getProfdefTargetScope())) {
			record.set("PRODEFTS", null);
		} else {
			ResourceDescriptionDefinitionType.PROFDEF_TARGET_SCOPE.validate(value);
			record.set("PRODEFTS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.PROFDEF_TARGET_SCOPE).set(value, record.getNormalizers()));
		}
	}

	public void setProfdefRelatedScope(String value) {
		if (Objects.equals(value, delegate.getProfdefRelatedScope())) {
			record.set("PRODEFRS", null);
		} else {
			ResourceDescriptionDefinitionType.PROFDEF_RELATED_SCOPE.validate(value);
			record.set("PRODEFRS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.PROFDEF_RELATED_SCOPE).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Progdef setters write PRGDEFRG, PRGDEFTS and PRGDEFRS. A successful edit adds an entry that
	 * isDirty counts and getRecord carries.
	 */
	public void setProgdefResouceGroup(String value) {
		if (Objects.equals(value, delegate.getProgdefResouceGroup())) {
			record.set("PRGDEFRG", null);
		} else {
			ResourceDescriptionDefinitionType.PROGDEF_RESOUCE_GROUP.validate(value);
			record.set("PRGDEFRG", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.PROGDEF_RESOUCE_GROUP).set(value, record.getNormalizers()));
		}
	}

	public void setProgdefTargetScope(String value) {
		if (Objects.equals(value, delegate.getProgdefTargetScope())) {
			record.set("PRGDEFTS", null);
		} else {
			ResourceDescriptionDefinitionType.PROGDEF_TARGET_SCOPE.validate(value);
			record.set("PRGDEFTS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.PROGDEF_TARGET_SCOPE).set(value, record.getNormalizers()));
		}
	}

	public void setProgdefRelatedScope(String value) {
		if (Objects.equals(value, delegate.getProgdefRelatedScope())) {
			record.set("PRGDEFRS", null);
		} else {
			ResourceDescriptionDefinitionType.PROGDEF_RELATED_SCOPE.validate(value);
			record.set("PRGDEFRS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.PROGDEF_RELATED_SCOPE).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Sessdef setters write SESDEFRG, SESDEFTS and SESDEFRS. Encoding uses the record's
	 * normalizers, so what is stored can differ from the string passed in.
	 */
	public void setSessdefResouceGroup(String value) {
		if (Objects.equals(value, delegate.getSessdefResouceGroup())) {
			record.set("SESDEFRG", null);
		} else {
			ResourceDescriptionDefinitionType.SESSDEF_RESOUCE_GROUP.validate(value);
			record.set("SESDEFRG", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.SESSDEF_RESOUCE_GROUP).set(value, record.getNormalizers()));
		}
	}

	public void setSessdefTargetScope(String value) {
		if (Objects.equals(value, delegate.getSessdefTargetScope())) {
			record.set("SESDEFTS", null);
		} else {
			ResourceDescriptionDefinitionType.SESSDEF_TARGET_SCOPE.validate(value);
			record.set("SESDEFTS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.SESSDEF_TARGET_SCOPE).set(value, record.getNormalizers()));
		}
	}

	public void setSessdefRelatedScope(String value) {
		if (Objects.equals(value, delegate.getSessdefRelatedScope())) {
			record.set("SESDEFRS", null);
		} else {
			ResourceDescriptionDefinitionType.SESSDEF_RELATED_SCOPE.validate(value);
			record.set("SESDEFRS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.SESSDEF_RELATED_SCOPE).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Tdqdef setters write TDQDEFRG, TDQDEFTS and TDQDEFRS, each checked against its own TDQDEF_
	 * constant.
	 */
	public void setTdqdefResouceGroup(String value) {
		if (Objects.equals(value, delegate.getTdqdefResouceGroup())) {
			record.set("TDQDEFRG", null);
		} else {
			ResourceDescriptionDefinitionType.TDQDEF_RESOUCE_GROUP.validate(value);
			record.set("TDQDEFRG", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.TDQDEF_RESOUCE_GROUP).set(value, record.getNormalizers()));
		}
	}

	public void setTdqdefTargetScope(String value) {
		if (Objects.equals(value, delegate.getTdqdefTargetScope())) {
			record.set("TDQDEFTS", null);
		} else {
			ResourceDescriptionDefinitionType.TDQDEF_TARGET_SCOPE.validate(value);
			record.set("TDQDEFTS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.TDQDEF_TARGET_SCOPE).set(value, record.getNormalizers()));
		}
	}

	public void setTdqdefRelatedScope(String value) {
		if (Objects.equals(value, delegate.getTdqdefRelatedScope())) {
			record.set("TDQDEFRS", null);
		} else {
			ResourceDescriptionDefinitionType.TDQDEF_RELATED_SCOPE.validate(value);
			record.set("TDQDEFRS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.TDQDEF_RELATED_SCOPE).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Termdef setters write TRMDEFRG, TRMDEFTS and TRMDEFRS. Only the named key changes, so edits
	 * to one field never revert another.
	 */
	public void setTermdefResouceGroup(String value) {
		if (Objects.equals(value, delegate.getTermdefResouceGroup())) {
			record.set("TRMDEFRG", null);
		} else {
			ResourceDescriptionDefinitionType.TERMDEF_RESOUCE_GROUP.validate(value);
			record.set("TRMDEFRG", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.TERMDEF_RESOUCE_GROUP).set(value, record.getNormalizers()));
		}
	}

	public void setTermdefTargetScope(String value) {
		if (Objects.equals(value, delegate.getTermdefTargetScope())) {
			record.set("TRMDEFTS", null);
		} else {
			ResourceDescriptionDefinitionType.TERMDEF_TARGET_SCOPE.validate(value);
			record.set("TRMDEFTS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.TERMDEF_TARGET_SCOPE).set(value, record.getNormalizers()));
		}
	}

	public void setTermdefRelatedScope(String value) {
		if (Objects.equals(value, delegate.getTermdefRelatedScope())) {
			record.set("TRMDEFRS", null);
		} else {
			ResourceDescriptionDefinitionType.TERMDEF_RELATED_SCOPE.validate(value);
			record.set("TRMDEFRS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.TERMDEF_RELATED_SCOPE).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Trandef setters write TRNDEFRG, TRNDEFTS and TRNDEFRS. For example, with delegate group G,
	 * setTrandefResouceGroup("H"), then ("G"), leaves TRNDEFRG reading as null, so the getter
	 * returns G.
	 */
	public void setTrandefResouceGroup(String value) {
		if (Objects.equals(value, delegate.getTrandefResouceGroup())) {
			record.set("TRNDEFRG", null);
		} else {
			ResourceDescriptionDefinitionType.TRANDEF_RESOUCE_GROUP.validate(value);
			record.set("TRNDEFRG", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.TRANDEF_RESOUCE_GROUP).set(value, record.getNormalizers()));
		}
	}

	public void setTrandefTargetScope(String value) {
		if (Objects.equals(value, delegate.getTrandefTargetScope())) {
			record.set("TRNDEFTS", null);
		} else {
			ResourceDescriptionDefinitionType.TRANDEF_TARGET_SCOPE.validate(value);
			record.set("TRNDEFTS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.TRANDEF_TARGET_SCOPE).set(value, record.getNormalizers()));
		}
	}

	public void setTrandefRelatedScope(String value) {
		if (Objects.equals(value, delegate.getTrandefRelatedScope())) {
			record.set("TRNDEFRS", null);
		} else {
			ResourceDescriptionDefinitionType.TRANDEF_RELATED_SCOPE.validate(value);
			record.set("TRNDEFRS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.TRANDEF_RELATED_SCOPE).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Trncldef setters write TCLDEFRG, TCLDEFTS and TCLDEFRS, validated and encoded through the
	 * TRNCLDEF_ constants.
	 */
	public void setTrncldefResouceGroup(String value) {
		if (Objects.equals(value, delegate.getTrncldefResouceGroup())) {
			record.set("TCLDEFRG", null);
		} else {
			ResourceDescriptionDefinitionType.TRNCLDEF_RESOUCE_GROUP.validate(value);
			record.set("TCLDEFRG", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.TRNCLDEF_RESOUCE_GROUP).set(value, record.getNormalizers()));
		}
	}

	public void setTrncldefTargetScope(String value) {
		if (Objects.equals(value, delegate.getTrncldefTargetScope())) {
			record.set("TCLDEFTS", null);
		} else {
			ResourceDescriptionDefinitionType.TRNCLDEF_TARGET_SCOPE.validate(value);
			record.set("TCLDEFTS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.TRNCLDEF_TARGET_SCOPE).set(value, record.getNormalizers()));
		}
	}

	public void setTrncldefRelatedScope(String value) {
		if (Objects.equals(value, delegate.getTrncldefRelatedScope())) {
			record.set("TCLDEFRS", null);
		} else {
			ResourceDescriptionDefinitionType.TRNCLDEF_RELATED_SCOPE.validate(value);
			record.set("TCLDEFRS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.TRNCLDEF_RELATED_SCOPE).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Typtmdef setters write TYPDEFRG, TYPDEFTS and TYPDEFRS. The getter's fallback depends on the
	 * null stored on a revert.
	 */
	public void setTyptmdefResouceGroup(String value) {
		if (Objects.equals(value, delegate.getTyptmdefResouceGroup())) {
			record.set("TYPDEFRG", null);
		} else {
			ResourceDescriptionDefinitionType.TYPTMDEF_RESOUCE_GROUP.validate(value);
			record.set("TYPDEFRG", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.TYPTMDEF_RESOUCE_GROUP).set(value, record.getNormalizers()));
		}
	}

	public void setTyptmdefTargetScope(String value) {
		if (Objects.equals(value, delegate.getTyptmdefTargetScope())) {
			record.set("TYPDEFTS", null);
		} else {
			ResourceDescriptionDefinitionType.TYPTMDEF_TARGET_SCOPE.validate(value);
			record.set("TYPDEFTS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.TYPTMDEF_TARGET_SCOPE).set(value, record.getNormalizers()));
		}
	}

	public void setTyptmdefRelatedScope(String value) {
		if (Objects.equals(value, delegate.getTyptmdefRelatedScope())) {
			record.set("TYPDEFRS", null);
		} else {
			ResourceDescriptionDefinitionType.TYPTMDEF_RELATED_SCOPE.validate(value);
			record.set("TYPDEFRS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.TYPTMDEF_RELATED_SCOPE).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Db2cdef setters write D2CDEFRG, D2CDEFTS and D2CDEFRS through the DB2_CDEF_ constants.
	 */
	public void setDb2cdefResourceGroup(String value) {
		if (Objects.equals(value, delegate.getDb2cdefResourceGroup())) {
			record.set("D2CDEFRG", null);
		} else {
			ResourceDescriptionDefinitionType.DB2_CDEF_RESOURCE_GROUP.validate(value);
			record.set("D2CDEFRG", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.DB2_CDEF_RESOURCE_GROUP).set(value, record.getNormalizers()));
		}
	}

	public void setDb2cdefTargetScope(String value) {
		if (Objects.equals(value, delegate.getDb2cdefTargetScope())) {
			record.set("D2CDEFTS", null);
		} else {
			ResourceDescriptionDefinitionType.DB2_CDEF_TARGET_SCOPE.validate(value);
			record.set("D2CDEFTS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.DB2_CDEF_TARGET_SCOPE).set(value, record.getNormalizers()));
		}
	}

	public void setDb2cdefRelatedScope(String value) {
		if (Objects.equals(value, delegate.getDb2cdefRelatedScope())) {
			record.set("D2CDEFRS", null);
		} else {
			ResourceDescriptionDefinitionType.DB2_CDEF_RELATED_SCOPE.validate(value);
			record.set("D2CDEFRS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.DB2_CDEF_RELATED_SCOPE).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Db2edef setters write D2EDEFRG, D2EDEFTS and D2EDEFRS. Equality is checked before
	 * validation, so reverting never fails validation.
	 */
	public void setDb2edefResouceGroup(String value) {
		if (Objects.equals(value, delegate.getDb2edefResouceGroup())) {
			record.set("D2EDEFRG", null);
		} else {
			ResourceDescriptionDefinitionType.DB2_EDEF_RESOUCE_GROUP.validate(value);
			record.set("D2EDEFRG", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.DB2_EDEF_RESOUCE_GROUP).set(value, record.getNormalizers()));
		}
	}

	public void setDb2edefTargetScope(String value) {
		if (Objects.equals(value, delegate.getDb2edefTargetScope())) {
			record.set("D2EDEFTS", null);
		} else {
			ResourceDescriptionDefinitionType.DB2_EDEF_TARGET_SCOPE.validate(value);
			record.set("D2EDEFTS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.DB2_EDEF_TARGET_SCOPE).set(value, record.getNormalizers()));
		}
	}

	public void setDb2edefRelatedScope(String value) {
		if (Objects.equals(value, delegate.getDb2edefRelatedScope())) {
			record.set("D2EDEFRS", null);
		} else {
			ResourceDescriptionDefinitionType.DB2_EDEF_RELATED_SCOPE.validate(value);
			record.set("D2EDEFRS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.DB2_EDEF_RELATED_SCOPE).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Db2tdef setters write D2TDEFRG, D2TDEFTS and D2TDEFRS. For example, with delegate scope R1,
	 * setDb2tdefRelatedScope("R2") stores the encoded R2 under D2TDEFRS.
	 */
	public void setDb2tdefResouceGroup(String value) {
		if (Objects.equals(value, delegate.getDb2tdefResouceGroup())) {
			record.set("D2TDEFRG", null);
		} else {
			ResourceDescriptionDefinitionType.DB2_TDEF_RESOUCE_GROUP.validate(value);
			record.set("D2TDEFRG", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.DB2_TDEF_RESOUCE_GROUP).set(value, record.getNormalizers()));
		}
	}

	public void setDb2tdefTargetScope(String value) {
		if (Objects.equals(value, delegate.getDb2tdefTargetScope())) {
			record.set("D2TDEFTS", null);
		} else {
			ResourceDescriptionDefinitionType.DB2_TDEF_TARGET_SCOPE.validate(value);
			record.set("D2TDEFTS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.DB2_TDEF_TARGET_SCOPE).set(value, record.getNormalizers()));
		}
	}

	public void setDb2tdefRelatedScope(String value) {
		if (Objects.equals(value, delegate.getDb2tdefRelatedScope())) {
			record.set("D2TDEFRS", null);
		} else {
			ResourceDescriptionDefinitionType.DB2_TDEF_RELATED_SCOPE.validate(value);
			record.set("D2TDEFRS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.DB2_TDEF_RELATED_SCOPE).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Fsegdef setters write FSGDEFRG, FSGDEFTS and FSGDEFRS. An empty string differs from a null
	 * delegate value, so it is validated and stored rather than treated as a revert.
	 */
	public void setFsegdefResouceGroup(String value) {
		if (Objects.equals(value, delegate.getFsegdefResouceGroup())) {
			record.set("FSGDEFRG", null);
		} else {
			ResourceDescriptionDefinitionType.FSEGDEF_RESOUCE_GROUP.validate(value);
			record.set("FSGDEFRG", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.FSEGDEF_RESOUCE_GROUP).set(value, record.getNormalizers()));
		}
	}

	public void setFsegdefTargetScope(String value) {
		if (Objects.equals(value, delegate.getFsegdefTargetScope())) {
			record.set("FSGDEFTS", null);
		} else {
			ResourceDescriptionDefinitionType.FSEGDEF_TARGET_SCOPE.validate(value);
			record.set("FSGDEFTS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.FSEGDEF_TARGET_SCOPE).set(value, record.getNormalizers()));
		}
	}

	public void setFsegdefRelatedScope(String value) {
		if (Objects.equals(value, delegate.getFsegdefRelatedScope())) {
			record.set("FSGDEFRS", null);
		} else {
			ResourceDescriptionDefinitionType.FSEGDEF_RELATED_SCOPE.validate(value);
			record.set("FSGDEFRS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.FSEGDEF_RELATED_SCOPE).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Tsmdef setters write TSMDEFRG, TSMDEFTS and TSMDEFRS, each guarded by its TSMDEF_ constant's
	 * validate.
	 */
	public void setTsmdefResouceGroup(String value) {
		if (Objects.equals(value, delegate.getTsmdefResouceGroup())) {
			record.set("TSMDEFRG", null);
		} else {
			ResourceDescriptionDefinitionType.TSMDEF_RESOUCE_GROUP.validate(value);
			record.set("TSMDEFRG", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.TSMDEF_RESOUCE_GROUP).set(value, record.getNormalizers()));
		}
	}

	public void setTsmdefTargetScope(String value) {
		if (Objects.equals(value, delegate.getTsmdefTargetScope())) {
			record.set("TSMDEFTS", null);
		} else {
			ResourceDescriptionDefinitionType.TSMDEF_TARGET_SCOPE.validate(value);
			record.set("TSMDEFTS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.TSMDEF_TARGET_SCOPE).set(value, record.getNormalizers()));
		}
	}

	public void setTsmdefRelatedScope(String value) {
		if (Objects.equals(value, delegate.getTsmdefRelatedScope())) {
			record.set("TSMDEFRS", null);
		} else {
			ResourceDescriptionDefinitionType.TSMDEF_RELATED_SCOPE.validate(value);
			record.set("TSMDEFRS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.TSMDEF_RELATED_SCOPE).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Enqmdef setters write ENQDEFRG, ENQDEFTS and ENQDEFRS. The last accepted call for a key
	 * decides its pending value.
	 */
	public void setEnqmdefResouceGroup(String value) {
		if (Objects.equals(value, delegate.getEnqmdefResouceGroup())) {
			record.set("ENQDEFRG", null);
		} else {
			ResourceDescriptionDefinitionType.ENQMDEF_RESOUCE_GROUP.validate(value);
			record.set("ENQDEFRG", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.ENQMDEF_RESOUCE_GROUP).set(value, record.getNormalizers()));
		}
	}

	public void setEnqmdefTargetScope(String value) {
		if (Objects.equals(value, delegate.getEnqmdefTargetScope())) {
			record.set("ENQDEFTS", null);
		} else {
			ResourceDescriptionDefinitionType.ENQMDEF_TARGET_SCOPE.validate(value);
			record.set("ENQDEFTS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.ENQMDEF_TARGET_SCOPE).set(value, record.getNormalizers()));
		}
	}

	public void setEnqmdefRelatedScope(String value) {
		if (Objects.equals(value, delegate.getEnqmdefRelatedScope())) {
			record.set("ENQDEFRS", null);
		} else {
			ResourceDescriptionDefinitionType.ENQMDEF_RELATED_SCOPE.validate(value);
			record.set("ENQDEFRS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.ENQMDEF_RELATED_SCOPE).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Tcpdef setters write TCPDEFRG, TCPDEFTS and TCPDEFRS. For example, with delegate T and calls
	 * ("U") then ("T"), no TCPDEFTS edit remains pending.
	 */
	public void setTcpdefResouceGroup(String value) {
		if (Objects.equals(value, delegate.getTcpdefResouceGroup())) {
			record.set("TCPDEFRG", null);
		} else {
			ResourceDescriptionDefinitionType.TCPDEF_RESOUCE_GROUP.validate(value);
			record.set("TCPDEFRG", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.TCPDEF_RESOUCE_GROUP).set(value, record.getNormalizers()));
		}
	}

	public void setTcpdefTargetScope(String value) {
		if (Objects.equals(value, delegate.getTcpdefTargetScope())) {
			record.set("TCPDEFTS", null);
		} else {
			ResourceDescriptionDefinitionType.TCPDEF_TARGET_SCOPE.validate(value);
			record.set("TCPDEFTS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.TCPDEF_TARGET_SCOPE).set(value, record.getNormalizers()));
		}
	}

	public void setTcpdefRelatedScope(String value) {
		if (Objects.equals(value, delegate.getTcpdefRelatedScope())) {
			record.set("TCPDEFRS", null);
		} else {
			ResourceDescriptionDefinitionType.TCPDEF_RELATED_SCOPE.validate(value);
			record.set("TCPDEFRS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.TCPDEF_RELATED_SCOPE).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Docdef setters write DOCDEFRG, DOCDEFTS and DOCDEFRS through the DOCDEF_ constants.
	 */
	public void setDocdefResouceGroup(String value) {
		if (Objects.equals(value, delegate.getDocdefResouceGroup())) {
			record.set("DOCDEFRG", null);
		} else {
			ResourceDescriptionDefinitionType.DOCDEF_RESOUCE_GROUP.validate(value);
			record.set("DOCDEFRG", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.DOCDEF_RESOUCE_GROUP).set(value, record.getNormalizers()));
		}
	}

	public void setDocdefTargetScope(String value) {
		if (Objects.equals(value, delegate.getDocdefTargetScope())) {
			record.set("DOCDEFTS", null);
		} else {
			ResourceDescriptionDefinitionType.DOCDEF_TARGET_SCOPE.validate(value);
			record.set("DOCDEFTS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.DOCDEF_TARGET_SCOPE).set(value, record.getNormalizers()));
		}
	}

	public void setDocdefRelatedScope(String value) {
		if (Objects.equals(value, delegate.getDocdefRelatedScope())) {
			record.set("DOCDEFRS", null);
		} else {
			ResourceDescriptionDefinitionType.DOCDEF_RELATED_SCOPE.validate(value);
			record.set("DOCDEFRS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.DOCDEF_RELATED_SCOPE).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Procdef setters write PRCDEFRG, PRCDEFTS and PRCDEFRS. The delegate is read on every call to
	 * decide between revert and store.
	 */
	public void setProcdefResouceGroup(String value) {
		if (Objects.equals(value, delegate.getProcdefResouceGroup())) {
			record.set("PRCDEFRG", null);
		} else {
			ResourceDescriptionDefinitionType.PROCDEF_RESOUCE_GROUP.validate(value);
			record.set("PRCDEFRG", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.PROCDEF_RESOUCE_GROUP).set(value, record.getNormalizers()));
		}
	}

	public void setProcdefTargetScope(String value) {
		if (Objects.equals(value, delegate.getProcdefTargetScope())) {
			record.set("PRCDEFTS", null);
		} else {
			ResourceDescriptionDefinitionType.PROCDEF_TARGET_SCOPE.validate(value);
			record.set("PRCDEFTS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.PROCDEF_TARGET_SCOPE).set(value, record.getNormalizers()));
		}
	}

	public void setProcdefRelatedScope(String value) {
		if (Objects.equals(value, delegate.getProcdefRelatedScope())) {
			record.set("PRCDEFRS", null);
		} else {
			ResourceDescriptionDefinitionType.PROCDEF_RELATED_SCOPE.validate(value);
			record.set("PRCDEFRS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.PROCDEF_RELATED_SCOPE).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Rqmdef setters write RQMDEFRG, RQMDEFTS and RQMDEFRS. Validation sees the raw value, and the
	 * encoded form is what gets stored.
	 */
	public void setRqmdefResouceGroup(String value) {
		if (Objects.equals(value, delegate.getRqmdefResouceGroup())) {
			record.set("RQMDEFRG", null);
		} else {
			ResourceDescriptionDefinitionType.RQMDEF_RESOUCE_GROUP.validate(value);
			record.set("RQMDEFRG", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.RQMDEF_RESOUCE_GROUP).set(value, record.getNormalizers()));
		}
	}

	public void setRqmdefTargetScope(String value) {
		if (Objects.equals(value, delegate.getRqmdefTargetScope())) {
			record.set("RQMDEFTS", null);
		} else {
			ResourceDescriptionDefinitionType.RQMDEF_TARGET_SCOPE.validate(value);
			record.set("RQMDEFTS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.RQMDEF_TARGET_SCOPE).set(value, record.getNormalizers()));
		}
	}

	public void setRqmdefRelatedScope(String value) {
		if (Objects.equals(value, delegate.getRqmdefRelatedScope())) {
			record.set("RQMDEFRS", null);
		} else {
			ResourceDescriptionDefinitionType.RQMDEF_RELATED_SCOPE.validate(value);
			record.set("RQMDEFRS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.RQMDEF_RELATED_SCOPE).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Fepoodef setters write FPODEFRG, FPODEFTS and FPODEFRS, each validated through its FEPOODEF_
	 * constant.
	 */
	public void setFepoodefResouceGroup(String value) {
		if (Objects.equals(value, delegate.getFepoodefResouceGroup())) {
			record.set("FPODEFRG", null);
		} else {
			ResourceDescriptionDefinitionType.FEPOODEF_RESOUCE_GROUP.validate(value);
			record.set("FPODEFRG", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.FEPOODEF_RESOUCE_GROUP).set(value, record.getNormalizers()));
		}
	}

	public void setFepoodefTargetScope(String value) {
		if (Objects.equals(value, delegate.getFepoodefTargetScope())) {
			record.set("FPODEFTS", null);
		} else {
			ResourceDescriptionDefinitionType.FEPOODEF_TARGET_SCOPE.validate(value);
			record.set("FPODEFTS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.FEPOODEF_TARGET_SCOPE).set(value, record.getNormalizers()));
		}
	}

	public void setFepoodefRelatedScope(String value) {
		if (Objects.equals(value, delegate.getFepoodefRelatedScope())) {
			record.set("FPODEFRS", null);
		} else {
			ResourceDescriptionDefinitionType.FEPOODEF_RELATED_SCOPE.validate(value);
			record.set("FPODEFRS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.FEPOODEF_RELATED_SCOPE).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Fetrgdef setters write FTRDEFRG, FTRDEFTS and FTRDEFRS. For example, with delegate group
	 * null, setFetrgdefResouceGroup("G") validates G and stores it; a later null reverts it.
	 */
	public void setFetrgdefResouceGroup(String value) {
		if (Objects.equals(value, delegate.getFetrgdefResouceGroup())) {
			record.set("FTRDEFRG", null);
		} else {
			ResourceDescriptionDefinitionType.FETRGDEF_RESOUCE_GROUP.validate(value);
			record.set("FTRDEFRG", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.FETRGDEF_RESOUCE_GROUP).set(value, record.getNormalizers()));
		}
	}

	public void setFetrgdefTargetScope(String value) {
		if (Objects.equals(value, delegate.getFetrgdefTargetScope())) {
			record.set("FTRDEFTS", null);
		} else {
			ResourceDescriptionDefinitionType.FETRGDEF_TARGET_SCOPE.validate(value);
			record.set("FTRDEFTS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.FETRGDEF_TARGET_SCOPE).set(value, record.getNormalizers()));
		}
	}

	public void setFetrgdefRelatedScope(String value) {
		if (Objects.equals(value, delegate.getFetrgdefRelatedScope())) {
			record.set("FTRDEFRS", null);
		} else {
			ResourceDescriptionDefinitionType.FETRGDEF_RELATED_SCOPE.validate(value);
			record.set("FTRDEFRS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.FETRGDEF_RELATED_SCOPE).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Fenoddef setters write FNODEFRG, FNODEFTS and FNODEFRS, the keys the Fenoddef getters read.
	 */
	public void setFenoddefResouceGroup(String value) {
		if (Objects.equals(value, delegate.getFenoddefResouceGroup())) {
			record.set("FNODEFRG", null);
		} else {
			ResourceDescriptionDefinitionType.FENODDEF_RESOUCE_GROUP.validate(value);
			record.set("FNODEFRG", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.FENODDEF_RESOUCE_GROUP).set(value, record.getNormalizers()));
		}
	}

	public void setFenoddefTargetScope(String value) {
		if (Objects.equals(value, delegate.getFenoddefTargetScope())) {
			record.set("FNODEFTS", null);
		} else {
			ResourceDescriptionDefinitionType.FENODDEF_TARGET_SCOPE.validate(value);
			record.set("FNODEFTS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.FENODDEF_TARGET_SCOPE).set(value, record.getNormalizers()));
		}
	}

	public void setFenoddefRelatedScope(String value) {
		if (Objects.equals(value, delegate.getFenoddefRelatedScope())) {
			record.set("FNODEFRS", null);
		} else {
			ResourceDescriptionDefinitionType.FENODDEF_RELATED_SCOPE.validate(value);
			record.set("FNODEFRS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.FENODDEF_RELATED_SCOPE).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Feprodef setters write FPRDEFRG, FPRDEFTS and FPRDEFRS. A rejected value leaves the record
	 * as it was before the call.
	 */
	public void setFeprodefResouceGroup(String value) {
		if (Objects.equals(value, delegate.getFeprodefResouceGroup())) {
			record.set("FPRDEFRG", null);
		} else {
			ResourceDescriptionDefinitionType.FEPRODEF_RESOUCE_GROUP.validate(value);
			record.set("FPRDEFRG", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.FEPRODEF_RESOUCE_GROUP).set(value, record.getNormalizers()));
		}
	}

	public void setFeprodefTargetScope(String value) {
		if (Objects.equals(value, delegate.getFeprodefTargetScope())) {
			record.set("FPRDEFTS", null);
		} else {
			ResourceDescriptionDefinitionType.FEPRODEF_TARGET_SCOPE.validate(value);
			record.set("FPRDEFTS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.FEPRODEF_TARGET_SCOPE).set(value, record.getNormalizers()));
		}
	}

	public void setFeprodefRelatedScope(String value) {
		if (Objects.equals(value, delegate.getFeprodefRelatedScope())) {
			record.set("FPRDEFRS", null);
		} else {
			ResourceDescriptionDefinitionType.FEPRODEF_RELATED_SCOPE.validate(value);
			record.set("FPRDEFRS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.FEPRODEF_RELATED_SCOPE).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Ejcodef setters write EJCDEFRG, EJCDEFTS and EJCDEFRS through the EJCODEF_ constants.
	 */
	public void setEjcodefResouceGroup(String value) {
		if (Objects.equals(value, delegate.getEjcodefResouceGroup())) {
			record.set("EJCDEFRG", null);
		} else {
			ResourceDescriptionDefinitionType.EJCODEF_RESOUCE_GROUP.validate(value);
			record.set("EJCDEFRG", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.EJCODEF_RESOUCE_GROUP).set(value, record.getNormalizers()));
		}
	}

	public void setEjcodefTargetScope(String value) {
		if (Objects.equals(value, delegate.getEjcodefTargetScope())) {
			record.set("EJCDEFTS", null);
		} else {
			ResourceDescriptionDefinitionType.EJCODEF_TARGET_SCOPE.validate(value);
			record.set("EJCDEFTS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.EJCODEF_TARGET_SCOPE).set(value, record.getNormalizers()));
		}
	}

	public void setEjcodefRelatedScope(String value) {
		if (Objects.equals(value, delegate.getEjcodefRelatedScope())) {
			record.set("EJCDEFRS", null);
		} else {
			ResourceDescriptionDefinitionType.EJCODEF_RELATED_SCOPE.validate(value);
			record.set("EJCDEFRS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.EJCODEF_RELATED_SCOPE).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Ejdjdef setters write EJDDEFRG, EJDDEFTS and EJDDEFRS. Each setter touches one key only, so
	 * the three can be edited in any order.
	 */
	public void setEjdjdefResouceGroup(String value) {
		if (Objects.equals(value, delegate.getEjdjdefResouceGroup())) {
			record.set("EJDDEFRG", null);
		} else {
			ResourceDescriptionDefinitionType.EJDJDEF_RESOUCE_GROUP.validate(value);
			record.set("EJDDEFRG", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.EJDJDEF_RESOUCE_GROUP).set(value, record.getNormalizers()));
		}
	}

	public void setEjdjdefTargetScope(String value) {
		if (Objects.equals(value, delegate.getEjdjdefTargetScope())) {
			record.set("EJDDEFTS", null);
		} else {
			ResourceDescriptionDefinitionType.EJDJDEF_TARGET_SCOPE.validate(value);
			record.set("EJDDEFTS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.EJDJDEF_TARGET_SCOPE).set(value, record.getNormalizers()));
		}
	}

	public void setEjdjdefRelatedScope(String value) {
		if (Objects.equals(value, delegate.getEjdjdefRelatedScope())) {
			record.set("EJDDEFRS", null);
		} else {
			ResourceDescriptionDefinitionType.EJDJDEF_RELATED_SCOPE.validate(value);
			record.set("EJDDEFRS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.EJDJDEF_RELATED_SCOPE).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Pipedef setters write PIPDEFRG, PIPDEFTS and PIPDEFRS. For example, with delegate scope P,
	 * setPipedefTargetScope("P") stores null under PIPDEFTS.
	 */
	public void setPipedefResouceGroup(String value) {
		if (Objects.equals(value, delegate.getPipedefResouceGroup())) {
			record.set("PIPDEFRG", null);
		} else {
			ResourceDescriptionDefinitionType.PIPEDEF_RESOUCE_GROUP.validate(value);
			record.set("PIPDEFRG", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.PIPEDEF_RESOUCE_GROUP).set(value, record.getNormalizers()));
		}
	}

	public void setPipedefTargetScope(String value) {
		if (Objects.equals(value, delegate.getPipedefTargetScope())) {
			record.set("PIPDEFTS", null);
		} else {
			ResourceDescriptionDefinitionType.PIPEDEF_TARGET_SCOPE.validate(value);
			record.set("PIPDEFTS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.PIPEDEF_TARGET_SCOPE).set(value, record.getNormalizers()));
		}
	}

	public void setPipedefRelatedScope(String value) {
		if (Objects.equals(value, delegate.getPipedefRelatedScope())) {
			record.set("PIPDEFRS", null);
		} else {
			ResourceDescriptionDefinitionType.PIPEDEF_RELATED_SCOPE.validate(value);
			record.set("PIPDEFRS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.PIPEDEF_RELATED_SCOPE).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Urimpdef setters write URIDEFRG, URIDEFTS and URIDEFRS, validated by the URIMPDEF_
	 * constants.
	 */
	public void setUrimpdefResouceGroup(String value) {
		if (Objects.equals(value, delegate.getUrimpdefResouceGroup())) {
			record.set("URIDEFRG", null);
		} else {
			ResourceDescriptionDefinitionType.URIMPDEF_RESOUCE_GROUP.validate(value);
			record.set("URIDEFRG", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.URIMPDEF_RESOUCE_GROUP).set(value, record.getNormalizers()));
		}
	}

	public void setUrimpdefTargetScope(String value) {
		if (Objects.equals(value, delegate.getUrimpdefTargetScope())) {
			record.set("URIDEFTS", null);
		} else {
			ResourceDescriptionDefinitionType.URIMPDEF_TARGET_SCOPE.validate(value);
			record.set("URIDEFTS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.URIMPDEF_TARGET_SCOPE).set(value, record.getNormalizers()));
		}
	}

	public void setUrimpdefRelatedScope(String value) {
		if (Objects.equals(value, delegate.getUrimpdefRelatedScope())) {
			record.set("URIDEFRS", null);
		} else {
			ResourceDescriptionDefinitionType.URIMPDEF_RELATED_SCOPE.validate(value);
			record.set("URIDEFRS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.URIMPDEF_RELATED_SCOPE).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Websvdef setters write WEBDEFRG, WEBDEFTS and WEBDEFRS. The stored string is whatever the
	 * attribute's set returns for the record's normalizers.
	 */
	public void setWebsvdefResouceGroup(String value) {
		if (Objects.equals(value, delegate.getWebsvdefResouceGroup())) {
			record.set("WEBDEFRG", null);
		} else {
			ResourceDescriptionDefinitionType.WEBSVDEF_RESOUCE_GROUP.validate(value);
			record.set("WEBDEFRG", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.WEBSVDEF_RESOUCE_GROUP).set(value, record.getNormalizers()));
		}
	}

	public void setWebsvdefTargetScope(String value) {
		if (Objects.equals(value, delegate.getWebsvdefTargetScope())) {
			record.set("WEBDEFTS", null);
		} else {
			ResourceDescriptionDefinitionType.WEBSVDEF_TARGET_SCOPE.validate(value);
			record.set("WEBDEFTS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.WEBSVDEF_TARGET_SCOPE).set(value, record.getNormalizers()));
		}
	}

	public void setWebsvdefRelatedScope(String value) {
		if (Objects.equals(value, delegate.getWebsvdefRelatedScope())) {
			record.set("WEBDEFRS", null);
		} else {
			ResourceDescriptionDefinitionType.WEBSVDEF_RELATED_SCOPE.validate(value);
			record.set("WEBDEFRS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.WEBSVDEF_RELATED_SCOPE).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Ipcondef setters write IPCDEFRG, IPCDEFTS and IPCDEFRS. A changed value makes the record
	 * carry this key, which getRecord passes on.
	 */
	public void setIpcondefResouceGroup(String value) {
		if (Objects.equals(value, delegate.getIpcondefResouceGroup())) {
			record.set("IPCDEFRG", null);
		} else {
			ResourceDescriptionDefinitionType.IPCONDEF_RESOUCE_GROUP.validate(value);
			record.set("IPCDEFRG", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.IPCONDEF_RESOUCE_GROUP).set(value, record.getNormalizers()));
		}
	}

	public void setIpcondefTargetScope(String value) {
		if (Objects.equals(value, delegate.getIpcondefTargetScope())) {
			record.set("IPCDEFTS", null);
		} else {
			ResourceDescriptionDefinitionType.IPCONDEF_TARGET_SCOPE.validate(value);
			record.set("IPCDEFTS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.IPCONDEF_TARGET_SCOPE).set(value, record.getNormalizers()));
		}
	}

	public void setIpcondefRelatedScope(String value) {
		if (Objects.equals(value, delegate.getIpcondefRelatedScope())) {
			record.set("IPCDEFRS", null);
		} else {
			ResourceDescriptionDefinitionType.IPCONDEF_RELATED_SCOPE.validate(value);
			record.set("IPCDEFRS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.IPCONDEF_RELATED_SCOPE).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Libdef setters write LIBDEFRG, LIBDEFTS and LIBDEFRS through the LIBDEF_ constants.
	 */
	public void setLibdefResouceGroup(String value) {
		if (Objects.equals(value, delegate.getLibdefResouceGroup())) {
			record.set("LIBDEFRG", null);
		} else {
			ResourceDescriptionDefinitionType.LIBDEF_RESOUCE_GROUP.validate(value);
			record.set("LIBDEFRG", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.LIBDEF_RESOUCE_GROUP).set(value, record.getNormalizers()));
		}
	}

	public void setLibdefTargetScope(String value) {
		if (Objects.equals(value, delegate.getLibdefTargetScope())) {
			record.set("LIBDEFTS", null);
		} else {
			ResourceDescriptionDefinitionType.LIBDEF_TARGET_SCOPE.validate(value);
			record.set("LIBDEFTS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.LIBDEF_TARGET_SCOPE).set(value, record.getNormalizers()));
		}
	}

	public void setLibdefRelatedScope(String value) {
		if (Objects.equals(value, delegate.getLibdefRelatedScope())) {
			record.set("LIBDEFRS", null);
		} else {
			ResourceDescriptionDefinitionType.LIBDEF_RELATED_SCOPE.validate(value);
			record.set("LIBDEFRS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.LIBDEF_RELATED_SCOPE).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Atomdef setters write ATMDEFRG, ATMDEFTS and ATMDEFRS. For example, with delegate group A1,
	 * setAtomdefResourceGroup("A2") stores the encoded A2 until ("A1") reverts it.
	 */
	public void setAtomdefResourceGroup(String value) {
		if (Objects.equals(value, delegate.getAtomdefResourceGroup())) {
			record.set("ATMDEFRG", null);
		} else {
			ResourceDescriptionDefinitionType.ATOMDEF_RESOURCE_GROUP.validate(value);
			record.set("ATMDEFRG", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.ATOMDEF_RESOURCE_GROUP).set(value, record.getNormalizers()));
		}
	}

	public void setAtomdefTargetScope(String value) {
		if (Objects.equals(value, delegate.getAtomdefTargetScope())) {
			record.set("ATMDEFTS", null);
		} else {
			ResourceDescriptionDefinitionType.ATOMDEF_TARGET_SCOPE.validate(value);
			record.set("ATMDEFTS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.ATOMDEF_TARGET_SCOPE).set(value, record.getNormalizers()));
		}
	}

	public void setAtomdefRelatedScope(String value) {
		if (Objects.equals(value, delegate.getAtomdefRelatedScope())) {
			record.set("ATMDEFRS", null);
		} else {
			ResourceDescriptionDefinitionType.ATOMDEF_RELATED_SCOPE.validate(value);
			record.set("ATMDEFRS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.ATOMDEF_RELATED_SCOPE).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Bunddef setters write BUNDEFRG, BUNDEFTS and BUNDEFRS, each checked by its BUNDDEF_
	 * constant.
	 */
	public void setBunddefResourceGroup(String value) {
		if (Objects.equals(value, delegate.getBunddefResourceGroup())) {
			record.set("BUNDEFRG", null);
		} else {
			ResourceDescriptionDefinitionType.BUNDDEF_RESOURCE_GROUP.validate(value);
			record.set("BUNDEFRG", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.BUNDDEF_RESOURCE_GROUP).set(value, record.getNormalizers()));
		}
	}

	public void setBunddefTargetScope(String value) {
		if (Objects.equals(value, delegate.getBunddefTargetScope())) {
			record.set("BUNDEFTS", null);
		} else {
			ResourceDescriptionDefinitionType.BUNDDEF_TARGET_SCOPE.validate(value);
			record.set("BUNDEFTS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.BUNDDEF_TARGET_SCOPE).set(value, record.getNormalizers()));
		}
	}

	public void setBunddefRelatedScope(String value) {
		if (Objects.equals(value, delegate.getBunddefRelatedScope())) {
			record.set("BUNDEFRS", null);
		} else {
			ResourceDescriptionDefinitionType.BUNDDEF_RELATED_SCOPE.validate(value);
			record.set("BUNDEFRS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.BUNDDEF_RELATED_SCOPE).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Mqcondef setters write MQCDEFRG, MQCDEFTS and MQCDEFRS. Equality uses Objects.equals, so two
	 * distinct but equal strings count as a revert.
	 */
	public void setMqcondefResouceGroup(String value) {
		if (Objects.equals(value, delegate.getMqcondefResouceGroup())) {
			record.set("MQCDEFRG", null);
		} else {
			ResourceDescriptionDefinitionType.MQCONDEF_RESOUCE_GROUP.validate(value);
			record.set("MQCDEFRG", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.MQCONDEF_RESOUCE_GROUP).set(value, record.getNormalizers()));
		}
	}

	public void setMqcondefTargetScope(String value) {
		if (Objects.equals(value, delegate.getMqcondefTargetScope())) {
			record.set("MQCDEFTS", null);
		} else {
			ResourceDescriptionDefinitionType.MQCONDEF_TARGET_SCOPE.validate(value);
			record.set("MQCDEFTS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.MQCONDEF_TARGET_SCOPE).set(value, record.getNormalizers()));
		}
	}

	public void setMqcondefRelatedScope(String value) {
		if (Objects.equals(value, delegate.getMqcondefRelatedScope())) {
			record.set("MQCDEFRS", null);
		} else {
			ResourceDescriptionDefinitionType.MQCONDEF_RELATED_SCOPE.validate(value);
			record.set("MQCDEFRS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.MQCONDEF_RELATED_SCOPE).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Jvmsvdef setters, the last triple, write JMSDEFRG, JMSDEFTS and JMSDEFRS.
	 */
	public void setJvmsvdefResouceGroup(String value) {
		if (Objects.equals(value, delegate.getJvmsvdefResouceGroup())) {
			record.set("JMSDEFRG", null);
		} else {
			ResourceDescriptionDefinitionType.JVMSVDEF_RESOUCE_GROUP.validate(value);
			record.set("JMSDEFRG", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.JVMSVDEF_RESOUCE_GROUP).set(value, record.getNormalizers()));
		}
	}

	public void setJvmsvdefTargetScope(String value) {
		if (Objects.equals(value, delegate.getJvmsvdefTargetScope())) {
			record.set("JMSDEFTS", null);
		} else {
			ResourceDescriptionDefinitionType.JVMSVDEF_TARGET_SCOPE.validate(value);
			record.set("JMSDEFTS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.JVMSVDEF_TARGET_SCOPE).set(value, record.getNormalizers()));
		}
	}

	public void setJvmsvdefRelatedScope(String value) {
		if (Objects.equals(value, delegate.getJvmsvdefRelatedScope())) {
			record.set("JMSDEFRS", null);
		} else {
			ResourceDescriptionDefinitionType.JVMSVDEF_RELATED_SCOPE.validate(value);
			record.set("JMSDEFRS", ((CICSAttribute<String>) ResourceDescriptionDefinitionType.JVMSVDEF_RELATED_SCOPE).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Returns the shared ResourceDescriptionDefinitionType instance instead of asking the
	 * delegate.
	 */
	public ResourceDescriptionDefinitionType getObjectType() {
		return ResourceDescriptionDefinitionType.getInstance();
	}

	public IResourceDescriptionDefinitionReference getCICSObjectReference() {
		return delegate.getCICSObjectReference();
	}

	/**
	 * Maps each ResourceDescriptionDefinitionType constant to its getter by reference equality, so
	 * editable fields return any pending edit rather than the delegate's value. The unchecked cast
	 * relies on each constant's type parameter matching its getter's return type.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// NAME goes to getName, which reads only the delegate.
		if (attribute == ResourceDescriptionDefinitionType.NAME) {
			return (V) getName();
		}
		// The five single fields come first, then the triples in the same order as the getters
		// above.
		if (attribute == ResourceDescriptionDefinitionType.LOGICAL_SCOPE) {
			return (V) getLogicalScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.RESOURCE_GROUP_SCOPE) {
			return (V) getResourceGroupScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.LOGICAL_SCOPE_REGISTRATION) {
			return (V) getLogicalScopeRegistration();
		}
		if (attribute == ResourceDescriptionDefinitionType.AUTOINSTALL) {
			return (V) getAutoinstall();
		}
		if (attribute == ResourceDescriptionDefinitionType.DESCRIPTION) {
			return (V) getDescription();
		}
		// Every triple needs all three constants listed. A missing one would be passed to the
		// superclass, which cannot read this private pending record.
		if (attribute == ResourceDescriptionDefinitionType.CONNDEF_RESOURCE_GROUP) {
			return (V) getConndefResourceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.CONNDEF_TARGET_SCOPE) {
			return (V) getConndefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.CONNDEF_RELATED_SCOPE) {
			return (V) getConndefRelatedScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.FILEDEF_RESOUCE_GROUP) {
			return (V) getFiledefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.FILEDEF_TARGET_SCOPE) {
			return (V) getFiledefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.FILEDEF_RELATED_SCOPE) {
			return (V) getFiledefRelatedScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.JRNLDEF_RESOUCE_GROUP) {
			return (V) getJrnldefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.JRNLDEF_TARGET_SCOPE) {
			return (V) getJrnldefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.JRNLDEF_RELATED_SCOPE) {
			return (V) getJrnldefRelatedScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.JRNMDEF_RESOUCE_GROUP) {
			return (V) getJrnmdefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.JRNMDEF_TARGET_SCOPE) {
			return (V) getJrnmdefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.JRNMDEF_RELATED_SCOPE) {
			return (V) getJrnmdefRelatedScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.LSRDEF_RESOUCE_GROUP) {
			return (V) getLsrdefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.LSRDEF_TARGET_SCOPE) {
			return (V) getLsrdefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.LSRDEF_RELATED_SCOPE) {
			return (V) getLsrdefRelatedScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.MAPDEF_RESOUCE_GROUP) {
			return (V) getMapdefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.MAPDEF_TARGET_SCOPE) {
			return (V) getMapdefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.MAPDEF_RELATED_SCOPE) {
			return (V) getMapdefRelatedScope();
		}
		// The Prtndef and Partdef constants route to their own getters and so to their own key
		// strings.
		if (attribute == ResourceDescriptionDefinitionType.PRTNDEF_RESOUCE_GROUP) {
			return (V) getPrtndefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.PRTNDEF_TARGET_SCOPE) {
			return (V) getPrtndefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.PRTNDEF_RELATED_SCOPE) {
			return (V) getPrtndefRelatedScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.PARTDEF_RESOUCE_GROUP) {
			return (V) getPartdefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.PARTDEF_TARGET_SCOPE) {
			return (V) getPartdefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.PARTDEF_RELATED_SCOPE) {
			return (V) getPartdefRelatedScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.PROFDEF_RESOUCE_GROUP) {
			return (V) getProfdefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.PROFDEF_TARGET_SCOPE) {
			return (V) getProfdefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.PROFDEF_RELATED_SCOPE) {
			return (V) getProfdefRelatedScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.PROGDEF_RESOUCE_GROUP) {
			return (V) getProgdefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.PROGDEF_TARGET_SCOPE) {
			return (V) getProgdefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.PROGDEF_RELATED_SCOPE) {
			return (V) getProgdefRelatedScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.SESSDEF_RESOUCE_GROUP) {
			return (V) getSessdefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.SESSDEF_TARGET_SCOPE) {
			return (V) getSessdefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.SESSDEF_RELATED_SCOPE) {
			return (V) getSessdefRelatedScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.TDQDEF_RESOUCE_GROUP) {
			return (V) getTdqdefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.TDQDEF_TARGET_SCOPE) {
			return (V) getTdqdefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.TDQDEF_RELATED_SCOPE) {
			return (V) getTdqdefRelatedScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.TERMDEF_RESOUCE_GROUP) {
			return (V) getTermdefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.TERMDEF_TARGET_SCOPE) {
			return (V) getTermdefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.TERMDEF_RELATED_SCOPE) {
			return (V) getTermdefRelatedScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.TRANDEF_RESOUCE_GROUP) {
			return (V) getTrandefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.TRANDEF_TARGET_SCOPE) {
			return (V) getTrandefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.TRANDEF_RELATED_SCOPE) {
			return (V) getTrandefRelatedScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.TRNCLDEF_RESOUCE_GROUP) {
			return (V) getTrncldefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.TRNCLDEF_TARGET_SCOPE) {
			return (V) getTrncldefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.TRNCLDEF_RELATED_SCOPE) {
			return (V) getTrncldefRelatedScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.TYPTMDEF_RESOUCE_GROUP) {
			return (V) getTyptmdefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.TYPTMDEF_TARGET_SCOPE) {
			return (V) getTyptmdefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.TYPTMDEF_RELATED_SCOPE) {
			return (V) getTyptmdefRelatedScope();
		}
		// The Db2 triples route through getters that decode with the DB2_ constants.
		if (attribute == ResourceDescriptionDefinitionType.DB2_CDEF_RESOURCE_GROUP) {
			return (V) getDb2cdefResourceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.DB2_CDEF_TARGET_SCOPE) {
			return (V) getDb2cdefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.DB2_CDEF_RELATED_SCOPE) {
			return (V) getDb2cdefRelatedScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.DB2_EDEF_RESOUCE_GROUP) {
			return (V) getDb2edefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.DB2_EDEF_TARGET_SCOPE) {
			return (V) getDb2edefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.DB2_EDEF_RELATED_SCOPE) {
			return (V) getDb2edefRelatedScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.DB2_TDEF_RESOUCE_GROUP) {
			return (V) getDb2tdefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.DB2_TDEF_TARGET_SCOPE) {
			return (V) getDb2tdefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.DB2_TDEF_RELATED_SCOPE) {
			return (V) getDb2tdefRelatedScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.FSEGDEF_RESOUCE_GROUP) {
			return (V) getFsegdefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.FSEGDEF_TARGET_SCOPE) {
			return (V) getFsegdefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.FSEGDEF_RELATED_SCOPE) {
			return (V) getFsegdefRelatedScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.TSMDEF_RESOUCE_GROUP) {
			return (V) getTsmdefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.TSMDEF_TARGET_SCOPE) {
			return (V) getTsmdefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.TSMDEF_RELATED_SCOPE) {
			return (V) getTsmdefRelatedScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.ENQMDEF_RESOUCE_GROUP) {
			return (V) getEnqmdefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.ENQMDEF_TARGET_SCOPE) {
			return (V) getEnqmdefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.ENQMDEF_RELATED_SCOPE) {
			return (V) getEnqmdefRelatedScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.TCPDEF_RESOUCE_GROUP) {
			return (V) getTcpdefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.TCPDEF_TARGET_SCOPE) {
			return (V) getTcpdefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.TCPDEF_RELATED_SCOPE) {
			return (V) getTcpdefRelatedScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.DOCDEF_RESOUCE_GROUP) {
			return (V) getDocdefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.DOCDEF_TARGET_SCOPE) {
			return (V) getDocdefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.DOCDEF_RELATED_SCOPE) {
			return (V) getDocdefRelatedScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.PROCDEF_RESOUCE_GROUP) {
			return (V) getProcdefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.PROCDEF_TARGET_SCOPE) {
			return (V) getProcdefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.PROCDEF_RELATED_SCOPE) {
			return (V) getProcdefRelatedScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.RQMDEF_RESOUCE_GROUP) {
			return (V) getRqmdefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.RQMDEF_TARGET_SCOPE) {
			return (V) getRqmdefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.RQMDEF_RELATED_SCOPE) {
			return (V) getRqmdefRelatedScope();
		}
		// The Fe triples route the same way; each check is a single reference comparison.
		if (attribute == ResourceDescriptionDefinitionType.FEPOODEF_RESOUCE_GROUP) {
			return (V) getFepoodefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.FEPOODEF_TARGET_SCOPE) {
			return (V) getFepoodefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.FEPOODEF_RELATED_SCOPE) {
			return (V) getFepoodefRelatedScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.FETRGDEF_RESOUCE_GROUP) {
			return (V) getFetrgdefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.FETRGDEF_TARGET_SCOPE) {
			return (V) getFetrgdefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.FETRGDEF_RELATED_SCOPE) {
			return (V) getFetrgdefRelatedScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.FENODDEF_RESOUCE_GROUP) {
			return (V) getFenoddefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.FENODDEF_TARGET_SCOPE) {
			return (V) getFenoddefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.FENODDEF_RELATED_SCOPE) {
			return (V) getFenoddefRelatedScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.FEPRODEF_RESOUCE_GROUP) {
			return (V) getFeprodefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.FEPRODEF_TARGET_SCOPE) {
			return (V) getFeprodefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.FEPRODEF_RELATED_SCOPE) {
			return (V) getFeprodefRelatedScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.EJCODEF_RESOUCE_GROUP) {
			return (V) getEjcodefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.EJCODEF_TARGET_SCOPE) {
			return (V) getEjcodefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.EJCODEF_RELATED_SCOPE) {
			return (V) getEjcodefRelatedScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.EJDJDEF_RESOUCE_GROUP) {
			return (V) getEjdjdefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.EJDJDEF_TARGET_SCOPE) {
			return (V) getEjdjdefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.EJDJDEF_RELATED_SCOPE) {
			return (V) getEjdjdefRelatedScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.PIPEDEF_RESOUCE_GROUP) {
			return (V) getPipedefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.PIPEDEF_TARGET_SCOPE) {
			return (V) getPipedefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.PIPEDEF_RELATED_SCOPE) {
			return (V) getPipedefRelatedScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.URIMPDEF_RESOUCE_GROUP) {
			return (V) getUrimpdefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.URIMPDEF_TARGET_SCOPE) {
			return (V) getUrimpdefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.URIMPDEF_RELATED_SCOPE) {
			return (V) getUrimpdefRelatedScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.WEBSVDEF_RESOUCE_GROUP) {
			return (V) getWebsvdefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.WEBSVDEF_TARGET_SCOPE) {
			return (V) getWebsvdefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.WEBSVDEF_RELATED_SCOPE) {
			return (V) getWebsvdefRelatedScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.IPCONDEF_RESOUCE_GROUP) {
			return (V) getIpcondefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.IPCONDEF_TARGET_SCOPE) {
			return (V) getIpcondefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.IPCONDEF_RELATED_SCOPE) {
			return (V) getIpcondefRelatedScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.LIBDEF_RESOUCE_GROUP) {
			return (V) getLibdefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.LIBDEF_TARGET_SCOPE) {
			return (V) getLibdefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.LIBDEF_RELATED_SCOPE) {
			return (V) getLibdefRelatedScope();
		}
		// The Atomdef and Bunddef constants use the ResourceGroup spelling, matching their
		// getters.
		if (attribute == ResourceDescriptionDefinitionType.ATOMDEF_RESOURCE_GROUP) {
			return (V) getAtomdefResourceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.ATOMDEF_TARGET_SCOPE) {
			return (V) getAtomdefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.ATOMDEF_RELATED_SCOPE) {
			return (V) getAtomdefRelatedScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.BUNDDEF_RESOURCE_GROUP) {
			return (V) getBunddefResourceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.BUNDDEF_TARGET_SCOPE) {
			return (V) getBunddefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.BUNDDEF_RELATED_SCOPE) {
			return (V) getBunddefRelatedScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.MQCONDEF_RESOUCE_GROUP) {
			return (V) getMqcondefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.MQCONDEF_TARGET_SCOPE) {
			return (V) getMqcondefTargetScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.MQCONDEF_RELATED_SCOPE) {
			return (V) getMqcondefRelatedScope();
		}
		if (attribute == ResourceDescriptionDefinitionType.JVMSVDEF_RESOUCE_GROUP) {
			return (V) getJvmsvdefResouceGroup();
		}
		if (attribute == ResourceDescriptionDefinitionType.JVMSVDEF_TARGET_SCOPE) {
			return (V) getJvmsvdefTargetScope();
		}
		// Last explicit mapping; anything after it is left to the superclass.
		if (attribute == ResourceDescriptionDefinitionType.JVMSVDEF_RELATED_SCOPE) {
			return (V) getJvmsvdefRelatedScope();
		}
		// Attributes not matched above, such as ones the superclass defines, are resolved there
		// without the pending record.
		return super.getAttributeValue(attribute);
	}
}
