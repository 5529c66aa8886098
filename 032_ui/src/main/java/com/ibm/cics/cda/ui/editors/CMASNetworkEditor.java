/*
 * Edits a CMASNetwork element whose only editable value is its name, while its CICSplexes and
 * CMASes are listed read-only in two tables. Each edit to the name field runs validate, marks the
 * editor dirty and refreshes the save action. validate records a severe error for a blank name or
 * for a name already used by another network under the same root. On save, a changed name becomes
 * a ModifyCMASNetworkNameModelCommand, and the command list is handed to the inherited save.
 * populateContents refills both tables and the name field and resets the part title.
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

public class CMASNetworkEditor extends ModelElementEditor {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y29 (c) Copyright Example Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Identifier returned by getID.
	 */
	public static String ID = "com.ibm.cics.cda.ui.cmasnetwork.rich.editor"; //$NON-NLS-1$

	Table cicsPlexesTable;
	Table cmasesTable;
	Text nameText;
	/**
	 * Holds the error currently recorded for the name field so validate can clear it before
	 * checking again; it is null when no name error is recorded.
	 */
	private IError nameError;
	
	@Override
	public CMASNetwork getModelElement() {
		return (CMASNetwork) super.getModelElement();
	}

	@Override
	protected Class<? extends IModelElement> getModelElementType() {
		return CMASNetwork.class;
	}

	@Override
	protected void createDetailsPage(Composite aComposite) {
		createNameSection(aComposite);
		
		Composite parentComposite = createComposite(aComposite, 1, 2);
		
		createCICSPlexes(parentComposite);
		createCMASes(parentComposite);
	}
	
	private void createNameSection(Composite aComposite) {
		Composite basicClient = createSectionClient(aComposite, DAUIMessages.Editor_Details_Heading, 2, true);

		createLabel(basicClient, DAUIMessages.CMASNetworkEditor_name_label, 1);
		nameText = getFormToolkit().createText(basicClient, "");
		addToBinding(4, nameText);
		TableWrapData data = new TableWrapData(128, 32);
		// grabHorizontal lets the name field take the spare width of its column.
		data.grabHorizontal = true;
		nameText.setLayoutData(data);
		addToBinding(4, nameText);
		nameText.addModifyListener(new ModifyListener () {
			public void modifyText(ModifyEvent e) {
				// Skipped while modelToUIRefresh is set. Otherwise each edit revalidates, sets
				// isDirty, fires PROP_DIRTY so the unsaved change is reported, and refreshes the
				// save item.
				if (!modelToUIRefresh) {
					validate();
					isDirty = true;
					firePropertyChange(PROP_DIRTY);
					refreshSaveItem();
				}
			}
		});
	}

	private void validate() {
		// The previous name error is cleared first, so fixing the name removes the old message.
		if (nameError != null) {
			clearError(nameError);
			nameError = null;
		}
		// The text is trimmed first, so a name of only spaces counts as blank.
		if (nameText != null && StringUtil.isEmpty(nameText.getText().trim())) {
			nameError = new SevereError(DAUIMessages.CMASNetworkEditor_blankNameMessage, new Widget[] {nameText});
			recordError(nameError);
		}
		// Every network under the same root is compared, including the one being edited.
		List<CMASNetwork> cmasNetworks = ((CMASNetwork) super.getModelElement()).getRoot().getCmasNetworks();
		String oldName = ((CMASNetwork) super.getModelElement()).getName();
		for (CMASNetwork network : cmasNetworks) {
			// Names match ignoring case, and no error is raised when the typed text equals the
			// saved name ignoring case. For example, while editing NETA with NETB present, typing
			// "netb" is an error but "neta" is not.
			if (nameText != null && network.getName().equalsIgnoreCase(nameText.getText()) && !(oldName.equalsIgnoreCase(nameText.getText()))) {
				nameError = new SevereError(DAUIMessages.CMASNetworkEditor_duplicateNameMessage, new Widget[] {nameText});
				recordError(nameError);
				break;
			}
		}
	}
	
	@Override
	public void init(IEditorSite site, IEditorInput input)
			throws PartInitException {
		super.init(site, input);
		// The title shows the network's display name.
		setPartName(MessageFormat.format(DAUIMessages.Editor_title_cmasNetwork, getModelElement().getDisplayName()));
	}

	private void createCICSPlexes(Composite aComposite) {
		Composite cicsPlexesSction = createSectionClient(aComposite, DAUIMessages.CMASNetworkEditor_CICSplexesSectionLabel, 2, true);
		
		cicsPlexesTable = createTable(cicsPlexesSction, 1, SWT.NONE);
		setTableWrapHeight(cicsPlexesTable, 125);
		createOpenButton(cicsPlexesSction, cicsPlexesTable, getFormToolkit(), getSite());
	}

	private void createCMASes(Composite aComposite) {
		Composite cmasesSction = createSectionClient(aComposite, DAUIMessages.CMASNetworkEditor_CMASesSectionLabel, 2, true);
		
		cmasesTable = createTable(cmasesSction, 1, SWT.NONE);
		setTableWrapHeight(cmasesTable, 125);
		createOpenButton(cmasesSction, cmasesTable, getFormToolkit(), getSite());
	}

	@Override
	protected void populateContents() {
		populateCICSPlexes();
		populateCMASes();
		
		nameText.setText(getDisplayString(getModelElement().getDisplayName()));
		
		// The title is recomputed on each refresh so it follows the current display name in the
		// model.
		setPartName(MessageFormat.format(DAUIMessages.Editor_title_cmasNetwork, getModelElement().getDisplayName()));
	}

	/**
	 * Generic helper that adds the element to the collection and returns the same element, so an
	 * object can be created, stored and used in one expression. Duplicates are handled by that
	 * collection's own add.
	 */
	public static <T> T addAndReturn(T element, Collection<T> collection) {
		collection.add(element);
		return element;
	}

	private void populateCMASes() {
		// The table is cleared before refilling so repeated populates do not duplicate rows.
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
	
	@Override
	public void doSave(IProgressMonitor monitor) {
		List<IModelCommand> commands = new ArrayList<IModelCommand>();

		String modelName = getModelElement().getName();
		String uiName = nameText.getText();
		
		// This comparison is case-sensitive, unlike validate, so renaming NETA to neta passes
		// validation and still produces a rename command. An unchanged name leaves the command
		// list empty.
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
