/*
 * Builds and registers the Ecore metamodel that describes policy documents: eighteen classes (a
 * policy owning one or more rules, each rule owning optional threshold conditions and one required
 * action), seventeen enums and twenty-eight data types, plus the XML names used to read and write
 * them. init() is the entry point. It reuses or creates the one package object, runs
 * createPackageContents to make the bare classifiers and features, runs initializePackageContents
 * to give them types, bounds, defaults, literals and XML annotations, then registers a validator,
 * freezes the package and stores it in the global registry. The two phases must run in that order,
 * because the second looks features up by list position and links classifiers that must already
 * exist. Most accessors either return a private field or pick a feature by index, so the creation
 * order decides what each one returns.
 */
package com.ibm.cics.policy.model.policy.impl;

import com.ibm.cics.policy.model.policy.AbendAction;
import com.ibm.cics.policy.model.policy.Action;
import com.ibm.cics.policy.model.policy.CountUnit;
import com.ibm.cics.policy.model.policy.DatabaseRequestCondition;
import com.ibm.cics.policy.model.policy.DatabaseRequestConditionItemEnum;
import com.ibm.cics.policy.model.policy.DocumentRoot;
import com.ibm.cics.policy.model.policy.EventAction;
import com.ibm.cics.policy.model.policy.FileRequestCondition;
import com.ibm.cics.policy.model.policy.FileRequestConditionItemEnum;
import com.ibm.cics.policy.model.policy.GtOperator;
import com.ibm.cics.policy.model.policy.Message;
import com.ibm.cics.policy.model.policy.Policy;
import com.ibm.cics.policy.model.policy.PolicyFactory;
import com.ibm.cics.policy.model.policy.PolicyPackage;
import com.ibm.cics.policy.model.policy.ProgramRequestCondition;
import com.ibm.cics.policy.model.policy.ProgramRequestConditionItemEnum;
import com.ibm.cics.policy.model.policy.Rule;
import com.ibm.cics.policy.model.policy.RuleGroup;
import com.ibm.cics.policy.model.policy.RuleType;
import com.ibm.cics.policy.model.policy.StartRequestCondition;
import com.ibm.cics.policy.model.policy.StartRequestConditionItemEnum;
import com.ibm.cics.policy.model.policy.StorageRequestCondition;
import com.ibm.cics.policy.model.policy.StorageRequestConditionItemEnum;
import com.ibm.cics.policy.model.policy.StorageUnit;
import com.ibm.cics.policy.model.policy.StorageUsedCondition;
import com.ibm.cics.policy.model.policy.StorageUsedConditionItemEnum;
import com.ibm.cics.policy.model.policy.SyncpointRequestCondition;
import com.ibm.cics.policy.model.policy.SyncpointRequestConditionItemEnum;
import com.ibm.cics.policy.model.policy.TdqRequestCondition;
import com.ibm.cics.policy.model.policy.TdqRequestConditionItemEnum;
import com.ibm.cics.policy.model.policy.TimeCondition;
import com.ibm.cics.policy.model.policy.TimeConditionItemEnum;
import com.ibm.cics.policy.model.policy.TimeUnit;
import com.ibm.cics.policy.model.policy.TsqBytesCondition;
import com.ibm.cics.policy.model.policy.TsqBytesConditionItemEnum;
import com.ibm.cics.policy.model.policy.TsqRequestCondition;
import com.ibm.cics.policy.model.policy.TsqRequestConditionItemEnum;
import com.ibm.cics.policy.model.policy.util.PolicyValidator;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * An implementation of the model <b>Package</b>: builds the metamodel (classes with their
 * features, enums, data types and their XML names) when first used and registers it.
 */
public class PolicyPackageImpl extends EPackageImpl implements PolicyPackage {
	/**
	 * Holds the metaclass made by createPackageContents. Like every classifier field below, it
	 * stays null until that method runs, so an accessor called before init() returns null or fails
	 * when it indexes into the features.
	 */
	private EClass abendActionEClass = null;

	/**
	 * The three references of this class are containments of at most one object each, so an action
	 * may own any mix of message, abend and event, including none of them.
	 */
	private EClass actionEClass = null;

	private EClass databaseRequestConditionEClass = null;

	/**
	 * Models the top-level XML element. Its features have no containing instance class, and it
	 * keeps namespace prefix and schema location maps next to a policy reference that has no
	 * storage of its own.
	 */
	private EClass documentRootEClass = null;

	private EClass eventActionEClass = null;

	private EClass fileRequestConditionEClass = null;

	/**
	 * No structural features are created for this class, and its annotation gives it empty XML
	 * content, so a message element carries nothing beyond its presence.
	 */
	private EClass messageEClass = null;

	/**
	 * The policy class mixes attributes and one containment reference. The order in which
	 * createPackageContents makes them decides which accessor casts to EAttribute and which to
	 * EReference.
	 */
	private EClass policyEClass = null;

	private EClass programRequestConditionEClass = null;

	/**
	 * With eighteen features, the rule class has more than any other here. The accessors for it
	 * rely on the exact order of those features, from name at 0 to group at 17.
	 */
	private EClass ruleEClass = null;

	private EClass storageRequestConditionEClass = null;

	private EClass storageUsedConditionEClass = null;

	private EClass timeConditionEClass = null;

	private EClass tsqBytesConditionEClass = null;

	private EClass tsqRequestConditionEClass = null;

	private EClass syncpointRequestConditionEClass = null;

	private EClass startRequestConditionEClass = null;

	private EClass tdqRequestConditionEClass = null;

	/**
	 * Enum fields are filled by createEEnum with classifier IDs 18 to 33 in declaration order.
	 * ruleGroupEEnum is the exception: it gets 62 because it is created after all the data types.
	 */
	private EEnum countUnitEEnum = null;

	private EEnum databaseRequestConditionItemEnumEEnum = null;

	private EEnum fileRequestConditionItemEnumEEnum = null;

	/**
	 * This enum holds a single literal, GT, and every condition class types its operator with it
	 * and uses GT as the default, so a condition can only state a greater-than comparison.
	 */
	private EEnum gtOperatorEEnum = null;

	private EEnum programRequestConditionItemEnumEEnum = null;

	private EEnum ruleTypeEEnum = null;

	private EEnum storageRequestConditionItemEnumEEnum = null;

	private EEnum storageUnitEEnum = null;

	private EEnum storageUsedConditionItemEnumEEnum = null;

	private EEnum timeConditionItemEnumEEnum = null;

	private EEnum timeUnitEEnum = null;

	private EEnum tsqBytesConditionItemEnumEEnum = null;

	private EEnum tsqRequestConditionItemEnumEEnum = null;

	private EEnum syncpointRequestConditionItemEnumEEnum = null;

	private EEnum startRequestConditionItemEnumEEnum = null;

	private EEnum tdqRequestConditionItemEnumEEnum = null;

	private EEnum ruleGroupEEnum = null;

	/**
	 * Data type fields get classifier IDs 34 to 61. The name types map to String, the schema
	 * version and release types map to short and Short, and the types ending in Object reuse the
	 * Java class of the enum they are named after.
	 */
	private EDataType abendCodeNameEDataType = null;

	private EDataType adapterResourceNameEDataType = null;

	private EDataType char16NameEDataType = null;

	private EDataType char1NameEDataType = null;

	private EDataType char2NameEDataType = null;

	/**
	 * Shares the CountUnit Java class with countUnitEEnum but is a separate classifier, whose
	 * annotation names that enum as its XML base type.
	 */
	private EDataType countUnitObjectEDataType = null;

	private EDataType databaseRequestConditionItemEnumObjectEDataType = null;

	private EDataType descriptionEDataType = null;

	private EDataType fileRequestConditionItemEnumObjectEDataType = null;

	private EDataType gtOperatorObjectEDataType = null;

	/**
	 * Backed by primitive short and paired with policySchemaReleaseObjectEDataType, which is
	 * backed by Short. The Policy attribute uses the primitive form and is made unsettable so that
	 * an absent value can still be detected.
	 */
	private EDataType policySchemaReleaseEDataType = null;

	private EDataType policySchemaReleaseObjectEDataType = null;

	private EDataType policySchemaVersionEDataType = null;

	private EDataType policySchemaVersionObjectEDataType = null;

	private EDataType programRequestConditionItemEnumObjectEDataType = null;

	private EDataType ruleNameEDataType = null;

	private EDataType ruleTypeObjectEDataType = null;

	private EDataType storageRequestConditionItemEnumObjectEDataType = null;

	private EDataType storageUnitObjectEDataType = null;

	private EDataType storageUsedConditionItemEnumObjectEDataType = null;

	private EDataType timeConditionItemEnumObjectEDataType = null;

	private EDataType timeUnitObjectEDataType = null;

	private EDataType userTagNameEDataType = null;

	private EDataType tsqBytesConditionItemEnumObjectEDataType = null;

	private EDataType tsqRequestConditionItemEnumObjectEDataType = null;

	private EDataType syncpointRequestConditionItemEnumObjectEDataType = null;

	private EDataType startRequestConditionItemEnumObjectEDataType = null;

	private EDataType tdqRequestConditionItemEnumObjectEDataType = null;

	/**
	 * Private, so instances come only through init(). Passing the namespace URI and the factory
	 * singleton to EPackageImpl ties that factory to this package as its EFactory instance.
	 */
	private PolicyPackageImpl() {
		super(eNS_URI, PolicyFactory.eINSTANCE);
	}

	/**
	 * Static guard shared by every call to init(). Once it is true, later calls build nothing and
	 * return whatever the global registry resolves for the namespace URI.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others
	 * upon which it depends. Use {@link PolicyPackage#eINSTANCE} rather than calling this.
	 */
	public static PolicyPackage init() {
		// The cast depends on the registry entry resolving to a PolicyPackage. The first call puts
		// this package there as its last step.
		if (isInited) return (PolicyPackage)EPackage.Registry.INSTANCE.getEPackage(PolicyPackage.eNS_URI);

		// Obtain or create and register package
		Object registeredPolicyPackage = EPackage.Registry.INSTANCE.get(eNS_URI);
		// The registry can hold either a package object or a lazy descriptor. Only a real
		// PolicyPackageImpl is reused; otherwise a new instance is built, and it replaces the
		// entry at the end of this method.
		PolicyPackageImpl thePolicyPackage = registeredPolicyPackage instanceof PolicyPackageImpl ? (PolicyPackageImpl)registeredPolicyPackage : new PolicyPackageImpl();

		// Setting the flag before the contents are built sends any call to init() made while
		// building down the early-return path, instead of constructing a second package. The
		// XMLType package is then forced to load so that initializePackageContents can find it in
		// the registry by its URI.
		isInited = true;

		// Initialize simple dependencies
		XMLTypePackage.eINSTANCE.eClass();

		// Create package meta-data objects
		thePolicyPackage.createPackageContents();

		// Initialize created meta-data
		thePolicyPackage.initializePackageContents();

		// Register package validator
		EValidator.Registry.INSTANCE.put
			(thePolicyPackage,
			 new EValidator.Descriptor() {
				 // The registry calls this descriptor on demand, so PolicyValidator.INSTANCE is
				 // only looked up when this package is validated, not while init() runs.
				 public EValidator getEValidator() {
					 // One shared validator instance is handed out for the package, and no new
					 // validator is made per request.
					 return PolicyValidator.INSTANCE;
				 }
			 });

		// Mark meta-data to indicate it can't be changed
		thePolicyPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(PolicyPackage.eNS_URI, thePolicyPackage);
		// By now the package has been built, initialized, given its validator, frozen and stored
		// under its namespace URI, replacing any descriptor that was registered there.
		return thePolicyPackage;
	}

