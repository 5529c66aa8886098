/*
 * Builds the objects of the workload model and converts its data-type values to and from text, as
 * EMF expects a model factory to do. The create method picks a concrete implementation class from
 * the classifier ID of the requested EClass. The createFromString and convertToString methods
 * route each data type by its ID to a typed helper. Enum helpers look up the text and reject
 * values they do not know. Name, description and LU-name types pass through the XML Schema string
 * type, and the command and release types fall back on the generic EFactoryImpl conversion. The
 * init method returns the factory already registered for the package namespace when there is one,
 * and otherwise builds a new instance.
 */
package com.ibm.cics.workload.model.workload.impl;

import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.workload.model.workload.AbendDetails;
import com.ibm.cics.workload.model.workload.AffinityDetails;
import com.ibm.cics.workload.model.workload.AffinityLifetime;
import com.ibm.cics.workload.model.workload.AffinityRelationship;
import com.ibm.cics.workload.model.workload.Algorithm;
import com.ibm.cics.workload.model.workload.Creatable;
import com.ibm.cics.workload.model.workload.DefaultRule;
import com.ibm.cics.workload.model.workload.Group;
import com.ibm.cics.workload.model.workload.GroupInSpecification;
import com.ibm.cics.workload.model.workload.LinkType;
import com.ibm.cics.workload.model.workload.PrimarySearchCriterion;
import com.ibm.cics.workload.model.workload.PseudoConversationalMode;
import com.ibm.cics.workload.model.workload.Rule;
import com.ibm.cics.workload.model.workload.RuleInGroup;
import com.ibm.cics.workload.model.workload.SaveError;
import com.ibm.cics.workload.model.workload.Specification;
import com.ibm.cics.workload.model.workload.State;
import com.ibm.cics.workload.model.workload.SystemGroup;
import com.ibm.cics.workload.model.workload.TransactionGroup;
import com.ibm.cics.workload.model.workload.TransactionGroupAlgorithm;
import com.ibm.cics.workload.model.workload.TransactionGroupEntry;
import com.ibm.cics.workload.model.workload.TransactionGroupStatus;
import com.ibm.cics.workload.model.workload.WorkloadFactory;
import com.ibm.cics.workload.model.workload.WorkloadPackage;
import com.ibm.cics.workload.model.workload.WorkloadsModel;

import org.eclipse.emf.common.command.Command;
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
public class WorkloadFactoryImpl extends EFactoryImpl implements WorkloadFactory {

