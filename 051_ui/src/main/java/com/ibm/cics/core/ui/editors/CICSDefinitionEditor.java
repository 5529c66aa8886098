/*
 * Provides shared form sections for CICS resource definition editors, bound to definition
 * attributes through the inherited binding factory. The base class checks attribute availability
 * against its explorer editor input. The user-data section is created only when all three given
 * attributes are available. The details section shows either a version or a CSD group field
 * depending on the stored version value, and adds an enabled check box only when a status
 * attribute is passed.
 */
package com.ibm.cics.core.ui.editors;

import com.ibm.cics.core.model.AbstractCICSDefinitionType;
import com.ibm.cics.core.ui.editors.internal.ResourceDefinitionEditorSection;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSEnums;

import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public abstract class CICSDefinitionEditor extends CICSObjectEditor {

	
	/**
	 * Returns true only if every given attribute is available on the editor input; an empty
	 * argument list yields true. The editor input must be an IExplorerEditorInput, or the cast
	 * fails.
	 */
	protected boolean attributesAvailable(ICICSAttribute<?>... attributes) {
		for (ICICSAttribute<?> at : attributes) {
			if (!((IExplorerEditorInput) getEditorInput()).isAvailable(at)) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * The new section is not stored; all its widgets and bindings are set up inside its
	 * constructor.
	 */
	protected void addBASUserDetailsIfAttributesAvailable(Composite parent, ICICSAttribute<String> userData1, ICICSAttribute<String> userData2, ICICSAttribute<String> userData3) {
		if (attributesAvailable(userData1, userData2, userData3)) {
			new BASUserDetailsSection(parent, userData1, userData2, userData3);
		}
	}

	protected class BASUserDetailsSection extends ResourceDefinitionEditorSection {
		
		private Text userData1;
		private Text userData2;
		private Text userData3;

		public BASUserDetailsSection(Composite parent, ICICSAttribute<?> userData1Attribute, ICICSAttribute<?> userData2Attribute, ICICSAttribute<?> userData3Attribute) {
			super(parent, getToolkit(), Messages.getString("ResourceDefinitionEditor.userData.section.title"), 6); //$NON-NLS-1$
			
			// Each field is created and then bound at once, so the order of these pairs fixes the
			// on-screen order 1, 2, 3.
			userData1 = createText(sectionClient, "1: ", 8, 1, false); //$NON-NLS-1$
			
			bindingFactory.bind(userData1, userData1Attribute);
			
			userData2 = createText(sectionClient, "2: ", 8, 1, false); //$NON-NLS-1$
			
			bindingFactory.bind(userData2, userData2Attribute);
			
			userData3 = createText(sectionClient, "3: ", 8, 1, false); //$NON-NLS-1$
			
			bindingFactory.bind(userData3, userData3Attribute);
		}
		
	}

	protected class BasicSection extends ResourceDefinitionEditorSection {
		
		private Label nameLabel;
		private Label keyLabel;
		private Text descriptionText;
		private Button enabledButton;
		private Label createdLabel;
		private Label changedLabel;

		public BasicSection(Composite parent) {
			// Delegates with a null status attribute, so no enabled check box is created.
			this(parent, null);
		}

		public BasicSection(Composite parent, ICICSAttribute<ICICSEnums.EnablementValue> statusAttribute) {
			super(parent, getToolkit(), Messages.getString("ResourceDefinitionEditor.details.section.title"), 6); //$NON-NLS-1$
			
			nameLabel = createAttributeLabel(sectionClient, Messages.getString("ResourceDefinitionEditor.details.name.label"), 10, 1); //$NON-NLS-1$
			
			bindingFactory.bind(nameLabel, AbstractCICSDefinitionType.NAME);
			
			descriptionText = createText(sectionClient, Messages.getString("ResourceDefinitionEditor.details.description.label"), 8, 3, true); //$NON-NLS-1$
			
			bindingFactory.bind(descriptionText, AbstractCICSDefinitionType.DESCRIPTION);

			
			// A non-null, non-zero version selects the version field; null or 0 falls back to the
			// CSD group. For example, version 3 shows the version label, while version 0 shows the
			// CSD group. Either way keyLabel is bound to exactly one attribute.
			Long version = (Long) editorInput.getPropertyValue(AbstractCICSDefinitionType.VERSION);
			if (version != null && version != 0) {
				keyLabel = createAttributeLabel(sectionClient, Messages.getString("ResourceDefinitionEditor.details.version.label"), 3, 1); //$NON-NLS-1$
				bindingFactory.bind(keyLabel, AbstractCICSDefinitionType.VERSION);
			} else {
				keyLabel = createAttributeLabel(sectionClient, Messages.getString("ResourceDefinitionEditor.csdGroup.label"), 3, 1); //$NON-NLS-1$
				bindingFactory.bind(keyLabel, AbstractCICSDefinitionType.CSDGROUP);
			}
			
			// The created label is always added so the grid keeps its shape, but it is bound only
			// when CREATE_TIME is available.
			createdLabel = createAttributeLabel(sectionClient, Messages.getString("ResourceDefinitionEditor.details.created.label"), 22, 1); //$NON-NLS-1$
			if (editorInput.isAvailable(AbstractCICSDefinitionType.CREATE_TIME)) {
				bindingFactory.bind(createdLabel, AbstractCICSDefinitionType.CREATE_TIME);
			}

			createSpacer(sectionClient, 2);

			// The spacer after the check box is one cell narrower than the one used without it, so
			// the changed label that follows lines up the same way in both cases.
			if (statusAttribute != null) {
				enabledButton = createCheckBox(sectionClient, Messages.getString("ResourceDefinitionEditor.details.enabled.button")); //$NON-NLS-1$
				// The check box is checked for ENABLED and cleared for DISABLED on the status
				// attribute.
				bindingFactory.bind(enabledButton, statusAttribute, ICICSEnums.EnablementValue.ENABLED, ICICSEnums.EnablementValue.DISABLED);
				createSpacer(sectionClient, 1);
			} else {
				createSpacer(sectionClient, 2);
			}
			
			changedLabel = createAttributeLabel(sectionClient, Messages.getString("ResourceDefinitionEditor.details.changed.label"), 22, 1); //$NON-NLS-1$
			
			bindingFactory.bind(changedLabel, AbstractCICSDefinitionType.CHANGE_TIME);

			createSpacer(sectionClient, 2);
		}

	}
	

}
