package com.ibm.cics.zos.examples.pde;

import com.ibm.cics.zos.examples.ZOSExamplesActivator;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;
import java.util.ResourceBundle;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.pde.core.plugin.IPluginBase;
import org.eclipse.pde.core.plugin.IPluginElement;
import org.eclipse.pde.core.plugin.IPluginExtension;
import org.eclipse.pde.core.plugin.IPluginModelBase;
import org.eclipse.pde.core.plugin.IPluginReference;
import org.eclipse.pde.ui.templates.OptionTemplateSection;
import org.eclipse.pde.ui.templates.PluginReference;
import org.osgi.framework.Bundle;

/**
 * Template Class that creates a Popup Menu
 * <p>
 */
public class PopupMenuTemplate extends OptionTemplateSection {

	/**
	 * The default name of the Java package for the generated popup handler
	 */
	public static final String POPUP_CONNECTION_PACKAGE_NAME = "com.ibm.cics.zos.examples.popups";

	/**
	 * The Key for the selected z/OS Object type.
	 */
	public static final String KEY_ZOS_OBJECT = "zosObject";

	

	/**
	 * A list of Objects in the com.ibm.cics.zos.model bundle that a command can be added to 
	 */
	private String[][] objectTypes;
	private String zosObjectDescription;

	/**
	 * Creates a new {@link PopupMenuTemplate}
	 */
	public PopupMenuTemplate() {
		setPageCount(1); //One page
		createOptions(); //Define all of the Options
	}

	/**
	 * @return The Extension point we are adding an extension to
	 */
	public String getUsedExtensionPoint() {
		return "org.eclipse.ui.menus";
	}

	/**
	 * Each objectTypes row is {model class simple name, readable description}; the first entry is
	 * stored as the option value and the second feeds the template text.
	 */
	private void createOptions() {

		//Object Types that a command can be added to
		objectTypes = new String[][] { 
				{ "DataSet", "Data Set (Migrated, PDS, Seq, and VSAM)" },
				{ "PartitionedDataSet", "Partitioned Data Set" },
				{ "Member", "PDS Member" },
				{ "SequentialDataSet", "Sequential Data Set" },
				{ "Job", "Job" },
				{ "VSAMData", "VSAM Data Set" },
				{ "HFSFile", "UNIX File" },
				{ "HFSFolder", "UNIX Folder" },
				{ "MigratedDataSet", "Migrated Data Set" },
				{ "GenerationDataGroup", "Generation Data Group" },	
		};
		
		//Add Page 1 Options
		//The Java Package Name
		addOption("packageName", "Java Package Name", (String) null, 0);
		//The ZOSObject Type to Execute
		addOption(KEY_ZOS_OBJECT, "object", objectTypes, "Job", 0);

	}

	@Override
	public void addPages(Wizard wizard) {
		WizardPage page = createPage(0);
		page.setTitle("z/OS Object Popup Menu");
		page.setDescription("z/OS Object Popup Menu");
		wizard.addPage(page);
		markPagesAdded();
	}

	@Override
	public void initializeFields(IPluginModelBase model) {
		initializeOption("packageName", POPUP_CONNECTION_PACKAGE_NAME);
		// "className" is never added as an option, so this value is not used for the class name;
		// getValue builds that name instead.
		initializeOption("className", "HelloHandler");
		super.initializeFields(model);
	}

	@Override
	public String[] getNewFiles() {
		// This section writes no plain files; anything generated comes from the template folder.
		return new String[] { //No Files for us to create
		};
	}

	@Override
	public String getSectionId() {
		return "popups";
	}

	@Override
	public URL getTemplateLocation() {
		// On a malformed URL this returns null, meaning no template folder is found.
		try {
			return new URL(getInstallURL(), "templates/popups");
		} catch (MalformedURLException e) {
		}
		return null;
	}

	@Override
	protected URL getInstallURL() {
		return ZOSExamplesActivator.getDefault().getBundle().getEntry("/");
	}

	@Override
	protected ResourceBundle getPluginResourceBundle() {
		Bundle bundle = Platform.getBundle(ZOSExamplesActivator.getDefault().getBundle().getSymbolicName());
		return Platform.getResourceBundle(bundle);
	}
	
	@Override
	public void execute(IProject project, IPluginModelBase model, IProgressMonitor monitor) throws CoreException {
		//Save the Object Description for later  
		String stringOption = getStringOption(KEY_ZOS_OBJECT);
		// The description is looked up here, before super.execute, because super.execute fills the
		// template files and getReplacementString hands this field out for "zosObjectDescription";
		// if no entry matches, the field keeps its previous value, null on first use.
		for (String[] objectType : objectTypes) {
			if (objectType[0].equals(stringOption)) {
				zosObjectDescription = objectType[1];
				break;
			}
		}
		super.execute(project, model, monitor);
	}

	@Override
	protected void updateModel(IProgressMonitor monitor) throws CoreException {
		//Create the Extension Points and Extensions that we need
		createPopupExtensionPoint();
		createCommandExtensionPoint();
	}
	
