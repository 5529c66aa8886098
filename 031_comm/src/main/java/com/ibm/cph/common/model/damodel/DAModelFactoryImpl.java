/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel;

import com.ibm.cph.common.model.clone.clonemodel.CPSMReferenceRemovalResultModel;
import com.ibm.cph.common.model.clone.clonemodel.CloneModelFactory;
import com.ibm.cph.common.model.clone.clonemodel.CloneResponse;
import com.ibm.cph.common.model.clone.clonemodel.CreateNameTransformRuleSetRequest;
import com.ibm.cph.common.model.clone.clonemodel.DataSetToUnallocationResult;
import com.ibm.cph.common.model.clone.clonemodel.DeleteDataSetModel;
import com.ibm.cph.common.model.clone.clonemodel.DeleteNameTransformRuleSetRequest;
import com.ibm.cph.common.model.clone.clonemodel.DeprovisionRequest;
import com.ibm.cph.common.model.clone.clonemodel.DeprovisionResponse;
import com.ibm.cph.common.model.clone.clonemodel.IAction;
import com.ibm.cph.common.model.clone.clonemodel.NewCWPRequest;
import com.ibm.cph.common.model.clone.clonemodel.NewCWPResponse;
import com.ibm.cph.common.model.clone.clonemodel.NewNameTransformRule;
import com.ibm.cph.common.model.clone.clonemodel.PlexifyRequest;
import com.ibm.cph.common.model.clone.clonemodel.PlexifyResponse;
import com.ibm.cph.common.model.clone.clonemodel.PreCloneRequest;
import com.ibm.cph.common.model.clone.clonemodel.PreCloneResponse;
import com.ibm.cph.common.model.clone.clonemodel.ProposedDataSetModel;
import com.ibm.cph.common.model.clone.clonemodel.UpdateNameTransformRuleSetRequest;
import com.ibm.cph.common.model.clone.clonemodel.impl.CPSMReferenceRemovalResultModelImpl;
import com.ibm.cph.common.model.clone.clonemodel.impl.CloneResponseImpl;
import com.ibm.cph.common.model.clone.clonemodel.impl.CreateNameTransformRuleSetRequestImpl;
import com.ibm.cph.common.model.clone.clonemodel.impl.DataSetToUnallocationResultImpl;
import com.ibm.cph.common.model.clone.clonemodel.impl.DeleteDataSetModelImpl;
import com.ibm.cph.common.model.clone.clonemodel.impl.DeleteNameTransformRuleSetRequestImpl;
import com.ibm.cph.common.model.clone.clonemodel.impl.DeprovisionRequestImpl;
import com.ibm.cph.common.model.clone.clonemodel.impl.DeprovisionResponseImpl;
import com.ibm.cph.common.model.clone.clonemodel.impl.IActionImpl;
import com.ibm.cph.common.model.clone.clonemodel.impl.NewCWPRequestImpl;
import com.ibm.cph.common.model.clone.clonemodel.impl.NewCWPResponseImpl;
import com.ibm.cph.common.model.clone.clonemodel.impl.NewNameTransformRuleImpl;
import com.ibm.cph.common.model.clone.clonemodel.impl.PlexifyRequestImpl;
import com.ibm.cph.common.model.clone.clonemodel.impl.PlexifyResponseImpl;
import com.ibm.cph.common.model.clone.clonemodel.impl.PreCloneRequestImpl;
import com.ibm.cph.common.model.clone.clonemodel.impl.PreCloneResponseImpl;
import com.ibm.cph.common.model.clone.clonemodel.impl.ProposedDataSetModelImpl;
import com.ibm.cph.common.model.clone.clonemodel.impl.UpdateNameTransformRuleSetRequestImpl;
import com.ibm.cph.common.model.damodel.impl.AddressSpaceStatusImpl;
import com.ibm.cph.common.model.damodel.impl.BatchJobStartStopPolicyImpl;
import com.ibm.cph.common.model.damodel.impl.CICSCFDataTableImpl;
import com.ibm.cph.common.model.damodel.impl.CICSGroupImpl;
import com.ibm.cph.common.model.damodel.impl.CICSNameCounterImpl;
import com.ibm.cph.common.model.damodel.impl.CICSTGImpl;
import com.ibm.cph.common.model.damodel.impl.CICSTSQueueServerImpl;
import com.ibm.cph.common.model.damodel.impl.CICSplexImpl;
import com.ibm.cph.common.model.damodel.impl.CMASImpl;
import com.ibm.cph.common.model.damodel.impl.CMASNetworkImpl;
import com.ibm.cph.common.model.damodel.impl.CMASToCMASLinkImpl;
import com.ibm.cph.common.model.damodel.impl.CMCIConnectionImpl;
import com.ibm.cph.common.model.damodel.impl.CPSMDataConnectionImpl;
import com.ibm.cph.common.model.damodel.impl.CPSMServerImpl;
import com.ibm.cph.common.model.damodel.impl.CSDImpl;
import com.ibm.cph.common.model.damodel.impl.DB2ConnectionImpl;
import com.ibm.cph.common.model.damodel.impl.DB2Impl;
import com.ibm.cph.common.model.damodel.impl.IMSConnectionImpl;
import com.ibm.cph.common.model.damodel.impl.IMSImpl;
import com.ibm.cph.common.model.damodel.impl.IMSRegionSubcomponentImpl;
import com.ibm.cph.common.model.damodel.impl.MONSpecImpl;
import com.ibm.cph.common.model.damodel.impl.MQConnectionImpl;
import com.ibm.cph.common.model.damodel.impl.MQImpl;
import com.ibm.cph.common.model.damodel.impl.MVSImageImpl;
import com.ibm.cph.common.model.damodel.impl.ManagedCICSRegionDefinitionImpl;
import com.ibm.cph.common.model.damodel.impl.ManagedCICSRegionImpl;
import com.ibm.cph.common.model.damodel.impl.ManagementPointTemplateImpl;
import com.ibm.cph.common.model.damodel.impl.ModelGroupImpl;
import com.ibm.cph.common.model.damodel.impl.NameTransformRuleImpl;
import com.ibm.cph.common.model.damodel.impl.NameTransformSetImpl;
import com.ibm.cph.common.model.damodel.impl.OrphanedMVSImageImpl;
import com.ibm.cph.common.model.damodel.impl.RTASpecImpl;
import com.ibm.cph.common.model.damodel.impl.RootModelElementImpl;
import com.ibm.cph.common.model.damodel.impl.StartedTaskStartStopPolicyImpl;
import com.ibm.cph.common.model.damodel.impl.SysplexImpl;
import com.ibm.cph.common.model.damodel.impl.TCPIPAddressImpl;
import com.ibm.cph.common.model.damodel.impl.TCPIPPortImpl;
import com.ibm.cph.common.model.damodel.impl.TagImpl;
import com.ibm.cph.common.model.damodel.impl.UnmanagedCICSRegionImpl;
import com.ibm.cph.common.model.damodel.impl.WLMSpecImpl;
import com.ibm.cph.common.model.response.daresponsemodel.CICSRegionAttributesResponse;
import com.ibm.cph.common.model.response.daresponsemodel.CPHErrorResponse;
import com.ibm.cph.common.model.response.daresponsemodel.CPHResponse;
import com.ibm.cph.common.model.response.daresponsemodel.CPHWarningResponse;
import com.ibm.cph.common.model.response.daresponsemodel.CPSMResult;
import com.ibm.cph.common.model.response.daresponsemodel.CommandErrorResponse;
import com.ibm.cph.common.model.response.daresponsemodel.CommandInfoResponse;
import com.ibm.cph.common.model.response.daresponsemodel.CommandRequest;
import com.ibm.cph.common.model.response.daresponsemodel.DAResponseModelFactory;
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
import com.ibm.cph.common.model.response.daresponsemodel.impl.CICSRegionAttributesResponseImpl;
import com.ibm.cph.common.model.response.daresponsemodel.impl.CPHErrorResponseImpl;
import com.ibm.cph.common.model.response.daresponsemodel.impl.CPHResponseImpl;
import com.ibm.cph.common.model.response.daresponsemodel.impl.CPHWarningResponseImpl;
import com.ibm.cph.common.model.response.daresponsemodel.impl.CPSMResultImpl;
import com.ibm.cph.common.model.response.daresponsemodel.impl.CommandErrorResponseImpl;
import com.ibm.cph.common.model.response.daresponsemodel.impl.CommandInfoResponseImpl;
import com.ibm.cph.common.model.response.daresponsemodel.impl.CommandRequestImpl;
import com.ibm.cph.common.model.response.daresponsemodel.impl.DiscoveryReportImpl;
import com.ibm.cph.common.model.response.daresponsemodel.impl.DiscoveryResponseImpl;
import com.ibm.cph.common.model.response.daresponsemodel.impl.MVSImageResultImpl;
import com.ibm.cph.common.model.response.daresponsemodel.impl.ModelElementTreeNodeImpl;
import com.ibm.cph.common.model.response.daresponsemodel.impl.ModelResponseImpl;
import com.ibm.cph.common.model.response.daresponsemodel.impl.PingResponseImpl;
import com.ibm.cph.common.model.response.daresponsemodel.impl.PreDeleteModelElementResponseImpl;
import com.ibm.cph.common.model.response.daresponsemodel.impl.SpoolResponseImpl;
import com.ibm.cph.common.model.response.daresponsemodel.impl.SpoolZOSConnectionResponseImpl;
import com.ibm.cph.common.model.response.daresponsemodel.impl.UpdateStatusesRequestImpl;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/** Creates every class of the model, for each of its Java packages' factory interfaces. */
class DAModelFactoryImpl extends EFactoryImpl implements DAModelFactory, DAResponseModelFactory, CloneModelFactory {

