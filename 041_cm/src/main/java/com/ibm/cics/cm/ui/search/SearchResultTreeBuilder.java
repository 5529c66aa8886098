/*
 * Builds an SWT tree of search results step by step as a CMSearchQuery streams them in.
 * startSearch registers a listener that passes each result to addToTree, which puts it on a
 * synchronized queue, and updateTree drains that queue. For each result it creates the container
 * items the query's shape needs (configuration, resource list, group, type), then a leaf for the
 * resource. Each level keeps name-to-item maps, so a container is created once and then reused,
 * and every widget change runs on the display thread via syncExec at an EBCDIC-sorted index.
 * Leaves push counts up through their ancestors to a running total reported to TotalsListeners,
 * and cancelSearch sets a flag that every stage checks.
 */
package com.ibm.cics.cm.ui.search;

import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.ICMObject;
import com.ibm.cics.cm.model.ResourceDefinitionGroup;
import com.ibm.cics.cm.model.ResourceList;
import com.ibm.cics.cm.model.definitions.ResourceDefinition;
import com.ibm.cics.cm.model.definitions.ResourceDefinitionFactory;
import com.ibm.cics.cm.ui.CMUIUtilities;
import com.ibm.cics.cm.ui.ImageFactory;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.cm.utilities.Utilities;
import com.ibm.cics.core.ui.UIPlugin;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.TreeMap;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;

//TODO this class needs refactoring - a lot

public class SearchResultTreeBuilder {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC "  //$NON-NLS-1$
			+ "(c) Copyright IBM Corp. 2011, 2020 All Rights Reserved. US Government Users "  //$NON-NLS-1$
			+ "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP "  //$NON-NLS-1$
			+ "Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Names of the configuration items at the tree root, kept in the same order as those items so
	 * the next sorted insertion index can be computed from them.
	 */
	private List<String> configurations =  new ArrayList<String>();

	/**
	 * Configuration name to its root item, filled by insertIntoTree.
	 */
	private Map<String, TreeItem> configurationsToTreeItems = new HashMap<String, TreeItem>();

	/**
	 * Configuration name to type name to type folder, used when groups are not shown and the
	 * search spans several types.
	 */
	private Map<String, Map<String, TreeItem>> configurationsToTypes = new TreeMap<String, Map<String, TreeItem>>();

	/**
	 * Configuration name to group name to type name to type folder, so each group gets its own
	 * type folders.
	 */
	private Map<String, Map<String, Map<String, TreeItem>>> configurationsToGroupsToTypes = new TreeMap<String, Map<String, Map<String, TreeItem>>>();

	/**
	 * Type folder to resource name to leaf; looking up the name is how a duplicate name under one
	 * folder is detected.
	 */
	private Map<TreeItem, Map<String, TreeItem>> typesToResources = new HashMap<TreeItem, Map<String, TreeItem>>();

	/**
	 * Every leaf keyed by its definition; updateTree reads it to find the item to select when the
	 * selected definition arrives.
	 */
	private Map<ResourceDefinition, TreeItem> allResourceTreeItems = new HashMap<ResourceDefinition, TreeItem>();

	/**
	 * Every object handed to addToTree since the last cancelSearch, in arrival order.
	 */
	private List<ICMObject> resources = new ArrayList<ICMObject>();

	private Map<String, Map<String, TreeItem>> configurationsToResourceGroups =  new TreeMap<String, Map<String, TreeItem>>();

	private Map<String, Map<String, TreeItem>> configurationsToResourceLists = new TreeMap<String, Map<String, TreeItem>>();

	/**
	 * Group item to resource name to leaf, used when groups are shown and the search has one type.
	 */
	private Map<TreeItem, Map<String, TreeItem>> groupsToResources = new HashMap<TreeItem, Map<String, TreeItem>>();

	/**
	 * Configuration item to resource name to leaf, used for a single type searched across several
	 * sources.
	 */
	private Map<TreeItem, Map<String, TreeItem>> configurationsToResources= new HashMap<TreeItem, Map<String, TreeItem>>();

