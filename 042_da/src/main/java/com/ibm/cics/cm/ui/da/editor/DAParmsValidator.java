/*
 * Builds a DAParameterSet model from DA parameter text and reports the model's errors as problem
 * markers. intialise clears old markers, makes a new parameter set and resets the cursor fields
 * that track the latest CONNECT, DEPLOY, ready-type keyword and PHASE. processRegion splits each
 * region on whitespace and commas: bare keywords start new objects, and KEY=value tokens are
 * attached to the latest matching object. Because the cursor fields persist across processRegion
 * calls, a PHASE found in one region still receives GROUP or SCOPE values from later regions until
 * intialise runs again. stop reads getErrors from the parameter set and creates one marker per
 * entry, using the document to turn offsets into line numbers.
 */
package com.ibm.cics.cm.ui.da.editor;

import com.ibm.cics.cm.ui.da.model.Configuration;
import com.ibm.cics.cm.ui.da.model.Connect;
import com.ibm.cics.cm.ui.da.model.Connection;
import com.ibm.cics.cm.ui.da.model.DAParameterSet;
import com.ibm.cics.cm.ui.da.model.Deploy;
import com.ibm.cics.cm.ui.da.model.FilterDataSet;
import com.ibm.cics.cm.ui.da.model.Group;
import com.ibm.cics.cm.ui.da.model.GrpList;
import com.ibm.cics.cm.ui.da.model.Localsysid;
import com.ibm.cics.cm.ui.da.model.MarkerInformation;
import com.ibm.cics.cm.ui.da.model.Phase;
import com.ibm.cics.cm.ui.da.model.PhaseReportType;
import com.ibm.cics.cm.ui.da.model.Ready;
import com.ibm.cics.cm.ui.da.model.ReportSet;
import com.ibm.cics.cm.ui.da.model.Scope;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.zos.ui.editor.jcl.Validator;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.StringTokenizer;
import java.util.regex.MatchResult;
import java.util.regex.Pattern;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;

/**
 * Validator for DA parameters
 * 
 * 
 */
public class DAParmsValidator implements Validator {

	/** Copyright statement */
	static final String COPYRIGHT = "Licensed Materials - Property of Northwind 5697-CIC (c) Copyright Northwind Ltd. 2011, 2012 " //$NON-NLS-1$
			+ "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA " //$NON-NLS-1$
			+ "ADP Schedule Contract with Northwind Ltd."; //$NON-NLS-1$

	private static final Debug debug = new Debug(DAParmsValidator.class);

	/**
	 * One or more spaces, tabs, newlines, vertical tabs, form feeds, carriage returns or commas;
	 * '=' is not a delimiter, so "GROUP=A,GROUP=B" yields the tokens "GROUP=A" and "GROUP=B".
	 */
	private static final Pattern pattern = Pattern.compile("[ \\t\\n\\x0B\\f\\r,]+"); //$NON-NLS-1$

	/**
	 * Marker type used both to clear and to create this validator's markers.
	 */
	public static final String DA_PROBLEM_MARKER = "com.ibm.cics.cm.ui.daproblem"; //$NON-NLS-1$

	private IDocument document = null;

	private DAParameterSet parameters = null;

	/**
	 * Latest CONNECT object; IPADDRESS, PORT and SSL values go to it and are dropped while it is
	 * null.
	 */
	private Connect connect = null;
	/**
	 * Latest DEPLOY object; PHASE values are only accepted once one exists.
	 */
	private Deploy deploy = null;
	/**
	 * Latest READY, UNREADY, MIGRATE, BACKOUT, INSTALL, APPROVE or DISAPPROVE object; CPID and
	 * SCHEME values go to it.
	 */
	private Ready ready = null;
	/**
	 * Phase that receives REPORTSET, TYPE, CONFIGURATION, GROUP, GRPLIST, LOCALSYSID, SCOPE,
	 * FILTERDATASET and CONNECTION values.
	 */
	private Phase currentPhase = null;
	/**
	 * Latest CONFIGURATION value, also attached to currentPhase.
	 */
	private Configuration currentConfiguration = null;
	/**
	 * Program name given at construction and returned by explicitProgramName.
	 */
	private String specific;

