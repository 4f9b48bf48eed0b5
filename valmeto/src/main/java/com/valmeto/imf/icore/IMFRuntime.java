package com.valmeto.imf.icore;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.core.exception.InternalException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.exception.EncryptionProviderExistsException;
import com.valmeto.imf.icore.exception.IdentityException;
import com.valmeto.imf.icore.exception.SeedException;
import com.valmeto.imf.icore.impl.IdentityManagerImpl;
import com.valmeto.imf.icore.impl.SeedRegistryImpl;
import com.valmeto.imf.icore.internal.IEnumInternal;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPackageInternal;
import com.valmeto.imf.icore.internal.IdentityManager;
import com.valmeto.imf.icore.primitives.IBlob;
import com.valmeto.imf.icore.primitives.IBoolean;
import com.valmeto.imf.icore.primitives.IByte;
import com.valmeto.imf.icore.primitives.ICharacter;
import com.valmeto.imf.icore.primitives.IDate;
import com.valmeto.imf.icore.primitives.IDouble;
import com.valmeto.imf.icore.primitives.IFloat;
import com.valmeto.imf.icore.primitives.IInteger;
import com.valmeto.imf.icore.primitives.ILong;
import com.valmeto.imf.icore.primitives.IShort;
import com.valmeto.imf.icore.primitives.IString;
import com.valmeto.imf.icore.primitives.PrimitivesIFactory;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * The IMFRuntime class is the point of access into the IMF run-time environment.
 */
public final class IMFRuntime {

	/**
	 * This interface defines the contract to be implemented by an Encryption
	 * Provider. Custom encryption providers will implement this interface.
	 */
	public interface IEncryptionProvider {
		/**
		 * Obtain the text encrypted using some scheme.
		 * @param plainText The original plain text
		 * @param property In case the plainText is obtained from a particular
		 *  property, this is the property that was used. Can be <code>null</code>.
		 * @param object In case the plainText is obtained from a particular
		 *  object, this is the object that was referenced. Can be <code>null</code>.
		 * @return The encrypted text.
		 */
		public String encrypt(String plainText, IProperty property, Object object);
		/**
		 * This method is implemented by custom encryption providers.
		 * @param cipherText The encrypted text
		 * @param property In case the encrypted text is obtained from a  particular
		 *  property, this is the property that was used. Can be <code>null</code>.
		 * @param object In case the encrypted text is obtained from a particular
		 *  object, this is the object that was referenced. Can be <code>null</code>.
		 * @return The original plain-text to be used.
		 */
		public String decrypt(String cipherText, IProperty property, Object object);
	}

	/**
	 * Use this interface to resolve a proxy object into a complete object before
	 * access is given.
	 */
	public interface IProxyResolver {
		/**
		 * This is called by the platform runtime to resolve the proxy
		 * before giving access to any individual property.
		 * @param object The proxy object.
		 * @return <code>true</code> if the proxy is resolved completely.
		 *  <code>false</code> otherwise.
		 */
		public boolean resolveProxy(Object object);
	}

	/**
	 * A listener interface that can be registered to listen for changes
	 * made to the objects managed by the platform.
	 */
	public interface IObjectChangeListener {
		/**
		 * Notification of change to a property value.
		 * @param iObject The object on which the change was made.
		 * @param property The property that was modified.
		 * @param oldValue The old value.
		 * @param newValue The new value.
		 */
		void onPropertyChange(Object iObject, IProperty property, Object oldValue , Object newValue);

		/**
		 * Notification of an item being added to a collection.
		 * @param iObject The object on which the change was made.
		 * @param property The property that was modified.
		 * @param collection The collection that was modified.
		 * @param newItem The new item.
		 * @param index The index at which the addition was made.
		 */
		void onAddToCollection(Object iObject, IProperty property, Collection collection, Object newItem, int index);

