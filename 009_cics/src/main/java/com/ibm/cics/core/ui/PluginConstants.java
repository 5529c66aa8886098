/*
 * Holds the string identifiers that the UI code shares for view categories, views and each view's
 * context-help entry, so every caller uses one spelling of each. Each field is an interface
 * constant, so it is implicitly public, static and final. Because each is a compile-time constant,
 * its value is copied into every class that reads it, and a changed value reaches those classes
 * only after they are recompiled. Most entries come in pairs: a *_VIEW_ID that names a view and a
 * *_VIEW_HELP_CTX_ID that names its help context. Every help ID is HELP_ID_PREFIX followed by an
 * underscore and a suffix. There are no methods and no mutable state; callers either qualify the
 * fields with the interface name or implement the interface to use them unqualified.
 */
package com.ibm.cics.core.ui;

/**
 * Plugin ID constant definitions
 */
public interface PluginConstants {

	/**
	 * The trailing //$NON-NLS-1$ marker is the Eclipse string-externalization convention for
	 * leaving a literal untranslated. The 1 counts the first string literal on the line, so a line
	 * holding two literals would need a second marker numbered 2. Being a compile-time constant,
	 * this text is inlined into any class that reads the field.
	 */
	String COPYRIGHT = "Licensed Materials - Property of Acme Software 5655-Y04 (c) Copyright Acme Software 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software."; //$NON-NLS-1$


   /**
    * The value is the CICS_SM_VIEW_CATEGORY text followed by ".connection", which keeps it under
    * the same dotted root. The literal is written out in full rather than built from that field,
    * so changing the root means editing every such literal by hand. The explicit public static
    * final modifiers add nothing beyond what an interface field already has.
    */
   public  static final String CICS_SM_CONNECTION_CATEGORY_ID         = "com.ibm.cics.sm.connection";
   
   /**
    * Each *_HELP_CTX_ID below equals this prefix plus "_" plus a suffix. For example,
    * "com.ibm.cics.core.ui.view" + "_" + "files" gives "com.ibm.cics.core.ui.view_files", the
    * value of FILES_VIEW_HELP_CTX_ID. Several view IDs also begin with this same text, followed by
    * "." instead. "com.ibm.cics.core.ui.view.files".startsWith(HELP_ID_PREFIX) is therefore true,
    * and telling a help ID from a view ID needs a check on the next character, '_' versus '.'.
    */
   public static final String HELP_ID_PREFIX = "com.ibm.cics.core.ui.view";				//$NON-NLS-1$

      

   /**
    * This root is a plain prefix of the three sibling categories below and of every view ID that
    * starts "com.ibm.cics.sm.ui.views.". A startsWith test against it cannot tell a category from
    * a view: "com.ibm.cics.sm.ui.views.programs".startsWith("com.ibm.cics.sm") is true.
    */
   public  static final String CICS_SM_VIEW_CATEGORY                  = "com.ibm.cics.sm";
   /**
    * The value is the root category plus ".administration": "com.ibm.cics.sm" + ".administration"
    * gives exactly this string. Any new child category should keep the same dotted form so it
    * still nests under the root text.
    */
   public  static final String CICS_SM_ADMINISTRATION_VIEW_CATEGORY   = "com.ibm.cics.sm.administration"; 
   
   /**
    * This is a third child of the same root, formed by appending ".other". Its value must stay
    * distinct from the connection and administration children, or two category constants would
    * name the same thing.
    */
   public  static final String CICS_SM_VIEW_OTHER                     = "com.ibm.cics.sm.other";
   /** category for views related to operating CICS Systems */
   public  static final String CICS_SYSTEM_OPERATIONS_CATEGORY        = "com.ibm.cics.system.operations";
   /** category for views related to administering CICS Systems */
   public  static final String CICS_SYSTEM_ADMINISTRATION_CATEGORY    = "com.ibm.cics.system.administration"; 

   /**
    * The view ID is the "com.ibm.cics.core.ui.view." form plus "cicsplexes", and the help suffix
    * is the same word. This pair is separate from CICSPLEXES_VIEW_ID further down, whose value
    * ends in "cicsplexesView" under the "com.ibm.cics.sm.ui.views." form. The two names look alike
    * but identify different views.
    */
   public  static final String CICSPLEX_VIEW_ID                      = "com.ibm.cics.core.ui.view.cicsplexes";
   public  static final String CICSPLEX_VIEW_HELP_CTX_ID             = "com.ibm.cics.core.ui.view_cicsplexes";

   /**
    * The view's last segment "cmasExplorer" is reused verbatim, case included, as the help suffix.
    * The help ID is therefore "com.ibm.cics.core.ui.view_cmasExplorer".
    */
   public  static final String CMASEXPLORER_VIEW_ID                  = "com.ibm.cics.core.ui.view.cmasExplorer";
   public  static final String CMASEXPLORER_VIEW_HELP_CTX_ID         = "com.ibm.cics.core.ui.view_cmasExplorer";

   /**
    * Here the view's last segment is "cicsPlexRepositories" while the help suffix is "groups". The
    * help ID cannot be rebuilt from the view ID and must be taken from GROUPS_VIEW_HELP_CTX_ID
    * itself.
    */
   public  static final String GROUPS_VIEW_ID                      = "com.ibm.cics.core.ui.view.cicsPlexRepositories";
   public  static final String GROUPS_VIEW_HELP_CTX_ID             = "com.ibm.cics.core.ui.view_groups";

   /**
    * The segment "repositoryExplorer" appears unchanged in both strings of this pair. So the view
    * and its help entry can be found by searching for the one word.
    */
   public  static final String REPOEXPLORER_VIEW_ID                  = "com.ibm.cics.core.ui.view.repositoryExplorer";
   public  static final String REPOEXPLORER_VIEW_HELP_CTX_ID         = "com.ibm.cics.core.ui.view_repositoryExplorer";
   