	public EClass getAbendAction() {
		return abendActionEClass;
	}

	/**
	 * Index 0 is the only feature createPackageContents adds to AbendAction, and it is made with
	 * createEAttribute, which is why this cast to EAttribute holds.
	 */
	public EAttribute getAbendAction_AbendCode() {
		return (EAttribute)abendActionEClass.getEStructuralFeatures().get(0);
	}

	public EClass getAction() {
		return actionEClass;
	}

	/**
	 * Indices 0, 1 and 2 follow the createEReference calls for message, abend and event.
	 * Reordering those calls without renumbering would make these three accessors return the wrong
	 * reference.
	 */
	public EReference getAction_Message() {
		return (EReference)actionEClass.getEStructuralFeatures().get(0);
	}

	public EReference getAction_Abend() {
		return (EReference)actionEClass.getEStructuralFeatures().get(1);
	}

	public EReference getAction_Event() {
		return (EReference)actionEClass.getEStructuralFeatures().get(2);
	}

	public EClass getDatabaseRequestCondition() {
		return databaseRequestConditionEClass;
	}

	/**
	 * Every condition class shares one layout: item at 0, operator at 1, value at 2 and unit at 3,
	 * matching the four createEAttribute calls made for each such class.
	 */
	public EAttribute getDatabaseRequestCondition_Item() {
		return (EAttribute)databaseRequestConditionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDatabaseRequestCondition_Operator() {
		return (EAttribute)databaseRequestConditionEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getDatabaseRequestCondition_Value() {
		return (EAttribute)databaseRequestConditionEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getDatabaseRequestCondition_Unit() {
		return (EAttribute)databaseRequestConditionEClass.getEStructuralFeatures().get(3);
	}

	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	/**
	 * DocumentRoot mixes feature kinds. Index 0 is an attribute that holds the mixed feature map,
	 * while indices 1 to 3 are references, so the casts differ from one accessor to the next.
	 */
	public EAttribute getDocumentRoot_Mixed() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDocumentRoot_XMLNSPrefixMap() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Index 3 is made as a reference, but initializePackageContents declares it volatile and
	 * derived, so it keeps no value of its own.
	 */
	public EReference getDocumentRoot_Policy() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(3);
	}

	public EClass getEventAction() {
		return eventActionEClass;
	}

	public EAttribute getEventAction_EventAdapterName() {
		return (EAttribute)eventActionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getEventAction_EventAdapterSetName() {
		return (EAttribute)eventActionEClass.getEStructuralFeatures().get(1);
	}

	public EClass getFileRequestCondition() {
		return fileRequestConditionEClass;
	}

	public EAttribute getFileRequestCondition_Item() {
		return (EAttribute)fileRequestConditionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getFileRequestCondition_Operator() {
		return (EAttribute)fileRequestConditionEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getFileRequestCondition_Value() {
		return (EAttribute)fileRequestConditionEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getFileRequestCondition_Unit() {
		return (EAttribute)fileRequestConditionEClass.getEStructuralFeatures().get(3);
	}

	public EClass getMessage() {
		return messageEClass;
	}

	public EClass getPolicy() {
		return policyEClass;
	}

	public EAttribute getPolicy_Description() {
		return (EAttribute)policyEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getPolicy_UserTag() {
		return (EAttribute)policyEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * The rule reference sits at index 2, between attributes, because description, userTag, rule
	 * and then the two schema attributes are created in that order. The casts in these five
	 * accessors mirror that mix.
	 */
	public EReference getPolicy_Rule() {
		return (EReference)policyEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Indices 3 and 4 are the two schema attributes. They are written as XML attributes, while the
	 * features at 0 to 2 are written as child elements.
	 */
	public EAttribute getPolicy_PolicySchemaVersion() {
		return (EAttribute)policyEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getPolicy_PolicySchemaRelease() {
		return (EAttribute)policyEClass.getEStructuralFeatures().get(4);
	}

	public EClass getProgramRequestCondition() {
		return programRequestConditionEClass;
	}

	public EAttribute getProgramRequestCondition_Item() {
		return (EAttribute)programRequestConditionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getProgramRequestCondition_Operator() {
		return (EAttribute)programRequestConditionEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getProgramRequestCondition_Value() {
		return (EAttribute)programRequestConditionEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getProgramRequestCondition_Unit() {
		return (EAttribute)programRequestConditionEClass.getEStructuralFeatures().get(3);
	}

	public EClass getRule() {
		return ruleEClass;
	}

	public EAttribute getRule_Name() {
		return (EAttribute)ruleEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getRule_Description() {
		return (EAttribute)ruleEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Indices 2 to 12 are the eleven condition references, in the order storage used, storage
	 * request, program, database, file, TSQ bytes, TSQ request, TDQ request, time, syncpoint and
	 * start. This order differs from the order of the class fields.
	 */
	public EReference getRule_StorageUsedCondition() {
		return (EReference)ruleEClass.getEStructuralFeatures().get(2);
	}

	public EReference getRule_StorageRequestCondition() {
		return (EReference)ruleEClass.getEStructuralFeatures().get(3);
	}

	public EReference getRule_ProgramRequestCondition() {
		return (EReference)ruleEClass.getEStructuralFeatures().get(4);
	}

	public EReference getRule_DatabaseRequestCondition() {
		return (EReference)ruleEClass.getEStructuralFeatures().get(5);
	}

	public EReference getRule_FileRequestCondition() {
		return (EReference)ruleEClass.getEStructuralFeatures().get(6);
	}

	public EReference getRule_TsqBytesCondition() {
		return (EReference)ruleEClass.getEStructuralFeatures().get(7);
	}

	public EReference getRule_TsqRequestCondition() {
		return (EReference)ruleEClass.getEStructuralFeatures().get(8);
	}

	public EReference getRule_TdqRequestCondition() {
		return (EReference)ruleEClass.getEStructuralFeatures().get(9);
	}

	public EReference getRule_TimeCondition() {
		return (EReference)ruleEClass.getEStructuralFeatures().get(10);
	}

	public EReference getRule_SyncpointRequestCondition() {
		return (EReference)ruleEClass.getEStructuralFeatures().get(11);
	}

	public EReference getRule_StartRequestCondition() {
		return (EReference)ruleEClass.getEStructuralFeatures().get(12);
	}

	/**
	 * Index 13, the action reference, is the last reference of the rule class. Everything after it
	 * is an attribute again.
	 */
	public EReference getRule_Action() {
		return (EReference)ruleEClass.getEStructuralFeatures().get(13);
	}

	/**
	 * Index 14 holds a feature map for wildcard child elements. Its XML annotation names it ":14"
	 * after this index, so moving it would also require changing that name.
	 */
	public EAttribute getRule_Any() {
		return (EAttribute)ruleEClass.getEStructuralFeatures().get(14);
	}

	/**
	 * Index 15 is the rule's type attribute, written as an XML attribute and not as an element.
	 */
	public EAttribute getRule_Type() {
		return (EAttribute)ruleEClass.getEStructuralFeatures().get(15);
	}

	/**
	 * Index 16 holds a feature map for wildcard XML attributes, and its annotation name ":16"
	 * matches this index.
	 */
	public EAttribute getRule_AnyAttribute() {
		return (EAttribute)ruleEClass.getEStructuralFeatures().get(16);
	}

	/**
	 * Index 17, the group attribute, is the last of the rule's eighteen features.
	 */
	public EAttribute getRule_Group() {
		return (EAttribute)ruleEClass.getEStructuralFeatures().get(17);
	}

	public EClass getStorageRequestCondition() {
		return storageRequestConditionEClass;
	}

	public EAttribute getStorageRequestCondition_Item() {
		return (EAttribute)storageRequestConditionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getStorageRequestCondition_Operator() {
		return (EAttribute)storageRequestConditionEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getStorageRequestCondition_Value() {
		return (EAttribute)storageRequestConditionEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getStorageRequestCondition_Unit() {
		return (EAttribute)storageRequestConditionEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Same four-attribute layout as the other condition classes, but its unit at index 3 is typed
	 * with StorageUnit instead of CountUnit.
	 */
	public EClass getStorageUsedCondition() {
		return storageUsedConditionEClass;
	}

	public EAttribute getStorageUsedCondition_Item() {
		return (EAttribute)storageUsedConditionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getStorageUsedCondition_Operator() {
		return (EAttribute)storageUsedConditionEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getStorageUsedCondition_Value() {
		return (EAttribute)storageUsedConditionEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getStorageUsedCondition_Unit() {
		return (EAttribute)storageUsedConditionEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * The unit at index 3 of the time condition is typed with TimeUnit. It is the only condition
	 * class to use that enum.
	 */
	public EClass getTimeCondition() {
		return timeConditionEClass;
	}

	public EAttribute getTimeCondition_Item() {
		return (EAttribute)timeConditionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTimeCondition_Operator() {
		return (EAttribute)timeConditionEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTimeCondition_Value() {
		return (EAttribute)timeConditionEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getTimeCondition_Unit() {
		return (EAttribute)timeConditionEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Like the storage used condition, the TSQ bytes condition types its unit with StorageUnit.
	 */
	public EClass getTsqBytesCondition() {
		return tsqBytesConditionEClass;
	}

	public EAttribute getTsqBytesCondition_Item() {
		return (EAttribute)tsqBytesConditionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTsqBytesCondition_Operator() {
		return (EAttribute)tsqBytesConditionEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTsqBytesCondition_Value() {
		return (EAttribute)tsqBytesConditionEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getTsqBytesCondition_Unit() {
		return (EAttribute)tsqBytesConditionEClass.getEStructuralFeatures().get(3);
	}

	public EClass getTsqRequestCondition() {
		return tsqRequestConditionEClass;
	}

	public EAttribute getTsqRequestCondition_Item() {
		return (EAttribute)tsqRequestConditionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTsqRequestCondition_Operator() {
		return (EAttribute)tsqRequestConditionEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTsqRequestCondition_Value() {
		return (EAttribute)tsqRequestConditionEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getTsqRequestCondition_Unit() {
		return (EAttribute)tsqRequestConditionEClass.getEStructuralFeatures().get(3);
	}

	public EClass getSyncpointRequestCondition() {
		return syncpointRequestConditionEClass;
	}

	public EAttribute getSyncpointRequestCondition_Item() {
		return (EAttribute)syncpointRequestConditionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getSyncpointRequestCondition_Operator() {
		return (EAttribute)syncpointRequestConditionEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getSyncpointRequestCondition_Value() {
		return (EAttribute)syncpointRequestConditionEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getSyncpointRequestCondition_Unit() {
		return (EAttribute)syncpointRequestConditionEClass.getEStructuralFeatures().get(3);
	}

	public EClass getStartRequestCondition() {
		return startRequestConditionEClass;
	}

	public EAttribute getStartRequestCondition_Item() {
		return (EAttribute)startRequestConditionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getStartRequestCondition_Operator() {
		return (EAttribute)startRequestConditionEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getStartRequestCondition_Value() {
		return (EAttribute)startRequestConditionEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getStartRequestCondition_Unit() {
		return (EAttribute)startRequestConditionEClass.getEStructuralFeatures().get(3);
	}

	public EClass getTdqRequestCondition() {
		return tdqRequestConditionEClass;
	}

	public EAttribute getTdqRequestCondition_Item() {
		return (EAttribute)tdqRequestConditionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTdqRequestCondition_Operator() {
		return (EAttribute)tdqRequestConditionEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTdqRequestCondition_Value() {
		return (EAttribute)tdqRequestConditionEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getTdqRequestCondition_Unit() {
		return (EAttribute)tdqRequestConditionEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Enum and data type accessors return their fields directly with no indexing, so feature order
	 * does not affect them. They still return null until createPackageContents has run.
	 */
	public EEnum getCountUnit() {
		return countUnitEEnum;
	}

	public EEnum getDatabaseRequestConditionItemEnum() {
		return databaseRequestConditionItemEnumEEnum;
	}

	public EEnum getFileRequestConditionItemEnum() {
		return fileRequestConditionItemEnumEEnum;
	}

	public EEnum getGtOperator() {
		return gtOperatorEEnum;
	}

	public EEnum getProgramRequestConditionItemEnum() {
		return programRequestConditionItemEnumEEnum;
	}

	public EEnum getRuleType() {
		return ruleTypeEEnum;
	}

	public EEnum getStorageRequestConditionItemEnum() {
		return storageRequestConditionItemEnumEEnum;
	}

	public EEnum getStorageUnit() {
		return storageUnitEEnum;
	}

	public EEnum getStorageUsedConditionItemEnum() {
		return storageUsedConditionItemEnumEEnum;
	}

	public EEnum getTimeConditionItemEnum() {
		return timeConditionItemEnumEEnum;
	}

	public EEnum getTimeUnit() {
		return timeUnitEEnum;
	}

	public EEnum getTsqBytesConditionItemEnum() {
		return tsqBytesConditionItemEnumEEnum;
	}

	public EEnum getTsqRequestConditionItemEnum() {
		return tsqRequestConditionItemEnumEEnum;
	}

	public EEnum getSyncpointRequestConditionItemEnum() {
		return syncpointRequestConditionItemEnumEEnum;
	}

	public EEnum getStartRequestConditionItemEnum() {
		return startRequestConditionItemEnumEEnum;
	}

	public EEnum getTdqRequestConditionItemEnum() {
		return tdqRequestConditionItemEnumEEnum;
	}

	/**
	 * Returns the enum made with classifier ID 62, the last ID handed out, even though its getter
	 * sits among the other enum getters.
	 */
	public EEnum getRuleGroup() {
		return ruleGroupEEnum;
	}

	public EDataType getAbendCodeName() {
		return abendCodeNameEDataType;
	}

	public EDataType getAdapterResourceName() {
		return adapterResourceNameEDataType;
	}

	public EDataType getChar16Name() {
		return char16NameEDataType;
	}

	public EDataType getChar1Name() {
		return char1NameEDataType;
	}

	public EDataType getChar2Name() {
		return char2NameEDataType;
	}

	/**
	 * Returns the CountUnit-backed data type, a classifier distinct from the enum that
	 * getCountUnit returns.
	 */
	public EDataType getCountUnitObject() {
		return countUnitObjectEDataType;
	}

	public EDataType getDatabaseRequestConditionItemEnumObject() {
		return databaseRequestConditionItemEnumObjectEDataType;
	}

	public EDataType getDescription() {
		return descriptionEDataType;
	}

	public EDataType getFileRequestConditionItemEnumObject() {
		return fileRequestConditionItemEnumObjectEDataType;
	}

	public EDataType getGtOperatorObject() {
		return gtOperatorObjectEDataType;
	}

	/**
	 * Returns the short-backed type. getPolicySchemaReleaseObject returns its Short-backed
	 * counterpart.
	 */
	public EDataType getPolicySchemaRelease() {
		return policySchemaReleaseEDataType;
	}

	public EDataType getPolicySchemaReleaseObject() {
		return policySchemaReleaseObjectEDataType;
	}

	public EDataType getPolicySchemaVersion() {
		return policySchemaVersionEDataType;
	}

	public EDataType getPolicySchemaVersionObject() {
		return policySchemaVersionObjectEDataType;
	}

	public EDataType getProgramRequestConditionItemEnumObject() {
		return programRequestConditionItemEnumObjectEDataType;
	}

	public EDataType getRuleName() {
		return ruleNameEDataType;
	}

	public EDataType getRuleTypeObject() {
		return ruleTypeObjectEDataType;
	}

	public EDataType getStorageRequestConditionItemEnumObject() {
		return storageRequestConditionItemEnumObjectEDataType;
	}

	public EDataType getStorageUnitObject() {
		return storageUnitObjectEDataType;
	}

	public EDataType getStorageUsedConditionItemEnumObject() {
		return storageUsedConditionItemEnumObjectEDataType;
	}

	public EDataType getTimeConditionItemEnumObject() {
		return timeConditionItemEnumObjectEDataType;
	}

	public EDataType getTimeUnitObject() {
		return timeUnitObjectEDataType;
	}

	public EDataType getUserTagName() {
		return userTagNameEDataType;
	}

	public EDataType getTsqBytesConditionItemEnumObject() {
		return tsqBytesConditionItemEnumObjectEDataType;
	}

	public EDataType getTsqRequestConditionItemEnumObject() {
		return tsqRequestConditionItemEnumObjectEDataType;
	}

	public EDataType getSyncpointRequestConditionItemEnumObject() {
		return syncpointRequestConditionItemEnumObjectEDataType;
	}

	public EDataType getStartRequestConditionItemEnumObject() {
		return startRequestConditionItemEnumObjectEDataType;
	}

	public EDataType getTdqRequestConditionItemEnumObject() {
		return tdqRequestConditionItemEnumObjectEDataType;
	}

	/**
	 * The cast relies on the factory instance still being the PolicyFactory that the constructor
	 * passed to EPackageImpl.
	 */
	public PolicyFactory getPolicyFactory() {
		return (PolicyFactory)getEFactoryInstance();
	}

	/**
	 * Per-instance guard. Unlike the static isInited, it stops one package object from building
	 * its classifiers twice.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to have no affect
	 * on any invocation but its first.
	 */
	public void createPackageContents() {
		// A second call returns at once and leaves the fields untouched, so calling this again has
		// no effect.
		if (isCreated) return;
		// Setting the flag before any classifier exists makes a re-entrant call during creation
		// return early too.
		isCreated = true;

		// Create classes and their features
		abendActionEClass = createEClass(0);
		// The second argument is the feature ID. createEAttribute and createEReference append to
		// the owner's feature list, so the IDs must run 0, 1, 2 and so on in call order for the
		// index-based accessors to agree with them.
		createEAttribute(abendActionEClass, 0);
		// Classifier IDs count up from 0 in creation order, and createEClass appends to the
		// package's classifier list, so list position and ID coincide for all 63 classifiers made
		// here.
		actionEClass = createEClass(1);
		createEReference(actionEClass, 0);
		createEReference(actionEClass, 1);
		createEReference(actionEClass, 2);
		databaseRequestConditionEClass = createEClass(2);
		createEAttribute(databaseRequestConditionEClass, 0);
		createEAttribute(databaseRequestConditionEClass, 1);
		createEAttribute(databaseRequestConditionEClass, 2);
		createEAttribute(databaseRequestConditionEClass, 3);
		// Index 0 is made with createEAttribute and indices 1 to 3 with createEReference, which is
		// what lets getDocumentRoot_Mixed cast to EAttribute and the other three accessors cast to
		// EReference.
		documentRootEClass = createEClass(3);
		createEAttribute(documentRootEClass, 0);
		createEReference(documentRootEClass, 1);
		createEReference(documentRootEClass, 2);
		createEReference(documentRootEClass, 3);
		eventActionEClass = createEClass(4);
		createEAttribute(eventActionEClass, 0);
		createEAttribute(eventActionEClass, 1);
		fileRequestConditionEClass = createEClass(5);
		createEAttribute(fileRequestConditionEClass, 0);
		createEAttribute(fileRequestConditionEClass, 1);
		createEAttribute(fileRequestConditionEClass, 2);
		createEAttribute(fileRequestConditionEClass, 3);
		// The message class gets no features, so its feature list stays empty and it has no
		// feature accessors.
		messageEClass = createEClass(6);
		// Policy features are created as attribute, attribute, reference, attribute, attribute.
		// That mix fixes which of the five policy accessors cast to EReference.
		policyEClass = createEClass(7);
		createEAttribute(policyEClass, 0);
		createEAttribute(policyEClass, 1);
		createEReference(policyEClass, 2);
		createEAttribute(policyEClass, 3);
		createEAttribute(policyEClass, 4);
		programRequestConditionEClass = createEClass(8);
		createEAttribute(programRequestConditionEClass, 0);
		createEAttribute(programRequestConditionEClass, 1);
		createEAttribute(programRequestConditionEClass, 2);
		createEAttribute(programRequestConditionEClass, 3);
		// The rule class receives two attributes, then twelve references at IDs 2 to 13, then four
		// attributes at IDs 14 to 17.
		ruleEClass = createEClass(9);
		createEAttribute(ruleEClass, 0);
		createEAttribute(ruleEClass, 1);
		createEReference(ruleEClass, 2);
		createEReference(ruleEClass, 3);
		createEReference(ruleEClass, 4);
		createEReference(ruleEClass, 5);
		createEReference(ruleEClass, 6);
		createEReference(ruleEClass, 7);
		createEReference(ruleEClass, 8);
		createEReference(ruleEClass, 9);
		createEReference(ruleEClass, 10);
		createEReference(ruleEClass, 11);
		createEReference(ruleEClass, 12);
		createEReference(ruleEClass, 13);
		// IDs 14 to 17 switch back to attributes. Two of them, 14 and 16, later become feature
		// maps for XML wildcards.
		createEAttribute(ruleEClass, 14);
		createEAttribute(ruleEClass, 15);
		createEAttribute(ruleEClass, 16);
		createEAttribute(ruleEClass, 17);
		// Each remaining condition class repeats the four-attribute layout with feature IDs 0 to
		// 3, just as the database, file and program conditions above do.
		storageRequestConditionEClass = createEClass(10);
		createEAttribute(storageRequestConditionEClass, 0);
		createEAttribute(storageRequestConditionEClass, 1);
		createEAttribute(storageRequestConditionEClass, 2);
		createEAttribute(storageRequestConditionEClass, 3);
		storageUsedConditionEClass = createEClass(11);
		createEAttribute(storageUsedConditionEClass, 0);
		createEAttribute(storageUsedConditionEClass, 1);
		createEAttribute(storageUsedConditionEClass, 2);
		createEAttribute(storageUsedConditionEClass, 3);
		timeConditionEClass = createEClass(12);
		createEAttribute(timeConditionEClass, 0);
		createEAttribute(timeConditionEClass, 1);
		createEAttribute(timeConditionEClass, 2);
		createEAttribute(timeConditionEClass, 3);
		tsqBytesConditionEClass = createEClass(13);
		createEAttribute(tsqBytesConditionEClass, 0);
		createEAttribute(tsqBytesConditionEClass, 1);
		createEAttribute(tsqBytesConditionEClass, 2);
		createEAttribute(tsqBytesConditionEClass, 3);
		tsqRequestConditionEClass = createEClass(14);
		createEAttribute(tsqRequestConditionEClass, 0);
		createEAttribute(tsqRequestConditionEClass, 1);
		createEAttribute(tsqRequestConditionEClass, 2);
		createEAttribute(tsqRequestConditionEClass, 3);
		syncpointRequestConditionEClass = createEClass(15);
		createEAttribute(syncpointRequestConditionEClass, 0);
		createEAttribute(syncpointRequestConditionEClass, 1);
		createEAttribute(syncpointRequestConditionEClass, 2);
		createEAttribute(syncpointRequestConditionEClass, 3);
		startRequestConditionEClass = createEClass(16);
		createEAttribute(startRequestConditionEClass, 0);
		createEAttribute(startRequestConditionEClass, 1);
		createEAttribute(startRequestConditionEClass, 2);
		createEAttribute(startRequestConditionEClass, 3);
		// Classifier 17 is the last class. Enum IDs continue from 18, so the numbering has no
		// gaps.
		tdqRequestConditionEClass = createEClass(17);
		createEAttribute(tdqRequestConditionEClass, 0);
		createEAttribute(tdqRequestConditionEClass, 1);
		createEAttribute(tdqRequestConditionEClass, 2);
		createEAttribute(tdqRequestConditionEClass, 3);

		// Create enums and data types
		countUnitEEnum = createEEnum(18);
		// Enums take IDs 18 to 33 in this run. Their literals are only added in
		// initializePackageContents, so each enum is still empty at this point.
		databaseRequestConditionItemEnumEEnum = createEEnum(19);
		fileRequestConditionItemEnumEEnum = createEEnum(20);
		gtOperatorEEnum = createEEnum(21);
		programRequestConditionItemEnumEEnum = createEEnum(22);
		ruleTypeEEnum = createEEnum(23);
		storageRequestConditionItemEnumEEnum = createEEnum(24);
		storageUnitEEnum = createEEnum(25);
		storageUsedConditionItemEnumEEnum = createEEnum(26);
		timeConditionItemEnumEEnum = createEEnum(27);
		timeUnitEEnum = createEEnum(28);
		tsqBytesConditionItemEnumEEnum = createEEnum(29);
		tsqRequestConditionItemEnumEEnum = createEEnum(30);
		syncpointRequestConditionItemEnumEEnum = createEEnum(31);
		startRequestConditionItemEnumEEnum = createEEnum(32);
		tdqRequestConditionItemEnumEEnum = createEEnum(33);
		// Data types take IDs 34 to 61 in call order. Their Java classes are set later by
		// initEDataType.
		abendCodeNameEDataType = createEDataType(34);
		adapterResourceNameEDataType = createEDataType(35);
		char16NameEDataType = createEDataType(36);
		char1NameEDataType = createEDataType(37);
		char2NameEDataType = createEDataType(38);
		countUnitObjectEDataType = createEDataType(39);
		databaseRequestConditionItemEnumObjectEDataType = createEDataType(40);
		descriptionEDataType = createEDataType(41);
		fileRequestConditionItemEnumObjectEDataType = createEDataType(42);
		gtOperatorObjectEDataType = createEDataType(43);
		policySchemaReleaseEDataType = createEDataType(44);
		policySchemaReleaseObjectEDataType = createEDataType(45);
		policySchemaVersionEDataType = createEDataType(46);
		policySchemaVersionObjectEDataType = createEDataType(47);
		programRequestConditionItemEnumObjectEDataType = createEDataType(48);
		ruleNameEDataType = createEDataType(49);
		ruleTypeObjectEDataType = createEDataType(50);
		storageRequestConditionItemEnumObjectEDataType = createEDataType(51);
		storageUnitObjectEDataType = createEDataType(52);
		storageUsedConditionItemEnumObjectEDataType = createEDataType(53);
		timeConditionItemEnumObjectEDataType = createEDataType(54);
		timeUnitObjectEDataType = createEDataType(55);
		userTagNameEDataType = createEDataType(56);
		tsqBytesConditionItemEnumObjectEDataType = createEDataType(57);
		tsqRequestConditionItemEnumObjectEDataType = createEDataType(58);
		syncpointRequestConditionItemEnumObjectEDataType = createEDataType(59);
		startRequestConditionItemEnumObjectEDataType = createEDataType(60);
		tdqRequestConditionItemEnumObjectEDataType = createEDataType(61);
		// This enum is created after every data type, so it takes the last ID, 62, and sits at the
		// end of the classifier list. Moving this call higher without renumbering would make list
		// position and ID disagree.
		ruleGroupEEnum = createEEnum(62);
	}

	/**
	 * Per-instance guard for the second phase. It is separate from isCreated, so creation and
	 * initialization each run at most once.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This method is guarded to
	 * have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// A repeat call returns before touching any classifier, which keeps the package from being
		// initialized twice.
		if (isInitialized) return;
		// Setting the flag before the work starts makes a re-entrant call return early instead of
		// adding duplicate literals or annotations.
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		// Name, prefix and URI come from PolicyPackage constants. The URI set here is the same one
		// the constructor received and the one init() registers under.
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);

		// Initialize classes and features; add operations and parameters

		initEClass(abendActionEClass, AbendAction.class, "AbendAction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// After the type come the name, the default literal, the lower and upper bounds, the
		// owning class and the flags. Bounds 1..1 make abendCode required, and the null default
		// leaves it with no default value.
		initEAttribute(getAbendAction_AbendCode(), this.getAbendCodeName(), "abendCode", null, 1, 1, AbendAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// The reference types are fetched through accessors such as getMessage(). This is why
		// every classifier had to exist before this method runs, and why createPackageContents
		// must come first.
		initEClass(actionEClass, Action.class, "Action", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The reference is composite and does not resolve proxies, so the action owns the message
		// object directly, with bounds 0..1. The abend and event references follow the same
		// pattern.
		initEReference(getAction_Message(), this.getMessage(), null, "message", null, 0, 1, Action.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAction_Abend(), this.getAbendAction(), null, "abend", null, 0, 1, Action.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAction_Event(), this.getEventAction(), null, "event", null, 0, 1, Action.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Condition classes are initialized alike. item takes a class-specific enum with a default
		// literal, operator uses GtOperator with default GT, value is an XMLType long, and unit
		// takes a unit enum. All four are bounded 1..1.
		initEClass(databaseRequestConditionEClass, DatabaseRequestCondition.class, "DatabaseRequestCondition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The default is given as the literal text DLICOMMAND, one of the two literals added to
		// DatabaseRequestConditionItemEnum further down.
		initEAttribute(getDatabaseRequestCondition_Item(), this.getDatabaseRequestConditionItemEnum(), "item", "DLICOMMAND", 1, 1, DatabaseRequestCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDatabaseRequestCondition_Operator(), this.getGtOperator(), "operator", "GT", 1, 1, DatabaseRequestCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// XMLType long maps to a Java primitive long, so value is a 64-bit number with no null
		// state. The 1..1 bounds make it required.
		initEAttribute(getDatabaseRequestCondition_Value(), theXMLTypePackage.getLong(), "value", null, 1, 1, DatabaseRequestCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDatabaseRequestCondition_Unit(), this.getCountUnit(), "unit", "", 1, 1, DatabaseRequestCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// DocumentRoot is the only class here whose features pass null as the owning instance
		// class.
		initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Bounds 0..-1 mean there is no upper limit. The feature is not unique, so the mixed
		// feature map may hold repeated entries.
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// This is a map of string-to-string entries with no upper bound, marked transient so it is
		// kept apart from the features written as ordinary content. Its XML name, given in the
		// annotations, is xmlns:prefix.
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Transient, volatile, derived and unsettable, with an upper bound of -2, which EMF reads
		// as unspecified multiplicity. The reference has no storage of its own.
		initEReference(getDocumentRoot_Policy(), this.getPolicy(), null, "policy", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		// Both event attributes are optional (0..1) and share the String-backed
		// AdapterResourceName type.
		initEClass(eventActionEClass, EventAction.class, "EventAction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getEventAction_EventAdapterName(), this.getAdapterResourceName(), "eventAdapterName", null, 0, 1, EventAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getEventAction_EventAdapterSetName(), this.getAdapterResourceName(), "eventAdapterSetName", null, 0, 1, EventAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(fileRequestConditionEClass, FileRequestCondition.class, "FileRequestCondition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The file item defaults to ALL, the first of nine literals in
		// FileRequestConditionItemEnum.
		initEAttribute(getFileRequestCondition_Item(), this.getFileRequestConditionItemEnum(), "item", "ALL", 1, 1, FileRequestCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFileRequestCondition_Operator(), this.getGtOperator(), "operator", "GT", 1, 1, FileRequestCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFileRequestCondition_Value(), theXMLTypePackage.getLong(), "value", null, 1, 1, FileRequestCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFileRequestCondition_Unit(), this.getCountUnit(), "unit", "", 1, 1, FileRequestCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Only the class itself is initialized. With no features, its instances carry no data of
		// their own.
		initEClass(messageEClass, Message.class, "Message", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(policyEClass, Policy.class, "Policy", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPolicy_Description(), this.getDescription(), "description", null, 0, 1, Policy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPolicy_UserTag(), this.getUserTagName(), "userTag", null, 0, 1, Policy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Bounds 1..-1 mean a policy needs at least one rule and has no upper limit. The reference
		// is composite, so the policy contains its rules.
		initEReference(getPolicy_Rule(), this.getRule(), null, "rule", null, 1, -1, Policy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// This is an unsettable attribute of primitive short type. Its separate set flag lets an
		// absent value be told apart from a stored 0, while the 1..1 bounds still mark it as
		// required.
		initEAttribute(getPolicy_PolicySchemaVersion(), this.getPolicySchemaVersion(), "policySchemaVersion", null, 1, 1, Policy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPolicy_PolicySchemaRelease(), this.getPolicySchemaRelease(), "policySchemaRelease", null, 1, 1, Policy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(programRequestConditionEClass, ProgramRequestCondition.class, "ProgramRequestCondition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The program item defaults to LINK, the only literal of ProgramRequestConditionItemEnum.
		initEAttribute(getProgramRequestCondition_Item(), this.getProgramRequestConditionItemEnum(), "item", "LINK", 1, 1, ProgramRequestCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProgramRequestCondition_Operator(), this.getGtOperator(), "operator", "GT", 1, 1, ProgramRequestCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProgramRequestCondition_Value(), theXMLTypePackage.getLong(), "value", null, 1, 1, ProgramRequestCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProgramRequestCondition_Unit(), this.getCountUnit(), "unit", "", 1, 1, ProgramRequestCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// The rule class is initialized in the same order as its features were created. The
		// getRule_ accessors, which index by that order, feed each call here.
		initEClass(ruleEClass, Rule.class, "Rule", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The name is required (1..1) and typed with the String-backed RuleName. The description
		// next to it is optional (0..1) and shares the Description type with Policy.
		initEAttribute(getRule_Name(), this.getRuleName(), "name", null, 1, 1, Rule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRule_Description(), this.getDescription(), "description", null, 0, 1, Rule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Each of the eleven condition references is an optional containment (0..1). On its own,
		// the metamodel lets a rule carry any number of them, from none to all eleven.
		initEReference(getRule_StorageUsedCondition(), this.getStorageUsedCondition(), null, "storageUsedCondition", null, 0, 1, Rule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRule_StorageRequestCondition(), this.getStorageRequestCondition(), null, "storageRequestCondition", null, 0, 1, Rule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRule_ProgramRequestCondition(), this.getProgramRequestCondition(), null, "programRequestCondition", null, 0, 1, Rule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRule_DatabaseRequestCondition(), this.getDatabaseRequestCondition(), null, "databaseRequestCondition", null, 0, 1, Rule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRule_FileRequestCondition(), this.getFileRequestCondition(), null, "fileRequestCondition", null, 0, 1, Rule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRule_TsqBytesCondition(), this.getTsqBytesCondition(), null, "tsqBytesCondition", null, 0, 1, Rule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRule_TsqRequestCondition(), this.getTsqRequestCondition(), null, "tsqRequestCondition", null, 0, 1, Rule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRule_TdqRequestCondition(), this.getTdqRequestCondition(), null, "tdqRequestCondition", null, 0, 1, Rule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRule_TimeCondition(), this.getTimeCondition(), null, "timeCondition", null, 0, 1, Rule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRule_SyncpointRequestCondition(), this.getSyncpointRequestCondition(), null, "syncpointRequestCondition", null, 0, 1, Rule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRule_StartRequestCondition(), this.getStartRequestCondition(), null, "startRequestCondition", null, 0, 1, Rule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The action reference is the only required containment of the rule (1..1), so a rule
		// without an action breaks its lower bound.
		initEReference(getRule_Action(), this.getAction(), null, "action", null, 1, 1, Rule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A non-unique feature map with no upper limit, for wildcard child elements. Its
		// annotation below admits elements from other namespaces with lax processing.
		initEAttribute(getRule_Any(), ecorePackage.getEFeatureMapEntry(), "any", null, 0, -1, Rule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Required (1..1) and unsettable, with the default given as the literal text
		// databaseRequest. RuleType has eleven literals, the same number as the condition
		// references.
		initEAttribute(getRule_Type(), this.getRuleType(), "type", "databaseRequest", 1, 1, Rule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A non-unique feature map with no upper limit, for wildcard attributes. Its annotation
		// admits attributes from any namespace.
		initEAttribute(getRule_AnyAttribute(), ecorePackage.getEFeatureMapEntry(), "anyAttribute", null, 0, -1, Rule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Optional (0..1) but unsettable, with default literal task. An unset group reads as that
		// default, while its set flag still tells whether a value was given.
		initEAttribute(getRule_Group(), this.getRuleGroup(), "group", "task", 0, 1, Rule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(storageRequestConditionEClass, StorageRequestCondition.class, "StorageRequestCondition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The storage request item defaults to ALLREQUEST, the first of seven literals in its
		// enum.
		initEAttribute(getStorageRequestCondition_Item(), this.getStorageRequestConditionItemEnum(), "item", "ALLREQUEST", 1, 1, StorageRequestCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStorageRequestCondition_Operator(), this.getGtOperator(), "operator", "GT", 1, 1, StorageRequestCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStorageRequestCondition_Value(), theXMLTypePackage.getLong(), "value", null, 1, 1, StorageRequestCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStorageRequestCondition_Unit(), this.getCountUnit(), "unit", "", 1, 1, StorageRequestCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(storageUsedConditionEClass, StorageUsedCondition.class, "StorageUsedCondition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getStorageUsedCondition_Item(), this.getStorageUsedConditionItemEnum(), "item", "ALL", 1, 1, StorageUsedCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStorageUsedCondition_Operator(), this.getGtOperator(), "operator", "GT", 1, 1, StorageUsedCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStorageUsedCondition_Value(), theXMLTypePackage.getLong(), "value", null, 1, 1, StorageUsedCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The unit is typed with StorageUnit and defaults to B, the first of that enum's four
		// literals.
		initEAttribute(getStorageUsedCondition_Unit(), this.getStorageUnit(), "unit", "B", 1, 1, StorageUsedCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(timeConditionEClass, TimeCondition.class, "TimeCondition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTimeCondition_Item(), this.getTimeConditionItemEnum(), "item", "CPULIMIT", 1, 1, TimeCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTimeCondition_Operator(), this.getGtOperator(), "operator", "GT", 1, 1, TimeCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTimeCondition_Value(), theXMLTypePackage.getLong(), "value", null, 1, 1, TimeCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The unit is typed with TimeUnit and defaults to S, the first of that enum's three
		// literals. The item defaults to CPULIMIT.
		initEAttribute(getTimeCondition_Unit(), this.getTimeUnit(), "unit", "S", 1, 1, TimeCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tsqBytesConditionEClass, TsqBytesCondition.class, "TsqBytesCondition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTsqBytesCondition_Item(), this.getTsqBytesConditionItemEnum(), "item", "WRITEQSHR", 1, 1, TsqBytesCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTsqBytesCondition_Operator(), this.getGtOperator(), "operator", "GT", 1, 1, TsqBytesCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTsqBytesCondition_Value(), theXMLTypePackage.getLong(), "value", null, 1, 1, TsqBytesCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The TSQ bytes unit reuses StorageUnit with default B. Its item defaults to WRITEQSHR,
		// the only literal of its enum.
		initEAttribute(getTsqBytesCondition_Unit(), this.getStorageUnit(), "unit", "B", 1, 1, TsqBytesCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tsqRequestConditionEClass, TsqRequestCondition.class, "TsqRequestCondition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The TSQ request item defaults to ALL. Its enum also holds WRITEQSHR, which is the
		// literal the TSQ bytes condition uses.
		initEAttribute(getTsqRequestCondition_Item(), this.getTsqRequestConditionItemEnum(), "item", "ALL", 1, 1, TsqRequestCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTsqRequestCondition_Operator(), this.getGtOperator(), "operator", "GT", 1, 1, TsqRequestCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTsqRequestCondition_Value(), theXMLTypePackage.getLong(), "value", null, 1, 1, TsqRequestCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTsqRequestCondition_Unit(), this.getCountUnit(), "unit", "", 1, 1, TsqRequestCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(syncpointRequestConditionEClass, SyncpointRequestCondition.class, "SyncpointRequestCondition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The syncpoint item defaults to SYNCPOINT, the single literal of its enum. Its unit is a
		// CountUnit, as for most condition classes.
		initEAttribute(getSyncpointRequestCondition_Item(), this.getSyncpointRequestConditionItemEnum(), "item", "SYNCPOINT", 1, 1, SyncpointRequestCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSyncpointRequestCondition_Operator(), this.getGtOperator(), "operator", "GT", 1, 1, SyncpointRequestCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSyncpointRequestCondition_Value(), theXMLTypePackage.getLong(), "value", null, 1, 1, SyncpointRequestCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSyncpointRequestCondition_Unit(), this.getCountUnit(), "unit", "", 1, 1, SyncpointRequestCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(startRequestConditionEClass, StartRequestCondition.class, "StartRequestCondition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The start item defaults to START, the single literal of StartRequestConditionItemEnum.
		initEAttribute(getStartRequestCondition_Item(), this.getStartRequestConditionItemEnum(), "item", "START", 1, 1, StartRequestCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStartRequestCondition_Operator(), this.getGtOperator(), "operator", "GT", 1, 1, StartRequestCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStartRequestCondition_Value(), theXMLTypePackage.getLong(), "value", null, 1, 1, StartRequestCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStartRequestCondition_Unit(), this.getCountUnit(), "unit", "", 1, 1, StartRequestCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tdqRequestConditionEClass, TdqRequestCondition.class, "TdqRequestCondition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The TDQ item defaults to ALL, the single literal of TdqRequestConditionItemEnum.
		initEAttribute(getTdqRequestCondition_Item(), this.getTdqRequestConditionItemEnum(), "item", "ALL", 1, 1, TdqRequestCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTdqRequestCondition_Operator(), this.getGtOperator(), "operator", "GT", 1, 1, TdqRequestCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTdqRequestCondition_Value(), theXMLTypePackage.getLong(), "value", null, 1, 1, TdqRequestCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTdqRequestCondition_Unit(), this.getCountUnit(), "unit", "", 1, 1, TdqRequestCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Literals are appended in call order, so their positions in the enum's literal list
		// follow these calls. CountUnit receives two literals.
		initEEnum(countUnitEEnum, CountUnit.class, "CountUnit");
		addEEnumLiteral(countUnitEEnum, CountUnit.__);
		addEEnumLiteral(countUnitEEnum, CountUnit.K);

		// Two literals are added, and the first, DLICOMMAND, is the default of the database item.
		initEEnum(databaseRequestConditionItemEnumEEnum, DatabaseRequestConditionItemEnum.class, "DatabaseRequestConditionItemEnum");
		addEEnumLiteral(databaseRequestConditionItemEnumEEnum, DatabaseRequestConditionItemEnum.DLICOMMAND);
		addEEnumLiteral(databaseRequestConditionItemEnumEEnum, DatabaseRequestConditionItemEnum.SQLCOMMAND);

		// Nine literals are added, with ALL first, which matches the default of the file item.
		initEEnum(fileRequestConditionItemEnumEEnum, FileRequestConditionItemEnum.class, "FileRequestConditionItemEnum");
		addEEnumLiteral(fileRequestConditionItemEnumEEnum, FileRequestConditionItemEnum.ALL);
		addEEnumLiteral(fileRequestConditionItemEnumEEnum, FileRequestConditionItemEnum.DELETE);
		addEEnumLiteral(fileRequestConditionItemEnumEEnum, FileRequestConditionItemEnum.READ);
		addEEnumLiteral(fileRequestConditionItemEnumEEnum, FileRequestConditionItemEnum.READNEXT);
		addEEnumLiteral(fileRequestConditionItemEnumEEnum, FileRequestConditionItemEnum.READPREV);
		addEEnumLiteral(fileRequestConditionItemEnumEEnum, FileRequestConditionItemEnum.READUPDATE);
		addEEnumLiteral(fileRequestConditionItemEnumEEnum, FileRequestConditionItemEnum.REWRITE);
		addEEnumLiteral(fileRequestConditionItemEnumEEnum, FileRequestConditionItemEnum.STARTBR);
		addEEnumLiteral(fileRequestConditionItemEnumEEnum, FileRequestConditionItemEnum.WRITE);

		// The single GT literal is the only value any condition operator can take.
		initEEnum(gtOperatorEEnum, GtOperator.class, "GtOperator");
		addEEnumLiteral(gtOperatorEEnum, GtOperator.GT);

		initEEnum(programRequestConditionItemEnumEEnum, ProgramRequestConditionItemEnum.class, "ProgramRequestConditionItemEnum");
		addEEnumLiteral(programRequestConditionItemEnumEEnum, ProgramRequestConditionItemEnum.LINK);

		// Eleven literals are added, from DATABASEREQUEST to TDQREQUEST. They are ordered
		// differently from the condition references of the rule class.
		initEEnum(ruleTypeEEnum, RuleType.class, "RuleType");
		addEEnumLiteral(ruleTypeEEnum, RuleType.DATABASEREQUEST);
		addEEnumLiteral(ruleTypeEEnum, RuleType.FILEREQUEST);
		addEEnumLiteral(ruleTypeEEnum, RuleType.PROGRAMREQUEST);
		addEEnumLiteral(ruleTypeEEnum, RuleType.STORAGE);
		addEEnumLiteral(ruleTypeEEnum, RuleType.STORAGEREQUEST);
		addEEnumLiteral(ruleTypeEEnum, RuleType.TIME);
		addEEnumLiteral(ruleTypeEEnum, RuleType.TSQBYTES);
		addEEnumLiteral(ruleTypeEEnum, RuleType.TSQREQUEST);
		addEEnumLiteral(ruleTypeEEnum, RuleType.SYNCPOINTREQUEST);
		addEEnumLiteral(ruleTypeEEnum, RuleType.STARTREQUEST);
		addEEnumLiteral(ruleTypeEEnum, RuleType.TDQREQUEST);

		// Seven literals are added: ALLREQUEST, then the shared and task variants of 24, 31 and
		// 64.
		initEEnum(storageRequestConditionItemEnumEEnum, StorageRequestConditionItemEnum.class, "StorageRequestConditionItemEnum");
		addEEnumLiteral(storageRequestConditionItemEnumEEnum, StorageRequestConditionItemEnum.ALLREQUEST);
		addEEnumLiteral(storageRequestConditionItemEnumEEnum, StorageRequestConditionItemEnum.SHARED24REQUEST);
		addEEnumLiteral(storageRequestConditionItemEnumEEnum, StorageRequestConditionItemEnum.SHARED31REQUEST);
		addEEnumLiteral(storageRequestConditionItemEnumEEnum, StorageRequestConditionItemEnum.SHARED64REQUEST);
		addEEnumLiteral(storageRequestConditionItemEnumEEnum, StorageRequestConditionItemEnum.TASK24REQUEST);
		addEEnumLiteral(storageRequestConditionItemEnumEEnum, StorageRequestConditionItemEnum.TASK31REQUEST);
		addEEnumLiteral(storageRequestConditionItemEnumEEnum, StorageRequestConditionItemEnum.TASK64REQUEST);

		// The four literals are B, K, M and G, in that order. B is the default for both the
		// storage used and the TSQ bytes units.
		initEEnum(storageUnitEEnum, StorageUnit.class, "StorageUnit");
		addEEnumLiteral(storageUnitEEnum, StorageUnit.B);
		addEEnumLiteral(storageUnitEEnum, StorageUnit.K);
		addEEnumLiteral(storageUnitEEnum, StorageUnit.M);
		addEEnumLiteral(storageUnitEEnum, StorageUnit.G);

		// Seven literals are added, with ALL first to match the storage used item default,
		// followed by the shared and task variants.
		initEEnum(storageUsedConditionItemEnumEEnum, StorageUsedConditionItemEnum.class, "StorageUsedConditionItemEnum");
		addEEnumLiteral(storageUsedConditionItemEnumEEnum, StorageUsedConditionItemEnum.ALL);
		addEEnumLiteral(storageUsedConditionItemEnumEEnum, StorageUsedConditionItemEnum.SHARED24);
		addEEnumLiteral(storageUsedConditionItemEnumEEnum, StorageUsedConditionItemEnum.SHARED31);
		addEEnumLiteral(storageUsedConditionItemEnumEEnum, StorageUsedConditionItemEnum.SHARED64);
		addEEnumLiteral(storageUsedConditionItemEnumEEnum, StorageUsedConditionItemEnum.TASK24);
		addEEnumLiteral(storageUsedConditionItemEnumEEnum, StorageUsedConditionItemEnum.TASK31);
		addEEnumLiteral(storageUsedConditionItemEnumEEnum, StorageUsedConditionItemEnum.TASK64);

		// Two literals are added, with CPULIMIT first as the default of the time item.
		initEEnum(timeConditionItemEnumEEnum, TimeConditionItemEnum.class, "TimeConditionItemEnum");
		addEEnumLiteral(timeConditionItemEnumEEnum, TimeConditionItemEnum.CPULIMIT);
		addEEnumLiteral(timeConditionItemEnumEEnum, TimeConditionItemEnum.ELAPSEDLIMIT);

		// The three literals S, M and O are added in that order, and S is the time unit default.
		initEEnum(timeUnitEEnum, TimeUnit.class, "TimeUnit");
		addEEnumLiteral(timeUnitEEnum, TimeUnit.S);
		addEEnumLiteral(timeUnitEEnum, TimeUnit.M);
		addEEnumLiteral(timeUnitEEnum, TimeUnit.O);

		// This enum and the single-literal enums after it fix their item to one choice, which is
		// also its default.
		initEEnum(tsqBytesConditionItemEnumEEnum, TsqBytesConditionItemEnum.class, "TsqBytesConditionItemEnum");
		addEEnumLiteral(tsqBytesConditionItemEnumEEnum, TsqBytesConditionItemEnum.WRITEQSHR);

		initEEnum(tsqRequestConditionItemEnumEEnum, TsqRequestConditionItemEnum.class, "TsqRequestConditionItemEnum");
		addEEnumLiteral(tsqRequestConditionItemEnumEEnum, TsqRequestConditionItemEnum.ALL);
		addEEnumLiteral(tsqRequestConditionItemEnumEEnum, TsqRequestConditionItemEnum.WRITEQSHR);

		initEEnum(syncpointRequestConditionItemEnumEEnum, SyncpointRequestConditionItemEnum.class, "SyncpointRequestConditionItemEnum");
		addEEnumLiteral(syncpointRequestConditionItemEnumEEnum, SyncpointRequestConditionItemEnum.SYNCPOINT);

		initEEnum(startRequestConditionItemEnumEEnum, StartRequestConditionItemEnum.class, "StartRequestConditionItemEnum");
		addEEnumLiteral(startRequestConditionItemEnumEEnum, StartRequestConditionItemEnum.START);

		initEEnum(tdqRequestConditionItemEnumEEnum, TdqRequestConditionItemEnum.class, "TdqRequestConditionItemEnum");
		addEEnumLiteral(tdqRequestConditionItemEnumEEnum, TdqRequestConditionItemEnum.ALL);

		// Two literals, TASK and SYSTEM, are added. RuleGroup is the last enum to be initialized,
		// matching its last place among the classifiers.
		initEEnum(ruleGroupEEnum, RuleGroup.class, "RuleGroup");
		addEEnumLiteral(ruleGroupEEnum, RuleGroup.TASK);
		addEEnumLiteral(ruleGroupEEnum, RuleGroup.SYSTEM);
		// IS_SERIALIZABLE lets values convert to and from strings through the factory. The last
		// flag is off for the String, short and Short backed types and on for the enum-backed
		// Object types.
		initEDataType(abendCodeNameEDataType, String.class, "AbendCodeName", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(adapterResourceNameEDataType, String.class, "AdapterResourceName", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(char16NameEDataType, String.class, "Char16Name", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(char1NameEDataType, String.class, "Char1Name", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(char2NameEDataType, String.class, "Char2Name", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		// Object types reuse the enum's Java class, so a CountUnit value fits both countUnitEEnum
		// and this data type. Only the classifier and its XML name differ.
		initEDataType(countUnitObjectEDataType, CountUnit.class, "CountUnitObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(databaseRequestConditionItemEnumObjectEDataType, DatabaseRequestConditionItemEnum.class, "DatabaseRequestConditionItemEnumObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(descriptionEDataType, String.class, "Description", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(fileRequestConditionItemEnumObjectEDataType, FileRequestConditionItemEnum.class, "FileRequestConditionItemEnumObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(gtOperatorObjectEDataType, GtOperator.class, "GtOperatorObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		// The primitive short type here is the one the Policy attribute uses. The Short-backed
		// Object type that follows has PolicySchemaRelease as its XML base type.
		initEDataType(policySchemaReleaseEDataType, short.class, "PolicySchemaRelease", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(policySchemaReleaseObjectEDataType, Short.class, "PolicySchemaReleaseObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(policySchemaVersionEDataType, short.class, "PolicySchemaVersion", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(policySchemaVersionObjectEDataType, Short.class, "PolicySchemaVersionObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(programRequestConditionItemEnumObjectEDataType, ProgramRequestConditionItemEnum.class, "ProgramRequestConditionItemEnumObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(ruleNameEDataType, String.class, "RuleName", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(ruleTypeObjectEDataType, RuleType.class, "RuleTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(storageRequestConditionItemEnumObjectEDataType, StorageRequestConditionItemEnum.class, "StorageRequestConditionItemEnumObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(storageUnitObjectEDataType, StorageUnit.class, "StorageUnitObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(storageUsedConditionItemEnumObjectEDataType, StorageUsedConditionItemEnum.class, "StorageUsedConditionItemEnumObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(timeConditionItemEnumObjectEDataType, TimeConditionItemEnum.class, "TimeConditionItemEnumObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(timeUnitObjectEDataType, TimeUnit.class, "TimeUnitObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(userTagNameEDataType, String.class, "UserTagName", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(tsqBytesConditionItemEnumObjectEDataType, TsqBytesConditionItemEnum.class, "TsqBytesConditionItemEnumObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(tsqRequestConditionItemEnumObjectEDataType, TsqRequestConditionItemEnum.class, "TsqRequestConditionItemEnumObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(syncpointRequestConditionItemEnumObjectEDataType, SyncpointRequestConditionItemEnum.class, "SyncpointRequestConditionItemEnumObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(startRequestConditionItemEnumObjectEDataType, StartRequestConditionItemEnum.class, "StartRequestConditionItemEnumObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		// This is the last data type. After it the package gets a resource under its namespace URI
		// and then its XML annotations, so the annotations are attached to fully typed features.
		initEDataType(tdqRequestConditionItemEnumObjectEDataType, TdqRequestConditionItemEnum.class, "TdqRequestConditionItemEnumObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource(eNS_URI);

		// Create annotations
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>:
	 * the XML names and kinds of the classes, features and data types.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// Every annotation in this method uses this source key, under which EMF's ExtendedMetaData
		// looks for XML names. A different key would leave classes and features without these
		// names.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData"; //$NON-NLS-1$
		// Setting qualified to true on the package puts elements in the target namespace.
		addAnnotation(this, source, new String[] {"qualified", "true"});
		// The kind elementOnly gives the class element-only content. Its features are then mapped
		// one by one to child elements in the target namespace.
		addAnnotation(abendActionEClass, source, new String[] {"name", "AbendAction", "kind", "elementOnly"});
		// Features marked kind element are written as child elements, named after the feature and
		// placed in the package's target namespace.
		addAnnotation(getAbendAction_AbendCode(), source, new String[] {"kind", "element", "name", "abendCode", "namespace", "##targetNamespace"});
		addAnnotation(actionEClass, source, new String[] {"name", "Action", "kind", "elementOnly"});
		addAnnotation(getAction_Message(), source, new String[] {"kind", "element", "name", "message", "namespace", "##targetNamespace"});
		addAnnotation(getAction_Abend(), source, new String[] {"kind", "element", "name", "abend", "namespace", "##targetNamespace"});
		addAnnotation(getAction_Event(), source, new String[] {"kind", "element", "name", "event", "namespace", "##targetNamespace"});
		addAnnotation(databaseRequestConditionEClass, source, new String[] {"name", "DatabaseRequestCondition", "kind", "elementOnly"});
		addAnnotation(getDatabaseRequestCondition_Item(), source, new String[] {"kind", "element", "name", "item", "namespace", "##targetNamespace"});
		addAnnotation(getDatabaseRequestCondition_Operator(), source, new String[] {"kind", "element", "name", "operator", "namespace", "##targetNamespace"});
		addAnnotation(getDatabaseRequestCondition_Value(), source, new String[] {"kind", "element", "name", "value", "namespace", "##targetNamespace"});
		addAnnotation(getDatabaseRequestCondition_Unit(), source, new String[] {"kind", "element", "name", "unit", "namespace", "##targetNamespace"});
		// The document root is given kind mixed, so it can hold text and elements in the order
		// kept by its mixed feature map.
		addAnnotation(documentRootEClass, source, new String[] {"name", "", "kind", "mixed"});
		// The mixed feature map is an element wildcard with the name :mixed, which sets it apart
		// from named features.
		addAnnotation(getDocumentRoot_Mixed(), source, new String[] {"kind", "elementWildcard", "name", ":mixed"});
		// The prefix map and schema location features are both of kind attribute, so they carry
		// the xmlns:prefix and xsi:schemaLocation values.
		addAnnotation(getDocumentRoot_XMLNSPrefixMap(), source, new String[] {"kind", "attribute", "name", "xmlns:prefix"});
		addAnnotation(getDocumentRoot_XSISchemaLocation(), source, new String[] {"kind", "attribute", "name", "xsi:schemaLocation"});
		addAnnotation(getDocumentRoot_Policy(), source, new String[] {"kind", "element", "name", "policy", "namespace", "##targetNamespace"});
		addAnnotation(eventActionEClass, source, new String[] {"name", "EventAction", "kind", "elementOnly"});
		addAnnotation(getEventAction_EventAdapterName(), source, new String[] {"kind", "element", "name", "eventAdapterName", "namespace", "##targetNamespace"});
		addAnnotation(getEventAction_EventAdapterSetName(), source, new String[] {"kind", "element", "name", "eventAdapterSetName", "namespace", "##targetNamespace"});
		addAnnotation(fileRequestConditionEClass, source, new String[] {"name", "FileRequestCondition", "kind", "elementOnly"});
		addAnnotation(getFileRequestCondition_Item(), source, new String[] {"kind", "element", "name", "item", "namespace", "##targetNamespace"});
		addAnnotation(getFileRequestCondition_Operator(), source, new String[] {"kind", "element", "name", "operator", "namespace", "##targetNamespace"});
		addAnnotation(getFileRequestCondition_Value(), source, new String[] {"kind", "element", "name", "value", "namespace", "##targetNamespace"});
		addAnnotation(getFileRequestCondition_Unit(), source, new String[] {"kind", "element", "name", "unit", "namespace", "##targetNamespace"});
		// The kind empty means a message element has no content, which matches the class having no
		// features.
		addAnnotation(messageEClass, source, new String[] {"name", "Message", "kind", "empty"});
		addAnnotation(policyEClass, source, new String[] {"name", "Policy", "kind", "elementOnly"});
		addAnnotation(getPolicy_Description(), source, new String[] {"kind", "element", "name", "description", "namespace", "##targetNamespace"});
		addAnnotation(getPolicy_UserTag(), source, new String[] {"kind", "element", "name", "userTag", "namespace", "##targetNamespace"});
		addAnnotation(getPolicy_Rule(), source, new String[] {"kind", "element", "name", "rule", "namespace", "##targetNamespace"});
		// The two schema features are of kind attribute and have no namespace entry, unlike the
		// element features of Policy.
		addAnnotation(getPolicy_PolicySchemaVersion(), source, new String[] {"kind", "attribute", "name", "policySchemaVersion"});
		addAnnotation(getPolicy_PolicySchemaRelease(), source, new String[] {"kind", "attribute", "name", "policySchemaRelease"});
		addAnnotation(programRequestConditionEClass, source, new String[] {"name", "ProgramRequestCondition", "kind", "elementOnly"});
		addAnnotation(getProgramRequestCondition_Item(), source, new String[] {"kind", "element", "name", "item", "namespace", "##targetNamespace"});
		addAnnotation(getProgramRequestCondition_Operator(), source, new String[] {"kind", "element", "name", "operator", "namespace", "##targetNamespace"});
		addAnnotation(getProgramRequestCondition_Value(), source, new String[] {"kind", "element", "name", "value", "namespace", "##targetNamespace"});
		addAnnotation(getProgramRequestCondition_Unit(), source, new String[] {"kind", "element", "name", "unit", "namespace", "##targetNamespace"});
		addAnnotation(ruleEClass, source, new String[] {"name", "Rule", "kind", "elementOnly"});
		addAnnotation(getRule_Name(), source, new String[] {"kind", "element", "name", "name", "namespace", "##targetNamespace"});
		addAnnotation(getRule_Description(), source, new String[] {"kind", "element", "name", "description", "namespace", "##targetNamespace"});
		addAnnotation(getRule_StorageUsedCondition(), source, new String[] {"kind", "element", "name", "storageUsedCondition", "namespace", "##targetNamespace"});
		addAnnotation(getRule_StorageRequestCondition(), source, new String[] {"kind", "element", "name", "storageRequestCondition", "namespace", "##targetNamespace"});
		addAnnotation(getRule_ProgramRequestCondition(), source, new String[] {"kind", "element", "name", "programRequestCondition", "namespace", "##targetNamespace"});
		addAnnotation(getRule_DatabaseRequestCondition(), source, new String[] {"kind", "element", "name", "databaseRequestCondition", "namespace", "##targetNamespace"});
		addAnnotation(getRule_FileRequestCondition(), source, new String[] {"kind", "element", "name", "fileRequestCondition", "namespace", "##targetNamespace"});
		addAnnotation(getRule_TsqBytesCondition(), source, new String[] {"kind", "element", "name", "tsqBytesCondition", "namespace", "##targetNamespace"});
		addAnnotation(getRule_TsqRequestCondition(), source, new String[] {"kind", "element", "name", "tsqRequestCondition", "namespace", "##targetNamespace"});
		addAnnotation(getRule_TdqRequestCondition(), source, new String[] {"kind", "element", "name", "tdqRequestCondition", "namespace", "##targetNamespace"});
		addAnnotation(getRule_TimeCondition(), source, new String[] {"kind", "element", "name", "timeCondition", "namespace", "##targetNamespace"});
		addAnnotation(getRule_SyncpointRequestCondition(), source, new String[] {"kind", "element", "name", "syncpointRequestCondition", "namespace", "##targetNamespace"});
		addAnnotation(getRule_StartRequestCondition(), source, new String[] {"kind", "element", "name", "startRequestCondition", "namespace", "##targetNamespace"});
		addAnnotation(getRule_Action(), source, new String[] {"kind", "element", "name", "action", "namespace", "##targetNamespace"});
		// The wildcard takes elements from namespaces other than the target one (##other) with lax
		// processing. Its name :14 matches the feature's index.
		addAnnotation(getRule_Any(), source, new String[] {"kind", "elementWildcard", "wildcards", "##other", "name", ":14", "processing", "lax"});
		// The rule's type is an unqualified attribute. Group below is mapped the same way.
		addAnnotation(getRule_Type(), source, new String[] {"kind", "attribute", "name", "type"});
		// The attribute wildcard takes any namespace (##any) with lax processing. Its name :16
		// matches the feature's index.
		addAnnotation(getRule_AnyAttribute(), source, new String[] {"kind", "attributeWildcard", "wildcards", "##any", "name", ":16", "processing", "lax"});
		addAnnotation(getRule_Group(), source, new String[] {"kind", "attribute", "name", "group"});
		addAnnotation(storageRequestConditionEClass, source, new String[] {"name", "StorageRequestCondition", "kind", "elementOnly"});
		addAnnotation(getStorageRequestCondition_Item(), source, new String[] {"kind", "element", "name", "item", "namespace", "##targetNamespace"});
		addAnnotation(getStorageRequestCondition_Operator(), source, new String[] {"kind", "element", "name", "operator", "namespace", "##targetNamespace"});
		addAnnotation(getStorageRequestCondition_Value(), source, new String[] {"kind", "element", "name", "value", "namespace", "##targetNamespace"});
		addAnnotation(getStorageRequestCondition_Unit(), source, new String[] {"kind", "element", "name", "unit", "namespace", "##targetNamespace"});
		addAnnotation(storageUsedConditionEClass, source, new String[] {"name", "StorageUsedCondition", "kind", "elementOnly"});
		addAnnotation(getStorageUsedCondition_Item(), source, new String[] {"kind", "element", "name", "item", "namespace", "##targetNamespace"});
		addAnnotation(getStorageUsedCondition_Operator(), source, new String[] {"kind", "element", "name", "operator", "namespace", "##targetNamespace"});
		addAnnotation(getStorageUsedCondition_Value(), source, new String[] {"kind", "element", "name", "value", "namespace", "##targetNamespace"});
		addAnnotation(getStorageUsedCondition_Unit(), source, new String[] {"kind", "element", "name", "unit", "namespace", "##targetNamespace"});
		addAnnotation(timeConditionEClass, source, new String[] {"name", "TimeCondition", "kind", "elementOnly"});
		addAnnotation(getTimeCondition_Item(), source, new String[] {"kind", "element", "name", "item", "namespace", "##targetNamespace"});
		addAnnotation(getTimeCondition_Operator(), source, new String[] {"kind", "element", "name", "operator", "namespace", "##targetNamespace"});
		addAnnotation(getTimeCondition_Value(), source, new String[] {"kind", "element", "name", "value", "namespace", "##targetNamespace"});
		addAnnotation(getTimeCondition_Unit(), source, new String[] {"kind", "element", "name", "unit", "namespace", "##targetNamespace"});
		addAnnotation(tsqBytesConditionEClass, source, new String[] {"name", "TsqBytesCondition", "kind", "elementOnly"});
		addAnnotation(getTsqBytesCondition_Item(), source, new String[] {"kind", "element", "name", "item", "namespace", "##targetNamespace"});
		addAnnotation(getTsqBytesCondition_Operator(), source, new String[] {"kind", "element", "name", "operator", "namespace", "##targetNamespace"});
		addAnnotation(getTsqBytesCondition_Value(), source, new String[] {"kind", "element", "name", "value", "namespace", "##targetNamespace"});
		addAnnotation(getTsqBytesCondition_Unit(), source, new String[] {"kind", "element", "name", "unit", "namespace", "##targetNamespace"});
		addAnnotation(tsqRequestConditionEClass, source, new String[] {"name", "TsqRequestCondition", "kind", "elementOnly"});
		addAnnotation(getTsqRequestCondition_Item(), source, new String[] {"kind", "element", "name", "item", "namespace", "##targetNamespace"});
		addAnnotation(getTsqRequestCondition_Operator(), source, new String[] {"kind", "element", "name", "operator", "namespace", "##targetNamespace"});
		addAnnotation(getTsqRequestCondition_Value(), source, new String[] {"kind", "element", "name", "value", "namespace", "##targetNamespace"});
		addAnnotation(getTsqRequestCondition_Unit(), source, new String[] {"kind", "element", "name", "unit", "namespace", "##targetNamespace"});
		addAnnotation(syncpointRequestConditionEClass, source, new String[] {"name", "SyncpointRequestCondition", "kind", "elementOnly"});
		addAnnotation(getSyncpointRequestCondition_Item(), source, new String[] {"kind", "element", "name", "item", "namespace", "##targetNamespace"});
		addAnnotation(getSyncpointRequestCondition_Operator(), source, new String[] {"kind", "element", "name", "operator", "namespace", "##targetNamespace"});
		addAnnotation(getSyncpointRequestCondition_Value(), source, new String[] {"kind", "element", "name", "value", "namespace", "##targetNamespace"});
		addAnnotation(getSyncpointRequestCondition_Unit(), source, new String[] {"kind", "element", "name", "unit", "namespace", "##targetNamespace"});
		addAnnotation(startRequestConditionEClass, source, new String[] {"name", "StartRequestCondition", "kind", "elementOnly"});
		addAnnotation(getStartRequestCondition_Item(), source, new String[] {"kind", "element", "name", "item", "namespace", "##targetNamespace"});
		addAnnotation(getStartRequestCondition_Operator(), source, new String[] {"kind", "element", "name", "operator", "namespace", "##targetNamespace"});
		addAnnotation(getStartRequestCondition_Value(), source, new String[] {"kind", "element", "name", "value", "namespace", "##targetNamespace"});
		addAnnotation(getStartRequestCondition_Unit(), source, new String[] {"kind", "element", "name", "unit", "namespace", "##targetNamespace"});
		addAnnotation(tdqRequestConditionEClass, source, new String[] {"name", "TdqRequestCondition", "kind", "elementOnly"});
		addAnnotation(getTdqRequestCondition_Item(), source, new String[] {"kind", "element", "name", "item", "namespace", "##targetNamespace"});
		addAnnotation(getTdqRequestCondition_Operator(), source, new String[] {"kind", "element", "name", "operator", "namespace", "##targetNamespace"});
		addAnnotation(getTdqRequestCondition_Value(), source, new String[] {"kind", "element", "name", "value", "namespace", "##targetNamespace"});
		addAnnotation(getTdqRequestCondition_Unit(), source, new String[] {"kind", "element", "name", "unit", "namespace", "##targetNamespace"});
		// Enums get only a name annotation, and their literals take no XML annotations here.
		addAnnotation(countUnitEEnum, source, new String[] {"name", "CountUnit"});
		addAnnotation(databaseRequestConditionItemEnumEEnum, source, new String[] {"name", "DatabaseRequestConditionItemEnum"});
		addAnnotation(fileRequestConditionItemEnumEEnum, source, new String[] {"name", "FileRequestConditionItemEnum"});
		addAnnotation(gtOperatorEEnum, source, new String[] {"name", "GtOperator"});
		addAnnotation(programRequestConditionItemEnumEEnum, source, new String[] {"name", "ProgramRequestConditionItemEnum"});
		addAnnotation(ruleTypeEEnum, source, new String[] {"name", "RuleType"});
		addAnnotation(storageRequestConditionItemEnumEEnum, source, new String[] {"name", "StorageRequestConditionItemEnum"});
		addAnnotation(storageUnitEEnum, source, new String[] {"name", "StorageUnit"});
		addAnnotation(storageUsedConditionItemEnumEEnum, source, new String[] {"name", "StorageUsedConditionItemEnum"});
		addAnnotation(timeConditionItemEnumEEnum, source, new String[] {"name", "TimeConditionItemEnum"});
		addAnnotation(timeUnitEEnum, source, new String[] {"name", "TimeUnit"});
		addAnnotation(tsqBytesConditionItemEnumEEnum, source, new String[] {"name", "TsqBytesConditionItemEnum"});
		addAnnotation(tsqRequestConditionItemEnumEEnum, source, new String[] {"name", "TsqRequestConditionItemEnum"});
		addAnnotation(syncpointRequestConditionItemEnumEEnum, source, new String[] {"name", "SyncpointRequestConditionItemEnum"});
		addAnnotation(startRequestConditionItemEnumEEnum, source, new String[] {"name", "StartRequestConditionItemEnum"});
		addAnnotation(tdqRequestConditionItemEnumEEnum, source, new String[] {"name", "TdqRequestConditionItemEnum"});
		addAnnotation(ruleGroupEEnum, source, new String[] {"name", "RuleGroup"});
		// String-backed data types name the XMLType string as their base type, so their values are
		// read and written as plain strings.
		addAnnotation(abendCodeNameEDataType, source, new String[] {"name", "AbendCodeName", "baseType", "http://www.eclipse.org/emf/2003/XMLType#string"});
		addAnnotation(adapterResourceNameEDataType, source, new String[] {"name", "AdapterResourceName", "baseType", "http://www.eclipse.org/emf/2003/XMLType#string"});
		addAnnotation(char16NameEDataType, source, new String[] {"name", "Char16Name", "baseType", "http://www.eclipse.org/emf/2003/XMLType#string"});
		addAnnotation(char1NameEDataType, source, new String[] {"name", "Char1Name", "baseType", "http://www.eclipse.org/emf/2003/XMLType#string"});
		addAnnotation(char2NameEDataType, source, new String[] {"name", "Char2Name", "baseType", "http://www.eclipse.org/emf/2003/XMLType#string"});
		// Object data types get names with the :Object suffix, and their base type is the enum of
		// the same name.
		addAnnotation(countUnitObjectEDataType, source, new String[] {"name", "CountUnit:Object", "baseType", "CountUnit"});
		addAnnotation(databaseRequestConditionItemEnumObjectEDataType, source, new String[] {"name", "DatabaseRequestConditionItemEnum:Object", "baseType", "DatabaseRequestConditionItemEnum"});
		addAnnotation(descriptionEDataType, source, new String[] {"name", "Description", "baseType", "http://www.eclipse.org/emf/2003/XMLType#string"});
		addAnnotation(fileRequestConditionItemEnumObjectEDataType, source, new String[] {"name", "FileRequestConditionItemEnum:Object", "baseType", "FileRequestConditionItemEnum"});
		addAnnotation(gtOperatorObjectEDataType, source, new String[] {"name", "GtOperator:Object", "baseType", "GtOperator"});
		// The primitive schema version and release types name the XMLType short as their base
		// type.
		addAnnotation(policySchemaReleaseEDataType, source, new String[] {"name", "PolicySchemaRelease", "baseType", "http://www.eclipse.org/emf/2003/XMLType#short"});
		// The Short-backed Object types use the primitive schema types as their base, and not the
		// XMLType short directly.
		addAnnotation(policySchemaReleaseObjectEDataType, source, new String[] {"name", "PolicySchemaRelease:Object", "baseType", "PolicySchemaRelease"});
		addAnnotation(policySchemaVersionEDataType, source, new String[] {"name", "PolicySchemaVersion", "baseType", "http://www.eclipse.org/emf/2003/XMLType#short"});
		addAnnotation(policySchemaVersionObjectEDataType, source, new String[] {"name", "PolicySchemaVersion:Object", "baseType", "PolicySchemaVersion"});
		addAnnotation(programRequestConditionItemEnumObjectEDataType, source, new String[] {"name", "ProgramRequestConditionItemEnum:Object", "baseType", "ProgramRequestConditionItemEnum"});
		addAnnotation(ruleNameEDataType, source, new String[] {"name", "RuleName", "baseType", "http://www.eclipse.org/emf/2003/XMLType#string"});
		addAnnotation(ruleTypeObjectEDataType, source, new String[] {"name", "RuleType:Object", "baseType", "RuleType"});
		addAnnotation(storageRequestConditionItemEnumObjectEDataType, source, new String[] {"name", "StorageRequestConditionItemEnum:Object", "baseType", "StorageRequestConditionItemEnum"});
		addAnnotation(storageUnitObjectEDataType, source, new String[] {"name", "StorageUnit:Object", "baseType", "StorageUnit"});
		addAnnotation(storageUsedConditionItemEnumObjectEDataType, source, new String[] {"name", "StorageUsedConditionItemEnum:Object", "baseType", "StorageUsedConditionItemEnum"});
		addAnnotation(timeConditionItemEnumObjectEDataType, source, new String[] {"name", "TimeConditionItemEnum:Object", "baseType", "TimeConditionItemEnum"});
		addAnnotation(timeUnitObjectEDataType, source, new String[] {"name", "TimeUnit:Object", "baseType", "TimeUnit"});
		addAnnotation(userTagNameEDataType, source, new String[] {"name", "UserTagName", "baseType", "http://www.eclipse.org/emf/2003/XMLType#string"});
		addAnnotation(tsqBytesConditionItemEnumObjectEDataType, source, new String[] {"name", "TsqBytesConditionItemEnum:Object", "baseType", "TsqBytesConditionItemEnum"});
		addAnnotation(tsqRequestConditionItemEnumObjectEDataType, source, new String[] {"name", "TsqRequestConditionItemEnum:Object", "baseType", "TsqRequestConditionItemEnum"});
		addAnnotation(syncpointRequestConditionItemEnumObjectEDataType, source, new String[] {"name", "SyncpointRequestConditionItemEnum:Object", "baseType", "SyncpointRequestConditionItemEnum"});
		addAnnotation(startRequestConditionItemEnumObjectEDataType, source, new String[] {"name", "StartRequestConditionItemEnum:Object", "baseType", "StartRequestConditionItemEnum"});
		// This is the last of the 28 data type annotations. With it, every classifier created in
		// createPackageContents has an XML name.
		addAnnotation(tdqRequestConditionItemEnumObjectEDataType, source, new String[] {"name", "TdqRequestConditionItemEnum:Object", "baseType", "TdqRequestConditionItemEnum"});
	}

} //PolicyPackageImpl
