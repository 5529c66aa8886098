/*
 * Supplies Eclipse with CICSTypePropertySource adapters for ICICSType objects. When the class
 * loads, its static block registers a fixed list of model type classes. For each one it
 * reflectively calls the class's static getInstance method, builds one CICSTypePropertySource from
 * that instance and a chosen list of attributes, and stores it in a static map keyed by the class.
 * getAdapter looks up the adaptable object's runtime class in that map and returns the shared
 * prebuilt source, or builds a fresh one-argument source when the class was never registered or
 * its registration failed. The map is written only from the static initialiser, so every call to
 * getAdapter sees the finished table.
 */
package com.ibm.cics.core.ui.adapters;

import com.ibm.cics.core.model.AtomServiceDefinitionType;
import com.ibm.cics.core.model.BundleDefinitionType;
import com.ibm.cics.core.model.BundlePartType;
import com.ibm.cics.core.model.BundleType;
import com.ibm.cics.core.model.ConnectionType;
import com.ibm.cics.core.model.CorbaServerDefinitionType;
import com.ibm.cics.core.model.CorbaServerType;
import com.ibm.cics.core.model.DB2ConnectionType;
import com.ibm.cics.core.model.DB2EntryType;
import com.ibm.cics.core.model.DBCTLSubsystemType;
import com.ibm.cics.core.model.DynamicStorageAreaType;
import com.ibm.cics.core.model.EPAdapterSetType;
import com.ibm.cics.core.model.EPAdapterType;
import com.ibm.cics.core.model.EnqueueModelDefinitionType;
import com.ibm.cics.core.model.EventBindingType;
import com.ibm.cics.core.model.ExtrapartitionTDQueueType;
import com.ibm.cics.core.model.FileDefinitionType;
import com.ibm.cics.core.model.GlobalDynamicStorageAreaType;
import com.ibm.cics.core.model.IntrapartitionTDQueueType;
import com.ibm.cics.core.model.JVMClassCacheType;
import com.ibm.cics.core.model.JVMPoolType;
import com.ibm.cics.core.model.JVMServerDefinitionType;
import com.ibm.cics.core.model.JVMServerType;
import com.ibm.cics.core.model.LibraryDefinitionType;
import com.ibm.cics.core.model.LocalFileType;
import com.ibm.cics.core.model.OSGiBundleType;
import com.ibm.cics.core.model.PipelineDefinitionType;
import com.ibm.cics.core.model.PipelineType;
import com.ibm.cics.core.model.ProcessTypeDefinitionType;
import com.ibm.cics.core.model.ProcessTypeType;
import com.ibm.cics.core.model.ProgramDefinitionType;
import com.ibm.cics.core.model.ProgramType;
import com.ibm.cics.core.model.RegionType;
import com.ibm.cics.core.model.RemoteTransactionType;
import com.ibm.cics.core.model.StreamNameType;
import com.ibm.cics.core.model.TCPIPServiceDefinitionType;
import com.ibm.cics.core.model.TCPIPServiceType;
import com.ibm.cics.core.model.TaskType;
import com.ibm.cics.core.model.URIMapDefinitionType;
import com.ibm.cics.core.model.URIMapType;
import com.ibm.cics.core.model.WMQConnectionStatisticsType;
import com.ibm.cics.core.model.WMQConnectionType;
import com.ibm.cics.core.ui.CICSTypePropertySource;
import com.ibm.cics.core.ui.Debug;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.meta.IAttribute;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IAdapterFactory;

/**
 * As an IAdapterFactory it answers adapter requests through getAdapter and advertises the one
 * adapter type it can produce through getAdapterList.
 */
public class CICSTypePropertySourceAdapterFactory implements IAdapterFactory {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Acme " //$NON-NLS-1$
			+ "5655-Y04 " //$NON-NLS-1$
			+ "(c) Copyright Acme Ltd. 2009, 2014 " //$NON-NLS-1$
			+ "All Rights Reserved. US Government Users Restricted Rights - " //$NON-NLS-1$
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$
			+ "Contract with Acme Ltd."; //$NON-NLS-1$
	
