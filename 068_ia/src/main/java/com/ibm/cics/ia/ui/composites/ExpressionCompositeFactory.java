/*
 * Chooses, builds and caches the editor widget for one query constraint. The constructor fills the
 * classes map from column key to ExpressionComposite subclass. getComposite takes the first column
 * name of the element's clause and rewrites it to a table-specific key where the same name needs a
 * different editor, such as FUNCTION in an IMS query. It then looks that key up in the composites
 * cache. On a miss it creates the mapped class (or DefaultExpressionComposite) by reflection,
 * builds its SWT controls under the parent given at construction and caches it; on every call the
 * returned composite is rebound to the current table type and element.
 */
package com.ibm.cics.ia.ui.composites;

import com.ibm.cics.dbfunc.model.Clause;
import com.ibm.cics.dbfunc.model.ClauseGroup;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.ConstraintElement;
import com.ibm.cics.ia.runtime.IAPlugin;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.util.HashMap;
import java.util.List;

import org.eclipse.swt.widgets.Composite;

public class ExpressionCompositeFactory {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of Examplesoft 5655-YB1 (c) Copyright Examplesoft 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";  //$NON-NLS-1$

	/**
	 * Keys that getComposite substitutes for a shared column name such as TYPE or FUNCTION when
	 * the query table type calls for a different editor; each one is also registered in classes,
	 * so the substitution changes which composite class is chosen.
	 */
	private static final String CICS_CPSM_FUNCTION = "CICS_CPSM_FUNCTION"; //$NON-NLS-1$
	private static final String CICS_CPSM_TYPE = "CICS_CPSM_TYPE"; //$NON-NLS-1$
	
	
	
	
	
	private static final String IMS_FUNCTION = "IMS_FUNCTION";
	private static final String MQ_FUNCTION = "MQ_FUNCTION";
	private static final String DB2_FUNCTION = "DB2_FUNCTION";

	private static final String MQ_TYPE = "MQ_TYPE";

	private static final String IMS_TYPE = "IMS_TYPE";

	private static final String AFF_RESTYPE = "AFF_RESTYPE";
	private static final String AFFINITY_RELATION = "AFFINITY_RELATION";

	private static final String CMDFLOW_FUNCTION = "CMDFLOW_FUNCTION";
	private static final String CMDFLOW_TCBMODE = "CMDFLOW_TCBMODE";
	private static final String CMDFLOW_PREV_TCBMODE = "CMDFLOW_PREV_TCBMODE";

	private static final String NATURAL_TYPE = "NATURAL_TYPE"; //$NON-NLS-1$
	private static final String NATURAL_FUNCTION = "NATURAL_FUNCTION"; //$NON-NLS-1$

	private static final String SCANNER_OFFSET = "SCANNER_OFFSET"; //$NON-NLS-1$
	
	private static final String SCANNER_PROGRAM = "SCANNER_PROGRAM"; //$NON-NLS-1$


	/**
	 * Cache of built composites keyed by the resolved column key; an entry is added only after its
	 * controls are created and is never removed, so each key gets at most one composite per
	 * factory and later calls reuse it.
	 */
	private HashMap composites = new HashMap();

	/**
	 * Column key to ExpressionComposite subclass, filled once by init; keys not found here fall
	 * back to DefaultExpressionComposite in getComposite.
	 */
	private HashMap classes = new HashMap();

	private Composite parentComposite;

	/**
	 * The parent is only stored here; controls are built under it later, when getComposite meets a
	 * key for the first time.
	 */
	public ExpressionCompositeFactory(Composite parentComposite) {
		init();
		this.parentComposite = parentComposite;
	}

