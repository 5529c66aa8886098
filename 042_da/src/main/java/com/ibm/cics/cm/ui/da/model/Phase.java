/*
 * Models one PHASE statement: a stage (COLLECT or REPORT) plus optional parts, namely a report
 * type, report set, configuration, filter data set, scope, Localsysid, connection, and a list of
 * Group and GrpList entries. Callers fill it through the setters and add methods. getErrors then
 * checks which combinations are allowed and gathers the errors of every part that is present, each
 * one marked at this label's position. toString gives a one-line summary, and toCCVPARMSString
 * writes the statement as comma-separated keyword lines.
 */
package com.ibm.cics.cm.ui.da.model;

import com.ibm.cics.cm.ui.da.Messages;
import com.ibm.cics.cm.ui.da.model.Configuration.ConfigurationType;
import com.ibm.cics.cm.ui.da.model.PhaseReportType.ReportType;
import com.ibm.cics.cm.utilities.ListeningArrayList;
import com.ibm.cics.common.util.Debug;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IMarker;

public class Phase extends DALabel
{
	static final String COPYRIGHT = "Licensed Materials - Property of IBM "   //$NON-NLS$
		+ "5697-CIC (c) Copyright IBM Corp. 2011, 2013 All Rights Reserved."   //$NON-NLS-1$
		+ " US Government Users Restricted Rights - Use, duplication or"   //$NON-NLS-1$
		+ " disclosure restricted by GSA ADP Schedule Contract with"   //$NON-NLS-1$
		+ " IBM Corp.";   //$NON-NLS-1$

	/**
	 * The two stages a phase can take; toString returns the same upper-case keyword as name().
	 */
	public enum Stage {
		COLLECT("COLLECT"), //$NON-NLS-1$
		REPORT("REPORT"); //$NON-NLS-1$
		
		private String label;
		private Stage(final String label) {
			this.label = label;
		}

		@Override
		public String toString()
		{
			return label;
		}
	}

	private static final Debug debug = new Debug(Phase.class);

	private PhaseReportType type;
	private Stage stage;
	/**
	 * Holds the Group and GrpList entries in the order they were added. getGroupies creates it on
	 * first use, so it stays null until then, and toString and toCCVPARMSString skip it while it
	 * is null.
	 */
	private List<DALabel> groupies;
	private Configuration configuration;
	private ReportSetLabel reportset;
	private FilterDataSet filterdsn;
	private Scope scope;
	private Localsysid localsysid;
	private Connection connection;


	/**
	 * Constructor
	 * @param label 
	 */
	public Phase(final String label) {
		super(label);

		// Only the exact, case-sensitive keywords COLLECT and REPORT pick a stage. Any other label
		// leaves stage null, which getErrors reports as Validation.NO_PHASE.
		if (label.equals("COLLECT")) { //$NON-NLS-1$
			this.setPhasetype(Stage.COLLECT);
		} else if (label.equals("REPORT")) { //$NON-NLS-1$
			this.setPhasetype(Stage.REPORT);
		}
	}

	public FilterDataSet getFilterDSN()
	{
		return this.filterdsn;
	}

	public void setFilterDSN(final FilterDataSet filterdsn)
	{
		this.filterdsn = filterdsn;
	}

	public Scope getScope()
	{
		return this.scope;
	}

	public void setScope(final Scope scope)
	{
		this.scope = scope;
	}

	public PhaseReportType getReportType()
	{
		return this.type;
	}
	
	public void setPhaseReportType(final PhaseReportType type)
	{
		this.type = type;
	}
	
	/**
	 * Creates the list lazily, so callers always get a non-null list. Adding to the returned list
	 * changes this phase's own list.
	 */
	public List<DALabel> getGroupies() {
		if (groupies == null)
			groupies = new ListeningArrayList();
		return groupies;
	}

	/**
	 * Groups are required in one case only: a COLLECT phase whose report type is Candidates and
	 * whose configuration is CSD. For example, with those three set and no call to addGroup or
	 * addGrpList, one NO_GROUPIES error is returned; in every other case the list is empty.
	 */
	public List<MarkerInformation> getGroupiesErrors() {
		List<MarkerInformation> errors = new ArrayList<MarkerInformation>();
		if (Stage.COLLECT == stage && type != null && type.getType() == PhaseReportType.ReportType.Candidates
				&& this.getConfigurationTypeForPhase() == ConfigurationType.CSD) {
			if (groupies == null || groupies.isEmpty()) {
				errors.add(new MarkerInformation(
						IMarker.SEVERITY_ERROR, Messages.getString("Validation.NO_GROUPIES"), position)); //$NON-NLS-1$
			}
		}
		return errors;
	}