   /**
    * The regions, files and connections pairs follow the plain pattern. The view ID is
    * "com.ibm.cics.core.ui.view." plus a word, and the help ID is HELP_ID_PREFIX plus "_" plus the
    * same word.
    */
   public  static final String REGIONS_VIEW_ID                      = "com.ibm.cics.core.ui.view.regions";
   public  static final String REGIONS_VIEW_HELP_CTX_ID             = "com.ibm.cics.core.ui.view_regions";

   public  static final String FILES_VIEW_ID                      = "com.ibm.cics.core.ui.view.files";
   public  static final String FILES_VIEW_HELP_CTX_ID             = "com.ibm.cics.core.ui.view_files";

   public  static final String CONNECTIONS_VIEW_ID                      = "com.ibm.cics.core.ui.view.connections";
   public  static final String CONNECTIONS_VIEW_HELP_CTX_ID             = "com.ibm.cics.core.ui.view_connections";

   /**
    * This definitions view sits under "com.ibm.cics.sm.ui.views." while the matching runtime view,
    * TDQUEUES_VIEW_ID, sits under "com.ibm.cics.core.ui.view.". Code must not assume that a
    * definition view and its runtime view share a prefix. Their help IDs do share HELP_ID_PREFIX.
    */
   public  static final String TDQUEUEDEFS_VIEW_ID                   = "com.ibm.cics.sm.ui.views.tdQueueDefinitions";
   public  static final String TDQUEUEDEFS_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_tdQueueDefinitions";

   /**
    * The word here is all lower case, "tdqueues", in both the view ID and the help suffix. Java
    * string comparison with equals is case-sensitive, so "tdQueues" would not match either value.
    */
   public  static final String TDQUEUES_VIEW_ID                   = "com.ibm.cics.core.ui.view.tdqueues";
   public  static final String TDQUEUES_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_tdqueues";

   public  static final String TSQUEUES_VIEW_ID                   = "com.ibm.cics.core.ui.view.tsqueues";
   public  static final String TSQUEUES_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_tsqueues";

   /**
    * The tasks, terminals and transactions runtime views use the core "view." form. Their
    * definition views, apart from transactions, use the "sm.ui.views." form.
    */
   public  static final String TASKS_VIEW_ID                      = "com.ibm.cics.core.ui.view.tasks";
   public  static final String TASKS_VIEW_HELP_CTX_ID             = "com.ibm.cics.core.ui.view_tasks";

   public  static final String TERMINALS_VIEW_ID                   = "com.ibm.cics.core.ui.view.terminals";
   public  static final String TERMINALS_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_terminals";

   public  static final String TERMINALDEFS_VIEW_ID                   = "com.ibm.cics.sm.ui.views.terminalDefinitions";
   public  static final String TERMINALDEFS_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_terminalDefinitions";

   public  static final String TRANSACTIONS_VIEW_ID                   = "com.ibm.cics.core.ui.view.transactions";
   public  static final String TRANSACTIONS_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_transactions";

   /**
    * This is a definitions view that uses "com.ibm.cics.core.ui.view." rather than
    * "com.ibm.cics.sm.ui.views.". The prefix alone therefore does not tell definition views from
    * runtime views; the constant name or the last segment carries that.
    */
   public  static final String TRANSACTIONDEFS_VIEW_ID                   = "com.ibm.cics.core.ui.view.transactionDefinitions";
   public  static final String TRANSACTIONDEFS_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_transactionDefinitions";
   
   /**
    * The core-form view ID ends in "events", and the help ID is
    * "com.ibm.cics.core.ui.view_events". This pair is distinct from EVENTBINDINGS and EVNTGBL
    * further down, whose segments are "eventbindings" and "eventProcessing".
    */
   public  static final String EVENTS_VIEW_ID                   = "com.ibm.cics.core.ui.view.events";
   public  static final String EVENTS_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_events";

   public  static final String PROGRAMDEFS_VIEW_ID                   = "com.ibm.cics.sm.ui.views.programDefinitions";
   public  static final String PROGRAMDEFS_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_programDefinitions";

   /**
    * Unlike TASKS or TRANSACTIONS, this runtime view uses the "com.ibm.cics.sm.ui.views." form. It
    * illustrates that both prefixes are in use for runtime views.
    */
   public  static final String PROGRAMS_VIEW_ID                   = "com.ibm.cics.sm.ui.views.programs";
   public  static final String PROGRAMS_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_programs";
   
   public  static final String FILEDEFS_VIEW_ID                   = "com.ibm.cics.sm.ui.views.fileDefinitions";
   public  static final String FILEDEFS_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_fileDefinitions";
   
   public  static final String DB2TRANDEF_VIEW_ID                   = "com.ibm.cics.sm.ui.views.db2TransactionDefinitions";
   public  static final String DB2TRANDEF_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_db2TransactionDefinitions";
   
   public  static final String DB2TRAN_VIEW_ID                   = "com.ibm.cics.sm.ui.views.db2Transactions";
   public  static final String DB2TRAN_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_db2Transactions";
   
   public  static final String PIPELINEDEFS_VIEW_ID                   = "com.ibm.cics.sm.ui.views.pipelineDefinitions";
   public  static final String PIPELINEDEFS_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_pipelineDefinitions";

   public  static final String PIPELINES_VIEW_ID                   = "com.ibm.cics.sm.ui.views.pipelines";
   public  static final String PIPELINES_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_pipelines";
   
   public  static final String PROCESSTYPEDEFS_VIEW_ID                   = "com.ibm.cics.sm.ui.views.processTypeDefinitions";
   public  static final String PROCESSTYPEDEFS_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_processTypeDefinitions";
   