	/**
	 * Registers the editor class for each column key. Several columns share one class, such as
	 * QueryBooleanComposite for flag columns and QueryUsecountComposite for counts; a later put
	 * for the same key replaces the earlier one.
	 */
	private void init() {
		classes.put("HOMESYSID", QueryEditableTableComposite.class); //$NON-NLS-1$
		classes.put("PROGRAM", QueryEditableTableColumnComposite.class); //$NON-NLS-1$
		classes.put("APPLICATION", ApplicationQueryEditableTableComposite.class); //$NON-NLS-1$
		// The plain FUNCTION and TYPE entries apply only when getComposite leaves the name
		// unchanged, that is for table types outside its remapping chain; a CICS query's FUNCTION,
		// for instance, goes to CICS_CPSM_FUNCTION instead.
		classes.put("FUNCTION", QueryFunctionComposite.class); //$NON-NLS-1$
		classes.put("OBJECT", QueryEditableTableColumnComposite.class); //$NON-NLS-1$
		classes.put("TERMTRAN", QueryBooleanComposite.class); //$NON-NLS-1$
		classes.put("AFFINITY", QueryBooleanComposite.class); //$NON-NLS-1$
		classes.put("TCBMODE", QueryTCBmodeComposite.class); //$NON-NLS-1$
		classes.put("RMTSYSID", QueryEditableTableComposite.class); //$NON-NLS-1$
		classes.put("RMTNAME", QueryEditableTableComposite.class); //$NON-NLS-1$
		classes.put("TYPE", QueryTypeComposite.class); //$NON-NLS-1$
		classes.put("TRANSID", QueryEditableTableColumnComposite.class); //$NON-NLS-1$
		classes.put("APPLID", QueryEditableTableColumnComposite.class); //$NON-NLS-1$
		classes.put("USECOUNT", QueryUsecountComposite.class); //$NON-NLS-1$
		classes.put("FIRST_RUN", QueryTimeComposite.class); //$NON-NLS-1$
		classes.put("LAST_RUN", QueryTimeComposite.class); //$NON-NLS-1$
		classes.put("USER_DATA1", QueryEditableTableComposite.class); //$NON-NLS-1$
		classes.put("USER_DATA2", QueryEditableTableComposite.class); //$NON-NLS-1$
		classes.put("USER_DATA3", QueryEditableTableComposite.class); //$NON-NLS-1$
		classes.put("COMMAREA", QueryBooleanComposite.class); //$NON-NLS-1$
		classes.put("CHANNEL", QueryBooleanComposite.class); //$NON-NLS-1$
		classes.put("OBJLENGTH", QueryUsecountComposite.class); //$NON-NLS-1$
		classes.put("PLATFORM", QueryMixedCaseEditableTableComposite.class); //$NON-NLS-1$
		classes.put("DSNAME", QueryEditableTableComposite.class); //$NON-NLS-1$
		classes.put("AFFINITY_COUNT", QueryUsecountComposite.class); //$NON-NLS-1$
		classes.put("DEPENDENCY", QueryBooleanComposite.class); //$NON-NLS-1$
		classes.put("MVS_POST", QueryBooleanComposite.class); //$NON-NLS-1$
		classes.put("LE", QueryLEComposite.class); //$NON-NLS-1$
		classes.put("DEPENDENCY_COUNT", QueryUsecountComposite.class); //$NON-NLS-1$
		classes.put("MVS_POST_COUNT", QueryUsecountComposite.class); //$NON-NLS-1$
		classes.put("AFFINITY_TYPE", QueryAffTypeComposite.class); //$NON-NLS-1$
		classes.put("COMMAND_HEX", QueryEditableTableComposite.class); //$NON-NLS-1$
		// Keyed by the name getComposite produces for OFFSET in a scanner query, so scanner
		// offsets get the hex table while OFFSET elsewhere maps to QueryEditableTableComposite
		// below.
		classes.put("SCANNER_OFFSET", QueryEditableHexTableComposite.class); //$NON-NLS-1$
		classes.put("SCANNER_PROGRAM", QueryEditableTableComposite.class); //$NON-NLS-1$
		
		classes.put("SYSID", QueryEditableTableComposite.class);
		classes.put("TASKID", QueryEditableTableComposite.class);
		classes.put("DISTRIBUTED_UOW", QueryEditableTableComposite.class);
		classes.put("CICS_UOW", QueryEditableTableComposite.class);
		classes.put("USERID", QueryEditableUserIdTableComposite.class);
		classes.put("RESOURCE_NAME", QueryEditableTableColumnComposite.class);
		
		//Command flow columns (excl those already defined above) 
		classes.put("CMDFLOW_TCBMODE",QueryTCBmodeCMDComposite.class);
		// CMDFLOW_PREV_TCBMODE is what getComposite makes of PREV_TCBMODE in a command-flow query;
		// there is no entry for plain PREV_TCBMODE, so elsewhere that column gets
		// DefaultExpressionComposite.
		classes.put("CMDFLOW_PREV_TCBMODE",QueryTCBmodeCMPrevComposite.class);
		
		classes.put("BEFORE_MODESWITCH",QueryBooleanComposite.class);
		classes.put("AFTER_MODESWITCH",QueryBooleanComposite.class);
		classes.put("CMDFLOW_FUNCTION",QueryCMDFLOWFunctionComposite.class);
		classes.put("CONCURRENCY",QueryEditableTableComposite.class);
		classes.put("API",QueryEditableTableComposite.class);
		classes.put("OFFSET",QueryEditableTableComposite.class);
		classes.put("FUNCTION_ID",QueryEditableTableComposite.class);
		classes.put("FUNCTION_TYPE",QueryEditableTableComposite.class);
		classes.put("CICS_VERSION",QueryEditableTableComposite.class);
		
		classes.put("CMD_TIME_LOCAL",QueryTimeComposite.class);
		classes.put("CMD_EIBRESP2",QueryEditableTableComposite.class);
		classes.put("CMD_EIBRESP",QueryEditableTableComposite.class);
		classes.put("CMD_EIDARG0_DATA",QueryEditableTableComposite.class);
		classes.put("CMDFLOW_ID",QueryEditableTableComposite.class);
		classes.put("TRACE_ID",QueryEditableTableComposite.class);
		classes.put("CMD_USER_DAT1",QueryEditableTableComposite.class);
		classes.put("CMD_USER_DAT2",QueryEditableTableComposite.class);
		classes.put("CMD_USER_DAT3",QueryEditableTableComposite.class);
		classes.put("TCB_SWITCH_BEFORE_COUNT",QueryUsecountComposite.class);
		classes.put("TCB_SWITCH_AFTER_COUNT",QueryUsecountComposite.class);
		classes.put("CMD_TCB_CPUTIME_BEFORE",QueryTimeOfDayComposite.class);
		classes.put("CMD_TCB_CPUTIME_AFTER",QueryTimeOfDayComposite.class);
		classes.put("CMD_OD_FACILTYPE",QueryUsecountComposite.class);
		classes.put("CMD_OD_IPFAMILY",QueryUsecountComposite.class);
		classes.put("CMD_OD_CLNTPORT",QueryUsecountComposite.class);
		classes.put("CMD_PH_COUNT",QueryUsecountComposite.class);
		classes.put("CMD_OD_ADPTRD1",QueryMixedCaseEditableTableComposite.class);
		classes.put("CMD_OD_ADPTRD2",QueryMixedCaseEditableTableComposite.class);
		classes.put("CMD_OD_ADPTRD3",QueryMixedCaseEditableTableComposite.class);
		classes.put("CMD_OD_ADPTRID",QueryMixedCaseEditableTableComposite.class);
		classes.put("CMD_OD_APPLID",QueryMixedCaseEditableTableComposite.class);
		classes.put("CMD_OD_CLNTIPAD",QueryMixedCaseEditableTableComposite.class);
		classes.put("CMD_OD_FACILNM",QueryMixedCaseEditableTableComposite.class);
		classes.put("CMD_OD_LUNAME",QueryMixedCaseEditableTableComposite.class);
		classes.put("CMD_OD_NETID",QueryMixedCaseEditableTableComposite.class);
		classes.put("CMD_OD_NETWORKID",QueryMixedCaseEditableTableComposite.class);
		classes.put("CMD_OD_STARTTIM",QueryMixedCaseEditableTableComposite.class);
		classes.put("CMD_OD_TASKID",QueryMixedCaseEditableTableComposite.class);
		classes.put("CMD_OD_TRANSID",QueryMixedCaseEditableTableComposite.class);
		classes.put("CMD_OD_USERID",QueryMixedCaseEditableTableComposite.class);
		classes.put("CMD_PH_APPLID",QueryMixedCaseEditableTableComposite.class);
		classes.put("CMD_PH_NETWORKID",QueryMixedCaseEditableTableComposite.class);
		classes.put("CMD_PH_STARTTIM",QueryMixedCaseEditableTableComposite.class);
		classes.put("CMD_PH_TASKID",QueryMixedCaseEditableTableComposite.class);
		classes.put("CMD_PH_TRANSID",QueryMixedCaseEditableTableComposite.class);
		classes.put("CMD_STARTTIM",QueryMixedCaseEditableTableComposite.class);
		classes.put("APP_VER1",QueryUsecountComposite.class);
		classes.put("APP_VER2",QueryUsecountComposite.class);
		classes.put("APP_VER3",QueryUsecountComposite.class);
		classes.put("APPL_VER1",QueryUsecountComposite.class);
		classes.put("APPL_VER2",QueryUsecountComposite.class);
		classes.put("APPL_VER3",QueryUsecountComposite.class);
		classes.put("APP_NAME",QueryMixedCaseEditableTableComposite.class);
		classes.put("APPL_NAME",QueryMixedCaseEditableTableComposite.class);
		classes.put("APPL_OPER",QueryMixedCaseEditableTableComposite.class);
		classes.put("APP_OPER",QueryMixedCaseEditableTableComposite.class);
		
		classes.put("COMMAND_CODE",QueryEditableTableComposite.class);
		// This replaces the mapping made on the previous line, so COMMAND_CODE resolves to
		// QueryCommandCodeComposite.
		classes.put("COMMAND_CODE",QueryCommandCodeComposite.class);
		classes.put("COMMAND_ID",QueryEditableTableComposite.class);
		classes.put("COMMAND_DESC",QueryCommandDescriptionComposite.class);
		classes.put("PROGRAM_TYPE",QueryProgramTypeComposite.class);
		classes.put("PROGRAM_MODE",QueryProgramModeComposite.class);
		classes.put("PROGRAM_CALL",QueryProgramCallComposite.class);
		classes.put("LOCATION",QueryEditableTableComposite.class);
		classes.put("DATABASE_ID",QueryUsecountComposite.class);
		classes.put("FILE_NUMBER",QueryUsecountComposite.class);
		classes.put("LEVEL",QueryUsecountComposite.class);
		classes.put("LINE",QueryEditableNumericTableComposite.class);
		classes.put("NATURAL_TYPE", QueryNaturalTypeComposite.class); //$NON-NLS-1$
		classes.put("NATURAL_FUNCTION", QueryNaturalFunctionComposite.class); //$NON-NLS-1$
		
		
		classes.put("PROGLEN",QueryEditableTableComposite.class);
		
		// CICS queries get these in place of the generic TYPE and FUNCTION editors.
		classes.put(CICS_CPSM_FUNCTION, QueryCICSWithCPSMFunctionComposite.class); //$NON-NLS-1$
		classes.put(CICS_CPSM_TYPE, QueryCICSWithCPSMTypeComposite.class); //$NON-NLS-1$
		
		classes.put("DB2ID", QueryEditableTableComposite.class); //$NON-NLS-1$
		classes.put("PLAN", QueryEditableTableComposite.class); //$NON-NLS-1$
		
		// RESTYPE left unchanged gets the DB2 type editor; an affinity query's RESTYPE is
		// rewritten to AFF_RESTYPE and gets QueryAffinityResourceTypeComposite instead.
		classes.put("RESTYPE", QueryDB2TypeComposite.class); //$NON-NLS-1$
		classes.put("RESNAME", QueryEditableTableColumnComposite.class); //$NON-NLS-1$
		
		classes.put(IMS_TYPE, QueryIMSTypeComposite.class);
		classes.put(MQ_TYPE, QueryMQTypeComposite.class);
		
		classes.put(DB2_FUNCTION, QueryDB2FunctionComposite.class);
		classes.put(IMS_FUNCTION, QueryIMSFunctionComposite.class);
		classes.put("CALLTYPE", QueryIMSCalltypeComposite.class);
		classes.put(MQ_FUNCTION, QueryMQFunctionComposite.class);

		classes.put(AFFINITY_RELATION, QueryAffinityRelationFunctionComposite.class);
		classes.put(AFF_RESTYPE, QueryAffinityResourceTypeComposite.class);
		classes.put("AFFWORSENED", QueryAffWorsenedComposite.class);
		classes.put("RESOURCE", QueryEditableTableComposite.class);
		classes.put("GROUPTYPE", QueryGroupTypeComposite.class);
		classes.put("TRANGROUP", QueryEditableTableComposite.class);
		classes.put("LIFETIME", QueryAffLifetimeComposite.class);
		classes.put("AFFTYPE", QueryAffTypeComposite.class);
		classes.put("LIFEWORSENED", QueryAffLifeWorsenedComposite.class);
		classes.put("RECOVERY", QueryBooleanComposite.class);
		classes.put("COMMAND", QueryAffinityFunctionComposite.class);
		classes.put("BTS", QueryBooleanComposite.class);
		classes.put("LINK3270", QueryBooleanComposite.class);
		classes.put("TERMINAL", QueryBooleanComposite.class);
		
		
		classes.put("BUILD", QueryBooleanComposite.class);
		
		classes.put("PROGCOUNT", QueryUsecountComposite.class); //$NON-NLS-1$
		classes.put("TRANCOUNT", QueryUsecountComposite.class); //$NON-NLS-1$
		classes.put("STATEMENT", QueryUsecountComposite.class); //$NON-NLS-1$
		classes.put("SECTION", QueryUsecountComposite.class); //$NON-NLS-1$
		classes.put("QMGRNAME", QueryEditableTableComposite.class); //$NON-NLS-1$
	}

