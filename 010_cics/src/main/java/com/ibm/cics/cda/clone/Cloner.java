package com.ibm.cics.cda.clone;

import com.ibm.cics.cda.comm.DatasetModel;
import com.ibm.cics.cda.comm.IDeploymentAssistantConnection;
import com.ibm.cics.cda.comm.IJCLParameters;
import com.ibm.cics.cda.connectable.IDAConnectable;
import com.ibm.cics.cda.discovery.model.CICSGroup;
import com.ibm.cics.cda.discovery.model.CICSPlexElement;
import com.ibm.cics.cda.discovery.model.CICSSubSystem;
import com.ibm.cics.cda.discovery.model.CMASSystem;
import com.ibm.cics.cda.discovery.model.MVSImage;
import com.ibm.cics.cda.discovery.model.ModelElementFactory;
import com.ibm.cics.cda.discovery.model.RTASpecDetail;
import com.ibm.cics.cda.discovery.model.StartPolicy;
import com.ibm.cics.cda.discovery.model.WLMSpecDetail;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.zos.model.PermissionDeniedException;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This class manages the IBM CICS Platform datasets before, during and after a CICS clone.
 * 
 */
public class Cloner implements IJCLParameters {

	/**
	 * enumeration for the success or failure of the z/OS initialise job
	 */
	public static enum InitResult {
		NOT_REQUIRED, SUCCESS, FAILURE, UNKNOWN
	};

	private static final Logger logger = Logger.getLogger(
			JCLCreator.class.getPackage().getName());

	/**
	 * Whether or not the LCD initialised successfully
	 */
	private InitResult initialisedLCDSuccessful;

	/**
	 * Whether or not the GCD initialised successfully
	 */
	private InitResult initialisedGCDSuccessful;

	/**
	 * Whether or not the HIST initialised successfully
	 */
	private InitResult initialisedHistSuccessful;

	/**
	 * The attributes for the clone
	 */
	private final CloneAttributes cloneAttributes;

	/**
	 * The JCL for the running region
	 */
	private List<String> jesJCL;

	/**
	 * The JCL for the (to be removed) JCL procedure that started the running
	 * region
	 */
	private List<String> oldJCL;

	/**
	 * Analyser for the CMAS related to the running region
	 */
	private CMASAnalyser cmasAnalyser;

	/**
	 * Analyser for the JCL of the running region
	 */
	private CICSRegionAnalyser analyser;

	/**
	 * Object to create JCL
	 */
	private CloneJCLCreator jclCreator;

	/**
	 * Names to be changed mapped by old name to new name
	 */
	Map<String, String> nameChanges;

	/**
	 * The new JOB name
	 */
	private String newJobname;

	/**
	 * the DSN of the new job to be run
	 */
	private String newJCLDSN;

	/**
	 * the name of the plex the running region is part of
	 */
	private String plexName;

	/**
	 * the names of the groups that the running region belongs to
	 */
	private List<String> groupNames;

	/**
	 * the connectable used to carry out the cloning actions
	 */
	private IDAConnectable daConnectable;

	/**
	 * Details of new CICS datasets that have been allocated successfully
	 */
	private List<DatasetModel> allocatedDatasetModelSuccessful;

	/**
	 * Details of new CICS datasets that failed to be allocated
	 */
	private List<DatasetModel> allocatedDatasetModelFailed;

	/**
	 * The name of the WLM SpecName to be used by this region
	 */
	private String wlmSpecName;

	/**
	 * The name of the RTA SpecName to be used by this region
	 */
	private String rtaSpecName;

	/**
	 * List of all new datasets to be created mapped by ddname defined in the
	 * JCL for the running region
	 */
	Map<String, List<DatasetModel>> creatableDatasetModelMap;

	/**
	 * default constructor for cloner
	 * 
	 * @param cloneAttributes
	 *            container for storing the various clone attributes
	 */
	public Cloner(final CloneAttributes cloneAttributes) {
		Debug.enter(logger, this.getClass().getName(),
				"Cloner#CloneAttributes", cloneAttributes);
		this.cloneAttributes = cloneAttributes;
		Debug.exit(logger, this.getClass().getName(), "Cloner#CloneAttributes");
	}

	/**
	 * Constructor for the cloner object
	 * 
	 * @param cicsSubSystem
	 *            the CICSSubSystem object
	 */
	public Cloner(final CICSSubSystem cicsSubSystem) {
		this(new CloneAttributes(cicsSubSystem));
	}

	/**
	 * Get the connectable used by the cloner to read z/OS data
	 * 
	 * @return the DiscoveryConnectable
	 */
	public IDAConnectable getDaConnectable() {
		return daConnectable;
	}

	/**
	 * get the JCL for the running region from JES
	 * 
	 * @throws ConnectionException
	 */
	public void readJESJCL() throws ConnectionException {
		Debug.enter(logger, this.getClass().getName(), "readJESJCL");
		// check connectable defined
		if (daConnectable != null) {
			CICSSubSystem oldCICS = cloneAttributes.getOldCICS();
			// ensure status available
			daConnectable.getStatus(oldCICS);

			// get JCL from JES
			ByteArrayOutputStream jesJCLStream = daConnectable
					.getJesJCL(oldCICS);
			// save JCL in list
			BufferedReader jesJCLReader = CloneUtilities
					.convertStream(jesJCLStream);
			jesJCL = CloneUtilities.readInputLines(jesJCLReader);

			Debug.exit(logger, this.getClass().getName(), "readJESJCL");
			return;
		} else {
			// no connectable so error
			throw new ConnectionException("No Connection defined to cloner");

		}
	}

	/**
	 * create the analyser for the CMAS of the running region
	 * 
	 * @throws ConnectionException
	 */
	public void readCMASJESJCL() throws ConnectionException {
		Debug.enter(logger, this.getClass().getName(), "readCMASJESJCL");
		if (daConnectable != null) {
			CICSSubSystem oldCICS = cloneAttributes.getOldCICS();
			CMASSystem cmas = oldCICS.getCMAS();

			// With no CMAS, cmasAnalyser stays null, and addRegionToPlex later returns false
			// without touching the plex.
			if (cmas != null) {
				cmasAnalyser = CMASAnalyser.getCMASAnalyser(cmas,
						daConnectable);
			} else {
				System.out.println("No CMAS defined");

			}
		} else {
			// no connectable so error
			throw new ConnectionException("No Connection defined to cloner");

		}
		Debug.exit(logger, this.getClass().getName(), "readCMASJESJCL");

	}

