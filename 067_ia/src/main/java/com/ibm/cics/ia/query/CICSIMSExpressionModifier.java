/*
 * Rewrites a query's expression tree in place so that short resource type and function names in
 * TYPE and FUNCTION field values become their longer forms, using two lookup maps filled once in
 * the private constructor. modifyQuery first scans the expression's rendered SQL text for quoted
 * 'WEBSRV', 'CALL' and a few other function literals to set three instance flags. It then calls
 * cloneAlternative, which walks the tree depth-first through ChainedExpression children and
 * rewrites each FieldExpression it reaches. The flags are shared state: each modifyQuery call sets
 * them again, and callPresent is cleared after its first use, so only the first web-service TYPE
 * value met in traversal order gets the special split.
 */
package com.ibm.cics.ia.query;

import com.ibm.cics.common.util.Debug;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Class to modify query expressions to map 2.2 to 3.1 tables
 */
@SuppressWarnings("unchecked")
public class CICSIMSExpressionModifier extends DefaultExpressionModifier implements IExpressionValueModifier
{
  static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y22 (c) Copyright Example Vendor 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

  private static final Logger logger = Logger.getLogger(CICSIMSExpressionModifier.class.getPackage().getName());
  
  /**
   * The constructor is private, so this eagerly built instance is the one callers use, and its
   * maps and flag fields are shared by all of them.
   */
  protected static final CICSIMSExpressionModifier instance = new CICSIMSExpressionModifier();
  /** Map old resource function 2 a new resource function 3.
   */
  public Map<String, String> function2to3 = new HashMap<String, String>();
  /**
   * Map old CICS resource types to new CICS resource types
   */
  public Map<String, String> type2to3 = new HashMap<String, String>();
  /**
   * Set by modifyQuery only when the where clause holds both 'CALL' and 'WEBSRV'; cleared after
   * the first TYPE value that maps to WEBSERVICE is rewritten, so later matches keep the plain
   * mapping.
   */
  private boolean callPresent = false;
  /**
   * True when the where-clause text contains the quoted literal 'WEBSRV'; it is used only to
   * derive the other two flags.
   */
  private boolean websrvPresent = false;
  /**
   * Read only while callPresent is true; it decides whether the web-service TYPE becomes SERVICE
   * alone or both SERVICE and WEBSERVICE.
   */
  private boolean otherwebsrvPresent = false;

