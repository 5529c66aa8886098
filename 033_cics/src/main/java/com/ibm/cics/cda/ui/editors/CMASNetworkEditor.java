/*
 * Edits a CMAS network: its name can be changed, and read-only tables list its CICSplexes and
 * CMASes. Typing in the name field runs validation and marks the editor dirty, except while
 * modelToUIRefresh is set. populateContents rebuilds both tables, then writes the name and part
 * title from the model. doSave compares the field with the model name and issues a rename command
 * only when they differ, passing the command list to the inherited save.
 */
package com.ibm.cics.cda.ui.editors;

import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.eclipse.common.editor.IError;
import com.ibm.cics.eclipse.common.editor.SevereError;
import com.ibm.cph.common.commands.impl.ModifyCMASNetworkNameModelCommand;
import com.ibm.cph.common.commands.interfaces.IModelCommand;
import com.ibm.cph.common.model.damodel.CICSplex;
import com.ibm.cph.common.model.damodel.CMASNetwork;
import com.ibm.cph.common.model.damodel.ICMAS;
import com.ibm.cph.common.model.damodel.IModelElement;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.widgets.TableWrapData;

/**
 * Rich editor for CMAS networks
 */
public class CMASNetworkEditor extends ModelElementEditor {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	/** The editor's id */
	public static String ID = "com.ibm.cics.cda.ui.cmasnetwork.rich.editor"; //$NON-NLS-1$

	Table cicsPlexesTable;
	Table cmasesTable;

	Text nameText;
	/**
	 * Holds the single current blank-name error, or null; validate clears it before deciding
	 * again.
	 */
	private IError nameError;

	public CMASNetwork getModelElement() {
		return (CMASNetwork) super.getModelElement();
	}

	/**
	 * @see com.ibm.cics.cda.ui.editors.ModelElementEditor#getModelElementType()
	 */
	protected Class<? extends IModelElement> getModelElementType() {
		return CMASNetwork.class;
	}

	/**
	 * @see com.ibm.cics.cda.ui.editors.ModelElementEditor#createDetailsPage(org.eclipse.swt.widgets.Composite)
	 */
	protected void createDetailsPage(Composite aComposite) {

		// Defined characteristics section
		createNameSection(aComposite);

		// Managed objects
		Composite parentComposite = createComposite(aComposite, 1, 2);

		// cics plexes table
		createCICSPlexes(parentComposite);

		// cmases table
		createCMASes(parentComposite);

	}

	private void createNameSection(Composite aComposite) {
		Composite basicClient = createSectionClient(aComposite,
				DAUIMessages.Editor_Details_Heading, 2, true);
		createLabel(basicClient,
				DAUIMessages.CMASNetworkEditor_name_label, 1);
		nameText = getFormToolkit().createText(basicClient, ""); //$NON-NLS-1$
		addToBinding(3, nameText);

		TableWrapData data = new TableWrapData(128, 32);
		// Lets the name field take the section's spare width.
		data.grabHorizontal = true;
		nameText.setLayoutData(data);
		addToBinding(3, nameText);
		nameText.addModifyListener(new ModifyListener(){

			public void modifyText(ModifyEvent e) {
				// Text changes made while modelToUIRefresh is true, such as the setText in
				// populateContents, neither validate nor set the dirty state.
				if(!modelToUIRefresh) {
					validate();
					isDirty = true;
					firePropertyChange(PROP_DIRTY);
				}
			}});

	}

	/**
	 * Always removes the previous error first, so at most one name error is recorded. Example: a
	 * field holding "   " trims to empty and records a SevereError attached to nameText; "NET1"
	 * records nothing.
	 */
	private void validate() {
		if(nameError != null) {
			clearError(nameError);
			nameError = null;
		}
		// The null check covers calls made before createNameSection has built the field.
		if(nameText != null && StringUtil.isEmpty(nameText.getText().trim())) {
			nameError = new SevereError(DAUIMessages.CMASNetworkEditor_blankNameMessage, new Widget[]{nameText});
			recordError(nameError);
		}
	}

