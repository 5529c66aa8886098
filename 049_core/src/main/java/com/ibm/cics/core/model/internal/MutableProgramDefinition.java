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
import com.ibm.cics.model.mutable.IMutableProgramDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

/**
 * A mutable CICS program definition. Changed attributes are held in a record;
 * unchanged attributes are read from the wrapped definition.
 */
public class MutableProgramDefinition extends MutableCICSDefinition implements
		IMutableProgramDefinition {

	/**
	 * The unchanged definition that getters fall back to. It is the same object handed to the
	 * superclass constructor.
	 */
	private IProgramDefinition delegate;
	/**
	 * Holds only attributes changed through the setters, keyed by attribute name. An absent key
	 * means "use the delegate".
	 */
	private MutableSMRecord record;
	
	/**
	 * The definition passed in becomes both the superclass's object and this class's fallback for
	 * every unchanged attribute.
	 */
	public MutableProgramDefinition(ICPSM cpsm, IContext context, IProgramDefinition cicsObject) {
		super(cpsm, context, cicsObject);
		delegate = cicsObject; 
		// The record starts empty, so a new object reports not dirty and every getter reads
		// through to the delegate.
		record = new MutableSMRecord("PROGDEF");

	}

	@Override
	public SMConnectionRecord getRecord() {
		// Each call builds a new record from the held one, and key values are set only on that new
		// record, so the held record keeps only changed attributes and isDirty is not affected by
		// calling this.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	@Override
	public boolean isDirty() {
		// Dirty means at least one setter has run since construction. Setting an attribute to the
		// value the wrapped definition already has still counts, and nothing shown here ever
		// removes an entry.
		if (record.size()==0) {
			return false;
		} else {
			return true;
		}
				
	}
	
	/**
	* Get the Execution Diagnostic Facility setting
	* 
	* @return cedf 
	* 
	*/
	public ICICSEnums.YesNoValue getCedf(){
		// A null entry means the attribute was never set on this object, so the wrapped
		// definition's value is returned. Otherwise the stored external string is converted back
		// to the typed value.
		String result = record.get("CEDF");
		if (result == null) {
			return delegate.getCedf();
		} else {
			// The cast matches the attribute's declared value type. Changing the attribute's type
			// without changing this getter's return type would fail only at run time.
			return (ICICSEnums.YesNoValue) ((CICSAttribute) ProgramDefinitionType.CEDF).get(result, record.getNormalizers());
		}
	}
	
	/**
	* Get the data location type
	* 
	* @return datalocation 
	* 
	*/
	public IProgramDefinition.DatalocationValue getDatalocation(){
		String result = record.get("DATALOCATION");
		if (result == null) {
			return delegate.getDatalocation();
		} else {
			return (IProgramDefinition.DatalocationValue) ((CICSAttribute) ProgramDefinitionType.DATALOCATION).get(result, record.getNormalizers());
		}
	}
	
	/**
	* Get the execution key
	* 
	* @return execkey 
	* 
	*/
	public IProgramDefinition.ExeckeyValue getExeckey(){
		String result = record.get("EXECKEY");
		if (result == null) {
			return delegate.getExeckey();
		} else {
			return (IProgramDefinition.ExeckeyValue) ((CICSAttribute) ProgramDefinitionType.EXECKEY).get(result, record.getNormalizers());
		}
	}
	
	/**
	* Get the CICS command set
	* 
	* @return executionset 
	* 
	*/
	public IProgramDefinition.ExecutionsetValue getExecutionset(){
		String result = record.get("EXECUTIONSET");
		if (result == null) {
			return delegate.getExecutionset();
		} else {
			return (IProgramDefinition.ExecutionsetValue) ((CICSAttribute) ProgramDefinitionType.EXECUTIONSET).get(result, record.getNormalizers());
		}
	}
	
	/**
	* Get the language of the program
	* 
	* @return language 
	* 
	*/
	public IProgramDefinition.LanguageValue getLanguage(){
		String result = record.get("LANGUAGE");
		if (result == null) {
			return delegate.getLanguage();
		} else {
			return (IProgramDefinition.LanguageValue) ((CICSAttribute) ProgramDefinitionType.LANGUAGE).get(result, record.getNormalizers());
		}
	}
	
	/**
	* Get the whether the program is to be reloaded
	* 
	* @return reload 
	* 
	*/
	public ICICSEnums.YesNoValue getReload(){
		String result = record.get("RELOAD");
		if (result == null) {
			return delegate.getReload();
		} else {
			return (ICICSEnums.YesNoValue) ((CICSAttribute) ProgramDefinitionType.RELOAD).get(result, record.getNormalizers());
		}
	}
	
	/**
	* Get the resource status of the program
	* 
	* @return status 
	* 
	*/
	public ICICSEnums.EnablementValue getStatus(){
		String result = record.get("STATUS");
		if (result == null) {
			return delegate.getStatus();
		} else {
			return (ICICSEnums.EnablementValue) ((CICSAttribute) ProgramDefinitionType.STATUS).get(result, record.getNormalizers());
		}
	}
	
	/**
	* Get the is program to be used as library program
	* 
	* @return uselpacopy 
	* 
	*/
	public ICICSEnums.YesNoValue getUselpacopy(){
		String result = record.get("USELPACOPY");
		if (result == null) {
			return delegate.getUselpacopy();
		} else {
			return (ICICSEnums.YesNoValue) ((CICSAttribute) ProgramDefinitionType.USELPACOPY).get(result, record.getNormalizers());
		}
	}
	
	/**
	* Get the usage of the program
	* 
	* @return usage 
	* 
	*/
	public IProgramDefinition.UsageValue getUsage(){
		String result = record.get("USAGE");
		if (result == null) {
			return delegate.getUsage();
		} else {
			return (IProgramDefinition.UsageValue) ((CICSAttribute) ProgramDefinitionType.USAGE).get(result, record.getNormalizers());
		}
	}
	
	/**
	* Get the resident program
	* 
	* @return resident 
	* 
	*/
	public ICICSEnums.YesNoValue getResident(){
		String result = record.get("RESIDENT");
		if (result == null) {
			return delegate.getResident();
		} else {
			return (ICICSEnums.YesNoValue) ((CICSAttribute) ProgramDefinitionType.RESIDENT).get(result, record.getNormalizers());
		}
	}
	
	/**
	* Get the remote program name
	* 
	* @return remotename 
	* 
	*/
	public String getRemotename(){
		String result = record.get("REMOTENAME");
		if (result == null) {
			return delegate.getRemotename();
		} else {
			// String attributes still go through the attribute's conversion, so the returned value
			// is whatever the normalizers produce from the stored string, not necessarily the raw
			// stored text.
			return (String) ((CICSAttribute) ProgramDefinitionType.REMOTENAME).get(result, record.getNormalizers());
		}
	}
	
	/**
	* Get the remote system
	* 
	* @return remotesystem 
	* 
	*/
	public String getRemotesystem(){
		String result = record.get("REMOTESYSTEM");
		if (result == null) {
			return delegate.getRemotesystem();
		} else {
			return (String) ((CICSAttribute) ProgramDefinitionType.REMOTESYSTEM).get(result, record.getNormalizers());
		}
	}
	
	/**
	* Get the transaction
	* 
	* @return transid 
	* 
	*/
	public String getTransid(){
		String result = record.get("TRANSID");
		if (result == null) {
			return delegate.getTransid();
		} else {
			return (String) ((CICSAttribute) ProgramDefinitionType.TRANSID).get(result, record.getNormalizers());
		}
	}
	
	/**
	* Get the userdata1
	* 
	* @return userdata1 
	* 
	*/
	public String getUserdata1(){
		String result = record.get("USERDATA1");
		if (result == null) {
			return delegate.getUserdata1();
		} else {
			// Reads the "USERDATA1" key while converting with the USERDATA_1 attribute. This key
			// must stay the same as the one setUserdata1 writes.
			return (String) ((CICSAttribute) ProgramDefinitionType.USERDATA_1).get(result, record.getNormalizers());
		}
	}
	
	/**
	* Get the userdata2
	* 
	* @return userdata2 
	* 
	*/
	public String getUserdata2(){
		String result = record.get("USERDATA2");
		if (result == null) {
			return delegate.getUserdata2();
		} else {
			// Reads the "USERDATA2" key, which must match the key setUserdata2 writes.
			return (String) ((CICSAttribute) ProgramDefinitionType.USERDATA_2).get(result, record.getNormalizers());
		}
	}
	
	/**
	* Get the userdata3
	* 
	* @return userdata3 
	* 
	*/
	public String getUserdata3(){
		String result = record.get("USERDATA3");
		if (result == null) {
			return delegate.getUserdata3();
		} else {
			// Reads the "USERDATA3" key, which must match the key setUserdata3 writes.
			return (String) ((CICSAttribute) ProgramDefinitionType.USERDATA_3).get(result, record.getNormalizers());
		}
	}
	
	/**
	* Get the label for the program
	* 
	* @return description 
	* 
	*/
	@Override
	public String getDescription(){
		// Overrides the superclass so that a changed description is visible through this object.
		// Without a change it falls back to the wrapped definition.
		String result = record.get("DESCRIPTION");
		if (result == null) {
			return delegate.getDescription();
		} else {
			return (String) ((CICSAttribute) ProgramDefinitionType.DESCRIPTION).get(result, record.getNormalizers());
		}
	}
	
	/**
	* Get whether the program is eligible for dynamic linking
	* 
	* @return dynamic 
	* 
	*/
	public ICICSEnums.YesNoValue getDynamic(){
		String result = record.get("DYNAMIC");
		if (result == null) {
			return delegate.getDynamic();
		} else {
			return (ICICSEnums.YesNoValue) ((CICSAttribute) ProgramDefinitionType.DYNAMIC).get(result, record.getNormalizers());
		}
	}
	
	/**
	* Get the program is threadsafe
	* 
	* @return concurrency 
	* 
	*/
	public IProgramDefinition.ConcurrencyValue getConcurrency(){
		String result = record.get("CONCURRENCY");
		if (result == null) {
			return delegate.getConcurrency();
		} else {
			return (IProgramDefinition.ConcurrencyValue) ((CICSAttribute) ProgramDefinitionType.CONCURRENCY).get(result, record.getNormalizers());
		}
	}
	
	/**
	* Get the program executes in a Java Virtual Machine
	* 
	* @return jvm 
	* 
	*/
	public IProgramDefinition.JvmValue getJvm(){
		String result = record.get("JVM");
		if (result == null) {
			return delegate.getJvm();
		} else {
			// The stored string is converted to JvmValue with the record's normalizers. A value
			// never set here comes from the delegate.
			return (IProgramDefinition.JvmValue) ((CICSAttribute) ProgramDefinitionType.JVM).get(result, record.getNormalizers());
		}
	}
	
	/**
	* Get the Style Attribute of the Java program to be executed in a Java Virtual Machine
	* 
	* @return jvmclass 
	* 
	*/
	public String getJvmclass(){
		String result = record.get("JVMCLASS");
		if (result == null) {
			return delegate.getJvmclass();
		} else {
			return (String) ((CICSAttribute) ProgramDefinitionType.JVMCLASS).get(result, record.getNormalizers());
		}
	}
	
	/**
	* Get the hot pool setting
	* 
	* @return hotpool 
	* 
	*/
	public ICICSEnums.YesNoValue getHotpool(){
		String result = record.get("HOTPOOL");
		if (result == null) {
			return delegate.getHotpool();
		} else {
			return (ICICSEnums.YesNoValue) ((CICSAttribute) ProgramDefinitionType.HOTPOOL).get(result, record.getNormalizers());
		}
	}
	
	/**
	* Get the specifies the JVM profile to be used when the program executes in a Java Virtual Machine, or special values
	* 
	* @return jvmprofile 
	* 
	*/
	public String getJvmprofile(){
		String result = record.get("JVMPROFILE");
		if (result == null) {
			return delegate.getJvmprofile();
		} else {
			return (String) ((CICSAttribute) ProgramDefinitionType.JVMPROFILE).get(result, record.getNormalizers());
		}
	}
	
	/**
	* Get the type of application programming interface (API) that this program can run under
	* 
	* @return api 
	* 
	*/
	public IProgramDefinition.ApiValue getApi(){
		String result = record.get("API");
		if (result == null) {
			return delegate.getApi();
		} else {
			return (IProgramDefinition.ApiValue) ((CICSAttribute) ProgramDefinitionType.API).get(result, record.getNormalizers());
		}
	}
	
	/**
	* Get the specifies the JVM server to be used when the task associated with this program is running in a CICS JVM Server
	* 
	* @return jvmserver 
	* 
	*/
	public String getJvmserver(){
		String result = record.get("JVMSERVER");
		if (result == null) {
			return delegate.getJvmserver();
		} else {
			return (String) ((CICSAttribute) ProgramDefinitionType.JVMSERVER).get(result, record.getNormalizers());
		}
	}
	
	/**
	* Update the Execution Diagnostic Facility setting
	* 
	* @param _cedf Whether EXEC CICS commands are enabled for testing with the Execution Diagnostic Facilities
	* 
	*/
	
	public void setCedf(ICICSEnums.YesNoValue _cedf) {
		// Validation runs before conversion and storage, so if it throws, the record is left as it
		// was and the earlier value, or the fallback to the wrapped definition, still applies.
		ProgramDefinitionType.CEDF.validate(_cedf);
		// The record holds the external string form produced with the record's normalizers. The
		// getters convert it back with the same normalizers, so both directions must use the same
		// record.
		String connectionSpecificExternalValue = ((CICSAttribute) ProgramDefinitionType.CEDF).set(_cedf, record.getNormalizers());
		record.set("CEDF",connectionSpecificExternalValue);
				
	}
	
	/**
	* Update the data location type
	* 
	* @param _datalocation 
	* 
	*/
	
	public void setDatalocation(IProgramDefinition.DatalocationValue _datalocation) {
		ProgramDefinitionType.DATALOCATION.validate(_datalocation);
		String connectionSpecificExternalValue = ((CICSAttribute) ProgramDefinitionType.DATALOCATION).set(_datalocation, record.getNormalizers());
		record.set("DATALOCATION",connectionSpecificExternalValue);
				
	}
	
	/**
	* Update the execution key
	* 
	* @param _execkey 
	* 
	*/
	
	public void setExeckey(IProgramDefinition.ExeckeyValue _execkey) {
		ProgramDefinitionType.EXECKEY.validate(_execkey);
		String connectionSpecificExternalValue = ((CICSAttribute) ProgramDefinitionType.EXECKEY).set(_execkey, record.getNormalizers());
		record.set("EXECKEY",connectionSpecificExternalValue);
				
	}
	
	/**
	* Update the CICS command set
	* 
	* @param _executionset 
	* 
	*/
	
	public void setExecutionset(IProgramDefinition.ExecutionsetValue _executionset) {
		ProgramDefinitionType.EXECUTIONSET.validate(_executionset);
		String connectionSpecificExternalValue = ((CICSAttribute) ProgramDefinitionType.EXECUTIONSET).set(_executionset, record.getNormalizers());
		record.set("EXECUTIONSET",connectionSpecificExternalValue);
				
	}
	
	/**
	* Update the language of the program
	* 
	* @param _language 
	* 
	*/
	
	public void setLanguage(IProgramDefinition.LanguageValue _language) {
		ProgramDefinitionType.LANGUAGE.validate(_language);
		String connectionSpecificExternalValue = ((CICSAttribute) ProgramDefinitionType.LANGUAGE).set(_language, record.getNormalizers());
		record.set("LANGUAGE",connectionSpecificExternalValue);
				
	}
	
	/**
	* Update the whether the program is to be reloaded
	* 
	* @param _reload 
	* 
	*/
	
	public void setReload(ICICSEnums.YesNoValue _reload) {
		ProgramDefinitionType.RELOAD.validate(_reload);
		String connectionSpecificExternalValue = ((CICSAttribute) ProgramDefinitionType.RELOAD).set(_reload, record.getNormalizers());
		record.set("RELOAD",connectionSpecificExternalValue);
				
	}
	
	/**
	* Update the resource status of the program
	* 
	* @param _status 
	* 
	*/
	
	public void setStatus(ICICSEnums.EnablementValue _status) {
		ProgramDefinitionType.STATUS.validate(_status);
		String connectionSpecificExternalValue = ((CICSAttribute) ProgramDefinitionType.STATUS).set(_status, record.getNormalizers());
		// Stored under "STATUS", the same key getStatus reads.
		record.set("STATUS",connectionSpecificExternalValue);
				
	}
	
	/**
	* Update the is program to be used as library program
	* 
	* @param _uselpacopy 
	* 
	*/
	
	public void setUselpacopy(ICICSEnums.YesNoValue _uselpacopy) {
		ProgramDefinitionType.USELPACOPY.validate(_uselpacopy);
		String connectionSpecificExternalValue = ((CICSAttribute) ProgramDefinitionType.USELPACOPY).set(_uselpacopy, record.getNormalizers());
		record.set("USELPACOPY",connectionSpecificExternalValue);
				
	}
	
	/**
	* Update the usage of the program
	* 
	* @param _usage 
	* 
	*/
	
	public void setUsage(IProgramDefinition.UsageValue _usage) {
		ProgramDefinitionType.USAGE.validate(_usage);
		String connectionSpecificExternalValue = ((CICSAttribute) ProgramDefinitionType.USAGE).set(_usage, record.getNormalizers());
		record.set("USAGE",connectionSpecificExternalValue);
				
	}
	
	/**
	* Update the resident program
	* 
	* @param _resident 
	* 
	*/
	
	public void setResident(ICICSEnums.YesNoValue _resident) {
		ProgramDefinitionType.RESIDENT.validate(_resident);
		String connectionSpecificExternalValue = ((CICSAttribute) ProgramDefinitionType.RESIDENT).set(_resident, record.getNormalizers());
		record.set("RESIDENT",connectionSpecificExternalValue);
				
	}
	
	/**
	* Update the remote program name
	* 
	* @param _remotename 
	* 
	*/
	
	public void setRemotename(String _remotename) {
		ProgramDefinitionType.REMOTENAME.validate(_remotename);
		String connectionSpecificExternalValue = ((CICSAttribute) ProgramDefinitionType.REMOTENAME).set(_remotename, record.getNormalizers());
		// Both remote attributes are stored independently. Setting one does not record or clear
		// the other.
		record.set("REMOTENAME",connectionSpecificExternalValue);
				
	}
	
	/**
	* Update the remote system
	* 
	* @param _remotesystem 
	* 
	*/
	
	public void setRemotesystem(String _remotesystem) {
		ProgramDefinitionType.REMOTESYSTEM.validate(_remotesystem);
		String connectionSpecificExternalValue = ((CICSAttribute) ProgramDefinitionType.REMOTESYSTEM).set(_remotesystem, record.getNormalizers());
		record.set("REMOTESYSTEM",connectionSpecificExternalValue);
				
	}
	
	/**
	* Update the transaction
	* 
	* @param _transid 
	* 
	*/
	
	public void setTransid(String _transid) {
		ProgramDefinitionType.TRANSID.validate(_transid);
		String connectionSpecificExternalValue = ((CICSAttribute) ProgramDefinitionType.TRANSID).set(_transid, record.getNormalizers());
		record.set("TRANSID",connectionSpecificExternalValue);
				
	}
	
	/**
	* Update the userdata1
	* 
	* @param _userdata1 
	* 
	*/
	
	public void setUserdata1(String _userdata1) {
		ProgramDefinitionType.USERDATA_1.validate(_userdata1);
		String connectionSpecificExternalValue = ((CICSAttribute) ProgramDefinitionType.USERDATA_1).set(_userdata1, record.getNormalizers());
		// Stored as "USERDATA1" without the underscore the attribute constant has. The key must
		// match the one getUserdata1 reads, or the getter falls back to the wrapped value as if
		// nothing had been set.
		record.set("USERDATA1",connectionSpecificExternalValue);
				
	}
	
	/**
	* Update the userdata2
	* 
	* @param _userdata2 
	* 
	*/
	
	public void setUserdata2(String _userdata2) {
		ProgramDefinitionType.USERDATA_2.validate(_userdata2);
		String connectionSpecificExternalValue = ((CICSAttribute) ProgramDefinitionType.USERDATA_2).set(_userdata2, record.getNormalizers());
		record.set("USERDATA2",connectionSpecificExternalValue);
				
	}
	
	/**
	* Update the userdata3
	* 
	* @param _userdata3 
	* 
	*/
	
	public void setUserdata3(String _userdata3) {
		ProgramDefinitionType.USERDATA_3.validate(_userdata3);
		String connectionSpecificExternalValue = ((CICSAttribute) ProgramDefinitionType.USERDATA_3).set(_userdata3, record.getNormalizers());
		record.set("USERDATA3",connectionSpecificExternalValue);
				
	}
	
	/**
	* Update the label for the program
	* 
	* @param _description A comment describing the program
	* 
	*/
	
	public void setDescription(String _description) {
		ProgramDefinitionType.DESCRIPTION.validate(_description);
		String connectionSpecificExternalValue = ((CICSAttribute) ProgramDefinitionType.DESCRIPTION).set(_description, record.getNormalizers());
		// Stored under "DESCRIPTION", the key getDescription reads. Until this is called,
		// getDescription returns the wrapped definition's description.
		record.set("DESCRIPTION",connectionSpecificExternalValue);
				
	}
	
	/**
	* Update whether the program is eligible for dynamic linking
	* 
	* @param _dynamic Whether the program is eligible for dynamic linking
	* 
	*/
	
	public void setDynamic(ICICSEnums.YesNoValue _dynamic) {
		ProgramDefinitionType.DYNAMIC.validate(_dynamic);
		String connectionSpecificExternalValue = ((CICSAttribute) ProgramDefinitionType.DYNAMIC).set(_dynamic, record.getNormalizers());
		record.set("DYNAMIC",connectionSpecificExternalValue);
				
	}
	
	/**
	* Update the program is threadsafe
	* 
	* @param _concurrency 
	* 
	*/
	
	public void setConcurrency(IProgramDefinition.ConcurrencyValue _concurrency) {
		ProgramDefinitionType.CONCURRENCY.validate(_concurrency);
		String connectionSpecificExternalValue = ((CICSAttribute) ProgramDefinitionType.CONCURRENCY).set(_concurrency, record.getNormalizers());
		record.set("CONCURRENCY",connectionSpecificExternalValue);
				
	}
	
	/**
	* Update the program executes in a Java Virtual Machine
	* 
	* @param _jvm Whether the program executes in a Java Virtual Machine
	* 
	*/
	
	public void setJvm(IProgramDefinition.JvmValue _jvm) {
		ProgramDefinitionType.JVM.validate(_jvm);
		String connectionSpecificExternalValue = ((CICSAttribute) ProgramDefinitionType.JVM).set(_jvm, record.getNormalizers());
		// Stored under "JVM", the key getJvm reads. Other JVM-related attributes are stored
		// separately and are not changed by this call.
		record.set("JVM",connectionSpecificExternalValue);
				
	}
	
	/**
	* Update the Style Attribute of the Java program to be executed in a Java Virtual Machine
	* 
	* @param _jvmclass 
	* 
	*/
	
	public void setJvmclass(String _jvmclass) {
		ProgramDefinitionType.JVMCLASS.validate(_jvmclass);
		String connectionSpecificExternalValue = ((CICSAttribute) ProgramDefinitionType.JVMCLASS).set(_jvmclass, record.getNormalizers());
		record.set("JVMCLASS",connectionSpecificExternalValue);
				
	}
	
	/**
	* Update the hot pool setting
	* 
	* @param _hotpool 
	* 
	*/
	
	public void setHotpool(ICICSEnums.YesNoValue _hotpool) {
		ProgramDefinitionType.HOTPOOL.validate(_hotpool);
		String connectionSpecificExternalValue = ((CICSAttribute) ProgramDefinitionType.HOTPOOL).set(_hotpool, record.getNormalizers());
		record.set("HOTPOOL",connectionSpecificExternalValue);
				
	}
	
	/**
	* Update the specifies the JVM profile to be used when the program executes in a Java Virtual Machine, or special values
	* 
	* @param _jvmprofile 
	* 
	*/
	
	public void setJvmprofile(String _jvmprofile) {
		ProgramDefinitionType.JVMPROFILE.validate(_jvmprofile);
		String connectionSpecificExternalValue = ((CICSAttribute) ProgramDefinitionType.JVMPROFILE).set(_jvmprofile, record.getNormalizers());
		record.set("JVMPROFILE",connectionSpecificExternalValue);
				
	}
	
	/**
	* Update the type of application programming interface (API) that this program can run under
	* 
	* @param _api 
	* 
	*/
	
	public void setApi(IProgramDefinition.ApiValue _api) {
		ProgramDefinitionType.API.validate(_api);
		String connectionSpecificExternalValue = ((CICSAttribute) ProgramDefinitionType.API).set(_api, record.getNormalizers());
		record.set("API",connectionSpecificExternalValue);
				
	}
	
	/**
	* Update the specifies the JVM server to be used when the task associated with this program is running in a CICS JVM Server
	* 
	* @param _jvmserver 
	* 
	*/
	
	public void setJvmserver(String _jvmserver) {
		ProgramDefinitionType.JVMSERVER.validate(_jvmserver);
		String connectionSpecificExternalValue = ((CICSAttribute) ProgramDefinitionType.JVMSERVER).set(_jvmserver, record.getNormalizers());
		// Only this attribute is recorded. No other attribute is set or cleared here.
		record.set("JVMSERVER",connectionSpecificExternalValue);
				
	}
	
	
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Attributes are matched by identity, which relies on each ProgramDefinitionType attribute
		// being a single shared constant. Each unchecked cast is correct only while the getter
		// returns the value type that attribute declares.
		if (attribute == ProgramDefinitionType.CEDF) {
			return (V) getCedf(); 
		}
		if (attribute == ProgramDefinitionType.DATALOCATION) {
			return (V) getDatalocation(); 
		}
		if (attribute == ProgramDefinitionType.EXECKEY) {
			return (V) getExeckey(); 
		}
		if (attribute == ProgramDefinitionType.EXECUTIONSET) {
			return (V) getExecutionset(); 
		}
		if (attribute == ProgramDefinitionType.LANGUAGE) {
			return (V) getLanguage(); 
		}
		if (attribute == ProgramDefinitionType.RELOAD) {
			return (V) getReload(); 
		}
		if (attribute == ProgramDefinitionType.STATUS) {
			return (V) getStatus(); 
		}
		if (attribute == ProgramDefinitionType.USELPACOPY) {
			return (V) getUselpacopy(); 
		}
		if (attribute == ProgramDefinitionType.USAGE) {
			return (V) getUsage(); 
		}
		if (attribute == ProgramDefinitionType.RESIDENT) {
			return (V) getResident(); 
		}
		if (attribute == ProgramDefinitionType.REMOTENAME) {
			return (V) getRemotename(); 
		}
		if (attribute == ProgramDefinitionType.REMOTESYSTEM) {
			return (V) getRemotesystem(); 
		}
		if (attribute == ProgramDefinitionType.TRANSID) {
			return (V) getTransid(); 
		}
		if (attribute == ProgramDefinitionType.USERDATA_1) {
			return (V) getUserdata1(); 
		}
		if (attribute == ProgramDefinitionType.USERDATA_2) {
			return (V) getUserdata2(); 
		}
		if (attribute == ProgramDefinitionType.USERDATA_3) {
			return (V) getUserdata3(); 
		}
		if (attribute == ProgramDefinitionType.DYNAMIC) {
			return (V) getDynamic(); 
		}
		if (attribute == ProgramDefinitionType.CONCURRENCY) {
			return (V) getConcurrency(); 
		}
		if (attribute == ProgramDefinitionType.JVM) {
			return (V) getJvm(); 
		}
		if (attribute == ProgramDefinitionType.JVMCLASS) {
			return (V) getJvmclass(); 
		}
		if (attribute == ProgramDefinitionType.HOTPOOL) {
			return (V) getHotpool(); 
		}
		if (attribute == ProgramDefinitionType.JVMPROFILE) {
			return (V) getJvmprofile(); 
		}
		if (attribute == ProgramDefinitionType.API) {
			return (V) getApi(); 
		}
		if (attribute == ProgramDefinitionType.JVMSERVER) {
			return (V) getJvmserver(); 
		}
		// Attributes not matched above are answered by the superclass.
		return super.getAttributeValue(attribute);
	}
	

	@Override
	public ProgramDefinitionType getObjectType() {
		// Returns the shared type instance, the same object whose attribute constants
		// getAttributeValue compares by identity.
		return ProgramDefinitionType.getInstance();
	}

	public <From extends ICICSObject> ICICSObjectListFactory<From> findReferences(
			IReferenceAttribute<From, IProgramDefinition> referenceAttribute) {
		// The list factory covers objects of the reference's source type in this object's context.
		// The filter added next narrows it to those that point at this definition.
		CICSObjectListFactory<From> references = new CICSObjectListFactory<From>(getCPSM(), referenceAttribute.getFromType(), context);
		// The reference is built from this definition's current name, version and CSD group, so
		// the filter matches on those values as they are at call time.
		referenceAttribute.addReferenceFilter(references, getCICSObjectReference());
		return references;
	}

	@Override
	public CICSDefinitionReference<IProgramDefinition> getCICSObjectReference() {
		// A new reference is built on each call from the current name, version and CSD group.
		// Callers holding an older reference do not see later changes to these values.
		return new CICSDefinitionReference<IProgramDefinition>(getObjectType(), context, getName(), getVersion(), getCSDGroup());
	}

}
