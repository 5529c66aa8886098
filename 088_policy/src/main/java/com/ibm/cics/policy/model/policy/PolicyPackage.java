/*
 * Declares the metadata of the policy model: one getter for each class, attribute, reference, enum
 * and data type, plus the nested Literals interface that keeps each of those results as a
 * constant. All metadata is reached through the single eINSTANCE, which is assigned from the
 * implementation's init() when this interface is first initialized. PolicyFactory creates objects
 * of the classes described here, and the two point at each other through getPolicyFactory and
 * PolicyFactory.getPolicyPackage. Getter names follow Class_Feature, so getRule_Action returns the
 * Action feature of the Rule class, while a bare name such as getRule returns the class itself.
 */
package com.ibm.cics.policy.model.policy;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the policy model: the classes, features, enums and data types of a
 * policy document, with the XML names they are read and written under (extended metadata).
 * Classifier IDs: classes 0 to 17, enums 18 to 33, data types 34 to 61, then RuleGroup (62).
 * @see com.ibm.cics.policy.model.policy.PolicyFactory
 */
public interface PolicyPackage extends EPackage {
	/**
	 * Short Ecore name of the package, kept separate from the namespace URI below.
	 */
	String eNAME = "policy"; //$NON-NLS-1$

	/**
	 * Namespace URI that identifies this package. EMF keys its package registry by this string,
	 * and XML elements are matched to the model by their namespace. Documents written under a
	 * different URI would therefore not resolve to these classes.
	 */
	String eNS_URI = "http://www.ibm.com/xmlns/prod/cics/managedplatform/policy"; //$NON-NLS-1$

	/**
	 * Prefix used for this namespace when the model is written as XML.
	 */
	String eNS_PREFIX = "policy"; //$NON-NLS-1$

	/**
	 * Shared package instance, set once when the interface is first initialized. Every getter
	 * below and every Literals constant resolves against this one object.
	 */
	PolicyPackage eINSTANCE = com.ibm.cics.policy.model.policy.impl.PolicyPackageImpl.init();

	/**
	 * Each method returning EClass gives the metadata of one model class. The attribute and
	 * reference getters that follow it, named Class_Feature, belong to that class until the next
	 * EClass getter.
	 */
	EClass getAbendAction();

	EAttribute getAbendAction_AbendCode();

	EClass getAction();

	/**
	 * These return reference features, whose values are model objects. The attribute getters
	 * return features whose values are plain data such as strings, numbers or enum literals.
	 */
	EReference getAction_Message();

	EReference getAction_Abend();

	EReference getAction_Event();

	/**
	 * Every condition class from here to TdqRequestCondition has the same four attributes: Item,
	 * Operator, Value and Unit. In ProgramRequestCondition, for instance, these hold a
	 * ProgramRequestConditionItemEnum, a GtOperator, a long and a CountUnit.
	 */
	EClass getDatabaseRequestCondition();

	EAttribute getDatabaseRequestCondition_Item();

	EAttribute getDatabaseRequestCondition_Operator();

	EAttribute getDatabaseRequestCondition_Value();

	EAttribute getDatabaseRequestCondition_Unit();

	/**
	 * DocumentRoot follows the EMF extended-metadata pattern for an XML document. Mixed records
	 * the root's content, XMLNSPrefixMap and XSISchemaLocation hold the prefixes and schema
	 * locations declared on the root element, and Policy is the feature for the top policy
	 * element.
	 */
	EClass getDocumentRoot();

	EAttribute getDocumentRoot_Mixed();

	EReference getDocumentRoot_XMLNSPrefixMap();

	EReference getDocumentRoot_XSISchemaLocation();

	EReference getDocumentRoot_Policy();

	EClass getEventAction();

	EAttribute getEventAction_EventAdapterName();

	EAttribute getEventAction_EventAdapterSetName();

	EClass getFileRequestCondition();

	EAttribute getFileRequestCondition_Item();

	EAttribute getFileRequestCondition_Operator();

	EAttribute getFileRequestCondition_Value();

	EAttribute getFileRequestCondition_Unit();

	EClass getMessage();

