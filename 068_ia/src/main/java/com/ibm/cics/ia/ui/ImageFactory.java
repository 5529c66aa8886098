/*
 * Hands out SWT images for the user interface, loading each icon from a platform:/plugin URL
 * through JFace the first time it is asked for and caching it so later calls get the same
 * instance. Nearly every getter is a one-line call to getImageFromURL with a fixed URL, so the
 * images map, keyed by URL string, is the state they all share. A few getters build derived images
 * instead: gray copies kept in their own static fields, and composites of a base image with an
 * overlay, cached per pair by getOverlaidImage. All state is static and only grows, since nothing
 * here removes or disposes an entry, so every returned image is shared and stays owned by this
 * class.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.ia.controller.QueryCompositeImageDescriptor;
import com.ibm.cics.ia.runtime.IAPlugin;
import com.ibm.cics.ia.ui.composites.QueryTimeComposite;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

/**
 * Vault class for all the CICS images
 */
public class ImageFactory {

	/**
	 * Package-private constant string; no method in this class reads it.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
			"5655-YB1 (c) Copyright IBM Corp. 2009, 2015 All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Holds the gray copy built by getGrayFileImage, null until the first call; it is a separate
	 * Image from the colour file-type icon kept in the images map.
	 */
	private static Image FILE_TYPE_GRAY_IMG = null;
	/**
	 * Raw map from URL string to the Image loaded from it; getImageFromURL is its only reader and
	 * writer, entries are never removed, and a URL that failed to parse is never stored.
	 */
	private static Map images = new HashMap();
	/**
	 * Holds the gray database image built lazily by getDatabaseBusyImage; it is null until the
	 * first call and is not stored in the images map.
	 */
	private static Image DATABASE_BUSY_IMG = null;
	/**
	 * Two-level cache for composite images: the outer key is the overlay Image, and the inner map
	 * goes from base Image to the composite of that base with that overlay.
	 */
	private static Map overlaidImagesByOverlay = new HashMap();

	/**
	 * @param aURLString
	 * @return image
	 */
	public static Image getImageFromURL(String aURLString) {

		// Only the URL constructor's MalformedURLException is caught here; anything thrown while
		// decoding the image data passes straight to the caller.
		try {
			// Cache lookup by the exact URL string, so two spellings of the same resource path
			// would load and hold two separate images.
			Image result = (Image) images.get(aURLString);
			// A miss covers both a URL never requested and, because null is never stored, one
			// whose earlier attempt failed, so a bad URL is parsed, logged and answered with null
			// again on every call.
			if (result == null) {
				// Parses the string into a URL, wraps it in a JFace descriptor and creates a new
				// SWT image from it; this is the only step in the method that allocates a native
				// image.
				result = ImageDescriptor.createFromURL(new URL(aURLString)).createImage();
				// Storing the result before returning means every later call with the same string,
				// from any getter, receives this same instance, so callers must not dispose it or
				// the shared copy breaks for everyone.
				images.put(aURLString, result);
			}
			// Returns either the cached image or the one just created; both paths hand back the
			// object held in the map.
			return result;
		} catch (MalformedURLException e) {
			// Logs through the plugin's logger with the offending string appended, then returns
			// null, so callers of any getter can receive null when its URL cannot be parsed.
			IAPlugin.getDefault().logError("Unable to get Image from URL " + aURLString, e); //$NON-NLS-1$
			return null;
		}
	}

