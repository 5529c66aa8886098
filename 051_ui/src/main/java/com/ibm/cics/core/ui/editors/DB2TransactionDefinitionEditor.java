package com.ibm.cics.core.ui.editors;

import com.ibm.cics.core.model.DB2TransactionDefinitionType;
import com.ibm.cics.core.ui.editors.internal.ResourceDefinitionEditorSection;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.IManagedForm;

/**
 * Editor for the details of a DB2 transaction definition
 */
public class DB2TransactionDefinitionEditor extends CICSDefinitionEditor {

	private class AssociatedDefinitionsSection extends ResourceDefinitionEditorSection {

		/**
		 * Creation
		 * @param parent   the parent to create in.
		 */
		public AssociatedDefinitionsSection(Composite parent) {
			// The final argument 2 gives the section two columns; the wrapped hint below spans
			// both of them.
			super(parent, getToolkit(), getString("entry.section.title"), 2); //$NON-NLS-1$

			// The field width is 8 for the DB2 entry name and 4 for the transaction ID.
			Text db2DefinitionText = createText(sectionClient, getString("entry.db2DefinitionName.text"), 8, 1, false); //$NON-NLS-1$
			bindingFactory.bind(db2DefinitionText, DB2TransactionDefinitionType.DB2_ENTRY);
			
			String db2TransactionHint = getString("entry.db2TransactionHint.wrappedLabel"); //$NON-NLS-1$
			createWrappedLabel(sectionClient, db2TransactionHint, 2);
			Text transactionIDText = createText(sectionClient, getString("entry.transactionID.text"), 4, 1, false); //$NON-NLS-1$
			bindingFactory.bind(transactionIDText, DB2TransactionDefinitionType.TRANSACTION);
		}
	}

	/** The ID of this editor class. */
	public static String ID = "com.ibm.cics.core.ui.editors.definition.db2transaction";

	private static final String BUNDLE_NAME = "com.ibm.cics.core.ui.editors.DB2TransactionDefinitionEditor_messages"; //$NON-NLS-1$

	/**
	 * The bundle is loaded when the class is initialized, so a missing bundle fails class loading
	 * instead of returning placeholder strings.
	 */
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	
	/**
	 * A page for displaying basic information about the selected <code>ICICSObject</code>.
	 */
	private class OverviewPage extends CICSObjectEditorPage {

		public OverviewPage() {
			super(DB2TransactionDefinitionEditor.this, "OVERVIEW_PAGE_ID", getString("page.overview.title"), //$NON-NLS-1$ //$NON-NLS-2$
					"com.ibm.cics.core.ui.editors.DB2TransactionDefinitionEditor_overview"); //$NON-NLS-1$
		}

		/**
		 * Add this editor's sections to the editor form. Standard layout of the form body and then
		 * separate sections for the basic fields, the BAS user fields and the fields unique to this
		 * editor
		 */
		@Override
		protected void createFormContent(IManagedForm managedForm) {
			super.createFormContent(managedForm);

			Composite body = managedForm.getForm().getBody();
			body.setLayout(createLayout());
			new BasicSection(body);
			new AssociatedDefinitionsSection(body);
			addBASUserDetailsIfAttributesAvailable(body, 
					DB2TransactionDefinitionType.USERDATA_1, 
					DB2TransactionDefinitionType.USERDATA_2, 
					DB2TransactionDefinitionType.USERDATA_3);
		}

	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.core.ui.editors.CICSDefinitionEditor#addPages()
	 */
	protected void addPages() {
		try {
			// A page that fails is logged and skipped, so the pages added by the superclass are
			// still created.
			addPage(new OverviewPage());
		} catch (PartInitException e) {
			EditorsActivator.getDefault().logError("Failed to create editor page: ", e); //$NON-NLS-1$
		}
		super.addPages();
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.editors.CICSDefinitionEditor#getPropertySheetHelpContextId()
	 */
	@Override
	protected String getPropertySheetHelpContextId() {
		return "com.ibm.cics.core.ui.editors.DB2TransactionDefinitionEditor_propertySheet"; //$NON-NLS-1$
	}
	
	/**
	 * A missing key comes back wrapped in exclamation marks, for example "!page.overview.title!",
	 * so it shows up in the UI without throwing.
	 */
	private static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			return '!' + key + '!';
		}
	}

}
