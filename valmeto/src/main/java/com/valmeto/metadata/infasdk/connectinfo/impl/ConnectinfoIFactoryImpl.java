/*
 * Builds instances of this package's metadata classes and converts its enumeration values to and
 * from strings. create and createProxy first check that the requested class belongs to the package
 * returned by getPackage. They then switch on the class's internal type id and call one of
 * thirteen creation methods, each of which builds a new Impl object; the proxy variant passes the
 * identity to the Impl constructor. datatypeFromString and datatypeToString switch on ids 13..17
 * to map between an enumeration constant and its name. The case numbers must stay in step with the
 * type ids the package assigns, or requests will build the wrong type.
 */
package com.valmeto.metadata.infasdk.connectinfo.impl;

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
import com.valmeto.metadata.infasdk.connectinfo.ConnectinfoIFactory;
import com.valmeto.metadata.infasdk.connectinfo.ConnectinfoIPackage;
import com.valmeto.metadata.infasdk.connectinfo.SDKAdapterTypeEnum;
import com.valmeto.metadata.infasdk.connectinfo.SDKAttributeTypeEnum;
import com.valmeto.metadata.infasdk.connectinfo.SDKConnectAttributePresentation;
import com.valmeto.metadata.infasdk.connectinfo.SDKConnectAttributePresentationGroup;
import com.valmeto.metadata.infasdk.connectinfo.SDKConnectAttributePresentationPage;
import com.valmeto.metadata.infasdk.connectinfo.SDKConnectAttributeType;
import com.valmeto.metadata.infasdk.connectinfo.SDKConnectConsumerAttribute;
import com.valmeto.metadata.infasdk.connectinfo.SDKConnectConsumerGroup;
import com.valmeto.metadata.infasdk.connectinfo.SDKConnectConsumerPage;
import com.valmeto.metadata.infasdk.connectinfo.SDKConnectInfoAttributeTypes;
import com.valmeto.metadata.infasdk.connectinfo.SDKConnectInfoPresentation;
import com.valmeto.metadata.infasdk.connectinfo.SDKConnectionConsumerInfo;
import com.valmeto.metadata.infasdk.connectinfo.SDKConnectionPoolEnum;
import com.valmeto.metadata.infasdk.connectinfo.SDKConnectionPoolType;
import com.valmeto.metadata.infasdk.connectinfo.SDKConsumerType;
import com.valmeto.metadata.infasdk.connectinfo.SDKConsumerTypeEnum;
import com.valmeto.metadata.infasdk.connectinfo.SDKGenericObject;
import com.valmeto.metadata.infasdk.connectinfo.SDKUIControlTypeEnum;

/**
 * Concrete factory for the connectinfo model, reached through the ConnectinfoIFactory interface
 * and built on the generic IFactoryImpl. It holds no instance state, so every call depends only on
 * its arguments and the shared package instance.
 */
