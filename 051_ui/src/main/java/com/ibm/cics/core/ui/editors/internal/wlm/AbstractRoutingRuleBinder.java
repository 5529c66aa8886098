/*
 * Declares the set of label-and-widget pairs a routing-rule form can request. Each abstract
 * createAndBind method builds its widgets on the given composite and binds them to one model
 * attribute. Subclasses choose the binding factory for each field, and the static helper covers
 * the common case of a label followed by a read-only text field. isTransactionInformationAvailable
 * tells a caller whether the transaction-group fields have a source to bind to.
 */
package com.ibm.cics.core.ui.editors.internal.wlm;

import com.ibm.cics.core.ui.editors.BindingFactory;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.ICICSAttribute;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Abstract form binder for a routing rule
 * 
 */
public abstract class AbstractRoutingRuleBinder {
	/**
	 * Initial content of each read-only text field; a run of spaces gives the field a non-empty
	 * preferred width when SWT computes its size.
	 */
	public static final String spacer = "                                   "; //$NON-NLS-1$

	/**
	 * Creates the label and then the text, so they follow each other in the composite's creation
	 * order. It links the label as the text's accessible name, then binds the text to the
	 * attribute through the given factory.
	 */
	public static void createLabelAndReadOnlyText(BindingFactory bf, FormToolkit toolkit, Composite composite,
			String label, ICICSAttribute<?> attribute) {
		Label l = toolkit.createLabel(composite, label, SWT.NONE);
		Text t = toolkit.createText(composite, spacer, SWT.READ_ONLY);
		TextInput.setAccessibleLabel(t, l);
		bf.bind(t, attribute);
	}

	public abstract void createAndBindLuName(FormToolkit toolkit, Composite composite);

	public abstract void createAndBindUserId(FormToolkit toolkit, Composite composite);

	public abstract void createAndBindProcessType(FormToolkit toolkit, Composite composite);

	public abstract void createAndBindTransactionGroupStatus(FormToolkit toolkit, Composite composite);

	public abstract void createAndBindAcceptableLoadLevel(FormToolkit toolkit, Composite composite);

	public abstract void createAndBindAlgorithmType(FormToolkit toolkit, Composite composite);

	public abstract void createAndBindAbendCriticalLevel(FormToolkit toolkit, Composite composite);

	public abstract void createAndBindTransactionCount(FormToolkit toolkit, Composite composite);

	public abstract void createAndBindDefaultAffinityRelation(FormToolkit toolkit, Composite composite);

	public abstract void createAndBindFilterCriterion(FormToolkit toolkit, Composite composite);

	public abstract void createAndBindAffinityLifetime(FormToolkit toolkit, Composite composite);

	public abstract void createAndBindAffinityAutomaticCreation(FormToolkit toolkit, Composite composite);

	public abstract boolean isTransactionInformationAvailable();

	public abstract void createAndBindTransactionGroup(FormToolkit toolkit, Composite composite);

	public abstract void createAndBindEvent(FormToolkit toolkit, Composite composite);

}
