package com.ibm.cics.CN11.bds.impl;

import com.ibm.cics.CN11.bds.CICSDataRecord;
import com.ibm.cics.CN11.bds.CICSVsamKsdsReader;
import com.ibm.cics.server.CicsConditionException;
import com.ibm.cics.server.EndOfFileException;
import com.ibm.cics.server.KSDS;
import com.ibm.cics.server.KeyHolder;
import com.ibm.cics.server.KeyedFileBrowse;
import com.ibm.cics.server.RecordHolder;
import com.ibm.cics.server.SearchType;
import com.ibm.websphere.batch.BatchContainerDataStreamException;
import com.ibm.websphere.batch.devframework.configuration.BDSFWLogger;
import com.ibm.websphere.batch.devframework.configuration.PerformanceAnalyzer;
import com.ibm.websphere.batch.devframework.datastreams.bdsadapter.AbstractBatchDataStream;
import com.ibm.ws.gridcontainer.communication.Base64;

import java.util.Arrays;
import java.util.Properties;

/**
 * Reader class for VSAM KSDS.
 * 
 */
public class CICSVsamKsdsReaderImpl extends	AbstractBatchDataStream	implements	CICSVsamKsdsReader
{
	private static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems " + "CICS SupportPac CN11 " +
												"(c) Copyright Acme Systems 2010. " +
												"All Rights Reserved US Government Users " +
												"Restricted Rights - Use, duplication or " +
												"disclosure restricted by GSA ADP " +
												"Schedule Contract with Acme Systems";

	private Properties xJCL_Properties = null;

	private KSDS inputFile = new KSDS();

	private KeyedFileBrowse keyedFileBrowser = null;
	private byte[] browseKey = null;
	
	public static final String CLASSNAME = CICSVsamKsdsReaderImpl.class.getName();


	protected String cics_filename = "";

	protected int keyLength = 0;
	protected byte[] startKey = null;
	protected byte[] endKey = null;
	
	/**
	 * True once the record held in the record field has been handed out by read. hasNext must then
	 * fetch a new one.
	 */
	protected boolean prefetchedRecordHasBeenRead = false;
	protected CICSDataRecord record;
	

	protected BDSFWLogger logger;
	protected PerformanceAnalyzer perfAnalyzer;
	protected boolean isPerformanceMeasurementEnabled = false;
	
	/**
	 * False after a restart or once any record has been consumed. A new browse then skips the
	 * record at browseKey because it was already processed.
	 */
	private boolean needToReadFirstRecord = true;

	/**
	 * Set whenever the browse is ended or repositioned. The next read then calls startBrowse at
	 * browseKey.
	 */
	private boolean startBrowseNeeded = true;
	
	@Override
	/**
	 * Closes the data stream.
	 * 
	 * @throws BatchContainerDataStreamException
	 */
	public void	close()	throws BatchContainerDataStreamException
	{
		final String METHODNAME = "close";
		if (logger.isDebugEnabled()) { logger.info("Entering "+ CLASSNAME + ":"+ METHODNAME); }
		
		try {
			// releasing read lock
			inputFile.unlock();
			if (isPerformanceMeasurementEnabled) {	
				perfAnalyzer.displayPerformanceStatisticsForEntity(); }
		}
		catch (CicsConditionException e)
		{
			throw new BatchContainerDataStreamException(e);
		}

		if (logger.isDebugEnabled()) { logger.info("Exiting "+ CLASSNAME + ":"+ METHODNAME); }
	}
	
	@Override
	public String externalizeCheckpointInformation() {
		
		String methodName	= "externalizeCheckpointInformation";		
		
		if (logger.isDebugEnabled()) { logger.info("Entering "+ CLASSNAME + ":" + methodName); }
		
		String returnValue = null;
		
		if (isPerformanceMeasurementEnabled) {
			perfAnalyzer.startMeasurement(methodName);
		}
		
		//the checkpoint will return the value of the last key whose data was returned by the 
		//read() method.
		try {
			// The token is the key of the last record read from the browse. After a restart,
			// processing resumes after this key.
			returnValue = Base64.encode(browseKey);
			if (logger.isDebugEnabled()) { logger.debug(CLASSNAME+"."+methodName+"- token= |"+returnValue+"|");  }
		} 
		catch (Throwable t) {
			throw new RuntimeException(t);
		}
		
		// end the browse so that the next read starts a new one
		if (keyedFileBrowser != null) {
			try {
				keyedFileBrowser.end();
			} catch (CicsConditionException e) {
			}
			keyedFileBrowser = null;
			startBrowseNeeded = true;
		}
		
		if (isPerformanceMeasurementEnabled) {
			perfAnalyzer.endMeasurementAndSave(methodName);
		}

		if (logger.isDebugEnabled()) { logger.info("Exiting "+ CLASSNAME + ":" + methodName); }
		return returnValue;
	}
	