	/**
	 * Returns the editor for the element, creating it on first use of its key. A Clause is used
	 * directly; for a ClauseGroup only the first entry of getClauses() is consulted and must
	 * itself be a Clause. The same object is returned for every element that resolves to the same
	 * key, so callers share one composite per key.
	 */
	public ExpressionComposite getComposite(ConstraintElement element, String tableType) {
		Clause clause = null;
		if (element instanceof Clause) {
			clause = (Clause) element;
		} else if (element instanceof ClauseGroup) {
			ClauseGroup group = (ClauseGroup) element;
			List<ConstraintElement> clauses = group.getClauses();
			if (clauses != null) {
				// The cast requires the group's first entry to be a Clause, and an empty list
				// makes get(0) throw IndexOutOfBoundsException.
				clause = (Clause) clauses.get(0);
			}
		}
		String columnName;
		if (clause != null) {
			// Only the clause's first column picks the editor; any further columns are ignored
			// here.
			columnName = clause.getColumns().get(0).getColumnName();
		} else {
			// A null element, an element of another type or a group with a null clause list all
			// land on this one key, so they share a single cached composite.
			columnName = IAUtilities.EMPTY_STRING;
		}
		
		// Rewrites a shared column name to a table-specific key. The tests run in order, the first
		// match wins, and table type and name must both match exactly. Example: tableType
		// com.ibm.cics.query.type.ims with column TYPE becomes IMS_TYPE and gets
		// QueryIMSTypeComposite, while TYPE under a table type not listed here stays TYPE and gets
		// QueryTypeComposite. With the literals on the left, a null tableType fails every test.
		if("com.ibm.cics.query.type.cics".equals(tableType) && "TYPE".equals(columnName)){
			columnName = CICS_CPSM_TYPE;
		} else if("com.ibm.cics.query.type.cics".equals(tableType) && "FUNCTION".equals(columnName)){
			columnName = CICS_CPSM_FUNCTION;
		} else if("com.ibm.cics.query.type.ims".equals(tableType) && "TYPE".equals(columnName)){
			columnName = IMS_TYPE;
		} else if("com.ibm.cics.query.type.mq".equals(tableType) && "TYPE".equals(columnName)){
			columnName = MQ_TYPE;
		} else if("com.ibm.cics.query.type.ims".equals(tableType) && "FUNCTION".equals(columnName)){
			columnName = IMS_FUNCTION;
		} else if("com.ibm.cics.query.type.mq".equals(tableType) && "FUNCTION".equals(columnName)){
			columnName = MQ_FUNCTION;
		} else if("com.ibm.cics.query.type.db2".equals(tableType) && "FUNCTION".equals(columnName)){
			columnName = DB2_FUNCTION;
		} else if("com.ibm.cics.query.type.affinity".equals(tableType) && "AFFINITY".equals(columnName)){
			columnName = AFFINITY_RELATION;
		} else if("com.ibm.cics.query.type.affinity".equals(tableType) && "RESTYPE".equals(columnName)){
			columnName = AFF_RESTYPE;
		} else if("com.ibm.cics.query.type.commandflow".equals(tableType) && "FUNCTION".equals(columnName)){
			columnName = CMDFLOW_FUNCTION;
		} else if("com.ibm.cics.query.type.commandflow".equals(tableType) && "TCBMODE".equals(columnName)){
			columnName = CMDFLOW_TCBMODE;
		} else if("com.ibm.cics.query.type.commandflow".equals(tableType) && "PREV_TCBMODE".equals(columnName)){
			columnName = CMDFLOW_PREV_TCBMODE;
		} else if("com.ibm.cics.query.type.natural".equals(tableType) && "TYPE".equals(columnName)){ //$NON-NLS-1$ //$NON-NLS-2$
			columnName = NATURAL_TYPE;
		} else if("com.ibm.cics.query.type.natural".equals(tableType) && "FUNCTION".equals(columnName)){ //$NON-NLS-1$ //$NON-NLS-2$
			columnName = NATURAL_FUNCTION;
		} else if("com.ibm.cics.query.type.scanner".equals(tableType) && "OFFSET".equals(columnName)){ //$NON-NLS-1$ //$NON-NLS-2$
			columnName = SCANNER_OFFSET;
		} else if("com.ibm.cics.query.type.scanner".equals(tableType) && "PROGRAM".equals(columnName)){ //$NON-NLS-1$ //$NON-NLS-2$
			columnName = SCANNER_PROGRAM;
		}
		
		// Composites are created once per column name and reused afterwards
		ExpressionComposite composite = (ExpressionComposite) composites.get(columnName);
		// Cache miss: build the editor for this key once.
		if (composite == null) {
			try {

				Class clazz = (Class) classes.get(columnName);

				// Any key not registered in init gets DefaultExpressionComposite.
				if (clazz == null) {
					clazz = DefaultExpressionComposite.class;
				}
				// Reflective creation needs an accessible no-argument constructor on the mapped
				// class; otherwise one of the two exceptions below is caught and logged, nothing
				// is cached and composite stays null.
				composite = (ExpressionComposite) clazz.newInstance();
				// Table type and element are assigned before createComposite, so they are already
				// in place while the controls are built.
				composite.setTableType(tableType);
				composite.setExpression(element);
				Composite newComposite = composite.createComposite(parentComposite);
				
				
				composite.setComposite(newComposite);

				// Caching only after a successful build means a key whose creation failed is
				// attempted again on the next call.
				composites.put(columnName, composite);
			} catch (InstantiationException e) {
				// The message names the clause's first column, not the remapped key.
				IAPlugin.getDefault().logError("Unable to create class for edit query " + clause.getColumns().get(0).getColumnName(), e); //$NON-NLS-1$
			} catch (IllegalAccessException e) {
				IAPlugin.getDefault().logError("Unable to create class for edit query " + clause.getColumns().get(0).getColumnName(), e); //$NON-NLS-1$
			}

		}
		// Runs for cached composites too: a reused composite is rebound to the current table type
		// and element on each call, not left with the element it was first built for.
		composite.setTableType(tableType);
		composite.setExpression(element);
		return composite;
	}

}
