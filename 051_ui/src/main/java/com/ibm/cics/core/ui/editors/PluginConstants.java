/*
 * Collects string identifiers that the editors share: one action id and a set of help context ids.
 * Each help id is the package name, then an editor name, and usually a page or section suffix.
 * Because they are interface fields, all of them are implicitly public static final and can be
 * read through the interface name, as the pipeline editor does for its property sheet help.
 */
package com.ibm.cics.core.ui.editors;

/**
 * The interface holds only constants, so classes read them by qualified name without implementing
 * it.
 */
public interface PluginConstants {

	/**
	 * Unlike the same-named fields in the classes of this package, this one is implicitly public
	 * because it is declared in an interface.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Software Ltd 5655-Y04 (c) Copyright Acme Software Ltd 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software Ltd."; //$NON-NLS-1$

	/**
	 * Must match the id under which the edit action is registered, or lookups by this id will find
	 * nothing.
	 */
	public static final String OPEN_ACTION_ID = "com.ibm.cics.core.ui.definition.edit.action"; //$NON-NLS-1$

	/**
	 * Each help context id must match a context defined for the help system, or the help request
	 * resolves to no topic; these two belong to pages of the workload editor.
	 */
	public static final String WorkloadEditor_Targets_HELP_CTX_ID
		= "com.ibm.cics.core.ui.editors.WorkloadEditor_targets"; //$NON-NLS-1$

	public static final String WorkloadEditor_Transactions_HELP_CTX_ID
		= "com.ibm.cics.core.ui.editors.WorkloadEditor_transactions"; //$NON-NLS-1$

	/**
	 * This group holds ids for the targets, transactions and affinities pages of the active
	 * workload definition editor.
	 */
	public static final String ActiveWorkloadDefinitionEditor_Targets_HELP_CTX_ID
		= "com.ibm.cics.core.ui.editors.ActiveWorkloadDefinitionEditor_targets"; //$NON-NLS-1$

	public static final String ActiveWorkloadDefinitionEditor_Transactions_HELP_CTX_ID
		= "com.ibm.cics.core.ui.editors.ActiveWorkloadDefinitionEditor_transactions"; //$NON-NLS-1$

	public static final String ActiveWorkloadDefinitionEditor_Affinities_HELP_CTX_ID
		= "com.ibm.cics.core.ui.editors.ActiveWorkloadDefinitionEditor_affinities"; //$NON-NLS-1$

	/**
	 * These two ids are the general fallbacks, for resource definition editors in general and for
	 * their property sheet.
	 */
	public static final String ResourceDefinitionEditor_generic_HELP_CTX_ID
		= "com.ibm.cics.core.ui.editors.ResourceDefinitionEditor_generic"; //$NON-NLS-1$

	public static final String ResourceDefinitionEditor_PropertySheet_HELP_CTX_ID
		= "com.ibm.cics.core.ui.editors.ResourceDefinitionEditor_propertySheet"; //$NON-NLS-1$

	/**
	 * Most definition editors follow the same pattern from here on: one id for the property sheet
	 * and one for the overview page, then extra ids for further sections.
	 */
	public static final String DB2TransactionDefinitionEditor_PropertySheet_HELP_CTX_ID
		= "com.ibm.cics.core.ui.editors.DB2TransactionDefinitionEditor_propertySheet"; //$NON-NLS-1$

	public static final String DB2TransactionDefinitionEditor_Overview_HELP_CTX_ID
		= "com.ibm.cics.core.ui.editors.DB2TransactionDefinitionEditor_overview"; //$NON-NLS-1$

	public static final String DocumentTemplateDefinitionEditor_PropertySheet_HELP_CTX_ID
		= "com.ibm.cics.core.ui.editors.DocumentTemplateDefinitionEditor_propertySheet"; //$NON-NLS-1$

	public static final String DocumentTemplateDefinitionEditor_Overview_HELP_CTX_ID
		= "com.ibm.cics.core.ui.editors.DocumentTemplateDefinitionEditor_overview"; //$NON-NLS-1$

	/**
	 * PipelineDefinitionEditor returns this id from getPropertySheetHelpContextId.
	 */
	public static final String PipelineDefinitionEditor_PropertySheet_HELP_CTX_ID
		= "com.ibm.cics.core.ui.editors.PipelineDefinitionEditor_propertySheet"; //$NON-NLS-1$

	/**
	 * The pipeline overview page passes this same string as a literal instead of naming this
	 * constant, so the two must be kept in step.
	 */
	public static final String PipelineDefinitionEditor_Overview_HELP_CTX_ID
		= "com.ibm.cics.core.ui.editors.PipelineDefinitionEditor_overview"; //$NON-NLS-1$

	public static final String ProcessTypeDefinitionEditor_PropertySheet_HELP_CTX_ID
		= "com.ibm.cics.core.ui.editors.ProcessTypeDefinitionEditor_propertySheet"; //$NON-NLS-1$

	public static final String ProcessTypeDefinitionEditor_Overview_HELP_CTX_ID
		= "com.ibm.cics.core.ui.editors.ProcessTypeDefinitionEditor_overview"; //$NON-NLS-1$

	public static final String FileDefinitionEditor_PropertySheet_HELP_CTX_ID
		= "com.ibm.cics.core.ui.editors.FileDefinitionEditor_propertySheet"; //$NON-NLS-1$

