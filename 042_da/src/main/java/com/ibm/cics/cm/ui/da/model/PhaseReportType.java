/*
 * Holds the report TYPE of a phase as a ReportType, parsed from its keyword. For each type, the
 * enum carries the keyword, a readable name, localised descriptions, and flags that say which of
 * the two report sets may hold runtime or candidate data. An unknown keyword leaves the type null,
 * which getErrors reports. toString, toXMLTag and jclParameter give the forms used for display,
 * for XML and for the TYPE parameter.
 */
package com.ibm.cics.cm.ui.da.model;

import com.ibm.cics.cm.ui.da.Messages;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IMarker;

public class PhaseReportType extends DALabel
{
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM "   //$NON-NLS$
		+ "5697-CIC (c) Copyright IBM Corp. 2011, 2013 All Rights Reserved."   //$NON-NLS-1$
		+ " US Government Users Restricted Rights - Use, duplication or"   //$NON-NLS-1$
		+ " disclosure restricted by GSA ADP Schedule Contract with"   //$NON-NLS-1$
		+ " IBM Corp.";   //$NON-NLS-1$
	
	/**
	 * The compare types describe two report sets. The single-set types Runtime, Candidates and
	 * Check have no second description and both second-set flags false. For example,
	 * ColdStartCompare allows runtime data in set 1 and candidate data in set 2.
	 */
	public enum ReportType {

		ColdStartCompare("COLDSTARTCOMPARE", "Cold Start Compare", Messages.getString("Report.type.coldstart.desc"),
				Messages.getString("Report.type.coldstart.rs1desc"), Messages.getString("Report.type.coldstart.rs2desc"),
				true, false, false, true),
		CandidatesCompare("CANDIDATESCOMPARE", "Candidates Compare", Messages.getString("Report.type.candidates_comp.desc"),
				Messages.getString("Report.type.candidates_comp.rs1desc"), Messages.getString("Report.type.candidates_comp.rs2desc"),
				false, true, false, true),
		RuntimeCompare("RUNTIMECOMPARE", "Runtime Compare", Messages.getString("Report.type.runtime_comp.desc"),
				Messages.getString("Report.type.runtime_comp.rs1desc"),Messages.getString("Report.type.runtime_comp.rs2desc"),
				true, false, true, false),
		Runtime("RUNTIME", "Runtime", Messages.getString("Report.type.runtime.desc"),
				Messages.getString("Report.type.runtime.rs1desc"), null,
				true, false, false, false),
		Candidates("CANDIDATES", "Candidates", Messages.getString("Report.type.candidates.desc"),
				Messages.getString("Report.type.candidates.rs1desc"), null,
				false, true, false, false),
		Check("CHECK", "Check", Messages.getString("Report.type.check.desc"),
				Messages.getString("Report.type.check.rs1desc"), null,
				false, true, false, false);

		private String type;
		private String reportReadable;
		private String reportDescription;
		private String reportSet1Desc;
		private String reportSet2Desc;
		private boolean reportSet1RuntimesAllowed;
		private boolean reportSet1CandidatesAllowed;
		private boolean reportSet2RuntimesAllowed;
		private boolean reportSet2CandidatesAllowed;
		
		/**
		 * The arguments come in this order: keyword, readable name, description, set 1 and set 2
		 * descriptions, then the flags for set 1 runtimes, set 1 candidates, set 2 runtimes and
		 * set 2 candidates.
		 */
		private ReportType(String type, String reportReadable, String reportDescription, String reportSet1Desc, String reportSet2Desc, boolean reportSet1RunTimesAllowed, boolean reportSet1CandidatesAllowed, boolean reportSet2RunTimesAllowed, boolean reportSet2CandidatesAllowed) {
			this.type = type;
			this.reportReadable = reportReadable;
			this.reportDescription = reportDescription;
			this.reportSet1Desc = reportSet1Desc;
			this.reportSet2Desc = reportSet2Desc;
			this.reportSet1RuntimesAllowed = reportSet1RunTimesAllowed;
			this.reportSet1CandidatesAllowed = reportSet1CandidatesAllowed;
			this.reportSet2RuntimesAllowed = reportSet2RunTimesAllowed;
			this.reportSet2CandidatesAllowed = reportSet2CandidatesAllowed;
		}
		
		/**
		 * Returns the upper-case keyword, such as CANDIDATES, rather than the constant name
		 * Candidates.
		 */
		@Override
		public String toString() {
			return type;
		}
		
		public String getReportReadable() {
			return reportReadable;
		}
		
		public String getReportDescription() {
			return reportDescription;
		}
			
		public String getReportSet1Desc() {
			return reportSet1Desc;
		}
		
		public String getReportSet2Desc() {
			return reportSet2Desc;
		}
		
		public boolean isReportSet1RuntimesAllowed() {
			return reportSet1RuntimesAllowed;
		}

		public boolean isReportSet1CandidatesAllowed() {
			return reportSet1CandidatesAllowed;
		}

		public boolean isReportSet2RuntimesAllowed() {
			return reportSet2RuntimesAllowed;
		}

		public boolean isReportSet2CandidatesAllowed() {
			return reportSet2CandidatesAllowed;
		}
	}
	
	private ReportType type = null;

	/**
	 * Constructor
	 * @param type 
	 */
	public PhaseReportType(final String type) {
		super(type);
		
		setPhaseReportType(type);
	}
	
	public ReportType getType() {
		return type;
	}
	
	/**
	 * Matches the six keywords exactly and case-sensitively. Because the field is reset to null
	 * first, a later call with an unknown keyword clears an earlier valid type. A null argument
	 * fails at equals.
	 */
	public void setPhaseReportType(String type) {
		this.type = null;
		if (type.equals("COLDSTARTCOMPARE")) { //$NON-NLS-1$
			this.type = ReportType.ColdStartCompare;
		} else if (type.equals("CANDIDATESCOMPARE")) { //$NON-NLS-1$
			this.type = ReportType.CandidatesCompare;
		} else if (type.equals("RUNTIMECOMPARE")) { //$NON-NLS-1$
			this.type = ReportType.RuntimeCompare;
		} else if (type.equals("CHECK")) { //$NON-NLS-1$
			this.type = ReportType.Check;
		} else if (type.equals("CANDIDATES")) { //$NON-NLS-1$
			this.type = ReportType.Candidates;
		} else if (type.equals("RUNTIME")) { //$NON-NLS-1$
			this.type = ReportType.Runtime;
		}
	}
	
	@Override
	public List<MarkerInformation> getErrors()
	{
		List<MarkerInformation> errors = new ArrayList<MarkerInformation>();
		if (type == null) {
			errors.add(new MarkerInformation(IMarker.SEVERITY_ERROR,
					Messages.getString("Validation.PHASETYPE_WRONG"), position)); //$NON-NLS-1$
		}
		
		return errors;
	}
	
	@Override
	public String toString() {
		// Uses the constant name, so a Candidates type gives TYPE=Candidates, while an unknown
		// type gives TYPE= with nothing after it.
		return "TYPE=" + (type == null ? "" : type.name()); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Override
	protected String jclParameter()
	{
		return "TYPE"; //$NON-NLS-1$
	}

	@Override
	protected String getXMLTag()
	{
		return "<REPORTTYPE>{0}</REPORTTYPE>"; //$NON-NLS-1$
	}
	@Override
	public String toXMLTag() {
		// Fills the tag with the keyword, giving for example <REPORTTYPE>CANDIDATES</REPORTTYPE>.
		// getType() must not be null here, because its result is dereferenced.
		return MessageFormat.format(getXMLTag(), 
				new Object[] {getType().toString()});
	}
}
