/*
 * Gives a program resource edits on nine attributes (JVM class, JVM profile, execution set,
 * runtime, status, hot pooling, share status, CEDF status, newcopy status and operation name) and
 * reads everything else from the wrapped IProgram. Each editable attribute has a getter/setter
 * pair tied to one record key. The setter validates the value, converts it with the ProgramType
 * attribute and stores it, or stores null when the value equals the delegate's. The getter reads
 * the key, falls back to the delegate on null, and otherwise converts the string back. getRecord
 * builds the outgoing PROGRAM record from these entries plus the key values, and getAttributeValue
 * routes ProgramType constants through the getters.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ProgramType;
import com.ibm.cics.model.IProgram;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableProgram;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Objects;
import com.ibm.cics.model.*;

/**
 * Editable Program: changed values are kept, in their external form, in a pending PROGRAM record until it
 * is sent; the others are read from the wrapped object.
 */
public class MutableProgram extends MutableCICSResource implements IMutableProgram {

	private final IProgram delegate;

	/**
	 * Pending edits in external string form, one entry per edited attribute key. Setters write it,
	 * getters read it, and getRecord and isDirty report on it.
	 */
	private final MutableSMRecord record;

	public MutableProgram(ICPSM cpsm, IContext context, IProgram delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		this.record = new MutableSMRecord("PROGRAM");
	}

