/*
 * Builds the common package's attribute objects from metadata. create checks that the requested
 * IClass belongs to the package that getPackage returns, reads its internal type id and dispatches
 * to the matching typed create method, which returns a fresh implementation object. createProxy
 * runs a fixed series of checks before its own id switch, and the two datatype conversion methods
 * also switch on the id. The case numbers rely on the ids that CommonIPackage assigns, so a change
 * to either side has to be made on both.
 */
package com.valmeto.metadata.infasdk.connectinfo.common.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.exception.InstantiationException;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.IDatatypeInternal;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.metadata.infasdk.connectinfo.common.CommonIFactory;
import com.valmeto.metadata.infasdk.connectinfo.common.CommonIPackage;
import com.valmeto.metadata.infasdk.connectinfo.common.SDKConnectBoolAttribute;
import com.valmeto.metadata.infasdk.connectinfo.common.SDKConnectDoubleAttribute;
import com.valmeto.metadata.infasdk.connectinfo.common.SDKConnectEncryptedStringAttribute;
import com.valmeto.metadata.infasdk.connectinfo.common.SDKConnectIntAttribute;
import com.valmeto.metadata.infasdk.connectinfo.common.SDKConnectLargeStringAttribute;
import com.valmeto.metadata.infasdk.connectinfo.common.SDKConnectLongAttribute;
import com.valmeto.metadata.infasdk.connectinfo.common.SDKConnectMidStringAttribute;
import com.valmeto.metadata.infasdk.connectinfo.common.SDKConnectStringAttribute;
import com.valmeto.metadata.infasdk.connectinfo.common.impl.SDKConnectBoolAttributeImpl;
import com.valmeto.metadata.infasdk.connectinfo.common.impl.SDKConnectDoubleAttributeImpl;
import com.valmeto.metadata.infasdk.connectinfo.common.impl.SDKConnectEncryptedStringAttributeImpl;
import com.valmeto.metadata.infasdk.connectinfo.common.impl.SDKConnectIntAttributeImpl;
import com.valmeto.metadata.infasdk.connectinfo.common.impl.SDKConnectLargeStringAttributeImpl;
import com.valmeto.metadata.infasdk.connectinfo.common.impl.SDKConnectLongAttributeImpl;
import com.valmeto.metadata.infasdk.connectinfo.common.impl.SDKConnectMidStringAttributeImpl;
import com.valmeto.metadata.infasdk.connectinfo.common.impl.SDKConnectStringAttributeImpl;

/**
 * Implementation class for package: <em><b>common</b></em>
 */
@SuppressWarnings({"all"})
public class CommonIFactoryImpl extends IFactoryImpl implements CommonIFactory {
	
	private static final long serialVersionUID = -8950448579620372754L;
	

