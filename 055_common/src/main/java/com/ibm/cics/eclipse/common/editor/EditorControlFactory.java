/*
 * Builds form-styled SWT widgets through a FormToolkit and gives each one TableWrapData, so it
 * lays out in a parent that uses TableWrapLayout. Span arguments become the cell's colspan and
 * should fit within the parent layout's numColumns. Many overloads only fill in a default indent,
 * span, style or column count and delegate to a fuller version. Labelled inputs put a Label in the
 * cell before the input and store it on the input under "ASSOCIATED_LABEL", which the labelSpan
 * overload of createText reads back. Section and expandable clients get an inner composite with
 * its own margin-free TableWrapLayout.
 */
package com.ibm.cics.eclipse.common.editor;

import com.ibm.cics.eclipse.common.ui.ButtonWithText;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.eclipse.common.ui.WrappedBooleanButton;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.events.ExpansionAdapter;
import org.eclipse.ui.forms.events.ExpansionEvent;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.forms.widgets.TableWrapData;
import org.eclipse.ui.forms.widgets.TableWrapLayout;

public class EditorControlFactory {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP "
		+ "(c) Copyright IBM Corp. 2012, 2013 All Rights Reserved. US "
		+ "Government Users Restricted Rights - Use, duplication or "
		+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Creates most widgets so they take the form's styling; createLabel, createCombo and the
	 * separator use plain constructors instead.
	 */
	private final FormToolkit toolkit;
	/**
	 * Style applied to every Section made by createSectionClient(parent, title, ...).
	 */
	private final int sectionStyle;

	public EditorControlFactory(FormToolkit toolkit, int sectionStyle) {
		this.toolkit = toolkit;
		this.sectionStyle = sectionStyle;
	}

	public Button createRadioButton(Composite aComposite, String aLabel, int indent) {
		// Defaults the span to one column.
		return createRadioButton(aComposite, aLabel, indent, 1);
	}

	public Button createCheckBox(Composite aComposite, String aLabel) {
		return createCheckBox(aComposite, aLabel, 1);
	}

	public Button createCheckBox(Composite aComposite, String aLabel, int span) {
		return createCheckBox(aComposite, aLabel, 0, span);
	}

	public Button createCheckBox(Composite aComposite, String aLabel, int indent, int span) {
		Button button = toolkit.createButton(aComposite, aLabel, SWT.CHECK);
		// Fills its cell horizontally without taking spare width, and sits at the top of the row.
		TableWrapData data = createTableWrapData(TableWrapData.FILL, false, TableWrapData.TOP, false);
		data.colspan = span;
		data.indent = indent;
		button.setLayoutData(data);
		return button;
	}

	public Button createButton(Composite aComposite, String aLabel, int span) {
		Button button = toolkit.createButton(aComposite, aLabel, SWT.NONE);
		TableWrapData data = createTableWrapData(TableWrapData.FILL, false, TableWrapData.TOP, false);
		data.colspan = span;
		button.setLayoutData(data);
		return button;
	}

	public Label createWrappedLabel(Composite aComposite, String aLabel, int span) {
		Label label = toolkit.createLabel(aComposite, aLabel, SWT.WRAP);
		// Grabbing horizontal space gives the SWT.WRAP label a width to wrap within, instead of
		// staying on one long line.
		TableWrapData data = createTableWrapData(TableWrapData.FILL, true, TableWrapData.CENTER, false);
		data.colspan = span;
		label.setLayoutData(data);
		return label;
	}

	public Label createWrappedLabel(Composite aComposite, String aLabel, int indent, int span) {
		Label label = toolkit.createLabel(aComposite, aLabel, SWT.WRAP);
		TableWrapData data = createTableWrapData(TableWrapData.FILL, true, TableWrapData.CENTER, false);
		data.colspan = span;
		data.indent = indent;
		label.setLayoutData(data);
		return label;
	}

