/*
 * Finds the bundle dependencies of a resource by running a stored procedure in a background job,
 * keeps them in a list, checks the selected ones and writes them as imports into a CICS bundle
 * project manifest. getFreshDependencies fills the dependencies field, which
 * getCachedDependencies, validateResources, hasInvalidResources and addDependenciesToProject all
 * read. validateResources must run before hasInvalidResources, because hasInvalidResources only
 * reads the errors that validateResources sets. Validation checks each selected name through
 * hasValidName and then, if the name passed, looks for the same dependency among the current
 * project's manifest imports. Those imports are read once per project name and cached in
 * projectToDependencies.
 */
package com.ibm.cics.ia.model;

import com.ibm.cics.bundle.Manifest;
import com.ibm.cics.bundle.core.CICSBundleException;
import com.ibm.cics.bundle.core.CICSBundleProject;
import com.ibm.cics.bundle.ui.BundleTypeHelper;
import com.ibm.cics.bundle.ui.BundleUIMessages;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.SimpleValidationHelper;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.dbfunc.command.StoredProcedureCommand;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.runtime.IAPlugin;
import com.ibm.cics.ia.runtime.IAUtilities;
import com.ibm.cics.ia.storedproc.ProcedureCIUSPDEP;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IllegalCICSAttributeException;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

public class CiuspdepModel extends EntryPointsModelBaseImpl {

	private static final Logger logger = Logger.getLogger(CiuspdepModel.class
			.getPackage().getName());

	/**
	 * getFreshDependencies clears and refills this list and then points the field at a
	 * deduplicated copy, so a list obtained earlier from getCachedDependencies is not the one the
	 * model uses afterwards.
	 */
	private List<CicsBundleResource> dependencies; // a list of all fetched
													// dependencies for a
													// resource

	private Map<String, List<CicsBundleResource>> projectToDependencies; // maps
																		// projects
																		// to
																		// their
																		// dependencies

	public CiuspdepModel(Object resource) {
		// The resource is held untyped here and is only handed to the stored-procedure command
		// when dependencies are fetched.
		this.resource = resource;
		dependencies = new ArrayList<CicsBundleResource>();
		projectToDependencies = new HashMap<String, List<CicsBundleResource>>();
	}

