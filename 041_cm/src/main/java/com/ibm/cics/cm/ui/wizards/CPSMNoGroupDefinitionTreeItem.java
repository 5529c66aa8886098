package com.ibm.cics.cm.ui.wizards;

import com.ibm.cics.cm.model.ChangePackage;
import com.ibm.cics.cm.model.Constants;
import com.ibm.cics.cm.model.ICMObject;
import com.ibm.cics.cm.model.definitions.CICSRegionGroupDefinition;
import com.ibm.cics.cm.model.definitions.CICSRegionGroupMember;
import com.ibm.cics.cm.model.definitions.CPSMNoGroupDefinition;
import com.ibm.cics.cm.model.definitions.ICICSRegionGroupDefinition;
import com.ibm.cics.cm.model.definitions.ResourceDefinition;
import com.ibm.cics.cm.model.definitions.ResourceDefinitionFactory;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.ui.UIActivator;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;

import org.eclipse.swt.graphics.Image;

/**
 * Tree node for the topology wizard wrapping one region group, group member or other definition.
 * It records its selection state and lazily builds its child nodes, and each node holds a
 * reference back to its parent.
 */
public class CPSMNoGroupDefinitionTreeItem implements Constants {
    private CPSMNoGroupDefinition definition;
    private SelectedState state;
    private CPSMNoGroupDefinitionTreeItem parent;
    private ArrayList<CPSMNoGroupDefinitionTreeItem> children;
    private TreeItemType type;

    /**
     * Column information for the page.
     */
    public enum ColumnInformation {
        DEFINITIONS(Messages.getString("PackageTopologyWizard.page.select.column.members"), 0, 250), //$NON-NLS-1$
        ADD(Messages.getString("PackageTopologyWizard.page.select.column.add_member"), 1, 110); //$NON-NLS-1$
        private String title;
        private int index;
        private int defaultWidth;

        /**
         * Constructor method for a column.
         * 
         * @param title
         *            the title to show on the column
         * @param index
         *            the index in the list of columns for this column
         * @param defaultWidth
         *            the default width of the column
         */
        ColumnInformation(String title, int index, int defaultWidth) {
            this.title = title;
            this.index = index;
            this.defaultWidth = defaultWidth;
        }

        /**
         * Returns the title to be used for the column name in the table.
         * @return the title
         */
        public String getTitle() {
            return title;
        }

        /**
         * Returns the index of the column.
         * @return the index
         */
        public int getIndex() {
            return index;
        }

        /**
         * Returns the default width of the column (this will be used unless the user changes it).
         * 
         * @return the default width
         */
        public int getDefaultWidth() {
            return defaultWidth;
        }
    }

    /**
     * Enumeration which defines possible states for the selection of an item in the tree.
     */
    public enum SelectedState {
        NONE(Messages.getString("PackageTopologyWizard.page.select.item.none")), //$NON-NLS-1$
        DEFINITION(Messages.getString("PackageTopologyWizard.page.select.item.definition")), //$NON-NLS-1$
        ASSOCIATION(Messages.getString("PackageTopologyWizard.page.select.item.association")), //$NON-NLS-1$
        DEFINITION_AND_ASSOCIATION(Messages.getString("PackageTopologyWizard.page.select.item.both")); //$NON-NLS-1$
        private String message;

        /**
         * Constructor method which creates a selected state entry.
         * 
         * @param message
         *            the message to show to a user to describe the selected state
         */
        SelectedState(String message) {
            this.message = message;
        }

        @Override
        public String toString() {
            return message;
        }
    }

    /**
     * Enumeration which defines the type of tree item; at the moment this can be either a Group or a System.
     */
    public enum TreeItemType {
        GROUP, SYSTEM
    }

