/*
 * Translates CICS model types into the type keywords used by the Interdependency Analyzer, and
 * looks up a region's applid across the CICSplexes known to the UI plugin. A static map is filled
 * once when the class loads and pairs each runtime resource type and each definition type with a
 * keyword, so several types share one keyword. getIAType reads that map, and getApplid searches
 * every plex for a region by name. ResourceHandler uses both to turn a selected object into an IA
 * query.
 */
package com.ibm.cics.core.ia.actions;

import com.ibm.cics.core.model.DB2EntryDefinitionType;
import com.ibm.cics.core.model.DB2EntryType;
import com.ibm.cics.core.model.DB2TransactionDefinitionType;
import com.ibm.cics.core.model.DB2TransactionType;
import com.ibm.cics.core.model.DocumentTemplateDefinitionType;
import com.ibm.cics.core.model.DocumentTemplateType;
import com.ibm.cics.core.model.ExtrapartitionTDQueueType;
import com.ibm.cics.core.model.FileDefinitionType;
import com.ibm.cics.core.model.IndirectTDQueueType;
import com.ibm.cics.core.model.IntrapartitionTDQueueType;
import com.ibm.cics.core.model.JVMProfileType;
import com.ibm.cics.core.model.LocalFileType;
import com.ibm.cics.core.model.LocalTransactionType;
import com.ibm.cics.core.model.ModelUtilities;
import com.ibm.cics.core.model.PipelineDefinitionType;
import com.ibm.cics.core.model.PipelineType;
import com.ibm.cics.core.model.ProcessTypeDefinitionType;
import com.ibm.cics.core.model.ProcessTypeType;
import com.ibm.cics.core.model.ProgramDefinitionType;
import com.ibm.cics.core.model.ProgramType;
import com.ibm.cics.core.model.RegionType;
import com.ibm.cics.core.model.RemoteFileType;
import com.ibm.cics.core.model.RemoteTDQueueType;
import com.ibm.cics.core.model.RemoteTransactionType;
import com.ibm.cics.core.model.TCPIPServiceDefinitionType;
import com.ibm.cics.core.model.TCPIPServiceType;
import com.ibm.cics.core.model.TDQueueDefinitionType;
import com.ibm.cics.core.model.TSModelDefinitionType;
import com.ibm.cics.core.model.TSModelType;
import com.ibm.cics.core.model.TSQueueType;
import com.ibm.cics.core.model.TransactionDefinitionType;
import com.ibm.cics.core.model.URIMapDefinitionType;
import com.ibm.cics.core.model.URIMapType;
import com.ibm.cics.core.model.UnitOfWorkEnqueueType;
import com.ibm.cics.core.model.WebServiceDefinitionType;
import com.ibm.cics.core.model.WebServiceType;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.model.IRegion;

import java.util.HashMap;
import java.util.Map;

/**
 * Utility class for finding out lots of things about objects represented by the CICS repository,
 * within the context of CICS Interdependcy Analyzer.
 */
public class IntegrationUtilities {

	/**
	 * The mapping of CICS types to CICS IA types.
	 */
	public static final Map<ICICSType<?>, String> cicsTypesToIATypes;
	