	/**
	 * get the startPolicy of the region and identify the source of the JCL to
	 * be re-used and get that JCL
	 * 
	 * @throws FileNotFoundException
	 * @throws PermissionDeniedException
	 * @throws ConnectionException
	 */
	public void readOldJCL() throws FileNotFoundException,
			PermissionDeniedException, ConnectionException {

		Debug.enter(logger, this.getClass().getName(), "readOldJCL");
		// get startPolicy;
		StartPolicy oldStartPolicy = cloneAttributes.getOldCICS()
				.getStartPolicy();
		// if about to be removed JCL existed
		if ("DSN".equals(oldStartPolicy.getType())
				&& "DSN".equals(oldStartPolicy.getType())) {
			// get the DSN
			String oldDsn = oldStartPolicy.getValue();
			// if success
			if (oldDsn != null && oldDsn.length() > 0) {
				String[] dsNameParts = CloneUtilities.splitDSName(oldDsn);
				OutputStream oldStream;
				// sequential JCL
				if (dsNameParts[1] == null) {
					oldStream = daConnectable
							.retrieveSequentialDataset(dsNameParts[0]);
				} else {
					// member-based JCL
					oldStream = daConnectable.retrieveDataSetMember(
							dsNameParts[0], dsNameParts[1]);

				}
				// convert stream to list
				BufferedReader oldJCLReader = CloneUtilities
						.convertStream(oldStream);
				oldJCL = CloneUtilities.readInputLines(oldJCLReader);

			}
		}
		Debug.exit(logger, this.getClass().getName(), "readOldJCL");
	}

	/**
	 * Analyse the JES JCL to find old dataset names
	 * 
	 * @return whether the discovery was successful
	 */
	public boolean discoverOldDatasets() {
		Debug.enter(logger, this.getClass().getName(), "discoverOldDatasets");
		// check jesJCL exists
		if (jesJCL != null) {
			// analyse JCl
			analyser = new CICSRegionAnalyser(jesJCL, cloneAttributes);
			Debug.exit(logger, this.getClass().getName(),
					"discoverOldDatasets", Boolean.valueOf(true));
			return true;
		} else {
			Debug.exit(logger, this.getClass().getName(),
					"discoverOldDatasets", Boolean.valueOf(false));
			return false;
		}

	}

	/**
	 * create new datasets names based on the clone attributes
	 */
	public void deriveNewDatasetNames() {
		Debug.enter(logger, this.getClass().getName(), "deriveNewDatasetNames");
		// derive name mappings
		nameChanges = analyser.getNameChanges(
				cloneAttributes.getNewApplid(),
				cloneAttributes.getNewCICSSysid(), cloneAttributes
						.getNewStartPolicy().getValue());
		// create new dataset name models for CICS datasets
		analyser.createNewDatasetNames(analyser.getClonableCICSDatasets(),
				nameChanges);
		// create new dataset name models for CPSM datasets
		analyser.createNewDatasetNames(analyser.getClonableCPSMDatasets(),
				nameChanges);
		Debug.exit(logger, this.getClass().getName(), "deriveNewDatasetNames");

	}

	/**
	 * derive the jobname for the clone
	 * 
	 * @return whether a new jobname was successfully created
	 */
	public boolean deriveNewJobname() {
		Debug.enter(logger, this.getClass().getName(), "deriveNewJobname");
		// ensure name mapping has been created
		if (nameChanges == null) {
			nameChanges = analyser
					.getNameChanges(cloneAttributes.getNewApplid(),
							cloneAttributes.getNewCICSSysid(), cloneAttributes
									.getNewStartPolicy().getValue());
		}
		// get old jobname from analyser
		String oldJobname = analyser.getJobname();
		// With no old jobname nothing is derived and newJobname keeps any earlier value.
		if (oldJobname != null) {
			// if new jobname resides in nameChanges then use new Name
			if (nameChanges != null && nameChanges.containsKey(oldJobname)) {
				newJobname = nameChanges.get(oldJobname);
			} else {
				// if jobname is used in the startPolicy then we cant be sure
				// there is a name map yet.
				Map<String, String> startPolicyChanges = analyser
						.getStartPolicyChanges();
				if (startPolicyChanges != null
						&& startPolicyChanges.containsKey(oldJobname)) {
					newJobname = startPolicyChanges.get(oldJobname);
				} else {
					newJobname = CICSRegionAnalyser.getNextName(oldJobname);
				}
			}
			Debug.exit(logger, this.getClass().getName(), "deriveNewJobname",
					Boolean.valueOf(true));
			return true;
		} else {
			Debug.exit(logger, this.getClass().getName(), "deriveNewJobname",
					Boolean.valueOf(false));
			return false;
		}

	}

	/**
	 * generate all datasets required for the clone
	 * 
	 * @return whether or not all datasets were allocated successfully
	 * @throws ConnectionException
	 * @throws InterruptedException
	 */
	public boolean generateNewDatasets() throws ConnectionException,
			InterruptedException {

		Debug.enter(logger, this.getClass().getName(), "generateNewDatasets");
		// Datasets are created on the system the old region's MVS image has affinity to.
		String sysid = cloneAttributes.getOldCICS().getParent().getSYSAff();
		cloneAttributes.getOldCICS().getParent().getSYSAff();
		// initialise the dataset model map
		creatableDatasetModelMap = new HashMap<String, List<DatasetModel>>();
		// initialise the list to be sent to the system to create datasets
		List<DatasetModel> creatableDatasetModels = new ArrayList<DatasetModel>();
		// create the datasets for the CICS datasets
		Map<String, List<DatasetModel>> cicsDatasets = getClonableCICSDatasets();

		listCreatableDatasets(cicsDatasets, creatableDatasetModels);
		// create the datasets for the CPSM datasets
		Map<String, List<DatasetModel>> cpsmDatasets = getClonableCPSMDatasets();
		listCreatableDatasets(cpsmDatasets, creatableDatasetModels);
		// if all the are successfully
		boolean allocatesSuccessful = daConnectable.createDatasets(sysid,
				creatableDatasetModels);
		// The success and failure lists are filled only when the whole create call reports
		// success; on an overall failure neither list is updated and false is returned.
		if (allocatesSuccessful) {
			for (DatasetModel model : creatableDatasetModels) {
				String dsn = model.getNewDsName();
				// check if dataset allocated
				if (model.isNewDSAllocated()) {
					if (dsn != null) {
						// The lists are created lazily and never reset here, so calling this twice
						// without clearValues adds to the earlier results.
						if (allocatedDatasetModelSuccessful == null) {
							allocatedDatasetModelSuccessful = new ArrayList<DatasetModel>();
						}
						allocatedDatasetModelSuccessful.add(model);
					}
				} else {
					if (dsn != null) {
						if (allocatedDatasetModelFailed == null) {
							allocatedDatasetModelFailed = new ArrayList<DatasetModel>();
						}
						allocatedDatasetModelFailed.add(model);
					}
				}
			}
		}

		Debug.exit(logger, this.getClass().getName(), "generateNewDatasets");
		return allocatesSuccessful;

	}