	/**
	 * Picks the implementation by comparing only eClass.getName() with the names DAModelPackage
	 * registers; the EClass's package is not compared. Every class registered there with false has
	 * a case below, and none registered with true has one.
	 */
	@Override
	public EObject create(EClass eClass) {
		// A String switch compares with equals, so case matters: "cmas" matches nothing and goes
		// to the default branch.
		switch (eClass.getName()) {
		// Model element classes, in the order DAModelPackage registers them. Each case builds the
		// same implementation as the typed createX method further down, so a new class needs both
		// a case here and a method there.
		case "BatchJobStartStopPolicy":
			return new BatchJobStartStopPolicyImpl();
		case "StartedTaskStartStopPolicy":
			return new StartedTaskStartStopPolicyImpl();
		case "AddressSpaceStatus":
			return new AddressSpaceStatusImpl();
		// CMAS is the only class below ICMAS in the supertype lines. ICMAS itself has no case, so
		// create(getICMAS()) reaches the default branch.
		case "CMAS":
			return new CMASImpl();
		// ManagedCICSRegion's supertypes are IManagedCICSRegion and ICICSRegionDefinition.
		// ManagedCICSRegionDefinition's only supertype is IManagedCICSRegionDefinition, so it does
		// not inherit the address-space or region features.
		case "ManagedCICSRegion":
			return new ManagedCICSRegionImpl();
		case "ManagedCICSRegionDefinition":
			return new ManagedCICSRegionDefinitionImpl();
		// UnmanagedCICSRegion stops at ICICSRegionDefinition, so its class inherits neither
		// managingCMAS nor CICSGroups from IManagedCICSRegion.
		case "UnmanagedCICSRegion":
			return new UnmanagedCICSRegionImpl();
		case "CMCIConnection":
			return new CMCIConnectionImpl();
		case "CPSMDataConnection":
			return new CPSMDataConnectionImpl();
		// CPSMServer's class sits below IManagedCICSRegion, and adds hostAddress and two
		// connection features typed with ISMConnection.
		case "CPSMServer":
			return new CPSMServerImpl();
		case "CICSplex":
			return new CICSplexImpl();
		case "CICSGroup":
			return new CICSGroupImpl();
		case "CMASNetwork":
			return new CMASNetworkImpl();
		case "MONSpec":
			return new MONSpecImpl();
		case "RTASpec":
			return new RTASpecImpl();
		case "WLMSpec":
			return new WLMSpecImpl();
		// MVSImage and OrphanedMVSImage both sit below IMVSImage. RootModelElement's
		// orphanedMVSImages list is typed with OrphanedMVSImage.
		case "MVSImage":
			return new MVSImageImpl();
		case "OrphanedMVSImage":
			return new OrphanedMVSImageImpl();
		case "Sysplex":
			return new SysplexImpl();
		case "CSD":
			return new CSDImpl();
		case "CICSTG":
			return new CICSTGImpl();
		case "CICSCFDataTable":
			return new CICSCFDataTableImpl();
		case "CICSNameCounter":
			return new CICSNameCounterImpl();
		case "CICSTSQueueServer":
			return new CICSTSQueueServerImpl();
		// DB2, MQ and IMS each take IJobSubSystem as supertype and then declare their own
		// connection list.
		case "DB2":
			return new DB2Impl();
		case "MQ":
			return new MQImpl();
		case "IMS":
			return new IMSImpl();
		case "IMSRegionSubcomponent":
			return new IMSRegionSubcomponentImpl();
		case "DB2Connection":
			return new DB2ConnectionImpl();
		case "MQConnection":
			return new MQConnectionImpl();
		case "IMSConnection":
			return new IMSConnectionImpl();
		case "CMASToCMASLink":
			return new CMASToCMASLinkImpl();
		case "Tag":
			return new TagImpl();
		// The EClass path carries no element type, so this case builds the ModelGroupImpl without
		// a type argument; createModelGroup infers T at its call site instead.
		case "ModelGroup":
			return new ModelGroupImpl();
		case "ManagementPointTemplate":
			return new ManagementPointTemplateImpl();
		case "NameTransformSet":
			return new NameTransformSetImpl();
		case "NameTransformRule":
			return new NameTransformRuleImpl();
		case "TCPIPAddress":
			return new TCPIPAddressImpl();
		case "TCPIPPort":
			return new TCPIPPortImpl();
		case "RootModelElement":
			return new RootModelElementImpl();
		// Response classes from the daresponsemodel package. CPHResponse is an ancestor of 11 of
		// the 18 classes in this group, while CommandRequest, DiscoveryReport, MVSImageResult,
		// CPSMResult, ModelElementTreeNode and SpoolZOSConnectionResponse have no supertype at
		// all.
		case "CPHResponse":
			return new CPHResponseImpl();
		case "CPHErrorResponse":
			return new CPHErrorResponseImpl();
		case "CPHWarningResponse":
			return new CPHWarningResponseImpl();
		// CommandErrorResponse sits below CPHErrorResponse and therefore below CPHResponse. Its
		// own feature is featureId, an EInt.
		case "CommandErrorResponse":
			return new CommandErrorResponseImpl();
		case "CommandInfoResponse":
			return new CommandInfoResponseImpl();
		case "CommandRequest":
			return new CommandRequestImpl();
		case "ModelResponse":
			return new ModelResponseImpl();
		case "CICSRegionAttributesResponse":
			return new CICSRegionAttributesResponseImpl();
		case "DiscoveryResponse":
			return new DiscoveryResponseImpl();
		case "DiscoveryReport":
			return new DiscoveryReportImpl();
		case "MVSImageResult":
			return new MVSImageResultImpl();
		case "CPSMResult":
			return new CPSMResultImpl();
		case "ModelElementTreeNode":
			return new ModelElementTreeNodeImpl();
		case "PreDeleteModelElementResponse":
			return new PreDeleteModelElementResponseImpl();
		case "SpoolResponse":
			return new SpoolResponseImpl();
		case "SpoolZOSConnectionResponse":
			return new SpoolZOSConnectionResponseImpl();
		// UpdateStatusesRequest has both CPHResponse and CommandRequest as supertypes.
		// PingResponse sits below it, so its class is a response and a command request at once.
		case "UpdateStatusesRequest":
			return new UpdateStatusesRequestImpl();
		case "PingResponse":
			return new PingResponseImpl();
		// Clone classes from the clonemodel package. IAction and ProposedDataSetModel have no
		// supertype. PreClone, the parent shared by the pre-clone request and response, has no
		// case.
		case "IAction":
			return new IActionImpl();
		case "ProposedDataSetModel":
			return new ProposedDataSetModelImpl();
		// PreCloneRequest takes PreClone and then CommandRequest. PreCloneResponse takes
		// CPHResponse, PreClone and CommandRequest, so both inherit sourceID, newApplid, newSysid,
		// newMASName and newStartPolicy.
		case "PreCloneRequest":
			return new PreCloneRequestImpl();
		case "PreCloneResponse":
			return new PreCloneResponseImpl();
		case "CloneResponse":
			return new CloneResponseImpl();
		case "NewCWPRequest":
			return new NewCWPRequestImpl();
		case "NewCWPResponse":
			return new NewCWPResponseImpl();
		case "PlexifyRequest":
			return new PlexifyRequestImpl();
		case "PlexifyResponse":
			return new PlexifyResponseImpl();
		case "DeleteDataSetModel":
			return new DeleteDataSetModelImpl();
		case "DataSetToUnallocationResult":
			return new DataSetToUnallocationResultImpl();
		case "CPSMReferenceRemovalResultModel":
			return new CPSMReferenceRemovalResultModelImpl();
		case "DeprovisionRequest":
			return new DeprovisionRequestImpl();
		case "DeprovisionResponse":
			return new DeprovisionResponseImpl();
		// NewNameTransformRule declares the same four features as NameTransformRule (source,
		// target, type and instance), but the two classes share no supertype.
		case "NewNameTransformRule":
			return new NewNameTransformRuleImpl();
		// The three rule set requests reach CommandRequest through INameTransformRuleSetRequest,
		// which has no case of its own.
		case "CreateNameTransformRuleSetRequest":
			return new CreateNameTransformRuleSetRequestImpl();
		case "UpdateNameTransformRuleSetRequest":
			return new UpdateNameTransformRuleSetRequestImpl();
		case "DeleteNameTransformRuleSetRequest":
			return new DeleteNameTransformRuleSetRequestImpl();
		// Anything unmatched goes to EFactoryImpl.create. That includes every class registered
		// with true and any EClass whose name no case spells exactly.
		default:
			return super.create(eClass);
		}
	}

