/*
 * Builds an HTML affinity report as one StringBuilder by loading UTF-8 HTML fragments from the
 * plug-in bundle and replacing placeholder comments of the form <!--%key%--> with report data.
 * generateReport appends the filled header, then a groups table for each affinity type that has
 * groups, with one row per group, each row followed by a commands table when the group has
 * commands, then a table footer, and finally the page footer. Every fragment is read through
 * getFileContent, which returns a new builder that callers may change, or null after logging a
 * read failure. Each placeholder is replaced at its first occurrence only.
 */
package com.ibm.cics.ia.controller;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.AffCommand;
import com.ibm.cics.ia.model.AffGroup;
import com.ibm.cics.ia.model.AffinityReport;
import com.ibm.cics.ia.model.AffinityType;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.runtime.IAPlugin;
import com.ibm.cics.ia.runtime.IAUtilities;
import com.ibm.cics.ia.ui.Activator;
import com.ibm.cics.ia.ui.ResourceRenderer;
import com.ibm.cics.ia.ui.ResourceTypeRenderer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.osgi.framework.Bundle;

public class HTMLAffinityReportController {

	static final String COPYRIGHT =
		    "Licensed Materials - Property of Sample Vendor "
		    + "5655-YB1 (c) Copyright Sample Vendor Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - "
		    + "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Corp.";

	/**
	 * Logger named after the package, so all classes in the package share its log settings.
	 */
	private static final Logger logger = Logger.getLogger(HTMLAffinityReportController.class.getPackage().getName());
	
	/**
	 * FileLocator.openStream with substitution on resolves the $nl$ segment to the locale-specific
	 * folder of the bundle.
	 */
	private static final String HEADER_FILE = "$nl$/HTML/Affinity/header.html";
	
	private static final String AFFINITY_GROUPS_TABLE_FILE = "$nl$/HTML/Affinity/affinity_groups_table.html";
	
	private static final String AFFINITY_GROUPS_TABLE_ROW_FILE = "$nl$/HTML/Affinity/affinity_groups_table_row.html";
	
	private static final String AFFINITY_COMMANDS_TABLE_FILE = "$nl$/HTML/Affinity/affinity_commands_table.html";
	
	private static final String AFFINITY_COMMANDS_TABLE_ROW_FILE = "$nl$/HTML/Affinity/affinity_commands_table_row.html";
	
	private static final String TABLE_FOOTER_FILE = "$nl$/HTML/Affinity/table_footer.html";
	
	private static final String FOOTER_FILE = "$nl$/HTML/Affinity/footer.html";
	
	private static final String UTF8 = "UTF-8"; //$NON-NLS-1$
	
	/**
	 * The placeholders are HTML comments, so any that are left unreplaced do not show in the
	 * rendered page.
	 */
	private static final String GENERATION_TIME_TAG = "<!--%generationTime%-->"; //$NON-NLS-1$
	private static final String REGION_TAG = "<!--%region%-->"; //$NON-NLS-1$
	private static final String DESCRIPTION_TAG = "<!--%description%-->"; //$NON-NLS-1$
	private static final String COLLID_TAG = "<!--%collid%-->"; //$NON-NLS-1$
	private static final String RESOURCE_NAME_TAG = "<!--%resourceName%-->"; //$NON-NLS-1$
	private static final String RESOURCE_TYPE_TAG = "<!--%resourceType%-->"; //$NON-NLS-1$
	private static final String CICS_LEVEL_TAG = "<!--%cicsLevel%-->"; //$NON-NLS-1$
	/**
	 * Marks where rows are spliced into a table fragment, in both the groups table and the
	 * commands table.
	 */
	private static final String CONTENT_TAG = "<!--%content%-->"; //$NON-NLS-1$

	
	/**
	 * The order of the appends below sets the order of the sections in the returned document.
	 */
	public static StringBuilder generateReport(
			AffinityReport affinityReport) {
		Debug.enter(logger, HTMLAffinityReportController.class.getName(), "generateReport", "Thread ID: " + Thread.currentThread().getId());
	
		StringBuilder reportBuilder = new StringBuilder();
		
		//header.html
		getHeader(reportBuilder,HEADER_FILE,affinityReport);
		
		// The groups table and its row template are loaded once and reused for every affinity
		// type; each row works on a copy, so the row template keeps its placeholders.
		StringBuilder affinityGroupsTable = getFileContent(AFFINITY_GROUPS_TABLE_FILE);
		
		StringBuilder affinityGroupRowTemplate = getFileContent(AFFINITY_GROUPS_TABLE_ROW_FILE);
		
		getFileContent(AFFINITY_COMMANDS_TABLE_FILE);
		
		getFileContent(AFFINITY_COMMANDS_TABLE_ROW_FILE);
		
		
		// An affinity type whose group list is empty produces no table and no table footer.
		for (AffinityType affinityType: affinityReport.getAffinityTypes()){
			List<AffGroup> affGroups = affinityReport.getAffinityGroups(affinityType);
			if (affGroups.size() > 0){
				// The appended table carries a content placeholder, which the first group row then
				// replaces.
				reportBuilder.append(affinityGroupsTable);
				Iterator<AffGroup> iter = affGroups.iterator();
				while(iter.hasNext()) {
					AffGroup affGroup = iter.next();
					getAffinityGroupTableRow(reportBuilder, affinityGroupRowTemplate, affGroup);
					// A commands table is only added when the group has commands, and it goes
					// directly after that group's row.
					if (affGroup.getAffCommands().size() > 0){
						getAffCommands(reportBuilder, affGroup);
					}
				}
				// A table footer is added after each groups table.
				getFooter(reportBuilder, TABLE_FOOTER_FILE);
			}
		}

		getFooter(reportBuilder, FOOTER_FILE);
		Debug.exit(logger, HTMLAffinityReportController.class.getName(), "generateReport");
		return reportBuilder;
	}