	/**
	 * Named after the package rather than the class, so its output follows the package logger's
	 * level and handlers; it is used only for the debug enter and exit traces in getAdapter.
	 */
	private static final Logger logger = Logger.getLogger(CICSTypePropertySourceAdapterFactory.class.getPackage().getName());
	
	/**
	 * Keys are model type classes and values are the property sources built for them, one source
	 * per class, and a later put for the same class replaces the earlier one. Lookups use the
	 * exact runtime class, so a subclass of a registered type does not find its parent's entry.
	 */
	@SuppressWarnings("unchecked")
	private static Map<Class<? extends ICICSType<?>>, CICSTypePropertySource> propertySources = new HashMap<Class<? extends ICICSType<?>>, CICSTypePropertySource>();
	
	static {
		// Each call pairs a type class with the attributes handed to its property source, which
		// can be as short as a single attribute. Call order only matters where a class is
		// registered more than once, because the last registration wins.
		initializePropertySource(BundleType.class, BundleType.STATUS);
		initializePropertySource(BundlePartType.class, BundlePartType.ENABLE_STATUS);
		initializePropertySource(TaskType.class, 
				TaskType.RUN_STATUS,
				TaskType.AVG_STORAGE_USAGE_ABOVE16_MB,
				TaskType.AVG_CDSA_STORAGE,
				TaskType.AVG_STORAGE_USAGE_BELOW16_MB,
				TaskType.PROG_STORAGE_ABOVE,
				TaskType.PROG_STORAGE_BELOW,
				TaskType.FREEMAIN_BYTES_ABOVE_16MB,
				TaskType.FREEMAIN_BYTES_BELOW_16MB,
				TaskType.GETMAIN_BYTES_ABOVE_16MB,
				TaskType.GETMAIN_BYTES_BELOW_16MB,
				TaskType.TASK_STORAGE_CDSA,
				TaskType.TASK_STORAGE_ECDSA,
				TaskType.TASK_STORAGE_EUDSA,
				TaskType.TASK_STORAGE_UDSA);
		initializePropertySource(ConnectionType.class, ConnectionType.STATUS);
		initializePropertySource(CorbaServerType.class, CorbaServerType.STATUS);
		initializePropertySource(DB2ConnectionType.class, DB2ConnectionType.STATUS);
		initializePropertySource(DB2EntryType.class, DB2EntryType.STATUS);
		initializePropertySource(DBCTLSubsystemType.class, DBCTLSubsystemType.STATUS);
		initializePropertySource(DynamicStorageAreaType.class,
				DynamicStorageAreaType.SIZE,
				DynamicStorageAreaType.CUSHION,
				DynamicStorageAreaType.STGFSIZE,
				DynamicStorageAreaType.STGLSIZE,
				DynamicStorageAreaType.ATBCUSHLIMIT,
				DynamicStorageAreaType.CURRALLOC,
				DynamicStorageAreaType.GETSTORSIZE,
				DynamicStorageAreaType.FREMTOTL,
				DynamicStorageAreaType.GDSAACTIVE,
				DynamicStorageAreaType.GETSTORSIZE,
				DynamicStorageAreaType.HWMALLOC,
				DynamicStorageAreaType.HWMASACTIVE,
				DynamicStorageAreaType.HWMFREE,
				DynamicStorageAreaType.LIMIT,
				DynamicStorageAreaType.MEMLIMIT,
				DynamicStorageAreaType.PGMONIU);
		initializePropertySource(EPAdapterType.class, EPAdapterType.ENABLESTATUS);
		initializePropertySource(EventBindingType.class, EventBindingType.STATUS);
		initializePropertySource(EPAdapterSetType.class, EPAdapterSetType.STATUS);
		initializePropertySource(ExtrapartitionTDQueueType.class, ExtrapartitionTDQueueType.STATUS);
		initializePropertySource(GlobalDynamicStorageAreaType.class, 
				GlobalDynamicStorageAreaType.SMSDSALIMIT,
				GlobalDynamicStorageAreaType.SMSDSATOTAL,
				GlobalDynamicStorageAreaType.SMSEDSATOTAL,
				GlobalDynamicStorageAreaType.SMSEDSALIMIT,
				GlobalDynamicStorageAreaType.SMSASACTIVE,
				GlobalDynamicStorageAreaType.SMSCCSIZE,
				GlobalDynamicStorageAreaType.SMSCDSASZ,
				GlobalDynamicStorageAreaType.SMSCFSTG,
				GlobalDynamicStorageAreaType.SMSCHWMFSTG,
				GlobalDynamicStorageAreaType.SMSCLFA,
				GlobalDynamicStorageAreaType.SMSCLWMFSTG,
				GlobalDynamicStorageAreaType.SMSECCSIZE,
				GlobalDynamicStorageAreaType.SMSECDSASZ,
				GlobalDynamicStorageAreaType.SMSESFSTG,
				GlobalDynamicStorageAreaType.SMSECHWMFSTG,
				GlobalDynamicStorageAreaType.SMSECLFA,
				GlobalDynamicStorageAreaType.SMSECLWMFSTG,
				GlobalDynamicStorageAreaType.SMSERCSIZE,
				GlobalDynamicStorageAreaType.SMSERDSASZ,
				GlobalDynamicStorageAreaType.SMSERFSTG,
				GlobalDynamicStorageAreaType.SMSERHWMFSTG,
				GlobalDynamicStorageAreaType.SMSERLFA,
				GlobalDynamicStorageAreaType.SMSESCSIZE,
				GlobalDynamicStorageAreaType.SMSESDSASZ,
				GlobalDynamicStorageAreaType.SMSESFSTG,
				GlobalDynamicStorageAreaType.SMSESHWMFSTG,
				GlobalDynamicStorageAreaType.SMSESLFA,
				GlobalDynamicStorageAreaType.SMSESLWMFSTG,
				GlobalDynamicStorageAreaType.SMSETCSIZE,
				GlobalDynamicStorageAreaType.SMSETDSASZ,
				GlobalDynamicStorageAreaType.SMSETFSTG,
				GlobalDynamicStorageAreaType.SMSETHWMFSTG,
				GlobalDynamicStorageAreaType.SMSETLFA,
				GlobalDynamicStorageAreaType.SMSETLWMFSTG,
				GlobalDynamicStorageAreaType.SMSEUFSTG,
				GlobalDynamicStorageAreaType.SMSEUHWMFSTG,
				GlobalDynamicStorageAreaType.SMSEULFA,
				GlobalDynamicStorageAreaType.SMSEULWMFSTG,
				GlobalDynamicStorageAreaType.SMSGCCSIZE,
				GlobalDynamicStorageAreaType.SMSGCDSASZ,
				GlobalDynamicStorageAreaType.SMSGCFSTG,
				GlobalDynamicStorageAreaType.SMSGCLFA,
				GlobalDynamicStorageAreaType.SMSGDSAACTIV,
				GlobalDynamicStorageAreaType.SMSGDSAALOC,
				GlobalDynamicStorageAreaType.SMSGDSATOTAL,
				GlobalDynamicStorageAreaType.SMSGETSTORSZ,
				GlobalDynamicStorageAreaType.SMSHWMASACT,
				GlobalDynamicStorageAreaType.SMSHWMCDSA,
				GlobalDynamicStorageAreaType.SMSHWMDSATOT,
				GlobalDynamicStorageAreaType.SMSHWMECDSA,
				GlobalDynamicStorageAreaType.SMSHWMEDSATO,
				GlobalDynamicStorageAreaType.SMSHWMERDSA,
				GlobalDynamicStorageAreaType.SMSHWMERDSA,
				GlobalDynamicStorageAreaType.SMSHWMETDSA,
				GlobalDynamicStorageAreaType.SMSHWMESDSA,
				GlobalDynamicStorageAreaType.SMSHWMEUDSA,
				GlobalDynamicStorageAreaType.SMSHWMGCDSA,
				GlobalDynamicStorageAreaType.SMSHWMGCFSTG,
				GlobalDynamicStorageAreaType.SMSHWMGDSAAC,
				GlobalDynamicStorageAreaType.SMSHWMGDSATO,
				GlobalDynamicStorageAreaType.SMSHWMRDSA,
				GlobalDynamicStorageAreaType.SMSHWMSDSA,
				GlobalDynamicStorageAreaType.SMSHWMUDSA,
				GlobalDynamicStorageAreaType.SMSLVABYTES,
				GlobalDynamicStorageAreaType.SMSLVGBYTES,
				GlobalDynamicStorageAreaType.SMSLVHBYTES,
				GlobalDynamicStorageAreaType.SMSLWMGCFSTG,
				GlobalDynamicStorageAreaType.SMSMEMLIMIT,
				GlobalDynamicStorageAreaType.SMSRCSIZE,
				GlobalDynamicStorageAreaType.SMSRDSASZ,
				GlobalDynamicStorageAreaType.SMSRFSTG,
				GlobalDynamicStorageAreaType.SMSRHWMFSTG,
				GlobalDynamicStorageAreaType.SMSRLFA,
				GlobalDynamicStorageAreaType.SMSRLWMFSTG,
				GlobalDynamicStorageAreaType.SMSSDSASZ,
				GlobalDynamicStorageAreaType.SMSSCSIZE,
				GlobalDynamicStorageAreaType.SMSSFSTG,
				GlobalDynamicStorageAreaType.SMSSHWMFSTG,
				GlobalDynamicStorageAreaType.SMSSLFA,
				GlobalDynamicStorageAreaType.SMSSLWMFSTG,
				GlobalDynamicStorageAreaType.SMSUCSIZE,
				GlobalDynamicStorageAreaType.SMSUDSASZ,
				GlobalDynamicStorageAreaType.SMSUFSTG,
				GlobalDynamicStorageAreaType.SMSUHWMFSTG,
				GlobalDynamicStorageAreaType.SMSULFA,
				GlobalDynamicStorageAreaType.SMSULWMFSTG,
				GlobalDynamicStorageAreaType.SMSATBCUSHLI,
				GlobalDynamicStorageAreaType.SMSECFSTG,				
				GlobalDynamicStorageAreaType.SMSERLWMFSTG,
				GlobalDynamicStorageAreaType.SMSEUDSASZ,	
				GlobalDynamicStorageAreaType.SMSGDSALIMIT,
				GlobalDynamicStorageAreaType.GSDSA_CUSHION_SIZE,
				GlobalDynamicStorageAreaType.GSDSA_SIZE,
				GlobalDynamicStorageAreaType.GSDSA_FREE_STORAGE,
				GlobalDynamicStorageAreaType.GSDSA_LARGEST_FREE_AREA,
				GlobalDynamicStorageAreaType.GUDSA_CUSHION_SIZE,
				GlobalDynamicStorageAreaType.GUDSA_SIZE,
				GlobalDynamicStorageAreaType.GUDSA_FREE_STORAGE,
				GlobalDynamicStorageAreaType.GUDSA_LARGEST_FREE_AREA,
				GlobalDynamicStorageAreaType.SMSHWMGDSATO,
				GlobalDynamicStorageAreaType.PEAK_GSDSA_FREE_STORAGE,
				GlobalDynamicStorageAreaType.PEAK_GUDSA_FREE_STORAGE,
				GlobalDynamicStorageAreaType.PEAK_GUDSA_SIZE,
				GlobalDynamicStorageAreaType.LWM_FREE_STORAGE_IN_GUDSA,
				GlobalDynamicStorageAreaType.LWM_FREE_STORAGE_IN_GSDSA,
				GlobalDynamicStorageAreaType.PEAK_GSDSA_SIZE);
		initializePropertySource(IntrapartitionTDQueueType.class, IntrapartitionTDQueueType.STATUS);
		initializePropertySource(JVMClassCacheType.class, JVMClassCacheType.STATUS);
		initializePropertySource(JVMPoolType.class, JVMPoolType.STATUS);
		initializePropertySource(JVMServerType.class, 
				JVMServerType.ENABLE_STATUS,
				JVMServerType.HEAP,
				JVMServerType.INIT_HEAP,
				JVMServerType.PEAK_HEAP,
				JVMServerType.MAX_HEAP,
				JVMServerType.GC_HEAP_FREED_MAJOR,
				JVMServerType.GC_HEAP_FREED_MINOR,
				JVMServerType.GC_MIN_HEAP);
		initializePropertySource(LocalFileType.class, LocalFileType.STATUS);
		initializePropertySource(OSGiBundleType.class, OSGiBundleType.OSGI_STATE);
		initializePropertySource(PipelineType.class, PipelineType.STATUS);
		initializePropertySource(ProcessTypeType.class, ProcessTypeType.STATUS);
		initializePropertySource(ProgramType.class, ProgramType.STATUS);
		initializePropertySource(RegionType.class, RegionType.CICS_STATUS, RegionType.REAL_STORAGE, RegionType.STORAGE_LIMIT);
		initializePropertySource(RemoteTransactionType.class, RemoteTransactionType.STATUS);
		initializePropertySource(StreamNameType.class, StreamNameType.STATUS);
		initializePropertySource(TCPIPServiceType.class, TCPIPServiceType.SERVICE_STATUS, TCPIPServiceType.PROTOCOL);
		initializePropertySource(URIMapType.class, URIMapType.STATUS);
		initializePropertySource(WMQConnectionStatisticsType.class, WMQConnectionStatisticsType.MQGCONNSTAT);
		initializePropertySource(WMQConnectionType.class, WMQConnectionType.CONNECTST);
		initializePropertySource(AtomServiceDefinitionType.class, AtomServiceDefinitionType.STATUS);
		initializePropertySource(BundleDefinitionType.class, BundleDefinitionType.STATUS);
		initializePropertySource(CorbaServerDefinitionType.class, CorbaServerDefinitionType.STATUS);
		// DB2ConnectionType was already registered above with the same attribute; this call runs
		// getInstance again, builds a second source and replaces the first map entry, so only this
		// later object is ever returned by getAdapter.
		initializePropertySource(DB2ConnectionType.class, DB2ConnectionType.STATUS);
		initializePropertySource(EnqueueModelDefinitionType.class, EnqueueModelDefinitionType.STATUS);
		initializePropertySource(FileDefinitionType.class, FileDefinitionType.STATUS);
		initializePropertySource(JVMServerDefinitionType.class, JVMServerDefinitionType.ENABLED_STATUS);
		initializePropertySource(LibraryDefinitionType.class, LibraryDefinitionType.STATUS);
		initializePropertySource(PipelineDefinitionType.class, PipelineDefinitionType.STATUS);
		initializePropertySource(ProcessTypeDefinitionType.class, ProcessTypeDefinitionType.STATUS);
		initializePropertySource(ProgramDefinitionType.class, ProgramDefinitionType.STATUS);
		initializePropertySource(TCPIPServiceDefinitionType.class, TCPIPServiceDefinitionType.STATUS);
		initializePropertySource(URIMapDefinitionType.class, URIMapDefinitionType.STATUS);
	}

