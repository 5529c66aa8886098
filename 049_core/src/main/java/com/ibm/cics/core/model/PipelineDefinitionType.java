/*
 * Describes the pipeline definition type as a set of attribute constants and one shared instance.
 * Three 8-character user data fields sit in group "userdata"; the rest, in group "details", cover
 * the configuration file, shelf, status, web service directory and response wait. Unlike the
 * resource types, this class extends AbstractCICSDefinitionType, and its constructor passes no key
 * attribute array, only the classes, "PIPEDEF" and "NAME".
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutablePipelineDefinition;
import com.ibm.cics.core.model.internal.PipelineDefinition;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IPipelineDefinition;
import com.ibm.cics.model.mutable.IMutablePipelineDefinition;

/**
 * A pipeline definition. The PIPELINE resource is used to indicate the location
 * of shelf directories, and to associate TCPIPSERVICE definitions with a pipeline
 * configuration file.
 */
public class PipelineDefinitionType extends AbstractCICSDefinitionType<IPipelineDefinition> {

	public static final ICICSAttribute<String> USERDATA_1 = CICSAttribute.create("userdata1", "userdata", "USERDATA1", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	public static final ICICSAttribute<String> USERDATA_2 = CICSAttribute.create("userdata2", "userdata", "USERDATA2", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	public static final ICICSAttribute<String> USERDATA_3 = CICSAttribute.create("userdata3", "userdata", "USERDATA3", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	public static final ICICSAttribute<String> CONFIGURATION_FILE = CICSAttribute.create("configurationFile", "details", "CONFIGFILE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(255)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Passes "/var/cicsts" as the sixth argument, the slot most attributes here leave null.
	 */
	public static final ICICSAttribute<String> SHELF = CICSAttribute.create("shelf", "details", "SHELF", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(255)), "/var/cicsts", null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Passes EnablementValue.ENABLED in that same sixth slot.
	 */
	public static final ICICSAttribute<ICICSEnums.EnablementValue> STATUS = CICSAttribute.create("status", "details", "STATUS", ICICSEnums.EnablementValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), ICICSEnums.EnablementValue.ENABLED, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	public static final ICICSAttribute<String> WS_DIRECTORY = CICSAttribute.create("WSDirectory", "details", "WSDIR", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(255)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Accepts 0 to 9999 seconds plus two labels: "DEFT", which maps to
	 * ResponseWaitSecondsValue.DEFT, and a second label that maps to UNSPECIFIED_LONG. DEFT is
	 * also the sixth argument, and the attribute passes CICSRelease.e650.
	 */
	public static final ICICSAttribute<Long> RESPONSE_WAIT_SECONDS = CICSAttribute.create("responseWaitSeconds", "details", "RESPWAIT", Long.class, new CICSAttributeValidator(attributeHint(0L, 9999L, s("DEFT", IPipelineDefinition.ResponseWaitSecondsValue.DEFT), s("", ICICSAttributeConstants.UNSPECIFIED_LONG))), IPipelineDefinition.ResponseWaitSecondsValue.DEFT, CICSRelease.e650, null); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Declared after the attribute constants, so static initialization has set them before the
	 * constructor runs.
	 */
	private static final PipelineDefinitionType instance = new PipelineDefinitionType();

	public static PipelineDefinitionType getInstance() {
		return instance;
	}

	private PipelineDefinitionType() {
		super(PipelineDefinition.class, IPipelineDefinition.class, "PIPEDEF", MutablePipelineDefinition.class, IMutablePipelineDefinition.class, "NAME", null, null); //$NON-NLS-1$
	}

}
