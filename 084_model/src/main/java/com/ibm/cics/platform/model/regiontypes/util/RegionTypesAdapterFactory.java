/*
 * Builds EMF adapters for objects of the region types package. isFactoryForType accepts the
 * package itself or any EObject whose class belongs to it, and createAdapter routes the target
 * through a type switch to one create method per model class. Each create method here returns
 * null, so no adapter results unless a subclass overrides one.
 */
package com.ibm.cics.platform.model.regiontypes.util;

import com.ibm.cics.platform.model.regiontypes.DocumentRoot;
import com.ibm.cics.platform.model.regiontypes.RegionModel;
import com.ibm.cics.platform.model.regiontypes.RegionType;
import com.ibm.cics.platform.model.regiontypes.RegionTypes;
import com.ibm.cics.platform.model.regiontypes.RegionTypesPackage;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

public class RegionTypesAdapterFactory extends AdapterFactoryImpl {
	/**
	 * Shared by all instances: the first constructor call fills it from the package singleton and
	 * later instances reuse it.
	 */
	protected static RegionTypesPackage modelPackage;
	public RegionTypesAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = RegionTypesPackage.eINSTANCE;
		}
	}
	@Override
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		// Any other value, including null, falls through to false.
		if (object instanceof EObject) {
			if (((EObject) object).eClass().getEPackage() == modelPackage) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}
	/**
	 * Each case ignores the object and calls the matching create method, so overriding that method
	 * is how a subclass supplies an adapter.
	 */
	protected RegionTypesSwitch<Adapter> modelSwitch = new RegionTypesSwitch<Adapter>() {
		@Override
		public Adapter caseDocumentRoot(DocumentRoot object) {
			return createDocumentRootAdapter();
		}

		@Override
		public Adapter caseRegionModel(RegionModel object) {
			return createRegionModelAdapter();
		}

		@Override
		public Adapter caseRegionType(RegionType object) {
			return createRegionTypeAdapter();
		}

		@Override
		public Adapter caseRegionTypes(RegionTypes object) {
			return createRegionTypesAdapter();
		}

		@Override
		public Adapter defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};
	@Override
	public Adapter createAdapter(Notifier target) {
		// The target must be an EObject, because the cast fails for any other Notifier.
		return modelSwitch.doSwitch((EObject) target);
	}

	public Adapter createDocumentRootAdapter() {
		return null;
	}

	public Adapter createRegionModelAdapter() {
		return null;
	}

	public Adapter createRegionTypeAdapter() {
		return null;
	}

	public Adapter createRegionTypesAdapter() {
		return null;
	}

	public Adapter createEObjectAdapter() {
		return null;
	}
}
