package com.valmeto.imf.icore.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.exception.IdentityException;
import com.valmeto.imf.icore.internal.IdentityManager;

import java.util.HashMap;
import java.util.Map;

/**
 * This class provides a utility to register externalizer implementation and 
 * convert Identity object to a specific serialized form and vice versa.  
 * 
 */
public class IdentityManagerImpl implements IdentityManager {

    /**
     * The separator used to generate externalized identities.
     * The Externalized identity string be in the format 
     * "externalizer-id<seperator>data'                         
     */
    private static char SEPERATOR = ':';
	/**
	 * Built lazily in getInstance, which is synchronized, so the standard externalizers are
	 * registered exactly once.
	 */
	private static IdentityManagerImpl theIdManager;
	private UUIDSpaceTimeIdentifierFactoryImpl defaultId = null;
	
    /**
     * Constructor that is private because client should not try to instantiate
     * this class, and they should call   
     * {@link #getInstance getInstance} method instead. 
     * 
     */
   	private IdentityManagerImpl () {}
	
    /**
     * This method returns instance of this IdentityMananger. It is used as 
     * Singleton object per JVM.
     * 
	 * @return  IdentityManager handle
     */
	static public synchronized IdentityManager getInstance ()
	{
		if (theIdManager == null) {
			theIdManager = new IdentityManagerImpl()	;
			theIdManager.defaultId = new UUIDSpaceTimeIdentifierFactoryImpl();
			
		// Register all standard IdentityExternalizers with IdentityManager
			theIdManager.registerExternalizer (StringExternalizerImpl.getInstance());
			theIdManager.registerExternalizer (UUIDExternalizerImpl.getInstance());
			theIdManager.registerExternalizer (SeedExternalizerImpl.getInstance());
	
		//alias the UUID Externalizer under the "uuidV1" id as well
			theIdManager.externalizerIdToExternalizer.put("uuidV1", UUIDExternalizerImpl.getInstance());
		}
		return theIdManager;
	}
	
	private Map<String, IMFRuntime.IdentityExternalizer> externalizerIdToExternalizer = new HashMap<String, 
	 IMFRuntime.IdentityExternalizer>(); 

     /**
      * Externalize an identity object into a string. The identity object is 
      * expected to be registered with the factory with one of the 
      * {@link IdentityManager#registerExternalizer(IMFRuntime.IdentityExternalizer) 
      *                                                            registered} 
      * {@link IMFRuntime.IdentityExternalizer}'s. 
      * 
      *  @param identity Identity object to be externalized.  
      *  @return String String representation of the IIdentity.
      *      
      *  @exception IdentityException if the Identity object has no externalizer.
      */
	public String toString (IIdentity identity) throws IdentityException  {
        if ( identity == null ) {
        	throw IllegalArgumentException.createNullArgumentException(
                                                            "identity" );
        }

        IMFRuntime.IdentityExternalizer externalizer = 
        	identity.getIdentityExternalizer ();
        String uuidExternalizerId = 
        	UUIDExternalizerImpl.getInstance().getExternalizerId();
		
        // An externalizer the identity reports but that is not yet registered gets registered now,
        // so fromString can later resolve its prefix.
        if (externalizer != null) {
        	//--- make sure the externalizer is already registered
        	if (externalizerIdToExternalizer.get (externalizer
	        			.getExternalizerId()) == null) {
        			registerExternalizer (externalizer);
        	}
			String id = externalizer.getExternalizerId();
	    	// UUID identities take the buffered fast path; every other identity becomes
	    	// "<externalizerId>:<data>".
	    	if ( id.equals(uuidExternalizerId) ) {
	    		return uuidToString(identity);
	    	} else {
	    		String ident = externalizer.toString(identity);
	    		// Capacity is set exactly: id, one separator char, then data, for example "smd" +
	    		// ':' + "abc" gives 7.
	    		StringBuilder builder = new StringBuilder(id.length()+1+ident.length());
	    		return builder.append(id).append(SEPERATOR).append(ident).toString();
	    	}
        	
        } else {
            throw new IdentityException (ImfMsg.EXTERNALIZER_IS_NOT_ASSOCIATED_WITH_THIS_IDENTITY_IMPLEMENTATION);            
        }	
    }

	
    /**
     * Recreate  the appropriate IIdentity from a string representation. 
     * The string is expected to be an externalized form generated with one 
     * of the  {@link IdentityManager#registerExternalizer(IMFRuntime.IdentityExternalizer) 
     * registered } {@link IMFRuntime.IdentityExternalizer}'s. 
     * 
     *  @param ident String representation of the IIdentity.
     *  
     *  @return IIdentity Appropriate Identity object to be de-serialized. 
     *      
     *  @exception IdentityException if string is not a valid 
     *                    externalized IIdentity. 
     */
	public IIdentity fromString (String ident) throws IdentityException {
        // Only the first separator counts, so the data part may itself contain ':'. A string with
        // no separator becomes a plain string identity.
        int separator = ident.indexOf( SEPERATOR );
        if( separator != -1 ) {
        	String uuidExternalizerId = 
        		UUIDExternalizerImpl.getInstance().getExternalizerId();
        	// The UUID fast path runs only when the prefix before the first ':' is exactly the
        	// UUID externalizer id.
        	if (separator == uuidExternalizerId.length() && 
        			ident.startsWith(uuidExternalizerId)) {
        		return uuidFromString(ident);
        	} else {
        		String externalizerId = ident.substring(0, separator);
        		String id 		= ident.substring(separator + 1);
        		IMFRuntime.IdentityExternalizer externalizer = 
        			externalizerIdToExternalizer.get (externalizerId);        	
        		if (externalizer != null) {
        			// An unregistered prefix throws instead of falling back to a plain string
        			// identity.
        			return externalizer.fromString (id);
        		} else {
                   throw new IdentityException (ImfMsg.EXTERNALIZER_WITH_ID_externalizerId_IS_NOT_REGISTERED, externalizerId);
               }	
        	}
        }

        return new StringIdentityImpl(ident);
                
	}

	
    /**
     * Register an {@link IMFRuntime.IdentityExternalizer} with this Identity factory.
     * 
     * @param externalizer Externalizer object that
     * can convert a {@link IIdentity} to an externalized String, and also 
     * convert the externalized form back into a {@link IIdentity} reference
     * @return 'true' if externalizer successfully registered.
     */
	public synchronized boolean registerExternalizer (
            IMFRuntime.IdentityExternalizer externalizer) {
    	// The first registration for an id wins; a later externalizer with the same id is ignored
    	// and false is returned.
    	if ( ! externalizerIdToExternalizer.containsKey(externalizer
                                                    .getExternalizerId())) {
    		externalizerIdToExternalizer.put(externalizer.getExternalizerId(), 
            		externalizer);
    		return true;
    	} else {
    		return false;
    	}
    }
	