	/**
	 * Constructor with program name provided
	 * 
	 * @param program
	 *            the explicit program name
	 */
	public DAParmsValidator(String program) {
		specific = program;
	}

	/**
	 * Create a problem marker from the message information
	 * 
	 * @param file
	 *            the file to get the marker
	 * @param message
	 *            the message content
	 * @param line
	 *            the line to anchor
	 * @param severity
	 *            the severity of the marker
	 * @return the created marker
	 */
	private IMarker createMarker(IFile file, String message, int line, int severity) throws CoreException {
		IMarker m = file.createMarker(DA_PROBLEM_MARKER);
		m.setAttribute(IMarker.LINE_NUMBER, line);
		m.setAttribute(IMarker.MESSAGE, message);
		m.setAttribute(IMarker.PRIORITY, IMarker.PRIORITY_HIGH);
		m.setAttribute(IMarker.SEVERITY, severity);
		return m;

	}

	/**
	 * Start point for parsing
	 */
	public Validator intialise(IDocument document, IFile file) {
		// A null file is allowed; old markers then stay in place.
		if (file != null) {
			try {
				file.deleteMarkers(DA_PROBLEM_MARKER, false, IResource.DEPTH_ZERO);

			}
			catch (CoreException e) {
				debug.error("intialise", e); //$NON-NLS-1$

			}
		}
		this.document = document;
		// The new set and the nulled cursors keep a previous pass from leaking into this one.
		parameters = new DAParameterSet();
		connect = null;
		deploy = null;
		ready = null;
		currentPhase = null;
		currentConfiguration = null;

		return this;
	}

