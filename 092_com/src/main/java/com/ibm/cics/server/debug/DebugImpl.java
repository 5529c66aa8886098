package com.ibm.cics.server.debug;

import com.ibm.cics.osgi.ClassProxy;
import com.ibm.cics.ras.CICSRas;
import com.ibm.cics.ras.RASInitializationProtector;

import java.beans.Beans;

import org.osgi.framework.Filter;
import org.osgi.framework.ServiceReference;

/**
 * Loads the debug plugins named in a system property, either by class name or through OSGi
 * ClassProxy services, and forwards init, start, stop and exit calls to them. A failing plugin is
 * reported and skipped, so the other plugins still run.
 */
public class DebugImpl {

	static final String COPYRIGHT="Licensed Materials - Property of IBM "+
	"5655-Y04 (c) Copyright IBM Corp. 2001, 2012 All Rights Reserved. "+
	"US Government Users Restricted Rights - Use, duplication or disclosure "+
	"restricted by GSA ADP Schedule Contract with IBM Corp.";

	// The plugin instances
	private java.util.Vector<Plugin> pluginList = null;

	private Class<?> debugControl = null;

	private Class<?> pluginClass = null;

	private static boolean collectingTrace() {
		if (RASInitializationProtector.passTraceToCICS()) {
			return true;
		}
		return false;
	}

	private String thisClassName = "unknown";
	private String pluginExceptionMessage = "unknown";

	/**
	 * After the constructor this is never null; an empty string means no plugins, and pluginList
	 * stays null.
	 */
	private String pluginsEV;
	// Cached list of plugin class names for each "plugins" system
	// property, in a path separated list. Map is keyed by the
	// property name, with the value being the list of class names
	// for this system property
	// 
	// The value has an empty string for a property that is not found
	// or has no value
	//
	private static java.util.Hashtable<String, String> pluginsPropertyMap = 
		new java.util.Hashtable<String, String>();


	/**
	 * Creates a new debug instance
	 * @param callingClassName   The name of the calling class, used for trace and messages.
	 * @param pluginProperty     The name of the property which holds the classes to load.
	 * @param classNotFoundMessage The message issued if one of the classes to load is not found.
	 * @param pluginExceptionMessage The message issued if a plugin fails to load or throws an exception.
	 * @param bundleContext if not null, the context to use to find ClassProxy services for the plugin classes
	 */
	public DebugImpl(String callingClassName, String pluginProperty, 
			String classNotFoundMessage, String pluginExceptionMessage
			, org.osgi.framework.BundleContext bundleContext ) {
		thisClassName = callingClassName;
		this.pluginExceptionMessage=pluginExceptionMessage;
		//
		// Look up the cached value for this pluginProperty first
		//
		pluginsEV = pluginsPropertyMap.get(pluginProperty);
		// if the value hasn't been cached yet, read the system property
		if (pluginsEV == null) {
			// Each property name is read at most once per JVM through the static cache, so later
			// changes to the system property are not seen. A missing property is cached as the
			// empty string, so the miss is remembered too.
			pluginsEV = System.getProperty(pluginProperty);
			if (pluginsEV == null) pluginsEV = "";	
			pluginsPropertyMap.put(pluginProperty, pluginsEV);
		}
		if (pluginsEV.length() == 0)
		{
			// pluginList is left null here, which isEmpty treats as having no plugins.
			return;  // no plugins!
		}

		pluginList=new java.util.Vector<Plugin>();  // plugins were specified
		if (collectingTrace()) {
			CICSRas.getTraceService().entry(callingClassName, "constructor", pluginProperty);
		}
		boolean error_occured=false;
		// Names are split on the platform path separator. For example, "a.B:c.D" on a ':' platform
		// gives two classes. StringTokenizer returns no empty tokens, so repeated separators are
		// skipped.
		java.util.StringTokenizer st = new java.util.StringTokenizer(pluginsEV, 
				System.getProperty("path.separator"));

		while (st.hasMoreTokens()) {
			String plugin = st.nextToken();
			if (plugin != "") {
				Class<?> javaClass = null;
				Plugin p=null;
				try {
					// Without a bundle context the class is loaded by name through this class's
					// loader. With a context, only a ClassProxy service whose properties mark the
					// class as unique and found is accepted.
					if ( bundleContext == null) {  // old style deploy EV
						javaClass=Class.forName(plugin);
					} else {
						// new style deploy using OSGi
						// Build the filter and find a service reference
						StringBuilder stringFilter = new StringBuilder();
						Filter serviceFilter = bundleContext.createFilter(stringFilter.append(
						"(&(com.ibm.cics.mainclass.name=").
							append(plugin).
						append(")(com.ibm.cics.mainclass.duplicate=false)(com.ibm.cics.mainclass.classnotfound=false)(com.ibm.cics.mainclass.methodnotfound=false))").toString());
						// Only the first matching reference is used. No match is reported as
						// class-not-found, the same as on the non-OSGi path.
						ServiceReference<?> refs[] =  bundleContext.getServiceReferences(ClassProxy.class.getName(), serviceFilter.toString());
						if (refs==null || refs.length < 1) {
							throw new ClassNotFoundException(plugin);
						}
						ClassProxy holder = (ClassProxy) bundleContext.getService(refs[0]);
						javaClass = holder.getTheClass();
					}  // end OSGi path to find the class

					// whether we were old or OSGi style, we now do the same
					p=(Plugin)javaClass.newInstance(); // instantiate the plugin

					if (p!=null) {
						pluginList.addElement(p);
					}
				} catch(ClassNotFoundException cnfe) {
					// A missing class is reported and the loop moves on to the next name; a bad
					// plugin never makes the constructor throw.
					error_occured=true;
					CICSRas.getMessageService().msg(1L,callingClassName,"constructor",
							classNotFoundMessage, "", plugin);
					CICSRas.getTraceService().exception(callingClassName,"constructor",cnfe);
				} catch(Exception e) {
					// This catches instantiation failures and a ClassCastException when the class
					// does not implement Plugin, and reports them with the general plugin message
					// and the exception text.
					error_occured=true;
					CICSRas.getMessageService().msg(1L,callingClassName,"constructor",
							pluginExceptionMessage, "", plugin,e.toString());
					CICSRas.getTraceService().exception(callingClassName,"constructor",e);
				} 
			}
			try {
				// The call methods test plugins against these class references. isEmpty guards
				// every use, including when no token was processed.
				debugControl=com.ibm.cics.server.debug.DebugControl.class;
				pluginClass=com.ibm.cics.server.debug.Plugin.class;
			} catch(Exception e) {
				CICSRas.getTraceService().exception(callingClassName,"constructor",e);
			}
			if (collectingTrace()) {
				if(error_occured)
					CICSRas.getTraceService().exit(callingClassName,"constructor","NOT OK");
				else
					CICSRas.getTraceService().exit(callingClassName,"constructor","OK");
			}
		}
	}

