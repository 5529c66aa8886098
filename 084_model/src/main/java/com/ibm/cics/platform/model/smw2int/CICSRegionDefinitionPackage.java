/*
 * Declares the metamodel of the smw2int package: integer IDs for every classifier and structural
 * feature, getters for the matching metaobjects, and a nested Literals interface that caches those
 * metaobjects as constants. Implementation classes switch on the int IDs in their reflective code,
 * while feature-map calls and factories use the Literals objects. Each element has the same
 * constant name in both places. eINSTANCE is built when this interface is first initialized, and
 * every Literals field reads from it, so touching Literals first forces the package to be built.
 */
package com.ibm.cics.platform.model.smw2int;

import com.ibm.cics.platform.model.smw2int.impl.CICSRegionDefinitionPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface CICSRegionDefinitionPackage extends EPackage {
	/**
	 * Package name. Here it holds the same literal text as eNS_PREFIX.
	 */
	String eNAME = "smw2int"; //$NON-NLS-1$

	/**
	 * Namespace URI that serialized documents of this model declare. EMF resources use it to match
	 * elements to this package, so changing it stops existing documents from loading as this
	 * model.
	 */
	String eNS_URI = "http://www.ibm.com/xmlns/prod/cics/smw2int"; //$NON-NLS-1$

	/**
	 * Prefix written for this namespace in serialized documents when no other prefix is chosen.
	 */
	String eNS_PREFIX = "smw2int"; //$NON-NLS-1$

	/**
	 * Built once, while this interface is initialized, by the implementation's init. Every read of
	 * eINSTANCE, including all Literals fields, returns that same object.
	 */
	CICSRegionDefinitionPackage eINSTANCE = CICSRegionDefinitionPackageImpl.init();

	/**
	 * Classifier IDs give each classifier's position in this package's classifier list: 0 and 1
	 * are the two classes, 2 to 22 the enumerations, and 23 to 65 the data types.
	 */
	int CICSREGIONDEFINITION_TYPE = 0;

	/**
	 * Feature IDs of the region-definition class run from 0 to 62 in the order below. Each one is
	 * its attribute's index among the class's features and is the value the class's eGet, eSet,
	 * eUnset and eIsSet switch on. Inserting or reordering a feature shifts every later number,
	 * and the implementation and the Literals getters must be changed to match.
	 */
	int CICSREGIONDEFINITION_TYPE__KEYDATA = 0;

	int CICSREGIONDEFINITION_TYPE__ACTVTIME = 1;

	int CICSREGIONDEFINITION_TYPE__AINSFAIL = 2;

	int CICSREGIONDEFINITION_TYPE__APPLID = 3;

	int CICSREGIONDEFINITION_TYPE__AUTOINST = 4;

	int CICSREGIONDEFINITION_TYPE__BOTRSUPD = 5;

	int CICSREGIONDEFINITION_TYPE__CHANGEAGENT = 6;

	int CICSREGIONDEFINITION_TYPE__CHANGEAGREL = 7;

	int CICSREGIONDEFINITION_TYPE__CHANGETIME = 8;

	int CICSREGIONDEFINITION_TYPE__CHANGEUSRID = 9;

	int CICSREGIONDEFINITION_TYPE__CICSSAMP = 10;

	int CICSREGIONDEFINITION_TYPE__CONNSAMP = 11;

	/**
	 * Feature numbers are per class, so CONTEXT, 12, says nothing about the classifier ID of
	 * CONTEXT_TYPE, which is 30.
	 */
	int CICSREGIONDEFINITION_TYPE__CONTEXT = 12;

	int CICSREGIONDEFINITION_TYPE__CREATEORIGIN = 13;

	int CICSREGIONDEFINITION_TYPE__CREATETIME = 14;

	int CICSREGIONDEFINITION_TYPE__DAYLGHTSV = 15;

	int CICSREGIONDEFINITION_TYPE__DBXSAMP = 16;

	int CICSREGIONDEFINITION_TYPE__DESC = 17;

	int CICSREGIONDEFINITION_TYPE__DESCCODEPAGE = 18;

	int CICSREGIONDEFINITION_TYPE__DYNROUTE = 19;

	int CICSREGIONDEFINITION_TYPE__FILESAMP = 20;

	int CICSREGIONDEFINITION_TYPE__GLBLSAMP = 21;

	int CICSREGIONDEFINITION_TYPE__HOST = 22;

	int CICSREGIONDEFINITION_TYPE__JRNLSAMP = 23;

	int CICSREGIONDEFINITION_TYPE__MONSTATUS = 24;

	int CICSREGIONDEFINITION_TYPE__MPCMASID = 25;

	int CICSREGIONDEFINITION_TYPE__MXTACTION = 26;

	int CICSREGIONDEFINITION_TYPE__MXTSEV = 27;

	/**
	 * NAME is feature 28 of this class only. NAME_TYPE further down is classifier 41, a separate
	 * numbering, so the two values cannot be used in place of each other.
	 */
	int CICSREGIONDEFINITION_TYPE__NAME = 28;

	int CICSREGIONDEFINITION_TYPE__NETWORKID = 29;

	int CICSREGIONDEFINITION_TYPE__NRMACTION = 30;

	int CICSREGIONDEFINITION_TYPE__NRMSEV = 31;

	int CICSREGIONDEFINITION_TYPE__PORT = 32;

	int CICSREGIONDEFINITION_TYPE__PRICMAS = 33;

	int CICSREGIONDEFINITION_TYPE__PROGSAMP = 34;

	int CICSREGIONDEFINITION_TYPE__READRS = 35;

	int CICSREGIONDEFINITION_TYPE__RETENTION = 36;

	int CICSREGIONDEFINITION_TYPE__RTASTATUS = 37;

	int CICSREGIONDEFINITION_TYPE__SAMACTION = 38;

	int CICSREGIONDEFINITION_TYPE__SAMSEV = 39;

	int CICSREGIONDEFINITION_TYPE__SDMACTION = 40;

	int CICSREGIONDEFINITION_TYPE__SDMSEV = 41;

	int CICSREGIONDEFINITION_TYPE__SECBYPASS = 42;

	int CICSREGIONDEFINITION_TYPE__SECCMDCHK = 43;

	int CICSREGIONDEFINITION_TYPE__SECRESCHK = 44;

	int CICSREGIONDEFINITION_TYPE__SOSACTION = 45;

	int CICSREGIONDEFINITION_TYPE__SOSSEV = 46;

	int CICSREGIONDEFINITION_TYPE__STLACTION = 47;

	int CICSREGIONDEFINITION_TYPE__STLSEV = 48;

	int CICSREGIONDEFINITION_TYPE__SYSID = 49;

	int CICSREGIONDEFINITION_TYPE__TDMACTION = 50;

	int CICSREGIONDEFINITION_TYPE__TDMSEV = 51;

	int CICSREGIONDEFINITION_TYPE__TDQSAMP = 52;

	int CICSREGIONDEFINITION_TYPE__TERMSAMP = 53;

	int CICSREGIONDEFINITION_TYPE__TMEZONE = 54;

	int CICSREGIONDEFINITION_TYPE__TMEZONEO = 55;

	int CICSREGIONDEFINITION_TYPE__TOPRSUPD = 56;

	int CICSREGIONDEFINITION_TYPE__TRANSAMP = 57;

	int CICSREGIONDEFINITION_TYPE__UPDATERS = 58;

	int CICSREGIONDEFINITION_TYPE__WLMOPTEN = 59;

	int CICSREGIONDEFINITION_TYPE__WLMQMODE = 60;

	int CICSREGIONDEFINITION_TYPE__WLMSTATUS = 61;

	/**
	 * WLMTHRSH, feature 62, is the last feature of the class and fixes the count that follows.
	 */
	int CICSREGIONDEFINITION_TYPE__WLMTHRSH = 62;

	/**
	 * One more than the highest feature ID: features 0 through 62 make 63. By EMF's numbering, a
	 * subclass would number its own features starting from this value.
	 */
	int CICSREGIONDEFINITION_TYPE_FEATURE_COUNT = 63;

	/**
	 * Classifier 1. Its feature IDs start again at 0 because features are numbered per class.
	 */
	int DOCUMENT_ROOT = 1;

	/**
	 * MIXED is the one document-root feature exposed as an attribute, a feature map. The other
	 * three are exposed as references, as the getter return types below show.
	 */
	int DOCUMENT_ROOT__MIXED = 0;

	/**
	 * This feature and the next hold string-to-string entries: one for namespace prefix
	 * declarations, one for schema locations.
	 */
	int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;

	int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;

	/**
	 * The fourth and last document-root feature, a reference to the top-level region-definition
	 * element.
	 */
	int DOCUMENT_ROOT__CICSREGIONDEFINITION = 3;

	/**
	 * Features 0 through 3 make 4.
	 */
	int DOCUMENT_ROOT_FEATURE_COUNT = 4;

	/**
	 * Enumeration classifiers take IDs 2 to 22 consecutively, in the order listed, right after the
	 * two classes.
	 */
	int AINSFAIL_TYPE = 2;

	int AUTOINST_TYPE = 3;

	int CHANGEAGENT_TYPE = 4;

	int CREATEORIGIN_TYPE = 5;

	int DAYLGHTSV_TYPE = 6;

	int DYNROUTE_TYPE = 7;

	int MONSTATUS_TYPE = 8;

	int MXTSEV_TYPE = 9;

	int NRMSEV_TYPE = 10;

	int RTASTATUS_TYPE = 11;

	int SAMSEV_TYPE = 12;

	int SDMSEV_TYPE = 13;

	int SECBYPASS_TYPE = 14;

	int SECCMDCHK_TYPE = 15;

	int SECRESCHK_TYPE = 16;

	int SOSSEV_TYPE = 17;

	int STLSEV_TYPE = 18;

	int TDMSEV_TYPE = 19;

	int WLMOPTEN_TYPE = 20;

	int WLMQMODE_TYPE = 21;

	int WLMSTATUS_TYPE = 22;

	/**
	 * From 23 on, the IDs name data types. The numbering continues up to 65 with no gap after the
	 * last enumeration at 22.
	 */
	int ACTVTIME_TYPE = 23;

	/**
	 * Classifier 24 is distinct from the enumeration AINSFAIL_TYPE at 2. Code switching on
	 * classifier IDs must treat the two as separate types, even though their names differ only by
	 * the suffix.
	 */
	int AINSFAIL_TYPE_OBJECT = 24;

	int APPLID_TYPE = 25;

	int AUTOINST_TYPE_OBJECT = 26;

	int CHANGEAGENT_TYPE_OBJECT = 27;

	int CHANGEAGREL_TYPE = 28;

	int CHANGEUSRID_TYPE = 29;

	int CONTEXT_TYPE = 30;

	int CREATEORIGIN_TYPE_OBJECT = 31;

	int DAYLGHTSV_TYPE_OBJECT = 32;

	int DESC_TYPE = 33;

	int DYNROUTE_TYPE_OBJECT = 34;

	int HOST_TYPE = 35;

	int KEYDATA_TYPE = 36;

	int MONSTATUS_TYPE_OBJECT = 37;

	int MPCMASID_TYPE = 38;

	int MXTACTION_TYPE = 39;

	int MXTSEV_TYPE_OBJECT = 40;

	int NAME_TYPE = 41;

	int NETWORKID_TYPE = 42;

	int NRMACTION_TYPE = 43;

	int NRMSEV_TYPE_OBJECT = 44;

	int PORT_TYPE = 45;

	int PRICMAS_TYPE = 46;

	int RTASTATUS_TYPE_OBJECT = 47;

	int SAMACTION_TYPE = 48;

	int SAMSEV_TYPE_OBJECT = 49;

	int SDMACTION_TYPE = 50;

	int SDMSEV_TYPE_OBJECT = 51;

	int SECBYPASS_TYPE_OBJECT = 52;

	int SECCMDCHK_TYPE_OBJECT = 53;

	int SECRESCHK_TYPE_OBJECT = 54;

	int SOSACTION_TYPE = 55;

	int SOSSEV_TYPE_OBJECT = 56;

	int STLACTION_TYPE = 57;

	int STLSEV_TYPE_OBJECT = 58;

	int SYSID_TYPE = 59;

	int TDMACTION_TYPE = 60;

	int TDMSEV_TYPE_OBJECT = 61;

	int TMEZONE_TYPE = 62;

	int WLMOPTEN_TYPE_OBJECT = 63;

	int WLMQMODE_TYPE_OBJECT = 64;

	/**
	 * Highest classifier ID. Counting from 0 there are 66 classifiers: 2 classes, 21 enumerations
	 * and 43 data types.
	 */
	int WLMSTATUS_TYPE_OBJECT = 65;

	/**
	 * Each accessor below returns the metaobject whose ID constant shares its name. For example,
	 * getCicsregiondefinitionType is the class whose ID is CICSREGIONDEFINITION_TYPE, 0.
	 */
	EClass getCicsregiondefinitionType();

	/**
	 * The attribute getters follow feature-ID order, from 0 for Keydata to 62 for Wlmthrsh. Every
	 * feature of the region-definition class is exposed as an EAttribute.
	 */
	EAttribute getCicsregiondefinitionType_Keydata();

	EAttribute getCicsregiondefinitionType_Actvtime();

	EAttribute getCicsregiondefinitionType_Ainsfail();

	EAttribute getCicsregiondefinitionType_Applid();

	EAttribute getCicsregiondefinitionType_Autoinst();

	EAttribute getCicsregiondefinitionType_Botrsupd();

	EAttribute getCicsregiondefinitionType_Changeagent();

	EAttribute getCicsregiondefinitionType_Changeagrel();

	EAttribute getCicsregiondefinitionType_Changetime();

	EAttribute getCicsregiondefinitionType_Changeusrid();

	EAttribute getCicsregiondefinitionType_Cicssamp();

	EAttribute getCicsregiondefinitionType_Connsamp();

	EAttribute getCicsregiondefinitionType_Context();

	EAttribute getCicsregiondefinitionType_Createorigin();

	EAttribute getCicsregiondefinitionType_Createtime();

	EAttribute getCicsregiondefinitionType_Daylghtsv();

	EAttribute getCicsregiondefinitionType_Dbxsamp();

	EAttribute getCicsregiondefinitionType_Desc();

	EAttribute getCicsregiondefinitionType_Desccodepage();

	EAttribute getCicsregiondefinitionType_Dynroute();

	EAttribute getCicsregiondefinitionType_Filesamp();

	EAttribute getCicsregiondefinitionType_Glblsamp();

	EAttribute getCicsregiondefinitionType_Host();

	EAttribute getCicsregiondefinitionType_Jrnlsamp();

	EAttribute getCicsregiondefinitionType_Monstatus();

	EAttribute getCicsregiondefinitionType_Mpcmasid();

	EAttribute getCicsregiondefinitionType_Mxtaction();

	EAttribute getCicsregiondefinitionType_Mxtsev();

	EAttribute getCicsregiondefinitionType_Name();

	EAttribute getCicsregiondefinitionType_Networkid();

	EAttribute getCicsregiondefinitionType_Nrmaction();

	EAttribute getCicsregiondefinitionType_Nrmsev();

	EAttribute getCicsregiondefinitionType_Port();

	EAttribute getCicsregiondefinitionType_Pricmas();

	EAttribute getCicsregiondefinitionType_Progsamp();

	EAttribute getCicsregiondefinitionType_Readrs();

	EAttribute getCicsregiondefinitionType_Retention();

	EAttribute getCicsregiondefinitionType_Rtastatus();

	EAttribute getCicsregiondefinitionType_Samaction();

	EAttribute getCicsregiondefinitionType_Samsev();

	EAttribute getCicsregiondefinitionType_Sdmaction();

	EAttribute getCicsregiondefinitionType_Sdmsev();

	EAttribute getCicsregiondefinitionType_Secbypass();

	EAttribute getCicsregiondefinitionType_Seccmdchk();

	EAttribute getCicsregiondefinitionType_Secreschk();

	EAttribute getCicsregiondefinitionType_Sosaction();

	EAttribute getCicsregiondefinitionType_Sossev();

	EAttribute getCicsregiondefinitionType_Stlaction();

	EAttribute getCicsregiondefinitionType_Stlsev();

	EAttribute getCicsregiondefinitionType_Sysid();

	EAttribute getCicsregiondefinitionType_Tdmaction();

	EAttribute getCicsregiondefinitionType_Tdmsev();

	EAttribute getCicsregiondefinitionType_Tdqsamp();

	EAttribute getCicsregiondefinitionType_Termsamp();

	EAttribute getCicsregiondefinitionType_Tmezone();

	EAttribute getCicsregiondefinitionType_Tmezoneo();

	EAttribute getCicsregiondefinitionType_Toprsupd();

	EAttribute getCicsregiondefinitionType_Transamp();

	EAttribute getCicsregiondefinitionType_Updaters();

	EAttribute getCicsregiondefinitionType_Wlmopten();

	EAttribute getCicsregiondefinitionType_Wlmqmode();

	EAttribute getCicsregiondefinitionType_Wlmstatus();

	/**
	 * Last of the 63 attribute accessors for the region-definition class.
	 */
	EAttribute getCicsregiondefinitionType_Wlmthrsh();

	/**
	 * Document-root class, classifier 1. Its four feature getters follow in feature-ID order 0 to
	 * 3.
	 */
	EClass getDocumentRoot();

	/**
	 * Returns an EAttribute, unlike the next three getters, which return EReference.
	 */
	EAttribute getDocumentRoot_Mixed();

	EReference getDocumentRoot_XMLNSPrefixMap();

	EReference getDocumentRoot_XSISchemaLocation();

	/**
	 * Reference whose value is a region-definition object of classifier 0.
	 */
	EReference getDocumentRoot_Cicsregiondefinition();

	/**
	 * The EEnum accessors cover classifier IDs 2 to 22 in the same order as their int constants.
	 * Each EEnum lists the literals its attributes may take.
	 */
	EEnum getAinsfailType();

	EEnum getAutoinstType();

	EEnum getChangeagentType();

	EEnum getCreateoriginType();

	EEnum getDaylghtsvType();

	EEnum getDynrouteType();

	EEnum getMonstatusType();

	EEnum getMxtsevType();

	EEnum getNrmsevType();

	EEnum getRtastatusType();

	EEnum getSamsevType();

	EEnum getSdmsevType();

	EEnum getSecbypassType();

	EEnum getSeccmdchkType();

	EEnum getSecreschkType();

	EEnum getSossevType();

	EEnum getStlsevType();

	EEnum getTdmsevType();

	EEnum getWlmoptenType();

	EEnum getWlmqmodeType();

	/**
	 * Last enumeration accessor, matching ID 22.
	 */
	EEnum getWlmstatusType();

	/**
	 * The EDataType accessors cover classifier IDs 23 to 65 in the same order as their int
	 * constants.
	 */
	EDataType getActvtimeType();

	EDataType getAinsfailTypeObject();

	EDataType getApplidType();

	EDataType getAutoinstTypeObject();

	EDataType getChangeagentTypeObject();

	EDataType getChangeagrelType();

	EDataType getChangeusridType();

	EDataType getContextType();

	EDataType getCreateoriginTypeObject();

	EDataType getDaylghtsvTypeObject();

	EDataType getDescType();

	EDataType getDynrouteTypeObject();

	EDataType getHostType();

	EDataType getKeydataType();

	EDataType getMonstatusTypeObject();

	EDataType getMpcmasidType();

	EDataType getMxtactionType();

	EDataType getMxtsevTypeObject();

	EDataType getNameType();

	EDataType getNetworkidType();

	EDataType getNrmactionType();

	EDataType getNrmsevTypeObject();

	EDataType getPortType();

	EDataType getPricmasType();

	EDataType getRtastatusTypeObject();

	EDataType getSamactionType();

	EDataType getSamsevTypeObject();

	EDataType getSdmactionType();

	EDataType getSdmsevTypeObject();

	EDataType getSecbypassTypeObject();

	EDataType getSeccmdchkTypeObject();

	EDataType getSecreschkTypeObject();

	EDataType getSosactionType();

	EDataType getSossevTypeObject();

	EDataType getStlactionType();

	EDataType getStlsevTypeObject();

	EDataType getSysidType();

	EDataType getTdmactionType();

	EDataType getTdmsevTypeObject();

	EDataType getTmezoneType();

	EDataType getWlmoptenTypeObject();

	EDataType getWlmqmodeTypeObject();

	/**
	 * Last data-type accessor, matching the highest classifier ID, 65.
	 */
	EDataType getWlmstatusTypeObject();

	/**
	 * Returns this package's factory, typed as the package's own factory interface, for creating
	 * instances of its classes.
	 */
	CICSRegionDefinitionFactory getCICSRegionDefinitionFactory();

	/**
	 * Holds each metaobject as a constant, read once from eINSTANCE when this nested interface is
	 * first used. Code can then write Literals.DOCUMENT_ROOT instead of calling
	 * eINSTANCE.getDocumentRoot() each time. Every name mirrors an int ID of the outer interface.
	 */
	interface Literals {
		/**
		 * Literals.CICSREGIONDEFINITION_TYPE is the EClass object, while the outer constant of the
		 * same name is the int 0. Which one a reference means depends on whether it is qualified
		 * with Literals.
		 */
		EClass CICSREGIONDEFINITION_TYPE = eINSTANCE.getCicsregiondefinitionType();

		/**
		 * The attribute constants from here to WLMTHRSH follow the same order as feature IDs 0 to
		 * 62.
		 */
		EAttribute CICSREGIONDEFINITION_TYPE__KEYDATA = eINSTANCE.getCicsregiondefinitionType_Keydata();

		EAttribute CICSREGIONDEFINITION_TYPE__ACTVTIME = eINSTANCE.getCicsregiondefinitionType_Actvtime();

		EAttribute CICSREGIONDEFINITION_TYPE__AINSFAIL = eINSTANCE.getCicsregiondefinitionType_Ainsfail();

		EAttribute CICSREGIONDEFINITION_TYPE__APPLID = eINSTANCE.getCicsregiondefinitionType_Applid();

		EAttribute CICSREGIONDEFINITION_TYPE__AUTOINST = eINSTANCE.getCicsregiondefinitionType_Autoinst();

		EAttribute CICSREGIONDEFINITION_TYPE__BOTRSUPD = eINSTANCE.getCicsregiondefinitionType_Botrsupd();

		EAttribute CICSREGIONDEFINITION_TYPE__CHANGEAGENT = eINSTANCE.getCicsregiondefinitionType_Changeagent();

		EAttribute CICSREGIONDEFINITION_TYPE__CHANGEAGREL = eINSTANCE.getCicsregiondefinitionType_Changeagrel();

		EAttribute CICSREGIONDEFINITION_TYPE__CHANGETIME = eINSTANCE.getCicsregiondefinitionType_Changetime();

		EAttribute CICSREGIONDEFINITION_TYPE__CHANGEUSRID = eINSTANCE.getCicsregiondefinitionType_Changeusrid();

		EAttribute CICSREGIONDEFINITION_TYPE__CICSSAMP = eINSTANCE.getCicsregiondefinitionType_Cicssamp();

		EAttribute CICSREGIONDEFINITION_TYPE__CONNSAMP = eINSTANCE.getCicsregiondefinitionType_Connsamp();

		EAttribute CICSREGIONDEFINITION_TYPE__CONTEXT = eINSTANCE.getCicsregiondefinitionType_Context();

		EAttribute CICSREGIONDEFINITION_TYPE__CREATEORIGIN = eINSTANCE.getCicsregiondefinitionType_Createorigin();

		EAttribute CICSREGIONDEFINITION_TYPE__CREATETIME = eINSTANCE.getCicsregiondefinitionType_Createtime();

		EAttribute CICSREGIONDEFINITION_TYPE__DAYLGHTSV = eINSTANCE.getCicsregiondefinitionType_Daylghtsv();

		EAttribute CICSREGIONDEFINITION_TYPE__DBXSAMP = eINSTANCE.getCicsregiondefinitionType_Dbxsamp();

		EAttribute CICSREGIONDEFINITION_TYPE__DESC = eINSTANCE.getCicsregiondefinitionType_Desc();

		EAttribute CICSREGIONDEFINITION_TYPE__DESCCODEPAGE = eINSTANCE.getCicsregiondefinitionType_Desccodepage();

		EAttribute CICSREGIONDEFINITION_TYPE__DYNROUTE = eINSTANCE.getCicsregiondefinitionType_Dynroute();

		EAttribute CICSREGIONDEFINITION_TYPE__FILESAMP = eINSTANCE.getCicsregiondefinitionType_Filesamp();

		EAttribute CICSREGIONDEFINITION_TYPE__GLBLSAMP = eINSTANCE.getCicsregiondefinitionType_Glblsamp();

		EAttribute CICSREGIONDEFINITION_TYPE__HOST = eINSTANCE.getCicsregiondefinitionType_Host();

		EAttribute CICSREGIONDEFINITION_TYPE__JRNLSAMP = eINSTANCE.getCicsregiondefinitionType_Jrnlsamp();

		EAttribute CICSREGIONDEFINITION_TYPE__MONSTATUS = eINSTANCE.getCicsregiondefinitionType_Monstatus();

		EAttribute CICSREGIONDEFINITION_TYPE__MPCMASID = eINSTANCE.getCicsregiondefinitionType_Mpcmasid();

		EAttribute CICSREGIONDEFINITION_TYPE__MXTACTION = eINSTANCE.getCicsregiondefinitionType_Mxtaction();

		EAttribute CICSREGIONDEFINITION_TYPE__MXTSEV = eINSTANCE.getCicsregiondefinitionType_Mxtsev();

		EAttribute CICSREGIONDEFINITION_TYPE__NAME = eINSTANCE.getCicsregiondefinitionType_Name();

		EAttribute CICSREGIONDEFINITION_TYPE__NETWORKID = eINSTANCE.getCicsregiondefinitionType_Networkid();

		EAttribute CICSREGIONDEFINITION_TYPE__NRMACTION = eINSTANCE.getCicsregiondefinitionType_Nrmaction();

		EAttribute CICSREGIONDEFINITION_TYPE__NRMSEV = eINSTANCE.getCicsregiondefinitionType_Nrmsev();

		EAttribute CICSREGIONDEFINITION_TYPE__PORT = eINSTANCE.getCicsregiondefinitionType_Port();

		EAttribute CICSREGIONDEFINITION_TYPE__PRICMAS = eINSTANCE.getCicsregiondefinitionType_Pricmas();

		EAttribute CICSREGIONDEFINITION_TYPE__PROGSAMP = eINSTANCE.getCicsregiondefinitionType_Progsamp();

		EAttribute CICSREGIONDEFINITION_TYPE__READRS = eINSTANCE.getCicsregiondefinitionType_Readrs();

		EAttribute CICSREGIONDEFINITION_TYPE__RETENTION = eINSTANCE.getCicsregiondefinitionType_Retention();

		EAttribute CICSREGIONDEFINITION_TYPE__RTASTATUS = eINSTANCE.getCicsregiondefinitionType_Rtastatus();

		EAttribute CICSREGIONDEFINITION_TYPE__SAMACTION = eINSTANCE.getCicsregiondefinitionType_Samaction();

		EAttribute CICSREGIONDEFINITION_TYPE__SAMSEV = eINSTANCE.getCicsregiondefinitionType_Samsev();

		EAttribute CICSREGIONDEFINITION_TYPE__SDMACTION = eINSTANCE.getCicsregiondefinitionType_Sdmaction();

		EAttribute CICSREGIONDEFINITION_TYPE__SDMSEV = eINSTANCE.getCicsregiondefinitionType_Sdmsev();

		EAttribute CICSREGIONDEFINITION_TYPE__SECBYPASS = eINSTANCE.getCicsregiondefinitionType_Secbypass();

		EAttribute CICSREGIONDEFINITION_TYPE__SECCMDCHK = eINSTANCE.getCicsregiondefinitionType_Seccmdchk();

		EAttribute CICSREGIONDEFINITION_TYPE__SECRESCHK = eINSTANCE.getCicsregiondefinitionType_Secreschk();

		EAttribute CICSREGIONDEFINITION_TYPE__SOSACTION = eINSTANCE.getCicsregiondefinitionType_Sosaction();

		EAttribute CICSREGIONDEFINITION_TYPE__SOSSEV = eINSTANCE.getCicsregiondefinitionType_Sossev();

		EAttribute CICSREGIONDEFINITION_TYPE__STLACTION = eINSTANCE.getCicsregiondefinitionType_Stlaction();

		EAttribute CICSREGIONDEFINITION_TYPE__STLSEV = eINSTANCE.getCicsregiondefinitionType_Stlsev();

		EAttribute CICSREGIONDEFINITION_TYPE__SYSID = eINSTANCE.getCicsregiondefinitionType_Sysid();

		EAttribute CICSREGIONDEFINITION_TYPE__TDMACTION = eINSTANCE.getCicsregiondefinitionType_Tdmaction();

		EAttribute CICSREGIONDEFINITION_TYPE__TDMSEV = eINSTANCE.getCicsregiondefinitionType_Tdmsev();

		EAttribute CICSREGIONDEFINITION_TYPE__TDQSAMP = eINSTANCE.getCicsregiondefinitionType_Tdqsamp();

		EAttribute CICSREGIONDEFINITION_TYPE__TERMSAMP = eINSTANCE.getCicsregiondefinitionType_Termsamp();

		EAttribute CICSREGIONDEFINITION_TYPE__TMEZONE = eINSTANCE.getCicsregiondefinitionType_Tmezone();

		EAttribute CICSREGIONDEFINITION_TYPE__TMEZONEO = eINSTANCE.getCicsregiondefinitionType_Tmezoneo();

		EAttribute CICSREGIONDEFINITION_TYPE__TOPRSUPD = eINSTANCE.getCicsregiondefinitionType_Toprsupd();

		EAttribute CICSREGIONDEFINITION_TYPE__TRANSAMP = eINSTANCE.getCicsregiondefinitionType_Transamp();

		EAttribute CICSREGIONDEFINITION_TYPE__UPDATERS = eINSTANCE.getCicsregiondefinitionType_Updaters();

		EAttribute CICSREGIONDEFINITION_TYPE__WLMOPTEN = eINSTANCE.getCicsregiondefinitionType_Wlmopten();

		EAttribute CICSREGIONDEFINITION_TYPE__WLMQMODE = eINSTANCE.getCicsregiondefinitionType_Wlmqmode();

		EAttribute CICSREGIONDEFINITION_TYPE__WLMSTATUS = eINSTANCE.getCicsregiondefinitionType_Wlmstatus();

		/**
		 * Last attribute of the region-definition class, the object counterpart of feature ID 62.
		 */
		EAttribute CICSREGIONDEFINITION_TYPE__WLMTHRSH = eINSTANCE.getCicsregiondefinitionType_Wlmthrsh();

		/**
		 * The EClass for document roots. Here too the outer DOCUMENT_ROOT is the int 1.
		 */
		EClass DOCUMENT_ROOT = eINSTANCE.getDocumentRoot();

		/**
		 * Feature object used where the mixed map is addressed by feature rather than by number.
		 */
		EAttribute DOCUMENT_ROOT__MIXED = eINSTANCE.getDocumentRoot_Mixed();

		EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = eINSTANCE.getDocumentRoot_XMLNSPrefixMap();

		EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = eINSTANCE.getDocumentRoot_XSISchemaLocation();

		/**
		 * The reference object that feature-map calls pass to get or set the region-definition
		 * entry.
		 */
		EReference DOCUMENT_ROOT__CICSREGIONDEFINITION = eINSTANCE.getDocumentRoot_Cicsregiondefinition();

		/**
		 * The EEnum constants repeat the enumeration order of IDs 2 to 22.
		 */
		EEnum AINSFAIL_TYPE = eINSTANCE.getAinsfailType();

		EEnum AUTOINST_TYPE = eINSTANCE.getAutoinstType();

		EEnum CHANGEAGENT_TYPE = eINSTANCE.getChangeagentType();

		EEnum CREATEORIGIN_TYPE = eINSTANCE.getCreateoriginType();

		EEnum DAYLGHTSV_TYPE = eINSTANCE.getDaylghtsvType();

		EEnum DYNROUTE_TYPE = eINSTANCE.getDynrouteType();

		EEnum MONSTATUS_TYPE = eINSTANCE.getMonstatusType();

		EEnum MXTSEV_TYPE = eINSTANCE.getMxtsevType();

		EEnum NRMSEV_TYPE = eINSTANCE.getNrmsevType();

		EEnum RTASTATUS_TYPE = eINSTANCE.getRtastatusType();

		EEnum SAMSEV_TYPE = eINSTANCE.getSamsevType();

		EEnum SDMSEV_TYPE = eINSTANCE.getSdmsevType();

		EEnum SECBYPASS_TYPE = eINSTANCE.getSecbypassType();

		EEnum SECCMDCHK_TYPE = eINSTANCE.getSeccmdchkType();

		EEnum SECRESCHK_TYPE = eINSTANCE.getSecreschkType();

		EEnum SOSSEV_TYPE = eINSTANCE.getSossevType();

		EEnum STLSEV_TYPE = eINSTANCE.getStlsevType();

		EEnum TDMSEV_TYPE = eINSTANCE.getTdmsevType();

		EEnum WLMOPTEN_TYPE = eINSTANCE.getWlmoptenType();

		EEnum WLMQMODE_TYPE = eINSTANCE.getWlmqmodeType();

		EEnum WLMSTATUS_TYPE = eINSTANCE.getWlmstatusType();

		/**
		 * The EDataType constants repeat the order of IDs 23 to 65.
		 */
		EDataType ACTVTIME_TYPE = eINSTANCE.getActvtimeType();

		EDataType AINSFAIL_TYPE_OBJECT = eINSTANCE.getAinsfailTypeObject();

		EDataType APPLID_TYPE = eINSTANCE.getApplidType();

		EDataType AUTOINST_TYPE_OBJECT = eINSTANCE.getAutoinstTypeObject();

		EDataType CHANGEAGENT_TYPE_OBJECT = eINSTANCE.getChangeagentTypeObject();

		EDataType CHANGEAGREL_TYPE = eINSTANCE.getChangeagrelType();

		EDataType CHANGEUSRID_TYPE = eINSTANCE.getChangeusridType();

		EDataType CONTEXT_TYPE = eINSTANCE.getContextType();

		EDataType CREATEORIGIN_TYPE_OBJECT = eINSTANCE.getCreateoriginTypeObject();

		EDataType DAYLGHTSV_TYPE_OBJECT = eINSTANCE.getDaylghtsvTypeObject();

		EDataType DESC_TYPE = eINSTANCE.getDescType();

		EDataType DYNROUTE_TYPE_OBJECT = eINSTANCE.getDynrouteTypeObject();

		EDataType HOST_TYPE = eINSTANCE.getHostType();

		EDataType KEYDATA_TYPE = eINSTANCE.getKeydataType();

		EDataType MONSTATUS_TYPE_OBJECT = eINSTANCE.getMonstatusTypeObject();

		EDataType MPCMASID_TYPE = eINSTANCE.getMpcmasidType();

		EDataType MXTACTION_TYPE = eINSTANCE.getMxtactionType();

		EDataType MXTSEV_TYPE_OBJECT = eINSTANCE.getMxtsevTypeObject();

		EDataType NAME_TYPE = eINSTANCE.getNameType();

		EDataType NETWORKID_TYPE = eINSTANCE.getNetworkidType();

		EDataType NRMACTION_TYPE = eINSTANCE.getNrmactionType();

		EDataType NRMSEV_TYPE_OBJECT = eINSTANCE.getNrmsevTypeObject();

		EDataType PORT_TYPE = eINSTANCE.getPortType();

		EDataType PRICMAS_TYPE = eINSTANCE.getPricmasType();

		EDataType RTASTATUS_TYPE_OBJECT = eINSTANCE.getRtastatusTypeObject();

		EDataType SAMACTION_TYPE = eINSTANCE.getSamactionType();

		EDataType SAMSEV_TYPE_OBJECT = eINSTANCE.getSamsevTypeObject();

		EDataType SDMACTION_TYPE = eINSTANCE.getSdmactionType();

		EDataType SDMSEV_TYPE_OBJECT = eINSTANCE.getSdmsevTypeObject();

		EDataType SECBYPASS_TYPE_OBJECT = eINSTANCE.getSecbypassTypeObject();

		EDataType SECCMDCHK_TYPE_OBJECT = eINSTANCE.getSeccmdchkTypeObject();

		EDataType SECRESCHK_TYPE_OBJECT = eINSTANCE.getSecreschkTypeObject();

		EDataType SOSACTION_TYPE = eINSTANCE.getSosactionType();

		EDataType SOSSEV_TYPE_OBJECT = eINSTANCE.getSossevTypeObject();

		EDataType STLACTION_TYPE = eINSTANCE.getStlactionType();

		EDataType STLSEV_TYPE_OBJECT = eINSTANCE.getStlsevTypeObject();

		EDataType SYSID_TYPE = eINSTANCE.getSysidType();

		EDataType TDMACTION_TYPE = eINSTANCE.getTdmactionType();

		EDataType TDMSEV_TYPE_OBJECT = eINSTANCE.getTdmsevTypeObject();

		EDataType TMEZONE_TYPE = eINSTANCE.getTmezoneType();

		EDataType WLMOPTEN_TYPE_OBJECT = eINSTANCE.getWlmoptenTypeObject();

		EDataType WLMQMODE_TYPE_OBJECT = eINSTANCE.getWlmqmodeTypeObject();

		/**
		 * Last constant. Like the others, it is read from eINSTANCE when Literals is initialized,
		 * so it holds the same object as eINSTANCE.getWlmstatusTypeObject().
		 */
		EDataType WLMSTATUS_TYPE_OBJECT = eINSTANCE.getWlmstatusTypeObject();
	}
}
