/*
 * Converts an analysis Query into the dbfunc Presentation and Selection model. exportPresentation
 * builds the Selection through exportSelection and tags the result with a query_type parameter
 * chosen by the query's runtime class. exportSelection strips the schema from the table name,
 * calls prepare on the query before reading its column lists, adds the output columns, sets the
 * distinct flag, appends the expression tree, and turns group-by columns into ascending order-by
 * conditions. The expression tree is walked recursively: a chained expression passes its own AND
 * or OR to each child, and each field expression appends one condition, with separate paths for
 * double-nested subquery values and LIKE over a value set. All methods are static, and the only
 * shared state is the logger.
 */
package com.ibm.cics.ia.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.ColumnReference.DataType;
import com.ibm.cics.dbfunc.model.ColumnReference.Function;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.ConstraintElement;
import com.ibm.cics.dbfunc.model.Direction;
import com.ibm.cics.dbfunc.model.Presentation;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement.Predicate;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.ia.query.AffinityQuery;
import com.ibm.cics.ia.query.ApplicationSubQuery;
import com.ibm.cics.ia.query.CICSQuery;
import com.ibm.cics.ia.query.ChainedExpression;
import com.ibm.cics.ia.query.ColumnValue;
import com.ibm.cics.ia.query.CommandFlowQuery;
import com.ibm.cics.ia.query.DB2Query;
import com.ibm.cics.ia.query.DoubleNestedSubQueryValue;
import com.ibm.cics.ia.query.Expression;
import com.ibm.cics.ia.query.FieldExpression;
import com.ibm.cics.ia.query.IMSQuery;
import com.ibm.cics.ia.query.InValues;
import com.ibm.cics.ia.query.IntValue;
import com.ibm.cics.ia.query.MQQuery;
import com.ibm.cics.ia.query.NaturalQuery;
import com.ibm.cics.ia.query.Query;
import com.ibm.cics.ia.query.TimeValue;
import com.ibm.cics.ia.query.Value;
import com.ibm.cics.ia.query.ValueSet;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public class QueryToDBFuncSelectionHelper {

	/**
	 * Copyright statement.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	private static final Logger logger = Logger.getLogger(QueryToDBFuncSelectionHelper.class.getPackage().getName());
	
	
	public static Presentation exportPresentation(Query inputQ) {
		Debug.enter(logger, QueryToDBFuncSelectionHelper.class.getName(), "exportPresentation", "Thread ID: " + Thread.currentThread().getId());
		// The query name becomes the presentation name, and the Selection is fully built before
		// the type parameter is added.
		Presentation outPres = PresentationFactory.getInstance().createPresentation(inputQ.getName(), null, null, exportSelection(inputQ));
		// The first matching instanceof wins, so if one listed query class extended another,
		// branch order would decide its type; any query matching none gets the generic type.
		if (inputQ instanceof CICSQuery){
			outPres.addParameter("query_type", "com.ibm.cics.query.type.cics");
		}
		else if (inputQ instanceof AffinityQuery){
			outPres.addParameter("query_type", "com.ibm.cics.query.type.affinity");
		}
		else if (inputQ instanceof DB2Query){
			outPres.addParameter("query_type", "com.ibm.cics.query.type.db2");
		}
		else if (inputQ instanceof IMSQuery){
			outPres.addParameter("query_type", "com.ibm.cics.query.type.ims");
		}
		else if (inputQ instanceof MQQuery){
			outPres.addParameter("query_type", "com.ibm.cics.query.type.mq");
		}
		else if (inputQ instanceof NaturalQuery){
			outPres.addParameter("query_type", "com.ibm.cics.query.type.natural");
		}
		else if (inputQ instanceof CommandFlowQuery){
			outPres.addParameter("query_type", "com.ibm.cics.query.type.commandflow");
		}
		else {
			outPres.addParameter("query_type", "com.ibm.cics.query.type.generic");
		}
		Debug.exit(logger, QueryToDBFuncSelectionHelper.class.getName(), "exportPresentation");
		return outPres;
	}
	
	public static Selection exportSelection(Query inputQ) {
		Debug.enter(logger, QueryToDBFuncSelectionHelper.class.getName(), "exportSelection", "Thread ID: " + Thread.currentThread().getId());
		final String origTable = inputQ.getTableName();
		// Drops everything up to the first '.', so "ABC.XYZ" gives "XYZ"; with no '.', indexOf
		// returns -1, the substring starts at 0 and the whole name is kept.
		final String newTable = origTable.substring(origTable.indexOf('.') +1 ) ;
		Selection outSelection = PresentationFactory.getInstance().createSelectForTable(newTable, null);

		//Make sure that all the calculated lists within the query are ready for use
		inputQ.prepare();

		//Export the output columns
		final List<String> outputColumns = inputQ.getIncludeColumns();
		// Every output column is added as a String with no function, in the order
		// getIncludeColumns returns them.
		for (String column : outputColumns) {
			outSelection.getSelect().addSelectionColumn(column, newTable, DataType.String, Function.NONE);
		}

		// Distinct
		outSelection.getSelect().setDistinct(inputQ.isDistinct);
		
		//Export the query expression
		exportExpression(outSelection, Predicate.AND, inputQ.getExpression());

		// Group-by columns become ascending order-by conditions. The cast requires
		// getGroupByColumns to return an ArrayList; any other List type raises ClassCastException.
		final ArrayList<String> groupByColumns = (ArrayList<String>) inputQ.getGroupByColumns();
		for (String column : groupByColumns) {
			outSelection.addOrderByCondition(column, newTable, Direction.ASC);
		}
		
		
		Debug.exit(logger, QueryToDBFuncSelectionHelper.class.getName(), "exportSelection");
		return outSelection;
	}

	/**
	 * compositePredicate is how this expression's conditions join the ones already in the
	 * selection. An expression that is neither a FieldExpression nor a ChainedExpression, null
	 * included, adds nothing.
	 */
	public static void exportExpression(Selection outSelection, Predicate compositePredicate,
			Expression expression) {
		Debug.enter(logger, QueryToDBFuncSelectionHelper.class.getName(), "exportExpression", "Thread ID: " + Thread.currentThread().getId());
			
		//Handle the base cases
		if (expression instanceof FieldExpression) {
			exportFieldExpression(outSelection, compositePredicate, (FieldExpression)expression);
		} else if (expression instanceof ChainedExpression) {
			exportChainedExpression(outSelection, compositePredicate, (ChainedExpression)expression);
		}
		
		Debug.exit(logger, QueryToDBFuncSelectionHelper.class.getName(), "exportExpression");
	}

	private static void exportChainedExpression(final Selection outSelection, Predicate inputPredicate,
			final ChainedExpression expression) {
		Debug.enter(logger, QueryToDBFuncSelectionHelper.class.getName(), "exportChainedExpression", "Thread ID: " + Thread.currentThread().getId());
		// Only the exact string "OR" selects OR; any other operator, whatever its case, joins the
		// children with AND. The children use the chain's own operator, not inputPredicate.
		final String operator = expression.getOperator();
		
		Predicate compositePredicate = Predicate.AND;
		if (operator.equals("OR")) {
			compositePredicate = Predicate.OR;
		}
		
		// The same ArrayList cast precondition as for group-by columns applies to the
		// sub-expression list.
		final ArrayList<Expression> subExpressions = (ArrayList<Expression>) expression.getExpressions();
			
		for (Expression e : subExpressions) {
			exportExpression(outSelection, compositePredicate, e);
		}
		
		Debug.exit(logger, QueryToDBFuncSelectionHelper.class.getName(), "exportChainedExpression");
	}

	private static void exportFieldExpression(final Selection outSelection,
			Predicate compositePredicate, FieldExpression fe) {
		Debug.enter(logger, QueryToDBFuncSelectionHelper.class.getName(), "exportFieldExpression", "Thread ID: " + Thread.currentThread().getId());
		final String fieldName = fe.getFieldName();
		// comparisonToComparator returns null for a comparison string it does not recognise.
		final Comparator comparator = comparisonToComparator(fe.getComparison()); 

		// -- Handle the value, which may be a normal value, a valueset, or an inlined value
		final Value value = fe.getValue();
		// isAssignableFrom on the value's class matches when that class is
		// DoubleNestedSubQueryValue itself or a superclass of it, so a subclass of
		// DoubleNestedSubQueryValue would fall through to the later branches; the same test is
		// used for the other value kinds.
		if (value.getClass().isAssignableFrom(DoubleNestedSubQueryValue.class)) {
			exportDoubleNestedExpression(outSelection, compositePredicate, fe);
		} else if (value.getClass().isAssignableFrom(ValueSet.class) && comparator.equals(Comparator.LI)) {
			// Convert a LIKE on ValueSet to a set of LIKE's
			exportLikeComparisonOnValueSet(outSelection, compositePredicate, fe);
			
		} else {
			
			// Each branch below assigns the type and the values array exactly once.
			final DataType columnDataType;
			Object[] values = null;
			
			//Establish data type
			if (value.getClass().isAssignableFrom(IntValue.class)) {
				columnDataType = DataType.Integer;
				values = new Object[] {((IntValue)value).getValue()};
			} else if (value.getClass().isAssignableFrom(ColumnValue.class)) {
				columnDataType = DataType.Column;
				// A ColumnValue compares the field against another column, built as a basic column
				// with no table name.
				values = new Object[] {PresentationFactory.getInstance().createBasicColumn(((ColumnValue)value).getColumnName(), null, DataType.Column)};
			} else if (value.getClass().isAssignableFrom(TimeValue.class)) {
				columnDataType = DataType.Timestamp;
				// The calendar is converted through its epoch milliseconds into a
				// java.sql.Timestamp.
				values = new Object[] {new Timestamp(((TimeValue)value).getCalendar().getTimeInMillis())};
			} else if (value.getClass().isAssignableFrom(InValues.class)) {
				columnDataType = DataType.String;
				// Every IN value is passed as a String, one array element per value.
				values = ((InValues)value).getValues().toArray();			
			} else {
				columnDataType = DataType.String;
				// Any other value, including a ValueSet under a comparison other than LIKE, is
				// rendered by toUserString into a single String.
				values = new Object[] {value.toUserString()};
			}
	
			boolean isNot = false;
			final String comparison = fe.getComparison();
			// "<>", "NOT IN" and "NOT LIKE" are mapped to EQ, IN and LI and negated here.
			if ("<>".equals(comparison) ||
				"NOT IN".equals(comparison) ||
				"NOT LIKE".equals(comparison)) {
				// Any other comparison leaves isNot false; for example "NOT IN" with values A and
				// B is exported as IN over both values, negated.
				isNot = true;
			}
						
			// The table name comes from the selection's own select clause, and compositePredicate
			// joins this condition to the earlier ones.
			outSelection.appendCondition(fieldName, outSelection.getSelect().getTable().toString(), columnDataType, comparator, values, compositePredicate, isNot);
		}
		Debug.exit(logger, QueryToDBFuncSelectionHelper.class.getName(), "exportFieldExpression");
	}
	
	private static void exportDoubleNestedExpression(
			Selection outSelection, Predicate pred,
			FieldExpression fe) {
		
		Debug.enter(logger, QueryToDBFuncSelectionHelper.class.getName(), "exportDoubleNestedExpression", "Thread ID: " + Thread.currentThread().getId());
		
		// The value's user string is the only entry handed to each subquery.
		List<String> values = new ArrayList<String>();
		values.add(fe.getValue().toUserString());
		boolean isNegated = false;
		// These three comparisons are the negated forms, matching those in exportFieldExpression.
		if(fe.getComparison().equals("NOT LIKE") || fe.getComparison().equals("NOT IN") || fe.getComparison().equals("<>")) {
			isNegated = true;
		}
		
		// Negation is handled inside the subqueries, so the IN conditions are never negated
		Selection aSubTran = new ApplicationSubQuery("TRANSID", values, !isNegated).getPresentation().getSelection();
		// The order-by is cleared before the subquery is embedded as the IN operand, since IN uses
		// only its set of rows.
		aSubTran.setOrderBy(null);
		// Joined with OR rather than the caller's predicate, and never negated.
		outSelection.appendCondition("TRANSID", outSelection.getSelect().getTable().toString(),
				DataType.String, Comparator.IN, new Object[]{aSubTran}, Predicate.OR, false);
		
		// Together the two conditions give TRANSID IN (first subquery) OR PROGRAM IN (second
		// subquery).
		Selection aSubProg = new ApplicationSubQuery("PROGRAM", values, !isNegated).getPresentation().getSelection();
		aSubProg.setOrderBy(null);
		outSelection.appendCondition("PROGRAM", outSelection.getSelect().getTable().toString(),
				DataType.String, Comparator.IN, new Object[]{aSubProg}, Predicate.OR, false);
		
		Debug.exit(logger, QueryToDBFuncSelectionHelper.class.getName(), "exportDoubleNestedExpression");
	}
	
	
	private static void exportLikeComparisonOnValueSet(Selection outSelection,
			Predicate inputPred, FieldExpression fe) {
		Debug.enter(logger, QueryToDBFuncSelectionHelper.class.getName(), "exportLikeComparisonOnValueSet", "Thread ID: " + Thread.currentThread().getId());
		// Reached only from exportFieldExpression after the ValueSet check, so this cast matches
		// the value's class.
		final ValueSet set = (ValueSet) fe.getValue();
		final List<String> values = set.getValues();
		final String column = fe.getFieldName();
		boolean isNegated = false;
		// LIKE over a set becomes an OR of LIKEs, while NOT LIKE becomes an AND of negated LIKEs;
		// for example, NOT LIKE over A% and B% gives NOT LIKE 'A%' AND NOT LIKE 'B%'.
		Predicate pred = Predicate.OR;
		if(fe.getComparison().equals("NOT LIKE")) {
			isNegated = true;
			pred = Predicate.AND;
		}
		
		ConstraintElement likeConstraint = null;
		
		boolean first = true;
		// The first value creates the simple condition, and each later value is appended with
		// pred; likeConstraint takes the returned element each time.
		for(String s : values) {
			if(!first && likeConstraint != null) {
				likeConstraint = likeConstraint.appendCondition(column, outSelection.getSelect().getTable().toString(),
						DataType.String, Comparator.LI, new Object[]{s}, pred, isNegated);
			} 
			else {
				likeConstraint = PresentationFactory.getInstance().createSimpleCondition(column, 
									outSelection.getSelect().getTable().toString(),
									DataType.String, Comparator.LI, new Object[]{s}, isNegated);
				first = false;
			}
		}
		// An empty set leaves likeConstraint null, so nothing is appended; otherwise the whole
		// group joins the selection with inputPred.
		if(likeConstraint != null) {
			outSelection.appendCondition(likeConstraint, inputPred);
		}
	
		Debug.exit(logger, QueryToDBFuncSelectionHelper.class.getName(), "exportLikeComparisonOnValueSet");
	}

	/**
	 * True only for a FieldExpression whose comparison is exactly "LIKE" or "NOT LIKE" and whose
	 * value passes the ValueSet class test.
	 */
	private static boolean isLikeValueSetFieldExpression(Expression e) {
		Debug.enter(logger, QueryToDBFuncSelectionHelper.class.getName(), "isLikeValueSetFieldExpression", "Thread ID: " + Thread.currentThread().getId());
		boolean result = false;
		if (e instanceof FieldExpression) {
			final FieldExpression fe = (FieldExpression)e;
			final String comparison = fe.getComparison();
			if ((comparison.equals("LIKE")|| comparison.equals("NOT LIKE")) &&
				fe.getValue().getClass().isAssignableFrom(ValueSet.class)) {
				result = true;
			}
		}
		Debug.exit(logger, QueryToDBFuncSelectionHelper.class.getName(), "isLikeValueSetFieldExpression");
		return result;
	}

	/**
	 * Each negated form maps to the same comparator as its positive form, and negation travels
	 * separately as a flag. An unrecognised string such as "!=" returns null.
	 */
	private static Comparator comparisonToComparator(final String comparison) {
		Debug.enter(logger, QueryToDBFuncSelectionHelper.class.getName(), "comparisonToComparator", "Thread ID: " + Thread.currentThread().getId());
		Comparator result = null;
		if ("=".equals(comparison) || "<>".equals(comparison)) {
			result = Comparator.EQ;
		} else if (">".equals(comparison)) {
			result = Comparator.GT;
		} else if ("<".equals(comparison)) {
			result = Comparator.LT;
		} else if (">=".equals(comparison)) {
			result = Comparator.GE;
		} else if ("<=".equals(comparison)) {
			result = Comparator.LE;
		} else if ("LIKE".equals(comparison) || "NOT LIKE".equals(comparison)) {
			result = Comparator.LI;
		} else if("IN".equals(comparison) ||
					"NOT IN".equals(comparison)) {
			result = Comparator.IN;
		}
		Debug.exit(logger, QueryToDBFuncSelectionHelper.class.getName(), "comparisonToComparator");
		return result;
	}

}
