/*
 * Maps CICS attribute values to small status images for display. The constructor fills a JFace
 * ImageRegistry with shared tick and cross descriptors and with per-value task run-status
 * descriptors. It also records in a side map which enum values reuse the tick or cross. Lookups go
 * through getKey: a value found in that map resolves to the shared image's key, and any other
 * value gets a key built from the attribute's property id and the value's hash code. Registration
 * and lookup must therefore compute the same key for the same pair. Images created by the registry
 * live until dispose releases them all together.
 */
package com.ibm.cics.model.ui.internal;

import com.ibm.cics.core.model.TaskType;
import com.ibm.cics.model.IAtomServiceDefinition;
import com.ibm.cics.model.IBundle;
import com.ibm.cics.model.IBundleDefinition;
import com.ibm.cics.model.IBundlePart;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IConnection;
import com.ibm.cics.model.ICorbaServer;
import com.ibm.cics.model.ICorbaServerDefinition;
import com.ibm.cics.model.IDB2Connection;
import com.ibm.cics.model.IDB2Entry;
import com.ibm.cics.model.IDBCTLSubsystem;
import com.ibm.cics.model.IEPAdapter;
import com.ibm.cics.model.IEPAdapterSet;
import com.ibm.cics.model.IEnqueueModelDefinition;
import com.ibm.cics.model.IEventBinding;
import com.ibm.cics.model.IExtrapartitionTDQueue;
import com.ibm.cics.model.IFileDefinition;
import com.ibm.cics.model.IIntrapartitionTDQueue;
import com.ibm.cics.model.IJVMClassCache;
import com.ibm.cics.model.IJVMEndpoint;
import com.ibm.cics.model.IJVMServer;
import com.ibm.cics.model.ILocalFile;
import com.ibm.cics.model.IOSGiBundle;
import com.ibm.cics.model.IPipeline;
import com.ibm.cics.model.IRegion;
import com.ibm.cics.model.IStreamName;
import com.ibm.cics.model.ITCPIPServiceDefinition;
import com.ibm.cics.model.ITask;
import com.ibm.cics.model.IURIMap;
import com.ibm.cics.model.IWMQConnection;
import com.ibm.cics.model.IWMQMonitor;
import com.ibm.cics.model.ui.ModelUIPlugin;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

/**
 * Registry of images to represent attribute values.
 *
 */
public class CICSAttributeValueImageRegistry {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2015, 2016 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$


	/**
	 * The two shared images; each constant's toString is also the registry key its image is stored
	 * under, so renaming a constant changes that key.
	 */
	public static enum CommonImage {
		TICK,
		CROSS,
	}
	
	/**
	 * Keyed by the value alone, not the attribute, so a registered value resolves to its common
	 * image whatever attribute it is looked up with, and never reaches calculateKey.
	 */
	private Map<Object, CommonImage>commonImageMapping = new HashMap<Object, CICSAttributeValueImageRegistry.CommonImage>();
	
	/**
	 * Holds descriptors under string keys; an Image is created from its descriptor on the first
	 * get and is released when the registry is disposed.
	 */
	private ImageRegistry reg;
	
	public CICSAttributeValueImageRegistry(Display display) {
		reg = new ImageRegistry(display);
		
		//add tick and cross images
		reg.put(CommonImage.TICK.toString(),  getImageDescriptor("icons/tick.gif")); //$NON-NLS-1$
		reg.put(CommonImage.CROSS.toString(),  getImageDescriptor("icons/cross.gif")); //$NON-NLS-1$
		
		// Must run after reg is created because registerImage writes into it; the common mappings
		// only point at the TICK and CROSS keys put just above.
		registerAttributeValueImages();
	}
	
	/**
	 * Resolves a path inside this plug-in's bundle; the result is null when no file exists there,
	 * which registerImage turns into an error.
	 */
	private ImageDescriptor getImageDescriptor(String imageFilePath) {
		return ModelUIPlugin.imageDescriptorFromPlugin(ModelUIPlugin.PLUGIN_ID, imageFilePath);
	}
	