	/**
	 * Search for parameter values
	 */
	public void processRegion(int offset, int length) {
		debug.enter("processRegion"); //$NON-NLS-1$
		String allDA = null;
		try {
			// On a bad offset or length the method returns at once, before the debug.exit trace.
			allDA = document.get(offset, length);
		}
		catch (BadLocationException e) {
			debug.error("processRegion", e); //$NON-NLS-1$
			return;
		}
		// The check covers the whole document, not just this region; without the literal CCVBMAIN
		// anywhere, the region is skipped.
		if (document.get().indexOf("CCVBMAIN") > -1) {
			Scanner scanner = new Scanner(allDA);
			scanner.useDelimiter(pattern);
			while (scanner.hasNext()) {
				// match() after next() gives the token just read, so match.start() is its position.
				String line1 = scanner.next();
				MatchResult match = scanner.match();
				// The keyword must equal the whole token, while the KEY=value branches below use
				// startsWith, so "CONNECTION=X" does not match here and falls through to the
				// CONNECTION branch.
				if (line1.equals("CONNECT")) { //$NON-NLS-1$
					connect = new Connect();
					// match.start() is relative to the region, so adding offset gives a document
					// offset: region offset 100 and token start 12 give 112.
					connect.setDisplacement(match.start() + offset);
					// A second CONNECT replaces the first, both as the model's connect object and
					// as the target of later values.
					parameters.setConnectObject(connect);
				}
				else if (line1.equals("DEPLOY")) { //$NON-NLS-1$
					deploy = new Deploy();
					deploy.setDisplacement(match.start() + offset);
					parameters.setDeployObject(deploy);

				}
				else if (line1.equals("READY") || line1.equals("UNREADY") || line1.equals("MIGRATE")
						|| line1.equals("BACKOUT") || line1.equals("INSTALL") || line1.equals("APPROVE")
						|| line1.equals("DISAPPROVE")) {
					// The keyword itself is passed in, so all seven action words share the Ready
					// type.
					ready = new Ready(line1);
					ready.setDisplacement(match.start() + offset);
					parameters.setReadyObject(ready);
				}
				else if (line1.startsWith("IPADDRESS")) { //$NON-NLS-1$
					// StringTokenizer drops empty tokens: "PORT=1234" gives "PORT" and "1234";
					// "PORT=" gives one token and is ignored; "PORT==5" still yields "5";
					// "PORT=1=2" keeps only "1".
					StringTokenizer st = new StringTokenizer(line1, "=");
					if (st.countTokens() > 1) {
						st.nextToken();
						if (connect != null)
							connect.setIpAddress(st.nextToken());
					}
				}
				else if (line1.startsWith("PORT")) { //$NON-NLS-1$
					StringTokenizer st = new StringTokenizer(line1, "=");
					if (st.countTokens() > 1) {
						st.nextToken();
						if (connect != null)
							connect.setPort(st.nextToken());

					}
				}
				else if (line1.startsWith("SSL")) { //$NON-NLS-1$
					StringTokenizer st = new StringTokenizer(line1, "=");
					if (st.countTokens() > 1) {
						st.nextToken();
						if (connect != null)
							connect.setSSL(st.nextToken());

					}
				}
				else if (line1.startsWith("PHASE")) { //$NON-NLS-1$
					// Each accepted PHASE becomes the current phase, so the phase-level values
					// that follow attach to it and not to earlier phases.
					if (deploy != null) {
						StringTokenizer st = new StringTokenizer(line1, "=");
						if (st.countTokens() > 1) {
							st.nextToken();
							currentPhase = new Phase(st.nextToken());
							currentPhase.setDisplacement(match.start() + offset);
							deploy.addPhase(currentPhase);

						}
					}

				}

				else if (line1.startsWith("REPORTSET")) { //$NON-NLS-1$
					if (currentPhase != null) {
						StringTokenizer st = new StringTokenizer(line1, "=");
						if (st.countTokens() > 1) {
							st.nextToken();
							ReportSet reportset = new ReportSet();
							reportset.setDisplacement(match.start() + offset);
							reportset.setType(st.nextToken());
							// A later REPORTSET in the same phase is passed to setReportset again.
							currentPhase.setReportset(reportset);
						}
					}

				}

				else if (line1.startsWith("TYPE")) { //$NON-NLS-1$
					if (currentPhase != null) {
						StringTokenizer st = new StringTokenizer(line1, "=");
						if (st.countTokens() > 1) {
							st.nextToken();
							PhaseReportType ty = new PhaseReportType(st.nextToken());
							ty.setDisplacement(match.start() + offset);
							// TYPE is accepted only inside a phase; outside one the token is
							// ignored.
							currentPhase.setPhaseReportType(ty);
						}
					}

				}

				else if (line1.startsWith("CONFIGURATION")) { //$NON-NLS-1$

					if (currentPhase != null) {
						StringTokenizer st = new StringTokenizer(line1, "=");
						if (st.countTokens() > 1) {
							st.nextToken();
							// The configuration is kept in a field as well as being attached to
							// the phase.
							currentConfiguration = new Configuration(st.nextToken());
							currentConfiguration.setDisplacement(match.start() + offset);
							currentPhase.setConfiguration(currentConfiguration);

						}
					}

				}
				else if (line1.startsWith("GROUP")) { //$NON-NLS-1$
					if (currentPhase != null) {
						StringTokenizer st = new StringTokenizer(line1, "=");
						if (st.countTokens() > 1) {
							st.nextToken();
							Group g = new Group(st.nextToken());
							g.setDisplacement(match.start() + offset);
							// Added through addGroup, so a phase can take several GROUP values.
							currentPhase.addGroup(g);
						}
					}

				}
				else if (line1.startsWith("GRPLIST")) { //$NON-NLS-1$
					if (currentPhase != null) {

						StringTokenizer st = new StringTokenizer(line1, "=");
						if (st.countTokens() > 1) {
							st.nextToken();

							GrpList g = new GrpList(st.nextToken());
							g.setDisplacement(match.start() + offset);
							// Added through addGrpList, so a phase can take several GRPLIST
							// values.
							currentPhase.addGrpList(g);
						}

					}
				}
				else if (line1.startsWith("LOCALSYSID")) { //$NON-NLS-1$
					if (currentPhase != null) {
						StringTokenizer st = new StringTokenizer(line1, "="); //$NON-NLS-1$
						if (st.countTokens() > 1) {
							st.nextToken();
							Localsysid sysid = new Localsysid(st.nextToken());
							sysid.setDisplacement(match.start() + offset);
							// LOCALSYSID, SCOPE, FILTERDATASET and CONNECTION each go through a
							// single setter on the current phase.
							currentPhase.setLocalSYSID(sysid);
						}
					}

				}
				else if (line1.startsWith("SCOPE")) { //$NON-NLS-1$
					if (currentPhase != null) {
						StringTokenizer st = new StringTokenizer(line1, "="); //$NON-NLS-1$
						if (st.countTokens() > 1) {
							st.nextToken();

							Scope scope = new Scope(st.nextToken());
							scope.setDisplacement(match.start() + offset);
							currentPhase.setScope(scope);
						}

					}
				}

				else if (line1.startsWith("FILTERDATASET")) { //$NON-NLS-1$
					if (currentPhase != null) {

						StringTokenizer st = new StringTokenizer(line1, "="); //$NON-NLS-1$
						if (st.countTokens() > 1) {
							st.nextToken();

							FilterDataSet fds = new FilterDataSet(st.nextToken());
							fds.setDisplacement(match.start() + offset);
							currentPhase.setFilterDSN(fds);
						}

					}
				}
				else if (line1.startsWith("CONNECTION")) { //$NON-NLS-1$
					if (currentPhase != null) {
						StringTokenizer st = new StringTokenizer(line1, "="); //$NON-NLS-1$
						if (st.countTokens() > 1) {
							st.nextToken();

							Connection connection = new Connection(st.nextToken());
							connection.setDisplacement(match.start() + offset);
							currentPhase.setConnection(connection);
						}

					}
				}
				else if (line1.startsWith("CPID")) { //$NON-NLS-1$
					StringTokenizer st = new StringTokenizer(line1, "="); //$NON-NLS-1$
					if (st.countTokens() > 1) {
						st.nextToken();
						// CPID and SCHEME found before any ready-type keyword are dropped.
						if (ready != null)
							ready.setCpid(st.nextToken());
					}
				}
				else if (line1.startsWith("SCHEME")) { //$NON-NLS-1$
					StringTokenizer st = new StringTokenizer(line1, "="); //$NON-NLS-1$
					if (st.countTokens() > 1) {
						st.nextToken();
						if (ready != null)
							ready.setScheme(st.nextToken());
					}
				}

			}

		}
		debug.exit("processRegion"); //$NON-NLS-1$
	}

