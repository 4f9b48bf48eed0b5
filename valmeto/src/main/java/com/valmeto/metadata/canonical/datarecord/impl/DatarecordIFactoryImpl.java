/*
 * Builds objects and converts enumeration values for the datarecord package. create and
 * createProxy choose a class by its type id, which must match the id the package gave that class
 * when creating it, and both first refuse a type the package does not contain. Only types 0, 1 and
 * 3 can become proxies; the rest raise InstantiationException. The two datatype methods handle ids
 * 7 and 8, the two write-access enumerations, by converting between a constant and its name.
 */
package com.valmeto.metadata.canonical.datarecord.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.exception.InstantiationException;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.metadata.canonical.datarecord.CanonicalDataModel;
import com.valmeto.metadata.canonical.datarecord.CanonicalDataObject;
import com.valmeto.metadata.canonical.datarecord.DataObjectAttribute;
import com.valmeto.metadata.canonical.datarecord.DataObjectElement;
import com.valmeto.metadata.canonical.datarecord.DataObjectKey;
import com.valmeto.metadata.canonical.datarecord.DataObjectReference;
import com.valmeto.metadata.canonical.datarecord.DatarecordIFactory;
import com.valmeto.metadata.canonical.datarecord.DatarecordIPackage;
import com.valmeto.metadata.canonical.datarecord.EntityAttributeWriteAccessKind;
import com.valmeto.metadata.canonical.datarecord.EntityWriteAccessKind;
import com.valmeto.metadata.canonical.datarecord.FeaturePath;

public class DatarecordIFactoryImpl extends IFactoryImpl implements DatarecordIFactory {
	private static final long serialVersionUID = 1L;

	@SuppressWarnings("unchecked")
	public <T> T create(IClass type) {
		// Checking membership first means a class from another package with a matching type id is
		// not built as the wrong thing.
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		// For example, the package creates the DataObjectElement class with id 2, so that class
		// reaches createDataObjectElement.
		switch (((ITypeInternal) type).getTypeId()) {
			case 0: return (T) createCanonicalDataModel();
			case 1: return (T) createCanonicalDataObject();
			case 2: return (T) createDataObjectElement();
			case 3: return (T) createDataObjectKey();
			case 4: return (T) createDataObjectReference();
			case 5: return (T) createFeaturePath();
			case 6: return (T) createDataObjectAttribute();
			default: throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	@SuppressWarnings("unchecked")
	public <T> T createProxy(IClass type, IIdentity identity) {
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		// A proxy needs an identity to stand for, so null is refused before any object is built.
		if (identity == null) throw new IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT);
		switch (((ITypeInternal) type).getTypeId()) {
			case 0: return (T) new CanonicalDataModelImpl(identity);
			case 1: return (T) new CanonicalDataObjectImpl(identity);
			case 3: return (T) new DataObjectKeyImpl(identity);
			default: throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, type.getName());
		}
	}

	public Object datatypeFromString(IDatatype type, String value) {
		// Unlike create, the datatype is not checked against the package before the switch on its
		// id.
		switch (((ITypeInternal) type).getTypeId()) {
			// valueOf needs the exact constant name, so "insertUpdate" gives insertUpdate, while
			// an unknown name throws IllegalArgumentException and null throws
			// NullPointerException.
			case 7: return EntityWriteAccessKind.valueOf(value);
			case 8: return EntityAttributeWriteAccessKind.valueOf(value);
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	public String datatypeToString(IDatatype type, Object value) {
		switch (((ITypeInternal) type).getTypeId()) {
			// Both enumerations share one branch: name() gives the constant's name, and a null
			// value maps to null rather than failing.
			case 7: case 8: return value == null ? null : ((Enum<?>) value).name();
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	public CanonicalDataModel createCanonicalDataModel() {
		return new CanonicalDataModelImpl();
	}

	public CanonicalDataObject createCanonicalDataObject() {
		return new CanonicalDataObjectImpl();
	}

	public DataObjectElement createDataObjectElement() {
		return new DataObjectElementImpl();
	}

	public DataObjectKey createDataObjectKey() {
		return new DataObjectKeyImpl();
	}

	public DataObjectReference createDataObjectReference() {
		return new DataObjectReferenceImpl();
	}

	public FeaturePath createFeaturePath() {
		return new FeaturePathImpl();
	}

	public DataObjectAttribute createDataObjectAttribute() {
		return new DataObjectAttributeImpl();
	}

	public IPackage getPackage() {
		return DatarecordIPackage.I_INSTANCE;
	}
}