	/**
	 * this method runs the initialise JCL procedures against newly allocated
	 * Datasets to ensure they are ready for use
	 * 
	 * @return whether or not all jobs have completed successfully
	 * @throws ConnectionException
	 * @throws InterruptedException
	 */
	public boolean initialiseDatasets() throws ConnectionException,
			InterruptedException {
		Debug.enter(logger, this.getClass().getName(), "initialiseDatasets");
		// get the CICS steplib datasets required
		List<DatasetModel> cicsSteplibModels = analyser.getSDFHLOADModels();
		// if not found use DFHRPL
		if (cicsSteplibModels == null) {
			cicsSteplibModels = analyser.getDFHRPLModels();
		}
		// get the CPSM steplib datasets required
		List<DatasetModel> cpsmSteplibModels = analyser.getSEYULOADModels();
		// if not found use DFHRPL
		if (cpsmSteplibModels == null) {
			cpsmSteplibModels = analyser.getDFHRPLModels();
		}
		String sysid = cloneAttributes.getOldCICS().getParent()
				.getSYSAff();

		// get the LCD dataset
		DatasetModel datasetModelLCD = extractNewDatasetModelForInitialise(CICSRegionAnalyser.InitableDDNames.DFHLCD);
		// get the GCD dataset
		DatasetModel datasetModelGCD = extractNewDatasetModelForInitialise(CICSRegionAnalyser.InitableDDNames.DFHGCD);
		// A null name here means nothing was allocated for that DD name, and the matching result
		// becomes NOT_REQUIRED below.
		String dsnLCD = datasetModelLCD != null ? datasetModelLCD.getNewDsName() : null;
		String dsnGCD = datasetModelGCD != null ? datasetModelGCD.getNewDsName() : null;

		// get HIST if it exists
		List<String> dsnHIST = null;
		List<DatasetModel> histModels = analyser.getEYUHISTModels();

		// Only non-null new names are collected, so dsnHIST can end up empty, and then the history
		// job is skipped as not required.
		if (histModels != null && histModels.size() > 0) {
			dsnHIST = new ArrayList<String>();
			for (DatasetModel model : histModels) {
				String dsName = model.getNewDsName();
				if (dsName != null) {
					dsnHIST.add(dsName);
				}
			}
		}

		// initialise the flag for all successful
		boolean allSuccessful = true;

		// if there is a LCD dataset
		if (dsnLCD != null) {
			// run the job
			IDeploymentAssistantConnection.JCLResult lcdResult = daConnectable.initializeCICSDatasetLCD(sysid,
					dsnLCD, cicsSteplibModels);
			// set the result of the initialisation
			initialisedLCDSuccessful = convertJCLResult(lcdResult);
			if (InitResult.SUCCESS.equals(initialisedLCDSuccessful)) {
				datasetModelLCD.setAdditionalWorkCompleted(true);
			} else {
				allSuccessful = false;
			}
		} else {
			// set the initialisation flag
			initialisedLCDSuccessful = InitResult.NOT_REQUIRED;
		}
		// if there is a GCD dataset
		if (dsnGCD != null) {
			// run the job
			IDeploymentAssistantConnection.JCLResult gcdResult = daConnectable.initializeCICSDatasetGCD(sysid,
					dsnGCD, cicsSteplibModels);
			// set the result of the initialisation
			initialisedGCDSuccessful = convertJCLResult(gcdResult);
			if (InitResult.SUCCESS.equals(initialisedGCDSuccessful)) {
				datasetModelGCD.setAdditionalWorkCompleted(true);
			} else {
				allSuccessful = false;
			}
		} else {
			// set the initialisation flag
			initialisedGCDSuccessful = InitResult.NOT_REQUIRED;
		}

		// if HistoryDSNs
		if (dsnHIST != null && dsnHIST.size() > 0) {
			// run the job for the dataset(s)
			IDeploymentAssistantConnection.JCLResult histResult = daConnectable.initializeLMASDatasetHIST(
					sysid, dsnHIST, cpsmSteplibModels);
			// set the result of the initialisation
			initialisedHistSuccessful = convertJCLResult(histResult);
			if (InitResult.SUCCESS.equals(initialisedHistSuccessful)) {
				// Every EYUHIST model is flagged as completed, including any whose new name was
				// null and so was never sent to the initialise job.
				List<DatasetModel> successfulHistModels = analyser
						.getEYUHISTModels();
				// set the flag in each of the successful dataset models.
				if (successfulHistModels != null
						&& successfulHistModels.size() > 0) {
					for (DatasetModel model : successfulHistModels) {
						model.setAdditionalWorkCompleted(true);
					}
				}
			} else {
				allSuccessful = false;
			}
		} else {
			// set the initialisation flag
			initialisedHistSuccessful = InitResult.NOT_REQUIRED;
		}

		Debug.exit(logger, this.getClass().getName(), "initialiseDatasets",
				allSuccessful);
		return allSuccessful;
	}

	/**
	 * @param ddName
	 *            the enum for the dd name of the dataset to get
	 * @return the dataset model for the name
	 */
	private DatasetModel extractNewDatasetModelForInitialise(
			final CICSRegionAnalyser.InitableDDNames ddName) {
		Debug.enter(logger, this.getClass().getName(),
				"extractNewDatasetModelForInitialise", ddName);
		List<DatasetModel> models = analyser.getModelForInitialise(ddName);
		if (models != null) {
			// Only the first model is examined; an empty list would throw
			// IndexOutOfBoundsException here, since only null is guarded.
			DatasetModel model = models.get(0);
			// should only be one element but just in case check its an existing
			// new ds
			if (model != null && model.isNewDSAllocated()) {
				Debug.exit(logger, this.getClass().getName(),
						"extractNewDatasetModelForInitialise", model);
				return model;
			}
		}
		Debug.exit(logger, this.getClass().getName(),
				"extractNewDatasetModelForInitialise", null);
		return null;
	}

