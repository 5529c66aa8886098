/*
 * Builds a view of one profile definition from a single SMConnectionRecord. The constructor first
 * passes the record to CICSDefinition, then converts each of nineteen named columns through its
 * matching ProfileDefinitionType attribute and stores the typed result in a field. Fields are
 * assigned only in the constructor, so the typed getters and the generic getAttributeValue both
 * return what was converted then. getCICSObjectReference wraps this object with its type and
 * context, and findReferences uses that reference to filter a list factory of objects that point
 * at this definition.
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
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Map;

public class ProfileDefinition extends CICSDefinition implements
		IProfileDefinition {

	/**
	 * Each field holds one converted record column: a named value type for coded settings, Long
	 * for the numeric columns and String for names and free text.
	 */
	private ChaincontrolValue _chaincontrol;
	private DvsuprtValue _dvsuprt;
	private InbfmhValue _inbfmh;
	private LogrecValue _logrec;
	private String _modename;
	private MsgintegValue _msginteg;
	private MsgjrnlValue _msgjrnl;
	private OnewteValue _onewte;
	private PrintercompValue _printercomp;
	private RaqValue _raq;
	private UctranValue _uctran;
	private ScrnsizeValue _scrnsize;
	private Long _nepclass;
	private Long _rtimout;
	private Long _journal;
	private String _userdata1;
	private String _userdata2;
	private String _userdata3;
	private String _facilitylike;
	
	public ProfileDefinition(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		// The normalizer map is fetched once and shared by every conversion below, so all columns
		// are converted with the same record-supplied rules.
		Map<String, INormalizer> normalizers = record.getNormalizers();
	
		{
			String sourceValue = record.get("CHAINCONTROL");
			// The cast must match the value type of the attribute constant; if the conversion
			// returned another type, construction would fail with a ClassCastException here.
			_chaincontrol =  (ChaincontrolValue)((CICSAttribute<?>)ProfileDefinitionType.CHAINCONTROL).get(sourceValue, normalizers);
		}
		{
			String sourceValue = record.get("DVSUPRT");
			_dvsuprt =  (DvsuprtValue)((CICSAttribute<?>)ProfileDefinitionType.DVSUPRT).get(sourceValue, normalizers);
		}
		{
			String sourceValue = record.get("INBFMH");
			_inbfmh =  (InbfmhValue)((CICSAttribute<?>)ProfileDefinitionType.INBFMH).get(sourceValue, normalizers);
		}
		{
			String sourceValue = record.get("LOGREC");
			_logrec =  (LogrecValue)((CICSAttribute<?>)ProfileDefinitionType.LOGREC).get(sourceValue, normalizers);
		}
		{
			String sourceValue = record.get("MODENAME");
			_modename = (String)((CICSAttribute<?>)ProfileDefinitionType.MODENAME).get(sourceValue, normalizers);
		}
		{
			String sourceValue = record.get("MSGINTEG");
			_msginteg =  (MsgintegValue)((CICSAttribute<?>)ProfileDefinitionType.MSGINTEG).get(sourceValue, normalizers);
		}
		{
			String sourceValue = record.get("MSGJRNL");
			_msgjrnl =  (MsgjrnlValue)((CICSAttribute<?>)ProfileDefinitionType.MSGJRNL).get(sourceValue, normalizers);
		}
		{
			String sourceValue = record.get("ONEWTE");
			_onewte =  (OnewteValue)((CICSAttribute<?>)ProfileDefinitionType.ONEWTE).get(sourceValue, normalizers);
		}
		{
			String sourceValue = record.get("PRINTERCOMP");
			_printercomp =  (PrintercompValue)((CICSAttribute<?>)ProfileDefinitionType.PRINTERCOMP).get(sourceValue, normalizers);
		}
		{
			String sourceValue = record.get("RAQ");
			_raq =  (RaqValue)((CICSAttribute<?>)ProfileDefinitionType.RAQ).get(sourceValue, normalizers);
		}
		{
			String sourceValue = record.get("UCTRAN");
			_uctran =  (UctranValue)((CICSAttribute<?>)ProfileDefinitionType.UCTRAN).get(sourceValue, normalizers);
		}
		{
			String sourceValue = record.get("SCRNSIZE");
			_scrnsize =  (ScrnsizeValue)((CICSAttribute<?>)ProfileDefinitionType.SCRNSIZE).get(sourceValue, normalizers);
		}
		{
			// The numeric columns are typed as Long by their attribute, so each result is stored
			// boxed.
			String sourceValue = record.get("NEPCLASS");
			_nepclass = (Long)((CICSAttribute<?>)ProfileDefinitionType.NEPCLASS).get(sourceValue, normalizers);
		}
		{
			String sourceValue = record.get("RTIMOUT");
			_rtimout = (Long)((CICSAttribute<?>)ProfileDefinitionType.RTIMOUT).get(sourceValue, normalizers);
		}
		{
			String sourceValue = record.get("JOURNAL");
			_journal = (Long)((CICSAttribute<?>)ProfileDefinitionType.JOURNAL).get(sourceValue, normalizers);
		}
		{
			String sourceValue = record.get("USERDATA1");
			// The record key is spelled USERDATA1 while the constant is USERDATA_1, so a rename
			// must keep both sides in step.
			_userdata1 = (String)((CICSAttribute<?>)ProfileDefinitionType.USERDATA_1).get(sourceValue, normalizers);
		}
		{
			String sourceValue = record.get("USERDATA2");
			_userdata2 = (String)((CICSAttribute<?>)ProfileDefinitionType.USERDATA_2).get(sourceValue, normalizers);
		}
		{
			String sourceValue = record.get("USERDATA3");
			_userdata3 = (String)((CICSAttribute<?>)ProfileDefinitionType.USERDATA_3).get(sourceValue, normalizers);
		}
		{
			String sourceValue = record.get("FACILITYLIKE");
			_facilitylike = (String)((CICSAttribute<?>)ProfileDefinitionType.FACILITYLIKE).get(sourceValue, normalizers);
		}
	}

	/**
	 * Each getter returns the value cached by the constructor; the record is not read again after
	 * construction.
	 */
	public ChaincontrolValue getChaincontrol() {
		return _chaincontrol;
	}

	public DvsuprtValue getDvsuprt() {
		return _dvsuprt;
	}

	public InbfmhValue getInbfmh() {
		return _inbfmh;
	}

	public LogrecValue getLogrec() {
		return _logrec;
	}

	public String getModename() {
		return _modename;
	}

	public MsgintegValue getMsginteg() {
		return _msginteg;
	}

	public MsgjrnlValue getMsgjrnl() {
		return _msgjrnl;
	}

	public OnewteValue getOnewte() {
		return _onewte;
	}

	public PrintercompValue getPrintercomp() {
		return _printercomp;
	}

	public RaqValue getRaq() {
		return _raq;
	}

	public UctranValue getUctran() {
		return _uctran;
	}

	public ScrnsizeValue getScrnsize() {
		return _scrnsize;
	}

	public Long getNepclass() {
		return _nepclass;
	}

	public Long getRtimout() {
		return _rtimout;
	}

	public Long getJournal() {
		return _journal;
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

	public String getFacilitylike() {
		return _facilitylike;
	}

	/**
	 * The type is the shared instance from getInstance, which is also used in the reference and in
	 * the error text of getAttributeValue.
	 */
	public ProfileDefinitionType getObjectType() {
		return ProfileDefinitionType.getInstance();  
	}

	/**
	 * A new reference is built on each call from this object's type, its inherited context and
	 * this object itself.
	 */
	public CICSDefinitionReference<IProfileDefinition> getCICSObjectReference() {
		return new CICSDefinitionReference<IProfileDefinition>(getObjectType(), context, this);
	}

	/**
	 * Matches the attribute by identity against this type's constants. For example,
	 * ProfileDefinitionType.RTIMOUT returns getRtimout() directly, even when that value is null,
	 * because the return happens before any null check. The unchecked cast to V holds only while
	 * each constant's value type matches its field.
	 */
	public <V> V getAttributeValue(IAttribute<V> attrib) {
		if(attrib == ProfileDefinitionType.CHAINCONTROL) {
			return (V)getChaincontrol();
		}
		if(attrib == ProfileDefinitionType.DVSUPRT) {
			return (V)getDvsuprt();
		}
		if(attrib == ProfileDefinitionType.INBFMH) {
			return (V)getInbfmh();
		}
		if(attrib == ProfileDefinitionType.LOGREC) {
			return (V)getLogrec();
		}
		if(attrib == ProfileDefinitionType.MODENAME) {
			return (V)getModename();
		}
		if(attrib == ProfileDefinitionType.MSGINTEG) {
			return (V)getMsginteg();
		}
		if(attrib == ProfileDefinitionType.MSGJRNL) {
			return (V)getMsgjrnl();
		}
		if(attrib == ProfileDefinitionType.ONEWTE) {
			return (V)getOnewte();
		}
		if(attrib == ProfileDefinitionType.PRINTERCOMP) {
			return (V)getPrintercomp();
		}
		if(attrib == ProfileDefinitionType.RAQ) {
			return (V)getRaq();
		}
		if(attrib == ProfileDefinitionType.UCTRAN) {
			return (V)getUctran();
		}
		if(attrib == ProfileDefinitionType.SCRNSIZE) {
			return (V)getScrnsize();
		}
		if(attrib == ProfileDefinitionType.NEPCLASS) {
			return (V)getNepclass();
		}
		if(attrib == ProfileDefinitionType.RTIMOUT) {
			return (V)getRtimout();
		}
		if(attrib == ProfileDefinitionType.JOURNAL) {
			return (V)getJournal();
		}
		if(attrib == ProfileDefinitionType.USERDATA_1) {
			return (V)getUserdata1();
		}
		if(attrib == ProfileDefinitionType.USERDATA_2) {
			return (V)getUserdata2();
		}
		if(attrib == ProfileDefinitionType.USERDATA_3) {
			return (V)getUserdata3();
		}
		if(attrib == ProfileDefinitionType.FACILITYLIKE) {
			return (V)getFacilitylike();
		}

		// Attributes that are not specific to profiles go to CICSDefinition. Its result is
		// returned only when it is non-null; otherwise the attribute is reported as not valid for
		// this type.
		V value = super.getAttributeValue(attrib);
		if (value != null)
			return value;

		throw new IllegalArgumentException("Supplied attribute \"" + attrib + "\" was not a valid attribute for type " + ProfileDefinitionType.getInstance());
	}

	public <From extends ICICSObject> ICICSObjectListFactory<From> findReferences(IReferenceAttribute<From, IProfileDefinition> attrib) {
		// The factory lists objects of the attribute's source type, through the same CPSM
		// connection and context as this definition.
		CICSObjectListFactory<From> factory = new CICSObjectListFactory<From>(getCPSM(), attrib.getFromType(), context);
		// The attribute adds its own filter, keyed on this definition's reference, so that the
		// factory selects only objects that refer to this profile.
		attrib.addReferenceFilter(factory, getCICSObjectReference());
		return factory;
	}
}