		/**
		 * Notification of an item being removed from a collection.
		 * @param iObject The object on which the change was made.
		 * @param property The property that was modified.
		 * @param collection The collection that was modified.
		 * @param oldItem The item that was removed.
		 * @param index The index at which the removal was made.
		 */
		void onRemoveFromCollection(Object iObject, IProperty property, Collection collection, Object oldItem, int index);

		/**
		 * Notification of an item being replaced in a collection.
		 * @param iObject The object on which the change was made.
		 * @param property The property to which the collection belongs.
		 * @param collection The collection that was modified.
		 * @param oldItem The item that was removed.
		 * @param newItem The new item.
		 * @param index The index at which the replacement was made.
		 */
		void onReplaceElementInCollection(Object iObject, IProperty property, Collection collection, Object oldItem, Object newItem, int index);

		/**
		 * @param iObject The object on which the change was made.
		 * @param bitFlagType the index of the modified bit flag
		 * @param oldFlag old value of the object bitflag
		 * @param newFlag new value of the object bitflag
		 */
		void onObjectBitFlagModified(Object iObject, int bitFlagType, boolean oldFlag, boolean newFlag);

		/**
		 * Determines if this listener listens to changes or not.
		 * @return <code>True</code> if the listening is enabled.
		 */
		boolean isListening();

	}

	/**
	 * This listener interface can be implemented to implement a request-response
	 * contract between the Identity Manager and the external user. Only the 
	 * runtime's identity externalization contract is required for instances of 
	 * 'identifiable' class instances.
	 */
	public interface IdentityExternalizer {
		/**
		 * Get the string representation of the given identity (guaranteed to be
		 * non-null). The return value can be null (in case of error).
		 * 
		 * @param id
		 *            the identity object whose string representation is sought
		 * @return the string representation
		 */
		String toString(IIdentity id);

		/**
		 * Get the IIdentity instance for the given string and set up the IIdentity
		 * instance before returning. The return value can be null (in
		 * case of error).
		 * 
		 * @param idString
		 *            the string representation required to be converted into an
		 *            IIdentity instance
		 * @return the IIdentity instance for the given string
		 */
		IIdentity fromString(String idString);

		/**
		 * Get a unique id representing this externalizer
		 * 
		 * @return the unique id of this externalizer
		 */
		String getExternalizerId();
	}

	/**
	 * Resolves the Java classes of generated IPackages and seed providers; once registered,
	 * getIPackageForName uses it instead of the thread and class loaders.
	 */
	public interface IClassLoader {
		/**
		 * Obtain a class from an IPackage.
		 * @param packageName The package from which the class is required
		 * @param className The class that is required.
		 * @return The Java class instance associated with the IPackage or 
		 *  <code>null</code> if the package or class cannot be found.
		 */
		Class loadClassInIPackage(String packageName, String className);

		/**
		 * Obtain a class that provides seed data when required to register
		 * seed data.
		 * @param className The class that provides the seed data.
		 * @return The Java class instance associated with the seed class or 
		 *  <code>null</code> if the class cannot be found.
		 */
		Class loadSeedProviderClass(String className) throws ClassNotFoundException;
	}

	/**
	 * This is the definition of the seed registry interface
	 * 
	 */
	public interface SeedRegistry {
		/**
		 * Registers seed objects by their class or by a prototype object; lookups then go by seed
		 * id or by IClass.
		 */
		public void register(Class clazz) throws SeedException;
		public void register(Object prototypeObject) throws SeedException;
		public Object getObjectById(String seedId) throws SeedException;
		public List<Object> getObjectsByType(IClass type);
		public Collection<Object> getAllRegisteredObjects();
	}
	
	/**
	 * Appended to the capitalised last name segment to form the generated package interface name,
	 * as in getIPackageInterfaceName.
	 */
	protected final static String PACKAGE_INTERFACE_SUFFIX = "IPackage";	
	private static final Logger LOGGER = Logger.getLogger( IMFRuntime.class.getName() );
	/**
	 * Created eagerly when the class initializes, so the constructor runs once: it reads
	 * icore.properties and looks up the encryption provider property at that point.
	 */
	private static final IMFRuntime INSTANCE = new IMFRuntime();
	private static final char JAVA_PACKAGE_SEPERATOR = '.';

