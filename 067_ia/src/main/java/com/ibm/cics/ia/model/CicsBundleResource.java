package com.ibm.cics.ia.model;

import com.ibm.cics.bundle.ui.BundleTypeHelper.BundlePartType;

import java.util.Map;
import java.util.Objects;

/**
 * A resource for a CICS bundle that the analyser proposes from its data (an entry point or a
 * resource an entry point depends on): its name, its bundle part type and the name of its kind the
 * user sees, the other columns of the row it came from (collection, region, platform, application
 * and operation, object), whether the user selected it, and the error that keeps it out of a bundle.
 */
public class CicsBundleResource {

	private String name;
	private BundlePartType bundlePartType;
	private String userFriendlyType;
	/**
	 * This may be null. Every attribute getter then returns blank.
	 */
	private final Map<String, String> additionalAttributes;
	private boolean selected;
	private String error;

	/** A resource of the bundle part type of the full type name (a bundle's import type). */
	public CicsBundleResource(String name, String fullTypeName, Map<String, String> additionalAttributes) {
		this(name, BundlePartType.lookupByBundlePartTypeName(fullTypeName), additionalAttributes);
	}

	public CicsBundleResource(String name, BundlePartType bundlePartType, Map<String, String> additionalAttributes) {
		this.name = name;
		this.bundlePartType = bundlePartType;
		// The friendly type starts as the part type's constant name, and setUserFriendlyType can
		// replace it. A null part type leaves it null.
		this.userFriendlyType = bundlePartType == null ? null : bundlePartType.name();
		this.additionalAttributes = additionalAttributes;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public BundlePartType getBundlePartType() {
		return bundlePartType;
	}

	public void setBundlePartType(BundlePartType bundlePartType) {
		this.bundlePartType = bundlePartType;
	}

	public String getUserFriendlyType() {
		return userFriendlyType;
	}

	public void setUserFriendlyType(String userFriendlyType) {
		this.userFriendlyType = userFriendlyType;
	}

	public Map<String, String> getAdditionalAttributes() {
		return additionalAttributes;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
	}

	public String getCollectionId() {
		return attribute("COLLECTION_ID"); //$NON-NLS-1$
	}

	public String getApplid() {
		return attribute("APPLID"); //$NON-NLS-1$
	}

	public String getPlatform() {
		return attribute("PLATFORM"); //$NON-NLS-1$
	}

	public String getApplOperation() {
		return attribute("APPL_OPER"); //$NON-NLS-1$
	}

	public String getObject() {
		return attribute("OBJECT"); //$NON-NLS-1$
	}

	/** The application with its version, as the explorers name it; blank without an application. */
	public String getFullApplName() {
		String application = attribute("APPL_NAME"); //$NON-NLS-1$
		// Without an application the versions are never read, and blank is returned.
		if (application.isEmpty()) {
			return application;
		}
		return TSApplication.getFullName(application, version("APPL_VER1"), version("APPL_VER2"), version("APPL_VER3")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	private int version(String column) {
		String value = attribute(column);
		// An empty version column counts as 0. Text that is not a number throws
		// NumberFormatException.
		return value.isEmpty() ? 0 : Integer.parseInt(value);
	}

	/**
	 * The same resource of a bundle: the same name and bundle part type, as a bundle's manifest tells its
	 * entry points and imports apart (rows of the analyser's data naming one resource, the project's own
	 * entry points and imports).
	 */
	@Override
	public boolean equals(Object other) {
		// Only name and part type are compared. Attributes, selection and error are ignored, so
		// rows from different collections or regions count as one resource.
		return other instanceof CicsBundleResource && Objects.equals(name, ((CicsBundleResource) other).name)
				&& bundlePartType == ((CicsBundleResource) other).bundlePartType;
	}

	@Override
	public int hashCode() {
		// The hash uses the same two fields as equals, so hashed sets and maps keep one entry per
		// resource.
		return Objects.hash(name, bundlePartType);
	}

	/** A column of the row the resource came from; blank when the row has none. */
	private String attribute(String column) {
		String value = additionalAttributes == null ? null : additionalAttributes.get(column);
		return value == null ? "" : value; //$NON-NLS-1$
	}
}