	/**
	 * The label cell is top aligned while the text is centered; the text fills its cell only when
	 * grabHorizontal is true, otherwise it keeps the default alignment.
	 */
	public Text createTextTopAligned(Composite aComposite, String aLabel, int charLength, int span, boolean grabHorizontal) {
		if (aLabel != null) {
			Label label = toolkit.createLabel(aComposite, aLabel);
			TableWrapData data = new TableWrapData();
			data.valign = TableWrapData.TOP;
			label.setLayoutData(data);
		}
		Text text = toolkit.createText(aComposite, "", SWT.BORDER);
		TableWrapData data = new TableWrapData();
		if (grabHorizontal) {
			data.align = TableWrapData.FILL;
		}
		data.valign = TableWrapData.CENTER;
		data.grabHorizontal = grabHorizontal;
		data.colspan = span;
		text.setLayoutData(data);
		return text;
	}

	public Text createMultiLineText(Composite aComposite, int numberOfLines, int span) {
		Text text = toolkit.createText(aComposite, "", SWT.BORDER | SWT.MULTI | SWT.V_SCROLL | SWT.WRAP);
		TableWrapData data = createTableWrapData(TableWrapData.FILL, true, TableWrapData.CENTER, false);
		data.colspan = span;
		// The still-empty text's preferred height is taken as one line; for example, 17 pixels and
		// numberOfLines 4 gives a heightHint of 68.
		Point defaultSize = text.computeSize(SWT.DEFAULT, SWT.DEFAULT);
		data.heightHint = defaultSize.y * numberOfLines;
		text.setLayoutData(data);
		return text;
	}

	/**
	 * Produces two cells: a caption label and an empty value label whose text is set later; the
	 * value label keeps a link to the caption under "ASSOCIATED_LABEL".
	 */
	public Label createAttributeLabel(Composite aComposite, String aLabel, int charLength, int span) {
		Label label = toolkit.createLabel(aComposite, aLabel);
		TableWrapData data = new TableWrapData();
		data.valign = TableWrapData.MIDDLE;
		label.setLayoutData(data);
		
		Label attributeLabel = toolkit.createLabel(aComposite, "");
		data = new TableWrapData();
		data.align = TableWrapData.FILL;
		data.valign = TableWrapData.MIDDLE;
		data.colspan = span;
		attributeLabel.setLayoutData(data);
		attributeLabel.setData("ASSOCIATED_LABEL", label);
		return attributeLabel;
	}
	
	public Composite createSectionClient(Section section, int numColumns, boolean grabVertical, boolean grabHorizontal) {
		// SWT.NO_RADIO_GROUP stops the composite from treating its radio buttons as one automatic
		// group.
		Composite result = toolkit.createComposite(section, SWT.NO_RADIO_GROUP);
		section.setClient(result);
		
		TableWrapLayout layout = new TableWrapLayout();
		layout.numColumns = numColumns;
		setMarginsToNull(layout);
		result.setLayout(layout);
		
		// The client always fills and grabs space in both directions.
		TableWrapData data = new TableWrapData(TableWrapData.FILL, TableWrapData.FILL);
		data.grabVertical = true;
		data.grabHorizontal = true;
		result.setLayoutData(data);		
		return result;
	}

	public Composite createSectionClient(Composite parent, String title, int numColumns, boolean grabVertical, boolean grabHorizontal) {
		Section section = toolkit.createSection(parent, sectionStyle);
		section.setText(title);
		TableWrapData data = new TableWrapData();
		data.grabVertical = grabVertical;
		data.align = TableWrapData.FILL;
		data.grabHorizontal = grabHorizontal;
		section.setLayoutData(data);
		// The Section's layout data places it in the parent; the client composite then lays out
		// the Section's children.
		return createSectionClient(section, numColumns, grabVertical, grabHorizontal);
	}

	public Composite createSectionClient(Composite parent, String title, int numColumns, boolean grabVertical) {
		return createSectionClient(parent, title, numColumns, grabVertical, true);
	}