	private String getCommandID () {
		// The command id is lower-cased with a fixed English locale so the id stays the same under
		// any default locale, e.g. "Job" gives "com.ibm.cics.zos.examples.job.popup"; the same id
		// ties the menu command to the command definition.
		return "com.ibm.cics.zos.examples."+getStringOption(KEY_ZOS_OBJECT).toLowerCase(Locale.ENGLISH)+".popup";
	}
	
	private String getObjectClass () {
		// The option key must match a class simple name in com.ibm.cics.zos.model, because it
		// becomes the instanceof test that decides when the menu shows.
		return "com.ibm.cics.zos.model."+getStringOption(KEY_ZOS_OBJECT);
	}
	
	@Override
	public String getReplacementString (String fileName, String key) {
		if (key.equals("zosObjectDescription")) {
			return zosObjectDescription;
		} else {
			return super.getReplacementString(fileName, key);
		}
	}

	/**
	 * Override the "className" value to generate name based on zosType and name 
	 */
	@Override
	public Object getValue(String name) {
		if (name.equals("className")) {
			// This builds the class name from the chosen object type, so "Job" gives
			// "HelloJobHandler"; it overrides the "className" value seeded in initializeFields.
			return "Hello" + getValue(KEY_ZOS_OBJECT) + "Handler";
		} else {
			return super.getValue(name);
		}
	}
	
	private void createPopupExtensionPoint () throws CoreException {
		//Obtain the Plugin Base
		IPluginBase base = model.getPluginBase();
		
		//Create a menu Extension Point so we have somewhere to put our element
		IPluginExtension menuExtension = createExtension("org.eclipse.ui.menus", true);
		menuExtension.setId("org.eclipse.ui.menus.zos.execute.id");
		
		//Create <menuContribution> element 
		IPluginElement menuContribution = model.getPluginFactory().createElement(menuExtension);
		menuContribution.setName("menuContribution");
		menuExtension.add(menuContribution);
		//<locationURI> attribute
		menuContribution.setAttribute("locationURI", "popup:org.eclipse.ui.popup.any?after=open");
		
		//Create a <command> child element
		IPluginElement commandContribution = model.getPluginFactory().createElement(menuContribution);
		commandContribution.setName("command");
		menuContribution.add(commandContribution);
		//Set the <commandId> to our new generated value
		commandContribution.setAttribute("commandId", getCommandID());
		
		//Create <visibleWhen> child element for the <command> tag
		IPluginElement visibleWhen = model.getPluginFactory().createElement(commandContribution);
		visibleWhen.setName("visibleWhen");
		commandContribution.add(visibleWhen);
		//<checkEnabled="false"> attribute
		visibleWhen.setAttribute("checkEnabled", "false");
			
		//Add a <and> child element for the <visibleWhen>
		IPluginElement and = model.getPluginFactory().createElement(visibleWhen);
		and.setName("and");
		visibleWhen.add(and);	
		
		//Add a <count value="1"> element inside the <and>
		IPluginElement count = model.getPluginFactory().createElement(and);
		count.setName("count");
		and.add(count);	
		// The menu shows only when exactly one element is selected and every selected element is
		// an instance of the chosen model class.
		count.setAttribute("value", "1");
		
		//Add a <iterate ifEmpty="false"> element inside the <and> 	
		IPluginElement iterate = model.getPluginFactory().createElement(and);
		iterate.setName("iterate");
		and.add(iterate);
		iterate.setAttribute("ifEmpty", "false");
		
		//Add a <instanceof> inside the <iterate> tag
		IPluginElement instance = model.getPluginFactory().createElement(iterate);
		instance.setName("instanceof");
		iterate.add(instance);
		instance.setAttribute("value", getObjectClass()); 
		
		// The extension is added to the plug-in base only once, because createExtension may hand
		// back one that is already in the model.
		if (!menuExtension.isInTheModel()) {
			base.add(menuExtension);
		}
	}
	
	
	private void createCommandExtensionPoint () throws CoreException {
		IPluginBase base = model.getPluginBase();
		
		//Create the commands Extension
		IPluginExtension menuExtension = createExtension("org.eclipse.ui.commands", true);
		
		//Create a <commandContribution> command element.
		IPluginElement commandContribution = model.getPluginFactory().createElement(menuExtension);
		commandContribution.setName("command");
		menuExtension.add(commandContribution);
		//The Java class associated with the <defaultHandler> attribute
		commandContribution.setAttribute("defaultHandler", getStringOption("packageName") + "." + "Hello" + getStringOption(KEY_ZOS_OBJECT) + "Handler");
		//The ID associated with the <id> attribute
		commandContribution.setAttribute("id", getCommandID());
		//The Name associated with the <name> attribute
		commandContribution.setAttribute("name", "Hello " + getStringOption(KEY_ZOS_OBJECT));
				
		if (!menuExtension.isInTheModel()) {
			base.add(menuExtension);
		}
	}
	
	
	
	@Override
	public IPluginReference[] getDependencies(String schemaVersion) {
		return new IPluginReference[] { 
				new PluginReference("org.eclipse.core.runtime", null, 0), 
				new PluginReference("org.eclipse.ui", null, 0), 
				new PluginReference("org.eclipse.core.resources", null, 0),
				new PluginReference("com.ibm.cics.zos.model", null, 0)
				};

	}
}