   public  static final String PROCESSTYPES_VIEW_ID                   = "com.ibm.cics.sm.ui.views.processTypes";
   /**
    * The help suffix is "processtypes" in lower case while the view segment is "processTypes". A
    * help ID derived from the view segment would be "com.ibm.cics.core.ui.view_processTypes",
    * which does not equal this value under case-sensitive comparison.
    */
   public  static final String PROCESSTYPES_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_processtypes";
   
   public  static final String DOCTEMPLATEDEFS_VIEW_ID                   = "com.ibm.cics.sm.ui.views.documentTemplateDefinitions";
   public  static final String DOCTEMPLATEDEFS_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_documentTemplateDefinitions";
   
   public  static final String DOCTEMPLATES_VIEW_ID                   = "com.ibm.cics.sm.ui.views.documentTemplates";
   public  static final String DOCTEMPLATES_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_documentTemplates";
   
   /**
    * The constant name uses RPLLIST and the strings use "rplList". A text search for the name will
    * not find the value, and the reverse is also true.
    */
   public  static final String RPLLIST_VIEW_ID                  = "com.ibm.cics.sm.ui.views.rplList";
   public  static final String RPLLIST_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_rplList";
   
   /**
    * Here the name abbreviates to LIBDSNAMES while both strings carry "libraryDSNames", with the
    * capitals kept the same in each.
    */
   public  static final String LIBDSNAMES_VIEW_ID                   = "com.ibm.cics.sm.ui.views.libraryDSNames";
   public  static final String LIBDSNAMES_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_libraryDSNames";
   
   public  static final String TCPIPSERVICEDEFS_VIEW_ID                   = "com.ibm.cics.sm.ui.views.tcpipServiceDefinitions";
   public  static final String TCPIPSERVICEDEFS_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_tcpipServiceDefinitions";
   
   public  static final String TCPIPSERVICES_VIEW_ID                   = "com.ibm.cics.sm.ui.views.tcpipServices";
   public  static final String TCPIPSERVICES_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_tcpipServices";
   
   public  static final String URIMAPDEFS_VIEW_ID                   = "com.ibm.cics.sm.ui.views.uriMapDefinitions";
   public  static final String URIMAPDEFS_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_uriMapDefinitions";
   
   public  static final String URIMAPS_VIEW_ID                   = "com.ibm.cics.sm.ui.views.uriMaps";
   public  static final String URIMAPS_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_uriMaps";
   
   /**
    * The name WEBSERVICESDEFS has an extra S that the value "webServiceDefinitions" lacks. Callers
    * should refer to the constant rather than retype the string.
    */
   public  static final String WEBSERVICESDEFS_VIEW_ID                   = "com.ibm.cics.sm.ui.views.webServiceDefinitions";
   public  static final String WEBSERVICESDEFS_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_webServiceDefinitions";
   public  static final String WEBSERVICES_VIEW_ID                   = "com.ibm.cics.sm.ui.views.webServices";
   public  static final String WEBSERVICES_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_webServices";
   
   /**
    * The DB2 connection pair follows the plain pattern. "db2ConnectionDefinitions" and
    * "db2Connections" appear the same in the view and help strings, and the two views differ only
    * in the "Definitions" ending.
    */
   public  static final String DB2CONNECTIONDEFS_VIEW_ID             = "com.ibm.cics.sm.ui.views.db2ConnectionDefinitions";
   public  static final String DB2CONNECTIONDEFS_VIEW_HELP_CTX_ID    = "com.ibm.cics.core.ui.view_db2ConnectionDefinitions";
   public  static final String DB2CONNECTIONS_VIEW_ID                = "com.ibm.cics.sm.ui.views.db2Connections";
   public  static final String DB2CONNECTIONS_VIEW_HELP_CTX_ID       = "com.ibm.cics.core.ui.view_db2Connections";

   /**
    * The name DB2ENTRYDEF is singular while the value "db2EntryDefinitions" is plural. The runtime
    * counterpart below uses "db2Entries".
    */
   public  static final String DB2ENTRYDEF_VIEW_ID                   = "com.ibm.cics.sm.ui.views.db2EntryDefinitions";
   public  static final String DB2ENTRYDEF_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_db2EntryDefinitions";
   public  static final String DB2ENTRIES_VIEW_ID                   = "com.ibm.cics.sm.ui.views.db2Entries";
   public  static final String DB2ENTRIES_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_db2Entries";
   
   public  static final String TRANSACTIONCLASSDEFS_VIEW_ID                   = "com.ibm.cics.sm.ui.views.transactionClassDefinitions";
   public  static final String TRANSACTIONCLASSDEFS_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_transactionClassDefinitions";
   
   public  static final String TRANSACTIONCLASSES_VIEW_ID                   = "com.ibm.cics.sm.ui.views.transactionClasses";
   public  static final String TRANSACTIONCLASSES_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_transactionClasses";
   
   /**
    * The model views pair "tsModels" with "tsModelDefinitions", and each help suffix repeats its
    * own view segment unchanged.
    */
   public  static final String TSMODELS_VIEW_ID                             = "com.ibm.cics.sm.ui.views.tsModels";
   public  static final String TSMODELS_VIEW_HELP_CTX_ID                    = "com.ibm.cics.core.ui.view_tsModels";
   
   public  static final String TSMODELDEFS_VIEW_ID                             = "com.ibm.cics.sm.ui.views.tsModelDefinitions";
   public  static final String TSMODELDEFS_VIEW_HELP_CTX_ID                    = "com.ibm.cics.core.ui.view_tsModelDefinitions";
   
   public  static final String CONNECTIONDEFS_VIEW_ID                    = "com.ibm.cics.sm.ui.views.connectionDefinitions";
   public  static final String CONNECTIONDEFS_VIEW_HELP_CTX_ID           = "com.ibm.cics.core.ui.view_connectionDefinitions";
   
