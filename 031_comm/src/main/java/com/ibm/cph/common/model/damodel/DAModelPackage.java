/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel;

import com.ibm.cph.common.model.clone.clonemodel.CPSMReferenceRemovalResultModel;
import com.ibm.cph.common.model.clone.clonemodel.CPSMRequestResult;
import com.ibm.cph.common.model.clone.clonemodel.CloneResponse;
import com.ibm.cph.common.model.clone.clonemodel.CreateNameTransformRuleSetRequest;
import com.ibm.cph.common.model.clone.clonemodel.DS_SHARING;
import com.ibm.cph.common.model.clone.clonemodel.DataSetToUnallocationResult;
import com.ibm.cph.common.model.clone.clonemodel.DatasetUnallocationResult;
import com.ibm.cph.common.model.clone.clonemodel.DeleteDataSetModel;
import com.ibm.cph.common.model.clone.clonemodel.DeleteNameTransformRuleSetRequest;
import com.ibm.cph.common.model.clone.clonemodel.DeprovisionRequest;
import com.ibm.cph.common.model.clone.clonemodel.DeprovisionResponse;
import com.ibm.cph.common.model.clone.clonemodel.IAction;
import com.ibm.cph.common.model.clone.clonemodel.INameTransformRuleSetRequest;
import com.ibm.cph.common.model.clone.clonemodel.NewCWPRequest;
import com.ibm.cph.common.model.clone.clonemodel.NewCWPResponse;
import com.ibm.cph.common.model.clone.clonemodel.NewNameTransformRule;
import com.ibm.cph.common.model.clone.clonemodel.PlexifyRequest;
import com.ibm.cph.common.model.clone.clonemodel.PlexifyResponse;
import com.ibm.cph.common.model.clone.clonemodel.PreClone;
import com.ibm.cph.common.model.clone.clonemodel.PreCloneRequest;
import com.ibm.cph.common.model.clone.clonemodel.PreCloneResponse;
import com.ibm.cph.common.model.clone.clonemodel.ProposedDataSetModel;
import com.ibm.cph.common.model.clone.clonemodel.UpdateNameTransformRuleSetRequest;
import com.ibm.cph.common.model.response.daresponsemodel.CICSRegionAttributesResponse;
import com.ibm.cph.common.model.response.daresponsemodel.CPHErrorResponse;
import com.ibm.cph.common.model.response.daresponsemodel.CPHResponse;
import com.ibm.cph.common.model.response.daresponsemodel.CPHWarningResponse;
import com.ibm.cph.common.model.response.daresponsemodel.CPSMResult;
import com.ibm.cph.common.model.response.daresponsemodel.CommandErrorResponse;
import com.ibm.cph.common.model.response.daresponsemodel.CommandInfoResponse;
import com.ibm.cph.common.model.response.daresponsemodel.CommandRequest;
import com.ibm.cph.common.model.response.daresponsemodel.DiscoveryReport;
import com.ibm.cph.common.model.response.daresponsemodel.DiscoveryResponse;
import com.ibm.cph.common.model.response.daresponsemodel.MVSImageResult;
import com.ibm.cph.common.model.response.daresponsemodel.ModelElementTreeNode;
import com.ibm.cph.common.model.response.daresponsemodel.ModelResponse;
import com.ibm.cph.common.model.response.daresponsemodel.PingResponse;
import com.ibm.cph.common.model.response.daresponsemodel.PreDeleteModelElementResponse;
import com.ibm.cph.common.model.response.daresponsemodel.SpoolResponse;
import com.ibm.cph.common.model.response.daresponsemodel.SpoolZOSConnectionResponse;
import com.ibm.cph.common.model.response.daresponsemodel.UpdateStatusesRequest;
import com.ibm.cph.common.model.damodel.impl.ModelPackageSupport;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcorePackage;

/**
 * The EMF package of the deployment model: the model elements, the clone requests and responses
 * and the server responses, with their features, built when first used.
 */
public class DAModelPackage extends ModelPackageSupport {

	/**
	 * setName receives this package name in the constructor. As a compile-time constant it is
	 * already available during the static initialization that builds eINSTANCE.
	 */
	public static final String eNAME = "damodel";

	/**
	 * setNsURI gives the package this namespace URI. The last constructor step registers the
	 * instance under it in EPackage.Registry.INSTANCE, so a registry lookup of this URI returns
	 * eINSTANCE.
	 */
	public static final String eNS_URI = "http://www.ibm.com/cph/common/model/damodel";

	/**
	 * setNsPrefix receives this namespace prefix in the constructor.
	 */
	public static final String eNS_PREFIX = "damodel";

	/**
	 * Built once, during class initialization. DAModelFactory.eINSTANCE and
	 * UpdateNameTransformRuleSetRequestImpl's no-argument constructor both read it, and it stays
	 * null until the private constructor returns.
	 */
	public static final DAModelPackage eINSTANCE = new DAModelPackage();

