/*
 * RelationalDSORuntimeConfigImpl holds four properties of a relational DSO runtime configuration
 * in a reflective metadata model: a connect info reference, a connection name string, a Parameter
 * that substitutes for that name, and a contained DSORuntimeConfig. Each typed getter and setter
 * first guards against an unresolved proxy. Each setter then unwraps an IDelegatedObject argument,
 * returns early when nothing changed, updates its field, and notifies the runtime's object change
 * listener if one is active. The reflective iGet, iSet and iInverseSet methods route ids below
 * zero to the superclass and ids 0 to 3 to this class's own accessors or fields. Those ids match
 * the indexes initIProperties reads from getAllProperties(true) to fill the Properties constants,
 * which the setters pass to the listener and the substitute map.
 */
package com.valmeto.metadata.relational.dsoconfig.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.imf.icore.internal.IReflectiveObject;
import com.valmeto.metadata.common.connectinfo.ConnectInfo;
import com.valmeto.metadata.common.dsoconfig.DSORuntimeConfig;
import com.valmeto.metadata.common.dsoconfig.impl.DSORuntimeConfigImpl;
import com.valmeto.metadata.common.parameter.Parameter;
import com.valmeto.metadata.relational.dsoconfig.DsoconfigIPackage;
import com.valmeto.metadata.relational.dsoconfig.RelationalDSORuntimeConfig;

import java.util.Collection;

public class RelationalDSORuntimeConfigImpl extends DSORuntimeConfigImpl implements RelationalDSORuntimeConfig {
    /**
     * Serializable ID
     */
    private static final long serialVersionUID = 2312711177896053692L;

	/**
	 * This indicates the Property Id associated with the iClass of this intance.
	 */
	private static int PROPERTY_ID;
    
    /**
     * Plain reference, not containment: setConnectInfo never touches the container links of the
     * object stored here.
     */
    protected ConnectInfo connectInfo;
        
    /**
     * Starts as "" and is never set to null by setConnectionName or iInverseSet, so the equals
     * call in setConnectionName always has a receiver.
     */
    protected String connectionName = "";

    /**
     * Kept in step with the substitute-property entry keyed by CONNECTION_NAME$ when it is written
     * through setConnectionName$.
     */
    protected Parameter connectionName$;
        
    /**
     * Contained child: setDsoRunConfig makes this object its container and clears the container of
     * the child it replaces.
     */
    protected DSORuntimeConfig dsoRunConfig;
        
    /**
     * Creates a new object of the specified class.
     */
    public RelationalDSORuntimeConfigImpl() {
        // iObjInfo comes from the superclass; the assert is checked only when the JVM runs with
        // assertions enabled.
        assert iObjInfo != null;
        // The reflective methods check every property against this IClass with containsIProperty
        // before dispatching.
        iSetIClass(DsoconfigIPackage.I_INSTANCE.getRelationalDSORuntimeConfigIClass());
    }
     //creates a proxy for the given identity
      public RelationalDSORuntimeConfigImpl(IIdentity id){
        assert iObjInfo != null;
        // Marking the object as a proxy makes every later accessor try resolveProxyUsingCallback,
        // and throw if that fails.
        iIsProxy              = true;
        iIdentity             = id;
        iSetIClass(DsoconfigIPackage.I_INSTANCE.getRelationalDSORuntimeConfigIClass());
    }


    public    ConnectInfo getConnectInfo(){
            // The guard is skipped while isResolvingProxy() is true, and it throws
            // UnresolvedProxyException only when the object is a proxy and callback resolution
            // returns false.
            if (iIsProxy() && !isResolvingProxy() &&
                !resolveProxyUsingCallback()) {
	            throw new UnresolvedProxyException(ImfMsg.
	                                               GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,
	                                               new Object[0]);
	        }

		return  this.connectInfo;
    }            public void setConnectInfo(ConnectInfo m_connectInfo){
        if (iIsProxy() && !isResolvingProxy() &&
            !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.
                                               GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,
                                               new Object[0]);
        }
        // Unwrapping means the field always holds the delegatee, never the wrapper; passing a
        // wrapper around the current value unwraps to the same reference and returns at the
        // identity check without notifying.
        ConnectInfo l_connectInfo = m_connectInfo; //could be a proxy or a common object
        if (  m_connectInfo != null && m_connectInfo instanceof IDelegatedObject) {
        	IDelegatedObject ido = (IDelegatedObject)m_connectInfo;
        	l_connectInfo = (ConnectInfo)ido.getDelegatee();
        }
        // Reference comparison, not equals: a distinct but equal ConnectInfo still counts as a
        // change and is reported to the listener.
        if (this.connectInfo == l_connectInfo) return;    
        	
    	ConnectInfo oldVal = connectInfo;
    	this.connectInfo = l_connectInfo;
     