	public TableWrapData createTableWrapData(int align, boolean grabHoriziontal, int vAlign, boolean grabVertical) {
		// The one-argument constructor sets the horizontal alignment; the remaining fields are set
		// afterwards.
		TableWrapData data = new TableWrapData(align);
		data.grabHorizontal = grabHoriziontal;
		data.valign = vAlign;
		data.grabVertical = grabVertical;
		return data;
	}

	public WrappedBooleanButton createWrappedCheckbox(Composite aComposite, String aLabel, int indent, int span) {
		// Differs from createWrappedRadioButton only in the SWT.CHECK style bit passed through.
		return createWrappedBooleanButton(aComposite, aLabel, indent, span, SWT.CHECK | SWT.FLAT);
	}

	public WrappedBooleanButton createWrappedRadioButton(Composite aComposite, String aLabel, int indent, int span) {
		return createWrappedBooleanButton(aComposite, aLabel, indent, span, SWT.RADIO | SWT.FLAT);
	}

	public WrappedBooleanButton createWrappedBooleanButton(Composite aComposite, String aLabel, int indent, int span, int style) {
		WrappedBooleanButton wrappedButton = new WrappedBooleanButton(aComposite, style);
		wrappedButton.setText(aLabel);
		wrappedButton.adapt(toolkit);
		TableWrapData data = new TableWrapData();
		data.indent = indent;
		data.colspan = span;
		wrappedButton.setLayoutData(data);
		return wrappedButton;
	}

	/*
	 * A composite for a radiobutton with text
	 */
	public ButtonWithText createRadioButtonWithText(Composite aComposite, String aLabel, int indent, int span) {
		ButtonWithText buttonWithText = new ButtonWithText(aComposite, toolkit, SWT.RADIO, aLabel);
		// LEFT alignment keeps the button-and-text composite at its preferred width.
		TableWrapData data = createTableWrapData(TableWrapData.LEFT, false, TableWrapData.CENTER, false);
		data.indent = indent;
		data.colspan = span;
		buttonWithText.setLayoutData(data);
		return buttonWithText;
	}

	public Button createRadioButton(Composite aComposite, String aLabel, int indent, int span) {
		// A null label is replaced with an empty string before the button is created.
		if (aLabel == null) {
			aLabel = "";
		}
		Button button = toolkit.createButton(aComposite, aLabel, SWT.RADIO | SWT.WRAP);

		// FILL_GRAB together with grabHorizontal true makes the radio button take the full spare
		// width so its wrapped text has room.
		TableWrapData data = createTableWrapData(TableWrapData.FILL_GRAB, true, TableWrapData.FILL, false);
		data.indent = indent;
		data.colspan = span;
		button.setLayoutData(data);
		return button;
	}

	public Button createRadioButton(Composite aComposite, String aLabel) {
		Button button = toolkit.createButton(aComposite, aLabel, SWT.RADIO | SWT.WRAP);

		TableWrapData data = createTableWrapData(TableWrapData.FILL, false, TableWrapData.FILL, false);
		button.setLayoutData(data);
		return button;
	}

	public Label createHeading(Composite aComposite, String aLabel, int span) {
		Label label = toolkit.createLabel(aComposite, aLabel);
		TableWrapData data = createTableWrapData(TableWrapData.FILL, false, TableWrapData.CENTER, false);
		data.colspan = span;
		label.setLayoutData(data);
		return label;
	}

	public Label createLabel(Composite aComposite, String aLabel, int span) {
		// Created directly rather than through the toolkit, so it gets none of the toolkit's form
		// adaptation.
		Label label = new Label(aComposite, SWT.TRANSPARENT);
		label.setText(aLabel);
		TableWrapData data = createTableWrapData(TableWrapData.FILL, false, TableWrapData.MIDDLE, false);
		data.colspan = span;
		label.setLayoutData(data);
		return label;
	}