	/**
	 * Reads the whole resource into a new builder in chunks of 4096 characters. On IOException it
	 * logs a warning and an error and returns null instead of throwing.
	 */
	private static StringBuilder getFileContent(String relativeFilePath) {
		Debug.enter(logger, HTMLAffinityReportController.class.getName(), "getFileContent", "Thread ID: " + Thread.currentThread().getId());
		
		try {
			Bundle plugin = Activator.getDefault().getBundle();
			IPath relativePath = new Path(relativeFilePath); 
			// The true argument turns on substitution of the $nl$ segment in the path.
			InputStream fis = FileLocator.openStream(plugin, relativePath,true); 
			Reader in = new InputStreamReader(fis, UTF8);
			StringBuilder sb = new StringBuilder();
			int charsRead = -1;
			char[] buffer = new char[4096];
			do {
				// get the chars
				charsRead = in.read(buffer);
				// if some chars were read.
				if (charsRead > -1) {
					// append what was read.
					sb.append(buffer, 0, charsRead);
				}
			} while (charsRead > -1);
			in.close();
			fis.close();
			
			
			Debug.exit(logger, HTMLAffinityReportController.class.getName(), "getFileContent");
			return sb;
		} catch (IOException ex) {
			Debug.warning(logger, HTMLAffinityReportController.class.getName(), "getFileContent", ex, new HashMap());
			IAPlugin.getDefault().logError(
					MessageFormat.format(Messages
							.getString("ReportController.errorByReadingFile"),
							relativeFilePath), ex);
		}
		Debug.exit(logger, HTMLAffinityReportController.class.getName(), "getFileContent");
		return null;
	}
	
	
	/**
	 * Loads the header fragment and fills in the generation time, the region name and the
	 * description, then appends the result. If the file cannot be read, nothing is appended.
	 */
	private static void getHeader(
			StringBuilder result, String relativeFilePath, AffinityReport affinityReport) {
		Debug.enter(logger, HTMLAffinityReportController.class.getName(), "getHeader", "Thread ID: " + Thread.currentThread().getId());
		
		StringBuilder sb = getFileContent(relativeFilePath);
		if (sb != null) {
			int index = 0;
			// Generation time
			index = sb.indexOf(GENERATION_TIME_TAG);
			if (index > 0) {
				// The generation date is formatted with the shared AffinityReport.DATE_FORMAT.
				sb.replace(index, index + GENERATION_TIME_TAG .length(), (AffinityReport.DATE_FORMAT.format(affinityReport.getGenerationDate())));
			}
			// Region
			index = sb.indexOf(REGION_TAG);
			if (index > 0) {
				sb.replace(index, index + REGION_TAG.length(), affinityReport.getRegion().getName());
			}
			// Description
			index = sb.indexOf(DESCRIPTION_TAG);
			if (index > 0) {
				sb.replace(index, index + DESCRIPTION_TAG.length(),affinityReport.getDescription());
			}
			result.append(sb);
		} 
		Debug.exit(logger, HTMLAffinityReportController.class.getName(), "getHeader");
	}
	
	/**
	 * Insert the value of a tag identified by the key in the StringBuilder
	 * @param sb StringBuilder
	 * @param key String
	 * @param value String
	 */
	private static void insertTagValue(StringBuilder sb, String key, String value) {
		Debug.enter(logger, HTMLAffinityReportController.class.getName(), "insertTagValue", "Thread ID: " + Thread.currentThread().getId());
				
		// Builds the full placeholder from the key; for example, the key TRANGROUP gives
		// <!--%TRANGROUP%-->.
		String tag = new StringBuilder("<!--%").append(key).append("%-->").toString(); //$NON-NLS-1$ //$NON-NLS-2$
		int index = sb.indexOf(tag);
		if (index > 0) {
			sb.replace(index, index + tag.length(), value);
		}
		
		Debug.exit(logger, HTMLAffinityReportController.class.getName(), "insertTagValue");
	}
	