	/**
	 * Policy's PolicySchemaVersion and PolicySchemaRelease attributes have unset and isSet
	 * methods. A value read from the getter alone does not show whether the attribute was set, so
	 * check isSetPolicySchemaVersion or isSetPolicySchemaRelease.
	 */
	EClass getPolicy();

	EAttribute getPolicy_Description();

	EAttribute getPolicy_UserTag();

	/**
	 * Policy.getRule returns an EList of Rule, so this reference is many-valued: one policy holds
	 * any number of rules, in list order.
	 */
	EReference getPolicy_Rule();

	EAttribute getPolicy_PolicySchemaVersion();

	EAttribute getPolicy_PolicySchemaRelease();

	EClass getProgramRequestCondition();

	EAttribute getProgramRequestCondition_Item();

	EAttribute getProgramRequestCondition_Operator();

	EAttribute getProgramRequestCondition_Value();

	EAttribute getProgramRequestCondition_Unit();

	/**
	 * Rule has one reference per condition class and one Action. Each is single-valued, since
	 * Rule's getters return one object, so a rule holds at most one condition of each kind.
	 */
	EClass getRule();

	EAttribute getRule_Name();

	EAttribute getRule_Description();

	EReference getRule_StorageUsedCondition();

	EReference getRule_StorageRequestCondition();

	EReference getRule_ProgramRequestCondition();

	EReference getRule_DatabaseRequestCondition();

	EReference getRule_FileRequestCondition();

	EReference getRule_TsqBytesCondition();

	EReference getRule_TsqRequestCondition();

	EReference getRule_TdqRequestCondition();

	EReference getRule_TimeCondition();

	EReference getRule_SyncpointRequestCondition();

	EReference getRule_StartRequestCondition();

	EReference getRule_Action();

	/**
	 * Rule types Any and AnyAttribute as FeatureMap. They hold content not described by the named
	 * features, with each entry pairing a feature with its value.
	 */
	EAttribute getRule_Any();

	EAttribute getRule_Type();

	EAttribute getRule_AnyAttribute();

	/**
	 * Group takes a RuleGroup literal, task (0) or system (1). Like Type, it has unset and isSet
	 * methods in Rule, so "not set" is a state apart from either literal.
	 */
	EAttribute getRule_Group();

	EClass getStorageRequestCondition();

	EAttribute getStorageRequestCondition_Item();

	EAttribute getStorageRequestCondition_Operator();

	EAttribute getStorageRequestCondition_Value();

	EAttribute getStorageRequestCondition_Unit();

	EClass getStorageUsedCondition();

	EAttribute getStorageUsedCondition_Item();

	EAttribute getStorageUsedCondition_Operator();

	EAttribute getStorageUsedCondition_Value();

	EAttribute getStorageUsedCondition_Unit();

	EClass getTimeCondition();

	EAttribute getTimeCondition_Item();

	EAttribute getTimeCondition_Operator();

	EAttribute getTimeCondition_Value();

	EAttribute getTimeCondition_Unit();

	EClass getTsqBytesCondition();

	EAttribute getTsqBytesCondition_Item();

	EAttribute getTsqBytesCondition_Operator();

	EAttribute getTsqBytesCondition_Value();

	EAttribute getTsqBytesCondition_Unit();

	EClass getTsqRequestCondition();

	EAttribute getTsqRequestCondition_Item();

	EAttribute getTsqRequestCondition_Operator();

	EAttribute getTsqRequestCondition_Value();

	EAttribute getTsqRequestCondition_Unit();

	EClass getSyncpointRequestCondition();

	EAttribute getSyncpointRequestCondition_Item();

	EAttribute getSyncpointRequestCondition_Operator();

	EAttribute getSyncpointRequestCondition_Value();

	EAttribute getSyncpointRequestCondition_Unit();

	EClass getStartRequestCondition();

	EAttribute getStartRequestCondition_Item();

	EAttribute getStartRequestCondition_Operator();

	EAttribute getStartRequestCondition_Value();

	EAttribute getStartRequestCondition_Unit();

	EClass getTdqRequestCondition();

	EAttribute getTdqRequestCondition_Item();

	EAttribute getTdqRequestCondition_Operator();

	EAttribute getTdqRequestCondition_Value();

