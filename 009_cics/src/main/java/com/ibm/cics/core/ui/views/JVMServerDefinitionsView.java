/*
 * Supplies ResourcesView with the JVM server definition resource type, a help id and five default
 * columns. Every method returns a constant.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.JVMServerDefinitionType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * A view representing all the JVM server definition resources.
 */
public class JVMServerDefinitionsView extends ResourcesView {

	/**
	 * Constructor
	 */
	public JVMServerDefinitionsView() {
		// The definition type is handed to the superclass at creation and not kept here.
		super(JVMServerDefinitionType.getInstance());	
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.views.ResourcesView#getHelpContextId()
	 */
	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_jvmServerDefinitions";
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.views.ResourcesView#getDefaultColumns()
	 */
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {		
		// Unlike the installed-resource views, this list has no region name entry and starts with
		// NAME. The blank line before the closing brace adds no element.
		return Arrays.asList(new ICICSAttribute<?>[] {
				JVMServerDefinitionType.NAME,
				JVMServerDefinitionType.VERSION,
				JVMServerDefinitionType.DESCRIPTION,
				JVMServerDefinitionType.CHANGE_TIME,
				JVMServerDefinitionType.CHANGE_USER_ID

		});		
	}	
}
