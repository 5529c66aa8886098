/*
 * Provides two static lookups used by the IA handlers: finding a region's applid, and turning a
 * model type into an IA type string. getApplid goes through the CICSplexes returned by
 * CICSCore.getCPSM() in array order and stops at the first plex where ModelUtilities.findRegion
 * finds the named region. The type table is a static HashMap filled once by the class initializer,
 * so every later lookup reads the same entries, and getIAType is a plain get on it.
 */
package com.ibm.cics.core.ia.actions;

import com.ibm.cics.core.model.CICSCore;
import com.ibm.cics.core.model.CICSTypes;
import com.ibm.cics.core.model.ModelUtilities;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.model.IRegion;

import java.util.HashMap;
import java.util.Map;

public class IntegrationUtilities {

	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	


	/**
	 * Returns the applid of the first matching region, so when two plexes hold a region of the
	 * same name the earlier plex in the array wins; null comes back when no plex has it, which
	 * includes the case of an empty plex array.
	 */
	public static String getApplid(String regionName){
		ICICSplex[] plexes = CICSCore.getCPSM().getCICSplexes();
		for (int j = 0; j < plexes.length; j++){
			IRegion region = ModelUtilities.findRegion(plexes[j], regionName);
			if (region != null) {
				return region.getApplID();
			}
		}
		return null;
	}

	
	/*
	 * Map of CICS types to IA types
	 */
	public static final Map<ICICSType<?>, String> cicsTypesToIATypes = new HashMap<ICICSType<?>, String>();
	static {
		// Several model types share one IA type string; for example LocalFile and RemoteFile both
		// give FILE. The mapping therefore cannot be reversed to recover the original type.
		cicsTypesToIATypes.put(CICSTypes.LocalFile, "FILE"); //$NON-NLS-1$
		cicsTypesToIATypes.put(CICSTypes.RemoteFile, "FILE"); //$NON-NLS-1$
		cicsTypesToIATypes.put(CICSTypes.LocalTransaction, "TRANSID"); //$NON-NLS-1$
		cicsTypesToIATypes.put(CICSTypes.RemoteTransaction, "TRANSID"); //$NON-NLS-1$
		cicsTypesToIATypes.put(CICSTypes.Program, "PROGRAM"); //$NON-NLS-1$
		cicsTypesToIATypes.put(CICSTypes.IndirectTDQueue, "TDQUEUE"); //$NON-NLS-1$
		cicsTypesToIATypes.put(CICSTypes.IntrapartitionTDQueue, "TDQUEUE"); //$NON-NLS-1$
		cicsTypesToIATypes.put(CICSTypes.ExtrapartitionTDQueue, "TDQUEUE"); //$NON-NLS-1$
		cicsTypesToIATypes.put(CICSTypes.RemoteTDQueue, "TDQUEUE"); //$NON-NLS-1$
		cicsTypesToIATypes.put(CICSTypes.Region, "APPLID"); //$NON-NLS-1$
		cicsTypesToIATypes.put(CICSTypes.DB2Entry, "DB2ENTRY"); //$NON-NLS-1$
		cicsTypesToIATypes.put(CICSTypes.DB2Transaction, "DB2TRAN"); //$NON-NLS-1$
		cicsTypesToIATypes.put(CICSTypes.DocumentTemplate, "DOCTEMP"); //$NON-NLS-1$
		cicsTypesToIATypes.put(CICSTypes.JVMProfile, "JVMPROFILE"); //$NON-NLS-1$
		cicsTypesToIATypes.put(CICSTypes.Pipeline, "PIPELINE"); //$NON-NLS-1$
		cicsTypesToIATypes.put(CICSTypes.ProcessType, "PROCESS"); //$NON-NLS-1$
		cicsTypesToIATypes.put(CICSTypes.TCPIPService, "TCPIPSERVICE"); //$NON-NLS-1$
		cicsTypesToIATypes.put(CICSTypes.TSQueue, "TSQUEUE"); //$NON-NLS-1$
		cicsTypesToIATypes.put(CICSTypes.TSModel, "TSMODEL"); //$NON-NLS-1$
		cicsTypesToIATypes.put(CICSTypes.UnitOfWorkEnqueue, "UOW"); //$NON-NLS-1$
		cicsTypesToIATypes.put(CICSTypes.URIMap, "URIMAP"); //$NON-NLS-1$
		cicsTypesToIATypes.put(CICSTypes.WebService, "WEBSERVICE"); //$NON-NLS-1$
		
		/* Definition types map to the same IA types */
		cicsTypesToIATypes.put(CICSTypes.TransactionDefinition, "TRANSID"); //$NON-NLS-1$
		cicsTypesToIATypes.put(CICSTypes.ProgramDefinition, "PROGRAM"); //$NON-NLS-1$
		cicsTypesToIATypes.put(CICSTypes.FileDefinition, "FILE"); //$NON-NLS-1$
		cicsTypesToIATypes.put(CICSTypes.TDQueueDefinition, "TDQUEUE"); //$NON-NLS-1$
		cicsTypesToIATypes.put(CICSTypes.DB2EntryDefinition, "DB2ENTRY"); //$NON-NLS-1$
		cicsTypesToIATypes.put(CICSTypes.DB2TransactionDefinition, "DB2TRAN"); //$NON-NLS-1$
		cicsTypesToIATypes.put(CICSTypes.DocumentTemplateDefinition, "DOCTEMP"); //$NON-NLS-1$
		cicsTypesToIATypes.put(CICSTypes.PipelineDefinition, "PIPELINE"); //$NON-NLS-1$
		cicsTypesToIATypes.put(CICSTypes.ProcessTypeDefinition, "PROCESS"); //$NON-NLS-1$
		cicsTypesToIATypes.put(CICSTypes.TCPIPServiceDefinition, "TCPIPSERVICE"); //$NON-NLS-1$
		cicsTypesToIATypes.put(CICSTypes.TSModelDefinition, "TSMODEL"); //$NON-NLS-1$
		cicsTypesToIATypes.put(CICSTypes.URIMapDefinition, "URIMAP"); //$NON-NLS-1$
		cicsTypesToIATypes.put(CICSTypes.WebServiceDefinition, "WEBSERVICE"); //$NON-NLS-1$
	}
	
	/**
	 * Returns null for any type that is not in the table, and ResourceHandler.getResource treats a
	 * null type as no resource. The map is public, so entries put into it elsewhere are returned
	 * here too.
	 */
	public static String getIAType(ICICSType<?> cicsType) {
		return cicsTypesToIATypes.get(cicsType);
	}
	
}