	/**
	 * this method addes the new region to the required LMAS Groups in the
	 * required plex
	 * 
	 * @return whether or not the add was successful
	 * @throws ConnectionException
	 * @throws InterruptedException
	 */
	public boolean addRegionToPlex() throws ConnectionException,
			InterruptedException {
		Debug.enter(logger, this.getClass().getName(), "addRegionToPlex");

		// get the LMAS attributes
		Map<String, String> masAttributes = cloneAttributes.getMASAttributes();
		CICSSubSystem oldCICS = cloneAttributes.getOldCICS();
		List<CICSGroup> cicsGroups = oldCICS.getGroups();
		// Reset on every call so the names reflect only the latest run; it stays null when the old
		// region is in no groups.
		groupNames = null;
		// if groups exist that the old region was in
		if (cicsGroups != null && cicsGroups.size() > 0) {
			groupNames = new ArrayList<String>();
			for (CICSGroup group : cicsGroups) {
				// add the group name to the list if the group exists
				if (group != null) {
					groupNames.add(group.getName());
				}
			}
		}
		if (cmasAnalyser != null) {
			List<DatasetModel> seyuathModels = cmasAnalyser
					.getSeyuathModels();
			String mvsImageSysID = null;

			// get the CICS plex
			CICSPlexElement cicsPlex = oldCICS.getCICSPlex();
			if (cicsPlex != null) {
				plexName = cicsPlex.getName();
				// get the MP CMAS from the plex
				CMASSystem mpCMAS1 = cicsPlex.getMpCMAS();
				if (mpCMAS1 != null) {
					// get the SysID of the system the CMAS resides in
					mvsImageSysID = mpCMAS1.getParent().getSYSAff();
				}
			}
			// if no system name found use the old region system
			if (mvsImageSysID == null) {
				Debug.event(logger, this.getClass().getName(),
						"addRegionToPlex - using MVS SYS ID from region");
				mvsImageSysID = oldCICS.getParent().getSYSAff();
			}

			daConnectable.addLMASToPlex(seyuathModels,
					masAttributes, cicsPlex, mvsImageSysID);

			// create an explicitly linked WLMSpec, otherwise
			// remember the group it is linked through
			WLMSpecDetail wlmspec = oldCICS.getWLMSpecDetail();
			String wlmspecGroup = null;
			if (wlmspec != null) {
				// The spec name is recorded whether the link is explicit or not.
				wlmSpecName = wlmspec.getSpec();
				// An explicitly linked spec is created directly for the new region; one linked
				// through a group is not created here, and its group name is instead passed to
				// addLMASToGroups.
				if (wlmspec.isLinkExplicit()) {
					daConnectable.createSpec(seyuathModels,
							masAttributes, wlmspec, cicsPlex, mvsImageSysID);
				} else {
					wlmspecGroup = wlmspec.getGroup();
				}
			}
			// create an explicitly linked RTASpec, otherwise
			// remember the group it is linked through
			RTASpecDetail rtaspec = oldCICS.getRTASpecDetail();
			String rtaspecGroup = null;
			if (rtaspec != null) {
				rtaSpecName = rtaspec.getSpec();
				if (rtaspec.isLinkExplicit()) {
					daConnectable.createSpec(seyuathModels,
							masAttributes, rtaspec, cicsPlex, mvsImageSysID);
				} else {
					rtaspecGroup = rtaspec.getGroup();
				}
			}

			// add the LMAS to the groups
			// if the old region was in groups
			if (cicsGroups != null && cicsGroups.size() > 0) {
				daConnectable.addLMASToGroups(seyuathModels, cicsGroups,
						masAttributes, cicsPlex, mvsImageSysID, rtaspecGroup,
						wlmspecGroup);
			}

		} else {
			Debug.exit(logger, this.getClass().getName(), "addRegionToPlex",
					Boolean.valueOf(false));
			return false;
		}

		Debug.exit(logger, this.getClass().getName(), "addRegionToPlex",
				Boolean.valueOf(true));
		return true;
	}

	/**
	 * @param context
	 *            the context under which this is being called
	 * @return a boolean to indicate if the removal was successful
	 * @throws ConnectionException
	 * @throws InterruptedException
	 */
	public boolean removeRegionFromPlex(final String context)
			throws ConnectionException, InterruptedException {
		Debug.enter(logger, this.getClass().getName(), "removeRegionFromPlex",
				context);

		// SEYUAUTH libraries are preferred; STEPLIB is the fallback when none were found in the
		// JCL.
		List<DatasetModel> seyuathModels = analyser.getSEYUAUTHModels();
		if (seyuathModels == null) {
			seyuathModels = analyser.getSteplibModels();
		}
		String mvsImageSysID = cloneAttributes.getOldCICS().getParent().getSYSAff();
		Map<String, String> masAttributes = new HashMap<String, String>();
		// Only the new MAS name identifies what to remove, so setNewMASName must have been applied
		// for this to target the clone.
		masAttributes.put("NAME", cloneAttributes.getNewMasName());
		CICSPlexElement cicsPlex = cloneAttributes.getOldCICS().getCICSPlex();

		daConnectable.removeLMAS(seyuathModels, masAttributes,
				cicsPlex, mvsImageSysID);

		Debug.exit(logger, this.getClass().getName(), "removeRegionFromPlex");
		// Always returns true; failures from the removal arrive as exceptions, not as a false
		// result.
		return true;

	}

	/**
	 * create a new JCL for the new job based on the old JCL and the clone
	 * attributes
	 * 
	 * @return a list representing the modified JCL
	 */
	public List<String> createModifiedJCL() {

		Debug.enter(logger, this.getClass().getName(), "createModifiedJCL");
		// get the LMAS attributes
		Map<String, String> masAttributes = cloneAttributes.getMASAttributes();
		List<String> newJCL = null;
		// double check there is old JCL
		if (oldJCL != null) {
			// check there is need to create jcl
			StartPolicy newStartPolicy = cloneAttributes.getNewStartPolicy();
			String newDsn = newStartPolicy.getValue();
			// JCL is built only when there is old JCL and the new start policy has a non-empty
			// value; otherwise null is returned.
			if (newDsn != null && newDsn.length() > 0) {
				// get symbolic values
				Map<String, String> symbolicValues = analyser
						.getResolvedSymbolMap();
				// create new CloneJCLCreator (abstracts jcl reading etc)
				jclCreator = new CloneJCLCreator(oldJCL);
				// Relies on newJobname and creatableDatasetModelMap from deriveNewJobname and
				// generateNewDatasets; if they have not run, these values are null.
				newJCL = jclCreator.createNewJCL(newJobname, creatableDatasetModelMap,
						symbolicValues, masAttributes);
			}
		}
		Debug.exit(logger, this.getClass().getName(), "createModifiedJCL",
				newJCL);
		return newJCL;
	}

