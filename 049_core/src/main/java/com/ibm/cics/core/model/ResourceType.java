/*
 * Defines a fixed set of 38 resource type constants in the type-safe enumeration style: each
 * public static final ResourceType pairs a model class, loaded by its fully qualified name, with a
 * short upper-case type name. The constants are built once during class initialization, each
 * through initializeClass, and a package-visible static Class field caches every loaded class.
 * values() finds the constants by reflection on its first call and keeps them in a shared array,
 * which valueOf searches by type name. Because class loading happens in the static initializer, a
 * missing model class makes the first use of ResourceType fail.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSType;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedList;
import java.util.List;

public class ResourceType implements ICICSType {

	/**
	 * Stays null until the first call to values(), which fills it; after that every caller
	 * receives this same array instance, not a copy.
	 */
	private static ResourceType[] values;
	
	/**
	 * The model class this constant stands for, as returned by Class.forName.
	 */
	private Class type;
	
	/**
	 * Short key that valueOf matches and toString prints, for example PROGRAM for Program.
	 */
	private String typeName;
	
	/**
	 * Per-class caches, null until the matching constant's initializer loads its class. Static
	 * initializers run in text order and these fields come before the constants, so each cache is
	 * still null when its constant is built and the ternary loads the class once;
	 * resourceTypeClassCache is filled only later, by initValues.
	 */
	static Class connectionClassCache;
	static Class db2TransactionClassCache;
	static Class documentTemplateClassCache;
	static Class localFileClassCache;
	static Class remoteFileClassCache;
	static Class libraryDSNameClassCache;
	static Class programClassCache;
	static Class rplListClassCache;
	static Class extrapartitionTDQueueClassCache;
	static Class indirectTDQueueClassCache;
	static Class intrapartitionTDQueueClassCache;
	static Class remoteTDQueueClassCache;
	static Class localTransactionClassCache;
	static Class managedRegionClassCache;
	static Class pipelineClassCache;
	static Class processTypeClassCache;
	static Class regionClassCache;
	static Class remoteTransactionClassCache;
	static Class taskClassCache;
	static Class terminalClassCache;
	static Class tsQueueClassCache;
	static Class cicsplexDefinitionClassCache;
	static Class db2TransactionDefinitionClassCache;
	static Class documentTemplateDefinitionClassCache;
	static Class fileDefinitionClassCache;
	static Class pipelineDefinitionClassCache;
	static Class processTypeDefinitionClassCache;
	static Class programDefinitionClassCache;
	static Class systemDefinitionClassCache;
	static Class tdQueueDefinitionClassCache;
	static Class transactionDefinitionClassCache;
	static Class terminalDefinitionClassCache;
	static Class eventClassCache;
	static Class systemGroupDefinitionClassCache;
	static Class groupSystemGroupEntryClassCache;
	static Class systemSystemGroupEntryClassCache;
	static Class resourceGroupDefinitionClassCache;
	static Class resourceGroupEntryClassCache;
	static Class resourceTypeClassCache;
	
	
	/**
	 * Each constant follows the same shape: reuse the cache if it is set, otherwise load the class
	 * and store it in the cache in one expression, then pass it with the type name to the private
	 * constructor.
	 */
	public static final ResourceType Connection = new ResourceType(connectionClassCache != null ? connectionClassCache : (connectionClassCache = initializeClass("com.ibm.cics.core.model.internal.Connection")), "CONNECT");
	
	public static final ResourceType DB2Transaction = new ResourceType(db2TransactionClassCache != null ? db2TransactionClassCache : (db2TransactionClassCache = initializeClass("com.ibm.cics.core.model.internal.DB2Transaction")), "DB2TRN");
	
	public static final ResourceType DocumentTemplate = new ResourceType(documentTemplateClassCache != null ? documentTemplateClassCache : (documentTemplateClassCache = initializeClass("com.ibm.cics.core.model.internal.DocumentTemplate")), "DOCTEMP");
	
	public static final ResourceType LocalFile = new ResourceType(localFileClassCache != null ? localFileClassCache : (localFileClassCache = initializeClass("com.ibm.cics.core.model.internal.LocalFile")), "LOCFILE");
	
	public static final ResourceType RemoteFile = new ResourceType(remoteFileClassCache != null ? remoteFileClassCache : (remoteFileClassCache = initializeClass("com.ibm.cics.core.model.internal.RemoteFile")), "REMFILE");
	
	public static final ResourceType LibraryDSName = new ResourceType(libraryDSNameClassCache != null ? libraryDSNameClassCache : (libraryDSNameClassCache = initializeClass("com.ibm.cics.core.model.internal.LibraryDSName")), "LIBDSN");
	
	public static final ResourceType Program = new ResourceType(programClassCache != null ? programClassCache : (programClassCache = initializeClass("com.ibm.cics.core.model.internal.Program")), "PROGRAM");
	
	public static final ResourceType RPLList = new ResourceType(rplListClassCache != null ? rplListClassCache : (rplListClassCache = initializeClass("com.ibm.cics.core.model.internal.RPLList")), "RPLLIST");
	
	public static final ResourceType ExtrapartitionTDQueue = new ResourceType(extrapartitionTDQueueClassCache != null ? extrapartitionTDQueueClassCache : (extrapartitionTDQueueClassCache = initializeClass("com.ibm.cics.core.model.internal.ExtrapartitionTDQueue")), "EXTRATDQ");
	
	public static final ResourceType IndirectTDQueue = new ResourceType(indirectTDQueueClassCache != null ? indirectTDQueueClassCache : (indirectTDQueueClassCache = initializeClass("com.ibm.cics.core.model.internal.IndirectTDQueue")), "INDTDQ");
	
	public static final ResourceType IntrapartitionTDQueue = new ResourceType(intrapartitionTDQueueClassCache != null ? intrapartitionTDQueueClassCache : (intrapartitionTDQueueClassCache = initializeClass("com.ibm.cics.core.model.internal.IntrapartitionTDQueue")), "INTRATDQ");
	
	public static final ResourceType RemoteTDQueue = new ResourceType(remoteTDQueueClassCache != null ? remoteTDQueueClassCache : (remoteTDQueueClassCache = initializeClass("com.ibm.cics.core.model.internal.RemoteTDQueue")), "REMTDQ");
	
	public static final ResourceType LocalTransaction = new ResourceType(localTransactionClassCache != null ? localTransactionClassCache : (localTransactionClassCache = initializeClass("com.ibm.cics.core.model.internal.LocalTransaction")), "LOCTRAN");
	
	/**
	 * ManagedRegion, CICSplexDefinition, SystemDefinition and the group classes further down load
	 * from com.ibm.cics.core.model rather than its internal subpackage.
	 */
	public static final ResourceType ManagedRegion = new ResourceType(managedRegionClassCache != null ? managedRegionClassCache : (managedRegionClassCache = initializeClass("com.ibm.cics.core.model.ManagedRegion")), "MAS");
	
	public static final ResourceType Pipeline = new ResourceType(pipelineClassCache != null ? pipelineClassCache : (pipelineClassCache = initializeClass("com.ibm.cics.core.model.internal.Pipeline")), "PIPELINE");
	
	public static final ResourceType ProcessType = new ResourceType(processTypeClassCache != null ? processTypeClassCache : (processTypeClassCache = initializeClass("com.ibm.cics.core.model.internal.ProcessType")), "PROCTYP");
	
	public static final ResourceType Region = new ResourceType(regionClassCache != null ? regionClassCache : (regionClassCache = initializeClass("com.ibm.cics.core.model.internal.Region")), "CICSRGN");
	
	public static final ResourceType RemoteTransaction = new ResourceType(remoteTransactionClassCache != null ? remoteTransactionClassCache : (remoteTransactionClassCache = initializeClass("com.ibm.cics.core.model.internal.RemoteTransaction")), "REMTRAN");
	
	public static final ResourceType Task = new ResourceType(taskClassCache != null ? taskClassCache : (taskClassCache = initializeClass("com.ibm.cics.core.model.internal.Task")), "TASK");
	
	public static final ResourceType Terminal = new ResourceType(terminalClassCache != null ? terminalClassCache : (terminalClassCache = initializeClass("com.ibm.cics.core.model.internal.Terminal")), "TERMNL");
	
	public static final ResourceType TSQueue = new ResourceType(tsQueueClassCache != null ? tsQueueClassCache : (tsQueueClassCache = initializeClass("com.ibm.cics.core.model.internal.TSQueue")), "TSQUEUE");
	
	public static final ResourceType CICSplexDefinition = new ResourceType(cicsplexDefinitionClassCache != null ? cicsplexDefinitionClassCache : (cicsplexDefinitionClassCache = initializeClass("com.ibm.cics.core.model.CICSplexDefinition")), "CPLEXDEF");
	
	public static final ResourceType DB2TransactionDefinition = new ResourceType(db2TransactionDefinitionClassCache != null ? db2TransactionDefinitionClassCache : (db2TransactionDefinitionClassCache = initializeClass("com.ibm.cics.core.model.internal.DB2TransactionDefinition")), "DB2TDEF");
	
	public static final ResourceType DocumentTemplateDefinition = new ResourceType(documentTemplateDefinitionClassCache != null ? documentTemplateDefinitionClassCache : (documentTemplateDefinitionClassCache = initializeClass("com.ibm.cics.core.model.internal.DocumentTemplateDefinition")), "DOCDEF");
	
	public static final ResourceType FileDefinition = new ResourceType(fileDefinitionClassCache != null ? fileDefinitionClassCache : (fileDefinitionClassCache = initializeClass("com.ibm.cics.core.model.internal.FileDefinition")), "FILEDEF");
	
	public static final ResourceType PipelineDefinition = new ResourceType(pipelineDefinitionClassCache != null ? pipelineDefinitionClassCache : (pipelineDefinitionClassCache = initializeClass("com.ibm.cics.core.model.internal.PipelineDefinition")), "PIPEDEF");
	
	public static final ResourceType ProcessTypeDefinition = new ResourceType(processTypeDefinitionClassCache != null ? processTypeDefinitionClassCache : (processTypeDefinitionClassCache = initializeClass("com.ibm.cics.core.model.internal.ProcessTypeDefinition")), "PROCDEF");
	
	public static final ResourceType ProgramDefinition = new ResourceType(programDefinitionClassCache != null ? programDefinitionClassCache : (programDefinitionClassCache = initializeClass("com.ibm.cics.core.model.internal.ProgramDefinition")), "PROGDEF");
	
	public static final ResourceType SystemDefinition = new ResourceType(systemDefinitionClassCache != null ? systemDefinitionClassCache : (systemDefinitionClassCache = initializeClass("com.ibm.cics.core.model.SystemDefinition")), "CSYSDEF");
	
	public static final ResourceType TDQueueDefinition = new ResourceType(tdQueueDefinitionClassCache != null ? tdQueueDefinitionClassCache : (tdQueueDefinitionClassCache = initializeClass("com.ibm.cics.core.model.internal.TDQueueDefinition")), "TDQDEF");
	
	public static final ResourceType TransactionDefinition = new ResourceType(transactionDefinitionClassCache != null ? transactionDefinitionClassCache : (transactionDefinitionClassCache = initializeClass("com.ibm.cics.core.model.internal.TransactionDefinition")), "TRANDEF");
	
	public static final ResourceType TerminalDefinition = new ResourceType(terminalDefinitionClassCache != null ? terminalDefinitionClassCache : (terminalDefinitionClassCache = initializeClass("com.ibm.cics.core.model.internal.TerminalDefinition")), "TERMDEF");
	
	public static final ResourceType Event = new ResourceType(eventClassCache != null ? eventClassCache : (eventClassCache = initializeClass("com.ibm.cics.core.model.internal.Event")), "EVENT");
	
	public static final ResourceType SystemGroup = new ResourceType(systemGroupDefinitionClassCache != null ? systemGroupDefinitionClassCache : (systemGroupDefinitionClassCache = initializeClass("com.ibm.cics.core.model.SystemGroupDefinition")), "CSYSGRP");
	
	public static final ResourceType GroupSystemGroupEntry = new ResourceType(groupSystemGroupEntryClassCache != null ? groupSystemGroupEntryClassCache : (groupSystemGroupEntryClassCache = initializeClass("com.ibm.cics.core.model.GroupSystemGroupEntry")), "CSGLCGCG");
	
	public static final ResourceType SystemSystemGroupEntry = new ResourceType(systemSystemGroupEntryClassCache != null ? systemSystemGroupEntryClassCache : (systemSystemGroupEntryClassCache = initializeClass("com.ibm.cics.core.model.SystemSystemGroupEntry")), "CSGLCGCS");
	
	public static final ResourceType ResourceGroup = new ResourceType(resourceGroupDefinitionClassCache != null ? resourceGroupDefinitionClassCache : (resourceGroupDefinitionClassCache = initializeClass("com.ibm.cics.core.model.ResourceGroupDefinition")), "RESGROUP");
	
	public static final ResourceType ResourceGroupEntry = new ResourceType(resourceGroupEntryClassCache != null ? resourceGroupEntryClassCache : (resourceGroupEntryClassCache = initializeClass("com.ibm.cics.core.model.ResourceGroupEntry")), "RESINGRP");
	
	
	/**
	 * Private, so outside code cannot create instances beyond the constants above.
	 */
	private ResourceType(Class type, String typeName) {
		this.type = type;
		this.typeName = typeName;
	}

	public Class getType() {
		return type;
	}

	public String getTypeName() {
		return typeName;
	}
	
	/**
	 * Synchronized so concurrent first calls build the array only once; later calls return the
	 * stored array without rebuilding it.
	 */
	public static synchronized ResourceType[] values() {
		if (values == null)
			values = initValues();
		return values;
	}

	/**
	 * Collects every public static field whose declared type is exactly ResourceType, reading each
	 * value with field.get(null) because static fields need no receiver. getFields returns only
	 * public fields, including inherited ones, and the Java platform promises no order, so the
	 * result need not follow declaration order. The values array is skipped both because it is
	 * private and because its type is ResourceType[] rather than ResourceType.
	 */
	private static ResourceType[] initValues() throws RuntimeException {
		Class resourceTypeClass = resourceTypeClassCache != null ? resourceTypeClassCache : (resourceTypeClassCache = initializeClass("com.ibm.cics.core.model.ResourceType"));
		Field[] fields = resourceTypeClass.getFields();
		List staticFields = new LinkedList();
		for (int i = 0; i < fields.length; i++) {
			Field field = fields[i];
			if (Modifier.isStatic(field.getModifiers())) {
				Class type = field.getType();
				// After the lookup above the cache is already set, so this reuses it rather than
				// loading the class again.
				Class loopResourceTypeClass = resourceTypeClassCache != null ? resourceTypeClassCache : (resourceTypeClassCache = initializeClass("com.ibm.cics.core.model.ResourceType"));
				// Identity check on Class objects, so a field typed as a subtype or as
				// ResourceType[] does not match.
				if (type == loopResourceTypeClass) {
					try {
						staticFields.add(field.get(null));
					} catch (IllegalAccessException exception) {
						// Rethrown unchecked so values() and valueOf need not declare
						// IllegalAccessException.
						throw new RuntimeException(exception);
					}
				}
			}
		}
		// toArray with an array of exactly the right size fills and returns that array, giving a
		// ResourceType[] instead of an Object[].
		ResourceType[] result = new ResourceType[staticFields.size()];
		staticFields.toArray(result);
		return result;
	}

	/**
	 * Linear search over values() by type name: valueOf("PROGRAM") returns Program, but "program"
	 * finds nothing because matching is case-sensitive. A null name throws NullPointerException at
	 * name.equals, and an unknown name throws IllegalArgumentException with that name as its
	 * message.
	 */
	public static final ResourceType valueOf(String name) {
		ResourceType values[] = values();
		for (int i = 0; i < values.length; i++) {
			ResourceType val = values[i];
			if (name.equals(val.getTypeName()))
				return val;
		}
		throw new IllegalArgumentException(name);
	}

	/**
	 * For Program this gives ResourceType[com.ibm.cics.core.model.internal.Program,PROGRAM].
	 */
	public String toString() {
		return new StringBuffer("ResourceType[").append(type.getName()).append(",").append(typeName).append("]").toString();
	}
	
	
	// Loads the named class, failing as a missing class would
	private static Class initializeClass(String fullyQualifiedName) {
		Class clazz;
		try {
			// Class.forName also initializes the class, so its static initializers run here,
			// inside ResourceType's own initialization.
			clazz = Class.forName(fullyQualifiedName);
		} catch (ClassNotFoundException e) {
			// NoClassDefFoundError is an Error, so when thrown from the static initializer it
			// reaches the caller as is, not wrapped in ExceptionInInitializerError.
			throw new NoClassDefFoundError(e.getMessage());
		}
		return clazz;
	}
	
}
