package com.ibm.cics.zos.examples.pde;

import com.ibm.cics.zos.examples.ZOSExamplesActivator;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ResourceBundle;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.pde.core.plugin.IPluginBase;
import org.eclipse.pde.core.plugin.IPluginElement;
import org.eclipse.pde.core.plugin.IPluginExtension;
import org.eclipse.pde.core.plugin.IPluginLibrary;
import org.eclipse.pde.core.plugin.IPluginModelBase;
import org.eclipse.pde.core.plugin.IPluginReference;
import org.eclipse.pde.internal.core.ClasspathComputer;
import org.eclipse.pde.internal.core.bundle.WorkspaceBundlePluginModel;
import org.eclipse.pde.ui.templates.OptionTemplateSection;
import org.eclipse.pde.ui.templates.PluginReference;
import org.osgi.framework.Bundle;

/**
 * Template Class that creates a Telnet Connection 
 * <p>
 */
@SuppressWarnings("restriction")
public class TelnetConnectionTemplate extends OptionTemplateSection {
	
	/**
	 * The default name of the Java package for the generated Telnet connection
	 */
	public static final String TELNET_CONNECTION_PACKAGE_NAME = "com.ibm.cics.zos.examples.telnet";
	
	/**
	 * Creates a new {@link TelnetConnectionTemplate}
	 */
	public TelnetConnectionTemplate() {
		setPageCount(1); //One page
		createOptions(); //Define all of the Options
	}

	/**
	 * @return The Extension point we are adding an extension to
	 */
	public String getUsedExtensionPoint() {
		return "com.ibm.cics.core.comm.connections";
	}

	private void createOptions() {
		//Add Page 1 Options
		//The Java Package Name
		addOption("packageName", "Java Package Name", (String) null, 0);
	}

	@Override
	public void addPages(Wizard wizard) {
		WizardPage page = createPage(0);
		page.setTitle("Telnet Connection");
		page.setDescription("Telnet Connection");
		wizard.addPage(page);
		markPagesAdded();		
	}

	@Override
	public void initializeFields(IPluginModelBase model) {		
		initializeOption("packageName", TELNET_CONNECTION_PACKAGE_NAME);
		super.initializeFields(model);
	}

	@Override
	public String[] getNewFiles() {	
		// The icons folder and the commons-net jar are copied as they are; the connection category
		// refers to an icon under icons/.
		return new String[] { "icons/", "commons-net-3.1.jar"};
	}

	@Override
	public String getSectionId() {
		return "telnetConnection";
	}

	@Override
	public URL getTemplateLocation() {
		try {
			return new URL(getInstallURL(), "templates/telnet");
		} catch (MalformedURLException e) {
		}
		return null;
	}

	@Override
	protected URL getInstallURL() {
		return ZOSExamplesActivator.getDefault().getInstallURL();
	}

	@Override
	protected ResourceBundle getPluginResourceBundle() {
		Bundle bundle = Platform.getBundle(ZOSExamplesActivator.getDefault().getBundle().getSymbolicName());
		return Platform.getResourceBundle(bundle);
	}

	@Override
	protected void updateModel(IProgressMonitor monitor) throws CoreException {
		createConnectionExtensionPoint();
		createConnectionCustomizerExtensionPoint();
		createViewExtensionPoint();
		createPopupExtensionPoint();
		createCommandExtensionPoint();
		createEarlyStartupExtensionPoint();
		// addFTPLibrary adds the bundled commons-net jar and "." as plug-in libraries so both go
		// on the runtime classpath.
		addFTPLibrary();
		
		// The workspace bundle model is saved before the classpath is computed, so the computation
		// reads the new libraries and dependencies.
		if (model instanceof WorkspaceBundlePluginModel) {
			((WorkspaceBundlePluginModel)model).save();
		}
		ClasspathComputer.setClasspath(project, model);
	}
	
	
	
	private void addFTPLibrary() throws CoreException {
		//Create Library for the commons-net-3.1.jar file
		IPluginLibrary ftpLibrary = model.getPluginFactory().createLibrary(); 
		ftpLibrary.setName("commons-net-3.1.jar");
		ftpLibrary.setExported(false);
		model.getPluginBase().add(ftpLibrary);
		
		//Add Default Library
		IPluginLibrary selfLibrary = model.getPluginFactory().createLibrary(); 
		// "." has to be listed alongside the jar, since naming any library replaces the default of
		// only the plug-in's own classes.
		selfLibrary.setName(".");
		selfLibrary.setExported(false);
		model.getPluginBase().add(selfLibrary);
	}
	

