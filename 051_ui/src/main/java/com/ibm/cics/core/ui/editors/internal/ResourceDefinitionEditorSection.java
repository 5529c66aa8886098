/*
 * Creates a titled form section that grabs spare space in a table-wrap layout, and gives it a
 * client composite with the requested column count before a subclass constructor body continues. A
 * set of protected helpers builds labels, texts, buttons, combos, tables and composites through
 * one EditorControlFactory, so the controls share one style. Subclasses place their controls in
 * sectionClient. Disposing the part also disposes its section widget.
 */
package com.ibm.cics.core.ui.editors.internal;

import com.ibm.cics.eclipse.common.editor.EditorControlFactory;
import com.ibm.cics.eclipse.common.ui.ButtonWithText;
import com.ibm.cics.eclipse.common.ui.WrappedBooleanButton;

import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.forms.widgets.TableWrapData;
import org.eclipse.ui.forms.widgets.TableWrapLayout;

/**
 * Wrapper of SectionPart that enables things to be passed in the constructor
 * (rather than created in the initialize method).
 */
public class ResourceDefinitionEditorSection extends SectionPart {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-S97 (c) Copyright Example Corp. 2012 All Rights Reserved. US Government Users Restricted Rights" //$NON-NLS-1$
			+ " - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Composite inside the section that holds its controls; the constructor sets it once, with the
	 * given column count and without vertical grab.
	 */
	protected Composite sectionClient;
	/**
	 * Built from the toolkit passed to the constructor; every create helper below delegates to it.
	 */
	private EditorControlFactory controlFactory;

	public ResourceDefinitionEditorSection(Composite parent, FormToolkit toolkit, String aTitle, int aNumberOfColumns) {
		// Same as the styled constructor with no extra style bits, which gives a section with only
		// a title bar.
		this(parent, toolkit, aTitle, aNumberOfColumns, 0);
	}

	/**
	 * As above, the section also having the given styles (e.g. Section.TWISTIE) beside its title bar.
	 */
	public ResourceDefinitionEditorSection(Composite parent, FormToolkit toolkit, String aTitle, int aNumberOfColumns, int style) {
		// Extra style bits are ORed onto the title bar style, so TITLE_BAR is always present
		// whatever style is passed.
		super(parent, toolkit, ExpandableComposite.TITLE_BAR | style);
		Section section = this.getSection();
		section.setText(aTitle);
		// Force all sections to grab vertical space
		TableWrapData sectionTableWrapData = new TableWrapData();
		// Together with grabHorizontal below, this makes each section take spare space in both
		// directions of its parent's table-wrap layout.
		sectionTableWrapData.grabVertical = true;
		sectionTableWrapData.align = 128;
		sectionTableWrapData.grabHorizontal = true;
		section.setLayoutData(sectionTableWrapData);
		// This must be assigned before createSectionClient below, which delegates to it; swapping
		// the two lines would throw a NullPointerException.
		controlFactory = new EditorControlFactory(toolkit, ExpandableComposite.TITLE_BAR);
		// createSectionClient can be overridden and is called from this constructor, so an
		// override runs before the subclass's own fields are initialised.
		sectionClient = createSectionClient(getSection(), aNumberOfColumns, false);
	}

	/**
	 * 
	 * @see org.eclipse.ui.forms.AbstractFormPart#dispose()
	 */
	public void dispose() {
		Section section = getSection();
		// Disposal is skipped when the section is already disposed, for example along with its
		// parent, and super.dispose still runs either way.
		if (!section.isDisposed()) {
			section.dispose();
		}
		super.dispose();
	}

	protected Label createAttributeLabel(Composite aComposite, String aLabel, int charLength, int span) {

		// This helper and each create helper after it pass their arguments straight to the control
		// factory and return the widget it makes, so spans, indents and lengths follow that
		// factory's rules.
		return controlFactory.createAttributeLabel(aComposite, aLabel, charLength, span);
	}

	protected Text createMultiLineText(Composite aComposite, int aNumberOfLines, int aColSpan) {

		return controlFactory.createMultiLineText(aComposite, aNumberOfLines, aColSpan);

	}

	protected TableWrapData createTableWrapData(int aHorizontalAlignment, boolean aGrabHorizontal, int aVerticalAlignment,
			boolean aGrabVertical) {

		return controlFactory.createTableWrapData(aHorizontalAlignment, aGrabHorizontal, aVerticalAlignment, aGrabVertical);

	}