	/**
	 * Taken from IdentityManagerImpl.getInstance() in the constructor; used for identity
	 * generation, parsing and externalizer registration.
	 */
	private IdentityManager identityManager;
	private IObjectChangeListener objectChangeListener;
	private SeedRegistry seedRegistry;
	private IClassLoader iClassLoader;
	private IProxyResolver proxyResolver;
	private IEncryptionProvider encryptionProvider = null;
	/**
	 * The name-keyed map and the ordered list always change together, inside
	 * internalRegisterIPackage, and only while lockRegistryOperations is held.
	 */
	private final Map<String, IPackage> REGISTRY_MAP  = new HashMap<String, IPackage>();
	private final List<IPackage> REGISTRY_LIST  = new ArrayList<IPackage>();
	/**
	 * Guards REGISTRY_MAP and REGISTRY_LIST; it is handed out by getIMFRegistryLockObject so
	 * callers can hold it while iterating the list.
	 */
	private Object lockRegistryOperations = new Object();
	/**
	 * The full version string from icore.properties; only the text before the first '.' is
	 * compared when packages are registered.
	 */
	private final String IMF_VERSION;


	public static final String IMF_ENCRYPTION_PROVIDER_PROPERTY_NAME="com.valmeto.imf.encryption.provider";
	public static final String IMF_DEFAULT_ENCRYPTION_PROVIDER_NAME="com.valmeto.imf.icore.impl.IEncryptionProviderImpl";
	/*
	 * Load the IcoreIPackage class
	 */
	static {
		// Touching I_INSTANCE forces IcoreIPackage to load during IMFRuntime's static
		// initialization.
		@SuppressWarnings("unused")
		IPackage ip = IcoreIPackage.I_INSTANCE;
	}

	/**
	 * Private constructor; loads the encryption provider named by the system
	 * property, if one is set.
	 */
	private IMFRuntime() {
		// Must be set first because it is final and is read by registerPackage; it throws
		// RuntimeException if icore.properties cannot be read.
		IMF_VERSION=getIMFVersion();
		seedRegistry = new SeedRegistryImpl(this);
		identityManager = IdentityManagerImpl.getInstance();

		String provider = System.getProperty(IMF_ENCRYPTION_PROVIDER_PROPERTY_NAME);
		// A property that is absent or empty leaves encryptionProvider null, so
		// registerEncryptionProvider can still install one later.
		if ( provider != null && !provider.isEmpty() ) {
			// Prefers the thread's context class loader and falls back to the loader that loaded
			// IMFRuntime when the context loader is null.
			ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
			if ( classLoader == null )
				classLoader = getClass().getClassLoader();
			Class encryptionProvider = null;
			try {
				// Every load or instantiation failure caught here is only logged, so construction
				// still succeeds with no provider registered.
				encryptionProvider = classLoader.loadClass(provider);
				try {
					// A class that does not implement IEncryptionProvider fails this cast with
					// ClassCastException, which none of these handlers catch.
					this.encryptionProvider = (IEncryptionProvider)encryptionProvider.newInstance();
				} catch (InstantiationException ie) {
					LOGGER.warning("Could not instantaite the encryption provider class '"+ provider + "' . The reason is : \"" + ie.getMessage()+"\" . No Encryption Provider will be registered with IMFRuntime instance.");
				} catch (IllegalAccessException iae) {
					LOGGER.warning("Could not access the encryption provider class '"+ provider + "' . The reason is : \"" + iae.getMessage()+"\". No Encryption Provider will be registered with IMFRuntime instance.");
				}
			} catch (ClassNotFoundException cnf) {
				LOGGER.warning("Could not find the encryption provider class '"+ provider + "' . The reason is : \"" + cnf.getMessage()+"\" . No Encryption Provider will be registered with IMFRuntime instance.");
			}
		}
	}