   public  static final String LIBRARYDEFS_VIEW_ID                    = "com.ibm.cics.sm.ui.views.libraryDefinitions";
   public  static final String LIBRARYDEFS_VIEW_HELP_CTX_ID           = "com.ibm.cics.core.ui.view_libraryDefinitions";
   
   public  static final String SESSIONDEFS_VIEW_ID                    = "com.ibm.cics.sm.ui.views.sessionDefinitions";
   public  static final String SESSIONDEFS_VIEW_HELP_CTX_ID           = "com.ibm.cics.core.ui.view_sessionDefinitions";
   
   /**
    * The JVM-related views that follow all use the "com.ibm.cics.sm.ui.views." form, and each help
    * suffix equals its view segment. For example, JVMSTATUS gives
    * "com.ibm.cics.core.ui.view_jvmStatus".
    */
   public  static final String JVMCLASSCACHES_VIEW_ID                 = "com.ibm.cics.sm.ui.views.jvmClassCaches";
   public  static final String JVMCLASSCACHES_VIEW_HELP_CTX_ID        = "com.ibm.cics.core.ui.view_jvmClassCaches";

   public  static final String JVMPOOLS_VIEW_ID                 = "com.ibm.cics.sm.ui.views.jvmPools";
   public  static final String JVMPOOLS_VIEW_HELP_CTX_ID        = "com.ibm.cics.core.ui.view_jvmPools";

   public  static final String JVMPROFILES_VIEW_ID                    = "com.ibm.cics.sm.ui.views.jvmProfiles";
   public  static final String JVMPROFILES_VIEW_HELP_CTX_ID           = "com.ibm.cics.core.ui.view_jvmProfiles";
   
   public  static final String JVMSTATUS_VIEW_ID                = "com.ibm.cics.sm.ui.views.jvmStatus";
   public  static final String JVMSTATUS_VIEW_HELP_CTX_ID       = "com.ibm.cics.core.ui.view_jvmStatus";
   
   public  static final String UNITOFWORKENQUEUES_VIEW_ID                = "com.ibm.cics.sm.ui.views.unitOfWorkEnqueues";
   public  static final String UNITOFWORKENQUEUES_VIEW_HELP_CTX_ID       = "com.ibm.cics.core.ui.view_unitOfWorkEnqueues";

   public  static final String UNITOFWORKLINKS_VIEW_ID                   = "com.ibm.cics.sm.ui.views.unitOfWorkLinks";
   public  static final String UNITOFWORKLINKS_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_unitOfWorkLinks";

   public  static final String COMPLETEDTASKS_VIEW_ID                   = "com.ibm.cics.sm.ui.views.completedTasks";
   public  static final String COMPLETEDTASKS_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_completedTasks";

   public  static final String CMAS_DETAILS_VIEW_ID                   = "com.ibm.cics.sm.ui.views.cmasDetails";
   public  static final String CMAS_DETAILS_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_cmasDetails";
   
   /**
    * The name IPCONN maps to the segment "ipicConnections". The definitions view for the same
    * resource appears later as IPICCONDEF with "ipicConnectionDefinitions".
    */
   public  static final String IPCONN_VIEW_ID                   = "com.ibm.cics.sm.ui.views.ipicConnections";
   public  static final String IPCONN_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_ipicConnections";
   
   /**
    * The name REQID maps to the segment "intervalControlRequests". Only the value, not the name,
    * shows which view it is.
    */
   public  static final String REQID_VIEW_ID                   = "com.ibm.cics.sm.ui.views.intervalControlRequests";
   public  static final String REQID_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_intervalControlRequests";

   
   /**
    * The name CORBASERVERDEF has a matching runtime view, CORBA_SERVERS_VIEW_ID, further down with
    * the segment "corbaServers".
    */
   public  static final String CORBASERVERDEF_VIEW_ID                   = "com.ibm.cics.sm.ui.views.corbaServerDefinitions";
   public  static final String CORBASERVERDEF_VIEW_HELP_CTX_ID         = "com.ibm.cics.core.ui.view_corbaServerDefinitions";

   public  static final String DEPLOYEDJARDEF_VIEW_ID                   = "com.ibm.cics.sm.ui.views.deployedJARFileDefinitions";
   public  static final String DEPLOYEDJARDEF_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_deployedJARFileDefinitions";
   
   public  static final String IPICCONDEF_VIEW_ID                   = "com.ibm.cics.sm.ui.views.ipicConnectionDefinitions";
   public  static final String IPICCONDEF_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_ipicConnectionDefinitions";
   
   public  static final String JOURNALMODELDEF_VIEW_ID                   = "com.ibm.cics.sm.ui.views.journalModelDefinitions";
   public  static final String JOURNALMODELDEF_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_journalModelDefinitions";

   public  static final String JOURNALMODELS_VIEW_ID                   = "com.ibm.cics.sm.ui.views.journalModels";
   public  static final String JOURNALMODELS_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_journalModels";
   
   public  static final String JOURNALNAMES_VIEW_ID                   = "com.ibm.cics.sm.ui.views.journalNames";
   public  static final String JOURNALNAMES_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_journalNames";
   
   public  static final String STREAMNAMES_VIEW_ID                   = "com.ibm.cics.sm.ui.views.streamNames";
   public  static final String STREAMNAMES_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_streamNames";
  
   /**
    * The definition-only views from here to PARTITIONSETDEF have no runtime counterpart in this
    * interface. Each help suffix is the view segment unchanged.
    */
   public  static final String ENQUEUEMODELDEF_VIEW_ID                   = "com.ibm.cics.sm.ui.views.enqueueModelDefinitions";
   public  static final String ENQUEUEMODELDEF_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_enqueueModelDefinitions";
   