	public static final String copyright = "Licensed Materials - Property of Acme 5655-Y04 (c) Copyright Acme Inc. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Inc.";
	static final String COPYRIGHT = "Licensed Materials - Property of Acme 5655-Y04 (c) Copyright Acme Inc. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Inc.";
	/**
	 * Creates the default factory implementation.
	 */
  public static WorkloadFactory init() {
		// Asks the global EMF package registry for the factory registered under this package's
		// namespace URI, so a registered factory wins and callers share that one instance.
		try {
			WorkloadFactory theWorkloadFactory = (WorkloadFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.ibm.com/xmlns/prod/cics/"); 
			if (theWorkloadFactory != null) {
				return theWorkloadFactory;
			}
		}
		catch (Exception exception) {
			// Any failure during the lookup, including a registered factory that fails the cast to
			// WorkloadFactory, is logged rather than rethrown, and control falls through to build
			// a fresh factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when the registry returned null or the lookup failed; this method does not
		// register the new instance anywhere.
		return new WorkloadFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public WorkloadFactoryImpl() {
		// The factory keeps no fields of its own, so everything it relies on, such as its package
		// link, lives in the EFactoryImpl superclass.
		super();
	}

	/**
	 * Maps the classifier ID of a class from the workload package to a new instance of its
	 * implementation. The case numbers have to match the IDs the package assigns, or the wrong
	 * type gets built. For example, an EClass whose ID is 9 yields a new TransactionGroupImpl.
	 */
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case 0: return createWorkloadsModel();
			case 1: return createSpecification();
			case 2: return createGroupInSpecification();
			case 3: return createGroup();
			case 4: return createRuleInGroup();
			case 5: return createRule();
			case 6: return createDefaultRule();
			case 7: return createCreatable();
			case 8: return createSaveError();
			case 9: return createTransactionGroup();
			case 10: return createTransactionGroupEntry();
			case 11: return createAbendDetails();
			case 12: return createAffinityDetails();
			case 13: return createSystem();
			case 14: return createSystemGroup();
			// Any ID not listed ends here, including the data-type IDs from 15 up, and the call
			// throws IllegalArgumentException with the class name in the message.
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Data-type IDs carry on from the class IDs, running from 15 through 28, and each one
		// routes to a typed parser. For example, an EDataType with ID 17 is read by
		// createAlgorithmFromString.
		switch (eDataType.getClassifierID()) {
			case 15:
				return createStateFromString(eDataType, initialValue);
			case 16:
				return createPseudoConversationalModeFromString(eDataType, initialValue);
			case 17:
				return createAlgorithmFromString(eDataType, initialValue);
			case 18:
				return createTransactionGroupAlgorithmFromString(eDataType, initialValue);
			case 19:
				return createPrimarySearchCriterionFromString(eDataType, initialValue);
			case 20:
				return createAffinityRelationshipFromString(eDataType, initialValue);
			case 21:
				return createAffinityLifetimeFromString(eDataType, initialValue);
			case 22:
				return createLinkTypeFromString(eDataType, initialValue);
			case 23:
				return createTransactionGroupStatusFromString(eDataType, initialValue);
			case 24:
				return createTerminalLUNameFromString(eDataType, initialValue);
			case 25:
				return createCICSNameFromString(eDataType, initialValue);
			case 26:
				return createDescriptionFromString(eDataType, initialValue);
			case 27:
				return createRouterCommandFromString(eDataType, initialValue);
			case 28:
				return createCICSReleaseFromString(eDataType, initialValue);
			// An unknown ID throws here instead of falling back to the superclass's generic
			// conversion.
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// Uses the same ID-to-type mapping as createFromString, so the two switches have to be
		// kept in step whenever a data type is added or renumbered.
		switch (eDataType.getClassifierID()) {
			case 15:
				return convertStateToString(eDataType, instanceValue);
			case 16:
				return convertPseudoConversationalModeToString(eDataType, instanceValue);
			case 17:
				return convertAlgorithmToString(eDataType, instanceValue);
			case 18:
				return convertTransactionGroupAlgorithmToString(eDataType, instanceValue);
			case 19:
				return convertPrimarySearchCriterionToString(eDataType, instanceValue);
			case 20:
				return convertAffinityRelationshipToString(eDataType, instanceValue);
			case 21:
				return convertAffinityLifetimeToString(eDataType, instanceValue);
			case 22:
				return convertLinkTypeToString(eDataType, instanceValue);
			case 23:
				return convertTransactionGroupStatusToString(eDataType, instanceValue);
			case 24:
				return convertTerminalLUNameToString(eDataType, instanceValue);
			case 25:
				return convertCICSNameToString(eDataType, instanceValue);
			case 26:
				return convertDescriptionToString(eDataType, instanceValue);
			case 27:
				return convertRouterCommandToString(eDataType, instanceValue);
			case 28:
				return convertCICSReleaseToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public WorkloadsModel createWorkloadsModel() {
		// Each create method here returns a new object from its implementation's constructor.
		// Nothing is cached, and the factory does not place the object in any container, so the
		// caller has to attach it.
		WorkloadsModelImpl workloadsModel = new WorkloadsModelImpl();
		return workloadsModel;
	}

	@Override
	public Specification createSpecification() {
		SpecificationImpl specification = new SpecificationImpl();
		return specification;
	}

	@Override
	public GroupInSpecification createGroupInSpecification() {
		GroupInSpecificationImpl groupInSpecification = new GroupInSpecificationImpl();
		return groupInSpecification;
	}

	@Override
	public Group createGroup() {
		// Group and Rule objects have their own create methods, separate from the
		// GroupInSpecification and RuleInGroup objects that link them into a specification or
		// group.
		GroupImpl group = new GroupImpl();
		return group;
	}

	@Override
	public RuleInGroup createRuleInGroup() {
		RuleInGroupImpl ruleInGroup = new RuleInGroupImpl();
		return ruleInGroup;
	}

	@Override
	public Rule createRule() {
		RuleImpl rule = new RuleImpl();
		return rule;
	}

	@Override
	public DefaultRule createDefaultRule() {
		// DefaultRule has its own create method and implementation class, separate from Rule's.
		DefaultRuleImpl defaultRule = new DefaultRuleImpl();
		return defaultRule;
	}

	@Override
	public Creatable createCreatable() {
		CreatableImpl creatable = new CreatableImpl();
		return creatable;
	}

	@Override
	public SaveError createSaveError() {
		// SaveError objects come from the same factory path as the other model classes, so they
		// can be created through create(EClass) with ID 8.
		SaveErrorImpl saveError = new SaveErrorImpl();
		return saveError;
	}

	@Override
	public TransactionGroup createTransactionGroup() {
		TransactionGroupImpl transactionGroup = new TransactionGroupImpl();
		return transactionGroup;
	}

	@Override
	public TransactionGroupEntry createTransactionGroupEntry() {
		TransactionGroupEntryImpl transactionGroupEntry = new TransactionGroupEntryImpl();
		return transactionGroupEntry;
	}

	@Override
	public AbendDetails createAbendDetails() {
		AbendDetailsImpl abendDetails = new AbendDetailsImpl();
		return abendDetails;
	}

	@Override
	public AffinityDetails createAffinityDetails() {
		AffinityDetailsImpl affinityDetails = new AffinityDetailsImpl();
		return affinityDetails;
	}

	/**
	 * The return type is written fully qualified because the simple name System would otherwise
	 * resolve to java.lang.System.
	 */
	@Override
	public com.ibm.cics.workload.model.workload.System createSystem() {
		SystemImpl system = new SystemImpl();
		return system;
	}

	@Override
	public SystemGroup createSystemGroup() {
		SystemGroupImpl systemGroup = new SystemGroupImpl();
		return systemGroup;
	}

	public State createStateFromString(EDataType eDataType, String initialValue) {
		// Looks the text up through the enum's static get method, which signals no match by
		// returning null.
		State result = State.get(initialValue);
		// A null lookup result becomes an IllegalArgumentException naming both the rejected text
		// and the data type, so bad input is never stored as a null enum value.
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertStateToString(EDataType eDataType, Object instanceValue) {
		// Null passes through as null, and any other value is written with its toString, so the
		// written form is whatever the enum constant prints.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public PseudoConversationalMode createPseudoConversationalModeFromString(EDataType eDataType, String initialValue) {
		// Follows the same lookup-or-throw rule as State: text matching no
		// PseudoConversationalMode constant throws instead of defaulting.
		PseudoConversationalMode result = PseudoConversationalMode.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertPseudoConversationalModeToString(EDataType eDataType, Object instanceValue) {
		// Writes with toString, the same way as the other enum writers in this class; the
		// parameter is Object, so no type check happens here.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public Algorithm createAlgorithmFromString(EDataType eDataType, String initialValue) {
		// Algorithm and TransactionGroupAlgorithm are separate enums with their own lookups, so
		// text valid for one is checked only against that type.
		Algorithm result = Algorithm.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertAlgorithmToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public TransactionGroupAlgorithm createTransactionGroupAlgorithmFromString(EDataType eDataType, String initialValue) {
		// Text that matches no TransactionGroupAlgorithm constant ends in
		// IllegalArgumentException, the same as for Algorithm.
		TransactionGroupAlgorithm result = TransactionGroupAlgorithm.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertTransactionGroupAlgorithmToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public PrimarySearchCriterion createPrimarySearchCriterionFromString(EDataType eDataType, String initialValue) {
		// An unmatched search-criterion value is rejected with IllegalArgumentException in the
		// same way.
		PrimarySearchCriterion result = PrimarySearchCriterion.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertPrimarySearchCriterionToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public AffinityRelationship createAffinityRelationshipFromString(EDataType eDataType, String initialValue) {
		// Uses AffinityRelationship's own lookup, so its valid text is whatever that enum's get
		// method accepts.
		AffinityRelationship result = AffinityRelationship.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertAffinityRelationshipToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public AffinityLifetime createAffinityLifetimeFromString(EDataType eDataType, String initialValue) {
		// AffinityLifetime follows the same rule: a null lookup result throws instead of returning
		// null.
		AffinityLifetime result = AffinityLifetime.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertAffinityLifetimeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public LinkType createLinkTypeFromString(EDataType eDataType, String initialValue) {
		// LinkType text is resolved through LinkType.get, and an unknown value throws.
		LinkType result = LinkType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertLinkTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public TransactionGroupStatus createTransactionGroupStatusFromString(EDataType eDataType, String initialValue) {
		// TransactionGroupStatus is the last enum type in the ID range, at ID 23; the IDs after it
		// are plain string and object types.
		TransactionGroupStatus result = TransactionGroupStatus.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertTransactionGroupStatusToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public String createTerminalLUNameFromString(EDataType eDataType, String initialValue) {
		// Terminal LU names carry no checks of their own here. The text goes through the XML
		// Schema string type from EMF's XMLType package, and the result is cast back to String.
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}

	public String convertTerminalLUNameToString(EDataType eDataType, Object instanceValue) {
		// Writes through the same XML Schema string type, so the reader and the writer share one
		// conversion.
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}

	public String createCICSNameFromString(EDataType eDataType, String initialValue) {
		// CICS names use the same plain string conversion as LU names, so no length or character
		// rules are applied in this factory.
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}

	public String convertCICSNameToString(EDataType eDataType, Object instanceValue) {
		// Writes through the XML Schema string type, matching createCICSNameFromString.
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}

	public String createDescriptionFromString(EDataType eDataType, String initialValue) {
		// Descriptions are also read as plain XML Schema strings.
		return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}

	public String convertDescriptionToString(EDataType eDataType, Object instanceValue) {
		// Writes a description through the XML Schema string type, mirroring its reader.
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}

	public Command createRouterCommandFromString(EDataType eDataType, String initialValue) {
		// No command-specific parsing exists, so the generic EFactoryImpl conversion for this data
		// type is used and its result is cast to Command. A result of any other type fails the
		// cast with ClassCastException.
		return (Command)super.createFromString(eDataType, initialValue);
	}

	public String convertRouterCommandToString(EDataType eDataType, Object instanceValue) {
		// Writing also falls back on the superclass's generic conversion for the data type passed
		// in.
		return super.convertToString(eDataType, instanceValue);
	}

	public CICSRelease createCICSReleaseFromString(EDataType eDataType, String initialValue) {
		// Release values are read by the generic EFactoryImpl conversion and cast to CICSRelease,
		// so what text is accepted depends on that superclass behaviour.
		return (CICSRelease)super.createFromString(eDataType, initialValue);
	}

	public String convertCICSReleaseToString(EDataType eDataType, Object instanceValue) {
		// Writes a release with the superclass's generic conversion, the counterpart of
		// createCICSReleaseFromString.
		return super.convertToString(eDataType, instanceValue);
	}

	@Override
	public WorkloadPackage getWorkloadPackage() {
		// Returns the package this factory instance was attached to, cast to WorkloadPackage, so
		// it relies on that package link having been set on the factory.
		return (WorkloadPackage)getEPackage();
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public static WorkloadPackage getPackage() {
		// Reads the static package singleton rather than the instance link that getWorkloadPackage
		// uses.
		return WorkloadPackage.eINSTANCE;
	}

}