public class ConnectinfoIFactoryImpl
	extends IFactoryImpl 
	implements ConnectinfoIFactory {

	/**
	 * Serial version id
	 */
	private static final long serialVersionUID = 2625995646777872333L;

	/**
	 * Instantiate an object of a given non-abstract class
	 * 
	 * @param iClass
	 *            the class to instantiate
	 */
	public <T> T create(IClass iClass) {
		
		// The membership test must come before the switch, because the switch looks only at the
		// numeric id. Without it, a class from another package whose id fell in 0..12 would be
		// mapped to one of this package's classes.
		if(!getPackage().getTypes().contains(iClass)) {
			
			// This is the package's own IllegalArgumentException, not the java.lang one, and its
			// message takes the class name followed by the package name.
			throw new IllegalArgumentException(
				ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, 
				new Object[]{iClass.getName(), getPackage().getName()});
		}
		
		// type ids 0..12 are the classes of this package
		switch( ((ITypeInternal) iClass).getTypeId() ) { 
				
			// For example, an IClass with id 0 yields a new SDKConnectAttributePresentationImpl.
			// The cast to T is unchecked, so a caller that assigns the result to the wrong type
			// gets a ClassCastException at the assignment, not here.
			case 0		:
				return (T) this.createSDKConnectAttributePresentation();
				
				
			case 1		:
				return (T) this.createSDKConnectConsumerAttribute();
				
				
			case 2		:
				return (T) this.createSDKConnectInfoPresentation();
				
				
			case 3		:
				return (T) this.createSDKConnectionConsumerInfo();
				
				
			case 4		:
				return (T) this.createSDKConnectionPoolType();
				
				
			case 5		:
				return (T) this.createSDKConsumerType();
				
				
			case 6		:
				return (T) this.createSDKConnectAttributePresentationGroup();
				
				
			case 7		:
				return (T) this.createSDKConnectAttributePresentationPage();
				
				
			case 8		:
				return (T) this.createSDKConnectAttributeType();
				
				
			case 9		:
				return (T) this.createSDKConnectConsumerGroup();
				
				
			case 10		:
				return (T) this.createSDKConnectConsumerPage();
				
				
			case 11		:
				return (T) this.createSDKConnectInfoAttributeTypes();
				
				
			case 12		:
				return (T) this.createSDKGenericObject();
				
				
			// Reached for any id outside 0..12, such as a type of this package that has no
			// creation method in this switch.
			default:
				throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, new Object[] {iClass.getName() }) ;
		}
	}


	/**
	 * Instantiate a proxy object of a given externally-identifiable class and the specified identity.
	 * 
	 * @param iClass
	 *            the class to instantiate
	 * @param otherIdentity
	 *            the identity
	 */
	public <T> T createProxy(IClass iClass, IIdentity otherIdentity) {
		
		// Same package-membership guard as in create, for the same reason: the switch below trusts
		// the id alone.
		if(!getPackage().getTypes().contains(iClass)) {
			
			throw new IllegalArgumentException(
				ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, 
				new Object[]{iClass.getName(), getPackage().getName()});
		}
		
		// The checks run in a fixed order, and the first one that fails decides the message, whose
		// single argument is the reason word. For example, an abstract class passed with a null
		// identity reports "abstract", not the null identity.
		if (!iClass.isIdentifiableClass()) {
			throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, new Object[] { "non-externally referable" } );
		}

		if (iClass.isAbstract()) {
			throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, new Object[] { "abstract" } );
		}

		if (iClass.isPrimitive()) {
			throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, new Object[] { "primitive" } );
		}

		if (iClass.isAnnotationClass()) {
			throw new InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, new Object[] { "annotation" } );
		}

		// The null identity is checked only after all class properties pass, so it is reported
		// only for a class that could otherwise be proxied.
		if (otherIdentity == null){
			throw new IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT, new Object[0]);
		}
		
		// Uses the same id-to-type mapping as create, but calls the private proxy methods, which
		// hand the identity to the Impl constructor.
		switch( ((ITypeInternal) iClass).getTypeId() ) { 
				
			case 0		:
				return (T) this.createSDKConnectAttributePresentationProxy(otherIdentity);
				
				
			case 1		:
				return (T) this.createSDKConnectConsumerAttributeProxy(otherIdentity);
				
				
			case 2		:
				return (T) this.createSDKConnectInfoPresentationProxy(otherIdentity);
				
				
			case 3		:
				return (T) this.createSDKConnectionConsumerInfoProxy(otherIdentity);
				
				
			case 4		:
				return (T) this.createSDKConnectionPoolTypeProxy(otherIdentity);
				
				
			case 5		:
				return (T) this.createSDKConsumerTypeProxy(otherIdentity);
				
				
			case 6		:
				return (T) this.createSDKConnectAttributePresentationGroupProxy(otherIdentity);
				
				
			case 7		:
				return (T) this.createSDKConnectAttributePresentationPageProxy(otherIdentity);
				
				
			case 8		:
				return (T) this.createSDKConnectAttributeTypeProxy(otherIdentity);
				
				
			case 9		:
				return (T) this.createSDKConnectConsumerGroupProxy(otherIdentity);
				
				
			case 10		:
				return (T) this.createSDKConnectConsumerPageProxy(otherIdentity);
				
				
			case 11		:
				return (T) this.createSDKConnectInfoAttributeTypesProxy(otherIdentity);
				
				
			case 12		:
				return (T) this.createSDKGenericObjectProxy(otherIdentity);
				
				
			// As in create, this covers ids outside 0..12 for a class that passed the earlier
			// checks.
			default:
				throw new IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, new Object[] {iClass.getName() }) ;
		}
	}


	/**
	 * Convert an object from a String to it's datatype representation
	 * 
	 * @param iDatatype
	 *            the datatype to convert to
	 * @param initialValue
	 *            the String representation
	 * @return the iDatatype representation
	 */
	public Object datatypeFromString(IDatatype iDatatype, String initialValue) {
		 // Every case either assigns result or throws, so the null start value is never returned
		 // from a matched case.
		 Object result = null;
		
		// type ids 13..17 are the enumerations of this package
		switch( ((ITypeInternal) iDatatype).getTypeId() ) { 
				
			// For example, a datatype with id 13 and a string naming an SDKAdapterTypeEnum
			// constant returns that constant. The string is passed to the lookup exactly as given,
			// with no trimming or case change.
			case 13					:
				result = SDKAdapterTypeEnum.valueOf(initialValue);
				
				// A null lookup result is turned into the package exception, naming both the
				// rejected value and the datatype.
				if (result == null){
					throw new IllegalArgumentException(ImfMsg.THE_VALUE_initialvalue_IS_NOT_A_VALID_ENUMERATOR_OF_type, new Object[]{initialValue, iDatatype.getName()} );
				}
				
				break;	
				
			case 14					:
				result = SDKAttributeTypeEnum.valueOf(initialValue);
				
				if (result == null){
					throw new IllegalArgumentException(ImfMsg.THE_VALUE_initialvalue_IS_NOT_A_VALID_ENUMERATOR_OF_type, new Object[]{initialValue, iDatatype.getName()} );
				}
				
				break;	
				
			case 15					:
				result = SDKConnectionPoolEnum.valueOf(initialValue);
				
				if (result == null){
					throw new IllegalArgumentException(ImfMsg.THE_VALUE_initialvalue_IS_NOT_A_VALID_ENUMERATOR_OF_type, new Object[]{initialValue, iDatatype.getName()} );
				}
				
				break;	
				
			case 16					:
				result = SDKConsumerTypeEnum.valueOf(initialValue);
				
				if (result == null){
					throw new IllegalArgumentException(ImfMsg.THE_VALUE_initialvalue_IS_NOT_A_VALID_ENUMERATOR_OF_type, new Object[]{initialValue, iDatatype.getName()} );
				}
				
				break;	
				
			case 17					:
				result = SDKUIControlTypeEnum.valueOf(initialValue);
				
				if (result == null){
					throw new IllegalArgumentException(ImfMsg.THE_VALUE_initialvalue_IS_NOT_A_VALID_ENUMERATOR_OF_type, new Object[]{initialValue, iDatatype.getName()} );
				}
				
				break;	
				
				
			// Covers ids outside 13..17, including the class ids 0..12 if a class is passed in as
			// a datatype. The datatype is not checked for package membership first, so only its id
			// decides the branch.
			default:
				throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, new Object[] {iDatatype.getName() }) ;
		}
		
		// The returned Object is the enumeration constant itself; callers cast it to the enum type
		// matching the datatype id.
		return result;
	}


	/**
	 * Convert an object from its datatype representation to a String
	 * 
	 * @param iDatatype
	 *            the iDatatype to convert
	 * @param instanceValue
	 *            the data type object representation
	 * @return the String representation
	 */
	public String datatypeToString(IDatatype iDatatype, Object instanceValue) {
		// Uses the same ids 13..17 as datatypeFromString. The cast here is to IDatatypeInternal,
		// so the argument must implement that interface or a ClassCastException occurs before any
		// case is chosen.
		switch((( IDatatypeInternal) iDatatype).getTypeId() ) { 
		
		case 13					:
			// A null value gives a null string rather than an exception. A value whose enum type
			// does not match the id, such as an SDKAttributeTypeEnum passed with id 13, fails the
			// cast with a ClassCastException.
			return (instanceValue == null) ? null : ((SDKAdapterTypeEnum) instanceValue).name();
			
			
		case 14					:
			return (instanceValue == null) ? null : ((SDKAttributeTypeEnum) instanceValue).name();
			
			
		case 15					:
			return (instanceValue == null) ? null : ((SDKConnectionPoolEnum) instanceValue).name();
			
			
		case 16					:
			return (instanceValue == null) ? null : ((SDKConsumerTypeEnum) instanceValue).name();
			
			
		case 17					:
			return (instanceValue == null) ? null : ((SDKUIControlTypeEnum) instanceValue).name();
			
			
		// Unlike the null-value case, an unknown id always throws, even when instanceValue is
		// null.
		default:
			throw new IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, new Object[] {iDatatype.getName() });
		}
	}

	
	
			/**
			 * Public creators return a fresh Impl built with its no-argument constructor, so the
			 * object has no identity supplied by the caller. This one serves id 0 in create.
			 */
			public SDKConnectAttributePresentation createSDKConnectAttributePresentation() {
				SDKConnectAttributePresentation aSDKConnectAttributePresentation = new SDKConnectAttributePresentationImpl();
				
						
				return aSDKConnectAttributePresentation;
			}
			
			/**
			 * Private proxy creators are reachable only through createProxy, so the class and
			 * identity checks there are their only guard. This one serves id 0.
			 */
			private SDKConnectAttributePresentation createSDKConnectAttributePresentationProxy(IIdentity identity) {
				SDKConnectAttributePresentation aSDKConnectAttributePresentation = new SDKConnectAttributePresentationImpl(identity);
				
						
				return aSDKConnectAttributePresentation;
			}
	
			/**
			 * Serves id 1 in create; its proxy twin below serves id 1 in createProxy.
			 */
			public SDKConnectConsumerAttribute createSDKConnectConsumerAttribute() {
				SDKConnectConsumerAttribute aSDKConnectConsumerAttribute = new SDKConnectConsumerAttributeImpl();
				
						
				return aSDKConnectConsumerAttribute;
			}
			
			private SDKConnectConsumerAttribute createSDKConnectConsumerAttributeProxy(IIdentity identity) {
				SDKConnectConsumerAttribute aSDKConnectConsumerAttribute = new SDKConnectConsumerAttributeImpl(identity);
				
						
				return aSDKConnectConsumerAttribute;
			}
	
			/**
			 * Serves id 2 in create; the proxy twin passes the identity through unchanged.
			 */
			public SDKConnectInfoPresentation createSDKConnectInfoPresentation() {
				SDKConnectInfoPresentation aSDKConnectInfoPresentation = new SDKConnectInfoPresentationImpl();
				
						
				return aSDKConnectInfoPresentation;
			}
			
			private SDKConnectInfoPresentation createSDKConnectInfoPresentationProxy(IIdentity identity) {
				SDKConnectInfoPresentation aSDKConnectInfoPresentation = new SDKConnectInfoPresentationImpl(identity);
				
						
				return aSDKConnectInfoPresentation;
			}
	
			/**
			 * Serves id 3 in create.
			 */
			public SDKConnectionConsumerInfo createSDKConnectionConsumerInfo() {
				SDKConnectionConsumerInfo aSDKConnectionConsumerInfo = new SDKConnectionConsumerInfoImpl();
				
						
				return aSDKConnectionConsumerInfo;
			}
			
			private SDKConnectionConsumerInfo createSDKConnectionConsumerInfoProxy(IIdentity identity) {
				SDKConnectionConsumerInfo aSDKConnectionConsumerInfo = new SDKConnectionConsumerInfoImpl(identity);
				
						
				return aSDKConnectionConsumerInfo;
			}
	
			/**
			 * Serves id 4 in create.
			 */
			public SDKConnectionPoolType createSDKConnectionPoolType() {
				SDKConnectionPoolType aSDKConnectionPoolType = new SDKConnectionPoolTypeImpl();
				
						
				return aSDKConnectionPoolType;
			}
			
			private SDKConnectionPoolType createSDKConnectionPoolTypeProxy(IIdentity identity) {
				SDKConnectionPoolType aSDKConnectionPoolType = new SDKConnectionPoolTypeImpl(identity);
				
						
				return aSDKConnectionPoolType;
			}
	
			/**
			 * Serves id 5 in create.
			 */
			public SDKConsumerType createSDKConsumerType() {
				SDKConsumerType aSDKConsumerType = new SDKConsumerTypeImpl();
				
						
				return aSDKConsumerType;
			}
			
			private SDKConsumerType createSDKConsumerTypeProxy(IIdentity identity) {
				SDKConsumerType aSDKConsumerType = new SDKConsumerTypeImpl(identity);
				
						
				return aSDKConsumerType;
			}
	
			/**
			 * Serves id 6 in create. Note that the group type comes after SDKConsumerType in the
			 * id order, not next to SDKConnectAttributePresentation, so the case numbers must be
			 * read from the switch, not from the names.
			 */
			public SDKConnectAttributePresentationGroup createSDKConnectAttributePresentationGroup() {
				SDKConnectAttributePresentationGroup aSDKConnectAttributePresentationGroup = new SDKConnectAttributePresentationGroupImpl();
				
						
				return aSDKConnectAttributePresentationGroup;
			}
			
			private SDKConnectAttributePresentationGroup createSDKConnectAttributePresentationGroupProxy(IIdentity identity) {
				SDKConnectAttributePresentationGroup aSDKConnectAttributePresentationGroup = new SDKConnectAttributePresentationGroupImpl(identity);
				
						
				return aSDKConnectAttributePresentationGroup;
			}
	
			/**
			 * Serves id 7 in create.
			 */
			public SDKConnectAttributePresentationPage createSDKConnectAttributePresentationPage() {
				SDKConnectAttributePresentationPage aSDKConnectAttributePresentationPage = new SDKConnectAttributePresentationPageImpl();
				
						
				return aSDKConnectAttributePresentationPage;
			}
			
			private SDKConnectAttributePresentationPage createSDKConnectAttributePresentationPageProxy(IIdentity identity) {
				SDKConnectAttributePresentationPage aSDKConnectAttributePresentationPage = new SDKConnectAttributePresentationPageImpl(identity);
				
						
				return aSDKConnectAttributePresentationPage;
			}
	
			/**
			 * Serves id 8 in create.
			 */
			public SDKConnectAttributeType createSDKConnectAttributeType() {
				SDKConnectAttributeType aSDKConnectAttributeType = new SDKConnectAttributeTypeImpl();
				
						
				return aSDKConnectAttributeType;
			}
			
			private SDKConnectAttributeType createSDKConnectAttributeTypeProxy(IIdentity identity) {
				SDKConnectAttributeType aSDKConnectAttributeType = new SDKConnectAttributeTypeImpl(identity);
				
						
				return aSDKConnectAttributeType;
			}
	
			/**
			 * Serves id 9 in create.
			 */
			public SDKConnectConsumerGroup createSDKConnectConsumerGroup() {
				SDKConnectConsumerGroup aSDKConnectConsumerGroup = new SDKConnectConsumerGroupImpl();
				
						
				return aSDKConnectConsumerGroup;
			}
			
			private SDKConnectConsumerGroup createSDKConnectConsumerGroupProxy(IIdentity identity) {
				SDKConnectConsumerGroup aSDKConnectConsumerGroup = new SDKConnectConsumerGroupImpl(identity);
				
						
				return aSDKConnectConsumerGroup;
			}
	
			/**
			 * Serves id 10 in create.
			 */
			public SDKConnectConsumerPage createSDKConnectConsumerPage() {
				SDKConnectConsumerPage aSDKConnectConsumerPage = new SDKConnectConsumerPageImpl();
				
						
				return aSDKConnectConsumerPage;
			}
			
			private SDKConnectConsumerPage createSDKConnectConsumerPageProxy(IIdentity identity) {
				SDKConnectConsumerPage aSDKConnectConsumerPage = new SDKConnectConsumerPageImpl(identity);
				
						
				return aSDKConnectConsumerPage;
			}
	
			/**
			 * Serves id 11 in create.
			 */
			public SDKConnectInfoAttributeTypes createSDKConnectInfoAttributeTypes() {
				SDKConnectInfoAttributeTypes aSDKConnectInfoAttributeTypes = new SDKConnectInfoAttributeTypesImpl();
				
						
				return aSDKConnectInfoAttributeTypes;
			}
			
			private SDKConnectInfoAttributeTypes createSDKConnectInfoAttributeTypesProxy(IIdentity identity) {
				SDKConnectInfoAttributeTypes aSDKConnectInfoAttributeTypes = new SDKConnectInfoAttributeTypesImpl(identity);
				
						
				return aSDKConnectInfoAttributeTypes;
			}
	
			/**
			 * Serves id 12, the highest class id handled. Any new class added to the package needs
			 * a new case in both switches as well as a new pair of creators here.
			 */
			public SDKGenericObject createSDKGenericObject() {
				SDKGenericObject aSDKGenericObject = new SDKGenericObjectImpl();
				
						
				return aSDKGenericObject;
			}
			
			/**
			 * Serves id 12 in createProxy; like the other proxy creators, it adds nothing to the
			 * object beyond passing the identity to the constructor.
			 */
			private SDKGenericObject createSDKGenericObjectProxy(IIdentity identity) {
				SDKGenericObject aSDKGenericObject = new SDKGenericObjectImpl(identity);
				
						
				return aSDKGenericObject;
			}
	
	
		/**
		 * Returns the shared ConnectinfoIPackage.I_INSTANCE. The membership checks in create and
		 * createProxy read its type list, so any change here changes which classes those methods
		 * accept.
		 */
		public IPackage getPackage()		{			return ConnectinfoIPackage.I_INSTANCE;		}



}
