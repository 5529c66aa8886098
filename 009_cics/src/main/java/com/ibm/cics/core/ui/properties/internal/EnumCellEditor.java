package com.ibm.cics.core.ui.properties.internal;

import com.ibm.cics.core.ui.properties.DebugOptions;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSEnum;

import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.jface.viewers.ComboBoxViewerCellEditor;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.widgets.Composite;

public class EnumCellEditor extends ComboBoxViewerCellEditor {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.";

	protected List<ICICSEnum> myValues;
	private static Logger logger = Logger.getLogger("com.ibm.cics.core.ui"); //$NON-NLS-1$
	private final boolean allowUnspecified;
	private ICICSAttribute<ICICSEnum> enumAttribute;
	private static int defaultStyle = SWT.DROP_DOWN | SWT.READ_ONLY;

	
	/**
	 * Creates a new EnumCellEditor with the provided list of values
	 * 
	 * @param parent
	 *            The SWT Composite that owns this editor
	 * @param myValues
	 *            The list of values to display
	 * @param allowUnspecified
	 *            whether unspecified values are permitted
	 * @param enumAttribute
	 * @param style
	 *            The SWT style of the combo
	 */
	public EnumCellEditor(Composite parent, List<ICICSEnum> myValues, boolean allowUnspecified, ICICSAttribute<ICICSEnum> enumAttribute, int style) {
		super(parent, style);
		this.allowUnspecified = allowUnspecified;
		this.myValues = myValues;
		this.enumAttribute = enumAttribute;
		populateCombo(myValues);
	}
	
	public EnumCellEditor(Composite parent, List<ICICSEnum> myValues, boolean allowUnspecified, ICICSAttribute<ICICSEnum> enumAttribute) {
		this(parent, myValues, allowUnspecified, enumAttribute, defaultStyle);
	}

	/**
	 * Maps the proposed value to the matching combo element.
	 * Returns null if the value is not in the list of values
	 * @param value
	 * @return the matching combo element, or null
	 */
	protected Object conditionProposedValue(Object value) {
		// Matching is by identity, so only the same enum constants placed in the list are found.
		for (int i = 0; i < myValues.size(); i++) {
			if (value == myValues.get(i)) {
				return getViewer().getElementAt(i);
			} else if (allowUnspecified && value == null) {
				if (((Enum<?>) myValues.get(i)).name().equals("_UNSPECIFIED"))
					return getViewer().getElementAt(i);
			}
		}
		return null;
	}

	@Override
	protected void doSetValue(Object value) {
		Object validatedValue = conditionProposedValue(value);
		// An unmatched value is still passed on as null, which clears the selection; the warning
		// is logged only when property debugging is on.
		if(validatedValue==null && DebugOptions.DEBUG_PROPERTIES)
			logger.logp(Level.WARNING, this.getClass().getName(), "doSetValue", "Supplied value was not in list of availble items",value); //$NON-NLS-1$ //$NON-NLS-2$
		super.doSetValue(validatedValue);
	}

	@Override
	protected Object doGetValue() {
		CCombo comboBox = (this.getViewer()).getCCombo();
		Integer value = comboBox.getSelectionIndex();
		// A negative index means no item is selected, for example editable text that matches no
		// entry; subclasses decide the result.
		if (value < 0) {
			return nothingSelectedValue();
		}
		if (value >= myValues.size()) {
			logger.logp(Level.WARNING, this.getClass().getName(), "doGetValue", "combo selection index did not correspond to a possible value"); //$NON-NLS-1$ //$NON-NLS-2$
			return null;
		}
		ICICSEnum returnValue = myValues.get(value);
		// _UNSPECIFIED is handed back to the model as null, the reverse of conditionProposedValue.
		if (allowUnspecified && ((Enum<?>) returnValue).name().equals("_UNSPECIFIED")) {
			return null;
		}
		return returnValue;
	}

	/**
	 * Returns the value that should be returned in the case
	 * where the user hasn't selected anything (but the combo had focus)
	 * 
	 * @return the value to use when nothing is selected
	 */
	protected Object nothingSelectedValue() {
		return null;
	}

	public Object primGetValue() {
		return doGetValue();
	}

	public static EnumCellEditor newInstance(Composite parent, ICICSAttribute<ICICSEnum> enumAttribute) {
		return newInstance(parent, enumAttribute, false);
	}

	/**
	 * Creates an EnumCellEditor containing the values of the provided
	 * enumeration attribute
	 * 
	 * @param parent
	 * @param enumAttribute
	 *            The enumeration attribute to display
	 * @param allowUnspecified
	 *            whether unspecified values are permitted
	 * @return the EnumCellEditor
	 */
	public static EnumCellEditor newInstance(Composite parent, ICICSAttribute<ICICSEnum> enumAttribute, boolean allowUnspecified) {
		List<ICICSEnum> items = createItemsList(enumAttribute, allowUnspecified);
		return new EnumCellEditor(parent, items, allowUnspecified, enumAttribute);
	}

	/**
	 *
	 * Creates the combo box items from the provided enumeration.
	 *
	 * Doesn't include:
	 * -Special values
	 * -OUT only attributes
	 *
	 * @param enumAttribute
	 * @param allowUnspecified
	 * @return an ComboBox items list for the provided enum
	 */
	@SuppressWarnings("unchecked")
	protected static List<ICICSEnum> createItemsList(ICICSAttribute<ICICSEnum> enumAttribute, boolean allowUnspecified) {

		// Assumes the attribute type is an enum class whose constants implement ICICSEnum;
		// otherwise getEnumConstants returns null and the loop fails.
		ICICSEnum[] constants = enumAttribute.getType().getEnumConstants();
		List<ICICSEnum> items = new LinkedList<ICICSEnum>();

		for (Object constant : constants) {
			ICICSEnum cicsEnumConstant = (ICICSEnum) constant;

			// Special values are left out, except _UNSPECIFIED when allowUnspecified is set;
			// OUT-only constants are always left out.
			if (!cicsEnumConstant.isSpecialValue() ||
					(allowUnspecified && ((Enum<?>) cicsEnumConstant).name().equals("_UNSPECIFIED"))) {

				if (cicsEnumConstant.getDirection() != ICICSEnum.Direction.OUT) {
					items.add(cicsEnumConstant);
				}
			}
		}
		return items;
	}

	@Override
	protected boolean isCorrect(Object value) {
		if (allowUnspecified && value == null) {
			return true;
		}
		return super.isCorrect(value);
	}


	
	private void populateCombo(List<ICICSEnum> enums) {
		
		ComboViewer comboViewer = getViewer();
		
		for (ICICSEnum key : enums) {
			// Combo items are added in the same order as myValues, so combo indexes line up with
			// list indexes in conditionProposedValue and doGetValue.
			comboViewer.add(enumAttribute.internalToExternal(key));
		}
		this.setValueValid(true);
		// Selects the first item as the initial value; this assumes the list has at least one
		// entry.
		super.doSetValue( comboViewer.getElementAt(0) );
	}

	
	

}