	// The parameter has the same name as the IClass type, so IClass.getName() below acts on the
	// argument. A class from another package fails the membership test before the cast, so the
	// cast only ever sees this package's own types.
	public <T> T create(IClass IClass) {
		if (!this.getPackage().getTypes().contains(IClass)) {
			throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, new Object[]{IClass.getName(), this.getPackage().getName()});
		}
		ITypeInternal classInternal = (ITypeInternal) IClass;
		// type ids as assigned by the common package
		switch (classInternal.getTypeId()) {
			// Ids 1 to 8 map one to one onto the eight typed create methods; for example, a class
			// with id 3 yields a new SDKConnectEncryptedStringAttributeImpl. The cast to T is
			// unchecked, so a caller that assigns the result to the wrong type gets a
			// ClassCastException at its own assignment, not here.
			case 1:
					return (T) createSDKConnectBoolAttribute();
			case 2:
					return (T) createSDKConnectDoubleAttribute();
			case 3:
					return (T) createSDKConnectEncryptedStringAttribute();
			case 4:
					return (T) createSDKConnectIntAttribute();
			case 5:
					return (T) createSDKConnectLargeStringAttribute();
			case 6:
					return (T) createSDKConnectLongAttribute();
			case 7:
					return (T) createSDKConnectMidStringAttribute();
			case 8:
					return (T) createSDKConnectStringAttribute();
		}
		// Reached for any id outside 1 to 8, so a member type without a case is reported as not a
		// valid classifier rather than as foreign to the package.
		throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, new Object[]{IClass.getName()});
	}
	
	// Checks run in a fixed order: membership, then identifiable, not abstract, not primitive, not
	// annotation, and only then a non-null identity. An argument that fails several checks reports
	// only the first one it meets.
	public <T> T createProxy(IClass IClass, IIdentity identity) {
		if (!this.getPackage().getTypes().contains(IClass)) {
			throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, new Object[]{IClass.getName(), this.getPackage().getName()});
		}
		if (!IClass.isIdentifiableClass()) {
			// The message arguments carry only the reason word, not the class name.
			throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, new Object[]{"non-externally referable"});
		}
		if (IClass.isAbstract()) {
			throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, new Object[]{"abstract"});
		}
		if (IClass.isPrimitive()) {
			throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, new Object[]{"primitive"});
		}
		if (IClass.isAnnotationClass()) {
			throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, new Object[]{"annotation"});
		}
		if (identity == null) {
			throw new IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT, new Object[0]);
		}	
		ITypeInternal classInternal = (ITypeInternal) IClass;
		// This switch has no cases, so every call that passes all the checks above still ends at
		// the exception below and no proxy is returned.
		switch (classInternal.getTypeId()) {
		}
		throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, new Object[]{IClass.getName()});
	}
	
	// The switch has no cases, so every datatype that survives the cast ends at the exception
	// below, and initialValue is never read. A datatype that does not implement ITypeInternal
	// fails earlier with a ClassCastException.
	public Object datatypeFromString(IDatatype IDataType, String initialValue) {
		ITypeInternal datatypeInternal = (ITypeInternal) IDataType;
		switch 	(datatypeInternal.getTypeId()) {
		}
		throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, new Object[]{IDataType.getName()});
	}

	// Same shape as datatypeFromString but cast to IDatatypeInternal; value is never read and
	// every call throws, either at the cast or at the exception below.
	public String datatypeToString(IDatatype IDataType, Object value) {
		IDatatypeInternal datatypeInternal = (IDatatypeInternal) IDataType;
		switch 	(datatypeInternal.getTypeId()) {
		}
		throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, new Object[]{IDataType.getName()});
	}
	
	
	// Each typed create method builds a new implementation object on every call, with no caching
	// or registration here, so two calls return two distinct objects.
	public SDKConnectBoolAttribute createSDKConnectBoolAttribute() {
		SDKConnectBoolAttribute aSDKConnectBoolAttribute = new SDKConnectBoolAttributeImpl();
		return aSDKConnectBoolAttribute;
	}

	public SDKConnectDoubleAttribute createSDKConnectDoubleAttribute() {
		SDKConnectDoubleAttribute aSDKConnectDoubleAttribute = new SDKConnectDoubleAttributeImpl();
		return aSDKConnectDoubleAttribute;
	}

	public SDKConnectEncryptedStringAttribute createSDKConnectEncryptedStringAttribute() {
		SDKConnectEncryptedStringAttribute aSDKConnectEncryptedStringAttribute = new SDKConnectEncryptedStringAttributeImpl();
		return aSDKConnectEncryptedStringAttribute;
	}

	public SDKConnectIntAttribute createSDKConnectIntAttribute() {
		SDKConnectIntAttribute aSDKConnectIntAttribute = new SDKConnectIntAttributeImpl();
		return aSDKConnectIntAttribute;
	}

	public SDKConnectLargeStringAttribute createSDKConnectLargeStringAttribute() {
		SDKConnectLargeStringAttribute aSDKConnectLargeStringAttribute = new SDKConnectLargeStringAttributeImpl();
		return aSDKConnectLargeStringAttribute;
	}

	public SDKConnectLongAttribute createSDKConnectLongAttribute() {
		SDKConnectLongAttribute aSDKConnectLongAttribute = new SDKConnectLongAttributeImpl();
		return aSDKConnectLongAttribute;
	}

	public SDKConnectMidStringAttribute createSDKConnectMidStringAttribute() {
		SDKConnectMidStringAttribute aSDKConnectMidStringAttribute = new SDKConnectMidStringAttributeImpl();
		return aSDKConnectMidStringAttribute;
	}

	public SDKConnectStringAttribute createSDKConnectStringAttribute() {
		SDKConnectStringAttribute aSDKConnectStringAttribute = new SDKConnectStringAttributeImpl();
		return aSDKConnectStringAttribute;
	}
	
	// Returns the shared package singleton rather than a field, and the membership checks in
	// create and createProxy test against it.
	public IPackage getPackage() {
		return CommonIPackage.I_INSTANCE;
	}

}