	public Combo createCombo(Composite aComposite, String aLabel, int span, String[] items) {
		Label label = null;
		if (aLabel != null) {
			label = toolkit.createLabel(aComposite, aLabel);
			TableWrapData data = new TableWrapData();
			data.valign = TableWrapData.MIDDLE;
			label.setLayoutData(data);
		}
		
		// setText is called on a READ_ONLY combo with an empty string. Items are
		// set after it.
		Combo combo = new Combo(aComposite, SWT.READ_ONLY);
		combo.setText("");
		combo.setItems(items);
		// The label link exists only when a label was created; readers of "ASSOCIATED_LABEL" get
		// null otherwise.
		if (label != null) combo.setData("ASSOCIATED_LABEL", label);

		TableWrapData data = new TableWrapData();
		data.valign = TableWrapData.CENTER;
		// The combo keeps its preferred width.
		data.grabHorizontal = false;
		data.colspan = span;
		combo.setLayoutData(data);
		return combo;
	}

	public Text createText(Composite aComposite, String aLabel, int charLength, int span, boolean grabHorizontal) {
		return createText(
				aComposite, 
				aLabel, 
				charLength, 
				span, 
				grabHorizontal, 
				0);
	}

	public Text createText(Composite aComposite, String aLabel, int charLength, int span, boolean grabHorizontal, int indent) {
		// Defaults the style to SWT.BORDER.
		return createText(aComposite, aLabel, charLength, span, grabHorizontal, indent, SWT.BORDER);
	}
		
	public Label createSpacer(Composite aComposite, int span) {
		Label result = toolkit.createLabel(aComposite, "");
		TableWrapData data = new TableWrapData();
		data.colspan = span;
		result.setLayoutData(data);
		return result;
	}

	public Text createText(Composite aComposite, String aLabel, int charLength, int span, boolean grabHorizontal, int indent, int style) {
		Label label = null;
		if (aLabel != null) {
			label = toolkit.createLabel(aComposite, aLabel);
			TableWrapData data = new TableWrapData();
			data.valign = TableWrapData.MIDDLE;
			// Only the label cell gets the caller's indent; the input cell always uses an indent
			// of 2.
			data.indent = indent;
			label.setLayoutData(data);
		}
		
		TextInput textInput = new TextInput(aComposite, toolkit, label);
		textInput.setNumberOfCharacters(charLength);
		// textInput.text is the inner Text; the label is stored on it because that Text is what
		// callers get back.
		if (label != null) textInput.text.setData("ASSOCIATED_LABEL", label);

		TableWrapData data = null;
		if (grabHorizontal) {
			data = new TableWrapData(TableWrapData.FILL_GRAB, TableWrapData.MIDDLE);
		} else {
			data = new TableWrapData(TableWrapData.LEFT, TableWrapData.MIDDLE);
		}
		data.colspan = span;
		data.indent = 2;
		
		// Layout data goes on the TextInput wrapper, not the returned Text.
		textInput.setLayoutData(data);
		return textInput.text;
	}
		
	public Text createText(Composite aComposite, String aLabel, int span, int labelSpan) {
		Text text = createText(aComposite, aLabel, span);
		// Requires a non-null aLabel: otherwise no label is stored, and getLayoutData is called on
		// null, which throws a NullPointerException. For example, span 2 and labelSpan 1 widen the
		// input but keep the label in one column.
		Label label = (Label) text.getData("ASSOCIATED_LABEL");
		TableWrapData labelData = (TableWrapData) label.getLayoutData();
		labelData.colspan = labelSpan;
		return text;
	}
					
	public Text createText(Composite aComposite, String aLabel, int span) {
		// Uses 8 characters and style 0, so unlike the other overloads the text gets no
		// SWT.BORDER.
		return createText(aComposite, aLabel, 8, span, false, 0, 0);
	}

	public Label createHorizontalSeparator(Composite parentComposite, int span) {
		Label label = new Label(parentComposite, SWT.SEPARATOR | SWT.HORIZONTAL);
		TableWrapData data = new TableWrapData();
		data.colspan = span;
		label.setLayoutData(data);
		return label;
	}

