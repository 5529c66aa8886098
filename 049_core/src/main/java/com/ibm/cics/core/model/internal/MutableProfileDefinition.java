/*
 * Gives an editable view of a profile definition by layering pending attribute changes over a
 * read-only definition that is never modified here. Each setter validates a value, converts it
 * with the attribute's set and the record's normalizers into a string, and stores it in a change
 * record under the attribute's key. Each getter checks that record first and falls back to the
 * delegate only when no string is stored for that key. isDirty and getRecord expose the pending
 * changes to whatever applies them, and getAttributeValue routes generic lookups to the typed
 * getters. The reference methods describe this definition so that objects pointing at it can be
 * listed.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.CICSObjectListFactory;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ProfileDefinitionType;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectListFactory;
import com.ibm.cics.model.IProfileDefinition;
import com.ibm.cics.model.IReferenceAttribute;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableProfileDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

/**
 * Reads and writes meet in one place, the record field: a value written through any setter is what
 * the matching getter returns from then on, whatever the delegate holds.
 */
public class MutableProfileDefinition extends MutableCICSDefinition implements IMutableProfileDefinition {

	/**
	 * The read-only definition consulted for every attribute with no pending string in record; the
	 * same object is also passed to the superclass constructor.
	 */
	private IProfileDefinition delegate;
	/**
	 * Pending changes keyed by attribute name strings such as "CHAINCONTROL" or "USERDATA1"; it
	 * starts empty, so a new instance reads every value from delegate and isDirty returns false.
	 */
	private MutableSMRecord record;
	
	public MutableProfileDefinition(ICPSM cpsm, IContext context,
			IProfileDefinition cicsObject) {
		super(cpsm, context, cicsObject);
		this.delegate = cicsObject;
		// Each instance builds its own "PROFDEF" record, so pending changes are never shared
		// between two mutable wrappers of the same definition.
		record = new MutableSMRecord("PROFDEF");
	}

	/**
	 * Returns a new MutableSMRecord built from record rather than record itself, and
	 * setKeyValueFrom is applied with this object to that new record only.
	 */
	public SMConnectionRecord getRecord() {
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}
	
	/**
	 * Dirty as soon as any key is stored; setters do not compare against the delegate, so setting
	 * an attribute to the value it already has still makes size() non-zero and this return true.
	 */
	public boolean isDirty() {
		 if ( (record.size() != 0)) {
			 return true;
		 } else {
			 return false;
		 }
	}
	
	/**
	 * A null from record.get means no pending change for this key, so the delegate's value is
	 * returned. Otherwise the stored string is turned back into the typed value by the attribute's
	 * get with the same normalizers the setter used. For example, after setChaincontrol(v) the key
	 * "CHAINCONTROL" holds the converted string, and this returns the value decoded from it
	 * instead of the delegate's.
	 */
	public IProfileDefinition.ChaincontrolValue getChaincontrol() {
		String result = record.get("CHAINCONTROL");
		if (result == null) {
			return delegate.getChaincontrol();
		} else {
			return (IProfileDefinition.ChaincontrolValue) ((CICSAttribute) ProfileDefinitionType.CHAINCONTROL).get(result, record.getNormalizers());
		}
	}
	
	public IProfileDefinition.DvsuprtValue getDvsuprt() {
		String result = record.get("DVSUPRT");
		if (result == null) {
			return delegate.getDvsuprt();
		} else {
			return (IProfileDefinition.DvsuprtValue) ((CICSAttribute) ProfileDefinitionType.DVSUPRT).get(result, record.getNormalizers());
		}
	}
	
	public IProfileDefinition.InbfmhValue getInbfmh() {
		String result = record.get("INBFMH");
		if (result == null) {
			return delegate.getInbfmh();
		} else {
			return (IProfileDefinition.InbfmhValue) ((CICSAttribute) ProfileDefinitionType.INBFMH).get(result, record.getNormalizers());
		}
	}
	
	public IProfileDefinition.LogrecValue getLogrec() {
		String result = record.get("LOGREC");
		if (result == null) {
			return delegate.getLogrec();
		} else {
			return (IProfileDefinition.LogrecValue) ((CICSAttribute) ProfileDefinitionType.LOGREC).get(result, record.getNormalizers());
		}
	}
	