	/**
	 * Precondition: aCICSType must declare a public static no-argument getInstance method
	 * returning an ICICSType, since getMethod only finds public methods. If the method is missing,
	 * inaccessible or throws, the catches below swallow the exception and no entry is stored, so
	 * getAdapter falls back to building a new one-argument source for that class on each request.
	 * Runtime exceptions, such as a ClassCastException from the cast or one thrown by the
	 * constructor, are not caught and would escape the static initialiser, so the class would fail
	 * to load.
	 */
	private static void initializePropertySource(
			Class<? extends ICICSType<?>> aCICSType,
			IAttribute<?>... aCICSAttribute) {
		
		try {
			// getMethod treats a null parameter-types array as an empty one, so this selects the
			// overload that takes no parameters.
			Method getInstanceMethod = aCICSType.getMethod("getInstance", (Class[])null); //$NON-NLS-1$
			// For a static method the receiver passed to invoke is ignored, so passing the class
			// object has no effect, and the null argument array means no arguments. Anything
			// getInstance itself throws arrives wrapped in InvocationTargetException.
			ICICSType<?> cicsTypeInstance = (ICICSType<?>)getInstanceMethod.invoke(aCICSType, (Object[])null);
			// The instance returned by getInstance and the attribute array go into one source,
			// which is then shared by every getAdapter call for this class.
			CICSTypePropertySource cicsTypePropertySource = new CICSTypePropertySource(cicsTypeInstance, aCICSAttribute); 
			propertySources.put(aCICSType, cicsTypePropertySource);
		} catch (NoSuchMethodException e) {
			// Nothing to do here
		} catch (InvocationTargetException e) {
			// Nothing to do here
		} catch (IllegalAccessException e) {
			// Nothing to do here
		}
	}

