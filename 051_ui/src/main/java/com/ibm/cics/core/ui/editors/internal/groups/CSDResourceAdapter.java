/*
 * Turns each member listed in a group into an object the members tree can show. A static table,
 * filled once when the class loads, maps each definition-type value to a definition type class.
 * adaptGroupEntry resolves the entry's type through getCICSType, which asks CICSTypesRegistry for
 * the instance of the mapped class. A resolved type yields a CICSDefinitionReference built from
 * the entry's name and group and from the context and scope in its primary key. An unmapped type
 * yields an UnknownTypeEntry that carries only the type text and the definition name.
 */
package com.ibm.cics.core.ui.editors.internal.groups;

import com.ibm.cics.core.model.AbstractCICSDefinitionType;
import com.ibm.cics.core.model.AtomServiceDefinitionType;
import com.ibm.cics.core.model.BundleDefinitionType;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.CICSTypesRegistry;
import com.ibm.cics.core.model.ConnectionDefinitionType;
import com.ibm.cics.core.model.CorbaServerDefinitionType;
import com.ibm.cics.core.model.DB2ConnectionDefinitionType;
import com.ibm.cics.core.model.DB2EntryDefinitionType;
import com.ibm.cics.core.model.DB2TransactionDefinitionType;
import com.ibm.cics.core.model.DeployedJARFileDefinitionType;
import com.ibm.cics.core.model.DocumentTemplateDefinitionType;
import com.ibm.cics.core.model.EnqueueModelDefinitionType;
import com.ibm.cics.core.model.FileDefinitionType;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.IPICConnectionDefinitionType;
import com.ibm.cics.core.model.JVMServerDefinitionType;
import com.ibm.cics.core.model.JournalModelDefinitionType;
import com.ibm.cics.core.model.LSRPoolDefinitionType;
import com.ibm.cics.core.model.LibraryDefinitionType;
import com.ibm.cics.core.model.MapSetDefinitionType;
import com.ibm.cics.core.model.PartitionSetDefinitionType;
import com.ibm.cics.core.model.PartnerDefinitionType;
import com.ibm.cics.core.model.PipelineDefinitionType;
import com.ibm.cics.core.model.ProcessTypeDefinitionType;
import com.ibm.cics.core.model.ProfileDefinitionType;
import com.ibm.cics.core.model.ProgramDefinitionType;
import com.ibm.cics.core.model.RequestModelDefinitionType;
import com.ibm.cics.core.model.ScopedContext;
import com.ibm.cics.core.model.SessionDefinitionType;
import com.ibm.cics.core.model.TCPIPServiceDefinitionType;
import com.ibm.cics.core.model.TDQueueDefinitionType;
import com.ibm.cics.core.model.TSModelDefinitionType;
import com.ibm.cics.core.model.TerminalDefinitionType;
import com.ibm.cics.core.model.TransactionClassDefinitionType;
import com.ibm.cics.core.model.TransactionDefinitionType;
import com.ibm.cics.core.model.TypetermDefinitionType;
import com.ibm.cics.core.model.URIMapDefinitionType;
import com.ibm.cics.core.model.WMQConnectionDefinitionType;
import com.ibm.cics.core.model.WebServiceDefinitionType;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.ICSDResourceDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no instance state, so one adapter can convert any number of entries.
 */
public class CSDResourceAdapter implements GroupEntryAdapter {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-S97 (c) Copyright Example Vendor 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	/**
	 * Keyed by the entry's deftype; a deftype with no entry here makes getCICSType return null,
	 * and that member is then shown as an UnknownTypeEntry. Supporting another definition type
	 * needs one more put in the static block below.
	 */
	private static Map<ICSDResourceDefinition.DeftypeValue, Class<? extends AbstractCICSDefinitionType>> typeMap = new HashMap<ICSDResourceDefinition.DeftypeValue, Class<? extends AbstractCICSDefinitionType>>();