	/** The constant of an enumeration for its literal. */
	@Override
	public Object createFromString(EDataType eDataType, String value) {
		// Only an enumeration type that has an instance class and a non-null value is handled
		// here. Anything else, including a null value for an enumeration, goes to
		// EFactoryImpl.createFromString.
		if (eDataType instanceof EEnum && eDataType.getInstanceClass() != null && value != null) {
			// getEnumConstants returns the constants in declaration order, and returns null when
			// the instance class is not a Java enum. The loop therefore expects an enum whose
			// constants implement Enumerator, or the cast on the next line fails.
			for (Object constant : eDataType.getInstanceClass().getEnumConstants()) {
				// The literal must match exactly, case included, and the first constant in
				// declaration order whose getLiteral() equals the value is returned.
				if (((Enumerator) constant).getLiteral().equals(value)) {
					return constant;
				}
			}
			// Reached only when no constant matched. For the value "X" and an EEnum named Status,
			// the message reads "X is not a literal of Status".
			throw new IllegalArgumentException(value + " is not a literal of " + eDataType.getName());
		}
		return super.createFromString(eDataType, value);
	}

	/**
	 * The typed creators construct the implementation directly and never pass through
	 * create(EClass), so each one must return the same class as its case in the switch.
	 */
	public BatchJobStartStopPolicy createBatchJobStartStopPolicy() {
		return new BatchJobStartStopPolicyImpl();
	}

