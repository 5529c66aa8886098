/*
 * Builds, once per class load, a table that maps each CICS resource or definition type to the
 * ordered attributes forming its default column set, and writes that table into the plug-in's
 * Eclipse default preference scope. A static initializer fills one shared map through three
 * addDefaultColumns overloads, which all end in a single put. When initializeDefaultPreferences
 * runs, each map entry becomes one preference. Its key is the type's resource table name plus
 * ".columnNames", and its value is the attributes' property ids joined by commas. A few more keys
 * are then written as literal strings, so where a key is produced both ways the literal written
 * later is the one kept.
 */
package com.ibm.cics.core.ui;

import com.ibm.cics.core.model.AbstractCICSDefinitionType;
import com.ibm.cics.core.model.AbstractCICSResourceType;
import com.ibm.cics.core.model.ActiveWorkloadDefinitionType;
import com.ibm.cics.core.model.AtomServiceDefinitionType;
import com.ibm.cics.core.model.AtomServiceType;
import com.ibm.cics.core.model.BatchedRepositoryUpdateRequestType;
import com.ibm.cics.core.model.BundleDefinitionType;
import com.ibm.cics.core.model.BundlePartType;
import com.ibm.cics.core.model.BundleType;
import com.ibm.cics.core.model.CICSRegionDefinitionType;
import com.ibm.cics.core.model.CICSRegionGroupDefinitionType;
import com.ibm.cics.core.model.CICSTypes;
import com.ibm.cics.core.model.CICSplexDefinitionType;
import com.ibm.cics.core.model.CICSplexType;
import com.ibm.cics.core.model.CMASDetailsType;
import com.ibm.cics.core.model.CMASInCICSplexDefinitionType;
import com.ibm.cics.core.model.CMASListType;
import com.ibm.cics.core.model.CMASToCMASLinkDefinitionType;
import com.ibm.cics.core.model.CMASToCMASLinkType;
import com.ibm.cics.core.model.CMASToMASLinkType;
import com.ibm.cics.core.model.CSDGroupDefinitionType;
import com.ibm.cics.core.model.CSDListDefinitionType;
import com.ibm.cics.core.model.CaptureSpecificationDataType;
import com.ibm.cics.core.model.CaptureSpecificationInfoType;
import com.ibm.cics.core.model.CaptureSpecificationOptionsType;
import com.ibm.cics.core.model.CaptureSpecificationType;
import com.ibm.cics.core.model.CompletedTaskType;
import com.ibm.cics.core.model.ConnectionType;
import com.ibm.cics.core.model.CorbaServerType;
import com.ibm.cics.core.model.DB2ConnectionType;
import com.ibm.cics.core.model.DB2EntryType;
import com.ibm.cics.core.model.DB2TransactionType;
import com.ibm.cics.core.model.DBCTLSubsystemType;
import com.ibm.cics.core.model.DocumentTemplateType;
import com.ibm.cics.core.model.DynamicStorageAreaType;
import com.ibm.cics.core.model.EPAdapterType;
import com.ibm.cics.core.model.EventBindingType;
import com.ibm.cics.core.model.EventProcessingType;
import com.ibm.cics.core.model.EventType;
import com.ibm.cics.core.model.ExtrapartitionTDQueueType;
import com.ibm.cics.core.model.FileDefinitionType;
import com.ibm.cics.core.model.GlobalDynamicStorageAreaType;
import com.ibm.cics.core.model.GlobalTSQueueStatisticsType;
import com.ibm.cics.core.model.IPICConnectionDefinitionType;
import com.ibm.cics.core.model.IPICConnectionType;
import com.ibm.cics.core.model.IndirectTDQueueType;
import com.ibm.cics.core.model.IntervalControlRequestType;
import com.ibm.cics.core.model.IntrapartitionTDQueueType;
import com.ibm.cics.core.model.JVMClassCacheType;
import com.ibm.cics.core.model.JVMPoolType;
import com.ibm.cics.core.model.JVMProfileType;
import com.ibm.cics.core.model.JVMServerDefinitionType;
import com.ibm.cics.core.model.JVMServerType;
import com.ibm.cics.core.model.JVMStatusType;
import com.ibm.cics.core.model.JournalModelType;
import com.ibm.cics.core.model.JournalNameType;
import com.ibm.cics.core.model.LibraryDSNameType;
import com.ibm.cics.core.model.LibraryType;
import com.ibm.cics.core.model.LocalFileType;
import com.ibm.cics.core.model.LocalTransactionType;
import com.ibm.cics.core.model.ManagedRegionType;
import com.ibm.cics.core.model.OSGiBundleType;
import com.ibm.cics.core.model.OSGiServiceType;
import com.ibm.cics.core.model.PhysicalDataSetType;
import com.ibm.cics.core.model.PipelineDefinitionType;
import com.ibm.cics.core.model.PipelineType;
import com.ibm.cics.core.model.ProcessTypeDefinitionType;
import com.ibm.cics.core.model.ProcessTypeType;
import com.ibm.cics.core.model.ProgramDefinitionType;
import com.ibm.cics.core.model.ProgramType;
import com.ibm.cics.core.model.RPLListType;
import com.ibm.cics.core.model.RTASpecificationsToSystemGroupType;
import com.ibm.cics.core.model.RTASpecificationsToSystemType;
import com.ibm.cics.core.model.RegionType;
import com.ibm.cics.core.model.RemoteFileType;
import com.ibm.cics.core.model.RemoteTDQueueType;
import com.ibm.cics.core.model.RemoteTransactionType;
import com.ibm.cics.core.model.ResourceDescriptionDefinitionType;
import com.ibm.cics.core.model.ResourceGroupDefinitionType;
import com.ibm.cics.core.model.StreamNameType;
import com.ibm.cics.core.model.SystemParameterType;
import com.ibm.cics.core.model.TCPIPServiceType;
import com.ibm.cics.core.model.TDQueueDefinitionType;
import com.ibm.cics.core.model.TSModelType;
import com.ibm.cics.core.model.TSQueueType;
import com.ibm.cics.core.model.TaskAssociationType;
import com.ibm.cics.core.model.TaskType;
import com.ibm.cics.core.model.TerminalDefinitionType;
import com.ibm.cics.core.model.TerminalType;
import com.ibm.cics.core.model.TransactionClassType;
import com.ibm.cics.core.model.TransactionDefinitionType;
import com.ibm.cics.core.model.URIMapType;
import com.ibm.cics.core.model.UnitOfWorkEnqueueType;
import com.ibm.cics.core.model.WLMSpecificationsToSystemGroupType;
import com.ibm.cics.core.model.WLMSpecificationsToSystemType;
import com.ibm.cics.core.model.WMQConnectionStatisticsType;
import com.ibm.cics.core.model.WMQConnectionType;
import com.ibm.cics.core.model.WMQInitiationQueueType;
import com.ibm.cics.core.model.WebServiceType;
import com.ibm.cics.core.model.WorkloadAffinityType;
import com.ibm.cics.core.model.WorkloadDefinitionType;
import com.ibm.cics.core.model.WorkloadGroupType;
import com.ibm.cics.core.model.WorkloadRouterStatusType;
import com.ibm.cics.core.model.WorkloadRouterType;
import com.ibm.cics.core.model.WorkloadSpecificationType;
import com.ibm.cics.core.model.WorkloadTargetStatusType;
import com.ibm.cics.core.model.WorkloadTargetType;
import com.ibm.cics.core.model.WorkloadTransactionGroupType;
import com.ibm.cics.core.model.WorkloadTransactionType;
import com.ibm.cics.core.model.WorkloadType;
import com.ibm.cics.core.model.XMLTransformType;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.core.runtime.preferences.DefaultScope;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;

/**
 * Preference initializer whose data is all static. Every instance therefore writes the same
 * defaults, and the column table is complete before any instance method can run.
 */
public class PreferenceInitializer extends AbstractPreferenceInitializer
{
	/**
	 * Named after this class's package. It is used only for the enter and exit tracing in
	 * initializeDefaultPreferences, and only when Debug.DEBUG_PREFERENCES is set.
	 */
	private static final Logger logger = Logger.getLogger(PreferenceInitializer.class.getPackage().getName());
	/**
	 * Suffix for every column-set key. Both getColumnPrefName and the literal puts in
	 * initializeDefaultPreferences append it to a resource table name, so a table name T always
	 * yields the key "T.columnNames" and the two paths share one key space.
	 */
	private static final String COLUMN_NAMES_PREF_QUALIFIER = ".columnNames";
	/**
	 * One ordered attribute list per type, filled only by the static initializer below. Each
	 * registration is a put, so registering a type twice keeps only the later list. The JVM runs
	 * class initialization once, so the map is fully built before any instance reads it.
	 */
	private static final Map<ICICSType, List<ICICSAttribute<?>>> defaultColumns = new HashMap<ICICSType, List<ICICSAttribute<?>>>();
	
