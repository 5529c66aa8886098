package com.ibm.cics.cda.clone;

import com.ibm.cics.cda.comm.DatasetModel;
import com.ibm.cics.cda.connectable.IDAConnectable;
import com.ibm.cics.cda.discovery.model.CICSPlexElement;
import com.ibm.cics.cda.discovery.model.CMASSystem;
import com.ibm.cics.core.comm.ConnectionException;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * <p>Clients use this API to get access to models of the SEYUAUTH and SEYULOAD data sets for a 
 * CMAS.
 * </p>
 *
 */
public class CMASAnalyser {

	private final CICSRegionAnalyser analyser;
	
	/**
	 * Get an instance of a CMASAnalyser for the MP CMAS of the plex.
	 * <p>
	 * If the plex has no MP CMAS the first CMAS of the plex is used.
	 * </p>
	 * 
	 * @param plexElement the CICS plex to get the MP CMAS for
	 * @param connectable representing the connection to the CMAS
	 * @return CMASAnalyser for MPCMAS
	 * @throws ConnectionException
	 */
	public static CMASAnalyser getMPCMASAnalyser(CICSPlexElement plexElement, IDAConnectable connectable) throws ConnectionException {
		CMASSystem mpCMAS = plexElement.getMpCMAS();
		// When the plex has no MP CMAS and no CMASes, null is passed on to the constructor.
		if (mpCMAS == null && plexElement.getCmases().size() > 0) {
			mpCMAS = (CMASSystem) plexElement.getCmases().get(0);
		}
		return new CMASAnalyser(mpCMAS, connectable);
	}
	
	/**
	 * Get an instance of a CMASAnalyser for the specified CMAS
	 * 
	 * @param cmas the CMAS to perform analysis on
	 * @param connectable representing the connection to the CMAS
	 * @return CMASAnalyser for the CMAS
	 * @throws ConnectionException
	 */
	public static CMASAnalyser getCMASAnalyser(CMASSystem cmas, IDAConnectable connectable) throws ConnectionException {
		return new CMASAnalyser(cmas, connectable);
	}
	
	private CMASAnalyser(CMASSystem cmas, IDAConnectable connectable) throws ConnectionException {

		// Getting the status comes before fetching the JES JCL, and either call can throw
		// ConnectionException before any analysis is done.
		connectable.getStatus(cmas);
		ByteArrayOutputStream jesJCLStream = connectable.getJesJCL(cmas);
		BufferedReader jesJCLReader = CloneUtilities.convertStream(jesJCLStream);
		List<String> jesJCL = CloneUtilities.readInputLines(jesJCLReader);		
		// The CMAS stands in as the old region here, so its applid, sysid and start policy drive
		// the analyser.
		CloneAttributes attributes = new CloneAttributes(cmas);
		analyser = new CICSRegionAnalyser(jesJCL, attributes);
		
	}
	/**
	 * Get the DatasetModels associated with the SEYUAUTH DD
	 * 
	 * @return models for SEYUAUTH, or for STEPLIB if there are none for SEYUAUTH
	 */
	public List<DatasetModel> getSeyuathModels() {
		List<DatasetModel> seyuauthModels = analyser.getSEYUAUTHModels();
		// Only null triggers the STEPLIB fallback; an empty list is returned as it is.
		if (seyuauthModels == null) {
			seyuauthModels = analyser.getSteplibModels();
		}
		return seyuauthModels;
	}
	/**
	 * Get the DatasetModels associated with the SEYULOAD DD
	 * 
	 * @return models for SEYULOAD, or for DFHRPL if there are none for SEYULOAD
	 */
	public List<DatasetModel> getSeyuloadModels() {
		List<DatasetModel> seyuloadModels = analyser.getSEYULOADModels();
		// Only null triggers the DFHRPL fallback; an empty list is returned as it is.
		if (seyuloadModels == null) {
			seyuloadModels = analyser.getDFHRPLModels();
		}
		return seyuloadModels;
	}
	
	
}
