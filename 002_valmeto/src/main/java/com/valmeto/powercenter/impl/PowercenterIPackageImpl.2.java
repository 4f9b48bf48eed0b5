package com.valmeto.powercenter.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IEnumeration;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.powercenter.PowercenterIFactory;
import com.valmeto.powercenter.PowercenterIPackage;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Package descriptor for com.valmeto.powercenter. Get it through init() so there is one
 * shared, registered instance.
 */
public final class PowercenterIPackageImpl extends IPackageImpl implements PowercenterIPackage
{
	/**
	 * The logger is named after IPackageImpl, not this class, so its FINE messages are controlled
	 * by that logger name's level.
	 */
	private final static Logger LOGGER = Logger.getLogger( IPackageImpl.class.getName() );
	
	/* classes */
	private IClass aTExprMacroIClass = null;
	private IClass aTMacroArgumentIClass = null;
	private IClass aTObjectIClass = null;
	private IClass aTRepConnectionIClass = null;
	private IClass aTWidgetFieldAttrIClass = null;
	private IClass aTWidgetFieldAttrDefIClass = null;
	private IClass aTWidgetFieldDepIClass = null;
	private IClass aTRepositObjectIClass = null;
	private IClass aTEvalObjectIClass = null;
	private IClass aTExtensibleObjectIClass = null;
	private IClass aTRepDBDIClass = null;
	private IClass aTRepMultivaluedAttrIClass = null;
	private IClass aTRepObjectAttrIClass = null;
	private IClass aTRepObjectTypeIClass = null;
	private IClass aTTableFieldIClass = null;
	private IClass aTTableFieldAttrIClass = null;
	private IClass aTTableGroupIClass = null;
	private IClass aTWidgetDependencyIClass = null;
	private IClass aTWidgetInstanceIClass = null;
	private IClass aTDataSrcQualInstanceIClass = null;
	private IClass aTJoinerInstanceIClass = null;
	private IClass aTLoaderMappingIClass = null;
	private IClass aTRepTableIClass = null;
	private IClass aTSourceFieldIClass = null;
	private IClass aTSourceFieldAttrIClass = null;
	private IClass aTTargetFieldAttrIClass = null;
	private IClass aTWidgetFieldIClass = null;
	private IClass aTRepSourceTargetIClass = null;
	private IClass aTRepWidgetIClass = null;
	private IClass aTMappletWidgetIClass = null;
	private IClass aTRepSourceIClass = null;
	
	/* enumerations */
	private IEnumeration aOPBCTypesIEnumeration = null;
	private IEnumeration aPMAttrDataTypeIEnumeration = null;
	private IEnumeration aPMAttrTypeIEnumeration = null;
	private IEnumeration aPMDBNativeTypeIEnumeration = null;
	private IEnumeration aPMDataTypeIEnumeration = null;
	private IEnumeration aPMExpressionTypeIEnumeration = null;
	private IEnumeration aPMObjectTypeIEnumeration = null;
	private IEnumeration aPMPortTypeIEnumeration = null;
	private IEnumeration aPMSrcSubTypeIEnumeration = null;
	private IEnumeration aTDSQDefinesIEnumeration = null;
	private IEnumeration aTExprDefinesIEnumeration = null;
	private IEnumeration aTFilterDefinesIEnumeration = null;
	private IEnumeration aTGroupByDefinesIEnumeration = null;
	private IEnumeration aTJoinerDefinesIEnumeration = null;
	private IEnumeration aTLookupDefinesIEnumeration = null;
	private IEnumeration aTRepDBTypeIEnumeration = null;
     
