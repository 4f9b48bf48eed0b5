/*
 * Creates the four object types of the verbose package from their IClass, mapping each class's
 * type id to its implementation. create returns an ordinary object whose constructor binds its
 * IClass. createProxy returns an object that holds only the given identity and must be resolved
 * before its accessors work. The type ids 0 to 3 follow the numbers createPackageContents passes
 * to createIClass: VerboseDetailData, ProfileableFieldDetail, VerboseSummaryData and
 * FieldVerboseSummaryData.
 */
package com.valmeto.profiling.services.model.persist.result.verbose.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.exception.InstantiationException;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.profiling.services.model.persist.result.verbose.FieldVerboseSummaryData;
import com.valmeto.profiling.services.model.persist.result.verbose.ProfileableFieldDetail;
import com.valmeto.profiling.services.model.persist.result.verbose.VerboseDetailData;
import com.valmeto.profiling.services.model.persist.result.verbose.VerboseIFactory;
import com.valmeto.profiling.services.model.persist.result.verbose.VerboseIPackage;
import com.valmeto.profiling.services.model.persist.result.verbose.VerboseSummaryData;

public class VerboseIFactoryImpl extends IFactoryImpl implements VerboseIFactory {
	private static final long serialVersionUID = 1L;

	@SuppressWarnings("unchecked")
	public <T> T create(IClass type) {
		// Membership is checked first, so a class from another package fails here even if its type
		// id lies between 0 and 3.
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		switch (((ITypeInternal) type).getTypeId()) {
			case 0: return (T) createVerboseDetailData();
			case 1: return (T) createProfileableFieldDetail();
			case 2: return (T) createVerboseSummaryData();
			case 3: return (T) createFieldVerboseSummaryData();
			// Reached only by a class of this package whose id is outside 0 to 3.
			default: throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	@SuppressWarnings("unchecked")
	public <T> T createProxy(IClass type, IIdentity identity) {
		if (!getPackage().getTypes().contains(type)) throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, type.getName(), getPackage().getName());
		// A proxy needs an identity to resolve from, so a null identity is rejected before any
		// object is built.
		if (identity == null) throw new IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT);
		switch (((ITypeInternal) type).getTypeId()) {
			case 0: return (T) new VerboseDetailDataImpl(identity);
			case 1: return (T) new ProfileableFieldDetailImpl(identity);
			case 2: return (T) new VerboseSummaryDataImpl(identity);
			case 3: return (T) new FieldVerboseSummaryDataImpl(identity);
			// Unlike create, an unknown id here raises InstantiationException.
			default: throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, type.getName());
		}
	}

	public Object datatypeFromString(IDatatype type, String value) {
		switch (((ITypeInternal) type).getTypeId()) {
			// createPackageContents creates no datatypes, so this switch has only its default and
			// every call throws; the same holds for datatypeToString.
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	public String datatypeToString(IDatatype type, Object value) {
		switch (((ITypeInternal) type).getTypeId()) {
			default: throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, type.getName());
		}
	}

	public VerboseDetailData createVerboseDetailData() {
		return new VerboseDetailDataImpl();
	}

	public ProfileableFieldDetail createProfileableFieldDetail() {
		return new ProfileableFieldDetailImpl();
	}

	public VerboseSummaryData createVerboseSummaryData() {
		return new VerboseSummaryDataImpl();
	}

	public FieldVerboseSummaryData createFieldVerboseSummaryData() {
		return new FieldVerboseSummaryDataImpl();
	}

	public IPackage getPackage() {
		// Supplies the package that the membership checks in create and createProxy test against.
		return VerboseIPackage.I_INSTANCE;
	}
}
