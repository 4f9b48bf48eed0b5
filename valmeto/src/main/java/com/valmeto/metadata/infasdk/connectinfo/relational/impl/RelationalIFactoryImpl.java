/*
 * Builds the objects and enumerator values of the relational connect-info model described by
 * RelationalIPackage.I_INSTANCE. create checks that a class belongs to that package, reads its
 * numeric type id and switches to a matching create method that returns a new implementation
 * object. createProxy runs extra checks on the class and the identity first, then builds the same
 * implementation classes through their constructors that take an IIdentity. datatypeFromString and
 * datatypeToString turn the one enumerated datatype, id 28, into its enumerator and back by name.
 * The factory keeps no fields of its own, so calls can come in any order and each create call
 * returns a new object.
 */
package com.valmeto.metadata.infasdk.connectinfo.relational.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.IDatatypeInternal;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.metadata.infasdk.connectinfo.relational.LargeString;
import com.valmeto.metadata.infasdk.connectinfo.relational.MediumString;
import com.valmeto.metadata.infasdk.connectinfo.relational.QuoteCharEnum;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalIFactory;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalIPackage;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalSDKConnectInfo1;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalSDKConnectInfo10;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalSDKConnectInfo11;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalSDKConnectInfo12;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalSDKConnectInfo13;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalSDKConnectInfo14;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalSDKConnectInfo15;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalSDKConnectInfo16;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalSDKConnectInfo17;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalSDKConnectInfo18;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalSDKConnectInfo19;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalSDKConnectInfo2;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalSDKConnectInfo20;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalSDKConnectInfo21;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalSDKConnectInfo22;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalSDKConnectInfo23;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalSDKConnectInfo3;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalSDKConnectInfo4;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalSDKConnectInfo5;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalSDKConnectInfo6;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalSDKConnectInfo7;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalSDKConnectInfo8;
import com.valmeto.metadata.infasdk.connectinfo.relational.RelationalSDKConnectInfo9;
import com.valmeto.metadata.infasdk.connectinfo.relational.SmallString;
import com.valmeto.metadata.infasdk.connectinfo.relational.StringValue;

/**
 * Every public create method and each private proxy method here returns its matching Impl class
 * through the interface type, so callers never name the Impl classes.
 */