	/**
	 * String attributes follow the same path; the stored string is still passed through the
	 * attribute's get before it is returned.
	 */
	public String getModename() {
		String result = record.get("MODENAME");
		if (result == null) {
			return delegate.getModename();
		} else {
			return (String) ((CICSAttribute) ProfileDefinitionType.MODENAME).get(result, record.getNormalizers());
		}
	}
	
	public IProfileDefinition.MsgintegValue getMsginteg() {
		String result = record.get("MSGINTEG");
		if (result == null) {
			return delegate.getMsginteg();
		} else {
			return (IProfileDefinition.MsgintegValue) ((CICSAttribute) ProfileDefinitionType.MSGINTEG).get(result, record.getNormalizers());
		}
	}
	
	public IProfileDefinition.MsgjrnlValue getMsgjrnl() {
		String result = record.get("MSGJRNL");
		if (result == null) {
			return delegate.getMsgjrnl();
		} else {
			return (IProfileDefinition.MsgjrnlValue) ((CICSAttribute) ProfileDefinitionType.MSGJRNL).get(result, record.getNormalizers());
		}
	}
	
	public IProfileDefinition.OnewteValue getOnewte() {
		String result = record.get("ONEWTE");
		if (result == null) {
			return delegate.getOnewte();
		} else {
			return (IProfileDefinition.OnewteValue) ((CICSAttribute) ProfileDefinitionType.ONEWTE).get(result, record.getNormalizers());
		}
	}
	
	public IProfileDefinition.PrintercompValue getPrintercomp() {
		String result = record.get("PRINTERCOMP");
		if (result == null) {
			return delegate.getPrintercomp();
		} else {
			return (IProfileDefinition.PrintercompValue) ((CICSAttribute) ProfileDefinitionType.PRINTERCOMP).get(result, record.getNormalizers());
		}
	}
	
	public IProfileDefinition.RaqValue getRaq() {
		String result = record.get("RAQ");
		if (result == null) {
			return delegate.getRaq();
		} else {
			return (IProfileDefinition.RaqValue) ((CICSAttribute) ProfileDefinitionType.RAQ).get(result, record.getNormalizers());
		}
	}
	
	public IProfileDefinition.UctranValue getUctran() {
		String result = record.get("UCTRAN");
		if (result == null) {
			return delegate.getUctran();
		} else {
			return (IProfileDefinition.UctranValue) ((CICSAttribute) ProfileDefinitionType.UCTRAN).get(result, record.getNormalizers());
		}
	}
	
	public IProfileDefinition.ScrnsizeValue getScrnsize() {
		String result = record.get("SCRNSIZE");
		if (result == null) {
			return delegate.getScrnsize();
		} else {
			return (IProfileDefinition.ScrnsizeValue) ((CICSAttribute) ProfileDefinitionType.SCRNSIZE).get(result, record.getNormalizers());
		}
	}
	
	/**
	 * Long attributes decode the stored string through NEPCLASS's get, and the cast to Long must
	 * match that attribute's value type or a ClassCastException follows.
	 */
	public Long getNepclass() {
		String result = record.get("NEPCLASS");
		if (result == null) {
			return delegate.getNepclass();
		} else {
			return (Long) ((CICSAttribute) ProfileDefinitionType.NEPCLASS).get(result, record.getNormalizers());
		}
	}
	
	public Long getRtimout() {
		String result = record.get("RTIMOUT");
		if (result == null) {
			return delegate.getRtimout();
		} else {
			return (Long) ((CICSAttribute) ProfileDefinitionType.RTIMOUT).get(result, record.getNormalizers());
		}
	}
	
	public Long getJournal() {
		String result = record.get("JOURNAL");
		if (result == null) {
			return delegate.getJournal();
		} else {
			return (Long) ((CICSAttribute) ProfileDefinitionType.JOURNAL).get(result, record.getNormalizers());
		}
	}
	
	/**
	 * The record key "USERDATA1" differs in spelling from the constant USERDATA_1, so key and
	 * constant must be kept paired by hand here and in setUserdata1.
	 */
	public String getUserdata1() {
		String result = record.get("USERDATA1");
		if (result == null) {
			return delegate.getUserdata1();
		} else {
			return (String) ((CICSAttribute) ProfileDefinitionType.USERDATA_1).get(result, record.getNormalizers());
		}
	}
	
	public String getUserdata2() {
		String result = record.get("USERDATA2");
		if (result == null) {
			return delegate.getUserdata2();
		} else {
			return (String) ((CICSAttribute) ProfileDefinitionType.USERDATA_2).get(result, record.getNormalizers());
		}
	}
	