	/**
	 * Private, so eINSTANCE is the only instance. The package is built in a fixed order: identity
	 * and factory, every classifier, then supertypes, then features and maps, then registration.
	 * Later steps find classifiers by name, so each classifier must be added before any line that
	 * names it. For example, a getEClassifier("Status") call placed before enumOf("Status") would
	 * yield null.
	 */
	private DAModelPackage() {
		setName(eNAME);
		setNsURI(eNS_URI);
		setNsPrefix(eNS_PREFIX);
		// The factory is created with new rather than read from DAModelFactory.eINSTANCE. That
		// field is taken from this package's eINSTANCE, which is still null while this constructor
		// runs.
		setEFactoryInstance(new DAModelFactoryImpl());
		// Classes are registered by name together with their Java interface. Every name registered
		// with false has a case in DAModelFactoryImpl.create, and none registered with true has
		// one. The getters below and the factory switch both depend on these exact names.
		classOf("IModelElement", IModelElement.class, true);
		classOf("IStartable", IStartable.class, true);
		classOf("IStoppable", IStoppable.class, true);
		classOf("IStartStopPolicy", IStartStopPolicy.class, true);
		// BatchJobStartStopPolicy and StartedTaskStartStopPolicy both take IStartStopPolicy as
		// supertype. That class's value string is the only feature either of them has, and neither
		// declares any of its own.
		classOf("BatchJobStartStopPolicy", BatchJobStartStopPolicy.class, false);
		classOf("StartedTaskStartStopPolicy", StartedTaskStartStopPolicy.class, false);
		classOf("AddressSpaceStatus", AddressSpaceStatus.class, false);
		classOf("IAddressSpace", IAddressSpace.class, true);
		classOf("ICICSAsset", ICICSAsset.class, true);
		classOf("ISubSystem", ISubSystem.class, true);
		classOf("IJobSubSystem", IJobSubSystem.class, true);
		classOf("ICICSRegion", ICICSRegion.class, true);
		classOf("ICICSRegionDefinition", ICICSRegionDefinition.class, true);
		classOf("IManagedCICSRegionDefinition", IManagedCICSRegionDefinition.class, true);
		classOf("IManagedCICSRegion", IManagedCICSRegion.class, true);
		classOf("ICMASReference", ICMASReference.class, true);
		classOf("ICMAS", ICMAS.class, true);
		// CMAS is the only class registered below ICMAS, and CPSMVersion is its only own feature.
		classOf("CMAS", CMAS.class, false);
		classOf("ManagedCICSRegion", ManagedCICSRegion.class, false);
		classOf("ManagedCICSRegionDefinition", ManagedCICSRegionDefinition.class, false);
		classOf("UnmanagedCICSRegion", UnmanagedCICSRegion.class, false);
		classOf("ISMConnection", ISMConnection.class, true);
		classOf("CMCIConnection", CMCIConnection.class, false);
		classOf("CPSMDataConnection", CPSMDataConnection.class, false);
		// CPSMServer is registered with false and has a factory case. Its two connection features
		// are typed with ISMConnection, which is registered with true.
		classOf("CPSMServer", CPSMServer.class, false);
		classOf("CICSplex", CICSplex.class, false);
		classOf("CICSGroup", CICSGroup.class, false);
		classOf("CMASNetwork", CMASNetwork.class, false);
		classOf("ISpec", ISpec.class, true);
		classOf("MONSpec", MONSpec.class, false);
		classOf("RTASpec", RTASpec.class, false);
		classOf("WLMSpec", WLMSpec.class, false);
		// IMVSImage, registered with true, has two classes below it: MVSImage and
		// OrphanedMVSImage.
		classOf("IMVSImage", IMVSImage.class, true);
		classOf("MVSImage", MVSImage.class, false);
		classOf("OrphanedMVSImage", OrphanedMVSImage.class, false);
		classOf("Sysplex", Sysplex.class, false);
		classOf("CSD", CSD.class, false);
		classOf("CICSTG", CICSTG.class, false);
		classOf("CICSCFDataTable", CICSCFDataTable.class, false);
		classOf("CICSNameCounter", CICSNameCounter.class, false);
		classOf("CICSTSQueueServer", CICSTSQueueServer.class, false);
		classOf("INonCICSVTAMApplication", INonCICSVTAMApplication.class, true);
		classOf("IDB2Subcomponent", IDB2Subcomponent.class, true);
		classOf("IMQSubcomponent", IMQSubcomponent.class, true);
		classOf("DB2", DB2.class, false);
		classOf("MQ", MQ.class, false);
		classOf("IMS", IMS.class, false);
		// IMSRegionSubcomponent is registered with false and sits directly below IAddressSpace.
		classOf("IMSRegionSubcomponent", IMSRegionSubcomponent.class, false);
		classOf("IConnection", IConnection.class, true);
		classOf("ICICSConnection", ICICSConnection.class, true);
		classOf("DB2Connection", DB2Connection.class, false);
		classOf("MQConnection", MQConnection.class, false);
		classOf("IMSConnection", IMSConnection.class, false);
		classOf("CMASToCMASLink", CMASToCMASLink.class, false);
		// Tag, ModelGroup, ManagementPointTemplate and NameTransformSet all get IModelElement as
		// their supertype. NameTransformRule, TCPIPAddress and TCPIPPort get no supertype.
		classOf("Tag", Tag.class, false);
		classOf("ModelGroup", ModelGroup.class, false);
		classOf("ManagementPointTemplate", ManagementPointTemplate.class, false);
		classOf("NameTransformSet", NameTransformSet.class, false);
		classOf("NameTransformRule", NameTransformRule.class, false);
		classOf("TCPIPAddress", TCPIPAddress.class, false);
		classOf("TCPIPPort", TCPIPPort.class, false);
		classOf("RootModelElement", RootModelElement.class, false);
		// Each enumeration is registered from its Java enum's values().
		// DAModelFactoryImpl.createFromString later matches literals against the EEnum's instance
		// class. These must come before the featureOf lines that fetch them with getEClassifier,
		// such as AddressSpaceStatus.status.
		enumOf("Status", Status.values());
		enumOf("StartStopPolicyType", StartStopPolicyType.values());
		enumOf("NameTransformRuleType", NameTransformRuleType.values());
		enumOf("SSLStatus", SSLStatus.values());
		// IPVersion is the type of TCPIPAddress.ipVersion, and PortType the type of
		// TCPIPPort.portType.
		enumOf("IPVersion", IPVersion.values());
		enumOf("PortType", PortType.values());
		// The response classes of the daresponsemodel package share this single EPackage,
		// namespace URI and factory with the model elements.
		classOf("CPHResponse", CPHResponse.class, false);
		classOf("CPHErrorResponse", CPHErrorResponse.class, false);
		classOf("CPHWarningResponse", CPHWarningResponse.class, false);
		classOf("CommandErrorResponse", CommandErrorResponse.class, false);
		classOf("CommandInfoResponse", CommandInfoResponse.class, false);
		classOf("CommandRequest", CommandRequest.class, false);
		classOf("ModelResponse", ModelResponse.class, false);
		classOf("CICSRegionAttributesResponse", CICSRegionAttributesResponse.class, false);
		classOf("DiscoveryResponse", DiscoveryResponse.class, false);
		classOf("DiscoveryReport", DiscoveryReport.class, false);
		classOf("MVSImageResult", MVSImageResult.class, false);
		classOf("CPSMResult", CPSMResult.class, false);
		classOf("ModelElementTreeNode", ModelElementTreeNode.class, false);
		classOf("PreDeleteModelElementResponse", PreDeleteModelElementResponse.class, false);
		classOf("SpoolResponse", SpoolResponse.class, false);
		classOf("SpoolZOSConnectionResponse", SpoolZOSConnectionResponse.class, false);
		classOf("UpdateStatusesRequest", UpdateStatusesRequest.class, false);
		classOf("PingResponse", PingResponse.class, false);
		// The clonemodel classes follow, with their enumerations DS_SHARING,
		// DatasetUnallocationResult and CPSMRequestResult interleaved. Each enumeration is
		// registered before the feature that uses it.
		classOf("IAction", IAction.class, false);
		classOf("ProposedDataSetModel", ProposedDataSetModel.class, false);
		enumOf("DS_SHARING", DS_SHARING.values());
		// PreClone and INameTransformRuleSetRequest are the only clonemodel classes registered
		// with true, and both serve as shared supertypes in the lines below.
		classOf("PreClone", PreClone.class, true);
		classOf("PreCloneRequest", PreCloneRequest.class, false);
		classOf("PreCloneResponse", PreCloneResponse.class, false);
		classOf("CloneResponse", CloneResponse.class, false);
		classOf("NewCWPRequest", NewCWPRequest.class, false);
		classOf("NewCWPResponse", NewCWPResponse.class, false);
		classOf("PlexifyRequest", PlexifyRequest.class, false);
		classOf("PlexifyResponse", PlexifyResponse.class, false);
		classOf("DeleteDataSetModel", DeleteDataSetModel.class, false);
		enumOf("DatasetUnallocationResult", DatasetUnallocationResult.values());
		classOf("DataSetToUnallocationResult", DataSetToUnallocationResult.class, false);
		enumOf("CPSMRequestResult", CPSMRequestResult.values());
		classOf("CPSMReferenceRemovalResultModel", CPSMReferenceRemovalResultModel.class, false);
		classOf("DeprovisionRequest", DeprovisionRequest.class, false);
		classOf("DeprovisionResponse", DeprovisionResponse.class, false);
		classOf("NewNameTransformRule", NewNameTransformRule.class, false);
		classOf("INameTransformRuleSetRequest", INameTransformRuleSetRequest.class, true);
		classOf("CreateNameTransformRuleSetRequest", CreateNameTransformRuleSetRequest.class, false);
		classOf("UpdateNameTransformRuleSetRequest", UpdateNameTransformRuleSetRequest.class, false);
		classOf("DeleteNameTransformRuleSetRequest", DeleteNameTransformRuleSetRequest.class, false);
		// getESuperTypes().add appends to an EClass's supertype list. These lines run after every
		// classOf call, so each name they use is already registered. IModelElement,
		// IStartStopPolicy, AddressSpaceStatus, NameTransformRule, TCPIPAddress, TCPIPPort,
		// CPHResponse and CommandRequest never get a supertype here.
		c("IStartable").getESuperTypes().add(c("IModelElement"));
		c("IStoppable").getESuperTypes().add(c("IModelElement"));
		c("BatchJobStartStopPolicy").getESuperTypes().add(c("IStartStopPolicy"));
		c("StartedTaskStartStopPolicy").getESuperTypes().add(c("IStartStopPolicy"));
		c("IAddressSpace").getESuperTypes().add(c("IModelElement"));
		// ICICSAsset takes three supertypes: IAddressSpace, IStartable and IStoppable. Each of
		// those has IModelElement as its supertype, so IModelElement is reached along three paths.
		c("ICICSAsset").getESuperTypes().add(c("IAddressSpace"));
		c("ICICSAsset").getESuperTypes().add(c("IStartable"));
		c("ICICSAsset").getESuperTypes().add(c("IStoppable"));
		c("ISubSystem").getESuperTypes().add(c("IModelElement"));
		// IJobSubSystem joins ISubSystem and IAddressSpace. DB2, MQ and IMS later take it as
		// supertype and add their connection lists.
		c("IJobSubSystem").getESuperTypes().add(c("ISubSystem"));
		c("IJobSubSystem").getESuperTypes().add(c("IAddressSpace"));
		// The region chain runs ICICSRegion below ICICSAsset, then ICICSRegionDefinition below
		// ICICSRegion, then IManagedCICSRegion below both ICICSRegionDefinition and
		// IManagedCICSRegionDefinition. Traced for CPSMServer, its class reaches hostAddress (its
		// own), managingCMAS (IManagedCICSRegion), db2Connection (ICICSRegionDefinition), sysid
		// (ICICSRegion), applid (ICICSAsset), jobName (IAddressSpace), startPolicy (IStartable)
		// and id (IModelElement).
		c("ICICSRegion").getESuperTypes().add(c("ICICSAsset"));
		c("ICICSRegionDefinition").getESuperTypes().add(c("ICICSRegion"));
		// IManagedCICSRegionDefinition sits directly below IModelElement.
		// ManagedCICSRegionDefinition has it as its only supertype, so it is not an ICICSAsset and
		// has no jobName, applid or connection lists.
		c("IManagedCICSRegionDefinition").getESuperTypes().add(c("IModelElement"));
		c("IManagedCICSRegion").getESuperTypes().add(c("ICICSRegionDefinition"));
		c("IManagedCICSRegion").getESuperTypes().add(c("IManagedCICSRegionDefinition"));
		c("ICMASReference").getESuperTypes().add(c("IModelElement"));
		// ICMAS is both an ICICSRegion and an ICMASReference. The latter supplies the
		// CMASesConnectedTo and CMASesConnectedFrom lists of CMASToCMASLink.
		c("ICMAS").getESuperTypes().add(c("ICICSRegion"));
		c("ICMAS").getESuperTypes().add(c("ICMASReference"));
		c("CMAS").getESuperTypes().add(c("ICMAS"));
		c("ManagedCICSRegion").getESuperTypes().add(c("IManagedCICSRegion"));
		c("ManagedCICSRegion").getESuperTypes().add(c("ICICSRegionDefinition"));
		c("ManagedCICSRegionDefinition").getESuperTypes().add(c("IManagedCICSRegionDefinition"));
		// UnmanagedCICSRegion stops at ICICSRegionDefinition and does not get the
		// IManagedCICSRegion features.
		c("UnmanagedCICSRegion").getESuperTypes().add(c("ICICSRegionDefinition"));
		c("ISMConnection").getESuperTypes().add(c("IModelElement"));
		c("CMCIConnection").getESuperTypes().add(c("ISMConnection"));
		c("CPSMDataConnection").getESuperTypes().add(c("ISMConnection"));
		c("CPSMServer").getESuperTypes().add(c("IManagedCICSRegion"));
		c("CICSplex").getESuperTypes().add(c("IModelElement"));
		c("CICSGroup").getESuperTypes().add(c("IModelElement"));
		c("CMASNetwork").getESuperTypes().add(c("IModelElement"));
		c("ISpec").getESuperTypes().add(c("IModelElement"));
		// MONSpec, RTASpec and WLMSpec each take ISpec, which gives them name, CICSplex,
		// CICSSystemGroups and regions.
		c("MONSpec").getESuperTypes().add(c("ISpec"));
		c("RTASpec").getESuperTypes().add(c("ISpec"));
		c("WLMSpec").getESuperTypes().add(c("ISpec"));
		c("IMVSImage").getESuperTypes().add(c("IModelElement"));
		c("MVSImage").getESuperTypes().add(c("IMVSImage"));
		c("OrphanedMVSImage").getESuperTypes().add(c("IMVSImage"));
		c("Sysplex").getESuperTypes().add(c("IModelElement"));
		c("CSD").getESuperTypes().add(c("IModelElement"));
		c("CICSTG").getESuperTypes().add(c("ICICSAsset"));
		c("CICSCFDataTable").getESuperTypes().add(c("ICICSAsset"));
		c("CICSNameCounter").getESuperTypes().add(c("ICICSAsset"));
		c("CICSTSQueueServer").getESuperTypes().add(c("ICICSAsset"));
		c("INonCICSVTAMApplication").getESuperTypes().add(c("IAddressSpace"));
		c("IDB2Subcomponent").getESuperTypes().add(c("IModelElement"));
		c("IMQSubcomponent").getESuperTypes().add(c("IModelElement"));
		c("DB2").getESuperTypes().add(c("IJobSubSystem"));
		c("MQ").getESuperTypes().add(c("IJobSubSystem"));
		c("IMS").getESuperTypes().add(c("IJobSubSystem"));
		c("IMSRegionSubcomponent").getESuperTypes().add(c("IAddressSpace"));
		// IConnection carries a configuration string and start and end elements typed
		// IModelElement. ICICSConnection adds startCICSRegion and endCICSRegion, and
		// CMASToCMASLink, below it, adds startCMAS and endCMAS.
		c("IConnection").getESuperTypes().add(c("IModelElement"));
		c("ICICSConnection").getESuperTypes().add(c("IConnection"));
		c("DB2Connection").getESuperTypes().add(c("IConnection"));
		c("MQConnection").getESuperTypes().add(c("IConnection"));
		c("IMSConnection").getESuperTypes().add(c("IConnection"));
		c("CMASToCMASLink").getESuperTypes().add(c("ICICSConnection"));
		c("Tag").getESuperTypes().add(c("IModelElement"));
		c("ModelGroup").getESuperTypes().add(c("IModelElement"));
		c("ManagementPointTemplate").getESuperTypes().add(c("IModelElement"));
		c("NameTransformSet").getESuperTypes().add(c("IModelElement"));
		c("RootModelElement").getESuperTypes().add(c("IModelElement"));
		// In the response hierarchy CPHResponse is the root for errors, warnings and the command,
		// model, discovery and spool responses. CommandErrorResponse reaches it through
		// CPHErrorResponse.
		c("CPHErrorResponse").getESuperTypes().add(c("CPHResponse"));
		c("CPHWarningResponse").getESuperTypes().add(c("CPHResponse"));
		c("CommandErrorResponse").getESuperTypes().add(c("CPHErrorResponse"));
		c("CommandInfoResponse").getESuperTypes().add(c("CPHResponse"));
		c("ModelResponse").getESuperTypes().add(c("CPHResponse"));
		c("CICSRegionAttributesResponse").getESuperTypes().add(c("CPHResponse"));
		c("DiscoveryResponse").getESuperTypes().add(c("CPHResponse"));
		c("PreDeleteModelElementResponse").getESuperTypes().add(c("CPHResponse"));
		c("SpoolResponse").getESuperTypes().add(c("CPHResponse"));
		// UpdateStatusesRequest gets both CPHResponse and CommandRequest, and PingResponse
		// inherits both through it.
		c("UpdateStatusesRequest").getESuperTypes().add(c("CPHResponse"));
		c("UpdateStatusesRequest").getESuperTypes().add(c("CommandRequest"));
		c("PingResponse").getESuperTypes().add(c("UpdateStatusesRequest"));
		// PreCloneRequest takes PreClone and then CommandRequest. PreCloneResponse takes
		// CPHResponse, PreClone and CommandRequest, so both share PreClone's features.
		c("PreCloneRequest").getESuperTypes().add(c("PreClone"));
		c("PreCloneRequest").getESuperTypes().add(c("CommandRequest"));
		c("PreCloneResponse").getESuperTypes().add(c("CPHResponse"));
		c("PreCloneResponse").getESuperTypes().add(c("PreClone"));
		c("PreCloneResponse").getESuperTypes().add(c("CommandRequest"));
		c("CloneResponse").getESuperTypes().add(c("CPHResponse"));
		// The NewCWP, Plexify and Deprovision requests are CommandRequests, and their responses
		// are CPHResponses.
		c("NewCWPRequest").getESuperTypes().add(c("CommandRequest"));
		c("NewCWPResponse").getESuperTypes().add(c("CPHResponse"));
		c("PlexifyRequest").getESuperTypes().add(c("CommandRequest"));
		c("PlexifyResponse").getESuperTypes().add(c("CPHResponse"));
		c("DeprovisionRequest").getESuperTypes().add(c("CommandRequest"));
		c("DeprovisionResponse").getESuperTypes().add(c("CPHResponse"));
		// The three rule set requests reach CommandRequest through INameTransformRuleSetRequest,
		// which also gives each of them the rules list.
		c("INameTransformRuleSetRequest").getESuperTypes().add(c("CommandRequest"));
		c("CreateNameTransformRuleSetRequest").getESuperTypes().add(c("INameTransformRuleSetRequest"));
		c("UpdateNameTransformRuleSetRequest").getESuperTypes().add(c("INameTransformRuleSetRequest"));
		c("DeleteNameTransformRuleSetRequest").getESuperTypes().add(c("INameTransformRuleSetRequest"));
		// Each featureOf call passes the owner name, feature name, type, two flags, and a partner
		// name or null. The first flag is true for list features, such as tags here or
		// CICSGroup.childGroups, whose getters return EList. Most partners name each other, as
		// tags and Tag.modelElements do.
		featureOf("IModelElement", "id", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("IModelElement", "description", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("IModelElement", "tags", c("Tag"), true, false, "modelElements");
		featureOf("IModelElement", "root", c("RootModelElement"), false, false, null);
		// An ELong. UpdateNameTransformRuleSetRequest, which does not inherit IModelElement,
		// declares its own feature with the same name.
		featureOf("IModelElement", "lastModifiedDate", EcorePackage.Literals.ELONG, false, false, null);
		// startPolicy, generatedStartPolicy and stopPolicy are all typed IStartStopPolicy, which
		// both BatchJobStartStopPolicy and StartedTaskStartStopPolicy extend.
		featureOf("IStartable", "startPolicy", c("IStartStopPolicy"), false, true, null);
		featureOf("IStartable", "generatedStartPolicy", c("IStartStopPolicy"), false, true, null);
		featureOf("IStoppable", "stopPolicy", c("IStartStopPolicy"), false, true, null);
		featureOf("IStartStopPolicy", "value", EcorePackage.Literals.ESTRING, false, false, null);
		// getEClassifier("Status") returns the enumeration registered by enumOf above. For a name
		// not yet registered it would return null.
		featureOf("AddressSpaceStatus", "status", getEClassifier("Status"), false, false, null);
		featureOf("AddressSpaceStatus", "lastUpdated", EcorePackage.Literals.ELONG, false, false, null);
		featureOf("IAddressSpace", "jobName", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("IAddressSpace", "jobID", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("IAddressSpace", "program", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("IAddressSpace", "userID", EcorePackage.Literals.ESTRING, false, false, null);
		// JESMemberName is declared both here and on IMVSImage, as separate features of classes
		// that do not inherit from one another.
		featureOf("IAddressSpace", "JESMemberName", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("IAddressSpace", "status", c("AddressSpaceStatus"), false, true, null);
		featureOf("IAddressSpace", "MVSImage", c("MVSImage"), false, false, null);
		featureOf("ICICSAsset", "applid", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("ICICSAsset", "CICSVersion", EcorePackage.Literals.ESTRING, false, false, null);
		// groupLists has the first flag set, so it is a list of EString values.
		featureOf("ICICSAsset", "groupLists", EcorePackage.Literals.ESTRING, true, false, null);
		featureOf("ISubSystem", "name", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("ISubSystem", "MVSImage", c("MVSImage"), false, false, null);
		featureOf("IJobSubSystem", "subcomponents", c("IAddressSpace"), true, false, null);
		featureOf("ICICSRegion", "sysid", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("ICICSRegion", "CSDs", c("CSD"), true, false, null);
		featureOf("ICICSRegionDefinition", "db2Connection", c("DB2Connection"), false, false, null);
		featureOf("ICICSRegionDefinition", "mqConnection", c("MQConnection"), false, false, null);
		featureOf("ICICSRegionDefinition", "IMSConnection", c("IMSConnection"), false, false, null);
		// Six lists share the type ICICSConnection: regionsConnectedTo, regionsConnectedFrom,
		// VTAMConnectedTo, MROConnectionsTo, ISCConnectedTo and IPICConnectedTo. None of them
		// gives a partner name.
		featureOf("ICICSRegionDefinition", "regionsConnectedTo", c("ICICSConnection"), true, false, null);
		featureOf("ICICSRegionDefinition", "regionsConnectedFrom", c("ICICSConnection"), true, false, null);
		featureOf("ICICSRegionDefinition", "VTAMConnectedTo", c("ICICSConnection"), true, false, null);
		featureOf("ICICSRegionDefinition", "MROConnectionsTo", c("ICICSConnection"), true, false, null);
		featureOf("ICICSRegionDefinition", "ISCConnectedTo", c("ICICSConnection"), true, false, null);
		featureOf("ICICSRegionDefinition", "IPICConnectedTo", c("ICICSConnection"), true, false, null);
		// The managed-region definition records its CICSplex and MASName. IManagedCICSRegion
		// separately records managingCICSplex and managingCMAS.
		featureOf("IManagedCICSRegionDefinition", "CICSplex", c("CICSplex"), false, false, null);
		featureOf("IManagedCICSRegionDefinition", "MASName", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("IManagedCICSRegion", "managingCICSplex", c("CICSplex"), false, false, null);
		featureOf("IManagedCICSRegion", "managingCMAS", c("ICMAS"), false, false, null);
		featureOf("IManagedCICSRegion", "monSpec", c("MONSpec"), false, false, null);
		featureOf("IManagedCICSRegion", "rtaSpec", c("RTASpec"), false, false, null);
		featureOf("IManagedCICSRegion", "wlmSpec", c("WLMSpec"), false, false, null);
		// CICSGroups on a managed region gives no partner name, and CICSGroup's
		// IManagedRegionDefinitions list gives none either.
		featureOf("IManagedCICSRegion", "CICSGroups", c("CICSGroup"), true, false, null);
		featureOf("ICMASReference", "CMASesConnectedTo", c("CMASToCMASLink"), true, false, null);
		featureOf("ICMASReference", "CMASesConnectedFrom", c("CMASToCMASLink"), true, false, null);
		// These three ICMAS features name CMASNetwork.CMASes, CICSplex.managingCMASes and
		// CICSplex.mpCMAS as partners, and each of those names the ICMAS feature back.
		featureOf("ICMAS", "cmasNetwork", c("CMASNetwork"), false, false, "CMASes");
		featureOf("ICMAS", "CICSplexes", c("CICSplex"), true, false, "managingCMASes");
		featureOf("ICMAS", "maintenancePointCICSplexes", c("CICSplex"), true, false, "mpCMAS");
		featureOf("ICMAS", "CMASName", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("CMAS", "CPSMVersion", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("ISMConnection", "CPSMServer", c("CPSMServer"), false, false, null);
		// port is an EInt on the connection. The host is stored on the CPSMServer as hostAddress.
		featureOf("ISMConnection", "port", EcorePackage.Literals.EINT, false, false, null);
		featureOf("ISMConnection", "SMConnectionID", EcorePackage.Literals.ESTRING, false, false, null);
		// SSLEnabled is typed with the SSLStatus enumeration, not EBoolean.
		featureOf("ISMConnection", "SSLEnabled", getEClassifier("SSLStatus"), false, false, null);
		featureOf("CPSMServer", "hostAddress", EcorePackage.Literals.ESTRING, false, false, null);
		// Both server connections are typed ISMConnection and set the second flag, as
		// single-object features such as IAddressSpace.status and ModelResponse.root also do.
		featureOf("CPSMServer", "CMCIConnection", c("ISMConnection"), false, true, null);
		featureOf("CPSMServer", "CPSMDataConnection", c("ISMConnection"), false, true, null);
		featureOf("CICSplex", "name", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("CICSplex", "cmasNetwork", c("CMASNetwork"), false, false, "CICSplexes");
		featureOf("CICSplex", "mpCMAS", c("ICMAS"), false, false, "maintenancePointCICSplexes");
		featureOf("CICSplex", "managingCMASes", c("ICMAS"), true, false, "CICSplexes");
		featureOf("CICSplex", "CICSGroups", c("CICSGroup"), true, false, "CICSplex");
		// CICSRegions and CICSRegionDefinitions give no partner name, unlike the CMAS and group
		// lists around them.
		featureOf("CICSplex", "CICSRegions", c("IManagedCICSRegion"), true, false, null);
		featureOf("CICSplex", "CICSRegionDefinitions", c("ManagedCICSRegionDefinition"), true, false, null);
		featureOf("CICSplex", "MONSpecs", c("MONSpec"), true, false, "CICSplex");
		featureOf("CICSplex", "RTASpecs", c("RTASpec"), true, false, "CICSplex");
		featureOf("CICSplex", "WLMSpecs", c("WLMSpec"), true, false, "CICSplex");
		featureOf("CICSGroup", "name", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("CICSGroup", "CICSplex", c("CICSplex"), false, false, "CICSGroups");
		// childGroups and parentGroups give each other's name as their last argument.
		featureOf("CICSGroup", "childGroups", c("CICSGroup"), true, false, "parentGroups");
		featureOf("CICSGroup", "parentGroups", c("CICSGroup"), true, false, "childGroups");
		featureOf("CICSGroup", "IManagedRegionDefinitions", c("IManagedCICSRegionDefinition"), true, false, null);
		featureOf("CICSGroup", "platDef", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("CICSGroup", "regionType", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("CICSGroup", "monSpec", c("MONSpec"), false, false, null);
		featureOf("CICSGroup", "rtaSpec", c("RTASpec"), false, false, null);
		featureOf("CICSGroup", "wlmSpec", c("WLMSpec"), false, false, null);
		// CMASNetwork's CICSplexes and CMASes name the cmasNetwork features of CICSplex and ICMAS.
		// CPSMServers gives no partner name.
		featureOf("CMASNetwork", "name", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("CMASNetwork", "CICSplexes", c("CICSplex"), true, false, "cmasNetwork");
		featureOf("CMASNetwork", "CMASes", c("ICMAS"), true, false, "cmasNetwork");
		featureOf("CMASNetwork", "CPSMServers", c("CPSMServer"), true, false, null);
		featureOf("ISpec", "name", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("ISpec", "CICSplex", c("CICSplex"), false, false, null);
		featureOf("ISpec", "CICSSystemGroups", c("CICSGroup"), true, false, null);
		featureOf("ISpec", "regions", c("IManagedCICSRegion"), true, false, null);
		featureOf("IMVSImage", "name", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("IMVSImage", "sysid", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("IMVSImage", "smfid", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("IMVSImage", "osVersion", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("IMVSImage", "JESMemberName", EcorePackage.Literals.ESTRING, false, false, null);
		// sysplex names Sysplex.MVSImages, which is typed MVSImage, and that list names sysplex
		// back.
		featureOf("IMVSImage", "sysplex", c("Sysplex"), false, false, "MVSImages");
		// ipAddresses is the only IMVSImage feature with the second flag set.
		featureOf("IMVSImage", "ipAddresses", c("TCPIPAddress"), true, true, null);
		featureOf("Sysplex", "name", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("Sysplex", "MVSImages", c("MVSImage"), true, false, "sysplex");
		featureOf("Sysplex", "CSDs", c("CSD"), true, false, "sysplex");
		featureOf("CSD", "datasetName", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("CSD", "sysplex", c("Sysplex"), false, false, "CSDs");
		featureOf("INonCICSVTAMApplication", "regionsConnectedFrom", c("ICICSConnection"), true, false, null);
		// Each subcomponent interface refers to one DB2 or one MQ, with no partner name.
		featureOf("IDB2Subcomponent", "DB2", c("DB2"), false, false, null);
		featureOf("IMQSubcomponent", "MQ", c("MQ"), false, false, null);
		// Each subsystem's connection list is paired with the connection's back reference:
		// db2Connections with DB2Connection.DB2, mqConnections with MQConnection.MQ, and
		// IMSConnections with IMSConnection.IMS.
		featureOf("DB2", "db2Connections", c("DB2Connection"), true, false, "DB2");
		featureOf("MQ", "mqConnections", c("MQConnection"), true, false, "MQ");
		featureOf("IMS", "IMSConnections", c("IMSConnection"), true, false, "IMS");
		featureOf("IConnection", "configuration", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("IConnection", "startModelElement", c("IModelElement"), false, false, null);
		featureOf("IConnection", "endModelElement", c("IModelElement"), false, false, null);
		featureOf("ICICSConnection", "startCICSRegion", c("ICICSRegionDefinition"), false, false, null);
		featureOf("ICICSConnection", "endCICSRegion", c("ICICSRegionDefinition"), false, false, null);
		// The CICS side of each subsystem connection is an IManagedCICSRegion.
		// ICICSRegionDefinition's db2Connection, mqConnection and IMSConnection refer the other
		// way without a partner name.
		featureOf("DB2Connection", "CICSRegion", c("IManagedCICSRegion"), false, false, null);
		featureOf("DB2Connection", "DB2", c("DB2"), false, false, "db2Connections");
		featureOf("MQConnection", "CICSRegion", c("IManagedCICSRegion"), false, false, null);
		featureOf("MQConnection", "MQ", c("MQ"), false, false, "mqConnections");
		featureOf("IMSConnection", "CICSRegion", c("IManagedCICSRegion"), false, false, null);
		featureOf("IMSConnection", "IMS", c("IMS"), false, false, "IMSConnections");
		featureOf("CMASToCMASLink", "startCMAS", c("ICMAS"), false, false, null);
		featureOf("CMASToCMASLink", "endCMAS", c("ICMAS"), false, false, null);
		featureOf("Tag", "name", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("Tag", "value", EcorePackage.Literals.ESTRING, false, false, null);
		// modelElements and IModelElement.tags name each other.
		featureOf("Tag", "modelElements", c("IModelElement"), true, false, "tags");
		featureOf("ModelGroup", "name", EcorePackage.Literals.ESTRING, false, false, null);
		// ModelGroup keeps one parent and a childElements list, both typed IModelElement and
		// neither one paired.
		featureOf("ModelGroup", "parent", c("IModelElement"), false, false, null);
		featureOf("ModelGroup", "childElements", c("IModelElement"), true, false, null);
		featureOf("ManagementPointTemplate", "name", EcorePackage.Literals.ESTRING, false, false, null);
		// ManagementPointTemplate refers to one CMAS and one CPSMServer, and keeps cicsplexName as
		// an EString.
		featureOf("ManagementPointTemplate", "cmasTemplate", c("CMAS"), false, false, null);
		featureOf("ManagementPointTemplate", "cpsmServerTemplate", c("CPSMServer"), false, false, null);
		featureOf("ManagementPointTemplate", "cicsplexName", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("NameTransformSet", "name", EcorePackage.Literals.ESTRING, false, false, null);
		// nameTransformRules sets the second flag, as do the RootModelElement lists and
		// INameTransformRuleSetRequest.rules.
		featureOf("NameTransformSet", "nameTransformRules", c("NameTransformRule"), true, true, null);
		// These four features match, in name and type, those that NewNameTransformRule declares
		// further down.
		featureOf("NameTransformRule", "source", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("NameTransformRule", "target", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("NameTransformRule", "type", getEClassifier("NameTransformRuleType"), false, false, null);
		featureOf("NameTransformRule", "instance", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("TCPIPAddress", "ipAddress", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("TCPIPAddress", "ipVersion", getEClassifier("IPVersion"), false, false, null);
		featureOf("TCPIPAddress", "stackName", EcorePackage.Literals.ESTRING, false, false, null);
		// hostNames is a list of EString. ports is paired with TCPIPPort.ipAddress.
		featureOf("TCPIPAddress", "hostNames", EcorePackage.Literals.ESTRING, true, false, null);
		featureOf("TCPIPAddress", "ports", c("TCPIPPort"), true, true, "ipAddress");
		featureOf("TCPIPPort", "ipAddress", c("TCPIPAddress"), false, false, "ports");
		featureOf("TCPIPPort", "port", EcorePackage.Literals.EINT, false, false, null);
		featureOf("TCPIPPort", "portType", getEClassifier("PortType"), false, false, null);
		// TCPIPPort keeps both jobNames as strings and jobs as IAddressSpace references, as two
		// independent lists.
		featureOf("TCPIPPort", "jobNames", EcorePackage.Literals.ESTRING, true, false, null);
		featureOf("TCPIPPort", "jobs", c("IAddressSpace"), true, false, null);
		// Every featureOf entry for RootModelElement sets the second flag.
		featureOf("RootModelElement", "primarySysplex", c("Sysplex"), false, true, null);
		featureOf("RootModelElement", "cmasNetworks", c("CMASNetwork"), true, true, null);
		featureOf("RootModelElement", "orphanedMVSImages", c("OrphanedMVSImage"), true, true, null);
		featureOf("RootModelElement", "modelElements", c("IModelElement"), true, true, null);
		featureOf("RootModelElement", "nameTransformSets", c("NameTransformSet"), true, true, null);
		featureOf("RootModelElement", "managementPointTemplates", c("ManagementPointTemplate"), true, true, null);
		mapOf("RootModelElement", "tagMap", EcorePackage.Literals.ESTRING, c("Tag"), false);
		// Each class below CPHResponse inherits responseCode, an insertList of EString and an
		// EDate date.
		featureOf("CPHResponse", "responseCode", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("CPHResponse", "insertList", EcorePackage.Literals.ESTRING, true, false, null);
		featureOf("CPHResponse", "date", EcorePackage.Literals.EDATE, false, false, null);
		// featureId, an EInt, is the only feature CommandErrorResponse adds. CPHErrorResponse
		// declares none.
		featureOf("CommandErrorResponse", "featureId", EcorePackage.Literals.EINT, false, false, null);
		featureOf("CommandInfoResponse", "zosCommandResult", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("ModelResponse", "root", c("RootModelElement"), false, true, null);
		mapOf("CICSRegionAttributesResponse", "sitOverridesMap", EcorePackage.Literals.ESTRING, EcorePackage.Literals.ESTRING, false);
		featureOf("DiscoveryResponse", "report", c("DiscoveryReport"), false, true, null);
		// DiscoveryReport stores a sysplex-level job id, message code and inserts, then
		// mvsImageResults and cpsmResults lists, both with the second flag set.
		featureOf("DiscoveryReport", "sysplexMVSImageJobId", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("DiscoveryReport", "sysplexMVSImageResultMessageCode", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("DiscoveryReport", "sysplexMVSImageResultInsertList", EcorePackage.Literals.ESTRING, true, false, null);
		featureOf("DiscoveryReport", "mvsImageResults", c("MVSImageResult"), true, true, null);
		featureOf("DiscoveryReport", "cpsmResults", c("CPSMResult"), true, true, null);
		// MVSImageResult keeps a job id, message code and insert list for each of two steps,
		// address spaces and ports, plus smfId and the EBoolean auth.
		featureOf("MVSImageResult", "smfId", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("MVSImageResult", "auth", EcorePackage.Literals.EBOOLEAN, false, false, null);
		featureOf("MVSImageResult", "addrSpaceJobId", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("MVSImageResult", "addrSpaceResultMessageCode", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("MVSImageResult", "addrSpaceResultInsertList", EcorePackage.Literals.ESTRING, true, false, null);
		featureOf("MVSImageResult", "portJobId", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("MVSImageResult", "portResultMessageCode", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("MVSImageResult", "portResultInsertList", EcorePackage.Literals.ESTRING, true, false, null);
		// CPSMResult holds its connection ports as EString, whereas ISMConnection.port is an EInt.
		featureOf("CPSMResult", "applid", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("CPSMResult", "cmciConnectionHost", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("CPSMResult", "cmciConnectionPort", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("CPSMResult", "cpsmDataConnectionHost", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("CPSMResult", "cpsmDataConnectionPort", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("CPSMResult", "resultMessageCode", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("CPSMResult", "resultInsertList", EcorePackage.Literals.ESTRING, true, false, null);
		featureOf("ModelElementTreeNode", "id", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("ModelElementTreeNode", "displayName", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("ModelElementTreeNode", "modelElementType", EcorePackage.Literals.ESTRING, false, false, null);
		// parent and chlidren name each other, and only chlidren sets the second flag.
		featureOf("ModelElementTreeNode", "parent", c("ModelElementTreeNode"), false, false, "chlidren");
		featureOf("ModelElementTreeNode", "chlidren", c("ModelElementTreeNode"), true, true, "parent");
		featureOf("PreDeleteModelElementResponse", "cascadeDeleteTree", c("ModelElementTreeNode"), false, true, null);
		featureOf("SpoolResponse", "zosConnectionResponses", c("SpoolZOSConnectionResponse"), true, true, null);
		mapOf("SpoolZOSConnectionResponse", "attributeMap", EcorePackage.Literals.ESTRING, EcorePackage.Literals.ESTRING, false);
		// statuses maps EString keys to the Status enumeration registered near the start of the
		// constructor.
		mapOf("UpdateStatusesRequest", "statuses", EcorePackage.Literals.ESTRING, getEClassifier("Status"), false);
		featureOf("IAction", "value", EcorePackage.Literals.ESTRING, false, false, null);
		// IAction pairs a value string with maxRC, an EInt.
		featureOf("IAction", "maxRC", EcorePackage.Literals.EINT, false, false, null);
		featureOf("ProposedDataSetModel", "data", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("ProposedDataSetModel", "oldDSN", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("ProposedDataSetModel", "newDSN", EcorePackage.Literals.ESTRING, false, false, null);
		// sharingStatus takes the DS_SHARING enumeration, and shareDataset is an EBoolean.
		featureOf("ProposedDataSetModel", "sharingStatus", getEClassifier("DS_SHARING"), false, false, null);
		featureOf("ProposedDataSetModel", "shareDataset", EcorePackage.Literals.EBOOLEAN, false, false, null);
		// PreClone's five features reach PreCloneRequest and PreCloneResponse through the
		// supertype lines. newStopPolicy is declared separately on each of those two classes.
		featureOf("PreClone", "sourceID", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("PreClone", "newApplid", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("PreClone", "newSysid", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("PreClone", "newMASName", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("PreClone", "newStartPolicy", c("IStartStopPolicy"), false, true, null);
		featureOf("PreCloneRequest", "cmasID", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("PreCloneRequest", "nameTransformSetID", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("PreCloneRequest", "newDescription", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("PreCloneRequest", "newStopPolicy", c("IStartStopPolicy"), false, true, null);
		featureOf("PreCloneResponse", "newJCLLocation", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("PreCloneResponse", "newJobName", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("PreCloneResponse", "newLPARID", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("PreCloneResponse", "newStopPolicy", c("IStartStopPolicy"), false, true, null);
		featureOf("PreCloneResponse", "onCloneStart", c("IAction"), false, true, null);
		featureOf("PreCloneResponse", "onCloneFinish", c("IAction"), false, true, null);
		featureOf("PreCloneResponse", "newCICSplexID", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("PreCloneResponse", "newManagingCMASID", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("PreCloneResponse", "newCPSMGroupIDs", EcorePackage.Literals.ESTRING, true, false, null);
		// PreCloneResponse's six maps all use EString keys and ProposedDataSetModel values. Only
		// the two clonable dataset maps pass true as the last argument.
		mapOf("PreCloneResponse", "clonableCPSMDatasets", EcorePackage.Literals.ESTRING, c("ProposedDataSetModel"), true);
		mapOf("PreCloneResponse", "clonableCICSDatasets", EcorePackage.Literals.ESTRING, c("ProposedDataSetModel"), true);
		mapOf("PreCloneResponse", "includeMemberChanges", EcorePackage.Literals.ESTRING, c("ProposedDataSetModel"), false);
		mapOf("PreCloneResponse", "procMemberChanges", EcorePackage.Literals.ESTRING, c("ProposedDataSetModel"), false);
		mapOf("PreCloneResponse", "SITMemberChanges", EcorePackage.Literals.ESTRING, c("ProposedDataSetModel"), false);
		mapOf("PreCloneResponse", "EYUPARMMemberChanges", EcorePackage.Literals.ESTRING, c("ProposedDataSetModel"), false);
		// CloneResponse does not inherit PreClone, so it declares its own newStartPolicy.
		// cloneTimestamp is an ELong and JCLCreated an EBoolean.
		featureOf("CloneResponse", "newRegionIdentifier", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("CloneResponse", "newJCLLocation", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("CloneResponse", "newManagingCMASID", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("CloneResponse", "CICSPlexName", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("CloneResponse", "CICSGroups", EcorePackage.Literals.ESTRING, true, false, null);
		featureOf("CloneResponse", "CPSMRTASpec", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("CloneResponse", "CPSMWLMSpec", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("CloneResponse", "cloneTimestamp", EcorePackage.Literals.ELONG, false, false, null);
		featureOf("CloneResponse", "JCLCreated", EcorePackage.Literals.EBOOLEAN, false, false, null);
		featureOf("CloneResponse", "newStartPolicy", c("IStartStopPolicy"), false, true, null);
		featureOf("CloneResponse", "onCloneStartUserActionJobID", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("CloneResponse", "onCloneFinishUserActionJobID", EcorePackage.Literals.ESTRING, false, false, null);
		// The member lists come in created and to-be-created pairs, all lists of EString.
		featureOf("CloneResponse", "SITMembersCreated", EcorePackage.Literals.ESTRING, true, false, null);
		featureOf("CloneResponse", "SITMembersToBeCreated", EcorePackage.Literals.ESTRING, true, false, null);
		featureOf("CloneResponse", "EYUPARMMembersCreated", EcorePackage.Literals.ESTRING, true, false, null);
		featureOf("CloneResponse", "EYUPARMMembersToBeCreated", EcorePackage.Literals.ESTRING, true, false, null);
		featureOf("CloneResponse", "includeMembersCreated", EcorePackage.Literals.ESTRING, true, false, null);
		featureOf("CloneResponse", "includeMembersToBeCreated", EcorePackage.Literals.ESTRING, true, false, null);
		featureOf("CloneResponse", "outstandingSITOverrides", EcorePackage.Literals.ESTRING, true, false, null);
		featureOf("CloneResponse", "outstandingEYUPARMvalues", EcorePackage.Literals.ESTRING, true, false, null);
		featureOf("CloneResponse", "updatedSITOverrides", EcorePackage.Literals.ESTRING, true, false, null);
		featureOf("CloneResponse", "updatedEYUPARMValues", EcorePackage.Literals.ESTRING, true, false, null);
		// NewCWPRequest types cmciPort and cpsmDataPort as EInt, while NewCWPResponse below uses
		// EString for cmciPort and cpsmDataInterfacePort.
		featureOf("NewCWPRequest", "templateID", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("NewCWPRequest", "mvsImageID", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("NewCWPRequest", "hostAddress", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("NewCWPRequest", "userID", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("NewCWPRequest", "cmasApplid", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("NewCWPRequest", "cmasSysid", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("NewCWPRequest", "cpsmServerApplid", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("NewCWPRequest", "cpsmServerSysid", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("NewCWPRequest", "cmciPort", EcorePackage.Literals.EINT, false, false, null);
		featureOf("NewCWPRequest", "cpsmDataPort", EcorePackage.Literals.EINT, false, false, null);
		featureOf("NewCWPResponse", "CICSVersion", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("NewCWPResponse", "CICSplexId", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("NewCWPResponse", "cmasNetworkID", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("NewCWPResponse", "cmasName", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("NewCWPResponse", "cmasApplid", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("NewCWPResponse", "cmasSysid", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("NewCWPResponse", "cmasJCLLocation", EcorePackage.Literals.ESTRING, false, false, null);
		// The four dataset location maps on NewCWPResponse pass true as the last argument, like
		// PreCloneResponse's clonable dataset maps.
		mapOf("NewCWPResponse", "cmasCICSDatasetLocations", EcorePackage.Literals.ESTRING, c("ProposedDataSetModel"), true);
		mapOf("NewCWPResponse", "cmasOtherDatasetLocations", EcorePackage.Literals.ESTRING, c("ProposedDataSetModel"), true);
		featureOf("NewCWPResponse", "cpsmServerName", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("NewCWPResponse", "cpsmServerApplid", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("NewCWPResponse", "cpsmServerSysid", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("NewCWPResponse", "cpsmServerJCLLocation", EcorePackage.Literals.ESTRING, false, false, null);
		mapOf("NewCWPResponse", "cpsmServerCICSDatasetLocations", EcorePackage.Literals.ESTRING, c("ProposedDataSetModel"), true);
		mapOf("NewCWPResponse", "cpsmServerOtherDatasetLocations", EcorePackage.Literals.ESTRING, c("ProposedDataSetModel"), true);
		featureOf("NewCWPResponse", "hostAddress", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("NewCWPResponse", "cmciPort", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("NewCWPResponse", "cpsmDataInterfacePort", EcorePackage.Literals.ESTRING, false, false, null);
		// PlexifyRequest refers to the region, the CICSplex and the CMAS through EString ids.
		// cpsmGroupIDs is a list of EString.
		featureOf("PlexifyRequest", "unmanagedRegionID", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("PlexifyRequest", "cicsplexID", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("PlexifyRequest", "managingCMASID", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("PlexifyRequest", "description", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("PlexifyRequest", "newSysid", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("PlexifyRequest", "newMASName", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("PlexifyRequest", "newJCLLocation", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("PlexifyRequest", "replaceAllChildFiles", EcorePackage.Literals.EBOOLEAN, false, false, null);
		featureOf("PlexifyRequest", "cpsmGroupIDs", EcorePackage.Literals.ESTRING, true, false, null);
		featureOf("PlexifyResponse", "managedRegionID", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("PlexifyResponse", "newJCLLocation", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("PlexifyResponse", "newMASName", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("PlexifyResponse", "startCommand", EcorePackage.Literals.ESTRING, false, false, null);
		// The two abandoned-member maps go from EString to EString. The remaining PlexifyResponse
		// results are lists of EString.
		mapOf("PlexifyResponse", "abandonedSITMembers", EcorePackage.Literals.ESTRING, EcorePackage.Literals.ESTRING, false);
		mapOf("PlexifyResponse", "abandonedEYUPARMMembers", EcorePackage.Literals.ESTRING, EcorePackage.Literals.ESTRING, false);
		featureOf("PlexifyResponse", "datasetsAddedToDFHRPL", EcorePackage.Literals.ESTRING, true, false, null);
		featureOf("PlexifyResponse", "datasetsAddedToSTEPLIB", EcorePackage.Literals.ESTRING, true, false, null);
		featureOf("PlexifyResponse", "SITMembersCreated", EcorePackage.Literals.ESTRING, true, false, null);
		featureOf("PlexifyResponse", "SITMembersToBeCreated", EcorePackage.Literals.ESTRING, true, false, null);
		featureOf("PlexifyResponse", "EYUPARMMembersCreated", EcorePackage.Literals.ESTRING, true, false, null);
		featureOf("PlexifyResponse", "EYUPARMMembersToBeCreated", EcorePackage.Literals.ESTRING, true, false, null);
		featureOf("PlexifyResponse", "EYUWUIMembersCreated", EcorePackage.Literals.ESTRING, true, false, null);
		featureOf("PlexifyResponse", "includeMembersCreated", EcorePackage.Literals.ESTRING, true, false, null);
		featureOf("PlexifyResponse", "includeMembersToBeCreated", EcorePackage.Literals.ESTRING, true, false, null);
		featureOf("PlexifyResponse", "procMembersCreated", EcorePackage.Literals.ESTRING, true, false, null);
		featureOf("PlexifyResponse", "itemsModifedInSIT", EcorePackage.Literals.ESTRING, true, false, null);
		featureOf("PlexifyResponse", "itemsModifedInEYUPARM", EcorePackage.Literals.ESTRING, true, false, null);
		featureOf("PlexifyResponse", "itemsToBeModifedInSIT", EcorePackage.Literals.ESTRING, true, false, null);
		featureOf("PlexifyResponse", "itemsToBeModifedInEYUPARM", EcorePackage.Literals.ESTRING, true, false, null);
		// DeleteDataSetModel carries a dataset name and a DD name plus two EBoolean flags,
		// sharedDataset and unallocateDataset.
		featureOf("DeleteDataSetModel", "datasetName", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("DeleteDataSetModel", "DDName", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("DeleteDataSetModel", "sharedDataset", EcorePackage.Literals.EBOOLEAN, false, false, null);
		featureOf("DeleteDataSetModel", "unallocateDataset", EcorePackage.Literals.EBOOLEAN, false, false, null);
		featureOf("DataSetToUnallocationResult", "datasetName", EcorePackage.Literals.ESTRING, false, false, null);
		// result uses the DatasetUnallocationResult enumeration registered earlier. resultDetails
		// is an EString.
		featureOf("DataSetToUnallocationResult", "result", getEClassifier("DatasetUnallocationResult"), false, false, null);
		featureOf("DataSetToUnallocationResult", "resultDetails", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("CPSMReferenceRemovalResultModel", "requestResult", getEClassifier("CPSMRequestResult"), false, false, null);
		featureOf("CPSMReferenceRemovalResultModel", "errorMessage", EcorePackage.Literals.ESTRING, false, false, null);
		// DeprovisionRequest's maps use EString keys and DeleteDataSetModel values. Only the
		// system and user dataset maps pass true as the last argument.
		featureOf("DeprovisionRequest", "elementID", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("DeprovisionRequest", "removeSystemDefinition", EcorePackage.Literals.EBOOLEAN, false, false, null);
		featureOf("DeprovisionRequest", "jclForUnallocation", EcorePackage.Literals.ESTRING, false, false, null);
		mapOf("DeprovisionRequest", "SITMemberDeletes", EcorePackage.Literals.ESTRING, c("DeleteDataSetModel"), false);
		mapOf("DeprovisionRequest", "EYUPARMMemberDeletes", EcorePackage.Literals.ESTRING, c("DeleteDataSetModel"), false);
		mapOf("DeprovisionRequest", "EYUWUIMemberDeletes", EcorePackage.Literals.ESTRING, c("DeleteDataSetModel"), false);
		mapOf("DeprovisionRequest", "includeMemberDeletes", EcorePackage.Literals.ESTRING, c("DeleteDataSetModel"), false);
		mapOf("DeprovisionRequest", "procMemberDeletes", EcorePackage.Literals.ESTRING, c("DeleteDataSetModel"), false);
		mapOf("DeprovisionRequest", "systemDatasetsToUnallocate", EcorePackage.Literals.ESTRING, c("DeleteDataSetModel"), true);
		mapOf("DeprovisionRequest", "userDatasetsToUnallocate", EcorePackage.Literals.ESTRING, c("DeleteDataSetModel"), true);
		// DeprovisionResponse mirrors the request's maps with DataSetToUnallocationResult values,
		// again with only the system and user dataset maps passing true. It also holds one
		// jclDeleteResult and one CPSMReferenceRemovalResult, both with the second flag set.
		featureOf("DeprovisionResponse", "jclDeleteResult", c("DataSetToUnallocationResult"), false, true, null);
		featureOf("DeprovisionResponse", "CPSMReferenceRemovalResult", c("CPSMReferenceRemovalResultModel"), false, true, null);
		mapOf("DeprovisionResponse", "SITMemberDeleteResults", EcorePackage.Literals.ESTRING, c("DataSetToUnallocationResult"), false);
		mapOf("DeprovisionResponse", "EYUPARMMemberDeleteResults", EcorePackage.Literals.ESTRING, c("DataSetToUnallocationResult"), false);
		mapOf("DeprovisionResponse", "EYUWUIMemberDeleteResults", EcorePackage.Literals.ESTRING, c("DataSetToUnallocationResult"), false);
		mapOf("DeprovisionResponse", "includeMemberDeleteResults", EcorePackage.Literals.ESTRING, c("DataSetToUnallocationResult"), false);
		mapOf("DeprovisionResponse", "procMemberDeleteResults", EcorePackage.Literals.ESTRING, c("DataSetToUnallocationResult"), false);
		mapOf("DeprovisionResponse", "systemDatasetsDeleteResults", EcorePackage.Literals.ESTRING, c("DataSetToUnallocationResult"), true);
		mapOf("DeprovisionResponse", "userDatasetsDeleteResults", EcorePackage.Literals.ESTRING, c("DataSetToUnallocationResult"), true);
		// These repeat NameTransformRule's source, target, type and instance with the same types,
		// because the two classes share no supertype.
		featureOf("NewNameTransformRule", "source", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("NewNameTransformRule", "target", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("NewNameTransformRule", "type", getEClassifier("NameTransformRuleType"), false, false, null);
		featureOf("NewNameTransformRule", "instance", EcorePackage.Literals.ESTRING, false, false, null);
		// rules is declared once here, so the Create, Update and Delete requests all inherit it.
		featureOf("INameTransformRuleSetRequest", "rules", c("NewNameTransformRule"), true, true, null);
		featureOf("CreateNameTransformRuleSetRequest", "name", EcorePackage.Literals.ESTRING, false, false, null);
		// ruleSetID is declared separately on the Update and Delete requests, while Create
		// declares name instead.
		featureOf("UpdateNameTransformRuleSetRequest", "ruleSetID", EcorePackage.Literals.ESTRING, false, false, null);
		featureOf("UpdateNameTransformRuleSetRequest", "newName", EcorePackage.Literals.ESTRING, false, false, null);
		// An ELong, matching the long that UpdateNameTransformRuleSetRequestImpl unboxes from
		// eGet.
		featureOf("UpdateNameTransformRuleSetRequest", "lastModifiedDate", EcorePackage.Literals.ELONG, false, false, null);
		featureOf("DeleteNameTransformRuleSetRequest", "ruleSetID", EcorePackage.Literals.ESTRING, false, false, null);
		// Registered last, so a lookup by eNS_URI finds the package with all its classifiers and
		// features. put replaces any package already registered under that URI.
		EPackage.Registry.INSTANCE.put(eNS_URI, this);
	}

	/**
	 * Each getter looks up its classifier by the name registered in the constructor and casts it.
	 * getEClassifier returns null for an unknown name, and a name bound to the other kind of
	 * classifier would throw ClassCastException.
	 */
	public EClass getIModelElement() {
		return (EClass) getEClassifier("IModelElement");
	}

	public EClass getIStartable() {
		return (EClass) getEClassifier("IStartable");
	}

	public EClass getIStoppable() {
		return (EClass) getEClassifier("IStoppable");
	}

	public EClass getIStartStopPolicy() {
		return (EClass) getEClassifier("IStartStopPolicy");
	}

	public EClass getBatchJobStartStopPolicy() {
		return (EClass) getEClassifier("BatchJobStartStopPolicy");
	}

	public EClass getStartedTaskStartStopPolicy() {
		return (EClass) getEClassifier("StartedTaskStartStopPolicy");
	}

	public EClass getAddressSpaceStatus() {
		return (EClass) getEClassifier("AddressSpaceStatus");
	}

	public EClass getIAddressSpace() {
		return (EClass) getEClassifier("IAddressSpace");
	}

	/**
	 * ICICSAsset is the parent of CICSTG, CICSCFDataTable, CICSNameCounter, CICSTSQueueServer and
	 * ICICSRegion.
	 */
	public EClass getICICSAsset() {
		return (EClass) getEClassifier("ICICSAsset");
	}

	public EClass getISubSystem() {
		return (EClass) getEClassifier("ISubSystem");
	}

	public EClass getIJobSubSystem() {
		return (EClass) getEClassifier("IJobSubSystem");
	}

	public EClass getICICSRegion() {
		return (EClass) getEClassifier("ICICSRegion");
	}

	public EClass getICICSRegionDefinition() {
		return (EClass) getEClassifier("ICICSRegionDefinition");
	}

	public EClass getIManagedCICSRegionDefinition() {
		return (EClass) getEClassifier("IManagedCICSRegionDefinition");
	}

	public EClass getIManagedCICSRegion() {
		return (EClass) getEClassifier("IManagedCICSRegion");
	}

	public EClass getICMASReference() {
		return (EClass) getEClassifier("ICMASReference");
	}

	/**
	 * Returns the ICMAS class registered with true, for which DAModelFactoryImpl.create has no
	 * case.
	 */
	public EClass getICMAS() {
		return (EClass) getEClassifier("ICMAS");
	}

	public EClass getCMAS() {
		return (EClass) getEClassifier("CMAS");
	}

	public EClass getManagedCICSRegion() {
		return (EClass) getEClassifier("ManagedCICSRegion");
	}

	public EClass getManagedCICSRegionDefinition() {
		return (EClass) getEClassifier("ManagedCICSRegionDefinition");
	}

	public EClass getUnmanagedCICSRegion() {
		return (EClass) getEClassifier("UnmanagedCICSRegion");
	}

	public EClass getISMConnection() {
		return (EClass) getEClassifier("ISMConnection");
	}

	public EClass getCMCIConnection() {
		return (EClass) getEClassifier("CMCIConnection");
	}

	public EClass getCPSMDataConnection() {
		return (EClass) getEClassifier("CPSMDataConnection");
	}

	public EClass getCPSMServer() {
		return (EClass) getEClassifier("CPSMServer");
	}

	public EClass getCICSplex() {
		return (EClass) getEClassifier("CICSplex");
	}

	public EClass getCICSGroup() {
		return (EClass) getEClassifier("CICSGroup");
	}

	public EClass getCMASNetwork() {
		return (EClass) getEClassifier("CMASNetwork");
	}

	public EClass getISpec() {
		return (EClass) getEClassifier("ISpec");
	}

	public EClass getMONSpec() {
		return (EClass) getEClassifier("MONSpec");
	}

	public EClass getRTASpec() {
		return (EClass) getEClassifier("RTASpec");
	}

	public EClass getWLMSpec() {
		return (EClass) getEClassifier("WLMSpec");
	}

	public EClass getIMVSImage() {
		return (EClass) getEClassifier("IMVSImage");
	}

	/**
	 * MVSImage, not IMVSImage, is the type of IAddressSpace.MVSImage, ISubSystem.MVSImage and
	 * Sysplex.MVSImages, so an OrphanedMVSImage does not match those features' type.
	 */
	public EClass getMVSImage() {
		return (EClass) getEClassifier("MVSImage");
	}

	public EClass getOrphanedMVSImage() {
		return (EClass) getEClassifier("OrphanedMVSImage");
	}

	public EClass getSysplex() {
		return (EClass) getEClassifier("Sysplex");
	}

	public EClass getCSD() {
		return (EClass) getEClassifier("CSD");
	}

	public EClass getCICSTG() {
		return (EClass) getEClassifier("CICSTG");
	}

	public EClass getCICSCFDataTable() {
		return (EClass) getEClassifier("CICSCFDataTable");
	}

	public EClass getCICSNameCounter() {
		return (EClass) getEClassifier("CICSNameCounter");
	}

	public EClass getCICSTSQueueServer() {
		return (EClass) getEClassifier("CICSTSQueueServer");
	}

	public EClass getINonCICSVTAMApplication() {
		return (EClass) getEClassifier("INonCICSVTAMApplication");
	}

	public EClass getIDB2Subcomponent() {
		return (EClass) getEClassifier("IDB2Subcomponent");
	}

	public EClass getIMQSubcomponent() {
		return (EClass) getEClassifier("IMQSubcomponent");
	}

	public EClass getDB2() {
		return (EClass) getEClassifier("DB2");
	}

	public EClass getMQ() {
		return (EClass) getEClassifier("MQ");
	}

	public EClass getIMS() {
		return (EClass) getEClassifier("IMS");
	}

	public EClass getIMSRegionSubcomponent() {
		return (EClass) getEClassifier("IMSRegionSubcomponent");
	}

	public EClass getIConnection() {
		return (EClass) getEClassifier("IConnection");
	}

	public EClass getICICSConnection() {
		return (EClass) getEClassifier("ICICSConnection");
	}

	public EClass getDB2Connection() {
		return (EClass) getEClassifier("DB2Connection");
	}

	public EClass getMQConnection() {
		return (EClass) getEClassifier("MQConnection");
	}

	public EClass getIMSConnection() {
		return (EClass) getEClassifier("IMSConnection");
	}

	public EClass getCMASToCMASLink() {
		return (EClass) getEClassifier("CMASToCMASLink");
	}

	/**
	 * Tag is the value type of RootModelElement.tagMap and the element type of IModelElement.tags.
	 */
	public EClass getTag() {
		return (EClass) getEClassifier("Tag");
	}

	public EClass getModelGroup() {
		return (EClass) getEClassifier("ModelGroup");
	}

	public EClass getManagementPointTemplate() {
		return (EClass) getEClassifier("ManagementPointTemplate");
	}

	public EClass getNameTransformSet() {
		return (EClass) getEClassifier("NameTransformSet");
	}

	public EClass getNameTransformRule() {
		return (EClass) getEClassifier("NameTransformRule");
	}

	public EClass getTCPIPAddress() {
		return (EClass) getEClassifier("TCPIPAddress");
	}

	public EClass getTCPIPPort() {
		return (EClass) getEClassifier("TCPIPPort");
	}

	/**
	 * RootModelElement is the type of both IModelElement.root and ModelResponse.root.
	 */
	public EClass getRootModelElement() {
		return (EClass) getEClassifier("RootModelElement");
	}

	/**
	 * The enumeration getters cast to EEnum, because these classifiers come from enumOf rather
	 * than classOf.
	 */
	public EEnum getStatus() {
		return (EEnum) getEClassifier("Status");
	}

	public EEnum getStartStopPolicyType() {
		return (EEnum) getEClassifier("StartStopPolicyType");
	}

	public EEnum getNameTransformRuleType() {
		return (EEnum) getEClassifier("NameTransformRuleType");
	}

	public EEnum getSSLStatus() {
		return (EEnum) getEClassifier("SSLStatus");
	}

	public EEnum getPortType() {
		return (EEnum) getEClassifier("PortType");
	}

	/**
	 * The response getters, like the model ones, depend only on the names used in the constructor
	 * and not on the order of declarations.
	 */
	public EClass getCPHResponse() {
		return (EClass) getEClassifier("CPHResponse");
	}

	public EClass getCPHErrorResponse() {
		return (EClass) getEClassifier("CPHErrorResponse");
	}

	public EClass getCPHWarningResponse() {
		return (EClass) getEClassifier("CPHWarningResponse");
	}

	public EClass getCommandErrorResponse() {
		return (EClass) getEClassifier("CommandErrorResponse");
	}

	public EClass getCommandInfoResponse() {
		return (EClass) getEClassifier("CommandInfoResponse");
	}

	/**
	 * CommandRequest is a supertype of UpdateStatusesRequest, the pre-clone request and response,
	 * and the NewCWP, Plexify, Deprovision and rule set requests.
	 */
	public EClass getCommandRequest() {
		return (EClass) getEClassifier("CommandRequest");
	}

	public EClass getModelResponse() {
		return (EClass) getEClassifier("ModelResponse");
	}

	public EClass getCICSRegionAttributesResponse() {
		return (EClass) getEClassifier("CICSRegionAttributesResponse");
	}

	public EClass getDiscoveryResponse() {
		return (EClass) getEClassifier("DiscoveryResponse");
	}

	public EClass getDiscoveryReport() {
		return (EClass) getEClassifier("DiscoveryReport");
	}

	public EClass getMVSImageResult() {
		return (EClass) getEClassifier("MVSImageResult");
	}

	public EClass getCPSMResult() {
		return (EClass) getEClassifier("CPSMResult");
	}

	public EClass getModelElementTreeNode() {
		return (EClass) getEClassifier("ModelElementTreeNode");
	}

	public EClass getPreDeleteModelElementResponse() {
		return (EClass) getEClassifier("PreDeleteModelElementResponse");
	}

	public EClass getSpoolResponse() {
		return (EClass) getEClassifier("SpoolResponse");
	}

	public EClass getSpoolZOSConnectionResponse() {
		return (EClass) getEClassifier("SpoolZOSConnectionResponse");
	}

	public EClass getUpdateStatusesRequest() {
		return (EClass) getEClassifier("UpdateStatusesRequest");
	}

	/**
	 * PingResponse's only direct supertype is UpdateStatusesRequest.
	 */
	public EClass getPingResponse() {
		return (EClass) getEClassifier("PingResponse");
	}

	/**
	 * The clonemodel classifiers start here. They are registered in this same package, not in a
	 * separate one.
	 */
	public EClass getIAction() {
		return (EClass) getEClassifier("IAction");
	}

	public EClass getProposedDataSetModel() {
		return (EClass) getEClassifier("ProposedDataSetModel");
	}

	public EEnum getDS_SHARING() {
		return (EEnum) getEClassifier("DS_SHARING");
	}

	/**
	 * PreClone is registered with true and has no factory case.
	 */
	public EClass getPreClone() {
		return (EClass) getEClassifier("PreClone");
	}

	public EClass getPreCloneRequest() {
		return (EClass) getEClassifier("PreCloneRequest");
	}

	public EClass getPreCloneResponse() {
		return (EClass) getEClassifier("PreCloneResponse");
	}

	public EClass getCloneResponse() {
		return (EClass) getEClassifier("CloneResponse");
	}

	public EClass getNewCWPRequest() {
		return (EClass) getEClassifier("NewCWPRequest");
	}

	public EClass getNewCWPResponse() {
		return (EClass) getEClassifier("NewCWPResponse");
	}

	public EClass getPlexifyRequest() {
		return (EClass) getEClassifier("PlexifyRequest");
	}

	public EClass getPlexifyResponse() {
		return (EClass) getEClassifier("PlexifyResponse");
	}

	public EClass getDeleteDataSetModel() {
		return (EClass) getEClassifier("DeleteDataSetModel");
	}

	/**
	 * Cast to EEnum. This classifier is registered between DeleteDataSetModel and
	 * DataSetToUnallocationResult, whose result feature uses it.
	 */
	public EEnum getDatasetUnallocationResult() {
		return (EEnum) getEClassifier("DatasetUnallocationResult");
	}

	public EClass getDataSetToUnallocationResult() {
		return (EClass) getEClassifier("DataSetToUnallocationResult");
	}

	public EEnum getCPSMRequestResult() {
		return (EEnum) getEClassifier("CPSMRequestResult");
	}

	public EClass getCPSMReferenceRemovalResultModel() {
		return (EClass) getEClassifier("CPSMReferenceRemovalResultModel");
	}

	public EClass getDeprovisionRequest() {
		return (EClass) getEClassifier("DeprovisionRequest");
	}

	public EClass getDeprovisionResponse() {
		return (EClass) getEClassifier("DeprovisionResponse");
	}

	public EClass getNewNameTransformRule() {
		return (EClass) getEClassifier("NewNameTransformRule");
	}

	/**
	 * The parent of the three rule set request classes and the owner of rules. It has no factory
	 * case.
	 */
	public EClass getINameTransformRuleSetRequest() {
		return (EClass) getEClassifier("INameTransformRuleSetRequest");
	}

	public EClass getCreateNameTransformRuleSetRequest() {
		return (EClass) getEClassifier("CreateNameTransformRuleSetRequest");
	}

	/**
	 * UpdateNameTransformRuleSetRequestImpl's no-argument constructor calls this getter through
	 * eINSTANCE.
	 */
	public EClass getUpdateNameTransformRuleSetRequest() {
		return (EClass) getEClassifier("UpdateNameTransformRuleSetRequest");
	}

	/**
	 * The order of the getters has no effect, since each one looks up its class by name when it is
	 * called.
	 */
	public EClass getDeleteNameTransformRuleSetRequest() {
		return (EClass) getEClassifier("DeleteNameTransformRuleSetRequest");
	}
}