    /**
     * Constructor method which sets the group definition for the tree item.
     * 
     * @param definition
     *            the group definition
     * @param initialState
     *            the initial state for the definition (which will be the default value for the column)
     * @param parent
     *            the parent tree item to this one - {@code null} if this is a top level node
     */
    public CPSMNoGroupDefinitionTreeItem(CPSMNoGroupDefinition definition, SelectedState initialState,
            CPSMNoGroupDefinitionTreeItem parent) {
        this.definition = definition;
        this.state = initialState;
        this.parent = parent;
        // A node is a GROUP if it wraps a CICSRegionGroupDefinition or a member whose type is
        // "CSGLCGCG". Every other definition, including members of any other type, becomes a
        // SYSTEM. The type is fixed here and drives text, image, children and what gets created.
        if (!(definition instanceof CICSRegionGroupDefinition)
                && (!(definition instanceof CICSRegionGroupMember) || !((CICSRegionGroupMember) definition).getType()
                        .equals("CSGLCGCG"))) {
            type = TreeItemType.SYSTEM;
        } else {
            type = TreeItemType.GROUP;
        }
    }

    /**
     * Returns the group definition that this tree item represents.
     * 
     * @return the group definition
     */
    public CPSMNoGroupDefinition getDefinition() {
        return definition;
    }

    /**
     * Returns the current state for the tree item.
     * 
     * @return the current state
     */
    public SelectedState getState() {
        return state;
    }

    /**
     * Returns the parent tree item for this tree item.
     * 
     * @return the parent tree item
     */
    public CPSMNoGroupDefinitionTreeItem getParent() {
        return parent;
    }

    /**
     * Returns the type of tree item.
     * 
     * @return the tree item type
     */
    public TreeItemType getTreeItemType() {
        return type;
    }

    /**
     * Specifies the new state for the tree item; whatever the state is will be reflected in the column when it is rendered.
     * 
     * @param newState
     *            the new state for the tree item
     */
    public void setState(SelectedState newState) {
        state = newState;
    }

    /**
     * Returns a list of all the children.
     * <p>
     * This will return a complete tree; the implicit assumption on calling this method is that if the child is a group itself then its children
     * must also be included. If it is a system then there is no need to consider child definitions.
     * <p>
     * 
     * If this tree item is a system definition then it will return an empty list of children.
     * <p>
     * 
     * @return a list of tree item children, or the empty list if there are no children
     */
    public ArrayList<CPSMNoGroupDefinitionTreeItem> getChildren() {
        // Built once and cached, so later state changes on the children survive repeated calls.
        // Only GROUP nodes over an ICICSRegionGroupDefinition get members; everything else gets an
        // empty list.
        if (children == null) {
            children = new ArrayList<CPSMNoGroupDefinitionTreeItem>();

            ArrayList<CICSRegionGroupMember> childDefs = new ArrayList<CICSRegionGroupMember>();
            if (definition instanceof ICICSRegionGroupDefinition && type == TreeItemType.GROUP) {
                childDefs.addAll(((ICICSRegionGroupDefinition) definition).getMembers(true));
            }

            for (CICSRegionGroupMember def : childDefs) {
                CPSMNoGroupDefinitionTreeItem treeItem = new CPSMNoGroupDefinitionTreeItem(def, SelectedState.NONE,
                        this);
                children.add(treeItem);
                // Builds the whole subtree eagerly, so the full hierarchy is loaded on the first
                // call at the top. Nothing here checks for repeated groups, so a group that
                // reaches itself would recurse without end.
                treeItem.getChildren();
            }
        }
        return children;
    }

    /**
     * Returns the text to display in the column with the specified index.
     * <p>
     * 
     * What is displayed for each item depends on the column:
     * <ul>
     * <li>DEFINITIONS - the name of the group or system, depending on the type of this tree item
     * <li>ADD - the description of the current selected state
     * </ul>
     * <p>
     * 
     * @param column
     *            the index of the column which is showing the text to be returned
     * @return the text to display
     */
    public String getText(int column) {
        // Column indexes come from ColumnInformation, so reordering that enum changes which text
        // lands where. An unknown column, or a definition that is neither type, returns null.
        if (column == ColumnInformation.DEFINITIONS.getIndex()) {
            if (definition instanceof CICSRegionGroupDefinition) {
                return ((CICSRegionGroupDefinition) definition).getAttributes().get("GROUP");
            } else if (definition instanceof CICSRegionGroupMember) {
                CICSRegionGroupMember member = (CICSRegionGroupMember) definition;
                // A member node shows its GROUP attribute when it is a group link and its CICSNAME
                // when it is a system link.
                return (getTreeItemType() == TreeItemType.GROUP) ? member.getAttributes()
                        .get("GROUP") : member.getAttributes().get("CICSNAME");
            }
        } else if (column == ColumnInformation.ADD.getIndex()) {
            return getState().toString();
        }
        return null;
    }