	static {
		// Written only in this block at class load; each put links one deftype to one type class.
		// Most keys share their class's name stem, but not all: MAP maps to MapSetDefinitionType,
		// MQCONN to WMQConnectionDefinitionType and IPCONN to IPICConnectionDefinitionType.
		typeMap.put(ICSDResourceDefinition.DeftypeValue.ATOMSERVICE, AtomServiceDefinitionType.class);
		typeMap.put(ICSDResourceDefinition.DeftypeValue.BUNDLE, BundleDefinitionType.class);
		typeMap.put(ICSDResourceDefinition.DeftypeValue.CONNECTION, ConnectionDefinitionType.class);
		typeMap.put(ICSDResourceDefinition.DeftypeValue.CORBASERVER, CorbaServerDefinitionType.class);
		typeMap.put(ICSDResourceDefinition.DeftypeValue.DB2CONN, DB2ConnectionDefinitionType.class);
		typeMap.put(ICSDResourceDefinition.DeftypeValue.DB2ENTRY, DB2EntryDefinitionType.class);
		typeMap.put(ICSDResourceDefinition.DeftypeValue.DB2TRAN, DB2TransactionDefinitionType.class);
		typeMap.put(ICSDResourceDefinition.DeftypeValue.DJAR, DeployedJARFileDefinitionType.class);
		typeMap.put(ICSDResourceDefinition.DeftypeValue.DOCTEMPLATE, DocumentTemplateDefinitionType.class);
		typeMap.put(ICSDResourceDefinition.DeftypeValue.ENQMODEL, EnqueueModelDefinitionType.class);
		typeMap.put(ICSDResourceDefinition.DeftypeValue.FILE, FileDefinitionType.class);
		typeMap.put(ICSDResourceDefinition.DeftypeValue.IPCONN, IPICConnectionDefinitionType.class);
		typeMap.put(ICSDResourceDefinition.DeftypeValue.JOURNALMODEL, JournalModelDefinitionType.class);
		typeMap.put(ICSDResourceDefinition.DeftypeValue.JVMSERVER, JVMServerDefinitionType.class);
		typeMap.put(ICSDResourceDefinition.DeftypeValue.LIBRARY, LibraryDefinitionType.class);
		typeMap.put(ICSDResourceDefinition.DeftypeValue.LSRPOOL, LSRPoolDefinitionType.class);
		typeMap.put(ICSDResourceDefinition.DeftypeValue.MAP, MapSetDefinitionType.class);
		typeMap.put(ICSDResourceDefinition.DeftypeValue.MQCONN, WMQConnectionDefinitionType.class);
		typeMap.put(ICSDResourceDefinition.DeftypeValue.PARTITIONSET, PartitionSetDefinitionType.class);
		typeMap.put(ICSDResourceDefinition.DeftypeValue.PARTNER, PartnerDefinitionType.class);
		typeMap.put(ICSDResourceDefinition.DeftypeValue.PIPELINE, PipelineDefinitionType.class);
		typeMap.put(ICSDResourceDefinition.DeftypeValue.PROCESSTYPE, ProcessTypeDefinitionType.class);
		typeMap.put(ICSDResourceDefinition.DeftypeValue.PROFILE, ProfileDefinitionType.class);
		typeMap.put(ICSDResourceDefinition.DeftypeValue.PROGRAM, ProgramDefinitionType.class);
		typeMap.put(ICSDResourceDefinition.DeftypeValue.REQUESTMODEL, RequestModelDefinitionType.class);
		typeMap.put(ICSDResourceDefinition.DeftypeValue.SESSIONS, SessionDefinitionType.class);
		typeMap.put(ICSDResourceDefinition.DeftypeValue.TCPIPSERVICE, TCPIPServiceDefinitionType.class);
		typeMap.put(ICSDResourceDefinition.DeftypeValue.TDQUEUE, TDQueueDefinitionType.class);
		typeMap.put(ICSDResourceDefinition.DeftypeValue.TERMINAL, TerminalDefinitionType.class);
		typeMap.put(ICSDResourceDefinition.DeftypeValue.TRANCLASS, TransactionClassDefinitionType.class);
		typeMap.put(ICSDResourceDefinition.DeftypeValue.TRANSACTION, TransactionDefinitionType.class);
		typeMap.put(ICSDResourceDefinition.DeftypeValue.TSMODEL, TSModelDefinitionType.class);
		typeMap.put(ICSDResourceDefinition.DeftypeValue.TYPETERM, TypetermDefinitionType.class);
		typeMap.put(ICSDResourceDefinition.DeftypeValue.URIMAP, URIMapDefinitionType.class);
		typeMap.put(ICSDResourceDefinition.DeftypeValue.WEBSERVICE, WebServiceDefinitionType.class);
	}

	@Override
	public Object adaptGroupEntry(Object groupEntry) {
		ICSDResourceDefinition entry = (ICSDResourceDefinition) groupEntry;
		ICICSType type = getCICSType(entry.getDeftype());
		// The cast below needs an AbstractCICSDefinitionType; when the lookup returned null or any
		// other kind of type, the fallback branch is taken.
		if (type != null && type instanceof AbstractCICSDefinitionType) {
			IPrimaryKey key = (IPrimaryKey) ((ICoreObject) entry).getAdapter(IPrimaryKey.class);
			// The reference gets the same context and scope pairing as the entry's primary key,
			// the same pairing the group editor uses to query the members.
			IContext parentContext = new ScopedContext(key.getContext(), key.getScope());
			// Carries over the entry's definition name and group, so the reference names the same
			// definition in the same group.
			return new CICSDefinitionReference((AbstractCICSDefinitionType) type, entry.getDefname(), 0L, entry.getCsdgroup(), parentContext);
		} else {
			// The fallback keeps an unmapped member visible instead of dropping it;
			// GroupEntryTreeLabelProvider shows such an entry by its name and with no image.
			return new UnknownTypeEntry(entry.getDeftype().toString(), entry.getDefname());
		}
	}

	/**
	 * Returns null when the deftype has no mapping, otherwise the registry's instance for the
	 * mapped class; for example, FILE resolves through FileDefinitionType.class to the instance
	 * the registry holds for that class.
	 */
	static ICICSType getCICSType(ICSDResourceDefinition.DeftypeValue deftype) {
		Class<? extends AbstractCICSDefinitionType> definitionClass = typeMap.get(deftype);
		if (definitionClass != null) {
			return CICSTypesRegistry.getCICSTypeInstance(definitionClass);
		}
		return null;
	}
}