	/**
	 * Returns the single global instance of IMF Runtime
	 */
	public static IMFRuntime getInstance() {
		return INSTANCE;
	}

	/**
	 * Adds the package to the registry unless a package with the same name is
	 * already registered.
	 * @param  qualPackName  Fully qualified name of the IPackage object
	 * @param  ipackage      The IPackage object to register      
	 */
	private void internalRegisterIPackage( String qualPackName, IPackage ipackage) {
		// The first registration of a name wins; later calls with the same name are silently
		// dropped from both the map and the list.
		if ( !this.REGISTRY_MAP.containsKey(qualPackName) ) {
			this.REGISTRY_MAP.put(qualPackName, ipackage);
			this.REGISTRY_LIST.add(ipackage);
		}
	}

	/*
	 * Registers the given IPackage with this runtime after checking that it was
	 * generated with the same major IMF version.
	 */
	public void registerPackage(IPackage pack ) {
		// A null package is rejected before the lock is taken.
		if(pack == null) {
			throw IllegalArgumentException.createNullArgumentException("pack");
		}
		synchronized(lockRegistryOperations) {
			final String qualPackageName = pack.getQualifiedName();
			final IPackage existingPackage = REGISTRY_MAP.get(qualPackageName);
			if(existingPackage != null) {
				// Registering the very same instance again is a no-op; a different instance under
				// an already used name is rejected.
				if(existingPackage == pack) {
					return;
				}
				throw new RuntimeException("Duplicate registration of package " + qualPackageName);
			}
			if ( pack instanceof IPackageInternal) {
				final IPackageInternal iPackage = (IPackageInternal)pack;
				// Only the major part is compared; for example "9.6.1" gives "9". A version string
				// with no '.' makes substring throw StringIndexOutOfBoundsException.
				final String generatedMajorVer = iPackage.getGeneratedWithIMFVersion().substring(0, iPackage.getGeneratedWithIMFVersion().indexOf('.'));
				if (!getMajorIMFVersion().equals(generatedMajorVer)) {
					final InternalException ie = new InternalException(null, ImfMsg.METAMODEL_model_HAS_A_DIFFERENT_imfversion_THAN_icoreversion, new Object[] {qualPackageName, iPackage.getGeneratedWithIMFVersion(), IMF_VERSION});
					// Printed to stderr as well as thrown, so the version mismatch is visible even
					// when the caller swallows the exception.
					System.err.println("*!*"+ie.getMessage()+"*!*");
					throw ie;
				}		
			}
			internalRegisterIPackage(qualPackageName, pack);
		}
	}

	private String getMajorIMFVersion() {
		// Same split as for generated packages: the text before the first '.', and IMF_VERSION
		// must contain a '.'.
		return IMF_VERSION.substring(0, IMF_VERSION.indexOf('.'));
	}

	/**
	 * Get the IMF version attribute defined in icore.properties file
	 * @return the value of the version property
	 */
	public String getIMFVersion() { 
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		if ( loader == null )
			loader = this.getClass().getClassLoader();
		Properties props = new Properties();
		try {
			// If the resource is absent, getResourceAsStream returns null; the stream is never
			// closed here.
			InputStream propStream = loader.getResourceAsStream("icore.properties");
			props.load(propStream);
		} catch (IOException ex) {
			throw new RuntimeException("Unable to load icore properties file");
		}
		// Returns null when the file has no "version" key.
		return props.getProperty("version");		
	}

