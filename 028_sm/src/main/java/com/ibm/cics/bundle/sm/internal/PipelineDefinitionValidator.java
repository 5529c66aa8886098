/*
 * Adds a companion-file check for pipeline definitions to the inherited per-attribute validation.
 * The superclass checks run first, and then the CONFIGURATION_FILE value is passed with the
 * resource's file name to checkForAdditionalFile.
 */
package com.ibm.cics.bundle.sm.internal;

import com.ibm.cics.bundle.core.IBundleResource;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.PipelineDefinitionType;
import com.ibm.cics.model.ICICSAttribute;

public class PipelineDefinitionValidator extends CICSDefinitionValidator {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	private static final Debug debug = new Debug(PipelineDefinitionValidator.class);
	
	private static final String pipelineFileSuffix = ".pipeline"; //$NON-NLS-1$
	private static final String configFileSuffix = ".xml"; //$NON-NLS-1$

	@Override
	protected void validateAttributeValue(IBundleResource resource, ICICSAttribute cicsAttribute, String value) {
		super.validateAttributeValue(resource, cicsAttribute, value);
		if (cicsAttribute == PipelineDefinitionType.CONFIGURATION_FILE) {
			// The file name is recomputed on each qualifying call, so this class holds no state
			// between validations.
			String filename = reConvertEscapedCharacters(resource.getFilename());
			checkForAdditionalFile(resource, filename, value);
		}
	}

}
