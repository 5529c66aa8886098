/*
 * Turns model resources into the labels and icons shown in views. asText and asQualifiedName build
 * strings, using ResourceTypeRenderer to turn type codes into display words. asImage picks an
 * ImageFactory icon by Java class first and by type-name string second. The overlay methods stack
 * small decoration icons onto a base image with DecorationOverlayIcon and keep the results in
 * static maps or fields, so repeated calls hand back the same Image instance instead of creating a
 * new one. Region and user icons are built lazily, once per collector state.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.ia.model.CincCollector;
import com.ibm.cics.ia.model.CintCollector;
import com.ibm.cics.ia.model.DB2Resource;
import com.ibm.cics.ia.model.IAApplication;
import com.ibm.cics.ia.model.MQResource;
import com.ibm.cics.ia.model.Platform;
import com.ibm.cics.ia.model.Program;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.ResourceAndVerb;
import com.ibm.cics.ia.model.Service;
import com.ibm.cics.ia.model.TDQueue;
import com.ibm.cics.ia.model.TSApplication;
import com.ibm.cics.ia.model.TSQueue;
import com.ibm.cics.ia.model.Transaction;
import com.ibm.cics.ia.model.Webservice;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.util.WeakHashMap;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.DecorationOverlayIcon;
import org.eclipse.swt.graphics.Image;

/**
 * Derives text and image representations of model resources and relations.
 */

public class ResourceRenderer {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-YB1 (c) Copyright Example Corp. 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	/**
	 * Constructs a textual representation of a resource
	 * 
	 * @param aResource
	 *            the resource to be rendered
	 * @return the textual representation
	 */
	public static String asText(Resource aResource) {

		String result;
		if (aResource instanceof Platform) {
			// Only Platform and TSApplication get a localized placeholder when
			// IAUtilities.hasContent rejects the name; the last branch passes the raw name
			// through.
			if (!IAUtilities.hasContent(aResource.getName())) {
				result = Messages.getString("ResourceRenderer.undefinedPlatform");
			} else {
				result = aResource.getName();
			}
		}

		else if (aResource instanceof TSApplication) {
			if (!IAUtilities.hasContent(aResource.getName())) {
				result = Messages.getString("ResourceRenderer.undefinedApplication");
			} else {
				// Named applications are shown by getFullName, not by getName.
				result = ((TSApplication) aResource).getFullName();
			}
		} else {
			// Program, File, Map, TransID, etc
			result = aResource.getName();
		}

		/*
		 * Always return at least one character, even if the result is entirely space.
		 */
		result = result.trim();
		// A name of "   " trims to "", which becomes " " here.
		if (result.length() == 0) {
			result = " ";
		}
		return result;
	}

	/**
	 * Generate a textual representation of a resources name
	 * 
	 * @param aResource
	 *            the resource whose name is to be rendered
	 * 
	 * @return the resource's name
	 */
	public static String asQualifiedName(Resource aResource) {
		// The result is the localized type word followed by the name in parentheses: a type code
		// of PROGRAM and a name of PAYROLL give the program word plus "(PAYROLL)". A null type
		// code yields the generic resource word.
		StringBuffer buffer = new StringBuffer();
		buffer.append(ResourceTypeRenderer.asText(aResource.getTypeName()));
		buffer.append("(");
		buffer.append(aResource.getName());
		buffer.append(")");
		return buffer.toString();
	}

