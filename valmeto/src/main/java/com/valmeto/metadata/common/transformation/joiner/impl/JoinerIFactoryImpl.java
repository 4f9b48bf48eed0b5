/*
 * Builds joiner objects and converts the package's two enumerations to and from strings. create
 * and createProxy check that the IClass belongs to the joiner package, then dispatch on its type
 * id: 0 for JoinerTx, 1 for JoinerDataInterface and 2 for JoinerField. datatypeFromString and
 * datatypeToString handle ids 3 and 4, which JoinerIPackageImpl assigns to JoinTypeKind and
 * MasterSortOrderKind through createIEnumeration.
 */
package com.valmeto.metadata.common.transformation.joiner.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.exception.InstantiationException;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.metadata.common.transformation.joiner.JoinTypeKind;
import com.valmeto.metadata.common.transformation.joiner.JoinerDataInterface;
import com.valmeto.metadata.common.transformation.joiner.JoinerField;
import com.valmeto.metadata.common.transformation.joiner.JoinerIFactory;
import com.valmeto.metadata.common.transformation.joiner.JoinerIPackage;
import com.valmeto.metadata.common.transformation.joiner.JoinerTx;
import com.valmeto.metadata.common.transformation.joiner.MasterSortOrderKind;

public class JoinerIFactoryImpl extends IFactoryImpl implements JoinerIFactory {
	private static final long serialVersionUID = 1L;

	@SuppressWarnings("unchecked")
	public <T> T create(IClass type) {
		// This check comes first so that a foreign type, such as JavaTx with its own type id 0, is
		// not built as a JoinerTx.
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		switch (((ITypeInternal) type).getTypeId()) {
			case 0: return (T) createJoinerTx();
			case 1: return (T) createJoinerDataInterface();
			case 2: return (T) createJoinerField();
			default: throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	@SuppressWarnings("unchecked")
	public <T> T createProxy(IClass type, IIdentity identity) {
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		// A proxy needs an identity, so null is refused before the type switch is reached.
		if (identity == null) throw new IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT);
		switch (((ITypeInternal) type).getTypeId()) {
			case 0: return (T) new JoinerTxImpl(identity);
			case 1: return (T) new JoinerDataInterfaceImpl(identity);
			case 2: return (T) new JoinerFieldImpl(identity);
			// An unknown id here raises InstantiationException, whereas create raises
			// IllegalArgumentException for the same case.
			default: throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, type.getName());
		}
	}

	public Object datatypeFromString(IDatatype type, String value) {
		switch (((ITypeInternal) type).getTypeId()) {
			// Conversion goes by constant name: "fullOuterJoin" becomes
			// JoinTypeKind.fullOuterJoin. A name with no matching constant makes Enum.valueOf
			// throw java.lang.IllegalArgumentException, and a null value makes it throw
			// NullPointerException.
			case 3: return JoinTypeKind.valueOf(value);
			case 4: return MasterSortOrderKind.valueOf(value);
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	public String datatypeToString(IDatatype type, Object value) {
		switch (((ITypeInternal) type).getTypeId()) {
			// Both enumerations share one branch. A null value stays null, and any other value
			// becomes its constant name, which datatypeFromString reads back to the same constant.
			case 3: case 4: return value == null ? null : ((Enum<?>) value).name();
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	public JoinerTx createJoinerTx() {
		return new JoinerTxImpl();
	}

	public JoinerDataInterface createJoinerDataInterface() {
		return new JoinerDataInterfaceImpl();
	}

	public JoinerField createJoinerField() {
		return new JoinerFieldImpl();
	}

	public IPackage getPackage() {
		return JoinerIPackage.I_INSTANCE;
	}
}
