/*
 * Shows and saves the options of a CintCollector's region. The editor title and message come from
 * that region's name, and the general options are read from the collector's "region" element.
 * Saving hands the edited options to SaveCintOptionsAction. init accepts only the single shared
 * DEFAULT_EDITOR_INPUT instance.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.AtomContentElement;
import com.ibm.cics.ia.model.AtomDefinitions;
import com.ibm.cics.ia.model.CintCollector;
import com.ibm.cics.ia.ui.actions.SaveCintOptionsAction;

import java.text.MessageFormat;
import java.util.logging.Logger;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.help.IWorkbenchHelpSystem;

public class CintEditor extends CollectorOptionsEditor {
	
	static final String	COPYRIGHT = 
		"Licensed Materials - Property of IBM "
			+ "5655-YB1"
			+ " (c) Copyright IBM Corp. 2012, 2015"
			+ " All Rights Reserved. US Government Users"
			+ " Restricted Rights -"
			+ " Use, duplication or disclosure restricted by"
			+ " GSA ADP Schedule Contract with IBM Corp.";
	
	public static final String ID	= "com.ibm.cics.ia.ui.CintEditor"; //$NON-NLS-1$
	
	private static final Logger LOGGER = Logger.getLogger(CintEditor.class.getPackage().getName());
	
	/**
	 * An anonymous subclass gives this one object its own identity, which init checks by
	 * reference, so no other input instance can open the editor.
	 */
	public static final DefaultEditorInputImpl	DEFAULT_EDITOR_INPUT = new DefaultEditorInputImpl() { } ;
	
	public String getEditorTitle() { 
		// The cast assumes the superclass holds a CintCollector; any other collector type fails
		// here with ClassCastException.
		return ((CintCollector)super.getCollector()).getRegion().getName();
	}
			
	public String getEditorMessage() {
		return MessageFormat.format(Messages.getString("CintEditor.title.text"), //$NON-NLS-1$
				((CintCollector)super.getCollector()).getRegion().getName());
	}
	
	public String[] getCollectorAttributes() {
		return AtomDefinitions.CINT_ATTRIBUTES;
	}
	
	public void saveOptions(AtomContentElement generalOptions) {
		// A new action is built on each save, bound to the current collector.
		SaveCintOptionsAction action = new SaveCintOptionsAction((CintCollector) super.getCollector());
		action.run(generalOptions);
	}
	
	public AtomContentElement getGeneralOptionsRootElement() {
		return super.getCollector().getContentElement().getFirstElementByName("region"); //$NON-NLS-1$
	}
	
	@Override
	public void setEditorHelp(Composite parent){
		IWorkbenchHelpSystem helpSystem = getSite().getWorkbenchWindow().getWorkbench().getHelpSystem(); 
		// Binds the context help id to the whole parent composite.
		helpSystem.setHelp(parent, "com.ibm.cics.ia.help.cint_editor"); //$NON-NLS-1$
	}
	
	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		Debug.enter(LOGGER, getClass().getName(), "init", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		// The reference check runs before super.init, so a rejected input leaves the site and
		// input unset.
		if (DEFAULT_EDITOR_INPUT != input) throw new PartInitException("Invalid Input: Must be CintEditor.DEFAULT_EDITOR_INPUT"); //$NON-NLS-1$
		super.init(site, input);
		Debug.exit(LOGGER, getClass().getName(), "init"); //$NON-NLS-1$
	}
}
