package com.ibm.cics.ia.model;

import com.ibm.cics.bundle.Manifest.Modify;
import com.ibm.cics.bundle.Manifest.Modify.Entrypoint;
import com.ibm.cics.bundle.core.BundleProjectNature;
import com.ibm.cics.bundle.core.CICSBundleException;
import com.ibm.cics.bundle.core.CICSBundleProject;
import com.ibm.cics.bundle.ui.BundleTypeHelper;
import com.ibm.cics.bundle.ui.BundleTypeHelper.BundlePartType;
import com.ibm.cics.bundle.ui.BundleUIMessages;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.SimpleValidationHelper;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.model.ProgramType;
import com.ibm.cics.ia.runtime.IAPlugin;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IllegalCICSAttributeException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;

/**
 * Base for entry point models: subclasses supply fresh entry points, while this class caches them,
 * checks them against the bundle manifest and writes the selected, enabled ones into a CICS bundle
 * project. The dependency methods near the end return null or do nothing here.
 */
public abstract class EntryPointsModelBaseImpl implements EntryPointsModel {

	private static final Logger logger = Logger.getLogger(EntryPointsModelBaseImpl.class.getPackage().getName());
	
	static final String OPER_SUFFIX = "_OPER";
	
	/**
	 * Cached list of entry points held by this model.
	 */
	protected List<EntryPoint> entryPoints = new ArrayList<EntryPoint>();
	
	/**
	 * Current CICS bundle project.
	 */
	protected CICSBundleProject currentProject;
	
	/**
	 * Name of the current project.
	 */
	protected String currentProjectName;
	
	/**
	 * Map of bundle project names to their associated entry points.
	 */
	private Map<String, List<EntryPoint>> projectToEntryPoints = new HashMap<String, List<EntryPoint>>();
	
	/**
	 * Call type parameter.
	 */
	private EntryPointsModel.CallType callTypeParam;
	
	/**
	 * CICS TS level.
	 */
	private EntryPointsModel.CicsTsLevel cicsTsLevel;

	/**
	 * Region parameter.
	 */
	private String regionParam;
	
	/**
	 * First object type parameter.
	 */
	private String objectType1Param;
	
	/**
	 * Second object type parameter.
	 */
	private String objectType2Param;

	/**
	 * Resource associated with this model.
	 */
	protected Object resource;
	
	public abstract List<EntryPoint> getFreshEntryPoints();
	
	public void addEntryPointsToProject()
	{
		Debug.enter(logger, getClass().getName(), "addEntryPointsToProject", "Thread ID: " + Thread.currentThread().getId());

		// If there is a project open, add the entry points to the project.
		if (currentProjectName != null) {
			// With no project name set, nothing is written.
			addEntryPoints(ResourcesPlugin.getWorkspace().getRoot().getProject(currentProjectName));
		}

		Debug.exit(logger, getClass().getName(), "addEntryPointsToProject");
	}
	
	/**
	 * Sets the name of the current project to the given project name.
	 *
	 * Parameters:
	 * 		- projectName: Name of the project to set.
	 */
	public void setProjectName(String projectName) {
		Debug.enter(logger, getClass().getName(), "setProjectName", "Thread ID: " + Thread.currentThread().getId());
		
		// The project wrapper is rebuilt from the name, so setting null clears both the name and
		// the project. The per-project entry point cache keeps its entries.
		this.currentProjectName = projectName;
		
		if (currentProjectName != null) {
			IProject iProject = ResourcesPlugin.getWorkspace().getRoot().getProject(currentProjectName);
			this.currentProject = new CICSBundleProject(iProject);
		} else {
			this.currentProject = null;
		}
		
		Debug.exit(logger, getClass().getName(), "setProjectName");
	}