	@Override
	public void internalizeCheckpointInformation(String chkptinfo) {

		String methodName	= "internalizeCheckpointInformation";		

		if (logger.isDebugEnabled()) { logger.info("Entering "+ CLASSNAME + ":"+ methodName); }
		
		// just store the value of the key from which to start the next browse operation
		browseKey = Base64.decode(chkptinfo);

		if (logger.isDebugEnabled()) { logger.info("Exiting "+ CLASSNAME + ":"+ methodName); }
		
	}

	@Override
	public void	open() throws BatchContainerDataStreamException
	{
		final String METHODNAME = "open";
		if (logger.isDebugEnabled()) { logger.info("Entering "+ CLASSNAME + ":"+ METHODNAME); }
	
		inputFile.setName(cics_filename);
		
		if (logger.isDebugEnabled()) { logger.info("Exiting "+ CLASSNAME + ":"+ METHODNAME); }
		
	}

	@Override
	public void positionAtCurrentCheckpoint() throws BatchContainerDataStreamException {
		
		String	methodName = "positionAtCurrentCheckpoint";
		if (logger.isDebugEnabled()) { logger.info("Entering "+ CLASSNAME + ":"+ methodName); }

		// A restart resumes at the checkpoint key. That record was already processed, so read
		// steps past it once.
		needToReadFirstRecord = false;
		// at this point, do not need to read first record on next record fetch.
		// instead just resume browse

		startBrowseNeeded = true;
		
		if (logger.isDebugEnabled()) { logger.info("Exiting "+ CLASSNAME + ":"+ methodName); }

		
	}
	
	@Override
	public void positionAtInitialCheckpoint() throws BatchContainerDataStreamException {

		String	methodName = "positionAtInitialCheckpoint";
		if (logger.isDebugEnabled()) { logger.info("Entering "+ CLASSNAME + ":"+ methodName); }

		// A fresh run starts at START and includes the record at that key.
		this.browseKey = startKey;
		this.needToReadFirstRecord = true;
		
		// we need to start the browse operation when the first
		// record is to be retrieved
		this.startBrowseNeeded = true;
		
		if (logger.isDebugEnabled()) { logger.info("Exiting "+ CLASSNAME + ":"+ methodName); }

	}

	
	/**
	 * Not implemented for simpler implementations.
	 */
	public Object fetchHeader()	{
		String methodName = "fetchHeader";
		if (logger.isDebugEnabled()) { logger.info("Entering "+CLASSNAME + ":" + methodName); }

		if (logger.isDebugEnabled()) { logger.info("Exiting "+CLASSNAME + ":" + methodName); }
		
		return null;
	}
	
	/**
	 * Configures the data stream from the given properties.
	 */
	public void initialize(Properties props) {

		logger = new BDSFWLogger(props);
		
		String methodName = "initialize";
		if (logger.isDebugEnabled()) { logger.info("Entering "+CLASSNAME + ":" + methodName); }
		
		perfAnalyzer = new PerformanceAnalyzer(CLASSNAME, props);
		this.isPerformanceMeasurementEnabled = perfAnalyzer.isEnabled();
		
		xJCL_Properties = props;
		
		// this code will cause the bds to fail if the CICSFILE property is not specified
		this.cics_filename = getRequiredProperty(xJCL_Properties, CICSBDSFrameworkConstants.CICS_FILENAME_KEY);
		// A missing or non-numeric KEYLENGTH fails here with a runtime exception.
		this.keyLength = new Integer(getRequiredProperty(xJCL_Properties, CICSBDSFrameworkConstants.CICS_KEYLENGTH_KEY)).intValue();

		String startString = getRequiredProperty(xJCL_Properties, CICSBDSFrameworkConstants.CICS_STARTPOINT_KEY);
		if (logger.isDebugEnabled()) { logger.debug("String length is "+ startString.length() + " ,string value is [" + startString + "]"); }
		startKey = Base64.decode(startString);
		// For example, KEYLENGTH 8 requires START to decode to 8 bytes, so 12 Base64 characters
		// with padding.
		if (startKey.length != keyLength)
			throw new RuntimeException("StartKey length does not match keyLength");
		

		if (logger.isDebugEnabled()) { logger.info("Exiting "+CLASSNAME + ":" + methodName); }

		
	}

	@Override
	public boolean	hasNext() throws CicsConditionException
	{
		String methodName = "hasNext";
		if (logger.isDebugEnabled()) { logger.info("Entering "+CLASSNAME + ":" + methodName); }

		if (isPerformanceMeasurementEnabled) {
			perfAnalyzer.startMeasurement(methodName);
		}

		boolean retval = false;
		
		
		// If a record is held and has not yet been returned, it is still pending and the answer is
		// true without any I/O.
		if (record != null) {
			if (prefetchedRecordHasBeenRead) {
				// This read takes the pending-record path and returns the next record from the
				// browse. hasNext then holds that record as pending.
				record = read();
				if (record == null) {	
					retval = false;
				} else {
					prefetchedRecordHasBeenRead = false;
					retval = true;
				}
			} else {
				retval = true;
			}
		} else {
			// Nothing is held, so read's first branch consumes the record under the browse and
			// stores it as the pending record.
			record = read();
			if (record == null) {	
				retval = false;
			} else {
				retval = true;
				prefetchedRecordHasBeenRead = false;				
			}
		}
		
		if (isPerformanceMeasurementEnabled) {
			perfAnalyzer.endMeasurementAndSave(methodName);
		}

		if (logger.isDebugEnabled()) { logger.debug (CLASSNAME + "." + methodName + "=" + retval); }
		if (logger.isDebugEnabled()) { logger.info("Exiting "+CLASSNAME + ":" + methodName); }
		return retval;
	}

