package com.valmeto.imf.icore.collection;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IModelElement;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IObjectInternal;

/**
 * Chooses the list implementation that matches a property's kind and whether a runtime element
 * type is known.
 */
public class IListCreator {

	/**
	 *
	 * @param object object instance owning this list.
	 * @param property IProperty instance for which this list instance corresponds to.
	 * @param runtimeType IClass instance corresponding to the runtime Java class of this List if this
	 *  List contains model elements. It can be null for other types of lists.
	 * @return An instance of IMFAbstractList.
	 *
	 */
	@SuppressWarnings("unchecked")
	public static <E> IMFAbstractList<E> createBaseList(IObjectInternal object, IProperty property, IClass runtimeType) {
		// Attribute properties always get a value list, and runtimeType is ignored for them.
		if (property.isAttribute()) {
			return new IMFValueList(object, property);
		} else {
			// A null runtimeType selects the plain list variants; a non-null one selects the
			// redefinable variants that carry the type.
			if (runtimeType == null) {
				// Containment is checked before aggregation, so a property reporting both gets
				// containment semantics.
				if (property.isContainment()) {
					return new IMFContainmentList(object, property);
				} else if (property.isAggregation()) {
					return new IMFAggregationList(object, property);
				} else {
					return new IMFReferenceList(object, property);
				}
			} else {
				if (property.isContainment()) {
					return new IMFRedefinableContainmentList(object, property, runtimeType);
				} else if (property.isAggregation()) {
					return new IMFRedefinableAggregationList(object, property, runtimeType);
				} else {
					return new IMFRedefinableReferenceList(object, property, runtimeType);
				}
			}
		}
	}

	/**
	 *
	 * @param object object instance owning this list.
	 * @param property IProperty instance for which this list instance corresponds to.
	 * @param runtimeType IClass instance corresponding to the runtime Java class of this List if this
	 *  List contains model elements. It can be null for other types of lists.
	 * @param useNotification flag to indicate whether this list should be notification aware or not.
	 * @return An instance of IMFAbstractList.
	 *
	 */
		@SuppressWarnings("unchecked")
		public static <E> IMFAbstractList<E> createBaseList(IObjectInternal object, IProperty property, IClass runtimeType,
															boolean useNotification) {
			// Same choice as the three-argument form, except that useNotification only matters for
			// typed containment lists.
			if (property.isAttribute()) {
				return new IMFValueList(object, property);
			} else {
				if (runtimeType == null) {
					if (property.isContainment()) {
						return new IMFContainmentList(object, property);
					} else if (property.isAggregation()) {
						return new IMFAggregationList(object, property);
					} else {
						return new IMFReferenceList(object, property);
					}
				} else {
					if (property.isContainment()) {
						if (useNotification) {
							return new IMFRedefinableContainmentList(object, property, runtimeType);
						} else {
							// Used only when notification is turned off for a typed containment
							// property; every other branch ignores the flag.
							return new IMFContainmentListTwo(object, property, runtimeType);
						}

					} else if (property.isAggregation()) {
						return new IMFRedefinableAggregationList(object, property, runtimeType);
					} else {
						return new IMFRedefinableReferenceList(object, property, runtimeType);
					}
				}
			}
		}


	/**
	 * Wraps an existing list as a redefining view; the raw construction is why unchecked warnings
	 * are suppressed.
	 */
	@SuppressWarnings("unchecked")
	public static <Base, Redef extends Base> IMFRedefiningList<Base, Redef> createRedefiningList(
	    IMFAbstractList<Base> toBeRedefinedList) {
		return new IMFRedefiningList(toBeRedefinedList);
	}

	/**
	 * Creates the list type used for icore metamodel elements owned by the given object.
	 */
	public static <E extends IModelElement> IMFICoreList<E> createICoreList(IObjectInternal object) {
		return new IMFICoreList<E>(object);
	}

}