	public IIdentity generateNewUUID() {
		return	defaultId.allocateNextIdentifier();
	}

	@Override
	public IIdentity cloneIdentity(IIdentity identity)
			throws IdentityException {
		// Cloning round-trips through the externalized form, so the clone has the same type and
		// value as the original but is a separate object.
		String stringIdOfObjToBeCloned = toString (identity);
		IIdentity idForClone = fromString(stringIdOfObjToBeCloned);
		return idForClone;	
	}
/* ----------------------------------------------------------------
 * - Following  is an optimized version of converting UUID to string,
 *   using per-thread buffers.
 * ----------------------------------------------------------------
 */
	private static UUIDExternalizerImpl getUUIDExternalizer() {
		return (UUIDExternalizerImpl) UUIDExternalizerImpl.getInstance();
	}
	/**
	 * Per-thread scratch buffers. externalizedUUID keeps the "<uuidId>:" prefix fixed and only its
	 * tail is overwritten on each call.
	 */
	private static final class UUIDLocalData {
		final char[] externalizedUUID;
		final char[] uuidEncodedData;
		final byte[] uuidData;
		
		UUIDLocalData(){
			uuidEncodedData = new char[getUUIDExternalizer()
			                           .getExternalizedLength()]; 
			uuidData = new byte[UUIDIdentityImpl.getByteArrayLength()];

			char[] uuidExternalizedId = 
				getUUIDExternalizer().getExternalizerId().toCharArray();

			// Length is prefix length plus one separator plus the encoded length, matching the
			// exact layout uuidToString copies into.
			externalizedUUID = new char[uuidExternalizedId.length 
			                		+ 1 + uuidEncodedData.length];
			System.arraycopy (
					uuidExternalizedId, 0, externalizedUUID, 0, 
					uuidExternalizedId.length);
			externalizedUUID [uuidExternalizedId.length] = SEPERATOR;		
		}
	}
	private static ThreadLocal<UUIDLocalData> uuidLocalData = 
		new ThreadLocal<UUIDLocalData>();
	/**
	 * ThreadLocal without an initial value: a buffer is created on the first use in each thread,
	 * so no locking is needed.
	 */
	private static UUIDLocalData getUUIDLocalData() {
			UUIDLocalData result = uuidLocalData.get();
			if (result == null) {
				uuidLocalData.set(new UUIDLocalData());
				result = uuidLocalData.get(); 
			}
			return result;
		}
	private String uuidToString(IIdentity identity) {
		UUIDLocalData uuidLocalData = getUUIDLocalData();
		boolean status = getUUIDExternalizer().inPlaceExternalizeUUID(identity, 
				uuidLocalData.uuidData, uuidLocalData.uuidEncodedData);
		// If in-place externalizing fails, the result is null rather than an exception.
		if (!status) {
			return null;
		}
		int appendOffset = getUUIDExternalizer().getExternalizerId().length()+1;
		System.arraycopy(uuidLocalData.uuidEncodedData, 0, uuidLocalData
				.externalizedUUID, appendOffset, uuidLocalData.uuidEncodedData
				.length);
		// The String copies the shared buffer, so later reuse of the buffer does not change the
		// returned value.
		return new String (uuidLocalData.externalizedUUID);
	}
	
	
    private IIdentity uuidFromString(String strIdentity) {
        UUIDLocalData uuidLocalData = getUUIDLocalData();
        int startOffset = getUUIDExternalizer().getExternalizerId().length()+1;
        // A UUID-prefixed string of the wrong length gives null rather than an exception.
        if (strIdentity.length() != uuidLocalData.uuidEncodedData.length+startOffset) {
                return null;
        }
		for (int offset = 0; offset < uuidLocalData.uuidEncodedData.length; 
				offset++) {
			uuidLocalData.uuidEncodedData[offset] = 
			strIdentity.charAt(startOffset + offset);
		}
		return getUUIDExternalizer().inPlaceInstansiateUUID(uuidLocalData
				.uuidData, uuidLocalData.uuidEncodedData);
	}


}