	/**
	 * Returns the composite of originalImage with overlaidImage, building it through
	 * QueryCompositeImageDescriptor only the first time that exact pair is asked for. Example: (A,
	 * X) first creates an inner map for X and stores A+X; (B, X) then finds X's map, misses B and
	 * adds B+X; a repeat of (A, X) returns the stored A+X with no new image. Keys are the Image
	 * objects themselves, so the same picture loaded as two objects gives two entries.
	 */
	public static Image getOverlaidImage(Image originalImage, Image overlaidImage) {
		// Looks up by overlay first, so all composites that share one overlay sit in one inner
		// map.
		Map overlaidImages = (Map) overlaidImagesByOverlay.get(overlaidImage);
		// First use of this overlay: the inner map is created and registered before the composite
		// is built, so it exists for later calls even though it starts empty.
		if (overlaidImages == null) {
			overlaidImages = new HashMap();
			overlaidImagesByOverlay.put(overlaidImage, overlaidImages);
			// With a fresh inner map there can be no cached entry, so the composite is built
			// straight away without a lookup.
			Image result = new QueryCompositeImageDescriptor(originalImage, overlaidImage).createImage();
			// Records the new composite under the base image so the next call with this pair skips
			// creation.
			overlaidImages.put(originalImage, result);
			return result;
		} else {
			// The overlay has been seen before, but this base image may not have been combined
			// with it yet.
			Image result = (Image) overlaidImages.get(originalImage);
			// Same miss handling as the first branch: build once, store, then return; the two
			// branches differ only in whether the inner map had to be created.
			if (result == null) {
				result = new QueryCompositeImageDescriptor(originalImage, overlaidImage).createImage();
				overlaidImages.put(originalImage, result);
			}
			return result;
		}
	}