	EAttribute getTdqRequestCondition_Unit();

	/**
	 * The enum getters start here. As ProgramRequestConditionItemEnum and RuleGroup show, each
	 * Java enum has three lookups: get(String) matches the literal, getByName matches the name,
	 * and get(int) matches the value. Each lookup returns null when nothing matches.
	 */
	EEnum getCountUnit();

	EEnum getDatabaseRequestConditionItemEnum();

	EEnum getFileRequestConditionItemEnum();

	EEnum getGtOperator();

	EEnum getProgramRequestConditionItemEnum();

	EEnum getRuleType();

	EEnum getStorageRequestConditionItemEnum();

	EEnum getStorageUnit();

	EEnum getStorageUsedConditionItemEnum();

	EEnum getTimeConditionItemEnum();

	EEnum getTimeUnit();

	EEnum getTsqBytesConditionItemEnum();

	EEnum getTsqRequestConditionItemEnum();

	EEnum getSyncpointRequestConditionItemEnum();

	EEnum getStartRequestConditionItemEnum();

	EEnum getTdqRequestConditionItemEnum();

	/**
	 * For example, RuleGroup.get(1) gives SYSTEM and get(2) gives null. get("System") also gives
	 * null, because the literal is "system" and the match uses case-sensitive equals.
	 */
	EEnum getRuleGroup();

	/**
	 * These are the data-type getters. Names ending in Object pair by stem with an enum or with a
	 * schema-number type; for example, GtOperatorObject pairs with GtOperator and
	 * PolicySchemaVersionObject with PolicySchemaVersion.
	 */
	EDataType getAbendCodeName();

	EDataType getAdapterResourceName();

	EDataType getChar16Name();

	EDataType getChar1Name();

	EDataType getChar2Name();

	EDataType getCountUnitObject();

	EDataType getDatabaseRequestConditionItemEnumObject();

	/**
	 * Returns the Description data type, not an attribute. The Description attributes of Policy
	 * and Rule are returned by getPolicy_Description and getRule_Description.
	 */
	EDataType getDescription();

	EDataType getFileRequestConditionItemEnumObject();

	EDataType getGtOperatorObject();

	EDataType getPolicySchemaRelease();

	EDataType getPolicySchemaReleaseObject();

	/**
	 * This is a data type, separate from the Policy_PolicySchemaVersion attribute, whose value
	 * Policy exposes as a short.
	 */
	EDataType getPolicySchemaVersion();

	EDataType getPolicySchemaVersionObject();

	EDataType getProgramRequestConditionItemEnumObject();

	EDataType getRuleName();

	EDataType getRuleTypeObject();

	EDataType getStorageRequestConditionItemEnumObject();

	EDataType getStorageUnitObject();

	EDataType getStorageUsedConditionItemEnumObject();

	EDataType getTimeConditionItemEnumObject();

	EDataType getTimeUnitObject();

	EDataType getUserTagName();

	EDataType getTsqBytesConditionItemEnumObject();

	EDataType getTsqRequestConditionItemEnumObject();

	EDataType getSyncpointRequestConditionItemEnumObject();

	EDataType getStartRequestConditionItemEnumObject();

	EDataType getTdqRequestConditionItemEnumObject();

	/**
	 * Link to the factory that creates instances of the classes described here.
	 */
	PolicyFactory getPolicyFactory();