   public  static final String LSRPOOLDEF_VIEW_ID                   = "com.ibm.cics.sm.ui.views.lsrPoolDefinitions";
   public  static final String LSRPOOLDEF_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_lsrPoolDefinitions";
   
   public  static final String MAPSETDEF_VIEW_ID                   = "com.ibm.cics.sm.ui.views.mapSetDefinitions";
   public  static final String MAPSETDEF_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_mapSetDefinitions";
   
   public  static final String REQUESTMODELDEF_VIEW_ID                   = "com.ibm.cics.sm.ui.views.requestModelDefinitions";
   public  static final String REQUESTMODELDEF_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_requestModelDefinitions";
   
   public  static final String TYPETERMDEF_VIEW_ID                   = "com.ibm.cics.sm.ui.views.typetermDefinitions";
   public  static final String TYPETERMDEF_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_typetermDefinitions";

   public  static final String PROFILEDEF_VIEW_ID                   = "com.ibm.cics.sm.ui.views.profileDefinitions";
   public  static final String PROFILEDEF_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_profileDefinitions";
   
   public  static final String PARTNERDEF_VIEW_ID                   = "com.ibm.cics.sm.ui.views.partnerDefinitions";
   public  static final String PARTNERDEF_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_partnerDefinitions";
   
   public  static final String PARTITIONSETDEF_VIEW_ID                   = "com.ibm.cics.sm.ui.views.partitionSetDefinitions";
   public  static final String PARTITIONSETDEF_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_partitionSetDefinitions";
   
   /**
    * The WMQ group has four distinct segments: "wmqConnectionDefinitions", "wmqConnections",
    * "wmqInitiationQueues" and "wmqConnectionStatistics". Each help suffix equals its own segment.
    */
   public  static final String WMQCONNECTIONDEF_VIEW_ID                   = "com.ibm.cics.sm.ui.views.wmqConnectionDefinitions";
   public  static final String WMQCONNECTIONDEF_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_wmqConnectionDefinitions";

   public  static final String WMQCONNECTION_VIEW_ID                   = "com.ibm.cics.sm.ui.views.wmqConnections";
   public  static final String WMQCONNECTION_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_wmqConnections";
   
   public  static final String WMQINITIATIONQUEUE_VIEW_ID                   = "com.ibm.cics.sm.ui.views.wmqInitiationQueues";
   public  static final String WMQINITIATIONQUEUE_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_wmqInitiationQueues";

   public  static final String WMQCONNECTIONSTATISTICS_VIEW_ID                   = "com.ibm.cics.sm.ui.views.wmqConnectionStatistics";
   public  static final String WMQCONNECTIONSTATISTICS_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_wmqConnectionStatistics";

   public  static final String BUNDLE_VIEW_ID                   = "com.ibm.cics.sm.ui.views.bundles";
   public  static final String BUNDLE_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_bundles";
   
   /**
    * The name BUNDDEF maps to "bundleDefinitions", BUNDLE to "bundles" and BUNDPART to
    * "bundleParts".
    */
   public  static final String BUNDDEF_VIEW_ID                   = "com.ibm.cics.sm.ui.views.bundleDefinitions";
   public  static final String BUNDDEF_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_bundleDefinitions";
   
   /**
    * Unlike most neighbours, this view uses the core "com.ibm.cics.core.ui.view." form, and its
    * segment "eventbindings" is all lower case in both strings.
    */
   public  static final String EVENTBINDINGS_VIEW_ID                   = "com.ibm.cics.core.ui.view.eventbindings";
   public  static final String EVENTBINDINGS_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_eventbindings";
   
   /**
    * The segment "dbctlsss" is spelled the same in both strings of the pair. Anything else naming
    * this view must use exactly these letters, and referring to the constant keeps them in step.
    */
   public  static final String DBCTLSS_VIEW_ID                   = "com.ibm.cics.sm.ui.views.dbctlsss";
   public  static final String DBCTLSS_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_dbctlsss";
   
   /**
    * The segment is "cicsstors", in lower case, for both the view and the help entry.
    */
   public  static final String CICSSTOR_VIEW_ID                   = "com.ibm.cics.sm.ui.views.cicsstors";
   public  static final String CICSSTOR_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_cicsstors";
   
   public  static final String ATOMSERV_VIEW_ID                   = "com.ibm.cics.sm.ui.views.atomServices";
   public  static final String ATOMSERV_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_atomServices";
   
   public  static final String ATOMDEF_VIEW_ID                   = "com.ibm.cics.sm.ui.views.atomServiceDefinitions";
   public  static final String ATOMDEF_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_atomServiceDefinitions";
   
   public  static final String BUNDPART_VIEW_ID                   = "com.ibm.cics.sm.ui.views.bundleParts";
   public  static final String BUNDPART_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_bundleParts";
   
   /**
    * The name EVNTGBL maps to the segment "eventProcessing". This is unrelated to the EVENTS and
    * EVENTBINDINGS values above.
    */
   public  static final String EVNTGBL_VIEW_ID                   = "com.ibm.cics.sm.ui.views.eventProcessing";
   public  static final String EVNTGBL_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_eventProcessing";
   
   /**
    * The name RESGROUP maps to "resourceGroupDefinitions", and RESDESC below maps to
    * "resourceDescriptionDefinitions".
    */
   public  static final String RESGROUP_VIEW_ID                   = "com.ibm.cics.sm.ui.views.resourceGroupDefinitions";
   public  static final String RESGROUP_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_resourceGroupDefinitions";
   
   public  static final String RESDESC_VIEW_ID                   = "com.ibm.cics.sm.ui.views.resourceDescriptionDefinitions";
   public  static final String RESDESC_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_resourceDescriptionDefinitions";
   
   public  static final String XMLTRANS_VIEW_ID                   = "com.ibm.cics.sm.ui.views.xmlTransforms";
   public  static final String XMLTRANS_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_xmlTransforms";
   
