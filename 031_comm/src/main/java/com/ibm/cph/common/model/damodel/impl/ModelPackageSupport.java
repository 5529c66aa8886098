/*
 * Subclasses build the package by calling these methods: classOf registers each class, featureOf
 * adds its attributes and references, and enumOf and mapOf add enumerations and map features, all
 * into this package's classifier list. Every step finds classes by name through c, so a class must
 * be registered before features are added to it.
 */
package com.ibm.cph.common.model.damodel.impl;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Builds the classifiers of the deployment model's EMF package: classes, enumerations,
 * features with their opposites, and string-keyed maps.
 */
public abstract class ModelPackageSupport extends EPackageImpl {

	/**
	 * A missing name gives null; a name that belongs to an enumeration or data type fails the
	 * cast.
	 */
	protected EClass c(String name) {
		return (EClass) getEClassifier(name);
	}

	protected void classOf(String name, Class<?> type, boolean isAbstract) {
		EClass eClass = EcoreFactory.eINSTANCE.createEClass();
		eClass.setName(name);
		eClass.setInstanceClass(type);
		eClass.setAbstract(isAbstract);
		eClass.setInterface(isAbstract);
		getEClassifiers().add(eClass);
	}

	protected void enumOf(String name, Enum<?>[] values) {
		EEnum eEnum = EcoreFactory.eINSTANCE.createEEnum();
		eEnum.setName(name);
		eEnum.setInstanceClass(values.getClass().getComponentType());
		for (Enum<?> value : values) {
			EEnumLiteral literal = EcoreFactory.eINSTANCE.createEEnumLiteral();
			literal.setName(value.name());
			// Each literal's value is the constant's ordinal, so the first declared constant gets
			// 0 and the next 1; every constant must implement Enumerator or the casts fail.
			literal.setValue(value.ordinal());
			literal.setLiteral(((Enumerator) value).getLiteral());
			literal.setInstance((Enumerator) value);
			eEnum.getELiterals().add(literal);
		}
		getEClassifiers().add(eEnum);
	}

	protected void featureOf(String cls, String name, EClassifier type, boolean many, boolean containment, String opposite) {
		EStructuralFeature feature;
		if (type instanceof EDataType) {
			EAttribute attribute = EcoreFactory.eINSTANCE.createEAttribute();
			feature = attribute;
		} else {
			EReference reference = EcoreFactory.eINSTANCE.createEReference();
			reference.setContainment(containment);
			if (opposite != null) {
				// The opposite is looked up by name on the target class; if it is not there yet,
				// or is not a reference, the new reference stays one-way, so the second of a pair
				// must be declared last.
				EStructuralFeature other = ((EClass) type).getEStructuralFeature(opposite);
				if (other instanceof EReference) {
					reference.setEOpposite((EReference) other);
					((EReference) other).setEOpposite(reference);
				}
			}
			feature = reference;
		}
		// Only the id feature of IModelElement becomes the EMF ID attribute, and the cast needs
		// its type to be a data type.
		if ("id".equals(name) && "IModelElement".equals(cls)) {
			((EAttribute) feature).setID(true);
		}
		feature.setName(name);
		feature.setEType(type);
		feature.setUpperBound(many ? EStructuralFeature.UNBOUNDED_MULTIPLICITY : 1);
		// References are always unique; attributes are unique only when single-valued, so a
		// many-valued attribute keeps duplicates.
		feature.setUnique(!(type instanceof EDataType) || !many);
		c(cls).getEStructuralFeatures().add(feature);
	}

	/**
	 * A map feature: a contained list of entries of a Map.Entry class with key and value; the
	 * entries hold their values, except model elements, which are held by the root.
	 */
	protected void mapOf(String cls, String name, EClassifier key, EClassifier value, boolean manyValues) {
		EClass entry = EcoreFactory.eINSTANCE.createEClass();
		// For class Root and feature tagMap the entry class is Root_tagMapEntry; the Map.Entry
		// instance class makes EMF treat the feature as a map.
		entry.setName(cls + "_" + name + "Entry");
		entry.setInstanceClassName("java.util.Map$Entry");
		getEClassifiers().add(entry);
		featureOf(entry.getName(), "key", key, false, false, null);
		boolean element = value instanceof EClass && c("IModelElement").isSuperTypeOf((EClass) value);
		featureOf(entry.getName(), "value", value, manyValues, !element, null);
		featureOf(cls, name, entry, true, true, null);
	}
}
