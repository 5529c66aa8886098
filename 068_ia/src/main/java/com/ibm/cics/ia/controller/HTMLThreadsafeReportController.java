package com.ibm.cics.ia.controller;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.ProgramThreadsafeDetail;
import com.ibm.cics.ia.model.ProgramThreadsafeSummary;
import com.ibm.cics.ia.runtime.IAPlugin;
import com.ibm.cics.ia.runtime.Version;
import com.ibm.cics.ia.ui.Activator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.osgi.framework.Bundle;

/**
 * This class generates an HTML report for threadsafe
 * 
 */
public class HTMLThreadsafeReportController {

	/**
	 * Copyright notice
	 */
	final static String COPYRIGHT =
			"Licensed Materials - Property of Acme Systems " + //$NON-NLS-1$
					"5655-Y22 " + //$NON-NLS-1$
					"(c) Copyright Acme Systems 2012, 2013 " + //$NON-NLS-1$
					"All Rights Reserved. " + //$NON-NLS-1$ 
					"US Government Users Restricted Rights - Use, duplication or disclosure" + //$NON-NLS-1$
					" restricted by GSA ADP Schedule Contract with Acme Systems."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(HTMLThreadsafeReportController.class.getPackage().getName());

	private static final String HEADER_FILE = "$nl$/HTML/Threadsafe/header.html"; //$NON-NLS-1$
	private static final String OPTIONS_FILE = "$nl$/HTML/Threadsafe/options.html"; //$NON-NLS-1$
	private static final String DETAILED_REPORT_TABLE_FILE = "$nl$/HTML/Threadsafe/detailed_report_table.html"; //$NON-NLS-1$
	private static final String DETAILED_REPORT_TABLE_ROW_FILE = "$nl$/HTML/Threadsafe/detailed_report_table_row.html"; //$NON-NLS-1$
	private static final String SUMMARY_REPORT_TABLE_FILE = "$nl$/HTML/Threadsafe/summary_report_table.html"; //$NON-NLS-1$
	private static final String SUMMARY_REPORT_TABLE_ROW_FILE = "$nl$/HTML/Threadsafe/summary_report_table_row.html"; //$NON-NLS-1$
	private static final String SUMMARY_REPORT_TOTALS_FILE = "$nl$/HTML/Threadsafe/summary_report_totals.html"; //$NON-NLS-1$
	private static final String SUMMARY_REPORT_TOTALS_FILE_IA52 = "$nl$/HTML/Threadsafe/summary_report_totals_ia52.html"; //$NON-NLS-1$
	private static final String TABLE_FOOTER_FILE = "$nl$/HTML/Threadsafe/table_footer.html"; //$NON-NLS-1$
	private static final String FOOTER_FILE = "$nl$/HTML/Threadsafe/footer.html"; //$NON-NLS-1$

	private static final String UTF8 = "UTF-8"; //$NON-NLS-1$

	private static final String DATE_TIME_TAG = "<!--%dateTime%-->"; //$NON-NLS-1$
	private static final String REPORT_TYPE_TAG = "<!--%reportType%-->"; //$NON-NLS-1$
	private static final String COLLID_TAG = "<!--%collid%-->"; //$NON-NLS-1$
	private static final String REGION_TAG = "<!--%region%-->"; //$NON-NLS-1$
	private static final String RESOURCE_NAME_TAG = "<!--%resourceName%-->"; //$NON-NLS-1$
	private static final String RESOURCE_TYPE_TAG = "<!--%resourceType%-->"; //$NON-NLS-1$
	private static final String CICS_LEVEL_TAG = "<!--%cicsLevel%-->"; //$NON-NLS-1$
	private static final String DETAIL_TAG = "<!--%detail%-->"; //$NON-NLS-1$
	private static final String CONTENT_TAG = "<!--%content%-->"; //$NON-NLS-1$