  /** Create the modifier and fill the name maps
   */
  private CICSIMSExpressionModifier()
  {  	  
	  // Runs once, when the static instance is built, so both maps are full before any query is
	  // modified; lookups match keys exactly and case-sensitively.
	  Debug.enter(logger, CICSIMSExpressionModifier.class.getName(), "CICSIMSExpressionModifier", "Thread ID: " + Thread.currentThread().getId());
	  	
	  //Map shortened function names to their full names.
    function2to3.put("GET NEXT INP", "GET NEXT IN PARENT");   // $NON-NLS-1$ $NON-NLS-2$
    function2to3.put("READ UPD", "READ FOR UPDATE");          // $NON-NLS-1$ $NON-NLS-2$
    function2to3.put("GETMAIN", "GETMAIN SHARED");            // $NON-NLS-1$ $NON-NLS-2$
    function2to3.put("LOADHOLD", "LOAD HOLD");                // $NON-NLS-1$ $NON-NLS-2$
    function2to3.put("STARTREQ", "START REQID");              // $NON-NLS-1$ $NON-NLS-2$
    function2to3.put("ENQ", "ENQUEUE");                       // $NON-NLS-1$ $NON-NLS-2$
    function2to3.put("ENQSYS", "ENQUEUE SYSTEM");             // $NON-NLS-1$ $NON-NLS-2$
    function2to3.put("DEQSYS", "DEQUEUE SYSTEM");             // $NON-NLS-1$ $NON-NLS-2$
    function2to3.put("DEQ", "DEQUEUE");                       // $NON-NLS-1$ $NON-NLS-2$
    function2to3.put("SYNC", "SYNCPOINT");                    // $NON-NLS-1$ $NON-NLS-2$
    function2to3.put("ROLLBACK", "SYNCPOINT ROLLBACK");       // $NON-NLS-1$ $NON-NLS-2$
    function2to3.put("STARTBR", "STARTBROWSE");               // $NON-NLS-1$ $NON-NLS-2$
    function2to3.put("READNEXT", "READ NEXT");                // $NON-NLS-1$ $NON-NLS-2$
    function2to3.put("READPREV", "READ PREVIOUS");            // $NON-NLS-1$ $NON-NLS-2$
    function2to3.put("ENDBR", "ENDBROWSE");                   // $NON-NLS-1$ $NON-NLS-2$
    function2to3.put("INQ NEXT", "INQUIRE NEXT");             // $NON-NLS-1$ $NON-NLS-2$
    function2to3.put("RECV MAP", "RECEIVE");                  // $NON-NLS-1$ $NON-NLS-2$
    function2to3.put("SEND MAP", "SEND");                     // $NON-NLS-1$ $NON-NLS-2$
    function2to3.put("DEF CTR", "DEFINE COUNTER");            // $NON-NLS-1$ $NON-NLS-2$
    function2to3.put("GET CTR", "GET COUNTER");               // $NON-NLS-1$ $NON-NLS-2$
    function2to3.put("UPD CTR", "UPDATE COUNTER");            // $NON-NLS-1$ $NON-NLS-2$
    function2to3.put("DEL CTR", "DELETE COUNTER");            // $NON-NLS-1$ $NON-NLS-2$
    function2to3.put("REW CTR", "REWRITE COUNTER");           // $NON-NLS-1$ $NON-NLS-2$
    function2to3.put("QRY CTR", "QUERY COUNTER");             // $NON-NLS-1$ $NON-NLS-2$
    function2to3.put("DEF DCTR", "DEFINE DCOUNTER");          // $NON-NLS-1$ $NON-NLS-2$
    function2to3.put("GET DCTR", "GET DCOUNTER");             // $NON-NLS-1$ $NON-NLS-2$
    function2to3.put("UPD DCTR", "UPDATE DCOUNTER");          // $NON-NLS-1$ $NON-NLS-2$
    function2to3.put("DEL DCTR", "DELETE DCOUNTER");          // $NON-NLS-1$ $NON-NLS-2$
    function2to3.put("REW DCTR", "REWRITE DCOUNTER");         // $NON-NLS-1$ $NON-NLS-2$
    function2to3.put("QRY DCTR", "QUERY DCOUNTER");           // $NON-NLS-1$ $NON-NLS-2$
    function2to3.put("DEL CNTR", "DELETE CONTAINER");         // $NON-NLS-1$ $NON-NLS-2$
    function2to3.put("GET CNTR", "GET CONTAINER");            // $NON-NLS-1$ $NON-NLS-2$
    function2to3.put("PUT CNTR", "PUT CONTAINER");            // $NON-NLS-1$ $NON-NLS-2$
    function2to3.put("MOVE CNTR", "MOVE CONTAINER");          // $NON-NLS-1$ $NON-NLS-2$

    // Type keys are looked up by the raw TYPE value, e.g. 'TD' becomes 'TDQUEUE', and 'WEBSRV'
    // becomes 'WEBSERVICE' unless the CALL handling in cloneAlternative overrides it.
    type2to3.put("DISCONNT", "DISCONNECT");          		// $NON-NLS-1$ $NON-NLS-2$
    type2to3.put("CONFRMTN", "CONFORMATION");          	// $NON-NLS-1$ $NON-NLS-2$
    type2to3.put("DISCONNT", "DISCONNECT");          		// $NON-NLS-1$ $NON-NLS-2$
    type2to3.put("STORSHR", "STORAGE");          			// $NON-NLS-1$ $NON-NLS-2$
    type2to3.put("DOCTEMP", "DOCTEMPLATE");				// $NON-NLS-1$ $NON-NLS-2$
    type2to3.put("TCPIPSRV", "TCPIPSERVICE");   			// $NON-NLS-1$ $NON-NLS-2$
    type2to3.put("CORBASRV", "CORBASERVER");   			// $NON-NLS-1$ $NON-NLS-2$
    type2to3.put("CONTAINR", "CONTAINER");
    type2to3.put("TD", "TDQUEUE");
    type2to3.put("TS", "TSQUEUE");
    type2to3.put("TCPIPSRV", "TCPIPSERVICE");
    type2to3.put("DOCTEMP", "DOCTEMPLATE");
    type2to3.put("JVMPROF", "JVMPROFILE");
    type2to3.put("BRFACIL", "BRFACILITY");
    type2to3.put("WEBSRV", "WEBSERVICE");

	Debug.exit(logger, CICSIMSExpressionModifier.class.getName(), "CICSIMSExpressionModifier");
  }

	/**
	 * Rewrites the TYPE and FUNCTION values of the query expression to their
	 * 3.1 names.
	 *
	 * @return always true
	 * @param query  Input/Output Query to examine.
	 */
  public boolean modifyQuery(Query query)
  {
	  Debug.enter(logger, CICSIMSExpressionModifier.class.getName(), "modifyQuery", "Thread ID: " + Thread.currentThread().getId());
	  
    // A query with no expression is left unchanged, but the method still returns true.
    Expression exp = query.getExpression();
    if (exp != null)
    {
    	// The flags are taken from the SQL text of the whole tree before any rewrite, so they see
    	// the old short names in quotes; the text must not be null, since contains is called on
    	// it.
    	String where = exp.getWhereClause();
    	 websrvPresent = where.contains("'WEBSRV'");
    	 // CALL counts only together with WEBSRV, because it drives the web-service split in
    	 // cloneAlternative.
    	 callPresent = where.contains("'CALL'") && websrvPresent;
    	 otherwebsrvPresent = where.contains("'DISCARD'") || where.contains("'INQ NEXT'") || where.contains("'SET'") || where.contains("'INQUIRE'") && websrvPresent;
      // Values are changed on the same expression objects the query holds; no new tree is built.
      cloneAlternative(exp, "3100");
    }

    Debug.exit(logger, CICSIMSExpressionModifier.class.getName(), "modifyQuery");
    return true;
  }