    /**
     * Returns an icon for the specified column in this tree item.
     * <p>
     * 
     * Add column does not have an icon.
     * <p>
     * 
     * Definitions column will be an icon of a system group or system depending on what type this tree item is.
     * <p>
     * 
     * @param column
     *            the index of the column which is showing the image for this item
     * @return the image to be used to decorate the tree item
     */
    public Image getImage(int column) {
        if (column == ColumnInformation.DEFINITIONS.getIndex()) {
            // Set the appropriate images on the treeItems
            if (type == TreeItemType.GROUP) {
                return UIActivator.getImage(UIActivator.IMGD_CSYSGRP);
            } else {
                return UIActivator.getImage(UIActivator.IMGD_CSYSDEF);
            }
        }
        return null;
    }

    /**
     * Returns the tooltip to show when the mouse hovers over the item in the specified column.
     * 
     * @param column
     *            the index of the column for which the tooltip will be shown
     * @param targetPackage
     *            the change package details
     * @return the tool tip text to show to the user on hover
     */
    public String getToolTipText(int column, ChangePackage targetPackage) {

        if (column == ColumnInformation.DEFINITIONS.getIndex()) {
            CPSMNoGroupDefinition def = getDefinition();
            if (def instanceof CICSRegionGroupDefinition) {
                return MessageFormat.format(
                        Messages.getString("PackageTopologyWizard.page.select.tooltip.definition.group.0"),
                        ((CICSRegionGroupDefinition) def).getAttributes().get("GROUP"));
            } else if (def instanceof CICSRegionGroupMember) {
                CICSRegionGroupMember member = (CICSRegionGroupMember) def;
                // In the next message:
                // 0 is the member name
                // 1 is the association name
                // 2 is the member name
                // 3 is the group to which the member connects
                String memberName = member.getType().equals("CSGLCGCS") ? member.getAttributes()
                        .get("CICSNAME") : member.getAttributes().get("GROUP");
                String associationName = member.getName();
                String parentName = member.getType().equals("CSGLCGCS") ? member.getAttributes()
                        .get("GROUP") : member.getAttributes().get("TOGROUP");
                String tooltip = ""; // $NON-NLS-1$
                if (member.getType().equals("CSGLCGCS")) {
                    tooltip = Messages.getString("PackageTopologyWizard.page.select.tooltip.definition.member.0"); // $NON-NLS-1$
                } else {
                    tooltip = Messages.getString("PackageTopologyWizard.page.select.tooltip.definition.member.1"); // $NON-NLS-1$
                }
                // memberName is passed twice because the message pattern refers to it at positions
                // 0 and 2.
                return MessageFormat.format(tooltip, memberName, associationName, memberName, parentName);
            }
        } else if (column == ColumnInformation.ADD.getIndex()) {
            CPSMNoGroupDefinition def = getDefinition();
            // Now we need to consider what information needs to be added to
            // this column
            if (def instanceof CICSRegionGroupDefinition) {
                CICSRegionGroupDefinition group = (CICSRegionGroupDefinition) def;
                SelectedState state = getState();

                // 0 = group name
                // 1 = package name
                String tooltip = ""; // $NON-NLS-1$
                if (state == SelectedState.DEFINITION) {
                    tooltip = Messages.getString("PackageTopologyWizard.page.select.tooltip.add.group.0");
                } else if (state == SelectedState.NONE) {
                    tooltip = Messages.getString("PackageTopologyWizard.page.select.tooltip.add.group.1");
                }
                // targetPackage must be non-null whenever the ADD column tooltip is asked for a
                // group or a member.
                return MessageFormat.format(tooltip, group.getAttributes().get("GROUP"), targetPackage.getName());
            } else if (def instanceof CICSRegionGroupMember) {
                CICSRegionGroupMember member = (CICSRegionGroupMember) def;
                SelectedState state = getState();

                String memberName = member.getType().equals("CSGLCGCS") ? member.getAttributes()
                        .get("CICSNAME") : member.getAttributes().get("GROUP");
                String associationName = member.getName();
                String changePackageName = targetPackage.getName();
                String parentName = member.getType().equals("CSGLCGCS") ? member.getAttributes()
                        .get("GROUP") : member.getAttributes().get("TOGROUP");

                String tooltip = ""; // $NON-NLS-1$
                if (state == SelectedState.DEFINITION_AND_ASSOCIATION) {
                    if (member.getType().equals("CSGLCGCS")) {
                        tooltip = Messages.getString("PackageTopologyWizard.page.select.tooltip.add.member.0"); // $NON-NLS-1$
                    } else {
                        tooltip = Messages.getString("PackageTopologyWizard.page.select.tooltip.add.member.1"); // $NON-NLS-1$
                    }
                    return MessageFormat.format(tooltip, memberName, associationName, memberName, parentName,
                            changePackageName);
                } else if (state == SelectedState.DEFINITION) {
                    if (member.getType().equals("CSGLCGCS")) {
                        tooltip = Messages.getString("PackageTopologyWizard.page.select.tooltip.add.member.2"); // $NON-NLS-1$
                    } else {
                        tooltip = Messages.getString("PackageTopologyWizard.page.select.tooltip.add.member.3"); // $NON-NLS-1$
                    }
                    // The argument order must match the positional placeholders in each message
                    // pattern. Reordering these lists silently changes the wording shown.
                    return MessageFormat.format(tooltip, memberName, changePackageName, associationName, memberName,
                            parentName, changePackageName, parentName, memberName);
                } else if (state == SelectedState.ASSOCIATION) {
                    if (member.getType().equals("CSGLCGCS")) {
                        tooltip = Messages.getString("PackageTopologyWizard.page.select.tooltip.add.member.4"); // $NON-NLS-1$
                    } else {
                        tooltip = Messages.getString("PackageTopologyWizard.page.select.tooltip.add.member.5"); // $NON-NLS-1$
                    }
                    return MessageFormat.format(tooltip, associationName, memberName, parentName, changePackageName,
                            memberName, changePackageName, parentName, memberName);
                } else if (state == SelectedState.NONE) {
                    if (member.getType().equals("CSGLCGCS")) {
                        tooltip = Messages.getString("PackageTopologyWizard.page.select.tooltip.add.member.6"); // $NON-NLS-1$
                    } else {
                        tooltip = Messages.getString("PackageTopologyWizard.page.select.tooltip.add.member.7"); // $NON-NLS-1$
                    }

                    return MessageFormat.format(tooltip, memberName, associationName, memberName, parentName,
                            changePackageName, parentName, memberName);
                }
            }
        }
        // Reached for other columns, other definition classes, or a state that no branch handles.
        return null;
    }