   public  static final String JVMSERV_VIEW_ID                   = "com.ibm.cics.sm.ui.views.jvmServers";
   public  static final String JVMSERV_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_jvmServers";
   
   public  static final String JVMSVDEF_VIEW_ID                   = "com.ibm.cics.sm.ui.views.jvmServerDefinitions";
   public  static final String JVMSVDEF_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_jvmServerDefinitions";
   
   public  static final String LIBRARY_VIEW_ID                   = "com.ibm.cics.sm.ui.views.libraries";
   public  static final String LIBRARY_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_libraries";
   
   /**
    * The name EVCSPEC maps to "captureSpecifications".
    */
   public  static final String EVCSPEC_VIEW_ID                   = "com.ibm.cics.sm.ui.views.captureSpecifications";
   public  static final String EVCSPEC_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_captureSpecifications";
   
   /**
    * The prefix here is "com.ibm.cics.core.ui.views." with a plural "views". It matches neither
    * the core "com.ibm.cics.core.ui.view." form nor the "com.ibm.cics.sm.ui.views." form, so a
    * startsWith test for either misses this view.
    */
   public  static final String TASKASSC_VIEW_ID                   = "com.ibm.cics.core.ui.views.taskAssociations";
   public  static final String TASKASSC_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_taskAssociations";
   
   public  static final String CORBA_SERVERS_VIEW_ID                   = "com.ibm.cics.sm.ui.views.corbaServers";
   public  static final String CORBA_SERVERS_VIEW_HELP_CTX_ID          = "com.ibm.cics.core.ui.view_corbaServers";
   
   /**
    * This value ends in "cicsplexesView" and is unequal to CICSPLEX_VIEW_ID
    * ("com.ibm.cics.core.ui.view.cicsplexes"). Its help ID,
    * "com.ibm.cics.core.ui.view_cicsplexesView", also differs from CICSPLEX_VIEW_HELP_CTX_ID.
    */
   public  static final String CICSPLEXES_VIEW_ID                = "com.ibm.cics.sm.ui.views.cicsplexesView";
   public  static final String CICSPLEXES_VIEW_HELP_CTX_ID       = "com.ibm.cics.core.ui.view_cicsplexesView";
   
   public  static final String REGION_DEFINITIONS_VIEW_ID 		 = "com.ibm.cics.sm.ui.views.regionDefinitions";
   public  static final String REGION_DEFINITIONS_VIEW_HELP_CTX_ID = "com.ibm.cics.core.ui.view_regionDefinitions";
   

   public static final String CICSPLEX_DEFINITIONS_VIEW_ID = "com.ibm.cics.sm.ui.views.cicsplexDefinitions";
   public static final String CICSPLEX_DEFINITIONS_VIEW_HELP_CTX_ID = "com.ibm.cics.core.ui.view_cicsplexDefinitions";
   
   public static final String REGION_GROUP_DEFINITIONS_VIEW_ID = "com.ibm.cics.sm.ui.views.regionGroupDefinitions";
   public static final String REGION_GROUP_DEFINITIONS_VIEW_HELP_CTX_ID = "com.ibm.cics.core.ui.view_regionGroupDefinitions";
   
   /**
    * The link definitions and the links views differ only by "Definitions" in their segments,
    * "cmasToCmasLinkDefinitions" versus "cmasToCmasLinks".
    */
   public static final String CMAS_TO_CMAS_LINK_DEFINITIONS_VIEW_ID = "com.ibm.cics.sm.ui.views.cmasToCmasLinkDefinitions";
   public static final String CMAS_TO_CMAS_LINK_DEFINITIONS_VIEW_HELP_CTX_ID = "com.ibm.cics.core.ui.view_cmasToCmasLinkDefinitions";
   public static final String CMAS_TO_CMAS_LINKS_VIEW_ID = "com.ibm.cics.sm.ui.views.cmasToCmasLinks";
   public static final String CMAS_TO_CMAS_LINKS_VIEW_HELP_CTX_ID = "com.ibm.cics.core.ui.view_cmasToCmasLinks";   
   
   /**
    * From here on, most literals carry the externalization marker, one per line because each line
    * holds a single literal.
    */
   public static final String EP_ADAPTERS_VIEW_ID = "com.ibm.cics.sm.ui.views.epAdapters"; //$NON-NLS-1$
   public static final String EP_ADAPTERS_VIEW_HELP_CTX_ID = "com.ibm.cics.core.ui.view_epAdapters"; //$NON-NLS-1$
   
   public static final String EPADSET_VIEW_ID = "com.ibm.cics.sm.ui.views.epAdapterSets"; //$NON-NLS-1$
   public static final String EPADSET_VIEW_HELP_CTX_ID = "com.ibm.cics.core.ui.view_epAdapterSets"; //$NON-NLS-1$
   
  /**
   * OSGIBUND maps to "osgiBundles" and OSGISERV to "osgiServices", and each help suffix repeats
   * its segment.
   */
  public static final String OSGIBUND_VIEW_ID = "com.ibm.cics.sm.ui.views.osgiBundles"; //$NON-NLS-1$
  public static final String OSGIBUND_VIEW_HELP_CTX_ID = "com.ibm.cics.core.ui.view_osgiBundles"; //$NON-NLS-1$

  public static final String OSGISERV_VIEW_ID = "com.ibm.cics.sm.ui.views.osgiServices"; //$NON-NLS-1$
  public static final String OSGISERV_VIEW_HELP_CTX_ID = "com.ibm.cics.core.ui.view_osgiServices"; //$NON-NLS-1$
  