	public StartedTaskStartStopPolicy createStartedTaskStartStopPolicy() {
		return new StartedTaskStartStopPolicyImpl();
	}

	public AddressSpaceStatus createAddressSpaceStatus() {
		return new AddressSpaceStatusImpl();
	}

	public CMAS createCMAS() {
		return new CMASImpl();
	}

	public ManagedCICSRegion createManagedCICSRegion() {
		return new ManagedCICSRegionImpl();
	}

	public ManagedCICSRegionDefinition createManagedCICSRegionDefinition() {
		return new ManagedCICSRegionDefinitionImpl();
	}

	public UnmanagedCICSRegion createUnmanagedCICSRegion() {
		return new UnmanagedCICSRegionImpl();
	}

	public CMCIConnection createCMCIConnection() {
		return new CMCIConnectionImpl();
	}

	public CPSMDataConnection createCPSMDataConnection() {
		return new CPSMDataConnectionImpl();
	}

	/**
	 * Both connection features of CPSMServer are typed with ISMConnection, and CMCIConnection and
	 * CPSMDataConnection are both subtypes of it, so the type check accepts either kind in either
	 * feature.
	 */
	public CPSMServer createCPSMServer() {
		return new CPSMServerImpl();
	}

	/**
	 * In DAModelPackage, CICSplex's cmasNetwork, mpCMAS and managingCMASes are paired by name with
	 * CMASNetwork.CICSplexes and ICMAS's maintenancePointCICSplexes and CICSplexes.
	 */
	public CICSplex createCICSplex() {
		return new CICSplexImpl();
	}