	/**
	 * Returns the list of entry points of the currently selected project.
	 *
	 * Returns:
	 * 		- List of current project entry points.
	 */
	protected List<EntryPoint> getCurrentProjectEntryPoints() {
		Debug.enter(logger, getClass().getName(), "getCurrentProjectDependencies", "Thread ID: " + Thread.currentThread().getId());
		
		List<EntryPoint> entryPoints = new ArrayList<EntryPoint>();

		if (currentProject != null) {
			// Get the list of entry points we've already listed for this particular project.
			entryPoints = projectToEntryPoints.get(currentProject.getProject().getName());
	
			// If we didn't have the project name in our map, we'll create a new list for it.
			if (entryPoints == null) {
			
				entryPoints = new ArrayList<EntryPoint>();
				
				try {
					for (Modify modify : currentProject.getManifestImpl().getModify()) {
						Entrypoint projectEntryPoint = modify.getEntrypoint();
						
						// Convert the manifest entry point into an EntryPoint object.
						EntryPoint convertedEntryPoint = new EntryPoint(projectEntryPoint.getName(), projectEntryPoint.getOperation(),
								projectEntryPoint.getType(), new HashMap<String, String>());
						
						// Add the entry points to our list of entry points.
						entryPoints.add(convertedEntryPoint);
					}
	
					// The list is cached only if the whole manifest read succeeds. After a
					// CICSBundleException, the partial list is returned and the read is tried
					// again on the next call.
					projectToEntryPoints.put(currentProject.getProject().getName(), entryPoints);
				}
				catch (CICSBundleException e) {
					Debug.error(logger, getClass().getName(), "getCurrentProjectDependencies", e);
					IAPlugin.getDefault().logError("Unable to get the current project entry points", e);
				}
			}
		}
	
		Debug.exit(logger, getClass().getName(), "getCurrentProjectDependencies");
	
		return entryPoints;
	}

	/**
	 * Validates the operation for this entry point.
	 *
	 * Parameters:
	 * 		- entryPoint: Entry point being validated.
	 *
	 * Returns:
	 * 		- True if the operation has illegal characters, else false.
	 */
	private boolean containsInvalidCharsInOper(EntryPoint entryPoint) {
		Debug.enter(logger, getClass().getName(), "containsInvalidCharsInOper", "Thread ID: " + Thread.currentThread().getId());
		
		try {
			// An empty operation is reported before the length and character checks. Each check
			// throws IllegalArgumentException, and that message becomes the entry point's error.
			if (entryPoint.getOperation().isEmpty())
			{
				throw new IllegalArgumentException(Messages.getString("ApplicationCreationModel.error.operationEmpty"));
			}

			// The operation must be 1 to 64 characters, using only letters, digits and . _ # @ -;
			// for example, "get-Order_1" passes and "get order" fails.
			int operation_max_length = 64;			
			String regularExpression = "[a-zA-Z0-9._#@-]+";			
			SimpleValidationHelper.validateMaxLength(entryPoint.getOperation(), operation_max_length, BundleUIMessages.EntryPointDialog_operationLabel);
			SimpleValidationHelper.validateWhiteSpace(entryPoint.getOperation(), "a-z, A-Z, 0-9, ._#@-",BundleUIMessages.EntryPointDialog_operationLabel);
			SimpleValidationHelper.validateCharacters(entryPoint.getOperation(), regularExpression, "a-z, A-Z, 0-9, ._#@-", BundleUIMessages.EntryPointDialog_operationLabel);

								
		} catch (IllegalArgumentException e)
		{
			entryPoint.setError(e.getMessage());
			
			Debug.exit(logger, getClass().getName(), "containsInvalidCharsInOper");
				
			return true;
		}

		Debug.exit(logger, getClass().getName(), "containsInvalidCharsInOper");
		
		return false;
	}

	/**
	 * Validates the given operation.
	 *
	 * Parameters:
	 * 		- operation: Operation being validated.
	 *
	 * Returns:
	 * 		- Error message if the operation is invalid, else null.
	 */
	public static String isValidOperation(String operation) {
		Debug.enter(logger, EntryPointsModelBaseImpl.class.getName(), "isValidOperation", "Thread ID: " + Thread.currentThread().getId());
		
		// This uses the same rules as containsInvalidCharsInOper, but returns the message instead
		// of setting it on an entry point, so the two must be kept in step.
		try {
			if (operation.isEmpty())
			{
				throw new IllegalArgumentException(Messages.getString("ApplicationCreationModel.error.operationEmpty"));
			}

			int operation_max_length = 64;			
			String regularExpression = "[a-zA-Z0-9._#@-]+";			
			SimpleValidationHelper.validateMaxLength(operation, operation_max_length, BundleUIMessages.EntryPointDialog_operationLabel);
			SimpleValidationHelper.validateWhiteSpace(operation, "a-z, A-Z, 0-9, ._#@-",BundleUIMessages.EntryPointDialog_operationLabel);
			SimpleValidationHelper.validateCharacters(operation, regularExpression, "a-z, A-Z, 0-9, ._#@-", BundleUIMessages.EntryPointDialog_operationLabel);

								
		} catch (IllegalArgumentException e)
		{
			Debug.exit(logger, EntryPointsModelBaseImpl.class.getName(), "isValidOperation");
				
			return e.getMessage();
		}

		Debug.exit(logger, EntryPointsModelBaseImpl.class.getName(), "isValidOperation");
		
		return null;
	}
	