	public String getUserdata3() {
		String result = record.get("USERDATA3");
		if (result == null) {
			return delegate.getUserdata3();
		} else {
			return (String) ((CICSAttribute) ProfileDefinitionType.USERDATA_3).get(result, record.getNormalizers());
		}
	}
	
	/**
	 * DESCRIPTION has no branch in getAttributeValue, so a generic lookup of that attribute goes
	 * to the superclass instead of reaching this method and any pending value in record.
	 */
	public String getDescription() {
		String result = record.get("DESCRIPTION");
		if (result == null) {
			return delegate.getDescription();
		} else {
			return (String) ((CICSAttribute) ProfileDefinitionType.DESCRIPTION).get(result, record.getNormalizers());
		}
	}
	
	public String getFacilitylike() {
		String result = record.get("FACILITYLIKE");
		if (result == null) {
			return delegate.getFacilitylike();
		} else {
			return (String) ((CICSAttribute) ProfileDefinitionType.FACILITYLIKE).get(result, record.getNormalizers());
		}
	}
	
	/**
	 * Pattern for every setter: validate runs before conversion and storage, so record changes
	 * only once validate has returned. The converted, connection-specific string replaces any
	 * earlier pending value for the same key, so the last call wins.
	 */
	public void setChaincontrol(IProfileDefinition.ChaincontrolValue _chaincontrol) {
		ProfileDefinitionType.CHAINCONTROL.validate(_chaincontrol);
		String connectionSpecificExternalValue = ((CICSAttribute) ProfileDefinitionType.CHAINCONTROL).set(_chaincontrol, record.getNormalizers());
		record.set("CHAINCONTROL", connectionSpecificExternalValue);
	}
	
	public void setDvsuprt(IProfileDefinition.DvsuprtValue _dvsuprt) {
		ProfileDefinitionType.DVSUPRT.validate(_dvsuprt);
		String connectionSpecificExternalValue = ((CICSAttribute) ProfileDefinitionType.DVSUPRT).set(_dvsuprt, record.getNormalizers());
		record.set("DVSUPRT", connectionSpecificExternalValue);
	}
	
	public void setInbfmh(IProfileDefinition.InbfmhValue _inbfmh) {
		ProfileDefinitionType.INBFMH.validate(_inbfmh);
		String connectionSpecificExternalValue = ((CICSAttribute) ProfileDefinitionType.INBFMH).set(_inbfmh, record.getNormalizers());
		record.set("INBFMH", connectionSpecificExternalValue);
	}
	
	public void setLogrec(IProfileDefinition.LogrecValue _logrec) {
		ProfileDefinitionType.LOGREC.validate(_logrec);
		String connectionSpecificExternalValue = ((CICSAttribute) ProfileDefinitionType.LOGREC).set(_logrec, record.getNormalizers());
		record.set("LOGREC", connectionSpecificExternalValue);
	}
	
	/**
	 * The key string passed to record.set must match the one used in getModename, or the getter
	 * would keep returning the delegate's value.
	 */
	public void setModename(String _modename) {
		ProfileDefinitionType.MODENAME.validate(_modename);
		String connectionSpecificExternalValue = ((CICSAttribute) ProfileDefinitionType.MODENAME).set(_modename, record.getNormalizers());
		record.set("MODENAME", connectionSpecificExternalValue);
	}
	
	public void setMsginteg(IProfileDefinition.MsgintegValue _msginteg) {
		ProfileDefinitionType.MSGINTEG.validate(_msginteg);
		String connectionSpecificExternalValue = ((CICSAttribute) ProfileDefinitionType.MSGINTEG).set(_msginteg, record.getNormalizers());
		record.set("MSGINTEG", connectionSpecificExternalValue);
	}
	
	public void setMsgjrnl(IProfileDefinition.MsgjrnlValue _msgjrnl) {
		ProfileDefinitionType.MSGJRNL.validate(_msgjrnl);
		String connectionSpecificExternalValue = ((CICSAttribute) ProfileDefinitionType.MSGJRNL).set(_msgjrnl, record.getNormalizers());
		record.set("MSGJRNL", connectionSpecificExternalValue);
	}
	
