/*
 * Builds the plain-text summary shown after a new CMAS and WUI server pair is created. It combines
 * values returned in the NewCWPResponse with choices held in the wizard's NewCWPBuilder. The
 * constructor only stores both references, and getAllResultsFormatted reads them each time it is
 * called, so both must stay filled in until then.
 */
package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cph.common.model.clone.clonemodel.NewCWPResponse;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.osgi.util.NLS;

public class NewCWPResults {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Vendor 5655-Y29 (c) Copyright Acme Vendor 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Vendor."; //$NON-NLS-1$

	private NewCWPBuilder builder;
	private NewCWPResponse resp;
	
	private static final String NONE = "none"; //$NON-NLS-1$
	private static final String NONE_STRING = Messages.CloneResults_empty_list_item_None;
	/**
	 * Shared by all instances; the static block below fills it with a single localized "none"
	 * entry.
	 */
	private static final List<String> NONE_LIST = new ArrayList<String>();
	private static final String BLANK_LINE =""; //$NON-NLS-1$
	private static final String INDENT4 = "    "; //$NON-NLS-1$
	private static final String INDENT2 = "  "; //$NON-NLS-1$
   
	static
	{
		NONE_LIST.add(NONE_STRING);
	}
	
	public NewCWPResults(NewCWPBuilder cwpBuilder, NewCWPResponse newCWPResponse)
	{
		builder = cwpBuilder;
		resp = newCWPResponse;
	}
	
	/* *
	 * Returns a list of text lines giving the results of the new CWP command. 
	 * */
	public List<String> getAllResultsFormatted()
	{
		List<String> results = new ArrayList<String>();
		String CMASdsn;
		String WUIdsn;
		
		builder.getTemplate().getCmasTemplate();
		builder.getTemplate().getCpsmServerTemplate();

		results.add(BLANK_LINE);	
		results.add(NLS.bind(Messages.NewCWPResults_Title, resp.getCmasApplid(), resp.getCpsmServerApplid()));
		results.add(INDENT2+NLS.bind(Messages.NewCWPResults_Versions, 
				CDAUIActivator.CICSVersionMap.get(resp.getCICSVersion()))
		);
		results.add(INDENT2+NLS.bind(Messages.NewCWPResults_MVS_Image, builder.getMVSImage().getSysid()));	
		results.add(INDENT2+NLS.bind(Messages.NewCWPResults_CICSPlex, builder.getTemplate().getCicsplexName()));
		// Only added when the user asked for the regions to be started after creation.
		if (builder.getStartOnFinish())
		{
			results.add(INDENT2+Messages.NewCWPResults_StartOnFinish);
		}
	
		results.add(BLANK_LINE);
		results.add(INDENT2+NLS.bind(Messages.NewCWPResults_CMAS, resp.getCmasName()));
		results.add(INDENT4+NLS.bind(Messages.NewCWPResults_SYSID, resp.getCmasSysid()));
		results.add(INDENT4+NLS.bind(Messages.NewCWPResults_JCL, resp.getCmasJCLLocation()));		
		// Turns the first DFHDMPA location into a wildcard pattern; for example, a new DSN of
		// PREFIX.CMAS.DFHDMPA is shown as PREFIX.CMAS.*. The response must hold a DFHDMPA entry
		// with at least one location for get(0) to succeed.
		CMASdsn = resp.getCmasCICSDatasetLocations().get("DFHDMPA").get(0).getNewDSN().replace("DFHDMPA","*");
		results.add(INDENT4+NLS.bind(Messages.NewCWPResults_CICS_Datasets, CMASdsn));
		results.add(BLANK_LINE);
		
		results.add(INDENT2+NLS.bind(Messages.NewCWPResults_WUI_Server,resp.getCpsmServerName()));
		results.add(INDENT4+NLS.bind(Messages.NewCWPResults_SYSID,resp.getCpsmServerSysid()));
		results.add(INDENT4+NLS.bind(Messages.NewCWPResults_JCL,resp.getCpsmServerJCLLocation()));		
		// Same wildcard derivation as for the CMAS, using the WUI server's dataset locations.
		WUIdsn = resp.getCpsmServerCICSDatasetLocations().get("DFHDMPA").get(0).getNewDSN().replace("DFHDMPA","*");
		results.add(INDENT4+NLS.bind(Messages.NewCWPResults_CICS_Datasets,WUIdsn));
		results.add(BLANK_LINE);
		
		
		results.add(INDENT4+NLS.bind(Messages.NewCWPResults_TCP_Host,resp.getHostAddress()));
		results.add(INDENT4+NLS.bind(Messages.NewCWPResults_CMCI_Port,resp.getCmciPort()));
		results.add(INDENT4+NLS.bind(Messages.NewCWPResults_CPSM_Data_port,resp.getCpsmDataInterfacePort()));
		
		
		results.add(BLANK_LINE);
        
		return results;
	}
	
}