	/**
	 * Combining overload: copies the shared array first and then the extra attributes into a new
	 * ArrayList, so the common columns always lead. Java picks this overload only when at least
	 * one attribute follows the array. FileDefinition gives 5 shared columns plus STATUS, which is
	 * 6 columns with STATUS last. The unchecked suppression covers the generic varargs array.
	 */
	@SuppressWarnings("unchecked")
	private static void addDefaultColumns(ICICSType type, ICICSAttribute<?>[] common, ICICSAttribute<?> ... specific) {
		// A fresh list is built because the shared array must be extended, and a list view of the
		// array could not grow.
		List<ICICSAttribute<?>> columns = new ArrayList<ICICSAttribute<?>>();
		columns.addAll(Arrays.asList(common));
		columns.addAll(Arrays.asList(specific));
		addDefaultColumns(type, columns);
	}
	
	/**
	 * Varargs overload. Arrays.asList gives a fixed-size list backed by the argument array. When a
	 * caller passes defaultDefinitionColumns on its own, Java binds that array directly to this
	 * varargs parameter without copying. Every definition type registered that way then holds a
	 * view of the same array, so changing an element of that array would change all of those
	 * entries at once.
	 */
	@SuppressWarnings("unchecked")
	private static void addDefaultColumns(ICICSType type, ICICSAttribute<?> ... columns) {
		addDefaultColumns(type, Arrays.asList(columns));
	}
	
	/**
	 * Final step for all overloads. Stores the given list without copying or checking it and
	 * replaces any list stored earlier for the same type. An empty list is accepted here but would
	 * make getColumnPrefValue throw later.
	 */
	private static void addDefaultColumns(ICICSType type, List<ICICSAttribute<?>> columns) {
		defaultColumns.put(type, columns);
	}
	
	/**
	 * Columns shared by the default column sets of definition types.
	 */
	private static final ICICSAttribute <?>[] defaultDefinitionColumns = new ICICSAttribute<?>[] {
		AbstractCICSDefinitionType.NAME,
		AbstractCICSDefinitionType.VERSION,
		AbstractCICSDefinitionType.CREATE_TIME,
		AbstractCICSDefinitionType.CHANGE_TIME,
		AbstractCICSDefinitionType.DESCRIPTION
	};
	