	public void init(IEditorSite site, IEditorInput input)
			throws PartInitException {
		super.init(site, input);
		setPartName(MessageFormat.format(
				DAUIMessages.Editor_title_cmasNetwork, getModelElement()
						.getDisplayName()));

	}

	private void createCICSPlexes(Composite aComposite) {
		Composite cicsPlexesSction = createSectionClient(aComposite,
				DAUIMessages.CMASNetworkEditor_CICSplexesSectionLabel,
				2, true);
		cicsPlexesTable = createTable(cicsPlexesSction, 1, SWT.NONE);
		setTableWrapHeight(cicsPlexesTable, 125);
		createOpenButton(cicsPlexesSction, cicsPlexesTable, getFormToolkit(), getSite());
	}

	private void createCMASes(Composite aComposite) {
		Composite cmasesSction = createSectionClient(aComposite,
				DAUIMessages.CMASNetworkEditor_CMASesSectionLabel,
				2, true);
		cmasesTable = createTable(cmasesSction, 1, SWT.NONE);
		setTableWrapHeight(cmasesTable, 125);
		createOpenButton(cmasesSction, cmasesTable, getFormToolkit(), getSite());
	}
	
	protected void populateContents() {
		populateCICSPlexes();
		populateCMASes();	
		// Setting the text here fires the modify listener above, which is where the
		// modelToUIRefresh guard matters.
		nameText.setText(getDisplayString(getModelElement().getDisplayName()));
		// The title is rebuilt as well, so a renamed network shows its new display name after a
		// refresh.
		setPartName(MessageFormat.format(
				DAUIMessages.Editor_title_cmasNetwork, getModelElement()
						.getDisplayName()));
	}

	/**
	 * Adds the element to the collection and returns that same element, so creation and insertion
	 * fit in one expression.
	 */
	public static <T> T addAndReturn(T element, Collection<T> collection) {
		collection.add(element);
		return element;
	}
	
	private void populateCMASes() {
		cmasesTable.removeAll();
		for (ICMAS cmas : EditorUIUtilities.asSortedCollection(getModelElement().getCMASes())) {
			TableItem cmasTableItem = new TableItem(cmasesTable, SWT.NONE);
			cmasTableItem.setText(CDAUIActivator.getText(cmas));
			cmasTableItem.setImage(CDAUIActivator.getImage(cmas));
			cmasTableItem.setData(cmas);
		}	
	}

	private void populateCICSPlexes() {
		cicsPlexesTable.removeAll();
		for (CICSplex cicsPlex : EditorUIUtilities.asSortedCollection(getModelElement().getCICSplexes())) {
			TableItem cicsPlexTableItem = new TableItem(cicsPlexesTable, SWT.NONE);
			cicsPlexTableItem.setText(CDAUIActivator.getText(cicsPlex));
			cicsPlexTableItem.setImage(CDAUIActivator.getImage(cicsPlex));
			cicsPlexTableItem.setData(cicsPlex);
		}		
	}
	
	/**
	 * Builds the model commands for this save. The list is empty when the name is unchanged, so
	 * the inherited save then gets no commands.
	 */
	public void doSave(IProgressMonitor monitor) {
		
		List<IModelCommand> commands = new ArrayList<IModelCommand>();

		String modelName = getModelElement().getName();
		String uiName = nameText.getText();
		// The raw field text is compared with getName, not getDisplayName and not trimmed.
		// Example: model "NET1", field "NET2" yields one rename command to "NET2".
		if (!modelName.equals(uiName)) {
			commands.add(new ModifyCMASNetworkNameModelCommand(getModelElement(), uiName));
		}
			
		super.doSave(monitor, commands);
	}

	@Override
	String getID() {
		return ID;
	}
}
