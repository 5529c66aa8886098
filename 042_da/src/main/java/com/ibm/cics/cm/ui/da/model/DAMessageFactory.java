/*
 * Turns a DAParameterSet into one deploy request message. Each COLLECT phase becomes a LISTELEMENT
 * with input criteria, an empty output section and save flags, and every other phase adds a
 * report-type tag with filter parameters to the REPORT section. Both parts are built in one pass
 * over the phases, then wrapped with empty MERGE, AUGMENT and ANALYZE sections between
 * MessageFactory's start and end. It returns null when the parameters or their deploy object are
 * null.
 */
package com.ibm.cics.cm.ui.da.model;

import com.ibm.cics.cm.model.runtime.MessageBuffer;
import com.ibm.cics.cm.model.runtime.MessageFactory;
import com.ibm.cics.cm.ui.da.model.Configuration.ConfigurationType;
import com.ibm.cics.cm.ui.da.model.PhaseReportType.ReportType;

import java.util.List;

public class DAMessageFactory {
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Software 5697-CIC (c) Copyright Acme Software 2013, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.";
	
	public static String constructDeployMessage(DAParameterSet parameters) {
		if (parameters != null && parameters.getDeployObject() != null) {
			MessageBuffer buffer = new MessageBuffer();

			MessageFactory.appendMessageStart(buffer);
			// Collected separately so LISTCOUNT can be written ahead of the elements it counts.
			String collectMessagePart = ""; //$NON-NLS-1$
			int collectListCount = 0;
			String reportMessagePart = ""; //$NON-NLS-1$
			List<Phase> phases = parameters.getDeployObject().getPhases();
			if (phases != null) {
				for (Phase phase : phases) {
					if (phase.getPhasetype() == Phase.Stage.COLLECT) {
						// Newline goes between list elements, not after the last one.
						if (!collectMessagePart.isEmpty()) {
							collectMessagePart += "\n"; //$NON-NLS-1$
						}
						
						collectMessagePart += "<LISTELEMENT>\n"; //$NON-NLS-1$

						collectMessagePart += "<INPUTCRITERIA>\n"; //$NON-NLS-1$
						collectMessagePart += phase.getReportset().toXMLTag() + "\n"; //$NON-NLS-1$
						// The first branch takes a CSD phase, or one with a non-empty local SYSID
						// and groups, and writes IMCS for Runtime or CLCS for Candidates.
						// Otherwise a CICSPlexSM phase or one with a non-empty scope gets IMCP or
						// CLCP. A phase with both SYSID plus groups and a scope takes the first
						// branch, and other report types or phases matching neither get no
						// COLLECTORTYPE.
						if (phase.getConfigurationTypeForPhase() == ConfigurationType.CSD
								|| (phase.getLocalSYSID() != null && !phase.getLocalSYSID().getLabel().isEmpty()
								&& phase.getGroupies() != null && !phase.getGroupies().isEmpty())) {
							
							if (phase.getReportType().getType() == ReportType.Runtime) {
								collectMessagePart += "<COLLECTORTYPE>IMCS</COLLECTORTYPE>\n"; //$NON-NLS-1$
							} else if (phase.getReportType().getType() == ReportType.Candidates) {
								collectMessagePart += "<COLLECTORTYPE>CLCS</COLLECTORTYPE>\n"; //$NON-NLS-1$
							}							
						} else if (phase.getConfigurationTypeForPhase() == ConfigurationType.CICSPlexSM || (phase.getScope() != null && !phase.getScope().getLabel().isEmpty())) {
							if (phase.getReportType().getType() == ReportType.Runtime) {
								collectMessagePart += "<COLLECTORTYPE>IMCP</COLLECTORTYPE>\n"; //$NON-NLS-1$
							} else if (phase.getReportType().getType() == ReportType.Candidates) {
								collectMessagePart += "<COLLECTORTYPE>CLCP</COLLECTORTYPE>\n"; //$NON-NLS-1$
							}
						}
						
						// Optional tags are added only when present and their rendered tag is
						// non-empty.
						if (phase.getConfiguration() != null && !phase.getConfiguration().toXMLTag().isEmpty()) {
							collectMessagePart += phase.getConfiguration().toXMLTag() + "\n"; //$NON-NLS-1$
						}						
						if (phase.getScope() != null && !phase.getScope().toXMLTag().isEmpty()) {
							collectMessagePart += phase.getScope().toXMLTag() + "\n"; //$NON-NLS-1$
						}
						if (phase.getConnection() != null && !phase.getConnection().toXMLTag().isEmpty()) {
							collectMessagePart += phase.getConnection().toXMLTag() + "\n"; //$NON-NLS-1$
						}
						
						// The SYSID is tested on its label, not its rendered tag.
						if (phase.getLocalSYSID() != null && !phase.getLocalSYSID().getLabel().isEmpty()) {
							collectMessagePart += phase.getLocalSYSID().toXMLTag() + "\n"; //$NON-NLS-1$
						}						
						// Only GrpList and Group entries are written and counted. Two GrpLists
						// plus one other label give <GRPLISTCOUNT>2</GRPLISTCOUNT> followed by two
						// tags.
						if (phase.getGroupies() != null && !phase.getGroupies().isEmpty()) {										
							int groupCount = 0;
							String grpListTags = ""; //$NON-NLS-1$
							for (DALabel label : phase.getGroupies()) {
								if (label instanceof GrpList || label instanceof Group) {
									grpListTags += label.toXMLTag() + "\n"; //$NON-NLS-1$
									groupCount ++;
								}
							}
							collectMessagePart += "<GRPLISTCOUNT>" + groupCount +"</GRPLISTCOUNT>\n"; //$NON-NLS-1$ //$NON-NLS-2$
							collectMessagePart += grpListTags;
						}
						collectMessagePart += "</INPUTCRITERIA>\n"; //$NON-NLS-1$

						collectMessagePart += "<OUTPUTCRITERIA>\n"; //$NON-NLS-1$
						collectMessagePart += "</OUTPUTCRITERIA>\n"; //$NON-NLS-1$

						collectMessagePart += "<PROCESSPARMS>\n"; //$NON-NLS-1$
						// The save flag follows the report type; other types leave PROCESSPARMS
						// empty.
						if (phase.getReportType().getType() == ReportType.Runtime) {
							collectMessagePart += "<SAVEIMDATA>YES</SAVEIMDATA>\n"; //$NON-NLS-1$
						} else if (phase.getReportType().getType() == ReportType.Candidates) {
							collectMessagePart += "<SAVECLDATA>YES</SAVECLDATA>\n"; //$NON-NLS-1$
						}
						collectMessagePart += "</PROCESSPARMS>\n"; //$NON-NLS-1$

						collectMessagePart += "</LISTELEMENT>"; //$NON-NLS-1$

						collectListCount++;

					} else {
						// Non-collect phases contribute their report-type tag, an empty
						// FILTERCCONFIG, and the filter data set tag when one is set.
						reportMessagePart += phase.getReportType().toXMLTag() + "\n"; //$NON-NLS-1$
						reportMessagePart += "<FILTERPARMS>\n"; //$NON-NLS-1$
						reportMessagePart += "<FILTERCCONFIG>\n"; //$NON-NLS-1$
						reportMessagePart += "</FILTERCCONFIG>\n"; //$NON-NLS-1$
						
						reportMessagePart += (phase.getFilterDSN() != null) ? phase.getFilterDSN().toXMLTag() + "\n" : ""; //$NON-NLS-1$ //$NON-NLS-2$
						reportMessagePart += "</FILTERPARMS>\n"; //$NON-NLS-1$
					}
				}

			}

			buffer.append("<DEPLOY>"); //$NON-NLS-1$

			buffer.append("<COLLECT>"); //$NON-NLS-1$
			// Two collect phases give <LISTCOUNT>2</LISTCOUNT> followed by their two list
			// elements; with none the count is 0 and COLLECT holds nothing else.
			buffer.append("<LISTCOUNT>" + collectListCount + "</LISTCOUNT>"); //$NON-NLS-1$ //$NON-NLS-2$
			buffer.append(collectMessagePart);
			buffer.append("</COLLECT>"); //$NON-NLS-1$

			buffer.append("<MERGE>"); //$NON-NLS-1$
			buffer.append("</MERGE>"); //$NON-NLS-1$

			buffer.append("<AUGMENT>"); //$NON-NLS-1$
			buffer.append("</AUGMENT>"); //$NON-NLS-1$

			buffer.append("<ANALYZE>"); //$NON-NLS-1$
			buffer.append("</ANALYZE>"); //$NON-NLS-1$

			buffer.append("<REPORT>"); //$NON-NLS-1$
			buffer.append(reportMessagePart);
			buffer.append("</REPORT>"); //$NON-NLS-1$

			buffer.append("</DEPLOY>"); //$NON-NLS-1$

			MessageFactory.appendMessageEnd(buffer);

			return buffer.toString();
		}
		
		return null;
	}
}
