package com.ibm.cics.platform.model.regiontypelinks.util;

import com.ibm.cics.management.model.ManagementModelPlugin;
import com.ibm.cics.platform.model.regiontypelinks.DocumentRoot;
import com.ibm.cics.platform.model.regiontypelinks.RegionLink;
import com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinks;
import com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinksPackage;
import com.ibm.cics.platform.model.regiontypes.RegionModel;
import com.ibm.cics.platform.model.regiontypes.RegionType;
import com.ibm.cics.platform.model.regiontypes.RegionTypes;
import com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EObjectValidator;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeValidator;

/**
 * <!-- begin-user-doc -->
 * The <b>Validator</b> for the model.
 * <!-- end-user-doc -->
 * @see com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinksPackage
 */
public class RegionTypeLinksValidator extends EObjectValidator {
	/**
	 * The cached validator instance.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public static final RegionTypeLinksValidator INSTANCE = new RegionTypeLinksValidator();

	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public static final String DIAGNOSTIC_SOURCE = "com.ibm.cics.platform.model.regiontypelinks";

	/**
	 * A constant with a fixed name that can be used as the base value for additional hand written constants.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	private static final int GENERATED_DIAGNOSTIC_CODE_COUNT = 0;

	/**
	 * A constant with a fixed name that can be used as the base value for additional hand written constants in a derived class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected static final int DIAGNOSTIC_CODE_COUNT = GENERATED_DIAGNOSTIC_CODE_COUNT;

	/**
	 * A reference to the {@link XMLTypeValidator} instance.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected XMLTypeValidator xmlTypeValidator = XMLTypeValidator.INSTANCE;

	/**
	 * Creates an instance of the validator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public RegionTypeLinksValidator() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.eclipse.emf.ecore.EValidator#getEPackage()
	 */
	protected EPackage getEPackage() {
		return RegionTypeLinksPackage.eINSTANCE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.eclipse.emf.ecore.util.Diagnostician#validate(int, java.lang.Object, org.eclipse.emf.common.util.DiagnosticChain, java.util.Map)
	 */
	protected boolean validate(int classifierID, Object value, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// The case numbers are the classifier IDs of this package: the three classes followed by
		// the two links version data types. Any other ID passes without checks.
		switch (classifierID) {
			case 0:
				return validateDocumentRoot((DocumentRoot)value, diagnostics, context);
			case 1:
				return validateRegionLink((RegionLink)value, diagnostics, context);
			case 2:
				return validateRegionTypeLinks((RegionTypeLinks)value, diagnostics, context);
			case 3:
				return validateLinksVersionType((Integer)value, diagnostics, context);
			case 4:
				return validateLinksVersionTypeObject((Integer)value, diagnostics, context);
			default:
				return true;
		}
	}

	/**
	 * Validates the Default constraint of '<em>Document Root</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public boolean validateDocumentRoot(DocumentRoot documentRoot, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(documentRoot, diagnostics, context);
	}

	/**
	 * Validates the Default constraint of '<em>Region Link</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public boolean validateRegionLink(RegionLink regionLink, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(regionLink, diagnostics, context);
	}

	/**
	 * Validates the Default constraint of '<em>Region Type Links</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public boolean validateRegionTypeLinks(RegionTypeLinks regionTypeLinks, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// A containment cycle stops validation straight away, because the later checks walk the
		// containment tree and would not terminate.
		if(!validate_NoCircularContainment(regionTypeLinks, diagnostics, context))
			return false;
		boolean result = validate_EveryMultiplicityConforms(regionTypeLinks, diagnostics, context);
		// Once a check fails and no diagnostics chain is supplied, the remaining checks are
		// skipped because the boolean outcome is already false. When a chain is supplied, every
		// check runs so that all problems are collected.
		if(result || diagnostics != null)
			result &= validate_EveryDataValueConforms(regionTypeLinks, diagnostics, context);
		if(result || diagnostics != null)
			result &= validate_EveryReferenceIsContained(regionTypeLinks, diagnostics, context);
		if(result || diagnostics != null)
			result &= validate_EveryBidirectionalReferenceIsPaired(regionTypeLinks, diagnostics, context);
		if(result || diagnostics != null)
			result &= validate_EveryProxyResolves(regionTypeLinks, diagnostics, context);
		if(result || diagnostics != null)
			result &= validate_UniqueID(regionTypeLinks, diagnostics, context);
		if(result || diagnostics != null)
			result &= validate_EveryKeyUnique(regionTypeLinks, diagnostics, context);
		if(result || diagnostics != null)
			result &= validate_EveryMapEntryUnique(regionTypeLinks, diagnostics, context);
		if(result || diagnostics != null)
			result &= validateRegionTypeLinks_clashingRegionTypeAttributes(regionTypeLinks, diagnostics, context);
		if(result || diagnostics != null)
			result &= validateRegionTypeLinks_regionTypeHasNoRegions(regionTypeLinks, diagnostics, context);
		return result;
	}

	/**
	 * Validates the clashingRegionTypeAttributes constraint of '<em>Region Type Links</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public boolean validateRegionTypeLinks_clashingRegionTypeAttributes(RegionTypeLinks regionTypeLinks, DiagnosticChain diagnostics, Map<Object, Object> context) {
		RegionTypes regionTypes = findRegionTypes(regionTypeLinks);
		return validateClashingRegionTypes(regionTypeLinks, regionTypes, diagnostics, context);		
	}
	
	/**
	 * Checks a region type links object for regions whose region types have clashing attributes.
	 * @param regionTypeLinks a region type links object
	 * @param regionTypes a region types object containing region type definitions
	 * @param diagnostics
	 * @param context
	 * @return false if a clash was found
	 */
	public boolean validateClashingRegionTypes(RegionTypeLinks regionTypeLinks, RegionTypes regionTypes, DiagnosticChain diagnostics, Map<Object, Object> context) {
		RegionType clashingRegionType = null;
		boolean result = true;
		// Without a region types model there is nothing to compare against, so validation succeeds
		// rather than failing.
		if (regionTypeLinks == null || regionTypes == null) { 
			return result;
		}
		
		EList<RegionLink> regionLinks = regionTypeLinks.getRegionLink();
		Map<String, List<String>> regionTypesByRegion = new HashMap<String, List<String>>();
		for (RegionLink link : regionLinks) {
			String regionName = link.getRegion();
			List<String> regionTypesForRegion = regionTypesByRegion.get(regionName);
			if (regionTypesForRegion == null) {
				// Links with a null region name are grouped together under the null key, which
				// HashMap allows.
				regionTypesByRegion.put(regionName, regionTypesForRegion = new ArrayList<String>());
			}
			regionTypesForRegion.add(link.getRegionType());			
		}
		Iterator<Entry<String, List<String>>> typesForRegionEntries = regionTypesByRegion.entrySet().iterator();
		while (typesForRegionEntries.hasNext()) {
			Entry<String, List<String>> typesForRegionEntry = typesForRegionEntries.next();
			String region = typesForRegionEntry.getKey();
			List<String> typesForRegion = typesForRegionEntry.getValue();
			// Each unordered pair of region types linked to the same region is checked exactly
			// once (i<j). A region with one type gives no pairs, and a region that has three types
			// produces three comparisons. If a region is linked twice to the same type, that type
			// is compared with itself.
			for (int i=0;i<(typesForRegion.size()-1);i++) {
				String regionType1 = typesForRegion.get(i);
				for (int j=i+1;j<typesForRegion.size();j++) {
					String regionType2 = typesForRegion.get(j);
					clashingRegionType = checkNoClashingRegionTypeAttributes(regionTypes, regionType1, regionType2);
					if (clashingRegionType != null) {						
						if (diagnostics != null)
							diagnostics.add
							(createDiagnostic
								(Diagnostic.ERROR,
								DIAGNOSTIC_SOURCE,
								0,
								"_UI_clashingRegionTypeAttributes",
								new Object [] { region, regionType1, regionType2 },
								new Object [] { clashingRegionType },
								context));
							// The result becomes false for every clash found, even when no
							// diagnostics chain is supplied, and the loops keep running so that
							// every clash gets reported.
							result = false;
					}
				}
			}
		}
		return result;
	}
	
	/**
	 * recovers the region types object from the resource set if this exists.
	 * @param regionTypeLinks
	 */
	private RegionTypes findRegionTypes(RegionTypeLinks regionTypeLinks) {
		// Returns null when the links object is not in a resource, or the resource is not in a
		// resource set, or no region types document is loaded. Callers treat null as "nothing to
		// check" and pass validation.
		RegionTypes regionTypes = null;
		if (regionTypeLinks == null) {
			return regionTypes;			
		}
		Resource resource = regionTypeLinks.eResource();
		if (resource == null) {
			return regionTypes;
		}		
		ResourceSet resourceSet = resource.getResourceSet();
		if (resourceSet == null) {
			return regionTypes;
		}
		EList<Resource> resources = resourceSet.getResources();
		Iterator<Resource> resourceIter = resources.iterator();
		while (resourceIter.hasNext()) {
			Resource otherResource = resourceIter.next();
			// Only the first resource whose first root object is a region types document root is
			// used; other region types documents in the same resource set are ignored. The search
			// order follows the resource set's list order.
			EList<EObject> contents = otherResource.getContents(); // only the first top level object, the document root, is checked
			if (contents != null && contents.size()>0) {
				EObject eObject = contents.get(0);
				if (eObject instanceof com.ibm.cics.platform.model.regiontypes.DocumentRoot) {
					com.ibm.cics.platform.model.regiontypes.DocumentRoot documentRoot = (com.ibm.cics.platform.model.regiontypes.DocumentRoot)eObject;
					regionTypes = documentRoot.getRegionTypes();
					return regionTypes;
				}
			}			
		}		
		return regionTypes;
	}

	/**
	 * Validates the regionTypeHasNoRegions constraint of '<em>Region Type Links</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public boolean validateRegionTypeLinks_regionTypeHasNoRegions(RegionTypeLinks regionTypeLinks, DiagnosticChain diagnostics, Map<Object, Object> context) {
		RegionTypes regionTypes = findRegionTypes(regionTypeLinks);
		return validateRegionTypeHasRegions(regionTypeLinks, regionTypes, diagnostics, context);		
	}
	
	/**
	 * Checks a region type links object and raises errors on region types which lack region definitions.
	 * @param regionTypeLinks a region type links object
	 * @param regionTypes a region types object containing region type definitions
	 * @param diagnostics
	 * @param context
	 * @return false if a region type to be created has no regions
	 */
	public boolean validateRegionTypeHasRegions(RegionTypeLinks regionTypeLinks, RegionTypes regionTypes, DiagnosticChain diagnostics, Map<Object, Object> context) {
		boolean result = true;
		if (regionTypeLinks == null || regionTypes == null) { 
			return result;
		}

		EList<RegionType> regionType = regionTypes.getRegionType();
		EList<RegionLink> regionLink = regionTypeLinks.getRegionLink();
		if ((regionType == null) || (regionLink == null)) {
			return result;
		}

		for(int i = 0; i < regionType.size(); i++){
			// Only region types flagged for creation need at least one region link; the others are
			// skipped even when they have no links.
			if(regionType.get(i).isCreate()) {
				String regionType1 = regionType.get(i).getName();
				boolean regionTypeHasNoRegions = true;
				for(int j = 0; j < regionLink.size(); j++) {
					String regionType2 = regionLink.get(j).getRegionType();
					// regionType1 is dereferenced, so a region type marked for creation must have
					// a non-null name. A link with a null region type never matches.
					if(regionType1.equals(regionType2)) {
						regionTypeHasNoRegions = false;
						break;
					}
				}
				if(regionTypeHasNoRegions) {
					if (diagnostics != null)
						diagnostics.add
						(createDiagnostic
							(Diagnostic.ERROR,
							DIAGNOSTIC_SOURCE,
							0,
							"_UI_regionTypeHasNoRegions",
							new Object [] { regionType1 },
							new Object [] { regionType.get(i) },
							context));
						// Each region type to be created with no links gives its own diagnostic,
						// and the loop continues over the remaining types.
						result = false;
				}
			}
		}
		return result;
	}
	
	/**
	 * Checks for clashes between attributes of the region definitions of two given region types.
	 * Returns the region type object named regionType2, or null if there are no clashes.
	 * Compares the following attributes:
	 * 
	 * WLMSTATUS
	 * DYNROUTE
	 * AUTOINST
	 * AINSFAIL
	 * 
	 * @param regionTypes
	 * @param regionType1
	 * @param regionType2
	 * @return RegionType
	 */
	private RegionType checkNoClashingRegionTypeAttributes(RegionTypes regionTypes, String regionType1, String regionType2) {
		RegionType clashingRegionType = null;
		// get RegionModel objects for each of the two given region types:
		RegionModel rm1 = null, rm2 = null;
		EList<RegionType> regionTypesEList = regionTypes.getRegionType();
		if (regionTypesEList == null) {
			return clashingRegionType;
		}
		// When several region types share a name, the last one in the list wins for both rm1/rm2
		// and the returned object. If regionType1 equals regionType2, both models come from the
		// same entry, so no clash can be found.
		for(int i = 0; i < regionTypesEList.size(); i++){
			if(regionTypesEList.get(i).getName().equals(regionType1)) {
				rm1 = regionTypesEList.get(i).getRegionModel();
			}
			if(regionTypesEList.get(i).getName().equals(regionType2)) {
				rm2 = regionTypesEList.get(i).getRegionModel();
				clashingRegionType = regionTypesEList.get(i);
			}
		}
		// If either name has no region model, no attributes can be compared, so no clash is
		// reported.
		if(rm1 == null || rm2 == null) {
			return null; // one or both of the region models wasn't found
		}
		CicsregiondefinitionType regionDefinitionType1 = rm1.getCicsregiondefinition();
		CicsregiondefinitionType regionDefinitionType2 = rm2.getCicsregiondefinition();
		
		// A clash means any of WLMSTATUS, DYNROUTE, AUTOINST or AINSFAIL differs; all four must
		// match for the pair to pass. The values are compared with ==, so these getters are
		// expected to return enum literals or primitives rather than strings.
		if(regionDefinitionType1.getWlmstatus() == regionDefinitionType2.getWlmstatus() &&
				regionDefinitionType1.getDynroute() == regionDefinitionType2.getDynroute() &&		
				regionDefinitionType1.getAutoinst() == regionDefinitionType2.getAutoinst() &&
				regionDefinitionType1.getAinsfail() == regionDefinitionType2.getAinsfail()) {
				clashingRegionType = null; // no clashes were found
		}
		return clashingRegionType;
	}
	
	public static final int LINKS_VERSION_TYPE__MIN__VALUE = 2;

	/**
	 * Validates the Min constraint of '<em>Links Version Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public boolean validateLinksVersionType(int linksVersionType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validateLinksVersionType_Min(linksVersionType, diagnostics, context);
	}

	/**
	 * Validates the Min constraint of '<em>Links Version Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public boolean validateLinksVersionType_Min(int linksVersionType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Versions below 2 are rejected. For example, 1 fails and 2 passes, because the minimum is
		// inclusive.
		boolean result = linksVersionType >= LINKS_VERSION_TYPE__MIN__VALUE;
		if (!result && diagnostics != null)
			reportMinViolation(RegionTypeLinksPackage.Literals.LINKS_VERSION_TYPE, linksVersionType, LINKS_VERSION_TYPE__MIN__VALUE, true, diagnostics, context);
		return result;
	}

	/**
	 * Validates the Min constraint of '<em>Links Version Type Object</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public boolean validateLinksVersionTypeObject(Integer linksVersionTypeObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// The Integer is auto-unboxed here, so a null value throws NullPointerException instead of
		// being reported.
		return validateLinksVersionType_Min(linksVersionTypeObject, diagnostics, context);
	}

	/**
	 * Returns the resource locator that will be used to fetch messages for this validator's diagnostics.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.eclipse.emf.ecore.util.EObjectValidator#getResourceLocator()
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		// Message keys such as _UI_clashingRegionTypeAttributes are resolved through this plugin's
		// resource bundle.
		return ManagementModelPlugin.INSTANCE;
	}

} //RegionTypeLinksValidator
