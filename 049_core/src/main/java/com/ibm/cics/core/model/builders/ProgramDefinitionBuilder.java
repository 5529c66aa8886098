/*
 * Builds a program definition record that starts with only a name and version. Every other
 * attribute, such as language, concurrency, JVM settings, remote system and user data, stays
 * absent until a setter, the copying constructor or setAttributeValue stores it. Getters and
 * setters pair up per attribute: a setter validates and encodes a non-null value into the record
 * under the attribute's CICS name, and the matching getter decodes it, returning null when nothing
 * was stored. Enumerated attributes use the value types of the program definition model or the
 * shared yes/no and enablement values.
 */
package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.ProgramDefinitionType;
import com.ibm.cics.model.ICICSDefinitionReference;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IProgramDefinition;
import com.ibm.cics.model.mutable.IMutableProgramDefinition;

/**
 * Builds a program definition ("PROGDEF" record).
 */
public class ProgramDefinitionBuilder extends RecordCICSDefinitionBuilder implements IMutableProgramDefinition {

	public ProgramDefinitionBuilder(String _name, Long _version) {
		// Only name and version are stored here, so a new builder reports null from every getter
		// below until something is set.
		super("PROGDEF", _name, _version);
	}

	/**
	 * Attributes anotherDef holds are copied where this builder has not set them already.
	 */
	public ProgramDefinitionBuilder(String _name, Long _version, IProgramDefinition anotherDef) throws Exception {
		this(_name, _version);
		// Copying runs after name and version are stored; an exception from copying propagates, so
		// no partly built builder is returned.
		BuilderHelper.copyAttributes(anotherDef, this);
	}

	public ProgramDefinitionType getObjectType() {
		// The attribute list of this type is what setAttributeValue and getAttributeValue check
		// against, so an attribute constant of another definition type is rejected with
		// IllegalArgumentException.
		return ProgramDefinitionType.getInstance();
	}

	public ICICSDefinitionReference<IProgramDefinition> getCICSObjectReference() {
		// Always null, so code handed this builder as a definition gets no reference to follow.
		return null;
	}

	public IProgramDefinition.ApiValue getApi() {
		// Getters decode the stored string back into the attribute's value type; for a yes/no
		// attribute such as cedf the result is a YesNoValue, or null when unset.
		return get(ProgramDefinitionType.API);
	}

	public ICICSEnums.YesNoValue getCedf() {
		return get(ProgramDefinitionType.CEDF);
	}

	public IProgramDefinition.ConcurrencyValue getConcurrency() {
		return get(ProgramDefinitionType.CONCURRENCY);
	}

	public IProgramDefinition.DatalocationValue getDatalocation() {
		return get(ProgramDefinitionType.DATALOCATION);
	}

	public ICICSEnums.YesNoValue getDynamic() {
		return get(ProgramDefinitionType.DYNAMIC);
	}

	public IProgramDefinition.ExeckeyValue getExeckey() {
		return get(ProgramDefinitionType.EXECKEY);
	}

	public IProgramDefinition.ExecutionsetValue getExecutionset() {
		return get(ProgramDefinitionType.EXECUTIONSET);
	}

	public ICICSEnums.YesNoValue getHotpool() {
		return get(ProgramDefinitionType.HOTPOOL);
	}

	public IProgramDefinition.JvmValue getJvm() {
		return get(ProgramDefinitionType.JVM);
	}

	/**
	 * Jvmclass, jvmprofile and jvmserver are plain strings, decoded through the same attribute
	 * path as the enumerated values.
	 */
	public String getJvmclass() {
		return get(ProgramDefinitionType.JVMCLASS);
	}

	public String getJvmprofile() {
		return get(ProgramDefinitionType.JVMPROFILE);
	}

	public String getJvmserver() {
		return get(ProgramDefinitionType.JVMSERVER);
	}

	public IProgramDefinition.LanguageValue getLanguage() {
		return get(ProgramDefinitionType.LANGUAGE);
	}

	public ICICSEnums.YesNoValue getReload() {
		return get(ProgramDefinitionType.RELOAD);
	}

	public String getRemotename() {
		return get(ProgramDefinitionType.REMOTENAME);
	}

	public String getRemotesystem() {
		return get(ProgramDefinitionType.REMOTESYSTEM);
	}

	public ICICSEnums.YesNoValue getResident() {
		return get(ProgramDefinitionType.RESIDENT);
	}

	public ICICSEnums.EnablementValue getStatus() {
		return get(ProgramDefinitionType.STATUS);
	}

