/*
 * Describes the installed pipeline resource type: each public constant builds, once, a typed
 * attribute that pairs a Java-side name and group with an upper-case external name, a value class
 * and a validator. NAME is the key; the constructor puts it in a one-element key array, and
 * getPrimaryKey builds a key from a single name through the shared instance. Attributes in group
 * "resourcesignature" record who changed, defined and installed the pipeline and when, using
 * String, enum and Date values. Most later constants pass a CICSRelease value (e650, e660 or e690)
 * where the earliest ones pass null.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutablePipeline;
import com.ibm.cics.core.model.internal.Pipeline;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IPipeline;
import com.ibm.cics.model.mutable.IMutablePipeline;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.Date;

/**
 * A pipeline resource definition for a CICS SM region.
 */
public class PipelineType extends AbstractCICSResourceType<IPipeline> {

	/**
	 * Key attribute, limited to 8 characters; PipelineReference wraps this same constant when it
	 * names a pipeline.
	 */
	public static final ICICSAttribute<String> NAME = CICSAttribute
			.create("name", "default", "NAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), //$NON-NLS-1$ //$NON-NLS-2$
					null,
					null,
					null);
	/**
	 * External name is ENABLESTATUS, not STATUS, unlike the field with the same Java name in
	 * PipelineDefinitionType.
	 */
	public static final ICICSAttribute<IPipeline.StatusValue> STATUS = CICSAttribute
			.create("status", "default", "ENABLESTATUS", IPipeline.StatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), //$NON-NLS-1$ //$NON-NLS-2$
					null,
					null,
					null);
	/**
	 * The full long range means the validator adds no bound; the other numeric fields here use the
	 * same hint.
	 */
	public static final ICICSAttribute<Long> USE_COUNT = CICSAttribute
			.create("useCount", "default", "PIPEUSECOUNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), //$NON-NLS-1$ //$NON-NLS-2$
					null,
					null,
					null);
	public static final ICICSAttribute<String> CONFIGURATION_FILE = CICSAttribute
			.create("configurationFile", "default", "CONFIGFILE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(255)), //$NON-NLS-1$ //$NON-NLS-2$
					null,
					null,
					null);
	public static final ICICSAttribute<String> SHELF = CICSAttribute
			.create("shelf", "default", "SHELF", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(255)), //$NON-NLS-1$ //$NON-NLS-2$
					null,
					null,
					null);
	public static final ICICSAttribute<String> WS_DIRECTORY = CICSAttribute
			.create("WSDirectory", "default", "WSDIR", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(255)), //$NON-NLS-1$ //$NON-NLS-2$
					null,
					null,
					null);
	/**
	 * First attribute passing CICSRelease.e650; every one down to XOP_DIRECT_STATUS shares it.
	 */
	public static final ICICSAttribute<IPipeline.OperationModeValue> OPERATION_MODE = CICSAttribute
			.create("operationMode", "default", "PIPEMODE", IPipeline.OperationModeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), //$NON-NLS-1$ //$NON-NLS-2$
					null,
					CICSRelease.e650,
					null);
	/**
	 * Unlike PipelineDefinitionType.RESPONSE_WAIT_SECONDS, which limits values to 0 to 9999 and
	 * adds a DEFT label, this accepts any long and has no labels.
	 */
	public static final ICICSAttribute<Long> RESPONSE_WAIT_TIME = CICSAttribute
			.create("responseWaitTime", "default", "RESPWAIT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), //$NON-NLS-1$ //$NON-NLS-2$
					null,
					CICSRelease.e650,
					null);
	/**
	 * Version and release are separate numeric fields, SOAPVNUM and SOAPRNUM, while SOAP_LEVEL is
	 * a separate string of up to 8 characters.
	 */
	public static final ICICSAttribute<Long> SOAP_VERSION = CICSAttribute
			.create("SOAPVersion", "default", "SOAPVNUM", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), //$NON-NLS-1$ //$NON-NLS-2$
					null,
					CICSRelease.e650,
					null);
	public static final ICICSAttribute<Long> SOAP_RELEASE = CICSAttribute
			.create("SOAPRelease", "default", "SOAPRNUM", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), //$NON-NLS-1$ //$NON-NLS-2$
					null,
					CICSRelease.e650,
					null);
	public static final ICICSAttribute<String> SOAP_LEVEL = CICSAttribute
			.create("SOAPLevel", "default", "SOAPLEVEL", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), //$NON-NLS-1$ //$NON-NLS-2$
					null,
					CICSRelease.e650,
					null);
	public static final ICICSAttribute<String> CONTENT_ID_DOMAIN = CICSAttribute
			.create("contentIDDomain", "default", "CIDDOMAIN", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), //$NON-NLS-1$ //$NON-NLS-2$
					null,
					CICSRelease.e650,
					null);
	public static final ICICSAttribute<IPipeline.MTOMStatusValue> MTOM_STATUS = CICSAttribute
			.create("MTOMStatus", "default", "MTOMST", IPipeline.MTOMStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), //$NON-NLS-1$ //$NON-NLS-2$
					null,
					CICSRelease.e650,
					null);
	public static final ICICSAttribute<IPipeline.SendMTOMStatusValue> SEND_MTOM_STATUS = CICSAttribute
			.create("sendMTOMStatus", "default", "SENDMTOMST", IPipeline.SendMTOMStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), //$NON-NLS-1$ //$NON-NLS-2$
					null,
					CICSRelease.e650,
					null);
	/**
	 * Uses the shared ICICSEnums.YesNoValue rather than an enum nested in IPipeline.
	 */
	public static final ICICSAttribute<ICICSEnums.YesNoValue> MTOM_NO_XOP_STATUS = CICSAttribute
			.create("MTOMNoXOPStatus", "default", "MTOMNOXOPST", ICICSEnums.YesNoValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), //$NON-NLS-1$ //$NON-NLS-2$
					null,
					CICSRelease.e650,
					null);
	public static final ICICSAttribute<IPipeline.XOPSupportStatusValue> XOP_SUPPORT_STATUS = CICSAttribute
			.create("XOPSupportStatus", "default", "XOPSUPPORTST", IPipeline.XOPSupportStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), //$NON-NLS-1$ //$NON-NLS-2$
					null,
					CICSRelease.e650,
					null);
	public static final ICICSAttribute<IPipeline.XOPDirectStatusValue> XOP_DIRECT_STATUS = CICSAttribute
			.create("XOPDirectStatus", "default", "XOPDIRECTST", IPipeline.XOPDirectStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), //$NON-NLS-1$ //$NON-NLS-2$
					null,
					CICSRelease.e650,
					null);
	/**
	 * Start of the resource signature group, which passes CICSRelease.e660; user IDs are capped at
	 * 8 characters.
	 */
	public static final ICICSAttribute<String> CHANGE_USER_ID = CICSAttribute
			.create("changeUserID", "resourcesignature", "CHANGEUSRID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), //$NON-NLS-1$ //$NON-NLS-2$
					null,
					CICSRelease.e660,
					null);
	public static final ICICSAttribute<IPipeline.ChangeAgentValue> CHANGE_AGENT = CICSAttribute
			.create("changeAgent", "resourcesignature", "CHANGEAGENT", IPipeline.ChangeAgentValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), //$NON-NLS-1$ //$NON-NLS-2$
					null,
					CICSRelease.e660,
					null);
	/**
	 * Limited to 4 characters, shorter than the other signature strings.
	 */
	public static final ICICSAttribute<String> CHANGE_AGENT_RELEASE = CICSAttribute
			.create("changeAgentRelease", "resourcesignature", "CHANGEAGREL", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), //$NON-NLS-1$ //$NON-NLS-2$
					null,
					CICSRelease.e660,
					null);
	public static final ICICSAttribute<IPipeline.InstallAgentValue> INSTALL_AGENT = CICSAttribute
			.create("installAgent", "resourcesignature", "INSTALLAGENT", IPipeline.InstallAgentValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), //$NON-NLS-1$ //$NON-NLS-2$
					null,
					CICSRelease.e660,
					null);
	/**
	 * Date-valued, like DEFINE_TIME and INSTALL_TIME below; its validator carries no hint.
	 */
	public static final ICICSAttribute<Date> CHANGE_TIME = CICSAttribute
			.create("changeTime", "resourcesignature", "CHANGETIME", Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), //$NON-NLS-1$ //$NON-NLS-2$
					null,
					CICSRelease.e660,
					null);
	public static final ICICSAttribute<String> DEFINE_SOURCE = CICSAttribute
			.create("defineSource", "resourcesignature", "DEFINESOURCE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), //$NON-NLS-1$ //$NON-NLS-2$
					null,
					CICSRelease.e660,
					null);
	public static final ICICSAttribute<Date> DEFINE_TIME = CICSAttribute
			.create("defineTime", "resourcesignature", "DEFINETIME", Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), //$NON-NLS-1$ //$NON-NLS-2$
					null,
					CICSRelease.e660,
					null);
	public static final ICICSAttribute<String> INSTALL_USER_ID = CICSAttribute
			.create("installUserID", "resourcesignature", "INSTALLUSRID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), //$NON-NLS-1$ //$NON-NLS-2$
					null,
					CICSRelease.e660,
					null);
	public static final ICICSAttribute<Date> INSTALL_TIME = CICSAttribute
			.create("installTime", "resourcesignature", "INSTALLTIME", Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), //$NON-NLS-1$ //$NON-NLS-2$
					null,
					CICSRelease.e660,
					null);
	/**
	 * In group "default" though placed among the signature fields, and the only attribute here
	 * whose sixth argument is not null: Long.valueOf(0).
	 */
	public static final ICICSAttribute<Long> BASDEFINEVER = CICSAttribute
			.create("basdefinever", "default", "BASDEFINEVER", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), //$NON-NLS-1$ //$NON-NLS-2$
					Long.valueOf(0), 
					CICSRelease.e660,
					null);
	/**
	 * The only attribute here passing CICSRelease.e690.
	 */
	public static final ICICSAttribute<String> MESSAGE_FORMAT = CICSAttribute
			.create("messageFormat", "default", "MSGFORMAT", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), //$NON-NLS-1$ //$NON-NLS-2$
					null,
					CICSRelease.e690,
					null);

	/**
	 * Declared after every attribute constant, so static initialization has set NAME before the
	 * constructor places it in the key array; declared earlier, the array would hold null.
	 */
	private static final PipelineType instance = new PipelineType();

	public static PipelineType getInstance() {
		return instance;
	}

	private PipelineType() {
		super(Pipeline.class, IPipeline.class, "PIPELINE" , MutablePipeline.class, IMutablePipeline.class, "NAME", new ICICSAttribute<?>[] { NAME }, //$NON-NLS-1$
				null, null);
	}

	/**
	 * The one-element array lines up with the key array { NAME }; for a pipeline named "PIPE1" the
	 * key holds just "PIPE1" under the given context.
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String _name) {
		return getInstance().constructPrimaryKey(context, new Object[] { _name });
	}
}