	/*
	 * aResource can be a resource, a ResourceAndVerb or a Throwable.
	 */
	public static Image asImage(Object aResource) {
		// A ResourceAndVerb is unwrapped to its resource, and the class checks below then apply to
		// that resource; one with no resource shows the verb icon.
		if (aResource instanceof ResourceAndVerb) {
			ResourceAndVerb resourceAndVerb = (ResourceAndVerb) aResource;
			Resource resource = resourceAndVerb.getResource();
			if (resource == null) {
				return ImageFactory.getVerbImage();
			}

			aResource = resource;
		}

		if (aResource instanceof Throwable) {
			return ImageFactory.getErrorImage();
		}
		// The argument is typed Object here, so a Region gets the plain region icon. The
		// collector-state icon comes only from calling the asImage(Region) overload with a
		// Region-typed argument.
		if (aResource instanceof Region) {
			return ImageFactory.getRegionImage();
		}
		if (aResource instanceof Platform) {
			if (IAUtilities.hasContent(((Platform) aResource).getName())) {
				return ImageFactory.getPlatformImage();
			} else {
				return ImageFactory.getPlatformUnknownImage();
			}
		}
		if (aResource instanceof Program) {
			// The cast makes Java pick the Program overload, which returns the plain program icon.
			return asImage((Program) aResource);
		}
		if (aResource instanceof Transaction) {
			return ImageFactory.getTransactionImage();
		}
		if (aResource instanceof Webservice) {
			return ImageFactory.getWebserviceImage();
		}
		if (aResource instanceof Service) {
			return ImageFactory.getWebserviceImage();
		}
		if (aResource instanceof IAApplication) {
			return ImageFactory.getApplicationImage();
		}
		if (aResource instanceof TSApplication) {
			if (IAUtilities.hasContent(((TSApplication) aResource).getName())) {
				return ImageFactory.getApplicationCloudImage();
			} else {
				return ImageFactory.getApplicationCloudUnknownImage();
			}
		}
		if (aResource instanceof TDQueue) {
			return ImageFactory.getTDQImage();
		}
		if (aResource instanceof TSQueue) {
			return ImageFactory.getTSQImage();
		}
		if (aResource instanceof MQResource) {
			return ImageFactory.getQueueImage();
		}
		// A DB2Resource whose type name matches none of these five falls through to the type-name
		// checks below and, failing those, gets the generic icon.
		if (aResource instanceof DB2Resource) {
			if (((DB2Resource) aResource).getTypeName().equals("CURSOR"))
				return ImageFactory.getDatabaseCursorImage();
			if (((DB2Resource) aResource).getTypeName().equals("TABLE"))
				return ImageFactory.getDatabaseTableImage();
			if (((DB2Resource) aResource).getTypeName().equals("VIEW"))
				return ImageFactory.getDatabaseViewImage();
			if (((DB2Resource) aResource).getTypeName().equals("STATEMENT"))
				return ImageFactory.getDatabaseDomainImage();
			if (((DB2Resource) aResource).getTypeName().equals("DB2ENTRY"))
				return ImageFactory.getDB2EntryImage();
		}

		// Fall back to checking the type names for resources
		Resource resource = (Resource) aResource;
		// Putting the literal first means a null type name simply fails each test and ends at the
		// generic icon.
		if ("FILE".equals(resource.getTypeName())) {
			return ImageFactory.getFileImage();
		}
		if ("MAP".equals(resource.getTypeName())) {
			return ImageFactory.getMapImage();
		}
		if ("TD".equals(resource.getTypeName())) {
			return ImageFactory.getTDQImage();
		}
		if ("ATOMSERVICE".equals(resource.getTypeName())) {
			return ImageFactory.getAtomserviceImage();
		}
		if ("IPCONN".equals(resource.getTypeName())) {
			return ImageFactory.getIpconnImage();
		}
		if ("JVMPROFILE".equals(resource.getTypeName())) {
			return ImageFactory.getJvmProfImage();
		}
		if ("PIPELINE".equals(resource.getTypeName())) {
			return ImageFactory.getPipelineImage();
		}
		return ImageFactory.getResourceImage();
	}

	/**
	 * There is one cache per overlay combination, keyed weakly by the base image, so an entry can
	 * be dropped once the base Image is no longer referenced elsewhere.
	 */
	private static WeakHashMap<Image, Image> errors     = new WeakHashMap<Image, Image>();
	private static WeakHashMap<Image, Image> tcbs       = new WeakHashMap<Image, Image>();
	private static WeakHashMap<Image, Image> tcbError   = new WeakHashMap<Image, Image>();
	private static WeakHashMap<Image, Image> eventables = new WeakHashMap<Image, Image>();