	/**
	 * The package can be initialized and registered by calling the static <code>init</code> method.
	 * By using this method the current package instance is initialized and registered as an application package for the IMF runtime system.
	 *  
	 * @return the currently initialized package
	 */
	public static PowercenterIPackage init()
	{
		// The whole check-then-register sequence holds the runtime's registry lock, so two threads
		// calling init() at once cannot both build and register this package; the second one waits
		// and then takes the early-return path.
		synchronized(IMFRuntime.getInstance().getIMFRegistryLockObject())
		{
			LOGGER.log(Level.FINE,  "Initialization of com.valmeto.powercenter.PowercenterIPackage: enter 'init()'");

			IMFRuntime imfRuntime = IMFRuntime.getInstance();
			
			// This name must stay identical to the one on line 87 and to getQualifiedName(); if
			// they differ, the check and the lookup stop finding the registered package.
			if (imfRuntime.isPackageRegistered("com.valmeto.powercenter")) {
				LOGGER.log(Level.FINE,  "Initialization of com.valmeto.powercenter.PowercenterIPackage: already initialized");
				
				// Returns whatever instance is already registered under this name rather than a
				// new one, so every caller shares one package. The cast fails if something else
				// was registered under the same name.
				return (PowercenterIPackage) imfRuntime.getIPackageForName("com.valmeto.powercenter");
			}
			
			PowercenterIPackageImpl theComInformaticaPowercenterIPackage = new PowercenterIPackageImpl();
			theComInformaticaPowercenterIPackage.createPackageContents();
			// Order matters: contents are created, then initialized, and only then registered. If
			// either step throws, nothing is registered and a later init() call starts over with a
			// fresh instance.
			theComInformaticaPowercenterIPackage.initializePackageContents();
			// Registration comes last so a lookup by name only ever finds an instance whose two
			// setup calls have both returned.
			imfRuntime.registerPackage(theComInformaticaPowercenterIPackage);
			
			LOGGER.log(Level.FINE,  "Initialization of com.valmeto.powercenter.PowercenterIPackage: exit 'init()'");
			
			return theComInformaticaPowercenterIPackage;
		}
	}

	public String getGeneratedWithIMFVersion() {
		return "9.5.0";
	}

	/**
	 * Like every accessor below, this returns the field as stored and does no lazy setup, so it
	 * yields null until a value has been assigned.
	 */
	@Override
	public IClass getTExprMacroIClass() {
		return aTExprMacroIClass;
	}

	@Override
	public IClass getTMacroArgumentIClass() {
		return aTMacroArgumentIClass;
	}

	@Override
	public IClass getTObjectIClass() {
		return aTObjectIClass;
	}
	
	@Override
	public IClass getTRepConnectionIClass() {
		return aTRepConnectionIClass;
	}
	
	@Override
	public IClass getTWidgetFieldAttrIClass() {
		return aTWidgetFieldAttrIClass;
	}
	
	@Override
	public IClass getTWidgetFieldAttrDefIClass() {
		return aTWidgetFieldAttrDefIClass;
	}

	@Override
	public IClass getTWidgetFieldDepIClass() {
		return aTWidgetFieldDepIClass;
	}
	
	@Override
	public IClass getTRepositObjectIClass() {
		return aTRepositObjectIClass;
	}
	
	@Override
	public IClass getTEvalObjectIClass() {
		return aTEvalObjectIClass;
	}
	
	@Override
	public IClass getTExtensibleObjectIClass() {
		return aTExtensibleObjectIClass;
	}

	@Override
	public IClass getTRepDBDIClass() {
		return aTRepDBDIClass;
	}

	@Override
	public IClass getTRepMultivaluedAttrIClass() {
		return aTRepMultivaluedAttrIClass;
	}

	@Override
	public IClass getTRepObjectAttrIClass() {
		return aTRepObjectAttrIClass;
	}
	
	@Override
	public IClass getTRepObjectTypeIClass() {
		return aTRepObjectTypeIClass;
	}

	@Override
	public IClass getTTableFieldIClass() {
		return aTTableFieldIClass;
	}

	@Override
	public IClass getTTableFieldAttrIClass() {
		return aTTableFieldAttrIClass;
	}
	
	@Override
	public IClass getTTableGroupIClass() {
		return aTTableGroupIClass;
	}
	
	@Override
	public IClass getTWidgetDependencyIClass() {
		return aTWidgetDependencyIClass;
	}
	
