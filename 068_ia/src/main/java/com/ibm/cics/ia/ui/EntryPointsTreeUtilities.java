/*
 * Builds the rows for an entry points tree from a non-empty list of EntryPoint or
 * CicsBundleResource objects, and checks an entry point's operation text. prepareTreeInput picks
 * one of three builders from a display label: grouping by collection then region, or by
 * collection, platform, application and operation, with entry points or dependencies as leaves.
 * Each builder first turns the input into EntryPoint objects, wrapping bundle resources as
 * dependencies. It then places a copy of each entry under the matching group nodes, creating any
 * missing level, and returns only the top-level collection nodes. Group nodes are made by the
 * create helpers, which blank every field except the one their level groups on and carry no entry
 * point.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.bundle.ui.BundleUIMessages;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.SimpleValidationHelper;
import com.ibm.cics.ia.model.CicsBundleResource;
import com.ibm.cics.ia.model.EntryPoint;
import com.ibm.cics.ia.model.EntryPointTreeItem;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public class EntryPointsTreeUtilities {

	
	
	/**
	 * Enumeration for the three different types of tree
	 */
	enum TreeTypes {
		/**
		 * The labels returned by toString are what prepareTreeInput compares its string argument
		 * against, so editing a label changes which builder is picked for callers that pass the
		 * old text.
		 */
		ByRegion ("Tree by region"),
		ByApp ("Tree by application"),
		ByAppWithDep ("Tree by application with dependencies");
		
		private final String userFriendlyName;
		
		TreeTypes (String userFriendlyName) {
			this.userFriendlyName = userFriendlyName;
		}

		/**
		 * Returns the display label, not the constant name, so TreeTypes.ByRegion.toString() is
		 * "Tree by region".
		 */
		@Override
		public String toString() {
			return userFriendlyName;
		}
		
	}
	
	
	/**
	 * The logger is named after the package, so every class in the package that does the same logs
	 * to one logger.
	 */
	private static final Logger logger = Logger.getLogger(EntryPointsTreeUtilities.class.getPackage().getName());
	
	/**
	 * Checks if the operation of the entrypoint contains invalid characters
	 * @param entryPoint the entry point whose operation is checked
	 * @return true if the operation is empty or invalid (the error is set on the entry point), false otherwise
	 */
	public static boolean containsInvalidCharsInOper(EntryPointTreeItem entryPoint) {
		Debug.enter(logger, EntryPointsTreeUtilities.class.getName(), "containsInvalidCharsInOper",
				"Thread ID: " + Thread.currentThread().getId());
		try {
			/*
			 * If it gets an empty operation it throws an IllegalArgumentException
			 */
			if (entryPoint.getOperation().isEmpty()) {
				// The operation must not be null, since isEmpty is called on it directly. An empty
				// operation is reported through the same catch block as the validation failures
				// below.
				throw new IllegalArgumentException(com.ibm.cics.ia.model.Messages.getString("ApplicationCreationModel.error.operationEmpty")); //$NON-NLS-1$
			} else {
				// The checks run in order: length, then white space, then allowed characters. Only
				// the message of the first check that throws reaches the entry point.
				int operation_max_length = 64;
				// The hyphen at the end of the class is literal, so "order.get#1" and "get-order"
				// match while "order/get" fails on the slash.
				String regularExpression = "[a-zA-Z0-9._#@-]+"; //$NON-NLS-1$
				// The helpers report a failure only through IllegalArgumentException as far as
				// this method handles it. Any other exception type is not caught here and leaves
				// without setting an error or logging the exit.
				SimpleValidationHelper.validateMaxLength(entryPoint.getOperation(), operation_max_length, BundleUIMessages.EntryPointDialog_operationLabel);
				SimpleValidationHelper.validateWhiteSpace(entryPoint.getOperation(), "a-z, A-Z, 0-9, ._#@-", BundleUIMessages.EntryPointDialog_operationLabel);  //$NON-NLS-1$
				SimpleValidationHelper.validateCharacters(entryPoint.getOperation(), regularExpression, "a-z, A-Z, 0-9, ._#@-", BundleUIMessages.EntryPointDialog_operationLabel); //$NON-NLS-1$
			}
		} catch (IllegalArgumentException e) {
			// The message is stored on the entry point so the tree can show it. The true return
			// only tells the caller that a message was set.
			entryPoint.setError(e.getMessage());
			Debug.exit(logger, EntryPointsTreeUtilities.class.getName(), "containsInvalidCharsInOper");
			return true;
		}
		Debug.exit(logger, EntryPointsTreeUtilities.class.getName(), "containsInvalidCharsInOper");
		return false;
	}
	

	
	/**
	 * The input must be a List, and the string must equal one of the TreeTypes labels. An empty
	 * list returns a new empty list whatever the label is. A label that matches none of the three
	 * returns null, so callers must handle both results.
	 */
	public static List<EntryPointTreeItem> prepareTreeInput(Object input, String string) {
		// The cast is unchecked and only calls size, so the element type does not matter here. The
		// empty case must be caught here because every builder reads element 0.
		if (((List<EntryPoint>) input).size()==0) {
			return new ArrayList<EntryPointTreeItem>();
		} else {
			// Comparison is by exact, case-sensitive label text. For example, "Tree by
			// application" selects prepareTreeInputByApp, but "tree by application" falls through
			// to null.
			if (string.equals(TreeTypes.ByRegion.toString())) {
				return prepareTreeInputByRegion(input);
			} else if (string.equals(TreeTypes.ByApp.toString())) {
				return prepareTreeInputByApp(input);
			} else if (string.equals(TreeTypes.ByAppWithDep.toString())) {
				return prepareTreeInputByAppWithDep(input);
			}
		}
		return null;
	}
	
	/** 
	 * Groups the entry points or dependencies by collection, platform, application and operation
	 * @param input array of entry points
	 * @return inputTreeList a sorted list
	 */
	private static List<EntryPointTreeItem> prepareTreeInputByAppWithDep(Object input) {
		Debug.enter(logger, EntryPointsTreeUtilities.class.getName(), "prepareTreeInputByAppWithDep",
				new String[] { "Thread ID: " + Thread.currentThread().getId()});
		
		List<EntryPointTreeItem> inputTreeList = new ArrayList<EntryPointTreeItem>();
		List<EntryPoint> inputList = new ArrayList<EntryPoint>();
		// The type of the first element decides how the whole list is read. The list is expected
		// to hold only one kind of object, or the cast in the loop fails on the first element of
		// the other kind.
		if(((List<?>) input).get(0) instanceof EntryPoint) {
			int size = ((List<EntryPoint>) input).size();
			
			for (int i=0; i<size; i++) {
				EntryPoint entryPoint = ((List<EntryPoint>) input).get(i);
				
				inputList.add(entryPoint);
			}
		} else {
			int size = ((List<CicsBundleResource>) input).size();
			
			for (int i=0; i<size; i++) {
				CicsBundleResource res = ((List<CicsBundleResource>) input).get(i);
				// Dependencies are built from the resource's user-friendly type. The
				// by-application builder uses the bundle part type instead and also marks each
				// dependency enabled.
				EntryPoint entryPoint = new EntryPoint(res.getName(), res.getApplOperation(), res.getUserFriendlyType(), res.getAdditionalAttributes());
				entryPoint.setIsDep(true);
				entryPoint.setDep(res);
				// A null operation becomes "" so that, when this entry later founds an operation
				// group, comparisons against that group's operation are made on a non-null string.
				if (entryPoint.getOperation()==null) {
					entryPoint.setOperation("");  //$NON-NLS-1$
				}
				inputList.add(entryPoint);
			}
		}

			for (int i = 0; i < inputList.size(); i++) {

				// The leaf holds a new EntryPoint built from the input, and its error is set on
				// that copy explicitly. Tree items therefore never wrap the caller's own objects
				// directly.
				EntryPoint entry = new EntryPoint(inputList.get(i));
				entry.setError(inputList.get(i).getError());
				EntryPointTreeItem entryPointTreeItem = new EntryPointTreeItem(entry);

				// The first entry always takes the else branch and gets a full collection,
				// platform, application and operation chain. Later entries search the existing
				// collections first.
				if (!inputTreeList.isEmpty()) {
					boolean hasCollection = false;
					for (int j = 0; j < inputTreeList.size(); j++) {
						EntryPointTreeItem item = inputTreeList.get(j);
						// Collections match on the entry's collection ID. Below that, platforms
						// match on platform, applications on the entry's full application name,
						// and operations on operation. At each level the first match wins.
						if (item.getCollectionID().equals(entry.getCollectionId())) {
							hasCollection = true;
							EntryPointTreeItem platformParent = null;
							for (EntryPointTreeItem child : item.getChildren()) {
								if (child.getPlatform().equals(entry.getPlatform())) {
									// The search continues from a new item built from the matching
									// child, and any children added below are added through that
									// item.
									platformParent = new EntryPointTreeItem(child);
									break;
								}
							}
							if (platformParent!=null) {
								EntryPointTreeItem appParent = null;
								for (EntryPointTreeItem child : platformParent.getChildren()) {
									if (child.getApplication().equals(entry.getFullApplName())) {
										appParent = new EntryPointTreeItem(child);
										break;
									}
								}
								if (appParent!=null) {
									EntryPointTreeItem operationParent = null;
									for (EntryPointTreeItem child : appParent.getChildren()) {
										if (child.getOperation().equals(entry.getOperation())) {
											operationParent = new EntryPointTreeItem(child);
											break;
										}
									}
									// Reaching this point means the collection, platform and
									// application all exist. The leaf joins the existing operation
									// group, or else createOperationParent makes a new group and
									// links it under the application itself.
									if (operationParent!=null) {
										operationParent.addChidren(entryPointTreeItem);
										entryPointTreeItem.setParent(operationParent);
										// Each break here leaves the collection loop once the leaf
										// is placed. hasCollection is already true, so no new
										// collection is created for it.
										break;
									} else {
										//Create operationParent
										createOperationParent(entry, entryPointTreeItem,
												appParent);
										break;
										
									}
								} else {
									// The platform exists but the application does not, so an
									// application and an operation group are built. The
									// application is then attached under the platform.
									EntryPointTreeItem newApplicationParent = createApplicationParent(entry);
									EntryPointTreeItem newOperationParent = createOperationParent(entry, entryPointTreeItem,
											newApplicationParent);
									newApplicationParent.addChidren(newOperationParent);
									newApplicationParent.setParent(platformParent);
									platformParent.addChidren(newApplicationParent);
									break;
								}
							} else {
								// The collection exists but the platform does not, so a platform,
								// application and operation chain is built and attached under this
								// collection.
								EntryPointTreeItem newPlatformParent = createPlatformParent(entry);
								EntryPointTreeItem newApplicationParent = createApplicationParent(entry);
								EntryPointTreeItem newOperationParent = createOperationParent(entry, entryPointTreeItem,
										newApplicationParent);
								newApplicationParent.addChidren(newOperationParent);
								newApplicationParent.setParent(newPlatformParent);
								newPlatformParent.addChidren(newApplicationParent);
								newPlatformParent.setParent(item);
								item.addChidren(newPlatformParent);
								break;
							}
						}
					}
					// No collection matched, so a new top-level collection is appended. For
					// example, entries with collection IDs A, B, A give two roots, A and B, and
					// the third entry goes under A.
					if (!hasCollection) {
						EntryPointTreeItem newCollectionParent = createCollectionParent(entry);
						EntryPointTreeItem newPlatformParent = createPlatformParent(entry);
						EntryPointTreeItem newApplicationParent = createApplicationParent(entry);
						
						createOperationParent(entry, entryPointTreeItem,
								newApplicationParent);
						newApplicationParent.setParent(newPlatformParent);
						newPlatformParent.addChidren(newApplicationParent);
						newPlatformParent.setParent(newCollectionParent);
						newCollectionParent.addChidren(newPlatformParent);
						inputTreeList.add(newCollectionParent);
					}
				} else {
					// The branch for the first entry builds the same chain as a new collection,
					// and that collection becomes the first root.
					EntryPointTreeItem newCollectionParent = createCollectionParent(entry);
					EntryPointTreeItem newPlatformParent = createPlatformParent(entry);
					EntryPointTreeItem newApplicationParent = createApplicationParent(entry);
					// The return value is not needed here because createOperationParent already
					// adds the operation group to the application. Only the platform and
					// collection links are made by hand.
					createOperationParent(entry, entryPointTreeItem, newApplicationParent);
					newApplicationParent.setParent(newPlatformParent);
					newPlatformParent.addChidren(newApplicationParent);
					newPlatformParent.setParent(newCollectionParent);
					newCollectionParent.addChidren(newPlatformParent);
					inputTreeList.add(newCollectionParent);
					
				}
			}
		
		Debug.exit(logger, EntryPointsTreeUtilities.class.getName(), "prepareTreeInputByAppWithDep");
		return inputTreeList;
	}
	
	/**
	 * Groups the entry points by collection, platform, application and operation
	 * @param input array of entry points
	 * @return inputTreeList a sorted list
	 */
	private static List<EntryPointTreeItem> prepareTreeInputByApp(Object input) {
		Debug.enter(logger, EntryPointsTreeUtilities.class.getName(), "prepareTreeInputByApp",
				new String[] { "Thread ID: " + Thread.currentThread().getId()});
		
		List<EntryPointTreeItem> inputTreeList = new ArrayList<EntryPointTreeItem>();
		List<EntryPoint> inputList = new ArrayList<EntryPoint>();
		if(((List<?>) input).get(0) instanceof EntryPoint) {
			int size = ((List<EntryPoint>) input).size();
			
			for (int i=0; i<size; i++) {
				EntryPoint entryPoint = ((List<EntryPoint>) input).get(i);
				
				inputList.add(entryPoint);
			}
		} else {
			int size = ((List<CicsBundleResource>) input).size();
			
			for (int i=0; i<size; i++) {
				CicsBundleResource res = ((List<CicsBundleResource>) input).get(i);
				// Differs from the dependencies builder only in using the bundle part type and
				// marking each dependency enabled. The grouping loop below repeats the same
				// collection, platform, application and operation placement.
				EntryPoint entryPoint = new EntryPoint(res.getName(), res.getApplOperation(), res.getBundlePartType(), res.getAdditionalAttributes());
				entryPoint.setIsDep(true);
				entryPoint.setDep(res);
				if (entryPoint.getOperation()==null) {
					entryPoint.setOperation("");  //$NON-NLS-1$
				}
				entryPoint.setEnabled(true);
				inputList.add(entryPoint);
			}
		}

			for (int i = 0; i < inputList.size(); i++) {

				EntryPoint entry = new EntryPoint(inputList.get(i));
				entry.setError(inputList.get(i).getError());
				EntryPointTreeItem entryPointTreeItem = new EntryPointTreeItem(entry);

				if (!inputTreeList.isEmpty()) {
					boolean hasCollection = false;
					for (int j = 0; j < inputTreeList.size(); j++) {
						EntryPointTreeItem item = inputTreeList.get(j);
						// Same matching order as in the dependencies builder: collection ID, then
						// platform, then full application name, then operation.
						if (item.getCollectionID().equals(entry.getCollectionId())) {
							hasCollection = true;
							EntryPointTreeItem platformParent = null;
							for (EntryPointTreeItem child : item.getChildren()) {
								if (child.getPlatform().equals(entry.getPlatform())) {
									platformParent = new EntryPointTreeItem(child);
									break;
								}
							}
							if (platformParent!=null) {
								EntryPointTreeItem appParent = null;
								for (EntryPointTreeItem child : platformParent.getChildren()) {
									if (child.getApplication().equals(entry.getFullApplName())) {
										appParent = new EntryPointTreeItem(child);
										break;
									}
								}
								if (appParent!=null) {
									EntryPointTreeItem operationParent = null;
									for (EntryPointTreeItem child : appParent.getChildren()) {
										if (child.getOperation().equals(entry.getOperation())) {
											operationParent = new EntryPointTreeItem(child);
											break;
										}
									}
									if (operationParent!=null) {
										operationParent.addChidren(entryPointTreeItem);
										entryPointTreeItem.setParent(operationParent);
										break;
									} else {
										//Create operationParent
										createOperationParent(entry, entryPointTreeItem,
												appParent);
										break;
										
									}
								} else {
									EntryPointTreeItem newApplicationParent = createApplicationParent(entry);
									EntryPointTreeItem newOperationParent = createOperationParent(entry, entryPointTreeItem,
											newApplicationParent);
									newApplicationParent.addChidren(newOperationParent);
									newApplicationParent.setParent(platformParent);
									platformParent.addChidren(newApplicationParent);
									break;
								}
							} else {
								EntryPointTreeItem newPlatformParent = createPlatformParent(entry);
								EntryPointTreeItem newApplicationParent = createApplicationParent(entry);
								EntryPointTreeItem newOperationParent = createOperationParent(entry, entryPointTreeItem,
										newApplicationParent);
								newApplicationParent.addChidren(newOperationParent);
								newApplicationParent.setParent(newPlatformParent);
								newPlatformParent.addChidren(newApplicationParent);
								newPlatformParent.setParent(item);
								item.addChidren(newPlatformParent);
								break;
							}
						}
					}
					if (!hasCollection) {
						EntryPointTreeItem newCollectionParent = createCollectionParent(entry);
						EntryPointTreeItem newPlatformParent = createPlatformParent(entry);
						EntryPointTreeItem newApplicationParent = createApplicationParent(entry);
						
						createOperationParent(entry, entryPointTreeItem,
								newApplicationParent);
						newApplicationParent.setParent(newPlatformParent);
						newPlatformParent.addChidren(newApplicationParent);
						newPlatformParent.setParent(newCollectionParent);
						newCollectionParent.addChidren(newPlatformParent);
						inputTreeList.add(newCollectionParent);
					}
				} else {
					EntryPointTreeItem newCollectionParent = createCollectionParent(entry);
					EntryPointTreeItem newPlatformParent = createPlatformParent(entry);
					EntryPointTreeItem newApplicationParent = createApplicationParent(entry);
					createOperationParent(entry, entryPointTreeItem, newApplicationParent);
					newApplicationParent.setParent(newPlatformParent);
					newPlatformParent.addChidren(newApplicationParent);
					newPlatformParent.setParent(newCollectionParent);
					newCollectionParent.addChidren(newPlatformParent);
					inputTreeList.add(newCollectionParent);
					
				}
			}
		
		Debug.exit(logger, EntryPointsTreeUtilities.class.getName(), "prepareTreeInputByApp");
		return inputTreeList;
	}

	/**
	 * Sorts the entry points based on regions and collections
	 * @param input array of entry points
	 * @return inputTreeList a sorted list
	 */
	private static List<EntryPointTreeItem> prepareTreeInputByRegion(Object input) {
		Debug.enter(logger, EntryPointsTreeUtilities.class.getName(), "prepareTreeInputByRegion",
				new String[] { "Thread ID: " + Thread.currentThread().getId()});
		List<EntryPoint> inputList = new ArrayList<EntryPoint>();
		// Input conversion matches the by-application builder, including the bundle part type and
		// the enabled flag. Grouping, however, uses only two levels: collection and region.
		if(((List<?>) input).get(0) instanceof EntryPoint) {
			int size = ((List<EntryPoint>) input).size();
			
			for (int i=0; i<size; i++) {
				EntryPoint entryPoint = ((List<EntryPoint>) input).get(i);
				
				inputList.add(entryPoint);
			}
		} else {
			int size = ((List<CicsBundleResource>) input).size();
			
			for (int i=0; i<size; i++) {
				CicsBundleResource res = ((List<CicsBundleResource>) input).get(i);
				EntryPoint entryPoint = new EntryPoint(res.getName(), res.getApplOperation(), res.getBundlePartType(), res.getAdditionalAttributes());
				entryPoint.setEnabled(true);
				entryPoint.setIsDep(true);
				entryPoint.setDep(res);
				if (entryPoint.getOperation()==null) {
					entryPoint.setOperation("");  //$NON-NLS-1$
				}
				inputList.add(entryPoint);
			}
		}

		List<EntryPointTreeItem> inputTreeList = new ArrayList<EntryPointTreeItem>();
		// Example: entries (A, R1), (A, R2), (A, R1) give one collection A. The first entry
		// creates region R1, the second finds A but no R2 so a new R2 region is added, and the
		// third is attached under the existing R1.
		for (int i = 0; i < inputList.size(); i++) {
			
			EntryPoint entry = new EntryPoint(inputList.get(i));
			
			entry.setError(inputList.get(i).getError());
			EntryPointTreeItem entryPointTreeItem = new EntryPointTreeItem(entry);
			// Unlike the application builders, the collection match below compares the leaf tree
			// item's collection ID rather than the entry's.
			if (!inputTreeList.isEmpty()) {
				//The user has entry points with other collections
				int collectionParentIndex = -1;
				for (int j = 0; j < inputTreeList.size(); j++) {
					EntryPointTreeItem item = inputTreeList.get(j);
					// When a matching region exists the item is attached to it here; otherwise the
					// block below adds a region parent for it to the collection.
					if (item.getCollectionID().equals(entryPointTreeItem.getCollectionID())) {
						// The index is kept so the block after the loop can add a new region to
						// this collection when no region child matched.
						collectionParentIndex = j;
						for (int k=0;k<item.getChildren().size();k++) {
							EntryPointTreeItem regionParent = item.getChildren().get(k);
							// Region groups keep their region value, which is what lets later
							// entries match here. Only the first matching region receives the
							// leaf.
							if (regionParent.getRegion().equals(entryPointTreeItem.getRegion())) {
								entryPointTreeItem.setParent(regionParent);
								regionParent.addChidren(entryPointTreeItem);
								break;
							}
						}
						break;
					} 
				}
				//Collection with matching collection ID has been found
				if (collectionParentIndex>-1) {
					// A leaf that still has no parent means no region in the collection matched.
					// createRegionParent links the leaf and the new region's parent pointer, but
					// adding the region to the collection's children is left to this line.
					if (entryPointTreeItem.getParent() == null) {
						EntryPointTreeItem item = inputTreeList.get(collectionParentIndex);
						item.addChidren(createRegionParent(entry, entryPointTreeItem, item));
					}
					collectionParentIndex=-1;
				} else {
					//No collection with a matching collection ID, create a new one
					EntryPointTreeItem newCollectionParent = createCollectionParent(entry);
					// A new collection gets a new region holding the leaf, and the collection is
					// appended as another root.
					EntryPointTreeItem newRegionParent = createRegionParent(entry, entryPointTreeItem,
							newCollectionParent);
					newCollectionParent.addChidren(newRegionParent);
					inputTreeList.add(newCollectionParent);
				}
			} else { 
				// The first entry always founds both the first collection and its first region.
				EntryPointTreeItem newCollectionParent = createCollectionParent(entry);
				EntryPointTreeItem newRegionParent = createRegionParent(entry, entryPointTreeItem,
						newCollectionParent);
				newCollectionParent.addChidren(newRegionParent);
				inputTreeList.add(newCollectionParent);
			}
		}
		Debug.exit(logger, EntryPointsTreeUtilities.class.getName(), "prepareTreeInput");
		return inputTreeList;

	}
	/**
	 * Creates collection entry points
	 * @param entry the specific entry point where particulars are copied from
	 * @return newCollectionParent the collection entry point
	 */
	private static EntryPointTreeItem createCollectionParent(EntryPoint entry) {
		// The group keeps the entry's collection ID, and every other display field is blanked. A
		// null entry point marks the node as a group rather than a leaf.
		EntryPointTreeItem newCollectionParent = new EntryPointTreeItem(entry); 
		newCollectionParent.setApplication("");   //$NON-NLS-1$
		newCollectionParent.setApplOperation(""); //$NON-NLS-1$
		newCollectionParent.setName("");  //$NON-NLS-1$
		newCollectionParent.setOperation("");   //$NON-NLS-1$
		newCollectionParent.setPlatform("");    //$NON-NLS-1$
		newCollectionParent.setType("");  //$NON-NLS-1$
		newCollectionParent.setRegion("");   //$NON-NLS-1$
		newCollectionParent.setEntryPoint(null);
		return newCollectionParent;
	}

	/**
	 * Creates a region within a collection
	 * @param entry the specific entry point where particulars are copied from
	 * @param entryPointTreeItem the entry point which is inserted into this section
	 * @param newCollectionParent the collection the region belongs to
	 * @return newRegionParent the region entry point
	 */
	private static EntryPointTreeItem createRegionParent(EntryPoint entry,
			EntryPointTreeItem entryPointTreeItem,
			EntryPointTreeItem newCollectionParent) {
		// The region group keeps only the entry's region. The leaf and the region are linked both
		// ways, and the region points up to the collection, but the region is not added to the
		// collection's children, so every caller adds it.
		EntryPointTreeItem newRegionParent = new EntryPointTreeItem(entry);
		newRegionParent.setCollectionID("");  //$NON-NLS-1$
		newRegionParent.setApplication("");   //$NON-NLS-1$
		newRegionParent.setApplOperation(""); //$NON-NLS-1$
		newRegionParent.setName("");    //$NON-NLS-1$
		newRegionParent.setOperation(""); //$NON-NLS-1$
		newRegionParent.setPlatform("");   //$NON-NLS-1$
		newRegionParent.setType("");   //$NON-NLS-1$
		newRegionParent.setParent(newCollectionParent);
		newRegionParent.addChidren(entryPointTreeItem);
		newRegionParent.setEntryPoint(null);
		entryPointTreeItem.setParent(newRegionParent);
		return newRegionParent;
	}

	/**
	 * Creates an operation entry point parent and adds it to the given application parent
	 * @param entry the specific entry point where particulars are copied from
	 * @param entryPointTreeItem the entry point which is inserted into this section
	 * @param newApplicationParent the application this operation belongs to
	 * @return newOperationParent the operation entry point
	 */
	private static EntryPointTreeItem createOperationParent(EntryPoint entry,
			EntryPointTreeItem entryPointTreeItem,
			EntryPointTreeItem newApplicationParent) {
		// The operation group keeps only the entry's operation. Unlike the other helpers, it also
		// adds itself to the given application's children. A caller that adds the result again
		// therefore makes a second link.
		EntryPointTreeItem newOperationParent = new EntryPointTreeItem(entry);
		newOperationParent.setCollectionID(""); //$NON-NLS-1$
		newOperationParent.setApplication("");  //$NON-NLS-1$
		newOperationParent.setApplOperation(""); //$NON-NLS-1$
		newOperationParent.setType(""); //$NON-NLS-1$
		newOperationParent.setRegion(""); //$NON-NLS-1$
		newOperationParent.setName(""); //$NON-NLS-1$
		newOperationParent.setEntryPoint(null);
		newOperationParent.setPlatform(""); //$NON-NLS-1$
		newOperationParent.addChidren(entryPointTreeItem);
		entryPointTreeItem.setParent(newOperationParent);
		newOperationParent.setParent(newApplicationParent);
		newApplicationParent.addChidren(newOperationParent);
		return newOperationParent;
	}

	/**
	 * Creates an application entry point parent
	 * @param entry the specific entry point where particulars are copied from
	 * @return newApplicationParent the application entry point
	 */
	private static EntryPointTreeItem createApplicationParent(EntryPoint entry) {
		// The group keeps only the application value taken from the entry. The caller sets its
		// parent and adds it to a platform.
		EntryPointTreeItem newApplicationParent = new EntryPointTreeItem(entry);
		newApplicationParent.setCollectionID(""); //$NON-NLS-1$
		newApplicationParent.setApplOperation("");  //$NON-NLS-1$
		newApplicationParent.setName(""); //$NON-NLS-1$
		newApplicationParent.setOperation(""); //$NON-NLS-1$
		newApplicationParent.setType(""); //$NON-NLS-1$
		newApplicationParent.setRegion(""); //$NON-NLS-1$
		newApplicationParent.setEntryPoint(null);
		newApplicationParent.setPlatform(""); //$NON-NLS-1$
		return newApplicationParent;
	}

	/**
	 * Creates a platform entry point parent
	 * @param entry the specific entry point where particulars are copied from
	 * @return newPlatformParent the platform entry point
	 */
	private static EntryPointTreeItem createPlatformParent(EntryPoint entry) {
		// The group keeps only the entry's platform, and its collection ID is blanked like the
		// other fields. The caller links it into a collection.
		EntryPointTreeItem newPlatformParent = new EntryPointTreeItem(entry);
		newPlatformParent.setApplication(""); //$NON-NLS-1$
		newPlatformParent.setApplOperation("");  //$NON-NLS-1$
		newPlatformParent.setName(""); //$NON-NLS-1$
		newPlatformParent.setOperation(""); //$NON-NLS-1$
		newPlatformParent.setType(""); //$NON-NLS-1$
		newPlatformParent.setRegion(""); //$NON-NLS-1$
		newPlatformParent.setEntryPoint(null);
		newPlatformParent.setCollectionID(""); //$NON-NLS-1$
		return newPlatformParent;
	}

}