	public static Image getOverLaidImage(Image image, boolean error, boolean tcb, boolean eventable) {
		Image returnImage = null;
		Image eventableImage = null;

		// The cache is chosen by flag combination. With neither flag set nothing is looked up, the
		// block below creates nothing, and the base image itself comes back uncached.
		if (tcb && error) {
			returnImage = tcbError.get(image);
		} else if (tcb) {
			returnImage = tcbs.get(image);
		} else if (error) {
			returnImage = errors.get(image);
		}

		if (returnImage == null) {
			if (tcb) {
				ImageDescriptor overlayImage = ImageDescriptor.createFromImage(ImageFactory.getTCBModeSwapImage());
				// Each decoration uses its own quadrant position (3 for tcb, 2 for error, 1 for
				// eventable).
				DecorationOverlayIcon decoration = new DecorationOverlayIcon(image, overlayImage, 3);
				returnImage = decoration.createImage();
			}
			// When both flags are set, the error overlay is drawn onto the tcb-decorated image,
			// and only that final two-overlay image is stored in tcbError.
			if (error) {
				ImageDescriptor overlayImage = ImageDescriptor.createFromImage(ImageFactory.getRespErrorImage());
				DecorationOverlayIcon decoration;
				if (returnImage == null) {
					decoration = new DecorationOverlayIcon(image, overlayImage, 2);
				} else {
					decoration = new DecorationOverlayIcon(returnImage, overlayImage, 2);
				}
				returnImage = decoration.createImage();
			}

			if (returnImage == null) {
				returnImage = image;
			} else {
				if (tcb && error) {
					tcbError.put(image, returnImage);
				} else if (tcb) {
					tcbs.put(image, returnImage);
				} else if (error) {
					errors.put(image, returnImage);
				}
			}
		}

		// The eventable overlay is applied last, keyed by the image built so far. With tcb and
		// eventable, the lookup key is the tcb image from tcbs, so this cache hits only because
		// the same cached instance is reused.
		if (eventable) {
			eventableImage = eventables.get(returnImage);

			if (eventableImage == null) {
				ImageDescriptor overlayImage = ImageDescriptor.createFromImage(ImageFactory.getAsteriskImage());
				DecorationOverlayIcon decoration = new DecorationOverlayIcon(returnImage, overlayImage, 1);
				eventableImage = decoration.createImage();
			}

			if (eventableImage == null) {
				eventableImage = returnImage;
			} else {
				eventables.put(returnImage, eventableImage);
			}

			returnImage = eventableImage;
		}

		return returnImage;
	}

	/**
	 * Unlike getOverLaidImage, this builds a new Image on each call and stores nothing, so the
	 * caller holds the only reference to the result.
	 */
	public static Image getOverlaidImageForComparison(Image src, Image overImage) {

		Image returnImage = null;

		ImageDescriptor overlayImage = ImageDescriptor.createFromImage(overImage);
		DecorationOverlayIcon decoration = new DecorationOverlayIcon(src, overlayImage, 1);
		returnImage = decoration.createImage();

		return returnImage;
	}

	/**
	 * These are created lazily, one per collector state, and then shared by every region.
	 */
	private static Image regionStopped = null;
	private static Image regionStarted = null;
	private static Image regionPaused  = null;
	private static Image regionUnknown = null;

	/**
	 * Construct a image for a region.
	 * 
	 * @param aRegion
	 *            the region to be rendered
	 * 
	 * @return the region's image, overlaid with its collector state.
	 */
	public static Image asImage(Region aRegion) {

		CintCollector theCollector = aRegion.getCollector();
		Image overlay = null;

		// A region with no collector, or one whose state is not exactly RUNNING, PAUSED or
		// STOPPED, gets the unknown-state icon.
		if (theCollector != null) {
			String theState = theCollector.getState();

			if ("RUNNING".equals(theState)) {
				if (regionStarted == null) {
					overlay = ImageFactory.getCollectorStartedOverlayImage();
					ImageDescriptor overlayImage = ImageDescriptor.createFromImage(overlay);
					Image image = ImageFactory.getRegionImage();
					DecorationOverlayIcon decoration = new DecorationOverlayIcon(image, overlayImage, 3);
					regionStarted = decoration.createImage();
				}
				return regionStarted;
			}

			if ("PAUSED".equals(theState)) {
				if (regionPaused == null) {
					overlay = ImageFactory.getCollectorPausedOverlayImage();
					ImageDescriptor overlayImage = ImageDescriptor.createFromImage(overlay);
					Image image = ImageFactory.getRegionImage();
					DecorationOverlayIcon decoration = new DecorationOverlayIcon(image, overlayImage, 3);
					regionPaused = decoration.createImage();
				}
				return regionPaused;
			}

			if ("STOPPED".equals(theState)) {
				if (regionStopped == null) {
					overlay = ImageFactory.getCollectorStoppedOverlayImage();
					ImageDescriptor overlayImage = ImageDescriptor.createFromImage(overlay);
					Image image = ImageFactory.getRegionImage();
					DecorationOverlayIcon decoration = new DecorationOverlayIcon(image, overlayImage, 3);
					regionStopped = decoration.createImage();
				}
				return regionStopped;
			}
		}

		if (regionUnknown == null) {
			overlay = ImageFactory.getCollectorUnknownOverlayImage();
			ImageDescriptor overlayImage = ImageDescriptor.createFromImage(overlay);
			Image image = ImageFactory.getRegionImage();
			DecorationOverlayIcon decoration = new DecorationOverlayIcon(image, overlayImage, 3);
			regionUnknown = decoration.createImage();
		}
		return regionUnknown;
	}