	public CICSGroup createCICSGroup() {
		return new CICSGroupImpl();
	}

	public CMASNetwork createCMASNetwork() {
		return new CMASNetworkImpl();
	}

	public MONSpec createMONSpec() {
		return new MONSpecImpl();
	}

	public RTASpec createRTASpec() {
		return new RTASpecImpl();
	}

	public WLMSpec createWLMSpec() {
		return new WLMSpecImpl();
	}

	public MVSImage createMVSImage() {
		return new MVSImageImpl();
	}

	public OrphanedMVSImage createOrphanedMVSImage() {
		return new OrphanedMVSImageImpl();
	}

	public Sysplex createSysplex() {
		return new SysplexImpl();
	}

	public CSD createCSD() {
		return new CSDImpl();
	}

	public CICSTG createCICSTG() {
		return new CICSTGImpl();
	}

	public CICSCFDataTable createCICSCFDataTable() {
		return new CICSCFDataTableImpl();
	}

	public CICSNameCounter createCICSNameCounter() {
		return new CICSNameCounterImpl();
	}

	public CICSTSQueueServer createCICSTSQueueServer() {
		return new CICSTSQueueServerImpl();
	}

	public DB2 createDB2() {
		return new DB2Impl();
	}

	public MQ createMQ() {
		return new MQImpl();
	}