    /**
     * Generates a Resource Definition list for all the children whose selected state includes a definition, an association or both.
     * <p>
     * 
     * This will effectively filter the tree items based on the selection state, and create the definitions that should be added to the package.
     * 
     * @return a list of Resource Definitions which should be added to the package.
     */
    public ArrayList<ResourceDefinition> getChildrenResourceDefinitions() {
        // One node in DEFINITION_AND_ASSOCIATION contributes two entries, the definition followed
        // by the association. The node itself is not included, only what lies below it.
        ArrayList<ResourceDefinition> defs = new ArrayList<ResourceDefinition>();
        for (CPSMNoGroupDefinitionTreeItem child : getChildren()) {
            if (child.getState() == SelectedState.DEFINITION || child.getState() == SelectedState.DEFINITION_AND_ASSOCIATION) {
                // createDefinition or createAssociation may return null, and that null is added to
                // the list as it is.
                defs.add(child.createDefinition());
            }
            if (child.getState() == SelectedState.ASSOCIATION || child.getState() == SelectedState.DEFINITION_AND_ASSOCIATION) {
                defs.add(child.createAssociation());
            }

            // Now iterate down over the children of this child to see if there are more
            if (child.getTreeItemType() == TreeItemType.GROUP) {
                // Descends depth first, so each child's entries come before those of its later
                // siblings.
                defs.addAll(child.getChildrenResourceDefinitions());
            }
        }
        return defs;
    }