 /**
  * The segment is "wlmActiveWorkloads", which includes a prefix the constant name WORKLOADS lacks.
  * The help ID keeps that prefix: "com.ibm.cics.core.ui.view_wlmActiveWorkloads".
  */
 public static final String WORKLOADS_VIEW_ID = "com.ibm.cics.sm.ui.views.wlmActiveWorkloads"; //$NON-NLS-1$
 public static final String WORKLOADS_VIEW_HELP_CTX_ID = "com.ibm.cics.core.ui.view_wlmActiveWorkloads"; //$NON-NLS-1$
 
public static final String WORKLOAD_ROUTERS_VIEW_ID = "com.ibm.cics.sm.ui.views.workloadRouters"; //$NON-NLS-1$
public static final String WORKLOAD_ROUTERS_VIEW_HELP_CTX_ID = "com.ibm.cics.core.ui.view_workloadRouters"; //$NON-NLS-1$

public static final String WORKLOAD_ROUTER_STATUS_VIEW_ID = "com.ibm.cics.sm.ui.views.workloadRouterStatus"; //$NON-NLS-1$
public static final String WORKLOAD_ROUTER_STATUS_VIEW_HELP_CTX_ID = "com.ibm.cics.core.ui.view_workloadRouterStatus"; //$NON-NLS-1$

public static final String WORKLOAD_AFFINITIES_VIEW_ID = "com.ibm.cics.sm.ui.views.workloadAffinities"; //$NON-NLS-1$
public static final String WORKLOAD_AFFINITIES_VIEW_HELP_CTX_ID = "com.ibm.cics.core.ui.view_workloadAffinities"; //$NON-NLS-1$

public static final String WORKLOAD_TARGETS_VIEW_ID = "com.ibm.cics.sm.ui.views.workloadTargets"; //$NON-NLS-1$
public static final String WORKLOAD_TARGETS_VIEW_HELP_CTX_ID = "com.ibm.cics.core.ui.view_workloadTargets"; //$NON-NLS-1$

public static final String WORKLOAD_TARGET_STATUS_VIEW_ID = "com.ibm.cics.sm.ui.views.workloadTargetStatus"; //$NON-NLS-1$
public static final String WORKLOAD_TARGET_STATUS_VIEW_HELP_CTX_ID = "com.ibm.cics.core.ui.view_workloadTargetStatus"; //$NON-NLS-1$

public static final String WORKLOAD_TRANSACTION_GROUPS_VIEW_ID = "com.ibm.cics.sm.ui.views.workloadTransactionGroups"; //$NON-NLS-1$
public static final String WORKLOAD_TRANSACTION_GROUPS_VIEW_HELP_CTX_ID = "com.ibm.cics.core.ui.view_workloadTransactionGroups"; //$NON-NLS-1$

public static final String WORKLOAD_TRANSACTIONS_VIEW_ID = "com.ibm.cics.sm.ui.views.workloadTransactions"; //$NON-NLS-1$
public static final String WORKLOAD_TRANSACTIONS_VIEW_HELP_CTX_ID = "com.ibm.cics.core.ui.view_workloadTransactions"; //$NON-NLS-1$

/**
 * This value, "activeWorkloadDefinitions", is distinct from WORKLOAD_DEFINITIONS_VIEW_ID's
 * "workloadDefinitions". Because comparison is case-sensitive,
 * "...activeWorkloadDefinitions".endsWith("workloadDefinitions") is false, as the inner W is upper
 * case.
 */
public static final String ACTIVE_WORKLOAD_DEFINITIONS_VIEW_ID = "com.ibm.cics.sm.ui.views.activeWorkloadDefinitions"; //$NON-NLS-1$
public static final String ACTIVE_WORKLOAD_DEFINITIONS_VIEW_HELP_CTX_ID = "com.ibm.cics.core.ui.view_activeWorkloadDefinitions"; //$NON-NLS-1$

public static final String WORKLOAD_DEFINITIONS_VIEW_ID = "com.ibm.cics.sm.ui.views.workloadDefinitions"; //$NON-NLS-1$
public static final String WORKLOAD_DEFINITIONS_VIEW_HELP_CTX_ID = "com.ibm.cics.core.ui.view_workloadDefinitions"; //$NON-NLS-1$

public static final String WORKLOAD_GROUPS_VIEW_ID = "com.ibm.cics.sm.ui.views.workloadGroups"; //$NON-NLS-1$
public static final String WORKLOAD_GROUPS_VIEW_HELP_CTX_ID = "com.ibm.cics.core.ui.view_workloadGroups"; //$NON-NLS-1$

public static final String WORKLOAD_SPECIFICATIONS_VIEW_ID = "com.ibm.cics.sm.ui.views.workloadSpecifications"; //$NON-NLS-1$
public static final String WORKLOAD_SPECIFICATIONS_VIEW_HELP_CTX_ID = "com.ibm.cics.core.ui.view_workloadSpecifications"; //$NON-NLS-1$


/**
 * The view segment is "globalTsQueueStatistics" but the help suffix is "tsQueueStatistics". The
 * help ID has to come from the constant, not from the view segment.
 */
public static final String GLOBAL_TS_QUEUE_STATISTICS_VIEW_ID = "com.ibm.cics.sm.ui.views.globalTsQueueStatistics";
public static final String GLOBAL_TS_QUEUE_STATISTICS_VIEW_HELP_CTX_ID = "com.ibm.cics.core.ui.view_tsQueueStatistics";

public static final String DYNAMIC_STORAGE_AREAS_VIEW_ID = "com.ibm.cics.sm.ui.views.dynamicStorageAreas"; //$NON-NLS-1$
public static final String DYNAMIC_STORAGE_AREAS_VIEW_HELP_CTX_ID = "com.ibm.cics.core.ui.view_dynamicStorageAreas"; //$NON-NLS-1$



public static final String MANAGED_REGIONS_VIEW_ID = "com.ibm.cics.sm.ui.views.managedRegions"; //$NON-NLS-1$
public static final String MANAGED_REGIONS_VIEW_HELP_CTX_ID = "com.ibm.cics.core.ui.view_managedRegions"; //$NON-NLS-1$


/**
 * The view segment "datatables" is all lower case, while the help suffix is "dataTables". The two
 * strings therefore differ in more than their prefix.
 */
public static final String DATA_TABLE_VIEW_ID = "com.ibm.cics.core.ui.view.datatables"; //$NON-NLS-1$
public static final String DATA_TABLE_VIEW_HELP_CTX_ID = "com.ibm.cics.core.ui.view_dataTables"; //$NON-NLS-1$




/**
 * The core-form view ID ends "dsnames", and the help ID is HELP_ID_PREFIX + "_" + "dsnames".
 */
public static final String DSNAME_VIEW_ID = "com.ibm.cics.core.ui.view.dsnames"; //$NON-NLS-1$
public static final String DSNAME_VIEW_HELP_CTX_ID = "com.ibm.cics.core.ui.view_dsnames"; //$NON-NLS-1$





/**
 * APPLCTN maps to "applications" and APPLDEF to "applicationDefinitions". The platform and
 * management-part pairs below follow the same plain pattern.
 */
public static final String APPLCTN_VIEW_ID = "com.ibm.cics.sm.ui.views.applications"; //$NON-NLS-1$
public static final String APPLCTN_VIEW_HELP_CTX_ID = "com.ibm.cics.core.ui.view_applications"; //$NON-NLS-1$

public static final String APPLDEF_VIEW_ID = "com.ibm.cics.sm.ui.views.applicationDefinitions"; //$NON-NLS-1$
public static final String APPLDEF_VIEW_HELP_CTX_ID = "com.ibm.cics.core.ui.view_applicationDefinitions"; //$NON-NLS-1$

public static final String PLATFORM_VIEW_ID = "com.ibm.cics.sm.ui.views.platforms"; //$NON-NLS-1$
public static final String PLATFORM_VIEW_HELP_CTX_ID = "com.ibm.cics.core.ui.view_platforms"; //$NON-NLS-1$

public static final String PLATDEF_VIEW_ID = "com.ibm.cics.sm.ui.views.platformDefinitions"; //$NON-NLS-1$
public static final String PLATDEF_VIEW_HELP_CTX_ID = "com.ibm.cics.core.ui.view_platformDefinitions"; //$NON-NLS-1$

public static final String MGMTPART_VIEW_ID = "com.ibm.cics.sm.ui.views.managementParts"; //$NON-NLS-1$
public static final String MGMTPART_VIEW_HELP_CTX_ID = "com.ibm.cics.core.ui.view_managementParts"; //$NON-NLS-1$

/**
 * This view uses the core "com.ibm.cics.core.ui.view." form, with the lower-case segment
 * "zosworkload" repeated in the help ID.
 */
public static final String ZOS_WORKLOAD_VIEW_ID = "com.ibm.cics.core.ui.view.zosworkload"; //$NON-NLS-1$
public static final String ZOS_WORKLOAD_VIEW_HELP_CTX_ID = "com.ibm.cics.core.ui.view_zosworkload"; //$NON-NLS-1$

/**
 * This view ID sits under "com.ibm.cics.core.ui.internal.", so it does not start with
 * HELP_ID_PREFIX. Its last segment "explorer" also differs from the help suffix "cloudexplorer".
 */
public static final String CLOUD_EXPLORER_VIEW_ID = "com.ibm.cics.core.ui.internal.cloud.explorer"; //$NON-NLS-1$
public static final String CLOUD_EXPLORER_VIEW_HELP_CTX_ID = "com.ibm.cics.core.ui.view_cloudexplorer"; //$NON-NLS-1$

public static final String TASK_RELATED_USER_EXITS_VIEW_ID = "com.ibm.cics.sm.ui.views.taskRelatedUserExits"; //$NON-NLS-1$
public static final String TASK_RELATED_USER_EXITS_VIEW_HELP_CTX_ID = "com.ibm.cics.core.ui.view_taskRelatedUserExits"; //$NON-NLS-1$

public static final String GLOBAL_USER_EXITS_VIEW_ID = "com.ibm.cics.sm.ui.views.globalUserExits"; //$NON-NLS-1$
public static final String GLOBAL_USER_EXITS_VIEW_HELP_CTX_ID = "com.ibm.cics.core.ui.view_globalUserExits"; //$NON-NLS-1$

/**
 * The system and transaction dump views differ only in the first word of their segments,
 * "systemDumps" versus "transactionDumps".
 */
public static final String SYSTEM_DUMPS_VIEW_ID = "com.ibm.cics.sm.ui.views.systemDumps"; //$NON-NLS-1$
public static final String SYSTEM_DUMPS_VIEW_HELP_CTX_ID = "com.ibm.cics.core.ui.view_systemDumps"; //$NON-NLS-1$

public static final String TRANSACTION_DUMPS_VIEW_ID = "com.ibm.cics.sm.ui.views.transactionDumps"; //$NON-NLS-1$
public static final String TRANSACTION_DUMPS_VIEW_HELP_CTX_ID = "com.ibm.cics.core.ui.view_transactionDumps"; //$NON-NLS-1$

/**
 * "sharedTsqueues" is distinct from TSQUEUES_VIEW_ID, which ends "tsqueues" under the core form.
 * The lower-case q in "Tsqueues" must be kept wherever this ID is written.
 */
public static final String SHARED_TSQUEUES_VIEW_ID = "com.ibm.cics.sm.ui.views.sharedTsqueues"; //$NON-NLS-1$
public static final String SHARED_TSQUEUES_VIEW_HELP_CTX_ID = "com.ibm.cics.core.ui.view_sharedTsqueues"; //$NON-NLS-1$


}