	/**
	 * Builds the outgoing record from the pending entries and adds this program's key values to
	 * the new object, leaving the field without key entries so later edits and calls start from
	 * the same state.
	 */
	public SMConnectionRecord getRecord() {
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	/**
	 * Uses the entry count as the dirty test. Setters that find no change still write a null
	 * entry, so whether such a key counts toward size is decided by MutableSMRecord.
	 */
	public boolean isDirty() {
		return record.size() != 0;
	}

	/**
	 * Getters with no record lookup, such as this one, belong to attributes that have no setter
	 * here, so their values can only come from the delegate.
	 */
	public String getDefineSource() {
		return delegate.getDefineSource();
	}

	public Date getDefineTime() {
		return delegate.getDefineTime();
	}

	public String getInstallUserID() {
		return delegate.getInstallUserID();
	}

	public Date getInstallTime() {
		return delegate.getInstallTime();
	}

	public String getFetchTime() {
		return delegate.getFetchTime();
	}

	public Date getChangeTime() {
		return delegate.getChangeTime();
	}

	public String getChangeAgentRelease() {
		return delegate.getChangeAgentRelease();
	}

	public Long getLength() {
		return delegate.getLength();
	}

	public Long getRPLNumber() {
		return delegate.getRPLNumber();
	}

	public Long getNewcopyCount() {
		return delegate.getNewcopyCount();
	}

	public Long getRemoveCount() {
		return delegate.getRemoveCount();
	}

	public String getAverageLoadTime() {
		return delegate.getAverageLoadTime();
	}

	public String getUsesPerFetch() {
		return delegate.getUsesPerFetch();
	}

	public String getLoadingRate() {
		return delegate.getLoadingRate();
	}

	public String getRemovalRate() {
		return delegate.getRemovalRate();
	}

	public String getUseRate() {
		return delegate.getUseRate();
	}

	public Long getUseCount() {
		return delegate.getUseCount();
	}

	public Long getIntervalUseCount() {
		return delegate.getIntervalUseCount();
	}

	public Long getConcurrentUseCount() {
		return delegate.getConcurrentUseCount();
	}

	public Long getFetchCount() {
		return delegate.getFetchCount();
	}

	public Long getBasdefinever() {
		return delegate.getBasdefinever();
	}

	public String getJVMClass() {
		// The JVMCLASS entry, when not null, overrides the delegate. Null means either never set
		// or reset to the delegate's value by setJVMClass.
		String result = record.get("JVMCLASS");
		if (result == null) {
			return delegate.getJVMClass();
		}
		// Turns the stored external string back into the attribute's value using the record's
		// normalizers, the inverse of the conversion in setJVMClass.
		return ((CICSAttribute<String>) ProgramType.JVM_CLASS).get(result, record.getNormalizers());
	}

	public String getJVMProfile() {
		String result = record.get("JVMPROFILE");
		if (result == null) {
			return delegate.getJVMProfile();
		}
		return ((CICSAttribute<String>) ProgramType.JVM_PROFILE).get(result, record.getNormalizers());
	}

	public Long getJVMUseCount() {
		return delegate.getJVMUseCount();
	}

	public String getName() {
		return delegate.getName();
	}

	public String getDSName() {
		return delegate.getDSName();
	}

	public String getLibrary() {
		return delegate.getLibrary();
	}

	public String getRemoteSystem() {
		return delegate.getRemoteSystem();
	}

	public String getRemoteName() {
		return delegate.getRemoteName();
	}

	public String getMirrorTransaction() {
		return delegate.getMirrorTransaction();
	}

	public DataLocationValue getDataLocation() {
		return delegate.getDataLocation();
	}

	public COBOLTypeValue getCOBOLType() {
		return delegate.getCOBOLType();
	}

	public ExecutionKeyValue getExecutionKey() {
		return delegate.getExecutionKey();
	}

	public ExecutionSetValue getExecutionSet() {
		// Same lookup pattern, under the EXECUTIONSET key written by setExecutionSet.
		String result = record.get("EXECUTIONSET");
		if (result == null) {
			return delegate.getExecutionSet();
		}
		return ((CICSAttribute<ExecutionSetValue>) ProgramType.EXECUTION_SET).get(result, record.getNormalizers());
	}

	public String getChangeUserID() {
		return delegate.getChangeUserID();
	}

	public RoutingTypeValue getRoutingType() {
		return delegate.getRoutingType();
	}

	public ConcurrencyValue getConcurrency() {
		return delegate.getConcurrency();
	}

	public ResidencyValue getResidency() {
		return delegate.getResidency();
	}

	public RuntimeValue getRuntime() {
		String result = record.get("RUNTIME");
		if (result == null) {
			return delegate.getRuntime();
		}
		return ((CICSAttribute<RuntimeValue>) ProgramType.RUNTIME).get(result, record.getNormalizers());
	}

	public ICICSEnums.EnablementValue getStatus() {
		// The key here is STATUS, while the process type class uses ENASTAT for its enablement
		// status. Each class must keep its getter and setter on the same string.
		String result = record.get("STATUS");
		if (result == null) {
			return delegate.getStatus();
		}
		return ((CICSAttribute<ICICSEnums.EnablementValue>) ProgramType.STATUS).get(result, record.getNormalizers());
	}

	public HoldStatusValue getHoldStatus() {
		return delegate.getHoldStatus();
	}

	public HotPoolingValue getHotPooling() {
		String result = record.get("HOTPOOLING");
		if (result == null) {
			return delegate.getHotPooling();
		}
		return ((CICSAttribute<HotPoolingValue>) ProgramType.HOT_POOLING).get(result, record.getNormalizers());
	}

	public ProgramTypeValue getProgramType() {
		return delegate.getProgramType();
	}

	public ShareStatusValue getShareStatus() {
		String result = record.get("SHARESTATUS");
		if (result == null) {
			return delegate.getShareStatus();
		}
		return ((CICSAttribute<ShareStatusValue>) ProgramType.SHARE_STATUS).get(result, record.getNormalizers());
	}

	public LPAStatusValue getLPAStatus() {
		return delegate.getLPAStatus();
	}

	public CEDFStatusValue getCEDFStatus() {
		String result = record.get("CEDFSTATUS");
		if (result == null) {
			return delegate.getCEDFStatus();
		}
		return ((CICSAttribute<CEDFStatusValue>) ProgramType.CEDF_STATUS).get(result, record.getNormalizers());
	}

	public APIStatusValue getAPIStatus() {
		return delegate.getAPIStatus();
	}

	public CurrentLocationValue getCurrentLocation() {
		return delegate.getCurrentLocation();
	}

	public NewcopyStatusValue getNewcopyStatus() {
		// The record key is COPY, not a name derived from the method. A change to either this
		// string or the one in setNewcopyStatus must be made in both places.
		String result = record.get("COPY");
		if (result == null) {
			return delegate.getNewcopyStatus();
		}
		return ((CICSAttribute<NewcopyStatusValue>) ProgramType.NEWCOPY_STATUS).get(result, record.getNormalizers());
	}

	public ChangeAgentValue getChangeAgent() {
		return delegate.getChangeAgent();
	}

	public InstallAgentValue getInstallAgent() {
		return delegate.getInstallAgent();
	}

	public LanguageValue getLanguage() {
		return delegate.getLanguage();
	}

	public String getEntryPoint() {
		return delegate.getEntryPoint();
	}

	public String getLoadPoint() {
		return delegate.getLoadPoint();
	}

	public String getApplicationName() {
		return delegate.getApplicationName();
	}

	public String getPlatformName() {
		return delegate.getPlatformName();
	}

	public String getOperationName() {
		// Reads the OPERATION key, which differs from the attribute constant's name
		// OPERATION_NAME. setOperationName writes the same key.
		String result = record.get("OPERATION");
		if (result == null) {
			return delegate.getOperationName();
		}
		return ((CICSAttribute<String>) ProgramType.OPERATION_NAME).get(result, record.getNormalizers());
	}

	public Long getMajorVersion() {
		return delegate.getMajorVersion();
	}

	public Long getMinorVersion() {
		return delegate.getMinorVersion();
	}

	public Long getMicroVersion() {
		return delegate.getMicroVersion();
	}

	public String getJvmserver() {
		return delegate.getJvmserver();
	}

	public void setJVMClass(String value) {
		// Compares with the delegate's current class, null-safely. For example, if the delegate
		// reports class C1, setJVMClass("C2") stores C2's external form under JVMCLASS, and
		// setJVMClass("C1") afterwards stores null, so getJVMClass falls back to C1.
		if (Objects.equals(value, delegate.getJVMClass())) {
			record.set("JVMCLASS", null);
		} else {
			// Validation precedes the store, so the record is not touched until validate has
			// accepted the value.
			ProgramType.JVM_CLASS.validate(value);
			// The attribute's set converts the typed value to its external string with the
			// record's normalizers. That string is what is sent and what getJVMClass converts
			// back.
			record.set("JVMCLASS", ((CICSAttribute<String>) ProgramType.JVM_CLASS).set(value, record.getNormalizers()));
		}
	}

	public void setJVMProfile(String value) {
		if (Objects.equals(value, delegate.getJVMProfile())) {
			record.set("JVMPROFILE", null);
		} else {
			ProgramType.JVM_PROFILE.validate(value);
			record.set("JVMPROFILE", ((CICSAttribute<String>) ProgramType.JVM_PROFILE).set(value, record.getNormalizers()));
		}
	}

	public void setExecutionSet(ExecutionSetValue value) {
		if (Objects.equals(value, delegate.getExecutionSet())) {
			record.set("EXECUTIONSET", null);
		} else {
			ProgramType.EXECUTION_SET.validate(value);
			record.set("EXECUTIONSET", ((CICSAttribute<ExecutionSetValue>) ProgramType.EXECUTION_SET).set(value, record.getNormalizers()));
		}
	}

	public void setRuntime(RuntimeValue value) {
		// Edits are judged against the delegate, not against earlier edits. For example, setting
		// runtime B, then C, over a delegate value A leaves C stored, and setting A removes the
		// override.
		if (Objects.equals(value, delegate.getRuntime())) {
			record.set("RUNTIME", null);
		} else {
			ProgramType.RUNTIME.validate(value);
			record.set("RUNTIME", ((CICSAttribute<RuntimeValue>) ProgramType.RUNTIME).set(value, record.getNormalizers()));
		}
	}

	public void setStatus(ICICSEnums.EnablementValue value) {
		// Writes under STATUS, the key getStatus reads. Storing null when the value matches the
		// delegate keeps an unchanged status from being treated as an override.
		if (Objects.equals(value, delegate.getStatus())) {
			record.set("STATUS", null);
		} else {
			ProgramType.STATUS.validate(value);
			record.set("STATUS", ((CICSAttribute<ICICSEnums.EnablementValue>) ProgramType.STATUS).set(value, record.getNormalizers()));
		}
	}

	public void setHotPooling(HotPoolingValue value) {
		if (Objects.equals(value, delegate.getHotPooling())) {
			record.set("HOTPOOLING", null);
		} else {
			ProgramType.HOT_POOLING.validate(value);
			record.set("HOTPOOLING", ((CICSAttribute<HotPoolingValue>) ProgramType.HOT_POOLING).set(value, record.getNormalizers()));
		}
	}

	public void setShareStatus(ShareStatusValue value) {
		if (Objects.equals(value, delegate.getShareStatus())) {
			record.set("SHARESTATUS", null);
		} else {
			ProgramType.SHARE_STATUS.validate(value);
			record.set("SHARESTATUS", ((CICSAttribute<ShareStatusValue>) ProgramType.SHARE_STATUS).set(value, record.getNormalizers()));
		}
	}

	public void setCEDFStatus(CEDFStatusValue value) {
		if (Objects.equals(value, delegate.getCEDFStatus())) {
			record.set("CEDFSTATUS", null);
		} else {
			ProgramType.CEDF_STATUS.validate(value);
			record.set("CEDFSTATUS", ((CICSAttribute<CEDFStatusValue>) ProgramType.CEDF_STATUS).set(value, record.getNormalizers()));
		}
	}

	public void setNewcopyStatus(NewcopyStatusValue value) {
		// Writes under COPY to stay in step with getNewcopyStatus. Comparing with the delegate
		// means a value the program already reports is not recorded as an edit.
		if (Objects.equals(value, delegate.getNewcopyStatus())) {
			record.set("COPY", null);
		} else {
			ProgramType.NEWCOPY_STATUS.validate(value);
			record.set("COPY", ((CICSAttribute<NewcopyStatusValue>) ProgramType.NEWCOPY_STATUS).set(value, record.getNormalizers()));
		}
	}

	public void setOperationName(String value) {
		// Paired with getOperationName through the OPERATION key. A null value equals a null
		// delegate value, which clears the entry.
		if (Objects.equals(value, delegate.getOperationName())) {
			record.set("OPERATION", null);
		} else {
			ProgramType.OPERATION_NAME.validate(value);
			record.set("OPERATION", ((CICSAttribute<String>) ProgramType.OPERATION_NAME).set(value, record.getNormalizers()));
		}
	}

	/**
	 * Returns the ProgramType singleton directly, not a value from the delegate.
	 */
	public ProgramType getObjectType() {
		return ProgramType.getInstance();
	}

	public IProgramReference getCICSObjectReference() {
		return delegate.getCICSObjectReference();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Matches the attribute by identity against ProgramType constants and calls the getter of
		// the same name. For the nine editable attributes this returns a pending edit when one
		// exists, because their getters check the record before the delegate.
		if (attribute == ProgramType.DEFINE_SOURCE) {
			return (V) getDefineSource();
		}
		if (attribute == ProgramType.DEFINE_TIME) {
			return (V) getDefineTime();
		}
		if (attribute == ProgramType.INSTALL_USER_ID) {
			return (V) getInstallUserID();
		}
		if (attribute == ProgramType.INSTALL_TIME) {
			return (V) getInstallTime();
		}
		if (attribute == ProgramType.FETCH_TIME) {
			return (V) getFetchTime();
		}
		if (attribute == ProgramType.CHANGE_TIME) {
			return (V) getChangeTime();
		}
		if (attribute == ProgramType.CHANGE_AGENT_RELEASE) {
			return (V) getChangeAgentRelease();
		}
		if (attribute == ProgramType.LENGTH) {
			return (V) getLength();
		}
		if (attribute == ProgramType.RPL_NUMBER) {
			return (V) getRPLNumber();
		}
		if (attribute == ProgramType.NEWCOPY_COUNT) {
			return (V) getNewcopyCount();
		}
		if (attribute == ProgramType.REMOVE_COUNT) {
			return (V) getRemoveCount();
		}
		if (attribute == ProgramType.AVERAGE_LOAD_TIME) {
			return (V) getAverageLoadTime();
		}
		if (attribute == ProgramType.USES_PER_FETCH) {
			return (V) getUsesPerFetch();
		}
		if (attribute == ProgramType.LOADING_RATE) {
			return (V) getLoadingRate();
		}
		if (attribute == ProgramType.REMOVAL_RATE) {
			return (V) getRemovalRate();
		}
		if (attribute == ProgramType.USE_RATE) {
			return (V) getUseRate();
		}
		if (attribute == ProgramType.USE_COUNT) {
			return (V) getUseCount();
		}
		if (attribute == ProgramType.INTERVAL_USE_COUNT) {
			return (V) getIntervalUseCount();
		}
		if (attribute == ProgramType.CONCURRENT_USE_COUNT) {
			return (V) getConcurrentUseCount();
		}
		if (attribute == ProgramType.FETCH_COUNT) {
			return (V) getFetchCount();
		}
		if (attribute == ProgramType.BASDEFINEVER) {
			return (V) getBasdefinever();
		}
		// From here, editable attributes go through their record-aware getters, so a value set
		// with setJVMClass is returned here before the record is sent.
		if (attribute == ProgramType.JVM_CLASS) {
			return (V) getJVMClass();
		}
		if (attribute == ProgramType.JVM_PROFILE) {
			return (V) getJVMProfile();
		}
		if (attribute == ProgramType.JVM_USE_COUNT) {
			return (V) getJVMUseCount();
		}
		if (attribute == ProgramType.NAME) {
			return (V) getName();
		}
		if (attribute == ProgramType.DS_NAME) {
			return (V) getDSName();
		}
		if (attribute == ProgramType.LIBRARY) {
			return (V) getLibrary();
		}
		if (attribute == ProgramType.REMOTE_SYSTEM) {
			return (V) getRemoteSystem();
		}
		if (attribute == ProgramType.REMOTE_NAME) {
			return (V) getRemoteName();
		}
		if (attribute == ProgramType.MIRROR_TRANSACTION) {
			return (V) getMirrorTransaction();
		}
		if (attribute == ProgramType.DATA_LOCATION) {
			return (V) getDataLocation();
		}
		if (attribute == ProgramType.COBOL_TYPE) {
			return (V) getCOBOLType();
		}
		if (attribute == ProgramType.EXECUTION_KEY) {
			return (V) getExecutionKey();
		}
		if (attribute == ProgramType.EXECUTION_SET) {
			return (V) getExecutionSet();
		}
		if (attribute == ProgramType.CHANGE_USER_ID) {
			return (V) getChangeUserID();
		}
		if (attribute == ProgramType.ROUTING_TYPE) {
			return (V) getRoutingType();
		}
		if (attribute == ProgramType.CONCURRENCY) {
			return (V) getConcurrency();
		}
		if (attribute == ProgramType.RESIDENCY) {
			return (V) getResidency();
		}
		if (attribute == ProgramType.RUNTIME) {
			return (V) getRuntime();
		}
		if (attribute == ProgramType.STATUS) {
			return (V) getStatus();
		}
		if (attribute == ProgramType.HOLD_STATUS) {
			return (V) getHoldStatus();
		}
		if (attribute == ProgramType.HOT_POOLING) {
			return (V) getHotPooling();
		}
		if (attribute == ProgramType.PROGRAM_TYPE) {
			return (V) getProgramType();
		}
		if (attribute == ProgramType.SHARE_STATUS) {
			return (V) getShareStatus();
		}
		if (attribute == ProgramType.LPA_STATUS) {
			return (V) getLPAStatus();
		}
		if (attribute == ProgramType.CEDF_STATUS) {
			return (V) getCEDFStatus();
		}
		if (attribute == ProgramType.API_STATUS) {
			return (V) getAPIStatus();
		}
		if (attribute == ProgramType.CURRENT_LOCATION) {
			return (V) getCurrentLocation();
		}
		if (attribute == ProgramType.NEWCOPY_STATUS) {
			return (V) getNewcopyStatus();
		}
		if (attribute == ProgramType.CHANGE_AGENT) {
			return (V) getChangeAgent();
		}
		if (attribute == ProgramType.INSTALL_AGENT) {
			return (V) getInstallAgent();
		}
		if (attribute == ProgramType.LANGUAGE) {
			return (V) getLanguage();
		}
		if (attribute == ProgramType.ENTRY_POINT) {
			return (V) getEntryPoint();
		}
		if (attribute == ProgramType.LOAD_POINT) {
			return (V) getLoadPoint();
		}
		if (attribute == ProgramType.APPLICATION_NAME) {
			return (V) getApplicationName();
		}
		if (attribute == ProgramType.PLATFORM_NAME) {
			return (V) getPlatformName();
		}
		if (attribute == ProgramType.OPERATION_NAME) {
			return (V) getOperationName();
		}
		if (attribute == ProgramType.MAJOR_VERSION) {
			return (V) getMajorVersion();
		}
		if (attribute == ProgramType.MINOR_VERSION) {
			return (V) getMinorVersion();
		}
		if (attribute == ProgramType.MICRO_VERSION) {
			return (V) getMicroVersion();
		}
		if (attribute == ProgramType.JVMSERVER) {
			return (V) getJvmserver();
		}
		// Any attribute that is not a ProgramType constant listed above is answered by
		// MutableCICSResource.
		return super.getAttributeValue(attribute);
	}
}