	/**
	 * Resource name to leaf for a single type from a single source, where leaves sit directly
	 * under the Tree.
	 */
	private Map<String, TreeItem> allResources = new TreeMap<String, TreeItem>();

	/**
	 * Objects waiting for updateTree; every add and poll is made while holding this object's lock.
	 */
	private Queue<ICMObject> queue = new LinkedList<ICMObject>();

	private Tree tree;

	private ResourceDefinition selection;

	/**
	 * True while updateTree is draining the queue, so that addToTree only enqueues instead of
	 * starting a second drain.
	 */
	private boolean updating;

	private CMSearchQuery currentSearch;

	/**
	 * Keys for TreeItem.setData: NAME holds the label without a count, and COUNT holds the number
	 * shown in brackets after it.
	 */
	protected String NAME = "NAME"; //$NON-NLS-1$
	private String COUNT = "COUNT"; //$NON-NLS-1$

	private CMSearchQuery.Listener searchListener;

	private List<TotalsListener> listeners = new ArrayList<TotalsListener>();

	private int total;

	/**
	 * When false, the group level in updateTree is skipped even if the query has groups.
	 */
	private boolean showGroups;

	/**
	 * Set by cancelSearch and cleared by startSearch; updateTree and each display runnable check
	 * it so that work already in flight stops adding items.
	 */
	private boolean cancelled;

	public SearchResultTreeBuilder(Tree aTree) {
		tree = aTree;
		// Adds each result while the current query reports that it is running. Results that arrive
		// after it stops are skipped, and a non-ICMObject element ends the batch. currentSearch
		// must already be set when results arrive, which startSearch ensures.
		searchListener = new CMSearchQuery.Listener() {

			public void addResults(List results) {
				for (Object definition : results) {
					if (currentSearch.isRunning() == true) {
						if (definition instanceof ICMObject) {
							addToTree((ICMObject) definition);
						} else {
							//cancelled
							return;
						}
					}
				}
			}
		};
	}

	/**
	 * Records the object and queues it under the lock; a caller that arrives while no drain is
	 * running does the drain itself, on its own thread.
	 */
	public void addToTree (final ICMObject aResourceDefinition) {
		resources.add(aResourceDefinition);
		synchronized (this) {
			queue.add(aResourceDefinition);
		}
		// A call made while a drain is under way leaves the object for that drain's loop to pick
		// up.
		if (updating == false)  {
			updateTree();
		}
	}