	/**
	 * Fills a copy of the group row template and splices it into the container at the first
	 * remaining content placeholder, or appends it when there is none left. The first row of a
	 * table therefore replaces that table's placeholder, and later rows go to the end of the
	 * container.
	 */
	private static void getAffinityGroupTableRow(
			StringBuilder container,
			StringBuilder template,
			AffGroup affGroup) {
		Debug.enter(logger, HTMLAffinityReportController.class.getName(), "getAffinityGroupTableRow", "Thread ID: " + Thread.currentThread().getId());
		
		// Working on a copy leaves the shared template's placeholders in place for the next group.
		StringBuilder sb = new StringBuilder(template.toString());
		insertTagValue(sb, "TRANGROUP", affGroup.getTranGroup());
		insertTagValue(sb, "AFFINITY", affGroup.getAffinity().toString().trim());
		insertTagValue(sb, "LIFETIME", affGroup.getLifetime().toString().trim());
		insertTagValue(sb, "GROUPTYPE", affGroup.getGroupType());

		// Stays empty when the type or the resource name has no content, so the RESOURCE
		// placeholder is still replaced.
		String resourceString = "";
		if (IAUtilities.hasContent(affGroup.getType()) && IAUtilities.hasContent(affGroup.getResourceName())) {
			Resource resource = ResourceFactory.getSingleton().getResource(affGroup.getType().trim(), affGroup.getResourceName().trim());
			// Produces text of the form "type text (resource text)", using both renderers on the
			// resource found through the factory.
			resourceString = new StringBuilder(String.valueOf(ResourceTypeRenderer.asText(resource.getTypeName()))).append(" (").append(ResourceRenderer.asText(resource)).append(")").toString();
		}

		insertTagValue(sb, "RESOURCE", resourceString);
		
		int index = container.indexOf(CONTENT_TAG);
		if (index > 0) {
			container.replace(index, index + CONTENT_TAG.length(), sb.toString());
		} else {
			container.append(sb.toString());
		}
		Debug.exit(logger, HTMLAffinityReportController.class.getName(), "getAffinityGroupTableRow", "Thread ID: " + Thread.currentThread().getId());
		
	}
	
	
	/**
	 * Loads new copies of the commands table and row fragments for each group, fills one row per
	 * command in list order, puts the rows at the table's content placeholder and appends the
	 * table to the report.
	 */
	private static void getAffCommands(StringBuilder reportTable, AffGroup affGroup) {
		Debug.enter(logger, HTMLAffinityReportController.class.getName(), "getAffCommands", "Thread ID: " + Thread.currentThread().getId());
	
		StringBuilder affinityCommandsTable = getFileContent(AFFINITY_COMMANDS_TABLE_FILE);
	
		StringBuilder template = getFileContent(AFFINITY_COMMANDS_TABLE_ROW_FILE);

		StringBuilder rowsBuilder = new StringBuilder();
		
		
		for (AffCommand affCommand: affGroup.getAffCommands()){
			// A new copy of the row template for each command, so the placeholders are filled once
			// per row.
			StringBuilder sb = new StringBuilder(template.toString());
			insertTagValue(sb, "TRANSID",affCommand.getTransactionName());
			insertTagValue(sb, "PROGRAM",affCommand.getProgramName());
			insertTagValue(sb, "COMMAND",affCommand.getCommand());
			insertTagValue(sb, "OFFSET",affCommand.getOffset());
			insertTagValue(sb, "RESTYPE",affCommand.getResType());
			insertTagValue(sb, "USAGE",affCommand.getUsage());
			rowsBuilder.append(sb.toString());
		}

	
		// If the table fragment has no content placeholder, the table is appended without the
		// rows.
		int index = affinityCommandsTable.indexOf(CONTENT_TAG);
		if (index > 0) {
			affinityCommandsTable.replace(index, index + CONTENT_TAG.length(), rowsBuilder.toString());
		}
		
		reportTable.append(affinityCommandsTable);
		
		Debug.exit(logger, HTMLAffinityReportController.class.getName(), "getAffCommands", "Thread ID: " + Thread.currentThread().getId());
		
		
	}
	
	
	/**
	 * Appends the fragment unchanged; a file that cannot be read adds nothing.
	 */
	private static void getFooter(StringBuilder result,String relativeFilePath) {
		Debug.enter(logger, HTMLAffinityReportController.class.getName(), "getFooter", "Thread ID: " + Thread.currentThread().getId());
	
	
		StringBuilder sb = getFileContent(relativeFilePath);
		if (sb != null) {
			result.append(sb);
		} 
		Debug.exit(logger, HTMLAffinityReportController.class.getName(), "getFooter");
	}
	
}
