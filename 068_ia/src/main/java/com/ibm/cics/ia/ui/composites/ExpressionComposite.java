package com.ibm.cics.ia.ui.composites;

import com.ibm.cics.dbfunc.model.Clause;
import com.ibm.cics.dbfunc.model.ClauseGroup;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.ConstraintElement;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.Values;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

/**
 * Base class for the expression composites.
 * Subclasses implement creating and initializing a composite 
 * that allows a user to build an expression.
 */
public abstract class ExpressionComposite {

	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; 
	
	protected ConstraintElement constraint;
	protected List listeners = new ArrayList();
	private Composite composite;
	protected String tableType;
	
	/**
	 * Create and return the composite.
	 * @param parent The parent composite.
	 * @return a composite.
	 */
	public abstract Composite createComposite(Composite parent);
	
	/**
	 * Set the value of the underlying composite.
	 * @param aComposite the composite to be used.
	 */
	public final void setComposite(Composite aComposite) {
		composite = aComposite;
	}
	
	/**
	 * Get the underlying composite. Null if none has been set.
	 * 
	 * @return composite.
	 */
	public final Composite getComposite() {
		return composite;
	}
	
	/**
	 * Notify all listeners that the expression has changed.
	 */
	protected void notifyListeners() {
		Iterator iter = listeners.iterator();
		while (iter.hasNext()) {
			((Listener)iter.next()).expressionChanged(constraint);
		}
	}
	
	/**
	 * Initialized this composite with the info the user has already added.
	 */
	public abstract void initialize();
	
	/**
	 * Set the (Sub)expression that is currently being edited.
	 * @param aConstraint the constraint being edited.
	 */
	public final void setExpression(ConstraintElement aConstraint) {
		constraint = aConstraint;
	}
	
	/**
	 * Get the constraint being edited. May be null.
	 * @return a constraint element.
	 */
	public ConstraintElement getExpression() {
		return constraint;
	}
	
	/**
	 * Add a listener to the composite
	 * 
	 * @param aListener
	 */
	public void addListener(Listener aListener) {
		listeners.add(aListener);
	}
	
	/**
	 * Remove a listener.
	 * 
	 * @param aListener
	 */
	public void removeListener(Listener aListener) {
		listeners.remove(aListener);
	}
	
	/**
	 * A listener that allows you to know when the expression has changed.
	 */
	public interface Listener {
		/**
		 * Called whenever the expression is changed.
		 * @param newExpression the new expression.
		 */
		public void expressionChanged(ConstraintElement newExpression);
		/**
		 * Called to set the error status (high level).
		 * @param aMessage
		 */
		public void setError(String aMessage);
	}

	 /**
	   * Returns whether this expression type has equivalent columns that can be applied in place of the selected column.
		 * @return false by default
	   */
	protected boolean hasEquivalentColumns() {
		return false;
	}
	
	 /**
	   * Returns the equivalent columns that can be applied in place of the selected column (if any) for this expression type.
		 * @return the equivalent columns. Null by default
	   */
	protected List getEquivalentColumns() {
		return null;
	}


	/**
	 * Only the first column of the first clause is used; when the constraint is not a Clause it is
	 * cast to ClauseGroup, so any other type fails the cast.
	 */
	private ColumnReference getColumnReference(){
		ColumnReference column = null;
		
		if (constraint instanceof Clause){
			column = ((Clause)constraint).getColumns().get(0);
		}
		else{
			ClauseGroup clauses = (ClauseGroup)constraint;
			Clause clause = (Clause)clauses.getClauses().get(0);
			column = clause.getColumns().get(0);
		}
		
		return column;
	}
	
	/**
	 * Rebuilds the constraint from the checked rows: one check gives EQ, several give IN, and none
	 * gives EQ "" so a clause always exists. For example, checking A and B yields column IN (A,
	 * B). The is flag is passed inverted to the factory.
	 */
	protected void recalculateFromCheckedTable(Table aTable,boolean is){
      String fieldName = "";
      ColumnReference column = getColumnReference();
      
    List types = new ArrayList();
    
    TableItem[] tableItems = aTable.getItems();
    for(int i=0;i<tableItems.length;i++){
      TableItem item = tableItems[i];
      if(item.getChecked()){
        types.add(item.getData());
      }
    }
    
		// The column type is changed on the shared ColumnReference itself, which also affects the
		// old constraint.
		if (column.getType().equals(ColumnReference.DataType.Column))
			column.setType(ColumnReference.DataType.String);

		Clause newClause = null;
    if(types.size() == 1){
    	newClause = PresentationFactory.getInstance().createSimpleCondition(column,Comparator.EQ,types.toArray(),!is);
    }
    else if(types.size() > 1){
    	newClause = PresentationFactory.getInstance().createSimpleCondition(column,Comparator.IN,types.toArray(),!is);
    }
    else if (types.size() == 0){
    	Object[] newValues = { "" };
    	newClause = PresentationFactory.getInstance().createSimpleCondition(column,Comparator.EQ,newValues,!is);
    }
    
    constraint = newClause;

    notifyListeners();
  }
  
