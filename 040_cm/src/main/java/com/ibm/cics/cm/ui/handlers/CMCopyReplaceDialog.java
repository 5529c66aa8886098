/*
 * Asks the user, through a titled dialog, whether the CM definitions being pasted should replace
 * the clashing definitions already in the target group. The constructor only stores the origin
 * configuration, target group and definition list. createDialogArea later reads them to build one
 * description line and two radio buttons, with "don't replace" preselected. okPressed copies the
 * radio state into the replace flag, and callers read that flag through getReplaceBool after the
 * dialog closes. Cancelling leaves the flag false.
 */
package com.ibm.cics.cm.ui.handlers;

import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.ICMDefinition;
import com.ibm.cics.cm.model.ResourceDefinitionGroup;
import com.ibm.cics.core.ui.UIPlugin;

import java.text.MessageFormat;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * A dialog which notifies the user of CM group clash on paste operation.
 * Offers options to replace the original definition (there can only by one per group)
 *  
 */
public class CMCopyReplaceDialog extends TitleAreaDialog {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private Configuration originConfig;
	
	private ResourceDefinitionGroup targetGroup;
	
	/**
	 * Definitions being pasted; must not be null, since createDialogArea calls size() on it and
	 * iterates it.
	 */
	private List<ICMDefinition> defs;
	
	/**
	 * Stays false unless OK is pressed while the replace radio is selected.
	 */
	boolean replace = false;
	
	/**
	 * Both buttons are created in createDialogArea, so okPressed relies on the dialog area having
	 * been built first.
	 */
	Button replaceButton = null;
	Button dontReplaceButton = null;
	
	/**
	 * CM copy replace constructor, builds the simple dialog. 
	 * @param parent
	 * @param originConfig
	 * @param targetGroup
	 * @param defs
	 */
	public CMCopyReplaceDialog(Shell parent, Configuration originConfig, ResourceDefinitionGroup targetGroup, List<ICMDefinition> defs) {
		super(parent);
		this.originConfig = originConfig;
		this.targetGroup = targetGroup;
		this.defs = defs;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		
		// First, the dialog area.
		Composite dialogArea = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(1, false); // One column
		layout.marginWidth = 10;
		layout.marginHeight = 10;
		layout.horizontalSpacing = 5;
		layout.verticalSpacing = 5;
		dialogArea.setLayout(layout);
		dialogArea.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		dialogArea.setFont(parent.getFont());
		
		// Now, the copy description label.
		Label copyDescription = new Label(dialogArea, SWT.NONE);
				
		// targetGroup must have a configuration, because its name fills a placeholder in the
		// description.
		String originConfigName = originConfig.getName();
		String targetConfigName = targetGroup.getConfiguration().getName();
		String targetGroupName = targetGroup.getName();
		int definitionCount = defs.size();
		// For definitions from groups B, A, B the set is {A, B} and the joined string is "A, B".
		SortedSet<String> groupsSet = getGroupsSet(defs);
		String originGroups = getOriginGroupsString(groupsSet);
		
		// More than one definition picks the plural wording; one, or zero, picks the single form.
		String definitionMultiple = definitionCount > 1 ? Messages.getString("CMCopyReplaceDialog.definitionMultiple") : Messages.getString("CMCopyReplaceDialog.definitionSingle");
		String groupMultiple = groupsSet.size() > 1 ? Messages.getString("CMCopyReplaceDialog.groupMultiple") : Messages.getString("CMCopyReplaceDialog.groupSingle");
		
		// Arguments are positional: 0 count, 1 definition word, 2 group word, 3 group list, 4
		// origin config, 5 target group, 6 target config.
		copyDescription.setText(MessageFormat.format(Messages.getString("CMCopyReplaceDialog.copyDescriptionText"), definitionCount, definitionMultiple, groupMultiple, originGroups, originConfigName, targetGroupName, targetConfigName)); //$NON-NLS-1$
		
		// Now, the action portion.
		Composite actionSection = new Composite(dialogArea, SWT.NONE);
		// Two columns: the action label on the left and the radio composite on the right.
		GridLayout actionLayout = new GridLayout(2, false);
		actionSection.setLayout(actionLayout);
		actionSection.setLayoutData(new GridData(SWT.FILL, SWT.BOTTOM, true, true, 1, 1));		
		
		Label actionLabel = new Label(actionSection, SWT.NONE);
		actionLabel.setText(Messages.getString("CMCopyReplaceDialog.actionText")); //$NON-NLS-1$
		actionLabel.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, true, 1, 1));
		
		Composite radioButtons = new Composite(actionSection, SWT.NONE);
		GridLayout radioLayout = new GridLayout(2, false);
		radioLayout.marginWidth = 5;
		radioLayout.marginHeight = 5;
		radioLayout.horizontalSpacing = 5;
		radioLayout.verticalSpacing = 5;
		radioButtons.setLayout(radioLayout);
		radioButtons.setLayoutData(new GridData(SWT.RIGHT, SWT.BOTTOM, false, false, 1, 1));
		
		// Two radio buttons.
		replaceButton = new Button(radioButtons, SWT.RADIO);
		replaceButton.setText(Messages.getString("CMCopyReplaceDialog.replace"));
		replaceButton.setData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1));
		dontReplaceButton = new Button (radioButtons, SWT.RADIO);
		dontReplaceButton.setText(Messages.getString("CMCopyReplaceDialog.dontReplace"));
		dontReplaceButton.setData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1));
		// Not replacing is the default, so pressing OK without touching the radios leaves replace
		// false.
		dontReplaceButton.setSelection(true);
			
	    PlatformUI.getWorkbench().getHelpSystem().setHelp(parent.getShell(), getHelpContextId());
	    setTitleImage(UIPlugin.getImage(UIPlugin.EXECUTE_WIZ_BAN));
	    setTitle(Messages.getString("CMCopyReplaceDialog.ReplaceDialogTitle")); 
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, "com.ibm.cics.cm.ui.replace_dialog");
		return dialogArea;

	}
	
	private String getHelpContextId() {
		return null;
	}
	
	/**
	 * Joins the names in set order with ", " and no trailing separator; an empty set gives an
	 * empty string.
	 */
	private String getOriginGroupsString(SortedSet<String> sortedSet) {
		StringBuffer groups = new StringBuffer();
		boolean first = true;
		for (String s :sortedSet) {
			if(!first)
				groups.append(", "); //$NON-NLS-1$
			else
				first = false;
			groups.append(s);
		}
		return groups.toString();
	}

	/**
	 * Takes the list of definitions and filters it down into a sorted set of the resource groups they came from.
	 * @param definitions
	 * @return
	 */
	private SortedSet<String> getGroupsSet(List<ICMDefinition> definitions) {
		// TreeSet keeps each name once in natural String order; a null group name would make it
		// throw.
		TreeSet<String> sortedSet = new TreeSet<String>();
		
		for (ICMDefinition def : definitions) {
			String name = def.getResourceGroupName();
			if (!sortedSet.contains(name))
				sortedSet.add(name);
		}
		
		return sortedSet;
		
	}

	/**
	 * 
	 * Returns whether the user has opted to replace the existing definition (or not).
	 * @return
	 */
	public boolean getReplaceBool() {
		return replace;
	}

	@Override
	protected void okPressed() {
		// The radio state is read before super.okPressed closes the dialog and disposes the
		// widgets.
		if (replaceButton.getSelection())
			replace = true;
		super.okPressed();
	}
	
	

}