	public String getTransid() {
		return get(ProgramDefinitionType.TRANSID);
	}

	public IProgramDefinition.UsageValue getUsage() {
		return get(ProgramDefinitionType.USAGE);
	}

	public ICICSEnums.YesNoValue getUselpacopy() {
		return get(ProgramDefinitionType.USELPACOPY);
	}

	public String getUserdata1() {
		return get(ProgramDefinitionType.USERDATA_1);
	}

	public String getUserdata2() {
		return get(ProgramDefinitionType.USERDATA_2);
	}

	public String getUserdata3() {
		return get(ProgramDefinitionType.USERDATA_3);
	}

	/**
	 * Each setter touches only its own attribute: null removes it from the record, while a
	 * non-null value is validated and encoded before replacing the stored string.
	 */
	public void setApi(IProgramDefinition.ApiValue _api) {
		set(ProgramDefinitionType.API, _api);
	}

	public void setCedf(ICICSEnums.YesNoValue _cedf) {
		set(ProgramDefinitionType.CEDF, _cedf);
	}

	public void setConcurrency(IProgramDefinition.ConcurrencyValue _concurrency) {
		set(ProgramDefinitionType.CONCURRENCY, _concurrency);
	}

	public void setDatalocation(IProgramDefinition.DatalocationValue _datalocation) {
		set(ProgramDefinitionType.DATALOCATION, _datalocation);
	}

	public void setDynamic(ICICSEnums.YesNoValue _dynamic) {
		set(ProgramDefinitionType.DYNAMIC, _dynamic);
	}

	public void setExeckey(IProgramDefinition.ExeckeyValue _execkey) {
		set(ProgramDefinitionType.EXECKEY, _execkey);
	}

	public void setExecutionset(IProgramDefinition.ExecutionsetValue _executionset) {
		set(ProgramDefinitionType.EXECUTIONSET, _executionset);
	}

	public void setHotpool(ICICSEnums.YesNoValue _hotpool) {
		set(ProgramDefinitionType.HOTPOOL, _hotpool);
	}

	/**
	 * Setting jvm does not change jvmclass, jvmprofile or jvmserver; each of those keeps whatever
	 * it held.
	 */
	public void setJvm(IProgramDefinition.JvmValue _jvm) {
		set(ProgramDefinitionType.JVM, _jvm);
	}

	public void setJvmclass(String _jvmclass) {
		set(ProgramDefinitionType.JVMCLASS, _jvmclass);
	}

	public void setJvmprofile(String _jvmprofile) {
		set(ProgramDefinitionType.JVMPROFILE, _jvmprofile);
	}

	public void setJvmserver(String _jvmserver) {
		set(ProgramDefinitionType.JVMSERVER, _jvmserver);
	}

	public void setLanguage(IProgramDefinition.LanguageValue _language) {
		set(ProgramDefinitionType.LANGUAGE, _language);
	}

	public void setReload(ICICSEnums.YesNoValue _reload) {
		set(ProgramDefinitionType.RELOAD, _reload);
	}

	/**
	 * Remotename and remotesystem are stored separately, so setting one leaves the other as it
	 * was.
	 */
	public void setRemotename(String _remotename) {
		set(ProgramDefinitionType.REMOTENAME, _remotename);
	}

	public void setRemotesystem(String _remotesystem) {
		set(ProgramDefinitionType.REMOTESYSTEM, _remotesystem);
	}

	public void setResident(ICICSEnums.YesNoValue _resident) {
		set(ProgramDefinitionType.RESIDENT, _resident);
	}

	public void setStatus(ICICSEnums.EnablementValue _status) {
		set(ProgramDefinitionType.STATUS, _status);
	}

	public void setTransid(String _transid) {
		set(ProgramDefinitionType.TRANSID, _transid);
	}

	public void setUsage(IProgramDefinition.UsageValue _usage) {
		set(ProgramDefinitionType.USAGE, _usage);
	}

	public void setUselpacopy(ICICSEnums.YesNoValue _uselpacopy) {
		set(ProgramDefinitionType.USELPACOPY, _uselpacopy);
	}

	public void setUserdata1(String _userdata1) {
		set(ProgramDefinitionType.USERDATA_1, _userdata1);
	}

	public void setUserdata2(String _userdata2) {
		set(ProgramDefinitionType.USERDATA_2, _userdata2);
	}

	/**
	 * As with userdata1 and userdata2, a null clears the slot and getUserdata3 then returns null.
	 */
	public void setUserdata3(String _userdata3) {
		set(ProgramDefinitionType.USERDATA_3, _userdata3);
	}
}