	public IMS createIMS() {
		return new IMSImpl();
	}

	public IMSRegionSubcomponent createIMSRegionSubcomponent() {
		return new IMSRegionSubcomponentImpl();
	}

	public DB2Connection createDB2Connection() {
		return new DB2ConnectionImpl();
	}

	public MQConnection createMQConnection() {
		return new MQConnectionImpl();
	}

	public IMSConnection createIMSConnection() {
		return new IMSConnectionImpl();
	}

	public CMASToCMASLink createCMASToCMASLink() {
		return new CMASToCMASLinkImpl();
	}

	/**
	 * Tag.modelElements and IModelElement.tags name each other in DAModelPackage. RootModelElement
	 * also has a tagMap from EString keys to Tag.
	 */
	public Tag createTag() {
		return new TagImpl();
	}

	/**
	 * T is inferred at the call site. The object is the same ModelGroupImpl that the switch
	 * builds, whatever T is.
	 */
	public <T extends IModelElement> ModelGroup<T> createModelGroup() {
		return new ModelGroupImpl<>();
	}

	public ManagementPointTemplate createManagementPointTemplate() {
		return new ManagementPointTemplateImpl();
	}

	public NameTransformSet createNameTransformSet() {
		return new NameTransformSetImpl();
	}

	/**
	 * NameTransformRule has no supertype in DAModelPackage, so unlike NameTransformSet its class
	 * does not inherit IModelElement's id, tags or lastModifiedDate.
	 */
	public NameTransformRule createNameTransformRule() {
		return new NameTransformRuleImpl();
	}

