/*
 * Provides the editor for a CICS system group definition, whose members page lets the user add and
 * remove the group's systems and subgroups. addPages puts the members page in front of the pages
 * that the base class adds. The page's constructor registers its editor input through
 * registerEditorInput. On save, updateEditorInput has each registered input write its changes
 * before the base class updates the definition itself.
 */
package com.ibm.cics.core.ui.editors.internal.groups.system;

import com.ibm.cics.core.ui.editors.EditorsActivator;
import com.ibm.cics.core.ui.editors.ICICSTreeElement;
import com.ibm.cics.core.ui.editors.IExplorerEditorInput;
import com.ibm.cics.core.ui.editors.TreeContentProvider;
import com.ibm.cics.core.ui.editors.TypedObjectEditor;
import com.ibm.cics.core.ui.editors.TypedObjectExplorerEditorInput;
import com.ibm.cics.core.ui.editors.UpdateException;
import com.ibm.cics.model.ICICSRegionGroupDefinition;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.ui.PartInitException;

/**
 * Editor for CICS system group definitions
 * 
 * 
 */
public class SystemGroupDefinitionEditor extends TypedObjectEditor {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public SystemGroupDefinitionEditor() {
		super();
	}

	protected void addPages() {
		// Both casts assume the editor was opened with a typed-object input wrapping a region
		// group definition; any other input fails here with a ClassCastException.
		TypedObjectExplorerEditorInput cicsObjectEditorInput = (TypedObjectExplorerEditorInput) getEditorInput();

		ICICSRegionGroupDefinition systemGroup = (ICICSRegionGroupDefinition) cicsObjectEditorInput.getObject();
		try {
			addPage(new SystemGroupMembersPage(this, new SystemGroupEntryAdapter(), systemGroup,
					new TreeContentProvider<ICICSTreeElement>()));
		} catch (PartInitException e) {
			// A page that cannot be created is only logged, so the editor still opens with the
			// pages that super.addPages adds.
			EditorsActivator.getDefault().logError("Failed to add editor page: ", e);
		}
		super.addPages();
	}

	protected void updateEditorInput(IProgressMonitor monitor) throws UpdateException {
		// The inputs update in the order they were registered, and a thrown UpdateException stops
		// the loop before the base class update runs.
		for (IExplorerEditorInput input : editorInputs) {
			input.update();
		}
		super.updateEditorInput(monitor);
	}

	/**
	 * Filled by the pages while addPages runs, so it is complete before any save reaches
	 * updateEditorInput.
	 */
	List<IExplorerEditorInput> editorInputs = new ArrayList<IExplorerEditorInput>();

	void registerEditorInput(IExplorerEditorInput input) {
		editorInputs.add(input);
	}
}