	static {
		// Keys are the instances returned by each type's getInstance, so a lookup matches only
		// when the caller passes that same type object or one equal to it.
		cicsTypesToIATypes = new HashMap<ICICSType<?>, String>();
		// Local and remote variants of a resource get the same keyword, so IA sees both as one
		// kind of resource, e.g. a local or a remote file both give FILE.
		cicsTypesToIATypes.put(LocalFileType.getInstance(), "FILE");
		cicsTypesToIATypes.put(RemoteFileType.getInstance(), "FILE");
		cicsTypesToIATypes.put(LocalTransactionType.getInstance(), "TRANSID");
		cicsTypesToIATypes.put(RemoteTransactionType.getInstance(), "TRANSID");
		cicsTypesToIATypes.put(ProgramType.getInstance(), "PROGRAM");
		// All four TD queue kinds map to the single keyword TDQUEUE.
		cicsTypesToIATypes.put(IndirectTDQueueType.getInstance(), "TDQUEUE");
		cicsTypesToIATypes.put(IntrapartitionTDQueueType.getInstance(), "TDQUEUE");
		cicsTypesToIATypes.put(ExtrapartitionTDQueueType.getInstance(), "TDQUEUE");
		cicsTypesToIATypes.put(RemoteTDQueueType.getInstance(), "TDQUEUE");
		// A region maps to APPLID rather than to a region keyword.
		cicsTypesToIATypes.put(RegionType.getInstance(), "APPLID");		
		cicsTypesToIATypes.put(DB2EntryType.getInstance(), "DB2ENTRY");
		cicsTypesToIATypes.put(DB2TransactionType.getInstance(), "DB2TRAN");
		cicsTypesToIATypes.put(DocumentTemplateType.getInstance(), "DOCTEMP");
		cicsTypesToIATypes.put(JVMProfileType.getInstance(), "JVMPROFILE");
		cicsTypesToIATypes.put(PipelineType.getInstance(), "PIPELINE");
		cicsTypesToIATypes.put(ProcessTypeType.getInstance(), "PROCESS");
		cicsTypesToIATypes.put(TCPIPServiceType.getInstance(), "TCPIPSERVICE");
		cicsTypesToIATypes.put(TSQueueType.getInstance(), "TSQUEUE");
		cicsTypesToIATypes.put(TSModelType.getInstance(), "TSMODEL");
		cicsTypesToIATypes.put(UnitOfWorkEnqueueType.getInstance(), "UOW");
		cicsTypesToIATypes.put(URIMapType.getInstance(), "URIMAP");
		cicsTypesToIATypes.put(WebServiceType.getInstance(), "WEBSERVICE");
		
		// Definition types map to the same keyword as their installed counterparts, e.g.
		// ProgramDefinitionType and ProgramType both give PROGRAM, so a definition and its
		// installed resource reach the same IA resource.
		cicsTypesToIATypes.put(TransactionDefinitionType.getInstance(), "TRANSID");
		cicsTypesToIATypes.put(ProgramDefinitionType.getInstance(), "PROGRAM");
		cicsTypesToIATypes.put(FileDefinitionType.getInstance(), "FILE");
		cicsTypesToIATypes.put(TDQueueDefinitionType.getInstance(), "TDQUEUE");

		// Any type not put into the map here gives null from getIAType.
		cicsTypesToIATypes.put(DB2EntryDefinitionType.getInstance(), "DB2ENTRY");
		cicsTypesToIATypes.put(DB2TransactionDefinitionType.getInstance(), "DB2TRAN");
		cicsTypesToIATypes.put(DocumentTemplateDefinitionType.getInstance(), "DOCTEMP");
		cicsTypesToIATypes.put(PipelineDefinitionType.getInstance(), "PIPELINE");
		cicsTypesToIATypes.put(ProcessTypeDefinitionType.getInstance(), "PROCESS");
		cicsTypesToIATypes.put(TCPIPServiceDefinitionType.getInstance(), "TCPIPSERVICE");
		cicsTypesToIATypes.put(TSModelDefinitionType.getInstance(), "TSMODEL");
		cicsTypesToIATypes.put(URIMapDefinitionType.getInstance(), "URIMAP");
		cicsTypesToIATypes.put(WebServiceDefinitionType.getInstance(), "WEBSERVICE");

	}	
	
	/**
	 * Finds the applid for a given CICS region name.
	 * 
	 * @param regionName the CICS region name.
	 * @return the applid or <code>null</code> if not found.
	 */
	public static String getApplid(String regionName) {
		// Plexes are searched in the order the CPSM returns them, and the first plex with a region
		// of that name wins, so a name present in two plexes gives the applid from the earlier
		// one.
		ICICSplex plexes[] = UIPlugin.getCPSM().getCICSplexes();
		for (int i = 0; i < plexes.length; i++) {
			IRegion region = ModelUtilities.findRegion(plexes[i], regionName);
			if (region != null) {
				return region.getApplID();
			}
		}
		// Reached when no plex has a region of that name, including when there are no plexes at
		// all.
		return null;
	}
	
	/**
	 * Returns the IA type for the given CICS type, or <code>null</code> if not found.
	 * @param cicstype the CICS type to search for.
	 * @return the CICS IA type.
	 */
	public static String getIAType(ICICSType<?> cicstype) {
		// A plain map lookup, so an unmapped type gives null. A null argument also gives null,
		// because no null key was added.
		return cicsTypesToIATypes.get(cicstype);
	}
	
}