	public Table createTable(Composite parentComposite, int span, int tableColumnCount, int style) {
		Table table = toolkit.createTable(parentComposite, style);
		TableWrapData data = new TableWrapData(TableWrapData.FILL_GRAB);
		data.colspan = span;
		table.setLayoutData(data);
		
		// Creates tableColumnCount columns; a count of 0, as passed by the overload below, creates
		// none.
		for (int i = 1; i <= tableColumnCount; i++) {
			new TableColumn(table, SWT.NONE);
		}
		return table;
	}

	public Table createTable(Composite parentComposite, int span, int style) {
		return createTable(parentComposite, span, 0, style);
	}
	
	public Composite createComposite(Composite parent, int horizontalSpan, int numColumns) {
		Composite result = toolkit.createComposite(parent, SWT.NO_RADIO_GROUP);
		
		TableWrapData data = createTableWrapData(TableWrapData.FILL, true, TableWrapData.CENTER, false);
		data.colspan = horizontalSpan;
		result.setLayoutData(data);
		
		TableWrapLayout tableWrapLayout = new TableWrapLayout();
		tableWrapLayout.numColumns = numColumns;
		setMarginsToNull(tableWrapLayout);
		result.setLayout(tableWrapLayout);
		return result;
	}

	public void setLayoutData(Control aControl, int horizontalSpan) {
		// The two-argument constructor gives FILL horizontally and FILL_GRAB vertically.
		TableWrapData data= new TableWrapData(TableWrapData.FILL, TableWrapData.FILL_GRAB);
		data.colspan = horizontalSpan;
		aControl.setLayoutData(data);
	}
	
	public Composite createExpandableCompositeClient(Composite parent, String title, int numColumns, boolean grabVertical) {
		ExpandableComposite expandableComposite = toolkit.createExpandableComposite(parent, ExpandableComposite.TWISTIE);
		expandableComposite.setText(title);
		
		// Assumes the parent's grandparent is a ScrolledForm; any other type causes a
		// ClassCastException here.
		final ScrolledForm form = (ScrolledForm) parent.getParent().getParent();
		expandableComposite.addExpansionListener(new ExpansionAdapter() {
			@Override
			public void expansionStateChanged(ExpansionEvent e) {
				// Reflowing makes the form recompute sizes and scrollbars when the twistie expands
				// or collapses; true flushes cached sizes.
				form.reflow(true);
			}
		});

		TableWrapData data = new TableWrapData();
		data.align = TableWrapData.FILL_GRAB;		
		data.valign = TableWrapData.FILL;		
		data.grabVertical = grabVertical;
		expandableComposite.setLayoutData(data);
		
		Composite result = toolkit.createComposite(expandableComposite, SWT.NONE);
		expandableComposite.setClient(result);

		TableWrapLayout tableWrapLayout = new TableWrapLayout();
		tableWrapLayout.numColumns = numColumns;
		setMarginsToNull(tableWrapLayout);
		result.setLayout(tableWrapLayout);
		return result;
	}
	
	/**
	 * Enable/Disable a Text control.  We just need to pick up the attached Label and enable that as well
	 */
	public void setEnabled(Text aText, boolean aBoolean) {
		aText.setEnabled(aBoolean);			
		// The label is looked up under "LABEL"; when nothing is stored there, only the Text
		// changes state.
		Label aLabel = (Label) aText.getData("LABEL");
		if (aLabel != null) aLabel.setEnabled(aBoolean);
	}

	/**
	 * Find and return the associated text control
	 */
	public Text getAssociatedText(Control aButton) {
		// Returns null when nothing is stored under "ASSOCIATED_TEXT".
		return (Text) aButton.getData("ASSOCIATED_TEXT");
	}

	/**
	 * Zero margins keep nested composites flush with their parent's cells, so they add no extra
	 * indentation.
	 */
	public void setMarginsToNull(TableWrapLayout tableWrapLayout) {
		tableWrapLayout.rightMargin = 0;
		tableWrapLayout.leftMargin = 0;
		tableWrapLayout.bottomMargin = 0;
		tableWrapLayout.topMargin = 0;
	}

}