	private void createConnectionExtensionPoint () throws CoreException {
		//Obtain the Plugin Base
		IPluginBase base = model.getPluginBase();
		
		//Create a new Extension 
		IPluginExtension connectionExtension = createExtension("com.ibm.cics.core.comm.connections", true);
		connectionExtension.setId("com.ibm.cics.examples.telnet");
		
		//The connection category
		IPluginElement connectionCategory = model.getPluginFactory().createElement(connectionExtension);
		connectionCategory.setName("category");
		connectionExtension.add(connectionCategory);
		connectionCategory.setAttribute("name", "Telnet");
		// The generated classes ITelnetConnection, TelnetConnection and the others must exist in
		// the package chosen on the page, because every class attribute here is built from that
		// option.
		connectionCategory.setAttribute("connectionType", getStringOption("packageName") + "." + "ITelnetConnection");
		connectionCategory.setAttribute("id","com.ibm.cics.zos.examples.telnet.category");
		connectionCategory.setAttribute("abbreviatedName", "Telnet");
		connectionCategory.setAttribute("icon", "icons/full/elcl16/host.gif");
		
		//The connection we are adding to the category 
		IPluginElement connection = model.getPluginFactory().createElement(connectionExtension);
		connection.setName("connection");
		connectionExtension.add(connection);
		connection.setAttribute("name", "Telnet");
		connection.setAttribute("class", getStringOption("packageName") + "." + "TelnetConnection");
		connection.setAttribute("id","com.ibm.cics.zos.examples.telnet.connection");
		// The category attribute must equal the category id set just above, so the connection
		// appears under the Telnet category.
		connection.setAttribute("category","com.ibm.cics.zos.examples.telnet.category");
		
		if (!connectionExtension.isInTheModel()) {
			base.add(connectionExtension);
		}
		
	}
	
	
	private void createPopupExtensionPoint () throws CoreException {
		//Obtain the Plugin Base
		IPluginBase base = model.getPluginBase();
		
		//Create a menu Extension Point so we have somewhere to put our element
		IPluginExtension menuExtension = createExtension("org.eclipse.ui.menus", true);
		menuExtension.setId("org.eclipse.ui.menus.hfs.execute.id");
		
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
		//Set the <commandId> to the execute command
		commandContribution.setAttribute("commandId", "com.ibm.cics.explorer.examples.hfs.file.execute");
		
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
		// The Execute entry appears only when exactly one element is selected and it is an
		// HFSFile.
		count.setAttribute("value", "1");
		
		//Add a <iterate ifEmpty="false"> element inside the <and> 	
		IPluginElement iterate = model.getPluginFactory().createElement(and);
		iterate.setName("iterate");
		and.add(iterate);
		iterate.setAttribute("ifEmpty", "false");
		
		//Add a <instanceof value="com.ibm.cics.zos.model.HFSFile"> inside the <iterate> tag
		IPluginElement instance = model.getPluginFactory().createElement(iterate);
		instance.setName("instanceof");
		iterate.add(instance);
		instance.setAttribute("value", "com.ibm.cics.zos.model.HFSFile"); 

		
		if (!menuExtension.isInTheModel()) {
			base.add(menuExtension);
		}
	}
	
	
	private void createViewExtensionPoint () throws CoreException {
		//Obtain the Plugin Base
		IPluginBase base = model.getPluginBase();
		
		//Create a view Extension
		IPluginExtension viewExtension = createExtension("org.eclipse.ui.views", true);
		viewExtension.setId("com.ibm.cics.zos.examples.views.telnet.id");
		
		//Create the <view> tag
		IPluginElement view = model.getPluginFactory().createElement(viewExtension);
		view.setName("view");
		viewExtension.add(view);
		//The <name> attribute
		view.setAttribute("name", "Telnet Commands");
		//The <class> attribute
		view.setAttribute("class", getStringOption("packageName") + "." + "TelnetCommandViewPart");	
		//The <restorable> attribute
		view.setAttribute("restorable", "true");	
		//The <id> attribute
		view.setAttribute("id", "com.ibm.cics.zos.examples.view.telnet");
				
		if (!viewExtension.isInTheModel()) {
			base.add(viewExtension);
		}
	}
	
	
	
	
	private void createCommandExtensionPoint () throws CoreException {
		IPluginBase base = model.getPluginBase();
		
		//Create the commands Extension
		IPluginExtension menuExtension = createExtension("org.eclipse.ui.commands", true);
		menuExtension.setId("org.eclipse.ui.commands.hfs.execute.id");
		
		//Create a <commandContribution> command element.
		IPluginElement commandContribution = model.getPluginFactory().createElement(menuExtension);
		commandContribution.setName("command");
		menuExtension.add(commandContribution);
		//The Java class associated with the <defaultHandler> attribute
		commandContribution.setAttribute("defaultHandler", getStringOption("packageName") + "." + "RunUNIXFileHandler");
		//The description associated with the <description> attribute
		commandContribution.setAttribute("description", "Execute z/OS UNIX File");
		//The ID associated with the <id> attribute
		commandContribution.setAttribute("id", "com.ibm.cics.explorer.examples.hfs.file.execute");
		//The Name associated with the <name> attribute
		commandContribution.setAttribute("name", "Execute");
				
		if (!menuExtension.isInTheModel()) {
			base.add(menuExtension);
		}
	}
	
	
	