	public void initializeGlobalPlugins() {
		if (isEmpty()) return; 
		boolean error_occured = false;
		// Plugins are called in the order their names appear in the property.
		java.util.Enumeration<Plugin> plugins = pluginList.elements();
		Plugin p =null;
		if (collectingTrace()) {
			CICSRas.getTraceService().entry(thisClassName,
			"initializeGlobalPlugins");
		}
		while (plugins.hasMoreElements()) {
			Object o = plugins.nextElement();
			if (Beans.isInstanceOf(o, pluginClass)) {				
				p=(Plugin)o;
				if (collectingTrace()) {
					CICSRas.getTraceService().trace(4096L, 
							thisClassName,
							"initializeGlobalPlugins",p.getClass().getName());
				}
				try {
					p.init();
					if (collectingTrace()) {
						CICSRas.getTraceService().trace(4096L, 
								thisClassName,
								"initializeGlobalPlugins",p.getClass().getName(),"OK");
					}
				} catch(Exception e) {
					// A failure here is reported and the remaining plugins are still initialized;
					// the only other effect is a NOT OK exit trace.
					error_occured = true;
					CICSRas.getMessageService().msg(1L,thisClassName,
							"initializeGlobalPlugins",
							pluginExceptionMessage, "", p.getClass().getName(),e.toString());
					CICSRas.getTraceService().exception(thisClassName,"initializeGlobalPlugins",e);
				}
			}
		}
		if (collectingTrace()) {	
			if(error_occured)
				CICSRas.getTraceService().exit(thisClassName,"initializeGlobalPlugins","NOT OK");
			else
				CICSRas.getTraceService().exit(thisClassName,"initializeGlobalPlugins","OK");
		}
	}

