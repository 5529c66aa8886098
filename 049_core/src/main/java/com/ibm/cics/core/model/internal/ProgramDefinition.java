/*
 * Builds a view of one program definition from a single SMConnectionRecord. After CICSDefinition
 * receives the record, the constructor reads twenty-four named columns, converts each through the
 * matching ProgramDefinitionType attribute with the record's normalizers, and keeps the typed
 * results in fields. The typed getters and getAttributeValue both serve these stored values;
 * getAttributeValue defers to the superclass for attributes this type does not list.
 * getCICSObjectReference packages this object with its type and context, and findReferences passes
 * that reference to a reference attribute, which filters a list factory down to objects that point
 * at this program.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.CICSObjectListFactory;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ProgramDefinitionType;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectListFactory;
import com.ibm.cics.model.IProgramDefinition;
import com.ibm.cics.model.IReferenceAttribute;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Map;

public class ProgramDefinition extends CICSDefinition implements
		IProgramDefinition {

	/**
	 * Yes/no settings share ICICSEnums.YesNoValue, the status uses ICICSEnums.EnablementValue,
	 * other coded settings have their own value types, and names, identifiers and user data are
	 * plain strings. All fields are set once, in the constructor.
	 */
	private ICICSEnums.YesNoValue _cedf;
	private DatalocationValue _datalocation;
	private ExeckeyValue _execkey;
	private ExecutionsetValue _executionset;
	private LanguageValue _language;
	private ICICSEnums.YesNoValue _reload;
	private ICICSEnums.EnablementValue _status;
	private ICICSEnums.YesNoValue _uselpacopy;
	private UsageValue _usage;
	private ICICSEnums.YesNoValue _resident;
	private String _remotename;
	private String _remotesystem;
	private String _transid;
	private String _userdata1;
	private String _userdata2;
	private String _userdata3;
	private ICICSEnums.YesNoValue _dynamic;
	private ConcurrencyValue _concurrency;
	private JvmValue _jvm;
	private String _jvmclass;
	private ICICSEnums.YesNoValue _hotpool;
	private String _jvmprofile;
	private ApiValue _api;
	private String _jvmserver;
	
	public ProgramDefinition(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		// One normalizer map from the record serves every conversion in this constructor.
		Map<String, INormalizer> normalizers = record.getNormalizers();
	
		{
			String sourceValue = record.get("CEDF");
			// The cast applies to whatever the attribute's get returns; a type that does not match
			// ICICSEnums.YesNoValue would throw ClassCastException while the object is being
			// built.
			_cedf =  (ICICSEnums.YesNoValue)((CICSAttribute<?>)ProgramDefinitionType.CEDF).get(sourceValue, normalizers);
		}
		{
			String sourceValue = record.get("DATALOCATION");
			_datalocation =  (DatalocationValue)((CICSAttribute<?>)ProgramDefinitionType.DATALOCATION).get(sourceValue, normalizers);
		}
		{
			String sourceValue = record.get("EXECKEY");
			_execkey =  (ExeckeyValue)((CICSAttribute<?>)ProgramDefinitionType.EXECKEY).get(sourceValue, normalizers);
		}
		{
			String sourceValue = record.get("EXECUTIONSET");
			_executionset =  (ExecutionsetValue)((CICSAttribute<?>)ProgramDefinitionType.EXECUTIONSET).get(sourceValue, normalizers);
		}
		{
			String sourceValue = record.get("LANGUAGE");
			_language =  (LanguageValue)((CICSAttribute<?>)ProgramDefinitionType.LANGUAGE).get(sourceValue, normalizers);
		}
		{
			String sourceValue = record.get("RELOAD");
			_reload =  (ICICSEnums.YesNoValue)((CICSAttribute<?>)ProgramDefinitionType.RELOAD).get(sourceValue, normalizers);
		}
		{
			String sourceValue = record.get("STATUS");
			// STATUS converts to ICICSEnums.EnablementValue, unlike the yes/no columns around it,
			// so its field and getter use that type.
			_status =  (ICICSEnums.EnablementValue)((CICSAttribute<?>)ProgramDefinitionType.STATUS).get(sourceValue, normalizers);
		}
		{
			String sourceValue = record.get("USELPACOPY");
			_uselpacopy =  (ICICSEnums.YesNoValue)((CICSAttribute<?>)ProgramDefinitionType.USELPACOPY).get(sourceValue, normalizers);
		}
		{
			String sourceValue = record.get("USAGE");
			_usage =  (UsageValue)((CICSAttribute<?>)ProgramDefinitionType.USAGE).get(sourceValue, normalizers);
		}
		{
			String sourceValue = record.get("RESIDENT");
			_resident =  (ICICSEnums.YesNoValue)((CICSAttribute<?>)ProgramDefinitionType.RESIDENT).get(sourceValue, normalizers);
		}
		{
			String sourceValue = record.get("REMOTENAME");
			_remotename = (String)((CICSAttribute<?>)ProgramDefinitionType.REMOTENAME).get(sourceValue, normalizers);
		}
		{
			String sourceValue = record.get("REMOTESYSTEM");
			_remotesystem = (String)((CICSAttribute<?>)ProgramDefinitionType.REMOTESYSTEM).get(sourceValue, normalizers);
		}
		{
			String sourceValue = record.get("TRANSID");
			_transid = (String)((CICSAttribute<?>)ProgramDefinitionType.TRANSID).get(sourceValue, normalizers);
		}
		{
			String sourceValue = record.get("USERDATA1");
			// The record key USERDATA1 differs in spelling from the constant USERDATA_1; both must
			// change together.
			_userdata1 = (String)((CICSAttribute<?>)ProgramDefinitionType.USERDATA_1).get(sourceValue, normalizers);
		}
		{
			String sourceValue = record.get("USERDATA2");
			_userdata2 = (String)((CICSAttribute<?>)ProgramDefinitionType.USERDATA_2).get(sourceValue, normalizers);
		}
		{
			String sourceValue = record.get("USERDATA3");
			_userdata3 = (String)((CICSAttribute<?>)ProgramDefinitionType.USERDATA_3).get(sourceValue, normalizers);
		}
		{
			String sourceValue = record.get("DYNAMIC");
			_dynamic =  (ICICSEnums.YesNoValue)((CICSAttribute<?>)ProgramDefinitionType.DYNAMIC).get(sourceValue, normalizers);
		}
		{
			String sourceValue = record.get("CONCURRENCY");
			_concurrency =  (ConcurrencyValue)((CICSAttribute<?>)ProgramDefinitionType.CONCURRENCY).get(sourceValue, normalizers);
		}
		{
			String sourceValue = record.get("JVM");
			_jvm =  (JvmValue)((CICSAttribute<?>)ProgramDefinitionType.JVM).get(sourceValue, normalizers);
		}
		{
			String sourceValue = record.get("JVMCLASS");
			_jvmclass = (String)((CICSAttribute<?>)ProgramDefinitionType.JVMCLASS).get(sourceValue, normalizers);
		}
		{
			String sourceValue = record.get("HOTPOOL");
			_hotpool =  (ICICSEnums.YesNoValue)((CICSAttribute<?>)ProgramDefinitionType.HOTPOOL).get(sourceValue, normalizers);
		}
		{
			String sourceValue = record.get("JVMPROFILE");
			_jvmprofile = (String)((CICSAttribute<?>)ProgramDefinitionType.JVMPROFILE).get(sourceValue, normalizers);
		}
		{
			String sourceValue = record.get("API");
			// The API column is converted to its own ApiValue type rather than to a shared enum.
			_api =  (ApiValue)((CICSAttribute<?>)ProgramDefinitionType.API).get(sourceValue, normalizers);
		}
		{
			String sourceValue = record.get("JVMSERVER");
			_jvmserver = (String)((CICSAttribute<?>)ProgramDefinitionType.JVMSERVER).get(sourceValue, normalizers);
		}
	}

	/**
	 * Getters return the values converted at construction and do no further work, so repeated
	 * calls always give the same object.
	 */
	public ICICSEnums.YesNoValue getCedf() {
		return _cedf;
	}

	public DatalocationValue getDatalocation() {
		return _datalocation;
	}

	public ExeckeyValue getExeckey() {
		return _execkey;
	}

	public ExecutionsetValue getExecutionset() {
		return _executionset;
	}

	public LanguageValue getLanguage() {
		return _language;
	}

	public ICICSEnums.YesNoValue getReload() {
		return _reload;
	}

	public ICICSEnums.EnablementValue getStatus() {
		return _status;
	}

	public ICICSEnums.YesNoValue getUselpacopy() {
		return _uselpacopy;
	}

	public UsageValue getUsage() {
		return _usage;
	}

	public ICICSEnums.YesNoValue getResident() {
		return _resident;
	}

	public String getRemotename() {
		return _remotename;
	}

	public String getRemotesystem() {
		return _remotesystem;
	}

	public String getTransid() {
		return _transid;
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

	public ICICSEnums.YesNoValue getDynamic() {
		return _dynamic;
	}

	public ConcurrencyValue getConcurrency() {
		return _concurrency;
	}

	public JvmValue getJvm() {
		return _jvm;
	}

	public String getJvmclass() {
		return _jvmclass;
	}

	public ICICSEnums.YesNoValue getHotpool() {
		return _hotpool;
	}

	public String getJvmprofile() {
		return _jvmprofile;
	}

	public ApiValue getApi() {
		return _api;
	}

	public String getJvmserver() {
		return _jvmserver;
	}

	/**
	 * Returns the shared type instance from getInstance; the reference and the error message of
	 * getAttributeValue use this same instance.
	 */
	public ProgramDefinitionType getObjectType() {
		return ProgramDefinitionType.getInstance();  
	}

	/**
	 * Builds a fresh reference on every call, combining the type, the inherited context and this
	 * object.
	 */
	public CICSDefinitionReference<IProgramDefinition> getCICSObjectReference() {
		return new CICSDefinitionReference<IProgramDefinition>(getObjectType(), context, this);
	}

	/**
	 * Compares the supplied attribute by identity with each ProgramDefinitionType constant in turn
	 * and returns the matching cached value. For example, ProgramDefinitionType.HOTPOOL returns
	 * _hotpool cast to V, and a null field is returned as null rather than falling through. The
	 * unchecked cast is sound only while each constant's declared value type matches its field
	 * type.
	 */
	public <V> V getAttributeValue(IAttribute<V> attrib) {
		if(attrib == ProgramDefinitionType.CEDF) {
			return (V)getCedf();
		}
		if(attrib == ProgramDefinitionType.DATALOCATION) {
			return (V)getDatalocation();
		}
		if(attrib == ProgramDefinitionType.EXECKEY) {
			return (V)getExeckey();
		}
		if(attrib == ProgramDefinitionType.EXECUTIONSET) {
			return (V)getExecutionset();
		}
		if(attrib == ProgramDefinitionType.LANGUAGE) {
			return (V)getLanguage();
		}
		if(attrib == ProgramDefinitionType.RELOAD) {
			return (V)getReload();
		}
		if(attrib == ProgramDefinitionType.STATUS) {
			return (V)getStatus();
		}
		if(attrib == ProgramDefinitionType.USELPACOPY) {
			return (V)getUselpacopy();
		}
		if(attrib == ProgramDefinitionType.USAGE) {
			return (V)getUsage();
		}
		if(attrib == ProgramDefinitionType.RESIDENT) {
			return (V)getResident();
		}
		if(attrib == ProgramDefinitionType.REMOTENAME) {
			return (V)getRemotename();
		}
		if(attrib == ProgramDefinitionType.REMOTESYSTEM) {
			return (V)getRemotesystem();
		}
		if(attrib == ProgramDefinitionType.TRANSID) {
			return (V)getTransid();
		}
		if(attrib == ProgramDefinitionType.USERDATA_1) {
			return (V)getUserdata1();
		}
		if(attrib == ProgramDefinitionType.USERDATA_2) {
			return (V)getUserdata2();
		}
		if(attrib == ProgramDefinitionType.USERDATA_3) {
			return (V)getUserdata3();
		}
		if(attrib == ProgramDefinitionType.DYNAMIC) {
			return (V)getDynamic();
		}
		if(attrib == ProgramDefinitionType.CONCURRENCY) {
			return (V)getConcurrency();
		}
		if(attrib == ProgramDefinitionType.JVM) {
			return (V)getJvm();
		}
		if(attrib == ProgramDefinitionType.JVMCLASS) {
			return (V)getJvmclass();
		}
		if(attrib == ProgramDefinitionType.HOTPOOL) {
			return (V)getHotpool();
		}
		if(attrib == ProgramDefinitionType.JVMPROFILE) {
			return (V)getJvmprofile();
		}
		if(attrib == ProgramDefinitionType.API) {
			return (V)getApi();
		}
		if(attrib == ProgramDefinitionType.JVMSERVER) {
			return (V)getJvmserver();
		}

		// Attributes that belong to every definition are left to CICSDefinition. A non-null answer
		// is returned; a null answer is treated as an unknown attribute for this type.
		V value = super.getAttributeValue(attrib);
		if (value != null)
			return value;

		// The message names both the rejected attribute and the program definition type, which
		// helps to show which lookup was wrong.
		throw new IllegalArgumentException("Supplied attribute \"" + attrib + "\" was not a valid attribute for type " + ProgramDefinitionType.getInstance());
	}

	/**
	 * No objects are fetched here; the method only builds the factory and attaches the filter.
	 */
	public <From extends ICICSObject> ICICSObjectListFactory<From> findReferences(IReferenceAttribute<From, IProgramDefinition> attrib) {
		// The factory is created for the attribute's source type and uses the same CPSM and
		// context as this program definition, so its results come from the same scope.
		CICSObjectListFactory<From> factory = new CICSObjectListFactory<From>(getCPSM(), attrib.getFromType(), context);
		// The attribute adds a filter that matches this definition's reference, so the factory
		// selects only objects that name this program.
		attrib.addReferenceFilter(factory, getCICSObjectReference());
		return factory;
	}
}
