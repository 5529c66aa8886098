package com.ibm.cics.policy.model.policy;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * A representation of the model object '<em><b>Rule</b></em>'.
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.cics.policy.model.policy.Rule#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.Rule#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.Rule#getStorageUsedCondition <em>StorageUsedCondition</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.Rule#getStorageRequestCondition <em>StorageRequestCondition</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.Rule#getProgramRequestCondition <em>ProgramRequestCondition</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.Rule#getDatabaseRequestCondition <em>DatabaseRequestCondition</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.Rule#getFileRequestCondition <em>FileRequestCondition</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.Rule#getTsqBytesCondition <em>TsqBytesCondition</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.Rule#getTsqRequestCondition <em>TsqRequestCondition</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.Rule#getTdqRequestCondition <em>TdqRequestCondition</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.Rule#getTimeCondition <em>TimeCondition</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.Rule#getSyncpointRequestCondition <em>SyncpointRequestCondition</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.Rule#getStartRequestCondition <em>StartRequestCondition</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.Rule#getAction <em>Action</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.Rule#getAny <em>Any</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.Rule#getType <em>Type</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.Rule#getAnyAttribute <em>AnyAttribute</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.Rule#getGroup <em>Group</em>}</li>
 * </ul>
 * @see com.ibm.cics.policy.model.policy.PolicyPackage#getRule()
 */
public interface Rule extends EObject {
	String getName();

	void setName(String value);

	String getDescription();

	void setDescription(String value);

	/**
	 * Each condition reference holds at most one object. A setter replaces the previous one, and
	 * setting null clears it.
	 */
	StorageUsedCondition getStorageUsedCondition();

	void setStorageUsedCondition(StorageUsedCondition value);

	StorageRequestCondition getStorageRequestCondition();

	void setStorageRequestCondition(StorageRequestCondition value);

	ProgramRequestCondition getProgramRequestCondition();

	void setProgramRequestCondition(ProgramRequestCondition value);

	DatabaseRequestCondition getDatabaseRequestCondition();

	void setDatabaseRequestCondition(DatabaseRequestCondition value);

	FileRequestCondition getFileRequestCondition();

	void setFileRequestCondition(FileRequestCondition value);

	TsqBytesCondition getTsqBytesCondition();

	void setTsqBytesCondition(TsqBytesCondition value);

	TsqRequestCondition getTsqRequestCondition();

	void setTsqRequestCondition(TsqRequestCondition value);

	TdqRequestCondition getTdqRequestCondition();

	void setTdqRequestCondition(TdqRequestCondition value);

	TimeCondition getTimeCondition();

	void setTimeCondition(TimeCondition value);

	SyncpointRequestCondition getSyncpointRequestCondition();

	void setSyncpointRequestCondition(SyncpointRequestCondition value);

	StartRequestCondition getStartRequestCondition();

	void setStartRequestCondition(StartRequestCondition value);

	/**
	 * A rule holds a single action.
	 */
	Action getAction();

	void setAction(Action value);

	/**
	 * There is no setter, so callers add and remove entries on the returned map.
	 */
	FeatureMap getAny();

	/**
	 * Type can be unset. isSetType tells an explicit value from none, and unsetType returns the
	 * rule to that state.
	 */
	RuleType getType();

	void setType(RuleType value);

	void unsetType();

	boolean isSetType();

	/**
	 * Like getAny, this map is changed only through the returned object.
	 */
	FeatureMap getAnyAttribute();

	/**
	 * Group follows the same set and unset rules as Type, and its values are TASK and SYSTEM.
	 */
	RuleGroup getGroup();

	void setGroup(RuleGroup value);

	void unsetGroup();

	boolean isSetGroup();
} // Rule