	/*
	 * Initialize the default columns
	 */
	static {
		// The static block runs once at class initialization. The map and the shared definition
		// array are declared above it and so are already set. This one-column CICSplex entry is
		// replaced by the seven-column CICSplex registration further down, because the later put
		// wins.
		addDefaultColumns(CICSTypes.CICSplex,
			CICSplexType.NAME
		);
		
		// This entry is also temporary. The later CICSplexDefinition registration, which uses
		// CICSplexDefinitionType attributes, replaces this one-column list built from
		// CICSplexType.NAME.
		addDefaultColumns(CICSTypes.CICSplexDefinition,
				CICSplexType.NAME
		);
		
		// Runtime resource types in this block usually start with
		// AbstractCICSResourceType.REGION_NAME and then list their own attributes. The list order
		// becomes the order of ids in the stored comma-separated value. Here that is 7 ids, with
		// REGION_NAME first and PENDING_STATUS last.
		addDefaultColumns(CICSTypes.Connection,
				AbstractCICSResourceType.REGION_NAME,
				ConnectionType.NAME,
				ConnectionType.TYPE,
				ConnectionType.NET_NAME,
				ConnectionType.STATUS,
				ConnectionType.SERVICE_STATUS,
				ConnectionType.PENDING_STATUS
		);
		
		// Three columns: the region, then the transaction's own NAME, then the DB2 entry it is
		// tied to.
		addDefaultColumns(CICSTypes.DB2Transaction,
				AbstractCICSResourceType.REGION_NAME,
				DB2TransactionType.NAME,
				DB2TransactionType.DB2_ENTRY
		);
		
		// Only the shared array is passed, so this resolves to the varargs overload. The stored
		// list is the 5-column view NAME, VERSION, CREATE_TIME, CHANGE_TIME, DESCRIPTION backed by
		// defaultDefinitionColumns.
		addDefaultColumns(CICSTypes.DB2TransactionDefinition,
				defaultDefinitionColumns
		);
		
		addDefaultColumns(CICSTypes.DocumentTemplate,
				AbstractCICSResourceType.REGION_NAME,
				DocumentTemplateType.NAME,
				DocumentTemplateType.TEMPLATE_TYPE
		);
		
		addDefaultColumns(CICSTypes.DocumentTemplateDefinition,
				defaultDefinitionColumns
		);
		
		
		// Event rows carry no REGION_NAME column. NAME leads a ten-attribute list that ends with
		// DESCRIPTION.
		addDefaultColumns(CICSTypes.Event,
				EventType.NAME,
				EventType.TARGET,
				EventType.SEVERITY,
				EventType.PRIORITY,
				EventType.EVENT_TYPE,
				EventType.DETAIL,
				EventType.VIEW,
				EventType.RESOURCE_TYPE,
				EventType.RESOURCE_NAME,
				EventType.DESCRIPTION
		);	

		// Five columns, with INSTALL_TIME last after the status and the owning bundle.
		addDefaultColumns(CICSTypes.EventBinding,
				AbstractCICSResourceType.REGION_NAME,
				EventBindingType.NAME,
				EventBindingType.STATUS,
				EventBindingType.BUNDLE,
				EventBindingType.INSTALL_TIME		
		);
		
		// Eleven columns. The five access flags ADD, BROWSE, DELETE, READ and UPDATE sit together
		// between OPEN_STATUS and LSR_POOL_ID.
		addDefaultColumns(CICSTypes.LocalFile,
				AbstractCICSResourceType.REGION_NAME,
				LocalFileType.NAME,
				LocalFileType.STATUS,
				LocalFileType.OPEN_STATUS,
				LocalFileType.ADD,
				LocalFileType.BROWSE,
				LocalFileType.DELETE,
				LocalFileType.READ,
				LocalFileType.UPDATE,
				LocalFileType.LSR_POOL_ID,
				LocalFileType.DS_NAME
		);
		
		addDefaultColumns(CICSTypes.RemoteFile,
				AbstractCICSResourceType.REGION_NAME,
				RemoteFileType.NAME,
				RemoteFileType.REMOTE_NAME,
				RemoteFileType.REMOTE_SYSTEM
		);
		
		// An array followed by one more attribute resolves to the combining overload. The result
		// is a new list of the 5 shared definition columns plus STATUS, 6 in all.
		addDefaultColumns(CICSTypes.FileDefinition,
				defaultDefinitionColumns, 
				FileDefinitionType.STATUS
		);
		
		// Five columns. DS_NUMBER and DS_NAME_SEARCH_POSITION sit on either side of DS_NAME.
		addDefaultColumns(CICSTypes.LibraryDSName,
				AbstractCICSResourceType.REGION_NAME,
				LibraryDSNameType.NAME,
				LibraryDSNameType.DS_NUMBER,
				LibraryDSNameType.DS_NAME,
				LibraryDSNameType.DS_NAME_SEARCH_POSITION
		);
		
		// This one-column ManagedRegion list is replaced by the nine-column ManagedRegion
		// registration near the end of the block.
		addDefaultColumns(CICSTypes.ManagedRegion,
				ManagedRegionType.NAME
		);
		
		// OSGi entries use JVM_SERVER as their first column in place of REGION_NAME, and they end
		// with the bundle and bundle part.
		addDefaultColumns(CICSTypes.OSGiBundle,
				OSGiBundleType.JVM_SERVER,
				OSGiBundleType.SYMBOLIC_NAME,
				OSGiBundleType.OSGI_VERSION,
				OSGiBundleType.OSGI_STATE,
				OSGiBundleType.BUNDLE,
				OSGiBundleType.BUNDLE_PART
		);
		// Same layout as the OSGi bundle entry above: JVM_SERVER first and BUNDLE, BUNDLE_PART
		// last. SERVICE_NAME and OSGI_BUNDLE take the place of the symbolic name.
		addDefaultColumns(CICSTypes.OSGiService,
				OSGiServiceType.JVM_SERVER,
				OSGiServiceType.SERVICE_NAME,
				OSGiServiceType.OSGI_BUNDLE,
				OSGiServiceType.OSGI_VERSION,
				OSGiServiceType.SERVICE_STATUS,
				OSGiServiceType.BUNDLE,
				OSGiServiceType.BUNDLE_PART
		);
		
		// Six columns. CONFIGURATION_FILE and WS_DIRECTORY close the list.
		addDefaultColumns(CICSTypes.Pipeline,
				AbstractCICSResourceType.REGION_NAME,
				PipelineType.NAME,
				PipelineType.STATUS,
				PipelineType.USE_COUNT,
				PipelineType.CONFIGURATION_FILE,
				PipelineType.WS_DIRECTORY
		);
		
		// REGION_NAME followed by nine region attributes, 10 columns, ending with the CPU, paging
		// and I/O counters.
		addDefaultColumns(CICSTypes.Region, 
				AbstractCICSResourceType.REGION_NAME, 
				RegionType.JOB_NAME,
				RegionType.MVS_SYSTEM_ID,
				RegionType.TASK_COUNT,
				RegionType.CICS_STATUS,
				RegionType.CICSTS_LEVEL,
				RegionType.TOTAL_CPU,
				RegionType.PAGE_IN_COUNT,
				RegionType.PAGE_OUT_COUNT,
				RegionType.IO_COUNT
		);
		
		// Combining overload: 5 shared definition columns, then CONFIGURATION_FILE, WS_DIRECTORY
		// and STATUS, 8 in all. This mirrors the runtime Pipeline columns.
		addDefaultColumns(CICSTypes.PipelineDefinition,
				defaultDefinitionColumns,
				PipelineDefinitionType.CONFIGURATION_FILE,
				PipelineDefinitionType.WS_DIRECTORY,
				PipelineDefinitionType.STATUS
		);
		
		// Six columns. FILE and the two audit attributes come before STATUS.
		addDefaultColumns(CICSTypes.ProcessType,
				AbstractCICSResourceType.REGION_NAME,
				ProcessTypeType.NAME,
				ProcessTypeType.FILE,
				ProcessTypeType.AUDIT_LOG,
				ProcessTypeType.AUDIT_LEVEL,
				ProcessTypeType.STATUS
		);
		
		// 5 shared columns plus STATUS and FILE, 7 in all. STATUS comes before FILE here, the
		// reverse of the runtime ProcessType list.
		addDefaultColumns(CICSTypes.ProcessTypeDefinition,
				defaultDefinitionColumns,
				ProcessTypeDefinitionType.STATUS,
				ProcessTypeDefinitionType.FILE
		);
		
		// Ten columns. The use and concurrent-use counts come before LANGUAGE and the three status
		// flags.
		addDefaultColumns(CICSTypes.Program,
				AbstractCICSResourceType.REGION_NAME,
				ProgramType.NAME,
				ProgramType.STATUS,
				ProgramType.USE_COUNT,
				ProgramType.CONCURRENT_USE_COUNT,
				ProgramType.LANGUAGE,
				ProgramType.SHARE_STATUS,
				ProgramType.CEDF_STATUS,
				ProgramType.NEWCOPY_STATUS
		);
		
		// 5 shared columns plus STATUS.
		addDefaultColumns(CICSTypes.ProgramDefinition,
				defaultDefinitionColumns,
				ProgramDefinitionType.STATUS
		);
		
		
		// No NAME column. Rows are identified by region, RPL_NUMBER and DS_NAME.
		addDefaultColumns(CICSTypes.RPLList,
				AbstractCICSResourceType.REGION_NAME,
				RPLListType.RPL_NUMBER,
				RPLListType.DS_NAME
		);
		
		// Nine columns. OPEN_STATUS, IO_TYPE and the record attributes come between STATUS and
		// REQUEST_COUNT.
		addDefaultColumns(CICSTypes.ExtrapartitionTDQueue,
				AbstractCICSResourceType.REGION_NAME,
				ExtrapartitionTDQueueType.NAME,
				ExtrapartitionTDQueueType.STATUS,
				ExtrapartitionTDQueueType.OPEN_STATUS, 
				ExtrapartitionTDQueueType.IO_TYPE,
				ExtrapartitionTDQueueType.RECORD_LENGTH,
				ExtrapartitionTDQueueType.RECORD_FORMAT,
				ExtrapartitionTDQueueType.PRINT_CONTROL,
				ExtrapartitionTDQueueType.REQUEST_COUNT
		);
		
		// Five columns. INDIRECT_NAME and INDIRECT_TYPE come between NAME and REQUEST_COUNT.
		addDefaultColumns(CICSTypes.IndirectTDQueue,
				AbstractCICSResourceType.REGION_NAME,
				IndirectTDQueueType.NAME,
				IndirectTDQueueType.INDIRECT_NAME,
				IndirectTDQueueType.INDIRECT_TYPE,
				IndirectTDQueueType.REQUEST_COUNT
		);
		
		// Eight columns. The ATI transaction and terminal come before ITEM_COUNT and
		// RECOVERY_STATUS.
		addDefaultColumns(CICSTypes.IntrapartitionTDQueue,
				AbstractCICSResourceType.REGION_NAME,
				IntrapartitionTDQueueType.NAME,
				IntrapartitionTDQueueType.STATUS,
				IntrapartitionTDQueueType.REQUEST_COUNT,
				IntrapartitionTDQueueType.ATI_TRANSACTION,
				IntrapartitionTDQueueType.ATI_TERMINAL,
				IntrapartitionTDQueueType.ITEM_COUNT,
				IntrapartitionTDQueueType.RECOVERY_STATUS
		);
		
		// Same shape as the remote file and remote transaction lists: NAME, REMOTE_NAME,
		// REMOTE_SYSTEM, here followed by REQUEST_COUNT.
		addDefaultColumns(CICSTypes.RemoteTDQueue,
				AbstractCICSResourceType.REGION_NAME,
				RemoteTDQueueType.NAME,
				RemoteTDQueueType.REMOTE_NAME,
				RemoteTDQueueType.REMOTE_SYSTEM,
				RemoteTDQueueType.REQUEST_COUNT
		);
		
		// TASK_ID, not a name, follows the region, and the list ends with TASK_SUSPEND_TIME, 10
		// columns in all.
		addDefaultColumns(CICSTypes.Task,
				AbstractCICSResourceType.REGION_NAME,
				TaskType.TASK_ID,
				TaskType.TRANSACTION_ID,
				TaskType.RUN_STATUS,
				TaskType.USER_ID,
				TaskType.PRINCIPAL_FACILITY,
				TaskType.LU_NAME,
				TaskType.PRIORITY,
				TaskType.CLASS_NAME,
				TaskType.TASK_SUSPEND_TIME
		);
		
		// 5 shared columns plus TDQ_TYPE, 6 in all.
		addDefaultColumns(CICSTypes.TDQueueDefinition,
				defaultDefinitionColumns,
				TDQueueDefinitionType.TDQ_TYPE
		);
		
		// Eleven columns. The five status attributes come before USER_ID and TRANSACTION_ID.
		addDefaultColumns(CICSTypes.Terminal,
				AbstractCICSResourceType.REGION_NAME,
				TerminalType.NAME,
				TerminalType.NETWORK_NAME,
				TerminalType.ACQUIRE_STATUS,
				TerminalType.SERVICE_STATUS,
				TerminalType.ATI_STATUS,
				TerminalType.TTI_STATUS,
				TerminalType.SESSION_STATUS,
				TerminalType.USER_ID,
				TerminalType.TRANSACTION_ID
		);
		
		// Eleven columns, ending with PURGEABILITY, DUMPING and ROUTING.
		addDefaultColumns(CICSTypes.LocalTransaction,
				AbstractCICSResourceType.REGION_NAME,
				LocalTransactionType.NAME,
				LocalTransactionType.STATUS,
				LocalTransactionType.USE_COUNT, 
				LocalTransactionType.PROGRAM,
				LocalTransactionType.PRIORITY,
				LocalTransactionType.TRANSACTION_CLASS,
				LocalTransactionType.PURGEABILITY,
				LocalTransactionType.DUMPING,
				LocalTransactionType.ROUTING
		);

		// Nine columns. Both the local USE_COUNT and REMOTE_USE_COUNT appear, followed by
		// TRANSACTION_ROUTING_PROFILE.
		addDefaultColumns(CICSTypes.RemoteTransaction,
				AbstractCICSResourceType.REGION_NAME,
				RemoteTransactionType.NAME,
				RemoteTransactionType.REMOTE_NAME,
				RemoteTransactionType.REMOTE_SYSTEM,
				RemoteTransactionType.ROUTING,
				RemoteTransactionType.USE_COUNT,
				RemoteTransactionType.REMOTE_USE_COUNT,
				RemoteTransactionType.TRANSACTION_ROUTING_PROFILE
		);
		
		// 5 shared columns plus TYPETERM and NETNAME, 7 in all.
		addDefaultColumns(CICSTypes.TerminalDefinition,
				defaultDefinitionColumns,
				TerminalDefinitionType.TYPETERM,
				TerminalDefinitionType.NETNAME
		);
		
		// 5 shared columns plus STATUS, the same shape as ProgramDefinition.
		addDefaultColumns(CICSTypes.TransactionDefinition,
				defaultDefinitionColumns,
				TransactionDefinitionType.STATUS
		);
		
		// Eight columns. ITEM_COUNT and QUEUE_LENGTH come before the max and min item lengths.
		addDefaultColumns(CICSTypes.TSQueue,
				AbstractCICSResourceType.REGION_NAME,
				TSQueueType.NAME,
				TSQueueType.LOCATION,
				TSQueueType.ITEM_COUNT,
				TSQueueType.QUEUE_LENGTH,
				TSQueueType.MAX_ITEM_LENGTH,
				TSQueueType.MIN_ITEM_LENGTH
		);
		
		// Definition types registered with only the shared array, like this one and several below,
		// all go through the varargs overload. They all hold views of the same
		// defaultDefinitionColumns array.
		addDefaultColumns(CICSTypes.TCPIPServiceDefinition, 
				defaultDefinitionColumns
		);
		
		// Ten columns, from PORT through SOCKET_CLOSE_ACTION, after the region and name.
		addDefaultColumns(CICSTypes.TCPIPService,
				AbstractCICSResourceType.REGION_NAME,
				TCPIPServiceType.NAME, 
				TCPIPServiceType.PORT,
				TCPIPServiceType.SERVICE_STATUS,
				TCPIPServiceType.NUM_OF_CONNECTIONS,
				TCPIPServiceType.BACKLOG,
				TCPIPServiceType.IP_ADDRESS,
				TCPIPServiceType.TS_QUEUE_PREFIX,
				TCPIPServiceType.SOCKET_CLOSE_ACTION
		);
		
		// Shared 5-column definition view.
		addDefaultColumns(CICSTypes.URIMapDefinition, 
				defaultDefinitionColumns
		);
		
		// Eleven columns. The related TCPIP service, pipeline and web service come before the
		// SCHEME, HOST and PATH parts.
		addDefaultColumns(CICSTypes.URIMap,
				AbstractCICSResourceType.REGION_NAME,
				URIMapType.NAME,
				URIMapType.STATUS,
				URIMapType.USAGE,
				URIMapType.REFERENCE_COUNT,
				URIMapType.TCPIP_SERVICE,
				URIMapType.PIPELINE,
				URIMapType.WEB_SERVICE,
				URIMapType.SCHEME,
				URIMapType.HOST,
				URIMapType.PATH
		);
		
		// Shared 5-column definition view.
		addDefaultColumns(CICSTypes.WebServiceDefinition, 
				defaultDefinitionColumns
		);
		
		// Six columns, ending with the PIPELINE and URI_MAP the web service uses.
		addDefaultColumns(CICSTypes.WebService,
				AbstractCICSResourceType.REGION_NAME,
				WebServiceType.NAME, 
				WebServiceType.STATE,
				WebServiceType.USE_COUNT,
				WebServiceType.PIPELINE,
				WebServiceType.URI_MAP
		);
		
		// Shared 5-column definition view.
		addDefaultColumns(CICSTypes.DB2ConnectionDefinition, 
				defaultDefinitionColumns
		);
		
		// Eight columns, ending with TCB_LIMIT and CURRENT_TC_BS.
		addDefaultColumns(CICSTypes.DB2Connection,
				AbstractCICSResourceType.REGION_NAME,
				DB2ConnectionType.NAME,
				DB2ConnectionType.SUBSYSTEM_ID,
				DB2ConnectionType.DATA_SHARING_GROUP_ID,
				DB2ConnectionType.RELEASE,
				DB2ConnectionType.STATUS,
				DB2ConnectionType.TCB_LIMIT, 
				DB2ConnectionType.CURRENT_TC_BS 
		);
		
		// Shared 5-column definition view.
		addDefaultColumns(CICSTypes.DB2EntryDefinition, 
				defaultDefinitionColumns
		);
		
		// Seven columns. The thread settings come before PLAN.
		addDefaultColumns(CICSTypes.DB2Entry,
				AbstractCICSResourceType.REGION_NAME,
				DB2EntryType.NAME,
				DB2EntryType.STATUS,
				DB2EntryType.THREAD_WAIT,
				DB2EntryType.MAX_THREADS,
				DB2EntryType.ACTIVE_THREADS,
				DB2EntryType.PLAN
		);
		
		// Shared 5-column definition view.
		addDefaultColumns(CICSTypes.TransactionClassDefinition, 
				defaultDefinitionColumns
		);
		
		// Six columns: current, peak and maximum active transaction counts, then
		// MAX_REACHED_COUNT.
		addDefaultColumns(CICSTypes.TransactionClass,
				AbstractCICSResourceType.REGION_NAME,
				TransactionClassType.NAME, 
				TransactionClassType.MAX_ACTIVE_TRANS,
				TransactionClassType.ACTIVE_TRANS,
				TransactionClassType.PEAK_ACTIVE_TRANS,
				TransactionClassType.MAX_REACHED_COUNT
		);
		
		// Shared 5-column definition view.
		addDefaultColumns(CICSTypes.TSModelDefinition, 
				defaultDefinitionColumns
		);
		
		// Four columns: region, NAME, TS_QUEUE_PREFIX and SECURITY_STATUS.
		addDefaultColumns(CICSTypes.TSModel,
				AbstractCICSResourceType.REGION_NAME,
				TSModelType.NAME, 
				TSModelType.TS_QUEUE_PREFIX,
				TSModelType.SECURITY_STATUS
		);
		
		// The ConnectionDefinition, LibraryDefinition and SessionDefinition entries all get the
		// shared 5-column definition view.
		addDefaultColumns(CICSTypes.ConnectionDefinition, 
				defaultDefinitionColumns
		);
		
		addDefaultColumns(CICSTypes.LibraryDefinition, 
				defaultDefinitionColumns
		);
		
		addDefaultColumns(CICSTypes.SessionDefinition, 
				defaultDefinitionColumns
		);
		
		// No NAME column. PROFILE identifies the class cache after the region.
		addDefaultColumns(CICSTypes.JVMClassCache,
				AbstractCICSResourceType.REGION_NAME,
				JVMClassCacheType.PROFILE, 
				JVMClassCacheType.STATUS,
				JVMClassCacheType.PHASING_OUT
		);
		
		// No NAME column either. Rows show the region, then STATUS and the CURRENT, PHASING_OUT
		// and TOTAL counts.
		addDefaultColumns(CICSTypes.JVMPool,
				AbstractCICSResourceType.REGION_NAME,
				JVMPoolType.STATUS,
				JVMPoolType.CURRENT,
				JVMPoolType.PHASING_OUT,
				JVMPoolType.TOTAL
		);
		
		// Three columns: region, NAME and CLASS_CACHE_STATUS.
		addDefaultColumns(CICSTypes.JVMProfile,
				AbstractCICSResourceType.REGION_NAME,
				JVMProfileType.NAME,
				JVMProfileType.CLASS_CACHE_STATUS
		);
		
		// PROFILE comes before NAME here, unlike the JVMProfile entry.
		addDefaultColumns(CICSTypes.JVMStatus,
				AbstractCICSResourceType.REGION_NAME,
				JVMStatusType.PROFILE,
				JVMStatusType.NAME,
				JVMStatusType.PHASING_OUT_STATUS
		);
		
		// Seven columns. Rows are keyed by UNIT_OF_WORK_ID after the region, and the owning
		// TASK_ID and TRANSACTION_ID come last.
		addDefaultColumns(CICSTypes.UnitOfWorkEnqueue,
				AbstractCICSResourceType.REGION_NAME,
				UnitOfWorkEnqueueType.UNIT_OF_WORK_ID,
				UnitOfWorkEnqueueType.RESOURCE_TYPE,
				UnitOfWorkEnqueueType.ENQUEUE_TYPE,
				UnitOfWorkEnqueueType.RELATION,
				UnitOfWorkEnqueueType.TASK_ID,
				UnitOfWorkEnqueueType.TRANSACTION_ID
		);
		
		// No REGION_NAME column. PROCESSING_STATE comes first, ahead of NAME.
		addDefaultColumns(CICSTypes.BatchedRepositoryUpdateRequest,
				BatchedRepositoryUpdateRequestType.PROCESSING_STATE,
				BatchedRepositoryUpdateRequestType.NAME,
				BatchedRepositoryUpdateRequestType.INPUT_MEMBER
		);
		
		// STOP_TIME comes right after the region and before TASK_ID. The list ends with the
		// terminal, response and CPU times and ORIGINAL_ABEND_CODE.
		addDefaultColumns(CICSTypes.CompletedTask,
				AbstractCICSResourceType.REGION_NAME,
				CompletedTaskType.STOP_TIME, 
				CompletedTaskType.TASK_ID, 
				CompletedTaskType.TRANSACTION_ID,
				CompletedTaskType.USER_ID,
				CompletedTaskType.TRANSACTION_ID,
				CompletedTaskType.USER_ID,
				CompletedTaskType.TERMINAL_ID,
				CompletedTaskType.RESPONSE_TIME,
				CompletedTaskType.CPU_TIME,
				CompletedTaskType.ORIGINAL_ABEND_CODE
		);
		
		// CMAS rows carry no region column. NAME leads the job, application, MVS location and
		// system ids.
		addDefaultColumns(CICSTypes.CMASDetails,
				CMASDetailsType.NAME, 
				CMASDetailsType.JOB_NAME, 
				CMASDetailsType.APPL_ID, 
				CMASDetailsType.MVS_LOC, 
				CMASDetailsType.SYS_ID
		);
		
		// Nine columns. PORT, TCPIP_SERVICE, APPL_ID and HOST come before the two status
		// attributes.
		addDefaultColumns(CICSTypes.IPICConnection,
				AbstractCICSResourceType.REGION_NAME,
				IPICConnectionType.NAME,
				IPICConnectionType.PORT,
				IPICConnectionType.TCPIP_SERVICE,
				IPICConnectionType.APPL_ID,
				IPICConnectionType.HOST,
				IPICConnectionType.CONNECTION_STATUS,
				IPICConnectionType.SERVICE_STATUS
		);
		
		// Nine columns, ending with QUEUE, INTERVAL and TIME.
		addDefaultColumns(CICSTypes.IntervalControlRequest,
				AbstractCICSResourceType.REGION_NAME,
				IntervalControlRequestType.NAME, 
				IntervalControlRequestType.REQUEST_TYPE, 
				IntervalControlRequestType.TRANS_ID,
				IntervalControlRequestType.TERM_ID,
				IntervalControlRequestType.USER_ID,
				IntervalControlRequestType.QUEUE,
				IntervalControlRequestType.INTERVAL,
				IntervalControlRequestType.TIME
		);
		
		// CorbaServerDefinition through TypetermDefinition below all use the shared 5-column
		// definition view.
		addDefaultColumns(CICSTypes.CorbaServerDefinition, 
				defaultDefinitionColumns
		);

		addDefaultColumns(CICSTypes.DeployedJARFileDefinition, 
				defaultDefinitionColumns
		);

		addDefaultColumns(CICSTypes.EnqueueModelDefinition, 
				defaultDefinitionColumns
		);
		
		// Uses the type's own attributes instead of the shared array. So the list has no
		// CREATE_TIME or DESCRIPTION and adds the connection's PORT, TCPIP_SERVICE, APPLICATION_ID
		// and HOST.
		addDefaultColumns(CICSTypes.IPICConnectionDefinition,
				IPICConnectionDefinitionType.NAME,
				IPICConnectionDefinitionType.VERSION,
				IPICConnectionDefinitionType.CHANGE_TIME,
				IPICConnectionDefinitionType.PORT,
				IPICConnectionDefinitionType.TCPIP_SERVICE,
				IPICConnectionDefinitionType.APPLICATION_ID,
				IPICConnectionDefinitionType.HOST
		);
		
		addDefaultColumns(CICSTypes.ProfileDefinition, 
				defaultDefinitionColumns
		);

		addDefaultColumns(CICSTypes.PartitionSetDefinition, 
				defaultDefinitionColumns
		);

		addDefaultColumns(CICSTypes.PartnerDefinition, 
				defaultDefinitionColumns
		);

		addDefaultColumns(CICSTypes.MapSetDefinition, 
				defaultDefinitionColumns
		);

		addDefaultColumns(CICSTypes.RequestModelDefinition, 
				defaultDefinitionColumns
		);
		
		addDefaultColumns(CICSTypes.LSRPoolDefinition, 
				defaultDefinitionColumns
		);
				
		addDefaultColumns(CICSTypes.JournalModelDefinition, 
				defaultDefinitionColumns
		);
		
		addDefaultColumns(CICSTypes.TypetermDefinition, 
				defaultDefinitionColumns
		);

		// Six columns. CONNECTST comes before the queue manager fields.
		addDefaultColumns(CICSTypes.WMQConnection,
				AbstractCICSResourceType.REGION_NAME,
				WMQConnectionType.NAME,
				WMQConnectionType.CONNECTST, 
				WMQConnectionType.MQNAME,
				WMQConnectionType.MQQMGR,
				WMQConnectionType.MQRELEASE
		);
		
		// Two columns: region and INITQNAME.
		addDefaultColumns(CICSTypes.WMQInitiationQueue,
				AbstractCICSResourceType.REGION_NAME,
				WMQInitiationQueueType.INITQNAME
		);

		// Shared 5-column definition view.
		addDefaultColumns(CICSTypes.WMQConnectionDefinition, 
				defaultDefinitionColumns
		);

		// Four columns: region, NAME, then the two statistics attributes.
		addDefaultColumns(CICSTypes.WMQConnectionStatistics,
				AbstractCICSResourceType.REGION_NAME,
				WMQConnectionStatisticsType.NAME,
				WMQConnectionStatisticsType.MQGCONNSTAT, 
				WMQConnectionStatisticsType.MQCONNECT
		);
		
		// Four columns: region, NAME, STATUS and INSTALL_TIME.
		addDefaultColumns(CICSTypes.Bundle,
				AbstractCICSResourceType.REGION_NAME,
				BundleType.NAME, 
				BundleType.STATUS,
				BundleType.INSTALL_TIME
		);
		
		// Lists its own attributes instead of using the shared array. It drops CREATE_TIME and
		// adds CHANGE_USER_ID after CHANGE_TIME.
		addDefaultColumns(CICSTypes.BundleDefinition,
				BundleDefinitionType.NAME,
				BundleDefinitionType.VERSION,
				BundleDefinitionType.DESCRIPTION,
				BundleDefinitionType.CHANGE_TIME,
				BundleDefinitionType.CHANGE_USER_ID
		);
		
		// No NAME column. The four storage limit and total attributes follow the region and
		// SMSSOSSTATUS.
		addDefaultColumns(CICSTypes.GlobalDynamicStorageArea,
				AbstractCICSResourceType.REGION_NAME,
				GlobalDynamicStorageAreaType.SMSSOSSTATUS, 
				GlobalDynamicStorageAreaType.SMSDSALIMIT,
				GlobalDynamicStorageAreaType.SMSDSATOTAL,
				GlobalDynamicStorageAreaType.SMSEDSALIMIT,		
				GlobalDynamicStorageAreaType.SMSEDSATOTAL
		);
		
		// Seven columns, ending with MINTHREAD and MAXTHREAD.
		addDefaultColumns(CICSTypes.DBCTLSubsystem,
				AbstractCICSResourceType.REGION_NAME,
				DBCTLSubsystemType.NAME, 
				DBCTLSubsystemType.LOCATION,
				DBCTLSubsystemType.CICSNAME,
				DBCTLSubsystemType.STATUS,
				DBCTLSubsystemType.MINTHREAD,
				DBCTLSubsystemType.MAXTHREAD
		);
		
		// Four columns: region, NAME, ENABLESTATUS and INSTALL_TIME.
		addDefaultColumns(CICSTypes.AtomService,
				AbstractCICSResourceType.REGION_NAME,
				AtomServiceType.NAME, 
				AtomServiceType.ENABLESTATUS,
				AtomServiceType.INSTALL_TIME
		);
		
		// Own attribute list like BundleDefinition, with ATOM_TYPE placed after DESCRIPTION, 6
		// columns in all.
		addDefaultColumns(CICSTypes.AtomServiceDefinition,
				AtomServiceDefinitionType.NAME,
				AtomServiceDefinitionType.VERSION,
				AtomServiceDefinitionType.DESCRIPTION,
				AtomServiceDefinitionType.ATOM_TYPE,
				AtomServiceDefinitionType.CHANGE_TIME,
				AtomServiceDefinitionType.CHANGE_USER_ID
		);
		
		// No NAME column. EVENT_PROCESSING_STATUS follows the region.
		addDefaultColumns(CICSTypes.EventProcessing,
				AbstractCICSResourceType.REGION_NAME,
				EventProcessingType.EVENT_PROCESSING_STATUS,
				EventProcessingType.PUT_EVENTS,
				EventProcessingType.CURRENT_EVENT_CAPTURE_QUEUE,
				EventProcessingType.CURRENT_TRANSACTIONAL_QUEUE
		);
		
		// Seven columns. BUNDLE and BUNDLE_PART identify the row, and PART_CLASS and PART_TYPE
		// come last.
		addDefaultColumns(CICSTypes.BundlePart,
				AbstractCICSResourceType.REGION_NAME,
				BundlePartType.BUNDLE,
				BundlePartType.BUNDLE_PART,
				BundlePartType.ENABLE_STATUS,
				BundlePartType.META_DATA_FILE,
				BundlePartType.PART_CLASS,
				BundlePartType.PART_TYPE
		);
		
		// Seven columns. VALIDATION_STATUS comes before ENABLE_STATUS.
		addDefaultColumns(CICSTypes.XMLTransform,
				AbstractCICSResourceType.REGION_NAME,
				XMLTransformType.NAME,
				XMLTransformType.VALIDATION_STATUS,
				XMLTransformType.ENABLE_STATUS,
				XMLTransformType.USE_COUNT,
				XMLTransformType.BUNDLE,
				XMLTransformType.INSTALL_TIME
		);
		
		// Six columns. MAX_THREADS comes before the current THREADS count.
		addDefaultColumns(CICSTypes.JVMServer,
				AbstractCICSResourceType.REGION_NAME,
				JVMServerType.NAME,
				JVMServerType.ENABLE_STATUS,
				JVMServerType.MAX_THREADS,
				JVMServerType.THREADS,
				JVMServerType.INSTALL_TIME
		);
		
		// Own five-attribute list in the same shape as BundleDefinition.
		addDefaultColumns(CICSTypes.JVMServerDefinition, 
				JVMServerDefinitionType.NAME,
				JVMServerDefinitionType.VERSION,
				JVMServerDefinitionType.DESCRIPTION,
				JVMServerDefinitionType.CHANGE_TIME,
				JVMServerDefinitionType.CHANGE_USER_ID
		);
		
		// Eight columns. SEARCH_POSITION and RANKING come before the status flags and NUMDSNAMES.
		addDefaultColumns(CICSTypes.Library,
				AbstractCICSResourceType.REGION_NAME,
				LibraryType.NAME,
				LibraryType.SEARCH_POSITION,
				LibraryType.RANKING,
				LibraryType.CRITICAL_STATUS,
				LibraryType.ENABLE_STATUS,
				LibraryType.NUMDSNAMES,
				LibraryType.INSTALL_TIME
		);
		
		// Seven columns, ending with EVENTS_CAPTURED.
		addDefaultColumns(CICSTypes.CaptureSpecification,
				AbstractCICSResourceType.REGION_NAME,
				CaptureSpecificationType.CAPTURE_SPECIFICATION,
				CaptureSpecificationType.EVENT_BINDING,
				CaptureSpecificationType.CAPTURE_TYPE,
				CaptureSpecificationType.CAPTURE_POINT,
				CaptureSpecificationType.EVENT_NAME,
				CaptureSpecificationType.EVENTS_CAPTURED   
		);
		
		// Four columns, with no VERSION or CREATE_TIME.
		addDefaultColumns(CICSTypes.ResourceGroupDefinition,     
				ResourceGroupDefinitionType.NAME,
				ResourceGroupDefinitionType.DESCRIPTION,
				ResourceGroupDefinitionType.CHANGE_TIME,
				ResourceGroupDefinitionType.CHANGE_USER_ID
		);
			
		// Same four-column shape as ResourceGroupDefinition.
		addDefaultColumns(CICSTypes.ResourceDescriptionDefinition, 
				ResourceDescriptionDefinitionType.NAME,
				ResourceDescriptionDefinitionType.DESCRIPTION,
				ResourceDescriptionDefinitionType.CHANGE_TIME,
				ResourceDescriptionDefinitionType.CHANGE_USER_ID
		);
		
		// Two columns: NAME and CICS_SYSTEM. CSDListDefinition below uses the same shape.
		addDefaultColumns(CICSTypes.CSDGroupDefinition, 
				CSDGroupDefinitionType.NAME,
				CSDGroupDefinitionType.CICS_SYSTEM
		);
		
		addDefaultColumns(CICSTypes.CSDListDefinition,
				CSDListDefinitionType.NAME,
				CSDListDefinitionType.CICS_SYSTEM
		);
		
		// Sixteen columns. Ten origin attributes follow TASK_ID, START_TIME and TRANS_ID, and
		// USER_CORRELATION_DATA, DISTINGUISHED_NAME and REALM come last.
		addDefaultColumns(CICSTypes.TaskAssociation,
				AbstractCICSResourceType.REGION_NAME,
				TaskAssociationType.TASK_ID,
				TaskAssociationType.START_TIME,
				TaskAssociationType.TRANS_ID,
				TaskAssociationType.ORIGIN_TRANSACTION_ID,
				TaskAssociationType.ORIGIN_APPL_ID,
				TaskAssociationType.ORIGIN_USER_ID,
				TaskAssociationType.ORIGIN_TASK,
				TaskAssociationType.ORIGIN_FACILITY_TYPE,
				TaskAssociationType.ORIGIN_FACILITY_NAME,
				TaskAssociationType.ORIGIN_IP_ADDRESS,
				TaskAssociationType.ORIGIN_PORT,
				TaskAssociationType.ORIGIN_IP_ADDRESS_FORMAT,
				TaskAssociationType.ORIGIN_VTAMLU_NAME,
				TaskAssociationType.USER_CORRELATION_DATA,
				TaskAssociationType.DISTINGUISHED_NAME,
				TaskAssociationType.REALM
		);
		
		// This three-column CMASToCMASLink list is replaced by the nine-column CMASToCMASLink
		// registration further down.
		addDefaultColumns(CICSTypes.CMASToCMASLink,
				CMASToCMASLinkType.NAME,
				CMASToCMASLinkType.APPLID,
				CMASToCMASLinkType.SYSID
		);
		
		// Two columns: DSNAME and BASE_DS_NAME, with no region.
		addDefaultColumns(CICSTypes.PhysicalDataSet,
				PhysicalDataSetType.DSNAME,
				PhysicalDataSetType.BASE_DS_NAME
				);

		// Three columns: CICSPLEX, CMASNAME and SYSID.
		addDefaultColumns(CICSTypes.CMASInCICSplexDefinition,
				CMASInCICSplexDefinitionType.CICSPLEX,
				CMASInCICSplexDefinitionType.CMASNAME,
				CMASInCICSplexDefinitionType.SYSID
				);

		// Three columns: NAME, STATUS and SYSID.
		addDefaultColumns(CICSTypes.CMASList,
				CMASListType.NAME,
				CMASListType.STATUS,
				CMASListType.SYSID
				);

		// Three columns: NAME, APPLID and SYSID.
		addDefaultColumns(CICSTypes.CMASToMASLink,
				CMASToMASLinkType.NAME,
				CMASToMASLinkType.APPLID,
				CMASToMASLinkType.SYSID
				);
		
		// Takes REGION_NAME through CorbaServerType instead of AbstractCICSResourceType, seven
		// columns in all.
		addDefaultColumns(CICSTypes.CorbaServer,
				CorbaServerType.REGION_NAME,
				CorbaServerType.NAME,
				CorbaServerType.STATUS,
				CorbaServerType.STATE,
				CorbaServerType.HOST,
				CorbaServerType.HOST_TYPE,
				CorbaServerType.INSTALL_TIME
				);

		// Second CICSplex registration. The put replaces the one-column list stored at the top of
		// the block, so these seven columns are what gets written.
		addDefaultColumns(CICSTypes.CICSplex,
				CICSplexType.NAME,
				CICSplexType.CMAS_NAME,
				CICSplexType.CMAS_STATUS,
				CICSplexType.MP_STATUS,
				CICSplexType.ACCESS_TYPE,
				CICSplexType.TRANSIT_CMAS,
				CICSplexType.TRANSIT_CMAS_COUNT
				);
		
		// Nine columns, from the network addressing attributes through CHANGE_USER_ID.
		addDefaultColumns(CICSTypes.CICSRegionDefinition,
				CICSRegionDefinitionType.NAME,
				CICSRegionDefinitionType.DESCRIPTION,
				CICSRegionDefinitionType.APPL_ID,
				CICSRegionDefinitionType.SYS_ID,
				CICSRegionDefinitionType.HOST,
				CICSRegionDefinitionType.NETWORK_ID,
				CICSRegionDefinitionType.PORT,
				CICSRegionDefinitionType.CHANGE_TIME,
				CICSRegionDefinitionType.CHANGE_USER_ID
				);
		
		// Replaces the earlier one-column CICSplexDefinition entry with these thirteen
		// CICSplexDefinitionType attributes.
		addDefaultColumns(CICSTypes.CICSplexDefinition, 
				CICSplexDefinitionType.CICSPLEX,
				CICSplexDefinitionType.INTERVAL,
				CICSplexDefinitionType.TIMEZONE,
				CICSplexDefinitionType.TIMEZONE_OFFSET,
				CICSplexDefinitionType.DAYLIGHT_SAVING,
				CICSplexDefinitionType.COMMAND_SECURITY_CHECKING,
				CICSplexDefinitionType.RESOURCE_SECURITY_CHECKING,
				CICSplexDefinitionType.SECURITY_EXEMPTION,
				CICSplexDefinitionType.RS_FACILITY_POPULATION,
				CICSplexDefinitionType.STATE,
				CICSplexDefinitionType.DESCRIPTION,
				CICSplexDefinitionType.CHANGE_TIME,
				CICSplexDefinitionType.CHANGE_USER_ID
				);
	
		
		// This four-column entry is written into the preferences by initializeDefaultColumns. It
		// is then overwritten by the literal "group,description" that initializeDefaultPreferences
		// puts under the same key afterwards.
		addDefaultColumns(CICSTypes.CICSRegionGroupDefinition,
				CICSRegionGroupDefinitionType.GROUP,
				CICSRegionGroupDefinitionType.DESCRIPTION,
				CICSRegionGroupDefinitionType.CHANGE_TIME,
				CICSRegionGroupDefinitionType.CHANGE_USER_ID
				);
		

		// Two columns: KEYWORD and VALUE.
		addDefaultColumns(CICSTypes.SystemParameter,
				SystemParameterType.KEYWORD, 
				SystemParameterType.VALUE
				);

		// Ten columns. TARGETNAME comes first and the change attributes come last.
		addDefaultColumns(CICSTypes.CMASToCMASLinkDefinition,
				CMASToCMASLinkDefinitionType.TARGETNAME, 
				CMASToCMASLinkDefinitionType.SYSID, 
				CMASToCMASLinkDefinitionType.TARGETAPPL, 
				CMASToCMASLinkDefinitionType.PROTOCOL, 
				CMASToCMASLinkDefinitionType.RECVPFX, 
				CMASToCMASLinkDefinitionType.SENDPFX, 
				CMASToCMASLinkDefinitionType.MODENAME, 
				CMASToCMASLinkDefinitionType.DESCRIPTION, 
				CMASToCMASLinkDefinitionType.CHANGE_TIME, 
				CMASToCMASLinkDefinitionType.CHANGE_USER_ID
				);
		
		// Replaces the three-column CMASToCMASLink entry registered earlier with these nine
		// columns.
		addDefaultColumns(CICSTypes.CMASToCMASLink,
				CMASToCMASLinkType.NAME, 
				CMASToCMASLinkType.SYSID, 
				CMASToCMASLinkType.PROTOCOL, 
				CMASToCMASLinkType.APPLID, 
				CMASToCMASLinkType.CPSMCONN, 
				CMASToCMASLinkType.MSGSSENT, 
				CMASToCMASLinkType.MSGSRCVD, 
				CMASToCMASLinkType.CICSCONN, 
				CMASToCMASLinkType.CICSSERV
				);
			
		// Six columns, with REGION_NAME taken from JournalModelType.
		addDefaultColumns(CICSTypes.JournalModel,
				JournalModelType.REGION_NAME,
				JournalModelType.JOURNALMODEL,
				JournalModelType.JOURNALNAME,
				JournalModelType.TYPE,
				JournalModelType.STREAMNAME,
				JournalModelType.INSTALL_TIME
				);

		// Five columns, with REGION_NAME taken from JournalNameType.
		addDefaultColumns(CICSTypes.JournalName,
				JournalNameType.REGION_NAME,
				JournalNameType.JOURNALNAME,
				JournalNameType.STATUS,
				JournalNameType.STREAMNAME,
				JournalNameType.TYPE
				);

		// Five columns, with REGION_NAME taken from StreamNameType.
		addDefaultColumns(CICSTypes.StreamName,
				StreamNameType.REGION_NAME,
				StreamNameType.STREAMNAME,
				StreamNameType.STATUS,
				StreamNameType.SYSTEMLOG,
				StreamNameType.USECOUNT
				);

		// Seven columns, ending with DATAFORMAT and INSTALL_TIME.
		addDefaultColumns(CICSTypes.EPAdapter, 
				EPAdapterType.REGION_NAME,
				EPAdapterType.NAME,
				EPAdapterType.ENABLESTATUS,
				EPAdapterType.BUNDLE,
				EPAdapterType.ADAPTERTYPE,
				EPAdapterType.DATAFORMAT,
				EPAdapterType.INSTALL_TIME
				);
		
		// CaptureSpecificationData and the two entries after it each hold a single CAPTURESPEC
		// column, so their stored values have no comma.
		addDefaultColumns(CICSTypes.CaptureSpecificationData, 
			CaptureSpecificationDataType.CAPTURESPEC
		);

		addDefaultColumns(CICSTypes.CaptureSpecificationInfo, 
			CaptureSpecificationInfoType.CAPTURESPEC
		);

		addDefaultColumns(CICSTypes.CaptureSpecificationOptions, 
			CaptureSpecificationOptionsType.CAPTURESPEC
		);
		
		// Thirteen columns, from NAME and OWNING_SYSTEM_ID through SHARED.
		addDefaultColumns(CICSTypes.Workload,
				WorkloadType.NAME, 
				WorkloadType.OWNING_SYSTEM_ID, 
				WorkloadType.ACTIVE_ROUTING_REGIONS,
				WorkloadType.ACTIVE_TARGET_REGIONS, 
				WorkloadType.DEFAULT_AFFINITY_TYPE,
				WorkloadType.DEFAULT_AFFINITY_LIFETIME,
				WorkloadType.DEFAULT_TARGET_SCOPE,
				WorkloadType.EVENT_NAME,
				WorkloadType.WORKLOAD_STATUS,
				WorkloadType.AUTOMATIC_AFFINITY_CREATION,
				WorkloadType.ALGORITHM_TYPE,
				WorkloadType.DESCRIPTION,
				WorkloadType.SHARED
		);
		
		// WORKLOAD and WORKLOAD_OWNER lead every workload-related entry from here to
		// WorkloadTransaction. WorkloadTargetStatus is the exception and starts at TARGET_REGION.
		addDefaultColumns(CICSTypes.WorkloadRouter, 
			WorkloadRouterType.WORKLOAD,      
			WorkloadRouterType.WORKLOAD_OWNER, 
			WorkloadRouterType.ROUTING_REGION,
			WorkloadRouterType.CONTACT_STATUS,
			WorkloadRouterType.OPTIMIZATION_STATUS
		);

		// Six columns. TARGET_REGION and STATUS replace ROUTING_REGION.
		addDefaultColumns(CICSTypes.WorkloadTarget, 
			WorkloadTargetType.WORKLOAD,
			WorkloadTargetType.WORKLOAD_OWNER,
			WorkloadTargetType.TARGET_REGION,
			WorkloadTargetType.STATUS,
			WorkloadTargetType.CONTACT_STATUS,
			WorkloadTargetType.OPTIMIZATION_STATUS
		);
		
		// Same five attributes in the same order as the WorkloadRouter entry.
		addDefaultColumns(CICSTypes.WorkloadRouterStatus, 
			WorkloadRouterStatusType.WORKLOAD,
			WorkloadRouterStatusType.WORKLOAD_OWNER,
			WorkloadRouterStatusType.ROUTING_REGION,
			WorkloadRouterStatusType.CONTACT_STATUS,
			WorkloadRouterStatusType.OPTIMIZATION_STATUS
		);

		// Eleven columns, ending with BTS_ACTIVITY_ID.
		addDefaultColumns(CICSTypes.WorkloadAffinity, 
			WorkloadAffinityType.WORKLOAD,
			WorkloadAffinityType.WORKLOAD_OWNER,
			WorkloadAffinityType.TRANSACTION_GROUP,
			WorkloadAffinityType.AFFINITY,
			WorkloadAffinityType.LIFETIME,
			WorkloadAffinityType.TARGET_REGION,
			WorkloadAffinityType.USER_ID,
			WorkloadAffinityType.LU_NAME,
			WorkloadAffinityType.ROUTING_REGION,
			WorkloadAffinityType.TERMINAL_ID,
			WorkloadAffinityType.BTS_ACTIVITY_ID
		);

		// Starts at TARGET_REGION, with no WORKLOAD column, and ends with EVENTS.
		addDefaultColumns(CICSTypes.WorkloadTargetStatus, 
			WorkloadTargetStatusType.TARGET_REGION,
			WorkloadTargetStatusType.REPORTING_CMAS,
			WorkloadTargetStatusType.ROUTING_WEIGHT,
			WorkloadTargetStatusType.WORKLOAD_COUNT,
			WorkloadTargetStatusType.STATUS,
			WorkloadTargetStatusType.CONTACT_STATUS,
			WorkloadTargetStatusType.OPTIMIZATION_STATUS,
			WorkloadTargetStatusType.EVENTS
		);

		// Eleven columns, ending with ABEND_CRIT and ALGORITHM_TYPE.
		addDefaultColumns(CICSTypes.WorkloadTransactionGroup, 
			WorkloadTransactionGroupType.WORKLOAD,
			WorkloadTransactionGroupType.WORKLOAD_OWNER, 
			WorkloadTransactionGroupType.TRANSACTION_GROUP,
			WorkloadTransactionGroupType.STATUS,
			WorkloadTransactionGroupType.AUTOMATIC_AFFINITY_CREATION,
			WorkloadTransactionGroupType.FILTER,
			WorkloadTransactionGroupType.AFFINITY,
			WorkloadTransactionGroupType.AFFINITY_LIFETIME,
			WorkloadTransactionGroupType.EVENT_NAME, 
			WorkloadTransactionGroupType.ABEND_CRIT,
			WorkloadTransactionGroupType.ALGORITHM_TYPE
		);
		
		// Five columns: workload, owner, TRANSACTION_ID, PSEUDO_MODE and TRANSACTION_GROUP.
		addDefaultColumns(CICSTypes.WorkloadTransaction, 
			WorkloadTransactionType.WORKLOAD, 
			WorkloadTransactionType.WORKLOAD_OWNER,
			WorkloadTransactionType.TRANSACTION_ID,
			WorkloadTransactionType.PSEUDO_MODE,
			WorkloadTransactionType.TRANSACTION_GROUP
		);
		
		// Seven columns, with NAME placed after WORKLOAD and WORKLOAD_OWNER.
		addDefaultColumns(CICSTypes.ActiveWorkloadDefinition, 
			ActiveWorkloadDefinitionType.WORKLOAD,
			ActiveWorkloadDefinitionType.WORKLOAD_OWNER,
			ActiveWorkloadDefinitionType.NAME,
			ActiveWorkloadDefinitionType.TRANSACTION_GROUP,
			ActiveWorkloadDefinitionType.LU_NAME,
			ActiveWorkloadDefinitionType.PROCESS_TYPE,
			ActiveWorkloadDefinitionType.TARGET_SCOPE
		);
		
		// Eleven columns, ending with the description and change attributes.
		addDefaultColumns(CICSTypes.WorkloadSpecification, 
			WorkloadSpecificationType.NAME,
			WorkloadSpecificationType.DEFAULT_AFFINITY,
			WorkloadSpecificationType.AFFINITY_LIFETIME,
			WorkloadSpecificationType.TARGET_SCOPE,
			WorkloadSpecificationType.AUTOMATIC_AFFINITY_CREATION,
			WorkloadSpecificationType.MATCH,
			WorkloadSpecificationType.EVENT_NAME,
			WorkloadSpecificationType.ALGORITHM_TYPE,
			WorkloadSpecificationType.DESCRIPTION,
			WorkloadSpecificationType.CHANGE_TIME,
			WorkloadSpecificationType.CHANGE_USER_ID
		);

		// Four columns, in the same shape as ResourceGroupDefinition.
		addDefaultColumns(CICSTypes.WorkloadGroup, 
			WorkloadGroupType.NAME,
			WorkloadGroupType.DESCRIPTION,
			WorkloadGroupType.CHANGE_TIME,
			WorkloadGroupType.CHANGE_USER_ID
		);

		// Nine columns, ending with DESCRIPTION, CHANGE_TIME and CHANGE_USER_ID.
		addDefaultColumns(CICSTypes.WorkloadDefinition,
			WorkloadDefinitionType.NAME,
			WorkloadDefinitionType.TRANSACTION_GROUP,
			WorkloadDefinitionType.LU_NAME,
			WorkloadDefinitionType.USER_ID,
			WorkloadDefinitionType.PROCESS_TYPE,
			WorkloadDefinitionType.TARGET_SCOPE,
			WorkloadDefinitionType.DESCRIPTION,
			WorkloadDefinitionType.CHANGE_TIME,
			WorkloadDefinitionType.CHANGE_USER_ID
		);
		
		// Seven columns, with REGION_NAME taken from DynamicStorageAreaType.
		addDefaultColumns(CICSTypes.DynamicStorageArea,
				DynamicStorageAreaType.REGION_NAME,
				DynamicStorageAreaType.NAME, 
				DynamicStorageAreaType.ACCESSTYPE,
				DynamicStorageAreaType.SIZE,
				DynamicStorageAreaType.CUSHION,
				DynamicStorageAreaType.STGSOSC,
				DynamicStorageAreaType.STGFSIZE
		);
		
		// Eleven columns, with REGION_NAME taken from GlobalTSQueueStatisticsType.
		addDefaultColumns(CICSTypes.GlobalTSQueueStatistics,
				GlobalTSQueueStatisticsType.REGION_NAME,
				GlobalTSQueueStatisticsType.NAMESINUSE, 
				GlobalTSQueueStatisticsType.CURRSTG,
				GlobalTSQueueStatisticsType.TSMAININUSE,
				GlobalTSQueueStatisticsType.TSMAINPCT,
				GlobalTSQueueStatisticsType.PEAKSTG,
				GlobalTSQueueStatisticsType.AUXFULL,
				GlobalTSQueueStatisticsType.TSMAINHIT,
				GlobalTSQueueStatisticsType.CINUM,
				GlobalTSQueueStatisticsType.BUFFWAITS,
				GlobalTSQueueStatisticsType.STRINGWAIT
		);

		// Second ManagedRegion registration. It replaces the one-column list stored earlier, so
		// these nine columns are the ones written.
		addDefaultColumns(CICSTypes.ManagedRegion,
			ManagedRegionType.NAME, 
			ManagedRegionType.TYPE,
			ManagedRegionType.CMAS_NAME,
			ManagedRegionType.STATE,
			ManagedRegionType.MONITORING_STATUS,
			ManagedRegionType.RTA_STATUS,
			ManagedRegionType.WLM_STATUS,
			ManagedRegionType.WLMOPTEN,
			ManagedRegionType.DESCRIPTION
		);
		
		// This entry and the three after it each hold only a GROUP column.
		addDefaultColumns(CICSTypes.RTASpecificationsToSystem, 
			RTASpecificationsToSystemType.GROUP
			);
		addDefaultColumns(CICSTypes.RTASpecificationsToSystemGroup,
				RTASpecificationsToSystemGroupType.GROUP
		);
		addDefaultColumns(CICSTypes.WLMSpecificationsToSystem,
				WLMSpecificationsToSystemType.GROUP
		);
		addDefaultColumns(CICSTypes.WLMSpecificationsToSystemGroup,
				WLMSpecificationsToSystemGroupType.GROUP
		);
	}