	/**
	 * Moves a parent pointer down through the levels the query requires: configuration when
	 * several sources are searched, group when shown, type when several types are searched, then
	 * the leaf. For example, in a multi-source, multi-type search without groups, PROG1 of type
	 * PROGRAM in configuration A goes under A, then under A's PROGRAM folder, then becomes a leaf.
	 */
	public void updateTree() {
		while (queue.isEmpty() == false) {
			updating = true;

			final ICMObject icmObject;
			synchronized (this) {
				icmObject = queue.poll();
			}

			Configuration configuration = getConfiguration(icmObject);

			// The parent for the next level; it starts at the Tree and is replaced by each
			// container item as that item is found or created.
			Widget tree = this.tree;
			// The name-to-leaf map for the final parent, chosen by the branches below; this local
			// shadows the field of the same name.
			Map<String, TreeItem> resources = null;

			//1) search at more than one source
			if (currentSearch.hasMultipleSources()) {
				String configurationName = configuration.getName();
				TreeItem configurationTreeItem;
				configurationTreeItem = configurationsToTreeItems.get(configurationName);
				if (configurationTreeItem == null) {
					insertIntoTree(this.tree, configuration, configurations, configurationsToTreeItems);
					configurationTreeItem = configurationsToTreeItems.get(configurationName);
				}
				// A cancel during the insertion leaves no item in the map, so the loop stops here
				// before it could use a null parent.
				if (cancelled) {
					return;
				} else {
					tree = configurationTreeItem;
				}
			}

			//2) search with a list
			if (currentSearch.hasLists()) {

				ResourceList resourceList = getResourceList(icmObject);
				Map<String, TreeItem> resourceListsToTreeItem = configurationsToResourceLists.get(configuration.getName());
				if (resourceListsToTreeItem == null) {
					resourceListsToTreeItem = new TreeMap<String, TreeItem>();
					configurationsToResourceLists.put(configuration.getName(), resourceListsToTreeItem);
				}

				// The list item is created under the current parent once per configuration and
				// list name; the parent pointer is not moved to it.
				TreeItem resourceListTreeItem = resourceListsToTreeItem.get(resourceList.getName());
				if (resourceListTreeItem == null) {
					insertTreeItem(tree, resourceList, new ArrayList<String>(resourceListsToTreeItem.keySet()), resourceListsToTreeItem);
					resourceListTreeItem = resourceListsToTreeItem.get(resourceList.getName());
				}
				if (cancelled) {
					return;
				}
			}

			Map<String, TreeItem> sourcesToTypes = null;

			//3) search with groups
			if (showGroups && currentSearch.hasGroups()) {

				// For a definition this is the group it belongs to; a group object is its own
				// group.
				ResourceDefinitionGroup resourceGroup  = getResourceGroup(icmObject);
				Map<String, TreeItem> resourceGroupsToTreeItem = configurationsToResourceGroups.get(configuration.getName());
				if (resourceGroupsToTreeItem == null) {
					resourceGroupsToTreeItem = new TreeMap<String, TreeItem>();
					configurationsToResourceGroups.put(configuration.getName(), resourceGroupsToTreeItem);
				}

				TreeItem resourceGroupTreeItem = resourceGroupsToTreeItem.get(resourceGroup.getName());
				if (resourceGroupTreeItem == null) {
					insertTreeItem(tree, resourceGroup, new ArrayList<String>(resourceGroupsToTreeItem.keySet()), resourceGroupsToTreeItem);
					resourceGroupTreeItem = resourceGroupsToTreeItem.get(resourceGroup.getName());
				}
				if (cancelled) {
					return;
				} else {
					tree = resourceGroupTreeItem;
				}

				Map<String, Map<String, TreeItem>> groupsToTypes = configurationsToGroupsToTypes.get(configuration.getName());
				if (groupsToTypes == null) {
					groupsToTypes = new TreeMap<String, Map<String, TreeItem>>();
					configurationsToGroupsToTypes.put(configuration.getName(), groupsToTypes);
				}

				// With several types, type folders go under the group; with one type, leaves go
				// straight under the group item.
				if (currentSearch.hasMultipleTypes()) {
					sourcesToTypes = groupsToTypes.get(resourceGroup.getName());
					if (sourcesToTypes == null) {
						sourcesToTypes = new TreeMap<String, TreeItem>();
						groupsToTypes.put(resourceGroup.getName(), sourcesToTypes);
					}
				} else {
					resources = groupsToResources.get(tree);
					if (resources == null) {
						resources =  new TreeMap<String, TreeItem>();
						groupsToResources.put((TreeItem) tree, resources);
					}
				}

				//no groups
			} else {

				//4) search for many types
				if (currentSearch.hasMultipleTypes()) {

					sourcesToTypes = configurationsToTypes.get(configuration.getName());
					if (sourcesToTypes == null) {
						sourcesToTypes = new TreeMap<String, TreeItem>();
						configurationsToTypes.put(configuration.getName(), sourcesToTypes);
					}

					//5) search for one type only
				} else {

					//a) multi search data sources
					if (tree instanceof TreeItem) {
						resources = configurationsToResources.get(tree);
						if (resources == null) {
							resources = new TreeMap<String, TreeItem>();
							configurationsToResources.put((TreeItem) tree, resources);
						}

						//b) single search data source
					} else {

						// Leaves sit directly under the Tree and share one map for the whole
						// search.
						resources = allResources;
						if (resources == null) {
							resources = new TreeMap<String, TreeItem>();
							allResources = resources;
						}

					}
				}
			}

			//loads according to type
			if (currentSearch.hasMultipleTypes()) {
				// Type maps belong to a configuration or group, so the same type gets one folder
				// under each of them.
				String typeName = ((ResourceDefinition) icmObject).getType();
				TreeItem typeTreeItem = sourcesToTypes.get(typeName);
				if (typeTreeItem == null) {
					insertTypeTreeItem(tree, typeName, new ArrayList<String>(sourcesToTypes.keySet()), sourcesToTypes);
					typeTreeItem = sourcesToTypes.get(typeName);
				}
				if (cancelled) {
					return;
				} else {

					tree = typeTreeItem;
				}
				resources = typesToResources.get(typeTreeItem);
				if (resources == null) {
					resources = new TreeMap<String, TreeItem>();
					typesToResources.put(typeTreeItem, resources);
				}
			}

			//insert resource
			if (currentSearch.hasResources()) {
				// Passes a copy of the sibling names so that the sorted index is computed against
				// the names already placed.
				insertTreeItem(tree, (ResourceDefinition) icmObject, new ArrayList<String>(resources.keySet()), resources, allResourceTreeItems);
			}
			if (cancelled) {
				return;
			}
			// When the result equals the requested selection, its leaf is selected on the display
			// thread; the lookup relies on insertTreeItem having recorded the leaf.
			if (icmObject.equals(selection)) {
				final TreeItem treeItem = allResourceTreeItems.get(icmObject);
				Display.getDefault().syncExec(new Runnable() {
					public void run() {
						if (cancelled) {
							return;
						}
						SearchResultTreeBuilder.this.tree.setSelection(treeItem);
					}
				});
			}
		}
		updating = false;
	}

