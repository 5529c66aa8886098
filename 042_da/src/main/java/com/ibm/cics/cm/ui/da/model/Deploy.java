/*
 * Models a DEPLOY statement as an ordered list of phases and checks how those phases combine.
 * getErrors first takes the report type from the REPORT phases, optionally gathering each phase's
 * own errors along the way. It then counts the COLLECT phases by report set (ONE or TWO) and by
 * Runtime or Candidates type, flagging sources that the report type forbids or has too many of.
 * Finally it flags sources the report type requires but that are absent. toCCVPARMSString joins
 * the phases' own CCVPARMS text into one statement with aligned continuation lines.
 */
package com.ibm.cics.cm.ui.da.model;

import com.ibm.cics.cm.ui.da.Messages;
import com.ibm.cics.common.util.Debug;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IMarker;

public class Deploy extends DALabel {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor (c) Copyright Example Vendor Corp. 2011, 2013 All Rights Reserved.";

	private static final Debug debug = new Debug(Deploy.class);

	private List<Phase> phases = new ArrayList<Phase>();

	public Deploy() {
		super("DEPLOY");
	}

	/**
	 * @return the phases
	 */
	public List<Phase> getPhases() {
		// Returns the live list rather than a copy, so changes a caller makes to it are seen by
		// later validation and output.
		return phases;
	}

	/**
	 * @param phase
	 *            the phase to add
	 */
	public void addPhase(Phase phase) {

		String method = "addPhase";
		debug.enter(method);

		phases.add(phase);

		debug.exit(method);
	}

