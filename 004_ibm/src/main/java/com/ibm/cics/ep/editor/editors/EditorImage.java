package com.ibm.cics.ep.editor.editors;

/**
 * Identifies an editor image by its file name and overlay type
 * 
 * 
 */
public class EditorImage {
	
	static final String COPYRIGHT =
            "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
		
	public enum OverlayType {
		NO_OVERLAY,
		ERROR,
		WARNING
	};
	
	private String imageFilename;
	private OverlayType overlayType;
	
	/**
	 * Constructor for an EditorImage
	 * @param overlayType
	 * @param imageFilename
	 */
	public EditorImage(OverlayType overlayType, String imageFilename) {
		this.imageFilename = imageFilename;
		this.overlayType = overlayType;
	}

	/**
	 * Get the image filename
	 * @return imageFilename
	 */
	public String getImageFilename() {
		return imageFilename;
	}
	
	/**
	 * Get the overlay type
	 * @return overlayType
	 */
	public OverlayType getOverlayType() {
		return overlayType;
	}
	
	@Override
	public int hashCode() {
		// Throws NullPointerException when imageFilename or overlayType is null, even though
		// equals allows a null filename. Equal objects give equal hashes, so the class can be used
		// as a map key.
		return imageFilename.hashCode() + overlayType.ordinal();
	}
	
	@Override
	public boolean equals(Object o) {
		
		if (o instanceof EditorImage)
		{
			EditorImage editorImage = (EditorImage)o;
			// Overlay types are compared by identity, which is correct for enum constants.
			if ((imageFilename == null ? editorImage.imageFilename == null : imageFilename.equals(editorImage.imageFilename)) &&
				editorImage.overlayType == overlayType)
				return true;
		}
		
		return false;
	}
}
