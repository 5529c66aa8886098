/*
 * Names one OSGi bundle within a resource container by its three key attributes: symbolic name,
 * JVM server and OSGi version. It reads those attributes back through its getters. Both
 * constructors hand the superclass the same three attributes in the same order. One constructor
 * takes the values as strings and the other copies them from a loaded bundle object.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.IOSGiBundle;
import com.ibm.cics.model.IOSGiBundleReference;

public class OSGiBundleReference extends CICSResourceReference<IOSGiBundle> implements IOSGiBundleReference {

	public OSGiBundleReference(ICICSResourceContainer container, String _osgibund, String _jvmserver, String _osgiversion) {
		super(OSGiBundleType.getInstance(), container, AttributeValue.av(OSGiBundleType.SYMBOLIC_NAME, _osgibund), AttributeValue.av(OSGiBundleType.JVM_SERVER, _jvmserver), AttributeValue.av(OSGiBundleType.OSGI_VERSION, _osgiversion));
	}
	
	/**
	 * Reads each key attribute from cicsObject, so a null object throws NullPointerException
	 * before the superclass constructor runs.
	 */
	public OSGiBundleReference(ICICSResourceContainer container, IOSGiBundle cicsObject) {
		super(OSGiBundleType.getInstance(), container, AttributeValue.av(OSGiBundleType.SYMBOLIC_NAME, cicsObject.getAttributeValue(OSGiBundleType.SYMBOLIC_NAME)), AttributeValue.av(OSGiBundleType.JVM_SERVER, cicsObject.getAttributeValue(OSGiBundleType.JVM_SERVER)), AttributeValue.av(OSGiBundleType.OSGI_VERSION, cicsObject.getAttributeValue(OSGiBundleType.OSGI_VERSION)));
	}
	
	@Override
	public OSGiBundleType getObjectType() {
		return OSGiBundleType.getInstance();
	}
	
	public String getSymbolicName() {
		return getAttributeValue(OSGiBundleType.SYMBOLIC_NAME);
	}
	
	public String getJvmServer() {
		return getAttributeValue(OSGiBundleType.JVM_SERVER);
	}
	
	public String getOsgiVersion() {
		return getAttributeValue(OSGiBundleType.OSGI_VERSION);
	}
	
}