	/**
	 * Validates the name and / or operation of the given entry point.
	 *
	 * Parameters:
	 * 		- entryPoint: Entry point to validate.
	 *
	 * Returns:
	 * 		- True if the given entry point's resource or operation is invalid, else false.
	 */
	public boolean containsInvalidCharsInNameOrOper(EntryPoint entryPoint) {
		Debug.enter(logger, getClass().getName(), "containsInvalidCharsInNameOrOper", "Thread ID: " + Thread.currentThread().getId());
	
		// The name rules come from the CICS type of the entry point's bundle part type. This
		// assumes the type and its name attribute are both found.
		BundlePartType bundlePartType = entryPoint.getBundlePartType();
		ICICSType<?> type = BundleTypeHelper.getCICSType(bundlePartType.getBundlePartTypeName());
		ICICSAttribute<?> attr = type.findAttributeByCicsName(type.getNameAttribute());
	
		try {	
			if (attr.getValuesHint().hasMaxLength()) {
				SimpleValidationHelper.validateMaxLength(entryPoint.getName(), attr.getValuesHint().getMaxLength(), BundleUIMessages.EntryPointDialog_nameLabel);
			}
				
			SimpleValidationHelper.validateCharacters(entryPoint.getName(), bundlePartType.getNameValidExpression(), bundlePartType.getNameValidCharacter(), BundleUIMessages.EntryPointDialog_nameLabel);

			// Program names may not start with "DFH". The table names are compared by reference,
			// not by equals.
			if (bundlePartType.getResourceTableName() == ProgramType.getInstance().getResourceTableName()) {
				SimpleValidationHelper.validateNotToStartWith(entryPoint.getName(), BundleUIMessages.EntryPointDialog_nameLabel, "DFH");
			}
			
			// The empty-name check comes after the pattern checks, so those checks may report
			// first for an empty name.
			if (entryPoint.getName().isEmpty())
			{
				throw new IllegalArgumentException(Messages.getString("ApplicationCreationModel.error.resourceNameEmpty"));
			}
		}
		catch (IllegalArgumentException e) {
			// This returns without calling Debug.exit, unlike the other exits.
			entryPoint.setError(e.getMessage());
			return true;
		}
		
		// Non-Latin-1 or unprintable characters are checked before the attribute's own validation.
		// The operation is checked only after the name passes every check.
		if (StringUtil.containsNonLatin1PrintableChars(entryPoint.getName())) {
			entryPoint.setError(BundleUIMessages.EntryPointDialog_nameLabel + ": " + BundleUIMessages.EntryPointDialog_unprintableCharMessage);
			Debug.exit(logger, getClass().getName(), "containsInvalidCharsInNameOrOper");
			return true;
		}

		try {
			attr.validate(entryPoint.getName());
		}
		catch (IllegalCICSAttributeException e) {
			entryPoint.setError(BundleUIMessages.EntryPointDialog_nameLabel + ": " + 
					BundleUIMessages.bind(BundleUIMessages.EntryPointDialog_invalidNameMessage, e.getMessage()));

			Debug.exit(logger, getClass().getName(), "containsInvalidCharsInNameOrOper");
			return true;
		}
		
		Debug.exit(logger, getClass().getName(), "containsInvalidCharsInNameOrOper");
		
		return containsInvalidCharsInOper(entryPoint);
	}

	/**
	 * Returns an array of available CICS bundle projects in the workspace.
	 *
	 * Returns:
	 * 		- Array of available CICS bundle project names.
	 */
	public String[] getCicsBundleProjectNames() 
	{
		Debug.enter(logger, getClass().getName(), "getCicsBundleProjectNames", "Thread ID: " + Thread.currentThread().getId());

		List<String> projectNames = new ArrayList<String>();

		// Iterate through the projects and get their names.
		for (IProject project : ResourcesPlugin.getWorkspace().getRoot().getProjects()) {
			try {
				// If the project is a CICS bundle project and it has a bundle builder, we can add it to the list of valid projects.
				if (project.hasNature("com.ibm.cics.bundle.ui.bundlenature") && BundleProjectNature.hasBundleBuilder(project)) {
					projectNames.add(project.getName());
				}
			} catch (CoreException e) {
				Debug.error(logger, getClass().getName(), "getCicsBundleProjectNames", e);
				IAPlugin.getDefault().logError("Unable to get the CICS bundle projects", e);
			}
		}

		Debug.exit(logger, getClass().getName(), "getCicsBundleProjectNames");

		return projectNames.toArray(new String[projectNames.size()]);
	}
	