	public void setOnewte(IProfileDefinition.OnewteValue _onewte) {
		ProfileDefinitionType.ONEWTE.validate(_onewte);
		String connectionSpecificExternalValue = ((CICSAttribute) ProfileDefinitionType.ONEWTE).set(_onewte, record.getNormalizers());
		record.set("ONEWTE", connectionSpecificExternalValue);
	}
	
	public void setPrintercomp(IProfileDefinition.PrintercompValue _printercomp) {
		ProfileDefinitionType.PRINTERCOMP.validate(_printercomp);
		String connectionSpecificExternalValue = ((CICSAttribute) ProfileDefinitionType.PRINTERCOMP).set(_printercomp, record.getNormalizers());
		record.set("PRINTERCOMP", connectionSpecificExternalValue);
	}
	
	public void setRaq(IProfileDefinition.RaqValue _raq) {
		ProfileDefinitionType.RAQ.validate(_raq);
		String connectionSpecificExternalValue = ((CICSAttribute) ProfileDefinitionType.RAQ).set(_raq, record.getNormalizers());
		record.set("RAQ", connectionSpecificExternalValue);
	}
	
	public void setUctran(IProfileDefinition.UctranValue _uctran) {
		ProfileDefinitionType.UCTRAN.validate(_uctran);
		String connectionSpecificExternalValue = ((CICSAttribute) ProfileDefinitionType.UCTRAN).set(_uctran, record.getNormalizers());
		record.set("UCTRAN", connectionSpecificExternalValue);
	}
	
	public void setScrnsize(IProfileDefinition.ScrnsizeValue _scrnsize) {
		ProfileDefinitionType.SCRNSIZE.validate(_scrnsize);
		String connectionSpecificExternalValue = ((CICSAttribute) ProfileDefinitionType.SCRNSIZE).set(_scrnsize, record.getNormalizers());
		record.set("SCRNSIZE", connectionSpecificExternalValue);
	}
	
	/**
	 * Long setters store the attribute's string form of the number; getNepclass decodes it back
	 * with the same normalizers.
	 */
	public void setNepclass(Long _nepclass) {
		ProfileDefinitionType.NEPCLASS.validate(_nepclass);
		String connectionSpecificExternalValue = ((CICSAttribute) ProfileDefinitionType.NEPCLASS).set(_nepclass, record.getNormalizers());
		record.set("NEPCLASS", connectionSpecificExternalValue);
	}
	
	public void setRtimout(Long _rtimout) {
		ProfileDefinitionType.RTIMOUT.validate(_rtimout);
		String connectionSpecificExternalValue = ((CICSAttribute) ProfileDefinitionType.RTIMOUT).set(_rtimout, record.getNormalizers());
		record.set("RTIMOUT", connectionSpecificExternalValue);
	}
	
	public void setJournal(Long _journal) {
		ProfileDefinitionType.JOURNAL.validate(_journal);
		String connectionSpecificExternalValue = ((CICSAttribute) ProfileDefinitionType.JOURNAL).set(_journal, record.getNormalizers());
		record.set("JOURNAL", connectionSpecificExternalValue);
	}
	
	/**
	 * Stores under "USERDATA1", the same key getUserdata1 reads, not under the constant's name.
	 */
	public void setUserdata1(String _userdata1) {
		ProfileDefinitionType.USERDATA_1.validate(_userdata1);
		String connectionSpecificExternalValue = ((CICSAttribute) ProfileDefinitionType.USERDATA_1).set(_userdata1, record.getNormalizers());
		record.set("USERDATA1", connectionSpecificExternalValue);
	}
	
	public void setUserdata2(String _userdata2) {
		ProfileDefinitionType.USERDATA_2.validate(_userdata2);
		String connectionSpecificExternalValue = ((CICSAttribute) ProfileDefinitionType.USERDATA_2).set(_userdata2, record.getNormalizers());
		record.set("USERDATA2", connectionSpecificExternalValue);
	}
	
	public void setUserdata3(String _userdata3) {
		ProfileDefinitionType.USERDATA_3.validate(_userdata3);
		String connectionSpecificExternalValue = ((CICSAttribute) ProfileDefinitionType.USERDATA_3).set(_userdata3, record.getNormalizers());
		record.set("USERDATA3", connectionSpecificExternalValue);
	}
	
	/**
	 * Stores under "DESCRIPTION", which getDescription reads directly, although getAttributeValue
	 * does not route that attribute here.
	 */
	public void setDescription(String _description) {
		ProfileDefinitionType.DESCRIPTION.validate(_description);
		String connectionSpecificExternalValue = ((CICSAttribute) ProfileDefinitionType.DESCRIPTION).set(_description, record.getNormalizers());
		record.set("DESCRIPTION", connectionSpecificExternalValue);
	}
	