	/**
	 * Generate the report
	 * 
	 * @param collid
	 * @param region
	 * @param resource
	 * @param isProgram
	 * @param cicsTSLevel
	 * @param detailed
	 * @param summaries
	 * @param summaryToDetails
	 * @return
	 */
	public static StringBuilder generateReport(String collid, String region, boolean isProgram, String resource, String cicsTSLevel, boolean detailed, List<ProgramThreadsafeSummary> summaries, Map<ProgramThreadsafeSummary, List<ProgramThreadsafeDetail>> summaryToDetails) {
		Debug.enter(logger, HTMLThreadsafeReportController.class.getName(), "generateReport", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		StringBuilder reportBuilder = new StringBuilder();
		if(detailed){
			getHeader(reportBuilder, HEADER_FILE, Messages.getString("ReportController.report.type.detailed")); //$NON-NLS-1$
		}
		else{
			getHeader(reportBuilder, HEADER_FILE, Messages.getString("ReportController.report.type.summary")); //$NON-NLS-1$
		}
		getOptions(reportBuilder, OPTIONS_FILE, collid, region, isProgram, resource, cicsTSLevel, detailed);
		StringBuilder summaryReportTable = getFileContent(SUMMARY_REPORT_TABLE_FILE);
		StringBuilder summaryRowTemplate = getFileContent(SUMMARY_REPORT_TABLE_ROW_FILE);
		StringBuilder summaryTotalsTemplate;
		// Databases at version 5100 or lower use the older totals template. Anything above that
		// uses the IA52 template, whose CPSM tags are filled in getSummaryTotals only from version
		// 5200.
		if(Version.getInstance().getDBVersion() <= Version.CIU_51_VERSION){
			summaryTotalsTemplate = getFileContent(SUMMARY_REPORT_TOTALS_FILE);
		} else {
		    summaryTotalsTemplate = getFileContent(SUMMARY_REPORT_TOTALS_FILE_IA52);
		}
		StringBuilder tableFooter = getFileContent(TABLE_FOOTER_FILE);
		getFileContent(DETAILED_REPORT_TABLE_FILE); 
		getFileContent(DETAILED_REPORT_TABLE_ROW_FILE);

		reportBuilder.append(summaryReportTable);
		// Each summary row is spliced into the first content tag still left in the report, so the
		// row must be written before the details and totals that follow it. Once that tag is used
		// up, later rows and totals are appended to the end instead.
		Iterator<ProgramThreadsafeSummary> iter = summaries.iterator();
		while(iter.hasNext()) {
			ProgramThreadsafeSummary summary = iter.next();
			getSummaryTableRow(reportBuilder, summaryRowTemplate, summary);
			// Details are written only when the report is detailed and the map has an entry for
			// this summary. Otherwise only the totals follow the row, and all programs share one
			// summary table.
			if(detailed && (summaryToDetails.get(summary) != null)){
				getDetailTableRows(reportBuilder, summaryToDetails.get(summary));
				getSummaryTotals(reportBuilder, summaryTotalsTemplate, summary);
				// In detailed mode each program gets its own closed table. A fresh summary table
				// is opened only if another summary follows, so the next row has a content tag to
				// fill.
				reportBuilder.append(tableFooter);
				if (iter.hasNext()) {
					reportBuilder.append(summaryReportTable);
				}
			}
			else{
				getSummaryTotals(reportBuilder, summaryTotalsTemplate, summary);
			}
		}
		// This closes the table that is still open after the loop. With an empty summary list,
		// this leaves the table header immediately followed by its footer.
		reportBuilder.append(tableFooter);
		getFooter(reportBuilder, FOOTER_FILE);
		Debug.exit(logger, HTMLThreadsafeReportController.class.getName(), "generateReport"); //$NON-NLS-1$
		return reportBuilder;
	}


	/**
	 * Load a file from the plugin bundle
	 * 
	 * @param relativeFilePath path to the file (starting from the $plugin's directory)
	 * @return a StringBuilder representing the file, or null if the file could not be loaded.
	 */
	private static StringBuilder getFileContent(String relativeFilePath) {
		Debug.enter(logger, HTMLThreadsafeReportController.class.getName(), "getFileContent", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		try {
			Bundle plugin = Activator.getDefault().getBundle();
			IPath relativePath = new Path(relativeFilePath);
			InputStream fis = FileLocator.openStream(plugin, relativePath, true);
			Reader in = new InputStreamReader(fis, UTF8);
			StringBuilder sb = new StringBuilder();

			// The file is read in 4096-character chunks until read returns -1. Each chunk is
			// decoded as UTF-8, and only the characters actually read are appended.
			int charsRead = -1;
			char[] buffer = new char[4096]; // 4K buffer

			do {
				charsRead = in.read(buffer);
				if (charsRead > -1) {
					sb.append(buffer, 0, charsRead);
				}
			} while (charsRead > -1);

			in.close();
			fis.close();

			Debug.exit(logger, HTMLThreadsafeReportController.class.getName(), "getFileContent"); //$NON-NLS-1$
			return sb;
		} catch (IOException ex) {
			Debug.warning(logger, HTMLThreadsafeReportController.class.getName(), "getFileContent", ex, new HashMap<String, Map<String, Object>>()); //$NON-NLS-1$
			IAPlugin.getDefault().logError(MessageFormat.format(Messages.getString("ReportController.errorByReadingFile"), relativeFilePath), ex); //$NON-NLS-1$
			
		}
		Debug.exit(logger, HTMLThreadsafeReportController.class.getName(), "getFileContent"); //$NON-NLS-1$
		return null;
	}


	/**
	 * Add the HTML header to the report
	 * 
	 * @param result where to put it
	 * @param relativeFilePath the file that contains the header
	 */
	private static void getHeader(StringBuilder result, String relativeFilePath, String reportType) {
		Debug.enter(logger, HTMLThreadsafeReportController.class.getName(), "getHeader", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		StringBuilder sb = getFileContent(relativeFilePath);
		// If the header file cannot be read, nothing is appended and the report starts with the
		// options.
		if (sb != null) {
			int dateTimeIndex = sb.indexOf(DATE_TIME_TAG);
			if (dateTimeIndex > 0) {
				// The time stamp uses the default locale's date and time format at the moment the
				// report is built.
				sb.replace(dateTimeIndex, dateTimeIndex + DATE_TIME_TAG.length(), DateFormat.getDateTimeInstance().format(new Date()));
			}
			int reportTypeIndex = sb.indexOf(REPORT_TYPE_TAG);
			if (reportTypeIndex > 0) {
				sb.replace(reportTypeIndex, reportTypeIndex + REPORT_TYPE_TAG.length(), reportType);
			}
			result.append(sb);
		}
		Debug.exit(logger, HTMLThreadsafeReportController.class.getName(), "getHeader"); //$NON-NLS-1$
	}


	/**
	 * Put all the options in the result StringBuilder
	 * 	 
	 * @param result where to put it
	 * @param relativeFilePath the file that contains the options
	 */
	private static void getOptions(StringBuilder result, String relativeFilePath, String collid, String region, boolean isProgram, String resource, String cicsTsLevel, boolean detailed) {
		StringBuilder sb = getFileContent(relativeFilePath);
		if (sb != null) {
			Debug.enter(logger, HTMLThreadsafeReportController.class.getName(), "getOptions", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

			String detailedUserString;
			if (detailed) {
				detailedUserString = Messages.getString("ReportController.report.type.detailed.Yes");
			} else {
				detailedUserString = Messages.getString("ReportController.report.type.detailed.No");
			}
			
			String cicsTSLevelUserString;
			// A single blank as the level means that no CICS TS level was chosen. The localized
			// region-level text is shown in its place.
			if (" ".equals(cicsTsLevel)) { //$NON-NLS-1$
				cicsTSLevelUserString = Messages.getString("ReportController.CicsTSLevel.Region");
			} else {
				cicsTSLevelUserString = cicsTsLevel;
			}
			
			// The '%' wildcards in the filters are shown as '*' in the report. For example, "REG%"
			// is displayed as "REG*".
			String collidUserString = collid.replace('%', '*');
			
			String regionUserString = region.replace('%', '*');
			
			String resourceUserString = resource.replace('%', '*');

			int index = sb.indexOf(COLLID_TAG);
			if (index > 0) {
				sb.replace(index, index + COLLID_TAG.length(), collidUserString);
			}
			index = sb.indexOf(REGION_TAG);
			if (index > 0) {
				sb.replace(index, index + REGION_TAG.length(), regionUserString);
			}
			index = sb.indexOf(RESOURCE_NAME_TAG);
			if (index > 0) {
				sb.replace(index, index + RESOURCE_NAME_TAG.length(), resourceUserString);
			}
			index = sb.indexOf(RESOURCE_TYPE_TAG);
			if (index > 0) {
				// The resource type text is looked up only when the options template contains its
				// tag.
				String resourceType = isProgram ? Messages.getString("ReportController.report.resourceType.program") : Messages.getString("ReportController.report.resourceType.transaction");
				sb.replace(index, index + RESOURCE_TYPE_TAG.length(), resourceType);
			}
			index = sb.indexOf(CICS_LEVEL_TAG);
			if (index > 0) {
				sb.replace(index, index + CICS_LEVEL_TAG.length(), cicsTSLevelUserString);
			}
			index = sb.indexOf(DETAIL_TAG);
			if (index > 0) {
				sb.replace(index, index + DETAIL_TAG.length(), detailedUserString);
			}			
			result.append(sb);
		}
		Debug.exit(logger, HTMLThreadsafeReportController.class.getName(), "getOptions"); //$NON-NLS-1$
	}
	
	/**
	 * Replace the value of a tag in the HTML report line.
	 * 
	 * @param sb Line of the HTML report
	 * @param key Name of the tag on which we want to replace the value
	 * @param value New value for the tag
	 */
	private static void insertTagValue(StringBuilder sb, String key, String value){
		Debug.enter(logger, HTMLThreadsafeReportController.class.getName(), "insertTagValue", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		String tag = "<!--%" + key + "%-->"; //$NON-NLS-1$ //$NON-NLS-2$
		// Only the first occurrence of the tag is replaced. A tag at index 0 is left in place
		// because the check is "> 0", not ">= 0". A missing tag leaves the text unchanged.
		int index = sb.indexOf(tag);
		if (index > 0) {
			sb.replace(index, index + tag.length(), value);
		}		
		Debug.exit(logger, HTMLThreadsafeReportController.class.getName(), "insertTagValue"); //$NON-NLS-1$
	}
	
	/**
	 * Insert a program line in the report table
	 * 
	 * @param container StringBuilder where the line is appended
	 * @param template Template for the program line
	 * @param summary Contains data that have to be displayed
	 */
	private static void getSummaryTableRow(StringBuilder container, StringBuilder template, ProgramThreadsafeSummary summary) {
		Debug.enter(logger, HTMLThreadsafeReportController.class.getName(), "getSummaryTableRow", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		// The template is copied so that the shared template keeps its tags for the next summary.
		StringBuilder sb = new StringBuilder(template.toString());
		insertTagValue(sb, "COLLECTION_ID", summary.getCollectionId()); //$NON-NLS-1$
		insertTagValue(sb, "APPLID", summary.getRegion().getName()); //$NON-NLS-1$
		insertTagValue(sb, "PROGRAM_NAME", summary.getProgram().getName()); //$NON-NLS-1$
		insertTagValue(sb, "LIB_DATASET_NAME", summary.getLibDatasetName()); //$NON-NLS-1$
		insertTagValue(sb, "APIST", summary.getApist()); //$NON-NLS-1$
		insertTagValue(sb, "CONCURRENCY", summary.getConcurrency()); //$NON-NLS-1$
		insertTagValue(sb, "EXECUTION_KEY", summary.getExecutionKey()); //$NON-NLS-1$
		insertTagValue(sb, "REENTRANT", summary.getReenterant()); //$NON-NLS-1$
		insertTagValue(sb, "CICS_RELEASE", summary.getCicsRelease()); //$NON-NLS-1$
		insertTagValue(sb, "CICS_VERSION", summary.getCicsVersion()); //$NON-NLS-1$
		insertTagValue(sb, "CICS_STORPROTECT", summary.getStorageProtect()); //$NON-NLS-1$
		// The first content tag anywhere in the report is taken, not just one in the latest table.
		// This is why generateReport appends a fresh summary table before each further row in
		// detailed mode.
		int index = container.indexOf(CONTENT_TAG);
		if (index > 0) {
			container.replace(index, index + CONTENT_TAG.length(), sb.toString());
		}
		else{
			container.append(sb.toString());
		}
		Debug.exit(logger, HTMLThreadsafeReportController.class.getName(), "getSummaryTableRow"); //$NON-NLS-1$		
	}
	
	/**
	 * Write the summary and the total by program
	 * 
	 * @param container StringBuilder where the line is appended
	 * @param template Template for the program line
	 * @param summary Contains data that have to be displayed
	 */
	private static void getSummaryTotals(StringBuilder container, StringBuilder template, ProgramThreadsafeSummary summary) {
		Debug.enter(logger, HTMLThreadsafeReportController.class.getName(), "getSummaryTotals", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		StringBuilder sb = new StringBuilder(template.toString());
		insertTagValue(sb, "COUNT_CICS_CMD", Integer.toString(summary.getTotalCICSCommands())); //$NON-NLS-1$
		insertTagValue(sb, "COUNT_THREADSAFE", Integer.toString(summary.getThreadsafeCommands())); //$NON-NLS-1$
		insertTagValue(sb, "COUNT_NON_THREADSAFE", Integer.toString(summary.getNonThreadSafeCommands())); //$NON-NLS-1$
		insertTagValue(sb, "COUNT_INDETERMINATE", Integer.toString(summary.getIndeterminateThreadsafeCommands())); //$NON-NLS-1$
		insertTagValue(sb, "COUNT_DB2_CMD", Integer.toString(summary.getDB2Commands())); //$NON-NLS-1$
		insertTagValue(sb, "COUNT_MQ_CMD", Integer.toString(summary.getMQCommands())); //$NON-NLS-1$
		insertTagValue(sb, "COUNT_IMS_CMD", Integer.toString(summary.getIMSCommands())); //$NON-NLS-1$
		insertTagValue(sb, "COUNT_DYNAMIC", Integer.toString(summary.getDynamicCalls())); //$NON-NLS-1$
		insertTagValue(sb, "COUNT_INHIBITOR", Integer.toString(summary.getThreadsafeInhibitorCalls())); //$NON-NLS-1$
		// The CPSM counts are filled only from version 5200. The template choice in generateReport
		// switches above 5100, so versions from 5101 to 5199 get the IA52 template with its CPSM
		// tags left unfilled.
		if(Version.getInstance().getDBVersion() >= Version.CIU_52_VERSION){
			insertTagValue(sb, "COUNT_CPSM_CMD", Integer.toString(summary.getTotalCPSMCommands())); //$NON-NLS-1$
			insertTagValue(sb, "COUNT_THREADSAFE_CPSM_CALLS", Integer.toString(summary.getThreadsafeCPSMCommands())); //$NON-NLS-1$
			insertTagValue(sb, "COUNT_NON_THREADSAFE_CPSM_CALLS", Integer.toString(summary.getNonThreadsafeCPSMCommands())); //$NON-NLS-1$
		}

		int index = container.indexOf(CONTENT_TAG);
		if (index > 0) {
			container.replace(index, index + CONTENT_TAG.length(), sb.toString());
		}
		else{
			container.append(sb.toString());
		}
		Debug.exit(logger, HTMLThreadsafeReportController.class.getName(), "getSummaryTotals"); //$NON-NLS-1$
	}	

	
	/**
	 * Append the detail table of one program to the report
	 * 
	 * @param reportTable Report that contains all details
	 * @param details Details of one program
	 */
	private static void getDetailTableRows(StringBuilder reportTable, List<ProgramThreadsafeDetail> details) {
		Debug.enter(logger, HTMLThreadsafeReportController.class.getName(), "getDetailTableRows", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		if (details != null) {
			int index;
			// Both templates are read again from the bundle for every program that has details.
			StringBuilder detailsTable = getFileContent(DETAILED_REPORT_TABLE_FILE);
			StringBuilder template = getFileContent(DETAILED_REPORT_TABLE_ROW_FILE);
			StringBuilder rowsBuilder = new StringBuilder();
			for(ProgramThreadsafeDetail programThreadsafeDetail : details){
				// Each detail gets its own copy of the row template, and the rows are gathered
				// first so that they can fill the table's single content tag in one replace.
				StringBuilder sb = new StringBuilder(template.toString());
				insertTagValue(sb, "FUNCTION", programThreadsafeDetail.getFunction()); //$NON-NLS-1$
				insertTagValue(sb, "TYPE", programThreadsafeDetail.getType()); //$NON-NLS-1$
				insertTagValue(sb, "OBJECT", programThreadsafeDetail.getObject()); //$NON-NLS-1$
				insertTagValue(sb, "OFFSET", programThreadsafeDetail.getOffset()); //$NON-NLS-1$
				insertTagValue(sb, "USECOUNT", Integer.toString(programThreadsafeDetail.getUseCount())); //$NON-NLS-1$
				insertTagValue(sb, "THREADSAFE_FLAG", programThreadsafeDetail.getThreadsafe()); //$NON-NLS-1$
				insertTagValue(sb, "INHIBITOR_FLAG", programThreadsafeDetail.getInhibitor()); //$NON-NLS-1$
				rowsBuilder.append(sb.toString());
			}
			index = detailsTable.indexOf(CONTENT_TAG);
			if (index > 0) {
				detailsTable.replace(index, index + CONTENT_TAG.length(), rowsBuilder.toString());			
			}
			reportTable.append(detailsTable);
		}
		Debug.exit(logger, HTMLThreadsafeReportController.class.getName(), "getDetailTableRows"); //$NON-NLS-1$		
	}
	
	/**
	 * Append the footer and end the report
	 * 
	 * @param result where to put it
	 * @param relativeFilePath the file that contains the footer
	 */
	private static void getFooter(StringBuilder result, String relativeFilePath) {
		Debug.enter(logger, HTMLThreadsafeReportController.class.getName(), "getFooter", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		StringBuilder sb = getFileContent(relativeFilePath);
		if (sb != null) {
			result.append(sb);
		}
		Debug.exit(logger, HTMLThreadsafeReportController.class.getName(), "getFooter"); //$NON-NLS-1$
	}


	/**
	 * Write the file in the hard drive
	 * 
	 * @param report filled report
	 * @param fileName complete path to the file.
	 * @throws IOException
	 */
	public static void saveFile(StringBuilder report, String fileName) throws IOException  {
		Debug.enter(logger, HTMLThreadsafeReportController.class.getName(), "saveFile", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		File file = new File(fileName);

		FileOutputStream fos = new FileOutputStream(file);

		OutputStreamWriter writer = new OutputStreamWriter(fos, UTF8);
		writer.append(report.toString());
		// Closing the writer flushes the buffered text into the stream before the stream is
		// closed.
		writer.close();

		fos.close();

		Debug.exit(logger, HTMLThreadsafeReportController.class.getName(), "saveFile"); //$NON-NLS-1$
	}
}