	@Override
	public boolean hasInvalidResources() {
		// Only reads errors that are already set: a dependency that is invalid but not selected
		// does not count, and an empty list gives false.
		Debug.enter(logger, getClass().getName(), "hasInvalidResources", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		for (CicsBundleResource dependency : dependencies) { // if at least 1
																// dependency is
																// both selected
																// and invalid,
																// return true
			if (dependency.isSelected() && dependency.getError() != null) {
				Debug.exit(logger, getClass().getName(), "hasInvalidResources"); //$NON-NLS-1$
				return true;
			}
		}
		Debug.exit(logger, getClass().getName(), "hasInvalidResources"); //$NON-NLS-1$
		return false; // there were no selected invalid dependencies
	}

	@Override
	public void validateResources() {
		Debug.enter(logger, getClass().getName(), "validateResources", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		// Every dependency has its error cleared first, so a deselected one carries no stale
		// message; a selected one gets at most one message, and the name check takes precedence
		// over the already-in-project check.
		for (int i = 0; i < dependencies.size(); i++) {
			CicsBundleResource dependency = dependencies.get(i);
			dependency.setError(null);
			if (dependency.isSelected()) {
				dependency.setError(hasValidName(dependency));
				if (dependency.getError() == null) { // if dependency has no
														// error, then do the
														// duplicate in project
														// test
					dependency.setError(availableInCurrentProject(dependency));
				}
			}
		}
		Debug.exit(logger, getClass().getName(), "validateResources"); //$NON-NLS-1$
	}

	/**
	 * Returns an empty list when no project is current; otherwise it returns the cached imports
	 * for the project's name, building them on first use.
	 */
	private List<CicsBundleResource> getCurrentProjectDependencies() {

		Debug.enter(logger, getClass().getName(),
				"getCurrentProjectDependencies", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		List<CicsBundleResource> dependencies = new ArrayList<CicsBundleResource>();

		if (currentProject != null) {
			dependencies = projectToDependencies.get(currentProject
					.getProject().getName());
			if (dependencies == null) {// we haven't fetched project
										// dependencies yet, so do it now...
				dependencies = new ArrayList<CicsBundleResource>();
				try {
					for (Manifest.Import imports : currentProject
							.getManifestImpl().getImport())// store in cache
					{
						// Imports become entries with only a name, a type and an empty attribute
						// map, so they carry none of the attributes that the stored procedure
						// supplies.
						CicsBundleResource dependency = new CicsBundleResource(
								imports.getName(), imports.getType(),
								new HashMap<String, String>());
						dependencies.add(dependency);
					}

					projectToDependencies.put(currentProject.getProject()
							.getName(), dependencies);
				} catch (CICSBundleException e) {
					Debug.error(logger, getClass().getName(),
							"getCurrentProjectDependencies", e); //$NON-NLS-1$
					IAPlugin.getDefault().logError(
							"Unable to get the current project entry points", e); //$NON-NLS-1$
				}
			}
		}
		Debug.exit(logger, getClass().getName(),
				"getCurrentProjectDependencies"); //$NON-NLS-1$
		return dependencies;
	}

	@Override
	public List<EntryPoint> getFreshEntryPoints() {
		return null;
	}

	@Override
	public List<CicsBundleResource> getCachedDependencies() {
		return dependencies;
	}

	/**
	 * The caller blocks in join until the job has run and then receives the field that the job
	 * replaced; if join is interrupted, whatever list the field holds at that moment is returned.
	 */
	@Override
	public List<CicsBundleResource> getFreshDependencies() {
		Debug.enter(logger, getClass().getName(), "getFreshDependencies", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		// Collects the rows returned by the stored procedure
		List<CicsBundleResource> dependencies = new ArrayList<CicsBundleResource>();

		final String taskName = Messages.getString("Task.retrieveDependencies"); //$NON-NLS-1$
		Job job = new Job(taskName) {
			protected IStatus run(final IProgressMonitor monitor) {
				Debug.enter(
						logger,
						"CiuspdepModel.getFreshDependencies().ProgressMonitorDialog", "run", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

				monitor.beginTask(taskName, IProgressMonitor.UNKNOWN);

				// A new command is built for each fetch, so the unnamed-dependency counter and the
				// memoized selection object start fresh every time.
				StoredProcedureCommand command = new Ciuspep3StoredProcedureCommand(
						resource) {

					private SelectionObject selectionObject;

					// Generated names run NAME0, NAME1 and so on, in row order within one fetch.
					private int unnamedDependenciesCounter = 0;

					private String defaultDependencyName = "NAME"; // used for unnamed dependencies

					@Override
					public Object processRow(ResultSet rs) throws SQLException {
						// The row layout is chosen from the column count and the column names; a
						// row that matches no layout adds nothing, and no branch copies column 1
						// into the attributes.
						ResultSetMetaData metaData = rs.getMetaData();

						/**
						 * We need to be able to distinguish between the
						 * different resource types they return
						 */

						/**
						 * 13 columns ending in TYPE and OBJECT: the bundle
						 * part type is built from the TYPE column
						 */
						if ((metaData.getColumnCount() == 13)
								&& "TYPE".equals(metaData.getColumnName(12)) //$NON-NLS-1$
								&& "OBJECT".equals(metaData.getColumnName(13))) { //$NON-NLS-1$
							Map<String, String> additionalAttributes = new HashMap<String, String>();
							for (int i = 2; i <= 11; i++) {
								additionalAttributes
										.put(metaData.getColumnName(i),
												rs.getString(i) == null ? "" : rs.getString(i).trim()); //$NON-NLS-1$
							}

							// The name comes from column 13, and the bundle part type string is
							// the bundle namespace prefix followed by the trimmed column 12 value.
							dependencies.add(new CicsBundleResource(
									rs.getString(13).trim(),
									"http://www.ibm.com/xmlns/prod/cics/bundle/" //$NON-NLS-1$
											+ rs.getString(12).trim(),
									additionalAttributes));

						}
						/**
						 * 12 columns ending in LIB_DATASET_NAME: a LIBRARY
						 * dependency
						 */
						else if ((metaData.getColumnCount() == 12)
								&& "LIB_DATASET_NAME".equals(metaData.getColumnName(12))) { //$NON-NLS-1$

							Map<String, String> additionalAttributes = new HashMap<String, String>();

							for (int i = 2; i <= 11; i++) {
								additionalAttributes
										.put(metaData.getColumnName(i),
												rs.getString(i) == null ? "" : rs.getString(i).trim()); //$NON-NLS-1$
							}

							// Column 11 is both the name and, because the loop above runs to 11,
							// one of the attributes; this layout is tested before the other
							// 12-column layout and is told apart from it by the name of column 12.
							dependencies.add(new CicsBundleResource(
									rs.getString(11).trim(),
									BundleTypeHelper.BundlePartType.LIBRARY,
									additionalAttributes));

						}
						/**
						 * 12 columns ending in EVENT_BINDING and EB_ADAPTER:
						 * EVENTBINDING and EPADAPTER dependencies
						 */
						else if ((metaData.getColumnCount() == 12)
								&& "EVENT_BINDING".equals(metaData					 //$NON-NLS-1$
										.getColumnName(11))
								&& "EB_ADAPTER".equals(metaData.getColumnName(12))) { //$NON-NLS-1$

							Map<String, String> additionalAttributes = new HashMap<String, String>();

							// Columns 11 and 12 are left out of the attributes because each
							// becomes its own dependency below, and both of those dependencies
							// share this same map.
							for (int i = 2; i <= 10; i++) {
								additionalAttributes
										.put(metaData.getColumnName(i),
												rs.getString(i) == null ? "" : rs.getString(i).trim()); //$NON-NLS-1$
							}

							// Each of the two columns is checked separately, so a row yields zero,
							// one or two dependencies.
							if (IAUtilities.hasContent(rs.getString(11)))
								dependencies
										.add(new CicsBundleResource(rs
												.getString(11).trim(),
												BundleTypeHelper.BundlePartType.EVENTBINDING,
												additionalAttributes));
							
							if (IAUtilities.hasContent(rs.getString(12)))
								dependencies
										.add(new CicsBundleResource(rs
												.getString(12).trim(),
												BundleTypeHelper.BundlePartType.EPADAPTER,
												additionalAttributes));
						}
						/**
						 * 10 columns ending in DB2ID: a DB2 connection
						 * dependency
						 */
						else if ((metaData.getColumnCount() == 10)
								&& "DB2ID".equals(metaData.getColumnName(10))) { //$NON-NLS-1$
							Map<String, String> additionalAttributes = new HashMap<String, String>();
							// The loop includes column 10, so the DB2ID value is also kept as an
							// attribute as well as being the name.
							for (int i = 2; i <= 10; i++) {
								additionalAttributes
										.put(metaData.getColumnName(i),
												rs.getString(i) == null ? "" : rs.getString(i).trim()); //$NON-NLS-1$
							}

							// The name is trimmed, as in the other branches, so padded DB2ID values
							// compare equal to trimmed names.
							dependencies.add(new CicsBundleResource(rs
									.getString(10).trim(),
									BundleTypeHelper.BundlePartType.DB2CONN,
									additionalAttributes));
						}

						/**
						 * 9 columns ending in APPL_OPER: an unnamed MQ
						 * connection dependency
						 */
						else if ((metaData.getColumnCount() == 9)
								&& "APPL_OPER".equals(metaData.getColumnName(metaData.getColumnCount()))) //$NON-NLS-1$
						{
							Map<String, String> additionalAttributes = new HashMap<String, String>();
							for (int i = 2; i <= 9; i++) {
								additionalAttributes
										.put(metaData.getColumnName(i),
												rs.getString(i) == null ? "" : rs.getString(i).trim()); //$NON-NLS-1$
							}

							// MQ rows carry no name column, so a generated name is used; the
							// counter is incremented after its value is taken, so the first MQ row
							// becomes NAME0.
							dependencies.add(new CicsBundleResource(
									defaultDependencyName
											+ unnamedDependenciesCounter++,
									BundleTypeHelper.BundlePartType.MQCONN,
									additionalAttributes));
						}

						// Returns the whole accumulating list, not only the entries added for this
						// row.
						return dependencies;
					}

					@Override
					public SelectionObject getSelectionObject(
							String IN_CALLTYPE, String IN_COLLID,
							String IN_PLATFORM, String IN_APPLNAME,
							int IN_APPLVER1, int IN_APPLVER2,
							int IN_APPLVER3, String IN_APPLOPER) {
						// Built once from the arguments of the first call; later calls return the
						// same object whatever arguments they pass.
						if (selectionObject == null) {
							selectionObject = new ProcedureCIUSPDEP()
									.getSelectionObject(IN_CALLTYPE, IN_COLLID, IN_PLATFORM, IN_APPLNAME,
									IN_APPLVER1, IN_APPLVER2, IN_APPLVER3, IN_APPLOPER);
						}
						return selectionObject;
					}

				};

				// setAsync(false) is called before start, and the results are read straight after
				// start returns.
				command.setCategory("com.ibm.cics.ia.connection.db2"); //$NON-NLS-1$
				command.setAsync(false);
				command.start();

				List<?> results = command.getResults();

				// Each element of results is cast to a list of dependencies, matching what
				// processRow returns; when several elements are the same accumulating list, its
				// entries are added several times, and the LinkedHashSet step below removes the
				// repeats.
				CiuspdepModel.this.dependencies.clear();
				for (Object object : results) { // add all the resources in the
												// list to the dependencies
					@SuppressWarnings("unchecked")
					List<CicsBundleResource> object1 = (List<CicsBundleResource>) object;
					CiuspdepModel.this.dependencies.addAll(object1);
				}

				// LinkedHashSet drops entries that are equal under CicsBundleResource equals and
				// hashCode while keeping first-seen order, and the field is then pointed at this
				// new list.
				CiuspdepModel.this.dependencies = new ArrayList<CicsBundleResource>(new LinkedHashSet<CicsBundleResource>(CiuspdepModel.this.dependencies)); // remove
																														// the
																														// duplicates
																														// that
																														// arise
			
				Debug.exit(logger,
						"CiuspdepModel.getFreshDependencies().ProgressMonitorDialog", "run");
				monitor.done();
				return Status.OK_STATUS;
			}
		};
		// Calling schedule and then join makes this method synchronous for its caller, while the
		// query itself runs on the job's thread.
		job.schedule();
		try {
			job.join();
		} catch (InterruptedException e) {
			Debug.warning(logger, getClass().getName(), "run", e, new HashMap<String, String>()); //$NON-NLS-1$
			IAPlugin.getDefault().logError(
					"Unable to get entry points", e); //$NON-NLS-1$
		}
		
		Debug.exit(logger, getClass().getName(), "getFreshDependencies"); //$NON-NLS-1$
		return this.dependencies;
		
	}

	/**
	 * Does nothing when no project name is set; imports are appended without checking what the
	 * manifest already holds, which is why validateResources is the step that flags duplicates.
	 */
	@Override
	public void addDependenciesToProject() {
		Debug.enter(logger, getClass().getName(), "addDependenciesToProject", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		if (currentProjectName != null) {
			CICSBundleProject cicsBundleProject = new CICSBundleProject(
					ResourcesPlugin.getWorkspace().getRoot()
							.getProject(currentProjectName));
			for (CicsBundleResource dependency : dependencies) {
				if (dependency.isSelected()) {
					Manifest.Import i = new Manifest.Import();
					i.setName(dependency.getName());
					i.setType(dependency.getBundlePartType()
							.getBundlePartTypeName());
					// Each selected dependency becomes a non-optional import with warnings off; a
					// failure on one dependency is logged and the loop moves on to the next.
					i.setOptional(false);
					i.setWarn(false);

					try {
						cicsBundleProject.getManifestImpl().getImport().add(i);
					} catch (CICSBundleException e) {
						Debug.error(logger, getClass().getName(),
								"addDependenciesToProject", e); //$NON-NLS-1$
						IAPlugin.getDefault().logError(
								"Unable to add dependencies to the CICS bundle project", //$NON-NLS-1$
								e);
					}
				}
			}

			// The manifest is written back only once, after all imports are added, by passing it
			// to setManifestImpl; a failure here is logged and not rethrown.
			try {
				cicsBundleProject.setManifestImpl(cicsBundleProject
						.getManifestImpl());
			} catch (CICSBundleException e) {
				Debug.error(logger, getClass().getName(),
						"addDependenciesToProject", e); //$NON-NLS-1$
				IAPlugin.getDefault().logError(
						"Unable to add dependencies to the CICS bundle project", //$NON-NLS-1$
						e);
			}
		}
		Debug.exit(logger, getClass().getName(), "addDependenciesToProject"); //$NON-NLS-1$
	}

	/**
	 * Checks run in a fixed order and the first failure's message is returned, with null meaning
	 * valid: length against the name attribute's maximum, then non-Latin-1 printable characters,
	 * then the attribute's own validation, then the allowed-characters check. For a maximum of 8,
	 * a nine-character name stops at the first check with a message bound to 8.
	 */
	@Override
	public String hasValidName(CicsBundleResource dependency) {
		Debug.enter(logger, getClass().getName(), "hasValidName", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		String name = dependency.getName();
		// The CICS type for the dependency's bundle part type supplies the name attribute, and
		// that attribute's values hint supplies the length limit used below.
		ICICSType<?> type = BundleTypeHelper.getCICSType(dependency
				.getBundlePartType().getBundlePartTypeName());

		ICICSAttribute<?> attr = type.findAttributeByCicsName(type
				.getNameAttribute());

		ICICSAttributeHint hint = attr.getValuesHint();

		if (hint.hasMaxLength()
				&& name.length() > (hint.getMaxLength()).intValue()) {
			Debug.exit(logger, getClass().getName(), "hasValidName"); //$NON-NLS-1$
			return BundleUIMessages.bind(
					BundleUIMessages.ImportPropertiesDialog_nameTooLongMessage,
					hint.getMaxLength());
		}

		if (StringUtil.containsNonLatin1PrintableChars(name)) {
			Debug.exit(logger, getClass().getName(), "hasValidName"); //$NON-NLS-1$
			return BundleUIMessages.ImportPropertiesDialog_unprintableCharMessage;
		}

		try {
			attr.validate(name);
		} catch (IllegalCICSAttributeException e) {
			Debug.exit(logger, getClass().getName(), "hasValidName"); //$NON-NLS-1$
			return BundleUIMessages
					.bind(BundleUIMessages.ImportPropertiesDialog_invalidNameMessage,
							e.getMessage());
		}

		try {
			SimpleValidationHelper.validateCicsAllowableCharsForLength(name,
					hint.getMaxLength(),
					BundleUIMessages.ImportPropertiesDialog_nameLabel);
		} catch (IllegalArgumentException e) {
			Debug.exit(logger, getClass().getName(), "hasValidName"); //$NON-NLS-1$
			return e.getMessage();
		}

		Debug.exit(logger, getClass().getName(), "hasValidName"); //$NON-NLS-1$
		return null;
	}

	/**
	 * Returns the already-exists message when the project's cached imports contain an equal
	 * dependency, otherwise null; with no current project the list is empty, so null is returned.
	 */
	@Override
	public String availableInCurrentProject(CicsBundleResource dependency) {
		List<CicsBundleResource> projectDependencies = getCurrentProjectDependencies();
		return projectDependencies.contains(dependency) ? BundleUIMessages.ImportPropertiesDialog_alreadyExistsMessage
				: null;
	}

}