	/**
	 * @param configuration 
	 * @see #getConfiguration()
	 */
	public void setConfiguration(final Configuration configuration)
	{
		this.configuration = configuration;
	}

	public Configuration getConfiguration()
	{
		return this.configuration;
	}

	/**
	 * Returns NO_CONFIGURATION when no configuration is set, so callers can compare types without
	 * a null check. Through this, getErrors treats a phase with no configuration as neither
	 * CICSPlexSM nor CSD.
	 */
	public ConfigurationType getConfigurationTypeForPhase()
	{
		if (this.configuration != null)
			return this.configuration.getConfigurationType();

		return ConfigurationType.NO_CONFIGURATION;

	}
	/**
	 * @param reportset 
	 * @see #getReportset()
	 */
	public void setReportset(final ReportSetLabel reportset)
	{
		this.reportset = reportset;
	}

	public ReportSetLabel getReportset()
	{
		return this.reportset;
	}

	/**
	 * @param phasetype 
	 * @see #getPhasetype()
	 */
	public void setPhasetype(Stage phasetype)
	{
		stage = phasetype;
	}

	public Stage getPhasetype()
	{
		return stage;
	}

	@Override
	public List<MarkerInformation> getErrors()
	{
		debug.enter("getErrors"); //$NON-NLS-1$
	
		// Starts from the base label's errors and appends this phase's own checks, then the errors
		// of each child part.
		List<MarkerInformation> errors = super.getErrors();
		
		if (stage == null) {
			errors.add(new MarkerInformation(IMarker.SEVERITY_ERROR, Messages.getString("Validation.NO_PHASE"), position)); //$NON-NLS-1$
		}
		if (type == null) {
			errors.add(new MarkerInformation(IMarker.SEVERITY_ERROR, Messages.getString("Validation.NO_REPORT_TYPE"), position)); //$NON-NLS-1$
		} else {
			errors.addAll(type.getErrors());
		}

		// A COLLECT phase must name both a report set and a configuration; a REPORT phase needs
		// neither.
		if (Stage.COLLECT == stage)	{
			if (reportset == null)	{
				errors.add(new MarkerInformation(IMarker.SEVERITY_ERROR, Messages.getString("Validation.NO_REPORT_SET"), position)); //$NON-NLS-1$
			}
			if (configuration == null)	{
				errors.add(new MarkerInformation(IMarker.SEVERITY_ERROR, Messages.getString("Validation.NO_CONFIGURATION"), position));	 //$NON-NLS-1$
			}
		}

		if (Stage.COLLECT == stage) {
			// A Runtime collect whose configuration is neither CICSPlexSM nor CSD, including one
			// with no configuration, may not give both a scope and a connection.
			if (type != null && type.getType() == ReportType.Runtime
					&& !(this.getConfigurationTypeForPhase() == ConfigurationType.CICSPlexSM
						|| this.getConfigurationTypeForPhase() == ConfigurationType.CSD)
					&& scope != null && connection != null) {
				errors.add(new MarkerInformation(
						IMarker.SEVERITY_ERROR, Messages.getString("Validation.CONNECTION_AND_SCOPE_SPECIFIED"), position)); //$NON-NLS-1$
			}
		}
		if (Stage.COLLECT == stage) {
			// In the same way, a Candidates collect outside CICSPlexSM and CSD may not combine a
			// scope with a Localsysid or with any group. The getGroupies call here creates the
			// empty list if none exists yet.
			if (type != null && type.getType() == ReportType.Candidates
					&& !(this.getConfigurationTypeForPhase() == ConfigurationType.CICSPlexSM
						|| this.getConfigurationTypeForPhase() == ConfigurationType.CSD)
					&& scope != null && (localsysid != null || !getGroupies().isEmpty())) {
				errors.add(new MarkerInformation(
						IMarker.SEVERITY_ERROR, Messages.getString("Validation.CSDOPTIONS_AND_SCOPE_SPECIFIED"), position)); //$NON-NLS-1$
			}
		}
	
		List<MarkerInformation> groupiesErrors = getGroupiesErrors();
		if (groupiesErrors != null && ! groupiesErrors.isEmpty())
			errors.addAll(groupiesErrors);

		// Each group's own errors come next, then those of the configuration, Localsysid, scope
		// and connection, each only when it is set.
		for(DALabel group : getGroupies()) {
			errors.addAll(group.getErrors());
		}

		if (configuration != null) {
			errors.addAll(configuration.getErrors());
		}

		if (localsysid != null) {
			errors.addAll(localsysid.getErrors());
		}

		if (scope != null) {
			errors.addAll(scope.getErrors());
		}

		if (connection != null) {
			errors.addAll(connection.getErrors());
		}

		debug.exit("getErrors", errors); //$NON-NLS-1$
		return errors;
	}