	@Override
	// each invocation will return: 
	// 1) a null when positioned at the end
	// 2) a CICSDataRecord that contains the data record pointed to by the browse object
	public CICSDataRecord read() throws CicsConditionException{

		String methodName = "read";
		if (logger.isDebugEnabled()) { logger.info("Entering "+CLASSNAME + ":" + methodName); }

		CICSDataRecord returnValue = null;
		RecordHolder recordHolder = new RecordHolder();
		recordHolder.setValue(null);
		
		KeyHolder keyHolder = new KeyHolder();
		keyHolder.setValue(null);
		
		if (isPerformanceMeasurementEnabled) {
			perfAnalyzer.startMeasurement(methodName);
		}
	
		try {
			
			if (startBrowseNeeded) {
				// GTEQ positions at the first key that is greater than or equal to browseKey. The
				// key may have been deleted since the checkpoint.
				keyedFileBrowser = inputFile.startBrowse(browseKey, SearchType.GTEQ);
				startBrowseNeeded = false;
				
				// When resuming, the record at browseKey was already delivered, so it is read and
				// discarded. If the key no longer exists, GTEQ lands on a later key, and the
				// browse is restarted at that key so the record is not skipped.
				if (needToReadFirstRecord == false) {
					RecordHolder dummyRecordHolder = new RecordHolder();
					dummyRecordHolder.setValue(null);
					
					KeyHolder dummyKeyHolder = new KeyHolder();
					dummyKeyHolder.setValue(null);
					
					keyedFileBrowser.next(dummyRecordHolder, dummyKeyHolder);
					if (!Arrays.equals(dummyKeyHolder.getValue(), browseKey)) {
						keyedFileBrowser.end();
						keyedFileBrowser = inputFile.startBrowse(dummyKeyHolder.getValue(), SearchType.GTEQ);
					}
				}
				
			}
			
			// A pending record that has not been returned yet is handed out as a copy without
			// moving the browse.
			if (prefetchedRecordHasBeenRead == false) {
				if ( record != null) {
					// this indicates that we must perform a read-ahead; we will not consume the record pointed to by the 
					// the keyedFileBrowser object
					prefetchedRecordHasBeenRead = true;
					
					returnValue = new CICSDataRecord();
					
					returnValue.setRecord	(record.getRecord());
					returnValue.setKey		(record.getKey());
					
					
				} else {
					// we want to consume the record that is pointed by the keyedBrowser object
					keyedFileBrowser.next(recordHolder, keyHolder);

					// set return value to recordHolder/keyHolder
					returnValue = new CICSDataRecord();
					returnValue.setRecord	(recordHolder.getValue());
					returnValue.setKey		(keyHolder.getValue());
					// set the browsekey to be the new key of the next read operation
					browseKey = keyHolder.getValue();
					
					this.needToReadFirstRecord = false;
				}
				
			} else {
				// we have prefetchedRecord, move to the next one (BDS will consume it)
				keyedFileBrowser.next(recordHolder, keyHolder);
				
				// set return value to recordHolder/keyHolder
				returnValue = new CICSDataRecord();
				returnValue.setRecord	(recordHolder.getValue());
				returnValue.setKey		(keyHolder.getValue());
				// set the browsekey to be the new key of the next read operation
				browseKey = keyHolder.getValue();
				this.needToReadFirstRecord = false;
			}
			
			if (isPerformanceMeasurementEnabled) {
				perfAnalyzer.endMeasurementAndSave(methodName);
			}
		} catch (EndOfFileException e) {
			// we are at the end of the file
			returnValue = null;
		}
		
		
		if (logger.isDebugEnabled()) { logger.info("Exiting "+CLASSNAME + ":" + methodName); }
		
		return returnValue;
	}

	/**
	 * 
	 * called by the batch container framework to indicate that checkpoint processing is occurring
	 * 
	 * marks that subsequent read operations have to reposition/start a new browse operation
	 */
	public void intermediateCheckpoint() {

		String methodName = "intermediateCheckpoint";
		if (logger.isDebugEnabled()) { logger.info("Entering "+CLASSNAME + ":" + methodName); }

		// we need to start the browse operation when the first
		// record is to be retrieved
		this.startBrowseNeeded = true;
		
		
		if (logger.isDebugEnabled()) { logger.info("Exiting "+CLASSNAME + ":" + methodName); }

		
	}
	
}