	/**
	 * Returns the IPackage instance identified by the passed in name. If it is
	 * not registered yet, the IPackage interface class is loaded (through the
	 * registered IClassLoader or the available class loaders) and its I_INSTANCE
	 * field is returned.
	 * 
	 * @param  	iPackageName  The fully qualified IPackage name
	 * @returns 	The IPackage instance or null if it cannot be found or loaded.
	 */
	public IPackage getIPackageForName(String iPackageName) {
		IPackage iPackage = null;

		synchronized(lockRegistryOperations) {
			// The lock is held only for the lookup; the class loading below runs without it.
			iPackage = this.REGISTRY_MAP.get(iPackageName);
			if(iPackage != null) {
				return iPackage;
			}
		}
		
		String packageJavaInterfaceName = getIPackageInterfaceName(iPackageName);
		Class packageJavaClass = null;

		try {

			// A registered IClassLoader takes over completely; the Java class loaders are only
			// tried when none is registered.
			if (this.getIClassLoader() != null) {
				packageJavaClass = this.getIClassLoader().loadClassInIPackage(iPackageName, packageJavaInterfaceName);
			} else if (Thread.currentThread().getContextClassLoader() != null) {
				final ClassLoader myClassLoader  = Thread.currentThread().getContextClassLoader();

				try {
					packageJavaClass = myClassLoader.loadClass(packageJavaInterfaceName);
				} catch( ClassNotFoundException cnfe) {
					// Falls back to IMFRuntime's own loader when the context loader cannot find
					// the interface.
					packageJavaClass = this.getClass().getClassLoader().loadClass(packageJavaInterfaceName);
				}

			} else {
				packageJavaClass = this.getClass().getClassLoader().loadClass(packageJavaInterfaceName);
			}					

			// The resolved interface must expose a public static I_INSTANCE field; the package
			// found here is not added to the registry.
			final Field staticInstanceFld = packageJavaClass.getField("I_INSTANCE"); //$NON-NLS-1$

			iPackage = (IPackage)staticInstanceFld.get(null);
			return iPackage;

		} catch (Exception cnfe) {
			// Ignore the exception
		}

		return null;
	}

	/**
	 * Returns an unmodifiable list of IPackage instances that were previously 
	 * registered with this IMF runtime instance.
	 * @return An unmodifiable list of IPackage instances
	 */
	public List<com.valmeto.imf.icore.IPackage> getAllIPackages() {
		synchronized(lockRegistryOperations) {
			// A read-only view of the live list rather than a snapshot; later registrations show
			// through it, so iterate while holding the registry lock.
			return Collections.unmodifiableList(REGISTRY_LIST);
		}
	}

	/**
	 * Returns the qualified Java interface name for a given qualified IPackage name
	 * 
	 * e.g. qualifiedIPackageName == models.primitives --> models.primitives.PrimitivesIPackage
	 * 
	 * If the name contains no package separator returns an empty string.
	 * @param qualifiedIPackageName
	 * @return The IPackage interface name
	 */
	static String getIPackageInterfaceName(String qualifiedIPackageName) {
		// A name with no '.' gives "", which no class loader will resolve.
		int lastIndex = qualifiedIPackageName.lastIndexOf(JAVA_PACKAGE_SEPERATOR);
		if( lastIndex == -1 ) {
			return "";
		}
		StringBuilder sb = new StringBuilder(qualifiedIPackageName);
		sb.append(JAVA_PACKAGE_SEPERATOR);
		sb.append( qualifiedIPackageName.substring(lastIndex+1));
		sb.append(PACKAGE_INTERFACE_SUFFIX);
		// The index equals the old length plus 1, the first character of the appended segment; for
		// "models.primitives" it capitalises that 'p', giving
		// "models.primitives.PrimitivesIPackage".
		sb.setCharAt(lastIndex + (qualifiedIPackageName.length()-lastIndex) + 1, Character.toUpperCase(qualifiedIPackageName.charAt(lastIndex+1)));
		return sb.toString();
	}

