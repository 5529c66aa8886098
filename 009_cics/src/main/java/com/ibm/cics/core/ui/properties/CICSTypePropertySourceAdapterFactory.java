/*
 * Builds, once at class load, a table from CICS type classes to property sources decorated with
 * chosen attributes, and hands those sources out by the runtime class of a type object. The static
 * block calls initializePropertySource for each registered class; that method gets the class's
 * instance by reflection through its public no-argument getInstance method and wraps it with the
 * attribute list. getDecoratedCICSTypePropertySource then reads the shared static map and, for a
 * class with no entry, builds an undecorated source on each call. The map is written only during
 * class initialization, so later calls only read it.
 */
package com.ibm.cics.core.ui.properties;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.BundlePartType;
import com.ibm.cics.core.model.BundleType;
import com.ibm.cics.core.model.ConnectionType;
import com.ibm.cics.core.model.CorbaServerType;
import com.ibm.cics.core.model.DB2ConnectionType;
import com.ibm.cics.core.model.DB2EntryType;
import com.ibm.cics.core.model.DBCTLSubsystemType;
import com.ibm.cics.core.model.DynamicStorageAreaType;
import com.ibm.cics.core.model.EPAdapterSetType;
import com.ibm.cics.core.model.EPAdapterType;
import com.ibm.cics.core.model.EventBindingType;
import com.ibm.cics.core.model.ExtrapartitionTDQueueType;
import com.ibm.cics.core.model.GlobalDynamicStorageAreaType;
import com.ibm.cics.core.model.IntrapartitionTDQueueType;
import com.ibm.cics.core.model.JVMClassCacheType;
import com.ibm.cics.core.model.JVMEndpointType;
import com.ibm.cics.core.model.JVMPoolType;
import com.ibm.cics.core.model.JVMServerType;
import com.ibm.cics.core.model.LocalFileType;
import com.ibm.cics.core.model.LocalTransactionType;
import com.ibm.cics.core.model.OSGiBundleType;
import com.ibm.cics.core.model.PipelineType;
import com.ibm.cics.core.model.ProcessTypeType;
import com.ibm.cics.core.model.ProgramType;
import com.ibm.cics.core.model.RegionType;
import com.ibm.cics.core.model.RemoteTransactionType;
import com.ibm.cics.core.model.StreamNameType;
import com.ibm.cics.core.model.TCPIPServiceType;
import com.ibm.cics.core.model.TaskType;
import com.ibm.cics.core.model.URIMapType;
import com.ibm.cics.core.model.WMQConnectionStatisticsType;
import com.ibm.cics.core.model.WMQConnectionType;
import com.ibm.cics.core.model.WMQMonitorType;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.meta.IAttribute;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Provides a {@link CICSTypePropertySource} for a CICS type, decorated with
 * selected attributes where the type is registered.
 */
public class CICSTypePropertySourceAdapterFactory {
	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y04 (c) Copyright Examplesoft 2009, 2017 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$

	/**
	 * Logger for failed registrations and for the entry and exit tracing in
	 * getDecoratedCICSTypePropertySource.
	 */
	private static final Debug DEBUG = new Debug(CICSTypePropertySourceAdapterFactory.class);
		
	/**
	 * Keyed by the exact type class passed to initializePropertySource, holding one shared
	 * decorated source per class; a class whose registration threw a caught exception has no key,
	 * so lookups for it fall back to a default source.
	 */
	private static Map<Class<? extends ICICSType<?>>, CICSTypePropertySource> propertySources = new HashMap<Class<? extends ICICSType<?>>, CICSTypePropertySource>();
	