	/**
	 * Writes the column defaults into the plug-in's default-scope node. The map-derived keys are
	 * written first and the literal keys after, and that order decides which value survives when a
	 * key is produced both ways.
	 */
	public void initializeDefaultPreferences() {
		// Entry tracing runs only when the debug flag is set, so the logger does no work
		// otherwise.
		if(Debug.DEBUG_PREFERENCES) {
			Debug.enter(logger, PreferenceInitializer.class.getName(), "initializeDefaultPreferences"); //$NON-NLS-1$
		}
		// Default-scope values are the fallbacks Eclipse returns when no instance or configuration
		// scope holds the key. The node is keyed by the bundle's symbolic name.
		IEclipsePreferences defaultPrefs =new DefaultScope().getNode(UIPlugin.getDefault().getBundle().getSymbolicName());
		// Must run before the literal puts below, so that the CICSRegionGroupDefinition literal
		// replaces the four-column value coming from the map.
		initializeDefaultColumns(defaultPrefs);
		// These literal values are stored exactly as written, not built from getPropertyId. This
		// key and the next three have no entry in the map, so these strings are their only
		// defaults.
		defaultPrefs.put(CICSTypes.GroupSystemGroupEntry.getResourceTableName() + COLUMN_NAMES_PREF_QUALIFIER, "name");
		defaultPrefs.put(CICSTypes.SystemSystemGroupEntry.getResourceTableName() + COLUMN_NAMES_PREF_QUALIFIER, "name");
		// Same key as the map's CICSRegionGroupDefinition entry. This later put replaces its four
		// ids with "group,description".
		defaultPrefs.put(CICSTypes.CICSRegionGroupDefinition.getResourceTableName() + COLUMN_NAMES_PREF_QUALIFIER, "group,description");
		// Three columns, with csdgroup first.
		defaultPrefs.put(CICSTypes.CSDResourceDefinition.getResourceTableName() + COLUMN_NAMES_PREF_QUALIFIER, "csdgroup,defname,deftype");
		// Same three-column shape as the CSDResourceDefinition value, but led by resgroup.
		defaultPrefs.put(CICSTypes.ResourceGroupEntry.getResourceTableName() + COLUMN_NAMES_PREF_QUALIFIER, "resgroup,defname,deftype");

		
		
		
		// Exit tracing mirrors the entry trace and is guarded by the same flag.
		if(Debug.DEBUG_PREFERENCES) {
			Debug.exit(logger, PreferenceInitializer.class.getName(), "initializeDefaultPreferences"); //$NON-NLS-1$
		}
	}