	/*
	 * Returns the appropriate IClass instance for the passed name that idenifies a
	 * registered Java class for ex. models.primitives.String
	 * @param iClassName The fully qualified Java class name that specifies the required IClass instance
	 * @return The registered IClass instance associated with the passed name or null if the IClass is not found
	 */
	public IClass getIClassForName(String iClassName) {
		if( iClassName == null ) {
			throw IllegalArgumentException.createNullArgumentException("iClassName");
		}
		int lastIndex = iClassName.lastIndexOf(JAVA_PACKAGE_SEPERATOR);
		// A name without a package part returns null; the package is loaded on demand if it is not
		// yet registered.
		if( lastIndex != -1 ) {
			String iPackageName = iClassName.substring(0, lastIndex);
			String simpleClassName = iClassName.substring(lastIndex + 1);
			IPackage iPackage = this.getIPackageForName(iPackageName);
			IType type = null;
			if( iPackage != null ) {
				type = iPackage.getType(simpleClassName);
			}
			// Enums and primitive types under that name return null.
			if( type != null && type.isClass() ) {
				return (IClass)type;
			}
		}
		return null;
	}


	/**
	 * Method getReflector.
	 * @param object
	 * @return IObjectReflector
	 */
	private IReflector getReflector(Object object) {
		// Only generated objects, or delegates whose chain ends in one, get a reflector; anything
		// else yields no IObjectInfo.
		if (isInstanceOfGeneratedClass(object)) {
			return IObjectReflector.getInstance();
		}
		return null;
	}

	/**
	 * Method isInstanceOfGeneratedClass.
	 * @param object
	 * @return boolean true iff object is an instance of a generated class.
	 */
	private boolean isInstanceOfGeneratedClass(Object object) {
		if (object instanceof IObjectInternal || 
				object instanceof IEnumInternal) {
			return true;
		}
		if (object instanceof IDelegatedObject) {
			// Recurses through nested delegates to reach the generated object.
			return isInstanceOfGeneratedClass(((IDelegatedObject)object).getDelegatee());
		}
		return false;
	}

	/**
	 * Test whether a package with the passed in name has been registered
	 * with this instance of the IMFRuntime.
	 * @param  ipackageName The fully qualified name to test for registration
	 * @returns true if a package with the passed in name has been registered.
	 */
	public boolean isPackageRegistered( String ipackageName) {
		synchronized(lockRegistryOperations) {
			return (this.REGISTRY_MAP.get(ipackageName) != null);
		}
	}

	/**
	 * Set the IProxyResolver to be called when any property is accessed
	 * on an unresolved proxy object.
	 */
	public void registerProxyResolver(IProxyResolver proxyResolver) {
		// Not synchronized; a later call replaces the resolver, and null clears it.
		this.proxyResolver = proxyResolver;
	}

	/**
	 * Method registerIClassLoader.
	 * @param classLoader
	 */
	public void registerIClassLoader( IClassLoader classLoader) {
		this.iClassLoader = classLoader;
	}

	public IClassLoader getIClassLoader() {
		return this.iClassLoader;
	}
	/**
	 * Set the IObjectChangeListener instance that notifications are posted to.
	 *
	 */
	public void registerObjectChangeListener(IObjectChangeListener listener) {
		// Only one listener is held; registering another replaces it, and null disables
		// notifications.
		this.objectChangeListener = listener;
	}

	/**
	 * Get the IProxyResolver callback to be called when any property is accessed
	 * on an unresolved proxy object. This method returns the IProxyResolver instance
	 * if one was registered by an earlier call to registerProxyResolver() method
	 * on this IMF Runtime instance.
	 * 
	 * Please see {@link IMFRuntime#registerProxyResolver(IProxyResolver)} for details
	 * on when this method is to be called by the underlying Iobject implementation.
	 * @return the callback set using the previous call to 
	 * {@link IMFRuntime#registerProxyResolver(IProxyResolver)} or null
	 */
	public IProxyResolver getProxyResolver() {
		return this.proxyResolver;
	}

	public IObjectChangeListener getObjectChangeListener() {
		return this.objectChangeListener;
	}