	static {
		// Runs once when the class is initialized, after DEBUG and propertySources above have been
		// assigned, because static initializers run in textual order; moving those declarations
		// below this block would leave them null when initializePropertySource runs. Each call
		// passes a type class followed by the attributes its source is decorated with, and most
		// classes register only a status attribute.
		initializePropertySource(BundleType.class,
				BundleType.STATUS);
		initializePropertySource(
				BundlePartType.class,
				BundlePartType.ENABLE_STATUS);
		// Task registers its run status followed by storage figures, passed through in this order
		// to the CICSTypePropertySource constructor.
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
		initializePropertySource(
				ConnectionType.class,
				ConnectionType.STATUS);
		initializePropertySource(
				CorbaServerType.class,
				CorbaServerType.STATUS);
		initializePropertySource(
				DB2ConnectionType.class,
				DB2ConnectionType.STATUS);
		initializePropertySource(
				DB2EntryType.class,
				DB2EntryType.STATUS);
		initializePropertySource(
				DBCTLSubsystemType.class,
				DBCTLSubsystemType.STATUS);
		// Dynamic storage area sources are decorated with size, cushion, allocation, limit and
		// high-water attributes rather than a status.
		initializePropertySource(
				DynamicStorageAreaType.class,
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
				DynamicStorageAreaType.PGMONIU
				);
		initializePropertySource(
				EPAdapterType.class,
				EPAdapterType.ENABLESTATUS);
		initializePropertySource(
				EventBindingType.class,
				EventBindingType.STATUS);
		initializePropertySource(
				EPAdapterSetType.class,
				EPAdapterSetType.STATUS);
		initializePropertySource(
				ExtrapartitionTDQueueType.class,
				ExtrapartitionTDQueueType.STATUS);	
		// The longest list; every argument after the class ends up in the one varargs array handed
		// to CICSTypePropertySource.
		initializePropertySource(
				GlobalDynamicStorageAreaType.class,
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
				GlobalDynamicStorageAreaType.PEAK_GSDSA_SIZE


				);
		initializePropertySource(
				IntrapartitionTDQueueType.class,
				IntrapartitionTDQueueType.STATUS);
		initializePropertySource(
				JVMClassCacheType.class,
				JVMClassCacheType.STATUS);
		initializePropertySource(
				JVMPoolType.class,
				JVMPoolType.STATUS);
		// JVM server registers its enable status plus heap, garbage collection and cache
		// attributes.
		initializePropertySource(
				JVMServerType.class,
				JVMServerType.ENABLE_STATUS,
				JVMServerType.HEAP,
				JVMServerType.INIT_HEAP,
				JVMServerType.PEAK_HEAP,
				JVMServerType.MAX_HEAP,
				JVMServerType.GC_HEAP_FREED_MAJOR,
				JVMServerType.GC_HEAP_FREED_MINOR,
				JVMServerType.GC_MIN_HEAP,
				JVMServerType.CLASS_CACHE_FREE,
				JVMServerType.CLASS_CACHE_SIZE,
				JVMServerType.CODE_CACHE_USED,
				JVMServerType.CODE_CACHE_ALLOC,
				JVMServerType.DATA_CACHE_ALLOC,
				JVMServerType.DATA_CACHE_USED,
				JVMServerType.CLASS_STORAGE_ALLOC,
				JVMServerType.CLASS_STORAGE_USED);
		initializePropertySource(
				LocalFileType.class,
				LocalFileType.STATUS);
		initializePropertySource(
				LocalTransactionType.class,
				LocalTransactionType.STATUS);
		initializePropertySource(
				OSGiBundleType.class,
				OSGiBundleType.OSGI_STATE);
		initializePropertySource(
				PipelineType.class,
				PipelineType.STATUS);
		initializePropertySource(
				ProcessTypeType.class,
				ProcessTypeType.STATUS);
		initializePropertySource(
				ProgramType.class,
				ProgramType.STATUS);
		// Region combines its CICS status with two storage attributes.
		initializePropertySource(
				RegionType.class,
				RegionType.CICS_STATUS,
				RegionType.REAL_STORAGE,
				RegionType.STORAGE_LIMIT);
		initializePropertySource(
				RemoteTransactionType.class,
				RemoteTransactionType.STATUS);
		initializePropertySource(
				StreamNameType.class,
				StreamNameType.STATUS);
		// TCP/IP service is decorated with both its service status and its protocol.
		initializePropertySource(
				TCPIPServiceType.class,
				TCPIPServiceType.SERVICE_STATUS,
				TCPIPServiceType.PROTOCOL);
		initializePropertySource(
				URIMapType.class,
				URIMapType.STATUS);
		initializePropertySource(
				WMQConnectionStatisticsType.class,
				WMQConnectionStatisticsType.MQGCONNSTAT);
		initializePropertySource(
				WMQConnectionType.class,
				WMQConnectionType.CONNECTST);
		initializePropertySource(
				WMQMonitorType.class,
				WMQMonitorType.MONITOR_STATUS);
		initializePropertySource(
				JVMEndpointType.class,
				JVMEndpointType.ENABLE_STATUS);

	}
	
