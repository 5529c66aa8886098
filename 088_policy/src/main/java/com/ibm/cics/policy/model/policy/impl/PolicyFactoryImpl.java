/*
 * Builds the policy model's objects and converts its data-type values to and from text, acting as
 * the factory for the policy EMF package. init first asks the global EPackage registry for a
 * factory already registered under the package's namespace URI, and builds a new one only when
 * that lookup finds nothing. create, createFromString and convertToString each switch on a
 * classifier ID and call one method per type: IDs 0 to 17 make model objects, and IDs 18 to 62
 * handle data types. Enum types are looked up by their literal text, string and short types go to
 * the XML Schema type factory, and each ...Object variant forwards to its base type's method.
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

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.xml.type.XMLTypeFactory;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class PolicyFactoryImpl extends EFactoryImpl implements PolicyFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static PolicyFactory init() {
		// Any exception from the registry lookup or from the cast below is caught here, so init
		// falls back to a fresh factory instead of failing.
		try {
			// The registry returns whatever factory is registered for this namespace URI. The cast
			// to PolicyFactory throws ClassCastException if that factory is of another type, and
			// the catch below then logs it.
			PolicyFactory thePolicyFactory = (PolicyFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.ibm.com/xmlns/prod/cics/managedplatform/policy"); 
			// A null result means no factory is registered for the URI, so control drops through
			// to the constructor call at the end.
			if (thePolicyFactory != null) {
				return thePolicyFactory;
			}
		}
		catch (Exception exception) {
			// The failure is only logged through the Ecore plugin's logger; the caller still
			// receives a usable factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		// The new instance is returned without being put into the registry here. Two calls that
		// both miss the registry therefore give two separate factories.
		return new PolicyFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public PolicyFactoryImpl() {
		// Only the EFactoryImpl base state is set up. The factory keeps no fields of its own, so
		// all per-type behaviour lives in the methods below.
		super();
	}

	/**
	 * Makes an empty model object for an EClass of this package. The switch reads only
	 * getClassifierID(), so the caller must pass a classifier of this package, and the case labels
	 * have to match the IDs that package assigns. Any ID outside 0 to 17, including the data-type
	 * IDs 18 to 62, reaches the default branch.
	 */
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			// For example, an EClass whose ID is 0 yields a new AbendActionImpl whose features all
			// keep their defaults; the factory fills in no attribute.
			case 0: return createAbendAction();
			case 1: return createAction();
			case 2: return createDatabaseRequestCondition();
			case 3: return createDocumentRoot();
			case 4: return createEventAction();
			case 5: return createFileRequestCondition();
			case 6: return createMessage();
			case 7: return createPolicy();
			case 8: return createProgramRequestCondition();
			case 9: return createRule();
			case 10: return createStorageRequestCondition();
			case 11: return createStorageUsedCondition();
			case 12: return createTimeCondition();
			case 13: return createTsqBytesCondition();
			case 14: return createTsqRequestCondition();
			case 15: return createSyncpointRequestCondition();
			case 16: return createStartRequestCondition();
			case 17: return createTdqRequestCondition();
			default:
				// The message uses eClass.getName(), so an ID that matches no case surfaces as an
				// IllegalArgumentException naming the class, never as a null return.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Turns text into a value of one of this package's data types, again chosen by classifier ID.
	 * IDs 18 to 33 and 62 go to enum parsers that reject unknown literals. IDs 34 to 38, 41, 49
	 * and 56 go to string conversions, and 44 to 47 to short conversions. The remaining
	 * Object-suffixed IDs forward to their base parser. An EClass ID from 0 to 17 is not accepted
	 * here.
	 */
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			// Worked case: a data type with ID 18 and its text go to createCountUnitFromString,
			// which returns the matching CountUnit or throws.
			case 18:
				return createCountUnitFromString(eDataType, initialValue);
			case 19:
				return createDatabaseRequestConditionItemEnumFromString(eDataType, initialValue);
			case 20:
				return createFileRequestConditionItemEnumFromString(eDataType, initialValue);
			case 21:
				return createGtOperatorFromString(eDataType, initialValue);
			case 22:
				return createProgramRequestConditionItemEnumFromString(eDataType, initialValue);
			case 23:
				return createRuleTypeFromString(eDataType, initialValue);
			case 24:
				return createStorageRequestConditionItemEnumFromString(eDataType, initialValue);
			case 25:
				return createStorageUnitFromString(eDataType, initialValue);
			case 26:
				return createStorageUsedConditionItemEnumFromString(eDataType, initialValue);
			case 27:
				return createTimeConditionItemEnumFromString(eDataType, initialValue);
			case 28:
				return createTimeUnitFromString(eDataType, initialValue);
			case 29:
				return createTsqBytesConditionItemEnumFromString(eDataType, initialValue);
			case 30:
				return createTsqRequestConditionItemEnumFromString(eDataType, initialValue);
			case 31:
				return createSyncpointRequestConditionItemEnumFromString(eDataType, initialValue);
			case 32:
				return createStartRequestConditionItemEnumFromString(eDataType, initialValue);
			case 33:
				return createTdqRequestConditionItemEnumFromString(eDataType, initialValue);
			// Case 39 and the other Object-suffixed cases end in the same parsing as their base
			// type. For example, 39 and 18 both end in CountUnit.get, and 39 reports errors under
			// the base type's name.
			case 34:
				return createAbendCodeNameFromString(eDataType, initialValue);
			case 35:
				return createAdapterResourceNameFromString(eDataType, initialValue);
			case 36:
				return createChar16NameFromString(eDataType, initialValue);
			case 37:
				return createChar1NameFromString(eDataType, initialValue);
			case 38:
				return createChar2NameFromString(eDataType, initialValue);
			case 39:
				return createCountUnitObjectFromString(eDataType, initialValue);
			case 40:
				return createDatabaseRequestConditionItemEnumObjectFromString(eDataType, initialValue);
			case 41:
				return createDescriptionFromString(eDataType, initialValue);
			case 42:
				return createFileRequestConditionItemEnumObjectFromString(eDataType, initialValue);
			case 43:
				return createGtOperatorObjectFromString(eDataType, initialValue);
			// Cases 44 to 47 produce Short values, not enum literals, so a caller that receives
			// Object from this method must not assume every result is an enumerator.
			case 44:
				return createPolicySchemaReleaseFromString(eDataType, initialValue);
			case 45:
				return createPolicySchemaReleaseObjectFromString(eDataType, initialValue);
			case 46:
				return createPolicySchemaVersionFromString(eDataType, initialValue);
			case 47:
				return createPolicySchemaVersionObjectFromString(eDataType, initialValue);
			case 48:
				return createProgramRequestConditionItemEnumObjectFromString(eDataType, initialValue);
			case 49:
				return createRuleNameFromString(eDataType, initialValue);
			case 50:
				return createRuleTypeObjectFromString(eDataType, initialValue);
			case 51:
				return createStorageRequestConditionItemEnumObjectFromString(eDataType, initialValue);
			case 52:
				return createStorageUnitObjectFromString(eDataType, initialValue);
			case 53:
				return createStorageUsedConditionItemEnumObjectFromString(eDataType, initialValue);
			case 54:
				return createTimeConditionItemEnumObjectFromString(eDataType, initialValue);
			case 55:
				return createTimeUnitObjectFromString(eDataType, initialValue);
			case 56:
				return createUserTagNameFromString(eDataType, initialValue);
			case 57:
				return createTsqBytesConditionItemEnumObjectFromString(eDataType, initialValue);
			case 58:
				return createTsqRequestConditionItemEnumObjectFromString(eDataType, initialValue);
			case 59:
				return createSyncpointRequestConditionItemEnumObjectFromString(eDataType, initialValue);
			case 60:
				return createStartRequestConditionItemEnumObjectFromString(eDataType, initialValue);
			case 61:
				return createTdqRequestConditionItemEnumObjectFromString(eDataType, initialValue);
			// ID 62 comes after the Object variants, yet it is parsed like the enum types 18 to
			// 33, through RuleGroup.get.
			case 62:
				return createRuleGroupFromString(eDataType, initialValue);
			default:
				// An ID that matches no case, including any EClass ID, raises
				// IllegalArgumentException naming the data type.
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Does the reverse of createFromString. The same ID ranges pick the same kind of conversion,
	 * so a value built by createFromString for a data type is written back by the method with the
	 * same ID. Enum values become their toString text, strings and shorts go through the XML
	 * Schema type factory, and a null enum value gives null.
	 */
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			// Case 18 here pairs with case 18 in createFromString. The two switches must stay in
			// step so that a CountUnit read from text can be written out again.
			case 18:
				return convertCountUnitToString(eDataType, instanceValue);
			case 19:
				return convertDatabaseRequestConditionItemEnumToString(eDataType, instanceValue);
			case 20:
				return convertFileRequestConditionItemEnumToString(eDataType, instanceValue);
			case 21:
				return convertGtOperatorToString(eDataType, instanceValue);
			case 22:
				return convertProgramRequestConditionItemEnumToString(eDataType, instanceValue);
			case 23:
				return convertRuleTypeToString(eDataType, instanceValue);
			case 24:
				return convertStorageRequestConditionItemEnumToString(eDataType, instanceValue);
			case 25:
				return convertStorageUnitToString(eDataType, instanceValue);
			case 26:
				return convertStorageUsedConditionItemEnumToString(eDataType, instanceValue);
			case 27:
				return convertTimeConditionItemEnumToString(eDataType, instanceValue);
			case 28:
				return convertTimeUnitToString(eDataType, instanceValue);
			case 29:
				return convertTsqBytesConditionItemEnumToString(eDataType, instanceValue);
			case 30:
				return convertTsqRequestConditionItemEnumToString(eDataType, instanceValue);
			case 31:
				return convertSyncpointRequestConditionItemEnumToString(eDataType, instanceValue);
			case 32:
				return convertStartRequestConditionItemEnumToString(eDataType, instanceValue);
			case 33:
				return convertTdqRequestConditionItemEnumToString(eDataType, instanceValue);
			case 34:
				return convertAbendCodeNameToString(eDataType, instanceValue);
			case 35:
				return convertAdapterResourceNameToString(eDataType, instanceValue);
			case 36:
				return convertChar16NameToString(eDataType, instanceValue);
			case 37:
				return convertChar1NameToString(eDataType, instanceValue);
			case 38:
				return convertChar2NameToString(eDataType, instanceValue);
			case 39:
				return convertCountUnitObjectToString(eDataType, instanceValue);
			case 40:
				return convertDatabaseRequestConditionItemEnumObjectToString(eDataType, instanceValue);
			case 41:
				return convertDescriptionToString(eDataType, instanceValue);
			case 42:
				return convertFileRequestConditionItemEnumObjectToString(eDataType, instanceValue);
			case 43:
				return convertGtOperatorObjectToString(eDataType, instanceValue);
			case 44:
				return convertPolicySchemaReleaseToString(eDataType, instanceValue);
			case 45:
				return convertPolicySchemaReleaseObjectToString(eDataType, instanceValue);
			case 46:
				return convertPolicySchemaVersionToString(eDataType, instanceValue);
			case 47:
				return convertPolicySchemaVersionObjectToString(eDataType, instanceValue);
			case 48:
				return convertProgramRequestConditionItemEnumObjectToString(eDataType, instanceValue);
			case 49:
				return convertRuleNameToString(eDataType, instanceValue);
			case 50:
				return convertRuleTypeObjectToString(eDataType, instanceValue);
			case 51:
				return convertStorageRequestConditionItemEnumObjectToString(eDataType, instanceValue);
			case 52:
				return convertStorageUnitObjectToString(eDataType, instanceValue);
			case 53:
				return convertStorageUsedConditionItemEnumObjectToString(eDataType, instanceValue);
			case 54:
				return convertTimeConditionItemEnumObjectToString(eDataType, instanceValue);
			case 55:
				return convertTimeUnitObjectToString(eDataType, instanceValue);
			case 56:
				return convertUserTagNameToString(eDataType, instanceValue);
			case 57:
				return convertTsqBytesConditionItemEnumObjectToString(eDataType, instanceValue);
			case 58:
				return convertTsqRequestConditionItemEnumObjectToString(eDataType, instanceValue);
			case 59:
				return convertSyncpointRequestConditionItemEnumObjectToString(eDataType, instanceValue);
			case 60:
				return convertStartRequestConditionItemEnumObjectToString(eDataType, instanceValue);
			case 61:
				return convertTdqRequestConditionItemEnumObjectToString(eDataType, instanceValue);
			case 62:
				return convertRuleGroupToString(eDataType, instanceValue);
			default:
				// Unknown IDs fail the same way as in createFromString, so this method does not
				// return null for a type it has no case for.
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Reached from create with ID 0. Each call builds a separate instance, so callers do not share
	 * one AbendAction through this factory.
	 */
	public AbendAction createAbendAction() {
		AbendActionImpl abendAction = new AbendActionImpl();
		return abendAction;
	}

	/**
	 * Reached from create with ID 1. It builds an ActionImpl directly, separately from
	 * AbendActionImpl and EventActionImpl, which have their own IDs 0 and 4.
	 */
	public Action createAction() {
		ActionImpl action = new ActionImpl();
		return action;
	}

	/**
	 * ID 2 in create. The returned condition keeps whatever defaults its implementation class
	 * declares.
	 */
	public DatabaseRequestCondition createDatabaseRequestCondition() {
		DatabaseRequestConditionImpl databaseRequestCondition = new DatabaseRequestConditionImpl();
		return databaseRequestCondition;
	}

	/**
	 * ID 3 in create. It is built with no contents set.
	 */
	public DocumentRoot createDocumentRoot() {
		DocumentRootImpl documentRoot = new DocumentRootImpl();
		return documentRoot;
	}

	/**
	 * ID 4 in create. A new EventActionImpl is made on each call.
	 */
	public EventAction createEventAction() {
		EventActionImpl eventAction = new EventActionImpl();
		return eventAction;
	}

	/**
	 * ID 5 in create.
	 */
	public FileRequestCondition createFileRequestCondition() {
		FileRequestConditionImpl fileRequestCondition = new FileRequestConditionImpl();
		return fileRequestCondition;
	}

	/**
	 * ID 6 in create. A new MessageImpl is made on each call, with no text set by the factory.
	 */
	public Message createMessage() {
		MessageImpl message = new MessageImpl();
		return message;
	}

	/**
	 * ID 7 in create. This method sets no values on the returned Policy; the caller must fill it.
	 */
	public Policy createPolicy() {
		PolicyImpl policy = new PolicyImpl();
		return policy;
	}

	/**
	 * ID 8 in create.
	 */
	public ProgramRequestCondition createProgramRequestCondition() {
		ProgramRequestConditionImpl programRequestCondition = new ProgramRequestConditionImpl();
		return programRequestCondition;
	}

	/**
	 * ID 9 in create. A new RuleImpl is made on each call.
	 */
	public Rule createRule() {
		RuleImpl rule = new RuleImpl();
		return rule;
	}

	/**
	 * ID 10 in create.
	 */
	public StorageRequestCondition createStorageRequestCondition() {
		StorageRequestConditionImpl storageRequestCondition = new StorageRequestConditionImpl();
		return storageRequestCondition;
	}

	/**
	 * ID 11 in create.
	 */
	public StorageUsedCondition createStorageUsedCondition() {
		StorageUsedConditionImpl storageUsedCondition = new StorageUsedConditionImpl();
		return storageUsedCondition;
	}

	/**
	 * ID 12 in create.
	 */
	public TimeCondition createTimeCondition() {
		TimeConditionImpl timeCondition = new TimeConditionImpl();
		return timeCondition;
	}

	/**
	 * ID 13 in create.
	 */
	public TsqBytesCondition createTsqBytesCondition() {
		TsqBytesConditionImpl tsqBytesCondition = new TsqBytesConditionImpl();
		return tsqBytesCondition;
	}

	/**
	 * ID 14 in create.
	 */
	public TsqRequestCondition createTsqRequestCondition() {
		TsqRequestConditionImpl tsqRequestCondition = new TsqRequestConditionImpl();
		return tsqRequestCondition;
	}

	/**
	 * ID 15 in create.
	 */
	public SyncpointRequestCondition createSyncpointRequestCondition() {
		SyncpointRequestConditionImpl syncpointRequestCondition = new SyncpointRequestConditionImpl();
		return syncpointRequestCondition;
	}

	/**
	 * ID 16 in create.
	 */
	public StartRequestCondition createStartRequestCondition() {
		StartRequestConditionImpl startRequestCondition = new StartRequestConditionImpl();
		return startRequestCondition;
	}

	/**
	 * ID 17 in create, the highest ID that create handles; any higher ID sent there goes to the
	 * default branch.
	 */
	public TdqRequestCondition createTdqRequestCondition() {
		TdqRequestConditionImpl tdqRequestCondition = new TdqRequestConditionImpl();
		return tdqRequestCondition;
	}

	/**
	 * Parses CountUnit text for ID 18 and, through the Object variant, for ID 39. CountUnit.get
	 * returns null when the text matches no literal, and that null becomes an
	 * IllegalArgumentException, so callers never get null back.
	 */
	public CountUnit createCountUnitFromString(EDataType eDataType, String initialValue) {
		CountUnit result = CountUnit.get(initialValue);
		// The message includes both the rejected text and eDataType.getName(). On the Object path
		// the name is that of COUNT_UNIT, because that literal is what the Object variant passes
		// in.
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Null stays null and does not become the text "null". Any other value is written with its own
	 * toString, so reading the result back with createCountUnitFromString works only when toString
	 * gives text that CountUnit.get accepts.
	 */
	public String convertCountUnitToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Same pattern for ID 19 and its Object variant, ID 40: look up the literal, and throw if
	 * nothing matches.
	 */
	public DatabaseRequestConditionItemEnum createDatabaseRequestConditionItemEnumFromString(EDataType eDataType, String initialValue) {
		DatabaseRequestConditionItemEnum result = DatabaseRequestConditionItemEnum.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Written with toString, with null passed through, for IDs 19 and 40.
	 */
	public String convertDatabaseRequestConditionItemEnumToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Handles ID 20 and Object ID 42. Unknown text raises IllegalArgumentException; no default
	 * literal is chosen.
	 */
	public FileRequestConditionItemEnum createFileRequestConditionItemEnumFromString(EDataType eDataType, String initialValue) {
		FileRequestConditionItemEnum result = FileRequestConditionItemEnum.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Written for IDs 20 and 42. A null value gives null, not an exception.
	 */
	public String convertFileRequestConditionItemEnumToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Handles ID 21 and Object ID 43, through GtOperator.get.
	 */
	public GtOperator createGtOperatorFromString(EDataType eDataType, String initialValue) {
		GtOperator result = GtOperator.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Writes GtOperator values for IDs 21 and 43 by toString.
	 */
	public String convertGtOperatorToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Handles ID 22 and Object ID 48.
	 */
	public ProgramRequestConditionItemEnum createProgramRequestConditionItemEnumFromString(EDataType eDataType, String initialValue) {
		ProgramRequestConditionItemEnum result = ProgramRequestConditionItemEnum.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertProgramRequestConditionItemEnumToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Handles ID 23 and Object ID 50. The RuleType literal must match exactly what RuleType.get
	 * accepts, or the call throws.
	 */
	public RuleType createRuleTypeFromString(EDataType eDataType, String initialValue) {
		RuleType result = RuleType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Writes RuleType values for IDs 23 and 50.
	 */
	public String convertRuleTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Handles ID 24 and Object ID 51.
	 */
	public StorageRequestConditionItemEnum createStorageRequestConditionItemEnumFromString(EDataType eDataType, String initialValue) {
		StorageRequestConditionItemEnum result = StorageRequestConditionItemEnum.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertStorageRequestConditionItemEnumToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Handles ID 25 and Object ID 52, through StorageUnit.get.
	 */
	public StorageUnit createStorageUnitFromString(EDataType eDataType, String initialValue) {
		StorageUnit result = StorageUnit.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertStorageUnitToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Handles ID 26 and Object ID 53.
	 */
	public StorageUsedConditionItemEnum createStorageUsedConditionItemEnumFromString(EDataType eDataType, String initialValue) {
		StorageUsedConditionItemEnum result = StorageUsedConditionItemEnum.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertStorageUsedConditionItemEnumToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Handles ID 27 and Object ID 54.
	 */
	public TimeConditionItemEnum createTimeConditionItemEnumFromString(EDataType eDataType, String initialValue) {
		TimeConditionItemEnum result = TimeConditionItemEnum.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertTimeConditionItemEnumToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Handles ID 28 and Object ID 55, through TimeUnit.get.
	 */
	public TimeUnit createTimeUnitFromString(EDataType eDataType, String initialValue) {
		TimeUnit result = TimeUnit.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertTimeUnitToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Handles ID 29 and Object ID 57.
	 */
	public TsqBytesConditionItemEnum createTsqBytesConditionItemEnumFromString(EDataType eDataType, String initialValue) {
		TsqBytesConditionItemEnum result = TsqBytesConditionItemEnum.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertTsqBytesConditionItemEnumToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Handles ID 30 and Object ID 58.
	 */
	public TsqRequestConditionItemEnum createTsqRequestConditionItemEnumFromString(EDataType eDataType, String initialValue) {
		TsqRequestConditionItemEnum result = TsqRequestConditionItemEnum.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertTsqRequestConditionItemEnumToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Handles ID 31 and Object ID 59.
	 */
	public SyncpointRequestConditionItemEnum createSyncpointRequestConditionItemEnumFromString(EDataType eDataType, String initialValue) {
		SyncpointRequestConditionItemEnum result = SyncpointRequestConditionItemEnum.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertSyncpointRequestConditionItemEnumToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Handles ID 32 and Object ID 60.
	 */
	public StartRequestConditionItemEnum createStartRequestConditionItemEnumFromString(EDataType eDataType, String initialValue) {
		StartRequestConditionItemEnum result = StartRequestConditionItemEnum.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertStartRequestConditionItemEnumToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Handles ID 33 and Object ID 61, the last of the enum parsers before the string and short
	 * types.
	 */
	public TdqRequestConditionItemEnum createTdqRequestConditionItemEnumFromString(EDataType eDataType, String initialValue) {
		TdqRequestConditionItemEnum result = TdqRequestConditionItemEnum.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Writes values for IDs 33 and 61. A null value gives null.
	 */
	public String convertTdqRequestConditionItemEnumToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Handles ID 34 by parsing as the XML Schema string type. This method checks no length,
	 * pattern or case, so any text the XML string type accepts comes back as the String.
	 */
	public String createAbendCodeNameFromString(EDataType eDataType, String initialValue) {
		// The cast is needed because createFromString on the XML type factory returns Object. For
		// the string type that Object is a String.
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}

	/**
	 * Writes the value through the same XML string type as the parser above, so the text
	 * round-trips.
	 */
	public String convertAbendCodeNameToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}

	/**
	 * Handles ID 35 with the same XML string parsing as ID 34; the eDataType argument is not read.
	 */
	public String createAdapterResourceNameFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}

	public String convertAdapterResourceNameToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}

	/**
	 * Handles ID 36. The conversion is the same as for ID 34, so this method checks no limit on
	 * this type.
	 */
	public String createChar16NameFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}

	public String convertChar16NameToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}

	/**
	 * Handles ID 37 with the same plain XML string parsing.
	 */
	public String createChar1NameFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}

	public String convertChar1NameToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}

	/**
	 * Handles ID 38 with the same plain XML string parsing.
	 */
	public String createChar2NameFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}

	public String convertChar2NameToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}

	/**
	 * Object variant for ID 39. The eDataType argument is ignored and COUNT_UNIT is passed
	 * instead, so the parsing and error text are exactly those of ID 18.
	 */
	public CountUnit createCountUnitObjectFromString(EDataType eDataType, String initialValue) {
		return createCountUnitFromString(PolicyPackage.Literals.COUNT_UNIT, initialValue);
	}

	/**
	 * Writes through convertCountUnitToString, so a null CountUnit still gives null.
	 */
	public String convertCountUnitObjectToString(EDataType eDataType, Object instanceValue) {
		return convertCountUnitToString(PolicyPackage.Literals.COUNT_UNIT, instanceValue);
	}

	/**
	 * Handles ID 40 by forwarding to the ID 19 parser.
	 */
	public DatabaseRequestConditionItemEnum createDatabaseRequestConditionItemEnumObjectFromString(EDataType eDataType, String initialValue) {
		return createDatabaseRequestConditionItemEnumFromString(PolicyPackage.Literals.DATABASE_REQUEST_CONDITION_ITEM_ENUM, initialValue);
	}

	public String convertDatabaseRequestConditionItemEnumObjectToString(EDataType eDataType, Object instanceValue) {
		return convertDatabaseRequestConditionItemEnumToString(PolicyPackage.Literals.DATABASE_REQUEST_CONDITION_ITEM_ENUM, instanceValue);
	}

	/**
	 * Handles ID 41 as a plain XML string, like ID 34.
	 */
	public String createDescriptionFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}

	public String convertDescriptionToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}

	/**
	 * Handles ID 42 by forwarding to the ID 20 parser.
	 */
	public FileRequestConditionItemEnum createFileRequestConditionItemEnumObjectFromString(EDataType eDataType, String initialValue) {
		return createFileRequestConditionItemEnumFromString(PolicyPackage.Literals.FILE_REQUEST_CONDITION_ITEM_ENUM, initialValue);
	}

	public String convertFileRequestConditionItemEnumObjectToString(EDataType eDataType, Object instanceValue) {
		return convertFileRequestConditionItemEnumToString(PolicyPackage.Literals.FILE_REQUEST_CONDITION_ITEM_ENUM, instanceValue);
	}

	/**
	 * Handles ID 43 by forwarding to the ID 21 parser.
	 */
	public GtOperator createGtOperatorObjectFromString(EDataType eDataType, String initialValue) {
		return createGtOperatorFromString(PolicyPackage.Literals.GT_OPERATOR, initialValue);
	}

	public String convertGtOperatorObjectToString(EDataType eDataType, Object instanceValue) {
		return convertGtOperatorToString(PolicyPackage.Literals.GT_OPERATOR, instanceValue);
	}

	/**
	 * Handles ID 44 by parsing through the XML Schema short type. Text such as "3" becomes Short
	 * 3, and the value has to fit the short range of -32768 to 32767.
	 */
	public Short createPolicySchemaReleaseFromString(EDataType eDataType, String initialValue) {
		// The cast is needed because the XML type factory returns Object. For the short type that
		// Object is a Short.
		return (Short)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.SHORT, initialValue);
	}

	/**
	 * Writes a Short back through the same XML short type, the reverse of the parser above.
	 */
	public String convertPolicySchemaReleaseToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.SHORT, instanceValue);
	}

	/**
	 * Handles ID 45 by forwarding to the ID 44 parser with POLICY_SCHEMA_RELEASE. That parser does
	 * not read its eDataType, so the literal passed in does not change the result.
	 */
	public Short createPolicySchemaReleaseObjectFromString(EDataType eDataType, String initialValue) {
		return createPolicySchemaReleaseFromString(PolicyPackage.Literals.POLICY_SCHEMA_RELEASE, initialValue);
	}

	public String convertPolicySchemaReleaseObjectToString(EDataType eDataType, Object instanceValue) {
		return convertPolicySchemaReleaseToString(PolicyPackage.Literals.POLICY_SCHEMA_RELEASE, instanceValue);
	}

	/**
	 * Handles ID 46 with the same short parsing as ID 44, but for the schema version type; "1"
	 * gives Short 1.
	 */
	public Short createPolicySchemaVersionFromString(EDataType eDataType, String initialValue) {
		return (Short)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.SHORT, initialValue);
	}

	public String convertPolicySchemaVersionToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.SHORT, instanceValue);
	}

	/**
	 * Handles ID 47 by forwarding to the ID 46 parser with POLICY_SCHEMA_VERSION.
	 */
	public Short createPolicySchemaVersionObjectFromString(EDataType eDataType, String initialValue) {
		return createPolicySchemaVersionFromString(PolicyPackage.Literals.POLICY_SCHEMA_VERSION, initialValue);
	}

	public String convertPolicySchemaVersionObjectToString(EDataType eDataType, Object instanceValue) {
		return convertPolicySchemaVersionToString(PolicyPackage.Literals.POLICY_SCHEMA_VERSION, instanceValue);
	}

	/**
	 * Handles ID 48 by forwarding to the ID 22 parser.
	 */
	public ProgramRequestConditionItemEnum createProgramRequestConditionItemEnumObjectFromString(EDataType eDataType, String initialValue) {
		return createProgramRequestConditionItemEnumFromString(PolicyPackage.Literals.PROGRAM_REQUEST_CONDITION_ITEM_ENUM, initialValue);
	}

	public String convertProgramRequestConditionItemEnumObjectToString(EDataType eDataType, Object instanceValue) {
		return convertProgramRequestConditionItemEnumToString(PolicyPackage.Literals.PROGRAM_REQUEST_CONDITION_ITEM_ENUM, instanceValue);
	}

	/**
	 * Handles ID 49 as a plain XML string.
	 */
	public String createRuleNameFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}

	public String convertRuleNameToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}

	/**
	 * Handles ID 50 by forwarding to the ID 23 parser.
	 */
	public RuleType createRuleTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createRuleTypeFromString(PolicyPackage.Literals.RULE_TYPE, initialValue);
	}

	public String convertRuleTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertRuleTypeToString(PolicyPackage.Literals.RULE_TYPE, instanceValue);
	}

	/**
	 * Handles ID 51 by forwarding to the ID 24 parser.
	 */
	public StorageRequestConditionItemEnum createStorageRequestConditionItemEnumObjectFromString(EDataType eDataType, String initialValue) {
		return createStorageRequestConditionItemEnumFromString(PolicyPackage.Literals.STORAGE_REQUEST_CONDITION_ITEM_ENUM, initialValue);
	}

	public String convertStorageRequestConditionItemEnumObjectToString(EDataType eDataType, Object instanceValue) {
		return convertStorageRequestConditionItemEnumToString(PolicyPackage.Literals.STORAGE_REQUEST_CONDITION_ITEM_ENUM, instanceValue);
	}

	/**
	 * Handles ID 52 by forwarding to the ID 25 parser.
	 */
	public StorageUnit createStorageUnitObjectFromString(EDataType eDataType, String initialValue) {
		return createStorageUnitFromString(PolicyPackage.Literals.STORAGE_UNIT, initialValue);
	}

	public String convertStorageUnitObjectToString(EDataType eDataType, Object instanceValue) {
		return convertStorageUnitToString(PolicyPackage.Literals.STORAGE_UNIT, instanceValue);
	}

	/**
	 * Handles ID 53 by forwarding to the ID 26 parser.
	 */
	public StorageUsedConditionItemEnum createStorageUsedConditionItemEnumObjectFromString(EDataType eDataType, String initialValue) {
		return createStorageUsedConditionItemEnumFromString(PolicyPackage.Literals.STORAGE_USED_CONDITION_ITEM_ENUM, initialValue);
	}

	public String convertStorageUsedConditionItemEnumObjectToString(EDataType eDataType, Object instanceValue) {
		return convertStorageUsedConditionItemEnumToString(PolicyPackage.Literals.STORAGE_USED_CONDITION_ITEM_ENUM, instanceValue);
	}

	/**
	 * Handles ID 54 by forwarding to the ID 27 parser.
	 */
	public TimeConditionItemEnum createTimeConditionItemEnumObjectFromString(EDataType eDataType, String initialValue) {
		return createTimeConditionItemEnumFromString(PolicyPackage.Literals.TIME_CONDITION_ITEM_ENUM, initialValue);
	}

	public String convertTimeConditionItemEnumObjectToString(EDataType eDataType, Object instanceValue) {
		return convertTimeConditionItemEnumToString(PolicyPackage.Literals.TIME_CONDITION_ITEM_ENUM, instanceValue);
	}

	/**
	 * Handles ID 55 by forwarding to the ID 28 parser.
	 */
	public TimeUnit createTimeUnitObjectFromString(EDataType eDataType, String initialValue) {
		return createTimeUnitFromString(PolicyPackage.Literals.TIME_UNIT, initialValue);
	}

	public String convertTimeUnitObjectToString(EDataType eDataType, Object instanceValue) {
		return convertTimeUnitToString(PolicyPackage.Literals.TIME_UNIT, instanceValue);
	}

	/**
	 * Handles ID 56 as a plain XML string, like ID 34.
	 */
	public String createUserTagNameFromString(EDataType eDataType, String initialValue) {
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}

	public String convertUserTagNameToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}

	/**
	 * Handles ID 57 by forwarding to the ID 29 parser.
	 */
	public TsqBytesConditionItemEnum createTsqBytesConditionItemEnumObjectFromString(EDataType eDataType, String initialValue) {
		return createTsqBytesConditionItemEnumFromString(PolicyPackage.Literals.TSQ_BYTES_CONDITION_ITEM_ENUM, initialValue);
	}

	public String convertTsqBytesConditionItemEnumObjectToString(EDataType eDataType, Object instanceValue) {
		return convertTsqBytesConditionItemEnumToString(PolicyPackage.Literals.TSQ_BYTES_CONDITION_ITEM_ENUM, instanceValue);
	}

	/**
	 * Handles ID 58 by forwarding to the ID 30 parser.
	 */
	public TsqRequestConditionItemEnum createTsqRequestConditionItemEnumObjectFromString(EDataType eDataType, String initialValue) {
		return createTsqRequestConditionItemEnumFromString(PolicyPackage.Literals.TSQ_REQUEST_CONDITION_ITEM_ENUM, initialValue);
	}

	public String convertTsqRequestConditionItemEnumObjectToString(EDataType eDataType, Object instanceValue) {
		return convertTsqRequestConditionItemEnumToString(PolicyPackage.Literals.TSQ_REQUEST_CONDITION_ITEM_ENUM, instanceValue);
	}

	/**
	 * Handles ID 59 by forwarding to the ID 31 parser.
	 */
	public SyncpointRequestConditionItemEnum createSyncpointRequestConditionItemEnumObjectFromString(EDataType eDataType, String initialValue) {
		return createSyncpointRequestConditionItemEnumFromString(PolicyPackage.Literals.SYNCPOINT_REQUEST_CONDITION_ITEM_ENUM, initialValue);
	}

	public String convertSyncpointRequestConditionItemEnumObjectToString(EDataType eDataType, Object instanceValue) {
		return convertSyncpointRequestConditionItemEnumToString(PolicyPackage.Literals.SYNCPOINT_REQUEST_CONDITION_ITEM_ENUM, instanceValue);
	}

	/**
	 * Handles ID 60 by forwarding to the ID 32 parser.
	 */
	public StartRequestConditionItemEnum createStartRequestConditionItemEnumObjectFromString(EDataType eDataType, String initialValue) {
		return createStartRequestConditionItemEnumFromString(PolicyPackage.Literals.START_REQUEST_CONDITION_ITEM_ENUM, initialValue);
	}

	public String convertStartRequestConditionItemEnumObjectToString(EDataType eDataType, Object instanceValue) {
		return convertStartRequestConditionItemEnumToString(PolicyPackage.Literals.START_REQUEST_CONDITION_ITEM_ENUM, instanceValue);
	}

	/**
	 * Handles ID 61 by forwarding to the ID 33 parser. Errors are reported under
	 * TDQ_REQUEST_CONDITION_ITEM_ENUM's name.
	 */
	public TdqRequestConditionItemEnum createTdqRequestConditionItemEnumObjectFromString(EDataType eDataType, String initialValue) {
		return createTdqRequestConditionItemEnumFromString(PolicyPackage.Literals.TDQ_REQUEST_CONDITION_ITEM_ENUM, initialValue);
	}

	public String convertTdqRequestConditionItemEnumObjectToString(EDataType eDataType, Object instanceValue) {
		return convertTdqRequestConditionItemEnumToString(PolicyPackage.Literals.TDQ_REQUEST_CONDITION_ITEM_ENUM, instanceValue);
	}

	/**
	 * The rule group (62) was added to the model after the data types, so it follows them.
	 */
	public RuleGroup createRuleGroupFromString(EDataType eDataType, String initialValue) {
		// RuleGroup.get returns null for text that names no literal. That null becomes an
		// IllegalArgumentException, the same rule the enum parsers for IDs 18 to 33 follow.
		RuleGroup result = RuleGroup.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Reached from convertToString with ID 62. A null RuleGroup gives null; otherwise toString
	 * supplies the text.
	 */
	public String convertRuleGroupToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Reads the package held by the EFactoryImpl base and casts it to PolicyPackage. This gives
	 * typed access to the package this factory instance is attached to.
	 */
	public PolicyPackage getPolicyPackage() {
		return (PolicyPackage)getEPackage();
	}

	/**
	 * Returns the static PolicyPackage.eINSTANCE, not this instance's own package, so no factory
	 * object is needed to call it.
	 */
	@Deprecated
	public static PolicyPackage getPackage() {
		return PolicyPackage.eINSTANCE;
	}

} //PolicyFactoryImpl