	/**
	 * TCPIPAddress.ports and TCPIPPort.ipAddress name each other. IMVSImage's ipAddresses list
	 * holds TCPIPAddress items.
	 */
	public TCPIPAddress createTCPIPAddress() {
		return new TCPIPAddressImpl();
	}

	public TCPIPPort createTCPIPPort() {
		return new TCPIPPortImpl();
	}

	/**
	 * RootModelElement is the type of both IModelElement.root and ModelResponse.root.
	 */
	public RootModelElement createRootModelElement() {
		return new RootModelElementImpl();
	}

	/**
	 * From here on the creators return types of the daresponsemodel package, which this class
	 * serves through DAResponseModelFactory.
	 */
	public CPHResponse createCPHResponse() {
		return new CPHResponseImpl();
	}

	public CPHErrorResponse createCPHErrorResponse() {
		return new CPHErrorResponseImpl();
	}

	public CPHWarningResponse createCPHWarningResponse() {
		return new CPHWarningResponseImpl();
	}

	/**
	 * Because CommandErrorResponse sits below CPHErrorResponse, its class also inherits
	 * CPHResponse's responseCode, insertList and date.
	 */
	public CommandErrorResponse createCommandErrorResponse() {
		return new CommandErrorResponseImpl();
	}

	public CommandInfoResponse createCommandInfoResponse() {
		return new CommandInfoResponseImpl();
	}

	public CommandRequest createCommandRequest() {
		return new CommandRequestImpl();
	}

	public ModelResponse createModelResponse() {
		return new ModelResponseImpl();
	}

	public CICSRegionAttributesResponse createCICSRegionAttributesResponse() {
		return new CICSRegionAttributesResponseImpl();
	}

	public DiscoveryResponse createDiscoveryResponse() {
		return new DiscoveryResponseImpl();
	}

	public DiscoveryReport createDiscoveryReport() {
		return new DiscoveryReportImpl();
	}

	public MVSImageResult createMVSImageResult() {
		return new MVSImageResultImpl();
	}

	public CPSMResult createCPSMResult() {
		return new CPSMResultImpl();
	}

	/**
	 * ModelElementTreeNode's parent and chlidren features name each other.
	 * PreDeleteModelElementResponse holds one node as cascadeDeleteTree.
	 */
	public ModelElementTreeNode createModelElementTreeNode() {
		return new ModelElementTreeNodeImpl();
	}

	public PreDeleteModelElementResponse createPreDeleteModelElementResponse() {
		return new PreDeleteModelElementResponseImpl();
	}

	public SpoolResponse createSpoolResponse() {
		return new SpoolResponseImpl();
	}

	public SpoolZOSConnectionResponse createSpoolZOSConnectionResponse() {
		return new SpoolZOSConnectionResponseImpl();
	}

	public UpdateStatusesRequest createUpdateStatusesRequest() {
		return new UpdateStatusesRequestImpl();
	}