    /**
     * Returns a resource definition representing the definition for this tree item.
     * <p>
     * 
     * Depending on whether the tree item represents a system or a group the correct resource definition will be generated.
     * 
     * @return a Resource Definition
     */
    public ResourceDefinition createDefinition() {

        String name = ""; // $NON-NLS-1$
        String type = ""; // $NON-NLS-1$
        String description = ""; // $NON-NLS-1$

        if (definition instanceof CICSRegionGroupDefinition) {
            name = definition.getAttributes().get("GROUP");
            type = "CSYSGRP";
            description = Messages.getString("PackageTopologyWizard.page.confirm.item.systemGroupDefinition");
        } else if (definition instanceof CICSRegionGroupMember) {
            // A member that is a group link is added as a system group named by GROUP. A system
            // link is added as a system definition named by CICSNAME.
            if (this.type == TreeItemType.GROUP) {
                name = definition.getAttributes().get("GROUP");
                type = "CSYSGRP";
                description = Messages.getString("PackageTopologyWizard.page.confirm.item.systemGroupDefinition");
            } else {
                name = definition.getAttributes().get("CICSNAME");
                type = "CSYSDEF";
                description = Messages.getString("PackageTopologyWizard.page.confirm.item.systemDefinition");
            }
        } else {
            // Only group definitions and group members can be turned into a definition here.
            return null;
        }
        return createResourceDefinition(name, type, description);
    }

    /**
     * Returns a resource definition representing the association for this tree item.
     * <p>
     * 
     * This will always be of type CSGLCGCS or CSGLCGCG for system or group definitions respectively.
     * 
     * @return a Resource Definition
     */
    public ResourceDefinition createAssociation() {

        String name = ""; // $NON-NLS-1$
        String type = ""; // $NON-NLS-1$
        String description = ""; // $NON-NLS-1$

        // Only members carry an association, so a top-level group definition yields null. Its name
        // is the member's own name.
        if (definition instanceof CICSRegionGroupMember) {
            if (this.type == TreeItemType.GROUP) {
                name = definition.getName();
                type = "CSGLCGCG";
                description = definition.getAttributes().get("GROUP") + " <-> "
                        + definition.getAttributes().get("TOGROUP") + " "
                        + Messages.getString("PackageTopologyWizard.page.confirm.item.association");
            } else {
                name = definition.getName();
                type = "CSGLCGCS";
                description = definition.getAttributes().get("CICSNAME") + " <-> "
                        + definition.getAttributes().get("GROUP") + " "
                        + Messages.getString("PackageTopologyWizard.page.confirm.item.association");
            }
        } else {
            return null;
        }
        return createResourceDefinition(name, type, description);
    }

    /**
     * Generates a Resource Definition with the specified name, type and description.
     * 
     * @param name
     *            the name of the resource definition
     * @param type
     *            the type of the resource definition
     * @param description
     *            the description of the resource definition
     * @return the constructed definition
     */
    public ResourceDefinition createResourceDefinition(String name, String type, String description) {
        HashMap<String, String> attributes = new HashMap<String, String>();

        // System groups also carry their name as the GROUP attribute
        if (type.equals("CSYSGRP")) {
            attributes.put("GROUP", name);
            attributes.put("NAME", name);
        } else {
            attributes.put("NAME", name);
        }
        attributes.put("TYPE", type);
        attributes.put("DESCRIPTION", description);

        // Use the ResourceDefinitionFactory to create the corresponding
        // ResourceDefinition.
        ICMObject tempDef = ResourceDefinitionFactory.getObject(getDefinition().getConfiguration(), attributes);

        if (tempDef instanceof ResourceDefinition) {
            return (ResourceDefinition) tempDef;
        }
        return null;
    }

}
