package com.valmeto.imf.icore.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.SeedException;
import com.valmeto.imf.icore.internal.SeedUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SeedRegistryImpl implements IMFRuntime.SeedRegistry {
	

    /**
     * Constructor
     */
    public SeedRegistryImpl(IMFRuntime imfRuntime) {
    	this.imfRuntime = imfRuntime;
        assert(imfRuntime != null);
    }

	
	private IMFRuntime imfRuntime;

	private static final Logger LOGGER 				= Logger.getLogger(SeedRegistryImpl.class.getName());
	private Map<String, Object> registry = new HashMap<String, Object>();
	/**
	 * Lock used to co-ordinate registry operations like getObjectsByType, getObjectById, register etc 
	 */
	private Object lockRegistryOperations = new Object();

    /********************************************************************************************
	 * Methods from the SeedRegistry interface. 
	 *********************************************************************************************/
    
    /**
     * {@inheritDoc}
     */
    public void register(Class seedProviderClass) throws SeedException
    
    {
        // Step 1 - Invoke the SeedUtils function to obtain the seeds.
        Set<Object> seeds = SeedUtils.getSeedInstances(seedProviderClass);
        
        // A provider class that yields no seeds is an error, not a no-op.
        if (seeds == null || seeds.size() == 0)
            throw new SeedException(ImfMsg.SEED_PROVIDER_classname_DOES_NOT_CONTAIN_ANY_SEED_, seedProviderClass.getName());

        else
        {
        	// Step 2 - For each seed instance, make sure it has been registered.
            for (Object seed : seeds)
                register(seed);
        }
    }
    
	/**
     * {@inheritDoc}
     */
    public void register (Object obj) throws SeedException
    
    {
    	// Step 0 - Basic checks.
    	if (obj == null) {
    		throw IllegalArgumentException.createNullArgumentException(
                    "SeedRegistry.register()" );
		}
    	// Only seeded classes with a non-null identity can be registered; they are keyed by the
    	// identity's string form.
    	IObjectInfo objInfo = IMFRuntime.getInstance ().getIObjectInfo (obj);
    	if (objInfo.getIClass ().isSeeded () == false)
    	    throw new SeedException(ImfMsg.REGISTERING_NON_SEEDED_OBJECT_classname, 
    	                            objInfo.getIClass ().getQualifiedName ());
    	IIdentity objIdentity = objInfo.getIdentity ();
    	
    	if ( objIdentity == null ) {
    	    throw new SeedException(ImfMsg.SEEDED_OBJECT_HAS_NULL_IDENTITY);
    	}
    	
        String idString = SeedUtils.idToString(objIdentity);
        
        // The lookup, duplicate check and insert run under one lock so two threads cannot register
        // different objects under one id.
        synchronized (lockRegistryOperations) {
	    	// getObjectById may load the provider class for this id, which can itself register
	    	// seeds; the lock is reentrant on the same thread.
	    	Object existingObject = getObjectById(idString);
	    	
	    	// Object instance is already registered. 
	    	if (existingObject == obj)
	    	    return;
	    	
	    	if (existingObject != null) 
	    		throw new SeedException (ImfMsg.REGISTER_DUPLICATE_SMD_smdid, idString);
	    	
	        LOGGER.log(Level.FINE, "Registering instance : " + idString);
	        // The parent is stored before its contained seeds, so the recursive calls below see it
	        // already registered.
	        registry.put(idString, obj);
	    	
	    	// Get all containment properties of a seeded class which are also seeded classes and register them
			for (IProperty iProp : objInfo.getIClass ().getAllProperties ()) {
				// Contained values are registered only for containment references whose type is
				// both seeded and identifiable.
				if (iProp.isAttribute () == false && iProp.isContainment ()) {
					IClass propType = (IClass) iProp.getType ();
					if (propType.isSeeded () == true && propType.isIdentifiableClass ()) {
		                if (iProp.isCollection ()) {
		                        Collection<Object> children = (Collection) objInfo.get (iProp);
		                        for (Object child : children) {
		                            register (child);
		                    }
		                } else {
	                        Object value = objInfo.get (iProp);
	                        if (value != null)
	                            register (value);
		                }
				    }
				}
			}
        }
    }

    /**
     * {@inheritDoc}
     */
    public Object getObjectById(String id) throws SeedException
    
    {
    	if ( id == null ) {
    		throw IllegalArgumentException.createNullArgumentException(
                    getClass().getName() +   ".getObjectById()");
        }
        synchronized (lockRegistryOperations) {
	        Object obj = registry.get (id);
	        
	        // Lookup failure could mean that seeds have not been programmatically loaded. 
	        if (obj == null) {
	            // On a miss the provider class named by the id is loaded and its seeds are
	            // instantiated, which is expected to fill the registry; the lookup is then
	            // repeated.
	            String smdProviderClassName = SeedUtils.getSMDProviderClassName (id);
	            
	            // An id with no provider class name, or a provider class that cannot be loaded,
	            // resolves to null instead of throwing.
	            if (smdProviderClassName == null)
	                return null;
	            
	            Class smdClass = null;
	            try {
	                // First check if the IClassLoader has been set up, and use it.
	                if (imfRuntime.getIClassLoader () != null)
	                        smdClass =  imfRuntime.getIClassLoader ().loadSeedProviderClass (smdProviderClassName);
	                // Else try to use the context classloader.
	                else {
	                        // Without an IClassLoader, the thread context loader is used, then
	                        // this class's own loader.
	                        ClassLoader defaultSMDLoader = Thread.currentThread ().getContextClassLoader ();
	                        if (defaultSMDLoader == null)            
	                                defaultSMDLoader = SeedRegistryImpl.class.getClassLoader (); 
	                        smdClass = defaultSMDLoader.loadClass (smdProviderClassName);
	                }
	            } catch  (ClassNotFoundException e)
	            {
	                    // Seed not resolved.
	                    return null;
	            }
	    
	            if (smdClass != null) {
	                    SeedUtils.getSeedInstances (smdClass);
	                    // Now repeat registry lookup to get the seed.
	                    obj = registry.get (id);
	            }
	        }
	        return obj;
        }
    }
    
    /**
     * {@inheritDoc}
     */
    public List<Object> getObjectsByType (IClass classType)
    
    {
        List<Object> retVal = null;

        // Scan the registry for objects of classType, and add them to return list.
        synchronized (lockRegistryOperations) {
            // A new list is built on every call; the caller may change it without affecting the
            // registry.
            retVal = new ArrayList ();
            for (Object obj : registry.values()) {  
                    IObjectInfo info = IMFRuntime.getInstance ().getIObjectInfo (obj);
                    assert(info != null);
                    IClass objType = info.getIClass ();
                    assert(objType != null);
                    if (objType.isTypeOf (classType))
                            retVal.add (obj);
                }
        }   
        return retVal;
    }
    
    /**
     * {@inheritDoc}
     */
    public Collection<Object> getAllRegisteredObjects ()
    
    {
        // Returns the live values view of the registry, not a copy.
        synchronized (lockRegistryOperations) {
            // The live view leaves the lock when returned, so iterating it while registering can
            // fail.
            return registry.values();
        }
    	
    }

 

}