	private ResourceList getResourceList(ICMObject icmObject) {
		if (icmObject instanceof ResourceList) {
			return (ResourceList) icmObject;
		}
		return null;
	}

	/**
	 * Returns null for any object that is neither a group nor a definition.
	 */
	private ResourceDefinitionGroup getResourceGroup(ICMObject icmObject) {
		if (icmObject instanceof ResourceDefinitionGroup) {
			return (ResourceDefinitionGroup) icmObject;
		} else if (icmObject instanceof ResourceDefinition) {
			return ((ResourceDefinition) icmObject).getResourceGroup();
		}
		return null;
	}

	/**
	 * Each of the three model types carries its own configuration; any other object gives null.
	 */
	private Configuration getConfiguration(ICMObject icmObject) {
		if (icmObject instanceof ResourceList) {
			return ((ResourceList) icmObject).getConfiguration();
		} else if (icmObject instanceof ResourceDefinitionGroup) {
			return ((ResourceDefinitionGroup) icmObject).getConfiguration();
		} else if (icmObject instanceof ResourceDefinition) {
			return ((ResourceDefinition) icmObject).getConfiguration();
		}
		return null;
	}

	/**
	 * Places a resource leaf under parent at an EBCDIC-sorted position or, when a sibling of that
	 * name already exists, turns the existing item into a counting node with one child per
	 * definition. For example, PROG1 from G1 first becomes a leaf with COUNT 1 and its definition
	 * as data. A second PROG1 from G2 adds children for both, sets COUNT to 2, clears the data and
	 * shows "PROG1 (2)". A third adds only its own child and shows "PROG1 (3)".
	 */
	private void insertTreeItem(final Widget parent, final ResourceDefinition resourceDefinition, final ArrayList<String> existingElements,
			final Map<String, TreeItem> existingResources, final Map<ResourceDefinition, TreeItem> allResourceTreeItems) {
		final int indexToInsert = Utilities.getIndexForEBCDICSortedTreeItem(existingElements, resourceDefinition.getName());
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				// Membership is tested on the display thread against the names passed in, and this
				// decides between a new leaf and a duplicate.
				if (!existingElements.contains(resourceDefinition.getName())) {
					if (cancelled) {
						return;
					}
					TreeItem treeItem;
					if (parent instanceof TreeItem) {
						treeItem = new TreeItem((TreeItem) parent, SWT.NONE, indexToInsert);
					} else {
						treeItem = new TreeItem((Tree) parent, SWT.NONE, indexToInsert);
					}
					String text = resourceDefinition.getName();
					String type = resourceDefinition.getType();
					// For these CPSM types, a descriptive name replaces the bare name when one is
					// available.
					if (ResourceDefinitionFactory.isCMCPSMResourceAssociationType(type)
							|| ResourceDefinitionFactory.isCMCPSMResourceDefinitionType(type)) {
						String descriptiveName = CMUIUtilities.getDescriptiveNameForCPSMNoGroupResource(resourceDefinition);
						if (descriptiveName != null) {
							text = descriptiveName;
						}
					}
					treeItem.setText(text);
					treeItem.setData(resourceDefinition);
					allResourceTreeItems.put(resourceDefinition, treeItem);
					existingResources.put(resourceDefinition.getName(), treeItem);
					treeItem.setData(NAME, resourceDefinition.getName());
					// COUNT starts at 1 so that the first duplicate raises it to 2.
					treeItem.setData(COUNT, new Integer(1));

					//display correct icon.
					if (type.equals("CSGLCGCS")) { //$NON-NLS-1$
						type = "CSYSDEF"; //$NON-NLS-1$
					} else
						if (type.equals("CSGLCGCG")) { //$NON-NLS-1$
							type = "CSYSGRP"; //$NON-NLS-1$
						} else if (type.equals("LNKSWSCS")) { //$NON-NLS-1$
							type = "WLMSPEC"; //$NON-NLS-1$
						} else if (type.equals("LNKSWSCG")) { //$NON-NLS-1$
							type = "WLMSPEC"; //$NON-NLS-1$
						} else if (type.equals("WLMINSPC")) { //$NON-NLS-1$
							type = "WLMGROUP"; //$NON-NLS-1$
						} else if (type.equals("WLMINGRP")) { //$NON-NLS-1$
							type = "WLMDEF"; //$NON-NLS-1$
						} else if (type.equals("DTRINGRP")) { //$NON-NLS-1$
							type = "TRANGRP"; //$NON-NLS-1$
						}

					//TODO fix icons to use CMUIUtilities
					ImageDescriptor imageDescriptor = UIPlugin.getImageDescriptor("icons/" + type + ".GIF"); //$NON-NLS-1$ //$NON-NLS-2$
					// Falls back to the general image when no GIF is found for the type.
					if (imageDescriptor != null) {
						treeItem.setImage(UIActivator.getImage(imageDescriptor));
					} else {
						treeItem.setImage(ImageFactory.getGeneralImage());
					}

				} else {
					TreeItem treeItem = existingResources.get(resourceDefinition.getName());
					if (cancelled) {
						return;
					}
					// Non-null data means this is the first duplicate: the original definition
					// still sits on the item and needs its own child before the new one is added.
					Object data = treeItem.getData();
					if (data != null) {
						ResourceDefinition definition = (ResourceDefinition) data;
						if (cancelled) {
							return;
						}
						TreeItem subTreeItem = new TreeItem(treeItem, SWT.NONE);
						// Child text names the group, or the DEFVER version when there is no
						// group, so that same-named definitions can be told apart.
						String subItemText = getInGroupText(definition);
						if (subItemText.isEmpty()) {
							subItemText = getVersionText(definition);
						}

						subTreeItem.setText(subItemText);
						subTreeItem.setData(definition);

						//display correct icon
						ImageDescriptor imageDescriptor = UIPlugin.getImageDescriptor("icons/" + resourceDefinition.getType() + ".GIF"); //$NON-NLS-1$ //$NON-NLS-2$
						if (imageDescriptor != null) {
							subTreeItem.setImage(UIActivator.getImage(imageDescriptor));
						} else {
							subTreeItem.setImage(ImageFactory.getGeneralImage());
						}

					}
					if (cancelled) {
						return;
					}
					TreeItem subTreeItem = new TreeItem(treeItem, SWT.NONE);
					String subItemText = getInGroupText(resourceDefinition);
					if (subItemText.isEmpty()) {
						subItemText = getVersionText(resourceDefinition);
					}

					subTreeItem.setText(subItemText);
					subTreeItem.setData(resourceDefinition);

					//display correct icon
					ImageDescriptor imageDescriptor = UIPlugin.getImageDescriptor("icons/" + resourceDefinition.getType() + ".GIF"); //$NON-NLS-1$ //$NON-NLS-2$
					if (imageDescriptor != null) {
						subTreeItem.setImage(UIActivator.getImage(imageDescriptor));
					} else {
						subTreeItem.setImage(ImageFactory.getGeneralImage());
					}
					if (cancelled) {
						return;
					}
					Integer count = (Integer) treeItem.getData(COUNT);
					treeItem.setData(COUNT, ++count);
					// Clearing the data marks the item as already split into children, so later
					// duplicates add only their own child.
					treeItem.setData(null);
					updateTreeItemText(treeItem);
				}
				// Runs for new and duplicate leaves alike, so each result adds one to every
				// ancestor and to the total.
				updateParentTotal(parent);
			}
		});
		existingElements.add(indexToInsert, resourceDefinition.getName());
	}

	/**
	 * Returns an empty string when the definition has no group, which lets callers fall back to
	 * the version text.
	 */
	protected String getInGroupText(ResourceDefinition resourceDefinition) {
		ResourceDefinitionGroup resourceGroup = resourceDefinition.getResourceGroup();
		if (resourceGroup == null) {
			return ""; //$NON-NLS-1$
		}
		return MessageFormat.format(Messages.getString("SearchResultTreeBuilder.InGroup"), resourceDefinition.getName(), resourceGroup.getName()); //$NON-NLS-1$
	}

	/**
	 * Returns an empty string when no DEFVER attribute is present, so a child can end up with
	 * empty text.
	 */
	protected String getVersionText(ResourceDefinition resourceDefinition) {
		Map<String, String> attributes = resourceDefinition.getAttributes();
		if (attributes.containsKey("DEFVER")) { //$NON-NLS-1$
			String version = attributes.get("DEFVER"); //$NON-NLS-1$
			return MessageFormat.format(Messages.getString("SearchResultTreeBuilder.Version"), resourceDefinition.getName(), version); //$NON-NLS-1$
		}
		return ""; //$NON-NLS-1$
	}

	/**
	 * Creates a folder for a type, labelled with its descriptive name when one is known, and
	 * records it in typesToTreeItems so that later results of that type reuse it.
	 */
	private void insertTypeTreeItem(final Widget parent, final String typeName, final List<String> existingElements, final Map<String, TreeItem> typesToTreeItems) {
		final int indexToInsert = Utilities.getIndexForEBCDICSortedTreeItem(existingElements, typeName);
		existingElements.add(indexToInsert, typeName);
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				if (cancelled) {
					return;
				}
				TreeItem treeItem;
				// The parent may be the Tree itself or any container item, depending on which
				// levels the search has.
				if (parent instanceof Tree) {
					treeItem = new TreeItem((Tree) parent, SWT.NONE, indexToInsert);
				} else {
					treeItem = new TreeItem((TreeItem) parent, SWT.NONE, indexToInsert);
				}

				typesToTreeItems.put(typeName, treeItem);
				String name = CMUIUtilities.getDescriptiveTypeName(typeName);
				if (name == null) {
					name = typeName;
				}
				treeItem.setText(name);
				treeItem.setData(NAME, name);
				treeItem.setImage(ImageFactory.getFolderImage());
			}
		});
	}

	/**
	 * Creates a group folder; the group raises the counts of its parents only when the search
	 * returns no resources, because in that case the groups are the results.
	 */
	private void insertTreeItem(final Widget parent, final ResourceDefinitionGroup resourceGroup, final ArrayList<String> existingElements,
			final Map<String, TreeItem> resourceGroupsToTreeItem) {
		final int indexToInsert = Utilities.getIndexForEBCDICSortedTreeItem(existingElements, resourceGroup.getName());
		existingElements.add(indexToInsert, resourceGroup.getName());
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				if (cancelled) {
					return;
				}
				TreeItem treeItem;
				if (parent instanceof Tree) {
					treeItem = new TreeItem((Tree) parent, SWT.NONE, indexToInsert);
				} else {
					treeItem = new TreeItem((TreeItem) parent, SWT.NONE, indexToInsert);
				}

				resourceGroupsToTreeItem.put(resourceGroup.getName(), treeItem);
				treeItem.setText(resourceGroup.getName());
				treeItem.setData(NAME, resourceGroup.getName());
				treeItem.setData(resourceGroup);
				treeItem.setImage(UIActivator.getImage(getAdapter(resourceGroup).getImageDescriptor(resourceGroup)));
				if (currentSearch.hasResources() == false) {
					updateParentTotal(parent);
				}
			}
		});
	}

	/**
	 * Creates a resource list item in the same way as a group, raising the counts of its parents
	 * only when the search returns no resources.
	 */
	private void insertTreeItem(final Widget parent, final ResourceList resourceList, final ArrayList<String> existingElements,
			final Map<String, TreeItem> resourceListsToTreeItem) {
		final int indexToInsert = Utilities.getIndexForEBCDICSortedTreeItem(existingElements, resourceList.getName());
		existingElements.add(indexToInsert, resourceList.getName());
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				if (cancelled) {
					return;
				}
				TreeItem treeItem;
				if (parent instanceof Tree) {
					treeItem = new TreeItem((Tree) parent, SWT.NONE, indexToInsert);
				} else {
					treeItem = new TreeItem((TreeItem) parent, SWT.NONE, indexToInsert);
				}

				resourceListsToTreeItem.put(resourceList.getName(), treeItem);
				treeItem.setText(resourceList.getName());
				treeItem.setData(NAME, resourceList.getName());
				treeItem.setData(resourceList);
				treeItem.setImage(UIActivator.getImage(getAdapter(resourceList).getImageDescriptor(resourceList)));
				if (currentSearch.hasResources() == false) {
					updateParentTotal(parent);
				}
			}
		});
	}

	/**
	 * Configuration items always go at the root. The name is stored in the configurations list
	 * before the runnable runs, so that list follows the order of the root items, and the item
	 * itself is recorded in the configurationsToTreeItems field.
	 */
	private void insertIntoTree(final Tree parent, final ICMObject anICMObject, final List<String> existingElements, final Map<String, TreeItem> configurationsToTreeItems2) {
		final int indexToInsert = Utilities.getIndexForEBCDICSortedTreeItem(existingElements, anICMObject.getName());
		existingElements.add(indexToInsert, anICMObject.getName());
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				if (cancelled) {
					return;
				}
				TreeItem treeItem = new TreeItem(parent, SWT.NONE, indexToInsert);
				treeItem.setText(anICMObject.getName());
				treeItem.setData(anICMObject);
				configurationsToTreeItems.put(anICMObject.getName(), treeItem);
				treeItem.setData(NAME, anICMObject.getName());
				treeItem.setImage(UIActivator.getImage(getAdapter(anICMObject).getImageDescriptor(anICMObject)));
			}
		});
	}

	/**
	 * Rebuilds the label as NAME followed by the count in brackets; for example, PROG1 with COUNT
	 * 3 gives "PROG1 (3)".
	 */
	protected void updateTreeItemText(TreeItem treeItem) {
		StringBuffer buffer = new StringBuffer((String) treeItem.getData(NAME));
		buffer.append(' ');
		buffer.append('(');
		buffer.append((Integer) treeItem.getData(COUNT));
		buffer.append(')');
		treeItem.setText(buffer.toString());
	}

	/**
	 * Asks the Eclipse adapter manager for a deferred workbench adapter, loading the contributing
	 * plug-in if needed; here it is used only for image descriptors.
	 */
	private IDeferredWorkbenchAdapter getAdapter(Object adaptable) {
		String adapterTypeName = IDeferredWorkbenchAdapter.class.getName();
		return (IDeferredWorkbenchAdapter) Platform.getAdapterManager().loadAdapter(adaptable, adapterTypeName);
	}

	/**
	 * Walks from widget up to the root, adding one to each ancestor's COUNT (a missing count
	 * starts at 0) and relabelling it, then raises the overall total once. For a leaf in a type
	 * folder with count 2 inside configuration A with count 5, the folder becomes 3, A becomes 6,
	 * and the total rises by one.
	 */
	protected void updateParentTotal(final Widget widget) {
		if (widget instanceof TreeItem) {
			TreeItem parent = (TreeItem) widget;
			StringBuffer buffer = new StringBuffer((String) parent.getData(NAME));
			Integer parentCount = (Integer) parent.getData(COUNT);
			if (parentCount == null) {
				parentCount = new Integer(0);
			}
			parentCount++;
			buffer.append(' ');
			buffer.append('(');
			buffer.append(parentCount);
			buffer.append(')');
			parent.setText(buffer.toString());
			parent.setData(COUNT, parentCount);
			TreeItem parentItem = parent.getParentItem();
			if (parentItem != null) {
				updateParentTotal(parentItem);
			} else {
				updateTotalsLabel();
			}
		} else {
			// A Tree parent means the item sits at the root, so only the total changes.
			updateTotalsLabel();
		}

	}

	/**
	 * Counts results since the last cancel and pushes the new figure to every registered listener;
	 * all callers shown run inside display runnables.
	 */
	private void updateTotalsLabel() {
		//send notification to UI to update status label
		total++;
		for (TotalsListener listener : listeners) {
			listener.totalChanged(total);
		}
	}

	/**
	 * Stored for updateTree, which selects the matching leaf when it arrives; leaves already added
	 * are not checked again, so set this before results come in.
	 */
	public void setSelection(ResourceDefinition selection) {
		this.selection = selection;
	}

	/**
	 * Detaches the listener and empties the queue first so that no new results are queued, then
	 * disposes all items on the display thread, clears every map and resets the total. cancelled
	 * is set last; runnables already scheduled and the drain loop check it and stop.
	 */
	public void cancelSearch(CMSearchQuery query) {
		query.removeListener(searchListener);

		queue.clear();
		Display.getDefault().syncExec(new Runnable() {

			public void run() {
				if (tree.isDisposed()) {
					return;
				}
				TreeItem[] items = tree.getItems();
				for (TreeItem treeItem : items) {
					if (!treeItem.isDisposed()) {
						treeItem.dispose();
					}
				}
				if (tree.isDisposed()) {
					return;
				}
				tree.removeAll();
			}
		});
		configurations.clear();
		allResourceTreeItems.clear();
		configurationsToTreeItems.clear();
		configurationsToTypes.clear();
		typesToResources.clear();
		configurationsToGroupsToTypes.clear();
		configurationsToResourceGroups.clear();
		configurationsToResourceLists.clear();
		groupsToResources.clear();
		configurationsToResources.clear();
		allResources.clear();
		resources.clear();
		total = 0;
		cancelled = true;
	}

	/**
	 * Resets the flags and sets currentSearch before attaching the listener and starting the
	 * query, because the listener and updateTree read currentSearch for every result. The maps are
	 * not cleared here; cancelSearch does that.
	 */
	public void startSearch(CMSearchQuery query) {
		updating = false;
		cancelled = false;
		currentSearch = query;
		query.addListener(searchListener);
		query.start();
	}

	public void addTotalResultsListener(TotalsListener listener) {
		listeners.add(listener);
	}

	/**
	 * Receives the running result count after each increment.
	 */
	public static interface TotalsListener {

		void totalChanged(int total);

	}

	/**
	 * Read on each step of updateTree, so changing it during a search affects only later results.
	 */
	public void setShowGroups(boolean show) {
		showGroups = show;
	}

}