	/**
	 * Registration happens only if reflection succeeds; if any of the three caught reflection
	 * exceptions occurs, the failure is logged and no entry is added, while any other exception
	 * thrown here propagates out of the static initializer and stops the class from loading.
	 */
	private static void initializePropertySource(Class<? extends ICICSType<?>> aCICSType, IAttribute<?>... aCICSAttribute) {
		try {
			// A null parameter-type array is treated as an empty one, so this finds a public
			// no-argument getInstance declared on the class or inherited by it, and throws
			// NoSuchMethodException otherwise.
			Method getInstanceMethod = aCICSType.getMethod("getInstance", (Class[]) null); //$NON-NLS-1$
			// Method.invoke ignores the receiver argument when getInstance is static, and a null
			// argument array means no arguments; if the returned object is not an ICICSType, the
			// cast throws a ClassCastException that the catch clauses below do not handle.
			ICICSType<?> cicsTypeInstance = (ICICSType<?>) getInstanceMethod.invoke(aCICSType, (Object[]) null);
			CICSTypePropertySource cicsTypePropertySource = new CICSTypePropertySource(cicsTypeInstance, aCICSAttribute);
			// Because put replaces any earlier value, registering the same class twice would keep
			// only the later source.
			propertySources.put(aCICSType, cicsTypePropertySource);
		} catch (NoSuchMethodException e) {
			// All three catch clauses log the same message with the class name and the exception,
			// then return without registering.
			DEBUG.error("initializePropertySource", "Not able to initialize decorated property source for " + aCICSType, e); //$NON-NLS-1$//$NON-NLS-2$
		} catch (InvocationTargetException e) {
			DEBUG.error("initializePropertySource", "Not able to initialize decorated property source for " + aCICSType, e); //$NON-NLS-1$//$NON-NLS-2$
		} catch (IllegalAccessException e) {
			DEBUG.error("initializePropertySource", "Not able to initialize decorated property source for " + aCICSType, e); //$NON-NLS-1$//$NON-NLS-2$
		}
	}
	
	/**
	 * Get the property source for the type, creating a default one if none is registered
	 * 
	 * @param cicsType the type to get the property source of
	 * @return the registered property source, or a new default one
	 */
	public static CICSTypePropertySource getDecoratedCICSTypePropertySource (ICICSType<?> cicsType){
		// Tracing runs only when the adapters debug option was set at startup; the logged method
		// name is the string shown here.
		if (DebugOptions.DEBUG_ADAPTERS) DEBUG.enter("getAdapter", "object=" + cicsType); //$NON-NLS-1$ //$NON-NLS-2$
		// Matches only when the runtime class of cicsType equals a class registered above, so an
		// instance of a subclass of a registered class gets no entry; a null cicsType throws
		// NullPointerException here.
		CICSTypePropertySource cicsTypePropertySource = propertySources.get(cicsType.getClass());
		
		// If there isn't one already then create a default one
		if (cicsTypePropertySource==null){
			// The default source carries no decorating attributes and is not stored in the map, so
			// each call for an unregistered class builds a new one.
			cicsTypePropertySource = new CICSTypePropertySource(cicsType);
		}
		if (DebugOptions.DEBUG_ADAPTERS) DEBUG.exit("getAdapter", "adapter=" + cicsTypePropertySource); //$NON-NLS-1$ //$NON-NLS-2$
		return cicsTypePropertySource;
	}
	
	/**
	 * Private so the class cannot be instantiated; everything is reached through its static
	 * members.
	 */
	private CICSTypePropertySourceAdapterFactory() {
		
	}
}