	/**
	 * Positive states map to TICK and negative ones to CROSS. Some types register only one side
	 * (connection AVAILABLE, region ACTIVE), so their other values fall through to a computed key
	 * with no entry, and getImage returns null for them.
	 */
	private void registerAttributeValueImages() {
		registerCommonImage(ICICSEnums.EnablementValue.ENABLED, CommonImage.TICK);
		registerCommonImage(ICICSEnums.EnablementValue.DISABLED, CommonImage.CROSS);
		
		registerCommonImage(IBundle.StatusValue.ENABLED, CommonImage.TICK);
		registerCommonImage(IBundle.StatusValue.DISABLED, CommonImage.CROSS);

		registerCommonImage(IBundlePart.EnableStatusValue.ENABLED, CommonImage.TICK);
		registerCommonImage(IBundlePart.EnableStatusValue.DISABLED, CommonImage.CROSS);
		
		registerCommonImage(IConnection.StatusValue.AVAILABLE, CommonImage.TICK);
		
		registerCommonImage(ICorbaServer.StatusValue.ENABLED, CommonImage.TICK);
		registerCommonImage(ICorbaServer.StatusValue.DISABLED, CommonImage.CROSS);
		
		registerCommonImage(IDB2Entry.StatusValue.ENABLED, CommonImage.TICK);
		registerCommonImage(IDB2Entry.StatusValue.DISABLED, CommonImage.CROSS);
		
		registerCommonImage(IDBCTLSubsystem.StatusValue.ACTIVE, CommonImage.TICK);
		registerCommonImage(IDBCTLSubsystem.StatusValue.INACTIVE, CommonImage.CROSS);
		
		registerCommonImage(IEPAdapter.EnablestatusValue.ENABLED, CommonImage.TICK);
		registerCommonImage(IEPAdapter.EnablestatusValue.DISABLED, CommonImage.CROSS);
		
		registerCommonImage(IEventBinding.StatusValue.ENABLED, CommonImage.TICK);
		registerCommonImage(IEventBinding.StatusValue.DISABLED, CommonImage.CROSS);
		
		registerCommonImage(IEPAdapterSet.StatusValue.ENABLED, CommonImage.TICK);
		registerCommonImage(IEPAdapterSet.StatusValue.DISABLED, CommonImage.CROSS);
		
		registerCommonImage(IExtrapartitionTDQueue.StatusValue.ENABLED, CommonImage.TICK);
		registerCommonImage(IExtrapartitionTDQueue.StatusValue.DISABLED, CommonImage.CROSS);
		
		registerCommonImage(IIntrapartitionTDQueue.StatusValue.ENABLED, CommonImage.TICK);
		registerCommonImage(IIntrapartitionTDQueue.StatusValue.DISABLED, CommonImage.CROSS);

		registerCommonImage(IJVMClassCache.StatusValue.STARTED, CommonImage.TICK);
		registerCommonImage(IJVMClassCache.StatusValue.STOPPED, CommonImage.CROSS);

		registerCommonImage(IJVMServer.EnableStatusValue.ENABLED, CommonImage.TICK);
		registerCommonImage(IJVMServer.EnableStatusValue.DISABLED, CommonImage.CROSS);
		
		registerCommonImage(ILocalFile.StatusValue.ENABLED, CommonImage.TICK);
		registerCommonImage(ILocalFile.StatusValue.DISABLED, CommonImage.CROSS);
		// UNENABLED is shown with the same cross as DISABLED.
		registerCommonImage(ILocalFile.StatusValue.UNENABLED, CommonImage.CROSS);
		
		registerCommonImage(IRegion.CICSStatusValue.ACTIVE, CommonImage.TICK);
		
		registerCommonImage(IOSGiBundle.OsgiStateValue.ACTIVE, CommonImage.TICK);
		registerCommonImage(IOSGiBundle.OsgiStateValue.UNINSTALLED, CommonImage.CROSS);
		
		registerCommonImage(IPipeline.StatusValue.ENABLED, CommonImage.TICK);
		registerCommonImage(IPipeline.StatusValue.DISABLED, CommonImage.CROSS);
		
		registerCommonImage(IStreamName.StatusValue.OK, CommonImage.TICK);
		registerCommonImage(IStreamName.StatusValue.FAILED, CommonImage.CROSS);
		
		registerCommonImage(IURIMap.StatusValue.ENABLED, CommonImage.TICK);
		registerCommonImage(IURIMap.StatusValue.DISABLED, CommonImage.CROSS);

		registerCommonImage(IWMQConnection.ConnectstValue.CONNECTED, CommonImage.TICK);
		registerCommonImage(IWMQConnection.ConnectstValue.NOTCONNECTED, CommonImage.CROSS);
		
		registerCommonImage(IWMQMonitor.MonitorStatusValue.STARTED, CommonImage.TICK);
		registerCommonImage(IWMQMonitor.MonitorStatusValue.STOPPED, CommonImage.CROSS);

		registerCommonImage(IBundleDefinition.StatusValue.ENABLED, CommonImage.TICK);
		registerCommonImage(IBundleDefinition.StatusValue.DISABLED, CommonImage.CROSS);

		registerCommonImage(ICorbaServerDefinition.StatusValue.ENABLED, CommonImage.TICK);
		registerCommonImage(ICorbaServerDefinition.StatusValue.DISABLED, CommonImage.CROSS);
		
		registerCommonImage(IEnqueueModelDefinition.StatusValue.ENABLED, CommonImage.TICK);
		registerCommonImage(IEnqueueModelDefinition.StatusValue.DISABLED, CommonImage.CROSS);
		
		registerCommonImage(IFileDefinition.StatusValue.ENABLED, CommonImage.TICK);
		registerCommonImage(IFileDefinition.StatusValue.DISABLED, CommonImage.CROSS);
		registerCommonImage(IFileDefinition.StatusValue.UNENABLED, CommonImage.CROSS);

		registerCommonImage(IAtomServiceDefinition.StatusValue.ENABLED, CommonImage.TICK);
		registerCommonImage(IAtomServiceDefinition.StatusValue.DISABLED, CommonImage.CROSS);
		
		registerCommonImage(IDB2Connection.StatusValue.CONNECTED, CommonImage.TICK);
		registerCommonImage(IDB2Connection.StatusValue.NOTCONNECTED, CommonImage.CROSS);

		registerCommonImage(ITCPIPServiceDefinition.StatusValue.OPEN, CommonImage.TICK);
		registerCommonImage(ITCPIPServiceDefinition.StatusValue.CLOSED, CommonImage.CROSS);
		
		// register the task runstatus images
		registerImage(TaskType.RUN_STATUS, ITask.RunStatusValue.RUNNING , "icons/running.gif");
		// Task run states get their own icons stored under attribute-plus-value keys rather than a
		// common image; a missing icon file makes the constructor throw.
		registerImage(TaskType.RUN_STATUS, ITask.RunStatusValue.DISPATCHABLE , "icons/dispatchable.gif");
		registerImage(TaskType.RUN_STATUS, ITask.RunStatusValue.SUSPENDED , "icons/suspended.gif");

		registerCommonImage(IJVMEndpoint.EnableStatusValue.ENABLED, CommonImage.TICK);
		registerCommonImage(IJVMEndpoint.EnableStatusValue.DISABLED, CommonImage.CROSS);
	}
	