	/**
	 * When recursive is true, each phase's own errors are added before the combination checks; the
	 * no-argument getErrors always passes true.
	 */
	public List<MarkerInformation> getErrors(boolean recursive) {

		String method = "getErrors";
		debug.enter(method);

		List<MarkerInformation> errors = new ArrayList<MarkerInformation>();

		int reportSet1Runtimes = 0;
		int reportSet1Candidates = 0;
		int reportSet2Runtimes = 0;
		int reportSet2Candidates = 0;

		// First derive the report type from the report phase(s), so that
		// the selected report sources can be validated against it
		PhaseReportType.ReportType type = null;
		// Every REPORT phase with a typed report type overwrites type, so the last such phase in
		// list order decides which sources are checked.
		for (Phase phase : phases) {
			if (phase.getPhasetype() == Phase.Stage.REPORT) {
				if (phase.getReportType() != null) {
					if (phase.getReportType().getType() != null) {
						type = phase.getReportType().getType();
					}
				}
			}
			
			if (recursive) {
				errors.addAll(phase.getErrors());
			}
		}

		if (type != null) {
			for (Phase phase : phases) {
				// A COLLECT phase without a report set or report type is not counted, so it can
				// neither exceed a limit nor satisfy a requirement.
				if (phase.getPhasetype() == Phase.Stage.COLLECT && phase.getReportset() != null
						&& phase.getReportType() != null) {

					// COLLECT phases that have no report set or report type yet are skipped.
					if (phase.getReportset().getType() == ReportSetLabel.ReportSetType.ONE) {
						if (phase.getReportType().getType() == PhaseReportType.ReportType.Runtime) {
							// The counter is incremented before the limit check, so the error is
							// attached to each Runtime phase beyond the first; for example, three
							// Runtime phases in set ONE flag the second and the third.
							reportSet1Runtimes++;
							// Check how many runtimes are visible
							if (type.isReportSet1RuntimesAllowed()) {
								if (reportSet1Runtimes > 1) {
									errors.add(new MarkerInformation(IMarker.SEVERITY_ERROR,
													MessageFormat.format(Messages.getString("Validation.TOO_MANY_RUNTIMES"),
															ReportSetLabel.ReportSetType.ONE.toString(), type.getReportReadable()),
													phase.getDisplacement()));
								}
							} else {
								// When the report type forbids this source, every such phase gets
								// its own error at its own displacement, not only the first one.
								errors.add(new MarkerInformation(
										IMarker.SEVERITY_ERROR,
										MessageFormat.format(Messages.getString("Validation.RUNTIME_PHASES_NOT_ALLOWED"),
												ReportSetLabel.ReportSetType.ONE.toString(), type.getReportReadable()),
										phase.getDisplacement()));
							}

						} else if (phase.getReportType().getType() == PhaseReportType.ReportType.Candidates) {
							// Up to two Candidates phases are accepted per report set; with three
							// in set ONE, the counts run 1, 2, 3 and only the third phase is
							// flagged.
							reportSet1Candidates++;
							if (type.isReportSet1CandidatesAllowed()) {
								// Check how many candidates are visible
								if (reportSet1Candidates > 2) {
									errors.add(new MarkerInformation(IMarker.SEVERITY_ERROR,
													MessageFormat.format(Messages.getString("Validation.TOO_MANY_CANDIDATES"),
															ReportSetLabel.ReportSetType.ONE.toString(), type.getReportReadable()),
													phase.getDisplacement()));
								}
							} else {
								errors.add(new MarkerInformation(
										IMarker.SEVERITY_ERROR,
										MessageFormat.format(Messages.getString("Validation.CANDIDATES_PHASES_NOT_ALLOWED"),
												ReportSetLabel.ReportSetType.ONE.toString(), type.getReportReadable()),
										phase.getDisplacement()));
							}

						}
					} else if (phase.getReportset().getType() == ReportSetLabel.ReportSetType.TWO) {
						// Set TWO follows the same rules as set ONE, with its own counters and the
						// set name TWO in the messages.
						if (phase.getReportType().getType() == PhaseReportType.ReportType.Runtime) {
							reportSet2Runtimes++;
							if (type.isReportSet2RuntimesAllowed()) {
								// Check how many runtimes are visible
								if (reportSet2Runtimes > 1) {
									errors.add(new MarkerInformation(IMarker.SEVERITY_ERROR,
													MessageFormat.format(Messages.getString("Validation.TOO_MANY_RUNTIMES"),
															ReportSetLabel.ReportSetType.TWO.toString(), type.getReportReadable()),
													phase.getDisplacement()));
								}
							} else {
								errors.add(new MarkerInformation(
										IMarker.SEVERITY_ERROR,
										MessageFormat.format(Messages.getString("Validation.RUNTIME_PHASES_NOT_ALLOWED"),
												ReportSetLabel.ReportSetType.TWO.toString(), type.getReportReadable()),
										phase.getDisplacement()));
							}

						} else if (phase.getReportType().getType() == PhaseReportType.ReportType.Candidates) {

							reportSet2Candidates++;
							if (type.isReportSet2CandidatesAllowed()) {
								// Check how many candidates are visible
								if (reportSet2Candidates > 2) {
									errors.add(new MarkerInformation(IMarker.SEVERITY_ERROR,
													MessageFormat.format(Messages.getString("Validation.TOO_MANY_CANDIDATES"),
															ReportSetLabel.ReportSetType.TWO.toString(), type.getReportReadable()),
													phase.getDisplacement()));
								}
							} else {
								errors.add(new MarkerInformation(
										IMarker.SEVERITY_ERROR,
										MessageFormat.format(Messages.getString("Validation.CANDIDATES_PHASES_NOT_ALLOWED"),
												ReportSetLabel.ReportSetType.TWO.toString(), type.getReportReadable()),
										phase.getDisplacement()));
							}
						}
					}
				} // is collect type?
			} // End of FOR for validations of report sources

			// Check the report sources present against what the report needs and
			// ensure that at least one of each is present
			checkReportSourcesForReport(type, reportSet1Runtimes, reportSet1Candidates, reportSet2Runtimes, reportSet2Candidates, errors);

		} else {
			// no report phase type found
			errors.add(new MarkerInformation(IMarker.SEVERITY_ERROR,
							Messages.getString("Validation.NO_REPORT_PHASE_TYPE"), position));
		}

		debug.exit(method, errors);

		return errors;
	}