	/**
	 * Returns the currently associated project name.
	 *
	 * Returns:
	 * 		- Currently selected project name.
	 */
	public String getProjectName() {
		return currentProjectName;
	}

	/**
	 * Sets the call type parameter.
	 *
	 * Parameters:
	 * 		- callType: Call type to set.
	 */
	public void setCallTypeParam(CallType callType) {
		this.callTypeParam = callType;
	}
	
	/**
	 * Sets the region parameter.
	 *
	 * Parameters:
	 * 		- region: Region to set.
	 */
	public void setRegionParam(String region) {
		this.regionParam = region;
	}
	
	/**
	 * For the given project, adds a list of entry points to the manifest.
	 *
	 * Parameters:
	 * 		- project: Project to add the entry points to.
	 */
	protected void addEntryPoints(IProject project) {
		Debug.enter(logger, getClass().getName(), "addEntryPoints", "Thread ID: " + Thread.currentThread().getId());

		CICSBundleProject cicsBundleProject = new CICSBundleProject(project);

		// Only the selected and enabled entry points are written, which matches what
		// validateResources and hasInvalidResources check.
		for (EntryPoint entryPoint : entryPoints) {
			if (entryPoint.isSelected() && entryPoint.isEnabled()) {
				Modify modify = new Modify();
				Entrypoint entrypoint = new Entrypoint();

				entrypoint.setName(entryPoint.getName());
				entrypoint.setOperation(entryPoint.getOperation());
				entrypoint.setType(entryPoint.getBundlePartType().getBundlePartTypeName());

				modify.setEntrypoint(entrypoint);

				try {
					// The manifest object returned here is changed in place, and the loop adds one
					// Modify for each selected, enabled entry point. Nothing is persisted until
					// setManifestImpl is called below.
					cicsBundleProject.getManifestImpl().getModify().add(modify);
				} catch (CICSBundleException e) {
					Debug.error(logger, getClass().getName(), "addEntryPoints", e);
					IAPlugin.getDefault().logError("Unable to add entry points to the CICS bundle project", e);
				}
			}
		}

		try {
			// The same manifest instance is written back so the entries added above reach the
			// project. This runs even if no entry point was added.
			cicsBundleProject.setManifestImpl(cicsBundleProject.getManifestImpl());
		} catch (CICSBundleException e) {
			Debug.error(logger, getClass().getName(), "addEntryPoints", e);
			IAPlugin.getDefault().logError("Unable to add entry points to the CICS bundle project", e);
		}
        		
		Debug.exit(logger, getClass().getName(), "addEntryPoints");
	}
	
	/**
	 * Checks to see if the list of selected entry points contains ones that have the same name and operation
	 * as entry points that are already associated with this bundle's project. If so, we'll note that error.
	 */
	public void validateResources() {
		Debug.enter(logger, getClass().getName(), "validateEntryPoints", "Thread ID: " + Thread.currentThread().getId());

		for (int i = 0; i < entryPoints.size(); i++) {
			EntryPoint entryPoint = entryPoints.get(i);

			// Reset the error message for all the entry points before validating. We'll
			// set the error messages when necessary.
			entryPoint.setError(null);

			// We're only interested in flagging the selected entry points that have the same name and operation
			// as ones in the project. We won't take into account deselected entry points since they'd just get
			// excluded from the bundle resources anyways.
			if (entryPoint.isSelected() && entryPoint.isEnabled()) {
				
				// Validate the operation
				if (!containsInvalidCharsInOper(entryPoint))
				{
				
					List<EntryPoint> projEntryPoints = getCurrentProjectEntryPoints();
					// This relies on EntryPoint.equals comparing the fields copied from the
					// manifest (name, operation and type), because the manifest copies are new
					// objects.
					if (projEntryPoints.contains(entryPoint)) {
						entryPoint.setError(BundleUIMessages.EntryPointDialog_alreadyExistsMessage);
					}
				}
			}
		}

		Debug.exit(logger, getClass().getName(), "validateEntryPoints");
	}
	