	/**
	 * @return true if a change listener is registered and currently listening.
	 */
	public boolean isListenerActive() {
		// Reads the listener twice, so a concurrent change of listener between the two reads is
		// not guarded against.
		return (getObjectChangeListener() != null ? getObjectChangeListener().isListening() : false);
	}

	/**
	 * A SeedRegistry implementation/instance is returned. And it can be used
	 * to register the seed class or seed provider object and get the seeded
	 * objects
	 * @return the singleton seed registry instance
	 */
	public SeedRegistry getSeedRegistry() {
		return this.seedRegistry;
	}

	/**
	 * Obtain the encryption service provider (registered).
	 * @return The encryption service provider or null.
	 */
	public IEncryptionProvider getEncryptionProvider() {
		return this.encryptionProvider;
	}

	/**
	 * Registers an IdentityExternalizer object
	 * @param identityExternalizer IdentityExternalizer to be registered
	 * @return true if the registration is successful
	 */
	public boolean registerIdentityExternalizer(IdentityExternalizer identityExternalizer) {
		return this.identityManager.registerExternalizer(identityExternalizer);
	}

	/**
	 * Generates IIdentity and assigns to passed objectInstance 
	 * @param objectInstance the modeled object to assign the identity to
	 * @return IIdentity generated IIdentity
	 * @throws IdentityException if the generation of IIdentity fails
	 */
	public IIdentity assignUUID(final Object objectInstance) throws IdentityException {
		// Only the outermost delegate is unwrapped here, so the IObjectInfo comes from its direct
		// delegatee.
		final IObjectInfo objInfo = getIObjectInfo(objectInstance);
		if(objInfo == null) {
			throw new IllegalArgumentException(ImfMsg.IDENTITY_ASSIGNED_TO_MODELED_OBJECTS_ONLY, new Object[0]);
		}
		if(!objInfo.getIClass().isIdentifiableClass()) {
			throw new IdentityException(ImfMsg.ICLASS_classname_IS_NOT_EXTERNALLY_REFERABLE, objInfo.getIClass().getQualifiedName());
		}
		// A new UUID replaces any identity the object already had.
		final IIdentity id = identityManager.generateNewUUID();
		objInfo.setIdentity(id);
		return id;
	}


	/**
	 * Create a new IIdentity instance from the Uri string representation. If identity
	 * externalization contract is initialized, this method will invoke the
	 * externalizer to deserialize the Uri.
	 * @param String Uri
	 * @return An instance of IIdentity (can be null)
	 * @throws IdentityException if a valid externalizer is not registered and a valid
	 * IIdentity cannot be parsed out from the input.
	 */
	public IIdentity identityFromString(String identityString) throws IdentityException {
		return identityManager.fromString(identityString);
	}

	/**
	 * Get the Uri String representation of the IIdentity instance. The actual string
	 * representation varies based on the initialization (if any) of identity
	 * externalization contract particularly for instances of Identifiable Classes. 
	 * If the identity externalization contract has been initialized, the Uri is
	 * obtained from the externalizing provider's implementation.
	 * @param IIdentity identity
	 * @return String serialized string representation
	 */
	public String identityToString(IIdentity identity) {
		return identityManager.toString(identity);
	}


	/**
	 * Get the IClass of the object passed in.  The passed in object may be
	 * a: plain java value, plain java IObject instance, plain java enum value,
	 * primitives IObject instance, or IEnum instance.
	 * @param object Object
	 * @return IClass or null
	 */
	public IClass getIClass(Object object) {
		final IObjectInfo iObjectInfo = getIObjectInfo(object);
		return ( (iObjectInfo != null)? iObjectInfo.getIClass(): null);
	}

	/**
	 * Get IObjectInfo interface for the object passed in.  The passed in object may be
	 * a: plain java value, plain java IObject instance, plain java enum value,
	 * primitives IObject instance, or IEnum instance.
	 * @param object Object
	 * @return IObjectInfo or null
	 */
	public IObjectInfo getIObjectInfo(Object object) {
		Object delegatedObject = getDelegatedObject(object);
		final IReflector ref = getReflector(delegatedObject);
		// The reflector only returns info for IObjectInternal instances, so IEnum values end in
		// null here even though they count as generated.
		return (ref != null? ref.getIObjectInfo(delegatedObject): null);
	}

