package com.ibm.cics.platform.model.smw2int.impl;

import com.ibm.cics.platform.model.smw2int.AinsfailType;
import com.ibm.cics.platform.model.smw2int.AutoinstType;
import com.ibm.cics.platform.model.smw2int.CICSRegionDefinitionFactory;
import com.ibm.cics.platform.model.smw2int.CICSRegionDefinitionPackage;
import com.ibm.cics.platform.model.smw2int.ChangeagentType;
import com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType;
import com.ibm.cics.platform.model.smw2int.CreateoriginType;
import com.ibm.cics.platform.model.smw2int.DaylghtsvType;
import com.ibm.cics.platform.model.smw2int.DocumentRoot;
import com.ibm.cics.platform.model.smw2int.DynrouteType;
import com.ibm.cics.platform.model.smw2int.MonstatusType;
import com.ibm.cics.platform.model.smw2int.MxtsevType;
import com.ibm.cics.platform.model.smw2int.NrmsevType;
import com.ibm.cics.platform.model.smw2int.RtastatusType;
import com.ibm.cics.platform.model.smw2int.SamsevType;
import com.ibm.cics.platform.model.smw2int.SdmsevType;
import com.ibm.cics.platform.model.smw2int.SecbypassType;
import com.ibm.cics.platform.model.smw2int.SeccmdchkType;
import com.ibm.cics.platform.model.smw2int.SecreschkType;
import com.ibm.cics.platform.model.smw2int.SossevType;
import com.ibm.cics.platform.model.smw2int.StlsevType;
import com.ibm.cics.platform.model.smw2int.TdmsevType;
import com.ibm.cics.platform.model.smw2int.WlmoptenType;
import com.ibm.cics.platform.model.smw2int.WlmqmodeType;
import com.ibm.cics.platform.model.smw2int.WlmstatusType;
import com.ibm.cics.platform.model.smw2int.util.CICSRegionDefinitionValidator;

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
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class CICSRegionDefinitionPackageImpl extends EPackageImpl implements CICSRegionDefinitionPackage {
	private EClass cicsregiondefinitionTypeEClass = null;

	private EClass documentRootEClass = null;

	private EEnum ainsfailTypeEEnum = null;

	private EEnum autoinstTypeEEnum = null;

	private EEnum changeagentTypeEEnum = null;

	private EEnum createoriginTypeEEnum = null;

	private EEnum daylghtsvTypeEEnum = null;

	private EEnum dynrouteTypeEEnum = null;

	private EEnum monstatusTypeEEnum = null;

	private EEnum mxtsevTypeEEnum = null;

	private EEnum nrmsevTypeEEnum = null;

	private EEnum rtastatusTypeEEnum = null;

	private EEnum samsevTypeEEnum = null;

	private EEnum sdmsevTypeEEnum = null;

	private EEnum secbypassTypeEEnum = null;

	private EEnum seccmdchkTypeEEnum = null;

	private EEnum secreschkTypeEEnum = null;

	private EEnum sossevTypeEEnum = null;

	private EEnum stlsevTypeEEnum = null;

	private EEnum tdmsevTypeEEnum = null;

	private EEnum wlmoptenTypeEEnum = null;

	private EEnum wlmqmodeTypeEEnum = null;

	private EEnum wlmstatusTypeEEnum = null;

	private EDataType actvtimeTypeEDataType = null;

	private EDataType ainsfailTypeObjectEDataType = null;

	private EDataType applidTypeEDataType = null;

	private EDataType autoinstTypeObjectEDataType = null;

	private EDataType changeagentTypeObjectEDataType = null;

	private EDataType changeagrelTypeEDataType = null;

	private EDataType changeusridTypeEDataType = null;

	private EDataType contextTypeEDataType = null;

	private EDataType createoriginTypeObjectEDataType = null;

	private EDataType daylghtsvTypeObjectEDataType = null;

	private EDataType descTypeEDataType = null;

	private EDataType dynrouteTypeObjectEDataType = null;

	private EDataType hostTypeEDataType = null;

	private EDataType keydataTypeEDataType = null;

	private EDataType monstatusTypeObjectEDataType = null;

	private EDataType mpcmasidTypeEDataType = null;

	private EDataType mxtactionTypeEDataType = null;

	private EDataType mxtsevTypeObjectEDataType = null;

	private EDataType nameTypeEDataType = null;

	private EDataType networkidTypeEDataType = null;

	private EDataType nrmactionTypeEDataType = null;

	private EDataType nrmsevTypeObjectEDataType = null;

	private EDataType portTypeEDataType = null;

	private EDataType pricmasTypeEDataType = null;

	private EDataType rtastatusTypeObjectEDataType = null;

	private EDataType samactionTypeEDataType = null;

	private EDataType samsevTypeObjectEDataType = null;

	private EDataType sdmactionTypeEDataType = null;

	private EDataType sdmsevTypeObjectEDataType = null;

	private EDataType secbypassTypeObjectEDataType = null;

	private EDataType seccmdchkTypeObjectEDataType = null;

	private EDataType secreschkTypeObjectEDataType = null;

	private EDataType sosactionTypeEDataType = null;

	private EDataType sossevTypeObjectEDataType = null;

	private EDataType stlactionTypeEDataType = null;

	private EDataType stlsevTypeObjectEDataType = null;

	private EDataType sysidTypeEDataType = null;

	private EDataType tdmactionTypeEDataType = null;

	private EDataType tdmsevTypeObjectEDataType = null;

	private EDataType tmezoneTypeEDataType = null;

	private EDataType wlmoptenTypeObjectEDataType = null;

	private EDataType wlmqmodeTypeObjectEDataType = null;

	private EDataType wlmstatusTypeObjectEDataType = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see com.ibm.cics.platform.model.smw2int.CICSRegionDefinitionPackage#eNS_URI
	 * @see #init()
	 * @generated
	 */
	private CICSRegionDefinitionPackageImpl() {
		super(eNS_URI, CICSRegionDefinitionFactory.eINSTANCE);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Private flag to record whether the static package has been initialized. 
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static boolean isInited = false;

	/**
	 * <!-- begin-user-doc -->
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 * 
	 * <p>This method is used to initialize {@link CICSRegionDefinitionPackage#eINSTANCE} when that field is accessed.
	 * Clients should not invoke it directly. Instead, they should simply access that field to obtain the package.
	 * <!-- end-user-doc -->
	 * @return the singleton instance of the Package
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static CICSRegionDefinitionPackage init() {
		if (isInited) {
			return (CICSRegionDefinitionPackage) EPackage.Registry.INSTANCE
					.getEPackage(CICSRegionDefinitionPackage.eNS_URI);
		}

		// Obtain or create and register package
		CICSRegionDefinitionPackageImpl theCICSRegionDefinitionPackage = (CICSRegionDefinitionPackageImpl) (EPackage.Registry.INSTANCE
				.get(eNS_URI) instanceof CICSRegionDefinitionPackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI)
						: new CICSRegionDefinitionPackageImpl());

		isInited = true;

		// Initialize simple dependencies
		XMLTypePackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theCICSRegionDefinitionPackage.createPackageContents();

		// Initialize created meta-data
		theCICSRegionDefinitionPackage.initializePackageContents();

		// Register package validator
		EValidator.Registry.INSTANCE.put
			(theCICSRegionDefinitionPackage, 
			 new EValidator.Descriptor() {
				 public EValidator getEValidator() {
					 return CICSRegionDefinitionValidator.INSTANCE;
				 }
			 });

		// Mark meta-data to indicate it can't be changed
		theCICSRegionDefinitionPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(CICSRegionDefinitionPackage.eNS_URI, theCICSRegionDefinitionPackage);
		return theCICSRegionDefinitionPackage;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType
	 * @generated
	 */
	public EClass getCicsregiondefinitionType() {
		return cicsregiondefinitionTypeEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getKeydata()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Keydata() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getActvtime()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Actvtime() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getAinsfail()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Ainsfail() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getApplid()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Applid() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getAutoinst()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Autoinst() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getBotrsupd()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Botrsupd() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getChangeagent()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Changeagent() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getChangeagrel()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Changeagrel() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getChangetime()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Changetime() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getChangeusrid()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Changeusrid() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getCicssamp()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Cicssamp() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getConnsamp()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Connsamp() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(11);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getContext()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Context() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(12);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getCreateorigin()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Createorigin() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(13);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getCreatetime()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Createtime() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(14);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getDaylghtsv()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Daylghtsv() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(15);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getDbxsamp()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Dbxsamp() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(16);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getDesc()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Desc() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(17);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getDesccodepage()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Desccodepage() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(18);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getDynroute()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Dynroute() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(19);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getFilesamp()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Filesamp() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(20);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getGlblsamp()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Glblsamp() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(21);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getHost()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Host() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(22);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getJrnlsamp()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Jrnlsamp() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(23);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getMonstatus()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Monstatus() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(24);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getMpcmasid()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Mpcmasid() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(25);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getMxtaction()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Mxtaction() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(26);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getMxtsev()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Mxtsev() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(27);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getName()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Name() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(28);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getNetworkid()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Networkid() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(29);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getNrmaction()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Nrmaction() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(30);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getNrmsev()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Nrmsev() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(31);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getPort()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Port() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(32);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getPricmas()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Pricmas() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(33);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getProgsamp()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Progsamp() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(34);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getReadrs()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Readrs() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(35);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getRetention()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Retention() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(36);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getRtastatus()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Rtastatus() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(37);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getSamaction()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Samaction() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(38);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getSamsev()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Samsev() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(39);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getSdmaction()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Sdmaction() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(40);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getSdmsev()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Sdmsev() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(41);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getSecbypass()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Secbypass() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(42);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getSeccmdchk()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Seccmdchk() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(43);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getSecreschk()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Secreschk() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(44);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getSosaction()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Sosaction() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(45);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getSossev()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Sossev() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(46);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getStlaction()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Stlaction() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(47);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getStlsev()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Stlsev() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(48);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getSysid()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Sysid() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(49);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getTdmaction()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Tdmaction() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(50);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getTdmsev()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Tdmsev() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(51);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getTdqsamp()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Tdqsamp() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(52);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getTermsamp()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Termsamp() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(53);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getTmezone()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Tmezone() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(54);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getTmezoneo()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Tmezoneo() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(55);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getToprsupd()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Toprsupd() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(56);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getTransamp()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Transamp() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(57);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getUpdaters()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Updaters() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(58);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getWlmopten()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Wlmopten() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(59);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getWlmqmode()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Wlmqmode() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(60);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getWlmstatus()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Wlmstatus() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(61);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType#getWlmthrsh()
	 * @see #getCicsregiondefinitionType()
	 * @generated
	 */
	public EAttribute getCicsregiondefinitionType_Wlmthrsh() {
		return (EAttribute) cicsregiondefinitionTypeEClass.getEStructuralFeatures().get(62);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.DocumentRoot
	 * @generated
	 */
	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.DocumentRoot#getMixed()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	public EAttribute getDocumentRoot_Mixed() {
		return (EAttribute) documentRootEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.DocumentRoot#getXMLNSPrefixMap()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	public EReference getDocumentRoot_XMLNSPrefixMap() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.DocumentRoot#getXSISchemaLocation()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.DocumentRoot#getCicsregiondefinition()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	public EReference getDocumentRoot_Cicsregiondefinition() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.AinsfailType
	 * @generated
	 */
	public EEnum getAinsfailType() {
		return ainsfailTypeEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.AutoinstType
	 * @generated
	 */
	public EEnum getAutoinstType() {
		return autoinstTypeEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.ChangeagentType
	 * @generated
	 */
	public EEnum getChangeagentType() {
		return changeagentTypeEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CreateoriginType
	 * @generated
	 */
	public EEnum getCreateoriginType() {
		return createoriginTypeEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.DaylghtsvType
	 * @generated
	 */
	public EEnum getDaylghtsvType() {
		return daylghtsvTypeEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.DynrouteType
	 * @generated
	 */
	public EEnum getDynrouteType() {
		return dynrouteTypeEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.MonstatusType
	 * @generated
	 */
	public EEnum getMonstatusType() {
		return monstatusTypeEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.MxtsevType
	 * @generated
	 */
	public EEnum getMxtsevType() {
		return mxtsevTypeEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.NrmsevType
	 * @generated
	 */
	public EEnum getNrmsevType() {
		return nrmsevTypeEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.RtastatusType
	 * @generated
	 */
	public EEnum getRtastatusType() {
		return rtastatusTypeEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.SamsevType
	 * @generated
	 */
	public EEnum getSamsevType() {
		return samsevTypeEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.SdmsevType
	 * @generated
	 */
	public EEnum getSdmsevType() {
		return sdmsevTypeEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.SecbypassType
	 * @generated
	 */
	public EEnum getSecbypassType() {
		return secbypassTypeEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.SeccmdchkType
	 * @generated
	 */
	public EEnum getSeccmdchkType() {
		return seccmdchkTypeEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.SecreschkType
	 * @generated
	 */
	public EEnum getSecreschkType() {
		return secreschkTypeEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.SossevType
	 * @generated
	 */
	public EEnum getSossevType() {
		return sossevTypeEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.StlsevType
	 * @generated
	 */
	public EEnum getStlsevType() {
		return stlsevTypeEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.TdmsevType
	 * @generated
	 */
	public EEnum getTdmsevType() {
		return tdmsevTypeEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.WlmoptenType
	 * @generated
	 */
	public EEnum getWlmoptenType() {
		return wlmoptenTypeEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.WlmqmodeType
	 * @generated
	 */
	public EEnum getWlmqmodeType() {
		return wlmqmodeTypeEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.WlmstatusType
	 * @generated
	 */
	public EEnum getWlmstatusType() {
		return wlmstatusTypeEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see java.lang.String
	 * @model instanceClass="java.lang.String"
	 *        extendedMetaData="baseType='http://www.eclipse.org/emf/2003/XMLType#string' maxLength='8' name='actvtime_._type'"
	 * @generated
	 */
	public EDataType getActvtimeType() {
		return actvtimeTypeEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.AinsfailType
	 * @model instanceClass="com.ibm.cics.platform.model.smw2int.AinsfailType"
	 *        extendedMetaData="name='ainsfail_._type:Object' baseType='ainsfail_._type'"
	 * @generated
	 */
	public EDataType getAinsfailTypeObject() {
		return ainsfailTypeObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see java.lang.String
	 * @model instanceClass="java.lang.String"
	 *        extendedMetaData="baseType='http://www.eclipse.org/emf/2003/XMLType#string' maxLength='8' pattern='[A-Z$#@][A-Z0-9$#@]*' name='applid_._type'"
	 * @generated
	 */
	public EDataType getApplidType() {
		return applidTypeEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.AutoinstType
	 * @model instanceClass="com.ibm.cics.platform.model.smw2int.AutoinstType"
	 *        extendedMetaData="name='autoinst_._type:Object' baseType='autoinst_._type'"
	 * @generated
	 */
	public EDataType getAutoinstTypeObject() {
		return autoinstTypeObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.ChangeagentType
	 * @model instanceClass="com.ibm.cics.platform.model.smw2int.ChangeagentType"
	 *        extendedMetaData="name='changeagent_._type:Object' baseType='changeagent_._type'"
	 * @generated
	 */
	public EDataType getChangeagentTypeObject() {
		return changeagentTypeObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see java.lang.String
	 * @model instanceClass="java.lang.String"
	 *        extendedMetaData="baseType='http://www.eclipse.org/emf/2003/XMLType#string' maxLength='4' name='changeagrel_._type'"
	 * @generated
	 */
	public EDataType getChangeagrelType() {
		return changeagrelTypeEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see java.lang.String
	 * @model instanceClass="java.lang.String"
	 *        extendedMetaData="baseType='http://www.eclipse.org/emf/2003/XMLType#string' maxLength='8' name='changeusrid_._type'"
	 * @generated
	 */
	public EDataType getChangeusridType() {
		return changeusridTypeEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see java.lang.String
	 * @model instanceClass="java.lang.String"
	 *        extendedMetaData="baseType='http://www.eclipse.org/emf/2003/XMLType#string' maxLength='8' name='context_._type'"
	 * @generated
	 */
	public EDataType getContextType() {
		return contextTypeEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CreateoriginType
	 * @model instanceClass="com.ibm.cics.platform.model.smw2int.CreateoriginType"
	 *        extendedMetaData="name='createorigin_._type:Object' baseType='createorigin_._type'"
	 * @generated
	 */
	public EDataType getCreateoriginTypeObject() {
		return createoriginTypeObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.DaylghtsvType
	 * @model instanceClass="com.ibm.cics.platform.model.smw2int.DaylghtsvType"
	 *        extendedMetaData="name='daylghtsv_._type:Object' baseType='daylghtsv_._type'"
	 * @generated
	 */
	public EDataType getDaylghtsvTypeObject() {
		return daylghtsvTypeObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see java.lang.String
	 * @model instanceClass="java.lang.String"
	 *        extendedMetaData="baseType='http://www.eclipse.org/emf/2003/XMLType#string' maxLength='58' name='desc_._type'"
	 * @generated
	 */
	public EDataType getDescType() {
		return descTypeEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.DynrouteType
	 * @model instanceClass="com.ibm.cics.platform.model.smw2int.DynrouteType"
	 *        extendedMetaData="name='dynroute_._type:Object' baseType='dynroute_._type'"
	 * @generated
	 */
	public EDataType getDynrouteTypeObject() {
		return dynrouteTypeObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see java.lang.String
	 * @model instanceClass="java.lang.String"
	 *        extendedMetaData="baseType='http://www.eclipse.org/emf/2003/XMLType#string' maxLength='116' name='host_._type'"
	 * @generated
	 */
	public EDataType getHostType() {
		return hostTypeEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see java.lang.String
	 * @model instanceClass="java.lang.String"
	 *        extendedMetaData="baseType='http://www.eclipse.org/emf/2003/XMLType#string' maxLength='88' name='_keydata_._type'"
	 * @generated
	 */
	public EDataType getKeydataType() {
		return keydataTypeEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.MonstatusType
	 * @model instanceClass="com.ibm.cics.platform.model.smw2int.MonstatusType"
	 *        extendedMetaData="name='monstatus_._type:Object' baseType='monstatus_._type'"
	 * @generated
	 */
	public EDataType getMonstatusTypeObject() {
		return monstatusTypeObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see java.lang.String
	 * @model instanceClass="java.lang.String"
	 *        extendedMetaData="baseType='http://www.eclipse.org/emf/2003/XMLType#string' maxLength='8' name='mpcmasid_._type'"
	 * @generated
	 */
	public EDataType getMpcmasidType() {
		return mpcmasidTypeEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see java.lang.String
	 * @model instanceClass="java.lang.String"
	 *        extendedMetaData="baseType='http://www.eclipse.org/emf/2003/XMLType#string' maxLength='8' name='mxtaction_._type'"
	 * @generated
	 */
	public EDataType getMxtactionType() {
		return mxtactionTypeEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.MxtsevType
	 * @model instanceClass="com.ibm.cics.platform.model.smw2int.MxtsevType"
	 *        extendedMetaData="name='mxtsev_._type:Object' baseType='mxtsev_._type'"
	 * @generated
	 */
	public EDataType getMxtsevTypeObject() {
		return mxtsevTypeObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see java.lang.String
	 * @model instanceClass="java.lang.String"
	 *        extendedMetaData="baseType='http://www.eclipse.org/emf/2003/XMLType#string' maxLength='8' name='name_._type'"
	 * @generated
	 */
	public EDataType getNameType() {
		return nameTypeEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see java.lang.String
	 * @model instanceClass="java.lang.String"
	 *        extendedMetaData="baseType='http://www.eclipse.org/emf/2003/XMLType#string' maxLength='8' name='networkid_._type'"
	 * @generated
	 */
	public EDataType getNetworkidType() {
		return networkidTypeEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see java.lang.String
	 * @model instanceClass="java.lang.String"
	 *        extendedMetaData="baseType='http://www.eclipse.org/emf/2003/XMLType#string' maxLength='8' name='nrmaction_._type'"
	 * @generated
	 */
	public EDataType getNrmactionType() {
		return nrmactionTypeEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.NrmsevType
	 * @model instanceClass="com.ibm.cics.platform.model.smw2int.NrmsevType"
	 *        extendedMetaData="name='nrmsev_._type:Object' baseType='nrmsev_._type'"
	 * @generated
	 */
	public EDataType getNrmsevTypeObject() {
		return nrmsevTypeObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see java.lang.String
	 * @model instanceClass="java.lang.String"
	 *        extendedMetaData="baseType='http://www.eclipse.org/emf/2003/XMLType#string' maxLength='8' name='port_._type'"
	 * @generated
	 */
	public EDataType getPortType() {
		return portTypeEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see java.lang.String
	 * @model instanceClass="java.lang.String"
	 *        extendedMetaData="baseType='http://www.eclipse.org/emf/2003/XMLType#string' maxLength='8' name='pricmas_._type'"
	 * @generated
	 */
	public EDataType getPricmasType() {
		return pricmasTypeEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.RtastatusType
	 * @model instanceClass="com.ibm.cics.platform.model.smw2int.RtastatusType"
	 *        extendedMetaData="name='rtastatus_._type:Object' baseType='rtastatus_._type'"
	 * @generated
	 */
	public EDataType getRtastatusTypeObject() {
		return rtastatusTypeObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see java.lang.String
	 * @model instanceClass="java.lang.String"
	 *        extendedMetaData="baseType='http://www.eclipse.org/emf/2003/XMLType#string' maxLength='8' name='samaction_._type'"
	 * @generated
	 */
	public EDataType getSamactionType() {
		return samactionTypeEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.SamsevType
	 * @model instanceClass="com.ibm.cics.platform.model.smw2int.SamsevType"
	 *        extendedMetaData="name='samsev_._type:Object' baseType='samsev_._type'"
	 * @generated
	 */
	public EDataType getSamsevTypeObject() {
		return samsevTypeObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see java.lang.String
	 * @model instanceClass="java.lang.String"
	 *        extendedMetaData="baseType='http://www.eclipse.org/emf/2003/XMLType#string' maxLength='8' name='sdmaction_._type'"
	 * @generated
	 */
	public EDataType getSdmactionType() {
		return sdmactionTypeEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.SdmsevType
	 * @model instanceClass="com.ibm.cics.platform.model.smw2int.SdmsevType"
	 *        extendedMetaData="name='sdmsev_._type:Object' baseType='sdmsev_._type'"
	 * @generated
	 */
	public EDataType getSdmsevTypeObject() {
		return sdmsevTypeObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.SecbypassType
	 * @model instanceClass="com.ibm.cics.platform.model.smw2int.SecbypassType"
	 *        extendedMetaData="name='secbypass_._type:Object' baseType='secbypass_._type'"
	 * @generated
	 */
	public EDataType getSecbypassTypeObject() {
		return secbypassTypeObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.SeccmdchkType
	 * @model instanceClass="com.ibm.cics.platform.model.smw2int.SeccmdchkType"
	 *        extendedMetaData="name='seccmdchk_._type:Object' baseType='seccmdchk_._type'"
	 * @generated
	 */
	public EDataType getSeccmdchkTypeObject() {
		return seccmdchkTypeObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.SecreschkType
	 * @model instanceClass="com.ibm.cics.platform.model.smw2int.SecreschkType"
	 *        extendedMetaData="name='secreschk_._type:Object' baseType='secreschk_._type'"
	 * @generated
	 */
	public EDataType getSecreschkTypeObject() {
		return secreschkTypeObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see java.lang.String
	 * @model instanceClass="java.lang.String"
	 *        extendedMetaData="baseType='http://www.eclipse.org/emf/2003/XMLType#string' maxLength='8' name='sosaction_._type'"
	 * @generated
	 */
	public EDataType getSosactionType() {
		return sosactionTypeEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.SossevType
	 * @model instanceClass="com.ibm.cics.platform.model.smw2int.SossevType"
	 *        extendedMetaData="name='sossev_._type:Object' baseType='sossev_._type'"
	 * @generated
	 */
	public EDataType getSossevTypeObject() {
		return sossevTypeObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see java.lang.String
	 * @model instanceClass="java.lang.String"
	 *        extendedMetaData="baseType='http://www.eclipse.org/emf/2003/XMLType#string' maxLength='8' name='stlaction_._type'"
	 * @generated
	 */
	public EDataType getStlactionType() {
		return stlactionTypeEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.StlsevType
	 * @model instanceClass="com.ibm.cics.platform.model.smw2int.StlsevType"
	 *        extendedMetaData="name='stlsev_._type:Object' baseType='stlsev_._type'"
	 * @generated
	 */
	public EDataType getStlsevTypeObject() {
		return stlsevTypeObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see java.lang.String
	 * @model instanceClass="java.lang.String"
	 *        extendedMetaData="baseType='http://www.eclipse.org/emf/2003/XMLType#string' maxLength='4' pattern='[a-zA-Z0-9$#@./_%&amp;?!:|&quot;=¬,;&lt;>¢-]+' name='sysid_._type'"
	 * @generated
	 */
	public EDataType getSysidType() {
		return sysidTypeEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see java.lang.String
	 * @model instanceClass="java.lang.String"
	 *        extendedMetaData="baseType='http://www.eclipse.org/emf/2003/XMLType#string' maxLength='8' name='tdmaction_._type'"
	 * @generated
	 */
	public EDataType getTdmactionType() {
		return tdmactionTypeEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.TdmsevType
	 * @model instanceClass="com.ibm.cics.platform.model.smw2int.TdmsevType"
	 *        extendedMetaData="name='tdmsev_._type:Object' baseType='tdmsev_._type'"
	 * @generated
	 */
	public EDataType getTdmsevTypeObject() {
		return tdmsevTypeObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see java.lang.String
	 * @model instanceClass="java.lang.String"
	 *        extendedMetaData="baseType='http://www.eclipse.org/emf/2003/XMLType#string' maxLength='1' name='tmezone_._type'"
	 * @generated
	 */
	public EDataType getTmezoneType() {
		return tmezoneTypeEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.WlmoptenType
	 * @model instanceClass="com.ibm.cics.platform.model.smw2int.WlmoptenType"
	 *        extendedMetaData="name='wlmopten_._type:Object' baseType='wlmopten_._type'"
	 * @generated
	 */
	public EDataType getWlmoptenTypeObject() {
		return wlmoptenTypeObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.WlmqmodeType
	 * @model instanceClass="com.ibm.cics.platform.model.smw2int.WlmqmodeType"
	 *        extendedMetaData="name='wlmqmode_._type:Object' baseType='wlmqmode_._type'"
	 * @generated
	 */
	public EDataType getWlmqmodeTypeObject() {
		return wlmqmodeTypeObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.WlmstatusType
	 * @model instanceClass="com.ibm.cics.platform.model.smw2int.WlmstatusType"
	 *        extendedMetaData="name='wlmstatus_._type:Object' baseType='wlmstatus_._type'"
	 * @generated
	 */
	public EDataType getWlmstatusTypeObject() {
		return wlmstatusTypeObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.cics.platform.model.smw2int.CICSRegionDefinitionFactory
	 * @generated
	 */
	public CICSRegionDefinitionFactory getCICSRegionDefinitionFactory() {
		return (CICSRegionDefinitionFactory) getEFactoryInstance();
	}

	/**
	 * <!-- begin-user-doc -->
	 * Flag to record whether the contents have been created.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isCreated = false;

	/**
	 * <!-- begin-user-doc -->
	 * Flag to record whether the contents have been initialized.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isInitialized = false;

	/**
	 * <!-- begin-user-doc -->
	 * Creates the meta-model objects of the package: the classes with their
	 * features, the enums and the data types.  This method is guarded to have
	 * no effect on any invocation but its first.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		cicsregiondefinitionTypeEClass = createEClass(CICSREGIONDEFINITION_TYPE);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__KEYDATA);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__ACTVTIME);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__AINSFAIL);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__APPLID);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__AUTOINST);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__BOTRSUPD);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__CHANGEAGENT);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__CHANGEAGREL);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__CHANGETIME);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__CHANGEUSRID);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__CICSSAMP);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__CONNSAMP);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__CONTEXT);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__CREATEORIGIN);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__CREATETIME);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__DAYLGHTSV);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__DBXSAMP);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__DESC);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__DESCCODEPAGE);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__DYNROUTE);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__FILESAMP);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__GLBLSAMP);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__HOST);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__JRNLSAMP);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__MONSTATUS);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__MPCMASID);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__MXTACTION);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__MXTSEV);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__NAME);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__NETWORKID);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__NRMACTION);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__NRMSEV);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__PORT);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__PRICMAS);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__PROGSAMP);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__READRS);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__RETENTION);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__RTASTATUS);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__SAMACTION);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__SAMSEV);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__SDMACTION);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__SDMSEV);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__SECBYPASS);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__SECCMDCHK);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__SECRESCHK);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__SOSACTION);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__SOSSEV);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__STLACTION);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__STLSEV);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__SYSID);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__TDMACTION);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__TDMSEV);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__TDQSAMP);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__TERMSAMP);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__TMEZONE);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__TMEZONEO);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__TOPRSUPD);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__TRANSAMP);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__UPDATERS);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__WLMOPTEN);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__WLMQMODE);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__WLMSTATUS);
		createEAttribute(cicsregiondefinitionTypeEClass, CICSREGIONDEFINITION_TYPE__WLMTHRSH);

		documentRootEClass = createEClass(DOCUMENT_ROOT);
		createEAttribute(documentRootEClass, DOCUMENT_ROOT__MIXED);
		createEReference(documentRootEClass, DOCUMENT_ROOT__XMLNS_PREFIX_MAP);
		createEReference(documentRootEClass, DOCUMENT_ROOT__XSI_SCHEMA_LOCATION);
		createEReference(documentRootEClass, DOCUMENT_ROOT__CICSREGIONDEFINITION);

		// Create enums
		ainsfailTypeEEnum = createEEnum(AINSFAIL_TYPE);
		autoinstTypeEEnum = createEEnum(AUTOINST_TYPE);
		changeagentTypeEEnum = createEEnum(CHANGEAGENT_TYPE);
		createoriginTypeEEnum = createEEnum(CREATEORIGIN_TYPE);
		daylghtsvTypeEEnum = createEEnum(DAYLGHTSV_TYPE);
		dynrouteTypeEEnum = createEEnum(DYNROUTE_TYPE);
		monstatusTypeEEnum = createEEnum(MONSTATUS_TYPE);
		mxtsevTypeEEnum = createEEnum(MXTSEV_TYPE);
		nrmsevTypeEEnum = createEEnum(NRMSEV_TYPE);
		rtastatusTypeEEnum = createEEnum(RTASTATUS_TYPE);
		samsevTypeEEnum = createEEnum(SAMSEV_TYPE);
		sdmsevTypeEEnum = createEEnum(SDMSEV_TYPE);
		secbypassTypeEEnum = createEEnum(SECBYPASS_TYPE);
		seccmdchkTypeEEnum = createEEnum(SECCMDCHK_TYPE);
		secreschkTypeEEnum = createEEnum(SECRESCHK_TYPE);
		sossevTypeEEnum = createEEnum(SOSSEV_TYPE);
		stlsevTypeEEnum = createEEnum(STLSEV_TYPE);
		tdmsevTypeEEnum = createEEnum(TDMSEV_TYPE);
		wlmoptenTypeEEnum = createEEnum(WLMOPTEN_TYPE);
		wlmqmodeTypeEEnum = createEEnum(WLMQMODE_TYPE);
		wlmstatusTypeEEnum = createEEnum(WLMSTATUS_TYPE);

		// Create data types
		actvtimeTypeEDataType = createEDataType(ACTVTIME_TYPE);
		ainsfailTypeObjectEDataType = createEDataType(AINSFAIL_TYPE_OBJECT);
		applidTypeEDataType = createEDataType(APPLID_TYPE);
		autoinstTypeObjectEDataType = createEDataType(AUTOINST_TYPE_OBJECT);
		changeagentTypeObjectEDataType = createEDataType(CHANGEAGENT_TYPE_OBJECT);
		changeagrelTypeEDataType = createEDataType(CHANGEAGREL_TYPE);
		changeusridTypeEDataType = createEDataType(CHANGEUSRID_TYPE);
		contextTypeEDataType = createEDataType(CONTEXT_TYPE);
		createoriginTypeObjectEDataType = createEDataType(CREATEORIGIN_TYPE_OBJECT);
		daylghtsvTypeObjectEDataType = createEDataType(DAYLGHTSV_TYPE_OBJECT);
		descTypeEDataType = createEDataType(DESC_TYPE);
		dynrouteTypeObjectEDataType = createEDataType(DYNROUTE_TYPE_OBJECT);
		hostTypeEDataType = createEDataType(HOST_TYPE);
		keydataTypeEDataType = createEDataType(KEYDATA_TYPE);
		monstatusTypeObjectEDataType = createEDataType(MONSTATUS_TYPE_OBJECT);
		mpcmasidTypeEDataType = createEDataType(MPCMASID_TYPE);
		mxtactionTypeEDataType = createEDataType(MXTACTION_TYPE);
		mxtsevTypeObjectEDataType = createEDataType(MXTSEV_TYPE_OBJECT);
		nameTypeEDataType = createEDataType(NAME_TYPE);
		networkidTypeEDataType = createEDataType(NETWORKID_TYPE);
		nrmactionTypeEDataType = createEDataType(NRMACTION_TYPE);
		nrmsevTypeObjectEDataType = createEDataType(NRMSEV_TYPE_OBJECT);
		portTypeEDataType = createEDataType(PORT_TYPE);
		pricmasTypeEDataType = createEDataType(PRICMAS_TYPE);
		rtastatusTypeObjectEDataType = createEDataType(RTASTATUS_TYPE_OBJECT);
		samactionTypeEDataType = createEDataType(SAMACTION_TYPE);
		samsevTypeObjectEDataType = createEDataType(SAMSEV_TYPE_OBJECT);
		sdmactionTypeEDataType = createEDataType(SDMACTION_TYPE);
		sdmsevTypeObjectEDataType = createEDataType(SDMSEV_TYPE_OBJECT);
		secbypassTypeObjectEDataType = createEDataType(SECBYPASS_TYPE_OBJECT);
		seccmdchkTypeObjectEDataType = createEDataType(SECCMDCHK_TYPE_OBJECT);
		secreschkTypeObjectEDataType = createEDataType(SECRESCHK_TYPE_OBJECT);
		sosactionTypeEDataType = createEDataType(SOSACTION_TYPE);
		sossevTypeObjectEDataType = createEDataType(SOSSEV_TYPE_OBJECT);
		stlactionTypeEDataType = createEDataType(STLACTION_TYPE);
		stlsevTypeObjectEDataType = createEDataType(STLSEV_TYPE_OBJECT);
		sysidTypeEDataType = createEDataType(SYSID_TYPE);
		tdmactionTypeEDataType = createEDataType(TDMACTION_TYPE);
		tdmsevTypeObjectEDataType = createEDataType(TDMSEV_TYPE_OBJECT);
		tmezoneTypeEDataType = createEDataType(TMEZONE_TYPE);
		wlmoptenTypeObjectEDataType = createEDataType(WLMOPTEN_TYPE_OBJECT);
		wlmqmodeTypeObjectEDataType = createEDataType(WLMQMODE_TYPE_OBJECT);
		wlmstatusTypeObjectEDataType = createEDataType(WLMSTATUS_TYPE_OBJECT);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);

		// Initialize classes and features
		initEClass(cicsregiondefinitionTypeEClass, CicsregiondefinitionType.class, "CicsregiondefinitionType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getCicsregiondefinitionType_Keydata(), this.getKeydataType(), "keydata", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Actvtime(), this.getActvtimeType(), "actvtime", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Ainsfail(), this.getAinsfailType(), "ainsfail", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Applid(), this.getApplidType(), "applid", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Autoinst(), this.getAutoinstType(), "autoinst", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Botrsupd(), theXMLTypePackage.getInteger(), "botrsupd", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Changeagent(), this.getChangeagentType(), "changeagent", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Changeagrel(), this.getChangeagrelType(), "changeagrel", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Changetime(), theXMLTypePackage.getDateTime(), "changetime", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Changeusrid(), this.getChangeusridType(), "changeusrid", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Cicssamp(), theXMLTypePackage.getInteger(), "cicssamp", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Connsamp(), theXMLTypePackage.getInteger(), "connsamp", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Context(), this.getContextType(), "context", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Createorigin(), this.getCreateoriginType(), "createorigin", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Createtime(), theXMLTypePackage.getDateTime(), "createtime", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Daylghtsv(), this.getDaylghtsvType(), "daylghtsv", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Dbxsamp(), theXMLTypePackage.getInteger(), "dbxsamp", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Desc(), this.getDescType(), "desc", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Desccodepage(), theXMLTypePackage.getInteger(), "desccodepage", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Dynroute(), this.getDynrouteType(), "dynroute", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Filesamp(), theXMLTypePackage.getInteger(), "filesamp", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Glblsamp(), theXMLTypePackage.getInteger(), "glblsamp", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Host(), this.getHostType(), "host", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Jrnlsamp(), theXMLTypePackage.getInteger(), "jrnlsamp", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Monstatus(), this.getMonstatusType(), "monstatus", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Mpcmasid(), this.getMpcmasidType(), "mpcmasid", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Mxtaction(), this.getMxtactionType(), "mxtaction", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Mxtsev(), this.getMxtsevType(), "mxtsev", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Name(), this.getNameType(), "name", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Networkid(), this.getNetworkidType(), "networkid", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Nrmaction(), this.getNrmactionType(), "nrmaction", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Nrmsev(), this.getNrmsevType(), "nrmsev", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Port(), this.getPortType(), "port", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Pricmas(), this.getPricmasType(), "pricmas", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Progsamp(), theXMLTypePackage.getInteger(), "progsamp", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Readrs(), theXMLTypePackage.getInteger(), "readrs", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Retention(), theXMLTypePackage.getInteger(), "retention", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Rtastatus(), this.getRtastatusType(), "rtastatus", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Samaction(), this.getSamactionType(), "samaction", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Samsev(), this.getSamsevType(), "samsev", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Sdmaction(), this.getSdmactionType(), "sdmaction", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Sdmsev(), this.getSdmsevType(), "sdmsev", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Secbypass(), this.getSecbypassType(), "secbypass", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Seccmdchk(), this.getSeccmdchkType(), "seccmdchk", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Secreschk(), this.getSecreschkType(), "secreschk", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Sosaction(), this.getSosactionType(), "sosaction", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Sossev(), this.getSossevType(), "sossev", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Stlaction(), this.getStlactionType(), "stlaction", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Stlsev(), this.getStlsevType(), "stlsev", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Sysid(), this.getSysidType(), "sysid", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Tdmaction(), this.getTdmactionType(), "tdmaction", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Tdmsev(), this.getTdmsevType(), "tdmsev", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Tdqsamp(), theXMLTypePackage.getInteger(), "tdqsamp", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Termsamp(), theXMLTypePackage.getInteger(), "termsamp", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Tmezone(), this.getTmezoneType(), "tmezone", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Tmezoneo(), theXMLTypePackage.getInteger(), "tmezoneo", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Toprsupd(), theXMLTypePackage.getInteger(), "toprsupd", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Transamp(), theXMLTypePackage.getInteger(), "transamp", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Updaters(), theXMLTypePackage.getInteger(), "updaters", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Wlmopten(), this.getWlmoptenType(), "wlmopten", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Wlmqmode(), this.getWlmqmodeType(), "wlmqmode", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Wlmstatus(), this.getWlmstatusType(), "wlmstatus", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCicsregiondefinitionType_Wlmthrsh(), theXMLTypePackage.getInteger(), "wlmthrsh", null, 0, 1, CicsregiondefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_Cicsregiondefinition(), this.getCicsregiondefinitionType(), null, "cicsregiondefinition", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(ainsfailTypeEEnum, AinsfailType.class, "AinsfailType");
		addEEnumLiteral(ainsfailTypeEEnum, AinsfailType.CONTINUE);
		addEEnumLiteral(ainsfailTypeEEnum, AinsfailType.IMMEDIATE);
		addEEnumLiteral(ainsfailTypeEEnum, AinsfailType.NORMAL);
		addEEnumLiteral(ainsfailTypeEEnum, AinsfailType.PROMPT);
		addEEnumLiteral(ainsfailTypeEEnum, AinsfailType.TERMINATE);

		initEEnum(autoinstTypeEEnum, AutoinstType.class, "AutoinstType");
		addEEnumLiteral(autoinstTypeEEnum, AutoinstType.ALWAYS);
		addEEnumLiteral(autoinstTypeEEnum, AutoinstType.COLDONLY);
		addEEnumLiteral(autoinstTypeEEnum, AutoinstType.NEVER);
		addEEnumLiteral(autoinstTypeEEnum, AutoinstType.WARMONLY);

		initEEnum(changeagentTypeEEnum, ChangeagentType.class, "ChangeagentType");
		addEEnumLiteral(changeagentTypeEEnum, ChangeagentType.DREPAPI);
		addEEnumLiteral(changeagentTypeEEnum, ChangeagentType.DREPBATCH);

		initEEnum(createoriginTypeEEnum, CreateoriginType.class, "CreateoriginType");
		addEEnumLiteral(createoriginTypeEEnum, CreateoriginType.NA);
		addEEnumLiteral(createoriginTypeEEnum, CreateoriginType.PLATFORM);

		initEEnum(daylghtsvTypeEEnum, DaylghtsvType.class, "DaylghtsvType");
		addEEnumLiteral(daylghtsvTypeEEnum, DaylghtsvType.INHERIT);
		addEEnumLiteral(daylghtsvTypeEEnum, DaylghtsvType.NO);
		addEEnumLiteral(daylghtsvTypeEEnum, DaylghtsvType.YES);

		initEEnum(dynrouteTypeEEnum, DynrouteType.class, "DynrouteType");
		addEEnumLiteral(dynrouteTypeEEnum, DynrouteType.NO);
		addEEnumLiteral(dynrouteTypeEEnum, DynrouteType.YES);

		initEEnum(monstatusTypeEEnum, MonstatusType.class, "MonstatusType");
		addEEnumLiteral(monstatusTypeEEnum, MonstatusType.INHERIT);
		addEEnumLiteral(monstatusTypeEEnum, MonstatusType.NO);
		addEEnumLiteral(monstatusTypeEEnum, MonstatusType.YES);

		initEEnum(mxtsevTypeEEnum, MxtsevType.class, "MxtsevType");
		addEEnumLiteral(mxtsevTypeEEnum, MxtsevType.HS);
		addEEnumLiteral(mxtsevTypeEEnum, MxtsevType.HW);
		addEEnumLiteral(mxtsevTypeEEnum, MxtsevType.INHERIT);
		addEEnumLiteral(mxtsevTypeEEnum, MxtsevType.LS);
		addEEnumLiteral(mxtsevTypeEEnum, MxtsevType.LW);
		addEEnumLiteral(mxtsevTypeEEnum, MxtsevType.NA);
		addEEnumLiteral(mxtsevTypeEEnum, MxtsevType.NO);
		addEEnumLiteral(mxtsevTypeEEnum, MxtsevType.VHS);
		addEEnumLiteral(mxtsevTypeEEnum, MxtsevType.VLS);

		initEEnum(nrmsevTypeEEnum, NrmsevType.class, "NrmsevType");
		addEEnumLiteral(nrmsevTypeEEnum, NrmsevType.HS);
		addEEnumLiteral(nrmsevTypeEEnum, NrmsevType.HW);
		addEEnumLiteral(nrmsevTypeEEnum, NrmsevType.INHERIT);
		addEEnumLiteral(nrmsevTypeEEnum, NrmsevType.LS);
		addEEnumLiteral(nrmsevTypeEEnum, NrmsevType.LW);
		addEEnumLiteral(nrmsevTypeEEnum, NrmsevType.NA);
		addEEnumLiteral(nrmsevTypeEEnum, NrmsevType.NO);
		addEEnumLiteral(nrmsevTypeEEnum, NrmsevType.VHS);
		addEEnumLiteral(nrmsevTypeEEnum, NrmsevType.VLS);

		initEEnum(rtastatusTypeEEnum, RtastatusType.class, "RtastatusType");
		addEEnumLiteral(rtastatusTypeEEnum, RtastatusType.MRM);
		addEEnumLiteral(rtastatusTypeEEnum, RtastatusType.NO);
		addEEnumLiteral(rtastatusTypeEEnum, RtastatusType.SAM);
		addEEnumLiteral(rtastatusTypeEEnum, RtastatusType.YES);

		initEEnum(samsevTypeEEnum, SamsevType.class, "SamsevType");
		addEEnumLiteral(samsevTypeEEnum, SamsevType.HS);
		addEEnumLiteral(samsevTypeEEnum, SamsevType.HW);
		addEEnumLiteral(samsevTypeEEnum, SamsevType.INHERIT);
		addEEnumLiteral(samsevTypeEEnum, SamsevType.LS);
		addEEnumLiteral(samsevTypeEEnum, SamsevType.LW);
		addEEnumLiteral(samsevTypeEEnum, SamsevType.NA);
		addEEnumLiteral(samsevTypeEEnum, SamsevType.NO);
		addEEnumLiteral(samsevTypeEEnum, SamsevType.VHS);
		addEEnumLiteral(samsevTypeEEnum, SamsevType.VLS);

		initEEnum(sdmsevTypeEEnum, SdmsevType.class, "SdmsevType");
		addEEnumLiteral(sdmsevTypeEEnum, SdmsevType.HS);
		addEEnumLiteral(sdmsevTypeEEnum, SdmsevType.HW);
		addEEnumLiteral(sdmsevTypeEEnum, SdmsevType.INHERIT);
		addEEnumLiteral(sdmsevTypeEEnum, SdmsevType.LS);
		addEEnumLiteral(sdmsevTypeEEnum, SdmsevType.LW);
		addEEnumLiteral(sdmsevTypeEEnum, SdmsevType.NA);
		addEEnumLiteral(sdmsevTypeEEnum, SdmsevType.NO);
		addEEnumLiteral(sdmsevTypeEEnum, SdmsevType.VHS);
		addEEnumLiteral(sdmsevTypeEEnum, SdmsevType.VLS);

		initEEnum(secbypassTypeEEnum, SecbypassType.class, "SecbypassType");
		addEEnumLiteral(secbypassTypeEEnum, SecbypassType.INHERIT);
		addEEnumLiteral(secbypassTypeEEnum, SecbypassType.NO);
		addEEnumLiteral(secbypassTypeEEnum, SecbypassType.YES);

		initEEnum(seccmdchkTypeEEnum, SeccmdchkType.class, "SeccmdchkType");
		addEEnumLiteral(seccmdchkTypeEEnum, SeccmdchkType.INHERIT);
		addEEnumLiteral(seccmdchkTypeEEnum, SeccmdchkType.NO);
		addEEnumLiteral(seccmdchkTypeEEnum, SeccmdchkType.YES);

		initEEnum(secreschkTypeEEnum, SecreschkType.class, "SecreschkType");
		addEEnumLiteral(secreschkTypeEEnum, SecreschkType.INHERIT);
		addEEnumLiteral(secreschkTypeEEnum, SecreschkType.NO);
		addEEnumLiteral(secreschkTypeEEnum, SecreschkType.YES);

		initEEnum(sossevTypeEEnum, SossevType.class, "SossevType");
		addEEnumLiteral(sossevTypeEEnum, SossevType.HS);
		addEEnumLiteral(sossevTypeEEnum, SossevType.HW);
		addEEnumLiteral(sossevTypeEEnum, SossevType.INHERIT);
		addEEnumLiteral(sossevTypeEEnum, SossevType.LS);
		addEEnumLiteral(sossevTypeEEnum, SossevType.LW);
		addEEnumLiteral(sossevTypeEEnum, SossevType.NA);
		addEEnumLiteral(sossevTypeEEnum, SossevType.NO);
		addEEnumLiteral(sossevTypeEEnum, SossevType.VHS);
		addEEnumLiteral(sossevTypeEEnum, SossevType.VLS);

		initEEnum(stlsevTypeEEnum, StlsevType.class, "StlsevType");
		addEEnumLiteral(stlsevTypeEEnum, StlsevType.HS);
		addEEnumLiteral(stlsevTypeEEnum, StlsevType.HW);
		addEEnumLiteral(stlsevTypeEEnum, StlsevType.INHERIT);
		addEEnumLiteral(stlsevTypeEEnum, StlsevType.LS);
		addEEnumLiteral(stlsevTypeEEnum, StlsevType.LW);
		addEEnumLiteral(stlsevTypeEEnum, StlsevType.NA);
		addEEnumLiteral(stlsevTypeEEnum, StlsevType.NO);
		addEEnumLiteral(stlsevTypeEEnum, StlsevType.VHS);
		addEEnumLiteral(stlsevTypeEEnum, StlsevType.VLS);

		initEEnum(tdmsevTypeEEnum, TdmsevType.class, "TdmsevType");
		addEEnumLiteral(tdmsevTypeEEnum, TdmsevType.HS);
		addEEnumLiteral(tdmsevTypeEEnum, TdmsevType.HW);
		addEEnumLiteral(tdmsevTypeEEnum, TdmsevType.INHERIT);
		addEEnumLiteral(tdmsevTypeEEnum, TdmsevType.LS);
		addEEnumLiteral(tdmsevTypeEEnum, TdmsevType.LW);
		addEEnumLiteral(tdmsevTypeEEnum, TdmsevType.NA);
		addEEnumLiteral(tdmsevTypeEEnum, TdmsevType.NO);
		addEEnumLiteral(tdmsevTypeEEnum, TdmsevType.VHS);
		addEEnumLiteral(tdmsevTypeEEnum, TdmsevType.VLS);

		initEEnum(wlmoptenTypeEEnum, WlmoptenType.class, "WlmoptenType");
		addEEnumLiteral(wlmoptenTypeEEnum, WlmoptenType.DISABLED);
		addEEnumLiteral(wlmoptenTypeEEnum, WlmoptenType.ENABLED);

		initEEnum(wlmqmodeTypeEEnum, WlmqmodeType.class, "WlmqmodeType");
		addEEnumLiteral(wlmqmodeTypeEEnum, WlmqmodeType.ALL);
		addEEnumLiteral(wlmqmodeTypeEEnum, WlmqmodeType.MAXTASK);

		initEEnum(wlmstatusTypeEEnum, WlmstatusType.class, "WlmstatusType");
		addEEnumLiteral(wlmstatusTypeEEnum, WlmstatusType.NO);
		addEEnumLiteral(wlmstatusTypeEEnum, WlmstatusType.YES);

		// Initialize data types
		initEDataType(actvtimeTypeEDataType, String.class, "ActvtimeType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(ainsfailTypeObjectEDataType, AinsfailType.class, "AinsfailTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(applidTypeEDataType, String.class, "ApplidType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(autoinstTypeObjectEDataType, AutoinstType.class, "AutoinstTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(changeagentTypeObjectEDataType, ChangeagentType.class, "ChangeagentTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(changeagrelTypeEDataType, String.class, "ChangeagrelType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(changeusridTypeEDataType, String.class, "ChangeusridType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(contextTypeEDataType, String.class, "ContextType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(createoriginTypeObjectEDataType, CreateoriginType.class, "CreateoriginTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(daylghtsvTypeObjectEDataType, DaylghtsvType.class, "DaylghtsvTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(descTypeEDataType, String.class, "DescType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(dynrouteTypeObjectEDataType, DynrouteType.class, "DynrouteTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(hostTypeEDataType, String.class, "HostType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(keydataTypeEDataType, String.class, "KeydataType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(monstatusTypeObjectEDataType, MonstatusType.class, "MonstatusTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(mpcmasidTypeEDataType, String.class, "MpcmasidType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(mxtactionTypeEDataType, String.class, "MxtactionType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(mxtsevTypeObjectEDataType, MxtsevType.class, "MxtsevTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(nameTypeEDataType, String.class, "NameType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(networkidTypeEDataType, String.class, "NetworkidType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(nrmactionTypeEDataType, String.class, "NrmactionType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(nrmsevTypeObjectEDataType, NrmsevType.class, "NrmsevTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(portTypeEDataType, String.class, "PortType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(pricmasTypeEDataType, String.class, "PricmasType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(rtastatusTypeObjectEDataType, RtastatusType.class, "RtastatusTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(samactionTypeEDataType, String.class, "SamactionType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(samsevTypeObjectEDataType, SamsevType.class, "SamsevTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(sdmactionTypeEDataType, String.class, "SdmactionType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(sdmsevTypeObjectEDataType, SdmsevType.class, "SdmsevTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(secbypassTypeObjectEDataType, SecbypassType.class, "SecbypassTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(seccmdchkTypeObjectEDataType, SeccmdchkType.class, "SeccmdchkTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(secreschkTypeObjectEDataType, SecreschkType.class, "SecreschkTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(sosactionTypeEDataType, String.class, "SosactionType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(sossevTypeObjectEDataType, SossevType.class, "SossevTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(stlactionTypeEDataType, String.class, "StlactionType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(stlsevTypeObjectEDataType, StlsevType.class, "StlsevTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(sysidTypeEDataType, String.class, "SysidType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(tdmactionTypeEDataType, String.class, "TdmactionType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(tdmsevTypeObjectEDataType, TdmsevType.class, "TdmsevTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(tmezoneTypeEDataType, String.class, "TmezoneType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(wlmoptenTypeObjectEDataType, WlmoptenType.class, "WlmoptenTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(wlmqmodeTypeObjectEDataType, WlmqmodeType.class, "WlmqmodeTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(wlmstatusTypeObjectEDataType, WlmstatusType.class, "WlmstatusTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource(eNS_URI);

		// Create annotations
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
	}

	/**
	 * <!-- begin-user-doc -->
	 * Adds the XML schema mapping annotations to the classes, features, enums and data types.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createExtendedMetaDataAnnotations() {
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";		
		addAnnotation
		  (actvtimeTypeEDataType, 
		   source, 
		   new String[] {
			 "name", "actvtime_._type",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string",
			 "maxLength", "8"
		   });		
		addAnnotation
		  (ainsfailTypeEEnum, 
		   source, 
		   new String[] {
			 "name", "ainsfail_._type"
		   });		
		addAnnotation
		  (ainsfailTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "ainsfail_._type:Object",
			 "baseType", "ainsfail_._type"
		   });		
		addAnnotation
		  (applidTypeEDataType, 
		   source, 
		   new String[] {
			 "name", "applid_._type",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string",
			 "maxLength", "8",
			 "pattern", "[A-Z$#@][A-Z0-9$#@]*"
		   });		
		addAnnotation
		  (autoinstTypeEEnum, 
		   source, 
		   new String[] {
			 "name", "autoinst_._type"
		   });		
		addAnnotation
		  (autoinstTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "autoinst_._type:Object",
			 "baseType", "autoinst_._type"
		   });		
		addAnnotation
		  (changeagentTypeEEnum, 
		   source, 
		   new String[] {
			 "name", "changeagent_._type"
		   });		
		addAnnotation
		  (changeagentTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "changeagent_._type:Object",
			 "baseType", "changeagent_._type"
		   });		
		addAnnotation
		  (changeagrelTypeEDataType, 
		   source, 
		   new String[] {
			 "name", "changeagrel_._type",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string",
			 "maxLength", "4"
		   });		
		addAnnotation
		  (changeusridTypeEDataType, 
		   source, 
		   new String[] {
			 "name", "changeusrid_._type",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string",
			 "maxLength", "8"
		   });		
		addAnnotation
		  (cicsregiondefinitionTypeEClass, 
		   source, 
		   new String[] {
			 "name", "cicsregiondefinition_._type",
			 "kind", "empty"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Keydata(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "_keydata"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Actvtime(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "actvtime"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Ainsfail(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "ainsfail"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Applid(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "applid"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Autoinst(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "autoinst"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Botrsupd(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "botrsupd"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Changeagent(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "changeagent"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Changeagrel(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "changeagrel"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Changetime(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "changetime"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Changeusrid(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "changeusrid"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Cicssamp(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "cicssamp"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Connsamp(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "connsamp"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Context(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "context"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Createorigin(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "createorigin"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Createtime(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "createtime"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Daylghtsv(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "daylghtsv"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Dbxsamp(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "dbxsamp"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Desc(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "desc"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Desccodepage(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "desccodepage"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Dynroute(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "dynroute"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Filesamp(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "filesamp"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Glblsamp(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "glblsamp"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Host(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "host"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Jrnlsamp(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "jrnlsamp"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Monstatus(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "monstatus"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Mpcmasid(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "mpcmasid"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Mxtaction(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "mxtaction"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Mxtsev(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "mxtsev"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Name(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "name"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Networkid(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "networkid"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Nrmaction(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "nrmaction"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Nrmsev(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "nrmsev"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Port(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "port"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Pricmas(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "pricmas"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Progsamp(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "progsamp"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Readrs(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "readrs"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Retention(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "retention"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Rtastatus(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "rtastatus"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Samaction(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "samaction"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Samsev(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "samsev"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Sdmaction(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "sdmaction"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Sdmsev(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "sdmsev"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Secbypass(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "secbypass"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Seccmdchk(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "seccmdchk"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Secreschk(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "secreschk"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Sosaction(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "sosaction"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Sossev(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "sossev"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Stlaction(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "stlaction"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Stlsev(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "stlsev"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Sysid(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "sysid"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Tdmaction(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "tdmaction"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Tdmsev(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "tdmsev"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Tdqsamp(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "tdqsamp"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Termsamp(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "termsamp"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Tmezone(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "tmezone"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Tmezoneo(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "tmezoneo"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Toprsupd(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "toprsupd"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Transamp(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "transamp"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Updaters(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "updaters"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Wlmopten(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "wlmopten"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Wlmqmode(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "wlmqmode"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Wlmstatus(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "wlmstatus"
		   });		
		addAnnotation
		  (getCicsregiondefinitionType_Wlmthrsh(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "wlmthrsh"
		   });		
		addAnnotation
		  (contextTypeEDataType, 
		   source, 
		   new String[] {
			 "name", "context_._type",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string",
			 "maxLength", "8"
		   });		
		addAnnotation
		  (createoriginTypeEEnum, 
		   source, 
		   new String[] {
			 "name", "createorigin_._type"
		   });		
		addAnnotation
		  (createoriginTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "createorigin_._type:Object",
			 "baseType", "createorigin_._type"
		   });		
		addAnnotation
		  (daylghtsvTypeEEnum, 
		   source, 
		   new String[] {
			 "name", "daylghtsv_._type"
		   });		
		addAnnotation
		  (daylghtsvTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "daylghtsv_._type:Object",
			 "baseType", "daylghtsv_._type"
		   });		
		addAnnotation
		  (descTypeEDataType, 
		   source, 
		   new String[] {
			 "name", "desc_._type",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string",
			 "maxLength", "58"
		   });		
		addAnnotation
		  (documentRootEClass, 
		   source, 
		   new String[] {
			 "name", "",
			 "kind", "mixed"
		   });		
		addAnnotation
		  (getDocumentRoot_Mixed(), 
		   source, 
		   new String[] {
			 "kind", "elementWildcard",
			 "name", ":mixed"
		   });		
		addAnnotation
		  (getDocumentRoot_XMLNSPrefixMap(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "xmlns:prefix"
		   });		
		addAnnotation
		  (getDocumentRoot_XSISchemaLocation(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "xsi:schemaLocation"
		   });		
		addAnnotation
		  (getDocumentRoot_Cicsregiondefinition(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "cicsregiondefinition",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (dynrouteTypeEEnum, 
		   source, 
		   new String[] {
			 "name", "dynroute_._type"
		   });		
		addAnnotation
		  (dynrouteTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "dynroute_._type:Object",
			 "baseType", "dynroute_._type"
		   });		
		addAnnotation
		  (hostTypeEDataType, 
		   source, 
		   new String[] {
			 "name", "host_._type",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string",
			 "maxLength", "116"
		   });		
		addAnnotation
		  (keydataTypeEDataType, 
		   source, 
		   new String[] {
			 "name", "_keydata_._type",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string",
			 "maxLength", "88"
		   });		
		addAnnotation
		  (monstatusTypeEEnum, 
		   source, 
		   new String[] {
			 "name", "monstatus_._type"
		   });		
		addAnnotation
		  (monstatusTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "monstatus_._type:Object",
			 "baseType", "monstatus_._type"
		   });		
		addAnnotation
		  (mpcmasidTypeEDataType, 
		   source, 
		   new String[] {
			 "name", "mpcmasid_._type",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string",
			 "maxLength", "8"
		   });		
		addAnnotation
		  (mxtactionTypeEDataType, 
		   source, 
		   new String[] {
			 "name", "mxtaction_._type",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string",
			 "maxLength", "8"
		   });		
		addAnnotation
		  (mxtsevTypeEEnum, 
		   source, 
		   new String[] {
			 "name", "mxtsev_._type"
		   });		
		addAnnotation
		  (mxtsevTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "mxtsev_._type:Object",
			 "baseType", "mxtsev_._type"
		   });		
		addAnnotation
		  (nameTypeEDataType, 
		   source, 
		   new String[] {
			 "name", "name_._type",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string",
			 "maxLength", "8"
		   });		
		addAnnotation
		  (networkidTypeEDataType, 
		   source, 
		   new String[] {
			 "name", "networkid_._type",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string",
			 "maxLength", "8"
		   });		
		addAnnotation
		  (nrmactionTypeEDataType, 
		   source, 
		   new String[] {
			 "name", "nrmaction_._type",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string",
			 "maxLength", "8"
		   });		
		addAnnotation
		  (nrmsevTypeEEnum, 
		   source, 
		   new String[] {
			 "name", "nrmsev_._type"
		   });		
		addAnnotation
		  (nrmsevTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "nrmsev_._type:Object",
			 "baseType", "nrmsev_._type"
		   });		
		addAnnotation
		  (portTypeEDataType, 
		   source, 
		   new String[] {
			 "name", "port_._type",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string",
			 "maxLength", "8"
		   });		
		addAnnotation
		  (pricmasTypeEDataType, 
		   source, 
		   new String[] {
			 "name", "pricmas_._type",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string",
			 "maxLength", "8"
		   });		
		addAnnotation
		  (rtastatusTypeEEnum, 
		   source, 
		   new String[] {
			 "name", "rtastatus_._type"
		   });		
		addAnnotation
		  (rtastatusTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "rtastatus_._type:Object",
			 "baseType", "rtastatus_._type"
		   });		
		addAnnotation
		  (samactionTypeEDataType, 
		   source, 
		   new String[] {
			 "name", "samaction_._type",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string",
			 "maxLength", "8"
		   });		
		addAnnotation
		  (samsevTypeEEnum, 
		   source, 
		   new String[] {
			 "name", "samsev_._type"
		   });		
		addAnnotation
		  (samsevTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "samsev_._type:Object",
			 "baseType", "samsev_._type"
		   });		
		addAnnotation
		  (sdmactionTypeEDataType, 
		   source, 
		   new String[] {
			 "name", "sdmaction_._type",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string",
			 "maxLength", "8"
		   });		
		addAnnotation
		  (sdmsevTypeEEnum, 
		   source, 
		   new String[] {
			 "name", "sdmsev_._type"
		   });		
		addAnnotation
		  (sdmsevTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "sdmsev_._type:Object",
			 "baseType", "sdmsev_._type"
		   });		
		addAnnotation
		  (secbypassTypeEEnum, 
		   source, 
		   new String[] {
			 "name", "secbypass_._type"
		   });		
		addAnnotation
		  (secbypassTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "secbypass_._type:Object",
			 "baseType", "secbypass_._type"
		   });		
		addAnnotation
		  (seccmdchkTypeEEnum, 
		   source, 
		   new String[] {
			 "name", "seccmdchk_._type"
		   });		
		addAnnotation
		  (seccmdchkTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "seccmdchk_._type:Object",
			 "baseType", "seccmdchk_._type"
		   });		
		addAnnotation
		  (secreschkTypeEEnum, 
		   source, 
		   new String[] {
			 "name", "secreschk_._type"
		   });		
		addAnnotation
		  (secreschkTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "secreschk_._type:Object",
			 "baseType", "secreschk_._type"
		   });		
		addAnnotation
		  (sosactionTypeEDataType, 
		   source, 
		   new String[] {
			 "name", "sosaction_._type",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string",
			 "maxLength", "8"
		   });		
		addAnnotation
		  (sossevTypeEEnum, 
		   source, 
		   new String[] {
			 "name", "sossev_._type"
		   });		
		addAnnotation
		  (sossevTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "sossev_._type:Object",
			 "baseType", "sossev_._type"
		   });		
		addAnnotation
		  (stlactionTypeEDataType, 
		   source, 
		   new String[] {
			 "name", "stlaction_._type",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string",
			 "maxLength", "8"
		   });		
		addAnnotation
		  (stlsevTypeEEnum, 
		   source, 
		   new String[] {
			 "name", "stlsev_._type"
		   });		
		addAnnotation
		  (stlsevTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "stlsev_._type:Object",
			 "baseType", "stlsev_._type"
		   });		
		addAnnotation
		  (sysidTypeEDataType, 
		   source, 
		   new String[] {
			 "name", "sysid_._type",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string",
			 "maxLength", "4",
			 "pattern", "[a-zA-Z0-9$#@./_%&?!:|\"=\u00ac,;<>\u00a2-]+"
		   });		
		addAnnotation
		  (tdmactionTypeEDataType, 
		   source, 
		   new String[] {
			 "name", "tdmaction_._type",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string",
			 "maxLength", "8"
		   });		
		addAnnotation
		  (tdmsevTypeEEnum, 
		   source, 
		   new String[] {
			 "name", "tdmsev_._type"
		   });		
		addAnnotation
		  (tdmsevTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "tdmsev_._type:Object",
			 "baseType", "tdmsev_._type"
		   });		
		addAnnotation
		  (tmezoneTypeEDataType, 
		   source, 
		   new String[] {
			 "name", "tmezone_._type",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string",
			 "maxLength", "1"
		   });		
		addAnnotation
		  (wlmoptenTypeEEnum, 
		   source, 
		   new String[] {
			 "name", "wlmopten_._type"
		   });		
		addAnnotation
		  (wlmoptenTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "wlmopten_._type:Object",
			 "baseType", "wlmopten_._type"
		   });		
		addAnnotation
		  (wlmqmodeTypeEEnum, 
		   source, 
		   new String[] {
			 "name", "wlmqmode_._type"
		   });		
		addAnnotation
		  (wlmqmodeTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "wlmqmode_._type:Object",
			 "baseType", "wlmqmode_._type"
		   });		
		addAnnotation
		  (wlmstatusTypeEEnum, 
		   source, 
		   new String[] {
			 "name", "wlmstatus_._type"
		   });		
		addAnnotation
		  (wlmstatusTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "wlmstatus_._type:Object",
			 "baseType", "wlmstatus_._type"
		   });
	}

} //CICSRegionDefinitionPackageImpl