	/**
	 * Each of the plain getters from here on maps one fixed URL to a cached image via
	 * getImageFromURL, so repeated calls cost one map lookup and return the same object.
	 */
	public static Image getMapTypeImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/map_type.gif"); //$NON-NLS-1$
	}

	public static Image getTDQTypeImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/tdq.gif"); //$NON-NLS-1$
	}

	public static Image getVerbImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/verb.gif"); //$NON-NLS-1$
	}

	public static Image getEventImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/event.gif"); //$NON-NLS-1$
	}

	/**
	 * Shares its URL with getFileImage, so both methods return the same cached instance;
	 * getGrayFileImage also builds its gray copy from this image.
	 */
	public static Image getFileTypeImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/file_type.gif"); //$NON-NLS-1$
	}

	/**
	 * Lazily builds a gray version of the file-type icon once and then keeps returning it.
	 */
	public static Image getGrayFileImage() {
		// The null test runs only the first time; after that the field keeps the gray image for
		// the rest of the run.
		if (FILE_TYPE_GRAY_IMG == null) {
			// Creates a new gray Image from the cached colour icon, leaving that icon unchanged in
			// the images map, so getFileTypeImage keeps returning colour.
			FILE_TYPE_GRAY_IMG = new Image(null, getFileTypeImage(), SWT.IMAGE_GRAY);
		}
		return FILE_TYPE_GRAY_IMG;
	}

	public static Image getInformationImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/cview16/info.gif"); //$NON-NLS-1$
	}

	public static Image getErrorImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/error.gif"); //$NON-NLS-1$
	}

	public static Image getWarningImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/warn.gif"); //$NON-NLS-1$
	}

	public static Image getWaitingImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/cview16/waiting.gif"); //$NON-NLS-1$
	}

	public static Image getNextItemImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/search_next.gif"); //$NON-NLS-1$
	}

	public static Image getPreviousItemImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/search_prev.gif"); //$NON-NLS-1$
	}

	/**
	 * The _DISABLED getters load from the dlcl16 folder, while their enabled partners use elcl16
	 * or another folder, so each state is a separate file with its own cache entry.
	 */
	public static Image getNextItemImage_DISABLED() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/dlcl16/search_next.gif"); //$NON-NLS-1$
	}

	public static Image getPreviousItemImage_DISABLED() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/dlcl16/search_prev.gif"); //$NON-NLS-1$
	}

	/**
	 * Returns a gray version of the database.ico icon, created on the first call and reused
	 * afterwards.
	 */
	public static Image getDatabaseBusyImage() {
		if (DATABASE_BUSY_IMG == null) {
			// First loads (or fetches from the cache) the colour icon; for a moment the field
			// holds that shared image.
			DATABASE_BUSY_IMG = getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/database.ico"); //$NON-NLS-1$
			// Overwrites the field with a new gray copy, so the field ends up holding only the
			// gray image while the colour original stays in the images map under its URL.
			DATABASE_BUSY_IMG = new Image(null, DATABASE_BUSY_IMG, SWT.IMAGE_GRAY);
		}
		return DATABASE_BUSY_IMG;
	}

	public static Image getSearchImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/search.gif"); //$NON-NLS-1$
	}

	public static Image getHiearchyLayoutImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/hierarchicalLayout.gif"); //$NON-NLS-1$
	}

	public static Image getMapImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/map.gif"); //$NON-NLS-1$
	}
	
	public static Image getTDQImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/tdqueue.gif"); //$NON-NLS-1$
	}
	
	public static Image getTSQImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/tsqueue.gif"); //$NON-NLS-1$
	}
	
	public static Image getQueueImage(){
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/mq.gif");  //$NON-NLS-1$
	}
	
	/**
	 * Same URL as getFileTypeImage above, so this returns that very instance, not a second copy.
	 */
	public static Image getFileImage(){
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/file_type.gif");  //$NON-NLS-1$
	}
	
	public static Image getRegionImage(){
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/region_obj.gif");  //$NON-NLS-1$
	}

	/**
	 * Uses the same cicsplex.gif URL as a getter further down, so both return one shared image.
	 */
	public static Image getRegionsImage(){
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/cicsplex.gif");  //$NON-NLS-1$
	}

	public static Image getOrderByRegionImage(){
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/region_sort.gif");  //$NON-NLS-1$
	}

	public static Image getProgramImage(){
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/program.gif");  //$NON-NLS-1$
	}

	public static Image getTransactionImage(){
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/transaction.gif");  //$NON-NLS-1$
	}

	public static Image getWebserviceImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/webservice.gif"); //$NON-NLS-1$
	}

	/**
	 * The file name here differs from the one used by getTDQImage, so the two methods load and
	 * cache different entries.
	 */
	public static Image getTDQueueImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/tdqeueue.gif"); //$NON-NLS-1$
	}

	public static Image getQueryImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/database_query.gif"); //$NON-NLS-1$
	}

	public static Image getSearchHistoryImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/search_history.gif"); //$NON-NLS-1$
	}

	public static Image getHistoryImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/history.gif"); //$NON-NLS-1$
	}

	public static Image getForwardImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/forward_nav.gif"); //$NON-NLS-1$
	}

	public static Image getForwardImage_DISABLED() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/dlcl16/forward_nav.gif"); //$NON-NLS-1$
	}

	public static Image getBackwardImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/backward_nav.gif"); //$NON-NLS-1$
	}

	public static Image getBackwardImage_DISABLED() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/dlcl16/backward_nav.gif"); //$NON-NLS-1$
	}

	public static Image getFolderImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/fldr_obj.gif"); //$NON-NLS-1$
	}

	public static Image getResourceImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/resource_obj.gif"); //$NON-NLS-1$
	}

	/**
	 * Loaded and cached like any other icon; combining it with a base image is done only when a
	 * caller passes it to getOverlaidImage.
	 */
	public static Image getSevereErrorImageOverlay() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/cview16/error_overlay.gif"); //$NON-NLS-1$
	}

	public static Image getWarningErrorImageOverlay() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/cview16/warning_overlay.gif"); //$NON-NLS-1$
	}

	public static Image getRunImageOverlay() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/cview16/run_overlay.gif"); //$NON-NLS-1$
	}

	public static Image getStopImageOverlay() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/cview16/stop_overlay.gif"); //$NON-NLS-1$
	}

	public static Image getStopSearchImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/progress_stop.gif"); //$NON-NLS-1$
	}

	public static Image getStopSearchImage_DISABLED() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/dlcl16/progress_stop.gif"); //$NON-NLS-1$
	}

	public static Image getRunImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/run.gif"); //$NON-NLS-1$
	}

	public static Image getRefreshImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/refresh.gif"); //$NON-NLS-1$
	}

	public static Image getCopySQLStringImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/copysqlstring.gif"); //$NON-NLS-1$
	}

	public static Image getGoImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/go.gif"); //$NON-NLS-1$
	}

	public static Image getSaveImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/save.gif"); //$NON-NLS-1$
	}

	public static Image getSaveImageDisabled() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/dlcl16/save.gif"); //$NON-NLS-1$
	}

	public static Image getCopySQLStringDisabled() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/dlcl16/copysqlstring.gif"); //$NON-NLS-1$
	}

	public static Image getRunImage_DISABLED() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/dlcl16/run.gif"); //$NON-NLS-1$
	}

	public static Image getFieldImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/cview16/field.gif"); //$NON-NLS-1$
	}

	public static Image getQueryResultImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/cview16/table.gif"); //$NON-NLS-1$
	}

	public static Image getResourcesBannerImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/cview16/resources_banner.gif"); //$NON-NLS-1$
	}

	public static Image getAndExpression() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/cview16/andexpression.gif"); //$NON-NLS-1$
	}

	public static Image getOKImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/tick.gif"); //$NON-NLS-1$
	}

	public static Image getQueryWizardBanner() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/wizban/query_wiz.png"); //$NON-NLS-1$
	}

	public static Image getNewWizard() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/newfolder.gif"); //$NON-NLS-1$
	}

	public static Image getResumeImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/resume.gif"); //$NON-NLS-1$
	}

	public static Image getResumeImage_DISABLED() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/dlcl16/resume.gif"); //$NON-NLS-1$
	}

	public static Image getSuspendImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/suspend.gif"); //$NON-NLS-1$
	}

	public static Image getSuspendImage_DISABLED() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/dlcl16/suspend.gif"); //$NON-NLS-1$
	}

	public static Image getCopyImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/copy.gif"); //$NON-NLS-1$
	}

	public static Image getCopyImage_DISABLED() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/dlcl16/copy.gif"); //$NON-NLS-1$
	}

	public static Image getColumnImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/activity.gif"); //$NON-NLS-1$
	}

	public static Image getAddImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/add.gif"); //$NON-NLS-1$
	}

	public static Image getClearImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/clear_co.gif"); //$NON-NLS-1$
	}

	public static Image getClearImage_DISABLED() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/dlcl16/clear_co.gif"); //$NON-NLS-1$
	}

	public static Image getDeleteImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/delete.gif"); //$NON-NLS-1$
	}

	public static Image getDeleteImage_DISABLED() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/dlcl16/delete.gif"); //$NON-NLS-1$
	}

	public static Image getEmptyImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/empty.gif"); //$NON-NLS-1$
	}

	public static Image getHelpLinkImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/cview16/linkto_help.gif"); //$NON-NLS-1$
	}
	
	public static Image getUsesImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/cview16/callers.gif"); //$NON-NLS-1$
	}
	
	public static Image getUsedByImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/cview16/callees.gif"); //$NON-NLS-1$
	}
	
	public static Image getCompareImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/cview16/compare.gif"); //$NON-NLS-1$
	}
	
	/**
	 * The choice is made again on every call, so if high contrast is switched while running, later
	 * calls return the other variant; both variants are cached separately.
	 */
	public static Image getDropDownArrowImage() {
		// Display.getCurrent returns null on a thread that is not an SWT user-interface thread, so
		// this getter must be called from such a thread or it throws.
		if (Display.getCurrent().getHighContrast()) {
			// The white arrow is picked under high contrast; otherwise the normal arrow below is
			// used.
			return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/dropdownarrow_white.png"); //$NON-NLS-1$
		}
		else {
			return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/dropdownarrow.png"); //$NON-NLS-1$
		}
	}
	
	public static Image getActiveConnectionImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/activeconnection_1.gif"); //$NON-NLS-1$
	}
	
	public static Image getInactiveConnectionImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/inactiveconnection_1.gif"); //$NON-NLS-1$
	}
	
	public static Image getProgressConnectionImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/progressconnection.gif"); //$NON-NLS-1$
	}
	
	public static Image getPasswordRequiredImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/wizban/keylock.png"); //$NON-NLS-1$
	}
	
	public static Image getDatabaseImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/database.gif"); //$NON-NLS-1$
	}
	
	public static Image getDatabaseSchemaImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/schema.gif"); //$NON-NLS-1$
	}
	
	public static Image getDatabaseViewImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/view.gif"); //$NON-NLS-1$
	}
	
	public static Image getDatabaseTableImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/table.gif"); //$NON-NLS-1$
	}
	
	public static Image getDatabaseCursorImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/index.gif"); //$NON-NLS-1$
	}
	
	public static Image getDatabaseDomainImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/domain.gif"); //$NON-NLS-1$
	}
	
	public static Image getWelcomeOpenConnectionsImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/cview16/migrate.gif"); //$NON-NLS-1$
	}
	
	public static Image getWelcomeLaunchExplorerImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/cview16/workbench.gif"); //$NON-NLS-1$
	}
	
	public static Image getSelectRegionsImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/wizban/show_region_wiz.gif"); //$NON-NLS-1$
	}
	
	public static Image getCincUsersImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/wizban/cinc_users_wiz.gif"); //$NON-NLS-1$
	}
	
	public static Image getTaskImage(){
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/task.gif"); //$NON-NLS-1$
	}

	public static Image getEqualImage(){
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/equal.gif"); //$NON-NLS-1$
	}

	public static Image getNotEqualImage(){
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/notequal.gif"); //$NON-NLS-1$
	}	
	
	public static Image getExpandImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/expandall_co.gif"); //$NON-NLS-1$
	}
	
	public static Image getCollapseImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/collapse_all.gif"); //$NON-NLS-1$
	}
	
	public static Image getApplicationImage(){
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/application.gif");  //$NON-NLS-1$
	}
	
	public static Image getApplicationCloudImage(){
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/application_cloud.gif");  //$NON-NLS-1$
	}
	
	public static Image getApplicationCloudUnknownImage(){
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/application_cloud_unknown.png");  //$NON-NLS-1$
	}

	public static Image getApplicationFolderImage(){
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/application_folder.gif");  //$NON-NLS-1$
	}

	public static Image getCommandFlowImage(){
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/commandflow.gif");  //$NON-NLS-1$
	}

	/**
	 * Loads an overlay-style file from the icons folder root; the name of the method and of the
	 * file differ, and it is the file path that decides the image.
	 */
	public static Image getTCBModeSwapImage(){
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/local_remote_conflict_ovr.gif");  //$NON-NLS-1$
	}
	
	public static Image getRespErrorImage(){
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/warning_ovr.gif");  //$NON-NLS-1$
	}
	
	public static Image getAsteriskImage(){
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/asterisk.gif");  //$NON-NLS-1$
	}
	
	public static Image getTimeStampImage(){
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/datatype_datetime.gif"); //$NON-NLS-1$
	}

	public static Image getViewMenu(){
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/dropdown_co.gif"); //$NON-NLS-1$
	}

	public static Image getCollectorStartImage(){
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/cview16/collector_start.gif");  //$NON-NLS-1$
	}
	
	/**
	 * Delegates to getCollectorStartImage, so both methods return the identical cached image.
	 */
	public static Image getCollectorStartScenarioBasedCollectionImage(){
		return getCollectorStartImage();
	}

	public static Image getCollectorStopImage(){
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/cview16/collector_stop.gif");  //$NON-NLS-1$
	}

	public static Image getCollectorPauseImage(){
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/cview16/collector_pause.gif");  //$NON-NLS-1$
	}

	public static Image getCollectorContinueImage(){
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/cview16/collector_continue.gif");  //$NON-NLS-1$
	}

	public static Image getCollectorStatsImage(){
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/cview16/collector_stats.gif");  //$NON-NLS-1$
	}
	
	public static Image getCollectorStartedOverlayImage(){
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/cview16/col_started_ovr.gif");  //$NON-NLS-1$
	}

	public static Image getCollectorPausedOverlayImage(){
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/cview16/col_paused_ovr.gif");  //$NON-NLS-1$
	}

	public static Image getCollectorStoppedOverlayImage(){
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/cview16/col_stopped_ovr.gif");  //$NON-NLS-1$
	}

	public static Image getCollectorUnknownOverlayImage(){
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/cview16/col_unknown_ovr.gif");  //$NON-NLS-1$
	}

	public static Image getUsersImage(){
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/cview16/users.gif");  //$NON-NLS-1$
	}

	public static Image getUserImage(){
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/cview16/user.gif");  //$NON-NLS-1$
	}

	/**
	 * Builds the URL from the elcl16 folder plus the file name reported by the operator, so each
	 * distinct name gets its own cache entry; an operator whose name gives a file that cannot be
	 * loaded behaves like any other bad icon path.
	 */
	public static Image getImageForOperator(QueryTimeComposite.Operator operator){
		// Plain string concatenation: no separator is added, so the name returned by
		// getIconImageName must be a bare file name relative to the elcl16 folder.
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/" + operator.getIconImageName());  //$NON-NLS-1$
	}
	
	public static Image getCSectImage(){
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/csect.gif");  //$NON-NLS-1$
	}
	
	public static Image getConnectionImage(){
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/connection.gif");  //$NON-NLS-1$
	}
	
	public static Image getCollectionIdImage(){
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/collection_id.gif");  //$NON-NLS-1$
	}

	public static Image getConnectionWizardImage(){
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/wizban/conn_management_wiz.gif");  //$NON-NLS-1$
	}
	
	public static Image getWebpageImage()
	{
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/webpage.gif");  //$NON-NLS-1$
	}
	
	public static Image getApplicationsImage()
	{
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/applications.gif");  //$NON-NLS-1$
	}

	public static Image getReportImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/report.gif");  //$NON-NLS-1$
	}
	
	public static Image getReportsImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/reports.gif");  //$NON-NLS-1$
	}
	
	public static Image getReportWizardImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/wizban/report_wiz.png");  //$NON-NLS-1$
	}
	
	public static Image getOperationImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/operation.gif");  //$NON-NLS-1$
	}
	
	/**
	 * Same URL as getRegionsImage, so both methods share one cached image.
	 */
	public static Image getCICSPlexImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/cicsplex.gif");  //$NON-NLS-1$
	}
	
	public static Image getCICSPlexesWizardImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/wizban/cicsplexes_wiz.gif");  //$NON-NLS-1$
	}
	
	/**
	 * Loads collapse.gif, a different file from the collapse_all.gif behind getCollapseImage, so
	 * the single and all-level variants are distinct images.
	 */
	public static Image getCollapseSingleImage()
	{
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/collapse.gif");
	}
	
	public static Image getExpandSingleImage()
	{
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/expand.gif");
	}
	
	public static Image getOperationCandidateImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/operation_candidate.png"); //$NON-NLS-1$
	}
	
	public static Image getFilterImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/filter.png"); //$NON-NLS-1$
	}
	
	public static Image getSwapImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/swap.png"); //$NON-NLS-1$
	}
	
	public static Image getHorizontalLayoutImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/horiz_layout.gif"); //$NON-NLS-1$
	}
	
	public static Image getVerticalLayoutImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/vert_layout.gif"); //$NON-NLS-1$
	}
	
	public static Image getAtomserviceImage(){
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/atomservice.gif");  //$NON-NLS-1$
	}
	
	public static Image getDB2EntryImage(){
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/db2entry.gif");  //$NON-NLS-1$
	}
	
	public static Image getIpconnImage(){
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/ipconn.gif");  //$NON-NLS-1$
	}
	
	public static Image getJvmProfImage(){
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/jvmprof.gif");  //$NON-NLS-1$
	}
	
	public static Image getPipelineImage(){
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/pipeline.gif");  //$NON-NLS-1$
	}
	
	public static Image getResourceConnectionsImage(){
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/resource_con.gif");  //$NON-NLS-1$
	}

	public static Image getPlatformImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/platform.gif");  //$NON-NLS-1$
	}
	
	public static Image getPlatformUnknownImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/platform_unknown.png");  //$NON-NLS-1$
	}

	public static Image getPlatformWizardImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/wizban/platform_wiz.png");  //$NON-NLS-1$
	}

	public static Image getAffinityReportImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/affinity_report.png");  //$NON-NLS-1$
	}

	public static Image getAffinityReportDisabledImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/affinity_report_disabled.png");  //$NON-NLS-1$
	}
	
	public static Image getAffinityReportWizardImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/wizban/affinity_report.png");  //$NON-NLS-1$
	}

	public static Image getBuildImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/build.png");  //$NON-NLS-1$
	}

	public static Image getBuildReportImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/build_affinity_report.png");  //$NON-NLS-1$
	}

	public static Image getBuildReportDisabledImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/dlcl16/build_affinity_report.png");  //$NON-NLS-1$
	}
	
	public static Image getBuilderWizardImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/wizban/build_wiz.png");  //$NON-NLS-1$
	}

	public static Image getOpenDatasetImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/open_data_set.gif");  //$NON-NLS-1$
	}

	public static Image getCreateDatasetImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/create_data_set.gif");  //$NON-NLS-1$
	}
	
	/**
	 * Reuses the forward_nav.gif URL of getForwardImage, so this arrow is the same object as the
	 * enabled forward icon.
	 */
	public static Image getArrowRightImage(){
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/forward_nav.gif");
	}
	
	/**
	 * Reuses the search_next.gif URL of getNextItemImage, so it returns that same cached instance.
	 */
	public static Image getArrowDownImage(){
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/search_next.gif");
	}
	
	public static Image getScannerImage(){
	    return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/scanner.gif");
	}
	
	public static Image getCloudImage(){
	    return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/cloud.gif");
	}
	public static Image getUserCommandFlowImage(){
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/commandflowuser.gif");
	}
	
	public static Image getIAOperationsImage(){
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/iaoperations.gif");
	}
	
	/**
	 * The four checkbox getters cover every enabled/checked combination, each backed by its own
	 * file and its own cache entry.
	 */
	public static Image getEnabledAndCheckedCheckboxImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/checkbox_enabled_checked.gif");
	}

	public static Image getEnabledAndUncheckedCheckboxImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/checkbox_enabled_unchecked.gif");
	}

	public static Image getDisabledAndCheckedCheckboxImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/checkbox_disabled_checked.gif");
	}

	public static Image getDisabledAndUncheckedCheckboxImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/checkbox_disabled_unchecked.gif");
	}
	
	/**
	 * These comparison icons live in the elcl16 folder with file names in a different case style
	 * from the rest; the cache key is the exact string, so case must match the resource path.
	 */
	public static Image getCompareResourceImage() {
		return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/Compare_16_transp.gif");
	}
	
	public static Image getCompareResourceSimilarImage() {
	    return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/Similar_16_transp.gif");
	}
	public static Image getDifferenceImage() {
        return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/Different_16_transp.gif");
    }
	/**
	 * Like the getters above it, this returns the shared cached image, or null if its URL string
	 * cannot be parsed.
	 */
	public static Image getAllImage() {
	    return getImageFromURL("platform:/plugin/com.ibm.cics.ia.ui/icons/full/elcl16/All_16_transp.gif");
	}
}