	/**
	 * this method creates a dataset for the new Cloned job and saves a the JCL
	 * into the dataset
	 * 
	 * @param createdModifiedJCL
	 *            the JCL to be saved
	 * @return the name of the dataset (sequential or member) the JCL is saved
	 *         to
	 * @throws ConnectionException
	 */
	public String saveJCL(final List<String> createdModifiedJCL)
			throws ConnectionException {
		Debug.enter(logger, this.getClass().getName(), "saveJCL",
				createdModifiedJCL);

		// check there is need to create jcl
		StartPolicy newStartPolicy = cloneAttributes.getNewStartPolicy();
		newJCLDSN = newStartPolicy.getValue();
		// The old start-policy value is passed along with the new one when the JCL is saved.
		CloneUtilities.saveJCL(createdModifiedJCL, newJCLDSN, daConnectable,
				getOldStartPolicy().getValue());

		Debug.exit(logger, this.getClass().getName(), "saveJCL", newJCLDSN);
		return newJCLDSN;
	}

	/**
	 * @todo implement
	 * @todo handle errors
	 * @return always false
	 */
	public boolean deleteCreatedDatasets() {

		Debug.enter(logger, this.getClass().getName(), "deleteCreatedDatasets");
		Debug.exit(logger, this.getClass().getName(), "deleteCreatedDatasets");
		return false;

	}

	/**
	 * delete all the datasets whose names are provided in the list provided.
	 * 
	 * @param sysid
	 *            the name of the OS image the datasets to be deleted are
	 *            accessible from
	 * @param dsNames
	 *            a list of the names of the VSAM datasets to be deleted
	 * @throws ConnectionException
	 * @throws InterruptedException
	 */
	@SuppressWarnings("unused")
	void deleteVSAMDatasets(final String sysid, final List<String> dsNames)
			throws ConnectionException, InterruptedException {
		Debug.enter(logger, this.getClass().getName(), "deleteVSAMDatasets",
				sysid, dsNames);
		if (dsNames != null) {
			daConnectable.deleteVSAMDatasets(sysid, dsNames);
		}
		Debug.exit(logger, this.getClass().getName(), "deleteVSAMDatasets");

	}

	/**
	 * delete all the datasets whose names are provided in the list provided.
	 * 
	 * @param sysid
	 *            the name of the OS image the datasets to be deleted are
	 *            accessible from
	 * @param dsNames
	 *            a list of the names of the non-VSAM datasets to be deleted
	 * @throws ConnectionException
	 * @throws InterruptedException
	 */
	@SuppressWarnings("unused")
	void deleteNonVSAMDatasets(final String sysid, final List<String> dsNames)
			throws ConnectionException, InterruptedException {
		Debug.enter(logger, this.getClass().getName(), "deleteNonVSAMDatasets",
				sysid, dsNames);
		if (dsNames != null) {
			daConnectable.deleteNonVSAMDatasets(sysid, dsNames);
		}
		Debug.exit(logger, this.getClass().getName(), "deleteNonVSAMDatasets");

	}

	/**
	 * @return a map of the datasets of types that change
	 */
	public Map<String, List<DatasetModel>> getClonableCICSDatasets() {
		Debug.enter(logger, this.getClass().getName(),
				"getClonableCICSDatasets");
		if (analyser != null) {
			Map<String, List<DatasetModel>> datasets = analyser
					.getClonableCICSDatasets();
			Debug.exit(logger, this.getClass().getName(),
					"getClonableCICSDatasets", datasets);
			return datasets;
		}
		Debug.exit(logger, this.getClass().getName(),
				"getClonableCICSDatasets#null");
		return null;

	}

	/**
	 * @return a map of the datasets of types that do not change
	 */
	public Map<String, List<DatasetModel>> getUnchangingDatasets() {
		Debug.enter(logger, this.getClass().getName(),
				"getUnchangingDatasets");
		if (analyser != null) {
			Map<String, List<DatasetModel>> datasets = analyser
					.getUnchangingDatasets();
			Debug.exit(logger, this.getClass().getName(),
					"getUnchangingDatasets", datasets);
			return datasets;
		}
		Debug.exit(logger, this.getClass().getName(),
				"getUnchangingDatasets#null");
		return null;

	}

	/**
	 * @return a map of the datasets of types related to the CPSM cloning
	 */
	public Map<String, List<DatasetModel>> getClonableCPSMDatasets() {
		Debug.enter(logger, this.getClass().getName(),
				"getClonableCPSMDatasets");
		if (analyser != null) {
			Map<String, List<DatasetModel>> datasets = analyser
					.getClonableCPSMDatasets();
			Debug.exit(logger, this.getClass().getName(),
					"getClonableCPSMDatasets", datasets);
			return datasets;
		}
		Debug.exit(logger, this.getClass().getName(),
				"getClonableCPSMDatasets#null");
		return null;
	}

	/**
	 * @return a map of the datasets of types that don't change
	 */
	public Map<String, List<DatasetModel>> getOtherDatasets() {
		Debug.enter(logger, this.getClass().getName(), "getOtherDatasets");
		if (analyser != null) {
			Map<String, List<DatasetModel>> datasets = analyser
					.getOtherDatasets();
			Debug.exit(logger, this.getClass().getName(), "getOtherDatasets",
					datasets);
			return datasets;
		}
		Debug.exit(logger, this.getClass().getName(), "getOtherDatasets#null");
		return null;

	}

	/**
	 * @return the newJobname
	 */
	public String getNewJobname() {
		return newJobname;
	}

	/**
	 * @return the old Region name
	 */
	public String getOldSystemName() {
		return cloneAttributes.getOldCICS().getName();
	}

	/**
	 * returns the System ID of the old CICS to be cloned
	 * 
	 * @return SysID String
	 */
	public String getOldSysID() {
		return cloneAttributes.getOldCICS().getSysID();
	}

	/**
	 * @return the applid
	 */
	public String getOldApplID() {
		return cloneAttributes.getOldCICS().getApplid();
	}

	/**
	 * @return the old startPolicy
	 */
	public StartPolicy getOldStartPolicy() {
		return cloneAttributes.getOldCICS().getStartPolicy();
	}