	/**
	 * PingResponse inherits UpdateStatusesRequest's statuses map, together with both CPHResponse
	 * and CommandRequest.
	 */
	public PingResponse createPingResponse() {
		return new PingResponseImpl();
	}

	/**
	 * From here on the creators return clonemodel types, which this class serves through
	 * CloneModelFactory, the third interface it implements.
	 */
	public IAction createIAction() {
		return new IActionImpl();
	}

	public ProposedDataSetModel createProposedDataSetModel() {
		return new ProposedDataSetModelImpl();
	}

	/**
	 * The pre-clone request and response both inherit PreClone's five features, and each declares
	 * its own newStopPolicy.
	 */
	public PreCloneRequest createPreCloneRequest() {
		return new PreCloneRequestImpl();
	}

	public PreCloneResponse createPreCloneResponse() {
		return new PreCloneResponseImpl();
	}

	/**
	 * CloneResponse's only supertype is CPHResponse, so it declares its own newStartPolicy instead
	 * of inheriting PreClone's.
	 */
	public CloneResponse createCloneResponse() {
		return new CloneResponseImpl();
	}

	public NewCWPRequest createNewCWPRequest() {
		return new NewCWPRequestImpl();
	}

	/**
	 * NewCWPResponse declares cmciPort as an EString, while NewCWPRequest declares a cmciPort
	 * feature as an EInt.
	 */
	public NewCWPResponse createNewCWPResponse() {
		return new NewCWPResponseImpl();
	}

	public PlexifyRequest createPlexifyRequest() {
		return new PlexifyRequestImpl();
	}

	/**
	 * PlexifyResponse is a CPHResponse whose abandonedSITMembers and abandonedEYUPARMMembers are
	 * maps from EString to EString.
	 */
	public PlexifyResponse createPlexifyResponse() {
		return new PlexifyResponseImpl();
	}

	public DeleteDataSetModel createDeleteDataSetModel() {
		return new DeleteDataSetModelImpl();
	}

	public DataSetToUnallocationResult createDataSetToUnallocationResult() {
		return new DataSetToUnallocationResultImpl();
	}

	public CPSMReferenceRemovalResultModel createCPSMReferenceRemovalResultModel() {
		return new CPSMReferenceRemovalResultModelImpl();
	}

	/**
	 * DeprovisionRequest is a CommandRequest whose maps hold DeleteDataSetModel values.
	 * DeprovisionResponse is a CPHResponse whose maps hold DataSetToUnallocationResult values.
	 */
	public DeprovisionRequest createDeprovisionRequest() {
		return new DeprovisionRequestImpl();
	}

	public DeprovisionResponse createDeprovisionResponse() {
		return new DeprovisionResponseImpl();
	}

	/**
	 * These rules go into the rules list declared on INameTransformRuleSetRequest and inherited by
	 * the three rule set requests below.
	 */
	public NewNameTransformRule createNewNameTransformRule() {
		return new NewNameTransformRuleImpl();
	}

	public CreateNameTransformRuleSetRequest createCreateNameTransformRuleSetRequest() {
		return new CreateNameTransformRuleSetRequestImpl();
	}

	/**
	 * UpdateNameTransformRuleSetRequestImpl's no-argument constructor reads
	 * DAModelPackage.eINSTANCE, so this must not be called while that package is still being
	 * constructed.
	 */
	public UpdateNameTransformRuleSetRequest createUpdateNameTransformRuleSetRequest() {
		return new UpdateNameTransformRuleSetRequestImpl();
	}

	/**
	 * DeleteNameTransformRuleSetRequest declares only ruleSetID, but it inherits the rules list
	 * through INameTransformRuleSetRequest.
	 */
	public DeleteNameTransformRuleSetRequest createDeleteNameTransformRuleSetRequest() {
		return new DeleteNameTransformRuleSetRequestImpl();
	}
}
