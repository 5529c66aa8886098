package com.ibm.cics.ia.query;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.ConstraintElement;
import com.ibm.cics.dbfunc.model.Presentation;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.ia.commands.QueryCommand;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.util.List;
import java.util.logging.Logger;

/**
 * A sub query specialization for Applications
 * 
 * 
 * 
 */
public class ApplicationSubQuery {
	
	static final String COPYRIGHT = 
		"Licensed Materials - Property of Acme 5655-Y22 " +
		"(c) Copyright Acme Ltd. 2009, 2012 All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure " +
		"restricted by GSA ADP Schedule Contract with Acme Ltd.";
	private static final Logger logger = Logger.getLogger(ApplicationSubQuery.class.getPackage().getName());


	private Presentation  presentation;
		
	/**
	 * Construct a new Query with a specified resource type and groupType (allows for globs)
	 * 
	 * @param type the resource type
	 * @param groupTypes the group type filter list
	 * @param asSelected true if the group type is part of the root of the tree
	 * 
	 */
	public ApplicationSubQuery(String type, List<String> groupTypes, boolean asSelected) {
		Debug.enter(logger, ApplicationSubQuery.class.getName(),
				"ApplicationSubQuery", "Thread ID: " + Thread.currentThread().getId());
		
		String appResources = IAUtilities.getApplicationResourcesTableName();
		Selection selection = PresentationFactory.getInstance().createSelectForTable(appResources, null);
		
		// add all columns
		for (String col : getDefaultColumns()) {
			selection.getSelect().addSelectionColumn(col, appResources, ColumnReference.DataType.String, 
					ColumnReference.Function.NONE);
		}
		
		// ensure we are selecting distinct values
		selection.getSelect().setDistinct(true);		
		
		//include the type
		selection.appendCondition("APPLIC_TYPE", appResources, 
				ColumnReference.DataType.String, Comparator.EQ, new Object[] { type }, 
				QueryElement.Predicate.AND, false);

		// include the group type patterns; a single pattern is passed as is,
		// several patterns are grouped into one condition
		Object[] treePatternTokens = groupTypes.toArray();			
		
		// A single pattern is passed as a one-element array, the same shape the loop builds per
		// token, so both branches add one LIKE condition per pattern.
		if (treePatternTokens.length == 1) {
			// append groupTypes tokens
			selection.appendCondition("APPLIC_CODE", appResources, ColumnReference.DataType.String, 
					Comparator.LI, treePatternTokens, 
					QueryElement.Predicate.AND, !asSelected);
		} else {
			// The patterns are grouped with OR, so a row may match any of them, or when negated
			// with AND, so it may match none; an empty list adds no code condition and selects
			// every resource of the type.
			ConstraintElement codeCondition = null;
			for(Object treePatternToken:treePatternTokens){
				if (codeCondition == null) {
					codeCondition = PresentationFactory.getInstance().createSimpleCondition("APPLIC_CODE", appResources, 
							ColumnReference.DataType.String, Comparator.LI, new Object[] {treePatternToken}, !asSelected);
				} else {
					codeCondition = codeCondition.appendCondition("APPLIC_CODE", appResources, ColumnReference.DataType.String, 
							Comparator.LI, new Object[] {treePatternToken}, 
							asSelected ? QueryElement.Predicate.OR : QueryElement.Predicate.AND, !asSelected);
				}
			}
			if (codeCondition != null) {
				selection.appendCondition(codeCondition, QueryElement.Predicate.AND);
			}
		}
		
		
		presentation = PresentationFactory.getInstance().createPresentation("", "", "", selection);
		
		Debug.exit(logger, ApplicationSubQuery.class.getName(),
				"ApplicationSubQuery");
		
	}
	
	/**
	 * Construct a new Query with a specified resource type and groupType (allows for globs)
	 * 
	 * @param type the resource type
	 * @param groupType the group type filter
	 * 
	 */
	public ApplicationSubQuery(String type, String groupType) {
		Debug.enter(logger, ApplicationSubQuery.class.getName(),
				"ApplicationSubQuery", "Thread ID: " + Thread.currentThread().getId());
		
		String appResources = IAUtilities.getApplicationResourcesTableName();
		Selection selection = PresentationFactory.getInstance().createSelectForTable(appResources, null);
		
		// add all columns
		for (String col : getDefaultColumns()) {
			selection.getSelect().addSelectionColumn(col, appResources, ColumnReference.DataType.String, 
					ColumnReference.Function.NONE);
		}
		
		// ensure we are selecting distinct values
		selection.getSelect().setDistinct(true);

		// include the type if one is given
		if (type.length() > 0) {
				selection.appendCondition("APPLIC_TYPE", appResources, 
						ColumnReference.DataType.String, Comparator.EQ, new Object[] { type }, 
						QueryElement.Predicate.AND, false);
		}

		//include the group code
		if (IAUtilities.hasContent(groupType)) {
			// check if no wildcard use equality
			if (IAUtilities.isExactName(groupType)) {
		    	selection.appendCondition("APPLIC_CODE", appResources, 
		    			ColumnReference.DataType.String, Comparator.EQ, new Object[] { groupType }, 
		    			QueryElement.Predicate.AND, false);
		    } else {
		    	// append code tokens
		    	selection.appendCondition("APPLIC_CODE", appResources, 
		    			ColumnReference.DataType.String, Comparator.LI, new Object[] { groupType }, 
		    			QueryElement.Predicate.AND, false);
		    }
		}
			
		// The name joins code and type; for "PAY" and "TRAN" it is "PAY-TRAN", and a null group
		// type gives "null-TRAN".
		presentation = PresentationFactory.getInstance().createPresentation(groupType + "-" + type, null, null, selection);
		
		Debug.exit(logger, ApplicationSubQuery.class.getName(),
				"ApplicationSubQuery");
		
	}

	/**
	 * Creates a new query command from the query object
	 * 
	 * @return new query command
	 */
	public QueryCommand createQueryCommand() {		

		QueryCommand command = new QueryCommand(presentation);				
		// Sub-queries are built for internal use and are marked not saveable.
		command.setSaveable(false);
		return command;								
	}

	/**
	 * Return the default columns used by this query
	 * 
	 * @return the default columns
	 */
	protected String[] getDefaultColumns() {

		return new String[] {
			"APPLIC_RESNAME"
		};
	}	
	

	/**
	 * Get the Presentation object for this resource if any
	 * 
	 * @return the presentation object
	 */
	public Presentation getPresentation() {
		return presentation;
	}
 }
