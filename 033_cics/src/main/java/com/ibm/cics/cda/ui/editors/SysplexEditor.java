/*
 * Editor for a Sysplex element. init titles the editor with the sysplex's display name.
 * createDetailsPage builds two sections, each a one-column table with an open button, for the MVS
 * images and the CMAS networks. populateContents clears and refills both tables in sorted order.
 * Each row stores its model element as data, so the open button can act on the selected element.
 */
package com.ibm.cics.cda.ui.editors;

import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cph.common.model.damodel.CMASNetwork;
import com.ibm.cph.common.model.damodel.CSD;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.Sysplex;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;

/**
 * The editor for sysplex members
 * 
 */
public class SysplexEditor extends ModelElementEditor {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * The editor id returned by getID.
	 */
	public static String ID = "com.ibm.cics.cda.ui.sysplex.rich.editor"; //$NON-NLS-1$
	
	Table mvsImagesTable;
	Table cmasNetworksTable;
	Table csdsTable;
	
	Button openMVSImageButton;
	
	/**
	 * The cast relies on the element being a Sysplex, the type that getModelElementType reports.
	 */
	public Sysplex getModelElement() {
		return (Sysplex) super.getModelElement();
	}
	
	protected Class<? extends IModelElement> getModelElementType() {
		return Sysplex.class;
	}
	
	protected void createDetailsPage(Composite aComposite) {
		Composite parentComposite = createComposite(aComposite, 1, 2);
		createMVSImages(parentComposite);
		createCMASNetworks(parentComposite);
	}
	
	@Override
	public void init(IEditorSite site, IEditorInput input)
			throws PartInitException {
		super.init(site, input);
		// Runs after super.init, so the site and input are already set when the element's display
		// name is read.
		setPartName(MessageFormat.format(DAUIMessages.Editor_title_sysplex, getModelElement().getDisplayName()));
	}
	
	private void createMVSImages(Composite aComposite) {
		Composite mvsImagesSction = createSectionClient(aComposite, DAUIMessages.SysPlexEditor_mvsImagesSectionTitle, 2, true);
		mvsImagesTable = createTable(mvsImagesSction, 1, 0);
		setTableWrapHeight(mvsImagesTable, 125);
		// The MVS image button is kept in a field; the other open buttons are not kept.
		openMVSImageButton = createOpenButton(mvsImagesSction, mvsImagesTable, getFormToolkit(), getSite());
	}
	
	private void createCMASNetworks(Composite aComposite) {
		Composite cmasNetworksSection = createSectionClient(aComposite, DAUIMessages.SysPlexEditor_cmasNetworksSectionTitle, 2, true);
		cmasNetworksTable = createTable(cmasNetworksSection, 1, 0);
		setTableWrapHeight(cmasNetworksTable, 125);
		createOpenButton(cmasNetworksSection, cmasNetworksTable, getFormToolkit(), getSite());
	}
	
	/**
	 * Builds a CSD section with the same table-and-button pattern as the other sections.
	 */
	private void createCSDs(Composite aComposite) {
		Composite csdsSection = createSectionClient(aComposite, DAUIMessages.SysplexEditor_csdsSectionTitle, 2, true);
		csdsTable = createTable(csdsSection, 1, 0);
		setTableWrapHeight(csdsTable, 125);
		createOpenButton(csdsSection, csdsTable, getFormToolkit(), getSite());
	}
	
	protected void populateContents() {
		populateMVSImages();
		populateCMASNetworks();
	}
	
	/**
	 * Adds the element and hands the same element back, so a new object can be created, collected
	 * and used in one expression; it returns the element even when add leaves the collection
	 * unchanged.
	 */
	public static <T> T addAndReturn(T element, Collection<T> collection) {
		collection.add(element);
		return element;
	}

	private void populateMVSImages() {
		// Clearing first means that repeated populate calls do not duplicate rows.
		mvsImagesTable.removeAll();
		for (IModelElement mvsImage : EditorUIUtilities.asSortedCollection(getModelElement().getMVSImages())) {
			TableItem mvsImageTableItem = new TableItem(mvsImagesTable, SWT.NONE);
			mvsImageTableItem.setText(CDAUIActivator.getText(mvsImage));
			mvsImageTableItem.setImage(CDAUIActivator.getImage(mvsImage));
			// The row keeps the model element, which the open button uses to find its target.
			mvsImageTableItem.setData(mvsImage);
		}
	}
	
	private void populateCMASNetworks() {
		cmasNetworksTable.removeAll();
		RootModelElement root = getModelElement().getRoot();
		// Either a missing root or a null network list leaves the table empty, since it was
		// already cleared.
		List<CMASNetwork> networks = root == null ? null : root.getCmasNetworks();
		if (networks == null) {
			return;
		}
		for (CMASNetwork network : EditorUIUtilities.asSortedCollection(networks)) {
			TableItem cmasNetworkTableItem = new TableItem(cmasNetworksTable, SWT.NONE);
			cmasNetworkTableItem.setText(CDAUIActivator.getText(network));
			cmasNetworkTableItem.setImage(CDAUIActivator.getImage(network));
			cmasNetworkTableItem.setData(network);
		}
	}
	
	private void populateCSDs() {
		// Same pattern for the sysplex's CSDs: clear the table, then add one sorted row per
		// element, with text, image and data.
		csdsTable.removeAll();
		for (CSD csd : EditorUIUtilities.asSortedCollection(getModelElement().getCSDs())) {
			TableItem csdTableItem = new TableItem(csdsTable, SWT.NONE);
			csdTableItem.setText(CDAUIActivator.getText(csd));
			csdTableItem.setImage(CDAUIActivator.getImage(csd));
			csdTableItem.setData(csd);
		}
	}

	@Override
	String getID() {
		return ID;
	}
	
}