	@Override
	public List<MarkerInformation> getErrors() {
		return getErrors(true);
	}

	/**
	 * For each of the four sources that the report type allows, adds a NEEDED error at the DEPLOY
	 * label's position when its count is zero. Sources the report type forbids are never required
	 * here, and any phases using them were already flagged in getErrors.
	 */
	private void checkReportSourcesForReport(PhaseReportType.ReportType type, 
			                                  int reportSet1Runtimes, 
			                                  int reportSet1Candidates,
			                                  int reportSet2Runtimes, 
			                                  int reportSet2Candidates,
			                                  List<MarkerInformation> errors) {

		if (type.isReportSet1RuntimesAllowed()) {
			if (reportSet1Runtimes < 1) {
				errors.add(new MarkerInformation(IMarker.SEVERITY_ERROR,
						MessageFormat.format(Messages
								.getString("Validation.RUNTIME_PHASE_NEEDED"),
								ReportSetLabel.ReportSetType.ONE.toString(),
								type.getReportReadable()), position));
			}
		}

		if (type.isReportSet1CandidatesAllowed()) {
			if (reportSet1Candidates < 1) {
				errors.add(new MarkerInformation(IMarker.SEVERITY_ERROR,
						MessageFormat.format(Messages
								.getString("Validation.CANDIDATES_PHASE_NEEDED"),
								ReportSetLabel.ReportSetType.ONE.toString(),
								type.getReportReadable()), position));
			}
		}

		if (type.isReportSet2RuntimesAllowed()) {
			if (reportSet2Runtimes < 1) {
				errors.add(new MarkerInformation(IMarker.SEVERITY_ERROR,
						MessageFormat.format(Messages
								.getString("Validation.RUNTIME_PHASE_NEEDED"),
								ReportSetLabel.ReportSetType.TWO.toString(), type
										.getReportReadable()), position));
			}
		}

		if (type.isReportSet2CandidatesAllowed()) {
			if (reportSet2Candidates < 1) {
				errors.add(new MarkerInformation(IMarker.SEVERITY_ERROR,
						MessageFormat.format(Messages
								.getString("Validation.CANDIDATES_PHASE_NEEDED"),
								ReportSetLabel.ReportSetType.TWO.toString(), type
										.getReportReadable()), position));
			}
		}
	}

	public int reportSet1Count() {
		return reportSetCount(ReportSetLabel.ReportSetType.ONE);
	}

	public int reportSet2Count() {
		return reportSetCount(ReportSetLabel.ReportSetType.TWO);
	}

	/**
	 * Counts phases of any stage whose report set matches, unlike the COLLECT-only counting in
	 * getErrors; phases with a null report set or a null set type are ignored.
	 */
	private int reportSetCount(ReportSetLabel.ReportSetType type) {
		int count = 0;
		for (Phase phase : phases) {
			if (phase.getReportset() != null) {
				if (phase.getReportset().getType() != null) {
					if (phase.getReportset().getType() == type) {
						count++;
					}
				}
			}
		}
		return count;
	}

	@Override
	public String toString() {
		// Each phase is preceded by a space, so the header and the first phase are separated by
		// two spaces.
		StringBuffer response = new StringBuffer("DEPLOY ");
		for (Phase phase : phases) {
			response.append(" ");
			response.append(phase);
		}
		return response.toString();
	}

	@Override
	public String toCCVPARMSString() {

		// The header is 15 characters wide and each continuation starts with 15 spaces, so the
		// phases line up in one column; with no phases only the header is returned.
		String result = "    DEPLOY     ";
		boolean first=true;
		
		for (Phase phase : phases) {
			if (first)
			{
				first = false;
			} else
			{
				// A comma and line break are written only between phases, never after the last
				// one.
				result += ",\n               ";
			}
			result += phase.toCCVPARMSString();
		}
		return result;
	}


	@Override
	protected String jclParameter() {
		return null;
	}
	
	@Override
	protected String getXMLTag() {
		return null;
	}
}
