/*
 * Names one OSGi service within a resource container by its numeric service ID and its JVM server.
 * One constructor takes both values directly, and the other reads them from a loaded service
 * object, which must not be null. The getters return the values handed to the superclass.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.IOSGiService;
import com.ibm.cics.model.IOSGiServiceReference;

public class OSGiServiceReference extends CICSResourceReference<IOSGiService> implements IOSGiServiceReference {

	/**
	 * The ID is a boxed Long, matching the Long type of SERVICE_ID.
	 */
	public OSGiServiceReference(ICICSResourceContainer container, Long _osgiservice, String _jvmserver) {
		super(OSGiServiceType.getInstance(), container, AttributeValue.av(OSGiServiceType.SERVICE_ID, _osgiservice), AttributeValue.av(OSGiServiceType.JVM_SERVER, _jvmserver));
	}
	
	public OSGiServiceReference(ICICSResourceContainer container, IOSGiService cicsObject) {
		super(OSGiServiceType.getInstance(), container, AttributeValue.av(OSGiServiceType.SERVICE_ID, cicsObject.getAttributeValue(OSGiServiceType.SERVICE_ID)), AttributeValue.av(OSGiServiceType.JVM_SERVER, cicsObject.getAttributeValue(OSGiServiceType.JVM_SERVER)));
	}
	
	@Override
	public OSGiServiceType getObjectType() {
		return OSGiServiceType.getInstance();
	}
	
	public Long getServiceId() {
		return getAttributeValue(OSGiServiceType.SERVICE_ID);
	}
	
	public String getJvmServer() {
		return getAttributeValue(OSGiServiceType.JVM_SERVER);
	}
	
}
