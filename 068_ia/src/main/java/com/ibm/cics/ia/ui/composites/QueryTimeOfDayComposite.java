/*
 * Edits a time-of-day condition as a comparison, a number and a time unit, and holds the value
 * internally in milliseconds. The comparison combo rebuilds constraint with the current value. The
 * text field parses and range-checks the number in the selected unit and stores it through
 * IAUtilities. The unit combo rewrites the text in the new unit. error and constraint reach
 * listeners together, and initialize must follow createComposite because it selects widgets and
 * sets the text.
 */
package com.ibm.cics.ia.ui.composites;

import com.ibm.cics.dbfunc.model.Clause;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.Values;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

public class QueryTimeOfDayComposite extends ExpressionComposite {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM " + "5655-YB1 " + "(c) Copyright IBM Corp. 2013, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private Combo comparison;
	private Text numberField;
	private Combo timeUnit;
	
	/**
	 * The range message for the current text, or null when the text is blank or valid; it is sent
	 * with each notification.
	 */
	private String error;
	/**
	 * The last parsed value in milliseconds, zero for blank text; it is only in milliseconds while
	 * error is null.
	 */
	private BigDecimal valueMs;
	
	@Override
	public Composite createComposite(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
	
		GridLayout layout = new GridLayout(1, false);
		composite.setLayout(layout);
		
		GridData data = new GridData(SWT.FILL, SWT.NONE, false, false);
		
		comparison = new Combo(composite, SWT.READ_ONLY | SWT.BORDER);
		comparison.add(com.ibm.cics.ia.query.Messages.getString("FieldExpression.is")); //$NON-NLS-1$ 
		comparison.add(com.ibm.cics.ia.query.Messages.getString("FieldExpression.isGreaterOrEqual")); //$NON-NLS-1$ 
		comparison.add(com.ibm.cics.ia.query.Messages.getString("FieldExpression.isLessOrEqual")); //$NON-NLS-1$ 
		comparison.add(com.ibm.cics.ia.query.Messages.getString("FieldExpression.isLess")); //$NON-NLS-1$ 
		comparison.add(com.ibm.cics.ia.query.Messages.getString("FieldExpression.isGreater")); //$NON-NLS-1$ 
		comparison.add(com.ibm.cics.ia.query.Messages.getString("FieldExpression.isNot")); //$NON-NLS-1$ 
		
		comparison.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				Clause clause = (Clause) constraint;
				Comparator comparator = null;
				// Entries 0 to 4 index Comparator.values() directly, so their order must match
				// that enum's declaration order. Entry 5 is the negated EQ.
				if (comparison.getSelectionIndex() < 5) {
					comparator = Comparator.values()[comparison.getSelectionIndex()];
					clause.setNot(false);
				} else {
					comparator = Comparator.EQ;
					clause.setNot(true);
				}
				List<Values> valuesList = clause.getValues();
				Values values = valuesList.get(0);
				// Only the comparator changes; the current value is carried into the new clause.
				Object[] newValues = new Object[] { values.getValue() };
				constraint	= PresentationFactory.getInstance().createSimpleCondition(
													clause.getColumns().get(0), 
													comparator, 
													newValues, 
													clause.isNot());
				notifyListeners();			
			}
		});
		comparison.select(0);
		comparison.setLayoutData(data);
		
		numberField = new Text(composite, SWT.BORDER);
		numberField.setLayoutData(data);
		numberField.addModifyListener(new ModifyListener() {

			public void modifyText(ModifyEvent e) {
				// scale the millisecond limits to the selected time unit
				BigDecimal currentMax = IAUtilities.MAX_TOD_MS.movePointRight((timeUnit.getSelectionIndex()-1) * 3);
				BigDecimal currentMin = IAUtilities.MIN_TOD_MS.movePointRight((timeUnit.getSelectionIndex()-1) * 3);
				String trimmedText = numberField.getText().trim();
				ColumnReference column = ((Clause) constraint).getColumns().get(0);
				Comparator comparator = ((Clause) constraint).getComparator();
				boolean isNot = ((Clause) constraint).isNot();
	
				// Allow it to be blank without displaying an error, but do not allow other non-numeric text
				if (trimmedText.isEmpty()) {
					valueMs=BigDecimal.ZERO;
					// Blank input stores a fixed zero-filled value string and clears any error.
					Object[] values = new Object[]{"00000000000000000000"}; //$NON-NLS-1$
					constraint = PresentationFactory.getInstance().createSimpleCondition(column, comparator, values, isNot);
					error = null;			
					
				} else {
					try {
						// Commas become dots, so "1,5" parses as 1.5.
						valueMs = new BigDecimal(trimmedText.replaceAll(",", "\\.")); //$NON-NLS-1$ //$NON-NLS-2$
						
						// Out-of-range input sets the error but leaves constraint as it was.
						if (valueMs.compareTo(currentMin)<0 || valueMs.compareTo(currentMax)>0) {
							error = MessageFormat.format(Messages.getString("DecimalNumber.rangeErrorInclusive"), //$NON-NLS-1$
									new Object[] {currentMin.toPlainString(), currentMax.toPlainString()});	
						}
						else{
							// Converts back to milliseconds: "2.5" with seconds selected shifts by
							// -3 and gives 2500.
							valueMs = valueMs.movePointLeft((timeUnit.getSelectionIndex()-1) * 3);
							Object[] values = new Object[]{IAUtilities.getTodString(valueMs)[0]};
							constraint = PresentationFactory.getInstance().createSimpleCondition(column, comparator, values, isNot);
							error = null;
						}
						
					} catch (NumberFormatException ex) {
						// Text that cannot be parsed reports the same range message.
						error = MessageFormat.format(Messages.getString("DecimalNumber.rangeErrorInclusive"), //$NON-NLS-1$
								new Object[] {currentMin.toPlainString(), currentMax.toPlainString()});
					}
				}
				
				notifyListeners();
			}
		});
		
		timeUnit = new Combo(composite, SWT.READ_ONLY | SWT.BORDER);
		timeUnit.add(com.ibm.cics.ia.query.Messages.getString("TimeUnit.second")); //$NON-NLS-1$
		timeUnit.add(com.ibm.cics.ia.query.Messages.getString("TimeUnit.millisecond")); //$NON-NLS-1$
		timeUnit.add(com.ibm.cics.ia.query.Messages.getString("TimeUnit.microsecond")); //$NON-NLS-1$
		timeUnit.add(com.ibm.cics.ia.query.Messages.getString("TimeUnit.nanosecond")); //$NON-NLS-1$
		timeUnit.setLayoutData(data);
		timeUnit.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				String trimmedText = numberField.getText().trim();
				// A valid nonzero value is rewritten in the new unit, so 2500 ms is shown as 2.5
				// when seconds are chosen. Setting the text reruns the modify listener, which
				// parses it again.
				if (error == null) {
					if (valueMs.compareTo(BigDecimal.ZERO)!=0) {
						numberField.setText(valueMs.movePointRight(
								(timeUnit.getSelectionIndex()-1) * 3).toPlainString());
					}
				} else {
					numberField.setText(numberField.getText());
				}
				notifyListeners();			
			}
		});
		
		return composite;
	}
	
	public void initialize() {
		// Milliseconds are selected before setText below because setting the text runs the modify
		// listener, which reads the selected unit.
		timeUnit.select(1);
		
		Clause clause = (Clause) constraint;
		List<Values> valuesList = clause.getValues();
		Values values = valuesList.get(0);
				
		try{
			String value = values.getValue().toString();
			// An empty stored value, or one IAUtilities cannot parse, becomes zero and is shown as
			// blank.
			valueMs = value.isEmpty()?BigDecimal.ZERO:IAUtilities.getTodMilliseconds(value);
		}catch (NumberFormatException e) {
			valueMs=BigDecimal.ZERO;
		}
		numberField.setText((valueMs.compareTo(BigDecimal.ZERO)==0)?"":valueMs.toPlainString()); //$NON-NLS-1$
		// The inverse of the selection listener: a negated clause shows entry 5, and otherwise the
		// comparator's ordinal picks the entry.
		comparison.select(clause.isNot() ? 5 : clause.getComparator().ordinal());
	}
	
	/**
	 * Sends error along with the constraint, so a null error clears any message shown earlier.
	 */
	@Override
	protected void notifyListeners() {
		for (Object listener : listeners) {
			((ExpressionComposite.Listener) listener).expressionChanged(constraint);
			((ExpressionComposite.Listener) listener).setError(error);
		}

	}
}
