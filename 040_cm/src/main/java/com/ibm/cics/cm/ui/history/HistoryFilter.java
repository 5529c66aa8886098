/*
 * Wraps one HistoryFilterAttribute as a UI filter and keeps the chosen display text, the operator
 * and the attribute's FilterExpression in step, so getRestrictionCriteria reflects the user's
 * choice. The constructor goes through setHistoryFilterAttribute, which takes the attribute's API
 * name and expression and recovers a display text from any value the expression already holds.
 * setDisplayValue turns display text into a stored value through the attribute. clear and reset
 * empty that value and blank the editor control, so setControlEditor must be called before either
 * of them.
 */
package com.ibm.cics.cm.ui.history;

import com.ibm.cics.cm.model.Constants;
import com.ibm.cics.cm.model.FilterExpression;
import com.ibm.cics.cm.model.HistoryFilterAttribute;
import com.ibm.cics.cm.model.runtime.IRestrictionCriteria;
import com.ibm.cics.cm.ui.views.HistoryView;

import org.eclipse.jface.action.IAction;

public class HistoryFilter implements Constants {

	private String filterAttributeName;
	private String displayValue; 
	/**
	 * Starts as EQ, and reset returns it to EQ; only setOperator pushes it into the expression, so
	 * at construction the expression keeps whatever operator the attribute gave it.
	 */
	private FilterExpression.Operator operator = FilterExpression.Operator.EQ;
	private IAction action;
	
	private HistoryView.IControlEditor editor;
	
	private HistoryFilterAttribute historyFilterAttribute;
	private FilterExpression filterExpression;

	public HistoryFilter(HistoryFilterAttribute historyFilterAttribute) {
		setHistoryFilterAttribute(historyFilterAttribute);
	}
	
	public void reset() {
		setOperator(FilterExpression.Operator.EQ);
		clear();
	}
	
	/**
	 * Unlike reset, this leaves the operator alone and only empties the control, the display text
	 * and the expression value.
	 */
	public void clear() {
		clearControl();
		displayValue = null;
		filterExpression.setValue(null);
	}

	public void setControlEditor(HistoryView.IControlEditor editor) {
		this.editor = editor;
	}
	
	public void clearControl() {
		editor.clearControl();
	}

	public IAction getAction() {
		return action;
	}
	
	public void setAction(IAction action) {
		this.action = action;
	}

	
	public FilterExpression.Operator getOperator() {
		return operator;
	}

	/**
	 * Updates both the local copy and the expression, which relies on filterExpression having been
	 * set by setHistoryFilterAttribute.
	 */
	public void setOperator(FilterExpression.Operator operator) {
		this.operator = operator;
		filterExpression.setOperator(operator);
	}
	
	public String[] getValues() {
		return historyFilterAttribute.getDisplayValues();
	}

	public String getDisplayName() {
		return historyFilterAttribute.getDisplayName();
	}

	public IRestrictionCriteria getRestrictionCriteria() {
		return filterExpression.getRestrictionCriteria();
	}
	
	public void setDisplayValue(String selectedValue) {
		this.displayValue = selectedValue;
		if (filterExpression  == null) {
			this.filterExpression = historyFilterAttribute.getFilterExpression();
		}
		// The attribute's getValue maps the display text, such as a translated command label, back
		// to the value held in the expression.
		filterExpression.setValue(historyFilterAttribute.getValue(selectedValue));
	}
	
	public String getDisplayValue() {
		return displayValue;
	}

	public String getAttributeName() {
		return filterAttributeName;
	}

	public void setHistoryFilterAttribute(HistoryFilterAttribute historyFilterAttribute) {
		this.historyFilterAttribute = historyFilterAttribute;
		this.filterAttributeName = historyFilterAttribute.getAPIName();
		this.filterExpression = historyFilterAttribute.getFilterExpression();
		// A display text is derived only when the expression already carries a value, as the name,
		// type and group filters from the factory do; otherwise displayValue keeps whatever it
		// held before.
		if (filterExpression.getValue() != null) {
			this.displayValue = historyFilterAttribute.getDisplayName(filterExpression.getValue());
		}
	}

}