	private void createConnectionCustomizerExtensionPoint () throws CoreException {
		IPluginBase base = model.getPluginBase();
		
		//Create the connectionCustomizers extension
		IPluginExtension customizerExtension = createExtension("com.ibm.cics.core.connections.connectionCustomizers", true);
		customizerExtension.setId("com.ibm.cics.core.connections.connectionCustomizers.telnet.id");
		
		//Create the <customizer> element
		IPluginElement customizer = model.getPluginFactory().createElement(customizerExtension);
		customizer.setName("customizer");
		customizerExtension.add(customizer);
		//<class>
		customizer.setAttribute("class", getStringOption("packageName") + "." + "TelnetConnectionCustomizer");
		//The <connectionId>, the same as the connection <id>
		customizer.setAttribute("connectionId", "com.ibm.cics.zos.examples.telnet.connection");
		//The <id> attribute
		customizer.setAttribute("id", "con.ibm.cics.examples.telnet.customizer");
		//The <name> of the customizer
		customizer.setAttribute("name", "Timeouts");
				
		if (!customizerExtension.isInTheModel()) {
			base.add(customizerExtension);
		}
	}
	
	
	
	private void createEarlyStartupExtensionPoint () throws CoreException {
		IPluginBase base = model.getPluginBase();
		
		//Create the startup extension
		IPluginExtension earlyStartupExtension = createExtension("org.eclipse.ui.startup", true);
		// The startup class runs when the workbench starts, before any of the plug-in's other
		// extensions are used.
		earlyStartupExtension.setId("org.eclipse.ui.startup.telnet.earlystartup");
		
		//Create the <startup>
		IPluginElement startup = model.getPluginFactory().createElement(earlyStartupExtension);
		startup.setName("startup");
		earlyStartupExtension.add(startup);
		
		//<class>
		startup.setAttribute("class", getStringOption("packageName") + "." + "TelnetCategoryRegistration");
				
		if (!earlyStartupExtension.isInTheModel()) {
			base.add(earlyStartupExtension);
		}
	}
	
	
	
	@Override
	public IPluginReference[] getDependencies(String schemaVersion) {
		// These bundles must cover every package the generated classes import, including the FTP
		// comm bundle and the connections bundle used above.
		return new IPluginReference[] { 
				new PluginReference("org.eclipse.core.runtime", null, 0), 
				new PluginReference("org.eclipse.ui", null, 0), 
				new PluginReference("org.eclipse.ui.forms", null, 0),
				new PluginReference("org.eclipse.jface.text", null, 0),
				new PluginReference("com.ibm.cics.zos.model", null, 0),
				new PluginReference("com.ibm.cics.core.connections", null, 0),
				new PluginReference("com.ibm.cics.zos.comm.ftp", null, 0)
				};
	}
}