	public void setFacilitylike(String _facilitylike) {
		ProfileDefinitionType.FACILITYLIKE.validate(_facilitylike);
		String connectionSpecificExternalValue = ((CICSAttribute) ProfileDefinitionType.FACILITYLIKE).set(_facilitylike, record.getNormalizers());
		record.set("FACILITYLIKE", connectionSpecificExternalValue);
	}
	
    /**
     * Matches attributes by reference equality against the ProfileDefinitionType constants, so
     * only those exact instances select a typed getter. Each branch's unchecked cast to V relies
     * on the attribute's value type matching that getter's return type.
     */
    public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == ProfileDefinitionType.CHAINCONTROL) {
			return (V) getChaincontrol();
		}
		if (attribute == ProfileDefinitionType.DVSUPRT) {
			return (V) getDvsuprt();
		}
		if (attribute == ProfileDefinitionType.INBFMH) {
			return (V) getInbfmh();
		}
		if (attribute == ProfileDefinitionType.LOGREC) {
			return (V) getLogrec();
		}
		if (attribute == ProfileDefinitionType.MODENAME) {
			return (V) getModename();
		}
		if (attribute == ProfileDefinitionType.MSGINTEG) {
			return (V) getMsginteg();
		}
		if (attribute == ProfileDefinitionType.MSGJRNL) {
			return (V) getMsgjrnl();
		}
		if (attribute == ProfileDefinitionType.ONEWTE) {
			return (V) getOnewte();
		}
		if (attribute == ProfileDefinitionType.PRINTERCOMP) {
			return (V) getPrintercomp();
		}
		if (attribute == ProfileDefinitionType.RAQ) {
			return (V) getRaq();
		}
		if (attribute == ProfileDefinitionType.UCTRAN) {
			return (V) getUctran();
		}
		if (attribute == ProfileDefinitionType.SCRNSIZE) {
			return (V) getScrnsize();
		}
		if (attribute == ProfileDefinitionType.NEPCLASS) {
			return (V) getNepclass();
		}
		if (attribute == ProfileDefinitionType.RTIMOUT) {
			return (V) getRtimout();
		}
		if (attribute == ProfileDefinitionType.JOURNAL) {
			return (V) getJournal();
		}
		if (attribute == ProfileDefinitionType.USERDATA_1) {
			return (V) getUserdata1();
		}
		if (attribute == ProfileDefinitionType.USERDATA_2) {
			return (V) getUserdata2();
		}
		if (attribute == ProfileDefinitionType.USERDATA_3) {
			return (V) getUserdata3();
		}
		if (attribute == ProfileDefinitionType.FACILITYLIKE) {
			return (V) getFacilitylike();
		}
		// Any attribute not matched above, including DESCRIPTION and any attribute from another
		// type, is resolved by the superclass.
		return super.getAttributeValue(attribute);
	}
	
	/**
	 * Returns the shared ProfileDefinitionType instance rather than creating one, so identity
	 * comparisons against its constants hold.
	 */
	public ProfileDefinitionType getObjectType() {
		return ProfileDefinitionType.getInstance();
	}

	/**
	 * Builds a list factory for the type that holds the reference, using this object's CPSM
	 * connection and context. The reference attribute then adds a filter naming this definition's
	 * reference, so only objects that point at it are selected.
	 */
	public <From extends ICICSObject> ICICSObjectListFactory<From> findReferences(IReferenceAttribute<From, IProfileDefinition> referenceAttribute) {
		// The factory's element type comes from referenceAttribute.getFromType(), so the caller
		// picks which kind of referencing object is listed.
		CICSObjectListFactory<From> references = new CICSObjectListFactory<From>(getCPSM(), referenceAttribute.getFromType(), context);
		referenceAttribute.addReferenceFilter(references, getCICSObjectReference());
		return references;
	}
	
	/**
	 * Identifies this definition by object type, context, name, version and CSD group; a new
	 * reference object is built on every call.
	 */
	public CICSDefinitionReference<IProfileDefinition> getCICSObjectReference() {
		return new CICSDefinitionReference<IProfileDefinition>(getObjectType(), context, getName(), getVersion(), getCSDGroup());
	}

}