	public static final String FileDefinitionEditor_Overview_HELP_CTX_ID
		= "com.ibm.cics.core.ui.editors.FileDefinitionEditor_overview"; //$NON-NLS-1$

	/**
	 * The file definition editor has section ids beyond the usual pair: VSAM, not-local VSAM and
	 * runtime.
	 */
	public static final String FileDefinitionEditor_VSAM_HELP_CTX_ID
		= "com.ibm.cics.core.ui.editors.FileDefinitionEditor_vsam"; //$NON-NLS-1$

	public static final String FileDefinitionEditor_NOT_LOCAL_VSAM_HELP_CTX_ID
		= "com.ibm.cics.core.ui.editors.FileDefinitionEditor_notlocalvsam"; //$NON-NLS-1$

	public static final String FileDefinitionEditor_RUNTIME_HELP_CTX_ID
		= "com.ibm.cics.core.ui.editors.FileDefinitionEditor_runtime"; //$NON-NLS-1$

	public static final String ProgramDefinitionEditor_PropertySheet_HELP_CTX_ID
		= "com.ibm.cics.core.ui.editors.ProgramDefinitionEditor_propertySheet"; //$NON-NLS-1$

	public static final String ProgramDefinitionEditor_Overview_HELP_CTX_ID
		= "com.ibm.cics.core.ui.editors.ProgramDefinitionEditor_overview"; //$NON-NLS-1$

	/**
	 * The program definition editor adds ids for its Java and remote sections.
	 */
	public static final String ProgramDefinitionEditor_Java_HELP_CTX_ID
		= "com.ibm.cics.core.ui.editors.ProgramDefinitionEditor_java"; //$NON-NLS-1$

	public static final String ProgramDefinitionEditor_Remote_HELP_CTX_ID
		= "com.ibm.cics.core.ui.editors.ProgramDefinitionEditor_remote"; //$NON-NLS-1$

	/**
	 * This id has no page suffix; it is just the package name plus the editor name.
	 */
	public static final String SITParametersEditor_HELP_CTX_ID
		= "com.ibm.cics.core.ui.editors.SITParametersEditor"; //$NON-NLS-1$

	public static final String TDQDefinitionEditor_PropertySheet_HELP_CTX_ID
		= "com.ibm.cics.core.ui.editors.TDQDefinitionEditor_propertySheet"; //$NON-NLS-1$

	public static final String TDQDefinitionEditor_Overview_HELP_CTX_ID
		= "com.ibm.cics.core.ui.editors.TDQDefinitionEditor_overview"; //$NON-NLS-1$

	/**
	 * The TDQ definition editor has the most section ids here: type, recovery, options and
	 * printer.
	 */
	public static final String TDQDefinitionEditor_Type_HELP_CTX_ID
		= "com.ibm.cics.core.ui.editors.TDQDefinitionEditor_type"; //$NON-NLS-1$

	public static final String TDQDefinitionEditor_Recovery_HELP_CTX_ID
		= "com.ibm.cics.core.ui.editors.TDQDefinitionEditor_recovery"; //$NON-NLS-1$

	public static final String TDQDefinitionEditor_Options_HELP_CTX_ID
		= "com.ibm.cics.core.ui.editors.TDQDefinitionEditor_options"; //$NON-NLS-1$

	public static final String TDQDefinitionEditor_Printer_HELP_CTX_ID
		= "com.ibm.cics.core.ui.editors.TDQDefinitionEditor_printer"; //$NON-NLS-1$

	public static final String TransactionDefinitionEditor_PropertySheet_HELP_CTX_ID
		= "com.ibm.cics.core.ui.editors.TransactionDefinitionEditor_propertySheet"; //$NON-NLS-1$

	public static final String TransactionDefinitionEditor_Overview_HELP_CTX_ID
		= "com.ibm.cics.core.ui.editors.TransactionDefinitionEditor_overview"; //$NON-NLS-1$

	/**
	 * The transaction definition editor adds ids for termination, recovery, runtime, remote and
	 * alias sections.
	 */
	public static final String TransactionDefinitionEditor_Termination_HELP_CTX_ID
		= "com.ibm.cics.core.ui.editors.TransactionDefinitionEditor_termination"; //$NON-NLS-1$

	public static final String TransactionDefinitionEditor_Recovery_HELP_CTX_ID
		= "com.ibm.cics.core.ui.editors.TransactionDefinitionEditor_recovery"; //$NON-NLS-1$

	public static final String TransactionDefinitionEditor_Runtime_HELP_CTX_ID
		= "com.ibm.cics.core.ui.editors.TransactionDefinitionEditor_runtime"; //$NON-NLS-1$

	public static final String TransactionDefinitionEditor_Remote_HELP_CTX_ID
		= "com.ibm.cics.core.ui.editors.TransactionDefinitionEditor_remote"; //$NON-NLS-1$

	public static final String TransactionDefinitionEditor_Alias_HELP_CTX_ID
		= "com.ibm.cics.core.ui.editors.TransactionDefinitionEditor_alias"; //$NON-NLS-1$

	/**
	 * Like the SIT parameters id, this one carries no page suffix, even though the constant's name
	 * says Overview.
	 */
	public static final String AtomConfigurationEditor_Overview_HELP_CTX_ID
		= "com.ibm.cics.core.ui.editors.AtomConfigurationEditor"; //$NON-NLS-1$

}