        // The listener receives the unwrapped value, not the argument as passed.
        if (IMFRuntime.getInstance().isListenerActive()) {
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this,
                                                                                RelationalDSORuntimeConfig.Properties.
                                                                                CONNECT_INFO,
                                                                                oldVal, l_connectInfo);
        }     	
     }        public    String getConnectionName(){
            if (iIsProxy() && !isResolvingProxy() &&
                !resolveProxyUsingCallback()) {
	            throw new UnresolvedProxyException(ImfMsg.
	                                               GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,
	                                               new Object[0]);
	        }

		return  this.connectionName;
    }            public void setConnectionName(String connectionName){
        if (iIsProxy() && !isResolvingProxy() &&
            !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.
                                               GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,
                                               new Object[0]);
        }
        // The equality check runs after the proxy check, so setting an equal name on an
        // unresolved proxy still resolves it first, or throws. A null argument reaches equals and
        // is never equal, so it goes on and is stored as "", keeping the field non-null for later
        // equals calls.
        if (this.connectionName.equals(connectionName)) return;
    	
    	String oldVal = this.connectionName;
    	// For example, a null argument when the name is "abc" stores "", and the listener sees
    	// "abc" replaced by "".
    	this.connectionName = connectionName == null? "": connectionName;
     
        if (IMFRuntime.getInstance().isListenerActive()) {
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this,
                                                                                RelationalDSORuntimeConfig.Properties.
                                                                                CONNECTION_NAME,
                                                                                oldVal, this.connectionName);
        }     	
     }        public    Parameter getConnectionName$(){
            if (iIsProxy() && !isResolvingProxy() &&
                !resolveProxyUsingCallback()) {
	            throw new UnresolvedProxyException(ImfMsg.
	                                               GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,
	                                               new Object[0]);
	        }

		return  this.connectionName$;
    }            public void setConnectionName$(Parameter m_connectionName){
        if (iIsProxy() && !isResolvingProxy() &&
            !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.
                                               GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,
                                               new Object[0]);
        }
        Parameter l_connectionName = m_connectionName; //could be a proxy or a common object
        if (  m_connectionName != null && m_connectionName instanceof IDelegatedObject) {
        	IDelegatedObject ido = (IDelegatedObject)m_connectionName;
        	l_connectionName = (Parameter)ido.getDelegatee();
        }
        // This identity check runs before the substitute map is touched, so setting the current
        // value again leaves the map unchanged.
        if (this.connectionName$ == l_connectionName) return;    
        	
    	
			// A null value removes the CONNECTION_NAME$ entry if one is present; a non-null value
			// puts it, replacing any earlier entry. This keeps the map in step with the field for
			// writes made through this setter.
			if (l_connectionName == null) {
				//if it is a substitute property remove it
				if (iGetSubstituteProperties().containsKey(RelationalDSORuntimeConfig.Properties.CONNECTION_NAME$))
					iRemoveSubstituteProperty(RelationalDSORuntimeConfig.Properties.CONNECTION_NAME$);
			}
			else {
				iPutSubstituteProperty(RelationalDSORuntimeConfig.Properties.CONNECTION_NAME$, l_connectionName);
			}
 
        	
    	Parameter oldVal = connectionName$;
    	this.connectionName$ = l_connectionName;
     
        if (IMFRuntime.getInstance().isListenerActive()) {
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this,
                                                                                RelationalDSORuntimeConfig.Properties.
                                                                                CONNECTION_NAME$,
                                                                                oldVal, l_connectionName);
        }     	
     }        public    DSORuntimeConfig getDsoRunConfig(){
            if (iIsProxy() && !isResolvingProxy() &&
                !resolveProxyUsingCallback()) {
	            throw new UnresolvedProxyException(ImfMsg.
	                                               GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,
	                                               new Object[0]);
	        }

		return  this.dsoRunConfig;
    }            public void setDsoRunConfig(DSORuntimeConfig m_dsoRunConfig){
        if (iIsProxy() && !isResolvingProxy() &&
            !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.
                                               GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,
                                               new Object[0]);
        }
        DSORuntimeConfig l_dsoRunConfig = m_dsoRunConfig; //could be a proxy or a common object
        if (  m_dsoRunConfig != null && m_dsoRunConfig instanceof IDelegatedObject) {
        	IDelegatedObject ido = (IDelegatedObject)m_dsoRunConfig;
        	l_dsoRunConfig = (DSORuntimeConfig)ido.getDelegatee();
        }
        if (this.dsoRunConfig == l_dsoRunConfig) return;    
        	
    	
			// The new child must also implement IObjectInternal, or the cast throws
			// ClassCastException. An aggregated child is rejected with
			// UnsupportedOperationException before any field or link changes.
			if (l_dsoRunConfig != null) {
    			IObjectInternal iObjInternal = (IObjectInternal)l_dsoRunConfig;
				if(iObjInternal.iGetAggregator() != null)
			    	 throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
			   	 // The child is first detached from its current container. For a collection
			   	 // property it is removed from that collection; otherwise the container's property
			   	 // is cleared with iInverseSet, which sends no notification. When the container is
			   	 // a proxy, this detaching is skipped.
			   	 IReflectiveObject currentContainer = iObjInternal.iGetContainer();
    			IProperty currentContainmentProperty =  iObjInternal.iGetContainmentProperty();
				if (currentContainer != null && !currentContainer.iIsProxy()) {
					if (currentContainmentProperty != null && currentContainmentProperty.isCollection()) {
						Collection coll = (Collection)currentContainer.iGet(currentContainmentProperty);
						coll.remove(iObjInternal);
					}
					else {
						((IObjectInternal)currentContainer).iInverseSet(currentContainmentProperty, null);
					}
				}
				
				// The new child is attached before the old one is detached. Both steps run only
				// after the identity check, so they never act on the same object.
				iObjInternal.iSetContainer(this);
    			iObjInternal.iSetContainmentProperty(RelationalDSORuntimeConfig.Properties.DSO_RUN_CONFIG);
			}
    		
			// The replaced child keeps no link back to this object; its container and containment
			// property both become null.
			if (this.dsoRunConfig != null) {
    			((IObjectInternal)this.dsoRunConfig).iSetContainer(null);
            	((IObjectInternal)this.dsoRunConfig).iSetContainmentProperty(null);				
			}
        	
    	DSORuntimeConfig oldVal = dsoRunConfig;
    	this.dsoRunConfig = l_dsoRunConfig;
     
        if (IMFRuntime.getInstance().isListenerActive()) {
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this,
                                                                                RelationalDSORuntimeConfig.Properties.
                                                                                DSO_RUN_CONFIG,
                                                                                oldVal,
                                                                                l_dsoRunConfig);
        }     	
     }


    /**
     * The property must belong to this IClass, or IllegalArgumentException is thrown before the id
     * is read. For example, id 2 returns getConnectionName$(), which still runs the proxy guard.
     */
    public Object iGet( IProperty iProperty ) {
        if (!this.iGetIClass().containsIProperty(iProperty))
            throw new IllegalArgumentException(ImfMsg.
                                                        COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                                        new Object[] {iProperty.getName(), this.iGetIClass().getQualifiedName()});

		int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
		
		// pass the call to super if the id is negative
		if (propertyId < 0 )
			return super.iGet(iProperty);
			
        switch(((IPropertyInternal)iProperty).getPropertyId()) {
            case 0:
                return this.getConnectInfo();
            case 1:
                return this.getConnectionName();
            case 2:
                return this.getConnectionName$();
            case 3:
                return this.getDsoRunConfig();
            default:
                // Reached only by a non-negative id other than 0 to 3.
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), this.iGetIClass()});
        }
    }

    /**
     * The resolve flag is passed on only for ids below zero; ids 0 to 3 go through the same
     * getters as iGet(IProperty).
     */
    public Object iGet( IProperty iProperty, boolean resolve ) {
        if (!this.iGetIClass().containsIProperty(iProperty))
            throw new IllegalArgumentException(ImfMsg.
                                                        COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                                        new Object[] {iProperty.getName(), this.iGetIClass().getQualifiedName()});

		int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
		
		// pass the call to super if the id is negative
		if (propertyId < 0 )
			return super.iGet(iProperty,resolve);
			
        switch(((IPropertyInternal)iProperty).getPropertyId()) {
            case 0:
                return this.getConnectInfo();
            case 1:
                return this.getConnectionName();
            case 2:
                return this.getConnectionName$();
            case 3:
                return this.getDsoRunConfig();
            default:
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), this.iGetIClass()});
        }
    }

    /**
     * Unlike iGet, the proxy guard runs here directly, because the own-property branch calls no
     * getter that would run it.
     */
    public boolean iHasItems( IProperty iProperty ) {
        if (!this.iGetIClass().containsIProperty( iProperty ))
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                                                        new Object[] { iProperty.getName(), this.iGetIClass().getQualifiedName() });
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT,
                                               new Object[0]);

		int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
		
		// pass the call to super if the id is negative
		if (propertyId < 0 )
			return super.iHasItems(iProperty);
			
		// None of this class's properties is a collection, so every id from zero upward throws
		// here.
		switch( ((IPropertyInternal)iProperty).getPropertyId() ) {
            default: throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
			    new Object[] { iProperty.getName(), this.iGetIClass() });          
        }
    }

    /**
     * The value is cast before the setter runs, so a value of the wrong type throws
     * ClassCastException and nothing changes. Going through the setters gives reflective writes
     * the same unwrapping, substitute-map upkeep, containment moves and notification as direct
     * calls.
     */
    public void iSet(IProperty iProperty, Object value) {
         if (!this.iGetIClass().containsIProperty(iProperty))
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), this.iGetIClass().getQualifiedName()});

		int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
		
		// pass the call to super if the id is negative
		if (propertyId < 0 ) {
			super.iSet(iProperty, value);
		}	
		else {
            switch( ((IPropertyInternal)iProperty).getPropertyId() ) {
                case 0: this.setConnectInfo((ConnectInfo)value);
					break;
                case 1: this.setConnectionName((String)value);
					break;
                case 2: this.setConnectionName$((Parameter)value);
					break;
                case 3: this.setDsoRunConfig((DSORuntimeConfig)value);
					break;
                default: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), this.iGetIClass()});
            }
        }
    }

    /**
     * As in iGet(IProperty, boolean), resolve only reaches the superclass; ids 0 to 3 behave
     * exactly as in iSet(IProperty, Object).
     */
    public void iSet( IProperty iProperty, Object value, boolean resolve ) {
         if (!this.iGetIClass().containsIProperty(iProperty))
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), this.iGetIClass().getQualifiedName()});

		int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
		
		// pass the call to super if the id is negative
		if (propertyId < 0 ) {
			super.iSet(iProperty, value, resolve);
		}	
		else {
            switch( ((IPropertyInternal)iProperty).getPropertyId() ) {
                case 0: this.setConnectInfo((ConnectInfo)value);
					break;
                case 1: this.setConnectionName((String)value);
					break;
                case 2: this.setConnectionName$((Parameter)value);
					break;
                case 3: this.setDsoRunConfig((DSORuntimeConfig)value);
					break;
                default: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), this.iGetIClass()});
            }
        }
   }

    /**
     * This is used for inverse operations; it sets the fields directly without notifying listeners.
     */
    public void iInverseSet( IProperty iProperty, Object value ) {
         if (!this.iGetIClass().containsIProperty(iProperty))
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), this.iGetIClass().getQualifiedName()});

		// Writes fields directly, with no unwrapping, no substitute-map update and no containment
		// changes. A null connectionName is still stored as "", so a later setConnectionName
		// cannot throw NullPointerException at its equals check.
		int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
		// pass the call to super if the id is negative
		if (propertyId < 0 ) {
			super.iInverseSet(iProperty, value);
		}	
		else {
            // No proxy guard runs on this path either, so it writes into an unresolved proxy
            // without trying to resolve it.
            switch( ((IPropertyInternal)iProperty).getPropertyId() ) {
                case 0: this.connectInfo = (ConnectInfo)value;
					break;
                case 1: this.connectionName = value == null? "": (String)value;
					break;
                case 2: this.connectionName$ = (Parameter)value;
					break;
                case 3: this.dsoRunConfig = (DSORuntimeConfig)value;
					break;
                default: throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {iProperty.getName(), this.iGetIClass()});
            }
        }
    }

    /**
     * Built from the interface name and hashCode alone; it calls no getter, so printing runs no
     * proxy guard.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("com.valmeto.metadata.relational.dsoconfig.RelationalDSORuntimeConfig").append('[');
        sb.append(hashCode());
        sb.append(']');
        return sb.toString();
    }
    
	/**
	 * It is used to initialize the properties variables.
	 */	
	public static void initIProperties() {
		// getAllProperties(true) must list this class's properties in the order connect info,
		// connection name, connection name substitute, DSO run config, because the switch ids 0 to
		// 3 in the reflective methods assume that order.
		PROPERTY_ID = 0;
		RelationalDSORuntimeConfig.Properties.CONNECT_INFO = (IProperty)DsoconfigIPackage.I_INSTANCE.getRelationalDSORuntimeConfigIClass().getAllProperties(true).get(PROPERTY_ID);

		PROPERTY_ID = 1;
		RelationalDSORuntimeConfig.Properties.CONNECTION_NAME = (IProperty)DsoconfigIPackage.I_INSTANCE.getRelationalDSORuntimeConfigIClass().getAllProperties(true).get(PROPERTY_ID);

		PROPERTY_ID = 2;
		RelationalDSORuntimeConfig.Properties.CONNECTION_NAME$ = (IProperty)DsoconfigIPackage.I_INSTANCE.getRelationalDSORuntimeConfigIClass().getAllProperties(true).get(PROPERTY_ID);

		PROPERTY_ID = 3;
		// Until this method has run, the Properties constants used by the setters for notification
		// and the substitute map are not assigned here.
		RelationalDSORuntimeConfig.Properties.DSO_RUN_CONFIG = (IProperty)DsoconfigIPackage.I_INSTANCE.getRelationalDSORuntimeConfigIClass().getAllProperties(true).get(PROPERTY_ID);

    }
}
