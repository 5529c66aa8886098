package com.ibm.cics.core.ui.editors;

import com.ibm.cics.core.model.ProgramDefinitionType;
import com.ibm.cics.core.ui.editors.behaviour.TextBehaviour;

/**
 * Binds the JVM server text of the program definition editor's JVM section to JVMSERVER, enabled
 * as the JVM class text is.
 */
public class JVMServerEnvironmentBinding extends JVMClassEnvironmentBinding {

	public JVMServerEnvironmentBinding(ProgramDefinitionEditor.JVMSection jvmSection, TextBehaviour textBehaviour, String name) {
		// This behaves exactly as the JVM class binding; only the attribute differs, JVMSERVER
		// instead of JVMCLASS.
		super(jvmSection, textBehaviour, name, ProgramDefinitionType.JVMSERVER);
	}
}