	/**
	 * 
	 * @return the new APPLID
	 */
	public String getNewApplid() {
		return cloneAttributes.getNewApplid();
	}

	/**
	 * 
	 * @return the new SYSID
	 */
	public String getNewCICSSysid() {
		return cloneAttributes.getNewCICSSysid();
	}

	/** set the new ApplID
	 * @param newApplid
	 *            the newApplid to set
	 */
	public void setNewApplID(final String newApplid) {
		// Null or unchanged values are ignored, so a setter can never clear an attribute; the
		// other setters below follow the same rule.
		if (newApplid != null
				&& !newApplid.equals(cloneAttributes.getNewApplid()))
			cloneAttributes.setNewApplid(newApplid);
	}

	/**
	 * Set the new sysid
	 * 
	 * @param newCICSSysid
	 *            the newCICSSysid to set
	 */
	public void setNewsysID(final String newCICSSysid) {
		if (newCICSSysid != null
				&& !newCICSSysid.equals(cloneAttributes.getNewCICSSysid())) {
			cloneAttributes.setNewCICSSysid(newCICSSysid);
		}
	}

	/** set the new startPolicy
	 * @param startPolicy
	 *            the newStartPolicy to set
	 */
	public void setNewStartPolicy(final StartPolicy startPolicy) {
		if (startPolicy != null
				&& !startPolicy.equals(cloneAttributes.getNewStartPolicy()))
			cloneAttributes
					.setNewStartPolicy(startPolicy);
	}

	/**
	 * @param aNewJobName
	 *            the new jobname to set
	 */
	public void setNewJobName(final String aNewJobName) {
		// Unlike the other setters, this accepts null and overwrites any derived jobname.
		newJobname = aNewJobName;
	}

	/**
	 * @param connectable
	 *            the connectable to set
	 */
	public void setConnectable(final IDAConnectable connectable) {
		daConnectable = connectable;
	}

	/**
	 * set the new description for the cloned region
	 * 
	 * @param description
	 */
	public void setNewDescription(final String description) {
		if (description != null
				&& !description.equals(cloneAttributes.getNewDescription())) {
			cloneAttributes.setDescription(description);
		}

	}

	/**
	 * Sets the name of the new LMAS
	 * 
	 * @param newMasName
	 *            a String
	 */
	public void setNewMASName(final String newMasName) {
		if (newMasName != null
				&& !newMasName.equals(cloneAttributes.getNewMasName())) {
			cloneAttributes.setNewMasName(newMasName);
		}
	}

	/**
	 * identifies the datasets to be created based on the new data set names
	 * being different to the old ones and creates a dataset name model for the
	 * new dataset.
	 * 
	 * @param allDatasets
	 *            the list of old dataset models
	 * @param creatableDatasetModels
	 *            the list of new models for the datasets to be created
	 */
	private void listCreatableDatasets(
			final Map<String, List<DatasetModel>> allDatasets,
			final List<DatasetModel> creatableDatasetModels) {
		// for each dataset found

		for (String ddName : allDatasets.keySet()) {
			// Assumes allDatasets is non-null; the clonable-dataset getters return null when no
			// analyser exists, which would throw here.
			List<DatasetModel> datasets = allDatasets.get(ddName);
			if (datasets != null && datasets.size() > 0) {
				for (DatasetModel model : datasets) {
					// if the new dataset is different to the old one
					// add it to the list of datasets to be created
					if (model != null && model.isNewDSNDifferent()
							&& !model.isOldDatasetToBeShared()) {
						// get the list of dataset models for this ddName
						List<DatasetModel> createableList = creatableDatasetModelMap
								.get(ddName);
						// if none exists then create one
						if (createableList == null) {
							createableList = new ArrayList<DatasetModel>();
							creatableDatasetModelMap.put(ddName, createableList);
						}
						// add the dataset model to the list
						createableList.add(model);

						creatableDatasetModels.add(model);

					}
				}
			}
		}
	}

	/**
	 * converts the JCL enum values to initialise enum
	 * 
	 * @param jclResult
	 *            result of submitting job
	 * @return the corresponding initialise enum value
	 */
	private InitResult convertJCLResult(final IDeploymentAssistantConnection.JCLResult jclResult) {
		// The constant is the receiver of equals, so a null jclResult falls through to UNKNOWN
		// instead of throwing.
		if (IDeploymentAssistantConnection.JCLResult.SUCCESS.equals(jclResult)) {
			return InitResult.SUCCESS;
		}
		if (IDeploymentAssistantConnection.JCLResult.FAILURE.equals(jclResult)) {
			return InitResult.FAILURE;
		}

		// Any other JCLResult value, including null, maps to UNKNOWN, which the initialise steps
		// treat as a failure because only SUCCESS marks work completed.
		return InitResult.UNKNOWN;
	}

	/**
	 * method to independent allow the attributes but not the configuration set
	 * on a clone to reset
	 */
	public void clearValues() {
		Debug.enter(logger, this.getClass().getName(), "clearValues");

		initialisedLCDSuccessful = null;
		initialisedGCDSuccessful = null;
		initialisedHistSuccessful = null;
		nameChanges = null;
		newJobname = null;
		allocatedDatasetModelSuccessful = null;
		allocatedDatasetModelFailed = null;
		plexName = null;
		groupNames = null;
		creatableDatasetModelMap = null;
		// The analyser object is kept and asked to clear its own state, not replaced.
		if (analyser != null) {
			analyser.clearValues();
		}
		jclCreator = null;
		Debug.exit(logger, this.getClass().getName(), "clearValues");

	}

	/**
	 * does the clone have the minimum set of settings that are required to
	 * allow the clone to progress
	 * 
	 * @return true if all required parms set , false otherwise
	 */
	public boolean isReady() {
		Debug.enter(logger, this.getClass().getName(), "isReady");
		boolean isReady = cloneAttributes.isReady();
		Debug.exit(logger, this.getClass().getName(), "isReady",
				Boolean.valueOf(isReady));
		return isReady;
	}

	/**
	 * @return the newStartPolicy
	 */
	public StartPolicy getNewStartPolicy() {
		return cloneAttributes.getNewStartPolicy();
	}