	/**
	 * Writes one key per map entry. The HashMap's unspecified iteration order has no effect,
	 * because put replaces by key and each entry writes under its own type's key.
	 */
	private static void initializeDefaultColumns(IEclipsePreferences prefs) {
		
		for(Map.Entry<ICICSType, List<ICICSAttribute<?>>> entry : defaultColumns.entrySet()) {
			prefs.put(getColumnPrefName(entry.getKey()), getColumnPrefValue(entry.getValue()));
		}
	}
	
	
	/**
	 * Key for a type, for example table name T gives "T.columnNames". It matches the keys written
	 * as literals in initializeDefaultPreferences.
	 */
	private static String getColumnPrefName(ICICSType type) {
		return type.getResourceTableName() + COLUMN_NAMES_PREF_QUALIFIER;
	}
	
	/**
	 * Joins the attributes' property ids with commas, in list order, with no spaces and no
	 * trailing comma. The list must not be empty: the first next() has no hasNext() check in front
	 * of it, so an empty list throws NoSuchElementException. Every list registered in the static
	 * block has at least one attribute.
	 */
	private static String getColumnPrefValue(List<ICICSAttribute<?>> columns) {
		StringBuilder sb = new StringBuilder();
		Iterator<ICICSAttribute<?>> i = columns.iterator();
		// Appends an id and then stops before adding a separator if it was the last one. For ids
		// a, b and c the steps are: a, then ",", then b, then ",", then c, then stop, which gives
		// "a,b,c". A one-element list gives just its id.
		while(true) {
			sb.append(i.next().getPropertyId());
			if(!i.hasNext()) {
				break;
			}
			sb.append(",");
		}
		return sb.toString();
	}
	
}