	protected Label createWrappedLabel(Composite aComposite, String aLabel, int aColumnSpan) {

		return controlFactory.createWrappedLabel(aComposite, aLabel, aColumnSpan);

	}

	protected Button createButton(Composite aComposite, String aLabel, int aColumnSpan) {

		return controlFactory.createButton(aComposite, aLabel, aColumnSpan);
	}

	protected Button createCheckBox(Composite aComposite, String aLabel, int aIndent, int aColSpan) {

		return controlFactory.createCheckBox(aComposite, aLabel, aIndent, aColSpan);

	}

	protected Button createCheckBox(Composite aComposite, String aLabel, int aColSpan) {

		return controlFactory.createCheckBox(aComposite, aLabel, aColSpan);
	}

	protected Button createCheckBox(Composite aComposite, String aLabel) {

		return controlFactory.createCheckBox(aComposite, aLabel);
	}

	protected WrappedBooleanButton createWrappedRadioButton(Composite aComposite, String aLabel, int aIndent, int aColSpan) {

		return controlFactory.createWrappedRadioButton(aComposite, aLabel, aIndent, aColSpan);

	}

	protected WrappedBooleanButton createWrappedCheckbox(Composite aComposite, String aLabel, int aIndent, int aColSpan) {

		return controlFactory.createWrappedCheckbox(aComposite, aLabel, aIndent, aColSpan);

	}

	protected ButtonWithText createRadioButtonWithText(Composite aComposite, String aLabel, int aIndent, int aColSpan) {

		return controlFactory.createRadioButtonWithText(aComposite, aLabel, aIndent, aColSpan);

	}

	protected Button createRadioButton(Composite aComposite, String aLabel, int aIndent, int aColSpan) {

		return controlFactory.createRadioButton(aComposite, aLabel, aIndent, aColSpan);

	}

	protected Button createRadioButton(Composite aComposite, String aLabel) {

		return controlFactory.createRadioButton(aComposite, aLabel);

	}

	protected Label createLabel(Composite aComposite, String aLabel, int aColumnSpan) {

		return controlFactory.createLabel(aComposite, aLabel, aColumnSpan);
	}

	protected Combo createCombo(Composite aComposite, String aLabel, int aColSpan, String[] aItems) {

		return controlFactory.createCombo(aComposite, aLabel, aColSpan, aItems);

	}

	/**
	 * Unlike the other helpers this overload is public, so code outside subclasses can add a text
	 * field to a section through it.
	 */
	public Text createText(Composite aComposite, String aLabel, int aLength, int aColSpan, boolean aGrabHorizontal) {

		return controlFactory
				.createText(aComposite, aLabel, aLength, aColSpan, aGrabHorizontal);

	}

	protected Text createText(Composite aComposite, String aLabel, int aLength, int aColSpan, boolean aGrabHorizontal,
			int aIndent) {

		return controlFactory.createText(aComposite, aLabel, aLength, aColSpan, aGrabHorizontal, aIndent);

	}

	protected Label createSpacer(Composite aComposite, int aColSpan) {

		return controlFactory.createSpacer(aComposite, aColSpan);

	}

	protected Text createText(Composite aComposite, String aLabel, int aColSpan) {

		return controlFactory.createText(aComposite, aLabel, aColSpan);

	}

	protected org.eclipse.swt.widgets.Table createTable(Composite parentComposite, int aColSpan, int aStyle) {

		return controlFactory.createTable(parentComposite, aColSpan, aStyle);

	}

	protected Composite createComposite(Composite parent, int aHorizontalSpan, int aNumColumns) {

		return controlFactory.createComposite(parent, aHorizontalSpan, aNumColumns);

	}

	protected void setEnabled(Text aText, boolean aEnabled) {

		controlFactory.setEnabled(aText, aEnabled);

	}

	/**
	 * Sets the margins on a TableWrapLayout so they are all equal to 0.
	 * 
	 * @param aTableWrapLayout
	 *            the TableWrapLayout whose margins are to set to zero.
	 */
	protected void setMarginsToNull(TableWrapLayout aTableWrapLayout) {
		controlFactory.setMarginsToNull(aTableWrapLayout);
	}

	protected Composite createSectionClient(Section section, int columns, boolean grabVertical) {
		// Always passes true as the factory's fourth argument; callers choose only the column
		// count and the vertical grab.
		return controlFactory.createSectionClient(section, columns, grabVertical, true);
	}

}
