/*
 * Builds the form editor for one process type definition. addPages puts an overview page ahead of
 * the pages the superclass adds, and that page stacks a basic section, a data set section, an
 * audit trail section and user data fields in the form body. Each section makes its widgets and
 * binds them through bindingFactory to a ProcessTypeDefinitionType attribute. All visible text
 * goes through getString, which reads the resource bundle loaded when the class is initialised.
 */
package com.ibm.cics.core.ui.editors;

import com.ibm.cics.core.model.ProcessTypeDefinitionType;
import com.ibm.cics.core.ui.editors.internal.ResourceDefinitionEditorSection;
import com.ibm.cics.eclipse.common.ui.ScaleWithLabels;
import com.ibm.cics.model.IProcessTypeDefinition.AuditlevelValue;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.IManagedForm;

/**
 * A CICSDefinitionEditor for a single ProcessTypeDefinition
 */
public class ProcessTypeDefinitionEditor extends CICSDefinitionEditor {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	public static String ID="com.ibm.cics.core.ui.editors.definition.processtype"; //$NON-NLS-1$
	
	private static final String BUNDLE_NAME = "com.ibm.cics.core.ui.editors.ProcessTypeDefinitionEditor_messages"; //$NON-NLS-1$
	/**
	 * ResourceBundle.getBundle throws MissingResourceException if the bundle cannot be found, so
	 * in that case the class fails to initialise rather than showing placeholder text.
	 */
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	@Override
	protected void addPages() {

		try {
			// Adding this page before calling super.addPages makes the overview the first tab. If
			// creating it fails, the error is only logged and the superclass pages are still
			// added.
			addPage(new OverviewPage());
		} catch (PartInitException e) {
			EditorsActivator.getDefault().logError("Failed to create editor page: ",e);
		}
		
		super.addPages();
	}
	
	/**
	 * An overview page for the process type 
	 */
	private class OverviewPage extends CICSObjectEditorPage {
		
		public OverviewPage(){
			super(ProcessTypeDefinitionEditor.this, "OVERVIEW_PAGE_ID", getString("page.overview.title"), "com.ibm.cics.core.ui.editors.ProcessTypeDefinitionEditor_overview"); //$NON-NLS-1$
		}
		
		@Override
		protected void createFormContent(IManagedForm managedForm) {
			super.createFormContent(managedForm);
			Composite body  = managedForm.getForm().getBody();
			body.setLayout(createLayout());
			
			// STATUS is handed to the shared basic section, which places it with the common
			// definition fields.
			new BasicSection(body, ProcessTypeDefinitionType.STATUS); 
			new DatasetSection(body);
			new AuditTrailSection(body);
			addBASUserDetailsIfAttributesAvailable(body, ProcessTypeDefinitionType.USERDATA_1, ProcessTypeDefinitionType.USERDATA_2, ProcessTypeDefinitionType.USERDATA_3);
			
		}
		
	}
	
	private class DatasetSection extends ResourceDefinitionEditorSection{

		public DatasetSection(Composite parent) {
			super(parent, ProcessTypeDefinitionEditor.this.getToolkit(), getString("section.dataSet.title"), 2); //$NON-NLS-1$
			createWrappedLabel(sectionClient, getString("dataSet.description.wrappedLabel"), 2); //$NON-NLS-1$
			
			Text fileNameText = createText(sectionClient, getString("dataSet.fileName.text"), 1); //$NON-NLS-1$
			bindingFactory.bind(fileNameText, ProcessTypeDefinitionType.FILE);
			
		}
	}
	
	private class AuditTrailSection extends ResourceDefinitionEditorSection{

		public AuditTrailSection(Composite parent){
			super(parent, ProcessTypeDefinitionEditor.this.getToolkit(), getString("section.auditTrail.title"), 2); //$NON-NLS-1$
			createLabel(sectionClient, getString("auditTrail.auditPoints.label"), 2); //$NON-NLS-1$
			
			Composite scaleComposite = createComposite(sectionClient, 2, 1);
			
			// The four labels mark the scale positions in order, and the binding on the next line
			// maps each position to the AuditlevelValue at the same index. For example, position 0
			// stores OFF and position 3 stores FULL, so both arrays must keep the same length and
			// order.
			ScaleWithLabels scaleWithLabels = new ScaleWithLabels(scaleComposite, new String[] {getString("autitTrail.none"), getString("auditTrail.process"), getString("auditTrail.processAndPrimary"), getString("auditTrail.processPrimaryAndSecondary")}, getString("auditTrail.auditPoints.label")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			bindingFactory.bind(scaleWithLabels.scale, ProcessTypeDefinitionType.AUDITLEVEL, new AuditlevelValue[] { AuditlevelValue.OFF, AuditlevelValue.PROCESS, AuditlevelValue.ACTIVITY, AuditlevelValue.FULL });


			Composite auditJournalComposite = createComposite(sectionClient, 2, 2);
			
			Text auditText = createText(auditJournalComposite, getString("auditTrail.journalName.text"), 8, 1, false); //$NON-NLS-1$
			// The journal name text is bound to AUDITLOG, so edits there update that attribute of
			// the definition.
			bindingFactory.bind(auditText, ProcessTypeDefinitionType.AUDITLOG);
		}
		
	}

	@Override
	protected String getPropertySheetHelpContextId() {
		return "com.ibm.cics.core.ui.editors.ProcessTypeDefinitionEditor_propertySheet"; //$NON-NLS-1$
	}
	
	private static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			// A missing key does not throw. Instead the key is shown between exclamation marks, so
			// a lookup of "page.overview.title" with no entry displays "!page.overview.title!".
			return '!' + key + '!';
		}
	}

}