	/**
	 * Returns true if the model has invalid resources (e.g. entry points) selected, else false.
	 *
	 * Returns:
	 * 		- True if the model has invalid resources, else false.
	 */
	public boolean hasInvalidResources() {
		Debug.enter(logger, getClass().getName(), "hasInvalidEntryPoints", "Thread ID: " + Thread.currentThread().getId());

		for (EntryPoint entryPoint : entryPoints) {
			// If the entry point is enabled, is selected, and has an error message associated with it, it should be considered invalid.
			if (entryPoint.isEnabled() && entryPoint.isSelected() && entryPoint.getError() != null) {
				Debug.exit(logger, getClass().getName(), "hasInvalidEntryPoints");
				return true;
			}
		}

		Debug.exit(logger, getClass().getName(), "hasInvalidEntryPoints");
		return false;
	}
	
	/**
	 * Returns the call type parameter.
	 *
	 * Returns:
	 * 		- Call type parameter.
	 */
	public CallType getCallTypeParam() {
		return callTypeParam;
	}

	/**
	 * Returns the region parameter.
	 *
	 * Returns:
	 * 		- Region parameter.
	 */
	public String getRegionParam() {
		return regionParam;
	}
	
	/**
	 * Returns the entry points.
	 *
	 * Returns:
	 * 		- Entry points.
	 */
	public List<EntryPoint> getCachedEntryPoints() {
		return entryPoints;
	}
	
	/**
	 * Sets the list of entry points.
	 *
	 * @param entryPoints - the new list of entry points
	 */
	public void setEntryPoints(List<EntryPoint> entryPoints) {
		this.entryPoints = entryPoints;
	}
	
	/**
	 * Sets the CICS TS level.
	 *
	 * Parameters:
	 * 		- cicsTsLevel: CICS TS level.
	 */
	public void setCicsTsLevel(CicsTsLevel cicsTsLevel) {
		Debug.enter(logger, getClass().getName(), "setCicsTsLevel", "Thread ID: " + Thread.currentThread().getId());
		
		this.cicsTsLevel = cicsTsLevel;
		enableEntryPointsBasedOnCicsTsLevel();
		
		Debug.exit(logger, getClass().getName(), "setCicsTsLevel");
	}
	
	/**
	 * Returns the CICS TS parameter.
	 *
	 * Returns:
	 * 		- CICS TS level.
	 */
	public CicsTsLevel getCicsTsLevel() {
		return cicsTsLevel;
	}

	/**
	 * Sets the entry point types that are enabled and disabled based on the CICS TS level.
	 */
	protected void enableEntryPointsBasedOnCicsTsLevel() {
		Debug.enter(logger, getClass().getName(), "enableEntryPointsBasedOnCicsTsLevel", "Thread ID: " + Thread.currentThread().getId());

		List<BundlePartType> enabledEntryPointTypes = new ArrayList<BundlePartType>();

		// Based on the CICS TS level, we'll add the entry point types we want to support.
		switch(cicsTsLevel) {
		case LEVEL_53:
		case LEVEL_55:
		case LEVEL_56:
		case LEVEL_61:
		case LEVEL_62:
			enabledEntryPointTypes.add(BundlePartType.TRANSACTION);
		case LEVEL_52:
			enabledEntryPointTypes.add(BundlePartType.URIMAP);
		case LEVEL_51:
			enabledEntryPointTypes.add(BundlePartType.PROGRAM);
			break;
		}

		// Only entry points already in the list are updated, so a list set after the level was
		// chosen keeps its old enabled flags until the level is set again.
		for (EntryPoint entryPoint : entryPoints) {
			entryPoint.setEnabled(enabledEntryPointTypes.contains(entryPoint.getBundlePartType()));
		}

		Debug.exit(logger, getClass().getName(), "enableEntryPointsBasedOnCicsTsLevel");
	}

	public void setObjectType1Param(String objectType1) {
		this.objectType1Param = objectType1;
	}
	
	public String getObjectType1Param() {
		return objectType1Param;
	}

	public void setObjectType2Param(String objectType2) {
		this.objectType2Param = objectType2;
	}
	
	public String getObjectType2Param() {
		return objectType2Param;
	}

	public void addDependenciesToProject() {
	}

	public List<CicsBundleResource> getCachedDependencies() {
		return null;
	}

	public List<CicsBundleResource> getFreshDependencies() {
		return null;
	}

	public String hasValidName(CicsBundleResource dependency) {
		return null;
	}

	public String availableInCurrentProject(CicsBundleResource dependency) {
		return null;
	}

	public Object getResource() {
		return resource;
	}
	
	public void setResource(Object resource) {
		this.resource = resource;
	}
}