public class RelationalIFactoryImpl extends IFactoryImpl implements
		RelationalIFactory {
	/**
	 * Calls only the no-argument constructor of IFactoryImpl and sets nothing itself.
	 */
	public RelationalIFactoryImpl() {
		super();
	}

	/**
	 * Fixes the serialized class version, so factories serialized earlier can still be read back
	 * only while this value stays the same.
	 */
	private static final long serialVersionUID = 2299469445499431824L;

	/**
	 * Returns the single shared package instance. create and createProxy use it both to check a
	 * class and to fill the package name into their error messages.
	 */
	public IPackage getPackage() {
		return RelationalIPackage.I_INSTANCE;
	}

	/**
	 * The result is cast to T without a check, so asking for the wrong type fails with a
	 * ClassCastException where the caller assigns the value, not inside this method.
	 */
	public <T> T create(IClass type) {
		// Runs before the cast to ITypeInternal below, so a class from another package is never
		// dispatched on its type id alone and gets the membership error instead.
		if (!getPackage().getTypes().contains(type))
			throw new com.valmeto.core.exception.IllegalArgumentException(
					com.valmeto.imf.ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package,
					new Object[] { type.getName(), getPackage().getName() });
		// type ids as assigned by the package
		int id = ((ITypeInternal) type).getTypeId();
		
		// The class name suffixes do not follow id order: ids 5 to 27 cover the suffixes in text
		// order 1, 10 through 19, 2, 20 through 23, then 3 through 9. For example, id 16 builds a
		// RelationalSDKConnectInfo2, and id 17 builds a RelationalSDKConnectInfo20.
		switch(id) {

		// Ids 0 to 3 have cases only in this switch. createProxy has none for them, so they fail
		// there even when they pass its earlier checks.
		case 0:
			return (T)createStringValue();
		case 1:
			return (T)createLargeString();
		case 2:
			return (T)createMediumString();
		case 3:
			return (T)createSmallString();
		case 5:
			return (T)createRelationalSDKConnectInfo1();
		case 6:
			return (T)createRelationalSDKConnectInfo10();
		case 7:
			return (T)createRelationalSDKConnectInfo11();
		case 8:
			return (T)createRelationalSDKConnectInfo12();
		case 9:
			return (T)createRelationalSDKConnectInfo13();
		case 10:
			return (T)createRelationalSDKConnectInfo14();
		case 11:
			return (T)createRelationalSDKConnectInfo15();
		case 12:
			return (T)createRelationalSDKConnectInfo16();
		case 13:
			return (T)createRelationalSDKConnectInfo17();
		case 14:
			return (T)createRelationalSDKConnectInfo18();
		case 15:
			return (T)createRelationalSDKConnectInfo19();
		case 16:
			return (T)createRelationalSDKConnectInfo2();
		case 17:
			return (T)createRelationalSDKConnectInfo20();
		case 18:
			return (T)createRelationalSDKConnectInfo21();
		case 19:
			return (T)createRelationalSDKConnectInfo22();
		case 20:
			return (T)createRelationalSDKConnectInfo23();
		case 21:
			return (T)createRelationalSDKConnectInfo3();
		case 22:
			return (T)createRelationalSDKConnectInfo4();
		case 23:
			return (T)createRelationalSDKConnectInfo5();
		case 24:
			return (T)createRelationalSDKConnectInfo6();
		case 25:
			return (T)createRelationalSDKConnectInfo7();
		case 26:
			return (T)createRelationalSDKConnectInfo8();
		case 27:
			return (T)createRelationalSDKConnectInfo9();
		}
		// Reached for any id in the package with no case above, such as 4 or the datatype id 28.
		// The message names the class as not a valid classifier instead of returning null.
		throw new com.valmeto.core.exception.IllegalArgumentException(
				com.valmeto.imf.ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER,
				new Object[] { type.getName() });
	}

	/**
	 * The annotation hides the compiler warnings for the unchecked (T) casts in this method only.
	 * A wrong expected type still fails at the caller's assignment.
	 */
	@SuppressWarnings("unchecked")
	public <T> T createProxy(IClass type, IIdentity identity) {
		// The checks run in a fixed order: package membership, then referable, abstract, primitive
		// and annotation, then the null identity. An abstract class passed with a null identity
		// therefore reports "abstract", not the null identity.
		if (!getPackage().getTypes().contains(type))
			throw new com.valmeto.core.exception.IllegalArgumentException(
					com.valmeto.imf.ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package,
					new Object[] { type.getName(), getPackage().getName() });
		// A class that can't be referred to from outside is rejected, and the message gets the
		// text "non-externally referable" for its class placeholder.
		if (!type.isIdentifiableClass())
			throw new com.valmeto.imf.icore.exception.InstantiationException(
					com.valmeto.imf.ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,
					new Object[] { "non-externally referable" });
		// Abstract classes are rejected with the text "abstract", even though ids for such classes
		// could otherwise reach the switch below.
		if (type.isAbstract())
			throw new com.valmeto.imf.icore.exception.InstantiationException(
					com.valmeto.imf.ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,
					new Object[] { "abstract" });
		// Primitive classes are rejected here and report "primitive" in the message.
		if (type.isPrimitive())
			throw new com.valmeto.imf.icore.exception.InstantiationException(
					com.valmeto.imf.ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,
					new Object[] { "primitive" });
		// Annotation classes are rejected here and report "annotation" in the message.
		if (type.isAnnotationClass())
			throw new com.valmeto.imf.icore.exception.InstantiationException(
					com.valmeto.imf.ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS,
					new Object[] { "annotation" });
		// This check comes after all the class checks. It guarantees that every private proxy
		// method below gets a non-null identity.
		if (identity == null)
			throw new com.valmeto.core.exception.IllegalArgumentException(
					com.valmeto.imf.ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT,
					new Object[] {});
		// Only ids 5 to 27 have proxy cases, the same range as the connect-info cases in create.
		int id = ((ITypeInternal) type).getTypeId();
		switch(id) {

			case 5:
				return (T)createRelationalSDKConnectInfo1Proxy(identity);
			case 6:
				return (T)createRelationalSDKConnectInfo10Proxy(identity);
			case 7:
				return (T)createRelationalSDKConnectInfo11Proxy(identity);
			case 8:
				return (T)createRelationalSDKConnectInfo12Proxy(identity);
			case 9:
				return (T)createRelationalSDKConnectInfo13Proxy(identity);
			case 10:
				return (T)createRelationalSDKConnectInfo14Proxy(identity);
			case 11:
				return (T)createRelationalSDKConnectInfo15Proxy(identity);
			case 12:
				return (T)createRelationalSDKConnectInfo16Proxy(identity);
			case 13:
				return (T)createRelationalSDKConnectInfo17Proxy(identity);
			case 14:
				return (T)createRelationalSDKConnectInfo18Proxy(identity);
			case 15:
				return (T)createRelationalSDKConnectInfo19Proxy(identity);
			case 16:
				return (T)createRelationalSDKConnectInfo2Proxy(identity);
			case 17:
				return (T)createRelationalSDKConnectInfo20Proxy(identity);
			case 18:
				return (T)createRelationalSDKConnectInfo21Proxy(identity);
			case 19:
				return (T)createRelationalSDKConnectInfo22Proxy(identity);
			case 20:
				return (T)createRelationalSDKConnectInfo23Proxy(identity);
			case 21:
				return (T)createRelationalSDKConnectInfo3Proxy(identity);
			case 22:
				return (T)createRelationalSDKConnectInfo4Proxy(identity);
			case 23:
				return (T)createRelationalSDKConnectInfo5Proxy(identity);
			case 24:
				return (T)createRelationalSDKConnectInfo6Proxy(identity);
			case 25:
				return (T)createRelationalSDKConnectInfo7Proxy(identity);
			case 26:
				return (T)createRelationalSDKConnectInfo8Proxy(identity);
			case 27:
				return (T)createRelationalSDKConnectInfo9Proxy(identity);
		}
		// Reached by ids 0 to 3 or any other id without a case, but only after all the checks
		// above have passed.
		throw new com.valmeto.core.exception.IllegalArgumentException(com.valmeto.imf.ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, new Object[] {type.getName()});
}
	

	
	/**
	 * Unlike create, this method does not check that the datatype belongs to the package before
	 * reading its id. It relies on the id alone to pick the conversion.
	 */
	public Object datatypeFromString(
			IDatatype type, String initialvalue) {
		// The datatype is read through ITypeInternal here but through IDatatypeInternal in
		// datatypeToString. Both give the same getTypeId value, which the switch uses.
		int id = ((ITypeInternal) type).getTypeId();
		switch (id) {

		// QuoteCharEnum
		case 28:
			// The string must match an enumerator name exactly as datatypeToString writes it with
			// name(), so a value written by datatypeToString converts back to the same enumerator.
			com.valmeto.metadata.infasdk.connectinfo.relational.QuoteCharEnum quoteCharEnum = QuoteCharEnum.valueOf(initialvalue);
			// A null result from valueOf becomes the package's own exception, which names both the
			// rejected string and the datatype.
			if(quoteCharEnum == null) {
				throw new com.valmeto.core.exception.IllegalArgumentException(com.valmeto.imf.ImfMsg.THE_VALUE_initialvalue_IS_NOT_A_VALID_ENUMERATOR_OF_type,
						new Object[] { initialvalue, type.getName() });
			}
			return quoteCharEnum;
		}
		// Any datatype id other than 28 ends here, so this factory converts only the one
		// enumeration.
		throw new com.valmeto.core.exception.IllegalArgumentException(
				com.valmeto.imf.ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER,
				new Object[] { type.getName() });
	}

	/**
	 * This method is the reverse of datatypeFromString for id 28 and fails the same way for every
	 * other id.
	 */
	public String datatypeToString(IDatatype type,
			Object value) {
		int id = ((IDatatypeInternal) type).getTypeId();
		switch (id) {

		// QuoteCharEnum
		case 28:
			// A null value gives back null instead of failing. Any other value must be a
			// QuoteCharEnum, or the cast throws ClassCastException.
			return value == null ? null : ((com.valmeto.metadata.infasdk.connectinfo.relational.QuoteCharEnum) value).name();

		}
		// Reached for every datatype id except 28, with the same message as datatypeFromString.
		throw new com.valmeto.core.exception.IllegalArgumentException(
				com.valmeto.imf.ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER,
				new Object[] { type.getName() });
	}

					
	/**
	 * Called by create for id 0. The public method can also be called directly, with no package
	 * check.
	 */
	public StringValue createStringValue() {
			StringValue stringValue = new StringValueImpl();
			return stringValue;
		}
					

					
	/**
	 * Called by create for id 1, and it has no proxy form.
	 */
	public LargeString createLargeString() {
			LargeString largeString = new LargeStringImpl();
			return largeString;
		}
					

					
	public MediumString createMediumString() {
			MediumString mediumString = new MediumStringImpl();
			return mediumString;
		}
					

					
	/**
	 * Called by create for id 3, the last id that has no proxy form.
	 */
	public SmallString createSmallString() {
			SmallString smallString = new SmallStringImpl();
			return smallString;
		}
					

					
	/**
	 * Called by create for id 5 through the no-argument constructor, so the object carries no
	 * identity.
	 */
	public RelationalSDKConnectInfo1 createRelationalSDKConnectInfo1() {
			RelationalSDKConnectInfo1 relationalSDKConnectInfo1 = new RelationalSDKConnectInfo1Impl();
			return relationalSDKConnectInfo1;
		}
					

					
	/**
	 * Private and called only from createProxy for id 5, after the null-identity check, so
	 * identityl is never null here.
	 */
	private RelationalSDKConnectInfo1 createRelationalSDKConnectInfo1Proxy(IIdentity identityl) {
			RelationalSDKConnectInfo1 relationalSDKConnectInfo1 = new RelationalSDKConnectInfo1Impl(identityl);
			return relationalSDKConnectInfo1;
		}
					

					
	/**
	 * Called by create for id 6. The suffix 10 comes right after 1 in id order.
	 */
	public RelationalSDKConnectInfo10 createRelationalSDKConnectInfo10() {
			RelationalSDKConnectInfo10 relationalSDKConnectInfo10 = new RelationalSDKConnectInfo10Impl();
			return relationalSDKConnectInfo10;
		}
					

					
	/**
	 * Reached only from createProxy for id 6, with an identity already checked.
	 */
	private RelationalSDKConnectInfo10 createRelationalSDKConnectInfo10Proxy(IIdentity identityl) {
			RelationalSDKConnectInfo10 relationalSDKConnectInfo10 = new RelationalSDKConnectInfo10Impl(identityl);
			return relationalSDKConnectInfo10;
		}
					

					
	public RelationalSDKConnectInfo11 createRelationalSDKConnectInfo11() {
			RelationalSDKConnectInfo11 relationalSDKConnectInfo11 = new RelationalSDKConnectInfo11Impl();
			return relationalSDKConnectInfo11;
		}
					

					
	private RelationalSDKConnectInfo11 createRelationalSDKConnectInfo11Proxy(IIdentity identityl) {
			RelationalSDKConnectInfo11 relationalSDKConnectInfo11 = new RelationalSDKConnectInfo11Impl(identityl);
			return relationalSDKConnectInfo11;
		}
					

					
	public RelationalSDKConnectInfo12 createRelationalSDKConnectInfo12() {
			RelationalSDKConnectInfo12 relationalSDKConnectInfo12 = new RelationalSDKConnectInfo12Impl();
			return relationalSDKConnectInfo12;
		}
					

					
	private RelationalSDKConnectInfo12 createRelationalSDKConnectInfo12Proxy(IIdentity identityl) {
			RelationalSDKConnectInfo12 relationalSDKConnectInfo12 = new RelationalSDKConnectInfo12Impl(identityl);
			return relationalSDKConnectInfo12;
		}
					

					
	public RelationalSDKConnectInfo13 createRelationalSDKConnectInfo13() {
			RelationalSDKConnectInfo13 relationalSDKConnectInfo13 = new RelationalSDKConnectInfo13Impl();
			return relationalSDKConnectInfo13;
		}
					

					
	private RelationalSDKConnectInfo13 createRelationalSDKConnectInfo13Proxy(IIdentity identityl) {
			RelationalSDKConnectInfo13 relationalSDKConnectInfo13 = new RelationalSDKConnectInfo13Impl(identityl);
			return relationalSDKConnectInfo13;
		}
					

					
	public RelationalSDKConnectInfo14 createRelationalSDKConnectInfo14() {
			RelationalSDKConnectInfo14 relationalSDKConnectInfo14 = new RelationalSDKConnectInfo14Impl();
			return relationalSDKConnectInfo14;
		}
					

					
	private RelationalSDKConnectInfo14 createRelationalSDKConnectInfo14Proxy(IIdentity identityl) {
			RelationalSDKConnectInfo14 relationalSDKConnectInfo14 = new RelationalSDKConnectInfo14Impl(identityl);
			return relationalSDKConnectInfo14;
		}
					

					
	public RelationalSDKConnectInfo15 createRelationalSDKConnectInfo15() {
			RelationalSDKConnectInfo15 relationalSDKConnectInfo15 = new RelationalSDKConnectInfo15Impl();
			return relationalSDKConnectInfo15;
		}
					

					
	private RelationalSDKConnectInfo15 createRelationalSDKConnectInfo15Proxy(IIdentity identityl) {
			RelationalSDKConnectInfo15 relationalSDKConnectInfo15 = new RelationalSDKConnectInfo15Impl(identityl);
			return relationalSDKConnectInfo15;
		}
					

					
	public RelationalSDKConnectInfo16 createRelationalSDKConnectInfo16() {
			RelationalSDKConnectInfo16 relationalSDKConnectInfo16 = new RelationalSDKConnectInfo16Impl();
			return relationalSDKConnectInfo16;
		}
					

					
	private RelationalSDKConnectInfo16 createRelationalSDKConnectInfo16Proxy(IIdentity identityl) {
			RelationalSDKConnectInfo16 relationalSDKConnectInfo16 = new RelationalSDKConnectInfo16Impl(identityl);
			return relationalSDKConnectInfo16;
		}
					

					
	public RelationalSDKConnectInfo17 createRelationalSDKConnectInfo17() {
			RelationalSDKConnectInfo17 relationalSDKConnectInfo17 = new RelationalSDKConnectInfo17Impl();
			return relationalSDKConnectInfo17;
		}
					

					
	private RelationalSDKConnectInfo17 createRelationalSDKConnectInfo17Proxy(IIdentity identityl) {
			RelationalSDKConnectInfo17 relationalSDKConnectInfo17 = new RelationalSDKConnectInfo17Impl(identityl);
			return relationalSDKConnectInfo17;
		}
					

					
	public RelationalSDKConnectInfo18 createRelationalSDKConnectInfo18() {
			RelationalSDKConnectInfo18 relationalSDKConnectInfo18 = new RelationalSDKConnectInfo18Impl();
			return relationalSDKConnectInfo18;
		}
					

					
	private RelationalSDKConnectInfo18 createRelationalSDKConnectInfo18Proxy(IIdentity identityl) {
			RelationalSDKConnectInfo18 relationalSDKConnectInfo18 = new RelationalSDKConnectInfo18Impl(identityl);
			return relationalSDKConnectInfo18;
		}
					

					
	public RelationalSDKConnectInfo19 createRelationalSDKConnectInfo19() {
			RelationalSDKConnectInfo19 relationalSDKConnectInfo19 = new RelationalSDKConnectInfo19Impl();
			return relationalSDKConnectInfo19;
		}
					

					
	private RelationalSDKConnectInfo19 createRelationalSDKConnectInfo19Proxy(IIdentity identityl) {
			RelationalSDKConnectInfo19 relationalSDKConnectInfo19 = new RelationalSDKConnectInfo19Impl(identityl);
			return relationalSDKConnectInfo19;
		}
					

					
	/**
	 * Called by create for id 16. This is where the suffix 2 comes, after 19 in the id order.
	 */
	public RelationalSDKConnectInfo2 createRelationalSDKConnectInfo2() {
			RelationalSDKConnectInfo2 relationalSDKConnectInfo2 = new RelationalSDKConnectInfo2Impl();
			return relationalSDKConnectInfo2;
		}
					

					
	/**
	 * Reached only from createProxy for id 16, which follows id 15 for suffix 19.
	 */
	private RelationalSDKConnectInfo2 createRelationalSDKConnectInfo2Proxy(IIdentity identityl) {
			RelationalSDKConnectInfo2 relationalSDKConnectInfo2 = new RelationalSDKConnectInfo2Impl(identityl);
			return relationalSDKConnectInfo2;
		}
					

					
	public RelationalSDKConnectInfo20 createRelationalSDKConnectInfo20() {
			RelationalSDKConnectInfo20 relationalSDKConnectInfo20 = new RelationalSDKConnectInfo20Impl();
			return relationalSDKConnectInfo20;
		}
					

					
	private RelationalSDKConnectInfo20 createRelationalSDKConnectInfo20Proxy(IIdentity identityl) {
			RelationalSDKConnectInfo20 relationalSDKConnectInfo20 = new RelationalSDKConnectInfo20Impl(identityl);
			return relationalSDKConnectInfo20;
		}
					

					
	public RelationalSDKConnectInfo21 createRelationalSDKConnectInfo21() {
			RelationalSDKConnectInfo21 relationalSDKConnectInfo21 = new RelationalSDKConnectInfo21Impl();
			return relationalSDKConnectInfo21;
		}
					

					
	private RelationalSDKConnectInfo21 createRelationalSDKConnectInfo21Proxy(IIdentity identityl) {
			RelationalSDKConnectInfo21 relationalSDKConnectInfo21 = new RelationalSDKConnectInfo21Impl(identityl);
			return relationalSDKConnectInfo21;
		}
					

					
	public RelationalSDKConnectInfo22 createRelationalSDKConnectInfo22() {
			RelationalSDKConnectInfo22 relationalSDKConnectInfo22 = new RelationalSDKConnectInfo22Impl();
			return relationalSDKConnectInfo22;
		}
					

					
	private RelationalSDKConnectInfo22 createRelationalSDKConnectInfo22Proxy(IIdentity identityl) {
			RelationalSDKConnectInfo22 relationalSDKConnectInfo22 = new RelationalSDKConnectInfo22Impl(identityl);
			return relationalSDKConnectInfo22;
		}
					

					
	/**
	 * Called by create for id 20, the highest suffix, which comes before suffix 3 in id order.
	 */
	public RelationalSDKConnectInfo23 createRelationalSDKConnectInfo23() {
			RelationalSDKConnectInfo23 relationalSDKConnectInfo23 = new RelationalSDKConnectInfo23Impl();
			return relationalSDKConnectInfo23;
		}
					

					
	/**
	 * Reached only from createProxy for id 20, with a non-null identity.
	 */
	private RelationalSDKConnectInfo23 createRelationalSDKConnectInfo23Proxy(IIdentity identityl) {
			RelationalSDKConnectInfo23 relationalSDKConnectInfo23 = new RelationalSDKConnectInfo23Impl(identityl);
			return relationalSDKConnectInfo23;
		}
					

					
	public RelationalSDKConnectInfo3 createRelationalSDKConnectInfo3() {
			RelationalSDKConnectInfo3 relationalSDKConnectInfo3 = new RelationalSDKConnectInfo3Impl();
			return relationalSDKConnectInfo3;
		}
					

					
	private RelationalSDKConnectInfo3 createRelationalSDKConnectInfo3Proxy(IIdentity identityl) {
			RelationalSDKConnectInfo3 relationalSDKConnectInfo3 = new RelationalSDKConnectInfo3Impl(identityl);
			return relationalSDKConnectInfo3;
		}
					

					
	public RelationalSDKConnectInfo4 createRelationalSDKConnectInfo4() {
			RelationalSDKConnectInfo4 relationalSDKConnectInfo4 = new RelationalSDKConnectInfo4Impl();
			return relationalSDKConnectInfo4;
		}
					

					
	private RelationalSDKConnectInfo4 createRelationalSDKConnectInfo4Proxy(IIdentity identityl) {
			RelationalSDKConnectInfo4 relationalSDKConnectInfo4 = new RelationalSDKConnectInfo4Impl(identityl);
			return relationalSDKConnectInfo4;
		}
					

					
	public RelationalSDKConnectInfo5 createRelationalSDKConnectInfo5() {
			RelationalSDKConnectInfo5 relationalSDKConnectInfo5 = new RelationalSDKConnectInfo5Impl();
			return relationalSDKConnectInfo5;
		}
					

					
	private RelationalSDKConnectInfo5 createRelationalSDKConnectInfo5Proxy(IIdentity identityl) {
			RelationalSDKConnectInfo5 relationalSDKConnectInfo5 = new RelationalSDKConnectInfo5Impl(identityl);
			return relationalSDKConnectInfo5;
		}
					

					
	public RelationalSDKConnectInfo6 createRelationalSDKConnectInfo6() {
			RelationalSDKConnectInfo6 relationalSDKConnectInfo6 = new RelationalSDKConnectInfo6Impl();
			return relationalSDKConnectInfo6;
		}
					

					
	private RelationalSDKConnectInfo6 createRelationalSDKConnectInfo6Proxy(IIdentity identityl) {
			RelationalSDKConnectInfo6 relationalSDKConnectInfo6 = new RelationalSDKConnectInfo6Impl(identityl);
			return relationalSDKConnectInfo6;
		}
					

					
	public RelationalSDKConnectInfo7 createRelationalSDKConnectInfo7() {
			RelationalSDKConnectInfo7 relationalSDKConnectInfo7 = new RelationalSDKConnectInfo7Impl();
			return relationalSDKConnectInfo7;
		}
					

					
	private RelationalSDKConnectInfo7 createRelationalSDKConnectInfo7Proxy(IIdentity identityl) {
			RelationalSDKConnectInfo7 relationalSDKConnectInfo7 = new RelationalSDKConnectInfo7Impl(identityl);
			return relationalSDKConnectInfo7;
		}
					

					
	public RelationalSDKConnectInfo8 createRelationalSDKConnectInfo8() {
			RelationalSDKConnectInfo8 relationalSDKConnectInfo8 = new RelationalSDKConnectInfo8Impl();
			return relationalSDKConnectInfo8;
		}
					

					
	private RelationalSDKConnectInfo8 createRelationalSDKConnectInfo8Proxy(IIdentity identityl) {
			RelationalSDKConnectInfo8 relationalSDKConnectInfo8 = new RelationalSDKConnectInfo8Impl(identityl);
			return relationalSDKConnectInfo8;
		}
					

					
	/**
	 * Called by create for id 27, the highest id dispatched by create.
	 */
	public RelationalSDKConnectInfo9 createRelationalSDKConnectInfo9() {
			RelationalSDKConnectInfo9 relationalSDKConnectInfo9 = new RelationalSDKConnectInfo9Impl();
			return relationalSDKConnectInfo9;
		}
					

					
	/**
	 * Reached only from createProxy for id 27, the last proxy case, with identityl already checked
	 * for null.
	 */
	private RelationalSDKConnectInfo9 createRelationalSDKConnectInfo9Proxy(IIdentity identityl) {
			RelationalSDKConnectInfo9 relationalSDKConnectInfo9 = new RelationalSDKConnectInfo9Impl(identityl);
			return relationalSDKConnectInfo9;
		}
					

}