	/**
	 * Indicate whether the object passed in is a modeled object.  A null object
	 * is treated as modeled.
	 * @param object
	 * @return true if it is a modeled instance
	 */
	public boolean isModeledObject(Object object){
		// A null argument counts as modeled; unmodeled non-null values return false.
		if (object == null || getIObjectInfo(object) != null ) {
			return true;
		}
		return false;
	}

	private Object getDelegatedObject(Object object) {
		// Unwraps a single level of delegation only.
		return (object instanceof IDelegatedObject ? ((IDelegatedObject)object).getDelegatee() : object);
	}

	/**
	 * Return true if IMFRuntime instance was previously given a valid Encryption Service Provider, false otherwise.
	 * @return true if encryptionProvider is not null , false otherwise.
	 */
	public boolean isEncryptionProviderRegistered() {
		if (this.encryptionProvider != null) {
			return true;
		}
		return false;
	}

	/**
	 * Register the Encryption Provider to be used by this IMFRuntime instance to encrypt/decrypt
	 * passwords. Ignored if a provider is already registered.
	 * @param iEncryptionProvider
	 */
	public synchronized void registerEncryptionProvider(IEncryptionProvider iEncryptionProvider) throws EncryptionProviderExistsException {
		// The first provider is kept, whether it came from the system property or from an earlier
		// call, and the declared exception is never thrown; a null argument leaves none
		// registered.
		if (this.encryptionProvider != null) {
			LOGGER.warning("An Encryption Provider is laready registered with IMFRuntime. This call to register is ignored.");
			return;
		}
		this.encryptionProvider = iEncryptionProvider;
	}

	/**
	 * Returns the Logger instance used by IMFRuntime, named after the IMFRuntime class.
	 * @return Logger
	 */
	public Logger getLogger() {
		return IMFRuntime.LOGGER;
	}

	/**
	 * Covers the boxed Java value types plus byte[], String and Date; null returns false.
	 */
	public boolean isPrimitive(Object obj) {
		if (obj == null) return false;

		if (   (obj instanceof byte[])
				|| (obj instanceof Byte)
				|| (obj instanceof Boolean)
				|| (obj instanceof Character)
				|| (obj instanceof Double)
				|| (obj instanceof Float)
				|| (obj instanceof Integer)
				|| (obj instanceof Long)
				|| (obj instanceof Short)
				|| (obj instanceof String)
				|| (obj instanceof Date)
		) return true;

		return false;
	}

	/**
	 * The IMF wrapper counterparts of the types in isPrimitive; null returns false.
	 */
	public boolean isIMFPrimitive(Object obj) {
		if (obj == null) return false;

		if (   (obj instanceof IBlob)
				|| (obj instanceof IByte)
				|| (obj instanceof IBoolean)
				|| (obj instanceof ICharacter)
				|| (obj instanceof IDouble)
				|| (obj instanceof IFloat)
				|| (obj instanceof IInteger)
				|| (obj instanceof ILong)
				|| (obj instanceof IShort)
				|| (obj instanceof IString)
				|| (obj instanceof IDate)
		) return true;

		return false;
	}

	public Object createIMFPrimitive(Object javaPrimitive) {
		return PrimitivesIFactory.I_INSTANCE.create(javaPrimitive);
	}

	public Object unboxIMFPrimitive(Object boxedIMFPrimitive) {
		return PrimitivesIFactory.I_INSTANCE.unBox(boxedIMFPrimitive);
	}

	/**
	 * @return the lock object for the IMF metadata Registry
	 */
	public Object getIMFRegistryLockObject() {
		// The lock is exposed so callers can make compound registry operations atomic with
		// registration.
		return lockRegistryOperations;
	}
}