	/**
	 * Tells every DebugControl plugin that debugging of the given class and method starts.
	 */
	public void callPluginsStart(String className, String methodName) {
		if (isEmpty()) return;
		boolean error_occured = false;
		java.util.Enumeration<Plugin> plugins = pluginList.elements();
		DebugControl dc =null;
		if (collectingTrace()) {
			CICSRas.getTraceService().entry( 
					thisClassName,"callPluginsStart",className, methodName);
		}
		while (plugins.hasMoreElements()) {
			Object o = plugins.nextElement();					
			// Only plugins that also implement DebugControl get start, stop and exit calls; other
			// plugins are only initialized.
			if (Beans.isInstanceOf(o, debugControl)) {
				dc=(DebugControl)o;
				if (collectingTrace()) {
					CICSRas.getTraceService().trace(4096L, 
							thisClassName,"callPluginsStart",dc.getClass().getName());
				}
				try {
					dc.startDebug(className, methodName);
					if (collectingTrace()) {
						CICSRas.getTraceService().trace(4096L, 
								thisClassName,"callPluginsStart",dc.getClass().getName(),"OK");
					}
				} catch(Exception e) {
					error_occured = true;
					CICSRas.getMessageService().msg(1L,thisClassName,"callPluginsStart",
							pluginExceptionMessage, "", dc.getClass().getName(),e.toString());
					CICSRas.getTraceService().exception(thisClassName,"callPluginsStart",e);
				}
			}
		}
		if (collectingTrace()) {
			if(error_occured)
				CICSRas.getTraceService().exit(thisClassName,"callPluginsStart","NOT OK");
			else
				CICSRas.getTraceService().exit(thisClassName,"callPluginsStart","OK");
		}
	}

	/**
	 * Tells every DebugControl plugin that debugging of the given class and method stops.
	 */
	public void callPluginsStop(String className, String methodName) {
		if (isEmpty()) return;
		boolean error_occured = false;
		java.util.Enumeration<Plugin> plugins = pluginList.elements();
		DebugControl dc =null;
		if (collectingTrace()) {
			CICSRas.getTraceService().entry(
					thisClassName,"callPluginsStop", className, methodName);
		}
		while (plugins.hasMoreElements()) {
			Object o = plugins.nextElement();
			if (Beans.isInstanceOf(o, debugControl)) {
				dc=(DebugControl)o;
				if (collectingTrace()) {
					CICSRas.getTraceService().trace(4096L, 
							thisClassName,"callPluginsStop",dc.getClass().getName());
				}
				try {
					dc.stopDebug(className, methodName);
					if (collectingTrace()) {
						CICSRas.getTraceService().trace(4096L, 
								thisClassName,"callPluginsStop",dc.getClass().getName(),"OK");
					}
				} catch(Exception e) {
					error_occured = true;
					CICSRas.getMessageService().msg(1L,thisClassName,"callPluginsStop",
							pluginExceptionMessage, "", dc.getClass().getName(),e.toString());
					CICSRas.getTraceService().exception(thisClassName,"callPluginsStop",e);
				}
			}
		}
		if (collectingTrace()) {	
			if(error_occured)
				CICSRas.getTraceService().exit(thisClassName,"callPluginsStop","NOT OK");
			else
				CICSRas.getTraceService().exit(thisClassName,"callPluginsStop","OK");
		}
	}

	/**
	 * Calls exitDebug on every DebugControl plugin. Each failure is reported without stopping the
	 * others.
	 */
	public void callPluginsExit() {
		if (isEmpty()) return;
		boolean error_occured = false;
		java.util.Enumeration<Plugin> plugins=pluginList.elements();
		DebugControl dc =null;
		if (collectingTrace()) {
			CICSRas.getTraceService().entry(thisClassName, "callPluginsExit");
		}
		while (plugins.hasMoreElements()) {
			Object o = plugins.nextElement();
			if (Beans.isInstanceOf(o, debugControl)) {
				dc=(DebugControl)o;
				if (collectingTrace()) {
					CICSRas.getTraceService().trace(4096L, 
							thisClassName,"callPluginsExit",dc.getClass().getName());
				}
				try {
					dc.exitDebug();
					if (collectingTrace()) {
						CICSRas.getTraceService().trace(4096L, 
								thisClassName,"callPluginsExit",dc.getClass().getName(),"OK");
					}
				} catch(Exception e) {
					error_occured = true;
					CICSRas.getMessageService().msg(1L,thisClassName,"callPluginsExit",
							pluginExceptionMessage, "", dc.getClass().getName(),e.toString());
					CICSRas.getTraceService().exception(thisClassName,"callPluginsExit",e);
				}
			}
		}
		if (collectingTrace()) {
			if(error_occured)
				CICSRas.getTraceService().exit(thisClassName,"callPluginsExit","NOT OK");
			else
				CICSRas.getTraceService().exit(thisClassName,"callPluginsExit","OK");
		}
	}


/** Returns true if no plugins have been loaded. */
	public boolean isEmpty() {
		// Null means the property was empty; that is the no-plugins case, not an error.
		if (pluginList == null) return true;
		return (pluginList.isEmpty());
	}
}