	private static Image userStopped = null;
	private static Image userStarted = null;
	private static Image userUnknown = null;

	/**
	 * Construct a image for a user.
	 * 
	 * @param theCollector
	 *            the collector whose state is rendered
	 * 
	 * @return the user image, overlaid with the collector state.
	 */
	public static Image userImage(CincCollector theCollector) {
		Image overlay = null;

		// theCollector must not be null, because its state is read without a check.
		String theState = theCollector.getState();

		// ACTIVE, RUNNING and PARTLY STARTED all map to the started icon. There is no paused icon
		// for users, unlike regions.
		if ("ACTIVE".equals(theCollector.getState()) || "RUNNING".equals(theCollector.getState())
				|| "PARTLY STARTED".equals(theCollector.getState())) {
			if (userStarted == null) {
				overlay = ImageFactory.getCollectorStartedOverlayImage();
				ImageDescriptor overlayImage = ImageDescriptor.createFromImage(overlay);
				Image image = ImageFactory.getUserImage();
				DecorationOverlayIcon decoration = new DecorationOverlayIcon(image, overlayImage, 3);
				userStarted = decoration.createImage();
			}
			return userStarted;
		}

		// Five states map to stopped; for example, START FAILED shows the stopped icon. Any other
		// state falls through to unknown.
		if ("STOPPED".equals(theState) || "START FAILED".equals(theState)
				|| "NO APPLIDS".equals(theState) || "NO CONNECTIONS".equals(theState)
				|| "NOT ACTIVE".equals(theState)) {
			if (userStopped == null) {
				overlay = ImageFactory.getCollectorStoppedOverlayImage();
				ImageDescriptor overlayImage = ImageDescriptor.createFromImage(overlay);
				Image image = ImageFactory.getUserImage();
				DecorationOverlayIcon decoration = new DecorationOverlayIcon(image, overlayImage, 3);
				userStopped = decoration.createImage();
			}
			return userStopped;
		}

		if (userUnknown == null) {
			overlay = ImageFactory.getCollectorUnknownOverlayImage();
			ImageDescriptor overlayImage = ImageDescriptor.createFromImage(overlay);
			Image image = ImageFactory.getUserImage();
			DecorationOverlayIcon decoration = new DecorationOverlayIcon(image, overlayImage, 3);
			userUnknown = decoration.createImage();
		}
		return userUnknown;
	}

	public static Image asImage(Program aProgram) {
		return ImageFactory.getProgramImage();
	}

	/**
	 * The text is the localized verb, a space, then the qualified name, or just the verb when
	 * there is no resource.
	 */
	public static String asText(ResourceAndVerb resourceAndVerb) {
		String verb = Messages.getVerb(resourceAndVerb.getVerb());
		Resource resource = resourceAndVerb.getResource();
		if (resource == null) {
			return verb;
		}

		StringBuffer buffer = new StringBuffer();
		buffer.append(verb);
		buffer.append(" ");
		buffer.append(asQualifiedName(resource));
		
		// Once whitespace is removed, the text equals "()" only when the verb text, type word and
		// name are all empty or blank. That case is shown as "True()".
		if (buffer.toString().replaceAll("\\s", "").equals("()"))
			return "True()";

		return buffer.toString();
	}

	public static String asVerb(String verb, String type) {
		// verb must not be null. START OF TRANSACTION is shown without a type word, while every
		// other verb is followed by the localized type word.
		if (verb.equals("START OF TRANSACTION")) {
			return Messages.getVerb(verb);
		} else {
			StringBuffer buffer = new StringBuffer();
			buffer.append(Messages.getVerb(verb));
			buffer.append(" ");
			buffer.append(ResourceTypeRenderer.asText(type));
			return buffer.toString();
		}
	}

}