	/**
	 * creates a new CICSSubSystem object to represent the cloned region
	 * 
	 * @return the newly created CICSSubSystem
	 */
	@SuppressWarnings("unchecked")
	public CICSSubSystem createNewCICSSubSystem() {
		Debug.enter(logger, this.getClass().getName(), "createNewCICSSubSystem");
		Map<String, Object> attributes = new HashMap<String, Object>();
		attributes.put("APPLID",
				cloneAttributes.getNewApplid());
		attributes.put("NAME", newJobname);
		attributes.put("SYSID",
				cloneAttributes.getNewCICSSysid());
		// The new region always runs DFHSIP; SJ, MEM, KEY and VERSION are copied from the old
		// region's attributes, and the name is the derived jobname.
		attributes.put("PROGRAM", "DFHSIP");
		attributes.put("MASNAME",
				cloneAttributes.getNewMasName());
		attributes.put("SJ",
				cloneAttributes.getOldCICS().getAttributes().get("SJ"));
		attributes.put("MEM",
				cloneAttributes.getOldCICS().getAttributes().get("MEM"));
		attributes.put("KEY",
				cloneAttributes.getOldCICS().getAttributes().get("KEY"));
		attributes.put("VERSION",
				cloneAttributes.getOldCICS().getAttributes().get("VERSION"));

		// create the new subsystem in the MVS image of the old subsystem
		CICSSubSystem oldCICS = cloneAttributes.getOldCICS();
		MVSImage parent = oldCICS.getParent();
		CICSSubSystem newCicsSubSystem = (CICSSubSystem) ModelElementFactory
				.newISubSystem(attributes, parent, null);
		// The new subsystem is linked into the same MVS image, plex, groups and CMAS as the old
		// one, so the model mirrors the clone's placement.
		parent.addSubSystem(newCicsSubSystem);

		// add the start policy
		newCicsSubSystem.setStartPolicy(getNewStartPolicy());

		// add to the CICSPlex that the old subsystem is in
		CICSPlexElement cicsPlex = oldCICS.getCICSPlex();
		if (cicsPlex != null) {
			cicsPlex.addCICSSubSystem(newCicsSubSystem);
		}

		// add to the same group(s) as the old subsystem
		List<CICSGroup> groups = oldCICS.getGroups();
		// Assumes getGroups never returns null here, unlike addRegionToPlex, which checks for it.
		for (CICSGroup cicsGroup : groups) {
			cicsGroup.addRegion(newCicsSubSystem);
		}

		// clone RTASpecDetail
		RTASpecDetail rta = oldCICS.getRTASpecDetail();
		if (rta != null) {
			// The spec details are copied for the new region instead of shared with the old one.
			newCicsSubSystem.addDetail(new RTASpecDetail(rta, newCicsSubSystem));
		}
		// clone WLMSpecDetail
		WLMSpecDetail wlm = oldCICS.getWLMSpecDetail();
		if (wlm != null) {
			newCicsSubSystem.addDetail(new WLMSpecDetail(wlm, newCicsSubSystem));
		}

		// add to the CMAS
		CMASSystem cmas = cloneAttributes.getOldCICS().getCMAS();
		if (cmas != null) {
			cmas.addCICSSubSystem(newCicsSubSystem);
		}

		Debug.exit(logger, this.getClass().getName(), "createNewCICSSubSystem");
		return newCicsSubSystem;
	}

	/**
	 * @return the MAS Name of the old Region
	 */
	public String getOldMASName() {
		return cloneAttributes.getOldCICS().getMASName();
	}

	/**
	 * @return the job name of the old Region
	 */
	public String getOldJobName() {
		return cloneAttributes.getOldCICS().getJobName();
	}

	/**
	 * 
	 * @return true is JCL needs to be copied else false
	 */
	public boolean isJCLRequired() {
		if (oldJCL != null)
			return true;
		else
			return false;
	}

	/**
	 *
	 * @return the dataset names that failed to allocate else null. list order
	 *         is not necessarily the same order as list below
	 */
	public List<String> getAllocatedDSNamesFailed() {
		Debug.enter(logger, this.getClass().getName(),
				"getAllocatedDSNamesFailed");
		// Returns null rather than an empty list when nothing failed to allocate.
		List<String> dsnList = null;
		if (allocatedDatasetModelFailed != null
				&& allocatedDatasetModelFailed.size() > 0) {
			dsnList = new ArrayList<String>();
			for (DatasetModel model : allocatedDatasetModelFailed) {
				dsnList.add(model.getNewDsName());
			}
		}
		// The exit is logged with Debug.enter, so the trace shows a second entry rather than an
		// exit.
		Debug.enter(logger, this.getClass().getName(),
				"getAllocatedDSNamesFailed", dsnList);
		return dsnList;
	}

	/**
	 * returns a list of the successfully allocated dsnames that are marked as
	 * usable. list order is not necessarily the same order as list below
	 * 
	 * @return usable dsname list or null.
	 */
	public List<String> getUsableAllocatedDSNamesSuccessful() {
		Debug.enter(logger, this.getClass().getName(),
				"getUsableAllocatedDSNamesSuccessful");
		List<String> datasetList = getDatasetsByUsabilityStatus(true);
		Debug.exit(logger, this.getClass().getName(),
				"getUsableAllocatedDSNamesSuccessful", datasetList);
		return datasetList;
	}

	/**
	 * returns a list of the successfully allocated dsnames that are marked as
	 * requiring initialisation. list order is not necessarily the same order as
	 * list below
	 * 
	 * @return unusable dsname list or null.
	 */
	public List<String> getUninitialisedAllocatedDSNamesSuccessful() {
		Debug.enter(logger, this.getClass().getName(),
				"getUninitialisedAllocatedDSNamesSuccessful");
		List<String> datasetList = getDatasetsByUsabilityStatus(false);
		Debug.exit(logger, this.getClass().getName(),
				"getUninitialisedAllocatedDSNamesSuccessful", datasetList);
		return datasetList;

	}

	/**
	 * get all the successfullyDatasets that either require or do not require
	 * initialisation depending on the value of returnUsableDSN true =
	 * additional wrok completed, false = additional work not completed (where
	 * additional work for an uninitialised dataset means initialising the
	 * dataset)
	 * 
	 * @param returnUsableDataset
	 *            true for the usable dsnames, false for the uninitialised ones
	 * @return the matching dsnames, or null if none were allocated successfully
	 */
	private List<String> getDatasetsByUsabilityStatus(
			boolean returnUsableDataset) {
		List<String> dsnList = null;
		if (allocatedDatasetModelSuccessful != null
				&& allocatedDatasetModelSuccessful.size() > 0) {
			dsnList = new ArrayList<String>();
			for (DatasetModel model : allocatedDatasetModelSuccessful) {
				// if we want the usable dbnames else the unininitialised ones
				// then get all those where
				// - no additional work is required or the work has been done (dataset is usable)
				if (returnUsableDataset) {
					if (!model.isAdditionalWorkRequired()
							|| model.isAddtionalWorkCompleted()) {
						dsnList.add(model.getNewDsName());
					}
				// - additional work is required but the work has not been done (dataset is not usable)
				} else {
					if (model.isAdditionalWorkRequired()
							&& !model.isAddtionalWorkCompleted()) {
						dsnList.add(model.getNewDsName());

					}
				}
			}
		}
		return dsnList;
	}