	/**
	 * Create problem markers
	 * 
	 * @param file
	 *            the file to be marked up
	 * 
	 * @return a list of the problem markers created
	 */
	public List<IMarker> stop(IFile file) {

		List<IMarker> results = new ArrayList<IMarker>();
		// Guards a stop call made without a prior intialise.
		if (parameters == null)
			return results;

		// The errors come from the parameter set built during processRegion; this method only
		// turns them into markers.
		for (MarkerInformation info : parameters.getErrors()) {
			try {
				// Zero-based line from getLineOfOffset plus one gives the marker's one-based line.
				results.add(createMarker(file, info.getMessage(), document.getLineOfOffset(info.getDisplacement()) + 1,
						info.getSeverity()));
			}
			catch (BadLocationException e) {
				try {
					results.add(createMarker(file, info.getMessage(), 1, info.getSeverity()));
				}
				catch (CoreException e1) {
					debug.error("stop", e1); //$NON-NLS-1$

				}
			}
			catch (CoreException e) {
				// A failed marker is logged and the loop moves on.
				debug.error("stop", e); //$NON-NLS-1$

			}
		}

		return results;
	}

	/**
	 * Return explicit program code name
	 * 
	 */
	public String explicitProgramName() {
		return specific;
	}

	/**
	 * Return the parameter set
	 * 
	 * @return the DA parameter set
	 */
	public DAParameterSet getParameterSet() {
		// Null before the first intialise; afterwards it reflects every region processed since
		// then.
		return parameters;
	}
}