	@Override
	public IClass getTWidgetInstanceIClass() {
		return aTWidgetInstanceIClass;
	}
	
	@Override
	public IClass getTDataSrcQualInstanceIClass() {
		return aTDataSrcQualInstanceIClass;
	}
	
	@Override
	public IClass getTJoinerInstanceIClass() {
		return aTJoinerInstanceIClass;
	}

	@Override
	public IClass getTLoaderMappingIClass() {
		return aTLoaderMappingIClass;
	}


	@Override
	public IClass getTRepTableIClass() {
		return aTRepTableIClass;
	}


	@Override
	public IClass getTSourceFieldIClass() {
		return aTSourceFieldIClass;
	}


	@Override
	public IClass getTSourceFieldAttrIClass() {
		return aTSourceFieldAttrIClass;
	}

	@Override
	public IClass getTTargetFieldAttrIClass() {
		return aTTargetFieldAttrIClass;
	}


	@Override
	public IClass getTWidgetFieldIClass() {
		return aTWidgetFieldIClass;
	}

	@Override
	public IClass getTRepSourceTargetIClass() {
		return aTRepSourceTargetIClass;
	}


	@Override
	public IClass getTRepWidgetIClass() {
		return aTRepWidgetIClass;
	}

	@Override
	public IClass getTMappletWidgetIClass() {
		return aTMappletWidgetIClass;
	}


	@Override
	public IClass getTRepSourceIClass() {
		return aTRepSourceIClass;
	}

	/**
	 * Enumeration accessors keep the IClass suffix in their names but return IEnumeration.
	 */
	@Override
	public IEnumeration getOPBCTypesIClass() {
		return aOPBCTypesIEnumeration;
	}

	@Override
	public IEnumeration getPMAttrDataTypeIClass() {
		return aPMAttrDataTypeIEnumeration;
	}

	@Override
	public IEnumeration getPMAttrTypeIClass() {
		return aPMAttrTypeIEnumeration;
	}

	@Override
	public IEnumeration getPMDBNativeTypeIClass() {
		return aPMDBNativeTypeIEnumeration;
	}

	@Override
	public IEnumeration getPMDataTypeIClass() {
		return aPMDataTypeIEnumeration;
	}

	@Override
	public IEnumeration getPMExpressionTypeIClass() {
		return aPMExpressionTypeIEnumeration;
	}

	@Override
	public IEnumeration getPMObjectTypeIClass() {
		return aPMObjectTypeIEnumeration;
	}

	@Override
	public IEnumeration getPMPortTypeIClass() {
		return aPMPortTypeIEnumeration;
	}

	@Override
	public IEnumeration getPMSrcSubTypeIClass() {
		return aPMSrcSubTypeIEnumeration;
	}


	@Override
	public IEnumeration getTDSQDefinesIClass() {
		return aTDSQDefinesIEnumeration;
	}

	@Override
	public IEnumeration getTExprDefinesIClass() {
		return aTExprDefinesIEnumeration;
	}

	@Override
	public IEnumeration getTFilterDefinesIClass() {
		return aTFilterDefinesIEnumeration;
	}

	@Override
	public IEnumeration getTGroupByDefinesIClass() {
		return aTGroupByDefinesIEnumeration;
	}

	@Override
	public IEnumeration getTJoinerDefinesIClass() {
		return aTJoinerDefinesIEnumeration;
	}

	@Override
	public IEnumeration getTLookupDefinesIClass() {
		return aTLookupDefinesIEnumeration;
	}

	@Override
	public IEnumeration getTRepDBTypeIClass() {
		return aTRepDBTypeIEnumeration;
	}

	public IFactory getFactory() {
    	// Returns the shared factory constant, so every package instance hands out the same
    	// factory.
    	return PowercenterIFactory.I_INSTANCE;
	}


	public String getQualifiedName() {
		// The same string init() uses to test for and fetch the registered package; change all
		// three together.
		return "com.valmeto.powercenter";
	}

	private boolean isCreated = false;
}