  /**
   * Clones the value changes to handle difference in resource names.
   * @param expression
   * @param currentDbVersion
   */
  private void cloneAlternative(Expression expression, String currentDbVersion)
  {
	  Debug.enter(logger, CICSIMSExpressionModifier.class.getName(), "cloneAlternative", "Thread ID: " + Thread.currentThread().getId());
	  
    // Only FieldExpression leaves are changed and only ChainedExpression nodes are recursed into;
    // any other expression type is left as it is.
    if (expression instanceof FieldExpression)
    {
      if (((FieldExpression)expression).getFieldName().equals("TYPE"))  // $NON-NLS-1$
      {
        if (((FieldExpression)expression).getValue() instanceof StringValue)
        {
          String value = ((StringValue) ((FieldExpression)expression).getValue()).getValue();
          // A type with no map entry gives null here and is left unchanged by the final set.
          String altValue = type2to3.get(value);
          // Worked case: TYPE='WEBSRV' with FUNCTION='CALL' gives TYPE='SERVICE'; if the text also
          // contains 'DISCARD', the field becomes TYPE IN ('SERVICE','WEBSERVICE') so both kinds
          // of row match.
          if("WEBSERVICE".equals(altValue)&& callPresent){
        	  if (otherwebsrvPresent){
            	  ((FieldExpression)expression).setValue(new InValues(new String[]{"SERVICE","WEBSERVICE"}));
            	  ((FieldExpression)expression).setComparison("IN");
            	  // The field's value is now an InValues, so altValue is nulled to keep the
            	  // StringValue cast below from running on it.
            	  altValue=null;
              } else {
            	  altValue="SERVICE";
              }          	  
        	  // Cleared so that any later WEBSRV field in the tree maps only to WEBSERVICE.
        	  callPresent=false;            
          }
          if (altValue != null) ((StringValue)((FieldExpression)expression).getValue()).setValue(altValue);
        }
        else if (((FieldExpression)expression).getValue() instanceof InValues)
        {
          // The list is edited in place and then set back on the same InValues.
          List values = ((InValues)((FieldExpression)expression).getValue()).getValues();
          for (int i = 0; i < values.size(); i++)
          {
            // Entries that are not map keys, including non-String ones, give null and are kept as
            // they are.
            String altValue = type2to3.get(values.get(i));
            if("WEBSERVICE".equals(altValue)&& callPresent){
            	  // Worked case: IN ('WEBSRV','TS') with CALL and DISCARD in the text becomes IN
            	  // ('SERVICE','TSQUEUE','WEBSERVICE'); the loop later reaches the appended entry,
            	  // finds no map key for it, and keeps it.
            	  altValue="SERVICE";
            	  if (otherwebsrvPresent){
                	  values.add("WEBSERVICE");
                     }
            	  callPresent=false; 
              }
            if (altValue != null) values.set(i, altValue);
          }
          ((InValues)((FieldExpression)expression).getValue()).setValues(values);
        }
      }
      else if (((FieldExpression)expression).getFieldName().equals("FUNCTION"))  // $NON-NLS-1$
      {
        if (((FieldExpression)expression).getValue() instanceof StringValue)
        {
          String value = ((StringValue) ((FieldExpression)expression).getValue()).getValue();
          // For example 'READ UPD' becomes 'READ FOR UPDATE'; names with no entry, such as 'READ',
          // stay as written.
          String altValue = function2to3.get(value);
          if (altValue != null) ((StringValue)((FieldExpression)expression).getValue()).setValue(altValue);
        }
        else if (((FieldExpression)expression).getValue() instanceof InValues)
        {
          // FUNCTION lists get only the plain name mapping, with none of the web-service flag
          // handling.
          List values = ((InValues)((FieldExpression)expression).getValue()).getValues();
          for (int i = 0; i < values.size(); i++)
          {
            String altValue = function2to3.get(values.get(i));
            if (altValue != null) values.set(i, altValue);
          }
          ((InValues)((FieldExpression)expression).getValue()).setValues(values);
        }
      }
    }
    else if (expression instanceof ChainedExpression)
    {
      // Children are visited in list order, and that order decides which web-service TYPE field
      // still sees callPresent before it is cleared.
      Iterator iter = ((ChainedExpression)expression).getExpressions().iterator();

      while (iter.hasNext())
      {
        cloneAlternative((Expression)iter.next(), currentDbVersion);
      }
    }

    Debug.exit(logger, CICSIMSExpressionModifier.class.getName(), "cloneAlternative");
  }
}