	/**
	 * @return the other dataset names that are in use by this clone that must
	 *         not be deleted when a clone is deleted
	 */
	public List<String> getOtherDSNames() {
		Debug.enter(logger, this.getClass().getName(), "getOtherDSNames");
		Map<String, List<DatasetModel>> otherDSMap = getOtherDatasets();
		List<String> otherDSNames = null;
		if (otherDSMap != null && otherDSMap.size() > 0) {
			for (List<DatasetModel> modelList : otherDSMap.values()) {
				if (modelList != null && modelList.size() > 0) {
					for (DatasetModel model : modelList) {
						// These are old dataset names, reused unchanged by the clone, which
						// deleting the clone must leave in place.
						String dsn = model.getOldDsName();
						if (dsn != null) {
							if (otherDSNames == null) {
								otherDSNames = new ArrayList<String>();
							}
							otherDSNames.add(dsn);
						}
					}
				}
			}
		}
		Debug.exit(logger, this.getClass().getName(), "getOtherDSNames",
				otherDSNames);
		return otherDSNames;
	}

	/**
	 * @return the newJCLDSN
	 */
	public String getNewJCLDSN() {

		return newJCLDSN;
	}

	/**
	 * @return list of updated sit overrides in the new JCL created for the
	 *         cloned region
	 */
	public List<String> getJCLUpdatedSITOverrides() {
		Debug.enter(logger, this.getClass().getName(),
				"getJCLUpdatedSITOverrides");
		List<String> updates = null;
		if (jclCreator != null) {
			Map<String, String> updatedSITMap = jclCreator.getUpdatedSITParms();
			if (updatedSITMap != null && updatedSITMap.size() > 0) {
				for (String name : updatedSITMap.keySet()) {
					String value = updatedSITMap.get(name);
					if (updates == null) {
						updates = new ArrayList<String>();
					}
					// SIT overrides are formatted as NAME=value; EYUPARMs below use NAME(value),
					// matching how each is written.
					updates.add(name + "=" + value);
				}
			}
		}
		Debug.exit(logger, this.getClass().getName(),
				"getJCLUpdatedSITOverrides", updates);
		return updates;
	}

	/**
	 * @return list of updated eyuparms in the new JCL created for the cloned
	 *         region
	 */
	public List<String> getJCLUpdatedEYUPARMs() {
		Debug.enter(logger, this.getClass().getName(),
				"getJCLUpdatedEYUPARMs");
		List<String> updates = null;
		if (jclCreator != null) {
			Map<String, String> updatedEYUMap = jclCreator.getUpdatedEYUParms();
			if (updatedEYUMap != null && updatedEYUMap.size() > 0) {
				for (String name : updatedEYUMap.keySet()) {
					String value = updatedEYUMap.get(name);
					if (updates == null) {
						updates = new ArrayList<String>();
					}
					updates.add(name + "(" + value + ")");
				}
			}
		}
		Debug.exit(logger, this.getClass().getName(),
				"getJCLUpdatedEYUPARMs", updates);
		return updates;
	}

	/**
	 * Before JCL is created, outstanding overrides come from the standard required set for the new
	 * SYSID and APPLID, not from the actual old JCL.
	 */
	public List<String> getOutstandingSITOverrides() {

		Debug.enter(logger, this.getClass().getName(),
				"getOutstandingSITOverrides");
		Map<String, String> outstandingSITMap;
		if (jclCreator != null) {
			outstandingSITMap = jclCreator.getOutstandingSITUpdates();
		} else {
			// determine what SIT overrides SHOULD be required based on the standard
			// changes excluding any potential changes to the old JCL
			outstandingSITMap = CloneJCLCreator.getRequiredSITOverrideMap(cloneAttributes.getNewCICSSysid(), cloneAttributes.getNewApplid());
		}
		List<String> outstanding = null;
		if (outstandingSITMap != null && outstandingSITMap.size() > 0) {
			for (String name : outstandingSITMap.keySet()) {
				String value = outstandingSITMap.get(name);
				if (outstanding == null) {
					outstanding = new ArrayList<String>();
				}
				outstanding.add(name + "=" + value);
			}
		}
		Debug.exit(logger, this.getClass().getName(),
				"getOutstandingSITOverrides", outstanding);
		return outstanding;
	}

	/**
	 * @return list of outstanding EYUPARM values or null
	 */
	public List<String> getOutstandingEYUPARMvalues() {
		Debug.enter(logger, this.getClass().getName(),
				"getOutstandingEYUPARMvalues");
		Map<String, String> outstandingEYUMap;
		if (jclCreator != null) {
			outstandingEYUMap = jclCreator.getOutstandingEYUPARMUpdates();
		} else {
			// determine what EYUPARM overrides SHOULD be required based on the standard
			// changes excluding any potential changes to the old JCL
			outstandingEYUMap = CloneJCLCreator.getRequiredEYUOverrideMap(cloneAttributes.getNewMasName());
		}
		List<String> outstanding = null;
		if (outstandingEYUMap != null && outstandingEYUMap.size() > 0) {
			for (String name : outstandingEYUMap.keySet()) {
				String value = outstandingEYUMap.get(name);
				if (outstanding == null) {
					outstanding = new ArrayList<String>();
				}
				outstanding.add(name + "(" + value + ")");
			}
		}
		Debug.exit(logger, this.getClass().getName(),
				"getOutstandingEYUPARMvalues", outstanding);
		return outstanding;
	}

	/**
	 * 
	 * @return the name of the plex
	 */
	public String getPlexName() {
		return plexName;
	}

	/**
	 * 
	 * @return the list of LMAS group names for this region or null is it is not
	 *         in any groups
	 */
	public List<String> getGroupNames() {
		return groupNames;
	}

	/**
	 * @return the WLMSPEC Name (if explicit)
	 */
	public String getWlmSpecName() {
		return wlmSpecName;
	}

	/**
	 * @return the RTASPEC Name (if explicit)
	 */
	public String getRtaSpecName() {
		return rtaSpecName;
	}

}