	/**
	 * The meta objects of the package, as constants.
	 */
	interface Literals {
		/**
		 * Each constant is read from eINSTANCE when Literals is first initialized, so using any
		 * constant loads the whole package first. The 140 constants mirror the 140 metadata
		 * getters one for one, in upper case with a double underscore between class and feature;
		 * for example, getRule_StorageUsedCondition becomes RULE__STORAGE_USED_CONDITION.
		 */
		EClass ABEND_ACTION = eINSTANCE.getAbendAction();
		EAttribute ABEND_ACTION__ABEND_CODE = eINSTANCE.getAbendAction_AbendCode();
		EClass ACTION = eINSTANCE.getAction();
		EReference ACTION__MESSAGE = eINSTANCE.getAction_Message();
		EReference ACTION__ABEND = eINSTANCE.getAction_Abend();
		EReference ACTION__EVENT = eINSTANCE.getAction_Event();
		EClass DATABASE_REQUEST_CONDITION = eINSTANCE.getDatabaseRequestCondition();
		EAttribute DATABASE_REQUEST_CONDITION__ITEM = eINSTANCE.getDatabaseRequestCondition_Item();
		EAttribute DATABASE_REQUEST_CONDITION__OPERATOR = eINSTANCE.getDatabaseRequestCondition_Operator();
		EAttribute DATABASE_REQUEST_CONDITION__VALUE = eINSTANCE.getDatabaseRequestCondition_Value();
		EAttribute DATABASE_REQUEST_CONDITION__UNIT = eINSTANCE.getDatabaseRequestCondition_Unit();
		EClass DOCUMENT_ROOT = eINSTANCE.getDocumentRoot();
		EAttribute DOCUMENT_ROOT__MIXED = eINSTANCE.getDocumentRoot_Mixed();
		/**
		 * Acronyms stay unbroken in constant names, so XMLNSPrefixMap becomes XMLNSPREFIX_MAP.
		 */
		EReference DOCUMENT_ROOT__XMLNSPREFIX_MAP = eINSTANCE.getDocumentRoot_XMLNSPrefixMap();
		EReference DOCUMENT_ROOT__XSISCHEMA_LOCATION = eINSTANCE.getDocumentRoot_XSISchemaLocation();
		EReference DOCUMENT_ROOT__POLICY = eINSTANCE.getDocumentRoot_Policy();
		EClass EVENT_ACTION = eINSTANCE.getEventAction();
		EAttribute EVENT_ACTION__EVENT_ADAPTER_NAME = eINSTANCE.getEventAction_EventAdapterName();
		EAttribute EVENT_ACTION__EVENT_ADAPTER_SET_NAME = eINSTANCE.getEventAction_EventAdapterSetName();
		EClass FILE_REQUEST_CONDITION = eINSTANCE.getFileRequestCondition();
		EAttribute FILE_REQUEST_CONDITION__ITEM = eINSTANCE.getFileRequestCondition_Item();
		EAttribute FILE_REQUEST_CONDITION__OPERATOR = eINSTANCE.getFileRequestCondition_Operator();
		EAttribute FILE_REQUEST_CONDITION__VALUE = eINSTANCE.getFileRequestCondition_Value();
		EAttribute FILE_REQUEST_CONDITION__UNIT = eINSTANCE.getFileRequestCondition_Unit();
		EClass MESSAGE = eINSTANCE.getMessage();
		EClass POLICY = eINSTANCE.getPolicy();
		EAttribute POLICY__DESCRIPTION = eINSTANCE.getPolicy_Description();
		EAttribute POLICY__USER_TAG = eINSTANCE.getPolicy_UserTag();
		EReference POLICY__RULE = eINSTANCE.getPolicy_Rule();
		EAttribute POLICY__POLICY_SCHEMA_VERSION = eINSTANCE.getPolicy_PolicySchemaVersion();
		EAttribute POLICY__POLICY_SCHEMA_RELEASE = eINSTANCE.getPolicy_PolicySchemaRelease();
		EClass PROGRAM_REQUEST_CONDITION = eINSTANCE.getProgramRequestCondition();
		EAttribute PROGRAM_REQUEST_CONDITION__ITEM = eINSTANCE.getProgramRequestCondition_Item();
		EAttribute PROGRAM_REQUEST_CONDITION__OPERATOR = eINSTANCE.getProgramRequestCondition_Operator();
		EAttribute PROGRAM_REQUEST_CONDITION__VALUE = eINSTANCE.getProgramRequestCondition_Value();
		EAttribute PROGRAM_REQUEST_CONDITION__UNIT = eINSTANCE.getProgramRequestCondition_Unit();
		EClass RULE = eINSTANCE.getRule();
		EAttribute RULE__NAME = eINSTANCE.getRule_Name();
		EAttribute RULE__DESCRIPTION = eINSTANCE.getRule_Description();
		EReference RULE__STORAGE_USED_CONDITION = eINSTANCE.getRule_StorageUsedCondition();
		EReference RULE__STORAGE_REQUEST_CONDITION = eINSTANCE.getRule_StorageRequestCondition();
		EReference RULE__PROGRAM_REQUEST_CONDITION = eINSTANCE.getRule_ProgramRequestCondition();
		EReference RULE__DATABASE_REQUEST_CONDITION = eINSTANCE.getRule_DatabaseRequestCondition();
		EReference RULE__FILE_REQUEST_CONDITION = eINSTANCE.getRule_FileRequestCondition();
		EReference RULE__TSQ_BYTES_CONDITION = eINSTANCE.getRule_TsqBytesCondition();
		EReference RULE__TSQ_REQUEST_CONDITION = eINSTANCE.getRule_TsqRequestCondition();
		EReference RULE__TDQ_REQUEST_CONDITION = eINSTANCE.getRule_TdqRequestCondition();
		EReference RULE__TIME_CONDITION = eINSTANCE.getRule_TimeCondition();
		EReference RULE__SYNCPOINT_REQUEST_CONDITION = eINSTANCE.getRule_SyncpointRequestCondition();
		EReference RULE__START_REQUEST_CONDITION = eINSTANCE.getRule_StartRequestCondition();
		EReference RULE__ACTION = eINSTANCE.getRule_Action();
		EAttribute RULE__ANY = eINSTANCE.getRule_Any();
		EAttribute RULE__TYPE = eINSTANCE.getRule_Type();
		EAttribute RULE__ANY_ATTRIBUTE = eINSTANCE.getRule_AnyAttribute();
		EAttribute RULE__GROUP = eINSTANCE.getRule_Group();
		EClass STORAGE_REQUEST_CONDITION = eINSTANCE.getStorageRequestCondition();
		EAttribute STORAGE_REQUEST_CONDITION__ITEM = eINSTANCE.getStorageRequestCondition_Item();
		EAttribute STORAGE_REQUEST_CONDITION__OPERATOR = eINSTANCE.getStorageRequestCondition_Operator();
		EAttribute STORAGE_REQUEST_CONDITION__VALUE = eINSTANCE.getStorageRequestCondition_Value();
		EAttribute STORAGE_REQUEST_CONDITION__UNIT = eINSTANCE.getStorageRequestCondition_Unit();
		EClass STORAGE_USED_CONDITION = eINSTANCE.getStorageUsedCondition();
		EAttribute STORAGE_USED_CONDITION__ITEM = eINSTANCE.getStorageUsedCondition_Item();
		EAttribute STORAGE_USED_CONDITION__OPERATOR = eINSTANCE.getStorageUsedCondition_Operator();
		EAttribute STORAGE_USED_CONDITION__VALUE = eINSTANCE.getStorageUsedCondition_Value();
		EAttribute STORAGE_USED_CONDITION__UNIT = eINSTANCE.getStorageUsedCondition_Unit();
		EClass TIME_CONDITION = eINSTANCE.getTimeCondition();
		EAttribute TIME_CONDITION__ITEM = eINSTANCE.getTimeCondition_Item();
		EAttribute TIME_CONDITION__OPERATOR = eINSTANCE.getTimeCondition_Operator();
		EAttribute TIME_CONDITION__VALUE = eINSTANCE.getTimeCondition_Value();
		EAttribute TIME_CONDITION__UNIT = eINSTANCE.getTimeCondition_Unit();
		EClass TSQ_BYTES_CONDITION = eINSTANCE.getTsqBytesCondition();
		EAttribute TSQ_BYTES_CONDITION__ITEM = eINSTANCE.getTsqBytesCondition_Item();
		EAttribute TSQ_BYTES_CONDITION__OPERATOR = eINSTANCE.getTsqBytesCondition_Operator();
		EAttribute TSQ_BYTES_CONDITION__VALUE = eINSTANCE.getTsqBytesCondition_Value();
		EAttribute TSQ_BYTES_CONDITION__UNIT = eINSTANCE.getTsqBytesCondition_Unit();
		EClass TSQ_REQUEST_CONDITION = eINSTANCE.getTsqRequestCondition();
		EAttribute TSQ_REQUEST_CONDITION__ITEM = eINSTANCE.getTsqRequestCondition_Item();
		EAttribute TSQ_REQUEST_CONDITION__OPERATOR = eINSTANCE.getTsqRequestCondition_Operator();
		EAttribute TSQ_REQUEST_CONDITION__VALUE = eINSTANCE.getTsqRequestCondition_Value();
		EAttribute TSQ_REQUEST_CONDITION__UNIT = eINSTANCE.getTsqRequestCondition_Unit();
		EClass SYNCPOINT_REQUEST_CONDITION = eINSTANCE.getSyncpointRequestCondition();
		EAttribute SYNCPOINT_REQUEST_CONDITION__ITEM = eINSTANCE.getSyncpointRequestCondition_Item();
		EAttribute SYNCPOINT_REQUEST_CONDITION__OPERATOR = eINSTANCE.getSyncpointRequestCondition_Operator();
		EAttribute SYNCPOINT_REQUEST_CONDITION__VALUE = eINSTANCE.getSyncpointRequestCondition_Value();
		EAttribute SYNCPOINT_REQUEST_CONDITION__UNIT = eINSTANCE.getSyncpointRequestCondition_Unit();
		EClass START_REQUEST_CONDITION = eINSTANCE.getStartRequestCondition();
		EAttribute START_REQUEST_CONDITION__ITEM = eINSTANCE.getStartRequestCondition_Item();
		EAttribute START_REQUEST_CONDITION__OPERATOR = eINSTANCE.getStartRequestCondition_Operator();
		EAttribute START_REQUEST_CONDITION__VALUE = eINSTANCE.getStartRequestCondition_Value();
		EAttribute START_REQUEST_CONDITION__UNIT = eINSTANCE.getStartRequestCondition_Unit();
		EClass TDQ_REQUEST_CONDITION = eINSTANCE.getTdqRequestCondition();
		EAttribute TDQ_REQUEST_CONDITION__ITEM = eINSTANCE.getTdqRequestCondition_Item();
		EAttribute TDQ_REQUEST_CONDITION__OPERATOR = eINSTANCE.getTdqRequestCondition_Operator();
		EAttribute TDQ_REQUEST_CONDITION__VALUE = eINSTANCE.getTdqRequestCondition_Value();
		EAttribute TDQ_REQUEST_CONDITION__UNIT = eINSTANCE.getTdqRequestCondition_Unit();
		/**
		 * Enum constants start here. They hold EEnum metadata, while the Java literals themselves,
		 * such as RuleGroup.TASK, live in the enum types.
		 */
		EEnum COUNT_UNIT = eINSTANCE.getCountUnit();
		EEnum DATABASE_REQUEST_CONDITION_ITEM_ENUM = eINSTANCE.getDatabaseRequestConditionItemEnum();
		EEnum FILE_REQUEST_CONDITION_ITEM_ENUM = eINSTANCE.getFileRequestConditionItemEnum();
		EEnum GT_OPERATOR = eINSTANCE.getGtOperator();
		EEnum PROGRAM_REQUEST_CONDITION_ITEM_ENUM = eINSTANCE.getProgramRequestConditionItemEnum();
		EEnum RULE_TYPE = eINSTANCE.getRuleType();
		EEnum STORAGE_REQUEST_CONDITION_ITEM_ENUM = eINSTANCE.getStorageRequestConditionItemEnum();
		EEnum STORAGE_UNIT = eINSTANCE.getStorageUnit();
		EEnum STORAGE_USED_CONDITION_ITEM_ENUM = eINSTANCE.getStorageUsedConditionItemEnum();
		EEnum TIME_CONDITION_ITEM_ENUM = eINSTANCE.getTimeConditionItemEnum();
		EEnum TIME_UNIT = eINSTANCE.getTimeUnit();
		EEnum TSQ_BYTES_CONDITION_ITEM_ENUM = eINSTANCE.getTsqBytesConditionItemEnum();
		EEnum TSQ_REQUEST_CONDITION_ITEM_ENUM = eINSTANCE.getTsqRequestConditionItemEnum();
		EEnum SYNCPOINT_REQUEST_CONDITION_ITEM_ENUM = eINSTANCE.getSyncpointRequestConditionItemEnum();
		EEnum START_REQUEST_CONDITION_ITEM_ENUM = eINSTANCE.getStartRequestConditionItemEnum();
		EEnum TDQ_REQUEST_CONDITION_ITEM_ENUM = eINSTANCE.getTdqRequestConditionItemEnum();
		/**
		 * The order of fields in Literals is only Java declaration order. These fields only call
		 * getters and do not assign classifier IDs.
		 */
		EEnum RULE_GROUP = eINSTANCE.getRuleGroup();
		EDataType ABEND_CODE_NAME = eINSTANCE.getAbendCodeName();
		EDataType ADAPTER_RESOURCE_NAME = eINSTANCE.getAdapterResourceName();
		EDataType CHAR16_NAME = eINSTANCE.getChar16Name();
		EDataType CHAR1_NAME = eINSTANCE.getChar1Name();
		EDataType CHAR2_NAME = eINSTANCE.getChar2Name();
		EDataType COUNT_UNIT_OBJECT = eINSTANCE.getCountUnitObject();
		EDataType DATABASE_REQUEST_CONDITION_ITEM_ENUM_OBJECT = eINSTANCE.getDatabaseRequestConditionItemEnumObject();
		EDataType DESCRIPTION = eINSTANCE.getDescription();
		EDataType FILE_REQUEST_CONDITION_ITEM_ENUM_OBJECT = eINSTANCE.getFileRequestConditionItemEnumObject();
		EDataType GT_OPERATOR_OBJECT = eINSTANCE.getGtOperatorObject();
		/**
		 * This is a data type. The attribute of the same name on Policy is
		 * POLICY__POLICY_SCHEMA_RELEASE, with the double underscore.
		 */
		EDataType POLICY_SCHEMA_RELEASE = eINSTANCE.getPolicySchemaRelease();
		EDataType POLICY_SCHEMA_RELEASE_OBJECT = eINSTANCE.getPolicySchemaReleaseObject();
		EDataType POLICY_SCHEMA_VERSION = eINSTANCE.getPolicySchemaVersion();
		EDataType POLICY_SCHEMA_VERSION_OBJECT = eINSTANCE.getPolicySchemaVersionObject();
		EDataType PROGRAM_REQUEST_CONDITION_ITEM_ENUM_OBJECT = eINSTANCE.getProgramRequestConditionItemEnumObject();
		EDataType RULE_NAME = eINSTANCE.getRuleName();
		EDataType RULE_TYPE_OBJECT = eINSTANCE.getRuleTypeObject();
		EDataType STORAGE_REQUEST_CONDITION_ITEM_ENUM_OBJECT = eINSTANCE.getStorageRequestConditionItemEnumObject();
		EDataType STORAGE_UNIT_OBJECT = eINSTANCE.getStorageUnitObject();
		EDataType STORAGE_USED_CONDITION_ITEM_ENUM_OBJECT = eINSTANCE.getStorageUsedConditionItemEnumObject();
		EDataType TIME_CONDITION_ITEM_ENUM_OBJECT = eINSTANCE.getTimeConditionItemEnumObject();
		EDataType TIME_UNIT_OBJECT = eINSTANCE.getTimeUnitObject();
		EDataType USER_TAG_NAME = eINSTANCE.getUserTagName();
		EDataType TSQ_BYTES_CONDITION_ITEM_ENUM_OBJECT = eINSTANCE.getTsqBytesConditionItemEnumObject();
		EDataType TSQ_REQUEST_CONDITION_ITEM_ENUM_OBJECT = eINSTANCE.getTsqRequestConditionItemEnumObject();
		EDataType SYNCPOINT_REQUEST_CONDITION_ITEM_ENUM_OBJECT = eINSTANCE.getSyncpointRequestConditionItemEnumObject();
		EDataType START_REQUEST_CONDITION_ITEM_ENUM_OBJECT = eINSTANCE.getStartRequestConditionItemEnumObject();
		/**
		 * Last constant. A data type added to the package keeps the one-for-one mirror only if it
		 * gets both a getter above and a constant here.
		 */
		EDataType TDQ_REQUEST_CONDITION_ITEM_ENUM_OBJECT = eINSTANCE.getTdqRequestConditionItemEnumObject();
	}

} //PolicyPackage