  /**
   * Rebuilds the constraint from the non-empty row data. Values with a wildcard use LI and others
   * use EQ; several values are ORed together, so "A*","B" gives LI A* OR EQ B.
   */
  protected void recalculateFromEditableTable(Table aTable,boolean is){
      String fieldName = "";
      ColumnReference column = getColumnReference();
	    
		if (column.getType().equals(ColumnReference.DataType.Column))
			column.setType(ColumnReference.DataType.String);
      
      List values = new ArrayList();
      
      TableItem[] tablesItems = aTable.getItems();
      for(int i=0;i<tablesItems.length;i++){
        String value = (String)tablesItems[i].getData();
        if(IAUtilities.hasContent(value)){
          values.add(value);
        }
      }
      
      if(values.size() > 1){
    	  // The selection only serves to build the OR chain; just its condition is kept.
    	  Selection selection = PresentationFactory.getInstance().createSelectAllForTable("", "");

          Iterator iter = values.iterator();
          while(iter.hasNext()){
        	  Comparator comparator = Comparator.LI;
        	  Object next = iter.next();
        	  if (!IAUtilities.containsWildcard((String)next))
        		  comparator = Comparator.EQ;
            Clause nextClause = PresentationFactory.getInstance().createSimpleCondition(column,comparator,new Object[] {next},!is);
            selection.appendCondition(nextClause, QueryElement.Predicate.OR);
          }
          
          constraint = selection.getCondition();
      }
      else if(values.size() == 1){
    	  // This check always passes, since blank values were already filtered out.
    	  if(IAUtilities.hasContent((String)values.get(0))){
    		  Comparator comparator = Comparator.LI;
        	  if (!IAUtilities.containsWildcard((String)values.get(0)))
        		  comparator = Comparator.EQ;
    		  Clause newClause = PresentationFactory.getInstance().createSimpleCondition(column,comparator,values.toArray(),!is);
    		  constraint = newClause;
    	  }
      }
      else if (values.size() == 0){
    	  Object[] newValues = { "" };
    	  Clause newClause = PresentationFactory.getInstance().createSimpleCondition(column,Comparator.EQ,newValues,!is);
    	  constraint = newClause;
      }
      // Listeners are notified even when the constraint was left as it was.
      notifyListeners();
    }

  
  /**
   * Checks the table rows that match the current constraint, which is either one clause or a group
   * whose Clause members are each applied in turn.
   */
  protected void populateTable(Map dataToTableItem,Table aTable){
    Clause clause;
    
    if (constraint instanceof Clause){
    	clause = (Clause)constraint;
    	populateTable(dataToTableItem,aTable,clause);
    }
    else{
    	List<ConstraintElement> constraints = ((ClauseGroup)constraint).getClauses();
    	Iterator<ConstraintElement> iterator = constraints.iterator();
    	while (iterator.hasNext()){
    		ConstraintElement element = iterator.next();
    		if (element instanceof Clause){
    			clause = (Clause)element;
    			populateTable(dataToTableItem,aTable,clause);
    		}
    	}
    }
  }
  
  private void populateTable(Map dataToTableItem,Table aTable, Clause clause) {

		// For EQ only the first value is used, and only a String value is looked up.
		if (clause.getComparator().equals(Comparator.EQ)){
		  List<Values> valuesList = clause.getValues();
		      
	      // This throws if an EQ clause has an empty value list.
	      Values values = valuesList.get(0);
		  Object value = values.getValue();
		  if (value instanceof String){
			TableItem tableItem = (TableItem)dataToTableItem.get((String)value);
			if(tableItem != null){
			  tableItem.setChecked(true);
			  aTable.showItem(tableItem);
			}
		  }
		}
		else if (clause.getComparator().equals(Comparator.IN)){
			// Every matching row is checked, but only the first match is scrolled into view.
			boolean hasFoundItem = false;
		    List<Values> valuesList = clause.getValues();
	        Values values;
	        Object value;
	        Iterator iter = valuesList.iterator();
	        while(iter.hasNext()){
		      values = (Values) iter.next();
		      value = values.getValue();
		    
			  TableItem tableItem = (TableItem)dataToTableItem.get(value);
			  if(tableItem != null){
				tableItem.setChecked(true);
				if (!hasFoundItem){
				  aTable.showItem(tableItem);
				  hasFoundItem = true;
				}
			  }
	        }
		}
	}

	/**
	   * Resets the expression composite to allow showing initially.
	   */
	public void reset() {
	}

	/**
	 * Set the system table type.
	 * 
	 * @param tableType the type of the table.
	 */
	public void setTableType(String tableType) {
		this.tableType = tableType;
	}
}