	@Override
	public String toString()
	{
		// For example, a COLLECT phase with a report set starts "PHASE COLLECT REPORTSET " and
		// then the report set type's enum name. The filter, configuration, type, groups,
		// Localsysid, connection and scope follow, each only when set.
		StringBuffer buffer = new StringBuffer("PHASE "); //$NON-NLS-1$
		if (Stage.REPORT == stage) {
			buffer.append(Stage.REPORT.name());
			buffer.append(' ');
		} else if (Stage.COLLECT == stage) {
			buffer.append(Stage.COLLECT.name());
			buffer.append(' ');
			if (reportset != null) {
				buffer.append("REPORTSET " + reportset.getType().name()); //$NON-NLS-1$
				buffer.append(' ');
			}
		}
		if (filterdsn != null ) {
			buffer.append(filterdsn.toString());
			buffer.append(' ');
		}
		if (configuration != null ) {
			buffer.append(configuration.toString());
			buffer.append(' ');
		}
		if (type != null) {
			buffer.append(type.toString());
		}
		if (groupies != null ) {
			for (DALabel conf : groupies) {
				buffer.append(conf.toString());
				buffer.append(' ');
			}
		}
		if (localsysid != null) {
			buffer.append(localsysid.toString());
			buffer.append(' ');
		}
		if (connection != null) {
			buffer.append(connection.toString());
			buffer.append(' ');
		}
		if (scope != null) {
			buffer.append(scope.toString());
			buffer.append(' ');
		}
		return buffer.toString();
	}

	/**
	 * addGroup and addGrpList both append to the same list, so groups and group lists keep their
	 * relative order in the output.
	 */
	public void addGroup(Group group)
	{
		this.getGroupies().add(group);		
	}

	public void addGrpList(GrpList group)
	{
		this.getGroupies().add(group);		
	}

	public Localsysid getLocalSYSID()
	{
		return localsysid;
	}

	public void setLocalSYSID(Localsysid localsysid)
	{
		this.localsysid = localsysid;		
	}

	public Connection getConnection()
	{
		return connection;
	}

	public void setConnection(Connection connection)
	{
		this.connection = connection;	
	}

	@Override
	public String toCCVPARMSString() {
		
		// Each part after the stage goes on its own line, preceded by a comma, a newline and the
		// fixed indent. For example, a REPORT phase with only a type gives "PHASE=REPORT,", then a
		// newline, the indent and the type's own text. The type comes before the filter data set
		// here, whereas toString puts the filter first.
		StringBuffer buffer = new StringBuffer("PHASE="); //$NON-NLS-1$
		
		String indent = "                   "; //$NON-NLS-1$
		if (Stage.REPORT == stage) {
			buffer.append(Stage.REPORT.name());
		} else if (Stage.COLLECT == stage) {
			buffer.append(Stage.COLLECT.name());
		
			if (reportset != null) {
				buffer.append(",\n"); //$NON-NLS-1$
				buffer.append(indent);
				buffer.append("REPORTSET=" + reportset.getType().toString()); //$NON-NLS-1$
			}
		}
		if (type != null) {
			buffer.append(",\n"); //$NON-NLS-1$
			buffer.append(indent);
			buffer.append(type.toCCVPARMSString());
		}
		if (filterdsn != null ) {
			buffer.append(",\n"); //$NON-NLS-1$
			buffer.append(indent);
			buffer.append(filterdsn.toCCVPARMSString());
		}
		if (configuration != null ) {
			buffer.append(",\n"); //$NON-NLS-1$
			buffer.append(indent);
			buffer.append(configuration.toCCVPARMSString());
		}
		if (groupies != null ) {
			for (DALabel conf : groupies) {
				buffer.append(",\n"); //$NON-NLS-1$
				buffer.append(indent);
				buffer.append(conf.toCCVPARMSString());
			}
		}
		if (localsysid != null) {
			buffer.append(",\n"); //$NON-NLS-1$
			buffer.append(indent);
			buffer.append(localsysid.toCCVPARMSString());
		}
		if (connection != null) {
			buffer.append(",\n"); //$NON-NLS-1$
			buffer.append(indent);
			buffer.append(connection.toCCVPARMSString());
		}
		if (scope != null) {
			buffer.append(",\n"); //$NON-NLS-1$
			buffer.append(indent);
			buffer.append(scope.toCCVPARMSString());
		}
		return buffer.toString();
	}

	@Override
	protected String jclParameter()
	{
		return null;
	}

	@Override
	protected String getXMLTag()
	{
		return null;
	}
}
