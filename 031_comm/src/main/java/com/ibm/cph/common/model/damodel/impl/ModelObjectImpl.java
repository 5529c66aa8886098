package com.ibm.cph.common.model.damodel.impl;

import com.ibm.cph.common.model.damodel.CICSplex;
import com.ibm.cph.common.model.damodel.CMAS;
import com.ibm.cph.common.model.damodel.ICMAS;
import com.ibm.cph.common.model.damodel.IMVSImage;
import com.ibm.cph.common.model.damodel.IManagedCICSRegion;
import com.ibm.cph.common.model.damodel.IManagedCICSRegionDefinition;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.RootModelElement;

import java.util.UUID;
import java.util.function.Predicate;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

/**
 * Base of the deployment model's classes: the values are held by EMF against the features of
 * the element's class, so notifications, containment and opposite references work as for
 * any EMF object. Holds the operations that every model element shares.
 */
public class ModelObjectImpl extends DynamicEObjectImpl {

	protected ModelObjectImpl(EClass eClass) {
		super(eClass);
	}

	/**
	 * Looks the feature up by name on this element's own class. A name the class lacks gives null,
	 * so each string must match the model exactly.
	 */
	protected EStructuralFeature feature(String name) {
		return eClass().getEStructuralFeature(name);
	}

	/**
	 * Unlike feature, this accepts names the class lacks and returns null for them. Shared code
	 * can then probe features that only some subclasses have.
	 */
	private Object value(String name) {
		EStructuralFeature feature = feature(name);
		return feature == null ? null : eGet(feature);
	}

	/** The name shown for the element: its name, else its APPLID, else its ID. */
	public String getDisplayName() {
		// Tries name, applid, sysid, then id. A missing feature, a non-String value or an empty
		// string moves on to the next. For example, an element with name "" and id "A1" shows
		// "A1". With none set, the class name is shown.
		for (String name : new String[] { "name", "applid", "sysid", "id" }) {
			Object value = value(name);
			if (value instanceof String && ((String) value).length() > 0) {
				return (String) value;
			}
		}
		return eClass().getName();
	}

	/** Gives the element a new unique ID. */
	public void createAndSetID() {
		// Replaces any ID already set. The class must have an id feature.
		eSet(feature("id"), UUID.randomUUID().toString());
	}

	/** The ID that names the element among those of its class: the class name and its ID. */
	public String getClassSpecificID() {
		// An unset ID gives the text "null" after the colon, as in "<class name>:null".
		return eClass().getName() + ":" + value("id");
	}

	/** The full CMASes (not references to CMASes elsewhere) among the given ones. */
	public static EList<CMAS> cmasesOf(EList<ICMAS> cmases) {
		EList<CMAS> result = new BasicEList<CMAS>();
		// Keeps the order and drops entries that are only ICMAS references. A null list throws
		// NullPointerException.
		for (ICMAS cmas : cmases) {
			if (cmas instanceof CMAS) {
				result.add((CMAS) cmas);
			}
		}
		return result;
	}

	/** The elements of this class in the image's model that run on the image. */
	public static <T> EList<T> onImage(IMVSImage image, Class<T> type) {
		// Matches by identity on a feature named exactly "MVSImage". Types without that feature
		// never match.
		return inRoot(image, type, element -> ((IModelElement) element).eClass().getEStructuralFeature("MVSImage") != null
				&& ((IModelElement) element).eGet(((IModelElement) element).eClass().getEStructuralFeature("MVSImage")) == image);
	}

	/** The managed regions of the CMAS's model that it manages. */
	public static EList<IManagedCICSRegion> managedBy(ICMAS cmas) {
		// Compares by identity, so the region must hold this very CMAS object.
		return inRoot(cmas, IManagedCICSRegion.class, region -> region.getManagingCMAS() == cmas);
	}

	/** The region definitions of the CICSplex's model that are defined in it. */
	public static EList<IManagedCICSRegionDefinition> definitionsOf(CICSplex cicsplex) {
		return inRoot(cicsplex, IManagedCICSRegionDefinition.class, region -> region.getCICSplex() == cicsplex);
	}

	/** The elements of this class in the owner's model that match. */
	public static <T> EList<T> inRoot(IModelElement owner, Class<T> type, Predicate<T> matches) {
		EList<T> result = new BasicEList<T>();
		// The root comes from the root feature, else from the container when that is a root. With
		// neither, the result is empty.
		RootModelElement root = owner.getRoot();
		if (root == null && owner.eContainer() instanceof RootModelElement) {
			root = (RootModelElement) owner.eContainer();
		}
		if (root != null) {
			// Only the root's direct model elements are scanned, so elements nested below them are
			// not found. Each call walks the whole list.
			for (IModelElement element : root.getModelElements()) {
				if (type.isInstance(element) && matches.test(type.cast(element))) {
					result.add(type.cast(element));
				}
			}
		}
		// Callers get a snapshot they cannot modify; later model changes do not show in it.
		return ECollections.unmodifiableEList(result);
	}

	@Override
	public String toString() {
		return eClass().getName() + "[" + getDisplayName() + "]";
	}
}