	public void dispose() {
		reg.dispose();
	}
	
	/**
	 * The type parameter ties the value to the attribute's value type; a null value returns null
	 * without a lookup, as does a key with no entry.
	 */
	public <T> ImageDescriptor getImageDescriptor(ICICSAttribute<T> attribute, T value) {
		if (value != null) {
			String key = getKey(attribute, value);
			return reg.getDescriptor(key);
		}
		return null;
	}
	
	/**
	 * Untyped form used by ModelUIPlugin.getAttributeValueImage; returns null for a null value or
	 * for a value with neither a common mapping nor a registered icon.
	 */
	public Image getImage(ICICSAttribute<?> attribute, Object value) {
		if (value != null) {
			String key = getKey(attribute, value);
			return reg.get(key);
		}
		return null;
	}

	/**
	 * Only records the mapping; registering the same value again replaces its earlier image
	 * choice.
	 */
	private void registerCommonImage(Object value, CommonImage commonImage) {
		commonImageMapping.put(value, commonImage);
	}
	
	/**
	 * Fails fast with IllegalArgumentException when the icon file is missing or the value is null,
	 * so every stored key has a real descriptor.
	 */
	private void registerImage(ICICSAttribute<?> attribute, Object value, String imagePath) {
		ImageDescriptor descriptor = getImageDescriptor(imagePath);
		if (descriptor == null) {
			throw new IllegalArgumentException("Image not found at: "+imagePath);
		}
		if (value == null) {
			throw new IllegalArgumentException();
		}
		String key = calculateKey(attribute, value);
		reg.put(key, descriptor);
	}
	
	/**
	 * A common mapping takes precedence, so a value registered both ways always shows the tick or
	 * cross.
	 */
	private String getKey(ICICSAttribute<?> attribute, Object value) {
		CommonImage commonImage = commonImageMapping.get(value);
		if (commonImage != null) {
			return commonImage.toString();
		}
		return calculateKey(attribute, value);
	}
	
	/**
	 * For example, property id "runstatus" with a value whose hash code is 42 gives
	 * "runstatus:42". Within one attribute, values need distinct hash codes to get distinct
	 * images; the colon keeps these keys apart from "TICK" and "CROSS".
	 */
	private static String calculateKey(ICICSAttribute<?> attribute, Object value) {
		return attribute.getPropertyId()+":"+value.hashCode();
	}

	
}