	/**
	 * Returns null for any adapter type other than CICSTypePropertySource. Otherwise
	 * adaptableObject must be non-null, because getClass is called on it, and for an unregistered
	 * class it must implement ICICSType or the cast throws ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		
		// Stays null when adapterType does not match, which tells the caller that this factory has
		// no adapter to offer.
		Object adapter = null;
		
		// The trace calls are guarded by the flag, so the StringBuilder messages are only built
		// when adapter debugging is on.
		if (Debug.DEBUG_ADAPTERS) {
			Debug.enter(logger, CICSTypePropertySourceAdapterFactory.class.getName(), "getAdapter", new StringBuilder("object=").append(adaptableObject).append(", type=").append(adapterType).toString()); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		// Class objects are compared by identity, so a request for a supertype or subtype of
		// CICSTypePropertySource does not match and gets null.
		if (adapterType == CICSTypePropertySource.class) {
			// Example: an adaptable whose runtime class is BundleType hits the entry built from
			// BundleType.getInstance with BundleType.STATUS and gets that same shared object back
			// on every call. A class with no entry yields null here and takes the branch below.
			CICSTypePropertySource cicsTypePropertySource = propertySources.get(adaptableObject.getClass());
			if (cicsTypePropertySource != null) {
				adapter = cicsTypePropertySource;
			} else {
				// This fallback is built per request and not cached, so two requests for the same
				// unregistered class get distinct objects. It wraps the adaptable object itself
				// rather than a getInstance result and passes no attribute list.
				adapter = new CICSTypePropertySource((ICICSType<?>)adaptableObject);
			}
		}
		
		// Logs the result, including null when the adapter type did not match.
		if (Debug.DEBUG_ADAPTERS) {
			Debug.exit(logger, CICSTypePropertySourceAdapterFactory.class.getName(), "getAdapter", new StringBuilder("adapter=").append(adapter).toString()); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		return adapter;
	}

	/**
	 * Raw Class types follow the IAdapterFactory method signature.
	 */
	@SuppressWarnings("unchecked")
	public Class[] getAdapterList() {
		// This single entry must stay in step with the check in getAdapter; any type listed here
		// but not handled there would always get null back.
		return new Class[] { CICSTypePropertySource.class };
	}
}
