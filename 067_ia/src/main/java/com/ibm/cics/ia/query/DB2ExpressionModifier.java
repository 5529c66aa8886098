package com.ibm.cics.ia.query;

import com.ibm.cics.common.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.logging.Logger;

/**
 * Singleton rewriter that maps old DB2 function names in a query to the newer function name plus
 * resource type. Its working sets are fields reset on each modifyQuery call, so one instance must
 * not serve two queries at once.
 */
public class DB2ExpressionModifier extends com.ibm.cics.ia.query.DefaultExpressionModifier implements com.ibm.cics.ia.query.IExpressionValueModifier {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM " + "5655-Y22" + " (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final Logger logger = Logger.getLogger(DB2ExpressionModifier.class.getPackage().getName()); //$NON-NLS-1$.
	protected static final DB2ExpressionModifier instance = new DB2ExpressionModifier();
	
	private Map<String, String[]> db2_2to3 = new HashMap<String, String[]>();
	private boolean functionDone = false;
	private boolean typeDone = false;
	/**
	 * Hides the parent's TYPE constant, so type fields are matched on RESTYPE here rather than
	 * TYPE.
	 */
	protected static final String TYPE = "RESTYPE";
	
	/* Sets to store function/restype names found in an expression. */
	private Set<String> originalTypes = new HashSet<String>();
	private Set<String> originalFunctions = new HashSet<String>();
	/**
	 * TreeSets keep the revised names sorted, so a rebuilt IN list comes out in a stable
	 * alphabetical order.
	 */
	private Set<String> revisedTypes = new TreeSet<String>();
	private Set<String> revisedFunctions = new TreeSet<String>();
	
	/* Sets to store expression pieces which don't need to be changed. */
	private Set<String> nonContentiousTypes = new HashSet<String>();
	private Set<String> nonContentiousFunctions = new HashSet<String>();
	
	/**
	 * Expressions queued for removal from the chain currently being walked. They are removed after
	 * the loop, because removing them during iteration would upset the iterator.
	 */
	private List<Expression> loseList = new ArrayList<Expression>();

	/**
	 * Builds the map from old DB2 function names to the pair of
	 * new function name and resource type (either may be null).
	 */
	private DB2ExpressionModifier() {
		Object[] args = new Object[1];
		args[0] = new String("Thread ID: " + Thread.currentThread().getId());
		Debug.enter(logger, DB2ExpressionModifier.class.getName(), "DB2ExpressionModifier", args);
		//FUNCTIONS.
		db2_2to3.put("EXECUTE IMMEDIATE", new String[]{"EXECUTE IMMEDIATE DYN", "STATEMENT"});
		db2_2to3.put("EXPLAIN", new String[]{"EXPLAIN", "STATEMENT"});
		db2_2to3.put("SET CURRENT PACKAGESET", new String[]{"SET CURRENT", "PACKAGESET"});
		// A null type means this function adds no RESTYPE condition.
		db2_2to3.put("Remote SQL", new String[]{"REMOTE SQL", null});
		db2_2to3.put("RENAME TABLE", new String[]{"RENAME", "TABLE"});
		db2_2to3.put("CREATE DATABASE", new String[]{"CREATE", "DATABASE"});
		db2_2to3.put("CREATE TABLESPACE", new String[]{"CREATE", "TABLESPACE"});
		db2_2to3.put("CREATE STOGROUP", new String[]{"CREATE", "STOGROUP"});
		db2_2to3.put("CREATE TABLE", new String[]{"CREATE", "TABLE"});
		db2_2to3.put("CREATE INDEX", new String[]{"CREATE", "INDEX"});
		db2_2to3.put("CREATE SYNONYM", new String[]{"CREATE", "SYNONYM"});
		db2_2to3.put("CREATE ALIAS", new String[]{"CREATE", "ALIAS"});
		db2_2to3.put("CREATE VIEW", new String[]{"CREATE", "VIEW"});
		db2_2to3.put("DROP VIEW", new String[]{"DROP", "VIEW"});
		db2_2to3.put("DROP SYNONYM", new String[]{"DROP", "SYNONYM"});
		db2_2to3.put("DROP INDEX", new String[]{"DROP", "INDEX"});
		db2_2to3.put("DROP TABLE", new String[]{"DROP", "TABLE"});
		db2_2to3.put("DROP TABLESPACE", new String[]{"DROP", "TABLESPACE"});
		db2_2to3.put("DROP DATABSE", new String[]{"DROP", "DATABASE"});
		db2_2to3.put("DROP STOGROUP", new String[]{"DROP", "STOGROUP"});
		db2_2to3.put("DROP ALIAS", new String[]{"DROP", "ALIAS"});
		db2_2to3.put("DROP PACKAGE/PROGRAM", new String[]{"DROP", "PACKAGE"});
		db2_2to3.put("ALTER DATABASE", new String[]{"ALTER", "DATABASE"});
		db2_2to3.put("ALTER STOGROUP", new String[]{"ALTER", "STOGROUP"});
		db2_2to3.put("ALTER TABLESPACE", new String[]{"ALTER", "TABLESPACE"});
		db2_2to3.put("ALTER INDEX", new String[]{"ALTER", "INDEX"});
		db2_2to3.put("ALTER TABLE", new String[]{"ALTER", "TABLE"});
		db2_2to3.put("CALL STATEMENT", new String[]{"CALL", "STATEMENT"});
		db2_2to3.put("ALLOCATE CURSOR", new String[]{"ALLOCATE", "CURSOR"});
		db2_2to3.put("DESCRIBE PROCEDURE", new String[]{"DESCRIBE", "PROCEDURE"});
		db2_2to3.put("FETCH ALLOC CURSOR", new String[]{"FETCH ALLOC", "CURSOR"}); 
		db2_2to3.put("CLOSE ALLOC CURSOR", new String[]{"CLOSE ALLOC", "CURSOR"});
		db2_2to3.put("DESCRIBE ALLOC CURSOR", new String[]{"DESCRIBE ALLOC", "CURSOR"});
		db2_2to3.put("RELEASE LOACATION && HV", new String[]{"RELEASE LOCATION", null});
		Debug.exit(logger, DB2ExpressionModifier.class.getName(), "DB2ExpressionModifier");
	}
	
	/**
	 * Rewrites old DB2 function names in the query to the new function
	 * names and adds or adjusts the matching resource types.
	 */
	@Override
	public boolean modifyQuery(Query query) {
		Object[] args = new Object[1];
		args[0] = new String("Thread ID: " + Thread.currentThread().getId());
		Debug.enter(logger, DB2ExpressionModifier.class.getName(), "modifyQuery", args);

		Expression rootExpression = query.getExpression();
		// Flush out objects.
		// And then launch another method to scan for matches.
		originalTypes = new HashSet<String>();
		originalFunctions = new HashSet<String>();
		revisedTypes = new TreeSet<String>();
		revisedFunctions = new TreeSet<String>();
		nonContentiousTypes = new HashSet<String>();
		nonContentiousFunctions = new HashSet<String>();
		loseList = new ArrayList<Expression>();
		typeDone = false;
		functionDone = false;
		/*
		 * Now we produce a list of the changes we
		 * want to make.
		 */
		for(String key : findFunctionsAndTypes(query.getExpression())){
			// Each key returned here has a map entry, so altkey is never null.
			String[] altkey = db2_2to3.get(key);
			if(altkey[0] != null){
				revisedFunctions.add(altkey[0]);
			}
			if(altkey[1] != null){
				revisedTypes.add(altkey[1]);
			}
		}
		/*
		 * Now iterate through the expression, rewriting the
		 * function and type fields in place.
		 */
		if(!revisedFunctions.isEmpty()){
			if(rootExpression instanceof ChainedExpression){
				for(Object expression : ((ChainedExpression)rootExpression).getExpressions()){
					loopRoundExpressions((Expression)expression);
				}
				if(!loseList.isEmpty()){
					((ChainedExpression)rootExpression).getExpressions().removeAll(loseList);
					loseList = new ArrayList<Expression>();
				}
			} else if(rootExpression instanceof FieldExpression){
				loopRoundExpressions(rootExpression);
			}
		}
		/*
		 * Now we have to deal with any functions that
		 * are found without restypes. In effect, we're
		 * replacing the expression with an AndChainedExpression
		 * of which the original root element is simply another
		 * member.
		 */
		if(!revisedTypes.isEmpty() && !typeDone){
			// Keeps the types the user already named. For example, types {TABLE} and a user type
			// PROGRAM give RESTYPE IN (PROGRAM, TABLE).
			revisedTypes.addAll(nonContentiousTypes);
			if(rootExpression instanceof FieldExpression){
				query.setExpression(new AndChainedExpression());
				((ChainedExpression)query.getExpression()).addExpression(rootExpression);
			}
			// One type gives RESTYPE = x; two or more give RESTYPE IN (...).
			Expression currentExpression = (revisedTypes.size() == 1)
				? new FieldExpression("RESTYPE", "=", new StringValue(revisedTypes.iterator().next()))
				: new FieldExpression("RESTYPE", "IN", new InValues(revisedTypes.toArray(new String[revisedTypes.size()])));
			((ChainedExpression)query.getExpression()).addExpression(currentExpression);
		}
		
		Debug.exit(logger, DB2ExpressionModifier.class.getName(), "modifyQuery");
		return true;
	}
	
	/**
	 * Finds the functions in the expression that have an entry
	 * in the db2_2to3 map, and records the types and functions
	 * that need no change.
	 * @param rootExpression Beginning-point for this recursive method.
	 * @return The set of functions that have to be translated.
	 */
	private Set<String> findFunctionsAndTypes(Expression rootExpression){
		Object[] args = new Object[1];
		args[0] = new String("Thread ID: " + Thread.currentThread().getId());
		Debug.enter(logger, DB2ExpressionModifier.class.getName(), "findFunctionsAndTypes", args);
		// Only function names that have a mapping are returned; all types count as
		// non-contentious.
		Set<String> potentialKeys = new HashSet<String>();
		if(rootExpression instanceof ChainedExpression){
			interpretChainedExpression((ChainedExpression)rootExpression);
		} else if(rootExpression instanceof FieldExpression){
			interpretFieldExpression((FieldExpression)rootExpression);
		}
		nonContentiousTypes.addAll(originalTypes);
		nonContentiousFunctions.addAll(originalFunctions);
		/*
		 * Keep only the functions that have a mapping;
		 * the rest need no change.
		 */
		for(String function : originalFunctions){
			// Matching is exact and case-sensitive against the map keys.
			if(db2_2to3.keySet().contains(function)){
				potentialKeys.add(function);
				nonContentiousFunctions.remove(function);
			}
		}
		Debug.exit(logger, DB2ExpressionModifier.class.getName(), "findFunctionsAndTypes");
		return potentialKeys;
	}
	
	/**
	 * Runs through the chained expression to find 
	 * more field expressions, and then passes individual 
	 * field expressions to be interpreted.
	 * @param rootExpression
	 */
	private void interpretChainedExpression(ChainedExpression rootExpression){
		Object[] args = new Object[1];
		args[0] = new String("Thread ID: " + Thread.currentThread().getId());
		Debug.enter(logger, DB2ExpressionModifier.class.getName(), "interpretChainedExpression", args);
		for(Object expression : rootExpression.getExpressions()){
			if(expression instanceof FieldExpression){
				interpretFieldExpression((FieldExpression)expression);
			} else if(expression instanceof ChainedExpression){
				interpretChainedExpression((ChainedExpression)expression);
			}
		}
		Debug.exit(logger, DB2ExpressionModifier.class.getName(), "interpretChainedExpression");
	}
	
	/**
	 * Adds the values of type and function fields in the
	 * expression to the sets we maintain.
	 * @param expression
	 */
	private void interpretFieldExpression(FieldExpression expression){
		Object[] args = new Object[1];
		args[0] = new String("Thread ID: " + Thread.currentThread().getId());
		Debug.enter(logger, DB2ExpressionModifier.class.getName(), "interpretFieldExpression", args);
		String fieldName = expression.getFieldName();
		Value value = expression.getValue();
		// Field values of any other Value type are ignored.
		if(value instanceof StringValue){
			if(fieldName.equals(TYPE)){
				originalTypes.add(((StringValue)value).getValue());
			} else if(fieldName.equals(FUNCTION)){
				originalFunctions.add(((StringValue)value).getValue());
			}
		} else if(value instanceof InValues){
			if(fieldName.equals(TYPE)){
				originalTypes.addAll(((InValues)value).getValues());
			} else if(fieldName.equals(FUNCTION)){
				originalFunctions.addAll(((InValues)value).getValues());
			}
		}
		Debug.exit(logger, DB2ExpressionModifier.class.getName(), "interpretFieldExpression");
	}
	
	/**
	 * Drills through the expression, converting function and type
	 * fields inline. The first function field and the first type field
	 * found receive all the revised values; later ones are removed.
	 * @param currentExpression
	 */
	private void loopRoundExpressions(Expression currentExpression){
		Object[] args = new Object[1];
		args[0] = new String("Thread ID: " + Thread.currentThread().getId());
		Debug.enter(logger, DB2ExpressionModifier.class.getName(), "loopRoundExpressions", args);
		if(currentExpression instanceof ChainedExpression){
			// Nested chains are handled first, so their duplicates are removed from the nested
			// chain itself.
			List<Expression> outerLoseList = loseList;
			loseList = new ArrayList<Expression>();
			for(Object expression : ((ChainedExpression)currentExpression).getExpressions()){
				loopRoundExpressions((Expression)expression);
			}
			if(!loseList.isEmpty()){
				((ChainedExpression)currentExpression).getExpressions().removeAll(loseList);
			}
			loseList = outerLoseList;
		}
		if(currentExpression instanceof FieldExpression && ((FieldExpression)currentExpression).getFieldName().equals(FUNCTION)){
			// The first FUNCTION field has already taken every revised value, so any later one is
			// dropped.
			if(functionDone){
				loseList.add(currentExpression);
			} else if(revisedFunctions != null && nonContentiousFunctions != null){
				// Unmapped functions are merged in so the user's other functions stay in the
				// query.
				revisedFunctions.addAll(nonContentiousFunctions);
				// Nulling both sets makes this branch run at most once per query.
				nonContentiousFunctions = null;
				Value newVal = ((FieldExpression)currentExpression).getValue();
				// The value shape follows the count: one name becomes "=" with a string, more than
				// one becomes "IN" with a list.
				if(revisedFunctions.size() == 1){ // Change Value to String.
					if(newVal instanceof StringValue){ // Replace the string in place.
						((StringValue)newVal).setValue(revisedFunctions.iterator().next());
					} else if(newVal instanceof InValues){ // Then this requires conversion to a string value.
						newVal = new StringValue(revisedFunctions.iterator().next());
						((FieldExpression)currentExpression).setComparison("=");
						((FieldExpression)currentExpression).setValue(newVal);
					}
				} else if(revisedFunctions.size() > 1){ // Change Value to InValue.
					if(newVal instanceof InValues){ // Add or replace to ArrayList.
						((InValues)newVal).setValues(new ArrayList<String>(revisedFunctions));
					} else if(newVal instanceof StringValue){ // Create InValues, abandon current value.
						newVal = new InValues(revisedFunctions.toArray(new String[revisedFunctions.size()]));
						((FieldExpression)currentExpression).setComparison("IN");
						((FieldExpression)currentExpression).setValue(newVal);
					}
				} 
				functionDone = true;
				revisedFunctions = null;
			}
		} else if(currentExpression instanceof FieldExpression && ((FieldExpression)currentExpression).getFieldName().equals(TYPE)){
			// The first RESTYPE field takes every revised type. Setting typeDone also stops
			// modifyQuery from appending a second RESTYPE field.
			if(typeDone){
				loseList.add(currentExpression);
			} else if(revisedTypes != null && nonContentiousTypes != null){
				// revisedTypes is not nulled here because modifyQuery may still read it, but
				// nulling nonContentiousTypes stops a second merge.
				revisedTypes.addAll(nonContentiousTypes);
				nonContentiousTypes = null;
				Value newVal = ((FieldExpression)currentExpression).getValue();
				if(revisedTypes.size() == 1){ // Change Value to String.
					if(newVal instanceof StringValue){
						((StringValue)newVal).setValue(revisedTypes.iterator().next());
					} else if(newVal instanceof InValues){ // This requires conversion to a string value.
						newVal = new StringValue(revisedTypes.iterator().next());
						((FieldExpression)currentExpression).setComparison("=");
						((FieldExpression)currentExpression).setValue(newVal);
					}
				} else if(revisedTypes.size() > 1){ // Change Value to InValue.
					if(newVal instanceof InValues){ // Add or replace to ArrayList.
						((InValues)newVal).setValues(new ArrayList<String>(revisedTypes));
					} else if(newVal instanceof StringValue){ // Create InValues, abandon current value.
						newVal = new InValues(revisedTypes.toArray(new String[revisedTypes.size()]));
						((FieldExpression)currentExpression).setComparison("IN");
						((FieldExpression)currentExpression).setValue(newVal);
					}
				} 
				typeDone = true;
			}
		}
		Debug.exit(logger, DB2ExpressionModifier.class.getName(), "loopRoundExpressions");
	}
	
	/**
	 * Returns the new function and type pairs of
	 * all members of the db2_2to3 map.
	 * @return
	 */
	public Collection<String[]> allNewFunctions(){
		return db2_2to3.values();
	}
}
