package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableXMLTransform;
import com.ibm.cics.core.model.internal.XMLTransform;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IXMLTransform;
import com.ibm.cics.model.mutable.IMutableXMLTransform;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.Date;

/**
 * CICS XMLTransform type
 */

@SuppressWarnings("all")
public class XMLTransformType extends AbstractCICSResourceType<IXMLTransform> {
	/**
	 * The domain specific attribute name
	 */
	public static final String NAME_ID = "name";
	/**
	 * The domain specific attribute reference key
	 */
	public static final String NAME_KEY = "NAME";
	/**
	 * XML Transform Name
	 */
	
	public static final ICICSAttribute<String> NAME = CICSAttribute.create(NAME_ID, "default", NAME_KEY, String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(32)), null, null, null);
	

	/**
	 * The domain specific attribute name
	 */
	public static final String ENABLE_STATUS_ID = "enableStatus";
	/**
	 * The domain specific attribute reference key
	 */
	public static final String ENABLE_STATUS_KEY = "ENABLESTATUS";
	/**
	 * XML transform status:
	 * 
	 * ENABLED
	 * The XML transform is enabled
	 * 
	 * DISABLED
	 * The XML transform is disabled
	 */
	
	
	public static final ICICSAttribute<IXMLTransform.EnableStatusValue> ENABLE_STATUS = CICSAttribute.create(ENABLE_STATUS_ID, "default", ENABLE_STATUS_KEY, IXMLTransform.EnableStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	

	/**
	 * The domain specific attribute name
	 */
	public static final String CCSID_ID = "ccsid";
	/**
	 * The domain specific attribute reference key
	 */
	public static final String CCSID_KEY = "CCSID";
	/**
	 * CCSID of the XML transform.
	 */
	
	public static final ICICSAttribute<Long> CCSID = CICSAttribute.create(CCSID_ID, "default", CCSID_KEY, Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null);
	

	/**
	 * The domain specific attribute name
	 */
	public static final String BUNDLE_ID = "bundle";
	/**
	 * The domain specific attribute reference key
	 */
	public static final String BUNDLE_KEY = "BUNDLE";
	/**
	 * Name of the bundle that has created this XML transform.
	 */
	
	public static final ICICSAttribute<String> BUNDLE = CICSAttribute.create(BUNDLE_ID, "default", BUNDLE_KEY, String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	

	/**
	 * The domain specific attribute name
	 */
	public static final String CHANGE_AGENT_ID = "changeAgent";
	/**
	 * The domain specific attribute reference key
	 */
	public static final String CHANGE_AGENT_KEY = "CHANGEAGENT";
	/**
	 * The agent that made the last change:
	 * 
	 * CMT
	 * CICS Configuration Manager.
	 * 
	 * CSD
	 * CSD File Control OCE.
	 * 
	 * CRDI
	 * CICSPlex(R) SM CRDI OCE.
	 * 
	 * MODENAME
	 * Mode Name installation.
	 * 
	 * AUTO
	 * Autoinstall for APPC connections.
	 * 
	 * BUNDLE
	 * New bundle-defined resource being added or updated.
	 * 
	 * GRPLIST
	 * Installed through a grouplist.
	 * 
	 * Other values
	 * Any other value indicates an install agent defined by a user-written OCE. The value is that defined by the user exit.
	 */
	
	public static final ICICSAttribute<IXMLTransform.ChangeAgentValue> CHANGE_AGENT = CICSAttribute.create(CHANGE_AGENT_ID, "resourcesignature", CHANGE_AGENT_KEY, IXMLTransform.ChangeAgentValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	

	/**
	 * The domain specific attribute name
	 */
	public static final String CHANGE_AGENT_RELEASE_ID = "changeAgentRelease";
	/**
	 * The domain specific attribute reference key
	 */
	public static final String CHANGE_AGENT_RELEASE_KEY = "CHANGEAGREL";
	/**
	 * The CICS release level of the agent that made the last change.
	 */
	
	public static final ICICSAttribute<String> CHANGE_AGENT_RELEASE = CICSAttribute.create(CHANGE_AGENT_RELEASE_ID, "resourcesignature", CHANGE_AGENT_RELEASE_KEY, String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null);
	

	/**
	 * The domain specific attribute name
	 */
	public static final String CHANGE_USER_ID_ID = "changeUserID";
	/**
	 * The domain specific attribute reference key
	 */
	public static final String CHANGE_USER_ID_KEY = "CHANGEUSRID";
	/**
	 * The user ID under which the last change took place
	 */
	
	public static final ICICSAttribute<String> CHANGE_USER_ID = CICSAttribute.create(CHANGE_USER_ID_ID, "resourcesignature", CHANGE_USER_ID_KEY, String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	

	/**
	 * The domain specific attribute name
	 */
	public static final String DEFINE_SOURCE_ID = "defineSource";
	/**
	 * The domain specific attribute reference key
	 */
	public static final String DEFINE_SOURCE_KEY = "DEFINESOURCE";
	/**
	 * Source of definition of the resource.
	 */
	
	public static final ICICSAttribute<String> DEFINE_SOURCE = CICSAttribute.create(DEFINE_SOURCE_ID, "resourcesignature", DEFINE_SOURCE_KEY, String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	

	/**
	 * The domain specific attribute name
	 */
	public static final String INSTALL_AGENT_ID = "installAgent";
	/**
	 * The domain specific attribute reference key
	 */
	public static final String INSTALL_AGENT_KEY = "INSTALLAGENT";
	/**
	 * The agent that installed the resource. The values can be one of the following:
	 * 
	 * CMT
	 * CICS Configuration Manager.
	 * 
	 * CSD
	 * CSD File Control OCE.
	 * 
	 * CRDI
	 * CICSPlex(R) SM CRDI OCE.
	 * 
	 * MODENAME
	 * Mode Name installation.
	 * 
	 * AUTO
	 * Autoinstall for APPC connections.
	 * 
	 * BUNDLE
	 * New bundle-defined resource being added or updated.
	 * 
	 * GRPLIST
	 * Installed through a grouplist.
	 * 
	 * Other values
	 * Any other value indicates an install agent defined by a user-written OCE. The value is that defined by the user exit.
	 */
	
	public static final ICICSAttribute<IXMLTransform.InstallAgentValue> INSTALL_AGENT = CICSAttribute.create(INSTALL_AGENT_ID, "resourcesignature", INSTALL_AGENT_KEY, IXMLTransform.InstallAgentValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	

	/**
	 * The domain specific attribute name
	 */
	public static final String INSTALL_USER_ID_ID = "installUserID";
	/**
	 * The domain specific attribute reference key
	 */
	public static final String INSTALL_USER_ID_KEY = "INSTALLUSRID";
	/**
	 * The user that performed the installation of the resource.
	 */
	
	public static final ICICSAttribute<String> INSTALL_USER_ID = CICSAttribute.create(INSTALL_USER_ID_ID, "resourcesignature", INSTALL_USER_ID_KEY, String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	

	/**
	 * The domain specific attribute name
	 */
	public static final String DEFINE_TIME_ID = "defineTime";
	/**
	 * The domain specific attribute reference key
	 */
	public static final String DEFINE_TIME_KEY = "DEFINETIME";
	/**
	 * Time and date stamp when the resource was defined.
	 */
	
	public static final ICICSAttribute<Date> DEFINE_TIME = CICSAttribute.create(DEFINE_TIME_ID, "resourcesignature", DEFINE_TIME_KEY, Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	

	/**
	 * The domain specific attribute name
	 */
	public static final String CHANGE_TIME_ID = "changeTime";
	/**
	 * The domain specific attribute reference key
	 */
	public static final String CHANGE_TIME_KEY = "CHANGETIME";
	/**
	 * Time and date stamp when the CSD file was last changed to reflect a change to the resource definition.
	 */
	
	public static final ICICSAttribute<Date> CHANGE_TIME = CICSAttribute.create(CHANGE_TIME_ID, "resourcesignature", CHANGE_TIME_KEY, Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	

	/**
	 * The domain specific attribute name
	 */
	public static final String INSTALL_TIME_ID = "installTime";
	/**
	 * The domain specific attribute reference key
	 */
	public static final String INSTALL_TIME_KEY = "INSTALLTIME";
	/**
	 * Time and date stamp at which the resource was installed or created.
	 */
	
	public static final ICICSAttribute<Date> INSTALL_TIME = CICSAttribute.create(INSTALL_TIME_ID, "resourcesignature", INSTALL_TIME_KEY, Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	

	/**
	 * The domain specific attribute name
	 */
	public static final String BASDEFINEVER_ID = "basdefinever";
	/**
	 * The domain specific attribute reference key
	 */
	public static final String BASDEFINEVER_KEY = "BASDEFINEVER";
	/**
	 * Reserved.
	 */
	
	public static final ICICSAttribute<Long> BASDEFINEVER = CICSAttribute.create(BASDEFINEVER_ID, "default", BASDEFINEVER_KEY, Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), 0L, null, null);
	

	/**
	 * The domain specific attribute name
	 */
	public static final String VALIDATION_STATUS_ID = "validationStatus";
	/**
	 * The domain specific attribute reference key
	 */
	public static final String VALIDATION_STATUS_KEY = "VALIDATIONST";
	/**
	 * XML Transform validation status:
	 * 
	 * READY
	 * The transform is ready for use.
	 * 
	 * VALIDATE
	 * The transform requires validation.
	 */
	
	public static final ICICSAttribute<IXMLTransform.ValidationStatusValue> VALIDATION_STATUS = CICSAttribute.create(VALIDATION_STATUS_ID, "default", VALIDATION_STATUS_KEY, IXMLTransform.ValidationStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	

	/**
	 * The domain specific attribute name
	 */
	public static final String XSD_BIND_ID = "xsdBind";
	/**
	 * The domain specific attribute reference key
	 */
	public static final String XSD_BIND_KEY = "XSDBIND";
	/**
	 * The file path, in hierarchical file system (HFS) format, of the .xsdbind file associated with this XML transform resource. The XSD bind file is located in the zFS file system. The file path can be up to 255 characters in length.
	 */
	
	public static final ICICSAttribute<String> XSD_BIND = CICSAttribute.create(XSD_BIND_ID, "default", XSD_BIND_KEY, String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(255)), null, null, null);
	

	/**
	 * The domain specific attribute name
	 */
	public static final String XML_SCHEMA_ID = "xmlSchema";
	/**
	 * The domain specific attribute reference key
	 */
	public static final String XML_SCHEMA_KEY = "XMLSCHEMA";
	/**
	 * The file path, in hierarchical file system (HFS) format, of the .xsd file associated with this XML transform resource. The XSD file is located in the zFS file system. The file path can be up to 255 characters in length.
	 */
	
	public static final ICICSAttribute<String> XML_SCHEMA = CICSAttribute.create(XML_SCHEMA_ID, "default", XML_SCHEMA_KEY, String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(255)), null, null, null);
	

	/**
	 * The domain specific attribute name
	 */
	public static final String MAPPING_VERSION_NUMBER_ID = "mappingVersionNumber";
	/**
	 * The domain specific attribute reference key
	 */
	public static final String MAPPING_VERSION_NUMBER_KEY = "MAPPINGVNUM";
	/**
	 * The version number from the Major.Minor.Micro mapping identification. For example, for a version of 1, release 0, and micro level 3, the value is 1.
	 */
	
	public static final ICICSAttribute<Long> MAPPING_VERSION_NUMBER = CICSAttribute.create(MAPPING_VERSION_NUMBER_ID, "default", MAPPING_VERSION_NUMBER_KEY, Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	

	/**
	 * The domain specific attribute name
	 */
	public static final String MAPPING_RELEASE_NUMBER_ID = "mappingReleaseNumber";
	/**
	 * The domain specific attribute reference key
	 */
	public static final String MAPPING_RELEASE_NUMBER_KEY = "MAPPINGRNUM";
	/**
	 * Mapping release number, from the Major.Minor.Micro mapping identification. For example, for a version of 1, release 0, and micro level 3, the value is 0.
	 */
	
	public static final ICICSAttribute<Long> MAPPING_RELEASE_NUMBER = CICSAttribute.create(MAPPING_RELEASE_NUMBER_ID, "default", MAPPING_RELEASE_NUMBER_KEY, Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	

	/**
	 * The domain specific attribute name
	 */
	public static final String MAPPING_LEVEL_ID = "mappingLevel";
	/**
	 * The domain specific attribute reference key
	 */
	public static final String MAPPING_LEVEL_KEY = "MAPPINGLEVEL";
	/**
	 * The mapping level that this XML transform has been created with.
	 */
	
	public static final ICICSAttribute<String> MAPPING_LEVEL = CICSAttribute.create(MAPPING_LEVEL_ID, "default", MAPPING_LEVEL_KEY, String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	

	/**
	 * The domain specific attribute name
	 */
	public static final String MINIMUM_RUNTIME_LEVEL_ID = "minimumRuntimeLevel";
	/**
	 * The domain specific attribute reference key
	 */
	public static final String MINIMUM_RUNTIME_LEVEL_KEY = "MINRUNLEVEL";
	/**
	 * The minimum runtime level required to use this XML transform.
	 */
	
	public static final ICICSAttribute<String> MINIMUM_RUNTIME_LEVEL = CICSAttribute.create(MINIMUM_RUNTIME_LEVEL_ID, "default", MINIMUM_RUNTIME_LEVEL_KEY, String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	

	/**
	 * The domain specific attribute name
	 */
	public static final String MINIMUM_RUNTIME_VERSION_NUMBER_ID = "minimumRuntimeVersionNumber";
	/**
	 * The domain specific attribute reference key
	 */
	public static final String MINIMUM_RUNTIME_VERSION_NUMBER_KEY = "MINRUNVNUM";
	/**
	 * The minimum runtime version number that is required to use this XML transform.
	 */
	
	public static final ICICSAttribute<Long> MINIMUM_RUNTIME_VERSION_NUMBER = CICSAttribute.create(MINIMUM_RUNTIME_VERSION_NUMBER_ID, "default", MINIMUM_RUNTIME_VERSION_NUMBER_KEY, Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	

	/**
	 * The domain specific attribute name
	 */
	public static final String MINIMUM_RUNTIME_RELEASE_NUMBER_ID = "minimumRuntimeReleaseNumber";
	/**
	 * The domain specific attribute reference key
	 */
	public static final String MINIMUM_RUNTIME_RELEASE_NUMBER_KEY = "MINRUNRNUM";
	/**
	 * The minimum runtime release number that is required to use this XML transform.
	 */
	
	public static final ICICSAttribute<Long> MINIMUM_RUNTIME_RELEASE_NUMBER = CICSAttribute.create(MINIMUM_RUNTIME_RELEASE_NUMBER_ID, "default", MINIMUM_RUNTIME_RELEASE_NUMBER_KEY, Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	

	/**
	 * The domain specific attribute name
	 */
	public static final String USE_COUNT_ID = "useCount";
	/**
	 * The domain specific attribute reference key
	 */
	public static final String USE_COUNT_KEY = "USECOUNT";
	/**
	 * The number of tasks in the region that are currently using the XML transform.
	 */
	
	public static final ICICSAttribute<Long> USE_COUNT = CICSAttribute.create(USE_COUNT_ID, "default", USE_COUNT_KEY, Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	

	

	// Helper methods
	/**
	 * Construct a primary key for a XMLTransform
	 * 
	 * @param _name NAME
	 * @return {@link IPrimaryKey}
	 */

	public static IPrimaryKey getPrimaryKey(IContext context, String _name) {
		// NAME is the only key attribute, so the key holds exactly one value. A name longer than
		// 32 characters fails NAME's validator rule.
		return getInstance().constructPrimaryKey(context, new Object[]{_name});
	}

	/**
	 * This has to stay below all attribute constants. Static fields are set in textual order, and
	 * the constructor reads NAME.
	 */
	private static final XMLTransformType instance = new XMLTransformType();

	/**
	 * Get the type instance
	 * 
	 * @return {@link XMLTransformType} object
	 */
	public static XMLTransformType getInstance() {
		// This is the single shared instance. The constructor is private.
		return instance;
	}

	/**
	 * This is private so that getInstance() is the only way to reach the type object.
	 */
	private XMLTransformType() {
		// NAME is the sole key attribute. getPrimaryKey relies on this single-element array, and
		// adding a key attribute means changing that method's parameters as well.
		super(XMLTransform.class, IXMLTransform.class, "XMLTRANS", MutableXMLTransform.class, IMutableXMLTransform.class, NAME_KEY, new ICICSAttribute[]{NAME}, null, null);
		
	}
}
