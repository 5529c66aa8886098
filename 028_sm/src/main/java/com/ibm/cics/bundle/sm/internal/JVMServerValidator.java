package com.ibm.cics.bundle.sm.internal;

import com.ibm.cics.bundle.core.IBundleResource;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.JVMServerDefinitionType;
import com.ibm.cics.model.ICICSAttribute;

public class JVMServerValidator extends CICSDefinitionValidator {

	private static final Debug debug = new Debug(JVMServerValidator.class);
	
	private static final String jvmprofileSuffix = ".jvmprofile";//$NON-NLS-1$

	
	@SuppressWarnings("rawtypes")
	@Override
	protected void validateAttributeValue(IBundleResource resource, ICICSAttribute cicsAttribute, String value) {
		super.validateAttributeValue(resource, cicsAttribute, value);
		// Compared by identity with the model constant, so the file check runs only for the JVM
		// profile attribute.
		if(cicsAttribute == JVMServerDefinitionType.JVM_PROFILE){
			//convert percent-encoded characters in the file name back to their original form
			String filename = resource.getFilename();
			// The decoded filename is used only in the missing-file message.
			filename = reConvertEscapedCharacters(resource.getFilename());
			//check that there is a corresponding file
			String jvmprofileName = value.concat(jvmprofileSuffix);
			checkForAdditionalFile(resource, filename, jvmprofileName);
		}
	}

}
